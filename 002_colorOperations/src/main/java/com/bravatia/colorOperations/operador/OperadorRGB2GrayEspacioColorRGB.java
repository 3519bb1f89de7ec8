package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;

import java.awt.color.ColorSpace;

/**
 * Operador de Conversion de imagen RGB a Gray dentro del espacio de color RGB.
 * 
 * 
 */
public class OperadorRGB2GrayEspacioColorRGB extends OperadorConversionColor {

	/**
	 * Indica el espacio de color Gray.
	 * 
	 */
	private ColorSpace CS_GRAY;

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
	 * Crea un nuevo operador de conversión de color de una imagen RGB a Gray
	 * dentro de la formulación del espacio de color RGB.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorRGB2GrayEspacioColorRGB(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorRGB2GrayEspacioColorRGB_IllegalArgumentException);
		}
		CS_GRAY = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		tipoDato = getTipoDato(ColorSpace.TYPE_RGB,
				(Integer) parametros.getParametro(PARAMETRO_TIPO_DATO).getValorParametro(),
				(Boolean) parametros.getParametro(PARAMETRO_ALFA).getValorParametro());
	}

	@Override
	public Object operar() {
		if (tipoDato == -1) {
			return conversion(imagenFuente, CS_GRAY);
		} else {
			return conversion(imagenFuente, CS_GRAY, tipoDato);
		}
	}

}
