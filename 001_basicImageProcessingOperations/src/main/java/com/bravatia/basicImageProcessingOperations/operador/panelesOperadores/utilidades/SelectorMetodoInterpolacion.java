package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import javax.media.jai.Interpolation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * Combo Box component for the selection of the type of interpolation used in methods
 * that require it.
 */
public class SelectorMetodoInterpolacion extends Composite
{
   
   /**
    * Combo box list of interpolation methods.
    */
   protected Combo listaMetodos;
   
   /**
    * Nearest neighbor interpolation name.
    */
   protected static final String VECINO_MAS_CERCANO= "Vecino más cercano";
   
   /**
    * Bilinear interpolation name.
    */
   protected static final String BILINEAL= "Bilineal";
   
   /**
    * Bicubic interpolation name.
    */
   protected static final String BICUBICA= "Bicúbica";
   
   /**
    * Quadratic bicubic interpolation name.
    */
   protected static final String BICUBICA_GRADO_2= "Bicúbica de grado 2";
   
   /**
    * Constructor for default component.
    * Sets by default the nearest neighbor interpolation method.
    * 
    * @param padre Parent of this component
    * @param estilo Component style
    */
   public SelectorMetodoInterpolacion(Composite padre, int estilo) {
      super(padre, estilo);
      
      GridLayout layout = new GridLayout(1, false);
      // Zero margins let the combo fill the composite with no inset.
      layout.marginWidth= 0;
      layout.marginHeight= 0;
      setLayout(layout);
      
      // create list of interpolation methods
      listaMetodos= new Combo(this, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.V_SCROLL);
      GridData data = new GridData (GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
      listaMetodos.setLayoutData(data);
      // set methods to display
      String[] nombresMetodosInterpolacion= {VECINO_MAS_CERCANO, BILINEAL, BICUBICA, BICUBICA_GRADO_2};
      listaMetodos.setItems(nombresMetodosInterpolacion);
      // Nearest neighbour is selected at start. READ_ONLY keeps the text limited to these four
      // items.
      listaMetodos.select(0);
   }
   
   /**
    * Get an Interpolation object who represents the selected
    * interpolation method in the combo box.
    * @return Interpolation object
    */
   public Interpolation getInterpolacion() {
      // Indices 0..3 follow the item order set in the constructor. Any other index, such as -1
      // when nothing is selected, falls back to nearest neighbour.
      switch(listaMetodos.getSelectionIndex()) {
         case 0:
               return Interpolation.getInstance(Interpolation.INTERP_NEAREST);
         case 1:
               return Interpolation.getInstance(Interpolation.INTERP_BILINEAR);
         case 2:
               return Interpolation.getInstance(Interpolation.INTERP_BICUBIC);
         case 3:
               return Interpolation.getInstance(Interpolation.INTERP_BICUBIC_2);
         default: 
               return Interpolation.getInstance(Interpolation.INTERP_NEAREST); 
      }
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.swt.widgets.Widget#setToolTipText(java.lang.String)
    */
   public void setToolTipText(String tooltip) { listaMetodos.setToolTipText(tooltip); }
}
