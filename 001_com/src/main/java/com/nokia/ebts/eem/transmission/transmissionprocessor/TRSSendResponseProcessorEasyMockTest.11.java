package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringSendFetchMediator;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests that TRSSendResponseProcessor.handleError hands a send failure to the sub-processor that
 * matches the controller of the current Q1 operation, and clears that operation afterwards. The
 * method and the field are reached by reflection, so their names and the single String parameter
 * are part of what this test depends on.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase
{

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
     * A controller reporting the fine-tune PWE id must route the failure to the fine-tune
     * processor.
     */
    public void testHandleErrorWhenCommandSendFailedFineTunePWESettings()
    {
        // The constructor fetches every sub-processor from the builder and passes itself in. That
        // instance does not exist while expectations are recorded, hence anyObject. Each getter is
        // expected exactly once, so a new getter on the builder needs a matching expectation here
        // and in the other test.
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);

        FineTunePWEDataModel myFineTunePWEDataModel = EasyMock.createMock(FineTunePWEDataModel.class);
        // handleError picks the sub-processor by this id.
        EasyMock.expect(myFineTunePWEDataModel.getControllerID()).andReturn(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
        // Arguments are matched by equals, so handleError must pass on the same operation and the
        // same message it was given.
        myFineTunePWESendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        
        // The controller is read through the current operation, so the field set below must hold
        // this mock.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myFineTunePWEDataModel);
        // The operation must also be cleared once after the failure is handed on, or verify fails.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        
        Object[] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myFineTunePWEDataModel,mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        // Replay has to happen before the constructor runs. Builder calls made while still
        // recording would be taken as new expectations instead of being checked against the ones
        // above.
        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // The field is named by a string, so renaming it in TRSSendResponseProcessor only shows up
        // when this test runs.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        String methodName = "handleError";
        try
        {
            // The lookup uses the name and one String parameter. Changing either makes it throw,
            // and the test fails with "Method not found".
            Method m = ReflectionHelper.getMethod(methodName, new Class[]
            { String.class }, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[]
            { "dummy" }, myTRSSendResponseProcessorr);

        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            // Exceptions raised inside handleError come back wrapped in this exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Checks that every recorded expectation was met: each builder getter once, plus
        // getControllerID, commandSendFailed, getController and clear.
        EasyMock.verify(obj);
    }
    
    /**
     * Same setup as the fine-tune case, but the ethernet monitoring id must route the failure to
     * the ethernet monitoring processor.
     */
    public void testHandleErrorWhenCommandSendFailedEthMonitorSettings()
    {
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);

        // The mediator acts as the operation's controller, and its id decides the route.
        EthernetMonitoringSendFetchMediator myEthMonitorDataModel = EasyMock.createMock(EthernetMonitoringSendFetchMediator.class);
        EasyMock.expect(myEthMonitorDataModel.getControllerID()).andReturn(ControllerId.ETHERNET_MONITORING_CONTROLLER_ID);
        // The same operation and the "dummy" message must reach this processor.
        myEMonitoringSendFetchResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        
        // The route is found through the current operation, which the field set below supplies.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myEthMonitorDataModel);
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        
        Object[] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myEthMonitorDataModel,mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        EasyMock.replay(obj);

        // Built after replay so its builder calls are checked against the expectations above.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        String methodName = "handleError";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[]
            { String.class }, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[]
            { "dummy" }, myTRSSendResponseProcessorr);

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
        // Same verification as the fine-tune case, run against this test's array.
        EasyMock.verify(obj);
    }
}
