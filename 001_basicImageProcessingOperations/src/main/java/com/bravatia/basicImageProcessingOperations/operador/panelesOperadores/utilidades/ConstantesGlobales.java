package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.utilidades;

/**
 * Class that contains some constants used by several widgets.
 */
public class ConstantesGlobales
{
   /**
    * Predetermined width for text fields.
    */
   public static final int ANCHO_PREDETERMINADO_CAMPO_TEXTO=80;
   
   /**
    * Predetermined width for combo boxes.
    */
   public static final int ANCHO_PREDETERMINADO_LISTA_DESPLEGABLE=80;
}
