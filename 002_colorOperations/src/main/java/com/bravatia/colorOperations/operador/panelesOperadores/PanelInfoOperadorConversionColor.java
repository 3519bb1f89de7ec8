package com.bravatia.colorOperations.operador.panelesOperadores;

import com.bravatia.colorOperations.operador.OperadorConversionColor;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.utilidades.publico.Pair;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Implementa el panel de información usado por el operador de cambio del tipo de la imagen . Permite al
 * usuario crear un tipo de operación y configurar los parametros asociados a
 * esta
 */
public class PanelInfoOperadorConversionColor extends PanelInfoOperador
{
	/** Combo que contiene el tipo de imagen a crear */
	protected Combo listadoTipos;
	/** Botón que indica si la imagen resultante tiene canal alfa */
	protected Button botonTieneAlfa = null;
	/** almacena un identificador y un tipo de lista en un elemento distinto */
	protected Vector<Pair<Integer, String>> contenidoListaEidentificadores;

	/**
	 * Construye una instancia de esta clase, con el padre y estilo
	 * especificados.
	 * 
	 * @param padre
	 *            <code>Composite</code> al cual estará asignado este control.
	 * @param estilo
	 *            Indica el estilo de los botones
	 */
	public PanelInfoOperadorConversionColor(Composite padre,int estilo, boolean conAlfa)
	{
		super(padre, estilo);
		setLayout(new FillLayout());
		// This must run before the loop that fills the combo, because the vector stays null until
		// iniciarLista creates it.
		iniciarLista();
		Group grupoGlobal = new Group(this, SWT.NONE); //Grupo general de datos
		grupoGlobal.setText(MessagesNLS.PanelInfoOperadorConversionColor_group_1);
		grupoGlobal.setLayout(new GridLayout(2, false));
		Label etiquetaListadoTipos = new Label(grupoGlobal, SWT.NONE);
		etiquetaListadoTipos.setText(MessagesNLS.PanelInfoOperadorConversionColor_label_Type);
		etiquetaListadoTipos.setToolTipText(MessagesNLS.PanelInfoOperadorConversionColor_toolTip_Type);
		etiquetaListadoTipos.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));		
		listadoTipos = new Combo(grupoGlobal, SWT.NONE);
		listadoTipos.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		// Items are added in vector order, so a combo index is also the vector index that
		// getParametros reads back.
		for (int i = 0; i < contenidoListaEidentificadores.size(); i++)
			listadoTipos.add(contenidoListaEidentificadores.get(i).getSecond());
		// The checkbox exists only when conAlfa is true; otherwise botonTieneAlfa stays null and
		// getParametros leaves out parameter 111.
		if (conAlfa)
		{
			botonTieneAlfa = new Button(grupoGlobal, SWT.CHECK);
			botonTieneAlfa.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			botonTieneAlfa.setText(MessagesNLS.PanelInfoOperadorConversionColor_label_alpha);
			botonTieneAlfa.setToolTipText(MessagesNLS.PanelInfoOperadorConversionColor_toolTip_alpha);
		}
	}

	/**
	 * Rellena el vector con el listado de tipos
	 */
	private void iniciarLista()
	{
		// The first value of each pair is the identifier sent as parameter 110, and the second is
		// the combo text. Index 2 is the undefined type, which is also the fallback when nothing
		// is selected.
		contenidoListaEidentificadores = new Vector<Pair<Integer, String>>();
		
		// Incluimos los diferentes tipos de representaciones de los píxeles
		contenidoListaEidentificadores.add(new Pair<Integer, String>(OperadorConversionColor.TIPO_INT, "int"));
		contenidoListaEidentificadores.add(new Pair<Integer, String>(OperadorConversionColor.TIPO_BYTE, "byte"));		
		contenidoListaEidentificadores.add(new Pair<Integer, String>(OperadorConversionColor.TIPO_INDEFINIDO, MessagesNLS.PanelInfoOperadorConversionColor_undefined_type));
	}

	/**
	 * Parameter 111 carries the alpha choice, and parameter 110 carries the type identifier. For
	 * example, picking "byte" (index 1) sends 1, and picking nothing sends 2.
	 */
	@Override
	public void getParametros(ConjuntoParametroOperador parametros)
	{
		if (botonTieneAlfa != null)
			parametros.insertarParametro(new ParametroOperador(OperadorConversionColor.PARAMETRO_ALFA, botonTieneAlfa.getSelection()));
		// Sin selección se usa el tipo no definido
		if (listadoTipos.getSelectionIndex() == -1)
			parametros.insertarParametro(new ParametroOperador(OperadorConversionColor.PARAMETRO_TIPO_DATO, OperadorConversionColor.TIPO_INDEFINIDO));
		else 
			parametros.insertarParametro(new ParametroOperador(OperadorConversionColor.PARAMETRO_TIPO_DATO,contenidoListaEidentificadores.get(listadoTipos.getSelectionIndex()).getFirst()));
	}

	/**
	 * This always accepts the input and never writes to mensajesError.
	 */
	@Override
	public boolean validar(StringBuffer mensajesError)
	{
		return true;
	}
}
