package com.nokia.ebts.eem.confdata.control;

import com.nokia.ebts.eem.confdata.model.ConfDataResponseProcessorInterface;

/**
 * This class defines the Interface of the ConfDataController<br>
 * It exposes only those methods to other controllers which are required.
 */
public interface ConfDataControllerInterface {
	/**
	 * This method returns reference of ConfDataModel so that responses can be passed to ConfDataModel for processing.
	 * 
	 */
	public ConfDataResponseProcessorInterface getConfDataModelforResponse();

}
