/*
 * Unit tests for ValidateRMTypeFor3RATCheck that pass it a mocked RuleInfo, with each test
 * stubbing what getScfDataModel returns. Before each test, setUp builds a fresh rule instance and
 * a three-technology SCF model with 2G, 3G and LTE SMODs, where only LTE is sync master. tearDown
 * drops both afterwards. The null-input tests only check that validate still returns a ValRes. The
 * RMOD tests attach one RRH-typed radio module cabled to two SMOD ids and expect a failure result.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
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

public class ValidateRMTypeFor3RATCheckTest
{

    /**
     * Recreated in setUp before every test, so no test sees a rule instance left over from
     * another.
     */
    ValidateRMTypeFor3RATCheck classUnderTest;

    private SCFDataModel threeRATSCFDataModel;

    /**
     * A mock rather than a real RuleInfo, so each test decides through when(...) what
     * getScfDataModel hands to the rule.
     */
    RuleInfo mRuleInfo                         = null;

    @Before
    public void setUp() throws Exception
    {

        mRuleInfo = mock(RuleInfo.class);
        classUnderTest = new ValidateRMTypeFor3RATCheck();
        setUp3RATSCFDataModel();
    }

    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
        threeRATSCFDataModel = null;
    }

    @Test
    public void testValidate() throws EMException
    {

        // A null RuleInfo must not throw; the test accepts any returned ValRes and does not check
        // its result.
        assertTrue(classUnderTest.validate(null) instanceof ValRes);
    }

    @Test
    public void testValidate_SCFDataModelNull() throws EMException
    {

        // A null data model covers the model guard; again only the return type is checked.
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
    public void testValidateRMTypeFor3RATCheckForWriting_3RAT_RRH() throws EMException
    {
        // Reuses the shared 3RAT fixture but replaces its RMOD list with an empty one, so the
        // single RMOD added below is the only radio module in the model.
        when(mRuleInfo.getScfDataModel()).thenReturn(threeRATSCFDataModel);
        threeRATSCFDataModel.setRMODList(new ArrayList<RMODmo>());

        ArrayList<RMODmo> rmodMoList = threeRATSCFDataModel.getRMODList();
        RMODmo rmod = new RMODmo();
        // The hardware type is taken from the SCF_TYPE_RRH resource bundle entry, so the test
        // follows whatever text that bundle holds rather than a literal.
        rmod.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));

        rmodMoList.add(rmod);
        rmod.setConnectionList(new ArrayList<ConnectionItem>());
        ConnectionItem item = null;
        item = new ConnectionItem();

        // First connection is SMOD id 1, chain position 1, link RP3_1. The second connection below
        // is identical except for SMOD id 2, so one RRH ends up shared by two system modules.
        item.setSModId(1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        item.setLinkId(LinkIdEnum.RP3_1);
        rmod.getConnectionList().add(item);

        item = new ConnectionItem();
        item.setSModId(2);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        item.setLinkId(LinkIdEnum.RP3_1);
        rmod.getConnectionList().add(item);
        ValRes res = classUnderTest.validate(mRuleInfo);
        // The expected outcome is a failure whose reason equals the RRH_FOR_3RAT_RFSHARING_INVALID
        // bundle text.
        Assert.assertEquals("result is not expected", ResultType.VALRES_FAILURE, res.getValidationResult());
        Assert.assertEquals("result is not expected", CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH_FOR_3RAT_RFSHARING_INVALID),
                res.getReason());
    }

    @Test
    public void testValidateRMTypeFor3RATCheckForWriting_3RAT_RM() throws EMException
    {
        // Builds the same single-RRH, two-connection layout as the previous test but asserts only
        // the failure result, not the reason.
        when(mRuleInfo.getScfDataModel()).thenReturn(threeRATSCFDataModel);
        threeRATSCFDataModel.setRMODList(new ArrayList<RMODmo>());

        ArrayList<RMODmo> rmodMoList = threeRATSCFDataModel.getRMODList();
        RMODmo rmod = new RMODmo();
        rmod.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));

        rmodMoList.add(rmod);
        rmod.setConnectionList(new ArrayList<ConnectionItem>());
        ConnectionItem item = null;
        item = new ConnectionItem();

        item.setSModId(1);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        item.setLinkId(LinkIdEnum.RP3_1);
        rmod.getConnectionList().add(item);

        item = new ConnectionItem();
        item.setSModId(2);
        item.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        item.setLinkId(LinkIdEnum.RP3_1);
        rmod.getConnectionList().add(item);
        ValRes res = classUnderTest.validate(mRuleInfo);
        Assert.assertEquals("result is not expected", ResultType.VALRES_FAILURE, res.getValidationResult());
    }

    /**
     * Builds the 3RAT model: 2G and 3G SMODs with sync master FALSE, and LTE with TRUE, each given
     * one RP3_1 radio-master link. The list order is 3G, 2G, LTE. Empty BTSNE and TRENE objects
     * are set so the model has those parts present.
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
        threeRATSCFDataModel.setBTSNE(new BTSNEmo());
        threeRATSCFDataModel.setTRENE(new TRENEmo());
        threeRATSCFDataModel.setSMODList(mySMODList);
    }

    /**
     * Replaces the SMOD's link list with a new one-element list holding link RP3_1 marked as radio
     * master.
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
