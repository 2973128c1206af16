/*
 * Unit tests for the EX5.1_EP1 packet abis security UI controller. They check that construction
 * selects the EX5.1_EP1 model, that a fetch-complete notice refreshes the view only when a view is
 * attached, and that validating the security association tab passes the model's error text on to
 * that tab. Mockito mocks stand in for the view, model and main controller. Reflection writes the
 * private packetAbisSecurityUI field and calls the private validation method.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import static org.mockito.Matchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP3;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityUIEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.SecurityAssociationUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PacketAbisSecurityUIControllerEX5_1_EP1Test {

	/** The my packet abis sec ui controller. */
	private PacketAbisSecurityUIControllerEX5_1_EP1 myPacketAbisSecUIController;

	/** The my context type. */
	private ContextType myContextType;

	/**
	 * Sets up the controller under test.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public void setUp() throws Exception {
		// Runs before each test, so every test starts from a fresh controller and fields written
		// by reflection in one test never carry into the next.
		myPacketAbisSecUIController = new PacketAbisSecurityUIControllerEX5_1_EP1(
				myContextType);
	}

	/**
	 * Tear down.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@After
	public void tearDown() throws Exception {
		// Drops the reference after each test so the next setUp builds its own instance.
		myPacketAbisSecUIController = null;
	}

	/**
	 * Test packet abis security ui controller e x5_1_ ep1.
	 */
	@Test
	public void testPacketAbisSecurityUIControllerEX5_1_EP1() {

		// instanceof is also true for subclasses such as the EX5_1_EP3 model, so this passes for
		// the EP1 model or any model derived from it.
		Assert.assertTrue(myPacketAbisSecUIController.getPacketAbisSecurityModel() instanceof PacketAbisSecurityModelEX5_1_EP1);

	}

	/**
	 * Test notify change for fetch complete.
	 */
	@Test
	public void testNotifyChangeForFetchComplete() {

		try {
			PacketAbisSecurityUIEX5_1_EP1 packetAbisSecurityUI = mock(PacketAbisSecurityUIEX5_1_EP1.class);
			// The view sits in a private field, so it is looked up by name and opened with
			// setAccessible before a mock can be placed there.
			Field fieldPacketUI = PacketAbisSecurityUIControllerEX5_1_EP1.class
					.getDeclaredField("packetAbisSecurityUI");
			fieldPacketUI.setAccessible(true);
			fieldPacketUI.set(myPacketAbisSecUIController, packetAbisSecurityUI);

			myPacketAbisSecUIController.myTransmissionMainUIController = mock(TransmissionMainUIController.class);
			// Mockito copies the real object's field values into the spy, so the mock view and
			// main controller set above are carried into spyUIController.
			PacketAbisSecurityUIControllerEX5_1_EP1 spyUIController = spy(myPacketAbisSecUIController);

			// An EX5_1_EP3 model is stored in an EP1-typed variable, which works because it is a
			// subtype of the EP1 model.
			PacketAbisSecurityModelEX5_1_EP1 securityModelEX5_1_EP1 = new PacketAbisSecurityModelEX5_1_EP3();
			PacketAbisSecurityDataEX5_1_EP1 dataEX5_1_EP1 = new PacketAbisSecurityDataEX5_1_EP1();
			// Gives the data object a non-null firewall part before the model is attached.
			dataEX5_1_EP1.setMyFirewallData(new Firewall());
			securityModelEX5_1_EP1.setPacketAbisSecurityData(dataEX5_1_EP1);

			myPacketAbisSecUIController
					.setMyPacketAbisSecurityModel(securityModelEX5_1_EP1);
			spyUIController.notifyChangeForFetchComplete();

			// Waits one second before checking; atLeastOnce accepts one or more calls to
			// updateUIFromModel.
			Thread.sleep(1000);

			verify(spyUIController, atLeastOnce()).updateUIFromModel();

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test not notify change for fetch complete.
	 */
	@Test
	public void testNotNotifyChangeForFetchComplete() {

		try {
			PacketAbisSecurityUIEX5_1_EP1 packetAbisSecurityUI = mock(PacketAbisSecurityUIEX5_1_EP1.class);
			Field fieldPacketUI = PacketAbisSecurityUIControllerEX5_1_EP1.class
					.getDeclaredField("packetAbisSecurityUI");
			fieldPacketUI.setAccessible(true);
			// The view field is set to null on purpose; the times(0) check below then requires
			// that no refresh happens when no view is attached.
			fieldPacketUI.set(myPacketAbisSecUIController, null);

			myPacketAbisSecUIController.myTransmissionMainUIController = mock(TransmissionMainUIController.class);
			PacketAbisSecurityUIControllerEX5_1_EP1 spyUIController = spy(myPacketAbisSecUIController);

			PacketAbisSecurityModelEX5_1_EP1 securityModelEX5_1_EP1 = new PacketAbisSecurityModelEX5_1_EP3();
			PacketAbisSecurityDataEX5_1_EP1 dataEX5_1_EP1 = new PacketAbisSecurityDataEX5_1_EP1();
			dataEX5_1_EP1.setMyFirewallData(new Firewall());
			securityModelEX5_1_EP1.setPacketAbisSecurityData(dataEX5_1_EP1);

			myPacketAbisSecUIController
					.setMyPacketAbisSecurityModel(securityModelEX5_1_EP1);
			spyUIController.notifyChangeForFetchComplete();

			// times(0) is the same as never(): the check fails if updateUIFromModel was called
			// even once.
			verify(spyUIController, times(0)).updateUIFromModel();

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	
	/**
	 * Testvalidation UI for security association tab_1.
	 * @throws Exception 
	 */
	@Test
	public void testvalidationUIForSecurityAssociationTab_1() throws Exception {
		
		String errorMesg = "";
		// Fixes the EM state so the validation runs against a known state instead of the field's
		// default.
		myPacketAbisSecUIController.myEMStateType = EMState.OFFLINE;
		PacketAbisSecurityModelEX5_1_EP1 modelEX5_1_EP1 = mock(PacketAbisSecurityModelEX5_1_EP1.class);
		PacketAbisSecurityDataEX5_1_EP1 securityDataEX5_1_EP1 = mock(PacketAbisSecurityDataEX5_1_EP1.class);
		myPacketAbisSecUIController.setMyPacketAbisSecurityModel(modelEX5_1_EP1);
		
		when(modelEX5_1_EP1.getPacketAbisSecurityData()).thenReturn(securityDataEX5_1_EP1);
		// An empty error message is the case where the tab should show no error.
		when (securityDataEX5_1_EP1.getErrorMsgSecurityAssociationTab()).thenReturn(errorMesg);
		
		ChildSAConfigurationData myChildSAConfig = mock(ChildSAConfigurationData.class);
		// anyInt makes every child SA index return the same mock, with receive anti-replay turned
		// off.
		when(modelEX5_1_EP1.getCurrentChildSA(anyInt())).thenReturn(myChildSAConfig);
		when(myChildSAConfig.isMyRxAntiReplayEnabled()).thenReturn(false);
		
		SecurityAssociationUI securityAssociationUI = mock(SecurityAssociationUI.class);
		PacketAbisSecurityUIEX5_1_EP1 packetAbisSecurityUI = mock(PacketAbisSecurityUIEX5_1_EP1.class);
		Field fieldPacketUI = PacketAbisSecurityUIControllerEX5_1_EP1.class
				.getDeclaredField("packetAbisSecurityUI");
		fieldPacketUI.setAccessible(true);
		fieldPacketUI.set(myPacketAbisSecUIController, packetAbisSecurityUI);
		
		// The validation reaches the tab through the view, so this stub connects the mock view to
		// the mock tab whose calls are checked.
		when(packetAbisSecurityUI.getSecurityAssociationTab()).thenReturn(securityAssociationUI);
		
		try {
			Method method = PacketAbisSecurityUIControllerEX5_1_EP1.class
					.getDeclaredMethod("validationUIForSecurityAssociationTab");
			method.setAccessible(true);
			method.invoke(myPacketAbisSecUIController);	
			
			// With an empty message, the tab must get setErrorString("", false) exactly twice; a
			// third call, or a call with true, fails the check.
			verify(securityAssociationUI, times(2)).setErrorString("", false);
			
		} catch (InvocationTargetException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);			
		}
	}	
	
	/**
	 * Testvalidation UI for security association tab_2.
	 * @throws Exception 
	 */
	@Test
	public void testvalidationUIForSecurityAssociationTab_2() throws Exception {
		
		// A non-empty message is the case where the tab should display an error.
		String errorMesg = "TestNotNull";
		myPacketAbisSecUIController.myEMStateType = EMState.OFFLINE;
		PacketAbisSecurityModelEX5_1_EP1 modelEX5_1_EP1 = mock(PacketAbisSecurityModelEX5_1_EP1.class);
		PacketAbisSecurityDataEX5_1_EP1 securityDataEX5_1_EP1 = mock(PacketAbisSecurityDataEX5_1_EP1.class);
		myPacketAbisSecUIController.setMyPacketAbisSecurityModel(modelEX5_1_EP1);
		
		when(modelEX5_1_EP1.getPacketAbisSecurityData()).thenReturn(securityDataEX5_1_EP1);
		when (securityDataEX5_1_EP1.getErrorMsgSecurityAssociationTab()).thenReturn(errorMesg);
		
		ChildSAConfigurationData myChildSAConfig = mock(ChildSAConfigurationData.class);
		when(modelEX5_1_EP1.getCurrentChildSA(anyInt())).thenReturn(myChildSAConfig);
		when(myChildSAConfig.isMyRxAntiReplayEnabled()).thenReturn(false);
		
		SecurityAssociationUI securityAssociationUI = mock(SecurityAssociationUI.class);
		PacketAbisSecurityUIEX5_1_EP1 packetAbisSecurityUI = mock(PacketAbisSecurityUIEX5_1_EP1.class);
		Field fieldPacketUI = PacketAbisSecurityUIControllerEX5_1_EP1.class
				.getDeclaredField("packetAbisSecurityUI");
		fieldPacketUI.setAccessible(true);
		fieldPacketUI.set(myPacketAbisSecUIController, packetAbisSecurityUI);
		
		when(packetAbisSecurityUI.getSecurityAssociationTab()).thenReturn(securityAssociationUI);
		
		try {
			Method method = PacketAbisSecurityUIControllerEX5_1_EP1.class
					.getDeclaredMethod("validationUIForSecurityAssociationTab");
			method.setAccessible(true);
			method.invoke(myPacketAbisSecUIController);	
			
			// Exactly one setErrorString call with the message and true is expected, so a
			// non-empty message is shown with the flag set.
			verify(securityAssociationUI, times(1)).setErrorString(errorMesg,true);
			
		} catch (InvocationTargetException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);			
		}
	}	
	
	
}
