package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;

/**
 * Escribe un vector en un GeneradorVector como el usuario: el número de componentes en el
 * spinner y cada valor como texto en su celda de la tabla.
 */
public class Vectores {

	public static void escribir(GeneradorVector generador, String... valores) {
		generador.spinnerNumComponentes.setSelection(valores.length);
		generador.spinnerNumComponentes.notifyListeners(SWT.Modify, new Event());
		for (int i = 0; i < valores.length; i++)
			generador.tablaVector.getModel().setValueAt(valores[i], 0, i);
	}
}
