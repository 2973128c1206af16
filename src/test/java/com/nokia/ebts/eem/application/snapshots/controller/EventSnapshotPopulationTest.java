/*
 * Checks that snapshot event files reach the event window without a base station: directly from a
 * folder through EventModelPopulator, and from a zip URL through SnapshotsFileLoadingController,
 * which unpacks under the manager home before running its populators. Both paths are checked
 * through the event table model of the controller registered under the event controller id,
 * waiting for rows that another thread adds. A third test writes a snapshot description file with
 * SnapshotsControllerBuilder. tearDown deregisters the event controller after every test.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.event.EventTableModel;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Snapshots: opening a snapshot folder fills the event window from its *_Events.xml, as the
 * snapshot controller's event populator does, with no base station; a snapshot zip whose URL
 * the launcher sends is unpacked for the populators.
 */
public class EventSnapshotPopulationTest {

    /**
     * Three events, one with an unknown Type; only the Error and Information events are expected,
     * and the later one shows in row 0.
     */
    private static final String EVENTS = "<Events_Report><Time>t</Time>"
            + "<Event Type=\"Error\"><Timestamp>10:00:00</Timestamp><Description>Link lost</Description></Event>"
            + "<Event Type=\"Bogus\"><Timestamp>10:00:01</Timestamp><Description>dropped</Description></Event>"
            + "<Event Type=\"Information\"><Timestamp>10:00:02</Timestamp><Description>Link up</Description></Event>"
            + "</Events_Report>";

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Deregistered after every test so the next test does not read this test's event
        // controller.
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    }

    @Test
    public void snapshotEventsReachTheEventWindowAndUnknownTypesAreSkipped() throws Exception {
        File folder = myFolder.getRoot();
        // An alarms file sits beside the events file; only the *_Events.xml file is expected to
        // supply rows.
        Files.write(new File(folder, "BCF1_Alarms.xml").toPath(), "<x/>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "BCF1_Events.xml").toPath(), EVENTS.getBytes(StandardCharsets.UTF_8));

        new EventModelPopulator().populatesDataModel(folder.getPath());
        assertEventsShown();
    }

    @Test
    public void snapshotZipFromTheLauncherIsUnpackedForThePopulators() throws Exception {
        File zip = myFolder.newFile("snapshot.zip");
        // try-with-resources closes the zip, which writes its central directory before the loader
        // reads the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("snapshotDesc.xml"));
            out.write("<snapshotInfo/>".getBytes(StandardCharsets.UTF_8));
            // The events file sits in a BCF1 subfolder inside the zip, yet is expected directly
            // under snapshots_tmp after loading.
            out.putNextEntry(new ZipEntry("BCF1/BCF1_Events.xml"));
            out.write(EVENTS.getBytes(StandardCharsets.UTF_8));
        }
        final File home = myFolder.newFolder("emhome");
        // The property is set only while the loader is constructed and restored right after.
        String before = System.setProperty("user_emhome.dir", home.getPath() + "\\"); // as EMMain sets it
        SnapshotsFileLoadingController loader = new SnapshotsFileLoadingController(
                (ControllerRepository.ControllerKey) null);
        System.setProperty("user_emhome.dir", before == null ? "" : before);
        // The zip is passed as a file URL string.
        loader.initialize(SnapshotDebugModeEnum.SNAPSHOT_NORMAL_MODE, zip.toURI().toURL().toExternalForm(), null,
                new ISnapshotFileLoadingBuilder() {
                    // Only the event populator runs; unpacking goes to snapshots_tmp under home,
                    // the popups do nothing and no main controller is given.
                    public List<SnapshotsModelPopulator> getPopulators() {
                        return Arrays.<SnapshotsModelPopulator>asList(new EventModelPopulator());
                    }

                    public File getDeleteFileInstance() {
                        return new File(home, "snapshots_tmp");
                    }

                    public void showErrorPopup(String theTitle, String theHeader, String theMessage) {
                    }

                    public void showWarningPopup(String theTitle, String theHeader, String theMessage) {
                    }

                    public com.nokia.ebts.eem.application.main.EMUIController getEMUIControllerInstance() {
                        return null;
                    }
                });

        // populate unpacks and runs the populators; the unpacked file is checked afterwards.
        loader.populate();
        assertEventsShown();
        assertTrue(new File(home, "snapshots_tmp/BCF1_Events.xml").isFile());
        loader.disposeController();
    }

    /** Taking a snapshot: its description is written into the snapshot's folder, which is zipped. */
    @Test
    public void snapshotDescriptionIsWrittenIntoTheSnapshotFolder() throws Exception {
        File folder = myFolder.newFolder("BCFID1_Snapshots");
        SnapshotsInfo info = new SnapshotsInfo();
        info.setSnapshotDescription("Site name: north");
        // Built for the locally online state with null as the second argument; only
        // writeSnapshotDescFile is used.
        new SnapshotsControllerBuilder(EMState.LOCALLY_ONLINE, null).writeSnapshotDescFile(info, folder.getPath(),
                "snapshotDesc.xml");
        assertTrue(new String(Files.readAllBytes(new File(folder, "snapshotDesc.xml").toPath()),
                StandardCharsets.UTF_8).contains("Site name: north"));
    }

    private void assertEventsShown() throws Exception {
        EventTableModel events = ((EventUIController) ControllerRepository
                .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).getEventModel();
        // Waits at most 50 times 100 ms, about 5 s, for two rows, then asserts the exact count so
        // extra rows also fail.
        for (int wait = 0; wait < 50 && events.getRowCount() < 2; wait++) {
            Thread.sleep(100); // the controller's logger thread adds the rows
        }
        assertEquals(2, events.getRowCount());
        assertEquals("Link up", events.getValueAt(0, EventTableModel.COLUMN_DESCRIPTION));
        assertEquals("Link lost", events.getValueAt(1, EventTableModel.COLUMN_DESCRIPTION));
    }
}
