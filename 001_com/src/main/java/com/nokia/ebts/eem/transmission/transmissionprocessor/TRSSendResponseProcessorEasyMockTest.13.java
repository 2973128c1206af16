package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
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

/**
 * Tests that check how handleMessage dispatches Q1 responses to the
 * processors supplied by the builder.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

	/**
	 * Processor under test. Each test builds it only after replay, because its construction makes
	 * calls on the builder mock.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessorr;
	/**
	 * Builder whose getters hand out the per-feature processor mocks below, so the test decides
	 * which object receives each dispatched response.
	 */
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

	
	/**
	 * Tests handleMessage method when PIUMode type response is handled by TRSSendResponseProcessor. 
	 */
	public void testhandleMessageWhenCommandForPIUModeType(){
		// Each getter is expected exactly once by default. Verify fails if construction or
		// dispatch stops asking for one of them, and any extra or unrecorded getter call fails as
		// unexpected. anyObject() is needed because the processor passed in does not exist yet
		// while recording.
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPacketAbisSecuritySendResponseProcessor);
		
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// This mock records no expectations, so any call made on it after replay fails the test.
		ControllerInterface myControllerInterface = createMock(ControllerInterface.class);
		
		// anyTimes lets dispatch read the package id any number of times, including zero.
		// PIU_GET_MODE is the id that must route to the PIU mode processor.
		expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.PIU_GET_MODE).anyTimes();
		// Every mock has to be in this array so that replay and verify cover it. A mock left out
		// is never switched to replay state.
		Object obj[]=new Object[]{
				myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor
				,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor
				,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myControllerInterface,mySynchOutputSendResponseProcessor
				,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor
				,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor
				,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler,myQ1Command,myQ1Response};
		
		try {
			// While the mock is still recording, this call only records an expectation. It fixes
			// the exact arguments, so dispatch must pass this same operation and response. The
			// catch exists only for the checked EMException.
			myPIUModeTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			expectLastCall();
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Replay has to come after every expectation above and before the constructor, which makes
		// the recorded builder calls.
		replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The recorded handleMessage call expects myQ1Operation as its first argument. The
		// processor's current operation must therefore be that object, or the call will not match.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleMessage";
		Method m;
		try {
			// Looked up by name with parameter types in the order (Q1Response, Q1Command). If that
			// signature changes, the lookup throws NoSuchMethodException and the test fails.
			m = ReflectionHelper.getMethod(methodName,new Class[] { Q1Response.class,Q1Command.class} , TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {myQ1Response,myQ1Command} , myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : "+methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : "+methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : "+methodName);
		}
		// Passes only if the PIU mode processor got handleMessage exactly once and every builder
		// getter was called exactly once.
		verify(obj);
	}
	
	/**
	 * Same dispatch check as the PIU mode test, with the PWE_TUNNEL package id, which must reach
	 * the PWE tunnel settings processor.
	 */
	public void testhandleMessageWhenCommandForPWETunnelSettings(){
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPacketAbisSecuritySendResponseProcessor);
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// anyTimes keeps the test independent of how often dispatch reads the id.
		expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.PWE_TUNNEL).anyTimes();
		
		try {
			// Records the only call the PWE tunnel processor may receive. Routing the response to
			// any other processor mock fails as an unexpected call.
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			expectLastCall();
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Built after recording here, unlike the PIU mode test. The order makes no difference as
		// long as replay comes after all expectations.
		Object obj[]=new Object[]{
				myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor
				,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor
				,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,mySynchOutputSendResponseProcessor
				,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor
				,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor
				,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler,myQ1Operation,myQ1Command,myQ1Response};
		
		// Must precede construction, since the constructor's builder calls are checked against the
		// recorded getters.
		replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Gives the processor the same operation object the recorded handleMessage expectation was
		// made with.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		
		String methodName = "handleMessage";
		Method m;
		try {
			m = ReflectionHelper.getMethod(methodName,new Class[] { Q1Response.class,Q1Command.class} , TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {myQ1Response,myQ1Command} , myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : "+methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : "+methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : "+methodName);
		}
		// Confirms the single forward to the PWE tunnel processor and one call of each builder
		// getter.
		verify(obj);
	}
}
