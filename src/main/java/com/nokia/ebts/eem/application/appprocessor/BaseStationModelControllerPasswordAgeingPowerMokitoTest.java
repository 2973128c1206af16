/*
 * Tests the private updateLoginInfo of BaseStationModelController using PowerMock. The controller
 * is a spy built around a mocked builder, its object model field is swapped for a mock, and both
 * popup methods are stubbed to do nothing. Each test sets days left for password expiry, invokes
 * updateLoginInfo by reflection, and verifies which private popup method ran once. With 0 or -1
 * days it is the expired popup; with 1 day it is the login info popup. Mockito verification
 * failures are AssertionErrors, not Exceptions, so they still fail a test; other exceptions are
 * only logged.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;
import org.powermock.reflect.Whitebox;

@RunWith(PowerMockRunner.class)
public class BaseStationModelControllerPasswordAgeingPowerMokitoTest {
	private BaseStationModelController classUnderTest;
	private BaseStationModelControlBuilder mBaseStationModelControlBuilder;
			
	@Before 
	public void setUp() throws Exception {
		
		// The mocked builder is passed to the constructor, so every collaborator the controller
		// asks the builder for comes from the mock.
		mBaseStationModelControlBuilder =PowerMockito.mock(BaseStationModelControlBuilder.class);
		// A spy keeps the real updateLoginInfo logic while allowing its private methods to be
		// stubbed and counted.
		classUnderTest =PowerMockito.spy(new BaseStationModelController(mBaseStationModelControlBuilder));
	}

	@After public void tearDown() throws Exception {
		
		classUnderTest =null;
		mBaseStationModelControlBuilder=null;
	}
	
	/**
	 * Prepares the controller class so PowerMock can intercept its private methods.
	 */
	@PrepareForTest(BaseStationModelController.class)
	@Test
	public void updateLoginInfoTestValueZero() throws NoSuchMethodException {
		try {
				LoginInformation spyLogin =  (LoginInformation) PowerMockito.spy(new LoginInformation());
				spyLogin.setDaysLeftForPwdExpiry(0);
				ObjectModel mockObject =(ObjectModel) PowerMockito.mock(ObjectModel.class);
				// Replaces the private myObjectModel field so storing the login information
				// touches a mock, not the shared object model.
				Whitebox.setInternalState(classUnderTest, "myObjectModel", mockObject);
				PowerMockito.doNothing().when(mockObject).setLoginInformationRef(spyLogin);
				
				// Both popups are stubbed so no dialog opens and the test only counts calls.
				PowerMockito.doNothing().when(classUnderTest,"showPasswordExpiredPopup");
				PowerMockito.doNothing().when(classUnderTest,"handleLoginInfoPopup");
				
					
                //When
				Whitebox.invokeMethod(classUnderTest, "updateLoginInfo", spyLogin);
				
				//then
				PowerMockito.verifyPrivate(classUnderTest, Mockito.times(1)).invoke("showPasswordExpiredPopup");
				
		} catch (Exception e) {

			EMLogger.logError("Exception while executing updateLoginInfoTest", e);
		}
	}
	
	@PrepareForTest(BaseStationModelController.class)
	@Test
	public void updateLoginInfoTestValueMinusOne() throws NoSuchMethodException {
		try {
				LoginInformation spyLogin =  (LoginInformation) PowerMockito.spy(new LoginInformation());
				// A negative value is expected to follow the expired path as well.
				spyLogin.setDaysLeftForPwdExpiry(-1);
				ObjectModel mockObject =(ObjectModel) PowerMockito.mock(ObjectModel.class);
				Whitebox.setInternalState(classUnderTest, "myObjectModel", mockObject);
				PowerMockito.doNothing().when(mockObject).setLoginInformationRef(spyLogin);
				
				PowerMockito.doNothing().when(classUnderTest,"showPasswordExpiredPopup");
				PowerMockito.doNothing().when(classUnderTest,"handleLoginInfoPopup");
				
					
                //When
				Whitebox.invokeMethod(classUnderTest, "updateLoginInfo", spyLogin);
				
				//then
				PowerMockito.verifyPrivate(classUnderTest, Mockito.times(1)).invoke("showPasswordExpiredPopup");
				
		} catch (Exception e) {

			EMLogger.logError("Exception while executing updateLoginInfoTest", e);
		}
	}
	
	@PrepareForTest(BaseStationModelController.class)
	@Test
	public void updateLoginInfoTestValuePlusOne() throws NoSuchMethodException {
		try {
				LoginInformation spyLogin =  (LoginInformation) PowerMockito.spy(new LoginInformation());
				spyLogin.setDaysLeftForPwdExpiry(1);
				ObjectModel mockObject =(ObjectModel) PowerMockito.mock(ObjectModel.class);
				Whitebox.setInternalState(classUnderTest, "myObjectModel", mockObject);
				PowerMockito.doNothing().when(mockObject).setLoginInformationRef(spyLogin);
				
				PowerMockito.doNothing().when(classUnderTest,"showPasswordExpiredPopup");
				PowerMockito.doNothing().when(classUnderTest,"handleLoginInfoPopup");
				
					
                //When
				Whitebox.invokeMethod(classUnderTest, "updateLoginInfo", spyLogin);
				
				//then
				PowerMockito.verifyPrivate(classUnderTest, Mockito.times(1)).invoke("handleLoginInfoPopup");
				
		} catch (Exception e) {

			EMLogger.logError("Exception while executing updateLoginInfoTest", e);
		}
	}
    
}
