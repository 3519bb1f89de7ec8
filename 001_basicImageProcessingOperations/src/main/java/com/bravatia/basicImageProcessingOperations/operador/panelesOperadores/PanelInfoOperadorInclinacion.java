/*
 * Builds an SWT form for a shear operator: two text fields for the X and Y shear factors plus an
 * interpolation selector and an edge-handling selector, laid out as label and control pairs inside
 * one group. validar parses both factors as floats and rejects any pair whose shear matrix has a
 * zero determinant. getParametros then puts the four values into the parameter set under the
 * OperadorInclinacion keys. getParametros parses the text again with new Float, so calling it
 * without a passing validar can throw NumberFormatException on a non-numeric field.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoInterpolacion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorInclinacion;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import java.awt.geom.AffineTransform;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Clase que implementa un panel de informacion para los parametros del operador de inclinacion
 *
 */
public class PanelInfoOperadorInclinacion  extends PanelInfoOperador{

	/** etiqueta para el campo inclinacion X */
	protected Label etiquetaInclinacionX;
	/** etiqueta para el campo inclinacion Y */
	protected Label etiquetaInclinacionY;
	/** etiqueta para el campo metodo interpolacion */
	protected Label etiquetaMetodoInterpolacion;
	/** etiqueta para el campo metodo borde */
	protected Label etiquetaMetodoBorde;
	
	
	/** campo de texto para la inclinacion en X */
	protected Text textoInclinacionX;
	/** campo de texto para la inclinacion en Y */
	protected Text textoInclinacionY;
	/** selector para el metodo de interpolacion */
	protected SelectorMetodoInterpolacion listaMetodosInterpolacion;
	/** selector para el metodo de tratamiento del borde */
	protected SelectorMetodoTratamientoBorde listaMetodosBorde;
	
	/**
	 * Constructor del panel
	 * @param padre padre del panel
	 * @param estilo estilo della etiqueta
	 */
	public PanelInfoOperadorInclinacion(Composite padre, int estilo) {
		super(padre, estilo);
		// FillLayout stretches the single group below over the whole panel.
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this,SWT.NONE);
		grupoGlobal.setText("Parámetros de la inclinación");
		// Two columns of unequal width: labels go in the left column and their controls in the
		// right one.
		GridLayout layout = new GridLayout(2,false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		grupoGlobal.setLayout(layout);
		
		// Creation order fixes grid placement, so each label followed by its control forms one
		// row; reordering these lines would pair labels with the wrong controls.
		etiquetaInclinacionX = new Label(grupoGlobal, SWT.NONE);
		textoInclinacionX = new Text(grupoGlobal, SWT.BORDER);
		etiquetaInclinacionY = new Label(grupoGlobal, SWT.NONE);
		textoInclinacionY = new Text(grupoGlobal, SWT.BORDER);
		etiquetaMetodoInterpolacion = new Label(grupoGlobal, SWT.NONE); 
		listaMetodosInterpolacion = new SelectorMetodoInterpolacion(grupoGlobal, SWT.NONE);
		
		etiquetaMetodoBorde = new Label(grupoGlobal, SWT.NONE);
		listaMetodosBorde = new SelectorMetodoTratamientoBorde(grupoGlobal, SWT.NONE);
		
		etiquetaInclinacionX.setText("Inclinación eje X");
		etiquetaInclinacionY.setText("Inclinación eje Y");
		etiquetaMetodoInterpolacion.setText("Método de interpolación");
		etiquetaMetodoBorde.setText("Método de extensión del borde");
		
		etiquetaInclinacionX.setToolTipText("Tangente del ángulo que la imagen formará con el eje X");
		etiquetaInclinacionY.setToolTipText("Tangente del ángulo que la imagen formará con el eje Y");
		etiquetaMetodoInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos por la inclinación");
		etiquetaMetodoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		listaMetodosInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos  por la inclinación");
		listaMetodosBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		
		// Both factors default to 0, which is the identity shear with determinant 1, so an
		// untouched form passes validar.
		textoInclinacionX.setText("0");
		textoInclinacionX.setToolTipText("Tangente del ángulo que la imagen formará con el eje X");
		textoInclinacionY.setText("0");
		textoInclinacionY.setToolTipText("Tangente del ángulo que la imagen formará con el eje Y");
		
		// The text fields align right and take spare space in both directions, with a fixed
		// preferred width from ConstantesGlobales.
		GridData data = new GridData(SWT.RIGHT, SWT.CENTER,true,true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoInclinacionX.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoInclinacionY.setLayoutData(data);

		// The selectors take only spare horizontal space and use the drop-down list width.
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		listaMetodosBorde.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		listaMetodosInterpolacion.setLayoutData(data);
		
		// pack sizes the panel to the preferred size of the children, so it runs only after every
		// widget and layout datum is set.
		this.pack();
	}
	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#getParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void getParametros(ConjuntoParametroOperador parametros) {
		// new Float parses the same text that validar checked, and empty or non-numeric text
		// throws NumberFormatException here.
		parametros.insertarParametro(new ParametroOperador(OperadorInclinacion.PARAMETRO_INCLINACION_X,new Float(this.textoInclinacionX.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorInclinacion.PARAMETRO_INCLINACION_Y,new Float(this.textoInclinacionY.getText())));
		// The selectors give back the chosen interpolation and edge-treatment objects, which are
		// stored as they are under their own keys.
		parametros.insertarParametro(new ParametroOperador(OperadorInclinacion.PARAMETRO_METODO_INTERPOLACION,this.listaMetodosInterpolacion.getInterpolacion()));
		parametros.insertarParametro(new ParametroOperador(OperadorInclinacion.PARAMETRO_METODO_BORDE,this.listaMetodosBorde.getTratadorBorde()));
	}
	
	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#validar(java.lang.StringBuffer)
	 */
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// Both parses must succeed before the invertibility test, which needs the two numbers.
		float inclinacionX,inclinacionY;
		try {
			// Float.parseFloat ignores leading and trailing whitespace, so " 1.5 " is accepted.
			// Empty text throws, and the catch appends one message and stops, so later fields are
			// not checked.
			inclinacionX = Float.parseFloat(this.textoInclinacionX.getText());
		}
		catch(Exception e) {
			mensajesError.append("La inclinación en el eje X no es un número real válido.");
			return false;
		}
		
		try {
			inclinacionY = Float.parseFloat(this.textoInclinacionY.getText());
		}
		catch(Exception e) {
			mensajesError.append("La inclinación en el eje Y no es un número real válido.");
			return false;
		}
	
		// Crear el objeto transformación afin y determinar si sería invertible
		AffineTransform transformacion = AffineTransform.getShearInstance(inclinacionX, inclinacionY);
		// getShearInstance gives the matrix [[1, shx], [shy, 1]] with determinant 1 - shx*shy. For
		// example, shx = 2 and shy = 0.5 give 1 - 1 = 0, so the transform has no inverse and the
		// input is rejected. The comparison is exact, so only products equal to exactly 1 fail.
		if(transformacion.getDeterminant() == 0) {
			mensajesError.append("Los parámetros especificados para la inclinción no son válidos. Compruebe alguna incoherencia");
			return false;
		}
		
		// Reached only when both fields parse and the shear is invertible.
		return true;
	}

}
