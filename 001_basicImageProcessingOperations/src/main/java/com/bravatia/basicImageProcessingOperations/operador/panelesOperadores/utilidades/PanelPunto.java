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
 * Swt panel representation of a pair of text-label controls.
 * The widgets shown are a pair of text fields, each with its label to 
 * specify the coordinates of a point. The default width of the text fields is 
 * established in ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO
 * The control elements are grouped into a group with the title specified 
 * in the constructor (if it is not null).
 * 
 */
public class PanelPunto extends Composite implements IValidadorDatos {
   /**
    * Label for the X coordinate with the text specified in the constructor.
    */   
   protected Label etiquetaPuntoX;
   
   /**
    * Label for the Y coordinate with the text specified in the constructor.
    */
   protected Label etiquetaPuntoY;
   
   /**
    * Text field that contains the value of the X coordinate of the point.
    */
   protected Text textoPuntoX;
   
   /**
    * Text field that contains the value of the Y coordinate of the point.
    */
   protected Text textoPuntoY;
   
   /**
    * Builds the group of controls, with both coordinates set to 1 by default.
    * @param padre - Padre del panel
    * @param estilo - Estilo de este componente
    * @param textoCoordX - Texto del label de la coordenada X
    * @param textoCoordY - Texto del label de la coordenada Y
    * @param tooltipCoordX - Texto del tooltip de la coordenada X
    * @param tooltipCoordY - Texto del tooltip de la coordenada Y
    * @param titulo - Título del grupo que contiene a los controles (null si no tendrá título)
    */
   public PanelPunto(Composite padre, int estilo, String textoCoordX, String textoCoordY, 
         String tooltipCoordX, String tooltipCoordY, String titulo) {
      super(padre, estilo);
      // FillLayout makes the single group fill the whole panel.
      setLayout(new FillLayout()); // contains a group
      
      // create group to contain the rest of the components of this control panel
      Group grupoGlobal= new Group(this, SWT.NONE);
      // Two columns hold the label/field pairs, so the creation order below fixes the rows: X
      // first, then Y.
      grupoGlobal.setLayout(new GridLayout(2, false));
      
      // create label and text field for the X coordinate
      etiquetaPuntoX= new Label(grupoGlobal, SWT.NONE);
      this.textoPuntoX= new Text(grupoGlobal, SWT.BORDER);
      // create label and text field for the Y coordinate
      etiquetaPuntoY= new Label(grupoGlobal, SWT.NONE);
      this.textoPuntoY= new Text(grupoGlobal, SWT.BORDER);
      // set label and tooltip for each entry
      etiquetaPuntoX.setText(textoCoordX);
      etiquetaPuntoY.setText(textoCoordY);
      this.textoPuntoX.setToolTipText(tooltipCoordX);
      this.textoPuntoY.setToolTipText(tooltipCoordY);
      etiquetaPuntoX.setToolTipText(tooltipCoordX);
      etiquetaPuntoY.setToolTipText(tooltipCoordY);
      // Both coordinates start at 1.
      this.textoPuntoX.setText("1");
      this.textoPuntoY.setText("1");
      
      // set group label
      if (titulo!=null)
         grupoGlobal.setText(titulo);
      
      // set size of the text fields
      GridData data = new GridData (SWT.END, SWT.CENTER, true, false);
      // Each text field gets its own GridData, because SWT layout data must not be shared between
      // controls.
      data.widthHint= ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
      textoPuntoX.setLayoutData(data);
      data = new GridData (SWT.END, SWT.CENTER, true, false);
      data.widthHint= ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
      textoPuntoY.setLayoutData(data);
      
      pack();
      setVisible(true);
   }
   
   /**
    * Gets the X coordinate associated to the controls group.
    * @return X coordinate
    */
   public int getX() { return Integer.parseInt(textoPuntoX.getText()); }
   
   /**
    * Gets the Y coordinate associated to the controls group.
    * @return Y coordinate
    */
   public int getY() { return Integer.parseInt(textoPuntoY.getText()); }
   
   /* (non-Javadoc)
    * @see com.bravatia.coolimaging.vista.operador.panelesOperadores.publico.IValidadorDatos#validar(java.lang.StringBuffer)
    */
   public boolean validar(StringBuffer mensajesError) {
      // Any int passes, including zero and negative coordinates. Only text that getX or getY could
      // not parse fails. X is checked first, and the first failure returns with a single message
      // appended.
      try {
         Integer.parseInt(textoPuntoX.getText());
      }
      catch (Exception e) {
         // Empty text, non-integers and values outside the int range all end here.
         mensajesError.append("La coordenada X especificada no es un n\u00famero entero v\u00e1lido.");
         return false;
      }
         
      try {
         Integer.parseInt(textoPuntoY.getText());
      }
      catch (Exception e) {
         mensajesError.append("La coordenada Y especificada no es un n\u00famero entero v\u00e1lido.");
         return false;
      }
     
      return true;
   }   
};
