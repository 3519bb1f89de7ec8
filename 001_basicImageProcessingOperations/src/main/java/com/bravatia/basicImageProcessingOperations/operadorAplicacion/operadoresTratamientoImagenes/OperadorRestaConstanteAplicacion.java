/*
 * Adapts subtraction of a constant from every pixel of an image to the application's operator
 * interface. The constructor builds info with one image entry, and getPanelInfoOperador creates
 * the subtraction panel. insertarParametros stores the caller's parameter set, and operar passes
 * it to a new OperadorAritmeticoConstante and returns that operator's result. insertarParametros
 * must run first, as the set is null until then.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorRestaConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRestaConstanteAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorRestaConstante panelInfoOperador;
	protected OperadorAritmeticoConstante operador;
	protected ConjuntoParametroOperador parametros;

	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRestaConstanteAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorRestaConstante (parent,SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		// The multiplication-by-constant adapter builds this same class, and here the set is the
		// only argument passed to it. Subtraction is therefore told apart from multiplication only
		// through what the set contains.
		this.operador = new OperadorAritmeticoConstante(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// No entry is added, so the set reaches the operator exactly as the caller filled it.
		this.parametros=parametros;
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return this.infoOperador;
	}

	private void crearInfoOperador() {
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a la que restar una constante",100));
		this.infoOperador = new InfoOperadorAplicacion ("Resta de constante", "Resta a todos los píxeles de una imagen una cierta constante", info); 
	}
}
