/*
 * Builds Q1 command lists for ToP performance counters: five fetch commands or a single reset
 * command, all addressed to interface IF_5. Callers set the operation with setCommandData and may
 * change the stats type, which defaults to ToP_PERF_MONITOR, then call createFetchCommands or
 * createSendCommands. Each command string is passed through the inherited addHeaderNTrailer,
 * turned into bytes and handed to getQ1Command with a fixed negative command id. A successful
 * fetch clears the operation, so every fetch needs a new setCommandData call, while a reset leaves
 * it set.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

/**
 * This class is responsible for creating command for ToP counter fetch and
 * reset command send.
 * 
 * 
 */

public class PerformanceMonitoringToPCmdCreator extends Q1CmdCreator  {

    /**
     * Stores the functionality id and FE number through the inherited setters; the operation still
     * has to be set before any command is built.
     */
    public PerformanceMonitoringToPCmdCreator(FunctionalityIDType idType,
            FENumberTSC fenumber) {
        setPackageId(idType);
        setFENumber(fenumber);
    }

    /**
     * This method sets the operation (counter fetch or reset) for which
     * commands are created.
     * 
     * @throws EMException
     *             if passed PMOperationType parameter is NULL
     */

    public void setCommandData(PMOperationType operation) throws EMException {

        final String logErrorString = "NULL ARGUMENT PASSED TO METHOD setCommandData";
        // Null is rejected here, so a null operation later comes only from clear() or from never
        // calling this method.
        if (operation == null) {
            EMLogger.logError(logErrorString);
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,logErrorString);
        }
        myOperationType = operation;
    }
    @Override
    public void clear() {
        // Only the operation is reset; the stats type and the interface keep their values.
        myOperationType = null;
    }
    @Override
    public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
        final String logErrorString = "NULL ARGMENT PASSED TO METHOD createFetchCommands";
        EMLogger.logMethodEntry();

        boolean valueToReturn = false;
        if (cmdList == null) {
            EMLogger.logError(logErrorString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    logErrorString);
        }

        // Only COUNTER_FETCH builds fetch commands; a null or reset operation falls through to the
        // exception below.
        if (PMOperationType.COUNTER_FETCH.equals(myOperationType)) {
            valueToReturn = createToPCounterFetchCmd(cmdList);
            // Clearing after success makes a second call without setCommandData throw. If
            // createToPCounterFetchCmd throws, this line is not reached and the operation stays
            // set.
            clear();
            EMLogger.logMethodExit();
            return valueToReturn;
        }
        String logErrString = "myOperationType not Set or For Resetting";
        EMLogger.logError(logErrString);
        EMLogger.logMethodExit();
        throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                logErrString);
    }
    @Override
    public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException {
        final String logErrString = "NULL ARGMENT PASSED TO METHOD createSendCommands";
        EMLogger.logMethodEntry();
        if (cmdList == null) {
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    logErrString);
        }
        // Reset commands need COUNTER_RESET; unlike the fetch path the operation is not cleared,
        // so each repeated call adds another reset command.
        if (!PMOperationType.COUNTER_RESET.equals(myOperationType)) {
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    logErrString);
        }

        // Any other stats type, including null set through the setter, throws
        // INCORRECT_FIELD_VALUE and adds nothing.
        if (PerformanceMonitoringType.ToP_PERF_MONITOR
                .equals(myToPPerformanceStatsType)) {
            String cmdCounterReset = Q1CMD_RESET_ToP;
            cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
            // String.getBytes uses the platform default charset; the command is built with id
            // -128.
            Q1Command losscommand = getQ1Command(myInterfaceId, cmdCounterReset
                    .getBytes(), (short) -128);
            cmdList.add(losscommand);

            return true;
        } else {
            String logErrorString = "Command Type not set";
            EMLogger.logError(logErrorString);
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
                    logErrorString);
        }
    }

    private boolean createToPCounterFetchCmd(ArrayList<Q1Command> cmdList)
            throws EMException {
        EMLogger.logMethodEntry();

        // The five commands get ids -101 to -105; if the type check fails nothing is built or
        // added.
        if (PerformanceMonitoringType.ToP_PERF_MONITOR.equals(myToPPerformanceStatsType)) {
             
           
             String cmdLockState = Q1_FETCH_LOCK_STATE;
            	  cmdLockState = addHeaderNTrailer(cmdLockState);
            	  Q1Command fchCurrLockState = getQ1Command(myInterfaceId, cmdLockState
                        .getBytes(), (short) -101);
            	  
            	  
            	  String cmdLockValue = Q1_FETCH_LOCK_VALUE;
            	  cmdLockValue = addHeaderNTrailer(cmdLockValue);
            	  Q1Command fchCurrLockValue = getQ1Command(myInterfaceId, cmdLockValue
            			  .getBytes(), (short) -102);
            	  
            	  String cmdUnicastNeg = Q1_FETCH_UNICAST_NEG;
            	  cmdUnicastNeg = addHeaderNTrailer(cmdUnicastNeg);
            	  Q1Command fchUnicastNeg = getQ1Command(myInterfaceId, cmdUnicastNeg
            			  .getBytes(), (short) -103);
            	  
            	  String cmdSyncMsgRate = Q1_FETCH_SYNC_MSG_RATE;
            	  cmdSyncMsgRate = addHeaderNTrailer(cmdSyncMsgRate);
            	  Q1Command fchSyncMsgRate = getQ1Command(myInterfaceId, cmdSyncMsgRate
            			  .getBytes(), (short) -104);
            	  
            	  String cmdNoOfTrans = Q1_FETCH_NO_OF_TRANS;
            	  cmdNoOfTrans = addHeaderNTrailer(cmdNoOfTrans);
            	  Q1Command fchNoOfTransitions = getQ1Command(myInterfaceId, cmdNoOfTrans
            			  .getBytes(), (short) -105);
            	  
            	  // All five are added only after every one was created, so an exception from
            	  // getQ1Command leaves cmdList unchanged.
            	  cmdList.add(fchCurrLockState);
            	  cmdList.add(fchCurrLockValue);
            	  cmdList.add(fchUnicastNeg);
            	  cmdList.add(fchSyncMsgRate);
            	  cmdList.add(fchNoOfTransitions);
            	  EMLogger.logMethodExit();
           
            return true;
        }
        String logErrInfo = "myOperationType not Set or For Resetting";
        EMLogger.logError(logErrInfo);
        EMLogger.logMethodExit();
        throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                logErrInfo);
    }

    /**
     * This method returns the performance stats type which is set. Defaults
     * to ToP_PERF_MONITOR.
     * 
     * @return PerformanceMonitoringType associated Type
     */
    public PerformanceMonitoringType getMyToPPerformanceStatsType() {
        return myToPPerformanceStatsType;
    }

    /**
     * This method Sets the Performance stats Type.Based on this only command
     * creator is going to create ToP command create or reset commands
     * 
     * @param myToPPerformanceStatsType
     *            PerformanceMonitoringType associated Type
     */
    public void setMyToPPerformanceStatsType(
                PerformanceMonitoringType myToPPerformanceStatsType) {
        this.myToPPerformanceStatsType = myToPPerformanceStatsType;
    }

    /**
     * Defaults to the only type that both builders accept.
     */
    private PerformanceMonitoringType myToPPerformanceStatsType = PerformanceMonitoringType.ToP_PERF_MONITOR;
    
    private PMOperationType myOperationType;
    
    /**
     * Fixed interface for every command built here, since no setter changes it.
     */
    private InterfaceIDType myInterfaceId = InterfaceIDType.IF_5;
    
    /**
     * Command bodies passed unchanged to addHeaderNTrailer; their ids are chosen in
     * createToPCounterFetchCmd and createSendCommands.
     */
    private static final String Q1_FETCH_SYNC_MSG_RATE = "6,3,3,4,0";
	
	private static final String Q1_FETCH_LOCK_STATE = "6,3,3,8";
	
	private static final String Q1_FETCH_LOCK_VALUE = "6,3,3,9";
	
	private static final String Q1_FETCH_UNICAST_NEG = "6,3,3,10";
	
	private static final String Q1_FETCH_NO_OF_TRANS = "8,1,1,5,380";

    private static final String Q1CMD_RESET_ToP = "8,1,2";

}
