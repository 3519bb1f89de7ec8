/*
 * Builds an image in which each pixel is the larger of the two matching input pixels, using the
 * general binary operator OperadorBinarioSimple. The binary operator does not know which operation
 * to perform until insertarParametros adds the maximum selector to the caller's set. operar then
 * builds a new OperadorBinarioSimple from that set and returns its result. The info declares two
 * input images, numbered 100 and 101, in that order. The panel is the generic empty one, because
 * the operation has no user settings. Calling operar before insertarParametros passes a null set.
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

public class OperadorMaximoImagenesAplicacion implements IOperadorAplicacion
{
    
    

    
    
    /**
     * Typed as the general panel class because a generic empty panel is used.
     */
    protected PanelInfoOperador panelInfoOperador;
    /**
     * OperadorBinarioSimple is shared with the other binary adapters. Only the selector entry
     * makes it compute the maximum.
     */
    protected OperadorBinarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    
    
    public OperadorMaximoImagenesAplicacion () 
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
    
    
        
        // A new title-and-message panel is built on each call, because there is nothing for the
        // user to set.
        panelInfoOperador = new PanelInfoOperadorVacio ("Parámetros del máximo de imágenes", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    public Object operar ()
    {
    
    
        
        
        // The operation performed is fixed by the selector inside parametros, which must already
        // have been inserted.
        operador = new OperadorBinarioSimple (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
    
    
        
        // The set passed in must not be null, because the next line calls a method on it. It is
        // modified in place, so the caller's set ends up holding the maximum selector.
        this.parametros = parametros;
        // Tipo de parametro 11 con la operacion binaria del maximo (8)
        this.parametros.insertarParametro (new ParametroOperador (OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO, OperadorBinarioSimple.ID_OPERADOR_BINARIO_MAXIMO));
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
        
        // Entries are inserted in order: the first image is numbered 100 and the second 101, and
        // both are required for a binary operation.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen primera", 100));
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen segunda", 101));
        
        // The description says "cada píxel", which assumes the two images line up pixel for pixel.
        infoOperador = new InfoOperadorAplicacion ("Máximo de imágenes", "Obtiene una imagen en la que cada píxel es el máximo de los dos de las imágenes originales", info);
    }
}
