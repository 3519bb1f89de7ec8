package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorGray2RGB;
import com.bravatia.colorOperations.operador.panelesOperadores.PanelInfoOperadorConversionColor;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Implementa el cambio de espacio de color gris a espacio de color rgb
 */
public class OperadorGray2RGBAplicacion implements IOperadorAplicacion
{
	/** Panel con la descripción del operador */
	protected PanelInfoOperador panelInfoOperador;
	/** Operador que implementa la función de este tipo de operador */
	protected OperadorGray2RGB operador;
	/** Parametros para la ejecución del operador */
	protected ConjuntoParametroOperador parametros;
	/** Descripción del tipo de información que recibirá el operador */
	protected InfoOperadorAplicacion infoOperador;

	/**
	 * Constructor por defecto del operador. Crea todos los elementos necesarios
	 * para la ejecución deloperador
	 */
	public OperadorGray2RGBAplicacion()
	{
		// The description is built once here, so getInfoOperador returns the same object on every
		// call.
		crearInfoOperador();
	}

	@Override
	public PanelInfoOperador getPanelInfoOperador(Composite composite)
	{
		// Passing true adds the alpha checkbox, so this panel supplies parameter 111 as well as
		// type parameter 110.
		panelInfoOperador = new PanelInfoOperadorConversionColor(composite, SWT.NONE,true);
		return panelInfoOperador;
	}

	@Override
	public Object operar()
	{
		// A new operator is built on every call from the parameters last inserted. The field
		// starts null, so insertarParametros must be called first.
		operador = new OperadorGray2RGB(parametros);
		return operador.operar();
	}

	@Override
	public void insertarParametros(ConjuntoParametroOperador parametros)
	{
		// Only the reference is kept, so changes the caller makes to the set later are seen by the
		// next operar.
		this.parametros = parametros;

	}

	@Override
	public TipoIOperadorAplicacion getTipoOperacion()
	{
		return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	@Override
	public InfoOperadorAplicacion getInfoOperador()
	{
		return infoOperador;
	}

	/** Crea un objecto para almacenar la información */
	private void crearInfoOperador()
	{
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		// A single source image is registered under identifier 100.
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorGray2RGBAplicacion_sourceParameter, 100));
		// The name and description come from the bundle when the class loads, so a missing key
		// shows up here.
		infoOperador = new InfoOperadorAplicacion(MessagesNLS.OperadorGray2RGBAplicacion_name, MessagesNLS.OperadorGray2RGBAplicacion_description, info);
	}	
}
