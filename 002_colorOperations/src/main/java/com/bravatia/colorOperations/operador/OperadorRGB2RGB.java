package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;

import java.awt.color.ColorSpace;

/**
 * Operador de Conversion de imagen RGB a RGB.
 * 
 * 
 */
public class OperadorRGB2RGB extends OperadorConversionColor {

	/**
	 * Indica el espacio de color RGB.
	 * 
	 */
	private ColorSpace CS_RGB;

	/**
	 * La imagen a Convertir.
	 * 
	 */
	private Imagen imagenFuente;

	/**
	 * El tipo de dato
	 * 
	 */
	private int tipoDato;

	/**
	 * Crea un nuevo operador de conversión de color de una imagen RGB a RGB.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorRGB2RGB(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorRGB2RGB_IllegalArgumentException);
		}

		CS_RGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);
		tipoDato = getTipoDato(CS_RGB.getType(), (Integer) parametros.getParametro(PARAMETRO_TIPO_DATO).getValorParametro(),
				(Boolean) parametros.getParametro(PARAMETRO_ALFA).getValorParametro());
	}

	@Override
	public Object operar() {
		if (tipoDato == -1) {
			return new Imagen(imagenFuente);
		} else {
			return conversion(imagenFuente, CS_RGB, tipoDato);
		}
	}

}
