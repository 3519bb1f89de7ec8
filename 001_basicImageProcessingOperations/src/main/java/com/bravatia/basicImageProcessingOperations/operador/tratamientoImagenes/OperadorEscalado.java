/*
 * Resizes one source image with JAI scale. The constructor fills the parameter block in the order
 * the scale operation expects: X factor, Y factor, X and Y translation, then interpolation. It
 * keeps the border method as a border-extender rendering hint. operar passes both to JAI.create on
 * each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorEscalado extends OperadorUnario
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();
		
	private RenderingHints hints;
	
	protected String nombreOperador = "scale";

	public final static int PARAMETRO_FACTOR_ESCALADO_X=10;

	public final static int PARAMETRO_FACTOR_ESCALADO_Y=11;

	public final static int PARAMETRO_METODO_INTERPOLACION=12;

	public final static int PARAMETRO_METODO_BORDE=14;

	public OperadorEscalado(ConjuntoParametroOperador parametros)
	{
		super(parametros);

		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_FACTOR_ESCALADO_X).getValorParametro());
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_FACTOR_ESCALADO_Y).getValorParametro());
		// Translation is fixed at zero on both axes, so the scaled image keeps its origin; for
		// example, a factor of 2 maps source pixel (10, 5) to (20, 10).
		this.parametrosJAI.add(0.0F);
		this.parametrosJAI.add(0.0F);
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_METODO_INTERPOLACION).getValorParametro());
    	hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
	}
	
	public Object operar()
	{
		return new Imagen(JAI.create(this.nombreOperador,this.parametrosJAI,hints));
	}
}
