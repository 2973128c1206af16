package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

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

    private Q1Response myQ1Response;

    // Checks that handleError reports the failed command to the PWE performance monitoring controller.
    public void testHandleErrorWhenCommandSendFailedPWEPerformance() {
        
        // verify requires each getter to be called exactly once, so adding or removing a
        // sub-processor in the constructor means adding or removing its expectation here and its
        // mock in the array below.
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

        PWEMainPerformanceMonitoringUIController pmCtrller = (PWEMainPerformanceMonitoringUIController) 
                EasyMock.createMock(PWEMainPerformanceMonitoringUIController.class);
        PWEMainPerformanceMonitoringUI myUI = (PWEMainPerformanceMonitoringUI) EasyMock.createMock(PWEMainPerformanceMonitoringUI.class);
        PWEMainPerformanceDataModel pmDataModel = (PWEMainPerformanceDataModel) EasyMock.createMock(PWEMainPerformanceDataModel.class);
        
        // handleError finds the controller by walking from the data model to its UI and then to
        // the UI's controller, so each link of that chain needs its own expectation.
        EasyMock.expect(pmDataModel.getMyUIRef()).andReturn(myUI);
        EasyMock.expect(myUI.getMyCntrlerRef()).andReturn(pmCtrller);
        
        // This controller ID is what routes the error to the PWE performance controller; another
        // ID would leave commandSendFailed unexpected and fail verify.
        EasyMock.expect(pmDataModel.getControllerID()).andReturn(ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
        // Any string is accepted, so the test does not depend on the wording of the error message.
        pmCtrller.commandSendFailed((String) EasyMock.anyObject());
        EasyMock.expectLastCall();

        EasyMock.expect(myQ1Operation.getController()).andReturn(pmDataModel);

        // The current operation must be cleared exactly once while the error is handled.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        EasyMock.expect(myQ1Operation.getLastQ1Response()).andReturn(myQ1Response);

     // replay and verify act only on the mocks in this array. A mock left out stays in record
     // mode, so its calls are neither checked nor answered with the stubbed values.
     Object[] obj = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor,
             myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,
             myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,
             myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,
             mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,pmDataModel,myUI,pmCtrller,
             mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,
             myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,
             myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,
             myIpcpLcpQ1ResponseHandler};
     
     // Replay must come before the constructor runs, because the constructor takes its
     // sub-processors from the builder; a mock still in record mode would only record those calls
     // and hand back null.
     EasyMock.replay(obj);
     myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        
     // The operation reaches the processor through its field named myCurrentQ1Operation, set after
     // construction. That name is a plain string, so renaming the field breaks this test only at
     // runtime.
     this.setValueOfField("myCurrentQ1Operation", myQ1Operation);

        // handleError is looked up by name and by its single String parameter, so a rename or
        // signature change shows up only as the "Method not found" failure.
        String methodName = "handleError";
        try {
            Method m =
                ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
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

        // This fails if any recorded call, such as commandSendFailed or clear, never happened.
        EasyMock.verify(obj);

    }

}
