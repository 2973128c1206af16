package com.nokia.ebts.eem.common.guiutil;

import javax.swing.JToolTip;

/**
 * class MultiLineToolTip.java
 * This class will display the tool tips text in multi lines, based on the Html Tags specified.
 * 
 * 
 */

public class MultiLineToolTip extends JToolTip {

	/**
	 * Constructor MultiLineToolTip. 
	 * 
	 */
	public MultiLineToolTip() {
		// The line splitting is done by the MultiLineToolTipUI installed here, not by this class.
		setUI(new MultiLineToolTipUI());
	}

}
