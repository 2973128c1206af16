package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TRXListRenderer;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Each component lives in its own field, filled by its getter on first use and returned unchanged
 * afterwards. Fields that init does not null survive across rebuilds, and adding them to a newly
 * built panel takes them out of the old one.
 */
public class ExecuteLoopTestUI {

	/**
	 * Eight editable ARFN fields, one per time slot, placed on row 3 of the control grid in the
	 * same cells as myPlatyARFNLbl. init nulls this array, so every rebuild creates new, empty
	 * fields.
	 */
	private EMTextField[] myPlatyARFNTxtFld = null;

	/**
	 * Eight ARFN labels that share the row 3 cells with the text fields. init does not null this
	 * array, so the same labels, with any text set on them, are moved into each rebuilt control
	 * grid.
	 */
	private EMLabel[] myPlatyARFNLbl = null;

	/**
	 * Eight labels on row 4 of the control grid, one per time slot. They start with empty text for
	 * callers to fill, and init replaces them on each rebuild.
	 */
	private EMLabel[] myPlatyTxFreqLbl = null;

	/**
	 * Eight labels on row 5 of the control grid; like the Tx labels they start empty and are
	 * replaced on each init.
	 */
	private EMLabel[] myPlatyRxFreqLbl = null;

	/**
	 * Eight labels built by getTimeSlotPlatLbl, each reading TS_LABEL followed by its slot index;
	 * init nulls the array.
	 */
	private EMLabel[] myPlatyTimeSlotLbl = null;

	/**
	 * Eight power combo boxes on row 2, each listing "0" to "15". init nulls the array, so a
	 * rebuild discards the earlier selections and starts every slot at index 0.
	 */
	private EMComboBoxEDT[] myJPowerCbBox = null;

	/**
	 * Eight labels placed in the same row 2 cells as the power combo boxes. init keeps them across
	 * rebuilds.
	 */
	private EMLabel[] myPlatyPowerLbl = null;

	/**
	 * Eight AGC main combo boxes on row 6, high at index 0 and low at index 1; replaced on every
	 * init.
	 */
	private EMComboBoxEDT[] myJAGCMainCbBox = null;

	/**
	 * Eight labels sharing the AGC main cells on row 6. They are kept across init calls and are
	 * created showing AGC_LOW.
	 */
	private EMLabel[] myPlatyAGCMainLbl = null;

	/**
	 * Eight AGC div combo boxes on row 7 with the same items and order as the AGC main boxes;
	 * replaced on every init.
	 */
	private EMComboBoxEDT[] myJAGCDivCbBox = null;

	/**
	 * Eight labels sharing the AGC div cells on row 7. They are kept across init calls and are
	 * created showing AGC_LOW.
	 */
	private EMLabel[] myPlatyAGCDivLbl = null;

	/**
	 * The BorderLayout panel that init returns. init nulls it first, so each init call yields a
	 * new panel object.
	 */
	private EMPanel myPlatyLoopTestPnl = null;

	/**
	 * Caption built by getPlatyTRXNumberLbl at the absolute position (12, 44); init nulls it.
	 */
	private EMLabel myPlatyTRXNumberLbl = null;

	/**
	 * The parameter panel in either its GridBag or its null-layout form. getDataPnl and
	 * getDataPnlForOSC both test and fill this one field, so only the first of them to run builds
	 * it, until init nulls it again.
	 */
	private EMPanel myPlatyDataPnl = null;

	/**
	 * Panel with the TRX scroll pane on its WEST side and the parameter panel in its CENTER,
	 * shared by getParentPanel and getParentPanelForOSC.
	 */
	private EMPanel myParentDataPnl = null;

	/**
	 * Scroll pane around myTRXTbl. init does not null it, so a single pane, table and model serve
	 * every build of the loop test panel.
	 */
	private EMScrollPane myTRXScrollPane = null;

	/**
	 * The table is built first through getMyTRXTbl and handed to the constructor as the viewport
	 * view. Because init leaves this field set, each rebuilt parent panel receives this same pane,
	 * and adding it there removes it from the parent it had before.
	 */
	public EMScrollPane getMyTRXScrollPane() {
		if (myTRXScrollPane == null) {
			myTRXScrollPane = new EMScrollPane(getMyTRXTbl());
			// Wraps the scroll pane's own border in 12 px of empty space on the top, left and
			// bottom, and none on the right.
			myTRXScrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(12, 12, 12, 0),
					myTRXScrollPane.getBorder()));
			// The WEST region of the parent panel uses this preferred width, so the table area
			// stays 150 px wide.
			myTRXScrollPane.setPreferredSize(new Dimension(150, 100));
			// BorderLayout reads only preferred sizes, so the 150 px preferred width set above is
			// what fixes the WEST region; the maximum size plays no part in that layout.
			myTRXScrollPane.setMaximumSize(new Dimension(150, 100));
		}

		return myTRXScrollPane;
	}

	/**
	 * The CENTER region of the loop test panel: captions in column 0 and one column per time slot
	 * in columns 1 to 8, over rows 0 to 8. init nulls it.
	 */
	private EMPanel myPlatyTSControlInfoPnl = null;

	/**
	 * Strip at the bottom of the loop test panel holding the Clear, Start and Stop buttons at
	 * fixed coordinates.
	 */
	private EMPanel myPlatyStartStopPnl = null;

	/**
	 * Caption beside the time slot combo box; each data panel build creates a new one and assigns
	 * it here.
	 */
	private EMLabel myPlatyTimeSlotDatPanelLbl = null;

	private EMLabel myPlatyModulationLbl = null;

	private EMLabel myPlatyChannelTypeLbl = null;

	private EMLabel myPlatyNodeLbl = null;

	private EMLabel myPlatyLoopbackPointLbl = null;

	private EMLabel myPlatyLoopedBitPatternLbl = null;

	private EMLabel myPlatyReceiverBranchLbl = null;

	/**
	 * Test duration caption, created by whichever data panel method runs. On the OSC path
	 * getParentPanelForOSC moves it into the duration row; on the GridBag path it stays in the
	 * parameter panel at row 3.
	 */
	private EMLabel myPlatyTestDurationLbl = null;

	/**
	 * Null-layout panel with the hour, minute, second and millisecond captions and spinners plus
	 * the info label; it is built only from getDataPnl.
	 */
	private EMPanel myPlatyTestDurationPnl = null;

	private EMComboBoxEDT myJTRXNumberCbBox = null;

	private EMComboBoxEDT myJTimeSlotCbBox = null;

	private EMComboBoxEDT myJModulationCbBox = null;

	private EMComboBoxEDT myJChannelCbBox = null;

	private EMComboBoxEDT myNodeCbBox = null;

	private EMComboBoxEDT myJLoopbackPointCbBox = null;

	private EMComboBoxEDT myJLoopedBitPatternCbBox = null;

	private EMComboBoxEDT myJReceiverBranchCbBox = null;

	/**
	 * Info label shown with the duration controls, created with ALL_ZERO_LABEL text. init leaves
	 * this field set, but each data panel build assigns a new label to it before it is placed.
	 */
	private EMLabel myTSControlInfoLbl = null;

	private EMLabel myPlatyTSControlLbl = null;

	private EMLabel myPlatyTSControlTimeSlotLbl = null;

	private EMLabel myPlatyTSControlPowerLbl = null;

	private EMLabel myPlatyTSControlARFNLbl = null;

	private EMLabel myPlatyTSControlTXLbl = null;

	private EMLabel myPlatyTSControlRxLbl = null;

	private EMLabel myPlatyTSControlAGCMainLbl = null;

	private EMLabel myPlatyTSControlAGCDivLbl = null;

	/**
	 * Start, Stop and Clear carry absolute bounds for the null-layout start/stop strip; init nulls
	 * all three, so each rebuild makes new buttons.
	 */
	private EMButton myPlatyStartBtn = null;

	private EMButton myPlatyStopBtn = null;

	private EMButton myPlatyClearBtn = null;

	/**
	 * Help button placed at the loopback point column, created hidden. init nulls it, so each
	 * build adds a fresh, hidden instance.
	 */
	private EMHelpButton myPlatyLoopbackPointInfoBtn = null;

	/**
	 * Hour caption of the duration panel. This and the minute, second and millisecond captions are
	 * created only in getPlatyTestDurationPnl, so they exist only after the GridBag path has run.
	 */
	private EMLabel myPlatyHourLbl = null;

	private EMLabel myPlatyMinLbl = null;

	private EMLabel myPlatySecLbl = null;

	private EMLabel myPlatyMsLbl = null;

	/**
	 * Duration spinners. init nulls all four, so each rebuild starts the test duration again at
	 * zero.
	 */
	private EMSpinner myJHourSpin = null;

	private EMSpinner myJSecSpin = null;

	private EMSpinner myJMinSpin = null;

	private EMSpinner myJMsSpin = null;

	/**
	 * Help button built by getPlatyHelpBtn with its own absolute bounds; init nulls it.
	 */
	private EMHelpButton myPlatyHelpBtn = null;

	/**
	 * Heading label in row 0 of the control grid, created with empty text for callers to fill.
	 * init leaves it set, so its text survives a rebuild.
	 */
	private EMLabel myFromSiteLbl = null;

	/**
	 * Alert label that shares the row 8 cell of the control grid with the progress panel. init
	 * leaves it set, so the same label moves into each rebuilt grid.
	 */
	private EMLabel myAlertLbl = null;

	/**
	 * Eight time slot check boxes, allocated by getPlatyTSControlInfoPnl and filled one at a time
	 * through getJTimeSlot.
	 */
	private EMCheckBox[] myJTimeSlotChkBox = null;

	/**
	 * Measured training sequence caption, added only in the RND layout and recreated disabled
	 * after each init.
	 */
	private EMLabel myMeasuredTrainingSeqLbl = null;

	private EMLabel myMeasuredTrainingSeqSetLbl = null;

	/**
	 * The TRX selection table; the same instance serves every build because init leaves this field
	 * set.
	 */
	private EMTable myTRXTbl = null;

	/**
	 * init leaves this label set, so an RND rebuild moves the same label into the new parameter
	 * panel rather than creating another.
	 */
	private EMLabel myOSCTestTSCLbl = null;

	public EMLabel getMyOSCTestTSCLbl() {
		if (myOSCTestTSCLbl == null) {
			// Fixed text at (12, 150). It is added to the data panel only in the RND version.
			myOSCTestTSCLbl = EMLabel.getInstance("OSC Test TSC");
			myOSCTestTSCLbl.setLocation(12, 150);
			myOSCTestTSCLbl.setVisible(true);
			myOSCTestTSCLbl.setFont(EpsilonTheme.getFontC());
			myOSCTestTSCLbl.setForeground(EpsilonTheme.getSystemText());
			myOSCTestTSCLbl.setSize(200, 20);
		}
		return myOSCTestTSCLbl;
	}

	/**
	 * Callers fill the TRX table by passing rows to setData on the returned model. Since init
	 * keeps the table and its model, the rows stay on screen across a rebuild until setData is
	 * called again.
	 */
	public TRXTableModel getTrxTableModel() {
		return trxTableModel;
	}

	/**
	 * The model installed into myTRXTbl by getMyTRXTbl, and so the object the table reads its rows
	 * from.
	 */
	private TRXTableModel trxTableModel;

	/**
	 * This method initializes the TRX table.
	 * 
	 * @return EMTable
	 */
	public EMTable getMyTRXTbl() {
		if (myTRXTbl == null) {
			// TRXTable overrides changeSelection so that a click on a row in error state leaves
			// the current selection as it was.
			myTRXTbl = new TRXTable();
			// Single selection mode allows only one TRX to be chosen, and so at most one radio
			// button is on.
			myTRXTbl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With autoscrolls on, dragging a selection past the edge of the viewport scrolls the
			// table to follow the pointer.
			myTRXTbl.setAutoscrolls(true);
			// The model must be set before the renderers. With JTable's default of creating
			// columns from the model, setModel rebuilds the column model, so renderers set earlier
			// would be lost. trxTableModel is only assigned here, so getTrxTableModel returns null
			// until this method has run.
			myTRXTbl.setModel(trxTableModel = new TRXTableModel());
			TableColumnModel columnModel = myTRXTbl.getColumnModel();

			// Column 0 shows a radio button driven by the row selection; TRXTableRadioRenderer
			// ignores the null that the model returns for this column.
			columnModel.getColumn(0).setCellRenderer(new TRXTableRadioRenderer());
			columnModel.getColumn(0).setPreferredWidth(50);

			// Column 1 receives the whole ObjectIconStateMapping from getValueAt, which
			// TRXTableCellRenderer turns into a name, an icon and an enabled state.
			columnModel.getColumn(1).setCellRenderer(new TRXTableCellRenderer());
			columnModel.getColumn(1).setPreferredWidth(80);

			// Columns cannot be moved or resized. This keeps the radio column at view index 0 and
			// the widths at 50 and 80 px.
			myTRXTbl.getTableHeader().setReorderingAllowed(false);
			myTRXTbl.getTableHeader().setResizingAllowed(false);
		}
		return myTRXTbl;
	}

	/**
	 * Combo box entry that pairs display text with a byte value. toString supplies the text the
	 * combo box shows. Being a non-static inner class, it needs an enclosing ExecuteLoopTestUI.
	 */
	public class CellNodeIdCbBoxItem {
		/**
		 * Text that the combo box shows through toString.
		 */
		private String myLbl;

		/**
		 * Byte handed back by getValue for the chosen entry.
		 */
		private byte myVl;

		/**
		 * Package-private, so only code in this package can create entries; the text and byte are
		 * stored exactly as given.
		 */
		CellNodeIdCbBoxItem(String lbl, byte vl) {
			myLbl = lbl;
			myVl = vl;
		}

		public String toString() {
			return myLbl;
		}

		public byte getValue() {
			return myVl;
		}

	};

	/**
	 * The Class TRXTableModel.
	 */
	public static class TRXTableModel extends AbstractTableModel {
		/**
		 * Must match getColumnCount and the number of entries in columnNames; change all three
		 * together.
		 */
		public static final int COL_COUNT = 2;

		/**
		 * Index 0 is the radio column and index 1 the TRX column; getColumnName with any other
		 * index throws ArrayIndexOutOfBoundsException.
		 */
		private final String[] columnNames = { "Select", "TRX" };

		/**
		 * One ObjectIconStateMapping per row, in the order the caller's list had. getValueAt
		 * indexes it directly by row number.
		 */
		private final List<ObjectIconStateMapping> dataList = new ArrayList<ObjectIconStateMapping>();

		/**
		 * Copies the element references into the model's own list, so later changes to the
		 * caller's list are not seen. Null clears the table. fireTableDataChanged makes the table
		 * reread every row.
		 */
		public void setData(List<ObjectIconStateMapping> list) {
			dataList.clear();
			if (list != null) {
				// addAll keeps null elements, so a null entry becomes a row whose TRX cell is
				// null: it renders with no icon and empty text, and TRXTable lets it be selected.
				dataList.addAll(list);
			}
			fireTableDataChanged();
		}

		public String getColumnName(int column) {
			return columnNames[column];
		}

		/**
		 * JTable reads this after fireTableDataChanged to size itself; an empty or null list from
		 * setData gives zero rows.
		 */
		public int getRowCount() {
			return dataList.size();
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * Column 0 returns null because the radio renderer draws it from the selection state.
		 * Column 1 returns the whole mapping so the renderer can read the name and the icon state.
		 * A row outside the list throws IndexOutOfBoundsException.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 1) {
				return dataList.get(rowIndex);
			}
			return null;
		}
	}

	private static class TRXTableCellRenderer extends DefaultTableCellRenderer {

		private EMImageIcon[] iconAray;

		/**
		 * Loading the three icons in the constructor means one load per renderer instance instead
		 * of one per painted cell.
		 */
		public TRXTableCellRenderer() {
			EMLogger.logMethodEntry();
			// Marked opaque so the cell background chosen by the superclass for selected and
			// unselected rows can be painted.
			setOpaque(true);
			iconAray = new EMImageIcon[3];
			iconAray[0] = new EMImageIcon(ImagesPath.CONFIGURING_WHITE_IMG);
			iconAray[1] = new EMImageIcon(ImagesPath.SUPERVISORY_WHITE_IMG);
			iconAray[2] = new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);

			setHorizontalAlignment(SwingConstants.LEADING);
			setVerticalAlignment(SwingConstants.CENTER);
			EMLogger.logMethodExit();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			// The super call sets colours, font and the selection highlight. The text and icon set
			// below replace the default rendering of the value.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			Icon icon = null;
			boolean enabled = true;
			// Any other value, null included, leaves no icon and an enabled cell, with the text
			// the superclass derived.
			if (value instanceof ObjectIconStateMapping) {
				ObjectIconStateMapping stateMapping = (ObjectIconStateMapping) value;
				// Replaces the text the superclass derived from the value's toString with the
				// mapping's object name.
				setText(stateMapping.getObjectName());
				IconStateType iconId = stateMapping.getIconState();
				// Icon state values above 2 are treated as the error state. This keeps the value,
				// used as an index, pointing at one of the three icons: 0 configuring, 1
				// supervisory, 2 error.
				if (iconId.getIconStateValue() > 2) {
					iconId = IconStateType.ERROR_ICON_STATE;
				}

				// The state value picks the icon by position; a state value of 1, for example,
				// selects iconAray[1].
				icon = iconAray[iconId.getIconStateValue()];
				// Rows in error state are drawn disabled, matching TRXTable, which refuses to
				// select them.
				enabled = !iconId.equals(IconStateType.ERROR_ICON_STATE);
			}
			// One component paints every cell of this column, so the icon and enabled flag are set
			// on every call; otherwise a cell that is not a mapping would keep the icon and state
			// left by the row painted before it.
			setIcon(icon);
			setEnabled(enabled);
			EMLogger.logMethodExit();
			return this;
		}
	}

	/**
	 * Renders the selection column of the table as a radio button.
	 */
	private static class TRXTableRadioRenderer extends EMRadioButton implements TableCellRenderer {
		/**
		 * One radio button instance paints every row of column 0; its state is set afresh for each
		 * cell, so nothing carries over from one row to the next.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			// The radio state mirrors only the row selection, because the model holds no value for
			// column 0. With single selection mode at most one radio appears selected.
			setSelected(isSelected);
			return this;
		}
	}

	/**
	 * The Class TRXTable. Rows in error state cannot be selected.
	 */
	private class TRXTable extends EMTable {
		/**
		 * Mouse clicks and keyboard moves handled by the table's UI delegate reach the selection
		 * through this method; a change made directly on the selection model does not pass through
		 * this check.
		 */
		@Override
		public void changeSelection(int row, int col, boolean toggle, boolean extend) {

			// The check reads the TRX column of the clicked row, whichever cell was clicked. Only a
			// value of type ObjectIconStateMapping is inspected, and the model returns one only for
			// column 1. Any other value lets the selection through.
			Object value = getModel().getValueAt(row, 1);

			boolean error = false;
			if (value instanceof ObjectIconStateMapping) {
				ObjectIconStateMapping stateMapping = (ObjectIconStateMapping) value;
				error = stateMapping.getIconState().equals(IconStateType.ERROR_ICON_STATE);
			}
			// Skipping the super call leaves the current selection as it was. Clicking an error
			// row neither selects it nor clears the existing choice.
			if (!error) {
				// toggle and extend are passed on unchanged for rows that are not in error state.
				super.changeSelection(row, col, toggle, extend);
			}
		}
	}

	private EMLabel myNonMeasuredTrainingSeqLbl = null;

	/**
	 * Placed at (17, 195) and added only in the RND layout. init nulls it, so every rebuild
	 * creates a new disabled label that optimizeLocation has to enable again.
	 */
	public EMLabel getMyNonMeasuredTrainingSeqLbl() {
		if (myNonMeasuredTrainingSeqLbl == null) {
			myNonMeasuredTrainingSeqLbl = EMLabel.getInstance();
			myNonMeasuredTrainingSeqLbl.setName("Tests_NonMeasuredtrainingLabel");
			myNonMeasuredTrainingSeqLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE));
			myNonMeasuredTrainingSeqLbl.setPreferredSize(new java.awt.Dimension(195, 20));
			myNonMeasuredTrainingSeqLbl.setFont(EpsilonTheme.getFontA());
			myNonMeasuredTrainingSeqLbl.setSize(new java.awt.Dimension(205, 16));
			myNonMeasuredTrainingSeqLbl.setLocation(new java.awt.Point(17, 195));
			myNonMeasuredTrainingSeqLbl.setForeground(EpsilonTheme.getSystemText());
			// Created disabled; optimizeLocation toggles it together with the other training
			// sequence components.
			myNonMeasuredTrainingSeqLbl.setEnabled(false);

		}
		return myNonMeasuredTrainingSeqLbl;
	}

	private EMLabel myNonMeasuredTrainingSeqSetLbl = null;

	/**
	 * Caption at (17, 173), in the same band as the non-measured set combo box at (215, 168). It
	 * is added only in RND and recreated disabled after each init.
	 */
	public EMLabel getMyNonMeasuredTrainingSeqSetLbl() {
		if (myNonMeasuredTrainingSeqSetLbl == null) {
			myNonMeasuredTrainingSeqSetLbl = EMLabel.getInstance();
			myNonMeasuredTrainingSeqSetLbl.setName("Tests_NonMeasuredtrainingSetLabel");
			myNonMeasuredTrainingSeqSetLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE_SET));
			myNonMeasuredTrainingSeqSetLbl.setPreferredSize(new java.awt.Dimension(230, 20));
			myNonMeasuredTrainingSeqSetLbl.setFont(EpsilonTheme.getFontA());
			myNonMeasuredTrainingSeqSetLbl.setSize(new java.awt.Dimension(230, 16));
			myNonMeasuredTrainingSeqSetLbl.setLocation(new java.awt.Point(17, 173));
			myNonMeasuredTrainingSeqSetLbl.setForeground(EpsilonTheme.getSystemText());
			myNonMeasuredTrainingSeqSetLbl.setEnabled(false);
		}
		return myNonMeasuredTrainingSeqSetLbl;
	}

	/**
	 * Caption at (287, 168), on the row of the measured set combo box at (535, 168). It is added
	 * only in RND and recreated disabled after each init.
	 */
	public EMLabel getMyMeasuredTrainingSeqSetLbl() {
		if (myMeasuredTrainingSeqSetLbl == null) {
			myMeasuredTrainingSeqSetLbl = EMLabel.getInstance();
			myMeasuredTrainingSeqSetLbl.setName("Tests_MeasuredtrainingSetLabel");
			myMeasuredTrainingSeqSetLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.MEASURED_TRAINING_SEQUENCE_SET));
			myMeasuredTrainingSeqSetLbl.setPreferredSize(new java.awt.Dimension(195, 20));
			myMeasuredTrainingSeqSetLbl.setFont(EpsilonTheme.getFontA());
			myMeasuredTrainingSeqSetLbl.setSize(new java.awt.Dimension(205, 16));
			myMeasuredTrainingSeqSetLbl.setLocation(new java.awt.Point(287, 168));
			myMeasuredTrainingSeqSetLbl.setForeground(EpsilonTheme.getSystemText());
			myMeasuredTrainingSeqSetLbl.setEnabled(false);
		}
		return myMeasuredTrainingSeqSetLbl;
	}

	/**
	 * Combo box for the measured training sequence. init does not null it, so once built it keeps
	 * its items, selection and enabled state across rebuilds.
	 */
	private EMComboBoxEDT myMeasureTrainingSeqCbBox = null;

	/**
	 * Measured set combo box at (535, 168), kept across init calls like the other training
	 * sequence boxes.
	 */
	private EMComboBoxEDT myMeasureTrainingSeqSetCbBox = null;

	public EMComboBoxEDT getMyMeasureTrainingSeqSetCbBox() {
		if (myMeasureTrainingSeqSetCbBox == null) {
			myMeasureTrainingSeqSetCbBox = EMComboBoxEDT.getInstance();
			myMeasureTrainingSeqSetCbBox.setName("Tests_MeasuretrainingSeqSetCbBox");
			myMeasureTrainingSeqSetCbBox.setEditable(false);
			myMeasureTrainingSeqSetCbBox.setFont(EpsilonTheme.getFontA());
			myMeasureTrainingSeqSetCbBox.setSize(new java.awt.Dimension(55, 20));
			myMeasureTrainingSeqSetCbBox.setLocation(new java.awt.Point(535, 168));
			myMeasureTrainingSeqSetCbBox.setPreferredSize(new java.awt.Dimension(55, 20));
			// Two entries, "0" and "1". The box is created disabled until optimizeLocation enables
			// it.
			myMeasureTrainingSeqSetCbBox.addItem("0");
			myMeasureTrainingSeqSetCbBox.addItem("1");
			myMeasureTrainingSeqSetCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myMeasureTrainingSeqSetCbBox.setEnabled(false);
		}
		return myMeasureTrainingSeqSetCbBox;
	}

	/**
	 * Non-measured training sequence box at (215, 193), kept across init calls with its selection
	 * and enabled state.
	 */
	private EMComboBoxEDT myNonMeasureTrainingSeqCbBox = null;

	/**
	 * Non-measured set box at (215, 168), kept across init calls.
	 */
	private EMComboBoxEDT myNonMeasureTrainingSeqSetCbBox = null;

	public EMComboBoxEDT getMyNonMeasureTrainingSeqSetCbBox() {
		if (myNonMeasureTrainingSeqSetCbBox == null) {
			myNonMeasureTrainingSeqSetCbBox = EMComboBoxEDT.getInstance();
			myNonMeasureTrainingSeqSetCbBox.setName("Tests_NonMeasuretrainingSeqSetCbBox");
			myNonMeasureTrainingSeqSetCbBox.setEditable(false);
			myNonMeasureTrainingSeqSetCbBox.setFont(EpsilonTheme.getFontA());
			myNonMeasureTrainingSeqSetCbBox.setSize(new java.awt.Dimension(55, 20));
			myNonMeasureTrainingSeqSetCbBox.setLocation(new java.awt.Point(215, 168));
			myNonMeasureTrainingSeqSetCbBox.setPreferredSize(new java.awt.Dimension(55, 20));
			// Two entries, "0" and "1". The box is created disabled until optimizeLocation enables
			// it.
			myNonMeasureTrainingSeqSetCbBox.addItem("0");
			myNonMeasureTrainingSeqSetCbBox.addItem("1");
			myNonMeasureTrainingSeqSetCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myNonMeasureTrainingSeqSetCbBox.setEnabled(false);
		}
		return myNonMeasureTrainingSeqSetCbBox;
	}

	/**
	 * Byte.toString((byte) n) gives the digits of n, so entry n is TIMESLOT_0 followed by n, for n
	 * from 0 to 7.
	 */
	private String[] myTimeSlot = { TestsConstants.TIMESLOT_0 + Byte.toString((byte) 0),
			TestsConstants.TIMESLOT_0 + Byte.toString((byte) 1), TestsConstants.TIMESLOT_0 + Byte.toString((byte) 2),
			TestsConstants.TIMESLOT_0 + Byte.toString((byte) 3), TestsConstants.TIMESLOT_0 + Byte.toString((byte) 4),
			TestsConstants.TIMESLOT_0 + Byte.toString((byte) 5), TestsConstants.TIMESLOT_0 + Byte.toString((byte) 6),
			TestsConstants.TIMESLOT_0 + Byte.toString((byte) 7) };

	private LoopTestUIBuilder myBuilder = null;

	/**
	 * Info label at column 2, rows 3 to 4 of the GridBag panel or at fixed bounds in the
	 * null-layout panel. Each data panel build creates it with no text and a dark blue foreground.
	 */
	private EMLabel myLoopDurationInfoLabel = null;

	/**
	 * IDD caption. Both data panel methods assign a new label here before they call
	 * getPlatyIDDTRXLbl.
	 */
	private EMLabel myPlatyIDDTRXLbl = null;

	/**
	 * IDD combo box with main at index 0 and auxiliary at index 1; init nulls it.
	 */
	private EMComboBoxEDT myJIDDTRXCbBox = null;

	/**
	 * Lists handed to init, read by the loopback point, modulation and bit pattern getters at the
	 * moment they build their boxes.
	 */
	private ArrayList<LoopbackPointsEnum> myLoopbackPointsList = null;

	private ArrayList<ModulationTypesEnum> myModulationTypesList = null;

	private ArrayList<LoopedBitPatternsEnum> myLoopedBitPatternList = null;

	/**
	 * Indeterminate progress bar inside myProgressPanel; no code here nulls it, so it is created
	 * once per ExecuteLoopTestUI.
	 */
	private EMProgressBar myIndeterminateProgressBar = null;

	/**
	 * Width in pixels of the progress bar's bounds.
	 */
	private final int myProgressBarWidth = 688;

	/**
	 * Panel holding the status label, message label, progress bar and countdown label. init does
	 * not null it, so its visibility and contents survive a rebuild.
	 */
	private EMPanel myProgressPanel = null;

	private EMLabel myProgressBarLabel = null;

	/**
	 * Countdown label whose text setCountDownTimerSecLabel replaces; getTimerSecToString builds
	 * text in the "MM : SS" form for it.
	 */
	private EMTimerLabel myCountDownTimerSecLabel = null;

	private EMLabel myTestStatusLabel = null;

	/**
	 * Check box at (12, 12), added only in the RND layout; init does not null it, so its checked
	 * state survives a rebuild.
	 */
	private EMCheckBox myJOSCUplinkCheckBox = null;
	
	/**
	 * OSC test sequence caption at (287, 122), created disabled.
	 */
	private EMLabel myPlatyOSCTestSeqLbl = null;

	public EMLabel getJOSCTestSeqLbl() {
		if(myPlatyOSCTestSeqLbl == null) {
			myPlatyOSCTestSeqLbl = EMLabel.getInstance();
			myPlatyOSCTestSeqLbl.setText(TestsConstants.OSC_TEST_SEQ_LABEL);
			myPlatyOSCTestSeqLbl.setLocation(287, 122);
			myPlatyOSCTestSeqLbl.setSize(115, 16);
			myPlatyOSCTestSeqLbl.setEnabled(false);
		}
		return myPlatyOSCTestSeqLbl;
	}

	private EMComboBoxEDT myJOSCTestSeqCbBox = null;
	
	/**
	 * Uplink caption, created fresh by getDataPnlForOSC and added next to the check box only in
	 * RND.
	 */
	private EMLabel myPlatyOSCUplinkLbl = null;
	
	private EMLabel jModulationlabl = null;

	/**
	 * Created hidden at (160, 70) and added to the null-layout panel in both versions. init nulls
	 * it, so each build adds a new hidden label.
	 */
	public EMLabel getJOSCModulationLbl() {
		if (jModulationlabl == null) {
			jModulationlabl = EMLabel.getInstance();
			jModulationlabl.setPreferredSize(new java.awt.Dimension(110, 20));
			jModulationlabl.setLocation(new java.awt.Point(160, 70));
			jModulationlabl.setSize(new java.awt.Dimension(110, 20));
			jModulationlabl.setText(TestsConstants.OSC_MODULATION_LABEL);
			jModulationlabl.setVisible(false);
		}
		return jModulationlabl;
	}

	private EMLabel jReceiverLbl = null;

	/**
	 * Created hidden at (455, 96). Unlike the modulation label, init does not null it, so the same
	 * hidden label is moved into every new null-layout panel.
	 */
	public EMLabel getJOSCReceiverBranchLbl() {
		if (jReceiverLbl == null) {
			jReceiverLbl = EMLabel.getInstance();
			jReceiverLbl.setText(TestsConstants.OSC_RECEIVER_BRANCH_LABEL);
			jReceiverLbl.setLocation(new java.awt.Point(455, 96));
			jReceiverLbl.setPreferredSize(new java.awt.Dimension(174, 20));
			jReceiverLbl.setSize(new java.awt.Dimension(120, 20));
			jReceiverLbl.setVisible(false);
		}
		return jReceiverLbl;
	}

	/**
	 * Enables or disables the training sequence components depending on the OSC selection.
	 */
	public void optimizeLocation(boolean isOSCSelected) {

		// Each getter creates its component if it is missing. In CUSTOMER the training sequence
		// components are never added to the data panel, so only their enabled state changes.
		getPlatyMeasuredTrainingSeqLbl().setEnabled(isOSCSelected);
		// The four labels here are nulled by init and rebuilt disabled, so a call made before init
		// no longer affects them; the four combo boxes are kept across init and retain the enabled
		// state set here.
		getJOSCTestSeqCbBox().setEnabled(isOSCSelected);
		getMyNonMeasuredTrainingSeqLbl().setEnabled(isOSCSelected);
		getMyMeasuredTrainingSeqSetLbl().setEnabled(isOSCSelected);
		getMyNonMeasuredTrainingSeqSetLbl().setEnabled(isOSCSelected);
		getMyNonMeasureTrainingSeqCbBox().setEnabled(isOSCSelected);
		getMyMeasureTrainingSeqSetCbBox().setEnabled(isOSCSelected);
		getMyNonMeasureTrainingSeqSetCbBox().setEnabled(isOSCSelected);
	}

	public EMComboBoxEDT getJOSCTestSeqCbBox() {
		if (myJOSCTestSeqCbBox == null) {
			// Items "0" to "7", so the selected index equals the value. The box is created
			// disabled until optimizeLocation enables it.
			myJOSCTestSeqCbBox = EMComboBox.getInstance();
			// In the null layout the 55 x 20 size sets the width on screen; the preferred width of
			// 174 would matter only to a layout manager.
			myJOSCTestSeqCbBox.setPreferredSize(new Dimension(174, 20));
			myJOSCTestSeqCbBox.setSize(new Dimension(55, 20));
			// y 193 matches the measured training sequence caption at (287, 193), so this box sits
			// at the end of that row at x 535.
			myJOSCTestSeqCbBox.setLocation(new Point(535, 193));	
			myJOSCTestSeqCbBox.addItem("0");
			myJOSCTestSeqCbBox.addItem("1");
			myJOSCTestSeqCbBox.addItem("2");
			myJOSCTestSeqCbBox.addItem("3");
			myJOSCTestSeqCbBox.addItem("4");
			myJOSCTestSeqCbBox.addItem("5");
			myJOSCTestSeqCbBox.addItem("6");
			myJOSCTestSeqCbBox.addItem("7");
			myJOSCTestSeqCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myJOSCTestSeqCbBox.setEnabled(false);
		}
		return myJOSCTestSeqCbBox;
	}

	/**
	 * Built with items "0" to "7" at (0, 173). init does not null it, so its selection survives a
	 * rebuild.
	 */
	public EMComboBoxEDT getMyMeasureTrainingSeqCbBox() {
		if (myMeasureTrainingSeqCbBox == null) {
			myMeasureTrainingSeqCbBox = EMComboBoxEDT.getInstance();
			myMeasureTrainingSeqCbBox.setName("Tests_MeasuretrainingSeqCbBox");
			myMeasureTrainingSeqCbBox.setEditable(false);
			myMeasureTrainingSeqCbBox.setFont(EpsilonTheme.getFontA());
			myMeasureTrainingSeqCbBox.setSize(new java.awt.Dimension(55, 20));
			myMeasureTrainingSeqCbBox.setLocation(new java.awt.Point(0, 173));
			myMeasureTrainingSeqCbBox.setPreferredSize(new java.awt.Dimension(110, 20));
			// Items "0" to "7", so the selected index equals the value. The box is created
			// disabled until optimizeLocation enables it.
			myMeasureTrainingSeqCbBox.addItem("0");
			myMeasureTrainingSeqCbBox.addItem("1");
			myMeasureTrainingSeqCbBox.addItem("2");
			myMeasureTrainingSeqCbBox.addItem("3");
			myMeasureTrainingSeqCbBox.addItem("4");
			myMeasureTrainingSeqCbBox.addItem("5");
			myMeasureTrainingSeqCbBox.addItem("6");
			myMeasureTrainingSeqCbBox.addItem("7");
			myMeasureTrainingSeqCbBox.setEnabled(false);
		}
		return myMeasureTrainingSeqCbBox;
	}

	/**
	 * At (215, 193), on the same row as the measured caption and the OSC test sequence box at y
	 * 193; the non-measured caption sits at (17, 195).
	 */
	public EMComboBoxEDT getMyNonMeasureTrainingSeqCbBox() {
		if (myNonMeasureTrainingSeqCbBox == null) {
			myNonMeasureTrainingSeqCbBox = EMComboBoxEDT.getInstance();
			myNonMeasureTrainingSeqCbBox.setName("Tests_NonMeasuretrainingSeqCbBox");
			myNonMeasureTrainingSeqCbBox.setEditable(false);
			myNonMeasureTrainingSeqCbBox.setFont(EpsilonTheme.getFontA());
			myNonMeasureTrainingSeqCbBox.setSize(new java.awt.Dimension(55, 20));
			myNonMeasureTrainingSeqCbBox.setLocation(new java.awt.Point(215, 193));
			myNonMeasureTrainingSeqCbBox.setPreferredSize(new java.awt.Dimension(55, 20));
			myNonMeasureTrainingSeqCbBox.addItem("0");
			myNonMeasureTrainingSeqCbBox.addItem("1");
			myNonMeasureTrainingSeqCbBox.addItem("2");
			myNonMeasureTrainingSeqCbBox.addItem("3");
			myNonMeasureTrainingSeqCbBox.addItem("4");
			myNonMeasureTrainingSeqCbBox.addItem("5");
			myNonMeasureTrainingSeqCbBox.addItem("6");
			myNonMeasureTrainingSeqCbBox.addItem("7");
			myNonMeasureTrainingSeqCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myNonMeasureTrainingSeqCbBox.setEnabled(false);
		}
		return myNonMeasureTrainingSeqCbBox;
	}

	/**
	 * Builder for version specific requirements of the GUI.
	 */
	protected class LoopTestUIBuilder {
		/**
		 * Returns the level reported by EMVersion. A subclass passed to the second constructor can
		 * return a different level.
		 */
		public EMVersionConstants getEMVersionLevel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMVersion.getMyLevel();
		}
	}

	/**
	 * This is default constructor of the class.
	 */
	public ExecuteLoopTestUI() {
		EMLogger.logMethodEntry();
		myBuilder = new LoopTestUIBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * This is parameterized constructor of the class.
	 * 
	 * @param builderInstance - builder for the version specific requirements
	 */
	public ExecuteLoopTestUI(LoopTestUIBuilder builderInstance) {
		EMLogger.logMethodEntry();
		// The builder is stored as given, null included.
		myBuilder = builderInstance;
		EMLogger.logMethodExit();
	}

	/**
	 * Resets the components and builds the loop test panel.
	 * 
	 * @param loopbackPointsList
	 * @param modulationTypesList
	 * @param loopedBitPatternList
	 */
	public EMPanel init(ArrayList<LoopbackPointsEnum> loopbackPointsList,
			ArrayList<ModulationTypesEnum> modulationTypesList, ArrayList<LoopedBitPatternsEnum> loopedBitPatternList) {
		// The lists are stored first because the combo box getters called while building the panel
		// read them for the modulation, loopback point and bit pattern items. A null list leaves
		// its combo box empty and disabled.
		EMLogger.logMethodEntry();
		// Only the references are stored. Each list is read during the build below, so edits the
		// caller makes after init returns do not reach boxes that were already filled.
		myLoopbackPointsList = loopbackPointsList;
		myModulationTypesList = modulationTypesList;
		myLoopedBitPatternList = loopedBitPatternList;
		// Clearing these fields forces their getters to build new components on the next call.
		myPlatyStartStopPnl = null;
		myPlatyLoopTestPnl = null;
		myPlatyTestDurationPnl = null;
		myPlatyDataPnl = null;
		myJHourSpin = null;
		myJSecSpin = null;
		myJMinSpin = null;
		myJMsSpin = null;
		myPlatyTSControlInfoPnl = null;
		// The matching label arrays for ARFN, power, AGC main and AGC div are not nulled here, so
		// their existing labels are moved into the rebuilt control grid rather than replaced.
		myPlatyARFNTxtFld = null;
		myPlatyTxFreqLbl = null;
		myPlatyRxFreqLbl = null;
		myPlatyTimeSlotLbl = null;
		myJPowerCbBox = null;
		myJLoopedBitPatternCbBox = null;
		myPlatyStartBtn = null;
		myPlatyStopBtn = null;
		myPlatyClearBtn = null;
		myPlatyHelpBtn = null;
		myPlatyLoopbackPointInfoBtn = null;
		myJTimeSlotCbBox = null;
		myJChannelCbBox = null;
		myNodeCbBox = null;
		myJAGCMainCbBox = null;
		myJAGCDivCbBox = null;
		myJTRXNumberCbBox = null;
		myJLoopbackPointCbBox = null;
		myJReceiverBranchCbBox = null;
		myJModulationCbBox = null;

		myPlatyTSControlLbl = null;
		myJIDDTRXCbBox = null;
		myPlatyTSControlTXLbl = null;
		myPlatyTSControlRxLbl = null;
		myPlatyHourLbl = null;
		myPlatyMinLbl = null;
		myPlatySecLbl = null;
		myPlatyMsLbl = null;
		myPlatyTSControlPowerLbl = null;
		myPlatyTSControlARFNLbl = null;

		myPlatyTSControlAGCMainLbl = null;
		myPlatyTSControlAGCDivLbl = null;
		myPlatyTRXNumberLbl = null;
		myPlatyTimeSlotDatPanelLbl = null;
		myPlatyModulationLbl = null;
		myPlatyChannelTypeLbl = null;
		myPlatyLoopedBitPatternLbl = null;
		myPlatyLoopbackPointLbl = null;
		myPlatyReceiverBranchLbl = null;
		myPlatyTestDurationLbl = null;
		jModulationlabl = null;
		// The rebuild below allocates a new array in getPlatyTSControlInfoPnl before any box is
		// fetched, so getJTimeSlot never meets this null during init.
		myJTimeSlotChkBox = null;
		myMeasuredTrainingSeqSetLbl = null;
		myMeasuredTrainingSeqLbl = null;
		myNonMeasuredTrainingSeqLbl = null;
		myNonMeasuredTrainingSeqSetLbl = null;
		// With both this field and myPlatyDataPnl cleared, getParentPanelForOSC builds its
		// null-layout variant again instead of returning a panel from an earlier call.
		myParentDataPnl = null;
		// Fields not cleared above keep their earlier instances across calls. These include
		// myTRXScrollPane, myTRXTbl, myProgressPanel, myPlatyNodeLbl and the OSC
		// and training sequence combo boxes.
		EMPanel loopTestPanel = getPlatyLoopTestPnl();
		EMLogger.logMethodExit();
		return loopTestPanel;
	}

	public EMCheckBox getJTimeSlot(final int index) {
		EMLogger.logMethodEntry();
		// Precondition: the array allocated in getPlatyTSControlInfoPnl must exist, otherwise this
		// throws NullPointerException. Index must be 0 to 7, otherwise it throws
		// ArrayIndexOutOfBoundsException. Each box is created once per array.
		if (null == myJTimeSlotChkBox[index]) {
			myJTimeSlotChkBox[index] = EMCheckBox.getInstance();
			// Unlike the ARFN fields, each box gets its own name, for example
			// "LoopTest_JTimeSlotChkBox3" for index 3.
			myJTimeSlotChkBox[index].setName("LoopTest_JTimeSlotChkBox" + index);
			myJTimeSlotChkBox[index].setText(TestsConstants.TS_LABEL + index);
			myJTimeSlotChkBox[index].setForeground(EpsilonTheme.getSystemText());
			myJTimeSlotChkBox[index].setFont(EpsilonTheme.getFontA());
			myJTimeSlotChkBox[index].setBackground(EpsilonTheme.getNewUserBackground());
			myJTimeSlotChkBox[index].setPreferredSize(new java.awt.Dimension(55, 16));
		}
		EMLogger.logMethodExit();
		return myJTimeSlotChkBox[index];
	}

	/**
	 * Builds the parent through getParentPanelForOSC, so when called from init the parameter panel
	 * is always the null-layout variant; getParentPanel is not reached on this path.
	 */
	public EMPanel getPlatyLoopTestPnl() {
		if (myPlatyLoopTestPnl == null) {
			myPlatyLoopTestPnl = EMPanel.getInstance();
			myPlatyLoopTestPnl.setName("Tests_LoopTestPanel");
			myPlatyLoopTestPnl.setLayout(new java.awt.BorderLayout());
			// In this BorderLayout the NORTH and SOUTH regions keep their preferred heights and
			// the CENTER control grid receives whatever height of the panel is left.
			myPlatyLoopTestPnl.setPreferredSize(new java.awt.Dimension(581, 400));
			myPlatyLoopTestPnl.setSize(581, 400);

			// getParentPanelForOSC runs first. It builds the data panel, which creates
			// myTSControlInfoLbl and the test duration label that the parent panel then moves into
			// its own row. The control panel is built after it.
			myPlatyLoopTestPnl.add(getParentPanelForOSC(), java.awt.BorderLayout.NORTH);
			myPlatyLoopTestPnl.add(getPlatyTSControlInfoPnl(), java.awt.BorderLayout.CENTER);
			myPlatyLoopTestPnl.add(getPlatyStartStopPnl(), java.awt.BorderLayout.SOUTH);
		}
		return myPlatyLoopTestPnl;
	}

	public EMPanel getParentPanelForOSC() {

		// Shares myParentDataPnl with getParentPanel. Whichever method runs first decides the
		// content, and the other one returns that same panel.
		if (myParentDataPnl == null) {
			myParentDataPnl = EMPanel.getInstance(new BorderLayout());
			myParentDataPnl.add(getMyTRXScrollPane(), BorderLayout.WEST);
			// getDataPnlForOSC must run before the labels are added below, because it creates
			// myPlatyTestDurationLbl and myTSControlInfoLbl. Adding a null component throws
			// NullPointerException.
			myParentDataPnl.add(getDataPnlForOSC(), BorderLayout.CENTER);
			// FlowLayout LEFT lays the row out in adding order at each component's preferred size:
			// caption, hour, minute, second and millisecond spinners, then the info label.
			final EMPanel testDurPanel = EMPanel.getInstance(new FlowLayout(FlowLayout.LEFT));
			// A Swing component has only one parent. Adding these labels here removes them from
			// the data panel they were first added to, so they show only in this duration row.
			testDurPanel.add(myPlatyTestDurationLbl);
			// FlowLayout gives the spinners their 47 x 22 preferred size; the 47 x 20 size and the
			// locations set in the spinner getters are overwritten when this row is laid out.
			testDurPanel.add(getJHourSpin());
			testDurPanel.add(getJMinSpin());
			testDurPanel.add(getJSecSpin());
			testDurPanel.add(getJMsSpin());
			testDurPanel.add(myTSControlInfoLbl);
			myParentDataPnl.add(testDurPanel, BorderLayout.SOUTH);
		}
		return myParentDataPnl;
	}

	public EMPanel getParentPanel() {

		// Shares myParentDataPnl with getParentPanelForOSC. Once either method has built it, this
		// returns the existing panel, including an OSC variant.
		if (myParentDataPnl == null) {
			myParentDataPnl = EMPanel.getInstance(new BorderLayout());
			myParentDataPnl.add(getMyTRXScrollPane(), BorderLayout.WEST);
			// getDataPnl tests the same myPlatyDataPnl field as getDataPnlForOSC, so if the OSC
			// variant already exists it is returned here. This variant adds no separate duration
			// row because its spinners sit inside the GridBag panel.
			myParentDataPnl.add(getDataPnl(), BorderLayout.CENTER);
		}
		return myParentDataPnl;
	}

	private EMLabel getPlatyTRXNumberLbl() {
		if (myPlatyTRXNumberLbl == null) {
			myPlatyTRXNumberLbl = EMLabel.getInstance();
			myPlatyTRXNumberLbl.setName("Tests_TRXNumberLabel");
			myPlatyTRXNumberLbl.setText(TestsConstants.TRX_NUMBER_LABEL);
			myPlatyTRXNumberLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyTRXNumberLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTRXNumberLbl.setSize(new java.awt.Dimension(74, 16));
			myPlatyTRXNumberLbl.setLocation(new java.awt.Point(12, 44));
			myPlatyTRXNumberLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myPlatyTRXNumberLbl;
	}

	/**
	 * Caption at (287, 193), added only in the RND layout. init nulls it, so each rebuild creates
	 * a new disabled one.
	 */
	public EMLabel getPlatyMeasuredTrainingSeqLbl() {
		if (myMeasuredTrainingSeqLbl == null) {
			myMeasuredTrainingSeqLbl = EMLabel.getInstance();
			myMeasuredTrainingSeqLbl.setName("Tests_MeasuredtrainingLabel");
			myMeasuredTrainingSeqLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.MEASURED_TRAINING_SEQUENCE));
			myMeasuredTrainingSeqLbl.setPreferredSize(new java.awt.Dimension(180, 20));
			myMeasuredTrainingSeqLbl.setFont(EpsilonTheme.getFontA());
			myMeasuredTrainingSeqLbl.setSize(new java.awt.Dimension(180, 16));
			myMeasuredTrainingSeqLbl.setLocation(new java.awt.Point(287, 193));
			myMeasuredTrainingSeqLbl.setForeground(EpsilonTheme.getSystemText());
			myMeasuredTrainingSeqLbl.setEnabled(false);
		}
		return myMeasuredTrainingSeqLbl;
	}

	/**
	 * GridBag layout: columns 0 and 2 hold captions, columns 1 and 3 hold combo boxes, and column
	 * 4 holds the loopback help button. The duration panel spans columns 3 to 4 and rows 3 to 4.
	 */
	private EMPanel getDataPnl() {
		if (myPlatyDataPnl == null) {
			java.awt.GridBagConstraints gridBagConstraints316 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints315 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints314 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints313 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints312 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints311 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints310 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints309 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints308 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints307 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints306 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints305 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints304 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints303 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints302 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints301 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints300 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints299 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints298 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints297 = new java.awt.GridBagConstraints();

			// Each build of this panel creates new caption labels and assigns them to the shared
			// fields, replacing any left from an earlier build.
			myTSControlInfoLbl = EMLabel.getInstance();

			myPlatyTestDurationLbl = EMLabel.getInstance();

			myPlatyReceiverBranchLbl = EMLabel.getInstance();

			myPlatyLoopedBitPatternLbl = EMLabel.getInstance();

			myPlatyLoopbackPointLbl = EMLabel.getInstance();

			myPlatyChannelTypeLbl = EMLabel.getInstance();

			// The node label comes from getPlatyNodeLbl. It is created once and init does not
			// clear it, so rebuilt panels reuse the same label.
			myPlatyNodeLbl = getPlatyNodeLbl();

			myPlatyModulationLbl = EMLabel.getInstance();

			myPlatyTimeSlotDatPanelLbl = EMLabel.getInstance();

			// A fresh label is assigned here, so getPlatyIDDTRXLbl below finds it already set and
			// skips its own setup.
			myPlatyIDDTRXLbl = EMLabel.getInstance();

			myPlatyDataPnl = EMPanel.getInstance();
			myPlatyDataPnl.setName("Tests_DataPanel");
			myPlatyDataPnl.setLayout(new java.awt.GridBagLayout());
			// Preferred height 190 here against 250 for the null-layout variant, which needs room
			// for RND rows reaching down to y 241.
			myPlatyDataPnl.setPreferredSize(new java.awt.Dimension(581, 190));

			myPlatyDataPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myPlatyTimeSlotDatPanelLbl.setText(TestsConstants.TIME_SLOT_LABEL);
			myPlatyTimeSlotDatPanelLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyTimeSlotDatPanelLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTimeSlotDatPanelLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyModulationLbl.setText(TestsConstants.MODULATION_LABEL);
			myPlatyModulationLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyModulationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyModulationLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyChannelTypeLbl.setText(TestsConstants.CHANNEL_LABEL);
			myPlatyChannelTypeLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyChannelTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyChannelTypeLbl.setForeground(EpsilonTheme.getSystemText());

			// The node label is shared across builds, so its text, font and size are set again
			// each time and overwrite the values of the previous build.
			myPlatyNodeLbl.setText(TestsConstants.LOOPTESTUI_NODE_LABEL);
			myPlatyNodeLbl.setPreferredSize(new java.awt.Dimension(140, 20));
			myPlatyNodeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyLoopbackPointLbl.setText(TestsConstants.LOOPBACK_POINT_LABEL);
			myPlatyLoopbackPointLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyLoopbackPointLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopbackPointLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyLoopedBitPatternLbl.setText(TestsConstants.LOOPED_BITPATTERN_LABEL);
			myPlatyLoopedBitPatternLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyLoopedBitPatternLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopedBitPatternLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyReceiverBranchLbl.setText(TestsConstants.RECIEVER_BRANCH_LABEL);
			myPlatyReceiverBranchLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyReceiverBranchLbl.setFont(EpsilonTheme.getFontA());
			myPlatyReceiverBranchLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyTestDurationLbl.setText(TestsConstants.TEST_DURATION_LABEL);
			myPlatyTestDurationLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyTestDurationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTestDurationLbl.setForeground(EpsilonTheme.getSystemText());

			// The info label starts with ALL_ZERO_LABEL; getPlatyTestDurationPnl sets the same
			// text again when it moves the label into the duration panel.
			myTSControlInfoLbl.setText(TestsConstants.ALL_ZERO_LABEL);
			myTSControlInfoLbl.setFont(EpsilonTheme.getFontA());
			myTSControlInfoLbl.setForeground(EpsilonTheme.getSystemText());
			myTSControlInfoLbl.setPreferredSize(new java.awt.Dimension(210, 16));

			myPlatyIDDTRXLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyIDDTRXLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
			myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());

			// Column 0 holds the captions of rows 0 to 4. weightx and weighty of 0.5 on most cells
			// spread any extra space evenly rather than handing it all to one column or row.
			gridBagConstraints297.gridx = 0;
			gridBagConstraints297.gridy = 0;
			gridBagConstraints297.insets = new java.awt.Insets(12, 12, 3, 6);
			gridBagConstraints297.weightx = 0.5;
			gridBagConstraints297.weighty = 0.5;
			gridBagConstraints297.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints298.gridx = 0;
			gridBagConstraints298.gridy = 1;
			gridBagConstraints298.insets = new java.awt.Insets(2, 12, 2, 6);
			gridBagConstraints298.weightx = 0.5;
			gridBagConstraints298.weighty = 0.5;
			gridBagConstraints298.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints299.gridx = 0;
			gridBagConstraints299.gridy = 2;
			gridBagConstraints299.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints299.weightx = 0.5;
			gridBagConstraints299.weighty = 0.5;
			gridBagConstraints299.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints300.gridx = 0;
			gridBagConstraints300.gridy = 3;
			gridBagConstraints300.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints300.weightx = 0.5;
			gridBagConstraints300.weighty = 0.5;
			gridBagConstraints300.anchor = java.awt.GridBagConstraints.WEST;

			final GridBagConstraints nodeLblGrbBgConstraint = new GridBagConstraints();
			nodeLblGrbBgConstraint.insets = new java.awt.Insets(3, 12, 2, 6);
			nodeLblGrbBgConstraint.gridx = 0;
			nodeLblGrbBgConstraint.gridy = 5;
			nodeLblGrbBgConstraint.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints300.weightx = 0.5;
			gridBagConstraints300.weighty = 0.5;

			// Column 2 has a left inset of 0 because the column 1 combo boxes already leave 18 or
			// 19 px on their right side.
			gridBagConstraints301.gridx = 2;
			gridBagConstraints301.gridy = 0;
			gridBagConstraints301.insets = new java.awt.Insets(11, 0, 4, 6);
			gridBagConstraints301.weightx = 0.5;
			gridBagConstraints301.weighty = 0.5;
			gridBagConstraints301.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints302.gridx = 2;
			gridBagConstraints302.gridy = 1;
			gridBagConstraints302.insets = new java.awt.Insets(2, 0, 2, 6);
			gridBagConstraints302.weightx = 0.5;
			gridBagConstraints302.weighty = 0.5;
			gridBagConstraints302.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints303.gridx = 2;
			gridBagConstraints303.gridy = 2;
			gridBagConstraints303.insets = new java.awt.Insets(3, 0, 2, 5);
			gridBagConstraints303.weightx = 0.5;
			gridBagConstraints303.weighty = 0.5;
			gridBagConstraints303.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints304.gridx = 2;
			gridBagConstraints304.gridy = 3;
			gridBagConstraints304.insets = new java.awt.Insets(3, 0, 10, 5);
			gridBagConstraints304.weightx = 0.5;
			gridBagConstraints304.weighty = 0.5;
			gridBagConstraints304.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints305.gridx = 3;
			gridBagConstraints305.gridy = 3;
			gridBagConstraints305.gridwidth = 2;
			gridBagConstraints305.gridheight = 2;
			gridBagConstraints305.ipadx = 2;
			gridBagConstraints305.insets = new java.awt.Insets(0, 6, 18, 2);
			gridBagConstraints305.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints305.weightx = 0.5;
			gridBagConstraints305.weighty = 0.5;

			// Column 1 combo boxes fill horizontally, so they stretch to the column width; left
			// insets of 7 px on rows 0 and 1 and 6 px on rows 2 and 3 keep them off the captions.
			gridBagConstraints306.gridx = 1;
			gridBagConstraints306.gridy = 0;
			gridBagConstraints306.weightx = 0.5;
			gridBagConstraints306.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints306.insets = new java.awt.Insets(12, 7, 3, 19);
			gridBagConstraints306.weighty = 0.5;

			gridBagConstraints307.gridx = 1;
			gridBagConstraints307.gridy = 1;
			gridBagConstraints307.weightx = 0.5;
			gridBagConstraints307.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints307.insets = new java.awt.Insets(2, 7, 2, 19);
			gridBagConstraints307.weighty = 0.5;

			gridBagConstraints308.gridx = 1;
			gridBagConstraints308.gridy = 2;
			gridBagConstraints308.weightx = 0.5;
			gridBagConstraints308.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints308.ipadx = 0;
			gridBagConstraints308.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints308.weighty = 0.5;

			gridBagConstraints309.gridx = 1;
			gridBagConstraints309.gridy = 3;
			gridBagConstraints309.weightx = 0.5;
			gridBagConstraints309.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints309.ipadx = 0;
			gridBagConstraints309.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints309.weighty = 0.5;

			final GridBagConstraints nodeCbBoxGrbBgConstraint = new GridBagConstraints();
			nodeCbBoxGrbBgConstraint.insets = new java.awt.Insets(3, 6, 2, 18);
			nodeCbBoxGrbBgConstraint.fill = java.awt.GridBagConstraints.HORIZONTAL;
			nodeCbBoxGrbBgConstraint.gridx = 1;
			nodeCbBoxGrbBgConstraint.gridy = 5;
			nodeCbBoxGrbBgConstraint.weightx = 0.5;
			nodeCbBoxGrbBgConstraint.weighty = 0.5;

			gridBagConstraints310.gridx = 3;
			gridBagConstraints310.gridy = 0;
			gridBagConstraints310.weightx = 0.0;
			gridBagConstraints310.fill = 16;
			gridBagConstraints310.ipadx = 0;
			gridBagConstraints310.insets = new java.awt.Insets(1, 6, 2, 50);
			gridBagConstraints310.weighty = 0.0;

			gridBagConstraints311.gridx = 3;
			gridBagConstraints311.gridy = 1;
			gridBagConstraints311.weightx = 0.0;
			gridBagConstraints311.fill = 16;
			gridBagConstraints311.ipadx = 0;
			gridBagConstraints311.insets = new java.awt.Insets(2, 6, 2, 50);

			gridBagConstraints311.weighty = 0.5;

			gridBagConstraints312.gridx = 3;
			gridBagConstraints312.gridy = 2;
			gridBagConstraints312.weightx = 0.0;
			gridBagConstraints312.fill = 16;
			gridBagConstraints312.ipadx = 0;
			gridBagConstraints312.insets = new java.awt.Insets(3, 6, 2, 50);

			gridBagConstraints312.weighty = 0.0;
			
			gridBagConstraints313.gridx = 3;
			gridBagConstraints313.gridy = 4;
			gridBagConstraints313.gridwidth = 2;
			gridBagConstraints313.ipadx = 2;
			gridBagConstraints313.insets = new java.awt.Insets(8, 0, 0, 10);
			gridBagConstraints313.weightx = 0.5;
			gridBagConstraints313.weighty = 0.5;
			gridBagConstraints313.fill = 16;

			gridBagConstraints314.gridx = 4;
			gridBagConstraints314.gridy = 0;
			gridBagConstraints314.insets = new java.awt.Insets(12, 0, 1, 10);
			gridBagConstraints314.weightx = 0.5;
			gridBagConstraints314.weighty = 0.5;
			gridBagConstraints314.fill = 16;

			// Node label position
			gridBagConstraints315.gridx = 0;
			gridBagConstraints315.gridy = 4;
			gridBagConstraints315.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints315.weightx = 0.5;
			gridBagConstraints315.weighty = 0.5;
			gridBagConstraints315.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints316.gridx = 1;
			gridBagConstraints316.gridy = 4;
			gridBagConstraints316.weightx = 0.5;
			gridBagConstraints316.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints316.ipadx = 0;
			gridBagConstraints316.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints316.weighty = 0.5;

			// The duration info label takes column 2 over rows 3 and 4, anchored WEST below a 20
			// px top inset, and keeps its 108 x 20 preferred size because fill is NONE.
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = 3;
			gridBagConstraints1.weightx = 0.5;
			gridBagConstraints1.weighty = 0.5;
			gridBagConstraints1.insets = new Insets(20, 0, 0, 0);
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.fill = GridBagConstraints.NONE;

			this.myLoopDurationInfoLabel = EMLabel.getInstance();
			myLoopDurationInfoLabel.setName("LoopTests_MinDuration_InfoLbl");
			myLoopDurationInfoLabel.setFont(EpsilonTheme.getFontA());
			myLoopDurationInfoLabel.setPreferredSize(new java.awt.Dimension(108, 20));
			myLoopDurationInfoLabel.setMinimumSize(new java.awt.Dimension(108, 20));
			myLoopDurationInfoLabel.setMaximumSize(new java.awt.Dimension(108, 20));
			myLoopDurationInfoLabel.setForeground(new java.awt.Color(0, 0, 102));
			// Added first, it gets child index 0, which Swing paints last, so it is drawn above
			// any sibling that overlaps its cell.
			myPlatyDataPnl.add(myLoopDurationInfoLabel, gridBagConstraints1);

			myPlatyDataPnl.add(myPlatyTimeSlotDatPanelLbl, gridBagConstraints297);

			myPlatyDataPnl.add(myPlatyModulationLbl, gridBagConstraints298);

			myPlatyDataPnl.add(myPlatyChannelTypeLbl, gridBagConstraints299);

			myPlatyDataPnl.add(myPlatyNodeLbl, gridBagConstraints315);

			myPlatyDataPnl.add(myPlatyLoopbackPointLbl, gridBagConstraints301);

			myPlatyDataPnl.add(myPlatyLoopedBitPatternLbl, gridBagConstraints302);

			myPlatyDataPnl.add(myPlatyReceiverBranchLbl, gridBagConstraints303);

			myPlatyDataPnl.add(myPlatyTestDurationLbl, gridBagConstraints304);

			// getPlatyTestDurationPnl moves myTSControlInfoLbl, created above, into the duration
			// panel, so it is not added directly to this panel.
			myPlatyDataPnl.add(getPlatyTestDurationPnl(), gridBagConstraints305);

			myPlatyDataPnl.add(getJTimeSlotCbBox(), gridBagConstraints306);

			myPlatyDataPnl.add(getJModulationCbBox(), gridBagConstraints307);

			myPlatyDataPnl.add(getJChannelCbBox(), gridBagConstraints308);

			myPlatyDataPnl.add(getNodeCbBox(), gridBagConstraints309);

			myPlatyDataPnl.add(getJLoopbackPointCbBox(), gridBagConstraints310);

			myPlatyDataPnl.add(getJLoopedBitPatternCbBox(), gridBagConstraints311);

			myPlatyDataPnl.add(getJReceiverBranchCbBox(), gridBagConstraints312);

			// The help button takes column 4 of row 0 but stays invisible until a caller shows it;
			// GridBagLayout gives a hidden component no space.
			myPlatyDataPnl.add(getPlatyLoopbackPointInfoBtn(), gridBagConstraints314);

			myPlatyDataPnl.add(getPlatyIDDTRXLbl(), gridBagConstraints300);

			myPlatyDataPnl.add(getJIDDTRXCbBox(), gridBagConstraints316);
		}
		return myPlatyDataPnl;
	}

	/*
	 * Lays out the components with absolute positions that depend on the product version.
	 */
	protected EMPanel getDataPnlForOSC() {
		// If getDataPnl already built the panel, this returns that GridBag panel unchanged and
		// none of the version-dependent placement below runs.
		if (myPlatyDataPnl == null) {
			java.awt.GridBagConstraints gridBagConstraints316 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints315 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints314 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints313 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints312 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints311 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints310 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints309 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints308 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints307 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints306 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints305 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints304 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints303 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints302 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints301 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints300 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints299 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints298 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints297 = new java.awt.GridBagConstraints();
			// Built in every version but added only in RND; x 38 leaves 5 px after the 21 px check
			// box at x 12, since 12 + 21 = 33.
			myPlatyOSCUplinkLbl = EMLabel.getInstance();
			myPlatyOSCUplinkLbl.setText(TestsConstants.OSC_UPLINK_LABEL);
			myPlatyOSCUplinkLbl.setLocation(new java.awt.Point(38, 15));
			myPlatyOSCUplinkLbl.setSize(new java.awt.Dimension(150, 16));

			myTSControlInfoLbl = EMLabel.getInstance();

			myPlatyTestDurationLbl = EMLabel.getInstance();

			myPlatyReceiverBranchLbl = EMLabel.getInstance();

			myPlatyLoopedBitPatternLbl = EMLabel.getInstance();

			myPlatyLoopbackPointLbl = EMLabel.getInstance();

			myPlatyChannelTypeLbl = EMLabel.getInstance();

			// The shared node label from getPlatyNodeLbl is reused; the bounds set below overwrite
			// any it kept from a previous build.
			myPlatyNodeLbl = getPlatyNodeLbl();

			myPlatyModulationLbl = EMLabel.getInstance();

			myPlatyTimeSlotDatPanelLbl = EMLabel.getInstance();

			myPlatyIDDTRXLbl = EMLabel.getInstance();

			myPlatyDataPnl = EMPanel.getInstance();
			myPlatyDataPnl.setName("Tests_DataPanel");
			// With no layout manager each component keeps the location and size set on it, so the
			// version-dependent positions below decide the whole layout.
			myPlatyDataPnl.setLayout(null);
			// 250 px of height reaches the lowest RND row: the node label at y 220 with height 21
			// ends at y 241.
			myPlatyDataPnl.setPreferredSize(new java.awt.Dimension(581, 250));

			myPlatyDataPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myPlatyTimeSlotDatPanelLbl.setText(TestsConstants.TIME_SLOT_LABEL);
			// Positions depend on the product level. RND places each row 26 px lower than CUSTOMER
			// (44 against 18, 70 against 44), which leaves the top strip for the OSC uplink check
			// box at (12, 12) and its label at (38, 15) that only RND adds. A level that is
			// neither sets no location, so the component stays at its default position.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyTimeSlotDatPanelLbl.setLocation(new Point(12, 44));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyTimeSlotDatPanelLbl.setLocation(new Point(12, 18));
			}

			// Under the null layout only this size and the location are used; the 77 x 20
			// preferred size is not read by this panel.
			myPlatyTimeSlotDatPanelLbl.setSize(new java.awt.Dimension(55, 16));
			myPlatyTimeSlotDatPanelLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyTimeSlotDatPanelLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTimeSlotDatPanelLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyModulationLbl.setText(TestsConstants.MODULATION_LABEL);
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyModulationLbl.setLocation(new Point(12, 70));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyModulationLbl.setLocation(new java.awt.Point(12, 44));
			}
			myPlatyModulationLbl.setSize(new java.awt.Dimension(63, 16));
			myPlatyModulationLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyModulationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyModulationLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyChannelTypeLbl.setText(TestsConstants.CHANNEL_LABEL);
			// In RND the left captions step down by 26 px (44, 70, 96), while their combo boxes
			// sit at y 38, 65 and 92.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyChannelTypeLbl.setLocation(new Point(12, 96));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyChannelTypeLbl.setLocation(new java.awt.Point(12, 70));
			}
			myPlatyChannelTypeLbl.setSize(new java.awt.Dimension(50, 16));
			myPlatyChannelTypeLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyChannelTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyChannelTypeLbl.setForeground(EpsilonTheme.getSystemText());

			// Node ID label
			myPlatyNodeLbl.setText(TestsConstants.LOOPTESTUI_NODE_LABEL);
			// Height 21 here against 16 for the other captions in this panel.
			myPlatyNodeLbl.setSize(new java.awt.Dimension(140, 21));
			myPlatyNodeLbl.setPreferredSize(new java.awt.Dimension(140, 20));
			myPlatyNodeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());

			// In RND the node label moves down to y 220, below the training sequence rows; in
			// CUSTOMER it takes the fourth row at y 96.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyNodeLbl.setLocation(new Point(12, 220));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyNodeLbl.setLocation(new java.awt.Point(12, 96));
			}

			myPlatyLoopbackPointLbl.setText(TestsConstants.LOOPBACK_POINT_LABEL);
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				// Right-hand captions share x 287 and their combo boxes share x 455 in both
				// versions.
				myPlatyLoopbackPointLbl.setLocation(new Point(287, 42));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyLoopbackPointLbl.setLocation(new java.awt.Point(287, 18));
			}
			myPlatyLoopbackPointLbl.setSize(new java.awt.Dimension(92, 16));
			myPlatyLoopbackPointLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyLoopbackPointLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopbackPointLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyLoopedBitPatternLbl.setText(TestsConstants.LOOPED_BITPATTERN_LABEL);
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyLoopedBitPatternLbl.setLocation(new Point(287, 68));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyLoopedBitPatternLbl.setLocation(new java.awt.Point(287, 44));
			}
			myPlatyLoopedBitPatternLbl.setSize(new java.awt.Dimension(104, 16));
			myPlatyLoopedBitPatternLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyLoopedBitPatternLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopedBitPatternLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyReceiverBranchLbl.setText(TestsConstants.RECIEVER_BRANCH_LABEL);
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyReceiverBranchLbl.setLocation(new Point(287, 94));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyReceiverBranchLbl.setLocation(new java.awt.Point(287, 70));
			}
			myPlatyReceiverBranchLbl.setSize(new java.awt.Dimension(93, 16));
			myPlatyReceiverBranchLbl.setPreferredSize(new java.awt.Dimension(108, 20));
			myPlatyReceiverBranchLbl.setFont(EpsilonTheme.getFontA());
			myPlatyReceiverBranchLbl.setForeground(EpsilonTheme.getSystemText());

			// No location is set because getParentPanelForOSC moves this label into its FlowLayout
			// row. The 12 px empty left border indents it there.
			myPlatyTestDurationLbl.setText(TestsConstants.TEST_DURATION_PANEL);
			myPlatyTestDurationLbl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0),
					myPlatyTestDurationLbl.getBorder()));
			myPlatyTestDurationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTestDurationLbl.setForeground(EpsilonTheme.getSystemText());

			myTSControlInfoLbl.setText(TestsConstants.ALL_ZERO_LABEL);
			// These bounds apply only while the label sits in this null-layout panel; once
			// getParentPanelForOSC moves it into its FlowLayout row, the 210 x 16 preferred size
			// decides its size.
			myTSControlInfoLbl.setLocation(new java.awt.Point(428, 250));
			myTSControlInfoLbl.setSize(new java.awt.Dimension(242, 16));
			myTSControlInfoLbl.setFont(EpsilonTheme.getFontA());
			myTSControlInfoLbl.setForeground(EpsilonTheme.getSystemText());
			myTSControlInfoLbl.setPreferredSize(new java.awt.Dimension(210, 16));

			myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
			// The IDD caption follows the right-column rows, 26 px below the receiver branch
			// caption: y 120 after 94 in RND, and y 96 after 70 in CUSTOMER.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyIDDTRXLbl.setLocation(new Point(287, 120));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyIDDTRXLbl.setLocation(new java.awt.Point(287, 96));
			}
			myPlatyIDDTRXLbl.setSize(new java.awt.Dimension(63, 16));
			myPlatyIDDTRXLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyIDDTRXLbl.setForeground(EpsilonTheme.getSystemText());

			gridBagConstraints297.gridx = 0;
			gridBagConstraints297.gridy = 0;
			gridBagConstraints297.insets = new java.awt.Insets(12, 12, 3, 6);
			gridBagConstraints297.weightx = 0.5;
			gridBagConstraints297.weighty = 0.5;
			gridBagConstraints297.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints298.gridx = 0;
			gridBagConstraints298.gridy = 1;
			gridBagConstraints298.insets = new java.awt.Insets(2, 12, 2, 6);
			gridBagConstraints298.weightx = 0.5;
			gridBagConstraints298.weighty = 0.5;
			gridBagConstraints298.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints299.gridx = 0;
			gridBagConstraints299.gridy = 2;
			gridBagConstraints299.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints299.weightx = 0.5;
			gridBagConstraints299.weighty = 0.5;
			gridBagConstraints299.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints300.gridx = 0;
			gridBagConstraints300.gridy = 3;
			gridBagConstraints300.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints300.weightx = 0.5;
			gridBagConstraints300.weighty = 0.5;

			gridBagConstraints301.gridx = 2;
			gridBagConstraints301.gridy = 0;
			gridBagConstraints301.insets = new java.awt.Insets(11, 0, 4, 6);
			gridBagConstraints301.weightx = 0.5;
			gridBagConstraints301.weighty = 0.5;
			gridBagConstraints301.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints302.gridx = 2;
			gridBagConstraints302.gridy = 1;
			gridBagConstraints302.insets = new java.awt.Insets(2, 0, 2, 6);
			gridBagConstraints302.weightx = 0.5;
			gridBagConstraints302.weighty = 0.5;
			gridBagConstraints302.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints303.gridx = 2;
			gridBagConstraints303.gridy = 2;
			gridBagConstraints303.insets = new java.awt.Insets(3, 0, 2, 5);
			gridBagConstraints303.weightx = 0.5;
			gridBagConstraints303.weighty = 0.5;
			gridBagConstraints303.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints304.gridx = 2;
			gridBagConstraints304.gridy = 3;
			gridBagConstraints304.insets = new java.awt.Insets(3, 0, 10, 5);
			gridBagConstraints304.weightx = 0.5;
			gridBagConstraints304.weighty = 0.5;
			gridBagConstraints304.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints305.gridx = 3;
			gridBagConstraints305.gridy = 3;
			gridBagConstraints305.gridwidth = 2;
			gridBagConstraints305.gridheight = 2;
			gridBagConstraints305.ipadx = 2;
			gridBagConstraints305.insets = new java.awt.Insets(0, 6, 18, 26);

			gridBagConstraints305.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints305.weightx = 0.5;
			gridBagConstraints305.weighty = 0.5;

			gridBagConstraints306.gridx = 1;
			gridBagConstraints306.gridy = 0;
			gridBagConstraints306.weightx = 0.5;
			gridBagConstraints306.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints306.insets = new java.awt.Insets(12, 7, 3, 19);
			gridBagConstraints306.weighty = 0.5;

			gridBagConstraints307.gridx = 1;
			gridBagConstraints307.gridy = 1;
			gridBagConstraints307.weightx = 0.5;
			gridBagConstraints307.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints307.insets = new java.awt.Insets(2, 7, 2, 19);
			gridBagConstraints307.weighty = 0.5;

			gridBagConstraints308.gridx = 1;
			gridBagConstraints308.gridy = 2;
			gridBagConstraints308.weightx = 0.5;
			gridBagConstraints308.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints308.ipadx = 0;
			gridBagConstraints308.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints308.weighty = 0.5;

			gridBagConstraints309.gridx = 1;
			gridBagConstraints309.gridy = 3;
			gridBagConstraints309.weightx = 0.5;
			gridBagConstraints309.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints309.ipadx = 0;
			gridBagConstraints309.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints309.weighty = 0.5;

			gridBagConstraints310.gridx = 3;
			gridBagConstraints310.gridy = 0;
			gridBagConstraints310.weightx = 0.5;
			gridBagConstraints310.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints310.ipadx = 0;
			gridBagConstraints310.insets = new java.awt.Insets(12, 6, 3, 20);
			gridBagConstraints310.weighty = 0.5;

			gridBagConstraints311.gridx = 3;
			gridBagConstraints311.gridy = 1;
			gridBagConstraints311.weightx = 0.5;
			gridBagConstraints311.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints311.ipadx = 0;
			gridBagConstraints311.insets = new java.awt.Insets(2, 6, 2, 20);
			gridBagConstraints311.weighty = 0.5;

			gridBagConstraints312.gridx = 3;
			gridBagConstraints312.gridy = 2;
			gridBagConstraints312.weightx = 0.5;
			gridBagConstraints312.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints312.ipadx = 0;
			gridBagConstraints312.insets = new java.awt.Insets(3, 6, 2, 20);
			gridBagConstraints312.weighty = 0.5;

			gridBagConstraints313.gridx = 3;
			gridBagConstraints313.gridy = 4;
			gridBagConstraints313.gridwidth = 2;
			gridBagConstraints313.ipadx = 2;
			gridBagConstraints313.insets = new java.awt.Insets(8, 0, 1, 10);
			gridBagConstraints313.weightx = 0.5;
			gridBagConstraints313.weighty = 0.5;
			gridBagConstraints313.fill = java.awt.GridBagConstraints.HORIZONTAL;

			gridBagConstraints314.gridx = 4;
			gridBagConstraints314.gridy = 0;
			gridBagConstraints314.insets = new java.awt.Insets(12, 0, 1, 10);
			gridBagConstraints314.weightx = 0.5;
			gridBagConstraints314.weighty = 0.5;

			gridBagConstraints315.gridx = 0;
			gridBagConstraints315.gridy = 4;
			gridBagConstraints315.insets = new java.awt.Insets(3, 12, 2, 6);
			gridBagConstraints315.weightx = 0.5;
			gridBagConstraints315.weighty = 0.5;

			gridBagConstraints316.gridx = 1;
			gridBagConstraints316.gridy = 4;
			gridBagConstraints316.weightx = 0.5;
			gridBagConstraints316.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints316.ipadx = 0;
			gridBagConstraints316.insets = new java.awt.Insets(3, 6, 2, 18);
			gridBagConstraints316.weighty = 0.5;

			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = 3;
			gridBagConstraints1.weightx = 0.5;
			gridBagConstraints1.weighty = 0.5;
			gridBagConstraints1.insets = new Insets(20, 0, 0, 0);
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.anchor = GridBagConstraints.NORTH;
			gridBagConstraints1.fill = GridBagConstraints.NONE;

			this.myLoopDurationInfoLabel = EMLabel.getInstance();
			myLoopDurationInfoLabel.setName("LoopTests_MinDuration_InfoLbl");
			myLoopDurationInfoLabel.setFont(EpsilonTheme.getFontA());
			myLoopDurationInfoLabel.setPreferredSize(new java.awt.Dimension(108, 20));
			myLoopDurationInfoLabel.setMinimumSize(new java.awt.Dimension(108, 20));
			myLoopDurationInfoLabel.setMaximumSize(new java.awt.Dimension(108, 20));
			// The null layout uses these bounds; the preferred, minimum and maximum sizes set
			// above have no effect in this panel.
			myLoopDurationInfoLabel.setBounds(new Rectangle(214, 147, 108, 20));
			myLoopDurationInfoLabel.setForeground(new java.awt.Color(0, 0, 102));
			// A null constraint is enough here because the null layout uses the bounds set on the
			// component.
			myPlatyDataPnl.add(myLoopDurationInfoLabel, null);

			myPlatyDataPnl.add(myPlatyTimeSlotDatPanelLbl, null);

			myPlatyDataPnl.add(myPlatyModulationLbl, null);

			myPlatyDataPnl.add(myPlatyChannelTypeLbl, null);

			myPlatyDataPnl.add(myPlatyNodeLbl, null);

			myPlatyDataPnl.add(myPlatyLoopbackPointLbl, null);

			myPlatyDataPnl.add(myPlatyLoopedBitPatternLbl, null);

			myPlatyDataPnl.add(myPlatyReceiverBranchLbl, null);

			myPlatyDataPnl.add(myPlatyTestDurationLbl, null);

			myPlatyDataPnl.add(getJTimeSlotCbBox(), null);

			myPlatyDataPnl.add(getJModulationCbBox(), null);

			myPlatyDataPnl.add(getJChannelCbBox(), null);

			myPlatyDataPnl.add(getNodeCbBox(), null);

			myPlatyDataPnl.add(getJLoopbackPointCbBox(), null);

			myPlatyDataPnl.add(getJLoopedBitPatternCbBox(), null);

			myPlatyDataPnl.add(getJReceiverBranchCbBox(), null);

			myPlatyDataPnl.add(myTSControlInfoLbl, null);

			// The loopback help button keeps the bounds (498, 22, 34, 10) set by its getter and
			// stays hidden.
			myPlatyDataPnl.add(getPlatyLoopbackPointInfoBtn(), null);

			myPlatyDataPnl.add(myPlatyIDDTRXLbl, null);

			myPlatyDataPnl.add(getJIDDTRXCbBox(), null);

			// The OSC uplink check box and its label exist only in the RND layout.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyDataPnl.add(getJOSCUplinkCheckBox(), null);

				myPlatyDataPnl.add(myPlatyOSCUplinkLbl, null);
			}
			myPlatyDataPnl.add(getJOSCModulationLbl(), null);

			// add without constraints behaves like add with null here, since the panel has no
			// layout manager.
			myPlatyDataPnl.add(getJOSCReceiverBranchLbl());

			// Added in both versions but hidden in CUSTOMER. The enabling in optimizeLocation
			// therefore has a visible effect only in RND.
			myPlatyDataPnl.add(getJOSCTestSeqCbBox());
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				getJOSCTestSeqCbBox().setVisible(false);
			}

			// Training sequence components are only shown in the RND version
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myPlatyDataPnl.add(getMyNonMeasureTrainingSeqCbBox());
				myPlatyDataPnl.add(getPlatyMeasuredTrainingSeqLbl());
				myPlatyDataPnl.add(getMyNonMeasuredTrainingSeqLbl());
				myPlatyDataPnl.add(getMyMeasuredTrainingSeqSetLbl());
				myPlatyDataPnl.add(getMyNonMeasuredTrainingSeqSetLbl());
				myPlatyDataPnl.add(getMyMeasureTrainingSeqSetCbBox());
				myPlatyDataPnl.add(getMyNonMeasureTrainingSeqSetCbBox());
				myPlatyDataPnl.add(getMyOSCTestTSCLbl());
			}

		}

		return myPlatyDataPnl;
	}

	/**
	 * Fills the grid in stages: heading and from-site label, the row captions, the shared alert
	 * and progress cell, the per-slot rows from the cached arrays, and last the check boxes.
	 * Caption labels are replaced on every build, while the arrays are reused unless init nulled
	 * them.
	 */
	public EMPanel getPlatyTSControlInfoPnl() {
		if (myPlatyTSControlInfoPnl == null) {
			java.awt.GridBagConstraints gridBagConstraints296 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints239 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints238 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints237 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints236 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints235 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints234 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints233 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints232 = new java.awt.GridBagConstraints();

			java.awt.GridBagConstraints gridBagConstraints1272 = new java.awt.GridBagConstraints();

			// These caption labels are created anew on every build of the grid; init also nulls
			// most of them, but the time slot caption field is simply overwritten here.
			myPlatyTSControlAGCDivLbl = EMLabel.getInstance();

			myPlatyTSControlAGCMainLbl = EMLabel.getInstance();

			myPlatyTSControlRxLbl = EMLabel.getInstance();

			myPlatyTSControlTXLbl = EMLabel.getInstance();

			myPlatyTSControlARFNLbl = EMLabel.getInstance();

			myPlatyTSControlPowerLbl = EMLabel.getInstance();

			myPlatyTSControlTimeSlotLbl = EMLabel.getInstance();

			myPlatyTSControlLbl = EMLabel.getInstance();

			myPlatyTSControlInfoPnl = EMPanel.getInstance();
			myPlatyTSControlInfoPnl.setName("Tests_TSControlInfoPanel");
			myPlatyTSControlInfoPnl.setLayout(new java.awt.GridBagLayout());
			// The loop test panel's BorderLayout gives this CENTER region the space left over, so
			// neither the 120 px preferred height nor the 400 px minimum fixes its actual height;
			// the minimum does feed into the parent's minimum size.
			myPlatyTSControlInfoPnl.setPreferredSize(new java.awt.Dimension(581, 120));
			myPlatyTSControlInfoPnl.setMinimumSize(new java.awt.Dimension(581, 400));

			myPlatyTSControlInfoPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myPlatyTSControlLbl.setText(TestsConstants.TSCONTROL_INFO_LABEL);
			myPlatyTSControlLbl.setPreferredSize(new java.awt.Dimension(141, 16));
			// Font C sets the heading apart, as it does for the from-site label and the progress
			// status label.
			myPlatyTSControlLbl.setFont(EpsilonTheme.getFontC());
			myPlatyTSControlLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyTSControlTimeSlotLbl.setText(TestsConstants.TIME_SLOT_LABEL);
			myPlatyTSControlTimeSlotLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlTimeSlotLbl.setPreferredSize(new java.awt.Dimension(58, 16));

			myPlatyTSControlPowerLbl.setText(TestsConstants.POWER_LABEL);
			myPlatyTSControlPowerLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlPowerLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlPowerLbl.setPreferredSize(new java.awt.Dimension(53, 20));

			myPlatyTSControlARFNLbl.setText(TestsConstants.ARFN_LABEL);
			myPlatyTSControlARFNLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlARFNLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlARFNLbl.setPreferredSize(new java.awt.Dimension(53, 20));

			myPlatyTSControlTXLbl.setText(TestsConstants.TX_LABEL);
			myPlatyTSControlTXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlTXLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlTXLbl.setPreferredSize(new java.awt.Dimension(53, 16));

			myPlatyTSControlRxLbl.setText(TestsConstants.RX_LABEL);
			myPlatyTSControlRxLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlRxLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlRxLbl.setPreferredSize(new java.awt.Dimension(53, 16));

			myPlatyTSControlAGCMainLbl.setText(TestsConstants.AGC_MAIN);
			myPlatyTSControlAGCMainLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlAGCMainLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlAGCMainLbl.setPreferredSize(new java.awt.Dimension(53, 20));

			myPlatyTSControlAGCDivLbl.setText(TestsConstants.AGC_DIV);
			myPlatyTSControlAGCDivLbl.setPreferredSize(new java.awt.Dimension(53, 20));
			myPlatyTSControlAGCDivLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlAGCDivLbl.setForeground(EpsilonTheme.getSystemText());

			// Row 0 from column 2, two columns wide, 30 px in from the left edge of its cell.
			gridBagConstraints1272.gridx = 2;
			gridBagConstraints1272.gridy = 0;
			gridBagConstraints1272.gridwidth = 2;
			gridBagConstraints1272.insets = new java.awt.Insets(0, 30, 0, 10);
			gridBagConstraints1272.anchor = java.awt.GridBagConstraints.WEST;
			// Placed on row 0 from column 2, spanning two columns. The label is created with empty
			// text.
			myPlatyTSControlInfoPnl.add(getJFromSiteLbl(), gridBagConstraints1272);

			gridBagConstraints232.gridx = 0;
			gridBagConstraints232.gridy = 0;
			gridBagConstraints232.gridwidth = 3;
			gridBagConstraints232.insets = new java.awt.Insets(0, 12, 2, 1);
			gridBagConstraints232.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints232.fill = GridBagConstraints.HORIZONTAL;

			// Rows 1 to 7 of column 0 take one caption each: time slot, power, ARFN, Tx, Rx, AGC
			// main and AGC div, lining up with the per-slot rows added below.
			gridBagConstraints233.gridx = 0;
			gridBagConstraints233.gridy = 1;
			gridBagConstraints233.insets = new java.awt.Insets(3, 12, 2, 3);
			gridBagConstraints233.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints234.gridx = 0;
			gridBagConstraints234.gridy = 2;
			gridBagConstraints234.insets = new java.awt.Insets(3, 12, 2, 8);
			gridBagConstraints234.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints235.gridx = 0;
			gridBagConstraints235.gridy = 3;
			gridBagConstraints235.insets = new java.awt.Insets(3, 12, 2, 8);
			gridBagConstraints235.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints236.gridx = 0;
			gridBagConstraints236.gridy = 4;
			gridBagConstraints236.insets = new java.awt.Insets(3, 12, 2, 8);
			gridBagConstraints236.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints237.gridx = 0;
			gridBagConstraints237.gridy = 5;
			gridBagConstraints237.insets = new java.awt.Insets(3, 12, 2, 8);
			gridBagConstraints237.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints238.gridx = 0;
			gridBagConstraints238.gridy = 6;
			gridBagConstraints238.insets = new java.awt.Insets(3, 12, 2, 8);
			gridBagConstraints238.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints239.gridx = 0;
			gridBagConstraints239.gridy = 7;
			gridBagConstraints239.insets = new java.awt.Insets(3, 12, 3, 8);
			gridBagConstraints239.anchor = java.awt.GridBagConstraints.WEST;

			// Row 8 spans nine columns: the caption column plus the eight time slot columns.
			gridBagConstraints296.gridx = 0;
			gridBagConstraints296.gridy = 8;
			gridBagConstraints296.gridwidth = 9;
			gridBagConstraints296.ipadx = 0;
			gridBagConstraints296.insets = new java.awt.Insets(2, 7, 14, 100);
			gridBagConstraints296.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints296.fill = java.awt.GridBagConstraints.BOTH;

			myPlatyTSControlInfoPnl.add(myPlatyTSControlLbl, gridBagConstraints232);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlTimeSlotLbl, gridBagConstraints233);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlPowerLbl, gridBagConstraints234);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlARFNLbl, gridBagConstraints235);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlTXLbl, gridBagConstraints236);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlRxLbl, gridBagConstraints237);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlAGCMainLbl, gridBagConstraints238);

			myPlatyTSControlInfoPnl.add(myPlatyTSControlAGCDivLbl, gridBagConstraints239);

			// The alert label and the progress panel use the same constraints, so they occupy one
			// cell. The progress panel starts hidden, and the alert shows until
			// setVisbleProgressBar(true) is called.
			myPlatyTSControlInfoPnl.add(getPlatyAlertLbl(), gridBagConstraints296);

			// Added after the alert label, so it has the higher child index and Swing paints it
			// beneath the alert where the two overlap.
			myPlatyTSControlInfoPnl.add(getMyProgressPanel(), gridBagConstraints296);

			// Each array getter returns its cached array when init did not null it; the loops
			// below then move those components into this new grid.
			EMTextField[] tempPlatyARFNTxtFld = getPlatyARFNTxtFld();

			// One column per time slot 0 to 7, placed at gridx i + 1 because gridx 0 holds the row
			// captions. Rows are 1 for the check boxes, 2 for power, 3 for ARFN, 4 for Tx, 5 for
			// Rx, 6 for AGC main, 7 for AGC div and 8 for the alert or progress area.
			for (int i = 0; i < 8; i++) {
				// The right inset is 2 + 20 * (i / 7). Integer division makes i / 7 zero for
				// columns 0 to 6 and one for column 7, so only the last time slot column gets 22
				// px and all others get 2 px. The same formula is used for every per-slot row
				// below.
				myPlatyTSControlInfoPnl.add(tempPlatyARFNTxtFld[i], new java.awt.GridBagConstraints(i + 1, 3, 1, 1,
						(double) 0.5, (double) 0.5, java.awt.GridBagConstraints.LINE_START,
						java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempPlatyARFNLbl = getPlatyARFNLbl();

			// The ARFN fields were added before these labels, so they have lower child indexes and
			// Swing paints them over the labels wherever both are visible.
			for (int i = 0; i < 8; i++) {
				// These labels go into the same cells as the ARFN text fields, gridx i + 1 on row
				// 3. GridBagLayout puts both at the same spot, so which of each pair shows has to
				// be controlled through visibility.
				myPlatyTSControlInfoPnl.add(tempPlatyARFNLbl[i], new java.awt.GridBagConstraints(i + 1, 3, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempPlatyTXLbl = getPlatyTxFreqLbl();

			// Tx labels fill row 4, one per slot column, with no other component sharing their
			// cells.
			for (int i = 0; i < 8; i++) {
				myPlatyTSControlInfoPnl.add(tempPlatyTXLbl[i], new java.awt.GridBagConstraints(i + 1, 4, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempPlatyRXLbl = getPlatyRxFreqLbl();

			// Rx labels fill row 5, one per slot column, with the same insets as the Tx row.
			for (int i = 0; i < 8; i++) {
				myPlatyTSControlInfoPnl.add(tempPlatyRXLbl[i], new java.awt.GridBagConstraints(i + 1, 5, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMComboBoxEDT[] tempJAGCDivCbBox = getJAGCDivCbBox();

			// AGC div combo boxes go into row 7 before their labels, so the boxes have lower child
			// indexes and are painted on top where both are visible.
			for (int i = 0; i < 8; i++) {
				myPlatyTSControlInfoPnl.add(tempJAGCDivCbBox[i], new java.awt.GridBagConstraints(i + 1, 7, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempplatyAGCDivLbl = getPlatyAGCDivLbl();

			for (int i = 0; i < 8; i++) {
				// Same cells as the AGC div combo boxes on row 7, so each label and combo box pair
				// overlaps.
				myPlatyTSControlInfoPnl.add(tempplatyAGCDivLbl[i], new java.awt.GridBagConstraints(i + 1, 7, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMComboBoxEDT[] tempJPowerCbBox = getJPowerCbBox();

			for (int i = 0; i < 8; i++) {
				// Power combo boxes on row 2 are added before the power labels for the same
				// painting order.
				myPlatyTSControlInfoPnl.add(tempJPowerCbBox[i], new java.awt.GridBagConstraints(i + 1, 2, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempJPowerLbl = getPlatyPowerLbl();

			for (int i = 0; i < 8; i++) {
				// Same cells as the power combo boxes on row 2, so each label and combo box pair
				// overlaps.
				myPlatyTSControlInfoPnl.add(tempJPowerLbl[i], new java.awt.GridBagConstraints(i + 1, 2, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMComboBoxEDT[] tempJAGCMainCbBox = getJAGCMainCbBox();

			for (int i = 0; i < 8; i++) {
				// AGC main boxes on row 6 are again added before their labels, so the boxes are
				// painted on top.
				myPlatyTSControlInfoPnl.add(tempJAGCMainCbBox[i], new java.awt.GridBagConstraints(i + 1, 6, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}

			EMLabel[] tempJAGCMainLbl = getPlatyAGCMainLbl();

			for (int i = 0; i < 8; i++) {
				// Same cells as the AGC main combo boxes on row 6, so each label and combo box
				// pair overlaps.
				myPlatyTSControlInfoPnl.add(tempJAGCMainLbl[i], new java.awt.GridBagConstraints(i + 1, 6, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 3, 2, 2 + 20 * (i / 7)), 0, 0));

			}
			// The check box array is allocated here, every time this panel is built. getJTimeSlot
			// indexes into it, so it must exist before the loop below and before any outside call
			// to getJTimeSlot.
			myJTimeSlotChkBox = new EMCheckBox[8];
			// Each getJTimeSlot(i) call creates box i, because the array was just allocated with
			// every entry null.
			for (int i = 0; i < 8; i++) {
				// Check boxes use 5 + 25 * (i / 7) as the right inset, which gives 5 px for slots
				// 0 to 6 and 30 px for slot 7. ipadx -1 makes each box one pixel narrower than its
				// minimum width.
				myPlatyTSControlInfoPnl.add(getJTimeSlot(i), new java.awt.GridBagConstraints(i + 1, 1, 1, 1, (double) 0.5,
						(double) 0.5, java.awt.GridBagConstraints.LINE_START, java.awt.GridBagConstraints.HORIZONTAL,
						new java.awt.Insets(3, 5, 2, 5 + 25 * (i / 7)), -1, 0));

			}
		}

		return myPlatyTSControlInfoPnl;
	}

	public EMPanel getPlatyStartStopPnl() {
		if (myPlatyStartStopPnl == null) {
			myPlatyStartStopPnl = EMPanel.getInstance();
			myPlatyStartStopPnl.setName("Tests_StartStopPanel");
			// Absolute layout in a 41 px high strip. Clear sits at x 24, Start at 354 and Stop at
			// 447, each 80 by 25 at y 9.
			myPlatyStartStopPnl.setLayout(null);
			myPlatyStartStopPnl.setPreferredSize(new java.awt.Dimension(581, 41));
			// The light grey background (210, 210, 210) and the 1 px gray line border set the
			// strip off from the grid above it.
			myPlatyStartStopPnl.setBackground(new java.awt.Color(210, 210, 210));
			myPlatyStartStopPnl.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			myPlatyStartStopPnl.add(getPlatyStartBtn(), null);
			myPlatyStartStopPnl.add(getPlatyStopBtn(), null);
			myPlatyStartStopPnl.add(getPlatyClearBtn(), null);
		}
		return myPlatyStartStopPnl;
	}

	/**
	 * Called only from getDataPnl, so the GridBag path keeps the spinners in this panel while the
	 * OSC path places them in getParentPanelForOSC's row.
	 */
	private EMPanel getPlatyTestDurationPnl() {
		if (myPlatyTestDurationPnl == null) {
			myPlatyTestDurationPnl = EMPanel.getInstance();
			myPlatyTestDurationPnl.setName("Tests_TestDurationPanel");
			myPlatyHourLbl = EMLabel.getInstance();

			myPlatyMinLbl = EMLabel.getInstance();
			myPlatySecLbl = EMLabel.getInstance();
			myPlatyMsLbl = EMLabel.getInstance();

			myPlatyTestDurationPnl.setLayout(null);
			myPlatyTestDurationPnl.setBackground(EpsilonTheme.getNewUserBackground());
			// Absolute layout with four columns 47 px wide at x 0, 49, 98 and 147, leaving 2 px
			// gaps. Captions sit at y 0 to 1, spinners at y 20 and the info label at y 40.
			myPlatyTestDurationPnl.setLocation(new java.awt.Point(334, 153));
			myPlatyTestDurationPnl.setSize(new java.awt.Dimension(220, 50));
			myPlatyTestDurationPnl.setPreferredSize(new java.awt.Dimension(196, 15));
			myPlatyHourLbl.setText(TestsConstants.HH);
			myPlatyHourLbl.setFont(EpsilonTheme.getFontA());
			myPlatyHourLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyHourLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyHourLbl.setSize(47, 16);
			myPlatyHourLbl.setLocation(0, 0);
			myPlatyHourLbl.setPreferredSize(new java.awt.Dimension(47, 16));

			myPlatyMinLbl.setText(TestsConstants.MM);
			myPlatyMinLbl.setLocation(49, 1);
			myPlatyMinLbl.setSize(47, 16);
			myPlatyMinLbl.setFont(EpsilonTheme.getFontA());
			myPlatyMinLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyMinLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyMinLbl.setPreferredSize(new java.awt.Dimension(47, 16));

			myPlatySecLbl.setText(TestsConstants.SS);
			myPlatySecLbl.setLocation(98, 1);
			myPlatySecLbl.setSize(47, 16);
			myPlatySecLbl.setFont(EpsilonTheme.getFontA());
			myPlatySecLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySecLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatySecLbl.setPreferredSize(new java.awt.Dimension(47, 16));

			myPlatyMsLbl.setText(TestsConstants.MS);
			myPlatyMsLbl.setLocation(147, 1);
			myPlatyMsLbl.setSize(47, 16);
			myPlatyMsLbl.setFont(EpsilonTheme.getFontA());
			myPlatyMsLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyMsLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyMsLbl.setPreferredSize(new java.awt.Dimension(47, 16));

			myPlatyTestDurationPnl.add(myPlatyHourLbl, null);
			myPlatyTestDurationPnl.add(myPlatyMinLbl, null);
			myPlatyTestDurationPnl.add(myPlatySecLbl, null);
			myPlatyTestDurationPnl.add(myPlatyMsLbl, null);
			// The adding order does not matter here because the null layout places each spinner by
			// its own bounds.
			myPlatyTestDurationPnl.add(getJSecSpin(), null);
			myPlatyTestDurationPnl.add(getJHourSpin(), null);
			myPlatyTestDurationPnl.add(getJMsSpin(), null);
			myPlatyTestDurationPnl.add(getJMinSpin(), null);
			// Creates the info label if no data panel did. In either case the label is moved into
			// this panel.
			if (this.myTSControlInfoLbl == null) {
				myTSControlInfoLbl = EMLabel.getInstance();
			}
			// Text, alignment and bounds are set again whether the label was made here or by a
			// data panel, so both cases end in the same state.
			myTSControlInfoLbl.setText(TestsConstants.ALL_ZERO_LABEL);
			myTSControlInfoLbl.setFont(EpsilonTheme.getFontA());
			myTSControlInfoLbl.setForeground(EpsilonTheme.getSystemText());
			myTSControlInfoLbl.setHorizontalAlignment(SwingConstants.CENTER);
			// Width 200 from x 0 spans all four spinner columns, which end at x 194.
			myTSControlInfoLbl.setSize(200, 16);
			myTSControlInfoLbl.setLocation(0, 40);
			myTSControlInfoLbl.setPreferredSize(new Dimension(200, 16));

			myPlatyTestDurationPnl.add(this.myTSControlInfoLbl, null);

		}
		return myPlatyTestDurationPnl;
	}

	/**
	 * Created with no items; init nulls it, so each init yields a new empty box.
	 */
	public EMComboBoxEDT getJTRXNumberCbBox() {
		if (myJTRXNumberCbBox == null) {
			myJTRXNumberCbBox = EMComboBoxEDT.getInstance();
			myJTRXNumberCbBox.setName("Tests_TRXNumberComboBox");
			myJTRXNumberCbBox.setEditable(false);
			myJTRXNumberCbBox.setPreferredSize(new java.awt.Dimension(55, 20));
			myJTRXNumberCbBox.setFont(EpsilonTheme.getFontA());
			myJTRXNumberCbBox.setSize(new java.awt.Dimension(55, 20));
			myJTRXNumberCbBox.setLocation(new java.awt.Point(215, 44));
			// TRXListRenderer draws the items of this box.
			myJTRXNumberCbBox.setRenderer(new TRXListRenderer());
		}
		return myJTRXNumberCbBox;
	}

	public EMComboBoxEDT getJTimeSlotCbBox() {
		if (myJTimeSlotCbBox == null) {
			myJTimeSlotCbBox = EMComboBoxEDT.getInstance();
			myJTimeSlotCbBox.setName("Tests_TimeSlotComboBox");
			myJTimeSlotCbBox.setEditable(false);
			myJTimeSlotCbBox.setFont(EpsilonTheme.getFontA());
			// 110 px wide at x 160 gives a right edge of 270, the same as the modulation and
			// channel boxes in the null layout.
			myJTimeSlotCbBox.setSize(new java.awt.Dimension(110, 20));
			// Only CUSTOMER and RND get a location. In getDataPnl the GridBagLayout sets the
			// bounds itself, so these locations count only in the null-layout OSC panel.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJTimeSlotCbBox.setLocation(new java.awt.Point(160, 18));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJTimeSlotCbBox.setLocation(new java.awt.Point(160, 38));
			}
			myJTimeSlotCbBox.setPreferredSize(new java.awt.Dimension(110, 20));
			// Eight entries, so the selected index equals the time slot number.
			for (int i = 0; i < 8; i++) {
				// Items come from myTimeSlot in slot order, so index 3 holds TIMESLOT_0 followed
				// by "3".
				myJTimeSlotCbBox.addItem(myTimeSlot[i]);
			}
		}
		return myJTimeSlotCbBox;
	}

	public EMComboBoxEDT getJModulationCbBox() {
		if (myJModulationCbBox == null) {
			myJModulationCbBox = EMComboBoxEDT.getInstance();
			myJModulationCbBox.setName("Tests_ModulationComboBox");
			myJModulationCbBox.setEditable(false);
			myJModulationCbBox.setFont(EpsilonTheme.getFontA());
			myJModulationCbBox.setPreferredSize(new java.awt.Dimension(110, 20));
			myJModulationCbBox.setSize(new java.awt.Dimension(110, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJModulationCbBox.setLocation(new java.awt.Point(160, 44));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJModulationCbBox.setLocation(new java.awt.Point(160, 65));
			}
			// Null entries are skipped. If the list is null or holds only nulls, the box stays
			// empty and disabled. The list is read once, at creation, so new lists take effect
			// only after init clears the box.
			int itemsAdded = 0;
			if (myModulationTypesList != null) {
				int length = myModulationTypesList.size();

				for (int i = 0; i < length; i++) {
					if (myModulationTypesList.get(i) != null) {
						// Each non-null enum constant contributes its toString as the item text.
						myJModulationCbBox.addItem(myModulationTypesList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			// For example, a list [null, X] adds one item and enables the box, while a list [null]
			// adds none and leaves it disabled.
			if (itemsAdded == 0) {
				myJModulationCbBox.setEnabled(false);
			} else {
				myJModulationCbBox.setEnabled(true);
			}
		}
		return myJModulationCbBox;
	}

	public EMComboBoxEDT getJChannelCbBox() {
		if (myJChannelCbBox == null) {
			myJChannelCbBox = EMComboBoxEDT.getInstance();
			myJChannelCbBox.setName("Tests_ChannelComboBox");
			myJChannelCbBox.setEditable(false);
			myJChannelCbBox.setFont(EpsilonTheme.getFontA());
			myJChannelCbBox.setSize(new java.awt.Dimension(110, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				// In the null layout the channel box sits level with the channel caption row: y 70
				// in CUSTOMER and y 92 in RND.
				myJChannelCbBox.setLocation(new java.awt.Point(160, 70));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJChannelCbBox.setLocation(new java.awt.Point(160, 92));
			}
			myJChannelCbBox.setPreferredSize(new java.awt.Dimension(110, 20));
		}
		return myJChannelCbBox;
	}

	/**
	 * No items are added here; callers fill the box after it is built.
	 */
	public EMComboBoxEDT getNodeCbBox() {
		if (myNodeCbBox == null) {
			myNodeCbBox = EMComboBoxEDT.getInstance();
			myNodeCbBox.setName("Tests_NodeComboBox");
			myNodeCbBox.setEditable(false);
			myNodeCbBox.setFont(EpsilonTheme.getFontA());
			myNodeCbBox.setSize(new java.awt.Dimension(50, 20));
			// 50 px wide at x 220, so it ends at 270, the right edge of the 110 px boxes at x 160
			// above it.
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myNodeCbBox.setLocation(new java.awt.Point(220, 220));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myNodeCbBox.setLocation(new java.awt.Point(220, 96));
			}
			myNodeCbBox.setPreferredSize(new java.awt.Dimension(50, 20));
		}
		return myNodeCbBox;
	}
			
	public EMComboBoxEDT getJLoopbackPointCbBox() {

		if (myJLoopbackPointCbBox == null) {
			myJLoopbackPointCbBox = EMComboBoxEDT.getInstance();
			myJLoopbackPointCbBox.setName("Tests_LoopbackPointComboBox");
			myJLoopbackPointCbBox.setEditable(false);
			myJLoopbackPointCbBox.setPreferredSize(new java.awt.Dimension(135, 20));
			myJLoopbackPointCbBox.setFont(EpsilonTheme.getFontA());
			myJLoopbackPointCbBox.setSize(new java.awt.Dimension(135, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				// y 38 in RND and y 18 in CUSTOMER, matching the loopback caption rows at y 42 and
				// y 18.
				myJLoopbackPointCbBox.setLocation(new java.awt.Point(455, 38));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJLoopbackPointCbBox.setLocation(new java.awt.Point(455, 18));
			}

			// Shows up to 8 rows before the popup scrolls.
			myJLoopbackPointCbBox.setMaximumRowCount(8);
			int itemsAdded = 0;
			if (myLoopbackPointsList != null) {
				int length = myLoopbackPointsList.size();

				for (int i = 0; i < length; i++) {
					if (myLoopbackPointsList.get(i) != null) {
						myJLoopbackPointCbBox.addItem(myLoopbackPointsList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			// Same rule as the modulation box: no entries means disabled. Otherwise the first
			// entry is selected explicitly.
			if (itemsAdded == 0) {
				myJLoopbackPointCbBox.setEnabled(false);
			} else {
				myJLoopbackPointCbBox.setEnabled(true);
				myJLoopbackPointCbBox.setSelectedIndex(0);
			}
		}
		return myJLoopbackPointCbBox;
	}

	public EMComboBoxEDT getJLoopedBitPatternCbBox() {
		if (myJLoopedBitPatternCbBox == null) {
			myJLoopedBitPatternCbBox = EMComboBoxEDT.getInstance();
			myJLoopedBitPatternCbBox.setName("Tests_LoopedBitPatternComboBox");
			myJLoopedBitPatternCbBox.setEditable(false);
			myJLoopedBitPatternCbBox.setPreferredSize(new java.awt.Dimension(135, 20));
			myJLoopedBitPatternCbBox.setFont(EpsilonTheme.getFontA());
			myJLoopedBitPatternCbBox.setSize(new java.awt.Dimension(135, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJLoopedBitPatternCbBox.setLocation(new java.awt.Point(455, 64));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJLoopedBitPatternCbBox.setLocation(new java.awt.Point(455, 44));
			}

			// Null entries are skipped. A null or all-null list leaves the box empty and disabled.
			int itemsAdded = 0;
			// For example, a list of three non-null patterns gives three items and an enabled box.
			if (myLoopedBitPatternList != null) {
				int length = myLoopedBitPatternList.size();

				for (int i = 0; i < length; i++) {
					if (myLoopedBitPatternList.get(i) != null) {
						myJLoopedBitPatternCbBox.addItem(myLoopedBitPatternList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			if (itemsAdded == 0) {
				myJLoopedBitPatternCbBox.setEnabled(false);
			} else {
				myJLoopedBitPatternCbBox.setEnabled(true);
			}
		}
		return myJLoopedBitPatternCbBox;
	}

	public EMComboBoxEDT getJReceiverBranchCbBox() {
		if (myJReceiverBranchCbBox == null) {
			myJReceiverBranchCbBox = EMComboBoxEDT.getInstance();
			myJReceiverBranchCbBox.setName("Tests_ReceiverBranchComboBox");
			myJReceiverBranchCbBox.setEditable(false);
			myJReceiverBranchCbBox.setFont(EpsilonTheme.getFontA());
			myJReceiverBranchCbBox.setSize(new java.awt.Dimension(135, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJReceiverBranchCbBox.setLocation(new java.awt.Point(455, 90));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJReceiverBranchCbBox.setLocation(new java.awt.Point(455, 70));
			}
			myJReceiverBranchCbBox.setPreferredSize(new java.awt.Dimension(135, 20));

			// Starts with only the main branch until setReceiverBranches replaces the items.
			myJReceiverBranchCbBox.addItem(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN);
		}
		return myJReceiverBranchCbBox;
	}

	/**
	 * Created with BCCH_ALERT_LABEL text, the error foreground colour and an error icon. init does
	 * not null it, so this one label is reused by every build.
	 */
	public EMLabel getPlatyAlertLbl() {
		if (myAlertLbl == null) {
			myAlertLbl = EMLabel.getInstance();
			myAlertLbl.setName("Tests_AlertLabel");
			myAlertLbl.setText(TestsConstants.BCCH_ALERT_LABEL);
			myAlertLbl.setPreferredSize(new java.awt.Dimension(230, 16));
			myAlertLbl.setForeground(EpsilonTheme.getErrorField());
			myAlertLbl.setFont(EpsilonTheme.getFontA());
			myAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		}
		return myAlertLbl;
	}

	private EMProgressBar getIndeterminateProgressBar() {
		EMLogger.logMethodEntry();
		if (myIndeterminateProgressBar == null) {
			myIndeterminateProgressBar = EMProgressBar.getInstance();
			// These bounds take effect only if the containing progress panel has no layout
			// manager; under a layout manager they are replaced when the panel is laid out.
			myIndeterminateProgressBar.setBounds(new java.awt.Rectangle(41, 44, myProgressBarWidth, 27));
			// Indeterminate mode shows activity without a percentage. The width is taken from
			// myProgressBarWidth.
			myIndeterminateProgressBar.setIndeterminate(true);
			myIndeterminateProgressBar.setVisible(true);
		}
		EMLogger.logMethodExit();
		return myIndeterminateProgressBar;
	}

	private EMPanel getMyProgressPanel() {
		EMLogger.logMethodEntry();
		if (null == myProgressPanel) {
			myProgressPanel = EMPanel.getInstance();
			myProgressPanel.setBackground(new java.awt.Color(230, 230, 230));

			// Hidden until setVisbleProgressBar(true) is called. It shares its grid cell with the
			// alert label.
			myProgressPanel.setVisible(false);

			myTestStatusLabel = EMLabel.getInstance();
			myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
			myTestStatusLabel.setFont(EpsilonTheme.getFontC());
			myTestStatusLabel.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);

			myProgressBarLabel = EMLabel.getInstance();
			myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarLabel.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);

			// Always creates a new timer label here, replacing any one made earlier through
			// getCountDownTimerSecLabel. The getter call below then returns this new instance.
			myCountDownTimerSecLabel = EMTimerLabel.getInstance();
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());

			myProgressPanel.add(myTestStatusLabel);

			myProgressPanel.add(myProgressBarLabel);

			myProgressPanel.add(getIndeterminateProgressBar());

			myProgressPanel.add(getCountDownTimerSecLabel());

		}
		EMLogger.logMethodExit();
		return myProgressPanel;
	}

	public EMTimerLabel getCountDownTimerSecLabel() {
		// Creates the label only if getMyProgressPanel has not yet done so; the progress panel
		// then makes its own label and replaces this one, as noted there.
		if (myCountDownTimerSecLabel == null) {
			myCountDownTimerSecLabel = EMTimerLabel.getInstance();
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
		}
		return myCountDownTimerSecLabel;
	}

	/**
	 * Uses the field directly. It exists only after getMyProgressPanel or
	 * getCountDownTimerSecLabel has run; before that this throws NullPointerException.
	 */
	public void setCountDownTimerSecLabel(String timeInSec) {
		EMLogger.logMethodEntry();
		myCountDownTimerSecLabel.setText(timeInSec);
		EMLogger.logMethodExit();
	}

	/**
	 * Formats a second count as "MM : SS" for the countdown label. The minute part is written as
	 * "0" followed by the minute count, so the result reads as two digits for inputs below 600.
	 * For example, 125 gives "02 : 05", 45 gives "00 : 45" and 7 gives "00 : 07".
	 */
	public String getTimerSecToString(int time) {
		EMLogger.logMethodEntry();
		String timeToString = null;
		// Exactly 60 takes this branch: 60 / 60 = 1 gives "01 : " and 60 % 60 = 0 later becomes
		// "00", so the result is "01 : 00".
		if (time >= 60) {
			timeToString = "0" + Integer.toString(time / 60) + " " + ":" + " ";
			// From here on only the remaining seconds, 0 to 59, are formatted. For 125 that is 125
			// % 60 = 5.
			time = time % 60;
		} else {
			// Inputs from 0 to 59 use this fixed prefix, so 59 gives "00 : 59".
			timeToString = "00 : ";
		}

		// time / 10 is 0 for 0 to 9, so a single digit gets a leading zero. 5 becomes "05", while
		// 12 stays "12".
		if ((time / 10) == 0) {
			timeToString = timeToString + "0" + Integer.toString(time);
		} else {
			timeToString = timeToString + Integer.toString(time);
		}
		EMLogger.logMethodExit();
		return timeToString;
	}

	public EMLabel getJFromSiteLbl() {
		if (myFromSiteLbl == null) {
			myFromSiteLbl = EMLabel.getInstance();
			myFromSiteLbl.setName("Tests_FromSiteLabel");
			// Empty text at creation for callers to fill; init does not null the field, so that
			// text survives a rebuild.
			myFromSiteLbl.setText("");
			myFromSiteLbl.setPreferredSize(new java.awt.Dimension(80, 16));
			myFromSiteLbl.setFont(EpsilonTheme.getFontC());
			myFromSiteLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myFromSiteLbl;
	}

	/**
	 * Precondition: the progress panel must already be built, which getPlatyTSControlInfoPnl does.
	 */
	public void setVisbleProgressBar(boolean isVisible) {
		EMLogger.logMethodEntry();
		myProgressPanel.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	public EMButton getPlatyStartBtn() {
		if (myPlatyStartBtn == null) {
			myPlatyStartBtn = EMButton.getInstance();
			myPlatyStartBtn.setName("Tests_StartButton");
			myPlatyStartBtn.setPreferredSize(new java.awt.Dimension(80, 25));
			myPlatyStartBtn.setText(TestsConstants.START_LABEL);
			// Start ends at x 354 + 80 = 434, leaving a 13 px gap before Stop at x 447.
			myPlatyStartBtn.setBounds(354, 9, 80, 25);
			myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyStartBtn;
	}

	public EMButton getPlatyStopBtn() {
		if (myPlatyStopBtn == null) {
			myPlatyStopBtn = EMButton.getInstance();
			myPlatyStopBtn.setName("Tests_StopButton");
			myPlatyStopBtn.setPreferredSize(new java.awt.Dimension(80, 25));
			myPlatyStopBtn.setText(TestsConstants.STOP_LABEL);
			// Stop ends at x 447 + 80 = 527, inside the 581 px wide strip.
			myPlatyStopBtn.setBounds(447, 9, 80, 25);
			myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyStopBtn;
	}

	public EMButton getPlatyClearBtn() {
		if (myPlatyClearBtn == null) {
			myPlatyClearBtn = EMButton.getInstance();
			myPlatyClearBtn.setName("Tests_ClearButton");
			myPlatyClearBtn.setPreferredSize(new java.awt.Dimension(80, 25));
			myPlatyClearBtn.setText(TestsConstants.CLEAR_LABEL);
			myPlatyClearBtn.setSize(new java.awt.Dimension(80, 25));
			// Clear stands alone at the left end of the strip, 24 px in from its edge.
			myPlatyClearBtn.setLocation(new java.awt.Point(24, 9));
			myPlatyClearBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyClearBtn;
	}

	public EMHelpButton getPlatyLoopbackPointInfoBtn() {
		if (myPlatyLoopbackPointInfoBtn == null) {
			myPlatyLoopbackPointInfoBtn = EMHelpButton.getInstance();
			myPlatyLoopbackPointInfoBtn.setName("Tests_LoopbackPointInfoButton");
			// The 34 x 10 bounds count only in the null-layout panel; in the GridBag panel the
			// layout would size the button, though it stays hidden there.
			myPlatyLoopbackPointInfoBtn.setBounds(new java.awt.Rectangle(498, 22, 34, 10));
			myPlatyLoopbackPointInfoBtn.setToolTipText(TestsConstants.TESTS_HELP_TOOLTIP_TEXT);
			// Created hidden. Both data panel methods add it.
			myPlatyLoopbackPointInfoBtn.setVisible(false);
		}
		return myPlatyLoopbackPointInfoBtn;
	}

	public EMSpinner getJSecSpin() {
		EMLogger.logMethodEntry();
		if (myJSecSpin == null) {
			// Seconds 0 to 59, in steps of 1.
			final SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 59, 1);
			myJSecSpin = EMSpinner.getInstance(model);
			myJSecSpin.setName("Tests_SecondSpinner");
			myJSecSpin.setFont(EpsilonTheme.getFontA());
			final int width = 47;
			// The FlowLayout row in getParentPanelForOSC uses this 47 x 22 preferred size, while
			// the null-layout duration panel uses the 47 x 20 size set below.
			myJSecSpin.setPreferredSize(new java.awt.Dimension(width, 22));

			// x 98 and width 47 line the spinner up under the seconds caption in the duration
			// panel.
			myJSecSpin.setLocation(98, 20);
			myJSecSpin.setSize(47, 20);
		}
		EMLogger.logMethodExit();
		return myJSecSpin;
	}

	public EMSpinner getJMsSpin() {
		EMLogger.logMethodEntry();
		if (myJMsSpin == null) {
			// Milliseconds 0 to 980. The arrow buttons move in 20 ms steps, so 980 = 49 * 20 is
			// the last step below one second.
			final SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 980, 20);
			myJMsSpin = EMSpinner.getInstance(model);
			myJMsSpin.setName("Tests_MilisecondSpinner");
			myJMsSpin.setFont(EpsilonTheme.getFontA());
			final int width = 47;
			myJMsSpin.setPreferredSize(new java.awt.Dimension(width, 22));

			myJMsSpin.setLocation(147, 20);
			myJMsSpin.setSize(width, 20);

		}
		EMLogger.logMethodExit();
		return myJMsSpin;
	}

	public EMSpinner getJHourSpin() {
		EMLogger.logMethodEntry();
		if (myJHourSpin == null) {
			// Hours 0 to 500, in steps of 1.
			final SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 500, 1);
			// With hours up to 500, the longest duration the four spinners can express is 500 h 59
			// min 59 s 980 ms.
			myJHourSpin = EMSpinner.getInstance(model);
			myJHourSpin.setName("Tests_HourSpinner");
			myJHourSpin.setFont(EpsilonTheme.getFontA());
			final int width = 47;
			myJHourSpin.setPreferredSize(new java.awt.Dimension(width, 22));

			// Column 0 of the duration panel, directly under the hour caption at x 0.
			myJHourSpin.setLocation(0, 20);
			myJHourSpin.setSize(47, 20);

		}
		EMLogger.logMethodExit();
		return myJHourSpin;
	}

	public EMSpinner getJMinSpin() {
		EMLogger.logMethodEntry();
		if (myJMinSpin == null) {
			// Minutes 0 to 59, in steps of 1.
			final SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 59, 1);
			myJMinSpin = EMSpinner.getInstance(model);
			myJMinSpin.setName("Tests_MinuteSpinner");
			myJMinSpin.setFont(EpsilonTheme.getFontA());
			final int width = 47;
			myJMinSpin.setPreferredSize(new java.awt.Dimension(width, 22));

			// x 49 puts the minute spinner under the minute caption, 2 px after the 47 px hour
			// column.
			myJMinSpin.setLocation(49, 20);
			myJMinSpin.setSize(47, 20);

		}
		EMLogger.logMethodExit();
		return myJMinSpin;
	}

	public EMHelpButton getPlatyHelpBtn() {
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setName("Tests_HelpButton");
			// (539, 9) with a 25 x 25 size are absolute bounds, which count only in a parent with
			// no layout manager.
			myPlatyHelpBtn.setLocation(539, 9);
			myPlatyHelpBtn.setSize(25, 25);
			myPlatyHelpBtn.setToolTipText(TestsConstants.LOOP_TEST_HELP_TOOLTIP);
		}
		return myPlatyHelpBtn;
	}

	public EMTextField[] getPlatyARFNTxtFld() {
		EMLogger.logMethodEntry();
		if (myPlatyARFNTxtFld == null) {
			// Eight editable fields, one per time slot. All share one component name, so the name
			// alone does not identify a slot.
			myPlatyARFNTxtFld = new EMTextField[8];
			for (int i = 0; i < 8; i++) {
				myPlatyARFNTxtFld[i] = EMTextField.getInstance();
				myPlatyARFNTxtFld[i].setName("Tests_TSControlARFNTextField");
				myPlatyARFNTxtFld[i].setPreferredSize(new java.awt.Dimension(56, 20));
				myPlatyARFNTxtFld[i].setFont(EpsilonTheme.getFontA());
				// Editable and enabled from the start; TRAILING alignment puts the digits at the
				// right edge in left-to-right layouts.
				myPlatyARFNTxtFld[i].setEditable(true);
				myPlatyARFNTxtFld[i].setEnabled(true);
				myPlatyARFNTxtFld[i].setHorizontalAlignment(SwingConstants.TRAILING);
			}
		}
		EMLogger.logMethodExit();
		return myPlatyARFNTxtFld;
	}

	public EMLabel[] getPlatyARFNLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyARFNLbl == null) {
			// The labels get no text at creation, and all eight share one component name, like the
			// text fields.
			myPlatyARFNLbl = new EMLabel[8];
			for (int i = 0; i < 8; i++) {
				myPlatyARFNLbl[i] = EMLabel.getInstance();
				myPlatyARFNLbl[i].setName("Tests_TSControlARFNLabel");
				myPlatyARFNLbl[i].setPreferredSize(new java.awt.Dimension(56, 20));
				myPlatyARFNLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyARFNLbl[i].setEnabled(true);
				myPlatyARFNLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);

			}
		}
		EMLogger.logMethodExit();
		return myPlatyARFNLbl;
	}

	public EMCheckBox getJOSCUplinkCheckBox() {
		if(myJOSCUplinkCheckBox == null) {
			myJOSCUplinkCheckBox = EMCheckBox.getInstance();
			// 21 x 21 at (12, 12) in the null-layout panel, with its caption starting at x 38.
			myJOSCUplinkCheckBox.setSize(new java.awt.Dimension(21, 21));
			myJOSCUplinkCheckBox.setLocation(new java.awt.Point(12, 12));
		}
		return myJOSCUplinkCheckBox;
	}

		public EMComboBoxEDT[] getJPowerCbBox() {
			EMLogger.logMethodEntry();
			if (myJPowerCbBox == null) {
				// init nulls this array, so each rebuild creates eight new boxes set back to index
				// 0.
				myJPowerCbBox = new EMComboBoxEDT[8];
				for (int i = 0; i < 8; i++) {
					myJPowerCbBox[i] = EMComboBoxEDT.getInstance();
					myJPowerCbBox[i].setName("Tests_TSControlPowerComboBox");
					myJPowerCbBox[i].setFont(EpsilonTheme.getFontA());
					myJPowerCbBox[i].setPreferredSize(new java.awt.Dimension(56, 20));
					// GridBagLayout places these boxes by anchor and fill and does not read
					// alignmentX.
					myJPowerCbBox[i].setAlignmentX(JComponent.RIGHT_ALIGNMENT);
					myJPowerCbBox[i].setPreferredSize(new java.awt.Dimension(56, 20));

					// Sixteen entries, "0" to "15", so the selected index equals the power value.
					// Index 0 is preselected.
					for (int j = 0; j <= 15; j++) {
						// "" + j turns the int into its decimal text, so the items read "0", "1"
						// and so on up to "15".
						myJPowerCbBox[i].addItem("" + j);
					}

					myJPowerCbBox[i].setSelectedIndex(0);
					myJPowerCbBox[i].setFont(EpsilonTheme.getFontA());
					myJPowerCbBox[i].setEnabled(true);
					myJPowerCbBox[i].setEditable(false);
				}
			}
			EMLogger.logMethodExit();
			return myJPowerCbBox;
		}

		public EMLabel[] getPlatyPowerLbl() {
			EMLogger.logMethodEntry();
			if (myPlatyPowerLbl == null) {
				// These labels get no text at creation; init keeps the array, so the same labels
				// and any text set on them survive a rebuild.
				myPlatyPowerLbl = new EMLabel[8];
				for (int i = 0; i < 8; i++) {
					myPlatyPowerLbl[i] = EMLabel.getInstance();
					myPlatyPowerLbl[i].setName("Tests_TSControlPowerComboBox");
					myPlatyPowerLbl[i].setBackground(EpsilonTheme.getWhite());
					myPlatyPowerLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyPowerLbl[i].setPreferredSize(new java.awt.Dimension(56, 20));
					myPlatyPowerLbl[i].setAlignmentX(JComponent.LEFT_ALIGNMENT);
					myPlatyPowerLbl[i].setHorizontalTextPosition(SwingConstants.CENTER);
					myPlatyPowerLbl[i].setPreferredSize(new java.awt.Dimension(56, 20));
					myPlatyPowerLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyPowerLbl[i].setEnabled(true);

				}
			}
			EMLogger.logMethodExit();
			return myPlatyPowerLbl;
		}

		public EMComboBoxEDT[] getJAGCMainCbBox() {
			EMLogger.logMethodEntry();
			if (myJAGCMainCbBox == null) {
				myJAGCMainCbBox = new EMComboBoxEDT[8];
				for (int i = 0; i < 8; i++) {

					myJAGCMainCbBox[i] = EMComboBoxEDT.getInstance();
					myJAGCMainCbBox[i].setName("Tests_TSControlAGCMainComboBox");
					myJAGCMainCbBox[i].setSize(56, 20);
					myJAGCMainCbBox[i].setFont(EpsilonTheme.getFontA());
					myJAGCMainCbBox[i].setPreferredSize(new java.awt.Dimension(56, 20));

					// High is at index 0 and is preselected; low is at index 1.
					myJAGCMainCbBox[i].addItem(TestsConstants.AGC_HIGH);
					myJAGCMainCbBox[i].addItem(TestsConstants.AGC_LOW);

					// Selecting index 0 makes AGC_HIGH the starting value of every box.
					myJAGCMainCbBox[i].setSelectedIndex(0);
					myJAGCMainCbBox[i].setFont(EpsilonTheme.getFontA());
					myJAGCMainCbBox[i].setEnabled(true);
					myJAGCMainCbBox[i].setEditable(false);

				}
			}
			EMLogger.logMethodExit();
			return myJAGCMainCbBox;
		}

		public EMLabel[] getPlatyAGCMainLbl() {
			EMLogger.logMethodEntry();
			if (myPlatyAGCMainLbl == null) {
				myPlatyAGCMainLbl = new EMLabel[8];
				for (int i = 0; i < 8; i++) {

					myPlatyAGCMainLbl[i] = EMLabel.getInstance();
					myPlatyAGCMainLbl[i].setName("Tests_TSControlAGCMainComboBox");
					myPlatyAGCMainLbl[i].setSize(56, 20);
					myPlatyAGCMainLbl[i].setBackground(EpsilonTheme.getWhite());
					myPlatyAGCMainLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyAGCMainLbl[i].setPreferredSize(new java.awt.Dimension(56, 20));

					myPlatyAGCMainLbl[i].setText(TestsConstants.AGC_HIGH);
					// This second setText replaces the first, so every label starts out showing
					// AGC_LOW.
					myPlatyAGCMainLbl[i].setText(TestsConstants.AGC_LOW);

					myPlatyAGCMainLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyAGCMainLbl[i].setEnabled(true);

				}
			}
			EMLogger.logMethodExit();
			return myPlatyAGCMainLbl;
		}

		public EMComboBoxEDT[] getJAGCDivCbBox() {
			EMLogger.logMethodEntry();
			if (myJAGCDivCbBox == null) {
				// Replaced on each init, so a rebuild resets every box to AGC_HIGH.
				myJAGCDivCbBox = new EMComboBoxEDT[8];
				for (int i = 0; i < 8; i++) {

					myJAGCDivCbBox[i] = EMComboBoxEDT.getInstance();
					myJAGCDivCbBox[i].setName("Tests_TSControlAGCDivComboBox");
					myJAGCDivCbBox[i].setSize(56, 20);
					myJAGCDivCbBox[i].setFont(EpsilonTheme.getFontA());
					myJAGCDivCbBox[i].setPreferredSize(new java.awt.Dimension(56, 20));
					// Same order as the AGC main boxes: high at index 0, preselected, then low at
					// index 1.
					myJAGCDivCbBox[i].addItem(TestsConstants.AGC_HIGH);

					myJAGCDivCbBox[i].addItem(TestsConstants.AGC_LOW);

					myJAGCDivCbBox[i].setSelectedIndex(0);
					myJAGCDivCbBox[i].setFont(EpsilonTheme.getFontA());
					myJAGCDivCbBox[i].setEnabled(true);
					myJAGCDivCbBox[i].setEditable(false);

				}
			}
			EMLogger.logMethodExit();
			return myJAGCDivCbBox;
		}

		public EMLabel[] getPlatyAGCDivLbl() {
			EMLogger.logMethodEntry();
			if (myPlatyAGCDivLbl == null) {
				myPlatyAGCDivLbl = new EMLabel[8];
				for (int i = 0; i < 8; i++) {

					myPlatyAGCDivLbl[i] = EMLabel.getInstance();
					myPlatyAGCDivLbl[i].setName("Tests_TSControlAGCDivComboBox");
					myPlatyAGCDivLbl[i].setSize(56, 20);
					myPlatyAGCDivLbl[i].setBackground(EpsilonTheme.getWhite());
					myPlatyAGCDivLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyAGCDivLbl[i].setPreferredSize(new java.awt.Dimension(56, 20));
					myPlatyAGCDivLbl[i].setText(TestsConstants.AGC_HIGH);
					// As with the AGC main labels, the second call wins and each label starts out
					// showing AGC_LOW.
					myPlatyAGCDivLbl[i].setText(TestsConstants.AGC_LOW);

					myPlatyAGCDivLbl[i].setFont(EpsilonTheme.getFontA());
					myPlatyAGCDivLbl[i].setEnabled(true);

				}
			}
			EMLogger.logMethodExit();
			return myPlatyAGCDivLbl;
		}

	public EMLabel[] getPlatyTxFreqLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyTxFreqLbl == null) {
			myPlatyTxFreqLbl = new EMLabel[8];
			for (int i = 0; i < 8; i++) {
				myPlatyTxFreqLbl[i] = EMLabel.getInstance();
				myPlatyTxFreqLbl[i].setName("Tests_TSControlTxFrequencyLabel");
				// Empty text at creation; the labels are replaced on each init, so any text
				// written into them is lost on a rebuild.
				myPlatyTxFreqLbl[i].setText("");
				myPlatyTxFreqLbl[i].setSize(56, 16);
				myPlatyTxFreqLbl[i].setPreferredSize(new java.awt.Dimension(56, 16));
				myPlatyTxFreqLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyTxFreqLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);
			}
		}
		EMLogger.logMethodExit();
		return myPlatyTxFreqLbl;
	}

	public EMLabel[] getPlatyRxFreqLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyRxFreqLbl == null) {
			myPlatyRxFreqLbl = new EMLabel[8];
			for (int i = 0; i < 8; i++) {
				myPlatyRxFreqLbl[i] = EMLabel.getInstance();
				myPlatyRxFreqLbl[i].setName("Tests_TSControlRxFrequencyLabel");
				// Like the Tx labels, these start empty, right-aligned, and are replaced by each
				// init.
				myPlatyRxFreqLbl[i].setText("");
				myPlatyRxFreqLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyRxFreqLbl[i].setSize(56, 16);
				myPlatyRxFreqLbl[i].setPreferredSize(new java.awt.Dimension(56, 16));
				myPlatyRxFreqLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);

			}
		}
		EMLogger.logMethodExit();
		return myPlatyRxFreqLbl;
	}

	public EMLabel[] getTimeSlotPlatLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyTimeSlotLbl == null) {
			// Eight labels whose text is TS_LABEL followed by the slot index 0 to 7. They are
			// created once.
			myPlatyTimeSlotLbl = new EMLabel[8];
			for (int i = 0; i < 8; i++) {

				myPlatyTimeSlotLbl[i] = EMLabel.getInstance();
				myPlatyTimeSlotLbl[i].setName("Tests_TSControlTimeSlotLabel");
				myPlatyTimeSlotLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyTimeSlotLbl[i].setForeground(EpsilonTheme.getSystemText());
				myPlatyTimeSlotLbl[i].setPreferredSize(new java.awt.Dimension(20, 16));
				myPlatyTimeSlotLbl[i].setMinimumSize(new java.awt.Dimension(20, 16));
				// TS_LABEL + i appends the index, so label 5 reads TS_LABEL followed by "5".
				myPlatyTimeSlotLbl[i].setText(TestsConstants.TS_LABEL + i);
				myPlatyTimeSlotLbl[i].setForeground(EpsilonTheme.getSystemText());

			}
		}
		EMLogger.logMethodExit();
		return myPlatyTimeSlotLbl;
	}
	
	
	public EMLabel getPlatyIDDTRXLbl() {
		EMLogger.logMethodEntry();
		// This setup applies only when the label does not exist yet. Both data panel methods
		// assign their own label first, so in those paths this branch is skipped.
		if (myPlatyIDDTRXLbl == null) {
			myPlatyIDDTRXLbl = EMLabel.getInstance();
			myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
			myPlatyIDDTRXLbl.setSize(new java.awt.Dimension(50, 16));
			myPlatyIDDTRXLbl.setLocation(new java.awt.Point(12, 148));
			myPlatyIDDTRXLbl.setSize(new java.awt.Dimension(63, 16));
			myPlatyIDDTRXLbl.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyIDDTRXLbl.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myPlatyIDDTRXLbl;
	}

	/**
	 * Created once and never cleared by init, so both data panel variants and repeated builds
	 * share this label. Its text, size and position are set by the data panel methods.
	 */
	public EMLabel getPlatyNodeLbl() {
		if (myPlatyNodeLbl == null) {
			myPlatyNodeLbl = EMLabel.getInstance();
		}
		EMLogger.logMethodExit();
		return myPlatyNodeLbl;
	}
	
	public EMComboBoxEDT getJIDDTRXCbBox() {
		if (myJIDDTRXCbBox == null) {
			myJIDDTRXCbBox = EMComboBoxEDT.getInstance();
			myJIDDTRXCbBox.setFont(EpsilonTheme.getFontA());
			myJIDDTRXCbBox.setName("Tests_ChannelComboBox");
			myJIDDTRXCbBox.setPreferredSize(new java.awt.Dimension(110, 20));
			// The 110 px preferred width counts in the GridBag panel, where horizontal fill
			// stretches it; the 135 px size counts in the null-layout panel, matching the other
			// right-column boxes at x 455.
			myJIDDTRXCbBox.setSize(new java.awt.Dimension(135, 20));
			if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
				myJIDDTRXCbBox.setLocation(new java.awt.Point(455, 116));
			}
			if (EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJIDDTRXCbBox.setLocation(new java.awt.Point(455, 96));
			}
			myJIDDTRXCbBox.setEditable(false);
			// Main is at index 0 and auxiliary at index 1.
			myJIDDTRXCbBox.addItem(TestsConstants.IDD_MAIN);

			myJIDDTRXCbBox.addItem(TestsConstants.IDD_AUXILIARY);

		}
		return myJIDDTRXCbBox;
	}
	
	
	/**
	 * Precondition: the channel combo box must already exist, since the field is used directly. A
	 * non-null list replaces all items. A null list, or one holding only nulls, leaves the box
	 * empty and disabled.
	 */
	public void setChannels(ArrayList<ChannelsEnum> channelsList) {

		// Counts the non-null entries added; it stays 0 for a null list, an empty list or a list
		// holding only nulls.
		int itemsAdded = 0;
		if (channelsList != null) {
			// Clearing first means a non-null list replaces the previous channels instead of
			// extending them.
			myJChannelCbBox.removeAllItems();
			int length = channelsList.size();
			// Enabled before filling. The check below disables the box again if nothing was added.
			myJChannelCbBox.setEnabled(true);
			for (int i = 0; i < length; i++) {
				if (channelsList.get(i) != null) {
					myJChannelCbBox.addItem(channelsList.get(i).toString());
					itemsAdded++;
				}
			}
		}
		// For example, [A, null, B] leaves items A and B with the box enabled, while an empty list
		// is enabled above and then emptied and disabled here.
		if (itemsAdded == 0) {
			myJChannelCbBox.removeAllItems();
			myJChannelCbBox.setEnabled(false);
		}

	}

	/**
	 * Precondition: the receiver branch combo box must already exist. A non-null list replaces all
	 * items, including the initial main branch. A null or all-null list leaves it empty and
	 * disabled.
	 */
	public void setReceiverBranches(ArrayList<ReceiverBranchesEnum> receiverBranchList) {

		int itemsAdded = 0;
		if (receiverBranchList != null) {
			
			// Removes the initial main branch item added by getJReceiverBranchCbBox, along with
			// any items from an earlier list.
			myJReceiverBranchCbBox.removeAllItems();
												
			int length = receiverBranchList.size();
			
			// Enabling comes before the loop, and the zero-count check after it can undo this.
			myJReceiverBranchCbBox.setEnabled(true);

			for (int i = 0; i < length; i++) {

				if (receiverBranchList.get(i) != null) {
					
					myJReceiverBranchCbBox.addItem(receiverBranchList.get(i).toString());
					itemsAdded++;
				}
			}
		}
		
		// A list of [null, null] therefore ends with an empty, disabled box, the same result as
		// passing null.
		if (itemsAdded == 0) {
			
			myJReceiverBranchCbBox.removeAllItems();
			
			myJReceiverBranchCbBox.setEnabled(false);
		
		}

	}

}
