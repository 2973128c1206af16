package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;

/**
 * This class implements a model to store  TestsCommandData.
 * 
 *
 */
public class SentTestsCommandInfo 
{
	/**
	 * The fields start as null, "TRX 0" and 3 until the setters change them.
	 */
	private EMTimerLabel timerLabelForTRX = null;							//Stores the timer label for the channel in TEST command sent.
	private TestsCommandData commandDataSent = null;						//Stores the Test command sent.
	private String myTRXName = "TRX 0";										//Stores the TRX name to know for which TRX the command has been sent.
	/**
	 * The default 3 stays until setCommandMode is called.
	 */
	private int commandMode = 3;
	/**
	 * Holds the same "TRX 0" text that myTRXName starts with.
	 */
	private final String MY_TRX_COMMAND_SENT_DEFAULT_VAL = "TRX 0";			//Stores the default value for the TRX name

	/**
	 * This method is used to get the Timer Label.
	 * @return:		the timer label rertrieved.
	 */
	public EMTimerLabel getTimerLabel()
	{
		return timerLabelForTRX;
	}
	
	/**
	 * This method is used to get the command sent (Tests Command Data).
	 * @return		the Tests Command Data.
	 */
	public TestsCommandData getSentTestsCommandData()
	{
		return commandDataSent;
	}
	
	/**
	 * This method is used to get the TRX name.
	 * @return:		the name of the TRX for which command has been sent.
	 */
	public String getTRXNameForCommandSent()
	{
		return myTRXName;
	}
	
	/**
	 * This method is used to get the command mode.
	 * @return:		command mode sent for command sent.
	 */
	public int getCommandMode()
	{
		return commandMode;
	}
	
	/**
	 * This method is used to set the Timer Label.
	 * @param:		timer label to be set.
	 */
	public void setTimerLabel(EMTimerLabel paramTimerLabel)
	{
		// Stored as given, null included.
		timerLabelForTRX = paramTimerLabel;
	}
	
	/**
	 * This method is used to set the Tests Command Data.
	 * @param:		the Tests Command Data to set.
	 */
	public void setSentTestsCommandData(TestsCommandData paramCommandData)
	{
		commandDataSent = paramCommandData;
	}
	
	/**
	 * This method is used to set the TRX name for the command sent.
	 * @param:		the TRX name to set.
	 */
	public void setTRXNameForCommandSent(String paramTRXName)
	{
		// A null name is stored as is and replaces the default "TRX 0".
		myTRXName = paramTRXName;
	}
	
	/**
	 * This method is used to set the command mode for the command sent.
	 * @param		command mode to be set for the command sent.
	 */
	public void setCommandMode(int paramCommandMode)
	{
		commandMode = paramCommandMode;
	}
}
