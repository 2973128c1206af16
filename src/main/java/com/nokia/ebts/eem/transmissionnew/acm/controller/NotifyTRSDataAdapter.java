package com.nokia.ebts.eem.transmissionnew.acm.controller;

/** 
 * Interface to update ACM model data to TRS datamodel.
 *
 */
public interface NotifyTRSDataAdapter {
	/**
	 * Implementations copy the current ACM model data into the TRS datamodel when called.
	 */
	public void notifyUpdate();
}
