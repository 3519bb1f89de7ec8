/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai.operator;

/**
 * Tipo de transposición, de los de TransposeDescriptor.
 */
public class TransposeType {
	protected int valor;

	TransposeType(int valor) {
		this.valor = valor;
	}

	public int getValue() {
		return valor;
	}
}
