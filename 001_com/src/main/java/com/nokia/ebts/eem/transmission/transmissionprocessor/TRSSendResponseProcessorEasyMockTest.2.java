package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests that TRSSendResponseProcessor.handleError passes the failure message to the controller of
 * the current Q1 operation and then clears that operation. Both tests use EasyMock class-extension
 * mocks, so the mocked types may be concrete classes.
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
	 * Covers the interface-loop controller. Each expectation below counts once by default, so
	 * verify fails if any recorded call happens a different number of times.
	 */
	public void testHandleErrorWhenQ1CommandFailedOnInterfaceUIController() {
		// The builder getters are stubbed before the processor exists, so the processor argument
		// can only be matched with anyObject. Every getter is expected exactly once. Adding,
		// dropping or repeating a getter call in the processor therefore breaks this test.
		EasyMock.expect(myBuilder
				.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder
				.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder
				.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder
				.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder
				.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
		// The controller's id is what handleError gets back from getControllerID. Returning the
		// interface-loop id steers the call into the branch for that controller type.
		InterfaceLoopUIController myInterfaceLoopUIController = EasyMock
				.createMock(InterfaceLoopUIController.class);
		EasyMock.expect(myInterfaceLoopUIController.getControllerID()).andReturn(
				ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID);
		// The argument must equal the string later passed to handleError. Another message, or a
		// second call, is an unexpected call.
		myInterfaceLoopUIController.commandSendFailed("dummy");
		EasyMock.expectLastCall();

		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myInterfaceLoopUIController);
		// handleError is expected to clear the operation once after reporting the failure.
		myQ1Operation.clear();
		EasyMock.expectLastCall();

		// These mocks are moved to replay together and later verified together. A mock left out of
		// this array stays in record state, and none of its calls are checked.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myInterfaceLoopUIController, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler, };
		// Replay has to come before the constructor runs. Otherwise the builder calls made during
		// construction would be recorded as new expectations instead of being matched.
		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Puts the mocked operation into the processor's current-operation field, so handleError
		// works on it.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleError";
		try {
			// handleError is looked up by name with a single String parameter. Renaming it or
			// changing its parameters ends in the NoSuchMethodException branch.
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
					TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {"dummy" }, myTRSSendResponseProcessorr);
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
		// Fails if any recorded call was never made, for example if the controller was never
		// notified or the operation never cleared.
		EasyMock.verify(obj);
	}

	/**
	 * Same scenario as the interface-loop test, but the current operation's controller is a
	 * line-interface controller returning the line-interface id. This checks the same
	 * notify-then-clear sequence for that controller type.
	 */
	public void testHandleErrorWhenCommandSendFailedForLineInterface() {
		// As in the first test, every builder getter must be called exactly once, and anyObject
		// stands in for the processor that does not exist yet.
		EasyMock.expect(myBuilder
				.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder
				.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder
				.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder
				.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder
				.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
		LineInterfaceUIController myLineInterfaceUIController = EasyMock
				.createMock(LineInterfaceUIController.class);
		EasyMock.expect(myLineInterfaceUIController.getControllerID())
				.andReturn(
						ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID);
		// This must match the "dummy" argument given to handleError below.
		myLineInterfaceUIController.commandSendFailed("dummy");
		EasyMock.expectLastCall();

		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myLineInterfaceUIController);
		myQ1Operation.clear();
		EasyMock.expectLastCall();

		// The line-interface controller takes the place of the interface-loop controller. Every
		// mock that has expectations must be listed here to be replayed and verified.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myLineInterfaceUIController, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler, };
		// Must come before construction, so the constructor's builder calls are matched against
		// the expectations above.
		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
					TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {"dummy" }, myTRSSendResponseProcessorr);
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
