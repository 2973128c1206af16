/*
 * Declares one callback, refreshRSSIUI, taking no arguments and returning nothing.
 */
package com.nokia.ebts.eem.application.rssi.interfaces;

public interface RSSIRefreshInterface {
	
	public void refreshRSSIUI();
}
