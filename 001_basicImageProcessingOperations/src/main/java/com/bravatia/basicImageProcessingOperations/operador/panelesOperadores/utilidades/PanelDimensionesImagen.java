package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.IValidadorDatos;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel representation of a pair of width/height control elements. The widgets shown
 * are a pair of text fields, each with its description. The default width of the text fields is 
 * established in ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO
 * The control elements are grouped into a group with the title specified 
 * in the constructor.
 * 
 */
public class PanelDimensionesImagen extends Composite implements IValidadorDatos {
   /**
    * Label of the width of the image with the specified text set as
    * width in the constructor.
    */   
   protected Label etiquetaAncho;
   
   /**
    * Label of the height of the image with the specified text set as 
    * height in the constructor.
    */
   protected Label etiquetaAlto;
   
   /**
    * Text field that contains the value of the width of the image.
    */
   protected Text textoAncho;
   
   /**
    * Text field that contains the value of the height of the image.
    */
   protected Text textoAlto;
      
   /**
    * Constructs the panel with a default width and height of 3.
    * @param padre - Padre del panel
    * @param estilo - Estilo de este componente
    * @param textoAncho - Texto para el cuadro ancho (etiqueta de texto fijo)
    * @param textoAlto - Texto para el cuadro alto (etiqueta de texto fijo)
    * @param tooltipAncho - Tooltip del cuadro texto de ancho
    * @param tooltipAlto - Tooltip del cuadro de texto de alto
    * @param titulo - Título del grupo que contiene a los controles (null si no tendrá título)
    */
   public PanelDimensionesImagen(Composite padre, int estilo, String textoAncho, String textoAlto, 
         String tooltipAncho, String tooltipAlto, String titulo) {
      super(padre, estilo);
      // FillLayout makes the single group fill the whole panel.
      setLayout(new FillLayout()); // contains a group
      
      // create group to contain the rest of the components of this control panel
      Group grupoGlobal= new Group(this, SWT.NONE);
      // Two columns hold the label/field pairs. The creation order below (width label, width
      // field, height label, height field) therefore fixes the rows.
      grupoGlobal.setLayout(new GridLayout(2, false));
      
      // create label and text field for the width
      etiquetaAncho= new Label(grupoGlobal, SWT.NONE);
      this.textoAncho= new Text(grupoGlobal, SWT.BORDER);
      // create label and text field for the height
      etiquetaAlto= new Label(grupoGlobal, SWT.NONE);
      this.textoAlto= new Text(grupoGlobal, SWT.BORDER);
      // set label and tooltip for each entry
      etiquetaAncho.setText(textoAncho);
      etiquetaAlto.setText(textoAlto);
      this.textoAncho.setToolTipText(tooltipAncho);
      this.textoAlto.setToolTipText(tooltipAlto);
      etiquetaAncho.setToolTipText(tooltipAncho);
      etiquetaAlto.setToolTipText(tooltipAlto);
      // Both dimensions start at 3, which passes validar.
      this.textoAncho.setText("3");
      this.textoAlto.setText("3");
      
      // set group label
      if (titulo!=null)
         grupoGlobal.setText(titulo);
      
      // set size of the text fields
      GridData data = new GridData (SWT.END, SWT.CENTER, true, false);
      // Each text field gets its own GridData, because SWT layout data must not be shared between
      // controls.
      data.widthHint= ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
      this.textoAncho.setLayoutData(data);
      data = new GridData (SWT.END, SWT.CENTER, true, false);
      data.widthHint= ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
      this.textoAlto.setLayoutData(data);
      
      // pack sizes the panel to its preferred size before it is shown.
      pack();
      setVisible(true);
   }
   
   /**
    * Gets the width associated to the controls.
    * @return Image width
    */
   public int getAncho() { return Integer.parseInt(textoAncho.getText()); }
   
   /**
    * Gets the height associated to the controls.
    * @return Image height
    */
   public int getAlto() { return Integer.parseInt(textoAlto.getText()); }
   
   /* (non-Javadoc)
    * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.IValidadorDatos#validar(java.lang.StringBuffer)
    */
   public boolean validar(StringBuffer mensajesError) {
      // Checks stop at the first problem, so at most one message is appended, with no separator.
      // Width is checked before height. Zero and negative values fail, as does any text on which
      // getAncho or getAlto would throw NumberFormatException.
      try {
         if (Integer.parseInt(textoAncho.getText())<=0) {
            mensajesError.append("El ancho especificado debe ser positivo.");
            return false;
         }
      }
      catch (Exception e) {
         // Reached for empty text, non-integers, and values outside the int range.
         mensajesError.append("El ancho especificado no es un n\u00famero entero v\u00e1lido.");
         return false;
      }
         
      try {
         if (Integer.parseInt(textoAlto.getText())<=0) {
            mensajesError.append("El alto especificado debe ser positivo.");
            return false;
         }
      }
      catch (Exception e) {
         mensajesError.append("El alto especificado no es un n\u00famero entero v\u00e1lido.");
         return false;
      }
     
      return true;
   }   
};
