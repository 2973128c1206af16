/*
 * Removes the file-preferences controller from the controller repository as soon as its window
 * starts closing, so later lookups no longer find it.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FilePreferencesWindowAdapter extends WindowAdapter {

	public void windowClosing(WindowEvent evt) {
		
		ControllerRepository.deregister(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
		
	}
	
}
