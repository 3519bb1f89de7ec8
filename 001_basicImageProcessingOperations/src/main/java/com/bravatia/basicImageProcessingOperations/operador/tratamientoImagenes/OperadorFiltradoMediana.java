/*
 * Applies a median filter to one source image through JAI medianfilter. The constructor converts
 * the integer shape code into one of JAI's four mask shapes. It adds the shape and then the mask
 * size to the parameter block, in that order, and wraps the border method in a KEY_BORDER_EXTENDER
 * hint. operar runs the filter on each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.operator.MedianFilterDescriptor;
import javax.media.jai.operator.MedianFilterShape;

public class OperadorFiltradoMediana extends OperadorUnario
{
	protected ParameterBlock parametrosJAI = new ParameterBlock();

	protected String nombreOperador = "medianfilter";

	private RenderingHints hints;
	
	/**
	 * These keys use 110 to 112, unlike the keys from 10 upward used by the other operators here,
	 * so callers must use these constants.
	 */
	public final static int PARAMETRO_TAMANO_FILTRO=110;

	public final static int PARAMETRO_FORMA_FILTRO=111;

	public final static int PARAMETRO_METODO_BORDE=112;


	public final static int FORMA_FILTRO_SUMA=0;
	public final static int FORMA_FILTRO_EQUIS=1;
	public final static int FORMA_FILTRO_CUADRADO=2;
	public final static int FORMA_FILTRO_CUADRADO_SEPARABLE=3;
		
	public OperadorFiltradoMediana(ConjuntoParametroOperador parametros)
	{
		super(parametros);

		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());
						
		// The shape value must be a non-null Integer because it is unboxed for the conversion; an
		// unknown code throws while the operator is being built.
		MedianFilterShape formaFiltro=transformarDeEnteroAFilterShape(
			(Integer)parametros.getParametro(PARAMETRO_FORMA_FILTRO).getValorParametro());
		
		this.parametrosJAI.add(formaFiltro);
		
		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_TAMANO_FILTRO).getValorParametro());	

		this.hints= new RenderingHints(JAI.KEY_BORDER_EXTENDER, 
			parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
	}
	
	public Object operar()
	{
		return new Imagen(JAI.create(this.nombreOperador,this.parametrosJAI, this.hints));
	}
	
	/**
	 * Maps 0 to the plus mask, 1 to the X mask, 2 to the square mask and 3 to the separable square
	 * mask; for example, 2 gives MEDIAN_MASK_SQUARE.
	 */
	private MedianFilterShape transformarDeEnteroAFilterShape(int entero)
	{
		switch (entero)
		{
			case FORMA_FILTRO_SUMA:
				return MedianFilterDescriptor.MEDIAN_MASK_PLUS;
				
			case FORMA_FILTRO_EQUIS:
				return MedianFilterDescriptor.MEDIAN_MASK_X;
			
			case FORMA_FILTRO_CUADRADO:
				return MedianFilterDescriptor.MEDIAN_MASK_SQUARE;
				
			case FORMA_FILTRO_CUADRADO_SEPARABLE:
				return MedianFilterDescriptor.MEDIAN_MASK_SQUARE_SEPARABLE;
		}
		
		throw new IllegalArgumentException("No se reconoce el tipo de forma del filtro de mediana");
	}
}
