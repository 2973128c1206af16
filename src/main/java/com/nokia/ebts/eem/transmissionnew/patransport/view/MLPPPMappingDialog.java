/*
 * Shows a modal, read-only two-column table of the six DSCP classes EF, AF41, AF31, AF21, AF11 and
 * BE, with the multilink PPP class value mapped to each. The constructor picks the class map. Then
 * initialize builds the table and Close button panels, queues the table fill and shows the dialog,
 * blocking until it closes. The table model reads class names from classType and values from
 * mlPPPClassValues, two arrays matched by row index, which updateClassMapTable fills from the map.
 * Only the Close button's action command is handled, and it disposes the dialog.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.view;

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
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * 
 * Multilink PPP DSCP mapping popup window to load table.
 * 
 *
*/
public class MLPPPMappingDialog extends EMDialog implements ActionListener {

	private static final long serialVersionUID = -1650179268225682122L;

	// Declaration of MultiLink PPP Dialog Specific Variables
	private EMPanel myPlatyClassMapPanel;

	private EMLabel myPlatyPPPTableHeadingLbl;

	private EMScrollPane pppScrollPane;

	private EMTable myPlatyPPPTable;

	private EMPanel myPlatyButtonPanel;

	private EMButton myPlatyCloseButton;

	/**
	 * Read only by updateClassMapTable, which copies its values into mlPPPClassValues.
	 */
	private Map<DSCPClassBehaviorType, String> mcPPPClassMap;

	/**
	 * Row values parallel to classType; slots that updateClassMapTable does not fill stay null and
	 * render as blank cells.
	 */
	private String[] mlPPPClassValues = new String[6];

	/**
	 * Fixed row order of the table; its length of six sets the row count and bounds the fill loop.
	 */
	private final DSCPClassBehaviorType classType[] = {
			DSCPClassBehaviorType.EF, DSCPClassBehaviorType.AF41,
			DSCPClassBehaviorType.AF31, DSCPClassBehaviorType.AF21,
			DSCPClassBehaviorType.AF11, DSCPClassBehaviorType.BE };

	public MLPPPMappingDialog(EMFrame parent,
		final PATransportoverTDMData paoTDMData) {
		super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);

		// In online commissioning the TRSCommonData map is shown. Otherwise the passed data's map
		// is used, or an empty map when no data is given, which leaves every value cell blank.
		if (TransmissionUtilities.getContextType() == EMStateUtil.EMContextState.COMMISSIONING_ONLINE) {
			mcPPPClassMap = TRSCommonData.getInstance().getMyMCPPPClassMap();
		} else {
			if (paoTDMData != null) {
				mcPPPClassMap = paoTDMData.getmcPPPClasMapReference();
			} else {
				mcPPPClassMap = new HashMap<DSCPClassBehaviorType, String>();
			}
		}
		// initialize runs inside the constructor, so constructing the dialog displays it and
		// returns only after the dialog is closed.
		initialize(parent);
	}

	private void initialize(EMFrame parent) {
		this.setLayout(new BorderLayout());
		this.setTitle(getMessageFromResourceBundle(ResourceBundleType.PAoTDM_ML_PPP_DLG_TITLE));
		this.add(getDSCPTablePanel(), BorderLayout.CENTER);
		this.add(getButtonPanel(), BorderLayout.SOUTH);
		this.setSize(new Dimension(300, 300));
		this.setLocation(340, 150);
		// The fill is queued before setVisible, because code after setVisible on a modal dialog
		// runs only once the dialog has closed.
		Runnable runObj = new Runnable() {
			@Override
			public void run() {
				updateClassMapTable();
			}
		};
		TransmissionUtilities.invokeLater(runObj);
		((Frame) this.getOwner()).setIconImage(new EMImageIcon(
			ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		this.setResizable(false);
		// The parent is made non-resizable while the modal dialog is open; its earlier setting is
		// saved here and restored after setVisible returns.
		boolean parentResizable = parent.isResizable();
		parent.setResizable(false);
		this.setModal(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setVisible(true);
		parent.setResizable(parentResizable);
	}

	private EMPanel getDSCPTablePanel() {
		if (myPlatyClassMapPanel == null) {
			myPlatyClassMapPanel = EMPanel.getInstance();
			// With a null layout, children are placed only by their explicit sizes and locations:
			// the label at (12, 12) and the scroll pane at (12, 40).
			myPlatyClassMapPanel.setLayout(null);
			myPlatyClassMapPanel.setSize(new java.awt.Dimension(120, 111));

			myPlatyPPPTableHeadingLbl = EMLabel.getInstance();
			myPlatyPPPTableHeadingLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PAoTDM_ML_PPP_DLG_TABLE_TITLE));
			myPlatyPPPTableHeadingLbl.setSize(new java.awt.Dimension(220, 20));
			myPlatyPPPTableHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyPPPTableHeadingLbl.setForeground(EpsilonTheme
				.getSystemText());
			myPlatyPPPTableHeadingLbl.setLocation(12, 12);
			myPlatyClassMapPanel.add(myPlatyPPPTableHeadingLbl, null);
			myPlatyClassMapPanel.add(getMyPlatyDSCPPPPScrollPane(), null);
		}
		return myPlatyClassMapPanel;
	}

	private EMScrollPane getMyPlatyDSCPPPPScrollPane() {
		if (pppScrollPane == null) {
			pppScrollPane = EMScrollPane.getInstance();
			pppScrollPane.setLocation(new java.awt.Point(12, 40));
			pppScrollPane.setViewportView(getMyPlatyDSCPPPPMappingTable());
			pppScrollPane.setSize(new java.awt.Dimension(200, 151));
		}
		return pppScrollPane;
	}

	private EMTable getMyPlatyDSCPPPPMappingTable() {
		if (myPlatyPPPTable == null) {
			myPlatyPPPTable = EMTable.getInstance();
			myPlatyPPPTable.setSurrendersFocusOnKeystroke(true);
			// The later AUTO_RESIZE_SUBSEQUENT_COLUMNS call replaces this setting.
			myPlatyPPPTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyPPPTable.setPreferredScrollableViewportSize(new java.awt.Dimension(200, 20));
			myPlatyPPPTable
				.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyPPPTable.setFont(EpsilonTheme.getFontA());
			myPlatyPPPTable.setRowSelectionAllowed(false);
			myPlatyPPPTable.setColumnSelectionAllowed(false);
			myPlatyPPPTable.setShowHorizontalLines(true);
			myPlatyPPPTable.setShowVerticalLines(true);
			myPlatyPPPTable
				.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyPPPTable.setShowGrid(true);
			myPlatyPPPTable.setRowHeight(20);
			myPlatyPPPTable.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPPPTable.getTableHeader().setReorderingAllowed(false);
			myPlatyPPPTable.getTableHeader().setResizingAllowed(false);
			// When the table gains focus, shiftFocus passes it on, so keyboard traversal skips
			// this read-only table.
			myPlatyPPPTable.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent evt) {
					shiftFocus(evt);
				}

				@Override
				public void focusLost(FocusEvent evt) {
					// no action required
				}
			});
			myPlatyPPPTable.setOpaque(true);
			myPlatyPPPTable.setModel(getDSCPPPPTableModel());
			// Must follow setModel, because setting the model rebuilds the column model from the
			// new model's columns.
			myPlatyPPPTable.getColumnModel().getColumn(0).setPreferredWidth(15);
			setDSCPPPTableColsAlignment();
		}
		return myPlatyPPPTable;
	}

	private void setDSCPPPTableColsAlignment() {
		// Only column 1, the value column, is right-aligned, in both header and cells; column 0
		// keeps the default alignment.
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		myPlatyPPPTable.getTableHeader().setDefaultRenderer(
			getHeaderRightRenderer(columnList));
		myPlatyPPPTable.getColumnModel().getColumn(1)
			.setCellRenderer(getCellRightRenderer());
	}

	private void shiftFocus(final FocusEvent evt) {
		// Uses the table's own traversal policy, or the focus cycle root's policy when the table
		// has none.
		Container cycleRoot = myPlatyPPPTable.getFocusCycleRootAncestor();
		FocusTraversalPolicy policy = myPlatyPPPTable
			.getFocusTraversalPolicy();
		if (policy == null && cycleRoot != null) {
			policy = cycleRoot.getFocusTraversalPolicy();
		}
		// Once the model is set the row count equals classType.length, six, so in practice this
		// checks that a policy was found.
		if (myPlatyPPPTable.getRowCount() == 6 && policy != null) {
			Component target = policy.getComponentAfter(cycleRoot,
				myPlatyPPPTable);
			// If the next component is where focus came from, traversal was moving backward, for
			// example with Shift+Tab, so the component before the table is chosen instead.
			if (target != null && target == evt.getOppositeComponent()) {
				target = policy.getComponentBefore(cycleRoot, myPlatyPPPTable);
			}
			if (target != null) {
				target.requestFocusInWindow();
			}
		}
	}

	private TableModel getDSCPPPPTableModel() {

		TableModel dscpPPPTableModel = new AbstractTableModel() {
			String[] colHeaders = {
					getMessageFromResourceBundle(ResourceBundleType.PAoTDM_DSCP_TABLE_SEC_COL_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.PAoTDM_DSCP_TABLE_THIRD_COL_HEADER) };
			String rowVal = "";

			@Override
			public int getColumnCount() {
				return colHeaders.length;
			}

			@Override
			public int getRowCount() {
				return classType.length;
			}

			@Override
			public String getColumnName(int col) {
				return colHeaders[col];
			}

			@Override
			public Object getValueAt(int rowIndex, int columnIndex) {

				// Column 0 returns the class's display string from classType; any other column
				// returns the mapped value. For example, row 2 shows AF31's string and
				// mlPPPClassValues[2].
				if (columnIndex == 0) {
					rowVal = classType[rowIndex].getDSCPClassBehaviorTypeStr();
				} else {
					rowVal = mlPPPClassValues[rowIndex];
				}
				return rowVal;
			}
		};
		return dscpPPPTableModel;

	}

	private EMPanel getButtonPanel() {
		if (myPlatyButtonPanel == null) {
			myPlatyButtonPanel = EMPanel.getInstance();
			myPlatyButtonPanel.setLayout(new GridBagLayout());
			myPlatyButtonPanel.setMinimumSize(new Dimension(300, 50));
			myPlatyButtonPanel.setMaximumSize(new Dimension(300, 50));
			myPlatyButtonPanel.setPreferredSize(new Dimension(300, 50));
			myPlatyButtonPanel.setBorder(EpsilonTheme
				.getOceanBlueButtonBorder());
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			// The left inset of 185 pushes the 90-pixel button toward the right edge of the
			// 300-pixel panel.
			gridBagConstraints5.insets = new Insets(7, 185, 5, 18);

			myPlatyButtonPanel.add(getMyPlatyCloseButton(),
				gridBagConstraints5);
		}
		return myPlatyButtonPanel;
	}

	private EMButton getMyPlatyCloseButton() {
		if (myPlatyCloseButton == null) {
			myPlatyCloseButton = EMButton.getInstance();
			myPlatyCloseButton.setMinimumSize(new Dimension(90, 25));
			myPlatyCloseButton.setMaximumSize(new Dimension(90, 25));
			myPlatyCloseButton.setPreferredSize(new Dimension(90, 25));
			myPlatyCloseButton.setText(getMessageFromResourceBundle(ResourceBundleType.ERROR_POPUP_CLOSE_BTN));

			// actionPerformed compares against this same command string to close the dialog.
			myPlatyCloseButton.setActionCommand("MLPPP_DLG_CLOSE");
			myPlatyCloseButton.addActionListener(this);
		}
		return myPlatyCloseButton;
	}

	/*
	 * On closing the dialog call appropriate Action
	 */
	@Override
	public void actionPerformed(final ActionEvent evt) {

		if ("MLPPP_DLG_CLOSE".equals(evt.getActionCommand())) {
			// dispose ends the modal wait in setVisible, so initialize can then restore the
			// parent's resizable setting.
			dispose();
		}

	}

	/*
	 * Get message from the Resource Bundles for the given key
	 */
	public String getMessageFromResourceBundle(
		final ResourceBundleType bundleType) {

		return EMResourceBundle.getMessage(bundleType);
	}

	private void updateClassMapTable() {
		// A null map is logged and leaves every value cell blank.
		if (null == mcPPPClassMap) {
			EMLogger.logError("Unable to update the class map table with null data");
		} else {
			final Iterator<DSCPClassBehaviorType> iter = mcPPPClassMap.keySet()
				.iterator();
			int index = 0;
			// The key iterator only counts entries, while values are looked up in classType order.
			// The loop therefore fills the first min(map size, 6) rows. For example, a three-entry
			// map fills rows 0 to 2 (EF, AF41, AF31), each with its own map value or null if that
			// class is absent, and rows 3 to 5 stay null.
			while (iter.hasNext() && index < classType.length) {
				final DSCPClassBehaviorType dscpClassType = classType[index];
				final String classValue = mcPPPClassMap.get(dscpClassType);
				mlPPPClassValues[index] = classValue;
				index++;
			}
		}
	}

	// Get the Horizontal allignment for second column in launch mcppp table model
	private TableCellRenderer getCellRightRenderer() {
		DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer();
		rightrenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		return rightrenderer;
	}

	// Get the Horizontal allignment for second column's header in launch mcppp table model
	private TableCellRenderer getHeaderRightRenderer(final List<Integer> columnList) {
		return new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(final JTable table,
				final Object value, final boolean isSelected,
				final boolean hasFocus, final int row, final int column) {
				// A new JLabel on each call copies the header's colors and font when present and
				// uses the standard header border; only columns listed in columnList are
				// right-aligned.
				JLabel lbl = new JLabel();
				if (table != null) {
					JTableHeader header = table.getTableHeader();
					if (header != null) {
						lbl.setForeground(header.getForeground());
						lbl.setBackground(header.getBackground());
						lbl.setFont(header.getFont());
					}
				}
				// A null header value is shown as empty text.
				lbl.setText((value == null) ? "" : value.toString());
				lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				if (columnList.contains(column)) {
					lbl.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				return lbl;
			}
		};
	}
}
