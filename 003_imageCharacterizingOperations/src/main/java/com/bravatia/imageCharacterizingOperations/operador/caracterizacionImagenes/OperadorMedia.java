/*
 * Computes the mean of each band of the source image, which is parameter 100, over an optional
 * region of interest, using JAI's "mean" operation. The constructor captures the source and the
 * ROI into a ParameterBlock once. Later changes to the parameter set therefore do not reach
 * operar. operar runs the operation and wraps the per-band means: one band gives a single
 * MCDouble, and several bands give an MCArray with one described MCDouble per band.
 */
package com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MC;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MCArray;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MCDouble;

import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

public class OperadorMedia extends OperadorCaracterizacion {
 
    /**
     * Name of the JAI operation that operar passes to JAI.create.
     */
    protected String nombreOperador = "mean";
    
    /**
     * Parámetros de la operación JAI, construidos una sola vez en el constructor.
     */
    protected ParameterBlock parametrosJAI = new ParameterBlock();
    
    public OperadorMedia(ConjuntoParametroOperador parametros){
        super(parametros);
        // El parámetro 100 es la imagen origen
        this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        // An absent ROI parameter is sent as a null ROI, which the JAI mean operation treats as
        // the whole image.
        ParametroOperador roi = parametros.getParametro(PARAMETRO_ROI);
        if (roi != null)// Región de interes
            this.parametrosJAI.add(roi.getValorParametro());
        else
            this.parametrosJAI.add(null);
        // Horizontal and vertical sampling periods of 1, so every pixel is visited.
        this.parametrosJAI.add(1);
        this.parametrosJAI.add(1);
    }
    
    public Object operar() {
        RenderedImage imagenResultado = JAI.create(nombreOperador,parametrosJAI);
        double[] vectorMedias = (double[])imagenResultado.getProperty("mean");
        MC medidaResultado;
        // A single-band image gets a bare MCDouble rather than a one-element array.
        if (vectorMedias.length != 1){
            medidaResultado = new MCArray(vectorMedias.length);
            ((MCArray)medidaResultado).setDescripcion("Medias de cada banda");
            for (int i=0; i<vectorMedias.length; i++){
                ((MCArray)medidaResultado).setElemento(i,new MCDouble(vectorMedias[i]));
                ((MCArray)medidaResultado).getElemento(i).setDescripcion("Media de la banda "+i);
            }
            return medidaResultado;
        }else{
            medidaResultado = new MCDouble(vectorMedias[0]);
            medidaResultado.setDescripcion("Media de la imagen");
            return medidaResultado;
        }
    }
}
