/*
 * Adapts the pixel-by-pixel OR of two images to the application's operator interface, following
 * the same steps as the two-image multiplication adapter but with the OR selector. The constructor
 * builds info listing a first and a second image. insertarParametros keeps the caller's set and
 * inserts the entry choosing OR on OperadorBinarioSimple, and operar constructs that operator from
 * the set and returns its result. The set stays null until insertarParametros is called, so it
 * must precede operar.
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

public class OperadorORAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorBinarioSimple operador;
	protected ConjuntoParametroOperador parametros;

	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorORAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call creates a new empty panel and overwrites the previous reference.
		panelInfoOperador = new PanelInfoOperadorVacio(
				"Parámetros de la OR","Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		// Each run builds a new binary operator, replacing the one kept from the previous run.
		this.operador = new OperadorBinarioSimple(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The insertion below modifies the caller's set in place, and a null set throws a
		// NullPointerException there.
		this.parametros = parametros;
		//Parametros de la operacion
		this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO,OperadorBinarioSimple.ID_OPERADOR_BINARIO_OR));
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}
	
	public InfoOperadorAplicacion getInfoOperador() {
		return this.infoOperador;
	}
	
	private void crearInfoOperador() {
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		// The two entries go in first-then-second order, each with the number given alongside its
		// label.
		info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen",100));
		info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen",101));		
		this.infoOperador = new InfoOperadorAplicacion ("OR", "Realiza la OR de dos imágenes, píxel a píxel", info); 
	}

}
