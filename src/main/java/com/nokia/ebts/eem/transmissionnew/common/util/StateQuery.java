package com.nokia.ebts.eem.transmissionnew.common.util;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

/**
 * Read side of a view's state. It is also observable, so observers can register for changes to it.
 */
public interface StateQuery<T> extends Observable {
	
	/**
	 * Returns the data of transmission view
	 */
	T get();	
	
	/**
	 * Validation results for the current data, read alongside isDataValid.
	 */
	ValidationResults getValidationResult();

	/**
	 * Puts the modified values from the view into the given scf model
	 */
	public void getUpdatedSCF(SCFDataModel originalSCF);
	
	/**
	 * Returns true in case the data has been updated from the GUI, false other wise
	 */
	public boolean isDataUpdated();
	
	/**
	 * Returns true if data is valid else returns false
	 */
	public boolean isDataValid();
	
	/**
	 * Supplies the Q1 command creator and the handler for its responses for this state.
	 */
	public Q1CmdCreator getCommandCreator();
	
	public Q1ResponseHandler getResponseHandler();
}
