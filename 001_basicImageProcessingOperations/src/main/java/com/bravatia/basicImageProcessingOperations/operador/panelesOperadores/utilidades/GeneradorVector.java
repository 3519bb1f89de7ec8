package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Spinner;

/**
 * Class that generates vectors of int, float or double elements.
 */
public class GeneradorVector extends Composite
{
   /**
    * Model of the table that represents the vector.
    */
   protected ModeloVector modeloVector;
   
   /**
    * Table that represents the vector.
    */
   protected JTable tablaVector;
   
   /**
    * Spinner that determines the number of elements of the vector.
    */
   protected Spinner spinnerNumComponentes;
   
   /**
    * Type that determines int vectors.
    */
   public static final int TIPO_INT= 0;

   /**
    * Type that determines float vectors.
    */
   public static final int TIPO_FLOAT= 1;
   
   /**
    * Type that determines double vectors.
    */
   public static final int TIPO_DOUBLE= 2;
   
   /**
    * Initial number of elements of the vector.
    */
   protected static final int TAM_INICIAL= 3;
   
   /**
    * Minimum number of elements of the vector.
    */
   protected static final int TAM_MINIMO= 1;
   
   /**
    * Maximum number of elements of the vector.
    */
   protected static final int TAM_MAXIMO= 100;
   
   /**
    * Class that models a vector with a variable number of elements as a one-row table.
    *
    */
   private class ModeloVector extends AbstractTableModel {
      /**
       * Vector variable.
       */
      private Vector vector; 
      
      /**
       * Vector data type variable.
       */
      private int tipoDato;
      
      /**
       * Default element that is added when the vector increases its number of elements.
       */
      private Object elementoPorDefecto;
      
      /**
       * Default constructor. Constructs a vector with the specified data type.
       * <BR>The default element that is added if the vector increases its number of elements
       * is established as 0 of its class type (Integer(0), Float(0), Double(0))
       * <BR>By default, the number of elements of the vector is established as 3.
       * @param tipoDatoVector Int vector data type valued (TIPO_INT, TIPO_FLOAT, TIPO_DOUBLE)
       * @exception IllegalArgumentException - vector data type not supported
       */
      public ModeloVector(int tipoDatoVector) {
         // Rejects any code outside TIPO_INT..TIPO_DOUBLE (0..2), so the switch below always
         // assigns both vector and elementoPorDefecto.
         if (tipoDatoVector<TIPO_INT || tipoDatoVector>TIPO_DOUBLE)
            throw new IllegalArgumentException("Unknown vector data type: "+tipoDatoVector);

         tipoDato= tipoDatoVector;

         switch (tipoDato) {
            case TIPO_DOUBLE:
                  vector= new Vector();
                  elementoPorDefecto= new Double(0);
                  break;
               case TIPO_FLOAT:
                  vector= new Vector();
                  elementoPorDefecto= new Float(0);
                  break;
               case TIPO_INT:
                  vector= new Vector();
                  elementoPorDefecto= new Integer(0);
                  break;
         }
         // add initial number of elements
         for(int i= 0; i<TAM_INICIAL; i++)
            vector.add(0, elementoPorDefecto);
      }
      
      /**
       * Sets the specified number of elements to the vector.
       * In case that the current number of elements is greater, the last elements will be removed.
       * In case that the current number of elements is smaller, elements 
       * with the default value elementoPorDefecto will be added.
       * @param numElementos Number of elements of the vector
       * @exception IllegalArgumentException - incorrect number of elements
       */
      public void setNumElementos(int numElementos) {
         // Zero and negative counts throw. The spinner listener catches this, so such counts leave
         // the vector unchanged.
         if (numElementos<=0)
            throw new IllegalArgumentException("The number of elements must be greater than 0");
         
         // Growing appends the one shared default element. Boxed numbers are immutable, so sharing
         // one instance across cells is harmless. Example: 3 → 5 adds zeros at indices 3 and 4.
         if (numElementos>vector.size()) {
            int numElementosAInsertar= numElementos-vector.size();
            // add the default element
            for(int i= 0; i<numElementosAInsertar; i++)
               vector.add(elementoPorDefecto);
         }
         else {
            // Shrinking removes from the end, so the first numElementos values keep their edits.
            // Example: 5 → 3 removes index 4, then index 3.
            int numElementosAEliminar= vector.size()-numElementos;
            for(int i= 0; i<numElementosAEliminar; i++)
               vector.remove(vector.size()-1); // remove the last element of the vector
         }
         // The column count follows the vector size, so the whole structure is refreshed rather
         // than single cells. With automatic column creation on, the table rebuilds its columns.
         // The event is posted to the Swing event thread because this is called from the SWT
         // spinner listener.
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               fireTableStructureChanged();
            }            
         });
      }
      
      /**
       * Gets the number of elements of the vector.
       * @return Number of elements of the vector
       */
      public int getNumElementos() {
         return vector.size();
      }
      
      /**
       * Gets an Object that contains the data of the vector as an array of elements of the corresponding type.
       * The data type is TIPO_DOUBLE -> new double[size] / TIPO_FLOAT -> new float[size] / TIPO_INT -> new int[size]
       * The array is filled with the data values, starting from the first.
       * @return Object with the data in vector form
       */
      public Object getVector() {
         // Each call builds a new primitive array. The casts hold because setValueAt only stores
         // the boxed type that matches tipoDato. The final else branch serves TIPO_INT.
         if (tipoDato==TIPO_DOUBLE) {
            double[] resultado= new double[vector.size()];
            for(int i= 0; i<resultado.length; i++)
               resultado[i]= ((Double) vector.get(i)).doubleValue();
            return resultado;
         }
         else if (tipoDato==TIPO_FLOAT) {
            float[] resultado= new float[vector.size()];
            for(int i= 0; i<resultado.length; i++)
               resultado[i]= ((Float) vector.get(i)).floatValue();
            return resultado;
         }
         else {
            int[] resultado= new int[vector.size()];
            for(int i= 0; i<resultado.length; i++)
               resultado[i]= ((Integer) vector.get(i)).intValue();
            return resultado;
         }
      }
      
      /**
       * @see javax.swing.table.TableModel#getColumnCount()
       */
      public int getColumnCount() {
         // There is one column per element in a single row, so getValueAt and setValueAt use only
         // the column index.
         return vector.size();
      }

      /**
       * @see javax.swing.table.TableModel#getRowCount()
       */
      public int getRowCount() {
         return 1;
      }

      /* (non-Javadoc)
       * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
       */
      public void setValueAt(Object valor, int fila, int columna) {
         // Edited values arrive as text and are parsed to the vector's type. Text that does not
         // parse is dropped by the empty catch, and the cell keeps its previous value. Example:
         // "2.5" typed into an int vector leaves the old integer.
         if (tipoDato==TIPO_DOUBLE) {
            try {
               double dato= Double.parseDouble((String) valor);
               vector.set(columna, new Double(dato));
               // Final copies let the anonymous Runnable capture the row and column.
               final int filaF = fila;
               final int columnaF = columna;
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     fireTableCellUpdated(filaF, columnaF);
                  }            
               });
            }
            catch (Exception e) {}
         }
         else if (tipoDato==TIPO_FLOAT) {
            try {
               float dato= Float.parseFloat((String) valor);
               vector.set(columna, new Float(dato));
               final int filaF = fila;
               final int columnaF = columna;
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     fireTableCellUpdated(filaF, columnaF);
                  }            
               });
            }
            catch (Exception e) {}
         }
         else {
            try {
               int dato= Integer.parseInt((String) valor);
               vector.set(columna, new Integer(dato));
               final int filaF = fila;
               final int columnaF = columna;
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     fireTableCellUpdated(filaF, columnaF);
                  }            
               });
            }
            catch (Exception e) {}
         }
      }
      
      /**
       * @see javax.swing.table.TableModel#getValueAt(int, int)
       */
      public Object getValueAt(int fila, int columna) {
         return vector.get(columna);
      }
      
      /**
       * @see javax.swing.table.TableModel#isCellEditable(int, int)
       */
      public boolean isCellEditable(int fila, int columna) {
         return true;
      }

      private static final long serialVersionUID = 1L; 
   }

   /**
    * Constructs default component. Constructs a vector of three elements by default 
    * of the specified type.
    * 
    * @param tipoDatoVector Integer vector data type valued (TIPO_INT, TIPO_FLOAT, TIPO_DOUBLE)
    * @param parent Component parent
    * @param style Style of this component
    * @exception IllegalArgumentException - unknown data type
    */
   public GeneradorVector(int tipoDatoVector, Composite parent, int style) {
      // super must be the first statement, so the type check comes after it. ModeloVector repeats
      // the same check.
      super(parent, style);
      
      if (tipoDatoVector<TIPO_INT || tipoDatoVector>TIPO_DOUBLE)
         throw new IllegalArgumentException("Unknown vector data type: "+tipoDatoVector);
      
      // Two columns: the embedded table region first, then the spinner.
      setLayout(new GridLayout(2, false));
      
      // Create a vector table model
      modeloVector= new ModeloVector(tipoDatoVector);
      
      // Create vector table
      tablaVector= new JTable(modeloVector);
      tablaVector.setColumnSelectionAllowed(false);
      // Columns keep their width instead of shrinking to fit. The always-shown horizontal scroll
      // bar reaches elements past the visible width, and a single row needs no vertical bar.
      tablaVector.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // No header row is shown, only the values.
      tablaVector.setTableHeader(null);
      tablaVector.setAutoCreateColumnsFromModel(true);
      JScrollPane panelTabla= new JScrollPane(tablaVector);
      panelTabla.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      panelTabla.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
          
      // place the vector table component in a composite through which we can insert Swing components
      Composite regionTabla= new Composite(this, SWT.EMBEDDED | SWT.NO_BACKGROUND) {
         // A fixed table of 3 columns and one row, used only for measuring. It keeps the region's
         // preferred size the same whatever the element count.
         protected JTable tablaDimensiones= new JTable(new AbstractTableModel() {
            public int getColumnCount() {
               return 3;
            }
            
            public int getRowCount() {
               return 1;
            }
            
            public Object getValueAt(int fila, int columna) {
               return new Integer(0);
            }
         });
         /* (non-Javadoc)
          * @see org.eclipse.swt.widgets.Composite#computeSize(int, int, boolean)
          */
         public Point computeSize(int wHint, int hHint, boolean changed) {
            // The result is three default columns wide and one row plus the horizontal scroll bar
            // high. The size hints are ignored.
            Dimension dim= tablaDimensiones.getPreferredSize();
            Dimension dimBarra= panelTabla.getHorizontalScrollBar().getPreferredSize();
            return new Point(dim.width, dim.height+dimBarra.height);
         }
      };
      regionTabla.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
      // SWT_AWT.new_Frame needs the SWT.EMBEDDED style given to regionTabla above.
      Frame frameTabla= SWT_AWT.new_Frame(regionTabla);
      // The JApplet supplies a root pane for the Swing scroll pane inside the AWT frame.
      JApplet applet= new JApplet();
      applet.add(panelTabla);
      frameTabla.add(applet);
      
      // Create spinner that determines the vector number of elements
      spinnerNumComponentes= new Spinner(this, SWT.BORDER);
      spinnerNumComponentes.setToolTipText("Número de componentes del vector");
      // The initial selection matches the model's starting size of TAM_INICIAL. The listener is
      // only added afterwards, so this setup does not resize the model.
      spinnerNumComponentes.setSelection(TAM_INICIAL);
      spinnerNumComponentes.setMinimum(TAM_MINIMO);
      spinnerNumComponentes.setMaximum(TAM_MAXIMO);
      // establish the listener that will be used to detect changes to the spin value
      spinnerNumComponentes.addModifyListener(new ModifyListener() {
         /* (non-Javadoc)
          * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
          */
         public void modifyText(ModifyEvent e) {
            try {
               // Non-integer text and counts below 1 end in the catch and are ignored. Counts
               // above TAM_MAXIMO are skipped, so the vector never grows past 100 elements.
               int numComponentes= Integer.parseInt(spinnerNumComponentes.getText());
               if (numComponentes<=TAM_MAXIMO)
                  modeloVector.setNumElementos(numComponentes);
            }
            catch (Exception ex) {}
         }
      });      
      spinnerNumComponentes.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, true));
   }
   
   /**
    * Gets an Object with the vector data as an array of elements of the corresponding type.
    * @return Object with the vector data  
    */
   public Object getVector() {
      return modeloVector.getVector();
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.swt.widgets.Widget#setToolTipText(java.lang.String)
    */
   public void setToolTipText(String tooltip) {
      super.setToolTipText(tooltip);
      // The tooltip is set on both the SWT composite and the Swing table.
      tablaVector.setToolTipText(tooltip);
   }

   /* (non-Javadoc)
    * @see org.eclipse.swt.widgets.Control#setEnabled(boolean)
    */
   public void setEnabled(boolean enabled) {
      // Each child is toggled explicitly, including the Swing table inside the embedded frame.
      spinnerNumComponentes.setEnabled(enabled);
      tablaVector.setEnabled(enabled);
      super.setEnabled(enabled);
   }
}
