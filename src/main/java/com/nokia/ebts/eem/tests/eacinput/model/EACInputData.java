package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * Class : EACInputData
 * 
 * This class maintains EAC inputs and their related data for each BTS module.
 * 
 */
public class EACInputData {

    /**
     * -1 marks an unset polarity or alarm. It hits the default branch of the label switches and
     * shows as EAC_UNKNOWN_LBL.
     */
    private final byte DEFAULT_POLARITY = -1;
    private final byte DEFAULT_ALARM = -1;
    private BTSObject myModule = null;
    /**
     * All per-line arrays hold 24 entries. Setters given an index outside 0..23 throw
     * ArrayIndexOutOfBoundsException, and myTotalLines is not checked against this size.
     */
    private byte[] myInputLineStates = new byte[24];
    private byte[] myInputLinePrevStates = new byte[24];
    private byte[] myInputLinePolarities = new byte[24];
    private String[] myInputLineSeverities = new String[24];
    private byte[] myInputLinePrevPolarities = new byte[24];
    private byte[] myInputLineAlarms = new byte[24];
    private byte[] myInputLinePrevAlarms = new byte[24];
    /**
     * Unlike the other arrays, this one is not filled by initialize; entries stay null until
     * getInputLineAlarmStates runs.
     */
    private String[] myInputLineAlarmStates = new String[24];
    private String[] myDescriptions = new String[24];
    private String[] myPrevDescription = new String[24];
    private int myTotalLines;
    private int myStartLineNum;

    public EACInputData() {

        initialize();
    }

    private void initialize() {

        // State 3 and polarity -1 both map to unknown, so every line reports an unknown alarm
        // state until both its state and its polarity are set.
        for( int i = 0; i < 24; i++ ) {
            // 3 is the unknown line state
            myInputLineStates[i] = 3;
            myInputLinePrevStates[i] = 3;
            myInputLinePolarities[i] = DEFAULT_POLARITY;
            myInputLineSeverities[i] = TestsConstants.EAC_INPUT_SEVERITY_NA;
            myInputLinePrevPolarities[i] = DEFAULT_POLARITY;
            myInputLineAlarms[i] = DEFAULT_ALARM;
            myInputLinePrevAlarms[i] = DEFAULT_ALARM;
            // Descriptions start as a non-null constant, so the first setDescription can copy the
            // previous value without a null.
            myDescriptions[i] = TestsConstants.EAC_INPUT_DESCR_NA;
            myPrevDescription[i] = TestsConstants.EAC_INPUT_DESCR_NA;
        }
    }

    /**
     * @return the myModule
     */
    public BTSObject getModule() {

        return myModule;
    }

    /**
     * @param module
     *            the myModule to set
     */
    public void setModule(BTSObject module) {

        this.myModule = module;
    }

    /**
     * @return the myInputLineStates
     */
    public byte[] getInputLineStates() {

        // Returns the live array; writes by the caller change this object without updating the
        // previous-state array.
        return myInputLineStates;
    }

    /**
     * Gives the States of the input lines of a module.
     * 
     * @return the String array of input line states.
     */
    public String [] getInputLineStatesStr() {

        int length = myInputLineStates.length;
        String[] lineStates = new String[length];
        for( int i = 0; i < length; i++ ) {
            // The interned copy gives a pooled String equal in content to the label.
            lineStates[i] = new String(getLineStateStrForByteVal(myInputLineStates[i])).intern();
        }
        return lineStates;
    }

    /**
     * Returns the string according to the range value.
     * 
     * @param lineState
     *            range value
     * @return String corresponding to the range value
     */
    private String getLineStateStrForByteVal(byte lineState) {

        String lineStateStr = null;

        switch( lineState ) {
        // open
        case 1:
            lineStateStr = TestsConstants.EAC_INPUT_OPEN_STATE_LABEL;
            break;

        // closed
        case 2:
            lineStateStr = TestsConstants.EAC_INPUT_CLOSED_STATE_LABEL;
            break;
            
        default:
            lineStateStr = TestsConstants.EAC_UNKNOWN_LBL;
            break;
        }

        return lineStateStr;
    }

    /**
     * Setting the input line state.
     * 
     * @param state
     *            new state of the input line. 1 for Open And 2 for closed state.
     * @param index
     *            position of line in the array
     */
    public void setInputLineState(byte state, int index) {

        // The previous value is saved before it is overwritten. Setting the same value twice
        // leaves previous equal to current.
        this.myInputLinePrevStates[index] = myInputLineStates[index];
        this.myInputLineStates[index] = state;
    }

    /**
     * Gives the polarity of the input lines of a module.
     * 
     * @return the myInputLinePolarities
     */
    public byte[] getInputLinePolarities() {

        return myInputLinePolarities;
    }

    /**
     * @return the Severity of Alarm status.
     */
    public String[] getInputLineSeverities() {

        return myInputLineSeverities;
    }

    /**
     * Gives the Polarities of the input lines of a module.
     * 
     * @return the String array of running input line polarities.
     */
    public String [] getInputLinePolaritiesStr() {

        int length = myInputLinePolarities.length;
        String[] linePolarities = new String[length];
        for( int i = 0; i < length; i++ ) {
            linePolarities[i] = new String(getLinePolarityStrForByteVal(myInputLinePolarities[i]));
        }
        return linePolarities;
    }

    /**
     * Returns the string according to the range value.
     * 
     * @param linePolarity
     *            range value
     * @return String corresponding to the range value
     */
    private String getLinePolarityStrForByteVal(byte linePolarity) {

        String linePolarityStr = null;

        switch( linePolarity ) {
        // active when closed
        case 0:
            linePolarityStr = TestsConstants.EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL;
            break;

        // active when open
        case 1:
            linePolarityStr = TestsConstants.EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL;
            break;
            
        default:
            linePolarityStr = TestsConstants.EAC_UNKNOWN_LBL;
            break;
        }

        return linePolarityStr;
    }

    /**
     * Setting the input line polarity
     * 
     * @param polarity
     *            new polarity of the input line. 0 for active when closed And
     *            1 for active when open.
     * @param index
     *            position of line in the array
     */
    public void setInputLinePolarity(byte polarity, int index) {

        // Same order as for states: the previous polarity is saved first.
        this.myInputLinePrevPolarities[index] = myInputLinePolarities[index];
        this.myInputLinePolarities[index] = polarity;
    }

    /**
     * Gives the running Alarm status of the input lines of a module.
     * 
     * @return the myInputLineAlarms
     */
    public byte[] getInputLineAlarms() {

        return myInputLineAlarms;
    }

    /**
     * Gives the running Alarm status of the input lines of a module.
     * 
     * @return the String array of running input line alarms.
     */
    public String [] getInputLineAlarmsStr() {

        int length = myInputLineAlarms.length;
        String[] lineAlarms = new String[length];
        for( int i = 0; i < length; i++ ) {
            lineAlarms[i] = new String(getLineAlarmStrForByteVal(myInputLineAlarms[i])).intern();
        }
        return lineAlarms;
    }

    /**
     * Returns the string according to the range value.
     * 
     * @param lineAlarm
     *            range value
     * @return String corresponding to the range value
     */
    private String getLineAlarmStrForByteVal(byte lineAlarm) {

        // Starts as unknown, so values outside 0..6 keep this label through the empty default
        // branch.
        String lineAlarmStr = TestsConstants.EAC_UNKNOWN_LBL;

        switch( lineAlarm ) {
        case 0:
            lineAlarmStr = TestsConstants.EAC_ALARM_NOT_IN_USE_LBL;
            break;

        case 1:
            lineAlarmStr = TestsConstants.EAC_ALARM_NORMAL_LBL;
            break;
            
        case 2:
            lineAlarmStr = TestsConstants.EAC_ALARM_TRS_LBL;
            break;
            
        case 3:
            lineAlarmStr = TestsConstants.EAC_ALARM_MAIN_POWER_LBL;
            break;
        case 4:
            lineAlarmStr = TestsConstants.EAC_BCF_ALARM_LBL;
            break;
        case 5:
            lineAlarmStr = TestsConstants.EAC_BTS_ALARM_LBL;
            break;
        case 6:
            lineAlarmStr = TestsConstants.EAC_TRX_ALARM_LBL;
            break;
        default:
            break;
            
        }
        return lineAlarmStr;
    }

    /**
     * Setting the input line Alarm status.
     * 
     * @param Alarm
     *            Alarm status to set
     * @param index
     *            position of line in the array
     */
    public void setInputLineAlarm(byte Alarm, int index) {

        // The previous alarm is saved before the new one is stored.
        this.myInputLinePrevAlarms[index] = myInputLineAlarms[index];
        this.myInputLineAlarms[index] = Alarm;
    }

    /**
     * Returns String of AlarmStates for all input lines.
     * 
     * @param mode
     *            of TSC
     * @return the String array of running Alarm states of the input lines
     */
    public String[] getInputLineAlarmStates(UnitTypeTSC mode) {

        // Loops over all 24 entries, regardless of myTotalLines. A line is active when state 1
        // meets polarity 1 or state 2 meets polarity 0. An active line reads ON in SYSTEM mode and
        // OFF in any other mode; an inactive one reads the reverse. For example, state 2 with
        // polarity 0 is ON in SYSTEM mode and OFF otherwise.
        int length = myInputLineStates.length;
        for( int i = 0; i < length; i++ ) {
            // state 1 = open, 2 = closed; polarity 0 = active when closed, 1 = active when open
            if( ((myInputLineStates[i] == 1) && 
                    (myInputLinePolarities[i] == 1)) || 
                    ((myInputLineStates[i] == 2) && 
                            (myInputLinePolarities[i] == 0)) ) {
                
                if( UnitTypeTSC.SYSTEM == mode ) {
                    myInputLineAlarmStates[i] = TestsConstants.EAC_INPUT_ALARM_STATE_ON;
                } else {
                    myInputLineAlarmStates[i] = TestsConstants.EAC_INPUT_ALARM_STATE_OFF;
                }
                
            } else if( ((myInputLineStates[i] == 2) && 
                    (myInputLinePolarities[i] == 1)) || 
                    ((myInputLineStates[i] == 1) && 
                            (myInputLinePolarities[i] == 0)) ) {
                
                if( UnitTypeTSC.SYSTEM == mode ) {
                    myInputLineAlarmStates[i] = TestsConstants.EAC_INPUT_ALARM_STATE_OFF;
                } else {
                    myInputLineAlarmStates[i] = TestsConstants.EAC_INPUT_ALARM_STATE_ON;
                }
                
            } else {
                // Any state or polarity outside 1/2 and 0/1 gives unknown, including the initial 3
                // and -1.
                myInputLineAlarmStates[i] = TestsConstants.EAC_UNKNOWN_LBL;
            }
        }

        // Returns the internal array, so a later call overwrites what an earlier caller holds.
        return myInputLineAlarmStates;
    }

    /**
     * Gives the Description status of the input lines of a module.
     * 
     * @return the String array of input line description.
     */
    public String[] getDescriptions() {

        return myDescriptions;
    }

    /**
     * Stores the Input line descriptions.
     * 
     * @param description
     *            - description to be saved
     * @param index
     *            for saving the description corresponding to that index.
     */
    public void setDescription(String description, int index) {

        // The previous description is updated before the new one is copied. A null description
        // throws NullPointerException after the previous entry has already changed and before the
        // current one does.
        this.myPrevDescription[index] = new String(myDescriptions[index]).intern();
        this.myDescriptions[index] = new String(description).intern();
    }
    
    /**
     * Stores the Input line Alarm status Severity
     * 
     * @param severity
     *            - severity to be saved
     * @param index
     *            for saving the severity corresponding to that index.
     */
    public void setSeverities(String severity, int index) {

        // A null severity throws NullPointerException and leaves the entry unchanged.
        this.myInputLineSeverities[index] = new String(severity).intern();
    }
    
    /**
     * @return the PrevStates of the input lines of a module.
     */
    public byte[] getInputLinePrevStates() {

        return myInputLinePrevStates;
    }

    /**
     * @return the PrevPolarities of the input lines of a module.
     */
    public byte[] getInputLinePrevPolarities() {

        return myInputLinePrevPolarities;
    }

    /**
     * @return the PrevAlarm status of the input lines of a module.
     */
    public byte[] getInputLinePrevAlarms() {

        return myInputLinePrevAlarms;
    }

    /**
     * @return the Previous descriptions of the input lines of a module.
     */
    public String[] getPrevDescription() {

        return myPrevDescription;
    }

    /**
     * @return the total lines for a module.
     */
    public int getTotalLines() {

        return myTotalLines;
    }

    /**
     * @param lines
     *            total lines for a module.
     */
    public void setTotalLines(int lines) {

        this.myTotalLines = lines;
    }

    /**
     * @return the sequence of Input numbers.
     */
    public String[] getInputLineNumbersStr() {

        // Example: start 5 and total 3 gives "5", "6", "7". A total of 0 gives an empty array, and
        // a negative total throws NegativeArraySizeException.
        String[] lineNum = new String[myTotalLines];
        for( int i = 0; i < myTotalLines; i++ ) {
            lineNum[i] = Integer.toString(myStartLineNum + i);
        }

        return lineNum;
    }

    /**
     * @param lines
     *            the StartInputNum to set
     */
    public void setStartLineNum(int lines) {

        this.myStartLineNum = lines;
    }

    /**
     * @return the StartInputNum for that module.
     */
    public int getStartLineNum() {

        return myStartLineNum;
    }
}
