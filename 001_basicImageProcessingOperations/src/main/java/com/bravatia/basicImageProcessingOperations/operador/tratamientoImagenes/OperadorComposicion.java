/*
 * Blends two images with one uniform opacity through the JAI composite operation. The constructor
 * builds a constant single-band alpha image the size of the first source and appends it as that
 * source's alpha. The first source (parameter 100) is then laid over the second (parameter 101)
 * each time operar runs, and the result is wrapped in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorBinario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;
import javax.media.jai.operator.CompositeDescriptor;

public class OperadorComposicion extends OperadorBinario
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();

	protected String nombreOperador = "composite";

	public final static int PARAMETRO_ALFA = 11;

	public OperadorComposicion(ConjuntoParametroOperador parametros)
	{
		super(parametros);

		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());
		this.parametrosJAI.addSource(
			parametros.getParametro(101).getValorParametro());

		// Constant alpha image the size of the first source
		ParameterBlock parametrosAlfa = new ParameterBlock();

		// Reading the size casts source 0 to Imagen, so the first source must be an Imagen; the
		// constant operation takes width and height as Float values.
		parametrosAlfa.add(new Float(((Imagen)this.parametrosJAI.getSource(0)).getWidth()));
		parametrosAlfa.add(new Float(((Imagen)this.parametrosJAI.getSource(0)).getHeight()));

		Float alfa = (Float)parametros.getParametro(PARAMETRO_ALFA).getValorParametro();

		// Converts the alpha fraction to an 8-bit level by truncation; for example, 0.5 gives
		// 127.5, which is stored as 127.
		Byte alfaByte = (byte)(255*alfa);

		parametrosAlfa.add(new Byte[]{alfaByte});

		PlanarImage imagenAlfa=JAI.create("constant", parametrosAlfa);

		this.parametrosJAI.add(imagenAlfa);

		// The remaining composite parameters, in order, are: no alpha for the second source, alpha
		// not premultiplied, and no alpha band in the destination.
		this.parametrosJAI.add(null);

		this.parametrosJAI.add(false);

		this.parametrosJAI.add(CompositeDescriptor.NO_DESTINATION_ALPHA);
	}
	
	public Object operar()
	{
		return new Imagen(JAI.create(this.nombreOperador,this.parametrosJAI));
	}
}
