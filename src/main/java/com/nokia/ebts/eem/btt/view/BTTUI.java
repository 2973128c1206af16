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
import javax.swing.SpinnerNumberModel;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.common.EMErrorCodes;
import java.io.File;
import com.nokia.ebts.eem.btt.common.bttconstants.BTSInterfaceID;
import com.nokia.ebts.eem.btt.controller.UserInterfaceListener;
import com.nokia.ebts.eem.btt.model.MissingTraceCounterData;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import javax.swing.JFileChooser;
import javax.swing.event.ChangeListener;
import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTUkptTraceData;
import com.nokia.ebts.eem.btt.model.TRXID;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.WindowConstants;
import com.nokia.ebts.eem.btt.model.TraceMode;
import com.nokia.ebts.eem.common.controller.EMState;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.DefaultComboBoxModel;
import com.nokia.ebts.eem.btt.model.LastCommandType;
import com.nokia.ebts.eem.btt.model.TraceData;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.FocusManager;
import com.nokia.ebts.eem.btt.model.BTTUIValidator;
import com.nokia.ebts.eem.btt.model.TriggerDataInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import java.awt.geom.Rectangle2D;
import javax.swing.JFrame;

/**
 * Implements both the controller-facing updater interface and the model listener;
 * setNotificationRegistrationInterface registers this instance with the model, so model events
 * arrive through the listener methods. Most component fields start null and are created on the
 * first call of their getter. Methods that read a field directly, rather than through its getter,
 * therefore rely on initializeInterface having already built the frame.
 */
public class BTTUI implements BTTControllerUpdaterInterface,
		BTTModelUpdaterListener {
	/**
	 * This is an enum for Start Stop Abort Button
	 */
	public enum StartStopAbortButtonState {
		/**
		 * Each constant starts with its own name as its state string.
		 * updateStartStopAbortButtonName compares that string, ignoring case, with the
		 * TRACE_START_BUTTON, TRACE_STOP_BUTTON and TRACE_ABORT_BUTTON messages, so the button
		 * cycle depends on those messages reading START, STOP and ABORT.
		 */
		START("START"), STOP("STOP"), ABORT("ABORT");

		/**
		 * This is a mutable string held per constant. Enum constants are single shared instances,
		 * so a change made through setButtonState is seen by every holder of that constant.
		 */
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
		 * BTTUI only ever holds the START constant and rewrites its string to START, STOP or
		 * ABORT. This tells the button handler which label to show next.
		 */
		public void setButtonState(final String state) {
			EMLogger.logMethodEntry();
			buttonState = state;
			EMLogger.logMethodExit();
		}

		/**
		 * Matches on the current state string, exactly and case-sensitively, not on the constant
		 * name. It returns the first constant in declaration order whose string equals the
		 * argument, or null when none does.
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
	 * Column positions within each row of the information table. They match the header order built
	 * by getColumnHeaderForInformationTable: 0 is the interface type, 2 the statistics collection
	 * status and 3 the traces dropped.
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
	/**
	 * Shared by every load or clear of the information table. Its rows are Vectors whose columns
	 * follow the INDEX_OF_ constants, and prepareForStartRequest and updateMissingTraceCount read
	 * rows straight from it.
	 */
	private DefaultTableModel myTableModel = null;

	private EMLabel myPlatyErrorDescriptionLbl = null;
	private EMLabel myPlatyWarningDescriptionLbl = null;
	private EMLabel myPlatyInfoDescriptionLbl = null;
	private EMLabel myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = null;

	/**
	 * Two separate groups: one makes the six trace-source radio buttons mutually exclusive, the
	 * other does the same for the start-after and start-at buttons.
	 */
	private EMButtonGroup myTraceSelectionButtonGroup = null;
	private EMButtonGroup myTimerButtonGroup = null;

	/**
	 * Every factory call, resource message, file validation, dialog and event-thread hand-off goes
	 * through this builder. The second constructor lets a caller supply a different one.
	 */
	private BTTUIBuilder myBuilder = null;
	private BTTModelQueryInterface myModelQuryIntf = null;

	private TraceInputFileData myTraceInputFileData = null;
	private TriggerData myTriggerData = null;

	private EMPanel myPlatyButtonPanel = null;
	private EMPanel myPlatyTriggerTypeTimePanel = null;
	private EMLabel myPlatyErrorIconForInputFileTextBox = null;
	private EMLabel myPlatyErrorIconForFileHeaderDesc = null;
	private EMLabel myPlatyErrorIconForOutputFileTextBox = null;
	/**
	 * Set when the BTS confirms tracing has started, and cleared on stop, abort, NACK or
	 * completion. While it is false the progress-indicator thread exits, and while it is true
	 * disposeInterface asks before closing.
	 */
	private boolean isTracingOngoing = false;
	/**
	 * Set and cleared by showPCMFreqDACWordTraceProgressIndication and cleared by the NACK
	 * handler. disposeInterface treats it like isTracingOngoing when deciding whether to ask
	 * before closing.
	 */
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

	/**
	 * Combo-box entries, one per TRX in myAllTRXList. An entry is flagged with a warning when that
	 * TRX is absent from myTRXsAtBTS.
	 */
	private Vector<TRXWarningMapping> myTRXMappingList = null;
	/**
	 * Snapshot of the last TRX list reported for the BTS. Each new report is compared with it so
	 * the combo box is rebuilt only when something changed.
	 */
	private Vector<String> myTRXsAtBTS = null;
	/**
	 * Every TRX name known to the model, fetched once in initializeInterface. It fixes the order
	 * and content of the combo box.
	 */
	private Vector<String> myAllTRXList = null;
	private TriggerData myTraceTriggerData = null;
	/**
	 * Taken from TriggerData in prepareForStartRequest. Zero selects the indeterminate progress
	 * bar and skips all determinate painting and upload estimates; any other value is used as a
	 * divisor of the 688-pixel bar width.
	 */
	private long myTraceDuration = 0;
	private int myTraceDurationHours = 0;
	private int myTraceDurationMins = 0;
	private int myTraceDurationSecs = 0;
	/**
	 * Filled from TimeTriggerData in prepareForStartRequest. myAbsoluteTraceStartTime is
	 * subtracted from the real time of each received, missing or resumed trace to get that trace's
	 * position on the progress bar.
	 */
	private long myTraceStartTime = 0;
	private long myAbsoluteTraceStartTime = 0;

	private TimeTriggerData myTimeTriggerData = null;
	private BTTProgressBar myDeterminateProgressBar = null;

	/**
	 * Overlays that share the grid cells of the top and bottom panels. Calling block(true) on both
	 * is how the form is frozen while a start request or a PCM trace is pending.
	 */
	private BlockingGlassPane myGlassPaneForTopPanel = null;
	private BlockingGlassPane myGlassPaneForBottomPanel = null;
	/**
	 * Base folder for default output paths. Default file names are appended to this value
	 * directly, with no separator added in between.
	 */
	private String myDefaultSavepath = System.getProperty("user_emhome.dir");
	/**
	 * Always the START constant; only its state string changes (START, STOP or ABORT) before it is
	 * passed to the button handler.
	 */
	private StartStopAbortButtonState myStartStopAbortButtonState = StartStopAbortButtonState.START;
	/**
	 * Created by BTTUIBuilder.getButtonHandler during initializeInterface. The trace-state
	 * handlers call it without a null check to relabel the button.
	 */
	StartStopAbortButtonHandler myStartStopAbortButtonHandler = null;
	private final String myOutPutFileName = "BTS Traces.trc";
	private String myOutputFileNameForPCMDAC;

	private final String myToggleButtonStateIsStart = "START";
	private final String myToggleButtonStateIsStop = "STOP";
	private final String myToggleButtonStateIsAbort = "ABORT";
	private final String myTraceBytesUpoloadedInitialValue = "0";
	private final String myTRXName = "TRX";
	private final static int myProgressBarWidth = 688;
	private final static int myProgressBarHeight = 27;
	private final static int myMinWidthOfEachTraceByteOnProgressBar = 1;
	/**
	 * Running byte count shown in the uploaded-bytes label. It is static, so it is shared by all
	 * BTTUI instances, and it is reset to zero on abort, on completion and when the button returns
	 * to Start.
	 */
	private static int myNumberOfTraceBytesUploaded = 0;

	/**
	 * Per-field status, filled in initializeInterface. A visible entry in the error map blocks the
	 * Start button; the warning map only drives the warning label. The error map holds six entries
	 * and the warning map three.
	 */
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

	/**
	 * Set once the connection state is reported as REMOTELY_ONLINE; no code here clears it. It
	 * turns on the remote-connection warning for the level-3 and load-file options.
	 */
	private boolean isRemoteConnection = false;

	/**
	 * True when start-after was 00:00:00. In that case no countdown is shown and the
	 * waiting-for-traces label appears at once.
	 */
	private boolean isInstantTracing = false;
	/**
	 * Countdown values that TraceStartCountDownTimer decrements on each timer tick and then writes
	 * into the countdown labels.
	 */
	private int myHoursBerforeTracingWillStart = 0;
	private int myMinsBerforeTracingWillStart = 0;

	private int mySecsBeforeTracingWillStart = 0;
	private final String zero = "0";
	/**
	 * EMTimer task id of the countdown, kept so that stop, NACK and the countdown itself can
	 * cancel it.
	 */
	private int myTaskIDForCountDownTimer;
	private final static int myFileHeaderFreeTextMaxSize = 248;
	/**
	 * Width in pixels last computed for one unit of trace time. It is reused to paint the final
	 * block when all traces are collected.
	 */
	private int myWidthOfEacTraceLoadForProgressBar;
	/**
	 * Free-text header bytes from the description area. updateInterfaceForTraceFileHeader limits
	 * them to 248 bytes, and they are sent with the start command.
	 */
	private byte[] myFileTextHeader = null;
	private EMFileChooser myInputFileChooser = null;
	private EMFileChooser myOutputFileChooser = null;
	/**
	 * BTS clock offset read from the model when a start is prepared, and passed to both the
	 * command data and TimeTriggerData.
	 */
	private long myBTSOffset = 0;
	/**
	 * Hours, minutes and seconds left before tracing begins. They are set from the start-after
	 * spinners or from the start-at computation and used to seed the countdown.
	 */
	private int myTraceStartHoursLeft = 0;
	private int myTraceStartMinsLeft = 0;
	private int myTraceStartSecsLeft = 0;
	/**
	 * Gate for enabling Start. setStartStopButtonState refuses to enable the button until
	 * handleMIVResponse sets this flag, and disposeInterface clears it again on every call.
	 */
	private boolean myIsMIVResponseReceived;
	/**
	 * Timer ticks since the determinate progress started, advanced by
	 * BTTProgressBarProgressHandler. It starts at 1, so the first indicator x-coordinate,
	 * width*(1-1), is 0.
	 */
	private int myTimeElapsedSinceStartOfTracing = 1;
	/**
	 * One handler instance for the whole lifetime: the progress timer ticks it, and the polling
	 * thread reads its x-coordinate.
	 */
	final BTTProgressBarProgressHandler myProgressBarIndicatorHandler = new BTTProgressBarProgressHandler();
	/**
	 * Inputs for the upload estimate: trace time left, the latest two packet arrival seconds and
	 * trace times, and their differences. From these handleTraceBytesReceived predicts the
	 * remaining upload time, and deinitializeEstimateCalculateVariables resets all of them.
	 */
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
	private static final int INFINTE_DURATION = 0;
	/**
	 * Set when the user picks the output file through Browse. From then on the UKPT trace name no
	 * longer rewrites the output path, until UKPT is selected again.
	 */
	private boolean isFilePathSetByBrowse = false;
	/**
	 * Cleared at the start of each validation and set by the missing- or erroneous-parameter
	 * handlers. While it is true, the TRX, header and MIV handlers do not enable Start.
	 */
	private boolean isMissingOrErroneousParameter = false;
	/**
	 * True when the selected TRX entry carries no warning, which means that TRX is reported at the
	 * BTS. Most paths that enable Start require it.
	 */
	private boolean isTRXDetected = false;

	/**
	 * public constructor
	 * 
	 */
	public BTTUI() {
		EMLogger.logMethodEntry();
		// All later component getters read texts through this builder, so it must be set before
		// getBTTFrame or any getter runs.
		myBuilder = new BTTUIBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * public constructor
	 * 
	 * @param inBuilder
	 */
	public BTTUI(final BTTUIBuilder inBuilder) {
		EMLogger.logMethodEntry();
		// Uses the caller's builder instead, so factories, dialogs and validation can be routed
		// through another instance.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	@Override
	public void setNotificationRegistrationInterface(
			final BTTModelInterface modelIntf) {
		EMLogger.logMethodEntry();
		// Registers this object with the model; model events then reach the
		// BTTModelUpdaterListener methods of this class.
		modelIntf.registerListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * this method is used to initialize the frame
	 * 
	 * @return frame
	 */
	private EMFrame getBTTFrame() {
		EMLogger.logMethodEntry();
		// Built once. The first call also builds the whole component tree through
		// getBTTContentPane, because every nested getter creates its component on demand.
		if (myBTTFrame == null) {
			myBTTFrame = EMFrame.getInstance();
			// The minimum size equals the initial size, so the window can be enlarged but not
			// shrunk below 814 by 755.
			myBTTFrame.setSize(new Dimension(814, 755));
			myBTTFrame.setMinimumSize(new Dimension(814, 755));
			// By default closing disposes the frame. disposeInterface switches this to
			// DO_NOTHING_ON_CLOSE when a close must be refused or was cancelled.
			myBTTFrame.setDefaultCloseOperation(EMFrame.DISPOSE_ON_CLOSE);
			myBTTFrame
					.setTitle(myBuilder.getMessage(ResourceBundleType.BTS_TRACING_TOOL));
			myBTTFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(
					ImagesPath.BTS_MANAGER_APPLICON_16_IMG));

			myBTTFrame.setContentPane(getBTTContentPane());
			// Kept hidden; launchInterface shows it on the event thread after the defaults are
			// loaded.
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

			// Row 0 holds a scroll pane over the form and takes all extra space (weights 1.0). Row
			// 1 holds the button bar with zero weight, so resizing only grows the form area.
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
			// The form panel has a fixed 750 by 660 preferred size; wrapping it in a scroll pane
			// lets it scroll when the window is smaller.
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

		// Created lazily, so the same instance is both added to the form and later blocked or
		// unblocked by setCursorsAfterStartRequest and setDefaultCursor.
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

			// Three stacked rows: the fixed-height top form, a middle table that takes the extra
			// space, and the fixed bottom progress area. The glass panes reuse the grid cells of
			// rows 0 and 2.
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

			glassPaneConstraintsForBottomPanel.ipady = 87;
			glassPaneConstraintsForBottomPanel.fill = GridBagConstraints.HORIZONTAL;
			glassPaneConstraintsForBottomPanel.anchor = GridBagConstraints.SOUTH;
			glassPaneConstraintsForBottomPanel.weightx = 0.0;
			glassPaneConstraintsForBottomPanel.weighty = 0.0;

			myBTTpanel = EMPanel.getInstance();
			myBTTpanel.setBackground(new Color(230, 230, 230));

			myBTTpanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			myBTTpanel.setLayout(new GridBagLayout());

			// The glass pane is added before the panel it covers. Swing paints lower-index
			// children last, so the pane lies above the top panel when it is made visible.
			myBTTpanel.add(getGlassPaneForTopPanel(),
					glassPaneConstraintsForTopPanel);

			myBTTpanel.add(getMyPlatyTopPanel(), topPanelConstraints);
			myBTTpanel.add(getMyPlatyMiddlePanel(), middlePanelConstraints);

			// Same z-order rule as above: this overlay is added before the bottom panel so it lies
			// on top of it.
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
		EMLogger.logMethodEntry();
		// The action command identifies this source to the registered ActionListener. The six
		// trace-source buttons are grouped together in getMyPlatyTopPanel.
		if (myLevel1TraceRadioButton == null) {
			myLevel1TraceRadioButton = EMRadioButton.getInstance();
			myLevel1TraceRadioButton.setBackground(new Color(230, 230, 230));
			myLevel1TraceRadioButton
					.setActionCommand(BTTUIComponents.LEVEL1_RADIO_BUTTON
							.getbttUIConstant());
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



    /**
     * @return the hour spinner for the start-at BTS time
     */
    private EMSpinner getTraceStartAtBTSTimeHourSpinner() {
        EMLogger.logMethodEntry();
        if (myHourSpinnerForTraceStarterForBTSTime == null) {
            // Hours run 0 to 23 and minutes and seconds 0 to 59, in steps of 1. The spinner starts
            // disabled and is enabled only when start-at is chosen, through
            // setStartAtOptionSelection.
            myHourSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 23, 1));
            myHourSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.HOUR_SPINNER_FOR_START_TIME.getbttUIConstant());
            myHourSpinnerForTraceStarterForBTSTime.setEnabled(false);
            myHourSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            myHourSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 22));
            myHourSpinnerForTraceStarterForBTSTime.setLocation(605, 44);
            myHourSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myHourSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the minutes spinner for the start-at BTS time
     */
    private EMSpinner getTraceStartAtBTSTimeMinSpinner() {
        EMLogger.logMethodEntry();
        if (myMinSpinnerForTraceStarterForBTSTime == null) {
            myMinSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            myMinSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.MIN_SPINNER_FOR_START_TIME.getbttUIConstant());
            myMinSpinnerForTraceStarterForBTSTime.setEnabled(false);
            myMinSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            myMinSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 27));
            myMinSpinnerForTraceStarterForBTSTime.setLocation(665, 44);
            myMinSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myMinSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the seconds spinner for the start-at BTS time
     */
    private EMSpinner getTraceStarterAtBTSTimeSecSpinner() {
        EMLogger.logMethodEntry();
        if (mySecSpinnerForTraceStarterForBTSTime == null) {
            mySecSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            mySecSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.SEC_SPINNER_FOR_START_TIME.getbttUIConstant());
            mySecSpinnerForTraceStarterForBTSTime.setEnabled(false);
            mySecSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            mySecSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 2));
            mySecSpinnerForTraceStarterForBTSTime.setLocation(725, 44);
            mySecSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return mySecSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the hour spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterHourSpinner() {
        EMLogger.logMethodEntry();
        if (myHourSpinnerForTraceStartAfter == null) {
            // Start-after hours are limited to 23 like the start-at hours, so the longest delay
            // that can be entered is 23:59:59. These spinners also start disabled; launchInterface
            // enables them.
            myHourSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 23, 1));
            myHourSpinnerForTraceStartAfter.setName(BTTUIComponents.HOUR_SPINNER_FOR_START_AFTER.getbttUIConstant());
            myHourSpinnerForTraceStartAfter.setEnabled(false);
            myHourSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            myHourSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 22));
            myHourSpinnerForTraceStartAfter.setLocation(205, 44);
            myHourSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myHourSpinnerForTraceStartAfter;
    }

    /**
     * @return the minutes spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterMinSpinner() {
        EMLogger.logMethodEntry();
        if (myMinSpinnerForTraceStartAfter == null) {
            myMinSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            myMinSpinnerForTraceStartAfter.setName(BTTUIComponents.MIN_SPINNER_FOR_START_AFTER.getbttUIConstant());
            myMinSpinnerForTraceStartAfter.setEnabled(false);
            myMinSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            myMinSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 27));
            myMinSpinnerForTraceStartAfter.setLocation(265, 44);
            myMinSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myMinSpinnerForTraceStartAfter;
    }

    /**
     * @return the seconds spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterSecSpinner() {
        EMLogger.logMethodEntry();
        if (mySecSpinnerForTraceStartAfter == null) {
            mySecSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            mySecSpinnerForTraceStartAfter.setName(BTTUIComponents.SEC_SPINNER_FOR_START_AFTER.getbttUIConstant());
            mySecSpinnerForTraceStartAfter.setEnabled(false);
            mySecSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            mySecSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 2));
            mySecSpinnerForTraceStartAfter.setLocation(325, 44);
            mySecSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return mySecSpinnerForTraceStartAfter;
    }

    private EMHelpButton getHelpBtn() {
        EMLogger.logMethodEntry();
        // Placed at the left of the null-layout button bar; Start sits at x 526 and Close at x
        // 635.
        if (myPlatyHelpBtn == null) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setActionCommand(BTTUIComponents.HELP_BUTTON.getbttUIConstant());
            myPlatyHelpBtn.setLocation(14, 6);
            myPlatyHelpBtn.setSize(29, 29);
            myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.BTT_HELP_TOOLTIP));
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * This method initializes myLevel2TraceRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStandardBTSTraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myLevel2TraceRadioButton == null) {
            myLevel2TraceRadioButton = EMRadioButton.getInstance();
            myLevel2TraceRadioButton.setBackground(new Color(230, 230, 230));
            myLevel2TraceRadioButton.setActionCommand(BTTUIComponents.LEVEL2_RADIO_BUTTON.getbttUIConstant());
            myLevel2TraceRadioButton.setBounds(new Rectangle(200, 25, 81, 21));
            myLevel2TraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLevel2TraceRadioButton.setFont(EpsilonTheme.getFontA());
            myLevel2TraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.STANDARD_BTS_TRACE_LABEL));
            myLevel2TraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LEVEL_2_INTERFACES));
        }
        EMLogger.logMethodExit();
        return myLevel2TraceRadioButton;
    }

    /**
     * This method initializes myLevel3TraceRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getLevel3TraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myLevel3TraceRadioButton == null) {
            myLevel3TraceRadioButton = EMRadioButton.getInstance();
            myLevel3TraceRadioButton.setBackground(new Color(230, 230, 230));
            myLevel3TraceRadioButton.setActionCommand(BTTUIComponents.LEVEL3_TRACE_RADIO_BUTTON.getbttUIConstant());
            myLevel3TraceRadioButton.setBounds(new Rectangle(370, 25, 81, 21));
            myLevel3TraceRadioButton.setFont(EpsilonTheme.getFontA());
            myLevel3TraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLevel3TraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.LEVEL3_TRACE_LABEL));
            myLevel3TraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_INTERFACES));
        }
        EMLogger.logMethodExit();
        return myLevel3TraceRadioButton;
    }

    /**
     * This method initializes myLoadFileRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getLoadFileRadioButton() {
        EMLogger.logMethodEntry();
        if (myLoadFileRadioButton == null) {
            myLoadFileRadioButton = EMRadioButton.getInstance();
            myLoadFileRadioButton.setBackground(new Color(230, 230, 230));
            myLoadFileRadioButton.setActionCommand(BTTUIComponents.CUSTOM_FILE_RADIO_BUTTON.getbttUIConstant());
            myLoadFileRadioButton.setBounds(new Rectangle(38, 100, 150, 21));
            myLoadFileRadioButton.setFont(EpsilonTheme.getFontA());
            myLoadFileRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLoadFileRadioButton.setText(myBuilder.getMessage(ResourceBundleType.LOAD_TRACE_INPUT_FILE_LABEL));
        }
        EMLogger.logMethodExit();
        return myLoadFileRadioButton;
    }

    //PCM frequency DAC word trace RadioButton
    private EMRadioButton getPCMFreqDacwordTraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myPCMFreqDacWordTraceRadioButton == null) {
            myPCMFreqDacWordTraceRadioButton = EMRadioButton.getInstance();
            myPCMFreqDacWordTraceRadioButton.setBackground(new Color(230, 230, 230));
            // In the null layout the PCM option (y 75) and the UKPT option (y 50) sit between the
            // level options (y 25) and the load-file option (y 100).
            myPCMFreqDacWordTraceRadioButton.setActionCommand(BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON.getbttUIConstant());
            myPCMFreqDacWordTraceRadioButton.setBounds(new Rectangle(38, 75, 300, 21));
            myPCMFreqDacWordTraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myPCMFreqDacWordTraceRadioButton.setFont(EpsilonTheme.getFontA());
            myPCMFreqDacWordTraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.PCM_FREQ_DAC_WORD_TRACE));
            myPCMFreqDacWordTraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.PCM_FREQ_DAC_WORD_TRACE));
        }
        EMLogger.logMethodExit();
        return myPCMFreqDacWordTraceRadioButton;
    }

    private EMRadioButton getUkptTraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myUkptTraceRadioButton == null) {
            myUkptTraceRadioButton = EMRadioButton.getInstance();
            myUkptTraceRadioButton.setBackground(new Color(230, 230, 230));
            myUkptTraceRadioButton.setActionCommand(BTTUIComponents.UKPT_TRACE_RADIO_BUTTON.getbttUIConstant());
            myUkptTraceRadioButton.setBounds(new Rectangle(38, 50, 160, 21));
            myUkptTraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myUkptTraceRadioButton.setFont(EpsilonTheme.getFontA());
            myUkptTraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.UKPT_TRACE));
            myUkptTraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.UKPT_TRACE));
        }
        EMLogger.logMethodExit();
        return myUkptTraceRadioButton;
    }

    public EMTextField getUkptTraceTextField() {
        EMLogger.logMethodEntry();
        // Starts with the L_UKPT_TRACE message as its text and is enabled only while UKPT is
        // selected. Its text both names the UKPT trace and drives the default output file name in
        // updateOutputFilePath.
        if (myUkptTraceTextField == null) {
            myUkptTraceTextField = EMTextField.getInstance();
            myUkptTraceTextField.setName(BTTUIComponents.UKPT_TRACE_TEXTBOX.getbttUIConstant());
            myUkptTraceTextField.setBounds(new Rectangle(205, 50, 250, 21));
            myUkptTraceTextField.setForeground(EpsilonTheme.getSystemText());
            myUkptTraceTextField.setFont(EpsilonTheme.getFontA());
            myUkptTraceTextField.setText(myBuilder.getMessage(ResourceBundleType.L_UKPT_TRACE));
            myUkptTraceTextField.setActionCommand(BTTUIComponents.UKPT_TRACE_TEXTBOX.getbttUIConstant());
        }
        EMLogger.logMethodExit();
        return myUkptTraceTextField;
    }

    /**
     * This method initializes myInputFileButton
     *
     * @return EMButton
     */
    private EMButton getInputFileButton() {
        EMLogger.logMethodEntry();
        if (myInputFileButton == null) {
            myInputFileButton = EMButton.getInstance();
            myInputFileButton.setActionCommand(BTTUIComponents.INPUT_FILE_BUTTON.getbttUIConstant());
            myInputFileButton.setBackground(EpsilonTheme.getNewUserBackground());
            myInputFileButton.setFont(EpsilonTheme.getFontA());
            myInputFileButton.setBounds(new Rectangle(65, 130, 97, 19));
            myInputFileButton.setText(myBuilder.getMessage(ResourceBundleType.TRACE_INPUT_FILE));
            myInputFileButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LOAD_INPUT_FILE));
            // Disabled until load-file is chosen; setInputFileLoadOption and disableAll toggle it.
            myInputFileButton.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myInputFileButton;
    }

    /**
     * This method initializes myTRXSelectionComboBox
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getSelectUnitComboBoxForTRXSelection() {
        EMLogger.logMethodEntry();
        if (myTRXSelectionComboBox == null) {
            myTRXSelectionComboBox = EMComboBoxEDT.getInstance();
            // Holds TRXWarningMapping items once updateAvailableLogicalUnitsList has run. Its
            // cells are drawn by the TRXListRenderer that the builder supplies.
            myTRXSelectionComboBox.setActionCommand(BTTUIComponents.LOAD_TRACE_COMBO_BOX.getbttUIConstant());
            myTRXSelectionComboBox.setForeground(Color.black);
            myTRXSelectionComboBox.setFont(EpsilonTheme.getFontA());
            myTRXSelectionComboBox.setName("BTS_Trace_Tool_myTRXSelectionComboBox");
            myTRXSelectionComboBox.setBounds(new Rectangle(185, 164, 85, 22));
            // Disabled until a source that needs a TRX (standard BTS, level 3 or load-file) is
            // chosen.
            myTRXSelectionComboBox.setEnabled(false);
            myTRXSelectionComboBox.setRenderer(myBuilder.getTRXCellRendererInstance());
        }
        EMLogger.logMethodExit();
        return myTRXSelectionComboBox;
    }

    /**
     * This method initializes myTriggerTypeComboBox
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getTriggerTypeComboBox() {
        EMLogger.logMethodEntry();
        if (myTriggerTypeComboBox == null) {
            // Only one entry, the TRIGGER_SELECTION_TYPE message, so the combo box always shows
            // that single trigger type.
            Vector<String> triggerTypeComboBoxContents = new Vector<String>();
            triggerTypeComboBoxContents.add(myBuilder.getMessage(
                        ResourceBundleType.TRIGGER_SELECTION_TYPE));
            myTriggerTypeComboBox =  EMComboBoxEDT.getInstance(triggerTypeComboBoxContents);
            myTriggerTypeComboBox.setActionCommand(BTTUIComponents.TRIGER_TYPE_COMBO_BOX.getbttUIConstant());
            myTriggerTypeComboBox.setForeground(Color.black);
            myTriggerTypeComboBox.setFont(EpsilonTheme.getFontA());
            myTriggerTypeComboBox.setBounds(new Rectangle(185, 211, 70, 19));
        }
        EMLogger.logMethodExit();
        return myTriggerTypeComboBox;
    }

    /**
     * This method initializes myStartAtRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStartAtRadioButton() {
        EMLogger.logMethodEntry();
        if (myStartAtRadioButton == null) {
            myStartAtRadioButton = EMRadioButton.getInstance();
            myStartAtRadioButton.setBackground(new Color(230, 230, 230));
            myStartAtRadioButton.setActionCommand(BTTUIComponents.START_AT_RADIO_BUTTON.getbttUIConstant());
            myStartAtRadioButton.setBounds(new Rectangle(455, 27, 130, 21));
            myStartAtRadioButton.setForeground(EpsilonTheme.getSystemText());
            myStartAtRadioButton.setFont(EpsilonTheme.getFontA());
            myStartAtRadioButton.setText(myBuilder.getMessage(ResourceBundleType.START_AT_LABEL));
        }
        EMLogger.logMethodExit();
        return myStartAtRadioButton;
    }

    /**
     * This method initializes myStartAfterRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStartAfterRadioButton() {
        EMLogger.logMethodEntry();
        if (myStartAfterRadioButton == null) {
            myStartAfterRadioButton = EMRadioButton.getInstance();
            myStartAfterRadioButton.setBackground(new Color(230, 230, 230));
            myStartAfterRadioButton.setActionCommand(BTTUIComponents.START_AFTER_RADIO_BUTTON.getbttUIConstant());
            myStartAfterRadioButton.setBounds(new Rectangle(61, 27, 100, 21));
            myStartAfterRadioButton.setText(myBuilder.getMessage(ResourceBundleType.START_AFTER_LABEL));
            myStartAfterRadioButton.setForeground(EpsilonTheme.getSystemText());
            myStartAfterRadioButton.setFont(EpsilonTheme.getFontA());
            // Start-after is the default choice; initializeUIWithDefaultParameters selects it
            // again on launch.
            myStartAfterRadioButton.setSelected(true);
        }
        EMLogger.logMethodExit();
        return myStartAfterRadioButton;
    }

    private EMTextField getOutputFileTextField() {
        EMLogger.logMethodEntry();
        if (myOutputFileTextField == null) {
            myOutputFileTextField = EMTextField.getInstance();
            myOutputFileTextField.setName(BTTUIComponents.OUTPUT_TEXT_FIELD.getbttUIConstant());
            myOutputFileTextField.setBackground(EpsilonTheme.getWhite());
            myOutputFileTextField.setFont(EpsilonTheme.getFontA());
            // Default output path for the level and load-file sources. updateOutputFilePath
            // replaces it for PCM and UKPT.
            myOutputFileTextField.setText(myDefaultSavepath + "BTS Traces.trc");
            myOutputFileTextField.setBounds(new Rectangle(185, 425, 545, 19));
        }
        EMLogger.logMethodExit();
        return myOutputFileTextField;
    }

	private EMTextField getInputFileTextField() {
			EMLogger.logMethodEntry();
		if (myInputFileTextField == null) {
			myInputFileTextField = EMTextField.getInstance();
			myInputFileTextField.setName(BTTUIComponents.INPUT_TEXT_FIELD
					.getbttUIConstant());
			myInputFileTextField.setFont(EpsilonTheme.getFontA());
			myInputFileTextField.setText("");
			myInputFileTextField.setBounds(new Rectangle(205, 130, 525, 19));
			// Enabled only while load-file is the selected source.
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
			String label= myBuilder.getMessage(ResourceBundleType.TRACE_OUTPUT_FILE_BROWSE);
			myBrowseButton.setText(label);
			// The first character of the localized label becomes the keyboard mnemonic.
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
		// The preferred size is reapplied on every call, not only when the pane is first created.
		myInformationTableScrollPane.setPreferredSize(new Dimension(689,82));
		EMLogger.logMethodExit();
		return myInformationTableScrollPane;
	}

	private EMTable getSelectionInformationTable() {
			EMLogger.logMethodEntry();
		if (mySelectionInformationTable == null) {
			mySelectionInformationTable = EMTable.getInstance();
			// The anonymous subclass returns false from isCellEditable. Later setDataVector calls
			// keep this subclass, so the table stays read-only.
			myTableModel = new DefaultTableModel(
					this.getColumnHeaderForInformationTable(), 10) {

				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
			// Replaces the ten blank rows given to the constructor with no rows, leaving only the
			// four column headers.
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
			// Used when no duration is set. It occupies the same bounds as the determinate bar and
			// is shown or hidden instead of it.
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
			// Starts with the START command. StartStopAbortButtonHandler switches the command to
			// STOP, then ABORT and back as the trace state changes.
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
			myCloseButton.setMnemonic(label.charAt(0));
			myCloseButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.BTT_CLOSE_APPLICATION_TOOLTIP));
		}
		EMLogger.logMethodExit();
		return myCloseButton;
	}

	private EMSpinner getHourSpinnerForTraceDuratrion() {
			EMLogger.logMethodEntry();
		if (myHourSpinnerForTraceDuratrion == null) {
			// Duration hours range 0 to 99, unlike the 0 to 23 of the start-time spinners.
			myHourSpinnerForTraceDuratrion = EMSpinner.getInstance(new SpinnerNumberModel(0, 0,99, 1));
			myHourSpinnerForTraceDuratrion.setName(BTTUIComponents
					.HOUR_SPINNER_FOR_START_DURATION.getbttUIConstant());
			myHourSpinnerForTraceDuratrion.setBounds(new Rectangle(205, 325, 40, 20));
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

	private EMPanel geTriggerTypeTimePanel() {
		EMLogger.logMethodEntry();
		if (myPlatyTriggerTypeTimePanel == null) {
			// The hour and minute labels show the BTS clock set by updateBTSClockTime. The ticker
			// label between them blinks a colon through updateBTSClockTicker.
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
			myBTSClockTickerLabel.setBounds(new Rectangle(220, 4, 5, 16));
			myBTSClockTickerLabel.setText("");
			myBTSClockTickerLabel.setForeground(EpsilonTheme.getBlack());
			myBTSClockTickerLabel.setFont(EpsilonTheme.getFontA());

			myPlatyTriggerTypeTimePanel = EMPanel.getInstance();
			// Null layout: every child is placed only by the bounds set on it.
			myPlatyTriggerTypeTimePanel.setLayout(null);
			myPlatyTriggerTypeTimePanel.setBackground(new Color(230, 230, 230));
			myPlatyTriggerTypeTimePanel.setBounds(new Rectangle(2, 235, 788, 69));

			myBTSClockLabel = EMLabel.getInstance();
			myBTSClockLabel.setBounds(new Rectangle(64, 4, 61, 16));
			myBTSClockLabel.setText(myBuilder.getMessage(ResourceBundleType.BTS_CLOCK_LABEL));
			myBTSClockLabel.setForeground(EpsilonTheme.getSystemText());
			myBTSClockLabel.setFont(EpsilonTheme.getFontA());
			myHourLabelForTraceStarterAtBTSTime =  EMLabel.getInstance();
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

			// Groups start-after and start-at so only one can be selected. The spinners of each
			// option are enabled through setStartAfterOptionSelection and
			// setStartAtOptionSelection.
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

	private BTTProgressBar getDeterminateProgressBar() {
		EMLogger.logMethodEntry();
		if (myDeterminateProgressBar == null) {
			// 688 by 27 matches the bounds of the indeterminate bar and the 688 used as the full
			// bar width in the coordinate calculations.
			myDeterminateProgressBar = myBuilder.getProgressBarHandlerInstance(688,
					27);
			// Placed at 41,44, the same origin as the indeterminate bar;
			// handleTracingStartedIndication decides which of the two is made visible.
			myDeterminateProgressBar.setLocation(41, 44);
			myDeterminateProgressBar.setVisible(true);
			myDeterminateProgressBar.revalidate();
			myDeterminateProgressBar.repaint();
		}
		return myDeterminateProgressBar;
	}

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

	public EMTextArea getMyPlatyTraceDescTxtArea() {

		if (myPlatyTraceDescTxtArea == null) {
			myPlatyTraceDescTxtArea = EMTextArea.getInstance();
			myPlatyTraceDescTxtArea.setFont(EpsilonTheme.getFontA());
			myPlatyTraceDescTxtArea.setName(BTTUIComponents.FILE_HEADER_DESC_AREA
					.getbttUIConstant());
			// White background and black text are set explicitly here; changeParameterColor later
			// changes this background to show the header error state.
			setDefaultTheme(myPlatyTraceDescTxtArea);
		}
		return myPlatyTraceDescTxtArea;
	}

    private void setDefaultTheme(JComponent component) {
        EMLogger.logMethodEntry();
        component.setBackground(EpsilonTheme.getWhite());
        component.setForeground(EpsilonTheme.getBlack());

        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myPlatyTopPanel
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyTopPanel() {
        EMLogger.logMethodEntry();
        if (myPlatyTopPanel == null) {
            myPlatyTopPanel = EMPanel.getInstance();
            // Null layout with absolute bounds. From top to bottom the form holds trace selection,
            // TRX unit, trigger type, start-time panel, duration, description and output file.
            myPlatyTopPanel.setLayout(null);

            myPlatyTopPanel.setBackground(new Color(230, 230, 230));

            myInterfaceTypeLabel = EMLabel.getInstance();
            myInterfaceTypeLabel.setBounds(new Rectangle(41, 211, 90, 16));
            myInterfaceTypeLabel.setForeground(EpsilonTheme.getSystemText());
            myInterfaceTypeLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRIGGER_TYPE));
            myInterfaceTypeLabel.setFont(EpsilonTheme.getFontA());

            myTraceOutPutFileLabel = EMLabel.getInstance();
            myTraceOutPutFileLabel.setBounds(new Rectangle(17, 399, 166, 16));
            myTraceOutPutFileLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRACE_OUTPUT_FILE_LABEL));

            mySelectTriggerTypeLabel = EMLabel.getInstance();
            mySelectTriggerTypeLabel.setBounds(new Rectangle(17, 187, 186, 16));
            mySelectTriggerTypeLabel.setText(myBuilder.getMessage(ResourceBundleType.SELECT_TRIGGER_TYPE_LABEL));

            myTraceCollectionLabel = EMLabel.getInstance();
            myTraceCollectionLabel.setBounds(new Rectangle(64, 310, 142, 16));
            myTraceCollectionLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.COLLECT_TRACES_FOR_NEXT_LABEL));
            myTraceCollectionLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceCollectionLabel.setFont(EpsilonTheme.getFontA());

            mySecLabelForTraceDuratrion = EMLabel.getInstance();
            mySecLabelForTraceDuratrion.setBounds(new Rectangle(325, 311, 40, 15));
            mySecLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            mySecLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            mySecLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.SECONDS_LABEL));
            mySecLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            myMinLabelForTraceDuratrion = EMLabel.getInstance();
            myMinLabelForTraceDuratrion.setBounds(new Rectangle(265, 311, 40, 15));
            myMinLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            myMinLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            myMinLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.MINS_LABEL));
            myMinLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            myHourLabelForTraceDuratrion = EMLabel.getInstance();
            myHourLabelForTraceDuratrion.setBounds(new Rectangle(205, 311, 40, 15));
            myHourLabelForTraceDuratrion.setForeground(EpsilonTheme.getSystemText());
            myHourLabelForTraceDuratrion
                    .setHorizontalAlignment(SwingConstants.CENTER);
            myHourLabelForTraceDuratrion.setText(myBuilder.getMessage(ResourceBundleType.HOUR_LABEL));
            myHourLabelForTraceDuratrion.setFont(EpsilonTheme.getFontA());

            mySelectUnitIdLabelForTraceInputFile = EMLabel.getInstance();
            mySelectUnitIdLabelForTraceInputFile
                    .setBounds(new Rectangle(41, 164, 100, 16));
            mySelectUnitIdLabelForTraceInputFile.setText(myBuilder
                    .getMessage(ResourceBundleType.SELECT_UNIT_ID_LABEL));
            mySelectUnitIdLabelForTraceInputFile.setEnabled(false);

            myTraceOutPutFileLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceOutPutFileLabel.setFont(EpsilonTheme.getFontC());

            myPlatyTraceDescLbl = EMLabel.getInstance();
            myPlatyTraceDescLbl.setText(myBuilder.getMessage(ResourceBundleType.TRACE_DESC_LABEL));
            myPlatyTraceDescLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTraceDescLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTraceDescLbl.setBounds(64, 355, 142, 16);

            mySelectTriggerTypeLabel.setForeground(EpsilonTheme.getSystemText());
            mySelectTriggerTypeLabel.setFont(EpsilonTheme.getFontC());

            myTraceSelectionLabel = EMLabel.getInstance();
            myTraceSelectionLabel.setBounds(new Rectangle(17, 5, 160, 16));
            myTraceSelectionLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACE_SELECTION_LABEL));
            myTraceSelectionLabel.setForeground(EpsilonTheme.getSystemText());
            myTraceSelectionLabel.setFont(EpsilonTheme.getFontC());

            mySelectUnitIdLabelForTraceInputFile.setForeground(EpsilonTheme.getSystemText());
            mySelectUnitIdLabelForTraceInputFile
                    .setFont(EpsilonTheme.getFontA());

            myPlatyTopPanel.add(myTraceSelectionLabel, null);

            myPlatyTopPanel.add(getOMUSIGRadioButton(), null);

            myPlatyTopPanel.add(getStandardBTSTraceRadioButton(), null);

            myPlatyTopPanel.add(getLevel3TraceRadioButton(), null);

            myPlatyTopPanel.add(getPCMFreqDacwordTraceRadioButton(), null);

            myPlatyTopPanel.add(getUkptTraceRadioButton(), null);

            myPlatyTopPanel.add(getUkptTraceTextField(), null);

            myPlatyTopPanel.add(getLoadFileRadioButton(), null);

            myPlatyTopPanel.add(getInputFileTextField(), null);

            myPlatyTopPanel.add(getInputFileButton(), null);

            myPlatyTopPanel.add(mySelectUnitIdLabelForTraceInputFile, null);

            myPlatyTopPanel.add(getSelectUnitComboBoxForTRXSelection(), null);

            myPlatyTopPanel.add(mySelectTriggerTypeLabel, null);

            myPlatyTopPanel.add(getTriggerTypeComboBox(), null);

            myPlatyTopPanel.add(myTraceCollectionLabel, null);
            myPlatyTopPanel.add(myHourLabelForTraceDuratrion, null);
            myPlatyTopPanel.add(myMinLabelForTraceDuratrion, null);
            myPlatyTopPanel.add(mySecLabelForTraceDuratrion, null);
            
            myPlatyTopPanel.add(getHourSpinnerForTraceDuratrion(), null);
            myPlatyTopPanel.add(getMinSpinnerForTraceDuratrion(), null);
            myPlatyTopPanel.add(getSecSpinnerForTraceDuratrion(), null);

            myPlatyTopPanel.add(myPlatyTraceDescLbl, null);

            myPlatyTopPanel.add(getJScrollPaneForTraceDesc(), null);
            myPlatyTopPanel.add(getFreeTextDescErrLbl(), null);

            myPlatyTopPanel.add(myTraceOutPutFileLabel, null);

            myPlatyTopPanel.add(getOutputFileTextField(), null);

            myPlatyTopPanel.add(getBrowseButton(), null);

            myPlatyTopPanel.add(myInterfaceTypeLabel, null);

            myPlatyTopPanel.add(geTriggerTypeTimePanel(), null);

            myPlatyTopPanel.add(getInputFileErrLbl(), null);

            myPlatyTopPanel.add(getOutPutFileErrLbl(), null);

            // This code is to group all the platy type properties radio
            // buttons
            myTraceSelectionButtonGroup = EMButtonGroup.getInstance();
            // The six trace-source buttons form one group, so selecting one clears the others. The
            // fields are used directly because the getters above have already created them.
            myTraceSelectionButtonGroup.add(myLevel1TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLevel2TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLevel3TraceRadioButton);
            myTraceSelectionButtonGroup.add(myLoadFileRadioButton);
            myTraceSelectionButtonGroup.add(myPCMFreqDacWordTraceRadioButton);
            myTraceSelectionButtonGroup.add(myUkptTraceRadioButton);

        }
        return myPlatyTopPanel;
    }

    /**
     * This method initializes myPlatyMiddlePanel
     * 
     * @return EMPanel
     */
    private EMPanel getMyPlatyMiddlePanel() {
        EMLogger.logMethodEntry();
        if (myPlatyMiddlePanel == null) {
            GridBagConstraints tempMyTraceSelectionInformationLabelConstraints = new GridBagConstraints();
            tempMyTraceSelectionInformationLabelConstraints.insets = new Insets(8,
                    17, 0, 392);
            tempMyTraceSelectionInformationLabelConstraints.gridx = 0;
            tempMyTraceSelectionInformationLabelConstraints.gridy = 0;
            tempMyTraceSelectionInformationLabelConstraints.anchor = GridBagConstraints.WEST;
            tempMyTraceSelectionInformationLabelConstraints.weightx = 0.0;
            tempMyTraceSelectionInformationLabelConstraints.weighty = 0.0;

            GridBagConstraints tempInformationScrollPanelConstraints = new GridBagConstraints();
            tempInformationScrollPanelConstraints.insets = new Insets(5, 41, 0,
                    24);
            tempInformationScrollPanelConstraints.fill = GridBagConstraints.BOTH;
            tempInformationScrollPanelConstraints.gridx = 0;
            tempInformationScrollPanelConstraints.gridy = 1;
            tempInformationScrollPanelConstraints.weightx = 1.0;
            tempInformationScrollPanelConstraints.weighty = 1.0;

            myPlatyMiddlePanel = EMPanel.getInstance();
            myPlatyMiddlePanel.setLayout(new GridBagLayout());
            myPlatyMiddlePanel.setBackground(new Color(230, 230, 230));

            myTraceSelectionInformationLabel = EMLabel.getInstance();
            myTraceSelectionInformationLabel.setForeground(EpsilonTheme.getSystemText());                
            myTraceSelectionInformationLabel.setFont(EpsilonTheme.getFontC());
            myTraceSelectionInformationLabel.setText(myBuilder
                    .getMessage(ResourceBundleType.TRACE_SELECTION_INFORMATION_LABEL));

            EMPanel tempClearAllPanel = EMPanel.getInstance();
            EMHorizontalLayout tempClearAllLayout = EMHorizontalLayout
                    .getInstance();
            tempClearAllLayout.setVMargin(0);
            tempClearAllLayout.setHMargin(0);
            tempClearAllLayout
                    .setVerticalAlignment(0);
            tempClearAllPanel.setLayout(tempClearAllLayout);

            tempClearAllPanel.add(getInformationTableScrollPane());

            myPlatyMiddlePanel.add(myTraceSelectionInformationLabel,
                    tempMyTraceSelectionInformationLabelConstraints);
            myPlatyMiddlePanel.add(tempClearAllPanel,
                    tempInformationScrollPanelConstraints);

            // Column widths are applied once the table is laid out
            Runnable run = new Runnable() {
                public void run() {
                    setColumnWidths();
                }
            };
            // Queued through checkForInvokeLater, which runs it at once when already on the event
            // thread.
            myBuilder.checkForInvokeLater(run);

        }

        return myPlatyMiddlePanel;
    }

    
    /**
     * This method returns a panel Platy Bottom Panel
     * @return
     */
    private EMPanel getMyPlatyBottomPanel(){
		EMLogger.logMethodEntry();
    	if(myPlatyBottomPanel == null) {
			
			myProgressBarInitialTimeLabel = EMLabel.getInstance();
			myProgressBarInitialTimeLabel.setBounds(new Rectangle(40,73,30,17));
			myProgressBarInitialTimeLabel.setText("0");
			myProgressBarInitialTimeLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarInitialTimeLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarInitialTimeLabel.setVisible(false);

			myProgressBarTraceDurationLabel = EMLabel.getInstance();
			myProgressBarTraceDurationLabel.setBounds(new Rectangle(683,73,50,17));
			myProgressBarTraceDurationLabel.setText("");
			myProgressBarTraceDurationLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarTraceDurationLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarTraceDurationLabel.setVisible(false);

			myProgressBarTimeMarkLabel = EMLabel.getInstance();
			myProgressBarTimeMarkLabel.setBounds(new Rectangle(350,73,40,17));
			myProgressBarTimeMarkLabel.setText("Time");
			myProgressBarTimeMarkLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarTimeMarkLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarTimeMarkLabel.setVisible(false);

			myTraceUploadedValueLabel = EMLabel.getInstance();
			myTraceUploadedValueLabel.setBounds(new Rectangle(169,25,160,17));
			myTraceUploadedValueLabel.setText("0");
			myTraceUploadedValueLabel.setForeground(EpsilonTheme.getBlack());
			myTraceUploadedValueLabel.setFont(EpsilonTheme.getFontA());
			myTraceUploadedValueLabel.setVisible(false);
       		
			myTraceBytesUploadedLabel = EMLabel.getInstance();
			myTraceBytesUploadedLabel.setBounds(new Rectangle(41,25,128,17));
			myTraceBytesUploadedLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACE_BYTES_UPLOADED_LABEL));
			myTraceBytesUploadedLabel.setForeground(EpsilonTheme.getSystemText());
			myTraceBytesUploadedLabel.setFont(EpsilonTheme.getFontA());
			myTraceBytesUploadedLabel.setVisible(false);
			
			myPlatyTraceUploadedInfoLbl = EMLabel.getInstance();
			myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(ResourceBundleType.CALCULATE_ESTIMATE_TIME_FOR_UPLOADING));
			myPlatyTraceUploadedInfoLbl.setBounds(new Rectangle(336,25,270,17));
			myPlatyTraceUploadedInfoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTraceUploadedInfoLbl.setForeground(EpsilonTheme.getSystemText());
			// The upload-info and predicted-time labels start hidden;
			// handleTracingStartedIndication and handleTraceBytesReceived show them only for
			// traces with a duration.
			setMyPlatyTraceUploadedInfoLblState(false);
			
			myLabelForPredictedTimeToUploadData = EMLabel.getInstance();
			// myPredictedTimeToUploadDataString is still null here, so the label starts without
			// text.
			myLabelForPredictedTimeToUploadData.setText(myPredictedTimeToUploadDataString);
			myLabelForPredictedTimeToUploadData.setBounds(new Rectangle(610,25,220,17));
			myLabelForPredictedTimeToUploadData.setFont(EpsilonTheme.getFontA());
			myLabelForPredictedTimeToUploadData.setForeground(EpsilonTheme.getBlack());
			setMyLabelForPredictedTimeToUploadData(false);
			
			// Shares its position (41,25) with the uploaded-bytes and waiting labels. The
			// trace-state handlers hide one set before showing another.
			myTracingWillStartAfterLabel = EMLabel.getInstance();
			myTracingWillStartAfterLabel.setBounds(new Rectangle(41,25,128,17));
			myTracingWillStartAfterLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACING_WILL_START_AFTER_LABEL));
			myTracingWillStartAfterLabel.setForeground(EpsilonTheme.getSystemText());
			myTracingWillStartAfterLabel.setFont(EpsilonTheme.getFontA());
			myTracingWillStartAfterLabel.setVisible(false);
			
			myCountDownHourMinTickerLabel = EMLabel.getInstance();
			myCountDownHourMinTickerLabel.setBounds(new Rectangle(197,25,5,17));
			myCountDownHourMinTickerLabel.setText(":");
			myCountDownHourMinTickerLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownHourMinTickerLabel.setFont(EpsilonTheme.getFontA());
			myCountDownHourMinTickerLabel.setVisible(false);

			myCountDownMinSecTickerLabel = EMLabel.getInstance();
			myCountDownMinSecTickerLabel.setBounds(new Rectangle(219,25,5,17));
			myCountDownMinSecTickerLabel.setText(":");
			myCountDownMinSecTickerLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownMinSecTickerLabel.setFont(EpsilonTheme.getFontA());						
			myCountDownMinSecTickerLabel.setVisible(false);					
			
			myCountDownTimerHourLabel = EMLabel.getInstance();
			myCountDownTimerHourLabel.setBounds(new Rectangle(181,25,15,17));
			myCountDownTimerHourLabel.setText("");
			myCountDownTimerHourLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerHourLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerHourLabel.setVisible(false);

			myCountDownTimerMinLabel = EMLabel.getInstance();
			myCountDownTimerMinLabel.setBounds(new Rectangle(203,25,15,17));
			myCountDownTimerMinLabel.setText("");
			myCountDownTimerMinLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerMinLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerMinLabel.setVisible(false);

			myCountDownTimerSecLabel = EMLabel.getInstance();
			myCountDownTimerSecLabel.setBounds(new Rectangle(225,25,15,17));
			myCountDownTimerSecLabel.setText("");
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerSecLabel.setVisible(false);
			
			// Wide label at the same spot, shown for instant starts or when the countdown reaches
			// zero.
			myWaitingForTracesLabel = EMLabel.getInstance();
			myWaitingForTracesLabel.setBounds(new Rectangle(41,25,600,17));
			myWaitingForTracesLabel.setText(myBuilder.getMessage(ResourceBundleType.WAITING_FOR_TRACES_FROM_BTS_LABEL));
			myWaitingForTracesLabel.setForeground(EpsilonTheme.getSystemText());
			myWaitingForTracesLabel.setFont(EpsilonTheme.getFontA());
			myWaitingForTracesLabel.setVisible(false);
			

			
			myPlatyBottomPanel = EMPanel.getInstance();
			myPlatyBottomPanel.setLayout(null);
    		myPlatyBottomPanel.setBackground(new Color(230,230,230));
    		myProgressBarLabel = EMLabel.getInstance();
    		myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
    		myProgressBarLabel.setFont(EpsilonTheme.getFontC());
    		myProgressBarLabel.setBounds(new Rectangle(18,4, 177, 16));
			myProgressBarLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACING_PROGRESS_LABEL));
    		myPlatyBottomPanel.add(myProgressBarLabel, null);
    		// Both bars are added at the same spot; handleTracingStartedIndication chooses which
    		// one becomes visible from myTraceDuration.
    		myPlatyBottomPanel.add(getDeterminateProgressBar(), null);
    		myPlatyBottomPanel.add(getIndeterminateProgressBar(), null);
    		// The error, warning, info and PCM info labels all sit at 16,88. The show methods hide
    		// the warning label when another one is shown.
    		myPlatyBottomPanel.add(getErrorLbl(), null);
            myPlatyBottomPanel.add(getWarningLbl(), null);
    		myPlatyBottomPanel.add(getTracesUploadingInfoLbl(), null);
    		myPlatyBottomPanel.add(getPCMFreqDACWordTraceUploadInfoLbl(), null);

			myPlatyBottomPanel.add(myTraceBytesUploadedLabel, null);
			myPlatyBottomPanel.add(myTraceUploadedValueLabel, null);
			myPlatyBottomPanel.add(myProgressBarInitialTimeLabel, null);
			myPlatyBottomPanel.add(myProgressBarTimeMarkLabel, null);
			myPlatyBottomPanel.add(myProgressBarTraceDurationLabel, null);
			
			myPlatyBottomPanel.add(myPlatyTraceUploadedInfoLbl, null);
			myPlatyBottomPanel.add(myLabelForPredictedTimeToUploadData, null);
			
			myPlatyBottomPanel.add(myTracingWillStartAfterLabel, null);
			myPlatyBottomPanel.add(myCountDownHourMinTickerLabel, null);
			myPlatyBottomPanel.add(myCountDownMinSecTickerLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerSecLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerMinLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerHourLabel, null);
			myPlatyBottomPanel.add(myWaitingForTracesLabel, null);
			
		}
		
		return myPlatyBottomPanel;
		
    } 
    
    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getErrorLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyErrorDescriptionLbl == null)
    	{
            myPlatyErrorDescriptionLbl = EMLabel.getInstance();
            myPlatyErrorDescriptionLbl.setText("");
            // Carries the error icon. Its text is set by showErrorDescriptionForInvalidParameter
            // and by handleGoodParameter.
            myPlatyErrorDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrorDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyErrorDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyErrorDescriptionLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyErrorDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyErrorDescriptionLbl;
    }

    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getWarningLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyWarningDescriptionLbl == null)
    	{
            myPlatyWarningDescriptionLbl = EMLabel.getInstance();
            myPlatyWarningDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            myPlatyWarningDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyWarningDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyWarningDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyWarningDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyWarningDescriptionLbl;
    }

    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getTracesUploadingInfoLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyInfoDescriptionLbl == null)
    	{
            myPlatyInfoDescriptionLbl = EMLabel.getInstance();
            myPlatyInfoDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myPlatyInfoDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyInfoDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInfoDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyInfoDescriptionLbl;
    }

    /**
     * This method return information label object which is set to false state
     * @return
     */
    private EMLabel getPCMFreqDACWordTraceUploadInfoLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyPCMFreqDACWordTraceInfoDescriptionLbl == null)
    	{
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = EMLabel.getInstance();
            // Wider (750) than the other message labels and has no icon.
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setBounds(new Rectangle(16,88, 750, 20));
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyPCMFreqDACWordTraceInfoDescriptionLbl;
    }
    
    /**
     * This method returns the label object which is used for the Error related Icon for the Input file text box
     * @return
     */
    private EMLabel getInputFileErrLbl(){
	EMLogger.logMethodEntry();
    	if(myPlatyErrorIconForInputFileTextBox == null)
    	{
    		myPlatyErrorIconForInputFileTextBox = EMLabel.getInstance();
    		myPlatyErrorIconForInputFileTextBox.setText("");
    		myPlatyErrorIconForInputFileTextBox.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
    		// Small icon over the right part of the input-file field; changeParameterColor and
    		// getErrorIconAlreadyOnUI toggle it.
    		myPlatyErrorIconForInputFileTextBox.setBounds(new Rectangle(630,127, 19, 19));
    		myPlatyErrorIconForInputFileTextBox.setBackground(EpsilonTheme.getErrorField());
    		myPlatyErrorIconForInputFileTextBox.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyErrorIconForInputFileTextBox;
    }

    private EMLabel getFreeTextDescErrLbl(){
    	EMLogger.logMethodEntry();
        	if(myPlatyErrorIconForFileHeaderDesc == null)
        	{
        		myPlatyErrorIconForFileHeaderDesc = EMLabel.getInstance();
        		myPlatyErrorIconForFileHeaderDesc.setText("");
        		myPlatyErrorIconForFileHeaderDesc.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        		myPlatyErrorIconForFileHeaderDesc.setBounds(new Rectangle(630,377, 19, 19));
        		myPlatyErrorIconForFileHeaderDesc.setBackground(EpsilonTheme.getErrorField());
        		myPlatyErrorIconForFileHeaderDesc.setVisible(false);
        	}
        	EMLogger.logMethodExit();
        	return myPlatyErrorIconForFileHeaderDesc;
        }

       private EMLabel getOutPutFileErrLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyErrorIconForOutputFileTextBox== null)
    	{
    		myPlatyErrorIconForOutputFileTextBox= EMLabel.getInstance();
    		myPlatyErrorIconForOutputFileTextBox.setText("");
    		myPlatyErrorIconForOutputFileTextBox.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
    		myPlatyErrorIconForOutputFileTextBox.setBounds(new Rectangle(630,425, 19, 19));
    		myPlatyErrorIconForOutputFileTextBox.setBackground(EpsilonTheme.getErrorField());
    		myPlatyErrorIconForOutputFileTextBox.setVisible(false);
    	}
    	
    	EMLogger.logMethodExit();
    	return myPlatyErrorIconForOutputFileTextBox;
    }

    
    /**
	 * This method set the given 'fieldData' FieldStatusData data to visible and 
	 * sets its error description.
	 * 
	 * @param fieldData  - Failed FieldStatusData object.
	 * @param toolTipText - Error description to be set.
	 */
	private void setFieldStatus(FieldStatusData fieldData, 
			String toolTipText) {
		EMLogger.logMethodEntry();
		// Marks the field as failed and records its message. Later, getErrorIconAlreadyOnUI uses
		// this entry to show the message again after another field is cleared.
		fieldData.setLabelVisible(true);
		fieldData.setErrorDescription(toolTipText);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the input file load option components
	 * @param isEnable - "true" to enable the button else "false".
	 */
	private void setInputFileLoadOption(boolean isEnable) {
		EMLogger.logMethodEntry();
		// Uses the fields directly, so the top panel must already have been built.
		myInputFileButton.setEnabled(isEnable);
		myInputFileTextField.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the TRX unit selection options used with the
	 * input file loading option.
	 * @param isEnable - "true" to enable the combo box else "false".
	 */
	private void setTRXUnitSelection(boolean isEnable) {
		EMLogger.logMethodEntry();
		// Toggles the unit label together with the combo box so both look enabled or disabled at
		// once.
		mySelectUnitIdLabelForTraceInputFile.setEnabled(isEnable);
		myTRXSelectionComboBox.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the optional start time selection section 
	 * @param isEnable - true to enable the labels and spinners else false.
	 */
	private void setStartAtOptionSelection(boolean isEnable) {
		EMLogger.logMethodEntry();
		myHourLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		myHourSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		myMinLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		myMinSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		mySecLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		mySecSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	
	private void setProgressBarMarkerLabels(final boolean isVisible){
		EMLogger.logMethodEntry();

		// Wrapped in a Runnable so the change runs on the event thread whether it is called from a
		// timer or from Swing code.
		Runnable run = new Runnable(){
			@Override
			public void run() {
				myProgressBarInitialTimeLabel.setVisible(isVisible);
				myProgressBarTimeMarkLabel.setVisible(isVisible);
				myProgressBarTraceDurationLabel.setVisible(isVisible);
			}
		};
		
		myBuilder.checkForInvokeLater(run);
		EMLogger.logMethodExit();
		
	}

	private void setStartAfterOptionSelection(boolean state)
	{
		EMLogger.logMethodEntry();
		// Mirror of setStartAtOptionSelection for the start-after labels and spinners.
		myHourLabelForTraceStarterAfter.setEnabled(state);
		myHourSpinnerForTraceStartAfter.setEnabled(state);
		myMinLabelForTraceStarterAfter.setEnabled(state);
		myMinSpinnerForTraceStartAfter.setEnabled(state);
		mySecLabelForTraceStarterAfter.setEnabled(state);
		mySecSpinnerForTraceStartAfter.setEnabled(state);
		EMLogger.logMethodExit();
	}

	private void setDefaultColorForInputTextField()
	{
		EMLogger.logMethodEntry();
		myInputFileTextField.setBackground(EpsilonTheme.getWhite());
		EMLogger.logMethodExit();
	}

	private void setDefaultColorForBtsTraceTextField()
	{
		EMLogger.logMethodEntry();
		myUkptTraceTextField.setBackground(EpsilonTheme.getWhite());
		EMLogger.logMethodExit();
	}

	

	

	public void setStartStopButtonState(boolean isEnabled)
	{
		EMLogger.logMethodEntry();
		// Enabling is refused until the MIV response has arrived and is only logged; disabling is
		// always applied.
		if(isEnabled && !myIsMIVResponseReceived)
		{
			EMLogger.logError("myIsMIVResponseReceived value is : "+myIsMIVResponseReceived);
			EMLogger.logError("BTT MIV response not received yet. Hence, not enabling the Start button.");
		}
		else
		{
			Runnable run = new Runnable() 
			{
				public void run()
				{
					myStartStopAbortButton.setEnabled(isEnabled);
					EMLogger.logError("when miv response is "+myIsMIVResponseReceived + " and Value of isEnabled is : "+ isEnabled);
				}
			};
			// Applied later on the event thread through invokeLater, so successive enable and
			// disable requests take effect in the order they were queued.
			SwingUtilities.invokeLater(run);

		}
		EMLogger.logMethodExit();
	}

	

	private void loadTableWithTraceData(TraceInputFileData traceInputData)
	{
		EMLogger.logMethodEntry();
		// Replaces the table rows with the interface rows parsed from the trace input file,
		// keeping the four column headers.
		myTableModel.setDataVector(traceInputData.getTraceData(),getColumnHeaderForInformationTable());
		mySelectionInformationTable.setModel(myTableModel);
		EMLogger.logMethodExit();
	}

	

	private Vector getColumnHeaderForInformationTable()
	{
		EMLogger.logMethodEntry();
		// The column order here defines the INDEX_OF_ constants used when reading rows.
		Vector<String> columnHeader = new Vector<String>();
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.TRACING_INTERFACE_TYPE));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.INTERFACE_DESCRIPTION));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.STATISTICS_COLLECTION_STATUS));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.TRACES_DROPPED));
		EMLogger.logMethodExit();
		return columnHeader;
	}

	private void setColumnWidths()
	{
		EMLogger.logMethodEntry();
		// Columns are found by header text, so the four header messages must differ from each
		// other. The widths 200, 300, 220 and 150 are set as both preferred and maximum width.
		int intfaceTypeColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.TRACING_INTERFACE_TYPE));
		mySelectionInformationTable.getColumnModel().getColumn(intfaceTypeColumnIndex).setPreferredWidth(200);
		mySelectionInformationTable.getColumnModel().getColumn(intfaceTypeColumnIndex).setMaxWidth(200);

		int intfaceDesceColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.INTERFACE_DESCRIPTION));
		mySelectionInformationTable.getColumnModel().getColumn(intfaceDesceColumnIndex).setMaxWidth(300);
		mySelectionInformationTable.getColumnModel().getColumn(intfaceDesceColumnIndex).setPreferredWidth(300);

		int statsCollectionColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.STATISTICS_COLLECTION_STATUS));
		mySelectionInformationTable.getColumnModel().getColumn(statsCollectionColumnIndex).setMaxWidth(220);
		mySelectionInformationTable.getColumnModel().getColumn(statsCollectionColumnIndex).setPreferredWidth(220);

		int tracesDroppedColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.TRACES_DROPPED));
		mySelectionInformationTable.getColumnModel().getColumn(tracesDroppedColumnIndex).setMaxWidth(150);
		mySelectionInformationTable.getColumnModel().getColumn(tracesDroppedColumnIndex).setPreferredWidth(150);
		EMLogger.logMethodExit();
	}


	private void showErrorDescriptionForInvalidParameter(boolean isVisible,String message)
	{
		EMLogger.logMethodEntry();
		// A null message keeps the previous text, which lets callers toggle only the visibility.
		if(message != null)
		{
			myPlatyErrorDescriptionLbl.setText(message);
		}
		// Showing an error hides the warning and PCM info labels that share the same spot.
		if(isVisible)
		{
			myPlatyWarningDescriptionLbl.setVisible(false);
			showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
		}
		myPlatyErrorDescriptionLbl.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	private void showInfoDescriptionForTracesUploadingAfterStop(boolean isVisible,String message)
	{
		EMLogger.logMethodEntry();
		// All label changes run on the event thread through invokeLater, so this can be called
		// from a non-Swing thread.
		Runnable run = new Runnable() 
		{
			public void run()
			{
				if(message != null)
				{
					myPlatyInfoDescriptionLbl.setText(message);
				}
				if(isVisible)
				{
					myPlatyWarningDescriptionLbl.setVisible(false);
				}
				myPlatyInfoDescriptionLbl.setVisible(isVisible);
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();

	}

	public void showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(boolean isVisible,String message)
	{
		// Same pattern as the info label: a null message keeps the text, and showing hides the
		// warning label.
		Runnable run = new Runnable() 
		{
			public void run()
			{
				if(message != null)
				{
					myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setText(message);
				}
				if(isVisible)
				{
					myPlatyWarningDescriptionLbl.setVisible(false);
				}
				myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setVisible(isVisible);
			}
		};
		myBuilder.invokeLater(run);
	}

	

	public void updateInterfaceForTraceSelection(TraceType type)
	{
		EMLogger.logMethodEntry();
		// Starts from an empty table and a clean error state for the four source fields, then
		// re-enables every control before applying the settings of the new source.
		Vector<Vector> emptyTraceInterfaceInfo = new Vector<Vector>(); 
		myTableModel.setDataVector(emptyTraceInterfaceInfo,getColumnHeaderForInformationTable());;
		mySelectionInformationTable.setModel(myTableModel);

		handleGoodParameter(ParameterType.INPUT_FILE_TEXT_BOX);
		handleGoodParameter(ParameterType.LEVEL3);
		handleGoodParameter(ParameterType.LEVEL2);
		handleGoodParameter(ParameterType.LEVEL1);
		// disableAll(true) enables all common controls; the level branches narrow them again, and
		// PCM and UKPT turn them off.
		disableAll(true);
		setDefaultColorForBtsTraceTextField();

		// Each level source keeps the input-file field disabled and loads its interface list from
		// the file path configured for that level. Among the level sources only level 1 leaves the
		// TRX selector off.
		if(TraceType.LEVEL1_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(false);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.OMUSIG_TRACE_PATH)));		
		}
		if(TraceType.LEVEL2_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(true);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.STANDARD_TRACE_PATH)));
		}
		if(TraceType.LEVEL3_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(true);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.LEVEL3_TRACE_PATH)));
		}
		else if(TraceType.LOAD_FROM_FILE == type)
		{
			setInputFileLoadOption(true);
			setTRXUnitSelection(true);
			String filePath = getInputFileTextField().getText();
			// The field is validated before loading, so a bad or empty path is marked even though
			// the load below is still attempted.
			validateMandatoryParameters(ParameterType.INPUT_FILE_TEXT_BOX);
			handleInputTraceFileSelection(filePath);
		}	
		else if (TraceType.PCM_FREQ_DAC_WORD_TRACE == type) 
		{
			// PCM needs no interface list, so everything except the output path and Browse is
			// disabled, and Start is requested directly (still subject to the MIV gate).
			disableAll(false);
			getOutputFileTextField().setEnabled(true);
			getBrowseButton().setEnabled(true);
			setStartStopButtonState(true);
		}
		else if (TraceType.UKPT_TRACE == type) 
		{
			// Reselecting UKPT clears the browse flag, so the output path is again derived from
			// the UKPT trace name.
			isFilePathSetByBrowse = false;
			disableAll(false);
			getOutputFileTextField().setEnabled(true);
			getBrowseButton().setEnabled(true);
			setStartStopButtonState(true);
		}
		
		// Common tail for every source: toggle the UKPT field, recheck the TRX warning, reset the
		// output path for the type and validate it. UKPT additionally validates its trace-name
		// field.
		updateUKPTUIComponent();
		updateInterfaceOnTRXSelection();
		updateOutputFilePath(type);
		validateMandatoryParameters(ParameterType.OUTPUT_FILE_TEXT_BOX);
		if (TraceType.UKPT_TRACE == type) 
		{
			validateMandatoryParameters(ParameterType.BTS_TRACE_FILE_TEXT_BOX);
		}
		
		EMLogger.logMethodExit();
	}


	private String getBcfId() 
	{
		EMLogger.logMethodEntry();
		// Looks up the BCF object from the shared object model with the arguments as given. When
		// none is found, the literal _UNKNOWN is used as the id part of the file name.
		BTSObject obj = ObjectModel.getReference().findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) 
		{
			int bcfId = ((BCF) obj).getBcfID();
			EMLogger.logMethodExit();
			return Mapping.getBCFIdStr(bcfId);
		}
		EMLogger.logMethodExit();
		return "_UNKNOWN";
	}

	public void updateOutputFilePath(TraceType type) {
		EMLogger.logMethodEntry();
		if (TraceType.PCM_FREQ_DAC_WORD_TRACE == type) {
			String bcfId = getBcfId();
			try {
				// The feature check picks the extension: .xml when PCM_DAC_TRACE_FILE_SIZE is
				// supported, .txt otherwise. The BCF id and this suffix are then combined by
				// SaveFileUtil.generateFileName.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PCM_DAC_TRACE_FILE_SIZE)) {
					myOutputFileNameForPCMDAC = "_PCM_DAC_Trace_History.xml";
				} else {
					myOutputFileNameForPCMDAC = "_PCM_DAC_Trace_History.txt";
				}
				String defaultFilename = SaveFileUtil.generateFileName(bcfId, myOutputFileNameForPCMDAC);
				getOutputFileTextField().setText(myDefaultSavepath+defaultFilename);
			} catch (EMException e) {
				// On failure the output field keeps its previous text and only a log entry is
				// written.
				EMLogger.logError(" Error for generating file name",e);
			} 
		} else if (TraceType.UKPT_TRACE == type) {
			// A path chosen through Browse is kept; otherwise the UKPT trace name becomes the file
			// name.
			if (!isFilePathSetByBrowse) {
				String bcfId = getBcfId();
				String outputFileNameForUKPT = getUkptTraceTextField().getText();
				// An empty trace name falls back to BTS Traces.trc. Otherwise, for example, 'my
				// trace:1' becomes 'my_trace_1.bz2' before generateFileName adds the BCF id.
				if (outputFileNameForUKPT.equals("")) {
					outputFileNameForUKPT = "BTS Traces.trc";
				} else {
					outputFileNameForUKPT = createValidFilename(outputFileNameForUKPT);
					outputFileNameForUKPT = outputFileNameForUKPT + ".bz2";
				}
				try {
					String defaultFilename = SaveFileUtil.generateFileName(bcfId, outputFileNameForUKPT);
					getOutputFileTextField().setText(myDefaultSavepath + defaultFilename);
				} catch (EMException e) {
					EMLogger.logError(" Error for generating file name", e);
				}
			}
		} else {
			// Level and load-file sources always reset to the default .trc path, discarding any
			// earlier choice.
			getOutputFileTextField().setText(myDefaultSavepath+"BTS Traces.trc");
		}
		// Refreshes the file chooser filters so the save dialog matches the extension chosen here.
		updateOutputFileExtentionType();
		EMLogger.logMethodExit();
	}

	private String createValidFilename(String filename) {		
		// Spaces and the characters backslash, slash, colon, asterisk, question mark, double
		// quote, less-than, greater-than and vertical bar each become an underscore; for example
		// 'a b/c?' gives 'a_b_c_'.
		filename=filename.replace(' ', '_');
		char[] specialChars= {'\\','/',':','*','?','"','<','>','|'};
		for(int i=0;i<specialChars.length;i++)
		{
			filename=filename.replace(specialChars[i],'_');
		}
		return filename;
	}


	public void updateTraceDependentUIComponent(TraceType type)
	{
	}

	public String getOutputFilePathForTraces()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the current text, whether it was typed, browsed or generated by
		// updateOutputFilePath.
		return getOutputFileTextField().getText();
	}

	public void updateInterfaceForTriggerSelection(TriggerType type)
	{
		EMLogger.logMethodEntry();
		Runnable run = new Runnable() 
		{
			public void run()
			{
				// Fetched on the event thread, so myTriggerData changes after this method returns,
				// not during it.
				myTriggerData  = myModelQuryIntf.getTriggerData(type) ;
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();
	}

	private void handleMissingMandatoryParameter(ParameterType param, FileStatus errorCode) {
		EMLogger.logMethodEntry();
		// Any missing value disables Start and sets the flag that keeps the TRX, header and MIV
		// handlers from enabling it again.
		setStartStopButtonState(false);
		isMissingOrErroneousParameter = true;

		if (ParameterType.LEVEL1 == param) {
			// EMPTY_PATH only marks the field as mandatory, with no error text. Any other code
			// shows TRACE_FILE_LOAD_ERROR and records it in the field's status so the message can
			// be shown again later.
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myOMUSIGFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.LEVEL2 == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myBTSTraceFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.LEVEL3 == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myLevel3ErrorFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myLoadFileFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			if (errorCode == FileStatus.EMPTY_PATH) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_ERROR));
				setFieldStatus(myOutputFileFieldStatus,myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_ERROR));
			}
		} else if (ParameterType.BTS_TRACE_FILE_TEXT_BOX == param) {
			// For the UKPT name only an empty value is handled; other codes change nothing here.
			if (errorCode == FileStatus.EMPTY_PATH) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} 
		} 

		EMLogger.logMethodExit();
	}

	private void handleErrorIconAgainstField(ParameterType param) {
		// Hides the icons of the other fields so only the icon of the field being reported can
		// stay. For the level sources all three icons are hidden, since those sources have no icon
		// of their own.
		if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		} else if(ParameterType.FILE_HEADER_DESC_AREA == param){
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
		} else {
			myPlatyErrorIconForOutputFileTextBox.setVisible(false);
			myPlatyErrorIconForInputFileTextBox.setVisible(false);
			myPlatyErrorIconForFileHeaderDesc.setVisible(false);
		}
	}
	
	private void handleErroneousParameter(ParameterType param, FileStatus code) {
		EMLogger.logMethodEntry();
		// Disables Start, sets the error flag and colours the field with the error colour before
		// choosing the message from the status code.
		setStartStopButtonState(false);
		isMissingOrErroneousParameter=true;
		changeParameterColor(param, EpsilonTheme.getErrorField());
		if (param == ParameterType.INPUT_FILE_TEXT_BOX) {
			handleErrorIconAgainstField(ParameterType.INPUT_FILE_TEXT_BOX);
			// For the input file, INVALID_FILE and ACCESS_DENIED get their own messages; every
			// other code, including DOES_NOT_EXIST, is reported as LOAD_FAILED.
			if (code == FileStatus.INVALID_FILE) {
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_SPECIFIED));
				setFieldStatus(myLoadFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_SPECIFIED));

			} else if (code == FileStatus.ACCESS_DENIED) {
				showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.ACCESS_DENIED));
				setFieldStatus(myLoadFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.ACCESS_DENIED));

			} else {
				showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.LOAD_FAILED));
				setFieldStatus(myLoadFileFieldStatus, myBuilder.getMessage(ResourceBundleType.LOAD_FAILED));

			}
		} else if (param == ParameterType.LEVEL1) {
			handleErrorIconAgainstField(ParameterType.LEVEL1);
			setFieldStatus(myOMUSIGFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (param == ParameterType.LEVEL2) {
			handleErrorIconAgainstField(ParameterType.LEVEL2);
			setFieldStatus(myBTSTraceFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (param == ParameterType.LEVEL3) {
			handleErrorIconAgainstField(ParameterType.LEVEL3);
			setFieldStatus(myBTSTraceFieldStatus,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));
			showErrorDescriptionForInvalidParameter(true,
					myBuilder.getMessage(ResourceBundleType.INVALID_INPUT_FILE));

		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			handleErrorIconAgainstField(ParameterType.OUTPUT_FILE_TEXT_BOX);
			// For the output file only INVALID_FILE and ACCESS_DENIED set a message; other codes
			// only get the error colour from the step above.
			if (code == FileStatus.INVALID_FILE) {
				changeParameterColor(param, EpsilonTheme.getErrorField());
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_PATH));
				setFieldStatus(myOutputFileFieldStatus,
						myBuilder.getMessage(ResourceBundleType.INVALID_FILE_PATH));
			} else if (code == FileStatus.ACCESS_DENIED) {
				changeParameterColor(param, EpsilonTheme.getErrorField());
				showErrorDescriptionForInvalidParameter(true,
						myBuilder.getMessage(ResourceBundleType.NO_WRITE_ACCESS));
				setFieldStatus(myOutputFileFieldStatus, myBuilder.getMessage(ResourceBundleType.NO_WRITE_ACCESS));
			}
		}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
			handleErrorIconAgainstField(ParameterType.FILE_HEADER_DESC_AREA);
			changeParameterColor(param, EpsilonTheme.getErrorField());
			setFieldStatus(myLogsFileHeaderFieldStatus, myBuilder.getMessage(ResourceBundleType.FREE_TEXT_SIZE_EXCEEDED));
			showErrorDescriptionForInvalidParameter(true, myBuilder.getMessage(ResourceBundleType.FREE_TEXT_SIZE_EXCEEDED));
		}

		EMLogger.logMethodExit();

	}

	private void handleGoodParameter(ParameterType param) {
		EMLogger.logMethodEntry();
		// Clears the error status of this field only; the entries of other fields keep their
		// state.
		for (ParameterType parameter : myfieldErrorMappingMap.keySet()) {
			if (param.equals(parameter)) {
				FieldStatusData fieldData = myfieldErrorMappingMap.get(param);
				fieldData.setLabelVisible(false);
				break;
			}
		}
		myPlatyErrorDescriptionLbl.setVisible(false);
		// White resets the field and, through changeParameterColor, hides its icon and the error
		// description.
		changeParameterColor(param, EpsilonTheme.getWhite());
		// Another field may still be in error; keep its description on screen
		FieldStatusData errorFieldData = getErrorIconAlreadyOnUI();
		// When another error is still recorded, its message is shown again and Start stays
		// disabled. Otherwise pending warnings are redisplayed and Start may be enabled.
		if (errorFieldData != null) {
			myPlatyErrorDescriptionLbl.setText(errorFieldData.getErrorDescription());
			myPlatyErrorDescriptionLbl.setVisible(true);
			setStartStopButtonState(false);
		} else {
			displayWarningLabelOnUI();
			// Start is enabled when a TRX is detected and nothing is in error, when level 1 (which
			// needs no TRX) is validated, or when a valid output file is accepted without the
			// error flag.
			if ((isTRXDetected && !isMissingOrErroneousParameter) || param == ParameterType.LEVEL1) {
				setStartStopButtonState(true);
			} else if (param == ParameterType.OUTPUT_FILE_TEXT_BOX && !isMissingOrErroneousParameter) {
				setStartStopButtonState(true);
			}
		}

		// A final check can still disable Start when the enabled input field or the output field
		// is empty.
		checkForMandatoryParametersPresence();
		EMLogger.logMethodExit();
	}
	private FieldStatusData getErrorIconAlreadyOnUI() {
		FieldStatusData fieldData = null;
		// Returns the first visible error in the map's iteration order, which HashMap does not
		// fix, and shows that field's icon if it has one. The level sources have no icon.
		for (ParameterType param : myfieldErrorMappingMap.keySet()) {
			fieldData = myfieldErrorMappingMap.get(param);
			if (fieldData.isLabelVisible()) {
				if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
					myPlatyErrorIconForInputFileTextBox.setVisible(true);
				} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
					myPlatyErrorIconForOutputFileTextBox.setVisible(true);
				}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
					myPlatyErrorIconForFileHeaderDesc.setVisible(true);
				}
				return fieldData;
			}
		}
		return null;
	}
	private void checkForMandatoryParametersPresence() {
		EMLogger.logMethodEntry();
		// Blank input text counts only while the input field is enabled, that is for load-file. A
		// blank output path always disables Start; otherwise Start is enabled only with a detected
		// TRX and no error flag.
		if ((myInputFileTextField.isEnabled() && myInputFileTextField.getText().equals(""))
				|| myOutputFileTextField.getText().equals("")) {
			setStartStopButtonState(false);
		} else if (isTRXDetected && !isMissingOrErroneousParameter) {
			setStartStopButtonState(true);
		}
		EMLogger.logMethodExit();
	}

	private String showConfirmationPopUp(String dialogTitle, String alertTitle, String description,
			String yesButtonName, String noButtonName) {
		EMLogger.logMethodEntry();
		String buttonClicked = null;
		try {
			// Returns the label of the clicked button, or null if the dialog could not be shown.
			// Callers compare the result with the button messages.
			buttonClicked = myBuilder.showConfirmationPopUp(alertTitle, description, dialogTitle, yesButtonName,
					noButtonName, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Error Popup ", e);
		}
		EMLogger.logMethodExit();
		return buttonClicked;
	}

	private void showInformationDialog(String dialogTitle, String alertTitle, String description) {
		EMLogger.logMethodEntry();
		try {
			// The dialog is parented to the BTT frame; a failure to show it is only logged.
			myBuilder.showinformationDlg(dialogTitle, alertTitle, description, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Info Popup ", e);
		}
		EMLogger.logMethodExit();
	}

	public void showErrorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		try {
			myBuilder.showErrorDialog(alertTitle, description, dialogTitle, myBTTFrame);
		} catch (EMException e) {
			EMLogger.logError("Unable to show Info Popup ", e);
		}
	}
	
	private void displayWarningLabelOnUI(){
		
		FieldStatusData fieldData = null;
		// Shows one warning on the shared warning label. The TRX warning takes precedence because
		// the level-3 and load-file checks require the TRX warning to be hidden.
		for (ParameterType param : myfieldWarningMappingMap.keySet()) {
			fieldData = myfieldWarningMappingMap.get(param);
			if (fieldData.isLabelVisible()) {
				if(ParameterType.TRX_SELECTION_COMBO_BOX == param && myTRXSelectionWarningFieldStatus.isLabelVisible()){
					myTRXSelectionWarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
					myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
					myPlatyWarningDescriptionLbl.setVisible(true);
					showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
					continue;
				}
				// The remote-connection warning applies only while its own radio button is
				// selected. The load-file case reuses the LEVEL_3_OVER_REMOTE_EM text.
				if(ParameterType.LEVEL3 == param && myLevel3WarningFieldStatus.isLabelVisible() && !myTRXSelectionWarningFieldStatus.isLabelVisible()){
					if(myLevel3TraceRadioButton.isSelected()){
						myLevel3WarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setVisible(true);
						showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
						continue;
					}
				}
				
				if(ParameterType.INPUT_FILE_TEXT_BOX == param && myLoadFileWarningFieldStatus.isLabelVisible() && !myTRXSelectionWarningFieldStatus.isLabelVisible()){
					if(myLoadFileRadioButton.isSelected()){
						myLoadFileWarningFieldStatus.setErrorDescription(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_OVER_REMOTE_EM));
						myPlatyWarningDescriptionLbl.setVisible(true);
						showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false, "");
					}
				}
				
			}
		}
	}

	private void changeParameterColor(ParameterType param, Color color) {
		EMLogger.logMethodEntry();
		boolean showErrorLabelPanel = false;
		// Colours are compared by reference with the theme values, so only the exact objects
		// returned by EpsilonTheme select the error or mandatory handling.
		if (color == EpsilonTheme.getErrorField()) {
			showErrorLabelPanel = true;
		}
		if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			// The mandatory colour is applied through setMandatoryEntry rather than as a
			// background. Any colour other than the error colour hides the field's icon and the
			// shared error description.
			if (color == EpsilonTheme.getMandatoryField()) {
				myOutputFileTextField.setMandatoryEntry(true);
			} else {
				myOutputFileTextField.setBackground(color);
			}
			getOutPutFileErrLbl().setVisible(showErrorLabelPanel);
			myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		} else if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			if (color == EpsilonTheme.getMandatoryField()) {
				myInputFileTextField.setMandatoryEntry(true);
			} else {
				myInputFileTextField.setBackground(color);
			}
			getInputFileErrLbl().setVisible(showErrorLabelPanel);
			myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		}else if(ParameterType.FILE_HEADER_DESC_AREA == param){
				myPlatyTraceDescTxtArea.setBackground(color);
				myPlatyErrorIconForFileHeaderDesc.setVisible(showErrorLabelPanel);
				myPlatyErrorDescriptionLbl.setVisible(showErrorLabelPanel);
		}	else if (ParameterType.BTS_TRACE_FILE_TEXT_BOX == param) {
			// The UKPT field only changes colour; it has no icon and does not touch the error
			// description.
			myUkptTraceTextField.setBackground(color);
		}

		EMLogger.logMethodExit();
		
	}
	
	private FileStatus validateMandatoryParameters(ParameterType param) {
		EMLogger.logMethodEntry();
		// The flag is reset first so that a successful validation leaves it false; the handlers
		// called below set it again on failure.
		isMissingOrErroneousParameter=false;
		String path = null;
		FileStatus fileStatus = null;
		if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			path = myInputFileTextField.getText();
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			path = myOutputFileTextField.getText();
		} 
		// The UKPT name is validated as trimmed text, not as a path. Input and output paths are
		// made absolute when not blank, so a relative 'out.trc' is checked against the working
		// directory.
		if(ParameterType.BTS_TRACE_FILE_TEXT_BOX == param){
			path = myUkptTraceTextField.getText();
			path = path.trim();
		}else if(!path.trim().equals("")){
			File outputFile = new File(path);
			path = outputFile.getAbsolutePath();
		}
		// The validator result selects the handler. ACCESS_DENIED, INVALID_FILE and DOES_NOT_EXIST
		// all go to handleErroneousParameter, and the status is returned so that callers can act
		// on OK.
		fileStatus = myBuilder.validateFilePath(path, param);
		if (FileStatus.EMPTY_PATH == fileStatus) {
			handleMissingMandatoryParameter(param, FileStatus.EMPTY_PATH);
		} else if (FileStatus.ACCESS_DENIED == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else if (FileStatus.OK == fileStatus) {
			handleGoodParameter(param);
		} else if (FileStatus.INVALID_FILE == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else if (FileStatus.DOES_NOT_EXIST == fileStatus) {
			handleErroneousParameter(param, fileStatus);
		} else {
			EMLogger.logError(myBuilder.getMessage(ResourceBundleType.INVALID_FILE_STATUS));
		}
		EMLogger.logMethodExit();
		return fileStatus;
	}
	
	private void handleInputTraceFileSelection(String filePath) {
		EMLogger.logMethodEntry();
		ParameterType selectedRadioButton = null;
		// Picks the parameter that stands for the selected source and sets or clears its remote
		// warning, then loads the file. Level 1, and any selection not listed, maps to LEVEL1.
		isMissingOrErroneousParameter=false;
		try {
			// Standard BTS clears both remote warnings, since they apply only to level 3 and
			// load-file.
			if(myLevel2TraceRadioButton.isSelected()){
				selectedRadioButton =  ParameterType.LEVEL2;
				myLoadFileWarningFieldStatus.setLabelVisible(false);
				myLevel3WarningFieldStatus.setLabelVisible(false);
			}else if(myLoadFileRadioButton.isSelected()){
				selectedRadioButton =  ParameterType.INPUT_FILE_TEXT_BOX;
				// Over a remote connection the warning is raised only if no error description is
				// visible at that moment.
				if(isRemoteConnection){
					updateWarningStatus(myLoadFileWarningFieldStatus);
				}else{
					myLoadFileWarningFieldStatus.setLabelVisible(false);
				}
			}else if (myLevel3TraceRadioButton.isSelected()) {
				selectedRadioButton =  ParameterType.LEVEL3;
				if(isRemoteConnection){
					updateWarningStatus(myLevel3WarningFieldStatus);
				}else{
					myLevel3WarningFieldStatus.setLabelVisible(false);
				}
			}else{
				selectedRadioButton =  ParameterType.LEVEL1;
			}
			// Parses the interface list from the given path. On success the table is filled and
			// the source field is treated as valid.
			myTraceInputFileData = myModelQuryIntf.getInputTraceData(filePath);
			loadTableWithTraceData(myTraceInputFileData);
			handleGoodParameter(selectedRadioButton);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			myTraceInputFileData = null;
			// On failure the stored data is dropped. A null-parameter code counts as an empty
			// path, file-not-found goes to the missing-parameter handler with DOES_NOT_EXIST
			// (which shows the load error text), and any other code counts as an invalid file.
			if (e.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE) {
				handleMissingMandatoryParameter(selectedRadioButton, FileStatus.EMPTY_PATH);
			} else if(e.getCode() == EMErrorCodes.FILE_NOT_FOUND_EXCEPTION){
				handleMissingMandatoryParameter(selectedRadioButton, FileStatus.DOES_NOT_EXIST);
			}else {
				handleErroneousParameter(selectedRadioButton, FileStatus.INVALID_FILE);
			}
		}
		EMLogger.logMethodExit();
	}
	private void updateWarningStatus(FieldStatusData fieldData){
		EMLogger.logMethodEntry();
		// A warning is not shown on top of a visible error; in that case the status entry is left
		// unchanged.
		if(!myPlatyErrorDescriptionLbl.isVisible()){
			fieldData.setLabelVisible(true);
			displayWarningLabelOnUI();
		}
		EMLogger.logMethodExit();
	}
	@Override
	public void launchInterface(){
		EMLogger.logMethodEntry();
		// Order matters: the defaults and the level-1 interface file are loaded first, then the
		// start-after spinners are enabled and the clock ticker starts, and the frame is shown
		// last on the event thread.
		initializeUIWithDefaultParameters();
		setStartAfterOptionSelection(true);
		updateBTSClockTicker();
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myBTTFrame.setVisible(true);
			}
		};
		myBuilder.invokeLater(run);
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void updateUIForNack(){
		// Resets the trace state as for a NACK before telling the user; a failure to show the
		// dialog is only logged.
		handleBTSTraceStopForNack();
		try {
			showErrorDialog("Negative Acknowledgement Received", "Command Failed", "BTS Trace Errors");
		} catch (EMException e) {
			EMLogger.logError("Unable to display error dialog", e);
		}
	}	
	
	/**
	 * Tells handleDeterminateProgressBarPaint whether a painted block is a loaded, dropped or
	 * resumed trace, so that each goes to a different list on the progress bar.
	 */
	public enum TraceIndication {

	    LOADED("LOADED"),
	    DROPPED("DROPPED"),
	    RESUMED("RESUMED");
	    
	    private String traceState = null;

	    TraceIndication(String state) {
		EMLogger.logMethodEntry();
		this.traceState = state;
		EMLogger.logMethodExit();
	    }

	    public String getState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return traceState;
	    }

	    public void setButtonState(String state) {
		EMLogger.logMethodEntry();
		this.traceState = state;
		EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Looks up a constant by its current state string and returns null when none matches.
	     */
	    public TraceIndication getButtonState(String state) {
		EMLogger.logMethodEntry();
		TraceIndication returnState = null;
		for (TraceIndication traceState : TraceIndication.values()) {

		    if (traceState.getState().equals(state)) {
			returnState = traceState;
			break;
		    }
		}
		EMLogger.logMethodExit();
		return returnState;
	    }

	}
	
	/**
	 * This method initializes the UI components with the required default parameters.
	 *
	 */
	private void initializeUIWithDefaultParameters() {

	    EMLogger.logMethodEntry();

	    /* default tracing level-1 */
	    myLevel1TraceRadioButton.setSelected(true);
	    
	    /* disable UKPT textbox */
	    updateUKPTUIComponent();
	   
	    /* load the default trace configuration file */
	    handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.OMUSIG_TRACE_PATH)));

	    /* By default Start after button is selected */
	    myStartAfterRadioButton.setSelected(true);
	    // Checks the TRX selection after the level-1 file is loaded; with level 1 selected this
	    // only clears the TRX warning.
	    updateInterfaceOnTRXSelection();
	    
	    /* Enable start/stop button */
	    setStartStopButtonState(true);

	    EMLogger.logMethodExit();
	}
	
	/**
	 * Method used to enable/disable text file to select UKPT trace file
	 */
	 private void updateUKPTUIComponent() {
		 // The UKPT field is enabled exactly when the UKPT radio button is selected.
		 myUkptTraceTextField.setEnabled(isBtsTraceTextBoxNeeded());
	 }
	
	 /**
	  * Method used to identify which trace Button is selected
	  * 
	  * @return true if UKPT radio button is selected
	  */
	private boolean isBtsTraceTextBoxNeeded() {
		// Only the UKPT source needs the trace-name text box.
		boolean isBtsTraceTextBoxNeeded = false;

		if (myUkptTraceRadioButton.isSelected()) {
			isBtsTraceTextBoxNeeded = true;
		}

		return isBtsTraceTextBoxNeeded;
	}
	
	@Override
	public void registerUIListener(UserInterfaceListener listener) {
	    EMLogger.logMethodEntry();

	    // The listener must be a WindowAdapter subclass that also implements ActionListener,
	    // ChangeListener, KeyListener and ComponentListener, or one of these casts throws
	    // ClassCastException. This must run after initializeInterface, which creates every
	    // component used here.
	    WindowAdapter windowAdapter = (WindowAdapter) listener;
	    myBTTFrame.addWindowListener(windowAdapter);
	    
	    ActionListener actionListener = (ActionListener) listener;
	    myLevel1TraceRadioButton.addActionListener(actionListener);
	    myLevel2TraceRadioButton.addActionListener(actionListener);
	    myLevel3TraceRadioButton.addActionListener(actionListener);
	    myLoadFileRadioButton.addActionListener(actionListener);
	    myPCMFreqDacWordTraceRadioButton.addActionListener(actionListener);
	    myUkptTraceRadioButton.addActionListener(actionListener);
	    myStartAtRadioButton.addActionListener(actionListener);
	    myStartAfterRadioButton.addActionListener(actionListener);
	    myTRXSelectionComboBox.addActionListener(actionListener);
	    myTriggerTypeComboBox.addActionListener(actionListener);
	    myStartStopAbortButton.addActionListener(actionListener);
	    myCloseButton.addActionListener(actionListener); 
	    myInputFileButton.addActionListener(actionListener);
	    myBrowseButton.addActionListener(actionListener);
	    myPlatyHelpBtn.addActionListener(actionListener);
	    
	    // Change events come from the start-at and duration spinners; the start-after spinners are
	    // read only when a start is prepared.
	    ChangeListener changeListener = (ChangeListener) listener;
	    myHourSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    myMinSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    mySecSpinnerForTraceStarterForBTSTime.addChangeListener(changeListener);
	    myHourSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    myMinSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    mySecSpinnerForTraceDuratrion.addChangeListener(changeListener);
	    
	    // Key events on the three text fields, and below on the description area, go to the same
	    // listener.
	    KeyListener keyListener = (KeyListener)listener;
	    myInputFileTextField.addKeyListener(keyListener);
	    myOutputFileTextField.addKeyListener(keyListener);
	    myUkptTraceTextField.addKeyListener(keyListener);
	    
	    
	    ComponentListener componentListener = (ComponentListener) listener;
	    myBTTFrame.addComponentListener(componentListener);
	    getMyPlatyTraceDescTxtArea().addKeyListener(keyListener);
	    
	    EMLogger.logMethodExit();
	}
	
	@Override
	public void handleTraceStarted() {
	    EMLogger.logMethodEntry();

	    // Set before anything else, so that the indicator thread and disposeInterface see tracing
	    // as running.
	    isTracingOngoing = true;
	    
	    /* If trace duration is selected, start trace progressbar indicator*/
	    if (myTraceDuration != 0) {
	    	// Only determinate traces notify the bar.
	    	myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    }

	    // Setting the state string to START makes the handler relabel the button to Stop and
	    // switch its command.
	    Runnable run = new Runnable() {
		    public void run() {
			myStartStopAbortButtonState
				.setButtonState("START");
			myStartStopAbortButtonHandler
				.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			myCloseButton.setEnabled(true);
		    }
		};
	    myBuilder.invokeLater(run);
	    // Then shows either the countdown or the waiting label, depending on whether the start is
	    // instant.
	    handleTraceProgressInformationMessage();

	    EMLogger.logMethodExit();
	}
	
	@Override
	public void handleTracingStartedIndication(long btsTime) {
	    EMLogger.logMethodEntry();
	    Runnable run = new Runnable() {
			public void run() {
				/* Hide the waiting and count-down labels and show the upload progress */
				myWaitingForTracesLabel.setVisible(false);
				myTraceBytesUploadedLabel.setVisible(true);
				myTraceUploadedValueLabel.setVisible(true);
				myTracingWillStartAfterLabel.setVisible(false);
				myCountDownHourMinTickerLabel.setVisible(false);
				myCountDownMinSecTickerLabel.setVisible(false);
				myCountDownTimerHourLabel.setVisible(false);
				myCountDownTimerMinLabel.setVisible(false);
				myCountDownTimerSecLabel.setVisible(false);
				// Without a duration only the indeterminate bar is shown. With one, the
				// determinate bar, its end label (for example 1 h 5 min 9 s gives 01:05:09) and
				// the moving indicator are started.
				if(myTraceDuration == 0){
					myIndeterminateProgressBar.setVisible(true);
					setMyPlatyTraceUploadedInfoLblState(false);
					setMyLabelForPredictedTimeToUploadData(false);
				}else{
					//if duration selected show the determinate progressbar
					myDeterminateProgressBar.setVisible(true);
					setMyPlatyTraceUploadedInfoLblState(true);
					myProgressBarTraceDurationLabel.setText(getTimeForUpdatingUI(myTraceDurationHours) + ":" + getTimeForUpdatingUI(myTraceDurationMins) + ":" + getTimeForUpdatingUI(myTraceDurationSecs));
					updateProgressBarTraceProgressIndicatorCoordinate();
					setProgressBarMarkerLabels(true);
				}
			}
		};
	    myBuilder.invokeLater(run);
	    EMLogger.logMethodExit();
	}
	
    private void updateProgressBarTraceProgressIndicatorCoordinate(){
	/** Start timer to update x coordinate value of tracing progress indicator and call function to update it's value. */
	try {
	    EMTimer.scheduleTimer(myProgressBarIndicatorHandler,0,1000);//1000 milliseconds = 1 second
	} catch (EMException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
			
	// The timer only counts ticks. This separate thread polls every 100 ms, turns the tick count
	// into an x-coordinate and hands it to the bar, stopping once the count exceeds 684 or
	// isTracingOngoing is cleared.
	Thread tracingProgressIndicatorThread = new Thread() {
	    public void run() {
		/**
		 * Update the indicator until the full indicator point is reached
		 * or tracing stops
		 */

		while ((myTimeElapsedSinceStartOfTracing <= 684)
			&& isTracingOngoing) {
		    // Reads the x-coordinate from the shared handler; see getXCoordinateValue for the
		    // scaling.
		    int x = myProgressBarIndicatorHandler
			    .getXCoordinateValue();
		    myDeterminateProgressBar
			    .setTracingProgressIndicatorCoordinates(x);

		    try {
			// Waiting on the thread object itself pauses the loop for 100 ms; nothing notifies it.
			synchronized (this) {
			    wait(100L);
			}
		    } catch (InterruptedException e) {

			EMLogger.logError(
				"Wait is not synchronized for tracingProgressIndicatorThread ",
				e);
		    }
		}
	    }
	};
	/** Start Updating x coordinate value of tracing progress indicator */
	tracingProgressIndicatorThread.start();
    }
    
	@Override
	public void handleTraceStopped() {
	    EMLogger.logMethodEntry();

	    // Clearing the flag first ends the indicator polling loop at its next check.
	    isTracingOngoing = false;
	    myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    /** Stop the progress bar indicator update timer thread */
	    EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);
	    // The upload estimate is reset so the next trace starts from fresh packet timings.
	    deinitializeEstimateCalculateVariables();
	    // STOP makes the handler relabel the button to Abort while the remaining traces upload.
	    Runnable run = new Runnable() {
		    public void run() {
			 myStartStopAbortButtonState
				.setButtonState("STOP");
			 myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			
		    }
		};
	    myBuilder.invokeLater(run);
	    // The info label asks the user to wait for the remaining traces; it is hidden again on
	    // abort or completion.
	    showInfoDescriptionForTracesUploadingAfterStop(true, myBuilder.getMessage(ResourceBundleType.WAIT_TILL_REMAINIG_TRACES_UPLOAD));	    
	    // A countdown still running is cancelled, so a stop before the start time leaves no timer
	    // ticking.
	    isInstantTracing = false;
	    EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
	    
	    EMLogger.logMethodExit();
	}
	
	public void handleBTSTraceStopForNack() {
	    EMLogger.logMethodEntry();

	    // Clears both ongoing flags, stops the indicator timer, resets the estimates and unblocks
	    // the form, so the user can act again right away.
	    isTracingOngoing = false;
	    isPCMTracingOngoing = false;
	    myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);
	    /** Stop the progress bar indicator update timer thread */
	    EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);
	    deinitializeEstimateCalculateVariables();
	    setDefaultCursor();
		// Restores whichever progress bar was in use to its idle look.
		if (myTraceDuration != 0) {
			/**
			 * for determinate progress bar, fill the progress bar for start
			 * mode
			 **/
			myDeterminateProgressBar.fillProgressBarForStartMode();
		} else {
			myIndeterminateProgressBar.setVisible(false);
		}
		/** Set the button state to abort on Trace Stop for NAK */
		myStartStopAbortButtonState.setButtonState("ABORT");
		// ABORT makes the handler relabel the button back to Start. The button is enabled directly
		// here, and the handler also requests enabling through the MIV gate.
		myStartStopAbortButton.setEnabled(true);
		Runnable run = new Runnable() {
			public void run() {
				myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
			}
		};
		myBuilder.invokeLater(run);
	    
	    isInstantTracing = false;
		EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void updateMissingTraceCount(MissingTraceCounterData counterData) {
	    
		
		// Null data or a null counter map is ignored.
		if (null != counterData && null != counterData.getInterfaceCounterMap()) {
		    HashMap<BTSInterfaceID, Long> traceCounterMap = counterData
			    .getInterfaceCounterMap();
		    
		    /* Updating the missing trace counter in GUI */
		    Vector<Vector> traceInfo 	= myTableModel.getDataVector();
			int 		   vectorSize 	= traceInfo.size();
			
			// For each table row, the interface name in column 0 is mapped to a BTSInterfaceID. If
			// the counter map holds that id, its dropped count is inserted at position 3 of the
			// row Vector.
			for(int i=0; i<vectorSize; i++) {
				Vector<String> infoVector 		   = traceInfo.get(i);
				String 		   interfaceName 	   = infoVector.get(INDEX_OF_INTERFACE_NAME);
				BTSInterfaceID btsInterfaceId 	   = BTSInterfaceID.getBTSInterfaceID(interfaceName);
				
				if(traceCounterMap.containsKey(btsInterfaceId)){
					long tracesDropped    = traceCounterMap.get(btsInterfaceId);
					infoVector.add(INDEX_OF_TRACE_DROP_COUNT, Long.toString(tracesDropped));
				}
			}
			
			// With no duration the indeterminate bar is recoloured grey (230,230,230) after the
			// red set by handleMissingTraceIndication. With a duration, the resume time relative
			// to myAbsoluteTraceStartTime is painted as a RESUMED block.
			if(myTraceDuration == 0){
				myIndeterminateProgressBar.setForeground(new Color(230,230,230));
				myIndeterminateProgressBar.setBackground(new Color(230,230,230));
			}else{
				long btsRealTimeForTraceResume = counterData.getmyTraceResumeTime();
				long traceResumeAt = (btsRealTimeForTraceResume - myAbsoluteTraceStartTime);
				handleDeterminateProgressBarPaint(traceResumeAt,TraceIndication.RESUMED);
			}
		}
	}
	
	@Override
	public void updateInterfaceForLoadedTraceInputFile() {
	    EMLogger.logMethodEntry();

	    // The input chooser is built once and reused, so it remembers the last folder; it accepts
	    // only .xml files.
	    if(null == myInputFileChooser){
	    	myInputFileChooser = myBuilder.getFileChooserInstance();
			
		    /* For selecting configuration file */
		    myInputFileChooser.setAcceptAllFileFilterUsed(false);
		    CommonFileFilter file = myBuilder.getFileFilterInstance(new String[]{"xml"},"XML Files");
		    myInputFileChooser.setFileFilter(file);
		    myInputFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		    myInputFileChooser.setApproveButtonText(myBuilder.getMessage(ResourceBundleType.LOAD_TRACE_FILE_BUTTON));
		    myInputFileChooser.setApproveButtonToolTipText(myBuilder.getMessage(ResourceBundleType.LOAD_INTERFACE_CONFIGURATION_FILE));
		    myInputFileChooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.LOAD_FILE_DIALOG_TITLE));
	    }
	    
	    int result = myInputFileChooser.showOpenDialog(myBTTFrame);
	    if (result == JFileChooser.CANCEL_OPTION) {
	    	EMLogger.logInfo("Load Configuration File from Disk File ChooserCancelled file Not Selected");
	    } else if (result == JFileChooser.APPROVE_OPTION) {
	    	File loadFile = null;
	    	loadFile = myInputFileChooser.getSelectedFile();
			myInputFileTextField.setBackground(EpsilonTheme.getWhite());
			// The chosen path is written to the field before validation, because
			// validateMandatoryParameters reads the field text.
			String filePath = loadFile.getAbsolutePath();
		    myInputFileTextField.setText(filePath);
			// Remembering the folder and file makes the next open dialog start where the user left
			// off.
			File parentDir = new File(filePath).getParentFile();
			myInputFileChooser.setCurrentDirectory(parentDir);
			myInputFileChooser.setSelectedFile(new File(filePath));
		    // Only an OK status loads the file; any other status clears the table so no stale
		    // interface list remains.
		    FileStatus fileStatus = validateMandatoryParameters(ParameterType.INPUT_FILE_TEXT_BOX);
		    if(FileStatus.OK == fileStatus){
		    	handleInputTraceFileSelection(filePath);
		    }
		    else{
		    	EMLogger.logError("Input file is invalid, setting table model  to display empty data");
		    	Vector<Vector> emptyTraceInterfaceInfo = new Vector<Vector>();
		    	myTableModel.setDataVector(emptyTraceInterfaceInfo,getColumnHeaderForInformationTable());
		    	mySelectionInformationTable.setModel(myTableModel);
		    }

	    }
	    EMLogger.logMethodExit();
	}

	@Override
	public void registerModelQueryInterface(BTTModelQueryInterface model) {
	    EMLogger.logMethodEntry();
	    // Must be set before initializeInterface, which asks this model for the TRX list.
	    myModelQuryIntf = model;
	    EMLogger.logMethodExit();
	}
	
	@Override
	public void updateInterfaceForOutputFileSelection() {
	    EMLogger.logMethodEntry();
	    String path="";
	    
	    /* For selecting file extension and setting the output file filter */
	    updateOutputFileExtentionType();
	    
	    /* Check if browse button has focus*/
	    if(getBrowseButton().isFocusOwner())
	    {
		    /* Retrieving the saved directory path */
		    path = myOutputFileTextField.getText();
		    
		    /* Setting the SelectedFile for myOutputFileChooser */
		    if(!path.equals("")){
		    	// When Browse has focus and the field holds a path, the dialog opens in that
		    	// path's parent folder if CheckFilePath reports OK, otherwise in the default save
		    	// folder. A blank field also uses the default folder.
		    	File outPutFile = new File(path);
		    	path = outPutFile.getAbsolutePath();
		    	outPutFile = new File(path);
		    	String parentPath = outPutFile.getParent();
		    	FileStatus fileStatus = myBuilder.CheckFilePath(parentPath);

		    	if(FileStatus.OK == fileStatus)
		    	{
		    		myOutputFileChooser.setCurrentDirectory(new File(parentPath));
		    		myOutputFileChooser.setSelectedFile(outPutFile);
		    	}
		    	else
		    	{
		    		myOutputFileChooser.setCurrentDirectory(new File(myDefaultSavepath)); 
		    	}

   	}
		    else
		    {
		    	myOutputFileChooser.setCurrentDirectory(new File(myDefaultSavepath));
		    }
	    }
	    
	    /* Setting the output fileChooser properties */
	    myOutputFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    // These settings apply to the chooser that updateOutputFileExtentionType has just created.
	    myOutputFileChooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_DIALOG_TITLE));
	    // On approval the chosen file replaces the field text, and the browse flag pins the path
	    // against later UKPT renaming.
	    int result = myOutputFileChooser.showSaveDialog(myBTTFrame);

	    if (result == JFileChooser.CANCEL_OPTION) {
	    	EMLogger.logInfo("Save File from Disk File ChooserCancelled file Not Selected");
	    } else if (result == JFileChooser.APPROVE_OPTION) {
	    	File loadFile 			= null;
	    	loadFile 				= myOutputFileChooser.getSelectedFile();
	    	myOutputFileTextField.setBackground(EpsilonTheme.getWhite());
	    	String filePath 		= loadFile.getAbsolutePath();	    	
	    	myOutputFileTextField.setText(filePath);
	    	isFilePathSetByBrowse = true;
		    // Validating here updates the field colour, the error icon and the Start button at
		    // once.
		    validateMandatoryParameters(ParameterType.OUTPUT_FILE_TEXT_BOX);
	    }

	    EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * Updates the extension type of Output Log file so that user can choose only
	 * *.xml, *.txt, *.bz2, *.zip or *.trc based on the Radio button which is
	 * selected for trace type.
	 *  
	 */
	private void updateOutputFileExtentionType()
	{
		EMLogger.logMethodEntry();
		CommonFileFilter filter = null;
		
		// A new chooser is created on every call and replaces myOutputFileChooser. That is why
		// updateInterfaceForOutputFileSelection calls this method before configuring the dialog.
		myOutputFileChooser = myBuilder.getFileChooserInstance();
		
		// With the accept-all filter turned off, only the filters set below can be chosen.
		myOutputFileChooser.setAcceptAllFileFilterUsed(false);
		CommonFileFilter zipFilter;
		if (getPCMFreqDacwordTraceRadioButton().isSelected())
		{

			// PCM uses .xml or .txt by the same feature check as updateOutputFilePath and UKPT
			// uses .bz2. Every other source sets .zip and then .trc, leaving .trc as the current
			// filter.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PCM_DAC_TRACE_FILE_SIZE))
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"xml"}, "XML Files");
			}
			else
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"txt"}, "TXT Files");
			}
			myOutputFileChooser.setFileFilter(zipFilter);
		}
		else if(getUkptTraceRadioButton().isSelected())
			{
				zipFilter = myBuilder.getFileFilterInstance(new String[] {"bz2"},	"BZ2 Files");
				myOutputFileChooser.setFileFilter(zipFilter);
			}
		else
		{	
			zipFilter = myBuilder.getFileFilterInstance(new String[] {"zip"},	"ZIP Files");
			myOutputFileChooser.setFileFilter(zipFilter);
			filter = myBuilder.getFileFilterInstance(new String[] {"trc"},	"TRC Files");
			myOutputFileChooser.setFileFilter(filter);
		}
		EMLogger.logMethodExit();
	}
	
	public boolean disposeInterface()
	{
		EMLogger.logMethodEntry();
		boolean isDispose = false;
		// A disabled Close button means closing is refused: the frame is told to ignore the close
		// request.
		if (!myCloseButton.isEnabled())
		{
			   
			myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
		else
		{
			// With no trace running, the frame is disposed and its fields nulled. Otherwise the
			// user must confirm, and a confirmed close first stops the trace, through the NACK
			// path for UKPT and through handleTraceStopped for other sources.
			if (!(isTracingOngoing || isPCMTracingOngoing))
			{
				myBTTFrame.removeAll();
				myBTTFrame.dispose();
				isDispose = true;
				myBTTpanel = null;
				myBTTContentPane = null;
				myBTTFrame = null;
			}
			else
			{
				String buttonClicked = showConfirmationPopUp(myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
						.getMessage(ResourceBundleType.TRACING_ONGOING_WARNING)
						+ "\n"
						+ myBuilder
								.getMessage(ResourceBundleType.CONTINUE_CLOSING_BTT),
						myBuilder.getMessage(ResourceBundleType.CLOSE_BTT), myBuilder
								.getMessage(ResourceBundleType.CANCEL));
				if (buttonClicked.equalsIgnoreCase(myBuilder
						.getMessage(ResourceBundleType.CLOSE_BTT)))
				{
					if (myUkptTraceRadioButton.isSelected())
					{
						handleBTSTraceStopForNack();
					}
					else
					{
					handleTraceStopped();
					}
					myBTTFrame.removeAll();
					myBTTFrame.dispose();
					isDispose = true;
					myBTTpanel = null;
					myBTTContentPane = null;
					myBTTFrame = null;
				}
				else if (buttonClicked.equalsIgnoreCase(myBuilder
						.getMessage(ResourceBundleType.CANCEL)))
				{
					// Cancel keeps the window open by ignoring this close request.
					myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				}
			}
		}
		// Every call, whether the frame was disposed or not, clears the MIV flag, so Start cannot
		// be re-enabled until a new MIV response arrives.
		myIsMIVResponseReceived = false;
		EMLogger.logMethodExit();
		return isDispose;
	}

	
	public void handleMandatoryParameter(ParameterType param)
		{
			EMLogger.logMethodEntry();
			// Runs the full validation of one field, including colour, icon and Start-button
			// updates.
			validateMandatoryParameters(param);
			
			EMLogger.logMethodExit();
		}
	
	public void updateInterfaceForTimeBasedTriggerData(StartTimeType type)
	{
		EMLogger.logMethodEntry();
		
		// Enables the spinners of the chosen start option and disables the other; any other value
		// changes nothing.
		if(StartTimeType.START_AFTER == type)
		{
			setStartAtOptionSelection(false);
			setStartAfterOptionSelection(true);
		}
		else if(StartTimeType.START_AT_BTS_TIME == type)
		{
			setStartAtOptionSelection(true);
			setStartAfterOptionSelection(false);
		}
		
		EMLogger.logMethodExit();
	}

	public BTSTraceToolCommandData prepareForStartRequest() throws EMException
	{
		EMLogger.logMethodEntry();

		// First asks about overwriting an existing output file; a Cancel there throws EMException,
		// and no command data is built.
		checkOutputFileExistence();
		BTSTraceToolCommandData data = new BTSTraceToolCommandData();
		Vector<Vector> traceInfo = myTableModel.getDataVector();
		ArrayList<String> interfaceList = new ArrayList<String>();
		ArrayList<String> statisticsStatusList = new ArrayList<String>();
		// The offset is read fresh for each start and also kept for the trigger data built below.
		myBTSOffset=myModelQuryIntf.getBTSOffset();
		data.setBTSOffset(myBTSOffset);
		// Collects column 0 (interface name) and column 2 (statistics status) of every table row
		// into two parallel lists.
		for (int i = 0; i < traceInfo.size(); i++)
		{
			interfaceList.add((String) traceInfo.get(i).get(INDEX_OF_INTERFACE_NAME));
			statisticsStatusList.add((String) traceInfo.get(i).get(INDEX_OF_STATISTICS_STATUS));
		}
		data.setInterfaceList(interfaceList);
		data.setStatisticsStatusList(statisticsStatusList);
		// Level 1 always uses the default TRX id prefixed with TRX. The other level and load-file
		// sources take the combiner name of the selected combo entry, and PCM and UKPT leave the
		// empty string.
		String trxID = "";
		if(myLevel1TraceRadioButton.isSelected())
		{
			trxID = "TRX" + TRXID.DEFAULT.getTRXID();
		}
		else if(myLevel2TraceRadioButton.isSelected())
		{
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		else if(myLevel3TraceRadioButton.isSelected())
		{
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		else if(myLoadFileRadioButton.isSelected())
		{
			trxID = ((TRXWarningMapping)getSelectUnitComboBoxForTRXSelection().getSelectedItem()).getCombinerName();
		}
		
		data.setSelectedTRX(TRXID.getTRXID(trxID));
		// Start-at turns the BTS-clock target into the time remaining, so both branches give
		// TimeTriggerData an hours-minutes-seconds delay.
		if (getStartAtRadioButton().isSelected())
		{
			int hour = (Integer) getTraceStartAtBTSTimeHourSpinner().getValue();
			int min = (Integer) getTraceStartAtBTSTimeMinSpinner().getValue();
			int sec = (Integer) getTraceStarterAtBTSTimeSecSpinner().getValue();
			int[] timeLeftForTracingToStart=getTimeLeftForTracingToStartForStartTimeCorrespondingToBTSTime(hour, min,sec);
			myTimeTriggerData = myBuilder.getTimeTriggerDataInstance(timeLeftForTracingToStart[0],
					timeLeftForTracingToStart[1], timeLeftForTracingToStart[2], myBTSOffset);
			myTraceStartTime=myTimeTriggerData.getTimeForStartingAfterSomeDuration();
			myAbsoluteTraceStartTime=myTraceStartTime;
			// Marks the trigger as tied to the BTS clock, unlike start-after.
			myTimeTriggerData.setIsStartTimeCorrespondingToBTSClock(true);
			data.setStartTime(myTimeTriggerData);
		} 
		else if (getStartAfterRadioButton().isSelected())
		{
			int hour = (Integer) getTraceStartAfterHourSpinner().getValue();
			int min = (Integer) getTraceStartAfterMinSpinner().getValue();
			int sec = (Integer) getTraceStartAfterSecSpinner().getValue();
			myTimeTriggerData = myBuilder.getTimeTriggerDataInstance(hour, min, sec, myBTSOffset);
			myTraceStartTime=myTimeTriggerData.getTimeForStartingAfterSomeDuration();
			myAbsoluteTraceStartTime=myTraceStartTime;
			myTraceStartHoursLeft=hour;
			myTraceStartMinsLeft=min;
			myTraceStartSecsLeft=sec;
			// A start-after of 00:00:00 means start now: the instant-start times replace the
			// delayed ones, and the countdown is skipped later.
			if((hour == 0) && (min == 0) && (sec == 0))
			{
				myTraceStartTime=myTimeTriggerData.getStartTimeForInstantStart();
				myAbsoluteTraceStartTime=myTimeTriggerData.getAbsoluteTimeForInstantStart();
				isInstantTracing=true;
			}
			data.setStartTime(myTimeTriggerData);
		}
		// The duration is read after the start time because TriggerData is built from the start
		// trigger just stored in the command data.
		myTraceDurationHours=(Integer)getHourSpinnerForTraceDuratrion().getValue();
		myTraceDurationMins=(Integer)getMinSpinnerForTraceDuratrion().getValue();
		myTraceDurationSecs=(Integer)getSecSpinnerForTraceDuratrion().getValue();
		myTraceTriggerData = myBuilder.getTriggerDataInstance(myTraceDurationSecs,
				myTraceDurationMins, myTraceDurationHours, data.getStartTime());
		// A result of zero selects the indeterminate progress mode for this run.
		myTraceDuration=myTraceTriggerData.getTraceCollectionDuration();
		// String.getBytes uses the platform default charset, the same conversion as the 248-byte
		// check in updateInterfaceForTraceFileHeader.
		myFileTextHeader =  myPlatyTraceDescTxtArea.getText().getBytes();
		data.setDuration(myTraceTriggerData);
		
		data.setOutputFilePath(getOutputFileTextField().getText());
		data.setMyOutputFileHeader(myFileTextHeader);
		// The form is blocked and Start disabled only after all data is built, so an exception
		// thrown earlier leaves the form usable.
		setCursorsAfterStartRequest();
		setStartStopButtonState(false);
	
		EMLogger.logMethodExit();
		return data;
	}
	
	
	public BTTUkptTraceData prepareUkptTraceData() throws EMException
    {   
	    // Same overwrite check as the normal start; this command data carries only the UKPT trace
	    // name.
	    checkOutputFileExistence();
	    BTTUkptTraceData data = new BTTUkptTraceData();
	    data.setTraceName(getUkptTraceTextField().getText());
	    return data;
    }
	

	private int[] getTimeLeftForTracingToStartForStartTimeCorrespondingToBTSTime(int btsTraceStartHour, int btsTraceStartMin, int btsTraceStartSec)
	{
		Calendar calInstanceForCurrentBTSTime=Calendar.getInstance();
		calInstanceForCurrentBTSTime.set(Calendar.HOUR_OF_DAY,BTSClock.getBTSClockHours());
		calInstanceForCurrentBTSTime.set(Calendar.MINUTE,BTSClock.getBTSClockMins());
		calInstanceForCurrentBTSTime.set(Calendar.SECOND,BTSClock.getBTSClockSecs());
		Calendar calInstanceForTraceStartBTSTime=Calendar.getInstance();
		calInstanceForTraceStartBTSTime.set(Calendar.HOUR_OF_DAY,btsTraceStartHour);
		calInstanceForTraceStartBTSTime.set(Calendar.MINUTE,btsTraceStartMin);
		calInstanceForTraceStartBTSTime.set(Calendar.SECOND,btsTraceStartSec);
		// Both calendars carry today's date, so the difference reflects only the time of day.
		long tracingToStartAfter=calInstanceForTraceStartBTSTime.getTimeInMillis()-calInstanceForCurrentBTSTime.getTimeInMillis();
		// Start time already passed today on the BTS clock: start on the next day
		if(tracingToStartAfter < 0)
		{
			// Example: BTS clock 23:00:00 and target 01:00:00 give -22 h; adding one day of
			// 86400000 ms gives 2 h.
			long milliSecInOneDay=86400000;
			tracingToStartAfter=milliSecInOneDay+tracingToStartAfter ;
		}
		// Splits the seconds into parts: 7384 s gives 2 h, 3 min and 4 s. The parts are also
		// stored as the countdown seed.
		long totalSecsLeft=tracingToStartAfter/1000;
		int hoursLeft=(int)(totalSecsLeft/3600);
		int minsLeft=(int)((totalSecsLeft % 3600) /60);
		int secsLeft=(int)((totalSecsLeft % 3600) % 60);
		int[] timeLeft={hoursLeft,minsLeft,secsLeft};
		myTraceStartHoursLeft=hoursLeft;
		myTraceStartMinsLeft=minsLeft;
		myTraceStartSecsLeft=secsLeft;
		return timeLeft;
	}
	
	
	private void checkOutputFileExistence() throws EMException
	{
		// If the output file exists, the user chooses: Overwrite deletes the file now, Cancel
		// throws to abort the start.
		File outputFile=new File(myOutputFileTextField.getText());
		if(outputFile.exists())
		{
			String optionSelected=showConfirmationPopUp(myBuilder.getMessage(ResourceBundleType.FILE_ALREADY_EXISTS),myBuilder.getMessage(ResourceBundleType.OVERWRITE_FILE),myBuilder.getMessage(ResourceBundleType.OUTPUT_LOG_FILE_EXISTS), myBuilder.getMessage(ResourceBundleType.OVERWRITE),myBuilder.getMessage(ResourceBundleType.CANCEL));
			if(optionSelected.equals(myBuilder.getMessage(ResourceBundleType.OVERWRITE)))
			{
				outputFile.delete();
			}
			else if(optionSelected.equals(myBuilder.getMessage(ResourceBundleType.CANCEL)))
			{
				throw new EMException("OutTraceFile Already exists");
			}
		}
	}
	
	private  void handleTraceProgressInformationMessage()
	{
		EMLogger.logMethodEntry();
		// Delayed starts begin the countdown from the stored time left; instant starts show the
		// waiting label.
		if(!isInstantTracing)
		{
			updateTimeLeftForTracingTimer(myTraceStartHoursLeft,myTraceStartMinsLeft, myTraceStartSecsLeft);
		}
		else if(isInstantTracing)
		{	
			myWaitingForTracesLabel.setVisible(true);
		}
		EMLogger.logMethodExit();
	}
	
	
	
	private  void updateTimeLeftForTracingTimer(int hourLeft,int minLeft,int secsLeft )
	{
		EMLogger.logMethodEntry();
		// A zero time left goes straight to the waiting label with no timer.
		if((hourLeft == 0) && (minLeft == 0) && (secsLeft == 0))
		{
			myWaitingForTracesLabel.setVisible(true);
			return;
		}
		else
		{	
			// Seeds the countdown fields, shows the first value and the countdown labels, then
			// schedules TraceStartCountDownTimer with delay and period 1000 to tick the value
			// down.
			myHoursBerforeTracingWillStart=hourLeft;
			myMinsBerforeTracingWillStart=minLeft;
			mySecsBeforeTracingWillStart=secsLeft;
			
			String hh=getTimeForUpdatingUI(myHoursBerforeTracingWillStart);
			String mm=getTimeForUpdatingUI(myMinsBerforeTracingWillStart);
			String ss=getTimeForUpdatingUI(mySecsBeforeTracingWillStart);
			displayUpdatedTraceStartTimer(hh, mm, ss);
			
			myWaitingForTracesLabel.setVisible(false);
			myTracingWillStartAfterLabel.setVisible(true);
			myCountDownTimerSecLabel.setVisible(true);
			myCountDownTimerMinLabel.setVisible(true);
			myCountDownTimerHourLabel.setVisible(true);
			myCountDownHourMinTickerLabel.setVisible(true);
			myCountDownMinSecTickerLabel.setVisible(true);
		
			TraceStartCountDownTimer clockUpdaterInstance = myBuilder.getClockUpdaterInstance();
			try
			{
				myTaskIDForCountDownTimer=myBuilder.scheduleTimerForCountDownTimer(clockUpdaterInstance
					,1000,1000);
			}
			catch(EMException e)
			{
			EMLogger.logError(" TraceStartCountDownTimer is null",e);	
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	
	private void setCursorsAfterStartRequest()
	{	
		EMLogger.logMethodEntry();
		// Makes both overlays visible with a wait cursor and swallows key events within the form
		// panel.
		myGlassPaneForTopPanel.block(true);
		myGlassPaneForBottomPanel.block(true);

		EMLogger.logMethodExit();
	}
	
	private void setDefaultCursor()
	{ 
		EMLogger.logMethodEntry();
		// Reverses block(true) on both overlays.
		myGlassPaneForTopPanel.block(false);
		myGlassPaneForBottomPanel.block(false);

		EMLogger.logMethodExit();
		
	}
	
	public boolean prepareForStopRequest()
	{
		EMLogger.logMethodEntry();
		boolean retVal = false;
		// The button is disabled while the confirmation is open and re-enabled afterwards,
		// whatever the answer. Only a click on the Stop button label returns true.
		myStartStopAbortButton.setEnabled(false);
	    EMLogger.logError(" StartStopAbortButton setEnabled false beacause stop button press");
	
		String buttonClicked = showConfirmationPopUp(myBuilder.getMessage(ResourceBundleType.CONFIRMATION),myBuilder.getMessage(ResourceBundleType.STOP_TRACING), myBuilder.getMessage(ResourceBundleType.STOP_WARNING), myBuilder.getMessage(ResourceBundleType.TRACE_STOP_BUTTON),myBuilder.getMessage(ResourceBundleType.CANCEL));
		if (buttonClicked.equalsIgnoreCase(myBuilder
				.getMessage(ResourceBundleType.TRACE_STOP_BUTTON)))
		{
			myWaitingForTracesLabel.setVisible(false);
			EMLogger.logError("myWaitingForTracesLabel is setvisible false because stop button is press");
			retVal = true;
		}
		else if (buttonClicked.equalsIgnoreCase(myBuilder
				.getMessage(ResourceBundleType.CANCEL)))
		{
			// Cancel also sets the frame to ignore close requests.
			myBTTFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
		 myStartStopAbortButton.setEnabled(true);
		 EMLogger.logError(" StartStopAbortButton setEnabled True means Start/Stop button enabled.");
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	public void initializeInterface() 
	{
		EMLogger.logMethodEntry();
		// Order matters: the frame, and with it every component, is built first, then the button
		// handler, then the TRX list, which needs the model query interface.
		getBTTFrame();

		// Creating the handler here sets myStartStopAbortButtonHandler, which the trace-state
		// methods later use directly.
		myBuilder.getButtonHandler();

		myAllTRXList = myModelQuryIntf.getTRXList();

		myfieldErrorMappingMap = new HashMap<ParameterType, FieldStatusData>();

		// One FieldStatusData per tracked field. LEVEL3 and INPUT_FILE_TEXT_BOX each have separate
		// entries in the error map and in the warning map.
		myOMUSIGFieldStatus = myBuilder.getFieldStatusDataInstance();
		myBTSTraceFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLevel3ErrorFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLoadFileFieldStatus = myBuilder.getFieldStatusDataInstance();
		myOutputFileFieldStatus = myBuilder.getFieldStatusDataInstance();
		myTRXSelectionWarningFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLevel3WarningFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLogsFileHeaderFieldStatus = myBuilder.getFieldStatusDataInstance();
		myLoadFileWarningFieldStatus=myBuilder.getFieldStatusDataInstance();

		//Instance for showing error in each field
		myfieldErrorMappingMap.put(ParameterType.LEVEL1, myOMUSIGFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.LEVEL2, myBTSTraceFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.INPUT_FILE_TEXT_BOX, myLoadFileFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.OUTPUT_FILE_TEXT_BOX, myOutputFileFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.FILE_HEADER_DESC_AREA, myLogsFileHeaderFieldStatus);
		myfieldErrorMappingMap.put(ParameterType.LEVEL3, myLevel3ErrorFieldStatus);

		myfieldWarningMappingMap = new HashMap<ParameterType, FieldStatusData>();
		myfieldWarningMappingMap.put(ParameterType.TRX_SELECTION_COMBO_BOX, myTRXSelectionWarningFieldStatus);
		myfieldWarningMappingMap.put(ParameterType.LEVEL3, myLevel3WarningFieldStatus);
		myfieldWarningMappingMap.put(ParameterType.INPUT_FILE_TEXT_BOX, myLoadFileWarningFieldStatus);

		EMLogger.logMethodExit();
	}

	@Override
	public void updateAvailableLogicalUnitsList(Vector<String> trxList) 
	{
		EMLogger.logMethodEntry();
		myTRXMappingList = new Vector<TRXWarningMapping>();

		// The first call creates the cache, and an empty cache forces a rebuild.
		if(myTRXsAtBTS == null)
		{
			myTRXsAtBTS = new Vector<String>();
		}

		// Rebuilds only when the reported list differs from the cache. Example: known TRX1, TRX2,
		// TRX3 and reported TRX1, TRX3 give TRX2 a warning flag.
		if( !trxList.equals(myTRXsAtBTS)  || myTRXsAtBTS.isEmpty() ) 
		{
			// The cache keeps its own clone, so later changes to the caller's vector do not affect
			// the comparison.
			myTRXsAtBTS =(Vector<String>) trxList.clone();

			for(String trxName : myAllTRXList)
			{
				if(myTRXsAtBTS.contains(trxName))
				{
					myTRXMappingList.add(new TRXWarningMapping(trxName, false));
				}
				else
				{
					myTRXMappingList.add(new TRXWarningMapping(trxName, true));
				}
			}
			// A new DefaultComboBoxModel selects its first entry, so the selection moves to the
			// first TRX after every rebuild.
			myTRXSelectionComboBox.setModel(new DefaultComboBoxModel<TRXWarningMapping>(myTRXMappingList));
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateBTSClockTime(String hour, String min) 
	{
		EMLogger.logMethodEntry();
		// Receives text already formatted by the caller.
		myBTSClockHourLabel.setText(hour);
		myBTSClockMinLabel.setText(min);
		EMLogger.logMethodExit();
	}

	public void displayUpdatedTraceStartTimer(String hour, String min, String sec)
	{
		EMLogger.logMethodEntry();
		// Receives the zero-padded values from getTimeForUpdatingUI.
		myCountDownTimerHourLabel.setText(hour);
		myCountDownTimerMinLabel.setText(min);
		myCountDownTimerSecLabel.setText(sec);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateConnectionStatus(EMState connectionStatus) 
	{
		EMLogger.logMethodEntry();
		// Only the REMOTELY_ONLINE state sets the flag; no state clears it.
		if(EMState.REMOTELY_ONLINE == connectionStatus )
		{
			isRemoteConnection = true;
		}
	
		EMLogger.logMethodExit();
	}

	private void updateBTSClockTicker()
	{
		EMLogger.logMethodEntry();
		// A daemon Timer started from a daemon thread, so neither keeps the JVM alive; the thread
		// only schedules the task and then ends.
		final Timer timer = new Timer(true);

		Runnable runTicker  = new Runnable()
		{
			int tickerController = 1;

			@Override
			public void run() 
			{
				timer.schedule(new TimerTask()
				{
					public void run() 
					{

						String ticker;
						// tickerController starts at 1, so the label alternates between empty and
						// a colon every 500 ms, beginning with empty.
						if((tickerController%2) == 0)
							ticker=":";
						else
							ticker = "";

						myBTSClockTickerLabel.setText(ticker);
						tickerController++;
					}
				}, 0, 500);//no delay, period in milliseconds

			}

		};

		Thread clockTickerThread = new Thread(runTicker);
		clockTickerThread.setDaemon(true);
		clockTickerThread.start();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceOnTRXSelection() 
	{
		EMLogger.logMethodEntry();
		TRXWarningMapping selectedItem=null;

		// Only sources that use a TRX are checked. Level 1, PCM and UKPT keep selectedItem null
		// and go straight to the warning-label logic.
		if(myLevel2TraceRadioButton.isSelected() || myLevel3TraceRadioButton.isSelected() || myLoadFileRadioButton.isSelected() )
		{
			selectedItem = (TRXWarningMapping)myTRXSelectionComboBox.getSelectedItem();

			// A flagged entry means the TRX is not reported at the BTS, which blocks Start.
			if(selectedItem.isWarningIconEnabled())
			{
				EMLogger.logError(" warning icon is enabled = true");
				myTRXSelectionWarningFieldStatus.setLabelVisible(true);
				EMLogger.logError(" TRXSelectionWarningFieldStatus setlable visible = true");
				isTRXDetected = false;
				setStartStopButtonState(false);
				EMLogger.logError("TRX detected False");
				EMLogger.logError(" StartStopButtonState sets false");
			}
			else
			{
				myTRXSelectionWarningFieldStatus.setLabelVisible(false);
				EMLogger.logError(" TRXSelectionWarningFieldStatus setlable visible = False");
				isTRXDetected = true;
				EMLogger.logError("TRX detected True");

				// A present TRX enables Start only while no parameter is missing or erroneous.
				if(!isMissingOrErroneousParameter)
				{							
					setStartStopButtonState(true);
					EMLogger.logError(" StartStopButtonState sets True");
				}
				else
				{
					EMLogger.logError("There was an erroneous parameter, do not enable button");
				}
			}
		}	

		// The TRX warning is shown only when no error description is visible. Otherwise the
		// warning is cleared when the connection is local or the source is neither load-file nor
		// level 3.
		if((myPlatyErrorDescriptionLbl.isVisible())!= true && selectedItem != null && myTRXSelectionWarningFieldStatus.isLabelVisible())
		{			
			myPlatyWarningDescriptionLbl.setText(myBuilder.getMessage(ResourceBundleType.TRX_NOT_DETECTED_WARNING));
			myPlatyWarningDescriptionLbl.setVisible(true);
			myTRXSelectionWarningFieldStatus.setLabelVisible(true);
			showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
		}
        else if((isRemoteConnection!=true) || (!myLoadFileRadioButton.isSelected() && !myLevel3TraceRadioButton.isSelected()))
        {
    		myPlatyWarningDescriptionLbl.setVisible(false);
    		myTRXSelectionWarningFieldStatus.setLabelVisible(false);
        }
        
		// Empty mandatory paths can still disable Start after the checks above.
		checkForMandatoryParametersPresence();

		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceOnAbortRequest() 
	{
		EMLogger.logMethodEntry();
		// Resets the form after an abort: hides the upload info, unblocks the panels, relabels the
		// button to Start, hides the markers and progress labels, and clears counters and flags.
		showInfoDescriptionForTracesUploadingAfterStop(false,null);
		setDefaultCursor();
		myStartStopAbortButtonState.setButtonState("ABORT");
		EMLogger.logError(" StartStopAbortButton setButtonState = ABORT");
		myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
		EMLogger.logError(" StartStopAbortButton updateStartStopAbortButtonName = " + myStartStopAbortButtonState);

		// Stops the updation of marker labels
		setProgressBarMarkerLabels(false);
		setProgressBarLabelsToDefault();

		// The bar that was in use goes back to its idle look.
		if(myTraceDuration != 0)
		{
			//Determinate progress bar handling
			myDeterminateProgressBar.fillProgressBarForStartMode();
		}
		else 
		{		
			myIndeterminateProgressBar.setVisible(false);
		}
		
		// The byte counter and its label restart at zero for the next trace.
		myNumberOfTraceBytesUploaded = 0;
		myTraceUploadedValueLabel.setText(Integer.toString(myNumberOfTraceBytesUploaded));
		
		isTracingOngoing = false;
		isInstantTracing = false;

		myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);

		// Elapsed ticks are reset before the indicator timer is cancelled, so the next run starts
		// from zero.
		myTimeElapsedSinceStartOfTracing = 0;
		EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);

		EMLogger.logMethodExit();
	}

	@Override
	public void updateInterfaceForTraceFileHeader() 
	{
		EMLogger.logMethodEntry();
		// Example: 250 single-byte characters give 250 bytes, which is over the limit. A character
		// that encodes to several bytes counts once per byte.
		final int FileHeaderFreeTextMaxSize = 248;   
		isMissingOrErroneousParameter = false;
		myFileTextHeader = myPlatyTraceDescTxtArea.getText().getBytes();
		int fileHeaderSize = myFileTextHeader.length;
		EMLogger.logError("fileHeaderSize =" + fileHeaderSize);
		if(fileHeaderSize > FileHeaderFreeTextMaxSize)
		{
			EMLogger.logError("FileHeaderFreeTextMaxSize =" + FileHeaderFreeTextMaxSize);
			setStartStopButtonState(false);
			EMLogger.logError("setStartStopButtonState is False");
			handleErroneousParameter(ParameterType.FILE_HEADER_DESC_AREA,null);
		}
		else if(fileHeaderSize <= FileHeaderFreeTextMaxSize)
		{			
			// Within the limit, Start is enabled only with a detected TRX, and the field is then
			// cleared through handleGoodParameter, which may still disable Start for other errors.
			if(isTRXDetected==true && isMissingOrErroneousParameter==false)
			{
				setStartStopButtonState(true);
				EMLogger.logError("setStartStopButtonState is True");
			}
			handleGoodParameter(ParameterType.FILE_HEADER_DESC_AREA);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void handleAllTraceCollected(ResourceBundleType type) 
	{
		EMLogger.logMethodEntry();
		// Stops the indicator and the estimate first and paints the final state, then shows the
		// completion dialog before unblocking the form and resetting counters.
		isTracingOngoing = false;

		myDeterminateProgressBar.setTracingOngoing(isTracingOngoing);

		// Resets and cancels the timer for traces uploading info
		myTimeElapsedSinceStartOfTracing = 0;
		EMTimer.cancelAllTimers(myProgressBarIndicatorHandler);

		//Hide the uploaded info and predicted time labels
		setMyPlatyTraceUploadedInfoLblState(false);

		setMyLabelForPredictedTimeToUploadData(false);

		//Deinitialize values after tracing completes
		deinitializeEstimateCalculateVariables();

		// With a duration the last block is painted at the right end before the button is
		// relabelled; without one only the indeterminate bar is hidden.
		if(myTraceDuration != 0)
		{
			handleDeterminateProgressBarForAllBytesLoaded();
			updateProgressBarOnTracingCompletion();
		}
		else 
		{
			updateProgressBarOnTracingCompletion();
			myIndeterminateProgressBar.setVisible(false);
		}

		// The dialog text comes from the message type passed by the caller.
		showInformationDialog(myBuilder.getMessage(ResourceBundleType.TRACING_COMPLETE),myBuilder.getMessage(ResourceBundleType.TRACING_COMPLETE),myBuilder.getMessage(type));

		setDefaultCursor();

		// After the dialog, the determinate bar is reset to its start look for the next run.
		if(myTraceDuration != 0)
		{
			myDeterminateProgressBar.fillProgressBarForStartMode();
		}
		
		myNumberOfTraceBytesUploaded = 0;
		myTimeElapsedSinceStartOfTracing= 0;
		myTraceUploadedValueLabel.setText(Integer.toString(myNumberOfTraceBytesUploaded));
		isInstantTracing = false;
		setProgressBarLabelsToDefault();
		setProgressBarMarkerLabels(false);
		EMLogger.logMethodExit();
	}

	private void updateProgressBarOnTracingCompletion()
	{
		EMLogger.logMethodEntry();
		// ABORT makes the handler relabel the button to Start and clear the byte counter.
		myStartStopAbortButtonState.setButtonState("ABORT");
		myStartStopAbortButtonHandler.updateStartStopAbortButtonName(myStartStopAbortButtonState);
		showInfoDescriptionForTracesUploadingAfterStop(false,null);	
		EMLogger.logMethodExit();
	}

	private void setProgressBarLabelsToDefault()
	{
		EMLogger.logMethodEntry();
		Runnable run = new Runnable()
		{

			@Override
			public void run()
			{			
				// Hides every progress-area label, both the upload set and the countdown set; runs
				// on the event thread.
				myWaitingForTracesLabel.setVisible(false);
				myTraceBytesUploadedLabel.setVisible(false);
				myTraceUploadedValueLabel.setVisible(false);
				setMyPlatyTraceUploadedInfoLblState(false);
				setMyLabelForPredictedTimeToUploadData(false);

				myTracingWillStartAfterLabel.setVisible(false);
				myCountDownHourMinTickerLabel.setVisible(false);
				myCountDownMinSecTickerLabel.setVisible(false);
				myCountDownTimerHourLabel.setVisible(false);
				myCountDownTimerMinLabel.setVisible(false);
				myCountDownTimerSecLabel.setVisible(false);
			}
		};
		myBuilder.checkForInvokeLater(run);
		EMLogger.logMethodExit();
	}

	@Override
	public void handleCommandSendFailure(TraceMode mode) 
	{
		EMLogger.logMethodEntry();
		// Both buttons are re-enabled first, so the user can retry or close after any failed send.
		myStartStopAbortButton.setEnabled(true);
		EMLogger.logError("StartStopAbortButton is True");
		myCloseButton.setEnabled(true);
		EMLogger.logError("Close button sets True");
		
		if(TraceMode.START == mode)
		{
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.START_COMMAND_FAILURE),
					myBuilder.getMessage(ResourceBundleType.START_COMMAND_FAILURE_MSG));

		}
		else if (TraceMode.STOP == mode) 
		{ 	
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.STOP_COMMAND_FAILURE_MSG),
					myBuilder.getMessage(ResourceBundleType.STOP_COMMAND_FAILURE));
		}
		else if(TraceMode.ABORT == mode)
		{
			showInformationDialog(myBuilder.getMessage(ResourceBundleType.SEND_COMMAND_FAILURE),myBuilder.getMessage(ResourceBundleType.ABORT_COMMAND_FAILURE_MSG),
					myBuilder.getMessage(ResourceBundleType.ABORT_COMMAND_FAILURE));
		}

		EMLogger.logMethodExit();
	}

    /**
     * <code>handleTraceBytesReceived</code> handles the received raw trace
     * data. This raw trace data is used to calculate the time left for the
     * uploading and show the information through the HMI.
     *
     * @param traceData -- an object for TraceData which contains the raw trace bytes
     *                  and the trace real time.
     */
    @Override
    public void handleTraceBytesReceived(TraceData traceData) {
        EMLogger.logMethodEntry();
        // Every packet adds to the byte count; the bar painting and the upload estimate run only
        // for traces with a duration.
        byte[] traceBytes = traceData.getTraceBytes();
        int bytesUploadedSoFar = traceBytes.length;
        myNumberOfTraceBytesUploaded += bytesUploadedSoFar;
        myTraceUploadedValueLabel.setText(Integer
                .toString(myNumberOfTraceBytesUploaded));
        if (myTraceDuration != 0) {
            // trace real time of the received trace
            long traceRecvdAt = traceData.getTraceRealTime();
            // trace relative time that was received for the trace
            long traceRecvdFor = traceRecvdAt - myAbsoluteTraceStartTime;
            // The trace real time minus the start time gives its position; for example a start at
            // 1000 and a trace at 1010 paint a block at position 10.
            handleDeterminateProgressBarPaint(traceRecvdFor, TraceIndication.LOADED);
            //calculate time left to upload trace
            myTraceTimeLeftToUpload = myTraceDuration - traceRecvdFor;
            // Arrival time is taken in whole seconds from the local clock.
            Calendar timeStampForRecvdPacket = Calendar.getInstance();
            long arrivalTimeForRecvdPacket = timeStampForRecvdPacket.getTimeInMillis() / 1000;

            // These are the differences between the last two distinct arrival seconds and the last
            // two distinct trace times; both stay zero until two distinct values have been seen.
            myDiffInArrivalTimeOfConsecutivePackets = getDiffInArrivalTimeOfConsecutivePackets(arrivalTimeForRecvdPacket);
            myDiffInTraceTimeOfConsecutivePackets = getDiffInTraceTimeOfConsecutivePackets(traceRecvdAt);
            //Avoid Divide by Zero Error.
            if (myDiffInTraceTimeOfConsecutivePackets != 0) {
                //Calculate predicted Time To Upload data.
                myPredictedTimeToUploadData = ((myDiffInArrivalTimeOfConsecutivePackets
                        / myDiffInTraceTimeOfConsecutivePackets) * myTraceTimeLeftToUpload);
            }
            // Zero means no estimate yet, including while the trace-time difference is still zero,
            // so the calculating text is shown and the time label hidden.
            if (myPredictedTimeToUploadData == 0) {
                //Set info text while the estimate is being calculated.
                myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(
                        ResourceBundleType.CALCULATE_ESTIMATE_TIME_FOR_UPLOADING));
                setMyLabelForPredictedTimeToUploadData(false);
            } else {
                setMyLabelForPredictedTimeToUploadData(true);
                // Formats the prediction as HH:MM:SS. Example: an arrival difference of 4, a trace
                // difference of 2 and 30 left give (4/2)*30 = 60, shown as 00:01:00.
                int hours = (int)(myPredictedTimeToUploadData / 3600);
                int remainderMinutesAndSeconds = (int)(myPredictedTimeToUploadData % 3600);
                int minutes = remainderMinutesAndSeconds / 60;
                int seconds = remainderMinutesAndSeconds % 60;
                myPredictedTimeToUploadDataString =
                        ((hours < 10) ? "0" : "") + hours +
                        ":" + ((minutes < 10) ? "0" : "") +
                        minutes +
                        ":" + ((seconds < 10) ? "0" : "") +
                        seconds;
                //Set info text
                myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(
                        ResourceBundleType.TRACE_BYTES_UPLOADED_INFO_LABEL));
                //Set predicted Time
                setMyLabelForPredictedTimeToUploadData(true);
                myLabelForPredictedTimeToUploadData.setText(myPredictedTimeToUploadDataString);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * <code>handleMissingTraceIndication</code> marks missing trace on the
     * progress bar: the indeterminate bar is coloured red, or the dropped
     * part is painted on the determinate bar.
     *
     * @param traceRealTime BTS real time of the missing trace
     */
    @Override
    public void handleMissingTraceIndication(long traceRealTime) {
        EMLogger.logMethodEntry();
        //trace time when indication come
        if (myTraceDuration == 0){
            // Without a duration there are no positions, so the whole indeterminate bar turns red;
            // updateMissingTraceCount turns it grey again on resume.
            myIndeterminateProgressBar.setForeground(Color.red);
            myIndeterminateProgressBar.setBackground(Color.red);
        } else {
            // trace relative time that was received for the trace
            long traceRecvdFor = traceRealTime - myAbsoluteTraceStartTime;
            handleDeterminateProgressBarPaint(traceRecvdFor, TraceIndication.DROPPED);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paint the progress bar for the BTT with different icons.
     * @param traceRecvdAt trace relative time that was received for the trace
     * @param traceState whether the trace is LOADED, DROPPED or RESUMED
     */
    private void handleDeterminateProgressBarPaint(long traceRecvdAt,
    		TraceIndication traceState) {
        // Worked cases: with duration 100 the width is 688/100 = 6, and a trace at 11 lands at x
        // 6*(11-1) = 60. With duration 3600 the width is 0, so it becomes 1, 3600/688 gives 5
        // trace units per pixel, and a trace at 11 lands at x 11/5+1 = 3.
        int rectangularWidth = (int) (688L / myTraceDuration);
        myWidthOfEacTraceLoadForProgressBar = rectangularWidth;
        int rectangularXCoordinate = 0;
        long traceSecondsForSinglePixel = 0;
        if (rectangularWidth < 1) {
            //Set defined bar width
            rectangularWidth = 1;
            //calculates the number of trace seconds that is equivalent to the
            // single pixel of the width in the progress bar;
            traceSecondsForSinglePixel = myTraceDuration / 688L;
            rectangularXCoordinate = (int) (traceRecvdAt / traceSecondsForSinglePixel) + 1;
        } else {
        	rectangularXCoordinate = (int) (rectangularWidth * (traceRecvdAt - 1));
        }
        // At the very end the integer remainder is added; for duration 100, 688 % 100 = 88 is
        // added so the last block reaches the bar's right edge.
        if (myTraceDuration == traceRecvdAt) {
            rectangularWidth += (int) (688L % myTraceDuration);
        }
        if (traceState == TraceIndication.LOADED) {
        	myDeterminateProgressBar.setTraceLoadedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        } else if (traceState == TraceIndication.DROPPED) {
            // Dropped blocks are at least 2 pixels wide.
            if (rectangularWidth == 1)
                rectangularWidth = rectangularWidth + 1;
            myDeterminateProgressBar.addTraceDroppedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        } else if (traceState == TraceIndication.RESUMED) {
        	myDeterminateProgressBar.addTraceResumedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        }
    }

    /**
     * Paints the last trace load at the end of the progress bar.
     */
    private void handleDeterminateProgressBarForAllBytesLoaded() {
        EMLogger.logMethodExit();
        // Paints a block of the last computed width at x 685, near the right end of the 688-pixel
        // bar.
        myDeterminateProgressBar.setTraceLoadedCoordinates(myBuilder
                .getRectangularCoordinates(685,
                        0,
                        myWidthOfEacTraceLoadForProgressBar,
                        27));
        EMLogger.logMethodExit();
    }
    
    /**
     * Timer callback that counts ticks; the polling thread reads them through getXCoordinateValue.
     */
    private class BTTProgressBarProgressHandler implements TimeOutHandlerInterface {

		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) {
			myTimeElapsedSinceStartOfTracing = myTimeElapsedSinceStartOfTracing + 1;
		}
    	
		/**
		 * Same scaling as handleDeterminateProgressBarPaint, applied to elapsed ticks instead of
		 * trace time. It is reached only while myTraceDuration is nonzero, since it divides by
		 * that value.
		 */
		public int getXCoordinateValue() {
			int rectangularWidth = (int) (688L / myTraceDuration);
			myWidthOfEacTraceLoadForProgressBar = rectangularWidth;
			int rectangularXCoordinate;
			//calculates the number of trace seconds that is equivalent to the
			// single pixel of the width in the progress bar;
			long traceSecondsForSinglePixel = 0;
			if (rectangularWidth < 1){
				//Set defined bar width
				rectangularWidth = 1;
				traceSecondsForSinglePixel = myTraceDuration / 688L;
				rectangularXCoordinate = (int)(myTimeElapsedSinceStartOfTracing / traceSecondsForSinglePixel) + 1;
			}else{
				rectangularXCoordinate = (int)(rectangularWidth * (myTimeElapsedSinceStartOfTracing - 1));
			}
			return rectangularXCoordinate;
		}
    }

    /**
     * <code>handleTraceNotStarted</code> used for handling when the Tracer
     * did not start.
     * @param msgType - error message type for help with proper error prompt.
     */
    @Override
    public void handleTraceNotStarted(ResourceBundleType msgType) {
        EMLogger.logMethodEntry();
        // Unblocks the form and re-enables Start and Close, so the user can try again after a
        // NACKed start.
        this.setDefaultCursor();
        showInformationDialog(myBuilder
                .getMessage(ResourceBundleType.REQUEST_NACKED),
                myBuilder
                        .getMessage(ResourceBundleType.START_REQUEST_NACKED),
                myBuilder.getMessage(msgType));
        myStartStopAbortButton.setEnabled(true);
        myCloseButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * Handles all commands that timed out.
     * @param lastCommand
     */
    @Override
    public void handleRequestTimedOut(LastCommandType lastCommand){
        EMLogger.logMethodEntry();
        // Each timed-out command gets its own dialog. Start is re-enabled for every command except
        // the interface-version request, which leaves it disabled, and Close is always re-enabled.
        if (LastCommandType.START_COMMAND_SENT == lastCommand) {
            this.setDefaultCursor();
            showInformationDialog(myBuilder
            .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
            .getMessage(
                    ResourceBundleType.BTT_START_REQUEST_TIMED_OUT)
                    , myBuilder
                    .getMessage(ResourceBundleType.BTT_START_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
            EMLogger.logError(" StartStopAbortButton setEnabled True for Start command sent");
        }   else if (LastCommandType.STOP_COMMAND_SENT == lastCommand){
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.BTT_STOP_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.BTT_STOP_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
            EMLogger.logError(" StartStopAbortButton setEnabled True for stop command sent");
        } else if (LastCommandType.INTERFACE_VERSION_COMMAND_SENT == lastCommand){
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT_MSG));

            myStartStopAbortButton.setEnabled(false);
        }  else if (LastCommandType.PCM_FREQUANCY_AND_PCM_WORD == lastCommand){
            this.setDefaultCursor();
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT_PCM_DAC));
            myStartStopAbortButton.setEnabled(true);
        }
        else if(LastCommandType.UKPT_TRACE_COMMAND_SENT == lastCommand) {
            this.setDefaultCursor();
            showInformationDialog(myBuilder.getMessage(ResourceBundleType.REQUEST_TIMED_OUT),
                    myBuilder.getMessage(ResourceBundleType.BTT_TRACE_START_REQUEST_TIMED_OUT),
                    myBuilder.getMessage(ResourceBundleType.BTT_TRACE_START_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
        }
        myCloseButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * <code>handleTraceNotStopped</code> method to handle when Trace did not stop.
     * @param msgType - error message type for help with proper error prompt.
     */
    @Override
    public void handleTraceNotStopped(ResourceBundleType msgType) {

        EMLogger.logMethodEntry();
        // After a NACKed stop only Start is re-enabled; the rest of the form stays as it was.
        showInformationDialog(myBuilder
                .getMessage(ResourceBundleType.REQUEST_NACKED),
                myBuilder
                        .getMessage(ResourceBundleType.STOP_REQUEST_NACKED),
                myBuilder.getMessage(msgType));

        myStartStopAbortButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * triggered when application is closed or disconnected in between the trace
     */
    @Override
    public boolean showConfirmationMessageForExitOrDisconnect() {
        String buttonClicked = null;
        boolean closeBTT = false;
        buttonClicked = showConfirmationPopUp(myBuilder
                .getMessage(ResourceBundleType.DISCONNECT_EM),
                myBuilder
                        .getMessage(ResourceBundleType.TRACING_ONGOING_CURRENTLY),
                myBuilder
                        .getMessage(ResourceBundleType.BTT_WARNING_EM_EXIT),
                myBuilder.getMessage(ResourceBundleType.DISCONNECT), myBuilder
                        .getMessage(ResourceBundleType.CANCEL));
        // Returns true only when the Disconnect label is clicked; Cancel or any other result gives
        // false.
        if (buttonClicked.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.DISCONNECT))) {
            closeBTT = true;
        } else if (buttonClicked.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.CANCEL))) {
            closeBTT = false;
        }
        return closeBTT;
    }

    /**
     * Disposing the frames and panel and all available components (e.g. button,
     * labels etc) by setting the null.
     */
    @Override
    public void disposeInterfaceForEMExitOrDisconnect() {
        EMLogger.logMethodEntry();
        // Disposes without confirmation and clears the frame fields; a later isShowing call would
        // build a fresh frame.
        myBTTFrame.removeAll();
        myBTTFrame.dispose();
        myBTTpanel = null;
        myBTTContentPane = null;
        myBTTFrame = null;
        EMLogger.logMethodExit();
    }

    /**
     * function to inform user about version mismatch between BTS and BTT in
     * a popup.
     */
    @Override
    public void showInterfaceVersionMismatch(String bttVersion, String btsVersion) {
        EMLogger.logMethodEntry();
        // The message joins the mismatch text, the BTT version, the BTS version label and version,
        // and a note that some commands may not work.
        showInformationDialog((myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH)),
        		(myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH)),
        		(myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH_MSG))+ bttVersion
            	+ ", " + (myBuilder.getMessage(ResourceBundleType.BTS_VERSION_IS)) 
                + btsVersion
                + ".\n" + (myBuilder.getMessage(ResourceBundleType.SOME_CMNDS_NOT_WRK)));
        EMLogger.logMethodExit();
    }

    /**
     * Formats the given time value with two digits.
     *
     * @param time time value to format
     * @return the time as a string, with a leading zero below 10
     */
    private String getTimeForUpdatingUI(int time) {
        EMLogger.logMethodEntry();
        String timeText;
        // Pads single digits: 7 gives 07, and 12 stays 12.
        if (time <= 9) {
            timeText = "0" + time;
        } else {
            timeText = Integer.toString(time);
        }
        EMLogger.logMethodExit();
        return timeText;
    }

    /**
     * Enables the UKPT trace text field when the BTS trace text box is needed.
     */
    @Override
    public void handleUkptSaveButtonSelection() {
        // Keeps the UKPT field enabled only while UKPT is selected.
        myUkptTraceTextField.setEnabled(isBtsTraceTextBoxNeeded());
    }

    /**
     * This class changes the status of the start button
     */
    protected class StartStopAbortButtonHandler {

        /**
         * function should change the startStopButton name if start or stop
         * button if pressed so that it can perform stop or start funtion
         * accordingly
         *
         * @param buttonstate
         */
        private void updateStartStopAbortButtonName(
                StartStopAbortButtonState buttonstate) {
            EMLogger.logMethodEntry();
            // First requests enabling, which still depends on the MIV gate.
            setStartStopButtonState(true);
            final String buttonText = buttonstate.getState();
            //log to check what is received after pressing button
            EMLogger.logError("button state is: " + buttonText);
            // Relabelling runs on the event thread: START text leads to Stop, STOP to Abort, and
            // ABORT to Start with the byte counter cleared. Any other text changes nothing.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    //this if loop check that the button state whether it is start button or stop button
                    //case-01
                    if (buttonText.equalsIgnoreCase(myBuilder
                            .getMessage(ResourceBundleType.TRACE_START_BUTTON))) {
                        EMLogger.logError("CASE 1: Button pressed is start tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_STOP_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to stop");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.STOP
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.STOP_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText stop");

                    } else if (buttonText
                            .equalsIgnoreCase(myBuilder
                                    .getMessage(ResourceBundleType.TRACE_STOP_BUTTON))) {
                        EMLogger.logError("CASE 2: Button pressed is Stop tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_ABORT_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to Abort");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.ABORT
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.ABORT_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText is abort");

                    }// if
                    else if (buttonText
                            .equalsIgnoreCase(myBuilder
                                    .getMessage(ResourceBundleType.TRACE_ABORT_BUTTON))) {
                        EMLogger.logError("CASE 3: Button pressed is abort tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_START_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to Start");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.START
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.START_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText is Start");
                        //set number of trace bytes uploaded to 0
                        
                        myNumberOfTraceBytesUploaded = 0;

                    }// if
                }// run
            };// Runnable()
            myBuilder.checkForInvokeLater(run);
            EMLogger.logMethodExit();
        }
    }// enum

    /**
     * <code>BlockingGlassPane</code> Class which provides a pane where user can not
     * click the UI and which blocks the key events.
     */
    protected class BlockingGlassPane extends EMPanel {

        /**
         * Each pane owns its dispatcher instance, so the add and remove calls in block match by
         * identity.
         */
        private BlockMouse blockMouse = new BlockMouse();
        private BlockKeys blockKeys = new BlockKeys();

        /**
         * Hidden and transparent until block(true). Its mouse listener makes it the target of
         * mouse events over its area while visible, so controls below it receive none.
         */
        public BlockingGlassPane() {
            this.setVisible(false);
            this.setOpaque(false);
            this.addMouseListener(blockMouse);
        }// constructor

        /**
         * Function to block or unblock the user input on the pane and
         * change the cursor accordingly.
         *
         * @param block true to block the input, false to release it
         */
        public void block(boolean block) {
            // Blocking shows the pane, sets a wait cursor and installs the key dispatcher.
            // Unblocking removes the dispatcher first, then restores the cursor and hides the
            // pane.
            if (block) {
                this.setVisible(true);
                this.setBackground(Color.RED);
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                FocusManager.getCurrentManager().addKeyEventDispatcher(
                        blockKeys);
            }// if
            else {
                FocusManager.getCurrentManager().removeKeyEventDispatcher(
                        blockKeys);
                this.setCursor(Cursor.getDefaultCursor());
                this.setVisible(false);
            }//else
        }// block

        /**
         * <code>BlockKeys</code> Class is Key dispatcher which is responsible
         * for disabling the keys
         */
        private class BlockKeys implements KeyEventDispatcher {

            @Override
            public boolean dispatchKeyEvent(KeyEvent ev) {
                // Swallows key events whose source lies inside the pane's parent, the form panel
                // holding the top, middle and bottom areas. The button bar lies outside that
                // panel, so its keys still work.
                Component source = ev.getComponent();
                if (source != null
                        && SwingUtilities.isDescendingFrom(source,
                        BlockingGlassPane.this.getParent())) {
                    ev.consume();
                    return true;
                }//if
                return false;
            }// dispatchKeyEvent
        }// class Block Keys

        /**
         * <code>BlockMouse</code> Class is Mouse Adapter which is responsible
         * for consuming the mouse clicks
         */
        private class BlockMouse extends MouseAdapter {

            /**
             * Clicks are consumed; the pane itself acts on nothing.
             */
            @Override
            public void mouseClicked(MouseEvent ev) {
                ev.consume();
            }// mouse clicked
        }// class Block Mouse
    }
	
	
	//inner class for building objects required by this class
	protected  class BTTUIBuilder  
	{
		/*check if the current thread is EDT thread */
		public boolean isCurrentThreadEDT()
		{ 
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return SwingUtilities.isEventDispatchThread();
			
		}
			
		/**
		 * Runs the task immediately on the event thread, otherwise queues it with invokeLater. A
		 * failure while queuing is rethrown as EMRuntimeException.
		 */
		public void checkForInvokeLater(Runnable runnableObj)
		{
			EMLogger.logMethodEntry();
			//if current Thread is EDT than run()
			if(isCurrentThreadEDT())
			{
				EMLogger.logInfo("Current Thread is EDT");
				runnableObj.run();
			}
			else
			{
				try
				{
					//if current Thread is not EDT than run method is called on EDT 
					invokeLater(runnableObj);
				}
				catch(Exception e)
				{
				   throw new EMRuntimeException(e,"Failed to invokeAndWait on EDT");
				}

			}
			EMLogger.logMethodExit();
		}
//		invokeLater method is used to cause r.run() to be executed 
//		asynchronously on the AWT event dispatching thread
		public void invokeLater(Runnable r){
			
			EMLogger.logMethodEntry();
			// Always queues, even when already on the event thread, so the task runs after the
			// current event finishes.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
			
		}
		// handlerRef: class implement TimeOutHandlerInterface
		//timeToExpireTimerInSecs: timer time till which it should not expire	
		public int scheduleTimerForCountDownTimer(TimeOutHandlerInterface handlerRef,int timeToExpireTimerInSecs,int periodicTimeInSecs)
				throws EMException {
			// Delegates to EMTimer and returns its task id, which callers keep in order to cancel
			// the timer.
			EMLogger.logMethodEntry();
			
			// schedule the timer to handle after timeToExpireTimerInSecs delay
			int myTimerTaskId = EMTimer.scheduleTimer(handlerRef,timeToExpireTimerInSecs,periodicTimeInSecs);
			
			EMLogger.logMethodExit();
			return myTimerTaskId;
			
		}
		
	
		
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			
			
			EMLogger.logMethodExit();
			// Every visible text comes from EMResourceBundle by key.
			return EMResourceBundle.getMessage(key);
		}
		
		
		/** Method to validate the User Input File Path*/
		
		public FileStatus validateFilePath(String filePath , ParameterType param) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Delegates to BTTUIValidator, whose FileStatus result validateMandatoryParameters
			// dispatches on.
			return BTTUIValidator.validateFilePath(filePath,param);
		}
		
		/** Method to check access to User Input File Path*/
		public FileStatus CheckFilePath(String filePath ) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Used only for the parent folder of the output file when the save dialog opens.
			return BTTUIValidator.checkAccessToFile(filePath);
		}

		public FieldStatusData getFieldStatusDataInstance() {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new FieldStatusData();
		}
		public EMFileChooser getFileChooserInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMFileChooser.getInstance();
		}
		/**This method is used to get the instance of BTTProgressBar.*/
		public BTTProgressBar getProgressBarHandlerInstance(int width,int height) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BTTProgressBar(width,height);
		}  
		
		/** method returns instance of ControllerInterface.*/
		public ControllerInterface getEMUIControllerRef() throws EMException {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Both controller getters return the controller registered under
			// APPLICATION_MAIN_CONTROLLER_ID.
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		/**This method is used to get the instance of ControllerInterface.*/
		public ControllerInterface getEMUIControllerInstance()
		throws EMException {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		/**This method is used to show information dialog.*/
		public void showinformationDlg(String dialogTitle ,  String alertTitle , String description ,EMFrame parentFrame) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Popup receives the alert title, the description and then the dialog title, a
			// different order from this method's parameters.
			Popup.informationDialog(alertTitle , description  , dialogTitle , parentFrame);
		}
		
		public void showErrorDialog(String message,String title,String btnTitle,JFrame parent) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			Popup.errorDialog(message, title, btnTitle, parent);
		}
		
		/**This method is used to get value of configuration parameter.*/
		public String getConfigValue(ConfigUtilType key) {
			
			// Returns null when the key has no value; the level paths pass that result on to
			// ConfigResourceUtil.getConfigResource.
			try {
				return ConfigUtil.getConfigValue(key);
			} catch (EMException e) {
				EMLogger.logError("Value of parameter "+key.getKey()+" doesn't exists. So returning null",e);
			}
			
			return null;
		}
		
		/**This method is used to get the instance of TriggerData.*/
		public TriggerData getTriggerDataInstance(int tracingDurationSecs,int tracingDurationMins,int tracingDurationHours,TriggerDataInterface triggerTypeInitiator) {
			
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TriggerData(tracingDurationSecs, tracingDurationMins, tracingDurationHours, triggerTypeInitiator);
		}
		
		/**This method is used to get the instance of TimeTriggerData.*/
		public TimeTriggerData getTimeTriggerDataInstance(int traceStartTimeHours,int traceStartTimeMinutes,int traceStartTimeSeconds ,long traceStartTimeValueInSecsFromBTSTime)
		{	
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TimeTriggerData(traceStartTimeHours, traceStartTimeMinutes, traceStartTimeSeconds,traceStartTimeValueInSecsFromBTSTime);
		}
		/**This method is used to get the instance of CommonFileFilter.*/
		public CommonFileFilter getFileFilterInstance(String[] filterStr , String filterDesc)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(filterStr,filterDesc);
		}
		
		/** method returns instance of TRXListRenderer.*/
		public TRXListRenderer getTRXCellRendererInstance() 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TRXListRenderer();
		}
		public Rectangle2D.Double getRectangularCoordinates(int x, int y, int width, int height) 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Builds double-precision rectangles from integer pixel values for the progress bar's
			// block lists.
			return new Rectangle2D.Double(x,y,width,height);
		}
		
		/**This method is used to show a Yes/No confirmation dialog.*/
		public String showConfirmationPopUp(String confirmationMesg,String btnTxt1,String btnTxt2,String btnTxt3,String btnTxt4,EMFrame parent )throws EMException
		{

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the text of the clicked button as Popup reports it.
			return Popup.confirmationYesNoDialog(confirmationMesg, btnTxt1, btnTxt2, btnTxt3, btnTxt4, parent);
		}
		
		/**This method is used to get the instance of TraceStartCountDownTimer.*/
		public TraceStartCountDownTimer getClockUpdaterInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new countdown handler for each schedule; it updates the countdown fields of this
			// BTTUI.
			return new TraceStartCountDownTimer();
		}
		
		/**This method is used to get the instance of StartStopAbortButtonHandler.*/
		public StartStopAbortButtonHandler getButtonHandler() {
			
			/* The handler is created once and reused */
			if(myStartStopAbortButtonHandler== null)			
				myStartStopAbortButtonHandler = new StartStopAbortButtonHandler();
			// Created on the first call and reused, so every state change goes through one
			// handler.
			return myStartStopAbortButtonHandler;
		}
		
	}
	
	
	/* Listener attached with MIV Response to enable start button after receiving the MIV response */
	@Override
	public void handleMIVResponse()
	{
		EMLogger.logMethodEntry();
		
		// Opens the MIV gate. Start is enabled at once only if a TRX is detected and nothing is in
		// error; otherwise a later validation enables it.
		myIsMIVResponseReceived = true;
		if(isTRXDetected && !isMissingOrErroneousParameter) //enable start button only when any of the TRX is selected.
		{
			setStartStopButtonState(true);				
		}
		EMLogger.logMethodExit();
	}
	
	/* Timer is use to update traceStart Count Down Timer at every sec*/	
	
	private class TraceStartCountDownTimer implements TimeOutHandlerInterface
	{
		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) 
		{
			EMLogger.logMethodEntry();
			//Updates the count down timer at every sec
			updateTraceStartCountDownTimer();			
			EMLogger.logMethodExit();
		}
		/**
		 * Borrowing countdown: when the seconds reach 0 they wrap to 60 and a minute is taken, and
		 * when the minutes are also 0 they wrap to 60 and an hour is taken; then one second is
		 * subtracted. Example: 00:01:00 becomes 00:00:59, and 01:00:00 becomes 00:59:59.
		 */
		private void updateTraceStartCountDownTimer()
		{
			// At 00:00:00 the waiting label replaces the countdown, unless upload progress is
			// already showing, and the timer is cancelled.
			if(myHoursBerforeTracingWillStart ==0 && myMinsBerforeTracingWillStart ==0 &&  mySecsBeforeTracingWillStart==0)
			{
				if(!myTraceBytesUploadedLabel.isVisible())
				{    myWaitingForTracesLabel.setVisible(true);
					myTracingWillStartAfterLabel.setVisible(false);
					myCountDownHourMinTickerLabel.setVisible(false);
					myCountDownMinSecTickerLabel.setVisible(false);
					myCountDownTimerHourLabel.setVisible(false);
					myCountDownTimerMinLabel.setVisible(false);
					myCountDownTimerSecLabel.setVisible(false);
					
				}
				
				EMTimer.cancelTimerbyTaskID(myTaskIDForCountDownTimer);
			}
			if(mySecsBeforeTracingWillStart == 0)
			{
				mySecsBeforeTracingWillStart = 60;
				if(myMinsBerforeTracingWillStart == 0)
				{
					myMinsBerforeTracingWillStart =60;				
					if(myHoursBerforeTracingWillStart > 0)				
						myHoursBerforeTracingWillStart --;


				}

				if(myMinsBerforeTracingWillStart !=0)
					myMinsBerforeTracingWillStart --;

			}
			if(mySecsBeforeTracingWillStart != 0)
			{
				mySecsBeforeTracingWillStart --;
			}
			// Each part is zero-padded before display, for example 5 becomes 05.
			String hh = getTimeForUpdatingUI(myHoursBerforeTracingWillStart);
			String mm = getTimeForUpdatingUI(myMinsBerforeTracingWillStart);
			String ss = getTimeForUpdatingUI(mySecsBeforeTracingWillStart);
			displayUpdatedTraceStartTimer(hh, mm, ss);
		}
	}
	public void setMyPlatyTraceUploadedInfoLblState(boolean isEnable)
	{
		EMLogger.logMethodEntry();
		myPlatyTraceUploadedInfoLbl.setVisible(isEnable);
		EMLogger.logMethodExit();
	}

	
	private long getDiffInArrivalTimeOfConsecutivePackets(long arrivalTimeOfRecvdPacket)
	{
		EMLogger.logMethodEntry();
		// A new arrival second is recorded only when it differs from the current one, and the
		// current value then moves to previous. For example, arrivals 100, 100, 102 leave previous
		// 100 and current 102, a difference of 2. Until a previous value exists, the last
		// difference is returned unchanged, initially 0.
		if(myArrivalTimeForCurrentPacket != 0 && arrivalTimeOfRecvdPacket!= myArrivalTimeForCurrentPacket )
		{
			myArrivalTimeForPrevPacket = myArrivalTimeForCurrentPacket;
		}
		if(arrivalTimeOfRecvdPacket != myArrivalTimeForCurrentPacket)
		{
			myArrivalTimeForCurrentPacket = arrivalTimeOfRecvdPacket;
		}
		if(myArrivalTimeForPrevPacket != 0)
		{
			myDiffInArrivalTimeOfConsecutivePackets = myArrivalTimeForCurrentPacket-myArrivalTimeForPrevPacket;
		}
		EMLogger.logMethodExit();
		return myDiffInArrivalTimeOfConsecutivePackets;
	}
	
	private long getDiffInTraceTimeOfConsecutivePackets(long traceTimeOfRecvdPacket)
	{
		EMLogger.logMethodEntry();
		// Same scheme for trace times; a current value of zero is treated as no value yet.
		if(myTraceTimeForCurrentPacket != 0 && traceTimeOfRecvdPacket!= myTraceTimeForCurrentPacket )
		{
			myTraceTimeForPrevPacket = myTraceTimeForCurrentPacket;
		}
		if(traceTimeOfRecvdPacket != myTraceTimeForCurrentPacket)
		{
			myTraceTimeForCurrentPacket = traceTimeOfRecvdPacket;
		}
		if(myTraceTimeForPrevPacket != 0)
		{
            myDiffInTraceTimeOfConsecutivePackets = myTraceTimeForCurrentPacket-myTraceTimeForPrevPacket;
		}
		EMLogger.logMethodExit();
		return myDiffInTraceTimeOfConsecutivePackets;
	}
	
	public void setMyLabelForPredictedTimeToUploadData(boolean isEnable)
	{
		EMLogger.logMethodEntry();
		myLabelForPredictedTimeToUploadData.setVisible(isEnable);
		EMLogger.logMethodExit();
	}
	
	public void deinitializeEstimateCalculateVariables()
	{
		// Resets every estimate input so the next trace starts without stale packet times, and
		// hides the estimate labels.
		myTraceTimeLeftToUpload = 0;
		myPredictedTimeToUploadDataString = "";
		myDiffInArrivalTimeOfConsecutivePackets = 0;
		myDiffInTraceTimeOfConsecutivePackets = 0;
		myTraceTimeForCurrentPacket = 0;
		myTraceTimeForPrevPacket = 0;
		myArrivalTimeForCurrentPacket = 0;
		myArrivalTimeForPrevPacket = 0;
		myPredictedTimeToUploadData = 0;
		setMyLabelForPredictedTimeToUploadData(false);
		setMyPlatyTraceUploadedInfoLblState(false);
	}

	
	@Override
	public boolean isShowing()
	{
		// Goes through getBTTFrame, which builds a new frame when the previous one was disposed.
		return getBTTFrame().isShowing();
	}
	
	/**This method is used to enable or disable all components on the GUI.*/	
	public void disableAll(boolean status)
	{
		EMLogger.logMethodEntry();			
		// Toggles the input, TRX, trigger, start-time, duration, description, output and table
		// controls. The trace-source radio buttons, the UKPT field and the action buttons are not
		// touched.
		myInputFileButton.setEnabled(status);
		myInputFileTextField.setEnabled(status);					
		
		mySelectUnitIdLabelForTraceInputFile.setEnabled(status);	
		

		getSelectUnitComboBoxForTRXSelection().setEnabled(status);			
		myInterfaceTypeLabel.setEnabled(status);		
		
		getTriggerTypeComboBox().setEnabled(status);	
		myBTSClockHourLabel.setEnabled(status);
		myBTSClockMinLabel.setEnabled(status);
		myBTSClockTickerLabel.setEnabled(status);
		myBTSClockLabel.setEnabled(status);
		

		
		myHourLabelForTraceStarterAtBTSTime.setEnabled(status);
		
		myMinLabelForTraceStarterAtBTSTime.setEnabled(status);
		mySecLabelForTraceStarterAtBTSTime.setEnabled(status);
		
		myHourLabelForTraceStarterAfter.setEnabled(status);
		myMinLabelForTraceStarterAfter.setEnabled(status);
		mySecLabelForTraceStarterAfter.setEnabled(status);
		
		getTraceStarterAtBTSTimeSecSpinner().setEnabled(status);	
		
				
		getTraceStartAtBTSTimeHourSpinner().setEnabled(status);	
		getTraceStartAtBTSTimeMinSpinner().setEnabled(status);
		
		getTraceStartAfterHourSpinner().setEnabled(status);
		getTraceStartAfterMinSpinner().setEnabled(status);
		getTraceStartAfterSecSpinner().setEnabled(status);
				
		getStartAfterRadioButton().setEnabled(status);
		getStartAtRadioButton().setEnabled(status);
						
		myTraceCollectionLabel.setEnabled(status);
		myHourLabelForTraceDuratrion.setEnabled(status);
		myMinLabelForTraceDuratrion.setEnabled(status);
		mySecLabelForTraceDuratrion.setEnabled(status);
		
		
		getHourSpinnerForTraceDuratrion().setEnabled(status);
		
		getMinSpinnerForTraceDuratrion().setEnabled(status);
		getSecSpinnerForTraceDuratrion().setEnabled(status);
		
		
				
		myPlatyTraceDescLbl.setEnabled(status);
		getMyPlatyTraceDescTxtArea().setEnabled(status);
		getOutputFileTextField().setEnabled(status);
		getBrowseButton().setEnabled(status);
		mySelectionInformationTable.setEnabled(status);
						
		
		EMLogger.logMethodExit();	
		
	}	

	/**This method is used to get the selected traceType.*/	
	@Override
	public BTTUIComponents getSelectedRadioButton() 
	{
		EMLogger.logMethodEntry();
		
		BTTUIComponents compSelected = null ;
		
		// Reports PCM or UKPT when one of them is selected, and null for every other source.
		if(getPCMFreqDacwordTraceRadioButton().isSelected())
		{
			compSelected = BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON ;
		}
		else if(getUkptTraceRadioButton().isSelected())
		{
			compSelected = BTTUIComponents.UKPT_TRACE_RADIO_BUTTON ;			
		}
		
		EMLogger.logMethodExit();
		
		return compSelected ;
		
	}
	
	@Override
	public void showPCMFreqDACWordTraceProgressIndication(boolean progress)
	{
		EMLogger.logMethodEntry();
        	
		// While PCM tracing runs, the indeterminate bar shows, Start is disabled and the form is
		// blocked; false reverses all three.
		myIndeterminateProgressBar.setVisible(progress);
		myStartStopAbortButton.setEnabled(!progress);
		EMLogger.logError(" StartStopAbortButton setEnabled according to  progress value which is = " + (!progress) );
		isPCMTracingOngoing = progress;
		EMLogger.logError(" PCMTracingOngoing value ="+progress);
		if(progress == true)
		{
			setCursorsAfterStartRequest();
		}
		else
		{
			setDefaultCursor();
		}

		EMLogger.logMethodExit();
	}
}
