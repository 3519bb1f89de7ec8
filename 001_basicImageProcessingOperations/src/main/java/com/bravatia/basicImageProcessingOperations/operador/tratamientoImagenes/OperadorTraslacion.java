package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

/**
 * Operador que traslada una imagen en los ejes x e y
 * @see {@link OperadorUnario}
 *
 */
public class OperadorTraslacion extends OperadorUnario {

    /**
     * Estructura de control de los parametros especificos del operador JAI
     * Se construye a partir del conjunto de parametros generico que recibe el operador
     */
    protected ParameterBlock parametrosJAI = new ParameterBlock();


    protected String nombreOperador = "translate";

    /**
     * Holds the border extender that JAI uses when the translation reads past the source edge.
     */
    protected RenderingHints hints;

    /** identificador del parametro, la traslacion de la imagen en el eje x */
    public static final int PARAMETRO_TRASLACION_X = 10;
    /** identificador del parametro, la traslacion de la imagen en el eje y */
    public static final int PARAMETRO_TRASLACION_Y = 11;
    /** identificador del parametro, el objeto Interpolacion con el metodo JAI de interpolacion */
    public static final int PARAMETRO_METODO_INTERPOLACION = 12;
    /** identificador del parametro, el objeto con el Bolderextender utilizado para el borde de region de interes */
    public static final int PARAMETRO_METODO_BORDE = 13;

    /**
     * Crea un nuevo operador de traslacion con los parametros y opciones
     * especificadas en el objeto parametros.
     *
     * @param parametros Objeto con los parametros y opciones de este operador
     */
    public OperadorTraslacion(ConjuntoParametroOperador parametros) {
        super(parametros);

        parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        // JAI "translate" reads the x offset, the y offset and then the interpolation by position.
        // The casts require both offsets to be Float when the operator is built.
        parametrosJAI.add((Float) parametros.getParametro(PARAMETRO_TRASLACION_X).getValorParametro());
        parametrosJAI.add((Float) parametros.getParametro(PARAMETRO_TRASLACION_Y).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_METODO_INTERPOLACION).getValorParametro());
        hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
    }

    /**
     * Realiza la operacion de traslacion de la imagen
     * @return objeto Imagen tras la traslacion
     */
    public Object operar() {
        // The hints are passed on every call, so the border extender given at construction always
        // applies.
        return new Imagen(JAI.create(nombreOperador, parametrosJAI, hints));
    }
}
