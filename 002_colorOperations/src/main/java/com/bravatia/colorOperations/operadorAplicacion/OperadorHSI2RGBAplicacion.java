package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorHSI2IHS;
import com.bravatia.colorOperations.operador.OperadorIHS2RGB;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Implementa el cambio de espacio de color HSI a espacio de color rgb
 */
public class OperadorHSI2RGBAplicacion implements IOperadorAplicacion
{
	/** Panel con la descripción del operador */
	protected PanelInfoOperador panelInfoOperador;
	/** Operador que implementa la función de este tipo de operador */
	protected OperadorHSI2IHS operador;
	/**
	 * This holds the second stage of the chain, the IHS-to-RGB operator created by the most recent
	 * operar call.
	 */
	protected OperadorIHS2RGB operadorIHS2RGB;
	/** Parametros para la ejecución del operador */
	protected ConjuntoParametroOperador parametros;
	/** Descripción del tipo de información que recibirá el operador */
	protected InfoOperadorAplicacion infoOperador;

	/**
	 * Constructor por defecto del operador. Crea todos los elementos necesarios
	 * para la ejecución deloperador
	 */
	public OperadorHSI2RGBAplicacion()
	{
		// The description is built once here, so getInfoOperador returns the same object on every
		// call.
		crearInfoOperador();
	}

	@Override
	public PanelInfoOperador getPanelInfoOperador(Composite composite)
	{
		// There is no option panel. The panel shows only the bundle's title and message.
		panelInfoOperador = new PanelInfoOperadorVacio(MessagesNLS.OperadorHSI2RGBAplicacion_title,MessagesNLS.OperadorHSI2RGBAplicacion_message, composite, SWT.NONE);
		return panelInfoOperador;
	}

	@Override
	public Object operar()
	{
		// Se pasa de HSI a IHS y el resultado de IHS a RGB
		operador = new OperadorHSI2IHS(parametros);
		// The cast expects the first stage to return an Imagen; any other result throws
		// ClassCastException here.
		Imagen imagen = (Imagen) operador.operar();
		// A fresh set holds only the intermediate image, so no other parameter from the caller
		// reaches the second stage.
		ConjuntoParametroOperador parametrosIHS = new ConjuntoParametroOperador();
		// The intermediate image goes under identifier 100, the same identifier crearInfoOperador
		// uses for the source image.
		parametrosIHS.insertarParametro(new ParametroOperador(100, imagen));
		operadorIHS2RGB = new OperadorIHS2RGB(parametrosIHS);
		// The result of the second stage is returned directly, so the caller never sees the
		// intermediate IHS image.
		return operadorIHS2RGB.operar();
	}

	@Override
	public void insertarParametros(ConjuntoParametroOperador parametros)
	{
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
		// A single source image is registered under identifier 100, and it is passed to the first
		// stage only.
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorHSI2RGBAplicacion_sourceParameter, 100));
		infoOperador = new InfoOperadorAplicacion(MessagesNLS.OperadorHSI2RGBAplicacion_name, MessagesNLS.OperadorHSI2RGBAplicacion_description, info);
	}
}
