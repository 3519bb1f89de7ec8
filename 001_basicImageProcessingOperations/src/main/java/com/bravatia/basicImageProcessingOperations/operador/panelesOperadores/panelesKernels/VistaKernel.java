/*
 * Displays a ModeloKernel in two parts. The cells appear in a Swing JTable embedded in SWT through
 * SWT_AWT, reading the model's own table model. The centre coordinates appear in two read-only SWT
 * text fields. The view registers as the model's observer in its constructor, and update rewrites
 * only the centre fields. Whoever disposes the view must call deleteObserver, as
 * DialogoKernelAmpliado does.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades.ConstantesGlobales;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JApplet;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class VistaKernel extends Composite implements Observer {
	private static final long serialVersionUID = -7669953432763825325L;
	
	protected JTable tabla;
	protected Label etiquetaCentroKernelX, etiquetaCentroKernelY;
	protected Text textoCentroKernelX, textoCentroKernelY;
	protected Composite panelCentroKernel;
	
	protected ModeloKernel modelo;
	
	public VistaKernel(Composite padre, int estilo, ModeloKernel modelo) {
        super(padre, estilo);
        setLayout(new GridLayout(1, false));

        Composite global = new Composite(this, SWT.NONE);
        global.setLayout(new GridLayout(1, false));
        global.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
        
        // Registration happens here, so the model keeps a reference to this view until
        // deleteObserver is called.
        modelo.addObserver(this);
        this.modelo = modelo;
        
        // The table shares the model's table model, so cell contents come from that model and not
        // from update.
        tabla = new JTable(modelo.getModeloTablaKernel());
        
        tabla.setRowSelectionAllowed(false);
        tabla.setColumnSelectionAllowed(false);
        // With auto-resize off and no header, the table's preferred size reflects only its cells.
        // The scroll pane scrolls when the cells exceed the container.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setTableHeader(null);
        tabla.setAutoCreateColumnsFromModel(true);
                
        // Limita el tamaño del contenedor sin que la tabla se vea obligada a restringir su tamaño
        Composite contenedorTabla = new Composite(global, SWT.EMBEDDED | SWT.NO_BACKGROUND) {
        	// A 15 by 15 table of zeros that is never displayed. It serves only as a measuring
        	// stick for the largest size the container may take.
        	protected JTable tablaLimite = new JTable(new AbstractTableModel() {
				private static final long serialVersionUID = 1L;

				@Override
				public int getColumnCount() { return 15; }
        		
				@Override
        		public int getRowCount() { return 15; }
        		
				@Override
        		public Object getValueAt(int fila, int columna) { return 0; }
        	});
        		
        	@Override
        	public Point computeSize(int wHint, int hHint, boolean changed) {
        		// Ignores the hints and returns the real table's preferred size, clipped on each
        		// axis to the 15 by 15 reference. For example, a 3x3 kernel keeps its own size,
        		// while a 21x21 kernel is capped at the 15x15 size and scrolls.
        		Dimension dimensionTabla = tabla.getPreferredSize();
        		Dimension dimensionLimite = tablaLimite.getPreferredSize();
        		Point tamano = new Point(dimensionTabla.width, dimensionTabla.height);
        		
        		if (dimensionTabla.height > dimensionLimite.height)
        			tamano.y = dimensionLimite.height;
        		if (dimensionTabla.width > dimensionLimite.width)
        			tamano.x = dimensionLimite.width;
        		
        		return tamano;
        	}
        };
        contenedorTabla.setLayoutData(new GridData (SWT.FILL, SWT.FILL, true, true));
        
        // SWT_AWT.new_Frame needs a composite created with SWT.EMBEDDED. The Swing scroll pane
        // reaches the AWT frame inside a JApplet, and pack sizes the frame to its preferred size.
        Frame frame = SWT_AWT.new_Frame(contenedorTabla);
        JScrollPane panelScroll = new JScrollPane(tabla);
        
        JApplet applet = new JApplet();
    	applet.add(panelScroll);
    	frame.add(applet);
    	frame.pack();
        
        // Coordenadas del centro del kernel
        panelCentroKernel = new Composite(global, SWT.NONE);
        panelCentroKernel.setLayoutData(new GridData (SWT.CENTER, SWT.CENTER, true, true));
        panelCentroKernel.setLayout(new FormLayout());
        
        etiquetaCentroKernelX = new Label(panelCentroKernel, SWT.NONE);
        textoCentroKernelX = new Text(panelCentroKernel, SWT.BORDER | SWT.READ_ONLY);
        
        etiquetaCentroKernelY = new Label(panelCentroKernel, SWT.NONE);
        textoCentroKernelY = new Text(panelCentroKernel, SWT.BORDER | SWT.READ_ONLY);
        
        etiquetaCentroKernelX.setText("Centro X");
        etiquetaCentroKernelY.setText("Centro Y");
        etiquetaCentroKernelX.setToolTipText("Coordenada X del centro del kernel");
        etiquetaCentroKernelY.setToolTipText("Coordenada Y del centro del kernel");
        
        // The fields start with the model's current centre, and update refreshes them afterwards.
        textoCentroKernelX.setText(String.valueOf(modelo.getCentroKernelX()));
        textoCentroKernelY.setText(String.valueOf(modelo.getCentroKernelY()));
        textoCentroKernelX.setToolTipText("Coordenada X del centro del kernel");
        textoCentroKernelY.setToolTipText("Coordenada Y del centro del kernel");
        
        // Posicionamiento de etiquetas y cuadros de texto mediante FormLayout
        FormData data = new FormData();
        // The row is chained from the right edge: the Y field, its label to the left, the X field
        // left of that label, and the X label leftmost. Each label is vertically centred on its
        // field.
        data.top = new FormAttachment(panelCentroKernel);
        data.right = new FormAttachment(100);
        data.width = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoCentroKernelY.setLayoutData(data);
        
        data = new FormData();
        data.top = new FormAttachment(textoCentroKernelY, 0, SWT.CENTER);
        data.right = new FormAttachment(textoCentroKernelY);
        etiquetaCentroKernelY.setLayoutData(data);

		data = new FormData();
        data.top = new FormAttachment(panelCentroKernel);
        data.right = new FormAttachment(etiquetaCentroKernelY);
        data.width = ConstantesGlobales.ANCHO_PREDETERMINADO_CAMPO_TEXTO;
        textoCentroKernelX.setLayoutData(data);
        
        data = new FormData();
        data.top = new FormAttachment(textoCentroKernelX, 0, SWT.CENTER);
        data.right = new FormAttachment(textoCentroKernelX);
        etiquetaCentroKernelX.setLayoutData(data);

        global.pack();
	}
	
	@Override
	public void update(Observable objeto, Object o) {
		// Reads the centre from the notifying object rather than the stored field, and ignores the
		// argument. The cast assumes this view only observes a ModeloKernel.
		textoCentroKernelX.setText(String.valueOf(((ModeloKernel)objeto).getCentroKernelX()));
		textoCentroKernelY.setText(String.valueOf(((ModeloKernel)objeto).getCentroKernelY()));
		
		// Collapses the selection to the end of the new text, which leaves the caret after the
		// last character.
		textoCentroKernelX.setSelection(textoCentroKernelX.getText().length(), textoCentroKernelX.getText().length());
		textoCentroKernelY.setSelection(textoCentroKernelY.getText().length(), textoCentroKernelY.getText().length());
	}
}
