package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Test methods that check the transmission performance monitoring data (PAoPSN
 * and PWE) produced by the snapshot populator against the expected source values.
 */
public class SnapshotTransmisstionPopulatorTest {

	/**
	 * Must be a Mockito mock or spy, because several tests stub getSCFDataModel on it with
	 * Mockito.when, which fails on a plain object.
	 */
	protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;

	protected SnapshotTransmissionPopulator sut;

	/**
	 * Same role as the PAoPSN model, but for PWE: every PWE assertion reads from here after
	 * populatePWEPerformanceMonitoring.
	 */
	private PWEMainPerfDataModel pweMainPerDataModel;

	/**
	 * Populated PAoPSN values are read from this field after each populate call, so it must point
	 * at the model the populator writes into, or the assertions see stale values.
	 */
	private PAoPSNMainPerfDataModelForSIR paoPSNmodelAfterPopulate;

	/**
	 * Source object handed to the populator. Tests treat its sections as the expected values and
	 * may swap a section before populating again.
	 */
	private PAoPSNPerformanceMonitoringType paoPSNPerformanceMonitoring;

	@Test
	public void testPAoPSN_TOP_PerformanceMonitoring_001() {
		try {
			// Stubbed before the set-up call because the set-up already runs the PAoPSN populate,
			// and that run must see a null SCF data model from the builder.
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			// Fills paoPSNPerformanceMonitoring and runs the populate once; this test reads the
			// result without calling populate itself.
			setConditionForPopulatePerformanceMonitoring_PAoPSN();
			// Top Module
			ToPPerfData topAf = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			// The expected values come from the same input object that was populated, so a match
			// shows the populator carried them over unchanged.
			TOPType topBf = this.paoPSNPerformanceMonitoring.getTOP();// topBeforePopulated
			ToPCounters topCounterAf = topAf.getInfinitecounter();
			TOPPerformanceMonitoringCounterType topCounterBf = topBf
					.getTOPPerformanceMonitoringCounter();

			// assertToPCounter takes the populated counter first and the source counter second;
			// the other compare helpers in this class take the source first.
			assertToPCounter(topCounterAf,topCounterBf);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_ToP_PerformanceMonitoring_002() {
		try {
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			// create TOPType data
			TOPType topExpect = new TOPType();
			//case para topCounter
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			// Disabled and unlocked state with the lock value "Unknown" and a successful unicast
			// negotiation; test 003 covers the locked and failed counterpart.
			topCounterExpect.setTopLockStatus("Disabled(Unlocked)");
			topCounterExpect.setTopLockValue("Unknown");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Success");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			// Replaces only the TOP section of the input prepared by the set-up, so the next
			// populate changes the ToP data while the other sections keep the set-up values.
			this.paoPSNPerformanceMonitoring.setTOP(topExpect);
			// Second populate into the same model; the ToP values read next must come from this
			// run, not from the one inside the set-up.
			this.sut.populatePAoPSNPerformanceMonitoring(this.paoPSNPerformanceMonitoring);

			// assert after populate
			ToPPerfData topActual = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			ToPCounters topCounterActual = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_ToP_PerformanceMonitoring_003() {
		try {
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			// create TOPType data
			TOPType topExpect = new TOPType();
			//case para topCounter
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			// Locked state with a numeric lock value and a failed negotiation, the counterpart of
			// test 002.
			topCounterExpect.setTopLockStatus("Enabled(Locked)");
			topCounterExpect.setTopLockValue("4");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Fail");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			this.paoPSNPerformanceMonitoring.setTOP(topExpect);
			this.sut.populatePAoPSNPerformanceMonitoring(this.paoPSNPerformanceMonitoring);

			// assert after populate
			ToPPerfData topActual = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			ToPCounters topCounterActual = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_Utilization_PerformanceMonitoring() {
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			PAoPSNUtilizationPerfData unilAf = this.paoPSNmodelAfterPopulate
					.getUtilizationPerfData();// utilizationAfterPopulated

			UTILIZATIONType unilBf = this.paoPSNPerformanceMonitoring
					.getUTILIZATION();// utilizationBeforePopulated

			// assert before v after
			// my15Util.case
			ArrayList<PAoPSNUtilizationHistoryData> my15Af = unilAf
					.getMy15MinUtilizationHistory();
			// Each source section wraps its data: a 15-minute and a 24-hour history object, each
			// holding a serial list, plus one counter object.
			List<UTILIZATIONSerialType> my15Bf = unilBf
					.getUTILIZATION15MinHistory().getSerial();

			// Sizes are checked before the loop so that pairing entries by index cannot run off
			// either list; the populated history must keep the source serial order.
			Assert.assertEquals("my15Af.size()'s not match",
					my15Bf.size(), my15Af.size());

			for (int i = 0; i < my15Af.size(); i++) {
				UTILIZATIONSerialType util1 = my15Bf.get(i);
				PAoPSNUtilizationHistoryData util2 = my15Af.get(i);
				assertUnitilizationHistoryData(util1, util2);
			}

			// my24Util.case
			ArrayList<PAoPSNUtilizationHistoryData> my24Af = unilAf
					.getMy24HrsUtilizationHistory();
			List<UTILIZATIONSerialType> my24Bf = unilBf
					.getUTILIZATION24HrsHistory().getSerial();

			Assert.assertEquals("my24Af.size()'s not match",
					my24Bf.size(), my24Af.size());

			// Bounding the loop by the source list is the same as bounding it by the populated one
			// once the sizes above match.
			for (int i = 0; i < my24Bf.size(); i++) {
				UTILIZATIONSerialType util1 = my24Bf.get(i);
				PAoPSNUtilizationHistoryData util2 = my24Af.get(i);
				assertUnitilizationHistoryData(util1, util2);
			}

			// uniCounter.case
			PAoPSNUtilizationCounters uniCounterAf = unilAf
					.getMyInfiniteCounters();

			UTILIZATIONPerformanceMonitoringCounterType uniCounterBf = unilBf
					.getUTILIZATIONPerformanceMonitoringCounter();

			// The infinite counters are a single object per section, so they are compared as a
			// whole rather than entry by entry.
			assertUnilizationCounter(uniCounterBf, uniCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_Traffic_PerformanceMonitoring() {
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			PAoPSNTrafficPerfData trafficAf = this.paoPSNmodelAfterPopulate
					.getTrafficPerfData();

			TRAFFICType trafficBF = this.paoPSNPerformanceMonitoring
					.getTRAFFIC();

			// Traffic-histories
			ArrayList<PAoPSNTrafficHistoryData> my15MinAf = trafficAf
					.getMy15MinTrafficHistory();
			List<TRAFFICSerialType> my15MinBf = trafficBF
					.getTRAFFIC15MinHistory().getSerial();

			Assert.assertEquals("my15MinAf.size()'s not match",
					my15MinBf.size(), my15MinAf.size());

			for (int i = 0; i < my15MinAf.size(); i++) {
				TRAFFICSerialType t1 = my15MinBf.get(i);
				PAoPSNTrafficHistoryData t2 = my15MinAf.get(i);
				assertTrafficHistoryData(t1, t2);
			}

			ArrayList<PAoPSNTrafficHistoryData> my24HrAf = trafficAf
					.getMy24HrsTrafficHistory();
			List<TRAFFICSerialType> my24HrBf = trafficBF
					.getTRAFFIC24HrsHistory().getSerial();
			Assert.assertEquals("my24HrAf.size()", my24HrBf.size(),
					my24HrAf.size());

			for (int i = 0; i < my24HrAf.size(); i++) {
				TRAFFICSerialType t1 = my24HrBf.get(i);
				PAoPSNTrafficHistoryData t2 = my24HrAf.get(i);
				assertTrafficHistoryData(t1, t2);
			}

			// Traffic-counters
			TRAFFICPerformanceMonitoringCounterType trafficCounterBf = trafficBF
					.getTRAFFICPerformanceMonitoringCounter();
			PAoPSNTrafficCounters trafficCounterAf = trafficAf
					.getMyInfiniteCounters();
			assertTrafficCounter(trafficCounterBf, trafficCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_UserPlanne_PerformanceMonitoring() {
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			UserPlanePerfData userplaneAfterPopulate = this.paoPSNmodelAfterPopulate
					.getUserPlanePerfData();

			USERPLANEType userPlaneBeforePopulate = this.paoPSNPerformanceMonitoring
					.getUSERPLANE();

			// assert before v after
			// 15 min history
			ArrayList<UserPlaneHistoryData> my15MinAfter = userplaneAfterPopulate
					.getMy15MinUserPlaneHistory();
			List<USERSerialType> my15MinBefore = userPlaneBeforePopulate
					.getUSERPLANE15MinHistory().getSerial();

			Assert.assertEquals("my15MinAfter.size() not match",
					my15MinBefore.size(), my15MinAfter.size());

			for (int i = 0; i < my15MinBefore.size(); i++) {
				USERSerialType u1 = my15MinBefore.get(i);
				UserPlaneHistoryData u2 = my15MinAfter.get(i);
				assertUserPlaneHistoryData(u1, u2);
			}

			// 24 hrs history
			ArrayList<UserPlaneHistoryData> my24After = userplaneAfterPopulate
					.getMy24HrsUserPlaneHistory();
			List<USERSerialType> my24Before = userPlaneBeforePopulate
					.getUSERPLANE24HrsHistory().getSerial();

			Assert.assertEquals("my24After.size() not match",
					my24Before.size(), my24After.size());

			for (int i = 0; i < my24Before.size(); i++) {
				USERSerialType u1 = my24Before.get(i);
				UserPlaneHistoryData u2 = my24After.get(i);
				assertUserPlaneHistoryData(u1, u2);
			}

			// user plane counters
			USERPLANEPerformanceMonitoringCounterType userCounterBf = userPlaneBeforePopulate
					.getUSERPLANEPerformanceMonitoringCounter();

			UserPlaneCounters userCounterAf = userplaneAfterPopulate
					.getMyInfiniteCounters();

			assertUserPlaneCounters(userCounterBf, userCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_SCTP_PerformanceMonitoring() {
		try {

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			SCTPPerfData sctpAfterPopulate = this.paoPSNmodelAfterPopulate
					.getSCTPPerfData();

			SCTPType sctpExpect = this.paoPSNPerformanceMonitoring.getSCTP();

			sctpExpect.getSCTP15MinHistory();

			List<SCTPSerialType> lstSCTP15Before = sctpExpect
					.getSCTP15MinHistory().getSerial();

			ArrayList<SCTPHistoryData> lstSCTP15After = sctpAfterPopulate
					.get15MinSCTPHistory();

			Assert.assertEquals("lstSCTP15After.size() is not match ",
					lstSCTP15Before.size(),
					lstSCTP15After.size());

			// The bound re-reads the same source list as lstSCTP15Before, so it equals the size
			// checked above.
			for (int i = 0; i < sctpExpect.getSCTP15MinHistory()
					.getSerial().size(); i++) {
				SCTPSerialType s = lstSCTP15Before.get(i);
				SCTPHistoryData s1 = lstSCTP15After.get(i);
				assertSCTPHistoryData(s, s1);
			}

			List<SCTPSerialType> lstSCTP24Before = sctpExpect
					.getSCTP24HrsHistory().getSerial();
			ArrayList<SCTPHistoryData> lstSCTP24After = sctpAfterPopulate
					.get24HrsSCTPHistory();

			Assert.assertEquals(
					"sctpAfterPopulate.get24HrsSCTPHistory().size() not match",
					lstSCTP24Before.size(),
					lstSCTP24After.size());

			for (int i = 0; i < sctpExpect.getSCTP24HrsHistory()
					.getSerial().size(); i++) {
				SCTPSerialType s = lstSCTP24Before.get(i);
				SCTPHistoryData s1 = lstSCTP24After.get(i);
				assertSCTPHistoryData(s, s1);
			}

			SCTPPerformanceMonitoringCounterType sctpCounterBefore = sctpExpect
					.getSCTPPerformanceMonitoringCounter();
			SCTPCounters sctpCounterAfter = sctpAfterPopulate
					.getInfinitecounter();

			assertSCTPCounter(sctpCounterBefore, sctpCounterAfter);

		} catch (Exception e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private PWEPerformanceMonitoringType pwePerformanceMonitoring;

	@Test
	public void testPWE_ToP_PerformanceMonitoring_001() {

		// Previous conditions
		setConditionForPopulatePerformanceMonitoring_PWE();

		// After populate method
		ToPPerfData topAf = this.pweMainPerDataModel.getToPPerfData();

		// Before populate method
		TOPType topBf = this.pwePerformanceMonitoring.getTOP();

		TOPPerformanceMonitoringCounterType counterBf = topBf
				.getTOPPerformanceMonitoringCounter();
		ToPCounters counterAf = topAf.getInfinitecounter();

		EMLogger.logInfo("counterBF" + counterBf);
		EMLogger.logInfo("CounterAF" + counterAf);

	}

	@Test
	public void testPWE_ToP_PerformanceMonitoring_002() {
		try {
			// Previous conditions
			setConditionForPopulatePerformanceMonitoring_PWE();

			TOPType topExpect = new TOPType();
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			topCounterExpect.setTopLockStatus("Disabled(Unlocked)");
			topCounterExpect.setTopLockValue("Unknown");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Success");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			this.pwePerformanceMonitoring.setTOP(topExpect);

			PWEPerformanceMonitoringType pwePerformanceMonitor = new PWEPerformanceMonitoringType();
			pwePerformanceMonitor.setTOP(topExpect);

			// Populates from the shared input whose TOP was just replaced; the ToP result is then
			// read back from pweMainPerDataModel.
			this.sut.populatePWEPerformanceMonitoring(this.pwePerformanceMonitoring);

			ToPPerfData	topActual = this.pweMainPerDataModel.getToPPerfData();
			ToPCounters topCounterActual	   = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);

		} catch (Exception e) {
			EMLogger.logError("An exception occurs", e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testPWE_ToP_PerformanceMonitoring_003() {
		try {
			// Previous conditions
			setConditionForPopulatePerformanceMonitoring_PWE();

			TOPType topExpect = new TOPType();
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			topCounterExpect.setTopLockStatus("Enabled(Locked)");
			topCounterExpect.setTopLockValue("3");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Fail");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			this.pwePerformanceMonitoring.setTOP(topExpect);

			// New input with only TOP set by this code, so this populate runs with every other PWE
			// section left unset.
			PWEPerformanceMonitoringType pwePerformanceMonitor = new PWEPerformanceMonitoringType();
			pwePerformanceMonitor.setTOP(topExpect);

			this.sut.populatePWEPerformanceMonitoring(pwePerformanceMonitor);

			ToPPerfData	topActual = this.pweMainPerDataModel.getToPPerfData();
			ToPCounters topCounterActual	   = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("An exception occurs", e);
		}
	}

	// Test DMC
	@Test
	public void testPWE_DMC_PerformanceMonitoring() {

		// Previous condition
		setConditionForPopulatePerformanceMonitoring_PWE();

		// AF object
		HashMap<InterfaceIDType, PWEE2EPerfData> dmcAf = this.pweMainPerDataModel
				.getE2EPerformanceReport();

		// BF object
		PWEDMCType dmcBf = this.pwePerformanceMonitoring.getDMC();

		try {
			// DMC - 15 min
			List<PWEDMCPWIFType> lst15PWIF = dmcBf.getDMC15MinHistory()
					.getPWIF();
			ArrayList<PWEE2EHistoryData> my15Af;
			List<PWEDMCSerialType> my15Bf;

			PWEDMCSerialType d1;
			PWEE2EHistoryData d2;

			for (int i = 0; i < lst15PWIF.size(); i++) {
				// getTsc turns the PWIF id from the source into the key of the E2E report map; a
				// PWIF with no matching entry makes get return null and the following call throw.
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i)
						.getId());
				// History lists are compared per interface, so entries only pair up within one
				// PWIF id, never across interfaces.
				my15Af = dmcAf.get(ifID).get15MinE2EHistory();
				my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match",
						my15Bf.size(), my15Af.size());

				for (int j = 0; j < my15Af.size(); j++) {
					d1 = my15Bf.get(j);
					d2 = my15Af.get(j);
					assertPWEE2EHistoryData(d1, d2);
				}
			}

			// DMC - 24 hrs
			List<PWEDMCPWIFType> lst24PWIF = dmcBf.getDMC24HrsHistory()
					.getPWIF();

			ArrayList<PWEE2EHistoryData> my24Af;
			List<PWEDMCSerialType> my24Bf;

			for (int i = 0; i < lst24PWIF.size(); i++) {
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i)
						.getId());
				my24Af = dmcAf.get(ifID).get24HrsE2EHistory();
				my24Bf = lst24PWIF.get(i).getSerial();
				Assert.assertEquals(" my24Af.size().size()'s not match",
						my24Bf.size(), my24Af.size());

				for (int j = 0; j < my24Af.size(); j++) {
					d1 = my24Bf.get(j);
					d2 = my24Af.get(j);
					assertPWEE2EHistoryData(d1, d2);
				}

				// The counter section carries its own PWIF list and is matched to the report by
				// id, not by its position in the history lists.
				List<DMCPWIFType> lstCounters = dmcBf
						.getDMCPerformanceMonitoringCounter().getPWIF();
				for (int i1 = 0; i1 < lstCounters.size(); i1++) {
					InterfaceIDType ifID1 = InterfaceIDType
							.getTsc(lstCounters.get(i1).getId());
					PWEE2ECounters counterAf = dmcAf.get(ifID1)
							.getInfinitecounter();
					DMCPWIFType counterBf = lstCounters.get(i1);
					assertPWEE2ECounters(counterBf, counterAf);
				}
			}
		} catch (Exception e) {

			EMLogger.logError("An exception occurs", e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
