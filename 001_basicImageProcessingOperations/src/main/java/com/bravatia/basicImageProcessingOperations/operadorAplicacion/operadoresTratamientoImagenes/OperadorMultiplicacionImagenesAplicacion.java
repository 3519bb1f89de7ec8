/*
 * Adapts pixel-by-pixel multiplication of two images to the application's operator interface. The
 * constructor builds the descriptive info with two image entries. insertarParametros keeps the
 * caller's parameter set and adds the entry that selects multiplication on OperadorBinarioSimple.
 * operar then builds that operator from the set and returns its result unchanged.
 * insertarParametros must come before operar, because the stored set is null until then and is
 * handed to the operator as it stands.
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

public class OperadorMultiplicacionImagenesAplicacion implements
		IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	/**
	 * Recreated on every operar call, so it only ever holds the operator from the most recent run.
	 */
	protected OperadorBinarioSimple operador;
	protected ConjuntoParametroOperador parametros;

	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorMultiplicacionImagenesAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call builds a new empty panel and replaces the stored one, since the operation has
		// no parameters of its own.
		panelInfoOperador = new PanelInfoOperadorVacio(
				"Parámetros de la multiplicación","Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		this.operador = new OperadorBinarioSimple(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The set is stored by reference, so the selector below is added to the caller's own set.
		// Passing null fails with a NullPointerException at the insertion.
		this.parametros = parametros;
		
		//Parametros de la operacion
		this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO,OperadorBinarioSimple.ID_OPERADOR_BINARIO_MULTIPLICACION));
		
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return this.infoOperador;
	}
	
	private void crearInfoOperador() {
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		// The two entries are inserted first image then second, each carrying the number written
		// next to its label.
		info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen",100));
		info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen",101));		
		this.infoOperador = new InfoOperadorAplicacion ("Multiplicación de imágenes", "Realiza la multiplicación de dos imágenes, píxel a píxel", info); 
	}

}
