package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import javax.media.jai.BorderExtender;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * Combo Box component for the selection of the type of edge treatment method used in some methods.
 */
public class SelectorMetodoTratamientoBorde extends Composite
{
   
   /**
    * Combo box list of edge treatment methods.
    */
   protected Combo listaMetodos;
   
   /**
    * Name of the empty border treatment method.
    */
   protected static final String BORDE_VACIO= "Borde vacío";
   
   /**
    * Name of the edge treatment method with original extended edge.
    */
   protected static final String BORDE_EXTENDIDO= "Borde original extendido";
   
   /**
    * Name of the edge treatment method with circular edge.
    */
   protected static final String BORDE_CIRCULAR= "Borde circular";
   
   /**
    * Name of the edge treatment method with reflected edge.
    */
   protected static final String BORDE_REFLEJO= "Borde reflejado";
   
   /**
    * Constructor for default component.
    * Sets by default the empty border treatment method.
    * 
    * @param padre Parent of this component
    * @param estilo Component style
    */
   public SelectorMetodoTratamientoBorde(Composite padre, int estilo) {
      super(padre, estilo);
      
      GridLayout layout = new GridLayout(1, false);
      layout.marginWidth= 0;
      layout.marginHeight= 0;
      // Zero margins let the combo fill the composite with no inset.
      setLayout(layout);
      
      // create list of edge treatment methods
      listaMetodos= new Combo(this, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.V_SCROLL);
      GridData data = new GridData (GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
      listaMetodos.setLayoutData(data);
      // set methods to display
      String[] nombresMetodosBorde= {BORDE_VACIO, BORDE_EXTENDIDO, BORDE_CIRCULAR, BORDE_REFLEJO};
      listaMetodos.setItems(nombresMetodosBorde);
      // The empty border method is selected at start.
      listaMetodos.select(0);
   }
   
   /**
    * Gets a BorderExtender object that represents the selected 
    * method in the combo box.
    * @return BorderExtender object
    */
   public BorderExtender getTratadorBorde() {
      // Indices 1, 2 and 3 map to the copied, wrapped and reflected borders. Moving an item means
      // moving its type with it. An index of -1, with nothing selected, falls back to BORDER_ZERO,
      // the same as index 0.
      switch(listaMetodos.getSelectionIndex()) {
         case 0:
               return BorderExtender.createInstance(BorderExtender.BORDER_ZERO);
         case 1:
               return BorderExtender.createInstance(BorderExtender.BORDER_COPY);
         case 2:
            return BorderExtender.createInstance(BorderExtender.BORDER_WRAP);
         case 3:
            return BorderExtender.createInstance(BorderExtender.BORDER_REFLECT);
         default: 
               return BorderExtender.createInstance(BorderExtender.BORDER_ZERO); 
      }
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.swt.widgets.Widget#setToolTipText(java.lang.String)
    */
   public void setToolTipText(String tooltip) { listaMetodos.setToolTipText(tooltip); }
}
