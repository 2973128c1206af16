/*
 * Builds the cabling panel: a heading label, a row of three check boxes (TX, RX main, all) and a
 * table inside a scroll pane. Each getter creates its component on the first call, caches it in a
 * field and returns that same instance afterwards. Calling initialize() sizes this panel and adds
 * the parent cabling panel, whose getter in turn triggers creation of every other component. The
 * outer panels place children by absolute bounds, while the table panel uses GridBagLayout so the
 * scroll pane fills it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;

/**
 * This creates UI for Cabling Panel.
 * 
 * 
 */
public class CablingUI extends EMPanel {

	private EMPanel myPlatyCablingTblPnl = null;

	/**
	 * Stays null until getMyPlatyCablingPnl() or initialize() runs, so code reading this field
	 * directly must call one of those first.
	 */
	public EMPanel myPlatyCablingPnl = null;

	/**
	 * Each of these fields is null until its getter first runs; the getter then builds and stores
	 * it, so repeated calls share one component.
	 */
	private EMCheckBox myJTxCheckBox = null;
	private EMCheckBox myJRxMainCheckBox = null;
	private EMLabel myPlatyHeadingLbl = null;
	private EMScrollPane myEMTableScrollPane = null;
	private EMTable myPlatyTable = null;
	private EMCheckBox myJAllCheckBox = null;


	/**
	 * Constructor
	 */
	public CablingUI() {
		// No child components are built here; initialize() must be called before the panel shows
		// anything.
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Initializes this panel and adds the Cabling panel to it.
	 */
	public void initialize() {
		EMLogger.logMethodEntry();
		this.setPreferredSize(new Dimension(700, 370));
		// With no layout manager, children appear only where their setBounds places them; the
		// parent panel's bounds of 0,0,700,370 exactly cover this 700x370 preferred size.
		this.setLayout(null);
		this.setBackground(new Color(230, 230, 230));

		// This single call builds the whole component tree through the chained lazy getters.
		this.add(getMyPlatyCablingPnl(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This is the Table Panel for Cabling.
	 * @return EMPanel 
	 */
	private EMPanel getMyPlatyCablingTblPnl() {
		if (myPlatyCablingTblPnl == null) {
			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();

			myPlatyCablingTblPnl = EMPanel.getInstance();
			myPlatyCablingTblPnl.setLayout(new GridBagLayout());
			myPlatyCablingTblPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyCablingTblPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The containing panel has a null layout, so the bounds on the next line, not this
			// preferred size, fix the on-screen size.
			myPlatyCablingTblPnl.setPreferredSize(new Dimension(185, 395));
			// Placed at y 70, just below the check box row, which starts at y 47 and is 21 high,
			// ending at 68 and leaving a 2 pixel gap.
			myPlatyCablingTblPnl.setBounds(0, 70, 445, 250);

			
			
			// Both weights at 1.0 with fill BOTH let the scroll pane take all space in the panel,
			// minus insets of 3 top, 12 left, 11 bottom and 25 right.
			gridBagConstraints55.gridx = 0;
			gridBagConstraints55.gridy = 1;
			gridBagConstraints55.weightx = 1.0;
			gridBagConstraints55.weighty = 1.0;
			gridBagConstraints55.fill = GridBagConstraints.BOTH;
			gridBagConstraints55.insets = new Insets(3, 12, 11, 25);
			myPlatyCablingTblPnl.add(getMyEMTableScrollPane(), gridBagConstraints55);
		}



		return myPlatyCablingTblPnl;
	}

	/**
	 * 1. This is parent Panel for Cabling. 2. Holds Check Boxes 3. Heading Label 4. Cabling 
	 *	Table Panel
	 * @return EMPanel
	 */
	public EMPanel getMyPlatyCablingPnl() {
		if (myPlatyCablingPnl == null) {
			myPlatyCablingPnl = EMPanel.getInstance();
			// The heading label is created together with the panel, so its field is set only once
			// this branch runs.
			myPlatyHeadingLbl = EMLabel.getInstance();
			
			

			myPlatyCablingPnl.setLayout(null);
			myPlatyCablingPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
			myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyHeadingLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyHeadingLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_CABLING_HEADING_LABEL));
			myPlatyHeadingLbl.setPreferredSize(new Dimension(128, 19));
			// The x of 12 lines the heading up with the TX check box below it.
			myPlatyHeadingLbl.setBounds(12, 12, 128, 19);



			
			myPlatyCablingPnl.setPreferredSize(new Dimension(758, 409));
			myPlatyCablingPnl.setBounds(0, 0, 700, 370);
			

			myPlatyCablingPnl.add(getMyJTxCheckBox(), null);
			myPlatyCablingPnl.add(getMyJRxMainCheckBox(), null);
			myPlatyCablingPnl.add(myPlatyHeadingLbl, null);
			myPlatyCablingPnl.add(getMyJAllCheckBox(), null);
			// Creating the table panel here also creates the scroll pane and the table it wraps.
			myPlatyCablingPnl.add(getMyPlatyCablingTblPnl(), null);
		}

		return myPlatyCablingPnl;
	}

	

	/**
	 * 1. TX Check Box
	 * @return
	 */
	public EMCheckBox getMyJTxCheckBox() {
		if (myJTxCheckBox == null) {
			myJTxCheckBox = EMCheckBox.getInstance();
			myJTxCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			// The three check boxes share y 47 and height 21 and sit side by side: TX spans 12 to
			// 70, RX main 71 to 156 and All 159 to 246.
			myJTxCheckBox.setBounds(12, 47, 58, 21);

			myJTxCheckBox.setFont(EpsilonTheme
					.getFontA());
			myJTxCheckBox.setForeground(EpsilonTheme.getBlack());
			
			myJTxCheckBox.setText(CommissioningUtil.getFromResourceBundle(
					ResourceBundleType.COMM_CABLING_TX_LABEL));
		}

		return myJTxCheckBox;
	}

	/**
	 * 1. RX MAIN Check Box
	 * @return
	 */
	public EMCheckBox getMyJRxMainCheckBox() {
		if (myJRxMainCheckBox == null) {
			myJRxMainCheckBox = EMCheckBox.getInstance();
			myJRxMainCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myJRxMainCheckBox.setBounds(71, 47, 85, 21);
			myJRxMainCheckBox.setText(CommissioningUtil.getFromResourceBundle(
					ResourceBundleType.COMM_CABLING_RX_MAIN_LABEL));
			myJRxMainCheckBox.setFont(EpsilonTheme
					.getFontA());
			myJRxMainCheckBox.setForeground(EpsilonTheme.getBlack());
			
		}
		return myJRxMainCheckBox;
	}

	/**
	 * Scroll Pane for Cabling Table
	 * @return
	 */
	private EMScrollPane getMyEMTableScrollPane() {
		if (myEMTableScrollPane == null) {
			myEMTableScrollPane = EMScrollPane.getInstance();
			// Uses the table getter, so the scroll pane shows the same cached table that
			// getMyEMTable() hands to other callers.
			myEMTableScrollPane.setViewportView(getMyEMTable());
			myEMTableScrollPane.setPreferredSize(new Dimension(166, 310));
			
			myEMTableScrollPane.setFont(EpsilonTheme
					.getFontA());
		}
		return myEMTableScrollPane;
	}

	/**
	 * 1.All Check Box 
	 * @return
	 */
	public EMCheckBox getMyJAllCheckBox() {
		if (myJAllCheckBox == null) {
			myJAllCheckBox = EMCheckBox.getInstance();
			myJAllCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myJAllCheckBox.setBounds(159, 47, 87, 21);
			myJAllCheckBox.setText(CommissioningUtil.getFromResourceBundle(
					ResourceBundleType.COMM_CABLING_ALL_LABEL));
			myJAllCheckBox.setFont(EpsilonTheme
					.getFontA());
			myJAllCheckBox.setForeground(EpsilonTheme.getBlack());
			
		}

		return myJAllCheckBox;
	}

	/**
	 * Cabling Table.
	 * @return
	 */
	public EMTable getMyEMTable() {
		if (myPlatyTable == null) {
			myPlatyTable = EMTable.getInstance();
			myPlatyTable.getTableHeader().setForeground(
					EpsilonTheme.getSystemText());
			myPlatyTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
			// This call replaces the previous mode, so the table ends up resizing only the columns
			// after the one being dragged.
			myPlatyTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyTable.setFont(EpsilonTheme.getFontA());
			myPlatyTable.setShowHorizontalLines(false);
			myPlatyTable.setShowVerticalLines(false);
			myPlatyTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyTable.setShowGrid(false);
			myPlatyTable.setBackground(EpsilonTheme.getNewUserBackground());
			// Column drag reordering is turned off, so on-screen columns stay in model order.
			myPlatyTable.getTableHeader().setReorderingAllowed(false);
			myPlatyTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			// Overrides the header foreground set earlier from the theme's system text colour,
			// leaving the header text black.
			myPlatyTable.getTableHeader().setForeground(EpsilonTheme.getBlack());
			
			// The listener is added inside the null check, so repeated getter calls never attach a
			// second one.
			TableFocusListenerUtility focusListener= new TableFocusListenerUtility(myPlatyTable);
			myPlatyTable.addFocusListener(focusListener);
		}

		return myPlatyTable;
	}
}
