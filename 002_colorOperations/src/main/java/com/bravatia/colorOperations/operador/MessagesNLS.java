package com.bravatia.colorOperations.operador;

import org.eclipse.osgi.util.NLS;

/**
 * Here, in MessagesNLS class, call all the strings of this
 * project which will be involved in NLS (International Language Supports)
 *
 */

public class MessagesNLS extends NLS {
	private static final String BUNDLE_NAME = "nl/operationMessages";

	public static String OperadorGray2RGB_IllegalArgumentException;
	public static String OperadorRGB2Gray_IllegalArgumentException;
	public static String OperadorRGB2GrayEspacioColorRGB_IllegalArgumentException;
	public static String OperadorHSI2IHS_IllegalArgumentException;
	public static String OperadorIHS2HSI_IllegalArgumentException;
	public static String OperadorIHS2RGB_IllegalArgumentException;
	public static String OperadorRGB2IHS_IllegalArgumentException;
	public static String OperadorRGB2RGB_IllegalArgumentException;
	public static String OperadorRGB2XYZ_IllegalArgumentException;
	public static String OperadorXYZ2RGB_IllegalArgumentException;

	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, MessagesNLS.class);
	}

	private MessagesNLS() {
	}
}
