/*
 * Builds a panel for the lower and upper per-band thresholds of the extreme-limiting operator,
 * each in its own group with an "Especificar" check box beside a vector editor. Each box's
 * listener enables or disables its editor, so an editor is editable only while its box is checked.
 * The minimum starts checked and the maximum unchecked and disabled. validar requires at least one
 * checked box and, when both are checked, that no band's minimum exceed its maximum. getParametros
 * then inserts only the thresholds whose boxes are checked.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLimitacionExtremos;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 *
 * Clase que implementa el panel usado para el operador de recorte de histograma en la vista.
 * Este panel se usa para especificar los umbrales del operador.
 * 
 */
public class PanelInfoOperadorLimitacionExtremosAvanzada  extends PanelInfoOperador {

	/**
	 * These check boxes decide whether each threshold is used, and both validar and getParametros
	 * read them.
	 */
	protected Button botonEspecificarValorMinimo;
	protected Button botonEspecificarValorMaximo;
	
	/** Vector para el generador de vectores que se muetra para el valor minimo */
	protected GeneradorVector vectorValorMinimo;
	/** Vector para el generador de vectores que se muetra para el valor maximo */
	protected GeneradorVector vectorValorMaximo;

	/**
	 * Constructor del panel
	 * @param padre padre del panel
	 * @param estilo estilo
	 */
	public PanelInfoOperadorLimitacionExtremosAvanzada(Composite padre, int estilo) {
		super(padre, estilo);
		
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this,SWT.NONE);
		grupoGlobal.setText("Parámetros de la limitación de extremos");
		// A one-column grid stacks the minimum group above the maximum group.
		GridLayout layout = new GridLayout(1,false);
		grupoGlobal.setLayout(layout);
		
		Group grupoExtremo = new Group(grupoGlobal,SWT.NONE);
		grupoExtremo.setText("Valor del extremo mínimo");
		layout = new GridLayout(2,false);
		grupoExtremo.setLayout(layout);
		// Filling and grabbing horizontally makes each group span the full width of the outer
		// group.
		grupoExtremo.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));		
		
		botonEspecificarValorMinimo = new Button(grupoExtremo,SWT.CHECK);
		botonEspecificarValorMinimo.setText("Especificar");
		botonEspecificarValorMinimo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,false,false));
		// The minimum starts checked, which matches its editor being left enabled when it is
		// created.
		botonEspecificarValorMinimo.setSelection(true);
		// The listener reads the field vectorValorMinimo when an event fires, not when the
		// listener is added, so the field can still be assigned after this point.
		botonEspecificarValorMinimo.addSelectionListener(new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent e) {
						// Enabled state simply mirrors the box: unchecked disables the editor,
						// checked enables it.
						if(!botonEspecificarValorMinimo.getSelection()) {
							vectorValorMinimo.setEnabled(false);
						}
						else {
							vectorValorMinimo.setEnabled(true);
						}
					}
				});
		
		// TIPO_DOUBLE matters because validar casts getVector() to double[].
		vectorValorMinimo = new GeneradorVector(GeneradorVector.TIPO_DOUBLE,grupoExtremo,SWT.NONE);
		vectorValorMinimo.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));
		
		grupoExtremo = new Group(grupoGlobal,SWT.NONE);
		layout = new GridLayout(2,false);
		grupoExtremo.setLayout(layout);
		grupoExtremo.setText("Valor del extremo máximo");
		grupoExtremo.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));
		
		botonEspecificarValorMaximo = new Button(grupoExtremo,SWT.CHECK);
		botonEspecificarValorMaximo.setText("Especificar");
		botonEspecificarValorMaximo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,false,false));
		// The maximum starts unchecked, so at first only the minimum threshold would be sent.
		botonEspecificarValorMaximo.setSelection(false);
		
		botonEspecificarValorMaximo.addSelectionListener(new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent e) {
						if(!botonEspecificarValorMaximo.getSelection()) {
							vectorValorMaximo.setEnabled(false);
						}
						else {
							vectorValorMaximo.setEnabled(true);
						}
					}
				});
		
		vectorValorMaximo = new GeneradorVector(GeneradorVector.TIPO_DOUBLE,grupoExtremo,SWT.NONE);
		vectorValorMaximo.setLayoutData(new GridData(SWT.FILL, SWT.FILL,true,false));
		// The editor is disabled to match the unchecked box, since the listener only runs on later
		// clicks.
		vectorValorMaximo.setEnabled(false);
		
	}

	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#getParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void getParametros(ConjuntoParametroOperador parametros) {
		// Unchecked thresholds are left out of the set entirely.
		if(this.botonEspecificarValorMaximo.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorLimitacionExtremos.PARAMETRO_UMBRAL_MAYOR,this.vectorValorMaximo.getVector()));
		// The minimum is inserted only when its box is checked, after the maximum when both are.
		if(this.botonEspecificarValorMinimo.getSelection())
			parametros.insertarParametro(new ParametroOperador(OperadorLimitacionExtremos.PARAMETRO_UMBRAL_MENOR,this.vectorValorMinimo.getVector()));
	}

	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#validar(java.lang.StringBuffer)
	 */
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// With both boxes unchecked, getParametros would insert nothing, so that case is rejected
		// here.
		if(!this.botonEspecificarValorMaximo.getSelection() && !this.botonEspecificarValorMinimo.getSelection()) {
			mensajesError.append("Se debe especificar al menos uno de los umbrales");
			return false;
		}
		
		if(this.botonEspecificarValorMaximo.getSelection() && this.botonEspecificarValorMinimo.getSelection()) {
			// These casts rely on both editors being built with TIPO_DOUBLE.
			double[] umbralMaximo = (double[])this.vectorValorMaximo.getVector();
			double[] umbralMinimo = (double[])this.vectorValorMinimo.getVector();
			// Only bands present in both vectors are compared. For example, a 3-band minimum and a
			// 1-band maximum compare band 0 only.
			for(int i=0;i<umbralMinimo.length && i<umbralMaximo.length;i++) {
				// Equal values pass, such as 10 against 10, while 12 against 10 fails. The band
				// index in the message is zero-based.
				if(umbralMinimo[i] > umbralMaximo[i]) {
					mensajesError.append("El valor del umbral mínimo en la banda "+i+" no puede ser mayor que el valor del umbral máximo en la banda "+i);
					return false;
				}
			}
		}
		
		// Reached when at least one threshold is on and every compared band has minimum ≤ maximum.
		return true;
	}

}
