package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUI;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUIListener;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Responsible for handling user save and print actions for Base station views.
 * 
 */
public class BaseStationFileActionHandler implements FileActionUIListenerInterface {

    /**
     * {@link BaseStationViewButtonController} instance variable.
     */
    private BaseStationViewButtonController myBaseStationViewButtonController = null;

    /**
     * {@link FileActionUI} Instance variable.
     */
    private FileActionUI myFileActionUI = null;

    /**
     * {@link FileActionUIListener} instance variable.
     */
    private FileActionUIListener myFileActionUIListener = null;

    /**
     * Private instance of BaseStationFileActionHandlerBuilderInterface used for building
     * <code>{@link FileActionUI}</code>, <code>{@link FileActionUIListener}</code> and
     * other instances required by this class.
     */
    private BaseStationFileActionHandlerBuilderInterface myBuilder = null;

    /**
     * Constructs the instance of this class.
     * 
     * @param baseStationViewButtonController
     *            The base station view button controller.
     */
    public BaseStationFileActionHandler(BaseStationViewButtonController baseStationViewButtonController) {
        // Uses the builder backed by Swing and the controller repository. The private constructor
        // accepts any other builder implementation.
        this.myBuilder = new BaseStationFileActionHandlerBuilder();
        this.myBaseStationViewButtonController = baseStationViewButtonController;
    }

    /**
     * Private constructor taking an explicit builder.
     * @param baseStationViewButtonController
     * @param builder
     */
    private BaseStationFileActionHandler(
            BaseStationViewButtonController baseStationViewButtonController,
            BaseStationFileActionHandlerBuilderInterface builder) {
        this.myBuilder = builder;
        this.myBaseStationViewButtonController = baseStationViewButtonController;
    }

    /**
     * Returns the instance of {@link FileActionUI}.
     * 
     * @return The instance of <code>FileActionUI</code>.
     */
    public FileActionUI getFileActionUI() {
        // Created on first call only, so the listener is registered once no matter how often this
        // is called.
        if (myFileActionUI == null) {
            this.myFileActionUI = myBuilder.getFileActionUI();
            this.myFileActionUIListener = myBuilder.getFileActionUIListener(this);
            this.myFileActionUI.addListener(this.myFileActionUIListener);
        }
        return this.myFileActionUI;
    }

    /**
     * This method is invoked when user clicks 'Save'. This in turn calls the
     * {@link #viewSaveAction}. This will in turn call the
     * {@link BaseStationViewButtonController#performSave}.
     * 
     * @see FileActionUIListenerInterface#saveView()
     */
    @Override
    public void saveView() {
        // Save runs synchronously on the caller's thread and opens a modal file chooser.
        viewSaveAction();
    }

    /**
     * This method is invoked when user clicks 'Print'. This in turn calls the
     * {@link #viewPrintAction}.
     * 
     * @see FileActionUIListenerInterface#printView()
     */
    @Override
    public void printView() {
        // Print has no effect, because viewPrintAction is empty.
        viewPrintAction();
    }

    /**
     * Private method, responsible for saving the Base Station view as either .png or .svg.
     */
    private void viewSaveAction() {
        File fileName = null;

        EMFileChooser chooser = myBuilder.getFileChooserInstance();

        // create and set filters
        // PNG file formats.
        String pngDescription = myBuilder.getMessage(ResourceBundleType.PNG_FILE_FILTER);
        CommonFileFilter pngFilter = myBuilder.getCommonFileFilterInstance(
                new String[] { FileFilterFormatEnum.PNG.toString() }, pngDescription);
        // Both filters go through setFileFilter. The one set last (SVG) is the current filter when
        // the dialog opens.
        chooser.setFileFilter(pngFilter);

        // SVG file formats.
        String svgDescription = myBuilder.getMessage(ResourceBundleType.SVG_FILE_FILTER);
        CommonFileFilter svgFilter = myBuilder.getCommonFileFilterInstance(
                new String[] { FileFilterFormatEnum.SVG.toString() }, svgDescription);
        chooser.setFileFilter(svgFilter);

        //dont use the All file filter option.
        chooser.setAcceptAllFileFilterUsed(false);

        try {
            // The main controller must implement GUIServicesInterface. If it does not, the
            // ClassCastException is caught below and reported as a save error.
            GUIServicesInterface emUIControllerRef = (GUIServicesInterface) myBuilder.getEMUIControllerInstance();
            String currDir = emUIControllerRef.getDefaultSavePath();
            chooser.setCurrentDirectory(myBuilder.getFileInstance(currDir));
            // Falls back to "_UNKNOWN" when no BCF object can be found.
            String bcfId = getBcfId();
            String unitName = myBuilder.getMessage(ResourceBundleType.BTS_VIEW_STRING);
            String defaultFilename = SaveFileUtil.generateFileName(bcfId, unitName);
            chooser.setSelectedFile(myBuilder.getFileInstance(defaultFilename));
            chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.SAVE_PROPERTIES)
                    + myBuilder.getMessage(ResourceBundleType.BTS_VIEW));
            // Blocks until the modal dialog is closed.
            int retVal = chooser.showSaveDialog(Popup.getOwner());
            if (retVal == JFileChooser.APPROVE_OPTION) {
                String fileToSave = "";
                fileName = chooser.getSelectedFile();
                fileToSave = fileName.getAbsolutePath();
                // The directory is remembered only when the user approves, and is used as the
                // start directory for the next save.
                emUIControllerRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
                String pngFileFilterXtn = myBuilder.getMessage(ResourceBundleType.PNG_FILE_FILTER_EXTN);
                String svgFileFilterXtn = myBuilder.getMessage(ResourceBundleType.SVG_FILE_FILTER_EXTN);
                // The format is chosen by comparing the selected filter's description with
                // "<description> <extension>" built from resource strings. The filter descriptions
                // must have exactly that form. A filter matching neither produces no file, only a
                // log entry.
                if (chooser.getFileFilter().getDescription().equalsIgnoreCase(pngDescription + " " + pngFileFilterXtn)) {
                    myBaseStationViewButtonController.performSave(fileToSave, FileFilterFormatEnum.PNG);
                } else if (chooser.getFileFilter().getDescription()
                        .equalsIgnoreCase(svgDescription + " " + svgFileFilterXtn)) {
                    myBaseStationViewButtonController.performSave(fileToSave, FileFilterFormatEnum.SVG);
                } else {
                    EMLogger.logError("File format is not supported");
                }
            } else {
                EMLogger.logInfo("Cancel button clicked");
            }
        } catch (Exception e) {
            EMLogger.logError("Save operation failed" + e.getMessage(), e);
            final String title = myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
            final String message = e.getMessage();
            // The same message is used for both the banner title and the title bar.
            final String titleBarStr = title;
            errorDialog(title, message, titleBarStr);
        }
    }

    /**
     * Private method for printing the Base Station view; printing is not supported,
     * so this does nothing.
     */
    private void viewPrintAction() {
    }

    /**
     * Private method, responsible for generating BCF Id, which will be used in default name
     * generation.
     * @return String Id as string.
     */
    private String getBcfId() {
        BTSModelInterface btsModelInterface = null;
        BTSObject obj = null;
        try {
            // If the lookup throws, obj stays null and the fallback id is returned below.
            btsModelInterface = myBuilder.getBTSModelDispatcher();
            obj = btsModelInterface.findBTSObject((UnitTypeTSC.BCF.getUnitTypeName()));
        } catch (EMException e) {
            EMLogger.logError("Unable to retrieve btsModelInterface and finding the BCF object" + e.getStack(), e);
        }
        if (obj != null) {
            // Assumes the object found under the BCF unit type name is a BCF. Anything else throws
            // ClassCastException here.
            int bcfId = ((BCF) obj).getBcfID();
            return Mapping.getBCFIdStr(bcfId);
        }
        return "_UNKNOWN";
    }

    /**
     * Displays the error dialog box.
     * 
     * @param title
     *            The title/alert title which is shown in the banner.
     * @param mssg
     *            The message.
     * @param titleBarStr
     *            The title Bar String.
     */
    private void errorDialog(final String title, final String mssg, final String titleBarStr) {
        final String TITLE = title;
        final String MESSAGE = mssg;
        final String TITLEBAR = titleBarStr;
        // The dialog is queued through the builder's invokeLater. In the default builder this runs
        // it on the Swing event thread, and the caller returns at once. A popup failure is only
        // logged.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    myBuilder.errorDialog(TITLE, MESSAGE, TITLEBAR);
                } catch (EMException e) {
                    EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                }
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * Builder interface needed to construct the instance of this class.
     * 
     */
    public interface BaseStationFileActionHandlerBuilderInterface {
        /**
         * Returns the instance of {@link FileActionUI}.
         * 
         * @return The instance of FileActionUI.
         */
        FileActionUI getFileActionUI();

        /**
         * Returns the Instance of {@link FileActionUIListener}.
         * 
         * @param fah
         *            Local reference of this class.
         * @return The instance of {@link FileActionUIListener}.
         */
        FileActionUIListener getFileActionUIListener(BaseStationFileActionHandler fah);

        /**
         * Returns the instance of {@link EMFileChooser}.
         * 
         * @return The instance of {@link EMFileChooser}.
         */
        EMFileChooser getFileChooserInstance();

        /**
         * Returns the instance of {@link ControllerInterface}.
         * 
         * @return The instance of {@link ControllerInterface}.
         * @throws EMException
         *             If the {@link ControllerRepository} is not able to find the instance.
         */
        ControllerInterface getEMUIControllerInstance() throws EMException;

        /**
         * Returns the string associated with the specified key from the property file.
         * 
         * @param key
         *            The Key.
         * @return The string associated with specified key.
         */
        String getMessage(ResourceBundleType key);

        /**
         * Displays an error dialog.
         * 
         * @param alertTitle
         *            The title/alert title which is shown in the banner.
         * @param description
         *            The message.
         * @param dialogTitle
         *            The Title Bar String.
         * @throws EMException
         */
        void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException;

        /**
         * Invokes the passed Runnable object on the swing thread.
         * 
         * @param r
         *            The object to be invoked.
         */
        void invokeLater(Runnable r);

        /**
         * Returns the instance of {@link CommonFileFilter}.
         * @param filters
         *            The filters.
         * @param description
         *            The file filter description.
         * @return The instance of {@link CommonFileFilter}.
         */
        CommonFileFilter getCommonFileFilterInstance(String[] filters, String description);

        /**
         * Returns the instance of {@link File}.
         * @param currDir
         *            The path.
         * @return The instance of {@link File}.
         */
        File getFileInstance(String currDir);

        /**
         *
         * @return BTSModelInterface Instance
         * @throws EMException
         *             if ControllerRepository is not able to find the instance
         */
        BTSModelInterface getBTSModelDispatcher() throws EMException;

        /**
         * Returns the instance of {@link PrintRequestAttributeSet}.
         * @return The instance of {@link PrintRequestAttributeSet}.
         */
        PrintRequestAttributeSet getHashPrintRequestAttributeSet();

        /**
         * Returns the instance of {@link FileInputStream}.
         * @param fileName
         *            The file name for which {@link FileInputStream} need to be returned.
         * @return The instance of FileInputStream.
         * @throws IOException
         *             If file requested doesn't exists.
         */
        FileInputStream getFileInputStreamInstance(String fileName) throws IOException;

        /**
         * Returns the instance of {@link Doc}.
         * @param fin
         *            The FileInputStream.
         * @param flavor
         *            The Document flavor.
         * @param object
         * @return The instance of {@link Doc}.
         */
        Doc getSimpleDocInstance(FileInputStream fin, DocFlavor.INPUT_STREAM flavor, Object object);
    }

    /**
     * This is the implementation class for the above builder interface. This will be used
     * by the actual code.
     *
     */
    private class BaseStationFileActionHandlerBuilder implements BaseStationFileActionHandlerBuilderInterface {
        /**
         * Returns the instance of {@link FileActionUI}.
         * 
         * @return The instance of <code>FileActionUI</code>.
         */
        @Override
        public FileActionUI getFileActionUI() {
            return new FileActionUI();
        }

        /**
         * Returns the instance of {@link FileActionUIListener}.
         * 
         * @param fah
         *            Local reference of this class.
         * @return The instance of <code>FileActionUIListener</code>.
         */
        @Override
        public FileActionUIListener getFileActionUIListener(BaseStationFileActionHandler fah) {
            return new FileActionUIListener(fah);
        }

        /**
         * Returns the instance of {@link EMFileChooser}.
         * 
         * @return The instance of EMFileChooser.
         */
        @Override
        public EMFileChooser getFileChooserInstance() {
            EMFileChooser myChooser = EMFileChooser.getInstance();
            return myChooser;
        }

        /**
         * Returns the instance of {@link ControllerInterface}.
         * 
         * @return The instance of ControllerInterface.
         * @throws EMException
         *             If the ControllerRepository is not able to find the instance.
         */
        @Override
        public ControllerInterface getEMUIControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * Returns the string associated with the specified key from the property file.
         * 
         * @param key
         *            The Key.
         * @return The string associated with specified key.
         */
        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Displays an error dialog.
         * 
         * @param alertTitle
         *            The title which will show in alert title bar.
         * @param description
         *            The description which has to be shown in description area of JOptionPane.
         * @param dialogTitle
         *            The title which will show in Dialog title Bar.
         * @throws EMException
         */
        @Override
        public void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
            Popup.errorDialog(alertTitle, description, dialogTitle);
        }

        /**
         * Invokes the passed Runnable object on the swing thread.
         * 
         * @param r
         *            The object to be invoked.
         */
        @Override
        public void invokeLater(Runnable r) {
            // Returns immediately. The Runnable runs later on the event dispatch thread.
            SwingUtilities.invokeLater(r);
        }

        /**
         * Returns the instance of {@link CommonFileFilter}.
         * @param filters
         *            The filters.
         * @param description
         *            The file filter description.
         * @return The instance of CommonFileFilter.
         */
        @Override
        public CommonFileFilter getCommonFileFilterInstance(String[] filters, String description) {
            return new CommonFileFilter(filters, description);
        }

        /**
         * Returns the instance of {@link File}.
         * @param currDir
         *            The path.
         * @return The instance of File.
         */
        @Override
        public File getFileInstance(String currDir) {
            return new File(currDir);
        }

        /**
         * Returns the instance of {@link BTSModelInterface}.
         * 
         * @return The instance of BTSModelInterface.
         * @throws EMException
         *             If the ControllerRepository is not able to find the instance.
         */
        @Override
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            // The dispatcher registered under this id must implement BTSModelInterface, or the
            // cast fails.
            return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        @Override
        public PrintRequestAttributeSet getHashPrintRequestAttributeSet() {
            return new HashPrintRequestAttributeSet();
        }

        @Override
        public FileInputStream getFileInputStreamInstance(String fileName) throws IOException {
            return new FileInputStream(fileName);
        }

        @Override
        public Doc getSimpleDocInstance(FileInputStream fin, DocFlavor.INPUT_STREAM flavor, Object object) {
            // The flavor and attribute arguments are not used. The document always gets the PNG
            // input-stream flavor and null attributes.
            return new SimpleDoc(fin, DocFlavor.INPUT_STREAM.PNG, null);
        }

    }
}
