package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TRSSendResponseProcessor.handleError through reflection, with the builder and every
 * sub-processor as EasyMock mocks. The mock fields must be mocks in record state before each test,
 * because the test records expectations on them and then replays them.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase
{
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;

    private Q1Operation myQ1Operation;

    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;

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
     * verify behavior of handleError in presence of
     * all the injected objects(PhysicalIFSettingsSendResponseProcessor etc..).
     *
     */
    public void testHandleErrorWhenCommandSendFailedForQ1MGTController()
    {
        // The constructor asks the builder for each sub-processor and passes itself as the
        // argument. anyObject() matches that argument without a reference to the processor being
        // built. Each getter is expected exactly once, so adding, removing or repeating a builder
        // call in the constructor makes verify fail.
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myARPEntriesTRSendResponseProcessor);
        EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWESyncSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWEStatusSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myFineTunePWESendResponseProcessor);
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
        // The controller is a mock created locally. The ID it returns and the commandSendFailed
        // call are the only things that differ from the cross-connection test.
        Q1ManagementUIController myQ1ManagementUIController = EasyMock.createMock(Q1ManagementUIController.class);
        EasyMock.expect(myQ1ManagementUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID);
        // The message must equal the string passed to handleError below. EasyMock matches the
        // argument with equals, so a different string fails as an unexpected call.
        myQ1ManagementUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();
        // handleError is expected to take the controller from the current operation and then call
        // clear() on it, each exactly once. createMock mocks do not check order, so only the
        // counts and arguments are verified.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myQ1ManagementUIController);
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        // Every mock that is replayed here is verified at the end. The sub-processor mocks record
        // no expectations, so any call handleError makes on them throws an AssertionError.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                        myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myQ1ManagementUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                        myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
        // Replay must happen before construction. Otherwise the constructor's builder calls would
        // be recorded as new expectations instead of being matched.
        EasyMock.replay(obj);
        // Built after replay so the builder mock answers the getter calls with the prepared
        // sub-processors.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // handleError reads the operation from this field, so it is injected after construction
        // and before the call. The name is looked up as a string and must match the private field
        // exactly.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        /** Method and class details */
        String methodName = "handleError";

        try
        {
            // The method is found by name and by a single String parameter. Renaming it or
            // changing its signature surfaces as NoSuchMethodException, not as a compile error.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
            // Any throwable raised inside handleError, including an AssertionError from an
            // unexpected mock call, arrives wrapped in InvocationTargetException and is reported
            // as "Method not invoked properly".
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

        // Fails if any expected call (getter, getControllerID, commandSendFailed, getController,
        // clear) did not happen the expected number of times.
        EasyMock.verify(obj);
    }

    /**
     * Verify behavior of handleError in presence of all injected objects
     * and crossController;
     */
    public void testHandleErrorWhenCommandSendFailedForCrossController()
    {
        // Same builder expectations as the Q1 management test. The constructor's builder calls do
        // not depend on the controller type.
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myARPEntriesTRSendResponseProcessor);
        EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWESyncSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWEStatusSendResponseProcessor);
        EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myFineTunePWESendResponseProcessor);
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
        // A cross-connection controller replaces the Q1 management controller. It still expects
        // exactly one commandSendFailed with the same message.
        CrossConnMainController myCrossConnMainController = EasyMock.createMock(CrossConnMainController.class);
        EasyMock.expect(myCrossConnMainController.getControllerID()).andReturn(ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID);
        myCrossConnMainController.commandSendFailed("dummy");
        EasyMock.expectLastCall();
        // The operation hands out the cross-connection controller. clear() is still expected once
        // after the failure is reported.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myCrossConnMainController);
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        // The cross-connection controller takes the place of the Q1 management controller in the
        // replay and verify list. Leaving it out would keep it in record state, and its
        // expectations would go unchecked.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                        myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myCrossConnMainController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                        myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
        EasyMock.replay(obj);
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Injected after construction, as in the Q1 management test, so handleError sees the
        // mocked operation.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        /** Method and class details */
        String methodName = "handleError";

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

            // Exceptions thrown inside handleError reach the InvocationTargetException branch
            // below.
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

        // Verifies the same call counts as the Q1 management test, now against the
        // cross-connection controller.
        EasyMock.verify(obj);
    }

}
