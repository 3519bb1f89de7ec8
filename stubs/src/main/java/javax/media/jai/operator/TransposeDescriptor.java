/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai.operator;

/**
 * Los tipos de la operación "transpose".
 */
public class TransposeDescriptor {
	public static final TransposeType FLIP_VERTICAL = new TransposeType(0);
	public static final TransposeType FLIP_HORIZONTAL = new TransposeType(1);
	public static final TransposeType FLIP_DIAGONAL = new TransposeType(2);
	public static final TransposeType FLIP_ANTIDIAGONAL = new TransposeType(3);
	public static final TransposeType ROTATE_90 = new TransposeType(4);
	public static final TransposeType ROTATE_180 = new TransposeType(5);
	public static final TransposeType ROTATE_270 = new TransposeType(6);
}
