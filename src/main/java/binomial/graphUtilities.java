/*
 * Chooses round tick steps and draws labelled axes for the binomial chart. intlabels picks a step
 * and the span it covers. plotAxes takes LT transforms for both axes and places each tick,
 * optional grid line and label in pixels, and label picks whole-number or decimal text.
 */
package binomial;

import RVLS.LT;
import RVLS.Utility;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Axis labels and axes for binomialDraw.
 */
public class graphUtilities {

	/**
	 * Returns {step, first, last}: a step of 1, 2 or 5 times a power of ten that gives at most
	 * numLabs intervals, and the multiples of the step at or outside min and max. 0..37 with 10
	 * gives {5, 0, 40}.
	 */
	public static double[] intlabels(double min, double max, int numLabs) {
		double raw = (max - min) / numLabs;
		// mag is the power of ten at or below raw: 0..37 with 10 gives raw 3.7 and mag 1.
		double mag = Math.pow(10, Math.floor(Math.log10(raw)));
		double step = 10*mag;
		// The checks run from largest to smallest, so the smallest step not below raw wins. The
		// 1e-9 slack lets raw equal to a round step keep it, so 0..20 gives 2, not 5.
		if (raw <= 5*mag + 1e-9*mag) step = 5*mag;
		if (raw <= 2*mag + 1e-9*mag) step = 2*mag;
		if (raw <= mag + 1e-9*mag) step = mag;
		// The slack keeps a bound that already sits on a multiple from moving a whole step through
		// rounding error.
		double first = Math.floor(min/step + 1e-9) * step;
		double last = Math.ceil(max/step - 1e-9) * step;
		return new double[] {step, first, last};
	}

	/**
	 * Draws the x axis along row pyf from px0 to pxf and the y axis along column px0 from py0 to
	 * pyf, with a tick and a label every xinc from x0 to xf and every yinc from yf up to y0. With
	 * grid, each tick also gets a line across the plot.
	 */
	public static void plotAxes(Graphics g, int px0, int pxf, int py0, int pyf,
			double x0, double xf, double y0, double yf, Font font, LT Lx, LT Ly,
			double xinc, double yinc, int ndecx, int ndecy, boolean grid) {
		g.setFont(font);
		FontMetrics met = g.getFontMetrics();
		g.drawLine(px0, pyf, pxf, pyf);
		g.drawLine(px0, py0, px0, pyf);
		// Rounding the count keeps float error in the division from dropping the last tick.
		int ticks = (int) Math.rint((xf - x0) / xinc);
		for (int i=0;i<=ticks;i++) {
			int px = (int) Math.rint(Lx.transform(x0 + i*xinc));
			if (grid) g.drawLine(px, py0, px, pyf);
			g.drawLine(px, pyf, px, pyf+4);
			String s = label(x0 + i*xinc, ndecx);
			g.drawString(s, px - met.stringWidth(s)/2, pyf + 5 + met.getAscent());
		}
		// The y ticks count up from yf, so y0 must lie above yf or no tick is drawn past the
		// first.
		ticks = (int) Math.rint((y0 - yf) / yinc);
		for (int i=0;i<=ticks;i++) {
			int py = (int) Math.rint(Ly.transform(yf + i*yinc));
			if (grid) g.drawLine(px0, py, pxf, py);
			g.drawLine(px0-4, py, px0, py);
			String s = label(yf + i*yinc, ndecy);
			// The label is right-aligned 6 pixels left of the axis and lowered by half the ascent
			// to sit near the tick.
			g.drawString(s, px0 - 6 - met.stringWidth(s), py + met.getAscent()/2);
		}
	}

	/**
	 * Utility.format gives "5." for 5 with 0 decimals, so whole numbers are written here.
	 */
	static String label(double v, int decimals) {
		return decimals == 0 ? Long.toString(Math.round(v)) : Utility.format(v, decimals);
	}
}
