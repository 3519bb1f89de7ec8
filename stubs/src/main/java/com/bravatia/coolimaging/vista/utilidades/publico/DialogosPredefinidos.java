/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.vista.utilidades.publico;

import com.bravatia.coolimaging.utilidades.publico.UtilidadesGlobales;

import org.eclipse.jface.dialogs.MessageDialog;

/**
 * Diálogos de uso común.
 */
public class DialogosPredefinidos {

	/** Muestra un mensaje de error sobre la ventana principal */
	public static void DialogoError(String titulo, String mensaje) {
		MessageDialog.openError(UtilidadesGlobales.getVentanaPrincipal() == null ? null
				: UtilidadesGlobales.getVentanaPrincipal().getShell(), titulo, mensaje);
	}
}
