/*
 * Unit tests for TRSSendResponseProcessor that drive three of its non-public methods through
 * reflection: handleError(String), handleMessage(Q1Response, Q1Command) and
 * sendOperationComplete(). Every collaborator is an EasyMock class-extension mock. setUp creates
 * the mocks and records one builder expectation. Each test then records the builder getters that
 * hand the processor its sub-processors, plus the scenario on the current Q1Operation and the
 * controller or data model it returns. It replays the mocks, builds the processor from the
 * builder, writes the operation into the private myCurrentQ1Operation field, invokes the method
 * and verifies. Verification pins down which collaborator the processor calls for each controller
 * ID or package ID.
 */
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
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceMonitoringMainUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import static org.easymock.classextension.EasyMock.*;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchProtectionUIController;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestModel;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsModel;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringSendFetchMediator;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEDataModel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;
import java.lang.reflect.Constructor;
import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod;
import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod;
import static org.easymock.classextension.EasyMock.createMock;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel;

/**
 * Each test runs in a fixed order: record expectations, replay the mocks held in a local Object
 * array, build the processor, set its current operation, invoke the method reflectively and verify
 * the same array. Mocks made with createMock do not check call order but reject any unrecorded
 * call once replayed. A plain expect or expectLastCall means exactly one call, so most
 * expectations here demand a single call; anyTimes relaxes a call to zero or more.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {

    /**
     * Instance under test. Each test builds a fresh one from myBuilder after replay.
     * setValueOfField reads the class to reflect on from this field, so the field must be assigned
     * before any private field is written.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessorr;
    /**
     * Mock of the nested builder. Every getter recorded on it takes a TRSSendResponseProcessor
     * argument, matched with anyObject so the exact instance does not matter, and returns one of
     * the sub-processor mocks below.
     */
    private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
    /**
     * Mock operation that tests inject as myCurrentQ1Operation. Depending on the scenario it
     * answers getController, getFetchdata, isFetchOperation, getLastQ1Response and clear.
     */
    private Q1Operation myQ1Operation;
    /**
     * Response mock handed to handleMessage. Tests record getPackageId on it, and the value
     * returned decides which sub-processor is expected to receive the response.
     */
    private Q1Response  myQ1Response;
    /**
     * Command mock passed as the second argument of handleMessage. No test records any call on it,
     * so wherever it is replayed and verified, handleMessage must not call it.
     */
    private Q1Command myQ1Command;
    /**
     * Sub-processor mocks, one per builder getter. Each is returned to the processor by the
     * builder and, in a given scenario, either expects the single delegated call that scenario
     * records or expects none at all.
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
    private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor ;
    private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor;
    private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor;
    private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor;
    private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor;
    private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor;
    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor;
    private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor;
    /**
     * Handler returned by getIpcpLcpQ1ResponseHandler. No test records a call on it, so once
     * replayed it must receive no call.
     */
    private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler;
    /**
     * Returned by the builder expectation recorded in setUp. It is never placed in a replay array,
     * so nothing called on it is checked by verify.
     */
    private SFPPropertiesSubLevelController mySFPPropertiesSubLevelController;

    /**
     * Runs before every test and creates a fresh mock for each collaborator, so recorded
     * expectations and call counts never carry over between tests. It also records the one builder
     * getter that no test records again on its own.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The class-extension createMock gives default mocks. Once replayed, these fail on any
        // call that was not recorded, but they accept recorded calls in any order.
        myQ1Operation = EasyMock.createMock(Q1Operation.class);
        // The builder is mocked so the processor's sub-processors can be swapped for mocks without
        // touching the real builder logic.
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
          // Recorded here instead of in each test. The default count of one still applies, and
          // every test replays and verifies myBuilder, so each test also requires exactly one
          // getSFPPropertiesSubLevelController call during construction or during the invoked
          // method.
          EasyMock.expect(myBuilder.getSFPPropertiesSubLevelController((TRSSendResponseProcessor) EasyMock.anyObject()))
              .andReturn(mySFPPropertiesSubLevelController);
    }

    /**
     * Drops every reference once a test ends. The next setUp builds all mocks again, so a later
     * test cannot reach a mock that is already replayed or verified.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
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
     * Writes a private field of the processor under test by name, because the tests set
     * myCurrentQ1Operation directly rather than through the processor's own flow. getDeclaredField
     * searches only the processor's own class, so a field inherited from a superclass would raise
     * NoSuchFieldException and fail the test.
     */
    private void setValueOfField(String field, Object value) {
        // Uses the runtime class of the current processor, so this helper only works after the
        // processor has been constructed. With a null processor, getClass throws
        // NullPointerException, which the last catch turns into a failure.
        Class ctrlClass = myTRSSendResponseProcessorr.getClass();
        try {
            // The name must match the field declaration exactly. A renamed field in the processor
            // shows up here as a failed test with the "Such field does not exist" message.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lifts the private access check, so the following set call does not end
            // in IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Assigns the value as given, including null. The null-operation tests depend on this
            // to clear the current operation.
            fieldToSet.set(myTRSSendResponseProcessorr, value);
        } catch (final SecurityException e) {
            // fail throws AssertionFailedError at once, so each branch ends the test with a
            // message that names the kind of reflection problem met.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalArgumentException e) {
            // Raised when the value's type does not fit the field, for example an object that is
            // not a Q1Operation written into myCurrentQ1Operation.
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (final Exception e) {
            // Catches any remaining exception, including unchecked ones such as a
            // NullPointerException from getClass.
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
        // Records the 21 sub-processor getters. Each is expected once with any processor argument
        // and returns the matching mock. Together with the getter recorded in setUp, these are the
        // only calls myBuilder may take; verify fails if any is skipped or made twice.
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
        // Only the builder and its returned mocks are replayed. No Q1Operation mock is included,
        // because the operation field is set to null below, so the test just checks that
        // handleError returns without calling any sub-processor.
        Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
                myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,
                myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
                myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
                myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,
                myEMonitoringSendFetchResponseProcessor,mySynchOutputSendResponseProcessor,
                myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
                myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        // replay turns every listed mock from recording to answering. It has to come before
        // construction so the builder's getters return the recorded sub-processor mocks instead of
        // being recorded as new calls.
        EasyMock.replay(obj);
        // Built from the replayed builder. Every builder getter consumed from here on counts
        // toward the exactly-once expectations checked by verify.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Forces the case with no current operation. handleError then has no operation to ask for
        // a controller and none to clear.
        setValueOfField("myCurrentQ1Operation", null);
        String methodName = "handleError";
        try {
            // Looks handleError up by name and its single String parameter. A rename or signature
            // change ends in NoSuchMethodException and the "Method not found" failure.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
                    TRSSendResponseProcessor.class);
            // Any exception thrown inside handleError reaches the test as
            // InvocationTargetException and is reported as a failure. The test therefore also
            // requires that the null operation raises nothing.
            ReflectionHelper.invokeMethod(m, new Object[] { "dummy" }, myTRSSendResponseProcessorr);
        } catch (final NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Reports the missing method by name so the failure points at the reflective lookup
            // rather than at the mocks.
            fail("Method not found : " + methodName);
        } catch (final InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Reached when handleError itself threw. The wrapped cause is logged, but the test
            // only reports that the invocation failed.
            fail("Method not invoked properly : " + methodName);
        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Checks every replayed mock: each recorded builder getter must have been called once, and
        // no sub-processor may have seen a call.
        EasyMock.verify(obj);
    }


	/**
	 * Routes an error for the interface-loop controller. The operation's controller reports
	 * TRANSMISSION_INTERFACELOOPUICONTROLLER_ID, and handleError must pass the failure text to
	 * that controller and clear the operation.
	 */
	public void testHandleErrorWhenQ1CommandFailedOnInterfaceUIController() {
		// Same builder expectations as in every test. They must be recorded because myBuilder is
		// in the verified set, so construction has to find each getter answered exactly once.
		EasyMock.expect(myBuilder
				.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder
				.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder
				.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder
				.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder
				.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
		// Controller mock returned by the operation. handleError is expected to read its ID once
		// and then notify it.
		InterfaceLoopUIController myInterfaceLoopUIController = EasyMock
				.createMock(InterfaceLoopUIController.class);
		// The ID that selects the controller-notification branch for this test. If the processor
		// routed this ID elsewhere, the commandSendFailed expectation below would be left unmet
		// and verify would fail.
		EasyMock.expect(myInterfaceLoopUIController.getControllerID()).andReturn(
				ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID);
		// Records one call with the exact string later passed to handleError. EasyMock compares
		// arguments with equals, so an altered or prefixed message would be an unexpected call.
		myInterfaceLoopUIController.commandSendFailed("dummy");
		// For a void method, the call above is itself the recording. expectLastCall only restates
		// the default of exactly one call.
		EasyMock.expectLastCall();

		// handleError reaches the controller only through the current operation. One getController
		// call is allowed.
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myInterfaceLoopUIController);
		// clear must be called once, so the operation is reset on this failure path as well.
		myQ1Operation.clear();
		EasyMock.expectLastCall();

		// Unlike the null-operation test, the operation and the controller are in the verified
		// set, so their recorded calls must all happen.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myInterfaceLoopUIController, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler, };
		// Replays the builder, sub-processors, operation and controller together. Anything left
		// out of this array stays in record state and is not verified.
		EasyMock.replay(obj);

		// The constructor runs against the replayed builder, which hands over the sub-processor
		// mocks recorded above.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injected after construction because setValueOfField writes into the existing processor
		// instance.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
					TRSSendResponseProcessor.class);
			// Passes the same literal the controller expectation was recorded with, so the
			// equality match can succeed.
			ReflectionHelper.invokeMethod(m, new Object[] {"dummy" }, myTRSSendResponseProcessorr);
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
		// Fails if getControllerID, getController, commandSendFailed or clear was not called
		// exactly once.
		EasyMock.verify(obj);
	}

	/**
	 * Line-interface variant of the controller routing. The controller reports
	 * TRANSMISSION_LINEINTERFACEUICONTROLLER_ID and must receive the failure text once.
	 */
	public void testHandleErrorWhenCommandSendFailedForLineInterface() {
		// Builder getters recorded again because every test starts from fresh mocks made in setUp.
		EasyMock.expect(myBuilder
				.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder
				.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder
				.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder
				.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder
				.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock
								.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder
				.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock
						.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
		// Separate controller mock for this test. Its class only needs to support getControllerID
		// and commandSendFailed.
		LineInterfaceUIController myLineInterfaceUIController = EasyMock
				.createMock(LineInterfaceUIController.class);
		// Selects the line-interface branch. With any other ID, the commandSendFailed expectation
		// below would stay unused.
		EasyMock.expect(myLineInterfaceUIController.getControllerID())
				.andReturn(
						ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID);
		// The controller must receive "dummy" unchanged.
		myLineInterfaceUIController.commandSendFailed("dummy");
		EasyMock.expectLastCall();

		// The operation hands out this controller on its single getController call.
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myLineInterfaceUIController);
		// The operation is expected to be cleared exactly once after the failure is handled.
		myQ1Operation.clear();
		EasyMock.expectLastCall();

		// The verified set holds the builder, the sub-processors, the operation and this
		// controller.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myLineInterfaceUIController, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler, };
		// Replay happens before construction so the builder answers from its recorded
		// expectations.
		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Makes the mock operation the processor's current one, which handleError reads.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class },
					TRSSendResponseProcessor.class);
			// Invokes handleError with the message the controller expects to receive.
			ReflectionHelper.invokeMethod(m, new Object[] {"dummy" }, myTRSSendResponseProcessorr);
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
		// Confirms the line-interface controller was notified and every other recorded call
		// happened exactly once.
		EasyMock.verify(obj);
	}

    /**
     * Synchronization-controller variant. The controller reports
     * TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID and must get commandSendFailed with the original
     * message.
     */
    public void testHandleErrorWhenCommandSendFailedForSyncController() {
        // Given specific mocks involved in handleError() method, record their expected behavior
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
            .andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // The remaining builder getters follow the same order as in the other tests. Order does
        // not matter for these default mocks, only the count of each call.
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

        // The cast mirrors the return type of createMock and has no effect on behavior.
        SynchronizationUIController mySynchronizationUIController = (SynchronizationUIController) EasyMock.createMock(SynchronizationUIController.class);
        // The ID handleError is expected to map to a plain commandSendFailed notification.
        EasyMock.expect(mySynchronizationUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID);

        // The notification is recorded with the exact message text.
        mySynchronizationUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();

        // getController is allowed once, so handleError must not ask the operation for its
        // controller a second time.
        EasyMock.expect(myQ1Operation.getController()).andReturn(mySynchronizationUIController);
        // clear is expected once on this path, as in the other controller cases.
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        // The operation and the synchronization controller are added to the verified set along
        // with the builder and sub-processors.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, mySynchronizationUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor
        , myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // After replay, any call not recorded above fails as soon as it is made.
        EasyMock.replay(obj);

        // Fresh processor for this test, wired from the replayed builder.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Supplies the operation that handleError inspects.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class}, TRSSendResponseProcessor.class);
            // Runs handleError with the message recorded on the controller.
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
        // Checks the full interaction: one ID read, one notification, one getController and one
        // clear.
        EasyMock.verify(obj);
    }

    /**
     * Traffic-controller variant. TRANSMISSION_TRAFFICUICONTROLLER_ID must lead to a single
     * commandSendFailed call on that controller.
     */
    public void testHandleErrorWhenCommandSendFailedForTrafficController() {
        // Given specific mocks involved in handleError() method, record their expected behavior
        EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // Builder getters, each once, matched on any processor argument.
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

        // The traffic controller mock that the operation will return.
        TrafficUIController myTrafficUIController = (TrafficUIController) EasyMock.createMock(TrafficUIController.class);
        // The ID that selects the traffic controller notification.
        EasyMock.expect(myTrafficUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID);

        // Expected once with the unchanged message.
        myTrafficUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();

        // The operation returns the traffic controller exactly once.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myTrafficUIController);
        // The operation must be cleared after the failure is forwarded.
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        // The verified set includes the traffic controller, so its notification has to happen.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor
                , mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myTrafficUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor
                , myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // Switches all listed mocks to replay mode before the processor is built.
        EasyMock.replay(obj);

        // The constructor consumes the builder getters recorded above.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Sets the current operation that handleError works on.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class}, TRSSendResponseProcessor.class);
            // Calls handleError reflectively with the recorded message.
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
        // Fails if the traffic controller was not notified once or the operation was not cleared
        // once.
        EasyMock.verify(obj);
    }
    
           
    

    /**
     * Transmission-main controller variant. Both notification methods recorded on this controller
     * are allowed any number of times, so the test only fixes that handleError reads the ID,
     * fetches the controller once and clears the operation once.
     */
    public void testHandleErrorWhenCommandSendFailedForTransmssionMainUIController() {
        // Setup expectations: EasyMock Way.
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // The statically imported expect and anyObject are the same EasyMock calls used in the
        // other tests.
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
       
    	 
        // Mock of the main transmission controller returned as the operation's controller.
        TransmissionMainUIController txMainUIController = createMock(TransmissionMainUIController.class);
        
        // TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID must be read exactly once, since no
        // anyTimes is set.
        expect( txMainUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        
        // anyTimes accepts zero or more calls of the PIU-mode notification, so the test does not
        // decide whether this method is used.
        txMainUIController.commandSendFailedForPIUModeChange("dummy");
        expectLastCall().anyTimes();

        // The three-argument notification is matched with anyObject for operation, message and
        // processor and is also allowed any number of times. Either notification, both or neither
        // will pass verify.
        txMainUIController.commandSendFailed((Q1Operation)anyObject(), (String)anyObject(), (TRSSendResponseProcessor)anyObject());
        expectLastCall().anyTimes();
        
        // Exactly one getController call is allowed.
        expect(myQ1Operation.getController()).andReturn(txMainUIController);
        myQ1Operation.clear();
        // clear is expected once, so the operation is always reset on this path.
        expectLastCall();
         
        // The main controller is verified as well, which enforces its single getControllerID call.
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
        // Injects the mock operation after the processor was built from the replayed builder.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        // Call Method.
        String methodName = "handleError";
        try {

            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
            // Invokes handleError with the message the PIU-mode notification was recorded with.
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
     * Performance-monitoring variant. The operation's controller is a data model whose ID is
     * PERFORMANCE_MONITORING_CONTROLLER_ID, and handleError must walk from that model to its UI
     * and from the UI to its controller before notifying.
     */
    public void testHandleErrorWhenCommandSendFailedForPerformanceController() {
        
        // Setup expectations: EasyMock Way.
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // Builder getters, each expected once.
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
       
        // The object the operation returns as its controller. It supplies the ID and the link to
        // its UI.
        TDMMainPerformanceDataModel pmDataModel = createMock(TDMMainPerformanceDataModel.class);
        // The UI reached from the data model through getMyUIRef.
        TDMPerformanceMonitoringMainUI myUI = createMock(TDMPerformanceMonitoringMainUI.class);
        // The controller reached from the UI through getMyCntrlerRef. It receives the failure.
        TDMMainPerformanceMonitoringUIController pmCtrller = createMock(TDMMainPerformanceMonitoringUIController.class);
        
        // The ID is read from the data model itself, which is what the operation returns from
        // getController.
        expect(pmDataModel.getControllerID()).andReturn(ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID);
        // First link of the chain, allowed once.
        expect(pmDataModel.getMyUIRef()).andReturn(myUI);
        // Second link, allowed once. Returns the controller to notify.
        expect(myUI.getMyCntrlerRef()).andReturn(pmCtrller);
        // Only the type of the message is constrained. The String cast makes the anyObject matcher
        // fit the parameter, so any text is accepted.
        pmCtrller.commandSendFailed((String)anyObject());
        expectLastCall();
        // The data model stands in as the operation's controller.
        expect(myQ1Operation.getController()).andReturn(pmDataModel);
        // clear is expected once after the notification.
        myQ1Operation.clear();
        expectLastCall();
         
        // myUI and pmCtrller are in the verified set, so each link of the chain must be followed
        // exactly once and the controller must be notified.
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
        // Injects the operation that returns the performance data model.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
 
    	
    	// Call Method.
    	String methodName = "handleError";
    	// Looks up and calls handleError. Any exception from the chain walk would end in the
    	// InvocationTargetException failure.
    	try {
    		
    		Method m = ReflectionHelper.getMethod(methodName, new Class[]{String.class}, TRSSendResponseProcessor.class);
    		// The message value does not matter here because the controller expectation uses a
    		// matcher.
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

    /**
     * verify behavior of handleError in presence of
     * all the injected objects(PhysicalIFSettingsSendResponseProcessor etc..).
     *
     */
    public void testHandleErrorWhenCommandSendFailedForQ1MGTController()
    {
        // Builder getters, each returning its sub-processor mock and expected exactly once.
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
        // Controller for Q1 management, returned by the operation below.
        Q1ManagementUIController myQ1ManagementUIController = EasyMock.createMock(Q1ManagementUIController.class);
        // TRANSMISSION_Q1_MGMT_CONTROLLER_ID selects the plain controller notification.
        EasyMock.expect(myQ1ManagementUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID);
        // Expected once with the exact message.
        myQ1ManagementUIController.commandSendFailed("dummy");
        EasyMock.expectLastCall();
        // One getController call returns the Q1 management controller.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myQ1ManagementUIController);
        // The operation is cleared once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        // The Q1 management controller is added to the verified set.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                        myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myQ1ManagementUIController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                        myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
        // Replay before construction so the builder answers from its recorded expectations.
        EasyMock.replay(obj);
        // Processor under test, built from the replayed builder.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Makes the mock operation current.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        /** Method and class details */
        String methodName = "handleError";

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
            // Runs handleError with the message recorded on the controller.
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

        // Verifies that the Q1 management controller was notified and the operation cleared, each
        // once.
        EasyMock.verify(obj);
    }

    /**
     * Verify behavior of handleError in presence of all injected objects
     * and crossController;
     */
    public void testHandleErrorWhenCommandSendFailedForCrossController()
    {
        // Builder getters, each answered once with its sub-processor mock.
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
        // Cross-connection controller mock returned by the operation.
        CrossConnMainController myCrossConnMainController = EasyMock.createMock(CrossConnMainController.class);
        // TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID routes to the controller's
        // commandSendFailed.
        EasyMock.expect(myCrossConnMainController.getControllerID()).andReturn(ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID);
        // Expected once with "dummy".
        myCrossConnMainController.commandSendFailed("dummy");
        EasyMock.expectLastCall();
        // The operation hands over the cross-connection controller once.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myCrossConnMainController);
        // clear expected once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        // The cross-connection controller joins the verified set.
        Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
                        myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myCrossConnMainController, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
                        myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
        // Replays all listed mocks.
        EasyMock.replay(obj);
        // Builds the processor from the replayed builder.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Sets the current operation before handleError runs.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        /** Method and class details */
        String methodName = "handleError";

        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

            // Invokes handleError with the recorded message.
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

        // Checks that the cross-connection controller received the failure and the operation was
        // cleared.
        EasyMock.verify(obj);
    }
	
    /**
     * Commad send failed for SyncProtection Controller
     */
    public void testHandleErrorWhenCommandSendFailedForSuncProtectinController(){
    	
    	// Builder getters, one call each.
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
    	
    	// Synch protection controller mock returned as the operation's controller.
    	SynchProtectionUIController mySynchProtectionUIController  = EasyMock.createMock(SynchProtectionUIController.class);
    	// SYNC_PROTECTION_CONTROLLER_ID selects this controller's commandSendFailed.
    	EasyMock.expect(mySynchProtectionUIController.getControllerID()).andReturn(ControllerId.SYNC_PROTECTION_CONTROLLER_ID);
    	// Expected once with the unchanged message.
    	mySynchProtectionUIController.commandSendFailed("dummy");
    	EasyMock.expectLastCall();
    	
    	// One getController call is allowed.
    	EasyMock.expect(myQ1Operation.getController()).andReturn(mySynchProtectionUIController);
    	// clear is expected once.
    	myQ1Operation.clear();
    	EasyMock.expectLastCall();
    	
    	// The protection controller is in the verified set with the operation and the builder's
    	// mocks.
    	Object [] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
    			myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
    			myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
    			myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor
    			, myQ1Operation, mySynchProtectionUIController, mySynchOutputSendResponseProcessor, 
                myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
                myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, 
                 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor,
                 myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
                 };
    	
    	// Switches the listed mocks to replay.
    	EasyMock.replay(obj);
    	
    	// The processor gets its sub-processors from the replayed builder.
    	myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
    	// Injects the operation that returns the protection controller.
    	setValueOfField("myCurrentQ1Operation", myQ1Operation);
    	
        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},  TRSSendResponseProcessor.class);
            // Calls handleError with the recorded message.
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
    	
        
        // Fails if the protection controller was not notified once or if any recorded call count
        // is off.
        EasyMock.verify(obj);
    	
    	
    }
    
    /**
     * Commad send failed for AbisProtection Controller
     */
    public void testHandleErrorWhenCommandSendFailedForAbisProtectinController(){
    	
    	// Builder getters, one call each.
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
    	
    	// Abis protection controller mock returned as the operation's controller.
    	AbisProtectionUIController myAbisProtectionUIController = EasyMock.createMock(AbisProtectionUIController.class);
    	// TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID routes to this controller's
    	// commandSendFailed.
    	EasyMock.expect(myAbisProtectionUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID);
        // Expected once with "dummy".
        myAbisProtectionUIController.commandSendFailed("dummy");
    	EasyMock.expectLastCall();
    	
    	// The operation returns the Abis protection controller once.
    	EasyMock.expect(myQ1Operation.getController()).andReturn(myAbisProtectionUIController);
    	// clear must be called once.
    	myQ1Operation.clear();
    	EasyMock.expectLastCall();
    	
    	// The Abis protection controller is verified together with the rest.
    	Object [] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
    			myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
    			myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
    			myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor
    			, myQ1Operation, myAbisProtectionUIController, mySynchOutputSendResponseProcessor,
    			myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor, 
                myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor,
                myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler}; 
    	
    	// Replay before construction, as in every test.
    	EasyMock.replay(obj);
    	
    	// Builds the processor under test.
    	myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
    	// Makes the mock operation current.
    	setValueOfField("myCurrentQ1Operation", myQ1Operation);
    	
        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},  TRSSendResponseProcessor.class);
            // Invokes handleError with the recorded message.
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
    	
        // Confirms notification and clear happened exactly once each.
        EasyMock.verify(obj);
    	
    	
    }

	/**
	 * PWE tunnel variant of handleError. Here the failure is not reported to a UI controller but
	 * to the PWE tunnel sub-processor the builder supplied, together with the current operation.
	 */
	public void testHandleErrorWhenCommandSendFailedForPWETunnelSettingsModel()
	{

		// Builder getters, one call each. The PWE tunnel getter matters most here, because its
		// returned mock receives the failure.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);

		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);

		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);

		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);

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
		
		
		// Data model that the operation returns as its controller. It only has to answer
		// getControllerID.
		PWETunnelSettingsModel myPWETunnelSettingsDataModell = (PWETunnelSettingsModel) EasyMock.createMock(PWETunnelSettingsModel.class);
		// PWE_TUNNEL_SETTING_MODEL_ID is the ID for which the sub-processor, not the model,
		// receives the failure.
		EasyMock.expect(myPWETunnelSettingsDataModell.getControllerID()).andReturn(ControllerId.PWE_TUNNEL_SETTING_MODEL_ID);
		
		// Expects the same operation instance and the unchanged message. Arguments are compared
		// with equals, which for these mocks only matches the identical object injected below.
		myPWETunnelSettingsSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		// The data model is returned on the single getController call.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPWETunnelSettingsDataModell);
		
		// The operation is still cleared once after delegating.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// The data model is verified, so its ID must be read exactly once. The PWE tunnel
		// processor mock is verified for its commandSendFailed call.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myPWETunnelSettingsDataModell, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler };
		// Replays the mocks, including the sub-processor that now holds an expectation.
		EasyMock.replay(obj);
		// The constructor receives the PWE tunnel sub-processor mock from the builder, which is
		// the instance handleError delegates to.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the operation that must be passed on to the sub-processor.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		String methodName = "handleError";
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

			// Runs handleError with the message the sub-processor expects.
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

		// Fails if the PWE tunnel processor did not receive exactly one commandSendFailed with
		// this operation and message.
		EasyMock.verify(obj);

	}

	public void testHandleErrorWhenCommandSendFailedForARPRequest()
	{

		// Builder getters, one call each.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);

		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);

		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);

		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);

		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);

		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);

		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);

		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);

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
		
		// ARP request model returned by the operation.
		ARPRequestModel myARPRequestModel = (ARPRequestModel) EasyMock.createMock(ARPRequestModel.class);
		// With ARP_REQUEST_CONTROLLER_ID, no notification is recorded anywhere, so handleError
		// must only read the ID and clear the operation.
		EasyMock.expect(myARPRequestModel.getControllerID()).andReturn(ControllerId.ARP_REQUEST_CONTROLLER_ID);
		
		// One getController call returns the ARP model.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myARPRequestModel);
		
		// clear is the only recorded effect of handleError in this case.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// Every sub-processor is replayed without expectations, so delegating the failure to any
		// of them would be an unexpected call.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myARPRequestModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		
		
		// Replays the mocks before construction.
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the operation that returns the ARP model.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);

			// Invokes handleError. The test passes only if no notification call is made.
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

		// Checks that only the ID read, getController and clear happened on the operation side.
		EasyMock.verify(obj);

	}


	public void testHandleErrorWhenCommandSendFailedPseudoWireSettings() {
		// Builder getters, one call each, all matched on any processor argument.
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
		// Pseudo-wire settings model returned as the operation's controller.
		PseudoWireSettingsDataModel myPseudoWireSettingsDataModel = EasyMock.createMock(PseudoWireSettingsDataModel.class);
		// PSEUDOWIRE_SETTING_CONTROLLER_ID sends the failure to the pseudo-wire sub-processor.
		EasyMock.expect(myPseudoWireSettingsDataModel.getControllerID()).andReturn(ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID);
		// The pseudo-wire processor must receive this operation instance and the unchanged message
		// once.
		myPseudoWireSendFetchProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		// The model is returned on the single getController call.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPseudoWireSettingsDataModel);
		// clear is expected once after delegating.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		
		// The pseudo-wire model and processor are verified along with the rest.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPseudoWireSettingsDataModel, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
				};
		
		// Replays all mocks before construction.
		EasyMock.replay(obj);
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the operation that handleError passes to the pseudo-wire processor.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
			// Invokes handleError with the expected message.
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
		
		// Fails unless the pseudo-wire processor got the failure exactly once.
		EasyMock.verify(obj);

		
	}
	
	public void testHandleErrorWhenCommandSendFailedPWESync() {
		// Builder getters, one call each.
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
		// PWE synchronization model returned by the operation.
		PWESynchronizationDataModel  myPWESynchronizationDataModel = EasyMock.createMock(PWESynchronizationDataModel.class);
		// TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID sends the failure to the PWE sync
		// sub-processor.
		EasyMock.expect(myPWESynchronizationDataModel.getControllerID()).andReturn(ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID);
		// Expected once with the current operation and the original message.
		myPWESyncSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
		EasyMock.expectLastCall();
		// The synchronization model is the controller returned on the single getController call.
		EasyMock.expect(myQ1Operation.getController()).andReturn(myPWESynchronizationDataModel);
		// The operation is cleared once.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		
		// The synchronization model is verified, so its ID must be read exactly once.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWESynchronizationDataModel, mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
				};
		
		// Replays the mocks before construction.
		EasyMock.replay(obj);
		
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the operation that handleError forwards.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
			// Invokes handleError with the recorded message.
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
		
		// Fails unless the PWE sync processor received the failure once and the operation was
		// cleared once.
		EasyMock.verify(obj);		
	}

    // Checks that handleError reports the failed command to the PWE performance monitoring controller.
    public void testHandleErrorWhenCommandSendFailedPWEPerformance() {
        
        // Builder getters, one call each.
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

        // Controller at the end of the PWE performance chain. It receives the failure.
        PWEMainPerformanceMonitoringUIController pmCtrller = (PWEMainPerformanceMonitoringUIController) 
                EasyMock.createMock(PWEMainPerformanceMonitoringUIController.class);
        // UI reached from the data model.
        PWEMainPerformanceMonitoringUI myUI = (PWEMainPerformanceMonitoringUI) EasyMock.createMock(PWEMainPerformanceMonitoringUI.class);
        // The object the operation returns as its controller.
        PWEMainPerformanceDataModel pmDataModel = (PWEMainPerformanceDataModel) EasyMock.createMock(PWEMainPerformanceDataModel.class);
        
        // The data model leads to its UI exactly once.
        EasyMock.expect(pmDataModel.getMyUIRef()).andReturn(myUI);
        // The UI leads to its controller exactly once.
        EasyMock.expect(myUI.getMyCntrlerRef()).andReturn(pmCtrller);
        
        // PWE_PERFORMANCE_MONITORING_CONTROLLER_ID selects the chain walk instead of a
        // sub-processor call.
        EasyMock.expect(pmDataModel.getControllerID()).andReturn(ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
        // Any message text is accepted. Only the single call is enforced.
        pmCtrller.commandSendFailed((String) EasyMock.anyObject());
        EasyMock.expectLastCall();

        // One getController call returns the performance data model.
        EasyMock.expect(myQ1Operation.getController()).andReturn(pmDataModel);

        // The operation must still be cleared once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        // In this scenario the operation's last response is read once as well. Verify fails if
        // handleError does not call getLastQ1Response exactly once.
        EasyMock.expect(myQ1Operation.getLastQ1Response()).andReturn(myQ1Response);

     // The model, UI and controller are all verified. myQ1Response is not in the array, so it
     // stays in record state and only serves as a return value.
     Object[] obj = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor,
             myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,
             myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,
             myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,
             mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,pmDataModel,myUI,pmCtrller,
             mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,
             myProtocolSettingsSendResponseProcessor,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,
             myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,
             myIpcpLcpQ1ResponseHandler};
     
     // Replays the listed mocks.
     EasyMock.replay(obj);
     // Builds the processor from the replayed builder.
     myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        
     // Makes the mock operation current.
     this.setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {
            Method m =
                ReflectionHelper.getMethod(methodName, new Class[] { String.class }, TRSSendResponseProcessor.class);
            // Calls handleError. Any exception on the chain walk is reported as a failure.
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

        // Checks each link, the notification, the last-response read and clear.
        EasyMock.verify(obj);

    }

	
	public void testHandleErrorWhenCommandSendFailedPWEStatus() {
		
		// Builder getters, one call each.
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
        
        
        // PWE status model returned by the operation.
        PWEStatusUIDataModel myPWEStatusUIDataModel = EasyMock.createMock(PWEStatusUIDataModel.class);
        // PWE_STATUS_CONTROLLER_ID sends the failure to the PWE status sub-processor.
        EasyMock.expect(myPWEStatusUIDataModel.getControllerID()).andReturn(ControllerId.PWE_STATUS_CONTROLLER_ID);
        // The status processor must receive the same operation and the unchanged message once.
        myPWEStatusSendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        // One getController call returns the status model.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myPWEStatusUIDataModel);
		// clear is expected once.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// The status model and all sub-processors are verified.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation , myPWEStatusUIDataModel , mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
		// Replay before construction.
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the operation forwarded to the status processor.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try {
			// The Class<?> array form is equivalent to the raw Class arrays used elsewhere. Both
			// select the String overload.
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[] {
					String.class }, TRSSendResponseProcessor.class);
			// Invokes handleError with the recorded message.
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" },
					myTRSSendResponseProcessorr);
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
		// Fails unless the status processor was notified exactly once.
		EasyMock.verify(obj);
	}
	public void testHandleErroreWhenCommandSendFailedPWESettings() {
	    
        // Builder getters, one call each.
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
        
        // A bare ControllerInterface mock rather than a PWE settings model. Only its ID decides
        // the route.
        ControllerInterface myControllerInterface = EasyMock.createMock(ControllerInterface.class);
        // APPLICATION_BASESTATIONMODELCONTROLLER_ID has no notification recorded, so handleError
        // must only read the ID and clear the operation. The PWE settings processor is replayed
        // with no expectations and must stay untouched.
        EasyMock.expect(myControllerInterface.getControllerID()).andReturn(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID );
        
	    // The generic controller is returned on the single getController call.
	    EasyMock.expect(myQ1Operation.getController()).andReturn(myControllerInterface);
		
		// clear is the only recorded effect besides the lookups.
		myQ1Operation.clear();
		EasyMock.expectLastCall();
		// The generic controller is verified, so its ID must be read exactly once.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation , myControllerInterface, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};
		// Replays the mocks before construction.
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleError";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class<?>[] {
					String.class }, TRSSendResponseProcessor.class);
			// Invokes handleError. Any notification call would fail on a replayed mock.
			ReflectionHelper.invokeMethod(m, new Object[] { "dummy" },
					myTRSSendResponseProcessorr);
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
		// Checks that the ID was read, the controller fetched and the operation cleared, each
		// once.
		EasyMock.verify(obj);
	}
    
    
    public void testHandleErrorWhenCommandSendFailedFineTunePWESettings()
    {
        // Builder getters, one call each.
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

        // Fine-tune PWE model returned by the operation.
        FineTunePWEDataModel myFineTunePWEDataModel = EasyMock.createMock(FineTunePWEDataModel.class);
        // FINE_TUNE_PWE_CONTROLLER_ID sends the failure to the fine-tune sub-processor.
        EasyMock.expect(myFineTunePWEDataModel.getControllerID()).andReturn(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
        // Expected once with this operation instance and the original message.
        myFineTunePWESendResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        
        // One getController call returns the fine-tune model.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myFineTunePWEDataModel);
        // clear is expected once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        
        // The fine-tune model and processor are in the verified set.
        Object[] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myFineTunePWEDataModel,mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        // Replay before construction.
        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Injects the operation forwarded to the fine-tune processor.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        String methodName = "handleError";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[]
            { String.class }, TRSSendResponseProcessor.class);
            // Invokes handleError with the recorded message.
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
        // Fails unless the fine-tune processor was notified once.
        EasyMock.verify(obj);
    }
    
    public void testHandleErrorWhenCommandSendFailedEthMonitorSettings()
    {
        // Builder getters, one call each.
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

        // Ethernet monitoring mediator, returned as the operation's controller.
        EthernetMonitoringSendFetchMediator myEthMonitorDataModel = EasyMock.createMock(EthernetMonitoringSendFetchMediator.class);
        // ETHERNET_MONITORING_CONTROLLER_ID sends the failure to the Ethernet monitoring
        // sub-processor.
        EasyMock.expect(myEthMonitorDataModel.getControllerID()).andReturn(ControllerId.ETHERNET_MONITORING_CONTROLLER_ID);
        // Expected once with the current operation and the unchanged message.
        myEMonitoringSendFetchResponseProcessor.commandSendFailed(myQ1Operation, "dummy");
        EasyMock.expectLastCall();
        
        // One getController call returns the mediator.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myEthMonitorDataModel);
        // clear is expected once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();
        
        
        // The mediator and the monitoring processor are verified.
        Object[] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myEthMonitorDataModel,mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
        // Replays the mocks before construction.
        EasyMock.replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Sets the operation passed on to the monitoring processor.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        String methodName = "handleError";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[]
            { String.class }, TRSSendResponseProcessor.class);
            // Invokes handleError with the recorded message.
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
        // Fails unless the Ethernet monitoring processor received the failure once.
        EasyMock.verify(obj);
    }

    /**
     * Checks the fall-through case of handleError: a controller ID with no transmission route.
     * Only the ID read and the clear are recorded.
     */
    public void testHandleErrorWhenCommandSendFailedInvalidController() {

        // Generic controller mock. Its ID, not its class, decides the route.
        ControllerInterface myControllerInterface = (ControllerInterface) EasyMock
                .createMock(ControllerInterface.class);

        // Builder getters, one call each, as in every test.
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

        // APPLICATION_ALARM_CONTROLLER_ID has no notification recorded, so no controller or
        // sub-processor may be called.
        EasyMock.expect(myControllerInterface.getControllerID()).andReturn(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        // The operation returns the generic controller once.
        EasyMock.expect(myQ1Operation.getController()).andReturn(myControllerInterface);
        // Even without a route, the operation must be cleared once.
        myQ1Operation.clear();
        EasyMock.expectLastCall();

        // Every sub-processor is replayed with no expectations, which turns any delegation into a
        // failure.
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

        // Replays the mocks.
        EasyMock.replay(obj);

        // Builds the processor from the replayed builder.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Makes the mock operation current.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleError";
        try {

            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},
                    TRSSendResponseProcessor.class);
            // Invokes handleError. It must complete without notifying anything.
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

        // Checks that only the ID read, the controller lookup and the clear took place.
        EasyMock.verify(obj);

    }

    /**
     * handleMessage routing for the physical interface. A response whose package ID is
     * ETHERNET_INTERFACE must be handed to the physical interface settings sub-processor together
     * with the current operation.
     */
    public void testhandleMessageWhenCommandForPhysicalIFSettings() {

        ControllerInterface myControllerInterface = (ControllerInterface) EasyMock
                .createMock(ControllerInterface.class);

        // Builder getters, one call each.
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

        // A local response mock used in place of the shared myQ1Response.
        Q1Response q1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
        // anyTimes lets handleMessage read the package ID as often as it needs. ETHERNET_INTERFACE
        // is expected to route to the physical interface processor.
        EasyMock.expect(q1Response.getPackageId()).andReturn(FunctionalityIDType.ETHERNET_INTERFACE).anyTimes();

        // Restates the expectation just recorded. It adds no extra call.
        EasyMock.expectLastCall();

        // The sub-processor's handleMessage declares EMException, so recording the call must sit
        // in a try block even though a mock in record state does not throw.
        try {
            // Expects delegation with the current operation and this exact response, not the
            // command.
            myPhysicalIFSettingsSendResponseProcessor.handleMessage(myQ1Operation, q1Response);
            EasyMock.expectLastCall();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Unknown exception occured" + e1.getMessage());
        }

        // This array leaves out the MPlane and later sub-processor mocks, so those stay in record
        // state and are not verified. The command and response are verified, so handleMessage may
        // call nothing on the command and only getPackageId on the response.
        Object[] obj = {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
                        myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor,
                        myPseudoWireSendFetchProcessor, myPWEPerformanceSendReponseProcessor,
                        myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
                        myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
                        mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myControllerInterface,
                        mySynchOutputSendResponseProcessor, myQ1Command, q1Response};

        // Replays the listed mocks.
        EasyMock.replay(obj);

        // The processor is built from the replayed builder.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // The operation set here is the one the physical interface processor must receive.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";
        try {

            // Selects the two-parameter overload. The classes must be given in declared order,
            // Q1Response then Q1Command.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {Q1Response.class, Q1Command.class},
                    TRSSendResponseProcessor.class);
            // Passes the response whose package ID drives the routing, plus the command mock.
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

        // Fails unless the physical interface processor got exactly one handleMessage call with
        // this operation and response.
        EasyMock.verify(obj);
    }

	
	/**
	 * Tests handleMessage method when PIUMode type response is handled by TRSSendResponseProcessor. 
	 */
	public void testhandleMessageWhenCommandForPIUModeType(){
		// Builder getters, one call each.
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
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
		
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// Created and replayed, but it has no recorded calls and no other mock returns it.
		ControllerInterface myControllerInterface = createMock(ControllerInterface.class);
		
		// PIU_GET_MODE is expected to route the response to the PIU mode sub-processor. anyTimes
		// leaves the number of reads open.
		expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.PIU_GET_MODE).anyTimes();
		// The array is built before the delegation below is recorded. That order is fine because
		// replay only happens after all recording.
		Object obj[]=new Object[]{
				myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor
				,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor
				,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,myControllerInterface,mySynchOutputSendResponseProcessor
				,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor
				,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor
				,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler,myQ1Command,myQ1Response};
		
		// The try block is needed because the sub-processor's handleMessage declares EMException.
		try {
			// Records one delegation with the current operation and the shared response mock.
			myPIUModeTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			expectLastCall();
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Replay follows the recording of the PIU mode expectation, so that expectation is in
		// force.
		replay(obj);
		// Builds the processor from the replayed builder.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the operation that must be passed to the PIU mode processor.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		String methodName = "handleMessage";
		Method m;
		try {
			// Looks up handleMessage by its Q1Response and Q1Command parameters.
			m = ReflectionHelper.getMethod(methodName,new Class[] { Q1Response.class,Q1Command.class} , TRSSendResponseProcessor.class);
			// Invokes handleMessage with the PIU-mode response.
			ReflectionHelper.invokeMethod(m, new Object[] {myQ1Response,myQ1Command} , myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : "+methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : "+methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : "+methodName);
		}
		// Fails unless the PIU mode processor received the response exactly once.
		verify(obj);
	}
	
	public void testhandleMessageWhenCommandForPWETunnelSettings(){
		// Builder getters, one call each.
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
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
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// PWE_TUNNEL is expected to route the response to the PWE tunnel sub-processor.
		expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.PWE_TUNNEL).anyTimes();
		
		// The try block is needed because handleMessage declares EMException.
		try {
			// Records one delegation with the current operation and the response.
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			expectLastCall();
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Operation, command and response are replayed with no expectations beyond getPackageId,
		// so handleMessage may call nothing else on them.
		Object obj[]=new Object[]{
				myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,myPIUModeTRSSendResponseProcessor
				,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor
				,myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,mySynchOutputSendResponseProcessor
				,myMPlaneSettingsSendResponseProcessor,myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor
				,myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor
				,myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler,myQ1Operation,myQ1Command,myQ1Response};
		
		// Replays the listed mocks.
		replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Makes the mock operation current.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		
		String methodName = "handleMessage";
		Method m;
		try {
			m = ReflectionHelper.getMethod(methodName,new Class[] { Q1Response.class,Q1Command.class} , TRSSendResponseProcessor.class);
			// Invokes handleMessage with the PWE tunnel response and the command mock.
			ReflectionHelper.invokeMethod(m, new Object[] {myQ1Response,myQ1Command} , myTRSSendResponseProcessorr);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : "+methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : "+methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : "+methodName);
		}
		// Fails unless the PWE tunnel processor handled the response once.
		verify(obj);
	}

	public void testhandleMessageWhenCommandForSFPProductInfo() {
		// Builder getters, one call each.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myIpcpLcpQ1ResponseHandler);
		// SFP_PRODUCT_INFO is expected to route the response to the SFP properties sub-processor.
		EasyMock.expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.SFP_PRODUCT_INFO).anyTimes();


		// Recording the call sits in a try block because the sub-processor's handleMessage
		// declares EMException.
		try {
			// Expects one delegation to the SFP properties processor with the current operation
			// and this response.
			mySFPPropertiesTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// Every sub-processor other than the SFP one is replayed without expectations, so routing
		// to any of them would fail.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
				mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler,
				myQ1Operation, myQ1Command, myQ1Response };

		// Replays the listed mocks.
		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleMessage";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[]{Q1Response.class, Q1Command.class}, TRSSendResponseProcessor.class);
			// Calls handleMessage with the SFP response.
			ReflectionHelper.invokeMethod(m, new Object[]{myQ1Response, myQ1Command}, myTRSSendResponseProcessorr);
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
		// Fails unless the SFP properties processor received the response once.
		EasyMock.verify(obj);
	}

	public void testhandleMessageWhenCommandForARPRequest() {
		// Builder getters, one call each.
		EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPseudoWireSendFetchProcessor);
		EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESyncSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWEStatusSendResponseProcessor);
		EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPWESettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myFineTunePWESendResponseProcessor);
		EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				mySynchOutputSendResponseProcessor);
		EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
				myIpcpLcpQ1ResponseHandler);
		// ARP_REQUEST is expected to route the response to the ARP entries sub-processor.
		EasyMock.expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.ARP_REQUEST).anyTimes();


		try {
			// Records one handleMessage call on the ARP entries processor with the operation and
			// the response.
			myARPEntriesTRSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured" + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// The command mock is replayed with no expectations, so handleMessage must leave it
		// untouched.
		Object[] obj = new Object[] { myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor,
				mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler,
				myQ1Operation, myQ1Command, myQ1Response };

		// Replays the mocks before construction.
		EasyMock.replay(obj);

		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the operation that is forwarded.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "handleMessage";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[]{Q1Response.class, Q1Command.class}, TRSSendResponseProcessor.class);
			// Invokes handleMessage with the ARP response.
			ReflectionHelper.invokeMethod(m, new Object[]{myQ1Response, myQ1Command}, myTRSSendResponseProcessorr);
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

		// Fails unless the ARP entries processor received the response once.
		EasyMock.verify(obj);
	}

    public void testhandleMessageWhenCommandForPWEFineTune() {

        // Builder getters, one call each.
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

        // FINE_TUNE_PWE is expected to route the response to the fine-tune sub-processor.
        expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.FINE_TUNE_PWE).anyTimes();

        try {
            // One delegation is expected with the current operation and this response.
            myFineTunePWESendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
            expectLastCall();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Operation, command and response mocks are verified along with all sub-processors.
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
        // Replays the mocks.
        replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Makes the mock operation current.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class, Q1Command.class },
                    TRSSendResponseProcessor.class);
            // Invokes handleMessage with the fine-tune response.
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

        // Fails unless the fine-tune processor handled the response once.
        verify(obj);
    }

    public void testhandleMessageWhenCommandForEthMonitorSettings() {

        // Builder getters, one call each.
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

        // ETHERNET_MONITORING is expected to route the response to the Ethernet monitoring
        // sub-processor.
        expect(myQ1Response.getPackageId()).andReturn(FunctionalityIDType.ETHERNET_MONITORING).anyTimes();

        try {
            // One delegation with the operation and the response.
            myEMonitoringSendFetchResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
            expectLastCall();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // The monitoring processor is verified for its single call. All others must stay idle.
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
        // Replays the mocks.
        replay(obj);

        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Sets the current operation.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "handleMessage";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class, Q1Command.class },
                    TRSSendResponseProcessor.class);
            // Invokes handleMessage with the monitoring response.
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

        // Fails unless the Ethernet monitoring processor received the response once.
        verify(obj);
    }

	
	
	  /**
	   * Checks that handleMessage rejects a package ID it cannot route. It must throw an exception
	   * whose message contains "Invalid Package type in TRSSendResponseProcessor", and no
	   * sub-processor may be called.
	   */
	  public void testhandleMessageWhenCommandForInvalidFunctionalityType() {
		 
		  // Builder getters, one call each.
		  EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPhysicalIFSettingsSendResponseProcessor);
		  EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPIUModeTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWETunnelSettingsSendResponseProcessor);
		
		  EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySFPPropertiesTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myARPEntriesTRSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPseudoWireSendFetchProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESyncSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEStatusSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myFineTunePWESendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myEMonitoringSendFetchResponseProcessor);

		  EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySynchOutputSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myMPlaneSettingsSendResponseProcessor);
		  
		  
		  EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myCUPlaneSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myProtocolSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPAoPSNPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myTDMPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisTransportSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisSecuritySendResponseProcessor);
		  
		
		  EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myIpcpLcpQ1ResponseHandler);
		  // Initialized because it is assigned inside the try block and used after it, and Java
		  // requires a definite value there.
		  FunctionalityIDType temp = null;
		// Any reflection failure while building the value ends the test, so the expectation below
		// never sees a null value in a passing run.
		try {
			 // Build a functionality type with an unknown value through its String constructor
			 Constructor myConstructorForContextType = ReflectionHelper.getConstructor(new Class[] {
       			  String.class },FunctionalityIDType.class );
			 // The string given to the String constructor. It is meant not to match any package
			 // type the processor routes.
			 Object obj1 = "dummy";
			 // newInstance invokes the constructor. Exceptions it throws arrive as
			 // InvocationTargetException and are caught below.
			 temp = (FunctionalityIDType)myConstructorForContextType.newInstance(obj1);
		} catch (SecurityException e) {
			// Each catch fails with the same message. Only the exception type in the log tells
			// them apart.
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalArgumentException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (InstantiationException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (IllegalAccessException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (InvocationTargetException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		}
		  // The unknown type is the response's package ID. No sub-processor handleMessage is
		  // recorded, so any delegation would be an unexpected call.
		  EasyMock.expect(myQ1Response.getPackageId()).andReturn(temp).anyTimes();
	
		  // All sub-processors, the operation, the command and the response are verified, so
		  // before throwing, handleMessage may only read the package ID.
		  Object[] obj = {  myBuilder,
				 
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
				  mySynchOutputSendResponseProcessor,
				  myMPlaneSettingsSendResponseProcessor,
				  myCUPlaneSettingsSendResponseProcessor,
				  myProtocolSettingsSendResponseProcessor,
				  myPAoPSNPerformanceSendReponseProcessor,
				  myTDMPerformanceSendReponseProcessor,
				  myPacketAbisTransportSendResponseProcessor,
				  myPacketAbisSecuritySendResponseProcessor ,
				  myIpcpLcpQ1ResponseHandler ,
				  myQ1Operation,
				  myQ1Command,
				  myQ1Response
				  }; 
		// Replays the mocks.
		EasyMock.replay(obj);
		
		// Builds the processor from the replayed builder.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Makes the mock operation current.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleMessage";
		Method m;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class,
					   Q1Command.class }, TRSSendResponseProcessor.class);
			// The call is expected to throw. If it returns normally, the fail below raises
			// AssertionFailedError, which none of these catch blocks intercept, so the test fails.
			ReflectionHelper.invokeMethod(m, new Object[] { myQ1Response, myQ1Command },
					myTRSSendResponseProcessorr);
			// Reached only when handleMessage returned without throwing.
			fail("Exception not thrown for wrong functinal ID Type");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// A missing method is a failure here too, not the expected exception.
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
		// The exception from handleMessage arrives wrapped, and getCause is the one the processor
		// threw. Its message must contain the exact text checked here. A cause with a null message
		// would make contains throw NullPointerException and error the test.
		assertTrue ( "Exception message does not message" ,e.getCause().getMessage().contains("Invalid Package type in TRSSendResponseProcessor"));
		    	EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
    	// Confirms that, apart from the builder getters, only getPackageId was used before the
    	// exception.
    	EasyMock.verify(obj);
	}
	
	/**
	 * Checks that sendOperationComplete returns without touching any sub-processor when there is
	 * no current operation.
	 */
	public void testsendOperationCompleteWhenQ1ResponseisNull()  {
		 // Builder getters, one call each.
		 EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPhysicalIFSettingsSendResponseProcessor);
		  EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPIUModeTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWETunnelSettingsSendResponseProcessor);
		
		  EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySFPPropertiesTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myARPEntriesTRSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPseudoWireSendFetchProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESyncSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEStatusSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myFineTunePWESendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myEMonitoringSendFetchResponseProcessor);

		  EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySynchOutputSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myMPlaneSettingsSendResponseProcessor);
		  
		  
		  EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myCUPlaneSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myProtocolSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPAoPSNPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myTDMPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisTransportSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisSecuritySendResponseProcessor);
		  
		
		  EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myIpcpLcpQ1ResponseHandler);
		
		// Sets the field to null so setValueOfField below writes null into myCurrentQ1Operation.
		// The mock made in setUp is simply dropped and never replayed.
		myQ1Operation=null;
		// No operation mock is replayed. Only the builder and its returned mocks are verified.
		Object[] obj = {  myBuilder,
				 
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
				  mySynchOutputSendResponseProcessor,
				  myMPlaneSettingsSendResponseProcessor,
				  myCUPlaneSettingsSendResponseProcessor,
				  myProtocolSettingsSendResponseProcessor,
				  myPAoPSNPerformanceSendReponseProcessor,
				  myTDMPerformanceSendReponseProcessor,
				  myPacketAbisTransportSendResponseProcessor,
				  myPacketAbisSecuritySendResponseProcessor ,
				  myIpcpLcpQ1ResponseHandler
				  }; 
		// Replays the listed mocks.
		EasyMock.replay(obj);
		// Builds the processor from the replayed builder.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Writes null as the current operation.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "sendOperationComplete";
		Method m;
		try {
			// sendOperationComplete takes no parameters, so an empty parameter-type array selects
			// it.
			m = ReflectionHelper.getMethod(methodName, new Class[] {}, TRSSendResponseProcessor.class);
			// Any exception inside sendOperationComplete, such as one from using the missing
			// operation, is reported as a failure.
			ReflectionHelper.invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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
		// Checks that the builder getters were called once and no sub-processor was used.
		EasyMock.verify(obj);
	}

	/**
	 * Normal completion for the PWE tunnel settings model. sendOperationComplete must pass the
	 * model, the operation's fetch data and the operation itself to the PWE tunnel sub-processor's
	 * postOperationComplete.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedForPWETunnelSettingsModel() {

		// Builder getters, one call each.
		expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);

		expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		// Model that the operation returns as its controller and that is then passed on as the
		// first argument.
		PWETunnelSettingsModel myPWETunnelSettingsDataModell = createMock(PWETunnelSettingsModel.class);
		// PWE_TUNNEL_SETTING_MODEL_ID selects the PWE tunnel sub-processor.
		expect(myPWETunnelSettingsDataModell.getControllerID()).andReturn(
				ControllerId.PWE_TUNNEL_SETTING_MODEL_ID);

		// Fetch data mock. It is left out of the replay array, so nothing about it is verified.
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		// getFetchdata is expected once. Its result is passed on as the second argument to
		// postOperationComplete.
		expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// isFetchOperation is expected once and answers false. No test here covers the true
		// answer.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// Expected once with these exact three objects. For these mocks, equals only matches the
		// same instances.
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(
				myPWETunnelSettingsDataModell, myTransmissionFetchDataModel,
				myQ1Operation);
		// Confirms the default of exactly one call for the void method just recorded.
		expectLastCall();

		// One getController call returns the model that doubles as the first argument above.
		expect(myQ1Operation.getController()).andReturn(
				myPWETunnelSettingsDataModell);
		// The PWE tunnel model and processor are verified, so the ID read and the
		// postOperationComplete call must both happen once.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myPWETunnelSettingsDataModell, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
				 myIpcpLcpQ1ResponseHandler};
		// Replays the listed mocks.
		replay(obj);

		// Builds the processor from the replayed builder.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Injects the operation that supplies controller and fetch data.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "sendOperationComplete";
		try {
			Method m = getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			// Statically imported ReflectionHelper calls, the same lookup and invocation used in
			// the other tests.
			invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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

		// Fails unless postOperationComplete reached the PWE tunnel processor once with the
		// recorded arguments.
		verify(obj);
	}
	
	public void testsendOperationCompleteWhenCommandSendFailedForARPRequest() {
		// Builder getters, one call each.
		expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);

		expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		// ARP request model returned by the operation and passed on to the sub-processor.
		ARPRequestModel myARPRequestModel = createMock(ARPRequestModel.class);
		// Unlike the handleError ARP test, this model reports ARP_MODEL_CONTROLLER, and that ID is
		// expected to select the ARP entries sub-processor.
		expect(myARPRequestModel.getControllerID()).andReturn(
				ControllerId.ARP_MODEL_CONTROLLER);

		// Fetch data mock handed from the operation to the sub-processor. It is not in the replay
		// array.
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		// One getFetchdata call is expected.
		expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// One isFetchOperation call answering false.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// Expected once with the ARP model, the fetch data and the operation.
		myARPEntriesTRSendResponseProcessor.postOperationComplete(
				myARPRequestModel, myTransmissionFetchDataModel,
				myQ1Operation);
		// Confirms the single expected call.
		expectLastCall();

		// The ARP model is returned on the single getController call.
		expect(myQ1Operation.getController()).andReturn(
				myARPRequestModel);
		// The ARP model and the ARP entries processor are verified.
		Object[] obj = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myARPRequestModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
				 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
				 myIpcpLcpQ1ResponseHandler};
		// Replays the mocks.
		replay(obj);

		// Builds the processor.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);

		String methodName = "sendOperationComplete";
		try {
			Method m = getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			// Invokes sendOperationComplete with no arguments.
			invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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

		// Fails unless the ARP entries processor's postOperationComplete ran once.
		verify(obj);
	}


    public void testsendOperationCompleteWhenCommandSendFailedPseudoWireSettings()
    {

        // Builder getters, one call each.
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
        // Pseudo-wire settings model returned as the operation's controller.
        PseudoWireSettingsDataModel myPseudoWireSettingsDataModel = EasyMock.createMock(PseudoWireSettingsDataModel.class);
        // PSEUDOWIRE_SETTING_CONTROLLER_ID selects the pseudo-wire sub-processor.
        expect(myPseudoWireSettingsDataModel.getControllerID()).andReturn(ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID);
        // Fetch data mock passed through to the sub-processor. It is not verified.
        TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
        // getFetchdata is expected once.
        expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
        // isFetchOperation is expected once and answers false.
        expect(myQ1Operation.isFetchOperation()).andReturn(false);
        // The pseudo-wire processor must receive the model, the fetch data and the operation
        // exactly once.
        myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
        expectLastCall();
        // One getController call returns the pseudo-wire model.
        expect(myQ1Operation.getController()).andReturn(myPseudoWireSettingsDataModel);

        // The model and the pseudo-wire processor are in the verified set. The fetch data mock is
        // not.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
            myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
            myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
            myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
            myPseudoWireSettingsDataModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
            myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
            myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
            myIpcpLcpQ1ResponseHandler };

        // Replays the mocks.
        replay(obj);
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Makes the mock operation current.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "sendOperationComplete";
        try
        {
            // new Class[0] is the empty parameter list of sendOperationComplete.
            Method m = ReflectionHelper.getMethod(methodName, new Class[0], TRSSendResponseProcessor.class);
            // Invokes the method with an empty argument array.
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
        // Fails unless the pseudo-wire processor's postOperationComplete ran once.
        verify(obj);

    }



    public void testsendOperationCompleteWhenCommandSendFailedPWESync()
    {

        // Builder getters, one call each.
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
        // PWE synchronization model returned by the operation.
        PWESynchronizationDataModel myPWESynchronizationDataModel = EasyMock.createMock(PWESynchronizationDataModel.class);
        // TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID selects the PWE sync sub-processor.
        expect(myPWESynchronizationDataModel.getControllerID()).andReturn(ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID);
        // Fetch data mock. Unlike several other tests, it is replayed below with no expectations.
        TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
        // getFetchdata is expected once.
        expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
        // isFetchOperation answers false once.
        expect(myQ1Operation.isFetchOperation()).andReturn(false);
        // The PWE sync processor must receive the model, the fetch data and the operation once.
        myPWESyncSendResponseProcessor.postOperationComplete(myPWESynchronizationDataModel, myTransmissionFetchDataModel, myQ1Operation);
        expectLastCall();
        // One getController call returns the synchronization model.
        expect(myQ1Operation.getController()).andReturn(myPWESynchronizationDataModel);

        // The fetch data mock is replayed with nothing recorded, so on this route
        // sendOperationComplete must not call it, for instance not getSCFData.
        Object obj[] = new Object[] {myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor,
            myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
            myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
            myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
            myPWESynchronizationDataModel, myTransmissionFetchDataModel, mySynchOutputSendResponseProcessor, myMPlaneSettingsSendResponseProcessor,
            myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor,
            myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor,
            myIpcpLcpQ1ResponseHandler };

        // Replays the mocks.
        replay(obj);
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
        // Sets the current operation.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);

        String methodName = "sendOperationComplete";
        try
        {
            Method m = ReflectionHelper.getMethod(methodName, new Class[0], TRSSendResponseProcessor.class);
            // Invokes sendOperationComplete.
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
        // Fails unless the PWE sync processor got the completion once and the fetch data was left
        // alone.
        verify(obj);

    }   

    public void testsendOperationCompleteWhenCommandSendFailedPWEPerformance() {
    	
    	//Mock for Builder
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // Builder getters, one call each.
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
     
		// PWE performance data model returned by the operation and passed to the sub-processor.
		final PWEMainPerfDataModel myPWEMainPerfDataModel = createMock(PWEMainPerfDataModel.class);
		// PWE_PERFORMANCE_MONITORING_CONTROLLER_ID selects the PWE performance sub-processor.
		expect(myPWEMainPerfDataModel.getControllerID()).andReturn(ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
		// Fetch data mock. It is replayed and has one recorded call.
		final TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
    	
		// getFetchdata is expected once.
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// isFetchOperation answers false once.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// In this scenario getSCFData must be read exactly once, and it answers null. Verify fails
		// if sendOperationComplete skips it.
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		
		// The PWE performance processor must receive the model, the fetch data and the operation
		// once.
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		expectLastCall();
		
		// One getController call returns the performance model.
		expect(myQ1Operation.getController()).andReturn(myPWEMainPerfDataModel);
    	
        // The model and the fetch data are both verified, which enforces the single getSCFData
        // read and the ID read.
        final Object[] obj = new Object[]{myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, 
        		myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, 
        		myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
        		myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
        		mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWEMainPerfDataModel, myTransmissionFetchDataModel, mySynchOutputSendResponseProcessor,
        		myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, 
        		myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, 
        		myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // Replays the mocks.
        replay(obj);  

        // Builds the processor.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Injects the operation that provides controller and fetch data.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        

        final String methodName = "sendOperationComplete";

        try {
            final Method m =
                    ReflectionHelper.getMethod(methodName, new Class[]{}, TRSSendResponseProcessor.class);
            // Invokes sendOperationComplete.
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
        
        // Fails unless getSCFData and postOperationComplete each happened once.
        verify(obj);
		
    }
    
    public void testsendOperationCompleteWhenCommandSendFailedPWEStatus() {
    	
    	//Mock for Builder
        expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
        // Builder getters, one call each.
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
     
		// PWE status model returned by the operation.
		final PWEStatusUIDataModel myPWEStatusUIDataModel = createMock(PWEStatusUIDataModel.class);
		// PWE_STATUS_CONTROLLER_ID selects the PWE status sub-processor.
		expect(myPWEStatusUIDataModel.getControllerID()).andReturn(ControllerId.PWE_STATUS_CONTROLLER_ID);
		// Fetch data mock. It is not in the replay array, so nothing about it is checked.
		final TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
    	
		// getFetchdata is expected once.
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// isFetchOperation answers false once.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		
		// The PWE status processor must receive the model, the fetch data and the operation once.
		myPWEStatusSendResponseProcessor.postOperationComplete(myPWEStatusUIDataModel, myTransmissionFetchDataModel, myQ1Operation);
		expectLastCall();
		
		// One getController call returns the status model.
		expect(myQ1Operation.getController()).andReturn(myPWEStatusUIDataModel);
    	
        // The status model and processor are verified. The fetch data mock is not.
        final Object[] obj = new Object[]{myBuilder, myARPEntriesTRSendResponseProcessor, myFineTunePWESendResponseProcessor, 
        		myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor, 
        		myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor,
        		myPWEStatusSendResponseProcessor, myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor,
        		mySFPPropertiesTRSSendResponseProcessor, myQ1Operation, myPWEStatusUIDataModel, mySynchOutputSendResponseProcessor,
        		myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor, 
        		myPAoPSNPerformanceSendReponseProcessor, myTDMPerformanceSendReponseProcessor, 
        		myPacketAbisTransportSendResponseProcessor, myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler};

        // Replays the mocks.
        replay(obj);  

        // Builds the processor.
        myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);

        // Sets the current operation.
        setValueOfField("myCurrentQ1Operation", myQ1Operation);
        

        final String methodName = "sendOperationComplete";

        try {
            final Method m =
                    ReflectionHelper.getMethod(methodName, new Class[]{}, TRSSendResponseProcessor.class);
            // Invokes sendOperationComplete.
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
        
        // Fails unless the PWE status processor's postOperationComplete ran once.
        verify(obj);
		
    }	
	
	
	public void testsendOperationCompleteWhenCommandSendFailedPWESettings() {
		
		// Builder getters, one call each.
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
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
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// PWE settings model returned by the operation.
		PWESettingsDataModel myPWESettingsDataModel = createMock(PWESettingsDataModel.class);
		// PWE_SETTINGS_CONTROLLER_ID selects the PWE settings sub-processor.
		expect(myPWESettingsDataModel.getControllerID()).andReturn( ControllerId.PWE_SETTINGS_CONTROLLER_ID);
		// Fetch data mock. It is replayed and verified below.
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		// getFetchdata is expected once.
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// isFetchOperation answers false once.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// getSCFData must be read exactly once and answers null, as in the PWE performance case.
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		// The PWE settings processor must receive the model, the fetch data and the operation
		// once.
		myPWESettingsSendResponseProcessor.postOperationComplete(myPWESettingsDataModel,myTransmissionFetchDataModel,myQ1Operation);
		expectLastCall();
	
		// One getController call returns the settings model.
		expect(myQ1Operation.getController()).andReturn(myPWESettingsDataModel);
		
		
		
		// The settings model and fetch data are verified along with all processors.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,
				myPWESettingsDataModel,myTransmissionFetchDataModel,mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		// Replays the mocks.
		replay(obj);	
		
		// Builds the processor.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		final String methodName = "sendOperationComplete";
		try {
			final Method m = ReflectionHelper.getMethod(methodName,
					new Class[] {}, TRSSendResponseProcessor.class);
			// Invokes sendOperationComplete.
			ReflectionHelper.invokeMethod(m, new Object[] {},
					myTRSSendResponseProcessorr);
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
		// Fails unless getSCFData and the PWE settings postOperationComplete each happened once.
		verify(obj);
		
	}
	
	public void testsendOperationCompleteWhenCommandSendFailedFineTunePWESettings() {
		
		// Builder getters, one call each.
		expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPIUModeTRSSendResponseProcessor);
		expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWETunnelSettingsSendResponseProcessor);
		expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myARPEntriesTRSendResponseProcessor);
		expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPseudoWireSendFetchProcessor);
		expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESyncSendResponseProcessor);
		expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEPerformanceSendReponseProcessor);
		expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWEStatusSendResponseProcessor);
		expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myPWESettingsSendResponseProcessor);
		expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myFineTunePWESendResponseProcessor);
		expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myEMonitoringSendFetchResponseProcessor);
		expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(mySynchOutputSendResponseProcessor);
		expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myMPlaneSettingsSendResponseProcessor);
		expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) anyObject()))
		.andReturn(myCUPlaneSettingsSendResponseProcessor);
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
		expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) anyObject()))
		.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// Fine-tune PWE model returned by the operation.
		FineTunePWEDataModel myFineTunePWEDataModel = createMock(FineTunePWEDataModel.class);
		// FINE_TUNE_PWE_CONTROLLER_ID selects the fine-tune sub-processor.
		expect(myFineTunePWEDataModel.getControllerID()).andReturn( ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
		// Fetch data mock. It is replayed and verified.
		TransmissionFetchDataModel myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// getSCFData must be read once and answers null.
		expect(myTransmissionFetchDataModel.getSCFData()).andReturn(null);
		// The fine-tune processor must receive the model, the fetch data and the operation once.
		myFineTunePWESendResponseProcessor.postOperationComplete(myFineTunePWEDataModel, myTransmissionFetchDataModel, myQ1Operation);
		
		expectLastCall();
		// One getController call returns the fine-tune model.
		expect(myQ1Operation.getController()).andReturn(myFineTunePWEDataModel);
		
		// The fine-tune model and fetch data are both in the verified set.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,myPseudoWireSendFetchProcessor,myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,myPWEStatusSendResponseProcessor,myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,mySFPPropertiesTRSSendResponseProcessor,myQ1Operation,
				myFineTunePWEDataModel,myTransmissionFetchDataModel,mySynchOutputSendResponseProcessor,myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,myTDMPerformanceSendReponseProcessor,myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,myIpcpLcpQ1ResponseHandler};
		// Replays the mocks.
		replay(obj);	
		
		// Builds the processor.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		
		final String methodName = "sendOperationComplete";
		try {
			final Method m = ReflectionHelper.getMethod(methodName,
					new Class[] {}, TRSSendResponseProcessor.class);
			// Invokes sendOperationComplete.
			ReflectionHelper.invokeMethod(m, new Object[] {},
					myTRSSendResponseProcessorr);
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
		// Fails unless getSCFData and the fine-tune postOperationComplete each happened once.
		verify(obj);
		
	}

	public void testsendOperationCompleteForEthMonitorSettings() {
		// Builder getters, one call each.
		EasyMock.expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);
		
		// Ethernet monitoring mediator returned by the operation.
		EthernetMonitoringSendFetchMediator myEthMonitorDataModel = EasyMock
				.createMock(EthernetMonitoringSendFetchMediator.class);
		// ETHERNET_MONITORING_CONTROLLER_ID selects the Ethernet monitoring sub-processor.
		EasyMock.expect(myEthMonitorDataModel.getControllerID()).andReturn(
				ControllerId.ETHERNET_MONITORING_CONTROLLER_ID);
		// Fetch data mock. It is replayed without expectations, so sendOperationComplete must not
		// call it on this route.
		TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock
				.createMock(TransmissionFetchDataModel.class);
		// getFetchdata is expected once.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// isFetchOperation answers false once.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// The monitoring processor must receive the mediator, the fetch data and the operation
		// once.
		myEMonitoringSendFetchResponseProcessor.postOperationComplete(
				myEthMonitorDataModel, myTransmissionFetchDataModel,
				myQ1Operation);
		EasyMock.expectLastCall();
		// One getController call returns the mediator.
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myEthMonitorDataModel);
		// The mediator and fetch data are both verified. The fetch data has nothing recorded.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myEthMonitorDataModel, myTransmissionFetchDataModel,
				mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler};
		// Replays the mocks.
		EasyMock.replay(obj);
		// Builds the processor.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		// ---------------Execute Test Step---------------------------
		String methodName = "sendOperationComplete";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			// Invokes sendOperationComplete.
			ReflectionHelper.invokeMethod(m, new Object[] {},
					myTRSSendResponseProcessorr);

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
		// Fails unless the monitoring processor got its completion once and the fetch data was
		// untouched.
		EasyMock.verify(obj);
	}

	/**
	 * Completion for a controller ID with no route. The operation's controller reports
	 * APPLICATION_ALARM_CONTROLLER_ID, and no postOperationComplete is recorded on any
	 * sub-processor.
	 */
	public void testsendOperationCompleteWhenCommandSendFailedInvalidController() {
		// Builder getters, one call each.
		EasyMock.expect(
				myBuilder
						.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPhysicalIFSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPIUModeSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPIUModeTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWETunnelSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySFPPropertiesTRSSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myARPEntriesTRSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPseudoWireSendFetchProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESyncSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESyncSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWEStatusSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPWESettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myFineTunePWESendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myEMonitoringSendFetchResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(mySynchOutputSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myMPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myCUPlaneSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myProtocolSettingsSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPAoPSNPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myTDMPerformanceSendReponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisTransportSendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myPacketAbisSecuritySendResponseProcessor);
		EasyMock.expect(
				myBuilder
						.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor) EasyMock.anyObject()))
				.andReturn(myIpcpLcpQ1ResponseHandler);

		// Generic controller whose ID has no route.
		ControllerInterface myControllerInterface = EasyMock
				.createMock(ControllerInterface.class);
		EasyMock.expect(myControllerInterface.getControllerID()).andReturn(
				ControllerId.APPLICATION_ALARM_CONTROLLER_ID); // Invalid
																// controller
																// interface
		TransmissionFetchDataModel myTransmissionFetchDataModel = EasyMock
				.createMock(TransmissionFetchDataModel.class);
		// getFetchdata is still expected once.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		// One getController call returns the generic controller.
		EasyMock.expect(myQ1Operation.getController()).andReturn(
				myControllerInterface);
		// isFetchOperation answers false once.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// getSCFData must still be read once and answers null, even though no sub-processor is
		// called afterwards.
		EasyMock.expect(myTransmissionFetchDataModel.getSCFData()).andReturn(
				null);
		// The generic controller and fetch data are verified. Every sub-processor is replayed with
		// nothing recorded, so any completion call would fail.
		Object obj[] = { myBuilder, myARPEntriesTRSendResponseProcessor,
				myFineTunePWESendResponseProcessor,
				myPhysicalIFSettingsSendResponseProcessor,
				myPIUModeTRSSendResponseProcessor,
				myPseudoWireSendFetchProcessor,
				myPWEPerformanceSendReponseProcessor,
				myPWESettingsSendResponseProcessor,
				myPWEStatusSendResponseProcessor,
				myPWESyncSendResponseProcessor,
				myPWETunnelSettingsSendResponseProcessor,
				mySFPPropertiesTRSSendResponseProcessor, myQ1Operation,
				myControllerInterface, myTransmissionFetchDataModel,
				mySynchOutputSendResponseProcessor,
				myMPlaneSettingsSendResponseProcessor,
				myCUPlaneSettingsSendResponseProcessor,
				myProtocolSettingsSendResponseProcessor,
				myPAoPSNPerformanceSendReponseProcessor,
				myTDMPerformanceSendReponseProcessor,
				myPacketAbisTransportSendResponseProcessor,
				myPacketAbisSecuritySendResponseProcessor,
				myIpcpLcpQ1ResponseHandler};
		// Replays the mocks.
		EasyMock.replay(obj);
		// Builds the processor.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Sets the current operation.
		setValueOfField("myCurrentQ1Operation", myQ1Operation);
		// ---------------Execute Test Step---------------------------
		String methodName = "sendOperationComplete";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					TRSSendResponseProcessor.class);
			// Invokes sendOperationComplete. It must finish without calling any sub-processor.
			ReflectionHelper.invokeMethod(m, new Object[] {},
					myTRSSendResponseProcessorr);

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
		// Checks that only the operation lookups, the ID read and the getSCFData read happened.
		EasyMock.verify(obj);
	}
}
