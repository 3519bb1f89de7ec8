/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.vista.operador.panelesOperadores.publico;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Panel de un operador sin parámetros: muestra su título y su mensaje.
 */
public class PanelInfoOperadorVacio extends PanelInfoOperador {

	public PanelInfoOperadorVacio(String titulo, String mensaje, Composite padre, int estilo) {
		super(padre, estilo);
		setLayout(new FillLayout());
		Group grupo = new Group(this, SWT.NONE);
		grupo.setText(titulo);
		grupo.setLayout(new FillLayout());
		new Label(grupo, SWT.NONE).setText(mensaje);
	}

	public void getParametros(ConjuntoParametroOperador parametros) {
	}

	public boolean validar(StringBuffer mensajesError) {
		return true;
	}
}
