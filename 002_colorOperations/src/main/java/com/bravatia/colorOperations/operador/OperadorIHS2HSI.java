package com.bravatia.colorOperations.operador;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.RenderingHints;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.ImageLayout;
import javax.media.jai.JAI;

/**
 * Operador de Conversion desde IHS a HSI.
 * 
 * 
 */
public class OperadorIHS2HSI extends OperadorUnario {

	/**
	 * La imagen a Convertir.
	 * 
	 */
	private Imagen imagenFuente;

	/**
	 * Crea un nuevo operador de conversión de un espacio de color.
	 * 
	 * @param parametros
	 *            El conjunto de parametros del operador
	 */
	public OperadorIHS2HSI(ConjuntoParametroOperador parametros) {
		super(parametros);
		imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
		if (imagenFuente.getColorModel().getNumColorComponents() < 3) {
			throw new IllegalArgumentException(MessagesNLS.OperadorIHS2HSI_IllegalArgumentException);
		}
	}

	@Override
	public Object operar() {

        // Select each of the first three bands separately.
        ParameterBlock pb;
        RenderedImage[] InputImage = new RenderedImage[3];
        for ( int i = 0; i < 3; i++ ) {
        	pb = new ParameterBlock();
        	pb.addSource(imagenFuente);
        	pb.add(new int[] {i});
        	InputImage[i] = JAI.create("bandselect", pb);
        }

        //Rendering hint keeping the original color and sample models.
        ImageLayout imageLayout = new ImageLayout();
        imageLayout.setColorModel(imagenFuente.getColorModel());
        imageLayout.setSampleModel(imagenFuente.getSampleModel());
        RenderingHints rendHints = new RenderingHints(JAI.KEY_IMAGE_LAYOUT,imageLayout);

        //Merge the three bands together.
        pb = new ParameterBlock();
        pb.addSource(InputImage[1]);
        pb.addSource(InputImage[2]);
        pb.addSource(InputImage[0]);

        return new Imagen(JAI.create("bandmerge", pb, rendHints));
	}

}
