/*
 * Writes a GPS maintenance access model with two applications into a temporary snapshot folder,
 * one of them marked for deletion, then opens that folder through the snapshot loader and reads
 * the list back into the same model. The save and the read both go through
 * GPSMaintenanceAccessSnapshotHandler, and the read happens only while the snapshot manager
 * reports a snapshot opening. Disposing the loader at the end closes the snapshot again, so the
 * shared manager state does not reach later tests.
 */
package com.nokia.em.bts.common.gps.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.snapshots.controller.SnapshotDebugModeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.em.bts.common.core.ManagerBundle;

import com.nokia.em.bts.common.gps.controller.GPSMaintenanceAccessController;
import com.nokia.em.bts.common.gps.model.GPSApplication;
import com.nokia.em.bts.common.gps.model.GPSApplicationsModel;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * GPS maintenance access: the applications list goes into a snapshot folder; once the
 * snapshot loader opens that folder, the snapshot handler reads the list back from the open
 * snapshot, without the entries marked for deletion.
 */
public class GPSMaintenanceAccessSnapshotTest
{
    /**
     * Gives each run a fresh folder that is deleted after the test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    @Test
    public void savedApplicationsListIsReadBackFromTheSnapshot() throws Exception
    {
        // The model comes from the controller, and the same instance is handed to both handlers,
        // so the read at the end lands in the object the test inspects.
        GPSMaintenanceAccessController controller = new GPSMaintenanceAccessController(null);
        GPSMaintenanceAccessModel model = controller.getGPSMaintenanceAccessModelInstance();
        GPSApplicationsModel applications = new GPSApplicationsModel(model);
        applications.addApplication(new GPSApplication("Tracker", "C:/tools/tracker.exe"));
        GPSApplication removed = new GPSApplication("Old", "C:/tools/old.exe");
        // Only this entry is marked, so the size of 1 checked after the read means exactly this
        // one was left out.
        removed.setSelectedToDelete(true);
        applications.addApplication(removed);
        model.setApplicationsModel(applications);
        File snapshot = myFolder.newFolder("snapshot");

        // saveTestData reports success as a boolean; the two arguments after the path are given as
        // null and false.
        assertTrue(new GPSMaintenanceAccessSnapshotHandler(model).saveTestData(snapshot.getPath(), null, false));

        SnapshotsFileLoadingController loader = new SnapshotsFileLoadingController(
                (ControllerRepository.ControllerKey) null);
        // The builder type is looked up by name in the package of SnapshotDebugModeEnum, and
        // initialize is then called through reflection with that type in its signature.
        Class<?> builder = Class.forName(SnapshotDebugModeEnum.class.getPackage().getName()
                + ".ISnapshotFileLoadingBuilder"); // the loader's builder, with no populators
        // The proxy answers every builder call with an empty list, so the loader is set up with no
        // populators and populate only opens the folder.
        SnapshotsFileLoadingController.class.getMethod("initialize", SnapshotDebugModeEnum.class,
                String.class, BTSParamInfoInterface.class, builder).invoke(loader,
                SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER, snapshot.getPath(), null,
                Proxy.newProxyInstance(builder.getClassLoader(), new Class<?>[] {builder},
                        (theProxy, theMethod, theArgs) -> Collections.emptyList()));
        // populate must run before readSnapshotFile, because the handler reads from the snapshot
        // the manager has open.
        loader.populate();
        assertTrue(ManagerBundle.getSnapshotManager().isSnapshotOpening());

        new GPSMaintenanceAccessSnapshotHandler(model).readSnapshotFile();
        GPSApplicationsModel read = model.getApplicationsModel();
        assertEquals(1, read.getApplications().size());
        assertEquals("C:/tools/tracker.exe", read.getGPSApplicationPath("Tracker"));
        // Closing the snapshot resets the global snapshot manager, which the final assertion
        // confirms.
        loader.disposeController();
        assertFalse(ManagerBundle.getSnapshotManager().isSnapshotOpening());
    }
}
