package com.nokia.ebts.eem.application.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The listener interface for EventUI action.
 *
 */
class EventUIActionListener implements ActionListener {

	/** The event UI. */
	private EventUI	myEventUI;

	/** The event UI controller. */
	private EventUIController	myEventUIController;

	/**
	 * Instantiates a new event UI action listener.
	 *
	 * @param uiController
	 *            the event UI controller
	 * @param eventUI
	 *            the event UI
	 */
	EventUIActionListener(final EventUIController uiController, final EventUI eventUI) {

		// Both references are stored as given, and actionPerformed dereferences myEventUI on every
		// event.
		myEventUIController = uiController;
		myEventUI = eventUI;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent ae) {

		// The source is matched by identity. The checks are separate ifs, so every matching
		// button's action runs, each followed by a repaint.
		if (ae.getSource() == myEventUI.getPrintBtn()) {
			myEventUIController.doPrintAsText();
			myEventUI.repaint();
		}
		if (ae.getSource() == myEventUI.getSaveBtn()) {
			myEventUIController.doSave();
			myEventUI.repaint();
		}
		if (ae.getSource() == myEventUI.getClearBtn()) {
			myEventUIController.doClear();
			myEventUI.repaint();
		}
		if (ae.getSource() == myEventUI.getHelpButton()) {
			myEventUIController.showF1Help();
			myEventUI.repaint();
		}
	}

}
