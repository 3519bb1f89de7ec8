/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.modelo.caracterizacion.publico;

/**
 * Medida de caracterización de una imagen, con su descripción.
 */
public abstract class MC {
	protected String descripcion = "";

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	/** La medida como texto, con cada nivel sangrado según su profundidad */
	protected abstract String toString(String sangria);

	public String toString() {
		return toString("");
	}
}
