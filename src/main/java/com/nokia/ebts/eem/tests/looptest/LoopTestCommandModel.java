package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.awt.FontMetrics;
import java.text.DecimalFormat;

/**
 * Data class to store the LoopTest command parameter and corresponding results
 */
@SuppressWarnings("nls")
public class LoopTestCommandModel extends TestsCommandData {

    /**
     * ARFN value that the XML export leaves out, as it does ARFN_HOPPING_CASE.
     */
    private static final int ARFN_DEFAULT = 255;
    /**
     * Marks a frequency-hopping slot; its power, AGC and ARFN show as empty text.
     */
    private static final int ARFN_HOPPING_CASE = -1;
    /**
     * Width of the modulation part of the combined modulation and channel string; the channel
     * starts one character after it.
     */
    private static final int MODULATION_STR_LENGTH = 15;

    public static final byte CS_PS_OFFSET = 32;
	/**
     * the channel type
     */
    private short myChannelType = -1;

    /**
     * the Criteria for failure of test
     */
    private int myCriteriaFail = 0;

    /**
     * the Criteria for partial pass of test
     */
    private int myCriteriaPartialPass = 0;

    /**
     * the Criteria for successful completion of test
     */
    private int myCriteriaPass = 0;

    /**
     * the Diversity information
     */
    private byte myDiversityInfo = 0;

    /**
     * the test duration
     */
    private int myDuration = 0;

    /**
     * the Loopback Point
     */
    private byte myLoopbackPoint = 0;

    /**
     * the looped data pattern
     */
    private short myLoopedData = 0;

    /**
     * the Time slot
     */
    private byte myTimeSlot = 0;

    /**
     * the ARFN value
     */
    private short myARFNvalue = 0;

    /**
     * TRXNumber
     */
    private byte myTRXNumber = 0;

    /**
     * the CS-PS Mode selected for the test
     */
    private byte myCsPsMode = 0;

    /**
     * the Packet CS Mode selected for the test
     */
    private byte myCPS = 0;

    /**
     * the Tx path selected
     */
    private byte myTxPath;

    /**
     * 1 byte - whether OSC model is set or not
     */
    private byte myOscMode = 0;

    /**
     * Training sequence fields: measured, non measured,
     * measured set, non measured set
     */
    private byte myOscTrainingSequence = 0;

    private byte myMeasureTrainingSeq = 0;

    private byte myNonMeasureTrainSeq = 0;

    private byte myMeasureTrainingSeqSet = 0;

    private byte myNonMeasureTrainingSeqSet = 0;
    /**
     * TimeSlotData
     */
    private TSControlData[] myTSControlInfo = null;

    /**
     * Constructor
     * 
     * @precondition none
     * @postcondition None
     * 
     * @param none
     */
    public LoopTestCommandModel() {
        EMLogger.logMethodEntry();
        myTRXNumber = 0;
        // Default loop point
        myLoopbackPoint = 73;
        // by Default Diversity is set to 1
        myDiversityInfo = 1;
        // by Default Channel is set to 0
        myChannelType = 0;
        // by Default Time slot is set to 0
        myTimeSlot = 0;
        // Set default value for ARFN
        myARFNvalue = 0;
        // by Default Loodpedata is set to 0
        myLoopedData = 0;
        // by Default duration is set to 320
        myDuration = 320;
        // by Default CritiaPass,CriteriaPArtialPass,CriteriaFail is set to 0
        myCriteriaPass = 0;
        myCriteriaPartialPass = 0;
        myCriteriaFail = 0;
        // Every constructor leaves exactly 8 non-null slot entries. The report, XML and byte
        // methods index slots 0..7 without null checks and rely on this.
        myTSControlInfo = new TSControlData[8];
        // by Default CS-PS mode set
        myCsPsMode = 0;
        myCPS = 0;
        // by Default TxPath mode set
        myTxPath = 0;
        // By Default Measure Setting if chosen one
        myOscMode = 0;
        myOscTrainingSequence = 0;
        myMeasureTrainingSeq = 0;
        myNonMeasureTrainSeq = 0;
        myMeasureTrainingSeqSet = 0;
        myNonMeasureTrainingSeqSet = 0;

        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Copy Constructor. Only One Variable is Object Array of TSControlData
     * requires deeper copy. Others uses shallow copy
     * 
     * @param data -
     *            parameter to be copied
     */
    public LoopTestCommandModel(LoopTestCommandModel data) {
        EMLogger.logMethodEntry();
        // The base-class fields carried over here are test type, timestamp and operational state.
        setTestType(data.getTestType());
        setTimeStamp(data.getTimeStamp());
        setOperationalState(data.getOperationalState());

        this.myTRXNumber = data.myTRXNumber;

        this.myLoopbackPoint = data.myLoopbackPoint;
        this.myDiversityInfo = data.myDiversityInfo;
        this.myChannelType = data.myChannelType;
        this.myLoopedData = data.myLoopedData;
        this.myDuration = data.myDuration;
        this.myTimeSlot = data.myTimeSlot;
        this.myCriteriaPass = data.myCriteriaPass;
        this.myCriteriaPartialPass = data.myCriteriaPartialPass;
        this.myCriteriaFail = data.myCriteriaFail;
        this.myCsPsMode = data.myCsPsMode;
        this.myCPS = data.myCPS;
        // A fresh 8-entry array is filled with a new TSControlData built from each source entry,
        // so the copy never shares the array with data. The source array must hold at least 8
        // entries.
        this.myTSControlInfo = new TSControlData[8];
        this.myTxPath = data.myTxPath;
        this.myOscMode = data.myOscMode;
        this.myOscTrainingSequence = data.myOscTrainingSequence;
        this.myMeasureTrainingSeq = data.myMeasureTrainingSeq;
        this.myNonMeasureTrainSeq = data.myNonMeasureTrainSeq;
        this.myMeasureTrainingSeqSet = data.myMeasureTrainingSeqSet;
        this.myNonMeasureTrainingSeqSet = data.myNonMeasureTrainingSeqSet;
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData(data.getTSControlInfo()[i]);
        }
        
        // ARFN value of the selected time slot
        this.myARFNvalue = this.myTSControlInfo[Integer.parseInt(Byte.toString(myTimeSlot))].getARFN();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor for Looptest Data
     * 
     * @param loopBackPoint
     *            -testPoint to be set
     */
    public LoopTestCommandModel(byte loopBackPoint) {
        // Same defaults as the no-argument constructor except the loopback point, which comes from
        // the caller. myTxPath is not assigned here and keeps its field default of 0.
        EMLogger.logMethodEntry();
        myTRXNumber = 0;
        myLoopbackPoint = loopBackPoint;
        // by Default Diversity is set to 1
        myDiversityInfo = 1;
        // by Default Channel is set to 0
        myChannelType = 0;
        // by Default Time slot is set to zero
        myTimeSlot = 0;
        // Set default value for ARFN
        myARFNvalue = 0;
        // by Default Loodpedata is set to 0
        myLoopedData = 0;
        // by Default duration is set to 320
        myDuration = 320;
        // by Default CritiaPass,CriteriaPArtialPass,CriteriaFail is set to 0
        myCriteriaPass = 0;
        myCriteriaPartialPass = 0;
        myCriteriaFail = 0;
        // by Default CS-PS mode is 0
        myCsPsMode = 0;
        myCPS = 0;
        myTSControlInfo = new TSControlData[8];

        myOscMode = 0;
        myOscTrainingSequence = 0;
        myMeasureTrainingSeq = 0;
        myMeasureTrainingSeqSet = 0;
        myNonMeasureTrainSeq = 0;
        myNonMeasureTrainingSeqSet = 0;

        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Method to print the Looptest result data. It will print test type,
     * timestamp, TRX, loop test command and timeslot information in the report.
     * 
     * @param none
     * @return String - String containing all parameters in the specified order.
     */
    @Override
    public String commandDataToString() {
        final String TABS = "\t\t";
        final String TAB = "\t";

        String myChannel;
        String myModulation;
        EMLogger.logMethodEntry();

        short channelType = myChannelType;
        String myModulationMethod = TestsUtil
                .getModulationMethodStringValue(channelType);

        // The modulation string is split at a fixed offset: characters 0-14 are the modulation,
        // character 15 is skipped as a separator, and the rest is the channel. The string from
        // TestsUtil must be at least 16 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        myModulation = myModulationMethod.substring(0, MODULATION_STR_LENGTH);
        myChannel = myModulationMethod.substring(MODULATION_STR_LENGTH + 1,
                myModulationMethod.length());
        // For the LOOP_AIR_TESTER_ABIS0_AIR4_STR loop point the channel is reported as uncoded,
        // whatever the channel type.
        if (TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            myChannel = TestsConstants.CHANNEL_UNCODED;
        }

        DecimalFormat formatter = new DecimalFormat(
                TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);

        StringBuffer loopDataString = new StringBuffer(getTestType().toString());
        // The header of the base class follows the test type; after it each row is a pixel-padded
        // label, two tabs and a value.
        loopDataString.append(super.commandDataToString());
        loopDataString.append(getSpaceStringForReport(TestsConstants.TRX_NUMBER_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getTRXNumberStringValue(myTRXNumber));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.EXECUTED_COMMAND_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getLoopbackPointStringValue(myLoopbackPoint));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.RECIEVER_BRANCH_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getDiversityStringValue(myDiversityInfo));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.MODULATION_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(myModulation);
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString.append(getSpaceStringForReport(TestsConstants.CHANNEL_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(myChannel);
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.TIME_SLOT_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getTimeSlotStringValue(myTimeSlot));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.MEASURED_TRAINING_SEQUENCE));
        loopDataString.append(TABS);
        // The measured row shows myOscTrainingSequence, the same field written to the XML and to
        // the command bytes.
        loopDataString.append(this.getMyOscTrainingSequence());
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE));
        loopDataString.append(TABS);
        loopDataString.append(this.getNonMeasureTrainingSeq());
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.MEASURED_TRAINING_SEQUENCE_SET));
        loopDataString.append(TABS);
        loopDataString.append(this.getMeasureTrainingSeqSet());
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE_SET));
        loopDataString.append(TABS);
        loopDataString.append(this.getNonMeasureTrainingSeqSet());
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString.append(getSpaceStringForReport(TestsConstants.TEST_DURATION_LABEL));
        loopDataString.append(TABS);

        loopDataString.append(getDurationStr());

        loopDataString.append(System.getProperty("line.separator"));
        loopDataString.append(getSpaceStringForReport(TestsConstants.TEST_DATA_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getLoopedBitPatternStringValue(myLoopedData));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.PASS_CRITERIA_LABEL));
        loopDataString.append(TABS);
        // Criteria are stored scaled by CRITERIA_PERCENTAGE_FACTOR. The float division keeps the
        // fraction for two-digit formatting; integer division would drop it.
        loopDataString
                .append(formatter
                        .format((float) this.myCriteriaPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.PARTIAL_PASS_CRITERIA_LABEL));
        loopDataString.append(TABS);
        loopDataString
                .append(formatter
                        .format((float) this.myCriteriaPartialPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString.append(getSpaceStringForReport(TestsConstants.IDD_DP_STATUS));
        loopDataString.append(TABS);
        loopDataString.append(getTxPathStrVal());
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.LOOPTESTUI_NODE_LABEL));
        loopDataString.append(TABS);
        // The node ID is shown only in a sector composite cell and only when it is set; otherwise
        // the row reads NA.
        if (ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor()
                .checkSectorCompositeCell()
                && this.getNodeID() != null) {
            loopDataString.append(getNodeIdVal());
        } else {
            loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty("line.separator"));
        
        loopDataString
                .append("------------------------------------------------------------------------------");
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString.append(getTimeSlotInformationString());
        loopDataString.append(System.getProperty("line.separator"));
        EMLogger.logMethodExit();

        return loopDataString.toString();
    }

    /**
     * @return returns TimeSlotInformation
     */
    private String getTimeSlotInformationString() {
        StringBuffer timeSlotInformationHeading = new StringBuffer(new StringBuilder()
                .append("Time Slot Information")
                .append(System.getProperty("line.separator"))
                .append("-----------------------------------------------")
                .append("-------------------------------")
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.LOOPTEST_REPORT_TIME_SLOT_STR)
                .append("   ")
                .append(TestsConstants.LOOPTEST_REPORT_POWER_STR)
                .append("   ")
                .append(TestsConstants.LOOPTEST_REPORT_AGC_MAIN_STR)
                .append("   ")
                .append(TestsConstants.LOOPTEST_REPORT_AGC_DIV_STR)
                .append("   ")
                .append(TestsConstants.LOOPTEST_REPORT_ARFN_STR)
                .append(System.getProperty("line.separator")).toString());
        StringBuffer timeSlotInformation = new StringBuffer(
                timeSlotInformationHeading.toString());
        int lengthToDisplace = 0;
        for (int index = 0; index < 8; index++) {
            // Power is the only variable-width value placed before the later columns. Shifting
            // their insert positions left by its length minus one keeps them near fixed columns.
            // For power "12" the AGC main value goes in at 29; for a hopping slot power is "", the
            // shift is -1, and it goes in at 31.
            lengthToDisplace = getPowerStrVal(index).length() - 1;
            // A row of 78 spaces; insert() pushes existing text right rather than overwriting it,
            // so each later position counts the characters already inserted before it.
            StringBuffer timeSlotData = new StringBuffer(
                    "                                                                              ");
            // Only the first four characters of the slot label plus index are used; that string
            // must be at least four long or insert throws StringIndexOutOfBoundsException.
            timeSlotData.insert(0, TestsConstants.LOOPTEST_REPORT_TS_STR + index,
                    0, 4);
            timeSlotData.insert(17, getPowerStrVal(index), 0, getPowerStrVal(index)
                    .length());
            timeSlotData.insert(30 - lengthToDisplace, getAGCMainStrVal(index), 0,
                    getAGCMainStrVal(index).length());
            timeSlotData.insert(50 - lengthToDisplace, getAGCDivStrVal(index), 0,
                    getAGCDivStrVal(index).length());
            timeSlotData.insert(75 - lengthToDisplace, getARFNStrVal(this.myTSControlInfo[index]
                    .getARFN()), 0,
                    getARFNStrVal(
                            this.myTSControlInfo[index].getARFN()).length());
            // Rows keep their trailing spaces, since the space base is never trimmed.
            timeSlotInformation.append(timeSlotData);
            timeSlotInformation.append(System.getProperty("line.separator"));
        }

        return timeSlotInformation.toString();
    }

    /**
     * @return returns TimeSlotInformation
     */
    private String getTimeSlotInformationText() {
        StringBuffer timeSlotInformationHeading = new StringBuffer(new StringBuilder()
                .append("Time Slot Information")
                .append(System.getProperty("line.separator"))
                .append("--------------------------------------------------")
                .append("-------------------------------")
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.LOOPTEST_REPORT_TIME_SLOT_STR)
                .append("\t")
                .append(TestsConstants.LOOPTEST_REPORT_POWER_STR)
                .append("\t")
                .append(TestsConstants.LOOPTEST_REPORT_AGC_MAIN_STR)
                .append("\t")
                .append(TestsConstants.LOOPTEST_REPORT_AGC_DIV_STR)
                .append("\t")
                .append(TestsConstants.LOOPTEST_REPORT_ARFN_STR)
                .append(System.getProperty("line.separator")).toString());
        StringBuffer timeSlotInformation = new StringBuffer(
                timeSlotInformationHeading.toString());
        // Tab-separated instead of fixed-width. Hopping slots give empty cells but keep their
        // tabs, so later columns stay in place.
        for (int index = 0; index < 8; index++) {
            StringBuffer timeSlotData = new StringBuffer(
                    TestsConstants.LOOPTEST_REPORT_TS_STR
                            + Integer.toString(index) + "\t"
                            + "\t" + getPowerStrVal(index)
                            + "\t" + getAGCMainStrVal(index)
                            + "\t" + "\t"
                            + getAGCDivStrVal(index) + "\t"
                            + "\t"
                            + getARFNStrVal(this.myTSControlInfo[index]
                                    .getARFN())
                            + System.getProperty("line.separator"));

            timeSlotInformation.append(timeSlotData);
        }

        return timeSlotInformation.toString();
    }

    /**
     * @param newStr
     *            original string
     * @return the space string which includes original string and space string
     *         to attain appropriate length
     */
    private String getSpaceStringForReport(String newStr) {
        EMLogger.logMethodEntry();
        // Pads with spaces measured in pixels of font A, not in characters. Labels in a
        // proportional font then end at the width of the timestamp label plus sixteen spaces and a
        // tab. A label already at or over that width is returned unchanged. A new EMLabel is
        // created on every call only to obtain font metrics.
        EMLabel myLabel = new EMLabel();
        FontMetrics fm = myLabel.getFontMetrics(EpsilonTheme.getFontA());
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL
                + "                "
                + "\t";
        int constantWidth = fm.stringWidth(defaultStr);
        StringBuilder spaceString = new StringBuilder(newStr);
        while (fm.stringWidth(spaceString.toString()) < constantWidth) {
            spaceString.append(' ');
        }

        EMLogger.logMethodExit();
        return spaceString.toString();
    }

    /**
     * Method to fetch the Channel Type
     * 
     * @param none
     * @return short myChannelType
     */
    public short getChannelType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myChannelType;

    }

    /**
     * Method to fetch the Criteria Fail
     * 
     * @param none
     * @return int myCriteriaFail
     */
    public int getCriteriaFail() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCriteriaFail;
    }

    /**
     * Method to fetch the Criteria PartialPass
     * 
     * @param none
     * @return int myCriteriaPartialPass
     */
    public int getCriteriaPartialPass() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCriteriaPartialPass;
    }

    /**
     * Method to fetch the Criteria Pass
     * 
     * @param none
     * @return int myCriteriaPass
     */
    public int getCriteriaPass() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCriteriaPass;
    }

    /**
     * Method to fetch the DiversityInfo
     * 
     * @param none
     * @return byte myDiversityInfo
     */
    public byte getDiversityInfo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDiversityInfo;
    }

    /**
     * Method to fetch the Testduration
     * 
     * @param none
     * @return int myDuration
     */
    public int getDuration() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDuration;
    }

    /**
     * Method to fetch the Loopback Point
     * 
     * @param none
     * @return byte myLoopbackPoint
     */
    public byte getLoopbackPoint() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLoopbackPoint;
    }

    /**
     * Method to fetch the Looped Data
     * 
     * @param none
     * @return short myLoopedData
     */
    public short getLoopedData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLoopedData;
    }

    /**
     * Method to fetch the Time Slot Value
     * 
     * @param none
     * @return byte myTimeSlot
     */
    public byte getTimeSlot() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTimeSlot;
    }

    /**
     * Method to fetch the TRX number
     * 
     * @param none
     * @return byte myTRXNumber
     */
    public byte getTRXNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTRXNumber;
    }

    /**
     * Method to fetch the TimeSlotInformation
     * 
     * @param none
     * @return TSControlData[] myTSControlInfo
     */
    public TSControlData[] getTSControlInfo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the live array, not a copy; changes made through it affect this model, and the
        // copy constructor reads slot data through it.
        return myTSControlInfo;
    }

    /**
     * Method to set the Channel Type
     * 
     * @param channelType -
     *            Short value to set ChannelType
     * 
     * @return None
     */
    public void setChannelType(short channelType) {
        EMLogger.logMethodEntry();
        myChannelType = channelType;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Criteria Fail
     * 
     * @param criteriaFail -
     *            integer to set CriteriaFail
     * 
     * @return None
     */
    public void setCriteriaFail(int criteriaFail) {
        EMLogger.logMethodEntry();
        myCriteriaFail = criteriaFail;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Criteria PartialPass
     * 
     * @param criteriaPartialPass -
     *            integer to set CriteriaPartial Pass Value
     * 
     * @return None
     */
    public void setCriteriaPartialPass(int criteriaPartialPass) {
        EMLogger.logMethodEntry();
        myCriteriaPartialPass = criteriaPartialPass;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Criteria Pass
     * 
     * @param criteriaPass -
     *            int type to set Pass Value
     * 
     * @return None
     */
    public void setCriteriaPass(int criteriaPass) {
        EMLogger.logMethodEntry();
        myCriteriaPass = criteriaPass;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Diversity Info
     * 
     * @param diversityInfo -
     *            byte type to set Diversity Info
     * 
     * @return None
     */
    public void setDiversityInfo(byte diversityInfo) {
        EMLogger.logMethodEntry();
        myDiversityInfo = diversityInfo;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Duration
     * 
     * @param duration int
     *            type to set Duration
     * 
     * @return None
     */
    public void setDuration(int duration) {
        EMLogger.logMethodEntry();
        myDuration = duration;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the Duration String corresponding to Duration. For a
     * duration of 0 the infinite duration string is returned.
     * 
     * @param none
     * 
     * @return String containing Duration Value
     */
    private String getDurationStr() {
        EMLogger.logMethodEntry();
        String durationStr = null;
        // 0 means no time limit and shows the infinite-duration text. Any other value prints as
        // milliseconds, e.g. 320 gives "320 " followed by MSec.
        if (myDuration == 0) {
            durationStr = TestsConstants.INFINITE_TIME_DURATION_STR;
        } else {
            durationStr = myDuration + " "
                    + TestsConstants.MSec;
        }

        EMLogger.logMethodExit();
        return durationStr;
    }

    /**
     * Method to get the ARFN StringValue
     * 
     * @param paramARFNvalue
     *            ARFN value
     * 
     * @return String containing ARFN Value
     */
    public String getARFNStrVal(short paramARFNvalue) {
        String retARFNvalue = Short.toString(paramARFNvalue);
        // -1 marks a hopping slot and prints as empty. 255 prints as "255" here, although the XML
        // export leaves it out.
        if (paramARFNvalue == ARFN_HOPPING_CASE)
            return "";
        else
            return "" + retARFNvalue;
    }

    /**
     * Method to get the Power StringValue
     * 
     * @param index
     *            of time slot field
     * 
     * @return String containing Power Value
     */
    public String getPowerStrVal(int index) {
        String retPowervalue = Byte.toString(myTSControlInfo[index].getPower());
        // The slot's ARFN, not its power, decides: a hopping slot shows no power, and the AGC
        // methods below follow the same rule.
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE)
            return "";
        else
            return "" + retPowervalue;
    }

    /**
     * Method to get the AGC MAin StringValue
     * 
     * @param index
     *            of time slot field
     * 
     * @return String containing AGC Main Value
     */
    public String getAGCMainStrVal(int index) {
        String retAGCMainvalue = Byte.toString(myTSControlInfo[index].getAGCMain());
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE)
            return "";
        else
            return "" + retAGCMainvalue;
    }

    /**
     * Method to get the AGC Diversity StringValue
     * 
     * @param index
     *            of time slot field
     * 
     * @return String containing AGC Div Value
     */
    public String getAGCDivStrVal(int index) {
        String retAGCDivvalue = Byte.toString(myTSControlInfo[index].getAGCDiv());
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE)
            return "";
        else
            return "" + retAGCDivvalue;
    }

    /**
     * Method to set the LoopbackPoint
     * 
     * @param -
     *            byte type to set LoopbackPoint
     * 
     * @return None
     */
    public void setLoopbackPoint(byte loopbackPoint) {
        EMLogger.logMethodEntry();
        myLoopbackPoint = loopbackPoint;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the LoopedData
     * 
     * @param -
     *            short type to set loopedData
     * 
     * @return None
     */
    public void setLoopedData(short loopedData) {
        EMLogger.logMethodEntry();
        myLoopedData = loopedData;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Time slote
     * 
     * @param -
     *            byte type to set TimeSLot
     * 
     * @return None
     */
    public void setTimeSlot(byte timeSlot) {
        EMLogger.logMethodEntry();
        myTimeSlot = timeSlot;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the ARFN
     * 
     * @param myARFN -
     *            ARFN value
     * 
     * @return None
     */
    public void setARFN(byte myARFN) {
        EMLogger.logMethodEntry();
        // Widening keeps the sign: a byte of -1 becomes the hopping value -1, and values above 127
        // cannot be passed in.
        myARFNvalue = (short) myARFN;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the TrxNumber
     * 
     * @param -
     *            byte type trxnumber
     * 
     * @return None
     */
    public void setTRXNumber(byte trxNumber) {
        EMLogger.logMethodEntry();
        myTRXNumber = trxNumber;

        EMLogger.logMethodExit();

    }

    /**
     * Method to set the TSControlDataArrayt
     * 
     * @param -
     *            TSControlData Array
     * 
     * @return None
     */
    public void setTSControlInfo(TSControlData[] tsControlInfo) {
        EMLogger.logMethodEntry();

        // Values are copied into this model's existing slot objects; the caller's array is not
        // kept. A null array is only logged and changes nothing.
        if (null == tsControlInfo) {
            // trying to log the Error Message
            EMLogger.logError("received null parameter");
        } else {
            // The input must have at most 8 entries, or indexing this model's array throws. A null
            // entry is logged and leaves that slot's earlier values in place. A shorter array
            // updates only its leading slots.
            for (int i = 0; i < tsControlInfo.length; i++) {
                if (tsControlInfo[i] != null) {
                    this.myTSControlInfo[i].setPower(tsControlInfo[i].getPower());
                    this.myTSControlInfo[i].setARFN(tsControlInfo[i].getARFN());
                    this.myTSControlInfo[i].setAGCMain(tsControlInfo[i]
                            .getAGCMain());
                    this.myTSControlInfo[i].setAGCDiv(tsControlInfo[i].getAGCDiv());
                } else {
                    // trying to log the Error Message
                    EMLogger.logError("Null Info passed at index " + i);
                } // end of if
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will add the test report parameters to the xml writer
     * 
     * @param writer -
     *            Reference
     * 
     */
    @Override
    @SuppressWarnings("nls")
    public void formatAsXML(XMLFramework writer, String btsTypeTest)
            throws EMException {
        EMLogger.logMethodEntry();

        // A null writer is logged, the exit is logged, and EMException with NULL_PARAM_ERROR_CODE
        // is thrown before anything is written.
        if (null == writer) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        String readValue;

	// Adding LoopTest as a child node of the btsTypeTest Node
        writer.makeXMLDataObjectAndAddToList("LoopTest", null, btsTypeTest, null, null, false, true);
        EMLogger.logInfo("LoopTest is added as a child node of FlexiEDGETests");

        // Adding ExecutionDateAndTime as a child node of LoopTest Node
        readValue = this.getTimeStamp().substring(0, 20);
        writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue,
                "LoopTest", null, null, false, false);
        EMLogger
                .logInfo("ExecutiondataAndTime is added as a child node of LoopTest");

	// Adding CommandParameters as a child node of LoopTest Node
        writer.makeXMLDataObjectAndAddToList("CommandParameters", null, "LoopTest",
                null, null, false, true);
        EMLogger.logInfo("CommandParameters is added as a child node of LoopTest");

	// Adding TRXNumber as a child node of CommandParameters Node
        readValue = Byte.toString(this.myTRXNumber);
        writer.makeXMLDataObjectAndAddToList("TRXNumber", readValue,
                "CommandParameters", null, null, false, false);

	// Adding Timeslot as a child node of CommandParameters Node
        readValue = Byte.toString(this.myTimeSlot);
        writer.makeXMLDataObjectAndAddToList("Timeslot", readValue,
                "CommandParameters", null, null, false, false);

        // Adding LoopType as a child node of CommandParameters Node
        readValue = TestsUtil.getLoopbackPointStringValue(myLoopbackPoint);
        writer.makeXMLDataObjectAndAddToList("LoopType", readValue,
                "CommandParameters", null, null, false, false);

	// Adding LoopData as a child node of CommandParameters Node
        readValue = TestsUtil.getLoopedBitPatternStringValue(myLoopedData);
        writer.makeXMLDataObjectAndAddToList("LoopData", readValue,
                "CommandParameters", null, null, false, false);

        // Adding MeasureSeq as a child node of CommandParameters Node
        readValue = Byte.toString(myOscTrainingSequence);
        writer.makeXMLDataObjectAndAddToList("MeasureSeq", readValue,
                "CommandParameters", null, null, false, false);
        
        // Adding NonMeasureSeq as a child node of CommandParameters Node
        readValue = Byte.toString(myNonMeasureTrainSeq);
        writer.makeXMLDataObjectAndAddToList("NonMeasureSeq", readValue,
                "CommandParameters", null, null, false, false);
        
        // Adding MeasureSeqSet as a child node of CommandParameters Node
        readValue = Byte.toString(myMeasureTrainingSeqSet);
        writer.makeXMLDataObjectAndAddToList("MeasureSeqSet", readValue,
                "CommandParameters", null, null, false, false);
        
        // Adding NonMeasureSeqSet as a child node of CommandParameters Node
        readValue = Byte.toString(myNonMeasureTrainingSeqSet);
        writer.makeXMLDataObjectAndAddToList("NonMeasureSeqSet", readValue,
                "CommandParameters", null, null, false, false);
        
        // Adding DiversityInfo as a child node of CommandParameters Node
        readValue = TestsUtil.getDiversityStringValue(myDiversityInfo);
        writer.makeXMLDataObjectAndAddToList("DiversityInfo", readValue,
                "CommandParameters", null, null, false, false);

        // Adding ModulationScheme as a child node of CommandParameters Node
        short channelType = myChannelType;
        readValue = TestsUtil.getModulationMethodStringValue(channelType);
        // The same uncoded substitution as in the reports, but here it replaces the whole
        // modulation string, not only the channel part.
        if (TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            readValue = TestsConstants.CHANNEL_UNCODED;
        }
        writer.makeXMLDataObjectAndAddToList("ModulationScheme", readValue,
                "CommandParameters", null, null, false, false);

        // Adding TestDuration as a child node of CommandParameters Node
        readValue = getDurationStr();
        writer.makeXMLDataObjectAndAddToList("TestDuration", readValue,
                "CommandParameters", null, null, false, false);

        // Adding PassCriteriaPercentage as a child node of CommandParameters
        // Node
        DecimalFormat formatter = new DecimalFormat(
                TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        readValue = formatter
                .format((float) this.myCriteriaPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        writer.makeXMLDataObjectAndAddToList("PassCriteriaPercentage", readValue,
                "CommandParameters", null, null, false, false);

        // Adding PartialPassCriteriaPercentage as a child node of
        // CommandParameters Node
        readValue = formatter
                .format((float) this.myCriteriaPartialPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        writer.makeXMLDataObjectAndAddToList("PartialPassCriteriaPercentage",
                readValue, "CommandParameters", null, null, false, false);

        // Adding NodeId as a child node of CommandParameters Node
        if (this.getNodeID() != null) {
            readValue = getNodeIdVal();
            writer.makeXMLDataObjectAndAddToList("NodeId", readValue,
                    "CommandParameters", null, null, false, false);            
        }
	// Add TSControl Node as child node of CommandParameter Node
        writer.makeXMLDataObjectAndAddToList("TSControl", null, "CommandParameters",
                null, null, false, true);

        TSControlData[] tsInfo = myTSControlInfo;
        // Slot tags run TS0 to TS7, since every constructor makes an 8-entry array and
        // setTSControlInfo never replaces it.
        int numberOfTS = tsInfo.length;
        EMLogger.logInfo("The length of TS block is " + numberOfTS);

        // Entire for loop is repeated for number of TimeSlots
        for (int i = 0; i < numberOfTS; i++) {
            String newTag = "TS" + String.valueOf(i);
            writer.makeXMLDataObjectAndAddToList(newTag, null, "TSControl", null,
                    null, false, true);
            readValue = getPowerStrVal(i);
            // A power value of exactly "16" is written as the localized OFF text. A hopping slot
            // yields "" and is written as empty.
            if (Integer.toString(16).equals(
                    readValue))
                writer
                        .makeXMLDataObjectAndAddToList("Power", EMResourceBundle
                                .getMessage(ResourceBundleType.OFF), newTag,
                                null, null, false, false);
            else
                writer.makeXMLDataObjectAndAddToList("Power", readValue, newTag,
                        null, null, false, false);

            readValue = getAGCMainStrVal(i);
            writer.makeXMLDataObjectAndAddToList("AGCMain", readValue, newTag, null,
                    null, false, false);

            readValue = getAGCDivStrVal(i);
            writer.makeXMLDataObjectAndAddToList("AGCDiversity", readValue, newTag,
                    null, null, false, false);
            short arfnValue = tsInfo[i].getARFN();
            // ARFN is left out for the default 255 and the hopping -1; every other value,
            // including 0, is written.
            if (arfnValue != ARFN_DEFAULT && arfnValue != ARFN_HOPPING_CASE) {
                readValue = Short.toString(arfnValue);
                writer.makeXMLDataObjectAndAddToList("ARFN", readValue, newTag,
                        null, null, false, false);
            }
            readValue = getTxPathStrVal();
            writer.makeXMLDataObjectAndAddToList("IDDTRX", readValue, "CommandParameters",
                    null, null, false, false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to convert the Application Message Data in to byte[] format for
     * Download Message.
     * 
     * @param None
     * 
     * @return byte[] - byte array received from the UI to be passed to the
     *         Application Message.
     */
    @Override
    @SuppressWarnings("nls")
    public byte[] convertToByteArray() {
        EMLogger.logMethodEntry();
        // The write position is a byte, so the layout must stay below 128 bytes; growing the
        // message past 127 would wrap the index negative.
        byte index = 0;
        boolean includeNodeId = this.getNodeID() != null;
        // Buffer is 79 bytes, plus one when a node ID is present. If MessageUtil turns an int into
        // 4 bytes and a short into 2, the fields below fill 72 bytes (73 with a node ID). That is
        // 4 duration, 2 looped data, 1+1 modes, 2 channel type, 1 slot, 1 diversity, 3x8
        // AGC/power, 3x4 criteria, 8x2 ARFN, 2 skipped, then 1 Tx path, 1 OSC mode and 4
        // training-sequence bytes. Bytes past the last one written keep the zero that a new Java
        // array starts with.
        byte[] byteArray = new byte[79 + (includeNodeId ? 1 : 0)];

        // Fields are copied in wire order, and the index advances by each converted array's own
        // length, so a change in any converted size shifts every field after it.
        byte[] byteduration = MessageUtil.convertToByteArray(this.myDuration);
        System.arraycopy(byteduration, 0, byteArray, index, byteduration.length);
        index += byteduration.length;

        byte[] byteloopeddata = MessageUtil.convertToByteArray(this.myLoopedData);
        System.arraycopy(byteloopeddata, 0, byteArray, index, byteloopeddata.length);
        index += byteloopeddata.length;

        byteArray[index++] = myCsPsMode;
        byteArray[index++] = myCPS;
        byte[] bytechanneltype = MessageUtil.convertToByteArray(this.myChannelType);
        System.arraycopy(bytechanneltype, 0, byteArray, index,
                bytechanneltype.length);
        index += bytechanneltype.length;
        byteArray[index++] = this.myTimeSlot;

        byteArray[index++] = this.myDiversityInfo;
        // The three 8-byte blocks are grouped by field, not by slot: all AGC main values for slots
        // 0-7, then all AGC diversity values, then all power values.
        for (int i = 0; i < 8; i++) {
            byteArray[index++] = myTSControlInfo[i].getAGCMain();
        }
        for (int i = 0; i < 8; i++) {
            byteArray[index++] = myTSControlInfo[i].getAGCDiv();
        }
        for (int i = 0; i < 8; i++) {
            byteArray[index++] = myTSControlInfo[i].getPower();
        }
        byte[] bytecriteiapass = MessageUtil.convertToByteArray(this.myCriteriaPass);
        System.arraycopy(bytecriteiapass, 0, byteArray, index,
                bytecriteiapass.length);
        index += bytecriteiapass.length;

        byte[] bytecriteriaPartialPass = MessageUtil
                .convertToByteArray(this.myCriteriaPartialPass);
        System.arraycopy(bytecriteriaPartialPass, 0, byteArray, index,
                bytecriteriaPartialPass.length);
        index += bytecriteriaPartialPass.length;

        byte[] bytecriteriaFail = MessageUtil
                .convertToByteArray(this.myCriteriaFail);
        System.arraycopy(bytecriteriaFail, 0, byteArray, index,
                bytecriteriaFail.length);
        index += bytecriteriaFail.length;

        // ARFNs come last, one per slot in slot order, each converted as a short; a hopping slot
        // sends its stored -1.
        for (int i = 0; i < 8; i++) {
            byte[] byteARFN = MessageUtil
                    .convertToByteArray(this.myTSControlInfo[i].getARFN());
            System.arraycopy(byteARFN, 0, byteArray, index, byteARFN.length);
            index += byteARFN.length;
        }

        // skip two bytes
        index = (byte) (index + 2);

        // Tx path
        byteArray[index++] = myTxPath;

        // Measure settings
        byteArray[index++] = myOscMode;
	
        // With OSC mode 0 the measured training sequence is sent as -1 (0xFF) instead of the
        // stored value. This byte comes from myOscTrainingSequence.
        if(getMyOscMode() == 0){
            byteArray[index++] = (byte)-1;
        } else {
            byteArray[index++] = getMyOscTrainingSequence();
        }
        
        // The node ID sits between the measured training sequence and the three non-measured
        // bytes, so those three land one byte later whenever getNodeID() is not null.
        if (includeNodeId) {
            byteArray[index++] = this.getNodeID();
        }
       

        // Non Measure setting
        
        if(getMyOscMode() == 0){
            // Same rule for the three remaining training-sequence bytes: all -1 while OSC mode is
            // 0, the stored values otherwise.
            byteArray[index++] = (byte)-1;
            byteArray[index++] = (byte)-1;
            byteArray[index++] = (byte)-1;
        } else {
            byteArray[index++] = getNonMeasureTrainingSeq();
            byteArray[index++] = getMeasureTrainingSeqSet();
            byteArray[index++] = getNonMeasureTrainingSeqSet();
        }
        

        EMLogger.logMethodExit();
        return byteArray;
    }

    /**
     * Method to build the test command parameters as text
     * 
     * @return String containing the command parameters and time slot
     *         information
     */
    @Override
    public String commandDataToText() {
        String myChannel;
        String myModulation;

        EMLogger.logMethodEntry();

        short channelType = myChannelType;
        String myModulationMethod = TestsUtil.getModulationMethodStringValue(channelType);

        myModulation = myModulationMethod.substring(0, MODULATION_STR_LENGTH);
        myChannel = myModulationMethod.substring(MODULATION_STR_LENGTH + 1,myModulationMethod.length());
        if (TestsUtil.getLoopbackPointStringValue((myLoopbackPoint)).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            myChannel = TestsConstants.CHANNEL_UNCODED;

        }

        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);

        // Tab-aligned text variant of commandDataToString. Tab counts per row are fixed to suit
        // each label instead of padding by pixel width.
        StringBuffer loopDataString = new StringBuffer(new StringBuilder()
                .append(getTestType().toString()).append(super.commandDataToText())
                .append(TestsConstants.TRX_NUMBER_LABEL).append("\t")
                .append("\t\t")
                .append(TestsUtil.getTRXNumberStringValue(this.myTRXNumber))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.EXECUTED_COMMAND_LABEL)
                .append("\t\t")
                .append(TestsUtil.getLoopbackPointStringValue(this.myLoopbackPoint))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.RECIEVER_BRANCH_LABEL)
                .append("\t\t")
                .append(TestsUtil.getDiversityStringValue(this.myDiversityInfo))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.MODULATION_LABEL)
                .append("\t\t\t")
                .append(myModulation).append(System.getProperty("line.separator"))
                .append(TestsConstants.CHANNEL_LABEL)
                .append("\t\t\t").append(myChannel)
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.TIME_SLOT_LABEL)
                .append("\t\t\t")
                .append(TestsUtil.getTimeSlotStringValue(this.myTimeSlot))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.MEASURED_TRAINING_SEQUENCE)
                .append("\t\t\t").append(Byte.toString(this.myMeasureTrainingSeq))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE)
                .append("\t\t\t").append(Byte.toString(this.myNonMeasureTrainSeq))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.MEASURED_TRAINING_SEQUENCE_SET)
                .append("\t\t\t").append(Byte.toString(this.myMeasureTrainingSeqSet))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE_SET)
                .append("\t\t\t").append(Byte.toString(this.myNonMeasureTrainingSeqSet))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.TEST_DURATION_LABEL)
                .append("\t\t\t").append(getDurationStr())
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.TEST_DATA_LABEL)
                .append("\t\t\t")
                .append(TestsUtil.getLoopedBitPatternStringValue(myLoopedData))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.PASS_CRITERIA_LABEL)
                .append("\t\t")
                .append(formatter.format((float) this.myCriteriaPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.PARTIAL_PASS_CRITERIA_LABEL)
                .append("\t")
                .append(formatter.format((float) this.myCriteriaPartialPass / TestsConstants.CRITERIA_PERCENTAGE_FACTOR))
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.IDD_DP_STATUS)
                .append("\t\t\t").append(getTxPathStrVal())
                .append(System.getProperty("line.separator"))
                .toString());

        // The node row is appended outside the builder so it can choose between the node ID and
        // NA, under the same condition as the padded report.
        loopDataString.append(TestsConstants.LOOPTESTUI_NODE_LABEL);
        loopDataString.append("\t\t\t");
        if (ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor()
                .checkSectorCompositeCell()
                && this.getNodeID() != null) {
            loopDataString.append(getNodeIdVal());
        } else {
            loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty("line.separator"));

        loopDataString
                .append("---------------------------------------------------------------------------------");
        loopDataString.append(System.getProperty("line.separator"));
        loopDataString.append(getTimeSlotInformationText());
        loopDataString.append(System.getProperty("line.separator"));
        loopDataString.append(System.getProperty("line.separator"));

        EMLogger.logMethodExit();

        return loopDataString.toString();
    }
    
    /**
     * set selected CS-PS mode to myCsPsMode
     * 
     * @precondition none
     * @postcondition None
     * @param 1 byte value
     * @return None
     */
    public void setCsPsMode(byte csPsMode) {
        EMLogger.logMethodEntry();
        myCsPsMode = csPsMode;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the CS-PS mode Value
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getCsPsMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCsPsMode;
    }
    
    /**
     * Method to get the Measure Setting Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getMyOscMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myOscMode;
        
    }    
    /**
     * Method to set the Measure Setting Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyOscMode(byte myOscMode) {
        EMLogger.logMethodEntry();
        this.myOscMode = myOscMode;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the Measure Setting TrainingSequence Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getMyOscTrainingSequence() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myOscTrainingSequence;
    }

    /**
     * Method to set the Measure Setting TrainingSequence Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyOscTrainingSequence(byte myOscTrainingSequence) {
        EMLogger.logMethodEntry();
        this.myOscTrainingSequence = myOscTrainingSequence;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Measure Setting Measured Training Sequence Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyMeasureTrainingSeq(byte myMeasureTrainingSeq) {
        EMLogger.logMethodEntry();
        this.myMeasureTrainingSeq = myMeasureTrainingSeq;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Non-Measure Setting TrainingSequence Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyNonMeasureTrainingSeq(byte myNonMeasureTrainingSeq) {
        EMLogger.logMethodEntry();
        this.myNonMeasureTrainSeq = myNonMeasureTrainingSeq;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Measure Setting TrainingSequence Set Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyMeasureTrainingSeqSet(byte myMeasureTrainingSeqSet) {
        EMLogger.logMethodEntry();
        this.myMeasureTrainingSeqSet = myMeasureTrainingSeqSet;
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the Non-Measure Setting TrainingSequence Set Selected
     * 
     * @param 1 byte value
     * @precondition none
     * @postcondition None
     * @return None
     */
    public void setMyNonMeasureTrainingSeqSet(byte myNonMeasureTrainingSeqSet) {
        EMLogger.logMethodEntry();
        this.myNonMeasureTrainingSeqSet = myNonMeasureTrainingSeqSet;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the Measure Setting TrainingSequence Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getMeasureTrainingSeq() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMeasureTrainingSeq;
    }

    /**
     * Method to get the Non-Measure Setting Training Sequence Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getNonMeasureTrainingSeq() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNonMeasureTrainSeq;
    }

    /**
     * Method to get the Measure Setting TrainingSequence Set Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getMeasureTrainingSeqSet() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMeasureTrainingSeqSet;
    }

    /**
     * Method to get the Non-Measure Setting TrainingSequence Set Selected
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getNonMeasureTrainingSeqSet() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNonMeasureTrainingSeqSet;
    }

    /**
     * set selected PacketCsValueType to myCPS
     * 
     * @precondition none
     * @postcondition None
     * @param 1 byte value
     * @return None
     */
    public void setCPS(byte cps) {
        EMLogger.logMethodEntry();
        myCPS = cps;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the PacketCsValueType Value
     * 
     * @precondition none
     * @postcondition None
     * @return byte Value
     */
    public byte getCPS() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCPS;
    }

    /**
     * Method to get the TxPath Value
     * 
     * @precondition none
     * @postcondition None
     * @return short Value
     */
    public short getTxPath() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The byte is widened to short with its sign, so a stored -1 returns -1.
        return myTxPath;
    }

    /**
     * Method to get the StringValFor the TxPath
     * 
     * @precondition none
     * @postcondition None
     * @return String value for Given TxPath Value
     */
    public String getTxPathStrVal() {
        EMLogger.logMethodEntry();
        String myIddTRX = TestsConstants.NA;
        // Only 2 and 3 have names; the default 0 and any other value report NA.
        if (getTxPath() == 2) {
            myIddTRX = TestsConstants.MAIN;
        } else if (getTxPath() == 3) {
            myIddTRX = TestsConstants.AUXILIARY;
        }
        EMLogger.logMethodExit();
        return myIddTRX;
    }

    /**
     * set selected TXPATH to myTxPath
     * 
     * @precondition none
     * @postcondition None
     * @param 1 byte value
     * @return None
     */
    public void setTxPath(byte TxPath) {
        EMLogger.logMethodEntry();
        myTxPath = TxPath;
        EMLogger.logMethodExit();
    }
}
