package com.bravatia.basicImageProcessingOperations.operador.panelesOperadores.panelesKernels;

import javax.media.jai.KernelJAI;

/**
 * Implementación de una factoría de kernel.
 */
public class FactoriaKernel {  

    /**
     * Crea un kernel de media
     */
    public static KernelJAI crearKernelMedia(int ancho, int alto,
            int centroKernelX, int centroKernelY) {
    	
        // The mean kernel is built as two separable vectors of equal weights. Each vector sums to
        // 1, so the full kernel also sums to 1. For example, ancho 3 gives weights of 1/3 each. A
        // negative size throws NegativeArraySizeException when the array is created.
        float[] datosKernelH = new float[ancho];
        float[] datosKernelV = new float[alto];
        
        float valorH = 1f / ancho;
        float valorV = 1f / alto;
        
        for (int i = 0; i < ancho; i++) {
            datosKernelH[i] = valorH;
        }
            
        for (int i = 0; i < alto; i++) {
            datosKernelV[i] = valorV;
        }        
        
        return new KernelJAI(ancho, alto, centroKernelX, centroKernelY, 
                datosKernelH, datosKernelV);
    }
    
    /**
     * Crea un kernel gaussiano
     */
    public static KernelJAI crearKernelGaussiano(int ancho, int alto, int centroKernelX, 
            int centroKernelY, float media, float desvTipica) {
    	
        float[] datosKernelH = new float[ancho];
        float[] datosKernelV = new float[alto];

        // This is the factor -1/(2σ²) used in every exponent. The default desvTipica of 1 gives
        // -0.5.
        double exponenteParcial = -0.5 / Math.pow(desvTipica, 2);

        float sumaValoresH = 0;
        float sumaValoresV = 0;

        for (int i = 0; i < ancho; i++) {
            // Each sample is taken at its offset from index ancho/2 (integer division), shifted by
            // media. With ancho 5 and media 0 the offsets are -2..2. With ancho 4 they are -2..1,
            // so an even width gives a curve that is not centred.
            datosKernelH[i] = (float) Math.exp(exponenteParcial * Math.pow(i -
                    (ancho / 2) - media, 2));

            sumaValoresH += datosKernelH[i];
        }

        for (int i = 0; i < alto; i++) {
            datosKernelV[i] = (float) Math.exp(exponenteParcial * Math.pow(i -
                    (alto / 2) - media, 2));

            sumaValoresV += datosKernelV[i];
        }

        // Both vectors are divided by their own sum, so each sums to 1 and image brightness is
        // kept.
        for (int i = 0; i < ancho; i++) {
            datosKernelH[i] /= sumaValoresH;
        }

        for (int i = 0; i < alto; i++) {
            datosKernelV[i] /= sumaValoresV;
        }

        return new KernelJAI(ancho, alto, centroKernelX, centroKernelY, 
                datosKernelH, datosKernelV);
    }

    /**
     * Crea un kernel sobel para la operación de detección de bordes en la dirección X.
     */
    public static KernelJAI crearKernelSobelX() {
    	
        // The full kernel is the outer product of the two vectors: row r is datosKernelV[r] times
        // datosKernelH. For example, the first row is -1, 0, 1.
        float[] datosKernelH = {-1.0f, 0.0f, 1.0f};
        float[] datosKernelV = {1.0f, 2.0f, 1.0f};

        return new KernelJAI(3, 3, 1, 1, datosKernelH, datosKernelV);
    }
    
    /**
     * Crea un kernel sobel para la operación de detección de bordes en la dirección Y.
     */
    public static KernelJAI crearKernelSobelY() {
    	
        float[] datosKernelH = {1.0f, 2.0f, 1.0f};
        float[] datosKernelV = {-1.0f, 0.0f, 1.0f};

        return new KernelJAI(3, 3, 1, 1, datosKernelH, datosKernelV);
    }

    /**
     * Crea un kernel Roberts para la operación de detección de bordes en la dirección X.
     */
    public static KernelJAI crearKernelRobertX() {
    	
        // The 2x2 data is row-major: the first row is 1, 0 and the second row is 0, -1. No
        // explicit origin is given.
        float[] datos = {1.0f, 0.0f, 0.0f, -1.0f};

        return new KernelJAI(2, 2, datos);
    }

    /**
     * Crea un kernel Roberts para la operación de detección de bordes en la dirección Y.
     */
    public static KernelJAI crearKernelRobertY() {
    	
        float[] datos = {0.0f, 1.0f, -1.0f, 0.0f};

        return new KernelJAI(2, 2, datos);
    }

    /**
     * Crea un kernel Prewitt para la operación de detección de bordes en la dirección X.
     */
    public static KernelJAI crearKernelPrewittX() {
    	
        float[] datosKernelH = {-1.0f, 0.0f, 1.0f};
        float[] datosKernelV = {1.0f, 1.0f, 1.0f};

        return new KernelJAI(3, 3, 1, 1, datosKernelH, datosKernelV);
    }
    
    /**
     * Crea un kernel Prewitt para la operación de detección de bordes en la dirección Y.
     */
    public static KernelJAI crearKernelPrewittY() {
    	
        float[] datosKernelH = {1.0f, 1.0f, 1.0f};
        float[] datosKernelV = {-1.0f, 0.0f, 1.0f};

        return new KernelJAI(3, 3, 1, 1, datosKernelH, datosKernelV);
    }    

    /**
     * Crea un kernel laplaciano con el tamaño asignado y el origen adecuado.
     */
    public static KernelJAI crearKernelLaplaciano(int centroX, int centroY, int tam) {
    	
        // Every table is row-major with tam*tam values. Each one sums to zero, so flat image areas
        // give no response. centroX and centroY are passed on without being checked against tam.
        float[] datos;
        
        switch (tam) {
	    	case 3:
	            datos = new float[]{-1, -1, -1, -1, 8, -1, -1, -1, -1};

	            return new KernelJAI(3, 3, centroX, centroY, datos);
	        case 5:
	            datos = new float[]{
	            				-4, -1, 0, -1, -4, -1, 2, 3, 2, -1,
	            				0, 3, 4, 3, 0, -1, 2, 3, 2, -1, 
	            				-4, -1, 0, -1, -4};

	            return new KernelJAI(5, 5, centroX, centroY, datos);
	        case 7:
	            datos = new float[]{
	            				-10, -5, -2, -1, -2, -5, -10, -5, 0, 3,
	            				4, 3, 0, -5, -2, 3, 6, 7, 6, 3, -2,
	            				-1, 4, 7, 8, 7, 4, -1, -2, 3, 6, 7,
	            				6, 3, -2, -5, 0, 3, 4, 3, 0, -5, -10,
	            				-5, -2, -1, -2, -5, -10};

	            return new KernelJAI(7, 7, centroX, centroY, datos);
	        default:
	            throw new IllegalArgumentException("Size must be 3, 5, or 7");
        }
    }

    /**
     * Crea un kernel vacío.
     */
    public static KernelJAI crearKernelVacio(int ancho, int alto,
            int centroKernelX, int centroKernelY) {
    	
        // Gives ancho * alto values, all zero.
        float[] datos = new float[ancho * alto];

        for (int i = 0; i < ancho * alto; i++) {
            datos[i] = 0.f;
        }

        return new KernelJAI(ancho, alto, centroKernelX, centroKernelY, datos);
    }

}
