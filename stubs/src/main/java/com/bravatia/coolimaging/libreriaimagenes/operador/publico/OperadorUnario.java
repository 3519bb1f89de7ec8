/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.libreriaimagenes.operador.publico;

/**
 * Operador de la librería de imágenes sobre una imagen (parámetro 100).
 */
public abstract class OperadorUnario {
	protected ConjuntoParametroOperador parametros;

	public OperadorUnario(ConjuntoParametroOperador parametros) {
		this.parametros = parametros;
	}

	public abstract Object operar();
}
