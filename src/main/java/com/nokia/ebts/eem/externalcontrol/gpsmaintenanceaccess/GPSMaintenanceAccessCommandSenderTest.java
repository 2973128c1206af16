/*
 * Builds one information element from a four-byte payload and sends it through the shared command
 * sender utility with a mocked response processor and command handler, then logs the returned
 * reference number. Nothing is asserted, so the test passes whenever no exception escapes.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSenderUtil;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class GPSMaintenanceAccessCommandSenderTest {

	ResponseProcessor responseProcessor;
	CmdHandler        cmdHandler;
	InformationElement informationElement;
	BTSMessageContext commandData;
	@Before
	public void setUp() throws Exception {
		responseProcessor = Mockito.mock(ResponseProcessor.class);
		cmdHandler = Mockito.mock(CmdHandler.class);
		commandData = Mockito.mock(BTSMessageContext.class);
	}

	@After
	public void tearDown() throws Exception {
		responseProcessor = null;
	    cmdHandler = null;
	    commandData = null;
	}

	@Test
	public void test_makeGPSDeviceTakeOverModeCmdRequestAndSend() throws EMException {
		byte[] msgData = {'A','l','e','x'};
		int tag = 454;
		boolean isIEConstructed = false;
		// 0xd6 is 214 as an int, so the cast wraps it into the signed byte -42, and that byte is
		// what the utility receives as the command ID.
		byte cmdID  = (byte) 0xd6;
		// The element is built with isIEConstructed set to false under tag 454, then serialised
		// with ieToByteArray before sending.
		InformationElement ie = MessageUtil.getIEFromData(tag, msgData, isIEConstructed);
		int refNum = CommandSenderUtil.prepareCommandParametersAndSendToBTS(ie.ieToByteArray(),
			                             cmdID, responseProcessor,
			                             PackageIdTSC.DEFAULT_PKG_ID, cmdHandler);
		EMLogger.logError(Integer.toString(refNum));
	}

}
