/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.vista.operador.panelesOperadores.publico;

/**
 * Un control cuyos datos se validan antes de usarlos.
 */
public interface IValidadorDatos {

	/** Cierto si los datos son correctos; si no, añade los mensajes de error */
	public boolean validar(StringBuffer mensajesError);
}
