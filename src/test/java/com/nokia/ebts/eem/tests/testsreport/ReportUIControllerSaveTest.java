/*
 * Registers a proxy as the BTS model dispatcher in ControllerRepository, initialises a
 * ReportUIController for an EP station that is locally online, puts one completed BCCH report into
 * its report database, and calls processSave with a temporary folder. The folder must then hold
 * exactly one file ending in .xml. The dispatcher has to be registered before processSave runs,
 * and it is removed after each test.
 */
package com.nokia.ebts.eem.tests.testsreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests report in a snapshot: the report of all tests that processSave writes (the snapshot's
 * tests report) lands in the folder it is given.
 */
public class ReportUIControllerSaveTest
{
    /**
     * JUnit creates a new folder before each test and deletes it afterwards, so the count of
     * written files starts from zero.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @After
    public void tearDown()
    {
        // The registration goes through static ControllerRepository methods, so it is removed here
        // to keep the proxy from reaching later tests.
        ControllerRepository.deregister(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void processSaveWritesTheReportIntoTheGivenFolder() throws Exception
    {
        // Dispatcher proxy: getBCFId returns 1 and every other call returns null.
        ControllerRepository.register(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID, (ControllerInterface) Proxy
                .newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {BTSModelInterface.class, ControllerInterface.class},
                        (proxy, method, args) -> "getBCFId".equals(method.getName()) ? Integer.valueOf(1) : null));
        ReportUIController controller = new ReportUIController();
        // The parameter info proxy answers only getLaunchingModeBTSType, with EP, and returns null
        // for every other call.
        controller.init(EMState.LOCALLY_ONLINE, (BTSParamInfoInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BTSParamInfoInterface.class},
                (proxy, method, args) -> "getLaunchingModeBTSType".equals(method.getName())
                        ? LaunchingModeBTSType.EP : null));
        BCCHCommandData command = new BCCHCommandData();
        command.setTestType(TestType.BCCH_NAME);
        command.setTimeStamp(TestsUtil.getCurrentDate());
        TestsResponseData response = new TestsResponseData();
        response.setStatus(TestStatusType.COMPLETED_STATUS);
        ReportData report = new ReportData();
        report.setCommandData(command);
        report.setResponseData(response);
        // The report is stored in the controller's database under its timestamp, and processSave
        // writes it out from there.
        controller.getMyReportDatabase().put(command.getTimeStamp(), report);

        controller.processSave(myFolder.getRoot().getPath());

        String[] written = myFolder.getRoot().list();
        // One stored report gives one written file.
        assertEquals(1, written.length);
        assertTrue(written[0].endsWith(".xml"));
    }
}
