/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.controlador.operador.publico;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.widgets.Composite;

/**
 * Operador que la aplicación crea, muestra en su ventana y ejecuta.
 */
public interface IOperadorAplicacion {

	/** Tipos de operador: los de tratamiento devuelven una Imagen, los de caracterización una MC */
	public enum TipoIOperadorAplicacion {
		OPERADOR_TRATAMIENTO_IMAGEN, OPERADOR_CARACTERIZACION_IMAGEN
	}

	public PanelInfoOperador getPanelInfoOperador(Composite parent);

	public Object operar();

	public void insertarParametros(ConjuntoParametroOperador parametros);

	public TipoIOperadorAplicacion getTipoOperacion();

	public InfoOperadorAplicacion getInfoOperador();
}
