/*
 * Holds the texts of the color conversion panel: when the class loads, NLS.initializeMessages
 * reads the nl/messagesPanel bundle and assigns each public static String field from the key of
 * the same name.
 */
package com.bravatia.colorOperations.operador.panelesOperadores;

import org.eclipse.osgi.util.NLS;

public class MessagesNLS extends NLS {
	private static final String BUNDLE_NAME = "nl/messagesPanel"; //$NON-NLS-1$

	public static String PanelInfoOperadorConversionColor_group_1;
	public static String PanelInfoOperadorConversionColor_label_Type;
	public static String PanelInfoOperadorConversionColor_toolTip_Type;
	public static String PanelInfoOperadorConversionColor_undefined_type;
	public static String PanelInfoOperadorConversionColor_label_alpha;
	public static String PanelInfoOperadorConversionColor_toolTip_alpha;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, MessagesNLS.class);
	}

	/**
	 * Private constructor: callers only read the static fields.
	 */
	private MessagesNLS() {
	}
}
