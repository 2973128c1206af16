/*
 * Checks whether EPSCFDataModelComparator.isRecommissioningQualified reports a current and a
 * fallback SCF data model as qualifying. The expected-false test is set up by a chain of private
 * helpers. Each helper calls the previous one and then stubs one more compared area: BTS element,
 * TRS data, RF cabling source, PIU type, unit, Abis timing, sync source and mode type. At the end
 * of the chain the two models return equal values for those getters. setUp creates fresh mocks for
 * each test and tearDown clears every field, so stubs never carry over between tests.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class EPSCFDataModelComparatorTest {
	private EPSCFDataModelComparator sut = null;
	private SCFDataModel mSCFDataModel = null;

	private SCFDataModel myFallBackSCFDataModel = null;
	private BTSNEmo m1BTSNE = null;
	private BTSNEmo m2BTSNE = null;
	private ArrayList<SMODmo> mySMODList = null;
	private ArrayList<LSECTmo> myLSECTList = null;
	private TRScmData m1TRScmData = null;
	private TRScmData m2TRScmData = null;
	private TRENEmo m1TRENEmo = null;
	private TRENEmo m2TRENEmo = null;

	ArrayList<Synchronizationmo> mSynchronizationmo;

	@Before
	public void setUp() {
		// The two list fields are mocks too, so calls such as size() or get() on them return
		// Mockito defaults (0 or null) unless a test stubs them.
		m1BTSNE = mock(BTSNEmo.class);
		m2BTSNE = mock(BTSNEmo.class);
		m1TRENEmo = mock(TRENEmo.class);
		m2TRENEmo = mock(TRENEmo.class);
		m1TRScmData = mock(TRScmData.class);
		m2TRScmData = mock(TRScmData.class);
		mySMODList = mock(ArrayList.class);
		myLSECTList = mock(ArrayList.class);
		sut = new EPSCFDataModelComparator();
	}

	@After
	public void tearDown() {
		sut = null;
		mSCFDataModel = null;
		myFallBackSCFDataModel = null;
		m1BTSNE = null;
		m2BTSNE = null;
		mySMODList = null;
		myLSECTList = null;
		m1TRScmData = null;
		m2TRScmData = null;
		m1TRENEmo = null;
		m2TRENEmo = null;
	}

	/**
	 * Gives each model its own BTS element mock but hands both the same SMOD and LSECT list mocks,
	 * so those list comparisons see the identical object.
	 */
	private void isBTSDataNull_False() {
		mSCFDataModel = mock(SCFDataModel.class);
		myFallBackSCFDataModel = mock(SCFDataModel.class);
		when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);
		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(myFallBackSCFDataModel.getSMODList()).thenReturn(mySMODList);
		when(mSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(myFallBackSCFDataModel.getLSECTList()).thenReturn(myLSECTList);
		when(mSCFDataModel.getSYNCList()).thenReturn(mSynchronizationmo);
	}

	/**
	 * Both models return m1TRScmData here. isPIUTypeChanged_False later stubs the fallback again
	 * with m2TRScmData, and the later when() on the same call replaces this answer.
	 */
	private void isTRSDataNull_False() {
		isBTSDataNull_False();
		when(mSCFDataModel.getMyTRScmData()).thenReturn(
				m1TRScmData);
		when(myFallBackSCFDataModel.getMyTRScmData()).thenReturn(
				m1TRScmData);

	}

	/**
	 * The comparator reaches the cabling source through getMyBTScmData().getMyBTSNEmo(), so both
	 * levels are stubbed, with both sides set to AUTODETECTED.
	 */
	private void isRFCADFlagChanged_False() {
		isTRSDataNull_False();
		final BTSOMcmData m1BTScmData = mock(BTSOMcmData.class);
		final BTSOMcmData m2BTScmData = mock(BTSOMcmData.class);
		when(mSCFDataModel.getMyBTScmData()).thenReturn(m1BTScmData);
		when(m1BTScmData.getMyBTSNEmo()).thenReturn(m1BTSNE);
		when(m1BTSNE.getRfCablingSource()).thenReturn(
				RFCablingSourceType.AUTODETECTED);
		when(myFallBackSCFDataModel.getMyBTScmData()).thenReturn(
				m2BTScmData);
		when(m2BTScmData.getMyBTSNEmo()).thenReturn(m2BTSNE);
		when(m2BTSNE.getRfCablingSource()).thenReturn(
				RFCablingSourceType.AUTODETECTED);
	}

	private void isPIUTypeChanged_False() {
		isRFCADFlagChanged_False();
		// Switches the fallback to its own TRS data so the PIU, Abis timing and mode checks read
		// two separate TREN mocks, which are stubbed with equal values.
		when(myFallBackSCFDataModel.getMyTRScmData()).thenReturn(m2TRScmData);
		when(m1TRScmData.getMyTRENEmo()).thenReturn(m1TRENEmo);
		when(m2TRScmData.getMyTRENEmo()).thenReturn(m2TRENEmo);
		when(m1TRENEmo.getPiuType()).thenReturn(PIUType.TYPE_E1);
		when(m2TRENEmo.getPiuType()).thenReturn(PIUType.TYPE_E1);
	}

	private void isInterfaceTypeChanged_False() {
		isPIUTypeChanged_False();
		// m2TRScmData's unit is left unstubbed, so Mockito returns its default for that call as
		// well.
		when(m1TRScmData.getMyUnitmo()).thenReturn(null);

	}

	private void isAbisSignalTimingChanged_False() {
		isInterfaceTypeChanged_False();
		when(m1TRENEmo.getAbisSignalTimingType()).thenReturn(
				AbisSignalTimingType.NORMAL);
		when(m2TRENEmo.getAbisSignalTimingType()).thenReturn(
				AbisSignalTimingType.NORMAL);
	}

	private void isBtsSyncSourceChanged_False() {
		isAbisSignalTimingChanged_False();
		// Only the current BTS element is stubbed here; the fallback element's sync source stays
		// at the Mockito default.
		when(m1BTSNE.getBtsSyncSource()).thenReturn(null);
	}

	private void isTRSModeTypeChanged_False() {
		isBtsSyncSourceChanged_False();
		when(m1TRENEmo.getMyModeType()).thenReturn(ModeType.PAoPSN_relayMode);
		when(m2TRENEmo.getMyModeType()).thenReturn(ModeType.PAoPSN_relayMode);
	}

	/**
	 * Runs the full helper chain so that each stubbed comparison sees equal values, and expects
	 * the pair not to qualify.
	 */
	@Test
	public void testIsRecommissioningQualified_False() {
		isTRSModeTypeChanged_False();
		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		Assert.assertFalse(result);
	}

	/**
	 * No helper is called, so both model fields are still null when passed in; the test expects
	 * that pair to be reported as qualifying.
	 */
	@Test
	public void testIsRecommissioningQualified_True() {
		boolean result = sut.isRecommissioningQualified(mSCFDataModel,
				myFallBackSCFDataModel);
		Assert.assertTrue(result);
	}

}
