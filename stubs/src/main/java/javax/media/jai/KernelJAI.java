/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

/**
 * Kernel de convolución: ancho por alto valores por filas, con su origen.
 */
public class KernelJAI {
	protected int ancho;
	protected int alto;
	protected int origenX;
	protected int origenY;
	protected float[] datos;

	/** Con el origen en el centro */
	public KernelJAI(int ancho, int alto, float[] datos) {
		this(ancho, alto, ancho / 2, alto / 2, datos);
	}

	public KernelJAI(int ancho, int alto, int origenX, int origenY, float[] datos) {
		if (datos.length < ancho * alto)
			throw new IllegalArgumentException("El kernel necesita " + ancho * alto + " valores");
		this.ancho = ancho;
		this.alto = alto;
		this.origenX = origenX;
		this.origenY = origenY;
		this.datos = datos.clone();
	}

	/** Separable: la fila r es datosV[r] por datosH */
	public KernelJAI(int ancho, int alto, int origenX, int origenY, float[] datosH, float[] datosV) {
		this(ancho, alto, origenX, origenY, new float[ancho * alto]);
		for (int r = 0; r < alto; r++)
			for (int c = 0; c < ancho; c++)
				datos[r * ancho + c] = datosV[r] * datosH[c];
	}

	public int getWidth() {
		return ancho;
	}

	public int getHeight() {
		return alto;
	}

	public int getXOrigin() {
		return origenX;
	}

	public int getYOrigin() {
		return origenY;
	}

	public float[] getKernelData() {
		return datos.clone();
	}
}
