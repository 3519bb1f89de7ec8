package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorIHS2RGB;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Implementa el cambio de espacio de color IHS a espacio de color rgb
 */
public class OperadorIHS2RGBAplicacion implements IOperadorAplicacion
{
	/** Panel con la descripción del operador */
	protected PanelInfoOperador panelInfoOperador;
	/** Operador que implementa la función de este tipo de operador */
	protected OperadorIHS2RGB operador;
	/** Parametros para la ejecución del operador */
	protected ConjuntoParametroOperador parametros;
	/** Descripción del tipo de información que recibirá el operador */
	protected InfoOperadorAplicacion infoOperador;

	/**
	 * Constructor por defecto del operador. Crea todos los elementos necesarios
	 * para la ejecución deloperador
	 */
	public OperadorIHS2RGBAplicacion()
	{
		// The description is built once here, so getInfoOperador returns the same object on every
		// call.
		crearInfoOperador();
	}

	@Override
	public PanelInfoOperador getPanelInfoOperador(Composite composite)
	{
		// This operator has no options here. The panel shows only the bundle's title and message,
		// and it is rebuilt on every call.
		panelInfoOperador = new PanelInfoOperadorVacio(MessagesNLS.OperadorIHS2RGBAplicacion_title,MessagesNLS.OperadorIHS2RGBAplicacion_message, composite, SWT.NONE);
		return panelInfoOperador;
	}

	@Override
	public Object operar()
	{
		// A new operator is built on every call from the parameters last inserted. The field
		// starts null, so insertarParametros must be called first.
		operador = new OperadorIHS2RGB(parametros);
		return operador.operar();
	}

	@Override
	public void insertarParametros(ConjuntoParametroOperador parametros)
	{
		// Only the reference is kept, so the caller's later changes to the set reach the next
		// operar.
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
		// A single source image is registered under identifier 100, the same identifier
		// OperadorHSI2RGBAplicacion uses when it passes its intermediate image to this conversion.
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorIHS2RGBAplicacion_sourceParameter, 100));
		infoOperador = new InfoOperadorAplicacion(MessagesNLS.OperadorIHS2RGBAplicacion_name, MessagesNLS.OperadorIHS2RGBAplicacion_description, info);
	}
}
