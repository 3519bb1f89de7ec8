/*
 * Runs the single-image constant operators, composition and extreme limiting through their panels,
 * fills the panels' controls as a user would, and checks the result samples against values worked
 * out by hand. Each case builds an Anfitrion and writes the data into the panel. It then either
 * calls operar, whose finally disposes the Shell, or calls only validar, after which the test
 * disposes the Shell itself. The shared rgb image holds two pixels with bands (12, 200, 7) and
 * (100, 30, 250).
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.Controles.escribir;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes.*;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Operadores de una imagen con constantes, composición y limitación de extremos, con los datos
 * escritos en sus paneles.
 */
public class OperadoresConstanteTest {
	/** Dos píxeles RGB */
	private final BufferedImage rgb = imagen(2, 1, 3, 12, 200, 7, 100, 30, 250);

	/** Ejecuta el operador con las constantes escritas en el generador de su panel */
	private int[] conConstantes(IOperadorAplicacion operador, String... constantes) {
		Anfitrion anfitrion = new Anfitrion(operador);
		try {
			// getDeclaredField looks only at fields declared by the panel's own class, not its
			// superclasses, so a panel without its own generadorConstante field ends the test with
			// an AssertionError.
			escribir((GeneradorVector) anfitrion.panel.getClass().getDeclaredField("generadorConstante").get(anfitrion.panel), constantes);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// operar reads the written constants through validar and getParametros, so a value the
		// panel rejects makes operar throw IllegalStateException carrying the panel's messages.
		return muestras(anfitrion.operar(rgb));
	}

	@Test
	public void andConUnaConstanteParaTodasLasBandas() {
		// A single constant is applied to every band, so all six samples are masked with 6.
		assertArrayEquals(new int[] { 12 & 6, 200 & 6, 7 & 6, 100 & 6, 30 & 6, 250 & 6 },
				conConstantes(new OperadorANDConstanteAplicacion(), "6"));
	}

	@Test
	public void orYXorConUnaConstantePorBanda() {
		// With three constants the n-th value goes to the n-th band of every pixel: 12|1, 200|2
		// and 7|4 for the first pixel, and the same pattern for the second.
		assertArrayEquals(new int[] { 12 | 1, 200 | 2, 7 | 4, 100 | 1, 30 | 2, 250 | 4 },
				conConstantes(new OperadorORConstanteAplicacion(), "1", "2", "4"));
		assertArrayEquals(new int[] { 12 ^ 1, 200 ^ 2, 7 ^ 4, 100 ^ 1, 30 ^ 2, 250 ^ 4 },
				conConstantes(new OperadorXORConstanteAplicacion(), "1", "2", "4"));
	}

	@Test
	public void sumaYRestaDeConstanteLimitadas() {
		// Results are clamped to the byte range: 250 + 10 = 260 gives 255.
		assertArrayEquals(new int[] { 22, 210, 17, 110, 40, 255 }, conConstantes(new OperadorSumaConstanteAplicacion(), "10"));
		// 7 - 10 = -3 gives 0 rather than wrapping around.
		assertArrayEquals(new int[] { 2, 190, 0, 90, 20, 240 }, conConstantes(new OperadorRestaConstanteAplicacion(), "10"));
	}

	@Test
	public void multiplicacionYDivisionPorConstante() {
		// The per-band factors are 0.5, 1 and 2: 12*0.5 = 6, 7*2 = 14, and 250*2 = 500 is clamped
		// to 255.
		assertArrayEquals(new int[] { 6, 200, 14, 50, 30, 255 },
				conConstantes(new OperadorMultiplicacionPorConstanteAplicacion(), "0.5", "1", "2"));
		// Quotients are rounded, not truncated: 7/4 = 1.75 gives 2, 30/4 = 7.5 gives 8 and 250/4 =
		// 62.5 gives 63.
		assertArrayEquals(new int[] { 3, 50, 2, 25, 8, 63 }, conConstantes(new OperadorDivisionPorConstanteAplicacion(), "4"));
	}

	@Test
	public void composicionConAlfaMedioDaLaMedia() {
		Anfitrion anfitrion = new Anfitrion(new OperadorComposicionAplicacion());
		((PanelInfoOperadorComposicion) anfitrion.panel).textoAlfa.setText("0.5");
		int[] resultado = muestras(anfitrion.operar(imagen(2, 1, 1, 100, 0), imagen(2, 1, 1, 200, 255)));
		// With alpha 0.5 the result is the mean: (100+200)/2 = 150 and (0+255)/2 = 127.5, and the
		// tolerance of 1 accepts either rounding of the second.
		assertEquals(150, resultado[0], 1);
		assertEquals(128, resultado[1], 1);
	}

	@Test
	public void composicionRechazaUnAlfaFueraDeRangoONoNumerico() {
		Anfitrion anfitrion = new Anfitrion(new OperadorComposicionAplicacion());
		((PanelInfoOperadorComposicion) anfitrion.panel).textoAlfa.setText("1.5");
		assertEquals("El valor de alfa debe estar comprendido entre 0 y 1", anfitrion.validar());
		((PanelInfoOperadorComposicion) anfitrion.panel).textoAlfa.setText("abc");
		assertEquals("El valor de alfa especificado no es un número real válido", anfitrion.validar());
		// validar leaves the Shell open, unlike operar, so the test closes it.
		anfitrion.shell.dispose();
	}

	/**
	 * Each threshold check button is selected only when its array is given, and its vector is
	 * written only then, so null leaves that limit off.
	 */
	private Anfitrion limitacion(String[] minimos, String[] maximos) {
		Anfitrion anfitrion = new Anfitrion(new OperadorLimitacionExtremosAplicacion());
		PanelInfoOperadorLimitacionExtremosAvanzada panel = (PanelInfoOperadorLimitacionExtremosAvanzada) anfitrion.panel;
		panel.botonEspecificarValorMinimo.setSelection(minimos != null);
		panel.botonEspecificarValorMaximo.setSelection(maximos != null);
		if (minimos != null)
			escribir(panel.vectorValorMinimo, minimos);
		if (maximos != null)
			escribir(panel.vectorValorMaximo, maximos);
		return anfitrion;
	}

	@Test
	public void limitacionConSoloMinimoConservaElMaximoDeLaImagen() {
		// Only samples below 50 change: 12, 7 and 30 become 50, while 200, 100 and 250 keep their
		// values.
		assertArrayEquals(new int[] { 50, 200, 50, 100, 50, 250 }, muestras(limitacion(new String[] { "50" }, null).operar(rgb)));
	}

	@Test
	public void limitacionConAmbosExtremos() {
		// 12 and 7 rise to 20, 200 and 250 fall to 150, and 100 and 30 already lie in [20, 150].
		assertArrayEquals(new int[] { 20, 150, 20, 100, 30, 150 },
				muestras(limitacion(new String[] { "20" }, new String[] { "150" }).operar(rgb)));
	}

	@Test
	public void limitacionRechazaSinUmbralesOConElMinimoSobreElMaximo() {
		Anfitrion anfitrion = limitacion(null, null);
		assertEquals("Se debe especificar al menos uno de los umbrales", anfitrion.validar());
		anfitrion.shell.dispose();
		// Band 0 passes (10 ≤ 20) and band 1 fails (50 > 40), and the expected message names band
		// 1, so the message counts bands from 0.
		anfitrion = limitacion(new String[] { "10", "50" }, new String[] { "20", "40" });
		assertEquals("El valor del umbral mínimo en la banda 1 no puede ser mayor que el valor del umbral máximo en la banda 1",
				anfitrion.validar());
		anfitrion.shell.dispose();
	}
}
