/*
 * Exposes the RGB-space variant of the RGB-to-gray conversion as an IOperadorAplicacion. The
 * constructor prepares the operator info once. The caller then hands over parameters with
 * insertarParametros and calls operar, which creates an OperadorRGB2GrayEspacioColorRGB from those
 * parameters and returns its result unchanged. The panel is the shared colour-conversion panel.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import com.bravatia.colorOperations.operador.OperadorRGB2GrayEspacioColorRGB;
import com.bravatia.colorOperations.operador.panelesOperadores.PanelInfoOperadorConversionColor;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorRGB2GrayEspacioColorRGBAplicacion implements IOperadorAplicacion{

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorRGB2GrayEspacioColorRGB operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	public OperadorRGB2GrayEspacioColorRGBAplicacion(){
		crearInfoOperador ();
	}
	
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// Passes true as the third argument, unlike the plain RGB-to-gray adapter, which passes
		// false.
		panelInfoOperador = new PanelInfoOperadorConversionColor (parent, SWT.NONE, true);
		return panelInfoOperador;
	}

	/**
	 * Each call constructs a new operator over whatever parametros holds at that moment. That
	 * field is only set by insertarParametros, so that call has to come before this one.
	 */
	public Object operar() {
		operador = new OperadorRGB2GrayEspacioColorRGB (parametros);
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
	 * Runs once from the constructor, so getInfoOperador returns the same object for the life of
	 * this adapter. It declares a single source image entry, tagged with 100.
	 */
	private void crearInfoOperador (){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		info.insertarInformacionImagen(new InformacionImagenOperador(MessagesNLS.OperadorRGB2GrayEspacioColorRGBAplicacion_sourceParameter,100));
		infoOperador = new InfoOperadorAplicacion (MessagesNLS.OperadorRGB2GrayEspacioColorRGBAplicacion_name, MessagesNLS.OperadorRGB2GrayEspacioColorRGBAplicacion_description, info);
	}

}
