/*
 * Builds an SWT form for the histogram operator's parameters: the bin count, the X and Y sampling
 * factors, and optional minimum and maximum bounds, each guarded by a check box. validar checks
 * the text fields and appends the first problem it finds to the message buffer. getParametros
 * parses the same fields into ParametroOperador entries keyed by OperadorHistograma's identifiers,
 * without catching parse errors, so it relies on validar having returned true first. The check
 * boxes start cleared and their text fields disabled. A bound left unchecked is not sent, and
 * OperadorHistograma then derives it from the image extrema.
 */
package com.bravatia.imageCharacterizingOperations.operador.panelesOperadores;

import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.imageCharacterizingOperations.operador.caracterizacionImagenes.OperadorHistograma;
import com.bravatia.imageCharacterizingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PanelInfoOperadorHistograma extends PanelInfoOperador {
    
    protected Label etiquetaNumeroIntervalos;
    protected Text textoNumeroIntervalos;
    
    protected Label etiquetaValorMinimo;
    protected Text textoValorMinimo;
    
    protected Label etiquetaValorMaximo;
    protected Text textoValorMaximo;
    
    protected Label etiquetaFactorMuestreoX;
    protected Text textoFactorMuestreoX;
    
    protected Label etiquetaFactorMuestreoY;
    protected Text textoFactorMuestreoY;
    
    /**
     * These check boxes decide whether each bound is sent; validar and getParametros read their
     * selection, not whether the text field is enabled.
     */
    protected Button botonValorMinimo;
    protected Button botonValorMaximo;
    
    public PanelInfoOperadorHistograma(Composite parent, int style) {
        super(parent,style);
        // FillLayout stretches the single group over the whole panel.
        setLayout(new FillLayout());
        Group grupoDatosHistograma = new Group(this, SWT.NONE);
        GridData data;
        // Three columns: each label takes one cell. The count and sampling fields span the other
        // two, while each bound row puts its check box and its field in them.
        grupoDatosHistograma.setLayout(new GridLayout(3,false));
        grupoDatosHistograma.setText("Parámetros del histograma");
        etiquetaNumeroIntervalos = new Label(grupoDatosHistograma,SWT.NONE);
        etiquetaNumeroIntervalos.setText("Número intervalos");
        etiquetaNumeroIntervalos.setToolTipText("Número de intervalos del histograma");
        textoNumeroIntervalos = new Text(grupoDatosHistograma,SWT.BORDER);
        // With 256 bins and both bounds taken from an 8-bit image spanning 0..255, the operator's
        // range becomes [0, 256), which gives one bin per grey level.
        textoNumeroIntervalos.setText("256");
        textoNumeroIntervalos.setToolTipText("Número de intervalos del histograma");
        // Right-aligned across the two remaining columns, with a fixed width hint so that every
        // field lines up.
        data = new GridData(SWT.RIGHT,SWT.FILL,false,false);
        data.horizontalSpan = 2;
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoNumeroIntervalos.setLayoutData(data);
        
        etiquetaFactorMuestreoX = new Label(grupoDatosHistograma,SWT.NONE);
        etiquetaFactorMuestreoX.setText("Factor muestreo X");
        etiquetaFactorMuestreoX.setToolTipText("Factor de muestreo a lo largo del eje X");
        textoFactorMuestreoX = new Text(grupoDatosHistograma,SWT.BORDER);
        // A factor of 1 samples every pixel; 2 would take every second column.
        textoFactorMuestreoX.setText("1");
        textoFactorMuestreoX.setToolTipText("Factor de muestreo a lo largo del eje X");
        data = new GridData(SWT.RIGHT,SWT.FILL,false,false);
        data.horizontalSpan = 2;
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoFactorMuestreoX.setLayoutData(data);
        
        etiquetaFactorMuestreoY = new Label(grupoDatosHistograma,SWT.NONE);
        etiquetaFactorMuestreoY.setText("Factor muestreo Y");
        etiquetaFactorMuestreoY.setToolTipText("Factor de muestreo a lo largo del eje Y");
        textoFactorMuestreoY = new Text(grupoDatosHistograma,SWT.BORDER);
        textoFactorMuestreoY.setText("1");
        textoFactorMuestreoY.setToolTipText("Factor de muestreo a lo largo del eje Y");
        data = new GridData(SWT.RIGHT,SWT.FILL,false,false);
        data.horizontalSpan = 2;
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoFactorMuestreoY.setLayoutData(data);
        
        etiquetaValorMinimo = new Label(grupoDatosHistograma, SWT.NONE);
        etiquetaValorMinimo.setText("Valor mínimo");
        etiquetaValorMinimo.setToolTipText("Valor mínimo a ser reconocido por el histograma");
        botonValorMinimo = new Button(grupoDatosHistograma,SWT.CHECK);
        botonValorMinimo.setText("Especificar");
        botonValorMinimo.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,true,false));
        botonValorMinimo.setToolTipText("Permite especificar el valor mínimo a ser reconocido por el histograma.\nSi no se encuentra ninguno, se toma el mínimo encontrado en la imagen");
        // The field is enabled only while the box is checked. The listener uses textoValorMinimo,
        // which is created just below but already exists by the time any click arrives.
        botonValorMinimo.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e) {
                Button boton = (Button) e.getSource();
                if (boton.getSelection())
                    textoValorMinimo.setEnabled(true);
                else
                    textoValorMinimo.setEnabled(false);
            }
        });
        textoValorMinimo = new Text(grupoDatosHistograma,SWT.BORDER);
        // Default shown for the minimum; it is used only once the box is checked, and the field
        // starts disabled to match the cleared box.
        textoValorMinimo.setText("0");
        textoValorMinimo.setToolTipText("Valor mínimo a ser reconocido por el histograma");
        data = new GridData(SWT.RIGHT,SWT.FILL,false,false);
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoValorMinimo.setLayoutData(data);
        textoValorMinimo.setEnabled(false);
        
        etiquetaValorMaximo = new Label(grupoDatosHistograma, SWT.NONE);
        etiquetaValorMaximo.setText("Valor máximo");
        etiquetaValorMaximo.setToolTipText("Valor máximo a ser reconocido por el histograma");
        botonValorMaximo = new Button(grupoDatosHistograma,SWT.CHECK);
        botonValorMaximo.setText("Especificar");
        botonValorMaximo.setToolTipText("Permite especificar el valor máximo a ser reconocido por el histograma.\nSi no se encuentra ninguno, se toma el máximo encontrado en la imagen");
        botonValorMaximo.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,true,false));
        botonValorMaximo.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e) {
                Button boton = (Button) e.getSource();
                if (boton.getSelection())
                    textoValorMaximo.setEnabled(true);
                else
                    textoValorMaximo.setEnabled(false);
            }
        });
        textoValorMaximo = new Text(grupoDatosHistograma,SWT.BORDER);
        // With both boxes checked and the defaults 0 and 255, the range is [0, 255) because the
        // operator's upper bound is exclusive, so pixels of value 255 are not counted.
        textoValorMaximo.setText("255");
        textoValorMaximo.setToolTipText("Valor máximo a ser reconocido por el histograma");
        data = new GridData(SWT.RIGHT,SWT.FILL,false,false);
        data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoValorMaximo.setLayoutData(data);
        textoValorMaximo.setEnabled(false);
    }
    
    /**
     * Inserts the three integer settings and both flags on every call, but inserts the bound
     * values only when their box is checked. OperadorHistograma reads a bound value only when its
     * flag is true. A malformed field makes parseInt or parseDouble throw NumberFormatException
     * here.
     */
    public void getParametros(ConjuntoParametroOperador parametros) {
        parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_FACTOR_MUESTREO_X,Integer.parseInt(textoFactorMuestreoX.getText())));
        parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_FACTOR_MUESTREO_Y,Integer.parseInt(textoFactorMuestreoY.getText())));
        parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_NUM_CONTENEDORES,Integer.parseInt(textoNumeroIntervalos.getText())));
        // The flags go in as boxed Booleans, which is what OperadorHistograma casts them to.
        parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_VALOR_MAXIMO_ESPECIFICADO,botonValorMaximo.getSelection()));
        parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_VALOR_MINIMO_ESPECIFICADO,botonValorMinimo.getSelection()));
        if (botonValorMaximo.getSelection())
            parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_VALOR_MAXIMO,Double.parseDouble(textoValorMaximo.getText())));
        if (botonValorMinimo.getSelection())
            parametros.insertarParametro(new ParametroOperador(OperadorHistograma.PARAMETRO_VALOR_MINIMO,Double.parseDouble(textoValorMinimo.getText())));
    }
    
    /**
     * Checks the bin count, the X factor, the Y factor, the minimum and then the maximum, in that
     * order. It appends only the first failure's message and returns false at once; true means
     * every field getParametros parses is valid. For example, a count of "0" fails the positivity
     * test, and "abc" fails parsing.
     */
    public boolean validar(StringBuffer mensajesError) {
        int numContenedores;
        try{
            numContenedores = Integer.parseInt(textoNumeroIntervalos.getText());
            // Zero or negative bin counts are rejected here; the parse failure is handled by the
            // catch below.
            if (numContenedores <= 0){
                mensajesError.append("El número de intervalos debe ser positivo");
                return false;
            }
        }catch (Exception e){
            mensajesError.append("El número de intervalos especificado no es un número entero válido");
            return false;
        }
        try{
            int factorMuestreoX = Integer.parseInt(textoFactorMuestreoX.getText());
            // Sampling factors must be at least 1, because the operator passes them straight on as
            // JAI sampling periods.
            if (factorMuestreoX <= 0){
                mensajesError.append("El factor de muestro en el eje X debe ser positivo");
                return false;
            }
        }catch (Exception e){
            mensajesError.append("El factor de muestreo en el eje X especificado no es un número entero válido");
            return false;
        }
        try{
            int factorMuestreoY = Integer.parseInt(textoFactorMuestreoY.getText());
            if (factorMuestreoY <= 0){
                mensajesError.append("El factor de muestro en el eje Y debe ser positivo");
                return false;
            }
        }catch (Exception e){
            mensajesError.append("El factor de muestreo en el eje Y especificado no es un número entero válido");
            return false;
        }
        // A bound's text is parsed only when its box is checked, so a disabled field holding text
        // that is not a number still passes.
        if (botonValorMinimo.getSelection()){
            try{
                Double.parseDouble(textoValorMinimo.getText());
            }catch (Exception e){
                mensajesError.append("El valor mínimo introducido no es un número real válido");
                return false;
            }
        }
        if (botonValorMaximo.getSelection()){
            try{
                Double.parseDouble(textoValorMaximo.getText());
            }catch (Exception e){
                mensajesError.append("El valor máximo introducido no es un número real válido");
                return false;
            }
        }
        // Reached only when every check above has passed, with nothing appended to mensajesError.
        return true;
    }
}
