/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Point;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.SampleModel;

/**
 * Imagen que se escribe con setData.
 */
public class TiledImage extends PlanarImage {

	public TiledImage(int minX, int minY, int ancho, int alto, int origenMosaicoX, int origenMosaicoY,
			SampleModel modeloMuestras, ColorModel modeloColor) {
		super(Raster.createWritableRaster(modeloMuestras.createCompatibleSampleModel(ancho, alto),
				new Point(minX, minY)), modeloColor);
	}

	/** Copia los datos que caen dentro de la imagen, en sus mismas coordenadas */
	public void setData(Raster raster) {
		datos.setRect(raster);
	}
}
