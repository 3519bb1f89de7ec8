/*
 * Collects the settings for a rotation: an angle typed in degrees, the X and Y pixel coordinates
 * of the centre, an interpolation method, an edge-extension method and whether to recentre the
 * result. The constructor builds a two-column grid whose controls fill cells in creation order, so
 * each label is followed by its field, while the centre group and the checkbox each span both
 * columns. validar parses the three text fields and reports the first problem it finds.
 * getParametros parses the same fields again with new Float, converts the angle to radians and
 * inserts six parameters keyed by the rotation operator's constants.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoInterpolacion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorRotacion;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PanelInfoOperadorRotacion extends PanelInfoOperador {
	
	protected Label etiquetaAnguloRotacion;
	protected Label etiquetaCentroRotacionX;
	protected Label etiquetaCentroRotacionY;
	protected Label etiquetaMetodoInterpolacion;
	protected Label etiquetaMetodoBorde;


	protected Text textoAnguloRotacion;
	protected Text textoCentroRotacionX;
	protected Text textoCentroRotacionY;

	
	protected SelectorMetodoInterpolacion listaMetodosInterpolacion;
	protected SelectorMetodoTratamientoBorde listaMetodosBorde;
	
	protected Button botonCentrarImagen;

	public PanelInfoOperadorRotacion(Composite padre, int estilo) {
		super(padre, estilo);
		setLayout(new FillLayout());

		//creamos el panel que contendrá los parámetros de la rotación
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Parámetros de la rotación");

		GridLayout layout = new GridLayout(2,false);
		layout.marginWidth=2;
		layout.marginHeight=2;

		grupoGlobal.setLayout(layout);
		
		this.etiquetaAnguloRotacion = new Label(grupoGlobal, SWT.NONE);
		this.textoAnguloRotacion = new Text(grupoGlobal, SWT.BORDER);
		
		// Created between the angle row and the interpolation row; with the two-column span given
		// below, it takes a full-width row of its own that holds the X and Y pairs.
		Group grupoCentroRotacion = new Group(grupoGlobal, SWT.NONE);
		this.etiquetaCentroRotacionX = new Label(grupoCentroRotacion,SWT.NONE);
		this.textoCentroRotacionX = new Text(grupoCentroRotacion, SWT.BORDER);
		this.etiquetaCentroRotacionY = new Label(grupoCentroRotacion,SWT.NONE);
		this.textoCentroRotacionY = new Text(grupoCentroRotacion, SWT.BORDER);
		this.etiquetaMetodoInterpolacion = new Label(grupoGlobal,SWT.NONE);
		this.listaMetodosInterpolacion = new SelectorMetodoInterpolacion(grupoGlobal, SWT.NONE);
		this.etiquetaMetodoBorde = new Label(grupoGlobal,SWT.NONE);
		this.listaMetodosBorde = new SelectorMetodoTratamientoBorde(grupoGlobal, SWT.NONE);
		this.botonCentrarImagen = new Button(grupoGlobal,SWT.CHECK);
		// Because the box starts checked, getParametros passes true for recentring unless the user
		// clears it.
		botonCentrarImagen.setSelection(true); //valor por defecto
		//Vamos a definir el contenido del objeto Layout del grupo del centro de rotación
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		//ocupa las dos columnas del grupo global
		data.horizontalSpan=2;
		grupoCentroRotacion.setText("Centro de rotación");
		// Two columns here as well, so Centro X and Centro Y each sit on a row beside their text
		// field.
		grupoCentroRotacion.setLayout(layout);
		grupoCentroRotacion.setLayoutData(data);
		
		this.etiquetaAnguloRotacion.setText("Ángulo de rotación");
		this.etiquetaCentroRotacionX.setText("Centro X");
		this.etiquetaCentroRotacionY.setText("Centro Y");
		this.etiquetaMetodoInterpolacion.setText("Método de interpolación");
		this.etiquetaMetodoBorde.setText("Método de extensión del borde");
		
		this.etiquetaAnguloRotacion.setToolTipText("Ángulo de rotación de la imagen, medido en grados, y en sentido horario");
		this.etiquetaCentroRotacionX.setToolTipText("Coordenada X del píxel usado como centro de rotación");
		this.etiquetaCentroRotacionY.setToolTipText("Coorndeada Y del píxel usado como centro de rotación");
		this.etiquetaMetodoInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos por la rotación");
		this.etiquetaMetodoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		this.botonCentrarImagen.setText("Centrar imagen");
		this.botonCentrarImagen.setToolTipText("Determina si la imagen es centrada tras la rotación");
		this.listaMetodosInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos  por la rotación");
		this.listaMetodosBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		// Every field starts at "0", which parses and passes validar, so the panel is valid before
		// the user types anything.
		this.textoAnguloRotacion.setText("0");
		this.textoCentroRotacionX.setText("0");
		this.textoCentroRotacionY.setText("0");
		this.textoAnguloRotacion.setToolTipText("Ángulo de rotación de la imagen, medido en grados, y en sentido horario");
		this.textoCentroRotacionX.setToolTipText("Coordenada X del píxel usado como centro de rotación");
		this.textoCentroRotacionY.setToolTipText("Coorndeada Y del píxel usado como centro de rotación");
		

		//anchura fijada
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		// A new GridData is built for each control because SWT layout data must not be shared
		// between controls. The width hint keeps fields the same width whatever their text.
		data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoAnguloRotacion.setLayoutData(data);

		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoCentroRotacionX.setLayoutData(data);

		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoCentroRotacionY.setLayoutData(data);

		// Both selector lists get the drop-down width instead of the text-field width.
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		listaMetodosBorde.setLayoutData(data);
		
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		listaMetodosInterpolacion.setLayoutData(data);

		// Left-aligned and spanning both columns, the checkbox takes a row of its own below the
		// selectors.
		data = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		data.horizontalSpan=2;
		botonCentrarImagen.setLayoutData(data);

		// Packing sizes the panel to its children's preferred sizes, once all layout data has been
		// set.
		this.pack();
		
	}

	public void getParametros(ConjuntoParametroOperador parametros) {
	
		//el ángulo se introduce en grados y se pasa en radianes
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_ANGULO_ROTACION,(new Float(textoAnguloRotacion.getText())*new Float(Math.PI)/180f)));
		// Centre coordinates are passed in pixels exactly as typed, with no range check here;
		// negatives are rejected only by validar.
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_CENTRO_ROTACION_X,(new Float(textoCentroRotacionX.getText()))));
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_CENTRO_ROTACION_Y,(new Float(textoCentroRotacionY.getText()))));
		// The two selectors supply their chosen method objects directly, with no conversion.
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_METODO_INTERPOLACION,this.listaMetodosInterpolacion.getInterpolacion()));
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_METODO_BORDE,this.listaMetodosBorde.getTratadorBorde()));
		// The checkbox state is inserted as a boolean value.
		parametros.insertarParametro(new ParametroOperador(OperadorRotacion.PARAMETRO_ROTAR_Y_CENTRAR,this.botonCentrarImagen.getSelection()));
		
		
	}

	@Override
	public boolean validar(StringBuffer mensajesError) {
		Float valor=null;
		try{
			// Any real angle is accepted here, including negative values and values above 360.
			valor = Float.parseFloat(textoAnguloRotacion.getText());
		}catch(Exception e){
			// Each failure appends one message and returns at once, so a call adds at most one
			// message and the fields after it go unchecked.
			mensajesError.append("El ángulo de rotación especificado no es un número real válido");
			return false;
		}
		try{
			// Zero is allowed; only values below zero are refused, and the sign is checked only
			// after parsing succeeds.
			valor = Float.parseFloat(textoCentroRotacionX.getText());
			if(valor<0){
				mensajesError.append("La coordenada X del centro de rotación no puede ser negativa");
				return false;
			}
		}catch(Exception e){
			mensajesError.append("La coordenada X del centro de rotación especificada no es un número real válido");
			return false;
		}
		try{
			valor = Float.parseFloat(textoCentroRotacionY.getText());
			if(valor<0){
				mensajesError.append("La coordenada Y del centro de rotación no puede ser negativa");
				return false;
			}
		}catch(Exception e){
			mensajesError.append("La coordenada Y del centro de rotación especificada no es un número real válido");
			return false;
		}
		// Reached only when all three fields parse and neither centre coordinate is negative.
		return true;
	}
}
