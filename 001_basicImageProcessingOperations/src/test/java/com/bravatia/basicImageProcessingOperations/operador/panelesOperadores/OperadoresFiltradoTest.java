/*
 * Exercises linear filtering, where a kernel is picked from the panel's list, built with "Generar
 * kernel" and applied, and also median filtering. The filtrado helper selects a list entry and
 * fires its selection event so the panel shows that kernel's data. Each case then edits the data,
 * presses buttons by their text and picks the border option in the first
 * SelectorMetodoTratamientoBorde found. Modal dialogs are handled by arming alAbrirse before the
 * click that opens them. The rampa image holds 0 to 24, so each sample equals its index in the
 * array.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import static com.bravatia.basicImageProcessingOperations.Anfitrion.alAbrirse;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.buscar;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.imagen;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.muestras;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.pulsar;
import static com.bravatia.basicImageProcessingOperations.Anfitrion.seleccionar;
import static com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.Controles.elegir;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatia.basicImageProcessingOperations.Anfitrion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.PanelDatosKernelGaussiano;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.PanelDatosKernelMedia;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes.OperadorFiltradoAplicacion;
import com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes.OperadorFiltradoMedianaAplicacion;
import com.bravatia.coolimaging.utilidades.publico.UtilidadesGlobales;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * Filtrado lineal con los editores de kernels, y filtrado de mediana.
 */
public class OperadoresFiltradoTest {
	/** 5x5 con los valores 0 a 24 por filas */
	private final BufferedImage rampa = imagen(5, 5, 1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
			20, 21, 22, 23, 24);

	/** Abre el filtrado con el kernel elegido en "Listado de kernels" */
	private static Anfitrion filtrado(int kernel) {
		Anfitrion anfitrion = new Anfitrion(new OperadorFiltradoAplicacion());
		// The kernel list is taken to be the first SWT List under the panel, in creation order.
		org.eclipse.swt.widgets.List lista = buscar(anfitrion.panel, org.eclipse.swt.widgets.List.class).get(0);
		lista.select(kernel);
		// In SWT, select alone sends no event, so the selection is notified by hand for the panel
		// to react to the change.
		seleccionar(lista);
		return anfitrion;
	}

	@Test
	public void filtradoLinealConElKernelDeMediaGenerado() {
		Anfitrion anfitrion = filtrado(1);
		pulsar(anfitrion.panel, "Generar kernel");
		// Read-only texts are gathered in creation order, and the test expects exactly two of
		// them, both "1", the centre of the generated default kernel.
		List<String> centro = new ArrayList<String>();
		for (Text texto : buscar(anfitrion.panel, Text.class))
			if ((texto.getStyle() & SWT.READ_ONLY) != 0)
				centro.add(texto.getText());
		assertEquals(List.of("1", "1"), centro);
		// El selector de borde que ve el usuario, el primero del panel
		elegir(buscar(anfitrion.panel, SelectorMetodoTratamientoBorde.class).get(0), 1);
		int[] resultado = muestras(anfitrion.operar(rampa));
		// Dentro, la media de los 3x3 vecinos; en la esquina, con el borde copiado, (0+0+1)*2+5+5+6)/9
		assertEquals(6, resultado[6]);
		assertEquals(12, resultado[12]);
		assertEquals(2, resultado[0]);
	}

	@Test
	public void cadaBordeDelSelectorDaLasColumnasDeFueraQueNombra() {
		// Media 5x5 centrada: en x=0 entran las columnas -2 y -1, de fuera de la fila
		int[] esperados = { 0, (10 + 10 + 10 + 50 + 100) / 5, (150 + 200 + 10 + 50 + 100) / 5, (50 + 10 + 10 + 50 + 100) / 5 };
		// Border options 1 to 3 are tried, so index 0 of esperados is never read.
		for (int borde = 1; borde <= 3; borde++) {
			Anfitrion anfitrion = filtrado(1);
			// The first two texts of the mean kernel's data are set to 5 and the next two to 2,
			// matching the 5x5 kernel centred at 2 that esperados assumes.
			List<Text> datos = buscar(buscar(anfitrion.panel, PanelDatosKernelMedia.class).get(0), Text.class);
			for (int i = 0; i < 4; i++)
				datos.get(i).setText(i < 2 ? "5" : "2");
			pulsar(anfitrion.panel, "Generar kernel");
			elegir(buscar(anfitrion.panel, SelectorMetodoTratamientoBorde.class).get(0), borde);
			// For x = 0, option 1 repeats the edge 10 for both outside columns,
			// (10+10+10+50+100)/5 = 36. Option 2 takes 150 and 200 from the far end, 510/5 = 102.
			// Option 3 mirrors to 50 and 10, 220/5 = 44.
			assertEquals(esperados[borde], muestras(anfitrion.operar(imagen(5, 1, 1, 10, 50, 100, 150, 200)))[0]);
		}
	}

	@Test
	public void sobelXMarcaUnBordeVerticalYSobelYNo() {
		// Every row is 0, 0, 60, 60, 60, so the only edge lies between columns 1 and 2.
		BufferedImage borde = imagen(5, 5, 1, 0, 0, 60, 60, 60, 0, 0, 60, 60, 60, 0, 0, 60, 60, 60, 0, 0, 60, 60, 60, 0,
				0, 60, 60, 60);
		int[][] filas = new int[2][];
		// List indexes 4 and 5 give the two kernels compared, X first, stored in filas[0] and
		// filas[1].
		for (int kernel = 4; kernel <= 5; kernel++) {
			Anfitrion anfitrion = filtrado(kernel);
			pulsar(anfitrion.panel, "Generar kernel");
			elegir(buscar(anfitrion.panel, SelectorMetodoTratamientoBorde.class).get(0), 1);
			int[] resultado = muestras(anfitrion.operar(borde));
			// Samples 10 to 14 are the middle row, y = 2, away from the top and bottom borders.
			filas[kernel - 4] = java.util.Arrays.copyOfRange(resultado, 10, 15);
		}
		// At x = 1 and x = 2 the kernel spans the step, so the column difference of 60 times the
		// weights 1+2+1 gives 240; elsewhere both sides are equal and give 0.
		assertArrayEquals(new int[] { 0, 240, 240, 0, 0 }, filas[0]);
		// With identical rows every vertical difference is 0, so all five samples are 0.
		assertArrayEquals(new int[5], filas[1]);
	}

	@Test
	public void datosErroneosDelKernelMuestranElErrorYNoLoCambian() {
		assertErrorAlGenerar(1, PanelDatosKernelMedia.class, 0, "El ancho especificado no es un número entero válido.");
		// La media del gaussiano va tras los textos del tamaño y del centro
		assertErrorAlGenerar(2, PanelDatosKernelGaussiano.class, 4, "La media especificada no es un número real válido.");
	}

	/** Escribe "x" en el texto dado de los datos del kernel y pulsa "Generar kernel" */
	private static void assertErrorAlGenerar(int kernel, Class<? extends Composite> datos, int texto, String esperado) {
		Anfitrion anfitrion = filtrado(kernel);
		PanelInfoOperadorFiltrado panel = (PanelInfoOperadorFiltrado) anfitrion.panel;
		// The kernel values are kept before the bad input so the test can check that a failed
		// generation leaves them unchanged.
		float[] antes = panel.panelKernels.getKernel().getKernelData();
		buscar(buscar(panel, datos).get(0), Text.class).get(texto).setText("x");
		StringBuilder mensaje = new StringBuilder();
		// The handler is armed before the click, since the click that opens the modal dialog is
		// expected not to return until the dialog closes; the handler gathers the text of every
		// label in the dialog and closes it.
		alAbrirse("Error en los datos del kernel", ventana -> {
			for (Label etiqueta : buscar(ventana, Label.class))
				mensaje.append(etiqueta.getText());
			ventana.close();
		});
		pulsar(panel, "Generar kernel");
		assertEquals(esperado, mensaje.toString());
		// A delta of 0 requires exactly the same floats.
		assertArrayEquals(antes, panel.panelKernels.getKernel().getKernelData(), 0);
		anfitrion.shell.dispose();
	}

	@Test
	public void ampliarKernelLoMuestraSobreLaVentanaPrincipalHastaCerrar() {
		Window principal = new Window((Shell) null) {
		};
		principal.create();
		// The handler below checks that the dialog's parent is this registered window's Shell.
		UtilidadesGlobales.setVentanaPrincipal(principal);
		Anfitrion anfitrion = filtrado(3);
		pulsar(anfitrion.panel, "Generar kernel");
		List<Shell> dialogo = new ArrayList<Shell>();
		alAbrirse("Kernel de convolución", ventana -> {
			dialogo.add(ventana);
			assertEquals(principal.getShell(), ventana.getParent());
			pulsar(ventana, "Cerrar");
		});
		// Only the handler's press of "Cerrar" closes the dialog, so the assertion below shows
		// that this button disposes it.
		pulsar(anfitrion.panel, "Ampliar kernel");
		assertTrue(dialogo.get(0).isDisposed());
		anfitrion.shell.dispose();
		principal.close();
	}

	private static Anfitrion mediana(String tamano) {
		// The helper sets the size text, the square shape and border option 1 but does not run the
		// operator, so each caller decides whether to operate or only validate.
		Anfitrion anfitrion = new Anfitrion(new OperadorFiltradoMedianaAplicacion());
		PanelInfoOperadorFiltradoMediana panel = (PanelInfoOperadorFiltradoMediana) anfitrion.panel;
		panel.textoTamanoFiltro.setText(tamano);
		panel.botonFormaCuadrado.setSelection(true);
		elegir(panel.listaMetodosBorde, 1);
		return anfitrion;
	}

	@Test
	public void medianaCuadradaQuitaUnPixelAislado() {
		int[] plana = new int[25];
		java.util.Arrays.fill(plana, 40);
		plana[12] = 250;
		// Any 3x3 window that holds the 250 holds it once among eight 40s, so its median is 40;
		// border option 1 covers the windows at the edges.
		int[] resultado = muestras(mediana("3").operar(imagen(5, 5, 1, plana)));
		// The expected array is the input with the outlier put back to 40.
		plana[12] = 40;
		assertArrayEquals(plana, resultado);
	}

	@Test
	public void medianaRechazaUnTamanoPar() {
		Anfitrion anfitrion = mediana("4");
		// The message comes from validar alone and operar is never called, so the Shell is
		// disposed by hand.
		assertEquals("El tamaño del filtro debe ser impar", anfitrion.validar());
		anfitrion.shell.dispose();
	}
}
