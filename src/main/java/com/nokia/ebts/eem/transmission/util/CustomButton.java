package com.nokia.ebts.eem.transmission.util;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Side navigation button of the pseudowire screens: shows its caption on two centred lines, for
 * example "PWE" above "Status".
 */
public class CustomButton extends JButton {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a button that shows the two texts one below the other.
	 *
	 * @param theFirstLine
	 *            the upper line of the caption
	 * @param theSecondLine
	 *            the lower line of the caption
	 */
	public CustomButton(String theFirstLine, String theSecondLine) {
		super("<html><center>" + theFirstLine + "<br>" + theSecondLine + "</center></html>");
		setHorizontalAlignment(SwingConstants.CENTER);
		setFocusPainted(false);
	}
}
