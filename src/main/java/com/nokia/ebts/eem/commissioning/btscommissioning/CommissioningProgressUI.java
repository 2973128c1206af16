/*
 * Builds a fixed-position Swing panel that shows commissioning progress. A column of step labels
 * runs down the left, each holding an icon and a resource-bundle text. The right side holds an
 * event table with save and print buttons, and several result, upload, info and fallback labels
 * start hidden. The constructor only logs, so initialize() must be called before the panel shows
 * anything. Every getter builds its component on first call, caches it in a field and returns that
 * same instance afterwards, so callers can reach a live component to change its icon, text,
 * visibility or enabled state.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.icons.CommonIcons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JTable;

/**
 * This class provides the UI for the Commissioning progress result panel
 *
 */
public class CommissioningProgressUI extends EMPanel {

	// start UI components.
	private EMPanel myPlatyCommissioningProgressPnl = null;
	/**
	 * Each component field stays null until its getter first runs; the null check in the getter is
	 * what ensures one instance per field. The step labels, top to bottom, are placed at y 49, 76,
	 * 104, 132, 160, 187, 215, 243 and 270, about 27 to 28 px apart.
	 */
	private EMLabel myPlatyBCFConfigLbl = null;
	private EMMultiLineLabel myPlatyResultLbl = null;
	private EMLabel myPlatyCommReportUplaodLbl = null;
	/**
	 * Info icon button shown beside the report row; it is built hidden, and its effective bounds
	 * end up at 158,268 with a 24x24 size.
	 */
	private EMButton commReportInfoButton = null;
	private EMLabel myPlatyTestsStartedLbl = null;
	private EMLabel myPlatyAbisLoopTestLbl = null;
	private EMLabel myPlatyTRXLoopTestLbl = null;
	private EMLabel myPlatyTestsCompletedLbl = null;
	private EMLabel myPlatyCommisRepLbl = null;
	private EMLabel myPlatyWaitForLapdLbl = null;
	private EMLabel myPlatyCommisStateLbl = null;
	private EMLabel myPlatyCommisProgressLbl = null;
	private EMLabel myPlatySWDownloadingLbl = null;
	/**
	 * FlowLayout holder for the save and print buttons in the top right corner.
	 */
	private EMPanel myJBtnPanel = null;
	private EMButton myPlatyPrintBtn = null;
	private EMButton myPlatySaveBtn = null;
	private EMPanel myEventPanel = null;
	private EMScrollPane myJEventScrollPane = null;
	/**
	 * Event log table, wrapped by myJEventScrollPane, which in turn sits inside myEventPanel.
	 */
	private EMTable myJEventsTbl = null;
	/**
	 * Red multi-line label below the event area, visible from creation but given no text here.
	 */
	private EMMultiLineLabel myPlatyPartialFailureResultLbl = null;
	private EMLabel myPlatyFallBackAvailabilityLbl = null;
	private EMButton commReportButton = null; 
	private EMLabel myEventPanelLabel = null;

	/**
	 * Creates the panel; the components are built by initialize()
	 * 
	 */
	public CommissioningProgressUI() 
	{
		// No child components are created here; until initialize() runs, the panel is empty.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	public void initialize() 
	{
		EMLogger.logMethodEntry();

		// The preferred size is what a parent layout reads; the child panel added at CENTER is
		// stretched by BorderLayout to fill whatever size this panel receives.
		this.setPreferredSize(new java.awt.Dimension(948,409));
		this.setLayout(new java.awt.BorderLayout());
		// This single call triggers the lazy creation of every child, because the content panel's
		// builder calls each getter.
		this.add(getMyPlatyCommissioningProgressPanel(), java.awt.BorderLayout.CENTER);

		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes myPlatyCommissioningProgressPnl
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMyPlatyCommissioningProgressPanel() {

		// On the first call this builds the content panel and, through the getters, every child.
		// Later calls return the cached panel without adding anything again.
		if (myPlatyCommissioningProgressPnl == null) {

			myPlatyCommissioningProgressPnl = EMPanel.getInstance();
			// With a null layout nothing is positioned automatically, so each child's own
			// setBounds decides where it appears. A child whose bounds are never set would have
			// zero size and stay invisible.
			myPlatyCommissioningProgressPnl.setLayout(null);
			// BorderLayout in initialize() replaces these bounds with the parent's full area once
			// layout runs.
			myPlatyCommissioningProgressPnl.setBounds(0, 0, 948, 420);
			myPlatyCommissioningProgressPnl.setBackground(EpsilonTheme.getNewUserBackground());
			// Add order sets the Swing z-order: children added earlier sit above later ones where
			// their bounds overlap.
			myPlatyCommissioningProgressPnl.add(getMyPlatyBCFConfigLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyJBtnPanel(), null);
			myPlatyCommissioningProgressPnl.add(getMyEventPanelLabel(), null);
			myPlatyCommissioningProgressPnl.add(getMyEMEventPanel(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyTestsCompletedLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyTestsStartedLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyCommisRepLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyWaitForLapdLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyAbisLoopTestLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatySWDownloadingLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyCommisStateLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyCommisProgressLbl(), null);
			myPlatyCommissioningProgressPnl.add(getMyCommisReportButton(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyResultLbl(), null);
			myPlatyCommissioningProgressPnl.add(getCommReportInfoButton(), null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyCommReportUplaodLbl(), null); 
			myPlatyCommissioningProgressPnl.add(getMyPlatyTRXLoopTestLbl(),null);
			myPlatyCommissioningProgressPnl.add(getPlatyPartialFailureResultLbl(),null);
			myPlatyCommissioningProgressPnl.add(getMyPlatyFallBackAvailabilityLbl(),null);
			// The field was already filled by getCommReportInfoButton() a few lines earlier, so
			// this adds the same instance again. Swing first removes a component from a container
			// that already holds it, so the button appears once, now last in the child order.
			myPlatyCommissioningProgressPnl.add(commReportInfoButton, null);
		}
		return myPlatyCommissioningProgressPnl;
	}

	/**
	 * This method initializes myPlatyBCFConfigLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyBCFConfigLbl() {
		// Fourth step row at y 132, starting with the upcoming icon like most step labels.
		if (myPlatyBCFConfigLbl == null) {
			myPlatyBCFConfigLbl = EMLabel.getInstance();
			myPlatyBCFConfigLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyBCFConfigLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBCFConfigLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBCFConfigLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_BCF_CONFIGURING_LABEL));
			myPlatyBCFConfigLbl.setBounds(12, 132, 167, 21);
		}
		return myPlatyBCFConfigLbl;
	}


	/**
	 * This method initializes myPlatyTestsCompletedLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyTestsCompletedLbl() {
		// Eighth step row at y 243, just above the report row.
		if (myPlatyTestsCompletedLbl == null) {
			myPlatyTestsCompletedLbl = EMLabel.getInstance();
			myPlatyTestsCompletedLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyTestsCompletedLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTestsCompletedLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTestsCompletedLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TESTS_COMPLETED_LABEL));
			myPlatyTestsCompletedLbl.setBounds(12, 243, 167, 21);
		}
		return myPlatyTestsCompletedLbl;
	}

	/**
	 * This method initializes myPlatyTestsStartedLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyTestsStartedLbl() {
		// Fifth step row at y 160.
		if (myPlatyTestsStartedLbl == null) {
			myPlatyTestsStartedLbl = EMLabel.getInstance();
			myPlatyTestsStartedLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyTestsStartedLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTestsStartedLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTestsStartedLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TESTS_STARTED_LABEL));
			myPlatyTestsStartedLbl.setBounds(12, 160, 167, 21);
		}
		return myPlatyTestsStartedLbl;
	}

	/**
	 * This method initializes myPlatyAbisLoopTestLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyAbisLoopTestLbl() {
		if (myPlatyAbisLoopTestLbl == null) {
			// The message is written at error level once per instance, when the label is first
			// built.
			EMLogger.logError("AbisLoopTestLbl added");

			myPlatyAbisLoopTestLbl = EMLabel.getInstance();
			myPlatyAbisLoopTestLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyAbisLoopTestLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyAbisLoopTestLbl.setFont(EpsilonTheme.getFontA());
			myPlatyAbisLoopTestLbl.setBounds(12, 187, 167, 21);
			myPlatyAbisLoopTestLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_ABIS_LOOP_TEST_LABEL));
		}
		return myPlatyAbisLoopTestLbl;
	}

	/**
	 * This method initializes myPlatyWaitForLapdLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyWaitForLapdLbl() {
		// Second step row at y 76. Its width is 187 rather than the usual 167, which leaves room
		// for a longer text.
		if (myPlatyWaitForLapdLbl == null) {
			EMLogger.logError("WaitForLapdLbl added");
			myPlatyWaitForLapdLbl = EMLabel.getInstance();
			myPlatyWaitForLapdLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyWaitForLapdLbl.setFont(EpsilonTheme.getFontA());
			myPlatyWaitForLapdLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyWaitForLapdLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_WAIT_FOR_LAPD_LABEL));
			myPlatyWaitForLapdLbl.setBounds(12, 76, 187, 21);
		}
		return myPlatyWaitForLapdLbl;
	}

	/**
	 * This method initializes myPlatyCommisStateLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyCommisStateLbl() {
		if (myPlatyCommisStateLbl == null) {
			myPlatyCommisStateLbl = EMLabel.getInstance();
			// The only step label that starts with the success icon; every other step label starts
			// with the upcoming icon.
			myPlatyCommisStateLbl.setIcon(CommonIcons.getProgressSuccessIcon());
			myPlatyCommisStateLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCommisStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCommisStateLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_COMM_STATE_LABEL));

			// Top step row at y 49, directly under the heading at y 12.
			myPlatyCommisStateLbl.setBounds(12, 49, 167, 21);
		}
		return myPlatyCommisStateLbl;
	}

	/**
	 * This method initializes myPlatyCommisRepLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyCommisRepLbl() {
		if (myPlatyCommisRepLbl == null) {
			// Last step row at y 270. The info button is placed at y 268 next to it.
			EMLogger.logError("CommisRepLbl added");
			myPlatyCommisRepLbl = EMLabel.getInstance();
			myPlatyCommisRepLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyCommisRepLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_COMM_REPORT_LABEL));
			// Under the parent's null layout this preferred size does not affect placement; the
			// setBounds call below fixes the label at 12,270 with a size of 167x21.
			myPlatyCommisRepLbl.setPreferredSize(new java.awt.Dimension(79,16));
			myPlatyCommisRepLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCommisRepLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCommisRepLbl.setBounds(12, 270, 167, 21);
		}
		return myPlatyCommisRepLbl;
	}

	/**
	 * This method initializes myPlatyCommisProgressLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyCommisProgressLbl() {
		if (myPlatyCommisProgressLbl == null) {

			myPlatyCommisProgressLbl = EMLabel.getInstance();
			// Heading of the step column. It uses FontC, the same font as the event heading, while
			// the step rows use FontA.
			myPlatyCommisProgressLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_HEADING_LABEL));
			myPlatyCommisProgressLbl.setPreferredSize(new java.awt.Dimension(79,16));
			// Setting the size and location separately gives the same result as setBounds(12, 12,
			// 185, 20); the preferred size above is ignored under the null layout.
			myPlatyCommisProgressLbl.setSize(new java.awt.Dimension(185, 20));
			myPlatyCommisProgressLbl.setLocation(new java.awt.Point(12, 12));
			myPlatyCommisProgressLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCommisProgressLbl.setFont(EpsilonTheme.getFontC());
		}
		return myPlatyCommisProgressLbl;
	}

	/**
	 * This method initializes commReportButton
	 * 
	 * @return EMButton
	 */
	public  EMButton getMyCommisReportButton() {
		if (commReportButton == null) {
			// Placed at 45,315 under the step column, below the last step row, which ends at y
			// 291.
			commReportButton = EMButton.getInstance();
			commReportButton.setName("Reoport");
			commReportButton.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_REPORT_LABEL));
			commReportButton.setBounds(45,315,115,24);
			commReportButton.setForeground(EpsilonTheme.getSystemText());
			commReportButton.setFont(EpsilonTheme.getFontA());
		}
		return commReportButton;
	}

	/**
	 * Enables or disables the report button only if it has already been built by
	 * getMyCommisReportButton(). A call made before initialize() is silently dropped and not
	 * remembered, so the button keeps its default enabled state.
	 */
	public void setCommisReportButtonState(boolean state)
	{
		if(commReportButton!=null)
		{
			commReportButton.setEnabled(state);
		}
	}
	
	/**
	 * This method initializes myPlatySWDownloadingLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatySWDownloadingLbl() {
		// Third step row at y 104, widened to 183 px.
		if (myPlatySWDownloadingLbl == null) {
			EMLogger.logError("SWDownloadingLbl added");
			myPlatySWDownloadingLbl = EMLabel.getInstance();
			myPlatySWDownloadingLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatySWDownloadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySWDownloadingLbl.setFont(EpsilonTheme.getFontA());
			myPlatySWDownloadingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SW_DOWNLOADING_LABEL));
			myPlatySWDownloadingLbl.setBounds(12, 104, 183, 21);
		}
		return myPlatySWDownloadingLbl;
	}

	/**
	 * This method initializes myPlatyTRXLoopTestLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyTRXLoopTestLbl() {
		// Seventh step row at y 215, between the Abis loop test row and the tests-completed row.
		if (myPlatyTRXLoopTestLbl == null) {
			EMLogger.logError("TRXLoopTestLbl added");
			myPlatyTRXLoopTestLbl = EMLabel.getInstance();
			myPlatyTRXLoopTestLbl.setIcon(CommonIcons.getProgressUpcomingIcon());
			myPlatyTRXLoopTestLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTRXLoopTestLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTRXLoopTestLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_LOOP_TEST_LABEL));
			myPlatyTRXLoopTestLbl.setBounds(12, 215, 167, 21);
		}
		return myPlatyTRXLoopTestLbl;
	}

	/**
	 * This method initializes myPlatyResultLbl
	 * 
	 * @return EMMultiLineLabel
	 */
	public EMMultiLineLabel getMyPlatyResultLbl() {
		// The success text is set up front but the label starts hidden. At 240,280 its top edge
		// meets the bottom of the event panel, which spans y 60 to 280 (60 + 220).
		if (myPlatyResultLbl == null) {
			myPlatyResultLbl = EMMultiLineLabel.getInstance();
			myPlatyResultLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyResultLbl.setFont(EpsilonTheme.getFontA());
			myPlatyResultLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SUCCESS_RESULT));
			myPlatyResultLbl.setBounds(240, 280, 631, 34);
			myPlatyResultLbl.setVisible(false);
		}
		return myPlatyResultLbl;
	}

	/**
	 * This method initializes myPlatyCommReportUplaodLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyCommReportUplaodLbl() {
		if (myPlatyCommReportUplaodLbl == null) {
			myPlatyCommReportUplaodLbl = EMLabel.getInstance();
			// Uses plain black instead of the theme text colour used by the step labels.
			myPlatyCommReportUplaodLbl.setForeground(Color.BLACK);
			myPlatyCommReportUplaodLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCommReportUplaodLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADED));
			// Same 631x34 size as the result label, but at x 45 it lies under the step column
			// rather than under the event area.
			myPlatyCommReportUplaodLbl.setBounds(45, 282, 631, 34);
			myPlatyCommReportUplaodLbl.setVisible(false);
		}
		return myPlatyCommReportUplaodLbl;
	}

	/**
	 * This method initializes commReportInfoButton
	 * 
	 * @return EMButton
	 */

	public  EMButton getCommReportInfoButton() {
		if (commReportInfoButton == null) {
			commReportInfoButton = EMButton.getInstance();
			commReportInfoButton.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			// setBounds sets the location to 158,268, and the setSize call that follows shrinks
			// the size from 631x34 to the 24x24 icon size. Only the location from this line
			// remains.
			commReportInfoButton.setBounds(158, 268, 631, 34);
			commReportInfoButton.setSize(new java.awt.Dimension(24,24));
			commReportInfoButton.setBorder(EpsilonTheme.getEmptyBorder());
			commReportInfoButton.setVisible(false);

		}
		return commReportInfoButton;
	}

	/**
	 * This method initializes myPlatyFallBackAvailabilityLbl
	 * 
	 * @return EMLabel
	 */
	public  EMLabel getMyPlatyFallBackAvailabilityLbl() {
		if (myPlatyFallBackAvailabilityLbl == null) {
			myPlatyFallBackAvailabilityLbl = EMLabel.getInstance();
			// Built hidden, with an icon but no text. At 242,397 with a height of 15 it reaches y
			// 412, inside the 420 px content panel.
			myPlatyFallBackAvailabilityLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyFallBackAvailabilityLbl.setBounds(242, 397, 628, 15);
			myPlatyFallBackAvailabilityLbl.setVisible(false);
			myPlatyFallBackAvailabilityLbl.setFont(EpsilonTheme.getFontA());
			myPlatyFallBackAvailabilityLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myPlatyFallBackAvailabilityLbl;
	}

	/**
	 * This method will be used to display the save and print buttons
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMyJBtnPanel() {

		// Builds the top-right strip once. FlowLayout centres its children in the 152x29 area, in
		// the order they are added.
		if (myJBtnPanel == null) {
			myJBtnPanel = EMPanel.getInstance();
			myJBtnPanel.setLayout(new FlowLayout());
			myJBtnPanel.setBounds(760, 20, 152, 29);
			myJBtnPanel.setMinimumSize(new java.awt.Dimension(24,84));
			myJBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());
			// Save is added before print, so it appears to the left of the print button.
			myJBtnPanel.add(getMyPlatySaveBtn(), null);
			myJBtnPanel.add(getMyPlatyPrintBtn(), null);
		}
		return myJBtnPanel;
	}

	/**
	 * This method will be called as a getter for the print button
	 * 
	 * @return myPlatyPrintBtn
	 */
	public EMButton getMyPlatyPrintBtn() {

		if (myPlatyPrintBtn == null) {
			myPlatyPrintBtn = EMButton.getInstance();
			// Fixing the maximum, minimum and preferred sizes at 24x24 makes FlowLayout give the
			// button exactly the icon size.
			myPlatyPrintBtn.setMaximumSize(new java.awt.Dimension(24,24));
			myPlatyPrintBtn.setMinimumSize(new java.awt.Dimension(24,24));
			myPlatyPrintBtn.setPreferredSize(new java.awt.Dimension(24,24));
			
			myPlatyPrintBtn.setFont(EpsilonTheme.getFontA());
			myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
			// The pressed and rollover icons replace the enabled icon while the mouse presses or
			// hovers over the button.
			myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
			myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			myPlatyPrintBtn.setPreferredSize(new java.awt.Dimension(24,24));
			myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			myPlatyPrintBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_PRINT_EVENTS_TIP));
			myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPrintBtn.setBorderPainted(false);
			myPlatyPrintBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myPlatyPrintBtn.setOpaque(false);
		}
		return myPlatyPrintBtn;
	}

	/**
	 * This method will be called as a getter for the Save output button
	 * 
	 * @return EMButton
	 */
	public EMButton getMyPlatySaveBtn() {
		if (myPlatySaveBtn == null) 
		{
			myPlatySaveBtn = EMButton.getInstance();
			// Configured like the print button: 24x24, empty border, no painted border, with
			// separate rollover and pressed icons.
			myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
			myPlatySaveBtn.setPreferredSize(new java.awt.Dimension(24,24));
			myPlatySaveBtn.setFont(EpsilonTheme.getFontA());
			myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
			myPlatySaveBtn.setMaximumSize(new java.awt.Dimension(24,24));
			myPlatySaveBtn.setMinimumSize(new java.awt.Dimension(24,24));
			// The tooltip text comes from the resource bundle, like every visible text on this
			// panel.
			myPlatySaveBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SAVE_EVENTS_TIP));
			myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatySaveBtn.setBorderPainted(false);
			myPlatySaveBtn.setOpaque(false);
		}
		return myPlatySaveBtn;
	}

	
	/**
	 * This method initializes EventPanel Label
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyEventPanelLabel() {
		// Heading over the event area. At y 30 with a height of 21 it ends at y 51, just above the
		// event panel at y 60.
		if (myEventPanelLabel == null) {  

			myEventPanelLabel = EMLabel.getInstance();
			myEventPanelLabel.setForeground(EpsilonTheme.getSystemText());
			myEventPanelLabel.setFont(EpsilonTheme.getFontC());
			myEventPanelLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENT_LABEL));
			myEventPanelLabel.setBounds(240, 30, 100, 21);
		}
		return myEventPanelLabel;

	}
	
	/**
	 * This method initializes Event Panel
	 * 
	 * @return EMPanel
	 */
	public EMPanel getMyEMEventPanel() {
		// Wraps the scroll pane in a BorderLayout panel so the scroll pane fills the fixed 630x220
		// rectangle at 240,60.
		if (myEventPanel == null) {
			myEventPanel = EMPanel.getInstance();
			myEventPanel.setBounds(240, 60, 630, 220);
			myEventPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myEventPanel.setFont(EpsilonTheme.getFontA());
			myEventPanel.setLayout(new BorderLayout());
			myEventPanel.add(getMyJEventScrollPane(), BorderLayout.CENTER);
		}
		return myEventPanel;

	}

	/**
	 * "getMyJEventScrollPane" is the method which is used to create the scroll pane for
	 * the event log panel.
	 * 
	 * @return EMScrollPane
	 */
	private EMScrollPane getMyJEventScrollPane() {

		if (myJEventScrollPane == null) {

			myJEventScrollPane = EMScrollPane.getInstance();
			myJEventScrollPane.setFont(EpsilonTheme.getFontA());
			// Making the table the viewport view lets JTable place its header in the scroll pane's
			// column header, so the header stays visible while the rows scroll.
			myJEventScrollPane.setViewportView(getMyJEventsTbl());


		}
		return myJEventScrollPane;
	} 

	/**
	 * This method initializes myJEventsTbl
	 * 
	 * @return EMTable
	 */

	public EMTable getMyJEventsTbl() 
	{
		
		// The table is built once. Its model and columns are not set here, so callers supply them
		// through the returned instance.
		if (myJEventsTbl == null) 
		{
		
			myJEventsTbl  =  EMTable.getInstance();
			myJEventsTbl.setRowSelectionAllowed(true);
			// With reordering disabled, the view column order always matches the model order, so
			// column indexes can be used without converting between view and model.
			myJEventsTbl.getTableHeader().setReorderingAllowed(false);
			myJEventsTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText());

			// When the user drags a column edge, only the columns to its right are resized, so the
			// total table width stays the same.
			myJEventsTbl
			.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myJEventsTbl.setFont(EpsilonTheme.getFontA());
			myJEventsTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myJEventsTbl.setBackground(EpsilonTheme.getNewUserBackground());
			myJEventsTbl.getTableHeader().setReorderingAllowed(false);
			myJEventsTbl.getTableHeader().setFont(EpsilonTheme.getFontA());

			//Create a new focus listener for the table
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJEventsTbl);
			//Add the focus listener to the table
			myJEventsTbl.addFocusListener(focusListener);
		

		}		
	
			return myJEventsTbl;
		} 
	
	/**
	 * Builds the red partial-failure label at 262,304 with a size of 628x90. It is visible from
	 * the start but has no text, so it shows nothing until other code sets its text.
	 */
	public  EMMultiLineLabel getPlatyPartialFailureResultLbl() {
		if (myPlatyPartialFailureResultLbl == null) {
			myPlatyPartialFailureResultLbl = EMMultiLineLabel.getInstance();
			myPlatyPartialFailureResultLbl.setBounds(262, 304, 628, 90);
			myPlatyPartialFailureResultLbl.setVisible(true);
			myPlatyPartialFailureResultLbl.setFont(EpsilonTheme.getFontA());
			// Red foreground, unlike the theme text colour used for the other result labels.
			myPlatyPartialFailureResultLbl.setForeground(Color.RED);
		}
		return myPlatyPartialFailureResultLbl;
	}
	

}
