package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;

/**
 * Operador que aplica una operacion unaria simple (not, inversion, logaritmo neperiano o exponenciacion)
 * sobre los pixeles de la imagen fuente.
 * @see {@link OperadorUnario}
 *
 */
public class OperadorUnarioSimple extends OperadorUnario {

    /**
     * Estructura de control de los parametros especificos del operador JAI
     * Se construye a partir del conjunto de parametros generico que recibe el operador
     */
    protected ParameterBlock parametrosJAI = new ParameterBlock();

    /**
     * Nombre del operador JAI utilizado por este operador
     */
    protected String nombreOperador;

    /** identificador del parametro, el int con el identificador de operador simple unario */
    public static final int PARAMETRO_TIPO_OPERADOR_UNARIO = 10;

    // Identificadores de los distintos tipos de operador unario simple
    /** Identificador operador simple unario, NOT */
    public static final int ID_OPERADOR_UNARIO_NOT = 0;
    /** Identificador operador simple unario, inversion */
    public static final int ID_OPERADOR_UNARIO_INVERSION = 1;
    /** Identificador operador simple unario, logaritmo neperiano */
    public static final int ID_OPERADOR_UNARIO_LOGARITMO_NEPERIANO = 2;
    /** Identificador operador simple unario, exponenciacion */
    public static final int ID_OPERADOR_UNARIO_EXPONENCIACION = 3;   

    /**
     * Crea un nuevo operador unario simple con los parametros y opciones
     * especificadas en el objeto parametros.
     *
     * @param parametros Objeto con los parametros y opciones de este operador
     */
    public OperadorUnarioSimple(ConjuntoParametroOperador parametros) {
        super(parametros);

        // The source is the only entry in the block. No extra parameters are added for any of
        // these operations.
        parametrosJAI.addSource(parametros.getParametro(100).getValorParametro());
        // The Integer is unboxed, so this parameter must be present.
        int tipoOperadorUnario = (Integer) parametros.getParametro(PARAMETRO_TIPO_OPERADOR_UNARIO).getValorParametro();
        // The JAI name is resolved at construction, so an unknown id fails here with
        // IllegalArgumentException, before operar is ever called.
        nombreOperador = convertirNombre(tipoOperadorUnario);
    }

    /**
     * Realiza la operacion unaria sobre la imagen
     * @return Imagen, el resultado de aplicar la operacion unaria a la imagen fuente
     */
    public Object operar() {
        // Each call creates a new JAI node from the same parameter block.
        return new Imagen(JAI.create(nombreOperador, parametrosJAI));
    }

    /**
     * Convierte el entero de identificacion de operador unario simple en el nombre de operador de JAI
     * @param idOperador entero o identificador de operador unario simple
     * @return nombre del operador JAI
     */
    private String convertirNombre(int idOperador) {
        String nombreOperador;
        // Ids 0 to 3 map to the JAI operation names "not", "invert", "log" and "exp". Any other id
        // throws.
        switch (idOperador) {
            case OperadorUnarioSimple.ID_OPERADOR_UNARIO_NOT:
                nombreOperador = "not";
                break;
            case OperadorUnarioSimple.ID_OPERADOR_UNARIO_INVERSION:
                nombreOperador = "invert";
                break;
            case OperadorUnarioSimple.ID_OPERADOR_UNARIO_LOGARITMO_NEPERIANO:
                nombreOperador = "log";
                break;
            case OperadorUnarioSimple.ID_OPERADOR_UNARIO_EXPONENCIACION:
                nombreOperador = "exp";
                break;
            default:
                throw new IllegalArgumentException("El identificador de operador binario recibido (" + idOperador + ") es desconocido");
        }
        return nombreOperador;
    }
}
