/*
 * Presents the RGB-to-IHS conversion to the application through IOperadorAplicacion. Info is
 * created once in the constructor. insertarParametros stores the parameter set, and operar turns
 * it into a new OperadorRGB2IHS and returns that operator's result directly. Unlike the HSI
 * adapter, no second stage follows.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorRGB2IHS;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2IHSAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2IHS operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2IHSAplicacion (){
		crearInfoOperador ();
	}
	
	/**
	 * The panel carries only a title and a message. A new one replaces the stored panel on every
	 * call.
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorVacio (MessagesNLS.OperadorRGB2IHSAplicacion_title, MessagesNLS.OperadorRGB2IHSAplicacion_message, parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * Builds the operator from the field set by insertarParametros, so parameters must be inserted
	 * before this runs. Repeated calls build a fresh operator each time.
	 */
	public Object operar() {
		operador = new OperadorRGB2IHS (parametros);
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
	 * Called only from the constructor. It registers one source image entry with the value 100 and
	 * the localized name and description.
	 */
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2IHSAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2IHSAplicacion_name, MessagesNLS.OperadorRGB2IHSAplicacion_description, info);
	}

}
