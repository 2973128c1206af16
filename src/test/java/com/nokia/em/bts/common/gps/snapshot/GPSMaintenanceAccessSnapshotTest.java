package com.nokia.em.bts.common.gps.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.em.bts.common.gps.controller.GPSMaintenanceAccessController;
import com.nokia.em.bts.common.gps.model.GPSApplication;
import com.nokia.em.bts.common.gps.model.GPSApplicationsModel;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * E18 GPS maintenance access: the applications list goes into a snapshot and a snapshot-mode
 * applications model reads it back, without the entries marked for deletion.
 */
public class GPSMaintenanceAccessSnapshotTest
{
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test
    public void savedApplicationsListIsReadBackFromTheSnapshot() throws Exception
    {
        GPSMaintenanceAccessController controller = new GPSMaintenanceAccessController(null);
        GPSMaintenanceAccessModel model = controller.getGPSMaintenanceAccessModelInstance();
        GPSApplicationsModel applications = new GPSApplicationsModel(model);
        applications.addApplication(new GPSApplication("Tracker", "C:/tools/tracker.exe"));
        GPSApplication removed = new GPSApplication("Old", "C:/tools/old.exe");
        removed.setSelectedToDelete(true);
        applications.addApplication(removed);
        model.setApplicationsModel(applications);
        File snapshot = myFolder.newFolder("snapshot");

        assertTrue(new GPSMaintenanceAccessSnapshotHandler(model).saveTestData(snapshot.getPath(), null, false));

        GPSApplicationsModel read = new GPSApplicationsModel(true, model);
        read.readApplicationsList(new File(snapshot, "Tests/GPSMaintenanceAccess.xml").getPath());
        assertEquals(1, read.getApplications().size());
        assertEquals("C:/tools/tracker.exe", read.getGPSApplicationPath("Tracker"));
    }
}
