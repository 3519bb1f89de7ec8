/*
 * Builds a form where the user gives a kernel's width and height plus its centre point, and turns
 * those four values into a kernel through FactoriaKernel.crearKernelVacio. The two input
 * sub-panels sit in one titled group. The generating panel calls validar first and calls getKernel
 * only after validar returns true.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelDimensionesImagen;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelPunto;

import javax.media.jai.KernelJAI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * Panel de datos del kernel vacío definible por el usuario.
 * 
 */
public class PanelDatosKernelVacio extends PanelDatosKernel {
	protected PanelPunto panelCentro;
	protected PanelDimensionesImagen panelTamano;

	public PanelDatosKernelVacio(Composite padre, int estilo) {
		super(padre, estilo);
		setLayout(new FillLayout());
		
		// Grupo padre
		Group grupoGlobal = new Group(this, estilo);
		grupoGlobal.setLayout(new GridLayout(1, false));
		grupoGlobal.setText("Datos del kernel definible por el usuario");
		
		// Campos del formulario
		panelTamano = new PanelDimensionesImagen(grupoGlobal, SWT.NONE, "Ancho", "Alto", "Ancho del kernel medido en píxeles", 
				"Alto del kernel medido en píxeles",
				"Tamaño del kernel");
		panelCentro = new PanelPunto(grupoGlobal, SWT.NONE, "Centro X", "Centro Y", "Coordenada X del centro del kernel", 
				"Coordenada Y del centro del kernel",
				"Centro del kernel");
		
		// Each sub-panel fills the group's width and keeps its preferred height. A fresh GridData
		// is built for each control because SWT layout data must not be shared between controls.
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		panelTamano.setLayoutData(gridData);
		
		gridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		panelCentro.setLayoutData(gridData);
		
		pack();
		setVisible(true);
	}
	
	@Override
	public KernelJAI getKernel() {
		// The arguments are read from the fields at call time and passed in the order width,
		// height, centre X, centre Y.
		return FactoriaKernel.crearKernelVacio(panelTamano.getAncho(), panelTamano.getAlto(),
				panelCentro.getX(), panelCentro.getY());
	}
	
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// The centre is checked before the size. If the centre fails, the size panel is not
		// validated at all.
		if (!panelCentro.validar(mensajesError)) return false;
		if (!panelTamano.validar(mensajesError)) return false;
	
		return true;
	}
}
