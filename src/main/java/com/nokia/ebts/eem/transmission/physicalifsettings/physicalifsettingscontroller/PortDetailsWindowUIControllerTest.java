/*
 * Exercises the base PortDetailsWindowUIController in two ways: actionPerformed for events whose
 * source is a component named AUTO_REFRESH, and fetchEthernetSettingsForDetailsUI with the SFP
 * module marked present. setUp initializes CompatibilityChecker to "FC" 7.1 and builds the
 * controller over a mocked view, model and builder. Some tests reinitialize the checker to 6.9 or
 * 7.0 to cover lower compatibility levels. Mocks are pushed into private fields by reflection, and
 * exceptions from the tested calls are logged rather than rethrown, so each test is decided by its
 * verify steps.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController.PortDetailsWindowUIControllerBuilder;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.Timer;

import javax.swing.JComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class PortDetailsWindowUIControllerTest {
	PortDetailsWindowUIController classUnderTest= null;
	/**
	 * Tests stub this event's source to return compSelected, and compSelected's name to return
	 * AUTO_REFRESH.
	 */
	ActionEvent e= null;
	JComponent compSelected = null;
	PortDetailsDisplayWindowUI uiFrameReference = null;
	EMButton myEmButton = null;
	/**
	 * Mock of the concrete PAoPSN model. Tests write it into myCommonModelReference and verify
	 * which fetch calls reach it.
	 */
	PhysicalIFSettingsPAoPSNModel myCommonModelReference = null;
	PortDetailsWindowUIControllerBuilder myBuilder = null;
	TRSSendResponseProcessor  processor = null;
	/**
	 * A java.util.Timer mock. Written over the controller's timer field, it lets a test observe
	 * cancel and purge without starting a real timer thread.
	 */
	Timer autoRefreshTimer= null;
	SFPPropertiesTRSSendResponseProcessor fetchSFPProp = null;
	TransmissionMainUIController myTRSMainController = null;
	@Before 
	public void setUp() throws Exception {
		compSelected = mock(JComponent.class);
		e = mock(ActionEvent.class);
		uiFrameReference = mock(PortDetailsDisplayWindowUI.class);
		// Runs before every test, so each one starts at 7.1 even if an earlier test set 6.9 or
		// 7.0. Tests that need a lower level call initialize again inside the test body, after
		// setUp.
		CompatibilityChecker.initialize("FC", (float) 7.1);
		myCommonModelReference = mock(PhysicalIFSettingsPAoPSNModel.class);
		myBuilder = mock(PortDetailsWindowUIControllerBuilder.class);
		processor = mock(TRSSendResponseProcessor.class);
		// Created for every test, but only the auto-refresh-off test injects it into the
		// controller.
		autoRefreshTimer = mock(Timer.class);
	
		classUnderTest= new PortDetailsWindowUIController(uiFrameReference, myCommonModelReference, myBuilder);
	
	}

	@After
	public void tearDown() throws Exception {
		
		classUnderTest= null;
		e = null;
		uiFrameReference = null;
		myCommonModelReference = null;
		myBuilder = null;
		processor = null;
		autoRefreshTimer = null;
		classUnderTest= null;
		
	}

	/**
	 * @throws EMException
	 * 
	 * Scenario: Complete GE Properties supported
	 * 			 Event source is Auto Refresh component
	 * 			 Auto refresh selected is true
	 */
	@Ignore
	@Test
	public void testactionPerformedCompStateTrueFullGESupportedAutoRefreshTrue() throws EMException{
		// This scenario keeps the 7.1 level from setUp with auto refresh selected and expects the
		// port display status to be fetched.
		when(e.getSource()).thenReturn(compSelected);

		when(compSelected.getName()).thenReturn("AUTO_REFRESH");

		setValueOfField("uiFrameReference", uiFrameReference, PortDetailsWindowUIController.class);
	
		when(uiFrameReference.isPowerMeasurementAutoRefreshSelected()).thenReturn(true);
		
		myEmButton = mock(EMButton.class);	
		
		 // The fetch button getter returns a mock, so calls made on the returned button reach a
		 // mock instead of null.
		 when(uiFrameReference.getMyPlatyFetchBtn()).thenReturn(myEmButton);
		 
		  setValueOfField("myCommonModelReference", myCommonModelReference,PortDetailsWindowUIController.class);
		  
		//call action performed
		  try{
			classUnderTest.actionPerformed(e);
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		 
		//verify that the port display status is fetched
		verify(myCommonModelReference).fetchPortDisplayStatusFromTRS();
		
	}
	
	/**
	 * @throws EMException
	 * 
	 * Scenario: Feature not supported,
	 * 			 Event source is Auto Refresh component
	 * 			 Auto refresh selected is true
	 */
	@Test
	public void testactionPerformedCompStateTrueFullGENotSupportedAutoRefreshTrue() throws EMException{
		//set compatibilty to FC SB 6.9
		CompatibilityChecker.initialize("FC", (float) 6.9);
		// The checker was set to 6.9 just above. With the same auto-refresh-on event as the 7.1
		// scenario, the expected outcome flips to no port display status fetch.
		when(e.getSource()).thenReturn(compSelected);

		when(compSelected.getName()).thenReturn("AUTO_REFRESH");

		setValueOfField("uiFrameReference", uiFrameReference, PortDetailsWindowUIController.class);
	
		when(uiFrameReference.isPowerMeasurementAutoRefreshSelected()).thenReturn(true);
		
		myEmButton = mock(EMButton.class);
		
		 when(uiFrameReference.getMyPlatyFetchBtn()).thenReturn(myEmButton);
		 
		  setValueOfField("myCommonModelReference", myCommonModelReference,PortDetailsWindowUIController.class);
		  
		// Stubbed so that a builder lookup of the TRS processor during the event yields the
		// processor mock instead of null.
		when(myBuilder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		//call action performed
		 try{
			// An exception is only logged, so the times(0) check below still runs, and it passes
			// as long as no fetch reached the model.
			classUnderTest.actionPerformed(e);
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		
		//verify that the port display status is not fetched
		verify(myCommonModelReference, times(0)).fetchPortDisplayStatusFromTRS();
		
	}
	
	/**
	 * @throws EMException
	 * 
	 * Scenario: Event source is Auto Refresh component
	 * 			 Auto refresh selected is false
	 */
	@Test
	public void testactionPerformedCompStateFalseAutoRefreshTrue(){

		//source of action event is a JComponent containing Auto Refresh String
		when(e.getSource()).thenReturn(compSelected);

		when(compSelected.getName()).thenReturn("AUTO_REFRESH");

		setValueOfField("uiFrameReference", uiFrameReference, PortDetailsWindowUIController.class);
	
		// With the selection off, the test expects the timer to be stopped instead of a fetch
		// being made.
		when(uiFrameReference.isPowerMeasurementAutoRefreshSelected()).thenReturn(false);
		
		myEmButton = mock(EMButton.class);	
		
		 when(uiFrameReference.getMyPlatyFetchBtn()).thenReturn(myEmButton);
		 
		when(myBuilder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		
		// Replaces the controller's autoRefreshTimer field on the base class. If the name or
		// declaring class is wrong, the helper fails the test before actionPerformed runs.
		setValueOfField("autoRefreshTimer", autoRefreshTimer, PortDetailsWindowUIController.class);
		
		//call action performed
		  try{
			classUnderTest.actionPerformed(e);
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		 
		//verify that the auto refresh timer is stopped
		verify(autoRefreshTimer,times(1)).cancel();
		// times(1) on both cancel and purge means a second call to either during one event fails
		// the test.
		verify(autoRefreshTimer, times(1)).purge();
			
	}
	
	/**
	 * @throws EMException
	 * 
	 * Scenario: Fetch details to be called
	 * 			 Full GE support feature,
	 * 			 
	 */
	@Test
	public void testfetchEthernetSettingsForDetailsUIFULL_GE_SUPPORT_GFC() throws EMException{
		//testing with full ge support
		TransmissionUtilities.setSFPModuleExistence(true);
		
		//interaction with builder to get processor
		 when(myBuilder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		 
		  fetchSFPProp = mock(SFPPropertiesTRSSendResponseProcessor.class);
		 
		  when(processor.getSFPPropertiesTRSSendResponseProcessor()).thenReturn(fetchSFPProp);
		 
		  // The model mock is injected so that the port display status verify below has a target
		  // that the controller actually holds.
		  setValueOfField("myCommonModelReference", myCommonModelReference, PortDetailsWindowUIController.class);

		  myTRSMainController = mock(TransmissionMainUIController.class);
		  setValueOfField("myTRSMainController", myTRSMainController, PortDetailsWindowUIController.class);
		  
		  //call tested method
		  try{
			classUnderTest.fetchEthernetSettingsForDetailsUI();
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		
		  // At 7.1 with the SFP module present, the port display status is expected to be fetched.
		  verify(myCommonModelReference).fetchPortDisplayStatusFromTRS();
		  // The expected message is the mocked builder's unstubbed return for
		  // FETCH_PIU_PROPERTIES, not real text. The check therefore rests mainly on one progress
		  // indication call carrying the PIUPROPERTIES functionality ID.
		  verify(myTRSMainController, times(1)).showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES), FunctionalityIDType.PIUPROPERTIES);
	 }
	
	/**
	 * @throws EMException
	 * 
	 * Scenario: Fetch details to be called
	 * 			 Old FC feature support,
	 * 			 
	 */
	@Test
	public void testfetchEthernetSettingsForDetailsUIOLD_FC_FEATURE_SUPPORT() throws EMException{
		//testing with old FC feature support
		CompatibilityChecker.initialize("FC", (float) 7.0);
		// Compatibility was lowered to 7.0 just above. The SFP module is still marked present, so
		// the test isolates the effect of the compatibility level.
		TransmissionUtilities.setSFPModuleExistence(true);
		
		//interaction with builder to get processor
		 when(myBuilder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		 
		  fetchSFPProp = mock(SFPPropertiesTRSSendResponseProcessor.class);
		 
		  when(processor.getSFPPropertiesTRSSendResponseProcessor()).thenReturn(fetchSFPProp);
		 
		  setValueOfField("myCommonModelReference", myCommonModelReference, PortDetailsWindowUIController.class);

		  myTRSMainController = mock(TransmissionMainUIController.class);
		  setValueOfField("myTRSMainController", myTRSMainController, PortDetailsWindowUIController.class);
		  
		  //call tested method
		  try{
			classUnderTest.fetchEthernetSettingsForDetailsUI();
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		
		  // At 7.0 neither the Rx/Tx power measurement nor the link speed is expected to be
		  // fetched, while the progress indication is still expected exactly once.
		  verify(myCommonModelReference,times(0)).fetchRxTxPowerMeasurementFromTRS();
		  verify(myCommonModelReference,times(0)).fetchEthernetlinkSpeedInfo();
		  verify(myTRSMainController, times(1)).showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES), FunctionalityIDType.PIUPROPERTIES);
	}
	/**
	 * @param field
	 * @param value
	 * 
	 * Private utility function to access the private fields of the class
	 * Using Reflection to access the private fields
	 * 
	 */
	private void setValueOfField(String field, Object value,Class fieldClass) {
		try {
			// Looks the field up only among those declared directly on fieldClass, so an inherited
			// field needs its superclass passed in.
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// The value must be assignable to the field's type, or set throws
			// IllegalArgumentException, which the handler below turns into a test failure.
			fieldToSet.set(classUnderTest,value);
		}catch(SecurityException e){
			// Every failure path logs and then calls fail, so no test continues with a field left
			// unset.
			EMLogger.logError(e.getStackTrace().toString(), e);
 		    fail("Security Exception thrown" + e.getMessage());
		}catch(NoSuchFieldException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
 		    fail("Such field does not exist" + e.getMessage());
 		}catch(IllegalArgumentException e){
 			EMLogger.logError(e.getStackTrace().toString(), e);
 		    fail("Argument is Illegal" + e.getMessage());
 		}catch(IllegalAccessException e){
 			EMLogger.logError(e.getStackTrace().toString(), e);
 		    fail("Illegal Access Exception" + e.getMessage());
 		}catch(Exception e){
 			EMLogger.logError(e.getStackTrace().toString(), e);
 		    fail("Unknown Exception occured" + e.getMessage());
 		}
	}
}
