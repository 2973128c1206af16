/*
 * Unit test that builds ObjectManagementHandler from a mocked builder whose command sender is also
 * a mock. It then checks that a GPS device control mode change passes the takeover flag to that
 * sender and yields ObjControlErrors.NO_ERROR. setUp runs before each test and stubs the mocks
 * before constructing the handler.
 */
package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.model.ObjCommandData;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class ObjectManagementHandlerTest {
	ObjectManagementHandler sut;
	private ObjectManagementHandler.ObjectManagementHandlerBuilder mBuilder;
	private BTSControlCommandSender cmdSender;
	
	@Before
	public void setUp() throws Exception {
		mBuilder = Mockito.mock(ObjectManagementHandler.ObjectManagementHandlerBuilder.class);
		cmdSender = Mockito.mock(BTSControlCommandSender.class);
		// The handler gets its sender through the builder, so this stub routes its calls to the
		// mock verified later.
		Mockito.when(mBuilder.getRefOfCommandSender()).thenReturn(cmdSender);
		
		ObjCommandData objCmdData = Mockito.mock(ObjCommandData.class);
		// anyBoolean makes the stub answer for both true and false.
		Mockito.when(cmdSender.sendChangeGPSDeviceControlModeCmd(Matchers.anyBoolean())).thenReturn(objCmdData);
				
		sut = new ObjectManagementHandler(mBuilder);
	}

	@After
	public void tearDown() throws Exception {
		mBuilder = null;
		sut = null;
	}

	@Test
	public void testSendChangeGPSDeviceControlModeCmd() {
		boolean takeoverRequested = true;
		try {
			ObjControlErrors cmd = sut.sendChangeGPSDeviceControlModeCmd(takeoverRequested);
			
			Mockito.verify(mBuilder, Mockito.atLeastOnce()).getRefOfCommandSender();
			// Checks that the exact value true reached the sender.
			Mockito.verify(cmdSender, Mockito.atLeastOnce()).sendChangeGPSDeviceControlModeCmd(takeoverRequested);
			
			Assert.assertEquals("Error when send command", ObjControlErrors.NO_ERROR,cmd);
		} catch (EMException e) {
			// Any EMException fails the test instead of propagating.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Testcase fail because exception occured");	
		}
	}
}
