/*
 * Clamps the pixel values of one source image between lower and upper thresholds using JAI clamp.
 * Unlike the other operators here, operar reads its parameters at call time and builds the
 * parameter block itself. When a threshold is null, it first runs OperadorExtremos over the same
 * source and takes the missing bound from the measured extremes.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorLimitacionExtremos extends OperadorUnario
{
	public final static int PARAMETRO_UMBRAL_MENOR = 110;

	public final static int PARAMETRO_UMBRAL_MAYOR = 111;

	public OperadorLimitacionExtremos (ConjuntoParametroOperador	parametros)
	{
		super(parametros);
	}

	public Object operar ()
	{
		Object umbralMenor = parametros.getValorParametro(PARAMETRO_UMBRAL_MENOR);

		Object umbralMayor  = parametros.getValorParametro(PARAMETRO_UMBRAL_MAYOR);

		// Missing thresholds default to the image's own extremes
		if (umbralMenor == null || umbralMayor == null)
		{
			ConjuntoParametroOperador parametrosExtremos= new ConjuntoParametroOperador();

			// Periods of 1 sample every pixel, so any bound filled in this way is the exact
			// minimum or maximum of each band.
			parametrosExtremos.insertarParametro(new ParametroOperador(
				OperadorExtremos.PARAMETRO_FACTOR_MUESTREO_X, 1));

			parametrosExtremos.insertarParametro(new ParametroOperador(
				OperadorExtremos.PARAMETRO_FACTOR_MUESTREO_Y, 1));

			parametrosExtremos.insertarParametro(new ParametroOperador(
				100,
				parametros.getParametro(100).getValorParametro()));


			double [][] extremos= (double[][]) new OperadorExtremos(parametrosExtremos).operar();

			if (umbralMenor == null)
			{
				// Row 0 of the extrema result holds the minimum of each band and row 1 the
				// maximum. For example, when only the upper threshold is given, the lower one
				// becomes the image's own minima, so no pixel is raised.
				umbralMenor= extremos[0];
			}

			if (umbralMayor == null)
			{
				umbralMayor= extremos[1];
			}
		}


		ParameterBlock parametrosJAI = new ParameterBlock();

		parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());

		parametrosJAI.add(umbralMenor);

		parametrosJAI.add(umbralMayor);

		return new Imagen(JAI.create("clamp",parametrosJAI));
	}
}
