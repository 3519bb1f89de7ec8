/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.awt.image.renderable.ParameterBlock;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.media.jai.operator.MedianFilterShape;
import javax.media.jai.operator.TransposeType;

/**
 * Las operaciones de JAI.create. Los resultados conservan el tipo de dato de la fuente, con los
 * valores redondeados y limitados a su rango.
 */
final class Operaciones {

	/** Valor de un píxel del resultado en una banda */
	interface Valor {
		double en(int x, int y, int banda);
	}

	/** Combinación de dos muestras; limites es el rango del tipo de dato de la banda */
	interface Funcion {
		double valor(double a, double b, double[] limites);
	}

	/** Visita un píxel en el recorrido de una estadística */
	interface Visitante {
		void visitar(int x, int y);
	}

	static RenderedOp crear(String nombre, ParameterBlock pb, RenderingHints hints) {
		BorderExtender borde = hints == null ? null : (BorderExtender) hints.get(JAI.KEY_BORDER_EXTENDER);
		switch (nombre) {
			case "and":
				return binaria(pb, (a, b, l) -> (long) a & (long) b);
			case "or":
				return binaria(pb, (a, b, l) -> (long) a | (long) b);
			case "xor":
				return binaria(pb, (a, b, l) -> (long) a ^ (long) b);
			case "add":
				return binaria(pb, (a, b, l) -> a + b);
			case "subtract":
				return binaria(pb, (a, b, l) -> a - b);
			case "multiply":
				return binaria(pb, (a, b, l) -> a * b);
			case "divide":
				return binaria(pb, (a, b, l) -> a / b);
			case "min":
				return binaria(pb, (a, b, l) -> Math.min(a, b));
			case "max":
				return binaria(pb, (a, b, l) -> Math.max(a, b));
			case "overlay":
				return superponer(fuente(pb.getSource(0)), fuente(pb.getSource(1)));
			case "not":
				return conConstante(pb, null, (a, b, l) -> l[0] == 0 ? l[1] - a : ~(long) a);
			case "invert":
				return conConstante(pb, null, (a, b, l) -> l[0] == 0 ? l[1] - a : -a);
			case "log":
				return conConstante(pb, null, (a, b, l) -> Math.log(a));
			case "exp":
				return conConstante(pb, null, (a, b, l) -> Math.exp(a));
			case "andconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> (long) a & (long) b);
			case "orconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> (long) a | (long) b);
			case "xorconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> (long) a ^ (long) b);
			case "addconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> a + b);
			case "subtractconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> a - b);
			case "multiplyconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> a * b);
			case "dividebyconst":
				return conConstante(pb, numeros(pb.getObjectParameter(0)), (a, b, l) -> a / b);
			case "clamp":
				return limitar(fuente(pb.getSource(0)), numeros(pb.getObjectParameter(0)), numeros(pb.getObjectParameter(1)));
			case "composite":
				return componer(fuente(pb.getSource(0)), fuente(pb.getSource(1)), fuente(pb.getObjectParameter(0)));
			case "constant":
				return constante(pb);
			case "extrema":
				return extremos(pb);
			case "mean":
				return media(pb);
			case "histogram":
				return histograma(pb);
			case "scale":
				return geometrica(fuente(pb.getSource(0)), new AffineTransform(numero(pb, 0), 0, 0, numero(pb, 1),
						numero(pb, 2), numero(pb, 3)), (Interpolation) parametro(pb, 4), borde);
			case "affine":
				return geometrica(fuente(pb.getSource(0)), (AffineTransform) pb.getObjectParameter(0),
						(Interpolation) parametro(pb, 1), borde);
			case "rotate":
				return geometrica(fuente(pb.getSource(0)), AffineTransform.getRotateInstance(numero(pb, 2),
						numero(pb, 0), numero(pb, 1)), (Interpolation) parametro(pb, 3), borde);
			case "translate":
				return trasladar(fuente(pb.getSource(0)), numero(pb, 0), numero(pb, 1), (Interpolation) parametro(pb, 2), borde);
			case "crop":
				return recortar(fuente(pb.getSource(0)), new Rectangle((int) Math.round(numero(pb, 0)),
						(int) Math.round(numero(pb, 1)), (int) Math.round(numero(pb, 2)), (int) Math.round(numero(pb, 3))));
			case "transpose":
				return transponer(fuente(pb.getSource(0)), ((TransposeType) pb.getObjectParameter(0)).getValue());
			case "convolve":
				return convolucionar(fuente(pb.getSource(0)), (KernelJAI) pb.getObjectParameter(0), borde);
			case "medianfilter":
				return mediana(fuente(pb.getSource(0)), ((MedianFilterShape) pb.getObjectParameter(0)).getValue(),
						(int) numero(pb, 1), borde);
			case "colorconvert":
				return convertirColor(fuente(pb.getSource(0)), (ColorModel) pb.getObjectParameter(0));
			case "bandselect":
				return seleccionarBandas(fuente(pb.getSource(0)), (int[]) pb.getObjectParameter(0));
			case "bandmerge":
				return unirBandas(pb, hints == null ? null : (ImageLayout) hints.get(JAI.KEY_IMAGE_LAYOUT));
			default:
				throw new IllegalArgumentException("Operación desconocida: " + nombre);
		}
	}

	static PlanarImage fuente(Object imagen) {
		return imagen instanceof PlanarImage ? (PlanarImage) imagen : new PlanarImage((RenderedImage) imagen, false);
	}

	private static Object parametro(ParameterBlock pb, int indice) {
		return indice < pb.getNumParameters() ? pb.getObjectParameter(indice) : null;
	}

	private static double numero(ParameterBlock pb, int indice) {
		return ((Number) pb.getObjectParameter(indice)).doubleValue();
	}

	/** Un array de números (int[], float[], double[] o Number[]) o un número, como double[] */
	private static double[] numeros(Object valor) {
		if (valor instanceof Number)
			return new double[] { ((Number) valor).doubleValue() };
		if (valor instanceof Number[])
			return Arrays.stream((Number[]) valor).mapToDouble(n -> n instanceof Byte ? n.byteValue() & 0xff : n.doubleValue()).toArray();
		double[] resultado = new double[Array.getLength(valor)];
		for (int i = 0; i < resultado.length; i++)
			resultado[i] = Array.getDouble(valor, i);
		return resultado;
	}

	/** La constante de la banda, o la primera si hay menos que bandas */
	private static double deBanda(double[] valores, int banda) {
		return valores[banda < valores.length ? banda : 0];
	}

	/** Rango de las muestras de la banda según el tipo de dato */
	static double[] limites(SampleModel modelo, int banda) {
		int bits = modelo.getSampleSize(banda);
		switch (modelo.getDataType()) {
			case DataBuffer.TYPE_BYTE:
			case DataBuffer.TYPE_USHORT:
				return new double[] { 0, (1 << bits) - 1 };
			case DataBuffer.TYPE_SHORT:
				return new double[] { Short.MIN_VALUE, Short.MAX_VALUE };
			case DataBuffer.TYPE_INT:
				return bits < 32 ? new double[] { 0, (1L << bits) - 1 } : new double[] { Integer.MIN_VALUE, Integer.MAX_VALUE };
			default:
				return new double[] { Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY };
		}
	}

	/** Escribe el valor, redondeado y limitado al rango si el tipo es entero */
	static void escribir(WritableRaster datos, int x, int y, int banda, double valor) {
		int tipo = datos.getSampleModel().getDataType();
		if (tipo == DataBuffer.TYPE_FLOAT || tipo == DataBuffer.TYPE_DOUBLE) {
			datos.setSample(x, y, banda, valor);
			return;
		}
		double[] l = limites(datos.getSampleModel(), banda);
		valor = Double.isNaN(valor) ? 0 : Math.max(l[0], Math.min(l[1], valor));
		datos.setSample(x, y, banda, (int) Math.round(valor));
	}

	/** El resultado sobre la zona, con el modelo de muestras y de color del modelo */
	static RenderedOp calcular(PlanarImage modelo, Rectangle zona, Valor valor) {
		WritableRaster datos = modelo.datos.createCompatibleWritableRaster(zona.x, zona.y, zona.width, zona.height);
		rellenar(datos, valor);
		return new RenderedOp(datos, modelo.getColorModel());
	}

	private static void rellenar(WritableRaster datos, Valor valor) {
		for (int y = datos.getMinY(); y < datos.getMinY() + datos.getHeight(); y++)
			for (int x = datos.getMinX(); x < datos.getMinX() + datos.getWidth(); x++)
				for (int b = 0; b < datos.getNumBands(); b++)
					escribir(datos, x, y, b, valor.en(x, y, b));
	}

	/** Raster de píxeles entrelazados sobre la zona */
	private static WritableRaster entrelazado(int tipo, Rectangle zona, int bandas) {
		int[] desplazamientos = new int[bandas];
		for (int i = 0; i < bandas; i++)
			desplazamientos[i] = i;
		return Raster.createWritableRaster(new PixelInterleavedSampleModel(tipo, zona.width, zona.height, bandas,
				zona.width * bandas, desplazamientos), new Point(zona.x, zona.y));
	}

	/** Un modelo de color para las bandas: gris (1 o 2 con alfa) o RGB (3 o 4 con alfa) */
	static ColorModel modeloColor(SampleModel modelo) {
		int bandas = modelo.getNumBands();
		boolean alfa = bandas == 2 || bandas == 4;
		return new ComponentColorModel(ColorSpace.getInstance(bandas < 3 ? ColorSpace.CS_GRAY : ColorSpace.CS_sRGB),
				modelo.getSampleSize(), alfa, false, alfa ? Transparency.TRANSLUCENT : Transparency.OPAQUE,
				modelo.getDataType());
	}

	private static RenderedOp binaria(ParameterBlock pb, Funcion funcion) {
		PlanarImage a = fuente(pb.getSource(0));
		PlanarImage b = fuente(pb.getSource(1));
		int ultimaB = b.getNumBands() - 1;
		return calcular(a, a.getBounds().intersection(b.getBounds()), (x, y, k) -> funcion.valor(
				a.datos.getSampleDouble(x, y, k), b.datos.getSampleDouble(x, y, Math.min(k, ultimaB)),
				limites(a.getSampleModel(), k)));
	}

	/** La segunda imagen dibujada sobre la primera */
	private static RenderedOp superponer(PlanarImage a, PlanarImage b) {
		int ultimaB = b.getNumBands() - 1;
		return calcular(a, a.getBounds(), (x, y, k) -> b.getBounds().contains(x, y)
				? b.datos.getSampleDouble(x, y, Math.min(k, ultimaB)) : a.datos.getSampleDouble(x, y, k));
	}

	/** Operación de una imagen con una constante por banda (ninguna para las unarias) */
	private static RenderedOp conConstante(ParameterBlock pb, double[] constantes, Funcion funcion) {
		PlanarImage a = fuente(pb.getSource(0));
		return calcular(a, a.getBounds(), (x, y, k) -> funcion.valor(a.datos.getSampleDouble(x, y, k),
				constantes == null ? 0 : deBanda(constantes, k), limites(a.getSampleModel(), k)));
	}

	private static RenderedOp limitar(PlanarImage a, double[] bajos, double[] altos) {
		return calcular(a, a.getBounds(), (x, y, k) -> Math.max(deBanda(bajos, k),
				Math.min(deBanda(altos, k), a.datos.getSampleDouble(x, y, k))));
	}

	/** La primera imagen sobre la segunda, con el alfa (0 a 1) de la primera banda de la imagen alfa */
	private static RenderedOp componer(PlanarImage a, PlanarImage b, PlanarImage alfa) {
		double maximoAlfa = limites(alfa.getSampleModel(), 0)[1];
		return calcular(a, a.getBounds().intersection(b.getBounds()), (x, y, k) -> {
			double peso = alfa.getBounds().contains(x, y) ? alfa.datos.getSampleDouble(x, y, 0) / maximoAlfa : 0;
			return peso * a.datos.getSampleDouble(x, y, k) + (1 - peso) * b.datos.getSampleDouble(x, y, k);
		});
	}

	/** Imagen de ancho por alto con un valor por banda, del tipo de los valores */
	private static RenderedOp constante(ParameterBlock pb) {
		Object valores = pb.getObjectParameter(2);
		int tipo = valores instanceof Byte[] ? DataBuffer.TYPE_BYTE : valores instanceof Short[] ? DataBuffer.TYPE_SHORT
				: valores instanceof Integer[] ? DataBuffer.TYPE_INT : valores instanceof Float[] ? DataBuffer.TYPE_FLOAT
				: DataBuffer.TYPE_DOUBLE;
		double[] porBanda = numeros(valores);
		WritableRaster datos = entrelazado(tipo, new Rectangle((int) Math.round(numero(pb, 0)),
				(int) Math.round(numero(pb, 1))), porBanda.length);
		rellenar(datos, (x, y, k) -> porBanda[k]);
		return new RenderedOp(datos, modeloColor(datos.getSampleModel()));
	}

	/** Recorre los píxeles de la imagen con los periodos dados, solo dentro de la región si la hay */
	private static void recorrer(PlanarImage a, ROI roi, int periodoX, int periodoY, Visitante visitante) {
		for (int y = a.getMinY(); y < a.getMinY() + a.getHeight(); y += periodoY)
			for (int x = a.getMinX(); x < a.getMinX() + a.getWidth(); x += periodoX)
				if (roi == null || roi.contains(x, y))
					visitante.visitar(x, y);
	}

	/** La misma imagen, con la propiedad dada */
	private static RenderedOp conPropiedad(PlanarImage a, String nombre, Object valor) {
		RenderedOp resultado = new RenderedOp(a.datos, a.getColorModel());
		resultado.setProperty(nombre, valor);
		return resultado;
	}

	/** Propiedad "extrema": fila 0 los mínimos y fila 1 los máximos de cada banda */
	private static RenderedOp extremos(ParameterBlock pb) {
		PlanarImage a = fuente(pb.getSource(0));
		double[][] extremos = new double[2][a.getNumBands()];
		Arrays.fill(extremos[0], Double.POSITIVE_INFINITY);
		Arrays.fill(extremos[1], Double.NEGATIVE_INFINITY);
		recorrer(a, (ROI) pb.getObjectParameter(0), (int) numero(pb, 1), (int) numero(pb, 2), (x, y) -> {
			for (int k = 0; k < a.getNumBands(); k++) {
				extremos[0][k] = Math.min(extremos[0][k], a.datos.getSampleDouble(x, y, k));
				extremos[1][k] = Math.max(extremos[1][k], a.datos.getSampleDouble(x, y, k));
			}
		});
		return conPropiedad(a, "extrema", extremos);
	}

	/** Propiedad "mean": la media de cada banda */
	private static RenderedOp media(ParameterBlock pb) {
		PlanarImage a = fuente(pb.getSource(0));
		double[] sumas = new double[a.getNumBands()];
		int[] cuenta = new int[1];
		recorrer(a, (ROI) pb.getObjectParameter(0), (int) numero(pb, 1), (int) numero(pb, 2), (x, y) -> {
			cuenta[0]++;
			for (int k = 0; k < sumas.length; k++)
				sumas[k] += a.datos.getSampleDouble(x, y, k);
		});
		for (int k = 0; k < sumas.length; k++)
			sumas[k] /= cuenta[0];
		return conPropiedad(a, "mean", sumas);
	}

	/**
	 * Propiedad "histogram". Los parámetros son región o null, periodos X e Y, contenedores,
	 * mínimos y máximos por banda.
	 */
	private static RenderedOp histograma(ParameterBlock pb) {
		PlanarImage a = fuente(pb.getSource(0));
		int bandas = a.getNumBands();
		int[] contenedores = new int[bandas];
		double[] bajos = new double[bandas];
		double[] altos = new double[bandas];
		double[] numContenedores = numeros(pb.getObjectParameter(3));
		double[] minimos = numeros(pb.getObjectParameter(4));
		double[] maximos = numeros(pb.getObjectParameter(5));
		for (int k = 0; k < bandas; k++) {
			contenedores[k] = (int) deBanda(numContenedores, k);
			bajos[k] = deBanda(minimos, k);
			altos[k] = deBanda(maximos, k);
		}
		Histogram histograma = new Histogram(contenedores, bajos, altos);
		recorrer(a, (ROI) pb.getObjectParameter(0), (int) numero(pb, 1), (int) numero(pb, 2), (x, y) -> {
			for (int k = 0; k < bandas; k++)
				histograma.contar(k, a.datos.getSampleDouble(x, y, k));
		});
		return conPropiedad(a, "histogram", histograma);
	}

	/**
	 * La imagen transformada, sobre la caja de la fuente transformada. Cada píxel toma el valor
	 * interpolado en el punto de la fuente que le corresponde, o cero si cae fuera de ella.
	 */
	static RenderedOp geometrica(PlanarImage a, AffineTransform transformacion, Interpolation interpolacion,
			BorderExtender borde) {
		Rectangle2D caja = transformacion.createTransformedShape(a.getBounds()).getBounds2D();
		int x0 = (int) Math.round(caja.getMinX());
		int y0 = (int) Math.round(caja.getMinY());
		Rectangle zona = new Rectangle(x0, y0, Math.max(1, (int) Math.round(caja.getMaxX()) - x0),
				Math.max(1, (int) Math.round(caja.getMaxY()) - y0));
		AffineTransform inversa;
		try {
			inversa = transformacion.createInverse();
		} catch (NoninvertibleTransformException e) {
			throw new IllegalArgumentException("La transformación no es invertible", e);
		}
		return calcular(a, zona, (x, y, k) -> {
			Point2D punto = inversa.transform(new Point2D.Double(x + 0.5, y + 0.5), null);
			if (!a.getBounds().contains(punto))
				return 0;
			return Interpolation.interpolar(interpolacion, a, k, punto.getX() - 0.5, punto.getY() - 0.5, borde);
		});
	}

	/** Un desplazamiento entero mueve el origen; otro cualquiera interpola */
	private static RenderedOp trasladar(PlanarImage a, double dx, double dy, Interpolation interpolacion,
			BorderExtender borde) {
		if (dx == Math.rint(dx) && dy == Math.rint(dy))
			return new RenderedOp(a.datos.createWritableTranslatedChild(a.getMinX() + (int) dx, a.getMinY() + (int) dy),
					a.getColorModel());
		return geometrica(a, AffineTransform.getTranslateInstance(dx, dy), interpolacion, borde);
	}

	private static RenderedOp recortar(PlanarImage a, Rectangle rectangulo) {
		if (rectangulo.isEmpty() || !a.getBounds().contains(rectangulo))
			throw new IllegalArgumentException("El rectángulo de recorte " + rectangulo + " no está dentro de la imagen "
					+ a.getBounds());
		return new RenderedOp(PlanarImage.copia(a.datos.createChild(rectangulo.x, rectangulo.y, rectangulo.width,
				rectangulo.height, rectangulo.x, rectangulo.y, null)), a.getColorModel());
	}

	/** Volteos (vertical, horizontal, diagonal, antidiagonal) y giros (90, 180, 270) sobre el mismo origen */
	private static RenderedOp transponer(PlanarImage a, int tipo) {
		int w = a.getWidth();
		int h = a.getHeight();
		int mx = a.getMinX();
		int my = a.getMinY();
		boolean cruzado = tipo == 2 || tipo == 3 || tipo == 4 || tipo == 6;
		return calcular(a, new Rectangle(mx, my, cruzado ? h : w, cruzado ? w : h), (x, y, k) -> {
			int i = x - mx;
			int j = y - my;
			int[][] fuentes = { { i, h - 1 - j }, { w - 1 - i, j }, { j, i }, { w - 1 - j, h - 1 - i },
					{ j, h - 1 - i }, { w - 1 - i, h - 1 - j }, { w - 1 - j, i } };
			return a.datos.getSampleDouble(mx + fuentes[tipo][0], my + fuentes[tipo][1], k);
		});
	}

	private static RenderedOp convolucionar(PlanarImage a, KernelJAI kernel, BorderExtender borde) {
		float[] datos = kernel.getKernelData();
		return calcular(a, a.getBounds(), (x, y, k) -> {
			double suma = 0;
			for (int j = 0; j < kernel.getHeight(); j++)
				for (int i = 0; i < kernel.getWidth(); i++)
					suma += datos[j * kernel.getWidth() + i] * BorderExtender.leer(borde, a,
							x + i - kernel.getXOrigin(), y + j - kernel.getYOrigin(), k);
			return suma;
		});
	}

	/**
	 * Mediana sobre la máscara: cuadrado (1), suma (2), equis (3) o cuadrado separable (4), que es
	 * la mediana de las medianas de cada fila.
	 */
	private static RenderedOp mediana(PlanarImage a, int forma, int tam, BorderExtender borde) {
		int r = tam / 2;
		return calcular(a, a.getBounds(), (x, y, k) -> {
			double[] valores = new double[tam * tam];
			double[] filas = new double[tam];
			int n = 0;
			for (int dy = -r; dy <= r; dy++) {
				double[] fila = new double[tam];
				for (int dx = -r; dx <= r; dx++) {
					fila[dx + r] = BorderExtender.leer(borde, a, x + dx, y + dy, k);
					if (forma == 1 || (forma == 2 && (dx == 0 || dy == 0)) || (forma == 3 && Math.abs(dx) == Math.abs(dy)))
						valores[n++] = fila[dx + r];
				}
				filas[dy + r] = centro(fila, tam);
			}
			return forma == 4 ? centro(filas, tam) : centro(valores, n);
		});
	}

	private static double centro(double[] valores, int n) {
		double[] ordenados = Arrays.copyOf(valores, n);
		Arrays.sort(ordenados);
		return ordenados[n / 2];
	}

	/**
	 * Cada píxel pasado del espacio de color de la fuente al del modelo destino (a través de RGB),
	 * con las muestras normalizadas al rango de cada espacio; el alfa se conserva.
	 */
	private static RenderedOp convertirColor(PlanarImage a, ColorModel destino) {
		ColorModel origen = a.getColorModel();
		ColorSpace espacioOrigen = origen.getColorSpace();
		ColorSpace espacioDestino = destino.getColorSpace();
		int colores = origen.getNumColorComponents();
		WritableRaster datos = destino.createCompatibleWritableRaster(a.getWidth(), a.getHeight())
				.createWritableTranslatedChild(a.getMinX(), a.getMinY());
		for (int y = a.getMinY(); y < a.getMinY() + a.getHeight(); y++)
			for (int x = a.getMinX(); x < a.getMinX() + a.getWidth(); x++) {
				float[] normalizadas = origen.getNormalizedComponents(a.datos.getDataElements(x, y, null), null, 0);
				float[] color = Arrays.copyOf(normalizadas, colores);
				float[] rgb = espacioOrigen.isCS_sRGB() ? color : espacioOrigen.toRGB(color);
				float[] salida = Arrays.copyOf(espacioDestino.isCS_sRGB() ? rgb : espacioDestino.fromRGB(rgb),
						destino.getNumComponents());
				if (destino.hasAlpha())
					salida[salida.length - 1] = origen.hasAlpha() ? normalizadas[colores] : 1f;
				datos.setDataElements(x, y, destino.getDataElements(salida, 0, null));
			}
		return new RenderedOp(datos, destino);
	}

	private static RenderedOp seleccionarBandas(PlanarImage a, int[] bandas) {
		WritableRaster datos = entrelazado(a.getSampleModel().getDataType(), a.getBounds(), bandas.length);
		rellenar(datos, (x, y, k) -> a.datos.getSampleDouble(x, y, bandas[k]));
		return new RenderedOp(datos, modeloColor(datos.getSampleModel()));
	}

	/** Las bandas de las fuentes, en orden; la disposición pedida fija el modelo de muestras y de color */
	private static RenderedOp unirBandas(ParameterBlock pb, ImageLayout disposicion) {
		// Cada banda del resultado, con la fuente de la que sale y su banda en esa fuente
		List<PlanarImage> fuenteDeBanda = new ArrayList<PlanarImage>();
		List<Integer> bandaEnFuente = new ArrayList<Integer>();
		for (int i = 0; i < pb.getNumSources(); i++) {
			PlanarImage imagen = fuente(pb.getSource(i));
			for (int b = 0; b < imagen.getNumBands(); b++) {
				fuenteDeBanda.add(imagen);
				bandaEnFuente.add(b);
			}
		}
		int bandas = fuenteDeBanda.size();
		Rectangle zona = fuenteDeBanda.get(0).getBounds();
		SampleModel modelo = disposicion == null || disposicion.modeloMuestras == null
				|| disposicion.modeloMuestras.getNumBands() != bandas ? null
				: disposicion.modeloMuestras.createCompatibleSampleModel(zona.width, zona.height);
		WritableRaster datos = modelo == null ? entrelazado(fuenteDeBanda.get(0).getSampleModel().getDataType(), zona, bandas)
				: Raster.createWritableRaster(modelo, new Point(zona.x, zona.y));
		rellenar(datos, (x, y, k) -> fuenteDeBanda.get(k).datos.getSampleDouble(x, y, bandaEnFuente.get(k)));
		return new RenderedOp(datos, disposicion != null && disposicion.modeloColor != null ? disposicion.modeloColor
				: modeloColor(datos.getSampleModel()));
	}
}
