/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.vista.operador.panelesOperadores.publico;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;

import org.eclipse.swt.widgets.Composite;

/**
 * Panel con los parámetros de un operador, que la aplicación muestra en su ventana.
 */
public abstract class PanelInfoOperador extends Composite implements IValidadorDatos {

	public PanelInfoOperador(Composite padre, int estilo) {
		super(padre, estilo);
	}

	/** Añade al conjunto los parámetros introducidos en el panel */
	public abstract void getParametros(ConjuntoParametroOperador parametros);
}
