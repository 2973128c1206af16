package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Adds the TRX number to the common command parameters; the default is 0.
 */
public abstract class TestsTRXCommandData extends TestsCommandData{
	protected  byte myTRXNumber;
	public TestsTRXCommandData() {
		EMLogger.logMethodEntry();
		myTRXNumber = 0;
		EMLogger.logMethodExit();
	}
	/**
	 * Copies test type, timestamp, TRX number and operational state. Node and beam IDs stay null.
	 * A null timestamp in the source becomes "".
	 */
	public TestsTRXCommandData(TestsTRXCommandData tetsTrxCommandData)
	{
		EMLogger.logMethodEntry();
		setTestType(tetsTrxCommandData.getTestType());
		setTimeStamp(tetsTrxCommandData.getTimeStamp());
		myTRXNumber = tetsTrxCommandData.getTRXNumber();
		//Copy the operational state from the source object
		setOperationalState(tetsTrxCommandData.getOperationalState());
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to format Test command data to text and the text will be shown in the Report text area
	 */
	@Override
	public  String  commandDataToString()
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("formatting the parameters to show them in the Report Text Area");
		StringBuffer myTrxContDataString = null;
		// The test type must be set, or toString throws NullPointerException. It is printed before
		// the common header.
		myTrxContDataString = new StringBuffer (
							getTestType().toString() +
							super.commandDataToString()+
							TestsConstants.TRX_NUMBER_LABEL+
							"                       "+
							TestsUtil.getTRXNumberStringValue(getTRXNumber())
							+ System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return myTrxContDataString.toString();
		
	}
	
	public byte getTRXNumber(){

		return myTRXNumber;
		
	}
	public void setTRXNumber(byte trxNumber)
	{
		EMLogger.logMethodEntry();
		myTRXNumber = (byte) trxNumber;
		EMLogger.logMethodExit();
	}


	/**
	 * This method is used to format Test command data to text and the text will be shown in the Reports
	 */
	@Override
	public String commandDataToText()
	{
		EMLogger.logMethodEntry();
		StringBuffer myTRXContDataString =  new StringBuffer(
									getTestType().toString() +
									super.commandDataToText()+
									TestsConstants.TRX_NUMBER_LABEL+
									"\t\t\t"+
									TestsUtil.getTRXNumberStringValue(getTRXNumber())
									+ System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return myTRXContDataString.toString();
	}
	

}
