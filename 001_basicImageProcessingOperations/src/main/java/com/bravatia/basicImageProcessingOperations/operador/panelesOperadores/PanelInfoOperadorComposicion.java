package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorComposicion;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel for composition. It has a single text field holding alfa, which must parse as a float
 * between 0 and 1.
 */
public class PanelInfoOperadorComposicion extends PanelInfoOperador{

    /** Etiqueta que lleva el texto "Valor de alfa" */
    protected Label etiquetaAlfa;
    /** Campo de texto en el que se especifica el valor de alfa */
    protected Text textoAlfa;
    
    /**
     * CONSTRUCTOR.
     * Crea el panel gráfico con todos los componentes.
     * @param padre Composite padre que contendrá el panel
     * @param estilo Estilo SWT del panel
     */
    public PanelInfoOperadorComposicion(Composite padre, int estilo)
    {
        super(padre,estilo);
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setText("Parámetros de la composición");
        grupoGlobal.setLayout(new GridLayout(2,false));
        
        
        etiquetaAlfa=new Label(grupoGlobal,SWT.NONE);
        etiquetaAlfa.setText("Valor de alfa");
        etiquetaAlfa.setToolTipText("Valor de alfa de la primera imagen");
        textoAlfa=new Text(grupoGlobal, SWT.BORDER);
        // The default of 0.5 lies inside the accepted range, so an untouched panel passes validar.
        textoAlfa.setText("0.5");
        textoAlfa.setToolTipText("Valor de alfa de la primera imagen");
        GridData data=new GridData(SWT.END,SWT.CENTER,true,false);
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoAlfa.setLayoutData(data);
        
    }
    /**
     * Devuelve el valor especificado como parámetro alfa,
     * en un ParametroOperador que contiene un Float.
     *  
     * @param parametros Conjunto de parámetros al que se añadirá
     * el parámetro con el valor alfa flotante 
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // new Float throws NumberFormatException on text that does not parse, so this relies on
        // validar having accepted the field first.
        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorComposicion.PARAMETRO_ALFA,
                        new Float(textoAlfa.getText())
                )
        );
    }
    
    /**
     * Valida los datos introducidos. El único dato a validar es el
     * valor de alfa, que debe ser un número real entre 0 y 1.
     * @return Cierto si los datos introducidos son correctos, falso si no
     */
    public boolean validar(StringBuffer mensajesError)
    {
        float valorAlfa;
        try
        {
            valorAlfa=Float.parseFloat(textoAlfa.getText());
            // Both ends are inclusive: 0 and 1 pass, while 1.5 or -0.1 fail with the range
            // message. Float.parseFloat trims surrounding spaces and also accepts forms such as
            // "5e-1".
            if (valorAlfa<0 || valorAlfa>1.0f)
            {
                mensajesError.append("El valor de alfa debe estar comprendido entre 0 y 1");
                return false;
            }
            return true;
        }
        catch(Exception e)
        {
            // Any parse failure lands here, including empty text, and gets the "not a valid real"
            // message instead of the range one.
            mensajesError.append("El valor de alfa especificado no es un número real válido");
            return false;
        }
    }
    
}
