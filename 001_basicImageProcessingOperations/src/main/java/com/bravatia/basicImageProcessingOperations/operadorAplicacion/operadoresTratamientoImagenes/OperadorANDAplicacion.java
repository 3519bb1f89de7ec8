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
public class OperadorANDAplicacion implements IOperadorAplicacion {

    /**
     * Connects the pixel-wise AND of two images to the application. The actual work is done by an
     * OperadorBinarioSimple, which is rebuilt on every run from the parameters stored here.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorBinarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * The information is built here, so getInfoOperador never returns null, even before any
     * parameters have been inserted.
     */
    public OperadorANDAplicacion() {
        
        // Creamos la información del operador
        crearInfoOperador();
    }
    
    /**
     * Devuelve el panel con la información del Operador de la Aplicación 
     * @param parent Control padre donde se dibujará
     */
    @Override
    public PanelInfoOperador getPanelInfoOperador(Composite parent) {
        // Every call creates a new empty panel under parent, and only the most recent one is kept
        // in the field.
        panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la AND", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }

    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     */
    @Override
    public Object operar() {
        // Each run builds a new OperadorBinarioSimple, so no state carries over between runs. If
        // insertarParametros has not been called, the operator receives null.
        operador = new OperadorBinarioSimple(parametros);
        
        return operador.operar();
    }

    /**
     * Se utiliza para meter al Operador los paramentros de una operación
     * @param parametros Parametros
     */
    @Override
    public void insertarParametros(ConjuntoParametroOperador parametros) {
        // The set is kept by reference, and the pair (11, 0) is added to the caller's own set.
        // Passing the same set twice adds the pair twice, and a null set throws a
        // NullPointerException. The difference and division operators use the same
        // OperadorBinarioSimple with (11, 6) and (11, 4), so this second value is all that sets
        // this run apart from theirs.
        this.parametros = parametros;
        
        // Insertamos la operación
        this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO, OperadorBinarioSimple.ID_OPERADOR_BINARIO_AND));
    }

    /**
     * Indica el tipo de operador que es. El tipo de operador indica que es posible realizar para cada tipo.
     */
    @Override
    public TipoIOperadorAplicacion getTipoOperacion() {
        return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
    }

    /**
     * Inserta información del operador en forma de cadena de texto. Esta información puede ser usada luego por el controlador de operaciones en el momento que necestie algún tipo de información.
     */
    @Override
    public InfoOperadorAplicacion getInfoOperador() {
        return infoOperador;
    }

    
    /**
     * Crea la información del operador.
     */
    private void crearInfoOperador() {
        // Guardamos los imagenes de entrada
        ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
        // The two inputs are registered in this order, with tags 100 and 101.
        info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen", 100));
        info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen", 101));
        
        // Creamos la información del pluign
        infoOperador = new InfoOperadorAplicacion("AND", "Realiza la AND de dos imágenes, píxel a píxel", info);
    }
}
