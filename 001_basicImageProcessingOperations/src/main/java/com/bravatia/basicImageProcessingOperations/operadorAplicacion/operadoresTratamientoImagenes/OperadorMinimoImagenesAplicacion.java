/*
 * Builds an image in which each pixel is the smaller of the two matching input pixels. It uses the
 * same general OperadorBinarioSimple as the maximum adapter and differs only in the selector that
 * insertarParametros writes into the caller's parameter set. operar must follow
 * insertarParametros, because it builds a fresh binary operator from the stored set and returns
 * that operator's result. The info declares two input images, numbered 100 and 101. The settings
 * panel is the generic empty panel.
 */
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

public class OperadorMinimoImagenesAplicacion implements IOperadorAplicacion
{
    
    
    
    /**
     * Holds the generic empty panel, the latest one only, as the general PanelInfoOperador type.
     */
    protected PanelInfoOperador panelInfoOperador;
    /**
     * The same class as in the maximum adapter; only the inserted selector makes it compute the
     * minimum.
     */
    protected OperadorBinarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    
    
    
    public OperadorMinimoImagenesAplicacion () 
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
    
    
        
        // The panel shows a title and a message only, because the minimum takes no settings.
        panelInfoOperador = new PanelInfoOperadorVacio ("Parámetros del mínimo de imágenes", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    public Object operar ()
    {
    
    
        
        
        // The result depends on the selector in parametros, and the set is null here if
        // insertarParametros has not been called.
        operador = new OperadorBinarioSimple (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
    
    
        
        // A null argument fails on the next line. The caller's set is changed in place, and a
        // second call with the same set adds the minimum selector again.
        this.parametros = parametros;
        // Tipo de parametro 11 con la operacion binaria del minimo (7)
        this.parametros.insertarParametro (new ParametroOperador (OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO, OperadorBinarioSimple.ID_OPERADOR_BINARIO_MINIMO));
    }
    
    public IOperadorAplicacion.TipoIOperadorAplicacion getTipoOperacion ()
    {
    
    
        
        return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
    }

    public InfoOperadorAplicacion getInfoOperador ()
    {
    
        
        
        
        return infoOperador;
    }
    
    
    
    
    private void crearInfoOperador ()
    {
    
    
        
        
        
        
        ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador ();
        
        // The two inputs are listed in order with the numbers 100 and 101, and both must be
        // present for the binary operation.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen primera", 100));
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen segunda", 101));
        
        // The description assumes the two images match pixel for pixel, because each output pixel
        // comes from one pixel of each image.
        infoOperador = new InfoOperadorAplicacion ("Mínimo de imágenes", "Obtiene una imagen en la que cada píxel es el mínimo de los dos de las imágenes originales", info);
    }
}
