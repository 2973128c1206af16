package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LeanGSMEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

/**
 * TRXTestUIController handles all events of UI components, updates the
 * component property and controls UI flow. It also delegates commands, updates
 * the component UI data.
 */
public class TRXTestUIController extends TestsWithReportController implements
        ControllerInterface, ActionListener, ItemListener,
        FocusListener, SCFUpdateNotificationInterface {

    /** user interface reference. */
    private TRXTestUI myTRXTestUIRef;

    /** saved state of the UI. */
    private TRXTestCommandData myStateModel;

    /** builder instance for the TRXTestUIController. */
    public TRXTestBuilder myBuilder = null;

    /** flag to keep track of valid ARFN. */
    private boolean myIsValidARFN = true;

    /** used to hold the instance of BTSParamInfoInterface. */
    private BTSParamInfoInterface myparamInfoInterface;

    /**
     * Kept as a field so that disposeController can close a confirmation dialog that is still
     * open.
     */
    private Popup.ConfirmationDialog myConfirmationDlg = null;

    /**
     * Starting value of the countdown label when a test is started.
     */
    private int counter = 0;

    /**
     * Exclusive upper bound of the Lean GSM beam IDs: 4 gives beams 1 to 3.
     */
    private static final int TOTALBEAMIDVALUE = 4;

    /**
     * Constructor for the TRXTestUIController class.
     */
    public TRXTestUIController() {
        // TRXTestBuilder is an inner class, so it is created here with this controller as its
        // enclosing instance.
        myBuilder = new TRXTestBuilder();
    }

    /**
     * Constructor for the TRXTestUIController class.
     *
     * @param inBuilder
     *            The builder instance.
     * @param baseBuilder
     *            The base class builder instance.
     * @param superBaseBuilder
     *            The base class builder instance.
     */
    public TRXTestUIController(TRXTestBuilder inBuilder,
            TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,
            TestsController.TestsControllerBuilder superBaseBuilder) {
        super(baseBuilder, superBaseBuilder);
        myBuilder = inBuilder;
    }

    /**
     * Initializes the TRXTestUIController.
     *
     * @param currState
     *            The controller initial state.
     * @param paramInfoInterface
     *            The btsParamInfoInterface instance.
     * @throws EMException
     *             The Exception.
     */
    public void init(final EMState currState,
            final BTSParamInfoInterface paramInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        super.init(currState);
        // Two separate instances: myStateModel holds the saved UI state and myLastStartCommandData
        // the last start command.
        myStateModel = myBuilder.getCommandDataInstance();
        myLastStartCommandData = myBuilder.getCommandDataInstance();
        myparamInfoInterface = paramInfoInterface;
        // The SCF model is only loaded in EP launching mode, while RF units are loaded in every
        // mode.
        if (LaunchingModeBTSType.EP == myparamInfoInterface
                .getLaunchingModeBTSType()) {
            getAndUpdateSCFModel();
        }
        EMLogger.logInfo("SCF Model retreived from TestsMainUIController and "
                + "updated in local model");
        getAndUpdateRFUnits();
        EMLogger.logInfo("RF Unit data retreived from TestsMainUIController "
                + "and updated in local model");
        myTestType = TestType.TRX_TEST_NAME;

        /** To get the Response data Instance. */
        myLastResponseData = myBuilder
                .getTestsResponseDataInstance(myparamInfoInterface);

        EMLogger.logMethodExit();
    }

    /**
     * Launches the TRX Test UI.
     * 
     * @return JComponent [] The JComponent array to be displayed on UI.
     */
    public synchronized JComponent[] launchUI(
            final MenuItemIdTSC menuId) {
        EMLogger.logMethodEntry();
        // A second launch while ACTIVE returns null instead of building another panel.
        if (EMControllerStatesConstants.ACTIVE == myState) {
            return null;
        }

        /*
         * Method to check whether Composite Cell is supported and get
         * SCF Status
         */
        try {
            // Composite cell status is refreshed before the UI is filled, because the node ID
            // combo setup reads compositeCellStatus. A failure is only logged and the launch
            // continues.
            updateCompositeCellStatusIfSupported();
        } catch (EMException e) {
            EMLogger.logError("Exception while getting Composite Cell "
                    + "Status From SCFDataModel",e);
        }

        // This is set before setUIParams and the later steps, because setButtonsState does nothing
        // unless the state is ACTIVE.
        myState = EMControllerStatesConstants.ACTIVE;

        // destroyUI clears this reference, so a launch after suspend builds a new UI instance.
        if (null == myTRXTestUIRef) {
            myTRXTestUIRef = myBuilder.getTRXTestUIInstance();
        }

        myTRXTestUIRef.init();
        /*
         * Change the background and borders when TRX test is invoked from
         * Commissioning Menus.
         */
        if (menuId == MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS) {
            EMLogger.logInfo("TRXTestUIController invoked from Commissioning.");
            myTRXTestUIRef.getPlatyButtonPnl().setBackground(
                    EpsilonTheme.getNewUserBackground());
            myTRXTestUIRef.getPlatyButtonPnl().setBorder(
                    BorderFactory.createEmptyBorder());
        }

        final JComponent[] trxTestUIComponent = new JComponent[1];
        trxTestUIComponent[0] = myTRXTestUIRef.getPlatyTRXTestPnl();
        EMLogger.logInfo("Calling setEventListeners method of "
                + "TRXTestUIController");
        setEventListeners();

        EMLogger.logInfo("Calling setUIParams method of "
                + "TRXTestUIController");
        // Order matters. setUIParams fills the TRX combo and the default ARFN, setUIAsPerLastState
        // then restores the saved selection, and validation runs last against the restored values.
        setUIParams();

        EMLogger.logInfo("Calling setUIAsPerLastState method of "
                + "TRXTestUIController");
        setUIAsPerLastState();
        validateARFN();
        // set the state of IDT/DP TRX label and combo box
        setStateOfIDDTRXLblAndCBBox();

        // update the UI depending on state of TRX selected.
        validateAndUpdateUI();

        /* To Disable the Buttons in Snapshot mode */
        if (myConnectionState == EMState.SNAPSHOT) {
            // In snapshot mode the whole button panel is hidden.
            disableButtons();
        }

        EMLogger.logMethodExit();
        return trxTestUIComponent;
    }

    /**
     * Fill the data for node id combo-box and visibility of UI label on the
     * panel for composite cell.
     */
    private void fillDataAndSetNodeIdCboBoxVisible() {
        // Both the node label and the node combo are tied to composite cell status being ENABLED.
        final boolean visible = CompositeCellEnum.ENABLED
                .equals(compositeCellStatus);
        // set label visibility
        myTRXTestUIRef.getPlatyNodeLbl().setVisible(visible);

        if (visible) {
            // set combo visibility
            myTRXTestUIRef.getNodeIdComboBox().setVisible(visible);

            final EMComboBoxEDT nodeIdCbBox = myTRXTestUIRef
                    .getNodeIdComboBox();

            nodeIdCbBox.removeAllItems();

            // With no node IDs, the combo is left empty and start is disabled.
            if (nodeIdValues.size() <= 0) {
                myTRXTestUIRef.getPlatyStartBtn().setEnabled(false);
                return;
            }

            // Item 0 is the all-nodes entry and the node IDs follow it, which is why the default
            // selection is index 1.
            nodeIdCbBox.setEnabled(true);

            // For All nodes option, set a different value
            nodeIdCbBox.addItem(myTRXTestUIRef.new CellNodeIdCbBoxItem(
                    TestsConstants.NODE_ID_LABEL_ALL, TestsConstants.getAllNodesValue()));

            for (byte v : nodeIdValues) {
                nodeIdCbBox.addItem(myTRXTestUIRef.new CellNodeIdCbBoxItem(
                        String.valueOf(v), v));
            }
            // by default first node will be selected
            nodeIdCbBox.setSelectedIndex(1);
        }
    }

    /**
     * Function to fill the data of beam Id combo box for Lean GSM feature
     *
     */
    private void fillDataAndSetLeanGsmBeamIdCboBoxVisible() {
        // Visible only when the Lean GSM feature is supported and its status is ENABLED.
        boolean visible = false;

        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
            visible = LeanGSMEnum.ENABLED.equals(leanGSMStatus);
        }

        myTRXTestUIRef.getPlatyNodeLblForLeanGsm().setVisible(visible);

        if (visible) {
            // This reuses the node ID combo. It runs after the composite cell fill, so its items
            // replace the composite cell ones when both are enabled.
            myTRXTestUIRef.getNodeIdComboBox().setVisible(visible);
            final EMComboBoxEDT nodeIdCbBox = myTRXTestUIRef
                    .getNodeIdComboBox();

            nodeIdCbBox.removeAllItems();
            final Set<Byte> nodeIdValues = new HashSet<Byte>();
            // TOTALBEAMIDVALUE is exclusive, so the loop adds beam IDs 1, 2 and 3.
            for (int i = 1; i < TOTALBEAMIDVALUE; i++) {
                nodeIdValues.add((byte) i);
            }
            nodeIdCbBox.addItem(myTRXTestUIRef.new CellNodeIdCbBoxItem(
                    TestsConstants.NODE_ID_LABEL_ALL, TestsConstants
                            .getAllBeamIDValueForLeanGSM()));

            for (byte v : nodeIdValues) {
                nodeIdCbBox.addItem(myTRXTestUIRef.new CellNodeIdCbBoxItem(
                        String.valueOf(v), v));
            }
            // by default first node will be selected
            nodeIdCbBox.setSelectedIndex(1);
        }
    }

    /**
     * Launching with a context is not supported by this controller.
     * 
     * @param menuItem
     *            The menuItem of the UIController to be launched.
     * @param launchContext
     *            Context for which the UI is launched.
     * @return JComponent [] Always null.
     */
    public JComponent[] launchUI(final MenuItemIdTSC menuItem,
            final LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * This function will set the event listeners for various UI component.
     */
    private void setEventListeners() {
        EMLogger.logMethodEntry();

        myTRXTestUIRef.getPlatyStartBtn().addActionListener(this);
        myTRXTestUIRef.getJTRXCbBox().addItemListener(this);
        myTRXTestUIRef.getJIDDTRXCbBox().addItemListener(this);
        myTRXTestUIRef.getNodeIdComboBox().addItemListener(this);
        myTRXTestUIRef.getPlatyARFNTxtFld().addFocusListener(this);
        // addKeyListener(this) requires this controller to be a KeyListener, which it gets through
        // its superclass. Events arrive at keyTyped and keyReleased.
        myTRXTestUIRef.getPlatyARFNTxtFld().addKeyListener(this);

        EMLogger.logMethodExit();
    }

    /**
     * Handles user's UI actions.
     * 
     * @param actionEvent
     *            Event triggered by the UI.
     */
    public void actionPerformed(final ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        boolean isConfirmationRunTest = false;
        if (null == actionEvent) {
            EMLogger.logError(" Action Event comming is null");
        } else if (actionEvent.getSource().equals(myTRXTestUIRef.
                getPlatyStartBtn())) {

            /*
             * Ask the user to confirm the test run unless launched in EP
             * mode.
             */
            if (LaunchingModeBTSType.EP != myparamInfoInterface
                    .getLaunchingModeBTSType()) {
                isConfirmationRunTest = IsRunTestConfirmed();
                if (!isConfirmationRunTest) {
                    return;
                }
            }

            /*
             * In case of FC / ME launching mode enabling CountDown Timer
             */
            if (LaunchingModeBTSType.ME == myparamInfoInterface
                    .getLaunchingModeBTSType()
                    || LaunchingModeBTSType.FC == myparamInfoInterface
                            .getLaunchingModeBTSType()) {
                // ME and FC modes show a countdown. If the progress-bar feature is also supported,
                // the block below runs as well.
                myTRXTestUIRef.setVisbleProgressBar(true);
                // starting coundownTimer
                myTRXTestUIRef.getCountDownTimerSecLabel().start();
                myTRXTestUIRef.getCountDownTimerSecLabel().setVisible(true);
            }

            /*
             * Show the progress bar and timer label when the feature is
             * supported.
             */
            if (CompatibilityChecker
                    .isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                myTRXTestUIRef.setCountDownTimerSecLabel(myTRXTestUIRef
                        .getTimerSecToString(counter));
                startTimerForLabel();
                myTRXTestUIRef.setVisbleProgressBar(true);
            }

            // handling start button press
            sendTRXTestCommand();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method set the state of IDD/DPTRX label and combo box. When the
     * IDD/DPTRX state of the TRX is 3 or 4 (Main and Auxillary) the IDD combo
     * box is enabled, when it is 6 (Diversity) the beam label and combo box
     * are made visible, otherwise the IDD combo box is disabled.
     */
    public void setStateOfIDDTRXLblAndCBBox() {
        EMLogger.logMethodEntry();
        // An empty TRX list leaves the IDD and beam components unchanged.
        if (myTRXDataList.length == 0) {
            EMLogger.logInfo("TRX List is Null");
            EMLogger.logMethodExit();
            return;
        }

        try {
            // myTRXDataList is indexed by the combo's selected index, so the combo order must
            // match the list order. A selection of -1 throws, and the exception is caught below.
            if (myTRXDataList[myTRXTestUIRef.getJTRXCbBox()
                    .getSelectedIndex()].getIddDptrxState() == 3
                    || myTRXDataList[myTRXTestUIRef.getJTRXCbBox()
                            .getSelectedIndex()].getIddDptrxState() == 4) {
                // IDD DPTRX combo enabled, diversity invisible
                setVisibleBeamLblandCbBox(false, true);
            } else if (myTRXDataList[myTRXTestUIRef.getJTRXCbBox()
                    .getSelectedIndex()].getIddDptrxState() == 6) {
                /*
                 * Setting the diversity component visible and idd aux
                 * combo invisible
                 */
                setVisibleBeamLblandCbBox(true, false);
            } else {
                /*
                 * Setting the diversity component invisible and idd aux
                 * combo disabled
                 */
                setVisibleBeamLblandCbBox(false, false);
            }
        } catch (Exception e) {
            EMLogger.logError("Unknown exception occured while getting "
                    + "the IDD/DPTRX state" + e.getMessage(), e);
        }
    }

    /**
     * This sets the Beam Combo visble or invisble.
     *
     * @param visibleBeam
     *            Whether to set Beam Combo visible or invisible.
     *
     * @param enableIDD
     *            Whether to set DP-TRX Combo enable or disable.
     */
    public void setVisibleBeamLblandCbBox(boolean visibleBeam,
            boolean enableIDD) {
        // The beam and IDD components are never visible together. enableIDD only affects the IDD
        // label and combo.
        myTRXTestUIRef.getPlatyBeamLbl().setVisible(visibleBeam);
        myTRXTestUIRef.getJBeamCbBox().setVisible(visibleBeam);
        myTRXTestUIRef.getPlatyIDDTRXLbl().setVisible(!visibleBeam);
        myTRXTestUIRef.getJIDDTRXCbBox().setVisible(!visibleBeam);
        myTRXTestUIRef.getJIDDTRXCbBox().setEnabled(enableIDD);
        myTRXTestUIRef.getPlatyIDDTRXLbl().setEnabled(enableIDD);
    }

    /**
     * This function is to set the progree bar visible.
     *
     * @param isVisible
     *            The Progress bar to be set.
     */
    public void setVisbleProgressBar(final boolean isVisible) {
        EMLogger.logMethodEntry();
        if (myTRXTestUIRef != null) {
            myTRXTestUIRef.setVisbleProgressBar(isVisible);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This function updates the timer label.
     * 
     * @param time
     *            Input int value.
     */
    public void setCountDownTimerSecLabel(final int time) {
        EMLogger.logMethodEntry();
        String timeInSec;
        if (myTRXTestUIRef != null) {
            timeInSec = myTRXTestUIRef.getTimerSecToString(time);
            myTRXTestUIRef.setCountDownTimerSecLabel(timeInSec);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handles the event during selection of the combo box objectset.
     * 
     * @param itmEvent
     *            Object relevant to the event.
     */
    public void itemStateChanged(final ItemEvent itmEvent) {
        EMLogger.logMethodEntry();
        if (null == itmEvent) {
            EMLogger.logError("TRX Test :: Item Event comming is null");
        } else if (itmEvent.getSource().equals(myTRXTestUIRef
                .getJTRXCbBox()) && myTRXTestUIRef.getJTRXCbBox()
                .getSelectedItem() != null) {
            // JComboBox fires a DESELECTED and a SELECTED event for each change, so this branch
            // can run twice. Validity is reset before the default ARFN is written, so an error
            // from the previous TRX does not carry over.
            myIsValidARFN = true;
            setDefaultARFNForSelcetedTRX();
            validateARFN();
            setStateOfIDDTRXLblAndCBBox();
            validateAndUpdateUI();
        } else if (itmEvent.getSource().equals(
                myTRXTestUIRef.getJIDDTRXCbBox())
                && myTRXTestUIRef.getJIDDTRXCbBox().getSelectedItem() != null) {
            validateAndUpdateUI();

        } else if (CompositeCellEnum.ENABLED.equals(compositeCellStatus)
                && itmEvent.getSource().equals(myTRXTestUIRef.getNodeIdComboBox())
                && myTRXTestUIRef.getNodeIdComboBox().getSelectedItem() != null) {
            // Node selection is only handled while composite cell is ENABLED. A Lean GSM beam
            // change reaches the last branch and is only logged.
            validateAndUpdateUI();
        } else {
            EMLogger.logInfo("TRX Test :: Unknown Item Event generated.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This function set the ARFN value to arfn text field for selected TRX.
     */
    public void setDefaultARFNForSelcetedTRX() {
        EMLogger.logMethodEntry();
        // These defaults apply when the selected TRX is not in myTRXDataList: ARFN -1 and band 26.
        // Hopping state -1 is non-zero, so in BCF mode 0 the hopping text is shown.
        short arfn = -1;
        byte hoppingState = -1;
        byte trxBand = 26;

        final ObjectIconStateMapping selectedObj =
            (ObjectIconStateMapping) myTRXTestUIRef.getJTRXCbBox().
            getSelectedItem();
        if (selectedObj == null) {
            return;
        }
        final String trxValue = selectedObj.getObjectName();
        final byte trx = TestsUtil.getTRXNumberByteValue(trxValue);
        for (int index = 0; index < myTRXDataList.length; index++) {
            if (trx == myTRXDataList[index].getTRXNumber()) {
                trxBand = myTRXDataList[index].getTRXBand();
                arfn = myTRXDataList[index].getARFN();
                hoppingState = myTRXDataList[index].getTRXHoppingState();
                break;
            }
        }

        Runnable r1 = new Runnable() {
            public void run() {

                myTRXTestUIRef.getPlatyARFNTxtFld().setBackground(
                        EpsilonTheme.getWhite());
                myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                        EpsilonTheme.getBlack());
            }
        };
        myBuilder.invokeLater(r1);

        // Anonymous classes can only read final locals, so the current ARFN is copied here before
        // arfn is reassigned in the else branch.
        final short arfnShort = arfn;
        // In BCF mode 0 the ARFN comes from the TRX data and is shown in a read-only label. In any
        // other mode the editable field is filled with the base ARFN of the band.
        if (myBCFMode == 0) {
            Runnable r2 = new Runnable() {
                public void run() {

                    myTRXTestUIRef.getPlatyARFNTxtFld().setVisible(false);
                    myTRXTestUIRef.getPlatyARFNValLbl().setVisible(true);
                    myTRXTestUIRef.getPlatyARFNValLbl().
                    setHorizontalAlignment(SwingConstants.TRAILING);
                    myTRXTestUIRef.getPlatyARFNValLbl().setText("" + arfnShort);
                }
            };
            myBuilder.invokeLater(r2);
        } else {
            Runnable r2 = new Runnable() {
                public void run() {

                    myTRXTestUIRef.getPlatyARFNValLbl().setVisible(false);
                    myTRXTestUIRef.getPlatyARFNTxtFld().setVisible(true);
                    myTRXTestUIRef.getPlatyARFNTxtFld().setEnabled(true);
                }
            };
            myBuilder.invokeLater(r2);
            // The connected RF unit's band overrides the TRX band, so the base ARFN and the Tx/Rx
            // values match the carrier.
            int rfBand = getConnectedRFUnitBand(trx);
            if (rfBand != -1) {
                trxBand = (byte) rfBand;
            }

            arfn = ARFNValidator.getBaseARFNValue(trxBand);

            final short arfnShort2 = arfn;
            Runnable r3 = new Runnable() {

                @Override
                public void run() {
                    myTRXTestUIRef.getPlatyARFNTxtFld().setHorizontalAlignment(
                            SwingConstants.TRAILING);
                    myTRXTestUIRef.getPlatyARFNTxtFld().setText(
                            "" + arfnShort2);
                }
            };
            myBuilder.invokeLater(r3);
            // Re-checks the prefilled text so that the alert and the start button reflect it.
            validate();
        }

        Runnable r4 = new Runnable() {

            @Override
            public void run() {

                myTRXTestUIRef.getPlatyTxValLbl().setHorizontalAlignment(
                        SwingConstants.TRAILING);
                myTRXTestUIRef.getPlatyRxValLbl().setHorizontalAlignment(
                        SwingConstants.TRAILING);
            }
        };
        myBuilder.invokeLater(r4);

        // Tx and Rx use the band and ARFN chosen above. For an unknown TRX these are band 26 and
        // -1.
        final float txVal = ARFNValidator.getTxValFromARFN(trxBand, arfn);
        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);

        final float rxVal = ARFNValidator.getRxValFromARFN(trxBand, arfn);

        final String txValStr = formatter.format(txVal);
        final String rxValStr = formatter.format(rxVal);

        Runnable r5 = new Runnable() {
            public void run() {

                myTRXTestUIRef.getPlatyTxValLbl().setText(
                        txValStr);

                myTRXTestUIRef.getPlatyRxValLbl().setText(
                        rxValStr);
            }
        };
        myBuilder.invokeLater(r5);

        /*
         * Check the hopping state and show the hopping text for ARFN, RX and
         * TX value
         */
        if (hoppingState != 0 && myBCFMode == 0) {

            // This is queued after r5, so the hopping text replaces the Tx and Rx values computed
            // from the ARFN above.
            Runnable r6 = new Runnable() {

                public void run() {

                    myTRXTestUIRef
                            .getPlatyARFNTxtFld()
                            .setText(TestsConstants.TRX_HOPPING);
                    myTRXTestUIRef.getPlatyTxValLbl().setText(
                            TestsConstants.TRX_HOPPING);
                    myTRXTestUIRef.getPlatyRxValLbl().setText(
                            TestsConstants.TRX_HOPPING);
                    myTRXTestUIRef.getPlatyARFNTxtFld().setHorizontalAlignment(
                            SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyTxValLbl().setHorizontalAlignment(
                            SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyRxValLbl().
                    setHorizontalAlignment(SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyARFNValLbl().setHorizontalAlignment(
                            SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyARFNValLbl().
                    setText(TestsConstants.TRX_HOPPING);
                }
            };
            myBuilder.invokeLater(r6);
        }
        formatter = null;
        EMLogger.logMethodExit();
    }

    /**
     * Handles the event during entering ARFN.
     * 
     * @param keyEvent
     *            KeyEvent relevant to the user action.
     */
    public void keyTyped(final KeyEvent keyEvent) {
        if (null == keyEvent) {
            EMLogger.logError("key event is null");
            return;
        }
        if (keyEvent.getSource().equals(
                myTRXTestUIRef.getPlatyARFNTxtFld())) {
            // Key listeners get KEY_TYPED before the text component inserts the character, so the
            // length read here does not include the key being typed. Setting the key char to 0
            // stops insertion once the text is longer than five characters.
            final int maxTextFieldLenght = 5;
            final String arfnVal;
            arfnVal = myTRXTestUIRef.getPlatyARFNTxtFld().getText();
            if (arfnVal.length() > maxTextFieldLenght) {
                keyEvent.setKeyChar((char) 0);
            }
        }
    }

    /**
     * Handles the event during gaining focus.
     * 
     * @param focusEvent
     *            FocusEvent relevant to the event.
     */
    public void focusGained(final FocusEvent focusEvent) {
        EMLogger.logMethodEntry();
        if (focusEvent == null) {
            EMLogger.logError("focus gained event comming is null");
        } else if (focusEvent.getSource().equals(myTRXTestUIRef
                .getPlatyARFNTxtFld())) {
            // The ARFN is also validated when the field gains or loses focus, not only on key
            // release.
            validate();
        }
        EMLogger.logInfo("Unknown Focus Event generated.");
        EMLogger.logMethodExit();
    }

    /**
     * Handles the event during key release.
     * 
     * @param keyEvent
     *            KeyEvent relevant to the event.
     */
    public void keyReleased(final KeyEvent keyEvent) {
        EMLogger.logMethodEntry();
        if (null == keyEvent) {
            EMLogger.logError("key event is null");
            return;
        }
        if (keyEvent.getSource().equals(
                myTRXTestUIRef.getPlatyARFNTxtFld())) {
            if (checkWithinRange()) {
                // temp holds the validity from before this keystroke. Start stays disabled while a
                // test runs, or when the previous text was invalid, even though the new prefix is
                // in range.
                boolean temp = myIsValidARFN;
                myIsValidARFN = true;
                validateAndUpdateUI();

                // keep start button disabled while a test runs or the ARFN was invalid
                if (isTestRequested || !temp) {
                    setButtonsState(false);
                }
                myIsValidARFN = true;
            } else {
                validate();
            }
        }
        EMLogger.logInfo("Unknown Key Event generated.");
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether the partially entered ARFN lies within the range of the
     * selected TRX's band and updates the Tx/Rx value labels.
     * 
     * @return boolean true if the entered value is within the range.
     */
    private boolean checkWithinRange() {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        myTRXTestUIRef.getPlatyTxValLbl().setText("");
        myTRXTestUIRef.getPlatyRxValLbl().setText("");

        myTRXTestUIRef.getPlatyARFNTxtFld().setBackground(
                EpsilonTheme.getWhite());
        myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                EpsilonTheme.getBlack());
        myTRXTestUIRef.getPlatyAlertLbl().setText("");
        myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

        final String ch;
        ch = myTRXTestUIRef.getPlatyARFNTxtFld().getText();

        final ObjectIconStateMapping selectedObj =
            (ObjectIconStateMapping) myTRXTestUIRef.getJTRXCbBox().
            getSelectedItem();
        if (selectedObj != null) {
            final String trxNo = selectedObj.getObjectName();
            final byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            byte trxBand = getTRXBandForTRXNumber(trxNumber);
            int rfBand = getConnectedRFUnitBand(trxNumber);
            if (rfBand != -1) {
                trxBand = (byte) rfBand;
            }
            final RangeType arfnRange = TestsUtil.bandToARFNRange(trxBand);
            // The range string is split at its first '-', so it must have the form "min-max" with
            // non-negative bounds.
            final int location = arfnRange.getRangeString().indexOf('-');
            final String minARFN = arfnRange.getRangeString().substring(0,
                    location);
            final String maxARFN = arfnRange.getRangeString().substring(
                    location + 1);
            final int chLength = ch.length();
            // Only input no longer than the minimum bound's text is checked here. Longer input
            // returns false and keyReleased falls back to validate(). An empty field makes
            // parseShort of an empty prefix throw NumberFormatException, which is caught and also
            // gives false.
            if (chLength <= minARFN.length()) {
                try {
                    final int minChValue = Short.parseShort(minARFN.substring(
                            0, chLength));
                    final int maxChValue = Short.parseShort(maxARFN.substring(
                            0, chLength));
                    final short chValue = Short.parseShort(ch);

                    boolean isValid = false;

                    // The typed text is compared with the prefixes of the range bounds that have
                    // the same number of digits, so a partial entry can be judged before it is
                    // complete. For range "512-885" with "7" typed, the prefixes are 5 and 8, and
                    // 7 passes. When the minimum's prefix is larger, the range is treated as
                    // wrapping. For "900-1100" with one digit typed, the prefixes are 9 and 1, so
                    // only 9 or 1 and below pass; with "10" typed they are 90 and 11, and 10
                    // passes. Equal prefixes, as with "128-191" and one digit, match neither
                    // branch, and the entry counts as out of range.
                    if (minChValue > maxChValue) {
                        if ((chValue >= minChValue) || (chValue <= maxChValue)) {
                            isValid = true;
                        }
                    } else if (minChValue < maxChValue) {
                        if ((chValue >= minChValue) && (chValue <= maxChValue)) {
                            isValid = true;
                        }
                    }

                    if (isValid) {
                        final DecimalFormat formatter = new DecimalFormat(
                                TestsConstants.DECIMALFORMAT_PATTERN);

                        float txVal = ARFNValidator.getTxValFromARFN(trxBand,
                                Short.parseShort(ch));
                        float rxVal = ARFNValidator.getRxValFromARFN(trxBand,
                                Short.parseShort(ch));
                        myTRXTestUIRef.getPlatyTxValLbl().setText(
                                formatter.format(txVal));
                        myTRXTestUIRef.getPlatyRxValLbl().setText(
                                formatter.format(rxVal));
                        retVal = true;
                        // retVal is already true at this point, so the caller treats the prefix as
                        // in range whatever this check of the partial value returns. Only
                        // myIsValidARFN records the result, and keyReleased then overwrites that
                        // flag with true.
                        myIsValidARFN = myBuilder.validate(chValue, arfnRange);
                    }

                } catch (NumberFormatException ex) {
                    EMLogger.logInfo("Entered value is not Short");
                    EMLogger.logError(ex.getStackTrace().toString(), ex);
                } catch (EMException e) {
                    EMLogger.logInfo("Entered value is not Range");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * Handles the event during losing focus.
     * 
     * @param focusEvent
     *            FocusEvent relevant to the event.
     */
    public void focusLost(final FocusEvent focusEvent) {
        EMLogger.logMethodEntry();
        if (null == focusEvent) {
            EMLogger.logError("Focus lost event coming is null");
            EMLogger.logMethodExit();
            return;
        }
        if (focusEvent.getSource().equals(
                myTRXTestUIRef.getPlatyARFNTxtFld())) {
            validate();
        }
        EMLogger.logInfo("Unknown Focus Event generated.");
        EMLogger.logMethodExit();
    }

    /**
     * Validates the entered ARFN text and updates the UI accordingly.
     */
    private void validate() {
        EMLogger.logMethodEntry();

        Runnable r = new Runnable() {

            public void run() {

                final String ch;

                ch = myTRXTestUIRef.getPlatyARFNTxtFld().getText();

                // An empty field is shown as a mandatory entry, not as an error. myIsValidARFN is
                // set to true first so that validateAndUpdateUI does not call back into validate.
                if (ch.equals("")) {
                    myTRXTestUIRef.getPlatyTxValLbl().setText("");
                    myTRXTestUIRef.getPlatyRxValLbl().setText("");
                    myTRXTestUIRef.getPlatyARFNTxtFld()
                            .setMandatoryEntry(true);
                    myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                            EpsilonTheme.getBlack());
                    if (myTRXDataList.length != 0) {
                        myTRXTestUIRef.getPlatyAlertLbl().setText("");
                        myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                                new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                    }
                    myIsValidARFN = true;
                    validateAndUpdateUI();
                    if (!isTestRequested) {
                        // An empty field keeps start disabled unless a test runs, in which case
                        // the button is left as it was.
                        setButtonsState(false);
                    }
                } else {
                    try {
                        // Only the numeric form is checked here; validateARFNAndUpdateUI checks
                        // the range against the band.
                        Long.parseLong(ch);
                        validateARFNAndUpdateUI();
                        if (myIsValidARFN) {
                            validateAndUpdateUI();
                        }
                    } catch (NumberFormatException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        // Non-numeric text shows the numeric-error alert and marks the ARFN
                        // invalid.
                        displayError();
                        myIsValidARFN = false;
                    }
                }
            }
        };

        myBuilder.invokeLater(r);

        EMLogger.logMethodExit();
    }

    /**
     * Validates the entered ARFN against the band of the selected TRX and
     * shows the Tx/Rx values or an error.
     */
    private void validateARFNAndUpdateUI() {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {

            @Override
            public void run() {

                // Get the selected TRX and the entered ARFN
                final ObjectIconStateMapping selectedObj =
                    (ObjectIconStateMapping) myTRXTestUIRef.getJTRXCbBox().
                    getSelectedItem();
                // selectedObj is not null-checked, so a TRX must be selected when this runs.
                final String trxNo = selectedObj.getObjectName();
                final byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                byte trxBand = getTRXBandForTRXNumber(trxNumber);
                final String selectedARFN =
                    myTRXTestUIRef.getPlatyARFNTxtFld().getText();

                boolean rfIncluded = false;
                /* If the TRX is connected to a carrier, and if the carrier
                 * band information is found internally, then use the same.
                 * If the carrier information is not found, then use the band
                 * based on TRX module */
                int rfBand = getConnectedRFUnitBand(trxNumber);
                if (rfBand != -1) {
                    trxBand = (byte) rfBand;
                    rfIncluded = true;
                }
                // When the RF unit band is used, rfIncluded selects the carrier-band wording of
                // the error text.
                boolean isValid = ARFNValidator.validateARFN(selectedARFN,
                        trxBand);
                if (isValid) {
                    final float txVal = ARFNValidator.getTxValFromARFN(trxBand,
                            Short.parseShort(selectedARFN));
                    DecimalFormat formatter = new DecimalFormat(
                            TestsConstants.DECIMALFORMAT_PATTERN);
                    myTRXTestUIRef.getPlatyTxValLbl().setText(
                            formatter.format(txVal));
                    final float rxVal = ARFNValidator.getRxValFromARFN(
                            trxBand, Short.parseShort(selectedARFN));
                    myTRXTestUIRef.getPlatyRxValLbl().setText(
                            formatter.format(rxVal));
                    myTRXTestUIRef.getPlatyARFNTxtFld().setBackground(
                            EpsilonTheme.getWhite());
                    myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                            EpsilonTheme.getBlack());
                    myTRXTestUIRef.getPlatyAlertLbl().setText("");
                    myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                            new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                    formatter = null;
                    // While a test runs, start stays disabled even for a valid ARFN.
                    if (!isTestRequested) {
                        setButtonsState(true);
                    }
                    myIsValidARFN = true;
                } else {
                    EMLogger.logInfo("Filled ARFN value is not valid. " +
                            "Calling method displayARFNError");
                    displayARFNError(trxBand, rfIncluded);
                    myIsValidARFN = false;
                }
            }
        };

        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the band of the RF unit connected to the given TRX.
     * 
     * @param trxObj The TRX number.
     * @return If RF unit band Info is not fond -1 is returned
     */
    public int getConnectedRFUnitBand(final byte trxObj) {
        EMLogger.logMethodEntry();
        final int trxModuleIndex = Mapping.getTRXModNum(trxObj);
        String portNumber = null;
        final int PORT_1 = 1;
        final String keyName;

        // Odd module indices use port TxA and even ones use TxB. Index 1 gives 1-0=1, 2 gives
        // 2-0=2, 3 gives 3-2=1 and 4 gives 4-2=2. The port becomes part of the lookup key, so
        // module 3 looks up "EXXA3,TxA".
        if (PORT_1 == trxModuleIndex
                - (trxModuleIndex - 1) / 2 * 2) {
            portNumber = "TxA";
        } else {
            portNumber = "TxB";
        }
        keyName = "EXXA" + trxModuleIndex + ","
                + portNumber;
        /* In case of no Connections */
        if (myTxConn == null) {
            // With no connection table, the band is unknown and -1 is returned.
            EMLogger.logMethodExit();
            return -1;
        }
        String rfUnit = null;
        final TxCombining txInfo = (TxCombining) myTxConn
                .get(keyName);
        if (txInfo != null) {
            EMLogger.logInfo("TX connection object is mapped for this key");
            // rfUnit contains carrier name like - FXxx/01/02
            rfUnit = txInfo.getTxCombiningStr();
        }
        // -1 also means that no connection is stored under the key, or that the stored connection
        // has no carrier string.
        if (rfUnit == null) {
            EMLogger.logInfo("Connections do not exist for this Carrier");
            EMLogger.logMethodExit();
            return -1;
        } else {
            EMLogger.logInfo("Connections exist for this Carrier");
        }
        boolean found = false;
        int index;
        final String unitName = rfUnit.substring(0, 2);
        final String unitPortSubStr = rfUnit.substring(
                rfUnit.indexOf('/') + 1, rfUnit.length());

        // Example: "FXxx/601/02" gives the unit name "FX" and the text "601/02" after the first
        // '/'. The module index is then 601 % 600 = 1, so 601 and 1 match the same RF unit. The
        // string needs at least two '/' characters, because indexOf returning -1 makes substring
        // throw.
        final int moduleIndex = Integer.parseInt(unitPortSubStr.substring(0,
                unitPortSubStr.indexOf('/'))) % 600;
        // A unit matches when the first two characters of its name and its index both agree. The
        // network type of the first match is returned as the band.
        for (index = 0; index < myRFUnitList.length; index++) {
            if (myRFUnitList[index] != null && myRFUnitList[index].getName().substring(0, 2).equals(unitName)
                    && myRFUnitList[index].getIndex() == moduleIndex) {
                EMLogger.logInfo("RF Unit exists in HW Report also");
                found = true;
                break;
            }
        }
        if (found) {
            EMLogger.logMethodExit();
            return myRFUnitList[index].getNetworkType();
        } else {
            EMLogger.logMethodExit();
            return -1;
        }
    }

    /**
     * This method is to notify user that ARFN is out of range. This is to be
     * displayed when the carrier is connected, so that the user knows the
     * frequency band of the carrier.
     *
     * @param band
     *            The band used for the ARFN range.
     * @param rfIncluded
     *            Set to true, if the displayed ARFN range is based on carrier
     *            band.
     */
    private void displayARFNError(final byte band, final boolean rfIncluded) {
        // Called from inside the runnable of validateARFNAndUpdateUI, so the components are
        // updated directly instead of being queued.
        EMLogger.logMethodEntry();

        if (!isTestRequested) {
            setButtonsState(false);
        }

        myTRXTestUIRef.getPlatyTxValLbl().setText("");
        myTRXTestUIRef.getPlatyRxValLbl().setText("");

        myTRXTestUIRef.getPlatyARFNTxtFld().setBackground(
                EpsilonTheme.getErrorField());
        myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                EpsilonTheme.getWhite());

        // Band 26 also accepts the GSM 900 extension range in getARFNForStrVal, so its message
        // lists that range as well.
        String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();
        if (band == 26) {
            // append the gsm900_ext range string to the Range
            arfnRange = arfnRange + TestsConstants.ARFN_RANGE;
        }

        if (rfIncluded) {
            String arfnErrorLabel = TestsConstants.ARFN_ERROR_RF + " " + arfnRange;
            myTRXTestUIRef.getPlatyAlertLbl().setText(arfnErrorLabel);
        } else {
            myTRXTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR + arfnRange);
        }

        myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                new EMImageIcon(ImagesPath.ERROR_IMG));
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to display error.
     */
    private void displayError() {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {

            @Override
            public void run() {

                if (!isTestRequested) {
                    setButtonsState(false);
                }

                myTRXTestUIRef.getPlatyTxValLbl().setText("");

                myTRXTestUIRef.getPlatyRxValLbl().setText("");

                myTRXTestUIRef.getPlatyARFNTxtFld().setBackground(
                        EpsilonTheme.getErrorField());

                // change the foreground color.
                myTRXTestUIRef.getPlatyARFNTxtFld().setForeground(
                        EpsilonTheme.getWhite());

                myTRXTestUIRef.getPlatyAlertLbl().setText(
                        TestsConstants.ARFN_NUMERIC_ERROR);
                myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                        new EMImageIcon(ImagesPath.ERROR_IMG));
            }
        };

        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * This method validate the GUI components and based on that activates the
     * components or not.
     */
    protected void validateAndUpdateUI() {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {

            public void run() {

                final ObjectIconStateMapping trxObjStateMapping;
                String trxObjName = null;

                trxObjStateMapping = (ObjectIconStateMapping) myTRXTestUIRef
                        .getJTRXCbBox().getSelectedItem();

                /* Debugging: NULL Check for trxObjStateMapping */
                if (null == trxObjStateMapping) {
                    // With no TRX selected the runnable returns without touching the alert or the
                    // buttons.
                    EMLogger.logMethodExit();
                    return;
                }

                trxObjName = trxObjStateMapping.getObjectName();
                byte trxNum = TestsUtil.getTRXNumberByteValue(trxObjName);
                final IconStateType iconState = trxObjStateMapping
                        .getIconState();

                String errorText = getErrStrForErrIconState(iconState, trxNum);

                /* Debugging */
                EMLogger.logError("TRXid :" + trxNum + " No item is in the "
                        + "TRX box." + (iconState != null ? iconState.
                                getIconStateStrValue() : ""));

                // Any icon-state error takes precedence over ARFN validity. ARFN, Tx and Rx show
                // the not-applicable text, the label replaces the editable field, and start is
                // disabled.
                if (!errorText.equals("")) {
                    myTRXTestUIRef.getPlatyAlertLbl().setText(errorText);
                    myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                            new EMImageIcon(ImagesPath.ERROR_IMG));
                    myTRXTestUIRef.getPlatyARFNTxtFld().setVisible(false);
                    myTRXTestUIRef.getPlatyARFNValLbl().setVisible(true);
                    myTRXTestUIRef.getPlatyARFNValLbl().
                    setHorizontalAlignment(SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyTxValLbl().
                    setHorizontalAlignment(SwingConstants.LEADING);
                    myTRXTestUIRef.getPlatyRxValLbl().
                    setHorizontalAlignment(SwingConstants.LEADING);

                    myTRXTestUIRef.getPlatyARFNValLbl().setText(
                            TestsConstants.LOOP_TEST_UI_NA_STR);
                    myTRXTestUIRef.getPlatyTxValLbl().setText(
                            TestsConstants.LOOP_TEST_UI_NA_STR);
                    myTRXTestUIRef.getPlatyRxValLbl().setText(
                            TestsConstants.LOOP_TEST_UI_NA_STR);
                    setButtonsState(false);

                    /*
                     * In case of FC / ME launching mode hiding the progress
                     * bar
                     */
                    if (LaunchingModeBTSType.ME == myparamInfoInterface
                            .getLaunchingModeBTSType()
                            || LaunchingModeBTSType.FC == myparamInfoInterface
                                    .getLaunchingModeBTSType()) {
                        myTRXTestUIRef.setVisbleProgressBar(false);
                    }
                } else {
                    // An invalid ARFN defers to validate(), which re-reads the text and sets the
                    // alert. This branch does not change the start button itself.
                    if (!myIsValidARFN) {
                        validate();
                    } else {
                        if (errorText.equals("")
                                && CompositeCellEnum.ENABLED.equals(
                                        compositeCellStatus)
                                        && (nodeIdValues == null ||
                                        nodeIdValues.isEmpty())) {
                            setButtonsState(false);
                        }
                        myTRXTestUIRef.getPlatyAlertLbl().setText("");
                        myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                                new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                        if (!isTestRequested) {
                            setButtonsState(true);

                            /*
                             * No test running: hide the progress bar
                             */
                            myTRXTestUIRef.setVisbleProgressBar(false);
                            /** hide countDown Timer. */
                            myTRXTestUIRef.getCountDownTimerSecLabel().setVisible(false);
                        } else {
                            setButtonsState(false);

                            /*
                             * In case of FC / ME launching mode
                             * enabling progress bar
                             */
                            if (LaunchingModeBTSType.ME ==
                                    myparamInfoInterface
                                    .getLaunchingModeBTSType()
                                    || LaunchingModeBTSType.FC ==
                                    myparamInfoInterface
                                    .getLaunchingModeBTSType()) {
                                myTRXTestUIRef.setVisbleProgressBar(true);
                                myTRXTestUIRef.getCountDownTimerSecLabel().
                                setVisible(true);
                            } else if (
                     CompatibilityChecker.isFeatureSupported(
                              FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                                    /*
                                     * Show the progress bar when the feature
                                     * is supported
                                     */
                                    myTRXTestUIRef.setVisbleProgressBar(true);
                                }
                        }
                    }
                }

                /*
                 * Check if the selected Auxiliary TRX is locked then disable
                 * start button
                 */
                if (myTRXTestUIRef.getJIDDTRXCbBox().isEnabled()) {
                    final TRXData[] trxData;

                    trxData =
                        myTestsMainControllerRef.getTRXObjectData();

                    // getSelectedItem is not null-checked, so the IDD combo must have a selection
                    // whenever it is enabled.
                    final String myIDDValue = myTRXTestUIRef.getJIDDTRXCbBox()
                            .getSelectedItem().toString();
                    trxObjName = trxObjStateMapping.getObjectName();
                    trxNum =
                        TestsUtil.getTRXNumberByteValue(trxObjName);

                    for (int index = 0; index < trxData.length; index++) {
                        if (trxData[index].getTRXNumber() == trxNum) {

                            final int objectState = trxData[index]
                                    .getAdministrativeState();

                            // Administrative state 2 with IDD main or auxiliary selected disables
                            // start and replaces the alert text, even after the branch above has
                            // enabled it.
                            if (objectState == 2
                                    && (myIDDValue.equals(TestsConstants.IDD_AUXILIARY) || myIDDValue
                                            .equals(TestsConstants.IDD_MAIN))) {
                                setButtonsState(false);

                                /* Set the alert label with corresponding
                                 * message
                                 */
                                myTRXTestUIRef
                                        .getPlatyAlertLbl()
                                        .setText(
                                                TestsConstants.TRX_TEST_AUXILIARY_LOCKED_ALERT_LABEL);

                                /* Set the corresponding icon */
                                myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                                        new EMImageIcon(ImagesPath.ERROR_IMG));
                            }
                        }
                    }
                }

                /*
                 * To disable start button if node id data is not available
                 * for composite cell on validate and update ui
                 */

                if (CompositeCellEnum.ENABLED.equals(compositeCellStatus)
                        && (nodeIdValues == null || nodeIdValues.isEmpty())) {
                    // This check must stay after every other setButtonsState call in this
                    // runnable. The last call decides the start button, and a composite cell
                    // without node IDs must always end disabled.
                    setButtonsState(false);
                }
            }
        };

        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the error-text for the given icon state.
     * 
     * @param iconState
     *            The icon state of the TRX.
     * @param trxNum
     *            The TRX number.
     * @return String The error text, empty if there is no error.
     */
    private String getErrStrForErrIconState(IconStateType iconState, byte trxNum) {
        EMLogger.logMethodEntry();
        /*
         * Check whether this TRX is part of the sector configuration
         */
        boolean trxPartOfSectorConfiguration = false;
        // There is no break, so the last entry with this TRX number decides. A TRX missing from
        // the list counts as not part of the sector configuration.
        for (int i = 0; i < myTRXDataList.length; i++) {
            if (null != myTRXDataList[i]) {
                if (myTRXDataList[i].getTRXNumber() == trxNum) {
                    trxPartOfSectorConfiguration = myTRXDataList[i]
                            .isPartOfSectorConfiguration();
                }
            }
        }

        // An empty result means the icon state allows a test. Supervisory, configuring and every
        // state not listed here map to it.
        String errorText = "";

        if (iconState == IconStateType.ERROR_ICON_STATE) {
            // For the plain error icon, BCF mode 1 takes precedence over the sector-configuration
            // check.
            if (myBCFMode == 1) {
                errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;
            } else if (!trxPartOfSectorConfiguration) {
                errorText = TestsConstants.TRX_TEST_NOT_SECTOR_CONFIG_LABEL;
            } else {
                errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
            }
        } else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE) {
            errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;
        } else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {
            errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
        } else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {
            errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
        } else if (iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE) {
            errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
        } else if (iconState == IconStateType.
                TESTS_SUPER_ECELLRADIUS_NONZERO_STATE) {
            errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
        } else if (iconState ==
                IconStateType.TESTS_AH_MODE_CONFIGURING_STATE) {
            errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
        } else if (iconState ==
                IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE) {
            errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
        } else if (iconState ==
                IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE) {
            errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
        } else if (iconState ==
                IconStateType.TESTS_BB_HOPPING_ENABLED_STATE) {
            errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
        } else if (iconState ==
                IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE) {
            errorText = TestsConstants.TESTS_BEAM_2_TRX_LABEL;
        } else if (iconState ==
                IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE) {
            errorText = TestsConstants.TESTS_4UD_AUXLIARY_TRX_LABEL;
        }
        EMLogger.logMethodExit();
        return errorText;
    }

    /**
     * Updates the UI components based on the saved state.
     */
    protected void setUIAsPerLastState() {
        EMLogger.logMethodEntry();

        Runnable r = new Runnable() {

            @Override
            public void run() {

                /* Fill the data for node id combo-box for composite cell */
                fillDataAndSetNodeIdCboBoxVisible();

                /* Fill data for beam id for lean gsm */
                fillDataAndSetLeanGsmBeamIdCboBoxVisible();

                // TRX number 0 means no state has been saved yet.
                final byte trxNumber = myStateModel.getTRXNumber();
                if (0 != trxNumber) {
                    EMLogger.logInfo("Setting all the components of the UI "
                            + "as per last saved state");
                    int result = 0;
                    for (int i = 0; i < myTRXDataList.length; i++) {
                        if (myTRXDataList[i].getTRXNumber() == trxNumber) {
                            result = i;
                            break;
                        }
                    }
                    final int index = result;

                    final String modulation = TestsUtil
                            .convertByteToStringModulationValue(myStateModel
                                    .getModulation());

                    final String timeSlot = TestsUtil.getTimeSlotStringValue(
                            myStateModel.getTimeSlot());

                    myTRXTestUIRef.getJModulationCbBox().setSelectedItem(
                            modulation);
                    myTRXTestUIRef.getJTimeSlotCbBox().setSelectedItem(timeSlot);
                    // Position 0 is not reselected, because it is also the not-found value.
                    if (index > 0
                            && index < myTRXTestUIRef.getJTRXCbBox()
                                    .getItemCount()) {
                        myTRXTestUIRef.getJTRXCbBox().setSelectedIndex(index);
                    }

                    myTRXTestUIRef.getPlatyARFNTxtFld().setEnabled(true);
                    // A hopping TRX keeps the hopping text instead of the saved ARFN.
                    if (myTRXTestUIRef.getPlatyARFNTxtFld().getText().
                            equals(TestsConstants.TRX_HOPPING)) {
                        if (isTestRequested) {
                            setButtonsState(false);
                        }
                        return;
                    }

                    final short arfn = myStateModel.getARFN();

                    myTRXTestUIRef.getPlatyARFNTxtFld().setHorizontalAlignment(
                            SwingConstants.TRAILING);

                    myTRXTestUIRef.getPlatyTxValLbl().setHorizontalAlignment(
                            SwingConstants.TRAILING);
                    myTRXTestUIRef.getPlatyRxValLbl().setHorizontalAlignment(
                            SwingConstants.TRAILING);

                    myTRXTestUIRef.getPlatyARFNTxtFld().setText("" + arfn);

                    // Tx and Rx use the TRX band here, not the connected RF unit band that the
                    // validation paths use.
                    byte trxBand = getTRXBandForTRXNumber(trxNumber);
                    final float txVal = ARFNValidator
                            .getTxValFromARFN(trxBand, arfn);

                    DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);

                    myTRXTestUIRef.getPlatyTxValLbl().setText(
                            formatter.format(txVal));

                    final float rxVal = ARFNValidator
                            .getRxValFromARFN(trxBand, arfn);

                    myTRXTestUIRef.getPlatyRxValLbl().setText(
                            formatter.format(rxVal));
                    formatter = null;
                    if (isTestRequested) {
                        setButtonsState(false);
                    }
                } else {
                    EMLogger.logInfo("The UI is initializing first time,"
                            + "So Last state doesn't exists");
                }

            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Initializes all the UI components with their default or exiting values.
     */
    protected void setUIParams() {
        EMLogger.logMethodEntry();
        if (myTRXTestUIRef != null) {
            Runnable r = new Runnable() {

                public void run() {

                    // The model wraps myTRXObjStateMappingList, so combo positions follow that
                    // list. DefaultComboBoxModel selects its first item when the array is not
                    // empty.
                    final DefaultComboBoxModel trxNumberListModel =
                        new DefaultComboBoxModel(myTRXObjStateMappingList);

                    int index;
                    final byte trxNumber = myStateModel.getTRXNumber();
                    int result = 0;
                    if (0 != trxNumber) {

                        EMLogger.logInfo("Setting all the components of the"
                                + " UI as per last saved state");
                        for (int i = 0; i < myTRXDataList.length; i++) {
                            if (
                                    myTRXDataList[i] != null
                                    && myTRXDataList[i].getTRXNumber()
                                      == trxNumber) {
                                result = i;
                                break;
                            }
                        }
                    } else {
                        EMLogger.logInfo("The UI is initializing first time, "
                                + "So Last state doesn't exists");
                    }
                    index = result;

                    myTRXTestUIRef.getJTRXCbBox().setModel(trxNumberListModel);
                    // Position 0 is also the not-found result, so it is never selected explicitly;
                    // the model's default selection covers it.
                    if (index > 0
                            && trxNumberListModel.getSize() > 0
                            && index < myTRXTestUIRef.getJTRXCbBox()
                                    .getItemCount()) {
                        myTRXTestUIRef.getJTRXCbBox().setSelectedIndex(index);
                    }
                }
            };
            myBuilder.invokeLater(r);
        }
        // With no TRX, start is disabled and the no-TRX alert is shown. Otherwise validity is
        // reset and the default ARFN is written for the selected TRX.
        if (myTRXTestUIRef.getJTRXCbBox().getItemCount() <= 0) {
            EMLogger.logInfo(" No TRX Exists in BTS");
            setButtonsState(false);
            Runnable r1 = new Runnable() {

                public void run() {

                    myTRXTestUIRef.getPlatyAlertLbl().setText(
                            TestsConstants.NO_TRX_EXISTS_LBL);
                    myTRXTestUIRef.getPlatyAlertLbl().setIcon(
                            new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            };
            myBuilder.invokeLater(r1);
        } else {
            myIsValidARFN = true;
            setDefaultARFNForSelcetedTRX();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method stores all the UI property values to the local model. When
     * the model becomes in ACTIVE state, then these values are restored to all
     * the UI components.
     */
    public synchronized void suspendController() {
        EMLogger.logMethodEntry();

        // Suspending from any state other than ACTIVE leaves the saved state untouched.
        if (myState == EMControllerStatesConstants.ACTIVE) {
            EMLogger.logInfo("suspendController in ACTIVE state ");
            myState = EMControllerStatesConstants.SUSPEND;
            if (myTRXTestUIRef != null) {
                // setStateData must run before destroyUI, because destroyUI removes the components
                // and clears myTRXTestUIRef.
                setStateData();
                destroyUI();
            }
        }
        EMLogger.logInfo("suspendController in SUSPEND state ");

        EMLogger.logMethodExit();
    }

    /**
     * During suspend state gets UI data from different components of the UI and
     * saves to an internal model. This model is latter used to update the UI
     * when the controller is moved from suspended to active state.
     */
    protected void setStateData() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Setting parameter values from UI to myStateModel");

        String trxNo = null;

        if (null != myTRXTestUIRef
                && null != myTRXTestUIRef.getJTRXCbBox()
                && null != myTRXTestUIRef.getJTRXCbBox().getSelectedItem()) {
            final ObjectIconStateMapping selectedObj =
                (ObjectIconStateMapping) myTRXTestUIRef.getJTRXCbBox().
                getSelectedItem();
            byte trxNumber;
            /* Debugging: Fix the crash if selectedObj is null */
            if (null == selectedObj) {
                trxNumber = 0;
            } else {
                trxNo = selectedObj.getObjectName();
                trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            }
            myStateModel.setTRXNumber(trxNumber);


            final byte timeslot =
                TestsUtil.getTimeSlotByteValue(
                        (String) myTRXTestUIRef.getJTimeSlotCbBox()
                                .getSelectedItem());
            myStateModel.setTimeSlot(timeslot);

            final byte modulation = TestsUtil
                    .convertStringToByteModulationValue((String) myTRXTestUIRef
                            .getJModulationCbBox().getSelectedItem());
            myStateModel.setModulation(modulation);

            byte trxBand = getTRXBandForTRXNumber(trxNumber);
            // If the ARFN text fails validation, the previously saved ARFN is kept. Hopping text
            // is saved as -1.
            short arfn = myStateModel != null
                    ? myStateModel.getARFN() : 0;

            try {
                // In BCF mode 0 the ARFN is read from the read-only label, otherwise from the
                // editable field.
                if (myBCFMode == 0) {
                    EMLogger.logInfo("ARFN VALUE Label:: "
                            + myTRXTestUIRef.getPlatyARFNValLbl().getText());
                    arfn = getARFNForStrVal(myTRXTestUIRef.getPlatyARFNValLbl()
                            .getText(), trxBand);
                } else {
                    EMLogger.logInfo("ARFN VALUE:: "
                            + myTRXTestUIRef.getPlatyARFNTxtFld().getText());
                    final String arfnFromUI = myTRXTestUIRef
                            .getPlatyARFNTxtFld().getText();
                    arfn = getARFNForStrVal(arfnFromUI, trxBand);
                }
            } catch (EMException e) {
                EMLogger.logError("Start command cannot be sent: ARFN"
                        + " Check fails", e);
            }
            /*
             * Set ARFN to entered value in case of Hopping ARFN to be set
             * to -1, so that if TRX is disconnected / Connected ARFN value
             * isnt checked in the TRX List.
             */
            myStateModel.setARFN(arfn);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Destroys all the UI components and resets the reference to null.
     */
    private void destroyUI() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Destroying TRX Test UI");
        Runnable r = new Runnable() {
            public void run() {
                // Once this has run, myTRXTestUIRef is null. Methods that use it without a null
                // check must not be called until the next launch.
                myTRXTestUIRef.getPlatyParameterPnl().removeAll();
                myTRXTestUIRef.getPlatyButtonPnl().removeAll();
                myTRXTestUIRef.getPlatyTRXTestPnl().removeAll();
                myTRXTestUIRef = null;
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Reads the UI fields and sends start command. A timer is also started to
     * take care of time out.
     */
    private void sendTRXTestCommand() {
        EMLogger.logMethodEntry();
        /* Change the state to start and wait for response */
        testAndChangeStatus(myCurrentStatus, 0);

        TRXTestCommandData tempTRXTestCommandData =
            myBuilder.getCommandDataInstance();
        EMLogger.logInfo("TRX Test :: Sets all the parameters to command Data object");
        tempTRXTestCommandData.setTestType(TestType.TRX_TEST_NAME);

        tempTRXTestCommandData.setTimeStamp(TestsUtil.getCurrentDate());

        String trxNo = ((ObjectIconStateMapping) myTRXTestUIRef.getJTRXCbBox()
                .getSelectedItem()).getObjectName();
        final byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        tempTRXTestCommandData.setTRXNumber(trxNumber);

        final byte timeslot = TestsUtil
                .getTimeSlotByteValue((String) myTRXTestUIRef
                        .getJTimeSlotCbBox().getSelectedItem());

        tempTRXTestCommandData.setTimeSlot(timeslot);

        final byte modulation = TestsUtil
                .convertStringToByteModulationValue((String) myTRXTestUIRef
                        .getJModulationCbBox().getSelectedItem());
        tempTRXTestCommandData.setModulation(modulation);

        byte trxBand = getTRXBandForTRXNumber(trxNumber);

        short arfn = myStateModel != null ? myStateModel.getARFN() : 0;

        try {
            if (myBCFMode == 0) {
                arfn = getARFNForStrVal(myTRXTestUIRef.getPlatyARFNValLbl()
                            .getText(), trxBand);
            } else {
                arfn = getARFNForStrVal(myTRXTestUIRef.getPlatyARFNTxtFld().getText(),
                                trxBand);
            }
        } catch (EMException e) {
            // With an invalid ARFN the command is not sent. Start is re-enabled, the progress bar
            // and countdown are hidden, and an error popup is shown.
            EMLogger.logError("Start command cannot be sent: ARFN Check fails",e);
            setButtonsState(true);
            myTRXTestUIRef.setVisbleProgressBar(false);
            /*
             * if arfn not set then stop count down timer
             */
            myTRXTestUIRef.getCountDownTimerSecLabel().setVisible(false);
            stopCountDownTimerSecLabel();
            showPopUpDialog(TestsConstants.TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR,
                            TestsConstants.TRX_UNMATCHED_SECTOR_BAND_FREQUANCY,
                            1);
            return;
        }

        /*
         * Set ARFN to entered value in case of Hopping ARFN to be set to
         * -1, so that if TRX is disconnected / Connected ARFN value isnt
         * checked in the TRX List.
         */
        if (arfn == -1 && getTRXIndexFromList(trxNumber) != -1) {
            // A hopping TRX, marked by -1, is sent with its configured ARFN. If the TRX is not in
            // the list, -1 is sent.
            EMLogger.logInfo("RF Hopping enabled TRX");
            arfn = myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN();
        }
        tempTRXTestCommandData.setARFN(arfn);

        /* Showing the Popup if RTC Configured and ARFN not matched */
        showPopUpIfRTCConfigured(trxNumber, arfn);

        String txPath = getTxPathFromUI();

        // Indexed by combo position, as in setStateOfIDDTRXLblAndCBBox.
        final int iddDptrxState = myTRXDataList[myTRXTestUIRef.getJTRXCbBox().
                                        getSelectedIndex()].getIddDptrxState();

        // txPath is null when neither the IDD combo nor the beam combo is both visible and
        // enabled. The Tx path then comes from the IDD/DPTRX state alone.
        if (txPath != null) {
            final TRXStateEnum trxStateEnum
                                    = TRXStateEnum.getTRXStateEnum(iddDptrxState, txPath);
            tempTRXTestCommandData.setTxPath((byte) trxStateEnum.getTxPathValue());
        } else {
            final TRXStateEnum trxStateEnum
                                    = TRXStateEnum.getTRXStateEnum(iddDptrxState);
            tempTRXTestCommandData.setTxPath((byte) trxStateEnum.getTxPathValue());
        }

        setNodeIdToTestCommandData(tempTRXTestCommandData);

        /* Setting the operational state of the selected TRX */
        for (int trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
            if (trxNumber == myTRXDataList[trxIndex].getTRXNumber()) {
                tempTRXTestCommandData
                        .setOperationalState(myTRXDataList[trxIndex]
                                .getOperationalState());
                break;
            }
        }

        TestsCommandSender testsCommandSender = myBuilder
                .getTestsCommandSenderInstance();
        try {
            short refNo;
            final byte traceCommand = 3;

            EMLogger.logInfo("Sending the command to TestsCommandSender");
            // The returned reference number is the key under which this command data is stored and
            // the timer is started.
            refNo = testsCommandSender.sendTestCommand(tempTRXTestCommandData,
                    (byte) 1, tempTRXTestCommandData.getTRXNumber(), 0, traceCommand);
            setButtonsState(false);
            EMLogger.logInfo("calling method setLastCommandData");
            if (null == sentCommandList) {
                sentCommandList = new Hashtable();
            }
            sentCommandList.put(refNo, tempTRXTestCommandData);
            // setLastCommandData must run before setAndUpdateReportData. That call is passed
            // myLastStartCommandData, so the report row it adds is for this command.
            setLastCommandData(tempTRXTestCommandData);
            // Set only after a successful send. While true, it refuses OFFLINE transitions and
            // keeps start disabled during validation.
            isTestRequested = true;

            final TestsResponseData responseData = myBuilder
                    .getTestsResponseDataInstance(myparamInfoInterface);

            // The node ID is copied to the response when composite cell or Lean GSM is supported.
            // setNodeIdToTestCommandData only sets it under composite cell support; otherwise the
            // command data's current value is copied.
            if (myBuilder.isCompositeCellSupported()
                    || InstanceCreator.
                    isFeatureSupported(
                    FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                /* Set NodeId from command data to response data */
                responseData.setNodeId(tempTRXTestCommandData.getNodeID());
            }

            /* Set start request status to the response data in report */
            responseData.setStatus(TestStatusType.START_REQ_STATUS);

            EMLogger.logInfo("calling method setAndUpdateReportData");

            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                    responseData);

            sendEvents(EventType.EVENT_TYPE_INFO,
                    TestsConstants.TRX_TEST_START_CMD_EVENT);

            /* Change the state to start receivd and received the response */
            testAndChangeStatus(0, 1);

            // The timeout timer is started last, using this command's reference number.
            startTimer(refNo, true, 1, TestType.TRX_TEST_NAME,
                    myparamInfoInterface.getLaunchingModeBTSType());

        } catch (EMException ex) {
            // If sending throws, the start button, isTestRequested and the sent-command list are
            // left as they were before the send.
            EMLogger.logError("Exception in Tests Command Sender "
                    + ex.getMessage(), ex);
        }
        /* Make the local variables null as they are holding units of GUI INFO */
        tempTRXTestCommandData = null;
        testsCommandSender = null;
        EMLogger.logMethodExit();

    }

    /**
     * Get the name of Beam/IDD/DPTRX selected by user.
     *
     * @return String Return the TX PATH.
     */
    private String getTxPathFromUI() {
        String txPath = null;
        /*
         * Get the selected item from the visible and enabled GUI Component
         */
        if (myTRXTestUIRef.getJIDDTRXCbBox().isVisible() &&
                myTRXTestUIRef.getJIDDTRXCbBox().isEnabled()) {
            // The IDD combo takes precedence over the beam combo. Its selected item must not be
            // null while it is visible and enabled.
            txPath = myTRXTestUIRef.getJIDDTRXCbBox().getSelectedItem().
                    toString();
        } else if (myTRXTestUIRef.getJBeamCbBox().isVisible() &&
                myTRXTestUIRef.getJBeamCbBox().isEnabled()) {
            txPath = myTRXTestUIRef.getJBeamCbBox().getSelectedItem().
                    toString();
        }
        return txPath;
    }

    /**
     * Sets node id value based on GUI component selection to TRXTestCommandData
     * object for composite cell and Lean GSM.
     *
     * @param tempTRXTestCommandData
     *            The Command Data Object to be filled
     */
    private void setNodeIdToTestCommandData(
            TRXTestCommandData tempTRXTestCommandData) {
        // Nothing is set unless composite cell is supported. When composite cell or Lean GSM is
        // ENABLED, the value comes from the shared node combo, whose selected item must not be
        // null.
        if (myBuilder.isCompositeCellSupported()) {
            if (CompositeCellEnum.ENABLED.equals(compositeCellStatus) ||
                    LeanGSMEnum.ENABLED.equals(leanGSMStatus)) {
                TRXTestUI.CellNodeIdCbBoxItem nodeIdItem = (TRXTestUI.CellNodeIdCbBoxItem) myTRXTestUIRef
                        .getNodeIdComboBox().getSelectedItem();
                tempTRXTestCommandData.setNodeID(nodeIdItem.getValue());
            } else {
                tempTRXTestCommandData.setNodeID(TestsConstants.DEFAULT_NODE_ID_VALUE);
            }
        }
    }

    /**
     * Returns true if confirmation for running test has been positively
     * received.
     *
     * @return true if test is confirmed by the user
     */
    private boolean IsRunTestConfirmed() {
        boolean isConfirmRunTest = false;

        try {
            final String message = TestsUtil
                    .getMessage(
                            ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_TITLE,
                            TestType.TRX_TEST_NAME.toString());

            myConfirmationDlg = myBuilder.showConfirmationPopup(message,
                    TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG, TestsConstants.TESTS_TITLE,
                    TestsConstants.RUN_TEST, TestsConstants.CANCEL_STR);

            /* Displaying the Confirmation Popup */
            myConfirmationDlg.showWindow();

            String usersWish = null;

            if (null == myConfirmationDlg) {
                EMLogger.logError("Confirmation Dialog is null");
                isConfirmRunTest = false;
                return isConfirmRunTest;
            }

            /* Getting The Button Clicked by the user */
            usersWish = myConfirmationDlg.getEventSource();

            // Any button other than cancel, compared ignoring case, confirms the run. A null event
            // source counts as cancel.
            if (null != usersWish && !usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
                isConfirmRunTest = true;
            } else {
                isConfirmRunTest = false;
            }
        } catch (EMException e) {
            // An exception while showing the dialog also means the run is not confirmed.
            EMLogger.logError(
                    "Caught exception while processing confirmation popup "
                            + e.getMessage(), e);
        }

        return isConfirmRunTest;
    }

    /*
     * Function to show popup if ARFN is not matching with SCF Config data RTC
     */
    private void showPopUpIfRTCConfigured(byte trxNumber, short arfn) {
        // Any failure here is only logged, and a mismatch only shows a popup. In both cases the
        // caller goes on to send the command.
        try {

            final BTSModelInterface btsModelDispatchRef;

            btsModelDispatchRef = (BTSModelInterface) myBuilder
                    .getBTSModelDispatcherInstance();

            final ECxx[] tempRTCList = btsModelDispatchRef
                    .getRTCConfigurationData();

            if (null != tempRTCList && 0 != tempRTCList.length
                    && getTRXIndexFromList(trxNumber) != -1
                    && arfn != myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN()) {
                showPopUpDialog(TestsConstants.TRX_TEST_FAIL_TITLE,
                        TestsConstants.TRX_UNMATCHED_RTC_FREQUENCY, 1);
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Returns the index in myTRXDataList[] where the data for selected TRX
     * number is placed.
     * 
     * @param trxNumber
     *            The TRX number to look for.
     * @return int The index of the TRX, or -1 if not found.
     */
    private int getTRXIndexFromList(byte trxNumber) {
        EMLogger.logMethodEntry();
        int index = -1;
        // Null entries are skipped. There is no break, so the last matching index is returned, or
        // -1 if none matches.
        for (int i = 0; i < myTRXDataList.length; i++) {
            if (null != myTRXDataList[i]
                    && trxNumber == myTRXDataList[i]
                            .getTRXNumber()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Returns the arfn based on the string value entered and also validates it
     * on the permissible ranges for GSM/foxhound.
     * 
     * @param myARFN
     *            The string value of arfn entered by the user.
     * @param trxBand The band info used to check ARFN validation
     *
     * @return short The arfn value for the string value entered.
     * @throws EMException
     *             The Exception.
     */

    private short getARFNForStrVal(String myARFN, byte trxBand)
            throws EMException {
        EMLogger.logMethodEntry();

        /*
         * First of all check if the HOPPING string is received. In that
         * case no need to go further down with the validations. As this
         * is valid string and ARFN will be set to the selected TRX
         */
        if ((null == myARFN) || myARFN
                .equals(TestsConstants.TRX_HOPPING)) {
            EMLogger.logError(" ARFN is either null or blank or Hopping");
            // -1 stands for hopping or missing text. sendTRXTestCommand replaces it with the TRX's
            // configured ARFN, and setStateData stores it as is.
            return -1;
        }
        
        EMLogger.logInfo("ARFN VALUE:: " + myARFN);
        
        boolean isValid = false;
        // StringUtils.isNumeric rejects signs, so a negative value always throws EMException. An
        // empty string or a digit string above Short.MAX_VALUE also throws EMException.
        if (StringUtils.isNumeric(myARFN)) {
            try {
                Short.parseShort(myARFN);
            } catch (NumberFormatException e) {
                throw new EMException(EMErrorCodes.INVALID_RANGE,
                        "ARFN is out of range");
            }

            isValid = myBuilder.validate(Short.parseShort(myARFN),
                    TestsUtil.bandToARFNRange(trxBand));

            /* If the validation fails using the "Band" information, then
             * specifically check for another extended range.
             */
            if (trxBand == 26) {
                // The band's own range is tried first. Bands 26 to 29 each accept one additional
                // range, and other bands get no second chance.
                isValid = isValid || myBuilder
                        .validate(Short.parseShort(myARFN),
                                RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE);
            } else if (trxBand == 27) {
                isValid = isValid || Validator.checkRange(Short.parseShort(myARFN),
                        RangeType.ABIS_FLEXIEDGE_GSM_1800_RANGE);
            } else if (trxBand == 28) {
                isValid = isValid || Validator.checkRange(Short.parseShort(myARFN),
                        RangeType.ABIS_FLEXIEDGE_GSM_1900_RANGE);
            } else if (trxBand == 29) {
                isValid = isValid || Validator.checkRange(Short.parseShort(myARFN),
                        RangeType.ABIS_FLEXIEDGE_GSM_850_RANGE);
            }

            if (!isValid) {
                throw new EMException(EMErrorCodes.INVALID_RANGE,
                        "ARFN out of range");
            }
            EMLogger.logMethodExit();
            return Short.parseShort(myARFN);
        } else {
            throw new EMException(EMErrorCodes.INVALID_RANGE,
                    "ARFN is out of range");
        }

    }

    /* sets buttons state based on controllers state */
    protected void setButtonsState(final boolean isStartEnabled) {
        EMLogger.logMethodEntry();
        // Calls are ignored unless the controller is ACTIVE, which is why launchUI sets ACTIVE
        // before building the UI. Unlike the other UI updates here, this one goes through
        // invokeAndWait.
        if (myState == EMControllerStatesConstants.ACTIVE) {
            final boolean isEnabled = isStartEnabled;
            Runnable r = new Runnable() {
                public void run() {

                    myTRXTestUIRef.getPlatyStartBtn().setEnabled(isEnabled);
                }
            };
            myBuilder.invokeAndWait(r);
        } else {
            EMLogger.logInfo(" State is not ACTIVE");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Generates ObjectMapping from administrativestate and operational state
     * @param trxNumber TRX Number
     * @param administrativeState TRX Administrative State
     * @param trxOperationalState TRX Operational State
     * @param ecellRadius The Ecell Radius
     * @return ObjectIconStateMapping Object Containing MappingData
     */
    protected ObjectIconStateMapping createObjectIconMapping(final byte trxNumber,
            final byte trxOperationalState,
            final byte administrativeState,
            final int ecellRadius) {
        EMLogger.logMethodEntry();

        // The parameters come in the order trxNumber, operational state, administrative state,
        // ecellRadius, and callers must pass them in that order.
        final ObjectIconStateMapping trxObjStateMappingData = myBuilder.
                            getObjectIconStateMappingInstance();

        IconStateType stateIcon = null;
        int index = getTRXIndexFromList(trxNumber);
        
        trxObjStateMappingData
        .setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));

        // In BCF mode 0, an even-numbered TRX found at a list position other than 0 takes its icon
        // from TRXStateEnum, built from its IDD/DPTRX state and the argument 2. When that yields
        // an icon, the mapping returns early and the feature checks below are skipped.
        if (myBCFMode == 0 && index != -1 && index != 0
                && trxNumber % 2 == 0) {
            final TRXStateEnum trxState;
            trxState = TRXStateEnum.getTRXStateEnum(
                    myTRXDataList[index].getIddDptrxState(),
                    2);
            if (trxState.getIconStateType() != null) {
                trxObjStateMappingData.setIconState(trxState.getIconStateType());
                return trxObjStateMappingData;
            }
            EMLogger.logInfo("Network Mode and TRX Supervisory &"
                        + " Enable/Blocked state");
        }
        /*
         * In local mode a configuring TRX gets the configuring icon
         */

        if (myBCFMode == 1
                && trxOperationalState == 3) {
            // In BCF mode 1 only operational state 3 gets an icon other than the error icon.
            EMLogger.logInfo("Local Mode andTRX Configuring");
            stateIcon = IconStateType.CONFIGURING_ICON_STATE;
        } else {
            /*
             * In network mode the icon depends on the administrative state
             * of the TRX
             */
            if (myBCFMode == 0) {
                stateIcon = getObjectIconStateWhenTRXInNetworkMode(administrativeState,
                        trxOperationalState, index);
            } else {
                EMLogger.logError("Unknown State, trxOperationalState = " + trxOperationalState
                                + ", administrativeState = " + administrativeState
                                + ", myBCFMode = " + myBCFMode);
                // Reached for BCF mode 1 with any other operational state, and for any mode other
                // than 0 and 1.
                stateIcon = IconStateType.ERROR_ICON_STATE;
            }
        }
        // Every path except the early return above goes through the feature mapping, which only
        // changes supervisory and configuring icons.
        stateIcon = createMappingForNewFeatures(stateIcon, trxNumber,
                ecellRadius, index);

        trxObjStateMappingData.setIconState(stateIcon);
        EMLogger.logMethodExit();
        return trxObjStateMappingData;
    }

    /**
     * Find out status of adminstrative state, operational state and selected
     * sector config
     * 
     * @param administrativeState The administrative state of the TRX
     * @param trxOperationalState The operational state of the TRX
     * @param index The index of the TRX in the TRX list
     * @return IconStateType The icon state of the TRX
     */
    private IconStateType getObjectIconStateWhenTRXInNetworkMode(
            final byte administrativeState, final byte trxOperationalState,
            final int index) {
        EMLogger.logMethodEntry();
        // Operational states other than 3 and 6 keep the error icon whatever the administrative
        // state.
        IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;
        boolean isCMST = CompositeCellEnum.ENABLED.equals(compositeCellStatus);

        if (trxOperationalState == 3 || trxOperationalState == 6) {

            // Administrative states 4 and 5 are checked before the sector configuration, so a
            // shutdown or power-save TRX shows that icon even when it is outside the sector
            // configuration.
            if (administrativeState == 4) {
                EMLogger.logInfo("Network Mode andTRX in Shutdown state");
                stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
            } else if (administrativeState == 5) {
                EMLogger.logInfo("Network Mode and TRX in power save state");
                stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
            } else {
                if (trxOperationalState == 3) {
                    // The composite-cell branch and the plain branch give the same result. A TRX
                    // not in the list or outside the sector configuration gets the error icon.
                    if (isCMST) {
                        if (index != -1 && myTRXDataList[index]
                                .isPartOfSectorConfiguration()) {
                            EMLogger.logInfo("Network Mode andTRX Configuring"
                                         + " & Unlocked");
                            stateIcon = IconStateType.CONFIGURING_ICON_STATE;
                        } else {
                            stateIcon = IconStateType.ERROR_ICON_STATE;
                        }
                    } else {
                        if (index != -1 && myTRXDataList[index]
                                .isPartOfSectorConfiguration()) {
                            EMLogger.logInfo("Network Mode andTRX Configuring &"
                                    + " Unlocked");
                            stateIcon = IconStateType.CONFIGURING_ICON_STATE;
                        } else {
                            stateIcon = IconStateType.ERROR_ICON_STATE;
                        }
                    }
                } else if (trxOperationalState == 6) {
                    if (isCMST) {
                        if (index != -1 && myTRXDataList[index]
                                    .isPartOfSectorConfiguration()) {
                            EMLogger.logInfo("Network Mode andTRX Supervisory &"
                                        + " Unlocked");
                            stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
                        } else {
                            stateIcon = IconStateType.ERROR_ICON_STATE;
                        }
                    } else {
                        if (index != -1 && myTRXDataList[index]
                                    .isPartOfSectorConfiguration()) {
                            EMLogger.logInfo("Network Mode andTRX Supervisory &"
                                        + " Unlocked");
                            stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
                        } else {
                            stateIcon = IconStateType.ERROR_ICON_STATE;
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return stateIcon;
    }

    /**
     * Function checks for the states of the features E-CELL RADIUS, antenna
     * hopping and BB hopping.
     *
     * @param stateIcon
     *            Current Object State Icon
     * @param trxNumber
     *            Current TRX Number
     * @param ecellRadius
     *            Current Ecell Radius Of TRX
     * @param index
     *            Index of the TRX in the TRX list
     * @return StateIcon Returns the TRX icon depending on the feature states
     */
    private IconStateType createMappingForNewFeatures(IconStateType stateIcon,
            byte trxNumber, int ecellRadius, int index) {
        TestsMainUIController myTestsmainUIController;
        // The existing TestsMainUIController is tried first and creating one is the fallback. If
        // both fail, the mapping aborts with EMRuntimeException, because the antenna hopping check
        // below needs the controller. The lookup happens for every TRX, even when the icon is not
        // supervisory or configuring.
        try {
            myTestsmainUIController = myBuilder.getTestsMainUIController();
        } catch (EMException eme) {
            EMLogger.logError(eme.getStackTrace().toString(), eme);
            try {
                myTestsmainUIController = myBuilder
                        .getTestsMainUIControllerInstance();
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate TestsMainUIController",
                        ex);
                throw new EMRuntimeException(ex,
                        "failed to instantiate TestsMainUIController");
            }
        }

        EMLogger.logError("===TRX TEST===TRX ID" + trxNumber + " STATE ICON:"
                + (null != stateIcon ? stateIcon.getIconStateStrValue() : ""));

        IconStateType newState = stateIcon;

        if (IconStateType.SUPERVISORY_ICON_STATE == stateIcon
                || IconStateType.CONFIGURING_ICON_STATE == stateIcon) {
            /*
             * Get the state icon depending on the states of the Objects in
             * Network Mode : Supervisory and configuring
             */
            if (ecellRadius >= 1 && ecellRadius <= 35) {
                // The checks run in order, so a radius of 1 to 35 or 36 to 70 hides antenna and BB
                // hopping. A radius of 0 or above 70 falls through to the hopping checks.
                EMLogger.logInfo("ECELL RADIUS NOT ZERO");
                newState = IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
            } else if (ecellRadius >= 36 && ecellRadius <= 70) {
                EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
                newState = IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE;
            } else if (myTestsmainUIController
                    .isTrxAntennaHoppingEnabled(trxNumber)) {
                newState = IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
            } else if (index != -1
                    && myTRXDataList[index].isPartOfSectorConfiguration()
                    && index != -1
                    && myTRXDataList[index].getTRXHoppingState() == 1) {
            	// BB hopping is only shown for a TRX in the sector configuration whose hopping
            	// state is 1.
            	newState = IconStateType.TESTS_BB_HOPPING_ENABLED_STATE;
            }
        }
        return newState;
    }

    /**
     * Cleans up references for garbage collection.
     */
    private void cleanUpReferences() {
        EMLogger.logInfo("Making all the references taken"
                + " in init method as null");
        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;
        myTRXDataList = null;
        myTRXModuleData = null;
        myLastStartCommandData = null;
        myBuilder = null;
        myTRXObjStateMappingList = null;
    }

    /**
     * Handles appModel notifications.
     *
     * @param notification
     *            The application model notification.
     */
    public synchronized void notify(final AppModelNotification notification) {
        EMLogger.logMethodEntry();
        // Notifications are ignored once cleanUpReferences has cleared myTestsMainControllerRef.
        if ((null == notification) || (null == myTestsMainControllerRef)) {
            EMLogger.logError("Notification or BTSObject parameter "
                    + "recieved as null");
            EMLogger.logMethodExit();
            return;
        }

        try {
            final BTSObject unitType = notification.getBTSObject();
            // Notifications without a BTSObject are ignored, including ones whose type alone would
            // match below.
            if (null != unitType) {
                /*
                 * If status notification is received. List needs to be re
                 * instantiated as trxDataObj instance might have changed.
                 */
                if (unitType instanceof TRX
                        || (notification.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD)
                        || (notification.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)
                        || (notification.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD)) {
                    // HW_REP_UPDATED also matches the RF unit branch below, so it refreshes both
                    // lists and updates the UI twice.
                    getAndUpdateTRXList();
                    updateTRXListForUI();
                    updateUIForNotification();
                }
                if (unitType instanceof EXxx) {
                    getAndUpdateTRXModuleModel();
                    updateUIForNotification();
                }
                /*
                 * If ERxx update cmd is received. Then also the item list
                 * needs to be refreshed.
                 */
                if (unitType instanceof ERxx
                        || unitType instanceof ECxx
                        || notification.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED) {
                    getAndUpdateRFUnits();
                    updateUIForNotification();
                }
            }
        } catch (EMException ex) {
            EMLogger.logError(
                    "Latest TRX Data List is recieved as null"
                            + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This function update the ui components.
     */
    private void updateUIForNotification() {
        EMLogger.logMethodEntry();
        if (EMControllerStatesConstants.ACTIVE == myState) {
            // setStateData runs first so that rebuilding the combo model in setUIParams restores
            // the current TRX, time slot, modulation and ARFN. Nothing happens unless the
            // controller is ACTIVE.
            setStateData();
            setUIParams();
            setUIAsPerLastState();
            validateARFN();
            validateAndUpdateUI();
            // Runs last, once the TRX module data has been refreshed, so that a test on a module
            // that is no longer alive is ended.
            stopTestForDumbTRXModule();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Validates the ARFN when it is editable.
     */
    private void validateARFN() {
        EMLogger.logMethodEntry();
        /* ARFN is entered by the user only when not in network mode */
        if (myBCFMode != 0) {
            validate();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handles notification events related to SCF update indications.
     */
    @Override
    public synchronized void notifySCFUpdate() {
        EMLogger.logMethodEntry();
        // SCF data is only loaded in EP launching mode, as in init.
        if (LaunchingModeBTSType.EP == myparamInfoInterface
                .getLaunchingModeBTSType()) {
            try {
                /*
                 * When Scf update notifications are received, scf model
                 * and other associated things needs to be refreshed.
                 */
                getAndUpdateSCFModel();
                EMLogger.logInfo("SCF Data updated successfully");
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data", ex);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * If the currently running test is initiated on a TRX Module which has
     * gone for reset, It is impossible to get a StopRepAckInd after status
     * notification. To handle this situation, following method has been
     * added. This method checks for the TRX Module on which the currently
     * running test was initiated and compares its MCC status to ALIVE. If it
     * is not ALIVE then the Test is stopped.
     */
    private void stopTestForDumbTRXModule() {
        EMLogger.logMethodEntry();
        boolean retVal = true;
        if (isTestRequested) {
            retVal = TestsUtil.checkIfTRXModuleAlive(
                    ((TRXTestCommandData) myLastStartCommandData)
                            .getTRXNumber(), myTRXModuleData);
            if (!retVal) {
                /*
                 * Cancel the timers of this controller
                 */
                myBuilder.cancelTimer(this);

                /* Popup TRX lost Message in case Test is in Running State */
                showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_TEST_TRX_LOST_MSG
                        + " "
                        + ((TRXTestCommandData) myLastStartCommandData)
                                .getTRXNumber(), 1);
                // The report row is removed and isTestRequested is cleared before the UI refresh,
                // so start can be enabled again.
                setAndUpdateReportData(OperationType.REMOVE,
                        myLastStartCommandData, null);
                isTestRequested = false;
                testAndChangeStatus(1, 0);
                myCurrentlyOngoingTransmissions.remove(Byte.valueOf(
                        ((TRXTestCommandData) myLastStartCommandData).getTRXNumber()));
                if (myState == EMControllerStatesConstants.ACTIVE) {
                    validateAndUpdateUI();
                }
            }
        }
        EMLogger.logMethodEntry();
    }

    /**
     * Handles BCF mode changes.
     *
     * @param notificationType
     *            The EMControllerNotification.
     */
    public synchronized void notify(
            final EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only BCF_MODE_MODIFIED is handled. The mode is re-read before the TRX list is rebuilt,
        // because the icons depend on it.
        if ((notificationType != EMControllerNotificationsConstants.BCF_MODE_MODIFIED)
                || (null == myTestsMainControllerRef)) {
            EMLogger.logError("Notification Type not BCF_MODE_MODIFIED");
            EMLogger.logMethodExit();
            return;
        }

        try {
            /*
             * When BCF mode update notifications are received, the BCF mode
             * and the TRX list needs to be refreshed.
             */
            getAndUpdateBCFModeState();
            updateTRXListForUI();
            updateUIForNotification();
        } catch (EMException ex) {
            EMLogger.logError("TRX Test :: Latest TRX Data List is recieved "
                    + "as null", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Cleans up internal resources of the class.
     *
     * @return EMGeneralConstants .
     */

    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // The UI is only destroyed when ACTIVE; a suspended controller's UI was already destroyed
        // in suspendController.
        if (EMControllerStatesConstants.ACTIVE == myState) {
            destroyUI();
        }
        if (null != myInfoDlg) {
            myInfoDlg.disposeWindow();
            myInfoDlg = null;
        }
        if (null != myErrorDlg) {
            myErrorDlg.disposeWindow();
            myErrorDlg = null;
        }
        if (null != myConfirmationDlg) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        // Timers are cancelled before cleanUpReferences sets myBuilder to null, because this call
        // goes through the builder.
        myBuilder.cancelTimer(this);
        cleanUpReferences();

        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Returns TRX Test ControllerID.
     *
     * @return ControllerId TRX Test Controller ID.
     */
    public ControllerId getControllerID() {
        return ControllerId.TRXTEST_CONTROLLER_ID;
    }

    /**
     * Returns whether to next state is allowed or not.
     *
     * @param nextState
     *            The next state of the controller.
     * @param trigger
     *            The EMTrigger.
     * @return EMStateTransition The State Transition.
     */

    public synchronized EMStateTransition isStateAllowed(
            final EMState nextState, final EMTrigger trigger) {
        EMLogger.logMethodEntry();
        // Going OFFLINE is refused while a test is requested. Every other transition returns
        // DO_NOT_CARE.
        if ((nextState.getEMStateString())
                .equals(EMState.OFFLINE.getEMStateString())) {
            EMLogger.logInfo(" Next state is OFFLINE.");
            if (isTestRequested) {
                EMLogger.logInfo("Returning Not allowed as TRX Test is"
                        + " Ongoing");
                EMLogger.logMethodExit();
                return EMStateTransition.NOT_ALLOWED;
            } else {
                EMLogger.logInfo(" TRX Test is not Ongoing");
            }
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Sets last command data.
     *
     * @param trxTestCommandData
     *            The TRXTestCommandData.
     */
    private void setLastCommandData(final TRXTestCommandData trxTestCommandData) {
        EMLogger.logMethodEntry();
        myLastStartCommandData = trxTestCommandData;
        EMLogger.logMethodExit();
    }

    /**
     * Returns false as none of the test supports blocking.
     *
     * @return false Returns false.
     */
    public boolean isBlockingAllowed() {
        return false;
    }

    /**
     * showF1Help() method is called if the F1 key is pressed on the
     * corresponding UI screen. It invokes the help of the TRX Test UI.
     */
    public void showF1Help() {
        EMLogger.logMethodEntry();
        try {
            EMLogger.logInfo("TRX Test :: Calling method invokeHelp of "
                    + "the builder class");
            myBuilder.invokeHelp();
        } catch (EMException ex) {
            EMLogger.logError("TRX Test ::Exception in invoking help "
                    + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /** This method does nothing. It is implemented as a part of interface. */
    @Override
    public void notifyTabStateChange() {

    }

    @Override
    public void processStopIndication(int trxId, NackReasonType reason,
            short refno) {

    }

    /**
     * This method does nothing. It is Abstract Method of the parent class
     * defined here due to setButtonsState(boolean isStartEnabled, boolean
     * isStopEnable) Is Not Supported in this class.
     *
     * @param isStartEnabled
     *            As TRX Test don't have Stop command, So in STOP command case
     *            defining this to just avoid error from TestsMainUIController.
     * @param isStopEnabled
     */
    protected void setButtonsState(final boolean isStartEnabled,
            boolean isStopEnabled) {

    }

    /**
     * This method shows respective popup on tests screen.
     *
     * @param responseType
     *            TestsResponseType.
     * @param commandMode
     *            command Mode Type
     * @param popupType
     *            PopupType
     * @param nackReason
     *            NackReasonType
     */
    @Override
    protected void showTestsPopup(final TestsResponseType responseType,
            final CommandModeType commandMode, final int popupType,
            final NackReasonType nackReason) {
        EMLogger.logMethodEntry();

        String messageInfo = null;
        String alertString = null;
        String message = null;

        if (responseType == TestsResponseType.NACK) {
            alertString = TestsConstants.NACK_ALERT_TITLE;
            messageInfo = TestsConstants.TRX_TEST_START_NACK_MSG_RECVD + "\n"
                    + nackReason.getText();

            // In ME mode, and in FC mode for NACK reason IDs -461 and -460, the unit names in the
            // NACK text are replaced.
            if (myparamInfoInterface.getLaunchingModeBTSType().equals(
                    LaunchingModeBTSType.ME)
                    || (myparamInfoInterface.getLaunchingModeBTSType()
                            .equals(LaunchingModeBTSType.FC) && (nackReason
                            .getId() == -461 ||
                            nackReason.getId() == -460))) {
                messageInfo = messageInfo
                        .replace(
                                "ERxx/ECxx",
                                "FXxx/FHxx");
            }

        } else if (responseType == TestsResponseType.INVALID) {
            alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo = TestsConstants.INVALID_MSG_RECVD;
        } else if (responseType == TestsResponseType.REPORT) {
            // Uses the TRX number of the last start command.
            final String testStaus = myLastResponseData.getStatus().toString();
            short trxNumber = (short) (((TRXTestCommandData) myLastStartCommandData)
                    .getTRXNumber());
            StringBuffer testReportMsg = new StringBuffer();
            testReportMsg.append(TestsConstants.TRX_TEST_REPORT_RECVD_MSG_PART1);
            testReportMsg.append(trxNumber);
            testReportMsg.append(TestsConstants.TRX_TEST_REPORT_RECVD_MSG_PART2);
            testReportMsg.append(" ");
            testReportMsg.append(testStaus);
            testReportMsg.append(TestsConstants.TRX_TEST_REPORT_RECVD_MSG_PART3);
            alertString = TestsConstants.TRX_TEST_REPORT_ALERT_TITLE;
            messageInfo = testReportMsg.toString();
        } else {
            EMLogger.logError("Tests Response is not applicable for "
                    + "showing popup dialog");
        }
        message = TestsUtil.getMessageAfterDollarReplacement(messageInfo,
                TestType.TRX_TEST_NAME.toString());
        messageInfo = message;
        showPopUpDialog(alertString, messageInfo, popupType);
        EMLogger.logMethodExit();
    }

    /**
     * This method logs test events on commands execution by the user. Events
     * are logged as per the respective tests, responses received.
     *
     * @param type
     *            TestsResponseType as test events
     * @param commandMode
     *            command mode as per the test
     * @param eventType
     *            EventType as test events status
     */
    @Override
    protected void logTestsEvents(final TestsResponseType type,
            final CommandModeType commandMode, final EventType eventType) {
        EMLogger.logMethodEntry();
        String infoMessage = null;

        if (type == TestsResponseType.ACK) {
            infoMessage = TestsConstants.TRX_TEST_START_ACK_RECVD_EVENT;
        } else if (type == TestsResponseType.NACK) {
            infoMessage = TestsConstants.TRX_TEST_START_NACK_MSG_EVENT;
        } else if (type == TestsResponseType.INVALID) {
            infoMessage = TestsConstants.INVALID_RESPONSE_RECIEVED;
        } else if (type == TestsResponseType.REPORT) {
            infoMessage = TestsConstants.TRX_TEST_REPORT_RECVD_EVENT;
        } else {
            EMLogger.logError("Tests Response is not applicable for "
                    + "logging event");
        }

        sendEvents(eventType, infoMessage);
        EMLogger.logMethodExit();
    }

    /**
     * Check if the specified TRX is shut down.
     * 
     * @param abisState
     *            Dependency State of the TRX
     * @param newAdministrativeState
     *            The administrative state of the TRX.
     * @param newTRXOperationalState
     *            Operational State of the TRX
     * @param trxNumber
     *            control unit in which the TRX whose state we want to check.
     * @return boolean Returns true, if the TRX is valid to do a test.
     */
    @Override
    protected boolean isTRXInValidStateForTestExecution(
            final int abisState, final int newAdministrativeState,
            final int newTRXOperationalState, final byte trxNumber) {
        EMLogger.logMethodEntry();
        boolean retval = true;
        // Only BCF mode 0 is checked, and there administrative state 4 is refused. Any other mode
        // always allows the test.
        if (myBCFMode == 0) {
            EMLogger.logInfo("Network Mode");
            if (newAdministrativeState == 4) {
                /*
                 * A TRX in shut down state can't be tested.
                 */
                EMLogger.logMethodExit();
                retval = false;
            } else {
                EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                retval = true;
            }
        }
        return retval;
    }

    /**
     * TRXTest Builder class to get different classes instances or references
     * required from other classes by the TRXTestUIController class. Using the
     * builder, the dependencies on different classes instantiation can be taken
     * care by the respective builder classes. This way the UT coding can be
     * done more easy.
     */
    protected class TRXTestBuilder {

        public TRXTestBuilder() {
        }

        /**
         * Check Whether Composite Cell Supported or Not.
         *
         * @return true if composite cell is supported
         */
        public boolean isCompositeCellSupported() {
            // Delegates to the enclosing controller, so a builder is tied to the controller
            // instance that created it.
            return TRXTestUIController.this.isCompositeCellSupported();
        }

        /**
         * Returns the TestsMainUIController instance.
         *
         * @throws EMException
         *             The Exception.
         * @return TestsMainUIController The TestsMainUIController instance.
         */
        public TestsMainUIController getTestsMainUIControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return (TestsMainUIController) ControllerRepository
                    .getCreateControllerInstance().create(
                            ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        /**
         * Returns the TestsMainUIController instance.
         * 
         * @return TestsMainUIController The TestsMainUIController instance.
         * @throws EMException The Exception.
         */
        public TestsMainUIController getTestsMainUIController() throws EMException {
            return (TestsMainUIController) ControllerRepository
                    .getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        /**
         * Returns the TestCommandData instance.
         * 
         * @return TRXTestCommandData The TestCommandData instance.
         */
        public TRXTestCommandData getCommandDataInstance() {
            // Each call returns a new object, so myStateModel, myLastStartCommandData and every
            // sent command are separate instances.
            return new TRXTestCommandData();
        }

        /**
         * returns the application model.
         * 
         * @return BTSModelInterface BTSModelInterface Instance to get BTSModel
         * @throws EMException The Exception.
         */
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * returns the application model.
         * 
         * @return ControllerInterface ControllerInterface Instance to get
         *         BTSModel
         * @throws EMException The Exception.
         */
        public ControllerInterface getBTSModelDispatcherInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Returns TRXData Instance.
         *
         * @return TRXData an instance of TRXData Object of TRX Module Data
         */
        public TRXData getTRXDataInstance() {
            return new TRXData();
        }

        /**
         * Returns TRXData Array Instance.
         *
         * @param elements The No. of Elements required in the Array
         * @return TRXData Array Containing TRXData Objects
         */
        public TRXData[] getTRXDataArrayInstance(final int elements) {
            return new TRXData[elements];
        }

        /**
         * Returns TRXModuleData Array Instance.
         *
         * @param elements The No. of Elements required in the Array
         * @return TRXModuleData Array Containing TRXModuleData Objects
         */
        public TRXModuleData[] getTRXModuleDataInstance(final int elements) {
            return new TRXModuleData[elements];
        }

        /**
         * Returns the TRX Test UI instance.
         * 
         * @return TRXTestUI The TRX Test UI Handler
         */
        public TRXTestUI getTRXTestUIInstance() {
            return new TRXTestUI();
        }

        /**
         * Returns TestsCommandSender instance.
         * 
         * @return TestsCommandSender The TestsCommandSender instance.
         */
        public TestsCommandSender getTestsCommandSenderInstance() {
            return new TestsCommandSender();
        }

        /**
         * Returns the TestsMainUIController instance for dispatching debug
         * info to TestsMainUIController.
         * 
         * @return ControllerInterface The TestsMainUIController instance.
         * @throws EMException The Exception.
         */
        public ControllerInterface getTestsMainControllerInstance()
                throws EMException {
            return ControllerRepository
                    .getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        /**
         * Returns the EventUIController instance.
         * 
         * @return ControllerInterface The EventUIController instance.
         * @throws EMException The Exception.
         */
        public ControllerInterface getEventUIControllerInstance()
                throws EMException {
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        /**
         * Returns the popup instance.
         * 
         * @return EMErrorDialog The EMErrorDialog instance.
         * @param alertString
         *            String param for pop up.
         * @param messageDesc
         *            String param for pop up.
         * @param dialogTitle
         *            String param for pop up.
         * @throws EMException The Exception.
         */
        public Popup.EMErrorDialog showErrorDialog(final String alertString,
                final String messageDesc, final String dialogTitle)
                throws EMException {
            return Popup
                    .errorDlg(alertString, messageDesc, dialogTitle);
        }

        /**
         * Returns the Informational popup instance.
         * 
         * @return EMInformationDialog The EMInformationDialog instance.
         * @param alertString
         *            String param for pop up.
         * @param messageDesc
         *            String param for pop up.
         * @param dialogTitle
         *            String param for pop up.
         * @throws EMException The Exception.
         */
        public Popup.EMInformationDialog showInfoDialog(final String alertString,
                final String messageDesc, final String dialogTitle)
                throws EMException {
            return Popup.informationDlg(
                    alertString, messageDesc, dialogTitle);
        }

        /**
         * Calls the help.
         * 
         * @throws EMException
         *             The EMException.
         * @return void The void method.
         */
        public void invokeHelp() throws EMException {
            TheHelp.getTheHelp().invokeHelp(
                    EMHelpConstants.HELP_TRXTEST_UI);
        }

        /**
         * Returns the ObjectIconStateMapping instance.
         * 
         * @return ObjectIconStateMapping The ObjectIconStateMapping
         *                                instance.
         */

        public ObjectIconStateMapping getObjectIconStateMappingInstance() {
            return new ObjectIconStateMapping();
        }

        /**
         * Returns the ReportData instance.
         * 
         * @return ReportData The ReportData instance.
         */

        public ReportData getReportDataInstance() {
            return new ReportData();
        }

        /**
         * Returns the Event data instance.
         * 
         * @return Event The Event instance.
         * @param type
         *            EventType The Event Type.
         * @param eventString
         *            String event.
         * @throws EMException
         *             The EMException.
         */
        public Event getEventDataInstance(final EventType type,
                final String eventString) throws EMException {
            return new Event(type, eventString);
        }

        /**
         * Returns the TestsResponseData instance.
         * 
         * @return TestsResponseData The TestsResponseData instance.
         */
        public TRXTestResponseData getTestsResponseDataInstance(
                final BTSParamInfoInterface btsParamInfo) {
            return new TRXTestResponseData(btsParamInfo);
        }

        /**
         * Returns the timer reference.
         * 
         * @return int The timer reference.
         * @param handlerRef
         *            TimeOutHandlerInterface reference for the timer.
         * @param inTimeDelay
         *            integer delay.
         * @param refNumber
         *            int reference number for the timer.
         * @param message
         *            String message to be displayed on timeout.
         * @throws EMException
         *             The EMException.
         */
        public int scheduleTimer(final TimeOutHandlerInterface handlerRef,
                final int inTimeDelay, final short refNumber,
                final String message) throws EMException {
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay,
                    refNumber, message);
        }

        /**
         * Returns the config value reference.
         * 
         * @return The key value.
         * @param keyValue
         *            String key value for config file.
         * @throws EMException
         *             The EMException.
         */
        public String getConfigValue(final ConfigUtilType keyValue)
                throws EMException {
            return ConfigUtil.getConfigValue(keyValue);
        }

        /**
         * Returns CmdHandler instance.
         * 
         * @return CmdHandler The CmdHandler instance.
         */
        public CmdHandler getCmdHandler() {
            return new CmdHandler();
        }

        /**
         * Returns the timer reference.
         * 
         * @return int The timer reference.
         * @param handlerRef
         *            TimeOutHandlerInterface reference for the timer.
         * @param initialDelay int initial delay.
         * @param periodicDelay The periodic delay.
         * @throws EMException
         *             The EMException.
         */

        protected int scheduleTimer(final TimeOutHandlerInterface handlerRef,
                final int initialDelay, final int periodicDelay)
                throws EMException {
            return EMTimer.scheduleTimer(handlerRef, initialDelay,
                    periodicDelay);
        }

        /**
         * Deactivates all the timers.
         * 
         * @return void The void method.
         * @param timeOutHandlerObject
         *            TimeOutHandlerInterface instance.
         */
        public void cancelTimer(
                final TimeOutHandlerInterface timeOutHandlerObject) {
            // Cancels every timer registered for the handler, not just one.
            EMTimer.cancelAllTimers(timeOutHandlerObject);
        }

        /**
         * Invokes the run() method of runnable object.
         * 
         * @return void The void method.
         * @param runnableObj
         *            Runnable instance for which run() to be executed.
         */
        public void invokeLater(final Runnable runnableObj) {
            TestsUtil.invokeLater(runnableObj);
        }

        /**
         * Invokes the run() method of runnable object.
         * 
         * @return void The void method.
         * @param runnableObj
         *            Runnable instance for which run() to be executed.
         */
        public void invokeAndWait(final Runnable runnableObj) {
            TestsUtil.invokeAndWait(runnableObj);
        }

        /**
         * Returns the SCF handling controller instance.
         * 
         * @return ControllerInterface ControllerInterface .
         * @throws EMException
         *             The EMException.
         */
        public ControllerInterface getSCFHandlingControllerInstance()
                throws EMException {
            return ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }

        /**
         * Validate ARFN.
         * 
         * @param arfn
         *            The ARFN value to validate.
         * @param arfnRange
         *            The valid ARFN range
         * @return boolean The true false status in case of arfn validation.
         * @throws EMException
         *             The EMException.
         */
        public boolean validate(final short arfn, final RangeType arfnRange)
                throws EMException {
            return Validator.checkRange(arfn, arfnRange);
        }

        /**
         * Returns the ConfirmationDialog instance.
         *
         * @param alertString
         *            String param for pop up.
         * @param messageDesc
         *            String param for pop up.
         * @param dialogTitle
         *            String param for pop up.
         * @param yesButtonName
         *            String param for pop up.
         * @param noButtonName
         *            String param for pop up.
         * @return ConfirmationDialog
         *
         */
        public Popup.ConfirmationDialog showConfirmationPopup(String alertString,
                String messageDesc, String dialogTitle, String yesButtonName,
                String noButtonName) throws EMException {
            return Popup.confirmationDlg(alertString, messageDesc,
                    dialogTitle, yesButtonName, noButtonName);
        }
    }

    /**
     * This function is empty; there is no ongoing test handling for the TRX
     * test.
     */
    protected void handleOngoingTest() {
    }

    /**
     * This method request stop of count down clock
     */
    public void stopCountDownTimerSecLabel() {
        // The reference is null after destroyUI, in which case there is no label to stop.
        if (null != myTRXTestUIRef) {
            myTRXTestUIRef.getCountDownTimerSecLabel().stop();
        }
    }

    /**
     * This method used to disable the button in TRX test panel in snapshot
     * mode
     */
    public void disableButtons() {
        // Needs a built UI; the whole button panel is hidden rather than the buttons being
        // disabled.
        myTRXTestUIRef.getPlatyButtonPnl().setVisible(false);
    }

    /**
     * Sets the TRXTestUIRef reference.
     *
     * @param myTRXTestUIRef
     *            The TRXTestUI to set to the TRXTestUIController class's data
     *            member TRXTestUIRef.
     *
     */
    public void setTRXTestUIRef(TRXTestUI myTRXTestUIRef) {
        this.myTRXTestUIRef = myTRXTestUIRef;
    }

    /**
     * Sets the myparamInfoInterface reference.
     *
     * @param myparamInfoInterface
     *            The myparamInfoInterface to set to the TRXTestUIController
     *            class's data member myparamInfoInterface.
     *
     */
    public void setMyparamInfoInterface(
            BTSParamInfoInterface myparamInfoInterface) {
        this.myparamInfoInterface = myparamInfoInterface;
    }

    /**
     * Sets the myReportUIControllerRef reference.
     *
     * @param reportCtrl
     *            The reportCtrl to set to the TRXTestUIController class's data
     *            member myReportUIControllerRef.
     *
     */
    public void setReportUIControllerRef(ReportUIController reportCtrl) {
        this.myReportUIControllerRef = reportCtrl;
    }

    /**
     * Sets the myEventUIControllerRef reference.
     * 
     * @param eventCtrl
     *            The eventCtrl to set to the TRXTestUIController class's data
     *            member myEventUIControllerRef.
     * 
     */
    public void setEventUIControllerRef(ApplicationEventLogInterface eventCtrl) {
        this.myEventUIControllerRef = eventCtrl;
    }

    /**
     * Sets the myBCFMode reference.
     *
     * @param bcfMode
     *            The bcfMode to set to the TRXTestUIController class's data
     *            member myBCFMode.
     *
     */
    public void setBCFMode(int bcfMode) {
        myBCFMode = bcfMode;
    }
}
