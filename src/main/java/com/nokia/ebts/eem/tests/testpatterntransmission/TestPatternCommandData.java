/*
 * Holds the settings of one TRX's eight timeslots for a test pattern transmission, on top of the
 * inherited TRX command fields, and renders them three ways: a report string (padded with spaces
 * or with tabs), a tree of XML nodes through an XMLFramework writer, and the command byte array.
 * Every constructor fills all eight TSControlData entries, so every later method can index 0 to 7
 * without null checks, and setTSControlInfo copies values into those entries instead of replacing
 * them. Report and XML output both get the modulation label from getModulation, which picks its
 * enum family by OSC mode.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestOSCModulationEnumEX5;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.util.HashMap;

/**
 * This class is used to store the Test Pattern Command Data
 * and the Test Pattern XML formation.
 * 
 */   
public class TestPatternCommandData extends TestsTRXCommandData {
    
    /** This data member stores information of all 8 time slots */
    protected TSControlData[] myTSControlInfo;
    
    /** Constant for the value 255 */
    protected static final short SHORT_VALUE_255 = 255;
    
    /**holds controller reference*/
    protected TestPatternUIController uiController;
    
    /**
     * Ctor 
     * @param controller : reference to the UIController of the Test Pattern transmission
     */
    public TestPatternCommandData(TestPatternUIController controller) {
        
        EMLogger.logMethodEntry();
        // Exactly eight entries, one per timeslot. convertToByteArray hard-codes 8 in its loops
        // and the copy constructor reads indexes 0 to 7, so this size must not change
        // independently.
        myTSControlInfo = new TSControlData[8];
        
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();           
        }
        // The controller reference is only stored here; no method in this class reads it.
        uiController = controller;
        EMLogger.logMethodExit();
    }
    
    /**
     * Ctor
     */
    public TestPatternCommandData() {
        // Unlike the controller constructor, this one leaves uiController null.
        EMLogger.logMethodEntry();
        myTSControlInfo = new TSControlData[8];
        
        for(int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData();           
        }        
    }
    
    /**
     * This Ctor is used to make deep copy of TestPatternCommandData
     * @param cmdData : TestPatternCommandData object
     */
    public TestPatternCommandData(TestPatternCommandData cmdData) {
        
        // Scalar fields and the controller reference are taken over from the source, while each
        // timeslot gets a new TSControlData built by the TSControlData copy constructor. Later
        // edits to this object's timeslots therefore leave the source's timeslot objects
        // untouched.
        EMLogger.logMethodEntry();
        //set the uiController reference
        uiController = cmdData.uiController;
        
        // Set Test Type from Test Pattern command data
        setTestType(cmdData.getTestType());
        
        // Set Time Stamp from Test Pattern command data
        setTimeStamp(cmdData.getTimeStamp());
        
        // Set TRXNumber from Test Pattern command data
        myTRXNumber = cmdData.getTRXNumber();
        
        myTSControlInfo = new TSControlData[8];
        
        // Set Operational State from Test Pattern command data
        setOperationalState(cmdData.getOperationalState());
        
        // This is the array that is actually filled; the source must expose at least eight
        // entries, otherwise indexing throws ArrayIndexOutOfBoundsException.
        myTSControlInfo = new TSControlData[8];
        
        for (int i = 0; i < 8; i++) {
            myTSControlInfo[i] = new TSControlData(cmdData.getTSControlInfo()[i]);
        }
        
        EMLogger.logMethodExit();
    }
    
    /** 
     * Puts all test pattern parameters into a nice readable
     * string that can be displayed to the user
     * The results are in regular document format
     * @see com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData#commandDataToString()
     * @return String representation of TestPatternTransmission parameters
     */
    public String commandDataToString() {
        // Starts from the superclass report and appends one block per selected timeslot;
        // unselected timeslots produce no output, so with none selected the result equals the
        // superclass text.
        EMLogger.logMethodEntry();
        int controldatalength = myTSControlInfo.length;
        StringBuffer testPatternString = new StringBuffer (super.commandDataToString());
        String testPattern = testPatternString.toString();
        
        for ( int i =0; i < controldatalength; i++) {
            if (myTSControlInfo[i].getIsTimeSlotSelected()) {
            byte modulation = getTSControlInfo()[i].getModulation();
            int myOSCMode = getTSControlInfo()[i].getMyOSCMode();
            StringBuffer testPatternStr;  
            // Modulation value 3 prints the DUMMY_BURST constant instead of asking getModulation
            // for a label; all three branches are otherwise padded with the same runs of spaces so
            // the value column lines up.
            if (modulation == 3) {
                
                testPatternStr = new StringBuffer(
                        TestsConstants.TIME_SLOT_LABEL + "                             "  + i + System.getProperty("line.separator")
                        + TestsConstants.MODULATION_LABEL + "                         " + TestsConstants.DUMMY_BURST + System.getProperty("line.separator")
                        + TestsConstants.DATA_PATTERN_LABEL + "                      " + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                        + TestsConstants.TRAINING_SEQ_LABEL + "                       " + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                        + TestsConstants.POWER_LABEL + "                                  " + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                        + TestsConstants.ARFN_LABEL + "                                     " + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                        );
            }
            else if (modulation == 4 && myTSControlInfo[i].getMyAQPSKMode() == 1) {
                
                // Only modulation 4 with AQPSK mode 1 adds the OSC training sequence row; every
                // other modulation other than 3 falls to the plain block below.
                testPatternStr = new StringBuffer(
                        TestsConstants.TIME_SLOT_LABEL + "                             "  + i + System.getProperty("line.separator")
                        + TestsConstants.MODULATION_LABEL + "                         " + getModulation(myTSControlInfo[i]) + System.getProperty("line.separator")
                        + TestsConstants.DATA_PATTERN_LABEL + "                      " + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                        + TestsConstants.TRAINING_SEQ_LABEL + "                       " + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                        + TestsConstants.OSC_TRAINING_SEQ_LABEL + "                                       " + myTSControlInfo[i].getMyOSCTrainingSequence() + System.getProperty("line.separator")
                        + TestsConstants.POWER_LABEL + "                                  " + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                        + TestsConstants.ARFN_LABEL + "                                     " + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                        );
            }
            else {
                testPatternStr = new StringBuffer( 
                        TestsConstants.TIME_SLOT_LABEL + "                             "  + i + System.getProperty("line.separator")
                        + TestsConstants.MODULATION_LABEL + "                         " + getModulation(myTSControlInfo[i]) + System.getProperty("line.separator")
                        + TestsConstants.DATA_PATTERN_LABEL + "                      " + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                        + TestsConstants.TRAINING_SEQ_LABEL + "                       " + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                        + TestsConstants.POWER_LABEL + "                                  " + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                        + TestsConstants.ARFN_LABEL + "                                     " + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                        );
            }
           
        
        String testpattern = testPatternStr.toString();
        // Each selected timeslot's block is appended in index order, so timeslot 0 appears before
        // timeslot 7.
        testPattern = testPattern + testpattern;
            }
        }
        EMLogger.logMethodExit();
        return testPattern;
    } 
    
    
    /**
     * Returns the display label for a timeslot's modulation. OSC mode 1 selects
     * TestOSCModulationEnumEX5, any other mode the plain TestModulationEnum; the chosen enum
     * resolves the label from the whole TSControlData. Null data, or an EMException from the
     * lookup, yields the empty string, the lookup failure being logged with the raw modulation
     * byte, so callers always receive a non-null String.
     */
    protected String getModulation(TSControlData data) {
        String mod  = "";
        if(data != null) {
            TestModulationEnum modulationEnum = data.getMyOSCMode() == 1? 
                    new TestOSCModulationEnumEX5(): new TestModulationEnum();
            try {
            TestModulationEnum modulationItem = modulationEnum.getModulationEnumFromValue(data);
                EMLogger.logMethodExit();
            return modulationItem.getModulationStr();
            } catch(EMException ex) {
                EMLogger.logError("Cannot find valid modulation for this string : " + data.getModulation(), ex);
            }
            
        }
        return mod;
    }
    
        
    /**
     * Returns the myTSControlInfo array.
     * @return the complete TS control info
     */
    public TSControlData[] getTSControlInfo() {
        // Returns the internal array itself, so callers that modify its entries change this
        // object's state directly.
        return myTSControlInfo;
    }
    
    /**
     * Sets the myTSControlInfo array
     * @param psctrldata : 8 timeslots parameters
     */
    public void setTSControlInfo( TSControlData[] psctrldata) {
        // A null array is only logged and leaves the current settings unchanged.
        EMLogger.logMethodEntry();
        if (null == psctrldata) {
            EMLogger.logError("received null parameter");
        } else {
        
            // Iterates over the argument's length: an array shorter than eight updates only its
            // leading timeslots, and one longer than eight throws ArrayIndexOutOfBoundsException
            // at index 8 after the first eight have been copied. Null entries are logged and leave
            // that timeslot's earlier values in place.
            for (int i = 0; i < psctrldata.length; i++) {
                if (psctrldata[i] != null) {
                    // Copies field by field into the existing entry, so the caller's TSControlData
                    // objects are never shared with this object.
                    myTSControlInfo[i].setARFN(psctrldata[i].getARFN());
                    myTSControlInfo[i].setDataPattern(psctrldata[i].getDataPattern());
                    myTSControlInfo[i].setMyOSCDataPattern(psctrldata[i].getMyOSCDataPattern());
                    myTSControlInfo[i].setModulation(psctrldata[i].getModulation());
                    myTSControlInfo[i].setMyAQPSKMode(psctrldata[i].getMyAQPSKMode());
                    myTSControlInfo[i].setPower(psctrldata[i].getPower());
                    myTSControlInfo[i].setIsTimeSlotSelected(psctrldata[i].getIsTimeSlotSelected());
                    myTSControlInfo[i].setTrainingSequence(psctrldata[i].getTrainingSequence());
                    myTSControlInfo[i].setMyOSCTrainingSequence(psctrldata[i].getMyOSCTrainingSequence());
                    myTSControlInfo[i].setMyOSCMode(psctrldata[i].getMyOSCMode());
                    myTSControlInfo[i].setAGCMain(psctrldata[i].getAGCMain());
                    myTSControlInfo[i].setAGCDiv(psctrldata[i].getAGCDiv());
                } else {
                    EMLogger.logError("Null Info passed at index " + i);
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is used to form the Test Pattern Command XML structure 
     * @param writer XML Object
     * @param btsTypeTest : name of the parent node
     * @exception EMException if parameter is null
     */
    public void formatAsXML(XMLFramework writer, String btsTypeTest) throws EMException {
        // Adds the test's nodes to the writer: a TestPatternTransmission node under btsTypeTest,
        // holding the execution time and a CommandParameters node, which in turn holds the TRX
        // number and one TS node per timeslot. Each node names its parent by tag, so later nodes
        // depend on the parents added before them.
        EMLogger.logMethodEntry();
        
        String readValue=null;
        if(null == writer) {
            EMLogger.logInfo("received null XMLFramework instance");
            EMLogger.logMethodExit();
            // A null writer ends the method with an EMException carrying NULL_PARAM_ERROR_CODE
            // before anything is written.
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);        
        }
        
        writer.makeXMLDataObjectAndAddToList("TestPatternTransmission",null,btsTypeTest,null, null,false,true);
        EMLogger.logInfo("TRXTestPatternTransmission is added as a child node of FlexiEDGETests");
        
        // Keeps the first 20 characters of the timestamp; a timestamp shorter than 20 characters
        // makes substring throw StringIndexOutOfBoundsException.
        readValue=getTimeStamp().substring(0, 20);
        writer.makeXMLDataObjectAndAddToList("ExecutionDateAndTime",readValue,"TestPatternTransmission",null, null,false,false);
        EMLogger.logInfo("ExecutionDateAndtime is added as a child node of TRXTestPatternTransmission");
        
        writer.makeXMLDataObjectAndAddToList("CommandParameters",null,"TestPatternTransmission",null, null,false,true);
        EMLogger.logInfo("CommandParameters is added as a child node of TRXTestPatterntransmission");
        
        readValue = Byte.toString(myTRXNumber);
        writer.makeXMLDataObjectAndAddToList("TRXNumber",readValue,"CommandParameters",null, null,false,false);
        
        int tsInfoLength = myTSControlInfo.length;
        // Unlike the report methods, all eight timeslots are written whether selected or not; the
        // ISTSSelected attribute carries the flag as "true" or "false".
        for (int count = 0; count < tsInfoLength; count++) {
            String newTag = "TS";
            HashMap attrMap = new HashMap();
            // Every timeslot node uses the same tag "TS" and is told apart only by its ID
            // attribute, TS0 to TS7; the children below name "TS" as their parent.
            attrMap.put("ID", newTag + count);
            attrMap.put("ISTSSelected", String.valueOf(myTSControlInfo[count].getIsTimeSlotSelected()));
            writer.makeXMLDataObjectAndAddToList(newTag,
                    null,
                    "CommandParameters",
                    attrMap, null, false, true);
            
            // An unresolved modulation produces an empty Modulation value rather than an
            // exception, because getModulation returns "" on failure.
            readValue = getModulation(myTSControlInfo[count]);
            writer.makeXMLDataObjectAndAddToList("Modulation",readValue,newTag,null, null,false,false);
           
            readValue = TestsUtil.getLoopedBitPatternStringValue(myTSControlInfo[count].getDataPattern());
            writer.makeXMLDataObjectAndAddToList("DataPattern",readValue,newTag,null, null,false,false);
            
            readValue = Byte.toString(myTSControlInfo[count].getPower());
            // A power byte of 16 is written as "OFF": Byte.toString(16) gives "16", which matches
            // Integer.toString(16), whereas a power of 5 gives "5" and is written as is.
            if ( Integer.toString(16).equals(readValue)) {
                writer.makeXMLDataObjectAndAddToList("Power","OFF",newTag,null, null,false,false);
            } else {
                writer.makeXMLDataObjectAndAddToList("Power",readValue,newTag,null, null,false,false);
            }
            
            readValue = Short.toString(myTSControlInfo[count].getARFN());
            writer.makeXMLDataObjectAndAddToList("ARFN",readValue,newTag,null, null,false,false);
            
        }
        
        EMLogger.logMethodExit();
    }
    
    /** 
     * Makes the byte array used to send command to BTS
     * 
     * @exception none
     * @return the byte array of testpattern filled with all its parameters 
     */
    public byte[] convertToByteArray() {
        
        
        // Packs the command as consecutive blocks: eight power bytes, eight loop-data fields,
        // eight ARFN fields, one zero byte, and, only when the symbolic rate feature is supported,
        // eight OSC mode flags. If the four-byte conversion yields four bytes and the short
        // conversion two, the supported layout fills exactly 65 bytes (8 + 32 + 16 + 1 + 8); the
        // other layout uses fewer and leaves the trailing bytes zero.
        EMLogger.logMethodEntry();
        short tempValue;
        // The write offset is a byte; it never exceeds 65 here, so it stays within the byte range.
        byte index = 0;
        //allocate memory for byte array 
        byte [] byteArray = new byte[65];
        
        // Construct Power Byte Array for EM to MP
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++) 
        {
            byteArray[index++] = myTSControlInfo[tsControlIndex].getPower();
        }
        
        // Construct Looped Data Byte Array for EM to MP.
        // The bit layout depends on whether the symbolic rate feature is supported.
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++) 
        {
            // Masking with 0xff turns each signed byte into 0 to 255 before shifting, so a
            // negative byte does not sign-extend and set the high bits of the other fields.
            short modulation = (short) (myTSControlInfo[tsControlIndex].getModulation() & 0xff);
            short dataPattern = (short) (myTSControlInfo[tsControlIndex].getDataPattern() & 0xff);
            short OSCDataPattern = (short) (myTSControlInfo[tsControlIndex].getMyOSCDataPattern() & 0xff);
            short trainingSeq        = (short) (myTSControlInfo[tsControlIndex].getTrainingSequence() & 0xff);
            short OsctrainingSeq        = (short) (myTSControlInfo[tsControlIndex].getMyOSCTrainingSequence() & 0xff);
            int myOSCMode = myTSControlInfo[tsControlIndex].getMyOSCMode();
     
            short frameSequence = 0x01;
            short symbolRate = 0x00;

            byte[] byteLoopData = new byte[0];
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SYMBOLIC_RATE)) {
                // Fields are ORed without masking, so each value must fit its slot: frame sequence
                // bit 0, training sequence bits 1 to 3, data pattern bits 4 to 6, symbol rate bit
                // 7, modulation bits 8 to 10, OSC training sequence bits 11 to 13 and OSC data
                // pattern bits 14 to 15; the cast drops anything above bit 15. Example: modulation
                // 1, data pattern 2, training sequence 5 and the rest zero give 0x100 | 0x20 |
                // 0x0A | 0x01 = 0x12B.
                tempValue = (short) ( (modulation << 8) | (symbolRate << 7) | (dataPattern << 4) | (OSCDataPattern << 14) | (trainingSeq << 1) | (OsctrainingSeq  << 11) | (frameSequence << 0));
                byteLoopData = MessageUtil.convertToByteArrayForFourBytes(tempValue);
            }
            else {
                // Without the feature each field takes one nibble: modulation in bits 12 to 15,
                // data pattern 8 to 11, training sequence 4 to 7 and frame sequence 0 to 3; the
                // same example values give 0x1000 | 0x200 | 0x50 | 0x01 = 0x1251.
                tempValue = (short) ( (modulation << 12) | (dataPattern << 8) | (trainingSeq << 4) | (frameSequence << 0));
                byteLoopData = MessageUtil.convertToByteArray(tempValue);
            }
            
            // Copies as many bytes as the conversion returned and advances the offset by that
            // count, so the layout follows the conversion's output length rather than a fixed
            // size.
            System.arraycopy(byteLoopData, 0, byteArray, index, byteLoopData.length);
            index = (byte) (index + byteLoopData.length);            
        }
        
        // Construct ARFN Byte Array for EM to MP
        byte [] byteARFN = new byte[2];
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++) 
        {
            // Each ARFN short is converted separately and appended in timeslot order.
            byteARFN = MessageUtil.convertToByteArray(myTSControlInfo[tsControlIndex].getARFN());
            System.arraycopy( byteARFN , 0 , byteArray    , index , byteARFN.length);
            index = (byte) (index + byteARFN.length);
        }
       
        // This zero byte is written in both layouts, directly after the last ARFN field.
        byteArray[index++] = 0x00;
        
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SYMBOLIC_RATE)) {
            for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++) 
            {
                // OSC mode 1 becomes the flag 0x01 and any other mode 0x00, one byte per timeslot
                // in index order.
                boolean isOSCMode = (myTSControlInfo[tsControlIndex].getMyOSCMode() == 1);
                
                if (isOSCMode) {
                    byteArray[index++] = 0x01;
                }
                else {
                    byteArray[index++] = 0x00;
                }
            }
        }
        
        EMLogger.logMethodExit();
        return byteArray;
    }

    /**
     * Puts all test pattern parameters into a nice readable
     * string that can be displayed to the user
     * The results are in text document format
     * @see com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData#commandDataToText()
     * @return String representation of TestPatternTransmission parameters
     */
    public String commandDataToText() {
        // Same structure as commandDataToString, but the blocks are separated with tabs; it
        // likewise starts from the superclass text and skips unselected timeslots.
        EMLogger.logMethodEntry();
        int controldatalength = myTSControlInfo.length;
        StringBuffer testPatternString = new StringBuffer (super.commandDataToText());
        String testPattern = testPatternString.toString();
        
        for ( int i =0; i < controldatalength; i++) {
            if (myTSControlInfo[i].getIsTimeSlotSelected()) {
            byte modulation = getTSControlInfo()[i].getModulation();
            int myOSCMode = getTSControlInfo()[i].getMyOSCMode();
            StringBuffer testPatternStr;  
            // Modulation 3 again prints DUMMY_BURST instead of a looked-up label.
            if (modulation == 3 ) {
                
                testPatternStr = new StringBuffer(
                        TestsConstants.TIME_SLOT_LABEL + "\t\t\t"  + i + System.getProperty("line.separator")
                        + TestsConstants.MODULATION_LABEL + "\t\t\t" + TestsConstants.DUMMY_BURST + System.getProperty("line.separator")
                        + TestsConstants.DATA_PATTERN_LABEL + "\t\t\t" + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                        + TestsConstants.TRAINING_SEQ_LABEL + "\t\t\t" + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                        + TestsConstants.POWER_LABEL + "\t\t\t\t" + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                        + TestsConstants.ARFN_LABEL + "\t\t\t\t" + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                        );
            } else {
                // Here the extra OSC training sequence row appears for modulation 1 with OSC mode
                // 1, unlike the modulation 4 and AQPSK mode 1 condition in commandDataToString,
                // and this block is padded with spaces like the string report, not with tabs.
                if (modulation == 1 && myOSCMode == 1  ){
                    testPatternStr = new StringBuffer(
                            TestsConstants.TIME_SLOT_LABEL + "                             "  + i + System.getProperty("line.separator")
                            + TestsConstants.MODULATION_LABEL + "                         " + getModulation(myTSControlInfo[i]) + System.getProperty("line.separator")
                            + TestsConstants.DATA_PATTERN_LABEL + "                      " + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                            + TestsConstants.TRAINING_SEQ_LABEL + "                       " + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                            + TestsConstants.OSC_TRAINING_SEQ_LABEL + "            " + myTSControlInfo[i].getMyOSCTrainingSequence() + System.getProperty("line.separator")
                            + TestsConstants.POWER_LABEL + "                                  " + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                            + TestsConstants.ARFN_LABEL + "                                     " + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                            );
                    
                }
                else {
                    // Every other modulation gets the tab-separated block without the OSC training
                    // sequence row.
                    testPatternStr =  new StringBuffer(
                            TestsConstants.TIME_SLOT_LABEL + "\t\t\t"  + i + System.getProperty("line.separator")
                            + TestsConstants.MODULATION_LABEL + "\t\t\t" + getModulation(myTSControlInfo[i]) + System.getProperty("line.separator")
                            + TestsConstants.DATA_PATTERN_LABEL + "\t\t\t" + TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " " + TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator")
                            + TestsConstants.TRAINING_SEQ_LABEL + "\t\t\t" + myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator")
                            + TestsConstants.POWER_LABEL + "\t\t\t\t" + myTSControlInfo[i].getPower() + System.getProperty("line.separator")
                            + TestsConstants.ARFN_LABEL + "\t\t\t\t" + myTSControlInfo[i].getARFN() + System.getProperty("line.separator") 
                            );
                }
            }
        
        String testpattern = testPatternStr.toString();
        // Blocks are appended in timeslot order after the superclass text, and the combined string
        // is returned once the loop ends.
        testPattern = testPattern + testpattern;
        }
    }
    EMLogger.logMethodExit();
    return testPattern;
   } 
    
    
}
