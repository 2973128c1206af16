package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.PrintFile;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This is the controller class for the HW Versions Report UI.
 * 
 * */

public class HWVersionUIController implements ActionListener, ControllerInterface, GenericNotificationInterface,
                ObjectNotificationInterface, HWUIControllerToBSUIControllerInterface {

    /**
     * The Column of the HW Versions Report UI Table.
     */
    private static final int PRODUCT_CODE_COL = 0;

    /**
     * The Column of the HW Versions Report UI Table.
     */
    private static final int MOD_IDENTIFIER_COL = 1;

    /**
     * The Column of the HW Versions Report UI Table.
     */
    private static final int VERSION_COL = 2;

    /**
     * The DESCRIPTION Column of the HW Versions Report UI Table.
     */
    private static final int DESCRIPTION_COL = 2;

    /**
     * The Column of the HW Versions Report UI Table.
     */
    private static final int SERIAL_NUMBER_COL = 3;

    /**
     * Start position of the Module Identifier column in the txt file.
     */
    private static final int myIdLen = 20;

    /**
     * Start position of the Version column in the txt file.
     */
    private static final int myVersionLen = 50;

    /**
     * Start position of the Description column in the txt file.
     */
    private static final int myDescLen = 50;

    /**
     * Start position of the Serial Number column in the txt file.
     */
    private static final int mySerialLen = 70;

    /**
     * Length of the blank line buffer used for each txt file row.
     */
    private static final int myBufferSize = 179;

    /**
     * The count of the size of each column passed in UI.
     */
    private static final int SIZE_MAP = 3;

    /**
     * The HWVersionBuilder Class is used for building different objects required by the HW Versions Report UI Controller
     * class.
     * 
     * 
     */
    protected class HWVersionBuilder {

        /**
         * Constructor
         */
        public HWVersionBuilder() {
            // Do-nothing
        }

        /**
         * Getter for the EMAppCommandSender Instance.
         * 
         * @return returns an EMAppCommandSender Instance
         */
        public EMAppCommandSender getEMAppCommandSenderInstance() {

            EMAppCommandSender sender;
            sender = new EMAppCommandSender();
            return sender;
        }

        /**
         * Getter for the HWVersionUI Instance
         * 
         * @return returns the HWVersionUI Instance
         */
        public HWVersionUI getHWVersionUIInstance() {
            return new HWVersionUI();

        }

        /**
         * returns XMLFrameWork instance
         * 
         * @return returns XMLFrameWork instance
         */
        public XMLFramework getXMLFrameworkInstance() {

            XMLFramework xmlframework;
            xmlframework = new XMLFramework();

            return xmlframework;
        }

        /**
         * Getter method for Printer Instance
         * 
         * @param parent
         *            : the parent Frame
         * @param header
         *            : the header to be printed
         * @param mode
         *            : the page orientation flag
         * @return returns the Printer Instance
         */
        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode) {
            Printer printerObj = new Printer(parent, header, mode);
            return printerObj;
        }

        /**
         * Getter for the Event UI Controller Instance.
         * 
         * @return returns the Event UI Controller Instance
         * @throws EMException
         *             if the ApplicationEventController ControllerID is not found
         */
        public ControllerInterface getControllerInstanceEventController() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        /**
         * Getter for the Base Station Model Controller Instance
         * 
         * @return returns the Base Station Model Controller Instance
         * @throws EMException
         *             if ApplicationBaseStatonModelController ControllerID is not found
         */
        public ControllerInterface getModelControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }

        /**
         * Getter for the File Chooser Instance.
         * 
         * @return returns the File Chooser Instance
         */
        public EMFileChooser getFileChooserInstance() {
            String[] xmlExt = { "xml" };
            CommonFileFilter filter = new CommonFileFilter(xmlExt, "XML Files");
            EMFileChooser myChooser = EMFileChooser.getInstance();
            myChooser.setFileFilter(filter);
            String[] txtExt = { "txt" };
            CommonFileFilter txtFilter = new CommonFileFilter(txtExt, "TXT Files");
            myChooser.setFileFilter(txtFilter);
            String[] csvExt = { "csv" };
            CommonFileFilter csvFilter = new CommonFileFilter(csvExt, "CSV Files");
            myChooser.setFileFilter(csvFilter);
            String[] htmlExt = { "html" };
            CommonFileFilter htmlFilter = new CommonFileFilter(htmlExt, "HTML Files");
            // Each setFileFilter call adds the filter and makes it current, so HTML, set last, is
            // the one preselected.
            myChooser.setFileFilter(htmlFilter);
            // Without the accept-all filter, one of the four filters is always current, which
            // saveData needs to pick a format.
            myChooser.setAcceptAllFileFilterUsed(false);
            return myChooser;
        }

        /**
         * Getter method for String Message
         * 
         * @param key
         *            the key of the message bundle, whose message is requested
         * @return returns the String Message
         */
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * It displays the error in a popup dialog
         * 
         * @param alertTitle
         *            the alert title
         * @param description
         *            the error description
         * @param dialogTitle
         *            to display on the title bar of the dialog
         * @throws EMException
         *             if the popup could not be shown
         */
        public void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
            Popup.errorDialog(alertTitle, description, dialogTitle);
        }

        /**
         * This method is used for getting configuration key-value from the configuration
         * 
         * @param paramName
         *            the name of key whose value is requested
         * @return returns the configuration key value
         * @throws EMException
         *             if the value could not be read
         */
        public String getValueFromConfigUtil(ConfigUtilType paramName) throws EMException {
            String value = ConfigUtil.getConfigValue(paramName);
            return value;
        }

        /**
         * Getter method for UI Controller Instance.
         * 
         * @return returns the UI Controller Instance
         * @throws EMException
         *             if ApplicationMainController ControllerID is not found
         */
        public ControllerInterface getEMUIControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * Getter for the Model Dispatcher Instance.
         * 
         * @return returns the ModelDispatcher Instance if found.
         * @throws EMException
         *             if AppBTSModelDispatcher ControllerID is not found
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Getter method for PrintFile Instance
         * 
         * @return returns the PrintFile Instance
         * @throws Exception
         *             if problem occurs
         * 
         */
        public PrintFile getPrintFile() throws Exception {
            return new PrintFile();
        }

        /**
         * Returns a temporary file used for printing.
         * 
         * @return a temporary file.
         */
        public File getTempFile() {
            return new Print().getTempFile();
        }

        /**
         * Creates a PrinterJob instance to create and control printing.
         * 
         * @return a PrinterJob instance.
         */
        public PrinterJob getPrinterJob() {
            return PrinterJob.getPrinterJob();
        }

        /**
         * This method causes doRun.run() to be executed asynchronously on the AWT event dispatching thread.
         * 
         * @param doRun
         *            the Runnable whose run() method should be executed asynchronously on the EDT
         */
        public void invokeLater(Runnable doRun) {
            SwingUtilities.invokeLater(doRun);
        }

        /**
         * sets the value of the corresponding key in the report properties file
         * 
         * @param key
         *            the key to be set
         * 
         * @param value
         *            value of the key to be set
         * 
         * @exception
         *                EMException if the value could not be set
         * 
         * 
         */

        public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
            ConfigUtil.setConfigValueOfReportFile(key, value);
        }

    }

    /**
     * An object of the HWVersionBuilder Class
     */
    private HWVersionBuilder myBuilder;

    /**
     * An object of the EMAppCommandSender Class
     */
    private EMAppCommandSender myEMAppCommandSender;

    /**
     * An object of the HWVersionUI Class
     */
    private HWVersionUI myHWVersionUI;

    /**
     * An object of the existing ObjectModel
     */
    private ObjectModel myModelRef;

    /**
     * An vector<Vector> holding the hw report data of the active units
     */
    private Vector myActiveUnitTableData;

    /**
     * An vector to hold the table header, to be displayed on the hw version screen
     */
    private Vector myActiveUnitTableHeaders;

    /**
     * An boolean to check if the hw version request is to be send to BTS
     */
    private boolean myHWRequestFlag;

    /**
     * An vector to hold the table header, to be displayed on the hw version screen
     */
    private Vector myPassiveUnitTableHeaders;

    /**
     * An vector<Vector> to add the table data read from the SCF data model
     */
    private Vector myPassiveUnitTableData;

    /**
     * Flag for <code>true</code> if HW Version UI is available/active else <code>false</code>
     */
    private boolean isUILaunched;
    
    private TableSorter mySorter;
    private TableSorter myPassiveUnitModelSorter;
    private String distName;

    /**
     * The constructor creates a new instance of HWVersionUI and initializes it's controller.
     * 
     * 
     * @param key
     *            It holds the key that is necessary for the creation of controller.
     */
    public HWVersionUIController(ControllerRepository.ControllerKey key) {
    	
        isUILaunched = false;
        myModelRef = ObjectModel.getReference();
        myBuilder = new HWVersionBuilder();
        myHWVersionUI = myBuilder.getHWVersionUIInstance();

        // Both buttons share this listener, and actionPerformed tells them apart by source.
        myHWVersionUI.getPlatySaveBtn().addActionListener(this);
        myHWVersionUI.getPlatyPrintBtn().addActionListener(this);

        // Starts true so the first launchUI sends the request.
        myHWRequestFlag = true;

    }

    /**
     * This constructor creates the controller with the given builder. This is used for unit testing purposes
     * 
     * @param inBuilder
     */
    public HWVersionUIController(HWVersionBuilder inBuilder) {

        isUILaunched = false;
        myModelRef = ObjectModel.getReference();
        myBuilder = inBuilder;

        // Same setup as the other constructor, but the builder is supplied, so every collaborator
        // it creates can be replaced.
        myHWVersionUI = myBuilder.getHWVersionUIInstance();
        myHWVersionUI.getPlatySaveBtn().addActionListener(this);
        myHWVersionUI.getPlatyPrintBtn().addActionListener(this);

        myHWRequestFlag = true;

    }

    /**
     * Called by the AWT event loop when a button or menu item is pressed.
     * 
     * @param e
     *            The event object
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == myHWVersionUI.getPlatySaveBtn()) {
            saveData();
        }
        if (e.getSource() == myHWVersionUI.getPlatyPrintBtn()) {
            printData();

        }

    }

    /**
     * This method will be called by the ControllerDispatcher on receiving an EMControllerNotificationsConstants If the
     * notification received is HW_REP_UPDATED, OBJECT_MODIFIED or INFO_STATUS_RECVD a new model is initialized,
     * otherwise an error message is sent to EventUI.
     * 
     * 
     * @param notificationType
     *            is a message type which is displayed to the user through notification mechanism and ignored if it is
     *            declared NO_MESSAGE
     */
    public synchronized void notify(EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();

        // The header vectors are only created in launchUI. Notifications that arrive before the
        // first launch, or after suspend or dispose, are therefore dropped instead of building
        // models without headers. This guard also keeps the method away from myHWVersionUI, which
        // disposeController sets to null.
        if (!isUILaunched) {
            // Nothing should be done as the HW Report UI is not Launched yet
            EMLogger.logInfo("NO notification will be done as HW Report UI is not Launched.");
            return;
        }

        // to get the vector with hw report data according to the format
        if ((notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED)
                        || (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED)
                        || (notificationType == EMControllerNotificationsConstants.INFO_STATUS_RECVD)) {
            // Only a fresh report, set here, or an ACK/NACK reopens the request, so the next
            // launchUI sends the HW version request again. Other notifications only redraw the
            // table.
            if (notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
                myHWRequestFlag = true;
            }
            // The fetched vector is handed to DefaultTableModel, which keeps it as its row
            // storage. The table, myActiveUnitTableData and the vector returned by getHWReportData
            // are therefore one object. DefaultTableModel also resizes every row to the four
            // headers and pads with null. Save and print call toString on all four cells, so each
            // cell must be non-null.
            myActiveUnitTableData = getTableModel();
            // With no HW units the table gets an empty row vector instead of the report data.
            // myActiveUnitTableData still holds what getHWReportData returned, and that is what
            // save and print use.
            if ((myModelRef.getUnitList() == null) || (myModelRef.getUnitList().isEmpty())) {
                TableModel model = new TableModel(new Vector(), myActiveUnitTableHeaders);
                mySorter = new TableSorter(model);
                Comparators comparators = new Comparators();
            	Comparators.StringComparator stringComparatorOB = comparators.getStringComparator();
                mySorter.setColumnComparator(PRODUCT_CODE_COL, stringComparatorOB);
            	mySorter.setColumnComparator(MOD_IDENTIFIER_COL, comparators.getStringEndingWithIntegerComparator());
                PTableModelSorter myTableModelSorter = new PTableModelSorter(mySorter);
				myHWVersionUI.getDataTableTbl().setModel(myTableModelSorter);
                return;
            }

            TableModel model = new TableModel(myActiveUnitTableData, myActiveUnitTableHeaders);
            // Keeps the columns and widths already on the table. Without this, setModel would
            // rebuild the columns from the new model.
            myHWVersionUI.getDataTableTbl().setAutoCreateColumnsFromModel(false);
            mySorter = new TableSorter(model);
            Comparators comparators = new Comparators();
        	Comparators.StringComparator stringComparatorOB = comparators.getStringComparator();
            mySorter.setColumnComparator(PRODUCT_CODE_COL, stringComparatorOB);
        	mySorter.setColumnComparator(MOD_IDENTIFIER_COL, comparators.getStringEndingWithIntegerComparator());
            PTableModelSorter myTableModelSorter = new PTableModelSorter(mySorter);
			myHWVersionUI.getDataTableTbl().setModel(myTableModelSorter);
        }

        // The data branch above does not return, so its three notification types also reach the
        // else branch below.
        if (notificationType == EMControllerNotificationsConstants.ACKNACK_RECVD) {
            // A NACK lets the request be sent again on the next launch. The reason text comes from
            // the object model.
            myHWRequestFlag = true;
            String message = myModelRef.getNackReasonforHwReport();
            displayNack(message);
        } else {
            EMLogger.logInfo("Notification type is not of interest " + notificationType);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns a Vector which holds a hierarchical list of the hw report data
     * 
     * @return returns a vector with the recent data
     */
    private Vector getTableModel() {
        Vector list = myModelRef.getHWReportData();
        return list;
    }

    /**
     * This method displays the reason of NACK
     * 
     * @param message
     *            to be displayed in event window
     * 
     */
    private void displayNack(String message) {
        EMLogger.logMethodEntry();
        String msg = message;
        try {
            Event event = new Event(EventType.EVENT_TYPE_ERROR, msg);
            String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            // A NACK reason equal to the MAP_UNKNOWN text is neither shown in a popup nor added to
            // the event window. The event is built either way but is only used inside this branch.
            if (!myBuilder.getMessage(ResourceBundleType.MAP_UNKNOWN).equals(msg)) {
                // errorDialog queues the popup on the event dispatch thread. This call returns
                // before the popup appears, and the event is logged right after.
                errorDialog(title, msg, title);
                ApplicationEventLogInterface myEventUIControllerRef = (ApplicationEventLogInterface) myBuilder
                                .getControllerInstanceEventController();
                myEventUIControllerRef.addEvent(event);
                EMLogger.logInfo("Nack is also displayed in event window");
            }
        } catch (EMException e) {
            EMLogger.logError("Error in getting event controller or Communicate method call", e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method will be used to show error notification to the user which occured during save as or print.
     * 
     * @param alertTitle
     * @param description
     * @param dialogTitle
     */
    private void errorDialog(final String alertTitle, final String description, final String dialogTitle) {
        final String TITLE = alertTitle;
        final String MESSAGE = description;
        final String TITLEBAR = dialogTitle;

        // The popup is always queued on the event dispatch thread through the builder, whatever
        // thread calls this. A failure to show it is only logged.
        Runnable r = new Runnable() {

            public void run() {
                try {
                    myBuilder.errorDialog(TITLE, MESSAGE, TITLEBAR);
                } catch (EMException e) {
                    // Unable to show the error popup
                    // Error message will be logged
                    EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                }
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * This method is used to dispose the controller instance that was started from the HW Controller UI.
     * 
     * @return <code>success</code> if the controller was removed
     */
    public synchronized EMGeneralConstants disposeController() {
        // Deregister the controller
        ControllerRepository.deregister(ControllerId.HW_VERSION_UI_CONTROLLER_ID);

        // Dispose the UIs
        SwingUtilities.invokeLater(new Runnable() {

            // Teardown runs later on the event dispatch thread. By then this method has already
            // cleared isUILaunched and returned SUCCESS. From then on myHWVersionUI is null, so
            // only paths guarded by isUILaunched may touch it.
            public void run() {
                // Dispose the HW version table model
                myHWVersionUI.getDataTableTbl().removeAll();
                myHWVersionUI.getPassiveUnitTbl().removeAll();
                myHWVersionUI.getPlatyHWVersionPnl().removeAll();
                myHWVersionUI.getPlatyPrintBtn().removeAll();
                myHWVersionUI.getPlatySaveBtn().removeAll();
                // launchUI and actionPerformed use myHWVersionUI without a null check, so this
                // instance cannot be launched again after this.
                myHWVersionUI = null;

            }
        });

        // Set the flag isUILaunched to false
        isUILaunched = false;
        // SUCCESS is returned without waiting for the queued teardown.
        return EMGeneralConstants.SUCCESS;
    };

    /**
     * Returns identifier of the Hw version ui controller
     * 
     * @return the id of controller. ControllerId.HW_VERSION_UI_CONTROLLER_ID
     */
    public ControllerId getControllerID() {
        return ControllerId.HW_VERSION_UI_CONTROLLER_ID;
    }

    /**
     * Sets the current state of application into a local variable correspond to this class. The method does not respond
     * events or change according to the state of application
     * 
     * @param state
     *            current state of application
     * 
     * 
     */
    public void setState(EMState state) {
        // HW Versions UI Controller does not care about the state.
    }

    /**
     * This method is called when controller gets initialized
     * 
     * @throws EMException
     *             if not able to register Generic Notification or Object Modified notification
     */
    public void init(EMState currentState, BTSParamInfoInterface inParameterInterface) throws EMException {
        // A registration failure is only logged. The controller then gets no model notifications,
        // and its tables stay as they were at launch.
        try {
            AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) myBuilder
                            .getModelControllerInstance();
            // to register generic notification
            ctrlIf.addGenericNotificationListener(this);

            // To register for Object Notification
            ctrlIf.addObjectNotificationListener(this);
        } catch (EMException e) {
            EMLogger.logError("BaseStationModelController ID not found", e);
        }
    }

    /**
     * Used to check whether a transition to the new state is allowed by the application
     * 
     * @param nextState
     *            the state that application is trying to move
     * @param trigger
     *            EMTrigger which has triggered the state transition
     * @return returns <code>EMStateTransition.DO_NOT_CARE</code>
     * 
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * This method composes the HW version request command and sends it to BTS It displays the hw version UI for active
     * units (module identifier, product code, version , serial number) and passive units(module identifier, product
     * code, description, serial number)
     * 
     * @param param
     *            the menu item identifier selected on GUI
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {

        // initialize the variable to indicate the required information(hw unit data in this case)
        byte commandId = (byte) -100;
        // The request carries the current BCF state. Its command list may hold several byte
        // arrays, and each one is sent separately below.
        HWVersionRequest hwRequest = new HWVersionRequest(true, myModelRef.getBCFState(), new ArrayList<InformationElement>());
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
        myEMAppCommandSender = myBuilder.getEMAppCommandSenderInstance();

        // Each launch starts the active table empty. It fills only when notify later swaps in the
        // report data. A save right after launch therefore writes no active rows.
        myActiveUnitTableData = new Vector();
        myActiveUnitTableHeaders = new Vector();
        myPassiveUnitTableHeaders = new Vector();
        // table headers for active units
        myActiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_PRODUCT_CODE));
        // The header order must match the cell order behind PRODUCT_CODE_COL (0),
        // MOD_IDENTIFIER_COL (1), VERSION_COL (2) and SERIAL_NUMBER_COL (3). The XML, text and
        // derived CSV and HTML exports read cells by those indexes.
        myActiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_MODULE_IDENTIFIER));
        myActiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_VERSION));
        myActiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_SERIAL_NUM) + " No.");
        // table headers for passive units
        myPassiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_PRODUCT_CODE));
        // The passive headers follow the same order, with the description at DESCRIPTION_COL (2)
        // in place of the version.
        myPassiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_MODULE_IDENTIFIER));
        myPassiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_DESCRIPTION));
        myPassiveUnitTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.HWVERSION_SERIAL_NUM) + " No.");

        TableModel model = new TableModel(myActiveUnitTableData, myActiveUnitTableHeaders);
        // set the custom color for the tables
        CustomTableCellRenderer custom = new CustomTableCellRenderer();
        // DefaultTableModel reports Object for every column, so this loop registers the same
        // renderer for Object.class each time. That one registration covers all cells.
        for (int i = 0; i < model.getColumnCount(); i++) {
            myHWVersionUI.getDataTableTbl().setDefaultRenderer(model.getColumnClass(i), custom);
        }        
        mySorter = new TableSorter(model);
   
        Comparators comparators = new Comparators();
    	Comparators.StringComparator stringComparatorOB = comparators.getStringComparator();
        mySorter.setColumnComparator(PRODUCT_CODE_COL, stringComparatorOB);
    	mySorter.setColumnComparator(MOD_IDENTIFIER_COL, comparators.getStringEndingWithIntegerComparator());
        PTableModelSorter myTableModelSorter = new PTableModelSorter(mySorter);
        myHWVersionUI.getDataTableTbl().setModel(myTableModelSorter);

        // myPassiveUnitTableData is still null if no SCF data has come in yet. DefaultTableModel
        // then uses an empty vector, giving an empty passive table. The field is not reset here,
        // so passive rows received before launch show at once.
        TableModel passiveUnitModel = new TableModel(myPassiveUnitTableData, myPassiveUnitTableHeaders);
        for (int j = 0; j < passiveUnitModel.getColumnCount(); j++) {
            myHWVersionUI.getPassiveUnitTbl().setDefaultRenderer(passiveUnitModel.getColumnClass(j), custom);
        }

        // Same comparators as the active table: plain string order for the product code and the
        // integer-ending comparator for the module identifier. Other columns keep the sorter's
        // default.
        myPassiveUnitModelSorter = new TableSorter(passiveUnitModel);
        myPassiveUnitModelSorter.setColumnComparator(PRODUCT_CODE_COL, stringComparatorOB);
        myPassiveUnitModelSorter.setColumnComparator(MOD_IDENTIFIER_COL, comparators.getStringEndingWithIntegerComparator());
        PTableModelSorter myTableModelSorter2 = new PTableModelSorter(myPassiveUnitModelSorter);
        myHWVersionUI.getPassiveUnitTbl().setModel(myTableModelSorter2);

        EMPanel hwVersionPnl = myHWVersionUI.getPlatyHWVersionPnl();

        try {
            String message = null;
            ApplicationEventLogInterface myEventUIControllerRef = (ApplicationEventLogInterface) myBuilder
                            .getControllerInstanceEventController();

            // The request is sent only when no answer is pending. The flag starts true and is
            // cleared after sending. It is set again only by HW_REP_UPDATED or ACKNACK_RECVD. A
            // relaunch in between only adds an info event to the event window.
            if (myHWRequestFlag) {

                message = myBuilder.getMessage(ResourceBundleType.HWVERSION_CMD_INFO);
                Event event = new Event(EventType.EVENT_TYPE_INFO, message);
                myEventUIControllerRef.addEvent(event);
                for (byte[] command : cmdList) {
                    try {
                        // A failing command is logged and the remaining commands are still sent.
                        // The flag is cleared even if every send failed.
                        myEMAppCommandSender.prepareCommandParametersAndSendToBTS(command, commandId, ref,
                                        PackageIdTSC.BTS_DISPLAY_PKG_ID);
                    } catch (EMException e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
                myHWRequestFlag = false;
            } else {
                message = myBuilder.getMessage(ResourceBundleType.HWVERSION_CMD_WITHOUT_NACK_RESPONSE);
                Event event = new Event(EventType.EVENT_TYPE_INFO, message);
                myEventUIControllerRef.addEvent(event);

            }
        } catch (EMException e) {
            // If the event controller cannot be found, nothing is sent and the flag stays set. The
            // panel is still returned and marked as launched.
            EMLogger.logError("Error in getting event controller or addEvent method call", e);
        }

        JComponent[] pnl = new JComponent[1];
        pnl[0] = hwVersionPnl;
        // Set last, after both tables have models and headers, so that notify and
        // updatePassiveUnitData only act on a fully built UI.
        isUILaunched = true;
        return pnl;
    }

    /**
     * Launching with a launch context is not supported by this controller.
     * 
     * @param menuitemId
     *            the menu item identifier
     * @param launchContext
     *            the launch context
     * 
     * @return always <code>null</code>
     */
    public JComponent[] launchUI(MenuItemIdTSC menuitemId, LaunchContext launchContext) {

        return null;
    }

    /**
     * This method writes the report data into a temporary file and sends it to the printer.
     * 
     */
    private synchronized void printData() {

        // Synchronized like notify and updatePassiveUnitData, so the row vectors are not replaced
        // while the text is being built.
        EMLogger.logMethodEntry();
        File tempFile = myBuilder.getTempFile();
        InputStreamReader inf = null;
        try {
            // The printout uses the same text as the TXT save.
            StringBuffer headerData = saveDataForActiveAndPassiveUnitinTXT();
            // Load the string buffer into the saveFileUtil
            SaveFileUtil.saveTxtFile(tempFile.getAbsolutePath(), headerData);
            EMLogger.logInfo("sending file: " + tempFile + " for printing");
            PrinterJob job = myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            // Landscape gives more room to the wide text rows; the header row alone is 225 chars.
            format.setOrientation(PageFormat.LANDSCAPE);
            inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));
            job.setPageable(new PageableText(inf, format));
            // Nothing is printed if the user dismisses the print dialog.
            if (job.printDialog()) {
                try {
                    // Errors from print() are caught here and logged as a cancellation, so they
                    // never reach the error dialog below.
                    job.print();
                } catch (Exception e) {
                    EMLogger.logError("User Cancelled Printing operation ", e);
                }
            }

        } catch (Exception e) {
            EMLogger.logError("Printing error........", e);
            String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            String message = myBuilder.getMessage(ResourceBundleType.PRINT_ERROR_MSG);
            errorDialog(title, message, title);
            try {
                // inf is still null if the failure happened before the reader was opened. The
                // resulting exception is caught and logged by the inner handler.
                inf.close();
            } catch (Exception e2) {
                EMLogger.logError("Unable to delete tempfile.txt; " + e2.getMessage(), e2);
            }
            // The temp file is removed only on this failure path. deleteOnExit also covers a
            // delete that fails.
            tempFile.deleteOnExit();
            tempFile.delete();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method saves the hardware version report displayed on the hw version UI
     */
    private void saveData() {
        EMLogger.logMethodEntry();
        String fileToSave = "";
        File fileName = null;
        myBuilder.getXMLFrameworkInstance();
        EMFileChooser chooser = myBuilder.getFileChooserInstance();

        try {
            // Update the current directory
            String currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_HW_VERSIONS);
            // The chooser starts in the folder saved under REPORT_SAVE_PATH_HW_VERSIONS.
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            BTSModelInterface modelDispatcherRef = (BTSModelInterface) myBuilder.getModelDispatcherInstance();
            String bcfId = Mapping.getBCFIdStr(modelDispatcherRef.getBCFId());
            String unitName = "HW_Versions";
            // The default name is built from the BCF id and "HW_Versions".
            String defaultFilename = SaveFileUtil.generateFileName(bcfId, unitName);
            // Set the default file name
            chooser.setSelectedFile(new File(defaultFilename));
            EMLogger.logInfo("Generated file name =" + defaultFilename);

            //to show a pop up to the user to save the file
            chooser.setDialogTitle("Save Hardware Versions As");
            //create pop up window
            int retVal = chooser.showSaveDialog(Popup.getOwner());

            // 0 means the user approved the selection
            if (retVal == 0) {
                fileName = chooser.getSelectedFile();
                chooser.getFileFilter();
                fileToSave = fileName.getAbsolutePath();

                // Update the current directory after selection
                try {
                    // The folder is stored before anything is written, so it is remembered even
                    // when the save itself fails.
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_HW_VERSIONS, chooser
                                    .getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                // Dispatch compares the current filter's description. These strings must match
                // what CommonFileFilter reports for the filters set in getFileChooserInstance. If
                // none matches, nothing is written and nothing is reported.
                if (chooser.getFileFilter().getDescription().equalsIgnoreCase("XML Files (.xml)")) {
                    // The extension is appended only when missing, so "report" becomes
                    // "report.xml" while "report.xml" is kept as is.
                    if (!fileToSave.endsWith(".xml"))
                        fileToSave += ".xml";
                    saveAsXML(fileToSave);
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("CSV Files (.csv)")) {

                    if (!fileToSave.endsWith(".csv"))
                        fileToSave += ".csv";
                    try {
                        // The parent folder plus a backslash is where the temporary XML is
                        // written. An IOException here is only logged, with no dialog.
                        saveAsCSV(fileToSave, fileName.getParent() + "\\");
                    } catch (IOException e) {
                        EMLogger.logError("Exception:unable to save in csvformat" + e.getMessage(), e);
                    }
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("HTML Files (.html)")) {

                    if (!fileToSave.endsWith(".html"))
                        fileToSave += ".html";
                    try {
                        saveAsHTML(fileToSave, fileName.getParent() + "\\");
                    } catch (IOException e) {
                        EMLogger.logError("Exception:unable to save in htmlformat" + e.getMessage(), e);
                    }
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("TXT Files (.txt)")) {

                    if (!fileToSave.endsWith(".txt"))
                        fileToSave += ".txt";
                    StringBuffer headerData = saveDataForActiveAndPassiveUnitinTXT();
                    // An EMException from building the text reaches the outer handler, which shows
                    // an error dialog naming the file.
                    SaveFileUtil.saveTxtFile(fileToSave, headerData);
                }
            } else {
                EMLogger.logInfo("Cancel button clicked");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            // The dialog text is the target path followed by the exception message. fileToSave is
            // still "" if the failure came before a file was chosen.
            errorDialog(title, fileToSave + " " + e.getMessage(), title);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The method saves the hardware version data to xml format
     * 
     * @param fileToSave
     *            the name under which the file will be saved
     * @throws EMException
     *             the exception thrown
     */
    private void saveAsXML(String fileToSave) throws EMException {
        EMLogger.logMethodEntry();
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
        int length = 0;
        if (myActiveUnitTableData != null) {
            length = myActiveUnitTableData.size();
        }

        Vector data = new Vector();
        String date = null;
        Date rightNow = new Date();
        // to get the date format as desired
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        // The month name follows the default locale. The format is a two-digit day, short month
        // name, four-digit year and 24-hour time.
        date = df.format(rightNow);

        // initialise the xmlDataList object and set the xml filename
        xmlRef.init(fileToSave, 3);
        // make xml datalist objects for all the data to be saved to the xml file and add them to the list
        xmlRef.makeXMLDataObjectAndAddToList("HW_Version_Report", null, null, null, null, true, true);
        // Each entry names its parent by tag, so a parent is added before its children.
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "HW_Version_Report", null, null, false, false);
        xmlRef
                        .makeXMLDataObjectAndAddToList("Report", "HardwareVersion", "HW_Version_Report", null, null,
                                        false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ActiveHWUnits", null, "Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("PassiveHWUnits", "HardwareVersion", "Report", null, null, false, true);

        // With no active data the report still gets its header entries and an empty ActiveHWUnits
        // element.
        if (myActiveUnitTableData != null) {
            for (int counter = 0; counter < length; counter++) {
                // The four field entries are added right after their own Module entry, which keeps
                // each row's fields together in list order.
                xmlRef.makeXMLDataObjectAndAddToList("Module", null, "ActiveHWUnits", null, null, false, true);
                data = (Vector) myActiveUnitTableData.elementAt(counter);
                xmlRef.makeXMLDataObjectAndAddToList("ProductCode", data.elementAt(PRODUCT_CODE_COL).toString(),
                                "Module", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", data.elementAt(MOD_IDENTIFIER_COL).toString(),
                                "Module", null, null, false, false);
                xmlRef
                                .makeXMLDataObjectAndAddToList("Version", data.elementAt(VERSION_COL).toString(),
                                                "Module", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", data.elementAt(SERIAL_NUMBER_COL).toString(),
                                "Module", null, null, false, false);
            }
        }

        // Passive rows go under PassiveHWUnits and must be added before writeDataToXML writes the
        // list.
        saveDataForPassiveUnitsInXML(xmlRef);
        xmlRef.writeDataToXML();
        EMLogger.logMethodExit();
    }

    /**
     * The method uses an XSLT stylesheet for HTML creation
     * 
     * @param fileToSave
     *            the name under which the file will be saved
     * @param path
     *            for storing temporary xml report
     * @throws IOException
     *             the exception thrown
     * @throws EMException
     */

    private void saveAsHTML(String fileToSave, String path) throws IOException, EMException {
        EMLogger.logMethodEntry();
        // Create a name for the xml for this file
        String xmlFileName = path + "tempForHTMLCreation.xml";

        // Save into the xml format file first
        saveAsXML(xmlFileName);

        FileOutputStream fos = null;
        // The stylesheet path is resolved through ConfigResourceUtil.
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\HWVersions_To_HTML.xsl"); // getting file path
        	
        // The temporary XML has a fixed name in the target folder, so an existing file of that
        // name there is overwritten.
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);

        File destinationFile = new File(fileToSave);
        File resultFile = new File(fileToSave);
        // The output file is created before the transform runs, so a failed transform still leaves
        // it behind, empty or partial.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);

        // The xml file is to be deleted after creating the html file
        File xmlFileToDelete = new File(xmlFileName);

        // Use TransformerFactory to read the XSL and generate the transformer
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
            // Create transformer using the factory
            Transformer trans = transFact.newTransformer(xsltSource);
            // The output is ISO-8859-1 whatever the platform default is.
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");

            // Transfer the xml source into the result using transformerS
            trans.transform(xmlSource, result);

            // Delete the xml file
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            // A TransformerException, including a failure to compile the stylesheet, is only
            // logged with a suggestion. The temporary XML is then kept, and the caller sees no
            // error.
            String exceptionWithSuggestionStr = null;

            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);

        } finally {
            // The stream is flushed and closed whether or not the transform succeeded.
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();
    }

    /**
     * The method uses an XSLT stylesheet for csv creation
     * 
     * @param fileToSave
     *            the name under which the file will be saved
     * @param path
     *            for storing temporary xml report
     * @throws IOException
     *             the exception thrown
     * @throws EMException
     */

    private void saveAsCSV(String fileToSave, String path) throws IOException, EMException {
        EMLogger.logMethodEntry();
        // Create a name for the xml for this file
        String xmlFileName = path + "tempForCSVCreation.xml";

        // Save into the xml format file first
        saveAsXML(xmlFileName);

        FileOutputStream fos = null;
        // Same flow as saveAsHTML with the CSV stylesheet: temporary XML first, then the
        // transform, then the XML is deleted only on success.
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\HWVersionsConvertXmlToCsv.xsl"); // getting file path
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);

        File destinationFile = new File(path);
        File resultFile = new File(fileToSave);
        // As for HTML, the CSV file exists before the transform runs.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);

        // The xml file is to be deleted after creating the csv file
        File xmlFileToDelete = new File(xmlFileName);

        // Use TransformerFactory to read the XSL and generate the transformer
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
            // Create transformer using the factory
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            // Transfer the xml source into the result using transformerS
            trans.transform(xmlSource, result);

            // Delete the xml file
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            // Transform failures are only logged, and the caller gets no error.
            String exceptionWithSuggestionStr = null;

            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);

        } finally {
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void showF1Help() {
        invokeHelp();
    }

    /**
     * Opens the corresponding help page
     */
    private void invokeHelp() {
        EMLogger.logMethodEntry();
        try {

            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_HW_VERSIONS_DESCRIPTION);
        } catch (EMException e) {

            EMLogger.logError("help::Exception in help" + e.getMessage(), e);

        }

        EMLogger.logMethodExit();
    }

    /**
     * The hardware version view never blocks other views, like the other base station views.
     */
    public boolean isBlockingAllowed() {
        return false;
    }

    /**
     * Suspends this controller.
     */
    public void suspendController() {
        // Stops notify and the passive refresh from touching the tables until the next launchUI.
        // The request flag is left as it is.
        isUILaunched = false;
    }

    /**
     * Inner class that modifies background colour of rows.
     */
    protected class CustomTableCellRenderer extends DefaultTableCellRenderer {

        /**
         * Constructor
         */
        public CustomTableCellRenderer() {
            super();
        }

        /*
         * Renders the cell with alternating row background colours and sets the cell value as tooltip.
         */
        public Component getTableCellRendererComponent(final EMTable table, final Object value,
                        final boolean isSelected, final boolean hasFocus, final int row, final int col) {

            Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            EMLabel tempLbl = (EMLabel) cell;
            if (value != null) {
                table.setToolTipText(value.toString());
            } else {
                table.setToolTipText("");
            }
            // row is the view row, so the stripes keep alternating after sorting. Even rows take
            // background 2 and odd rows background 1.
            if (row % 2 == 0) {
                tempLbl.setBackground(EpsilonTheme.getTableBackground2());
            } else {
                tempLbl.setBackground(EpsilonTheme.getTableBackground1());
            }

            // A selected cell takes the table's selection colour over the stripe.
            if (isSelected) {
                setBackground(table.getSelectionBackground());

            }
            return tempLbl;
        }
    }

    /**
     * Implements table model for displaying the hw info
     */
    protected class TableModel extends DefaultTableModel {

        public TableModel(final Vector data, final Vector columnNames) {
            super(data, columnNames);
        }

        /**
         * All cells are read-only; the tables are only for display and export.
         */
        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            return false;
        }
    }

    /**
     * This method will be called by the NotificationMonitor to which it's registered.
     * 
     * @param notifyObj
     *            notification object
     * 
     */
    public void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();

        // Object notifications are forwarded only for HWUnit objects and never for HW_REP_UPDATED.
        // The request flag is therefore set from a report update only through the generic path.
        if ((notifyObj.getNotificationType() != EMControllerNotificationsConstants.HW_REP_UPDATED)
                        && (notifyObj.getBTSObject() instanceof HWUnit)) {
            notify(notifyObj.getNotificationType());
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is called on getting a notification for SCF received.This method updates the vector with the hardware
     * data of the passive units.
     * 
     * @param scfModel
     *            the SCF data model holding the passive unit data
     * 
     * 
     */

    public synchronized void updatePassiveUnitData(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();

        // Rows are [product code, unit name, description, serial number], the same order as the
        // passive headers and DESCRIPTION_COL.
        Vector list = new Vector();
        String antenna = null;
        String mha = null;
        antenna = myBuilder.getMessage(ResourceBundleType.ANTENNA_NAME);
        mha = myBuilder.getMessage(ResourceBundleType.MHA_TYPE);
        // Without BTS cm data the list stays empty and the passive table is cleared. The separate
        // MHA list is read only inside this check.
        if (scfModel.getMyBTScmData() != null) {
            ArrayList passiveUnitList = scfModel.getMyBTScmData().getMyPassiveUnitList();
            if (passiveUnitList != null) {
                for (int i = 0; i < passiveUnitList.size(); i++) {
                    Vector passiveUnitVector = new Vector();
                    String productCode = ((PassiveUnitmo) passiveUnitList.get(i)).getProductType();
                    String unitType = ((PassiveUnitmo) passiveUnitList.get(i)).getUnitType()
                                    .getPassiveUnitTypeString();
                    int unitIndex = ((PassiveUnitmo) passiveUnitList.get(i)).getUnitId();
                    // The unit index is appended with no separator; index 3 gives the type string
                    // followed directly by "3".
                    String unitName = unitType + unitIndex;
                    String unitDesc = ((PassiveUnitmo) passiveUnitList.get(i)).getUnitDesc();
                    String serialNum = ((PassiveUnitmo) passiveUnitList.get(i)).getSerialNo();

                    passiveUnitVector.add(productCode);
                    passiveUnitVector.add(unitName);
                    passiveUnitVector.add(unitDesc);
                    passiveUnitVector.add(serialNum);
                    if (!passiveUnitVector.isEmpty()) {
                        list.add(passiveUnitVector);
                    }
                }
            }

            // To add the BBU data to the passive UNIT list.
            BBUmo bbuList = scfModel.getMyBTScmData().getMyBBUmo();

            // At most one BBU row is added.
            if (bbuList != null) {
                Vector bbuVector = new Vector();
                String productCode = bbuList.getProductType();

                BBUUnitType type = bbuList.getUnitType();

                String unitName = type.getMyBBUUnitTypeStrForDisplay();
                String unitDesc = bbuList.getUnitDesc();
                String serialNum = bbuList.getSerialNo();

                bbuVector.add(productCode);
                bbuVector.add(unitName);
                bbuVector.add(unitDesc);
                bbuVector.add(serialNum);
                list.add(bbuVector);
            }

            ArrayList antennaList = scfModel.getMyBTScmData().getMyAntennaList();
            // To add the Antenna and MHA Data to the passive UNIT list.
            if (antennaList != null) {
                for (int i = 0; i < antennaList.size(); i++) {
                    Vector antennaVector = new Vector();
                    String productCode = ((Antennamo) antennaList.get(i)).getMyProductType();
                    int unitIndex = ((Antennamo) antennaList.get(i)).getMyAntennaId();
                    // Antenna rows always get a description made of the MHA label, ": " and the
                    // MHA type, even when the type is NONE.
                    String unitName = antenna + unitIndex;
                    MHAType mhaType = (((Antennamo) antennaList.get(i)).getMyMHAType());
                    String unitDesc = mha + ": " + mhaType.getMHATypeStr();
                    String serialNum = ((Antennamo) antennaList.get(i)).getMySerialNo();

                    antennaVector.add(productCode);
                    antennaVector.add(unitName);
                    antennaVector.add(unitDesc);
                    antennaVector.add(serialNum);
                    list.add(antennaVector);
                    // A second row for the antenna's own MHA is added only when its type is not
                    // NONE. It is named from MHA_NAME, " (", ANTENNA_NAME and the antenna id, then
                    // ") " with a trailing blank.
                    if (!MHAType.NONE.equals(mhaType)) {
                        Vector mhaVector = new Vector();
                        Antennamo antMo = (Antennamo) antennaList.get(i);
                        productCode = antMo.getMyMHAProductType();
                        StringBuffer name = new StringBuffer();
                        // These labels come straight from EMResourceBundle, not through myBuilder,
                        // so a test builder's getMessage does not affect them.
                        name.append(EMResourceBundle.getMessage(ResourceBundleType.MHA_NAME));
                        name.append(" (");
                        name.append(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_NAME));
                        name.append(antMo.getMyAntennaId());
                        name.append(") ");
                        unitName = name.toString();
                        unitDesc = mha + ": " + mhaType.getMHATypeStr();
                        serialNum = antMo.getMyMHASerialNo();

                        mhaVector.add(productCode);
                        mhaVector.add(unitName);
                        mhaVector.add(unitDesc);
                        mhaVector.add(serialNum);
                        list.add(mhaVector);
                    }
                }
            }
            // To add the MHA data to the passive UNIT list.
            ArrayList mhaList = scfModel.getMHAList();
            if (mhaList != null) {
                for (int i = 0; i < mhaList.size(); i++) {
                    Vector mhaVector = new Vector();
                    // MHAs whose active value is AISG_MHA are skipped. The rest use the MHA type
                    // string as both the unit name and the description suffix.
                    if (!(ActiveEnum.AISG_MHA == (((MHAmo) mhaList.get(i)).getActive()))) {
                        String productCode = ((MHAmo) mhaList.get(i)).getProdCode();
                        String unitName = ((MHAmo) mhaList.get(i)).getMhaType();
                        String mhaTypeEnum = ((MHAmo) mhaList.get(i)).getMhaType();
                        String unitDesc = mha + ": " + mhaTypeEnum;
                        String serialNum = ((MHAmo) mhaList.get(i)).getSerNum();

                        mhaVector.add(productCode);
                        mhaVector.add(unitName);
                        mhaVector.add(unitDesc);
                        mhaVector.add(serialNum);
                        list.add(mhaVector);
                    }
                }
            }
        }
        // The data is kept even when the UI is not launched, so launchUI shows it later.
        myPassiveUnitTableData = list;

        //set the updated table information to the table model
        if (isUILaunched) {
            TableModel passiveUnitModel = new TableModel(myPassiveUnitTableData, myPassiveUnitTableHeaders);
            // As for the active table, the existing columns are kept when the model is swapped.
            myHWVersionUI.getPassiveUnitTbl().setAutoCreateColumnsFromModel(false);
                    myPassiveUnitModelSorter = new TableSorter(passiveUnitModel);
                    Comparators comparators = new Comparators();
               	Comparators.StringComparator stringComparatorOB = comparators.getStringComparator();
                    myPassiveUnitModelSorter.setColumnComparator(PRODUCT_CODE_COL, stringComparatorOB);
               myPassiveUnitModelSorter.setColumnComparator(MOD_IDENTIFIER_COL, comparators.getStringEndingWithIntegerComparator());
                    PTableModelSorter myTableModelSorter = new PTableModelSorter(myPassiveUnitModelSorter);
                    myHWVersionUI.getPassiveUnitTbl().setModel(myTableModelSorter);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to save the data for passive units in xml format
     * 
     * @param xmlRef
     *            the handle of the xmlframework instance
     */
    private void saveDataForPassiveUnitsInXML(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        // To save the data displayed on the Passive units in xml format
        Vector data = new Vector();
        int length = 0;
        if (myPassiveUnitTableData != null) {
            length = myPassiveUnitTableData.size();
        }

        if (myPassiveUnitTableData != null) {
            for (int counter = 0; counter < length; counter++) {
                xmlRef.makeXMLDataObjectAndAddToList("Module", null, "PassiveHWUnits", null, null, false, true);
                data = (Vector) myPassiveUnitTableData.elementAt(counter);
                // Each passive row needs four non-null cells, since toString is called on each.
                xmlRef.makeXMLDataObjectAndAddToList("ProductCode", data.elementAt(PRODUCT_CODE_COL).toString(),
                                "Module", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", data.elementAt(MOD_IDENTIFIER_COL).toString(),
                                "Module", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("Description", data.elementAt(DESCRIPTION_COL).toString(),
                                "Module", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", data.elementAt(SERIAL_NUMBER_COL).toString(),
                                "Module", null, null, false, false);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method creates a string format for the data on the active and passive tables for the txt File creation
     * 
     * @return the StringBuffer for saving in txt file
     */

    private StringBuffer saveDataForActiveAndPassiveUnitinTXT() throws EMException {
        EMLogger.logMethodEntry();
        Vector data = new Vector();
        int length = 0;
        String tempStr = "";
        int counter;
        StringBuffer textData;

        if (myActiveUnitTableData != null) {
            length = myActiveUnitTableData.size();
        }
        StringBuffer headerData = new StringBuffer();

        headerData.append("Hardware Version Report");
        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));

        String date = null;
        Date rightNow = new Date();
        // to get the date format as desired
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);
        headerData.append("Date of Issue:" + date.toString());
        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));

        // The title is indented by 40 blanks.
        for (int i = 0; i < 40; i++) {
            headerData.append(" ");
        }
        headerData.append("Hardware Versions Report");
        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));
        // add the Active Units header
        headerData.append("Active Units");
        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));

        // create string of length with blank for inserting
        for (counter = 0; counter < myBufferSize; counter++) {
            tempStr += " ";
        }

        // add the header
        // Product Code||Module Identifier||Version||Serial No.
        textData = new StringBuffer(tempStr);
        // insert the text
        textData.insert(PRODUCT_CODE_COL, "Product Code".toCharArray(), 0, "Product Code".length());
        // The row starts as 179 blanks, and StringBuffer.insert pushes those blanks right instead
        // of overwriting them. Each value therefore lands on its start column only while the
        // values before it are short enough: product code at most 20 chars, module identifier at
        // most 30, version or description at most 20. If a value is longer, the next value is
        // inserted into its middle. In this header, "Product Code" (12 chars) goes in at 0 and
        // leaves offset 20 still blank. Then "Module Identifier" goes in at 20, "Version" at 50
        // and "Serial No." at 70. The row ends up 179 + 12 + 17 + 7 + 10 = 225 chars, trailing
        // blanks included. PRODUCT_CODE_COL is 0, so the table column index doubles as the first
        // start offset.
        textData.insert(myIdLen, "Module Identifier".toCharArray(), 0, "Module Identifier".length());
        textData.insert(myVersionLen, "Version".toCharArray(), 0, "Version".length());
        textData.insert(mySerialLen, "Serial No.".toCharArray(), 0, "Serial No.".length());
        headerData.append(textData);
        headerData.append(System.getProperty("line.separator"));
        headerData.append("-------------------------------------------------------------------------------------------");
        headerData.append(System.getProperty("line.separator"));

        if (myActiveUnitTableData != null) {
            for (counter = 0; counter < length; counter++) {
                // Each row starts from a fresh copy of the blank string, so inserts from the
                // previous row do not carry over. Every row needs four non-null cells, since
                // toString is called on each.
                textData = new StringBuffer(tempStr);
                data = (Vector) myActiveUnitTableData.elementAt(counter);
                String productCode = data.elementAt(PRODUCT_CODE_COL).toString();
                String identifier = data.elementAt(MOD_IDENTIFIER_COL).toString();
                String version = data.elementAt(VERSION_COL).toString();
                String serialNumber = data.elementAt(SERIAL_NUMBER_COL).toString();
                textData.insert(PRODUCT_CODE_COL, productCode.toCharArray(), 0, productCode.length());
                textData.insert(myIdLen, identifier.toCharArray(), 0, identifier.length());
                textData.insert(myVersionLen, version.toCharArray(), 0, version.length());
                textData.insert(mySerialLen, serialNumber.toCharArray(), 0, serialNumber
                                .length());
                headerData.append(textData);
                headerData.append(System.getProperty("line.separator"));
            }
        }

        data = new Vector();
        // If the passive data is null, length keeps the active row count. The loop below is still
        // skipped by its own null check.
        if (myPassiveUnitTableData != null) {
            length = myPassiveUnitTableData.size();
        }

        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));
        headerData.append("Passive Units");
        headerData.append(System.getProperty("line.separator"));
        headerData.append(System.getProperty("line.separator"));

        // add the header
        // Product Code||Module Identifier||Description||Serial No.
        textData = new StringBuffer(tempStr);
        // insert the text
        textData.insert(PRODUCT_CODE_COL, "Product Code".toCharArray(), 0, "Product Code".length());
        textData.insert(myIdLen, "Module Identifier".toCharArray(), 0, "Module Identifier".length());
        // myDescLen and myVersionLen are both 50, so the passive Description column sits where
        // Version sits for active units.
        textData.insert(myDescLen, "Description".toCharArray(), 0, "Description".length());
        textData
                        .insert(mySerialLen, "Serial No.".toCharArray(), 0,
                                        "Serial No.".length());
        headerData.append(textData);
        headerData.append(System.getProperty("line.separator"));
        headerData.append("-------------------------------------------------------------------------------------------");
        headerData.append(System.getProperty("line.separator"));

        if (myPassiveUnitTableData != null) {
            for (counter = 0; counter < length; counter++) {
                textData = new StringBuffer(tempStr);
                data = (Vector) myPassiveUnitTableData.elementAt(counter);
                String productCode = data.elementAt(PRODUCT_CODE_COL).toString();
                String identifier = data.elementAt(MOD_IDENTIFIER_COL).toString();
                // DESCRIPTION_COL and VERSION_COL are both 2. Passive rows hold the description in
                // the slot where active rows hold the version.
                String description = data.elementAt(DESCRIPTION_COL).toString();
                String serialNumber = data.elementAt(SERIAL_NUMBER_COL).toString();
                textData.insert(PRODUCT_CODE_COL, productCode.toCharArray(), 0, productCode.length());
                textData.insert(myIdLen, identifier.toCharArray(), 0, identifier.length());
                textData.insert(myDescLen, description.toCharArray(), 0, description.length());
                textData.insert(mySerialLen, serialNumber.toCharArray(), 0, serialNumber
                                .length());
                headerData.append(textData);
                headerData.append(System.getProperty("line.separator"));
            }
        }
        EMLogger.logMethodExit();
        return headerData;

    }
}
