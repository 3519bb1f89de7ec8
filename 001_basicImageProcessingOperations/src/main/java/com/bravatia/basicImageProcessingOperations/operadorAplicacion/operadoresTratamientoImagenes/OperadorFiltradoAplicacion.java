/*
 * Wraps the linear convolution filter so the application can show its settings panel, receive a
 * parameter set and run it. The constructor builds the descriptive info at once, so
 * getInfoOperador has a value as soon as the object exists and always returns that same instance.
 * The caller is expected to call insertarParametros before operar. operar builds a fresh
 * OperadorFiltrado from the stored parameter set and returns whatever that operator's operar
 * yields, untyped.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorFiltrado;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorFiltrado;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorFiltradoAplicacion implements IOperadorAplicacion
{
    
    
    
    /**
     * Holds only the panel from the latest getPanelInfoOperador call, because each call replaces
     * it.
     */
    protected PanelInfoOperadorFiltrado panelInfoOperador;
    /**
     * A new instance is stored here on every operar call.
     */
    protected OperadorFiltrado operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    
    
    
    public OperadorFiltradoAplicacion () 
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
    
    
        
        // Each call creates another widget under the given parent, so two calls leave two panels
        // and only the second is kept in the field.
        panelInfoOperador = new PanelInfoOperadorFiltrado (parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    public Object operar ()
    {
    
    
        
        // If insertarParametros was never called, parametros is still null at this point and is
        // passed on as null.
        operador = new OperadorFiltrado (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {

        // The reference is kept rather than copied, so any changes the caller makes to the set
        // afterwards are seen by the next operar.
        this.parametros = parametros;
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
        
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen a filtrar", 100));
        
        
        infoOperador = new InfoOperadorAplicacion ("Filtrado lineal", "Realiza el filtrado lineal de una imagen con un filtro de convolución determinado", info);
    }
}
