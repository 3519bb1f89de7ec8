/*
 * Tests the colour conversion operators by driving each one through the Anfitrion test host on
 * tiny in-memory images. The helper convertir sets the panel's type combo and check buttons before
 * running, while operar leaves the panel as built. Round trips through XYZ, IHS and HSI are
 * compared sample by sample within a tolerance, because the 8-bit intermediate bands lose
 * precision. The gray/RGB conversions, band reordering and the error for a one-band source are
 * checked with exact values. Each call builds a new host, so no panel state carries over between
 * runs.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.buscar;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.RenderedImage;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.junit.Test;

/**
 * Conversiones de color de 002, con el tipo y el alfa elegidos en el panel.
 */
public class OperadoresColorTest {
	/** Dos píxeles RGB de colores distintos */
	private final BufferedImage rgb = imagen(2, 1, 3, 200, 40, 90, 30, 160, 220);
	/**
	 * Two one-band pixels at the extremes 0 and 255, so any weighting or expansion must keep them
	 * as pure black and white.
	 */
	private final BufferedImage gris = imagen(2, 1, 1, 0, 255);
	/** Los mismos colores con alfa */
	private final BufferedImage rgba = imagen(2, 1, 4, 200, 40, 90, 128, 30, 160, 220, 255);

	/** Ejecuta el operador con el tipo (-1 sin elegir) y el alfa del panel de conversión */
	private static Imagen convertir(IOperadorAplicacion operador, int tipo, boolean alfa, RenderedImage fuente) {
		// Every run gets a new host, so a selection left by an earlier call cannot leak into this
		// one.
		Anfitrion anfitrion = new Anfitrion(operador);
		buscar(anfitrion.panel, Combo.class).get(0).select(tipo);
		// Every Button in the panel gets the same selection, so this relies on the alpha check
		// being the only button, or on all buttons meaning the same thing.
		for (Button boton : buscar(anfitrion.panel, Button.class))
			boton.setSelection(alfa);
		return (Imagen) anfitrion.operar(fuente);
	}

	private static Imagen operar(IOperadorAplicacion operador, RenderedImage fuente) {
		return (Imagen) new Anfitrion(operador).operar(fuente);
	}

	/**
	 * The lengths are compared first, so a band-count mismatch fails cleanly instead of indexing
	 * past the shorter array.
	 */
	private static void assertParecidas(int[] esperadas, int[] obtenidas, int tolerancia) {
		assertEquals(esperadas.length, obtenidas.length);
		for (int i = 0; i < esperadas.length; i++)
			assertEquals("muestra " + i, esperadas[i], obtenidas[i], tolerancia);
	}

	@Test
	public void gray2RGBConLosTiposYElAlfaDelPanel() {
		Anfitrion anfitrion = new Anfitrion(new OperadorGray2RGBAplicacion());
		// The combo items fix the index order that the convertir calls below use: 0 is int, 1 is
		// byte and 2 is indefinido.
		assertEquals("Parámetros de la conversión", buscar(anfitrion.panel, Group.class).get(0).getText());
		assertArrayEquals(new String[] { "int", "byte", "indefinido" }, buscar(anfitrion.panel, Combo.class).get(0).getItems());
		// Only the panel was inspected here, so this shell is disposed by hand; each convertir
		// call builds its own host.
		anfitrion.shell.dispose();
		Imagen entero = convertir(new OperadorGray2RGBAplicacion(), 0, true, gris);
		assertEquals(DataBuffer.TYPE_INT, entero.getColorModel().getTransferType());
		assertTrue(entero.getColorModel().hasAlpha());
		Imagen bytes = convertir(new OperadorGray2RGBAplicacion(), 1, false, gris);
		assertEquals(DataBuffer.TYPE_BYTE, bytes.getColorModel().getTransferType());
		// With byte and no alpha, each gray pixel expands to three equal bands: 0 becomes 0,0,0
		// and 255 becomes 255,255,255.
		assertArrayEquals(new int[] { 0, 0, 0, 255, 255, 255 }, muestras(bytes));
		// Index 2 (indefinido) still gives three colour components.
		assertEquals(3, convertir(new OperadorGray2RGBAplicacion(), 2, false, gris).getColorModel().getNumColorComponents());
	}

	@Test
	public void rgb2GrayDaUnaBanda() {
		// Black and white map to 0 and 255 whatever weights the conversion uses, so the single
		// band can be checked exactly.
		Imagen resultado = convertir(new OperadorRGB2GrayAplicacion(), 1, false, imagen(2, 1, 3, 0, 0, 0, 255, 255, 255));
		assertArrayEquals(new int[] { 0, 255 }, muestras(resultado));
	}

	@Test
	public void rgb2GrayEspacioColorRGBDaGrisEnTresBandas() {
		// The two pixels keep three bands each (2 × 3 = 6 samples). The three bands of a pixel are
		// equal, and the two pixels differ because their source colours differ.
		int[] resultado = muestras(convertir(new OperadorRGB2GrayEspacioColorRGBAplicacion(), 1, false, rgb));
		assertEquals(6, resultado.length);
		assertEquals(resultado[0], resultado[1]);
		assertEquals(resultado[1], resultado[2]);
		assertFalse(resultado[0] == resultado[3]);
	}

	@Test
	public void rgb2RGBCambiaElTipoOConservaLaImagen() {
		// With the type left undefined and no alpha, the samples are the source's unchanged.
		assertArrayEquals(muestras(new Imagen(rgb)), muestras(convertir(new OperadorRGB2RGBAplicacion(), 2, false, rgb)));
		Imagen conAlfa = convertir(new OperadorRGB2RGBAplicacion(), 1, true, rgb);
		// Byte with alpha appends a fourth band of 255 to each pixel: 200,40,90 becomes
		// 200,40,90,255.
		assertArrayEquals(new int[] { 200, 40, 90, 255, 30, 160, 220, 255 }, muestras(conAlfa));
	}

	@Test
	public void rgb2XYZYXYZ2RGBVuelvenALaFuente() {
		Imagen xyz = operar(new OperadorRGB2XYZAplicacion(), rgb);
		// Checks that the forward conversion really changed the samples, so that the round trip
		// below is not trivially an identity.
		assertFalse(java.util.Arrays.equals(muestras(new Imagen(rgb)), muestras(xyz)));
		// XYZ en 8 bits cubre el rango 0 a 2: los tonos oscuros pierden algo más de precisión
		assertParecidas(muestras(new Imagen(rgb)), muestras(operar(new OperadorXYZ2RGBAplicacion(), xyz)), 5);
		// Con alfa, el alfa pasa tal cual
		Imagen xyzAlfa = operar(new OperadorRGB2XYZAplicacion(), rgba);
		// The source alpha samples (128 and 255) are part of the comparison, so they must come
		// back within the tolerance.
		assertParecidas(muestras(new Imagen(rgba)), muestras(operar(new OperadorXYZ2RGBAplicacion(), xyzAlfa)), 5);
	}

	@Test
	public void rgb2IHSYIHS2RGBVuelvenALaFuente() {
		Imagen ihs = operar(new OperadorRGB2IHSAplicacion(), rgb);
		// La intensidad es la media de las tres componentes
		assertEquals((200 + 40 + 90) / 3, muestras(ihs)[0], 1);
		assertParecidas(muestras(new Imagen(rgb)), muestras(operar(new OperadorIHS2RGBAplicacion(), ihs)), 3);
		Imagen ihsAlfa = operar(new OperadorRGB2IHSAplicacion(), rgba);
		assertParecidas(muestras(new Imagen(rgba)), muestras(operar(new OperadorIHS2RGBAplicacion(), ihsAlfa)), 3);
	}

	@Test
	public void rgb2HSIYHSI2RGBVuelvenALaFuente() {
		Imagen hsi = operar(new OperadorRGB2HSIAplicacion(), rgb);
		// HSI keeps the intensity in the third band instead of the first, with the same expected
		// value of 110.
		assertEquals((200 + 40 + 90) / 3, muestras(hsi)[2], 1);
		assertParecidas(muestras(new Imagen(rgb)), muestras(operar(new OperadorHSI2RGBAplicacion(), hsi)), 3);
	}

	@Test
	public void hsi2IHSEIHS2HSIReordenanLasBandas() {
		BufferedImage tres = imagen(1, 1, 3, 10, 20, 30);
		// For 10, 20, 30, IHS2HSI moves the first band to the end (20, 30, 10) and HSI2IHS moves
		// the last band to the front (30, 10, 20). Each is the inverse of the other.
		assertArrayEquals(new int[] { 20, 30, 10 }, muestras(operar(new OperadorIHS2HSIAplicacion(), tres)));
		assertArrayEquals(new int[] { 30, 10, 20 }, muestras(operar(new OperadorHSI2IHSAplicacion(), tres)));
	}

	@Test
	public void unaImagenGrisNoSeConvierteDesdeRGB() {
		Anfitrion anfitrion = new Anfitrion(new OperadorRGB2GrayAplicacion());
		// The exception message is compared word for word, so rewording it in the operator breaks
		// this test.
		IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> anfitrion.operar(gris));
		assertEquals("La imagen fuente debe tener al menos tres componentes de color (RGB)", error.getMessage());
	}
}
