/*
 * Unit tests for TRSDataAdapter that use a Mockito mock builder returning a mock
 * TransmissionMainUIController, so construction makes no real repository lookup. One test drives a
 * blocking fetch by answering the controller call with a background thread that sends the reply
 * after a delay. The others set static fields of TransmissionUtilities by reflection to choose a
 * mode, then check which perf report the adapter returns. Those static fields keep their values
 * after each test, so each mode test sets them itself.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNSIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class TRSDataAdapterTest {

	protected TRSDataAdapter objUnderTest = null;
	protected customTRSDataAdapterBuilder myBuilder = null;

	protected TransmissionMainUIController myTransmissionMainUIController = null;


	/**
	 * @throws EMException
	 */
	@Before
	public void setUp() throws EMException {		
		// Because the class is mocked, its getController and customWait bodies never run; only the
		// stub below takes effect.
		myBuilder = Mockito.mock(customTRSDataAdapterBuilder.class);
		myTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);

		// Stubbed before the adapter is built, because the constructor's init() performs this
		// lookup.
		Mockito.when(myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).thenReturn(
				myTransmissionMainUIController);

		objUnderTest = new TRSDataAdapter(myBuilder);		
	}

	@Test
	public void testFetchSFPPropertiesData() {

		// The answer returns at once so fetchSFPPropertiesData reaches its wait; the reply arrives
		// about one second later from the new thread.
		Mockito.doAnswer(new Answer<Void>() {
			@Override
			public Void answer(InvocationOnMock invocation) throws EMException {
				invocation.getArguments();

				// Sends the notification from another thread after a delay
				Thread t = new Thread(new Runnable() { 
					@Override
					public void run() { 
						try {
							Thread.sleep(1000); 
						} catch (InterruptedException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
						// This type matches the request. If this call never happened, the fetch
						// would block the test with no timeout.
						objUnderTest.notify(EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);
					} 
				});
				t.start();

				return null;
			}
		}).when(myTransmissionMainUIController).fetchTRSData(objUnderTest, EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);

		objUnderTest.fetchSFPPropertiesData();

		// Confirms the request was made with the adapter as listener and the SFP type.
		Mockito.verify(myTransmissionMainUIController).fetchTRSData(objUnderTest, EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);

	}


	@Test
	public void testFetchToPPhasePerformanceMonitoringDataForPWEMode() {
		// Standalone context and PWEMode are written into static fields so that getMyModeType
		// takes the PWE branch.
		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE, TransmissionUtilities.class);
		ModeType modeType = ModeType.PWEMode;
		setValueOfField("myModeTypeInTransmission", modeType, TransmissionUtilities.class);

		PWESIRPerformanceMonitoringModel sirModel = Mockito.mock(PWESIRPerformanceMonitoringModel.class);
		Mockito.when(myTransmissionMainUIController.getPWEPerfMonitoringDatas()).thenReturn(sirModel);
		ToPPhasePerfData topPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
		Mockito.when(sirModel.getToPPhasePerfData()).thenReturn(topPhasePerfData);
		ToPPhasePerfData topPhasedata = objUnderTest.fetchToPPhasePerformanceMonitoringData();
		Assert.assertEquals(topPhasePerfData, topPhasedata);

	}
	
	@Test
	public void testFetchToPPhasePerformanceMonitoringDataForPAoPSNMode() {
		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE, TransmissionUtilities.class);
		ModeType modeType = ModeType.PAoPSNMode;
		setValueOfField("myModeTypeInTransmission", modeType, TransmissionUtilities.class);

		PAoPSNSIRPerformanceMonitoringModel sirModel = Mockito.mock(PAoPSNSIRPerformanceMonitoringModel.class);
		Mockito.when(myTransmissionMainUIController.getPAoPSNPerfMonitoringDatas()).thenReturn(sirModel);
		ToPPhasePerfData topPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
		Mockito.when(sirModel.getToPPhasePerfData()).thenReturn(topPhasePerfData);
		// PAoPSNMode takes the second branch and returns the stubbed PAoPSN ToP data.
		ToPPhasePerfData topPhasedata = objUnderTest.fetchToPPhasePerformanceMonitoringData();
		Assert.assertEquals(topPhasePerfData, topPhasedata);

	}
	
	@Test
	public void testFetchToPPhasePerformanceMonitoringDataForPAoTDM() {
		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE, TransmissionUtilities.class);
		ModeType modeType = ModeType.PAoTDMMode;
		setValueOfField("myModeTypeInTransmission", modeType, TransmissionUtilities.class);

		PAoPSNSIRPerformanceMonitoringModel sirModel = Mockito.mock(PAoPSNSIRPerformanceMonitoringModel.class);
		Mockito.when(myTransmissionMainUIController.getPAoPSNPerfMonitoringDatas()).thenReturn(sirModel);
		ToPPhasePerfData topPhasePerfData = Mockito.mock(ToPPhasePerfData.class);
		Mockito.when(sirModel.getToPPhasePerfData()).thenReturn(topPhasePerfData);
		ToPPhasePerfData topPhasedata = objUnderTest.fetchToPPhasePerformanceMonitoringData();
		// PAoTDMMode matches neither branch, so null is expected even with a PAoPSN report
		// stubbed.
		Assert.assertEquals(null, topPhasedata);
		
	}

	/**
	 * Delegates getController to the repository and leaves customWait empty; in setUp it is only
	 * mocked, so neither body runs there.
	 */
	private class customTRSDataAdapterBuilder implements TRSDataAdapter.TRSDataAdapterBuilderInterface {

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.nokia.ebts.eem.common.beangenerationframework.
		 * TRSDataAdapter.TRSDataAdapterBuilderInterface #getController()
		 */
		@Override
		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		@Override
		public void customWait() throws InterruptedException {
		}


	}

	/**
	 * Every reflection failure is logged and turned into a test failure rather than thrown.
	 */
	private void setValueOfField(String field, Object value, Class fieldClass) {
		try {

			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// For a static field, Field.set ignores the objUnderTest argument and writes the
			// class-level value.
			fieldToSet.set(objUnderTest, value);

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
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

}
