/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.libreriaimagenes.imagen.publico;

import java.awt.image.RenderedImage;

import javax.media.jai.PlanarImage;

/**
 * Imagen de la aplicación: una PlanarImage hecha de cualquier RenderedImage (una BufferedImage
 * leída de un fichero o el resultado de una operación), que las operaciones toman como fuente.
 */
public class Imagen extends PlanarImage {

	/** Comparte los datos de la imagen dada */
	public Imagen(RenderedImage imagen) {
		this(imagen, false);
	}

	/** Con copiar a cierto, la imagen tiene su propia copia de los datos */
	public Imagen(RenderedImage imagen, boolean copiar) {
		super(imagen, copiar);
	}
}
