package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestModel;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TRSSendResponseProcessor.handleError with EasyMock class-extension mocks. The processor's
 * current operation is set before the call, and each test routes the error according to the
 * controller ID of that operation's model.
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
	 * The operation's controller is a PWE tunnel settings model, so the error is expected to reach
	 * the PWE tunnel settings sub-processor and then the operation is cleared.
	 */
	public void testHandleErrorWhenCommandSendFailedForPWETunnelSettingsModel()
	{

		// Each getter is expected exactly once, which is EasyMock's default. A sub-processor added
		// to or removed from the constructor must be matched here and in the other test, or replay
		// will reject the call or verify will report it missing.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);

		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);

		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);

		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);

		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);

		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);

		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		
		// The controller ID returned here is what handleError is expected to branch on.
		PWETunnelSettingsModel myPWETunnelSettingsDataModell = (PWETunnelSettingsModel) EasyMock.createMock(PWETunnelSettingsModel.class);
		EasyMock.expect(myPWETunnelSettingsDataModell.getControllerID()).andReturn(ControllerId.PWE_TUNNEL_SETTING_MODEL_ID);
		
		// For a PWE tunnel settings controller, handleError must forward to that processor the
		// same operation and the same message it was given. "dummy" is matched by equals.
		myPWETunnelSettingsSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPWETunnelSettingsDataModell);
		
		// The operation must be cleared exactly once after the error is handled.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// Every mock used above has to be listed here, including the per-test model mock. A mock
		// left out stays in record state, and its expectations are neither answered nor verified.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myPWETunnelSettingsDataModell, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler };
		// From here on, mocks answer the recorded calls and reject any other call.
		EasyMock.replay(obj);
		// The constructor asks the builder for each sub-processor, so it must run after replay. In
		// record state those calls would be recorded as new expectations instead of returning the
		// mocks.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The field is named by a string, so renaming myCurrentQ1Operation breaks this test only
		// at run time.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		String methodName = "handleError";
		try
		{
			// handleError is looked up by name and a single String parameter. A rename or
			// signature change shows up only when the test runs, as "Method not found".
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			// Reflection wraps anything thrown inside handleError, including EasyMock's error for
			// an unexpected mock call. Such a call therefore fails here, not at verify.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}

		// Fails unless every recorded call happened exactly once: all builder getters,
		// getController, getControllerID, clear and, in this test, commandSendFailed.
		EasyMock.verify(obj);

	}

	/**
	 * The operation's controller is an ARP request model, which no sub-processor is expected to
	 * handle. Only the clear of the operation is required.
	 */
	public void testHandleErrorWhenCommandSendFailedForARPRequest()
	{

		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);

		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);

		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);

		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);

		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);

		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);

		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// Mocks the ARP model so its controller ID selects the branch that forwards to no
		// sub-processor.
		ARPRequestModel myARPRequestModel = (ARPRequestModel) EasyMock.createMock(ARPRequestModel.class);
		EasyMock.expect(myARPRequestModel.getControllerID()).andReturn(ControllerId.ARP_REQUEST_CONTROLLER_ID);
		
		// No commandSendFailed is recorded for any sub-processor, so for an ARP request
		// handleError must forward the error to none of them. It only reads the controller and
		// clears the operation.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myARPRequestModel);
		
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myARPRequestModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		
		
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}

		// Checks that the builder getters, getController, getControllerID and clear were each
		// called exactly once.
		EasyMock.verify(obj);

	}
}
