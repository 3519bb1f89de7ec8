package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorDivisionPorConstante;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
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
public class OperadorDivisionPorConstanteAplicacion implements IOperadorAplicacion {

    /**
     * Connects the division of one image by a constant to the application. The work is done by
     * OperadorAritmeticoConstante, which receives the inserted parameter set unchanged, because
     * this class adds nothing to it.
     */
    protected PanelInfoOperadorDivisionPorConstante panelInfoOperador;
    protected OperadorAritmeticoConstante operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * Constructor que crea la información del Operador y la guarda en una variable del objeto
     */
    public OperadorDivisionPorConstanteAplicacion() {
        // Creamos la información del operador
        crearInfoOperador();
    }
    
    
    /**
     * Genera un panel que contiene la información del Operador de la Aplicación e incluye todos sus parámetros.
     * @param parent Control padre donde se dibujará
     * @return Panel que se dibujará
     */
    public PanelInfoOperador getPanelInfoOperador(Composite parent) {
        // Every call creates a new panel under parent, and the field keeps only the most recent
        // one.
        panelInfoOperador = new PanelInfoOperadorDivisionPorConstante(parent, SWT.NONE);
        return panelInfoOperador;
    }
    

    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     * @return Si se ha realizado bien la operación, el objeto devuelto contendrá la imagen operada en un formato de la librería de imágenes usada. Si existe algún fallo se devolverá un código de error.
     */
    @Override
    public Object operar() {
        // A new OperadorAritmeticoConstante is built on each run, so runs do not share state. If
        // insertarParametros has not been called, it receives null.
        operador = new OperadorAritmeticoConstante(parametros);
        
        return operador.operar();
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
     * Indica el tipo de operador que es. El tipo de operador indica que es posible realizarcon este tipo de operador.
     * @return Tipo de operador
     */
    @Override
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
        info.insertarInformacionImagen(new InformacionImagenOperador("Imagen cuyos píxeles dividir por una constante", 100));
        
        // Creamos la información del pluign
        infoOperador = new InfoOperadorAplicacion("División por constante", "Realiza la división de una imagen por una constante, píxel a píxel", info);
    }

}
