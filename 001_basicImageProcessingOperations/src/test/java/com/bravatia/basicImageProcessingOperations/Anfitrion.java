package com.bravatia.basicImageProcessingOperations;

import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * Hace en las pruebas la parte de la aplicación: el panel del operador en un Shell, validar,
 * getParametros, las imágenes con los identificadores del operador, insertarParametros y operar.
 */
public class Anfitrion {
	public final Shell shell = new Shell(Display.getDefault());
	public final IOperadorAplicacion operador;
	public final PanelInfoOperador panel;

	public Anfitrion(IOperadorAplicacion operador) {
		this.operador = operador;
		panel = operador.getPanelInfoOperador(shell);
	}

	/** Los mensajes de validar, o null si los datos son correctos */
	public String validar() {
		StringBuffer mensajes = new StringBuffer();
		return panel.validar(mensajes) ? null : mensajes.toString();
	}

	/** Ejecuta el operador sobre las imágenes, en el orden de sus entradas, y cierra el Shell */
	public Object operar(RenderedImage... imagenes) {
		return operar(new ConjuntoParametroOperador(), imagenes);
	}

	/** Lo mismo, con un conjunto que ya lleva otros parámetros */
	public Object operar(ConjuntoParametroOperador parametros, RenderedImage... imagenes) {
		try {
			if (validar() != null)
				throw new IllegalStateException(validar());
			panel.getParametros(parametros);
			int i = 0;
			for (InformacionImagenOperador informacion : operador.getInfoOperador().getImagenes())
				parametros.insertarParametro(new ParametroOperador(informacion.getIdentificador(), new Imagen(imagenes[i++])));
			operador.insertarParametros(parametros);
			return operador.operar();
		} finally {
			shell.dispose();
		}
	}

	/** Imagen de bytes de ancho por alto, con bandas muestras por píxel */
	public static BufferedImage imagen(int ancho, int alto, int bandas, int... muestras) {
		BufferedImage imagen = new BufferedImage(ancho, alto, bandas == 1 ? BufferedImage.TYPE_BYTE_GRAY
				: bandas == 3 ? BufferedImage.TYPE_3BYTE_BGR : BufferedImage.TYPE_4BYTE_ABGR);
		imagen.getRaster().setPixels(0, 0, ancho, alto, muestras);
		return imagen;
	}

	/** Las muestras de todas las bandas, píxel a píxel */
	public static int[] muestras(Object imagen) {
		Raster datos = ((Imagen) imagen).getData();
		return datos.getPixels(datos.getMinX(), datos.getMinY(), datos.getWidth(), datos.getHeight(), (int[]) null);
	}

	/** Los controles del tipo dados bajo la raíz, en el orden en que se crearon */
	public static <T extends Control> List<T> buscar(Composite raiz, Class<T> tipo) {
		List<T> encontrados = new ArrayList<T>();
		for (Control hijo : raiz.getChildren()) {
			if (tipo.isInstance(hijo))
				encontrados.add(tipo.cast(hijo));
			if (hijo instanceof Composite)
				encontrados.addAll(buscar((Composite) hijo, tipo));
		}
		return encontrados;
	}

	/** Pulsa el botón con ese texto bajo la raíz */
	public static void pulsar(Composite raiz, String texto) {
		for (Button boton : buscar(raiz, Button.class))
			if (boton.getText().equals(texto))
				seleccionar(boton);
	}

	/** Lanza el evento de selección del control, como un clic del usuario */
	public static void seleccionar(Widget control) {
		control.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Atiende la ventana modal con ese título en cuanto se abra: la ventana se pasa al que
	 * atiende, que debe cerrarla.
	 */
	public static void alAbrirse(String titulo, Consumer<Shell> atender) {
		Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell ventana : display.getShells())
					if (titulo.equals(ventana.getText()) && ventana.isVisible()) {
						atender.accept(ventana);
						return;
					}
				display.timerExec(100, this);
			}
		});
	}
}
