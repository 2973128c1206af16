/*
 * Drives PAoPSNMainPerformanceDataModel under the PowerMock runner, so the static getInstance of
 * PAoPSNToPPhaseUIHelper and its construction can be replaced. setUp mocks the UI and the builder,
 * stubs the builder to hand out a mocked fetch interface, and constructs the model in the
 * standalone context. Tests then set private state through setValueOfField or direct reflection
 * and check the calls the model makes on the UI, the builder, the fetch interface and
 * ToPPhasePerfData mocks. The cases cover starting a ToP phase fetch, completing it, timer
 * timeouts with and without data, and completing a counter reset.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoring15minSublevel;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest(PAoPSNToPPhaseUIHelper.class)
public class PAoPSNMainPerformanceDataModelTest {

	/**
	 * Rebuilt in setUp for every test, together with the three mocks below.
	 */
	PAoPSNMainPerformanceDataModel sut = null ;
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI= null;
	/**
	 * Mocked builder; later tests verify timer cancellation against it.
	 */
	PAoPSNMainPerformanceDataModel.PAoPSNMainPerformanceDataModelBuilder myBuilder = null;
	PAoPSNPerfMonitoringDataFetchInterface mPAoPSNPerfMonitoringDataFetchInterface = null;	

	@Before
	public void setUp() throws Exception 
	{
		myPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
		myBuilder = mock(PAoPSNMainPerformanceDataModel.PAoPSNMainPerformanceDataModelBuilder.class);
		mPAoPSNPerfMonitoringDataFetchInterface = mock(PAoPSNPerfMonitoringDataFetchInterface.class);
		
		// Stubbed before the model is constructed, so whenever the model asks the builder for its
		// fetch processor, it receives this mock.
		when(myBuilder.getPAoPSNPerformanceDataFetchProcessor()).
		thenReturn(mPAoPSNPerfMonitoringDataFetchInterface);
		
		sut = new PAoPSNMainPerformanceDataModel(
				ContextType.LAUNCHED_STANDALONE, myPAoPSNMainPerformanceMonitoringUI, myBuilder);
		
	}
	
	@After
	public void tearDown() throws Exception {
		myPAoPSNMainPerformanceMonitoringUI = null;
		myBuilder = null;
		mPAoPSNPerfMonitoringDataFetchInterface = null;
		sut = null;
	}
	
	@Test
	public void testFetchToPPhaseDataFromTRS() throws EMException{
		
		// One combo box mock serves as both the report type box and the interval box, so both
		// selections read abc and getSelectedItem is expected exactly twice.
		EMComboBoxEDT mEMComboBoxEDT = mock(EMComboBoxEDT.class);
		
		when(myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT);
				
		when(mEMComboBoxEDT.getSelectedItem()).thenReturn("abc");
		
		when(myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT);		
		
		sut.fetchToPPhaseDataFromTRS();
		
		verify(myPAoPSNMainPerformanceMonitoringUI).getMyReportTypeComboBox();
		verify(myPAoPSNMainPerformanceMonitoringUI).getMyReportIntervalComboBox();
		verify(mEMComboBoxEDT,times(2)).getSelectedItem();
		
		// The model reads both selections and then delegates to the fetch interface with two
		// strings and a model argument.
		verify(mPAoPSNPerfMonitoringDataFetchInterface).fetchToPPhaseDataFromTRS(anyString(), anyString(), any(PAoPSNMainPerformanceDataModel.class));
		
	}
	
	@Test
	public void testQ1FetchOperationCompleteForToPPhase() throws Exception
	{
		// Source data handed to the completion callback; its two history lists are empty.
		ToPPhasePerfData mToPPhasePerfData = mock(ToPPhasePerfData.class);
		
		ArrayList<ToPPhase15MinHistoryData> my15MinArray = new ArrayList<ToPPhase15MinHistoryData>();
		ArrayList<ToPPhase1MinHistoryData> my1MinArray = new ArrayList<ToPPhase1MinHistoryData>();
		
		when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(my15MinArray);
		when(mToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(my1MinArray);
		
		// The model's own myToPPhasePerfData is replaced with a second mock, so the verifies can
		// tell what is written into the model from what is read out of the source.
		Field field = PAoPSNMainPerformanceDataModel.class.getDeclaredField("myToPPhasePerfData");
		field.setAccessible(true);
		
		ToPPhasePerfData mToPPhasePerfDataLocal = mock(ToPPhasePerfData.class);
		field.set(sut, mToPPhasePerfDataLocal);
		
		Field field1 = PAoPSNMainPerformanceDataModel.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController = mock(TransmissionBaseController.class);
		field1.set(sut, mTransmissionBaseController);
		
		// A stored timer task ID of 2 gives the completion handler a timer to cancel through the
		// builder, as verified below.
		Field field2 = PAoPSNMainPerformanceDataModel.class.getDeclaredField("myTaskIDForTimer");
		field2.setAccessible(true);
		field2.set(sut, 2);
		
		// Static mocking makes getInstance return a mock helper, so any helper calls made during
		// completion go to the mock.
		PowerMockito.mockStatic(PAoPSNToPPhaseUIHelper.class);
		PAoPSNToPPhaseUIHelper mPAoPSNToPPhaseUIHelper = mock(PAoPSNToPPhaseUIHelper.class);
		PowerMockito.when(PAoPSNToPPhaseUIHelper.getInstance()).thenReturn(mPAoPSNToPPhaseUIHelper);
		
		sut.q1FetchOperationCompleteForToPPhase(mToPPhasePerfData);		
		
		verify(mToPPhasePerfDataLocal).set15MinToPPhaseHistory(any(ArrayList.class));
		verify(mToPPhasePerfDataLocal).set1MinToPPhaseHistory(any(ArrayList.class));
		// The exact read counts, two for the 15-minute list and three for the 1-minute list, tie
		// the test to how often the handler reads each source list; a read more or fewer fails
		// these verifies.
		verify(mToPPhasePerfData,times(2)).get15MinToPPhaseHistory();
		verify(mToPPhasePerfData,times(3)).get1MinToPPhaseHistory();
		verify(myBuilder).cancelTimerByTaskID(anyInt());
		
	}
	
	@Test
	public void testHandleTimeOutForNotNullTimeOutData() throws Exception{
		
		PAoPSNToPPhaseUIHelper mPAoPSNToPPhaseUIHelper = mock(PAoPSNToPPhaseUIHelper.class);
		// Construction of PAoPSNToPPhaseUIHelper with no arguments is redirected to this mock.
		PowerMockito.whenNew(PAoPSNToPPhaseUIHelper.class).withNoArguments().thenReturn(mPAoPSNToPPhaseUIHelper);
		
		TimeOutData myTimeOutData = mock(TimeOutData.class);		
		// The stored task ID and the task ID the timeout reports are both 100, so the timeout
		// matches the model's own timer.
		int taskID = 100;
		setValueOfField("myTaskIDForTimer", taskID);
		
		// The 1-minute history counter is static and shared across tests, so each timeout test
		// seeds it to 2 itself.
		ToPPhase1MinHistoryData.setCounter(2);
		
		when(myTimeOutData.getTaskID()).thenReturn(taskID);
				
		sut.handleTimeOut(myTimeOutData);
		
		// After a matching timeout, the counter seeded with 2 is expected to read 65535.
		assertEquals(65535L,ToPPhase1MinHistoryData.getMyCounter() );
				
	}
	
	@Test
	public void testHandleTimeOutForNullTimeOutData(){
		
		TimeOutData myTimeOutData = null;
		
		ToPPhase1MinHistoryData.setCounter(2);		
				
		// With a null timeout, handleTimeOut must return without throwing. The check afterwards
		// only needs the counter to differ from the boxed 0.
		sut.handleTimeOut(myTimeOutData);
		
		assertNotSame(0, ToPPhase1MinHistoryData.getMyCounter());
		
	}
	
	@Test
	public void testQ1FetchOperationCompleteForResetCounters(){
		
		PerformanceMonitoringType performanceMonitoringType= PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
		
		// Static mocking of the helper's getInstance is needed so that the reset completion gets a
		// mock helper.
		PowerMockito.mockStatic(PAoPSNToPPhaseUIHelper.class);
		PAoPSNToPPhaseUIHelper helper = mock(PAoPSNToPPhaseUIHelper.class);
		when(PAoPSNToPPhaseUIHelper.getInstance()).thenReturn(helper);
		
		PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
		// The UI and ToP phase data fields are overwritten with fresh mocks for this call.
		setValueOfField("myPAoPSNMainPerformanceMonitoringUI", myPAoPSNMainPerformanceMonitoringUI);
		
		ToPPhasePerfData myToPPhasePerfData = mock(ToPPhasePerfData.class);
		setValueOfField("myToPPhasePerfData", myToPPhasePerfData);
		
		sut.q1FetchOperationCompleteForResetCounters(performanceMonitoringType);
		
		// no statement verification is possible
		
	}
	
	/**
	 * Writes a private field of the model by name through reflection. Each failure is logged and
	 * fails the test with a message naming its cause; for example, a renamed field fails with
	 * "Such field does not exist".
	 */
	private void setValueOfField(String field, Object value){
		
		// getDeclaredField on the runtime class finds only fields declared in that class itself,
		// not inherited ones.
		Class<?> ctrlClass = sut.getClass();
		
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// The value goes through Field.set, so an int such as a task ID is unboxed for a
			// primitive field, while a value of the wrong type raises IllegalArgumentException.
			fieldToSet.set(sut, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown"+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist"+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal"+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception"+e.getMessage());
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}
	
	/**
	 * Reads a field by name through ReflectionHelper.getFieldValue, passing the model and
	 * PacketAbisPerformanceMonitoring15minSublevel.class. Since fail throws, the return below is
	 * reached only when the read succeeds.
	 */
	public Object getValueOfField(String fieldStr)
	{
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, sut, PacketAbisPerformanceMonitoring15minSublevel.class);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised"+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field exists"+e.getMessage());
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		}catch (Exception e) {
			// Like the setter, any other exception is logged and turned into a test failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
		return valueOfField;
	}

}
