/*
 * Applies a bitwise AND, OR or XOR between each pixel of one source image and a constant through
 * JAI. The constructor converts the operation code into a JAI operation name. It then fills the
 * parameter block with the source from parameter 100 and the constant from PARAMETRO_CONSTANTE.
 * operar runs the operation on each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorLogicoConstante extends OperadorUnario
{
	protected String nombreOperador;

	protected ParameterBlock parametrosJAI;

	public final static int PARAMETRO_TIPO_OPERACION = 11;

	public final static int PARAMETRO_CONSTANTE = 12;

	public final static int OPERACION_LOGICA_AND = 0;
	public final static int OPERACION_LOGICA_OR = 1;
	public final static int OPERACION_LOGICA_XOR = 2;

	public OperadorLogicoConstante (ConjuntoParametroOperador parametros)
	{
		super(parametros);

		// An unknown operation code throws here, before the parameter block is built.
		this.nombreOperador = this.getNombreOperador(((Integer)parametros.getParametro(
			PARAMETRO_TIPO_OPERACION).getValorParametro()).intValue());


		this.parametrosJAI = new ParameterBlock();

		this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());

		this.parametrosJAI.add(parametros.getParametro(PARAMETRO_CONSTANTE).getValorParametro());
	}

	public Object operar ()
	{
		return new Imagen(JAI.create(this.nombreOperador, this.parametrosJAI));
	}

	/**
	 * Codes 0, 1 and 2 map to andconst, orconst and xorconst; any other value throws
	 * IllegalArgumentException.
	 */
	private String getNombreOperador (int tipoOperacion)
	{
		switch (tipoOperacion)
		{
			case OPERACION_LOGICA_AND:
				return "andconst";

			case OPERACION_LOGICA_OR:
				return "orconst";

			case OPERACION_LOGICA_XOR:
				return "xorconst";
		}

		throw new IllegalArgumentException("Unknown type of operation: "+tipoOperacion);
	}
}
