/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

/**
 * Método de interpolación: vecino más cercano, bilineal, bicúbica o bicúbica de grado 2.
 */
public class Interpolation {
	public static final int INTERP_NEAREST = 0;
	public static final int INTERP_BILINEAR = 1;
	public static final int INTERP_BICUBIC = 2;
	public static final int INTERP_BICUBIC_2 = 3;

	protected int tipo;

	protected Interpolation(int tipo) {
		this.tipo = tipo;
	}

	public static Interpolation getInstance(int tipo) {
		if (tipo < INTERP_NEAREST || tipo > INTERP_BICUBIC_2)
			throw new IllegalArgumentException("Tipo de interpolación desconocido: " + tipo);
		return new Interpolation(tipo);
	}

	/** El valor en el punto (u, v), con los centros de los píxeles en coordenadas enteras */
	static double interpolar(Interpolation interpolacion, PlanarImage imagen, int banda, double u, double v,
			BorderExtender borde) {
		int tipo = interpolacion == null ? INTERP_NEAREST : interpolacion.tipo;
		if (tipo == INTERP_NEAREST)
			return BorderExtender.leer(borde, imagen, (int) Math.floor(u + 0.5), (int) Math.floor(v + 0.5), banda);
		int x0 = (int) Math.floor(u);
		int y0 = (int) Math.floor(v);
		// Bilineal: los 2x2 vecinos; bicúbicas: los 4x4, con el núcleo cúbico de parámetro a
		int desde = tipo == INTERP_BILINEAR ? 0 : -1;
		int hasta = tipo == INTERP_BILINEAR ? 1 : 2;
		double a = tipo == INTERP_BICUBIC ? -0.5 : -1.0;
		double valor = 0;
		for (int j = desde; j <= hasta; j++) {
			double pesoY = peso(tipo, a, v - (y0 + j));
			for (int i = desde; i <= hasta; i++)
				valor += pesoY * peso(tipo, a, u - (x0 + i)) * BorderExtender.leer(borde, imagen, x0 + i, y0 + j, banda);
		}
		return valor;
	}

	private static double peso(int tipo, double a, double d) {
		d = Math.abs(d);
		if (tipo == INTERP_BILINEAR)
			return 1 - d;
		if (d <= 1)
			return (a + 2) * d * d * d - (a + 3) * d * d + 1;
		if (d < 2)
			return a * d * d * d - 5 * a * d * d + 8 * a * d - 4 * a;
		return 0;
	}
}
