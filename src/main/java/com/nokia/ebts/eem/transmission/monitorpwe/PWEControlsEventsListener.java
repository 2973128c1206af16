/*
 * Listens on the settings controls and turns qualifying events into a two-step refresh: the wizard
 * controller updates its SCF data model, then the registered settings controller updates its model
 * and UI. Action, change, item-state, key-release and mouse click, move, drag and exit events
 * trigger the refresh. Key press and typed, and mouse press, release and enter, only log. The
 * wizard controller is cached after the first successful lookup, while the settings controller is
 * looked up again on every event.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class implements actionPerformed(),stateChanged() and other components specific listeners for every 
 * action performed or state changed in UI Controls of PWESettingsUI.This class just updates the SCF data model
 * and notifies the updateModelAndUI() function of PWESettingsUIController.It doesn't do any other task.
 */
public class PWEControlsEventsListener implements ActionListener, KeyListener,MouseListener,ItemListener,ChangeListener,MouseMotionListener {
	
	/**
	 * Fetched at construction; if that lookup failed, fetched again on the next event.
	 */
	WizardController wizardControllerRef=null;
	/**
	 * Created in the constructor and used for every repository lookup.
	 */
	PWEControlsEventsListenerBuilder builder=null;
	
	/**
	 * Wraps both repository lookups; each throws EMException when the lookup fails.
	 */
	public class PWEControlsEventsListenerBuilder {
		
		public WizardController getWizardControllerInstance() throws EMException {
			return (WizardController)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		}
		
		public PWESettingsUIController getPWESettingsUIController() throws EMException {
			return (PWESettingsUIController)ControllerRepository.getController(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
		}
	}
	
	public PWEControlsEventsListener()
	{
		builder= new PWEControlsEventsListenerBuilder();
		// A failed lookup is only logged; wizardControllerRef stays null and is retried on the
		// next qualifying event.
		try {
			wizardControllerRef=builder.getWizardControllerInstance();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * This function updates the SCF data model and lets PWESettingsUIController refresh its model and UI.
	 * This function is common for all listener events that report a change.
	 */
	private void updateSCFDataModelAndNotifyPWESettingsUIController() {
		EMLogger.logMethodEntry();
		try {
			// Looked up on each call, so events always reach whichever settings controller is
			// registered at that moment.
			PWESettingsUIController pweSettingsUIController =builder.getPWESettingsUIController();
			if (wizardControllerRef == null) {
				wizardControllerRef=builder.getWizardControllerInstance();
			}
			// The SCF data model is updated before the settings controller refreshes, so the
			// refresh reads the new values.
			wizardControllerRef.updateSCFDataModel();
			pweSettingsUIController.updateModelAndUI();
		} catch (EMException e) {
			// Any lookup or update failure is logged and the refresh is dropped, skipping the exit
			// log; no exception reaches Swing.
			EMLogger.logError(e.getStackTrace().toString(), e);
			return;
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Only keyReleased refreshes, so each keystroke causes one refresh.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void keyReleased(KeyEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// This fires on every pointer movement over the control, so each move causes a full
		// refresh.
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Entering a control causes no refresh, but leaving it does, in mouseExited.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseExited(MouseEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Press and release cause no refresh; the click itself does, in mouseClicked.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		EMLogger.logMethodEntry();
		updateSCFDataModelAndNotifyPWESettingsUIController();
		EMLogger.logMethodExit();
	}
}
