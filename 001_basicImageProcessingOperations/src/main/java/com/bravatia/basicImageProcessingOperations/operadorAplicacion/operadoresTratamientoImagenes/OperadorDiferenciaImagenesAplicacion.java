package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorBinarioSimple;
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
public class OperadorDiferenciaImagenesAplicacion implements IOperadorAplicacion {

    /**
     * Connects the pixel-wise difference of two images to the application. It shares
     * OperadorBinarioSimple with the AND and division operators, and only the pair inserted in
     * insertarParametros tells them apart.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorBinarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * Constructor que crea la información del Operador y la guarda en una variable del objeto
     */
    public OperadorDiferenciaImagenesAplicacion() {
        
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
        // Every call creates a new empty panel under parent, and the field keeps only the most
        // recent one.
        panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la diferencia", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }

    
    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     * @return Si se ha realizado bien la operación, el objeto devuelto contendrá la imagen operada en un formato de la librería de imágenes usada. Si existe algún fallo se devolverá un código de error.
     */
    @Override
    public Object operar() {
        // Each run builds a new OperadorBinarioSimple, so no state carries over between runs. If
        // insertarParametros has not been called, it receives null.
        operador = new OperadorBinarioSimple(parametros);
        
        return operador.operar();
    }

    
    /**
     * Se utiliza para meter al Operador los paramentros de una operación
     * @param parametros Parámetros
     */
    @Override
    public void insertarParametros(ConjuntoParametroOperador parametros) {
        // The set is kept by reference, and the pair (11, 6) is added to the caller's own set.
        // Passing the same set twice adds it twice, and a null set throws a NullPointerException.
        // The AND operator adds (11, 0) and the division operator adds (11, 4) here instead.
        this.parametros = parametros;
        
        // Insertamos la operación
        this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO, OperadorBinarioSimple.ID_OPERADOR_BINARIO_DIFERENCIA));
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
        // The order of these two inputs matters. The minuend is tagged 100 and the subtrahend 101,
        // so swapping either the order or the tags exchanges the roles of the two images.
        info.insertarInformacionImagen(new InformacionImagenOperador("Imagen minuendo", 100));
        info.insertarInformacionImagen(new InformacionImagenOperador("Imagen sustraendo", 101));
        
        // Creamos la información del pluign
        infoOperador = new InfoOperadorAplicacion("Diferencia de imágenes", "Realiza la diferencia de dos imágenes, píxel a píxel", info);
    }
}
