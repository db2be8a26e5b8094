/*
 * AWT frame that reacts to its own close box by disposing itself, or only hiding when the dispose
 * flag is false, so it can be shown again. A nested window listener routes the closing event back
 * to the frame.
 */
package RVLS;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	public class closeableFrame extends Frame {
		boolean dispose = true;

		/**
		 * Calls the no-argument constructor first, so the close listener is registered in both
		 * constructors.
		 */
		public closeableFrame (boolean d) {
			 this();
			 setBackground(parameters.getBackGroundColor());
			 dispose = d;
		}


		public boolean getDispose() {return dispose;}
		public void setDispose(boolean b) { dispose = b;}

		public closeableFrame () {
			 addWindowListener(new SymWindow(this));
		}


		static class SymWindow extends WindowAdapter {
			private closeableFrame frame;
			SymWindow (closeableFrame f) {
			     super();
			     frame = f;
			}

			public void windowClosing(WindowEvent event){
				  // Closing events from any window other than the one given at construction are
				  // ignored.
				  if (event.getSource() == frame)
				   frame.closeableFrame_WindowClosing(event);

			}

		}

		void closeableFrame_WindowClosing(WindowEvent event) {
			 if (dispose) {
			 	dispose();
			 }
			 else {
			 	setVisible(false);
			 }
		}

	}
