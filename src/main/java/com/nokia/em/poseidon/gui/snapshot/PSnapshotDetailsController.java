/*
 * Reads the description of the snapshot zip named by the "snapshot_url" parameter and shows it in
 * a details view. All the work happens in the constructor. readSnapshotInfo scans the zip entries
 * for the description file and parses it as XML. toSnapshotInfo then copies its values, the zip's
 * file name and the running version into a SnapshotInfo. When nothing can be read, the view still
 * gets an empty SnapshotInfo and shows the error, and the controller is destroyed instead of
 * shown.
 */
package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.snapshot.desc.ManagerShortName;
import com.nokia.em.poseidon.services.snapshot.desc.Notes;
import com.nokia.em.poseidon.services.snapshot.desc.SavingDate;
import com.nokia.em.poseidon.services.snapshot.desc.SnapshotInfo;
import com.nokia.em.poseidon.services.snapshot.desc.SoftwareReleaseVersion;
import com.nokia.em.poseidon.services.snapshot.desc.UserName;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFrame;

import org.apache.logging.log4j.LogManager;
import org.w3c.dom.Element;

/**
 * Shows the details of the opened snapshot (the zip named by the "snapshot_url" parameter): the
 * description stored in its snapshotDesc.xml, or an error when there is none.
 */
public class PSnapshotDetailsController extends PSnapshotController {

    private static final String DESC_FILE = "snapshotDesc.xml";

    /**
     * Reads the description of the opened snapshot and shows it.
     */
    public PSnapshotDetailsController() {
        JFrame frame = PoseidonRuntime.getRuntime().getService(UserInterface.class).getFrame();
        // A missing parameter gives null here, which readSnapshotInfo turns into the error path.
        SnapshotInfo info = readSnapshotInfo(PoseidonRuntime.getRuntime().getParameters().getFirstValue("snapshot_url"));
        // On failure an empty SnapshotInfo is passed so the view can still be built before it
        // shows the error.
        PSnapshotDetailsView view = new PSnapshotDetailsView(this, frame, info == null ? new SnapshotInfo() : info);
        setView(view);
        if (info == null) {
            view.showMessage(ErrorType.NO_INFORMATION);
            destroy();
        } else {
            setVisible(true);
        }
    }

    /**
     * @param theUrl the snapshot zip, or null
     * @return its description, or null when there is none
     */
    private SnapshotInfo readSnapshotInfo(String theUrl) {
        if (theUrl == null) {
            return null;
        }
        try {
            URL url = new URL(theUrl);
            InputStream stream = url.openStream();
            try {
                ZipInputStream zip = new ZipInputStream(stream);
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    // endsWith matches the description file in any folder of the zip. The first
                    // match is used and later entries are not read.
                    if (entry.getName().endsWith(DESC_FILE)) {
                        // The zip stream is positioned at the current entry's data, so parsing
                        // reads only that entry.
                        Element root = XmlUtils.getInstance().parseDoc(zip).getDocumentElement();
                        // The file name is the last URL path segment, so the path "/snaps/a.zip"
                        // gives "a.zip". A path with no slash has lastIndexOf -1, so the whole
                        // path is used.
                        return toSnapshotInfo(root, url.getPath().substring(url.getPath().lastIndexOf('/') + 1));
                    }
                }
            } finally {
                // This also runs on the early return inside the loop.
                stream.close();
            }
        } catch (IOException exception) {
            // A malformed URL (a MalformedURLException is an IOException) or a read failure is
            // logged and treated as no description.
            LogManager.getLogger(getClass()).error("Cannot read the description of " + theUrl, exception);
        }
        return null;
    }

    private SnapshotInfo toSnapshotInfo(Element theRoot, String theFileName) {
        SnapshotInfo info = new SnapshotInfo();
        info.setFileName(theFileName);
        info.setNotes(new Notes(XmlUtils.getValue(theRoot, "notes")));
        info.setSavingDate(new SavingDate(XmlUtils.getValue(theRoot, "savingDate")));
        info.setUserName(new UserName(XmlUtils.getValue(theRoot, "userName")));
        info.setManagerShortName(new ManagerShortName(XmlUtils.getValue(theRoot, "managerShortName")));
        info.setSoftwareReleaseVersion(new SoftwareReleaseVersion(XmlUtils.getValue(theRoot, "softwareReleaseVersion")));
        PoseidonRuntime runtime = PoseidonRuntime.getRuntime();
        // This is the version of the running program, not the snapshot's, written as "version
        // (build)".
        info.setOpeningVersion(runtime.getRuntimeProperty("version") + " (" + runtime.getRuntimeProperty("build") + ")");
        return info;
    }
}
