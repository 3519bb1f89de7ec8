/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

/**
 * Qué valor tienen los píxeles de fuera de la imagen: cero, el borde copiado, el reflejo o la
 * imagen repetida.
 */
public class BorderExtender {
	public static final int BORDER_ZERO = 0;
	public static final int BORDER_COPY = 2;
	public static final int BORDER_REFLECT = 3;
	public static final int BORDER_WRAP = 4;

	protected int tipo;

	protected BorderExtender(int tipo) {
		this.tipo = tipo;
	}

	/** El código 1, el borde constante, no se crea aquí: necesita su valor */
	public static BorderExtender createInstance(int tipo) {
		if (tipo < BORDER_ZERO || tipo > BORDER_WRAP || tipo == 1)
			throw new IllegalArgumentException("Tipo de borde desconocido: " + tipo);
		return new BorderExtender(tipo);
	}

	/** La muestra (x, y) de la banda, dentro o fuera de la imagen; sin extensor, cero fuera */
	static double leer(BorderExtender borde, PlanarImage imagen, int x, int y, int banda) {
		int ix = borde == null ? x : borde.ajustar(x, imagen.getMinX(), imagen.getWidth());
		int iy = borde == null ? y : borde.ajustar(y, imagen.getMinY(), imagen.getHeight());
		if (!imagen.datos.getBounds().contains(ix, iy))
			return 0;
		return imagen.datos.getSampleDouble(ix, iy, banda);
	}

	private int ajustar(int c, int minimo, int tam) {
		int r = c - minimo;
		if (r >= 0 && r < tam)
			return c;
		switch (tipo) {
			case BORDER_COPY:
				return minimo + Math.max(0, Math.min(tam - 1, r));
			case BORDER_REFLECT:
				r = Math.floorMod(r, 2 * tam);
				return minimo + (r < tam ? r : 2 * tam - 1 - r);
			case BORDER_WRAP:
				return minimo + Math.floorMod(r, tam);
			default:
				return c;
		}
	}
}
