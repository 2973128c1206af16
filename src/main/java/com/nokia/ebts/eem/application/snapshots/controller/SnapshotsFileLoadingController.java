package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.em.bts.common.core.SnapshotManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JComponent;

 /**
  * <p>
  * This controller is being responsible for populating data from Snapshot file into Java model objects.The
  * population will be triggered when user has been selected a snapshot file in the application.
  * Thus, this controller need to be explicitly initiated by Application Main's Controller.Then
  * Application Main Controller can invoke the <code>populate</code> method to start the data population
  * The data could be an Alarm History Report data or Event History Report data or Site Information
  * report data. User can then use GUI screen provided by the Application Main Controller and view the
  * respective data
  * </P>
  *
  */
public class SnapshotsFileLoadingController implements ControllerInterface
{
    private final String LINE_SEPARATOR = System.getProperty ("line.separator");
    private final String FILE_SEPARATOR = System.getProperty ("file.separator");
    /**
     * No separator is inserted before "snapshots_tmp", so the folder lands inside the home
     * directory only if the property value ends with one. The snapshot's files are read back by
     * XML parsers, which take no backslash in a path: the backslash is taken as this platform's
     * separator.
     */
    private final String EM_SNAPSHOT_HOME_DIRECTORY = (System.getProperty ("user_emhome.dir")
            + "snapshots_tmp").replace ('\\', File.separatorChar);

    private String mySnapshotTempFolder = null;
    protected String mySCFURL = null;
    /**
     * This stays null until one of the initialize methods runs, so initialize must precede
     * populate and disposeController.
     */
    private ISnapshotFileLoadingBuilder myBuilder = null;
    private final String SPACE = "%20";
    private final String URL_SEPARATOR = "file:" + (File.separatorChar == '/' ? "" : "/");
    private SnapshotDebugModeEnum mySnapshotDebugMode = null;
    private String mySnapshotURL = null;
    private BTSParamInfoInterface myBTSParamInfo = null;
    private List <SnapshotsModelPopulator> modelPopulatorList = null;
    private String mySCFFilePath;

    private boolean isTestReportFileExistedInSnapshotData = true;

    public SnapshotsFileLoadingController (ControllerRepository.ControllerKey key)
    {

    }

    /**
     * <p>
     * The method used to initialize the Class properties, creating the default builder.
     * <P>
     * 
     * @param debugMode
     *            indicates the snapshot debug mode of this Controller
     * @param snapshotURL
     *            is the Snapshot file URL
     * @param btsParamInfo
     *            holds the necessary information about BTS
     */
    public void initialize (SnapshotDebugModeEnum debugMode, String snapshotURL,
            BTSParamInfoInterface btsParamInfo)
    {
        mySnapshotDebugMode = debugMode;
        mySnapshotURL = snapshotURL;
        myBTSParamInfo = btsParamInfo;

        // The default builder needs btsParamInfo to be non-null to read the BTS type.
        myBuilder = new SnapshotFileLoadingBuilder (
                myBTSParamInfo.getLaunchingModeBTSType ());
    }

    /**
     * <p>
     * The method used to initialize the Class properties with a supplied builder
     * <P>
     * 
     * @param debugMode
     *            indicates the snapshot debug mode of this Controller
     * @param snapshotURL
     *            is the Snapshot file URL
     * @param btsParamInfo
     *            holds the necessary information about BTS
     * @param builder
     *            is the ISnapshotFileLoadingBuilder to be used
     */
    public void initialize (SnapshotDebugModeEnum debugMode, String snapshotURL,
            BTSParamInfoInterface btsParamInfo, ISnapshotFileLoadingBuilder builder)
    {
        mySnapshotDebugMode = debugMode;
        mySnapshotURL = snapshotURL;
        myBTSParamInfo = btsParamInfo;
        myBuilder = builder;
    }

    /**
     * <p>
     * This method is used to enforce blocking population which means this method will kick in data
     * population and it will block further processing of the thread until all population process
     * were finished or being interrupted by any error.
     * <P>
     * 
     * @throws EMException
     */
    public void populate () throws EMException
    {
        ArrayList <String> errorList = new ArrayList <String> ();

        // The snapshot must be extracted first, because every populator reads from
        // mySnapshotTempFolder.
        prepareSnapshotFile ();
        modelPopulatorList = myBuilder.getPopulators ();

        for (SnapshotsModelPopulator populator : modelPopulatorList)
        {
            try
            {
                populator.populatesDataModel (mySnapshotTempFolder);
            }
            catch (FileNotFoundException ex)
            {
                EMLogger.logWarning (ex.getStackTrace ().toString (), ex);

                // Failures of non-SIR populators are collected, so one warning can list every
                // missing file instead of stopping at the first.
                if (!(populator instanceof SIRModelPopulator))
                {
                    // Entries are later cut at "Model" by getFileName to build file and view
                    // names.
                    errorList.add (populator.toString ());
                }
                else
                {
                    // if the SIR file is
                    // unavailable, application must
                    // stop and will not be necessary
                    // to check other Model population
                    handleExceptionInvalid_UnavailableSIR ();
                    // A SIR failure ends the loop after the error popup and disconnection. With
                    // the default builder SIR is first, so errorList is still empty and no
                    // incomplete-view warning follows.
                    break;
                }
            }
            catch (Exception ex)
            {
                EMLogger.logError (
                        "Unexpected error while populating Snapshot data.", ex);
                // capturing errors as many as
                // possible at 1 time

                if (!(populator instanceof SIRModelPopulator))
                {
                    errorList.add (populator.getDataFileName ());
                }
                else
                {
                    // if the SIR file is
                    // unavailable, application must
                    // stop and will not be necessary
                    // to check other Model population
                    handleExceptionInvalid_UnavailableSIR ();
                    break;
                }
            }
        }

        if (errorList.size () > 0)
        {
            String dialogTitle_IncompleteError = EMResourceBundle
                    .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_DIALOG_TITLE_INCOMPLETE_VIEW);
            String errorTitle_IncompleteError = EMResourceBundle
                    .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_ERROR_TITLE_INCOMPLETE_VIEW);
            String errorMsg = handleIncompleteErrorMessage (errorList);

            // The flag must be stored before handleTestViewInEMUI runs, because that method reads
            // it back through the public getter.
            isTestReportFileExistedInSnapshotData = isTestReportFileExistedInSnapshotData (errorList);

            myBuilder.showWarningPopup (errorTitle_IncompleteError, errorMsg,
                    dialogTitle_IncompleteError);

            handleTestViewInEMUI ();
        }
    }

    /**
     * This method for handling the Test view in EMUI
     * 
     */
    private void handleTestViewInEMUI ()
    {
        // This only ever disables the test view; nothing here re-enables it when the report is
        // present.
        if (!isTestReportFileExistedInSnapshotData ())
        {
            myBuilder.getEMUIControllerInstance ()
                    .setTestReportFileExistedInSnapshotData (false);
            myBuilder.getEMUIControllerInstance ().disableTestViewButton ();
            myBuilder.getEMUIControllerInstance ().disableTestMenuItem ();
        }
    }

    /**
     * This method for checking whether TestReport.xml file was existed in the data snapshot
     * 
     * @param errorList
     *            Error list when snapshot loaded.
     * @return : true/false
     */
    private boolean isTestReportFileExistedInSnapshotData (ArrayList <String> errorList)
    {
        boolean isExisted = true;
        for (String fileName : errorList)
        {
            // With an entry such as "Test ReportModelPopulator", this gives "Test Report.xml", and
            // removing the spaces gives "TestReport.xml", which matches.
            fileName = getFileName (fileName) + ".xml";
            fileName = fileName.replace (" ", "");
            if ("TestReport.xml".equalsIgnoreCase (fileName))
            {
                isExisted = false;
                break;
            }
        }
        return isExisted;
    }

    /**
     * This method for handling the case where SIR is missing
     * 
     * @exception EMException
     */
    private void handleExceptionInvalid_UnavailableSIR () throws EMException
    {
        String dialogTitle_missingSIR = EMResourceBundle
                .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_DIALOG_TITLE_INVALID_FILE_UPLOADED);
        String errorTitle_missingSIR = EMResourceBundle
                .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_ERROR_TITLE_MISSING_SIR);
        String errorContent_missingSIR = EMResourceBundle
                .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_ERROR_CONTENT_MISSING_SIR);

        // The error popup is shown before disconnecting, so the message appears before the main UI
        // is disposed.
        myBuilder.showErrorPopup (errorTitle_missingSIR, errorContent_missingSIR,
                dialogTitle_missingSIR);
        // dispose EMUI after
        // showing message dialog
        disposeEMUI ();
    }

    /**
     * This method for handling the incomplete error message
     * 
     * @param errorList
     *            : The list error from relative classes
     * @return the message listing the missing files and views
     */
    private String handleIncompleteErrorMessage (ArrayList <String> errorList)
    {
        String tmp = (errorList.size () == 1) ? "this file is" : "those files are";
        String errorMsg = "";

        String error_ListFile = EMResourceBundle
                .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_ERROR_CONTENT_LIST_FILES_INCOMPLETE_VIEW);
        String error_ListView = EMResourceBundle
                .getMessage (ResourceBundleTypeSuper.SNAPSHOTS_ERROR_CONTENT_LIST_VIEWS_INCOMPLETE_VIEW);

        for (String str : errorList)
        {
            error_ListFile += LINE_SEPARATOR;
            // Each entry adds one line to each list. For example, "AlarmModelPopulator" adds
            // "Alarm.xml" to the file list and "Alarm View" to the view list.
            error_ListFile += getFileName (str) + ".xml";
            error_ListView += LINE_SEPARATOR;
            error_ListView += getFileName (str) + " View";
        }
        errorMsg = error_ListFile + LINE_SEPARATOR + error_ListView;
        return errorMsg;
    }

    /**
     * This method for get the file name
     * 
     * @param str
     *            : the file name
     * @return the part before "Model", trimmed, or an empty string on error
     */
    private String getFileName (String str)
    {
        String ret = "";
        try
        {
            // If the text has no "Model", split returns the whole string. If the text starts with
            // "Model", element 0 is "". A null input is logged and yields "".
            String[] arrStr = str.split ("Model");
            ret = arrStr[0].trim ();
        }
        catch (Exception ex)
        {
            EMLogger.logError (ex.getStackTrace ().toString (), ex);
        }
        return ret;
    }

    /**
     * This method for get SCF file path
     * 
     * @return SCF file path
     */
    public String getSCFFilePath ()
    {
	// This is meaningful only after populate has prepared the snapshot and set
	// mySnapshotTempFolder.
	return mySnapshotTempFolder + FILE_SEPARATOR + "SCF.xml";
    }

    /**
     * <p>
     * This method used to prepare Snapshot file by preparing it's temporary folder and extract the file
     * <P>
     * 
     * @throws EMException
     */
    private void prepareSnapshotFile () throws EMException
    {
        EMLogger.logMethodEntry ();

        // Turns a file URL into a plain path, e.g. "file:/C:/My%20Snaps/a.zip" becomes "C:/My
        // Snaps/a.zip". Only "%20" is decoded; other percent escapes are left as they are.
        mySnapshotURL = mySnapshotURL.replace (URL_SEPARATOR, "").replaceAll (SPACE, " ");

        // In folder debug mode the URL is used as an already extracted folder. Nothing is
        // extracted here, and disposeController skips deletion, so that folder is left untouched.
        if (mySnapshotDebugMode == SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER)
        {
            // The URL already points to an
            // extracted snapshot folder
            mySnapshotTempFolder = mySnapshotURL;
        }
        else
        {
            File tempFolder = new File (EM_SNAPSHOT_HOME_DIRECTORY);

            mySnapshotTempFolder = tempFolder.getPath ();
            // mkdir creates only the last folder level and reports false if the folder already
            // exists. An existing folder is reused, and entries overwrite files with the same
            // name.
            tempFolder.mkdir ();

            extractSnapshotFile (mySnapshotURL, mySnapshotTempFolder);
        }
        SnapshotManager.setSnapshotOpenLocation (new File (mySnapshotTempFolder));
        EMLogger.logMethodExit ();

    }

    /**
     * This method for extract the ZIP file
     * 
     * @param zipfile
     * @param destDir
     * @throws EMException
     */
    private void extractSnapshotFile (String zipfile, String destDir) throws EMException
    {
        EMLogger.logMethodEntry ();

        try
        {
            ZipInputStream zis = new ZipInputStream (
                    new BufferedInputStream (new FileInputStream (zipfile)));
            ZipEntry zipentry;
            // A trailing separator is added so the prefix test below matches whole folder names
            // only.
            String destPath = new File (destDir).getCanonicalPath () + File.separator;

            while ((zipentry = zis.getNextEntry ()) != null)
            {
                String fileName = zipentry.getName ();
                // Entries are flattened into the temp folder. An entry containing "/" or the
                // separator and a dot keeps only its last part, e.g. "data/SCF.xml" becomes
                // "/SCF.xml". Any other entry gets a leading separator so it can be
                // appended to destDir.
                int slash = Math.max (fileName.lastIndexOf ('/'),
                        fileName.lastIndexOf (FILE_SEPARATOR));

                if ((slash != -1) && (fileName.indexOf ('.') != -1))
                {
                    // The substring starts at the slash or separator itself, so fileName keeps it
                    // as a leading separator for the concatenation below.
                    fileName = fileName.substring (slash, fileName.length ());
                }
                else
                {
                    fileName = FILE_SEPARATOR + fileName;
                }

                File outFile = new File (destDir + fileName);
                // The canonical form resolves ".." segments, so an entry that would land outside
                // the temp folder is rejected here. Comparing against destPath with its trailing
                // separator also keeps a sibling folder whose name merely starts with the same
                // text from passing.
                if (!outFile.getCanonicalPath ().startsWith (destPath))
                {
                    // The stream is closed before throwing, because the IOException is caught
                    // below and the loop is not resumed.
                    zis.close ();
                    throw new IOException ("Zip entry outside target folder: "
                            + zipentry.getName ());
                }

                OutputStream out = new FileOutputStream (outFile);

                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, so each pass copies exactly one
                // entry.
                while ((len = zis.read (buf)) > 0)
                {
                    out.write (buf, 0, len);
                }

                out.close ();
            }
            zis.close ();
        }
        catch (IOException e)
        {
            EMLogger.logError (e.getStackTrace ().toString (), e);
            // Every I/O failure during extraction surfaces as this single EMException; the
            // underlying cause is only logged.
            throw new EMException ("SWCR1807 : Snapshot file unzipping error");
        }
        EMLogger.logMethodExit ();
    }

    /**
     * This method for deleting the directory
     */
    private void deletesDir ()
    {
        EMLogger.logMethodEntry ();

        File deletedFile = myBuilder.getDeleteFileInstance ();

        // Only files directly inside the folder are deleted. This matches extraction, which
        // flattens all entries into the folder's top level. The folder itself is removed last,
        // once it is empty.
        if ((deletedFile != null) && (deletedFile.isDirectory ()))
        {
            String[] children = deletedFile.list ();

            for (int folderContentCount = 0; folderContentCount < children.length; folderContentCount++)
            {
                new File (deletedFile + FILE_SEPARATOR + children[folderContentCount])
                        .delete ();
            }

            deletedFile.delete ();
        }
        EMLogger.logMethodExit ();

    }

    /***
     * This method for Disposing the EMUI
     * 
     */
    private void disposeEMUI ()
    {
        myBuilder.getEMUIControllerInstance ().handleDisconnection ();
    }

    /**
     * <p>
     * This inner class implementation is used to get the depending instance of populators and also
     * get the EMUIController instance, as well as showing popups and providing the temporary
     * snapshot folder to delete. The field myBuilder holds an instance of it unless another
     * builder is supplied at initialization.
     * </P>
     * 
     */
    private class SnapshotFileLoadingBuilder implements ISnapshotFileLoadingBuilder
    {
        private LaunchingModeBTSType myBTSType = null;

        public SnapshotFileLoadingBuilder (LaunchingModeBTSType btsType)
        {
            myBTSType = btsType;
        }

        @Override
        public List <SnapshotsModelPopulator> getPopulators ()
        {
            List <SnapshotsModelPopulator> populatorsList = new ArrayList <SnapshotsModelPopulator> ();

            // SIR is placed first so that a missing SIR stops population before the other
            // populators run.
            populatorsList.add (new SIRModelPopulator (myBTSType));
            populatorsList.add (new AlarmModelPopulator ());
            populatorsList.add (new EventModelPopulator ());
            populatorsList.add (
                    new ReportModelPopulator (SnapshotsFileLoadingController.this.myBTSParamInfo));

            return populatorsList;
        }

        @Override
        public EMUIController getEMUIControllerInstance ()
        {
            try
            {
                // If the main controller cannot be looked up, it is created instead. Only when
                // creation also fails does this surface as an unchecked EMRuntimeException.
                return ((EMUIController) ControllerRepository
                        .getController (ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
            }
            catch (EMException e)
            {
                EMLogger.logError (e.getStackTrace ().toString (), e);

                try
                {
                    return ((EMUIController) ControllerRepository
                            .getCreateControllerInstance ()
                            .create (ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
                }
                catch (EMException e1)
                {
                    EMLogger.logError ("Failed to instantiate EMUIController", e1);
                    throw new EMRuntimeException (e1,
                            "failed to instantiate EMUIController");
                }
            }
        }

        @Override
        public void showErrorPopup (String errorTitle_missingSIR,
                String errorContent_missingSIR, String dialogTitle_missingSIR)
        {
            try
            {
                Popup.errorDialog (errorTitle_missingSIR, errorContent_missingSIR,
                        dialogTitle_missingSIR);
            }
            catch (EMException e)
            {
                EMLogger.logError (e.getStackTrace ().toString (), e);
            }
        }

        @Override
        public void showWarningPopup (String errorTitle_IncompleteError, String errorMsg,
                String dialogTitle_IncompleteError)
        {
            try
            {
                Popup.warningDialog (errorTitle_IncompleteError, errorMsg,
                        dialogTitle_IncompleteError);
            }
            catch (EMException e)
            {
                EMLogger.logError (e.getStackTrace ().toString (), e);
            }
        }

        @Override
        public File getDeleteFileInstance ()
        {
            // This is the same folder prepareSnapshotFile extracts into, so disposal removes what
            // populate created.
            return new File (SnapshotsFileLoadingController.this.EM_SNAPSHOT_HOME_DIRECTORY);
        }
    }


    /**
     *  Override method of ControllerInterface
     */
    @Override
    public void suspendController ()
    {

    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public EMGeneralConstants disposeController ()
    {
        // Only folders this controller extracted into are deleted; in folder debug mode the user's
        // folder is left untouched.
        if (mySnapshotDebugMode != SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER)
        {
            deletesDir ();
        }

        // These references are cleared on disposal, so initialize must run again before populate
        // can be reused.
        mySnapshotURL = null;
        myBTSParamInfo = null;
        SnapshotManager.setSnapshotOpenLocation (null);

        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public ControllerId getControllerID ()
    {
        return ControllerId.SNAPSHOTS_FILE_LOADING_CONTROLLER_ID;
    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public EMStateTransition isStateAllowed (EMState nextState, EMTrigger trigger)
    {
        return null;
    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public void init (EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException
    {

    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public JComponent[] launchUI (MenuItemIdTSC param)
    {
        return null;
    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public void setState (EMState state)
    {

    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public boolean isBlockingAllowed ()
    {
        return false;
    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public void showF1Help ()
    {

    }

    /**
     * Override method of ControllerInterface
     */
    @Override
    public JComponent[] launchUI (MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        return null;
    }

    public boolean isTestReportFileExistedInSnapshotData ()
    {
        return isTestReportFileExistedInSnapshotData;
    }

    public void setTestReportFileExistedInSnapshotData (
            boolean isTestReportFileExistedInSnapshotData)
    {
        this.isTestReportFileExistedInSnapshotData = isTestReportFileExistedInSnapshotData;
    }
}
