/*
 * Shows a table of traffic-plane protection settings under a heading label, with an error label
 * beneath it that stays hidden until an error is set. The constructor creates the table model
 * first and then builds the lazily created components, so the table exists as soon as the panel is
 * constructed. Callers push child SA configurations, row data and the IPSec mode into the shared
 * model. The IPSec state and child SA id columns are edited through combo boxes whose item lists
 * are rebuilt each time a cell starts editing. For a child SA id cell, the list comes from the
 * current ids in all six rows and the configuration list.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIListener;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionColumnEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionTableModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.NormalCellRenderer;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import net.miginfocom.swing.MigLayout;

/**
 * Panel whose table, editors and registered listener all work on one
 * TrafficPlaneProtectionTableModel instance.
 */
public class TrafficPlaneProtectionUI extends EMPanel{

	private EMLabel myProtectedTrafficPlaneHeadingLabel = null;

	private EMLabel myErrorIcon = null;

	/**holds the scroll pane for the protected traffic plane data table*/
	private EMScrollPane myProtectedTrafficPlaneTableSrollPane = null;

	/**holds a reference to the grid table*/
	private EMMultiSpanCellTable myProtectedTrafficPlaneTable = null;

	/**
	 * The single model shared by the table, both cell editors and any listener given it through
	 * setTableListener; it is created once and never replaced.
	 */
	private TrafficPlaneProtectionTableModel myTrafficPlaneProtectionTableModel = null;
	
	/**
	 * One combo box backs the IPSec state editor; that editor replaces its model on every edit, so
	 * the model set here is only the starting one.
	 */
	private EMComboBoxEDT myIPSecStateCellCombobox = null;
	
	/**
	 * Starts without items; ChildSAComboboxCellEditor gives it a fresh model each time a child SA
	 * id cell is edited.
	 */
	private EMComboBoxEDT myChildSAIDCellCombobox = null;

	/**
	 * TrafficPlaneProtectionUI constructor
	 *
	 *
	 */
	public TrafficPlaneProtectionUI() {
		
		// Must come before initComponent, because building the table reads this model and merges
		// cells through its cell attribute.
		myTrafficPlaneProtectionTableModel = new TrafficPlaneProtectionTableModel();

		initComponent();
	}

	private void initComponent() {

		// One 400 px column; the rows hold the heading, the table at 150 px height, then a 60 px
		// gap and the error label.
		setLayout(new MigLayout("", "[400]", "[][150]60[]"));

		add(getmyProtectedTrafficPlaneHeadingLabel(), "cell 0 0");

		add(getProtectedTrafficPlaneTableSrollPane(), "cell 0 1,grow");
		
		add(getErrorIcon(), "cell 0 2,span");
	}
	
	/**
	 * returns a reference to the grid table.
	 *
	 * @return the grid table.
	 */
	private EMMultiSpanCellTable getProtectedTrafficPlaneTable() {

		if(null == myProtectedTrafficPlaneTable)
		{

			
			// Built on the shared model, so model updates from the public setters show in this
			// table.
			myProtectedTrafficPlaneTable = EMMultiSpanCellTable.getInstance(getTrafficPlaneProtectionTableModel());

			myProtectedTrafficPlaneTable.setRowHeight(20);
			myProtectedTrafficPlaneTable.setFont(EpsilonTheme.getFontA());
			myProtectedTrafficPlaneTable.setShowHorizontalLines(false);
			myProtectedTrafficPlaneTable.setShowVerticalLines(true);
			myProtectedTrafficPlaneTable.setRowSelectionAllowed(false);
			myProtectedTrafficPlaneTable.setColumnSelectionAllowed(false);
			// Lets a keystroke move focus into the cell editor, so typing on a cell opens its
			// combo box.
			myProtectedTrafficPlaneTable.setSurrendersFocusOnKeystroke(true);
			myProtectedTrafficPlaneTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myProtectedTrafficPlaneTable
                    .setName(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
			myProtectedTrafficPlaneTable.setForeground(EpsilonTheme.getSystemText());
			myProtectedTrafficPlaneTable.setBackground(EpsilonTheme.getNewUserBackground());

			//Setting up the table columns
			myProtectedTrafficPlaneTable.getColumnModel().getColumn(0)
			.setPreferredWidth(150);
			NormalCellRenderer cellRenderer = new NormalCellRenderer();
			cellRenderer.setCellEdit(false);
			myProtectedTrafficPlaneTable.getColumnModel().getColumn(0)
			.setCellRenderer(cellRenderer);
			//IPSEC Status Column
			TableColumn myIPSecStateColumn = myProtectedTrafficPlaneTable.getColumnModel().getColumn(1);
			myIPSecStateColumn.setPreferredWidth(70);
			// The state editor and the panel's public getter use the same combo box instance.
			IPSecStateEditor myIPSecStateCell = new IPSecStateEditor(getIPSecStateCellCombobox());
			myIPSecStateColumn.setCellEditor(myIPSecStateCell);
			NormalCellRenderer ipSecStateCellRenderer = new NormalCellRenderer(6, 4);
			ipSecStateCellRenderer.setCellEdit(true);
			myIPSecStateColumn.setCellRenderer(ipSecStateCellRenderer);
			
			//Child SA ID Column
			TableColumn childSAIDColumn = myProtectedTrafficPlaneTable.getColumnModel().getColumn(2);
			childSAIDColumn.setPreferredWidth(60);
			NormalCellRenderer childSAcellRenderer = new NormalCellRenderer();
			childSAcellRenderer.setCellEdit(true);
			childSAIDColumn.setCellRenderer(childSAcellRenderer);
			ChildSAComboboxCellEditor childSAIDCellEditor = new ChildSAComboboxCellEditor(getChildSAIDCellCombobox());
			childSAIDColumn.setCellEditor(childSAIDCellEditor);
			
			//Fourth column, rows 1 to 4 shown as one merged cell
			myProtectedTrafficPlaneTable.getColumnModel().getColumn(3).setPreferredWidth(60);
			NormalCellRenderer spanCellRenderer = new NormalCellRenderer();
			spanCellRenderer.setCellEdit(false);
			// Draws column 3 as one cell over four rows; this must agree with the combine call
			// below, which merges rows 1 to 4 of column 3 in the model's cell attribute.
			spanCellRenderer.setNumCellSpan(4);
			myProtectedTrafficPlaneTable.getColumnModel().getColumn(3).setCellRenderer(spanCellRenderer);
			
			// The cast requires the model's cell attribute to implement CellSpan; otherwise
			// building the table throws ClassCastException.
			CellSpan cellAttr = (CellSpan) getTrafficPlaneProtectionTableModel().getCellAttribute();
			cellAttr.combine(new int[] { 1, 2, 3,
					4 }, new int[] { 3 });
			
			//Setup focus listener
			TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myProtectedTrafficPlaneTable);
			myProtectedTrafficPlaneTable.addFocusListener(myFocusListener);
		}
		return myProtectedTrafficPlaneTable;
	}

	/**
	 * returns a reference to the scroll pane that hosts the protected traffic
	 * plane table.
	 *
	 * @return a reference to the scroll pane that hosts the protected traffic
	 * plane table.
	 */
	private EMScrollPane getProtectedTrafficPlaneTableSrollPane() {

		if(null == myProtectedTrafficPlaneTableSrollPane) {

			myProtectedTrafficPlaneTableSrollPane = EMScrollPane.getInstance();
			myProtectedTrafficPlaneTableSrollPane.setPreferredSize(new Dimension(350, 150));
			myProtectedTrafficPlaneTableSrollPane.setViewportView(getProtectedTrafficPlaneTable());
		}
		return myProtectedTrafficPlaneTableSrollPane;
	}

	/**
	 * returns a reference to the protected traffic plane heading label.
	 *
	 * @return a reference to the protected traffic plane heading label.
	 */
	private EMLabel getmyProtectedTrafficPlaneHeadingLabel()
	{

		if(null == myProtectedTrafficPlaneHeadingLabel)
		{

			myProtectedTrafficPlaneHeadingLabel = EMLabel.getInstance();
			myProtectedTrafficPlaneHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myProtectedTrafficPlaneHeadingLabel.setFont(EpsilonTheme.getFontA());
			myProtectedTrafficPlaneHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_PLANE_PROTECTION_TABLE_TITLE));
		}

		return myProtectedTrafficPlaneHeadingLabel;
	}

	private EMLabel getErrorIcon() {

		if (myErrorIcon == null) {

			myErrorIcon = EMLabel.getInstance();
			myErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myErrorIcon.setBounds(1,
					70,
					22,
					20);
			// Hidden until setErrorString is called with state true.
			myErrorIcon.setVisible(false);
			myErrorIcon.setText("");
		}
		return myErrorIcon;
	}
	
	public EMComboBoxEDT getIPSecStateCellCombobox() {
		if (null == myIPSecStateCellCombobox) {
			myIPSecStateCellCombobox = EMComboBoxEDT.getInstance();
			myIPSecStateCellCombobox.setModel(new DefaultComboBoxModel<>(IPSecState.getOnOffValues()));
			myIPSecStateCellCombobox.setSelectedIndex(1);
			myIPSecStateCellCombobox.setName("IPSEC_MODE");
			myIPSecStateCellCombobox.setActionCommand("Probe");
		}
		return myIPSecStateCellCombobox;
	}
	
	public EMComboBoxEDT getChildSAIDCellCombobox() {
		if (null == myChildSAIDCellCombobox) {
			myChildSAIDCellCombobox = EMComboBoxEDT.getInstance();
			myChildSAIDCellCombobox.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return myChildSAIDCellCombobox;
	}
	
	/**
	 * sets the child SA configuration list used by the table model.
	 *
	 * @param childSAConfigurationDataList
	 *            the list of child SA configurations.
	 */
	public void setTrafficPlaneProtectionTableModel(List<ChildSAConfigurationData> childSAConfigurationDataList) {
		
		myTrafficPlaneProtectionTableModel.setChildSAConfigurationDataList(childSAConfigurationDataList);
	}
	
	/**
	 * updates the protected traffic plane table with the given data.
	 *
	 * @param myTrafficPlaneProtectionDataList
	 *            the list of traffic plane protection data.
	 */
	public void setProtectedPlaneDataTable(List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList) {		
		
		myTrafficPlaneProtectionTableModel.updateDataTable(myTrafficPlaneProtectionDataList);
	}
	
	public void setIPSecMode(IPSecModeEnum ipSecMode) {
		myTrafficPlaneProtectionTableModel.updateProtectedTableCells(ipSecMode);
	}
	
	public TrafficPlaneProtectionTableModel getTrafficPlaneProtectionTableModel() {
		return myTrafficPlaneProtectionTableModel;
	}
	
	/**
	 * Only the IPSec state column's renderer is swapped for one without the edit icon; the cell
	 * editor installed while building the table is left in place.
	 */
	public void disableComponent(){
		
		// Uses the field directly, which works because the constructor has already built the
		// table.
		TableColumn column = myProtectedTrafficPlaneTable.getColumnModel().getColumn(TrafficPlaneProtectionColumnEnum.IPSEC_STATE_HEADING.getValue());
		NormalCellRenderer cellRenderer = new NormalCellRenderer();
		cellRenderer.setEditIconVisible(false);
		column.setCellRenderer(cellRenderer);
		
	}
	
	/**
	 * In SHARED mode the child SA id cell is drawn as a four-row span, and otherwise as single
	 * rows; both renderers hide the edit icon.
	 */
	public void setChildSAColumnRenderer(IPSecModeEnum ipsecMode){
		
		TableColumn column = myProtectedTrafficPlaneTable.getColumnModel().getColumn(TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue());
		// A new renderer replaces the old one, so error cells set earlier through
		// setErrorForChildSACell are lost and must be set again afterwards.
		NormalCellRenderer cellRenderer = new NormalCellRenderer();
		if (IPSecModeEnum.SHARED == ipsecMode) {
			cellRenderer.setNumCellSpan(4);
			cellRenderer.setEditIconVisible(false);
			column.setCellRenderer(cellRenderer);
		} else {
			cellRenderer.setNumCellSpan(1);
			cellRenderer.setEditIconVisible(false);
			column.setCellRenderer(cellRenderer);
		}
	}
	
	/**
	 * state shows or hides the error label, and errorStr becomes its text next to the error icon.
	 */
	public void setErrorString(String errorStr, boolean state) {

		getErrorIcon().setVisible(state);
		getErrorIcon().setText(errorStr);

	}
	
	/**
	 * The error array is handed to whatever renderer the child SA column has at the time of the
	 * call, so it must follow any setChildSAColumnRenderer call.
	 */
	public void setErrorForChildSACell(int[][] error) {
		
		int childSAColumnIndex = TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue();
		TableColumn column = myProtectedTrafficPlaneTable.getColumnModel().getColumn(childSAColumnIndex);
		// The cast requires the column's current renderer to be a NormalCellRenderer, which holds
		// for every renderer this class installs.
		NormalCellRenderer cellRenderer = (NormalCellRenderer) column.getCellRenderer();
		cellRenderer.setErrorCell(error);
	}
	
	/**
	 * The listener receives the model itself, not a copy of its rows.
	 */
	public void setTableListener(PacketAbisSecurityUIListener listener){
		listener.registerProtectedPlaneTable(getTrafficPlaneProtectionTableModel());
	}
	
	/**
	 * Row 0 chooses from the full IPSec state list, while every other row chooses only from the
	 * on/off values.
	 */
	class IPSecStateEditor extends DefaultCellEditor {
		
		public IPSecStateEditor(EMComboBoxEDT combo) {
			super(combo);
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, 
													 Object value,
													 boolean isSelected, 
													 int row, 
													 int column) {
			// The superclass selects value in the combo box, but a model is swapped in below, so
			// the value is selected again on the new model.
			EMComboBoxEDT combo = (EMComboBoxEDT) super.getTableCellEditorComponent(table, 
					value, 
					isSelected, 
					row, 
					column);
			
			// the first row offers the full state list, the others only on/off
			if (row == 0) {
				DefaultComboBoxModel model = new DefaultComboBoxModel(IPSecState.getStringValues());
				if (null != value) {
					model.setSelectedItem(value);
				}
				combo.setModel(model);
			} else {
				DefaultComboBoxModel model = new DefaultComboBoxModel(IPSecState.getOnOffValues());
				if (null != value) {
					model.setSelectedItem(value);
				}
				combo.setModel(model);
			}
			
			return combo;
		}
	}
	
	/**
	 * Only repaints, so renderers draw the current model values and error cells again; no layout
	 * is redone.
	 */
	public void validateComponent() {
		getProtectedTrafficPlaneTable().repaint();
	}
	
	class ChildSAComboboxCellEditor extends DefaultCellEditor {

		public ChildSAComboboxCellEditor(EMComboBoxEDT combo) {
			super(combo);
			combo.setHorizontalAlignment(SwingConstants.LEFT);
		}

		
		
		/**
		 * builds the list of child SA ids selectable in the given row.
		 */
		private ArrayList<String> getCellData(Object selectedValue, int row) {

			IPSecModeEnum myIPSecModeEnum = myTrafficPlaneProtectionTableModel.getMyIPSecModeEnum();
			ArrayList<String> data = new ArrayList<String>();
			// The empty first entry lets the user clear the cell.
			data.add("");

			List<ChildSAConfigurationData> childSaList = myTrafficPlaneProtectionTableModel.getChildSAConfigurationDataList();
			int[] tunnelIdArray = { -1, -1, -1, -1, -1, -1 };
			int[] childIdArray = { -1, -1, -1, -1, -1, -1 };

			// A null or non-Integer cell fails the cast or unboxing and is recorded as -1, as for
			// an empty row. tunnelIdArray stays -1 where no configuration has that child id.
			for (int i = 0; i < 6; i++) {
				int childId;
				try {
					childId = (Integer) myTrafficPlaneProtectionTableModel.getValueAt(i,
							TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue());
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					childId = -1;
				}
				childIdArray[i] = childId;

				for (ChildSAConfigurationData child : childSaList) {
					if (childId == child.getChildSAId()) {
						tunnelIdArray[i] = child.getTunnelId();
						break;
					}
				}
			}

			// Takes the cut-plane slice of the row ids starting at row 1, and reduces it to the
			// one id that getFirstNonExceptionValue picks with -1 as the exception value.
			int[] cutPlaneChildIdArray = TransmissionUtilities.copySubArray(childIdArray, 1, 4);
			int cutPlaneChildId = PacketAbisSecurityUtility.getFirstNonExceptionValue(cutPlaneChildIdArray, -1);

			for (ChildSAConfigurationData child : myTrafficPlaneProtectionTableModel.getChildSAConfigurationDataList())
			{
				// Configurations outside these ranges are never offered.
				if (child.getChildSAId() < 1 || child.getChildSAId() > 6
						|| child.getTunnelId() < 1 || child.getTunnelId() > 3) {
					continue;
				}

				// In SHARED mode the candidate takes the slot of the edited row's group (row 0,
				// rows 1 to 4, or row 5), and the other two slots keep their current ids. Example:
				// with ids {2, 3, 3, 3, 3, 5} and row 0 being edited, candidate 4 is tested as
				// isGroupPlaneIdValid(4, 3, 5, -1).
				if (IPSecModeEnum.SHARED == myIPSecModeEnum) {
					switch (row) {
					case 0:
						if (PacketAbisSecurityUtility.isGroupPlaneIdValid(child.getChildSAId(), cutPlaneChildId, childIdArray[5], -1)) {
							data.add(String.valueOf(child.getChildSAId()));
						}
						break;

					case 1:
					case 2:
					case 3:
					case 4:
						if (PacketAbisSecurityUtility.isGroupPlaneIdValid(childIdArray[0], child.getChildSAId(), childIdArray[5], -1)) {
							data.add(String.valueOf(child.getChildSAId()));
						}

						break;

					case 5:
						if (PacketAbisSecurityUtility.isGroupPlaneIdValid(childIdArray[0], cutPlaneChildId, child.getChildSAId(), -1)) {
							data.add(String.valueOf(child.getChildSAId()));
						}

						break;

					default:
						break;

					}
				} else {
					// Outside SHARED mode, the candidate must first pass the encryption
					// restriction for this row, and then the checks below on tunnel ids.
					if (PacketAbisSecurityUtility.isValidSaEncriptRsetriction(row, child.getSaEncryptAlgoCHLDSAEnum())) {

						// The candidate's tunnel id is placed in the edited row's slot, so the
						// checks see the tunnels as they would be after choosing it; tempValue
						// keeps the previous value.
						int tempValue = tunnelIdArray[row];
						tunnelIdArray[row] = child.getTunnelId();

						int[] cutPlaneTunnelIdArray = TransmissionUtilities.copySubArray(tunnelIdArray, 1, 4);

						// A candidate is added only if all three hold: the cut-plane tunnel slice
						// passes isArrayHaveSameValue with -1, no other row already holds this
						// child id, and the row 0, cut-plane and row 5 tunnel ids pass
						// isGroupPlaneIdValid.
						if (TransmissionUtilities.isArrayHaveSameValue(cutPlaneTunnelIdArray, -1)
								&& !isChildIdSelected(row, child.getChildSAId())
								&& PacketAbisSecurityUtility.isGroupPlaneIdValid(
										tunnelIdArray[0],
										PacketAbisSecurityUtility.getFirstNonExceptionValue(cutPlaneTunnelIdArray,
												-1), tunnelIdArray[5], -1)) {
							data.add(String.valueOf(child.getChildSAId()));
							tunnelIdArray[row] = tempValue;
						}
					}
				}

			}

			return data;
		}

		/**
		 * The candidate arrives as an int boxed to Integer, so equals matches only Integer cell
		 * values. The edited row is skipped, and a null cell value never matches.
		 */
		private boolean isChildIdSelected(int row, Object selectChildId) {
			for (int i = 0; i < 6; i++) {
				Object childId = myTrafficPlaneProtectionTableModel.getValueAt(i,
						TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue());
				if (i != row && selectChildId.equals(childId)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, 
													 Object value, 
													 boolean isSelected,
													 int row, 
													 int column) {

			EMComboBoxEDT combo = (EMComboBoxEDT) super.getTableCellEditorComponent(table, 
					value, isSelected, row,
					column);

			combo.setHorizontalAlignment(SwingConstants.LEFT);

			// The list is rebuilt at every edit start, so it reflects the other rows' choices at
			// that moment.
			ArrayList<String> data = getCellData(value, row);

			// A new model replaces the one the superclass used, so the cell's current value is
			// selected again when it is not null.
			DefaultComboBoxModel model = new DefaultComboBoxModel(data.toArray());
			if (null != value) {
				model.setSelectedItem(value);
			}
			combo.setModel(model);
			return combo;
		}

	}
	
	
}
