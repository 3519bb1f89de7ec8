package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoInterpolacion;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorEscalado;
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
 * Panel for scaling. It offers two float factors for X and Y, an interpolation method and a border
 * treatment, laid out as a two-column grid of label and input pairs.
 */
public class PanelInfoOperadorEscalado extends PanelInfoOperador {
    
    
    /** Etiqueta "Factor de escalado X" */
    protected Label etiquetaFactorEscaladoX;
    /** Etiqueta "Factor de escalado Y" */
    protected Label etiquetaFactorEscaladoY;
    /** Etiqueta que contiene el texto "Método de interpolación" */
    protected Label etiquetaMetodoInterpolacion;
    /** Etiqueta que contiene el texto "Método de extensión del borde" */
    protected Label etiquetaMetodoBorde;
    /** Campo de texto en el que se introduce el factor de escalado X */
    protected Text textoFactorEscaladoX;
    /** Campo de texto en el que se introduce el factor de escalado Y */
    protected Text textoFactorEscaladoY;
    /** Lista desplegable en la que se seleccionan los distintos métodos de
     * interpolación disponibles */
    protected SelectorMetodoInterpolacion listaMetodosInterpolacion;
    /** Lista desplegable en la que se seleccionan los distintos métodos de
     * tratamiento del borde */
    protected SelectorMetodoTratamientoBorde listaMetodosBorde;
    
    /**
     * CONSTRUCTOR.
     * Crea el panel gráfico con todos los componentes.
     * @param padre Composite padre que contendrá el panel
     * @param estilo Estilo SWT del panel
     */
    public PanelInfoOperadorEscalado(Composite padre, int estilo)
    {
        super(padre,estilo);
        
        //Creamos un grupo con una rejilla de dos columnas: etiquetas a la
        //izquierda y campos de entrada a la derecha.
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setText("Parámetros del escalado");
        GridLayout layout=new GridLayout(2,false);
        layout.marginWidth=2;
        layout.marginHeight=2;
        grupoGlobal.setLayout(layout);
        
        
        // GridLayout fills its cells in creation order, so these controls must be created in
        // label/input pairs. Texts are set later and do not affect placement. Reordering these
        // constructors would put an input next to the wrong label.
        etiquetaFactorEscaladoX=new Label(grupoGlobal,SWT.NONE);
        textoFactorEscaladoX=new Text(grupoGlobal, SWT.BORDER);
        etiquetaFactorEscaladoY=new Label(grupoGlobal,SWT.NONE);
        textoFactorEscaladoY=new Text(grupoGlobal, SWT.BORDER);
        
        etiquetaMetodoInterpolacion=new Label(grupoGlobal,SWT.NONE);
        listaMetodosInterpolacion=new SelectorMetodoInterpolacion(grupoGlobal,SWT.NONE);
        
        
        etiquetaMetodoBorde=new Label(grupoGlobal,SWT.NONE);
        listaMetodosBorde=new SelectorMetodoTratamientoBorde(grupoGlobal,SWT.NONE);
        
        
        etiquetaFactorEscaladoX.setText("Factor de escalado X");
        etiquetaFactorEscaladoY.setText("Factor de escalado Y");
        etiquetaMetodoInterpolacion.setText("Método de interpolación");
        etiquetaMetodoBorde.setText("Método de extensión del borde");
        
        etiquetaFactorEscaladoX.setToolTipText("Factor de escalado a lo ancho de la imagen");
        etiquetaFactorEscaladoY.setToolTipText("Factor de escalado a lo alto de la imagen");
        etiquetaMetodoInterpolacion.setToolTipText("Método de interpolación usado para corregir" +
                " los defectos introducidos por el escalado");
        etiquetaMetodoBorde.setToolTipText("Método de tratamiento del borde de la imagen" +
        		" para los píxeles no definidos");
        
        // Defaults of 1 satisfy the positive check, so an untouched panel passes validar.
        textoFactorEscaladoX.setText("1");
        textoFactorEscaladoY.setText("1");
        textoFactorEscaladoX.setToolTipText("Factor de escalado a lo ancho de la imagen");
        textoFactorEscaladoY.setToolTipText("Factor de escalado a lo alto de la imagen");
        
        listaMetodosInterpolacion.setToolTipText("Método de interpolación usado para corregir" +
                " los defectos introducidos por el escalado");
        listaMetodosBorde.setToolTipText("Método de tratamiento del borde de la imagen" +
                " para los píxeles no definidos");
        // Each control gets its own GridData because SWT does not allow one layout data object to
        // be shared between controls. That is why four new instances are created instead of
        // reusing one.
        GridData data=new GridData(
                SWT.END,
                SWT.CENTER,
                true,
                true
                );
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoFactorEscaladoX.setLayoutData(data);
        
        data=new GridData(
                SWT.END,
                SWT.CENTER,
                true,
                true
                );
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        
        textoFactorEscaladoY.setLayoutData(data);
        
        data=new GridData(
                SWT.END,
                SWT.CENTER,
                true,
                true
                );
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
        listaMetodosInterpolacion.setLayoutData(data);
        
        data=new GridData(
                SWT.END,
                SWT.CENTER,
                true,
                true
                );
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
        listaMetodosBorde.setLayoutData(data);
        
        // pack() sizes the panel to the preferred size of the grid just built.
        pack();
        
    }
    /**
     * Método invocado por la ventana que contiene al panel. Este método se
     * encargará de rellenar el conjunto de parámetros pasado como parámetro
     * con diversos valores, que serán utilizados para construir el operador.
     * @param parametros Conjunto de parámetros a rellenar
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // new Float throws NumberFormatException on unparsable text, so validar must accept both
        // factor fields before this runs.
        parametros.insertarParametro(new ParametroOperador(
                OperadorEscalado.PARAMETRO_FACTOR_ESCALADO_X,
                new Float(textoFactorEscaladoX.getText()).floatValue()
                ));
        parametros.insertarParametro(new ParametroOperador(
                OperadorEscalado.PARAMETRO_FACTOR_ESCALADO_Y,
                new Float(textoFactorEscaladoY.getText()).floatValue()
        ));
        parametros.insertarParametro(new ParametroOperador(
                OperadorEscalado.PARAMETRO_METODO_INTERPOLACION,
                listaMetodosInterpolacion.getInterpolacion()
        ));
        parametros.insertarParametro(new ParametroOperador(
                OperadorEscalado.PARAMETRO_METODO_BORDE,
               listaMetodosBorde.getTratadorBorde()
        ));
    }
    /**
     * Método invocado por la ventana que contiene el panel, para validar
     * los datos introducidos. En este caso, se va a comprobar que los
     * factores de escalado introducidos tengan unas dimensiones razonables,
     * es decir, que sean mayores que cero.
     * @param mensajesError Para mostrar en la ventana que contiene el panel
     * gráfico
     * @return Cierto si los datos introducidos son correctos. Falso si
     * algún dato introducido es erróneo
     */
    public boolean validar(StringBuffer mensajesError)
    {
         try
         {
             // X is checked first and the method returns on the first failure, so at most one
             // message is appended. For example, "0" or "-2" fail here with the positive message,
             // and "abc" falls into the catch below. Y is not examined in either case.
             if (Float.parseFloat(textoFactorEscaladoX.getText())<=0)
             {
                 mensajesError.append("El factor de escalado del eje X debe ser positivo.");
                 return false;
             }
         }
        catch (Exception e)
        {
            mensajesError.append("El factor de escalado del eje X introducido no es un número real válido.");
            return false;
        }
        try
        {
            // The same rule applies to Y, but it is only reached when X is valid. Values such as
            // "0.5" or "1e3" parse and pass.
            if (Float.parseFloat(textoFactorEscaladoY.getText())<=0)
            {
                mensajesError.append("El factor de escalado del eje Y debe ser positivo.");
                return false;
            }
            
        }
       catch (Exception e)
       {
           mensajesError.append("El factor de escalado del eje Y introducido no es un número real válido.");
           return false;
       }
        return true;
    }
}
