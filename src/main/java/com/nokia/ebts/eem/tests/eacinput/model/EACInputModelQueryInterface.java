package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * This interface should be implemented by classes EACInputModel to perform
 * query operation on model
 * 
 */

public interface EACInputModelQueryInterface {

	/**
	 * This method returns the EACInputData object of the specified connected
	 * module
	 * 
	 * @param module
	 * @return
	 * @throws EMException
	 */
	public EACInputData getEACInputData(BTSObject module) throws EMException;

	/**
	 * This method returns the list of StateChangeHistoryData objects
	 * @return
	 */
	public ArrayList<StateChangeHistoryData> getStateChangeHistoryData();

	/**
	 * This method returns that list of EACInputData objects
	 * @return
	 */
	public ArrayList<EACInputData> getEACInputDataList();

	/**
	 * Flag to check the states of any line are changed or not.
	 * @return
	 */
	public boolean isLineStatesChanged();

}
