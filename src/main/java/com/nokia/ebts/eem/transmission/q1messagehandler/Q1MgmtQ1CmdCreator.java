/*
 * Builds Q1 command strings for EOC settings, EOC use and management protection, and wraps each
 * one as a Q1Command added to a caller's list. setSendData stores the configuration object, the
 * interfaces to delete and an optional object with protection pairs to remove. The create methods
 * read that stored state later, so setSendData must come first. createSendCommands adds all
 * deletions before any set commands. clear() runs after every successful create call, resets only
 * the delete list, and so makes deletions apply to a single send.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * This class is used for creating the Management or Protection (i.e. Transmission Path) commands
 */
public class Q1MgmtQ1CmdCreator extends Q1CmdCreator {
    // Configuration data
    private Q1Mgmtmo myQ1ManagementMo = null;

    /**
     * Interfaces whose EOC settings are deleted by the next createSendCommands. Null skips
     * deletion, but an empty array makes createDeleteCommands throw INVALID_CONFIG_PARAMETERS.
     */
    private InterfaceIDType[] myDeleteList = null;

    private static final String Q1CMD_FETCH_Q1EOC_SETTINGS = "6,2,4,0";

    /**
     * "SB" is replaced with the interface ID, so deleting interface "3" produces "6,2,4,1,1,3,1".
     */
    private static final String Q1CMD_DELETE_Q1EOC_SETTINGS = "6,2,4,1,1,SB,1";

    private static final String SAMPLING_RATE_PLACE_HOLDER = "SR";

    /**
     * The placeholders are replaced in the order SB, TS, SR. With interface "3", time slot "5" and
     * sampling code 2, this gives "6,2,4,1,1,3,2,5,2", and a start bit may be appended after that.
     */
    private static final String Q1CMD_SET_Q1EOC_SETTINGS =
            "6,2,4,1,1,SB,2,TS,SR";

    private static final String Q1CMD_FETCH_EOC_USE = "6,2,3,1,5,1,SB,0";

    /**
     * The template ends in a comma so that 1 (ON) or 2 (OFF) can be appended. For interface "3"
     * with ON, the result is "6,2,3,1,5,1,3,1,1".
     */
    private static final String Q1CMD_SET_EOC_USE = "6,2,3,1,5,1,SB,1,";

    private static final String Q1CMD_READ_Q1_MGMT_PROTECTION = "6,2,3,2,0";

    private static final String PLACE_HOLDER_FOR_FIRST_SB = "FIRSTSB";

    private static final String PLACE_HOLDER_FOR_SECOND_SB = "SECONDSB";

    /**
     * FIRSTSB takes the EOC interface and SECONDSB takes its protecting interface. The remove
     * template below uses the same layout.
     */
    private static final String Q1CMD_SET_Q1_MGMT_PROTECTION = "6,2,3,2,2,1,FIRSTSB,1,SECONDSB";

    private static final String Q1CMD_REMV_Q1_MGMT_PROTECTION = "6,2,3,2,3,1,FIRSTSB,1,SECONDSB";

    /**
     * Supplies the protection pairs to remove before deletion. Unlike myDeleteList, clear() does
     * not reset it, so it persists until setSendData is called again.
     */
    private Q1Mgmtmo myDeleteMo;

    public Q1MgmtQ1CmdCreator(FunctionalityIDType funcId, FENumberTSC fenum) {
        // Passes the FE number and functionality ID to inherited setters used by the base class.
        setFENumber(fenum);
        setPackageId(funcId);
    }

    public void setSendData(Q1Mgmtmo mo, InterfaceIDType[] deleteList) {
        // Passing a null deleteMo means no protection-removal commands are produced.
        setSendData(mo, deleteList, null);
    }

    /**
     * This method sets all the hierarchy of Q1 configuration data
     *
     * @param mo Q1 Configuration Data
     */
    public void setSendData(Q1Mgmtmo mo, InterfaceIDType[] deleteList, Q1Mgmtmo deleteMo) {
        // Configuration data
        myDeleteList = deleteList;
        // Only references are stored and no commands are built yet, so later changes to these
        // objects show up in the next create call.
        myDeleteMo = deleteMo;
        myQ1ManagementMo = mo;
    }

    /**
     * Adds exactly two fetch commands in a fixed order, the EOC settings fetch and then the
     * protection read. Neither depends on the stored configuration.
     */
    @Override
    public synchronized boolean createFetchCommands(ArrayList cmdList) throws EMException {
        EMLogger.logMethodEntry();
        boolean valueToReturn = false;
        if (cmdList == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD createFetchCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
        }
        String[] cmdStrings =
                { Q1CMD_FETCH_Q1EOC_SETTINGS,
                  Q1CMD_READ_Q1_MGMT_PROTECTION };
        // These IDs are paired by index with cmdStrings, so both arrays must keep the same length
        // and order.
        short[] commandIDs =
                { 57,
                  85 };
        for (int cmdIndex = 0; cmdIndex < cmdStrings.length; cmdIndex++) {
            String cmdString = cmdStrings[cmdIndex];
            cmdString = addHeaderNTrailer(cmdString);
            // No interface is passed because these fetches are not tied to any single interface.
            Q1Command command =
                    getQ1Command(null, cmdString.getBytes(),
                            commandIDs[cmdIndex]);
            cmdList.add(command);
        }
        valueToReturn = true;

        // Clearing here means a later createSendCommands issues no deletions unless setSendData is
        // called again.
        clear();
        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     * Clears the delete list
     */
    @Override
    public void clear() {
        // Only the delete list is reset, so myQ1ManagementMo and myDeleteMo remain usable by later
        // fetch or send calls.
        myDeleteList = null;
    }

    /**
     * Method to create the delete commands and the EOC settings set commands
     *
     * @param list
     */
    @Override
    public synchronized boolean createSendCommands(ArrayList list) throws EMException {
        // Produces deletions first and then set commands, so the list order is protection
        // removals, settings deletes, per-item set and use commands, and finally protection set
        // commands.
        EMLogger.logMethodEntry();

        boolean valueToReturn = false;
        if (list == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createSendCommands");
        }
        // An empty (non-null) array still enters createDeleteCommands, which throws, so clear()
        // below is skipped.
        if (myDeleteList != null) {
            createDeleteCommands(list);
        }
        else {
            EMLogger.logInfo("Delete list not exists");
        }
        if (myQ1ManagementMo != null) {
            // A configuration with no EOC items is only logged, and the call still returns true.
            if (myQ1ManagementMo.getEocSettingItemList() != null
                    && myQ1ManagementMo.getEocSettingItemList().size() != 0) {
                createQ1EOCSettingsSetCommands(list);
            }
            else {
                EMLogger.logInfo("Q1EOCSettings commands will not be created");
            }
        }
        else {
            EMLogger.logInfo("Create list does not exists ");
        }
        // This point is only reached when no exception was thrown, so a failed call keeps the
        // delete list for a retry.
        clear();
        valueToReturn = true;

        EMLogger.logMethodExit();
        return valueToReturn;
    }

    /**
     *
     * @param list
     * @throws EMException
     */
    private void createQ1EOCSettingsSetCommands(ArrayList list) throws EMException {
        // For each EOC item this adds a settings command (ID 62) followed by a use command (ID
        // 63). Protection commands (ID 86) are held back and appended after every item.
        EMLogger.logMethodEntry();

        if (list == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD createQ1EOCSettingsSetCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createQ1EOCSettingsSetCommands");
        }

        // Case of Add Network config
        if (myQ1ManagementMo != null && myQ1ManagementMo.getEocSettingItemList() != null
                && !myQ1ManagementMo.getEocSettingItemList().isEmpty()) {
            ArrayList eocSettingItemList = myQ1ManagementMo.getEocSettingItemList();
            // protection commands are collected separately and appended after all other commands
            ArrayList protectionCmdList = new ArrayList(0);

            for (int index = 0; index < eocSettingItemList.size(); index++) {
                EocSettingsItem item = (EocSettingsItem)eocSettingItemList.get(index);
                String cmdString = Q1CMD_SET_Q1EOC_SETTINGS;
                // replaceAll treats its first argument as a regular expression and its second as a
                // replacement string, so "$" or "\" in an interface ID would be interpreted rather
                // than copied.
                cmdString = cmdString.replaceAll("SB", item.getEocInterface().getInterfaceID());
                SignalTimeSlotType tsType = item.getEocTS();
                SamplingRateType srType = item.getEocBitRate();
                cmdString = cmdString.replaceAll("TS", tsType.getSignalTimeSlotStr());
                cmdString = cmdString.replaceAll(SAMPLING_RATE_PLACE_HOLDER,
                        Integer.toString(srType.getSamplingCodeForCommands()));
                // The start-bit decision depends only on the time slot and sampling rate, and
                // isBitNeeded throws if either is null.
                if (isBitNeeded(tsType, srType)) {
                    /* The start bit is appended unless the time slot is 0 with 16 kHz
                     * sampling, or the sampling rate is 64 kHz.
                     */
                    cmdString = cmdString + "," + item.getEocBits().getStartBit();
                }
                else {
                    EMLogger.logInfo("Start Bit Not Needed for TimeSlot = " + tsType
                            .getSignalTimeSlotStr() + " and Sampling Rate = " + srType
                            .getSamplingRate());
                }
                cmdString = addHeaderNTrailer(cmdString);
                Q1Command command =
                            getQ1Command(item.getEocInterface(), cmdString.getBytes(),
                                    (short) 62);
                list.add(command);
                // The use command goes right after its item's settings command, keeping each
                // item's pair adjacent in the list.
                cmdString = Q1CMD_SET_EOC_USE;
                cmdString = cmdString.replaceAll("SB", item.getEocInterface().getInterfaceID());
                EOCUseType useType = item.getEocUse();
                if (useType == EOCUseType.ON) {
                    cmdString += 1;
                }
                else if (useType == EOCUseType.OFF) {
                    cmdString += 2;
                }
                else {
                    // Commands already added for earlier items, and this item's settings command,
                    // stay in the list when this exception is thrown.
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, " NULL EOCUseType found");
                }
                cmdString = addHeaderNTrailer(cmdString);
                Q1Command cmdUSE =
                        getQ1Command(item.getEocInterface(), cmdString.getBytes(),
                                (short) 63);
                list.add(cmdUSE);

                // Section for adding the creation of protection commands
                InterfaceIDType protectingInterface = item.getProtectingInterface();
                // Items without a protecting interface produce only the two commands above.
                if (protectingInterface != null) {
                    String strCmd = Q1CMD_SET_Q1_MGMT_PROTECTION;
                    strCmd = strCmd.replaceAll(PLACE_HOLDER_FOR_FIRST_SB,
                                item.getEocInterface().getInterfaceID());
                    strCmd = strCmd.replaceAll(PLACE_HOLDER_FOR_SECOND_SB,
                                protectingInterface.getInterfaceID());
                    strCmd = addHeaderNTrailer(strCmd);
                    Q1Command cmdQ1 =
                            getQ1Command(item.getEocInterface(), strCmd.getBytes(),
                                    (short) 86);
                    protectionCmdList.add(cmdQ1);
                }
            }
            // Adds the protection commands also in the commands which needs to be sent.
            list.addAll(protectionCmdList);
            EMLogger.logMethodExit();
            return;
        }
        else {
            EMLogger.logError("Q1Mgmtmo is null or EOCSetting is null or of zero length");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "Q1Mgmtmo is null or EOCSetting is null or of zero length");
        }
    }

    /**
     *
     * @param list
     * @throws EMException
     */
    private void createDeleteCommands(ArrayList list) throws EMException {
        // Protection removals for deleteMo items are added before any settings delete, so each
        // pair is removed ahead of its interface's settings.
        EMLogger.logMethodEntry();
        if (list == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD createDeleteCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createDeleteCommands");
        }
        if (myDeleteList != null && myDeleteList.length != 0) {
            // Removal of protection settings
            if (myDeleteMo != null && myDeleteMo.getEocSettingItemList() != null) {
                ArrayList eocDelItems = myDeleteMo.getEocSettingItemList();
                if (eocDelItems != null) {
                    for (int i = 0; i < eocDelItems.size(); i++) {
                        EocSettingsItem item = (EocSettingsItem)eocDelItems.get(i);
                        if (item != null && item.getProtectingInterface() != null) {
                            String cmdString = Q1CMD_REMV_Q1_MGMT_PROTECTION;
                            cmdString = cmdString.replaceAll(PLACE_HOLDER_FOR_FIRST_SB,
                                        item.getEocInterface().getInterfaceID());
                            cmdString = cmdString.replaceAll(PLACE_HOLDER_FOR_SECOND_SB,
                                        item.getProtectingInterface().getInterfaceID());
                            cmdString = addHeaderNTrailer(cmdString);
                            Q1Command cmdQ1 =
                                    getQ1Command(item.getEocInterface(), cmdString.getBytes(),
                                            (short) 89);
                            list.add(cmdQ1);
                        }
                    }
                }
            }

            // Adds one delete command (ID 58) per interface, in array order. Duplicate entries
            // produce duplicate commands.
            for (int index = 0; index < myDeleteList.length; index++) {
                String cmdString = Q1CMD_DELETE_Q1EOC_SETTINGS;
                cmdString = cmdString.replaceAll("SB", myDeleteList[index].getInterfaceID());
                cmdString = addHeaderNTrailer(cmdString);
                Q1Command command =
                        getQ1Command(myDeleteList[index], cmdString.getBytes(),
                                (short) 58);
                list.add(command);
            }
            EMLogger.logMethodExit();
            return;
        }
        else {
            EMLogger.logError("null or zero length Delete List found in createDeleteCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "null or zero length Delete List found in createDeleteCommands");
        }
    }

    /**
     * This method creates the commands to query for the EOC use settings
     *
     */
    public synchronized void createFetchCommandForEOCInUSe(ArrayList list) throws EMException {
        // Adds one use fetch (ID 64) per stored EOC item. It requires setSendData to have supplied
        // a configuration with at least one item, otherwise it throws INVALID_ARGUMENT.
        EMLogger.logMethodEntry();
        String cmdString;
        if (list == null) {
            EMLogger.logError("null command list passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null command list passed");
        }

        if (myQ1ManagementMo == null || myQ1ManagementMo.getEocSettingItemList() == null
                || myQ1ManagementMo.getEocSettingItemList().isEmpty()) {
            EMLogger.logError("null Q1Mgmtmo, or EOC Item List is null or of zero length");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "null Q1Mgmtmo, or EOC Item List is null or of zero length");
        }
        else {
            EocSettingsItem eocsettings;
            ArrayList eocItemList = myQ1ManagementMo.getEocSettingItemList();
            for (int index = 0; index < eocItemList.size(); index++) {
                cmdString = Q1CMD_FETCH_EOC_USE;
                eocsettings = (EocSettingsItem)eocItemList.get(index);
                // This fills SB from getInt(), whereas the set and delete commands use
                // getInterfaceID().
                cmdString =
                        cmdString.replaceAll("SB",
                                Integer.toString(eocsettings.getEocInterface().getInt()));
                cmdString = addHeaderNTrailer(cmdString);
                Q1Command cmd =
                        getQ1Command(eocsettings.getEocInterface(), cmdString.getBytes(),
                                (short) 64);
                list.add(cmd);
            }

        }
        // The delete list is reset here too, even though this method never reads it.
        clear();
        EMLogger.logMethodExit();
    }

    /**
     * @param ts TimeSlot
     * @param sr Sampling Rate
     *
     * @return boolean status
     */
    private boolean isBitNeeded(SignalTimeSlotType ts, SamplingRateType sr) throws EMException {
        // default: true
        boolean toRet = true;

        // Null input throws rather than defaulting.
        if (ts == null || sr == null) {
            EMLogger.logError("null SignalTimeSlotType or SamplingRateType");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null SignalTimeSlotType or SamplingRateType");
        }

        // ZERO with 16 kHz gives false, 64 kHz with any time slot gives false, and every other
        // combination, such as ZERO with 32 kHz, gives true.
        if ((ts == SignalTimeSlotType.ZERO) && (sr == SamplingRateType.SAMPLING_RATE_16KHZ)) {
            toRet = false;
        }
        else if (sr == SamplingRateType.SAMPLING_RATE_64KHZ) {
            toRet = false;
        }

        return toRet;
    }
}
