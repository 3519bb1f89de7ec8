package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.color.ColorSpace;
import java.awt.image.ComponentColorModel;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

/**
 * Operador de Conversion desde XYZ a RGB.
 * 
 * 
 */
public class OperadorXYZ2RGB extends OperadorUnario {

	/**
	 * Indica el espacio de color RGB.
	 * 
	 */
	private ColorSpace CS_RGB;

	/**
	 * Modelo de Color de salida.
	 * 
	 */
	private ComponentColorModel sistemaColorRGB;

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
	 * Crea un nuevo operador de conversión desde XYZ a RGB.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorXYZ2RGB(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorXYZ2RGB_IllegalArgumentException);
		}
		CS_RGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);
		int bits[] = imagenFuente.getColorModel().getComponentSize();
		// Con alfa, el tamaño de su componente, el último, sigue a los tres de color
		sistemaColorRGB = new ComponentColorModel(CS_RGB, imagenFuente.getColorModel().hasAlpha() ? new int[] { bits[0], bits[1], bits[2],
				bits[bits.length - 1] } : new int[] { bits[0], bits[1], bits[2] }, imagenFuente.getColorModel().hasAlpha(),
				imagenFuente.getColorModel().isAlphaPremultiplied(), imagenFuente.getColorModel().getTransparency(), imagenFuente
						.getColorModel().getTransferType());
	}

	@Override
	public Object operar() {
		parametrosJAI.addSource(imagenFuente);
		parametrosJAI.add(sistemaColorRGB);
		return new Imagen(JAI.create("colorconvert", parametrosJAI));
	}

}
