package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests how TRSSendResponseProcessor.handleError routes a failed send, using EasyMock mocks for
 * the builder and every sub-processor it hands out. The fields used as mocks must be mocks before
 * each test, because expectations are recorded on them.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

	private TRSSendResponseProcessor myTRSSendResponseProcessorr;
	private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
	private Q1Operation myQ1Operation;
	private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor;
	private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor;
	private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor;
	private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor;
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor;
	private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor;
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor;
	private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor;
	private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor;
	private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor;
	private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor;
	private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;
	private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor;
	private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor;
	private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor;
	private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor;
	private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor;
	private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor;
	private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor;
	private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor;
	private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler;

	
	/**
	 * A failure on an operation whose controller reports PWE_STATUS_CONTROLLER_ID must reach the
	 * PWE status processor's commandSendFailed with the same operation and message, and the
	 * operation must then be cleared.
	 */
	public void testHandleErrorWhenCommandSendFailedPWEStatus() {
		
		// Each builder getter is expected once, because the constructor asks the builder for every
		// sub-processor. anyObject() is needed because the processor passes itself and does not
		// exist yet while expectations are recorded. If a getter is added to the constructor
		// without an expectation here, the mock rejects the call. If one is dropped, verify fails.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
		
		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
		
    	EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
        
        
        // This local mock must also be in the replay and verify array below. Otherwise it stays in
        // record state, and getControllerID would not return the PWE status id.
        PWEStatusUIDataModel myPWEStatusUIDataModel = EasyMock.createMock(PWEStatusUIDataModel.class);
        EasyMock.expect(myPWEStatusUIDataModel.getControllerID()).andReturn(ControllerId.PWE_STATUS_CONTROLLER_ID);
        // The message must equal the string passed to handleError below, and the operation must be
        // the same instance set as current. Otherwise the argument match fails.
        myPWEStatusSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        // Expected once, so handleError may read the operation's controller only one time per
        // call.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myPWEStatusUIDataModel);
		// clear is expected in both tests, so every handled error must clear the current
		// operation. createMock does not check call order, so clear may come before or after the
		// delegation.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation , myPWEStatusUIDataModel , mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
		// Replay must come before the constructor runs, because the builder getters are called
		// during construction.
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try {
			// handleError is looked up by name with a single String parameter. Renaming it or
			// changing its signature compiles fine and only fails here with "Method not found".
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[] {
					String.class }, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" },
					myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		// Checks that every recorded call happened, including all builder getters, getController,
		// getControllerID, commandSendFailed and clear.
		EasyMock.verify(obj);
	}
	/**
	 * A failure on an operation whose controller id is APPLICATION_BASESTATIONMODELCONTROLLER_ID
	 * must not be passed to any sub-processor. Only clear is expected, so a commandSendFailed call
	 * on any replayed processor fails the test.
	 */
	public void testHandleErroreWhenCommandSendFailedPWESettings() {
	    
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        
        EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
        
        // A plain ControllerInterface is enough here, since only getControllerID is read from it.
        ControllerInterface myControllerInterface = EasyMock.createMock(ControllerInterface.class);
        EasyMock.expect(myControllerInterface.getControllerID()).andReturn(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID );
        
	    // No commandSendFailed expectation is recorded in this test. This is what asserts that
	    // nothing is delegated for this controller id.
	    EasyMock.expect(myQ1Operation.getController()).andReturn(myControllerInterface);
		
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// myControllerInterface takes the place of the PWE status model in this array. Every mock
		// that handleError may touch must be listed here so that it is replayed and verified.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation , myControllerInterface, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The operation is set after construction, and handleError reads it as the current
		// operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[] {
					String.class }, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" },
					myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		EasyMock.verify(obj);
	}
	

}
