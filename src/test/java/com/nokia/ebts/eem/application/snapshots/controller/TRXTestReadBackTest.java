/*
 * Round-trips a test result through a tests report. A ReportUIController in LOCALLY_ONLINE state
 * records one command and response and saves them into a temporary folder. A second controller in
 * SNAPSHOT state is then filled by ReportModelPopulator parsing the saved XML, and the tests check
 * the values read back. startEP creates the EP object model and registers a dispatcher proxy under
 * a shared controller id, which tearDown removes.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Snapshot opened: a TRX test saved in a snapshot's tests report by its own XML writer is read
 * back when the snapshot is opened.
 */
public class TRXTestReadBackTest {

    /**
     * A fresh folder for each test; saveAndReadBack parses the first file listed in it, so the
     * folder must hold only the saved report.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        // The repository is static, so this removes the proxy startEP registered before the next
        // test runs.
        ControllerRepository.deregister(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    @Test
    public void aSavedTRXTestIsReadBackFromTheSnapshot() throws Exception {
        BTSParamInfoInterface theParamInfo = startEP();
        // The TRX number 1 and ARFN 10 set here are the values checked after the read-back.
        TRXTestCommandData command = new TRXTestCommandData();
        command.setTestType(TestType.TRX_TEST_NAME);
        command.setTimeStamp(TestsUtil.getCurrentDate());
        command.setTRXNumber((byte) 1);
        command.setTimeSlot((byte) 0);
        command.setModulation((byte) 1);
        command.setARFN((short) 10);
        // the TRX test report as the station sends it: timeslot 0, TRX 1's path result passed
        byte[] report = new byte[5 + 12 * 16];
        // The report is 5 + 12 * 16 = 197 bytes; every byte after the 5-byte header starts as -1.
        Arrays.fill(report, 5, report.length, (byte) -1);
        // Then the first 16 bytes after the header, indices 5 to 20, are set to 0.
        Arrays.fill(report, 5, 5 + 16, (byte) 0);
        // Byte 5 is set to 1 after the zero fill, so the three fills must stay in this order or
        // the 1 is overwritten.
        report[5] = 1;
        TRXTestResponseData response = new TRXTestResponseData(theParamInfo);
        response.byteArrayToReportData(report);
        response.setNodeId((byte) 1); // as the controller's processReport sets it without composite cell

        ReportUIController readBack = saveAndReadBack(theParamInfo, command, response);

        // Exactly one entry read back, so the report holds the single test and no duplicate.
        assertEquals(1, readBack.getMyReportDatabase().size());
        // The database's only value is cast to ReportData to reach its command and response.
        ReportData trxTest = (ReportData) readBack.getMyReportDatabase().values().iterator().next();
        assertEquals(1, ((TRXTestCommandData) trxTest.getCommandData()).getTRXNumber());
        assertEquals(10, ((TRXTestCommandData) trxTest.getCommandData()).getARFN());
        // Unlike the BCCH test, no status is set on this response directly.
        assertEquals(TestStatusType.PASS_STATUS, trxTest.getResponseData().getStatus());
    }

    @Test
    public void aSavedBCCHTestKeepsItsBSIC() throws Exception {
        BTSParamInfoInterface theParamInfo = startEP();
        BCCHCommandData command = new BCCHCommandData();
        command.setTestType(TestType.BCCH_NAME);
        command.setTimeStamp(TestsUtil.getCurrentDate());
        command.setTRXNumber((byte) 1);
        command.setARFN((short) 10);
        command.setNCC((byte) 3);
        command.setBCC((byte) 5);
        // A plain TestsResponseData with only a status, since this test checks only the command's
        // NCC and BCC.
        TestsResponseData response = new TestsResponseData();
        response.setStatus(TestStatusType.PASS_STATUS);

        ReportUIController readBack = saveAndReadBack(theParamInfo, command, response);

        // The read-back command must be a BCCHCommandData for this cast to succeed.
        BCCHCommandData bcchTest = (BCCHCommandData) ((ReportData) readBack.getMyReportDatabase().values().iterator()
                .next()).getCommandData();
        assertEquals(3, bcchTest.getNCC());
        assertEquals(5, bcchTest.getBCC());
    }

    /** Starts an EP model whose dispatcher knows BCF 1, and returns EP parameter info. */
    private BTSParamInfoInterface startEP() {
        // Creates the application object model for EP launch mode, with null as its first
        // argument, before the dispatcher is registered.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        // The proxy implements both interfaces so it can be registered as a ControllerInterface
        // and used as a BTSModelInterface; getBCFId answers 1, and every other method returns
        // null.
        ControllerRepository.register(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {BTSModelInterface.class, ControllerInterface.class},
                        (proxy, method, args) -> "getBCFId".equals(method.getName()) ? Integer.valueOf(1) : null));
        // Reports EP launch mode and null for everything else; both controllers and the populator
        // share this one instance.
        return (BTSParamInfoInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BTSParamInfoInterface.class},
                (proxy, method, args) -> "getLaunchingModeBTSType".equals(method.getName())
                        ? LaunchingModeBTSType.EP : null);
    }

    /** Saves the test in a tests report and reads it back as opening the snapshot does. */
    private ReportUIController saveAndReadBack(BTSParamInfoInterface theParamInfo, TestsCommandData theCommand,
            TestsResponseData theResponse) throws Exception {
        // The saving side takes the pair through updateTestReportArea, as a live test result does,
        // and processSave writes it into the folder.
        ReportUIController saved = new ReportUIController();
        saved.init(EMState.LOCALLY_ONLINE, theParamInfo);
        saved.updateTestReportArea(theCommand, theResponse);
        saved.processSave(myFolder.getRoot().getPath());
        // Final because the anonymous builder below returns it.
        final ReportUIController readBack = new ReportUIController();
        readBack.init(EMState.SNAPSHOT, theParamInfo);
        // ReportModelPopulatorBuilder is an inner class, so it is created through a first
        // populator; overriding getReportUIControllerRef sends the parsed data into readBack.
        new ReportModelPopulator(theParamInfo, new ReportModelPopulator(theParamInfo).new ReportModelPopulatorBuilder() {
            @Override
            public ReportUIController getReportUIControllerRef(ReportModelPopulator thePopulator) {
                return readBack;
            }
        }).doParseXMLandPopulateTestReportDataModel(myFolder.getRoot().listFiles()[0].getPath());
        return readBack;
    }
}
