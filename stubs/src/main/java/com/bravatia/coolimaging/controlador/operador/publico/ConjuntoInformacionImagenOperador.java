/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.controlador.operador.publico;

import java.util.Vector;

/**
 * Las imágenes de entrada de un operador, en el orden en que se insertan.
 */
public class ConjuntoInformacionImagenOperador extends Vector<InformacionImagenOperador> {

	public void insertarInformacionImagen(InformacionImagenOperador informacion) {
		add(informacion);
	}

	private static final long serialVersionUID = 1L;
}
