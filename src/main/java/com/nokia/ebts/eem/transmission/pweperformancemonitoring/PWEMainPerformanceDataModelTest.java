/*
 * Unit tests for the PWE main performance data model. Each test builds the model with a mocked UI
 * and a mocked builder, uses reflection to swap private collaborators (the data-fetch interface,
 * the ToP phase data holder, the controller) for mocks, and then calls one model method. Static
 * access to the ToP phase UI helper singleton is replaced through PowerMock. Three tests check
 * results by verifying calls on injected mocks or the builder. The two timeout tests read the
 * static counter on the 1-minute history data, and the reset test only runs its call.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoring15minSublevel;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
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

/**
 * PowerMockRunner together with PrepareForTest on the helper class is what lets mockStatic
 * intercept PWEToPPhaseUIHelper.getInstance; without the annotation the static stubbing in the
 * tests below would not take effect.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(PWEToPPhaseUIHelper.class)
public class PWEMainPerformanceDataModelTest {
	
	PWEMainPerformanceDataModel sut	 = null;
	PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = null;
	/**
	 * The builder mock is passed into the constructor, so the scheduleTimer and
	 * cancelTimerByTaskID verifications observe timer calls the model makes through it.
	 */
	PWEMainPerformanceDataModel.PWEMainPerformanceDataModelBuilder	mPWEMainPerformanceDataModelBuilder	= null;
	@Before
	public void setUp() throws Exception {
		// Fresh mocks are created before every test, so verify counts from one test never carry
		// into another.
		mPWEMainPerformanceDataModelBuilder	= mock(PWEMainPerformanceDataModel.PWEMainPerformanceDataModelBuilder.class);
		mPWEMainPerformanceMonitoringUI=mock(PWEMainPerformanceMonitoringUI.class);
		sut = new PWEMainPerformanceDataModel(ContextType.LAUNCHED_STANDALONE,mPWEMainPerformanceMonitoringUI,mPWEMainPerformanceDataModelBuilder);
	}

	@After
	public void tearDown() throws Exception {
		sut=null;
	}

	/*This test case will test fetchToPPhaseDataFromTRS method*/
	@SuppressWarnings("unchecked")
	@Test
	public void testFetchToPPhaseDataFromTRS() throws Exception {
		// Field names are looked up as strings, so renaming a private field in the model raises
		// NoSuchFieldException here and the test errors out.
		Field	field = PWEMainPerformanceDataModel.class.getDeclaredField("myPWEMainPerfMonUI");
		field.setAccessible(true);
		// This local mock shadows the field created in setUp and replaces the UI the constructor
		// stored, so the combo box stubs below are the ones the model actually sees.
		PWEMainPerformanceMonitoringUI mPWEMainPerformanceMonitoringUI = mock(PWEMainPerformanceMonitoringUI.class);
		field.set(sut,mPWEMainPerformanceMonitoringUI);	
		
		EMComboBoxEDT mEMComboBoxEDT=mock(EMComboBoxEDT.class);
		when(mPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox()).thenReturn(mEMComboBoxEDT);
		// Both combo boxes return the same mock, so both selections yield mObject; the
		// verification below accepts any strings, so the exact values do not matter.
		when(mPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox()).thenReturn(mEMComboBoxEDT);
		
		Object mObject=mock(Object.class);
		when(mEMComboBoxEDT.getSelectedItem()).thenReturn(mObject);
		
		Field	field1 = PWEMainPerformanceDataModel.class.getDeclaredField("myPerfMonDataFetchInterface");
		field1.setAccessible(true);
		
		PWEPerfMonitoringDataFetchInterface	mPWEPerfMonitoringDataFetchInterface=mock(PWEPerfMonitoringDataFetchInterface.class);
		field1.set(sut,mPWEPerfMonitoringDataFetchInterface);
		sut.fetchToPPhaseDataFromTRS();
		// Passes only if the model delegates exactly once to the injected fetch interface, passing
		// a model instance as the third argument.
		verify(mPWEPerfMonitoringDataFetchInterface).fetchToPPhaseDataFromTRS(anyString(), anyString(), any(PWEMainPerformanceDataModel.class));
	}
	
	/*This test case will test q1FetchOperationCompleteForToPPhase method*/
	
	@SuppressWarnings("unchecked")
	@Test
	public void testq1FetchOperationCompleteForToPPhase() throws Exception {
		ToPPhasePerfData	mToPPhasePerfData=mock(ToPPhasePerfData.class);
		when(mToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(new ArrayList());
		when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(new ArrayList());
		PWEToPPhaseUIHelper mPWEToPPhaseUIHelper=mock(PWEToPPhaseUIHelper.class);
		// mockStatic must run before the when(getInstance()) stub, otherwise the real singleton
		// method would be called instead of being recorded for stubbing.
		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		when(PWEToPPhaseUIHelper.getInstance()).thenReturn(mPWEToPPhaseUIHelper);
		Field	field = PWEMainPerformanceDataModel.class.getDeclaredField("myToPPhasePerfData");
		field.setAccessible(true);
		ToPPhasePerfData	mToPPhasePerfDataLocal=mock(ToPPhasePerfData.class);
		// The model's own data holder is a separate mock from the argument passed in, so the
		// verification at the end checks that the model writes into its holder rather than into
		// the incoming data.
		field.set(sut,mToPPhasePerfDataLocal);	
		
		Field	field1 = PWEMainPerformanceDataModel.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController=mock(TransmissionBaseController.class);
		field1.set(sut,mTransmissionBaseController);
		
		sut.q1FetchOperationCompleteForToPPhase(mToPPhasePerfData);
		verify(mToPPhasePerfDataLocal).set15MinToPPhaseHistory(any(ArrayList.class));
		// Expects exactly one timer to be scheduled through the builder after the fetch completes.
		verify(mPWEMainPerformanceDataModelBuilder).scheduleTimer(any(PWEMainPerformanceDataModel.class),anyInt(), anyInt());
	}
	
	/*This test case will test q1FetchOperationCompleteForToPPhase method*/
	
	@SuppressWarnings("unchecked")
	@Test
	public void testq1FetchOperationCompleteForToPPhase_1() throws Exception {
		
		ToPPhasePerfData	mToPPhasePerfData=mock(ToPPhasePerfData.class);
		when(mToPPhasePerfData.get1MinToPPhaseHistory()).thenReturn(new ArrayList());
		when(mToPPhasePerfData.get15MinToPPhaseHistory()).thenReturn(new ArrayList());
		PWEToPPhaseUIHelper mPWEToPPhaseUIHelper=mock(PWEToPPhaseUIHelper.class);
		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		when(PWEToPPhaseUIHelper.getInstance()).thenReturn(mPWEToPPhaseUIHelper);
		Field	field = PWEMainPerformanceDataModel.class.getDeclaredField("myToPPhasePerfData");
		field.setAccessible(true);
		ToPPhasePerfData	mToPPhasePerfDataLocal=mock(ToPPhasePerfData.class);
		field.set(sut,mToPPhasePerfDataLocal);	
		
		Field	field1 = PWEMainPerformanceDataModel.class.getDeclaredField("myTrsMainController");
		field1.setAccessible(true);
		TransmissionBaseController mTransmissionBaseController=mock(TransmissionBaseController.class);
		field1.set(sut,mTransmissionBaseController);
		
		// Same setup as the previous test except for a preset task id of 2; with it, the test
		// additionally expects the model to cancel a timer by task id.
		Field	field2 = PWEMainPerformanceDataModel.class.getDeclaredField("myTaskIDForTimer");
		field2.setAccessible(true);
		field2.set(sut,2);
		
		sut.q1FetchOperationCompleteForToPPhase(mToPPhasePerfData);
		verify(mToPPhasePerfDataLocal).set15MinToPPhaseHistory(any(ArrayList.class));
		verify(mPWEMainPerformanceDataModelBuilder).scheduleTimer(any(PWEMainPerformanceDataModel.class),anyInt(), anyInt());
		verify(mPWEMainPerformanceDataModelBuilder).cancelTimerByTaskID(anyInt());
	}
	
	/**
	 * Check case when time out data is NULL then no further processing will be done 
	 * and will return nothing.
	 */
	@Test
	public void testHandleTimeOutForNullTimeOutData()
	{
		TimeOutData	myTimeOutData=null;
		// The history counter is static and shared by every test, so it is set to a known value
		// first.
		ToPPhase1MinHistoryData.setCounter(2);
		sut.handleTimeOut(myTimeOutData);
		assertNotSame(0, ToPPhase1MinHistoryData.getMyCounter());
	}
	
	
	/**
	 * Check case in the event of non null TimeOutData and taskID matches then it will 
	 * process with further execution.
	 */
	@Test
	public void testHandleTimeOutForNotNullTimeOutData()
	{
		TimeOutData	myTimeOutData=mock(TimeOutData.class);
		int taskID=100;
		
		// The injected timer task id and the id returned by the timeout mock are both 100, so the
		// model sees the timeout as its own.
		setValueOfField("myTaskIDForTimer",taskID);
		ToPPhase1MinHistoryData.setCounter(2);
		when(myTimeOutData.getTaskID()).thenReturn(taskID);
		PWEToPPhaseUIHelper	helper=mock(PWEToPPhaseUIHelper.class);
		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		when(PWEToPPhaseUIHelper.getInstance()).thenReturn(helper);
		sut.handleTimeOut(myTimeOutData);
		// Starting from a counter of 2, handling a matching timeout is expected to leave the
		// static counter at 65535.
		assertEquals(65535L, ToPPhase1MinHistoryData.getMyCounter());
	
	}
	
	@Test
	public void testQ1FetchOperationCompleteForResetCounters()
	{
		PerformanceMonitoringType	performanceMonitoringType =
				PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
		

		PowerMockito.mockStatic(PWEToPPhaseUIHelper.class);
		PWEToPPhaseUIHelper	helper=mock(PWEToPPhaseUIHelper.class);
		when(PWEToPPhaseUIHelper.getInstance()).thenReturn(helper);
		
			
		PWEMainPerformanceMonitoringUI	myPWEMainPerfMonUI= mock(PWEMainPerformanceMonitoringUI.class);
		setValueOfField("myPWEMainPerfMonUI", myPWEMainPerfMonUI);
		ToPPhasePerfData	myToPPhasePerfData=	mock(ToPPhasePerfData.class);
		setValueOfField("myToPPhasePerfData",myToPPhasePerfData);
		// There is no assertion; the test passes as long as the reset-completion call finishes
		// without throwing, given the mocked helper, UI and data holder.
		sut.q1FetchOperationCompleteForResetCounters(performanceMonitoringType);	
	}
			
	
	/**
	 * Writes a private field on sut by name. Any reflection exception is logged and converted into
	 * fail, so the test reports an assertion failure naming the cause.
	 */
	private void setValueOfField(String field,Object value )
	{
		// getDeclaredField searches only fields declared directly on this runtime class, not
		// inherited ones.
		Class<? extends PWEMainPerformanceDataModel>	clazzCtrl= sut.getClass();
		Field	fieldToSet=null;
		try {
			fieldToSet=clazzCtrl.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(sut,value);
		}
		  catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown"+e.getMessage());
		}
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist"+e.getMessage());
		}
		catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal"+e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception"+e.getMessage());
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured"+e.getMessage());
		}
	}
	
	
	/**
	 * Reads a field through ReflectionHelper. Every exception path calls fail, which throws, so
	 * the return is reached only when the read succeeds.
	 */
	public Object getValueOfField(String fieldStr)
	{
		Object	valueOfField=null;
		try {
			valueOfField=ReflectionHelper.getFieldValue(fieldStr,sut,PacketAbisPerformanceMonitoring15minSublevel.class);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised"+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field exists"+e.getMessage());
		} 
		catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		}
		catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
		return valueOfField;
	}
	
}
