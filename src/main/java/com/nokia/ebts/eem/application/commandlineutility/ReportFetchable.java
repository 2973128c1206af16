/*
 * Contract for CLI report commands: validateArguments and setFileName read the command tokens into
 * shared settings, which processFetch then uses to fetch and save the report.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

public interface ReportFetchable {

	void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException;
	
	void validateArguments(String[] commandArgs) throws EMException;
	
	void setFileName(String[] commandArgs) throws EMException;
}
