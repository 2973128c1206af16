package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelChangeInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelRegisterInterface;

/**
 * interface for sharing object to receive notifications on EACInputUIModel.
 */

public interface EACInputUIModelInfoInterface {

	/**
	 * Returns object for registration for change notifications of EACInput UI
	 * information
	 * 
	 * @return object for registration for change notifications of EACInput UI information
	 */
	EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface();

	/**
	 * Returns object for querying the needed EACInput UI Model details
	 * 
	 * @return Object for querying the needed EACInput UI Model details
	 */
	EACInputUIModelQueryInterface getEACInputUIModelQueryInterface();
	
	/**
	 * Returns object for changing the data in EACInput UI Model 
	 * 
	 * @return Object for Changing the data in EACInput UI Model
	 */
	EACInputUIModelChangeInterface getEACInputUIModelChangeInterface();
	
}
