/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.libreriaimagenes.operador.publico;

import java.util.Vector;

/**
 * Los parámetros de una ejecución de un operador.
 */
public class ConjuntoParametroOperador {
	protected Vector<ParametroOperador> parametros = new Vector<ParametroOperador>();

	public void insertarParametro(ParametroOperador parametro) {
		parametros.add(parametro);
	}

	/** El primer parámetro con ese identificador, o null si no lo hay */
	public ParametroOperador getParametro(int identificador) {
		for (ParametroOperador parametro : parametros)
			if (parametro.getIdentificador() == identificador)
				return parametro;
		return null;
	}

	/** El valor del parámetro con ese identificador, o null si no lo hay */
	public Object getValorParametro(int identificador) {
		ParametroOperador parametro = getParametro(identificador);
		return parametro == null ? null : parametro.getValorParametro();
	}
}
