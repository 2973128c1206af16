package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * JUnit 3 test of TRSSendResponseProcessor's no-argument sendOperationComplete, reached by
 * reflection. Each test checks which sub-processor gets postOperationComplete for one controller
 * ID.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

    /**
     * The processor under test, built fresh in each test from the replayed builder.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;
    /**
     * Must be a mock still in record state when a test starts, because each test records the
     * builder calls the constructor will make.
     */
    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;

    /**
     * Must be a mock that the tests can stub; it is put into the processor's myCurrentQ1Operation
     * field before the call.
     */
    private Q1Operation myQ1Operation;
    
    /**
     * Sub-processors the builder returns to the constructor; each test expects
     * postOperationComplete on only one of them.
     */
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
     * JUnit 3 runs any public void method whose name starts with "test", so the lowercase "send"
     * does not matter. Each of the 21 builder getters is expected exactly once. If the constructor
     * asks for a processor once more, or not at all, verify fails. anyObject() is used because the
     * processor passing itself does not exist while these calls are recorded.
     */
    public void testsendOperationCompleteWhenCommandSendFailedPWEPerformance() {
    	
    	//Mock for Builder
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESyncSendResponseProcessor);
        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
     
		// Created with createMock, so the order of its calls is not checked, only that they
		// happen.
		final PWEMainPerfDataModel myPWEMainPerfDataModel = createMock(PWEMainPerfDataModel.class);
		// The controller ID is the only input that differs from the status test. With this ID,
		// postOperationComplete is expected on the PWE performance processor.
		expect(myPWEMainPerfDataModel.getControllerID()).andReturn(ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
		final TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
    	
		// The operation hands back this fetch data model, and the same object must then reach
		// postOperationComplete.
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// A false return keeps the call off the fetch path. The recorded calls below belong to the
		// non-fetch path.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// This path asks for the SCF data exactly once, and a null return has to be accepted.
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		
		// Calling the mocked void method here records it as an expectation. Arguments match by
		// equals, so the same three objects must be passed.
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		// Marks the void call above as expected once, the EasyMock default.
		expectLastCall();
		
		// The controller the operation reports is the model whose ID picks the sub-processor.
		expect(myQ1Operation.getController()).andReturn(myPWEMainPerfDataModel);
    	
        // Every mock listed here is switched to replay and later verified. A mock left off this
        // list stays in record state, and its calls are neither checked nor stubbed.
        final Object[] obj = new Object[]{myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, 
        		myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, 
        		myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
        		myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
        		mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWEMainPerfDataModel, myTransmissionFetchDataModel, mySynchOutputSendResponseProcessor,
        		myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, 
        		myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, 
        		myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // Replay must come before the constructor runs, so that the builder calls are matched
        // rather than recorded.
        replay(obj);  

        // The constructor asks the builder for all 21 sub-processors, which uses up the builder
        // expectations above.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // sendOperationComplete takes no arguments, so its operation has to be set on the instance
        // first.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        

        final String methodName = "sendOperationComplete";

        try {
            // The method is looked up with an empty parameter list; if an overload with parameters
            // were the only one, this lookup would fail.
            final Method m =
                    ReflectionHelper.getMethod(methodName, new Class[]{}, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTRSSendResponseProcessorr);
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (final InvocationTargetException e) {
        	 EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Method not invoked properly : " + methodName);
        } catch (final IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        } 
        
        // Fails if any expected call was not made, such as a builder getter or
        // postOperationComplete.
        verify(obj);
		
    }
    
    /**
     * Same setup as the PWE performance test, except for the controller model and ID. This path
     * records no getSCFData call.
     */
    public void testsendOperationCompleteWhenCommandSendFailedPWEStatus() {
    	
    	//Mock for Builder
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESyncSendResponseProcessor);
        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
     
		// Its ID selects the PWE status processor instead of the performance one.
		final PWEStatusUIDataModel myPWEStatusUIDataModel = createMock(PWEStatusUIDataModel.class);
		expect(myPWEStatusUIDataModel.getControllerID()).andReturn(ControllerId.PWE_STATUS_CONTROLLER_ID);
		final TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
    	
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		
		// Exactly one postOperationComplete is expected, on the status processor, with the same
		// three objects.
		myPWEStatusSendResponseProcessor.postOperationComplete(myPWEStatusUIDataModel, myTransmissionFetchDataModel, myQ1Operation);
		expectLastCall();
		
		expect(myQ1Operation.getController()).andReturn(myPWEStatusUIDataModel);
    	
        // The fetch data model is not in this list, unlike in the performance test.
        final Object[] obj = new Object[]{myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, 
        		myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, 
        		myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
        		myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
        		mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWEStatusUIDataModel, mySynchOutputSendResponseProcessor,
        		myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, 
        		myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, 
        		myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // As above, replay must come before construction, so that the builder calls are matched.
        replay(obj);  

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        

        final String methodName = "sendOperationComplete";

        try {
            final Method m =
                    ReflectionHelper.getMethod(methodName, new Class[]{}, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[]{}, myTRSSendResponseProcessorr);
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (final InvocationTargetException e) {
        	 EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Method not invoked properly : " + methodName);
        } catch (final IllegalAccessException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        } 
        
        verify(obj);
		
    }
 
}
