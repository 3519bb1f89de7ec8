/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai.operator;

/**
 * Los valores de la operación "composite".
 */
public class CompositeDescriptor {
	/** El resultado no lleva canal alfa */
	public static final int NO_DESTINATION_ALPHA = 0;
}
