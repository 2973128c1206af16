/*
 * Unit test that builds a BTSControlCommandSender around a mocked builder, so the command creator
 * and command handler it asks for are Mockito mocks. It then checks that the ObjCommandData
 * returned for a GPS device mode change carries the reference number and command id of the mocked
 * message context.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.model.ObjCommandData;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class BTSControlCommandSenderTest {

	BTSControlCommandSender sut;

	private BTSControlCommandSender.BTSControlCommandSenderBuilder mBuilder;
	
	@Before
	public void setUp() throws Exception {

		// Every collaborator the sender obtains comes from this mock, so each test must stub the
		// getters it relies on before calling the sender.
		mBuilder = Mockito.mock(BTSControlCommandSender.BTSControlCommandSenderBuilder.class);
		sut = new BTSControlCommandSender(mBuilder);
	}

	@After
	public void tearDown() throws Exception {

		mBuilder = null;
		sut = null;
	}

	/**
	 * The test case emulates the GPS device mode command sending.
	 */
	@Test
	public void testSendChangeGPSDeviceControlModeCmd() {

		ObjectControlCommandCreator cmdCreator = Mockito
				.mock(ObjectControlCommandCreator.class);
		Mockito.when(mBuilder.getObjContCmdCreatorInstance()).thenReturn(
				cmdCreator);

		BTSMessageContext msgContext = Mockito
				.mock(BTSMessageContext.class);

		// The try is needed because makeGPSDeviceModeChangeCmd declares EMException, and calling
		// it inside Mockito.when counts as a call.
		try {

			// Only the argument (byte) 1 is stubbed; the later verify accepts any byte.
			Mockito.when(cmdCreator.makeGPSDeviceModeChangeCmd((byte) 1))
					.thenReturn(msgContext);

		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("Testcase fail because exception occured");
		}

		PackageIdTSC pkgId = PackageIdTSC.DEFAULT_PKG_ID;

		Mockito.when(msgContext.getPkgId()).thenReturn(pkgId);
		// The values 0x0f (15) and 33 are what the assertions below expect to find copied into the
		// returned ObjCommandData.
		Mockito.when(msgContext.getReferenceNo()).thenReturn((short) 0x0f);
		Mockito.when(msgContext.getCommandID()).thenReturn(33);

		byte tlv[] = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06 };
		Mockito.when(msgContext.getTlvobject()).thenReturn(tlv);

		CmdHandler cmdHndlr = Mockito.mock(CmdHandler.class);

		Mockito.when(mBuilder.getCmdHandlerInstance()).thenReturn(cmdHndlr);

		boolean takeoverRequested = true;

		ObjCommandData sendChangeGPSDeviceControlModeCmd = null;

		try {
			sendChangeGPSDeviceControlModeCmd = sut
					.sendChangeGPSDeviceControlModeCmd(takeoverRequested);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("Testcase fail because exception occured");
		}

		try {

			// Proves the sender built its message through the stubbed creator and read the package
			// id and command id from the resulting context.
			Mockito.verify(cmdCreator, Mockito.atLeastOnce())
					.makeGPSDeviceModeChangeCmd(Matchers.anyByte());

			Mockito.verify(msgContext, Mockito.atLeastOnce()).getPkgId();
			Mockito.verify(msgContext, Mockito.atLeastOnce()).getCommandID();

			Assert.assertEquals("Reference number is not correct",
					msgContext.getReferenceNo(),
					sendChangeGPSDeviceControlModeCmd.getReferenceNumber());
			Assert.assertEquals("Command ID is not correct",
					msgContext.getCommandID(),
					sendChangeGPSDeviceControlModeCmd.getCommandId());

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Testcase fail because exception occured");
		}


		return;

	}

}
