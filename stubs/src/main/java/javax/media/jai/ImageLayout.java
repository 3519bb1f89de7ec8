/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.image.ColorModel;
import java.awt.image.SampleModel;

/**
 * Modelo de color y de muestras que se pide para el resultado de una operación.
 */
public class ImageLayout {
	protected ColorModel modeloColor;
	protected SampleModel modeloMuestras;

	public ImageLayout setColorModel(ColorModel modeloColor) {
		this.modeloColor = modeloColor;
		return this;
	}

	public ImageLayout setSampleModel(SampleModel modeloMuestras) {
		this.modeloMuestras = modeloMuestras;
		return this;
	}
}
