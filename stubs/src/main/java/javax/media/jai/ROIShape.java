/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

/**
 * Región de interés dada por una forma: los píxeles cuyo centro cae dentro de ella.
 */
public class ROIShape extends ROI {
	protected Shape forma;

	public ROIShape(Shape forma) {
		this.forma = forma;
	}

	public PlanarImage getAsImage() {
		return crearMascara(getBounds(), (x, y) -> contains(x, y));
	}

	public Rectangle getBounds() {
		return forma.getBounds();
	}

	public boolean contains(int x, int y) {
		return forma.contains(x + 0.5, y + 0.5);
	}

	public ROI intersect(ROI otra) {
		if (!(otra instanceof ROIShape))
			return super.intersect(otra);
		Area area = new Area(forma);
		area.intersect(new Area(((ROIShape) otra).forma));
		return new ROIShape(area);
	}

	public ROI transform(AffineTransform transformacion) {
		return new ROIShape(transformacion.createTransformedShape(forma));
	}
}
