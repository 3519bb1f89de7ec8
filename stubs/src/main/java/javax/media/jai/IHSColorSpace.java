/*
 * Sustituto de Java Advanced Imaging (no se sirve en ningún registro): una réplica pequeña,
 * escrita a partir de sus llamadas, con solo las clases, miembros y operaciones que se usan.
 */
package javax.media.jai;

import java.awt.color.ColorSpace;

/**
 * Espacio de color intensidad, tono y saturación, cada componente entre 0 y 1 (el tono es el
 * ángulo dividido por 2 pi).
 */
public class IHSColorSpace extends ColorSpace {
	private static final IHSColorSpace instancia = new IHSColorSpace();
	private static final ColorSpace sRGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);

	protected IHSColorSpace() {
		super(ColorSpace.TYPE_HSV, 3);
	}

	public static IHSColorSpace getInstance() {
		return instancia;
	}

	public float[] fromRGB(float[] rgb) {
		double r = rgb[0], g = rgb[1], b = rgb[2];
		double intensidad = (r + g + b) / 3;
		double minimo = Math.min(r, Math.min(g, b));
		double saturacion = intensidad == 0 ? 0 : 1 - minimo / intensidad;
		double denominador = Math.sqrt((r - g) * (r - g) + (r - b) * (g - b));
		double tono = 0;
		if (denominador > 0) {
			tono = Math.acos(Math.max(-1, Math.min(1, ((r - g) + (r - b)) / 2 / denominador)));
			if (b > g)
				tono = 2 * Math.PI - tono;
		}
		return new float[] { (float) intensidad, (float) (tono / (2 * Math.PI)), (float) saturacion };
	}

	public float[] toRGB(float[] ihs) {
		double i = ihs[0], h = ihs[1] * 2 * Math.PI, s = ihs[2];
		// Cada tercio del círculo de tonos tiene su fórmula, con la componente menor en i(1-s)
		int sector = (int) Math.min(2, Math.floor(h / (2 * Math.PI / 3)));
		h -= sector * 2 * Math.PI / 3;
		double menor = i * (1 - s);
		double primera = i * (1 + s * Math.cos(h) / Math.cos(Math.PI / 3 - h));
		double tercera = 3 * i - menor - primera;
		double[] rgb = new double[3];
		rgb[sector] = primera;
		rgb[(sector + 1) % 3] = tercera;
		rgb[(sector + 2) % 3] = menor;
		return new float[] { limitar(rgb[0]), limitar(rgb[1]), limitar(rgb[2]) };
	}

	private static float limitar(double valor) {
		return (float) Math.max(0, Math.min(1, valor));
	}

	public float[] toCIEXYZ(float[] ihs) {
		return sRGB.toCIEXYZ(toRGB(ihs));
	}

	public float[] fromCIEXYZ(float[] xyz) {
		return fromRGB(sRGB.fromCIEXYZ(xyz));
	}

	private static final long serialVersionUID = 1L;
}
