/*
 * Exercises GPSMaintenanceAccessHandler with a mocked IDependencies and a mocked scenario handler,
 * so registration, input handling and response delivery are checked without a BTS connection or
 * the processor singleton. Tests that call register first stub getEMAppRespProcessor, because
 * register calls it and an unstubbed mock would return null. Two tests only prove that no
 * exception escapes, with no verification at the end.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponse;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler;

import java.net.Socket;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class GPSMaintenanceAccessHandlerTest {

	GPSMaintenanceAccessHandler sut  = null;
	IGPSMaintenanceAccessExternalScenarioHandler mIGPSMaintenanceAccessExternalScenarioHandler;
	GPSMaintenanceAccessHandler.IDependencies mDep;
	IExternalControlHandler         mIExternalControlHandler = null;
	ExternalControlOutput           mExternalControlOutput = null;
	EMAppResponseProcessor          mEMAppResponseProcessor;
	IExternalControl                mIExternalControl;
	ExternalControlOutputMessage    mExternalControlOutputMessage;
	GPSMaintenanceAccessResponse    mGPSMaintenanceAccessResponse;
	@Before
	public void setUp() throws Exception {
		mDep = (GPSMaintenanceAccessHandler.IDependencies) Mockito.mock(GPSMaintenanceAccessHandler.IDependencies.class);
		mExternalControlOutput = (ExternalControlOutput) Mockito.mock(ExternalControlOutput.class);
		mEMAppResponseProcessor = (EMAppResponseProcessor) Mockito.mock(EMAppResponseProcessor.class);
		mIExternalControl = (IExternalControl) Mockito.mock(IExternalControl.class);
		mExternalControlOutputMessage = (ExternalControlOutputMessage) Mockito.mock(ExternalControlOutputMessage.class);
		mGPSMaintenanceAccessResponse = (GPSMaintenanceAccessResponse) Mockito.mock(GPSMaintenanceAccessResponse.class);
		mIGPSMaintenanceAccessExternalScenarioHandler = (IGPSMaintenanceAccessExternalScenarioHandler) Mockito.mock(IGPSMaintenanceAccessExternalScenarioHandler.class);
		mIExternalControlHandler = (IExternalControlHandler) Mockito.mock(IExternalControlHandler.class);
		// The mock scenario handler replaces the real one, so sendTakeOverRequest records calls
		// instead of sending anything.
		sut = new GPSMaintenanceAccessHandler(mDep, mIGPSMaintenanceAccessExternalScenarioHandler);
	}

	@After
	public void tearDown() throws Exception {
		mDep = null;
		mExternalControlOutput = null;
		mEMAppResponseProcessor = null;
		mIExternalControl = null;
		mExternalControlOutputMessage = null;
	    mGPSMaintenanceAccessResponse = null;	
	    mIGPSMaintenanceAccessExternalScenarioHandler = null;
	    mIExternalControlHandler = null;
		sut = null;
	}

	@Test
	public void test_handleInputQMessage() throws EMException {
		Mockito.when(mDep.getEMAppRespProcessor()).thenReturn(mEMAppResponseProcessor);
		// Registering first follows the order the handler needs and stores
		// mIExternalControlHandler as the output target.
		sut.register(mIExternalControlHandler);
		Mockito.when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);
		String str = "Alex Smith";
		// getBytes uses the platform default charset, the same one handleInputQMessage uses to
		// decode the bytes for its log line.
		byte[] msg = str.getBytes();
		ExternalControlInputMessage msg1 = new ExternalControlInputMessage(msg);
		sut.handleInputQMessage(msg1);
		// Checks that the bytes from the input message reach the scenario handler. A send failure
		// would be swallowed by handleInputQMessage, so this verification is what detects a broken
		// hand-off.
		Mockito.verify(mIGPSMaintenanceAccessExternalScenarioHandler).sendTakeOverRequest(msg);
	}

	@Test
	public void test_register() {
		Mockito.when(mDep.getEMAppRespProcessor()).thenReturn(mEMAppResponseProcessor);
		sut.register(mIExternalControlHandler);
		// register must pass the handler itself as the observer, so that later responses reach its
		// notify method.
		Mockito.verify(mEMAppResponseProcessor).register(sut);
	}

	@Test
	public void test_deRegister() {
	    Mockito.when(mDep.getEMAppRespProcessor()).thenReturn(mEMAppResponseProcessor);
		// Called without a prior register; deRegister does not depend on a stored handler, so only
		// the unsubscribe is checked.
		sut.deRegister(mIExternalControlHandler);
		Mockito.verify(mEMAppResponseProcessor).deRegister(sut);
	}

	@Test
	public void test_getServiceName() {
	    String str = sut.getServiceName();
	    EMLogger.logError(str);
	    Assert.assertEquals("the Service name must be GPSMaintenanceAccess", "GPSMaintenanceAccess", str);
	}

	@Test
	public void test_handleClientConnection() {
	    Socket mSocket = (Socket) Mockito.mock(Socket.class);	
		// Passes as long as handleClientConnection, which only logs the socket, throws nothing.
		sut.handleClientConnection(mSocket);
	}

	@Test
	public void test_notify() {
		Mockito.when(mDep.getEMAppRespProcessor()).thenReturn(mEMAppResponseProcessor);
		// Without this register call, notify would reach a null external handler and throw.
		sut.register(mIExternalControlHandler);
		Mockito.when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);
		byte[] bytes = "Alex".getBytes();
		Mockito.when(mGPSMaintenanceAccessResponse.getMessagte()).thenReturn(bytes);
		// The stub matches the exact array returned by getMessagte, so notify receives
		// mExternalControlOutputMessage and hands it to the mocked output queue's add.
		Mockito.when(mDep.getExternalControlOutputMessage(bytes)).thenReturn(mExternalControlOutputMessage);
		sut.notify(mGPSMaintenanceAccessResponse);
	}
}
