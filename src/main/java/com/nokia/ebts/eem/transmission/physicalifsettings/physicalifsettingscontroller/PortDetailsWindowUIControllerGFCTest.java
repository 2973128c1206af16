/*
 * Checks that the GFC controller's fetchEthernetSettingsForDetailsUI asks the common model for the
 * port display status. setUp builds the controller around a mocked view, model and builder. The
 * test then overwrites private fields with fresh mocks by reflection and stubs the builder chain
 * down to an SFP properties processor. The SFP flags are set through static TransmissionUtilities
 * calls, so tearDown, which only clears classUnderTest, leaves them as this test set them.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController.PortDetailsWindowUIControllerBuilder;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PortDetailsWindowUIControllerGFCTest extends EMTest{
	
	PortDetailsWindowUIControllerGFC classUnderTest;
	PortDetailsWindowUIControllerBuilder builder;
	PortDetailsDisplayWindowUI parent;
	/**
	 * Handed to the constructor but never verified, because the test writes a separate model mock
	 * over the controller's field.
	 */
	PhysicalIFSettingsCommonChangeInterface myCommonModelRef;
	
	@Override
	@Before
	public void setUp() throws Exception {
	  parent = (PortDetailsDisplayWindowUI)mock(PortDetailsDisplayWindowUI.class); 
	  myCommonModelRef = (PhysicalIFSettingsCommonChangeInterface)mock(PhysicalIFSettingsCommonChangeInterface.class);
	  builder = mock(PortDetailsWindowUIControllerBuilder.class);
	  classUnderTest = new PortDetailsWindowUIControllerGFC(parent, myCommonModelRef, builder);
	}

	@Override
	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
		
	}
	
	@Test
	public void testFetchEthernetSettingsForDetailsUI() throws EMException{
		 PhysicalIFSettingsCommonChangeInterface myCommonModelReference = (PhysicalIFSettingsCommonChangeInterface)mock(PhysicalIFSettingsCommonChangeInterface.class);
		 // The field is declared on PortDetailsWindowUIController, not on the GFC subclass, so
		 // that class is passed; the final verify checks this mock, not myCommonModelRef.
		 setValueOfField("myCommonModelReference", myCommonModelReference,PortDetailsWindowUIController.class);
		 //setting Sfp module existence to false
         TransmissionUtilities.setSFPModuleExistence(false);
         // These flags are set through static calls that tearDown does not touch, so the test sets
         // all three itself.
         TransmissionUtilities.setSFPExistenceSB71(false);
		 TransmissionUtilities.setSFPExistenceSB72(true);
		 TRSSendResponseProcessor processor = mock (TRSSendResponseProcessor.class);
		// Without these stubs an unstubbed mock returns null, so the builder-to-processor-to-SFP
		// chain would end in null instead of mocks.
		when(builder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		SFPPropertiesTRSSendResponseProcessor fetchSFPProp = mock(SFPPropertiesTRSSendResponseProcessor.class);
		when(processor.getSFPPropertiesTRSSendResponseProcessor()).thenReturn(fetchSFPProp);
		TransmissionMainUIController myTRSMainController = mock(TransmissionMainUIController.class);
		 setValueOfField("myTRSMainController", myTRSMainController,PortDetailsWindowUIController.class);
		
		// Called without a try/catch, so any exception fails the test before the verify is
		// reached.
		classUnderTest.fetchEthernetSettingsForDetailsUI();
		//verify that the port display status has been fetched
		verify(myCommonModelReference).fetchPortDisplayStatusFromTRS();
		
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
			// getDeclaredField only finds fields declared on the given class, not inherited ones,
			// which is why each caller names the declaring class.
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest,value);
		}catch(SecurityException e){
			// Each reflection failure is logged and turned into a test failure, so a renamed or
			// retyped field stops the test at injection instead of leaving the old value in place.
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
