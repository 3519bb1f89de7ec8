/*
 * Adapts pixel-by-pixel multiplication of one image by a constant to the application's operator
 * interface. The constructor builds the descriptive info with a single image entry, and
 * getPanelInfoOperador creates this operation's own panel. insertarParametros stores the caller's
 * parameter set, and operar wraps that set in a new OperadorAritmeticoConstante and returns its
 * result. The set is null until insertarParametros runs, so that call has to precede operar.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorMultiplicacionPorConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorMultiplicacionPorConstanteAplicacion implements
		IOperadorAplicacion {

	/**
	 * Held as the concrete panel type and replaced on every call to getPanelInfoOperador.
	 */
	protected PanelInfoOperadorMultiplicacionPorConstante panelInfoOperador;
	protected OperadorAritmeticoConstante operador;
	protected ConjuntoParametroOperador parametros;
	
	protected InfoOperadorAplicacion infoOperador;

	public OperadorMultiplicacionPorConstanteAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		panelInfoOperador = new PanelInfoOperadorMultiplicacionPorConstante (parent,SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		this.operador = new OperadorAritmeticoConstante(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// Unlike the two-image and NOT adapters, this adds nothing to the set. Every entry the
		// arithmetic operator reads must already be in the set when operar runs.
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
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen cuyos píxeles multiplicar por una constante",100));
		this.infoOperador = new InfoOperadorAplicacion ("Multiplicación por constante", "Realiza la multiplicación de una imagen por una constante, píxel a píxel", info); 
	}
}
