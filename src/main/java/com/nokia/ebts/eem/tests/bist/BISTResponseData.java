/*
 * Holds the nine alarm status bytes of a BIST response and renders them three ways: report text,
 * plain log text and XML nodes. byteArrayToReportData marks the test completed, skips three
 * leading bytes and passes the next nine to setAlarmStatus, which writes them into the retained
 * myBISTAlarmStatus array. Every renderer reads that array by position, 0 through 8, in the same
 * label order, turning each byte into text through TestsUtil.getAlarmStatus. Until a response is
 * read, all nine entries hold -1 from the constructor.
 */
package com.nokia.ebts.eem.tests.bist;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * This class will hold the response values (alarm statuses) received for
 * the BIST command.
  */
public class BISTResponseData extends TestsResponseData {

	/**
	 * The Skip Index of the Array
	 */
	private static final int SKIP_INDEX = 3;
	/**
	 * Sets both the array length and how many response bytes are copied; each renderer reads
	 * indices 0 to 8 explicitly, so a smaller value makes them throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int NUM_ALARMS = 9;
	/**
	 * Allocated once per instance and updated in place by setAlarmStatus, never replaced.
	 */
	private byte[] myBISTAlarmStatus = null;

	/**
	 * Construtor of the class BISTResponseData
	 */
	public BISTResponseData() {
		myBISTAlarmStatus = new byte[NUM_ALARMS];
		// Every alarm starts out as -1 until a response is read
		for(int i=0; i<NUM_ALARMS; i++)	{
			myBISTAlarmStatus[i] = -1;
		}
	}

	/**
	 * Expects at least twelve bytes: a 12-byte response has bytes 0 to 2 skipped and bytes 3 to 11
	 * become alarms 0 to 8, while an 11-byte one makes the copy run past the end; a null array
	 * raises NullPointerException, which is not caught here.
	 */
	public void byteArrayToReportData(byte[] responseData) throws EMException {
		
		try {
			int index = 0;
			// Set before the copy, so the status is already COMPLETED when a short response later
			// makes this method throw.
			setStatus(TestStatusType.COMPLETED_STATUS);
	    	EMLogger.logInfo( "TraceState read");
	    	index+=SKIP_INDEX;		
	    	byte[]	myAlarmResultList = new byte[NUM_ALARMS];    	
	    	// Copies into a fresh buffer first, so a failed copy leaves the stored alarms
	    	// untouched.
	    	System.arraycopy(responseData, index, myAlarmResultList, 0, myAlarmResultList.length);
	    	index +=myAlarmResultList.length;
	    	setAlarmStatus(myAlarmResultList);

			EMLogger.logMethodExit();

		} catch (IndexOutOfBoundsException e) {
			EMLogger.logError("Index out of bound occur in response data array", e);
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Index out of range exception");
		}
	}	
	/**
	 * Getter method for BIST Alarm Status
	 * @return. BIST Alarm Status
	 */
	public byte[] getBISTAlarmStatus() {
		// Returns the stored array itself, so a caller writing into it changes what every renderer
		// prints.
		return myBISTAlarmStatus;
    }
	/**
     * Getter method Preparing the response data need to be shown in the reportTextArea
     * @return. Status of the response data
     */	
	public String responseDataToString() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo(" Formatting the parameters to show in the Report Text Area");
		// Java evaluates the concatenation left to right, so each i++ below reads indices 0 to 8
		// in label order; index 7 is RX carrier 1 FHS2, after the TX carrier 2 entries, matching
		// the XML tags.
		int i = 0;
		byte alarm[] = getBISTAlarmStatus();
		// The padding spaces line values up in the report area; unlike responseDataToText, the
		// last line ends without a line separator.
		StringBuffer responseDataString = new StringBuffer(
				"------------------------------------------------------------------------------" + System.getProperty("line.separator")
				+ TestsConstants.TEST_REPORTPARAMETER_LABEL						
				+ System.getProperty("line.separator")
				+ "------------------------------------------------------------------------------" + System.getProperty("line.separator")
				
				+ TestsConstants.TEST_RESULT_LABEL
				+ "                                                                        "+getStatus()
				+ System.getProperty("line.separator")

				+ TestsConstants.RX_CARRIER_1_FHS1_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.RX_CARRIER_1_FFS_LABEL
				+ "            "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.TX_CARRIER_1_FHS1_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.TX_CARRIER_1_FHS2_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.RX_CARRIER_2_FHS1_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.TX_CARRIER_2_FHS1_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")

				+ TestsConstants.TX_CARRIER_2_FHS2_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")
				
				+ TestsConstants.RX_CARRIER_1_FHS2_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++])
				+ System.getProperty("line.separator")
				
				+ TestsConstants.RX_CARRIER_2_FHS2_LABEL
				+ "         "+TestsUtil.getAlarmStatus(alarm[i++]) );
			
		EMLogger.logMethodExit();
		return responseDataString.toString();		
	}
	
	/**
	 * Setter method Setting the Alarm Status
	 * @param alarmStatus. To set AlarmStatusList.
	 */
	public void setAlarmStatus(byte[] alarmStatus) {
		EMLogger.logMethodEntry();
		// A null input is only logged, and the stored alarms keep their earlier values.
		if(null == alarmStatus) {
			EMLogger.logError("received null value for alarmstatus");
		}
		else {
			// Copies alarmStatus.length entries: a 5-byte input updates indices 0 to 4 and leaves
			// 5 to 8 as they were, while input longer than nine throws
			// ArrayIndexOutOfBoundsException partway through.
			for (int i = 0, alarmstatuslength = alarmStatus.length; i < alarmstatuslength; i++) {
				myBISTAlarmStatus[i] = alarmStatus[i];
			}
			EMLogger.logMethodExit();
		}
	}	
	/**
	 * Formating XML file.Adding the child node for the parent node(BIST) And
	 * creating their child nodes
	 */
	public void formatAsXML(XMLFramework writer, String parentTag) throws EMException {
		EMLogger.logMethodEntry();
		// Both arguments are checked, because parentTag names the node that TestReport hangs
		// under.
		if (null == writer || null == parentTag) {
			EMLogger.logInfo(" received null parameter for XML data parameter");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		String readValue = null;
		// TestReport is added before the nine leaves, which name it as their parent.
		writer.makeXMLDataObjectAndAddToList("TestReport", null, parentTag, null, null,
				false, true);
		EMLogger.logInfo("TestReport is added as a child node of BIST");

		// Tag order mirrors the text renderers: position 7 is RX1_FHS2_AL and position 8 is
		// RX2_FHS2_AL.
		int i = 0;
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("RX1_FHS1_AL", readValue, "TestReport",
				null, null, false, false);

		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("RX1_FFS_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("TX1_FHS1_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("TX1_FHS2_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("RX2_FHS1_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("TX2_FHS1_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("TX2_FHS2_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("RX1_FHS2_AL", readValue, "TestReport",
				null, null, false, false);
		
		readValue = TestsUtil.getAlarmStatus(myBISTAlarmStatus[i++]);
		writer.makeXMLDataObjectAndAddToList("RX2_FHS2_AL", readValue, "TestReport",
				null, null, false, false);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method used to view the logs in txt file
	 * @return responseDataString - Preparing the response data need to be
	 *         shown in the reportTextArea
	 */	
	public String responseDataToText() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the parameters to show in the Report Text Area");
		// Same position order as responseDataToString; tabs replace the space padding for the text
		// file, and every line, the last included, ends with a line separator.
		int i = 0;
		byte alarm[] = getBISTAlarmStatus();
		StringBuffer responseDataString = new StringBuffer(
				"------------------------------------------------"
						+ System.getProperty("line.separator") 
						+ TestsConstants.TEST_REPORTPARAMETER_LABEL
						+ System.getProperty("line.separator")
						+ "------------------------------------------------"
						+ System.getProperty("line.separator")

						+ TestsConstants.TEST_RESULT_LABEL
						+ "\t\t\t\t\t\t" + getStatus() 
						+ System.getProperty("line.separator")

						+ TestsConstants.RX_CARRIER_1_FHS1_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.RX_CARRIER_1_FFS_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.TX_CARRIER_1_FHS1_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.TX_CARRIER_1_FHS2_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.RX_CARRIER_2_FHS1_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.TX_CARRIER_2_FHS1_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.TX_CARRIER_2_FHS2_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")

						+ TestsConstants.RX_CARRIER_1_FHS2_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator")
						
						+ TestsConstants.RX_CARRIER_2_FHS2_LABEL
						+ "\t" + TestsUtil.getAlarmStatus(alarm[i++])
						+ System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return responseDataString.toString();
	}
}
