/*
 * Measures the minimum and maximum pixel value of each band of one source image with JAI extrema.
 * The constructor builds the parameter block once. operar creates the operation and returns its
 * "extrema" property instead of an image. OperadorLimitacionExtremos reads this property as a
 * double[2][bands] array, with minima in the first row and maxima in the second.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class  OperadorExtremos extends OperadorUnario
{
	protected ParameterBlock parametrosJAI;

	protected String nombreOperador = "extrema";

	public final static int PARAMETRO_FACTOR_MUESTREO_X = 10;

	public final static int PARAMETRO_FACTOR_MUESTREO_Y = 11;

	public OperadorExtremos (ConjuntoParametroOperador parametros)
	{		
		super(parametros);


		this.parametrosJAI = new ParameterBlock();

		this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());

		// A null region of interest means the whole image is scanned.
		this.parametrosJAI.add(null);

		// Sampling periods must be Integers; a period of 1 reads every pixel, and 2 reads every
		// other one.
		this.parametrosJAI.add(((Integer)parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_X).getValorParametro()).intValue());

		this.parametrosJAI.add(((Integer)parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_Y).getValorParametro()).intValue());
	}

	public Object operar ()
	{
		RenderedOp resultado = JAI.create(this.nombreOperador, this.parametrosJAI);

		return resultado.getProperty("extrema");
	}
}
