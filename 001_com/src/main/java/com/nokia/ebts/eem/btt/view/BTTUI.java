package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.BTTModelInterface;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.TimeTriggerData;
import com.nokia.ebts.eem.btt.model.TraceInputFileData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.table.DefaultTableModel;

/**
 * Swing view for the tracing tool. It is a controller updater and also a model listener. Every
 * component is built lazily by its getter, so the whole widget tree appears on the first
 * getBTTFrame call.
 */
public class BTTUI implements BTTControllerUpdaterInterface,
		BTTModelUpdaterListener {
	/**
	 * This is an enum for Start Stop Abort Button
	 */
	public enum StartStopAbortButtonState {
		/**
		 * Each constant starts with a label equal to its own name. getButtonState matches on these
		 * labels, not on name().
		 */
		START("START"), STOP("STOP"), ABORT("ABORT");

		private String buttonState;

		StartStopAbortButtonState(final String state) {
			EMLogger.logMethodEntry();
			buttonState = state;
			EMLogger.logMethodExit();
		}

		public String getState() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return buttonState;
		}

		/**
		 * Enum constants exist once per JVM, so this relabels the constant for every user. After
		 * the change, getButtonState must be given the new label to find it.
		 */
		public void setButtonState(final String state) {
			EMLogger.logMethodEntry();
			buttonState = state;
			EMLogger.logMethodExit();
		}

		/**
		 * This ignores the constant it is called on and scans all values. The match is exact and
		 * case-sensitive. It returns null when no label matches, including for a null argument.
		 */
		public StartStopAbortButtonState getButtonState(final String state) {
			EMLogger.logMethodEntry();
			StartStopAbortButtonState returnButtonState = null;
			for (final StartStopAbortButtonState buttonState : StartStopAbortButtonState
					.values()) {
				if (buttonState.getState().equals(state)) {
					returnButtonState = buttonState;
					break;
				}
			}
			EMLogger.logMethodExit();
			return returnButtonState;
		}
	};

	/**
	 * Column positions in the information table row. Status sits at 2 and drop count at 3, so do
	 * not reorder them without changing both.
	 */
	private static final int INDEX_OF_INTERFACE_NAME = 0;
	private static final int INDEX_OF_TRACE_DROP_COUNT = 3;
	private static final int INDEX_OF_STATISTICS_STATUS = 2;

	private EMFrame myBTTFrame = null;
	private EMPanel myBTTContentPane = null;
	private EMPanel myBTTpanel = null;
	private EMLabel myTraceSelectionLabel = null;

	private EMRadioButton myLevel1TraceRadioButton = null;
	private EMRadioButton myLevel2TraceRadioButton = null;
	private EMRadioButton myLevel3TraceRadioButton = null;
	private EMRadioButton myLoadFileRadioButton = null;
	private EMRadioButton myPCMFreqDacWordTraceRadioButton = null;
	private EMRadioButton myUkptTraceRadioButton = null;
	private EMTextField myUkptTraceTextField = null;

	private EMButton myInputFileButton = null;

	private EMLabel mySelectUnitIdLabelForTraceInputFile = null;
	private EMComboBoxEDT myTRXSelectionComboBox = null;

	private EMLabel mySelectTriggerTypeLabel = null;
	private EMComboBoxEDT myTriggerTypeComboBox = null;
	private EMRadioButton myStartAtRadioButton = null;
	private EMRadioButton myStartAfterRadioButton = null;
	private EMLabel myTraceCollectionLabel = null;
	private EMLabel myPlatyTraceDescLbl = null;
	private EMScrollPane myJTraceDescScrollPane = null;

	private EMTextArea myPlatyTraceDescTxtArea = null;
	private EMLabel myTraceOutPutFileLabel = null;
	private EMTextField myOutputFileTextField = null;

	private EMTextField myInputFileTextField = null;
	private EMButton myBrowseButton = null;
	private EMLabel myTraceSelectionInformationLabel = null;
	private EMScrollPane myInformationTableScrollPane = null;
	private EMTable mySelectionInformationTable = null;

	private EMLabel myProgressBarLabel = null;

	private EMProgressBar myIndeterminateProgressBar = null;
	private EMLabel myProgressBarInitialTimeLabel = null;
	private EMLabel myProgressBarTraceDurationLabel = null;
	private EMLabel myProgressBarTimeMarkLabel = null;
	private EMButton myStartStopAbortButton = null;

	private EMButton myCloseButton = null;
	private EMHelpButton myPlatyHelpBtn = null;

	// Spinners for selecting hours, minutes and seconds
	private EMSpinner myHourSpinnerForTraceStarterForBTSTime = null;
	private EMSpinner myMinSpinnerForTraceStarterForBTSTime = null;
	private EMSpinner mySecSpinnerForTraceStarterForBTSTime = null;
	private EMSpinner myHourSpinnerForTraceStartAfter = null;
	private EMSpinner myMinSpinnerForTraceStartAfter = null;
	private EMSpinner mySecSpinnerForTraceStartAfter = null;
	private EMLabel myHourLabelForTraceStarterAtBTSTime = null;
	private EMLabel myMinLabelForTraceStarterAtBTSTime = null;
	private EMLabel mySecLabelForTraceStarterAtBTSTime = null;
	private EMLabel myHourLabelForTraceStarterAfter = null;
	private EMLabel myMinLabelForTraceStarterAfter = null;
	private EMLabel mySecLabelForTraceStarterAfter = null;

	private EMSpinner myHourSpinnerForTraceDuratrion = null;
	private EMSpinner myMinSpinnerForTraceDuratrion = null;
	private EMSpinner mySecSpinnerForTraceDuratrion = null;
	private EMLabel myHourLabelForTraceDuratrion = null;
	private EMLabel myMinLabelForTraceDuratrion = null;
	private EMLabel mySecLabelForTraceDuratrion = null;

	private EMLabel myInterfaceTypeLabel = null;
	private DefaultTableModel myTableModel = null;

	private EMLabel myPlatyErrorDescriptionLbl = null;
	private EMLabel myPlatyWarningDescriptionLbl = null;
	private EMLabel myPlatyInfoDescriptionLbl = null;
	private EMLabel myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = null;

	private EMButtonGroup myTraceSelectionButtonGroup = null;
	private EMButtonGroup myTimerButtonGroup = null;

	private BTTUIBuilder myBuilder = null;
	private BTTModelQueryInterface myModelQuryIntf = null;

	private TraceInputFileData myTraceInputFileData = null;
	private TriggerData myTriggerData = null;

	private EMPanel myPlatyButtonPanel = null;
	private EMPanel myPlatyTriggerTypeTimePanel = null;
	private EMLabel myPlatyErrorIconForInputFileTextBox = null;
	private EMLabel myPlatyErrorIconForFileHeaderDesc = null;
	private EMLabel myPlatyErrorIconForOutputFileTextBox = null;
	private boolean isTracingOngoing = false;
	private boolean isPCMTracingOngoing = false;

	private EMPanel myPlatyTopPanel = null;
	private EMPanel myPlatyMiddlePanel = null;
	private EMPanel myPlatyBottomPanel = null;
	private EMLabel myBTSClockLabel = null;
	private EMLabel myBTSClockHourLabel = null;
	private EMLabel myBTSClockMinLabel = null;
	private EMLabel myBTSClockTickerLabel = null;
	private EMLabel myTraceBytesUploadedLabel = null;
	private EMLabel myPlatyTraceUploadedInfoLbl = null;

	// Labels for counting down timer
	private EMLabel myTracingWillStartAfterLabel = null;
	private EMLabel myCountDownTimerHourLabel = null;
	private EMLabel myCountDownTimerMinLabel = null;
	private EMLabel myCountDownTimerSecLabel = null;

	private EMLabel myCountDownHourMinTickerLabel = null;
	private EMLabel myCountDownMinSecTickerLabel = null;

	private EMLabel myWaitingForTracesLabel;
	private EMLabel myTraceUploadedValueLabel;

	private Vector<TRXWarningMapping> myTRXMappingList = null;
	private Vector<String> myTRXsAtBTS = null;
	private Vector<String> myAllTRXList = null;
	private TriggerData myTraceTriggerData = null;
	private long myTraceDuration = 0;
	private int myTraceDurationHours = 0;
	private int myTraceDurationMins = 0;
	private int myTraceDurationSecs = 0;
	private long myTraceStartTime = 0;
	private long myAbsoluteTraceStartTime = 0;

	private TimeTriggerData myTimeTriggerData = null;
	private BTTProgressBar myDeterminateProgressBar = null;

	private BlockingGlassPane myGlassPaneForTopPanel = null;
	private BlockingGlassPane myGlassPaneForBottomPanel = null;
	/**
	 * Read once per instance. It is null when the property is not set.
	 */
	private String myDefaultSavepath = System.getProperty("user_emhome.dir");
	private StartStopAbortButtonState myStartStopAbortButtonState = StartStopAbortButtonState.START;
	StartStopAbortButtonHandler myStartStopAbortButtonHandler = null;
	private final String myOutPutFileName = "BTS Traces.trc";
	private String myOutputFileNameForPCMDAC;

	/**
	 * These equal the enum's initial labels, so comparisons against either give the same result
	 * only while no label has been changed through setButtonState.
	 */
	private final String myToggleButtonStateIsStart = "START";
	private final String myToggleButtonStateIsStop = "STOP";
	private final String myToggleButtonStateIsAbort = "ABORT";
	private final String myTraceBytesUpoloadedInitialValue = "0";
	private final String myTRXName = "TRX";
	private final static int myProgressBarWidth = 688;
	private final static int myProgressBarHeight = 27;
	private final static int myMinWidthOfEachTraceByteOnProgressBar = 1;
	/**
	 * Static, so the count is shared by every BTTUI instance, not kept per window.
	 */
	private static int myNumberOfTraceBytesUploaded = 0;

	private HashMap<ParameterType, FieldStatusData> myfieldErrorMappingMap = null;
	private HashMap<ParameterType, FieldStatusData> myfieldWarningMappingMap = null;
	private FieldStatusData myOMUSIGFieldStatus = null;
	private FieldStatusData myBTSTraceFieldStatus = null;
	private FieldStatusData myLevel3ErrorFieldStatus = null;
	private FieldStatusData myLoadFileFieldStatus = null;
	private FieldStatusData myOutputFileFieldStatus = null;

	private FieldStatusData myTRXSelectionWarningFieldStatus = null;
	private FieldStatusData myLevel3WarningFieldStatus = null;
	private FieldStatusData myLoadFileWarningFieldStatus = null;
	private FieldStatusData myLogsFileHeaderFieldStatus = null;

	private boolean isRemoteConnection = false;

	private boolean isInstantTracing = false;
	private int myHoursBerforeTracingWillStart = 0;
	private int myMinsBerforeTracingWillStart = 0;

	private int mySecsBeforeTracingWillStart = 0;
	private final String zero = "0";
	private int myTaskIDForCountDownTimer;
	private final static int myFileHeaderFreeTextMaxSize = 248;
	private int myWidthOfEacTraceLoadForProgressBar;
	private byte[] myFileTextHeader = null;
	private EMFileChooser myInputFileChooser = null;
	private EMFileChooser myOutputFileChooser = null;
	private long myBTSOffset = 0;
	private int myTraceStartHoursLeft = 0;
	private int myTraceStartMinsLeft = 0;
	private int myTraceStartSecsLeft = 0;
	private boolean myIsMIVResponseReceived;
	private int myTimeElapsedSinceStartOfTracing = 1;
	final BTTProgressBarProgressHandler myProgressBarIndicatorHandler = new BTTProgressBarProgressHandler();
	private long myTraceTimeLeftToUpload = 0;
	private long myDiffInArrivalTimeOfConsecutivePackets = 0;
	private long myDiffInTraceTimeOfConsecutivePackets = 0;
	private long myTraceTimeForCurrentPacket = 0;
	private long myTraceTimeForPrevPacket = 0;
	private long myArrivalTimeForCurrentPacket = 0;
	private long myArrivalTimeForPrevPacket = 0;
	private long myPredictedTimeToUploadData = 0;
	private EMLabel myLabelForPredictedTimeToUploadData = null;
	private String myPredictedTimeToUploadDataString = null;
	/**
	 * A duration of zero stands for tracing with no time limit.
	 */
	private static final int INFINTE_DURATION = 0;
	private boolean isFilePathSetByBrowse = false;
	private boolean isMissingOrErroneousParameter = false;
	private boolean isTRXDetected = false;

	/**
	 * public constructor
	 * 
	 */
	public BTTUI() {
		// Uses a fresh builder. Messages and sizing come from it, so it must exist before any
		// getter runs.
		EMLogger.logMethodEntry();
		myBuilder = new BTTUIBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * public constructor
	 * 
	 * @param inBuilder
	 */
	public BTTUI(final BTTUIBuilder inBuilder) {
		// The caller owns the builder. It must not be null, since every getter reads messages
		// through it.
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	@Override
	public void setNotificationRegistrationInterface(
			final BTTModelInterface modelIntf) {
		EMLogger.logMethodEntry();
		// Until this runs, model updates do not reach this view.
		modelIntf.registerListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * this method is used to initialize the frame
	 * 
	 * @return frame
	 */
	private EMFrame getBTTFrame() {
		// The frame is created once and kept hidden. DISPOSE_ON_CLOSE releases the window without
		// ending the JVM. The minimum size equals the initial size, so the user cannot shrink it
		// below 814 by 755.
		EMLogger.logMethodEntry();
		if (myBTTFrame == null) {
			myBTTFrame = EMFrame.getInstance();
			myBTTFrame.setSize(new Dimension(814, 755));
			myBTTFrame.setMinimumSize(new Dimension(814, 755));
			myBTTFrame.setDefaultCloseOperation(EMFrame.DISPOSE_ON_CLOSE);
			myBTTFrame
					.setTitle(myBuilder.getMessage(ResourceBundleType.BTS_TRACING_TOOL));
			myBTTFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(
					ImagesPath.BTS_MANAGER_APPLICON_16_IMG));

			// Building the content pane here builds every panel under it.
			myBTTFrame.setContentPane(getBTTContentPane());
			myBTTFrame.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myBTTFrame;
	}

	/**
	 * this method is for setting content pane
	 * 
	 * @return BTTcontentPane
	 */
	private EMPanel getBTTContentPane() {
		EMLogger.logMethodEntry();

		if (myBTTContentPane == null) {

			// The scroll pane cell has weight 1 and fills both ways, so it takes all extra space
			// when the frame grows.
			GridBagConstraints panelConstraints = new GridBagConstraints();
			panelConstraints.insets = new Insets(0, 0, 0, 0);
			panelConstraints.gridx = 0;

			panelConstraints.gridy = 0;

			panelConstraints.ipadx = 0;
			panelConstraints.ipady = 0;
			panelConstraints.anchor = GridBagConstraints.NORTH;
			panelConstraints.fill = GridBagConstraints.BOTH;
			panelConstraints.weightx = 1.0;
			panelConstraints.weighty = 1.0;

			// The button row has weight 0, so it keeps its padded height at the bottom. The ipad
			// values add to its minimum size: 703 wide and 40 tall beyond its content.
			GridBagConstraints buttonConstraints = new GridBagConstraints();
			buttonConstraints.gridx = 0;

			buttonConstraints.gridy = 1;
			buttonConstraints.ipadx = 703;

			buttonConstraints.ipady = 40;
			buttonConstraints.fill = GridBagConstraints.HORIZONTAL;
			buttonConstraints.anchor = GridBagConstraints.SOUTH;
			buttonConstraints.weightx = 0.0;
			buttonConstraints.weighty = 0.0;

			myBTTContentPane = EMPanel.getInstance();

			myBTTContentPane.setLayout(new GridBagLayout());
			EMScrollPane scrollPane = EMScrollPane.getInstance();
			// The form sits in a scroll pane. When the frame is smaller than the 750 by 660
			// preferred size, it scrolls instead of clipping.
			scrollPane.setViewportView(getBTTPanel());
			myBTTContentPane.add(scrollPane, panelConstraints);
			myBTTContentPane.add(getButtonPanel(), buttonConstraints);

		}
		EMLogger.logMethodExit();
		return myBTTContentPane;
	}

	/**
	 * this method is used to add glass pane at top
	 * 
	 * @return Glasspane
	 */
	public BlockingGlassPane getGlassPaneForTopPanel() {

		// Lazily created and then reused, so adding it again moves the same instance rather than
		// adding a second one.
		if (myGlassPaneForTopPanel == null) {
			myGlassPaneForTopPanel = new BlockingGlassPane();
		}

		return myGlassPaneForTopPanel;
	}

	/**
	 * this method is used to add glass pane at bottom
	 * 
	 * @return getGlassPaneForBottomPanel
	 */
	public BlockingGlassPane getGlassPaneForBottomPanel() {
		if (myGlassPaneForBottomPanel == null) {
			myGlassPaneForBottomPanel = new BlockingGlassPane();
		}
		return myGlassPaneForBottomPanel;

	}

	/**
	 * this method is used to initialise BTT panel
	 * 
	 * @return BTT Panel
	 */
	private EMPanel getBTTPanel() {
		EMLogger.logMethodEntry();

		if (myBTTpanel == null) {

			// The top panel and its glass pane share cell 0,0 with equal padding (703 by 445), so
			// the glass pane covers exactly the same area.
			GridBagConstraints topPanelConstraints = new GridBagConstraints();
			topPanelConstraints.gridx = 0;
			topPanelConstraints.gridy = 0;
			topPanelConstraints.ipadx = 703;

			topPanelConstraints.ipady = 445;

			topPanelConstraints.anchor = GridBagConstraints.NORTH;
			topPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

			topPanelConstraints.weightx = 0.0;
			topPanelConstraints.weighty = 0.0;
			GridBagConstraints middlePanelConstraints = new GridBagConstraints();
			middlePanelConstraints.gridx = 0;
			middlePanelConstraints.gridy = 1;
			middlePanelConstraints.ipadx = 643;

			// Middle panel padding is 99 + 17 = 116 pixels of extra height. It is the only row
			// with weight, so it absorbs any resizing.
			middlePanelConstraints.ipady = 99 + 17;

			middlePanelConstraints.anchor = GridBagConstraints.CENTER;
			middlePanelConstraints.fill = GridBagConstraints.BOTH;
			middlePanelConstraints.weightx = 1.0;
			middlePanelConstraints.weighty = 1.0;

			GridBagConstraints bottomPanelConstraints = new GridBagConstraints();
			bottomPanelConstraints.gridx = 0;
			bottomPanelConstraints.gridy = 2;
			bottomPanelConstraints.ipadx = 703;

			bottomPanelConstraints.ipady = 107;
			bottomPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			bottomPanelConstraints.anchor = GridBagConstraints.SOUTH;
			bottomPanelConstraints.weightx = 0.0;
			bottomPanelConstraints.weighty = 0.0;

			// GlassPaneConstraints for enabling or disabling top panel
			GridBagConstraints glassPaneConstraintsForTopPanel = new GridBagConstraints();
			glassPaneConstraintsForTopPanel.gridx = 0;
			glassPaneConstraintsForTopPanel.gridy = 0;
			glassPaneConstraintsForTopPanel.ipadx = 703;

			glassPaneConstraintsForTopPanel.ipady = 445;

			glassPaneConstraintsForTopPanel.anchor = GridBagConstraints.NORTH;
			glassPaneConstraintsForTopPanel.fill = GridBagConstraints.HORIZONTAL;

			glassPaneConstraintsForTopPanel.weightx = 0.0;
			glassPaneConstraintsForTopPanel.weighty = 0.0;

			// GlassPaneConstraints for enabling or disabling
			// bottom panel
			GridBagConstraints glassPaneConstraintsForBottomPanel = new GridBagConstraints();
			glassPaneConstraintsForBottomPanel.gridx = 0;
			glassPaneConstraintsForBottomPanel.gridy = 2;
			glassPaneConstraintsForBottomPanel.ipadx = 703;

			// This is 87, not the bottom panel's 107, so the bottom glass pane is 20 pixels
			// shorter than the panel it overlaps.
			glassPaneConstraintsForBottomPanel.ipady = 87;
			glassPaneConstraintsForBottomPanel.fill = GridBagConstraints.HORIZONTAL;
			glassPaneConstraintsForBottomPanel.anchor = GridBagConstraints.SOUTH;
			glassPaneConstraintsForBottomPanel.weightx = 0.0;
			glassPaneConstraintsForBottomPanel.weighty = 0.0;

			myBTTpanel = EMPanel.getInstance();
			// This gray (230, 230, 230) is repeated on the radio buttons so they blend with the
			// panel.
			myBTTpanel.setBackground(new Color(230, 230, 230));

			myBTTpanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			myBTTpanel.setLayout(new GridBagLayout());

			// In AWT, a component added earlier gets a lower index and is painted above later
			// ones. The glass pane must therefore be added before the top panel so it lies over it
			// and can block input.
			myBTTpanel.add(getGlassPaneForTopPanel(),
					glassPaneConstraintsForTopPanel);

			myBTTpanel.add(getMyPlatyTopPanel(), topPanelConstraints);
			myBTTpanel.add(getMyPlatyMiddlePanel(), middlePanelConstraints);

			// Same order rule: this glass pane is added before the bottom panel so it sits above
			// it.
			myBTTpanel.add(getGlassPaneForBottomPanel(),
					glassPaneConstraintsForBottomPanel);
			myBTTpanel.add(getMyPlatyBottomPanel(), bottomPanelConstraints);
			myBTTpanel.setPreferredSize(new Dimension(750, 660));
		}
		EMLogger.logMethodExit();
		return myBTTpanel;

	}

	// start Level1 Trace

	/**
	 * this method is used to get OMUSIG Radio Button
	 * 
	 * @return lvl1RadioButton
	 */
	private EMRadioButton getOMUSIGRadioButton() {
		// Created once. The action command lets a shared listener tell which trace type was
		// chosen.
		EMLogger.logMethodEntry();
		if (myLevel1TraceRadioButton == null) {
			myLevel1TraceRadioButton = EMRadioButton.getInstance();
			myLevel1TraceRadioButton.setBackground(new Color(230, 230, 230));
			myLevel1TraceRadioButton
					.setActionCommand(BTTUIComponents.LEVEL1_RADIO_BUTTON
							.getbttUIConstant());
			// Explicit bounds only hold if the parent has no layout manager, because a layout
			// manager overwrites them.
			myLevel1TraceRadioButton.setBounds(new Rectangle(38, 25, 81, 21));

			myLevel1TraceRadioButton.setForeground(EpsilonTheme
					.getSystemText());
			myLevel1TraceRadioButton.setFont(EpsilonTheme.getFontA());
			myLevel1TraceRadioButton.setText(myBuilder
					.getMessage(ResourceBundleType.STANDARD_OMUSIG_TRACE_LABEL));
			myLevel1TraceRadioButton.setToolTipText(myBuilder
					.getMessage(ResourceBundleType.LEVEL_1_INTERFACES));
		}
		EMLogger.logMethodExit();
		return myLevel1TraceRadioButton;
	}

}
