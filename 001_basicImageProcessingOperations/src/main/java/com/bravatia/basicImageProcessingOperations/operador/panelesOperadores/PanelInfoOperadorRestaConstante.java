/*
 * Builds an SWT panel where the user types a constant into a double-typed vector generator, then
 * passes that vector to the arithmetic-constant operator's parameter set together with the
 * subtraction operation code. The constructor places a label and the generator side by side in a
 * bordered group. getParametros reads the generator each time it is called, so it picks up
 * whatever the user entered last.
 */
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
 * Panel for subtracting a constant from every pixel. The constant is entered through a
 * vector generator of doubles, laid out beside its label in a two-column grid.
 */
public class PanelInfoOperadorRestaConstante extends PanelInfoOperador{
	
	protected Label etiquetaConstante;
	protected GeneradorVector generadorConstante;
	
	public PanelInfoOperadorRestaConstante(Composite padre,int estilo) {
		super(padre, estilo);
		setLayout(new FillLayout());

		
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Parámetros de la resta");
		grupoGlobal.setLayout(new GridLayout(2,false));//hay dos columnas
		this.etiquetaConstante = new Label(grupoGlobal, SWT.NONE); 
		this.etiquetaConstante.setText("Constante");
		this.etiquetaConstante.setToolTipText("Constante a restar de cada píxel de la imagen");
		this.generadorConstante = new GeneradorVector(GeneradorVector.TIPO_DOUBLE,grupoGlobal,SWT.NONE);
		this.generadorConstante.setToolTipText("Constante a restar de cada píxel de la imagen");
		// The generator fills its cell and grows only horizontally, so it takes the rest of the
		// row beside the label, which keeps its natural width.
		this.generadorConstante.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		

	}
	

	public void getParametros(ConjuntoParametroOperador parametros) {
		// The constant is inserted as whatever vector the generator returns, with no conversion;
		// the operation code inserted next is what tells the shared arithmetic operator to
		// subtract instead of add.
		parametros.insertarParametro(new ParametroOperador(OperadorAritmeticoConstante.PARAMETRO_CONSTANTE,this.generadorConstante.getVector()));
		// la constante se resta del valor de cada píxel
		parametros.insertarParametro(new ParametroOperador(OperadorAritmeticoConstante.PARAMETRO_TIPO_OPERACION,OperadorAritmeticoConstante.OPERACION_ARITMETICA_RESTA));
		
	}

	@Override
	public boolean validar(StringBuffer mensajesError) {
		
		// Nothing is checked here: any state of the panel is accepted and mensajesError is left
		// untouched.
		return true;
		
		
	}



}
