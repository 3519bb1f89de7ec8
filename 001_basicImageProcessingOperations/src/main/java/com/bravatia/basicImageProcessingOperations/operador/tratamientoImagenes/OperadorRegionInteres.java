package com.bravatia.basicImageProcessingOperations.operador.tratamientoImagenes;

import com.bravatia.coolimaging.libreriaimagenes.imagen.publico.Imagen;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.ConjuntoParametroOperador;
import com.bravatia.coolimaging.libreriaimagenes.operador.publico.OperadorUnario;

import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

import javax.media.jai.ROI;
import javax.media.jai.ROIShape;
import javax.media.jai.TiledImage;

/**
 * Operador que recorta una imagen quitando los pixeles que quedan fuera de la region de interes indicada
 * @see {@link OperadorUnario}
 *
 */
public class OperadorRegionInteres extends OperadorUnario {
    /** identificador del parametro, el objeto con el poligono de la region de interes */
    public static final int PARAMETRO_POLIGONO_ROI = 10;
    /** identificador del parametro, el objeto con el area de la region de interes */
    public static final int PARAMETRO_AREA_ROI = 11;
    /** identificador del parametro, el objeto con el roi de la region de interes */
    public static final int PARAMETRO_ROI_ROI = 12;

    /** imagen fuente a recortar la region de interes */
    private Imagen imagenFuente;
    /** poligono de la region de interes */
    private Polygon poligonoRegionInteres = null;
    /** area de la region de interes */
    private Area areaRegionInteres = null;
    /** roi de la region de interes */
    private ROI ROIRegionInteres = null;

    /**
     * Only one region is kept. An ROI parameter wins over an area, and an area wins over a
     * polygon. Each one is copied, so later changes by the caller do not alter this operator's
     * region.
     */
    public OperadorRegionInteres(ConjuntoParametroOperador parametros) {
        super(parametros);

        imagenFuente = (Imagen) parametros.getParametro(100).getValorParametro();
        if (parametros.getParametro(PARAMETRO_ROI_ROI) != null) {
           // Building a new ROI from the image of the given one gives this operator its own
           // instance.
           ROIRegionInteres = new ROI(((ROI) parametros.getParametro(PARAMETRO_ROI_ROI).getValorParametro()).getAsImage());
        } else if (parametros.getParametro(PARAMETRO_AREA_ROI) != null) {
            areaRegionInteres = (Area) ((Area) parametros.getParametro(PARAMETRO_AREA_ROI).getValorParametro()).clone();
        } else if (parametros.getParametro(PARAMETRO_POLIGONO_ROI) != null) {
            Polygon poligono = (Polygon) parametros.getParametro(PARAMETRO_POLIGONO_ROI).getValorParametro();
            poligonoRegionInteres = new Polygon(poligono.xpoints, poligono.ypoints, poligono.npoints);
        }
    }

    @Override
    public Object operar() {
        // El ROI antes de este operador es posible que no coincida con el area de la imagen
        // Si no se calcula el nuevo ROI podria devolver resultados erroneos o NullPointerException
        // Tambien hay un ROI previo que restringe la region de interes a operar
        // Este operador no deberia trabajar fuera de los limites de ese ROI
        // La solucion es hacer una interseccion entre el ROI especificado para este operador y el anterior
        if (poligonoRegionInteres != null ) {
            // The polygon or area is turned into a shape ROI here, so the steps below only deal
            // with an ROI.
            ROIRegionInteres = new ROIShape(new Area(poligonoRegionInteres));
        } else if (areaRegionInteres != null) {
            ROIRegionInteres = new ROIShape(areaRegionInteres);
        }
        // The source ROI is applied only when the property is defined. Intersecting can only
        // shrink the region, never grow it.
        if (imagenFuente.getProperty("ROI") != Image.UndefinedProperty) {
            ROI ROIImagenFuente = (ROI) imagenFuente.getProperty("ROI");
            ROIRegionInteres = ROIRegionInteres.intersect(ROIImagenFuente);
        }

        Raster r = imagenFuente.getData();
        Rectangle rectangulo = ROIRegionInteres.getBounds();
        // The output raster covers just the bounding box of the final region and starts at (0,0).
        WritableRaster wr = r.createCompatibleWritableRaster(0, 0, (int) rectangulo.getWidth(), (int) rectangulo.getHeight());
        // The loops walk the bounding box in source coordinates and shift each pixel by the box
        // origin. With bounds at x=10, y=20, source pixel (12, 21) lands at (2, 1).
        for (int i = (int) rectangulo.getMinX(); i < rectangulo.getWidth() + rectangulo.getMinX(); i++) {
            for (int j = (int) rectangulo.getMinY(); j < rectangulo.getHeight() + rectangulo.getMinY() ; j++) {
                    // Pixels inside the box but outside the region are not written and keep the
                    // raster's initial value.
                    if (ROIRegionInteres.contains(i, j)) {
                        Object o = r.getDataElements(i, j, null);
                                wr.setDataElements((int) (i-rectangulo.getMinX()), (int) (j-rectangulo.getMinY()), o);
                    }
            }
        }

        // The result uses the source sample and color models, so the copied data elements match
        // its layout.
        TiledImage imagenROI = new TiledImage(0, 0, (int) rectangulo.getWidth(), (int) rectangulo.getHeight(), 0, 0, imagenFuente.getSampleModel(), imagenFuente.getColorModel());
        imagenROI.setData(wr);

        Imagen imagenResultado = new Imagen(imagenROI, true);
        // The ROI is moved by minus the box origin so it lines up with the result image, which
        // starts at (0,0). Bounds at (10, 20) give a shift of (-10, -20).
        int trasX = - (int) ROIRegionInteres.getBounds().getX();
        int trasY = - (int) ROIRegionInteres.getBounds().getY();
        AffineTransform at = new AffineTransform();
        at.setToTranslation(trasX, trasY);
        // The shifted ROI goes with the result so later operators can restrict their work to it.
        // The operator keeps its own region unshifted, so another call crops the same pixels.
        imagenResultado.setProperty("ROI", ROIRegionInteres.transform(at));
        return imagenResultado;
    }
}
