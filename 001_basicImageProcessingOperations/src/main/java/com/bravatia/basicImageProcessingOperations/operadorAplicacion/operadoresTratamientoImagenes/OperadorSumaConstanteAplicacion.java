/*
 * Adapts the constant-addition image operator to the application's operator interface, pairing it
 * with its own parameter panel and a fixed description. The constructor builds the description
 * once. The caller then fetches the panel, hands over a parameter set with insertarParametros, and
 * calls operar, which builds an OperadorAritmeticoConstante from that set and returns its result.
 * The parameter set is held between those calls, so insertarParametros must come before operar.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorSumaConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorSumaConstanteAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorSumaConstante panelInfoOperador;
	protected OperadorAritmeticoConstante operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorSumaConstanteAplicacion(){
		// The description is built here, so getInfoOperador can return it as soon as the object
		// exists.
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorSumaConstante(parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// A new arithmetic operator is created on every call from the set last given to
		// insertarParametros; before any such call that set is null.
		operador = new OperadorAritmeticoConstante(parametros);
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
		// Declares a single input image, matching an operation that combines one image with a
		// constant.
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a la que sumar una constante",100));
		
		infoOperador = new InfoOperadorAplicacion("Suma de constante","Realiza la suma de una imagen con una constante, píxel a píxel",info);	
	}
}
