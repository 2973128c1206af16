/*
 * Collects events into the event window and keeps an optional XML log of them on disk. addEvent
 * only queues each event on a background EventLoggerThread; that thread moves events into the
 * table model and, when a log file is set and the save option is on, appends each to the file.
 * currentDisplayedEvents, guarded by myCounterLock, is compared with maxEventRow to decide when
 * the thread stops taking events. refreshTable, run by the refresh button, the refresh thread,
 * launchUI and invokeEventPopup, lowers that counter so more queued events are let in. Other paths
 * export the events in the table's sort order as XML, CSV, HTML or text, print them, or write a
 * JAXB snapshot. init starts the logger thread that refreshTable reads, so init is expected to run
 * before launchUI or invokeEventPopup.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.PrintFile;
import com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JScrollBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Registered in the controller repository as the event controller. It also listens to the event
 * window's refresh button, auto refresh check box and interval spinner, and takes part in snapshot
 * saving through SavingNotifierInterface.
 */
public class EventUIController implements ControllerInterface, ApplicationEventLogInterface, 
ActionListener, ItemListener, ChangeListener, SavingNotifierInterface {

    /**
     * Flag to check whether really need to save the event or not.
     */
    private boolean myEventOpt = false;
    /**
     * Holds both the rows shown in the table (getData) and the full event history (getLogData);
     * clearing and saving treat the two separately.
     */
    private EventTableModel myEventModel = null;
    private EventUI myEventUI = null;
    /**
     * saveLogFile writes through whichever instance is current here, and appendToLogFile replaces
     * it with a fresh instance before each single-event append.
     */
    private XMLFramework myXMLFramework = null;
    /**
     * Null after disposeController; addEvent starts a new thread whenever this is null or its
     * thread has ended.
     */
    private EventLoggerThread myEventLogger = null;
    /**
     * Updated when an event is queued, not when it reaches the table, and reset to empty by
     * doClear.
     */
    private String longestEvent = "";
    /**
     * Gets one entry per queued event, holding the number of lines in its description; doClear
     * does not reset it.
     */
    private ArrayList<Integer> list = new ArrayList<Integer>();
    /**
     * Events moved into the table since the last reset; the logger thread waits once this reaches
     * maxEventRow.
     */
    private Integer currentDisplayedEvents = 0;
    /**
     * Guards currentDisplayedEvents.
     */
    private final Object myCounterLock = new Object();
    /**
     * Set only when auto refresh is switched on in itemStateChanged; the spinner listener uses it
     * to change the interval.
     */
    private RefreshEventThread refreshEventThread = null;
    /**
     * Set by checkForMoreEvent when the row limit is reached, so that the thread waits even with
     * events still queued; it is cleared again just before that wait.
     */
    private boolean isGreater = false;
    /**
     * Path of the last snapshot file written by doSave(String) or processSave; deleteSavedFile
     * removes this file.
     */
    private String mySavedFileName;
    private SnapshotsController mySnapshotController;
    /**
     * State passed to init; in SNAPSHOT the refresh and clear controls are disabled when the popup
     * opens.
     */
    private EMState myEMState;


    public EMState getmyEMState() {
        return myEMState;
    }


    /**
     * Every object creation and static call that the controller routes through myBuilder passes
     * through here, so a subclass handed to the second constructor can replace any of them.
     */
    protected class EventUIControllerBuilder {

        public EventUIControllerBuilder() {
        }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
            return new CommonFileFilter(filter, desc);
        }

        public EventUI getEventUIInstance() {
            EventUI eventUI = new EventUI();
            return eventUI;
        }

        public Printer makeNewPrinterInstance(Object parent, ArrayList header, boolean mode) {
            return new Printer(parent, header, mode);
        }

        public EMVersionConstants getEMVersion() {
            return EMVersion.getMyLevel();
        }

        public EventTableModel getTableInstance() {
            return new EventTableModel();
        }

        public void showErrorPopup(String alertTitle, String errString, String dialogTitle)
                throws EMException {
            Popup.errorDialog(alertTitle, errString, dialogTitle);
        }

        public PrinterJob getPrinterJob() {
            return PrinterJob.getPrinterJob();
        }

        public String showConfirmationPopup(String alertTitle, String description,
                String dialogTitle, String yesButtonName, String noButtonName) throws EMException {
            String retValue =
                    Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName,
                            noButtonName);
            return retValue;
        }

        public PrintFile getPrintFile() throws Exception {
            return new PrintFile();
        }

        public void saveTxtFile(String fileName, StringBuffer alarmText) throws EMException {
            SaveFileUtil.saveTxtFile(fileName, alarmText);
        }

        public File getTempFile() {
            return (new Print()).getTempFile();
        }

        public PageHeaderFmt makeNewPageHeaderFmt(String header) {

            return new PageHeaderFmt(header);
        }

        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();
        }

        public String getValueFromConfigUtil(ConfigUtilType paramName) throws EMException {
            return ConfigUtil.getConfigValue(paramName);
        }

        public void setValueInConfigUtil(ConfigUtilType paramName, String paramValue)
                throws EMException {
            ConfigUtil.setConfigValue(paramName, paramValue);
        }

        public EMFileChooser getFileChooser() {
            return EMFileChooser.getInstance();
        }

        /**
         * Looks up the BTS model controller in the repository and converts its numeric id with
         * Mapping; an EMException from the lookup reaches getDefaultFileName, which falls back to
         * "UNKNOWN".
         */
        public String getBcfId() throws EMException {
            int bcfId =
                    ((BTSModelInterface) ControllerRepository
                            .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).getBCFId();
            return Mapping.getBCFIdStr(bcfId);
        }

        public String getFileName(String bcfId, String unitName) throws EMException {
            return SaveFileUtil.generateFileName(bcfId, unitName);
        }

        public String getMessage(ResourceBundleType string) {
            return EMResourceBundle.getMessage(string);
        }

        public EventLoggerThread getEventLoggerInstance() {
            return new EventLoggerThread();
        }

        /**
         * Reads the spinner's current value as the refresh interval in seconds, so the event
         * window must already exist when this is called.
         */
        public RefreshEventThread getRefreshEventThreadInstance() {
            return new RefreshEventThread((Integer) myEventUI.getRefreshSpinner().getValue());
        }


        public void setConfigValueOfReportFile(ConfigUtilType paramName, String paramValue)
                throws EMException {
            ConfigUtil.setConfigValueOfReportFile(paramName, paramValue);
        }

        /**
         * Delegates to the controller's own getSortedData; processSave reads its data through
         * here, so a substituted builder can supply other rows.
         */
        public Vector getSortedData(EventUIController eventUIController) {
            return eventUIController.getSortedData();
        }
    }

    /** The table col num. */
    public static final int TABLE_COL_NUM = 3;
    /**
     * Passed as the second argument to every XMLFramework.init call in this class.
     */
    private static final int PARENT_NODES = 2;
    /**
     * Parent name given to the Event and Time entries; it must stay equal to the root element name
     * "Events_Report" that saveLogFile creates, or the entries cannot be attached to that root.
     */
    private final String myRootNode = "Events_Report";
    private EventUIControllerBuilder myBuilder = null;


    /**
     * Creates the model and XML framework directly rather than through a builder. setMaxRowCount
     * needs both myBuilder and myEventModel, so it has to run last.
     */
    public EventUIController(ControllerRepository.ControllerKey key) {
        myEventModel = new EventTableModel();
        myXMLFramework = new XMLFramework();
        myBuilder = new EventUIControllerBuilder();
        setMaxRowCount();
    }

    /**
     * myBuilder is assigned first because the model, the framework and setMaxRowCount all come
     * from it.
     */
    public EventUIController(EventUIControllerBuilder eventUIControllerBuilder) {
        myBuilder = eventUIControllerBuilder;
        myEventModel = myBuilder.getTableInstance();
        myXMLFramework = myBuilder.getXMLFrameworkInstance();
        setMaxRowCount();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface#saveEventLogId(java
     * .lang.String)
     */
    @Override
    public void saveEventLogId(String eventFileName) {
        // Runs after the user picks a log file: turns auto-saving on, records the path, and
        // rewrites that file from the whole current history, because a null event makes
        // appendToLogFile write the full log.
        EMLogger.logInfo("The event log file selected by the user " + eventFileName);
        setbEventOpt(true);
        setEventLogFile(eventFileName);
        appendToLogFile(eventFileName, null);
    }

    /**
     * <p>
     * Title: disposeController
     * </p>
     * <p>
     * Description: Called just before this Controller is destroyed by the Controller Repository.
     * Implementer's should perform any necessary cleanup in this method.
     * </p>
     * 
     * @return EMGeneralConstants.SUCCESS = Successful cleanup EMGeneralConstants.FAILURE = Error
     *         cleaning up resources
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     */
    @Override
    public EMGeneralConstants disposeController() {
        // notifyForTerminattion empties the queue and wakes the thread; checkForMoreEvent then
        // finds nothing and returns null, which ends run.
        if (myEventLogger != null) {
            myEventLogger.notifyForTerminattion();
            myEventLogger = null;
        }
        refreshEventThread = null;
        if (myEventModel != null) {
            myEventModel.closeEMEventLogger();
        }
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Does nothing when both the shown rows and the history are empty. Otherwise it asks for
     * confirmation and compares the returned label with the yes button text to decide whether to
     * clear.
     */
    public void doClear() {
        EMLogger.logMethodEntry();

        try {
            if (myEventModel.getData().isEmpty() && myEventModel.getLogData().isEmpty()) {
                return;
            } else {

                String clearPopUp =
                        myBuilder.showConfirmationPopup(
                                myBuilder
                                        .getMessage(ResourceBundleType.EVENTUI_CLEAR_DIALOG_TITLE),
                                myBuilder.getMessage(ResourceBundleType.EVENTUI_CLEAR_DIALOG_MSG),
                                myBuilder.getMessage(ResourceBundleType.EVENTUI_CLEAR_DIALOG_TITLE),
                                myBuilder.getMessage(ResourceBundleType.EVENTUI_CLEAR_YES_BTN),
                                myBuilder.getMessage(ResourceBundleType.EVENTUI_CLEAR_NO_BTN));
                if (clearPopUp.equals(myBuilder.getMessage(ResourceBundleType.EVENTUI_CLEAR_YES_BTN))) {
                    // Resetting the counter and isGreater together lets the logger thread again
                    // fill the table up to maxEventRow rows.
                    myEventModel.removeAllRows();
                    longestEvent = "";
                    synchronized (myCounterLock) {
                        currentDisplayedEvents = 0;
                    }
                    isGreater = false;
                    EMLogger.logInfo("Removed entries from Event Table");

                }
            }
        } catch (EMException e) {
            // If the popup fails, the error is only logged and the table stays as it is.
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }


    @Override
    public void doPrintAsText() {
        EMLogger.logMethodEntry();

        if (getSortedData().isEmpty()) {
            return;
        }

        File tempFile = myBuilder.getTempFile();
        InputStreamReader inf = null;
        try {
            Vector alarms = getSortedData();
            // saveTxtFile shows its own error popup and does not throw, so a failed write does not
            // stop the print steps that follow.
            saveTxtFile(tempFile.getAbsolutePath(), alarms);
            EMLogger.logInfo("sending file: " + tempFile + " for printing");
            PrinterJob job = myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            format.setOrientation(PageFormat.LANDSCAPE);
            inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));

            job.setPageable(new PageableText(inf, format));
            // printDialog returns false when the user cancels, and then nothing is printed.
            if (job.printDialog()) {
                try {
                    job.print();
                } catch (Exception e) {
                    EMLogger.logError("User Cancelled Printing operation ", e);
                }
            }
        } catch (Exception e) {
            // Any other failure in preparing the print job is shown to the user as a print error
            // popup, with the exception's message as its text.
            EMLogger.logError((e.getStackTrace().toString()), e);
            String eventPrintErrorParam = null;
            String eventPopupErrorTitleParam = null;
            try {
                eventPrintErrorParam = myBuilder.getMessage(ResourceBundleType.EVENT_PRINT_ERROR);
                eventPopupErrorTitleParam =
                        myBuilder.getMessage(ResourceBundleType.EVENT_POPUP_TITLE);
                myBuilder.showErrorPopup(eventPrintErrorParam, e.getMessage(),
                        eventPopupErrorTitleParam);
            } catch (EMException e1) {
                EMLogger.logError("Error in printing " + e1.getMessage(), e1);
            }

        } finally {
            EMLogger.logInfo("Printing complete. Cleaning up..");
            try {
                inf.close();
            } catch (Exception e) {
                EMLogger.logError("Unable to delete tempfile.txt; " + e.getMessage(), e);
            }
            // deleteOnExit is registered as a fallback before the direct delete, so a file that
            // cannot be removed now is removed at JVM exit.
            tempFile.deleteOnExit();
            boolean success = tempFile.delete();
            if (!success) {
                EMLogger.logError("Temp file created for printing not deleted");
            }

        }
        EMLogger.logMethodExit();
    }

    @Override
    public void doSave() {
        EMLogger.logMethodEntry();

        if (getSortedData().size() == 0) {
            EMLogger.logInfo("Events table is empty");
            return;
        }

        EMFileChooser chooser = myBuilder.getFileChooser();
        String currDir = "C:\\";

        // The start directory comes from the stored REPORT_SAVE_PATH_EVENTS setting, so the
        // initial "C:\\" value is replaced here.
        currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_EVENTS);
        chooser.setCurrentDirectory(new File(currDir));
        EMLogger.logInfo("current directory =" + currDir);
        String filename = getDefaultFileName();
        chooser.setSelectedFile(new File(filename + "Events"));
        EMLogger.logInfo("File name = " + filename);
        final CommonFileFilter xmlFilter =
                myBuilder.getFileFilterInstance(new String[] {"xml"}, "XML Files");
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setFileFilter(xmlFilter);

        final CommonFileFilter txtFilter =
                myBuilder.getFileFilterInstance(new String[] {"txt"}, "TXT Files");
        chooser.setFileFilter(txtFilter);

        final CommonFileFilter csvFilter =
                myBuilder.getFileFilterInstance(new String[] {"csv"}, "CSV Files");
        chooser.setFileFilter(csvFilter);
        final CommonFileFilter htmlFilter =
                myBuilder.getFileFilterInstance(new String[] {"html"}, "HTML Files");
        // HTML is the last filter set, so it is the current filter when the dialog opens.
        chooser.setFileFilter(htmlFilter);
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.EVENT_SAVE_DIALOG_TITLE));
        int retval = chooser.showSaveDialog(Popup.getOwner());

        if (retval == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            String path = selectedFile.getPath();
            EMLogger.logInfo("File name for saving Events = " + path);

            Vector events = getSortedData();
            // The branches below compare against the full description the filter reports, such as
            // "XML Files (.xml)". If none matches, nothing is written.
            String desc = chooser.getFileFilter().getDescription().trim();

            if (desc.equals("XML Files (.xml)")) {
                // A missing extension is appended, so "report" becomes "report.xml"; a name
                // already ending in ".xml" is kept as it is.
                if (!path.endsWith(".xml"))
                    path = path + ".xml";
                // The chosen path is passed both as the target and as the name shown in any error
                // popup.
                saveLogFile(path, path, events);
            } else if (desc.equals("CSV Files (.csv)")) {
                if (!path.endsWith(".csv"))
                    path = path + ".csv";
                try {
                    // The parent folder plus a separator is where the temporary XML is written.
                    saveCSVFile(path, events, selectedFile.getParent() + File.separator);
                } catch (IOException e) {
                    EMLogger.logError("Exception Occured " + e.getMessage(), e);
                }
                catch (EMException e) {
                    EMLogger.logError("Exception Occured " + e.getMessage(), e);
                }

            } else if (desc.equals("HTML Files (.html)")) {
                if (!path.endsWith(".html"))
                    path = path + ".html";
                try {
                    // As with CSV, the temporary XML for the transform is written into the chosen
                    // file's folder.
                    saveHTMLFile(path, events, selectedFile.getParent() + File.separator);
                } catch (IOException e) {
                    EMLogger.logError("Exception Occured " + e.getMessage(), e);
                }
                catch (EMException e) {
                    EMLogger.logError("Exception Occured " + e.getMessage(), e);
                }

            } else if (desc.equals("TXT Files (.txt)")) {
                if (!path.endsWith(".txt"))
                    path = path + ".txt";
                // Written as the sectioned plain-text report that getEventType builds.
                saveTxtFile(path, events);
            }

        }
        // The folder the chooser ends in is stored as the next start folder, also when the dialog
        // was cancelled.
        try {
            myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_EVENTS, chooser
                    .getCurrentDirectory().getAbsolutePath());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Builds the base name from the BCF id and an empty unit name. SaveFileUtil supplies the
     * format, and the callers append "Events" or "Events.xml" to it.
     */
    private String getDefaultFileName() {
        EMLogger.logMethodEntry();
        String fileName = "";
        // if the bcf id is not available, fall back to an "UNKNOWN" based file name
        try {
            fileName = myBuilder.getFileName(myBuilder.getBcfId(), "");

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            try {
                fileName = myBuilder.getFileName("UNKNOWN", "");
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                // Used only when the file name cannot be generated even for "UNKNOWN".
                fileName = "UNKNOWN";
            }
        }
        EMLogger.logMethodEntry();
        return fileName;
    }

    /**
     * Returns the log data in the order shown in the table: view row i is mapped to its model row
     * through the sorter. Without a UI, a new TableSorter over the model supplies the order. The
     * sorter knows only the rows the table holds, at most the row limit; the older events follow
     * in their own order. The result is a new Vector, and the model's data is not reordered here.
     */
    private Vector getSortedData() {
        EMLogger.logMethodEntry();
        Vector logData = myEventModel.getLogData();
        Vector sortedData = new Vector();

        // When UI is up, Reflecting the sorting displayed on the UI
        TableSorter sorter = (myEventUI != null) ? myEventUI.getSorter() : new TableSorter(getEventModel());
        for (int i = 0; i < logData.size(); i++) {
            // For example, with 5 history entries and a sorter over 3 rows, positions 0 to 2 take
            // sorter.modelIndex(0..2), and positions 3 and 4 take history entries 3 and 4
            // unchanged.
            sortedData.add(logData.get(i < sorter.getRowCount() ? sorter.modelIndex(i) : i));
        }
        EMLogger.logMethodExit();
        return sortedData;
    }

    /**
     * <p>
     * Title: formatData
     * </p>
     * <p>
     * Description: Data formatting for the event
     * </p>
     * 
     * @param data
     * @return the string
     */
    private String formatData(Event data) {
        // One event as an XML fragment for appendXMLDataToFile: an Event element with a Type
        // attribute, holding Timestamp and Description. Values are escaped for XML.
        EMLogger.logMethodEntry();
        StringBuffer retData = new StringBuffer();

        // The Type attribute value is quoted with escaped double quotes, which escapeXml also
        // replaces inside the value.
        retData.append("<Event Type=" + '\"' + escapeXml(data.getType().getEventString()) + '\"' + '>' + '\n');
        retData.append("<Timestamp>" + escapeXml(data.getTimeStamp()) + "</Timestamp>\n");
        retData.append("<Description>" + escapeXml(data.getDescription()) + "</Description>\n");
        retData.append("</Event>\n");

        EMLogger.logMethodExit();
        return retData.toString();
    }

    /**
     * Replaces the characters that XML text and attribute values may not hold as they are, so
     * "a < b & c" becomes "a &lt; b &amp; c". A null text stays null.
     */
    private String escapeXml(String text) {
        if (text == null) {
            return text;
        }
        // The ampersand is replaced first; if it came later, the "&" in "&lt;" and similar
        // entities would be escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /**
     * <p>
     * Title: getControllerID
     * </p>
     * <p>
     * Description: Get the ControllerID for this Controller
     * </p>
     * 
     * @return The ControllerId that will be used by controllerRepository to access this component
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
     */
    public ControllerId getControllerID() {
        return ControllerId.APPLICATION_EVENT_CONTROLLER_ID;
    }

    /**
     * Getter method for myEventLogFile.
     * 
     * @return the myEventLogFile
     */
    public String getEventLogFile() {
        return myEventLogFile;
    }

    /**
     * Returns the longest event description received so far.
     * 
     * @return the longest event description
     */
    public String getLongestEventLength() {
        // Returns the longest description string itself, not a number; when two descriptions are
        // equally long, the newer one is kept.
        return longestEvent;
    }

    /**
     * @return the myEventModel
     */
    public EventTableModel getEventModel() {
        // Creates a model through the builder if none exists yet, so callers never get null here.
        if (myEventModel == null) {
            myEventModel = myBuilder.getTableInstance();
        }
        return myEventModel;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        JComponent[] myJComp = new JComponent[1];
        if (myEventUI == null) {
            EMLogger.logInfo("EventUI is null");
            myEventModel = getEventModel();
            myEventUI = myBuilder.getEventUIInstance();
            EventUIScrollbarAdjustmentListener adjustmentListener =
                    new EventUIScrollbarAdjustmentListener();
            adjustmentListener.registerModel(getEventModel());
            myEventUI.addListener(adjustmentListener);
            myJComp[0] = myEventUI;

            myEventModel.registerEventUI(myEventUI);
            // refreshTable reads myEventLogger, which init creates, so init must have run before
            // this.
            refreshTable();
        }

        return myJComp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.
     * common.constants.MenuItemIdTSC,
     * com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // This launch variant does not build a window and always returns null.
        return null;
    }

    /**
     * Applied to the popup dialog's title each time invokeEventPopup opens it.
     */
    private String myEventUITitleText = "Events";

    public void setEventUITitleText(String title) {
        myEventUITitleText = title;
    }

    private String myEventLogFile = null;

    /**
     * Setter method for myEventLogFile.
     * 
     * @param eventLogFile the myEventLogFile to set
     */
    public void setEventLogFile(String eventLogFile) {
        myEventLogFile = eventLogFile;
    }

    @Override
    public void suspendController() {
        // do nothing
    }

    /**
     * With a null event, rewrites the whole file from the full history. Otherwise it appends one
     * XML fragment to a freshly initialised framework under the root node name taken from the
     * resource bundle.
     */
    private void appendToLogFile(String fileName, Event event) {
        EMLogger.logMethodEntry();
        if (event == null) {
            saveLogFile(fileName, fileName, getEventModel().getLogData());
            return;
        }
        myXMLFramework = myBuilder.getXMLFrameworkInstance();

        try {
            myXMLFramework.init(fileName, PARENT_NODES);
            myXMLFramework.appendXMLDataToFile(formatData(event),
                    myBuilder.getMessage(ResourceBundleType.EVENT_XML_ROOT_NODE));
        } catch (EMException e) {
            EMLogger.logError(" Error while initializing the event log file " + e.getMessage(), e);
            // The exception message is matched as exact text, for example the log path followed by
            // " (Access is denied)"; on such a match the event is not written and only the error
            // is logged. The one caller in this class passes getEventLogFile() as fileName, so
            // both checks refer to the same path.
            if (e.getMessage().equalsIgnoreCase(myEventLogFile + " (Access is denied)")
                    || e.getMessage().equalsIgnoreCase(
                            fileName + " (The system cannot find the path specified)")) {
                return;
            } else {
                // Any other failure is taken to mean the file or its folders do not exist yet:
                // they are created and filled from the history, and then the single append is
                // retried once.
                createAndInitializeEventLogFile();
                try {
                    myXMLFramework.init(fileName, PARENT_NODES);
                    myXMLFramework.appendXMLDataToFile(formatData(event),
                            myBuilder.getMessage(ResourceBundleType.EVENT_XML_ROOT_NODE));
                } catch (EMException ex) {
                    EMLogger.logError("Unable to log event in log file - " + fileName, ex);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * <p>
     * Title: getXMLDataObject
     * </p>
     * <p>
     * Description: Formats the Event in XML Format
     * </p>
     * 
     * @return the xML data object
     */
    private ArrayList getXMLDataObject(Event event) {
        EMLogger.logMethodEntry();
        ArrayList xmlDataList = new ArrayList();
        XMLData xmlData = new XMLData();
        HashMap attribType = new HashMap();
        attribType.put("Type", event.getType().getEventString());

        xmlData = new XMLData();
        xmlData.setMyName("Event");
        xmlData.setAttributeMap(attribType);
        xmlData.setMyCanIBeAParent(true);
        xmlData.setMyComment(null);
        xmlData.setMyParent(myRootNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(event.getType().getEventString());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Timestamp");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Event");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(((Event) event).getTimeStamp());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Description");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Event");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(((Event) event).getDescription());
        xmlDataList.add(xmlData);

        EMLogger.logMethodExit();
        return xmlDataList;
    }

    /**
     * Expects a path of this platform's separator. Everything before the last separator is created
     * as directories, e.g. "/logs/ev/events.xml" gives "/logs/ev". The file is then written from
     * the model's full log data.
     */
    private void createAndInitializeEventLogFile() {
        EMLogger.logMethodEntry();
        int index = 0;
        int beginIndex = 0;
        index = myEventLogFile.lastIndexOf(File.separatorChar);
        // Everything before the last separator is created as directories; the file itself is
        // written by saveLogFile below.
        String dirStruct = myEventLogFile.substring(beginIndex, index);
        File directories = new File(dirStruct);
        directories.mkdirs();
        saveLogFile(myEventLogFile, myEventLogFile, myEventModel.getLogData());
        EMLogger.logMethodExit();
    }

    /**
     * Writes a full report: the root, then a Time element with the current date, then every event.
     * Events are grouped by timestamp string, with groups in reverse string order and events in
     * input order inside a group. Failures are logged and shown in a popup that names orgFilePath.
     */
    private void saveLogFile(String filePath, String orgFilePath, Vector events) {
        EMLogger.logMethodEntry();
        try {
            myXMLFramework.init(filePath, PARENT_NODES);
            ArrayList myXMLDataList = new ArrayList();

            XMLData myXMLData = new XMLData();
            myXMLData.setMyName("Events_Report");
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(null);
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(true);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);

            // For example, timestamps "10:02", "10:01", "10:02" come out as the first and third
            // events (both "10:02") and then the second, because keys are compared as strings, not
            // as times.
            int totalEvents = events.size();
            TreeMap eventTreeMap = new TreeMap();
            Vector sameTimeStampEvent = null;
            Event eventInstance = null;
            for (int eventCount = 0; eventCount < totalEvents; eventCount++) {
                eventInstance = (Event) events.get(eventCount);
                if (eventTreeMap.containsKey(eventInstance.getTimeStamp())) {
                    Vector sameTimeEvents = (Vector) eventTreeMap.get(eventInstance.getTimeStamp());
                    sameTimeEvents.add(eventInstance);
                } else {
                    sameTimeStampEvent = new Vector();
                    sameTimeStampEvent.add(eventInstance);
                    eventTreeMap.put(eventInstance.getTimeStamp(), sameTimeStampEvent);
                }
            }
            // Descending order of TimeStamps of Events in the treemap
            Comparator reversedComparator = Collections.reverseOrder();
            TreeMap reversedMap = new TreeMap(reversedComparator);
            reversedMap.putAll(eventTreeMap);

            Set keyset = reversedMap.keySet();
            Iterator keySetIterator = keyset.iterator();
            // The Time element is added before any events, so it is the root's first child after
            // the root entry.
            myXMLDataList.addAll(getDateandTimeInstance());
            while (keySetIterator.hasNext()) {
                String timeStampKey = (String) keySetIterator.next();
                Vector eventInstances = (Vector) reversedMap.get(timeStampKey);
                int sameTimeEvents = eventInstances.size();
                for (int eventCount = 0; eventCount < sameTimeEvents; eventCount++) {
                    eventInstance = (Event) eventInstances.get(eventCount);
                    myXMLDataList.addAll(getXMLDataObject(eventInstance));
                }
            }

            myXMLFramework.setMyXMLData(myXMLDataList);
            myXMLFramework.writeDataToXML();
        } catch (EMException ex) {
            EMLogger.logError((ex.getStackTrace().toString()), ex);
            String eventSaveErrorParam = null;
            String eventPopupErrorTitleParam = null;
            try {

                eventSaveErrorParam = myBuilder.getMessage(ResourceBundleType.EVENT_SAVE_ERROR);
                eventPopupErrorTitleParam = myBuilder.getMessage(ResourceBundleType.EVENT_ERROR);
                // orgFilePath names the user's target file, which matters for CSV and HTML, where
                // filePath is only the temporary XML.
                myBuilder.showErrorPopup(eventSaveErrorParam, orgFilePath + " " + ex.getMessage(),
                        eventPopupErrorTitleParam);
            } catch (EMException e2) {
                EMLogger.logError(e2.getMessage(), e2);
            }
            EMLogger.logError("error in writing data to XML file" + ex.getMessage());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns one Time entry under the root whose value is the current date in Date.toString form.
     */
    private ArrayList getDateandTimeInstance() {
        EMLogger.logMethodEntry();
        Date currDate = new Date();
        String.valueOf(currDate.getTime());
        String date = currDate.toString();
        ArrayList xmlDataList = new ArrayList();
        XMLData xmlData = new XMLData();

        xmlData = new XMLData();
        xmlData.setMyName("Time");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(myRootNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(date);
        xmlDataList.add(xmlData);

        EMLogger.logMethodExit();
        return xmlDataList;
    }

    /**
     * Returns a new Vector with the elements in reverse order; the given Vector is not changed.
     */
    private Vector reverseVector(Vector eventInstances) {
        Vector retVector = new Vector();
        for (int instanceCount = eventInstances.size() - 1; instanceCount >= 0; instanceCount--) {
            retVector.add(eventInstances.get(instanceCount));
        }
        return retVector;
    }

    /**
     * Writes a title, the current time and the sectioned event listing. A write failure is logged
     * and shown in a popup, never thrown, so callers continue after it.
     */
    private void saveTxtFile(String filePath, Vector events) {
        EMLogger.logMethodEntry();

        int totalEvents = events.size();
        StringBuffer txtFileContent = new StringBuffer();

        Date currDate = new Date();
        txtFileContent.append("Event Report" + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        txtFileContent.append("Time: " + currDate.toString() + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        txtFileContent.append(getEventType(events));
        try {
            myBuilder.saveTxtFile(filePath, txtFileContent);
        } catch (EMException e2) {
            EMLogger.logError("Error in saving file in text format; " + e2.getMessage(), e2);
            String alarmSaveErrorParam = null;
            String alarmPopupErrorTitleParam = null;
            try {
                alarmSaveErrorParam = myBuilder.getMessage(ResourceBundleType.EVENT_SAVE_ERROR);
                alarmPopupErrorTitleParam = myBuilder.getMessage(ResourceBundleType.EVENT_ERROR);
                myBuilder.showErrorPopup(alarmSaveErrorParam,
                        filePath + " " + e2.getMessage(),
                        alarmPopupErrorTitleParam);
            } catch (EMException e3) {
                EMLogger.logError(e3.getMessage(), e3);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Builds three sections in this order: Error, Warning, Information, each with a header and a
     * dashed rule. Events of any other type, such as debug events, are logged as unknown and left
     * out.
     */
    private StringBuffer getEventType(Vector events) {
        StringBuffer txtFileContent = new StringBuffer();
        StringBuffer txtFileErrorContent = new StringBuffer();
        StringBuffer txtFileInfoContent = new StringBuffer();
        StringBuffer txtFileWarningContent = new StringBuffer();
        txtFileInfoContent.append(System.getProperty("line.separator")
                + "Type: Information" + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        txtFileInfoContent
                .append("Time                          Description                          "
                        + System.getProperty("line.separator"));
        txtFileInfoContent
                .append("---------------------------------------------------------------------------------------------------------------------------------"
                        + System.getProperty("line.separator")
                        + System.getProperty("line.separator"));

        txtFileErrorContent.append(System.getProperty("line.separator")
                + "Type: Error" + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        txtFileErrorContent
                .append("Time                          Description                          "
                        + System.getProperty("line.separator"));
        txtFileErrorContent
                .append("---------------------------------------------------------------------------------------------------------------------------------"
                        + System.getProperty("line.separator"));

        txtFileWarningContent.append(System.getProperty("line.separator")
                + "Type: Warning" + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        txtFileWarningContent
                .append("Time                          Description                          "
                        + System.getProperty("line.separator"));
        txtFileWarningContent
                .append("---------------------------------------------------------------------------------------------------------------------------------"
                        + System.getProperty("line.separator"));

        int length = events.size();
        final int myTimeWidth = 30;

        for (int i = 0; i < length; i++) {
            int startIndex = 0;
            String type = ((Event) events.get(i)).getType().getEventString();

            if (type.equals("Error")) {
                String time = ((Event) events.get(i)).getTimeStamp();
                // Each row starts as 34 spaces. The time is inserted at 0, which pushes the spaces
                // right, and the description is inserted at 30, so it starts in column 30. For
                // example, a 19-character time leaves 11 spaces before the description and 23
                // after it.
                StringBuffer eventBuffer = new StringBuffer("                                  ");
                eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                String description = ((Event) events.get(i)).getDescription();
                eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                txtFileErrorContent.append(eventBuffer.toString() + System.getProperty("line.separator")
                        + System.getProperty("line.separator"));

            } else if (type.equals("Warning")) {
                String time = ((Event) events.get(i)).getTimeStamp();
                StringBuffer eventBuffer = new StringBuffer("                                  ");
                eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                String description = ((Event) events.get(i)).getDescription();
                eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                txtFileWarningContent.append(eventBuffer.toString() + System.getProperty("line.separator")
                        + System.getProperty("line.separator"));

            } else if (type.equals("Information")) {
                String time = ((Event) events.get(i)).getTimeStamp();
                StringBuffer eventBuffer = new StringBuffer("                                  ");
                eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                String description = ((Event) events.get(i)).getDescription();
                eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                txtFileInfoContent.append(eventBuffer.toString() + System.getProperty("line.separator")
                        + System.getProperty("line.separator"));

            } else {
                EMLogger.logInfo("Unknown Event type is received");
            }
        }
        // Sections are joined in a fixed order whatever order the events arrive in; within a
        // section, rows keep the order of the given events.
        txtFileContent.append(txtFileErrorContent);
        txtFileContent.append(txtFileWarningContent);
        txtFileContent.append(txtFileInfoContent);
        return txtFileContent;
    }

    /**
     * Writes the events to a temporary XML next to the target, then transforms it to CSV with a
     * configured XSLT, declaring ISO-8859-1 as the output encoding. IOException and EMException
     * reach doSave; transform errors are only logged, with a suggestion text.
     */
    private void saveCSVFile(String fileToSave, Vector events, String path)
            throws IOException, EMException {
        EMLogger.logMethodEntry();
        String xmlFileName = path + "tempForCSVCreation.xml";
        EMLogger.logInfo(fileToSave);
        saveLogFile(xmlFileName, fileToSave, events);

        FileOutputStream fos = null;
        final String IDENTITY_XSLT =
                ConfigResourceUtil.getConfigResource("lib\\EventsConvertXmlToCsv.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File resultFile = new File(fileToSave);
        // The output file is opened, and so created or emptied, before the transform runs; if the
        // transform fails, that file stays behind empty or partly written.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {

           Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty("encoding", "ISO-8859-1");
                trans.transform(xmlSource, result);
                // The temporary XML is deleted only after a successful transform.
                xmlFileToDelete.delete();
              } catch (TransformerException te) {
               String exceptionWithSuggestionStr=null;
               FileSaveExcepSuggestion myFileSaveExcepSuggestion;
                myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
                exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
                EMLogger.logError(exceptionWithSuggestionStr,te);
             }finally
             {
                 fos.flush();
                 fos.close();
                 fos = null;
            }
            EMLogger.logMethodExit();
    }


    /**
     * Works like saveCSVFile, but uses its own temporary file name and the HTML stylesheet.
     */
    private void saveHTMLFile(String fileToSave, Vector events, String path)
            throws IOException, EMException {
        EMLogger.logMethodEntry();
        String xmlFileName = path + "tempForHTMLCreation.xml";
        saveLogFile(xmlFileName, fileToSave, events);

        FileOutputStream fos = null;
        final String IDENTITY_XSLT =
                ConfigResourceUtil.getConfigResource("lib\\EVENTS_To_HTML.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty("encoding", "ISO-8859-1");
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            String exceptionWithSuggestionStr=null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion;
             myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
             exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
             EMLogger.logError(exceptionWithSuggestionStr,te);
        } finally {
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();
    }


    /**
     * The new model is used as given: this setter neither applies the row limit nor registers the
     * event window with it.
     */
    public void setEventModel(EventTableModel eventModel) {
        this.myEventModel = eventModel;
    }

    /**
     * Getter method for myEventOpt.
     * 
     * @return the myEventOpt
     */
    public boolean isbEventOpt() {
        return myEventOpt;
    }

    /**
     * Setter method for myEventOpt.
     * 
     * @param mybEventOpt the myEventOpt to set
     */
    @Override
    public void setbEventOpt(boolean mybEventOpt) {
        // Together with a non-null log file path, this flag decides whether each event reaching
        // the table is also appended to the log file.
        this.myEventOpt = mybEventOpt;
    }

    @Override
    public void setState(EMState state) {}

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
    }


    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        try {
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_EVENT);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
        EMLogger.logMethodEntry();

    }

    /**
     * Records the state, reads the log file path and the auto-save option from configuration, then
     * starts the logger thread. If the configuration read fails, the earlier values stay in place
     * and the thread is still started.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        myEMState = currState;
        try {
            myEventLogFile = myBuilder.getValueFromConfigUtil(ConfigUtilType.EventLog);
            // Boolean.valueOf yields true only for "true", in any case; null or any other text
            // turns the option off.
            myEventOpt = Boolean.valueOf(myBuilder.getValueFromConfigUtil(ConfigUtilType.EventSaveOption));
            EMLogger.logInfo("EventLogFileName = " + myEventLogFile);
        } catch (EMException e) {
            EMLogger.logError(
                    "Error in reading the value of parmeter- \"EventLog\" from config file "
                            + e.getMessage(), e);
        }
        myEventLogger = myBuilder.getEventLoggerInstance();
        myEventLogger.start();
    }


    /**
     * Only queues the event; the table insert and any file append happen later on the logger
     * thread. A thread that has ended, for example after disposeController, is replaced first.
     */
    @Override
    public void addEvent(Event event) throws EMException {
        if (event != null) {
            if (myEventLogger == null || !myEventLogger.isAlive()) {
                myEventLogger = null;
                myEventLogger = myBuilder.getEventLoggerInstance();
                myEventLogger.start();
            }

            myEventLogger.notifyForEvent(event);
        } else {
            EMLogger.logError("Request came to log a null event");
        }
        // The repaint runs even when the event was null and nothing was queued.
        if (myEventUI != null) {
            myEventUI.callRepaint();
        }
    }

    /**
     * Synchronized on the controller, so table inserts and file appends from different logger
     * threads cannot interleave.
     */
    private synchronized void addEventToTableAndDoAutoSaveIfRequired(Event event) {
        if (event == null) {
            EMLogger.logError("Event is Null");
            return;
        }
        // Debug events are not shown in the customer version
        if (event.getType().equals(EventType.EVENT_TYPE_DEBUG)
                && myBuilder.getEMVersion() == EMVersionConstants.CUSTOMER_VERSION) {
            EMLogger.logError("DEBUG Event not logged in Customer Version of EM");
            return;
        }
        // The counter is raised only for events that really enter the table; debug events filtered
        // out above do not count toward the limit.
        myEventModel.addRow(event);
        synchronized (myCounterLock) {
            currentDisplayedEvents++;
        }

        if (null != getEventLogFile() && myEventOpt) {
            appendToLogFile(getEventLogFile(), event);
            EMLogger.logInfo("Event added in the Event window; Type = " + event.getType()
                    + ", TimeStamp = " + event.getTimeStamp() + ", Description = "
                    + event.getDescription());
        }
        if (myEventUI != null) {
            myEventUI.callRepaint();
        }
    }

    /**
     * Stays 1 when the configured row limit cannot be read.
     */
    private int maxEventRow = 1;

    /**
     * Reads the row limit from configuration and passes it to both this class and the model. On an
     * EMException the earlier values are kept.
     */
    private void setMaxRowCount() {
        EMLogger.logMethodEntry();
        try {

            String rows = myBuilder.getValueFromConfigUtil(ConfigUtilType.MAX_EVENT_ROWS);
            int rowCount = (Integer.parseInt(rows));
            maxEventRow = rowCount;
            myEventModel.setMaxRowCount(rowCount);
        } catch (EMException e) {
            EMLogger.logError("Error extracting " + MAX_EVENT_ROWS + " from EM Configuration.xml "
                    + e, e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Appears only in the error message of setMaxRowCount.
     */
    private final String MAX_EVENT_ROWS = "Max_Event_Rows";

    /**
     * Consumer side of the event queue, using its own monitor for wait and notify. Each event it
     * takes goes through addEventToTableAndDoAutoSaveIfRequired, and run ends on the first null.
     */
    private class EventLoggerThread extends Thread {

        private Vector<Event> myEventsToLog = new Vector<Event>();

        public void run() {
            EMLogger.logMethodEntry();
            while (true) {
                Event logEvent = checkForMoreEvent();
                if (logEvent == null) {
                    break;
                } else {
                    addEventToTableAndDoAutoSaveIfRequired(logEvent);
                }
            }
            EMLogger.logInfo("This thread is terminating, no events can be logged now");
            EMLogger.logMethodExit();
        }

        /**
         * Waits at most once per call, not in a loop. It waits when the queue is empty or the row
         * limit is reached. After waking, an empty queue, as after notifyForTerminattion, returns
         * null and ends the thread; otherwise the oldest event is removed and returned.
         */
        private synchronized Event checkForMoreEvent() {
            EMLogger.logMethodEntry();
            synchronized (myCounterLock) {

                if (currentDisplayedEvents >= maxEventRow) {
                    isGreater = true;
                }
            }
            if (myEventsToLog.isEmpty() || isGreater) {
                try {
                    isGreater = false;
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt is treated like a notify: control goes on to the queue check
                    // below.
                    EMLogger.logError(
                            "Received an interrupted exception, need not panic.I might die if I have no data",
                            e);
                }
            }
            if (myEventsToLog.isEmpty()) {
                EMLogger.logInfo("Notified to die, returning null");
                EMLogger.logMethodExit();
                return null;
            }
            EMLogger.logMethodExit();
            return myEventsToLog.remove(0);
        }

        /**
         * Called with null by refreshTable only to wake the thread. It wakes the thread only while
         * the table is below the limit, so events queued after the limit is reached wait for the
         * next refresh.
         */
        private synchronized void notifyForEvent(Event inEvent) {
            EMLogger.logMethodEntry();
            if (inEvent != null) {
                longestEvent = max(longestEvent, inEvent.getDescription());
                list.add(noOfRows(inEvent.getDescription()));
                myEventsToLog.add(inEvent);
            }
            synchronized (myCounterLock) {
                if (currentDisplayedEvents < maxEventRow) {
                    notify();
                }
            }
            EMLogger.logMethodExit();
        }

        /**
         * Returns the number of newline characters plus one, so "" gives 1 and "a\nb" gives 2.
         */
        private int noOfRows(String description) {
            int count = 1;
            for (int i = 0; i < description.length(); i++) {
                if (description.charAt(i) == '\n') {
                    count++;
                }
            }
            return count;
        }

        /**
         * Keeps the old value only when it is strictly longer, so equal lengths return the new
         * description.
         */
        private String max(String longestEvent2, String description) {

            if (longestEvent2.length() > description.length()) {
                return longestEvent2;
            }
            return description;

        }

        /**
         * Clearing the queue before notify is what makes checkForMoreEvent return null, so the
         * thread exits instead of taking another event.
         */
        private synchronized void notifyForTerminattion() {
            EMLogger.logMethodEntry();
            myEventsToLog.clear();
            notify();
            EMLogger.logMethodExit();

        }

        /**
         * Returns the live queue itself, not a copy; refreshTable reads its size from here.
         */
        public Vector<Event> getEventsToLog() {
            return myEventsToLog;
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#invokeEventPopup(javax.swing.JComponent
     * [ ])
     */
    @Override
    public void invokeEventPopup(JComponent[] compRef) {

        if (null != myEventUI && !myEventUI.getMyJEventDlg().isVisible()) {
            myEventUI.getMyJEventDlg().setTitle(myEventUITitleText);
            myEventUI.invokeEventPopup(compRef);
            disableButtonsOfSnapShotMode();

        }
        refreshTable();

    }

    private void disableButtonsOfSnapShotMode() {
        if (this.getmyEMState() == EMState.SNAPSHOT) {
            myEventUI.getRefreshButton().setEnabled(false);
            myEventUI.getRefreshChekBox().setEnabled(false);
            myEventUI.getClearBtn().setEnabled(false);
        }

    }

    public ArrayList<Integer> getList() {
        return list;
    }



    /**
     * Checking the box starts a new refresh thread with the spinner's interval and swaps which
     * controls are enabled; unchecking only clears the thread's flag. The thread then stops after
     * its current sleep.
     */
    public void itemStateChanged(ItemEvent itemEvent) {

        EMCheckBox emCheckBox = myEventUI.getRefreshChekBox();
        if (itemEvent.getSource().equals(emCheckBox)) {
            if (emCheckBox.isSelected()) {

                myEventUI.getRefreshButton().setEnabled(false);

                myEventUI.getRefreshSpinner().setEnabled(true);
                myEventUI.getRefreshSpinnerLabel().setEnabled(true);
                // Each check creates and starts a new thread, and the field always points to the
                // latest one.
                refreshEventThread = myBuilder.getRefreshEventThreadInstance();
                refreshEventThread.setAlive(true);
                refreshEventThread.start();

            } else {

                myEventUI.getRefreshButton().setEnabled(true);

                myEventUI.getRefreshSpinner().setEnabled(false);
                myEventUI.getRefreshSpinnerLabel().setEnabled(false);
                refreshEventThread.setAlive(false);

            }
        }

    }


    /**
     * Reacts only to the refresh button; other sources registered with this listener are ignored.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource().equals(myEventUI.getRefreshButton())) {

            refreshTable();

        }
    }



    /**
     * The spinner is enabled only while auto refresh is on, which is when refreshEventThread is
     * set. The new interval takes effect after the current sleep ends.
     */
    public void stateChanged(ChangeEvent changeEvent) {
        if (changeEvent.getSource().equals(myEventUI.getRefreshSpinner())) {
            Integer integer = (Integer) myEventUI.getRefreshSpinner().getValue();
            refreshEventThread.setInterval(integer);
        }

    }


    /**
     * Does nothing while the queue is empty. Otherwise it sets the counter so that the logger
     * thread can take as many queued events as fit under the limit, wakes it, and scrolls the
     * table to the top left.
     */
    private void refreshTable() {
        if (!myEventLogger.getEventsToLog().isEmpty()) {
            int size = myEventLogger.getEventsToLog().size();
            if (size >= maxEventRow) {
                synchronized (myCounterLock) {
                    currentDisplayedEvents = 0;
                }
            } else {
                synchronized (myCounterLock) {
                    // For example, with a limit of 100 and 5 queued events, the counter becomes
                    // 95; the thread then moves all 5 events in and waits again at 100. With 120
                    // queued events, the counter becomes 0 and 100 of them are moved in.
                    currentDisplayedEvents = maxEventRow - size;
                }
            }
            myEventLogger.notifyForEvent(null);
            JScrollBar verticalScrollBar = myEventUI.getEventScrlPane().getVerticalScrollBar();
            JScrollBar horizontalScrollBar = myEventUI.getEventScrlPane().getHorizontalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMinimum());
            horizontalScrollBar.setValue(horizontalScrollBar.getMinimum());
        }
    }


    /**
     * Calls refreshTable every interval seconds until setAlive(false) is called. The flag is
     * checked after each sleep, so stopping can take up to one interval.
     */
    private class RefreshEventThread extends Thread {

        private int interval = 0;
        private static final int MUL = 1000;
        private Boolean isAlive = false;

        public RefreshEventThread(int interval) {
            this.interval = interval;
            isAlive = true;
        }

        @Override
        public void run() {
            EMLogger.logMethodEntry();
            while (true) {
                try {
                    // The interval is in seconds; for example, a spinner value of 5 sleeps for
                    // 5000 ms.
                    Thread.sleep(interval * MUL);
                } catch (InterruptedException e) {
                    EMLogger.logError((e.getStackTrace().toString()), e);
                }
                // The flag is read under a lock so that a change made by setAlive from the event
                // thread is seen here.
                synchronized (isAlive) {
                    if (!isAlive) {
                        EMLogger.logMethodExit();
                        return;
                    }
                }
                refreshTable();
            }
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setAlive(boolean isAlive) {
            synchronized (this.isAlive) {
                this.isAlive = isAlive;
            }
        }

    }

    /**
     * Saves all event data to one xml file in the given folder.
     * 
     * @param myLogsSaveDir saving log folder
     */
    public void doSave(String myLogsSaveDir) {
        // Unlike processSave, this writes the file even when there are no events, and it reports
        // the result to the snapshot controller instead of returning it.
        EMLogger.logMethodEntry();

        mySavedFileName = getDefaultFileName();
        // The name is built from the folder, a backslash, the default base name and "Events.xml".
        mySavedFileName = myLogsSaveDir + "\\" + mySavedFileName + "Events.xml";
        Vector events = getSortedData();
        ObjectFactory factory = new ObjectFactory();
        EventDataModel event = factory.createEventDataModel();
        updateEventDataModel(events, factory, event);

        try {
            // The JAXB context is built from the package of EventDataModel, which also holds the
            // ObjectFactory used above.
            JAXBContext context = JAXBContext.newInstance(EventDataModel.class.getPackage().getName());
            Marshaller m = context.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            Writer w = null;
            try {
                w = new FileWriter(mySavedFileName);
                m.marshal(factory.createEventsReport(event), w);
                // Success is reported only after marshalling finished without an IOException.
                notifyEventsSavingCompleted();
            } catch (IOException e) {
                notifyEventsSavingFailed();
                EMLogger.logError("An exception occurs", e);
            } finally {
                try {
                    w.close();
                } catch (Exception e) {
                    EMLogger.logError("An exception occurs", e);
                }
            }
        } catch (JAXBException e) {
            notifyEventsSavingFailed();
            EMLogger.logError("An exception occurs", e);
        }
        EMLogger.logMethodExit();

    }


    /**
     * Stamps the report with the current time in "dd-MMM-yyyy HH:mm:ss z" form, then adds one
     * EventDataType per event, in the order given. Unlike saveLogFile, it does not group or
     * reorder events by timestamp.
     */
    private void updateEventDataModel(Vector events, ObjectFactory factory, EventDataModel event) {

        java.util.Date date = new java.util.Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss z");
        event.setTime(sdf.format(date));

        for (int i = 0; i < events.size(); i++) {
            Event item = (Event) events.get(i);
            EventDataType eventType = factory.createEventDataType();
            eventType.setDescription(item.getDescription());
            eventType.setTimestamp(item.getTimeStamp());
            eventType.setType(item.getType().getEventString());
            event.getEvent().add(eventType);
        }

    }

    /**
     * Returns the snapshot controller from the repository. If it is not there, it creates one and
     * initialises it with the main controller's connection status and parameter info. Returns null
     * when the main controller cannot be found, and throws EMRuntimeException when creation fails.
     */
    private ControllerInterface getSnapshotsController() {
        ControllerId controllerId = ControllerId.SNAPSHOTS_CONTROLLER_ID;
        ControllerInterface ctrlRef = null;

        try {
            ctrlRef = ControllerRepository.getController(controllerId);

        } catch (EMException e) {
            EMLogger.logError((e.getStackTrace().toString()), e);

            GUIServicesInterface ctrl = null;

            try {
                ctrl =
                        (GUIServicesInterface) ControllerRepository
                                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                EMLogger.logMethodExit();
                return null;
            }

            try {
                ctrlRef =
                        ControllerRepository.getCreateControllerInstance().create(
                                ControllerId.SNAPSHOTS_CONTROLLER_ID);
                ctrlRef.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SnapshotsController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate SnapshotsController");
            }
        }
        return ctrlRef;
    }

    /**
     * The snapshot controller is looked up once and cached for later notifications.
     */
    private void notifyEventsSavingCompleted() {
        EMLogger.logMethodEntry();
        if (mySnapshotController == null) {
            mySnapshotController = (SnapshotsController) this.getSnapshotsController();
        }
        mySnapshotController.notifySaveSuccess(SnapshotsLogTypeEnum.EVENTS.toString());

        EMLogger.logMethodExit();
    }

    private void notifyEventsSavingFailed() {
        EMLogger.logMethodEntry();
        if (mySnapshotController == null) {
            mySnapshotController = (SnapshotsController) this.getSnapshotsController();
        }
        mySnapshotController.notifySaveFailure(SnapshotsLogTypeEnum.EVENTS.toString());

        EMLogger.logMethodExit();
    }

    /**
     * Removes the file written by the last doSave(String) or processSave, if it still exists.
     */
    public void deleteSavedFile() {
        EMLogger.logMethodEntry();
        File savedFile = new File(mySavedFileName);
        if (savedFile.exists()) {
            savedFile.delete();
        }
        EMLogger.logMethodExit();
    }


    @Override
    public SavingStatusTypeEnum processSave(String logsSaveDir) {
        EMLogger.logMethodEntry();

        SavingStatusTypeEnum ret = SavingStatusTypeEnum.SAVING_FAIL;
        mySavedFileName = getDefaultFileName();
        // Joined with the platform's own separator, for example a folder "logs" gives "logs" +
        // separator + base name + "Events.xml".
        mySavedFileName = logsSaveDir + File.separator + mySavedFileName + "Events.xml";
        Vector events = this.myBuilder.getSortedData(this);
        ObjectFactory factory = new ObjectFactory();
        EventDataModel event = factory.createEventDataModel();
        updateEventDataModel(events, factory, event);
        try {
            if (event.getEvent().isEmpty()) {
                ret = SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA;
            } else {
                JAXBContext context = JAXBContext.newInstance(EventDataModel.class.getPackage().getName());
                Marshaller marshaller = context.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                // The encoding property sets the encoding named in the XML declaration the
                // marshaller writes.
                marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
                Writer writer = new FileWriter(mySavedFileName);
                marshaller.marshal(factory.createEventsReport(event), writer);
                writer.close();
                ret = SavingStatusTypeEnum.SAVING_SUCESSFUL;
            }
        } catch (Exception e) {
            EMLogger.logError("An exception occurs when process saving ", e);
            ret = SavingStatusTypeEnum.SAVING_FAIL;
        }
        EMLogger.logMethodExit();
        return ret;
    }


    @Override
    public SnapshotsLogTypeEnum getSnapshotsLogType() {

        return SnapshotsLogTypeEnum.EVENTS;
    }

}
