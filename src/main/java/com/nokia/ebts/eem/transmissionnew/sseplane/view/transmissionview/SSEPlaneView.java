/*
 * Shows the site support equipment entries as a Swing table with their Id, IP address and IPSec
 * state, reading them from a StateQuery model that this panel observes. The model constructor
 * registers the panel as an observer. update then either rebuilds the rows from new SSEPlaneData
 * or passes ValidationResults to the validator action handler. The table, refresh listener and
 * apply-all listener must all be set before initializeForTransmissionOnline, because it builds the
 * components on the event thread and captures them then. getUpdatedData writes one edited row back
 * into the matching SSEPlane held by the model.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.validator.SSETableField;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEPlaneTableRenderer;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEValidatorActionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Class for building View.
 */
public class SSEPlaneView extends EMPanel implements Observer {

	private static final long               serialVersionUID        = 1L;

	/**
	 * Starts offline and changes only through setMyEMState; nothing in this class reads it except
	 * the getter.
	 */
	private EMState myEMState                     = EMState.OFFLINE;

	/**
	 * Created lazily by getSSETable, which also applies every table setting and attaches the table
	 * listener.
	 */
	private EMTable                                 SSETable                                        = null;
	/**
	 * Built once by initializeTableModel and kept for the panel's lifetime; later refreshes copy
	 * cell values into it through setRowData, so the table and its listeners stay bound to this
	 * same object.
	 */
	private SSETransmissionTableModel		        tablemodel                                      = null;
	private EMLabel                                 mySiteSupportEquipmentlabel                                  = null;
	/**
	 * Eight row-aligned error labels, cached after the first call to getErrorIcons.
	 */
	private List<EMLabel>                              SSETableErrorIcons                                       = null;
	private EMLabel                                 errorMsgLbl                                     = null;

	/**
	 * Source of the SSE plane data; its get result is read on every refresh and on every
	 * write-back in getUpdatedData.
	 */
	private StateQuery<SSEPlaneData> model;
	/**
	 * Assigned only while creating placeholder planes in initializeTableModel; the other methods
	 * use local variables of the same name.
	 */
	private SSEPlane 						        ssePlane;

	private SSEPlaneController.SSETableListener sseTableListener;
	private ActionListener refreshActionListener = null;
	private ActionListener applyAllActionListener = null;

	/**
	 * Always an SSEValidatorActionHandler when built by the model constructor; updateSSEView
	 * depends on that when it casts it.
	 */
	private ValidatorActionHandler            actionHandler;

	private ContextType contextType;

	/**
	 * Null until initializeForTransmissionOnline creates it.
	 */
	private RefreshAndApplyAllActionPanel actionPanel;

	/**
	 * Returns RefreshAndApplyAllActionPanel
	 * @return RefreshAndApplyAllActionPanel
	 */
	public RefreshAndApplyAllActionPanel getActionPanel() {
		return actionPanel;
	}

	/**
	 * Leaves model and actionHandler unset, so methods that read the model or the handler require
	 * the other constructor.
	 */
	public SSEPlaneView() {

	}

	/**
	 * Building View.
	 */
	public SSEPlaneView(final StateQuery<SSEPlaneData> modelQuery) {
		model = modelQuery;
		// The handler is created before the panel registers with the model, so any later update
		// call can hand validation results to it.
		this.actionHandler = new SSEValidatorActionHandler(this);
		modelQuery.register(this);

	}

	/**
	 * To initialize context view of SSEPlane.
	 * 
	 */
	public void initializeForTransmissionOnline() {

		// initialize creates Swing components, so it must run on the event dispatch thread;
		// invokeAndWait blocks until it finishes, so the code below sees a built table.
		// Interruption or a failure inside initialize is only logged, and execution continues.
		if (SwingUtilities.isEventDispatchThread()){
			this.initialize();
		}
		else {
			Runnable edtThread = new Runnable() {
				@Override
				public void run() {
					SSEPlaneView.this.initialize();
				}
			};
			try {
				SwingUtilities.invokeAndWait(edtThread);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
			}
		}
		// When the software package lacks IPSec support, the IPSec column at index 2 is removed
		// from the column model only; the table model keeps three columns. The count check limits
		// removal to the first call, so a repeat call cannot drop the IP address column, and the
		// table is then resized to the narrower total width.
		if(!BTSSWPackageVersion.getInstance().isIPSecSupported() && getSSETable().getColumnModel().getColumnCount() == 3){
            TableColumn column = getSSETable().getColumnModel().getColumn(2);
            getSSETable().getColumnModel().removeColumn(column);
            setTableSize((SSETransmissionTableModel)getSSETable().getModel(),getSSETable().getColumnModel());
		}
		// The refresh and apply-all listeners are read at this point, so setting them after this
		// call does not reach the panel.
		actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener,applyAllActionListener);
		actionPanel.setMinimumSize(new Dimension(512, 46));
		actionPanel.setMaximumSize(new Dimension(512, 46));
		actionPanel.setPreferredSize(new Dimension(512, 46));
		actionPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		actionPanel.setBounds(new Rectangle(0, 460, 511, 50));
		// Only the refresh button is shown; apply-all stays hidden.
		actionPanel.setApplyAllButtonVisibility(false);
		actionPanel.setRefreshButtonVisibility(true);
		this.add(actionPanel, BorderLayout.SOUTH);
		// Fills the rows from the model's current data and clears any earlier validation marks.
		updateSSEView();

	}


	/**
	 * Initialize.
	 */
	public void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(512, 509));
		this.setPreferredSize(new Dimension(758, 580));
		// The guard keeps an existing table model, and its rows, when initialize runs again.
		if (tablemodel == null) {
			initializeTableModel();
		}

		// getSSEPanel builds a new panel on each call, while the table, header label and icons it
		// holds are the cached instances.
		final EMPanel ssePanel = getSSEPanel();
		this.add(ssePanel,BorderLayout.NORTH);
	}

	/**
	 * Method that sets the context type
	 * @param contextType
	 */
	public void setContextType(final ContextType contextType){
		this.contextType = contextType;
	}

	/**
	 * Method that returns the context type
	 * @return contextType
	 */
	public ContextType getContextType(){
		return this.contextType;
	}

	public EMState getMyEMState() {
		return myEMState;
	}

	/**
	 * Method that sets the Tab EMState
	 * @param myEMState
	 */
	public void setMyEMState(final EMState myEMState) {
		this.myEMState = myEMState;
	}

	/**
	 * Sets SSE table listener.
	 * 
	 * @param sseTableListener SSE table listener.
	 */
	public void setSSETableListener(final SSEPlaneController.SSETableListener sseTableListener) {
		this.sseTableListener = sseTableListener;
	}

	/**
	 * Sets refresh action listener
	 * @param refreshActionListener refresh action listener.
	 */
	public void setRefreshActionListener(final ActionListener refreshActionListener) {
		this.refreshActionListener = refreshActionListener;
	}

	/**
	 * Sets apply all action listener
	 * @param applyAllActionListener apply all action listener.
	 */
	public void setApplyAllActionListener(final ActionListener applyAllActionListener) {
		this.applyAllActionListener = applyAllActionListener;
	}


	/**
	 * Updates SSEPlane view.
	 */
	public void updateSSEView() {

		SSEValidatorActionHandler sseValidatorActionHandler = (SSEValidatorActionHandler)actionHandler;
		// Error icons, IP field marks and the message label are cleared first, so marks from the
		// previous data do not remain on the refreshed rows.
		sseValidatorActionHandler.clearALLErroricons();
		sseValidatorActionHandler.clearAllIpFields();
		sseValidatorActionHandler.clearMsgLbl();
		List<SSEPlane> ssePlanes;
		int column1;
		String col1;
		String col2;
		String col3;
		SSEPlaneData ssePlaneData = model.get();
		ssePlanes = ssePlaneData.getSSEPlanes();
		Iterator<SSEPlane> iterator = ssePlanes.iterator();
		// A temporary model used only as a source of values for setRowData; it is never attached
		// to the table.
		SSETransmissionTableModel ssePlaneTableModel = new SSETransmissionTableModel();

		while (iterator.hasNext()) {
			SSEPlane ssePlane = iterator.next();
			column1 = ssePlane.getSSEID();
			col1 = Integer.valueOf(column1).toString();
			col2 = ssePlane.getSSEIP().toString();
			// The IPSec cell stays empty when the plane has no IPSec state.
			col3 = "";
			if(ssePlane.getIpSecState()!=null){
				col3 = ssePlane.getIpSecStateStringVal();
			}
			ssePlaneTableModel.addRow(new SSETransmissionRowData(col1, col2, col3));
		}
		this.setRowData(ssePlaneTableModel);
        // Repeats the column check from initializeForTransmissionOnline, and the count guard makes
        // it do nothing once the column is gone.
        if(!BTSSWPackageVersion.getInstance().isIPSecSupported() && getSSETable().getColumnModel().getColumnCount() == 3){
            TableColumn column = getSSETable().getColumnModel().getColumn(2);
            getSSETable().getColumnModel().removeColumn(column);
            setTableSize((SSETransmissionTableModel)getSSETable().getModel(),getSSETable().getColumnModel());
        }
	}

	/**
	 * This method initializes SSETable.
	 * 
	 * @return SSETable.
	 */
	public EMTable getSSETable() {
		// tablemodel must already exist here, because setTableCharacteristics binds the table to
		// that field; initialize builds it before getSSEPanel calls this method.
		if (SSETable == null) {
			SSETable = EMTable.getInstance();
			setTableCharacteristics(tablemodel);
		}
		return SSETable;
	}

	/**
	 * To set characteristics of table.
	 * 
	 * @param ssePlaneTableModel SSE Plane table model.
	 */
	public void setTableCharacteristics(final SSETransmissionTableModel ssePlaneTableModel) {

		SSETable.setSurrendersFocusOnKeystroke(true);
		// The second auto-resize call replaces this mode, so AUTO_RESIZE_SUBSEQUENT_COLUMNS is the
		// one in effect.
		SSETable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		SSETable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// Binds the table to the tablemodel field; the method parameter is not used.
		SSETable.setModel(tablemodel);
		// Column 1 is the IP address column and uses the SSE plane renderer.
		SSETable.getColumnModel().getColumn(1).setCellRenderer(new SSEPlaneTableRenderer());

		SSETable.getColumnModel().getColumn(0).setPreferredWidth(35);
		SSETable.getColumnModel().getColumn(1).setPreferredWidth(150);

		SSETable.setFont(EpsilonTheme.getFontA());
		SSETable.getTableHeader().setForeground(EpsilonTheme.getSystemText());
		SSETable.setRowSelectionAllowed(false);
		SSETable.setColumnSelectionAllowed(false);
		SSETable.setShowHorizontalLines(false);
		SSETable.setShowVerticalLines(false);
		SSETable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// Turning on the grid after the two calls above enables both horizontal and vertical lines
		// again.
		SSETable.setShowGrid(true);
		SSETable.setRowHeight(20);
		SSETable.getTableHeader().setBounds(new Rectangle(12, 40, 230, 20));
		// The height starts at zero, and setTableSize below sets the real size from the row count.
		SSETable.setBounds(new Rectangle(12, 60, 230, 0));
		setTableSize(tablemodel,SSETable.getColumnModel());
		SSETable.getTableHeader().setReorderingAllowed(false);
		SSETable.getTableHeader().setResizingAllowed(false); // prevents resizing of columns
		SSETable.getTableHeader().setFont(EpsilonTheme.getFontA());
		SSETable.getTableHeader().setForeground(new Color(0, 0, 102));
		// The controller listener is attached to both model changes and focus changes, so
		// setSSETableListener must be called before the table is first created.
		SSETable.getModel().addTableModelListener(sseTableListener);
		SSETable.addFocusListener(sseTableListener);
	}

	/**
	 * To set size of table depending on the row count of table.
	 * 
	 * @param ssePlaneTableModel SSE Plane table model.
	 * @param columnModel column model of the table.
	 */
	public void setTableSize(final SSETransmissionTableModel ssePlaneTableModel,TableColumnModel columnModel) {
        // The width follows the visible columns, so it shrinks once the IPSec column is removed.
        int width = columnModel.getTotalColumnWidth();
        // Uses 20 pixels per row, matching setRowHeight, plus 5; for example, 8 rows give 8 * 20 +
        // 5 = 165.
        int height = ((ssePlaneTableModel.getRowCount()) * 20) + 5;
        SSETable.setSize(new Dimension(width, height));
        SSETable.setPreferredSize(new Dimension(width, height));
	}

	/**
	 * Returns SSE Header label.
	 * 
	 * @return SSE header label.
	 */
	public EMLabel getSiteSupportEquipmentlabel() {
		 if (mySiteSupportEquipmentlabel == null) {
			 mySiteSupportEquipmentlabel = EMLabel.getInstance();
			 mySiteSupportEquipmentlabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SSE_HEADER));
			 mySiteSupportEquipmentlabel.setName("SSE_HEADER");
			 mySiteSupportEquipmentlabel.setFont(EpsilonTheme.getFontC());
			 mySiteSupportEquipmentlabel.setForeground(EpsilonTheme.getSystemText());
			 mySiteSupportEquipmentlabel.setBounds(new Rectangle(12, 12, 166, 16));
			 mySiteSupportEquipmentlabel.setVisible(true);
		 }
		 return mySiteSupportEquipmentlabel;
	}

	/**
	 * Returns list of icons which notifies validations.
	 * 
	 * @return SSETableErrorIcons.
	 */
	public List<EMLabel> getErrorIcons() {
		// Icons sit at x 180, or at 250 when IPSec is supported, so they clear the wider
		// three-column table. x is used only when the list is first built, because the labels are
		// cached.
		int x_coordinate = 180;
		if(BTSSWPackageVersion.getInstance().isIPSecSupported()){
	        x_coordinate = 250;	
		}
		int y_coordinate;
		final int initial_y_coordinate = 60;
		final int rowHeight = 20;
		if (SSETableErrorIcons == null) {
			SSETableErrorIcons = new ArrayList<EMLabel>();
			// Eight icons are created, matching the eight placeholder planes that
			// initializeTableModel inserts for empty data.
			for (int rowIndex = 0; rowIndex < 8; ++rowIndex) {
				final EMLabel errorIcon = EMLabel.getInstance();
				// Each row's icon lines up with the table rows, which start at y 60 and are 20
				// pixels high; for example, row 7 gives 60 + 7 * 20 = 200.
				y_coordinate = initial_y_coordinate + (rowIndex * rowHeight);
				errorIcon.setBounds(new Rectangle(x_coordinate, y_coordinate, 20, 20));
				errorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				errorIcon.setVisible(false);
				SSETableErrorIcons.add(errorIcon);
			}
		}
		return SSETableErrorIcons;
	}

	/**
	 * Returns error message label.
	 * 
	 * @return errorMsgLbl label for displaying error message.
	 */
	public EMLabel getMyErrorMsgLabel() {
		// Created hidden with empty text; validation handling shows it when there is an error to
		// report.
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
	 * Returns SSE panel.
	 * 
	 * @return SSE panel.
	 */
	private EMPanel getSSEPanel() {
		final EMPanel ssePanel = EMPanel.getInstance();
		// A null layout means every child is placed by the bounds set on it.
		ssePanel.setLayout(null);
		ssePanel.setSize(new Dimension(512, 460));
		ssePanel.setPreferredSize(new Dimension(758, 460));

		ssePanel.add(getSiteSupportEquipmentlabel(), getSiteSupportEquipmentlabel().getName());
		ssePanel.add(getSSETable(), getSSETable().getName());
		// With a null layout the table is not in a scroll pane, so its header is added as a
		// separate component to be shown at all.
		ssePanel.add(getSSETable().getTableHeader());

		for (int rowIndex = 0; rowIndex < 8; ++rowIndex) {
			ssePanel.add(getErrorIcons().get(rowIndex));
		}
		ssePanel.add(getMyErrorMsgLabel());

		return ssePanel;
	}

	/**
	 * To get message from message resource bundle based on key passed.
	 * 
	 * @param resourceBundleType
	 * @return SSE message.
	 */
	public String getMessageFromResourceBundle(final ResourceBundleType resourceBundleType) {
		return EMResourceBundle.getMessage(resourceBundleType);
	}

	/**
	 * Get data.
	 * 
	 * @param sseTableField SSE table field.
	 * @return SSE plane data.
	 */
	public SSEPlaneData getUpdatedData(final SSETableField sseTableField) {
		// The bean id serves both as the row's Id string and, parsed as an int, as the key passed
		// to SSEPlaneData.get; a non-numeric id makes Integer.parseInt throw
		// NumberFormatException.
		final SSETransmissionRowData rowData = tablemodel.getRowData(sseTableField.getBeanId());
		SSEPlaneData ssePlaneData = model.get();
		SSEPlane ssePlane = ssePlaneData.get(Integer.parseInt(sseTableField.getBeanId()));
		// The plane is changed in place inside the model's data, and that same data object is
		// returned.
		updateSSEPlane(rowData, ssePlane);
		return ssePlaneData;
	}

	@Override
	public void update(final Observable o, final Object arg) {
		// Any other argument type is ignored.
		if (arg instanceof SSEPlaneData){
			updateSSEView();
		} else if (arg instanceof ValidationResults){
			updateDataValidityView((ValidationResults)arg);
		}
	}

	/**
	 * Updates data field view representation.
	 */
	private void updateDataValidityView(final ValidationResults validationResults){
		actionHandler.takeValidationAction(validationResults);
	}

	/**
	 * Updates display according to data validity
	 * due to context change which is triggered by focus gain of previous field
	 * @param validationResults
	 */
	public void updateContextChangeInDataValidityView(final ValidationResults validationResults){
		actionHandler.takeValidationActionForFocusGain(validationResults);
	}

	/**
	 * Initializes table model.
	 */
	private void initializeTableModel() {
		tablemodel = new SSETransmissionTableModel();
		final SSEPlaneData mySSEData = model.get();
		int i = 1;
		final IPAddress myIPAddress = new IPAddress("");
		// For empty data, eight placeholder planes with ids 1 to 8 are inserted into the model's
		// own data, and all of them share the one empty IPAddress object.
		if (mySSEData.getSSEPlanes().isEmpty()) {
			for (i = 1; i <= 8; i++) {
				ssePlane = new SSEPlane();
				ssePlane.setSSEID(i);
				ssePlane.setSSEIP(myIPAddress);
				mySSEData.insertSSEPlane(ssePlane);
			}
		}
		final java.util.Iterator<SSEPlane> iterator = mySSEData.getSSEPlanes().iterator();
		SSETransmissionRowData rowData = null;
		while (iterator.hasNext()) {
			final SSEPlane ssePlane = iterator.next();
			String id = Integer.valueOf(ssePlane.getSSEID()).toString();
			String ipaddress = ssePlane.getSSEIP().toString();
			String ipsec = "";
			if(ssePlane.getIpSecState()!=null){
				ipsec = ssePlane.getIpSecStateStringVal();
			}
			rowData = new SSETransmissionRowData(id, ipaddress,ipsec);
			tablemodel.addRow(rowData);
		}
	}

	/**
	 * Sets row data.
	 * 
	 * @param sseTableModel Sse table model.
	 */
	private void setRowData(final SSETransmissionTableModel sseTableModel) {
		int rowIndex;
		int colIndex;
		Object value;
		// The controller listener is detached during the copy, so these programmatic cell updates
		// do not reach it, and it is attached again afterwards.
		tablemodel.removeTableModelListener(sseTableListener);
		// tablemodel must have at least as many rows as the source model, because setValueAt looks
		// up the row by index; any extra rows in tablemodel keep their old values.
		for (rowIndex = 0; rowIndex < sseTableModel.getRowCount(); rowIndex++) {
			for (colIndex = 0; colIndex < sseTableModel.getColumnCount(); colIndex++) {
				value = sseTableModel.getValueAt(rowIndex, colIndex);
				tablemodel.setValueAt(value, rowIndex, colIndex);
			}
		}
		tablemodel.addTableModelListener(sseTableListener);
	}

	/**
	 * Updates SSE plane.
	 * 
	 * @param rowData SSE table row data.
	 * @param ssePlane SSE plane.
	 * @return SSE plane.
	 */
	private SSEPlane updateSSEPlane(final SSETransmissionRowData rowData, final SSEPlane ssePlane) {
		final String ipAddress = rowData.getIPAddressString();
		final IPAddress iPAddress = new IPAddress(ipAddress);
		ssePlane.setSSEIP(iPAddress);
		final String ipSecState = rowData.getIpSec();
		// The cell text is compared with the localized enabled and disabled messages; any other
		// text, such as an empty cell, leaves the plane's IPSec state unchanged.
		if(ipSecState.equals(TransmissionUtilities.getMessage(ResourceBundleType.CMP_ENABLED))){
			ssePlane.setIpSecState(IPSecState.ENABLED);
		}else if(ipSecState.equals(TransmissionUtilities.getMessage(ResourceBundleType.CMP_DISABLED))){
			ssePlane.setIpSecState(IPSecState.DISABLED);
		}
		return ssePlane;
	}

}
