package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Clase que implementa el panel para poder indciar los parametros de la constante para el operador
 * OperadorMultiplicacionPorConstante
 *
 */
public class PanelInfoOperadorMultiplicacionPorConstante  extends PanelInfoOperador{
	
	/** Etiqueta para el campo de texto correspondiente a la constante */
	protected Label etiquetaConstante;
	/** Generador de vector correspondiente a la constante */
	protected GeneradorVector generadorConstante;

	/**
	 * Construsctor del panel
	 * @param padre padre 
	 * @param estilo estilos del panel
	 */
	public PanelInfoOperadorMultiplicacionPorConstante(Composite padre, int estilo) {
		super(padre, estilo);
		// FillLayout makes the single group fill the whole panel. Inside it, a two-column grid
		// puts the label and the generator on one row.
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this,SWT.NONE);
		grupoGlobal.setText("Parámetros de la multiplicación");
		GridLayout layout = new GridLayout(2,false);
		grupoGlobal.setLayout(layout);
		
		etiquetaConstante = new Label(grupoGlobal,SWT.NONE);
		etiquetaConstante.setText("Constante");
		etiquetaConstante.setToolTipText("Constante por la que multiplicar cada píxel de la imagen");
		generadorConstante = new GeneradorVector(GeneradorVector.TIPO_DOUBLE,grupoGlobal,SWT.NONE);
		generadorConstante.setToolTipText("Constante por la que multiplicar cada píxel de la imagen");
		generadorConstante.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));
	}

	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#getParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void getParametros(ConjuntoParametroOperador parametros) {
		parametros.insertarParametro(new ParametroOperador(OperadorAritmeticoConstante.PARAMETRO_CONSTANTE,this.generadorConstante.getVector()));
		// The operation is fixed to the multiplication and cannot be edited.
		parametros.insertarParametro(new ParametroOperador(OperadorAritmeticoConstante.PARAMETRO_TIPO_OPERACION,OperadorAritmeticoConstante.OPERACION_ARITMETICA_MULTIPLICACION));
	}

	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#validar(java.lang.StringBuffer)
	 */
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// No checks are made, so whatever the generator returns is passed on as is.
		return true;
	}

}
