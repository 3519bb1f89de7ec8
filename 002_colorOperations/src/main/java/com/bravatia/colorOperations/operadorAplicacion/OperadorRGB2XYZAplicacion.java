/*
 * Connects the RGB-to-XYZ operator to the application via IOperadorAplicacion. Info is built once
 * by the constructor. After insertarParametros stores the parameter set, operar wraps it in a new
 * OperadorRGB2XYZ and returns the result as is. The panel is an empty one holding just a title and
 * a message.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorRGB2XYZ;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2XYZAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2XYZ operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2XYZAplicacion (){
		crearInfoOperador ();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call creates a new panel and overwrites the stored reference with it.
		panelInfoOperador = new PanelInfoOperadorVacio (MessagesNLS.OperadorRGB2XYZAplicacion_title, MessagesNLS.OperadorRGB2XYZAplicacion_message, parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		// Uses whatever parametros currently holds, so insertarParametros has to precede this. A
		// new operator instance is made on every call.
		operador = new OperadorRGB2XYZ (parametros);
		return operador.operar ();
	}

	public void insertarParametros(ConjuntoParametroOperador params) {
		this.parametros = params;
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return infoOperador;
	}
	
	/**
	 * Runs only from the constructor, so the info object is fixed for this adapter's lifetime. It
	 * lists a single source image entry, tagged 100.
	 */
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2XYZAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2XYZAplicacion_name, MessagesNLS.OperadorRGB2XYZAplicacion_description, info);
	}

}
