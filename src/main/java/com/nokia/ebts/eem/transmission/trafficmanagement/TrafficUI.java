/*
 * Builds a fixed-size Swing panel for editing allocations on a PDH frame table of 32 rows by 4
 * columns, with controls to pick a signal type, a signal width or Nx64 count, and one or more
 * TRXs, next to a colour legend and buttons for import, export, delete, conflicts, reference and
 * licence actions. Components are created lazily by private getters that cache each instance in a
 * field, and initialize() triggers the whole tree once through getMainPnl(). Interactive
 * components register the one TrafficUIController given to the constructor as their listener, so
 * user events go out through the controller, which then drives the panel back through the public
 * setters and queries. Cell values are read and written through static methods of
 * PDHFrameTableUIModel. How TRX list rows are drawn depends, at paint time, on two disabled lists
 * and on the selected signal radio button. The send button's enabled state is filtered through an
 * inner handler that checks the user's access level for one feature.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellRenderer;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.hyperlink.Hyperlink;
import com.jalsalor.widgets.infotip.InfoTip;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Nearly every child sits in a null-layout panel, so the pixel numbers in each getter and the
 * constants below together fix the whole arrangement; moving one component usually means checking
 * its neighbours, because several pairs deliberately share the same coordinates and are shown one
 * at a time.
 */
public class TrafficUI extends EMPanel {

	/**
	 * Width, with the height in the next constant, given to each of the four column header labels
	 * built in horizontalLableDisplay.
	 */
	private static final int ROW_COL_LBL_WIDTH = 6;

	private static final int ROW_COL_LBL_HEIGHT = 12;

	/**
	 * Origin of the column header strip inside the table panel; with the table itself at (19, 12),
	 * x 22 and y 1 put the 13-pixel-high strip directly above the table's first row.
	 */
	private static final int X_COL_LBL = 22;

	private static final int Y_COL_LBL = 1;

	/**
	 * Used for both sides of the 10 by 10 colour samples in the legend and signal size panels, and
	 * as the height of the four signal type colour bars.
	 */
	private static final int LABEL_HEIGHT = 10;

	/**
	 * Width of the row 0 label; it is also reused as the height of the Reserved legend text label.
	 */
	private static final int LABEL_WIDTH = 15;
	
	/**
	 * Vertical step from which several y positions are derived, for example TCH bar 20*2+6 = 46,
	 * TRXSIG bar 20*3+5 = 65, EDAP bar 20*4+4 = 84 and overlap sample 20+3 = 23.
	 */
	private static final int SIG_TYPE_HEIGHT = 20;
	
	/**
	 * Serves both as the x position of several legend samples (x 4) and as the width in preferred,
	 * minimum and maximum size hints; inside null-layout panels those hints do not affect
	 * placement.
	 */
	private static final int LBL_WIDTH = 4;
	
	/**
	 * Height used in the same size hints; actual placement comes from setSize, setLocation or
	 * setBounds.
	 */
	private static final int SIG_WIDTH_HEIGHT = 2;

	private EMPanel myPlatySignalTreePnl = null;

	private EMPanel myPlatyMainPnl = null;

	private EMPanel myPlatySignalSizePnl = null;

	private EMPanel myPlatySignalPnl = null;

	private EMPanel myPlatyColLabelPnl = null;

	private EMPanel myPlatyRow1LabelPnl = null;

	private EMPanel myPlatyRow2LabelPnl = null;

	private EMPanel myPlatyButtonPnl = null;

	/**
	 * Occupies nearly the same rectangle as the signal size panel and starts hidden, so the caller
	 * shows one of the two at a time through setVisibleN64Pnl and setVisibleSignalSizePnl.
	 */
	private EMPanel myPlatyN64Pnl = null;

	private EMPanel myPlatyLegendPnl = null;

	private EMPanel myPlatyTablePnl = null;

	private EMRadioButton myJTCHRadBtn = null;

	private EMRadioButton myJTRXSIGRadBtn = null;

	private EMRadioButton myJOMUSIGRadBtn = null;

	private EMRadioButton myJEDAPRadBtn = null;

	private EMRadioButton myJ16RadBtn = null;

	private EMRadioButton myJ32RadBtn = null;

	private EMRadioButton myJ64RadBtn = null;

	private EMRadioButton myJ128RadBtn = null;

	/**
	 * Makes the four signal type radio buttons mutually exclusive, which is why selecting TCH in
	 * initialize clears the OMUSIG selection set when that button was built.
	 */
	private EMButtonGroup mySignalBtnGroup = null;

	/**
	 * Makes the 16, 32, 64 and 128 width radio buttons mutually exclusive.
	 */
	private EMButtonGroup myGranularityBtnGroup = null;

	private EMButton myPlatySendBtn = null;

	private EMButton myPlatyImportBtn = null;

	private EMButton myPlatyExportBtn = null;

	private EMButton myPlatyConflictsBtn = null;

	private EMLabel myPlatyBlueOMUSIGLbl = null;

	private EMLabel myPlatyYellowTCHLbl = null;

	private EMLabel myPlatyRedTRXSIGLbl = null;

	private EMLabel myPlatyOrangeEDAPLbl = null;

	private EMLabel myPlatyTitleLbl = null;

	private EMLabel myPlatySelectSignalLbl = null;

	/**
	 * Holds the four column header labels; it is allocated in initialize before the component tree
	 * is built, because horizontalLableDisplay indexes it with slots 0 to 3.
	 */
	private EMLabel[] myColLabel = null;

	private EMLabel myPlatyCsdapLbl = null;

	private EMLabel myPlatyCsdapLegendLbl = null;

	private EMLabel myPlatyE2ELegendLbl = null;

	private EMLabel myPlatyE2ELbl = null;

	private EMLabel myPlatyOverlapLbl = null;

	private EMLabel myPlatyOverlapLegendLbl = null;

	private EMLabel myPlatyFreeLbl = null;

	private EMLabel myPlatyFreeLegendLbl = null;

	private EMLabel myPlatyTRXSIGonTCHLbl = null;

	private EMLabel myPlatyTRXSIGonTCHLegendLbl = null;

	private EMLabel myPlatyReservedLbl = null;

	private EMLabel myPlatyReservedLegendLbl = null;

	private EMLabel myPlatyUnavailableLbl = null;

	private EMLabel myPlatyUnavailableLegendLbl = null;

	private EMLabel myPlaty16Lbl = null;

	private EMLabel myPlaty32ALbl = null;

	private EMLabel myPlaty32BLbl = null;

	private EMLabel myPlaty64ALbl = null;

	private EMLabel myPlaty64BLbl = null;

	private EMLabel myPlaty64CLbl = null;

	private EMLabel myPlaty64DLbl = null;

	private EMLabel myPlaty128ALbl = null;

	private EMLabel myPlaty128BLbl = null;

	private EMLabel myPlaty128CLbl = null;

	private EMLabel myPlaty128DLbl = null;

	private EMLabel myPlaty128ELbl = null;

	private EMLabel myPlaty128FLbl = null;

	private EMLabel myPlaty128GLbl = null;

	private EMLabel myPlaty128HLbl = null;

	private EMScrollPane myJTRXTreeScrollPane = null;

	private EMLabel myPlatyInterfaceIDLbl = null;

	private EMLabel myPlatyRow0Lbl = null;

	private EMLabel myPlatyRow1Lbl = null;

	private EMLabel myPlatyRow2Lbl = null;

	private EMLabel myPlatyRow3Lbl = null;

	private EMLabel myPlatyRow4Lbl = null;

	private EMLabel myPlatyRow5Lbl = null;

	private EMLabel myPlatyRow6Lbl = null;

	private EMLabel myPlatyRow7Lbl = null;

	private EMLabel myPlatyRow8Lbl = null;

	private EMLabel myPlatyRow9Lbl = null;

	private EMLabel myPlatyRow10Lbl = null;

	private EMLabel myPlatyRow11Lbl = null;

	private EMLabel myPlatyRow12Lbl = null;

	private EMLabel myPlatyRow13Lbl = null;

	private EMLabel myPlatyRow14Lbl = null;

	private EMLabel myPlatyRow15Lbl = null;

	private EMLabel myPlatyRow16Lbl = null;

	private EMLabel myPlatyRow17Lbl = null;

	private EMLabel myPlatyRow18Lbl = null;

	private EMLabel myPlatyRow19Lbl = null;

	private EMLabel myPlatyRow20Lbl = null;

	private EMLabel myPlatyRow21Lbl = null;

	private EMLabel myPlatyRow22Lbl = null;

	private EMLabel myPlatyRow23Lbl = null;

	private EMLabel myPlatyRow24Lbl = null;

	private EMLabel myPlatyRow25Lbl = null;

	private EMLabel myPlatyRow26Lbl = null;

	private EMLabel myPlatyRow27Lbl = null;

	private EMLabel myPlatyRow28Lbl = null;

	private EMLabel myPlatyRow29Lbl = null;

	private EMLabel myPlatyRow30Lbl = null;

	private EMLabel myPlatyRow31Lbl = null;

	private EMList myJTRXList = null;

	private EMButton myPlatyFetchBtn = null;

	private EMButton myPlatyDeleteAllBtn = null;

	private EMToggleButton myJDeleteToggleBtn = null;

	private EMLabel myPlatySelectTRXLbl = null;

	private EMLabel myPlaySelectSignalSizeLbl = null;

	private EMLabel myPlatyInterfaceNameLbl = null;

	private EMLabel myPlatyAbisIconLbl = null;

	private EMComboBoxEDT myJN64CbBox = null;

	private EMLabel myPlatyN64Lbl = null;

	/**
	 * The PDH frame table; its row and column queries, selection calls and tooltip all go through
	 * this field, so those public methods need the table to have been built by initialize.
	 */
	private PDHFrameTableUI myPDHFrameTbl = null;

	/**
	 * Single listener registered on every interactive component; it has to be assigned before
	 * initialize runs, since each getter reads it at creation time.
	 */
	private TrafficUIController myTrafficUIController;

	/**
	 * Raw list read by MyTRXListRenderer as Integer TRX numbers counted from 1; null greys
	 * nothing. setDisabledList stores the caller's list reference as given.
	 */
	private ArrayList myDisabledList;

	private EMLabel myPlatyInfoIconLbl = null;

	private EMMultiLineLabel myInfoTextLbl = null;

	//UALC security
	private TrafficUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	private EMLabel myPlatyPWEInfoTextLbl = null;

	private EMToggleButton myJSetReferenceBtn = null;

	private EMToggleButton myJChangeReferenceBtn = null;

	private EMToggleButton myViewInActiveAbistBtn = null;
	
	/**
	 * Licence control and licence warning buttons, placed almost on top of each other at the right
	 * edge; the warning one starts hidden.
	 */
	private EMButton myPlatyLicenceCtrlBtn, myPlatyLicWarnBtn;
	private String myMessageForLicenceToolTip;

	/**
	 * One multi-line label shared by the reference signal warning and the protection limit and
	 * remove protection messages; their setters change its text, bounds or visibility, so
	 * whichever ran last decides what it shows and where.
	 */
	private EMMultiLineLabel myJLabelForReferenceSignalWarning = null;

	private EMLabel myPlatyInfoIconLblForRS = null;

	/**
	 * Public error line created by getmyErrLbl; it starts hidden and is placed at the bottom of
	 * the main panel.
	 */
	public EMLabel myErrorLabel = null;
	
	private Hyperlink myAbisProtHyperlink = null;
	
	private InfoTip myTRXLimitInfotip = null ;
	
	private EMLabel myTRXLimitInfoIconLbl = null;

	/**
	 * TRX numbers matched against the digits after the three-letter prefix of each TRX list entry;
	 * the renderer applies it only while TCH or TRXSIG is selected, and null greys nothing.
	 */
	private List<Integer> mydisabledTRXForAPLimit = null;
	
	/**
	 * The handler and the controller are stored before initialize() because building the
	 * components reads both; reversing these lines would register a null controller on every
	 * component.
	 */
	public TrafficUI(TrafficUIController inTrafficUIController) {  	
        myUALCHandler = new TrafficUIComponentToUALCFeatureMapHandler();
		myTrafficUIController = inTrafficUIController;
		initialize();
	}

	/**
	 * Creates an empty panel: no child is built and every component field stays null, so the
	 * accessors that dereference those fields directly cannot be used on an instance made this
	 * way.
	 */
	public TrafficUI() {

	}

	/**
	 * This method initializes the TrafficUI.
	 * 
	 */
	private void initialize() {
		// Must come before getMainPnl below, because building the column header strip writes into
		// slots 0 to 3 of this array.
		myColLabel = new EMLabel[4];
		this.setLayout(new java.awt.BorderLayout());
		// Size, preferred size and minimum size are all 522 by 450 so an enclosing layout keeps
		// enough room for the absolute coordinates used inside.
		this.setSize(522, 450);
		this.setPreferredSize(new java.awt.Dimension(522, 450));
		this.setMinimumSize(new java.awt.Dimension(522, 450));
		// This single call builds the entire component tree through the chain of lazy getters, so
		// the fields used on the following lines exist only from here on.
		this.add(getMainPnl(), java.awt.BorderLayout.CENTER);
		// TCH is selected after the build; because the signal group already holds all four
		// buttons, this clears the OMUSIG selection made when that button was created.
		myJTCHRadBtn.setSelected(true);
        myJ128RadBtn.setSelected(true);

		// Only the 128 width stays enabled and selected at start; the controller re-enables the
		// other widths through setEnable16RadBtn and its siblings.
		myJ16RadBtn.setEnabled(false);
		myJ32RadBtn.setEnabled(false);
		myJ64RadBtn.setEnabled(false);
		myJTRXList.setEnabled(true);
	}

	/**
	 * This method returns the mainPnl.
	 * 
	 * @return EMPanel myPlatyMainPnl.
	 */
	private EMPanel getMainPnl() {
		// Each child is added to a null layout with no constraints, so it relies on the bounds set
		// in its own getter; where children overlap, Swing paints the one added earlier on top,
		// which matters for pairs placed at the same spot such as the set and change reference
		// buttons at (361, 170).
		if (myPlatyMainPnl == null) {
			myPlatyMainPnl = EMPanel.getInstance();
			myPlatyMainPnl.setLayout(null);
			myPlatyMainPnl.setMaximumSize(new java.awt.Dimension(522, 450));
			myPlatyMainPnl.add(getSignalTreePnl(), null);
			myPlatyMainPnl.add(getTablePnl(), null);
			myPlatyMainPnl.add(getDeleteAllBtn(), null);
			myPlatyMainPnl.add(getExportBtn(), null);
			myPlatyMainPnl.add(getImportBtn(), null);
			myPlatyMainPnl.add(getDeleteToggleBtn(), null);
			myPlatyMainPnl.add(getConflictsBtn(), null);
			myPlatyMainPnl.add(getLegendPnl(), null);
			myPlatyMainPnl.add(getmyPlatyInfoIconLbl(), null);
			myPlatyMainPnl.add(getmyPWEInfoTextLbl(), null);
			// The licence control button at (476, 12) and the warning button at (475, 9) nearly
			// coincide; since the warning one starts hidden, visibility decides which appears.
			myPlatyMainPnl.add(getLicenceCtrlBtn(), null);
			myPlatyMainPnl.add(getLicWarningBtn(), null);
			myPlatyMainPnl.add(getMyJSetReferenceBtn(),null);
			myPlatyMainPnl.add(getMyJChangeReferenceBtn(),null);
			myPlatyMainPnl.add(getmyPlatyInfoIconLblForRS(),null);
			myPlatyMainPnl.add(getmyJLabelForReferenceSignalWarning(),null);
			myPlatyMainPnl.add(getmyErrLbl(),null);
			myPlatyMainPnl.add(getmyAbisProtHyperlinkLbl(),null);
			myPlatyMainPnl.add(getMyViewInActiveAbistBtn(),null);
		}
		return myPlatyMainPnl;
	}

	/**
	 * Public and lazy, so callers may reach the label before or after initialize; at y 436 it sits
	 * below the PWE information line at y 413.
	 */
	public EMLabel getmyErrLbl() {
		if(myErrorLabel==null) {
			myErrorLabel = EMLabel.getInstance();
			myErrorLabel.setVisible(false);
			myErrorLabel.setForeground(Color.RED);
			// The message is fixed at creation; callers only toggle visibility, so changing the
			// text later needs a direct setText on the returned label.
			myErrorLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_OMUSIG_INTERFACE_NOT_IN_USE));
			myErrorLabel.setFont(EpsilonTheme.getFontA());
			myErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myErrorLabel.setBounds(new Rectangle(12, 436, 486, 17));
		}
		return myErrorLabel;
	}
	
	/**
	 * This label is added to the legend panel, not the main panel, so its bounds are relative to
	 * the legend panel's origin at (360, 266); the negative y of -44 puts its top above that
	 * origin.
	 */
	private EMMultiLineLabel getmyInfoTextLbl() {
		if (myInfoTextLbl == null) {
			myInfoTextLbl = EMMultiLineLabel.getInstance();
			myInfoTextLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.TRAFFIC_FULL_WARNING));
			myInfoTextLbl.setForeground(EpsilonTheme.getSystemText());
			myInfoTextLbl.setFont(EpsilonTheme.getFontA());
			myInfoTextLbl.setBounds(new java.awt.Rectangle(19, -44, 102, 53));
			myInfoTextLbl.setVisible(false);
		}
		return myInfoTextLbl;
	}

	/**
	 * Information icon placed at (360, 175) in the main panel, above the legend; it starts hidden
	 * and is toggled together with the legend's info text.
	 */
	private EMLabel getmyPlatyInfoIconLbl() {
		if (myPlatyInfoIconLbl == null) {
			myPlatyInfoIconLbl = EMLabel.getInstance();

			myPlatyInfoIconLbl.setBounds(360, 175, 17, 16);
			myPlatyInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyInfoIconLbl.setMaximumSize(new java.awt.Dimension(20, 20));
			myPlatyInfoIconLbl.setVisible(false);

		}
		return myPlatyInfoIconLbl;
	}

	/**
	 * Both this method and showInfoText go through the getters, so they work whether or not the
	 * labels have been built yet; icon and text always change together.
	 */
	public void eraseInfoText() {
		getmyPlatyInfoIconLbl().setVisible(false);
		getmyInfoTextLbl().setVisible(false);
	}

	public void showInfoText() {
		getmyPlatyInfoIconLbl().setVisible(true);
		getmyInfoTextLbl().setVisible(true);
	}

	/**
	 * Information line at y 413 across the bottom of the main panel, hidden until showPWEInfoText
	 * is called.
	 */
	private EMLabel getmyPWEInfoTextLbl() {
		if (myPlatyPWEInfoTextLbl == null) {
			myPlatyPWEInfoTextLbl = EMLabel.getInstance();
			myPlatyPWEInfoTextLbl
					.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyPWEInfoTextLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PWE_INFO_TXT));
			myPlatyPWEInfoTextLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyPWEInfoTextLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPWEInfoTextLbl.setBounds(new Rectangle(12, 413, 466, 17));
			myPlatyPWEInfoTextLbl.setVisible(false);

		}
		return myPlatyPWEInfoTextLbl;
	}

	public void showPWEInfoText() {
		getmyPWEInfoTextLbl().setVisible(true);
	}

	public void erasePWEInfoText() {
		getmyPWEInfoTextLbl().setVisible(false);
	}

	/**
	 * This method returns the PDH Frame Table panel.
	 * @return EMPanel.
	 */
	private EMPanel getTablePnl() {
		// Only the creation of the panel is guarded; the adds and the new row 0 label below run on
		// every call, so this method relies on getMainPnl calling it once.
		if (myPlatyTablePnl == null) {
			myPlatyTablePnl = EMPanel.getInstance();
		}
		myPlatyTablePnl.add(getPDHFrame(), null);
		myPlatyTablePnl.add(getColLabelPnl(), null);

		// Row 0 is placed directly at (7, 14) instead of in a row panel; the Row1 panel's first
		// label gets a 12-pixel top inset so it starts below this one.
		myPlatyRow0Lbl = EMLabel.getInstance();
		myPlatyRow0Lbl.setForeground(new java.awt.Color(0, 0, 104));
		myPlatyRow0Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
		myPlatyRow0Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_0));
		myPlatyRow0Lbl.setSize(LABEL_WIDTH,LABEL_HEIGHT);
		myPlatyRow0Lbl.setLocation(7, 14);
		myPlatyTablePnl.add(myPlatyRow0Lbl, null);
		myPlatyTablePnl.add(getRow1LabelPnl(), null);
		myPlatyTablePnl.add(getRow2LabelPnl(), null);
		// The null layout makes every child keep the bounds set in its own getter; constraints
		// passed to add are null and are not consulted.
		myPlatyTablePnl.setLayout(null);
		// At x 158 the table panel starts just right of the 148-pixel-wide signal tree panel,
		// leaving a 10-pixel gap.
		myPlatyTablePnl.setSize(191, 407);
		myPlatyTablePnl.setLocation(158, 8);
		myPlatyTablePnl.setName("SignalTable");
		myPlatyRow0Lbl.setName("Row0");
		return myPlatyTablePnl;
	}

	/**
	 * This method returns the Column Label panel.
	 * 
	 * @return EMPanel myPlatyColLabelPnl.
	 */
	private EMPanel getColLabelPnl() {
		// The column headers use a GridBagLayout inside the strip, so their final positions come
		// from the per-column insets below, not from the locations set in horizontalLableDisplay.
		if (myPlatyColLabelPnl == null) {
			myPlatyColLabelPnl = EMPanel.getInstance();
			myPlatyColLabelPnl.setLayout(new java.awt.GridBagLayout());
			myPlatyColLabelPnl.setSize(172, 13);
			myPlatyColLabelPnl.setLocation(X_COL_LBL, Y_COL_LBL);
			myPlatyColLabelPnl.setName("ColLabelPanel");
			myPlatyColLabelPnl.setBounds(X_COL_LBL, Y_COL_LBL, 172, 13);
			// Each of the four headers gets its own insets so it lines up over its table column:
			// the first has a left inset of -5 to pull it left, and right insets of 19, 19, 24 and
			// 22 spread the rest across the 172-pixel strip.
			for (int iLoop = 0; iLoop < 4; iLoop++) {
				EMLabel colLbl = horizontalLableDisplay(iLoop);
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = iLoop;
				gridBagConstraints.gridy = 0;
				if (iLoop == 0) {
					gridBagConstraints.insets = new Insets(0, -5, 1, 19);
				} else if (iLoop == 1) {
					gridBagConstraints.insets = new Insets(0, 19, 1, 19);
				} else if (iLoop == 2) {
					gridBagConstraints.insets = new Insets(0, 19, 1, 24);
				} else if (iLoop == 3) {
					gridBagConstraints.insets = new Insets(0, 10, 1, 22);
				}
				myPlatyColLabelPnl.add(colLbl, gridBagConstraints);
			}
		}
		return myPlatyColLabelPnl;
	}

	/**
	 * This method returns Row Label panel for row values 1 - 24.
	 * 
	 * @return EMPanel myPlatyRow1LabelPnl.
	 */
	private EMPanel getRow1LabelPnl() {
		// Holds the labels for rows 1 to 24 in one vertical GridBagLayout; at y 13 with height 299
		// it ends at 312, exactly where the Row2 panel begins.
		if (myPlatyRow1LabelPnl == null) {
			myPlatyRow1LabelPnl = EMPanel.getInstance();
			myPlatyRow1LabelPnl.setLayout(new java.awt.GridBagLayout());
			myPlatyRow1LabelPnl.setSize(15, 299);
			myPlatyRow1LabelPnl.setLocation(2, 13);
			java.awt.GridBagConstraints row24LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row23LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row22LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row21LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row20LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row19LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row18LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row17LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row16LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row15LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row14LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row13LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row12LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row11LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row10LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row9LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row8LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row7LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row6LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row5LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row4LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row3LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row2LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row1LabelConstraints = new java.awt.GridBagConstraints();
			myPlatyRow1Lbl = EMLabel.getInstance();
			myPlatyRow1Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_1));
			myPlatyRow1Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow1Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow2Lbl = EMLabel.getInstance();
			myPlatyRow2Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_2));
			myPlatyRow2Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow2Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow3Lbl = EMLabel.getInstance();
			myPlatyRow3Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_3));
			myPlatyRow3Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow3Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow4Lbl = EMLabel.getInstance();
			myPlatyRow4Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_4));
			myPlatyRow4Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow4Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow5Lbl = EMLabel.getInstance();
			myPlatyRow5Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_5));
			myPlatyRow5Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow5Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow6Lbl = EMLabel.getInstance();
			myPlatyRow6Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_6));
			myPlatyRow6Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow6Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow7Lbl = EMLabel.getInstance();
			myPlatyRow7Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_7));
			myPlatyRow7Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow7Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow8Lbl = EMLabel.getInstance();
			myPlatyRow8Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_8));
			myPlatyRow8Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow8Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow9Lbl = EMLabel.getInstance();
			myPlatyRow9Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_9));
			myPlatyRow9Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			myPlatyRow9Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow10Lbl = EMLabel.getInstance();
			myPlatyRow10Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_10));
			myPlatyRow10Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow10Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow11Lbl = EMLabel.getInstance();
			myPlatyRow11Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_11));
			myPlatyRow11Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow11Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow12Lbl = EMLabel.getInstance();
			myPlatyRow12Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_12));
			myPlatyRow12Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow12Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow13Lbl = EMLabel.getInstance();
			myPlatyRow13Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_13));
			myPlatyRow13Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow13Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow14Lbl = EMLabel.getInstance();
			myPlatyRow14Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_14));
			myPlatyRow14Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow14Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow15Lbl = EMLabel.getInstance();
			myPlatyRow15Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_15));
			myPlatyRow15Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow15Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow16Lbl = EMLabel.getInstance();
			myPlatyRow16Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_16));
			myPlatyRow16Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow16Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow17Lbl = EMLabel.getInstance();
			myPlatyRow17Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_17));
			myPlatyRow17Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow17Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow18Lbl = EMLabel.getInstance();
			myPlatyRow18Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_18));
			myPlatyRow18Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow18Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow19Lbl = EMLabel.getInstance();
			myPlatyRow19Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_19));
			myPlatyRow19Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow19Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow20Lbl = EMLabel.getInstance();
			myPlatyRow20Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_20));
			myPlatyRow20Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow20Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow21Lbl = EMLabel.getInstance();
			myPlatyRow21Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_21));
			myPlatyRow21Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow21Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow22Lbl = EMLabel.getInstance();
			myPlatyRow22Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_22));
			myPlatyRow22Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow22Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow23Lbl = EMLabel.getInstance();
			myPlatyRow23Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_23));
			myPlatyRow23Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow23Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow24Lbl = EMLabel.getInstance();
			myPlatyRow24Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_24));
			myPlatyRow24Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow24Lbl.setForeground(EpsilonTheme.getSystemText());

			// The first row gets a 12-pixel top inset so it clears the separately placed row 0
			// label; all later rows use 1 pixel above and below.
			row1LabelConstraints.gridx = 0;
			row1LabelConstraints.gridy = 0;
			// Negative ipady shrinks each label's height by 4 pixels so 24 labels fit in the
			// 299-pixel column beside the table rows.
			row1LabelConstraints.ipadx = 4;
			row1LabelConstraints.ipady = -4;
			row1LabelConstraints.insets = new Insets(12, 5, 1, 0);

			row2LabelConstraints.gridx = 0;
			row2LabelConstraints.gridy = 1;
			row2LabelConstraints.ipadx = 4;
			row2LabelConstraints.ipady = -4;
			row2LabelConstraints.insets = new java.awt.Insets(1, 5, 1, 0);

			row3LabelConstraints.gridx = 0;
			row3LabelConstraints.gridy = 2;
			row3LabelConstraints.ipadx = 4;
			row3LabelConstraints.ipady = -4;
			row3LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row4LabelConstraints.gridx = 0;
			row4LabelConstraints.gridy = 3;
			row4LabelConstraints.ipadx = 4;
			row4LabelConstraints.ipady = -4;
			row4LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row5LabelConstraints.gridx = 0;
			row5LabelConstraints.gridy = 4;
			row5LabelConstraints.ipadx = 4;
			row5LabelConstraints.ipady = -4;
			row5LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row6LabelConstraints.gridx = 0;
			row6LabelConstraints.gridy = 5;
			row6LabelConstraints.ipadx = 4;
			row6LabelConstraints.ipady = -4;
			row6LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row7LabelConstraints.gridx = 0;
			row7LabelConstraints.gridy = 6;
			row7LabelConstraints.ipadx = 4;
			row7LabelConstraints.ipady = -4;
			row7LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row8LabelConstraints.gridx = 0;
			row8LabelConstraints.gridy = 7;
			row8LabelConstraints.ipadx = 4;
			row8LabelConstraints.ipady = -4;
			row8LabelConstraints.insets = new Insets(1, 5, 1, 0);

			row9LabelConstraints.gridx = 0;
			row9LabelConstraints.gridy = 8;
			row9LabelConstraints.ipadx = 4;
			row9LabelConstraints.ipady = -4;
			row9LabelConstraints.insets = new Insets(1, 5, 1, 0);

			// From row 10 onward the left inset drops from 5 to 0 and ipadx from 4 to 3, giving
			// these labels more horizontal room than rows 1 to 9.
			row10LabelConstraints.gridx = 0;
			row10LabelConstraints.gridy = 9;
			row10LabelConstraints.ipadx = 3;
			row10LabelConstraints.ipady = -4;
			row10LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row11LabelConstraints.gridx = 0;
			row11LabelConstraints.gridy = 10;
			row11LabelConstraints.ipadx = 3;
			row11LabelConstraints.ipady = -4;
			row11LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row12LabelConstraints.gridx = 0;
			row12LabelConstraints.gridy = 11;
			row12LabelConstraints.ipadx = 3;
			row12LabelConstraints.ipady = -4;
			row12LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row13LabelConstraints.gridx = 0;
			row13LabelConstraints.gridy = 12;
			row13LabelConstraints.ipadx = 3;
			row13LabelConstraints.ipady = -4;
			row13LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row14LabelConstraints.gridx = 0;
			row14LabelConstraints.gridy = 13;
			row14LabelConstraints.ipadx = 3;
			row14LabelConstraints.ipady = -4;
			row14LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row15LabelConstraints.gridx = 0;
			row15LabelConstraints.gridy = 14;
			row15LabelConstraints.ipadx = 3;
			row15LabelConstraints.ipady = -4;
			row15LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row16LabelConstraints.gridx = 0;
			row16LabelConstraints.gridy = 15;
			row16LabelConstraints.ipadx = 3;
			row16LabelConstraints.ipady = -4;
			row16LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row17LabelConstraints.gridx = 0;
			row17LabelConstraints.gridy = 16;
			row17LabelConstraints.ipadx = 3;
			row17LabelConstraints.ipady = -4;
			row17LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row18LabelConstraints.gridx = 0;
			row18LabelConstraints.gridy = 17;
			row18LabelConstraints.ipadx = 3;
			row18LabelConstraints.ipady = -4;
			row18LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row19LabelConstraints.gridx = 0;
			row19LabelConstraints.gridy = 18;
			row19LabelConstraints.ipadx = 3;
			row19LabelConstraints.ipady = -4;
			row19LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row20LabelConstraints.gridx = 0;
			row20LabelConstraints.gridy = 19;
			row20LabelConstraints.ipadx = 3;
			row20LabelConstraints.ipady = -4;
			row20LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row21LabelConstraints.gridx = 0;
			row21LabelConstraints.gridy = 20;
			row21LabelConstraints.ipadx = 3;
			row21LabelConstraints.ipady = -4;
			row21LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row22LabelConstraints.gridx = 0;
			row22LabelConstraints.gridy = 21;
			row22LabelConstraints.ipadx = 3;
			row22LabelConstraints.ipady = -4;
			row22LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row23LabelConstraints.gridx = 0;
			row23LabelConstraints.gridy = 22;
			row23LabelConstraints.ipadx = 3;
			row23LabelConstraints.ipady = -4;
			row23LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row24LabelConstraints.gridx = 0;
			row24LabelConstraints.gridy = 23;
			row24LabelConstraints.ipadx = 3;
			row24LabelConstraints.ipady = -4;
			row24LabelConstraints.insets = new Insets(1, 0, 1, 0);

			myPlatyRow1LabelPnl.setName("Row1Panel");
			myPlatyRow1Lbl.setName("Row1");
			myPlatyRow2Lbl.setName("Row2");
			myPlatyRow3Lbl.setName("Row3");
			myPlatyRow4Lbl.setName("Row4");
			myPlatyRow5Lbl.setName("Row5");
			myPlatyRow6Lbl.setName("Row6");
			myPlatyRow7Lbl.setName("Row7");
			myPlatyRow8Lbl.setName("Row8");
			myPlatyRow9Lbl.setName("Row9");
			myPlatyRow10Lbl.setName("Row10");
			myPlatyRow11Lbl.setName("Row11");
			myPlatyRow12Lbl.setName("Row12");
			myPlatyRow12Lbl.setName("Row12");
			myPlatyRow13Lbl.setName("Row13");
			myPlatyRow14Lbl.setName("Row14");
			myPlatyRow15Lbl.setName("Row15");
			myPlatyRow16Lbl.setName("Row16");
			myPlatyRow17Lbl.setName("Row17");
			myPlatyRow18Lbl.setName("Row18");
			myPlatyRow19Lbl.setName("Row19");
			myPlatyRow20Lbl.setName("Row20");
			myPlatyRow21Lbl.setName("Row21");
			myPlatyRow22Lbl.setName("Row22");
			myPlatyRow23Lbl.setName("Row23");
			myPlatyRow24Lbl.setName("Row24");
			// Vertical order comes from each constraint's gridy (0 to 23), not from the order of
			// these add calls.
			myPlatyRow1LabelPnl.add(myPlatyRow1Lbl, row1LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow2Lbl, row2LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow3Lbl, row3LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow4Lbl, row4LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow5Lbl, row5LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow6Lbl, row6LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow7Lbl, row7LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow8Lbl, row8LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow9Lbl, row9LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow10Lbl, row10LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow11Lbl, row11LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow12Lbl, row12LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow13Lbl, row13LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow14Lbl, row14LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow15Lbl, row15LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow16Lbl, row16LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow17Lbl, row17LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow18Lbl, row18LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow19Lbl, row19LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow20Lbl, row20LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow21Lbl, row21LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow22Lbl, row22LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow23Lbl, row23LabelConstraints);
			myPlatyRow1LabelPnl.add(myPlatyRow24Lbl, row24LabelConstraints);
		}
		return myPlatyRow1LabelPnl;
	}

	/**
	 * This method returns Row 2 Label panel for row values 25 - 31.
	 * 
	 * @return EMPanel myPlatyRow2LabelPnl.
	 */
	private EMPanel getRow2LabelPnl() {
		// Holds the labels for rows 25 to 31 at (2, 312), directly under the Row1 panel;
		// setRowLableVisible hides it together with row 0 for the shorter frame layout.
		if (myPlatyRow2LabelPnl == null) {
			myPlatyRow2LabelPnl = EMPanel.getInstance();
			myPlatyRow2LabelPnl.setLayout(new java.awt.GridBagLayout());
			myPlatyRow2LabelPnl.setSize(15, 96);
			myPlatyRow2LabelPnl.setLocation(2, 312);
			myPlatyRow25Lbl = EMLabel.getInstance();
			myPlatyRow25Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_25));
			myPlatyRow25Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow25Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow26Lbl = EMLabel.getInstance();
			myPlatyRow26Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_26));
			myPlatyRow26Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow26Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow27Lbl = EMLabel.getInstance();
			myPlatyRow27Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_27));
			myPlatyRow27Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow27Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow28Lbl = EMLabel.getInstance();
			myPlatyRow28Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_28));
			myPlatyRow28Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow28Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow29Lbl = EMLabel.getInstance();
			myPlatyRow29Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_29));
			myPlatyRow29Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow29Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow30Lbl = EMLabel.getInstance();
			myPlatyRow30Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_30));
			myPlatyRow30Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow30Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRow31Lbl = EMLabel.getInstance();
			myPlatyRow31Lbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.ROW_LBL_31));
			myPlatyRow31Lbl.setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myPlatyRow31Lbl.setForeground(EpsilonTheme.getSystemText());
			java.awt.GridBagConstraints row31LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row30LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row29LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row28LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row27LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row26LabelConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints row25LabelConstraints = new java.awt.GridBagConstraints();
			// Row 25 has a zero top inset because its panel already starts at the lower edge of
			// the Row1 panel.
			row25LabelConstraints.gridx = 0;
			row25LabelConstraints.gridy = 0;
			row25LabelConstraints.ipadx = 3;
			row25LabelConstraints.ipady = -4;
			row25LabelConstraints.insets = new Insets(0, 0, 1, 0);

			row26LabelConstraints.gridx = 0;
			row26LabelConstraints.gridy = 1;
			row26LabelConstraints.ipadx = 3;
			row26LabelConstraints.ipady = -4;
			row26LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row27LabelConstraints.gridx = 0;
			row27LabelConstraints.gridy = 2;
			row27LabelConstraints.ipadx = 3;
			row27LabelConstraints.ipady = -4;
			row27LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row28LabelConstraints.gridx = 0;
			row28LabelConstraints.gridy = 3;
			row28LabelConstraints.ipadx = 3;
			row28LabelConstraints.ipady = -4;
			row28LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row29LabelConstraints.gridx = 0;
			row29LabelConstraints.gridy = 4;
			row29LabelConstraints.ipadx = 3;
			row29LabelConstraints.ipady = -4;
			row29LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row30LabelConstraints.gridx = 0;
			row30LabelConstraints.gridy = 5;
			row30LabelConstraints.ipadx = 3;
			row30LabelConstraints.ipady = -4;
			row30LabelConstraints.insets = new Insets(1, 0, 1, 0);

			row31LabelConstraints.gridx = 0;
			row31LabelConstraints.gridy = 6;
			row31LabelConstraints.ipadx = 3;
			row31LabelConstraints.ipady = -4;
			// The last row's 14-pixel bottom inset pushes the seven labels up to line up with the
			// table rows within the 96-pixel panel height.
			row31LabelConstraints.insets = new Insets(1, 0, 14, 0);

			myPlatyRow2LabelPnl.setName("Row2Panel");
			myPlatyRow25Lbl.setName("Row25");
			myPlatyRow26Lbl.setName("Row26");
			myPlatyRow27Lbl.setName("Row27");
			myPlatyRow28Lbl.setName("Row28");
			myPlatyRow29Lbl.setName("Row29");
			myPlatyRow30Lbl.setName("Row30");
			myPlatyRow31Lbl.setName("Row31");
			myPlatyRow2LabelPnl.add(myPlatyRow25Lbl, row25LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow26Lbl, row26LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow27Lbl, row27LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow28Lbl, row28LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow29Lbl, row29LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow30Lbl, row30LabelConstraints);
			myPlatyRow2LabelPnl.add(myPlatyRow31Lbl, row31LabelConstraints);
		}
		return myPlatyRow2LabelPnl;
	}

	/**
	 * This method returns Signal Tree panel.
	 * 
	 * @return EMPanel myPlatySignalTreePnl.
	 */
	private EMPanel getSignalTreePnl() {
		// Left column of the screen, 148 by 410, holding the title, interface labels, signal type
		// panel, the overlapping width and Nx64 panels, and the TRX list with its limit icon.
		if (myPlatySignalTreePnl == null) {
			myPlatySignalTreePnl = EMPanel.getInstance();
			myPlatySignalTreePnl.setLocation(0, 0);
			myPlatySignalTreePnl.setSize(148, 410);
			myPlatySignalTreePnl.setLayout(null);
			// No icon or text is given here; the label only reserves the 17 by 18 spot at (7, 10).
			myPlatyAbisIconLbl = EMLabel.getInstance();
			myPlatyAbisIconLbl.setText("");
			myPlatyAbisIconLbl.setSize(17, 18);
			myPlatyAbisIconLbl.setLocation(7, 10);
			// The interface ID label spans x 11 to 40, so the name label starts at x 40 right
			// after it.
			myPlatyInterfaceNameLbl = EMLabel.getInstance();
			myPlatyInterfaceNameLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInterfaceNameLbl.setSize(124, 13);
			myPlatyInterfaceNameLbl.setLocation(40, 31);
			myPlatyInterfaceNameLbl.setText("");
			myPlaySelectSignalSizeLbl = EMLabel.getInstance();
			myPlaySelectSignalSizeLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SELECT_SIGNAL_SIZE_TITLE));
			myPlaySelectSignalSizeLbl.setFont(EpsilonTheme.getFontA());
			myPlaySelectSignalSizeLbl.setSize(113, 15);
			myPlaySelectSignalSizeLbl.setLocation(11, 168);
			myPlaySelectSignalSizeLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatySelectTRXLbl = EMLabel.getInstance();
			myPlatySelectTRXLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SELECT_TRX_TITLE));
			myPlatySelectTRXLbl.setSize(99, 13);
			myPlatySelectTRXLbl.setLocation(11, 287);
			myPlatySelectTRXLbl.setFont(EpsilonTheme.getFontA());
			myPlatySelectTRXLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyInterfaceIDLbl = EMLabel.getInstance();
			myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInterfaceIDLbl.setBounds(11, 28, 29, 18);
			myPlatyTitleLbl = EMLabel.getInstance();
			myPlatyTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_TITLE));
			myPlatyTitleLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTitleLbl.setBounds(12, 7, 160, 18);
			myPlatyTitleLbl.setFont(EpsilonTheme.getFontC());
			myPlatySignalTreePnl.setName("SignalTree");
			myPlatyInterfaceIDLbl.setName("InterfaceID");
			myPlatyTitleLbl.setName("AbisTitle");
			myPlatySelectTRXLbl.setName("SelectTRX");
			myPlaySelectSignalSizeLbl.setName("SelectSignalSize");
			myPlatyInterfaceNameLbl.setName("InterfaceName");
			myPlatyAbisIconLbl.setName("AbisIcon");
			myPlatySignalTreePnl.add(myPlatyInterfaceIDLbl, null);
			myPlatySignalTreePnl.add(getSignalPnl(), null);
			myPlatySignalTreePnl.add(myPlatyTitleLbl, null);
			myPlatySignalTreePnl.add(getTRXTreeScrollPane(), null);
			myPlatySignalTreePnl.add(myPlatySelectTRXLbl, null);
			myPlatySignalTreePnl.add(myPlaySelectSignalSizeLbl, null);
			myPlatySignalTreePnl.add(myPlatyAbisIconLbl, null);
			myPlatySignalTreePnl.add(getSignalSizePnl(), null);
			myPlatySignalTreePnl.add(getN64Pnl(), null);
			myPlatySignalTreePnl.add(myPlatyInterfaceNameLbl, null);
			// The icon is added before the infotip on purpose: getmyTRXLimitInfotip passes
			// myTRXLimitInfoIconLbl to the InfoTip constructor, so reversing these two calls would
			// hand it a null component.
			myPlatySignalTreePnl.add(getTRXLimitInfoIcon(),null);
			myPlatySignalTreePnl.add(getmyTRXLimitInfotip(), null);
		}
		// Both group getters run outside the guard but are themselves guarded, so repeat calls
		// return the same groups; by this point getSignalSizePnl has already built the width
		// buttons the second group collects.
		getSignalBtnGroup();
		getGranularityBtnGroup();
		return myPlatySignalTreePnl;
	}

	/**
	 * This method returns the label and combo box for Aggregate of selected
	 * signals.
	 * 
	 * @return Panel myPlatyN64Pnl.
	 */
	private EMPanel getN64Pnl() {
		// Label and Nx64 combo box panel at (12, 191), two pixels above the signal size panel it
		// replaces; it starts hidden.
		if (myPlatyN64Pnl == null) {
			myPlatyN64Lbl = EMLabel.getInstance();
			myPlatyN64Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.N64_LBL_TEXT));
			myPlatyN64Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyN64Lbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyN64Lbl.setLocation(-1, 0);
			myPlatyN64Lbl.setSize(70, 15);
			myPlatyN64Lbl.setName("nx64");
			myPlatyN64Pnl = EMPanel.getInstance();
			myPlatyN64Pnl.setLayout(null);
			myPlatyN64Pnl.setSize(127, 78);
			myPlatyN64Pnl.setLocation(12, 191);
			myPlatyN64Pnl.setVisible(false);
			myPlatyN64Pnl.add(myPlatyN64Lbl, null);
			myPlatyN64Pnl.add(getN64CbBox(), null);
		}
		return myPlatyN64Pnl;
	}

	/**
	 * This method returns the Nx64 combo box.
	 * 
	 * @return EMComboBoxEDT myJN64CbBox.
	 */
	private EMComboBoxEDT getN64CbBox() {
		if (myJN64CbBox == null) {
			myJN64CbBox = EMComboBoxEDT.getInstance();
			// Loop bound 30 fills the items 1 to 29; setNx64Items later replaces them with 1 up to
			// a given count.
			for (int iCount = 1; iCount < 30; iCount++) {
				myJN64CbBox.addItem(iCount);
			}
			myJN64CbBox.setSize(108, 21);
			myJN64CbBox.setLocation(0, 20);
			// The controller listens for focus changes here rather than for action events.
			myJN64CbBox.addFocusListener(myTrafficUIController);
		}
		return myJN64CbBox;
	}

	/**
	 * This method returns the Legend Panel.
	 * 
	 * @return EMPanel myPlatyLegendPnl.
	 */
	private EMPanel getLegendPnl() {
		// Colour samples sit at x 4 and their text labels at x 22 or 23, stacked downward: CSDAP
		// near y 5, overlap 23, free 41, unavailable 60, reserved 76, TRXSIG on TCH 95 and
		// end-to-end delay 113.
		if (myPlatyLegendPnl == null) {
			myPlatyLegendPnl = EMPanel.getInstance();
			myPlatyLegendPnl.setLayout(null);
			myPlatyLegendPnl.setBounds(new Rectangle(360, 266, 153, 144));
			myPlatyLegendPnl.add(getCsdapLbl(), null);
			myPlatyLegendPnl.add(getCsdapLegendLbl(), null);
			myPlatyLegendPnl.add(getOverlapLbl());
			myPlatyLegendPnl.add(getOverlapLegendLbl(), null);
			myPlatyLegendPnl.add(getFreeLbl(), null);
			myPlatyLegendPnl.add(getFreeLegendLbl(), null);
			myPlatyLegendPnl.add(getTRXSIGonTCHLbl(), null);
			myPlatyLegendPnl.add(getTRXSIGonTCHLegendLbl(), null);
			myPlatyLegendPnl.add(getReservedLbl(), null);
			myPlatyLegendPnl.add(getReservedLegendLbl(), null);
			myPlatyLegendPnl.add(getUnavailableLbl(), null);
			myPlatyLegendPnl.add(getUnavailableLegendLbl(), null);
			myPlatyLegendPnl.add(getE2ELbl(), null);
			myPlatyLegendPnl.add(getE2ELegendLbl(), null);
			// The info text label lives in this panel, so it is positioned relative to the legend
			// panel's origin.
			myPlatyLegendPnl.add(getmyInfoTextLbl(), null);

			
		}
		    return myPlatyLegendPnl;
	} 
	     

	/**
	 * This method returns the signal size panel.
	 * 
	 * @return EMPanel myPlatySignalSizePnl.
	 */
	private EMPanel getSignalSizePnl() {
		// Legend squares at x 0 to 37 sit in rows at y 2, 21, 40 and 59/68 beside the radio
		// buttons at x 47, y 0, 19, 38 and 57, so each row of squares pictures the width of the
		// button next to it.
		if (myPlatySignalSizePnl == null) {
			myPlatySignalSizePnl = EMPanel.getInstance();
			myPlatySignalSizePnl.setLayout(null);
			myPlatySignalSizePnl.setSize(127, 78);
			myPlatySignalSizePnl.setLocation(12, 193);

			myPlatySignalSizePnl.add(get16Lbl(), null);
			myPlatySignalSizePnl.add(get32ALbl(), null);
			myPlatySignalSizePnl.add(get32BLbl(), null);
			myPlatySignalSizePnl.add(get64ALbl(), null);
			myPlatySignalSizePnl.add(get64BLbl(), null);
			myPlatySignalSizePnl.add(get64CLbl(), null);
			myPlatySignalSizePnl.add(get64DLbl(), null);
			myPlatySignalSizePnl.add(get128ALbl(), null);
			myPlatySignalSizePnl.add(get128BLbl(), null);
			myPlatySignalSizePnl.add(get128CLbl(), null);
			myPlatySignalSizePnl.add(get128DLbl(), null);
			myPlatySignalSizePnl.add(get128ELbl(), null);
			myPlatySignalSizePnl.add(get128FLbl(), null);
			myPlatySignalSizePnl.add(get128GLbl(), null);
			myPlatySignalSizePnl.add(get128HLbl(), null);
			myPlatySignalSizePnl.add(get16RadBtn(), null);
			myPlatySignalSizePnl.add(get32RadBtn(), null);
			myPlatySignalSizePnl.add(get64RadBtn(), null);
			myPlatySignalSizePnl.add(get128RadBtn(), null);

		}
		return myPlatySignalSizePnl;

	}


	/**
	 * This method returns signal type panel.
	 * 
	 * @return EMPanel myPlatySignalPnl.
	 */
	private EMPanel getSignalPnl() {
		// Signal type panel at (12, 57); each colour bar sits 4 pixels below the top of its radio
		// button, for example OMUSIG button y 23 with bar y 27.
		if (myPlatySignalPnl == null) {
			myPlatySignalPnl = EMPanel.getInstance();
			myPlatySignalPnl.setLayout(null);
			myPlatySignalPnl.setSize(121, 97);
			myPlatySignalPnl.setLocation(12, 57);
			myPlatySelectSignalLbl = EMLabel.getInstance();
			myPlatySelectSignalLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SELECT_SIGNAL_TITLE));
			myPlatySelectSignalLbl.setFont(EpsilonTheme.getFontA());
			myPlatySelectSignalLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySelectSignalLbl.setLocation(-1, 0);
			myPlatySelectSignalLbl.setSize(105, 15);
			myPlatySignalPnl.setName("SignalPanel");
			myPlatySelectSignalLbl.setName("SelectSignal");

			myPlatySignalPnl.add(getTRXSIGRadBtn(), null);
			myPlatySignalPnl.add(getOMUSIGRadBtn(), null);
			myPlatySignalPnl.add(getTCHRadBtn(), null);
			myPlatySignalPnl.add(getEDAPRadBtn(), null);
			myPlatySignalPnl.add(getBlueOMUSIGLbl(), null);
			myPlatySignalPnl.add(getRedTRXSIGLbl(), null);
			myPlatySignalPnl.add(getYellowTCHLbl(), null);
			myPlatySignalPnl.add(myPlatySelectSignalLbl, null);
			myPlatySignalPnl.add(getOrangeEDAPLbl(), null);
			// The group getter would create the buttons itself if needed; here all four already
			// exist and are only collected into the group.
			getSignalBtnGroup();
		}
		return myPlatySignalPnl;
	}

	/**
	 * This method returns Button panel which holds Send and Fetch button.
	 * 
	 * @return EMPanel myPlatyButtonPnl.
	 */
	private EMPanel getButtonPnl() {
		// Used only by addButtonPnl, so the send and fetch buttons do not exist until a caller
		// adds this panel; setEnableSendBtn and setSendBtnName check for that.
		if (myPlatyButtonPnl == null) {
			myPlatyButtonPnl = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyButtonPnl.setLayout(myRowAlignLayout);
			myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyButtonPnl.setVisible(true);
			myPlatyButtonPnl.setName("ButtonPanel");
			myPlatyButtonPnl.add(getSendBtn(), BorderLayout.EAST);
			myPlatyButtonPnl.add(getFetchBtn(), BorderLayout.WEST);
		}
		return myPlatyButtonPnl;

	}

	/**
	 * This method returns Label that represents CSDAP.
	 * 
	 * @return EMLabel myPlatyCsdapLbl.
	 */
	private EMLabel getCsdapLbl() {
		// Location is set twice; the second call, (22, 5), is the one that takes effect.
		if (myPlatyCsdapLbl == null) {
			myPlatyCsdapLbl = EMLabel.getInstance();
			myPlatyCsdapLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.CSDAP_LEGEND_TEXT));
			myPlatyCsdapLbl.setName("CsdapLabel");
			myPlatyCsdapLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCsdapLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCsdapLbl.setSize(79, 12);
			myPlatyCsdapLbl.setLocation(new java.awt.Point(19, 4));
			myPlatyCsdapLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyCsdapLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyCsdapLbl.setLocation(new java.awt.Point(22, 5));
			myPlatyCsdapLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
		}
		return myPlatyCsdapLbl;
	}

	/**
	 * This method returns Label that indicates CSDAP color.
	 * 
	 * @return EMLabel myPlatyCsdapLegendLbl.
	 */
	private EMLabel getCsdapLegendLbl() {
		// A 10 by 10 CSDAP colour sample at (4, 7), aligned with its text label two pixels higher.
		if (myPlatyCsdapLegendLbl == null) {
			myPlatyCsdapLegendLbl = EMLabel.getInstance();
			myPlatyCsdapLegendLbl.setName("CsdapLegend");
			myPlatyCsdapLegendLbl.setText("");
			myPlatyCsdapLegendLbl
					.setBackground(TransmissionConstants.CSDAP_COLOR);
			myPlatyCsdapLegendLbl.setOpaque(true);
			myPlatyCsdapLegendLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyCsdapLegendLbl.setSize(LABEL_HEIGHT,LABEL_HEIGHT);
			myPlatyCsdapLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyCsdapLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyCsdapLegendLbl.setLocation(new java.awt.Point(4,7));
			myPlatyCsdapLegendLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
		}
		return myPlatyCsdapLegendLbl;
	}

	/**
	 * This method returns Label e2e color legend.
	 * 
	 * @return EMLabel myPlatyE2ELegendLbl.
	 */
	private EMLabel getE2ELegendLbl() {
		// LBL_WIDTH serves as the x coordinate here, giving bounds (4, 115, 10, 10) for the
		// end-to-end delay sample.
		if (myPlatyE2ELegendLbl == null) {
			myPlatyE2ELegendLbl = EMLabel.getInstance();
			myPlatyE2ELegendLbl.setText("");
			myPlatyE2ELegendLbl.setBackground(TransmissionConstants.E2E_COLOR);
			myPlatyE2ELegendLbl.setOpaque(true);
			myPlatyE2ELegendLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyE2ELegendLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlatyE2ELegendLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlatyE2ELegendLbl
					.setBounds(new java.awt.Rectangle(LBL_WIDTH, 115, LABEL_HEIGHT,LABEL_HEIGHT));
			myPlatyE2ELegendLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
		}
		return myPlatyE2ELegendLbl;
	}

	/**
	 * The text label is 134 by 28, taller than the other legend labels, and is positioned at (22,
	 * 113) beside its sample.
	 */
	private EMLabel getE2ELbl() {
		if (myPlatyE2ELbl == null) {
			myPlatyE2ELbl = EMLabel.getInstance();
			myPlatyE2ELbl
			.setText(TransmissionUtilities.getMessage(ResourceBundleType.E2EDELAY));
			myPlatyE2ELbl.setFont(EpsilonTheme.getFontA());
			myPlatyE2ELbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyE2ELbl.setSize(134, 28);
			myPlatyE2ELbl.setLocation(22, 113);
		}
		return myPlatyE2ELbl;
	}

	/**
	 * This method returns Label that represents overlap.
	 * 
	 * @return EMLabel myPlatyOverlapLbl.
	 */
	private EMLabel getOverlapLbl() {
		if (myPlatyOverlapLbl == null) {
			myPlatyOverlapLbl = EMLabel.getInstance();
			myPlatyOverlapLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.OVERLAP_LEGEND_TEXT));
			myPlatyOverlapLbl.setName("OverlapLabel");
			myPlatyOverlapLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOverlapLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyOverlapLbl.setSize(79, 13);
			myPlatyOverlapLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyOverlapLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyOverlapLbl.setLocation(new java.awt.Point(22, 23));
			myPlatyOverlapLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
		}
		return myPlatyOverlapLbl;
	}

	/**
	 * This method returns Legend for overlap.
	 * 
	 * @return EMLabel myPlatyOverlapLegendLbl.
	 */
	private EMLabel getOverlapLegendLbl() {
		// The shared thatch icon is read on every call, although it is only applied when the label
		// is first created; unlike the other samples this one shows an image rather than a fill
		// colour.
		EMImageIcon image = PDHFrameCellRenderer.DEF_THATCH;
		if (myPlatyOverlapLegendLbl == null) {

			myPlatyOverlapLegendLbl = EMLabel.getInstance();
			myPlatyOverlapLegendLbl.setText("");
			myPlatyOverlapLegendLbl.setName("OverlapLegend");
			myPlatyOverlapLegendLbl.setIcon(image);
			myPlatyOverlapLegendLbl.setOpaque(true);
			myPlatyOverlapLegendLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyOverlapLegendLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlatyOverlapLegendLbl.setLocation(new java.awt.Point(LBL_WIDTH,SIG_TYPE_HEIGHT+3));
			myPlatyOverlapLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyOverlapLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyOverlapLegendLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));

		}
		return myPlatyOverlapLegendLbl;
	}

	/**
	 * This method returns Label that represents Free time slot.
	 * 
	 * @return EMLabel myPlatyFreeLbl.
	 */
	private EMLabel getFreeLbl() {
		if (myPlatyFreeLbl == null) {
			myPlatyFreeLbl = EMLabel.getInstance();
			myPlatyFreeLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.FREE_LEGEND_TEXT));
			myPlatyFreeLbl.setName("FreeLabel");
			myPlatyFreeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyFreeLbl.setForeground(EpsilonTheme.getSystemText());
			// With the null layout of the legend panel, the 79 by 12 size set here is what governs
			// the label; the preferred, minimum and maximum hints below are not used for
			// placement.
			myPlatyFreeLbl.setSize(79, 12);
			myPlatyFreeLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyFreeLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyFreeLbl.setLocation(new java.awt.Point(23, 41));
			myPlatyFreeLbl.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			myPlatyFreeLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
		}
		return myPlatyFreeLbl;
	}

	/**
	 * This method returns Label that holds color info of Free timeslot.
	 * 
	 * @return EMLabel myPlatyFreeLegendLbl.
	 */
	private EMLabel getFreeLegendLbl() {
		if (myPlatyFreeLegendLbl == null) {
			myPlatyFreeLegendLbl = EMLabel.getInstance();
			myPlatyFreeLegendLbl.setText("");
			myPlatyFreeLegendLbl.setName("FreeLegend");
			myPlatyFreeLegendLbl.setBackground(Color.white);
			myPlatyFreeLegendLbl.setOpaque(true);
			myPlatyFreeLegendLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyFreeLegendLbl.setLocation(4, 43);
			myPlatyFreeLegendLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlatyFreeLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyFreeLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyFreeLegendLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
		}
		return myPlatyFreeLegendLbl;
	}

	/**
	 * This method returns lable that represents TRXSIG on TCH time slot.
	 * 
	 * @return EMLabel myPlatyTRXSIGonTCHLbl.
	 */
	private EMLabel getTRXSIGonTCHLbl() {
		if (myPlatyTRXSIGonTCHLbl == null) {
			myPlatyTRXSIGonTCHLbl = EMLabel.getInstance();
			myPlatyTRXSIGonTCHLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG_ON_TCH_LEGEND_TEXT));
			myPlatyTRXSIGonTCHLbl.setName("TRXSIGonTCHLabel");
			myPlatyTRXSIGonTCHLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTRXSIGonTCHLbl.setForeground(EpsilonTheme.getSystemText());
			// y = 20*4 + 15 = 95, two pixels above its colour sample at y 97.
			myPlatyTRXSIGonTCHLbl.setLocation(23,SIG_TYPE_HEIGHT*4+15);
			myPlatyTRXSIGonTCHLbl.setSize(89, 12);
			myPlatyTRXSIGonTCHLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,SIG_WIDTH_HEIGHT));
			myPlatyTRXSIGonTCHLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,SIG_WIDTH_HEIGHT));
			myPlatyTRXSIGonTCHLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,SIG_WIDTH_HEIGHT));
		}
		return myPlatyTRXSIGonTCHLbl;
	}

	/**
	 * This method represents time slot color information of TRXSIG on TCH.
	 * 
	 * @return EMLabel myPlatyTRXSIGonTCHLegendLbl.
	 */
	private EMLabel getTRXSIGonTCHLegendLbl() {
		if (myPlatyTRXSIGonTCHLegendLbl == null) {
			myPlatyTRXSIGonTCHLegendLbl = EMLabel.getInstance();
			myPlatyTRXSIGonTCHLegendLbl.setText("");
			myPlatyTRXSIGonTCHLegendLbl.setName("TRXSIGonTCHLegend");
			myPlatyTRXSIGonTCHLegendLbl
					.setBackground(TransmissionConstants.TRXSIGonTCH_COLOR);
			myPlatyTRXSIGonTCHLegendLbl.setOpaque(true);
			myPlatyTRXSIGonTCHLegendLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTRXSIGonTCHLegendLbl.setLocation(4, 97);
			myPlatyTRXSIGonTCHLegendLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlatyTRXSIGonTCHLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyTRXSIGonTCHLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyTRXSIGonTCHLegendLbl.setMinimumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));

		}
		return myPlatyTRXSIGonTCHLegendLbl;
	}

	/**
	 * This method returns label that indicates Reserved time slot.
	 * 
	 * @return EMLabel myPlatyReservedLbl.
	 */
	private EMLabel getReservedLbl() {
		if (myPlatyReservedLbl == null) {
			myPlatyReservedLbl = EMLabel.getInstance();
			myPlatyReservedLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.RESERVED_LEGEND_TEXT));
			myPlatyReservedLbl.setName("ReservedLabel");
			myPlatyReservedLbl.setFont(EpsilonTheme.getFontA());
			myPlatyReservedLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyReservedLbl.setLocation(22, 76);
			// LABEL_WIDTH is reused as the height, making this label 79 by 15.
			myPlatyReservedLbl.setSize(79, LABEL_WIDTH);
			myPlatyReservedLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyReservedLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyReservedLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));

		}
		return myPlatyReservedLbl;
	}

	/**
	 * This method returns the label that holds color information of Reserved
	 * timeslot.
	 * 
	 * @return EMLabel myPlatyReservedLegendLbl.
	 */
	private EMLabel getReservedLegendLbl() {
		if (myPlatyReservedLegendLbl == null) {
			myPlatyReservedLegendLbl = EMLabel.getInstance();
			myPlatyReservedLegendLbl.setText("");
			myPlatyReservedLegendLbl.setName("ReservedLegend");
			// Dark grey sample placed at (4, 79), beside the Reserved text at y 76.
			myPlatyReservedLegendLbl.setBackground(Color.darkGray);
			myPlatyReservedLegendLbl.setOpaque(true);
			myPlatyReservedLegendLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyReservedLegendLbl.setLocation(4, 79);
			myPlatyReservedLegendLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlatyReservedLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyReservedLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyReservedLegendLbl.setMinimumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));

		}
		return myPlatyReservedLegendLbl;
	}

	/**
	 * This method returns Label of TCH unavailable.
	 * 
	 * @return EMLabel myPlatyUnavailableLbl.
	 */
	private EMLabel getUnavailableLbl() {
		if (myPlatyUnavailableLbl == null) {
			myPlatyUnavailableLbl = EMLabel.getInstance();
			myPlatyUnavailableLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE_LEGEND_TEXT));
			myPlatyUnavailableLbl.setName("UnavailableLabel");
			myPlatyUnavailableLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUnavailableLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUnavailableLbl.setLocation(22, 60);
			myPlatyUnavailableLbl.setSize(79, 11);
			myPlatyUnavailableLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyUnavailableLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,SIG_WIDTH_HEIGHT));
			myPlatyUnavailableLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,SIG_WIDTH_HEIGHT));
		}
		return myPlatyUnavailableLbl;
	}

	/**
	 * This method returns the label that holds color information of Unavailable
	 * time slot for TCH.
	 * 
	 * @return EMLabel myPlatyUnavailableLegendLbl.
	 */
	private EMLabel getUnavailableLegendLbl() {
		if (myPlatyUnavailableLegendLbl == null) {
			myPlatyUnavailableLegendLbl = EMLabel.getInstance();
			myPlatyUnavailableLegendLbl.setText("");
			myPlatyUnavailableLegendLbl.setName("UnavailableLegend");
			myPlatyUnavailableLegendLbl
					.setBackground(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
			myPlatyUnavailableLegendLbl.setOpaque(true);
			myPlatyUnavailableLegendLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyUnavailableLegendLbl.setLocation(4, 61);
			myPlatyUnavailableLegendLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlatyUnavailableLegendLbl.setPreferredSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyUnavailableLegendLbl.setMaximumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlatyUnavailableLegendLbl.setMinimumSize(new java.awt.Dimension(
					LBL_WIDTH, SIG_WIDTH_HEIGHT));

		}
		return myPlatyUnavailableLegendLbl;
	}

	/**
	 * This method returns the label that represents Legend for 16 PDH signal
	 * type.
	 * 
	 * @return EMLabel myPlaty16Lbl.
	 */
	private EMLabel get16Lbl() {
		// A single square represents the 16 width; its name equals the action command of the 16
		// width radio button, and a click on it goes to the controller through the mouse listener.
		if (myPlaty16Lbl == null) {
			myPlaty16Lbl = EMLabel.getInstance();
			myPlaty16Lbl.setText("");
			myPlaty16Lbl.setName("SIGNAL_WIDTH_16");
			myPlaty16Lbl.setBackground(Color.white);
			myPlaty16Lbl.setOpaque(true);
			myPlaty16Lbl.setLocation(0, 2);
			myPlaty16Lbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty16Lbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty16Lbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty16Lbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty16Lbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty16Lbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty16Lbl;
	}

	/**
	 * This method returns the Legend label for the first timeslot in the
	 * combination of 2 for the 32 signal type.
	 * 
	 * @return EMLabel myPlaty32ALbl.
	 */
	private EMLabel get32ALbl() {
		// First of two squares for the 32 width, at y 20+1 = 21 in the row beside the 32 radio
		// button.
		if (myPlaty32ALbl == null) {
			myPlaty32ALbl = EMLabel.getInstance();
			myPlaty32ALbl.setText("");
			myPlaty32ALbl.setName("SIGNAL_WIDTH_32");
			myPlaty32ALbl.setBackground(Color.white);
			myPlaty32ALbl.setOpaque(true);
			myPlaty32ALbl.setLocation(0,SIG_TYPE_HEIGHT+1);		
			myPlaty32ALbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty32ALbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty32ALbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32ALbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32ALbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32ALbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty32ALbl;
	}

	/**
	 * This method returns legend for 32BLbl.
	 * 
	 * @return EMLabel myPlaty32BLbl.
	 */
	private EMLabel get32BLbl() {
		// Squares are 10 wide but placed 9 apart (x 0, 9, 18, 27), so neighbours share one border
		// pixel and read as one joined strip.
		if (myPlaty32BLbl == null) {
			myPlaty32BLbl = EMLabel.getInstance();
			myPlaty32BLbl.setText("");
			myPlaty32BLbl.setName("SIGNAL_WIDTH_32");
			myPlaty32BLbl.setBackground(Color.white);
			myPlaty32BLbl.setOpaque(true);
			myPlaty32BLbl.setLocation(9,SIG_TYPE_HEIGHT+1);
			myPlaty32BLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty32BLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty32BLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32BLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32BLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty32BLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty32BLbl;
	}

	/**
	 * This method returns label for the first timeslot in the set of 4
	 * for the 64 signal type.
	 * 
	 * @return EMLabel myPlaty64ALbl.
	 */
	private EMLabel get64ALbl() {
		// First of four squares for the 64 width, in the row at y 40 beside the 64 radio button at
		// y 38.
		if (myPlaty64ALbl == null) {
			myPlaty64ALbl = EMLabel.getInstance();
			myPlaty64ALbl.setText("");
			myPlaty64ALbl.setName("SIGNAL_WIDTH_64");
			myPlaty64ALbl.setBackground(Color.white);
			myPlaty64ALbl.setOpaque(true);
			myPlaty64ALbl.setLocation(0, 40);
			myPlaty64ALbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty64ALbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty64ALbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64ALbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64ALbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64ALbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty64ALbl;
	}

	/**
	 * This method returns Legend for the timeslot B in the set of 4
	 * for the 64 signal type.
	 * 
	 * @return EMLabel myPlaty64BLbl.
	 */
	private EMLabel get64BLbl() {
		if (myPlaty64BLbl == null) {
			myPlaty64BLbl = EMLabel.getInstance();
			myPlaty64BLbl.setText("");
			myPlaty64BLbl.setName("SIGNAL_WIDTH_64");
			myPlaty64BLbl.setBackground(Color.white);
			myPlaty64BLbl.setOpaque(true);
			myPlaty64BLbl .setLocation(9, 40);
			myPlaty64BLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty64BLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty64BLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64BLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64BLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64BLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty64BLbl;
	}

	/**
	 * This method returns the label for the timeslot C in the combination of 4
	 * signal timeslot for 64 signal type.
	 * 
	 * @return EMLabel myPlaty64CLbl.
	 */
	private EMLabel get64CLbl() {
		if (myPlaty64CLbl == null) {
			myPlaty64CLbl = EMLabel.getInstance();
			myPlaty64CLbl.setText("");
			myPlaty64CLbl.setName("SIGNAL_WIDTH_64");
			myPlaty64CLbl.setBackground(Color.white);
			myPlaty64CLbl.setOpaque(true);
			myPlaty64CLbl .setLocation(18, 40);
			myPlaty64CLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty64CLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty64CLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64CLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64CLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64CLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty64CLbl;
	}

	/**
	 * This method returns lable for timeslot D in the combination of 4 signal
	 * timeslot for 64 type signal.
	 * 
	 * @return EMLabel myPlaty64DLbl.
	 */
	private EMLabel get64DLbl() {
		if (myPlaty64DLbl == null) {
			myPlaty64DLbl = EMLabel.getInstance();
			myPlaty64DLbl.setText("");
			myPlaty64DLbl.setName("SIGNAL_WIDTH_64");
			myPlaty64DLbl.setBackground(Color.white);
			myPlaty64DLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty64DLbl.setLocation(27, 40);
			myPlaty64DLbl.setOpaque(true);
			myPlaty64DLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty64DLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64DLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64DLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty64DLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty64DLbl;
	}

	/**
	 * This method returns Label for the timeslotA in the combination of 8
	 * signal timeslot for 128 type signal.
	 * 
	 * @return EMLabel myPlaty128ALbl.
	 */
	private EMLabel get128ALbl() {
		// The 128 width uses eight squares in two rows of four, at y 59 (A to D) and y 68 (E to
		// H), with the same 9-pixel step.
		if (myPlaty128ALbl == null) {
			myPlaty128ALbl = EMLabel.getInstance();
			myPlaty128ALbl.setText("");
			myPlaty128ALbl.setName("SIGNAL_WIDTH_128");
			myPlaty128ALbl.setBackground(Color.white);
			myPlaty128ALbl.setOpaque(true);
			myPlaty128ALbl.setLocation(0, 59);
			myPlaty128ALbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128ALbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			myPlaty128ALbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlaty128ALbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlaty128ALbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH, SIG_WIDTH_HEIGHT));
			myPlaty128ALbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128ALbl;
	}

	/**
	 * This method returns the label of timeslotB in the combination of 8 signal
	 * timeslot for 128 type signal.
	 * 
	 * @return EMLabel myPlaty128BLbl.
	 */
	private EMLabel get128BLbl() {
		if (myPlaty128BLbl == null) {
			myPlaty128BLbl = EMLabel.getInstance();
			myPlaty128BLbl.setText("");
			myPlaty128BLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128BLbl.setBackground(Color.white);
			myPlaty128BLbl.setOpaque(true);
			myPlaty128BLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128BLbl .setLocation(9, 59);
			myPlaty128BLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128BLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128BLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128BLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128BLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128BLbl;
	}

	/**
	 * This method returns Label for timeslot C in the combination of 8 signal
	 * timeslot for 128 type signal.
	 * 
	 * @return EMLabel myPlaty128CLbl.
	 */
	private EMLabel get128CLbl() {
		if (myPlaty128CLbl == null) {
			myPlaty128CLbl = EMLabel.getInstance();
			myPlaty128CLbl.setText("");
			myPlaty128CLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128CLbl.setBackground(Color.white);
			myPlaty128CLbl.setOpaque(true);
			myPlaty128CLbl .setLocation(18, 59);
			myPlaty128CLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128CLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128CLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128CLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128CLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128CLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128CLbl;
	}

	/**
	 * This method returns Label for timeslot D in the combination of 8 signal
	 * timeslot for 128 type signal.
	 * 
	 * @return EMLabel myPlaty128DLbl.
	 */
	private EMLabel get128DLbl() {
		if (myPlaty128DLbl == null) {
			myPlaty128DLbl = EMLabel.getInstance();
			myPlaty128DLbl.setText("");
			myPlaty128DLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128DLbl.setBackground(Color.white);
			myPlaty128DLbl.setOpaque(true);
			myPlaty128DLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128DLbl.setLocation(27, 59);
			myPlaty128DLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128DLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128DLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128DLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128DLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128DLbl;
	}

	/**
	 * Starts the second row of the 128 width group at y 68, directly below square A.
	 */
	private EMLabel get128ELbl() {
		if (myPlaty128ELbl == null) {
			myPlaty128ELbl = EMLabel.getInstance();
			myPlaty128ELbl.setText("");
			myPlaty128ELbl.setName("SIGNAL_WIDTH_128");
			myPlaty128ELbl.setBackground(Color.white);
			myPlaty128ELbl.setOpaque(true);
			myPlaty128ELbl.setLocation(0, 68);
			myPlaty128ELbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128ELbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128ELbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128ELbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128ELbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128ELbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128ELbl;
	}

	private EMLabel get128FLbl() {
		if (myPlaty128FLbl == null) {
			myPlaty128FLbl = EMLabel.getInstance();
			myPlaty128FLbl.setText("");
			myPlaty128FLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128FLbl.setBackground(Color.white);
			myPlaty128FLbl.setOpaque(true);
			myPlaty128FLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128FLbl.setLocation(9, 68);
			myPlaty128FLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128FLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128FLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128FLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128FLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128FLbl;
	}

	private EMLabel get128GLbl() {
		if (myPlaty128GLbl == null) {
			myPlaty128GLbl = EMLabel.getInstance();
			myPlaty128GLbl.setText("");
			myPlaty128GLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128GLbl.setBackground(Color.white);
			myPlaty128GLbl.setOpaque(true);
			myPlaty128GLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128GLbl.setLocation(18, 68);
			myPlaty128GLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128GLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128GLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128GLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128GLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128GLbl;
	}

	private EMLabel get128HLbl() {
		if (myPlaty128HLbl == null) {
			myPlaty128HLbl = EMLabel.getInstance();
			myPlaty128HLbl.setText("");
			myPlaty128HLbl.setName("SIGNAL_WIDTH_128");
			myPlaty128HLbl.setBackground(Color.white);
			myPlaty128HLbl.setOpaque(true);
			myPlaty128HLbl.setSize(LABEL_HEIGHT, LABEL_HEIGHT);
			myPlaty128HLbl.setLocation(27, 68);
			myPlaty128HLbl.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			myPlaty128HLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128HLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128HLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,
					SIG_WIDTH_HEIGHT));
			myPlaty128HLbl.addMouseListener(myTrafficUIController);
		}
		return myPlaty128HLbl;
	}

	/**
	 * This method returns button group for signal type.
	 */
	private EMButtonGroup getSignalBtnGroup() {
		// Guarded so that repeat calls from getSignalPnl and getSignalTreePnl return one group;
		// its getters create any button that does not exist yet.
		if (mySignalBtnGroup == null) {
			mySignalBtnGroup = EMButtonGroup.getInstance();
			mySignalBtnGroup.add(getTCHRadBtn());
			mySignalBtnGroup.add(getTRXSIGRadBtn());
			mySignalBtnGroup.add(getOMUSIGRadBtn());
			mySignalBtnGroup.add(getEDAPRadBtn());
		}
		return mySignalBtnGroup;
	}

	/**
	 * This method returns button group for timslot selection Signal options.
	 */
	private EMButtonGroup getGranularityBtnGroup() {
		// Guarded like the signal group; it is first reached from getSignalTreePnl after the
		// signal size panel has built the four width buttons.
		if (myGranularityBtnGroup == null) {
			myGranularityBtnGroup = EMButtonGroup.getInstance();
			myGranularityBtnGroup.add(get16RadBtn());
			myGranularityBtnGroup.add(get32RadBtn());
			myGranularityBtnGroup.add(get64RadBtn());
			myGranularityBtnGroup.add(get128RadBtn());

		}
		return myGranularityBtnGroup;
	}

	/**
	 * The anonymous subclass hands back a new PDHFrameTableUIRenderer on every getCellRenderer
	 * call, so each cell gets a fresh renderer object rather than a shared one.
	 */
	private PDHFrameTableUI getPDHFrame() {
		if (myPDHFrameTbl == null) {
			myPDHFrameTbl = new PDHFrameTableUI(32) {
				@Override
				public TableCellRenderer getCellRenderer(int row, int column) {
					return new PDHFrameTableUIRenderer();

				}

			};
			myPDHFrameTbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
			// 172 by 385 is the E1 size; setPDHFrameBoundsT1 cuts the height to 289, which is 96
			// less, the height of the panel holding row labels 25 to 31.
			myPDHFrameTbl.setSize(172, 385);
			myPDHFrameTbl.setLocation(19, 12);
			myPDHFrameTbl.setName("PDHFrameTable");
			// Clicks and drags on the table go to the controller, which maps them back to cells
			// through getRowAtPoint and getColumnAtPoint.
			myPDHFrameTbl.addMouseListener(myTrafficUIController);
			myPDHFrameTbl.addMouseMotionListener(myTrafficUIController);
		}
		return myPDHFrameTbl;
	}

	/**
	 * This method returns Radio button for Signal with width 16.
	 * 
	 * @return EMRadioButton myJ16RadBtn.
	 */
	private EMRadioButton get16RadBtn() {
		// The action command string matches the name given to the 16 width legend square, so both
		// carry the same identifier to the controller.
		if (myJ16RadBtn == null) {
			myJ16RadBtn = EMRadioButton.getInstance();
			myJ16RadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_WIDTH_16));
			myJ16RadBtn.setSize(80, 14);
			myJ16RadBtn.setLocation(47, 0);
			myJ16RadBtn.setActionCommand("SIGNAL_WIDTH_16");
			myJ16RadBtn.setForeground(EpsilonTheme.getSystemText());
			myJ16RadBtn.setFont(EpsilonTheme.getFontA());
			myJ16RadBtn.setName("SigWidth16");
			myJ16RadBtn.addActionListener(myTrafficUIController);
		}
		return myJ16RadBtn;
	}

	/**
	 * This method returns Radio button object for Signal width 32.
	 * 
	 * @return EMRadioButton myJ32RadBtn.
	 */
	private EMRadioButton get32RadBtn() {
		if (myJ32RadBtn == null) {
			myJ32RadBtn = EMRadioButton.getInstance();
			myJ32RadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_WIDTH_32));
			myJ32RadBtn.setLocation(47, 19);
			myJ32RadBtn.setSize(80, 14);
			myJ32RadBtn.setActionCommand("SIGNAL_WIDTH_32");
			myJ32RadBtn.setFont(EpsilonTheme.getFontA());
			myJ32RadBtn.setForeground(EpsilonTheme.getSystemText());
			myJ32RadBtn.setName("SigWidth32");
			myJ32RadBtn.addActionListener(myTrafficUIController);
		}
		return myJ32RadBtn;
	}

	/**
	 * This method returns Radio button for signal with width 64.
	 * 
	 * @return EMRadioButton myJ64RadBtn.
	 */
	private EMRadioButton get64RadBtn() {
		if (myJ64RadBtn == null) {
			myJ64RadBtn = EMRadioButton.getInstance();
			myJ64RadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_WIDTH_64));
			myJ64RadBtn.setSize(80, 14);
			myJ64RadBtn.setLocation(47, 38);
			myJ64RadBtn.setActionCommand("SIGNAL_WIDTH_64");
			myJ64RadBtn.setFont(EpsilonTheme.getFontA());
			myJ64RadBtn.setForeground(EpsilonTheme.getSystemText());
			myJ64RadBtn.setName("SigWidth64");
			myJ64RadBtn.addActionListener(myTrafficUIController);
		}
		return myJ64RadBtn;
	}

	/**
	 * This method returns Radio Button object for signal width 128.
	 * 
	 * @return EMRadioButton myJ128RadBtn.
	 */
	private EMRadioButton get128RadBtn() {
		if (myJ128RadBtn == null) {
			myJ128RadBtn = EMRadioButton.getInstance();
			myJ128RadBtn.setFont(EpsilonTheme.getFontA());
			myJ128RadBtn.setForeground(EpsilonTheme.getSystemText());
			myJ128RadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_WIDTH_128));
			myJ128RadBtn.setSize(80, 14);
			myJ128RadBtn.setLocation(47, 57);
			myJ128RadBtn.setActionCommand("SIGNAL_WIDTH_128");
			myJ128RadBtn.setName("SigWidth128");
			myJ128RadBtn.addActionListener(myTrafficUIController);
		}
		return myJ128RadBtn;
	}

	/**
	 * This method returns Radio button for OMUSIG signal.
	 * 
	 * @return EMRadioButton myJOMUSIGRadBtn.
	 */
	private EMRadioButton getOMUSIGRadBtn() {
		// Selected at creation, but initialize then selects TCH in the same group, so OMUSIG does
		// not stay selected.
		if (myJOMUSIGRadBtn == null) {
			myJOMUSIGRadBtn = EMRadioButton.getInstance();
			myJOMUSIGRadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_SIGNAL_TYPE));
			myJOMUSIGRadBtn.setSize(73, 17);
			myJOMUSIGRadBtn.setLocation(50, 23);
			myJOMUSIGRadBtn.setActionCommand("OMUSIG");

			// The four signal type buttons share this dark blue foreground instead of the theme's
			// system text colour used elsewhere.
			myJOMUSIGRadBtn.setForeground(new java.awt.Color(0, 0, 102));
			myJOMUSIGRadBtn.setFont(EpsilonTheme.getFontA());
			myJOMUSIGRadBtn.setSelected(true);
			myJOMUSIGRadBtn.setName("OMUSIG");
			myJOMUSIGRadBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.OMUSIG_TOOLTIP));
			myJOMUSIGRadBtn.addActionListener(myTrafficUIController);
		}
		return myJOMUSIGRadBtn;
	}

	/**
	 * This method returns Radio button for TCH Signal.
	 * 
	 * @return EMRadioButton myJTCHRadBtn.
	 */
	private EMRadioButton getTCHRadBtn() {
		if (myJTCHRadBtn == null) {
			myJTCHRadBtn = EMRadioButton.getInstance();
			myJTCHRadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.TCH_SIGNAL_TYPE));
			myJTCHRadBtn.setSize(71, 17);
			myJTCHRadBtn.setLocation(50, 42);
			myJTCHRadBtn.setActionCommand("TCH");
			myJTCHRadBtn.setForeground(new java.awt.Color(0, 0, 102));
			myJTCHRadBtn.setFont(EpsilonTheme.getFontA());
			myJTCHRadBtn.setName("TCH");
			myJTCHRadBtn.addActionListener(myTrafficUIController);
		}
		return myJTCHRadBtn;
	}

	/**
	 * This method returns Radio button for TRXSIG.
	 * 
	 * @return EMRadioButton myJTRXSIGRadBtn.
	 */
	private EMRadioButton getTRXSIGRadBtn() {
		if (myJTRXSIGRadBtn == null) {
			myJTRXSIGRadBtn = EMRadioButton.getInstance();
			myJTRXSIGRadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG_SIGNAL_TYPE));
			myJTRXSIGRadBtn.setSize(71, 17);
			myJTRXSIGRadBtn.setLocation(50, 61);
			myJTRXSIGRadBtn.setActionCommand("TRXSIG");
			myJTRXSIGRadBtn.setForeground(new java.awt.Color(0, 0, 102));
			myJTRXSIGRadBtn.setFont(EpsilonTheme.getFontA());
			myJTRXSIGRadBtn.setName("TRXSIG");
			myJTRXSIGRadBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.TRXSIG_TOOLTIP));
			myJTRXSIGRadBtn.addActionListener(myTrafficUIController);
		}
		return myJTRXSIGRadBtn;
	}

	/**
	 * This method returns Radio button for EDAP.
	 * 
	 * @return EMRadioButton myJEDAPRadBtn.
	 */
	private EMRadioButton getEDAPRadBtn() {
		if (myJEDAPRadBtn == null) {
			myJEDAPRadBtn = EMRadioButton.getInstance();
			myJEDAPRadBtn.setLocation(50, 80);
			myJEDAPRadBtn.setSize(71, 17);
			myJEDAPRadBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.EDAP_SIGNAL_TYPE));
			myJEDAPRadBtn.setActionCommand("EDAP");
			myJEDAPRadBtn.setForeground(new java.awt.Color(0, 0, 102));
			myJEDAPRadBtn.setFont(EpsilonTheme.getFontA());
			myJEDAPRadBtn.setName("EDAP");
			myJEDAPRadBtn.addActionListener(myTrafficUIController);
		}
		return myJEDAPRadBtn;
	}

	/**
	 * This method returns list of TRX.
	 * 
	 * @return EMList myJTRXList.
	 */
	public EMList getTRXList() {
		// Public and lazy; entries are "TRX1" up to "TRXn", where n is the supported count from
		// TRSCommonData. getSelectedTRXItem and the renderer both depend on this three-letter
		// prefix followed by the number.
		if (myJTRXList == null) {
			int supportedTRXCount = TRSCommonData.getInstance().getSupportedTRXCount();
			String[] myLogicalTRXList = new String[supportedTRXCount];
			for (int iCount = 0; iCount < myLogicalTRXList.length; iCount++) {
				myLogicalTRXList[iCount] = ("TRX" + (iCount + 1));
			}
			myJTRXList = EMList.getInstance(myLogicalTRXList);
			// Starts in single selection with the first entry selected; setTRXSelectionType can
			// switch the mode later.
			myJTRXList.setSelectedIndex(0);
			myJTRXList
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Installs the renderer that greys out disabled TRXs; updateUI then rebuilds the list
			// UI so rows are drawn with it.
			myJTRXList.setCellRenderer(new MyTRXListRenderer());
			myJTRXList.updateUI();
			myJTRXList.setName("TRXList");
			myJTRXList.addMouseListener(myTrafficUIController);
		}
		return myJTRXList;
	}

	/**
	 * 68 by 95 at (12, 310), just below the TRX selection title at y 287; the limit information
	 * icon at (98, 304) sits to its right.
	 */
	private EMScrollPane getTRXTreeScrollPane() {
		if (myJTRXTreeScrollPane == null) {
			myJTRXTreeScrollPane = EMScrollPane.getInstance();
			myJTRXTreeScrollPane.setViewportView(getTRXList());
			myJTRXTreeScrollPane.setName("TRXTree");
			myJTRXTreeScrollPane.setSize(68, 95);
			myJTRXTreeScrollPane.setLocation(12, 310);
		}
		return myJTRXTreeScrollPane;
	}

	/**
	 * The import, export, delete, delete all, conflicts and reference buttons share the 103 by 24
	 * size and a column at x 361 or so, stacked at y 20, 50, 80, 110, 140 and 170.
	 */
	private EMButton getImportBtn() {
		if (myPlatyImportBtn == null) {
			myPlatyImportBtn = EMButton.getInstance();
			myPlatyImportBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.IMPORT_BTN));
			myPlatyImportBtn.setFont(EpsilonTheme.getFontA());
			myPlatyImportBtn.setMargin(new Insets(2, 2, 2, 2));
			myPlatyImportBtn.setActionCommand("IMPORT_BTN");
			myPlatyImportBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.IMPORT_BTN_TOOLTIP));
			myPlatyImportBtn.addActionListener(myTrafficUIController);
			myPlatyImportBtn.setMaximumSize(new java.awt.Dimension(103, 24));
			myPlatyImportBtn.setMinimumSize(new java.awt.Dimension(103, 24));
			myPlatyImportBtn.setPreferredSize(new java.awt.Dimension(103, 24));
			myPlatyImportBtn.setSize(new java.awt.Dimension(103, 24));
			myPlatyImportBtn.setLocation(new java.awt.Point(361, 80));
			myPlatyImportBtn.setName("Import");
		}
		return myPlatyImportBtn;
	}

	private EMButton getExportBtn() {
		if (myPlatyExportBtn == null) {
			myPlatyExportBtn = EMButton.getInstance();
			myPlatyExportBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.EXPORT_BTN));
			myPlatyExportBtn.setActionCommand("EXPORT_BTN");
			myPlatyExportBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.EXPORT_BTN_TOOLTIP));
			myPlatyExportBtn.setMargin(new Insets(2, 2, 2, 2));
			myPlatyExportBtn.setFont(EpsilonTheme.getFontA());
			myPlatyExportBtn.addActionListener(myTrafficUIController);
			myPlatyExportBtn.setMaximumSize(new java.awt.Dimension(103, 24));
			myPlatyExportBtn.setMinimumSize(new java.awt.Dimension(103, 24));
			myPlatyExportBtn.setPreferredSize(new java.awt.Dimension(103, 24));
			myPlatyExportBtn.setSize(new java.awt.Dimension(103, 24));
			myPlatyExportBtn.setLocation(new java.awt.Point(361, 50));
			myPlatyExportBtn.setName("Export");
		}
		return myPlatyExportBtn;
	}

	/**
	 * This method returns Button for Apply operation.
	 * 
	 * @return EMButton myPlatySendBtn.
	 */
	private EMButton getSendBtn() {
		// The enabled state comes from the access level handler with a desired value of true, so
		// the button starts enabled only for read-write access to its feature.
		if (myPlatySendBtn == null) {
			myPlatySendBtn = EMButton.getInstance();
			//UALC security
			myPlatySendBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.TRAFFIC_UI_SEND_BTN,true));
			myPlatySendBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
			myPlatySendBtn.setActionCommand("NodeSend");
			myPlatySendBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
			myPlatySendBtn.setName("NodeSend");
			myPlatySendBtn.addActionListener(myTrafficUIController);
		}
		return myPlatySendBtn;
	}

	/**
	 * This method returns Button for Fetch operation.
	 * 
	 * @return EMButton myPlatyFetchBtn.
	 */
	private EMButton getFetchBtn() {
		if (myPlatyFetchBtn == null) {
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			myPlatyFetchBtn.setActionCommand("FETCH_ALLOCATIONS_BTN");
			myPlatyFetchBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.REFRESH_ALLOCATIONS_BTN_TOOLTIP));
			myPlatyFetchBtn.setName("Fetch");
			myPlatyFetchBtn.addActionListener(myTrafficUIController);
		}
		return myPlatyFetchBtn;
	}

	/**
	 * This method returns Button for Delete All operation.
	 * 
	 * @return EMButton myPlatyDeleteAllBtn.
	 */
	public EMButton getDeleteAllBtn() {
		if (myPlatyDeleteAllBtn == null) {
			myPlatyDeleteAllBtn = EMButton.getInstance();
			myPlatyDeleteAllBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELETE_ALL_BTN));
			myPlatyDeleteAllBtn.setActionCommand("DELETE_ALL_BTN");
			myPlatyDeleteAllBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.DELETE_ALL_BTN_TOOLTIP));
			myPlatyDeleteAllBtn.setLocation(361, 140);
			myPlatyDeleteAllBtn.setSize(103, 24);
			myPlatyDeleteAllBtn.setMargin(new Insets(2, 2, 2, 2));
			myPlatyDeleteAllBtn.setFont(EpsilonTheme.getFontA());

			myPlatyDeleteAllBtn.setMaximumSize(new Dimension(103, 24));
			myPlatyDeleteAllBtn.setMinimumSize(new Dimension(103, 24));
			myPlatyDeleteAllBtn.setPreferredSize(new Dimension(103, 24));
			myPlatyDeleteAllBtn.setName("DeleteAll");
			myPlatyDeleteAllBtn.addActionListener(myTrafficUIController);
		}
		return myPlatyDeleteAllBtn;
	}

	/**
	 * This method returns Toggle button for Delete operation.
	 * 
	 * @return EMToggleButton myJDeleteToggleBtn.
	 */
	private EMToggleButton getDeleteToggleBtn() {
		if (myJDeleteToggleBtn == null) {
			myJDeleteToggleBtn = EMToggleButton.getInstance();
			myJDeleteToggleBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELETE_SIGNAL_BTN));
			myJDeleteToggleBtn.setActionCommand("DELETE_SIGNAL_BTN");
			myJDeleteToggleBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.DELETE_SIGNAL_BTN_TOOLTIP));
			myJDeleteToggleBtn.setLocation(361, 110);
			myJDeleteToggleBtn.setSize(103, 24);
			myJDeleteToggleBtn.setMargin(new Insets(2, 2, 2, 2));
			myJDeleteToggleBtn.setFont(EpsilonTheme.getFontA());

			myJDeleteToggleBtn.setMaximumSize(new Dimension(103, 24));
			myJDeleteToggleBtn.setMinimumSize(new Dimension(103, 24));
			myJDeleteToggleBtn.setPreferredSize(new Dimension(103, 24));
			myJDeleteToggleBtn.setName("Delete");
			// setToolButton(false) is applied to the toggle buttons so they keep the ordinary
			// button look rather than a tool button look.
			myJDeleteToggleBtn.setToolButton(false);
			myJDeleteToggleBtn.addActionListener(myTrafficUIController);
		}
		return myJDeleteToggleBtn;
	}

	/**
	 * This method returns the Label that represents color information of OMUSIG
	 * signal type.
	 * 
	 * @return EMLabel myPlatyBlueOMUSIGLbl
	 */
	private EMLabel getBlueOMUSIGLbl() {
		// Blue bar for OMUSIG at (0, 27), 4 pixels below its radio button; its name "OMUSIG"
		// equals the radio button's name, and clicks on it reach the controller.
		if (myPlatyBlueOMUSIGLbl == null) {
			myPlatyBlueOMUSIGLbl = EMLabel.getInstance();
			myPlatyBlueOMUSIGLbl.setLocation(0, 27);
			myPlatyBlueOMUSIGLbl.setSize(40, LABEL_HEIGHT);
			myPlatyBlueOMUSIGLbl.setName("OMUSIG");
			myPlatyBlueOMUSIGLbl.setBackground(Color.blue);
			myPlatyBlueOMUSIGLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyBlueOMUSIGLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyBlueOMUSIGLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyBlueOMUSIGLbl.setOpaque(true);
			myPlatyBlueOMUSIGLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyBlueOMUSIGLbl
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.OMUSIG_TOOLTIP));
			myPlatyBlueOMUSIGLbl.addMouseListener(myTrafficUIController);
		}
		return myPlatyBlueOMUSIGLbl;
	}

	/**
	 * This method returns the label that represents TCH signal type.
	 * 
	 * @return EMLabel myPlatyYellowTCHLbl.
	 */
	private EMLabel getYellowTCHLbl() {
		if (myPlatyYellowTCHLbl == null) {
			myPlatyYellowTCHLbl = EMLabel.getInstance();
			// y = 20*2 + 6 = 46, 4 pixels below the TCH button at y 42.
			myPlatyYellowTCHLbl.setLocation(0, SIG_TYPE_HEIGHT*2+6);
			myPlatyYellowTCHLbl.setSize(40, LABEL_HEIGHT);
			myPlatyYellowTCHLbl.setName("TCH");
			myPlatyYellowTCHLbl.setBackground(Color.yellow);
			myPlatyYellowTCHLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyYellowTCHLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyYellowTCHLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyYellowTCHLbl.setOpaque(true);
			myPlatyYellowTCHLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyYellowTCHLbl.addMouseListener(myTrafficUIController);
		}
		return myPlatyYellowTCHLbl;
	}

	/**
	 * This method returns label that represents TRXSIG signal type.
	 * 
	 * @return EMLabel myPlatyRedTRXSIGLbl.
	 */
	private EMLabel getRedTRXSIGLbl() {
		if (myPlatyRedTRXSIGLbl == null) {
			myPlatyRedTRXSIGLbl = EMLabel.getInstance();
			// y = 20*3 + 5 = 65, 4 pixels below the TRXSIG button at y 61.
			myPlatyRedTRXSIGLbl.setLocation(0, SIG_TYPE_HEIGHT*3+5);
			myPlatyRedTRXSIGLbl.setSize(40, LABEL_HEIGHT);
			myPlatyRedTRXSIGLbl.setName("TRXSIG");
			myPlatyRedTRXSIGLbl.setBackground(Color.red);
			myPlatyRedTRXSIGLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyRedTRXSIGLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyRedTRXSIGLbl.setPreferredSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyRedTRXSIGLbl.setOpaque(true);
			myPlatyRedTRXSIGLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyRedTRXSIGLbl
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.TRXSIG_TOOLTIP));
			myPlatyRedTRXSIGLbl.addMouseListener(myTrafficUIController);
		}
		return myPlatyRedTRXSIGLbl;
	}

	/**
	 * This method returns label that represents EDAP signal type.
	 * 
	 * @return EMLabel myPlatyOrangeEDAPLbl.
	 */
	private EMLabel getOrangeEDAPLbl() {
		if (myPlatyOrangeEDAPLbl == null) {
			myPlatyOrangeEDAPLbl = EMLabel.getInstance();
			myPlatyOrangeEDAPLbl.setName("EDAP");
			myPlatyOrangeEDAPLbl
					.setBackground(TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
			myPlatyOrangeEDAPLbl.setMinimumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyOrangeEDAPLbl.setMaximumSize(new java.awt.Dimension(LBL_WIDTH,20));
			myPlatyOrangeEDAPLbl.setPreferredSize(new java.awt.Dimension(10,5));
			myPlatyOrangeEDAPLbl.setOpaque(true);
			// y = 20*4 + 4 = 84, 4 pixels below the EDAP button at y 80.
			myPlatyOrangeEDAPLbl.setLocation(0, SIG_TYPE_HEIGHT*4+4);
			myPlatyOrangeEDAPLbl.setSize(40, LABEL_HEIGHT);
			myPlatyOrangeEDAPLbl.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			myPlatyOrangeEDAPLbl.addMouseListener(myTrafficUIController);
		}
		return myPlatyOrangeEDAPLbl;
	}

	/**
	 * Creates column header num once and caches it in myColLabel; num must be 0 to 3. The location
	 * 16 + 44*num (16, 60, 104, 148) is replaced by the GridBagLayout of the column strip when it
	 * lays the labels out.
	 */
	private EMLabel horizontalLableDisplay(int num) {
		int diff = 44;
		int fixedRet = 16;
		if (myColLabel[num] == null) {
			myColLabel[num] = EMLabel.getInstance();
			myColLabel[num].setSize(ROW_COL_LBL_WIDTH, ROW_COL_LBL_HEIGHT);
			myColLabel[num].setLocation(fixedRet + (diff*num), 0);
			// Header text is 2*num + 1, so the four headers read 1, 3, 5 and 7; for num 2 the text
			// is "5".
			myColLabel[num].setText((Integer.toString((num * 2) + 1)));
			myColLabel[num].setFont(EpsilonTheme
					.getTrafficUITableIndexFont());
			myColLabel[num].setForeground(EpsilonTheme.getSystemText());
		}
		return myColLabel[num];
	}

	/**
	 * This method returns the table row at the given point.
	 */
	public int getRowAtPoint(Point point) {
		// Returns -1 when the point lies outside every row, as JTable does; getColumnAtPoint
		// behaves the same for columns.
		return myPDHFrameTbl.rowAtPoint(point);
	}

	/**
	 * This method returns the table column at the given point.
	 */
	public int getColumnAtPoint(Point point) {
		return myPDHFrameTbl.columnAtPoint(point);
	}

	/**
	 * This method selects the given column interval.
	 */
	public void selectColumnsOnTable(int rowStart, int rowEnd) {
		// The two arguments are passed straight on as the start and end of the column interval to
		// select.
		myPDHFrameTbl.setColumnSelectionInterval(rowStart, rowEnd);
	}

	/**
	 * This method selects the given row interval.
	 */
	public void selectRowsOnTable(int rowStart, int rowEnd) {
		myPDHFrameTbl.setRowSelectionInterval(rowStart, rowEnd);
	}

	/**
	 * This method shows selection background color on table.
	 */
	public void showColorOnTable(Color color) {
		// Changes only the selection background, so the colour shows on whatever cells are
		// currently selected.
		myPDHFrameTbl.setSelectionBackground(color);
	}

	/**
	 * This method clear the selected rows and colmns from table.
	 */
	public void clearPDHTableSelection() {
		myPDHFrameTbl.clearSelection();
	}

	/**
	 * This method returns the Selected Row.
	 */
	public int getSelectedRow() {
		return myPDHFrameTbl.getSelectedRow();
	}

	/**
	 * This method returns the selected Column.
	 */
	public int getSelectedCol() {
		return myPDHFrameTbl.getSelectedColumn();
	}

	/**
	 * This method returns the value present at a specified cell in PDHTBL.
	 */
	public Object getValueATCell(int rowValue, int colValue) {
		// Values live behind static methods of PDHFrameTableUIModel, not in myPDHFrameTbl's own
		// model, so reads and writes here do not depend on which table instance is showing.
		return PDHFrameTableUIModel.getValueAtTable(rowValue, colValue);
	}

	/**
	 * Clears all 32 by 4 = 128 cells to null, regardless of the row count set through
	 * setPDHFrameRowCount.
	 */
	public void flushValuesOnTable() {
		for (int iRow = 0; iRow < 32; iRow++) {
			for (int iCol = 0; iCol < 4; iCol++) {
				PDHFrameTableUIModel.setValueAtTable(null, iRow, iCol);
			}
		}
	}

	/**
	 * This method used to set the value to table cell.
	 * 
	 * @param obj
	 * @param rowValue
	 * @param colValue
	 */
	public void setValueATCell(Object obj, int rowValue, int colValue) {
		PDHFrameTableUIModel.setValueAtTable(obj, rowValue, colValue);
	}

	/**
	 * This method returns the index of the selected TRX.
	 * 
	 * @return selected index in the TRX list.
	 */
	public int getTRXListSelIndex() {
		// Returns -1 when nothing is selected, as JList does.
		return myJTRXList.getSelectedIndex();
	}

	/**
	 * Returns the number after the "TRX" prefix, for example 12 for "TRX12", or 0 when nothing is
	 * selected; it relies on the entry names built in getTRXList.
	 */
	public int getSelectedTRXItem() {
		int valueTRX = 0;
		if (myJTRXList.getSelectedValue() != null) {
			valueTRX = Integer.parseInt(myJTRXList.getSelectedValue()
					.toString().substring(3));
			return valueTRX;
		} else {
			return valueTRX;
		}
	}


	/**
	 * Matches the given name against each signal button's component name, in the order OMUSIG,
	 * TRXSIG, TCH, EDAP, and returns that button's enabled state; an unknown name logs an error
	 * and yields false.
	 */
	public boolean getRadBtnState(String nameOfComp) {
		boolean stateOfComp = false;
		if (getOMUSIGRadBtn().getName().equals(nameOfComp)) {
			stateOfComp = getOMUSIGRadBtn().isEnabled();
		} else if (getTRXSIGRadBtn().getName().equals(nameOfComp)) {
			stateOfComp = getTRXSIGRadBtn().isEnabled();
		} else if (getTCHRadBtn().getName().equals(nameOfComp)) {
			stateOfComp = getTCHRadBtn().isEnabled();
		} else if (getEDAPRadBtn().getName().equals(nameOfComp)) {
			stateOfComp = getEDAPRadBtn().isEnabled();
		} else {
			EMLogger.logError("component name not identified.");
		}
		return stateOfComp;
	}

	/**
	 * This method selects a TRX based on index provided.
	 * 
	 * @param index
	 */
	public void setSelectedTRXItem(int index) {
		// Selects one index; getTRXListSelIndex and getSelectedTRXItem read this selection back.
		myJTRXList.setSelectedIndex(index);
	}

	/**
	 * This method sets the OMUSIG Radio button state.
	 * 
	 * @param inWhichState
	 */
	public void setSelectedOMUSIGRadBtn(boolean inWhichState) {
		myJOMUSIGRadBtn.setSelected(inWhichState);
	}

	/**
	 * This method sets the state of TCH Radio button.
	 * 
	 * @param state
	 */
	public void setSelectedTCHRadBtn(boolean state) {
		myJTCHRadBtn.setSelected(state);
	}

	/**
	 * This method sets the state of TRXSIG Radio button.
	 * 
	 * @param state
	 */
	public void setSelectedTRXSIGRadBtn(boolean state) {
		myJTRXSIGRadBtn.setSelected(state);
	}

	/**
	 * This method sets the state of 16 signal option.
	 * 
	 * @param inFState
	 */
	public void setSelected16RadBtn(boolean inFState) {
		myJ16RadBtn.setSelected(inFState);
	}

	/**
	 * This method sets the state of 32 signal option.
	 * 
	 * @param inSndState
	 */
	public void setSelected32RadBtn(boolean inSndState) {
		myJ32RadBtn.setSelected(inSndState);
	}

	/**
	 * This method sets the selection state of 64 signal option.
	 * 
	 * @param inTrdState
	 */
	public void setSelected64RadBtn(boolean inTrdState) {
		myJ64RadBtn.setSelected(inTrdState);
	}

	/**
	 * This method sets the selection state of 128 signal option.
	 * 
	 * @param inFrthState
	 */
	public void setSelected128RadBtn(boolean inFrthState) {
		myJ128RadBtn.setSelected(inFrthState);

	}

	/**
	 * This method sets OMUSIG Radio button Enable state.
	 * 
	 * @param state
	 */
	public void setEnableOMUSIG(boolean state) {
		myJOMUSIGRadBtn.setEnabled(state);
	}

	/**
	 * This method sets TRXSIG Radio button Enable state.
	 * 
	 * @param state
	 */
	public void setEnableTRXSIG(boolean state) {
		// The TRXSIG, TCH and EDAP setters also enable or disable the matching colour bar, whereas
		// setEnableOMUSIG changes only the button.
		myJTRXSIGRadBtn.setEnabled(state);
		myPlatyRedTRXSIGLbl.setEnabled(state);
	}
	
	public void setEnableSetReferenceBtn(boolean state) {
		myJSetReferenceBtn.setEnabled(state);
	}
	
	public void setSelectedSetReferenceBtn(boolean state) {
		myJSetReferenceBtn.setSelected(state);
	}
	public void setSelectedChangeReferenceBtn(boolean state) {
		myJChangeReferenceBtn.setSelected(state);
	}
	public void setEnableChangeReferenceBtn(boolean state) {
		myJChangeReferenceBtn.setEnabled(state);
	}
	public void setViewInActiveAbisBtn(boolean state){
		myViewInActiveAbistBtn.setEnabled(state);
	}
	/**
	 * This method sets TCH Radio button Enable state.
	 * 
	 * @param state
	 */
	public void setEnableTCH(boolean state) {
		myJTCHRadBtn.setEnabled(state);
		myPlatyYellowTCHLbl.setEnabled(state);
	}

	/**
	 * Import and export are switched together with the two delete buttons, so all four follow a
	 * single state.
	 */
	public void setDeleteButtonsState(boolean state) {
		myJDeleteToggleBtn.setEnabled(state);
		myPlatyDeleteAllBtn.setEnabled(state);
		myPlatyImportBtn.setEnabled(state);
		myPlatyExportBtn.setEnabled(state);
	}

	/**
	 * This method sets the EDAP Radio Button enable state.
	 * 
	 * @param state
	 */
	public void setEnableEDAP(boolean state) {
		myJEDAPRadBtn.setEnabled(state);
		myPlatyOrangeEDAPLbl.setEnabled(state);
	}

	/**
	 * This method sets the state of 16 signal Radio Button.
	 * 
	 * @param state
	 */
	public void setEnable16RadBtn(boolean state) {
		myJ16RadBtn.setEnabled(state);
	}

	/**
	 * This method sets the state of 32 signal Radio Button.
	 * 
	 * @param state
	 */
	public void setEnable32RadBtn(boolean state) {
		myJ32RadBtn.setEnabled(state);
	}

	/**
	 * This method sets the state of 64 signal Radio Button.
	 * 
	 * @param state
	 */
	public void setEnable64RadBtn(boolean state) {
		myJ64RadBtn.setEnabled(state);
	}

	/**
	 * This method sets the state of 128 Radio button.
	 * 
	 * @param state
	 */
	public void setEnable128RadBtn(boolean state) {
		myJ128RadBtn.setEnabled(state);
	}

	/**
	 * This method sets the state of the TRX list.
	 * 
	 * @param state
	 */
	public void setEnableTRXList(boolean state) {
		myJTRXList.setEnabled(state);
	}

	/**
	 * This method sets the Interface ID value.
	 * 
	 * @param InternalErfaceID
	 */
	public void setInterfaceIDLabelText(String InternalErfaceID) {
		// The resource message is prefixed to the given ID in one label.
		myPlatyInterfaceIDLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)
				+ InternalErfaceID);
	}

	/**
	 * This method sets the interface name value.
	 * 
	 * @param name
	 */
	public void setInterfaceNameLableText(String name) {
		// Wraps the given name in parentheses, so "X" is shown as "(X)".
		myPlatyInterfaceNameLbl.setText("(" + name + ")");
	}

	/**
	 * This method sets the E1 pdh frame properties.
	 */
	public void setPDHFrameBoundsE1() {
		// E1 layout: full table height 385 and the Row1 label panel at y 13, below the row 0
		// label.
		myPDHFrameTbl.setBounds(19, 12, 172, 385);
		myPlatyRow1LabelPnl.setLocation(2, 13);
	}

	/**
	 * This method sets the T1 pdh frame properties.
	 */
	public void setPDHFrameBoundsT1() {
		// T1 layout: height 289 and the Row1 label panel moved up to y 2; callers pair this with
		// setRowLableVisible(false) to hide the row 0 label and the rows 25 to 31 panel.
		myPDHFrameTbl.setBounds(19, 12, 172, 289);
		myPlatyRow1LabelPnl.setLocation(2, 2);
	}

	public void setPDHFrameRowCount(int count) {
		// Changes the row count of the table's own model; the cell values kept in
		// PDHFrameTableUIModel are not touched.
		myPDHFrameTbl.getTableModel().setRowCount(count);
	}

	public void setRowLableVisible(boolean state) {
		myPlatyRow0Lbl.setVisible(state);
		myPlatyRow2LabelPnl.setVisible(state);
	}

	public void addButtonPnl() {
		// Puts the send and fetch panel on the south side of this panel's BorderLayout; only after
		// this call do the send and fetch buttons exist.
		add(getButtonPnl(), BorderLayout.SOUTH);
	}

	public boolean isOMUSIGRadBtnEnabled() {
		return myJOMUSIGRadBtn.isEnabled();
	}

	public boolean is16RadBtnEnabled() {
		return myJ16RadBtn.isEnabled();

	}

	public boolean is32RadBtnEnabled() {
		return myJ32RadBtn.isEnabled();
	}

	public boolean is64RadBtnEnabled() {
		return myJ64RadBtn.isEnabled();
	}

	public boolean is128RadBtnEnabled() {
		return myJ128RadBtn.isEnabled();

	}

	public void setDeleteBtnSelected(boolean state) {
		myJDeleteToggleBtn.setSelected(state);
	}

	public boolean isDeleteBtnSelected() {
		return myJDeleteToggleBtn.isSelected();
	}
	
	public boolean isSetReferenceBtnSelected() {
		return myJSetReferenceBtn.isSelected();
	}
	
	public boolean isSetReferenceBtnEnabled() {
		return myJSetReferenceBtn.isEnabled();
	}
	public void setVisibleSetReferenceBtn(boolean state){
		myJSetReferenceBtn.setVisible(state);
	}
	public void setVisibleChangeReferenceBtn(boolean state){
		myJChangeReferenceBtn.setVisible(state);
	}
	public void setVisibleViewInActiveAbistBtn(boolean state){
		myViewInActiveAbistBtn.setVisible(state);
	}
	public boolean isChangeReferenceBtnSelected() {
		return myJChangeReferenceBtn.isSelected();
	}

	public boolean isOMUSIGRadBtnSelected() {
		return myJOMUSIGRadBtn.isSelected();
	}

	public boolean isTCHRadBtnSelected() {
		return myJTCHRadBtn.isSelected();
	}

	public boolean isTRXSIGRadBtnSelected() {
		return myJTRXSIGRadBtn.isSelected();
	}

	public boolean is16RadBtnSelected() {
		return myJ16RadBtn.isSelected();
	}

	public boolean is128RadBtnSelected() {
		return myJ128RadBtn.isSelected();
	}

	public void clearTRXListSelection() {
		myJTRXList.clearSelection();
	}

	public boolean isTRXListSelectionEmpty() {
		return myJTRXList.isSelectionEmpty();
	}

	/**
	 * updateUI reinstalls the list UI, forcing every row to be rendered again; callers need this
	 * after setDisabledList or setMydisabledTRXForAPLimit, since the renderer reads those lists
	 * only while painting.
	 */
	public void paintTRXList() {
		myJTRXList.updateUI();
	}

	public void paintPDHFrameTable() {
		myPDHFrameTbl.repaint();
	}
	public ArrayList getDisabledList() {
		return myDisabledList;
	}
	public void setDisabledList(ArrayList disabledTRXList) {
		this.myDisabledList = disabledTRXList;
	}
	/**
	 * Replaces the items with 1 to noOFItems; a count of zero or less leaves the box empty.
	 */
	public void setNx64Items(int noOFItems) {
		myJN64CbBox.removeAllItems();
		for (int iCount = 1; iCount <= noOFItems; iCount++) {
			myJN64CbBox.addItem(iCount);
		}
	}

	/**
	 * The E1 and T1 variants both move the legend to (361, 264), one pixel right and two up from
	 * its initial bounds.
	 */
	public void setLegendPanelBoundsE1() {
		myPlatyLegendPnl.setLocation(361, 264);

	}

	public void setLegendPanelBoundsT1() {
		myPlatyLegendPnl.setLocation(361, 264);

	}

	public void setVisibleSignalSizePnl(boolean state) {
		myPlatySignalSizePnl.setVisible(state);
	}

	public void setVisibleN64Pnl(boolean state) {
		myPlatyN64Pnl.setVisible(state);
	}

	public void setVisibleConflictsBtn(boolean state) {
		myPlatyConflictsBtn.setVisible(state);
	}

	public void setTRXSelectionType(int selectionType) {
		myJTRXList.setSelectionMode(selectionType);
	}

	public boolean isEDAPRadBtnSelected() {
		return myJEDAPRadBtn.isSelected();
	}

	public void setSelectedEDAPRadBtn(boolean state) {
		myJEDAPRadBtn.setSelected(state);

	}

	/**
	 * Returns the selected index, not the item, so the value is one less than the shown number:
	 * item 1 gives 0, item 29 gives 28, and -1 means no selection.
	 */
	public int getNx64Value() {
		return myJN64CbBox.getSelectedIndex();
	}

	public int[] getTRXListSelIndices() {
		return myJTRXList.getSelectedIndices();
	}

	public void setTableToolTip(String toolTipText) {
		myPDHFrameTbl.setToolTipText(toolTipText);
	}

	/**
	 * The send button exists only after addButtonPnl; until then this call does nothing. Otherwise
	 * the requested state is passed through the access level handler.
	 */
	public void setEnableSendBtn(boolean state) {
		if (myPlatySendBtn != null) {
			//UALC security
			myPlatySendBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.TRAFFIC_UI_SEND_BTN,state));
		}
	}

	/**
	 * Created hidden at (361, 20) above the export button; setVisibleConflictsBtn shows it.
	 */
	private EMButton getConflictsBtn() {
		if (myPlatyConflictsBtn == null) {
			myPlatyConflictsBtn = EMButton.getInstance();
			myPlatyConflictsBtn
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTS_BTN));
			myPlatyConflictsBtn.setActionCommand("Conflicts");
			myPlatyConflictsBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.CONFLICTS_BTN_TOOLTIP));
			myPlatyConflictsBtn.setMargin(new Insets(2, 2, 2, 2));
			myPlatyConflictsBtn
					.setIcon(new EMImageIcon(ImagesPath.CONFLICTS_IMG));
			myPlatyConflictsBtn.setFont(EpsilonTheme.getFontA());
			myPlatyConflictsBtn.setBounds(361, 20, 103, 24);

			myPlatyConflictsBtn.addActionListener(myTrafficUIController);
			myPlatyConflictsBtn.setMaximumSize(new java.awt.Dimension(103, 24));
			myPlatyConflictsBtn.setMinimumSize(new java.awt.Dimension(103, 24));
			myPlatyConflictsBtn.setPreferredSize(new java.awt.Dimension(103, 24));
			myPlatyConflictsBtn.setName("Conflicts");
			myPlatyConflictsBtn.setVisible(false);
		}
		return myPlatyConflictsBtn;
	}

  	/**
  	 * Maps UI component codes to the feature whose access level controls them; the map holds one
  	 * entry, the send button mapped to the Abis allocations feature.
  	 */
  	private class TrafficUIComponentToUALCFeatureMapHandler {
		
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
		
		public TrafficUIComponentToUALCFeatureMapHandler() {
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);			
			myComponentToFeatureMap.put(
					EMSecurityConstants.UIComponentCode.TRAFFIC_UI_SEND_BTN,
					EMSecurityConstants.FeatureUnderUALC.Abis_Allocations);
		}
		
		/**
		 * Returns true only when desiredValue is true and the feature's access level is
		 * Read_Write. For example, desired true with Read_Only gives !true = false, and desired
		 * false returns false without any lookup.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,
				 boolean desiredValue) {

			if(!desiredValue){
				return desiredValue;
			}
			EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);			
			EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			
			if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {				
				return desiredValue;
			} else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
				return !desiredValue;
			}
			return !desiredValue;
			
		}

	}			
	
	/**
	 * Licence control button, 33 by 33 at (476, 12); its tooltip and visibility are set later
	 * through setLicCtrlToolTip and setLicCtrlVisibility.
	 */
	private EMButton getLicenceCtrlBtn() {
		if (myPlatyLicenceCtrlBtn == null) {
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(476, 12, 33, 33));
			
			myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33,33));
			myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33,33));
			myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33,33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33,33));
			
			myPlatyLicenceCtrlBtn
			.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
			myPlatyLicenceCtrlBtn.setActionCommand("LICENCE_CONTROLLED_BTN");
			myPlatyLicenceCtrlBtn.addActionListener(myTrafficUIController);
		}
		return myPlatyLicenceCtrlBtn;
	}

	private EMButton getLicWarningBtn() {
		if (myPlatyLicWarnBtn == null) {
			myPlatyLicWarnBtn = EMButton.getInstance();
			myPlatyLicWarnBtn.setBounds(new Rectangle(475, 9, 33, 33));
			
			myPlatyLicWarnBtn.setMinimumSize(new Dimension(33,33));
			myPlatyLicWarnBtn.setMaximumSize(new Dimension(33,33));
			myPlatyLicWarnBtn.setPreferredSize(new Dimension(33,33));
			// This setSize runs after setBounds, so the warning button ends up 28 by 29 at (475,
			// 9), not 33 by 33.
			myPlatyLicWarnBtn.setSize(new Dimension(28,29));
			
			myPlatyLicWarnBtn
					.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
			myPlatyLicWarnBtn.setVisible(false);
			myPlatyLicWarnBtn.addActionListener(myTrafficUIController);
		}
		return myPlatyLicWarnBtn;
	}

	/**
	 * A null tip becomes an empty string before being set; setLicWarnToolTip does the same for the
	 * warning button.
	 */
	public void setLicCtrlToolTip(String tip) {
		if(tip==null){
			tip="";
		}
		myPlatyLicenceCtrlBtn.setToolTipText(tip);
	}
	
	public void setLicCtrlVisibility(boolean isVisible){
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
	}
	
	public void setLicWarnToolTip(String tip) {
		if(tip==null){
			tip="";
		}
		myPlatyLicWarnBtn.setToolTipText(tip);
	}
	
	public void setLicWarnVisibility(boolean isVisible){
		myPlatyLicWarnBtn.setVisible(isVisible);
	}	
	
	/**
	 * One JLabel is reused for every list row, so each call must set text, font and both colours
	 * again; otherwise one row's colours would carry over to the next.
	 */
	class MyTRXListRenderer extends JLabel implements ListCellRenderer {
		public MyTRXListRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			setText(value.toString());
			setFont(EpsilonTheme.getFontA());
			if (isSelected) {
				setForeground(Color.white);
				setBackground(Color.blue);
			} else {
				setForeground(Color.black);
				setBackground(Color.white);
			}
			
			// While OMUSIG or EDAP is selected, a row whose 1-based position (index + 1) is in
			// myDisabledList is drawn grey on white, which also hides its selection highlight.
			if (myDisabledList != null
					&& (isOMUSIGRadBtnSelected() || isEDAPRadBtnSelected())) {
				for (int iCount = 0; iCount < myDisabledList.size(); iCount++) {
					if (((Integer) myDisabledList.get(iCount)).intValue() == index + 1) {
						isSelected = false;
						setForeground(Color.GRAY);
						setBackground(Color.WHITE);
					}
				}
			}
			// While TCH or TRXSIG is selected, the number after the three-letter prefix of the
			// entry, for example 3 from "TRX3", is looked up in mydisabledTRXForAPLimit, and a
			// match is drawn grey on white.
			if(null != mydisabledTRXForAPLimit && (isTCHRadBtnSelected() || isTRXSIGRadBtnSelected())) {
				for (int iCount = 0; iCount < mydisabledTRXForAPLimit.size(); iCount++) {
					String item = (String)value;
					if (mydisabledTRXForAPLimit.contains(Integer.parseInt(item.substring(3)))) {
						isSelected = false;
						setForeground(Color.GRAY);
						setBackground(Color.WHITE);
					}
				}
			}
			return this;
		}
	}

	/**
	 * Hidden and disabled at creation; it shares the spot (361, 170) with the change reference
	 * button, so the controller shows at most one of them through the visibility setters.
	 */
	private EMToggleButton getMyJSetReferenceBtn() {
		if (myJSetReferenceBtn == null) {
			myJSetReferenceBtn = EMToggleButton.getInstance();
			myJSetReferenceBtn.setFont(EpsilonTheme
							.getFontA());
			myJSetReferenceBtn.setName("SetReference");
			myJSetReferenceBtn.setMaximumSize(new java.awt.Dimension(103, 24));
			myJSetReferenceBtn.setMinimumSize(new java.awt.Dimension(103, 24));
			myJSetReferenceBtn.setPreferredSize(new java.awt.Dimension(103, 24));
			myJSetReferenceBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.SET_REFERENCE_BTN_TOOLTIP));
			myJSetReferenceBtn.setActionCommand("SET_REFERENCE_BTN");
			myJSetReferenceBtn.addActionListener(myTrafficUIController);
			myJSetReferenceBtn.setToolButton(false);
			myJSetReferenceBtn.setMargin(new Insets(2, 2, 2, 2));
			myJSetReferenceBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.SET_REFERENCE_BTN));
			myJSetReferenceBtn.setLocation(new java.awt.Point(361, 170));
			myJSetReferenceBtn.setSize(new java.awt.Dimension(103, 24));
			myJSetReferenceBtn.setEnabled(false);
			myJSetReferenceBtn.setVisible(false);
		}
		return myJSetReferenceBtn;
	}

	private EMToggleButton getMyJChangeReferenceBtn() {
		if (myJChangeReferenceBtn == null) {
			myJChangeReferenceBtn = EMToggleButton.getInstance();
			myJChangeReferenceBtn.setFont(EpsilonTheme
							.getFontA());
			myJChangeReferenceBtn.setName("Change Reference");
			myJChangeReferenceBtn.setMaximumSize(new java.awt.Dimension(103, 24));
			myJChangeReferenceBtn.setMinimumSize(new java.awt.Dimension(103, 24));
			myJChangeReferenceBtn.setPreferredSize(new java.awt.Dimension(103, 24));
			myJChangeReferenceBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.CHANGE_REFERENCE_BTN_TOOLTIP));
			myJChangeReferenceBtn.setActionCommand("CHANGE_REFERENCE_BTN");
			myJChangeReferenceBtn.addActionListener(myTrafficUIController);
			myJChangeReferenceBtn.setMargin(new Insets(2, 2, 2, 2));
			myJChangeReferenceBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CHANGE_REFERENCE_BTN));
			myJChangeReferenceBtn.setToolButton(false);
			myJChangeReferenceBtn.setLocation(new java.awt.Point(361, 170));
			myJChangeReferenceBtn.setSize(new java.awt.Dimension(103, 24));
			myJChangeReferenceBtn.setEnabled(false);
			myJChangeReferenceBtn.setVisible(false);
		}
		return myJChangeReferenceBtn;
	}
	
	/**
	 * Hidden at creation at (382, 232) above the legend; its text starts empty and is set through
	 * setmyViewInActiveAbistBtnText.
	 */
	private EMToggleButton getMyViewInActiveAbistBtn() {
		if (myViewInActiveAbistBtn == null) {
			myViewInActiveAbistBtn = EMToggleButton.getInstance();
			myViewInActiveAbistBtn.setFont(EpsilonTheme
							.getFontA());
			myViewInActiveAbistBtn.setName("ShowActiveAbis");
			myViewInActiveAbistBtn.setMaximumSize(new java.awt.Dimension(108, 25));
			myViewInActiveAbistBtn.setMinimumSize(new java.awt.Dimension(108, 25));
			myViewInActiveAbistBtn.setPreferredSize(new java.awt.Dimension(108, 25));
			myViewInActiveAbistBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN_TOOLTIP));
			myViewInActiveAbistBtn.setActionCommand("VIEW_INACTIVE_ABIS");
			myViewInActiveAbistBtn.addActionListener(myTrafficUIController);
			myViewInActiveAbistBtn.setMargin(new Insets(2, 2, 2, 2));
			myViewInActiveAbistBtn.setBounds(new Rectangle(382, 232, 108, 25));
			myViewInActiveAbistBtn.setVisible(false);
			
		}
		return myViewInActiveAbistBtn;
	}
	
	/**
	 * The button gets its text only through this setter; getmyViewInActiveAbistBtnText reads it
	 * back, so callers can compare the current text against a message.
	 */
	public void setmyViewInActiveAbistBtnText(ResourceBundleType message) {
		myViewInActiveAbistBtn.setText(TransmissionUtilities.getMessage(message));
	}
	
	public void setmyPlatyTitleLbl(ResourceBundleType message) {
		myPlatyTitleLbl.setText(TransmissionUtilities
				.getMessage(message));
	}
	
	public String getmyViewInActiveAbistBtnText() {
		return myViewInActiveAbistBtn.getText();
	}
	
	public void setSelectedViewInActiveAbistBtn(boolean state) {
		myViewInActiveAbistBtn.setSelected(state);
		
	}
	
	
	/**
	 * Initial bounds (25, 403, 482, 38); the setters below move it to (25, 420) or (32, 413)
	 * depending on which message is being shown.
	 */
	private EMMultiLineLabel getmyJLabelForReferenceSignalWarning() {
		if (myJLabelForReferenceSignalWarning == null) {
			myJLabelForReferenceSignalWarning = EMMultiLineLabel.getInstance();
			myJLabelForReferenceSignalWarning.setText(TransmissionUtilities.getMessage(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL));
			myJLabelForReferenceSignalWarning.setFont(EpsilonTheme.getFontA());
			myJLabelForReferenceSignalWarning.setForeground(EpsilonTheme.getSystemText());
			myJLabelForReferenceSignalWarning.setBounds(new Rectangle(25,403,482,38));
			
			myJLabelForReferenceSignalWarning.setVisible(false);

		}
		return myJLabelForReferenceSignalWarning;
	}
	/**
	 * Public and hidden at first; the controller is both its mouse and its action listener, and it
	 * is shown only through setVisibleAbisProtLimitInfoLabel.
	 */
	public Hyperlink getmyAbisProtHyperlinkLbl(){
		if(myAbisProtHyperlink==null){
			myAbisProtHyperlink = new Hyperlink();
			myAbisProtHyperlink.addMouseListener(myTrafficUIController);
			myAbisProtHyperlink.addActionListener(myTrafficUIController);
			myAbisProtHyperlink.setVisible(false);
			myAbisProtHyperlink.setText(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROTECTION_HYPERLINK));
			myAbisProtHyperlink.setBounds(new Rectangle(25,432,89,18));
			myAbisProtHyperlink.setActionCommand("AbisProtectionLink");						
		}
		return myAbisProtHyperlink;
	}
	
	/**
	 * Built around the TRX limit icon label, which must already exist; getSignalTreePnl makes sure
	 * of that by creating the icon first.
	 */
	private InfoTip getmyTRXLimitInfotip() {
		   if (myTRXLimitInfotip == null) {
			   myTRXLimitInfotip = new InfoTip(myTRXLimitInfoIconLbl, TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_MESSAGE));
			    myTRXLimitInfotip.setVisible(false);
			    myTRXLimitInfotip.setFont(EpsilonTheme.getFontA());
		   
	   }
	   return myTRXLimitInfotip;
	}
	
	/**
	 * 21 by 21 icon at (98, 304), next to the TRX selection title and above the TRX list; it
	 * starts hidden.
	 */
	private EMLabel getTRXLimitInfoIcon() {
		if (myTRXLimitInfoIconLbl == null) {			
			myTRXLimitInfoIconLbl = EMLabel.getInstance();
			myTRXLimitInfoIconLbl.setPreferredSize(new Dimension(21, 21));
			myTRXLimitInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myTRXLimitInfoIconLbl.setBorder(null);
			myTRXLimitInfoIconLbl.setOpaque(false);
			myTRXLimitInfoIconLbl.setSize(new Dimension(21, 21));
			myTRXLimitInfoIconLbl.setLocation(98, 304);
			myTRXLimitInfoIconLbl.setVisible(false);
		}
		return myTRXLimitInfoIconLbl;
	}

	/**
	 * Replaces the tip content with a new label holding infoText and shows the icon; it needs both
	 * the tip and the icon built by initialize.
	 */
	public void showTRXLimitInfoIcon(String infoText) {
		myTRXLimitInfotip.setTipContent(new EMLabel(infoText));
		myTRXLimitInfoIconLbl.setVisible(true);
			
	}
	
	/**
	 * Rewrites the shared warning label with the TRX limit message, moves it to (32, 413) and the
	 * icon to (12, 413), then shows or hides the label, the hyperlink and the icon together.
	 */
	public void setVisibleAbisProtLimitInfoLabel(boolean state){
		myJLabelForReferenceSignalWarning.setFont(EpsilonTheme.getFontA());
		myJLabelForReferenceSignalWarning.setForeground(EpsilonTheme
				.getSystemText());
		myJLabelForReferenceSignalWarning.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_TRX_LIMIT_EXCEEDED_INFO));
		myJLabelForReferenceSignalWarning.setBounds(new Rectangle(32,413,340,20));
		myPlatyInfoIconLblForRS.setBounds(new Rectangle(12,413,17,17));
		myJLabelForReferenceSignalWarning.setVisible(state);
		myAbisProtHyperlink.setVisible(state);
		myPlatyInfoIconLblForRS.setVisible(state);
		
	}
	
	/**
	 * Changes only the visibility of the shared label and icon, keeping the text and bounds left
	 * by the previous setter.
	 */
	public void setRemoveProtectionInfoMsgVisible(boolean state) {
		myJLabelForReferenceSignalWarning.setVisible(state);
		myPlatyInfoIconLblForRS.setVisible(state);
	}
	
	/**
	 * Default bounds (5, 420); setVisibleAbisProtLimitInfoLabel moves it and
	 * setReferenceSignalWarningVisible moves it back.
	 */
	private EMLabel getmyPlatyInfoIconLblForRS() {
		if (myPlatyInfoIconLblForRS == null) {
			
			myPlatyInfoIconLblForRS = EMLabel.getInstance();
			
			myPlatyInfoIconLblForRS.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyInfoIconLblForRS.setMaximumSize(new java.awt.Dimension(20, 20));
			myPlatyInfoIconLblForRS.setBounds(new Rectangle(5,420,17,17));
			myPlatyInfoIconLblForRS.setVisible(false);

		}
		return myPlatyInfoIconLblForRS;
	}
	
	/**
	 * Puts the icon back at (5, 420) so it no longer sits at the position used for the protection
	 * limit message.
	 */
	public void setReferenceSignalWarningVisible(boolean state) {
		myJLabelForReferenceSignalWarning.setVisible(state);
		myPlatyInfoIconLblForRS.setVisible(state);
		myPlatyInfoIconLblForRS.setBounds(new Rectangle(5,420,17,17));
		
	}
	
	/**
	 * Sets the text and moves the label to (25, 420), next to the icon position used by
	 * setReferenceSignalWarningVisible.
	 */
	public void setReferenceSignalWarningText(ResourceBundleType message) {
		myJLabelForReferenceSignalWarning.setText(TransmissionUtilities.getMessage(message));
		myJLabelForReferenceSignalWarning.setBounds(new Rectangle(25,420,482,38));		
		
	}

	public boolean ismyViewInActiveAbistBtnEnabled() {
		return myViewInActiveAbistBtn.isEnabled();
	}

	/**
	 * Does nothing until addButtonPnl has created the send button; the text and tooltip are taken
	 * as given, not from the resource bundle.
	 */
	public void setSendBtnName(String buttonName, String tooltip) {
		if(null != myPlatySendBtn){
			myPlatySendBtn.setText(buttonName);
			myPlatySendBtn.setToolTipText(tooltip);
		}		
	}

	/**
	 * The list reference is stored as given; call paintTRXList afterwards so the renderer greys
	 * the new entries.
	 */
	public void setMydisabledTRXForAPLimit(List<Integer> disabledTRXForAPLimit) {
		mydisabledTRXForAPLimit = disabledTRXForAPLimit;
		
	}

	/**
	 * Shows or hides only the icon; the tip content stays as last set by showTRXLimitInfoIcon.
	 */
	public void setVisibleTRXLimitInfoIconLbl(boolean state) {
		myTRXLimitInfoIconLbl.setVisible(state);	
		
	}

	
}
