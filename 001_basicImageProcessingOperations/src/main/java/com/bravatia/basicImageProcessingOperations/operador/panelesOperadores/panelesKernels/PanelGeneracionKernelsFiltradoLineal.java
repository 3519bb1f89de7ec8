package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.coolimaging.utilidades.publico.Pair;

import java.util.Vector;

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
		// The insertion order here is the order in the list. The first entry, "Vacío", is selected
		// and shown when the panel opens.
		Vector<Pair<String, PanelDatosKernel> > vectorKernels = new Vector<Pair<String, PanelDatosKernel>>();
		
		// En función del kernel aparecerán los campos necesarios en el panel
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Vacío"), new PanelDatosKernelVacio(panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Media"), new PanelDatosKernelMedia(panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Gaussiano"), new PanelDatosKernelGaussiano(panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Laplaciano"), new PanelDatosKernelLaplaciano(panelDatosKernel, 0)));
		
		// The fixed kernels are built once, when the panel is created, and each is handed to a
		// static data panel that only displays it.
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Sobel X"), new PanelDatosKernelEstatico("Datos del kernel de Sobel X", FactoriaKernel.crearKernelSobelX(), panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Sobel Y"), new PanelDatosKernelEstatico("Datos del kernel de Sobel Y", FactoriaKernel.crearKernelSobelY(), panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Robert X"), new PanelDatosKernelEstatico("Datos del kernel de Robert X", FactoriaKernel.crearKernelRobertX(), panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Robert Y"), new PanelDatosKernelEstatico("Datos del kernel de Robert Y", FactoriaKernel.crearKernelRobertY(), panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Prewitt X"), new PanelDatosKernelEstatico("Datos del kernel de Prewitt X", FactoriaKernel.crearKernelPrewittX(), panelDatosKernel, 0)));
		vectorKernels.add(new Pair<String, PanelDatosKernel>(new String("Prewitt Y"), new PanelDatosKernelEstatico("Datos del kernel de Prewitt Y", FactoriaKernel.crearKernelPrewittY(), panelDatosKernel, 0)));
		
		// This vector must not be empty, because the superclass reads element 0 to choose the
		// initial card.
		return vectorKernels;
	}
	
	
}
