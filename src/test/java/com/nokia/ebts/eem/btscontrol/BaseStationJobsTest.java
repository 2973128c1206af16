/*
 * Runs one connection for the whole class against an EMLinkStandIn server on a local port. The
 * configuration is copied into a temporary folder and switched to the simulator's port, then
 * CmdHandler connects as the local connection view does. A single dynamic proxy is registered
 * under every id in RECORDED and as the password listener, and it queues each call it receives.
 * Tests send requests through the program's command senders and then block in next until the
 * expected callback appears. Because the queue and the connection are shared, each test waits for
 * its own answers and relies on next skipping calls of other methods. disconnect waits for
 * OFFLINE, stops the server and points ConfigUtil back at the shipped configuration.
 */
package com.nokia.ebts.eem.btscontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.traffictrace.TrafficTraceToControllerInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlRespInterface;
import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.model.ObjResponseData;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectMgmtRespInterface;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationData;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationResultData.RTCResultValueConst;
import com.nokia.ebts.eem.btscontrol.model.RTCResponseData;
import com.nokia.ebts.eem.btscontrol.rtccontrol.RTCConfRespInterface;
import com.nokia.ebts.eem.btt.communication.commandsender.BTTCommandSender;
import com.nokia.ebts.eem.btt.communication.message.MessageID;
import com.nokia.ebts.eem.btt.communication.message.TraceCompleteReasonType;
import com.nokia.ebts.eem.btt.communication.responseprocessor.BTTResponseHandler;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTResponseHandlerInterface;
import com.nokia.ebts.eem.btt.model.TRXID;
import com.nokia.ebts.eem.btt.model.TraceData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.ftp.FtpServerUtil;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.JavaSimuConnUtil;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlCommandData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.scfhandling.scfhandlingprocessor.SCFHandlingCommandSender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordModel;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordModelListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryControllerInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryConcreteFactory;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryFactoryInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWOperationalState;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHCommandData;
import com.nokia.ebts.eem.tests.bist.BISTCommandData;
import com.nokia.ebts.eem.tests.bist.BISTResponseData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityCommandData;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityResponseData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputCommandData;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.io.DataInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.EMLinkStandIn;

/**
 * O&M signalling of an SCF sent, tests, snapshot log fetch, BTS control, SW download and passwords against the link
 * stand-in, connected locally as the local connection view connects: the requests go out through the program's own command senders, and
 * the answers come back through its response processors to the controllers registered for them
 * (here one recorder) and to the password model's listener.
 */
public class BaseStationJobsTest {

    /**
     * Every id the recorder is registered under in connect and removed from in disconnect; answers
     * to other ids are recorded only when a test registers its own handler, as the snapshot test
     * does.
     */
    private static final ControllerId[] RECORDED = {ControllerId.APPLICATION_MAIN_CONTROLLER_ID,
        ControllerId.APPLICATION_EVENT_CONTROLLER_ID, ControllerId.CLOCK_CONTROLLER_ID,
        ControllerId.RTCCONTROL_CONTROLLER_ID, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID,
        ControllerId.OBJMGMT_CONTROLLER_ID,
        ControllerId.SW_DOWNLOAD_CONTROLLER_ID, ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID,
        ControllerId.BIST_CONTROLLER_ID, ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID,
        ControllerId.EAC_OUTPUT_CONTROLLER_ID, ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID};

    /**
     * A folder for the whole class, holding the copied configuration and the SW package; JUnit
     * deletes it after the class.
     */
    @ClassRule
    public static TemporaryFolder theFolder = new TemporaryFolder();

    /** Each call the recorder received: the method name, its first and last argument, all its arguments. */
    private static final BlockingQueue<Object[]> theCalls = new LinkedBlockingQueue<Object[]>();

    /**
     * Started in connect and stopped in disconnect; its port feeds the simulator port setting and
     * the direct socket of the SCF test.
     */
    private static EMLinkStandIn theStandIn;

    /**
     * Kept so that disconnect closes this same connection.
     */
    private static CmdHandler theCmdHandler;

    /**
     * The registered proxy, kept as an Object so each test can cast it to the listener interface
     * it needs.
     */
    private static Object theRecorder;

    /** Connects once: the link's polling threads are the program's, one set a process. */
    @BeforeClass
    public static void connect() throws Exception {
        // The server's port is not fixed here; it is read back with getPort below.
        theStandIn = new EMLinkStandIn(0, BTSTypeEnum.FLEXI_EDGE_GSM_900_1800.getValue(), new int[] {7, 71},
                new int[] {4, 1, 2});
        // The shipped configuration is copied so the values set below change only the copy.
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(theFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(theFolder.getRoot().getPath() + File.separator);
        // The cached values are emptied after the path change, so later reads come from the copied
        // file.
        ConfigUtil.clearHashTable();
        ConfigUtil.setConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR, "1");
        ConfigUtil.setConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT, String.valueOf(theStandIn.getPort()));
        // The link's port is static, read by each new link: the one an earlier test of this process made
        // takes this stand-in's port.
        new JavaSimuConnUtil();
        // One proxy implements every controller and listener interface the answers arrive through,
        // so any lookup or callback lands here.
        Object recorder = Proxy.newProxyInstance(BaseStationJobsTest.class.getClassLoader(), new Class<?>[] {
            ControllerInterface.class, ConnStateNotificationInterface.class, ISetBTSPassword.class,
            ApplicationEventLogInterface.class, ClockControlRespInterface.class, RTCConfRespInterface.class,
            IBTSPasswordModelListener.class, TestsControllerInterface.class, TestsMainRepositoryInterface.class,
            GUIServicesInterface.class, BTSParamInfoInterface.class, ObjectMgmtRespInterface.class,
            SWDownloadControllerInterface.class,
            SWEnquiryControllerInterface.class, TimeOutHandlerInterface.class,
            IPowerControlListener.class, EACTraceRespNotificationInterface.class,
            TrafficTraceToControllerInterface.class, BTTResponseHandlerInterface.class},
            (proxy, method, args) -> {
                // Lookups of a controller or of parameter info return the proxy itself and are not
                // queued, so chained calls keep reaching the recorder.
                if ("getControllerReference".equals(method.getName()) || "getBTSParamInfoInterface".equals(method.getName())) {
                    return proxy;
                }
                // The queued argument is the first one, except that a ConnectionStatus is reduced
                // to its EMState so connect and disconnect can compare it with !=.
                Object argument = args == null ? null : args[0] instanceof ConnectionStatus
                        ? ((ConnectionStatus) args[0]).getEMState() : args[0];
                // Entry layout: method name, first argument (as above), last argument, then all
                // arguments; tests read index 1 or 2 to match.
                theCalls.add(new Object[] {method.getName(), argument, args == null ? null : args[args.length - 1], args});
                // Methods returning byte get 0, because null cannot be unboxed to a primitive;
                // every other method gets null.
                return method.getReturnType() == byte.class ? Byte.valueOf((byte) 0) : null;
            });
        theRecorder = recorder;
        for (ControllerId id : RECORDED) {
            ControllerRepository.register(id, (ControllerInterface) recorder);
        }
        // Password answers go to the model's listeners, not to a controller id, so the proxy is
        // registered there too.
        BTSPasswordModel.getModelRef().register((IBTSPasswordModelListener) recorder);
        LocalConnectionModel model = new LocalConnectionModel();
        model.setIPAddr("127.0.0.1");
        model.setBTSPassword("");
        // A first CmdHandler only reads the port number into the model; the second, kept in
        // theCmdHandler, then connects with it.
        new CmdHandler(model).readPortNo(model);
        theCmdHandler = new CmdHandler(model);
        theCmdHandler.connectByCL(model, false, EMAppResponseProcessor.getInstance());
        // Skips every connection update until LOCALLY_ONLINE; next fails if none comes within 30
        // seconds.
        while (next("updateConnection")[1] != EMState.LOCALLY_ONLINE) {
            // attempting, then online
        }
    }

    @AfterClass
    public static void disconnect() throws Exception {
        theCmdHandler.disconnect();
        // Waits for OFFLINE before stopping the server.
        while (next("updateConnection")[1] != EMState.OFFLINE) {
            // the polling threads end before the next connection of this process
        }
        theStandIn.stop();
        for (ControllerId id : RECORDED) {
            ControllerRepository.deregister(id);
        }
        // Points ConfigUtil back at the shipped configuration's folder and empties its cache,
        // undoing the switch made in connect.
        ConfigUtil.updateConfigFilesPath(new File(ConfigResourceUtil
                .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION)).getParent() + File.separator);
        ConfigUtil.clearHashTable();
    }

    /** The next call of the named method, the calls before it skipped. */
    private static Object[] next(String theMethod) throws InterruptedException {
        Object[] call;
        do {
            // Each poll waits up to 30 seconds; calls of other methods are dropped for good, so a
            // test must never wait for a call it has already skipped.
            call = theCalls.poll(30, TimeUnit.SECONDS);
        } while (call != null && !theMethod.equals(call[0]));
        // When the poll times out, call is null and this fails by comparing the method name with
        // null.
        assertEquals(theMethod, call == null ? null : call[0]);
        return call;
    }

    /** A password set is held by the base station: setting one again is refused with its reason. */
    @Test(timeout = 120000)
    public void btsPasswordSetIsHeldAndASecondSetIsRefused() throws Exception {
        // The same SET_PWD data is sent twice.
        BTSPasswordData set = new BTSPasswordData();
        set.setPwdOpType(BTSPasswordOperationType.SET_PWD);
        set.setNewPwd("Secret1");
        BTSPasswordModel.getModelRef().sendPwdCmd(set);
        // The ack carries the operation type as its first argument.
        assertSame(BTSPasswordOperationType.SET_PWD, next("notifyForPwdAck")[1]);
        BTSPasswordModel.getModelRef().sendPwdCmd(set);
        // The nack's reason is its last argument, so index 2 is read.
        assertSame(BTSPasswordNackReasonType.BTS_PASSWORD_EXISTS, next("notifyForPwdNack")[2]);
    }

    /** The current adjustment word set is read back; a word out of range is refused. */
    @Test(timeout = 120000)
    public void clockWordSetIsReadBackAndAWordOutOfRangeIsRefused() throws Exception {
        // 1500 is set with 7, and the call with 6 and no model is answered through
        // launchClockControlUI with the value currently held.
        ClockControlModel set = new ClockControlModel();
        set.setOscCurrentAdjustmentValue(1500);
        new BTSControlCommandSender().sendClockControlCommand(set, 7);
        next("processAck");
        new BTSControlCommandSender().sendClockControlCommand(null, 6);
        assertEquals(1500, ((ClockControlModel) next("launchClockControlUI")[1]).getOscCurrentAdjustmentValue());
        // 5000 is refused where 1500 was accepted.
        set.setOscCurrentAdjustmentValue(5000);
        new BTSControlCommandSender().sendClockControlCommand(set, 7);
        next("processNack");
    }

    /** The RTC configuration is acknowledged, then its result per cavity follows from the ARFNs sent. */
    @Test(timeout = 120000)
    public void rtcConfigurationResultFollowsTheArfnsSent() throws Exception {
        // Unit 1 with six ARFN slots; only the first two cavities are selected, with ARFNs 100 and
        // 2000.
        RTCConfigurationData data = new RTCConfigurationData();
        data.setMyUnitIndex(1);
        data.setArfn(new short[] {100, 2000, 300, 0, 0, 0});
        data.setMyIsCavitySelected(new boolean[] {true, true, false, false, false, false});
        data.setMyGainControlValue(new int[] {1, 2});
        new BTSControlCommandSender().sendRTCConfigureRequest(data);
        RTCResponseData result;
        // Acks are skipped until a response of another type arrives, which must then be the
        // result.
        do {
            result = (RTCResponseData) next("processRTCResponse")[1];
        } while (result.getResponseType() == RTCResponseData.RTCResponseTypeConst.RTC_RESP_ACK);
        assertSame(RTCResponseData.RTCResponseTypeConst.RTC_RESP_RSLT, result.getResponseType());
        // Per cavity: the selected ARFN 100 succeeds, the selected ARFN 2000 fails, and the four
        // unselected cavities are not configured.
        assertArrayEquals(new RTCResultValueConst[] {RTCResultValueConst.RTC_OP_SUCCESS,
            RTCResultValueConst.RTC_OP_FAILURE, RTCResultValueConst.RTC_OP_NOTCONF, RTCResultValueConst.RTC_OP_NOTCONF,
            RTCResultValueConst.RTC_OP_NOTCONF, RTCResultValueConst.RTC_OP_NOTCONF},
                result.getRTCConfigurationResultData().getCavityTuningResults());
    }

    /** A loop test started on a TRX reports its result for the duration asked; a stop with no test running is refused. */
    @Test(timeout = 120000)
    public void loopTestReportsItsResultAndAStopWithNoTestRunningIsRefused() throws Exception {
        LoopTestCommandModel loop = new LoopTestCommandModel();
        loop.setTestType(TestType.LOOP_TEST_NAME);
        // The arguments are passed as they stand; the 320 given here is the duration the report
        // must echo.
        new TestsCommandSender().sendTestCommand(loop, (byte) 1, (byte) 2, 320, (byte) 3);
        next("processAck");
        // The report comes only after the ack; its object is the first argument.
        LoopTestResponseModel report = (LoopTestResponseModel) next("processReport")[1];
        assertSame(TestStatusType.PASS_STATUS, report.getStatus());
        assertEquals(320, report.getActualDuration());
        // The same model is sent with 2 in place of 1 and a duration of 0.
        new TestsCommandSender().sendTestCommand(loop, (byte) 2, (byte) 2, 0, (byte) 3);
        // The nack's reason type is its first argument.
        assertSame(NackReasonType.NACK_TST_FAIL_TEST_NOT_RUNNING, next("processNack")[1]);
    }

    /** A TRX test reports the timeslot asked and fails for an ARFN outside the band. */
    @Test(timeout = 120000)
    public void trxTestReportsTheTimeslotAndFailsForAnArfnOutsideTheBand() throws Exception {
        // Timeslot 3 with ARFN 2000; the report echoes the timeslot but fails.
        TRXTestCommandData trxTest = new TRXTestCommandData();
        trxTest.setTestType(TestType.TRX_TEST_NAME);
        trxTest.setTimeSlot((byte) 3);
        trxTest.setARFN((short) 2000);
        new TestsCommandSender().sendTestCommand(trxTest, (byte) 1, (byte) 1, 0, (byte) 0);
        TRXTestResponseData report = (TRXTestResponseData) next("processReport")[1];
        assertEquals(3, report.getTimeslot());
        assertSame(TestStatusType.FAIL_STATUS, report.getStatus());
    }

    /** A BCCH transmission started on a TRX runs until it is stopped: its stop is acknowledged. */
    @Test(timeout = 120000)
    public void bcchTransmissionRunsUntilItIsStopped() throws Exception {
        BCCHCommandData bcch = new BCCHCommandData();
        bcch.setTestType(TestType.BCCH_NAME);
        // Sent with 1, then with 2; each must be acked before the test ends, so its replies come
        // before the next test starts.
        new TestsCommandSender().sendTestCommand(bcch, (byte) 1, (byte) 3, 0, (byte) 0);
        next("processAck");
        new TestsCommandSender().sendTestCommand(bcch, (byte) 2, (byte) 3, 0, (byte) 0);
        next("processAck");
    }

    /** The cross-connection validity check passes with the TRXs held as its configured carriers. */
    @Test(timeout = 120000)
    public void crossConnectionCheckCountsTheTrxsAsItsCarriers() throws Exception {
        CrossConnectionValidityCommandData check = new CrossConnectionValidityCommandData();
        check.setTestType(TestType.XC_VALIDITY_CHECK_NAME);
        new TestsCommandSender().sendMannualTestCommand(check, (byte) 2);
        CrossConnectionValidityResponseData report = (CrossConnectionValidityResponseData) next("processReport")[1];
        assertSame(TestStatusType.PASS_STATUS, report.getStatus());
        // The carrier count comes from the TRXs the server holds.
        assertEquals(4, report.getNoOfConfiguredCarriers());
    }

    /** The cross-connection validity report reads as text also where no TRS object is known. */
    @Test(timeout = 120000)
    public void crossConnectionReportReadsAsTextWithNoTrsObject() throws Exception {
        CrossConnectionValidityCommandData check = new CrossConnectionValidityCommandData();
        check.setTestType(TestType.XC_VALIDITY_CHECK_NAME);
        new TestsCommandSender().sendMannualTestCommand(check, (byte) 2);
        CrossConnectionValidityResponseData report = (CrossConnectionValidityResponseData) next("processReport")[1];
        // The text must contain LINE_IF_MODE even though no TRS object has been set up in this
        // process.
        assertTrue(report.responseDataToText().contains(TestsConstants.LINE_IF_MODE));
    }

    /** An EAC output set on is read back by the output trace, the lines left as they are still off. */
    @Test(timeout = 120000)
    public void eacOutputSetIsReadBackByTheOutputTrace() throws Exception {
        EACOutputCommandData set = new EACOutputCommandData(6);
        set.setTestType(TestType.EAC_OUTPUT_NAME);
        // Only the second line is 1; the others are -1, and the trace expects 1 there and 2 on
        // every other line.
        set.setEACOutputState(new byte[] {-1, 1, -1, -1, -1, -1});
        new TestsCommandSender().sendMannualTestCommand(set, (byte) 2);
        next("processAck");
        // Asked again each period, as the view's trace thread does: EACServices drops an answer that
        // comes before it has stored the request's reference number.
        Object[] trace = null;
        // Up to five rounds; each sends one trace request, then reads calls until a
        // processEACTraceResponse arrives or 5 seconds pass with no call.
        for (int i = 0; i < 5 && trace == null; i++) {
            EACServices.processEACTraceCommand(25, (EACTraceRespNotificationInterface) theRecorder);
            for (Object[] call; trace == null && (call = theCalls.poll(5, TimeUnit.SECONDS)) != null;) {
                // Calls of other methods read here are dropped, as they are in next.
                trace = "processEACTraceResponse".equals(call[0]) ? call : null;
            }
        }
        // Fails when no round got a trace response.
        assertNotNull(trace);
        assertArrayEquals(new byte[] {2, 1, 2, 2, 2, 2}, ((EACOutputResponseData) trace[1]).getOutputLineState());
    }

    /** The traffic trace of a TRX shows its control channels and one more call at each request. */
    @Test(timeout = 120000)
    public void trafficTraceShowsOneMoreCallAtEachRequest() throws Exception {
        TRX trx = new TRX();
        trx.setIndex(1);
        // A TRX of index 1 in a one-element list, the form prepareTrxTrafficTraceCmd takes.
        new EMAppCommandSender().prepareTrxTrafficTraceCmd(new ArrayList<TRX>(Collections.singleton(trx)));
        // The bytes are the last argument of updateTrafficTrace; the second answer differs from
        // the first only at index 3, which goes from 0 to 6.
        assertArrayEquals(new byte[] {3, 3, 6, 0, 0, 0, 0, 0}, (byte[]) next("updateTrafficTrace")[2]);
        new EMAppCommandSender().prepareTrxTrafficTraceCmd(new ArrayList<TRX>(Collections.singleton(trx)));
        assertArrayEquals(new byte[] {3, 3, 6, 6, 0, 0, 0, 0}, (byte[]) next("updateTrafficTrace")[2]);
    }

    /** A sector blocked is held blocked: blocking it again is refused with the bad block state reason. */
    @Test(timeout = 120000)
    public void sectorBlockedIsHeldAndASecondBlockIsRefused() throws Exception {
        Sector sector = new Sector();
        sector.setIndex(2);
        // Sector 2 of unit type SECTOR.
        sector.setUnitType(UnitTypeTSC.SECTOR);
        new BTSControlCommandSender().sendBlockCmd(sector);
        // getResponseType is true for the accepted block and false for the refused one.
        assertTrue(((ObjResponseData) next("handleObjControlResp")[1]).getResponseType());
        new BTSControlCommandSender().sendBlockCmd(sector);
        ObjResponseData nack = (ObjResponseData) next("handleObjControlResp")[1];
        assertFalse(nack.getResponseType());
        assertEquals(65004, nack.getNackReason());
    }

    /**
     * The package the download request names is fetched from the manager's FTP server as the FTP
     * information tells, and the SW enquiry then lists it as the active and running package.
     */
    @Test(timeout = 120000)
    public void swDownloadIsFetchedFromTheFtpServerAndListedByTheEnquiry() throws Exception {
        // A package folder whose master file BTSEP001.PKG is 256 bytes, all zero except the count.
        File pkg = theFolder.newFolder("pkg");
        byte[] masterFile = new byte[256];
        masterFile[52] = 1; // the file count: the master file alone
        Files.write(new File(pkg, "BTSEP001.PKG").toPath(), masterFile);
        int port;
        // Binding port 0 gets a free port from the system; the socket is closed at once so the FTP
        // server can bind the same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port and the package path are set in the copied configuration before the server is
        // launched.
        ConfigUtil.setConfigValue(ConfigUtilType.FTP_PORT_NUMBER, String.valueOf(port));
        ConfigUtil.setConfigValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH, pkg.getPath());
        FtpServerUtil server = FtpServerUtil.getFtpServerUtilRef();
        server.launchFtpServer();
        // The state and the last command sent, as the SW download and enquiry controllers keep them
        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.DURING_SW_DOWNLOAD);
        SWCommandSender sender = new SWCommandSender();
        SWCmdResStateProcessor.setLastSentCmd(131);
        // Version 9.8-7 is named here and must come back from the enquiry as both the active and
        // the running version.
        sender.sendSWDownloadCommand("BTSEP001.PKG", "9.8-7", 1, 0);
        // The download request is answered through handleBTSMFRequestDwldRequired before the FTP
        // information is sent.
        next("handleBTSMFRequestDwldRequired");
        SWCmdResStateProcessor.setLastSentCmd(58);
        sender.sendFTPInfoCommand("127.0.0.1", port, server.getUserName(), server.getPassword(), "/");
        // The FTP server is stopped only after swDownloadCompleted, so the transfer is not cut
        // off.
        next("swDownloadCompleted");
        server.stopFtpServer();
        SWCmdResStateProcessor.setLastSentCmd(17);
        sender.sendSWVersionCommand();
        // The enquiry's answer is turned into an SWEnquiryModel by the ME factory's updater.
        SWEnquiryFactoryInterface factory = SWEnquiryConcreteFactory.getSWEnquiryFactory(LaunchingModeBTSType.ME);
        SWEnquiryModel model = factory.createSWEnquiryModel();
        // The response object is the first argument of processResponse.
        factory.createSWEnquiryModelUpdator().updateModel((SWEnquiryResponse) next("processResponse")[1], model);
        assertEquals("9.8-7", model.getActivePkgVersion());
        assertEquals("9.8-7", model.getRunningPkgVersion());
    }

    /** A BIST of a TRX module reports its nine checks; a module the base station does not hold is refused. */
    @Test(timeout = 120000)
    public void bistReportsItsChecksAndAModuleNotHeldIsRefused() throws Exception {
        BISTCommandData bist = new BISTCommandData();
        bist.setTestType(TestType.BIST_NAME);
        bist.setTRXModuleName("EXXX1");
        // Called after each name change, so the index follows the name just set.
        bist.setTRXModuleIndex();
        new TestsCommandSender().sendBISTCommand(bist);
        BISTResponseData report = (BISTResponseData) next("processReport")[1];
        // Nine entries, all 1, one for each check.
        assertArrayEquals(new byte[] {1, 1, 1, 1, 1, 1, 1, 1, 1}, report.getBISTAlarmStatus());
        bist.setTRXModuleName("EXXX9");
        bist.setTRXModuleIndex();
        new TestsCommandSender().sendBISTCommand(bist);
        // EXXX9 is not held, so the request is refused with NACK_GEN_BAD_TRX_ID.
        assertSame(NackReasonType.NACK_GEN_BAD_TRX_ID, next("processNack")[1]);
    }

    /** A PDU output switched is traced back in its new state. */
    @Test(timeout = 120000)
    public void pduOutputSwitchedIsTracedInItsNewState() throws Exception {
        PowerControlModel model = PowerControlModel.getModelRef();
        // The recorder is registered as a power control listener here, not in connect, so PDU
        // answers are queued only once a PDU test runs.
        model.register((IPowerControlListener) theRecorder);
        model.sendPDUTraceReq(false);
        // Index 2 of the traced states is the output compared before and after the switch.
        PDUStateType before = ((PDUStateType[]) next("notifyForPDUTraceResp")[1])[2];
        model.sendSetPDUCmd(PDUNumber.getTsc(3), UnitTypeTSC.ESMA);
        next("notifyForSetPDURespAck");
        model.sendPDUTraceReq(false);
        // Only inequality is checked, so the test passes whichever state the output started in.
        assertFalse(before.equals(((PDUStateType[]) next("notifyForPDUTraceResp")[1])[2]));
    }

    /** After a control change that timed out, the next output trace is still reported. */
    @Test(timeout = 120000)
    public void pduTraceIsReportedAfterAControlChangeTimedOut() throws Exception {
        PowerControlModel model = PowerControlModel.getModelRef();
        model.register((IPowerControlListener) theRecorder);
        model.sendPDUTraceReq(false);
        next("notifyForPDUTraceResp");
        // The table is private; it is read to find the reference number of the change command just
        // sent.
        Field sent = PowerControlModel.class.getDeclaredField("myCmdSentTable");
        sent.setAccessible(true);
        // The change times out before its answer is read: the answer then matches no command sent.
        synchronized (model) {
            model.sendPDUCtrlCmd(UnitTypeTSC.ESMA);
            // Every sent command of type PWR_CTRL_CHANGE_CMD is timed out through handleTimeOut
            // with its own reference number.
            for (Object command : ((Map<?, ?>) sent.get(model)).values()) {
                PowerControlCommandData data = (PowerControlCommandData) command;
                if (data.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_CHANGE_CMD) {
                    TimeOutData timeOut = new TimeOutData("", model, 0);
                    // The reference number is narrowed to short, the type setRefNumber takes.
                    timeOut.setRefNumber((short) data.getReferenceNumber());
                    model.handleTimeOut(timeOut);
                }
            }
        }
        // The time-out reaches the listener as notifyTimeout.
        next("notifyTimeout");
        model.sendPDUTraceReq(false);
        // The trace after the unmatched answer must still be reported.
        next("notifyForPDUTraceResp");
        // The outputs go back to the element manager's control for the other tests.
        model.sendPDUCtrlCmd(UnitTypeTSC.ESMA);
        // Waiting for the ack keeps this change from overlapping the next test's requests.
        next("notifyForPDUCtrlRespAck");
    }

    /**
     * A trace started for a TRX is acknowledged and indicated, its traces of the interface asked follow, a record a
     * second of its duration, then its completion; a stop with no trace running is refused.
     */
    @Test(timeout = 120000)
    public void traceOfTheInterfaceAskedFollowsItsStartAndAStopWithNoTraceIsRefused() throws Exception {
        // The recorder serves as the BTT model; answers reach it through the response processor
        // registered below.
        BTTResponseHandlerInterface model = (BTTResponseHandlerInterface) theRecorder;
        // The listeners' map, which the processor makes when the program's base station model is registered.
        Field listeners = EMAppResponseProcessor.class.getDeclaredField("unsolMsgListeners");
        listeners.setAccessible(true);
        // Replacing the static field also drops any listeners registered before, for the rest of
        // the process.
        listeners.set(null, new HashMap<Integer, ArrayList<ResponseProcessor>>());
        // Both the uplink command and the trace tool response are routed to the BTT response
        // processor built for the recorder.
        for (MessageID message : new MessageID[] {MessageID.M_bts_BTT_UPLINK_CMD, MessageID.M_bts_BTS_TRACE_TOOL_RES}) {
            EMAppResponseProcessor.getInstance().registerForUnsolicitedMessage(
                    BTTResponseHandler.getBTTResponseProcessor(model), message.getMessageID());
        }
        BTSTraceToolCommandData data = new BTSTraceToolCommandData();
        data.setSelectedTRX(TRXID.TRXID2);
        data.setInterfaceList(new ArrayList<String>(Arrays.asList("M_TEL_RR_MSG_UPLINK")));
        data.setStatisticsStatusList(new ArrayList<String>(Arrays.asList("Traces")));
        // TRX 2, one interface and the Traces statistic, with a TriggerData of 3, 0, 0 from the
        // start time as the duration.
        data.setDuration(new TriggerData(3, 0, 0, data.getStartTime()));
        new BTTCommandSender(model).startBTSTrace(data);
        next("handleAck");
        next("handleTraceStartIndicaton");
        byte[] traces = ((TraceData) next("handleBTSTrace")[1]).getTraceBytes();
        // Three records of three bytes: each first byte is compared with itself, so only the 2 and
        // the counter 0, 1, 2 are fixed.
        assertArrayEquals(new byte[] {traces[0], 2, 0, traces[0], 2, 1, traces[0], 2, 2}, traces);
        assertSame(TraceCompleteReasonType.EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL, next("handleCompletionOfTraceProcess")[1]);
        new BTTCommandSender(model).stopBTSTrace();
        // The qualified name picks the trace tool's NackReasonType, not the tests' one imported
        // above.
        assertSame(com.nokia.ebts.eem.btt.communication.message.NackReasonType.EM_N_TRACING_ALREADY_STOPPED,
                next("handleNack")[1]);
    }

    /** Snapshot: the system module's UKPT log fetch is answered with its log, a .bz2 file naming the units. */
    @Test(timeout = 120000)
    public void snapshotLogFetchIsAnsweredWithTheUnitsLog() throws Exception {
        // This proxy records only the method name and first argument; the conditional yields null
        // either way, since adding to this unbounded queue always returns true.
        ControllerRepository.register(ControllerId.SNAPSHOTS_CONTROLLER_ID, (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class,
                    com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseHandler.class},
                (proxy, method, args) -> theCalls.add(new Object[] {method.getName(), args == null ? null : args[0]}) ? null : null));
        // Type 180 and index 1, echoed in the log's first line.
        new com.nokia.ebts.eem.application.snapshots.controller.SnapshotsCommandSender().prepareAndSendCommand(180, 1,
                new com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseProcessor());
        // The response bytes are unpacked by ZipExtractor, and ISO-8859-1 maps each byte to one
        // char.
        String log = new String(new com.nokia.ebts.eem.common.util.ZipExtractor().getUnzippedByteArrayFromByteArray(
                (byte[]) next("processResponse")[1]), "ISO-8859-1");
        // Deregistered before asserting, so a wrong log still leaves the repository as it was
        // found.
        ControllerRepository.deregister(ControllerId.SNAPSHOTS_CONTROLLER_ID);
        // The log text is the assertion's message, so a failure shows it.
        assertTrue(log, log.startsWith("UKPT log of unit type 180, index 1") && log.contains("Unit ESMA472084A 1"));
    }

    /**
     * After commissioning: the O&M signalling of an SCF sent as the commissioning wizard writes it (six-character
     * classes, in segments) is read back by the traffic allocation's fetch.
     */
    @Test(timeout = 120000)
    public void omusigOfAnSCFSentIsReadBackByTheTrafficAllocation() throws Exception {
        // One ABTER object whose omusig parameters are SB 1, position 5, width 32 and timeslot 5.
        new SCFHandlingCommandSender().sendSCF("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<raml version=\"2.1\">\n"
                + "    <cmData scope=\"all\" type=\"plan\" xmlns=\"\">\n"
                + "        <managedObject class=\"ABTER\" distName=\"BCF-36/BTSSCG-1/ABTER-1\"\n"
                + "            operation=\"create\" version=\"EX18\">\n            <p name=\"omusigSB\">1</p>\n"
                + "            <p name=\"omusigPos\">5</p>\n            <p name=\"omusigWidth\">32</p>\n"
                + "            <p name=\"omusigTS\">5</p>\n        </managedObject>\n    </cmData>\n</raml>\n");
        TrafficAllocQ1CmdCreator creator = new TrafficAllocQ1CmdCreator(FunctionalityIDType.TRAFFIC);
        // The traffic allocation fetch is built for item 1.
        creator.setFetchData(new int[] {1});
        ArrayList<Q1Command> commands = new ArrayList<Q1Command>();
        creator.createFetchCommands(commands);
        // The O&M signalling link's display is the last of the fetch, asked until the SCF's last segment is in.
        Q1Command display = commands.get(commands.size() - 1);
        AbisTerminationmo read = new AbisTerminationmo();
        // A second socket straight to the server, outside the program's link, so the display
        // command can be sent repeatedly and its raw answer read.
        try (Socket socket = new Socket("127.0.0.1", theStandIn.getPort())) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // Up to 300 tries 100 ms apart, about 30 seconds, ending once the timeslot has been
            // parsed.
            for (int i = 0; i < 300 && read.getMyOmusigTS() == null; i++, Thread.sleep(100)) {
                socket.getOutputStream().write(display.getCommand());
                byte[] answer = new byte[4];
                in.readFully(answer);
                // Bytes 2 and 3 are a big-endian length, and one more byte follows it; for example
                // 0x00 0x10 gives 4 + 16 + 1 = 21 bytes.
                answer = Arrays.copyOf(answer, 4 + ((answer[2] & 0xFF) << 8 | answer[3] & 0xFF) + 1);
                in.readFully(answer, 4, answer.length - 4);
                Q1Response response = new Q1Response(answer);
                // The response is given the command's id before the parser reads it.
                response.setCommandType(display.getCommandId());
                TrafficAllocParser.getInstance().parseUpdateModel(response, read, null, null);
            }
        }
        // assertSame: the parsed values must be the very constants the SCF's strings map to.
        assertSame(SignalTimeSlotType.getTsc("5"), read.getMyOmusigTS());
        assertSame(SignalPosType.getTscForSCF("5"), read.getMyOmusigPos());
        assertSame(SignalWidthType.WIDTH_32K, read.getMyOmusigWidth());
    }
}
