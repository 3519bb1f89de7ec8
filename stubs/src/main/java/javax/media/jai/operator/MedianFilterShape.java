/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai.operator;

/**
 * Forma de la máscara del filtro de mediana, de las de MedianFilterDescriptor.
 */
public class MedianFilterShape {
	protected int valor;

	MedianFilterShape(int valor) {
		this.valor = valor;
	}

	public int getValue() {
		return valor;
	}
}
