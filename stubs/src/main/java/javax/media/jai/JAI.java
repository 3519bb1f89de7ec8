/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Dimension;
import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

/**
 * Crea las operaciones por su nombre.
 */
public class JAI {
	public static final RenderingHints.Key KEY_BORDER_EXTENDER = new Clave(1, BorderExtender.class);
	public static final RenderingHints.Key KEY_IMAGE_LAYOUT = new Clave(2, ImageLayout.class);

	/** Las imágenes de este sustituto son de un solo mosaico, del tamaño de la imagen: no hay nada que cambiar */
	public static void setDefaultTileSize(Dimension tamano) {
	}

	public static RenderedOp create(String nombre, ParameterBlock parametros) {
		return create(nombre, parametros, null);
	}

	public static RenderedOp create(String nombre, ParameterBlock parametros, RenderingHints hints) {
		return Operaciones.crear(nombre.toLowerCase(), parametros, hints);
	}

	private static class Clave extends RenderingHints.Key {
		private final Class<?> clase;

		Clave(int clave, Class<?> clase) {
			super(clave);
			this.clase = clase;
		}

		public boolean isCompatibleValue(Object valor) {
			return valor == null || clase.isInstance(valor);
		}
	}
}
