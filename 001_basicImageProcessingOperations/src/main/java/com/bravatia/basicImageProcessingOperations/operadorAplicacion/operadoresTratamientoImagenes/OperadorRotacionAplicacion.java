/*
 * Adapts image rotation to the application's operator interface. The constructor builds info with
 * one image entry, and getPanelInfoOperador creates the rotation panel. insertarParametros stores
 * the caller's parameter set, and operar wraps that set in a new OperadorRotacion and returns
 * whatever its operar gives. The stored set is null until insertarParametros is called, so that
 * call has to come before operar.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorRotacion;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorRotacion;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRotacionAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorRotacion panelInfoOperador;
	/**
	 * Replaced on each operar call, so it holds only the operator of the last run.
	 */
	protected OperadorRotacion operador;
	protected ConjuntoParametroOperador parametros;
	
	protected InfoOperadorAplicacion infoOperador;

	public OperadorRotacionAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call creates a new panel and overwrites the earlier reference.
		panelInfoOperador = new PanelInfoOperadorRotacion (parent,SWT.NONE);
		return panelInfoOperador;
	}

	public Object operar() {
		this.operador = new OperadorRotacion(parametros);
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// Stored without additions, so the rotation operator sees only what the caller put in the
		// set.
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
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a rotar", 100));
		this.infoOperador = new InfoOperadorAplicacion ("Rotación", "Realiza la rotación de una imagen un cierto grado", info); 
	}
}
