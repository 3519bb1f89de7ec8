/*
 * Adapts the pixel-by-pixel NOT of one image to the application's operator interface. The
 * constructor builds info with one image entry. insertarParametros keeps the caller's parameter
 * set and adds the entry selecting NOT on OperadorUnarioSimple, and operar builds that operator
 * from the set and returns its result. operar depends on insertarParametros having run first, as
 * it passes the stored set straight to the operator, and that set is null before the call. The
 * panel is an empty one because NOT takes no values.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorUnarioSimple;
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

public class OperadorNOTAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorUnarioSimple operador;
	protected ConjuntoParametroOperador parametros;
	
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorNOTAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorVacio(
				"Parámetros de la NOT","Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		// A fresh unary operator is built per run, so repeated calls each read the set as it is at
		// that moment.
		this.operador = new OperadorUnarioSimple(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// Stored by reference, so the selector entry lands in the caller's set. A null argument
		// throws a NullPointerException when the entry is inserted.
		this.parametros = parametros;
		
		//Parametros de la operacion
		this.parametros.insertarParametro(new ParametroOperador(OperadorUnarioSimple.PARAMETRO_TIPO_OPERADOR_UNARIO,OperadorUnarioSimple.ID_OPERADOR_UNARIO_NOT));
		//No necesita mas parámetros
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return this.infoOperador;
	}
	
	private void crearInfoOperador() {
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a negar", 100));
		this.infoOperador = new InfoOperadorAplicacion ("NOT", "Realiza la NOT de una imagen, píxel a píxel", info); 
	}
}
