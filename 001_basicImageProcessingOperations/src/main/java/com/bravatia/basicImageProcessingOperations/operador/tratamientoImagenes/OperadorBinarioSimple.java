/*
 * Combines two source images pixel by pixel with one of ten JAI binary operations. The constructor
 * stores the sources found under parameters 100 and 101, in that order. It also converts the
 * numeric operator code under PARAMETRO_TIPO_OPERADOR_BINARIO into a JAI operation name. operar
 * runs that operation each time it is called and wraps the result in an Imagen.
 */
package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorBinario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorBinarioSimple extends OperadorBinario
{
	/**
	 * Holds only the two sources, because the constructor adds no extra parameters for any of the
	 * chosen operations.
	 */
	protected ParameterBlock parametrosJAI = new ParameterBlock();
		
	protected String nombreOperador;

	/**
	 * Key whose value must be an Integer, since the constructor casts it before unboxing.
	 */
	public final static int PARAMETRO_TIPO_OPERADOR_BINARIO = 11;

	public final static int ID_OPERADOR_BINARIO_AND = 0;
	public final static int ID_OPERADOR_BINARIO_OR=1;
	public final static int ID_OPERADOR_BINARIO_XOR=2;
	public final static int ID_OPERADOR_BINARIO_SUMA=3;
	public final static int ID_OPERADOR_BINARIO_DIVISION=4;
	public final static int ID_OPERADOR_BINARIO_MULTIPLICACION=5;
	public final static int ID_OPERADOR_BINARIO_DIFERENCIA=6;
	public final static int ID_OPERADOR_BINARIO_MINIMO=7;
	public final static int ID_OPERADOR_BINARIO_MAXIMO=8;
	public final static int ID_OPERADOR_BINARIO_SUPERPOSICION=9;

	public OperadorBinarioSimple(ConjuntoParametroOperador parametros)
	{
		super(parametros);	

		// Source order matters for the operations that are not symmetric: subtract and divide take
		// the first source as the left operand, and overlay draws the second source on top of the
		// first.
		this.parametrosJAI.addSource(
			parametros.getParametro(100).getValorParametro());
		this.parametrosJAI.addSource(
			parametros.getParametro(101).getValorParametro());
				
		int tipoOperadorBinario =((Integer) parametros.getParametro(PARAMETRO_TIPO_OPERADOR_BINARIO).getValorParametro()).intValue();

		this.nombreOperador = convertirNombre(tipoOperadorBinario);
	}
	
	public Object operar()
	{
		return new Imagen(JAI.create(this.nombreOperador,this.parametrosJAI));
	}
	
	/**
	 * Translates a code from 0 to 9 into a JAI operation name; for example, 6 gives subtract and 9
	 * gives overlay, and any other value throws IllegalArgumentException.
	 */
	private String convertirNombre(int idOperador)
	{

		String nombreOperador;

		switch(idOperador)
		{
			case ID_OPERADOR_BINARIO_AND:
						nombreOperador="and";
						break;

			case ID_OPERADOR_BINARIO_OR:
						nombreOperador="or";
						break;

			case ID_OPERADOR_BINARIO_XOR:
						nombreOperador="xor";
						break;

			case ID_OPERADOR_BINARIO_SUMA:
						nombreOperador="add";
						break;

			case ID_OPERADOR_BINARIO_DIVISION:
						nombreOperador="divide";
						break;

			case ID_OPERADOR_BINARIO_MULTIPLICACION:
						nombreOperador="multiply";
						break;

			case ID_OPERADOR_BINARIO_DIFERENCIA:
						nombreOperador="subtract";
						break;

			case ID_OPERADOR_BINARIO_MINIMO:
						nombreOperador="min";
						break;

			case ID_OPERADOR_BINARIO_MAXIMO:
						nombreOperador="max";
						break;

			case ID_OPERADOR_BINARIO_SUPERPOSICION:
						nombreOperador="overlay";
						break;

			default:
						throw new IllegalArgumentException(
							"El identificador de operador binario recibido ("
								+idOperador+") es desconocido");
		}
		
		return nombreOperador;
	}
}
