package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;

/**
 * <p>
 * 
 * Description: This class stores the details of EAC Input Test commands. 
 * </p>
 * 
 */
public class EACInputCommandData extends TestsCommandData{
	/* variables to store the details of command*/
	
	private short myTestTimeYear;
	private byte myTestTimeMonth;
	private byte myTestTimeDay;
	private byte myTestTimeHour;
	private byte myTestTimeMin;
	private byte myTestTimeSec;
	private short myTestTimeMilliSec;
	/**
	 * The command is 9 bytes: 2 for year, 1 each for month, day, hour, minute and second, then 2
	 * for millisecond.
	 */
	private static final int EAC_INPUT_COMMAND_LEN=9;
	private static final byte TEST_DURATION_MINUTES = 59;

	/**
	 * constructor of EACInputCommandData which initializes year, month, day
	 * and millisecond with invalid values, the hour with 1, the minute with
	 * 59 and the second with 0.
	 * 
	 */
	public EACInputCommandData() {
		EMLogger.logMethodEntry();
		// Year, month, day and millisecond start at -1. Hour 1 and minute 59 are used unless a
		// setter changes them.
		myTestTimeYear =-1;
		myTestTimeMonth =-1;
		myTestTimeDay =-1;
		myTestTimeHour =1;
		myTestTimeMin =TEST_DURATION_MINUTES;
		myTestTimeSec =0;
		myTestTimeMilliSec =-1;
		EMLogger.logMethodExit();
	}
	
	/**
	 * constructor of EACInputCommandData with its instance
	 * 
	 */
	public EACInputCommandData(EACInputCommandData data) {
		EMLogger.logMethodEntry();
		
		// Copies operational state, test type, timestamp and all seven time fields.
		setOperationalState(data.getOperationalState());
		setTestType(data.getTestType());
		setTimeStamp(data.getTimeStamp());
		myTestTimeYear = data.myTestTimeYear;
		myTestTimeMonth=data.myTestTimeMonth;
		myTestTimeDay =data.myTestTimeDay;
		myTestTimeHour= data.myTestTimeHour;
		myTestTimeMin=data.myTestTimeMin;
		myTestTimeSec=data.myTestTimeSec;
		myTestTimeMilliSec=data.myTestTimeMilliSec;
		
		EMLogger.logMethodExit();
	}
	
		
	/**
	 * Returns command data in String
	 * 
	 * @return String formated string of EAC input command data.
	 */
	@Override
	public String commandDataToString()
	{
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        // Test type must be set first. The default constructor leaves it unset, and toString() on
        // it is called here.
        StringBuffer eacInputDataString = new StringBuffer(
             getTestType().toString() + super.commandDataToString()+System.getProperty("line.separator"));

        EMLogger.logMethodExit();

        return eacInputDataString.toString();
	}
	
	/**
	 * implementation to format XML.
	 */
	@Override
	public void formatAsXML(XMLFramework writer,String mynodeName)
			throws EMException {

		EMLogger.logMethodEntry();
		if (null == writer) {
			EMLogger.logInfo("received null XMLFramework instance");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		/*Actual implementation of formatAsXML*/
		writer.makeXMLDataObjectAndAddToList("EACInput", null, mynodeName, null,null, false, true);
		EMLogger.logInfo("EACInputTest is added as a child node of FlexiEDGETests");
		
		// The timestamp must have at least 20 characters, or substring throws
		// StringIndexOutOfBoundsException. Longer values are cut to their first 20 characters.
		String readValue =getTimeStamp().substring(0,20);
		
		writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue, "EACInput",null,null, false, false);
		EMLogger.logInfo("ExecutionDataAndTime is added as a child node of EACInputTest");
		
		
		EMLogger.logMethodExit();
	}
	/**
	 * Returns EAC Input command parameters in byte array
	 * 
	 * @return byte[] array of EAC Input command parameters.
	 */
	
	public byte[] convertToByteArray() {
		EMLogger.logMethodEntry();
		// A byte index is enough, because it never passes 9.
		byte[] byteArray=new byte[EAC_INPUT_COMMAND_LEN];
		byte index =0;
		// Only the first two bytes of the helper's result are written for the year. The same
		// applies to the millisecond value below.
		byte[] yearArray=MessageUtil.convertToByteArray(myTestTimeYear);
		byteArray[index++]=yearArray[0];
		byteArray[index++]=yearArray[1];
		byteArray[index++]=myTestTimeMonth;
		byteArray[index++]=myTestTimeDay;
		byteArray[index++]=myTestTimeHour;
		byteArray[index++]=myTestTimeMin;
		byteArray[index++]=myTestTimeSec;
		byte[] msecArray=MessageUtil.convertToByteArray(myTestTimeMilliSec);
		byteArray[index++]=msecArray[0];
		byteArray[index++]=msecArray[1];

		EMLogger.logMethodExit();
		return byteArray;
	}
	/**
	 * Returns command data in text
	 * 
	 * @return String formatted string of EAC input command data.
	 */
	

	public String commandDataToText() {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        // Like commandDataToString, this needs a non-null test type.
        StringBuffer eacInputDataString = new StringBuffer(
             getTestType().toString() + super.commandDataToText()+System.getProperty("line.separator"));

        EMLogger.logMethodExit();
        return eacInputDataString.toString();

	}
	/**
	 * Function getTestTimeDay.
	 * 
	 * This method will return test day time.
	 * 
	 * @return byte test day time.
	 */
	public byte getTestTimeDay() {
		return myTestTimeDay;
	}
	/**
	 * Function getTestTimeHour.
	 * 
	 * This method will return test hour time.
	 * 
	 * @return byte test hour time.
	 */
	public byte getTestTimeHour() {
		return myTestTimeHour;
	}
	/**
	 * Function getTestTimeMilliSec.
	 * 
	 * This method will return test millisecond time.
	 * 
	 * @return short test millisecond time.
	 */
	public short getTestTimeMilliSec() {
		return myTestTimeMilliSec;
	}
	/**
	 * Function getTestTimeMin.
	 * 
	 * This method will return test minute time.
	 * 
	 * @return byte test minute time.
	 */
	public byte getTestTimeMin() {
		return myTestTimeMin;
	}
	/**
	 * Function getTestTimeMonth.
	 * 
	 * This method will return test month time.
	 * 
	 * @return byte test month time.
	 */
	public byte getTestTimeMonth() {
		return myTestTimeMonth;
	}
	/**
	 * Function getTestTimeSec.
	 * 
	 * This method will return test second time.
	 * 
	 * @return byte test second time.
	 */
	public byte getTestTimeSec() {
		return myTestTimeSec;
	}
	/**
	 * Function getTestTimeYear.
	 * 
	 * This method will return test year time.
	 * 
	 * @return short test year time.
	 */
	public short getTestTimeYear() {
		return myTestTimeYear;
	}
	/**
	 * This function sets the test day time.
	 * 
	 * @param testTimeDay
	 *            test day time to be set.
	 */
	public void setTestTimeDay(byte testTimeDay) {
		myTestTimeDay = testTimeDay;
	}
	/**
	 * This function sets the test hour time.
	 * 
	 * @param testTimeHour
	 *            test hour time to be set.
	 */
	public void setTestTimeHour(byte testTimeHour) {
		myTestTimeHour = testTimeHour;
	}
	/**
	 * This function sets the test millisecond time.
	 * 
	 * @param testTimeMilliSec
	 *            test millisecond time to be set.
	 */
	public void setTestTimeMilliSec(short testTimeMilliSec) {
		myTestTimeMilliSec = testTimeMilliSec;
	}
	/**
	 * This function sets the test minute time.
	 * 
	 * @param testTimeMin
	 *            test minute time to be set.
	 */
	public void setTestTimeMin(byte testTimeMin) {
		myTestTimeMin = testTimeMin;
	}
	/**
	 * This function sets the test month time.
	 * 
	 * @param testTimeMonth
	 *            test month time to be set.
	 */
	public void setTestTimeMonth(byte testTimeMonth) {
		myTestTimeMonth = testTimeMonth;
	}
	/**
	 * This function sets the test second time.
	 * 
	 * @param testTimeSec
	 *            test second time to be set.
	 */
	public void setTestTimeSec(byte testTimeSec) {
		myTestTimeSec = testTimeSec;
	}
	/**
	 * This function sets the test year time.
	 * 
	 * @param testTimeYear
	 *            test year time to be set.
	 */
	public void setTestTimeYear(short testTimeYear) {
		myTestTimeYear = testTimeYear;
	}

}
