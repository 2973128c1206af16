package com.nokia.ebts.eem.transmission.transmissionprocessor;
import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEDataModel;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * Tests that sendOperationComplete hands a finished, non-fetch Q1 operation to the one
 * sub-processor whose controller ID matches. Every collaborator is an EasyMock mock, so any call
 * the test did not record fails it at once.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

	/**
	 * Instance under test, rebuilt in each test from the mocked builder after replay.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessorr;
	/**
	 * TRSSendResponseProcessorBuilder object
	 */
	private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
	/**
	 * Q1Operation mock object
	 */
	private Q1Operation myQ1Operation;
	
	/**
	 * Each sub-processor mock is replayed with at most one expected call. An unexpected call on
	 * any of them fails the test, which is how the test proves that no other processor is picked.
	 */
	private  PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor;
	private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor;
	private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor;
	private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor;
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor;
	private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor;
	private  PWESyncSendResponseProcessor myPWESyncSendResponseProcessor;
	private  PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor;
	private  PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor;
	private  PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor;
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
	 * PWE settings case: a non-fetch operation with no SCF data must reach only the PWE settings
	 * processor.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedPWESettings() {
		
		// Each builder getter is expected exactly once, the default count. If the processor stops
		// asking for one, or asks twice, verify or the call itself fails. A new getter needs a
		// line here and in the other test.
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
		
		// The controller's ID is what the test varies between cases. Here it names the PWE
		// settings controller, so only that processor expects postOperationComplete.
		PWESettingsDataModel myPWESettingsDataModel = createMock(PWESettingsDataModel.class);
		expect(myPWESettingsDataModel.getControllerID()).andReturn( ControllerId.PWE_SETTINGS_CONTROLLER_ID);
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// False marks this as a send rather than a fetch, the path this test covers.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// The null SCF data gives the path with nothing to carry over from the fetch model.
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		// Recorded with these exact instances. Passing a different model, fetch data or operation
		// fails the match.
		myPWESettingsSendResponseProcessor.postOperationComplete(myPWESettingsDataModel,myTransmissionFetchDataModel,myQ1Operation);
		// Needed because postOperationComplete returns nothing, so expect() cannot wrap it.
		expectLastCall();
	
		expect(myQ1Operation.getController()).andReturn(myPWESettingsDataModel);
		
		
		
		// Every mock that must leave record mode goes in this array. A mock left out stays in
		// record mode, so calls to it are neither checked nor verified.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,
				myPWESettingsDataModel,myTransmissionFetchDataModel,mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		// Replay comes before construction. Otherwise the builder calls made while building the
		// processor would be taken as new expectations instead of checked against the recorded
		// ones.
		replay(obj);	
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// The operation is injected by field name, so renaming myCurrentQ1Operation in
		// TRSSendResponseProcessor breaks this test at run time, not at compile time.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		final String methodName = "sendOperationComplete";
		// The method is looked up by name with an empty parameter list, so a rename or an added
		// parameter shows up as NoSuchMethodException.
		try {
			final Method m = ReflectionHelper.getMethod(methodName,
					new Class[] {}, TRSSendResponseProcessor.class);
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
		// This fails if any recorded expectation, such as a builder getter or
		// postOperationComplete, was not met.
		verify(obj);
		
	}
	
	/**
	 * Fine-tune PWE case: the same flow as the PWE settings test, but the controller ID must route
	 * the operation only to the fine-tune processor.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedFineTunePWESettings() {
		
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
		
		// A fine-tune data model with its own controller ID. The PWE settings processor now has no
		// expectations, so a call to it fails the test.
		FineTunePWEDataModel myFineTunePWEDataModel = createMock(FineTunePWEDataModel.class);
		expect(myFineTunePWEDataModel.getControllerID()).andReturn( ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		// Same exact-argument match as in the PWE settings case, now on the fine-tune processor.
		myFineTunePWESendResponseProcessor.postOperationComplete(myFineTunePWEDataModel, myTransmissionFetchDataModel, myQ1Operation);
		
		expectLastCall();
		// The operation returns the fine-tune model, whose ID decides which processor the
		// operation goes to.
		expect(myQ1Operation.getController()).andReturn(myFineTunePWEDataModel);
		
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,
				myFineTunePWEDataModel,myTransmissionFetchDataModel,mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		replay(obj);	
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		final String methodName = "sendOperationComplete";
		try {
			final Method m = ReflectionHelper.getMethod(methodName,
					new Class[] {}, TRSSendResponseProcessor.class);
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
		verify(obj);
		
	}
	

}
