package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests that TRSSendResponseProcessor.handleError routes a failed command to the sub-processor
 * that matches the controller of the current Q1 operation. Each test records calls on EasyMock
 * mocks, replays them, runs handleError, then verifies.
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
	 * With a pseudowire settings controller as the current operation's controller, only the
	 * pseudowire send/fetch processor may receive commandSendFailed, with the same operation and
	 * message. The operation must then be cleared.
	 */
	public void testHandleErrorWhenCommandSendFailedPseudoWireSettings() {
		// The constructor is expected to ask the builder once for each sub-processor, passing
		// itself. Default EasyMock expectations mean exactly once, so verify fails if any getter
		// is dropped or called twice.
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
		// The controller is a mock so that its controller ID, not its class, decides which
		// processor handleError picks.
		PseudoWireSettingsDataModel myPseudoWireSettingsDataModel = EasyMock.createMock(PseudoWireSettingsDataModel.class);
		EasyMock.expect(myPseudoWireSettingsDataModel.getControllerID()).andReturn(ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID);
		// Recording the void call on the mock sets the expected arguments; the message must equal
		// the "dummy" string passed to handleError below.
		myPseudoWireSendFetchProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		// handleError reads the controller through the current operation. One call is expected, so
		// a second lookup fails verification.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPseudoWireSettingsDataModel);
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		
		// Only mocks in this array are switched to replay and later verified. Any call on one of
		// them that was not recorded throws at once.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPseudoWireSettingsDataModel, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
				};
		
		// Replay must come before the constructor runs. Otherwise its builder calls would be
		// recorded as new expectations instead of matching the ones above.
		EasyMock.replay(obj);
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The current operation is injected into the private field directly, because handleError
		// takes only the message and works on whatever operation is stored there.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleError";
		try {
			// handleError is reached by reflection with exactly one String parameter. Renaming it
			// or changing its signature makes this lookup fail with NoSuchMethodException.
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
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
		
		// Fails if any recorded call, such as commandSendFailed or clear, did not happen.
		EasyMock.verify(obj);

		
	}
	
	/**
	 * Same as the pseudowire case, but with the PWE synchronization controller ID. Only the PWE
	 * sync processor may receive commandSendFailed.
	 */
	public void testHandleErrorWhenCommandSendFailedPWESync() {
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
		PWESynchronizationDataModel  myPWESynchronizationDataModel = EasyMock.createMock(PWESynchronizationDataModel.class);
		// This ID selects the PWE sync processor. The pseudowire processor mock has no recorded
		// commandSendFailed this time, so routing there fails the test.
		EasyMock.expect(myPWESynchronizationDataModel.getControllerID()).andReturn(ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID);
		myPWESyncSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPWESynchronizationDataModel);
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWESynchronizationDataModel, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
				};
		
		EasyMock.replay(obj);
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injected after construction so that the builder-driven setup in the constructor cannot
		// overwrite it.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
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
