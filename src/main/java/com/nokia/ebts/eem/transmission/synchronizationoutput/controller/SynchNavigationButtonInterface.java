package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

/**
 * The controller uses this to switch the synchronization navigation button between its default and
 * edited icons.
 */
public interface SynchNavigationButtonInterface {
	/**
	 * This method is used to set the EM specific custom component button.
	 * 
	 * @param isEdit flag to determine whether to show the default icon and red icon
	 */
	public void setSyncEditIcon(boolean isEdit);
}
