/*
 * Brings the XYZ-to-RGB conversion into the application through IOperadorAplicacion, the reverse
 * direction of the RGB-to-XYZ adapter. The constructor prepares the info once. insertarParametros
 * saves the parameter set, and operar creates an OperadorXYZ2RGB from it and returns its output.
 * The panel only shows a title and a message.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorXYZ2RGB;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorXYZ2RGBAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorXYZ2RGB operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorXYZ2RGBAplicacion (){
		crearInfoOperador ();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// A new panel is created on each request, and only the most recent one is kept in the
		// field.
		panelInfoOperador = new PanelInfoOperadorVacio (MessagesNLS.OperadorXYZ2RGBAplicacion_title, MessagesNLS.OperadorXYZ2RGBAplicacion_message, parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		// The operator is rebuilt from the stored parameters on every call. Parameters inserted
		// after a run are used only by the next run, and none are set until insertarParametros is
		// called.
		operador = new OperadorXYZ2RGB (parametros);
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
	 * Called once from the constructor. It registers one source image entry with the value 100 and
	 * the localized name and description.
	 */
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorXYZ2RGBAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorXYZ2RGBAplicacion_name, MessagesNLS.OperadorXYZ2RGBAplicacion_description, info);
	}

}
