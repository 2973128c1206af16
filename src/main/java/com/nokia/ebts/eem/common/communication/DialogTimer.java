package com.nokia.ebts.eem.common.communication;

import java.util.TimerTask;

import javax.swing.JDialog;

/**
 * This is to hideout the popup dialog after a specific time interval.
 */
public class DialogTimer extends TimerTask {

	JDialog dialog = null;

	/**
	 * Constructor.
	 * 
	 * @param jdialog
	 *            .
	 */
	public DialogTimer(JDialog jdialog) {

		dialog = jdialog;
	}

	/**
	 * Override run to make the dialog overlay invisible.
	 */
	@Override
	public void run() {

		if (null != dialog) {
			dialog.setVisible(false);
			dialog.dispose();
		}
	}
}
