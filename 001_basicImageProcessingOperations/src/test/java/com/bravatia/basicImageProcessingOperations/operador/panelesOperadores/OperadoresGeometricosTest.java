/*
 * Drives the geometric operators (scaling, shear, rotation, affine, translation, crop and
 * transposition) through their panels, setting texts, list choices and buttons before calling
 * operar. Several of these operators move the image origin, so most checks look at the result's
 * bounds through getMinX, getMinY, getWidth and getHeight as well as at its samples.
 * getData().getSample reads in the result's own coordinates, so a moved image is read at its new
 * position. The shared cuadrada image holds 1 to 9 by rows.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.Controles.elegir;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes.*;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

/**
 * Operadores geométricos, con los datos escritos en sus paneles.
 */
public class OperadoresGeometricosTest {
	/** 3x3 con los valores 1 a 9 por filas */
	private final BufferedImage cuadrada = imagen(3, 3, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9);

	private static Imagen escalado(String factorX, String factorY, int interpolacion) {
		Anfitrion anfitrion = new Anfitrion(new OperadorEscaladoAplicacion());
		PanelInfoOperadorEscalado panel = (PanelInfoOperadorEscalado) anfitrion.panel;
		panel.textoFactorEscaladoX.setText(factorX);
		panel.textoFactorEscaladoY.setText(factorY);
		elegir(panel.listaMetodosInterpolacion, interpolacion);
		elegir(panel.listaMetodosBorde, 1);
		// The source is 4x3 with every row 0, 100, 200, 0; border option 1 is fixed and only the
		// interpolation choice varies.
		return (Imagen) anfitrion.operar(imagen(4, 3, 1, 0, 100, 200, 0, 0, 100, 200, 0, 0, 100, 200, 0));
	}

	@Test
	public void escaladoDuplicaElAnchoYLaBilinealInterpola() {
		Imagen vecino = escalado("2", "1", 0);
		assertEquals(8, vecino.getWidth());
		assertEquals(3, vecino.getHeight());
		// With factor 2 and interpolation option 0, each source column appears twice in the first
		// row: 0,0,100,100,200,200,0,0.
		assertArrayEquals(new int[] { 0, 0, 100, 100, 200, 200, 0, 0 }, Arrays.copyOf(muestras(vecino), 8));
		// Option 1 is only required to differ from option 0, not to match given values.
		assertFalse(Arrays.equals(muestras(vecino), muestras(escalado("2", "1", 1))));
	}

	@Test
	public void escaladoRechazaUnFactorNulo() {
		Anfitrion anfitrion = new Anfitrion(new OperadorEscaladoAplicacion());
		((PanelInfoOperadorEscalado) anfitrion.panel).textoFactorEscaladoX.setText("0");
		// Only the X text is changed, and the X-axis message is expected to be the whole output of
		// validar.
		assertEquals("El factor de escalado del eje X debe ser positivo.", anfitrion.validar());
		anfitrion.shell.dispose();
	}

	@Test
	public void inclinacionDesplazaCadaFilaLaMitadDeSuY() {
		Anfitrion anfitrion = new Anfitrion(new OperadorInclinacionAplicacion());
		((PanelInfoOperadorInclinacion) anfitrion.panel).textoInclinacionY.setText("0.5");
		// The source is a single 1x5 column holding 10 to 50 from top to bottom.
		Imagen resultado = (Imagen) anfitrion.operar(imagen(1, 5, 1, 10, 20, 30, 40, 50));
		assertEquals(0, resultado.getMinX());
		assertEquals(4, resultado.getWidth());
		int[] filas = muestras(resultado);
		// Each result row has 4 samples, so row y starts at 4*y. Row 0 keeps 10 at x = 0, row 2
		// has 30 at x = 1 and row 4 has 50 at x = 2, a shift of 0.5*y.
		assertArrayEquals(new int[] { 10, 0, 0, 0 }, Arrays.copyOfRange(filas, 0, 4));
		assertArrayEquals(new int[] { 0, 30, 0, 0 }, Arrays.copyOfRange(filas, 8, 12));
		assertArrayEquals(new int[] { 0, 0, 50, 0 }, Arrays.copyOfRange(filas, 16, 20));
	}

	@Test
	public void rotacionDe90GradosSobreElCentroYCentrada() {
		Anfitrion anfitrion = new Anfitrion(new OperadorRotacionAplicacion());
		PanelInfoOperadorRotacion panel = (PanelInfoOperadorRotacion) anfitrion.panel;
		panel.textoAnguloRotacion.setText("90");
		// (1.5, 1.5) is the middle of the 3x3 area, so the rotated image covers the same square,
		// as the zero minimums below check.
		panel.textoCentroRotacionX.setText("1.5");
		panel.textoCentroRotacionY.setText("1.5");
		Imagen resultado = (Imagen) anfitrion.operar(cuadrada);
		assertEquals(0, resultado.getMinX());
		assertEquals(0, resultado.getMinY());
		// The first output row is the first input column read upward, 7, 4, 1, the same order the
		// transposition test expects from its 90-degree rotation button.
		assertArrayEquals(new int[] { 7, 4, 1, 8, 5, 2, 9, 6, 3 }, muestras(resultado));
	}

	/**
	 * Both scale texts get the same value, only the X translation is set, and the centring check
	 * button decides whether the result is moved back.
	 */
	private static Imagen afin(String escalado, String traslacionX, boolean centrar, BufferedImage fuente) {
		Anfitrion anfitrion = new Anfitrion(new OperadorTransformacionAfinAplicacion());
		PanelInfoOperadorTransformacionAfin panel = (PanelInfoOperadorTransformacionAfin) anfitrion.panel;
		panel.textoEscaladoX.setText(escalado);
		panel.textoEscaladoY.setText(escalado);
		panel.textoTranslacionX.setText(traslacionX);
		panel.botonCentrarImagen.setSelection(centrar);
		return (Imagen) anfitrion.operar(fuente);
	}

	@Test
	public void transformacionAfinLlevaElPixel11Al72() {
		// With scale 2 and X translation 5, source pixel (x, y) goes to (2x+5, 2y): (0,0), value
		// 1, lands at (5,0), and (1,1), value 5, lands at (7,2).
		Imagen resultado = afin("2", "5", false, cuadrada);
		assertEquals(5, resultado.getMinX());
		assertEquals(5, resultado.getData().getSample(7, 2, 0));
		assertEquals(1, resultado.getData().getSample(5, 0, 0));
	}

	@Test
	public void transformacionAfinCentradaVuelveAlOrigen() {
		Imagen resultado = afin("1", "-5", true, cuadrada);
		assertEquals(0, resultado.getMinX());
		// With centring on, the translation of -5 is expected to leave no trace: the bounds start
		// at x = 0 and the samples equal the source's.
		assertArrayEquals(muestras(new Imagen(cuadrada)), muestras(resultado));
	}

	@Test
	public void traslacionMueveElOrigen() {
		Anfitrion anfitrion = new Anfitrion(new OperadorTraslacionAplicacion());
		PanelInfoOperadorTraslacion panel = (PanelInfoOperadorTraslacion) anfitrion.panel;
		panel.textoTraslacionX.setText("3");
		panel.textoTraslacionY.setText("2");
		Imagen resultado = (Imagen) anfitrion.operar(cuadrada);
		// The origin moves by (3, 2) while the size stays the same.
		assertEquals(3, resultado.getMinX());
		assertEquals(2, resultado.getMinY());
		// Source (0,0), value 1, is read at its new place (3,2).
		assertEquals(1, resultado.getData().getSample(3, 2, 0));
	}

	private static Anfitrion recorte(String x, String y, String ancho, String alto) {
		Anfitrion anfitrion = new Anfitrion(new OperadorRecorteAplicacion());
		PanelInfoOperadorRecorte panel = (PanelInfoOperadorRecorte) anfitrion.panel;
		panel.textoXRectangulo.setText(x);
		panel.textoYRectangulo.setText(y);
		panel.textoAnchoRectangulo.setText(ancho);
		panel.textoAltoRectangulo.setText(alto);
		return anfitrion;
	}

	@Test
	public void recorteDaLaSubimagen() {
		// The 2x2 rectangle from (1,1) takes rows 1 and 2 and columns 1 and 2: 5, 6, 8, 9.
		assertArrayEquals(new int[] { 5, 6, 8, 9 }, muestras(recorte("1", "1", "2", "2").operar(cuadrada)));
	}

	@Test
	public void recorteFueraDeLaImagenEsUnError() {
		// From (2,2) a 2x2 rectangle reaches column and row 3, past the 3x3 image; operar's
		// finally still disposes the Shell as the exception passes.
		assertThrows(IllegalArgumentException.class, () -> recorte("2", "2", "2", "2").operar(cuadrada));
	}

	@Test
	public void transposicionEnSusSieteFormas() {
		// Each row of esperados is the expected 3x3 result for the button at the same index of the
		// botones array.
		int[][] esperados = { { 7, 8, 9, 4, 5, 6, 1, 2, 3 }, { 3, 2, 1, 6, 5, 4, 9, 8, 7 }, { 1, 4, 7, 2, 5, 8, 3, 6, 9 },
				{ 9, 6, 3, 8, 5, 2, 7, 4, 1 }, { 7, 4, 1, 8, 5, 2, 9, 6, 3 }, { 9, 8, 7, 6, 5, 4, 3, 2, 1 },
				{ 3, 6, 9, 2, 5, 8, 1, 4, 7 } };
		for (int tipo = 0; tipo < 7; tipo++) {
			Anfitrion anfitrion = new Anfitrion(new OperadorTransposicionAplicacion());
			PanelInfoOperadorTransposicion panel = (PanelInfoOperadorTransposicion) anfitrion.panel;
			org.eclipse.swt.widgets.Button[] botones = { panel.botonVolteadoVertical, panel.botonVolteadoHorizontal,
					panel.botonVolteadoDiagonal, panel.botonVolteadoAntidiagonal, panel.botonRotacion90,
					panel.botonRotacion180, panel.botonRotacion270 };
			// SWT's setSelection fires no event, so this relies on the panel reading the button
			// states when the parameters are taken; exactly one button is on in each round.
			for (int i = 0; i < botones.length; i++)
				botones[i].setSelection(i == tipo);
			// The message names the failing index.
			assertArrayEquals("tipo " + tipo, esperados[tipo], muestras(anfitrion.operar(cuadrada)));
		}
	}
}
