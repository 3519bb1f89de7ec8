/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.controlador.operador.publico;

/**
 * Nombre, descripción e imágenes de entrada de un operador.
 */
public class InfoOperadorAplicacion {
	protected String nombre;
	protected String descripcion;
	protected ConjuntoInformacionImagenOperador imagenes;

	public InfoOperadorAplicacion(String nombre, String descripcion, ConjuntoInformacionImagenOperador imagenes) {
		this.nombre = nombre;
		this.descripcion = descripcion;
		this.imagenes = imagenes;
	}

	public String getNombre() {
		return nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public ConjuntoInformacionImagenOperador getImagenes() {
		return imagenes;
	}
}
