package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorTransposicion;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * Panel que permite la  selección de los parámetros de la
 * Transposicion.
 */
public class PanelInfoOperadorTransposicion extends PanelInfoOperador {
		
	/** Botón para marcar el volteado horizontal */
	protected Button botonVolteadoHorizontal;
	/** Botón para marcar el volteado vertical */
	protected Button botonVolteadoVertical;
	/** Botón para marcar el volteado diagonal */
	protected Button botonVolteadoDiagonal;
	/** Botón para marcar el volteado antidiagonal */
	protected Button botonVolteadoAntidiagonal;
	/** Botón para marcar la rotación de 90 grados */
	protected Button botonRotacion90;
	/** Botón para marcar la rotación de 180 grados */
	protected Button botonRotacion180;
	/** Botón para marcar la rotación de 270 grados */
	protected Button botonRotacion270;
	
	/**
	 * Constructor.
	 */
	public PanelInfoOperadorTransposicion(Composite padre, int estilo){		
		// All seven radio buttons share grupoGlobal, so SWT keeps at most one selected. The
		// horizontal flip is preselected so that a choice always exists. The option codes are set
		// in getParametros, not here.
		super(padre, estilo);
		
		// Inicializa el layout
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this, SWT.NONE);
		grupoGlobal.setText("Parámetros de la transposición");
		
		grupoGlobal.setLayout(new GridLayout(1,false));
		
		botonVolteadoHorizontal = new Button(grupoGlobal, SWT.RADIO);
		botonVolteadoHorizontal.setSelection(true);
		botonVolteadoHorizontal.setText("Volteado horizontal");
		
		botonVolteadoVertical = new Button(grupoGlobal, SWT.RADIO);
		botonVolteadoVertical.setText("Volteado vertical");
		
		botonVolteadoDiagonal = new Button(grupoGlobal, SWT.RADIO);
		botonVolteadoDiagonal.setText("Volteado diagonal");
		
		botonVolteadoAntidiagonal = new Button(grupoGlobal, SWT.RADIO);
		botonVolteadoAntidiagonal.setText("Volteado antidiagonal");
		
		botonRotacion90 = new Button(grupoGlobal, SWT.RADIO);
		botonRotacion90.setText("Rotación de 90 grados");
		
		botonRotacion180 = new Button(grupoGlobal, SWT.RADIO);
		botonRotacion180.setText("Rotación de 180 grados");
		
		botonRotacion270 = new Button(grupoGlobal, SWT.RADIO);
		botonRotacion270.setText("Rotación de 270 grados");
		
	}
	
	/**
	 * Obtiene un conjunto de parámetros.
	 * 
	 * @param parametros			Conjunto de parámetros en el que introducir los
	 * datos contenidos en los campos de edición del panel.
	 */
	public void getParametros(ConjuntoParametroOperador parametros){
		// Only one radio is selected at a time, so the test order does not change the result. If
		// none is selected, nothing is inserted.
		if(botonVolteadoAntidiagonal.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_VOLTEADO_ANTIDIAGONAL));
		else if(botonVolteadoDiagonal.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_VOLTEADO_DIAGONAL));
		else if(botonVolteadoHorizontal.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_VOLTEADO_HORIZONTAL));
		else if(botonVolteadoVertical.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_VOLTEADO_VERTICAL));
		else if(botonRotacion90.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_ROTACION_90));
		else if(botonRotacion180.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_ROTACION_180));
		else if(botonRotacion270.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorTransposicion.PARAMETRO_TIPO_TRANSPOSICION, OperadorTransposicion.TRANSPOSICION_ROTACION_270));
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
		// Any state of the radio group is an accepted choice, so there is nothing to reject.
		return true;
	}
}
