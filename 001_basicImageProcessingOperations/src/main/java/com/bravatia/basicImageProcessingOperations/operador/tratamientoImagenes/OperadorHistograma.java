/*
 * Computes a histogram of one source image with JAI histogram and returns the resulting Histogram
 * property instead of an image. The constructor fills the parameter block in the operation's
 * order: optional region of interest, X and Y sampling periods, number of bins, low values and
 * high values. operar creates the operation on each call and reads its "histogram" property.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class OperadorHistograma extends OperadorUnario
{
	protected String nombreOperador = "histogram";

	protected ParameterBlock parametrosJAI;

	/**
	 * Optional key: when getParametro returns null for it, a null region is passed and the whole
	 * image is counted.
	 */
	public final static int PARAMETRO_ROI = 10;

	public final static int PARAMETRO_FACTOR_MUESTREO_X = 11;

	public final static int PARAMETRO_FACTOR_MUESTREO_Y = 12;

	/**
	 * The bin count and the low and high value arrays are passed through unchanged; for example,
	 * 256 bins from 0 to 256 give each bin a width of 1.
	 */
	public final static int PARAMETRO_NUM_CONTENEDORES = 13;

	public final static int PARAMETRO_VALORES_MINIMOS = 14;

	public final static int PARAMETRO_VALORES_MAXIMOS = 15;

	public OperadorHistograma (ConjuntoParametroOperador parametros)
	{
		super(parametros);


		this.parametrosJAI = new ParameterBlock();

		this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());

		// The region of interest is optional. Without one, null takes its place, so the other
		// parameters keep their positions.
		ParametroOperador ROI = parametros.getParametro(PARAMETRO_ROI);
		
		if (ROI != null)
			this.parametrosJAI.add(ROI.getValorParametro());
		else
			this.parametrosJAI.add(null);

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_X).getValorParametro());

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_Y).getValorParametro());

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_NUM_CONTENEDORES).getValorParametro());

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_VALORES_MINIMOS).getValorParametro());

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_VALORES_MAXIMOS).getValorParametro());
	}

	public Object operar ()
	{
		RenderedOp resultado = JAI.create(this.nombreOperador, this.parametrosJAI);

		return resultado.getProperty("histogram");
	}
}
