/*
 * Unit tests for ExternalDevicesUIController, built on a Mockito mock of its builder. The mock
 * hands back a mocked model, a mocked ExternalDevicesUI whose save, print and help getters return
 * mocked buttons, and a mocked BaseStationModelController. setUp registers every stub before
 * constructing the controller, then wraps it in a spy. The tests pass populateExternalDevices an
 * empty list or a list with a stubbed size, and the first test verifies that the builder is asked
 * to show an info popup.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionListener;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class ExternalDevicesUIControllerTest
{

	ExternalDevicesUIController.ExternalDevicesUIControllerBuilder mBuilder;

	ExternalDevicesUIController sut;

	ExternalDevicesModel mExternalDevicesModel;


	@Before
	public void setUp() throws Exception
	{
		// Any builder method not stubbed here returns Mockito's default value: null, zero or
		// false.
		mBuilder = Mockito.mock(ExternalDevicesUIController.ExternalDevicesUIControllerBuilder.class);
		mExternalDevicesModel = Mockito.mock(ExternalDevicesModel.class); 
		Mockito.when(mBuilder.makeNewExtDevicesTableModel()).thenReturn(mExternalDevicesModel);

		ExternalDevicesUI mExternalDevicesUI = Mockito.mock(ExternalDevicesUI.class);
		// With Matchers.any, the mocked UI is returned whatever model the controller passes to the
		// builder.
		Mockito.when(mBuilder.getExternalDevicesUI(Matchers.any(ExternalDevicesModel.class))).thenReturn(mExternalDevicesUI);

		EMButton platySaveBtn = Mockito.mock(EMButton.class);
		Mockito.when(mExternalDevicesUI.getPlatySaveBtn()).thenReturn(platySaveBtn);
		// addActionListener returns void, so the mock already ignores it; doNothing only states
		// this explicitly.
		Mockito.doNothing().when(platySaveBtn).addActionListener(Matchers.any(ActionListener.class));

		EMButton platyPrintBtn = Mockito.mock(EMButton.class);
		Mockito.when(mExternalDevicesUI.getPlatyPrintBtn()).thenReturn(platyPrintBtn);
		Mockito.doNothing().when(platyPrintBtn).addActionListener(Matchers.any(ActionListener.class));

		EMHelpButton platyHelpBtn = Mockito.mock(EMHelpButton.class);
		Mockito.when(mExternalDevicesUI.getPlatyHelpBtn()).thenReturn(platyHelpBtn);
		Mockito.doNothing().when(platyHelpBtn).addActionListener(Matchers.any(ActionListener.class));

		BaseStationModelController myAppNotifInf = 
				Mockito.mock(BaseStationModelController.class);
		Mockito.when(mBuilder.getController(
				ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).thenReturn(myAppNotifInf);

		// The spy runs the real controller code while still recording its calls.
		sut = Mockito.spy(new ExternalDevicesUIController(mBuilder));
	}

	@After
	public void tearDown() throws Exception
	{
		mBuilder = null;
		mExternalDevicesModel = null; 
		sut = null;

	}

	@Test
	public void testPopulateExternalDevices_001()
	{
		// Method under test: populateExternalDevices(externalDevList)

		// ID : testPopulateExternalDevices_001 - Test case for External Devices when an empty list
		//		is received.
		// Input : empty arraylist argument is passed
		// Output : info popup is shown.
		try 
		{
			// showInfoPopup declares EMException, so stubbing and verifying it need this catch.
			// Any exception is logged and then fails the test.
			Mockito.doNothing().when(mBuilder).showInfoPopup(Matchers.anyString(), Matchers.anyString(), Matchers.anyString());
		} 
		catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
		final String heading = "External Q1 Devices response";
		final String title = "External Devices Information";
		final String mssg = "Empty Q1 Devices list received.";

		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_RESP_HEADING)).thenReturn(heading);
		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE)).thenReturn(title);
		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_NO_DATA)).thenReturn(mssg);
		// CALLS_REAL_METHODS makes the mock run the builder's real invokeLater with the given
		// Runnable instead of ignoring the call.
		Mockito.doAnswer(Mockito.CALLS_REAL_METHODS).when(mBuilder).invokeLater(Matchers.any(Runnable.class));

		sut.populateExternalDevices(new ArrayList<ExternalDevice>());

		try 
		{
			// Passes if showInfoPopup was called at least once with any three strings during
			// populateExternalDevices.
			Mockito.verify(mBuilder).showInfoPopup(Matchers.anyString(), Matchers.anyString(), Matchers.anyString());
		} 
		catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.getMessage());
		}
	}

	@Test
	public void testPopulateExternalDevices_002()
	{
		// ID : testPopulateExternalDevices_002 - Test case for External Devices when the list
		//		size changes between calls.
		// Input : spied arraylist whose size is stubbed to 0, then 1

		ArrayList<ExternalDevice> extDevicesList = Mockito.spy(new ArrayList<ExternalDevice>());

		// The spied list reports size 0 on the first size() call and 1 on every later call, so
		// code that checks the size twice sees first an empty list, then a non-empty one.
		Mockito.when(extDevicesList.size()).thenReturn(0,1);

		final String heading = "External Q1 Devices response";
		final String title = "External Devices Information";
		final String mssg = "Empty Q1 Devices list received.";

		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_RESP_HEADING)).thenReturn(heading);
		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE)).thenReturn(title);
		Mockito.when(mBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_NO_DATA)).thenReturn(mssg);		

		// invokeLater is not stubbed in this test, so any Runnable handed to the mock builder's
		// invokeLater is not run.
		sut.populateExternalDevices(extDevicesList);

		// mExternalDevicesModel is a mock, so this call only records the invocation and changes no
		// data.
		mExternalDevicesModel.updateExternalDevices(extDevicesList);
	}
}
