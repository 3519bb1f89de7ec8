package com.bravatia.imageCharacterizingOperations.operadoresAplicacion.operadoresCaracterizacionImagenes;

import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes.OperadorHistograma;
import com.bravatia.imageCharacterizingOperations.operador.panelesOperadores.PanelInfoOperadorHistograma;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Operador que implementa el histograma.
 */
public class OperadorHistogramaAplicacion implements IOperadorAplicacion {

	protected InfoOperadorAplicacion infoOperador;
	protected PanelInfoOperador panelInfoOperador;

	protected ConjuntoParametroOperador parametros;
	protected OperadorHistograma operador;

	/**
	 * The constructor builds the operator info right away, so getInfoOperador never returns null
	 * on a constructed instance.
	 */
	public OperadorHistogramaAplicacion() {
		crearInfoOperador();
	}

	/**
	 * Obtiene la informacion que ofrece el operador a la aplicacion
	 * 
	 * @return Informacion que ofrece el operador.
	 */
	@Override
	public InfoOperadorAplicacion getInfoOperador() {
		return infoOperador;
	}

	/**
	 * Obtiene el panel grafico del operador.
	 * 
	 * @param parent
	 * @return Panel grafico del operador.
	 */
	@Override
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Each call builds a new panel under parent and overwrites the stored reference. The
		// earlier panel is not disposed here.
		this.panelInfoOperador = new PanelInfoOperadorHistograma(parent,
				SWT.NONE);
		return this.panelInfoOperador;
	}

	/**
	 * Obtiene el tipo de acuerdo al tipo enumerador
	 * "TipoIOperadorAplicacion".
	 * 
	 * @return Tipo de operacion
	 */
	@Override
	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_CARACTERIZACION_IMAGEN;
	}

	/**
	 * Inserta los parametros del operador.
	 * 
	 * @param parametros
	 *            Parametros de operador.
	 */
	@Override
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		this.parametros = parametros;
	}

	/**
	 * Realiza la operacion del operador.
	 * 
	 * @return Resultado de la operacion.
	 */
	@Override
	public Object operar() {
		// A new OperadorHistograma is built on every call from the parameters last passed to
		// insertarParametros, so those must be inserted first. If none were, null is passed on.
		operador = new OperadorHistograma(parametros);
		return operador.operar();
	}

	/**
	 * Crea la informacion del operador.
	 */
	private void crearInfoOperador() {
		// The histogram declares exactly one input image, named "Imagen".
		ConjuntoInformacionImagenOperador imagenes = new ConjuntoInformacionImagenOperador();
		imagenes.insertarInformacionImagen(new InformacionImagenOperador(
				"Imagen", 100));

		this.infoOperador = new InfoOperadorAplicacion("Histograma",
				"Calcula el histograma de una región de la imagen", imagenes);
	}

}
