/*
 * Supplies the localized texts of the color-space conversion operators. When the class loads, the
 * static block calls NLS.initializeMessages with the nl/applicationMessages bundle, which assigns
 * each public static String field from the key of the same name. The application operators put
 * _name and _description into their InfoOperadorAplicacion and use _sourceParameter as the label
 * of their input image. Where an operator has _title and _message, it passes them to the
 * PanelInfoOperadorVacio it builds in getPanelInfoOperador.
 */
package com.bravatia.colorOperations.operadorAplicacion;

import org.eclipse.osgi.util.NLS;

public class MessagesNLS extends NLS {
	/**
	 * Each field name must match a key in this bundle, so renaming a field without renaming its
	 * key leaves that field without its text.
	 */
	private static final String BUNDLE_NAME = "nl/applicationMessages"; //$NON-NLS-1$

	
	public static String OperadorRGB2GrayAplicacion_name;
	public static String OperadorRGB2GrayAplicacion_description;
	public static String OperadorRGB2GrayAplicacion_sourceParameter;
	

	/**
	 * Gray2RGB has no _title or _message because OperadorGray2RGBAplicacion builds a
	 * PanelInfoOperadorConversionColor, whose texts come from the panel's own MessagesNLS, instead
	 * of an empty panel.
	 */
	public static String OperadorGray2RGBAplicacion_name;
	public static String OperadorGray2RGBAplicacion_description;
	public static String OperadorGray2RGBAplicacion_sourceParameter;
	
	
	public static String OperadorRGB2HSIAplicacion_name;
	public static String OperadorRGB2HSIAplicacion_description;
	public static String OperadorRGB2HSIAplicacion_sourceParameter;
	public static String OperadorRGB2HSIAplicacion_title;
	public static String OperadorRGB2HSIAplicacion_message;
	
	/**
	 * These texts label the operator whose operar runs HSI2IHS and passes the resulting image to
	 * IHS2RGB, so both steps appear to the user as one operator.
	 */
	public static String OperadorHSI2RGBAplicacion_name;
	public static String OperadorHSI2RGBAplicacion_description;
	public static String OperadorHSI2RGBAplicacion_sourceParameter;
	public static String OperadorHSI2RGBAplicacion_title;
	public static String OperadorHSI2RGBAplicacion_message;
	
	public static String OperadorRGB2IHSAplicacion_name;
	public static String OperadorRGB2IHSAplicacion_description;
	public static String OperadorRGB2IHSAplicacion_sourceParameter;
	public static String OperadorRGB2IHSAplicacion_title;
	public static String OperadorRGB2IHSAplicacion_message;
	
	public static String OperadorHSI2IHSAplicacion_name;
	public static String OperadorHSI2IHSAplicacion_description;
	public static String OperadorHSI2IHSAplicacion_sourceParameter;
	public static String OperadorHSI2IHSAplicacion_title;
	public static String OperadorHSI2IHSAplicacion_message;
	
	public static String OperadorIHS2RGBAplicacion_name;
	public static String OperadorIHS2RGBAplicacion_description;
	public static String OperadorIHS2RGBAplicacion_sourceParameter;
	public static String OperadorIHS2RGBAplicacion_title;
	public static String OperadorIHS2RGBAplicacion_message;
	
	public static String OperadorIHS2HSIAplicacion_name;
	public static String OperadorIHS2HSIAplicacion_description;
	public static String OperadorIHS2HSIAplicacion_sourceParameter;
	public static String OperadorIHS2HSIAplicacion_title;
	public static String OperadorIHS2HSIAplicacion_message;
	
	/**
	 * Like the gray entries, this operator and the next carry no panel title or message.
	 */
	public static String OperadorRGB2RGBAplicacion_name;
	public static String OperadorRGB2RGBAplicacion_description;
	public static String OperadorRGB2RGBAplicacion_sourceParameter;
	
	public static String OperadorRGB2GrayEspacioColorRGBAplicacion_name;
	public static String OperadorRGB2GrayEspacioColorRGBAplicacion_description;
	public static String OperadorRGB2GrayEspacioColorRGBAplicacion_sourceParameter;
	
	
	public static String OperadorRGB2XYZAplicacion_name;
	public static String OperadorRGB2XYZAplicacion_description;
	public static String OperadorRGB2XYZAplicacion_sourceParameter;
	public static String OperadorRGB2XYZAplicacion_title;
	public static String OperadorRGB2XYZAplicacion_message;
	
	public static String OperadorXYZ2RGBAplicacion_name;
	public static String OperadorXYZ2RGBAplicacion_description;
	public static String OperadorXYZ2RGBAplicacion_sourceParameter;
	public static String OperadorXYZ2RGBAplicacion_title;
	public static String OperadorXYZ2RGBAplicacion_message;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, MessagesNLS.class);
	}

	/**
	 * The private constructor keeps the class a holder of static fields only.
	 */
	private MessagesNLS() {
	}
}
