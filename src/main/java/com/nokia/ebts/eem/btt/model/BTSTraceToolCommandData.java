package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.btt.common.bttconstants.BTSInterfaceID;
import com.nokia.ebts.eem.btt.common.bttconstants.BTTCollectionInformation;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;

/**
 * BTSTraceToolCommandData class
 * This class collects the different data fields needed to create a BTS Trace Tool Command.
 * A builder object can be passed by the user; otherwise a default builder is created.
 */
public class BTSTraceToolCommandData {

    private TriggerType myTrigger;
    private TraceMode myMode;
    private TRXID mySelectedTRX;
    /**
     * The masks have 48 bit positions. A 48-digit binary string always fits in a long, so
     * Long.parseLong cannot overflow.
     */
    private static final int MAX_INTERFACE_IDS = 48;
    private static final byte MASK_SET_VALUE = 1;
    /**
     * This is also compared against a whole mask: a mask of 0 is treated as not yet calculated.
     */
    private static final byte MASK_UNSET_VALUE = 0;
    private static final int MIN_HOUR_VALUE = 0;
    private static final int MIN_MIN_VALUE = 0;
    private static final int MIN_SEC_VALUE = 0;
    private ArrayList<String> myInterfaceList;
    private ArrayList<String> myStatisticsStatusList;
    private long myInterfaceMask;
    private long myStatisticsMask;
    private TriggerData myDuration;
    private TimeTriggerData myStartTime;
    private String myOutputFilePath;
    private byte[] myOutputFileHeader = null;
    private BTSTraceToolCmdBuilder myBuilder = null;
    /**
     * This stays -1 until setBTSOffset is called, and both constructors pass it to the default
     * start time.
     */
    private long myBTSOffset = -1L;

    /**
     * Constructor
     */
    public BTSTraceToolCommandData() {
        myBuilder = new BTSTraceToolCmdBuilder();
        myTrigger = TriggerType.TIME;
        myMode = TraceMode.STOP;
        mySelectedTRX = TRXID.TRXID1;
        myInterfaceList = new ArrayList<String>();
        myInterfaceMask = 0L;
        myStatisticsMask = 0L;
        // The start time is built before the duration because the duration takes it as an
        // argument.
        myStartTime = new TimeTriggerData(MIN_HOUR_VALUE, MIN_MIN_VALUE, MIN_SEC_VALUE, myBTSOffset);
        myDuration = new TriggerData(MIN_HOUR_VALUE, MIN_MIN_VALUE, MIN_SEC_VALUE, myStartTime);
        myOutputFilePath = "";
    }

    /**
     * Parameterized Constructor
     * @param inBuilder Accepts a user object
     */
    public BTSTraceToolCommandData(final BTSTraceToolCmdBuilder inBuilder) {
        // calculateMask calls the builder for every listed interface, so it must be non-null when
        // the interface list is non-empty.
        myBuilder = inBuilder;
        myTrigger = TriggerType.TIME;
        myMode = TraceMode.STOP;
        mySelectedTRX = TRXID.TRXID1;
        myInterfaceList = new ArrayList<String>();
        myInterfaceMask = 0L;
        myStatisticsMask = 0L;
        myStartTime = new TimeTriggerData(MIN_HOUR_VALUE, MIN_MIN_VALUE, MIN_SEC_VALUE, myBTSOffset);
        myDuration = new TriggerData(MIN_HOUR_VALUE, MIN_MIN_VALUE, MIN_SEC_VALUE, myStartTime);
        myOutputFilePath = "";
    }

    /**
     * Getter method to retrieve the current file path
     * @return current file path
     */
    public String getOutputFilePath() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myOutputFilePath;
    }

    /**
     * Setter method to set the BTS Trace output file name
     * @param outputFilePath : file path for output file
     */
    public void setOutputFilePath(final String outputFilePath) {
        EMLogger.logMethodEntry();
        myOutputFilePath = outputFilePath;
        EMLogger.logMethodExit();
    }

    /*
     * Setter method to set the duration
     */
    public void setDuration(final TriggerData duration) {
        EMLogger.logMethodEntry();
        myDuration = duration;
        EMLogger.logMethodExit();
    }

    /**
     * Setter method for Trace Interface
     */
    public void setInterfaceList(final ArrayList<String> interfaceList) {
        EMLogger.logMethodEntry();
        // The list is kept by reference. Both masks are cleared so that they are recalculated
        // for the new list.
        myInterfaceList = interfaceList;
        myInterfaceMask = 0L;
        myStatisticsMask = 0L;
        EMLogger.logMethodExit();
    }

    /**
     *Setter method to select TRXID
     */
    public void setSelectedTRX(final TRXID selectedTRX) {
        EMLogger.logMethodEntry();
        mySelectedTRX = selectedTRX;
        EMLogger.logMethodExit();
    }

    /**
     * Setter method to set the start time
     */
    public void setStartTime(final TimeTriggerData startTime) {
        EMLogger.logMethodEntry();
        myStartTime = startTime;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method for TRXID
     */
    public TRXID getSelectedTRX() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySelectedTRX;
    }

    /**
     * Setter method to set the BTS Offset
     */
    public void setBTSOffset(final long btsOffset) {
        EMLogger.logMethodEntry();
        // Only this field changes. A start time built earlier keeps the offset it was given then.
        myBTSOffset = btsOffset;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to get the Trace mode
     * @return TraceMode
     */
    public TraceMode getTraceMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMode;
    }

    /**
     * Setter method to set the Trace mode
     */
    public void setTraceMode(final TraceMode myMode) {
        EMLogger.logMethodEntry();
        this.myMode = myMode;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to retrieve the Duration
     * @return TriggerData type
     */
    public TriggerData getDuration() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDuration;
    }

    /**
     * Getter method to fetch the list of interfaces for which user has chosen to collect Traces
     * @return the list of interfaces
     */
    public ArrayList<String> getInterfaceList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInterfaceList;
    }

    /**
     * Getter method to retrieve the start time
     * @return Start time of type TimeTriggerData
     */
    public TimeTriggerData getStartTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStartTime;
    }

    /**
     * Getter method to fetch the trigger type
     * @return the trigger type that user has chosen when starting a trace
     */
    public TriggerType getTriggerType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTrigger;
    }

    /**
     * Setter method to set the trigger type
     * @param myTrigger the Trigger type
     */
    public void setTriggerType(final TriggerType myTrigger) {
        EMLogger.logMethodEntry();
        this.myTrigger = myTrigger;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to retrieve the interface mask externally
     * @return the interface Mask used for Start Trace command
     */
    public long getInterfaceMask() {
        EMLogger.logMethodEntry();
        // The mask is calculated lazily on first use. calculateMask fills both the interface and
        // statistics masks. If no bit ends up set, the mask is 0 again and is recalculated on
        // every call.
        if (myInterfaceMask == MASK_UNSET_VALUE) {
            calculateMask();
        }
        return myInterfaceMask;
    }

    /**
     * Setter method to set the interface mask
     * @param myInterfaceMask the interface mask
     */
    public void setInterfaceMask(final long myInterfaceMask) {
        EMLogger.logMethodEntry();
        this.myInterfaceMask = myInterfaceMask;
        EMLogger.logMethodExit();
    }

    /**
     * This function handles the calculation of the interface and statistics mask values
     * that are sent as parameters of the Start Trace Command to BTS, based on the
     * list of selected interfaces.
     */
    private void calculateMask() {
        EMLogger.logMethodEntry();
        // There is one byte per bit position, and array index 0 becomes the most significant
        // digit.
        byte[] interfaceMaskBinary = new byte[MAX_INTERFACE_IDS];
        byte[] statsMaskBinary = new byte[MAX_INTERFACE_IDS];
        ModeType modeType = null;
        SCFDataModel scfDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
        // Without an SCF model or TRENE, modeType stays null, and SCTP_IUA interfaces are then
        // left out of both masks.
        if(scfDataModel != null && scfDataModel.getTRENE() != null) {
            modeType = scfDataModel.getTRENE().getMyModeType();
        }
        for (int i = 0; i < MAX_INTERFACE_IDS; i++) {
            interfaceMaskBinary[i] = MASK_UNSET_VALUE;
            statsMaskBinary[i] = MASK_UNSET_VALUE;
        }

        // The statistics status list is read with the same index as the interface list. It must be
        // set and hold one entry per interface, in the same order.
        for (int i = 0; i < myInterfaceList.size(); i++) {
            final String btsInterfaceID = myInterfaceList.get(i);
            final BTSInterfaceID interfaceID = myBuilder.getBTSInterfaceID(btsInterfaceID);
            // An unknown name is logged and skipped, leaving its bits at 0.
            if (interfaceID == BTSInterfaceID.Unknown) {
                EMLogger.logError("Unknown trace interface name exits");
            } else {
                int index = interfaceID.getInterfaceMaskedIndex();
                if(isInterfaceSCTP_IUAAndModeTypePacketAbis(modeType, index)) {
                    // The interface index is mirrored within its byte before the bit is set. For
                    // example, index 0 sets array position 7.
                    int maskIndex = getIndexOfMaskArrayToBeSentToBTS(index);
                    interfaceMaskBinary[maskIndex] = MASK_SET_VALUE;
                    String statsValue = myStatisticsStatusList.get(i);
                    BTTCollectionInformation stats = myBuilder.getBTTStatisticsCollection(statsValue);
                    // For an unknown statistics option the interface bit stays set but the
                    // statistics bit does not.
                    if (stats == BTTCollectionInformation.Unknown) {
                        EMLogger.logError("Unknown stats collection option exists");
                    } else if (stats == BTTCollectionInformation.Traces_and_Statistics
                        || stats == BTTCollectionInformation.Statistics){
                        statsMaskBinary[maskIndex] = MASK_SET_VALUE;
                    } else if (stats == BTTCollectionInformation.Traces) {
                        statsMaskBinary[maskIndex] = MASK_UNSET_VALUE;
                    }
                }
            }
        }
        StringBuffer buf = new StringBuffer();
        StringBuffer statsBuf = new StringBuffer();
        for (int i = 0; i < MAX_INTERFACE_IDS; i++) {
            // The digits are joined with index 0 first, giving a 48-digit binary string.
            buf.append("" + interfaceMaskBinary[i]);
            statsBuf.append("" + statsMaskBinary[i]);
        }
        // Parsed in base 2. If only array position 7 is set, the digit sits 40 places from the
        // right, so the mask is 1L << 40.
        myInterfaceMask = Long.parseLong(buf.toString(), 2);
        myStatisticsMask = Long.parseLong(statsBuf.toString(), 2);
        EMLogger.logMethodExit();
    }

    /**
     * Any interface outside 24-27 passes. Interfaces 24-27 pass only in the three packet Abis
     * modes, so a null modeType excludes them.
     */
    private boolean isInterfaceSCTP_IUAAndModeTypePacketAbis(ModeType modeType, int index) {
        // SCTP_IUA interfaces (mask indices 24 to 27) are only included
        // when the mode type is a packet Abis mode
        if(!isSCTP_IUAInterface(index)) {
            return true;
        }
        // check whether is mode type packet abis
        if(ModeType.PAoPSN_relayMode == modeType || ModeType.PAoPSNMode == modeType
            || ModeType.PAoTDMMode == modeType) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSCTP_IUAInterface(int index) {
        // Both bounds are inclusive.
        if (index >= 24 && index <= 27) {
            return true;
        }
        return false;
    }

    // Mirrors the bit position within its byte (bit order reversed per 8-bit group)
    private int getIndexOfMaskArrayToBeSentToBTS(int index) {
        EMLogger.logMethodEntry();
        int retIndex = 0;
        // The index is reversed within each 8-bit group and stays in that group. Examples: 0 to 7,
        // 9 to 14, 24 to 31, 47 to 40.
        retIndex = 8 * (2 * (index / 8) + 1) - 1 - index;
        EMLogger.logMethodExit();
        return retIndex;
    }

    /**
     * Getter method to retrieve the statistics mask
     * @return the statistics Mask used for Start Trace command
     */
    public long getStatisticsMask() {
        EMLogger.logMethodEntry();
        // The statistics mask uses the same lazy rule as getInterfaceMask, so either getter fills
        // both masks.
        if (myStatisticsMask == MASK_UNSET_VALUE) {
            calculateMask();
        }
        EMLogger.logMethodExit();
        return myStatisticsMask;
    }

    /**
     * Setter method to set the statistics mask
     * @param myStatisticsMask the statistics mask
     */
    public void setStatisticsMask(final long myStatisticsMask) {
        EMLogger.logMethodEntry();
        this.myStatisticsMask = myStatisticsMask;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method to fetch the statistics status for different interfaces
     * @return List containing status indicating whether to collect trace or statistics or both
     */
    public ArrayList<String> getStatisticsStatusList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStatisticsStatusList;
    }

    /**
     * Setter method to set the statistics status list
     * @param myStatisticsStatusList contains the status indicating whether trace or statistics or both
     * need to collected from BTS
     */
    public void setStatisticsStatusList(final ArrayList<String> myStatisticsStatusList) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The list is kept by reference. calculateMask reads it in step with the interface list.
        this.myStatisticsStatusList = myStatisticsStatusList;
    }

    /**
     * Inner builder class, this class is exposed so that user of this class may provide his
     * or her own builder to customize the functionality of this class by extending it.
     */
    protected class BTSTraceToolCmdBuilder {
        /**
         * Getter method to fetch the StringBuffer instance
         * @return StringBuffer instance
         */
        public StringBuffer getStringBufferInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new, empty buffer is returned on each call.
            return new StringBuffer();
        }

        /**
         *  Getter method to retrieve the BTSInterfaceID object based on the String passed by user
         *  @param interfaceID accepts the interfaceID string
         *  @return BTSInterfaceID object that contains the Interface details
         */
        public BTSInterfaceID getBTSInterfaceID(final String interfaceID) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // calculateMask compares the result with BTSInterfaceID.Unknown to skip names it does
            // not recognize.
            return BTSInterfaceID.getBTSInterfaceID(interfaceID);
        }

        /**
         * Getter method to retrieve the BTTCollectionInformation object
         * @param statsValue accepts the string containing format of data capture
         * @return BTTCollectionInformation object
         */
        public BTTCollectionInformation getBTTStatisticsCollection(final String statsValue) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTTCollectionInformation.getBTTStatisticsCollection(statsValue);
        }
    }

    /**
     * @return the myOutputFileHeader
     */
    public byte[] getMyOutputFileHeader() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myOutputFileHeader;
    }

    /**
     * @param outputFileHeader the myOutputFileHeader to set
     */
    public void setMyOutputFileHeader(byte[] outputFileHeader) {
        EMLogger.logMethodEntry();
        // The array is kept by reference.
        this.myOutputFileHeader = outputFileHeader;
        EMLogger.logMethodExit();
    }

} // end of class
