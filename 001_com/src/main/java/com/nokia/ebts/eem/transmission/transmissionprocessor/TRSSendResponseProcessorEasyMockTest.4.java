package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceMonitoringMainUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import static org.easymock.classextension.EasyMock.*;

/**
 * Tests handleError on TRSSendResponseProcessor, one test per kind of controller returned by the
 * current Q1 operation. The class-extension flavour of EasyMock is imported so concrete classes
 * can be mocked as well as interfaces.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {
    // Instance under test.
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;
    
    // Mock dependencies.	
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
     * A TransmissionMainUIController as the operation's controller. Each builder getter is
     * expected exactly once with anyObject(), because its argument is the processor under
     * construction, which does not exist yet while expectations are recorded.
     */
    public void testHandleErrorWhenCommandSendFailedForTransmssionMainUIController() {
        // Setup expectations: EasyMock Way.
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
       
    	 
        // A mock made with createMock checks call counts but not call order across the
        // expectations below.
        TransmissionMainUIController txMainUIController = createMock(TransmissionMainUIController.class);
        
        // Expected once. The returned ID is what sets this case apart from the
        // performance-monitoring test.
        expect( txMainUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        
        // anyTimes() also allows zero calls, so this call and the next one may happen or not
        // without failing verify.
        txMainUIController.commandSendFailedForPIUModeChange("dummy");
        expectLastCall().anyTimes();

        // The matchers accept any arguments, including null, so the test does not pin which
        // operation, text or processor is passed on.
        txMainUIController.commandSendFailed((Q1Operation)anyObject(), (String)anyObject(), (TRSSendResponseProcessor)anyObject());
        expectLastCall().anyTimes();
        
        // Both getController() and clear() are expected exactly once; a second call fails inside
        // handleError, and no call fails at verify.
        expect(myQ1Operation.getController()).andReturn(txMainUIController);
        myQ1Operation.clear();
        expectLastCall();
         
        // Only mocks listed here are switched to replay and later verified. A mock left out stays
        // in record state, and its expectations are never checked.
        Object[] obj = { myBuilder, 
                         myARPEntriesTRSendResponseProcessor,
                         myFineTunePWESendResponseProcessor,
                         myPhysicalIFSettingsSendResponseProcessor, 
                         myPIUModeTRSSendResponseProcessor,
                         myPseudoWireSendFetchProcessor,
                         myPWEPerformanceSendReponseProcessor,
                         myPWESettingsSendResponseProcessor, 
                         myPWEStatusSendResponseProcessor,
                         myPWESyncSendResponseProcessor,
                         myPWETunnelSettingsSendResponseProcessor,
                         mySFPPropertiesTRSSendResponseProcessor,
                         myQ1Operation,
                         txMainUIController,
                         mySynchOutputSendResponseProcessor,
                         myMPlaneSettingsSendResponseProcessor,
                         myCUPlaneSettingsSendResponseProcessor,
                         myProtocolSettingsSendResponseProcessor,
                         myPAoPSNPerformanceSendReponseProcessor,
                         myTDMPerformanceSendReponseProcessor,
                         myPacketAbisTransportSendResponseProcessor,
                         myPacketAbisSecuritySendResponseProcessor,
                         myIpcpLcpQ1ResponseHandler };

        // Replay
        replay(obj);

        // Setup the instance under test.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // The field is named by a string, so renaming it in TRSSendResponseProcessor breaks this
        // test only at run time, not at compile time.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        // Call Method.
        String methodName = "handleError";
        try {

            // handleError is looked up by name and by a single String parameter; changing either
            // makes getMethod throw NoSuchMethodException and the test fail.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
            // Anything handleError throws comes back wrapped in InvocationTargetException. That
            // includes the AssertionError EasyMock raises on an unexpected mock call, so such a
            // failure is reported as "Method not invoked properly".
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

        // Verify expectations.
        verify(obj);
    }

    /**
     * A performance-monitoring data model as the operation's controller. handleError must walk
     * from the model to its UI and then to the UI's controller, with exactly one call at each
     * step. The builder expectations are the same as in the first test.
     */
    public void testHandleErrorWhenCommandSendFailedForPerformanceController() {
        
        // Setup expectations: EasyMock Way.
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
       
        // The model, UI and controller are all concrete classes, mocked through the class
        // extension.
        TDMMainPerformanceDataModel pmDataModel = createMock(TDMMainPerformanceDataModel.class);
        TDMPerformanceMonitoringMainUI myUI = createMock(TDMPerformanceMonitoringMainUI.class);
        TDMMainPerformanceMonitoringUIController pmCtrller = createMock(TDMMainPerformanceMonitoringUIController.class);
        
        // Each of these three lookups is expected once; calling any of them twice fails the test.
        expect(pmDataModel.getControllerID()).andReturn(ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID);
        expect(pmDataModel.getMyUIRef()).andReturn(myUI);
        expect(myUI.getMyCntrlerRef()).andReturn(pmCtrller);
        // Unlike the anyTimes() expectations in the first test, this one needs exactly one call,
        // so verify fails if the error never reaches the performance controller.
        pmCtrller.commandSendFailed((String)anyObject());
        expectLastCall();
        // The data model stands in as the controller here, so its type must be accepted by
        // getController's return type.
        expect(myQ1Operation.getController()).andReturn(pmDataModel);
        myQ1Operation.clear();
        expectLastCall();
         
        // myUI and pmCtrller are added to the list so that their expectations are verified as
        // well; txMainUIController is not needed here.
        Object[] obj = { myBuilder, 
                         myARPEntriesTRSendResponseProcessor,
                         myFineTunePWESendResponseProcessor,
                         myPhysicalIFSettingsSendResponseProcessor, 
                         myPIUModeTRSSendResponseProcessor,
                         myPseudoWireSendFetchProcessor,
                         myPWEPerformanceSendReponseProcessor,
                         myPWESettingsSendResponseProcessor, 
                         myPWEStatusSendResponseProcessor,
                         myPWESyncSendResponseProcessor,
                         myPWETunnelSettingsSendResponseProcessor,
                         mySFPPropertiesTRSSendResponseProcessor,
                         myQ1Operation,
                         pmDataModel,
                         mySynchOutputSendResponseProcessor,
                         myMPlaneSettingsSendResponseProcessor,
                         myCUPlaneSettingsSendResponseProcessor,
                         myProtocolSettingsSendResponseProcessor,
                         myPAoPSNPerformanceSendReponseProcessor,
                         myTDMPerformanceSendReponseProcessor,
                         myPacketAbisTransportSendResponseProcessor,
                         myPacketAbisSecuritySendResponseProcessor,
                         myIpcpLcpQ1ResponseHandler,
                         myUI, 
                         pmCtrller
                       };
        
        // Replay
        replay(obj);
        
        // Setup the instance under test.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Must come after the constructor, because it sets the field on the instance built just
        // above.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
 
    	
    	// Call Method.
    	String methodName = "handleError";
    	// Same reflective call as in the first test; an exception from the mocks surfaces as
    	// InvocationTargetException.
    	try {
    		
    		Method m = ReflectionHelper.getMethod(methodName, new Class[]{String.class}, TRSSendResponseProcessor.class);
    		ReflectionHelper.invokeMethod(m, new Object[]{"dummy"}, myTRSSendResponseProcessorr);
    	}
    	catch (NoSuchMethodException e) {
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Method not found : " + methodName);
    	}
    	catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("Method not invoked properly : " + methodName);
    	}
    	catch(IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
    		fail("IllegalAccessException in : " + methodName);
    	}
    	
    	// Verify expectations.
    	verify(obj);
    }
  

}
