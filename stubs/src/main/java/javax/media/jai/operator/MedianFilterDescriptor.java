/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai.operator;

/**
 * Las formas de la operación "medianfilter".
 */
public class MedianFilterDescriptor {
	public static final MedianFilterShape MEDIAN_MASK_SQUARE = new MedianFilterShape(1);
	public static final MedianFilterShape MEDIAN_MASK_PLUS = new MedianFilterShape(2);
	public static final MedianFilterShape MEDIAN_MASK_X = new MedianFilterShape(3);
	public static final MedianFilterShape MEDIAN_MASK_SQUARE_SEPARABLE = new MedianFilterShape(4);
}
