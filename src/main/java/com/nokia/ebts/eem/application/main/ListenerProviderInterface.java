package com.nokia.ebts.eem.application.main;

import java.awt.event.ActionListener;

/**
 * Supplies the connect button and connect menu item listeners separately.
 */
public interface ListenerProviderInterface {
	/**
	 * get the action listener for the connect button.
	 */
	public ActionListener getConnectButtonListener();
	
	/**
	 * get the action listener for the connect menu item.
	 */
	public ActionListener getConnectMenuItemListener();
}
