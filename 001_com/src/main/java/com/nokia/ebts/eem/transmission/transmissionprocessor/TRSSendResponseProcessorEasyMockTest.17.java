package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod;
import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod;
import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestModel;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * Checks that sendOperationComplete, after a send that is not a fetch, hands the result to the
 * per-model processor chosen by the controller's ID. Every collaborator is an EasyMock mock. An
 * unexpected call, or an expected call that never happens, fails the test.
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
	 * The PWE tunnel settings model must be routed to the PWE tunnel settings processor.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedForPWETunnelSettingsModel() {

		// There is one expectation per builder getter, and each is matched once by default. The
		// processor under test does not exist yet while these are recorded, so anyObject stands in
		// for the argument. The cast fits it to the getter's parameter type. Adding or removing a
		// getter call in TRSSendResponseProcessor means updating this list in both tests.
		expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);

		expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		// The controller ID is what selects the processor. This value must lead to the PWE tunnel
		// settings processor.
		PWETunnelSettingsModel myPWETunnelSettingsDataModell = createMock(PWETunnelSettingsModel.class);
		expect(myPWETunnelSettingsDataModell.getControllerID()).andReturn(
				ControllerId.PWE_TUNNEL_SETTING_MODEL_ID);

		// This is only compared as an argument to postOperationComplete, so it needs no
		// expectations of its own.
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// The operation is reported as a send rather than a fetch, which is the case this test
		// covers.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// This is the expected dispatch. The same model, fetch data and operation must reach this
		// processor, because EasyMock matches these arguments with equals.
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(
				myPWETunnelSettingsDataModell, myTransmissionFetchDataModel,
				myQ1Operation);
		// Records the void call above as expected once.
		expectLastCall();

		// Returns the model whose controller ID drives the dispatch.
		expect(myQ1Operation.getController()).andReturn(
				myPWETunnelSettingsDataModell);
		// The mocks listed here share one replay and one verify. A mock left out stays in record
		// state, and its calls are not checked.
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
				myPWETunnelSettingsDataModell, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
				 myIpcpLcpQ1ResponseHandler};
		// The expectations must all be recorded before this point. Calls made after replay are
		// checked against them.
		replay(obj);

		// The processor is constructed only after replay, since the builder getters are expected
		// to be called from here on.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// sendOperationComplete takes no arguments, so the operation it works on is placed in this
		// field beforehand. This must happen after the processor exists.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "sendOperationComplete";
		// The method is called by name through reflection. Renaming it or changing its parameters
		// fails here at run time rather than at compile time.
		try {
			Method m = getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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

		// Confirms every expected call happened, including the single postOperationComplete on the
		// chosen processor.
		verify(obj);
	}
	
	/**
	 * Same setup as the PWE tunnel case. Only the model and the processor expected to receive it
	 * differ.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedForARPRequest() {
		// The builder getters are the same as in the first test, each expected once. Keep both
		// lists in step with the constructor.
		expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);

		expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		// ARP_MODEL_CONTROLLER must route the model to the ARP entries processor.
		ARPRequestModel myARPRequestModel = createMock(ARPRequestModel.class);
		expect(myARPRequestModel.getControllerID()).andReturn(
				ControllerId.ARP_MODEL_CONTROLLER);

		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// This is a send rather than a fetch, matching the PWE tunnel case.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// This is the dispatch target for the ARP model. No other processor may receive
		// postOperationComplete.
		myARPEntriesTRSendResponseProcessor.postOperationComplete(
				myARPRequestModel, myTransmissionFetchDataModel,
				myQ1Operation);
		expectLastCall();

		expect(myQ1Operation.getController()).andReturn(
				myARPRequestModel);
		// Same mock set as the first test, with the ARP model in place of the PWE tunnel model.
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
				myARPRequestModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
				 myIpcpLcpQ1ResponseHandler};
		replay(obj);

		// Constructed after replay so the builder calls count against the recorded expectations.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "sendOperationComplete";
		try {
			Method m = getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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

		verify(obj);
	}
	
}
