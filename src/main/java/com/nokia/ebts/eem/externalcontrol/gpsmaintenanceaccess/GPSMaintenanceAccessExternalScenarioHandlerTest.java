/*
 * Checks that sendTakeOverRequest hands the caller's bytes to the command sender unchanged,
 * together with the processor and handler supplied by the dependency object. The handler is built
 * around a mocked IDependency, so no real sender, command handler or processor is created.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponse;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class GPSMaintenanceAccessExternalScenarioHandlerTest {
	GPSMaintenanceAccessExternalScenarioHandler sut  = null;
	GPSMaintenanceAccessExternalScenarioHandler.IDependency mDep = null;
	EMAppResponseProcessor       mEMAppResponseProcessor;
    GPSMaintenanceAccessCommandSender  mGPSMaintenanceAccessCommandSender;
    CmdHandler                   mCmdHandler;
    GPSMaintenanceAccessResponse mGPSMaintenanceAccessResponse;
    TimeOutData                  mTimeOutData;
	@Before
	public void setUp() throws Exception {
		mDep = (GPSMaintenanceAccessExternalScenarioHandler.IDependency) Mockito.mock(GPSMaintenanceAccessExternalScenarioHandler.IDependency.class);
		// Injecting the mock dependency bypasses the default Dependency, which would create a real
		// CmdHandler and use the processor singleton.
		sut = new GPSMaintenanceAccessExternalScenarioHandler(mDep);
		mEMAppResponseProcessor = Mockito.mock(EMAppResponseProcessor.class);
		mGPSMaintenanceAccessCommandSender = Mockito.mock(GPSMaintenanceAccessCommandSender.class);
		mCmdHandler = Mockito.mock(CmdHandler.class);
		mGPSMaintenanceAccessResponse = Mockito.mock(GPSMaintenanceAccessResponse.class);
		mTimeOutData = Mockito.mock(TimeOutData.class);
	}

	@After
	public void tearDown() throws Exception {
		mDep = null;
		mEMAppResponseProcessor = null;
		mGPSMaintenanceAccessCommandSender = null;
		mCmdHandler = null;
		mGPSMaintenanceAccessResponse = null;
		mTimeOutData = null;
		sut = null;
	}

	@Test
	public void test_sendTakeOverRequest() throws EMException {
		// Each getter that sendTakeOverRequest uses must be stubbed; an unstubbed one would return
		// null, and the sender would then be called with null arguments.
		Mockito.when(mDep.getGPSMaintenanceAccessCommandSender()).thenReturn(mGPSMaintenanceAccessCommandSender);
		String str = "Alex Smith";
		byte[] msg = str.getBytes();
		Mockito.when(mDep.getEMAppRespProcessor()).thenReturn(mEMAppResponseProcessor);
		Mockito.when(mDep.getCmdHandlerInstance()).thenReturn(mCmdHandler);
		// The mocked sender returns Mockito's default 0 as the reference number, so no EMException
		// is raised and the call completes normally.
		sut.sendTakeOverRequest(msg);
		// Verification fails if any argument differs from the stubbed objects or from msg.
		Mockito.verify(mGPSMaintenanceAccessCommandSender).makeGPSDeviceTakeOverModeCmdRequestAndSend(msg, mEMAppResponseProcessor, mCmdHandler);
	}

}
