package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringSendFetchMediator;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Drives TRSSendResponseProcessor through its no-argument sendOperationComplete with every
 * collaborator mocked. Each my* field must already hold an EasyMock mock in record state when a
 * test starts, because expectations are recorded on these fields directly.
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
	 * An operation whose controller reports the Ethernet monitoring ID must be handed to the
	 * Ethernet monitoring sub-processor together with its fetch data and the operation itself.
	 */
	public void testsendOperationCompleteForEthMonitorSettings() {
		// The constructor asks the builder for each sub-processor, passing itself, and each getter
		// is expected exactly once. A getter added to or dropped from the constructor must be
		// mirrored here, in the second test and in the replay array, or the run fails on an
		// unexpected or missing call.
		EasyMock.expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// Locally created mocks are not strict, so the order of these recorded calls does not
		// matter, only their arguments and call counts.
		EthernetMonitoringSendFetchMediator myEthMonitorDataModel = EasyMock
				.createMock(EthernetMonitoringSendFetchMediator.class);
		EasyMock.expect(myEthMonitorDataModel.getControllerID()).andReturn(
				ControllerId.ETHERNET_MONITORING_CONTROLLER_ID);
		TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock
				.createMock(TransmissionFetchDataModel.class);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// The operation reports that it is not a fetch operation. Each of these operation getters
		// is expected exactly once.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// Recorded with these three exact objects, so passing a different model, fetch data or
		// operation would not match.
		myEMonitoringSendFetchResponseProcessor.postOperationComplete(
				myEthMonitorDataModel, myTransmissionFetchDataModel,
				myQ1Operation);
		EasyMock.expectLastCall();
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myEthMonitorDataModel);
		// Every mock holding expectations must be in this array, or replay and verify skip it and
		// its calls are neither answered nor checked.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,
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
				myEthMonitorDataModel, myTransmissionFetchDataModel,
				mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler};
		// Replay must come before the constructor, because the builder getters the constructor
		// calls return their stubs only in replay state.
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Set after construction so the operation lands on the instance under test. The method
		// takes no argument and works from this field.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		// ---------------Execute Test Step---------------------------
		String methodName = "sendOperationComplete";
		// Invoked by reflection with no arguments. An unexpected call on a replayed mock throws
		// AssertionError inside the method. That error arrives here wrapped in
		// InvocationTargetException and fails the test as "not invoked properly".
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {},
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
		// Fails if any expected call on the replayed mocks, including each builder getter, did not
		// happen exactly once.
		EasyMock.verify(obj);
	}

	/**
	 * A controller whose ID matches no transmission sub-processor must not be dispatched to any of
	 * them. Only the operation, its controller and its fetch data are read.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedInvalidController() {
		EasyMock.expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		ControllerInterface myControllerInterface = EasyMock
				.createMock(ControllerInterface.class);
		EasyMock.expect(myControllerInterface.getControllerID()).andReturn(
				ControllerId.APPLICATION_ALARM_CONTROLLER_ID); // Invalid
																// controller
																// interface
		TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock
				.createMock(TransmissionFetchDataModel.class);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myControllerInterface);
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// SCF data comes back null. The method must still complete without throwing, and
		// getSCFData must be called exactly once for verify to pass.
		EasyMock.expect(myTransmissionFetchDataModel.getSCFData()).andReturn(
				null);
		// Same set as the first test, with the controller mock in place of the Ethernet monitoring
		// model. No sub-processor has expectations, so any call on one of them fails the test.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,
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
				myControllerInterface, myTransmissionFetchDataModel,
				mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler};
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		// ---------------Execute Test Step---------------------------
		String methodName = "sendOperationComplete";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] {},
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
		// Confirms that the controller ID, controller, fetch data, SCF data and fetch flag were
		// each read exactly once.
		EasyMock.verify(obj);
	}
}
