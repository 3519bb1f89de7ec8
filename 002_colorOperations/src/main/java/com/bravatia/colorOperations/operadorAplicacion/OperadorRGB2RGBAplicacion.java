/*
 * Adapts the RGB-to-RGB operator to IOperadorAplicacion. The constructor fixes the descriptive
 * info. insertarParametros records the parameter set, and operar builds a new OperadorRGB2RGB from
 * it and returns its output. The panel is the colour-conversion panel shared with the gray
 * adapters.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorRGB2RGB;
import com.bravatia.colorOperations.operador.panelesOperadores.PanelInfoOperadorConversionColor;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2RGBAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2RGB operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2RGBAplicacion(){
		crearInfoOperador ();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Passes true as the third argument, as the RGB-space gray adapter does, whereas the plain
		// gray adapter passes false.
		panelInfoOperador = new PanelInfoOperadorConversionColor (parent, SWT.NONE, true);
		return panelInfoOperador;
	}

	/**
	 * The operator is recreated on every call from the current parametros. insertarParametros must
	 * therefore be called first, and swapping parameters later affects only subsequent calls.
	 */
	public Object operar() {
		operador = new OperadorRGB2RGB (parametros);
		return operador.operar ();
	}

	public void insertarParametros(ConjuntoParametroOperador params) {
		this.parametros = params;
	}

	public TipoIOperadorAplicacion getTipoOperacion() {
		return TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return infoOperador;
	}
	
	/**
	 * Executed once at construction. It declares one source image, tagged 100, that the operator
	 * expects.
	 */
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2RGBAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2RGBAplicacion_name, MessagesNLS.OperadorRGB2RGBAplicacion_description, info);
	}


}
