/*
 * Builds Q1 command objects for three Ethernet ring performance counters on one port (codes 374,
 * 375 and 376): fetching their current values, fetching a 15-minute or 24-hour history report, and
 * resetting them. A caller sets the interface and operation with setCommandData and then calls
 * createFetchCommands, which picks a private builder by operation type and then clears both
 * fields. createSendCommands ignores the operation and emits the three reset commands for whatever
 * interface is currently set. Each builder fills in a template string, swapping "SB" for the port
 * byte and other placeholders for codes, wraps it with addHeaderNTrailer, and passes it to
 * getQ1Command to get a Q1Command that is appended to the caller's list. The create methods and
 * the two-argument setCommandData are synchronized, while the other setters and clear are not.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class creates the Q1 commands for the Ethernet ring performance counters: transmitted BPDU, received BPDU and
 * port state transition. It contains routines for fetching the on-going counters, for fetching their latest 15 min or
 * past 24hr history and for resetting them.
 * 
 */
public class PerformanceMonitoringEthernetRingCmdCreator extends Q1CmdCreator {
    /**
     * Starts as IF_1, so the first fetch works without the two-argument setter, but clear sets it
     * to null rather than back to IF_1, so later fetches throw until an interface is set again.
     */
    private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
    /**
     * Null until set; createFetchCommands accepts only COUNTER_FETCH, MIN15_HISTORY_FETCH and
     * HRS24_HISTORY_FETCH here and throws for anything else, null included.
     */
    private PMOperationType myOperationType;
    /**
     * Every builder checks this field; a value other than ETHERNET_RING_PERF_MONITOR makes the
     * fetch builders add nothing and createSendCommands throw.
     */
    private PerformanceMonitoringType myEthernetPerformanceStatsType =
            PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR; // FIFA Specific Type

    /**
     * Replaced with the first counter code of the history range, 374.
     */
    private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
    /**
     * Replaced with the last counter code of the history range, 376.
     */
    private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
    /**
     * Replaced with the operation's own code from getOperationCodeForCommand.
     */
    private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";
    /**
     * With port byte p and operation code c, this becomes "15,1,p,374,376,c,0" before the header
     * and trailer are added; the placeholders hold no regex metacharacters, so replaceAll treats
     * them literally.
     */
    private static final String Q1CMD_FETCH_PM_HISTORY_ETHERNET = "15,1,SB,FMC,LMC,OPCODE,TS"; // FIFA Specific NEPERF
                                                                                               // command &
                                                                                               // SubCommand.
    private static final String Q1CMD_FETCH_ETHERNET_TRANSMITTED_BPDU = "8,10,1,SB,374,0"; // FIFA support
    // transmitted bpdu
    // counter(374).
    private static final String Q1CMD_FETCH_ETHERNET_RECEIVED_BPDU = "8,10,1,SB,375,0"; // FIFA support received bpdu
    // counter(375).
    private static final String Q1CMD_FETCH_ETHERNET_PORT_STATE_TRANSITION = "8,10,1,SB,376,0"; // FIFA support
    // port state transition
    // counter(376).
    private static final String Q1CMD_RESET_ETHERNET_PWE_TRANS = "8,10,2,SB,374,121"; // Same as Above only for resetting
                                                                                      // transmitted bpdu.
    private static final String Q1CMD_RESET_ETHERNET_PWE_RECE = "8,10,2,SB,375,121"; // Same as Above only for resetting
                                                                                     // received bpdu.
    private static final String Q1CMD_RESET_ETHERNET_PWE_PORT_STATE = "8,10,2,SB,376,121"; // Same as Above only for
                                                                                            // resetting port state
                                                                                            // transition.
    private PortIDType portIDType = PortIDType.Port_FE1;

    /**
     * Only the package id and FE number are set here; interface, operation and port keep their
     * field defaults until the setters are called.
     */
    public PerformanceMonitoringEthernetRingCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber) {
        super();
        setPackageId(idType);
        setFENumber(fenumber);
    }

    /**
     * Sets the operation type and interface id.
     * 
     * @param interfaceId
     * @param operation
     * @throws EMException
     * 
     */
    public synchronized void setCommandData(InterfaceIDType interfaceId, PMOperationType operation)
            throws EMException {

        // Both arguments are checked before either is stored, so a rejected call leaves the
        // previous interface and operation unchanged.
        if (null == interfaceId || null == operation) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }
        this.myInterfaceId = interfaceId;
        this.myOperationType = operation;
    }

    /**
     * Sets the operation type
     * 
     */
    public void setCommandData(PMOperationType operation) throws EMException {

        // The interface is left as it is, so after clear this setter alone does not make
        // createFetchCommands usable again.
        if (null == operation) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }
        this.myOperationType = operation;
    }

    /**
     * clear the setted Internal Data.
     */
    public void clear() {
        // The port and performance type are not reset, so they carry over to every later command.
        myInterfaceId = null;
        myOperationType = null;
    }

    // Public Functional Methods.
    public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
        // Stays false only when the history builder finds a performance type other than
        // ETHERNET_RING_PERF_MONITOR; the counter builder always returns true.
        boolean valueToReturn = false;

        EMLogger.logMethodEntry();
        // Checks run in a fixed order (list, interface, operation) and each error path logs the
        // method exit before throwing, so entry and exit logs stay paired.
        if (null == cmdList) { // NULL Command List.
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
        } else if (null == myInterfaceId) { // NULL Interface ID
            EMLogger.logError("InterfaceTypeID not Set");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "InterfaceTypeID not Set");
        } else if ((myOperationType == PMOperationType.HRS24_HISTORY_FETCH)
                || (myOperationType == PMOperationType.MIN15_HISTORY_FETCH)) { // History Report Request case

            // Both history types share one builder, which picks the command id from the operation.
            valueToReturn = createEthernetRingHistoryFetchCMD(cmdList);
        } else if (myOperationType == PMOperationType.COUNTER_FETCH) { // Counters Fetch Case
            // TUNNEL_COUNTERS is accepted by the private builder but never routed there from this
            // method; it reaches the else branch below and throws.
            valueToReturn = createEthernetRingCounterFetchCmd(cmdList);
        } else { // Invalid case
            // RESET and any unset operation end here, since reset commands come only from
            // createSendCommands.
            EMLogger.logError("myOperationType not Set or For Resetting");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "myOperationType not Set or For Resetting");
        }
        // Runs only on success; a thrown exception skips it, so the interface and operation stay
        // set for a retry.
        clear();
        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     * Appends three reset commands for counters 374, 375 and 376 and returns true, or throws when
     * the list is null or the performance type does not match.
     */
    public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        if (null == cmdList) { // NULL Command List.
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createSendCommands");
        } else if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) { // Type
                                                                                                             // of
                                                                                                             // Perf
                                                                                                             // Monitoring
                                                                                                             // is
            // ETHERNET_RING_PERF_MONITOR
            String cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_TRANS;
            cmdLossReset = this.addHeaderNTrailer(cmdLossReset);
            // The port byte is written as a decimal string in place of every "SB" in the framed
            // command.
            cmdLossReset =
                    cmdLossReset.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));

            // The reset ids -135, -136 and -137 match counters 374, 375 and 376, next to the fetch
            // ids -132 to -134 for the same counters.
            Q1Command Losscommand = this.getQ1Command(myInterfaceId, (cmdLossReset.getBytes()),
                    (short) -135);
            // The list gains the transmitted, received and port-state resets in that order.
            cmdList.add(Losscommand);

            cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_RECE;
            cmdLossReset = this.addHeaderNTrailer(cmdLossReset);
            cmdLossReset =
                    cmdLossReset.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            Losscommand =
                    this.getQ1Command(myInterfaceId, (cmdLossReset.getBytes()),
                            (short) -136);
            cmdList.add(Losscommand);

            cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_PORT_STATE;
            cmdLossReset = this.addHeaderNTrailer(cmdLossReset);
            cmdLossReset =
                    cmdLossReset.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            Losscommand =
                    this.getQ1Command(myInterfaceId, (cmdLossReset.getBytes()),
                            (short) -137);
            cmdList.add(Losscommand);

            // Set only after all three commands have been appended.
            valueToReturn = true;
        } else { // Command Type not set.
            EMLogger.logError("Command Type not set");
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Command Type not set");
        }
        return valueToReturn;
    }

    // Private Methodes.
    private boolean createEthernetRingCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        // Repeats the caller's checks so this builder stays correct on its own, and also admits
        // TUNNEL_COUNTERS.
        if ((null == cmdList) || (null == myInterfaceId)
                || (!(myOperationType == PMOperationType.COUNTER_FETCH || myOperationType == PMOperationType.TUNNEL_COUNTERS))) {
            EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
        }

        // For any other type nothing is appended, yet true is still returned below.
        if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) { // PerfStatsType
            // is
            // ETHERNET_RING_PERF_MONITOR
            String cmdTransmittedString = Q1CMD_FETCH_ETHERNET_TRANSMITTED_BPDU;
            // Here the port byte is filled in before framing, so addHeaderNTrailer receives a
            // complete command body.
            cmdTransmittedString =
                    cmdTransmittedString.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            cmdTransmittedString = this.addHeaderNTrailer(cmdTransmittedString);
            // Command ids -132, -133 and -134 go with counters 374, 375 and 376.
            Q1Command fetchTransmittedCntr =
                    this.getQ1Command(myInterfaceId, cmdTransmittedString.getBytes(),
                            (short) -132);

            String cmdString = Q1CMD_FETCH_ETHERNET_RECEIVED_BPDU;
            cmdString =
                    cmdString.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            cmdString = this.addHeaderNTrailer(cmdString);
            Q1Command fetchReceivedCntr =
                    this.getQ1Command(myInterfaceId, cmdString.getBytes(),
                            (short) -133);

            String cmdStringLineCode = Q1CMD_FETCH_ETHERNET_PORT_STATE_TRANSITION;
            cmdStringLineCode =
                    cmdStringLineCode.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            cmdStringLineCode = this.addHeaderNTrailer(cmdStringLineCode);
            Q1Command fetchPortStateCntr =
                    this.getQ1Command(myInterfaceId, cmdStringLineCode.getBytes(),
                            (short) -134);

            // All three commands are built before any is added, so an exception from getQ1Command
            // leaves the list unchanged.
            cmdList.add(fetchTransmittedCntr);
            cmdList.add(fetchReceivedCntr);
            cmdList.add(fetchPortStateCntr);
        }
        else { // PerfStatsType is not ETHERNET_RING_PERF_MONITOR
            // This branch only logs; the caller still gets true and an unchanged list.
            EMLogger
                    .logInfo("Fetching Counters for FIFA,  FIFA does not support Line Code Violation and Control Slip ");
        }
        valueToReturn = true;
        return valueToReturn;
    }

    /**
     * Builds one history request spanning counters 374 to 376 and adds it to the list, returning
     * false without change when the performance type does not match.
     */
    private boolean createEthernetRingHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        // Only the two history operation types pass; COUNTER_FETCH and the rest are rejected with
        // INVALID_CONFIG_PARAMETERS.
        if ((null == cmdList) || (null == myInterfaceId)
                || (!((myOperationType == PMOperationType.HRS24_HISTORY_FETCH) || (myOperationType == PMOperationType.MIN15_HISTORY_FETCH)))) {
            EMLogger.logError("NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
        }
        if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) { // Type
                                                                                                      // of
                                                                                                      // Perf
            // Monitoring is
            // ETHERNET_RING_PERF_MONITOR
            String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;
            cmdStringForTT_ES =
                    cmdStringForTT_ES.replaceAll("SB",
                            String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(this.portIDType)));
            // Together with the next line this sets the requested range to the three ring
            // counters, transmitted BPDU through port state transition.
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER, "374"); // transmitted bpdu
                                                                                                   // for FIFA
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER, "376"); // port state
                                                                                                   // transition for
                                                                                                   // FIFA
            cmdStringForTT_ES =
                    cmdStringForTT_ES.replaceAll(OPERATION_CODE_PLACE_HOLDER,
                            Integer.toString(myOperationType.getOperationCodeForCommand()));
            // The timestamp field is always sent as 0.
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("TS", Long.toString(0));
            cmdStringForTT_ES = this.addHeaderNTrailer(cmdStringForTT_ES);
            short commandId;
            // HRS24_HISTORY_FETCH gets id 48 and MIN15_HISTORY_FETCH, the only other type allowed
            // here, gets 47.
            if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {
                commandId = (short) 48;
            }
            else {
                commandId = (short) 47;
            }
            Q1Command pmReportFetchCmdFirst = this.getQ1Command(myInterfaceId, cmdStringForTT_ES.getBytes(), commandId);
            // The same command object is added twice, so the list grows by two entries that both
            // refer to one Q1Command.
            cmdList.add(pmReportFetchCmdFirst);
            cmdList.add(pmReportFetchCmdFirst);
            valueToReturn = true;
            EMLogger.logMethodExit();
        }
        // False reaches createFetchCommands and is returned to its caller unchanged.
        return valueToReturn;
    }

    /**
     * @return myEthernetPerformanceStatsType
     */
    public PerformanceMonitoringType getMyEthernetPerformanceStatsType() {
        return myEthernetPerformanceStatsType;
    }

    /**
     * @param myEthernetPerformanceStatsType The class of fields we want to fetch the report for.
     * 
     *            &lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt; Following are the Values for this
     *            Field.&gt;&gt;&gt;&gt; ETHERNET_RING_PERF_MONITOR
     */
    public void setMyEthernetPerformanceStatsType(PerformanceMonitoringType myEthernetPerformanceStatsType) {
        // No null check; null counts as "not ETHERNET_RING_PERF_MONITOR", so createSendCommands
        // throws INCORRECT_FIELD_VALUE and the fetch builders add nothing.
        this.myEthernetPerformanceStatsType = myEthernetPerformanceStatsType;
    }

    public void setPortIDType(PortIDType portIDType) {
        // No null check; the value goes to getQ1OperationPortIDByte in every builder, replacing
        // the Port_FE1 default for all later commands.
        this.portIDType = portIDType;
    }
}
