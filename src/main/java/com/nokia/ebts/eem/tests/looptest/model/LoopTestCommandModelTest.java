/*
 * Checks how LoopTestCommandModel turns its command fields into display text, XML entries and a
 * TX-path label, using JUnit with PowerMock. setUp builds a fresh model and statically mocks
 * InstanceCreator and ObjectModel, so the TRX lookup returns a local TRX whose IDD-DP state is 6.
 * It then fills the model through prepareDataforTest. The text tests also mock the EMLabel statics
 * so that font-metrics calls resolve to a mock. Each test then changes one input, either diversity
 * info, TRX state or TX path, and asserts that an expected TestsConstants string appears in the
 * output.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.awt.FontMetrics;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * This Test class is for LoopTestCommandModel.java
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ObjectModel.class, InstanceCreator.class, TestsWithReportController.class, EMLabel.class})
public class LoopTestCommandModelTest {

    // setUp builds this model again before every test, so a setter called in one test does not
    // carry over to the next.
    LoopTestCommandModel sut;
    private ObjectModel mObjectModel;
    // This field is kept so a test can change the same TRX object that the ObjectModel mock hands
    // back, as testCommandDataToText does.
    private TRX trx;

    @Before
    public void setUp() {
        sut = new LoopTestCommandModel();

        // The static mock has to be active before the following when(...) stub. Otherwise the real
        // isFeatureSupported would be called and stubbed.
        PowerMockito.mockStatic(InstanceCreator.class);

        // mock for InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX) is defined here
        PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST_12TRX)).thenReturn(true);        

        // getReference is stubbed to return the ObjectModel mock, so every model lookup goes
        // through mObjectModel.
        PowerMockito.mockStatic(ObjectModel.class);
        mObjectModel = Mockito.mock(ObjectModel.class);
        Mockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);

        // Data required for trx
        trx = new TRX();
        trx.setIDDDPTRXState(6); //beam-dp
        // Only the exact arguments (TRX, 1, 0) are stubbed. Any other findObject call gets
        // Mockito's default of null.
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
        //set data required for testing of testCommandDataToString function
        prepareDataforTest();
    }

    @After
    public void tearDown() {
        sut = null;
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToString() {
        // Every text test repeats this EMLabel setup because the static mock is declared inside
        // each test, not in setUp.
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        // Any other string also gives 0 here, because that is Mockito's default for an unstubbed
        // int method.
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        // The argument is matched by equality with the font that EpsilonTheme.getFontA() returns.
        // A call with a different font gets null instead of mFontMetrics.
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);

        String returnValue = sut.commandDataToString();
        // With IDD-DP state 6 and diversity info 1 from setUp, the string output is expected to
        // contain the beam-1 branch text and the beam-DP label.
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1));
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM_DP));
    }

    /**
     * set Test data for testCommandDataToString function testCommandDataToString
     * *
     */
    private void prepareDataforTest() {
        // These values line up with the findObject stub in setUp, which answers only for TRX 1.
        // The loopback and time-slot bytes are just needed to form a complete command.
        sut.setTRXNumber((byte)1);
        sut.setChannelType((short)0);
        sut.setLoopbackPoint((byte)73);
        sut.setDiversityInfo((byte)1);
        sut.setTimeSlot((byte) 0);
        sut.setTestType(TestType.LOOP_TEST_NAME);
        sut.setTimeStamp("30 Aug 2013 17:09:20");
    }

    /**
     * This Test function will test data to formatASXML *
     */
    @Test
    public void testFormatAsXML() {

        // Any exception from building the writer or formatting the XML is logged and turned into a
        // test failure, so it is not reported as an error.
        try {
            XMLFramework writer = new XMLFramework();
            ArrayList<XMLData> xmlDatalist = new ArrayList<>();
            // The test reads this same list afterwards. It therefore relies on formatAsXML adding
            // its entries to the list handed to setMyXMLData.
            writer.setMyXMLData(xmlDatalist);
            sut.formatAsXML(writer, "MT Test");
            String diversityInfo = "";
            boolean isBeamLabelExist = false;
            // Names are matched ignoring case. If several DiversityInfo entries exist, the last
            // one wins. For SDB_TRX, only the presence of the entry is checked, not its value.
            for (XMLData xmlData : xmlDatalist) {
                if (xmlData.getMyName().equalsIgnoreCase("DiversityInfo")) {
                    diversityInfo = xmlData.getMyValue();
                }
                
                if (xmlData.getMyName().equalsIgnoreCase("SDB_TRX")) {
                    isBeamLabelExist = true;
                }
            }            
            // If no DiversityInfo entry was written, diversityInfo stays "" and this assertion
            // fails.
            Assert.assertEquals("Return value is not correct", TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1, diversityInfo);
            Assert.assertTrue("Return value is not correct", isBeamLabelExist);
        } catch (Exception e) {
            EMLogger.logError("    An exception occurs" + e, e);
            Assert.fail("An exception occurs" + e);
        }
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_001() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);

        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1));
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.BEAM_DP));
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_002() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        // With the TRX still in state 6, diversity info 6 is expected to produce the beam-1
        // diversity text. The following tests use the same pattern: 5 gives beam 2, 7 gives beam-2
        // diversity, 8 and 9 give the two combined beam texts, and 10 gives the
        // main/div1/div2/div3 combined text.
        sut.setDiversityInfo((byte)6);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY));
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_003() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        sut.setDiversityInfo((byte)5);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2));
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_004() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        sut.setDiversityInfo((byte)7);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY));
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_005() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        sut.setDiversityInfo((byte)8);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED));
    }
    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_006() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        sut.setDiversityInfo((byte)9);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED));
    }

    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText_007() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        sut.setDiversityInfo((byte)10);
        String returnValue = sut.commandDataToText();
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED));
    }
    
    /**
     * This Test function will test data to string conversion of command data
     * *
     */
    @Test
    public void testCommandDataToText() {
        PowerMockito.mockStatic(EMLabel.class);
        EMLabel mEMLabel = Mockito.mock(EMLabel.class);
        Mockito.when(EMLabel.getInstance()).thenReturn(mEMLabel);
        FontMetrics mFontMetrics = Mockito.mock(FontMetrics.class);
        String defaultStr = TestsConstants.TEST_TIMESTAMP_LABEL + "                " + "\t";
        Mockito.when(mFontMetrics.stringWidth(defaultStr)).thenReturn(0);
        Mockito.when(mEMLabel.getFontMetrics(EpsilonTheme.getFontA())).thenReturn(mFontMetrics);
        //Change the TRX's IDD-DP state
        trx.setIDDDPTRXState(5);
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, 1, 0)).thenReturn(trx);
        
        String returnValue = sut.commandDataToText();
        // With state 5 and diversity info 1, the expected output switches from the beam-1 text to
        // the main-branch text and the IDD-DP status label.
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN));
        Assert.assertTrue("Return value is not correct", returnValue.contains(TestsConstants.IDD_DP_STATUS));
    }
  
    /**
     * This Test function will test data to string conversion TX-Path
     * value return from getTxPathStrVal()
     * *
     */
    @Test
    public void testGetTxPathStrVal_001() {
        // Only the TX-path byte is set for this case, and a value of 2 is expected to produce the
        // BEAM_1 label exactly, not merely contain it.
        sut.setTxPath((byte)2);
        
        String returnValue = sut.getTxPathStrVal();
        Assert.assertEquals("Return value is not correct", TestsConstants.BEAM_1, returnValue);
    }
}
