/*
 * Receives EAC line configurations as arrays of response data, with separate callbacks for input
 * lines and output lines.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;

public interface EACStatusNotificationInterface {

	void processEACInputLinesConfiguration(EACInputResponseData[] inputlines);
	void processEACOutputLinesConfiguration(EACOutputResponseData[] outputlines);

}
