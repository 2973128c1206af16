package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TRSSendResponseProcessor against EasyMock class-extension mocks of its builder and of
 * every sub-processor the builder hands out. Each test records the builder calls that the
 * constructor makes, replays them, builds the processor, and then verifies that every recorded
 * call happened.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

    private TRSSendResponseProcessor myTRSSendResponseProcessorr;
    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
    private Q1Operation myQ1Operation;
    private Q1Response  myQ1Response;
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
    private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor ;
    private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor;
    private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor;
    private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor;
    private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor;
    private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor;
    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor;
    private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor;
    private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler;
    private SFPPropertiesSubLevelController mySFPPropertiesSubLevelController;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The class-extension createMock can mock concrete classes, not only interfaces, which
        // these processor types require.
        myQ1Operation = EasyMock.createMock(Q1Operation.class);
        myBuilder = EasyMock.createMock(TRSSendResponseProcessor.TRSSendResponseProcessorBuilder.class);
        myPhysicalIFSettingsSendResponseProcessor = EasyMock.createMock(PhysicalIFSettingsSendResponseProcessor.class);
        myPIUModeTRSSendResponseProcessor=EasyMock.createMock(PIUModeTRSSendResponseProcessor.class);
        myPWETunnelSettingsSendResponseProcessor=EasyMock.createMock(PWETunnelSettingsSendResponseProcessor.class);
        mySFPPropertiesTRSSendResponseProcessor=EasyMock.createMock(SFPPropertiesTRSSendResponseProcessor.class);
        myARPEntriesTRSendResponseProcessor =EasyMock.createMock(ARPEntriesTRSendResponseProcessor.class);
        myPseudoWireSendFetchProcessor=EasyMock.createMock(PseudoWireSendFetchProcessor.class);
         myPWESyncSendResponseProcessor = EasyMock.createMock(PWESyncSendResponseProcessor.class);
          myPWEPerformanceSendReponseProcessor=EasyMock.createMock(PWEPerformanceSendReponseProcessor.class);
          myPWEStatusSendResponseProcessor=EasyMock.createMock(PWEStatusSendResponseProcessor.class);
          myPWESettingsSendResponseProcessor=EasyMock.createMock(PWESettingsSendResponseProcessor.class);
          myFineTunePWESendResponseProcessor=EasyMock.createMock(FineTunePWESendResponseProcessor.class);
          mySynchOutputSendResponseProcessor = EasyMock.createMock(SynchOutputSendResponseProcessor.class);
          myQ1Response = EasyMock.createMock(Q1Response.class);
          myQ1Command = EasyMock.createMock(Q1Command.class);
          myEMonitoringSendFetchResponseProcessor = EasyMock.createMock(EthernetMonitoringSendFetchResponseProcessor.class);
          myMPlaneSettingsSendResponseProcessor = EasyMock.createMock ( MPlaneSettingsSendResponseProcessor.class);
          myCUPlaneSettingsSendResponseProcessor = EasyMock.createMock ( CUPlaneSettingsSendResponseProcessor.class);
          myProtocolSettingsSendResponseProcessor = EasyMock.createMock ( ProtocolSettingsSendResponseProcessor.class);
          myPAoPSNPerformanceSendReponseProcessor = EasyMock.createMock ( PAoPSNPerformanceSendReponseProcessor.class);
          myTDMPerformanceSendReponseProcessor = EasyMock.createMock(TDMPerformanceSendReponseProcessor.class);
          myPacketAbisTransportSendResponseProcessor = EasyMock.createMock(PacketAbisTransportSendResponseProcessor.class);
          myPacketAbisSecuritySendResponseProcessor = EasyMock.createMock(PacketAbisSecuritySendResponseProcessor.class);
          myIpcpLcpQ1ResponseHandler=EasyMock.createMock(IPCPLCPQ1ResponseHandler.class);
          mySFPPropertiesSubLevelController = EasyMock.createMock(SFPPropertiesSubLevelController.class);
          // This is recorded in setUp, so it applies to every test, and each test must let the
          // constructor consume it. Mocks from createMock are not nice mocks, so verify fails if
          // the constructor skips this call, and the mock throws if the constructor calls it a
          // second time.
          EasyMock.expect(myBuilder.getSFPPropertiesSubLevelController((TRSSendResponseProcessor) EasyMock.anyObject()))
              .andReturn(mySFPPropertiesSubLevelController);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // JUnit 3 keeps every TestCase instance alive until the whole run ends. Clearing the
        // fields lets the mocks and the processor be collected between tests.
        myTRSSendResponseProcessorr = null;
        myQ1Operation = null;
        myBuilder = null;
        myPhysicalIFSettingsSendResponseProcessor = null;
        myPIUModeTRSSendResponseProcessor=null;
        myPWETunnelSettingsSendResponseProcessor=null;
        mySFPPropertiesTRSSendResponseProcessor=null;
        myARPEntriesTRSendResponseProcessor = null;
        myPseudoWireSendFetchProcessor = null;
        myPWESyncSendResponseProcessor = null;
        myPWEPerformanceSendReponseProcessor=null;
        myPWEStatusSendResponseProcessor=null;
        myPWESettingsSendResponseProcessor=null;
        myFineTunePWESendResponseProcessor = null;
        mySynchOutputSendResponseProcessor = null;
        myQ1Response = null;
        myQ1Command = null;
        myMPlaneSettingsSendResponseProcessor = null;
        myCUPlaneSettingsSendResponseProcessor = null;
        myProtocolSettingsSendResponseProcessor = null;
        myPAoPSNPerformanceSendReponseProcessor = null;
        myTDMPerformanceSendReponseProcessor = null;
        myPacketAbisTransportSendResponseProcessor = null;
        myPacketAbisSecuritySendResponseProcessor = null;
        myIpcpLcpQ1ResponseHandler=null;
        mySFPPropertiesSubLevelController=null;
    }

    /**
     * Writes a field of the processor under test by reflection, bypassing its access modifier. The
     * processor must be constructed first: getClass() is outside the try, so a null instance
     * throws rather than failing with a message. getDeclaredField only sees fields declared
     * directly on the runtime class, not inherited ones. Every failure path ends the test through
     * fail().
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = myTRSSendResponseProcessorr.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myTRSSendResponseProcessorr, value);
        } catch (final SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Checks that handleError of @TRSSendResponseProcessor runs through when
     * no current Q1 operation is set.
     *@see TRSSendResponseProcessor#handleError(String)
     */
    public void testHandleErrorWhenQ1ResponseisNull() {
        // Each getter is expected once, with any TRSSendResponseProcessor argument. The cast is
        // needed because anyObject() returns Object. The recording order does not matter, because
        // createMock does not check call order.
        EasyMock.expect(
                myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPhysicalIFSettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPIUModeTRSSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWETunnelSettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myARPEntriesTRSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPseudoWireSendFetchProcessor);
        EasyMock.expect(
                myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWESyncSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWEPerformanceSendReponseProcessor);
        EasyMock.expect(
                myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                myPWEStatusSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPWESettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myFineTunePWESendResponseProcessor);
        EasyMock.expect(
                myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock
                        .anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
        EasyMock.expect(
                myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
                mySynchOutputSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(
                myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(
                myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(
                myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(
                myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
                .andReturn(myIpcpLcpQ1ResponseHandler);
        // These mocks are moved to replay together and checked together at the end. myBuilder must
        // be listed, or the constructor would run against a mock still in record state. A mock
        // created in setUp but left out here is never switched to replay and never verified.
        Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
                myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,
                myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
                myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
                myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,
                myEMonitoringSendFetchResponseProcessor,mySynchOutputSendResponseProcessor,
                myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
                myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        EasyMock.replay(obj);
        // The constructor is expected to fetch each sub-processor from the builder exactly once,
        // matching the expectations above. Any builder call that was not recorded throws
        // immediately. Any recorded call the constructor does not make is reported by verify.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // This sets up the case under test, a processor with no current Q1 operation. The string
        // must match the declared field name exactly, or the helper fails the test.
        setValueOfField("myCurrentQ1Operation", null);
        String methodName = "handleError";
        try {
            // The method is looked up by reflection with an exact String parameter list. Changing
            // the signature of handleError turns this into a NoSuchMethodException failure.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
                    TRSSendResponseProcessor.class);
            // Any exception thrown inside handleError, such as one caused by the null operation,
            // arrives wrapped in InvocationTargetException. The test fails on it, so passing means
            // handleError completed normally.
            ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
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
        // This checks that every getter recorded on the builder, including the one from setUp, was
        // actually called.
        EasyMock.verify(obj);
    }
}
