/*
 * Exposes the pixel-by-pixel XOR of two images as an application operator, reusing the generic
 * two-image operator OperadorBinarioSimple. insertarParametros stores the caller's parameter set
 * and tags it there with the XOR type, after which operar builds the operator from it and returns
 * its result. The panel is an empty one, since the XOR has no user-set values, and the description
 * naming both images is built once in the constructor.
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

public class OperadorXORAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorBinarioSimple operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorXORAplicacion(){
		// Builds the description so getInfoOperador works right after construction.
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// A new empty panel is made on every call under the given parent.
		panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la XOR", "Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// insertarParametros must run first, because the XOR type is only added to the set there.
		operador = new OperadorBinarioSimple(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The type inserted next lands in the caller's own set object, not a copy; a null argument
		// makes that insertion throw NullPointerException.
		this.parametros = parametros;
		// Tipo de operador binario simple: XOR
		this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO,OperadorBinarioSimple.ID_OPERADOR_BINARIO_XOR));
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
		// The two inputs are registered in order, first then second.
		info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen",100));
		info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen",101));
		
		infoOperador = new InfoOperadorAplicacion("XOR","Realiza la XOR de dos imágenes, píxel a píxel",info);	
	}
}
