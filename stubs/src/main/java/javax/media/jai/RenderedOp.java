/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

/**
 * El resultado de JAI.create.
 */
public class RenderedOp extends PlanarImage {

	RenderedOp(WritableRaster datos, ColorModel modeloColor) {
		super(datos, modeloColor);
	}
}
