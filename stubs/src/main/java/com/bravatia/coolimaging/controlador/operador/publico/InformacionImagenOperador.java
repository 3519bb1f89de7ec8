/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.controlador.operador.publico;

/**
 * Una imagen de entrada de un operador: su descripción y el identificador de su parámetro.
 */
public class InformacionImagenOperador {
	protected String descripcion;
	protected int identificador;

	public InformacionImagenOperador(String descripcion, int identificador) {
		this.descripcion = descripcion;
		this.identificador = identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public int getIdentificador() {
		return identificador;
	}
}
