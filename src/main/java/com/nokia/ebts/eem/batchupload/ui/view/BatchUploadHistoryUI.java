/*
 * Builds a modal dialog that lists batch upload history in a sortable table with a row of filter
 * fields above it. When the dialog is built, every upload log is loaded from the history manager.
 * The logs fill both the table model and a set of parallel string lists, and the filter combo
 * boxes draw their distinct choices from those lists. Later, updateHistoryTable reads the filter
 * fields into a CriteriaBean, replaces the table rows with the matching logs, and installs a
 * TableSorter the first time it runs. Buttons, date pickers and combo boxes forward their events
 * to the shared controller, tagged with the action command strings below.
 */
package com.nokia.ebts.eem.batchupload.ui.view;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.history.HistoryException;
import com.nokia.ebts.eem.batchupload.history.HistoryManager;
import com.nokia.ebts.eem.batchupload.history.search.CriteriaBean;
import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadHistoryUIController;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadRowData;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadTableModel;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTableColumn;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Modal history dialog; all components sit at absolute pixel positions because the dialog and its
 * main panel use no layout manager.
 */
public class BatchUploadHistoryUI extends EMDialogEDT {
    /**
     * Preferred widths for table columns 0 to 5 in model order; together they come to 699 pixels,
     * which fits inside the 715-pixel scroll pane.
     */
    private static final int WIDTH_COL0 = 50;
    private static final int WIDTH_COL1 = 70;
    private static final int WIDTH_COL2 = 70;
    private static final int WIDTH_COL3 = 134;
    private static final int WIDTH_COL4 = 90;
    private static final int WIDTH_COL5 = 285;

    /**
     * Action command strings the controller uses to tell apart events from the shared listener;
     * only the first six are attached to components in this class.
     */
    private static final String CLOSE = "CLOSE";
    private static final String SEARCH = "SEARCH";
    private static final String SAVE = "SAVE";
    private static final String PRINT = "PRINT";
    private static final String FROM_DATE = "FROM_DATE";
    private static final String TO_DATE = "TO_DATE";
    private static final String BSC_ID = "BSC_ID";
    private static final String BCF_ID = "BCF_ID";
    private static final String UPLOAD_STATUS = "UPLOAD_STATUS";
    private static final String FAILURE_REASON = "FAILURE_REASON";

    private EMPanel myHistoryPanel;
    private EMPanel myButtonPanel;
    private EMButton myCloseButton;
    private EMButton mySaveButton;
    private EMButton myPrintButton;
    private EMLabel myHistoryLabel;
    private EMLabel myFromDateLabel;
    private EMLabel myBscIdLabel;
    private EMLabel myUploadStatusLabel;
    private EMLabel myToDateLabel;
    private EMLabel myBcfIdLabel;
    private EMLabel myFailureReasonLabel;
    private EMComboBoxEDT myFromDateComboBox;
    private EMComboBoxEDT myBscIdComboBox;
    private EMComboBoxEDT myUploadStatusComboBox;
    private EMScrollPane myUploadLogScrollPane;
    private EMComboBoxEDT myToDateComboBox;
    private EMComboBoxEDT myBcfIdComboBox;
    private EMComboBoxEDT myFailureReasonComboBox;
    private EMDatePicker myFromDateField;
    private EMDatePicker myToDateField;
    private EMTable myBatchUploadTable;
    private EMPanel myBatchUploadPanel;
    private TableSorter mySorter;
    private BatchUploadTableModel myBatchUploadTblModel;
    private EMTableColumn batchUploadTableColumn;
    private HistoryManager myhistoryManagerImpl;
    /**
     * Parallel lists filled by fillTableModel, one entry per loaded log at the same index; the
     * combo box builders read them to offer distinct filter values.
     */
    private List<String> fromDateList;
    private List<String> toDateList;
    private List<String> bscIdList;
    private List<String> bcfIdList;
    private List<String> timeStampList;
    private List<String> failureReasonList;
    private List<String> uploadStatusList;
    private List<BatchUploadRowData> batchUploadRowDataList;
    /**
     * Logs behind the rows currently shown: the initial full load, or the result of the last
     * successful search.
     */
    private List myUploadLogList;



    private EMButton mySearchButton;

    private EMProgressBar myProgressBar;
    private BatchUploadHistoryUIController buhUIController;

    public BatchUploadHistoryUI(JFrame parent,
            HistoryManager historyManagerImpl,
            BatchUploadHistoryUIController myController) {
        // The third argument makes the dialog modal, so it blocks input to the parent frame while
        // open.
        super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
        this.buhUIController = myController;
        this.myhistoryManagerImpl = historyManagerImpl;
        // The fields assigned just above must already be set, because initialize loads logs
        // through the history manager and registers the controller on every component.
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes this dialog
     */
    void initialize() {
        setTitle(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_TITLE));
        setSize(750, 450);
        setLocation(new java.awt.Point(180, 125));
        // With a null layout, each child's setBounds or setLocation alone decides where it
        // appears.
        setLayout(null);
        this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(750, 450));
        setPreferredSize(new java.awt.Dimension(750, 450));
        // Size is fixed at 750x450, since the absolute positions below assume exactly that area.
        this.setResizable(false);

        myFailureReasonLabel = EMLabel.getInstance();
        myFailureReasonLabel.setBounds(new java.awt.Rectangle(250, 92, 84, 16));
        myFailureReasonLabel.setFont(EpsilonTheme.getFontA());
        myFailureReasonLabel.setForeground(EpsilonTheme.getSystemText());
        myFailureReasonLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_FAILURE_REASON_LABEL) + ":");

        myBcfIdLabel = EMLabel.getInstance();
        myBcfIdLabel.setBounds(new java.awt.Rectangle(250, 69, 84, 16));
        myBcfIdLabel.setFont(EpsilonTheme.getFontA());
        myBcfIdLabel.setForeground(EpsilonTheme.getSystemText());
        myBcfIdLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_BCFID_LABEL) + ":");

        myToDateLabel = EMLabel.getInstance();
        myToDateLabel.setBounds(new java.awt.Rectangle(250, 42, 84, 16));
        myToDateLabel.setFont(EpsilonTheme.getFontA());
        myToDateLabel.setForeground(EpsilonTheme.getSystemText());
        myToDateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_TO_DATE_LABEL) + ":");

        myUploadStatusLabel = EMLabel.getInstance();
        myUploadStatusLabel.setBounds(new java.awt.Rectangle(12, 92, 145, 16));
        myUploadStatusLabel.setFont(EpsilonTheme.getFontA());
        myUploadStatusLabel.setForeground(EpsilonTheme.getSystemText());
        myUploadStatusLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_UPLOAD_STATUS_LABEL) + ":");

        myBscIdLabel = EMLabel.getInstance();
        myBscIdLabel.setFont(EpsilonTheme.getFontA());
        myBscIdLabel.setForeground(EpsilonTheme.getSystemText());
        myBscIdLabel.setBounds(new java.awt.Rectangle(12, 69, 145, 16));
        myBscIdLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_BSCID_LABEL) + ":");

        myFromDateLabel = EMLabel.getInstance();
        myFromDateLabel.setFont(EpsilonTheme.getFontA());
        myFromDateLabel.setForeground(EpsilonTheme.getSystemText());
        myFromDateLabel.setBounds(new java.awt.Rectangle(12, 42, 145, 16));
        myFromDateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_FROM_DATE_LABEL) + ":");


        myHistoryLabel = EMLabel.getInstance();
        myHistoryLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BATCH_UPLOAD_HISTORY_LABEL));
        myHistoryLabel.setFont(EpsilonTheme.getFontC());
        myHistoryLabel.setForeground(EpsilonTheme.getSystemText());
        myHistoryLabel.setBounds(new java.awt.Rectangle(12, 12, 41, 16));

        myHistoryPanel = EMPanel.getInstance();
        myHistoryPanel.setLayout(null);
        myHistoryPanel.setSize(new java.awt.Dimension(745, 422));
        myHistoryPanel.add(myHistoryLabel, null);
        // The scroll pane must be built before the combo boxes: it creates the table, which loads
        // the logs and fills the id, status and reason lists that the combo boxes read. Built in
        // the other order, the lists would still be null and each combo box would offer only
        // "All".
        myHistoryPanel.add(getUploadLogScrollPane(), null);
        myHistoryPanel.add(myFromDateLabel, null);
        myHistoryPanel.add(myBscIdLabel, null);
        myHistoryPanel.add(myUploadStatusLabel, null);
        myHistoryPanel.add(getBscIdComboBox(), null);
        myHistoryPanel.add(getUploadStatusComboBox(), null);
        myHistoryPanel.add(myToDateLabel, null);
        myHistoryPanel.add(myBcfIdLabel, null);
        myHistoryPanel.add(myFailureReasonLabel, null);
        myHistoryPanel.add(getBcfIdComboBox(), null);
        myHistoryPanel.add(getFailureReasonComboBox(), null);
        // getButtonPanel adds the close button to this panel before the button panel itself is
        // added. Swing paints lower-index children on top, so the close button stays visible above
        // the button panel.
        myHistoryPanel.add(getButtonPanel());
        myHistoryPanel.add(getSaveButton(), null);
        myHistoryPanel.add(getPrintButton(), null);
        myHistoryPanel.add(getFromDateField(), null);
        myHistoryPanel.add(getToDateField(), null);
        myHistoryPanel.add(getSearchButton(), null);
        add(myHistoryPanel);
    }

    /**
     * This method initializes save Button
     *
     * @return EMButton
     */
    public EMButton getSaveButton() {
        EMLogger.logMethodEntry();
        // Created only on the first call; later calls return the same button, so the controller is
        // registered once.
        if (mySaveButton == null) {

            mySaveButton = EMButton.getInstance();
            mySaveButton.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
            mySaveButton.setBorder(EpsilonTheme.getEmptyBorder());
            mySaveButton.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            mySaveButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            mySaveButton.setOpaque(false);
            mySaveButton.setToolTipText("Save");
            // Save and print buttons sit side by side at the top right: save spans x 680-704 and
            // print starts at 706.
            mySaveButton.setBounds(680, 16, 25, 25);
            mySaveButton.addActionListener(buhUIController);
            mySaveButton.setActionCommand(SAVE);
        }

        return mySaveButton;
    }

    /**
     * This method initializes printButton
     *
     * @return EMButton
     */
    public EMButton getPrintButton() {
        EMLogger.logMethodEntry();
        if (myPrintButton == null) {
            myPrintButton = EMButton.getInstance();
            myPrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPrintButton.setBorder(EpsilonTheme.getEmptyBorder());
            myPrintButton.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPrintButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPrintButton.setOpaque(false);
            myPrintButton.setToolTipText("Print");
            myPrintButton.setBounds(706, 16, 25, 25);
            myPrintButton.addActionListener(buhUIController);
            myPrintButton.setActionCommand(PRINT);
        }
        // Like the other getters here, it returns the cached instance on every call after the
        // first.
        EMLogger.logMethodExit();
        return myPrintButton;
    }

    /**
     * This method initializes searchButton
     *
     * @return EMButton
     */
    public EMButton getSearchButton() {
        if (mySearchButton == null) {
            mySearchButton = EMButton.getInstance();
            mySearchButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            mySearchButton.setText("Search");
            mySearchButton.setBounds(426, 93, 90, 20);
            // Repeats the location already given by setBounds, so the button stays at 426,93.
            mySearchButton.setLocation(new Point(426, 93));
            mySearchButton.addActionListener(buhUIController);
            mySearchButton.setActionCommand(SEARCH);

        }
        return mySearchButton;
    }

    /**
     * This method initializes batchUploadTbl
     *
     * @return EMTable
     */
    public EMTable getBatchUploadTbl() {
        if (myBatchUploadTable == null) {
            myBatchUploadTable = EMTable.getInstance(myBatchUploadTblModel);
            myBatchUploadTable.setSurrendersFocusOnKeystroke(true);
            myBatchUploadTable.setBounds(new java.awt.Rectangle(12, 220, 500,
                    210));
            // getBatchUploadTblModel builds and loads a fresh model here, filling the shared lists
            // as a side effect; this is the model the table actually shows until the sorter wraps
            // it.
            myBatchUploadTable.setModel(getBatchUploadTblModel());
            myBatchUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            // The second call replaces the first, so the effective mode resizes only the columns
            // after the one being dragged.
            myBatchUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myBatchUploadTable.setFont(EpsilonTheme.getFontA());
            myBatchUploadTable.setRowSelectionAllowed(true);
            myBatchUploadTable.setColumnSelectionAllowed(false);
            myBatchUploadTable.setShowHorizontalLines(true);
            myBatchUploadTable.setShowVerticalLines(true);
            // Columns are looked up by index 0 to 5, so the model must expose at least six columns
            // or getColumn throws.
            TableColumn column = myBatchUploadTable.getColumnModel().getColumn(0);
            column.setPreferredWidth(WIDTH_COL0);
            myBatchUploadTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            column = myBatchUploadTable.getColumnModel().getColumn(1);
            column.setPreferredWidth(WIDTH_COL1);
            column = myBatchUploadTable.getColumnModel().getColumn(2);
            column.setPreferredWidth(WIDTH_COL2);
            column = myBatchUploadTable.getColumnModel().getColumn(3);
            column.setPreferredWidth(WIDTH_COL3);
            column = myBatchUploadTable.getColumnModel().getColumn(4);
            column.setPreferredWidth(WIDTH_COL4);
            column = myBatchUploadTable.getColumnModel().getColumn(5);
            column.setPreferredWidth(WIDTH_COL5);
            myBatchUploadTable.setShowGrid(true);
            myBatchUploadTable.setRowHeight(20);
            myBatchUploadTable.setBackground(EpsilonTheme.getNewUserBackground());
            // Column reordering is turned off, while column resizing stays on.
            myBatchUploadTable.getTableHeader().setReorderingAllowed(false);
            myBatchUploadTable.getTableHeader().setResizingAllowed(true);
            myBatchUploadTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            myBatchUploadTable.getTableHeader().setForeground(new Color(0,0,102));

            // Attaches the shared table focus behaviour from TableFocusListenerUtility to this
            // table.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myBatchUploadTable);
            myBatchUploadTable.addFocusListener(focusListener);
        }
        EMLogger.logMethodExit();
        return myBatchUploadTable;
    }

    public BatchUploadTableModel getBatchUploadTblModel() {
        // Each call builds a new model and resets all parallel lists, then reloads every log, so
        // calling this again discards the rows and filter sources gathered before.
        myBatchUploadTblModel = new BatchUploadTableModel();
        fromDateList = new ArrayList<String>();
        toDateList = new ArrayList<String>();
        bscIdList = new ArrayList<String>();
        bcfIdList = new ArrayList<String>();
        timeStampList = new ArrayList<String>();
        failureReasonList = new ArrayList<String>();
        uploadStatusList = new ArrayList<String>();
        batchUploadRowDataList = new ArrayList<BatchUploadRowData>();

        try {
            // Without a history manager, the model and the lists stay empty and the table shows no
            // rows.
            if (myhistoryManagerImpl != null) {
                List<UploadLog> UploadLogList;
                UploadLogList = myhistoryManagerImpl.getBatchUploadLogs();
                fillTableModel(myBatchUploadTblModel, UploadLogList);
            }
        } catch (HistoryException exception) {
            EMLogger.logWarning("Error while initializing table model "
                    + " HistoryManagerFileImpl -" + exception.getMessage(),
                    exception);
        }
        return myBatchUploadTblModel;

    }

    public void fillTableModel(BatchUploadTableModel batchUploadTableModel,
            List<UploadLog> UploadLogList) throws HistoryException {
        // Keeps the caller's list itself, so getUploadLogList returns the same list the rows were
        // built from.
        myUploadLogList = UploadLogList;
        // The parallel lists must be empty on entry, since each row reads index count (0, 1, 2...)
        // from them; getBatchUploadTblModel resets them just before calling this.
        ListIterator uploadLogListIterator = UploadLogList.listIterator();
        Integer count = 0;
        Integer Sno = 0;
        UploadLog uploadLog = null;
        while (uploadLogListIterator.hasNext()) {
            uploadLog = (UploadLog) uploadLogListIterator.next();
            // getBscId and getBcfId are converted with toString, so a log with a null id stops the
            // loop with a NullPointerException.
            bscIdList.add(uploadLog.getBscId().toString());
            bcfIdList.add(uploadLog.getBcfId().toString());
            uploadStatusList.add(uploadLog.getUploadStatus());
            failureReasonList.add(uploadLog.getFailureReason());
            timeStampList.add(uploadLog.getTimeStamp());
            // Serial numbers start at 1: the first log is row "1", the second "2", and so on.
            Sno = count + 1;
            // Passed uploads show a blank failure reason
            if ("Pass".equalsIgnoreCase(uploadLog.getUploadStatus())) {
                batchUploadRowDataList.add(new BatchUploadRowData(
                    Sno.toString(), bscIdList.get(count),
                    bcfIdList.get(count),
                    timeStampList.get(count),
                    uploadStatusList.get(count),
                    " "));
            } else {
                // Example: logs with statuses Pass, then Fail with reason R give rows ("1", ...,
                // "Pass", " ") and ("2", ..., "Fail", "R"). failureReasonList still keeps the Pass
                // log's own reason.
                batchUploadRowDataList
                        .add(new BatchUploadRowData(Sno.toString(),
                                bscIdList.get(count),
                                bcfIdList.get(count),
                                timeStampList.get(count),
                                uploadStatusList.get(count),
                                failureReasonList.get(count)));
            }
            // Rows reach the model in the same order as the log list.
            batchUploadTableModel.addRow(batchUploadRowDataList.get(count));
            count++;
        }
    }

    public void setBatchUploadTblModel(BatchUploadTableModel batchUploadTblModel) {
        this.myBatchUploadTblModel = batchUploadTblModel;
    }

    public void updateHistoryTable() {

        // Rows are cleared before the query, so if the query fails the table is left empty.
        myBatchUploadTblModel.removeAllRows();
        // Reads the current combo box selections and picked dates; the combo boxes and date
        // pickers must already exist and have a selection.
        CriteriaBean myCriteriaBean = getCriteriaBean();
        List<UploadLog> UploadLogList;
        try {
            UploadLogList = myhistoryManagerImpl.getBatchUploadByCriteria(myCriteriaBean);
            Iterator it = UploadLogList.iterator();
            int i = 1;
            while (it.hasNext()) {
                UploadLog uploadStatus = (UploadLog) it.next();
                // The ids go through String.valueOf, so a null id shows as "null" here rather than
                // failing. The failure reason is shown as returned, with no blanking for passed
                // uploads, and numbering restarts at 1 for each search.
                myBatchUploadTblModel.addRow(new BatchUploadRowData(String
                        .valueOf(i), String.valueOf(uploadStatus.getBscId()),
                        String.valueOf(uploadStatus.getBcfId()), uploadStatus
                                .getTimeStamp(), uploadStatus.getUploadStatus(),
                        uploadStatus.getFailureReason()));

                i++;
            }
            // Updated only after a successful query; on failure the previous log list is kept even
            // though the table is now empty.
            myUploadLogList = UploadLogList;
        } catch (HistoryException exception) {
            EMLogger.logWarning("Error while updating the table model "
                    + " HistoryManagerFileImpl -" + exception.getMessage(),
                    exception);
        }

        // The sorter and its header mouse listener are attached on the first search only.
        if (mySorter == null) {
            mySorter = new TableSorter(myBatchUploadTblModel);
            // Turning off automatic column creation before the model swap keeps the existing
            // columns and the preferred widths set in getBatchUploadTbl. Otherwise setModel would
            // rebuild the columns from the sorter.
            myBatchUploadTable.setAutoCreateColumnsFromModel(false);
            myBatchUploadTable.setModel(mySorter);
            myBatchUploadTable.getTableHeader().addMouseListener(
                    mySorter.new MouseHandler());
            Comparators comparators = new Comparators();
            // Columns 0 and 1 (serial number and BSC id) are compared as integers, so "10" sorts
            // after "9" instead of before "2".
            Comparators.StringtoIntegerComparator StringToIntegerComparatorOB = comparators
                    .getStringtoIntegerComparator();
            mySorter.setColumnComparator(0, StringToIntegerComparatorOB);
            mySorter.setColumnComparator(1, StringToIntegerComparatorOB);
            mySorter.setTableHeader(myBatchUploadTable.getTableHeader());
        }
        // Sorting on column 0 is reapplied after every search, so new rows come out in serial
        // order whatever column the user clicked last.
        mySorter.setSortingStatus(0, 1);
    }

    /**
     * This method initializes uploadLogScrollPane
     *
     * @return EMScrollPane
     */
    public EMScrollPane getUploadLogScrollPane() {
        if (myUploadLogScrollPane == null) {
            myUploadLogScrollPane = EMScrollPane.getInstance();
            myUploadLogScrollPane
                    .setPreferredSize(new java.awt.Dimension(715, 216));
            myUploadLogScrollPane.setSize(new java.awt.Dimension(715, 216));
            myUploadLogScrollPane.setLocation(new java.awt.Point(12, 124));
            // Calling getBatchUploadTbl here is what triggers the table creation and the first
            // data load during initialize.
            myUploadLogScrollPane.setViewportView(getBatchUploadTbl());
        }

        return myUploadLogScrollPane;
    }

    /**
     * Returns null until updateHistoryTable has run once.
     */
    public TableSorter getSorter() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySorter;
    }

    public CriteriaBean getCriteriaBean() {
        CriteriaBean myCriteriaBean = new CriteriaBean();

        // Get Values from the Components
        myCriteriaBean.setBcfId(myBcfIdComboBox.getSelectedItem().toString());
        myCriteriaBean.setBscId(myBscIdComboBox.getSelectedItem().toString());

        // Dates are sent as day, abbreviated month and four-digit year in the default locale,
        // which differs from the dd/MM/yy shown in the pickers.
        SimpleDateFormat formater = new SimpleDateFormat("dd MMM yyyy");
        myCriteriaBean.setFromDate(formater.format(myFromDateField.getSelectedDate()).toString());
        myCriteriaBean.setToDate(formater.format(myToDateField.getSelectedDate()).toString());
        myCriteriaBean.setUploadStatus(myUploadStatusComboBox.getSelectedItem().toString());
        myCriteriaBean.setFailureReason(myFailureReasonComboBox.getSelectedItem().toString());
        return myCriteriaBean;
    }

    /**
     * This method initializes buttonPanel
     *
     * @return EMPanel
     */
    private EMPanel getButtonPanel() {
        // May only be called after myHistoryPanel exists, because it adds the close button
        // straight to that panel.
        if (myButtonPanel == null) {
            myButtonPanel = EMPanel.getInstance();
            myButtonPanel.setBackground(EpsilonTheme.getNewSecondary3());
            // The panel spans y 378 to 422 at the bottom of the history panel, behind the close
            // button at y 390.
            myButtonPanel.setBounds(new java.awt.Rectangle(10, 378, 750, 44));
            myButtonPanel.setPreferredSize(new java.awt.Dimension(750, 50));
            // The close button goes on the history panel, not on this button panel, so its
            // position is relative to the history panel.
            myHistoryPanel.add(getCloseButton(), null);
        }
        return myButtonPanel;
    }

    /**
     * This method initializes closeButton
     *
     * @return EMButton
     */
    public EMButton getCloseButton() {

        if (myCloseButton == null) {

            myCloseButton = EMButton.getInstance();
            myCloseButton.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            String label = TransmissionUtilities.getMessage(ResourceBundleType.CLOSE_BTN);
            myCloseButton.setText(label);
            // The localized label must be non-empty, because its first character becomes the
            // keyboard mnemonic.
            myCloseButton.setMnemonic(label.charAt(0));
            myCloseButton.setBounds(700, 390, 90, 20);
            // Overrides the x of 700 given just above, so the button actually sits at 620,390.
            myCloseButton.setLocation(new Point(620, 390));
            myCloseButton.addActionListener(buhUIController);
            myCloseButton.setActionCommand(CLOSE);

        }

        return myCloseButton;
    }

    public EMDatePicker getFromDateField() {
        // A new format is made on each call but is used only when the picker is first created.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");

        if (myFromDateField == null) {
            myFromDateField = new EMDatePicker(dateFormat);
            myFromDateField.setBounds(new Rectangle(166, 42, 72, 20));
            // The picker is set non-editable and placed on the From Date row at x 166.
            myFromDateField.setEditable(false);
            myFromDateField.setEnabled(true);
            myFromDateField
                    .setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            myFromDateField.addActionListener(buhUIController);
            myFromDateField.setActionCommand(FROM_DATE);
        }

        return myFromDateField;
    }

    public EMComboBoxEDT getBscIdComboBox() {
        if (myBscIdComboBox == null) {
            myBscIdComboBox = EMComboBoxEDT.getInstance();
            myBscIdComboBox.setBounds(new java.awt.Rectangle(166, 68, 72, 20));
            // "All" is always the first entry, ahead of the values from the loaded logs.
            myBscIdComboBox.addItem("All");
            if (bscIdList != null) {
                ListIterator bscIdListListIterator = bscIdList
                        .listIterator();
                // The HashSet drops duplicate ids: for example, loaded ids "12","7","12" give the
                // entries All, then 12 and 7. The order after "All" follows HashSet iteration, not
                // log order or sorted order.
                Set bscIdSet = new HashSet();

                while (bscIdListListIterator.hasNext()) {
                    bscIdSet.add(bscIdListListIterator.next());
                }
                Iterator bscIdSetIterator = bscIdSet.iterator();
                while (bscIdSetIterator.hasNext()) {
                    myBscIdComboBox.addItem(bscIdSetIterator.next());
                }
                // The choices are built once from the initial load; later searches do not refresh
                // them.
                bscIdSet = null;
            }
            // The controller is added only after the items, so events fired while the list is
            // filled do not reach it.
            myBscIdComboBox.addActionListener(buhUIController);
        }
        return myBscIdComboBox;
    }

    public EMComboBoxEDT getUploadStatusComboBox() {
        EMLogger.logMethodEntry();
        if (myUploadStatusComboBox == null) {
            myUploadStatusComboBox = EMComboBoxEDT.getInstance();
            myUploadStatusComboBox.setBounds(new java.awt.Rectangle(166, 93, 72, 20));
            myUploadStatusComboBox.addItem("All");
            // Null only when the lists were never created; an empty list still leaves just "All".
            if (uploadStatusList != null) {
                ListIterator uploadStatusListIterator = uploadStatusList
                        .listIterator();
                Set uploadStatusSet = new HashSet();

                while (uploadStatusListIterator.hasNext()) {
                    uploadStatusSet.add(uploadStatusListIterator.next());
                }
                Iterator uploadStatusSetIterator = uploadStatusSet.iterator();
                while (uploadStatusSetIterator.hasNext()) {
                    myUploadStatusComboBox.addItem(uploadStatusSetIterator.next());
                }
                // Same distinct-value build as the BSC id combo, here over the loaded upload
                // statuses.
                uploadStatusSet = null;
            }
            myUploadStatusComboBox.addActionListener(buhUIController);
        }
        EMLogger.logMethodExit();
        return myUploadStatusComboBox;
    }

    public EMDatePicker getToDateField() {
        // Same set-up as the From Date picker, placed on the same row at x 342.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
        if (myToDateField == null) {
            myToDateField = new EMDatePicker(dateFormat);
            myToDateField.setBounds(new Rectangle(342, 42, 72, 20));
            myToDateField.setEditable(false);
            myToDateField.setEnabled(true);
            myToDateField
                    .setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            myToDateField.addActionListener(buhUIController);
            myToDateField.setActionCommand(TO_DATE);
        }

        return myToDateField;
    }

    public EMComboBoxEDT getBcfIdComboBox() {
        if (myBcfIdComboBox == null) {
            myBcfIdComboBox = EMComboBoxEDT.getInstance();
            myBcfIdComboBox.setBounds(new java.awt.Rectangle(342, 68, 72, 20));
            myBcfIdComboBox.addItem("All");
            // Distinct BCF ids from the initial load follow "All", in HashSet order.
            if (bcfIdList != null) {
                ListIterator bcfIdListIterator = bcfIdList.listIterator();
                Set bcfIdSet = new HashSet();
                while (bcfIdListIterator.hasNext()) {
                    bcfIdSet.add(bcfIdListIterator.next());
                }
                Iterator bcfIdSetIterator = bcfIdSet.iterator();
                while (bcfIdSetIterator.hasNext()) {
                    myBcfIdComboBox.addItem(bcfIdSetIterator.next());
                }
                bcfIdSet = null;
            }
            myBcfIdComboBox.addActionListener(buhUIController);
        }
        return myBcfIdComboBox;
    }

    public EMComboBoxEDT getFailureReasonComboBox() {
        if (myFailureReasonComboBox == null) {
            myFailureReasonComboBox = EMComboBoxEDT.getInstance();
            myFailureReasonComboBox.setBounds(new java.awt.Rectangle(342, 93, 72, 20));
            myFailureReasonComboBox.addItem("All");
            if (failureReasonList != null) {
                ListIterator failureReasonListIterator = failureReasonList
                        .listIterator();
                Set failureReasonSet = new HashSet();

                while (failureReasonListIterator.hasNext()) {
                    // failureReasonList holds each log's raw reason, so this skips only reasons
                    // that are literally a single space, not the blanks shown for passed rows.
                    String failureReason = (String) failureReasonListIterator
                            .next();
                    // Blank reasons are not offered as a filter
                    if (!(" ".equalsIgnoreCase(failureReason))) {
                        failureReasonSet.add(failureReason);
                    }
                }
                Iterator failureReasonSetIterator = failureReasonSet.iterator();
                while (failureReasonSetIterator.hasNext()) {
                    myFailureReasonComboBox.addItem(failureReasonSetIterator.next());
                }
                failureReasonSet = null;
            }
            // As with the other combos, the listener is attached after the items are filled.
            myFailureReasonComboBox.addActionListener(buhUIController);
        }
        return myFailureReasonComboBox;
    }
    /**
     * Returns this dialog itself.
     */
    public BatchUploadHistoryUI getUIReference()
    {
        return this;
    }
    /**
     * The list is in the order rows were added to the model; once the sorter has reordered the
     * view, a visible row position may not match the index in this list.
     */
    public List getUploadLogList() {
        return myUploadLogList;
    }
}
