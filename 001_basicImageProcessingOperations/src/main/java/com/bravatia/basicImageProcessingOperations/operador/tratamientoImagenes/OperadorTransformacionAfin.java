package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;

/**
 * El operador realiza una transformacion afin sobre la imagen.
 * Las opciones disponibles son el escalado e inclinacion de la imagen en los ejes x e y, la translacion en los ejes x e y.
 * Ademas da la opcion de elegir el metodo de interpolacion
 * @see {@link OperadorUnario}
 *
 */
public class OperadorTransformacionAfin extends OperadorUnario {

    /**
     * Estructura de control de los parametros especificos del operador JAI
     * Se construye a partir del conjunto de parametros generico que recibe el operador
     */
    protected ParameterBlock parametrosJAI = new ParameterBlock();

    /**
     * Holds the border extender that JAI uses when the transform reads past the source edge.
     */
    protected RenderingHints hints;

    //  Operador JAI utilizado por el operador
    /** identificador del operador segun JAI */
    protected String nombreOperador = "affine";

    /** Trasladar imagen al origen despues de la transformacion */
    protected boolean centrarImagen;

    /** identificador del parametro, el objeto Float con el ratio de escalado en el eje X */
    public static final int PARAMETRO_ESCALADO_X = 10;
    /** identificador del parametro, el objeto Float con el ratio de escalado en el eje Y */
    public static final int PARAMETRO_ESCALADO_Y = 11;
    /** identificador del parametro, el objeto Float con el resultado de la translacion en el eje X */
    public static final int PARAMETRO_TRANSLACION_X = 12;
    /** identificador del parametro, el objeto Float con el resultado de la translacion en el eje Y */
    public static final int PARAMETRO_TRANSLACION_Y = 13;
    /** identificador del parametro, el objeto Float con el resultado de la inclinacion en el eje X */
    public static final int PARAMETRO_INCLINACION_X = 14;
    /** identificador del parametro, el objeto Float con el resultado de la inclinacion en el eje Y */
    public static final int PARAMETRO_INCLINACION_Y = 15;
    /** identificador del parametro, el objeto Interpolacion con el metodo JAI de interpolacion */
    public static final int PARAMETRO_METODO_INTERPOLACION = 16;
    /** identificador del parametro, el objeto con el Bolderextender utilizado para el borde de region de interes */
    public static final int PARAMETRO_METODO_BORDE = 17;
    /** identificador del parametro, el objeto Boolean con el el que indica si se debe hacer translacion a (0,0) */
    public static final int PARAMETRO_CENTRAR = 18;

    /**
     * Crea un nuevo operador de transformacion afin con los parametros y opciones
     * especificadas en el objeto parametros.
     *
     * @param parametros Objeto con los parametros y opciones de este operador
     */
    public OperadorTransformacionAfin(ConjuntoParametroOperador parametros) {
        super(parametros);

        parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());

//      La matriz de la transformacion se expresa con seis elementos (m00, m10, m01, m11, m02, m12)
//           m00 escalado en el eje  X  Ratio al que escalar en el eje X
//           m01 inclinacion en el eje X. Inclinar la imagen por un factor en x
//           m10 inclinacion en el eje Y. Inclinar la imagen por un factor en y
//           m11 escalado en el eje  Y. Ratio al que escalar en el eje Y
//           m02 translacion en el eje X
//           m12 translacion en el eje Y
        Float escX = (Float) parametros.getParametro(PARAMETRO_ESCALADO_X).getValorParametro();
        // Each value is cast to Float and unboxed below, so all six parameters must be present and
        // hold a Float.
        Float incX = (Float) parametros.getParametro(PARAMETRO_INCLINACION_X).getValorParametro();
        Float transX = (Float) parametros.getParametro(PARAMETRO_TRANSLACION_X).getValorParametro();
        Float incY = (Float) parametros.getParametro(PARAMETRO_INCLINACION_Y).getValorParametro();
        Float escY = (Float) parametros.getParametro(PARAMETRO_ESCALADO_Y).getValorParametro();
        Float transY = (Float) parametros.getParametro(PARAMETRO_TRANSLACION_Y).getValorParametro();
        // AffineTransform takes its arguments in column order (m00, m10, m01, m11, m02, m12), so
        // the Y shear goes second and the X shear third. With scale 2 on both axes, no shear and
        // translation (5, 0), the point (1, 1) maps to (7, 2).
        AffineTransform transformacion = new AffineTransform(escX.floatValue(), incY.floatValue(), incX.floatValue(),
                escY.floatValue(), transX.floatValue(), transY.floatValue());

        // JAI "affine" reads the transform and then the interpolation by position.
        parametrosJAI.add(transformacion);
        parametrosJAI.add(parametros.getParametro(PARAMETRO_METODO_INTERPOLACION).getValorParametro());
        hints = new RenderingHints(JAI.KEY_BORDER_EXTENDER, parametros.getParametro(PARAMETRO_METODO_BORDE).getValorParametro());
        // The value is unboxed, so this parameter must be present and hold a Boolean.
        centrarImagen = (Boolean) parametros.getParametro(PARAMETRO_CENTRAR).getValorParametro();
    }

    /**
     * Ejecuta este operador
     * @return imagen resultado de la ejecucion de este operado
     */
    public Object operar() {
        // The output bounds follow the transform. A negative translation, for example, puts the
        // minimum corner below zero.
        PlanarImage imagenTransformada = JAI.create(nombreOperador, parametrosJAI, hints);
        
        if (centrarImagen) {
            // Trasladar imagen transformada a (0,0)
            ParameterBlock parametrosTranslacion = new ParameterBlock();
            parametrosTranslacion.addSource(imagenTransformada);
            // Shifting by minus the minimum corner moves the top-left to (0,0). With scale 1 and
            // translation (-5, 0), minX is -5 and the shift is 5.
            parametrosTranslacion.add((float) - imagenTransformada.getMinX());
            parametrosTranslacion.add((float) - imagenTransformada.getMinY());
            parametrosTranslacion.add(null);
            return new Imagen(JAI.create("translate", parametrosTranslacion));
        } else {
            // else, permanecer en su sitio
            return new Imagen(imagenTransformada);
        }
    }
}
