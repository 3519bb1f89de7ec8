package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;

/**
 * Operador que rota una imagen por el angulo indicado
 * @see {@link OperadorUnario}
 *
 */
public class OperadorRotacion extends OperadorUnario {

    /**
     * Estructura de control de los parametros especificos del operador JAI
     * Se construye a partir del conjunto de parametros generico que recibe el operador
     */
    private ParameterBlock parametrosJAI = new ParameterBlock();
    /**
     * Holds the border extender that JAI uses when the operation reads past the source edge.
     */
    private RenderingHints hints;

    //  Operador JAI utilizado por el operador
    /** identificador del operador segun JAI */
    protected String nombreOperador = "rotate";

    /** Trasladar imagen al origen despues de rotacion */
    protected boolean centrarImagen;

    /** identificador del parametro, el objeto Float con el angulo de rotacion */
    public static final int PARAMETRO_ANGULO_ROTACION = 10;
    /** identificador del parametro, el objeto Float con el eje X del centro de rotacion */
    public static final int PARAMETRO_CENTRO_ROTACION_X = 11;
    /** identificador del parametro, el objeto Float con el eje Y del centro de rotacion */
    public static final int PARAMETRO_CENTRO_ROTACION_Y = 12;
    /** identificador del parametro, el objeto Interpolacion con el metodo JAI de interpolacion */
    public static final int PARAMETRO_METODO_INTERPOLACION = 13;
    /** identificador del parametro, el objeto con el Borderextender utilizado para el borde de region de interes */
    public static final int PARAMETRO_METODO_BORDE = 14;
    /** identificador del parametro, el objeto Boolean con el el que indica si se debe hacer translacion a (0,0) */
    public static final int PARAMETRO_ROTAR_Y_CENTRAR = 15;

    /**
     * Crea un nuevo operador de rotacion con los parametros y opciones
     * especificadas en el objeto parametros.
     *
     * @param parametros objeto con los parametros y opciones de este operador
     */
    public OperadorRotacion(ConjuntoParametroOperador parametros) {
        super(parametros);

        // JAI "rotate" reads its parameters by position: centre x, centre y, angle, then
        // interpolation. Keep this order.
        parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_CENTRO_ROTACION_X).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_CENTRO_ROTACION_Y).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_ANGULO_ROTACION).getValorParametro());
        parametrosJAI.add(parametros.getParametro(PARAMETRO_METODO_INTERPOLACION).getValorParametro());
        // The value is unboxed, so this parameter must be present and hold a Boolean.
        centrarImagen = (Boolean) parametros.getParametro(PARAMETRO_ROTAR_Y_CENTRAR).getValorParametro();
        hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
    }

    @Override
    public Object operar() {
        // The rotated image's bounds follow the rotation, so its minimum corner need not be at
        // (0,0) and can be negative.
        PlanarImage imagenIntermedia = JAI.create(nombreOperador, parametrosJAI, hints);

        if (centrarImagen) {
            // Trasladar imagen rotada a (0,0)
            ParameterBlock parametrosTranslacion = new ParameterBlock();
            parametrosTranslacion.addSource(imagenIntermedia);
            // Shifting by minus the minimum corner moves the top-left to (0,0). A minimum at (-30,
            // -12) gives a shift of (30, 12). getMinX returns an int, so the shift is always a
            // whole number of pixels.
            parametrosTranslacion.add((float) -imagenIntermedia.getMinX());
            parametrosTranslacion.add((float) -imagenIntermedia.getMinY());
            parametrosTranslacion.add(null);
            return new Imagen(JAI.create("translate", parametrosTranslacion));
        } else {
            // else, permanecer en su sitio
            return new Imagen(imagenIntermedia);
        }
    }
}
