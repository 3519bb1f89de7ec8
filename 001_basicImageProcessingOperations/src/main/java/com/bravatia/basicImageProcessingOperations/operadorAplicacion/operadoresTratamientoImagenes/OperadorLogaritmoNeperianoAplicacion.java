/*
 * Computes the natural logarithm of each pixel through the general OperadorUnarioSimple. That same
 * class performs other unary operations too. insertarParametros adds the selector for the natural
 * logarithm to the supplied set, and operar later hands that set to a new operator instance. For
 * this reason insertarParametros must be called first, because otherwise parametros is null when
 * operar runs. The settings panel is the generic empty panel, because the operation takes no user
 * parameters. The info describes one input image.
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

public class OperadorLogaritmoNeperianoAplicacion implements IOperadorAplicacion
{
    
    
    /**
     * Holds the generic empty panel, hence the general PanelInfoOperador type.
     */
    protected PanelInfoOperador panelInfoOperador;
    protected OperadorUnarioSimple operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    public OperadorLogaritmoNeperianoAplicacion ()
    {
        
        crearInfoOperador ();
    }
    
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
        
        
        // Only a title and a "no parameters" message are shown, because there is nothing to
        // configure.
        panelInfoOperador = new PanelInfoOperadorVacio ("Parámetros del logaritmo", "Operación sin parámetros", parent, SWT.NONE);
        return panelInfoOperador;       
    }
    
    
    public Object operar ()
    {
        
        
        // Which unary operation runs depends on the selector already inserted into parametros, not
        // on this class.
        operador = new OperadorUnarioSimple (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {
        
        
        // A null argument would fail on the next line when insertarParametro is called. The
        // selector is written into the caller's object, so inserting the same set twice adds the
        // entry twice, and what happens then is up to ConjuntoParametroOperador.
        this.parametros = parametros;
        // Tipo de parametro entero (10) con la operacion unaria del logaritmo neperiano (2)
        this.parametros.insertarParametro(new ParametroOperador (OperadorUnarioSimple.PARAMETRO_TIPO_OPERADOR_UNARIO, OperadorUnarioSimple.ID_OPERADOR_UNARIO_LOGARITMO_NEPERIANO));
    }
    
    
    public IOperadorAplicacion.TipoIOperadorAplicacion getTipoOperacion ()
    {
        
        
           
        // Returns the same image-processing category as the other adapters here, so the
        // application treats it as an image operation.
        return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
    }

    public InfoOperadorAplicacion getInfoOperador ()
    {
        
        return infoOperador;
    }


    
    
    
    private void crearInfoOperador ()
    {
        
        ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador ();    
        // The only declared input, numbered 100, is the image whose pixels are transformed.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen a la que aplicar el logaritmo", 100));

        
        infoOperador = new InfoOperadorAplicacion ("Logaritmo natural", "Realiza el logaritmo natural de una imagen, píxel a píxel", info);       
    }
}
