/*
 * Builds a panel for a crop rectangle: four text fields for the X and Y of the top-left corner,
 * the width and the height, in a two-column label and field grid. The defaults are 0, 0, 1, 1.
 * validar parses each field as a float in that order and stops at the first failure with a single
 * message. It requires X and Y to be zero or more and the width and height to be strictly
 * positive. getParametros then parses the same four texts again with new Float and stores them
 * under the OperadorRecorte keys.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;
import com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes.OperadorRecorte;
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
 * Clase que implementa el panel necesario para especificar los parametros de recorte del operador
 * de recorte
 *
 */
public class PanelInfoOperadorRecorte  extends PanelInfoOperador{
	
	/** etiqueta para el campo x */
	protected Label etiquetaXRectangulo;
	/** etiqueta para el campo y */
	protected Label etiquetaYRectangulo;
	/** etiqueta para el campo ancho del rectangulo */
	protected Label etiquetaAnchoRectangulo;
	/** etiqueta para el campo alto del rectangulo */
	protected Label etiquetaAltoRectangulo;
	
	/** campo de texto para el valor x del rectangulo */
	protected Text textoXRectangulo;
	/** campo de texto para el valor y del rectangulo */
	protected Text textoYRectangulo;
	/** campo de texto para el valor ancho del rectangulo */
	protected Text textoAnchoRectangulo;
	/** campo de texto para el valor alto del rectangulo */
	protected Text textoAltoRectangulo;
	
	/**
	 * Constructor del panel
	 * @param padre padre del panel
	 * @param estilo estilo
	 */
	public PanelInfoOperadorRecorte(Composite padre, int estilo) {
		super(padre, estilo);
		// FillLayout lets the single group fill the panel.
		this.setLayout(new FillLayout());
		Group grupoGlobal = new Group(this,SWT.NONE);
		grupoGlobal.setText("Parametros del rectorte");
		// Two unequal columns with 2-pixel margins: each label sits left and its field right, in
		// creation order.
		GridLayout layout = new GridLayout(2,false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		grupoGlobal.setLayout(layout);
		
		// Each label is created directly before its field, so the pair forms one grid row; moving
		// a creation line shifts every later row.
		etiquetaXRectangulo = new Label(grupoGlobal, SWT.NONE);
		etiquetaXRectangulo.setText("Coordenada X rectángulo");
		etiquetaXRectangulo.setToolTipText("Coordenada X de la esquina superior izquierda del rectángulo de recorde");
		textoXRectangulo = new Text(grupoGlobal, SWT.BORDER);
		// X and Y default to 0, the top-left corner of the image.
		textoXRectangulo.setText("0");
		textoXRectangulo.setToolTipText("Coordenada X de la esquina superior izquierda del rectángulo de recorte");
		
		etiquetaYRectangulo= new Label(grupoGlobal, SWT.NONE);
		etiquetaYRectangulo.setText("Coordenada Y rectángulo");
		etiquetaYRectangulo.setToolTipText("Coordenada Y de la esquina superior izquierda del rectángulo de recorde");
		textoYRectangulo = new Text(grupoGlobal, SWT.BORDER);
		textoYRectangulo.setText("0");
		textoYRectangulo.setToolTipText("Coordenada Y de la esquina superior izquierda del rectángulo de recorte");
		
		etiquetaAnchoRectangulo = new Label(grupoGlobal,SWT.NONE);
		etiquetaAnchoRectangulo.setText("Ancho rectángulo");
		etiquetaAnchoRectangulo.setToolTipText("Ancho del rectángulo de recorte, medido en píxeles");
		textoAnchoRectangulo = new Text(grupoGlobal, SWT.BORDER);
		// Width and height default to 1 because validar rejects 0, so an untouched form still
		// passes.
		textoAnchoRectangulo.setText("1");
		textoAnchoRectangulo.setToolTipText("Ancho del rectángulo de recorte, medido en píxeles");
		
		etiquetaAltoRectangulo = new Label(grupoGlobal,SWT.NONE);
		etiquetaAltoRectangulo.setText("Alto rectángulo");
		etiquetaAltoRectangulo.setToolTipText("Alto del rectángulo de recorte, medido en píxeles");
		textoAltoRectangulo = new Text(grupoGlobal, SWT.BORDER);
		textoAltoRectangulo.setText("1");
		textoAltoRectangulo.setToolTipText("Alto del rectángulo de recorte, medido en píxeles");
		
		// The fields align right, take spare horizontal space only and share the fixed text-field
		// width.
		GridData data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoXRectangulo.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoYRectangulo.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoAnchoRectangulo.setLayoutData(data);
		
		data = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
		data.widthHint = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
		textoAltoRectangulo.setLayoutData(data);
	}

	/**
	 * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.PanelInfoOperador#getParametros(com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador)
	 */
	public void getParametros(ConjuntoParametroOperador parametros) {
		// The values are kept as Float, so fractional input such as 2.5 reaches the parameter set
		// unchanged. Text that validar would reject throws NumberFormatException here.
		parametros.insertarParametro(new ParametroOperador(OperadorRecorte.PARAMETRO_X_RECTANGULO,new Float(this.textoXRectangulo.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorRecorte.PARAMETRO_Y_RECTANGULO,new Float(this.textoYRectangulo.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorRecorte.PARAMETRO_ANCHO_RECTANGULO,new Float(this.textoAnchoRectangulo.getText())));
		parametros.insertarParametro(new ParametroOperador(OperadorRecorte.PARAMETRO_ALTO_RECTANGULO,new Float(this.textoAltoRectangulo.getText())));
	}

	/**
	 * The checks run X, Y, width, height, and the first failure returns false after appending its
	 * message.
	 */
	@Override
	public boolean validar(StringBuffer mensajesError) {
		// Comprobar la X
		float xRect, yRect, anchoRect, altoRect;
		
		try {
			xRect = Float.parseFloat(this.textoXRectangulo.getText());
			// Zero is allowed for a corner coordinate: 0 passes and -1 is rejected. The return
			// inside the try is not caught, because the catch only sees parse exceptions.
			if(xRect < 0) {
				mensajesError.append("La coordenada X del punto superior izquierdo debe no puede ser negativa");
				return false;
			}
		}
		catch(Exception e) {
			mensajesError.append("La coordenada X del punto superior izquierdo debe no es un número real válido");
			return false;
		}
		
		
		try {
			yRect = Float.parseFloat(this.textoYRectangulo.getText());
			// Y follows the same rule as X, so negative values are rejected and zero is kept.
			if(yRect < 0) {
				mensajesError.append("La coordenada Y del punto superior izquierdo debe no puede ser negativa");
				return false;
			}
		}
		catch(Exception e) {
			mensajesError.append("La coordenada Y del punto superior izquierdo debe no es un número real válido");
			return false;
		}
		
		
		try {
			anchoRect = Float.parseFloat(this.textoAnchoRectangulo.getText());
			// Width must be strictly positive: "0" fails and "0.5" passes.
			if(anchoRect <= 0) {
				mensajesError.append("El ancho del rectángulo debe ser positivo");
				return false;
			}
		}
		catch(Exception e) {
			mensajesError.append("El ancho del rectángulo especificado no es un número real válido");
			return false;
		}
		
		
		try {
			altoRect = Float.parseFloat(this.textoAltoRectangulo.getText());
			// Height follows the width rule, so zero or negative values fail.
			if(altoRect <=0 ) {
				mensajesError.append("El alto del rectángulo debe ser positivo");
				return false;
			}
		}
		catch(Exception e) {
			mensajesError.append("El alto del rectángulo especificado no es un número real válido");
			return false;
		}
		
		// Reached only when all four fields parse and meet their ranges.
		return true;
	}

}
