package com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.modelo.caracterizacion.publico.MCArray;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.Histogram;
import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

/**
 * Computes a per-band histogram of source parameter 100. Returns an MCArray of three elements:
 * band means, band standard deviations and histogram bins.
 */
public class OperadorHistograma extends OperadorCaracterizacion {
    
    // Identificadores de los parámetros
    
    public static final int PARAMETRO_FACTOR_MUESTREO_X = 111; // Factor de muestreo de X del histograma
    public static final int PARAMETRO_FACTOR_MUESTREO_Y = 112; // Factor de muestreo de Y del histograma
    public static final int PARAMETRO_NUM_CONTENEDORES = 113; // Número de contenedores del histograma
    public static final int PARAMETRO_VALOR_MINIMO = 114; // Valor mínimo del histograma
    public static final int PARAMETRO_VALOR_MAXIMO = 115; // Valor máximo del histograma
    public static final int PARAMETRO_VALOR_MINIMO_ESPECIFICADO = 116;// Indica si el valor mínimo ha sido especificado
    public static final int PARAMETRO_VALOR_MAXIMO_ESPECIFICADO = 117;// Indica si el valor máximo ha sido especificado
    
    public OperadorHistograma(ConjuntoParametroOperador parametros){
        super(parametros);
    }
    
    /**
     * The min and max values are read only when their "specified" flag is true, so either may be
     * missing from the set otherwise.
     */
    public Object operar() {
        int i;
        boolean valorMinimoIntroducido = (Boolean)parametros.getParametro(PARAMETRO_VALOR_MINIMO_ESPECIFICADO).getValorParametro();
        boolean valorMaximoIntroducido = (Boolean)parametros.getParametro(PARAMETRO_VALOR_MAXIMO_ESPECIFICADO).getValorParametro();
        double []valoresMinimos = null; // Mínimo de cada banda
        double []valoresMaximos = null; // Máximo de cada banda
        // El parámetro 100 es la imagen origen
        if (valorMinimoIntroducido){
            double valorMinimo = ((Double)parametros.getParametro(PARAMETRO_VALOR_MINIMO).getValorParametro()).doubleValue();
            valoresMinimos = new double[((Imagen)parametros.getParametro(100).getValorParametro()).getNumBands()];
            for (i=0; i<valoresMinimos.length; i++)
                valoresMinimos[i] = valorMinimo;
        }
        if (valorMaximoIntroducido){
            double valorMaximo = ((Double)parametros.getParametro(PARAMETRO_VALOR_MAXIMO).getValorParametro()).doubleValue();
            valoresMaximos= new double[((Imagen)parametros.getParametro(100).getValorParametro()).getNumBands()];
            for (i=0; i<valoresMaximos.length; i++)
                valoresMaximos[i] = valorMaximo;
        }
        // Any bound the user did not give comes from the exact per-band extrema of the whole
        // image. The ROI and the sampling factors play no part in it. The high bound is
        // exclusive, so the one taken from the image lies one above its maximum.
        if (!valorMinimoIntroducido || !valorMaximoIntroducido){
            double extremos[][]; // Extremos de cada banda
            ParameterBlock parametrosExtremos = new ParameterBlock();
            parametrosExtremos.addSource(parametros.getParametro(100).getValorParametro());
            parametrosExtremos.add(null);// Región de interés completa
            parametrosExtremos.add(1);// Periodo de muestreo en X
            parametrosExtremos.add(1);// Periodo de muestreo en Y
            // The "extrema" property is double[2][bands]. Row 0 holds the minima and row 1 the
            // maxima.
            extremos = (double[][])JAI.create("extrema",parametrosExtremos).getProperty("extrema");
            for (i=0; i<extremos[0].length; i++){
                // The histogram operation needs each band's low bound to be below its high bound.
                // A constant band of value 7 therefore becomes the range [6, 8) when both bounds
                // come from the image.
                if (extremos[0][i] == extremos[1][i])
                    extremos[0][i] -= 1;
            }
            if (!valorMinimoIntroducido){
                valoresMinimos = new double[extremos[0].length];
                for (i=0; i<extremos[0].length; i++)
                    valoresMinimos[i] = extremos[0][i];
            }
            if (!valorMaximoIntroducido){
                valoresMaximos = new double[extremos[1].length];
                for (i=0; i<extremos[1].length; i++)
                    valoresMaximos[i] = extremos[1][i] + 1;
            }
        }
        ParameterBlock parametrosHistograma = new ParameterBlock();
        parametrosHistograma.addSource(parametros.getParametro(100).getValorParametro());
        // With no ROI parameter, a null ROI makes the whole image count.
        if (parametros.getParametro(PARAMETRO_ROI)!= null)
            parametrosHistograma.add(parametros.getParametro(PARAMETRO_ROI).getValorParametro());
        else
            parametrosHistograma.add(null);
        parametrosHistograma.add(parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_X).getValorParametro());
        parametrosHistograma.add(parametros.getParametro(PARAMETRO_FACTOR_MUESTREO_Y).getValorParametro());
        // The band count comes from valoresMinimos, which the branches above always fill. Every
        // band gets the same number of bins.
        int[] numContenedores = new int[valoresMinimos.length];
        for (i=0; i<numContenedores.length; i++)
            numContenedores[i] = ((Integer)parametros.getParametro(PARAMETRO_NUM_CONTENEDORES).getValorParametro()).intValue();
        parametrosHistograma.add(numContenedores);
        parametrosHistograma.add(valoresMinimos);
        parametrosHistograma.add(valoresMaximos);
        RenderedOp resultado = JAI.create("histogram",parametrosHistograma);
        Histogram histograma = (Histogram)resultado.getProperty("histogram");
        // These statistics are computed from the binned counts, so they change with the bin count
        // and with the min/max range.
        double []medias = histograma.getMean();// Medias de cada banda
        double []desviacionesTipicas = histograma.getStandardDeviation();// Desviaciones típicas de cada banda
        MCArray medidaResultado = new MCArray(3);
        medidaResultado.setDescripcion("Histograma y valores de utidilidad");
        MCArray MCMedias = new MCArray(medias);
        MCMedias.setDescripcion("Medias de cada banda");
        for(i=0; i<MCMedias.getNumMC(); i++){
            MCMedias.getElemento(i).setDescripcion("Media banda "+i);
        }
        medidaResultado.setElemento(0,MCMedias);
        MCArray MCDesviaciones = new MCArray(desviacionesTipicas);
        MCDesviaciones.setDescripcion("Deviaciones típicas de cada banda");
        for (i=0; i<MCDesviaciones.getNumMC(); i++){
            MCDesviaciones.getElemento(i).setDescripcion("Desviación banda "+i);
        }
        medidaResultado.setElemento(1,MCDesviaciones);
        // A single-band image stores its bins directly at index 2. With several bands, index 2
        // holds an MCArray with one bin array per band, so readers must check which type they got.
        if (histograma.getNumBands()!=1){
            MCArray MCHistograma = new MCArray(histograma.getNumBands());
            MCHistograma.setDescripcion("Histogramas de cada banda");
            for (i=0; i<histograma.getNumBands(); i++){
                int[] contenedores = histograma.getBins(i);
                MCArray histogramaBandaActual = new MCArray(contenedores);
                histogramaBandaActual.setDescripcion("Histograma banda "+i);
                MCHistograma.setElemento(i,histogramaBandaActual);
            }
            medidaResultado.setElemento(2,MCHistograma);
        }else{
            int[] contenedores = histograma.getBins(0);
            MCArray MCHistograma = new MCArray(contenedores);
            MCHistograma.setDescripcion("Histograma");
            medidaResultado.setElemento(2,MCHistograma);
        }
        return medidaResultado;
    }
}
