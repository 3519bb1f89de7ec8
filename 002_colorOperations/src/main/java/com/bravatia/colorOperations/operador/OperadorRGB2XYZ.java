package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.color.ColorSpace;
import java.awt.image.ComponentColorModel;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

/**
 * Operador de Conversion desde RGB a XYZ.
 * 
 * 
 */
public class OperadorRGB2XYZ extends OperadorUnario {

	/**
	 * Indica el espacio de color XYZ.
	 * 
	 */
	private ColorSpace CS_XYZ;

	/**
	 * Modelo de Color de salida.
	 * 
	 */
	private ComponentColorModel sistemaColorXYZ;

	/**
	 * La imagen a Convertir.
	 * 
	 */
	private Imagen imagenFuente;

	/**
	 * ParameterBlock para Java Advanced Image
	 * 
	 */
	protected ParameterBlock parametrosJAI = new ParameterBlock();

	/**
	 * Crea un nuevo operador de conversión desde RGB a XYZ.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorRGB2XYZ(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorRGB2XYZ_IllegalArgumentException);
		}
		CS_XYZ = ColorSpace.getInstance(ColorSpace.CS_CIEXYZ);
		int bits[] = imagenFuente.getColorModel().getComponentSize();
		// Con alfa, el tamaño de su componente, el último, sigue a los tres de color
		sistemaColorXYZ = new ComponentColorModel(CS_XYZ, imagenFuente.getColorModel().hasAlpha() ? new int[] { bits[0], bits[1], bits[2],
				bits[bits.length - 1] } : new int[] { bits[0], bits[1], bits[2] }, imagenFuente.getColorModel().hasAlpha(),
				imagenFuente.getColorModel().isAlphaPremultiplied(), imagenFuente.getColorModel().getTransparency(), imagenFuente
						.getColorModel().getTransferType());
	}

	@Override
	public Object operar() {
		parametrosJAI.addSource(imagenFuente);
		parametrosJAI.add(sistemaColorXYZ);
		return new Imagen(JAI.create("colorconvert", parametrosJAI));
	}

}
