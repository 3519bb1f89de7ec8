package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorComposicion;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorComposicion;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Operador del plugin con plantilla
 */
public class OperadorComposicionAplicacion implements IOperadorAplicacion {

    /**
     * Connects the composition of two images to the application. The work is delegated to
     * OperadorComposicion, which gets the parameter set exactly as it was inserted, because this
     * class adds nothing to it.
     */
    protected PanelInfoOperadorComposicion panelInfoOperador;
    protected OperadorComposicion operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * Constructor que crea la información del Operador y la guarda en una variable del objeto
     */
    public OperadorComposicionAplicacion() {
        // Creamos la información del operador
        crearInfoOperador();
    }
    
    
    /**
     * Genera un panel que contiene la información del Operador de la Aplicación e incluye todos sus parámetros.
     * @param parent Control padre donde se dibujará
     * @return Panel que se dibujará
     */
    @Override
    public PanelInfoOperador getPanelInfoOperador(Composite parent) {
        // Every call creates a new panel under parent, and the field keeps only the most recent
        // one.
        panelInfoOperador = new PanelInfoOperadorComposicion(parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    
    /**
     * Se utiliza para meter al Operador los paramentros de una operación
     * @param parametros Parámetros
     */
    @Override
    public void insertarParametros(ConjuntoParametroOperador parametros) {
        // The set is stored by reference and not modified. Changes the caller makes before operar
        // are used in the run.
        this.parametros = parametros;
    }

    
    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     * @return Si se ha realizado bien la operación, el objeto devuelto contendrá la imagen operada en un formato de la librería de imágenes usada. Si existe algún fallo se devolverá un código de error.
     */
    @Override
    public Object operar() {
        
        // Operamos
        operador = new OperadorComposicion(parametros);
        // A new OperadorComposicion is built on each run, so runs do not share state. If
        // insertarParametros has not been called, it receives null.
        return operador.operar();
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
    public InfoOperadorAplicacion getInfoOperador() {
        return infoOperador;
    }
    
    /**
     * Crea la información del operador. Cada operador puede devolver aquí una información distinta.
     */
    private void crearInfoOperador() {
        // Guardamos los imagenes de entrada
        ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
        // The two inputs are registered in this order, with tags 100 and 101, as in the other
        // two-image operators.
        info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen", 100));
        info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen", 101));
        
        // Creamos la información del pluign
        infoOperador = new InfoOperadorAplicacion("Composición de imágenes", "Realiza la composición de dos imágenes", info);
    }
}
