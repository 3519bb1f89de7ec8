/*
 * Supplies the choices for linear filtering kernels as ten label/form pairs, in the order they
 * appear in the list. The first entry, "Vacío", is the one shown initially. Four entries carry
 * forms that take user parameters. The other six wrap kernels built by FactoriaKernel in a
 * PanelDatosKernelEstatico under a fixed title. Each form is created as a child of the stack
 * composite it receives.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.coolimaging.utilidades.publico.Pair;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Panel de generación de kernels predefinidos para filtrado lineal.
 * 
 */
public class PanelGeneracionKernelsFiltradoLineal extends PanelGeneracionKernel {
	public PanelGeneracionKernelsFiltradoLineal(Composite padre, int estilo) {
		super(padre, estilo);
	}
	
	@Override
	protected Vector<Pair<String, PanelDatosKernel> > getVectorKernelsPredefinidos(Composite panelDatosKernel) {
		// Called from the superclass constructor, and the index of each entry here becomes its
		// list index.
		Vector<Pair<String, PanelDatosKernel> > vectorKernels = new Vector<Pair<String, PanelDatosKernel>>();
		
		// En función del kernel aparecerán los campos necesarios en el panel
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Vacío", new PanelDatosKernelVacio(panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Media", new PanelDatosKernelMedia(panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Gaussiano", new PanelDatosKernelGaussiano(panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Laplaciano", new PanelDatosKernelLaplaciano(panelDatosKernel, SWT.NONE)));
		
		// Each fixed kernel is built once, when the panel is constructed, and handed to its static
		// form together with a title, the parent and the style.
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Sobel X", new PanelDatosKernelEstatico("Datos del kernel de Sobel X", FactoriaKernel.crearKernelSobelX(), panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Sobel Y", new PanelDatosKernelEstatico("Datos del kernel de Sobel Y", FactoriaKernel.crearKernelSobelY(), panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Robert X", new PanelDatosKernelEstatico("Datos del kernel de Robert X", FactoriaKernel.crearKernelRobertX(), panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Robert Y", new PanelDatosKernelEstatico("Datos del kernel de Robert Y", FactoriaKernel.crearKernelRobertY(), panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Prewitt X", new PanelDatosKernelEstatico("Datos del kernel de Prewitt X", FactoriaKernel.crearKernelPrewittX(), panelDatosKernel, SWT.NONE)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>("Prewitt Y", new PanelDatosKernelEstatico("Datos del kernel de Prewitt Y", FactoriaKernel.crearKernelPrewittY(), panelDatosKernel, SWT.NONE)));
		
		return vectorKernels;
	}
	
	
}
