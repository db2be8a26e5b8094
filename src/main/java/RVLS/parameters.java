/*
 * Holds a shared window setting, the background colour, behind a static getter.
 */
package RVLS;

import java.awt.Color;

/**
 * Settings shared by the RVLS windows.
 */
public class parameters {

	/**
	 * The background of the RVLS windows: white, as the applet's.
	 */
	public static Color getBackGroundColor() {
		return Color.white;
	}
}
