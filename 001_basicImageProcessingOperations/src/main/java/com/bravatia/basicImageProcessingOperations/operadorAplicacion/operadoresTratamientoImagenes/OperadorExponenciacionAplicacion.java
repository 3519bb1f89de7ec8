package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorUnarioSimple;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Operador del plugin con plantilla
 */
public class OperadorExponenciacionAplicacion implements IOperadorAplicacion {

    /**
     * Connects pixel-wise exponentiation of one image to the application. It is the only operator
     * here that uses OperadorUnarioSimple, and it sets that operator up through the pair added in
     * insertarParametros.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorUnarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * Constructor que crea la información del Operador y la guarda en una variable del objeto
     */
    public OperadorExponenciacionAplicacion() {
        
        // Creamos la información del operador
        crearInfoOperador();
    }
    
    /**
     * Genera un panel que contiene la información del Operador de la Aplicación e incluye todos sus parámetros.
     * @param parent Control padre donde se dibujará
     * @return Panel que se dibujará
     */
    public PanelInfoOperador getPanelInfoOperador(Composite parent) {
        // Every call creates a new empty panel under parent, and the field keeps only the most
        // recent one.
        panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la exponenciación", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }

    
    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     * @return Si se ha realizado bien la operación, el objeto devuelto contendrá la imagen operada en un formato de la librería de imágenes usada. Si existe algún fallo se devolverá un código de error.
     */
    @Override
    public Object operar() {
        // Each run builds a new OperadorUnarioSimple, so no state carries over between runs. If
        // insertarParametros has not been called, it receives null.
        operador = new OperadorUnarioSimple(parametros);
        
        return operador.operar();
    }

    
    /**
     * Se utiliza para meter al Operador los paramentros de una operación
     * @param parametros Parámetros
     */
    @Override
    public void insertarParametros(ConjuntoParametroOperador parametros) {
        // The set is kept by reference, and the pair (10, 3) is added to the caller's own set.
        // Reusing the same set adds the pair again, and a null set throws a NullPointerException.
        // The first value is 10 here, while the two-image operators that use OperadorBinarioSimple
        // insert 11.
        this.parametros = parametros;
        
        // Insertamos la operación
        this.parametros.insertarParametro(new ParametroOperador(OperadorUnarioSimple.PARAMETRO_TIPO_OPERADOR_UNARIO, OperadorUnarioSimple.ID_OPERADOR_UNARIO_EXPONENCIACION));
    }

    
    /**
     * Indica el tipo de operador que es. El tipo de operador indica que es posible realizarcon este tipo de operador.
     * @return Tipo de operador
     */
    public TipoIOperadorAplicacion getTipoOperacion() {
        return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
    }

    
    /**
     * Inserta información del operador en forma de cadena de texto. Esta información puede ser usada luego por el controlador de operaciones en el momento que necestie algún tipo de información.
     * @return La información del operador
     */
    @Override
    public InfoOperadorAplicacion getInfoOperador() {
        return infoOperador;
    }

    
    /**
     * Crea la información del operador. Cada operador puede devolver aquí una información distinta.
     */
    private void crearInfoOperador() {
        // Guardamos los imagenes de entrada
        ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
        // There is only one input, tagged 100, which is the same tag the first input uses in the
        // two-image operators.
        info.insertarInformacionImagen(new InformacionImagenOperador("Imagen a exponenciar", 100));
        
        // Creamos la información del pluign
        infoOperador = new InfoOperadorAplicacion("Exponenciación", "Realiza la exponeciación de una imagen, píxel a píxel", info);
    }
}
