/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Imagen de un solo mosaico, con su propio origen (que puede ser negativo tras una rotación) y
 * sus propiedades.
 */
public class PlanarImage implements RenderedImage {
	/** Los datos, con el origen de la imagen como origen del raster */
	protected WritableRaster datos;
	protected ColorModel modeloColor;
	protected Hashtable<String, Object> propiedades = new Hashtable<String, Object>();

	PlanarImage(WritableRaster datos, ColorModel modeloColor) {
		this.datos = datos;
		this.modeloColor = modeloColor;
	}

	/** Toma los datos, el modelo de color y las propiedades de cualquier RenderedImage */
	protected PlanarImage(RenderedImage imagen, boolean copiar) {
		if (imagen instanceof PlanarImage) {
			datos = ((PlanarImage) imagen).datos;
			propiedades.putAll(((PlanarImage) imagen).propiedades);
		} else if (imagen instanceof BufferedImage) {
			datos = ((BufferedImage) imagen).getRaster();
		} else {
			datos = imagen.copyData(null);
			copiar = false;
		}
		if (copiar)
			datos = copia(datos);
		modeloColor = imagen.getColorModel();
		String[] nombres = imagen.getPropertyNames();
		for (int i = 0; nombres != null && i < nombres.length; i++)
			setProperty(nombres[i], imagen.getProperty(nombres[i]));
	}

	static WritableRaster copia(Raster raster) {
		WritableRaster copia = raster.createCompatibleWritableRaster(raster.getMinX(), raster.getMinY(),
				raster.getWidth(), raster.getHeight());
		copia.setRect(raster);
		return copia;
	}

	public int getMinX() {
		return datos.getMinX();
	}

	public int getMinY() {
		return datos.getMinY();
	}

	public int getWidth() {
		return datos.getWidth();
	}

	public int getHeight() {
		return datos.getHeight();
	}

	public Rectangle getBounds() {
		return datos.getBounds();
	}

	public int getNumBands() {
		return datos.getNumBands();
	}

	public SampleModel getSampleModel() {
		return datos.getSampleModel();
	}

	public ColorModel getColorModel() {
		return modeloColor;
	}

	public Object getProperty(String nombre) {
		Object valor = propiedades.get(nombre);
		return valor == null ? Image.UndefinedProperty : valor;
	}

	public void setProperty(String nombre, Object valor) {
		if (valor != null && valor != Image.UndefinedProperty)
			propiedades.put(nombre, valor);
	}

	public String[] getPropertyNames() {
		return propiedades.isEmpty() ? null : propiedades.keySet().toArray(new String[0]);
	}

	public Vector<RenderedImage> getSources() {
		return null;
	}

	public int getNumXTiles() {
		return 1;
	}

	public int getNumYTiles() {
		return 1;
	}

	public int getMinTileX() {
		return 0;
	}

	public int getMinTileY() {
		return 0;
	}

	public int getTileWidth() {
		return getWidth();
	}

	public int getTileHeight() {
		return getHeight();
	}

	public int getTileGridXOffset() {
		return getMinX();
	}

	public int getTileGridYOffset() {
		return getMinY();
	}

	public Raster getTile(int x, int y) {
		return datos;
	}

	public Raster getData() {
		return copia(datos);
	}

	public Raster getData(Rectangle rectangulo) {
		return copia(datos.createChild(rectangulo.x, rectangulo.y, rectangulo.width, rectangulo.height,
				rectangulo.x, rectangulo.y, null));
	}

	public WritableRaster copyData(WritableRaster destino) {
		if (destino == null)
			return copia(datos);
		destino.setRect(datos);
		return destino;
	}

	/** La imagen llevada a (0,0), con su modelo de color o, si no casa con los datos, uno por bandas */
	public BufferedImage getAsBufferedImage() {
		WritableRaster raster = datos.createWritableTranslatedChild(0, 0);
		ColorModel modelo = modeloColor;
		if (modelo == null || !modelo.isCompatibleRaster(raster))
			modelo = Operaciones.modeloColor(raster.getSampleModel());
		return new BufferedImage(modelo, raster, modelo.isAlphaPremultiplied(), null);
	}
}
