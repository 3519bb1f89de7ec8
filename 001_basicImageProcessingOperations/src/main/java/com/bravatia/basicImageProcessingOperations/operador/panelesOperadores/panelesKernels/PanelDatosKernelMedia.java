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
 * Esta clase permite introducir los datos asociados a una operación
 * basada en un kernel de media.
 */
public class PanelDatosKernelMedia extends PanelDatosKernel {

    protected PanelPunto panelCentro;
    protected PanelDimensionesImagen panelTamano;


    /**
     * Construye un <code>PanelDatosKernelMedia</code>.
     */
    public PanelDatosKernelMedia(Composite padre, int estilo) {
    	
        super(padre, estilo);

        setLayout(new FillLayout());

        Group grupoGlobal = new Group(this, SWT.NONE);
        grupoGlobal.setText("Datos del kernel de media");
        
        GridLayout layout = new GridLayout(2, false);
        grupoGlobal.setLayout(layout);

        panelTamano = new PanelDimensionesImagen(grupoGlobal, SWT.NONE, "Ancho",
                "Alto",
                "Ancho del kernel medido en píxeles",
                "Alto del kernel medido en píxeles",
                "Tamaño del kernel");

        panelCentro = new PanelPunto(grupoGlobal, SWT.NONE, "Centro X", "Centro Y",
                "Coordenada X del centro del kernel",
        		"Coordenada Y del centro del kernel", "Centro del kernel");

        // A span of 2 makes each sub-panel fill a whole row of the two-column grid.
        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);

        panelTamano.setLayoutData(data);
        data = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
        panelCentro.setLayoutData(data);

        grupoGlobal.pack();
        pack();
        
    }

    /**
     * Obtiene un objeto <code>KernelJAI</code> con los datos introducidos
     * previamente en el panel.
     */
    @Override
    public KernelJAI getKernel() {
    	
        // Width and height are passed as entered. The sizes accepted are only those
        // panelTamano.validar lets through.
        return FactoriaKernel.crearKernelMedia(panelTamano.getAncho(),
                panelTamano.getAlto(),  panelCentro.getX(), panelCentro.getY());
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
    	
        // The centre is checked before the size, and the first failure stops the check. When the
        // centre is wrong, no size messages are added.
        if (!panelCentro.validar(mensajesError)) {
        	
            return false;
        }
        if (!panelTamano.validar(mensajesError)) {
        	
            return false;
        }

        return true;
    }

}
