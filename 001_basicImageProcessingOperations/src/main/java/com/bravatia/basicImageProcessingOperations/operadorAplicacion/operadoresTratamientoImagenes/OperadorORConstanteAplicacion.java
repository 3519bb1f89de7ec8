/*
 * Adapts the pixel-by-pixel OR of one image with a constant to the application's operator
 * interface. The constructor builds info with a single image entry, and getPanelInfoOperador
 * creates the dedicated OR-constant panel. insertarParametros stores the caller's parameter set
 * untouched, and operar wraps it in a new OperadorLogicoConstante and returns that operator's
 * result. operar has to follow insertarParametros, since the stored set is null before it.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorORConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLogicoConstante;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorORConstanteAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperadorORConstante panelInfoOperador;
	protected OperadorLogicoConstante operador;
	protected ConjuntoParametroOperador parametros;
	
	protected InfoOperadorAplicacion infoOperador;

	public OperadorORConstanteAplicacion(){
		crearInfoOperador();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call builds a new panel and overwrites the reference kept in the field.
		panelInfoOperador = new PanelInfoOperadorORConstante (parent,SWT.NONE);
		return panelInfoOperador;
	}
	
	public Object operar() {
		this.operador = new OperadorLogicoConstante(parametros);
		// A new logical operator is created per run, reading the set's entries as they stand at
		// that moment.
		return operador.operar();
	}

	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// No selector entry is added here, so whatever entries OperadorLogicoConstante reads must
		// already be present in the set.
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
		info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a cuyos píxeles aplicar la OR de una constante",100));
		this.infoOperador = new InfoOperadorAplicacion ("OR de constante", "Realiza la OR de una imagen con una constante, píxel a píxel", info); 
	}
}
