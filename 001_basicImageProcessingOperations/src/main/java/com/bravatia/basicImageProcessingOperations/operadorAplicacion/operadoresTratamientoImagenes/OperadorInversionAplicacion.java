/*
 * Runs pixel-by-pixel image inversion through the general unary operator OperadorUnarioSimple.
 * That operator class is not specific to inversion. What makes it invert is the selector parameter
 * that insertarParametros adds to the caller's set. The order therefore matters:
 * insertarParametros must run before operar, or the operator receives no selector and is given a
 * null set. The panel is a generic empty one, because inversion has no user settings.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorUnarioSimple;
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

public class OperadorInversionAplicacion implements IOperadorAplicacion
{
    
    
    
    /**
     * Typed as the general PanelInfoOperador because the panel used is the generic empty one, not
     * a class made for inversion.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorUnarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    

    
    public OperadorInversionAplicacion ()
    {
        
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
        
        // The panel only shows a title and a message saying there are no parameters.
        panelInfoOperador = new PanelInfoOperadorVacio ("Parámetros de la inversión", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;       
    }
    
    public Object operar ()
    {
    
        
        // The unary operation that runs is chosen by the selector entry inserted into parametros,
        // not by this class.
        operador = new OperadorUnarioSimple (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
    
        
        // Must not be null, since a method is called on it next. The selector is added to the
        // caller's own set, so each call adds another entry. How a repeated entry is treated
        // depends on ConjuntoParametroOperador.
        this.parametros = parametros;

        // Tipo de parametro entero (10) con la operacion unaria de inversion (1)
        this.parametros.insertarParametro (new ParametroOperador (OperadorUnarioSimple.PARAMETRO_TIPO_OPERADOR_UNARIO, OperadorUnarioSimple.ID_OPERADOR_UNARIO_INVERSION));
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
        // One input image, identified by the number 100, is the only image the operation declares.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen a invertir", 100));

        
        infoOperador = new InfoOperadorAplicacion ("Inversión", "Realiza la inversión de una imagen, píxel a píxel", info);       
    }
}
