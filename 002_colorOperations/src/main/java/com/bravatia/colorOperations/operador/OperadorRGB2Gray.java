package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;

import java.awt.color.ColorSpace;

/**
 * Operador de Conversion de imagen RGB a Gray.
 * 
 * 
 */
public class OperadorRGB2Gray extends OperadorConversionColor {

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
	 * Crea un nuevo operador de conversión de color de una imagen RGB a Gray.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorRGB2Gray(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorRGB2Gray_IllegalArgumentException);
		}
		CS_GRAY = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		tipoDato = getTipoDato(CS_GRAY.getType(), (Integer) parametros.getParametro(PARAMETRO_TIPO_DATO).getValorParametro(), false);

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
