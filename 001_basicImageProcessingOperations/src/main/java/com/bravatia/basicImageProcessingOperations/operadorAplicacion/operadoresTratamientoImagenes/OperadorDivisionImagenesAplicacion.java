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
public class OperadorDivisionImagenesAplicacion implements IOperadorAplicacion {

    /**
     * Connects the pixel-wise division of two images to the application. It uses the same
     * OperadorBinarioSimple as the AND and difference operators, and differs from them only in the
     * pair added in insertarParametros.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorBinarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    /**
     * Constructor que crea la información del Operador y la guarda en una variable del objeto
     */
    public OperadorDivisionImagenesAplicacion() {
        
        // Creamos la información del operador
        crearInfoOperador();
    }
    
    /**
     * Devuelve el panel con la información del Operador de la Aplicación
     * @param parent Control padre donde se dibujará
     */
    @Override
    public PanelInfoOperador getPanelInfoOperador(Composite parent) {
        // Every call creates a new empty panel under parent, and the field keeps only the most
        // recent one.
        panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la división", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }

    /**
     * Se utiliza en la ejecución de la operación. Se llama desde el hilo de ejecución principal del operador.
     */
    @Override
    public Object operar() {
        // Each run creates a new OperadorBinarioSimple, so one run leaves nothing behind for the
        // next. If insertarParametros was never called, it receives null.
        operador = new OperadorBinarioSimple(parametros);
        
        return operador.operar();
    }

    /**
     * Se utiliza para meter al Operador los paramentros de una operación
     * @param parametros Parametros
     */
    @Override
    public void insertarParametros(ConjuntoParametroOperador parametros) {
        // The set is kept by reference, and the pair (11, 4) is added to the caller's own set.
        // Reusing the same set adds the pair again, and a null set throws a NullPointerException.
        this.parametros = parametros;
        
        // Insertamos la operación
        this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO, OperadorBinarioSimple.ID_OPERADOR_BINARIO_DIVISION));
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
        infoOperador = new InfoOperadorAplicacion("División de imágenes", "Realiza la división de dos imágenes, píxel a píxel", info);
    }
}
