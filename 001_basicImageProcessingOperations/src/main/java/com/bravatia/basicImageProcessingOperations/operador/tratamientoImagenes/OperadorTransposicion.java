package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.operator.TransposeDescriptor;
import javax.media.jai.operator.TransposeType;

/**
 * Operador que realiza una transposicion sobre una imagen, volteado y rotacion.
 * El operador permite volcar la imagen en la vertical, en la horizontal, en ambas diagonales y
 * permite rotar la imagen en grados de 90, 180 y 270 grados.
 *
 * @see {@link OperadorUnario}
 */
public class OperadorTransposicion extends OperadorUnario {

    /**
     * Nombre del operador JAI utilizado por este operador
     */
    protected String nombreOperador = "transpose";
    /**
     * Estructura de control de los parametros especificos del operador JAI
     * Se construye a partir del conjunto de parametros generico que recibe el operador
     */
    protected ParameterBlock parametrosJAI = new ParameterBlock();
    
    /** identificador del parametro, el objeto Integer con el tipo de transposicion JAI seleccionado (simplificado entero) */
    public static final int PARAMETRO_TIPO_TRANSPOSICION = 11;
    
    // Valores deseados de los parametros del operador JAI
    /** tipo de transposicion, flip vertical */
    public static final int TRANSPOSICION_VOLTEADO_VERTICAL = 0;
    /** tipo de transposicion, flip horizontal */
    public static final int TRANSPOSICION_VOLTEADO_HORIZONTAL = 1;
    /** tipo de transposicion, flip diagonal */
    public static final int TRANSPOSICION_VOLTEADO_DIAGONAL = 2;
    /** tipo de transposicion, flip antidiagonal */
    public static final int TRANSPOSICION_VOLTEADO_ANTIDIAGONAL = 3;
    /** tipo de transposicion, rotacion 90 */
    public static final int TRANSPOSICION_ROTACION_90 = 4;
    /** tipo de transposicion, rotacion_180 */
    public static final int TRANSPOSICION_ROTACION_180 = 5;
    /** tipo de transposicion, rotacion 270 */
    public static final int TRANSPOSICION_ROTACION_270 = 6;


    /**
     * Crea un nuevo operador de trasposicion con los parametros y opciones
     * especificadas en el objeto parametros.
     *
     * @param parametros objeto con los parametros y opciones de este operador
     */
    public OperadorTransposicion(ConjuntoParametroOperador parametros) {
        super(parametros);

        // Se crea la estructura de parametros propia de JAI, a partir de los parametros generales
        this.parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        // The type is converted here, so an unknown value throws IllegalArgumentException at
        // construction rather than in operar. The Integer is unboxed, so the parameter must be
        // present.
        this.parametrosJAI.add(getTransposeType((Integer) parametros.getParametro(PARAMETRO_TIPO_TRANSPOSICION).getValorParametro()));
    }


    /**
     * Ejecuta este operador
     *
     * @return imagen resultado de la ejecucion de este operado
     */
    public Object operar() {
        return new Imagen(JAI.create(nombreOperador, parametrosJAI));
    }

    /**
     * Convierte el entero simplificado que representa el tipo de transposicion al formato de JAI
     *
     * @param tipo int simplificado o entero que codifica el tipo de transposicion
     * @return TransposeType objeto que codifica el tipo de transposicion como lo entienden las clases JAI
     */
    private TransposeType getTransposeType(int tipo) {
        // Only the values 0 to 6 are accepted. This mapping must change together with the
        // constants declared above.
        switch (tipo) {
            case TRANSPOSICION_VOLTEADO_VERTICAL:
                return TransposeDescriptor.FLIP_VERTICAL;
            case TRANSPOSICION_VOLTEADO_HORIZONTAL:
                return TransposeDescriptor.FLIP_HORIZONTAL;
            case TRANSPOSICION_VOLTEADO_DIAGONAL:
                return TransposeDescriptor.FLIP_DIAGONAL;
            case TRANSPOSICION_VOLTEADO_ANTIDIAGONAL:
                return TransposeDescriptor.FLIP_ANTIDIAGONAL;
            case TRANSPOSICION_ROTACION_90:
                return TransposeDescriptor.ROTATE_90;
            case TRANSPOSICION_ROTACION_180:
                return TransposeDescriptor.ROTATE_180;
            case TRANSPOSICION_ROTACION_270:
                return TransposeDescriptor.ROTATE_270;
            default:
                // Any other value is rejected instead of falling back to a default transposition.
                throw new IllegalArgumentException("Unknown transpose type: " + tipo);
        }
    }
}
