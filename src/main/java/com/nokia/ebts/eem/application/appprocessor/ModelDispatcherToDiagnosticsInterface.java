package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

import java.util.ArrayList;

/**
 * Gives diagnostics read access to the transceivers and the BTS object held in the object model.
 */
public interface ModelDispatcherToDiagnosticsInterface {
	/**
	 * returns the collection of trx's from object model.
	 * @return ArrayList
	 */
	public abstract ArrayList getTRXModuleList();
	/**
	 * returns the bts object 
	 */
	public abstract BTSObject getSystemModule();
}
