/*
 * Builds per-timeslot control data and UI state for a test pattern transmission screen that offers
 * seven AQPSK modulation variants. The constructor installs an inner builder that later supplies
 * the screen, the command data and the OSC modulation enum. When control data is created, the
 * inherited fields are filled first. Then each selected timeslot whose modulation is one of those
 * variants gets its OSC and training sequence settings read from its combo boxes. The AQPSK mode
 * lookup depends on the OSC check box, which chooses the modulation enum that is searched.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.METestOSCModulationEnumEX5_1_EP1;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * Class: METestPatternUIControllerEX5_1_EP1 <br/>
 * <p/>
 * Description: Implements the UI Controller for the test pattern transmission test functionality.
 */
public class METestPatternUIControllerEX5_1_EP1 extends TestPatternUIControllerEX5MP1
{

    /**
     * Constructor for test pattern.
     */
    public METestPatternUIControllerEX5_1_EP1()
    {
        // Every builder-based lookup in this class goes through myBuilder, including the lazy UI
        // creation in getAQPSKModeFromStr.
        myBuilder = new METestPatternBuilderEX5_1_EP1();
    }

    /**
     * This will be used to create the TSControlData on click of Execute button.
     *
     * @param trxObj       to set the TRX object in TSControlData.
     * @param tsCntrlData
     */
    @Override
    @SuppressWarnings("all")
    protected void createTSData(String trxObj, TSControlData[] tsCntrlData)
    {
        EMLogger.logMethodEntry();
        // The base fills the common fields first, so the OSC values written below are the last
        // ones set on each matching entry.
        super.createTSData(trxObj, tsCntrlData);
        // Assumes eight timeslots on screen and at least eight entries in tsCntrlData; a shorter
        // array throws ArrayIndexOutOfBoundsException once a selected index goes past its end.
        for (int i = 0; i < 8; i++)
        {
            if (myTestPatternUIRef.getJTimeSlot(i).isSelected())
            {
                String modulation = (String) myTestPatternUIRef.getJModulationCbBox(i).getSelectedItem();
                // Only the seven listed AQPSK strings get OSC data; QPSK and any other modulation
                // keep whatever the base call set.
                if (modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_1.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_2.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_3.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_4.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_6.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_8.getModulationStr()) ||
                        modulation.equals(METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_10.getModulationStr()))
                {
                    // The selected text must parse as a decimal in -128..127, or Byte.parseByte
                    // throws NumberFormatException and the remaining timeslots are not processed.
                    byte OSCTrngSeq = Byte
                            .parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(i)
                                    .getSelectedItem());
                    tsCntrlData[i].setMyOSCTrainingSequence(OSCTrngSeq);
                    byte OscDataPatternVal = TestsUtil.testPatternStringToByteDataPatternVal((String) myTestPatternUIRef
                            .getOSCDataPatternComboBox(i).getSelectedItem());
                    // Widening from byte keeps the sign, so a pattern byte of -1 is stored as
                    // short -1, not 255.
                    tsCntrlData[i].setMyOSCDataPattern((short) OscDataPatternVal);
                    byte trngSeqSetVal0 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet0(trngSeqSetVal0);
                    byte trngSeqSetVal1 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet1(trngSeqSetVal1);
                    // The result depends on the OSC check box state at the time of the call; an
                    // unknown string yields mode 0 rather than an exception.
                    tsCntrlData[i].setMyAQPSKMode(getAQPSKModeFromStr(modulation));
                    byte weakersubChnlSeqVal = Byte
                            .parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                                    .getJWeakerSubChannelCbBox(i)
                                    .getSelectedItem());
                    tsCntrlData[i].setMyWeakerSubChannelSequence(weakersubChnlSeqVal);
                    // The numeric modulation value comes from the same combo text through the
                    // inherited helper.
                    tsCntrlData[i].setModulation(getModulationValueFromStr(modulation));
                    // OSC mode is set to 1 for every timeslot that reaches this branch.
                    tsCntrlData[i].setMyOSCMode(1);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This will enable or disable the UI fields according to the modulation
     * selected.
     *
     * @param index
     */
    @Override
    protected void updateUIForModulation(int index)
    {
        EMLogger.logMethodEntry();
        Object myModulationSelected = myTestPatternUIRef.getJModulationCbBox(index).getSelectedItem();
        // Calling equals on the constants means a null selection matches no branch and falls
        // through to the 8PSK/GMSK update.
        if (TestsConstants.MODULATION_QPSK.equals(myModulationSelected))
        {
            updateUIForQPSKModulation(index);
        } else if (TestsConstants.MODULATION_AQPSK.equals(myModulationSelected) ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_1.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_2.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_3.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_4.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_6.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_8.getModulationStr().equals(myModulationSelected))
                ||
                (METestOSCModulationEnumEX5_1_EP1.MODULATION_AQPSK_10.getModulationStr().equals(myModulationSelected)))
        {
            // The generic AQPSK constant and the seven numbered variants all share the AQPSK
            // layout.
            updateUIForAQPSKModulation(index);
        } else
        {
            updateUIForDB_8PSK_GMSKModulation(index);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This will get the AQPSK mode from String .
     *
     * @param modulation
     * @return the AQPSK mode, or 0 if the modulation string is not valid.
     */
    protected byte getAQPSKModeFromStr(String modulation)
    {
        EMLogger.logMethodEntry();

        // The UI may not exist yet when this is called; with the builder from the constructor this
        // creates a new METestPatternUIEX5_1_EP1.
        if (null == myTestPatternUIRef)
        {
            myTestPatternUIRef = myBuilder.getTestPatternUIInstance();
        }
        TestModulationEnum modulationEnum;
        // A checked OSC box searches the builder's OSC enum, which here is
        // METestOSCModulationEnumEX5_1_EP1; otherwise the plain modulation enum is searched.
        if (((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().isSelected())
        {
            // The cast requires myBuilder to be a TestPatternBuilderEX5 subtype, or a
            // ClassCastException is thrown.
            modulationEnum = ((TestPatternUIControllerEX5.TestPatternBuilderEX5) myBuilder).getOSCModulationEnum();
        } else
        {
            modulationEnum = myBuilder.getModulationEnum();
        }

        try
        {
            // Throws EMException when the chosen enum has no entry for the string, for example an
            // AQPSK variant looked up while the OSC box is unchecked.
            TestModulationEnum modulationitem = modulationEnum
                    .getModulationEnumFromStr(modulation);
            // Method exit is logged on both the success and the error path before returning.
            EMLogger.logMethodExit();
            return modulationitem.getAQPSKMode();

        } catch (EMException ex)
        {
            EMLogger.logError("Cannot found valid modulation string: " + modulation, ex);
            EMLogger.logMethodExit();
            // Zero signals a lookup failure to the caller, which stores it as the AQPSK mode
            // unchanged.
            return 0;
        }
    }

    /**
     * Builder class for TestPattern.
     */
    protected class METestPatternBuilderEX5_1_EP1 extends TestPatternUIControllerEX5MP1.TestPatternBuilderEX5MP1
    {
        /**
         * Constructor for the builder.
         */
        protected METestPatternBuilderEX5_1_EP1()
        {
            super();
        }

        /**
         * this method will return instance of METestOSCModulationEnumEX5_1_EP1
         *
         * @return METestOSCModulationEnumEX5_1_EP1 instance.
         */
        @Override
        public TestModulationEnum getOSCModulationEnum()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A fresh enum instance is created on each call; nothing is cached.
            return new METestOSCModulationEnumEX5_1_EP1();
        }

        /**
         * this methods return METestPatternUIEX5_1_EP1 instance.
         *
         * @return METestPatternUIEX5_1_EP1 instance.
         */
        @Override
        public TestPatternUI getTestPatternUIInstance()
        {
            // Returns a new screen object on each call, so callers must keep the reference they
            // get.
            return new METestPatternUIEX5_1_EP1();
        }

        /**
         * this methods return METestPatternCommandDataEX5_1_EP1 instance.
         *
         * @param uiController TestPatternUIController reference.
         * @return METestPatternCommandDataEX5_1_EP1 instance.
         */
        @Override
        public TestPatternCommandData getTestPatternCommandDataInstance(TestPatternUIController uiController)
        {
            // The command data built here reports a weaker sub channel position of 23.
            return new METestPatternCommandDataEX5_1_EP1(uiController);
        }

    }

}
