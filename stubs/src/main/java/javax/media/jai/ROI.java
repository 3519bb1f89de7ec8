/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.util.function.BiPredicate;

/**
 * Región de interés: los píxeles no nulos de la primera banda de una imagen.
 */
public class ROI {
	protected PlanarImage mascara;

	protected ROI() {
	}

	public ROI(RenderedImage imagen) {
		mascara = Operaciones.fuente(imagen);
	}

	public PlanarImage getAsImage() {
		return mascara;
	}

	public Rectangle getBounds() {
		return mascara.getBounds();
	}

	public boolean contains(int x, int y) {
		return mascara.getBounds().contains(x, y) && mascara.datos.getSample(x, y, 0) != 0;
	}

	/** Los píxeles que están en las dos regiones */
	public ROI intersect(ROI otra) {
		ROI comun = this;
		return new ROI(crearMascara(getBounds().intersection(otra.getBounds()),
				(x, y) -> comun.contains(x, y) && otra.contains(x, y)));
	}

	public ROI transform(AffineTransform transformacion) {
		return new ROI(Operaciones.geometrica(getAsImage(), transformacion, null, null));
	}

	/** Imagen de bytes sobre el rectángulo, con 1 donde se cumple la condición */
	static PlanarImage crearMascara(Rectangle rectangulo, BiPredicate<Integer, Integer> dentro) {
		WritableRaster datos = Raster.createBandedRaster(DataBuffer.TYPE_BYTE, Math.max(1, rectangulo.width),
				Math.max(1, rectangulo.height), 1, new Point(rectangulo.x, rectangulo.y));
		for (int y = rectangulo.y; y < rectangulo.y + rectangulo.height; y++)
			for (int x = rectangulo.x; x < rectangulo.x + rectangulo.width; x++)
				datos.setSample(x, y, 0, dentro.test(x, y) ? 1 : 0);
		return new PlanarImage(datos, Operaciones.modeloColor(datos.getSampleModel()));
	}
}
