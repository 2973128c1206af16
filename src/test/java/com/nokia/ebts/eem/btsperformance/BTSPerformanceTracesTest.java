/*
 * Checks BTS performance trace handling without a running application. A VSWR handler is fed two
 * record lists, and each is saved as a CLI report to check which antennas survive. A Tx low power
 * handler is fed two records, its table is filled on the Swing thread, and the saved report is
 * searched for a replica label. A NACK is also passed straight to the controller, with the EM home
 * directory property pointed at the temporary folder and restored afterwards.
 */
package com.nokia.ebts.eem.btsperformance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTableFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.TxLowPowerAlarmUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.VSWRUIHandler;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * BTS performance: trace reports saved from the command line and answers that reach the
 * controller when no view was launched.
 */
public class BTSPerformanceTracesTest {

    /**
     * Reports are written here and removed after each test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** A second VSWR log without an antenna of the first gives a CLI report without that antenna. */
    @Test(timeout = 60000)
    public void aCliReportHoldsOnlyTheAntennasOfTheLatestLog() throws Exception {
        // No view is given, since only the CLI save path is used.
        VSWRUIHandler handler = new VSWRUIHandler(null, new BTSPerformanceDataModel());
        handler.updateModel(vswrRecords("ANT1", "ANT2"));
        handler.saveReportCli(new File(myFolder.getRoot(), "first.csv").getPath(), "csv");
        // The second log drops ANT2. The second report must reflect only this log, while the first
        // save, made after the two-antenna log, is not checked.
        handler.updateModel(vswrRecords("ANT1"));
        File second = new File(myFolder.getRoot(), "second.csv");
        handler.saveReportCli(second.getPath(), "csv");
        String report = new String(Files.readAllBytes(second.toPath()), "ISO-8859-1");
        assertTrue(report, report.contains("ANT1"));
        assertFalse(report, report.contains("ANT2"));
    }

    /** A composite cell replica beside the main TRX is in the view's tree, so its alarms are saved. */
    @Test(timeout = 60000)
    public void aReplicaBesideTheCompositeMainTrxIsShown() throws Exception {
        final BTSPerformanceUI view = new BTSPerformanceUI();
        final TxLowPowerAlarmUIHandler handler = new TxLowPowerAlarmUIHandler(view, new BTSPerformanceDataModel());
        ArrayList<byte[]> records = new ArrayList<byte[]>();
        // The two records differ only in byte 7, which holds 1 or 5. The expected label carries
        // the 5.
        for (int node : new int[] {1, 5}) {
            records.add(new byte[] {24, 3, 15, 10, 5, 0, 3, (byte) node, 0, 0});
        }
        handler.updateModel(records);
        SwingUtilities.invokeAndWait(() -> {
            // Called only for its effect; the returned combo box is not used before the format
            // list is set.
            view.getFormatComboBox();
            view.setFormatItemList(new ArrayList<ComboBoxItem>(Arrays.asList(new BTSPerformanceTableFormat())));
            handler.updateTable();
        });
        // An empty task queued after the update waits until events already queued on the Swing
        // thread by updateTable have run, because that thread handles events in order.
        SwingUtilities.invokeAndWait(() -> { });
        File saved = new File(myFolder.getRoot(), "txlowpower.csv");
        handler.saveReport(saved.getPath(), "csv");
        String report = new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1");
        assertTrue(report, report.contains("TRX3'(5)"));
    }

    /** An answer to a CLI fetch, with no view launched, reaches the controller without failing. */
    @Test
    public void anAnswerWithoutAViewIsTakenByTheController() {
        // setProperty returns the previous value, which is put back in the finally block.
        String before = System.setProperty("user_emhome.dir", myFolder.getRoot().getPath() + "\\"); // as EMMain sets it
        try {
            new BTSPerformanceController().processACKNACK("NACK", (short) 0);
        } finally {
            // System.setProperty rejects a null value, so an unset property is restored as an
            // empty string.
            System.setProperty("user_emhome.dir", before == null ? "" : before);
        }
    }

    private static ArrayList<byte[]> vswrRecords(String... antennas) {
        ArrayList<byte[]> records = new ArrayList<byte[]>();
        for (String antenna : antennas) {
            // Each record has 17 bytes: the six fixed bytes, the name in bytes 6 to 14, 20 in byte
            // 15, and 0 in byte 16.
            byte[] record = new byte[17];
            System.arraycopy(new byte[] {24, 3, 15, 10, 5, 0}, 0, record, 0, 6);
            // The name is left-aligned and padded with spaces to nine characters, for example
            // "ANT1" becomes "ANT1" followed by five spaces. Only nine bytes are copied.
            byte[] name = String.format("%-9s", antenna).getBytes();
            System.arraycopy(name, 0, record, 6, 9);
            record[15] = 20;
            records.add(record);
        }
        return records;
    }
}
