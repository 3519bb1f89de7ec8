package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoInterpolacion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTraslacion;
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
import org.eclipse.swt.widgets.Text;

/**
 * Panel que permite la  selección de los parámetros de la
 * Traslacion.
 */
public class PanelInfoOperadorTraslacion extends PanelInfoOperador {
	
	protected Label etiquetaTraslacionX;
	protected Label etiquetaTraslacionY;
	protected Label etiquetaMetodoInterpolacion;
	protected Label etiquetaTratamientoBorde;
	
	protected Text textoTraslacionX;
	protected Text textoTraslacionY;
	
	protected SelectorMetodoInterpolacion listaMetodosInterpolacion;
	protected SelectorMetodoTratamientoBorde listaMetodosTratamientoBorde;
	
	/**
	 * Constructor.
	 */
	public PanelInfoOperadorTraslacion(Composite padre, int estilo){		
		// Builds the panel with two axis fields and the interpolation and border selectors, all in
		// one two-column group.
		super(padre, estilo);
		
		// Inicializa el layout
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Parámetros de la traslación");
		// The two columns are filled in creation order: each label is followed by its text field
		// or selector on the same row. Both margins are then narrowed to 2 pixels through the
		// layout just set.
		grupoGlobal.setLayout(new GridLayout(2, false));
		((GridLayout)grupoGlobal.getLayout()).marginWidth = 2;
		((GridLayout)grupoGlobal.getLayout()).marginHeight = 2;
		
		// Inicialización de los elementos
		etiquetaTraslacionX = new Label(grupoGlobal, SWT.NONE);
		textoTraslacionX = new Text(grupoGlobal, SWT.BORDER);

		etiquetaTraslacionY = new Label(grupoGlobal, SWT.NONE);
		textoTraslacionY = new Text(grupoGlobal, SWT.BORDER);

		etiquetaMetodoInterpolacion = new Label(grupoGlobal, SWT.NONE);
		listaMetodosInterpolacion = new SelectorMetodoInterpolacion(grupoGlobal, SWT.NONE); 
		
		etiquetaTratamientoBorde = new Label(grupoGlobal, SWT.NONE);
		listaMetodosTratamientoBorde = new SelectorMetodoTratamientoBorde(grupoGlobal, SWT.NONE); 
		
		etiquetaTraslacionX.setText("Traslación eje X");
		etiquetaTraslacionX.setToolTipText("Cantidad a desplazar la imagen en el eje X");
		
		etiquetaMetodoInterpolacion.setText("Método de interpolación");
		etiquetaMetodoInterpolacion.setToolTipText("Método de interpolación empleado para corregir la imagen por la traslación");
		etiquetaTraslacionY.setText("Traslación eje Y");
		etiquetaTraslacionY.setToolTipText("Cantidad a desplazar la imagen en el eje Y");
		etiquetaTratamientoBorde.setText("Método de tratamiento del borde");
		etiquetaTratamientoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		
		// A default of 0 on both axes leaves the image in place and passes validar.
		textoTraslacionX.setText("0");
		textoTraslacionX.setToolTipText("Cantidad a desplazar la imagen en el eje X");
		textoTraslacionY.setText("0");
		textoTraslacionY.setToolTipText("Cantidad a desplazar la imagen en el eje Y");
		
		listaMetodosInterpolacion.setToolTipText("Método de interpolación empleado para corregir la imagen por la traslación");
		listaMetodosTratamientoBorde.setToolTipText("Método de tratamiento del borde de la imagen para los píxeles no definidos");
		
		GridData data;
		// The width hint gives the fields and selectors the same width, right-aligned
		// in their cells.
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoTraslacionX.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		this.textoTraslacionY.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		this.listaMetodosInterpolacion.setLayoutData(data);
		data = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
		this.listaMetodosTratamientoBorde.setLayoutData(data);
		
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
		parametros.insertarParametro(new ParametroOperador(OperadorTraslacion.PARAMETRO_TRASLACION_X, new Float(textoTraslacionX.getText())));
		// new Float throws NumberFormatException on text that does not parse. validar runs the
		// same parse first, so it must succeed before this is called.
		parametros.insertarParametro(new ParametroOperador(OperadorTraslacion.PARAMETRO_TRASLACION_Y, new Float(textoTraslacionY.getText())));
		
		// The selector values are stored as returned, and validar does not check them.
		parametros.insertarParametro(new ParametroOperador(OperadorTraslacion.PARAMETRO_METODO_INTERPOLACION, listaMetodosInterpolacion.getInterpolacion()));
		parametros.insertarParametro(new ParametroOperador(OperadorTraslacion.PARAMETRO_METODO_BORDE, listaMetodosTratamientoBorde.getTratadorBorde()));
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
		// Validación de la traslación en el eje X
		try{
			// Only parsability is checked: negative, zero and fractional shifts are all accepted.
			// The parsed value is discarded here and read again by getParametros.
			Float.parseFloat(this.textoTraslacionX.getText());
		}catch(Exception e){
			mensajesError.append("La traslación en el eje X especificada no es un número entero válido");
			return false;
		}

		// Validación de la traslación en el eje Y
		try{
			Float.parseFloat(this.textoTraslacionY.getText());
		}catch(Exception e){
			mensajesError.append("La traslación en el eje Y especificada no es un número entero válido");
			return false;
		}
		
		return true;
	}	
}
