package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;

/**
 * Maneja los controles de utilidades como el usuario: escribe un vector en un GeneradorVector
 * (el número de componentes en el spinner y cada valor como texto en su celda) y elige una
 * opción de los selectores.
 */
public class Controles {

	public static void escribir(GeneradorVector generador, String... valores) {
		generador.spinnerNumComponentes.setSelection(valores.length);
		generador.spinnerNumComponentes.notifyListeners(SWT.Modify, new Event());
		for (int i = 0; i < valores.length; i++)
			generador.tablaVector.getModel().setValueAt(valores[i], 0, i);
	}

	public static void elegir(SelectorMetodoInterpolacion selector, int opcion) {
		selector.listaMetodos.select(opcion);
	}

	public static void elegir(SelectorMetodoTratamientoBorde selector, int opcion) {
		selector.listaMetodos.select(opcion);
	}
}
