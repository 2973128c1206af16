package com.nokia.ebts.eem.transmission.transmissionprocessor;
import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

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

/**
 * Tests that TRSSendResponseProcessor passes a response to the sub-processor matching its package
 * id. Every collaborator is a mock that the builder mock hands out, so any call on a sub-processor
 * other than the chosen one fails the test.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;

    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;

    private Q1Operation myQ1Operation;

    private Q1Response myQ1Response;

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

    /**
     * Package id FINE_TUNE_PWE must reach only myFineTunePWESendResponseProcessor, with the
     * current operation and the response.
     */
    public void testhandleMessageWhenCommandForPWEFineTune() {

        // None of these builder expectations sets a call count, so EasyMock wants each getter
        // called exactly once. The constructor must fetch every sub-processor once: verify fails
        // if a getter is skipped, and a second call fails at once.
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPhysicalIFSettingsSendResponseProcessor);

        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPIUModeTRSSendResponseProcessor);

        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPWETunnelSettingsSendResponseProcessor);

        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                mySFPPropertiesTRSSendResponseProcessor);

        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myARPEntriesTRSendResponseProcessor);

        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPseudoWireSendFetchProcessor);

        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWESyncSendResponseProcessor);

        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWEPerformanceSendReponseProcessor);

        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWEStatusSendResponseProcessor);

        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWESettingsSendResponseProcessor);

        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myFineTunePWESendResponseProcessor);

        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);

        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                mySynchOutputSendResponseProcessor);

        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myMPlaneSettingsSendResponseProcessor);

        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myCUPlaneSettingsSendResponseProcessor);

        expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myProtocolSettingsSendResponseProcessor);

        expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPAoPSNPerformanceSendReponseProcessor);

        expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myTDMPerformanceSendReponseProcessor);

        expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPacketAbisTransportSendResponseProcessor);

        expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPacketAbisSecuritySendResponseProcessor);

        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(
                myIpcpLcpQ1ResponseHandler);

        // anyTimes lets the processor read the package id as often as it likes, so this test does
        // not depend on how many lookups it makes.
        expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.FINE_TUNE_PWE).anyTimes();

        // On a mock in record state this call only records an expectation, with exactly these
        // arguments, once. The catch is there only because handleMessage declares EMException.
        try {
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
            expectLastCall();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Every mock has to be replayed together. One left out would stay in record state, and
        // calls on it would be recorded instead of checked. That includes the sub-processors and
        // myQ1Command, which have no expectations on purpose.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
                myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
                myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
                myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
                mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
                myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
                myIpcpLcpQ1ResponseHandler, myQ1Operation, myQ1Command, myQ1Response };
        replay(obj);

        // Construction must follow replay because the constructor calls the builder getters.
        // Before replay those calls would be recorded rather than matched.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // The recorded handleMessage expectation takes myQ1Operation. The processor's current
        // operation must be this same instance, or the argument match fails.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";

        try {
            // The target is found by name and parameter types at run time. Renaming handleMessage
            // or changing its parameters compiles fine but ends in the NoSuchMethodException
            // branch.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class, Q1Command.class },
                    TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[] { myQ1Response, myQ1Command }, myTRSSendResponseProcessorr);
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

        // Fails if the chosen sub-processor's handleMessage was not called, or if any builder
        // getter was not called exactly once.
        verify(obj);
    }

    /**
     * Same routing check as above, for package id ETHERNET_MONITORING and
     * myEMonitoringSendFetchResponseProcessor.
     */
    public void testhandleMessageWhenCommandForEthMonitorSettings() {

        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPhysicalIFSettingsSendResponseProcessor);

        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPIUModeTRSSendResponseProcessor);

        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPWETunnelSettingsSendResponseProcessor);

        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                mySFPPropertiesTRSSendResponseProcessor);

        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myARPEntriesTRSendResponseProcessor);

        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPseudoWireSendFetchProcessor);

        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWESyncSendResponseProcessor);

        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWEPerformanceSendReponseProcessor);

        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWEStatusSendResponseProcessor);

        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPWESettingsSendResponseProcessor);

        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myFineTunePWESendResponseProcessor);

        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);

        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                mySynchOutputSendResponseProcessor);

        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myMPlaneSettingsSendResponseProcessor);

        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myCUPlaneSettingsSendResponseProcessor);

        expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myProtocolSettingsSendResponseProcessor);

        expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myPAoPSNPerformanceSendReponseProcessor);

        expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(
                myTDMPerformanceSendReponseProcessor);

        expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPacketAbisTransportSendResponseProcessor);

        expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myPacketAbisSecuritySendResponseProcessor);

        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(
                myIpcpLcpQ1ResponseHandler);

        // anyTimes keeps the number of package id reads out of the test.
        expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.ETHERNET_MONITORING).anyTimes();

        try {
            // Records the single call the dispatch must make. Any other sub-processor being called
            // instead fails when the reflective call is made.
            myEMonitoringSendFetchResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
            expectLastCall();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Every mock is replayed together, so ones with no expectations reject any call.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
                myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
                myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
                myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
                mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
                myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
                myIpcpLcpQ1ResponseHandler, myQ1Operation, myQ1Command, myQ1Response };
        replay(obj);

        // Constructed after replay so the builder getters are matched, not recorded.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Must be the same myQ1Operation the expectation recorded above.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class, Q1Command.class },
                    TRSSendResponseProcessor.class);
            // A wrong route shows up here as an InvocationTargetException.
            ReflectionHelper.invokeMethod(m, new Object[] { myQ1Response, myQ1Command }, myTRSSendResponseProcessorr);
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

        // Confirms the monitoring processor was called and each builder getter was used once.
        verify(obj);
    }
}
