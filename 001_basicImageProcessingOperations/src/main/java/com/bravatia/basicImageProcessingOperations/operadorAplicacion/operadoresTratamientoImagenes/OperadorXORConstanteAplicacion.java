/*
 * Wraps the logical-constant operator as an application operator that applies XOR with a constant
 * to each pixel of one image, with its own panel for the constant. The constructor builds the
 * description once. insertarParametros stores the caller's set unchanged, and operar creates an
 * OperadorLogicoConstante from it and returns its result. No operation type is inserted here, so
 * the set must already carry whatever the logical operator needs.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorXORConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLogicoConstante;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorXORConstanteAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorXORConstante panelInfoOperador;
	protected OperadorLogicoConstante operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorXORConstanteAplicacion(){
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call creates a new XOR-constant panel under the parent and replaces the stored one.
		panelInfoOperador = new PanelInfoOperadorXORConstante(parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// The operator is built again on every call from the stored set; if insertarParametros has
		// not been called, the constructor receives null.
		operador = new OperadorLogicoConstante(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		this.parametros = parametros;
	}
	
	/**
	 * @return TipoIOperadorAplicacion
	 */
	public TipoIOperadorAplicacion getTipoOperacion(){
		return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return infoOperador;
	}
	
	private void crearInfoOperador(){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		// A single input image is declared: the one whose pixels are combined with the constant.
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a cuyos píxeles aplicar la XOR de una constante",100));
		
		infoOperador = new InfoOperadorAplicacion("XOR de constante","Realiza la XOR de una imagen con una constante, píxel a píxel",info);	
	}
}
