/*
 * JUnit and Mockito tests for DlchbwChangeRule that stub a SendSCFActionHandler so it hands out
 * two mocked SCF models. setUp wires the handler to the models and fills the new model with LCELL,
 * SMOD, RMOD and ANTL data, which the rule passes to MEManagedObjectUtil. Each test then stubs
 * only the LNCEL lists of both models, calls evaluateResult, and checks that each model was
 * fetched once and what result came back. The private builders at the end produce the LCELL,
 * resource and ANTL fixtures.
 */
package com.nokia.ebts.eem.common.rule;

import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Test Class for {@link DlchbwChangeRule}
 */
@PrepareForTest(MEManagedObjectUtil.class)
public class DlchbwChangeRuleTest
{
    /**
     * Only getSCFDataModelInstance and getFallBackData of this handler are read by the rule.
     */
    @Mock
    SendSCFActionHandler actionHandlerMock;

    @Mock
    SCFDataModelComparator scfDataModelComparatorMock;

    @Mock
    SCFDataModel scfDataModelMock;

    /**
     * This mock stands for the fallback data; only its LNCEL list is read by the rule.
     */
    @Mock
    SCFDataModel fallBackScfDataModelMock;

    private DlchbwChangeRule classUnderTest;

    @Before
    public void setUp() throws Exception
    {
        // Must run first: the @Mock fields are null until it does, and the when calls below would
        // fail.
        MockitoAnnotations.initMocks(this);// initialize mockito framework

        when(actionHandlerMock.getSCFDataModelInstance()).thenReturn(
                scfDataModelMock);
        when(actionHandlerMock.getFallBackData()).thenReturn(
                fallBackScfDataModelMock);
        when(actionHandlerMock.getSCFDataModelComparator()).thenReturn(
                scfDataModelComparatorMock);
        // Both models get the same LCELL fixture, but the rule reads only the new model's list to
        // map an lcrId to antenna ids.
        when(scfDataModelMock.getLCELLList()).thenReturn(getLcellList());
        when(fallBackScfDataModelMock.getLCELLList()).thenReturn(
                getLcellList());

        // SMODs and RMODs
        SMODmo mySMOD1 = new SMODmo();
        // SMOD 1 is the only 2G module; its connection item below carries SModId 1.
        mySMOD1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD1.setMyDistNameAtrb("SMOD-1");

        SMODmo mySMOD2 = new SMODmo();
        mySMOD2.setTechnology(TechnologyEnum.TECHNOLOGY_3G);

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(mySMOD1);
        mySMODList.add(mySMOD2);

        RMODmo myRMOD = new RMODmo();

        // Both connections use link RP3_1 at chain position 1, one to each SMOD id.
        ConnectionItem ConnectionItem1 = new ConnectionItem();
        ConnectionItem1.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem1.setSModId(1);
        ConnectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);

        ConnectionItem ConnectionItem2 = new ConnectionItem();
        ConnectionItem2.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem2.setSModId(2);
        ConnectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);

        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        connectionList.add(ConnectionItem1);
        connectionList.add(ConnectionItem2);

        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMOD.setConnectionList(connectionList);
        myRMOD.setMyDistNameAtrb("MRBTS-1141/RMOD-1");
        myRMODList.add(myRMOD);

        // Any code that reads the new model, including the MEManagedObjectUtil checks the rule
        // calls with it, gets these lists.
        when(scfDataModelMock.getRMODList()).thenReturn(myRMODList);
        when(scfDataModelMock.getSMODList()).thenReturn(mySMODList);
        when(scfDataModelMock.getANTLList()).thenReturn(getAntlList());

        scfDataModelMock.setRMODList(myRMODList);
        classUnderTest = new DlchbwChangeRule();
    }

    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    @Test
    public void testEvaluateResultFalse()
    {
        // lcrId 1 has DL_CH_BW_5 in both models and lcrId 2 has DL_CH_BW_10 in both, so no matched
        // pair differs and the result is false whatever the sharing check returns.
        LNCELmo scfLncel = new LNCELmo();
        scfLncel.setLcrId(1);
        scfLncel.setDlChBw(DlChBwEnum.DL_CH_BW_5);

        ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
        scflncelList.add(scfLncel);

        LNCELmo scfLncel1 = new LNCELmo();
        scfLncel1.setDlChBw(DlChBwEnum.DL_CH_BW_10);
        scfLncel1.setLcrId(2);

        scflncelList.add(scfLncel1);

        LNCELmo fbLncel = new LNCELmo();
        fbLncel.setDlChBw(DlChBwEnum.DL_CH_BW_5);
        fbLncel.setLcrId(1);

        ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
        fblncelList.add(fbLncel);

        LNCELmo fbLncel1 = new LNCELmo();
        fbLncel1.setDlChBw(DlChBwEnum.DL_CH_BW_10);
        fbLncel1.setLcrId(2);

        fblncelList.add(fbLncel1);

        // Stubbing here, not in setUp, lets each test supply its own LNCEL data.
        when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
        when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

        // when dlchbw is not changed > return false
        EMBaseRule[] emBaseRules = classUnderTest
                .evaluateResult(actionHandlerMock);

        // verify defaults to exactly one call, matching the single read of each model per
        // evaluation.
        verify(actionHandlerMock).getSCFDataModelInstance();
        verify(actionHandlerMock).getFallBackData();
        Assert.assertFalse(emBaseRules[0].getResult());
    }

    @Test
    public void testEvaluateResultTrue()
    {
        // lcrId 1 changes from DL_CH_BW_10 in the fallback to DL_CH_BW_5 in the new model.
        LNCELmo scfLncel = new LNCELmo();
        scfLncel.setDlChBw(DlChBwEnum.DL_CH_BW_5);
        scfLncel.setLcrId(1);

        ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
        scflncelList.add(scfLncel);

        LNCELmo fbLncel = new LNCELmo();
        fbLncel.setDlChBw(DlChBwEnum.DL_CH_BW_10);
        fbLncel.setLcrId(1);

        ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
        fblncelList.add(fbLncel);

        when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
        when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

        // when dlchbw is changed > return true
        EMBaseRule[] emBaseRules = classUnderTest
                .evaluateResult(actionHandlerMock);

        verify(actionHandlerMock).getSCFDataModelInstance();
        verify(actionHandlerMock).getFallBackData();
        // The rule returns true only inside the shared-with-2G branch, so this passes only if
        // MEManagedObjectUtil treats lcrId 1's antennas as shared with 2G given the stubbed data.
        Assert.assertTrue(emBaseRules[0].getResult());
    }

    private List<Integer> getAntIdList()
    {
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        antIdList.add(1);
        antIdList.add(4);
        return antIdList;
    }

    @Test
    public void testEvaluateResultNull()
    {
        // Neither LNCEL gets a DlChBw value; both share lcrId 1, and the fallback entry
        // additionally carries a distinguished name.
        LNCELmo scfLncel = new LNCELmo();
        scfLncel.setLcrId(1);

        ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
        scflncelList.add(scfLncel);

        LNCELmo fbLncel = new LNCELmo();

        fbLncel.setLcrId(1);
        fbLncel.setMyDistNameAtrb("BCF-1037/MRBTS-1/LNBTS-1141/LNCEL-2");
        ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
        fblncelList.add(fbLncel);

        when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
        when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

        // when dlchbw is not changed > return false
        EMBaseRule[] emBaseRules = classUnderTest
                .evaluateResult(actionHandlerMock);

        verify(actionHandlerMock).getSCFDataModelInstance();
        verify(actionHandlerMock).getFallBackData();
        // The expected outcome with unset bandwidths on both sides is false.
        Assert.assertFalse(emBaseRules[0].getResult());
    }

    /**
     * Builds ANTL entries whose name suffix, RMOD id and antenna id are all i + j.
     */
    private ArrayList<ANTLmo> getAntlList()
    {
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
        int i = 1;
        // The loop tests i, not j, and both rise by one each pass: (i, j) goes (1, 0), (2, 1), (3,
        // 2), giving ids 1, 3 and 5 before i reaches 4 and the loop ends.
        for (int j = 0; i <= 3; j++) {
            ANTLmo antlMO = new ANTLmo();
            antlMO.setMyDistNameAtrb("MRBTS-1141/ANTL-" + (i + j));
            antlMO.setRModId(i + j);
            antlMO.setAntId(i + j);
            antList.add(antlMO);
            i++;
        }
        return antList;
    }

    /**
     * Builds LCELL-1 and LCELL-2, each with a two-item resource list picked by its index.
     */
    private ArrayList<LCELLmo> getLcellList()
    {
        ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
        for (int i = 1; i <= 2; i++) {
            LCELLmo lcellMo = new LCELLmo();
            lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-" + i);
            // LCELL-1 gets ANTL ids 1 and 4, LCELL-2 gets ids 5 and 2.
            lcellMo.setResourceList(getResourceList(i));
            lcellList.add(lcellMo);
        }
        return lcellList;
    }

    /**
     * Returns two resource items, both with TXRX_USAGE_1, whose ANTL ids depend on i; an i outside
     * 1 to 6 matches no case and yields an empty list.
     */
    private ArrayList<ResourceItem> getResourceList(int i)
    {

        ArrayList<ResourceItem> resouceList = new ArrayList<ResourceItem>();

        ResourceItem resourceItem1 = new ResourceItem();
        resourceItem1.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
        ResourceItem resourceItem2 = new ResourceItem();
        resourceItem2.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);

        // Cases are paired (1 with 4, 2 with 5, 3 with 6), so values three apart give the same
        // ANTL ids.
        switch (i) {
        case 1:
        case 4:
            resourceItem1.setAntlId(1);
            resourceItem2.setAntlId(4);
            resouceList.add(resourceItem1);
            resouceList.add(resourceItem2);
            break;

        case 2:
        case 5:
            // Of ids 5 and 2, only 5 appears in the ANTL fixture, which yields ids 1, 3 and 5.
            resourceItem1.setAntlId(5);
            resourceItem2.setAntlId(2);
            resouceList.add(resourceItem1);
            resouceList.add(resourceItem2);
            break;

        case 3:
        case 6:
            resourceItem1.setAntlId(3);
            resourceItem2.setAntlId(6);
            resouceList.add(resourceItem1);
            resouceList.add(resourceItem2);
            break;
        }

        return resouceList;
    }
}
