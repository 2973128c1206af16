package com.nokia.ebts.eem.application.btsdisplay;

/**
 * This Interface is used to set the elements Visible or Invisible and Enabled or
 * Disabled based on the different cases like Login,Installed,Commisioned etc.,
 */
public interface UIButtonLogic {
	
	/**
	 * This Operation is used to set the Buttons settings
	 * based on one or multiple elements dynamically.
	 */
	public void updateButtonState();
}
