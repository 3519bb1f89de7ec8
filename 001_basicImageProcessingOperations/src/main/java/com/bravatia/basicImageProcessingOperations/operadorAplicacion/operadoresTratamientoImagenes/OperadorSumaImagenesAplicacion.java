/*
 * Exposes pixel-by-pixel addition of two images as an application operator by configuring the
 * generic two-image operator OperadorBinarioSimple. Its panel has no editable values, so the only
 * setting it needs is added by insertarParametros, which tags the caller's parameter set with the
 * addition type before operar builds the operator from it. The description, naming the two input
 * images, is built once in the constructor.
 */
package com.bravatia.basicImageProcessingOperations.operadorAplicacion.operadoresTratamientoImagenes;

import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorBinarioSimple;
import com.bravatia.coolimaging.controlador.operador.publico.ConjuntoInformacionImagenOperador;
import com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InfoOperadorAplicacion;
import com.bravatia.coolimaging.controlador.operador.publico.InformacionImagenOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ParametroOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador;
import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperadorVacio;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class OperadorSumaImagenesAplicacion implements IOperadorAplicacion {

	protected PanelInfoOperador panelInfoOperador;
	protected OperadorBinarioSimple operador;
	protected ConjuntoParametroOperador parametros;
	protected InfoOperadorAplicacion infoOperador;
	
	/**
	 * Constructor
	 */
	public OperadorSumaImagenesAplicacion(){
		crearInfoOperador();
	}
	
	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#getPanelInfoOperador(org.eclipse.swt.widgets.Composite)
	 */
	public PanelInfoOperador getPanelInfoOperador(Composite parent) {
		// A new empty panel is made on each call under the given parent and replaces the stored
		// one; the addition takes no user parameters.
		panelInfoOperador = new PanelInfoOperadorVacio("Parámetros de la suma", "Operación sin parámetros", parent, SWT.NONE);
		return panelInfoOperador;
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#operar()
	 */
	public Object operar() {
		// Relies on insertarParametros having run first, since that is where the addition type is
		// put into the set.
		operador = new OperadorBinarioSimple(parametros);
		return operador.operar();
	}

	/**
	 * @see com.bravatia.coolimaging.controlador.operador.publico.IOperadorAplicacion#insertarParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void insertarParametros(ConjuntoParametroOperador parametros) {
		// The set is kept by reference and the type parameter is inserted into that same object,
		// so the caller's set is changed too; a null set makes the next line throw
		// NullPointerException.
		this.parametros = parametros;
		// Tipo de operador binario simple: suma
		this.parametros.insertarParametro(new ParametroOperador(OperadorBinarioSimple.PARAMETRO_TIPO_OPERADOR_BINARIO,OperadorBinarioSimple.ID_OPERADOR_BINARIO_SUMA));
	}
	
	/**
	 * @return TipoIOperadorAplicacion
	 */
	public TipoIOperadorAplicacion getTipoOperacion(){
		return IOperadorAplicacion.TipoIOperadorAplicacion.OPERADOR_TRATAMIENTO_IMAGEN;
	}

	public InfoOperadorAplicacion getInfoOperador() {
		return infoOperador;
	}
	
	private void crearInfoOperador(){
		ConjuntoInformacionImagenOperador info = new ConjuntoInformacionImagenOperador();
		// The two images are registered in order, first then second.
		info.insertarInformacionImagen(new InformacionImagenOperador("Primera imagen",100));
		info.insertarInformacionImagen(new InformacionImagenOperador("Segunda imagen",101));
		
		infoOperador = new InfoOperadorAplicacion("Suma de imágenes","Realiza la suma de dos imágenes, píxel a píxel",info);	
	}
}
