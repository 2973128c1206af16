/*
 * Unit tests for ValidateSyncMasterFor3RATCheck that drive validate through a mocked RuleInfo,
 * with each test stubbing its getScfDataModel answer. setUp builds four SCF models that differ in
 * which technologies exist and which SMODs have sync master TRUE: a 2G/3G pair, a 3RAT set with
 * only LTE as master, a 3RAT set with all three as masters, and a 3RAT set with 2G and LTE as
 * masters. The null-input tests only check that a ValRes comes back. The model tests pin down the
 * success or failure the rule must report for each layout.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ValidateSyncMasterFor3RATCheckTest
{

    ValidateSyncMasterFor3RATCheck classUnderTest;

    /**
     * A mock, recreated in setUp, so each test chooses which model the rule receives.
     */
    RuleInfo mRuleInfo                         = null;

    private SCFDataModel           threeRATSCFDataModel;

    private SCFDataModel           sharing2G_3GSCFFileModel;

    private SCFDataModel           sharing2G_3G_LTESCFFileModel;
    private SCFDataModel           sharing2G_3G_False_LTESCFFileModel;

    @Before
    public void setUp() throws Exception
    {

        mRuleInfo = mock(RuleInfo.class);
        classUnderTest = new ValidateSyncMasterFor3RATCheck();
        // All four models are rebuilt before every test, so a test that alters one model cannot
        // affect another test.
        setUp_2RAT_2G_3G_SCFDataModel();
        setUp3RATSCFDataModel();
        setUp3G_2G_LTESCFDataModel();
        setUp3G_2GFalse_LTESCFDataModel();

    }

    /**
     * Clears the rule and two of the models; setUp reassigns every field before the next test
     * regardless.
     */
    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
        threeRATSCFDataModel = null;
        sharing2G_3GSCFFileModel = null;
    }

    @Test
    public void testValidate() throws EMException
    {

        // A null RuleInfo must not throw; any returned ValRes is accepted.
        assertTrue(classUnderTest.validate(null) instanceof ValRes);
    }

    @Test
    public void testValidate_SCFDataModelNull() throws EMException
    {

        when(mRuleInfo.getScfDataModel()).thenReturn(null);
        assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
    }

    @Test
    public void testValidate_SCFDataModelGetSMODListNull() throws EMException
    {

        when(mRuleInfo.getScfDataModel()).thenReturn(threeRATSCFDataModel);
        when(mRuleInfo.getScfDataModel().getSMODList()).thenReturn(null);
        assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
    }

    @Test
    public void testValidateSyncTypeForWriting3RATSCFDataModel() throws EMException
    {

        // A 3RAT model with LTE as the only sync master is expected to pass, so a single master
        // among the three technologies is an accepted layout.
        when(mRuleInfo.getScfDataModel()).thenReturn(threeRATSCFDataModel);
        ValRes res = classUnderTest.validate(mRuleInfo);
        Assert.assertEquals("result is not expected", ResultType.VALRES_SUCCESS, res.getValidationResult());
    }

    @Test
    public void testValidateSyncTypeForWritingSharing2G3GSCFFileModel() throws EMException
    {

        // With only 2G and 3G SMODs (3G as master), success is expected. The rule leaves the
        // result at success unless the model is detected as 3RAT.
        when(mRuleInfo.getScfDataModel()).thenReturn(sharing2G_3GSCFFileModel);
        ValRes res = classUnderTest.validate(mRuleInfo);
        Assert.assertEquals("result is not expected", ResultType.VALRES_SUCCESS, res.getValidationResult());
        // validate runs a second time on the same mock, and the check confirms that a repeated
        // call still returns a ValRes.
        assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
    }

    @Test
    public void testValidateSyncTypeForWriting3G_2G_LTE() throws EMException
    {

        // All three technologies marked as sync master is expected to succeed.
        when(mRuleInfo.getScfDataModel()).thenReturn(sharing2G_3G_LTESCFFileModel);
        ValRes res = classUnderTest.validate(mRuleInfo);
        Assert.assertEquals("result is not expected", ResultType.VALRES_SUCCESS, res.getValidationResult());
        assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
    }

    // 2G and LTE sync master, 3G not: expected to fail
    @Test
    public void testValidateSyncTypeForWriting3G_2GFalse_LTE() throws EMException
    {

        when(mRuleInfo.getScfDataModel()).thenReturn(sharing2G_3G_False_LTESCFFileModel);
        ValRes res = classUnderTest.validate(mRuleInfo);
        Assert.assertEquals("result is not expected", ResultType.VALRES_FAILURE, res.getValidationResult());
        // Besides the failure result, the reason must match the SYNCMASTER_3RAT_RFSHARING_INVALID
        // bundle text that the rule sets.
        Assert.assertEquals("result is not expected", CommissioningUtil.getFromResourceBundle(ResourceBundleType.SYNCMASTER_3RAT_RFSHARING_INVALID),res.getReason());
        assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
    }

    /**
     * 2G/3G model in which 3G is sync master and 2G is not, each with one RP3_1 radio-master link.
     * The list order is 3G then 2G.
     */
    private void setUp_2RAT_2G_3G_SCFDataModel()
    {

        sharing2G_3GSCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.FALSE);
        addLinKItem(smoDmo2G);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmo3G);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        sharing2G_3GSCFFileModel.setBTSNE(new BTSNEmo());
        sharing2G_3GSCFFileModel.setTRENE(new TRENEmo());
        sharing2G_3GSCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Only LTE is sync master here. Unlike the other fixtures, addLinKItem is never called, so
     * these SMODs get no link list from this setup.
     */
    private void setUp3RATSCFDataModel()
    {

        threeRATSCFDataModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();
        SMODmo smoDmoLTE = new SMODmo();
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.FALSE);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.FALSE);
        smoDmoLTE.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
        smoDmoLTE.setSyncMaster(SyncMasterEnum.TRUE);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        threeRATSCFDataModel.setBTSNE(new BTSNEmo());
        threeRATSCFDataModel.setTRENE(new TRENEmo());
        threeRATSCFDataModel.setSMODList(mySMODList);
    }

    /**
     * Every SMOD (2G, 3G and LTE) is sync master and has one RP3_1 radio-master link. The list
     * order is 3G, 2G, LTE.
     */
    private void setUp3G_2G_LTESCFDataModel()
    {

        sharing2G_3G_LTESCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();
        SMODmo smoDmoLTE = new SMODmo();
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmo2G);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmo3G);
        smoDmoLTE.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
        smoDmoLTE.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmoLTE);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        sharing2G_3G_LTESCFFileModel.setBTSNE(new BTSNEmo());
        sharing2G_3G_LTESCFFileModel.setTRENE(new TRENEmo());
        sharing2G_3G_LTESCFFileModel.setSMODList(mySMODList);
    }
    
    /**
     * Differs from the all-master model only in 3G having sync master FALSE, which is the layout
     * testValidateSyncTypeForWriting3G_2GFalse_LTE expects to fail.
     */
    private void setUp3G_2GFalse_LTESCFDataModel()
    {

        sharing2G_3G_False_LTESCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();
        SMODmo smoDmoLTE = new SMODmo();
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmo2G);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.FALSE);
        addLinKItem(smoDmo3G);
        smoDmoLTE.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
        smoDmoLTE.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmoLTE);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        sharing2G_3G_False_LTESCFFileModel.setBTSNE(new BTSNEmo());
        sharing2G_3G_False_LTESCFFileModel.setTRENE(new TRENEmo());
        sharing2G_3G_False_LTESCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Gives the SMOD a new single-element link list holding RP3_1 with radio master TRUE,
     * replacing any list set earlier.
     */
    private void addLinKItem(SMODmo smoDmo)
    {

        ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkItems.add(linkItem);
        smoDmo.setLinkItemList(linkItems);
    }
}
