/*
 * Action listener that opens the state change history UI. The work is queued to the Swing event
 * thread, so actionPerformed returns before anything is shown.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.view.EACInputUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

public class HistoryButtonListener implements ActionListener {

	private StateChangeHistoryUIController myStateChangeHistoryUIControllerRef = null;
	private EACInputUI myEACInputUIRef = null; 
	
	/**
	 * Constructor
	 * @param stateChangeHistoryUIControllerRef Reference of the state change history UI controller
	 * @param eacInputUI EACInputUI reference
	 */
	public HistoryButtonListener(final StateChangeHistoryUIController stateChangeHistoryUIControllerRef, final EACInputUI eacInputUI) {
		
		myStateChangeHistoryUIControllerRef = stateChangeHistoryUIControllerRef;
		myEACInputUIRef = eacInputUI;
	}	
	
	@Override
	public void actionPerformed(final ActionEvent e) {

		Runnable doRun = new Runnable() {
			
			@Override
			public void run() {
				
				// Any open state-change balloon is hidden first, so it is closed before the
				// history UI is launched; if the UI holds no balloon, only the launch happens.
				if(myEACInputUIRef.getStateChangeInfoBalloon() != null) {
					myEACInputUIRef.getStateChangeInfoBalloon().hide();
				}
				myStateChangeHistoryUIControllerRef.launchUI();
			}
		};
		SwingUtilities.invokeLater(doRun);
	}
}
