/*
 * Checks that Utility.format and sformat pad decimals, handle small values and signs, and that a
 * closeableFrame's close box disposes a frame built with true but only hides one built with false.
 */
package RVLS;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import org.junit.Test;

public class UtilityTest {

	@Test
	public void formatPadsAndRebuildsExponents() {
		assertEquals("2.50", Utility.format(2.5,2));
		assertEquals("0.0005", Utility.format(0.0005,4));
		assertEquals("-1.23", Utility.sformat(-1.234,2));
		assertEquals("+0.00", Utility.sformat(0,2));
		assertEquals("+0.0005", Utility.sformat(0.0005,4));
	}

	@Test
	public void closeBoxDisposesOrHides() {
		closeableFrame frame = new message("text");
		frame.setVisible(true);
		// Dispatching WINDOW_CLOSING reaches the frame's window listeners as a click on the close
		// box would.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isDisplayable());
		frame = new closeableFrame(false);
		frame.setVisible(true);
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isVisible());
		assertTrue(frame.isDisplayable());
		// The hidden frame is still displayable, so it is disposed here.
		frame.dispose();
	}
}
