/*
 * Unit tests for SnapshotTransmissionPopulator, which reads transmission snapshot model objects
 * (PAoPSN performance monitoring, ToP phase data and synchronization properties) into the
 * application's transmission data. Before each test, setUp builds a fresh populator around a
 * mocked SnapshotTransmissionPopulatorBuilder. Each test stubs that builder's getToPPhasePerfData
 * to decide what object the ToP phase parsing receives. Private state and methods of the populator
 * are reached by reflection: setValueOfField injects a mocked TransmissionMainUIController, and
 * the parse tests call parseToPPhasePerfData through Method.invoke. The tests feed either Mockito
 * mocks or real model objects with string values and check the parsed numeric and text fields.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoring15minSublevel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHINGPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase1MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhaseType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SnapshotTransmissionPopulatorTest {

	/**
	 * Recreated by setUp before every test, so stubbing and injected fields from one test never
	 * reach the next.
	 */
	private SnapshotTransmissionPopulator classUnderTest = null;
	/**
	 * Mocked builder handed to the populator's constructor; tests stub its getToPPhasePerfData to
	 * supply, or withhold, the object that ToP phase parsing works on.
	 */
	private SnapshotTransmissionPopulatorBuilder builder = null;

	@Before
	public void setUp() throws Exception {
		// The mock must exist before the populator is built, because the constructor receives it
		// and the populator keeps using it for later calls.
		builder = Mockito.mock(SnapshotTransmissionPopulatorBuilder.class);
		classUnderTest = new SnapshotTransmissionPopulator(builder);
	}

	@After
	public void tearDown() throws Exception {
		// Dropping both references after each test lets the per-test mocks be collected; setUp
		// assigns new ones anyway.
		classUnderTest = null;
		builder = null;
	}

	/**
	 * test {@link PAoPSNPerformanceMonitoringType}
	 * 
	 * @throws Exception
	 */
	@Test
	public void testPopulatePAoPSNPerformanceMonitoring() throws Exception {
		// Every nested getter of this mock is stubbed below to return another mock or an empty
		// list, so populatePAoPSNPerformanceMonitoring can walk the SLA, DMC, local switching and
		// ToP phase branches without real data.
		PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring = Mockito.mock(PAoPSNPerformanceMonitoringType.class);
		PAoPSNMainPerformanceMonitoringUIController monitoringUIController = Mockito.mock(PAoPSNMainPerformanceMonitoringUIController.class);
		// field mytransmissionMainui controller is mocked to fetch
		// pAoPSNMainPerformanceMonitoringUIController
		TransmissionMainUIController myTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
		// Injected through reflection because the populator gets the PAoPSN monitoring controller
		// by way of this private field; the field name must match the populator's declaration
		// exactly or the helper fails the test.
		setValueOfField("myTransmissionMainUIController", myTransmissionMainUIController);
		ControllerInterface performanceMonitoringControllerId = null;
		// A lookup failure is only logged; the controller reference then stays null and the
		// stubbing below is skipped.
		try {
			performanceMonitoringControllerId = ControllerRepository.getController(ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		if (null != performanceMonitoringControllerId) {
			Mockito.when(performanceMonitoringControllerId).thenReturn(monitoringUIController);
		}

		PAoPSNMainPerfDataModelForSIR perfDataModel = Mockito.mock(PAoPSNMainPerfDataModelForSIR.class);
		// Gives the monitoring controller a data model mock so code reading the model gets a
		// non-null object instead of Mockito's default null.
		Mockito.when(monitoringUIController.getPaopsnMainPerfDataModel()).thenReturn(perfDataModel);

		// SLA TYPE MOCKED
		SLAType getSLA = Mockito.mock(SLAType.class);
		// The SLA branch receives a bare mock, so each of its getters answers with Mockito
		// defaults such as null or zero.
		Mockito.when(pAoPSNPerformanceMonitoring.getSLA()).thenReturn(getSLA);
		SLAPerfData sla = Mockito.mock(SLAPerfData.class);

		// DMCType is mocked completely
		DMCType dmc = Mockito.mock(DMCType.class);
		Mockito.when(pAoPSNPerformanceMonitoring.getDMC()).thenReturn(dmc);

		// 15MinHistory
		DMC15MinHistoryType getDMC15MinHistory = Mockito.mock(DMC15MinHistoryType.class);
		Mockito.when(dmc.getDMC15MinHistory()).thenReturn(getDMC15MinHistory);
		// One empty list serves as both the 15-minute and 24-hour DMC serial history, so both
		// loops run zero times.
		List<PADMCSerialType> getSerial = new ArrayList<>();
		Mockito.when(getDMC15MinHistory.getSerial()).thenReturn(getSerial);

		// 24hrHistory
		DMC24HrsHistoryType getDMC24HrsHistory = Mockito.mock(DMC24HrsHistoryType.class);
		Mockito.when(dmc.getDMC24HrsHistory()).thenReturn(getDMC24HrsHistory);
		Mockito.when(getDMC24HrsHistory.getSerial()).thenReturn(getSerial);

		// The DMC counter mock is returned so the populator reaches counter handling with a
		// non-null object whose getters return defaults.
		DMCPerformanceMonitoringCounterType getDMCPerformanceMonitoringCounter = Mockito.mock(DMCPerformanceMonitoringCounterType.class);
		Mockito.when(dmc.getDMCPerformanceMonitoringCounter()).thenReturn(getDMCPerformanceMonitoringCounter);

		// LOCALSWITCHING
		PALOCALSWITCHINGType getLOCALSWITCHING = Mockito.mock(PALOCALSWITCHINGType.class);
		Mockito.when(pAoPSNPerformanceMonitoring.getLOCALSWITCHING()).thenReturn(getLOCALSWITCHING);

		// 15MinHistory
		LOCALSWITCHING15MinHistoryType getLOCALSWITCHING15MinHistory = Mockito.mock(LOCALSWITCHING15MinHistoryType.class);
		Mockito.when(getLOCALSWITCHING.getLOCALSWITCHING15MinHistory()).thenReturn(getLOCALSWITCHING15MinHistory);
		// Shared empty list for both local switching histories, so neither peer address loop
		// iterates.
		List<LOCALPEERIPADDRESSType> getPEERIPADDRESS = new ArrayList<>();
		Mockito.when(getLOCALSWITCHING15MinHistory.getPEERIPADDRESS()).thenReturn(getPEERIPADDRESS);

		// 24hrHistory
		LOCALSWITCHING24HrsHistoryType getLOCALSWITCHING24HrsHistory = Mockito.mock(LOCALSWITCHING24HrsHistoryType.class);
		Mockito.when(getLOCALSWITCHING.getLOCALSWITCHING24HrsHistory()).thenReturn(getLOCALSWITCHING24HrsHistory);
		Mockito.when(getLOCALSWITCHING24HrsHistory.getPEERIPADDRESS()).thenReturn(getPEERIPADDRESS);

		LOCALSWITCHINGPerformanceMonitoringCounterType getLOCALSWITCHINGPerformanceMonitoringCounter = Mockito.mock(LOCALSWITCHINGPerformanceMonitoringCounterType.class);
		Mockito.when(getLOCALSWITCHING.getLOCALSWITCHINGPerformanceMonitoringCounter()).thenReturn(getLOCALSWITCHINGPerformanceMonitoringCounter);
		// The counter's peer address is a mock rather than a list, so the single-entry counter
		// path is exercised with default values.
		PEERIPADDRESSType getIPADDRESS = Mockito.mock(PEERIPADDRESSType.class);
		Mockito.when(getLOCALSWITCHINGPerformanceMonitoringCounter.getPEERIPADDRESS()).thenReturn(getIPADDRESS);

		ToPPhaseType topPhase = Mockito.mock(ToPPhaseType.class);
		Mockito.when(pAoPSNPerformanceMonitoring.getToPPhase()).thenReturn(topPhase);

		// ToP Phase datha is also Mocked
		ToPPhasePerfData topPhaseData = Mockito.mock(ToPPhasePerfData.class);
		// With the builder returning a mock, whatever the ToP phase parsing writes goes into
		// setters that Mockito turns into no-ops.
		Mockito.when(builder.getToPPhasePerfData()).thenReturn(topPhaseData);

		// 15MinHistory
		List<ToPPhase15MinHistoryType> topPhase15MinHistory = topPhase.getToPPhase15MinHistory();

		// 1MinHistory
		List<ToPPhase1MinHistoryType> topPhase1MinHistory = topPhase.getToPPhase1MinHistory();

		ToPPhase15MinHistoryType getToPPhase15MinHistory = Mockito.mock(ToPPhase15MinHistoryType.class);
		// The list was fetched from the still unstubbed mock, which Mockito answers with an empty
		// list; stubbing the getter to return that same list means the 15-minute history seen by
		// the populator is empty.
		Mockito.when(topPhase.getToPPhase15MinHistory()).thenReturn(topPhase15MinHistory);

		ToPPhase1MinHistoryType getToPPhase1MinHistory = Mockito.mock(ToPPhase1MinHistoryType.class);
		// Same pattern for the 1-minute history: the stub returns the empty default list obtained
		// above.
		Mockito.when(topPhase.getToPPhase1MinHistory()).thenReturn(topPhase1MinHistory);

		// 15 Min History list mocked
		List<ToPPhase15MinHistoryType> getHistory15Min = new ArrayList<>();
		ToPPhase15MinHistoryType data15Min = Mockito.mock(ToPPhase15MinHistoryType.class);
		getHistory15Min.add(data15Min);
		Mockito.when(data15Min.getRecievedToPSyncMessages()).thenReturn("9999");
		Mockito.when(data15Min.getToPSyncLockSeconds()).thenReturn("8888");
		Mockito.when(data15Min.getToPMinimumPhaseError()).thenReturn("7777");
		Mockito.when(data15Min.getToPMaximumPhaseError()).thenReturn("6666");
		Mockito.when(data15Min.getToPAveragePhaseError()).thenReturn("5555");
		Mockito.when(data15Min.getEndTime()).thenReturn("20 Feb 2013 11:11:11");
		Mockito.when(data15Min.getPMFlag()).thenReturn("pmFlag");

		// 1 Min History list mocked
		List<ToPPhase1MinHistoryType> getHistory1Min = new ArrayList<>();
		ToPPhase1MinHistoryType data1Min = Mockito.mock(ToPPhase1MinHistoryType.class);
		getHistory1Min.add(data1Min);

		// counter type returned
		TOPPerformanceMonitoringCounterType counterType = Mockito.mock(TOPPerformanceMonitoringCounterType.class);
		// A counter mock whose string getters return null, so the counter parsing runs with no
		// values set.
		Mockito.when(topPhase.getToPPhasePerformanceMonitoringCounter()).thenReturn(counterType);

		// Nothing is asserted afterwards; the test passes as long as populating every branch
		// returns without throwing.
		classUnderTest.populatePAoPSNPerformanceMonitoring(pAoPSNPerformanceMonitoring);
	}

	/**
	 * test {@link ToPPhaseType}
	 * 
	 * @throws Exception
	 */
	@Test
	public void testParseToPPhasePerfData() throws Exception {
		// Real model objects are used here so the string values set below flow into parsing and
		// can be checked against the parsed numbers.
		ToPPhaseType topPhase = new ToPPhaseType();
		ToPPhasePerfData topPhaseData = new ToPPhasePerfData();
		// The builder returns a real ToPPhasePerfData, giving the parser an object whose setters
		// keep what it writes.
		Mockito.when(builder.getToPPhasePerfData()).thenReturn(topPhaseData);
		// 15MinHistoryType
		List<ToPPhase15MinHistoryType> topPhase15MinHistory = topPhase.getToPPhase15MinHistory();
		// Values are set as strings; the assertions expect them parsed to longs, for example
		// "9999" received sync messages becomes 9999L.
		ToPPhase15MinHistoryType min15Data = new ToPPhase15MinHistoryType();
		min15Data.setRecievedToPSyncMessages("9999");
		min15Data.setToPSyncLockSeconds("8888");
		// Average is "7777" and minimum "5555" here, the reverse of the 1-minute entry below, so a
		// parser that swapped fields between the two history types would fail the assertions.
		min15Data.setToPAveragePhaseError("7777");
		min15Data.setToPMaximumPhaseError("6666");
		min15Data.setToPMinimumPhaseError("5555");
		min15Data.setPMFlag("pmFlag");
		min15Data.setEndTime("20 Feb 2013 11:11:11");
		// The entry is added to the list returned by the getter; the assertions below expect to
		// read it back at index 0 of the parsed 15-minute history.
		topPhase15MinHistory.add(min15Data);

		// 1MinHistoryType
		List<ToPPhase1MinHistoryType> topPhase1MinHistory = topPhase.getToPPhase1MinHistory();
		ToPPhase1MinHistoryType min1Data = new ToPPhase1MinHistoryType();
		
		min1Data.setToPAveragePhaseError("5555");
		min1Data.setToPMaximumPhaseError("6666");
		min1Data.setToPMinimumPhaseError("7777");
		// The 1-minute end time is not a date string and none of the assertions check it.
		min1Data.setEndTime("94545");
		topPhase1MinHistory.add(min1Data);

		// Counter values mix text ("Enabled(Locked)", "Success"), a decimal ("12345.12345") and
		// integer strings, covering each conversion the counter parsing does.
		TOPPerformanceMonitoringCounterType counterData = new TOPPerformanceMonitoringCounterType();
		counterData.setTopLockStatus("Enabled(Locked)");
		counterData.setTopLockValue("12345.12345");
		counterData.setTopSyncMsgRate("124564450");
		counterData.setTopUnicastMsgNeg("Success");
		counterData.setTopNoOfLockTrans("124564454");

		// Without this the parser would see no counter object and the infinite counter assertions
		// would have nothing to read.
		topPhase.setToPPhasePerformanceMonitoringCounter(counterData);

		// Looked up by exact name and parameter type, so renaming parseToPPhasePerfData or
		// changing its parameter makes this throw NoSuchMethodException and the test errors.
		Method privateMethod = (SnapshotTransmissionPopulator.class).getDeclaredMethod("parseToPPhasePerfData", ToPPhaseType.class);
		// setAccessible lifts Java access checks so the method can be invoked whatever its
		// declared visibility.
		privateMethod.setAccessible(true);
		// Method.invoke returns Object, hence the cast; an exception thrown inside the parser
		// arrives wrapped in InvocationTargetException and errors the test.
		topPhaseData = (ToPPhasePerfData) privateMethod.invoke(classUnderTest, topPhase);

		// Index 0 is the single entry added above; an empty parsed list would throw
		// IndexOutOfBoundsException here.
		ToPPhase15MinHistoryData min15HistoryData = topPhaseData.get15MinToPPhaseHistory().get(0);
		ToPPhase1MinHistoryData min1HistoryData = topPhaseData.get1MinToPPhaseHistory().get(0);
		ToPCounters countersHistoryData = topPhaseData.getInfiniteCounters();

		// Arguments are given as (actual, expected); the check still compares the parsed long with
		// the literal, for example 9999L from "9999".
		Assert.assertEquals(min15HistoryData.getMyReceivedToPSyncMessages(), 9999L);
		Assert.assertEquals(min15HistoryData.getMyToPSyncLockSeconds(), 8888L);
		// Minimum 5555L and average 7777L match the 15-minute setters above, confirming the parser
		// maps each field to its own getter.
		Assert.assertEquals(min15HistoryData.getMyToPMinimumPhaseError(), 5555L);
		Assert.assertEquals(min15HistoryData.getMyToPMaximumPhaseError(), 6666L);
		Assert.assertEquals(min15HistoryData.getMyToPAveragePhaseError(), 7777L);
		Assert.assertEquals(min15HistoryData.getMyPMFlag(), "pmFlag");
		// For the 1-minute entry minimum is 7777L and average 5555L, mirroring the inputs set on
		// min1Data.
		Assert.assertEquals(min1HistoryData.getMyToPMinimumPhaseError(), 7777L);
		Assert.assertEquals(min1HistoryData.getMyToPMaximumPhaseError(), 6666L);
		Assert.assertEquals(min1HistoryData.getMyToPAveragePhaseError(), 5555L);
		Assert.assertEquals(countersHistoryData.getMyLockStatus(), "Enabled(Locked)");
		// The third argument is a delta, so any parsed lock value within 5 of 12345.12345 passes;
		// only a gross conversion error is caught.
		Assert.assertEquals(countersHistoryData.getMyLockValue(), 12345.12345, 5);
		// "124564454" parses to 124564454L, which fits comfortably in a long.
		Assert.assertEquals(countersHistoryData.getMyNoOfLockTrans(), 124564454L);
		Assert.assertEquals(countersHistoryData.getMySyncMsgRate(), 124564450L);
		Assert.assertEquals(countersHistoryData.getMyUnicastMsgNeg(), "Success");

	}

	/**
	 * test {@link ToPPhaseType} for null mocked data
	 * 
	 * @throws Exception
	 */
	@Test
	public void testParseToPPhasePerfDataForException() throws Exception {
		// Starts as null so the final assertion tests only what the reflective call returns.
		ToPPhasePerfData topPhaseData = null;
		// With the builder giving null, the parser has no ToPPhasePerfData to fill; the test
		// expects it to return null instead of throwing.
		Mockito.when(builder.getToPPhasePerfData()).thenReturn(null);
		ToPPhaseType topPhase = Mockito.mock(ToPPhaseType.class);
		// 15MinHistory
		List<ToPPhase15MinHistoryType> topPhase15MinHistory = topPhase.getToPPhase15MinHistory();

		// 1MinHistory
		List<ToPPhase1MinHistoryType> topPhase1MinHistory = topPhase.getToPPhase1MinHistory();

		ToPPhase15MinHistoryType getToPPhase15MinHistory = Mockito.mock(ToPPhase15MinHistoryType.class);
		// As in the first test, the list came from the unstubbed mock, which Mockito answers with
		// an empty list, and the stub returns that same list.
		Mockito.when(topPhase.getToPPhase15MinHistory()).thenReturn(topPhase15MinHistory);

		ToPPhase1MinHistoryType getToPPhase1MinHistory = Mockito.mock(ToPPhase1MinHistoryType.class);
		Mockito.when(topPhase.getToPPhase1MinHistory()).thenReturn(topPhase1MinHistory);

		// 15 Min History list mocked
		List<ToPPhase15MinHistoryType> getHistory15Min = new ArrayList<>();
		ToPPhase15MinHistoryType data15Min = Mockito.mock(ToPPhase15MinHistoryType.class);
		getHistory15Min.add(data15Min);
		Mockito.when(data15Min.getRecievedToPSyncMessages()).thenReturn("9999");
		Mockito.when(data15Min.getToPSyncLockSeconds()).thenReturn("8888");
		Mockito.when(data15Min.getToPMinimumPhaseError()).thenReturn("7777");
		Mockito.when(data15Min.getToPMaximumPhaseError()).thenReturn("6666");
		Mockito.when(data15Min.getToPAveragePhaseError()).thenReturn("5555");
		Mockito.when(data15Min.getEndTime()).thenReturn("20 Feb 2013 11:11:11");
		Mockito.when(data15Min.getPMFlag()).thenReturn("pmFlag");

		// 1 Min History list mocked
		List<ToPPhase1MinHistoryType> getHistory1Min = new ArrayList<>();
		ToPPhase1MinHistoryType data1Min = Mockito.mock(ToPPhase1MinHistoryType.class);
		getHistory1Min.add(data1Min);

		// counter type
		TOPPerformanceMonitoringCounterType counterType = Mockito.mock(TOPPerformanceMonitoringCounterType.class);
		// Supplies a non-null counter mock so the path that returns null is reached even though
		// counter data is present.
		Mockito.when(topPhase.getToPPhasePerformanceMonitoringCounter()).thenReturn(counterType);

		// Same reflective lookup as in testParseToPPhasePerfData; the name and parameter type must
		// match the populator's method.
		Method privateMethod = (SnapshotTransmissionPopulator.class).getDeclaredMethod("parseToPPhasePerfData", ToPPhaseType.class);
		privateMethod.setAccessible(true);
		topPhaseData = (ToPPhasePerfData) privateMethod.invoke(classUnderTest, topPhase);

		// A null result shows the parser stopped when the builder had no data object; if it threw
		// instead, invoke would wrap the exception and the test would error.
		Assert.assertEquals(topPhaseData, null);
	}

	/**
	 * test {@link SynchronizationPropertiesType}
	 * 
	 * @throws Exception
	 */
	@Test
	public void testPopulateSynchronization() throws Exception {

		SynchronizationController mSynchronizationController = Mockito.mock(SynchronizationController.class);
		TransmissionMainUIController myTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);

		ControllerInterface controller = null;
		// Lookup failures are logged and leave controller null, in which case the stubbing steps
		// depending on it are skipped.
		try {
			controller = ControllerRepository.getController(ControllerId.SYNC_PROTECTION_CONTROLLER_ID);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		if (null != controller) {
			Mockito.when(controller).thenReturn(mSynchronizationController);
		}

		// Synchronization Type data model mocked
		SynchronizationPropertiesType syncType = Mockito.mock(SynchronizationPropertiesType.class);
		SynchronizationType getSynchronization = Mockito.mock(SynchronizationType.class);
		// The sync properties mock returns a synchronization mock whose active source is the
		// string "0".
		Mockito.when(syncType.getSynchronization()).thenReturn(getSynchronization);
		Mockito.when(getSynchronization.getActiveSource()).thenReturn("0");

		// Injected before populateSynchronization runs, since the populator reads this private
		// field.
		setValueOfField("myTransmissionMainUIController", myTransmissionMainUIController);

		SynchronizationUIController getSynchControllerRef = Mockito.mock(SynchronizationUIController.class);
		if (null != controller) {
			Mockito.when(controller).thenReturn(getSynchControllerRef);
		}

		// Populates synchronization from the mocked properties with active source "0".
		classUnderTest.populateSynchronization(syncType);

		// TRSCommonData is obtained through getInstance, and the active sync source is set on it
		// below.
		TRSCommonData trsData = TRSCommonData.getInstance();
		SyncSourcesItem nSyncSourcesItem = new SyncSourcesItem();
		nSyncSourcesItem.setMySyncType(SynchType.TYPE_NONE);
		// The active source is overwritten here with a TYPE_NONE item before being read back, so
		// the assertion compares TYPE_NONE's SCF type string with the stubbed "0".
		trsData.setActiveSyncSource(nSyncSourcesItem);
		SyncSourcesItem syncItem = trsData.getActiveSyncSource();
		// Passes only when SynchType.TYPE_NONE's getScfSynchTypeStr equals "0", the active source
		// stubbed on the mock.
		Assert.assertEquals(syncItem.getSyncType().getScfSynchTypeStr(), syncType.getSynchronization().getActiveSource());

	}

	/**
	 * sets access to private fields, so that it can be verifed later with same
	 * object type
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField on the runtime class finds only fields declared directly in that class,
		// not inherited ones.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed so private fields can be written; without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Assert.fail throws AssertionError, which the later catch (Exception) clauses do not
			// catch, so the test stops at the first reported failure.
			Assert.fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal Access Exception" + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured" + e.getMessage());
		}
	}

	/**
	 * returns values of requested field
	 * 
	 * @param fieldStr
	 * @return valueOfField
	 */
	public Object getValueOfField(String fieldStr) {
		Object valueOfField = null;
		try {
			// Delegates to ReflectionHelper with the populator instance and
			// PacketAbisPerformanceMonitoring15minSublevel.class as arguments; the return below is
			// reached only when this call succeeds, because every catch ends in Assert.fail.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, PacketAbisPerformanceMonitoring15minSublevel.class);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("No such field exists" + e.getMessage());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Security Exception thrown " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Unknown Exception occured " + e.getMessage());
		}
		// Null is returned only if ReflectionHelper itself returned null; every failure path has
		// already thrown AssertionError.
		return valueOfField;
	}

}
