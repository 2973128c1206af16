package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests that check how incoming Q1 responses are routed to the
 * matching response processors, using mocked builders and processors.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {
	private TRSSendResponseProcessor myTRSSendResponseProcessorr;

	private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;

	private Q1Operation myQ1Operation;

	private Q1Response myQ1Response;

	private Q1Command myQ1Command;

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

	public void testhandleMessageWhenCommandForSFPProductInfo() {
		// Each builder getter is expected exactly once, the EasyMock default when no count is
		// given. The processor under test is only built at line 140, so its argument can't be
		// matched by identity and anyObject is used instead.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myIpcpLcpQ1ResponseHandler);
		// anyTimes lets the routing read the package id as often as it likes, including not at
		// all, without failing verify.
		EasyMock.expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.SFP_PRODUCT_INFO).anyTimes();


		try {
			// Record phase: this call on the mock only registers the expected delegation. The
			// catch is there because handleMessage declares EMException. The expected first
			// argument is myQ1Operation rather than the command, so the processor under test must
			// forward its current operation; line 141 makes that the same mock, and argument
			// matching relies on it.
			mySFPPropertiesTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			// With no count given, the void call is expected exactly once.
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Only the mocks listed here are switched to replay and checked by verify. Every listed
		// processor except the SFP one has no expectations, so any call on them during routing
		// fails; this is how the test asserts that SFP_PRODUCT_INFO reaches the SFP processor
		// alone.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
				mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler,
				myQ1Operation, myQ1Command, myQ1Response };

		// Replay must come before line 140. Calls made while the mocks are still recording would
		// add new expectations instead of satisfying the ones above.
		EasyMock.replay(obj);

		// Between here and verify, each builder getter expected above must be called exactly once,
		// or verify reports the mismatch.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// This must follow construction because it writes a field of the new instance. The field
		// name is a plain string, so renaming the field breaks this test at run time rather than
		// at compile time.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleMessage";
		try {
			// The method is looked up by its exact parameter types, Q1Response then Q1Command. If
			// that signature changes, the lookup throws NoSuchMethodException and the test fails.
			Method m = ReflectionHelper.getMethod(methodName, new Class[]{Q1Response.class, Q1Command.class}, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myQ1Response, myQ1Command}, myTRSSendResponseProcessorr);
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
		// verify fails if the SFP processor was not called exactly once with these arguments, or
		// if any builder getter was skipped.
		EasyMock.verify(obj);
	}

	/**
	 * The setup matches the SFP test. Only the package id and the processor expected to receive
	 * the call differ.
	 */
	public void testhandleMessageWhenCommandForARPRequest() {
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myIpcpLcpQ1ResponseHandler);
		// ARP_REQUEST must be routed to the ARP entries processor and to no other replayed
		// processor.
		EasyMock.expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.ARP_REQUEST).anyTimes();


		try {
			// The ARP processor is expected to receive the current operation, not the command,
			// just as in the SFP case.
			myARPEntriesTRSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
				mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler,
				myQ1Operation, myQ1Command, myQ1Response };

		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The same reflective field write as in the SFP test; without it, the forwarded operation
		// would not match the recorded argument.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleMessage";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[]{Q1Response.class, Q1Command.class}, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[]{myQ1Response, myQ1Command}, myTRSSendResponseProcessorr);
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

		// verify fails if the ARP processor was not called exactly once, or if any builder getter
		// was skipped.
		EasyMock.verify(obj);
	}


}
