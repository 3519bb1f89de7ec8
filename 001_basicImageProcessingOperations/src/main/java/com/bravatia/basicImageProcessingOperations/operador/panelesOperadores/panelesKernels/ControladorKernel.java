package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import org.eclipse.swt.widgets.Composite;

/**
 * Implementación de un controlador de kernel.
 */
public class ControladorKernel {
	
	/** Vista de datos del kernel */
    protected VistaKernel vista;
    /** Modelo del kernel */
    protected ModeloKernel modelo;

    /**
     * Construye un ControladorKernel.
     */
    public ControladorKernel(Composite padre, int estilo) {
        // A fresh model starts as an all-zero 3x3 kernel with its centre at (0, 0).
        modelo = new ModeloKernel();
        vista = new VistaKernel(padre, estilo, modelo);
    }
    
    /**
     * Construye un ControladorKernel.
     */
    public ControladorKernel(Composite padre, int estilo, ModeloKernel modelo) {
        // The given model is kept by reference, not copied, so the caller, this controller and the
        // view all read and change the same kernel state.
        this.modelo = modelo;
        vista = new VistaKernel(padre, estilo, this.modelo);
    }    

    /**
     * Obtiene el modelo del kernel.
     */
    public ModeloKernel getModelo() {
        return modelo;
    }

    /**
     * Obtiene la vista del kernel.
     */
    public VistaKernel getVista() {
        return vista;
    }  

}
