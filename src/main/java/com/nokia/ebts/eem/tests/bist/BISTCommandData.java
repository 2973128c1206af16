package com.nokia.ebts.eem.tests.bist;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * This class will hold the Command parameter values which are required to prepare
 * the BIST command.
 */
public class BISTCommandData extends TestsCommandData {

	/**
	 * The start of the index, starting position of TRX Module
	 */
	private static final int START_OF_INDEX = 4;
	
	private byte myBISTType;
	private String myTRXModuleName;
	private byte myTRXModuleIndex;

	/**
	 * Contstructor 
	 */
	public BISTCommandData() {
		EMLogger.logMethodEntry();
		myTRXModuleName = "";
		myTRXModuleIndex = 0;
		myBISTType = 0;
		EMLogger.logMethodExit();
	}
	/**
	 * Copy Constructor 
	 * @param data.  The BISTCommandData to be copied. 
	 */
	public BISTCommandData(BISTCommandData data) {
		EMLogger.logMethodEntry();
		setTestType(data.getTestType());
		setTimeStamp(data.getTimeStamp());
		setBISTType(data.getBISTType());
		setTRXModuleName(data.getTRXModuleName());
		// This must come after setTRXModuleName, because the index is parsed from the name just
		// copied rather than taken from the source object.
		setTRXModuleIndex();
		setOperationalState(data.getOperationalState());
		EMLogger.logMethodExit();
	}
	public String commandDataToString() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo(" Formatting the parameters to show in the Report Text Area");
		StringBuffer bistDataString = new StringBuffer(
				this.getTestType().toString() 
				+ super.commandDataToString()
				+ TestsConstants.TRX_MODULE_LABEL
				+ "                         " 
				+ getTRXModuleName() 
				+ System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return bistDataString.toString();
	}

	/**
	 * Getter method for BIST Type
	 * @return.  BISTType
	 */
	public byte getBISTType() {
		return myBISTType;
	}
	/**
	 * Getter method for TRX Module index
	 * @return.  TRX Module index
	 */
	public byte getTRXModuleIndex() {
		return myTRXModuleIndex;
	}
	/**
	 * Getter method for TRX Module Name
	 * @return.  TRX Module Name
	 */
	public String getTRXModuleName() {
		return myTRXModuleName;
	}
	
	/**
	 * Setter method for BIST Type
	 * @param bisttype. BIST Type - being set to this value
	 */
	public void setBISTType(byte bisttype) {
		myBISTType = bisttype;
	}
	
	/**
	 * Setter method for TRX Module Index, parsed from the TRX Module Name
	 */
	public void setTRXModuleIndex() {
		// The name needs at least START_OF_INDEX (4) characters, and everything after the first
		// four must be a decimal number in -128..127. For example, a six-character name ending in
		// "12" gives index 12. A shorter name, including the default empty one, throws
		// StringIndexOutOfBoundsException. A non-numeric or out-of-range suffix throws
		// NumberFormatException.
		String trxIndexString = myTRXModuleName.substring(START_OF_INDEX, myTRXModuleName.length()) ;
		myTRXModuleIndex = Byte.parseByte(trxIndexString);
	}
	
	/**
	 * Setter method for TRX Module Name
	 * @param moduleName. TRX Module Name being set to this value.
	 */
	public void setTRXModuleName(String moduleName) {
		// A null name is stored as empty, so the report text shows blank instead of "null".
		if(null == moduleName) {
			myTRXModuleName = "";
		}
		else {
			myTRXModuleName = moduleName;
		}
	}

	/**
	 * This function format the XML tags for BIST
	 */
	public void formatAsXML(XMLFramework writer, String btsTypeTest) throws EMException {
		EMLogger.logMethodEntry();
		if (null == writer) {
			EMLogger.logInfo("received null XML Framework instance");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		// The BIST element is added before its children, which name "BIST" as their parent.
		// CommandParameters likewise comes before TRXModule.
		writer.makeXMLDataObjectAndAddToList("BIST", null, btsTypeTest, null, null,
				false, true);
		// Formatting date and time
		String readValue = getTimeStamp().substring(0, 20);
		writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue,
										"BIST", null, null, false, false);
		EMLogger.logInfo("ExecutionDataAndTime is added as a child node of BIST");
		
		// Add CommandParameters Tag
		writer.makeXMLDataObjectAndAddToList("CommandParameters", null,
				"BIST", null, null, false, true);
		EMLogger.logInfo("BIST and its CommandParameters are added as a child node of BIST");

		readValue = myTRXModuleName;
		writer.makeXMLDataObjectAndAddToList("TRXModule", readValue,
								"CommandParameters", null, null, false, false);

		EMLogger.logMethodExit();
	 }
	
    /**
     * Overriding function to map the BIST raw byte array
     * @return.  Raw byte array of the BIST command data.
     */
	
    public byte[] convertToByteArray() {
    	// The command payload is one byte holding only the BIST type. The module name and index
    	// are not encoded.
    	byte[] retVal = new byte[1];
    	retVal[0] = myBISTType;
    	return retVal;
    }
    
    /**
     * This method used to view the logs in txt file
     * @return bistDataString - Formatting the parameters
     */
	public String commandDataToText() {
		EMLogger.logMethodEntry();
		StringBuffer bistDataString = new StringBuffer(
				this.getTestType().toString() 
				+ super.commandDataToText()
				+ TestsConstants.TRX_MODULE_LABEL
				+ "\t\t\t" 
				+ getTRXModuleName() 
				+ System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return bistDataString.toString();
	}
	
}
