package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

/**
 * Builds and holds the trace view's Swing components. Each getter creates its component on first
 * call, caches it in a field, and returns that same instance afterwards.
 */
public class BTTUI implements BTTControllerUpdaterInterface,
		BTTModelUpdaterListener {

	private EMScrollPane myJTraceDescScrollPane = null;
	private EMTextArea myPlatyTraceDescTxtArea = null;
	private EMTextField myInputFileTextField = null;
	private EMButton myBrowseButton = null;
	private EMScrollPane myInformationTableScrollPane = null;
	private EMTable mySelectionInformationTable = null;
	private EMProgressBar myIndeterminateProgressBar = null;
	private EMButton myStartStopAbortButton = null;
	private EMButton myCloseButton = null;
	private EMLabel myHourLabelForTraceStarterAtBTSTime = null;
	private EMLabel myMinLabelForTraceStarterAtBTSTime = null;
	private EMLabel mySecLabelForTraceStarterAtBTSTime = null;
	private EMLabel myHourLabelForTraceStarterAfter = null;
	private EMLabel myMinLabelForTraceStarterAfter = null;
	private EMLabel mySecLabelForTraceStarterAfter = null;
	private EMSpinner myHourSpinnerForTraceDuratrion = null;
	private EMSpinner myMinSpinnerForTraceDuratrion = null;
	private EMSpinner mySecSpinnerForTraceDuratrion = null;
	private DefaultTableModel myTableModel = null;
	private EMButtonGroup myTimerButtonGroup = null;
	private BTTUIBuilder myBuilder = null;
	private EMPanel myPlatyButtonPanel = null;
	private EMPanel myPlatyTriggerTypeTimePanel = null;
	private EMLabel myBTSClockLabel = null;
	private EMLabel myBTSClockHourLabel = null;
	private EMLabel myBTSClockMinLabel = null;
	private EMLabel myBTSClockTickerLabel = null;
	private BTTProgressBar myDeterminateProgressBar = null;

	private EMTextField getInputFileTextField() {
			EMLogger.logMethodEntry();
		if (myInputFileTextField == null) {
			myInputFileTextField = EMTextField.getInstance();
			myInputFileTextField.setName(BTTUIComponents.INPUT_TEXT_FIELD
					.getbttUIConstant());
			myInputFileTextField.setFont(EpsilonTheme.getFontA());
			myInputFileTextField.setText("");
			myInputFileTextField.setBounds(new Rectangle(205, 130, 525, 19));
			// The path field starts empty and disabled, so it cannot be typed into directly.
			myInputFileTextField.setEnabled(false);
		}EMLogger.logMethodExit();
		return myInputFileTextField;
	}

	private EMButton getBrowseButton() {
			EMLogger.logMethodEntry();
		if (myBrowseButton == null) {
			myBrowseButton = EMButton.getInstance();
			myBrowseButton.setActionCommand(BTTUIComponents.BROWSE_BUTTON
					.getbttUIConstant());
			myBrowseButton.setBackground(EpsilonTheme.getNewUserBackground());
			myBrowseButton.setFont(EpsilonTheme.getFontA());
			myBrowseButton.setBounds(new Rectangle(41, 425, 97, 19));
			// myBuilder must be assigned before any getter that reads messages is called; the
			// field starts as null.
			String label= myBuilder.getMessage(ResourceBundleType.TRACE_OUTPUT_FILE_BROWSE);
			myBrowseButton.setText(label);
			// The mnemonic is the first character of the localized label, so an empty label string
			// makes charAt(0) throw StringIndexOutOfBoundsException while the button is being
			// built.
			myBrowseButton.setMnemonic(label.charAt(0));
		}EMLogger.logMethodExit();
		return myBrowseButton;
	}
	
	private EMScrollPane getInformationTableScrollPane() {
		EMLogger.logMethodEntry();
		if (myInformationTableScrollPane == null) {
			myInformationTableScrollPane = EMScrollPane.getInstance();
			myInformationTableScrollPane.setViewportView(getSelectionInformationTable());
		}
		// This runs on every call, not just the first, so each call resets the preferred size to
		// 689x82 even if it was changed elsewhere.
		myInformationTableScrollPane.setPreferredSize(new Dimension(689,82));
		EMLogger.logMethodExit();
		return myInformationTableScrollPane;
	}

	private EMTable getSelectionInformationTable() {
			EMLogger.logMethodEntry();
		if (mySelectionInformationTable == null) {
			mySelectionInformationTable = EMTable.getInstance();
			myTableModel = new DefaultTableModel(
					this.getColumnHeaderForInformationTable(), 10) {

				// Every cell is read-only, so rows change only through the model and never by
				// editing in the table.
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
			// The model built above with 10 blank rows is replaced here by an empty data vector,
			// so the table always starts with zero rows under the same column headers.
			Vector<Vector> list = new Vector<Vector>();
			myTableModel.setDataVector(list,this.getColumnHeaderForInformationTable());
			mySelectionInformationTable.setModel(myTableModel);

		}
		EMLogger.logMethodExit();
		return mySelectionInformationTable;
	}

	private EMProgressBar getIndeterminateProgressBar() {
		EMLogger.logMethodEntry();
		if (myIndeterminateProgressBar == null) {
			myIndeterminateProgressBar = EMProgressBar.getInstance();
			myIndeterminateProgressBar.setBounds(new Rectangle(41, 44, 688, 27));
			myIndeterminateProgressBar.setString("");
			// The bar starts hidden and shows no text until it is made visible.
			myIndeterminateProgressBar.setIndeterminate(true);
			myIndeterminateProgressBar.setVisible(false);
		}
			EMLogger.logMethodExit();
		return myIndeterminateProgressBar;
	}

	private EMButton getStartStopButton() {
		EMLogger.logMethodEntry();
		if (myStartStopAbortButton == null) {
			myStartStopAbortButton = EMButton.getInstance();
			// The button starts with the START action command and the start label. Anything that
			// relabels it must keep the command and the text in step.
			myStartStopAbortButton.setActionCommand(BTTUIComponents.START.getbttUIConstant());
			myStartStopAbortButton.setBackground(EpsilonTheme.getNewUserBackground());
			myStartStopAbortButton.setFont(EpsilonTheme.getFontA());
			myStartStopAbortButton.setBounds(new Rectangle(526, 5, 97, 29));
			myStartStopAbortButton.setText(myBuilder.getMessage(ResourceBundleType.TRACE_START_BUTTON));
			myStartStopAbortButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.START_TRACING));
		}
		EMLogger.logMethodExit();
		return myStartStopAbortButton;
	}

	private EMButton getCloseButton() {
			EMLogger.logMethodEntry();
		if (myCloseButton == null) {
			myCloseButton = EMButton.getInstance();
			myCloseButton.setActionCommand(BTTUIComponents.CLOSE_BUTTON.getbttUIConstant());
			myCloseButton.setBackground(EpsilonTheme.getNewUserBackground());
			myCloseButton.setFont(EpsilonTheme.getFontA());
			myCloseButton.setBounds(new Rectangle(635, 5, 97, 29));
			String label = myBuilder.getMessage(ResourceBundleType.BTT_CLOSE_BUTTON);
			myCloseButton.setText(label);
			// The same empty-label rule as the browse button applies to this mnemonic.
			myCloseButton.setMnemonic(label.charAt(0));
			myCloseButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.BTT_CLOSE_APPLICATION_TOOLTIP));
		}
		EMLogger.logMethodExit();
		return myCloseButton;
	}

	private EMSpinner getHourSpinnerForTraceDuratrion() {
			EMLogger.logMethodEntry();
		if (myHourSpinnerForTraceDuratrion == null) {
			// Hours run from 0 to 99 in steps of 1 and start at 0. Minutes and seconds are capped
			// at 59, so the longest duration that can be entered is 99:59:59.
			myHourSpinnerForTraceDuratrion = EMSpinner.getInstance(new SpinnerNumberModel(0, 0,99, 1));
			myHourSpinnerForTraceDuratrion.setName(BTTUIComponents
					.HOUR_SPINNER_FOR_START_DURATION.getbttUIConstant());
			myHourSpinnerForTraceDuratrion.setBounds(new Rectangle(205, 325, 40, 20));
			// setSize overrides the 40-pixel width given to setBounds just above, so the spinner
			// ends up 60x20 at x 205. The minute and second spinners at x 265 and 325 use the same
			// 60-pixel pitch and sit flush side by side.
			myHourSpinnerForTraceDuratrion.setSize(60,20);
			myHourSpinnerForTraceDuratrion.setPreferredSize(new Dimension(60,20));
			myHourSpinnerForTraceDuratrion.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return myHourSpinnerForTraceDuratrion;
	}

	private EMSpinner getMinSpinnerForTraceDuratrion() {
		EMLogger.logMethodEntry();
		if (myMinSpinnerForTraceDuratrion == null) {
			myMinSpinnerForTraceDuratrion = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
			myMinSpinnerForTraceDuratrion.setName(BTTUIComponents.MIN_SPINNER_FOR_START_DURATION.getbttUIConstant());
			myMinSpinnerForTraceDuratrion.setBounds(new Rectangle(265, 325, 40, 20));
			myMinSpinnerForTraceDuratrion.setSize(60,20);
			myMinSpinnerForTraceDuratrion.setPreferredSize(new Dimension(60,20));
			myMinSpinnerForTraceDuratrion.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return myMinSpinnerForTraceDuratrion;
	}

	private EMSpinner getSecSpinnerForTraceDuratrion() {
		EMLogger.logMethodEntry();
		if (mySecSpinnerForTraceDuratrion == null) {
			mySecSpinnerForTraceDuratrion = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
			mySecSpinnerForTraceDuratrion.setName(BTTUIComponents.SEC_SPINNER_FOR_START_DURATION.getbttUIConstant());
			mySecSpinnerForTraceDuratrion.setBounds(new Rectangle(325, 325, 40, 20));
			mySecSpinnerForTraceDuratrion.setSize(60,20);
			mySecSpinnerForTraceDuratrion.setPreferredSize(new Dimension(60,20));
			mySecSpinnerForTraceDuratrion.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return mySecSpinnerForTraceDuratrion;
	}

	/**
	 * Builds the trigger-time panel once and caches it. The BTS clock labels and the hour/min/sec
	 * caption labels are assigned only inside this block, so those fields stay null until this
	 * getter has run.
	 */
	private EMPanel geTriggerTypeTimePanel() {
		EMLogger.logMethodEntry();
		if (myPlatyTriggerTypeTimePanel == null) {
			myBTSClockHourLabel = EMLabel.getInstance();
			myBTSClockHourLabel.setBounds(new Rectangle(205, 4, 15, 16));
			myBTSClockHourLabel.setText("");
			myBTSClockHourLabel.setForeground(EpsilonTheme.getBlack());
			myBTSClockHourLabel.setFont(EpsilonTheme.getFontA());

			myBTSClockMinLabel = EMLabel.getInstance();
			myBTSClockMinLabel.setBounds(new Rectangle(225, 4, 15, 16));
			myBTSClockMinLabel.setText("");
			myBTSClockMinLabel.setForeground(EpsilonTheme.getBlack());
			myBTSClockMinLabel.setFont(EpsilonTheme.getFontA());
			myBTSClockTickerLabel = EMLabel.getInstance();
			// The ticker sits in the 5-pixel gap between the hour label (x 205 to 220) and the
			// minute label (x 225 to 240).
			myBTSClockTickerLabel.setBounds(new Rectangle(220, 4, 5, 16));
			myBTSClockTickerLabel.setText("");
			myBTSClockTickerLabel.setForeground(EpsilonTheme.getBlack());
			myBTSClockTickerLabel.setFont(EpsilonTheme.getFontA());

			myPlatyTriggerTypeTimePanel = EMPanel.getInstance();
			// With no layout manager, every child keeps the bounds it is given, so all positions
			// in this panel are absolute pixels.
			myPlatyTriggerTypeTimePanel.setLayout(null);
			myPlatyTriggerTypeTimePanel.setBackground(new Color(230, 230, 230));
			myPlatyTriggerTypeTimePanel.setBounds(new Rectangle(2, 235, 788, 69));

			myBTSClockLabel = EMLabel.getInstance();
			myBTSClockLabel.setBounds(new Rectangle(64, 4, 61, 16));
			myBTSClockLabel.setText(myBuilder.getMessage(ResourceBundleType.BTS_CLOCK_LABEL));
			myBTSClockLabel.setForeground(EpsilonTheme.getSystemText());
			myBTSClockLabel.setFont(EpsilonTheme.getFontA());
			myHourLabelForTraceStarterAtBTSTime =  EMLabel.getInstance();
			// Alignment 0 is SwingConstants.CENTER. These caption labels start disabled.
			myHourLabelForTraceStarterAtBTSTime.setHorizontalAlignment(0);
			myHourLabelForTraceStarterAtBTSTime.setEnabled(false);
			myHourLabelForTraceStarterAtBTSTime.setForeground(EpsilonTheme.getSystemText());
			myHourLabelForTraceStarterAtBTSTime.setText(myBuilder.getMessage(ResourceBundleType.HOUR_LABEL));
			myHourLabelForTraceStarterAtBTSTime
					.setBounds(new Rectangle(600, 29, 40, 15));
			myHourLabelForTraceStarterAtBTSTime.setFont(EpsilonTheme.getFontA());
			myMinLabelForTraceStarterAtBTSTime =  EMLabel.getInstance();
			myMinLabelForTraceStarterAtBTSTime.setHorizontalAlignment(0);
			myMinLabelForTraceStarterAtBTSTime.setEnabled(false);
			myMinLabelForTraceStarterAtBTSTime
					.setBounds(new Rectangle(665, 29, 40, 15));
			myMinLabelForTraceStarterAtBTSTime.setForeground(EpsilonTheme.getSystemText());
			myMinLabelForTraceStarterAtBTSTime.setText(myBuilder.getMessage(ResourceBundleType.MINS_LABEL));
			myMinLabelForTraceStarterAtBTSTime.setFont(EpsilonTheme.getFontA());
			mySecLabelForTraceStarterAtBTSTime =  EMLabel.getInstance();
			mySecLabelForTraceStarterAtBTSTime.setHorizontalAlignment(0);
			mySecLabelForTraceStarterAtBTSTime
					.setBounds(new Rectangle(725, 29, 37, 15));
			mySecLabelForTraceStarterAtBTSTime.setEnabled(false);
			mySecLabelForTraceStarterAtBTSTime.setForeground(EpsilonTheme.getSystemText());
			mySecLabelForTraceStarterAtBTSTime.setText(myBuilder.getMessage(ResourceBundleType.SECONDS_LABEL));
			mySecLabelForTraceStarterAtBTSTime.setFont(EpsilonTheme.getFontA());
			myHourLabelForTraceStarterAfter =  EMLabel.getInstance();
			myHourLabelForTraceStarterAfter.setHorizontalAlignment(0);
			myHourLabelForTraceStarterAfter.setEnabled(false);
			myHourLabelForTraceStarterAfter.setForeground(EpsilonTheme.getSystemText());
			myHourLabelForTraceStarterAfter.setText(myBuilder.getMessage(ResourceBundleType.HOUR_LABEL));
			myHourLabelForTraceStarterAfter
					.setBounds(new Rectangle(205, 29, 40, 15));
			myHourLabelForTraceStarterAfter.setFont(EpsilonTheme.getFontA());
			myMinLabelForTraceStarterAfter =  EMLabel.getInstance();
			myMinLabelForTraceStarterAfter.setHorizontalAlignment(0);
			myMinLabelForTraceStarterAfter.setEnabled(false);
			myMinLabelForTraceStarterAfter
					.setBounds(new Rectangle(265, 29, 40, 15));
			myMinLabelForTraceStarterAfter.setForeground(EpsilonTheme.getSystemText());
			myMinLabelForTraceStarterAfter.setText(myBuilder.getMessage(ResourceBundleType.MINS_LABEL));
			myMinLabelForTraceStarterAfter.setFont(EpsilonTheme.getFontA());
			mySecLabelForTraceStarterAfter =  EMLabel.getInstance();
			mySecLabelForTraceStarterAfter.setHorizontalAlignment(0);
			mySecLabelForTraceStarterAfter
					.setBounds(new Rectangle(325, 29, 40, 15));
			mySecLabelForTraceStarterAfter.setEnabled(false);
			mySecLabelForTraceStarterAfter.setForeground(EpsilonTheme.getSystemText());
			mySecLabelForTraceStarterAfter.setText(myBuilder.getMessage(ResourceBundleType.SECONDS_LABEL));
			mySecLabelForTraceStarterAfter.setFont(EpsilonTheme.getFontA());

			// The two radio buttons share one group, so only one trigger type can be selected at a
			// time. This relies on each radio-button getter returning the same instance on every
			// call, because the group and the panel each fetch it separately.
			myTimerButtonGroup = EMButtonGroup.getInstance();
			myTimerButtonGroup.add(getStartAfterRadioButton());
			myTimerButtonGroup.add(getStartAtRadioButton());
			myPlatyTriggerTypeTimePanel.add(getStartAfterRadioButton(), null);
			myPlatyTriggerTypeTimePanel.add(getStartAtRadioButton(), null);
			myPlatyTriggerTypeTimePanel.add(myHourLabelForTraceStarterAtBTSTime,
					null);
			myPlatyTriggerTypeTimePanel.add(myMinLabelForTraceStarterAtBTSTime,
					null);
			myPlatyTriggerTypeTimePanel.add(mySecLabelForTraceStarterAtBTSTime,
					null);
			myPlatyTriggerTypeTimePanel.add(myHourLabelForTraceStarterAfter,
					null);
			myPlatyTriggerTypeTimePanel.add(myMinLabelForTraceStarterAfter, null);
			myPlatyTriggerTypeTimePanel.add(mySecLabelForTraceStarterAfter, null);
			myPlatyTriggerTypeTimePanel
					.add(getTraceStarterAtBTSTimeSecSpinner(), null);
			myPlatyTriggerTypeTimePanel.add(getTraceStartAtBTSTimeHourSpinner(),
					null);
			myPlatyTriggerTypeTimePanel.add(getTraceStartAtBTSTimeMinSpinner(),
					null);
			myPlatyTriggerTypeTimePanel.add(getTraceStartAfterHourSpinner(),
					null);
			myPlatyTriggerTypeTimePanel.add(getTraceStartAfterMinSpinner(), null);
			myPlatyTriggerTypeTimePanel.add(getTraceStartAfterSecSpinner(), null);
			myPlatyTriggerTypeTimePanel.add(myBTSClockLabel, null);
			myPlatyTriggerTypeTimePanel.add(myBTSClockHourLabel, null);
			myPlatyTriggerTypeTimePanel.add(myBTSClockMinLabel, null);
			myPlatyTriggerTypeTimePanel.add(myBTSClockTickerLabel, null);
		}
		EMLogger.logMethodExit();
		return myPlatyTriggerTypeTimePanel;
	}

	/**
	 * The start, close and help buttons are placed by their own bounds, because this panel has no
	 * layout manager.
	 */
	private EMPanel getButtonPanel() {
		EMLogger.logMethodEntry();
		if (myPlatyButtonPanel == null) {
			myPlatyButtonPanel = EMPanel.getInstance();
			myPlatyButtonPanel.setLayout(null);
			myPlatyButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyButtonPanel.add(getStartStopButton(), null);
			myPlatyButtonPanel.add(getCloseButton(), null);
			myPlatyButtonPanel.add(getHelpBtn(), null);
		}
		EMLogger.logMethodExit();
		return myPlatyButtonPanel;
	}

	/**
	 * The bar comes from the builder already sized 688x27. Placing it at (41, 44) gives it the
	 * same spot as the indeterminate bar, which starts hidden while this one is shown.
	 */
	private BTTProgressBar getDeterminateProgressBar() {
		EMLogger.logMethodEntry();
		if (myDeterminateProgressBar == null) {
			myDeterminateProgressBar = myBuilder.getProgressBarHandlerInstance(688,
					27);
			myDeterminateProgressBar.setLocation(41, 44);
			myDeterminateProgressBar.setVisible(true);
			myDeterminateProgressBar.revalidate();
			myDeterminateProgressBar.repaint();
		}
		return myDeterminateProgressBar;
	}

	/**
	 * The bounds are 525x39 while the preferred size is 286x35. Under a null-layout parent only
	 * the bounds apply.
	 */
	private EMScrollPane getJScrollPaneForTraceDesc() {

		if (myJTraceDescScrollPane == null) {
			myJTraceDescScrollPane = EMScrollPane.getInstance();
			myJTraceDescScrollPane.setBounds(new Rectangle(205, 357, 525, 39));
			myJTraceDescScrollPane.setPreferredSize(new Dimension(286,35));
			myJTraceDescScrollPane.setViewportView(getMyPlatyTraceDescTxtArea());
			myJTraceDescScrollPane.setFont(EpsilonTheme.getFontA());
		}
		return myJTraceDescScrollPane;
	}

	/**
	 * Created once on first call, with the default theme applied only at creation. Later calls
	 * return the cached area.
	 */
	public EMTextArea getMyPlatyTraceDescTxtArea() {

		if (myPlatyTraceDescTxtArea == null) {
			myPlatyTraceDescTxtArea = EMTextArea.getInstance();
			myPlatyTraceDescTxtArea.setFont(EpsilonTheme.getFontA());
			myPlatyTraceDescTxtArea.setName(BTTUIComponents.FILE_HEADER_DESC_AREA
					.getbttUIConstant());
			setDefaultTheme(myPlatyTraceDescTxtArea);
		}
		return myPlatyTraceDescTxtArea;
	}
}
