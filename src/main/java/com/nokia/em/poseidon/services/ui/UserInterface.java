package com.nokia.em.poseidon.services.ui;

import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.ui.menu.MenuBarService;
import com.nokia.em.poseidon.services.ui.toolbar.ToolBarService;

import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.JFrame;

public interface UserInterface extends Service {
	/**
	 * Property which controls if the ui localization is done by default
	 */
	String PROPERTY_AUTO_LOCALIZATION = "autolocalization";

	String UI_VISIBILITY_CHANGED = "ui_visibility_changed";

	String UI_CONFIGURATION_LOADED = "ui_conf_loaded";

	String UI_CONFIGURATION_REMOVED = "ui_conf_removed";

	void setVisible(boolean visibility);

	/**
	 * HeadlessUserInterface returns null here and from getMenu and getToolBar.
	 */
	JFrame getFrame();

	MenuBarService getMenu();

	ToolBarService getToolBar();

	/**
	 * Returns the id to pass to removeUIConfiguration. The headless implementation returns an
	 * empty string.
	 */
	String loadUIConfiguration(URL configurationFile);

	void removeUIConfiguration(String configurationID);

	/**
	 * Set true if frames properties should be restored every time the ui is made visible
	 * 
	 * @param rememberFrameProperties
	 */
	void setRememberFrameProperties(boolean rememberFrameProperties);

	/**
	 * Add property change listeners.
	 * 
	 * @param listener PropertyChangeListener to add.
	 */
	void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Remove property change listeners
	 * 
	 * @param listener PropertyChangeListener to remove
	 */
	void removePropertyChangeListener(PropertyChangeListener listener);
}
