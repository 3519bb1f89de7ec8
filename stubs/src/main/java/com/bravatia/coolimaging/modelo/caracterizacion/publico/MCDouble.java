/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.modelo.caracterizacion.publico;

/**
 * Medida de un valor real.
 */
public class MCDouble extends MC {
	protected double valor;

	public MCDouble(double valor) {
		this.valor = valor;
	}

	public double getValor() {
		return valor;
	}

	protected String toString(String sangria) {
		return sangria + (descripcion.isEmpty() ? "" : descripcion + ": ") + valor;
	}
}
