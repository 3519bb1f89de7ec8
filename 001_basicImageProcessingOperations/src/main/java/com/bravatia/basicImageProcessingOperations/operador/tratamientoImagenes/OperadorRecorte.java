package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

/**
 * Operador que recorta una imagen quitando los pixeles que quedan fuera del rectangulo especificado por
 * las coordenadas x, y, ancho y alto
 * @see {@link OperadorUnario}
 *
 */
public class OperadorRecorte extends OperadorUnario {
    /** Estructura de control de los parametros especificos del operador JAI  */
    protected ParameterBlock parametrosJAI = new ParameterBlock();

    /** identificador del operador segun JAI */
    protected String nombreOperador = "crop";

    /** identificador del parametro, rectangulo de la region de interes */
    public static final int PARAMETRO_X_RECTANGULO = 10;
    /** identificador del parametro, rectangulo de la region de interes */
    public static final int PARAMETRO_Y_RECTANGULO = 11;
    /** identificador del parametro, rectangulo de la region de interes */
    public static final int PARAMETRO_ANCHO_RECTANGULO = 12;
    /** identificador del parametro, rectangulo de la region de interes */
    public static final int PARAMETRO_ALTO_RECTANGULO = 13;

    /**
     * Builds the JAI parameter block once, here in the constructor. operar reuses it, so later
     * changes to the parameter set are not picked up.
     */
    public OperadorRecorte(ConjuntoParametroOperador parametros) {
        super(parametros);

        // The parameter with id 100 supplies the source image and is added as the only source.
        parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        // JAI "crop" reads its parameters by position, so x, y, width and height must be added in
        // exactly this order.
        parametrosJAI.add(parametros.getParametro(PARAMETRO_X_RECTANGULO).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_Y_RECTANGULO).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_ANCHO_RECTANGULO).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_ALTO_RECTANGULO).getValorParametro());
    }

    @Override
    public Object operar() {
        // Each call creates a new JAI node from the same parameter block.
        return new Imagen(JAI.create(nombreOperador, parametrosJAI));
    }
}
