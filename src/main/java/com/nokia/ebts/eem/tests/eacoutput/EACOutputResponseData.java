/*
 * Holds the EAC Output test response as one state byte per output line. Each line starts at 2 and
 * is later replaced by the received response bytes or by the setter, both of which reset the line
 * count to the new length. Text output comes from the superclass. The XML output writes a
 * TestReport node, holding the status as Result, under the given parent.
 */
package com.nokia.ebts.eem.tests.eacoutput;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

/**
 * This class represents the Response data that is used for the EAC Output Test
 * 
 */
public class EACOutputResponseData extends TestsResponseData {
	/**
	 * One byte per output line; each constructor and each setter keeps its length equal to
	 * eacOutputLines.
	 */
	private byte[] myOutputLineState;
	private int eacOutputLines = 6;

	/**
	 * Defaults to six lines, each with state 2, which matches the initial value of eacOutputLines.
	 */
	public EACOutputResponseData() {
		myOutputLineState = new byte[6];
		for (int i = 0; i < 6; i++) {
			myOutputLineState[i] = 2;
		}

	}

	public EACOutputResponseData(int eacOutputLine) {
		eacOutputLines = eacOutputLine;
		myOutputLineState = new byte[eacOutputLines];
		for (int i = 0; i < eacOutputLines; i++) {
			myOutputLineState[i] = 2;
		}
	}

	public byte[] getOutputLineState() {
		return myOutputLineState;
	}

	public void setOutputLineState(byte[] myOutputLineState) {
		// Copies into a new array sized to the argument, so later changes to the caller's array do
		// not reach this object.
		eacOutputLines = myOutputLineState.length;
		this.myOutputLineState = new byte[eacOutputLines];
		for (int i = 0; i < eacOutputLines; i++) {
			this.myOutputLineState[i] = myOutputLineState[i];
		}
	}

	@Override
	public String responseDataToString() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
		StringBuffer responseDataString = new StringBuffer(
				super.responseDataToString());
		EMLogger.logMethodExit();
		return responseDataString.toString();
	}

	/**
	 * This method takes the received response bytes as the output line states,
	 * one byte per line
	 */
	@Override
	public void byteArrayToReportData(byte[] responseData) throws EMException {
		// The line count follows the response length: 4 received bytes give 4 line states, and an
		// empty response gives none.
		eacOutputLines = responseData.length;
		myOutputLineState = new byte[eacOutputLines];
		for (int i = 0; i < responseData.length; i++) {
			myOutputLineState[i] = responseData[i];
		}

	}

	@Override
	public void formatAsXML(XMLFramework writer, String parentTag)
			throws EMException {
		EMLogger.logMethodEntry();
		if (null == writer || null == parentTag) {
			EMLogger.logInfo("received null parameter");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		String readValue = null;
		// TestReport must be added before Result, because Result names TestReport as its parent
		// node.
		writer.makeXMLDataObjectAndAddToList("TestReport", null, parentTag,
				null, null, false, true);
		EMLogger.logInfo("TestReport is added as a child node of EACOutput");
		readValue = getStatus().toString();
		writer.makeXMLDataObjectAndAddToList("Result", readValue, "TestReport",
				null, null, false, false);

		EMLogger.logMethodExit();
	}

	@Override
	public String responseDataToText() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the parameters to save in the Report Text area");
		StringBuffer responseDataString = new StringBuffer(
				super.responseDataToText());
		EMLogger.logMethodExit();
		return responseDataString.toString();
	}
}
