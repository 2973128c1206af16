package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;

/**
 * interface for sharing object to receive notifications on EACInputModel.
 */

public interface EACInputModelInfoInterface {

	/**
	 * Returns object for registration for change notifications of EACInput Model
	 * information
	 * 
	 * @return object for registration for change notifications of EACInput Model information
	 */
	EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface();

	/**
	 * Returns object for querying the needed EACInput Model details
	 * 
	 * @return Object for querying the needed EACInput Model details
	 */
	EACInputModelQueryInterface getEACInputModelQueryInterface();
	
	/**
	 * Returns object for EACInput indication from controller to ui
	 * 
	 * @return EACInputTestIndicationInterface Object
	 */
	EACInputTestIndicationInterface getEACInputTestIndInterface();
	
	/**
	 * Returns object for EAC trace response notifications
	 * 
	 * @return EACTraceRespNotificationInterface Object
	 */
	EACTraceRespNotificationInterface getEACTraceRespNotificationInterface();

}
