/*
 * Wraps the translation operator as an application operator with a dedicated panel. The
 * constructor builds the description once, listing a single input image. insertarParametros keeps
 * the caller's set unchanged, and operar creates an OperadorTraslacion from that set and returns
 * its result, so all translation values must be in the set before operar runs.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorTraslacion;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTraslacion;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorTraslacionAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorTraslacion panelInfoOperador;
	protected OperadorTraslacion operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorTraslacionAplicacion(){
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Every call yields a new translation panel under the given parent and overwrites the
		// stored reference.
		panelInfoOperador = new PanelInfoOperadorTraslacion(parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// The operator is created anew per call from the set held at that time; before any
		// insertarParametros call the set is null.
		operador = new OperadorTraslacion(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The set is held by reference and is not copied or checked.
		this.parametros = parametros;
	}
	
	/**
	 * @return TipoIOperadorAplicacion
	 */
	public TipoIOperadorAplicacion getTipoOperacion(){
		return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		// Returns the description created in the constructor, the same object on every call.
		return infoOperador;
	}
	
	private void crearInfoOperador(){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a trasladar",100));
		
		infoOperador = new InfoOperadorAplicacion("Traslación","Realiza la traslación de una imagen",info);	
	}
}
