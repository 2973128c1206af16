package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;

import java.util.ArrayList;

/**
 * This class Creates the Actual Commands from the given (@see PerformanceMonitoringQ1CmdCreator.setCommandData())
 * parameters. The class extends Q1CmdCreator and overrides the command creation methods.
 */
public class PerformanceMonitoringQ1CmdCreator extends Q1CmdCreator
{
	/** The Interface Type for the Operation */
	private InterfaceIDType myInterfaceId;
	/** The PM operation Type */
	private PMOperationType myOperationType;
	/** PIU Type for Distinguishing Unsupported PIU from supported */
	private PIUType myPiuType;
	/** Symbol in Q1Command String in place of the first measurement code */
	private final static String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
	/** Symbol in Q1Command String in place of the last measurement code */
	private final static String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
	/** Symbol in Q1Command String in place of the Operation Code */
	private final static String OPERATION_CODE_PLACE_HOLDER = "OPCODE";
	
	/** Command String For Fetching the History */
	private final static String Q1CMD_FETCH_PM_HISTORY = "15,1,SB,FMC,LMC,OPCODE,TS";
	/** Command String For Fetching Infinite Counters beside Loss Of Frame Counter */
	private final static String Q1CMD_FETCH_INFINITE_COUNTERS = "8,1,SB,0";
	/** Q1 Command for Loss of Frame */
	private final static String Q1CMD_FETCH_LOSS_OF_FRAME_CNTR = "8,2,SB,101,0";
	
	/** Line Code Violation Q1 Cmd*/
	private final static String Q1CMD_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR = "8,2,SB,102,0";
	/** Control Slip Q1Cmd */
	private final static String Q1CMD_FETCH_CTRL_SLIP_EVENT_CNTR = "8,2,SB,103,0";
	/** Command String for Resetting All the Counters */
	private final static String Q1CMD_RESET_ALL_CNTR = "8,3,121";


	/**
	 * Only the package id and FE number are fixed here. The interface and operation come from
	 * setCommandData before each create call.
	 */
	public PerformanceMonitoringQ1CmdCreator(FunctionalityIDType fucntionalityType, FENumberTSC feNumber) 
	{
		setPackageId(fucntionalityType);
		setFENumber(feNumber);
	}

	/** 
	 * Stores the data used by the following command creation.
	 * 
	 * @param intrFaceId : Interfaceid being used for the instance.
	 * @param piuVal : PIU type, required for counter fetching.
	 * @param operation : Operation Requested By the state Machine.
	 */		
	public synchronized void setCommandData(InterfaceIDType intrFaceId, PIUType piuVal,  PMOperationType operation) throws EMException
	{
		// A null interface or operation leaves the previously stored data unchanged, since the
		// exception is thrown before any assignment.
		if((intrFaceId == null) || (operation == null))
		{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		
		// The PIU type is needed only for counter fetching. History fetch and counter reset accept
		// a null piuVal.
		if((operation == PMOperationType.COUNTER_FETCH) && ((piuVal == null)))
		{
			EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
		}
		
		myInterfaceId = intrFaceId;
		myOperationType = operation;
		myPiuType = piuVal; 
	}

	/** This method constructs the Q1Commands for fetching.
	 * A list of the objects will be passed to the parameter and the method will add the commands inside the list.
	 * 
	 * @param cmdList ArrayList the created Q1Commands are added to.
	 * 
	 * @return boolean true if the commands are added.
	 */	
	@Override
	public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException
	{
		EMLogger.logMethodEntry();  
		boolean valueToReturn = false;
		
		if(cmdList == null)
		{
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
		}
		
		if(myInterfaceId == null)
		{
			EMLogger.logError("InterfaceTypeID not Set");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set");	
		}
		
		// COUNTER_RESET falls into the else branch and throws here. A reset is built only by
		// createSendCommands.
		if((myOperationType == PMOperationType.HRS24_HISTORY_FETCH)|| (myOperationType == PMOperationType.MIN15_HISTORY_FETCH))
		{
			valueToReturn = createReportFetchCmd(cmdList);
		}
		else if(myOperationType == PMOperationType.COUNTER_FETCH )
		{
			valueToReturn = createCounterFetchCmd(cmdList);
		}
		else
		{
			EMLogger.logError("myOperationType not Set or For Resetting");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "myOperationType not Set or For Resetting");	
		}	
		// Clearing here means setCommandData must be called again before every create call; a
		// second call without it throws INVALID_CONFIG_PARAMETERS. Clearing is skipped when an
		// exception is thrown above, so the stored data then stays set.
		clear();
		EMLogger.logMethodExit();
		return valueToReturn ;
		
	}

	/** This method constructs the Q1Command for resetting all the counters.
	 * A list of the objects will be passed to the parameter and the method will add the command inside the list.
	 * 
	 * @param cmdList ArrayList the created Q1Command is added to.
	 * 
	 * @return boolean true if the command is added.
	 */
	@Override
	public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException
	{
		EMLogger.logMethodEntry();  
		boolean valueToReturn = false;
		
		if(cmdList == null)
		{
			EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createSendCommands");
		}
		
		// This method builds only the reset command. Any fetch operation type is rejected here.
		if((myInterfaceId == null) || (myOperationType != PMOperationType.COUNTER_RESET))
		{
			EMLogger.logError("InterfaceTypeID not Set OR Invalid Operation Type");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set OR Invalid Operation Type");	
		}
		String cmdString = Q1CMD_RESET_ALL_CNTR;
		// getBytes() below encodes with the platform default charset.
		cmdString = addHeaderNTrailer(cmdString);
		
		// Command id 53 marks the reset-all-counters command. Its string has no interface
		// placeholder.
		Q1Command command = getQ1Command(myInterfaceId, cmdString.getBytes(), (short)53);

		cmdList.add(command);
		
		valueToReturn = true;
		clear();
		EMLogger.logMethodExit();
		return valueToReturn ;
		
		
	}
	
	/**
	 * Resets the interface and operation set by setCommandData.
	 */
	@Override
	public void clear()
	{
		 // myPiuType is not reset. It cannot leak into a later fetch, because the operation type
		 // is null until setCommandData runs again, and setCommandData always overwrites the PIU
		 // type.
		 myInterfaceId = null;
		 myOperationType = null;
	}
	
	/** 
	 * This method constructs the two Q1Commands for fetching the PM history.
	 * 
	 * @param cmdList The Q1command list for addition 
	 * 
	 * @return boolean true if the commands are added.
	 */	
	private boolean createReportFetchCmd(ArrayList cmdList)throws EMException
	{
		EMLogger.logMethodEntry();
		
		boolean valueToReturn = false;
		if((cmdList == null) || (myInterfaceId == null) || ((myOperationType != PMOperationType.HRS24_HISTORY_FETCH) && (myOperationType != PMOperationType.MIN15_HISTORY_FETCH)))
		{
			EMLogger.logError("NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
		}
		
		// first command fetches measurement codes 1..3, second one 4..6
		String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY;
		String cmdStringForSES_EB = Q1CMD_FETCH_PM_HISTORY;
		
		// The placeholders are replaced one after another. The substituted values are digits only,
		// so a later replacement cannot match them. For example, with interface number 3 the pair
		// becomes "15,1,3,1,3,<op>,0" and "15,1,3,4,6,<op>,0".
		cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("SB", Integer.toString(myInterfaceId.getInt())); 
        cmdStringForSES_EB = cmdStringForSES_EB.replaceAll("SB", Integer.toString(myInterfaceId.getInt()));
        
        cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, Long.toString(1));// 1 : TT
        cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, Long.toString(4));// 4: SES
        
        cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, Long.toString(3));// 3: ES
        cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, Long.toString(6));// 6 : EB

        // Both commands carry the same operation code, taken from the requested history type.
        cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
        cmdStringForSES_EB = cmdStringForSES_EB.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));

        // The TS field is always sent as 0.
        cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("TS", Long.toString(0));
        cmdStringForSES_EB = cmdStringForSES_EB.replaceAll("TS", Long.toString(0));
        
        
		
		cmdStringForTT_ES = addHeaderNTrailer( cmdStringForTT_ES);
		cmdStringForSES_EB = addHeaderNTrailer( cmdStringForSES_EB);
		
        // Both commands of the pair share one command id: 48 for the 24 hour history and 47 for
        // the 15 minute history.
        short commandId = (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ? (short)48 : (short)47;
        
        Q1Command pmReportFetchCmdFirst = getQ1Command(myInterfaceId, cmdStringForTT_ES.getBytes(), commandId);
        Q1Command pmReportFetchCmdSecond = getQ1Command(myInterfaceId, cmdStringForSES_EB.getBytes(), commandId);


		cmdList.add(pmReportFetchCmdFirst);	
		cmdList.add(pmReportFetchCmdSecond);
		
		valueToReturn = true;
		EMLogger.logMethodExit();
		return valueToReturn;	
	}
	
	/** 
	 * This method constructs the Q1Commands for fetching the counters.
	 * 
	 * @param cmdList The Q1command list for addition 
	 * 
	 * @return boolean true if the commands are added.
	 */	
	private boolean createCounterFetchCmd(ArrayList cmdList)throws EMException
	{
		EMLogger.logMethodEntry();
		
		boolean valueToReturn = false;
		// The PIU type is checked here as well as in setCommandData, because the branch below
		// depends on it.
		if(((cmdList == null) || (myInterfaceId == null) || (myPiuType == null)) || (myOperationType != PMOperationType.COUNTER_FETCH))
		{
			EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
		}
		
		// Infinite counters (id 49) and loss of frame (id 51) are fetched for every PIU type.
		Q1Command fetchInfiniteCntrCmd = createInfiniteCounterFetchCommand();
		cmdList.add(fetchInfiniteCntrCmd);
		
		Q1Command fetchlossOfFrameCntr = createFetchLossOfFrameCntr();
		cmdList.add(fetchlossOfFrameCntr);
		
		// Non-FlexBus PIUs get four commands, added in the order 49, 51, 50, 52. FlexBus PIUs get
		// only 49 and 51.
		if(myPiuType != PIUType.TYPE_FLEXBUS)
		{
			String cmdString = Q1CMD_FETCH_CTRL_SLIP_EVENT_CNTR;
			cmdString = cmdString .replaceAll("SB", Integer.toString(myInterfaceId.getInt()));
			cmdString = addHeaderNTrailer(cmdString);
			
			Q1Command fetchCtrlSlipEvntCntr = getQ1Command(myInterfaceId, cmdString.getBytes(), (short)52);
			
			
			String cmdStringLineCode = Q1CMD_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR ;
			cmdStringLineCode = cmdStringLineCode .replaceAll("SB", Integer.toString(myInterfaceId.getInt()));

			cmdStringLineCode = addHeaderNTrailer(cmdStringLineCode);
			Q1Command fetchLineCodeViolationEvntCntr = getQ1Command(myInterfaceId, cmdStringLineCode.getBytes(), (short)50);
			
			// Line code violation (50) is added before control slip (52), even though control slip
			// is built first; list order follows the add calls.
			cmdList.add(fetchLineCodeViolationEvntCntr);
			cmdList.add(fetchCtrlSlipEvntCntr);	
		}
		else
		{
			EMLogger.logInfo("Fetching Counters for FIFA,  FIFA does not support Line Code Violation and Control Slip ");
		}
		
		
		valueToReturn = true;
		EMLogger.logMethodExit();
		return valueToReturn;
		
	}
	
	
	/**
	 * Builds the loss of frame counter command "8,2,SB,101,0" with id 51. It fails unless the
	 * operation type is COUNTER_FETCH.
	 */
	private Q1Command createFetchLossOfFrameCntr() throws EMException
	{
		EMLogger.logMethodEntry();
		if((myInterfaceId == null) || (myOperationType != PMOperationType.COUNTER_FETCH))
		{
			EMLogger.logError("Wrong PMOperation/InterfaceID Type in createFetchLossOfFrameCntr");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Wrong PMOperation/InterfaceID Type in createFetchLossOfFrameCntr");	
		}
		String cmdString= Q1CMD_FETCH_LOSS_OF_FRAME_CNTR ;
		cmdString = cmdString .replaceAll("SB", Integer.toString(myInterfaceId.getInt()));
		cmdString = addHeaderNTrailer(cmdString);
		
		return getQ1Command(myInterfaceId, cmdString.getBytes(), (short)51);
			
	}
	
	/**
	 * Builds the infinite counters command "8,1,SB,0" with id 49. It fails unless the operation
	 * type is COUNTER_FETCH.
	 */
	private Q1Command createInfiniteCounterFetchCommand() throws EMException
	{
		EMLogger.logMethodEntry();
		if((myInterfaceId == null) || (myOperationType != PMOperationType.COUNTER_FETCH))
		{
			EMLogger.logError("PMOperation/InterfaceID invalid createInfiniteCounterFetchCommand");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "PMOperation/InterfaceID invalid createInfiniteCounterFetchCommand");	
		}
		String cmdString = Q1CMD_FETCH_INFINITE_COUNTERS;
		cmdString = cmdString .replaceAll("SB", Integer.toString(myInterfaceId.getInt()));
		cmdString = addHeaderNTrailer(cmdString);
		
		EMLogger.logMethodExit();
		return getQ1Command(myInterfaceId, cmdString.getBytes(), (short)49);
			
	}

	
}
