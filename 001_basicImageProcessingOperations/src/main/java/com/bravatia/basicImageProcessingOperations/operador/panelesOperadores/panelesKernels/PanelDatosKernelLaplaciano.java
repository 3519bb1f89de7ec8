package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelPunto;

import javax.media.jai.KernelJAI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * Panel que permite definir el bloque datos de la operación laplaciano.
 */
public class PanelDatosKernelLaplaciano extends PanelDatosKernel {
	
	/** Componente para la entrada de la posición del centro del kernel */
    protected PanelPunto panelCentro;
    /** Botón para seleccionar un kernel laplaciano 3x3 */
    protected Button botonDim3;
    /** Botón para seleccionar un kernel laplaciano 5x5 */
    protected Button botonDim5;
    /** Botón para seleccionar un kernel laplaciano 7x7 */
    protected Button botonDim7;    

    /**
     * Construye un <code>PanelDatosKernelLaplaciano</code>
     */
    public PanelDatosKernelLaplaciano(Composite padre, int estilo) {
    	
        super(padre, estilo);

        setLayout(new FillLayout());

        Group grupoGlobal = new Group(this, SWT.NONE);
        grupoGlobal.setText("Datos del kernel laplaciano");
        grupoGlobal.setLayout(new GridLayout(1, false));

        panelCentro = new PanelPunto(grupoGlobal, SWT.NONE, "Centro X", "Centro Y",
                "Coordenada X del centro del kernel",
        		"Coordenada Y del centro del kernel",
        		"Centro del kernel");

        panelCentro.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        Group grupoDimensionKernel= new Group(grupoGlobal, SWT.NONE);
        grupoDimensionKernel.setText("Tamaño del kernel");
        grupoDimensionKernel.setLayout(new GridLayout(1, false));
        grupoDimensionKernel.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
                true, false));

        // All three radio buttons share grupoDimensionKernel, so SWT lets only one be selected.
        // 3x3 is selected at start.
        botonDim3 = new Button(grupoDimensionKernel, SWT.RADIO);
        botonDim3.setText("Kernel 3x3");
        botonDim3.setToolTipText("Indica que se generará un kernel laplaciano de tamaño 3x3");
        botonDim3.setSelection(true);

        botonDim5 = new Button(grupoDimensionKernel,  SWT.RADIO );
        botonDim5.setText("Kernel 5x5");
        botonDim5.setToolTipText("Indica que se generará un kernel laplaciano de tamaño 5x5");

        botonDim7 = new Button(grupoDimensionKernel, SWT.RADIO );
        botonDim7.setText("Kernel 7x7");
        botonDim7.setToolTipText("Indica que se generará un kernel laplaciano de tamaño 7x7");        
    }


    /**
     * Obtiene un objeto <code>KernelJAI</code> con los datos introducidos
     * previamente en el panel.
     */
    @Override
    public KernelJAI getKernel() {
    	
        // The centre is not checked against the chosen size here.
        int centroX = panelCentro.getX();
        int centroY = panelCentro.getY();
        
        int dimension = getDimensionSeleccionada();

        return FactoriaKernel.crearKernelLaplaciano(centroX, centroY, dimension);
    }

    /**
     * Determina si el panel es correcto.
     * @param mensajesError  StringBuffer en el cual se agregan los mensajes
     *                       de error asociados a los datos erróneos que
     *                       se han introducido.
     * @return true si todos los datos introducidos son correctos
     */
    @Override
    public boolean validar(StringBuffer mensajesError) {
    	
        // The size comes from the radio buttons and cannot be invalid, so only the centre is
        // checked.
        return panelCentro.validar(mensajesError);
    }
    
    /**
     * Obtiene la dimensión seleccionada para el kernel laplaciano.
     */
    private int getDimensionSeleccionada(){
    	
    	if( botonDim3.getSelection() ){
    		
    		return 3;
    	}else if( botonDim5.getSelection() ){
    		
    		return 5;
    	}else{
    		
    		// Any state other than 3 or 5 gives 7. crearKernelLaplaciano therefore always gets a
    		// supported size from here and never throws.
    		return 7;
    	}
    }

}
