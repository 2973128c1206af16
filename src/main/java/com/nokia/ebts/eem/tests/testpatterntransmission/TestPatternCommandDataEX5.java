/*
 * Holds the EX5 variant of the test pattern command data for eight time slots, kept in the
 * inherited myTSControlInfo array. setTSControlInfo copies incoming slot settings into that array,
 * convertToByteArray packs the array into a fixed 65-byte message, and commandDataToText renders
 * the selected slots as labelled text. The shape of the output changes at run time.
 * CompatibilityChecker's SYMBOLIC_RATE feature picks between a wide bit-field word with OSC and
 * AQPSK fields and a narrow 16-bit word, and TestsUtil.isBTSMIVSupport decides whether
 * training-sequence sets and the weaker sub-channel sequence are copied and shown.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * Class to handle the Test Pattern command data
 */
public class TestPatternCommandDataEX5 extends TestPatternCommandData
{
    /**
     * Bit offset of the weaker sub-channel sequence in the wide per-slot word; it is read through
     * getWeakerSubPosition so a subclass can move it.
     */
    private static final int WEAKERSUB_POSITION  = 20;
    
    
    /**
     * Constructor
     */
    public TestPatternCommandDataEX5()
    {
        super();
    }

    /**
     * Constructor
     * @param uiController UI controller of the test pattern GUI 
     */
    public TestPatternCommandDataEX5(TestPatternUIController uiController)
    {
        // getModulation dereferences uiController, which this constructor passes to the base
        // class.
        super(uiController);
    }
        
    /**
     * Method to convert object data to String.
     * @return String String containing test pattern control information
     */
    @Override
    public String commandDataToString()
    {
        EMLogger.logMethodEntry();
        // Returns the base class text unchanged; no EX5-specific fields are added here.
        StringBuffer testPatternString = new StringBuffer(super.commandDataToString());
        String testPattern = testPatternString.toString();
        EMLogger.logMethodExit();
        return testPattern;    
    }  
    
    /**
     * Method to update with new TSControlData
     * @param tsControlInfo TSControlData[]  
     */
    @Override
    public void setTSControlInfo(TSControlData[] tsControlInfo)
    {
        EMLogger.logMethodEntry();
        // A null array is only logged, and the current slot data stays as it was.
        if ( null == tsControlInfo )
        {
            EMLogger.logError("received null parameter");
        }
        else
        {
            // Loops over the input's length, so the input must not be longer than myTSControlInfo
            // and each target entry must already exist. Fields are copied into those existing
            // objects one by one, so the caller's objects are not kept.
            for (int i = 0; i < tsControlInfo.length; i++)
            {
                // A null entry leaves that slot's previous settings in place, and the loop moves
                // on.
                if (tsControlInfo[i] != null)
                {
                    myTSControlInfo[i].setARFN(tsControlInfo[i].getARFN());
                    myTSControlInfo[i].setDataPattern(tsControlInfo[i].getDataPattern());
                    myTSControlInfo[i].setMyOSCDataPattern(tsControlInfo[i].getMyOSCDataPattern());
                    myTSControlInfo[i].setModulation(tsControlInfo[i].getModulation());
                    myTSControlInfo[i].setPower(tsControlInfo[i].getPower());
                    myTSControlInfo[i].setIsTimeSlotSelected(tsControlInfo[i].getIsTimeSlotSelected());
                    myTSControlInfo[i].setTrainingSequence(tsControlInfo[i].getTrainingSequence());
                    myTSControlInfo[i].setMyOSCTrainingSequence(tsControlInfo[i].getMyOSCTrainingSequence());
                    myTSControlInfo[i].setMyOSCTrainingSequence(tsControlInfo[i].getMyOSCTrainingSequence());
                    myTSControlInfo[i].setMyAQPSKMode(tsControlInfo[i].getMyAQPSKMode());
                    // Training-sequence sets and the weaker sub-channel sequence are copied only
                    // with MIV support; otherwise they keep their old values, and
                    // convertToByteArray still packs them.
                    if ( TestsUtil.isBTSMIVSupport() ) 
                    {
                        myTSControlInfo[i].setMyTrainingSequenceSet0(tsControlInfo[i].getMyTrainingSequenceSet0());
                        myTSControlInfo[i].setMyTrainingSequenceSet1(tsControlInfo[i].getMyTrainingSequenceSet1());
                        myTSControlInfo[i].setMyWeakerSubChannelSequence(tsControlInfo[i].getMyWeakerSubChannelSequence());
                    }
                    myTSControlInfo[i].setMyOSCMode(tsControlInfo[i].getMyOSCMode());
                    myTSControlInfo[i].setAGCMain(tsControlInfo[i].getAGCMain());
                    myTSControlInfo[i].setAGCDiv(tsControlInfo[i].getAGCDiv());
                }
                else
                {
                    EMLogger.logError("Null Info passed at index " + i);
                }
            }
        }
        EMLogger.logMethodExit();
    }  

    /**
     * Method to convert Test Pattern Command Data object to byte array.
     * @return byte[] A byte array containing test pattern command data 
     */
    @Override
    public byte[] convertToByteArray()
    {
        EMLogger.logMethodEntry();

        // The sections are eight power bytes, eight packed per-slot words, eight ARFN values, one
        // zero byte and then optional OSC mode flags. Java zero-fills the array, so bytes not
        // written below go out as zero, such as the OSC flags when SYMBOLIC_RATE is unsupported.
        byte[] byteArray = new byte[65];
        // Running write position shared by every section; a byte is wide enough because the
        // message ends at 65.
        byte index = 0; 
        // First section: one power byte per slot, in order from slot 0 to 7.
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++)
        {            
            byteArray[index++] = myTSControlInfo[tsControlIndex].getPower();            
        }
        
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++)
        {          
            // Each field is masked to its low 8 bits, so a negative byte becomes 0 to 255 before
            // shifting instead of sign-extending into higher bits.
            short modulation = (short)(myTSControlInfo[tsControlIndex].getModulation() & 0x00FF);
            short dataPattern = (short)(myTSControlInfo[tsControlIndex].getDataPattern()& 0x00FF);
            short OSCDataPattern = (short)(myTSControlInfo[tsControlIndex].getMyOSCDataPattern()& 0x00FF);
            
            short trainingSeq = (short)(myTSControlInfo[tsControlIndex].getTrainingSequence()& 0x00FF);
            short OsctrainingSeq = (short)(myTSControlInfo[tsControlIndex].getMyOSCTrainingSequence()& 0x00FF);
            short trainingSeqSet0 = (short)(myTSControlInfo[tsControlIndex].getMyTrainingSequenceSet0()& 0x00FF);
            short trainingSeqSet1 = (short)(myTSControlInfo[tsControlIndex].getMyTrainingSequenceSet1()& 0x00FF);
            short WeakersubchnlSeq = (short)(myTSControlInfo[tsControlIndex].getMyWeakerSubChannelSequence()& 0x00FF);
            short OSCMode = (short)(myTSControlInfo[tsControlIndex].getMyOSCMode() & 0x00FF);
            short aqpskMode= (short)(myTSControlInfo[tsControlIndex].getMyAQPSKMode() & 0x00FF);
            // Frame sequence is always 1 and symbol rate always 0, in both layouts.
            short frameSequence = 1;
            short symbolRate = 0;
            
            
            byte[] byteLoopData = new byte [0];
            
            // The wide layout puts frame sequence at bit 0, training sequence at 1, data pattern
            // at 4, symbol rate at 7, modulation at 8, OSC training sequence at 11, OSC data
            // pattern at 14, set 0 at 17, set 1 at 18, AQPSK mode at 19 and the weaker sub-channel
            // at getWeakerSubPosition (20 here). Values are ORed with no range check, so each must
            // fit below the next offset, for example data pattern within 0 to 7.
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SYMBOLIC_RATE))
            {
               
                // Example: modulation 1, data pattern 2, training sequence 3 and every other field
                // 0 give 256 | 32 | 6 | 1 = 295 (0x127).
                int tempLoopedData = 
                    modulation << 8
                    | symbolRate << 7
                    | dataPattern << 4
                    | OSCDataPattern << 14
                    | trainingSeq << 1
                    | OsctrainingSeq << 11
                    | aqpskMode << 19
                    | trainingSeqSet0 << 17
                    | trainingSeqSet1 << 18
                    | WeakersubchnlSeq << getWeakerSubPosition()
                    | frameSequence << 0;
                byteLoopData = MessageUtil.convertToByteArray(tempLoopedData);
            } 
            else 
            {
                // The narrow layout puts modulation at bit 12, data pattern at 8, training
                // sequence at 4 and frame sequence at 0, so 1, 2 and 3 give 0x1231 = 4657. The
                // short cast keeps the low 16 bits and sign-extends them back to int, so a
                // modulation of 8 or more makes the value negative.
                int tempLoopedData = (short) (modulation << 12 
                    | dataPattern << 8
                    | trainingSeq << 4
                    | frameSequence << 0);
            
                byteLoopData = MessageUtil.convertToByteArray((tempLoopedData));
            }

            // The word is copied at whatever length MessageUtil returns, and index advances by
            // that length, so every later section's position depends on it.
            System.arraycopy(byteLoopData, 0, byteArray, index, byteLoopData.length);
            index += byteLoopData.length;
            
        }
        
        // Third section: each slot's ARFN, converted by MessageUtil and appended in slot order.
        for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++)
        {          
            byte[] byteARFN = MessageUtil.convertToByteArray(myTSControlInfo[tsControlIndex].getARFN());
            System.arraycopy( byteARFN, 0, byteArray, index, byteARFN.length);
            index += byteARFN.length; 
        }
        
        // A single zero byte follows the ARFN values.
        byteArray[index++] = 0;
        
        // Last section, written only with SYMBOLIC_RATE: one byte per slot, 1 when that slot's OSC
        // mode equals 1 and 0 for any other mode.
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SYMBOLIC_RATE))
        {
            for (int tsControlIndex = 0; tsControlIndex < 8; tsControlIndex++)
            {
                if ( myTSControlInfo[tsControlIndex].getMyOSCMode() == 1 )
                {
                    byteArray[index++] = 1;  
                } else {
                    byteArray[index++] = 0;                    
                }
            }
                
        }       
        EMLogger.logMethodExit();
        return byteArray;
    }
    
    
    /**
     * get the weaker Sub position
     * @return position
     */
    protected int getWeakerSubPosition()
    {
        // Override this to place the weaker sub-channel sequence at a different bit of the wide
        // per-slot word.
        return WEAKERSUB_POSITION;
    }
    
    
    /**
     * @see com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternCommandData#getModulation(TSControlData)    
     */
    @Override
    protected String getModulation(TSControlData data)
    {        
        EMLogger.logMethodEntry();
        TestModulationEnum modulationEnum = uiController.getMyBuilder().getModulationEnum();
        // The builder must be a TestPatternUIControllerEX5.TestPatternBuilderEX5, or this cast
        // throws ClassCastException. The cast runs before either lookup, so it is needed even when
        // the regular enum matches.
        TestModulationEnum modulationOSCEnum = (( TestPatternUIControllerEX5.TestPatternBuilderEX5)uiController.getMyBuilder()).getOSCModulationEnum();
        
        
        TestModulationEnum modulationItem;
        // Tries the regular modulation enum first; an EMException there is only logged, and the
        // OSC enum is tried next.
        try
        {
                modulationItem = modulationEnum.getModulationEnumFromValue(data);
        
                EMLogger.logMethodExit();
                return modulationItem.getModulationStr();
        }
        catch (EMException ex)
        {
             EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        
        
        try
        {            
            modulationItem = modulationOSCEnum.getModulationEnumFromValue(data);
        
            EMLogger.logMethodExit();
            return modulationItem.getModulationStr();
        }
        catch (EMException ex)
        {
            EMLogger.logError("Cannot find valid modulation", ex);
         }
        // When neither enum recognises the slot data, an empty string is returned instead of an
        // exception.
        EMLogger.logMethodExit();
        return "";
    }
    
    /**
     * Starts from the base class text and appends one block per selected time slot, in slot order;
     * unselected slots add nothing.
     */
    @Override
    public String commandDataToText()
    {
        EMLogger.logMethodEntry();
        int controldatalength = myTSControlInfo.length;
        StringBuffer testPatternString = new StringBuffer(super.commandDataToText());
        String testPattern = testPatternString.toString();        

        for (int i = 0; i < controldatalength; i++)
        {
            if ( myTSControlInfo[i].getIsTimeSlotSelected())
            {
                StringBuffer testPatternStr;
                byte modulation =getTSControlInfo()[i].getModulation();
                int oscMode = getTSControlInfo()[i].getMyOSCMode();
                
                
                // Modulation 3 gets the dummy-burst block, modulation 1 with OSC mode 1 gets the
                // block with training-sequence set lines, and every other case gets the plain
                // block.
                if ( modulation == 3)
                {
                    testPatternStr = getTestPatternTransmission1(i);
                }
                else if ( modulation == 1 && oscMode == 1)
                {
                    testPatternStr = getTestPatternTransmission2(i);
                }
                else
                {
                    testPatternStr = getTestPatternTransmission3(i);
                }
                String testpattern = new String(testPatternStr.toString());
                testPattern = testPattern + testpattern;
            }
        }   
        EMLogger.logMethodExit();
        return testPattern;
    }
    /**
     * Block for modulation 3: the modulation line shows the DUMMY_BURST constant instead of a
     * converted value, followed by tab-aligned data pattern, training sequence, power and ARFN
     * lines.
     */
    private StringBuffer getTestPatternTransmission1(int i)
    {
        StringBuffer stringbuf = new StringBuffer(
                TestsConstants.TIME_SLOT_LABEL + "\t\t\t" + i + System.getProperty("line.separator") + 
                TestsConstants.MODULATION_LABEL + "\t\t\t"+ TestsConstants.DUMMY_BURST + System.getProperty("line.separator") +
                TestsConstants.DATA_PATTERN_LABEL + "\t\t\t"+ TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " "+TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator") +
                TestsConstants.TRAINING_SEQ_LABEL + "\t\t\t"+ myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator") +
                TestsConstants.POWER_LABEL + "\t\t\t\t" + myTSControlInfo[i].getPower() + System.getProperty("line.separator") +
                TestsConstants.ARFN_LABEL + "\t\t\t\t" + myTSControlInfo[i].getARFN() + System.getProperty("line.separator")
            );
        return stringbuf;
    }
    /**
     * Block for modulation 1 with OSC mode 1: aligned with spaces, and addTrainingSeqSet's lines
     * are inserted after the training sequence.
     */
    private StringBuffer getTestPatternTransmission2(int i)
    {
        
    StringBuffer stringbuf = new StringBuffer(
            TestsConstants.TIME_SLOT_LABEL + "                             " + i + System.getProperty("line.separator")+ 
            TestsConstants.MODULATION_LABEL + "                         "+ TestsUtil.testPatternByteToStringModulationVal(getTSControlInfo()[i].getModulation())  + System.getProperty("line.separator") +
            TestsConstants.DATA_PATTERN_LABEL + "                      "+ TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern()) + " "+TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ+ System.getProperty("line.separator") +
            TestsConstants.TRAINING_SEQ_LABEL + "                       "+ myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator") + 
            addTrainingSeqSet(i)+        
            TestsConstants.POWER_LABEL + "                                  " + myTSControlInfo[i].getPower() + System.getProperty("line.separator") +
            TestsConstants.ARFN_LABEL + "                                     " + myTSControlInfo[i].getARFN() + System.getProperty("line.separator"));
    
    return stringbuf;
    }
    /**
     * Block for all other modulations: the same lines as the dummy-burst block, but the modulation
     * value is converted through TestsUtil.
     */
    private StringBuffer getTestPatternTransmission3(int i)
    {
    StringBuffer stringbuf = new StringBuffer(
            TestsConstants.TIME_SLOT_LABEL + "\t\t\t" + i + System.getProperty("line.separator")+
            TestsConstants.MODULATION_LABEL + "\t\t\t"+ TestsUtil.testPatternByteToStringModulationVal(getTSControlInfo()[i].getModulation()) + System.getProperty("line.separator") +
            TestsConstants.DATA_PATTERN_LABEL + "\t\t\t"+ TestsUtil.testPatternByteToStringDataPatternVal(myTSControlInfo[i].getDataPattern())+ " "+TestsConstants.LOOPED_BITPATTERN_VALUE_SEQ + System.getProperty("line.separator") +
            TestsConstants.TRAINING_SEQ_LABEL + "\t\t\t"+ myTSControlInfo[i].getTrainingSequence() + System.getProperty("line.separator") + 
            TestsConstants.POWER_LABEL + "\t\t\t\t" + myTSControlInfo[i].getPower() + System.getProperty("line.separator") +
            TestsConstants.ARFN_LABEL + "\t\t\t\t" + myTSControlInfo[i].getARFN() + System.getProperty("line.separator")
        );
    return stringbuf;
    }
    /**
     * With MIV support, returns lines for training-sequence set 0, set 1 and the weaker
     * sub-channel; without it, a single OSC training-sequence line.
     */
    private String addTrainingSeqSet(int index )
    {
        String oscSequence = null;
        if ( TestsUtil.isBTSMIVSupport() )
        {
        
            oscSequence = TestsConstants.TRAINING_SEQ_SET_LABEL0+"                                      " + myTSControlInfo[ index ].getMyTrainingSequenceSet0() + System.getProperty("line.separator") ;
            oscSequence += TestsConstants.TRAINING_SEQ_SET_LABEL1+"                                       " + myTSControlInfo[ index ].getMyTrainingSequenceSet1() + System.getProperty("line.separator") ;
            oscSequence += TestsConstants.WEAKER_SUB_CHANNEL_LABEL+"                                       " + myTSControlInfo[ index ].getMyWeakerSubChannelSequence();
        }
        else
        {
            oscSequence = TestsConstants.OSC_TRAINING_SEQ_LABEL+"                                       " + myTSControlInfo[ index ].getMyOSCTrainingSequence()+ System.getProperty("line.separator") ;
        }
        return oscSequence;
    }
   
   
}
