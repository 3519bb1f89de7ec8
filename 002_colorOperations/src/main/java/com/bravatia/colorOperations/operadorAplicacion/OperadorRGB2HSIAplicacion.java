/*
 * Produces its result in two chained stages. operar runs OperadorRGB2IHS on the stored parameters,
 * wraps the resulting Imagen as the only parameter of a new set, and feeds that set to
 * OperadorIHS2HSI, whose output is returned. Parameters must be supplied through
 * insertarParametros before operar. The descriptive info is built once by the constructor, and the
 * panel shows only a title and a message.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorIHS2HSI;
import com.bravatia.colorOperations.operador.OperadorRGB2IHS;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2HSIAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2IHS operador;
	/**
	 * Second-stage operator, rebuilt on each operar call just like the first-stage one.
	 */
	protected OperadorIHS2HSI operadorIHS2HSI;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2HSIAplicacion (){
		crearInfoOperador ();
	}
	
	/**
	 * Creates a new empty panel on every call and keeps the latest one in panelInfoOperador.
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorVacio (MessagesNLS.OperadorRGB2HSIAplicacion_title, MessagesNLS.OperadorRGB2HSIAplicacion_message, parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		operador = new OperadorRGB2IHS (parametros);
		// The first stage's result is cast to Imagen, so any other result type throws
		// ClassCastException here, before the second stage is built.
		Imagen resultado = (Imagen)operador.operar ();
		ConjuntoParametroOperador parametrosIHS = new ConjuntoParametroOperador();
		// The intermediate image is inserted under 100, the same value crearInfoOperador attaches
		// to the source entry.
		parametrosIHS.insertarParametro(new ParametroOperador (100,resultado ));
		operadorIHS2HSI = new OperadorIHS2HSI (parametrosIHS);		
		return operadorIHS2HSI.operar ();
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
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2HSIAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2HSIAplicacion_name, MessagesNLS.OperadorRGB2HSIAplicacion_description, info);
	}

}
