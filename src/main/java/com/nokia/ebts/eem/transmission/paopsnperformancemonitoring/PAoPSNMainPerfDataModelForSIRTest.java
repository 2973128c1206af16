/*
 * Exercises two private methods of PAoPSNMainPerfDataModelForSIR through reflection, using Mockito
 * mocks for its collaborators. Before each test, setUp builds a fresh model around a mocked
 * PAoPSNMainPerformanceMonitoringUI, and tearDown drops both references afterwards. Each test
 * writes mocks or prepared data into private fields by name, then calls the private method after
 * setAccessible. Renaming any of those fields or changing a method signature makes
 * getDeclaredField or getDeclaredMethod throw, so the test fails.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PAoPSNPerfFetchDataModel;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.powermock.core.classloader.annotations.PrepareForTest;

@PrepareForTest(PAoPSNToPPhaseUIHelper.class)
public class PAoPSNMainPerfDataModelForSIRTest {

	/**
	 * Rebuilt in setUp for every test, so fields injected by one test never carry into the next.
	 */
	PAoPSNMainPerfDataModelForSIR sut = null;
	/**
	 * Passed to the model's constructor.
	 */
	PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = null;

	/**
	 * Sets up the model under test.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public void setUp() throws Exception {

		mPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
		sut = new PAoPSNMainPerfDataModelForSIR(mPAoPSNMainPerformanceMonitoringUI);
	}

	/**
	 * Tear down.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@After
	public void tearDown() throws Exception {

		mPAoPSNMainPerformanceMonitoringUI = null;
		sut = null;

	}

	@Test
	public void testSetResponseData() throws Exception {

		// The fetch result returns a ToPPhasePerfData mock whose 15-minute and 1-minute histories
		// are empty lists and whose infinite counters are a mock, so setResponseData has something
		// to copy for each of the three parts.
		PAoPSNPerfFetchDataModel mPAoPSNPerfFetchDataModel = mock(PAoPSNPerfFetchDataModel.class);
		ToPPhasePerfData mToPPhasePerfData = mock(ToPPhasePerfData.class);
		when(mPAoPSNPerfFetchDataModel.getToPPhasePerfData()).thenReturn(mToPPhasePerfData);

		ArrayList<ToPPhase15MinHistoryData> TopPhase15MinList = new ArrayList<ToPPhase15MinHistoryData>();
		ArrayList<ToPPhase1MinHistoryData> TopPhase1MinList = new ArrayList<ToPPhase1MinHistoryData>();

		ToPCounters mToPCounters = mock(ToPCounters.class);

		when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(TopPhase15MinList);
		when(mToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(TopPhase1MinList);
		when(mToPPhasePerfData.getInfiniteCounters()).thenReturn(mToPCounters);

		// Replaces the model's own topPhasePerfData with a separate mock, so the verifies below
		// see what setResponseData writes into the model rather than what it reads from the fetch
		// result.
		Field field = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("topPhasePerfData");
		field.setAccessible(true);

		ToPPhasePerfData mToPPhasePerfDataLocal = mock(ToPPhasePerfData.class);
		field.set(sut, mToPPhasePerfDataLocal);

		Method privateMethod = PAoPSNMainPerfDataModelForSIR.class.getDeclaredMethod("setResponseData",PerformanceMonitoringType.class, PAoPSNPerfFetchDataModel.class);
		privateMethod.setAccessible(true);

		// The ToP phase monitoring type is passed together with the fetch model, and the verifies
		// expect each of the three setters to be called exactly once, which is Mockito's default
		// count.
		privateMethod.invoke(sut,PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, mPAoPSNPerfFetchDataModel);

		verify(mToPPhasePerfDataLocal).set15MinToPPhaseHistory(any(ArrayList.class));
		verify(mToPPhasePerfDataLocal).set1MinToPPhaseHistory(any(ArrayList.class));
		verify(mToPPhasePerfDataLocal).setInfiniteCounters(any(ToPCounters.class));

	}

	@Test
	public void testCheckAndFetchSIRReport() throws Exception{
		HashMap<PerformanceMonitoringType, ArrayList<PAoPSNPerformanceReportType>> listOfReportForSIR = new HashMap<PerformanceMonitoringType, ArrayList<PAoPSNPerformanceReportType>>();

		// The same version and platform are set on the static InstanceCreator in both SIR tests
		// before the method is invoked.
		InstanceCreator.setMivVersion(7.6f);
		
		InstanceCreator.setPlatform("GF");
		
		ArrayList<PAoPSNPerformanceReportType> list = new ArrayList<PAoPSNPerformanceReportType>();
		
		// One report, ToP phase counters, is listed under the ToP phase monitor key; the second
		// test lists a different report type under the same key and is otherwise identical.
		PAoPSNPerformanceReportType mPAoPSNPerformanceReportType = PAoPSNPerformanceReportType.ToP_PHASE_COUNTERS;
		list.add(mPAoPSNPerformanceReportType);
		listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, list);

		// The map replaces the model's listOfReportForSIR, which is the input
		// checkAndFetchSIRReport works from.
		Field field = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("listOfReportForSIR");
		field.setAccessible(true);
		field.set(sut, listOfReportForSIR);

		// A mocked controller and a mocked fetch interface are injected, so any call the method
		// makes on either lands on a mock.
		Field field2 = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("paopsnPerformanceMonitoringController");
		field2.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = mock(PAoPSNMainPerformanceMonitoringUIController.class);
		field2.set(sut, mPAoPSNMainPerformanceMonitoringUIController);

		Field field1 = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("paopsnPerfMonitoringDataFetchInterface");
		field1.setAccessible(true);
		PAoPSNPerfMonitoringDataFetchInterface mPAoPSNPerfMonitoringDataFetchInterface = mock(PAoPSNPerfMonitoringDataFetchInterface.class);
		field1.set(sut, mPAoPSNPerfMonitoringDataFetchInterface);
		
		Method privateMethod = PAoPSNMainPerfDataModelForSIR.class.getDeclaredMethod("checkAndFetchSIRReport");
		privateMethod.setAccessible(true);

		// Invoked without arguments; it works from the fields injected above. Any exception it
		// throws reaches the test wrapped in InvocationTargetException and fails it.
		privateMethod.invoke(sut);

		// The test passes as long as the invoke completes; both branches of this lookup end the
		// method without an assertion.
		PerformanceMonitoringType key = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
		if (listOfReportForSIR.get(key) == null) {
			return;
		}
	}
	
	@Test
	public void testCheckAndFetchSIRReport_1() throws Exception{
		HashMap<PerformanceMonitoringType, ArrayList<PAoPSNPerformanceReportType>> listOfReportForSIR = new HashMap<PerformanceMonitoringType, ArrayList<PAoPSNPerformanceReportType>>();

		InstanceCreator.setMivVersion(7.6f);
		
		InstanceCreator.setPlatform("GF");
		
		ArrayList<PAoPSNPerformanceReportType> list = new ArrayList<PAoPSNPerformanceReportType>();
		
		// An Ethernet 15-minute history report under the ToP phase key is the only difference from
		// the previous test.
		PAoPSNPerformanceReportType mPAoPSNPerformanceReportType = PAoPSNPerformanceReportType.ETHERNET_15_MIN_HISTORY;
		list.add(mPAoPSNPerformanceReportType);
		
		listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, list);

		Field field = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("listOfReportForSIR");
		field.setAccessible(true);
		field.set(sut, listOfReportForSIR);

		Field field2 = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("paopsnPerformanceMonitoringController");
		field2.setAccessible(true);
		PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = mock(PAoPSNMainPerformanceMonitoringUIController.class);
		field2.set(sut, mPAoPSNMainPerformanceMonitoringUIController);

		Field field1 = PAoPSNMainPerfDataModelForSIR.class.getDeclaredField("paopsnPerfMonitoringDataFetchInterface");
		field1.setAccessible(true);
		PAoPSNPerfMonitoringDataFetchInterface mPAoPSNPerfMonitoringDataFetchInterface = mock(PAoPSNPerfMonitoringDataFetchInterface.class);
		field1.set(sut, mPAoPSNPerfMonitoringDataFetchInterface);
		
		Method privateMethod = PAoPSNMainPerfDataModelForSIR.class.getDeclaredMethod("checkAndFetchSIRReport");
		privateMethod.setAccessible(true);

		// Same reflective call as before, now with the Ethernet report type listed.
		privateMethod.invoke(sut);

		PerformanceMonitoringType key = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
		if (listOfReportForSIR.get(key) == null) {
			return;
		}
	}
}
