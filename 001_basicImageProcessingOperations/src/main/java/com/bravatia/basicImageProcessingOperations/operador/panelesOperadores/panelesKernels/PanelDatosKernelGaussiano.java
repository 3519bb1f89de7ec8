/*
 * Gathers the size, centre, mean and standard deviation of a Gaussian kernel in an SWT group.
 * validar checks the size and centre sub-panels, then checks that both text fields parse as
 * floats. getKernel hands the same values to FactoriaKernel.crearKernelGaussiano, which builds two
 * normalised separable vectors. Callers should run validar first, because getKernel parses the
 * texts without catching errors.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelDimensionesImagen;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.PanelPunto;

import javax.media.jai.KernelJAI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Esta clase permite introducir los datos asociados a una operación
 * basada en un kernel gaussiano.
 */
public class PanelDatosKernelGaussiano extends PanelDatosKernel {

    /**
     * Label and text pairs for the mean and the deviation. validar and getKernel both read the
     * texts with Float.parseFloat.
     */
    protected Label etiquetaMedia;
    protected Label etiquetaDesviacionTipica;
    protected Text textoMedia;
    protected Text textoDesviacionTipica;
    protected PanelPunto panelCentro;
    protected PanelDimensionesImagen panelDimensiones;


    public PanelDatosKernelGaussiano(Composite padre, int estilo) {
    	
        super(padre, estilo);

        setLayout(new FillLayout());

        Group grupoGlobal = new Group(this, SWT.NONE);
        grupoGlobal.setText("Datos del kernel gaussiano");
        // Two columns, so each label sits to the left of its text field. The size and centre
        // sub-panels span both columns through their GridData.
        GridLayout layout = new GridLayout(2, false);
        grupoGlobal.setLayout(layout);

        panelDimensiones = new PanelDimensionesImagen(grupoGlobal, SWT.NONE, "Ancho",
                "Alto",
                "Ancho del kernel medido en píxeles",
                "Alto del kernel medido en píxeles",
                "Tamaño del kernel");

        panelCentro = new PanelPunto(grupoGlobal, SWT.NONE, "Centro X", "Centro Y",
                "Coordenada X del centro del kernel",
                "Coordenada Y del centro del kernel", "Centro del kernel");

        // Creation order sets the grid position, so each label must be created just before its
        // text field to share a row with it.
        etiquetaMedia = new Label(grupoGlobal, SWT.NONE);
        textoMedia = new Text(grupoGlobal, SWT.BORDER);

        etiquetaDesviacionTipica = new Label(grupoGlobal, SWT.NONE);
        textoDesviacionTipica = new Text(grupoGlobal, SWT.BORDER);

        etiquetaMedia.setText("Media");
        etiquetaDesviacionTipica.setText("Desviación típica");
        // The defaults put the peak on the middle index with unit deviation. crearKernelGaussiano
        // shifts the peak from ancho/2 by the mean, so with ancho 5 and mean 0 the largest weight
        // is at index 2; with mean 1 it moves to index 3.
        textoMedia.setText("0");
        textoDesviacionTipica.setText("1");
        
        etiquetaMedia.setToolTipText("Media del kernel gaussiano");
        etiquetaDesviacionTipica.setToolTipText("Desviación típica del kernel gaussiano");
        textoMedia.setToolTipText("Media del kernel gaussiano");
        textoDesviacionTipica.setToolTipText("Desviación típica del kernel gaussiano");

        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
        panelDimensiones.setLayoutData(data);

        data = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
        panelCentro.setLayoutData(data);

        // END alignment pushes the field to the right edge of its cell, and widthHint gives it a
        // fixed preferred width. Each text field gets its own GridData instance.
        data = new GridData(SWT.END, SWT.CENTER, true, false);
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;

        textoMedia.setLayoutData(data);

        data = new GridData(SWT.END, SWT.CENTER, true, false);
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        
        textoDesviacionTipica.setLayoutData(data);

        // Packing the group first and then the panel sizes both to their preferred size for the
        // controls just added.
        grupoGlobal.pack();
        this.pack();
    }

    /**
     * Obtiene un objeto <code>KernelJAI</code> con los datos introducidos
     * previamente en el panel.
     */
    @Override
    public KernelJAI getKernel() {

        // validar has checked that the mean and deviation are numbers, so Float.parseFloat does
        // not throw here.
        return FactoriaKernel.crearKernelGaussiano(panelDimensiones.getAncho(),
                panelDimensiones.getAlto(),
                panelCentro.getX(), panelCentro.getY(),
                Float.parseFloat(textoMedia.getText()),
                Float.parseFloat(textoDesviacionTipica.getText()));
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
    	
        // The checks run in order and return at the first failure, so later fields are not checked
        // once one is wrong.
        if (!panelDimensiones.validar(mensajesError)) {
        	
            return false;
        }
        if (!panelCentro.validar(mensajesError)) {
        	
            return false;
        }
        // Only parsing is checked. Text such as "abc" makes parseFloat throw, and the message is
        // appended. Surrounding whitespace is accepted because parseFloat trims it.
        try {
            Float.parseFloat(textoMedia.getText());
        } catch (Exception e) {
            mensajesError.append("La media especificada no es un número real válido.");
            return false;
        }
        try {
            Float.parseFloat(textoDesviacionTipica.getText());
        } catch (Exception e) {
            mensajesError.append("La desviación típica especificada no es un número real válido.");
            return false;
        }

        // Reaching here means getKernel can parse both fields without throwing.
        return true;
    }

}
