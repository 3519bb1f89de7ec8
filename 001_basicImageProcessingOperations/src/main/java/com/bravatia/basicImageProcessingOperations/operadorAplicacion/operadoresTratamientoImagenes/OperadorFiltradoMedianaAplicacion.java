/*
 * Exposes the median filter to the application through the common operator interface. Creating an
 * instance fills in the title, the description and the single input image entry at once. After
 * that the caller supplies parameters through insertarParametros and calls operar. operar passes
 * the stored set to a new OperadorFiltradoMediana and returns its result unchanged. The panel
 * comes from a class specific to the median filter and is rebuilt on every request.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.PanelInfoOperadorFiltradoMediana;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorFiltradoMediana;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorFiltradoMedianaAplicacion implements IOperadorAplicacion
{

    
    
    /**
     * Overwritten on every getPanelInfoOperador call, so it refers only to the latest panel.
     */
    protected PanelInfoOperadorFiltradoMediana panelInfoOperador;
    protected OperadorFiltradoMediana operador;
    protected ConjuntoParametroOperador parametros;
    protected InfoOperadorAplicacion infoOperador;
    
    
    
    
    
    
    public OperadorFiltradoMedianaAplicacion () 
    {
    
        crearInfoOperador ();
    }
    
    public PanelInfoOperador getPanelInfoOperador (Composite parent)
    {
    
    
        
        // Returns a new widget each time and does not reuse an earlier one, so repeated calls add
        // more children to the parent.
        panelInfoOperador = new PanelInfoOperadorFiltradoMediana (parent, SWT.NONE);
        return panelInfoOperador;
    }
    
    public Object operar ()
    {
    
    
        
        
        // Uses whatever set was last stored, which is null if insertarParametros has not run yet.
        operador = new OperadorFiltradoMediana (parametros);
        return operador.operar();
    }
    
    public void insertarParametros (ConjuntoParametroOperador parametros)
    {

        // Stores the caller's own object, so the set and this adapter share one instance.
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
        
        // Only one input image is described, so the operation takes a single image, tagged with
        // the number 100.
        info.insertarInformacionImagen (new InformacionImagenOperador ("Imagen a filtrar", 100));
        
        infoOperador = new InfoOperadorAplicacion ("Filtrado de mediana", "Realiza el filtrado de tipo mediana de una imagen", info);
    }
}
