package com.bravatia.imageCharacterizingOperations.operador.panelesOperadores.utilidades;

/**
 * Contiene constantes que son comunes a todo el paquete de operadores
 *
 */
public class ConstantesGlobales {

	/**
	 * Anchura por defecto que toma un campo de texto de una linea.
	 */
	public static final int ANCHO_PREDETERMINADO_CAMPO_TEXTO = 80;

	/**
	 * Anchura por defecto que toma una lista desplegable.
	 */
	public static final int ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE = 80;
	
}
