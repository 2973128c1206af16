package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import org.apache.commons.lang.StringUtils;

/**
 * Base for test command parameters. Subclasses supply the XML and byte-array forms.
 */
public abstract class TestsCommandData {
	protected Byte myNodeID = null;
	protected Byte myBeamId = null;
	/**
	 * Report output shows only the first 20 characters of the timestamp; an unset one shows as
	 * empty.
	 */
	protected static final int TIME_STAMP_LIMIT = 20;

	
	/**
	 * This method is used to format Test command data to text and the text will be shown in the Report text area
	 */
	public  String  commandDataToString()
	{
		// Two tabs here and three in commandDataToText, so the two outputs align their columns
		// differently.
		final String TAB = "\t\t";
		EMLogger.logMethodEntry();
		// A timestamp shorter than 20 characters is shown whole, and an unset one as "".
		StringBuffer testDataString = new StringBuffer(System.getProperty("line.separator") +
				"------------------------------------------------------------------------------------------------"
						+ System.getProperty("line.separator")
						+ TestsConstants.TEST_INPUTPARAMETER_LABEL
						+ System.getProperty("line.separator") 
				+"------------------------------------------------------------------------------------------------" 
			   + System.getProperty("line.separator")
			   + TestsConstants.TEST_TIMESTAMP_LABEL 
			   + TAB  
			   + StringUtils.left(StringUtils.defaultString(getTimeStamp()), TIME_STAMP_LIMIT)
			   + System.getProperty("line.separator")  );
		EMLogger.logMethodExit();
		return testDataString.toString();
	}
	/**
	 * This method is used to format Test command data to text and the text will be shown in the Reports
	 */
	public String commandDataToText()
	{
		EMLogger.logMethodEntry();
		StringBuffer testDataTextBuffer = new StringBuffer(System.getProperty("line.separator") +
				"--------------------------------------------------------------------------------------------------"
						+ System.getProperty("line.separator")
						+ TestsConstants.TEST_INPUTPARAMETER_LABEL
						+ System.getProperty("line.separator")
						+ "--------------------------------------------------------------------------------------------------"
						+ System.getProperty("line.separator")
						+ TestsConstants.TEST_TIMESTAMP_LABEL + "\t\t\t"
						+ StringUtils.left(StringUtils.defaultString(getTimeStamp()), TIME_STAMP_LIMIT) + System.getProperty("line.separator"));
		 
		EMLogger.logMethodExit();
		return testDataTextBuffer.toString();
	}
	abstract public void formatAsXML(XMLFramework writer,String parentTag) throws EMException;
	abstract public byte[] convertToByteArray();

	private TestType myTestType = null;           // Defines the type of test module class must be from enum <TestType>
	private String myTimeStamp = null;            // Holds the start time of the test
	/**
	 * -1 means no operational state has been set.
	 */
	private int  myOperationalState = -1;	    	// Holds operational state of a corresponding module			

	
	/**
	 * @return the myTestType
	 */
	public TestType getTestType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTestType;
	}
	/**
	 * @return the myTimeStamp
	 */
	public String getTimeStamp() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTimeStamp;
	}
	/**
	 * @param testType set the testType of particular test instance
	 */
	public void setTestType(TestType testType)
	{
		EMLogger.logMethodEntry();
		// Null falls back to TRX_TEST_NAME, so a set test type is never null.
		if(null == testType)
		{
			EMLogger.logError(" TestsCommandData :: Received null string ");
			myTestType = TestType.TRX_TEST_NAME;
		}
		else
		{
			myTestType = testType;
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param testTimeStamp set the timeStamp of particular test instance
	 */
	public void setTimeStamp(String testTimeStamp)
	{
		EMLogger.logMethodEntry();
		if(null == testTimeStamp)
		{
			EMLogger.logError("received null time stamp");
			// Null is stored as an empty string.
			myTimeStamp = "";
		}
		else
		{
			myTimeStamp = testTimeStamp;
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param OperationalState set the OperationalState of particular test
	 */
	public void setOperationalState(int OperationalState)
	{
		EMLogger.logMethodEntry();
		myOperationalState = OperationalState;
		EMLogger.logMethodExit();
	}
	
	/**
	 * @param nodeID set the nodeID of particular test
	 */
	public void setNodeID(byte nodeID) {
		EMLogger.logMethodEntry();
		this.myNodeID = nodeID;
		EMLogger.logMethodExit();
	}
	
	public void setBeamId(byte nodeID) {
		EMLogger.logMethodEntry();
		this.myBeamId = nodeID;
		EMLogger.logMethodExit();
	}
	
	
	public Byte getBeamId() {
		return myBeamId;
	}
	

	/**
	 * @return the myOperationalState
	 */
	public int getOperationalState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myOperationalState;
	}
	
	/**
	 * @return the myNodeID
	 */
	public Byte getNodeID() {
		EMLogger.logMethodEntry();
		// The finally block logs the exit after the return value is evaluated.
		try
		{
			return myNodeID;
		}
		finally
		{
		EMLogger.logMethodExit();
		}
	}
	
	public String getLeanGSMIDVal() {
		// A node value of "4" and the all-nodes value both display as the all-nodes label.
		return ("4".equals(getNodeIdVal())) ? 
				(TestsConstants.NODE_ID_LABEL_ALL) : 
					(getNodeIdVal());
	}
	
	protected String getNodeIdVal() {
		// An unset node ID is shown as NA.
		String sResult = TestsConstants.NA;
		if (getNodeID() != null) {
			sResult = String.valueOf(getNodeID()); 
			if (getNodeID().byteValue() == TestsConstants.getAllNodesValue()) {
				sResult = TestsConstants.NODE_ID_LABEL_ALL; 
			}
		}
		
		return sResult;
	}
}
