package com.nokia.ebts.eem.application.interfaces;

/**
 * Main frame callback reporting whether the current navigation menu is enabled.
 */
public interface MenuItemGetNotificationInterface {
	/**
	 * @category [EXPOSED_METHOD]
	 * <p>
	 * Used to get the main frame current Navigation Menu.isEnable is true or
	 * false.
	 * </p> Return either true or false.
	 */
	
	
	public boolean getCurrentNavigationMenuIsEnableTrue();
}
