/*
 * JUnit tests run under PowerMock, with the UI helper and instance creator classes prepared for
 * static mocking. Each test gets a fresh model whose release-delimiter feature check is stubbed to
 * false. The tests inject mocks into the model's private fields by reflection, call its private
 * methods reflectively, and then verify either calls on the mocks or the state of an injected map.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEPerfFetchDataModel;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({ PWEToPPhaseUIHelper.class, InstanceCreator.class })
public class PWEMainPerfDataModelTest {

	PWEMainPerfDataModel sut = null;

	@Before
	public void setUp() throws Exception {
		PowerMockito.mockStatic(InstanceCreator.class);
		// The stub is installed before the model is constructed, so it is already active during
		// construction.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
		sut = new PWEMainPerfDataModel();
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
	}

	@Test
	public void testSetResponseData() throws Exception {
		
		PWEPerfFetchDataModel mPWEPerfFetchDataModel = Mockito.mock(PWEPerfFetchDataModel.class);
		ToPPhasePerfData mToPPhasePerfData= Mockito.mock(ToPPhasePerfData.class);
		// The fetched data mock returns empty 15-minute and 1-minute lists and a counters mock.
		// This gives setResponseData non-null values to copy.
		Mockito.when(mPWEPerfFetchDataModel.getToPPhasePerfData()).thenReturn(mToPPhasePerfData);
		ArrayList<ToPPhase15MinHistoryData> TopPhase15MinList = new ArrayList<ToPPhase15MinHistoryData>();
		ArrayList<ToPPhase1MinHistoryData> TopPhase1MinList = new ArrayList<ToPPhase1MinHistoryData>();
		ToPCounters mToPCounters = Mockito.mock(ToPCounters.class);
		
		Mockito.when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(TopPhase15MinList);
		Mockito.when(mToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(TopPhase1MinList);
		Mockito.when(mToPPhasePerfData.getInfiniteCounters()).thenReturn(mToPCounters);		
		
		
		
		Field field = PWEMainPerfDataModel.class.getDeclaredField("topPhasePerfData");
		field.setAccessible(true);
		
		ToPPhasePerfData mToPPhasePerfDataLocal = Mockito.mock(ToPPhasePerfData.class);
		
		// This replaces the model's own perf data holder with a separate mock, so the
		// verifications below check the object the model writes into, not the fetched data mock.
		field.set(sut, mToPPhasePerfDataLocal);		

		Method privateMethod = PWEMainPerfDataModel.class.getDeclaredMethod("setResponseData", PerformanceMonitoringType.class , PWEPerfFetchDataModel.class);
		privateMethod.setAccessible(true);
		// setResponseData is private and takes the monitoring type plus the fetched data. Only the
		// ToP phase type is exercised here.
		privateMethod.invoke(sut,PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, mPWEPerfFetchDataModel);
		
		// These checks confirm that each setter was called once with any value. They do not
		// confirm that the fetched lists or counters were passed through unchanged.
		Mockito.verify(mToPPhasePerfDataLocal).set15MinToPPhaseHistory((ArrayList<ToPPhase15MinHistoryData>)Matchers.any(ArrayList.class));	
		Mockito.verify(mToPPhasePerfDataLocal).set1MinToPPhaseHistory((ArrayList<ToPPhase1MinHistoryData>)Matchers.any(ArrayList.class));	
		Mockito.verify(mToPPhasePerfDataLocal).setInfiniteCounters((ToPCounters)Matchers.any(ToPCounters.class));	
	}

	@Test
	public void testFetchToPPhaseDataFromTRS() throws Exception {
		// mockStatic replaces every static method of the helper, so getInstance must be stubbed to
		// hand back the mock instance.
		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		
		PWEToPPhaseUIHelper mPWEToPPhaseUIHelper = Mockito.mock(PWEToPPhaseUIHelper.class);
		Mockito.when(PWEToPPhaseUIHelper.getInstance()).thenReturn(mPWEToPPhaseUIHelper);
		
		Field field = PWEMainPerfDataModel.class.getDeclaredField("myTrxBaseCtrl");
		field.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = Mockito.mock(TransmissionBaseController.class);
		// The controller mock lets the test confirm that the progress indication is removed after
		// the fetch.
		field.set(sut, mTransmissionBaseController);
		
		sut.fetchToPPhaseDataFromTRS();
		
		// The test passes if the UI update went through the helper singleton with any data and UI
		// arguments and the progress indication was cleared.
		Mockito.verify(mPWEToPPhaseUIHelper).updateUI((ToPPhasePerfData)Matchers.any(ToPPhasePerfData.class), (PWEMainPerformanceMonitoringUI)Matchers.any(PWEMainPerformanceMonitoringUI.class));
		Mockito.verify(mTransmissionBaseController).removeProgressIndication();
	}
	
	@Test
	public void testCheckAndFetchSIRReport() throws Exception {
		HashMap<PerformanceMonitoringType, ArrayList<PWEPerformanceReportType>> listOfReportForSIR = new HashMap<PerformanceMonitoringType, ArrayList<PWEPerformanceReportType>>();
		ArrayList<PWEPerformanceReportType> list =  new ArrayList<PWEPerformanceReportType>();
		PWEPerformanceReportType reportType = PWEPerformanceReportType.ToP_PHASE_COUNTERS;
		list.add(reportType);
		// The map holds a single entry, mapping the ToP phase monitor to a one-element list
		// containing the ToP phase counters report.
		listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, list);
		
		
		Field field = PWEMainPerfDataModel.class.getDeclaredField("listOfReportForSIR");
		field.setAccessible(true);
		// The test keeps its own reference to the same map instance, so any entry the private
		// method removes is visible in the check below.
		field.set(sut, listOfReportForSIR);
		
		Field field1 = PWEMainPerfDataModel.class.getDeclaredField("pwePerfMonitoringDataFetchInterface");
		field1.setAccessible(true);
		PWEPerfMonitoringDataFetchInterface mPWEPerfMonitoringDataFetchInterface = Mockito.mock(PWEPerfMonitoringDataFetchInterface.class);
		// A fetch interface mock is injected so that any report fetch the method triggers goes to
		// the mock and not to a real connection.
		field1.set(sut, mPWEPerfMonitoringDataFetchInterface);
		
		Method privateMethod = PWEMainPerfDataModel.class.getDeclaredMethod("checkAndFetchSIRReport");
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut);
		
		// The test passes only if the ToP phase entry is gone after the call; otherwise it fails.
		if(listOfReportForSIR.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)==null)
		{
		}
		else
		{
			Assert.fail("testCheckAndFetchSIRReport is not correct");
		}
	}
	@Test
	public void testCheckAndFetchSIRReport_1() throws Exception {
		HashMap<PerformanceMonitoringType, ArrayList<PWEPerformanceReportType>> listOfReportForSIR = new HashMap<PerformanceMonitoringType, ArrayList<PWEPerformanceReportType>>();
		ArrayList<PWEPerformanceReportType> list =  new ArrayList<PWEPerformanceReportType>();
		// Same setup as above, except the list under the ToP phase key holds an Ethernet 15-minute
		// history report, and the entry is still expected to be removed.
		PWEPerformanceReportType reportType = PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY;
		list.add(reportType);
		listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, list);

		Field field = PWEMainPerfDataModel.class.getDeclaredField("listOfReportForSIR");
		field.setAccessible(true);
		field.set(sut, listOfReportForSIR);

		Field field1 = PWEMainPerfDataModel.class.getDeclaredField("pwePerfMonitoringDataFetchInterface");
		field1.setAccessible(true);
		PWEPerfMonitoringDataFetchInterface mPWEPerfMonitoringDataFetchInterface = Mockito.mock(PWEPerfMonitoringDataFetchInterface.class);
		field1.set(sut, mPWEPerfMonitoringDataFetchInterface);

		Method privateMethod = PWEMainPerfDataModel.class.getDeclaredMethod("checkAndFetchSIRReport");
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut);

		// As before, a remaining entry under the ToP phase key fails the test.
		if(listOfReportForSIR.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR)==null)
		{
		}
		else
		{
			Assert.fail("testCheckAndFetchSIRReport is not correct");
		}
	}
}
