/*
 * Applies one per-pixel arithmetic operation between a single source image and a constant through
 * JAI. The constructor maps the operation code to a JAI operation name. It then fills a parameter
 * block with the source stored under parameter 100 and the constant stored under
 * PARAMETRO_CONSTANTE. operar runs that operation on each call and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorAritmeticoConstante extends OperadorUnario
{

	protected String nombreOperador;

	protected ParameterBlock parametrosJAI;

	public final static int PARAMETRO_TIPO_OPERACION = 11;

	public final static int PARAMETRO_CONSTANTE = 12;

	public final static int OPERACION_ARITMETICA_SUMA = 0;
	public final static int OPERACION_ARITMETICA_RESTA = 1;
	public final static int OPERACION_ARITMETICA_MULTIPLICACION = 2;
	public final static int OPERACION_ARITMETICA_DIVISION = 3;

	public OperadorAritmeticoConstante (ConjuntoParametroOperador parametros)
	{
		super(parametros);

		// An unknown code throws here, so a bad operation type fails when the operator is built
		// rather than later in operar.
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
	 * Codes 0 to 3 map to addconst, subtractconst, multiplyconst and dividebyconst; for example, 2
	 * gives multiplyconst, and any other value throws IllegalArgumentException.
	 */
	private String getNombreOperador (int tipoOperacion)
	{
		switch (tipoOperacion)
		{
			case OPERACION_ARITMETICA_SUMA:
				return "addconst";

			case OPERACION_ARITMETICA_RESTA:
				return "subtractconst";

			case OPERACION_ARITMETICA_MULTIPLICACION:
				return "multiplyconst";

			case OPERACION_ARITMETICA_DIVISION:
				return "dividebyconst";
		}

		throw new IllegalArgumentException("Unknown type of operation: "+tipoOperacion);
	}
}
