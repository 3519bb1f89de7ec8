package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.ControladorKernel;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.PanelDatosKernel;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.PanelGeneracionKernel;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels.PanelGeneracionKernelsFiltradoLineal;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorFiltrado;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.utilidades.publico.Pair;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Panel for linear filtering. A kernel generation panel sits on top and a border treatment
 * selector below it, arranged with FormLayout attachments.
 */
public class PanelInfoOperadorFiltrado extends PanelInfoOperador {
    
    /** Controlador del kernel */
    protected ControladorKernel controladorKernel;
    /** Panel que comprende todo el panel de selección de kernel de filtrado
     */
    protected PanelGeneracionKernel panelKernels;
    /** Vector de kernels predefinidos */
    protected Vector<Pair<String,PanelDatosKernel>> vectorKernelsPredefinidos;
    /** Etiqueta que contiene el texto "Método de tratamiento del borde" */
    protected Label etiquetaMetodoBorde;
    /** Lista desplegable en la que se seleccionan los distintos métodos de
     * tratamiento del borde */
    protected SelectorMetodoTratamientoBorde listaMetodosBorde;
    
    
    
    /**
     * CONSTRUCTOR.
     * Crea el panel gráfico con todos los componentes.
     * @param padre Composite padre que contendrá el panel
     * @param estilo Estilo SWT del panel
     */
    public PanelInfoOperadorFiltrado(Composite padre, int estilo)
    {
        super(padre,estilo);
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setLayout(new FormLayout());
        grupoGlobal.setText("Datos del filtrado");
        
        panelKernels=new PanelGeneracionKernelsFiltradoLineal(grupoGlobal,SWT.NONE);
        // The kernel panel is attached to the top, left and right edges, so it spans the full
        // width and sets where the next row starts.
        FormData data=new FormData();
        data.top=new FormAttachment(0);
        data.left=new FormAttachment(0);
        data.right=new FormAttachment(100);
        panelKernels.setLayoutData(data);
        
        etiquetaMetodoBorde=new Label(grupoGlobal,SWT.NONE);
        etiquetaMetodoBorde.setText("Método de tratamiento del borde");
        etiquetaMetodoBorde.setToolTipText("Método usado para el tratamiento de los píxeles no definidos del borde");
        data=new FormData();
        data.left=new FormAttachment(0);
        // The label and the selector both attach 5 pixels below the kernel panel, which puts them
        // on one row: the label at the left edge, the selector at the right.
        data.top=new FormAttachment(panelKernels,5);
        etiquetaMetodoBorde.setLayoutData(data);
        
        
        
        listaMetodosBorde=new SelectorMetodoTratamientoBorde(grupoGlobal,SWT.NONE);
        data=new FormData();
        // A fixed width with only the right edge attached keeps the selector's size constant
        // and pins it to the right side as the group resizes.
        data.width=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
        data.right=new FormAttachment(100);
        data.top=new FormAttachment(panelKernels,5);
        listaMetodosBorde.setLayoutData(data);
        // pack() sizes the panel from its children's preferred sizes before it is made visible.
        pack();
        setVisible(true);
        
    }
    
    
    
    /**
     * Añade al conjunto de parámetros el kernel guardado en el panel gráfico
     * y el método de tratamiento del borde.
     *  
     * @param parametros Conjunto de parámetros al que se añadirán
     * los parámetros del filtrado
     * 
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // The kernel is passed exactly as the kernel panel returns it.
        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorFiltrado.PARAMETRO_KERNEL,
                        panelKernels.getKernel()
                )
        );
                
        parametros.insertarParametro(new ParametroOperador(
                OperadorFiltrado.PARAMETRO_METODO_BORDE,
               listaMetodosBorde.getTratadorBorde()
        ));
    }
    
    /**
     * Valida los datos introducidos. Siempre devuelve cierto.
     * @return Cierto si los datos introducidos son correctos, falso si no
     */
    public boolean validar(StringBuffer mensajesError)
    {
        // No check is made on the kernel; any kernel the panel produces is accepted.
        return true;
    }
}
