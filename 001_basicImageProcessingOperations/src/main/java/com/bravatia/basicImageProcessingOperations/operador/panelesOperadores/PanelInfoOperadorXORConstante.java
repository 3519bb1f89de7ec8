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

/**
 * Panel que permite la  selección de los parámetros del
 * XORConstante.
 */
public class PanelInfoOperadorXORConstante extends PanelInfoOperador {
	
	/** Etiqueta para la constante */
	protected Label etiquetaConstante;
	
	/** Generador de valor de la constante */
	protected GeneradorVector generadorConstante;
	
	/**
	 * Constructor.
	 */
	public PanelInfoOperadorXORConstante(Composite padre, int estilo){		
		// The panel holds one labelled vector generator for the constant applied to every pixel.
		super(padre, estilo);
		
		// Inicializa el layout
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Parámetros de la XOR");
		grupoGlobal.setLayout(new GridLayout(2, false));
		
		etiquetaConstante = new Label(grupoGlobal, SWT.NONE);
		etiquetaConstante.setText("Constante");
		etiquetaConstante.setToolTipText("Constante con la que hacer la XOR a cada píxel de la imagen");
		
		generadorConstante = new GeneradorVector(GeneradorVector.TIPO_INT, grupoGlobal, SWT.NONE);
		generadorConstante.setToolTipText("Constante con la que hacer la XOR a cada píxel de la imagen");
		// The generator fills its cell and grabs spare width, but not spare height.
		generadorConstante.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
	}
	
	/**
	 * Obtiene un conjunto de parámetros.
	 * 
	 * @param parametros			Conjunto de parámetros en el que introducir los
	 * datos contenidos en los campos de edición del panel.
	 */
	public void getParametros(ConjuntoParametroOperador parametros){
		// The operation is always the XOR, whatever the panel shows.
		parametros.insertarParametro(new ParametroOperador(OperadorLogicoConstante.PARAMETRO_CONSTANTE, generadorConstante.getVector()));
		parametros.insertarParametro(new ParametroOperador(OperadorLogicoConstante.PARAMETRO_TIPO_OPERACION, OperadorLogicoConstante.OPERACION_LOGICA_XOR));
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
		// This method always accepts: the vector content is not checked in this panel.
		return true;
	}

}
