package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock-based tests for TRSSendResponseProcessor. These tests check that handleError()
 * reports commandSendFailed() to the synchronization or traffic UI controller of the current
 * Q1 operation and then clears that operation.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

    /**
     * Created anew in each test after replay, because building it consumes the recorded builder
     * expectations.
     */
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
     * Records one builder getter per sub-processor, then a synchronization controller that must
     * receive commandSendFailed with the same text passed to handleError. The anyObject matcher is
     * needed because the processor handed to each getter does not exist yet while recording.
     */
    public void testHandleErrorWhenCommandSendFailedForSyncController() {
        // Given specific mocks involved in handleError() method, record their expected behavior
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
            .andReturn(myPhysicalIFSettingsSendResponseProcessor);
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

        SynchronizationUIController mySynchronizationUIController = (SynchronizationUIController) EasyMock.createMock(SynchronizationUIController.class);
        // Expected once: handleError may read the controller id a single time, and a second read
        // is an unexpected call on this mock.
        EasyMock.expect(mySynchronizationUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID);

        // The argument must equal the "dummy" text given to handleError below. EasyMock compares
        // it with equals, so a different message fails the call.
        mySynchronizationUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();

        // getController is likewise allowed only once.
        EasyMock.expect(myQ1Operation.getController()).andReturn(mySynchronizationUIController);
        // clear must be called exactly once. Nothing here checks that it comes after
        // commandSendFailed, because the controller mock comes from createMock and does not record
        // call order.
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, mySynchronizationUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor
        , myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // Only the mocks listed in obj are switched to replay. From here, a call that was not
        // recorded above fails at once, and verify fails for a recorded call that never happened.
        // The builder is replayed before the processor is built, so each builder getter recorded
        // above must be called exactly once while constructing the processor or handling the
        // error.
        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // The Q1 operation is set after construction, so whatever the constructor stores in that
        // field is replaced. The field is named by a string, so renaming myCurrentQ1Operation in
        // TRSSendResponseProcessor breaks this only at run time, not at compile time.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {
            // handleError is looked up by name and a single String parameter. A change to its
            // signature therefore shows up as NoSuchMethodException and the fail below, not as a
            // compile error.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class}, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[] {"dummy"}, myTRSSendResponseProcessorr);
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
        // Fails if any expectation recorded above was not met, for example if clear or
        // commandSendFailed was never called.
        EasyMock.verify(obj);
    }

    /**
     * Same setup as the synchronization case, except that the Q1 operation returns a traffic UI
     * controller. The builder expectations must stay identical, because the same constructor runs.
     */
    public void testHandleErrorWhenCommandSendFailedForTrafficController() {
        // Given specific mocks involved in handleError() method, record their expected behavior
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

        TrafficUIController myTrafficUIController = (TrafficUIController) EasyMock.createMock(TrafficUIController.class);
        // Apart from the controller type, this id is the only recorded difference from the
        // synchronization test. As there, it may be read only once.
        EasyMock.expect(myTrafficUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID);

        myTrafficUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();

        EasyMock.expect(myQ1Operation.getController()).andReturn(myTrafficUIController);
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        // Kept in step with the list in the synchronization test. A mock added to the fields has
        // to go into both arrays to be replayed and verified.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor
                , mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myTrafficUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor
                , myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Same injection as in the other test, again done after construction so the constructor
        // cannot replace it.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class}, TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[] {"dummy"}, myTRSSendResponseProcessorr);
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
