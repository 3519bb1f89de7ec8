package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import java.awt.Point;
import java.util.Observable;

import javax.media.jai.KernelJAI;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Implementación del modelo de un kernel.
 */
public class ModeloKernel extends Observable {
	
	/** Modelo de la tabla que representará los datos del kernel */
    protected ModeloTablaKernel modeloTablaKernel;
    /** Coordenadas del centro del kernel. */
    protected Point centroKernel;

    /**
     * Construye un ModeloKernel
     */
    public ModeloKernel() {
        modeloTablaKernel = new ModeloTablaKernel();
        centroKernel = new Point(0, 0);
    }

    /**
     * Construye un ModeloKernel
     */
    public ModeloKernel(KernelJAI kernel) {
        modeloTablaKernel = new ModeloTablaKernel(kernel);
        centroKernel = new Point(kernel.getXOrigin(), kernel.getYOrigin());
    }

    /**
     * Permite establecer el kernel a mostrar por la vista
     */
    public void setKernel(KernelJAI kernel) {
        modeloTablaKernel.setKernel(kernel);
        // The existing Point is changed in place, so a Point returned earlier by getCentroKernel
        // sees the new centre.
        centroKernel.setLocation(kernel.getXOrigin(), kernel.getYOrigin());
        // setChanged must come before notifyObservers. Otherwise Observable sends no notification.
        setChanged();
        notifyObservers();
    }
    
    /**
     * Permite establecer el centro del kernel a mostrar por la vista.
     */
    public void setCentroKernel(Point centroKernel){
    	// Keeps the caller's Point itself. Later changes the caller makes to it move the centre
    	// without notifying observers.
    	this.centroKernel = centroKernel;
        setChanged();
        notifyObservers();
    }
    
    /**
     * Permite obtener el centro del kernel.
     */
    public Point getCentroKernel(){
    	return this.centroKernel;
    }    

    /**
     * Obtiene el modelo de la tabla del kernel.
     */
    public AbstractTableModel getModeloTablaKernel() {
        return modeloTablaKernel;
    }

    /**
     * Obtiene el kernel.
     */
    public KernelJAI getKernel() {
        // A new KernelJAI is built on every call from the table's current size, cells and centre.
        // Columns become the width and rows become the height.
        return new KernelJAI(modeloTablaKernel.getColumnCount(),
                modeloTablaKernel.getRowCount(),
                (int)centroKernel.getX(), (int)centroKernel.getY(),
                modeloTablaKernel.getDatosKernel());
    }

    /**
     * Obtiene la coordenada X del centro del kernel.
     */
    public int getCentroKernelX() {
        return (int)centroKernel.getX();
    }

    /**
     * Obtiene la coordenada Y del centro del kernel.
     */
    public int getCentroKernelY() {
        return (int)centroKernel.getY();
    }

    /**
     * Implementación del modelo de la tabla de un kernel.
     */
    class ModeloTablaKernel extends AbstractTableModel {
			
		private static final long serialVersionUID = 9108825050253514958L;
		
		/** Datos del kernel. */
		protected float[] datosKernel;
		/** Número de filas */
		protected int numFilas;
		/** Número de columnas */
		protected int numColumnas;

        /**
         * Construye un ModeloTablaKernel
         */
        public ModeloTablaKernel() {
            // The default is an all-zero 3x3 kernel.
            numFilas = 3;
            numColumnas = 3;
            datosKernel = new float[numFilas * numColumnas];
            for (int i = 0; i < numFilas * numColumnas;i++) {
                datosKernel[i] = 0.f;
            }
        }
        
        /**
         * Construye un ModeloTablaKernel
         */
        public ModeloTablaKernel(KernelJAI kernel) {
            datosKernel = kernel.getKernelData();
            numFilas = kernel.getHeight();
            numColumnas = kernel.getWidth();
        }

        @Override
        public int getColumnCount() {
            return numColumnas;
        }

        @Override
        public int getRowCount() {
            return numFilas;
        }

        @Override
        public Object getValueAt(int fila, int columna) {
            // Cells are stored row-major. With 3 columns, row 1 column 2 is index 5.
            return datosKernel[columna + numColumnas * fila];
        }

        @Override
        public void setValueAt(Object valor, int fila, int columna) {
            try {
                // The value is expected to be a String. Anything that is not a String or cannot be
                // parsed leaves the cell unchanged and fires no event.
                float dato = Float.parseFloat((String) valor);
                datosKernel[columna + numColumnas * fila] = dato;
                fireTableCellUpdated(fila, columna);
            } catch (Exception e) {
            }
        }

        /**
         * Permite establecer el kernel a mostrar por la vista.
         */
        public void setKernel(KernelJAI kernel) {
            numFilas = kernel.getHeight();
            numColumnas = kernel.getWidth();
            datosKernel = kernel.getKernelData();
            // The fields already hold the new kernel. Listeners are told of the new structure
            // later, on the Swing event thread.
            SwingUtilities.invokeLater(new Runnable(){
                @Override
				public void run(){
                     fireTableStructureChanged();
                }
            });
        }
        
        /**
         * Obtiene los datos del kernel.
         */
        public float[] getDatosKernel() {
            return datosKernel;
        }

        @Override
        public boolean isCellEditable(int fila, int columna) {
            return true;
        }
    }

}
