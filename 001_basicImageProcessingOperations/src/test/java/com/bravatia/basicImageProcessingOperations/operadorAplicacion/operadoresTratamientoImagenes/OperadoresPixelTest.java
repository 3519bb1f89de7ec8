/*
 * Checks the parameterless per-pixel operators of one and two 2x2 gray images. Each operator is
 * run through Anfitrion with a as the first input and b as the second, and its samples are
 * compared with values worked out by hand. Results that leave 0..255 are expected to be clamped.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static org.junit.Assert.assertArrayEquals;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Operadores píxel a píxel de una y dos imágenes, sin parámetros.
 */
public class OperadoresPixelTest {
	private final BufferedImage a = imagen(2, 2, 1, 12, 200, 7, 100);
	private final BufferedImage b = imagen(2, 2, 1, 10, 60, 9, 0);

	/**
	 * The images go in the order of the operator's inputs, and operar disposes the Shell in its
	 * finally.
	 */
	private static int[] operar(IOperadorAplicacion operador, BufferedImage... imagenes) {
		return muestras(new Anfitrion(operador).operar(imagenes));
	}

	@Test
	public void andOrXor() {
		// The last pixel pairs 100 with 0, so AND gives 0, and OR and XOR give 100.
		assertArrayEquals(new int[] { 12 & 10, 200 & 60, 7 & 9, 0 }, operar(new OperadorANDAplicacion(), a, b));
		assertArrayEquals(new int[] { 12 | 10, 200 | 60, 7 | 9, 100 }, operar(new OperadorORAplicacion(), a, b));
		assertArrayEquals(new int[] { 12 ^ 10, 200 ^ 60, 7 ^ 9, 100 }, operar(new OperadorXORAplicacion(), a, b));
	}

	@Test
	public void sumaSeLimitaAlMaximoDelByte() {
		// 200 + 60 = 260 is clamped to 255.
		assertArrayEquals(new int[] { 22, 255, 16, 100 }, operar(new OperadorSumaImagenesAplicacion(), a, b));
	}

	@Test
	public void diferenciaEsPrimeraMenosSegundaLimitadaACero() {
		// 7 - 9 = -2 becomes 0.
		assertArrayEquals(new int[] { 2, 140, 0, 100 }, operar(new OperadorDiferenciaImagenesAplicacion(), a, b));
	}

	@Test
	public void divisionEsPrimeraEntreSegunda() {
		// Quotients are rounded: 12/10 = 1.2 gives 1 and 7/9 ≈ 0.78 gives 1, while dividing 100 by
		// 0 gives 255.
		assertArrayEquals(new int[] { 1, 3, 1, 255 }, operar(new OperadorDivisionImagenesAplicacion(), a, b));
	}

	@Test
	public void multiplicacion() {
		// 200*60 = 12000 is clamped to 255.
		assertArrayEquals(new int[] { 120, 255, 63, 0 }, operar(new OperadorMultiplicacionImagenesAplicacion(), a, b));
	}

	@Test
	public void minimoYMaximo() {
		assertArrayEquals(new int[] { 10, 60, 7, 0 }, operar(new OperadorMinimoImagenesAplicacion(), a, b));
		assertArrayEquals(new int[] { 12, 200, 9, 100 }, operar(new OperadorMaximoImagenesAplicacion(), a, b));
	}

	@Test
	public void superposicionDibujaLaSegundaSobreLaPrimera() {
		// The result equals b at every pixel.
		assertArrayEquals(new int[] { 10, 60, 9, 0 }, operar(new OperadorSuperposicionImagenesAplicacion(), a, b));
	}

	@Test
	public void notEInversionDeUnByte() {
		// Both operators give 255 minus each sample, for example 255 - 12 = 243.
		assertArrayEquals(new int[] { 243, 55, 248, 155 }, operar(new OperadorNOTAplicacion(), a));
		assertArrayEquals(new int[] { 243, 55, 248, 155 }, operar(new OperadorInversionAplicacion(), a));
	}

	@Test
	public void logaritmoYExponenciacion() {
		// The natural logarithm is rounded: ln 12 ≈ 2.48 gives 2, ln 200 ≈ 5.30 gives 5 and ln 100
		// ≈ 4.61 gives 5.
		assertArrayEquals(new int[] { 2, 5, 2, 5 }, operar(new OperadorLogaritmoNeperianoAplicacion(), a));
		// e^0 = 1, e^3 ≈ 20.09 gives 20, e^1 ≈ 2.72 gives 3, and e^6 ≈ 403 is clamped to 255.
		assertArrayEquals(new int[] { 1, 20, 3, 255 }, operar(new OperadorExponenciacionAplicacion(), imagen(2, 2, 1, 0, 3, 1, 6)));
	}
}
