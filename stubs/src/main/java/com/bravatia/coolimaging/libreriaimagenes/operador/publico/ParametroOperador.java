/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.libreriaimagenes.operador.publico;

/**
 * Un parámetro de un operador: su identificador y su valor.
 */
public class ParametroOperador {
	protected int identificador;
	protected Object valor;

	public ParametroOperador(int identificador, Object valor) {
		this.identificador = identificador;
		this.valor = valor;
	}

	public int getIdentificador() {
		return identificador;
	}

	public Object getValorParametro() {
		return valor;
	}
}
