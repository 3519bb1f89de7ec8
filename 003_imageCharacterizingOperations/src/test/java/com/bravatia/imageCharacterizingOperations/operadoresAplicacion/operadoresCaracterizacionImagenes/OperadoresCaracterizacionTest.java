/*
 * Tests the histogram and mean characterization operators by filling their panels through the
 * Anfitrion host, running them on small images and walking the nested MCArray measures they
 * return. In the histogram result, element 0 holds the means, element 1 the standard deviations
 * and element 2 the bins, with one entry per band at each level. The expected numbers follow from
 * equal-width bins whose values are taken at their lower bounds. The mean operator is also checked
 * on colour images and over a region of interest passed directly as a parameter.
 */
package com.bravatia.imageCharacterizingOperations.operadoresAplicacion.operadoresCaracterizacionImagenes;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.buscar;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MCArray;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MCDouble;
import com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes.OperadorCaracterizacion;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.media.jai.ROIShape;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * Histograma y media de 003, con los datos escritos en sus paneles.
 */
public class OperadoresCaracterizacionTest {
	/** 2x2 gris */
	private final BufferedImage gris = imagen(2, 2, 1, 10, 20, 20, 30);

	/**
	 * Follows every index but the last down nested MCArrays, then reads the last one as an
	 * MCDouble. For example, valor(r, 2, 1, 1) takes element 2, then its element 1, then that
	 * array's value at 1. At least one index is required, and a structure that differs makes a
	 * cast fail.
	 */
	private static double valor(MCArray medida, int... indices) {
		for (int i = 0; i < indices.length - 1; i++)
			medida = (MCArray) medida.getElemento(indices[i]);
		return ((MCDouble) medida.getElemento(indices[indices.length - 1])).getValor();
	}

	/** Histograma con los textos (intervalos, muestreo X, muestreo Y, mínimo, máximo); null deja sin marcar */
	private static Anfitrion histograma(String intervalos, String minimo, String maximo) {
		Anfitrion anfitrion = new Anfitrion(new OperadorHistogramaAplicacion());
		List<Text> textos = buscar(anfitrion.panel, Text.class);
		List<Button> botones = buscar(anfitrion.panel, Button.class);
		// Texts 1 and 2 (sampling in X and Y) keep their panel defaults.
		textos.get(0).setText(intervalos);
		// Buttons 0 and 1 enable the minimum and the maximum; passing null leaves them unchecked
		// and their texts untouched.
		botones.get(0).setSelection(minimo != null);
		botones.get(1).setSelection(maximo != null);
		if (minimo != null)
			textos.get(3).setText(minimo);
		if (maximo != null)
			textos.get(4).setText(maximo);
		return anfitrion;
	}

	@Test
	public void histogramaConElPanelPorDefectoCuentaTodosLosPixeles() {
		// Default panel: the mean is (0 + 64 + 128 + 255) / 4 = 111.75, and 255 falls into the
		// last of the 256 bins.
		MCArray resultado = (MCArray) new Anfitrion(new OperadorHistogramaAplicacion()).operar(imagen(2, 2, 1, 0, 64, 128, 255));
		MCArray contenedores = (MCArray) resultado.getElemento(2);
		assertEquals(256, contenedores.getNumMC());
		assertEquals(1, valor(contenedores, 255), 0);
		assertEquals(111.75, valor(resultado, 0, 0), 1e-9);
		// Una imagen constante de valor 7 queda en [6, 8)
		resultado = (MCArray) new Anfitrion(new OperadorHistogramaAplicacion()).operar(imagen(2, 2, 1, 7, 7, 7, 7));
		assertEquals(4, valor(resultado, 2, 128), 0);
		assertEquals(7, valor(resultado, 0, 0), 1e-9);
	}

	@Test
	public void histogramaConMinimoYMaximoDados() {
		// Four bins over [0, 40) are 10 wide, so 10 goes to bin 1, both 20s to bin 2 and 30 to bin
		// 3. Lower bounds give a mean of 80 / 4 = 20 and a variance of (100 + 0 + 0 + 100) / 4 =
		// 50.
		MCArray resultado = (MCArray) histograma("4", "0", "40").operar(gris);
		assertEquals(20, valor(resultado, 0, 0), 1e-9);
		assertEquals(Math.sqrt(50), valor(resultado, 1, 0), 1e-9);
		assertEquals(2, valor(resultado, 2, 2), 0);
	}

	@Test
	public void histogramaDeColorDaUnHistogramaPorBanda() {
		// Four bins over [0, 256) are 64 wide, so in their own bands 10 goes to bin 0, 100 to bin
		// 1 and 200 to bin 3.
		MCArray resultado = (MCArray) histograma("4", "0", "256").operar(imagen(1, 1, 3, 10, 100, 200));
		assertEquals(1, valor(resultado, 2, 0, 0), 0);
		assertEquals(1, valor(resultado, 2, 1, 1), 0);
		assertEquals(1, valor(resultado, 2, 2, 3), 0);
	}

	@Test
	public void histogramaRechazaCeroIntervalos() {
		// Zero intervals fail validation, so the operator never runs and the shell has to be
		// disposed here.
		Anfitrion anfitrion = histograma("0", null, null);
		assertEquals("El número de intervalos debe ser positivo", anfitrion.validar());
		anfitrion.shell.dispose();
	}

	@Test
	public void mediaDeUnaImagenGrisYDeUnaDeColor() {
		// A one-band image yields a single MCDouble. A colour image yields one value per band:
		// band 0 is (10 + 30) / 2 = 20 and band 2 is (200 + 0) / 2 = 100.
		assertEquals(20, ((MCDouble) new Anfitrion(new OperadorMediaAplicacion()).operar(gris)).getValor(), 1e-9);
		MCArray medias = (MCArray) new Anfitrion(new OperadorMediaAplicacion()).operar(imagen(2, 1, 3, 10, 100, 200, 30, 0, 0));
		assertEquals(3, medias.getNumMC());
		assertEquals(20, valor(medias, 0), 1e-9);
		assertEquals(100, valor(medias, 2), 1e-9);
	}

	@Test
	public void mediaSoloSobreLaRegionDeInteres() {
		ConjuntoParametroOperador parametros = new ConjuntoParametroOperador();
		// The rectangle at x 1, width 1, height 2 covers only the right column (20 and 30), so the
		// mean is 25 instead of 20.
		parametros.insertarParametro(new ParametroOperador(OperadorCaracterizacion.PARAMETRO_ROI, new ROIShape(new Rectangle(1, 0, 1, 2))));
		MCDouble media = (MCDouble) new Anfitrion(new OperadorMediaAplicacion()).operar(parametros, gris);
		assertEquals(25, media.getValor(), 1e-9);
		assertTrue(media.toString().contains("Media de la imagen"));
	}
}
