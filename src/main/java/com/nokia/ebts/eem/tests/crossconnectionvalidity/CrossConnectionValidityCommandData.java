package com.nokia.ebts.eem.tests.crossconnectionvalidity;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;

/*
 * CrossConnectionValidityCommandData class inherits from TestsCommandData and
 * implements methods to return the necessary command data for the test
 */  
public class CrossConnectionValidityCommandData extends TestsCommandData{ 
 
	
	/*
	 * Default constructor
	 */
	public CrossConnectionValidityCommandData() {
		
	}
	
	
	/*
	 * Constructor which initializes the values of CrossConnectionValidityCommandData parameters from the input object of CrossConnectionValidityCommandData class. 
	 * Description:					
	 *  This method assigns the values of the input object of CrossConnectionValidityCommandData class to this object. 
	 *      
	 * @param 		objCrossConnectionValidityTestCommandData	:	Object of CrossConnectionValidityCommandData   	
	 */
	public CrossConnectionValidityCommandData(CrossConnectionValidityCommandData objCrossConnectionValidityTestCommandData) {
		// Only the test type and the timestamp are copied. Any other state inherited from
		// TestsCommandData keeps its default value in the new object.
		setTestType(objCrossConnectionValidityTestCommandData.getTestType());
		setTimeStamp(objCrossConnectionValidityTestCommandData.getTimeStamp());
	}

	/*	
	 * Formats the command parameters to show in the Report Text area.
	 *      
	 * @return   	String value with the test type and command data   	
	 */
	@Override
	public String commandDataToString(){
		// The result is the test type, then the base class's command text, then one platform line
		// separator. No test-specific parameters are added because this test has none.
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the command parameters to show in the Report Text area");
		//String to return once the command parameters are formatted
		StringBuffer xcValidityCommandDataString = new StringBuffer(getTestType().toString() + super.commandDataToString() + System.getProperty("line.separator"));
		EMLogger.logMethodExit();
		return xcValidityCommandDataString.toString();
	}

	/*
	 * format XMLFramework object as XML format. 
	 * Description:					 
	 *   This method adds the Cross Connection validity command data to XMLFramework object.
	 * 
	 * @param xmlFramework  :   XMLFramework object to be formatted as XML 
	 * 					    :   "CrossConnectionValidityCheck" is the parent node
	 *                      :   "ExecutionDateAndTime" and "CommandParameters" are the child nodes.
	 * @param parentNode    :   parent node of "CrossConnectionValidityCheck"                                        
	 *                            			  	
	 * @exception     exception :   Thrown when xmlFramework is null.    
	 * @return                  :   void    
	 */
	@Override
	public void formatAsXML(XMLFramework xmlFramework, String parentNode) throws EMException{
		EMLogger.logMethodEntry();
		// The null check comes first so the error and the method-exit trace are logged before the
		// exception is thrown.
		if(null == xmlFramework){
			EMLogger.logError("received null XMLFramework instance");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		// The timestamp must be non-null and at least 20 characters long. substring(0, 20) keeps
		// only the first 20 characters and throws StringIndexOutOfBoundsException on a shorter
		// value.
		String readValue = null;
		
		//add the Cross Connection Validity tag in the XML file
		xmlFramework.makeXMLDataObjectAndAddToList("CrossConnectionValidityCheck",null,parentNode,null,null,false,true);
			
		//Set the execution date and time
		readValue = getTimeStamp().substring(0, 20);
		// CrossConnectionValidityCheck is added first because both children name it as their
		// parent. No entries are ever added beneath CommandParameters.
		xmlFramework.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue, "CrossConnectionValidityCheck", null, null, false, false);
		//add CommandParameters as one node
		xmlFramework.makeXMLDataObjectAndAddToList("CommandParameters",null, "CrossConnectionValidityCheck",null,null,false,true);
		EMLogger.logInfo(" Cross connection validity check and its CommandParameters are  added as a child node of XML file");
			
		EMLogger.logMethodExit();
	}

	/*
	 * convertToByteArray :Abstract method implementation creates byte array
	 * Description:					 
	 *   This method returns an empty byte array
	 * 
	 * @return          :   byte array.    
	 */
	@Override
	public byte[] convertToByteArray ()
	{
		// This test sends no payload, so callers get a zero-length array and never null.
		byte[] byteArray = new byte[0];
		return byteArray ;
	}
	
	/**
	 * commandDataToText :Method implementation for setting text for command data
	 * Description: It sets text for command data
	 * 
	 * 						
	 * @return  : String - text for command data
	 */
  @Override
  public String commandDataToText() {
  	 
    // This has the same layout as commandDataToString, but the middle part comes from the base
    // class's commandDataToText.
    EMLogger.logMethodEntry();
    EMLogger.logInfo("Formatting the command parameters to save in the Report Text area");
    //String to return once the command parameters are formatted
    StringBuffer xcValidityCommandDataString = new StringBuffer((getTestType().toString() + super.commandDataToText() + System.getProperty("line.separator")));
    EMLogger.logMethodExit();
    return xcValidityCommandDataString.toString();
  }
}
