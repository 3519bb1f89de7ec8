/*
 * Builds an SWT panel where the user enters an affine transformation and hands those values to
 * OperadorTransformacionAfin. The panel has six numeric text fields for scaling, translation and
 * shear, placed in three nested groups, plus interpolation and border selectors and a centering
 * checkbox. validar parses each field, stops at the first bad value and writes one message for it,
 * then rejects any matrix whose determinant is zero. getParametros converts the same text with new
 * Float and inserts every value under the operator's parameter keys. Callers should run validar
 * first, because getParametros does no checks of its own.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoInterpolacion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTransformacionAfin;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import java.awt.geom.AffineTransform;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel que permite la  selección de los parámetros de la
 * TransformacionAfin.
 */
public class PanelInfoOperadorTransformacionAfin extends PanelInfoOperador {
	
	protected Label etiquetaEscaladoX;
	protected Label etiquetaEscaladoY;
	protected Label etiquetaTranslacionX;
	protected Label etiquetaTranslacionY;
	protected Label etiquetaInclinacionX;
	protected Label etiquetaInclinacionY;
	protected Label etiquetaMetodoInterpolacion;
	protected Label etiquetaTratamientoBorde;
	
	/**
	 * These fields hold raw text. Both validar and getParametros parse it again on each call, so
	 * what the user typed is never cached as a number.
	 */
	protected Text textoEscaladoX;
	protected Text textoEscaladoY;
	protected Text textoTranslacionX;
	protected Text textoTranslacionY;
	protected Text textoInclinacionX;
	protected Text textoInclinacionY;
	
	/**
	 * Each selector supplies the object that getParametros inserts: getInterpolacion feeds
	 * PARAMETRO_METODO_INTERPOLACION and getTratadorBorde feeds PARAMETRO_METODO_BORDE.
	 */
	protected SelectorMetodoInterpolacion listaMetodosInterpolacion;
	protected SelectorMetodoTratamientoBorde listaMetodosTratamientoBorde;
	
	/**
	 * This checkbox starts unchecked. Its boolean selection is passed unchanged as
	 * PARAMETRO_CENTRAR.
	 */
	protected Button botonCentrarImagen;
	
	/**
	 * Constructor.
	 */
	public PanelInfoOperadorTransformacionAfin(Composite padre, int estilo){		
		super(padre, estilo);
		
		// Inicializa el layout
		this.setLayout(new FillLayout());
		
		// Inicializa los elementos
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Datos de la transformación afín");
		// The outer grid has two columns, a label column and a control column. Each label created
		// just before its control therefore shares a row with it.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		grupoGlobal.setLayout(layout);

		// SWT grids fill cells in the order children are created. Creating these groups first
		// places them above the selector rows and the checkbox.
		Group grupoEscalado = new Group(grupoGlobal, SWT.NONE);
		Group grupoTranslacion = new Group(grupoGlobal, SWT.NONE);
		Group grupoInclinacion = new Group(grupoGlobal, SWT.NONE);
		
		grupoEscalado.setText("Escalado");
		grupoTranslacion.setText("Translación");
		grupoInclinacion.setText("Inclinación");
		
		grupoEscalado.setLayout(new GridLayout(2,false));
		grupoTranslacion.setLayout(new GridLayout(2,false));
		grupoInclinacion.setLayout(new GridLayout(2,false));
		
		// Inicializar los grupos
		GridData data;
		
		// A span of 2 gives each subgroup a whole row of the two-column grid. Without it the next
		// child would sit beside the group in the same row.
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		grupoEscalado.setLayoutData(data);
		
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		grupoTranslacion.setLayoutData(data);

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		grupoInclinacion.setLayoutData(data);
		
		// Inside each subgroup's two-column grid, creating the label before its text field puts
		// one axis on each row. Swapping the order would put the text field in the label column.
		etiquetaEscaladoX = new Label(grupoEscalado, SWT.NONE);
		textoEscaladoX = new Text(grupoEscalado, SWT.BORDER);

		etiquetaEscaladoY = new Label(grupoEscalado, SWT.NONE);
		textoEscaladoY = new Text(grupoEscalado, SWT.BORDER);

		etiquetaTranslacionX = new Label(grupoTranslacion, SWT.NONE);
		textoTranslacionX = new Text(grupoTranslacion, SWT.BORDER);

		etiquetaTranslacionY = new Label(grupoTranslacion, SWT.NONE);
		textoTranslacionY = new Text(grupoTranslacion, SWT.BORDER);

		etiquetaInclinacionX = new Label(grupoInclinacion, SWT.NONE);
		textoInclinacionX = new Text(grupoInclinacion, SWT.BORDER);

		etiquetaInclinacionY = new Label(grupoInclinacion, SWT.NONE);
		textoInclinacionY = new Text(grupoInclinacion, SWT.BORDER);

		etiquetaMetodoInterpolacion = new Label(grupoGlobal, SWT.NONE);
		listaMetodosInterpolacion = new SelectorMetodoInterpolacion(grupoGlobal, SWT.NONE); 
		
		etiquetaTratamientoBorde = new Label(grupoGlobal, SWT.NONE);
		listaMetodosTratamientoBorde = new SelectorMetodoTratamientoBorde(grupoGlobal, SWT.NONE); 
		
		// SWT.CHECK makes a toggle that is independent of the other controls.
		botonCentrarImagen = new Button(grupoGlobal, SWT.CHECK);
		botonCentrarImagen.setSelection(false);
		
		etiquetaEscaladoX.setText("Factor de escalado X");
		etiquetaEscaladoY.setText("Factor de escalado Y");
		etiquetaInclinacionX.setText("Inclinación eje X");
		etiquetaInclinacionY.setText("Inclinación eje Y");
		etiquetaTranslacionX.setText("Translación eje X");
		etiquetaTranslacionY.setText("Translación eje Y");
		// These defaults are scale 1, shear 0 and translation 0, which is the identity matrix with
		// determinant 1. An untouched panel therefore passes validar.
		textoEscaladoX.setText("1");
		textoEscaladoY.setText("1");
		textoInclinacionX.setText("0");
		textoInclinacionY.setText("0");
		textoTranslacionX.setText("0");
		textoTranslacionY.setText("0");
		etiquetaMetodoInterpolacion.setText("Método de interpolación");
		etiquetaTratamientoBorde.setText("Método de tratamiento del borde");
		botonCentrarImagen.setText("Centrar imagen");
		
		// Inicialización de tooltips de las etiquetas	
		etiquetaEscaladoX.setToolTipText("Factor de escalado a lo ancho de la imagen");
		etiquetaEscaladoY.setToolTipText("Factor de escalado a lo alto de la imagen");
		// These values go straight into the off-diagonal shear entries of the matrix built in
		// validar.
		etiquetaInclinacionX.setToolTipText("Tangente del ángulo que la imagen formará con el eje X");
		etiquetaInclinacionY.setToolTipText("Tangente del ángulo que la imagen formará con el eje Y");
		etiquetaTranslacionX.setToolTipText("Cantidad a desplazar la imagen en el eje X");
		etiquetaTranslacionY.setToolTipText("Cantidad a desplazar la imagen en el eje Y");
		etiquetaMetodoInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos por la transformación");
		etiquetaTratamientoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");

		// Inicializar las tooltips de los campos de texto
		textoEscaladoX.setToolTipText("Factor de escalado a lo ancho de la imagen");
		textoEscaladoY.setToolTipText("Factor de escalado a lo alto de la imagen");
		textoInclinacionX.setToolTipText("Tangente del ángulo que la imagen formará con el eje X");
		textoInclinacionY.setToolTipText("Tangente del ángulo que la imagen formará con el eje Y");
		textoTranslacionX.setToolTipText("Cantidad a desplazar la imagen en el eje X");
		textoTranslacionY.setToolTipText("Cantidad a desplazar la imagen en el eje Y");

		// Inicializar las tooltips de las selecciones de los métodos
		listaMetodosInterpolacion.setToolTipText("Método de interpolación usado para corregir los defectos producidos por la transformación");
		listaMetodosTratamientoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		
		botonCentrarImagen.setToolTipText("Determina si la imagen es centrada tras la transformación");
		
		// The width hint keeps every numeric field the same width, right-aligned in a
		// cell that grabs spare space.
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		// All six numeric fields use the same width hint, so they line up in the control column
		// whatever their content.
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoEscaladoX.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoEscaladoY.setLayoutData(data);

		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoInclinacionX.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoInclinacionY.setLayoutData(data);

		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoTranslacionX.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoTranslacionY.setLayoutData(data);
		
		// The checkbox has no label, so it spans both columns. It grabs spare width but no spare
		// height.
		data = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		this.botonCentrarImagen.setLayoutData(data);
		
		// The selectors do not grab vertical space, unlike the text fields, so extra height goes
		// to the groups and fields.
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		this.listaMetodosInterpolacion.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		this.listaMetodosTratamientoBorde.setLayoutData(data);
		
		// pack sizes the panel to the preferred size computed from the width hints and grid
		// margins.
		this.pack();
	}
	
	/**
	 * Obtiene un conjunto de parámetros.
	 * 
	 * @param parametros			Conjunto de parámetros en el que introducir los
	 * datos contenidos en los campos de edición del panel.
	 */
	public void getParametros(ConjuntoParametroOperador parametros){
		// Inserta todos los parámetros
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_ESCALADO_X, new Float(textoEscaladoX.getText())));
		// Each field is converted with new Float(String), which throws NumberFormatException on
		// text that Float.parseFloat would reject. validar checks these same strings, so it must
		// succeed before this method is called.
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_ESCALADO_Y, new Float(textoEscaladoY.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_TRANSLACION_X, new Float(textoTranslacionX.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_TRANSLACION_Y, new Float(textoTranslacionY.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_INCLINACION_X, new Float(textoInclinacionX.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_INCLINACION_Y, new Float(textoInclinacionY.getText())));
		// Insertion order does not matter here, because each value is stored under its own key
		// constant from OperadorTransformacionAfin.
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_METODO_INTERPOLACION, listaMetodosInterpolacion.getInterpolacion()));
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_METODO_BORDE, listaMetodosTratamientoBorde.getTratadorBorde()));
		// getSelection returns a primitive boolean, which is autoboxed to Boolean for the
		// parameter.
		parametros.insertarParametro(new ParametroOperador(OperadorTransformacionAfin.PARAMETRO_CENTRAR, botonCentrarImagen.getSelection()));
	}	

	/**
	 * Valida los parámetros entrados por el usuario antes 
	 * de la ejecución del operador.
	 * 
	 * @param mensajesError		Buffer de carácteres donde introducir un mensaje de error descriptivo si
	 * se detecta alguno.
	 * @return	true si los parámetros especificados son correctos, false en otro caso.
	 */
	@Override
	public boolean validar(StringBuffer mensajesError){
		// Validación del factor de escalado en el eje X
		float escaladoX;
		// Two errors are handled here. Text such as "abc" makes parseFloat throw, and the catch
		// reports "not a valid real". Text such as "-2" parses but fails the positivity test with
		// its own message.
		try{
			escaladoX = Float.parseFloat(textoEscaladoX.getText());
			// Zero or negative scales are refused outright. A zero scale would also leave the
			// determinant at zero unless the shears made up for it.
			if(escaladoX <= 0){
				mensajesError.append("El factor de escalado en el eje X debe ser un número positivo");
				return false;
			}
		}catch(Exception e){
			mensajesError.append("El factor de escalado en el eje X especificado no es un número real válido");
			return false;
		}

		// Validación del factor de escalado en el eje Y
		float escaladoY;
		try{
			escaladoY = Float.parseFloat(textoEscaladoY.getText());
			if(escaladoY <= 0){
				mensajesError.append("El factor de escalado en el eje Y debe ser un número positivo");
				return false;
			}
		}catch(Exception e){
			mensajesError.append("El factor de escalado en el eje Y especificado no es un número real válido");
			return false;
		}

		// Validación del factor de inclinación en el eje X
		float inclinacionX;
		// Shear may be any parsed real, negative included. Only the later determinant check limits
		// it.
		try{
			inclinacionX = Float.parseFloat(textoInclinacionX.getText());
		}catch(Exception e){
			mensajesError.append("El factor de inclinación en el eje X especificado no es un número real válido");
			return false;
		}

		// Validación del factor de inclinación en el eje Y
		float inclinacionY;
		try{
			inclinacionY = Float.parseFloat(textoInclinacionY.getText());
		}catch(Exception e){
			mensajesError.append("El factor de inclinación en el eje Y especificado no es un número real válido");
			return false;
		}

		// Validación de la translación en el eje X
		float translacionX;
		// Translation values only need to parse, because the translation column does not take part
		// in the determinant.
		try{
			translacionX = Float.parseFloat(textoTranslacionX.getText());
		}catch(Exception e){
			mensajesError.append("La translación en el eje X especificada no es un número real válido");
			return false;
		}

		// Validación de la translación en el eje Y
		float translacionY;
		try{
			translacionY = Float.parseFloat(textoTranslacionY.getText());
		}catch(Exception e){
			mensajesError.append("La translación en el eje Y especificada no es un número real válido");
			return false;
		}
		
		// Comprobación de los parámetros globales
		AffineTransform transformacion = new AffineTransform(escaladoX,inclinacionY,inclinacionX,escaladoY,translacionX,translacionY);
		// A zero determinant means the matrix has no inverse and the image would collapse onto a
		// line or a point. The test is exact, so any nonzero determinant passes, however small.
		if(transformacion.getDeterminant() == 0.0){
			mensajesError.append("Los parámetros especificados para la transformación no son válidos. Compruebe alguna incoherencia");
			return false;
		}
		
		// This line is reached only when all six fields parse, both scales are positive and the
		// determinant is nonzero. Each earlier failure appends a single message and returns at
		// once.
		return true;
	}	
}
