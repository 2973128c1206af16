/*
 * JUnit 4 tests, using Mockito, for MESCFDataModelComparator, whose checked methods take a current
 * and a fallback SCFDataModel and return a boolean. Each test builds the two models, calls one
 * comparator method and asserts the result. The models are either mocks with stubbed getters or
 * real objects filled by the private helpers at the end of the class. setUp gives every test a
 * fresh comparator, fresh BTSNE and TRS mocks, and fresh SMOD and LSECT fixtures, but it leaves
 * both models null, so a test that never assigns them passes null. The TxRxUsage tests reach a
 * non-public comparator method by name through reflection.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MESCFDataModelComparatorTest {

	/**
	 * Comparator under test. setUp replaces it before every test, so no comparator state carries
	 * from one test to the next.
	 */
	private MESCFDataModelComparator sut = null;
	/**
	 * Current model, always passed as the first argument to the comparator. setUp does not assign
	 * it, so it stays null unless a test sets it.
	 */
	private SCFDataModel mSCFDataModel = null;
	/**
	 * Fallback model, always passed as the second argument. Like the current model, it stays null
	 * unless a test assigns it.
	 */
	private SCFDataModel myFallBackSCFDataModel = null;
	/**
	 * BTSNE mock returned by the current model's getBTSNE in the mocked tests. Any getter left
	 * unstubbed answers with a Mockito default, such as null for an enum.
	 */
	private BTSNEmo m1BTSNE = null;
	/**
	 * Separate BTSNE mock for the fallback model, so in the mocked tests the two models never
	 * return the same BTSNE object.
	 */
	private BTSNEmo m2BTSNE = null;
	/**
	 * TRS mock that both models return from getMyTRScmData, but only in tests that stub it. In
	 * other tests the model mocks return null for that getter.
	 */
	private TRScmData mTRScmData = null;

	/**
	 * Looked up with getDeclaredMethod in the TxRxUsage tests. It must match the comparator's
	 * method name exactly, together with its two SCFDataModel parameters, or the lookup throws
	 * NoSuchMethodException.
	 */
	private static String TEST_TXRXUSAGE_LIST_SAME_METHOD = "isTxRxUsageListSizeSame";

	@Before
	public void setUp() {

		m1BTSNE = mock(BTSNEmo.class);
		m2BTSNE = mock(BTSNEmo.class);

		mTRScmData = mock(TRScmData.class);

		// These three fields are declared further down the class, and Java allows a method to use
		// an instance field before its declaration. Both SMOD lists start out empty.
		mySMODList = new ArrayList<SMODmo>();
		mySMODList2 = new ArrayList<SMODmo>();
		// Mocked list. Its methods answer with Mockito defaults, for example size() returns 0,
		// instead of holding real elements.
		myLSECTList = mock(ArrayList.class);

		sut = new MESCFDataModelComparator();
	}

	@After
	public void tearDown() {
		// JUnit 4 creates a new instance of the class for each test method, so these assignments
		// only drop references before the next test runs.
		mSCFDataModel = null;
		myFallBackSCFDataModel = null;
		sut = null;
		m2BTSNE = null;
		m1BTSNE = null;
		mTRScmData = null;
		mySMODList = null;
		mySMODList2 = null;
		myLSECTList = null;
	}

	/**
	 * No model is assigned, so both arguments are null. The comparator is expected to return true
	 * for that case.
	 */
	@Test
	public void testIsRecommissioningQualified_isBTSDataNull_True() {

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * Both models are mocks with distinct BTSNE mocks, the same empty SMOD list and the same
	 * mocked LSECT list. getMyTRScmData is not stubbed and returns null, and true is expected.
	 */
	@Test
	public void testIsRecommissioningQualified_isBTSDataNull_False() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * Same stubbing as the previous test, again with no TRS stub, so getMyTRScmData returns null
	 * on both models and true is expected.
	 */
	@Test
	public void testIsRecommissioningQualified_isTRSDataNull_True() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * Adds a stub so that both models return the same TRS mock. Everything else is as before, and
	 * the expected result stays true.
	 */
	@Test
	public void testIsRecommissioningQualified_isTRSDataNull_False() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		when(mSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);
		when(myFallBackSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * getBtsSyncSource is stubbed on neither BTSNE mock, so both return null. With the shared TRS
	 * mock in place, true is still expected.
	 */
	@Test
	public void testIsRecommissioningQualified_isBtsSyncSourceChanged_True() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		when(mSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);
		when(myFallBackSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * Only the current model's BTSNE reports BSC_DEFINED as its sync source, while the fallback
	 * mock returns null. The test still expects true.
	 */
	@Test
	public void testIsRecommissioningQualified_isBtsSyncSourceChanged_False() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		when(mSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);
		when(myFallBackSCFDataModel.getMyTRScmData()).thenReturn(mTRScmData);

		when(m1BTSNE.getBtsSyncSource()).thenReturn(
				BtsSyncSourceTypeEnum.BSC_DEFINED);

		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		assertTrue("IsRecommissioningQualified should have returned true",
				result);

	}

	/**
	 * Fixtures assigned in setUp and cleared in tearDown: two empty SMOD lists and one mocked
	 * LSECT list.
	 */
	private ArrayList<SMODmo> mySMODList = null;
	private ArrayList<SMODmo> mySMODList2 = null;
	private ArrayList<LSECTmo> myLSECTList = null;

	/**
	 * The model mocks are not stubbed, so getBTSNE returns null on both. The method is called
	 * twice, and the second result is expected to be false.
	 */
	@Test
	public void testIsRecommissioningNeededFor3RATStateChange_For_Null_BTS_Data() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		sut.isRecommissioningNeededFor3RATStateChange(mSCFDataModel,
				myFallBackSCFDataModel);

		assertEquals(false,
				sut.isRecommissioningNeededFor3RATStateChange(mSCFDataModel,
						myFallBackSCFDataModel));

	}

	/**
	 * The BTSNE mocks are present, but both models share one empty SMOD list and one mocked LSECT
	 * list, so no SMOD differs between them. False is expected.
	 */
	@Test
	public void testIsRecommissioningNeededFor3RATStateChange_For_Not_Null_BTS_Data_and_False_Result() {

		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);

		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);

		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);

		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);

		assertEquals(
				false,
				sut.isRecommissioningNeededFor3RATStateChange(mSCFDataModel,
						myFallBackSCFDataModel));

	}

	/**
	 * Real models. The current one holds 3G, 2G and LTE SMODs, with only LTE as sync master. The
	 * fallback holds the same 3G and 2G objects, so the only difference is the added LTE sync
	 * master, and true is expected.
	 */
	@Test
	public void testIsRecommissioningNeededFor3RATStateChange_For_Not_Null_BTS_Data_and_True_Result() {

		mSCFDataModel = new SCFDataModel();
		myFallBackSCFDataModel = new SCFDataModel();
		SMODmo smoDmo2G = new SMODmo();
		SMODmo smoDmo3G = new SMODmo();
		SMODmo smoDmoLTE = new SMODmo();

		// This local list shadows the mySMODList field, so the shared empty fixture is not
		// touched.
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();

		smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smoDmo2G.setSyncMaster(SyncMasterEnum.FALSE);
		// Each SMOD gets its link list from addLinKItem: one RP3_1 link marked as radio master.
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

		// Both models get new default BTSNE and TRENE objects and the same mocked LSECT list, so
		// their SMOD lists are the only part that differs.
		mSCFDataModel.setBTSNE(new BTSNEmo());
		mSCFDataModel.setTRENE(new TRENEmo());
		mSCFDataModel.setLSECTList(myLSECTList);
		mSCFDataModel.setSMODList(mySMODList);

		ArrayList<SMODmo> myFallbackSMODList = new ArrayList<SMODmo>();

		// The same SMOD instances as in the current list, in the same order, without the LTE one.
		myFallbackSMODList.add(smoDmo3G);
		myFallbackSMODList.add(smoDmo2G);

		myFallBackSCFDataModel.setBTSNE(new BTSNEmo());
		myFallBackSCFDataModel.setTRENE(new TRENEmo());
		myFallBackSCFDataModel.setLSECTList(myLSECTList);
		myFallBackSCFDataModel.setSMODList(myFallbackSMODList);

		assertEquals(
				true,
				sut.isRecommissioningNeededFor3RATStateChange(mSCFDataModel,
						myFallBackSCFDataModel));

	}

	/**
	 * Distinguished-name strings in slash-separated form. SMOD_1 and RMOD_1 are set on the objects
	 * that updateDedicatedSCF builds.
	 */
	static final String SMOD_1 = "BCF-296/MRBTS-1/SMOD-1";

	static final String SMOD_2 = "BCF-296/MRBTS-1/SMOD-2";
	static final String SMOD_3 = "BCF-296/MRBTS-1/SMOD-3";

	static final String RMOD_1 = "BCF-296/MRBTS-1/RMOD-1";

	static final String RMOD_2 = "BCF-296/MRBTS-1/RMOD-2";

	static final String RMOD_3 = "BCF-296/MRBTS-1/RMOD-3";

	/**
	 * Both models are still null from setUp, and the rule is expected to return false.
	 */
	@Test
	public void testIsSyncHubPropertyChangedRule() throws Exception {

		boolean syncHub = sut.isSyncHubPropertyChangedRule(mSCFDataModel,
				myFallBackSCFDataModel);
		assertEquals(false, syncHub);

	}

	/**
	 * Only the current model has content, one 2G sync-master SMOD. The fallback has an empty SMOD
	 * list and no BTSNE or TRENE, and false is expected.
	 */
	@Test
	public void testIsSyncHubPropertyChangedRule_1() throws Exception {

		mSCFDataModel = new SCFDataModel();
		updateDedicatedSCF(mSCFDataModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		myFallBackSCFDataModel = new SCFDataModel();
		myFallBackSCFDataModel.setSMODList(new ArrayList<SMODmo>());
		boolean syncHub = sut.isSyncHubPropertyChangedRule(mSCFDataModel,
				myFallBackSCFDataModel);
		assertEquals(false, syncHub);

	}

	/**
	 * Mirror of the previous case: the fallback holds the 2G sync-master SMOD and the current
	 * model is a fresh SCFDataModel with nothing set. False is expected.
	 */
	@Test
	public void testIsSyncHubPropertyChangedRule_2() throws Exception {

		mSCFDataModel = new SCFDataModel();
		myFallBackSCFDataModel = new SCFDataModel();
		updateDedicatedSCF(myFallBackSCFDataModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		boolean syncHub = sut.isSyncHubPropertyChangedRule(mSCFDataModel,
				myFallBackSCFDataModel);
		assertEquals(false, syncHub);

	}

	/**
	 * Both models hold one 2G sync-master SMOD. syncHubEnabled is true in the current model and
	 * false in the fallback, and so is holdover1ppsOutEnabled; syncPropagationEnabled is false in
	 * both. True is expected.
	 */
	@Test
	public void testIsSyncHubPropertyChangedRule_3() throws Exception {

		mSCFDataModel = new SCFDataModel();
		updateDedicatedSCF(mSCFDataModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		ArrayList<SMODmo> smodList = mSCFDataModel.getSMODList();

		// updateDedicatedSCF adds exactly one SMOD, with the technology passed in, so this loop
		// changes only that single 2G entry.
		for (SMODmo smoDmo : smodList) {
			if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				smoDmo.setSyncHubEnabled(true);
				smoDmo.setSyncPropagationEnabled(false);
				smoDmo.setHoldover1ppsOutEnabled(true);
			}
		}

		myFallBackSCFDataModel = new SCFDataModel();
		updateDedicatedSCF(myFallBackSCFDataModel, TechnologyEnum.TECHNOLOGY_2G,
				SyncMasterEnum.TRUE);

		ArrayList<SMODmo> smodList2 = myFallBackSCFDataModel.getSMODList();
		for (SMODmo smoDmo : smodList2) {
			if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				smoDmo.setSyncHubEnabled(false);
				smoDmo.setSyncPropagationEnabled(false);
				smoDmo.setHoldover1ppsOutEnabled(false);
			}
		}

		boolean syncHub = sut.isSyncHubPropertyChangedRule(mSCFDataModel,
				myFallBackSCFDataModel);
		assertEquals(true, syncHub);

	}

	/**
	 * Each model gets one LSECT with two TxRxUsage entries (antenna ids 1 and 2, both
	 * TXRX_USAGE_1). The sizes match, so true is expected.
	 */
	@Test
	public void testIsTxRxUsageListSameTrue() {

		mSCFDataModel = new SCFDataModel();
		populateLsectList(1, mSCFDataModel);

		myFallBackSCFDataModel = new SCFDataModel();
		populateLsectList(1, myFallBackSCFDataModel);

		// getDeclaredMethod compares parameter types exactly and does not match subtypes, so these
		// must be the declared types.
		Class[] parameterTypes = new Class[] { SCFDataModel.class,
				SCFDataModel.class };
		Object[] parameters = new Object[] { mSCFDataModel,
				myFallBackSCFDataModel };

		try {

			// getDeclaredMethod searches only methods declared directly in the comparator's class,
			// non-public ones included. setAccessible then lets invoke call the method even if it
			// is private.
			Method isTxRxUsageListSizeSame = sut
					.getClass()
					.getDeclaredMethod(TEST_TXRXUSAGE_LIST_SAME_METHOD,
							parameterTypes);
			isTxRxUsageListSizeSame.setAccessible(true);
			// invoke returns an Object, so the Boolean cast is needed before the value unboxes
			// into the primitive.
			boolean isSame = (Boolean) isTxRxUsageListSizeSame.invoke(sut,
					parameters);
			assertTrue(isSame);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The current LSECT has two TxRxUsage entries and the fallback has one (antenna id 1). Sizes 2
	 * and 1 differ, so false is expected.
	 */
	@Test
	public void testIsTxRxUsageListSameFalse() {

		mSCFDataModel = new SCFDataModel();
		populateLsectList(1, mSCFDataModel);

		myFallBackSCFDataModel = new SCFDataModel();
		populateLsectList(2, myFallBackSCFDataModel);

		Class[] parameterTypes = new Class[] { SCFDataModel.class,
				SCFDataModel.class };
		Object[] parameters = new Object[] { mSCFDataModel,
				myFallBackSCFDataModel };

		try {

			Method isTxRxUsageListSizeSame = sut
					.getClass()
					.getDeclaredMethod(TEST_TXRXUSAGE_LIST_SAME_METHOD,
							parameterTypes);
			isTxRxUsageListSizeSame.setAccessible(true);
			boolean isSame = (Boolean) isTxRxUsageListSizeSame.invoke(sut,
					parameters);
			assertFalse(isSame);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * The fallback LSECT's TxRxUsage list is null, from the default branch of populateLsectList,
	 * while the current one has two entries. False is expected.
	 */
	@Test
	public void testIsTxRxUsageListNotInFallback() {

		mSCFDataModel = new SCFDataModel();
		populateLsectList(1, mSCFDataModel);

		myFallBackSCFDataModel = new SCFDataModel();
		populateLsectList(3, myFallBackSCFDataModel);

		Class[] parameterTypes = new Class[] { SCFDataModel.class,
				SCFDataModel.class };
		Object[] parameters = new Object[] { mSCFDataModel,
				myFallBackSCFDataModel };

		try {

			Method isTxRxUsageListSizeSame = sut
					.getClass()
					.getDeclaredMethod(TEST_TXRXUSAGE_LIST_SAME_METHOD,
							parameterTypes);
			isTxRxUsageListSizeSame.setAccessible(true);
			boolean isSame = (Boolean) isTxRxUsageListSizeSame.invoke(sut,
					parameters);
			assertFalse(isSame);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Reverse of the previous case: the current list is null and the fallback list has two
	 * entries. False is expected.
	 */
	@Test
	public void testIsTxRxUsageListNotInCurrentSCF() {

		mSCFDataModel = new SCFDataModel();
		populateLsectList(3, mSCFDataModel);

		myFallBackSCFDataModel = new SCFDataModel();
		populateLsectList(1, myFallBackSCFDataModel);

		Class[] parameterTypes = new Class[] { SCFDataModel.class,
				SCFDataModel.class };
		Object[] parameters = new Object[] { mSCFDataModel,
				myFallBackSCFDataModel };

		try {

			Method isTxRxUsageListSizeSame = sut
					.getClass()
					.getDeclaredMethod(TEST_TXRXUSAGE_LIST_SAME_METHOD,
							parameterTypes);
			isTxRxUsageListSizeSame.setAccessible(true);
			boolean isSame = (Boolean) isTxRxUsageListSizeSame.invoke(sut,
					parameters);
			assertFalse(isSame);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Both LSECTs carry a null TxRxUsage list, and the comparator is expected to treat two nulls
	 * as the same and return true.
	 */
	@Test
	public void testIsTxRxUsageListNotInBothSCF() {

		mSCFDataModel = new SCFDataModel();
		populateLsectList(3, mSCFDataModel);

		myFallBackSCFDataModel = new SCFDataModel();
		populateLsectList(3, myFallBackSCFDataModel);

		Class[] parameterTypes = new Class[] { SCFDataModel.class,
				SCFDataModel.class };
		Object[] parameters = new Object[] { mSCFDataModel,
				myFallBackSCFDataModel };

		try {

			Method isTxRxUsageListSizeSame = sut
					.getClass()
					.getDeclaredMethod(TEST_TXRXUSAGE_LIST_SAME_METHOD,
							parameterTypes);
			isTxRxUsageListSizeSame.setAccessible(true);
			boolean isSame = (Boolean) isTxRxUsageListSizeSame.invoke(sut,
					parameters);
			assertTrue(isSame);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Replaces the given model's LSECT list with a new list holding exactly one LSECT, and i
	 * chooses that LSECT's TxRxUsage list. 1 gives two entries (antenna ids 1 and 2), 2 gives one
	 * entry (antenna id 1), and any other value, such as 3, gives null. The parameter shadows the
	 * field of the same name.
	 */
	private void populateLsectList(int i, SCFDataModel mSCFDataModel) {
		ArrayList<LSECTmo> lsectList = new ArrayList<LSECTmo>();

		LSECTmo lsectMo = new LSECTmo();

		switch (i) {
		case 1: {
			ArrayList<TxRxUsage> txrxUSageList = new ArrayList<TxRxUsage>();
			TxRxUsage txrxUSage1 = new TxRxUsage();
			txrxUSage1.setAntId(1);
			// Both entries use the TXRX_USAGE_1 string, so in case 1 the two entries differ only
			// by antenna id.
			txrxUSage1.setTxrxUsage(TxRxUsageEnum.TXRX_USAGE_1.toString());
			TxRxUsage txrxUSage2 = new TxRxUsage();
			txrxUSage2.setAntId(2);
			txrxUSage2.setTxrxUsage(TxRxUsageEnum.TXRX_USAGE_1.toString());
			txrxUSageList.add(txrxUSage1);
			txrxUSageList.add(txrxUSage2);
			lsectMo.setTxRxUsageList(txrxUSageList);
			lsectList.add(lsectMo);
			break;
		}
		case 2: {
			ArrayList<TxRxUsage> txrxUSageList = new ArrayList<TxRxUsage>();
			TxRxUsage txrxUSage1 = new TxRxUsage();
			txrxUSage1.setAntId(1);
			txrxUSage1.setTxrxUsage(TxRxUsageEnum.TXRX_USAGE_1.toString());
			txrxUSageList.add(txrxUSage1);
			lsectMo.setTxRxUsageList(txrxUSageList);
			lsectList.add(lsectMo);
			break;
		}
		default: {
			lsectMo.setTxRxUsageList(null);
			lsectList.add(lsectMo);
			break;
		}
		}
		mSCFDataModel.setLSECTList(lsectList);
	}

	/**
	 * Builds a minimal model. It has new BTSNE and TRENE objects and one SMOD with the given
	 * technology and sync master, named SMOD_1, with an empty link list. It also has one RMOD
	 * named RMOD_1, whose single connection is on RP3_1 at chain position 1 with SMOD id 2. The
	 * ANTL, MHA, RET, LCELL and known-MO lists are all empty.
	 */
	private void updateDedicatedSCF(SCFDataModel scf1, TechnologyEnum tech,
			SyncMasterEnum syncMaster) {
		BTSNEmo btsne = new BTSNEmo();
		TRENEmo trene = new TRENEmo();
		ArrayList<SMODmo> smodMOList1 = new ArrayList<SMODmo>();

		SMODmo smod3G = getSMODmo(syncMaster, tech, new ArrayList<LinkItem>(),
				SMOD_1);

		// The SMOD goes into the first slot of updateSMODList whatever its technology. The other
		// two slots are null, so the list ends up holding only this SMOD.
		updateSMODList(smodMOList1, smod3G, null, null);

		ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();

		ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();

		ConnectionItem contenctionItem = new ConnectionItem();

		contenctionItem.setLinkId(LinkIdEnum.RP3_1);
		contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		contenctionItem.setSModId(2);
		connectionListRMOD_1.add(contenctionItem);

		RMODmo rmodMO__1 = new RMODmo();

		rmodMO__1.setConnectionList(connectionListRMOD_1);

		rmodMO__1.setMyDistNameAtrb(RMOD_1);
		myRMODList_3G.add(rmodMO__1);

		ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
		ArrayList<RAMLManagedObject> unknowMOList = new ArrayList<RAMLManagedObject>();

		// populateSCF later calls these same setters with the same objects and also sets the MHA,
		// RET and LCELL lists. The list named unknowMOList is the one stored as the known-MO list.
		scf1.setTRENE(trene);
		scf1.setBTSNE(btsne);
		scf1.setRMODList(myRMODList_3G);
		scf1.setSMODList(smodMOList1);
		scf1.setANTLList(myANTLList);
		scf1.setKnownMOList(unknowMOList);

		ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
		ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
		ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();

		populateSCF(scf1, btsne, trene, smodMOList1, myRMODList_3G, myANTLList,
				myMHAList, myRETList, myLCELLList, unknowMOList);
	}

	/**
	 * Assigns each passed part to the model through its setters and builds nothing itself. Its
	 * callers have already created every object and list.
	 */
	private void populateSCF(SCFDataModel scf1, BTSNEmo btsne, TRENEmo myTRENE,
			ArrayList<SMODmo> smodMOList, ArrayList<RMODmo> myRMODList,
			ArrayList<ANTLmo> myANTLList, ArrayList<MHAmo> myMHAList,
			ArrayList<RETmo> myRETList, ArrayList<LCELLmo> myLCELLList,
			ArrayList<RAMLManagedObject> unKnMOList) {
		scf1.setBTSNE(btsne);
		scf1.setTRENE(myTRENE);
		scf1.setRMODList(myRMODList);
		scf1.setSMODList(smodMOList);
		scf1.setANTLList(myANTLList);
		scf1.setMHAList(myMHAList);
		scf1.setRETList(myRETList);
		scf1.setLCELLList(myLCELLList);
		scf1.setKnownMOList(unKnMOList);
	}

	/**
	 * Appends only the non-null SMODs, in the order 2G, 3G, LTE by parameter name, which is not
	 * the parameter order. For example, (list, a, null, b) appends b and then a.
	 */
	private void updateSMODList(ArrayList<SMODmo> smodMOList1,
			SMODmo smodLTE_1, SMODmo smod3G_1, SMODmo smod2G_1) {
		if (null != smod2G_1) {
			smodMOList1.add(smod2G_1);
		}
		if (null != smod3G_1) {
			smodMOList1.add(smod3G_1);
		}
		if (null != smodLTE_1) {
			smodMOList1.add(smodLTE_1);
		}

	}

	/**
	 * Builds one SMOD from the given sync master, technology, link list and distinguished name, so
	 * callers control every field that the sync hub tests depend on.
	 */
	private SMODmo getSMODmo(SyncMasterEnum syncMaster, TechnologyEnum technology,
			ArrayList<LinkItem> linkList, String disname) {
        SMODmo ret = new SMODmo();
        ret.setMyDistNameAtrb(disname);
        ret.setSyncMaster(syncMaster);
        ret.setLinkItemList(linkList);
        ret.setTechnology(technology);    
        return ret;
    }
	
	/**
	 * Replaces whatever link list the SMOD has with a new one holding a single RP3_1 link marked
	 * as radio master. As a result, all three SMODs in the three-RAT test carry identical links.
	 */
	private void addLinKItem(SMODmo smoDmo) {
		ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
		LinkItem linkItem = new LinkItem();
		linkItem.setLinkId(LinkIdEnum.RP3_1);
		linkItem.setRadioMaster(RadioMasterEnum.TRUE);
		linkItems.add(linkItem);
		smoDmo.setLinkItemList(linkItems);
	}

}
