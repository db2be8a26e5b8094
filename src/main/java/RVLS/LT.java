/*
 * Maps data values to pixels with one linear function, so a chart can place points on either axis;
 * transform gives the exact pixel and ItransformArray the rounded ones.
 */
package RVLS;

/**
 * Linear transform from a data range to a pixel range: v0 goes to pixel p0 and vf to pixel pf.
 * Giving the larger y value with the top pixel makes y grow upward on screen.
 */
public class LT {
	double v0, p0, scale;

	public LT(double v0, double vf, int p0, int pf) {
		this.v0 = v0;
		this.p0 = p0;
		// Pixels per data unit. It is negative when the pixel range runs opposite to the data, and
		// vf equal to v0 divides by zero.
		scale = (pf - p0) / (vf - v0);
	}

	public double transform(double v) {
		return p0 + (v - v0) * scale;
	}

	/**
	 * Each value's pixel, rounded to an int.
	 */
	public int[] ItransformArray(double[] v) {
		int[] p = new int[v.length];
		for (int i=0;i<v.length;i++) {
			p[i] = (int) Math.rint(transform(v[i]));
		}
		return p;
	}
}
