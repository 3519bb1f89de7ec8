package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.SelectorMetodoTratamientoBorde;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorFiltradoMediana;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel for median filtering. It takes a positive odd window size, one of four window shapes
 * chosen by radio buttons, and a border treatment.
 */
public class PanelInfoOperadorFiltradoMediana extends PanelInfoOperador {

    /** Etiqueta donde pone "Tamaño del filtro" */
    protected Label etiquetaTamanoFiltro;
    /** Etiqueta que pone "Método de tratamiento del borde" */
    protected Label etiquetaMetodoBorde;
    /** Campo de texto donde se especifica el tamaño del filtro */
    protected Text textoTamanoFiltro;
    /** Botón que indica que se ha elegido la forma en "X" del filtro */
    protected Button botonFormaEquis;
    /** Botón que indica que se ha elegido la forma en "+" del filtro */
    protected Button botonFormaSuma;
    /** Botón que indica que se ha elegido la forma cuadrada del filtro */
    protected Button botonFormaCuadrado;
    /** Botón que indica que se ha elegido la forma cuadrada separable del filtro */
    protected Button botonFormaCuadradoSeparable;
    /** Lista desplegable en la que se selecciona el método de tratamiento del borde */
    protected SelectorMetodoTratamientoBorde listaMetodosBorde;

    /**
     * CONSTRUCTOR.
     * Crea el panel gráfico con todos los componentes.
     * @param padre Composite padre que contendrá el panel
     * @param estilo Estilo SWT del panel
     */
    public PanelInfoOperadorFiltradoMediana(Composite padre, int estilo)
    {
        super(padre,estilo);
        setLayout(new FillLayout());
        Group grupoGlobal=new Group(this,SWT.NONE);
        grupoGlobal.setLayout(new GridLayout(2,false));
        grupoGlobal.setText("Datos del filtrado de mediana");


        etiquetaTamanoFiltro=new Label(grupoGlobal,SWT.NONE);
        etiquetaTamanoFiltro.setText("Tamaño del filtro");
        etiquetaTamanoFiltro.setToolTipText("Tamaño del filtro (filtro cuadrado)");
        textoTamanoFiltro=new Text(grupoGlobal, SWT.BORDER);
        textoTamanoFiltro.setText("3");
        textoTamanoFiltro.setToolTipText("Tamaño del filtro (filtro cuadrado)");
        GridData data=new GridData(SWT.END,SWT.CENTER,true,true);
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoTamanoFiltro.setLayoutData(data);

        // horizontalSpan 2 makes the shape group take a whole row of the two-column grid. Without
        // it the group fills one cell, and the border label and selector shift into the wrong
        // columns.
        Group grupoBotones=new Group(grupoGlobal,SWT.NONE);
        grupoBotones.setLayout(new GridLayout(1,false));
        grupoBotones.setText("Forma del filtro de mediana");
        data=new GridData(SWT.FILL,SWT.FILL,true,true);
        data.horizontalSpan=2;
        grupoBotones.setLayoutData(data);

        // SWT radio buttons sharing a parent are mutually exclusive. Square starts selected, so
        // exactly one shape is chosen from the start.
        botonFormaCuadrado=new Button(grupoBotones, SWT.RADIO);
        botonFormaCuadrado.setText("Forma cuadrada");
        botonFormaCuadrado.setLayoutData(
                new GridData(SWT.BEGINNING,SWT.CENTER,true,true)
        );
        botonFormaCuadrado.setSelection(true);

        botonFormaCuadradoSeparable=new Button(grupoBotones, SWT.RADIO);
        botonFormaCuadradoSeparable.setText("Forma cuadrada, separable");
        botonFormaCuadradoSeparable.setLayoutData(
                new GridData(SWT.BEGINNING,SWT.CENTER,true,true)
        );

        botonFormaEquis=new Button(grupoBotones, SWT.RADIO);
        botonFormaEquis.setText("Forma de \"X\"");
        botonFormaEquis.setLayoutData(
                new GridData(SWT.BEGINNING,SWT.CENTER,true,true)
        );

        botonFormaSuma=new Button(grupoBotones, SWT.RADIO);
        botonFormaSuma.setText("Forma de \"+\"");
        botonFormaSuma.setLayoutData(
                new GridData(SWT.BEGINNING,SWT.CENTER,true,true)
        );

        etiquetaMetodoBorde=new Label(grupoGlobal,SWT.NONE);
        etiquetaMetodoBorde.setText("Método de tratamiento del borde");
        etiquetaMetodoBorde.setToolTipText("Método de tratamiento del borde de la imagen" +
                " para los píxeles no definidos");
        listaMetodosBorde=new SelectorMetodoTratamientoBorde(grupoGlobal,SWT.NONE);
        listaMetodosBorde.setToolTipText("Método de tratamiento del borde de la imagen" +
                " para los píxeles no definidos");
        data=new GridData(SWT.END,SWT.CENTER,true,false);
        data.widthHint=ConstantesGlobales.ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE;
        listaMetodosBorde.setLayoutData(data);

        pack();

    }
    /**
     * Añade al conjunto de parámetros el tamaño del filtro, su forma
     * y el método de tratamiento del borde.
     *  
     * @param parametros Conjunto de parámetros al que se añadirán
     * los parámetros del filtrado de mediana
     */
    public void getParametros(ConjuntoParametroOperador parametros)
    {
        // new Integer parses with Integer.parseInt, which throws on unparsable text and does not
        // trim spaces, so validar must pass first.
        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorFiltradoMediana.PARAMETRO_TAMANO_FILTRO,
                        new Integer(textoTamanoFiltro.getText())
                )
        );
        int tipoForma;
        // If no button were selected, the square shape is used, the same as the initial choice.
        if (botonFormaCuadrado.getSelection()){
            tipoForma=OperadorFiltradoMediana.FORMA_FILTRO_CUADRADO;
        }
        else if(botonFormaCuadradoSeparable.getSelection()){
            tipoForma=OperadorFiltradoMediana.FORMA_FILTRO_CUADRADO_SEPARABLE;
        }else if (botonFormaEquis.getSelection()){
            tipoForma=OperadorFiltradoMediana.FORMA_FILTRO_EQUIS;
        }else if (botonFormaSuma.getSelection()){
            tipoForma=OperadorFiltradoMediana.FORMA_FILTRO_SUMA;
        }else
            tipoForma=OperadorFiltradoMediana.FORMA_FILTRO_CUADRADO;

        parametros.insertarParametro(
                new ParametroOperador(
                        OperadorFiltradoMediana.PARAMETRO_FORMA_FILTRO,
                        tipoForma
                )
        );

        parametros.insertarParametro(new ParametroOperador(
                OperadorFiltradoMediana.PARAMETRO_METODO_BORDE,
               listaMetodosBorde.getTratadorBorde()
        ));
    }

    /**
     * Valida los datos introducidos. El único dato a validar es el
     * tamaño del filtro, que debe ser un número entero positivo e impar.
     * @return Cierto si los datos introducidos son correctos, falso si no
     */
    public boolean validar(StringBuffer mensajesError)
    {
        int tamanoFiltro;
        try
        {
            // Integer.parseInt rejects " 3" with spaces, decimals such as "3.0", and values beyond
            // int range. All of these are reported through the catch below.
            tamanoFiltro=Integer.parseInt(textoTamanoFiltro.getText());
            // The sign check comes first, so "0" and "-4" get the positive message. Only positive
            // sizes reach the parity test.
            if (tamanoFiltro<=0)
            {
                mensajesError.append("El tamaño del filtro debe ser positivo");
                return false;
            }
            // For example, 3 and 5 pass, while 4 fails here.
            if (tamanoFiltro%2==0)
            {
                mensajesError.append("El tamaño del filtro debe ser impar");
                return false;
            }

            return true;
        }
        catch(Exception e)
        {
            mensajesError.append("El tamaño del filtro especificado no es un número entero válido");
            return false;
        }
    }

}
