/*
 * Sustituto de la aplicación anfitriona (no publicada): solo lo que llaman los operadores.
 */
package com.bravatia.coolimaging.modelo.caracterizacion.publico;

/**
 * Medida compuesta de otras medidas.
 */
public class MCArray extends MC {
	protected MC[] elementos;

	public MCArray(int numElementos) {
		elementos = new MC[numElementos];
	}

	/** Un MCDouble por valor */
	public MCArray(double[] valores) {
		this(valores.length);
		for (int i = 0; i < valores.length; i++)
			elementos[i] = new MCDouble(valores[i]);
	}

	/** Un MCDouble por valor */
	public MCArray(int[] valores) {
		this(valores.length);
		for (int i = 0; i < valores.length; i++)
			elementos[i] = new MCDouble(valores[i]);
	}

	public void setElemento(int indice, MC elemento) {
		elementos[indice] = elemento;
	}

	public MC getElemento(int indice) {
		return elementos[indice];
	}

	public int getNumMC() {
		return elementos.length;
	}

	protected String toString(String sangria) {
		StringBuilder texto = new StringBuilder(sangria + descripcion + ":");
		for (MC elemento : elementos)
			texto.append("\n").append(elemento == null ? sangria + "  -" : elemento.toString(sangria + "  "));
		return texto.toString();
	}
}
