/*
 * Convolves one source image with a kernel through JAI convolve. The constructor puts the source
 * from parameter 100 and the kernel from PARAMETRO_KERNEL in the parameter block. It turns the
 * border method into a KEY_BORDER_EXTENDER rendering hint. operar hands both to JAI.create on each
 * call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorFiltrado extends OperadorUnario
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();
		
	protected RenderingHints hints;

	protected String nombreOperador = "convolve";

	public final static int PARAMETRO_KERNEL=10;

	public final static int PARAMETRO_METODO_BORDE=11;

	public OperadorFiltrado(ConjuntoParametroOperador parametros)
	{
		super(parametros);	

		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());						

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_KERNEL).getValorParametro());

		// The border method becomes the extender hint, which decides how pixels outside the source
		// are supplied when the kernel reaches past an edge.
		this.hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, 
			parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
	}

	public Object operar()
	{
		return new Imagen(JAI.create(nombreOperador, this.parametrosJAI, this.hints));
	}
}
