/*
 * Wraps the RGB-to-gray operator so the application can run it through IOperadorAplicacion. The
 * constructor builds the descriptive info once. insertarParametros stores the parameter set, and
 * operar builds a fresh OperadorRGB2Gray from that set and returns whatever it produces. The info
 * panel is a colour-conversion panel created on request.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorRGB2Gray;
import com.bravatia.colorOperations.operador.panelesOperadores.PanelInfoOperadorConversionColor;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2GrayAplicacion implements IOperadorAplicacion{

	/**
	 * Keeps only the latest panel, because each getPanelInfoOperador call replaces it with a new
	 * one.
	 */
	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2Gray operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2GrayAplicacion (){
		crearInfoOperador ();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// The third argument is false here, while the RGB-space gray adapter and the RGB2RGB
		// adapter pass true.
		panelInfoOperador = new PanelInfoOperadorConversionColor (parent, SWT.NONE, false);
		return panelInfoOperador;
	}

	/**
	 * A new operator is built on every call from the current parametros, so insertarParametros
	 * must run first. A later insertarParametros only takes effect on the next call.
	 */
	public Object operar() {
		operador = new OperadorRGB2Gray (parametros);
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
	
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2GrayAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2GrayAplicacion_name, MessagesNLS.OperadorRGB2GrayAplicacion_description, info);
	}

}
