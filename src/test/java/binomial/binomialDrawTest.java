/*
 * Paints a binomialDraw into an off-screen image and checks the pixels of its bars and axes, then
 * checks graphUtilities.intlabels steps and LT mappings with worked values.
 */
package binomial;

import static org.junit.Assert.*;

import RVLS.LT;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class binomialDrawTest {

	@Test
	public void chartDrawsABarForEachXOnTheAxes() {
		double[] X = new double[11], Y = new double[11];
		// The applet here only supplies b for the bar heights.
		binomialBasic applet = new binomialBasic();
		for (int i=0;i<11;i++) {
			X[i] = i;
			Y[i] = applet.b(0.5,10,i);
		}
		binomialDraw chart = new binomialDraw();
		chart.setBounds(0,0,360,200);
		chart.setData(X,Y);
		BufferedImage image = new BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0,0,360,200);
		// Painting into a BufferedImage lets pixels be read back without showing a window.
		chart.paint(g);
		int blue = Color.blue.getRGB(), black = Color.black.getRGB();
		for (int i=0;i<11;i++) {
			int x = (int) Math.rint(chart.Lx.transform(i));
			int top = (int) Math.rint(chart.Ly.transform(Y[i]));
			// The bar is blue at its value's pixel and just above the x axis, but not 2 pixels
			// above its top, so it ends at the value.
			assertEquals(blue, image.getRGB(x, top));
			assertEquals(blue, image.getRGB(x, chart.pyf-1));
			assertNotEquals(blue, image.getRGB(x, top-2));
		}
		// 4.5 falls between bars, so the black seen there is the x axis itself.
		assertEquals(black, image.getRGB((int) Math.rint(chart.Lx.transform(4.5)), chart.pyf));
		assertEquals(black, image.getRGB(chart.px0, (int) Math.rint(chart.Ly.transform(0.125))));
	}

	@Test
	public void intlabelsTakesARoundStep() {
		assertArrayEquals(new double[] {1, 0, 10}, graphUtilities.intlabels(0,10,10), 1e-9);
		assertArrayEquals(new double[] {100, 0, 1000}, graphUtilities.intlabels(0,1000,10), 1e-9);
		// raw 3.7 takes step 5, and ceil(37/5) = 8 gives a last label of 40.
		assertArrayEquals(new double[] {5, 0, 40}, graphUtilities.intlabels(0,37,10), 1e-9);
		assertArrayEquals(new double[] {2, 0, 20}, graphUtilities.intlabels(0,20,10), 1e-9);
	}

	@Test
	public void transformMapsEndsAndFlipsY() {
		LT Ly = new LT(0.3, 0, 10, 175);
		assertEquals(10, Ly.transform(0.3), 1e-9);
		assertEquals(175, Ly.transform(0), 1e-9);
		// The scale is 165 / -0.3 = -550, so 0.1 maps to 10 + (0.1 - 0.3)·(-550) = 120.
		assertArrayEquals(new int[] {175, 120, 10}, Ly.ItransformArray(new double[] {0, 0.1, 0.3}));
		// The scale is 29 per unit, so 0.19 gives 55.51, which rounds to 56.
		assertArrayEquals(new int[] {50, 56}, new LT(0, 10, 50, 340).ItransformArray(new double[] {0, 0.19}));
	}
}
