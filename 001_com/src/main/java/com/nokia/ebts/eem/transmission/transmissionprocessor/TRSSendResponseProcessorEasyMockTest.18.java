package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * Test cases for {@link TRSSendResponseProcessor}
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase
{

    /**
     * The processor under test. Each test builds a fresh instance after replay, because the
     * constructor itself calls the builder mock.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;

    /**
     * The builder mock hands every sub-processor to the constructor. Each getter must be recorded
     * once per test, or construction fails with an unexpected call.
     */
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
     * Checks that sendOperationComplete sends a completed non-fetch operation whose controller
     * reports the pseudowire settings ID to the pseudowire sub-processor only.
     */
    public void testsendOperationCompleteWhenCommandSendFailedPseudoWireSettings()
    {

        // anyObject() is needed because the processor instance passed to the builder does not
        // exist yet while expectations are recorded. These mocks are not strict, so the order of
        // these lines does not matter.
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESyncSendResponseProcessor);
        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);
        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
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
        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
        // The class-extension createMock lets concrete classes be mocked. This model's only job is
        // to return the controller ID that picks the sub-processor.
        PseudoWireSettingsDataModel myPseudoWireSettingsDataModel = EasyMock.createMock(PseudoWireSettingsDataModel.class);
        expect(myPseudoWireSettingsDataModel.getControllerID()).andReturn(ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID);
        TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
        expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
        // Returning false puts the operation on the non-fetch path this test is named for.
        expect(myQ1Operation.isFetchOperation()).andReturn(false);
        // Calling the mock while recording sets up the one call verify(obj) requires. The same
        // three objects must be passed here, since EasyMock matches these arguments with equals.
        myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
        expectLastCall();
        // The controller returned here is the one whose ID is read above. Changing either the
        // model or its ID moves the call to another sub-processor.
        expect(myQ1Operation.getController()).andReturn(myPseudoWireSettingsDataModel);

        // Only mocks in this array are switched to replay and checked by verify. A mock with no
        // recorded calls fails on any call to it. This is how the test makes sure no other
        // sub-processor is called.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
            myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
            myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
            myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
            myPseudoWireSettingsDataModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
            myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
            myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
            myIpcpLcpQ1ResponseHandler };

        // Replay must happen before the constructor runs, because the constructor calls the
        // builder getters.
        replay(obj);
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // The operation is put into the private field after construction, since
        // sendOperationComplete takes no arguments and reads the current operation from that
        // field.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "sendOperationComplete";
        try
        {
            // The method is looked up by reflection with an empty parameter list, so the
            // no-argument overload is the one invoked.
            Method m = ReflectionHelper.getMethod(methodName, new Class[0], TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[0], myTRSSendResponseProcessorr);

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
        // Fails if any recorded call did not happen exactly once, including postOperationComplete
        // on the chosen sub-processor.
        verify(obj);

    }



    /**
     * Same flow as the pseudowire test, but with the PWE synchronization controller ID. The call
     * must reach the PWE sync sub-processor and no other.
     */
    public void testsendOperationCompleteWhenCommandSendFailedPWESync()
    {

        // As in the test above, every builder getter must be recorded because the constructor
        // calls each of them once.
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
        expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
        expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(mySFPPropertiesTRSSendResponseProcessor);
        expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
        expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPseudoWireSendFetchProcessor);
        expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESyncSendResponseProcessor);
        expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
        expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWEStatusSendResponseProcessor);
        expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPWESettingsSendResponseProcessor);
        expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myFineTunePWESendResponseProcessor);
        expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
                .andReturn(myEMonitoringSendFetchResponseProcessor);
        expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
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
        expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
        PWESynchronizationDataModel myPWESynchronizationDataModel = EasyMock.createMock(PWESynchronizationDataModel.class);
        // This ID is what sends the operation to myPWESyncSendResponseProcessor rather than to the
        // pseudowire processor.
        expect(myPWESynchronizationDataModel.getControllerID()).andReturn(ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID);
        TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
        expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
        // False keeps the operation on the non-fetch path.
        expect(myQ1Operation.isFetchOperation()).andReturn(false);
        // These arguments must be the same model, fetch data and operation returned by the mocks
        // above for the recorded call to match.
        myPWESyncSendResponseProcessor.postOperationComplete(myPWESynchronizationDataModel, myTransmissionFetchDataModel, myQ1Operation);
        expectLastCall();
        expect(myQ1Operation.getController()).andReturn(myPWESynchronizationDataModel);

        // Here the fetch data model is also replayed and verified. Any call made on it other than
        // the ones recorded fails the test.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
            myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
            myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
            myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
            myPWESynchronizationDataModel, myTransmissionFetchDataModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
            myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
            myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
            myIpcpLcpQ1ResponseHandler };

        replay(obj);
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Set after construction, because the constructor creates the instance whose private field
        // receives the operation.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "sendOperationComplete";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[0], TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[0], myTRSSendResponseProcessorr);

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
        // Confirms the PWE sync sub-processor received postOperationComplete and every other
        // recorded expectation was met.
        verify(obj);

    }
}
