/*
 * Abstract base for unary image-characterising operators; it reserves parameter identifier 0 for
 * the region of interest and hands the parameter set to its superclass.
 */
package com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

public abstract class OperadorCaracterizacion extends OperadorUnario {
    
    public static final int PARAMETRO_ROI = 0; // Región de interés
    
    public OperadorCaracterizacion(ConjuntoParametroOperador parametros){
        super(parametros);
    }
}
