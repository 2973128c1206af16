/*
 * Holds the parameters of a TRX loop test and renders the same state in four ways.
 * commandDataToString builds a pixel-aligned report and commandDataToText a tab-separated text.
 * formatAsXML writes an XML subtree through an XMLFramework, and convertToByteArray builds a
 * fixed-length byte block. Constructors and setters fill the scalar settings and an eight-entry
 * TSControlData table, one entry per time slot, and every output method reads that shared state.
 * The per-slot string getters blank power, AGC and ARFN for a hopping slot, while the
 * EXTENDING_OSC_LOOP_TEST and TX_OFF_SUPPORT feature checks decide which training-sequence values
 * and power texts appear.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.awt.FontMetrics;
import java.text.DecimalFormat;

/**
 * Takes the test type, time stamp, operational state and node ID from TestsCommandData, and both
 * text renderings put the superclass's own text right after the test type name before the
 * loop-test rows.
 */
public class LoopTestCommandModel extends TestsCommandData {

    /**
     * This class maintains the information about different parameters that are
     * sent and recieved from the NE for the loop test. This is the model
     * component for the MVC architecture. The model will be maintaining the
     * information as values and string as well.
     */

    /**
     * Channel type
     */
    protected short myChannelType = -1;

    /**
     * Failure criteria in percentage
     */
    protected int myCriteriaFail = 0;

    /**
     * PartialPass criteria in percentage
     */
    protected int myCriteriaPartialPass = 0;

    /**
     * Pass criteria in percentage
     */
    protected int myCriteriaPass = 0;

    /**
     * DiversityInfo value from user
     */
    protected byte myDiversityInfo = 0;

    /**
     * Duration of the looping in milliseconds
     */
    protected int myDuration = 0;

    /**
     * Loopback point in looptestpage
     */
    protected byte myLoopbackPoint = 0;

    /**
     * Looped data in looptest page
     */
    protected short myLoopedData = 0;

    /**
     * Time slot as selected by user in loop test page
     */
    protected byte myTimeSlot = 0;

    /**
     * ARFN value
     */
    protected short myARFNvalue = 0;

    /**
     * TRX Number for looping
     */
    protected byte myTRXNumber = 0;

    /**
     * ARFN value that formatAsXML treats as unset, leaving the ARFN element out for that slot; the
     * text getters and the byte block still print and send it like any other number.
     */
    protected static final int ARFN_DEFAULT = 255;

    /**
     * ARFN value that marks a slot as hopping: the per-slot string getters return empty text for
     * such a slot, so its power, AGC and ARFN cells stay blank, and formatAsXML omits its ARFN
     * element.
     */
    protected static final int ARFN_HOPPING_CASE = -1;

    protected static final int MODULATION_STR_LENGTH = 15;

    public static final byte CS_PS_OFFSET = 32;

    /**
     * This is the C/S PS mode
     */
    protected byte myCsPsMode = 0;

    /**
     * CPS value
     */
    protected byte myCPS = 0;

    /**
     * Tx Path selected
     */
    protected byte myTxPath;

    /**
     * This is the OSC Injection Mode selected
     */
    protected byte myOscMode = 0;

    /**
     * This is the index in the drop down of the OSC Training Sequence selected
     */
    protected byte myOscTrainingSequence = 0;

    /**
     * Obj of TS Control data array to store power, AGC Main, AGC Div and ARFN
     * of each time slot
     */
    protected TSControlData[] myTSControlInfo = null;
    
    /**
     * Members for the extended OSC loop test feature
     * (FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)
     */
    private byte myMeasureTrainingSeq = 0;
    /**
     * These extended members are reported as four separate rows only when EXTENDING_OSC_LOOP_TEST
     * is supported, and convertToByteArray sends the three trailing ones as -1 whenever the OSC
     * mode is zero.
     */
    private byte myNonMeasureTrainSeq = 0;
    private byte myMeasureTrainingSeqSet = 0;
    private byte myNonMeasureTrainingSeqSet = 0;

    /**
     * This is a key for System.getProperty, not a separator itself, so every row ends with the
     * platform's line separator rather than a fixed newline.
     */
    private static final String LINESEPARATOR = "line.separator";
    /**
     * Gap placed between a padded label and its value in the pixel-aligned report;
     * commandDataToText also uses it for some rows, mixed with literal tab runs chosen per label.
     */
    private static final String TABS = "\t\t";
    private static final String TABSpace = "\t\t\t";

    /**
     * Constructor
     */
    public LoopTestCommandModel() {
        // Default settings are TRX 0, time slot 0 and a 320 ms duration, which getDurationStr
        // prints as 320 followed by the millisecond unit. The loopback point and diversity
        // defaults are fixed codes used as they stand.
        myTRXNumber = 0;
        myLoopbackPoint = 73;
        myDiversityInfo = 127;
        myChannelType = 0;
        myTimeSlot = 0;
        myARFNvalue = 0;
        myLoopedData = 0;
        myDuration = 320;
        myCriteriaPass = 0;
        myCriteriaPartialPass = 0;
        myCriteriaFail = 0;
        // The table always has eight entries, one per time slot 0 to 7, and the loop below fills
        // every one, so the per-slot getters, the report loops and convertToByteArray never meet a
        // null element.
        myTSControlInfo = new TSControlData[8];
        myCsPsMode = 0;
        myCPS=0;
        myTxPath = 0;
        myOscMode = 0;
        myOscTrainingSequence = 0;
        
        // extended OSC loop test members
        myMeasureTrainingSeq = 0;
        myNonMeasureTrainSeq = 0;
        myMeasureTrainingSeqSet = 0;
        myNonMeasureTrainingSeqSet = 0;
        
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();
        }
    }

    /**
     * Overloaded constructor for initializing from existing data
     * 
     * @param data
     *            LoopTestCommandModel
     */
    public LoopTestCommandModel(LoopTestCommandModel data) {
        // Only the test type, time stamp and operational state are taken from the superclass side
        // of the source; the loop-test fields are then copied member by member.
        setTestType(data.getTestType());
        setTimeStamp(data.getTimeStamp());
        setOperationalState(data.getOperationalState());
        // Deep copy of all the data

        myTRXNumber = data.myTRXNumber;
        myLoopbackPoint = data.myLoopbackPoint;
        myDiversityInfo = data.myDiversityInfo;
        myChannelType = data.myChannelType;
        myLoopedData = data.myLoopedData;
        myDuration = data.myDuration;
        myTimeSlot = data.myTimeSlot;
        myCriteriaPass = data.myCriteriaPass;
        myCriteriaPartialPass = data.myCriteriaPartialPass;
        myCriteriaFail = data.myCriteriaFail;
        myCsPsMode = data.myCsPsMode;
        myCPS = data.myCPS;
        // A fresh array is allocated so the copy has its own table, and each slot is built from
        // the matching source entry by the TSControlData copy constructor. The source table must
        // therefore hold at least eight entries.
        myTSControlInfo = new TSControlData[8];
        myTxPath = data.myTxPath;
        myOscMode= data.myOscMode;
        myOscTrainingSequence = data.myOscTrainingSequence;
        
        // extended OSC loop test members
        this.myMeasureTrainingSeq = data.myMeasureTrainingSeq;
        this.myNonMeasureTrainSeq = data.myNonMeasureTrainSeq;
        this.myMeasureTrainingSeqSet = data.myMeasureTrainingSeqSet;
        this.myNonMeasureTrainingSeqSet = data.myNonMeasureTrainingSeqSet;
        
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData(data.getTSControlInfo()[i]);
        }
        // Integer.parseInt(Byte.toString(...)) simply yields the time slot as an int, which must
        // lie in 0 to 7 or indexing throws ArrayIndexOutOfBoundsException. For time slot 3, the
        // scalar ARFN becomes the ARFN stored for slot 3.
        myARFNvalue = myTSControlInfo[Integer.parseInt(Byte.toString(myTimeSlot))]
                .getARFN();

    }

    /**
     * Overloaded constructor
     * 
     * @param loopBackPoint
     */
    public LoopTestCommandModel(byte loopBackPoint) {
        // Same defaults as the no-argument constructor except that the caller supplies the
        // loopback point; myTxPath is not assigned here and keeps its field default of zero.
        myTRXNumber = 0;
        myLoopbackPoint = loopBackPoint;
        myDiversityInfo = 127;
        myChannelType = 0;
        myTimeSlot = 0;
        myARFNvalue = 0;
        myLoopedData = 0;
        myDuration = 320;
        myCriteriaPass = 0;
        myCriteriaPartialPass = 0;
        myCriteriaFail = 0;
        myTSControlInfo = new TSControlData[8];
        myCsPsMode = 0;
        myCPS = 0;
        myOscMode = 0;
        myOscTrainingSequence = 0;
        
        // extended OSC loop test members
        myMeasureTrainingSeq = 0;
        myMeasureTrainingSeqSet= 0;
        myNonMeasureTrainSeq = 0;
        myNonMeasureTrainingSeqSet = 0;
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();
        }
    }

    /**
     * String representation of loop test commandData
     * 
     */
    @Override
    public String commandDataToString() {
        EMLogger.logMethodEntry();
        short channelType = myChannelType;
        // The modulation method string is split by position: characters 0 to 14 are the modulation
        // and everything from index 16 on is the channel, so the character at index 15 is in
        // neither part. The string must be at least 16 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        String myModulationMethod = TestsUtil
                .getModulationMethodStringValue(channelType);
        // Substring myModulation
        String myModulation = myModulationMethod.substring(0, 15);
        // Substring myChannel
        String myChannel = myModulationMethod.substring(16, myModulationMethod
                .length());
        // For the air-tester loopback point the channel part is replaced by the uncoded text,
        // whatever the channel type holds; the comparison is made on the loopback point's display
        // string.
        if (TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            myChannel = TestsConstants.CHANNEL_UNCODED;
        }
        DecimalFormat formatter = new DecimalFormat(
                TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        // The report runs test type name, superclass text, then one row per parameter. Each row is
        // the label padded to a common pixel width by getSpaceStringForReport, two tabs, the value
        // and a line separator, so the values line up in the report font.
        StringBuffer loopDataString = new StringBuffer(getTestType().toString());
        loopDataString.append(super.commandDataToString());
        // Insert TRX Number info
        loopDataString.append(getSpaceStringForReport(TestsConstants.TRX_NUMBER_LABEL));

        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getTRXNumberStringValue(myTRXNumber));
        loopDataString.append(System.getProperty(LINESEPARATOR));

        loopDataString
                .append(getSpaceStringForReport(TestsConstants.EXECUTED_COMMAND_LABEL));
        loopDataString.append(TABS);
        loopDataString.append(TestsUtil
                .getLoopbackPointStringValue(myLoopbackPoint));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Diversity Info
        loopDataString
                .append(getSpaceStringForReport(TestsConstants.RECIEVER_BRANCH_LABEL));

        loopDataString.append(TABS);
        // The diversity text depends on the TRX kind, because getDiverSityInfoStr switches to the
        // SDB wording when the TRX number belongs to an SDB TRX.
        loopDataString.append(getDiverSityInfoStr(myDiversityInfo));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Modulation info
        loopDataString.append(getSpaceStringForReport(TestsConstants.MODULATION_LABEL));

        loopDataString.append(TABS);
        loopDataString.append(myModulation);
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Channel info
        loopDataString.append(getSpaceStringForReport(TestsConstants.CHANNEL_LABEL));

        loopDataString.append(TABS);

        loopDataString.append(myChannel);
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // TimeSlot info
        loopDataString.append(getSpaceStringForReport(TestsConstants.TIME_SLOT_LABEL));

        loopDataString.append(TABS);
        loopDataString.append(TestsUtil.getTimeSlotStringValue(myTimeSlot));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        
        /*
         * if the ext. loop feature is supported, OSC loop details are displayed as separate 4 parameters in report.
         * if not supported, OSC TEST TSC parameter will be displayed
         */
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)){
            loopDataString.append(getSpaceStringForReport(TestsConstants.MEASURED_TRAINING_SEQUENCE));
            loopDataString.append(TABS);
            // The four extended byte values go through StringBuffer.append(int) after widening, so
            // they print as plain signed decimals, for example a measured sequence of 5 prints as
            // 5.
            loopDataString.append(getMeasureTrainingSeq());
            loopDataString.append(System.getProperty(LINESEPARATOR));
            
            loopDataString.append(getSpaceStringForReport(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE));
            loopDataString.append(TABS);
            loopDataString.append(getNonMeasureTrainingSeq());
            loopDataString.append(System.getProperty(LINESEPARATOR));
            
            loopDataString.append(getSpaceStringForReport(TestsConstants.MEASURED_TRAINING_SEQUENCE_SET));
            loopDataString.append(TABS);
            loopDataString.append(getMeasureTrainingSeqSet());
            loopDataString.append(System.getProperty(LINESEPARATOR));
            
            loopDataString.append(getSpaceStringForReport(TestsConstants.NON_MEASURED_TRAINING_SEQUENCE_SET));
            loopDataString.append(TABS);
            loopDataString.append(getNonMeasureTrainingSeqSet());
            loopDataString.append(System.getProperty(LINESEPARATOR));
        }
        else{
            //OSC TSC info
            loopDataString.append(getSpaceStringForReport(TestsConstants.OSC_TEST_TSC_LABEL));
            loopDataString.append(TABS);
            // Without the extended feature, only the single OSC training sequence index is
            // reported, again as its raw decimal value.
            loopDataString.append(getMyOscTrainingSequence());
            loopDataString.append(System.getProperty(LINESEPARATOR));
        }

        // Duration
        loopDataString.append(getSpaceStringForReport(TestsConstants.TEST_DURATION_LABEL));

        loopDataString.append(TABS);
        loopDataString.append(getDurationStr());
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Looped data info
        loopDataString.append(getSpaceStringForReport(TestsConstants.TEST_DATA_LABEL));

        loopDataString.append(TABS);

        loopDataString.append(TestsUtil
                .getLoopedBitPatternStringValue(myLoopedData));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Criteria Pass
        loopDataString
                .append(getSpaceStringForReport(TestsConstants.PASS_CRITERIA_LABEL));

        loopDataString.append(TABS);

        // Criteria are stored as integers scaled by CRITERIA_PERCENTAGE_FACTOR; the float division
        // restores the fraction before the two-digit DecimalFormat pattern applies. The fail
        // criterion is not printed in this report.
        loopDataString.append(formatter.format((float) myCriteriaPass
                / TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        loopDataString.append(System.getProperty(LINESEPARATOR));

        // partial Criteria Pass
        loopDataString
                .append(getSpaceStringForReport(TestsConstants.PARTIAL_PASS_CRITERIA_LABEL));

        loopDataString.append(TABS);

        loopDataString.append(formatter
                .format((float) myCriteriaPartialPass
                        / TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // Path/Status  
        loopDataString
                .append(getSpaceStringForReport(TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM_DP, TestsConstants.IDD_DP_STATUS)));
        
        loopDataString.append(TABS);
        // Tx Path String
        loopDataString.append(getTxPathStrVal());
        loopDataString.append(System.getProperty(LINESEPARATOR));
         // Node ID
        loopDataString.append(getSpaceStringForReport(TestsConstants.LOOPTESTUI_NODE_LABEL));

        loopDataString.append(TABS);
        // The node ID value appears only when the composite-cell processor exists, reports a
        // sector composite cell and a node ID is set; every other combination prints NA.
        ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
                .getApplicationCompositeCellProcessor();
        if ((null != appCMSTProcessorInstance) && (appCMSTProcessorInstance.checkSectorCompositeCell())) {
            if (getNodeID() != null) {
                // Node ID  value
                loopDataString.append(getNodeIdVal());
            }
            else {
                loopDataString.append(TestsConstants.NA);
            }
        }
        else {
            loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty(LINESEPARATOR));
        
        // Beam ID
        loopDataString.append(getSpaceStringForReport(TestsConstants.BEAM_ID_LABEL));

        loopDataString.append(TABS);
        // With a node ID and a lean GSM sector, the beam row shows the lean GSM ID. Failing that,
        // SNAPSHOT state prints the beam ID only when lean GSM is enabled and a non-default beam
        // ID is set, and otherwise appends nothing, leaving only the label. Any other state prints
        // NA.
        if (getNodeID() != null && (null != appCMSTProcessorInstance) && (appCMSTProcessorInstance.checkSectorLeanGSM())) {
                loopDataString.append(getLeanGSMIDVal());
            }
         else if (EMState.getCurrentEMState().equals(EMState.SNAPSHOT)) { 
                // in snapshot state the all-beams value is shown as "All"
	            if (TestsWithReportController.isleanGSMEnabled() && (getBeamId() != null) && getBeamId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
	                if (getBeamId() == TestsConstants.getAllBeamIDValueForLeanGSM()) 
	                    loopDataString.append("All");
	                else 
	                	loopDataString.append(getBeamId());
	            }
        }
         else {
            loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty(LINESEPARATOR));

        // Now insert the time information
        loopDataString
                .append("------------------------------------------------------------------------------");
        loopDataString.append(System.getProperty(LINESEPARATOR));
        // The per-slot table from getTimeSlotInformationString follows a dashed rule, and one
        // extra line separator closes the report.
        loopDataString.append(getTimeSlotInformationString());

        loopDataString.append(System.getProperty(LINESEPARATOR));
        EMLogger.logMethodExit();
        return loopDataString.toString();
    }

    /**
     * Builds the column-aligned time slot table for the report: a heading row, then eight rows,
     * each made by inserting values into a 78-space buffer at computed offsets.
     */
    protected String getTimeSlotInformationString() {
        StringBuffer timeSlotInformationHeading = new StringBuffer(
                "Time Slot Information" + System.getProperty(LINESEPARATOR)
                        + "------------------------------------------------------------------------------"
                        + System.getProperty(LINESEPARATOR)
                        + TestsConstants.LOOPTEST_REPORT_TIME_SLOT_STR + "   "
                        + TestsConstants.LOOPTEST_REPORT_POWER_STR + "   "
                        + TestsConstants.LOOPTEST_REPORT_AGC_MAIN_STR + "   "
                        + TestsConstants.LOOPTEST_REPORT_AGC_DIV_STR + "   "
                        + TestsConstants.LOOPTEST_REPORT_ARFN_STR
                        + System.getProperty(LINESEPARATOR));
        StringBuffer timeSlotInformation = new StringBuffer(
                timeSlotInformationHeading.toString());
        int lengthToDisplace=0;
        int index;
        for (index = 0; index < 8; index++) {
        	// lengthToDisplace moves the AGC Main, AGC Div and ARFN offsets left one column for
        	// each power character beyond the first. With power text 12 they are inserted at 29,
        	// 49 and 74, and with a one-character power at 30, 50 and 75. For a hopping slot the
        	// power text is empty, so the value is -1 and the offsets become 31, 51 and 76.
        	lengthToDisplace=getPowerStrVal(index).length()-1;
            StringBuffer timeSlotData = new StringBuffer(
            		"                                                                              ");
            
            // Only the first four characters of the slot label plus index go in at the start.
            // Every insert pushes the following spaces right, so later offsets count in the
            // already grown buffer and each row ends in trailing spaces.
            timeSlotData.insert(0,
                    TestsConstants.LOOPTEST_REPORT_TS_STR + index, 0, 4);
            timeSlotData.insert(17,getPowerStrVal(index),
                    0, getPowerStrVal(index).length());
            timeSlotData.insert(30-lengthToDisplace, getAGCMainStrVal(index),
                    0, getAGCMainStrVal(index).length());
            timeSlotData.insert(50-lengthToDisplace, getAGCDivStrVal(index),
                    0, getAGCDivStrVal(index).length());
            timeSlotData.insert(75-lengthToDisplace, getARFNStrVal(myTSControlInfo[index]
                    .getARFN()), 0, getARFNStrVal(
                    myTSControlInfo[index].getARFN()).length());
            timeSlotInformation.append(timeSlotData);
            timeSlotInformation.append(System.getProperty(LINESEPARATOR));
        }
        return timeSlotInformation.toString();
    }
    
    /**
     * Tab-separated counterpart of getTimeSlotInformationString, used by commandDataToText. It has
     * the same heading columns and eight rows but fixed tab runs between values, so a hopping slot
     * leaves empty cells between its tabs.
     */
    protected String getTimeSlotInformationText() {
        StringBuffer timeSlotInformationHeading = new StringBuffer(
                "Time Slot Information" 
                        + System.getProperty(LINESEPARATOR)
                        + "---------------------------------------------------------------------------------"
                        + System.getProperty(LINESEPARATOR)
                        + TestsConstants.LOOPTEST_REPORT_TIME_SLOT_STR + "\t"
                        + TestsConstants.LOOPTEST_REPORT_POWER_STR + "\t"
                        + TestsConstants.LOOPTEST_REPORT_AGC_MAIN_STR + "\t"
                        + TestsConstants.LOOPTEST_REPORT_AGC_DIV_STR + "\t"
                        + TestsConstants.LOOPTEST_REPORT_ARFN_STR
                        + System.getProperty(LINESEPARATOR));
        StringBuffer timeSlotInformation = new StringBuffer(
                timeSlotInformationHeading.toString());
        int index;
        for (index = 0; index < 8; index++) {
            StringBuffer timeSlotData = new StringBuffer(
                    TestsConstants.LOOPTEST_REPORT_TS_STR
                            + Integer.toString(index)
                            + "\t\t"
                            + getPowerStrVal(index)
                            + "\t"
                            + getAGCMainStrVal(index)
                            + "\t\t"
                            + getAGCDivStrVal(index)
                            + "\t\t"
                            + getARFNStrVal(myTSControlInfo[index].getARFN()) + System.getProperty(LINESEPARATOR));
            timeSlotInformation.append(timeSlotData);
        }
        return timeSlotInformation.toString();
    }
    
    /**
     * This method will create string of spaces equivalent to width of long
     * string for value aligning (Time stamp is used as template)
     * 
     * @param newStr
     * @return String.
     */
    protected String getSpaceStringForReport(String newStr) {
        // Pads the label with spaces until its width in EpsilonTheme font A reaches that of the
        // time stamp label followed by sixteen spaces. The number of spaces added therefore
        // depends on glyph widths rather than character counts. A label already at least that wide
        // comes back unchanged.
        EMLogger.logMethodEntry();
        EMLabel myLabel = EMLabel.getInstance();
        FontMetrics fm = myLabel.getFontMetrics(EpsilonTheme.getFontA());
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL
                + "                ";
        int constantWidth = fm.stringWidth(defaultStr);
        StringBuilder spaceString = new StringBuilder(newStr);
        // Width is measured again after each space, so padding stops at the first length whose
        // width is at least the target and may overshoot it by less than one space.
        while (fm.stringWidth(spaceString.toString()) < constantWidth) {
            spaceString.append(' ');
        }
        EMLogger.logMethodExit();
        return spaceString.toString();
    }

    /**
     * getter for Channel type
     * 
     * @return short
     */
    public short getChannelType() {
        return myChannelType;
    }

    /**
     * getter for Failed criteria percent
     * 
     * @return int
     */
    public int getCriteriaFail() {
        return myCriteriaFail;
    }

    /**
     * getter for PartialPassed criteria percent
     * 
     * @return int
     */
    public int getCriteriaPartialPass() {
        return myCriteriaPartialPass;
    }

    /**
     * getter for PassCriteria percent
     * 
     * @return int
     */
    public int getCriteriaPass() {
        return myCriteriaPass;
    }

    /**
     * getter for Diversity info
     * 
     * @return byte
     */
    public byte getDiversityInfo() {
        return myDiversityInfo;
    }

    /**
     * getter for Duration in miliseconds
     * 
     * @return int
     */
    public int getDuration() {
        return myDuration;
    }

    /**
     * getter for LoopBack point
     * 
     * @return byte
     */
    public byte getLoopbackPoint() {
        return myLoopbackPoint;
    }

    /**
     * getter for Looped data
     * 
     * @return short
     */
    public short getLoopedData() {
        return myLoopedData;
    }

    /**
     * getter for TimeSlot
     * 
     * @return byte
     */
    public byte getTimeSlot() {
        return myTimeSlot;
    }

    /**
     * getter for TRX Number
     * 
     * @return byte
     */
    public byte getTRXNumber() {
        return myTRXNumber;
    }

    /**
     * getter for TSControl info info
     * 
     * @return TSControlData[]
     */
    public TSControlData[] getTSControlInfo() {
        // Returns the live table, not a copy, so changes made through it alter this model and
        // every later rendering; the copy constructor reads its source table through this getter.
        return myTSControlInfo;
    }

    /**
     * setter for Channel info
     * 
     * @param channelType
     */
    public void setChannelType(short channelType) {
        myChannelType = channelType;
    }

    /**
     * Setter for Criteria failure percent
     * 
     * @param criteriaFail
     */
    public void setCriteriaFail(int criteriaFail) {
        this.myCriteriaFail = criteriaFail;
    }

    /**
     * Setter for Criteria PartialPass percent
     * 
     * @param criteriaPartialPass
     */
    public void setCriteriaPartialPass(int criteriaPartialPass) {
        this.myCriteriaPartialPass = criteriaPartialPass;
    }

    /**
     * Setter for Criteria Pass percent
     * 
     * @param criteriaPass
     */
    public void setCriteriaPass(int criteriaPass) {
        // The rendering methods divide the stored value by CRITERIA_PERCENTAGE_FACTOR, while
        // convertToByteArray sends the stored integer as it is.
        this.myCriteriaPass = criteriaPass;
    }

    /**
     * setter
     * 
     * @param diversityInfo
     */
    public void setDiversityInfo(byte diversityInfo) {
        myDiversityInfo = diversityInfo;
    }

    /**
     * Setter for duration of loop test
     * 
     * @param duration
     */
    public void setDuration(int duration) {
        this.myDuration = duration;
    }

    /**
     * A zero duration is shown as the infinite-duration text. Any other value prints as the
     * number, a space and the millisecond unit, so 320 prints as 320 followed by the unit. Both
     * reports and the XML TestDuration element use this text.
     */
    protected String getDurationStr() {
        EMLogger.logMethodEntry();
        String durationStr = null;
        if (myDuration == 0) {
            durationStr = TestsConstants.INFINITE_TIME_DURATION_STR;
        }
        else {
            durationStr = myDuration + " " + TestsConstants.MSec;
        }
        EMLogger.logMethodExit();
        return durationStr;
    }

    /**
     * Returns the ARFN as decimal text, so 62 gives 62, but returns empty text for
     * ARFN_HOPPING_CASE. ARFN_DEFAULT gets no special treatment here and prints as 255.
     */
    public String getARFNStrVal(short paramARFNvalue) {
        String retARFNvalue = Short.toString(paramARFNvalue);

        if (paramARFNvalue == ARFN_HOPPING_CASE) {
        	return "";
        }
        return "" + retARFNvalue;
    }

    /**
     * With TX_OFF_SUPPORT supported, the power byte is mapped through PowerEnum to its display
     * text; otherwise the raw byte prints in decimal. Either way a slot whose ARFN marks it as
     * hopping yields empty text. The index must be 0 to 7.
     */
    public String getPowerStrVal(int index) {
        String retPowervalue = "";
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TX_OFF_SUPPORT)) {
            retPowervalue = getPowerStr(myTSControlInfo[index].getPower());
        }
        else {
            retPowervalue = Byte.toString(myTSControlInfo[index].getPower());
        }
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE) {
        	return "";
        }
        return "" + retPowervalue;
    }

    /**
     * Looks up the PowerEnum for the byte; if the lookup throws EMException, it is logged and
     * empty text is returned, so the cell stays blank instead of the rendering failing.
     */
    public String getPowerStr(byte powerVal) {
        EMLogger.logMethodEntry();
        try {
            PowerEnum powerEnum = PowerEnum.getPowerEnumFromVal(powerVal);
            EMLogger.logMethodExit();
            return powerEnum.getPowerStr();
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
        return "";
    }

    /**
     * Same hopping rule as the power getter: the AGC Main value is converted first but discarded
     * when the slot's ARFN equals ARFN_HOPPING_CASE.
     */
    public String getAGCMainStrVal(int index) {
        String retAGCMainvalue;
        retAGCMainvalue = Byte.toString(myTSControlInfo[index].getAGCMain());
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE) {
        	return "";
        }
        return "" + retAGCMainvalue;
    }

    /**
     * AGC Div follows the same rule, giving empty text for a hopping slot and the signed decimal
     * byte otherwise.
     */
    public String getAGCDivStrVal(int index) {
        String retAGCDivvalue;
        retAGCDivvalue = Byte.toString(myTSControlInfo[index].getAGCDiv());
        if (myTSControlInfo[index].getARFN() == ARFN_HOPPING_CASE) {
        	return "";
        }
        return "" + retAGCDivvalue;
    }

    /**
     * Setter for Loopback Point
     * 
     * @param loopbackPoint
     */
    public void setLoopbackPoint(byte loopbackPoint) {
        // The loopback point also decides whether the channel is shown as uncoded, since every
        // rendering compares its display string with the air-tester loop text.
        myLoopbackPoint = loopbackPoint;
    }

    /**
     * Setter for Looped data
     * 
     * @param loopedData
     */
    public void setLoopedData(short loopedData) {
        myLoopedData = loopedData;
    }

    /**
     * Setter for TimeSlot
     * 
     * @param timeSlot
     */
    public void setTimeSlot(byte timeSlot) {
        // The copy constructor indexes the eight-entry table with this value, so it must lie in 0
        // to 7 before a model is copied; convertToByteArray sends it as one byte.
        myTimeSlot = timeSlot;
    }

    /**
     * setter
     * 
     * @param myARFN
     */
    public void setARFN(byte myARFN) {
        // Only the scalar ARFN is stored here; the per-slot ARFNs that every rendering and the
        // byte block read live in the TSControlData entries and are left untouched.
        myARFNvalue = myARFN;
    }

    /**
     * Setter for TRX Number
     * 
     * @param trxNumber
     */
    public void setTRXNumber(byte trxNumber) {
        // The TRX number also drives the SDB check for the diversity text, the Tx path lookup in
        // the object model and the choice of Tx path labels.
        myTRXNumber = trxNumber;
    }

    /**
     * Setter for TSControl info
     * 
     * @param tsControlInfo
     */
    public void setTSControlInfo(TSControlData[] tsControlInfo) {
        // Copies power, ARFN and both AGC values into the existing eight entries instead of
        // keeping the caller's array, so later changes to that array do not reach this model. An
        // array longer than eight makes indexing throw ArrayIndexOutOfBoundsException, and a
        // shorter one updates only its leading slots. A null array or null element is logged and
        // skipped, leaving the earlier values in place.
        int i;
        if (null == tsControlInfo) {
            EMLogger.logError("received null parameter");
        }
        else {
            for (i = 0; i < tsControlInfo.length; i++) {
                if (tsControlInfo[i] != null) {
                    myTSControlInfo[i].setPower(tsControlInfo[i].getPower());
                    myTSControlInfo[i].setARFN(tsControlInfo[i].getARFN());
                    myTSControlInfo[i]
                            .setAGCMain(tsControlInfo[i].getAGCMain());
                    myTSControlInfo[i].setAGCDiv(tsControlInfo[i].getAGCDiv());
                }
                else {
                    EMLogger.logError("Null Info passed at index " + i);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void formatAsXML(XMLFramework writer, String newTestsType)
            throws EMException {
        // Writes a LoopTest node under the given tests-type node, then the execution time, a
        // CommandParameters node with one leaf per parameter, and a TSControl node with a TS child
        // per slot. The Tx path leaf comes last. The final boolean is true only for nodes that
        // later get children. A null writer is logged and raised as EMException with
        // NULL_PARAM_ERROR_CODE before anything is written.
        EMLogger.logMethodEntry();
        String readValue = null;
        int i;
        String newTag = null;
        String commandParameters = "CommandParameters";
        String nodeId = "NodeId";
        String beamId = "BeamId";
        if (null == writer) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        // First make the root node the looptest
        writer.makeXMLDataObjectAndAddToList("LoopTest",
                null, newTestsType, null, null, false, true);
        // Now adding the data to the nodes.
        // Date and time of execution
        readValue = getTimeStamp().substring(0, 20);
        // The execution time is the first 20 characters of the time stamp, so the time stamp must
        // be at least that long or substring throws StringIndexOutOfBoundsException.
        writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime", readValue,
                "LoopTest", null, null, false, false);
        // Paramter tag
        writer.makeXMLDataObjectAndAddToList(commandParameters, null,
                "LoopTest", null, null, false, true);
        EMLogger
                .logInfo("LoopTestCommandModel -> formatAsXML()::Looptest and CommandParameters is added as a child node of LoopTest");
        // TRX Number value
        readValue = Byte.toString(myTRXNumber);
        writer.makeXMLDataObjectAndAddToList("TRXNumber", readValue,
                commandParameters, null, null, false, false);
        // Time Slot value
        readValue = Byte.toString(myTimeSlot);
        writer.makeXMLDataObjectAndAddToList("Timeslot", readValue,
                commandParameters, null, null, false, false);
        // Loopback point
        readValue = TestsUtil.getLoopbackPointStringValue(myLoopbackPoint);
        writer.makeXMLDataObjectAndAddToList("LoopType", readValue,
                commandParameters, null, null, false, false);
        // Looped data
        readValue = TestsUtil.getLoopedBitPatternStringValue(myLoopedData);
        writer.makeXMLDataObjectAndAddToList("LoopData", readValue,
                commandParameters, null, null, false, false);
        // Measured Sequence
        readValue = Byte.toString(myOscTrainingSequence);
        // MeasureSeq takes the OSC training sequence index, while the three elements after it take
        // the extended members; all four are written whatever the feature flag says.
        writer.makeXMLDataObjectAndAddToList("MeasureSeq", readValue,
                commandParameters, null, null, false, false);
        
        // extended OSC loop test members
        // Non-Measured Sequence
        readValue = Byte.toString(myNonMeasureTrainSeq);
        writer.makeXMLDataObjectAndAddToList("NonMeasureSeq", readValue,
                commandParameters, null, null, false, false);
        // Measured Sequence Set
        readValue = Byte.toString(myMeasureTrainingSeqSet);
        writer.makeXMLDataObjectAndAddToList("MeasureSeqSet", readValue,
                commandParameters, null, null, false, false);
        // Non-Measured Sequence Set
        readValue = Byte.toString(myNonMeasureTrainingSeqSet);
        writer.makeXMLDataObjectAndAddToList("NonMeasureSeqSet", readValue,
                commandParameters, null, null, false, false);
        
        // Diversity info
        readValue = getDiverSityInfoStr(myDiversityInfo);
        writer.makeXMLDataObjectAndAddToList("DiversityInfo", readValue,
                commandParameters, null, null, false, false);
        // Modulation scheme
        short channelType = myChannelType;
        // Unlike the reports, the XML keeps the whole modulation method string unsplit, and for
        // the air-tester loop the entire value becomes the uncoded text.
        readValue = TestsUtil.getModulationMethodStringValue(channelType);

        if (TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            readValue = TestsConstants.CHANNEL_UNCODED;
        }
        writer.makeXMLDataObjectAndAddToList("ModulationScheme", readValue,
                commandParameters, null, null, false, false);
        // Test Duration
        readValue = getDurationStr();
        writer.makeXMLDataObjectAndAddToList("TestDuration", readValue,
                commandParameters, null, null, false, false);
        // Criteria Pass value
        DecimalFormat formatter = new DecimalFormat(
                TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        // Pass and partial pass use the same float division and two-digit pattern as the reports;
        // the fail criterion is not written to the XML.
        readValue = formatter.format(((float) myCriteriaPass)
                / TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        writer.makeXMLDataObjectAndAddToList("PassCriteriaPercentage",
                readValue, "CommandParameters", null, null, false, false);
        // Criteria Partial pass Value
        readValue = formatter.format(((float) myCriteriaPartialPass)
                / TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        writer.makeXMLDataObjectAndAddToList("PartialPassCriteriaPercentage",
                readValue, "CommandParameters", null, null, false, false);
        // Node ID Tag
        if (TestsWithReportController.isCompositeCellEnabled() && (getNodeID() != null)) {
            readValue = getNodeIdVal();
            writer.makeXMLDataObjectAndAddToList(nodeId, readValue,
                    commandParameters, null, null, false, false);
        }
        else {
            writer.makeXMLDataObjectAndAddToList(nodeId, TestsConstants.NA, 
                    commandParameters, null, null, false, false);
        }

        if (TestsWithReportController.isleanGSMEnabled() && getNodeID() != null) {
            // Beam ID value
            readValue = getLeanGSMIDVal();
            writer.makeXMLDataObjectAndAddToList(beamId, readValue,
                    commandParameters, null, null, false, false);
        }
        else {
            writer.makeXMLDataObjectAndAddToList(beamId, TestsConstants.NA,
                    commandParameters, null, null, false, false);
        }

        // TSControlMessage
        writer.makeXMLDataObjectAndAddToList("TSControl", null,
                commandParameters, null, null, false, true);
        TSControlData[] tsInfo = myTSControlInfo;
        int numberOfTS = tsInfo.length;
        for (i = 0; i < numberOfTS; i++) {
            newTag = "TS" + i;
            writer.makeXMLDataObjectAndAddToList(newTag, null, "TSControl",
                    null, null, false, true);
            // Power follows getPowerStrVal, so a hopping slot gets an empty Power element; the
            // test below compares that text, not the stored byte.
            readValue = getPowerStrVal(i);
            // power value 16 is reported as "off"
            if (Integer.toString(16).equals(readValue)) {
                writer
                        .makeXMLDataObjectAndAddToList("Power",
                                EMResourceBundle
                                        .getMessage(ResourceBundleType.OFF),
                                newTag, null, null, false, false);
            }
            else {
                writer.makeXMLDataObjectAndAddToList("Power", readValue,
                        newTag, null, null, false, false);
            }
            // AGC Main Value
            readValue = getAGCMainStrVal(i);
            writer.makeXMLDataObjectAndAddToList("AGCMain", readValue, newTag,
                    null, null, false, false);
            // AGC Diversity value
            readValue = getAGCDivStrVal(i);
            writer.makeXMLDataObjectAndAddToList("AGCDiversity", readValue,
                    newTag, null, null, false, false);
            // The ARFN element is left out for both the default and the hopping value, so an
            // absent ARFN in the XML can mean either case.
            short arfnValue = tsInfo[i].getARFN();
            if (arfnValue != ARFN_DEFAULT && arfnValue != ARFN_HOPPING_CASE) {
                // ARFN Value
                readValue = Short.toString(arfnValue);
                writer.makeXMLDataObjectAndAddToList("ARFN", readValue, newTag,
                        null, null, false, false);
            }
        }

        // TxPath
        readValue = getTxPathStrVal();
        // The tag name is computed from the TRX number by TestsUtil.getTestDetailLabelString with
        // the SDB_TRX and IDDTRX candidates; the value is the same text as the reports' Tx path
        // row.
        writer.makeXMLDataObjectAndAddToList(TestsUtil.getTestDetailLabelString(myTRXNumber, "SDB_TRX", "IDDTRX"),
                readValue, commandParameters, 
                null, null, false, false);
        EMLogger.logMethodExit();
    }

    @Override
    public byte[] convertToByteArray() {
        // Fills a block of M_TRX__LOOP_BLOCK_LEN bytes in one fixed order. The scalars come first:
        // duration, looped data, CS/PS mode, CPS, channel type, time slot and diversity. Then come
        // eight AGC Main, eight AGC Div and eight power bytes, the three criteria, eight ARFNs and
        // two skipped bytes. The tail holds Tx path, OSC mode, measured sequence, node ID,
        // non-measured sequence, non-measured set and measured set. Multi-byte fields take
        // whatever width MessageUtil.convertToByteArray returns, and any reordering moves every
        // later offset.
        EMLogger.logMethodEntry();
        boolean includeNodeId = getNodeID() != null;
        // The buffer is the fixed loop block length; the node ID byte is always part of it.
        byte[] byteArray = new byte[sack_conditions_em.M_TRX__LOOP_BLOCK_LEN];
        // The running offset is a byte, so the whole layout must stay within 127 bytes, and every
        // write must fall inside the block length or an index exception is thrown.
        byte index = 0;
        byte[] byteduration = MessageUtil.convertToByteArray(myDuration);
        System.arraycopy(byteduration, 0, byteArray, index, byteduration.length);
        index += byteduration.length;
        byte[] byteloopeddata = MessageUtil.convertToByteArray(myLoopedData);
        System.arraycopy(byteloopeddata, 0, byteArray, index,
                byteloopeddata.length);
        index += byteloopeddata.length;

        // Single-byte fields follow one pattern: remember the offset, advance it, then store. This
        // keeps index pointing at the next free byte for the following field.
        byte csPsModeIndex = index;
        index++;
        byteArray[csPsModeIndex] = (byte) myCsPsMode;

        byte cpsIndex = index;
        index++;
        byteArray[cpsIndex] = (byte) myCPS;

        byte[] channelType = MessageUtil.convertToByteArray(myChannelType);
        System.arraycopy(channelType, 0, byteArray, index, channelType.length);
        index += channelType.length;
        byte timeSlotIndex = index;
        index++;
        byteArray[timeSlotIndex] = (byte) myTimeSlot;

        byte divsIndex = index;
        index++;
        byteArray[divsIndex] = (byte) myDiversityInfo;

        // TSControl
        for (int i = 0; i < 8; i++) {
            // Per-slot values are grouped by kind, all eight AGC Main bytes first, then all AGC
            // Div, then all power, rather than interleaved slot by slot.
            byte agcMainSlot = index;
            index++;
            byteArray[agcMainSlot] = (byte) myTSControlInfo[i].getAGCMain();
        }
        for (int i = 0; i < 8; i++) {
            byte agcDivSlot = index;
            index++;
            byteArray[agcDivSlot] = (byte) myTSControlInfo[i].getAGCDiv();
        }
        for (int i = 0; i < 8; i++) {
            byte powerSlot = index;
            index++;
            byteArray[powerSlot] = (byte) myTSControlInfo[i].getPower();
        }
        byte[] byteCriteriaPass = MessageUtil
                .convertToByteArray(myCriteriaPass);
        System.arraycopy(byteCriteriaPass, 0, byteArray, index,
                byteCriteriaPass.length);
        index += byteCriteriaPass.length;
        byte[] byteCriteriaPartialPass = MessageUtil
                .convertToByteArray(myCriteriaPartialPass);
        System.arraycopy(byteCriteriaPartialPass, 0, byteArray, index,
                byteCriteriaPartialPass.length);
        index += byteCriteriaPartialPass.length;
        byte[] byteCriteriaFail = MessageUtil
                .convertToByteArray(myCriteriaFail);
        System.arraycopy(byteCriteriaFail, 0, byteArray, index,
                byteCriteriaFail.length);
        index += byteCriteriaFail.length;

        for (int i = 0; i < 8; i++) {
            // Each ARFN goes out as a short, including the hopping marker -1 and ARFN_DEFAULT,
            // unlike the XML, which omits those values.
            byte[] byteARFN = MessageUtil.convertToByteArray((short) myTSControlInfo[i].getARFN());
            System.arraycopy(byteARFN, 0, byteArray, index,
                    byteARFN.length);
            index += byteARFN.length;
        }
        index += 2; // two bytes left unset

        // The skipped pair stays zero because a new Java byte array is zero-filled; Tx path and
        // OSC mode then follow as single bytes.
        byte txPathIndex = index;
        index++;
        byteArray[txPathIndex]=myTxPath;
        byte oscModeIndex = index;
        index++;
        byteArray[oscModeIndex]=myOscMode;
        
        // measured training sequence: -1 for OSC mode 0, otherwise taken from
        // the extended or the old member depending on the feature flag
        if( getMyOscMode() == 0){
        	byte oscSeqIndex = index;
        	index++;
        	byteArray[oscSeqIndex] = (byte)-1;
        }
        else if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)) {
        	// For example, with OSC mode 1 and the extended feature supported, a measured sequence
        	// of 3 is sent as 3; with the feature off, the OSC training sequence index fills this
        	// byte instead.
        	byte oscSeqIndex = index;
        	index++;
        	byteArray[oscSeqIndex] = (byte)getMeasureTrainingSeq();
        }
        else{
        	byte oscSeqIndex = index;
        	index++;
        	byteArray[oscSeqIndex] = (byte)getMyOscTrainingSequence();
        }

        //NodeId
        if (includeNodeId == true) {
            // Without a node ID the byte is -1, so this position is filled in both cases and the
            // fields after it keep their offsets.
            byte nodeIdIndex = index;
            index++;
            byteArray[nodeIdIndex] = getNodeID();
        }
        else {
            byte nodeIdIndex = index;
            index++;
            byteArray[nodeIdIndex] = (byte)-1;
        }

        // extended OSC members: non-measured seq, non-measured set and measured set
        if(getMyOscMode() == 0){      
            // With OSC mode 0 all three trailing extended bytes are -1. Otherwise they come
            // straight from the extended members without checking the EXTENDING_OSC_LOOP_TEST
            // flag.
            byte nonMeasureSeqIndex = index;
            index++;
            byteArray[nonMeasureSeqIndex] = (byte)-1;
            
            byte nonMeasureSetIndex = index;
            index++;
            byteArray[nonMeasureSetIndex] = (byte)-1;
            
            byte measureSetIndex = index;
            index++;
            byteArray[measureSetIndex] = (byte)-1;
        }
        else{
            byte nonMeasureSeqIndex = index;
            index++;
            byteArray[nonMeasureSeqIndex] = (byte)getNonMeasureTrainingSeq();

            byte nonMeasureSetIndex = index;
            index++;
            byteArray[nonMeasureSetIndex] = (byte)getNonMeasureTrainingSeqSet();
            
            byte measureSetIndex = index;
            index++;
            byteArray[measureSetIndex] = (byte)getMeasureTrainingSeqSet();
        }
        
        EMLogger.logMethodExit();
        return byteArray;
    }

    @Override
    public String commandDataToText() {
        // Plain-text variant of the report: labels are followed by literal tab runs instead of
        // pixel padding. All four extended training-sequence rows are always printed, with no
        // feature check and no OSC TSC row. The modulation string is split as in
        // commandDataToString, with the same 16-character precondition.
        EMLogger.logMethodEntry();
        short channelType = myChannelType;
        String myModulationMethod = TestsUtil
                .getModulationMethodStringValue(channelType);
        // Substring myModulation
        String myModulation = myModulationMethod.substring(0, 15);
        // Substring myChannel
        String myChannel = myModulationMethod.substring(16, myModulationMethod
                .length());
        if (TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(
                TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            myChannel = TestsConstants.CHANNEL_UNCODED;
        }
        DecimalFormat formatter = new DecimalFormat(
                TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        // Tab counts differ per label so values land on tab stops: the TRX number row gets three
        // tabs and the partial pass row only one. Changing a label's length may need a different
        // count.
        StringBuffer loopDataString = new StringBuffer(getTestType().toString()
                + super.commandDataToText() + TestsConstants.TRX_NUMBER_LABEL
                + "\t" + TABS
                + TestsUtil.getTRXNumberStringValue(myTRXNumber)
                + System.getProperty(LINESEPARATOR)
                + TestsConstants.EXECUTED_COMMAND_LABEL + TABS
                + TestsUtil.getLoopbackPointStringValue(myLoopbackPoint)
                + System.getProperty(LINESEPARATOR)
                
                // Diversity Info
                + TestsConstants.RECIEVER_BRANCH_LABEL + TABS
                + getDiverSityInfoStr(myDiversityInfo)
                + System.getProperty(LINESEPARATOR)
                // Modulation info
                + TestsConstants.MODULATION_LABEL + "\t\t\t" + myModulation
                + System.getProperty(LINESEPARATOR)
                // Channel info
                + TestsConstants.CHANNEL_LABEL + "\t\t\t" + myChannel
                + System.getProperty(LINESEPARATOR)
                // TimeSlot info
                + TestsConstants.TIME_SLOT_LABEL
                + "\t\t\t"
                + TestsUtil.getTimeSlotStringValue(myTimeSlot)
                + System.getProperty(LINESEPARATOR)
                // Measured Training Sequence
                + TestsConstants.MEASURED_TRAINING_SEQUENCE 
                + TABS
                + Byte.toString(myMeasureTrainingSeq)
                + System.getProperty(LINESEPARATOR)
                // Non-Measured Training Sequence
                + TestsConstants.NON_MEASURED_TRAINING_SEQUENCE 
                + TABS
                + Byte.toString(myNonMeasureTrainSeq)
                + System.getProperty(LINESEPARATOR)
                // Measured Training Sequence Set
                + TestsConstants.MEASURED_TRAINING_SEQUENCE_SET 
                + "\t\t\t"
                + Byte.toString(myMeasureTrainingSeqSet)
                + System.getProperty(LINESEPARATOR)
                // Non-Measured Training Sequence Set
                + TestsConstants.NON_MEASURED_TRAINING_SEQUENCE_SET 
                + TABS
                +  Byte.toString(myNonMeasureTrainingSeqSet)
                + System.getProperty(LINESEPARATOR)
                // Duration
                + TestsConstants.TEST_DURATION_LABEL + "\t\t\t"
                + getDurationStr() + System.getProperty(LINESEPARATOR)
                // Looped data info
                + TestsConstants.TEST_DATA_LABEL
                + "\t\t\t"
                + TestsUtil.getLoopedBitPatternStringValue(myLoopedData)
                + System.getProperty(LINESEPARATOR)
                // Criteria Pass
                + TestsConstants.PASS_CRITERIA_LABEL 
                + TABS
                + formatter
                        .format((float) myCriteriaPass
                                / TestsConstants.CRITERIA_PERCENTAGE_FACTOR)
                + System.getProperty(LINESEPARATOR)
                // partial Criteria Pass
                + TestsConstants.PARTIAL_PASS_CRITERIA_LABEL 
                + "\t" 
                + formatter
                        .format((float) myCriteriaPartialPass
                                / TestsConstants.CRITERIA_PERCENTAGE_FACTOR)
                + System.getProperty(LINESEPARATOR)
                // Path/Status
                + TestsUtil.getTestDetailLabelString(myTRXNumber, TestsConstants.BEAM_DP, TestsConstants.IDD_DP_STATUS) 
                 + "\t\t\t" 
                // Tx Path String
                + getTxPathStrVal() + System.getProperty(LINESEPARATOR));
        // Node ID label
        loopDataString.append(TestsConstants.LOOPTESTUI_NODE_LABEL);
        loopDataString.append("\t\t\t");
        // The node ID row uses the same composite-cell processor check as the pixel report,
        // printing NA unless the processor exists, reports a sector composite cell and a node ID
        // is set.
        ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
        		.getApplicationCompositeCellProcessor();
        if ((null != appCMSTProcessorInstance) && (appCMSTProcessorInstance.checkSectorCompositeCell())) {
            if (getNodeID() != null) {
                // Node ID  value
                loopDataString.append(getNodeIdVal());
            }
            else {
            	loopDataString.append(TestsConstants.NA);
            }
        }
        else {
        	loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty(LINESEPARATOR));

        // Beam ID label
        loopDataString.append(TestsConstants.BEAM_ID_LABEL);
        loopDataString.append("\t\t\t");
        // Unlike commandDataToString there is no SNAPSHOT branch here, so without a node ID and a
        // lean GSM sector the beam row is always NA.
        if (getNodeID() != null && (null != appCMSTProcessorInstance) && (appCMSTProcessorInstance.checkSectorLeanGSM())) {                
                    // Beam ID value
                loopDataString.append(getLeanGSMIDVal());
        }
        else {
        	loopDataString.append(TestsConstants.NA);
        }
        loopDataString.append(System.getProperty(LINESEPARATOR));

        loopDataString
                .append("---------------------------------------------------------------------------------");
        loopDataString.append(System.getProperty(LINESEPARATOR));
        loopDataString.append(getTimeSlotInformationText());
        
        // Two line separators close the text, one more than the pixel report ends with.
        loopDataString.append(System.getProperty(LINESEPARATOR));
        loopDataString.append(System.getProperty(LINESEPARATOR));
        EMLogger.logMethodExit();
        return loopDataString.toString();
    }

    /**
     * Setter for the new Tag C/S PS Mode
     * 
     * @param csPsMode
     */
    public void setCsPsMode(byte csPsMode) {
        EMLogger.logMethodEntry();
        this.myCsPsMode = csPsMode;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for the new tag CS/PS Mode
     * 
     * @return
     */
    public byte getCsPsMode() {
        return myCsPsMode;
    }

    /**
     * An OSC mode of zero makes convertToByteArray send -1 for the measured sequence and the three
     * extended bytes instead of the stored values.
     */
    public byte getMyOscMode() {
        return myOscMode;
    }

    public void setMyOscMode(byte myOscMode) {
        this.myOscMode = myOscMode;
    }

    /**
     * Index of the chosen OSC training sequence. It is reported alone and sent as the measured
     * sequence byte when the extended feature is off, and written as MeasureSeq in the XML either
     * way.
     */
    public byte getMyOscTrainingSequence() {
        return myOscTrainingSequence;
    }

    public void setMyOscTrainingSequence(byte myOscTrainingSequence) {
        this.myOscTrainingSequence = myOscTrainingSequence;
    }
    
    /**
     * Setters for the extended OSC loop test members
     */
    public void setMyMeasureTrainingSeq(byte myMeasureTrainingSeq){
    	// The extended setters store values without range checks, and convertToByteArray writes
    	// them into the block as single bytes as they stand.
    	this.myMeasureTrainingSeq= myMeasureTrainingSeq;
    }
    
    public void setMyNonMeasureTrainingSeq(byte myNonMeasureTrainingSeq){
    	this.myNonMeasureTrainSeq = myNonMeasureTrainingSeq ;
    }
    
    public void setMyMeasureTrainingSeqSet(byte myMeasureTrainingSeqSet){
    	this.myMeasureTrainingSeqSet = myMeasureTrainingSeqSet;
    }
    
    public void setMyNonMeasureTrainingSeqSet(byte myNonMeasureTrainingSeqSet){
    	this.myNonMeasureTrainingSeqSet = myNonMeasureTrainingSeqSet;
    }

    public byte getMeasureTrainingSeq() {
		return myMeasureTrainingSeq;
	}

	public byte getNonMeasureTrainingSeq() {
		return myNonMeasureTrainSeq;
	}

	public byte getMeasureTrainingSeqSet() {
		return myMeasureTrainingSeqSet;
	}

	public byte getNonMeasureTrainingSeqSet() {
		return myNonMeasureTrainingSeqSet;
	}
    
    /**
     * Stored as the CPS byte that convertToByteArray writes right after the CS/PS mode byte.
     */
    public void setCPS(byte myCsPs) {
        myCPS = myCsPs;
    }

    public byte getCPS() {
        return myCPS;
    }

    /**
     * Returns the Tx path byte widened to short; getTxPathStrVal passes it to the TRX state lookup
     * together with the TRX's IDD/DP state.
     */
    public short getTxPath() {
        return myTxPath;
    }

    /**
     * Looks up the TRX object for this TRX number in the shared ObjectModel. When one is found,
     * its IDD/DP TRX state and the Tx path select a TRXStateEnum whose Tx path text is returned.
     * If none is found the result is NA, which both reports and the XML then show.
     */
    public String getTxPathStrVal() {
        EMLogger.logMethodEntry();
        String myIddTRX = TestsConstants.NA;
        ObjectModel objModel = ObjectModel.getReference();
        BTSObject objTRX = (TRX) objModel.findObject(UnitTypeTSC.TRX, myTRXNumber, 0);
        if(objTRX != null){
           TRXStateEnum trxState = TRXStateEnum.getTRXStateEnumByTxPathValue(((TRX)objTRX).getIDDDPTRXState(), getTxPath());
           myIddTRX = trxState.getTxPathString();
        }
        return myIddTRX;
    }

    public void setTxPath(byte TxPath) {
        myTxPath = TxPath;
    }
    
    /**
     * Picks the diversity wording by TRX kind: SDB TRXs use TestsUtil's SDB strings and all others
     * the standard strings. Both reports and the XML DiversityInfo element go through here.
     */
    private String getDiverSityInfoStr(byte diversity){
        if(TestsUtil.isSDBTRX(myTRXNumber))
            return TestsUtil.getDiversityStringValueForSDB(diversity);
        else
            return TestsUtil.getDiversityStringValue(diversity);
    }
}
