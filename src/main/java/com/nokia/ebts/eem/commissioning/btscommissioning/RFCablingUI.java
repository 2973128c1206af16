/*
 * Builds a Swing panel for editing RF cabling: a heading, a checkbox, an explanatory multi-line
 * label, a scrolled five-column table, an info message and an error label, all placed at fixed
 * pixel bounds. Each getter creates its component on the first call, stores it in a field and
 * returns that same instance afterwards. Calling initialize() adds the outer panel, which in turn
 * builds the table panel, the scroll pane and the table. The table reads its model only when it is
 * first built, so setRFCablingTblModel must be called before initialize(). Five combo boxes act as
 * the table's cell editors, and their items are not filled here.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CombinerListRenderer;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.RFCablingColumnType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The Class RFCablingUI.
 */
public class RFCablingUI extends EMPanel {

	/** The My platy cabling tbl pnl. */
	private EMPanel myPlatyCablingTblPnl = null;

	/** The My platy cabling pnl. */
	public EMPanel myPlatyCablingPnl = null;

	/** The Jcabling src check box. */
	private EMCheckBox myJcablingSrcCheckBox = null;

	/** The My platy heading lbl. */
	private EMLabel myPlatyHeadingLbl = null;

	/** The My EM table scroll pane. */
	private EMScrollPane myEMTableScrollPane = null;

	/** The My RF cabling table. */
	private EMTable myRFCablingTable = null;

	/** The RF cabling tbl model. */
	private RFCablingModel rfCablingTblModel;

	/**
	 * Error strip under the table; it is created hidden with no text, so callers must set the text
	 * and make it visible.
	 */
	private EMLabel RfCabErrorLabel;

	/** The Cab type combo. */
	private EMComboBoxEDT CabTypeCombo;

	/** The Src unit combo. */
	private EMComboBoxEDT SrcUnitCombo;

	/** The Src port combo. */
	private EMComboBoxEDT SrcPortCombo;

	/** The Dest unit combo. */
	private EMComboBoxEDT DestUnitCombo;

	/** The Dest port combo. */
	private EMComboBoxEDT DestPortCombo;

	/** The My platy cabling lbl. */
	private EMMultiLineLabel myPlatyCablingLbl = null;

	/**
	 * Info message placed between the table panel and the error label; it is created hidden with
	 * its text and icon already set.
	 */
	private EMLabel myPlatyWBCInfoMesg = null;

	/**
	 * Only logs; no child component exists until initialize() runs.
	 */
	public RFCablingUI()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Initialize.
	 */
	public void initialize()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		// With a null layout, each child's setBounds decides where it goes; the preferred size of
		// 700 x 370 matches the bounds of the cabling panel added below.
		this.setPreferredSize(new Dimension(700, 370));
		this.setLayout(null);
		this.setBackground(new Color(230, 230, 230));
		// Adding the cabling panel builds the whole component tree through the lazy getters,
		// including the table, which takes whatever model is set at this moment.
		this.add(getMyPlatyCablingPnl(), null);
		EMLogger.logMethodExit();
	}


	/**
	 * This method initializes myPlatyCablingTblPnl.
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getMyPlatyCablingTblPnl()
	{
		EMLogger.logMethodEntry();
		if(myPlatyCablingTblPnl == null)
		{
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// The panel lays out its own child with GridBagLayout but sits inside a null-layout
			// parent, so setBounds, not the preferred size, decides its place there.
			myPlatyCablingTblPnl = EMPanel.getInstance();
			myPlatyCablingTblPnl.setLayout(new GridBagLayout());
			myPlatyCablingTblPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyCablingTblPnl.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			myPlatyCablingTblPnl.setPreferredSize(new java.awt.Dimension(185,395));
			// Spans x 0 to 485 and y 60 to 262; the explanatory label starts at x 485 and the info
			// message at y 264, so the three do not overlap.
			myPlatyCablingTblPnl.setBounds(0, 60, 485, 202);
			// A single cell with weights of 1.0 and BOTH fill makes the scroll pane stretch over
			// the whole panel, less the insets.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(3, 12, 0, 5);
			gridBagConstraints.ipady = 5;
			myPlatyCablingTblPnl.add(getMyEMTableScrollPane(), gridBagConstraints);
		}
		EMLogger.logMethodExit();
		return myPlatyCablingTblPnl;
	}

	/**
	 * This method initializes myPlatyCablingPnl.
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getMyPlatyCablingPnl()
	{
		EMLogger.logMethodEntry();
		if (myPlatyCablingPnl == null)
		{
			myPlatyCablingPnl = EMPanel.getInstance();
			myPlatyHeadingLbl = EMLabel.getInstance();
			myPlatyCablingLbl = EMMultiLineLabel.getInstance();
			// Children of this panel are positioned only by the setBounds calls made below and in
			// the other getters.
			myPlatyCablingPnl.setLayout(null);
			myPlatyCablingPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyHeadingLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyCablingLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCablingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCablingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CHANGING_RF_CABLING_MANUALLY));
			myPlatyCablingLbl.setPreferredSize(new java.awt.Dimension(324,130));
			// Placed to the right of the table panel, beginning where that panel's 485-pixel width
			// ends.
			myPlatyCablingLbl.setBounds(485, 60, 244, 100);
			myPlatyHeadingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_CABLING_HEADING_LABEL));
			myPlatyHeadingLbl.setPreferredSize(new Dimension(178,19));
			myPlatyHeadingLbl.setBounds(12, 10, 178, 19);
			myPlatyCablingPnl.setPreferredSize(new java.awt.Dimension(758,409));
			myPlatyCablingPnl.setBounds(0, 0, 700, 370);
			myPlatyCablingPnl.add(getJcablingSrcCheckBox(), null);
			myPlatyCablingPnl.add(getMyPlatyCablingTblPnl(), null);
			myPlatyCablingPnl.add(myPlatyCablingLbl, null);
			myPlatyCablingPnl.add(myPlatyHeadingLbl, null);
			// Both labels are added hidden, so the layout keeps their space empty until a caller
			// shows them.
			myPlatyCablingPnl.add(getRfCabErrorLabel(),null);
			myPlatyCablingPnl.add(getMyPlatyWBCInfoMesg(),null);
		}
		EMLogger.logMethodExit();
		return myPlatyCablingPnl;
	}


	/**
	 * This method initializes myJcablingSrcCheckBox.
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getJcablingSrcCheckBox()
	{
		// Public so callers can read or change the selection; the box starts unselected and is
		// placed just above the table panel.
		EMLogger.logMethodEntry();
		if(myJcablingSrcCheckBox == null)
		{
			myJcablingSrcCheckBox = EMCheckBox.getInstance();
			myJcablingSrcCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myJcablingSrcCheckBox.setBounds(12, 40, 300, 21);
			myJcablingSrcCheckBox.setFont(EpsilonTheme.getFontA());
			myJcablingSrcCheckBox.setForeground(EpsilonTheme.getBlack());
			myJcablingSrcCheckBox.setSelected(false);
			myJcablingSrcCheckBox.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CABLING_SRC));
		}
		EMLogger.logMethodExit();
		return myJcablingSrcCheckBox;
	}


	/**
	 * This method initializes myEMTableScrollPane.
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane
	 */
	private EMScrollPane getMyEMTableScrollPane()
	{
		EMLogger.logMethodEntry();
		if (myEMTableScrollPane == null) {
			myEMTableScrollPane = EMScrollPane.getInstance();
			// Setting the viewport builds the table at this point, so the table model must already
			// be set.
			myEMTableScrollPane.setViewportView(getRFCablingTable());
			myEMTableScrollPane.setPreferredSize(new Dimension(166,310));
			myEMTableScrollPane.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return myEMTableScrollPane;
	}

	/**
	 * Gets the RF cabling table.
	 *
	 * @return the RF cabling table
	 */
	public EMTable getRFCablingTable() {
		EMLogger.logMethodEntry();
		if(myRFCablingTable==null) {
			myRFCablingTable = EMTable.getInstance();
			// When a keystroke starts an edit, focus moves to the editor combo, so the following
			// keys go to the combo instead of to the table.
			myRFCablingTable.setSurrendersFocusOnKeystroke(true);
			myRFCablingTable.setModel(this.getRfCablingTblModel());
			myRFCablingTable.setEditingColumn(1);
			myRFCablingTable.setEditingColumn(3);
			myRFCablingTable.getTableHeader().setForeground(EpsilonTheme.getSystemText());
			myRFCablingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myRFCablingTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myRFCablingTable.setFont(EpsilonTheme.getFontA());
			myRFCablingTable.setShowHorizontalLines(false);
			myRFCablingTable.setShowVerticalLines(false);
			myRFCablingTable.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			myRFCablingTable.setShowGrid(false);
			myRFCablingTable.setRowHeight(20);
			myRFCablingTable.setBackground(EpsilonTheme.getNewUserBackground());
			myRFCablingTable.getTableHeader().setReorderingAllowed(false);
			myRFCablingTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myRFCablingTable.getTableHeader().setForeground(EpsilonTheme.getBlack());
			// With both row and column selection off, clicking a cell starts editing without
			// highlighting it as selected.
			myRFCablingTable.setRowSelectionAllowed(false);
			myRFCablingTable.setColumnSelectionAllowed(false);
			myRFCablingTable.setShowHorizontalLines(false);
			myRFCablingTable.setShowVerticalLines(false);

			// Each column gets its own editor wrapping its own combo; a click count of 1 means a
			// single click opens the combo for editing.
			final DefaultCellEditor celEditorCabType = new DefaultCellEditor(this.getCabTypeCombo());
			celEditorCabType.setClickCountToStart(1);
			final  DefaultCellEditor celEditorSrcUnit= new DefaultCellEditor(this.getSrcUnitCombo());
			celEditorSrcUnit.setClickCountToStart(1);
			final DefaultCellEditor celEditorSrcPort= new DefaultCellEditor(this.getSrcPortCombo());
			celEditorSrcPort.setClickCountToStart(1);
			final DefaultCellEditor celEditorDestUnit= new DefaultCellEditor(this.getDestUnitCombo());
			celEditorDestUnit.setClickCountToStart(1);
			final DefaultCellEditor celEditorDestPort= new DefaultCellEditor(this.getDestPortCombo());
			celEditorDestPort.setClickCountToStart(1);

			// Columns are fetched by index 0 to 4 in the order cabling type, source unit, source
			// port, destination unit, destination port; the model must supply at least five
			// columns, or getColumn throws ArrayIndexOutOfBoundsException.
			final TableColumn CabUnitTypeCol = myRFCablingTable.getColumnModel().getColumn(0);
			final TableColumn SrcUnitCol = myRFCablingTable.getColumnModel().getColumn(1);
			final TableColumn SrcPortCol = myRFCablingTable.getColumnModel().getColumn(2);
			final TableColumn DestUnitCol = myRFCablingTable.getColumnModel().getColumn(3);
			final TableColumn DestPortcol = myRFCablingTable.getColumnModel().getColumn(4);

			CabUnitTypeCol.setCellEditor(celEditorCabType);
			SrcUnitCol.setCellEditor(celEditorSrcUnit);
			SrcPortCol.setCellEditor(celEditorSrcPort);
			DestUnitCol.setCellEditor(celEditorDestUnit);
			DestPortcol.setCellEditor(celEditorDestPort);
			// A listener from the shared utility, bound to this table, is added so the table
			// responds to focus changes.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myRFCablingTable);
			myRFCablingTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myRFCablingTable;
	}

	/**
	 * Gets the cab type combo.
	 *
	 * @return the cab type combo
	 */
	public EMComboBoxEDT getCabTypeCombo() {
		EMLogger.logMethodEntry();
		if (this.CabTypeCombo == null){

			CabTypeCombo = EMComboBoxEDT.getInstance();
			// The name is the column type's string, so getName() can tell this combo apart from
			// the other four.
			CabTypeCombo.setName(RFCablingColumnType.CABLING_TYPE.toString());
			CabTypeCombo.setFont(EpsilonTheme.getFontA());

		}
		EMLogger.logMethodExit();
		return CabTypeCombo;
	}

	/**
	 * Gets the src unit combo.
	 *
	 * @return the src unit combo
	 */
	public EMComboBoxEDT getSrcUnitCombo() {
		EMLogger.logMethodEntry();
		if (this.SrcUnitCombo == null){
			SrcUnitCombo  = EMComboBoxEDT.getInstance();
			SrcUnitCombo.setName(RFCablingColumnType.SOURCE_UNIT.toString());
			SrcUnitCombo.setFont(EpsilonTheme.getFontA());
			// Only the source and destination unit combos use CombinerListRenderer; the type and
			// port combos draw their items with the default renderer.
			SrcUnitCombo.setRenderer(new CombinerListRenderer());
		}
		EMLogger.logMethodExit();
		return SrcUnitCombo;
	}

	/**
	 * Gets the src port combo.
	 *
	 * @return the src port combo
	 */
	public EMComboBoxEDT getSrcPortCombo() {
		EMLogger.logMethodEntry();
		if (this.SrcPortCombo == null){
			SrcPortCombo = EMComboBoxEDT.getInstance();
			SrcPortCombo.setName(RFCablingColumnType.SOURCE_PORT.toString());
			SrcPortCombo.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return SrcPortCombo;
	}

	/**
	 * Gets the dest unit combo.
	 *
	 * @return the dest unit combo
	 */
	public EMComboBoxEDT getDestUnitCombo() {
		EMLogger.logMethodEntry();
		if (this.DestUnitCombo == null){
			DestUnitCombo = EMComboBoxEDT.getInstance();
			DestUnitCombo.setName(RFCablingColumnType.DEST_UNIT.toString());
			DestUnitCombo.setFont(EpsilonTheme.getFontA());
			DestUnitCombo.setRenderer(new CombinerListRenderer());
		}
		EMLogger.logMethodExit();
		return DestUnitCombo;
	}

	/**
	 * Gets the dest port combo.
	 *
	 * @return the dest port combo
	 */
	public EMComboBoxEDT getDestPortCombo() {
		EMLogger.logMethodEntry();
		if (this.DestPortCombo == null){
			DestPortCombo = EMComboBoxEDT.getInstance();
			DestPortCombo.setName(RFCablingColumnType.DEST_PORT.toString());
			DestPortCombo.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return DestPortCombo;
	}

	/**
	 * Sets the RF cabling tbl model.
	 *
	 * @param rfCablingTblModel the new RF cabling tbl model
	 */
	public void setRFCablingTblModel(RFCablingModel rfCablingTblModel) {
		EMLogger.logMethodEntry();
		// Only stores the reference; a table that has already been built keeps the model it
		// received when it was created.
		this.rfCablingTblModel = rfCablingTblModel;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the rf cabling tbl model.
	 *
	 * @return the rf cabling tbl model
	 */
	public RFCablingModel getRfCablingTblModel() {
		// Returns the stored model, which is null until setRFCablingTblModel is called.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return rfCablingTblModel;
	}

	/**
	 * This method initializes RfCabErrorLabel.
	 *
	 * @return the error label
	 */
	public EMLabel getRfCabErrorLabel() {
		EMLogger.logMethodEntry();
		if (this.RfCabErrorLabel == null){
			RfCabErrorLabel = EMLabel.getInstance();
			RfCabErrorLabel.setPreferredSize(new Dimension(250,15));
			RfCabErrorLabel.setFont(EpsilonTheme.getFontC());
			RfCabErrorLabel.setForeground(new Color(0,0,102));

			RfCabErrorLabel.setBackground(EpsilonTheme.getErrorField());
			// A full-width strip at y 286, just below the info message at y 264.
			RfCabErrorLabel.setBounds(8, 286, 666, 19);
			RfCabErrorLabel.setVisible(false);
		}

		EMLogger.logMethodExit();
		return RfCabErrorLabel;
	}

	/**
	 * Builds the info message lazily like the other getters, though without the entry and exit
	 * logging.
	 */
	public EMLabel getMyPlatyWBCInfoMesg() {
		if (this.myPlatyWBCInfoMesg == null){
			myPlatyWBCInfoMesg = EMLabel.getInstance();
			// Sits at y 264, just below the bottom edge of the table panel at 60 + 202 = 262.
			myPlatyWBCInfoMesg.setBounds(8, 264, 666, 19);
			myPlatyWBCInfoMesg.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.WBC_INFO_MSG));
			myPlatyWBCInfoMesg.setFont(EpsilonTheme.getFontA());
			myPlatyWBCInfoMesg.setForeground(new Color(0,0,102));
			myPlatyWBCInfoMesg.setBackground(EpsilonTheme.getErrorField());
			// Icon and resource text are set once here; callers only need to toggle visibility.
			myPlatyWBCInfoMesg.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyWBCInfoMesg.setVisible(false);
		}

		return myPlatyWBCInfoMesg;

	}

}
