/*
 * Adapts the operator that limits the extreme values of an image to the application's operator
 * interface. The constructor prepares the descriptive info with one input image.
 * getPanelInfoOperador builds the settings panel from the advanced limit panel class. operar
 * passes whatever parameter set insertarParametros last stored to a new OperadorLimitacionExtremos
 * and returns that operator's result. This class adds no parameters itself, so the limits must
 * come from the caller's set.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorLimitacionExtremosAvanzada;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLimitacionExtremos;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorLimitacionExtremosAplicacion implements IOperadorAplicacion
{

    
    
    
    /**
     * Declared as the advanced panel type, so this adapter always creates that variant. The field
     * holds only the latest panel created.
     */
    protected PanelInfoOperadorLimitacionExtremosAvanzada panelInfoOperador;
    protected OperadorLimitacionExtremos operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    
    
    
    public OperadorLimitacionExtremosAplicacion () 
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
    
    
        
        // Creates a new panel on every call and does not cache it.
        panelInfoOperador = new PanelInfoOperadorLimitacionExtremosAvanzada (parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    public Object operar ()
    {
    
    
        
        
        // A new operator is built on each run, and parametros is null if no set was ever inserted.
        operador = new OperadorLimitacionExtremos (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
    
    
        
        // Unlike the unary adapters, no selector entry is added; the set is stored exactly as
        // given and shared with the caller.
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
        
        // Declares the single input image, labelled for the user and tagged with the number 100.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen cuyos extremos limitar", 100));
        
        infoOperador = new InfoOperadorAplicacion ("Limitación de extremos", "Limita los valores extremos de una imagen", info);
    }
}
