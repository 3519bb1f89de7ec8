/*
 * Shears one source image through JAI affine. The constructor builds a shear AffineTransform from
 * the two inclination values and adds it, then the interpolation method, to the parameter block.
 * It keeps the border method as a KEY_BORDER_EXTENDER rendering hint. operar applies the transform
 * on each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorInclinacion extends OperadorUnario 
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();
		
	protected RenderingHints hints;
	
	protected String nombreOperador="affine";

	public final static int PARAMETRO_INCLINACION_X=10;

	public final static int PARAMETRO_INCLINACION_Y=11;

	public final static int PARAMETRO_METODO_BORDE=12;

	public final static int PARAMETRO_METODO_INTERPOLACION=13;

	public OperadorInclinacion (ConjuntoParametroOperador parametros)
	{
		super(parametros);
		
		this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
		
		// getShearInstance(shx, shy) maps (x, y) to (x + shx·y, y + shy·x), and the
		// PARAMETRO_INCLINACION_Y value is passed as shx; for example, shx = 0.5 moves point (0,
		// 10) to (5, 10). Both values must be Float.
		AffineTransform transformacion = AffineTransform.getShearInstance(
			(Float)parametros.getParametro(PARAMETRO_INCLINACION_Y).getValorParametro(),
			(Float)parametros.getParametro(PARAMETRO_INCLINACION_X).getValorParametro());

		this.parametrosJAI.add(transformacion);
		
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_METODO_INTERPOLACION).getValorParametro());

		this.hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, 
			parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
	}
	
	public Object operar()
	{
    	return new Imagen(JAI.create(this.nombreOperador, this.parametrosJAI,hints));
	}
}
