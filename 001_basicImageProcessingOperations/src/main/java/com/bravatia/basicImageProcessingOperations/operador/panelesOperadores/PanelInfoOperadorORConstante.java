package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLogicoConstante;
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

/***
 * Clase que implementa el panel para poder indciar los parametros de la constante para el operador
 * OperadorORConstante
 *
 */
public class PanelInfoOperadorORConstante  extends PanelInfoOperador{
	
	/** Etiqueta para el campo de texto correspondiente a la constante */
	protected Label etiquetaConstante;
	/** Generador de vector correspondiente a la constante */
	protected GeneradorVector generadorConstante;

	/**
	 * Constructor del panel
	 * @param padre padre del panel
	 * @param estilo estilo
	 */
	public PanelInfoOperadorORConstante(Composite padre, int estilo) {
		super(padre, estilo);
		// FillLayout makes the single group fill the whole panel. Inside it, a two-column grid
		// puts the label and the generator on one row.
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this,SWT.NONE);
		grupoGlobal.setText("Parámetros de la OR");
		GridLayout layout = new GridLayout(2,false);
		grupoGlobal.setLayout(layout);
		
		etiquetaConstante = new Label(grupoGlobal,SWT.NONE);
		etiquetaConstante.setText("Constante");
		etiquetaConstante.setToolTipText("Constante con la que hacer la OR a cada píxel de la imagen");
		generadorConstante = new GeneradorVector(GeneradorVector.TIPO_INT,grupoGlobal,SWT.NONE);
		generadorConstante.setToolTipText("Constante con la que hacer la OR a cada píxel de la imagen");
		generadorConstante.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));
	}

	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#getParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void getParametros(ConjuntoParametroOperador parametros) {
		parametros.insertarParametro(new ParametroOperador(OperadorLogicoConstante.PARAMETRO_CONSTANTE,this.generadorConstante.getVector()));
		// The operation is fixed to the OR and cannot be edited.
		parametros.insertarParametro(new ParametroOperador(OperadorLogicoConstante.PARAMETRO_TIPO_OPERACION,OperadorLogicoConstante.OPERACION_LOGICA_OR));
	}

	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#validar(java.lang.StringBuffer)
	 */
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// Always accepts; the constant is passed on without checks.
		return true;
	}

}
