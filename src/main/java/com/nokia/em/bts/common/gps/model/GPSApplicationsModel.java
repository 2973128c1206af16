/*
 * Holds the list of GPS applications, each a name and a path, as sub-models and stores it as an
 * XML file in the working directory's config folder or in a given folder. readApplicationsList
 * clears the list and rebuilds it from the file while collecting non-empty paths into
 * selectedFiles; saveApplicationsList writes every entry not marked for deletion, reads the file
 * back and notifies observers. In snapshot mode the root element also holds the serial port name
 * and BTS address, which are read into fields and written from a GPSMaintenanceAccessModel.
 * createFile sets the target file and must run before each read or write.
 */
package com.nokia.em.bts.common.gps.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.em.bts.common.component.xml.XmlTools;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.model.Model;
import com.nokia.em.poseidon.frameworks.model.ModelBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class will contain and handle details of GPS applications
 */
public class GPSApplicationsModel extends ModelBase {

    /**
     * XML layout: a GPSApplications root holding GPSApplication elements with Name and Path
     * children; SerialPort and BtsAddress sit under the root only in snapshot mode.
     */
    private static String TAG_ROOT = "GPSApplications";
    private static String TAG_APPLICATION = "GPSApplication";
    private static String TAG_APPLICATION_NAME = "Name";
    private static String TAG_APPLICATION_PATH = "Path";
    private static String TAG_PORT = "SerialPort";
    private static String TAG_BTS_ADDRESS = "BtsAddress";

    private File myFile;
    private File myDir;
    /**
     * Fixed at construction; decides whether the port and BTS address are read and written.
     */
    private boolean myIsSnapshot;
    /**
     * Counts read attempts; a read failure after the first one logs an extra file-not-found
     * message.
     */
    private int myReadCount;
    private String myBtsAddress;
    private String myPort;
    /**
     * LinkedHashSet keeps paths in reading order and stores each path once.
     */
    private Set<String> selectedFiles = new LinkedHashSet<String>();
    /**
     * Set from the element count of the last file parsed up to that point; addApplication does not
     * change it.
     */
    private int myNumberOfGPSApplications;
    private ResourceBundle myRB;

    public GPSApplicationsModel(
            final boolean isSnapshot,
            final GPSMaintenanceAccessModel observer) {
        myIsSnapshot = isSnapshot;
        // The GPSMaintenanceAccessModel is registered as observer and receives the modelUpdated
        // call from saveApplicationsList.
        addObserver(observer);
        myRB = I18n.getI18n().getBundle(getClass());
    }

    public GPSApplicationsModel(final GPSMaintenanceAccessModel observer) {
        // Delegates with snapshot mode off, so port and address are ignored.
        this(false,
                observer);
    }

    public void addApplication(final GPSApplication gPSApplication) {
        addModel(gPSApplication);
    }

    private void createFile(final String xmlPath
    ){
        // A null xmlPath falls back to this folder; the file name always comes from the resource
        // bundle key.
        String configpath = ConfigResourceUtil.getWorkingDirectory() + "/config";
 
        String path = (xmlPath == null ? configpath : xmlPath);

        myDir = new File(path);

        myFile = new File(
                            myDir,
                            getString("GPSMaintenanceAccess.XmlFileName"));
    }

    private String getString(String key) {
        return myRB.getString(key);
    }

    public GPSApplication getApplication(final int index) {
        return (GPSApplication) mySubModels.get(index);
    }

    public List<Model> getApplications() {
        return mySubModels;
    }

    /**
     * Returns the path of the first application whose name matches exactly, or null if none does.
     */
    public String getGPSApplicationPath(final String name) {
        for (Model m : mySubModels) {
            GPSApplication app = (GPSApplication) m;
            if (app.getName().equals(name)) {
                return app.getPath();
            }
        }
        return null;
    }

    /**
     * True as soon as any application was edited or marked for deletion.
     */
    public boolean isApplicationsModified() {
        for (Model m : mySubModels) {
            if (((GPSApplication) m).isModified()
                    || ((GPSApplication) m).isSelectedToDelete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when any kept application has an empty path or still shows the Select placeholder
     * text; entries marked for deletion are skipped, and an empty list gives true.
     */
    public boolean isGPSApplicationsPathSelected() {
        for (Model m : mySubModels) {
            GPSApplication model = (GPSApplication) m;
            if (!model.isSelectedToDelete()
                    &&
                    ("".equals(model.getPath())
                            || model
                                    .getPath()
                                    .equals(getString("GPSMaintenanceAccess.ApplicationTable.Select")
                                    )
                    )
            ) {
                return false;
            }
        }
        return true;
    }

    public void readApplicationsList(final String xmlPath
    ) {
        myReadCount++;

        // Both collections are cleared first, so a missing file leaves them empty and a failure
        // during the loop keeps only the entries read before it.
        mySubModels.clear();
        selectedFiles.clear();

        createFile(xmlPath
        );

        InputStream fins = null;

        try {
            fins = new FileInputStream(myFile);
            Document doc = XmlTools.parseDoc(fins);
            if (myIsSnapshot) {
                // The port and address are read from the first GPSApplications element only in
                // snapshot mode.
                Node root = doc.getElementsByTagName(TAG_ROOT).item(0);
                myPort = XmlTools.getNodeValue(root,
                                               TAG_PORT);
                myBtsAddress = XmlTools.getNodeValue(root,
                                                     TAG_BTS_ADDRESS);
            }
            NodeList applications = doc
                                        .getElementsByTagName(TAG_APPLICATION
                                        );

            myNumberOfGPSApplications = applications.getLength();

            for (int i = 0; i < applications.getLength(); i++) {
                Node app = applications.item(i);

                String name = XmlTools.getNodeValue(app,
                                                    TAG_APPLICATION_NAME
                );
                String path = XmlTools.getNodeValue(app,
                                                    TAG_APPLICATION_PATH
                );
                // Each path is also added to selectedFiles; empty or null paths are skipped there
                // but still create an application entry.
                updateSelectedFiles(path);
                addModel(new GPSApplication(name,
                                            path
                ));
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The first failed read logs only the exception; later failures also log the file's
            // absolute path.
            if (myReadCount > 1) {
                EMLogger.logError("File not found " + myFile.getAbsolutePath() + e);
            }
        } finally {
            try {
                if (fins != null) {
                    fins.close();
                }
            } catch (IOException e) {
                EMLogger.logError("Failed to close file input stream"
                        + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * Writing and then reading back rebuilds the list from the file, so entries marked for
     * deletion are dropped before observers are notified.
     */
    public void saveApplicationsList() {

        createFile(null);
        writeApplicationsList();
        readApplicationsList(null);
        modelUpdated(this);
    }

    /**
     * Used for snapshots: the BTS address and port name are copied from the given model first, and
     * they reach the file only when snapshot mode is on; the list is not read back.
     */
    public boolean saveApplicationsList(final GPSMaintenanceAccessModel model,
            final String path
    ) {
        createFile(path
        );
        myBtsAddress = model.getBTSAddress();
        myPort = model.getSerialPortName();
        return writeApplicationsList();
    }

    private void saveXml(final Document doc) {
        try {
            XmlTools.saveXmlDocInFile(doc,
                                      myFile);
        } catch (TransformerException e) {
            EMLogger.logError("Can not write "
                    + myFile.getAbsolutePath() + e, e);
        }
    }

    private boolean writeApplicationsList() {

        Document doc = XmlTools.createEmptyDocument();

        Node root = doc.appendChild(doc.createElement(TAG_ROOT));

        // Missing folders are created; if that fails nothing is written and false is returned.
        if (!myDir.exists() && !myDir.mkdirs()) {
            EMLogger.logError("Can not write application list.");
            return false;
        }

        if (myIsSnapshot) {
            XmlTools.makeNode(doc,
                              root,
                              TAG_PORT,
                              myPort);
            XmlTools.makeNode(doc,
                              root,
                              TAG_BTS_ADDRESS,
                              myBtsAddress);
        }

        for (Model model : mySubModels) {
            GPSApplication a = (GPSApplication) model;
            if (!a.isSelectedToDelete()) {
                Node app = XmlTools.makeEmptyNode(doc,
                                                  root,
                                                  TAG_APPLICATION
                );
                XmlTools.makeNode(doc,
                                  app,
                                  TAG_APPLICATION_NAME,
                                  a.getName()
                );
                XmlTools.makeNode(doc,
                                  app,
                                  TAG_APPLICATION_PATH,
                                  a.getPath()
                );
            }
        }

        // saveXml only logs a TransformerException, so this method still returns true when the
        // write itself fails.
        saveXml(doc);

        return true;
    }

    @SuppressWarnings("unused")
    private List<Model> createSUBMode() {
        GPSApplication m = new GPSApplication("TT1",
                "C:/tool1/TT.exe");

        List<Model> list = new ArrayList<Model>();
        list.add(m);
        m = new GPSApplication("TTStudio1",
                "C:\\tool\\TTStudio.exe");
        list.add(m);
        return list;
    }

    public Set<String> getSelectedFiles() {
        // Returns the live set, so callers see and change this model's own collection.
        return selectedFiles;
    }

    public void updateSelectedFiles(final String selectedFile) {
        // Null and empty paths are ignored, and a path already present is not added again.
        if (selectedFile != null && !selectedFile.equals("")) {
            this.selectedFiles.add(selectedFile);
        }
    }

    public int getNumberOfGPSApplications() {
        return myNumberOfGPSApplications;
    }

}
