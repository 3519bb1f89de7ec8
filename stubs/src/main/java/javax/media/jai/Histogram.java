/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

/**
 * Histograma por bandas: en cada una, numContenedores contenedores iguales entre bajo (incluido)
 * y alto (excluido).
 */
public class Histogram {
	protected int[][] contenedores;
	protected double[] bajos;
	protected double[] altos;

	Histogram(int[] numContenedores, double[] bajos, double[] altos) {
		contenedores = new int[numContenedores.length][];
		for (int b = 0; b < numContenedores.length; b++)
			contenedores[b] = new int[numContenedores[b]];
		this.bajos = bajos;
		this.altos = altos;
	}

	void contar(int banda, double valor) {
		int n = contenedores[banda].length;
		if (valor >= bajos[banda] && valor < altos[banda])
			contenedores[banda][Math.min(n - 1, (int) ((valor - bajos[banda]) * n / (altos[banda] - bajos[banda])))]++;
	}

	public int getNumBands() {
		return contenedores.length;
	}

	public int[] getBins(int banda) {
		return contenedores[banda];
	}

	/** Las medias calculadas de los contenedores, cada uno con el valor de su límite inferior */
	public double[] getMean() {
		double[] medias = new double[getNumBands()];
		for (int b = 0; b < medias.length; b++)
			medias[b] = momento(b, 0, 1);
		return medias;
	}

	public double[] getStandardDeviation() {
		double[] desviaciones = new double[getNumBands()];
		for (int b = 0; b < desviaciones.length; b++)
			desviaciones[b] = Math.sqrt(momento(b, momento(b, 0, 1), 2));
		return desviaciones;
	}

	private double momento(int banda, double centro, int orden) {
		int[] c = contenedores[banda];
		double ancho = (altos[banda] - bajos[banda]) / c.length;
		double suma = 0;
		long total = 0;
		for (int i = 0; i < c.length; i++) {
			suma += c[i] * Math.pow(bajos[banda] + i * ancho - centro, orden);
			total += c[i];
		}
		return suma / total;
	}
}
