/*
 * Shows a short text in its own titled window that can be closed.
 */
package RVLS;

import java.awt.Label;

/**
 * A small window that shows a message and sizes itself to the text. Its close box disposes it.
 */
public class message extends closeableFrame {

	public message(String text) {
		// With true, the close box disposes the window; UtilityTest checks this.
		super(true);
		setTitle("Message");
		add(new Label(text, Label.CENTER));
		pack();
	}
}
