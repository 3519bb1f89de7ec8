/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.utilidades.publico;

import org.eclipse.jface.window.Window;

/**
 * Datos globales de la aplicación.
 */
public class UtilidadesGlobales {
	private static Window ventanaPrincipal;

	/** La ventana principal, cuyo Shell es el padre de los diálogos */
	public static Window getVentanaPrincipal() {
		return ventanaPrincipal;
	}

	public static void setVentanaPrincipal(Window ventana) {
		ventanaPrincipal = ventana;
	}
}
