package com.nokia.ebts.eem.tests.eacoutput;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;

/**
 * This class represents the command data that is used for the EAC Output Test
 * 
 */
public class EACOutputCommandData extends TestsCommandData {

	/**
	 * One state byte per EAC output line; the array length always equals eacOutputLines.
	 */
	private byte[] myEACOutputState = null;
	private int eacOutputLines = 0;

	/**
	 * Creates the command data for the given number of EAC output lines, with
	 * every line state initialized to 2
	 * 
	 * @param eacOutputLine
	 */
	public EACOutputCommandData(int eacOutputLine) {
		EMLogger.logMethodEntry();
		this.eacOutputLines = eacOutputLine;
		myEACOutputState = new byte[eacOutputLines];
		for (int i = 0; i < eacOutputLines; i++) {
			myEACOutputState[i] = 2;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Copy Constructor
	 * 
	 * @param eacinputCommandDataTestObject
	 */
	public EACOutputCommandData(EACOutputCommandData eacinputCommandDataTestObject) {
		EMLogger.logMethodEntry();
		eacOutputLines = eacinputCommandDataTestObject.eacOutputLines;
		// A fresh array is filled, so later changes to either object do not reach the other; the
		// source array must hold at least eacOutputLines bytes.
		myEACOutputState = new byte[eacOutputLines];
		setTestType(eacinputCommandDataTestObject.getTestType());
		setTimeStamp(eacinputCommandDataTestObject.getTimeStamp());
		setOperationalState(eacinputCommandDataTestObject.getOperationalState());
		for (int i = 0; i < eacOutputLines; i++) {
			myEACOutputState[i] = eacinputCommandDataTestObject
					.getEACOutputState()[i];
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method retrieves the data from the EAC Output Test Object in the
	 * required format rule
	 * 
	 */
	@Override
	public String commandDataToString() {
		EMLogger.logMethodEntry();
		StringBuffer eacInputDataString = new StringBuffer(getTestType()
				.toString()
				+ super.commandDataToString()
				+ System.getProperty("line.separator"));

		EMLogger.logMethodExit();
		return eacInputDataString.toString();
	}

	/**
	 * This method adds the EACOutput node and its execution date and time to
	 * the XML writer
	 *
	 */
	@Override
	public void formatAsXML(XMLFramework writer, String btsTypeTest) throws EMException {
		EMLogger.logMethodEntry();
		if (null == writer) {
			EMLogger.logInfo("received null XMLFramework instance forEAC Output");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		// EACOutput must be added first, because the next node names it as its parent.
		writer.makeXMLDataObjectAndAddToList("EACOutput", null, btsTypeTest,
				null, null, false, true);
		EMLogger.logInfo("EAC Output::formatAsXML::EACOutput is added as a child node of FlexiEDGETests");
		// Only the first 20 characters of the time stamp are written; a shorter one throws
		// StringIndexOutOfBoundsException.
		String readValue = getTimeStamp().substring(0, 20);
		writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue,
				"EACOutput", null, null, false, false);
		EMLogger.logInfo("EACOutput and ExecutiondataAndTime is added as a child node of EACOutput");
		EMLogger.logMethodExit();
	}

	/**
	 * This method copies the state of each EAC output line into a byte array,
	 * one byte per line
	 * 
	 */
	@Override
	public byte[] convertToByteArray() {
		EMLogger.logMethodEntry();
		// A new array is returned, so callers cannot alter the stored states through it.
		byte[] byteArray = new byte[eacOutputLines];
		for (int i = 0; i < eacOutputLines; i++) {
			byteArray[i] = myEACOutputState[i];
		}
		EMLogger.logMethodExit();
		return byteArray;
	}

	@Override
	public String commandDataToText() {
		EMLogger.logMethodEntry();
		StringBuffer eacInputDataString = new StringBuffer(getTestType()
				.toString()
				+ super.commandDataToText()
				+ System.getProperty("line.separator"));

		EMLogger.logMethodExit();
		return eacInputDataString.toString();
	}

	/**
	 * Returns the stored array itself, so writes to it change this object's states.
	 */
	public byte[] getEACOutputState() {
		return myEACOutputState;
	}

	public void setEACOutputState(byte[] myEACOutputState) {
		// The line count never changes here: extra bytes are ignored and a shorter array throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < eacOutputLines; i++) {
			this.myEACOutputState[i] = myEACOutputState[i];
		}
	}
}
