/*
 * Builds Q1 commands that fetch ToP phase performance monitoring history and appends them to a
 * list the caller supplies. A caller sets the interface and operation type through setCommandData
 * and then calls createFetchCommands. That method picks the 15-minute builder, which makes two
 * commands, or the 1-minute builder, which makes three commands indexed either by a stored counter
 * or by the fixed SIR index. Each builder fills a comma-separated template, wraps it with the
 * inherited header and trailer, and turns it into a Q1Command. After a successful fetch the
 * interface and operation fields are cleared, so they must be set again before the next call, and
 * createSendCommands never produces a command.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Creates ToP Phase commands related to Performance Monitoring.
 */
public class PerformanceMonitoringToPPhaseCmdCreator extends Q1CmdCreator
{
    /**
     * Starts as IF_1, so a new creator can build commands without setCommandData supplying an
     * interface. clear() sets it to null, and after that createFetchCommands throws until the
     * two-argument setCommandData sets it again.
     */
    private InterfaceIDType myInterfaceId 																									= InterfaceIDType.IF_1;
    /**
     * Selects which builder createFetchCommands runs. A null value, or any value other than the
     * three fetch types handled there, makes the fetch throw.
     */
    private PMOperationType myOperationType;
    /**
     * Both builders check this before building anything. No method of this class changes it, and
     * clear() leaves it as it is.
     */
    private PerformanceMonitoringType myToPPhasePerformanceMonitoringType			= PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
    /** Builder for this class */
    class PerformanceMonitoringToPPhaseCmdCreatorBuilder
    {

    }

    /* Measurement code Place holders */
    private static final String FIRST_MSMT_CODE_PLACE_HOLDER               = "FMC";
    private static final String LAST_MSMT_CODE_PLACE_HOLDER                = "LMC";
    private static final String OPERATION_CODE_PLACE_HOLDER                = "OPCODE";
    /**
     * Apply this only to the 1-minute template: in the 15-minute template, replacing "MC" would
     * also hit the "MC" inside "FMC" and "LMC".
     */
    private static final String MSMT_CODE_PLACE_HOLDER                			 = "MC";
    private static final String INDEX_PLACE_HOLDER                            		 = "INDEX";

    /* Command Templates */
    private static final String Q1CMD_FETCH_PM_ToPPHASE_15MIN_HISTORY = "15,1,5,FMC,LMC,OPCODE,TS";
    /**
     * Filled with the measurement code and then the index. With code 0x17D (decimal 381) and the
     * SIR index, it becomes "8,4,1,381,65535" before the header and trailer are added.
     */
    private static final String Q1CMD_FETCH_PM_ToPPHASE_1MIN_HISTORY = "8,4,1,MC,INDEX";

    private PerformanceMonitoringToPPhaseCmdCreatorBuilder myBuilder;

    /* 1 min index value used for the SIR fetch */
    private static final int SIR_1MIN_INDEX_VALUE = 65535;
    
    /**
     * Sets the package id and creates a new builder. Unlike the other two constructors, it sets no
     * FE number.
     */
    public PerformanceMonitoringToPPhaseCmdCreator(FunctionalityIDType idType)
    {
        setPackageId(idType);
        myBuilder = new PerformanceMonitoringToPPhaseCmdCreatorBuilder();
    }

    /**
     * Does the same as the one-argument constructor and also sets the FE number.
     */
    public PerformanceMonitoringToPPhaseCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber)
    {
        @SuppressWarnings("unused")
        PerformanceMonitoringUserPlaneCmdCreator objPMUserPlaneCmdCreator = new PerformanceMonitoringUserPlaneCmdCreator(idType);
        setPackageId(idType);
        setFENumber(fenumber);
        myBuilder = new PerformanceMonitoringToPPhaseCmdCreatorBuilder();
    }

    /**
     * Takes the builder from the caller, which lets the tests pass in a mock.
     */
    public PerformanceMonitoringToPPhaseCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber, PerformanceMonitoringToPPhaseCmdCreatorBuilder builder)
    {
    	@SuppressWarnings("unused")
        PerformanceMonitoringUserPlaneCmdCreator objPMUserPlaneCmdCreator = new PerformanceMonitoringUserPlaneCmdCreator(idType);
        setPackageId(idType);
        setFENumber(fenumber);
        this.myBuilder = builder;
    }

    /**
     * Resets the object fields
     */
    @Override
    public void clear()
    {
        // Resets only the interface and operation fields; the monitoring type keeps its value.
        // Because the interface becomes null, a fetch after clear() throws
        // INVALID_CONFIG_PARAMETERS until the two-argument setter sets an interface again.
        myInterfaceId = null;
        myOperationType = null;

    }

    /**
     * Sets the fields of this object to use while creating command.
     * @param pInterfaceId InterfaceIDType
     * @param pOperationType PMOperationType
     * @exception com.nokia.ebts.eem.common.exception.EMException
     *         Corresponding EM Exception is thrown
     */

    public synchronized void setCommandData(InterfaceIDType pInterfaceId, PMOperationType pOperationType) throws EMException
    {
        // Both arguments are checked before either field is written, so a null in either one
        // leaves both earlier values in place.
        if (pInterfaceId == null || pOperationType == null)
        {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }
        myInterfaceId = pInterfaceId;
        myOperationType = pOperationType;
    }

    /**
     * Sets the fields of this object to use while creating command.
     * @param pOperationType PMOperationType
     * @exception com.nokia.ebts.eem.common.exception.EMException
     *         Corresponding EM Exception is thrown
     */
    public void setCommandData(PMOperationType pOperationType) throws EMException
    {
        // Leaves myInterfaceId as it is. After a clear(), this setter alone is not enough for a
        // fetch, because the interface is still null.
        if (pOperationType == null)
        {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }
        myOperationType = pOperationType;

    }

    /**
     * Creates commands for Fetch operation
     * @return <code>true</code> if creation is successful <code>false</code> otherwise
     * @param pCmdList ArrayList of Q1Command
     * @exception com.nokia.ebts.eem.common.exception.EMException Corresponding EM Exception is thrown
     */
    @Override
    public synchronized boolean createFetchCommands(ArrayList pCmdList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        // The list is checked before the interface, so a null list is reported even when the
        // interface is missing too.
        if (pCmdList == null)
        {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
        }
        if (myInterfaceId == null)
        {
            EMLogger.logError("InterfaceTypeID not Set");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set");
        }
        // The operation type picks the builder. MIN15_HISTORY_FETCH adds two commands, and each
        // 1-minute type adds three. A null or any other type falls to the last branch and throws.
        if(myOperationType == PMOperationType.MIN15_HISTORY_FETCH){
        	valueToReturn = createToPPhase15MinHisoryFetchCmd(pCmdList);
        }
        else if( myOperationType == PMOperationType.MIN1_HISTORY_FETCH){
        	// The normal 1-minute fetch uses the counter held in ToPPhase1MinHistoryData as the
        	// index. After the commands are built, it sets the SIR flag to false.
        	valueToReturn = createToPPhase1MinHisoryFetchCmd(pCmdList, ToPPhase1MinHistoryData.getMyCounter());
        	ToPPhase1MinHistoryData.setDataFromSIR(false);
        }
        else if( myOperationType == PMOperationType.MIN1_HISTORY_FETCH_FOR_SIR){
        	// The SIR variant uses the fixed index 65535 instead of the counter and sets the SIR
        	// flag to true.
        	valueToReturn = createToPPhase1MinHisoryFetchCmd(pCmdList, SIR_1MIN_INDEX_VALUE);
        	ToPPhase1MinHistoryData.setDataFromSIR(true);
        }
        else{
            EMLogger.logError("myOperationType not Set or For Resetting");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "myOperationType not Set or For Resetting");
        }
        // Runs only after a builder has returned. If any check or builder throws, clear() is
        // skipped and the fields keep their values.
        this.clear();
        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     * Creates commands for Fetch 15 Min PM History ToP Phase operation
     * @return <code>true</code> if creation is successful <code>false</code> otherwise
     * @param pCmdList ArrayList of Q1Command
     * @exception com.nokia.ebts.eem.common.exception.EMException
     *         Corresponding EM Exception is thrown
     */
    private boolean createToPPhase15MinHisoryFetchCmd(ArrayList pCmdList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        if (myToPPhasePerformanceMonitoringType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)
        {
            // Both 15-minute commands carry command id 47. The three 1-minute commands get
            // separate ids, 0x41 to 0x43.
            short commandId = 47;
            String cmdStringForToPPhase_1 = Q1CMD_FETCH_PM_ToPPHASE_15MIN_HISTORY;

            // Placeholders are replaced in template order. For example, the first command becomes
            // "15,1,5,381,383,<op code>,0", with 0x17D and 0x17F written in decimal, before
            // addHeaderNTrailer wraps it. replaceAll reads each placeholder as a regular
            // expression, which works because none of them contains a special character.
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(0x17D));
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(0x17F));
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            // In both 15-minute commands the TS field is filled with 0.
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll("TS", Long.toString(0));
            cmdStringForToPPhase_1 = addHeaderNTrailer(cmdStringForToPPhase_1);
            Q1Command pmToPPhaseReportFetchCmd_1 = null;
            try
            {
                // The bytes use the platform default charset, found by name, so the encoding
                // exception is not expected. If it were thrown, this command would stay null.
                pmToPPhaseReportFetchCmd_1 = getQ1Command(myInterfaceId, cmdStringForToPPhase_1.getBytes(Charset.defaultCharset().name()), commandId);
            } catch (UnsupportedEncodingException e)
            {
                EMLogger.logError("An exception occurs",e);//Set as the program will not come here but still made as safety
            }

            // The second command goes through the same steps with the measurement code range 0x180
            // to 0x181, which is 384 to 385 in decimal.
            String cmdStringForToPPhase_2 = Q1CMD_FETCH_PM_ToPPHASE_15MIN_HISTORY;
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, String.valueOf(0x180));
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, String.valueOf(0x181));
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll("TS", Long.toString(0));
            cmdStringForToPPhase_2 = addHeaderNTrailer(cmdStringForToPPhase_2);
            Q1Command pmToPPhaseReportFetchCmd_2 = null;
            try
            {
                pmToPPhaseReportFetchCmd_2 = getQ1Command(myInterfaceId, cmdStringForToPPhase_2.getBytes(Charset.defaultCharset().name()), commandId);
            } catch (UnsupportedEncodingException e)
            {
                EMLogger.logError("An exception occurs",e);
            }

            // The commands are added in order, with the 381–383 range first.
            pCmdList.add(pmToPPhaseReportFetchCmd_1);
            pCmdList.add(pmToPPhaseReportFetchCmd_2);
            valueToReturn = true;
        }
        else
        {
            // Reached when the monitoring type is anything other than ToP_PHASE_PERF_MONITOR. In
            // that case nothing is added to the list.
            EMLogger.logError("Command Type not set");
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
        }

        EMLogger.logMethodExit();
        return valueToReturn;
    }
    
    /**
     * pTimeStamp is written into the INDEX field as a decimal string. So the counter value, or
     * 65535, appears as written in each of the three commands.
     */
    private boolean createToPPhase1MinHisoryFetchCmd(ArrayList pCmdList, int pTimeStamp) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        if (myToPPhasePerformanceMonitoringType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)
        {
           
            String cmdStringForToPPhase_1 = Q1CMD_FETCH_PM_ToPPHASE_1MIN_HISTORY;

            // Each of the three commands asks for one measurement code, 0x17D, 0x17E and 0x17F in
            // turn (381, 382, 383), and gets its own command id, 0x41, 0x42 and 0x43. All three
            // share the same index.
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll(MSMT_CODE_PLACE_HOLDER, String.valueOf(0x17D));
            cmdStringForToPPhase_1 = cmdStringForToPPhase_1.replaceAll(INDEX_PLACE_HOLDER, String.valueOf(pTimeStamp));
            cmdStringForToPPhase_1 = addHeaderNTrailer(cmdStringForToPPhase_1);
            Q1Command pmToPPhaseReportFetchCmd_1 = null;
            try
            {
                pmToPPhaseReportFetchCmd_1 = getQ1Command(myInterfaceId, cmdStringForToPPhase_1.getBytes(Charset.defaultCharset().name()), (short) 0x41);
            } catch (UnsupportedEncodingException e)
            {
                EMLogger.logError("An exception occurs",e);//Set as the program will not come here but still made as safety
            }

            String cmdStringForToPPhase_2 = Q1CMD_FETCH_PM_ToPPHASE_1MIN_HISTORY;
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll(MSMT_CODE_PLACE_HOLDER, String.valueOf(0x17E));
            cmdStringForToPPhase_2 = cmdStringForToPPhase_2.replaceAll(INDEX_PLACE_HOLDER, String.valueOf(pTimeStamp));
            cmdStringForToPPhase_2 = addHeaderNTrailer(cmdStringForToPPhase_2);
            Q1Command pmToPPhaseReportFetchCmd_2 = null;
            try
            {
                pmToPPhaseReportFetchCmd_2 = getQ1Command(myInterfaceId, cmdStringForToPPhase_2.getBytes(Charset.defaultCharset().name()), (short) 0x42);
            } catch (UnsupportedEncodingException e)
            {
                EMLogger.logError("An exception occurs",e);
            }
            
            String cmdStringForToPPhase_3 = Q1CMD_FETCH_PM_ToPPHASE_1MIN_HISTORY;
            cmdStringForToPPhase_3 = cmdStringForToPPhase_3.replaceAll(MSMT_CODE_PLACE_HOLDER, String.valueOf(0x17F));
            cmdStringForToPPhase_3 = cmdStringForToPPhase_3.replaceAll(INDEX_PLACE_HOLDER, String.valueOf(pTimeStamp));
            cmdStringForToPPhase_3 = addHeaderNTrailer(cmdStringForToPPhase_3);
            Q1Command pmToPPhaseReportFetchCmd_3 = null;
            try
            {
                pmToPPhaseReportFetchCmd_3 = getQ1Command(myInterfaceId, cmdStringForToPPhase_3.getBytes(Charset.defaultCharset().name()), (short) 0x43);
            } catch (UnsupportedEncodingException e)
            {
                EMLogger.logError("An exception occurs",e);
            }
            
            // The commands are added in the order 381, 382, 383, and only after all three have
            // been built.
            pCmdList.add(pmToPPhaseReportFetchCmd_1);
            pCmdList.add(pmToPPhaseReportFetchCmd_2);
            pCmdList.add(pmToPPhaseReportFetchCmd_3);
            valueToReturn = true;
        }
        else
        {
            // Same type check as in the 15-minute builder. When it fails, no command is added.
            EMLogger.logError("Command Type not set");
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
        }

        EMLogger.logMethodExit();
        return valueToReturn;
    }
    
    /**
     * Creates commands for Send operation
     * @return <code>true</code> if creation is successful <code>false</code> otherwise
     * @param pCmdList ArrayList of Q1Command
     * @exception com.nokia.ebts.eem.common.exception.EMException Corresponding EM Exception is thrown
     */
    @Override
    public synchronized boolean createSendCommands(ArrayList pCmdList) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        // The null check runs first, so a null list raises NULL_PARAM_ERROR_CODE and any other
        // list raises INCORRECT_FIELD_VALUE. No command is ever added.
        if (pCmdList == null)
        {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL ARGUMENT PASSED TO METHOD createSendCommands");
        }
        //Send operation is not supported here.
        //Thus generic exception will be thrown
        EMLogger.logError("Command Type not set");
        throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");

    }

}
