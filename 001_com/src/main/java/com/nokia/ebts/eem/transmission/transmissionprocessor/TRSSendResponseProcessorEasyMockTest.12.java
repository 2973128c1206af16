package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests that check how the TRS send response processor dispatches error and
 * message handling to its collaborating processors, using EasyMock expectations.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

    /**
     * Rebuilt in each test after replay, so no state carries over between tests.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;

    /**
     * Source of every sub-processor. Each test records all of its getters because construction
     * always asks for all of them.
     */
    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;

    private Q1Operation myQ1Operation;

    private Q1Command myQ1Command;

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

    public void testHandleErrorWhenCommandSendFailedInvalidController() {

        ControllerInterface myControllerInterface = (ControllerInterface) EasyMock
                .createMock(ControllerInterface.class);

        // The constructor asks the builder for each sub-processor and passes itself, so the
        // argument is matched with anyObject because that instance does not exist yet while
        // recording. Each expectation without a count means exactly one call, so verify fails if
        // construction skips a getter or calls one twice.
        EasyMock.expect(
                myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPhysicalIFSettingsSendResponseProcessor);

        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPIUModeTRSSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWETunnelSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                mySFPPropertiesTRSSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myARPEntriesTRSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPseudoWireSendFetchProcessor);

        EasyMock.expect(
                myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWESyncSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWEPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWEStatusSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWESettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myFineTunePWESendResponseProcessor);

        EasyMock.expect(
                myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);

        EasyMock.expect(
                myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                mySynchOutputSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myMPlaneSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myCUPlaneSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myProtocolSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPAoPSNPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myTDMPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPacketAbisTransportSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myIpcpLcpQ1ResponseHandler);

        // The error path is expected to read the operation's controller and that controller's ID
        // once each, then clear the operation once; verify enforces all three.
        EasyMock.expect(myControllerInterface.getControllerID()).andReturn(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        EasyMock.expect(myQ1Operation.getController()).andReturn(myControllerInterface);
        // Calling a void method while recording registers it, and expectLastCall keeps the default
        // of exactly one call.
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        // Every mock that the code under test touches must be in this array so it is switched to
        // replay; a mock left recording would record the calls instead of answering them.
        Object[] obj = {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
                        myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
                        myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor,
                        myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
                        myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myControllerInterface,
                        mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                        myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor,
                        myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
                        myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
                        myIpcpLcpQ1ResponseHandler};

        EasyMock.replay(obj);

        // Built only after replay, because the constructor calls the builder getters and a mock
        // still recording would not return the sub-processors.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // The processor's current operation is set to the operation mock, so the controller lookup
        // and clear recorded above are reached through it.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {

            // The method is reached by reflection with the exact declared parameter types; a
            // different signature ends in the NoSuchMethodException branch.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},
                    TRSSendResponseProcessor.class);
            // Anything handleError throws arrives wrapped in InvocationTargetException, including
            // the assertion error a mock raises on an unexpected call, so such a call fails the
            // test in the second catch.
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

        // Checks that each recorded call happened the expected number of times, so a missing
        // controller lookup or clear fails here, not during the call.
        EasyMock.verify(obj);

    }

    public void testhandleMessageWhenCommandForPhysicalIFSettings() {

        ControllerInterface myControllerInterface = (ControllerInterface) EasyMock
                .createMock(ControllerInterface.class);

        EasyMock.expect(
                myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPhysicalIFSettingsSendResponseProcessor);

        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPIUModeTRSSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWETunnelSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                mySFPPropertiesTRSSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myARPEntriesTRSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPseudoWireSendFetchProcessor);

        EasyMock.expect(
                myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWESyncSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWEPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWEStatusSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWESettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myFineTunePWESendResponseProcessor);

        EasyMock.expect(
                myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);

        EasyMock.expect(
                myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                mySynchOutputSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myMPlaneSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myCUPlaneSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myProtocolSettingsSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPAoPSNPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myTDMPerformanceSendReponseProcessor);

        EasyMock.expect(
                myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPacketAbisTransportSendResponseProcessor);

        EasyMock.expect(
                myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myIpcpLcpQ1ResponseHandler);

        Q1Response q1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
        // anyTimes lets the dispatch read the package ID as often as it needs without breaking
        // verify. The ethernet interface ID is the case in which the physical interface settings
        // processor must get the message.
        EasyMock.expect(q1Response.getPackageId()).andReturn(FunctionalityIDType.ETHERNET_INTERFACE).anyTimes();

        EasyMock.expectLastCall();

        try {
            // While recording, this call only registers that the processor must receive this
            // operation and response once. The catch is there because the signature declares
            // EMException.
            myPhysicalIFSettingsSendResponseProcessor.handleMessage(myQ1Operation, q1Response);
            EasyMock.expectLastCall();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Unknown exception occured" + e1.getMessage());
        }

        // The response and command mocks are replayed too. For the response, any call other than
        // the package ID fails the test.
        Object[] obj = {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
                        myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
                        myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor,
                        myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
                        myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myControllerInterface,
                        mySynchOutputSendResponseProcessor, myQ1Command, q1Response};

        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";
        try {

            // The argument order is response first, then command, and it must match both the
            // declared parameter types and the values passed below.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {Q1Response.class, Q1Command.class},
                    TRSSendResponseProcessor.class);
            // The result is expected to be a single hand-off of the stored operation and the
            // response to the physical interface settings processor, which verify checks.
            ReflectionHelper.invokeMethod(m, new Object[] {q1Response, myQ1Command}, myTRSSendResponseProcessorr);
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
