package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;

/**
 * Operador de Conversion de los sistemas de color.
 * 
 * 
 */
public abstract class OperadorConversionColor extends OperadorUnario {

	/**
	 * ID del parametro para definir el tipo de dato.
	 * 
	 */
	public static final int PARAMETRO_TIPO_DATO = 110;

	/**
	 * ID del parametro para considerar el canal alfa.
	 * 
	 */
	public static final int PARAMETRO_ALFA = 111;

	/**
	 * Tipo de dato entero.
	 * 
	 */
	public static final int TIPO_INT = 0;

	/**
	 * Tipo de dato byte.
	 * 
	 */
	public static final int TIPO_BYTE = 1;

	/**
	 * Tipo de dato indefinido.
	 * 
	 */
	public static final int TIPO_INDEFINIDO = 2;

	/**
	 * Crea un nuevo operador de conversión de color.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorConversionColor(ConjuntoParametroOperador parametros) {
		super(parametros);
	}

	/**
	 * filtra el color de acuerdo al sistema de color especificado.
	 * 
	 * @param imagenFuente
	 *            La imagen a filtrar
	 * @param newColorSpace
	 *            El espacio de color nuevo
	 * 
	 * @return filtra el color de acuerdo al sistema de color especificado en un
	 *         buffer
	 */
	public static Imagen conversion(Imagen imagenFuente, ColorSpace newColorSpace) {
		BufferedImage bi = imagenFuente.getAsBufferedImage();
		ColorConvertOp theOp = new ColorConvertOp(newColorSpace, null);
		return new Imagen(theOp.filter(bi, null));
	}

	/**
	 * filtra el color de acuerdo al sistema de color especificado.
	 * 
	 * @param imagenFuente
	 *            La imagen a filtrar
	 * @param newColorSpace
	 *            El espacio de color nuevo
	 * @param bufferedType
	 *            La definición del tipo de dato a poner en el color imagen
	 *            transformada
	 * 
	 * @return filtra el color de acuerdo al sistema de color especificado un
	 *         buffer
	 */
	public static Imagen conversion(Imagen imagenFuente,
			ColorSpace newColorSpace, int bufferedType) {
        BufferedImage bi = imagenFuente.getAsBufferedImage();
        int width  = bi.getWidth();
        int height = bi.getHeight();

        ColorConvertOp theOp = new ColorConvertOp(newColorSpace, null);

        BufferedImage imagenDestino = new BufferedImage (width, height, bufferedType);

        theOp.filter (bi, imagenDestino);
		return new Imagen(imagenDestino);

	}

	/**
	 * Devuelve el tipo de dato segun la clase BufferedImage.
	 * 
	 * @param tipoEspacioColor
	 *            El tipo de espacio de color
	 * @param tipoDato
	 *            El tipo de dato
	 * @param canalAlfa
	 *            Define si debe considerarse el canal alfa
	 * 
	 * @return Un entero que define el tipo de dato según la clase
	 *         BufferedImage, o -1 si no esta definido
	 */
	public int getTipoDato(int tipoEspacioColor, int tipoDato, boolean canalAlfa) {
		switch (tipoEspacioColor) {
		case ColorSpace.TYPE_RGB:
			switch (tipoDato) {
			case TIPO_INT:
				if (canalAlfa)
					return BufferedImage.TYPE_INT_ARGB;
				else
					return BufferedImage.TYPE_INT_RGB;
			case TIPO_BYTE:
				if (canalAlfa)
					return BufferedImage.TYPE_4BYTE_ABGR;
				else
					return BufferedImage.TYPE_3BYTE_BGR;
			default:
				return -1;
			}
		case ColorSpace.TYPE_GRAY:
			switch (tipoDato) {
			case TIPO_INT:
				return BufferedImage.TYPE_USHORT_GRAY;
			case TIPO_BYTE:
				return BufferedImage.TYPE_BYTE_GRAY;
			default:
				return -1;
			}
		case ColorSpace.CS_sRGB:
			switch (tipoDato) {
			case TIPO_INT:
				if (canalAlfa)
					return BufferedImage.TYPE_INT_ARGB;
				else
					return BufferedImage.TYPE_INT_RGB;
			case TIPO_BYTE:
				if (canalAlfa)
					return BufferedImage.TYPE_4BYTE_ABGR;
				else
					return BufferedImage.TYPE_3BYTE_BGR;
			default:
				return -1;
			}
		case ColorSpace.CS_GRAY:
			switch (tipoDato) {
			case TIPO_INT:
				return BufferedImage.TYPE_USHORT_GRAY;
			case TIPO_BYTE:
				return BufferedImage.TYPE_BYTE_GRAY;
			default:
				return -1;
			}

		default:
			return -1;
		}
	}
}
