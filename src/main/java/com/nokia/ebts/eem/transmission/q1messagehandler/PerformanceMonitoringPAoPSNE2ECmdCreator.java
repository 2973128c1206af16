/*
 * Builds the Q1 command objects that fetch and reset E2E PAoPSN performance-monitoring counters
 * for one interface. Each command comes from a fixed comma-separated template: placeholder tokens
 * are filled in, then the text goes through the base class's addHeaderNTrailer and getQ1Command. A
 * caller first picks the interface and operation with setCommandData, then calls
 * createFetchCommands for history or counter fetches, or createSendCommands for a counter reset;
 * each appends finished commands to the caller's list. The interface ID and operation type are
 * state shared between those calls, and a successful fetch clears both, so they must be set again
 * before the next fetch. The statistics type field gates every build path, and no command is
 * produced unless it equals PA_PSN_E2E_PERF_MONITOR.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

/**
 * Extends Q1CmdCreator and overrides its fetch, send and clear hooks; the inherited helpers do the
 * framing and build the command objects.
 */
public class PerformanceMonitoringPAoPSNE2ECmdCreator extends Q1CmdCreator {
    public final static String UNUSED              = "unused";
    public final static String UNCHECK             = "unchecked";

    /**
     * Placeholder tokens substituted through String.replaceAll; they are plain letters, so as
     * regex patterns they match literally. A value inserted for one token must not itself contain
     * FMC, LMC, OP, IF or TS, or a later substitution would rewrite part of it.
     */
    private static final String LST_MC_PLACE_HOLDER = "LMC";
    private static final String FST_MC_PLACE_HOLDER = "FMC";
    private static final String OC_PLACE_HOLDER = "OP";

    /**
     * Values written into the OP slot of counter fetch commands: "1" for the first set of six
     * commands and "2" for the second set.
     */
    private static final String SLIDING_WINDOW_1 = "1";
    private static final String SLIDING_WINDOW_5 = "2";

    /**
     * Token replaced in both templates by the string from InterfaceIDType.getInterfaceID().
     */
    private static final String INTERFACE_ID        = "IF";

    /**
     * History fetch template. For example, with getInterfaceID() returning "7", FST_MC 360, LST_MC
     * 362 and an operation code of 3, it becomes "15,1,7,360,362,3,0" before framing, since TS is
     * always replaced by 0.
     */
    private static final String Q1_FETCH_E2E_HIST = "15,1," + INTERFACE_ID + "," + FST_MC_PLACE_HOLDER + ","
            + LST_MC_PLACE_HOLDER + "," + OC_PLACE_HOLDER + ",TS";


    // reset all e2e paopsn related counter statistics
    private static final String Q1CMD_RESET_PAoPSN_E2E = "8,1,2";

    /**
     * Counter fetch template, with no LMC or TS slot. For example, FST_MC 361 on window value "2"
     * with interface ID "7" gives "8,2,1,7,361,2" before framing.
     */
    private static final String Q1FETCH_E2E_DELAY_CNTR =
            "8,2,1,"+INTERFACE_ID + "," + FST_MC_PLACE_HOLDER+","+ OC_PLACE_HOLDER;

    /**
     * Operation chosen by setCommandData; it starts null and is set back to null by clear().
     */
    private PMOperationType           myOperationType;
    /**
     * Takes its suppression key from the UNCHECK constant above.
     */
    @SuppressWarnings(UNCHECK)
    private MIVCheckUtility myMIVcheckUtil;
    /**
     * Changed only through setMyE2EPerformanceStatsType; the default is the one value the build
     * methods accept.
     */
    private PerformanceMonitoringType myE2EPerformanceStatsType  = PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR;

    // interface ID
    private InterfaceIDType myInterfaceId           = InterfaceIDType.IF_5;

    /**
     * Passes the functionality ID and FE number to base-class setters. The interface stays IF_5
     * and the operation stays null until setCommandData is called.
     */
    public PerformanceMonitoringPAoPSNE2ECmdCreator(FunctionalityIDType idType, FENumberTSC fenumber) {
        setPackageId(idType);
        setFENumber(fenumber);
    }

    /**
     * Sets interface and operation together under the instance lock. A null in either argument is
     * rejected before any field changes, so a failed call leaves the earlier values in place.
     */
    public synchronized void setCommandData(InterfaceIDType interfaceId, PMOperationType operation) throws EMException {

        if((interfaceId == null) || (operation == null)) {
            String logErrorString = "NULL ARGUMENT PASSED TO METHOD setCommandData";
            EMLogger.logError(logErrorString);
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrorString);
        }

        myInterfaceId           = interfaceId;
        myOperationType         = operation;
    }

    /**
     * Changes only the operation and keeps the current interface. After a successful fetch that
     * interface is null because of clear(), so calling this overload alone makes the next fetch
     * throw INVALID_CONFIG_PARAMETERS. createSendCommands does not clear, so after a reset the
     * interface is still set.
     */
    public void setCommandData(PMOperationType operation) throws EMException {
        String logErrorString = "NULL ARGUMENT PASSED TO METHOD setCommandData";
        if(operation == null) {
            EMLogger.logError(logErrorString);
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrorString);
        }

        myOperationType      = operation;
    }

    @SuppressWarnings(UNUSED)
    @Override
    public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
        EMLogger.logMethodEntry();
        String logErrorString = "NULL ARGMENT PASSED TO METHOD createFetchCommands";
        boolean valueToReturn = false;
        if(cmdList == null) {
            EMLogger.logError(logErrorString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrorString);
        }
        // Reached after clear() when setCommandData was then called with only the operation.
        if(myInterfaceId == null) {
            String logErrString = "InterfaceTypeID not Set";
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, logErrString);
        }

        // HRS24_HISTORY_FETCH and MIN15_HISTORY_FETCH give five history commands and COUNTER_FETCH
        // gives twelve counter commands. Any other value, including null or COUNTER_RESET, falls
        // to the throwing branch.
        if(PMOperationType.HRS24_HISTORY_FETCH.equals(myOperationType)
                || PMOperationType.MIN15_HISTORY_FETCH.equals(myOperationType)) {
            valueToReturn = createE2EHistoryFetchCMD(cmdList);
        } else if (PMOperationType.COUNTER_FETCH.equals(myOperationType)) {
            valueToReturn = createE2ECounterFetchCmd(cmdList);
        } else {
            String logErrString = "myOperationType not Set or For Resetting";
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, logErrString);
        }

        // State is cleared only on success; if any step above throws, the interface and operation
        // stay set. The helpers append only after every command is built, so a throw during
        // building leaves cmdList unchanged.
        clear();
        EMLogger.logMethodExit();

        return valueToReturn;

    }

    @Override
    public void clear() {
        myInterfaceId = null;
        myOperationType = null;
    }

    @SuppressWarnings(UNUSED)
    @Override
    public synchronized boolean createSendCommands(ArrayList cmdList) throws EMException {
        EMLogger.logMethodEntry();
        String logErrString = "NULL ARGMENT PASSED TO METHOD createSendCommands";
        if(cmdList == null) {
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrString);
        }
        // A null operation also fails this test, because equals is called on the constant with the
        // field as its argument.
        if( ((PMOperationType.COUNTER_RESET.equals(myOperationType))) && (myInterfaceId != null) ) {
            // check for Type of commands to be created
            if(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR.equals(myE2EPerformanceStatsType)) {

                // The reset text has no placeholders, so only the interface passed to getQ1Command
                // varies between interfaces.
                String cmdCounterReset = Q1CMD_RESET_PAoPSN_E2E;

                cmdCounterReset = addHeaderNTrailer(cmdCounterReset);
                // The literal -128 is passed in the short command-ID slot that the history and
                // counter builders also fill, which is why it is cast to short.
                Q1Command Losscommand = getQ1Command(myInterfaceId, cmdCounterReset.getBytes(),
                        (short) -128);
                cmdList.add(Losscommand);
                return true;

            } else {
                // Error Condition Command Type not set
                String logErrorString = "Command Type not set";
                EMLogger.logError(logErrorString);
                throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, logErrorString);
            }
        } else {
            EMLogger.logError(logErrString);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, logErrString);
        }
    }
    /**
     * Builds five history fetch commands that share one command ID and differ only in the
     * FST_MC/LST_MC pair: 360-362, 363-365, 366-368, 369-370 and 373-373. Each block restarts from
     * the raw template, because the variable still holds the previous block's filled-in text.
     */
    private boolean createE2EHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException {
        EMLogger.logMethodEntry();
        String cmdStringForE2E = Q1_FETCH_E2E_HIST;
        Q1Command pmE2EReportFetchCmd = null;
        Q1Command pmE2EReportFetchCmd_2 = null;
        Q1Command pmE2EReportFetchCmd_3 = null;
        boolean valueToReturn = false;
        short commandId;

        if(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR.equals(myE2EPerformanceStatsType)) {
            // 15,1,[IF],[FST_MC],[LST_MC],[OC],[TS]
            cmdStringForE2E = cmdStringForE2E.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(360L));
            // The interface ID goes in after FMC. As long as no inserted value contains another
            // token, the order of these replacements does not change the result.
            cmdStringForE2E = cmdStringForE2E.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdStringForE2E = cmdStringForE2E.replaceAll(LST_MC_PLACE_HOLDER, String.valueOf(362L));
            // The OP slot takes the operation's own code, so the 24-hour and 15-minute fetches
            // differ both here and in the command ID.
            cmdStringForE2E = cmdStringForE2E.replaceAll(OC_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForE2E = cmdStringForE2E.replaceAll("TS", Long.toString(0));

            // Framing is added only after every token is replaced, so the header and trailer are
            // never touched by the substitutions.
            cmdStringForE2E = addHeaderNTrailer(cmdStringForE2E);

            // Only the two history operations reach this method, so 0x2F is used exactly for
            // MIN15_HISTORY_FETCH.
            if(PMOperationType.HRS24_HISTORY_FETCH.equals(myOperationType))
                commandId = 0x30;
            else
                commandId = 0x2F;

            // getBytes() encodes the framed text with the platform default charset before
            // getQ1Command wraps it.
            pmE2EReportFetchCmd = getQ1Command(myInterfaceId, cmdStringForE2E.getBytes(),
                    commandId);

            // Reset to the raw template before filling the next range; without this the tokens
            // would already be gone and replaceAll would change nothing.
            cmdStringForE2E = Q1_FETCH_E2E_HIST;

            cmdStringForE2E = cmdStringForE2E.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(363L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdStringForE2E = cmdStringForE2E.replaceAll(LST_MC_PLACE_HOLDER, String.valueOf(365L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(OC_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForE2E = cmdStringForE2E.replaceAll("TS", Long.toString(0));

            cmdStringForE2E = addHeaderNTrailer(cmdStringForE2E);
            pmE2EReportFetchCmd_2 = getQ1Command(myInterfaceId, cmdStringForE2E.getBytes(),
                    commandId);

            cmdStringForE2E = Q1_FETCH_E2E_HIST;
            cmdStringForE2E = cmdStringForE2E.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(366L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdStringForE2E = cmdStringForE2E.replaceAll(LST_MC_PLACE_HOLDER, String.valueOf(368L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(OC_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForE2E = cmdStringForE2E.replaceAll("TS", Long.toString(0));

            cmdStringForE2E = addHeaderNTrailer(cmdStringForE2E);
            pmE2EReportFetchCmd_3 = getQ1Command(myInterfaceId, cmdStringForE2E.getBytes(),
                    commandId);

            cmdStringForE2E = Q1_FETCH_E2E_HIST;
            cmdStringForE2E = cmdStringForE2E.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(369L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdStringForE2E = cmdStringForE2E.replaceAll(LST_MC_PLACE_HOLDER, String.valueOf(370L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(OC_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForE2E = cmdStringForE2E.replaceAll("TS", Long.toString(0));

            cmdStringForE2E = addHeaderNTrailer(cmdStringForE2E);
            Q1Command pmE2EReportFetchCmd_4 = getQ1Command(myInterfaceId, cmdStringForE2E.getBytes(),
                    commandId);

            cmdStringForE2E = Q1_FETCH_E2E_HIST;
            // In the last range the FST_MC and LST_MC values are both 373, so it covers one value
            // only.
            cmdStringForE2E = cmdStringForE2E.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(373L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdStringForE2E = cmdStringForE2E.replaceAll(LST_MC_PLACE_HOLDER, String.valueOf(373L));
            cmdStringForE2E = cmdStringForE2E.replaceAll(OC_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForE2E = cmdStringForE2E.replaceAll("TS", Long.toString(0));

            cmdStringForE2E = addHeaderNTrailer(cmdStringForE2E);
            Q1Command pmE2EReportFetchCmd_5 = getQ1Command(myInterfaceId, cmdStringForE2E.getBytes(),
                    commandId);

            // Commands are appended in ascending range order, and only once all five exist.
            cmdList.add(pmE2EReportFetchCmd);
            cmdList.add(pmE2EReportFetchCmd_2);
            cmdList.add(pmE2EReportFetchCmd_3);
            cmdList.add(pmE2EReportFetchCmd_4);
            cmdList.add(pmE2EReportFetchCmd_5);
            valueToReturn = true;
            EMLogger.logMethodExit();
            return valueToReturn;
        } else {
            // Error Condition Command Type not set
            String logErrInfo = "Command Type not set";
            EMLogger.logError(logErrInfo);
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, logErrInfo);
        }
    }


    /**
     * Builds twelve counter fetch commands: six FST_MC values (360, 361, 362, 363, 364, 373), each
     * with window value "1" and "2". Every command has its own short command ID in the range -100
     * to -111.
     */
    private boolean createE2ECounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {
        EMLogger.logMethodEntry();
        Q1Command fchNoOfFailedMsmtCmdForSW1 = null;
        Q1Command fchNoOfFailedMsmtCmdForSW5 = null;
        Q1Command fchNoSuccRTDMsmtsCmdForSW1 = null;
        Q1Command fchNoSuccRTDMsmtsCmdForSW5 = null;
        Q1Command fetchSumRTDMsmtCmdForSW1 = null;
        Q1Command fetchSumRTDMsmtCmdForSW5 = null;
        Q1Command fetchSumRTVarCmdForSW1 = null;
        Q1Command fetchSumRTVarCmdForSW5 = null;
        Q1Command fetchSumProcDelayForSW1 = null;
        Q1Command fetchSumProcDelayForSW5 = null;
        Q1Command fetchSuccMsrdRTDCmdForSW1 = null;
        Q1Command fetchSuccMsrdRTDCmdForSW5 = null;

        // Any other statistics type, including null, skips all building and throws.
        if (PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR.equals(myE2EPerformanceStatsType)) {
            // send counter fetch for failed measurements for sliding window of 1
            String cmdFailedMsmntsForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            // For example, with interface ID "7" this block yields "8,2,1,7,360,1" before framing.
            cmdFailedMsmntsForSW1 = cmdFailedMsmntsForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(360L));
            cmdFailedMsmntsForSW1 = cmdFailedMsmntsForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdFailedMsmntsForSW1 = cmdFailedMsmntsForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdFailedMsmntsForSW1 = addHeaderNTrailer(cmdFailedMsmntsForSW1);

            // Window "1" commands take the even IDs -100 to -110 and window "2" commands the odd
            // IDs -101 to -111, paired by FST_MC value: 360 gets -100/-101, 361 gets -102/-103, up
            // to 373 with -110/-111.
            fchNoOfFailedMsmtCmdForSW1 = getQ1Command(myInterfaceId,
                    cmdFailedMsmntsForSW1.getBytes(),
                    (short) -100);

            // send counter fetch for failed measurements for sliding window of 5
            String cmdFailedMsmntsForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdFailedMsmntsForSW5 = cmdFailedMsmntsForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdFailedMsmntsForSW5 = cmdFailedMsmntsForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(360L));
            cmdFailedMsmntsForSW5 = cmdFailedMsmntsForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);

            cmdFailedMsmntsForSW5 = addHeaderNTrailer(cmdFailedMsmntsForSW5);

            fchNoOfFailedMsmtCmdForSW5 = getQ1Command(myInterfaceId,
                    cmdFailedMsmntsForSW5.getBytes(),
                    (short) -101);

            // send counter fetch for (successful) round trip delay measurements for sliding window of 1
            String cmdSuccRTripDMsmntsForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSuccRTripDMsmntsForSW1 = cmdSuccRTripDMsmntsForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSuccRTripDMsmntsForSW1 = cmdSuccRTripDMsmntsForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(361L));
            cmdSuccRTripDMsmntsForSW1 = cmdSuccRTripDMsmntsForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdSuccRTripDMsmntsForSW1 = addHeaderNTrailer(cmdSuccRTripDMsmntsForSW1);

            fchNoSuccRTDMsmtsCmdForSW1 = getQ1Command(myInterfaceId,
                    cmdSuccRTripDMsmntsForSW1.getBytes(),
                    (short) -102);

            // send counter fetch for (successful) round trip delay measurements for sliding window of 5
            String cmdSuccRTripDMsmntsForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSuccRTripDMsmntsForSW5 = cmdSuccRTripDMsmntsForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(361L));
            cmdSuccRTripDMsmntsForSW5 = cmdSuccRTripDMsmntsForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSuccRTripDMsmntsForSW5 = cmdSuccRTripDMsmntsForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);


            cmdSuccRTripDMsmntsForSW5 = addHeaderNTrailer(cmdSuccRTripDMsmntsForSW5);

            fchNoSuccRTDMsmtsCmdForSW5 = getQ1Command(myInterfaceId,
                    cmdSuccRTripDMsmntsForSW5.getBytes(),
                    (short) -103);

            // send counter fetch for sum of round trip delay measurements for sliding window of 1
            String cmdSumRTDlyMsmtForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSumRTDlyMsmtForSW1 = cmdSumRTDlyMsmtForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(362L));
            cmdSumRTDlyMsmtForSW1 = cmdSumRTDlyMsmtForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumRTDlyMsmtForSW1 = cmdSumRTDlyMsmtForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdSumRTDlyMsmtForSW1 = addHeaderNTrailer(cmdSumRTDlyMsmtForSW1);

            fetchSumRTDMsmtCmdForSW1 = getQ1Command(myInterfaceId,
                    cmdSumRTDlyMsmtForSW1.getBytes(),
                    (short) -104);

            // send counter fetch for sum of round trip delay measurements for sliding window of 5
            String cmdSumRTDlyMsmtForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSumRTDlyMsmtForSW5 = cmdSumRTDlyMsmtForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(362L));
            cmdSumRTDlyMsmtForSW5 = cmdSumRTDlyMsmtForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumRTDlyMsmtForSW5 = cmdSumRTDlyMsmtForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);


            cmdSumRTDlyMsmtForSW5 = addHeaderNTrailer(cmdSumRTDlyMsmtForSW5);

            fetchSumRTDMsmtCmdForSW5 = getQ1Command(myInterfaceId,
                    cmdSumRTDlyMsmtForSW5.getBytes(),
                    (short) -105);

            // send counter fetch for sum of all round trip delay variances for sliding window of 1
            String cmdSumOfRTVarsForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSumOfRTVarsForSW1 = cmdSumOfRTVarsForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(363L));
            cmdSumOfRTVarsForSW1 = cmdSumOfRTVarsForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumOfRTVarsForSW1 = cmdSumOfRTVarsForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdSumOfRTVarsForSW1 = addHeaderNTrailer(cmdSumOfRTVarsForSW1);

            fetchSumRTVarCmdForSW1 = getQ1Command(myInterfaceId,
                    cmdSumOfRTVarsForSW1.getBytes(),
                    (short) -106);

            // send counter fetch for sum of all round trip delay variances for sliding window of 5
            String cmdSumOfRTVarsForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSumOfRTVarsForSW5 = cmdSumOfRTVarsForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(363L));
            cmdSumOfRTVarsForSW5 = cmdSumOfRTVarsForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumOfRTVarsForSW5 = cmdSumOfRTVarsForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);


            cmdSumOfRTVarsForSW5 = addHeaderNTrailer(cmdSumOfRTVarsForSW5);

            fetchSumRTVarCmdForSW5 = getQ1Command(myInterfaceId,
                    cmdSumOfRTVarsForSW5.getBytes(),
                    (short) -107);

            // send counter fetch for number of successfully measured round trip delay values for sliding window of 1
            String cmdSuccMsrdRTDForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            // 364 gets IDs -108 and -109, even though both of its commands are built after the 373
            // window "1" command below.
            cmdSuccMsrdRTDForSW1 = cmdSuccMsrdRTDForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(364L));
            cmdSuccMsrdRTDForSW1 = cmdSuccMsrdRTDForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSuccMsrdRTDForSW1 = cmdSuccMsrdRTDForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdSuccMsrdRTDForSW1 = addHeaderNTrailer(cmdSuccMsrdRTDForSW1);

            fetchSuccMsrdRTDCmdForSW1 = getQ1Command(myInterfaceId,
                    cmdSuccMsrdRTDForSW1.getBytes(),
                    (short) -108);

            // send counter fetch for sum of all paopsn/e2e processing delays for sliding window of 1
            String cmdSumProcDelayForSW1 = Q1FETCH_E2E_DELAY_CNTR;
            // The value 373 follows 364 directly; this method fetches none of the values between
            // them.
            cmdSumProcDelayForSW1 = cmdSumProcDelayForSW1.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(373L));
            cmdSumProcDelayForSW1 = cmdSumProcDelayForSW1.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumProcDelayForSW1 = cmdSumProcDelayForSW1.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_1);


            cmdSumProcDelayForSW1 = addHeaderNTrailer(cmdSumProcDelayForSW1);

            fetchSumProcDelayForSW1 = getQ1Command(myInterfaceId,
                    cmdSumProcDelayForSW1.getBytes(),
                    (short) -110);

            // send counter fetch for sum of all paopsn/e2e processing delays for sliding window of 5
            String cmdSumProcDelayForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSumProcDelayForSW5 = cmdSumProcDelayForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(373L));
            cmdSumProcDelayForSW5 = cmdSumProcDelayForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSumProcDelayForSW5 = cmdSumProcDelayForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);


            cmdSumProcDelayForSW5 = addHeaderNTrailer(cmdSumProcDelayForSW5);

            fetchSumProcDelayForSW5 = getQ1Command(myInterfaceId,
                    cmdSumProcDelayForSW5.getBytes(),
                    (short) -111);

            // send counter fetch for number of successfully measured round trip delay values for sliding window of 5
            String cmdSuccMsrdRTDForSW5 = Q1FETCH_E2E_DELAY_CNTR;
            cmdSuccMsrdRTDForSW5 = cmdSuccMsrdRTDForSW5.replaceAll(FST_MC_PLACE_HOLDER, String.valueOf(364L));
            cmdSuccMsrdRTDForSW5 = cmdSuccMsrdRTDForSW5.replaceAll(INTERFACE_ID, myInterfaceId.getInterfaceID());
            cmdSuccMsrdRTDForSW5 = cmdSuccMsrdRTDForSW5.replaceAll(OC_PLACE_HOLDER, SLIDING_WINDOW_5);


            cmdSuccMsrdRTDForSW5 = addHeaderNTrailer(cmdSuccMsrdRTDForSW5);

            fetchSuccMsrdRTDCmdForSW5 = getQ1Command(myInterfaceId,
                    cmdSuccMsrdRTDForSW5.getBytes(),
                    (short) -109);

            // All window "1" commands go first, then all window "2" commands, each half in the
            // order 360, 361, 362, 363, 364, 373. This list order differs from the build order,
            // where the window "2" command for 364 is built last.
            cmdList.add(fchNoOfFailedMsmtCmdForSW1);

            cmdList.add(fchNoSuccRTDMsmtsCmdForSW1);

            cmdList.add(fetchSumRTDMsmtCmdForSW1);

            cmdList.add(fetchSumRTVarCmdForSW1);

            cmdList.add(fetchSuccMsrdRTDCmdForSW1);

            cmdList.add(fetchSumProcDelayForSW1);

            cmdList.add(fchNoOfFailedMsmtCmdForSW5);

            cmdList.add(fchNoSuccRTDMsmtsCmdForSW5);

            cmdList.add(fetchSumRTDMsmtCmdForSW5);

            cmdList.add(fetchSumRTVarCmdForSW5);

            cmdList.add(fetchSuccMsrdRTDCmdForSW5);

            cmdList.add(fetchSumProcDelayForSW5);
            EMLogger.logMethodExit();
            return true;
        } else {
            // Reached only when the statistics type is not PA_PSN_E2E_PERF_MONITOR, because
            // createFetchCommands has already matched the operation before calling here.
            String logErrInfo = "myOperationType not Set or For Resetting";
            EMLogger.logError(logErrInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, logErrInfo);
        }
    }

    /**
     * Synchronized, like the setter, so a reader sees a type set from another thread.
     */
    public synchronized PerformanceMonitoringType getMyE2EPerformanceStatsType() {
        return myE2EPerformanceStatsType;
    }

    /**
     * Accepts any value, including null. Anything other than PA_PSN_E2E_PERF_MONITOR makes every
     * later build call throw, and clear() does not restore the default.
     */
    public synchronized void setMyE2EPerformanceStatsType(
            PerformanceMonitoringType myE2EPerformanceStatsType) {
        this.myE2EPerformanceStatsType = myE2EPerformanceStatsType;
    }


}
