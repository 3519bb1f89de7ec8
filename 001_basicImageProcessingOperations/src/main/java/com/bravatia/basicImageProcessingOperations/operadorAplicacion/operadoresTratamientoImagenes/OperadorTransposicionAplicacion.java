/*
 * Wraps the transposition operator as an application operator with its own parameter panel. The
 * description, with one input image, is built in the constructor. insertarParametros stores the
 * caller's parameter set unchanged, and operar builds an OperadorTransposicion from it and returns
 * its result. The stored set is the only state passed from insertarParametros to operar, so the
 * calls must come in that order.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorTransposicion;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTransposicion;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorTransposicionAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorTransposicion panelInfoOperador;
	protected OperadorTransposicion operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorTransposicionAplicacion(){
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// A new transposition panel is created under the parent on every call, replacing the
		// previously stored one.
		panelInfoOperador = new PanelInfoOperadorTransposicion(parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// Because a fresh operator is made per call, later changes to the stored set take effect
		// on the next run; with no prior insertarParametros call it is built with null.
		operador = new OperadorTransposicion(parametros);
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
		// Only one image is declared, as transposition works on a single input.
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a transponer",100));
		
		infoOperador = new InfoOperadorAplicacion("Transposición","Realiza la transposición de una imagen",info);	
	}
}
