/*
 * Shows the commissioning pane for site support equipment: a fixed table of eight rows (ID, IP
 * address, IPsec flag), an error icon beside each row, an error message label and an IPsec info
 * label, all placed at absolute positions. The view observes a model query; a notification
 * carrying SSEPlaneData refreshes the table from the model, and one carrying ValidationResults
 * goes to the validator action handler. Edits travel back through getUpdatedData, which copies one
 * row's IP and IPsec flag into the matching plane of the model data. initialize must run before
 * any update, because it creates the table model, the table and the info label that later methods
 * use without null checks.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.validator.SSETableField;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEPlaneTableEditor;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEPlaneTableRenderer;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * View class for SSE pane in commissioning view.
 *
 */
public class SSECommissioningView extends SSEPlaneView implements Observer {


    private static final long serialVersionUID = 1L;

    /**
     * Created lazily by getSSETable; it is bound to tablemodel, so tablemodel must exist before
     * the first call.
     */
    private EMTable SSETable = null;

    /**
     * The table model shown on screen; it keeps the eight rows built at startup, and later
     * refreshes overwrite their values in place.
     */
    private SSECommissioningTableModel tablemodel = null;

    private EMLabel mySiteSupportEquipmentlabel = null;

    /**
     * Eight hidden error labels, one per table row, built by getErrorIcons and shown by the
     * validation handler.
     */
    private List<EMLabel> SSETableErrorIcons = null;

    private EMLabel errorMsgLbl = null;

    /**
     * Source of the SSE data. The constructor also registers this view as its observer.
     */
    private StateQuery<SSEPlaneData> model;

    private SSEPlane ssePlane;

    /**
     * Listener that is attached to the table and its model when the table is first built, so it
     * must be set before initialize for that to take effect.
     */
    private SSEPlaneController.SSETableListener sseTableListener;

    private ValidatorActionHandler actionHandler;

    private ContextType contextType;

    private EMLabel infoMessageLabel;

    public SSECommissioningView(StateQuery<SSEPlaneData> modelQuery) {
        model = modelQuery;
        actionHandler = new SSEValidatorActionHandler(this);
        // Registration makes update run whenever the query notifies its observers.
        modelQuery.register(this); //register as an observer
    }

    public void initializeForCommissioning() {
        // initialize builds the table with three columns; the check below may then remove the
        // third one.
        this.initialize();

        // Initially set ipsec column not visible
        if (((this.getMyEMState() == EMState.LOCALLY_ONLINE) || (this
                .getMyEMState() == EMState.REMOTELY_ONLINE))
                && !BTSSWPackageVersion.getInstance().isIPSecSupported()
                && (SSETable.getColumnModel().getColumnCount() == 3)
                || !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC)) {

            // Because && binds tighter than ||, the IPsec column is removed in two cases: when the
            // EM is online, the package lacks IPsec support and the column is still present, or
            // whenever the compatibility checker reports IPSEC unsupported.
            TableColumn column = SSETable
                    .getColumnModel()
                    .getColumn(2);
            SSETable.getColumnModel().removeColumn(column);
            // After the column is removed the width shrinks, so the table is resized to the
            // remaining columns.
            setTableSize((SSECommissioningTableModel) SSETable.getModel(), SSETable
                    .getColumnModel());
        }

    }

    /**
     * Initialize the view
     */
    public void initialize() {

        // With a null layout every child needs explicit bounds, which each lazy getter sets.
        this.setLayout(null);
        this.setSize(new Dimension(512, 509));
        this.setPreferredSize(new Dimension(758, 580));

        // Must come before getSSETable below, because the table is bound to tablemodel when it is
        // first created.
        if (tablemodel == null) {
            // initialize with dummy row data
            initializeTableModel();
        }

        this.add(getSiteSupportEquipmentlabel(), null);
        // The table is not inside a scroll pane, so its header must be added and positioned
        // separately (y 40, just above the table at y 60).
        this.add(getSSETable().getTableHeader(), null);
        this.add(getSSETable(), null);
        this.add(getInfoMessageLabel(), null);

        // Exactly eight icons, matching the eight rows that getErrorIcons creates.
        for (int rowIndex = 0; rowIndex < 8; rowIndex++) {
            this.add((Component) getErrorIcons().get(rowIndex), null);
        }
        this.add(getMyErrorMsgLabel(), null);

    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView#
     *      setContextType(com.nokia.ebts.eem.transmission.util.ContextType)
     */
    public void setContextType(ContextType contextType) {
        this.contextType = contextType;
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView
     *      #getContextType()
     */
    public ContextType getContextType() {
        return this.contextType;
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView
     *      #setSSETableListener
     *      (com.nokia.ebts.eem.transmissionnew.sseplane.controller
     *      .SSEPlaneController.SSETableListener)
     */
    public void setSSETableListener(SSEPlaneController.SSETableListener sseTableListener) {
        this.sseTableListener = sseTableListener;

    }

    private EMLabel getInfoMessageLabel() {
        if (infoMessageLabel == null) {
            infoMessageLabel = EMLabel.getInstance();
            infoMessageLabel.setForeground(EpsilonTheme.getSystemText());
            infoMessageLabel.setFont(EpsilonTheme.getFontA());
            infoMessageLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            infoMessageLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SSE_WARNING_MSG1));
            infoMessageLabel.setVisible(false);
            infoMessageLabel.setBounds(new Rectangle(12, 400, 511, 50));
        }
        return infoMessageLabel;
    }

    /**
     * This method initializes the SSE table
     *
     * @return the jTable for showing the SSE planes.
     */
    public EMTable getSSETable() {
        if (SSETable == null) {
            SSETable = EMTable.getInstance();
            setTableCharacteristics(tablemodel);

        }

        return SSETable;
    }

    /**
     * Sets up model, renderer, editor and layout of the SSE table.
     *
     * @param sseTableModel
     *            sse commissioning table model.
     */
    public void setTableCharacteristics(SSECommissioningTableModel sseTableModel) {
        SSETable.setSurrendersFocusOnKeystroke(true);

        // The second call overrides the first, so only the later resize mode takes effect.
        SSETable.setAutoResizeMode(4);
        SSETable.setAutoResizeMode(2);
        // Binds the tablemodel field, which initialize has already filled with eight rows.
        SSETable.setModel(tablemodel);
        SSETable.getColumnModel().getColumn(1).setCellRenderer(
                new SSEPlaneTableRenderer());
        SSETable.getColumnModel().getColumn(1).setCellEditor(
                new SSEPlaneTableEditor(new JTextField()));
        // Start editing the IP column on a single click
        DefaultCellEditor editor = (DefaultCellEditor) SSETable.getColumnModel().getColumn(
                1).getCellEditor();
        editor.setClickCountToStart(1);

        SSETable.getColumnModel().getColumn(0).setPreferredWidth(35);
        SSETable.getColumnModel().getColumn(1)
                .setPreferredWidth(150);
        SSETable.setFont(EpsilonTheme.getFontA());
        SSETable.getTableHeader().setForeground(EpsilonTheme.getSystemText());
        SSETable.setRowSelectionAllowed(false);
        SSETable.setColumnSelectionAllowed(false);
        SSETable.setShowHorizontalLines(false);
        SSETable.setShowVerticalLines(false);
        SSETable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        SSETable.setShowGrid(true);
        SSETable.setRowHeight(20);
        SSETable.getTableHeader().setBounds(
                new Rectangle(12, 40,
                        230, 20));
        // The height starts at zero; setTableSize below sets the real height from the row count.
        SSETable.setBounds(new Rectangle(12, 60,
                230, 0));

        // Set Initial Table Size
        setTableSize(tablemodel, SSETable.getColumnModel());

        SSETable.getTableHeader().setReorderingAllowed(false);
        SSETable.getTableHeader().setResizingAllowed(false);
        SSETable.getTableHeader().setFont(EpsilonTheme.getFontA());
        SSETable.getTableHeader().setForeground(new Color(0, 0, 102));
        // The listener receives model edits and focus changes, so the controller hears both cell
        // changes and focus events.
        SSETable.getModel().addTableModelListener(sseTableListener);
        SSETable.addFocusListener(sseTableListener);

    }

    /**
     * Resize the table size dynamically based on number of rows visible.
     *
     * @param sseTableModel
     *            sse commissioning table model.
     * @param columnModel
     *            sse commissioning table column model.
     */
    public void setTableSize(SSECommissioningTableModel sseTableModel, TableColumnModel columnModel) {

        // Resize Table size
        int width = columnModel.getTotalColumnWidth();
        // Each row is 20 pixels high, matching setRowHeight, plus 5 pixels of margin; with eight
        // rows the height is 8 × 20 + 5 = 165.
        int height = (sseTableModel.getRowCount() * 20)
                + 5;
        SSETable.setSize(new Dimension(width, height));
        SSETable.setPreferredSize(new Dimension(width, height));
    }

    /**
     * This method initializes the site support equipment header label
     *
     * @return the header label of the SSE table.
     */
    public EMLabel getSiteSupportEquipmentlabel() {
        if (mySiteSupportEquipmentlabel == null) {
            mySiteSupportEquipmentlabel = EMLabel.getInstance();
            mySiteSupportEquipmentlabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SSE_HEADER));
            mySiteSupportEquipmentlabel.setName("SSE_HEADER");
            mySiteSupportEquipmentlabel.setFont(EpsilonTheme.getFontC());
            mySiteSupportEquipmentlabel.setForeground(EpsilonTheme.getSystemText());
            mySiteSupportEquipmentlabel.setBounds(new Rectangle(12,
                    12, 166, 16));
            mySiteSupportEquipmentlabel.setVisible(true);
        }
        return mySiteSupportEquipmentlabel;
    }

    /**
     * This method initializes the error icons
     *
     * @return the error icons shown beside the SSE table rows.
     */
    public List<EMLabel> getErrorIcons() {
        // The icons sit just right of the table. When IPsec is supported the table keeps its third
        // column, so the icons move right to x 250.
        int x_coordinate = 180;

        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            x_coordinate = 250;
        }
        int y_coordinate = 60;
        int rowHeight = 20;

        // Bounds are fixed when the icons are first built; later calls return the same list even
        // if IPsec support has changed.
        if (SSETableErrorIcons == null) {
            SSETableErrorIcons = new ArrayList<EMLabel>();
            for (int rowIndex = 0; rowIndex < 8; rowIndex++) {
                EMLabel errorIcon = EMLabel.getInstance();
                // Rows start at y 60 with the table and step by its 20-pixel row height, so icon 0
                // is at y 60 and icon 7 at y 200.
                y_coordinate = 60 + rowIndex * rowHeight;
                errorIcon.setBounds(new Rectangle(x_coordinate, y_coordinate,
                        20, 20));
                errorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                errorIcon.setVisible(false);
                SSETableErrorIcons.add(errorIcon);
            }
        }

        return SSETableErrorIcons;
    }

    /**
     * This method initializes errorMsgLbl
     *
     * @return the error message label.
     */
    public EMLabel getMyErrorMsgLabel() {
        if (errorMsgLbl == null) {
            errorMsgLbl = EMLabel.getInstance();
            errorMsgLbl.setBounds(new Rectangle(12, 430, 511, 20));
            errorMsgLbl.setText("");
            errorMsgLbl.setFont(EpsilonTheme.getFontA());
            errorMsgLbl.setForeground(EpsilonTheme.getErrorField());
            errorMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorMsgLbl.setVisible(false);
        }
        return errorMsgLbl;
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView #
     *      getMessageFromResourceBundle(com.nokia.ebts.eem.common.constants.
     *      ResourceBundleType)
     */
    public String getMessageFromResourceBundle(ResourceBundleType type) {
        return EMResourceBundle.getMessage(type);
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView#getUpdatedData(com.nokia
     *      .ebts .eem.transmissionnew.sseplane.model.validator.SSETableField)
     */
    public SSEPlaneData getUpdatedData(SSETableField field) {
        // Update the model with view data
        SSECommissioningRowData rowData = tablemodel.getRowData(field.getBeanId());
        SSEPlaneData ssePlaneData = model.get();
        SSEPlane ssePlane = ssePlaneData.get(Integer.parseInt(field.getBeanId()));
        // The plane from the model data is updated, and the whole data object is returned to the
        // caller.
        ssePlane = updateSSEPlane(rowData, ssePlane);
        return ssePlaneData;
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.common.util.Observer
     *      #update(com.nokia.ebts.eem.transmissionnew.common.util.Observable,
     *      java.lang.Object)
     */
    public void update(Observable o, Object arg) {
        // Any other argument type is ignored.
        if (arg instanceof SSEPlaneData) {
            updateSSECommissioningView();

        } else if (arg instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) arg);
        }

    }

    private void updateDataValidityView(ValidationResults result) {
        // The handler was built with this view and shows or hides the error icons and the message.
        actionHandler.takeValidationAction(result);
    }

    /**
     * @see com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView
     *      #updateContextChangeInDataValidityView
     *      (com.nokia.ebts.eem.transmissionnew
     *      .framework.validator.ValidationResults)
     */
    public void updateContextChangeInDataValidityView(ValidationResults result) {
        actionHandler.takeValidationActionForFocusGain(result);
    }

    /**
     * Update SSEPlane view from the sse plane data.
     */
    public void updateSSECommissioningView() {
        // The planes are first copied into a temporary model; setRowData then moves the values
        // into the displayed tablemodel.
        SSEPlaneData ssePlaneData = model.get();
        List<SSEPlane> ssePlaneList = ssePlaneData.getSSEPlanes();
        Iterator<SSEPlane> iterator = ssePlaneList.iterator();
        SSECommissioningTableModel ssePlaneTableModel = new SSECommissioningTableModel();
        while (iterator.hasNext()) {
            SSEPlane ssePlane = iterator.next();

            // The ID becomes column 0 and the IP's string form becomes column 1; column 3 holds
            // true only for an ENABLED IPsec state.
            int column1 = ssePlane.getSSEID();
            String col1 = Integer.valueOf(column1).toString();
            String col2 = ssePlane.getSSEIP().toString();
            boolean column3 = false;
            if (ssePlane.getIpSecState() != null) {
                String col3 = ssePlane.getIpSecState().toString();
                if (col3 == IPSecState.ENABLED.toString()) {
                    column3 = true;
                    EMState emState = EMStateUtil.getInstance().getCurrentEMState();
                    // This only ever shows the info label; checkForInfoMessage is what hides it
                    // again when no plane qualifies.
                    if (BTSSWPackageVersion.getInstance().isIPSecSupported()
                            || emState == EMState.OFFLINE) {
                        // Assumes initialize has already created the label through
                        // getInfoMessageLabel.
                        infoMessageLabel.setVisible(true);
                    }
                }
            }

            ssePlaneTableModel.addRow(new SSECommissioningRowData(col1, col2, column3));
        }
        setRowData(ssePlaneTableModel);
        // Same online, unsupported-IPsec check as initializeForCommissioning, without the
        // compatibility-checker clause. The column-count test keeps a second refresh from removing
        // another column.
        if (((this.getMyEMState() == EMState.LOCALLY_ONLINE) || (this.getMyEMState() == EMState.REMOTELY_ONLINE))
                && !BTSSWPackageVersion.getInstance().isIPSecSupported()
                && (getSSETable().getColumnModel().getColumnCount() == 3)) {

            TableColumn column = getSSETable()
                    .getColumnModel()
                    .getColumn(2);
            getSSETable().getColumnModel().removeColumn(column);

            setTableSize((SSECommissioningTableModel) getSSETable().getModel(), getSSETable()
                    .getColumnModel());
        }

    }

    /**
     * set the table data.
     */
    private void initializeTableModel() {
        // Seeds the model with eight placeholder planes with IDs 1 to 8, an empty IP and IPsec
        // DISABLED, plus eight matching table rows. Later refreshes reuse these rows rather than
        // adding new ones.
        tablemodel = new SSECommissioningTableModel();

        int rowIndex = 1;
        IPAddress myIPAddress = new IPAddress("");
        SSEPlaneData mySSEData = model.get();

        for (int i = 1; i <= 8; i++) {

    		// Reuses the ssePlane field, so it ends up holding the plane with ID 8.
    		ssePlane = new SSEPlane();
    		ssePlane.setSSEID(i);
    		ssePlane.setSSEIP(myIPAddress);
    		ssePlane.setIpSecState(IPSecState.DISABLED);
    		mySSEData.insertSSEPlane(ssePlane);

        }

        for (rowIndex = 1; rowIndex <= 8; rowIndex++) {
            SSECommissioningRowData rowData = new SSECommissioningRowData(Integer.valueOf(rowIndex)
                    .toString(), myIPAddress.toString(), false);

            tablemodel.addRow(rowData);
        }

    }

    /* set the row data */
	private void setRowData(SSECommissioningTableModel sseTableModel) {
		// The listener is detached so these programmatic writes do not reach the controller as
		// user edits, and it is re-attached at the end.
		tablemodel.removeTableModelListener(sseTableListener);
		// Loops over the displayed model's rows, so extra rows in the source are dropped. For
		// example, with 3 planes, rows 0 to 2 are copied and rows 3 to 7 get an empty IP and a
		// false IPsec flag.
		for (int i = 0; i < tablemodel.getRowCount(); i++) {
			for (int j = 0; j < tablemodel.getColumnCount(); j++) {
				if (i < sseTableModel.getRowCount()) {
					Object value = sseTableModel.getValueAt(i, j);
					tablemodel.setValueAt(value, i, j);
				} else {
					// Column 0 is left unchanged for unfilled rows, so they keep their seeded IDs.
					if (j == 1) {
						tablemodel.setValueAt("", i, j);
					} else if (j == 2) {
						tablemodel.setValueAt(false, i, j);
					}
				}
			}
		}
		tablemodel.addTableModelListener(sseTableListener);
	}

    /* update the sse plane. */
    private SSEPlane updateSSEPlane(SSECommissioningRowData rowData, SSEPlane ssePlane) {

        // The row's text is stored as a new IPAddress, even when it is empty.
        String ipAddress = rowData.getIPAddressString();
        IPAddress iPAddress = new IPAddress(ipAddress);
        ssePlane.setSSEIP(iPAddress);
        Boolean ipSecState = rowData.getIpSec();
        // update ipsec state, only when IPSec has corresponding IPAddress.
        if (ipAddress.equals("")) {
            // An empty IP also clears the row's IPsec flag, so the table and the plane both show
            // IPsec off.
            rowData.setIpSec(false);
            ipSecState = rowData.getIpSec();
        }
        if (ipSecState) {
            ssePlane.setIpSecState(IPSecState.ENABLED);
        } else if (!ipSecState) {
            ssePlane.setIpSecState(IPSecState.DISABLED);
        }

        return ssePlane;

    }

    /* Update enabled info label */
    public void checkForInfoMessage() {
        SSEPlaneData ssePlaneData = model.get();
        List<SSEPlane> ssePlaneList = ssePlaneData.getSSEPlanes();
        Iterator<SSEPlane> iterator = ssePlaneList.iterator();
        // Visibility is rebuilt from scratch: hidden first, then shown if any plane is ENABLED
        // while IPsec is supported or the EM is offline.
        infoMessageLabel.setVisible(false);
        while (iterator.hasNext()) {
            SSEPlane ssePlane = iterator.next();
            if (ssePlane.getIpSecState() != null) {
                String col3 = ssePlane.getIpSecState().toString();
                if (col3 == IPSecState.ENABLED.toString()
                        && (BTSSWPackageVersion.getInstance().isIPSecSupported() || EMStateUtil
                                .getInstance().getCurrentEMState() == EMState.OFFLINE)) {
                    infoMessageLabel.setVisible(true);
                }
            }

        }
    }
}
