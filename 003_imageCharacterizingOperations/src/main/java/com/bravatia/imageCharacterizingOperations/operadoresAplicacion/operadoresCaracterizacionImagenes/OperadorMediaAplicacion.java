package com.bravatia.imageCharacterizingOperations.operadoresAplicacion.operadoresCaracterizacionImagenes;

import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;
import com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes.OperadorMedia;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * <b>OperadorMediaAplicacion</b> es la clase interfaz del operador de la media
 * con la aplicación. Invoca las llamadas al operador que hagan falta.
 * <p>
 * Esta clase implementa <b>IOperadorAplicacion</b>.
 */
public class OperadorMediaAplicacion implements IOperadorAplicacion {

	protected InfoOperadorAplicacion infoOperador;
	protected PanelInfoOperador panelInfoOperador;

	protected ConjuntoParametroOperador parametros;
	protected OperadorMedia operador;

	/**
	 * Constructor predefeinido.
	 */
	public OperadorMediaAplicacion() {
		// The constructor builds the operator info right away, so getInfoOperador never returns
		// null on a constructed instance.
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
		// The mean takes no parameters, so an empty panel with a fixed title and message is shown.
		// A new panel replaces the stored reference on each call, and the old one is not disposed
		// here.
		this.panelInfoOperador = new PanelInfoOperadorVacio(
				"Parámetros de la media",
				"Operación sin parámetros", parent, SWT.NONE);
		return this.panelInfoOperador;
	}

	/**
	 * Obtiene el tipo de acuerdo al tipo enumerador
	 * "TipoIOperadorAplicacion".
	 * 
	 * @return Tipo de operacion
	 */
	public TipoIOperadorAplicacion getTipoOperacion() {
		// This reports the same operation type as the histogram operator.
		return TipoIOperadorAplicacion.OPERADOR_CARACTERIZACION_IMAGEN;
	}

	/**
	 * Inserta los parametros del operador.
	 * 
	 * @param parametros
	 *            Parametros de operador.
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		this.parametros = parametros;
	}

	/**
	 * Realiza la operacion del operador.
	 * 
	 * @return Resultado de la operacion.
	 */
	public Object operar() {
		// A new OperadorMedia is built on every call from the parameters last passed to
		// insertarParametros, so those must be inserted first. If none were, null is passed on.
		operador = new OperadorMedia(parametros);
		return operador.operar();
	}

	/**
	 * Crea la informacion del operador.
	 */
	private void crearInfoOperador() {
		// The mean declares exactly one input image, named "Imagen".
		ConjuntoInformacionImagenOperador imagenes = new ConjuntoInformacionImagenOperador();
		imagenes.insertarInformacionImagen(new InformacionImagenOperador(
				"Imagen", 100));

		this.infoOperador = new InfoOperadorAplicacion("Media",
				"Calcula la media de los píxeles de una región de la imagen",
				imagenes);
	}
}
