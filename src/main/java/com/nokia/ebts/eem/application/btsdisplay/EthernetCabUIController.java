/*
 * Shows the model's switch configuration rows as an ethernet cabling table, and saves or prints
 * them on request. init registers the controller with the base station model controller. After
 * that, notify rebuilds the headers, table model and sorter from ObjectModel.getSwitchConfigData
 * whenever a cabling, object, info-status or hardware-report update arrives, and launchUI does the
 * first build and returns the panel. Any row with more than four entries switches the table and
 * each report to the six-column EOCA layout with through-device columns. The Save, Print and Help
 * buttons reach actionPerformed; saving writes text directly or XML through XMLFramework, and
 * produces CSV and HTML by running an XSL transform over a temporary XML file.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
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
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * EthernetCabUIController connects the ethernet cabling information of the model
 * with the ethernet cabling GUI.  It listens to notifications of the model
 * and upon receiving one it gets the ethernet cabling information
 * from the model and shows it in the ethernet cabling GUI.
 */
public class EthernetCabUIController implements ActionListener, ControllerInterface, GenericNotificationInterface, ObjectNotificationInterface {

    /**
     * Column of the from module.
     */
    private static final int FROM_MOD_COL = 0;
    /**
     * Column of the from port number.
     */
    private static final int FROM_PORT_COL = 1;
    /**
     * Column of the connected through device.
     */
    private static final int THROUGH_COL = 2;
    /**
     * Column of the IP address of the through device.
     */
    private static final int THROUGH_IPADD_COL = 3;
    /**
     * Column of the to module.
     */
    private static final int TO_MOD_COL = 4;
    /**
     * Column of the IP address of the to module.
     */
    private static final int IP_ADDRESS_COL = 5;
    /**
     * Size map.
     */
    private static final int SIZE_MAP = 3;
    /**
     * Text report offset of the port number.
     */
    private static final int myPortNum = 18;
    /**
     * Text report offset of the to module without EOCA.
     */
    private static final int myToModule = 36;
    private static final int myToModuleWithEOCA = 30;
    private static final int myThroughDevice = 73;
    private static final int myThroughIPAdd = 90;
    /**
     * Text report offset of the IP address without EOCA.
     */
    private static final int myIPAdd = 48;
    /**
     * Default size of buffer.
     */
    private static final int myBufferSize = 80;
    /**
     * Number of columns for case ELEMENT_ETHERNET_CABLING_WINDOW_WITHOUT_EOCA 
     */
    private static final int myColumnsInEthernetCablingWindowWithoutEOCA = 4;

    /**
     * Gathers the objects and static services the controller needs behind one non-final inner
     * class. Because the second constructor accepts any instance, a subclass can replace the UI,
     * XML writer, printer, file chooser, messages, dialogs, help, configuration and controller
     * lookups that are routed through here.
     */
    protected class EthernetCabBuilder {

        public EthernetCabBuilder() {}

        /**
         * Queues the runnable on the Swing event dispatch thread; errorDialog relies on it so
         * popups are raised from that thread rather than from the caller's.
         */
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        /**
         * Called once per controller, from its constructor, to create the panel whose buttons and
         * table the controller drives.
         */
        public EthernetCabUI getEthernetCabUIInstance() {
            return new EthernetCabUI();
        }

        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();
        }

        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode) {
            return new Printer(parent, header, mode);
        }

        /**
         * Configures the chooser returned by EMFileChooser.getInstance with XML, TXT, CSV and HTML
         * filters, set in that order, and turns off the accept-all filter. saveData later picks
         * the report format by comparing the selected filter's description with these four.
         */
        public EMFileChooser getFileChooserInstance() {

            CommonFileFilter filter = new CommonFileFilter(new String[]{"xml"}, "XML Files");
            EMFileChooser myChooser = EMFileChooser.getInstance();
            myChooser.setFileFilter(filter);

            CommonFileFilter txtFilter = new CommonFileFilter(new String[]{"txt"}, "TXT Files");
            myChooser.setFileFilter(txtFilter);

            CommonFileFilter csvFilter = new CommonFileFilter(new String[]{"csv"}, "CSV Files");
            myChooser.setFileFilter(csvFilter);

            CommonFileFilter htmlFilter = new CommonFileFilter(new String[]{"html"}, "HTML Files");
            myChooser.setFileFilter(htmlFilter);
            myChooser.setAcceptAllFileFilterUsed(false);

            return myChooser;

        }

        /**
         * Resolves a localized string from EMResourceBundle; the controller uses it for column
         * headers, dialog titles and the print heading.
         */
        public String getMessage(ResourceBundleType type) {
            return EMResourceBundle.getMessage(type);
        }

        public void invokeHelp() throws EMException {
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_ETHERNET_CABLING_DESCRIPTION);
        }

        public void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
            Popup.errorDialog(alertTitle, description, dialogTitle);
        }

        public String getValueFromConfigUtil(ConfigUtilType paramName) throws EMException {
            return ConfigUtil.getConfigValue(paramName);
        }

        /**
         * Looks up the base station model controller in ControllerRepository; init casts the
         * result to AppNotificationServicesInterface to register this controller as a listener.
         */
        public ControllerInterface getModelControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }

        public ControllerInterface getEMUIControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * saveData casts this to BTSModelInterface to read the BCF id used in the default report
         * file name.
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        
        /**
         * saveData stores the directory the user last saved into under
         * REPORT_SAVE_PATH_ETHERNET_CABLING, the same key it passes to
         * SaveFileUtil.getCurrentDirectory before showing the dialog.
         */
        public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException{
        	ConfigUtil.setConfigValueOfReportFile(key, value);
        }

    }

    /**
     * EthernetCabBuilder instance.
     */
    private EthernetCabBuilder myBuilder = null;
    /**
     * EthernetCab UI to display Ethernet cabling.
     */
    private EthernetCabUI myEthernetCabUI = null;
    /**
     * Reference of model Object.
     */
    private ObjectModel myModelref = ObjectModel.getReference();
    /**
     * Table data
     */
    private Vector myTableData = null;
    /**
     * Table header data.
     */
    private Vector myTableHeaders = null;
    /**
     * Line separator
     */
    private static String separator = System.getProperty("line.separator");

    /**
     * Constructor for EthernetCabUIController.
     * This creates instance of 
     * GUI EthernetCabUI
     */
    public EthernetCabUIController(ControllerRepository.ControllerKey key) {
        // The builder must exist before the UI because the UI is created through it; the three
        // buttons are then wired so their clicks arrive at actionPerformed.
        myBuilder = new EthernetCabBuilder();
        myEthernetCabUI = myBuilder.getEthernetCabUIInstance();
        myEthernetCabUI.getPlatySaveBtn().addActionListener(this);
        myEthernetCabUI.getPlatyPrintBtn().addActionListener(this);
        myEthernetCabUI.getPlatyHelpBtn().addActionListener(this);
    }

    /**
     * Same wiring as the repository constructor, but with a caller-supplied builder, so the UI and
     * every service routed through EthernetCabBuilder come from that instance.
     */
    public EthernetCabUIController(EthernetCabBuilder inBuilder) {
        myBuilder = inBuilder;
        myEthernetCabUI = myBuilder.getEthernetCabUIInstance();
        myEthernetCabUI.getPlatySaveBtn().addActionListener(this);
        myEthernetCabUI.getPlatyPrintBtn().addActionListener(this);
        myEthernetCabUI.getPlatyHelpBtn().addActionListener(this);

    }

    /**
     * Implements ActionListener's actionPerformed method.
     * Performs various action on GUI component's event e.
     * These actions are saveData(), printData() and help()
     */
    public void actionPerformed(ActionEvent e) {

        // Each button is matched by identity against the UI's own instances. The three checks are
        // independent ifs, so an event from any other source does nothing.
        if (e.getSource() == myEthernetCabUI.getPlatySaveBtn()) {
            // saveData deals with EMException itself, so this catch sees only an IOException that
            // escapes it, such as a report file stream failing to open, flush or close.
            try {
				saveData();
			} catch (IOException ex) {
				// A failure writing the report file is logged and reported in an error dialog.
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
				errorDialog(title, ex.getMessage(), title);
			}
        }
        if (e.getSource() == myEthernetCabUI.getPlatyPrintBtn()) {
            printData();
        }
        if (e.getSource() == myEthernetCabUI.getPlatyHelpBtn()) {
            help();
        }

    }

    /**
     * It implements the notify method of GenericNotificationInterface.  On a
     * relevant notification the table is rebuilt from the switch configuration
     * data of the model.
     */
    public void notify(EMControllerNotificationsConstants notificationType) {
        // Set when any row has more than four entries; a single such row is enough to give the
        // whole table the EOCA layout.
        boolean isEOCAPresent = false;
        // Only these four notification types rebuild the table; anything else is logged and
        // ignored.
        if (notificationType == EMControllerNotificationsConstants.ETHERNET_CAB_UPDATED ||
                notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED ||
                notificationType == EMControllerNotificationsConstants.INFO_STATUS_RECVD ||
                notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
            myTableHeaders = new Vector();
            // Replaces myTableData with the model's current rows. saveData and the report writers
            // read this field later, so a save always reflects the last rebuild.
            myTableData = myModelref.getSwitchConfigData();
            int dataSize = myTableData.size();
            for (int i = 0; i < dataSize; i++) {

                Vector rowVector = (Vector) myTableData.elementAt(i);

                int rowVectorSize = rowVector.size();
                // Example: rows of sizes 4, 6 and 4 set the flag at the second row and produce six
                // headers; if every row has size 4, four headers are built.
                if (rowVectorSize > myColumnsInEthernetCablingWindowWithoutEOCA) {
                    isEOCAPresent = true;
                }
            }
            // Headers are added in display order. The two through-device headers go between the
            // port header and the to-module header, matching where six-entry rows keep those
            // values.
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_FROM) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_MODULE) + ")");
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_FROM) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_PORT) + " No.)");
            if (isEOCAPresent) {
                myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.CONNECTED_THROUGH));
                myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_IP_ADDRESS));
            }
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_TO) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_MODULE) + ")");
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_IP_ADDRESS));

            // TableModel makes every cell read-only. The sorter below wraps it, and the JTable
            // shows the sorter, not the model.
            TableModel model = new TableModel(myTableData, myTableHeaders);

            // Columns are re-created only when the column count changes, so the widths and renderer
            // set up in launchUI are kept across other updates.
            myEthernetCabUI.getDataTableTbl().setAutoCreateColumnsFromModel(false);

            TableSorter mySorter = new TableSorter(model);

            Comparators comparators = new Comparators();

            Comparators.StringtoIntegerComparator StringtoIntegerComparatorOB = comparators.getStringtoIntegerComparator();
            Comparators.StringEndingWithIntegerComparator StringEndingWithIntegerComparatorOB = comparators.getStringEndingWithIntegerComparator();

            // Column 1 holds port numbers, and column 2 holds the through device or, in four-entry
            // rows, the to module; launchUI installs the same two comparators.
            mySorter.setColumnComparator(1, StringtoIntegerComparatorOB);
            mySorter.setColumnComparator(2, StringEndingWithIntegerComparatorOB);
            myEthernetCabUI.getDataTableTbl().setModel(mySorter);
            // Example: launchUI built four columns and a six-entry row now appears, so 4 differs
            // from 6 and the columns are recreated. The EOCA layout turns off auto-resize and pins
            // each column at 116 pixels, while the four-column layout resizes subsequent columns.
            if (myEthernetCabUI.getDataTableTbl().getColumnModel().getColumnCount() != model.getColumnCount()) {
                myEthernetCabUI.getDataTableTbl().createDefaultColumnsFromModel();
                myEthernetCabUI.getDataTableTbl().setAutoResizeMode(isEOCAPresent ? JTable.AUTO_RESIZE_OFF : JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                for (int i = 0; isEOCAPresent && i < model.getColumnCount(); i++) {
                    TableColumn column = myEthernetCabUI.getDataTableTbl().getColumnModel().getColumn(i);
                    column.setPreferredWidth(116);
                    column.setMaxWidth(116);
                    column.setMinWidth(116);
                }
            }
            // Hooks the sorter to the table header so header clicks re-sort, then applies the same
            // initial sorting status on column 0 that launchUI uses.
            mySorter.setTableHeader(myEthernetCabUI.getDataTableTbl().getTableHeader());
            mySorter.setSortingStatus(0, 1);
        } else {
            EMLogger.logInfo("Notification is not of expected type " + notificationType);
        }
    }

    /**
     * Removes this controller from the model's notification listeners,
     * releases the UI and returns SUCCESS.
     */
    public EMGeneralConstants disposeController() {
        try {
            // Looks up the model controller directly in ControllerRepository, not through the
            // builder, and removes both listener registrations made in init. A failed lookup is
            // logged and disposal continues.
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.removeObjectNotificationListener(this);
            baseStmModelCntrl.removeGenericNotificationListener(this);

        } catch (EMException e) {
            EMLogger.logError("BaseStationModelController's ref not found", e);

        }


        // Drops the UI reference; SUCCESS is returned even when listener removal failed.
        myEthernetCabUI = null;
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Method for suspending the controller.
     */
    public void suspendController() {
    }

    /**
     * It gives the Id of EthernetCabUIController.
     */
    public ControllerId getControllerID() {
        return ControllerId.ETHERNET_CAB_UI_CONTROLLER_ID;
    }

    /**
     * Opens the ethernet cabling help topic through the builder; a help failure is only logged,
     * not shown to the user.
     */
    private void help() {
        try {
            ((EthernetCabBuilder)myBuilder).invokeHelp();
        } catch (EMException e) {
            EMLogger.logError("help::Exception in help" + e.getMessage(), e);
        }
    }

    /**
     * Sets the state of the UI.
     *
     * @param state the UI state.
     */
    public void setState(EMState state) {
    }

    /**
     * Method isStateAllowed of com.nokia.ebts.eem.common.controller.ControllerInterface.
     * Method used to check if a specified state is among the permitted states
     * for a particular event.
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Method isBlockingAllowed of com.nokia.ebts.eem.common.controller.ControllerInterface.
     * Blocking is never allowed for this controller.
     */
    
    public boolean isBlockingAllowed(){
        return false;
    }

    public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        try {
        	
            // Registers for both generic and object notifications on the model controller. A
            // missing controller is logged and not rethrown, although the method declares
            // EMException.
            AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) ((EthernetCabBuilder)myBuilder).getModelControllerInstance();
            ctrlIf.addGenericNotificationListener(this);
            ctrlIf.addObjectNotificationListener(this);
        } catch (EMException e) {
            EMLogger.logError("BaseStationModelController ID not found", e);
        }
    }
    
    /**
     * Does the first build of the table: the same EOCA check and headers as notify, plus the
     * custom renderer and column sizing. It returns the panel as a one-element array.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuId) {

        myTableHeaders = new Vector();
        boolean isEOCAPresent = false;
        myTableData = myModelref.getSwitchConfigData();
        int dataSize = myTableData.size();
        for (int i = 0; i < dataSize; i++) {


            Vector rowVector = (Vector) myTableData.elementAt(i);

            int rowVectorSize = rowVector.size();
            if (rowVectorSize > myColumnsInEthernetCablingWindowWithoutEOCA) {
                isEOCAPresent = true;
            }
        }
        myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_FROM) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_MODULE) + ")");
        myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_FROM) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_PORT) + " No.)");
        if (isEOCAPresent) {
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.CONNECTED_THROUGH));
            myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_IP_ADDRESS));
        }
        myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_TO) + "(" + myBuilder.getMessage(ResourceBundleType.ETHERNET_MODULE) + ")");
        myTableHeaders.addElement(myBuilder.getMessage(ResourceBundleType.ETHERNET_IP_ADDRESS));


        TableModel model = new TableModel(myTableData, myTableHeaders);
        // Index 1 is the port number column, which this renderer right-aligns.
        CustomTableCellRenderer custom = new CustomTableCellRenderer(1);

        //Use the custom renderer for the class of every column in the model
        for (int i = 0; i < model.getColumnCount(); i++) {
            // DefaultTableModel inherits getColumnClass from AbstractTableModel, which returns
            // Object for every column, so each pass registers the same renderer for Object.
            myEthernetCabUI.getDataTableTbl().setDefaultRenderer(model.getColumnClass(i), custom);
            myEthernetCabUI.getDataTableTbl().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        
        TableSorter mySorter = new TableSorter(model);
        // The width loop below runs after setModel and reads whatever columns the table's column
        // model holds at that point.
        myEthernetCabUI.getDataTableTbl().setModel(mySorter);

        Comparators comparators = new Comparators();

        Comparators.StringtoIntegerComparator StringtoIntegerComparatorOB = comparators.getStringtoIntegerComparator();
        Comparators.StringEndingWithIntegerComparator StringEndingWithIntegerComparatorOB = comparators.getStringEndingWithIntegerComparator();

        mySorter.setColumnComparator(1, StringtoIntegerComparatorOB);
        mySorter.setColumnComparator(2, StringEndingWithIntegerComparatorOB);
        mySorter.setTableHeader(myEthernetCabUI.getDataTableTbl().getTableHeader());
        mySorter.setSortingStatus(0, 1);


        // Example: in the EOCA layout with six columns, each column is pinned to 116 pixels. In
        // the four-column layout the loop only switches the table to
        // AUTO_RESIZE_SUBSEQUENT_COLUMNS, replacing the AUTO_RESIZE_OFF set earlier.
        int count = myEthernetCabUI.getDataTableTbl().getColumnModel().getColumnCount();

        for (int i = 0; i < count; i++) {

            TableColumn column = myEthernetCabUI.getDataTableTbl().getColumnModel().getColumn(i);

            if (isEOCAPresent) {
                column.setPreferredWidth(116);
                column.setMaxWidth(116);
                column.setMinWidth(116);
            } else {

                myEthernetCabUI.getDataTableTbl().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            }
        }



        // The UI's panel is the only component handed back to the caller.
        EMPanel retEthernetCabPnl = myEthernetCabUI.getPlatyEthernetCabPnl();
        JComponent[] pnl = new JComponent[1];
        pnl[0] = retEthernetCabPnl;
        return pnl;
    }
    
    public JComponent[] launchUI(MenuItemIdTSC menuId, LaunchContext context)
    {
    	return null;
    }

    /**
     * Method for printing the the data table.
     */
    private void printData() {
        try {

            // The header list holds a centrally justified title, prefixed with spaces, followed by
            // a second PageHeaderFmt built with null text.
            ArrayList header = new ArrayList(2);

            PageHeaderFmt fmt = new PageHeaderFmt("                                    " + myBuilder.getMessage(ResourceBundleType.ETHERNETCABUI_HEADING));

            fmt.setCentralJustify();

            header.add(fmt);
            fmt = new PageHeaderFmt(null);
            header.add(fmt);
            // Passes the displayed JTable, not myTableData, together with the header list and mode
            // true, to Printer.
            Printer myPrinter = myBuilder.getPrinterInstance(myEthernetCabUI.getDataTableTbl(), header, true);
            myPrinter.processPrint();
        } catch (Exception ex) {

            // Any exception while building or printing is logged and shown as the generic print
            // error message rather than the exception text.
            EMLogger.logError("Printing error........", ex);
            String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            String message = myBuilder.getMessage(ResourceBundleType.PRINT_ERROR_MSG);
            errorDialog(title, message, title);
        }
    }

    /**
     * Method for displaying the error dialog.
     *
     * @param alertTitle
     * @param description
     * @param dialogTitle
     */
    private void errorDialog(final String alertTitle, final String description, final String dialogTitle) {
        // The parameters are copied into finals for the anonymous Runnable. The popup is shown
        // later on the event thread, so this method returns before the dialog appears.
        final String TITLE = alertTitle;
        final String MESSAGE = description;
        final String TITLEBAR = dialogTitle;
        Runnable r = new Runnable() {

            public void run() {
                try {
                    myBuilder.errorDialog(TITLE, MESSAGE, TITLEBAR);
                } catch (EMException e) {
                    // A popup failure can only be logged, because the dialog itself was the error
                    // report.
                    EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                }
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * Method to save the data to a file.
     */
    private void saveData() throws IOException {

        EMLogger.logMethodEntry();
        String fileToSave = "";
        // The row count is read once; every pass below walks the same myTableData rows that notify
        // or launchUI last loaded.
        int length = myTableData.size();
        Vector data = new Vector();
        File fileName = null;
        boolean isEOCAPresent = false;

        EMFileChooser chooser = myBuilder.getFileChooserInstance();

        int counter;
        // The first pass sets the EOCA flag as notify does. It also replaces null entries with
        // empty strings in place, in the row vectors themselves, so the toString calls in the text
        // writer never meet null.
        for(counter=0;counter<length;counter++){             
                        
            data = (Vector) myTableData.elementAt(counter);
        
            int dataSize = data.size();
        
            if(dataSize > myColumnsInEthernetCablingWindowWithoutEOCA){
                isEOCAPresent = true;                    
            }
            
            for(int j=0;j<dataSize;j++){
                if(data.get(j)==null){
                    data.set(j,"");
                }
            }
        }

        try {

            String currDir = "C:\\";
            // Starts the chooser in the directory configured for ethernet cabling reports.
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_ETHERNET_CABLING);
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            /** Generate the default file Name **/
            BTSModelInterface modelDispatcherRef = (BTSModelInterface) ((EthernetCabBuilder)myBuilder).getModelDispatcherInstance();

            // The default file name combines the BCF id string from Mapping with the fixed unit
            // name through SaveFileUtil.generateFileName.
            String bcfId = Mapping.getBCFIdStr(modelDispatcherRef.getBCFId());
            String unitName = "Ethernet_Cabling";
            String defaultFilename = SaveFileUtil.generateFileName(bcfId, unitName);

            chooser.setSelectedFile(new File(defaultFilename));
            EMLogger.logInfo("Generated file name =" + defaultFilename);

            chooser.setDialogTitle("Save Ethernet Cabling As");

            // Popup.getOwner supplies the parent window. Any result other than APPROVE_OPTION is
            // treated as a cancel and nothing is written.
            int retVal = chooser.showSaveDialog(Popup.getOwner());
            if (retVal == JFileChooser.APPROVE_OPTION) 
            {
                String date = null;
                Date rightNow = new Date();
                DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                date = df.format(rightNow);

                fileName = chooser.getSelectedFile();
                chooser.getFileFilter();
                fileToSave = fileName.getAbsolutePath();
                // Remembers the directory the user saved into under the key read before the
                // dialog; a failure storing it is logged and does not stop the save.
                try {
                    ((EthernetCabBuilder)myBuilder).setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_ETHERNET_CABLING, chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                // The format follows the selected filter's description, compared
                // case-insensitively with texts such as XML Files (.xml). A missing extension is
                // appended, so a chosen name report becomes report.xml.
                if (chooser.getFileFilter().getDescription().equalsIgnoreCase("XML Files (.xml)")) {
                    if (!fileToSave.endsWith(".xml")) {
                        fileToSave = fileToSave + ".xml";
                    }
                    saveReportInXMLFormat(fileToSave);
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("TXT Files (.txt)")) {
                    // Text report: a header block, a dashed rule and one padded line per row, all
                    // collected in headerData and written in one call to SaveFileUtil.saveTxtFile.
                    String str = "";
                    String through = "";
                    String throughIPAdd = "";
                    String toModule = "";
                    String ipAddress = "";

                    if (!fileToSave.endsWith(".txt")) {
                        fileToSave = fileToSave + ".txt";
                    }
                    StringBuffer headerData = new StringBuffer();
                    // Twenty-two spaces indent the report title.
                    for (int i = 0; i < 22; i++) {
                        headerData.append(" ");
                    }
                    headerData.append("Ethernet Cabling Report");
                    headerData.append(separator);
                    headerData.append(separator);
                    headerData.append("From(Module)");
                    headerData.append("\t");
                    headerData.append("From(Port No.)");
                    headerData.append("\t");
                    // The EOCA header adds the through-device and IP address headings, followed by
                    // an extra tab before the to-module heading.
                    if (isEOCAPresent) {
                        headerData.append("  Through");
                        headerData.append("\t");
                        headerData.append(" IP Address");
                        headerData.append("\t");
                        headerData.append("\t");
                    }
                    headerData.append("To(Module)");
                    headerData.append("\t");
                    headerData.append("IP Address");
                    headerData.append(separator);
                    // The rule is longer for the wider EOCA layout.
                    if (!isEOCAPresent) {
                        headerData.append("------------------------------------------------------------------------");
                    } else {
                        headerData.append("----------------------------------------------------------------------------------------------------------------");
                    }
                    headerData.append(separator);

                    // Builds an 80-space template once; each row line starts from a fresh copy of
                    // it.
                    for (int j = 0; j < myBufferSize; j++) {
                        str = str + " ";
                    }
                    // The second pass over the same rows writes one line per row.
                    for (counter=0;counter<length; counter++) {

                        StringBuffer textData = new StringBuffer(str);

                        data = (Vector) myTableData.elementAt(counter);
                        String fromModule = data.elementAt(FROM_MOD_COL).toString();
                        String toPort = data.elementAt(FROM_PORT_COL).toString();

                        // In four-entry rows, indexes 2 and 3 hold the to module and its IP
                        // address, which is why the non-EOCA branch reads them with the THROUGH
                        // column constants.
                        if (isEOCAPresent) {
                            through = data.elementAt(THROUGH_COL).toString();
                            throughIPAdd = data.elementAt(THROUGH_IPADD_COL).toString();
                            toModule = data.elementAt(TO_MOD_COL).toString();
                            ipAddress = data.elementAt(IP_ADDRESS_COL).toString();
                        } else {
                            toModule = data.elementAt(THROUGH_COL).toString();
                            ipAddress = data.elementAt(THROUGH_IPADD_COL).toString();

                        }
                        // Values are inserted, not written over the template, so each insert
                        // lengthens the buffer and keeps the spaces after it. Later offsets count
                        // from the start of the grown buffer. Example: a 4-character module at 0
                        // leaves 14 template spaces before a port inserted at 18.
                        textData.insert(0, fromModule.toCharArray(), 0, fromModule.length());

                        textData.insert(myPortNum, toPort.toCharArray(), 0, toPort.length());

                        if (isEOCAPresent) {
                            textData.insert(30, through.toCharArray(), 0, through.length());
                            textData.insert(48, throughIPAdd.toCharArray(), 0, throughIPAdd.length());
                            textData.insert(73, toModule.toCharArray(), 0, toModule.length());
                            // StringBuffer.insert throws when the index exceeds the current
                            // length, so the line is padded to 90 first. After the earlier inserts
                            // the length is 80 plus their combined lengths, so padding is needed
                            // only when those values total fewer than 10 characters.
                            while (textData.length() < 90) {
                                textData.append(' ');
                            }
                            textData.insert(90, ipAddress.toCharArray(), 0, ipAddress.length());

                        } else {

                            // Offsets 36 and 48 lie below the template's 80 characters, so these
                            // inserts are always within the buffer and need no padding.
                            textData.insert(myToModule, toModule.toCharArray(), 0, toModule.length());
                            textData.insert(myIPAdd, ipAddress.toCharArray(), 0, ipAddress.length());
                        }
                        headerData.append(textData);
                        headerData.append(separator);

                    }
                    SaveFileUtil.saveTxtFile(fileToSave, headerData);
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("CSV Files (.csv)")) {
                    if (!fileToSave.endsWith(".csv")) {
                        fileToSave = fileToSave + ".csv";
                    }
                    // CSV and HTML are produced from a temporary XML file written next to the
                    // chosen file; the parent path is joined with a backslash separator.
                    saveReportInCSVFormat(fileToSave, fileName.getParent() + "\\");
                } else if (chooser.getFileFilter().getDescription().equalsIgnoreCase("HTML Files (.html)")) {
                    if (!fileToSave.endsWith(".html")) {
                        fileToSave = fileToSave + ".html";
                    }
                    saveReportInHTMLFormat(fileToSave, fileName.getParent() + "\\");
                }
            } else {
                EMLogger.logInfo("Cancel button clicked");
            }

        } catch (EMException ex) {
            // An EMException from the lookups, the XML writer or the file writers ends here; the
            // dialog message puts the target file path before the exception text.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            String title = myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            String message = fileToSave + " " + ex.getMessage();
            errorDialog(title, message, title);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Class designed to show the formatting of rows ,columns and table headings.
     */
    protected class CustomTableCellRenderer extends DefaultTableCellRenderer {

        /**
         * Index of the right aligned column.
         */
        private int myIndex;

        /**
         * Constructor which constructs the CustomTableCellRenderer class.
         * This is used to display the formatting of rows ,columns and table headings.
         */
        public CustomTableCellRenderer(int index) {
            myIndex = index;
        }

        /**
         * Sets the alignment and the alternating row background of a cell.
         */
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int col) {

            // The superclass returns the same label for every cell, so alignment and background
            // are set on every call; otherwise the previous cell's values would carry over.
            Component cell = super.getTableCellRendererComponent(
                    table, value, isSelected, hasFocus, row, col);

            JLabel tempLbl = (JLabel) cell;
            if (col == myIndex) {
                tempLbl.setHorizontalAlignment(JLabel.RIGHT);
            } else {
                tempLbl.setHorizontalAlignment(JLabel.LEFT);
            }

            // Even rows use the second theme background and odd rows the first. row is the view
            // index, so the striping follows the current sort order.
            if (row % 2 == 0) {
                tempLbl.setBackground(EpsilonTheme.getTableBackground2());
            } else {
                tempLbl.setBackground(EpsilonTheme.getTableBackground1());
            }

            if (isSelected) {
                // The selection colour is applied after the striping so it replaces the stripe on
                // selected rows.
                super.setBackground(table.getSelectionBackground());
            }

            return tempLbl;
        }
    }

    /**
     * Class for Defining the table model for the table to be displayed.
     */
    protected class TableModel extends DefaultTableModel {

        /**
         * Constructor which initializes the variables.
         */
        public TableModel(Vector data, Vector columnNames) {
            super(data, columnNames);

        }

        /**
         * Checks whether the cells of the particular table are editable or not
         * by returning false to each cell.
         */
        public boolean isCellEditable(int row, int column) {
            // Each cell is not editable even if it has got focus
            return false;
        }
    }

    /**
     * F1 opens the same help topic as the Help button.
     */
    public void showF1Help() {
        help();        
    }

    public void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        // Only object notifications about EXxx or ECxx objects are passed on to the generic
        // notify, which still filters by notification type.
        if (notifyObj.getBTSObject() instanceof EXxx || notifyObj.getBTSObject() instanceof ECxx) {
            notify(notifyObj.getNotificationType());
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Writes the rows as an XML report through XMLFramework. It repeats the EOCA check and null
     * replacement because the CSV and HTML writers call it directly with their own file names.
     */
    private void saveReportInXMLFormat(String fileToSave) throws EMException{

    	EMLogger.logMethodEntry();
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
        String date = null;
        Vector data = new Vector();
        boolean isEOCAPresent = false;
        int length = myTableData.size();
        for (int counter = 0; counter < length; counter++) {
            data = (Vector) myTableData.elementAt(counter);
            int dataSize = data.size();
            if (dataSize > myColumnsInEthernetCablingWindowWithoutEOCA) {
                isEOCAPresent = true;
            }
            for (int j = 0; j < dataSize; j++) {
                if (data.get(j) == null) {
                    data.set(j, "");
                }
            }
        }
        // The timestamp shows the day, abbreviated month, year and 24-hour time.
        Date rightNow = new Date();
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);
        try {

            // Builds the tree top-down: the report root, then Timestamp and Report children, then
            // per row a Link under Report followed by its cell elements. The third argument gives
            // the element each entry is listed under.
            xmlRef.init(fileToSave, 3);
            xmlRef.makeXMLDataObjectAndAddToList("Ethernet_Cabling_Report", null, null, null, null, true, true);
            xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "Ethernet_Cabling_Report", null, null, false, false);


            xmlRef.makeXMLDataObjectAndAddToList("Report", "EthernetCabling", "Ethernet_Cabling_Report", null, null, false, true);
           
            for (int counter = 0; counter < length; counter++) {

                xmlRef.makeXMLDataObjectAndAddToList("Link", null, "Report", null, null, false, true);
                data = (Vector) myTableData.elementAt(counter);

                xmlRef.makeXMLDataObjectAndAddToList("From_Module", data.elementAt(FROM_MOD_COL).toString(), "Link", null, null, false, false);

                xmlRef.makeXMLDataObjectAndAddToList("From_PortNum", data.elementAt(FROM_PORT_COL).toString(), "Link", null, null, false, false);
                // EOCA rows give a Link two IP_Address elements, the through device's first and
                // the to module's second; four-entry rows give one.
                if (isEOCAPresent) {

                    xmlRef.makeXMLDataObjectAndAddToList("Connected_Through", data.elementAt(THROUGH_COL).toString(), "Link", null, null, false, false);                    
                    xmlRef.makeXMLDataObjectAndAddToList("IP_Address", data.elementAt(THROUGH_IPADD_COL).toString(), "Link", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("To_Module", data.elementAt(TO_MOD_COL).toString(), "Link", null, null, false, false);                    
                    xmlRef.makeXMLDataObjectAndAddToList("IP_Address", data.elementAt(IP_ADDRESS_COL).toString(), "Link", null, null, false, false);
                } else {                    
                    xmlRef.makeXMLDataObjectAndAddToList("To_Module", data.elementAt(THROUGH_COL).toString(), "Link", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("IP_Address", data.elementAt(THROUGH_IPADD_COL).toString(), "Link", null, null, false, false);                    
                }
            }
          
        } catch (Exception e) {
            // Any failure while building the list is logged and replaced by a plain EMException,
            // which saveData reports together with the file path.
            EMLogger.logError("Exception in creating the XML Format for EthernetCabling", e);
            throw new EMException();
        }

        // The file is written only after every row has been added to the list.
        xmlRef.writeDataToXML();
        EMLogger.logMethodExit();
    }
    
    private void saveReportInCSVFormat(String fileToSave,String path) throws IOException,EMException{
    	
    	EMLogger.logMethodEntry();  
    	// The temporary XML is named tempForCSVCreation.xml inside the given directory path, which
    	// saveData passes with a trailing backslash.
    	String xmlFileName = path+"tempForCSVCreation.xml";
    	saveReportInXMLFormat(xmlFileName);
    	 FileOutputStream fos = null;
        // The XSL stylesheet is resolved through ConfigResourceUtil from the configured resource
        // location.
        String IDENTITY_XSLT =  ConfigResourceUtil.getConfigResource("lib\\EthernetCablingConvertXmlToCsv.xsl");
    	Source xmlSource = new StreamSource(xmlFileName);
    	Source xsltSource = new StreamSource(IDENTITY_XSLT);
    	File fnew = new File(path);    	
    	File resultFile = new File(fileToSave);
    	// The output file is opened before the transform, so it exists even if the transform
    	// fails.
    	fos = new FileOutputStream(resultFile);
    	Result result = new StreamResult(fos);
    	File xmlFileToDelete = new File(xmlFileName);
    	TransformerFactory transFact = TransformerFactory.newInstance();
    	try {
			Transformer trans = transFact.newTransformer(xsltSource);
			trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
			trans.transform(xmlSource, result);
			// The temporary XML is deleted only after a successful transform; on failure it stays
			// beside the output file.
			xmlFileToDelete.delete();
		} catch (TransformerException te) {
		    String exceptionWithSuggestionStr = null;          
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion(); 
            // A TransformerException is logged with a suggestion appended by
            // FileSaveExcepSuggestion and is not rethrown, so saveData shows no dialog for it.
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());            
            EMLogger.logError(exceptionWithSuggestionStr,te);             
		}
		finally
		{
			// The stream is flushed and closed whether or not the transform succeeded.
			fos.flush();
            fos.close();
            fos = null;
		}
		EMLogger.logMethodExit();
    }
    
    /**
     * Follows the same steps as saveReportInCSVFormat, with its own temporary file name and the
     * HTML stylesheet.
     */
    private void saveReportInHTMLFormat(String fileToSave,String path) throws IOException,EMException{    	
    	
    	EMLogger.logMethodEntry();    		
    	// The temporary XML is named tempForHTMLCreation.xml inside the directory path supplied by
    	// saveData.
    	String xmlFileName = path+"tempForHTMLCreation.xml";    		
    	saveReportInXMLFormat(xmlFileName);
   	 	FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\Ethernetcabling_To_HTML.xsl");
   		Source xmlSource = new StreamSource(xmlFileName);
   		Source xsltSource = new StreamSource(IDENTITY_XSLT);
   		File fnew = new File(path);    		
   		File resultFile = new File(fileToSave);
   		// As with CSV, the output file is created before the transform runs.
   		fos = new FileOutputStream(resultFile);
   		Result result = new StreamResult(fos);
   		File xmlFileToDelete = new File(xmlFileName);
   		TransformerFactory transFact = TransformerFactory.newInstance();
   		try {
	    	Transformer trans = transFact.newTransformer(xsltSource);
	    	trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	    	trans.transform(xmlSource, result);
	    	// The temporary XML is removed only when the transform completes.
	    	xmlFileToDelete.delete();
	    } catch (TransformerException te) {
	    	String exceptionWithSuggestionStr = null;          
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion(); 
            // A transform failure is logged with the appended suggestion and does not reach the
            // caller.
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());            
            EMLogger.logError(exceptionWithSuggestionStr,te);    
	    }
		finally
		{
			fos.flush();
            fos.close();
            fos = null;
		} 
		EMLogger.logMethodExit();
		
    }
    
}
