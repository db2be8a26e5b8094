/*
 * Drives the binomial program through its text fields and checks the chart data, mean and sd, and
 * any message windows that open. Each test starts the program afresh and disposes every frame
 * afterwards. All window access runs on the event thread, and type waits for the events a change
 * queues, so the results are read only after the program has reacted.
 */
package binomial;

import static org.junit.Assert.*;

import RVLS.Utility;
import RVLS.message;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class binomialBasicTest {
	binomialBasic applet;

	// A test stuck on the display fails instead of holding the build.
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	/**
	 * Starts the program as its main does and finds the applet in the window it shows. Windows are
	 * only touched on the event thread, as a user's typing is, so no other thread races it for locks.
	 */
	@Before
	public void start() throws Exception {
		EventQueue.invokeAndWait(() -> {
			binomialBasic.main(new String[0]);
			for (Frame f : Frame.getFrames()) {
				// The applet is taken as the first component of the showing frame that holds it.
				if (f.isShowing() && f.getComponent(0) instanceof binomialBasic) applet = (binomialBasic) f.getComponent(0);
			}
		});
	}

	@After
	public void close() throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Disposing every frame keeps windows from one test out of the next one's
			// Frame.getFrames search.
			for (Frame f : Frame.getFrames()) f.dispose();
		});
	}

	/**
	 * Types text into a shown field and returns the texts of the message windows that it opens.
	 */
	List<String> type(TextField field, String text) throws Exception {
		EventQueue.invokeAndWait(() -> field.setText(text));
		List<String> texts = new ArrayList<>();
		// This second invokeAndWait runs after the events queued by the text change, so any
		// message they open is showing by now.
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f instanceof message && f.isShowing()) texts.add(((Label) f.getComponent(0)).getText());
				// Every message is disposed, even one that is not showing, so none is counted by a
				// later call.
				if (f instanceof message) f.dispose();
			}
		});
		return texts;
	}

	int tallest() {
		int top = 0;
		// Ties keep the lower index, because only a strictly greater value replaces top.
		for (int i=0;i<applet.binomialDraw1.N;i++) if (applet.binomialDraw1.YY[i] > applet.binomialDraw1.YY[top]) top = i;
		return top;
	}

	void assertChart(int bars, int top, String mean, String sd) {
		assertEquals(bars, applet.binomialDraw1.N);
		assertEquals(top, tallest());
		// Comparing the two-decimal text hides floating-point error in mean and sd.
		assertEquals(mean, Utility.format(applet.mean,2));
		assertEquals(sd, Utility.format(applet.sd,2));
	}

	@Test
	public void startShowsTenTrialsAtOneHalf() {
		// n 10 and p 0.5 give bars 0..10, a peak at 5, mean np = 5 and sd sqrt(10·0.5·0.5) ≈ 1.58.
		assertChart(11, 5, "5.00", "1.58");
	}

	@Test
	public void changingNRebuildsTheChart() throws Exception {
		assertTrue(type(applet.textField1, "20").isEmpty());
		assertChart(21, 10, "10.00", "2.24");
		// An N of 1 opens no message and leaves the 20-trial chart unchanged.
		assertTrue(type(applet.textField1, "1").isEmpty());
		assertChart(21, 10, "10.00", "2.24");
	}

	@Test
	public void changingPRedrawsForTheCurrentN() throws Exception {
		type(applet.textField1, "20");
		assertTrue(type(applet.textField2, "0.2").isEmpty());
		// n 20 and p 0.2 give mean 4 and sd sqrt(20·0.2·0.8) = sqrt(3.2) ≈ 1.79.
		assertChart(21, 4, "4.00", "1.79");
	}

	@Test
	public void badNOpensAMessageAndKeepsTheChart() throws Exception {
		double[] before = applet.binomialDraw1.YY;
		assertEquals(List.of("Please enter an integer number N less than a thousand for the graph to load."),
			type(applet.textField1, "2000"));
		// assertSame shows that the rejected N left the data array itself in place.
		assertSame(before, applet.binomialDraw1.YY);
		assertEquals(11, applet.binomialDraw1.N);
		type(applet.textField2, "0.2");
		// The p change still applies to the kept N of 10: mean 2 and sd sqrt(1.6) ≈ 1.26.
		assertChart(11, 2, "2.00", "1.26");
		String larger = "Please enter an integer number larger than one for N.";
		assertEquals(List.of(larger), type(applet.textField1, "0"));
		assertEquals(List.of(larger), type(applet.textField1, "abc"));
		assertTrue(type(applet.textField1, "").isEmpty());
	}

	@Test
	public void badPOpensAMessage() throws Exception {
		// The copy lets the values be compared afterwards, whether or not the array is replaced.
		double[] before = applet.binomialDraw1.YY.clone();
		assertEquals(List.of("Please enter a p value between 0 and 1."), type(applet.textField2, "1.5"));
		assertArrayEquals(before, applet.binomialDraw1.YY, 0);
		type(applet.textField1, "20");
		assertChart(21, 10, "10.00", "2.24");
		assertEquals(1, type(applet.textField2, "abc").size());
		// Inputs that are still on their way to a valid p open no message.
		for (String partial : new String[] {"", ".", "0", "0."}) {
			assertTrue(partial, type(applet.textField2, partial).isEmpty());
		}
	}

	@Test
	public void probabilities() {
		// C(10,5) = 252 outcomes out of 2^10 = 1024.
		assertEquals(252d/1024, applet.b(0.5,10,5), 1e-12);
		assertEquals(120, applet.nper(10,3), 0);
		assertEquals(1, applet.B(0,10,0.3,10), 1e-12);
		// Bounds beyond 0..n give the same total as 0..n, and a lower bound above the upper one
		// gives 0.
		assertEquals(applet.B(0,10,0.3,10), applet.B(-5,50,0.3,10), 0);
		assertEquals(0, applet.B(6,5,0.3,10), 0);
	}
}
