/*
 * A user interface and message handler that shows nothing. Its lifecycle, visibility, listener,
 * message and configuration methods do nothing. The getters for the frame, menu bar and toolbar
 * return null.
 */
package com.nokia.em.poseidon.services.ui;

import com.nokia.em.poseidon.services.ui.menu.MenuBarService;
import com.nokia.em.poseidon.services.ui.notification.MessageHandler;
import com.nokia.em.poseidon.services.ui.notification.PAbstractAppMessage;
import com.nokia.em.poseidon.services.ui.toolbar.ToolBarService;

import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.JFrame;

public class HeadlessUserInterface implements UserInterface, MessageHandler {
	protected void restoreFrameSettings() {
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	public void setVisible(boolean visibility) {
	}

	/**
	 * Callers must check for null before they use the frame, menu or toolbar.
	 */
	public JFrame getFrame() {
		return null;
	}

	public MenuBarService getMenu() {
		return null;
	}

	public ToolBarService getToolBar() {
		return null;
	}

	public void processMessage(PAbstractAppMessage message) {
	}

	/**
	 * Nothing is loaded, so removeUIConfiguration has nothing to remove.
	 */
	public String loadUIConfiguration(URL configurationFile) {
		return "";
	}

	public void removeUIConfiguration(String configurationID) {
	}

	public void setRememberFrameProperties(boolean remember) {
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
	}
}
