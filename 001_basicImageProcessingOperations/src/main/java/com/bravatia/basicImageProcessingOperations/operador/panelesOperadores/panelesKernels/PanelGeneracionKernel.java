/*
 * Builds a kernel editor in two parts. The top part pairs a list of names with a StackLayout of
 * form panels, both supplied by the subclass through getVectorKernelsPredefinidos, and shows only
 * the form selected in the list. "Generar kernel" validates the visible form and stores its kernel
 * in the ControladorKernel's model. The bottom part shows the controller's view of that model.
 * "Ampliar kernel" opens a dialog holding a second VistaKernel bound to the same model. The
 * subclass hook runs inside this constructor, so an override cannot rely on fields of the subclass
 * being initialised yet.
 */
package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import com.bravatia.coolimaging.utilidades.publico.Pair;
import com.bravatia.coolimaging.utilidades.publico.UtilidadesGlobales;
import com.bravatia.coolimaging.vista.utilidades.publico.DialogosPredefinidos;

import java.util.Vector;

import javax.media.jai.KernelJAI;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**
 * Panel de generación de kernels predefinidos.
 * 
 */
public abstract class PanelGeneracionKernel extends Composite {
	/**
	 * Entry i holds the label shown at list index i together with its form. Both listeners depend
	 * on list index and vector index matching.
	 */
	protected Vector<Pair<String, PanelDatosKernel> > vectorKernelsPredefinidos;
	/**
	 * Owns the model shared by the embedded view and the enlarged dialog. getKernel reads its
	 * result from this model.
	 */
	protected ControladorKernel controladorKernel;

	public PanelGeneracionKernel(Composite padre, int estilo) {
		super(padre, estilo);
		// Uso de FormLayout para posicionar el contenido de 'this'
		setLayout(new FormLayout());
		
		// The form area is created first because the button is attached below it and the button's
		// listener receives it.
		Composite panelKernelsPredefinidos = getPanelDatosKernels(this);
		FormData formData = new FormData();
		formData.left = new FormAttachment(0);
		formData.top = new FormAttachment(0);
		formData.right = new FormAttachment(100);
		panelKernelsPredefinidos.setLayoutData(formData);
		
		Button botonGenerarKernel = new Button(this, SWT.PUSH);
		botonGenerarKernel.setText("Generar kernel");
		botonGenerarKernel.addSelectionListener(new ListenerBotonGenerarKernel(panelKernelsPredefinidos));
		formData = new FormData();
		// Aligns the button's right edge with the form area and places it directly beneath.
		formData.right = new FormAttachment(panelKernelsPredefinidos, 0, SWT.RIGHT);
		formData.top = new FormAttachment(panelKernelsPredefinidos);
		botonGenerarKernel.setLayoutData(formData);
		
		// Separador
		Label separador = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		
		formData = new FormData();
		// The separator covers only the middle fifth of the width, from 40% to 60%.
		formData.left = new FormAttachment(40);
		formData.right = new FormAttachment(60);
		formData.top = new FormAttachment(botonGenerarKernel, 5);
		separador.setLayoutData(formData);
		
		// Composite para el kernel generado
		Group grupoKernel = new Group(this, SWT.NONE);
		grupoKernel.setText("Kernel de filtrado");
		grupoKernel.setLayout(new GridLayout(1, false));

		controladorKernel = new ControladorKernel(grupoKernel, SWT.NONE);
		
		formData = new FormData();
		formData.left = new FormAttachment(0);
		formData.right = new FormAttachment(100);
		formData.top = new FormAttachment(separador, 5);
		grupoKernel.setLayoutData(formData);
		
		controladorKernel.getVista().setLayoutData(new GridData (SWT.CENTER, SWT.CENTER, true, true));
		
		Button botonAmpliarKernel = new Button(this, SWT.PUSH);
		botonAmpliarKernel.setText("Ampliar kernel");
		formData = new FormData();
		formData.top = new FormAttachment(grupoKernel, 5);
		formData.right = new FormAttachment(grupoKernel, 0, SWT.RIGHT);
		botonAmpliarKernel.setLayoutData(formData);
		botonAmpliarKernel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new dialog is created on each click, parented to the main window's shell and
				// bound to the current model.
				Shell shell = UtilidadesGlobales.getVentanaPrincipal().getShell();
				DialogoKernelAmpliado dialogo = new DialogoKernelAmpliado(shell, controladorKernel.getModelo());
				dialogo.open();
			}
		});
	}

	// Devuelve la lista de kernels seleccionables junto con el panel para los datos del kernel seleccionado
	private Composite getPanelDatosKernels(Composite padre) {
		Composite panelGlobal = new Composite(padre, SWT.NONE);
		// Two columns: the kernel list on the left and the stack of forms on the right, which
		// takes the extra space.
		panelGlobal.setLayout(new GridLayout(2, false));
		
		Group panelLista = new Group(panelGlobal, SWT.NONE);
		panelLista.setText("Listado de kernels");
		panelLista.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, true);
		panelLista.setLayoutData(gridData);
		
		// El panel para los datos del kernel seleccionado
		Composite panelDatosKernel = new Composite(panelGlobal, SWT.NONE);
		StackLayout stackLayout = new StackLayout();
		panelDatosKernel.setLayout(stackLayout);
		panelDatosKernel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Obtención de los paneles de datos de los kernels y sus etiquetas
		vectorKernelsPredefinidos = getVectorKernelsPredefinidos(panelDatosKernel);
		
		List listaKernelsPredefinidos = new List(panelLista, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		gridData = new GridData(SWT.CENTER, SWT.FILL, true, true);
		
		// Ancho de la lista en función del ancho medio de los caracteres
		GC gc = new GC(listaKernelsPredefinidos);
		// The list width is fixed at 14 average characters. For example, an average width of 7 px
		// gives a hint of 98 px.
		gridData.widthHint = gc.getFontMetrics().getAverageCharWidth() * 14;
		gc.dispose();
		listaKernelsPredefinidos.setLayoutData(gridData);
		
		// Se rellena la lista con las alternativas
		for (int i = 0; i < vectorKernelsPredefinidos.size(); i++) {
			listaKernelsPredefinidos.add(vectorKernelsPredefinidos.elementAt(i).getFirst());
		}
		
		// Selecting entry 0 and making its form the topControl lets the list and the stack start
		// in agreement. This requires the vector to hold at least one entry, otherwise
		// elementAt(0) throws.
		listaKernelsPredefinidos.select(0);
		
		// Se añade el listener encargado de sincronizar la información que se va seleccionando
		listaKernelsPredefinidos.addSelectionListener(new ListenerListaKernels(stackLayout, panelDatosKernel));
		
		stackLayout.topControl = vectorKernelsPredefinidos.elementAt(0).getSecond();
		panelGlobal.pack();
		return panelGlobal;
	}
	
	// ---------------------------------
	// Listeners
	// ---------------------------------
	class ListenerListaKernels extends SelectionAdapter {
		protected Composite padre;
		protected StackLayout layout;

		public ListenerListaKernels(StackLayout layout, Composite padre) {
			this.layout = layout;
			this.padre = padre;
		}

		public void widgetSelected(SelectionEvent evento) {
			List lista = (List)evento.getSource();
			int seleccionado = lista.getSelectionIndex();
			// The selected index picks the matching form. Calling padre.layout() is what makes the
			// StackLayout actually display the new topControl.
			layout.topControl = vectorKernelsPredefinidos.elementAt(seleccionado).getSecond();
			padre.layout();
		}
	}
	
	// Listener para el botón
	class ListenerBotonGenerarKernel extends SelectionAdapter {
		protected Composite panelDatosKernels;
		
		public ListenerBotonGenerarKernel(Composite panelKernelsPredefinidos) {
			panelDatosKernels = panelKernelsPredefinidos;
		}
		
		public void widgetSelected(SelectionEvent evento) {
			// Relies on the child order built in getPanelDatosKernels: child 0 is the list group
			// and child 1 is the stack composite. Reordering those children breaks the cast.
			Control[] controles = panelDatosKernels.getChildren();
			Composite panelDeKernels = (Composite)controles[1];
			StackLayout layout = (StackLayout)panelDeKernels.getLayout();
			// The visible form is the StackLayout's topControl. Every form in the vector is a
			// PanelDatosKernel, so the cast holds.
			PanelDatosKernel panelDatosKernel = (PanelDatosKernel)layout.topControl;
			
			StringBuffer mensajesError = new StringBuffer();
			
			// Las condiciones de validación se especifican en cada panel de datos
			if (!panelDatosKernel.validar(mensajesError)) {
				DialogosPredefinidos.DialogoError("Error en los datos del kernel", mensajesError.toString());
				return;
			}
			
			KernelJAI kernel = panelDatosKernel.getKernel();
			// The new kernel is handed to the shared model and does not go to any view directly.
			controladorKernel.getModelo().setKernel(kernel);
		}
	}
	
	class DialogoKernelAmpliado extends Dialog {
		protected ModeloKernel modeloKernel;
		
		public DialogoKernelAmpliado(Shell shell, ModeloKernel modeloKernel) {
			super(shell);
			this.modeloKernel = modeloKernel;
		}
		
		protected void dispose() {
		}

		@Override
		public Control createDialogArea(Composite parent) {
			// VistaKernel registers itself as an observer of the model when constructed. The
			// dispose listener removes it, so the model stops referencing the view once the dialog
			// closes.
			VistaKernel vista = new VistaKernel(parent, SWT.NONE, modeloKernel);
			vista.pack();
			
			vista.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					modeloKernel.deleteObserver(vista);
				}
			});
			
			return vista;
		}
		
		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			// The bar has a single "Cerrar" button, which is the default button.
			createButton(parent, IDialogConstants.CLOSE_ID, "Cerrar",
					true);
		}
		
		@Override
		protected void buttonPressed(int buttonId) {
			// Whichever button is pressed, its id becomes the return code and the dialog closes.
			setReturnCode(buttonId);
			close();
		}
		
		@Override
		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			shell.setText("Kernel de convolución");
		}		
	}

	// ----------------------------------------
	// Implementadas por las respectivas clases
	// ----------------------------------------
	protected abstract Vector<Pair<String, PanelDatosKernel> > getVectorKernelsPredefinidos(Composite panelDatosKernel);
	
	// -----------------
	// Getters y setters
	// -----------------
	public KernelJAI getKernel() {
		// Returns the last kernel stored by "Generar kernel", not one built from the form's
		// current contents.
		return controladorKernel.getModelo().getKernel();
	}
}
