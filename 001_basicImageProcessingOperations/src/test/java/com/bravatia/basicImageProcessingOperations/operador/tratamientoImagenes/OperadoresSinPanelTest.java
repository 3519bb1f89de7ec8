/*
 * Calls the panel-less operators directly: each test builds a ConjuntoParametroOperador by hand,
 * passes it to the constructor and calls operar. The cases cover a region of interest from a
 * polygon, an Area or an ROI, colour-model conversion, histograms with and without an ROI, and
 * per-band extremes. cuadrada holds 1 to 16 by rows in a 4x4 gray image.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.geom.Area;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;

import javax.media.jai.Histogram;
import javax.media.jai.ROI;
import javax.media.jai.ROIShape;

import org.junit.Test;

/**
 * Operadores de 001 sin panel, llamados como los llaman otros operadores y la aplicación.
 */
public class OperadoresSinPanelTest {
	/** 4x4 con los valores 1 a 16 por filas */
	private final Imagen cuadrada = new Imagen(imagen(4, 4, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));

	/**
	 * Arguments alternate identifier and value. An odd count fails with
	 * ArrayIndexOutOfBoundsException, and an identifier that is not an Integer fails with
	 * ClassCastException.
	 */
	private static ConjuntoParametroOperador parametros(Object... identificadoresYValores) {
		ConjuntoParametroOperador parametros = new ConjuntoParametroOperador();
		for (int i = 0; i < identificadoresYValores.length; i += 2)
			parametros.insertarParametro(new ParametroOperador((Integer) identificadoresYValores[i], identificadoresYValores[i + 1]));
		return parametros;
	}

	private static Imagen region(Imagen fuente, int parametro, Object region) {
		return (Imagen) new OperadorRegionInteres(parametros(100, fuente, parametro, region)).operar();
	}

	@Test
	public void regionDeUnPoligonoConCerosFueraYSuROIEnElOrigen() {
		Imagen resultado = region(cuadrada, OperadorRegionInteres.PARAMETRO_POLIGONO_ROI,
				new Polygon(new int[] { 1, 4, 1 }, new int[] { 0, 0, 3 }, 3));
		// The triangle's bounds, x 1..4 and y 0..3, give a 3x3 result taken from columns 1 to 3
		// and rows 0 to 2. Samples outside the polygon become 0, so of source row 0 (2, 3, 4) the
		// 4 is cleared.
		assertArrayEquals(new int[] { 2, 3, 0, 6, 0, 0, 0, 0, 0 }, muestras(resultado));
		ROI roi = (ROI) resultado.getProperty("ROI");
		// The result is moved to the origin, and its ROI property with it.
		assertEquals(new Rectangle(0, 0, 3, 3), roi.getBounds());
		// (0,1) is source (1,1), value 6, which is kept; (2,0) is source (3,0), value 4, which was
		// cleared above.
		assertTrue(roi.contains(0, 1));
		assertFalse(roi.contains(2, 0));
	}

	@Test
	public void regionDeUnAreaODeUnROI() {
		Rectangle rectangulo = new Rectangle(1, 1, 2, 2);
		assertArrayEquals(new int[] { 6, 7, 10, 11 }, muestras(region(cuadrada, OperadorRegionInteres.PARAMETRO_AREA_ROI, new Area(rectangulo))));
		assertArrayEquals(new int[] { 6, 7, 10, 11 }, muestras(region(cuadrada, OperadorRegionInteres.PARAMETRO_ROI_ROI, new ROIShape(rectangulo))));
	}

	@Test
	public void regionSobreUnaFuenteConROISeCortaALaInterseccion() {
		Imagen fuente = new Imagen(cuadrada, true);
		fuente.setProperty("ROI", new ROIShape(new Rectangle(0, 0, 2, 2)));
		// The source ROI (0,0)-(2,2) and the requested region (1,1)-(3,3) share only pixel (1,1),
		// value 6.
		assertArrayEquals(new int[] { 6 }, muestras(region(fuente, OperadorRegionInteres.PARAMETRO_AREA_ROI, new Area(new Rectangle(1, 1, 2, 2)))));
	}

	@Test
	public void conversionAlModeloDeColorDado() {
		ComponentColorModel rgb = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), new int[] { 8, 8, 8 },
				false, false, Transparency.OPAQUE, DataBuffer.TYPE_BYTE);
		Imagen resultado = (Imagen) new OperadorConversionEspacioColor(parametros(100, new Imagen(imagen(2, 1, 1, 0, 255)),
				OperadorConversionEspacioColor.PARAMETRO_ESPACIO_COLOR_DESTINO, rgb)).operar();
		assertEquals(rgb, resultado.getColorModel());
		// Each gray sample is copied into all three bands: 0 gives 0,0,0 and 255 gives
		// 255,255,255.
		assertArrayEquals(new int[] { 0, 0, 0, 255, 255, 255 }, muestras(resultado));
	}

	@Test
	public void histogramaConYSinRegion() {
		ConjuntoParametroOperador sinRegion = parametros(100, cuadrada, OperadorHistograma.PARAMETRO_FACTOR_MUESTREO_X, 1,
				OperadorHistograma.PARAMETRO_FACTOR_MUESTREO_Y, 1, OperadorHistograma.PARAMETRO_NUM_CONTENEDORES, new int[] { 4 },
				OperadorHistograma.PARAMETRO_VALORES_MINIMOS, new double[] { 0 }, OperadorHistograma.PARAMETRO_VALORES_MAXIMOS,
				new double[] { 16 });
		// Four bins over [0, 16) are each 4 wide: 1..3 fall in the first bin, then 4..7, 8..11 and
		// 12..15. 16 equals the upper limit and is not counted, so 15 of the 16 pixels land in
		// bins.
		assertArrayEquals(new int[] { 3, 4, 4, 4 }, ((Histogram) new OperadorHistograma(sinRegion).operar()).getBins(0));
		// The ROI goes into the same parameter set, so the second run differs from the first only
		// by it.
		sinRegion.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_ROI, new ROIShape(new Rectangle(0, 0, 2, 1))));
		// The ROI covers the first two pixels of row 0, values 1 and 2, both in the first bin.
		assertArrayEquals(new int[] { 2, 0, 0, 0 }, ((Histogram) new OperadorHistograma(sinRegion).operar()).getBins(0));
	}

	@Test
	public void extremosPorBanda() {
		double[][] extremos = (double[][]) new OperadorExtremos(parametros(100, new Imagen(imagen(2, 1, 3, 5, 90, 7, 50, 30, 250)),
				OperadorExtremos.PARAMETRO_FACTOR_MUESTREO_X, 1, OperadorExtremos.PARAMETRO_FACTOR_MUESTREO_Y, 1)).operar();
		// Index 0 holds the per-band minima: band 0 sees 5 and 50, band 1 sees 90 and 30, and band
		// 2 sees 7 and 250.
		assertArrayEquals(new double[] { 5, 30, 7 }, extremos[0], 0);
		// Index 1 holds the maxima of the same pairs.
		assertArrayEquals(new double[] { 50, 90, 250 }, extremos[1], 0);
	}
}
