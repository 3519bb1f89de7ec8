/*
 * Adapts the image inclination operator, which tilts an image by an angle, to the application's
 * operator interface. The info block is created in the constructor, and the panel is created on
 * demand for a given SWT parent. Parameters arrive through insertarParametros and are passed
 * unchanged to a new OperadorInclinacion each time operar runs. That means insertarParametros
 * should come before operar.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorInclinacion;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorInclinacion;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorInclinacionAplicacion implements IOperadorAplicacion 
{
    
    
    
    /**
     * The panel class is specific to inclination and collects its settings. This field keeps only
     * the most recent panel.
     */
    protected PanelInfoOperadorInclinacion panelInfoOperador;
    protected OperadorInclinacion operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;

    
    
    
    public OperadorInclinacionAplicacion ()
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {

        
        // Calling this again creates a second panel and does not return the existing one.
        panelInfoOperador = new PanelInfoOperadorInclinacion (parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    
    public Object operar ()
    {
    
        
        // The operator is rebuilt on every call from the current parametros, which stay null if
        // none were inserted.
        operador = new OperadorInclinacion (parametros);
        return operador.operar();
    }
    
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
        
        // Stores the reference only and adds nothing, so any angle or other setting must already
        // be in the set the caller passes.
        this.parametros = parametros;
    }
    
    
    public TipoIOperadorAplicacion getTipoOperacion ()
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
        // A single input image is declared, with the label shown to the user and the number 100.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen a inclinar", 100));
        
        
        infoOperador = new InfoOperadorAplicacion ("Inclinación", "Inclina una imagen un cierto ángulo", info);       
    }
}
