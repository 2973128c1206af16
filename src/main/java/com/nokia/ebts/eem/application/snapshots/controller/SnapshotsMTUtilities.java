/*
 * Loads snapshot data models from files outside the normal application flow. prepareDataModel
 * picks a launching mode from the populator's runtime type and hands the work to
 * SnapshotsUtilities. main tries several lookups for an ARP test XML and logs what each finds. It
 * then loads that file through prepareDataModel with a Mockito-mocked PWE populator.
 * getSCFDataModel reuses the registered SCF handling controller, or creates and initialises one,
 * and asks it to build a complete-SCF model from a file path.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsSIRModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.SIRDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.bind.JAXBException;

import org.mockito.Mockito;

public class SnapshotsMTUtilities {

    /**
     * Returns null if loading throws, because both catch blocks only log; callers must null-check.
     * The mode defaults to ME, and only a populator that is an SnapshotsSIRModelPopulatorEP (or a
     * subclass of it) switches it to EP.
     */
    public static SIRDataModel prepareDataModel(final String url,
            final SnapshotsSIRModelPopulatorBase sirPopulator) {

        SIRDataModel sirDataModel = null;
        LaunchingModeBTSType myLaunchingMode = LaunchingModeBTSType.ME;
        if (sirPopulator instanceof SnapshotsSIRModelPopulatorEP) {
            myLaunchingMode = LaunchingModeBTSType.EP;
        }
        try {
            sirDataModel = SnapshotsUtilities.loadSIRFileInSIRDataModel(sirPopulator, url, myLaunchingMode);
        }
        catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return sirDataModel;

    }

    public static void main(final String[] args) {

        // main loads the model from this path joined with fileName, not from the URL found by the
        // class loader lookups, so the file must exist relative to the working directory.
        final String ARP_DIR_PATH_ABS =
                "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/ARP/";
        final String APP_TEST_PATH = "application/test/";
        final String ARP_DIR_PATH = "resources/transmission_testcases/ARP/";
        String filePath = "";
        String fileName = "ARP_Test1.xml";

        filePath = ARP_DIR_PATH + fileName;

        final ClassLoader loader = SnapshotsMTUtilities.class.getClassLoader();
        // Logs how "." resolves, which shows the working directory that the relative paths below
        // depend on.
        printFileStats(".");
        final String pkgName = SnapshotsMTUtilities.class.getPackage().getName();
        pkgName.replace(".", "/");

        EMLogger.logError("pkg:" + SnapshotsMTUtilities.class.getPackage().getName());
        printFileStats(filePath);

        EMLogger.logError("filePath:" + filePath);
        // With a relative name, Class.getResource resolves against this class's package directory,
        // while the ClassLoader lookups below resolve from the classpath root, so the same
        // filePath can succeed in one and fail in another.
        URL url = SnapshotsMTUtilities.class.getResource(filePath);
        EMLogger.logError("url1:" + url);
        // Each fallback runs only while url is still null, so the first lookup that succeeds wins.
        if (url == null) {
            url = loader.getResource(filePath);
            EMLogger.logError("url2:" + url);
        }

        if (url == null) {
            url = ClassLoader.getSystemResource(filePath);
            EMLogger.logError("url3:" + url);
        }

        
        InputStream is = ClassLoader.getSystemResourceAsStream(filePath);
        EMLogger.logError("is:" + is);
        if (is == null) {
            is = ClassLoader.getSystemResourceAsStream(filePath);
            EMLogger.logError("is:" + is);
        }

        String urlPath = null;
        // url can still be null after all three lookups, so getPath is called only when it is set.
        urlPath = url == null ? null : url.getPath();
        EMLogger.logError("urlPath:" + urlPath);

        // Only getPIUModeClassesPattern is stubbed, to return the PWE SIR properties; any other
        // call on this mock returns Mockito's defaults, such as null or 0.
        final SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE = Mockito.mock(SnapshotsPWEModelPopulatorME.class);
        Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPWE());
        // Replaces the URL-derived path with the fixed project-relative path used for the load.
        urlPath = ARP_DIR_PATH_ABS + fileName;
        EMLogger.logError("urlPath:" + urlPath);
        final SIRDataModel data = prepareDataModel(urlPath, sirPopulator_ME_PWE);
        EMLogger.logError("data:" + data);

    }

    /**
     * Logs existence and the raw, absolute and canonical forms of a path; getCanonicalPath can
     * throw IOException, which is logged rather than passed on.
     */
    private static void printFileStats(final String filePath) {
        final File f = new File(filePath);
        try {
            EMLogger.logError("f:" + f);
            EMLogger.logError("f.exists():" + f.exists());
            EMLogger.logError("f:" + f.getPath());
            EMLogger.logError("f:" + f.getAbsolutePath());
            EMLogger.logError("f:" + f.getCanonicalPath());

        }
        catch (final IOException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public static SCFDataModel getSCFDataModel(final String scfFileName) throws EMException {
        // Gives the SCF controller only the launching mode, fixed to ME; MIV versions come back
        // null.
        final BTSParamInfoInterface btsParamInfoInterface = new BTSParamInfoInterface() {
            @Override
            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return LaunchingModeBTSType.ME;
            }

            @Override
            public float[] getAllMIVVersions() {
                return null;
            }
        };

        SCFHandlingController mSCFHandlingController = null;
        try {
            try {

                // Any exception from the lookup, not just EMException, falls through to creating a
                // new controller.
                mSCFHandlingController =
                        ((SCFHandlingController) ControllerRepository
                                .getController(ControllerId.SCFHANDLING_CONTROLLER_ID));
            }
            catch (final Exception e1) {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                // Controller not yet registered: create and initialise a new one
                mSCFHandlingController =
                        ((SCFHandlingController) ControllerRepository.getCreateControllerInstance().create(
                                ControllerId.SCFHANDLING_CONTROLLER_ID));
                // Only a newly created controller is initialised here; one already in the
                // repository is used in whatever state it was registered.
                mSCFHandlingController.init(EMState.SNAPSHOT, btsParamInfoInterface);
            }
        }
        catch (final EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            throw e1;
        }

        // COMPLETE_SCF tells the controller to treat the file as a whole SCF.
        return mSCFHandlingController.populateDataModelFromFilePath(scfFileName, FileType.COMPLETE_SCF);
    }
}
