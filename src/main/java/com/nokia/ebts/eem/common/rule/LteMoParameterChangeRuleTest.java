/*
 * Unit tests for LteMoParameterChangeRule that stub a SendSCFActionHandler to hand out two mocked
 * SCF data models, a current one and a fallback one, each with an LNCEL list built inside the
 * test. setUp fills the models with shared LCELL, SMOD, RMOD and ANTL fixtures, so the tests
 * differ only in the LNCEL parameters they set. Each test runs evaluateResult once and checks that
 * the handler was asked for each model exactly once. It then reads the result of the first
 * returned rule: matching LNCEL values are expected to give false, and a differing dlChBw or
 * actDlSlimCarrier to give true.
 */
package com.nokia.ebts.eem.common.rule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.nokia.ebts.eem.scfhandling.scfutil.PMaxEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;
import org.powermock.core.classloader.annotations.PrepareForTest;

@PrepareForTest(MEManagedObjectUtil.class)
public class LteMoParameterChangeRuleTest {

	@Mock
	SendSCFActionHandler actionHandlerMock;
	@Mock
	SCFDataModelComparator scfDataModelComparatorMock;

	@Mock
	SCFDataModel scfDataModelMock;

	@Mock
	SCFDataModel fallBackScfDataModelMock;

	private LteMoParameterChangeRule classUnderTest;

	@Before
	public void setUp() throws Exception {
		// Must run before any when(...) below, since the @Mock fields stay null until initMocks
		// fills them; it runs before each test, so stubs and recorded calls don't carry over
		// between tests.
		MockitoAnnotations.initMocks(this);

		// The rule under test reaches both models and the comparator only through these three
		// handler methods; the stubbing calls made here are not counted by the later verify
		// checks.
		when(actionHandlerMock.getSCFDataModelInstance()).thenReturn(
				scfDataModelMock);
		when(actionHandlerMock.getFallBackData()).thenReturn(
				fallBackScfDataModelMock);
		when(actionHandlerMock.getSCFDataModelComparator()).thenReturn(
				scfDataModelComparatorMock);

		// getLcellList is called once per model, so the current and fallback models hold separate
		// but equal LCELL lists: LCELL-1 with ANTL ids 1 and 4, and LCELL-2 with ANTL ids 5 and 2.
		when(scfDataModelMock.getLCELLList()).thenReturn(getLcellList());
		when(fallBackScfDataModelMock.getLCELLList())
				.thenReturn(getLcellList());

		// Two SMODs, a 2G one with a dist name and a 3G one without; the RMOD's connection items
		// below carry sModId 1 and 2.
		SMODmo mySMOD1 = new SMODmo();
		mySMOD1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		mySMOD1.setMyDistNameAtrb("SMOD-1");
		
		SMODmo mySMOD2 = new SMODmo();
		mySMOD2.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
		
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>() ;
		mySMODList.add(mySMOD1);
		mySMODList.add(mySMOD2);
		
		
		RMODmo myRMOD = new RMODmo();
		
		
		// Both connection items use link RP3_1 at chain position 1 and differ only in sModId.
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
		
		
		ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>() ;
		
		myRMOD.setConnectionList(connectionList);
		myRMOD.setMyDistNameAtrb("MRBTS-1141/RMOD-1");

		myRMODList.add(myRMOD);

		
		// Only the current model gets RMOD, SMOD and ANTL stubs; on the fallback mock these
		// getters return Mockito's default for a List, which is an empty list.
		when(scfDataModelMock.getRMODList()).thenReturn(myRMODList);
		when(scfDataModelMock.getSMODList()).thenReturn(mySMODList);
		
		when(scfDataModelMock.getANTLList()).thenReturn(getAntlList());
		
		
		scfDataModelMock.setRMODList(myRMODList);
		
		// A fresh rule for each test; it takes no collaborators, and all input comes in through
		// evaluateResult.
		classUnderTest = new LteMoParameterChangeRule();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	@Test
	public void testEvaluateResultFalse() {

		// Two LNCELs with lcrId 1 and 2 are built identically in both models, so no parameter
		// differs and the rule is expected to report false.
		LNCELmo scfLncel = new LNCELmo();
		scfLncel.setLcrId(1);
		scfLncel.setDlChBw(DlChBwEnum.DL_CH_BW_10);
		scfLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		scfLncel.setEarfcnDL(1450);
		scfLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
		scflncelList.add(scfLncel);

		LNCELmo scfLncel1 = new LNCELmo();
		scfLncel1.setDlChBw(DlChBwEnum.DL_CH_BW_10);
		scfLncel1.setLcrId(2);
		scfLncel1.setDlMimoMode("Dynamic Open Loop MIMO");
		scfLncel1.setEarfcnDL(1450);
		scfLncel1.setpMax(PMaxEnum.PMAX_40_W);
		scflncelList.add(scfLncel1);

		LNCELmo fbLncel = new LNCELmo();
		fbLncel.setDlChBw(DlChBwEnum.DL_CH_BW_10);
		fbLncel.setLcrId(1);
		fbLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		fbLncel.setEarfcnDL(1450);
		fbLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
		fblncelList.add(fbLncel);

		LNCELmo fbLncel1 = new LNCELmo();
		fbLncel1.setDlChBw(DlChBwEnum.DL_CH_BW_10);
		fbLncel1.setLcrId(2);
		fbLncel1.setDlMimoMode("Dynamic Open Loop MIMO");
		fbLncel1.setEarfcnDL(1450);
		fbLncel1.setpMax(PMaxEnum.PMAX_40_W);
		fblncelList.add(fbLncel1);

		when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
		when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

		final EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);

		// verify with no count means exactly one call, so this also fails if evaluateResult
		// fetches a model twice.
		verify(actionHandlerMock).getSCFDataModelInstance();
		verify(actionHandlerMock).getFallBackData();

		// Only the first element of the returned array is checked.
		assertFalse(emBaseRules[0].getResult());

	}

	@Test
	public void testEvaluateResultTrue() {

		LNCELmo scfLncel = new LNCELmo();

		// Only dlChBw differs for lcrId 1, 5 in the current model against 10 in the fallback, and
		// this is expected to make the result true.
		scfLncel.setDlChBw(DlChBwEnum.DL_CH_BW_5);
		scfLncel.setLcrId(1);
		scfLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		scfLncel.setEarfcnDL(1450);
		scfLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
		scflncelList.add(scfLncel);

		LNCELmo fbLncel = new LNCELmo();
		fbLncel.setDlChBw(DlChBwEnum.DL_CH_BW_10);
		fbLncel.setLcrId(1);
		fbLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		fbLncel.setEarfcnDL(1450);
		fbLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
		fblncelList.add(fbLncel);

		when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
		when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

		final EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);

		verify(actionHandlerMock).getSCFDataModelInstance();
		verify(actionHandlerMock).getFallBackData();

		assertTrue(emBaseRules[0].getResult());

	}

	/**
	 * Returns [1, 4], the same ANTL ids that getResourceList gives LCELL-1.
	 */
	private List<Integer> getAntIdList() {
		final ArrayList<Integer> antIdList = new ArrayList<Integer>();
		antIdList.add(1);
		antIdList.add(4);
		return antIdList;
	}

	@Test
	public void testEvaluateResultNull() {

		// dlChBw is left unset in both LNCELs and only the fallback one carries a dist name; the
		// rule is still expected to return false rather than flag a change or throw.
		LNCELmo scfLncel = new LNCELmo();

		scfLncel.setLcrId(1);
		scfLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		scfLncel.setEarfcnDL(1450);
		scfLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
		scflncelList.add(scfLncel);

		LNCELmo fbLncel = new LNCELmo();
		fbLncel.setLcrId(1);
		fbLncel.setMyDistNameAtrb("BCF-1037/MRBTS-1/LNBTS-1141/LNCEL-2");
		fbLncel.setDlMimoMode("Dynamic Open Loop MIMO");
		fbLncel.setEarfcnDL(1450);
		fbLncel.setpMax(PMaxEnum.PMAX_40_W);

		ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
		fblncelList.add(fbLncel);

		when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
		when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

		final EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);

		verify(actionHandlerMock).getSCFDataModelInstance();
		verify(actionHandlerMock).getFallBackData();

		assertFalse(emBaseRules[0].getResult());
	}

	/**
	 * Builds three ANTLs whose dist-name suffix, rModId and antId are all i + j: i=1,j=0 gives 1,
	 * i=2,j=1 gives 3, and i=3,j=2 gives 5, so the ids are 1, 3 and 5.
	 */
	private ArrayList<ANTLmo> getAntlList() {
		ArrayList<ANTLmo> antList = new ArrayList<>();
		for (int i = 1, j=0; i <= 3; i++, j++) {
			ANTLmo antlMO = new ANTLmo();
			antlMO.setMyDistNameAtrb("MRBTS-1141/ANTL-"  + (i + j));
			antlMO.setRModId(i + j);
			antlMO.setAntId(i + j);
			antList.add(antlMO);
		}
		return antList;
	}

	private ArrayList<LCELLmo> getLcellList() {
		ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
		for (int i = 1; i <= 2; i++) {
			LCELLmo lcellMo = new LCELLmo();
			lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-" + i);
			lcellMo.setResourceList(getResourceList(i));
			lcellList.add(lcellMo);
		}
		return lcellList;
	}

	/**
	 * Returns two TXRX_USAGE_1 resources whose ANTL ids depend on i: 1 or 4 gives ids 1 and 4, 2
	 * or 5 gives 5 and 2, 3 or 6 gives 3 and 6, and any other i gives an empty list.
	 */
	private ArrayList<ResourceItem> getResourceList(int i) {
		ArrayList<ResourceItem> resouceList = new ArrayList<ResourceItem>();
		ResourceItem resourceItem1 = new ResourceItem();
		resourceItem1.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		ResourceItem resourceItem2 = new ResourceItem();
		resourceItem2.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		if (i == 1 || i == 4) {
			resourceItem1.setAntlId(1);
			resourceItem2.setAntlId(4);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
		} else if (i == 2 || i == 5) {
			resourceItem1.setAntlId(5);
			resourceItem2.setAntlId(2);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
		} else if (i == 3 || i == 6) {
			resourceItem1.setAntlId(3);
			resourceItem2.setAntlId(6);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
		}
		return resouceList;
	}

	@Test
	public void testSlimCarrierEvaluateResultFalse() {

		// The slim-carrier fields are set as strings and are identical in both models, with no
		// dlChBw set, so nothing differs and false is expected.
		LNCELmo scfLncel = new LNCELmo();

		scfLncel.setLcrId(1);
		scfLncel.setActDlSlimCarrier("true");
		scfLncel.setNumBlankDlPrbsDown("2");
		scfLncel.setNumBlankDlPrbsUp("2");

		ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
		scflncelList.add(scfLncel);

		LNCELmo fbLncel = new LNCELmo();

		fbLncel.setLcrId(1);
		fbLncel.setActDlSlimCarrier("true");
		fbLncel.setNumBlankDlPrbsDown("2");
		fbLncel.setNumBlankDlPrbsUp("2");

		ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
		fblncelList.add(fbLncel);

		when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
		when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

		final EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);

		verify(actionHandlerMock).getSCFDataModelInstance();
		verify(actionHandlerMock).getFallBackData();

		assertFalse(emBaseRules[0].getResult());

	}

	@Test
	public void testSlimCarrierEvaluateResultTrue() {

		LNCELmo scfLncel = new LNCELmo();

		scfLncel.setLcrId(1);
		scfLncel.setActDlSlimCarrier("true");
		scfLncel.setNumBlankDlPrbsDown("2");
		scfLncel.setNumBlankDlPrbsUp("2");

		ArrayList<LNCELmo> scflncelList = new ArrayList<LNCELmo>();
		scflncelList.add(scfLncel);

		LNCELmo fbLncel = new LNCELmo();

		fbLncel.setLcrId(1);
		// actDlSlimCarrier is "true" in the current model and "False" in the fallback; this single
		// difference is expected to make the result true.
		fbLncel.setActDlSlimCarrier("False");
		fbLncel.setNumBlankDlPrbsDown("2");
		fbLncel.setNumBlankDlPrbsUp("2");

		ArrayList<LNCELmo> fblncelList = new ArrayList<LNCELmo>();
		fblncelList.add(fbLncel);

		when(scfDataModelMock.getLNCELList()).thenReturn(scflncelList);
		when(fallBackScfDataModelMock.getLNCELList()).thenReturn(fblncelList);

		final EMBaseRule[] emBaseRules = classUnderTest
				.evaluateResult(actionHandlerMock);

		verify(actionHandlerMock).getSCFDataModelInstance();
		verify(actionHandlerMock).getFallBackData();

		assertTrue(emBaseRules[0].getResult());

	}

}
