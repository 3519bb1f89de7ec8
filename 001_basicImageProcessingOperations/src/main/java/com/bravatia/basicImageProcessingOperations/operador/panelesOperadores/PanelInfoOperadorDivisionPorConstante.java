package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.GeneradorVector;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorAritmeticoConstante;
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
 * Panel for dividing each pixel by a constant vector. It is built like the AND panel, but with a
 * vector of doubles and the division as its operation.
 */
public class PanelInfoOperadorDivisionPorConstante extends PanelInfoOperador{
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
    public PanelInfoOperadorDivisionPorConstante(
            Composite padre, 
            int estilo
            )
    {
        super(padre,estilo);
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setText("Parámetros de la división");
        // The grid has two columns filled in creation order: the label goes on the left and the
        // generator on the right.
        grupoGlobal.setLayout(new GridLayout(2,false));
        
        
        etiquetaConstante=new Label(grupoGlobal,SWT.NONE);
        etiquetaConstante.setText("Constante");
        etiquetaConstante.setToolTipText("Constante por la que dividir cada píxel de la imagen");
        generadorConstante=new GeneradorVector(GeneradorVector.TIPO_DOUBLE,grupoGlobal,SWT.NONE);
        generadorConstante.setToolTipText("Constante por la que dividir cada píxel de la imagen");
        generadorConstante.setLayoutData(
                new GridData(
                        SWT.FILL,SWT.FILL,true,false
                )
        );
        
    }
    /**
     * Añade al conjunto de parámetros el vector constante especificado
     * y el tipo de dato de salida.
     *  
     * @param parametros Conjunto de parámetros al que se añadirán
     * los parámetros de la división
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // The operation is always the division, independent of anything in the panel.
        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorAritmeticoConstante.PARAMETRO_CONSTANTE,
                        generadorConstante.getVector()
                )
        );
        parametros.insertarParametro(new ParametroOperador(
                OperadorAritmeticoConstante.PARAMETRO_TIPO_OPERACION,
                OperadorAritmeticoConstante.OPERACION_ARITMETICA_DIVISION
        ));
    }
    
    /**
     * Valida los datos introducidos. Siempre devuelve cierto.
     * @return Cierto si los datos introducidos son correctos, falso si no
     */
    public boolean validar(StringBuffer mensajesError)
    {
        // Nothing is checked, so whatever vector the generator yields is accepted.
        return true;
    }
}
