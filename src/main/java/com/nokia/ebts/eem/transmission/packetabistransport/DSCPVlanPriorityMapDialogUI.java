/*
 * Shows a modal, read-only two-column table that maps each DSCP class (EF, AF41, AF31, AF21, AF11,
 * BE) to the VLAN priority held in the transport data passed in. The constructor builds the panels
 * lazily through their getters, copies the six priorities into a string array that the table model
 * reads on each repaint, and then shows the dialog. Because the dialog is modal, showing it blocks
 * until the Close button disposes it, and only then is the parent frame's resizable flag restored.
 * A focus listener skips keyboard focus over the table, since nothing in it can be edited.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Class to display the DSCP to VLAN priority mapping in read only table, where
 * the user can only view the mapping values for comparisons.
 */

public class DSCPVlanPriorityMapDialogUI extends EMDialog implements ActionListener {

	private EMPanel myPlatyButtonPanel;

	private EMButton myPlatyCloseButton;

	private EMPanel myPlatyPriorityMapPanel;

	private EMLabel myPlatyPriorityTblHeadingLbl;
	
	private EMScrollPane priorityTblScrollPane;

	private EMTable myPlatyDSCPVlanMapTable;
	
	/**
	 * Priority text per row, indexed in the same order as classType; it stays all null when the
	 * map cannot be copied.
	 */
	private String[] dscpVlanPriorityValues = new String[6];
	
	private PacketAbisTransportData paTransportData;
	
	/**
	 * Row order of the table: row i shows classType[i] beside dscpVlanPriorityValues[i], so both
	 * arrays must keep the same order and a length of six.
	 */
	private final DSCPClassBehaviorType[] classType = {
				DSCPClassBehaviorType.EF, DSCPClassBehaviorType.AF41,
				DSCPClassBehaviorType.AF31, DSCPClassBehaviorType.AF21,
				DSCPClassBehaviorType.AF11, DSCPClassBehaviorType.BE }; 
		
	public DSCPVlanPriorityMapDialogUI(EMFrame parent, PacketAbisTransportData patData) {
		super(parent, EMDefaultConstants.DEFAULT_STR
				.getEMDefaultConstantsValStr(), true);
		paTransportData =  patData;
		initialize(parent);
	}

	/**
	 * This method initializes the dialog and sets its basic layout properties
	 * 
	 */
	private void initialize(final EMFrame parent) {
		this.setLayout(new BorderLayout());

		this.setTitle(TransmissionUtilities
				.getMessage(ResourceBundleType.PA_DSCP_VLAN_DLG_TITLE));

		// Building the table panel creates the table and its model, which holds no copy of the
		// values and reads dscpVlanPriorityValues when painting, so filling the array later still
		// shows up.
		this.add(this.getDSCPVlanPriorityMapTblPanel(), BorderLayout.CENTER);

		this.add(this.getButtonPanel(), BorderLayout.SOUTH);

		this.setSize(new Dimension(300, 300));

		this.setLocation(400, 150);
		
		Runnable runnableObj = new Runnable() {
			public void run() {
				updateDSCPVlanMapTable();					
			}
		};
		// Copies the priorities before the dialog is shown, so the first paint already has them.
		TransmissionUtilities.invokeAndWait(runnableObj);
		((Frame) this.getOwner()).setIconImage(new EMImageIcon(
				ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());

		this.setResizable(false);

		// The parent is locked against resizing while the dialog is open, and its old setting is
		// saved so it can be put back afterwards.
		final boolean parentResizable = parent.isResizable();

		parent.setResizable(false);

		this.setModal(true);

		this.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

		// Blocks here because the dialog is modal, and returns only once the dialog is disposed.
		this.setVisible(true);

		// Runs only after the dialog has closed, so the parent stays non-resizable for exactly as
		// long as the dialog is open.
		parent.setResizable(parentResizable);

	}

	/**
	 * This method initializes buttonPanel
	 * 
	 */
	private EMPanel getButtonPanel() {
		if (myPlatyButtonPanel == null) {
			myPlatyButtonPanel = EMPanel.getInstance();
			myPlatyButtonPanel.setLayout(new GridBagLayout());

			myPlatyButtonPanel.setMinimumSize(new Dimension(300, 50));

			myPlatyButtonPanel.setMaximumSize(new Dimension(300, 50));

			myPlatyButtonPanel.setPreferredSize(new Dimension(300, 50));

			myPlatyButtonPanel
					.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myPlatyButtonPanel.setBackground(EpsilonTheme.getNewSecondary3());

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			// The large left inset of 185 pushes the single button toward the right edge of the
			// 300-wide panel.
			gridBagConstraints2.insets = new Insets(7, 185, 5, 18);

			myPlatyButtonPanel.add(this.getMyPlatyCloseButton(),
					gridBagConstraints2);

		}
		return myPlatyButtonPanel;
	}

	/**
	 * This method initializes myPlatyCloseButton
	 * 
	 */
	private EMButton getMyPlatyCloseButton() {
		if (myPlatyCloseButton == null) {
			myPlatyCloseButton = EMButton.getInstance();

			myPlatyCloseButton.setMinimumSize(new Dimension(90, 25));

			myPlatyCloseButton.setMaximumSize(new Dimension(90, 25));

			myPlatyCloseButton.setPreferredSize(new Dimension(90, 25));

			myPlatyCloseButton.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN));

			// actionPerformed matches this exact string, so the two must be changed together.
			myPlatyCloseButton
					.setActionCommand("DSCP_VLANPRIORITY_DLG_CLOSE");

			myPlatyCloseButton.addActionListener(this);

		}
		return myPlatyCloseButton;
	}

	/**
	 * This method initializes DSCP Priority Mapping
	 * 
	 */
	private EMPanel getDSCPVlanPriorityMapTblPanel() {
		if (myPlatyPriorityMapPanel == null) {
			myPlatyPriorityMapPanel = EMPanel.getInstance();
			// With the null layout, each child must be given its own location and size or it will
			// not show, hence the setLocation and setSize calls on the label and the scroll pane.
			myPlatyPriorityMapPanel.setLayout(null);
			myPlatyPriorityMapPanel.setSize(new java.awt.Dimension(120, 105));
			
			myPlatyPriorityTblHeadingLbl = EMLabel.getInstance();
			myPlatyPriorityTblHeadingLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_DSCP_VLAN_MAP_TABLE_TITLE));

						
			myPlatyPriorityTblHeadingLbl.setSize(new Dimension(220, 20));
			
			myPlatyPriorityTblHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyPriorityTblHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyPriorityTblHeadingLbl.setLocation(12, 12);
			
			myPlatyPriorityMapPanel.add(myPlatyPriorityTblHeadingLbl, null);			
			myPlatyPriorityMapPanel.add(getMyPlatyDSCPVlanScrollPane(), null);
		}
		return myPlatyPriorityMapPanel;
	}

	private EMScrollPane getMyPlatyDSCPVlanScrollPane() {
		if (priorityTblScrollPane == null) {
			priorityTblScrollPane = EMScrollPane.getInstance();
			// Placed below the heading label, which sits at y 12 with a height of 20.
			priorityTblScrollPane.setLocation(new java.awt.Point(12, 40));
			priorityTblScrollPane
					.setViewportView(this.getMyPlatyDSCP_PPPMappingTable());
			priorityTblScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			// With the 20-pixel row height, 152 pixels leave room for the header and all six rows,
			// so the vertical scroll bar is switched off.
			priorityTblScrollPane.setSize(new Dimension(200, 152));
		}
		return priorityTblScrollPane;
	}

	private EMTable getMyPlatyDSCP_PPPMappingTable() {
		if (myPlatyDSCPVlanMapTable == null) {
			myPlatyDSCPVlanMapTable = EMTable.getInstance();

			myPlatyDSCPVlanMapTable.setSurrendersFocusOnKeystroke(true);

			myPlatyDSCPVlanMapTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			myPlatyDSCPVlanMapTable
					.setPreferredScrollableViewportSize(new Dimension(400, 20));

			// This later call replaces the AUTO_RESIZE_OFF set above, so columns do resize.
			myPlatyDSCPVlanMapTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

			myPlatyDSCPVlanMapTable.setFont(EpsilonTheme.getFontA());

			myPlatyDSCPVlanMapTable.setRowSelectionAllowed(false);

			myPlatyDSCPVlanMapTable.setColumnSelectionAllowed(false);

			myPlatyDSCPVlanMapTable.setShowHorizontalLines(true);

			myPlatyDSCPVlanMapTable.setShowVerticalLines(true);

			myPlatyDSCPVlanMapTable
					.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);

			myPlatyDSCPVlanMapTable.setShowGrid(true);

			myPlatyDSCPVlanMapTable.setRowHeight(20);

			// Reordering is disabled, so view column indexes match model indexes; the renderers
			// below depend on that when they test for column 1.
			myPlatyDSCPVlanMapTable.getTableHeader().setReorderingAllowed(false);

			myPlatyDSCPVlanMapTable.getTableHeader().setResizingAllowed(false);
			/**
			 * This anonymous class moves the focus on past the read only
			 * table when it gains the focus.
			 */
			myPlatyDSCPVlanMapTable.addFocusListener(new FocusListener() {

				public void focusGained(FocusEvent evt) {
					shiftFocus(evt);

				}

				public void focusLost(FocusEvent evt) {
					// Do Nothing
				}
			});

			myPlatyDSCPVlanMapTable.setOpaque(true);

			myPlatyDSCPVlanMapTable.setModel(this.getDSCPVlanMapTableModel());
			
			List<Integer> columnList = new ArrayList<Integer>();
			// Column 1 is the priority column, so only its header and cells are right aligned.
			columnList.add(1);
			
			myPlatyDSCPVlanMapTable.getTableHeader().setDefaultRenderer(
					getHeaderRightRenderer(columnList));
				
			myPlatyDSCPVlanMapTable.getColumnModel().getColumn(1)
					.setCellRenderer(getCellRightRenderer());

		}
		return myPlatyDSCPVlanMapTable;
	}	
	/**
	 * Method to get the table cell renderer
	 * 
	 * @return a right aligned cell renderer
	 */
	private TableCellRenderer getCellRightRenderer() {
		DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer();
		rightrenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		return rightrenderer;
	}

	private TableCellRenderer getHeaderRightRenderer(final List<Integer> columnList) {
		DefaultTableCellRenderer headerRightRenderer = new DefaultTableCellRenderer() {				
			// A new JLabel is built for each header cell, copying the header's colours and font
			// and the look-and-feel header border, so the header keeps its theme while alignment
			// can differ per column.
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,int row, int column) {
				
				JLabel lbl = new JLabel();
				if (table != null) {
					
					JTableHeader header = table.getTableHeader();
					if (header != null) {
						lbl.setForeground(header.getForeground());
						lbl.setBackground(header.getBackground());
						// use the same header font for the table headers
						lbl.setFont(header.getFont());
					}
				}
				// A null header value shows as empty text rather than as the word null.
				lbl.setText(value == null ? "" : value.toString());
				lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));			
				
				if (columnList.contains(column)) {
					lbl.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				return lbl;
			}
		};
		return headerRightRenderer;}
	
	/**
	 * The handler for focus event when the table gets the focus gets the
	 * components which has the focus traversal policy if policy exists
	 * shiftFocus(evt) takes the component and sets the focus to the nexts
	 * focusable component
	 * 
	 * @param evt
	 */
	private void shiftFocus(FocusEvent evt) {
		Container cycleRoot = myPlatyDSCPVlanMapTable
				.getFocusCycleRootAncestor();
		FocusTraversalPolicy policy = myPlatyDSCPVlanMapTable
				.getFocusTraversalPolicy();
		// The table's own policy is used when it has one, and otherwise the policy of its focus
		// cycle root.
		if (policy == null && cycleRoot != null) {
			policy = cycleRoot.getFocusTraversalPolicy();
		}
		
		// The focus is moved on only when the table holds all six rows.
		if ((myPlatyDSCPVlanMapTable.getRowCount() == 6) && policy!= null) {
			Component target = policy.getComponentAfter(cycleRoot,
					myPlatyDSCPVlanMapTable);
			// When the next component is the one focus just came from, the user is moving
			// backwards (for example with Shift+Tab), so focus goes to the component before the
			// table and keeps travelling in the same direction.
			if (target != null && target == evt.getOppositeComponent()) {
				target = policy.getComponentBefore(cycleRoot,
						myPlatyDSCPVlanMapTable);
			}
			if (target != null) {
				target.requestFocusInWindow();
			}
		}
	}
	
	/**
	 * Method to get the DSCP to VLAN mapping table model
	 * 
	 * @return the read only table model
	 */	
	private TableModel getDSCPVlanMapTableModel() {
		TableModel dscpVlanPriorityTableModel = new AbstractTableModel() {

			// Column titles are read from the resource bundle once, when the model is created.
			String[] colHeaders={TransmissionUtilities
					.getMessage(ResourceBundleType.PA_DSCP_VLAN_MAP_TBL_COL_ONE_HEADER),TransmissionUtilities
					.getMessage(ResourceBundleType.PA_DSCP_VLAN_MAP_TBL_COL_TWO_HEADER)};

			String rowVal="";
			
			public int getColumnCount() {
				return colHeaders.length;
			}

			public int getRowCount() {
				return classType.length;
			}

			public String getColumnName(int col) {
				return colHeaders[col];
			}

			// Column 0 shows the class name from classType, and column 1 shows the stored priority
			// string, which may be null; a default cell renderer then shows empty text.
			public Object getValueAt(int rowIndex, int columnIndex) {
							if (columnIndex == 0) {
								rowVal = classType[rowIndex].getDSCPClassBehaviorTypeStr();
						}								
						else {
								rowVal = dscpVlanPriorityValues[rowIndex];				
						}
				return rowVal;
			}

		};
		return dscpVlanPriorityTableModel;
	}
	
	private void updateDSCPVlanMapTable(){
		HashMap<DSCPClassBehaviorType, Integer> dscpVlanPriorityMap = paTransportData.getDSCPVlanPriorityMapReference();
		
		// The array is filled only when the map has exactly six entries; otherwise it keeps its
		// previous contents, which are all null on first use, and the priority column stays blank.
		if(dscpVlanPriorityMap!=null && dscpVlanPriorityMap.size()==6){			
			dscpVlanPriorityValues[0] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.EF));
			dscpVlanPriorityValues[1] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.AF41));
			dscpVlanPriorityValues[2] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.AF31));
			dscpVlanPriorityValues[3] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.AF21));
			dscpVlanPriorityValues[4] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.AF11));
			dscpVlanPriorityValues[5] = String.valueOf(dscpVlanPriorityMap.get(DSCPClassBehaviorType.BE));
		}		
	}
	
	/**
	 * This is the default implementation of the actionPerformed method. This
	 * method is called whenever an action event occurs. This method is to
	 * distinguish from which source this event has generated and then perform
	 * necessary action.
	 */
	
	public void actionPerformed(ActionEvent evt) {
		String name = evt.getActionCommand();

		if ("DSCP_VLANPRIORITY_DLG_CLOSE".equals(name)) {

				
			// Disposing ends the blocking setVisible call in initialize, which then restores the
			// parent's resizable setting.
			this.dispose();
		}

	}
}
