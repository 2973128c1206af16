package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

/**
 * This class contains different Modes in which EM can be launched.
 *
 */
public class LaunchingMode {
	
	private LaunchingModeBTSType myLaunchingModeBTSType;
	
	/**
	 * Holds the BTS type the application was launched for. It is fixed at construction and is not
	 * checked for null.
	 */
	public LaunchingMode(LaunchingModeBTSType launchingModeBTSType) {
		
		myLaunchingModeBTSType = launchingModeBTSType;
	}
	
	public LaunchingModeBTSType getLaunchingModeBTSType() {
		return myLaunchingModeBTSType;
	}
}
