/*
 * Anfitrión de ejemplo: hace la parte de la aplicación anfitriona (que no se publica) para
 * arrancar un operador sobre ficheros de imagen.
 */
package com.bravatia.ejemplo;

import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.utilidades.publico.UtilidadesGlobales;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.utilidades.publico.DialogosPredefinidos;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Ventana con el panel del operador y un botón "Aceptar" que lo ejecuta sobre las imágenes y
 * guarda el resultado: una imagen en PNG, cualquier otro resultado como texto.
 */
public class AnfitrionEjemplo extends Window {
	/**
	 * Created in main; its panel is built in createContents and read in aceptar.
	 */
	protected IOperadorAplicacion operador;
	protected PanelInfoOperador panel;
	/**
	 * Written as PNG when the result is an Imagen, otherwise as the result's text.
	 */
	protected String ficheroSalida;
	/**
	 * Matched by position to the operator's declared input images: the i-th file feeds the i-th
	 * declared input.
	 */
	protected String[] ficherosImagen;

	public AnfitrionEjemplo(IOperadorAplicacion operador, String ficheroSalida, String[] ficherosImagen) {
		// A null parent shell makes this a top-level window.
		super((Shell) null);
		this.operador = operador;
		this.ficheroSalida = ficheroSalida;
		this.ficherosImagen = ficherosImagen;
	}

	public static void main(String[] args) throws Exception {
		// Only the class and the output file are required. If the operator declares more inputs
		// than files were given, the indexing in aceptar throws and the error dialog reports it.
		if (args.length < 2) {
			System.err.println("Uso: AnfitrionEjemplo <clase del operador> <fichero de salida> <fichero de imagen>...");
			System.exit(2);
		}
		// The class must have a no-argument constructor and implement IOperadorAplicacion;
		// otherwise this line throws and the window never opens.
		IOperadorAplicacion operador = (IOperadorAplicacion) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		AnfitrionEjemplo ventana = new AnfitrionEjemplo(operador, args[1], Arrays.copyOfRange(args, 2, args.length));
		// Registered so that DialogoError parents its dialogs on this window's shell.
		UtilidadesGlobales.setVentanaPrincipal(ventana);
		// open blocks until the window closes, so main returns only after aceptar calls close.
		ventana.setBlockOnOpen(true);
		ventana.open();
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(operador.getInfoOperador().getNombre());
	}

	protected Control createContents(Composite padre) {
		Composite contenido = new Composite(padre, SWT.NONE);
		contenido.setLayout(new GridLayout(1, false));
		// Kept in a field because aceptar reads and validates this same panel.
		panel = operador.getPanelInfoOperador(contenido);
		panel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Button aceptar = new Button(contenido, SWT.PUSH);
		aceptar.setText("Aceptar");
		aceptar.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		aceptar.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> aceptar()));
		// As the default button, Aceptar is triggered when Enter is pressed in the panel.
		getShell().setDefaultButton(aceptar);
		return contenido;
	}

	/** Valida el panel y, si es correcto, ejecuta el operador y cierra la ventana */
	protected void aceptar() {
		StringBuffer mensajesError = new StringBuffer();
		// On invalid data the window stays open so the values can be corrected; close is never
		// reached.
		if (!panel.validar(mensajesError)) {
			DialogosPredefinidos.DialogoError("Datos no válidos", mensajesError.toString());
			return;
		}
		try {
			ConjuntoParametroOperador parametros = new ConjuntoParametroOperador();
			// Panel parameters are added before the images. Since getParametro returns the first
			// match, a panel parameter sharing an image's identifier would shadow that image.
			panel.getParametros(parametros);
			ConjuntoInformacionImagenOperador imagenes = operador.getInfoOperador().getImagenes();
			for (int i = 0; i < imagenes.size(); i++)
				parametros.insertarParametro(new ParametroOperador(imagenes.get(i).getIdentificador(),
						new Imagen(ImageIO.read(new File(ficherosImagen[i])))));
			// Parameters have to be inserted before operar, which reads them.
			operador.insertarParametros(parametros);
			Object resultado = operador.operar();
			if (resultado instanceof Imagen) {
				// ImageIO.write returns false when no PNG writer accepts the image, and that case
				// is turned into an exception so it reaches the error dialog.
				if (!ImageIO.write(((Imagen) resultado).getAsBufferedImage(), "png", new File(ficheroSalida)))
					throw new IOException("No se puede guardar la imagen resultado en PNG");
			} else {
				System.out.println(resultado);
				// String.valueOf writes "null" for a null result instead of throwing.
				Files.writeString(Path.of(ficheroSalida), String.valueOf(resultado));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, from reading the images to saving the result, ends up here and is
			// shown in a dialog.
			DialogosPredefinidos.DialogoError("Error en la operación", e.toString());
		}
		// Reached after a success or a caught error, so the window closes either way.
		close();
	}
}
