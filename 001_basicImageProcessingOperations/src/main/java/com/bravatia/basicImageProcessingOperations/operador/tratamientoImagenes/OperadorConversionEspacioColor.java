/*
 * Converts one source image to another color space using JAI colorconvert. The constructor places
 * the source from parameter 100 and the target color model from PARAMETRO_ESPACIO_COLOR_DESTINO in
 * a parameter block. operar runs the conversion on each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorConversionEspacioColor extends OperadorUnario
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();
		
	protected String nombreOperador = "colorconvert";

	public final static int PARAMETRO_ESPACIO_COLOR_DESTINO = 10;

	public OperadorConversionEspacioColor(ConjuntoParametroOperador parametros)
	{
		super(parametros);	

		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());
						
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_ESPACIO_COLOR_DESTINO).getValorParametro());
	}
	
	public Object operar()
	{
		return new Imagen(JAI.create(this.nombreOperador,this.parametrosJAI));
	}
}
