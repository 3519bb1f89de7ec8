/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.libreriaimagenes.operador.publico;

/**
 * Operador de la librería de imágenes sobre dos imágenes (parámetros 100 y 101).
 */
public abstract class OperadorBinario {
	protected ConjuntoParametroOperador parametros;

	public OperadorBinario(ConjuntoParametroOperador parametros) {
		this.parametros = parametros;
	}

	public abstract Object operar();
}
