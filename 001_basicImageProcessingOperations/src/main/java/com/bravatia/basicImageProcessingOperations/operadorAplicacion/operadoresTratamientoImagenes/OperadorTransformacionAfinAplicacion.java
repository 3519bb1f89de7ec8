/*
 * Wraps the affine transformation operator for use as an application operator, with a dedicated
 * panel for its values. The constructor builds the description once, naming a single input image.
 * The caller then obtains the panel, passes a parameter set through insertarParametros, and calls
 * operar, which creates an OperadorTransformacionAfin from that set and returns whatever its
 * operar returns. Nothing is added to the set here, so every value the transformation needs must
 * already be in it.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorTransformacionAfin;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTransformacionAfin;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorTransformacionAfinAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorTransformacionAfin panelInfoOperador;
	protected OperadorTransformacionAfin operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorTransformacionAfinAplicacion(){
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call builds a new panel under the given parent and replaces the stored reference.
		panelInfoOperador = new PanelInfoOperadorTransformacionAfin(parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// The operator is rebuilt on every call from the stored set; if insertarParametros has not
		// run, it receives null.
		operador = new OperadorTransformacionAfin(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The set is stored as given, by reference, with no checks or additions.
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
		// One input image is declared.
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a transformar",100));
		
		infoOperador = new InfoOperadorAplicacion("Transformación afín","Realiza una transformación afín genérica de una imagen",info);	
	}
}
