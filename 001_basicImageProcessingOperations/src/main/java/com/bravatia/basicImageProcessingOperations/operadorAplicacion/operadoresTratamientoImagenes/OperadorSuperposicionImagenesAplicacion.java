/*
 * Exposes the overlaying of one image on another as an application operator by configuring the
 * generic two-image operator OperadorBinarioSimple with its superposition type. The constructor
 * builds the description once. insertarParametros stores the caller's parameter set and tags it
 * with the superposition type, and operar then builds the operator from that set and returns its
 * result. The empty panel reflects that the user sets no values for this operation.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorBinarioSimple;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorSuperposicionImagenesAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorBinarioSimple operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorSuperposicionImagenesAplicacion(){
		// The description exists from construction on, before any other call.
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la superposición", "Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// Each call creates a fresh operator, so the result reflects whatever the stored set holds
		// at that moment, including the type added by insertarParametros.
		operador = new OperadorBinarioSimple(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The set is kept by reference, so the type inserted next also appears in the caller's
		// set; a null argument makes that insertion throw NullPointerException.
		this.parametros = parametros;
		// Tipo de operador binario simple: superposición
		this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO,OperadorBinarioSimple.ID_OPERADOR_BINARIO_SUPERPOSICION));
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
		// Order matters to the labels: the lower image is registered first and the upper image
		// second.
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen inferior",100));
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen superior",101));
		
		infoOperador = new InfoOperadorAplicacion("Superposición","Realiza la superposición de dos imágenes",info);	
	}
}
