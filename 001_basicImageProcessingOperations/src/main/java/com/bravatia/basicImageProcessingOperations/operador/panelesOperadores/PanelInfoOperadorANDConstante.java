package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorLogicoConstante;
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

/**
 * Options panel for an AND with a constant. It holds one labelled vector generator, and
 * getParametros hands that vector to the operator together with a fixed second parameter.
 */
public class PanelInfoOperadorANDConstante extends PanelInfoOperador{

    
    /** Etiqueta que muestra el texto "Constante" */
    protected Label etiquetaConstante;
    /** Generador en el que se especifica el valor de la constante */
    protected GeneradorVector generadorConstante;
    
    /**
     * CONSTRUCTOR.
     * Crea el panel gráfico con todos los componentes.
     * @param padre Composite padre que contendrá el panel
     * @param estilo Estilo SWT del panel
     */
    public PanelInfoOperadorANDConstante(Composite padre, int estilo){
        super(padre,estilo);
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setText("Parámetros de la AND");
        // The grid has two columns and fills its cells in creation order, so the label and the
        // generator created after it share one row.
        grupoGlobal.setLayout(new GridLayout(2,false));
        
        
        etiquetaConstante=new Label(grupoGlobal,SWT.NONE);
        etiquetaConstante.setText("Constante");
        etiquetaConstante.setToolTipText("Constante con la que hacer la AND "
                +"a cada píxel de la imagen");
        generadorConstante=new GeneradorVector(
                    GeneradorVector.TIPO_INT,grupoGlobal,SWT.NONE
                );
        generadorConstante.setToolTipText("Constante con la que hacer la AND "
                +"a cada píxel de la imagen");
        generadorConstante.setLayoutData(new GridData(
                SWT.FILL,SWT.FILL,true,false
                ));
        
    }
    /**
     * Añade al conjunto de parámetros el vector constante especificado
     * y el tipo de dato de salida.
     *  
     * @param parametros Conjunto de parámetros al que se añadirán
     * los parámetros de la operación
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // The operation is always the AND, whatever the user enters.
        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorLogicoConstante.PARAMETRO_CONSTANTE,
                        generadorConstante.getVector()
                        )
                );
        parametros.insertarParametro( 
                new ParametroOperador(
                        OperadorLogicoConstante.PARAMETRO_TIPO_OPERACION,
                        OperadorLogicoConstante.OPERACION_LOGICA_AND
                        )
                );
    }
    
    /**
     * Valida los datos introducidos. Siempre devuelve cierto.
     * @return Cierto si los datos introducidos son correctos, falso si no
     */
    public boolean validar(StringBuffer mensajesError)
    {
        // Nothing is checked here, so any vector the generator returns is accepted.
        return true;
    }
    
}
