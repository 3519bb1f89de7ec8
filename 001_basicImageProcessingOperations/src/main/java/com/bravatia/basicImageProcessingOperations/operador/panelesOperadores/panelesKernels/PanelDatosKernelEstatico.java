package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelPunto;

import javax.media.jai.KernelJAI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * Esta clase permite definir el bloque datos de cualquier operación que esté basada
 * en un kernel estático.
 * El kernel definido por el usuario proporciona:
 * 1) Tamaño alto y ancho en pixeles del kernel.
 * 2) Posición x e y del centro del kernel.
 * 3) Valores de los píxeles
 */
public class PanelDatosKernelEstatico extends PanelDatosKernel {

    /** Kernel con los datos definidos por el usuario. */
    protected KernelJAI kernelBase;
    /** Componente para la entrada de la posición del centro del kernel. */
    protected PanelPunto panelCentro;


    public PanelDatosKernelEstatico(String titulo, KernelJAI kernelBase,
    		Composite padre, int estilo) {
    	
        super(padre, estilo);

        // Only the width, height and data are taken from kernelBase. Its origin is dropped,
        // because getKernel takes the centre from panelCentro.
        this.kernelBase = new KernelJAI(kernelBase.getWidth(), kernelBase.
                getHeight(), kernelBase.getKernelData());

        setLayout(new FillLayout());

        Group grupoGlobal = new Group(this, SWT.NONE);
        grupoGlobal.setText(titulo);
        grupoGlobal.setLayout(new GridLayout(1, false));

        panelCentro = new PanelPunto(grupoGlobal, SWT.NONE, "Centro X", "Centro Y",
                "Coordenada X del centro del kernel",
                "Coordenada Y del centro del kernel",
                "Centro del kernel");

        panelCentro.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
    }

    /**
     * Obtiene un objeto <code>KernelJAI</code> con los datos introducidos
     * previamente en el panel.
     */
    @Override
    public KernelJAI getKernel() {
    	
        // The centre is read fresh on every call. It is not checked against the kernel size here.
        int centroX = panelCentro.getX();
        int centroY = panelCentro.getY();

        return new KernelJAI(kernelBase.getWidth(), kernelBase.getHeight(),
                centroX, centroY, kernelBase.getKernelData());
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
    	
        // Only the centre is checked, since the size and values come fixed from kernelBase.
        return panelCentro.validar(mensajesError);
    }

}
