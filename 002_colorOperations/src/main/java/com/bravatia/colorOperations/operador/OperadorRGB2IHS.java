package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.Dimension;
import java.awt.image.ComponentColorModel;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.IHSColorSpace;
import javax.media.jai.JAI;

/**
 * Operador de Conversion desde RGB a IHS.
 * 
 * 
 */
public class OperadorRGB2IHS extends OperadorUnario {

	/**
	 * Indica el espacio de color IHS.
	 * 
	 */
	private IHSColorSpace CS_IHS;

	/**
	 * Modelo de Color de salida.
	 * 
	 */
	private ComponentColorModel sistemaColorIHS;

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
	 * Crea un nuevo operador de conversión desde RGB a IHS.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorRGB2IHS(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorRGB2IHS_IllegalArgumentException);
		}
		CS_IHS = IHSColorSpace.getInstance();
		int bits[] = imagenFuente.getColorModel().getComponentSize();
		// Con alfa, el tamaño de su componente, el último, sigue a los tres de color
		sistemaColorIHS = new ComponentColorModel(CS_IHS, imagenFuente.getColorModel().hasAlpha() ? new int[] { bits[0], bits[1], bits[2],
				bits[bits.length - 1] } : new int[] { bits[0], bits[1], bits[2] }, imagenFuente.getColorModel().hasAlpha(),
				imagenFuente.getColorModel().isAlphaPremultiplied(), imagenFuente.getColorModel().getTransparency(), imagenFuente
						.getColorModel().getTransferType());
	}

	@Override
	public Object operar() {
		JAI.setDefaultTileSize(new Dimension(imagenFuente.getTileWidth(), imagenFuente.getTileHeight()));
		parametrosJAI.addSource(imagenFuente);
		parametrosJAI.add(sistemaColorIHS);
		return new Imagen(JAI.create("colorconvert", parametrosJAI));
	}

}
