package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.IValidadorDatos;

import javax.media.jai.KernelJAI;

import org.eclipse.swt.widgets.Composite;

/**
 * Esta clase es la base para los paneles editores de las propiedades
 * del kernel.
 */
public abstract class PanelDatosKernel extends Composite implements IValidadorDatos {

    /**
     * Subclasses place their widgets inside this composite, return the kernel from getKernel and
     * check their input in validar.
     */
    public PanelDatosKernel(Composite padre, int estilo) {
    	
        super(padre, estilo);
    }
    
    /**
     * Permite obtener un objeto <code>KernelJAI</code> con los datos
     * introducidos previamente en el panel.
     */
    public abstract KernelJAI getKernel();
    
}
