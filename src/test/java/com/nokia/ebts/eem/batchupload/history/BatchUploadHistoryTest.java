/*
 * Exercises the batch upload parts that work without a base station. A BTS list written by btsList
 * is parsed into connection data and upload logs, and HistoryManager saves the logs to a history
 * file and searches them with CriteriaBean filters. A search result is rendered to HTML through
 * the history report template, and a commissioning report is saved and found again. Other tests
 * check that an unreadable list is refused, that the broker keeps delivering after an observer
 * throws, and that a schedule tick during a run keeps the current log. Tests that start
 * BatchUploadMessageBroker or change BatchUploadStatus undo this in finally blocks, because both
 * are reached through getInstance.
 */
package com.nokia.ebts.eem.batchupload.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportRepository;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadInput;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.factory.ExternalFactory;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.history.search.CriteriaBean;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.service.BatchUploadService;
import com.nokia.ebts.eem.batchupload.service.InvalidBtsListException;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.report.ReportFactory;
import com.nokia.ebts.eem.common.report.ReportFormat;
import com.nokia.ebts.eem.common.report.ReportManager;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Batch upload without a base station: the BTS list read into upload logs, the logs kept in the
 * history file and the history searched by the criteria of the history view; the reports kept.
 */
public class BatchUploadHistoryTest {

    /**
     * One BCF element, formatted with the BCF id and its Q1 address; for example,
     * String.format(BCF, 1, 11) gives id 1 at address 11.
     */
    private static final String BCF = "<bcf id=\"%d\"><q1Address>%d</q1Address><pollTimeOut>5</pollTimeOut>"
            + "<password>pw</password></bcf>";

    /**
     * A fresh folder for each test, holding the BTS list, the history file, the HTML report and
     * the commissioning report.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** Each BCF of the BTS list gets an upload log; saved logs are found by BSC, BCF, status and date. */
    @Test
    public void uploadLogsOfTheBtsListAreSavedAndSearched() throws Exception {
        // Two BCFs under BSC 10: id 1 at Q1 address 11 and id 2 at Q1 address 12.
        File btsList = btsList(String.format(BCF, 1, 11) + String.format(BCF, 2, 12));
        List<ConnectionData> connections = BatchUploadHelperUtil.getConnectionDataList(btsList.getPath());
        assertEquals(2, connections.size());
        // The host from the list's netAct element is carried into each connection; it is checked
        // here on the second one.
        assertEquals("nethost", connections.get(1).getNetActHost());
        assertEquals(BigInteger.valueOf(12), connections.get(1).getBcfQ1Address());

        // One log per connection in list order, so index 0 is BCF 1 and index 1 is BCF 2, as the
        // failed search below confirms.
        List<UploadLog> logs = BatchUploadHelperUtil.initializeUploadLogList(connections);
        // The pattern "dd MMM yyyy" is exactly 11 characters, the length the day is cut to further
        // down.
        String now = new SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(new Date());
        // BCF 1 passes and BCF 2 fails with a reason; the state's string is stored, and for a
        // success it reads back as "Pass".
        finish(logs.get(0), UploadState.COMPLETED_SUCCESSFULLY, null, now);
        finish(logs.get(1), UploadState.COMPLETED_FAILED, "No connection", now);
        BatchUploadLog batch = InternalFactory.getBatchUploadLog();
        batch.setUploadLogList(logs);
        batch.setStartDate(now);
        batch.setEndDate(now);
        batch.setSuccessfulUploads(BigInteger.ONE);

        // The history file lives in the temporary folder, so each test starts with an empty
        // history.
        HistoryManager history = InternalFactory.getHistoryManager(new File(myFolder.getRoot(), "history").getPath());
        history.addBatchUploadLog(batch);
        // One batch was added, yet the size is 2: the count follows the batch's two upload logs.
        assertEquals(2, history.getBatchUploadLogs().size());

        // The first 11 characters are the day alone, used as both the from and the to date.
        String today = now.substring(0, 11);
        // Any BCF, BSC 10, today only, status Fail: only BCF 2 matches.
        List<UploadLog> failed = history.getBatchUploadByCriteria(criteria("All", "10", today, today, "Fail"));
        assertEquals(1, failed.size());
        assertEquals(BigInteger.valueOf(2), failed.get(0).getBcfId());
        assertEquals("No connection", failed.get(0).getFailureReason());

        // BCF 1 under any BSC and any status: its single log, which passed.
        List<UploadLog> first = history.getBatchUploadByCriteria(criteria("1", "All", today, today, "All"));
        assertEquals(1, first.size());
        assertEquals("Pass", first.get(0).getUploadStatus());

        // The history shown is saved as HTML through the history report template, one row a log.
        System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + File.separator);
        // The user_emhome.dir property set just before points at the temporary folder with a
        // trailing separator, and it stays set for the rest of the process.
        File saved = new File(myFolder.getRoot(), "history.html");
        ReportManager reports = ReportFactory.getReportManager();
        // The failed search result is the report's data, so the HTML must contain its failure
        // reason.
        reports.saveReport(reports.generateReport(ConfigResourceUtil.getConfigResource(
                ConfigResourceUtilType.BATCH_UPLOAD_REPORT_TEMPLATE), failed), ReportFormat.HTML, saved.getPath());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("No connection"));

        // BSC 11 is not in the list, so nothing matches.
        assertEquals(0, history.getBatchUploadByCriteria(criteria("All", "11", today, today, "All")).size());
        // A range with no saved logs finds none, so the date filter is applied and does not just
        // pass everything.
        assertEquals(0, history.getBatchUploadByCriteria(criteria("All", "All", "01 Jan 2000", "02 Jan 2000", "All")).size());
    }

    /** A BTS list that cannot be read is refused when the upload is set up, naming the faulty line. */
    @Test
    public void faultyBtsListIsRefused() throws Exception {
        // The bcf element is never closed, so the list wrapped by btsList is not well-formed XML.
        File btsList = btsList("<bcf id=\"3\"><q1Address>1</q1Address>");
        BatchUploadInput input = new BatchUploadInput();
        input.setBtsListFile(btsList.getPath());
        try {
            // The list is validated when the input is set, so this call itself must throw;
            // reaching fail means it did not.
            ExternalFactory.getBatchUploadService().setBatchUploadInput(input);
            fail("faulty BTS list accepted");
        } catch (InvalidBtsListException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Line No:"));
        }
    }

    /** A report uploaded is kept in the output folder chosen, where a later batch finds it. */
    @Test
    public void uploadedReportIsKeptInTheOutputFolder() throws Exception {
        // The repository is rooted in the temporary folder.
        CommissioningReportRepository repository = new CommissioningReportRepository(myFolder.getRoot().getPath());
        // This time is used both to name the report and as the value looked up below.
        Date time = new SimpleDateFormat("dd MMM yyyy HH:mm:ss").parse("01 Jan 2020 10:00:00");
        // The text follows a commissioning report's layout: an executive summary with a result
        // line, then details.
        repository.saveReport("EXECUTIVE SUMMARY\n*****************\n*\nBTS Commissioning Report\n"
                + "Wednesday, January 1, 2020 10:00:00\nResult: commissioned, 0 managed objects\n**********\n"
                + "DETAILS\n*******\n*\n**********\n", repository.getUniqueNameForReport(time, 12, 6));
        // Found by Timestamp with the same time and the same numbers 12 and 6 that named the file.
        assertTrue(repository.findByProperty("Timestamp", time, 12, 6));
    }

    /** An observer that fails on a message stops neither that delivery to the others nor later ones. */
    @Test(timeout = 60000)
    public void messagesReachTheObserversAfterOneFailed() throws Exception {
        // The broker is shared: initialize starts it for this test, and uninitialize in finally
        // stops it for the others.
        BatchUploadMessageBroker broker = BatchUploadMessageBroker.getInstance();
        broker.initialize();
        // Delivery happens off this thread, so the recording observer adds to a blocking queue
        // that the test polls.
        BlockingQueue<BatchUploadMessageType> delivered = new LinkedBlockingQueue<BatchUploadMessageType>();
        try {
            // Registered before the recording observer, and it throws on every message.
            broker.register(theMessage -> {
                throw new IllegalStateException("observer failed");
            });
            broker.register(theMessage -> delivered.add(theMessage.getMessageType()));
            broker.addMessage(new BatchUploadMessage(BatchUploadMessageType.UPLOAD_ONGOING));
            broker.addMessage(new BatchUploadMessage(BatchUploadMessageType.UPLOAD_PASSED));
            // Each poll waits up to 20 seconds; expecting ONGOING and then PASSED also checks that
            // messages arrive in the order they were added.
            assertEquals(BatchUploadMessageType.UPLOAD_ONGOING, delivered.poll(20, TimeUnit.SECONDS));
            assertEquals(BatchUploadMessageType.UPLOAD_PASSED, delivered.poll(20, TimeUnit.SECONDS));
        } finally {
            broker.uninitialize();
        }
    }

    /** A schedule tick while a run is in progress leaves the log that run fills as the current one. */
    @Test
    public void scheduleTickDuringARunKeepsItsLog() throws Exception {
        File btsList = btsList(String.format(BCF, 1, 11));
        BatchUploadInput input = new BatchUploadInput();
        input.setBtsListFile(btsList.getPath());
        BatchUploadService service = ExternalFactory.getBatchUploadService();
        service.setBatchUploadInput(input);
        BatchUploadLog running = InternalFactory.getBatchUploadLog();
        // The field is private; reflection puts in a known log so the test can check it is still
        // current after the tick.
        Field log = service.getClass().getDeclaredField("myCurrentBatchUploadLog");
        log.setAccessible(true);
        log.set(service, running);
        BatchUploadMessageBroker broker = BatchUploadMessageBroker.getInstance();
        broker.initialize();
        try {
            // Scheduled is set before the two messages, and both status flags are cleared in
            // finally because BatchUploadStatus is one shared instance.
            BatchUploadStatus.getInstance().setMyBatchUploadScheduled(true);
            // The run's start is handled first, then the tick arrives while it is in progress.
            service.update(new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_STARTED));
            service.update(new BatchUploadMessage(BatchUploadMessageType.SCHEDULE_START));
            // assertSame: the very log put in earlier, not just an equal one.
            assertSame(running, service.getCurrentBatchUploadStatus());
        } finally {
            BatchUploadStatus.getInstance().setMyBatchUploadInProgress(false);
            BatchUploadStatus.getInstance().setMyBatchUploadScheduled(false);
            broker.uninitialize();
        }
    }

    /**
     * Writes the list under the fixed name btslist.xml; calling it twice in one test fails,
     * because newFile refuses a file that already exists.
     */
    private File btsList(String theBcfs) throws Exception {
        File file = myFolder.newFile("btslist.xml");
        // A host on port 8080 with one BSC, id 10, whose BCF elements are the given text inserted
        // unchanged.
        String text = "<?xml version=\"1.0\"?>\n<remoteConnections><netAct><host>nethost</host><portNum>8080</portNum>"
                + "<bsc id=\"10\"><userName>user</userName><password>pw</password>\n" + theBcfs
                + "</bsc></netAct></remoteConnections>\n";
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Sets what a finished upload has: the state's string, the reason (null for a success) and the
     * time.
     */
    private static void finish(UploadLog theLog, UploadState theState, String theReason, String theTime) {
        theLog.setUploadStatus(theState.getMyUploadStateStr());
        theLog.setFailureReason(theReason);
        theLog.setTimeStamp(theTime);
    }

    /**
     * The failure reason is always "All", so no search filters by reason; "All" in the other
     * fields matches any value, as the searches show.
     */
    private static CriteriaBean criteria(String theBcf, String theBsc, String theFrom, String theTo, String theStatus) {
        CriteriaBean criteria = new CriteriaBean();
        criteria.setBcfId(theBcf);
        criteria.setBscId(theBsc);
        criteria.setFromDate(theFrom);
        criteria.setToDate(theTo);
        criteria.setUploadStatus(theStatus);
        criteria.setFailureReason("All");
        return criteria;
    }
}
