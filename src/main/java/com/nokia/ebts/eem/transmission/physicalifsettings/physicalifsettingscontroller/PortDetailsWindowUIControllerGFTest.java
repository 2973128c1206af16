/*
 * Checks that the GF controller's fetchEthernetSettingsForDetailsUI fetches physical interface
 * settings from the PSN model once and calls autoRefreshState(false) on it exactly twice. setUp
 * creates mocks for the view, PSN model, builder, TRS processor and main controller. The test
 * injects them into private fields by reflection, naming the class that declares each field, and
 * stubs the builder chain down to the SFP properties processor. Exceptions from the call are only
 * logged, so the two verifications decide the result.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController.PortDetailsWindowUIControllerBuilder;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PortDetailsWindowUIControllerGFTest {
	PortDetailsWindowUIControllerGF classUnderTest= null;
	PortDetailsDisplayWindowUI uiFrameReference = null;
	PhysicalIFSettingsPSNChangeInterface myCommonPSNModelRef =null;
	PortDetailsWindowUIControllerBuilder builder = null;
	TRSSendResponseProcessor processor = null;
	TransmissionMainUIController myTRSMainController = null;
	SFPPropertiesTRSSendResponseProcessor fetchSFPProp = null;
	@Before
	public void setUp() throws Exception {
		
		uiFrameReference = mock(PortDetailsDisplayWindowUI.class);
		myCommonPSNModelRef = mock(PhysicalIFSettingsPSNChangeInterface.class);
		builder = mock(PortDetailsWindowUIControllerBuilder.class);
		processor = mock(TRSSendResponseProcessor.class);
		myTRSMainController = mock(TransmissionMainUIController.class);

		// The constructor already receives these view, model and builder mocks, and the reflection
		// writes in the test put the same objects into the named fields.
		classUnderTest= new PortDetailsWindowUIControllerGF(uiFrameReference, myCommonPSNModelRef, builder);
	
	}

	@After
	public void tearDown() throws Exception {
		uiFrameReference = null;
		myCommonPSNModelRef =null;
		builder = null;
		classUnderTest= null;	
	}

	@Test
	public void testFetchEthernetSettingsForDetailsUI() throws EMException{
		
	    // uiFrameReference is declared on the base PortDetailsWindowUIController while
	    // myCommonPSNModelRef is declared on the GF subclass. Each write names its own class, and
	    // naming the other class would raise NoSuchFieldException and fail the test.
	    setValueOfField("uiFrameReference", uiFrameReference, PortDetailsWindowUIController.class);
	    setValueOfField("myCommonPSNModelRef", myCommonPSNModelRef, PortDetailsWindowUIControllerGF.class);
	    
		
		//interaction with builder to get processor
		 when(builder.getTRSSendResponseProcessorInstance()).thenReturn(processor);
		 
		  fetchSFPProp = mock(SFPPropertiesTRSSendResponseProcessor.class);
		 
		  // Without this stub the processor mock would return null for the SFP properties
		  // processor.
		  when(processor.getSFPPropertiesTRSSendResponseProcessor()).thenReturn(fetchSFPProp);
		 
		  setValueOfField("myTRSMainController", myTRSMainController, PortDetailsWindowUIController.class);
		 
		  try{
			  // Any exception is logged and swallowed, so the verifications still run and show
			  // which model calls were or were not reached.
			  classUnderTest.fetchEthernetSettingsForDetailsUI();
		  }catch(Exception ex){
		    EMLogger.logError("Exception: " + ex.getMessage(), ex);
		  }
		  verify(myCommonPSNModelRef, times(1)).fetchPhysicalIFSettingsFromTRS();
		  // times(2) pins the exact count, so one more or one fewer autoRefreshState(false) call
		  // during the fetch fails the test.
		  verify(myCommonPSNModelRef, times(2)).autoRefreshState(false);
		 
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
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// The write targets classUnderTest, so setUp must have assigned it first. With null,
			// setting an instance field throws NullPointerException, which the last catch turns
			// into a test failure.
			fieldToSet.set(classUnderTest,value);
		}catch(SecurityException e){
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
