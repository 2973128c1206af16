package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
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
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.SentTestsCommandInfo;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithoutReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * Class used for controlling Test Pattern Tests and initiating other Controllers for user interaction.
 */
public class TestPatternUIController extends TestsWithoutReportController implements
                                                                         ControllerInterface, ObjectNotificationInterface,
                                                                         TestsControllerInterface, ActionListener, ItemListener,
                                                                         FocusListener, TestPatternServicesInterface, TimeOutHandlerInterface,
                                                                         GenericNotificationInterface, SCFUpdateNotificationInterface {

    private TestPatternCommandData myStateModel = null;
    protected TestPatternUI myTestPatternUIRef = null;
    protected TestPatternBuilder myBuilder = null;
    protected Stack myLastInValidARFNIndex = null;
    private Popup.ConfirmationDialog myConfirmationDlg = null;
    private Hashtable myTxConn = null;
    private HWUnit[] myRFUnitList = null;
    private BTSParamInfoInterface myBtsParamInfoInterface;
    private String previousTRXSelction = "TRX 1";
    private HashMap<String, TSControlData[]> myCurrentMap = new HashMap<String, TSControlData[]>();
    private int counter = 0;
    private Hashtable listOfTimerLabelsForTRXs = null;

    /**
     * Default Constructor
     */
    public TestPatternUIController() {
        //Construct the Builder Class Object.
        myBuilder = new TestPatternBuilder();
    }

    /**
     * Constructor taking the builders.
     * 
     * @param inBuilder - Builder Class Object
     * @param baseBuilder - BaseClass Builder
     * @param superBaseBuilder - Base Tests Controller
     */
    public TestPatternUIController(TestPatternBuilder inBuilder, TestsWithoutReportController.TestsWithoutReportControllerBuilder baseBuilder, TestsController.TestsControllerBuilder superBaseBuilder) {
        super(baseBuilder, superBaseBuilder);
        myBuilder = inBuilder;
    }

    /**
     * To initialize BTS Parameters. Initializes variables needed
     * 
     * @param currState - Current associated State.
     * @exception EMException
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        EMLogger.logMethodEntry();

        //Set the Current State
        super.init(currState);

        //Create instance of TestPatternCommandData
        myStateModel = myBuilder.getTestPatternCommandDataInstance(this);

        //Create instance of TestPatternCommandData which stores last start command information
        myLastStartCommandData = myBuilder.getTestPatternCommandDataInstance(this);

        //Create instance of TestPatternCommandData which stores last stop command information
        myLastStopCommandData = myBuilder.getTestPatternCommandDataInstance(this);

        myBtsParamInfoInterface = btsParamInfoInterface;

        //If connection is established with the BTS
        if (LaunchingModeBTSType.EP == myBtsParamInfoInterface.getLaunchingModeBTSType()) {

            //Retrieve SCF Model
            getAndUpdateSCFModel();
            EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");

            //Retrieve RF Unit Data
            getAndUpdateRFUnits();
            EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");
        }

        //Create instance of a Stack which stores the last index of ARFN which was invalid
        myLastInValidARFNIndex = new Stack();

        EMLogger.logMethodExit();
    }

    /**
     * Retrieves SCF Model from Tests Main Controller. Fetches Cabling Data and sets values in
     * local model.
     * 
     * @throws EMException
     */
    private void getAndUpdateSCFModel() throws EMException {

        EMLogger.logMethodEntry();

        //Get SCF Model
        SCFDataModel tempSCFModel = myTestsMainControllerRef.getSCFModel();
        if (tempSCFModel != null) {

            //Create instance of SCFHandling Controller
            SCFHandlingInterface scfHandlingCtrlRef = (SCFHandlingInterface) myBuilder.getSCFHandlingControllerInstance();

            //Get Cabling Model
            CablingModel cablingModelRef = scfHandlingCtrlRef.populateCablingModel(tempSCFModel);
            // myTxConn stays as it was when no cabling data is returned. It is null before the
            // first successful read, and getConnectedRFUnitBand then returns -1.
            if (cablingModelRef != null) {

                //Update myTxConn
                myTxConn = cablingModelRef.getTXData();
            }

            //If Cabling Data returned is null
            else {
                EMLogger.logError("Null Cabling Data returned");
            }
        }

        //If SCF Data returned is null
        else {
            EMLogger.logError("Null SCF Data returned");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Retrieves latest RF Unit Data from Tests Main Controller. Fetches RF Unit list and sets values in
     * local model.
     * 
     * @throws EMException
     */
    private void getAndUpdateRFUnits() throws EMException {

        EMLogger.logMethodEntry();

        //Get RF Units List from Tests Main Controller
        HWUnit[] tempRFUnitList = myTestsMainControllerRef.getRFUnits();

        //If RF Unit list returned is not null
        if (tempRFUnitList != null) {

            //Initialize & Update myRFUnitList
            myRFUnitList = new HWUnit[tempRFUnitList.length];
            // Only ECxx and ERxx units are copied, each into a new object. Entries of any other
            // type stay null in myRFUnitList.
            for (int i = 0; i < tempRFUnitList.length; i++) {
                if (tempRFUnitList[i] instanceof ECxx) {
                    myRFUnitList[i] = new ECxx((ECxx) tempRFUnitList[i]);
                }
                if (tempRFUnitList[i] instanceof ERxx) {
                    myRFUnitList[i] = new ERxx((ERxx) tempRFUnitList[i]);
                }
            }
        } else {

            //Log Error & Throw Exception
            EMLogger.logError("Null SCF Data returned");
            // A missing RF unit list aborts init with NULL_PARAM_ERROR_CODE.
            // myLastInValidARFNIndex is then not yet created.
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        EMLogger.logMethodExit();
    }

    /**
     * To launch the UI and returns Reference to JPanels
     * 
     * @param menuId - Menu Item Id.
     * @return JComponent[] - For FCM Menu
     */
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {

        EMLogger.logMethodEntry();

        //If UI is already active, return null
        if (EMControllerStatesConstants.ACTIVE == myState) {
            // A second launch while ACTIVE returns null and leaves the existing UI untouched.
            return null;
        }
        // Reset on every launch so that the first TRX change stores the on-screen settings under
        // "TRX 1", the first entry shown.
        previousTRXSelction = "TRX 1";

        //Update State to Active
        myState = EMControllerStatesConstants.ACTIVE;

        //If TestPatternUIRef object is null
        if (null == myTestPatternUIRef) {

            //Create TestPatternUIRef object
            myTestPatternUIRef = myBuilder.getTestPatternUIInstance();
        }

        EMLogger.logInfo("Successfully got TestPatternUI Object");

        //Updating the modulation model
        updateModulationModel();

        //Get reference to JComponent used for the UI
        JComponent[] testPatternUIJComponent = new JComponent[1];
        testPatternUIJComponent[0] = myTestPatternUIRef.init();

        //Setting Event Listeners
        setEventListeners();

        //Logging Event
        EMLogger.logInfo("Calling setUIParams method of TestPatternUIController");
        // Order matters: the TRX model is set before the last state selects a TRX index in it, and
        // validateAndUpdateUI then judges that selection.
        setUIParams();
        EMLogger.logInfo("Calling setUIAsPerLastState method of TestPatternUIController");
        setUIAsPerLastState();

        //To set all the components of UI On or Off
        validateAndUpdateUI();
        if (myTestPatternUIRef != null) {
            myTestPatternUIRef.getPlatyTestPatternPnl().repaint();
            myTestPatternUIRef.getPlatyTestPatternPnl().validate();
        }

        // In SNAPSHOT connection state the whole button panel is hidden.
        if (myConnectionState == EMState.SNAPSHOT) {
            disableButtons();
        }

        EMLogger.logMethodExit();

        //Return the UI components
        return testPatternUIJComponent;
    }

    /**
     * Fills the modulation list of the UI with the supported modulations.
     */
    public void updateModulationModel() {
        // myTestPatternUIRef must already exist when this is called.
        myTestPatternUIRef.setModulationListModel(myBuilder.getModulationEnum().getValues());
    }

    /**
     * Dummy Method - returns null.
     * 
     * @param menuItem - Menu ID of the menu item
     * @param launchContext
     * 
     * @return The component to render
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    /**
     * To set Event Listeners for the UI
     */
    protected void setEventListeners() {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Setting Actiona Events and Item Events for TestPatternUI");

        //set the Action Listeners (Buttons)
        myTestPatternUIRef.getPlatyStartBtn().addActionListener(this);
        myTestPatternUIRef.getPlatyStopBtn().addActionListener(this);
        myTestPatternUIRef.getPlatyHelpBtn().addActionListener(this);
        // Eight timeslots, indices 0 to 7, are used throughout this class.
        for (int i = 0; i < 8; i++) {
            myTestPatternUIRef.getJTimeSlot(i).addActionListener(this);
            // itemStateChanged acts only on the TRX combo. Events from the OSC training sequence
            // and modulation combos go to its unknown-event branch.
            myTestPatternUIRef.getJOSCTrngSeqCbBox(i).addItemListener(this);
        }

        //set the Item Listeners (Combo Boxes, Radio Buttons)
        myTestPatternUIRef.getJTRXNumberCbBox().addItemListener(this);
        for (int i = 0; i < 8; i++) {
            myTestPatternUIRef.getJModulationCbBox(i).addItemListener(this);
        }

        EMLogger.logMethodExit();

        //Adding Focus Listener for ARFN text field.
        for (int i = 0; i < 8; i++) {
            myTestPatternUIRef.getPlatyARFNTxtFld(i).addFocusListener(this);
            myTestPatternUIRef.getPlatyARFNTxtFld(i).addKeyListener(this);
        }
    }

    /**
     * To set the UI parameters
     */
    protected void setUIParams() {

        EMLogger.logMethodEntry();

        final DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel(myTRXObjStateMappingList);
        Runnable r = new Runnable() {

            public void run() {
                myTestPatternUIRef.getJTRXNumberCbBox().setModel(trxNumberListModel);
            }
        };
        myBuilder.invokeLater(r);

        //If no TRX exists in the BTS
        if (myTestPatternUIRef.getJTRXNumberCbBox().getItemCount() <= 0) {

            EMLogger.logInfo("TestPattern :: No TRX Exists in BTS");
            setButtonsState(false, false);

            Runnable r1 = new Runnable() {

                public void run() {
                    myTestPatternUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRX_EXISTS_LBL);
                    myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            };
            myBuilder.invokeLater(r1);
        }

        EMLogger.logMethodExit();
    }

    /**
     * To set the UI parameters as per last saved state
     */
    protected void setUIAsPerLastState() {

        EMLogger.logMethodEntry();

        //If state is stored means above all the parameters have been initialized
        byte trxNumber = myStateModel.getTRXNumber();
        // A TRX number of 0 means no state has been saved yet, so nothing is restored.
        if (0 != trxNumber) {

            int result = 0;
            // If the saved TRX is no longer in the list, the index stays 0 and the first entry is
            // selected.
            for (int i = 0; i < myTRXDataList.length; i++) {

                if (myTRXDataList[i].getTRXNumber() == trxNumber) {

                    result = i;
                    break;
                }
            }

            final int trxIndex = result;

            EMLogger.logInfo("Setting all the componentsof the UI as per last saved state");
            if (!isTestRequested) {
                setButtonsState(true, true);
            } else {
                setButtonsState(false, false);
            }
            Runnable r1 = new Runnable() {

                public void run() {
                    //Setting Tx No
                    myTestPatternUIRef.getJTRXNumberCbBox().setSelectedIndex(trxIndex);

                    //Setting All the other components of the UI
                    TSControlData[] tsControlDataArray = myStateModel.getTSControlInfo();

                    for (int i = 0; i < 8; i++) {

                        if (tsControlDataArray[i].getIsTimeSlotSelected()) { //If time slot has been selected

                            //Set the TimeSlot to ON
                            myTestPatternUIRef.getJTimeSlot(i).setSelected(true);

                            //Set the Modulation Type
                            String modulation = getModulation(tsControlDataArray[i]);
                            myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(modulation);
                            myTestPatternUIRef.getJModulationCbBox(i).setEnabled(true);

                            //Set the Data Pattern
                            String dataPattern = TestsUtil.testPatternByteToStringDataPatternVal(tsControlDataArray[i].getDataPattern());
                            myTestPatternUIRef.getJDataPatternCbBox(i).setSelectedItem(dataPattern);
                            myTestPatternUIRef.getJDataPatternCbBox(i).setEnabled(true);

                            //Set the Training Sequence
                            String trngSeq = "" + tsControlDataArray[i].getTrainingSequence();
                            myTestPatternUIRef.getJTrngSeqCbBox(i).setSelectedItem(trngSeq);
                            myTestPatternUIRef.getJTrngSeqCbBox(i).setEnabled(true);

                            //Set the Power Control
                            String power = "" + tsControlDataArray[i].getPower();
                            myTestPatternUIRef.getJPowerControlRangeCbBox(i).setSelectedItem(power);
                            myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(true);

                            //ARFN
                            short arfn = tsControlDataArray[i].getARFN();
                            myTestPatternUIRef.getPlatyARFNTxtFld(i).setText("" + arfn);
                            myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(true);

                            // The Tx and Rx labels are derived from the saved ARFN with the TRX
                            // band. The RF unit band is not used here.
                            byte trxBand = getTRXBandForTRXNumber(trxNumber);
                            //Tx Value
                            float txVal = ARFNValidator.getTxValFromARFN(trxBand, arfn);
                            DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                            myTestPatternUIRef.getPlatyTxValueLbl(i).setText(formatter.format(txVal));

                            //Rx Value
                            float rxVal = ARFNValidator.getRxValFromARFN(trxBand, arfn);
                            myTestPatternUIRef.getPlatyRxValueLbl(i).setText(formatter.format(rxVal));
                            formatter = null;

                            // BCF mode 0 locks power and ARFN. They come from the TRX
                            // configuration and cannot be edited.
                            if (myBCFMode == 0) {

                                myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(false);
                                myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(false);
                            }
                        } else {
                            //Set the TimeSlot to OFF
                            myTestPatternUIRef.getJTimeSlot(i).setSelected(false);

                            //Modulation Type
                            myTestPatternUIRef.getJModulationCbBox(i).setEnabled(false);

                            //Data Pattern
                            myTestPatternUIRef.getJDataPatternCbBox(i).setEnabled(false);
                            myTestPatternUIRef.getOSCDataPatternComboBox(i).setEnabled(false);
                            myTestPatternUIRef.getJOSCTrngSeqCbBox(i).setEnabled(false);

                            //Training Sequence
                            myTestPatternUIRef.getJTrngSeqCbBox(i).setEnabled(false);

                            //Power Control
                            myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(false);

                            //ARFN Value
                            myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(false);
                            myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                            myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                        }
                    }
                }
            };
            myBuilder.invokeLater(r1);
        } else {
            EMLogger.logInfo("The UI is initializing first time,So Last state doesn't exists");
        }
        EMLogger.logMethodExit();
    }

    protected String getModulation(TSControlData data) {

        EMLogger.logMethodEntry();

        TestModulationEnum modulationEnum = myBuilder.getModulationEnum();

        try {
            // An unknown modulation value yields an empty string, so the combo keeps no matching
            // item.
            TestModulationEnum modulationitem = modulationEnum.getModulationEnumFromValue(data);
            EMLogger.logMethodExit();
            return modulationitem.getModulationStr();
        } catch (EMException ex) {
            EMLogger.logError("Cannot find valid modulation", ex);
            EMLogger.logMethodExit();
            return "";
        }
    }

    protected byte getModulationValueFromStr(String modulation) {

        EMLogger.logMethodEntry();

        TestModulationEnum modulationEnum = myBuilder.getModulationEnum();


        try {
            // An unknown modulation text yields modulation value 0.
            TestModulationEnum modulationitem = modulationEnum.getModulationEnumFromStr(modulation);
            EMLogger.logMethodExit();
            return modulationitem.getModulationValue();
        } catch (EMException ex) {
            EMLogger.logError("Cannot find valid modulation", ex);
            EMLogger.logMethodExit();
            return 0;
        }

    }

    /**
     * Only BCF mode 0 can return true, and only when the new administrative state is 17 and the
     * transition check below passes. Every other mode or administrative state returns false. The
     * myBCFMode parameter hides the field of the same name.
     */
    protected boolean isTRXInValidStateForTestExecution(int myBCFMode, int newAdministrativeState, int newTRXOperationalState, byte trxNumber) {

        EMLogger.logMethodEntry();

        int oldTRXOperationalState = -1;

        // Old state lookup order: an ongoing transmission for this TRX first, then the last start
        // command if it was for the same TRX number.
        TestPatternCommandData tempData = (TestPatternCommandData) myCurrentlyOngoingTransmissions.get("TRX " + trxNumber);
        if (tempData != null) {
            oldTRXOperationalState = tempData.getOperationalState();
        } else if (trxNumber == ((TestsTRXCommandData) myLastStartCommandData).getTRXNumber()) {
            oldTRXOperationalState = myLastStartCommandData.getOperationalState();
        } else {
            //TRX Number not found
            oldTRXOperationalState = -1;
        }

        boolean retval = false;

        if (myBCFMode == 0) {

            if (newAdministrativeState == 2) {
                EMLogger.logMethodExit();
                retval = false;
            } else if (newAdministrativeState == 17) {
                // This is a network-mode transition check against the operational state stored for
                // the last command on this TRX. It fails when the old state was 6 and the new one
                // is not 6, or when the old state was 3 and the new one is neither 6 nor 3. With
                // no stored state (-1), neither clause matches, so the TRX passes.
                if ((oldTRXOperationalState == 6) && (newTRXOperationalState != 6) || (oldTRXOperationalState == 3) && (newTRXOperationalState != 6) && (newTRXOperationalState != 3)) {
                    EMLogger.logInfo("Corresponding to the TRX Number doesn't exists");
                    EMLogger.logMethodExit();
                    retval = false;
                } else {
                    EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                    retval = true;
                }
            } else {
                EMLogger.logMethodExit();
                retval = false;
            }
        }
        return retval;
    }

    /**
     * To send Tests Command to BTS
     * 
     * @param commandMode - Start of Stop command to be sent to BTS.
     */
    private void sendTestPatternCommand(int commandMode) {

        EMLogger.logMethodEntry();

        // Status is reset to 0 before any command is built. Both branches then move it from 0 to 1
        // once a command has gone out.
        testAndChangeStatus(myCurrentStatus, 0);

        EMLogger.logInfo("TestPattern :: calling method createAndSetCommandData");
        TestPatternCommandData testPatternCommandData = createAndSetCommandData();

        EMLogger.logInfo("TestPattern :: create a new object of Tests Command Sender");
        //Create an object of the TestsCommandSender
        TestsCommandSender testsCommandSender = myBuilder.getTestsCommandSenderInstance();

        EMLogger.logInfo("TestPattern :: Creating Instance of TestsResponseData");
        //Create instance of TestsResponseData
        TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();

        if (mySentCommandInfoList == null) {
            mySentCommandInfoList = new Hashtable<>();
        }

        switch (commandMode) {

            case 1: {

                SentTestsCommandInfo myNewStartCommandSent = new SentTestsCommandInfo();
                short refNo = 0;

                try {

                    byte trx = testPatternCommandData.getTRXNumber();
                    // Restarting a TRX that already has an ongoing transmission needs explicit
                    // confirmation. Cancel, or a dialog closed without a choice (null), returns
                    // before any command is sent.
                    if (myCurrentlyOngoingTransmissions.containsKey("TRX " + trx)) {

                        //Test already exists for this TRX.
                        EMLogger.logInfo("Test already ongoing");

                        myConfirmationDlg = myBuilder.showConfirmationPopup(TestsConstants.TESTS_RETEST_CONFIRMATION_ALERT_TITLE, TestsConstants.TESTS_RETEST_CONFIRMATION_ALERT_MSG,
                                TestsConstants.TESTS_TITLE, TestsConstants.RESTART_STR, TestsConstants.CANCEL_STR);
                        myConfirmationDlg.showWindow();

                        if (myConfirmationDlg == null) {
                            EMLogger.logInfo("Confirmation Dialog is null");
                            return;
                        }

                        String usersWish = myConfirmationDlg.getEventSource();

                        if (usersWish == null || usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
                            EMLogger.logInfo("User does not wish to start the test");
                            return;
                        }
                    }

                    //Send START command to BTS.
                    //Set the trace command as 1 as trace is allowed in this case
                    byte traceCommand = 1;
                    EMLogger.logInfo("TestPattern :: Sending Send command to command sender");

                    // In ME and FC launch modes each TRX gets its own countdown label, kept in
                    // listOfTimerLabelsForTRXs under the TRX name. Only the selected TRX's label
                    // is shown in the progress panel. Other modes use the single shared label when
                    // the progress bar feature is supported.
                    if (myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC)) {
                        if (listOfTimerLabelsForTRXs == null) {
                            listOfTimerLabelsForTRXs = new Hashtable();
                        }
                        String selectedTRXName = ((ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem()).getObjectName();
                        myTestPatternUIRef.setVisbleProgressBar(true);
                        //set new count down timerlabel 
                        EMTimerLabel newRefOfTimerLabel = myTestPatternUIRef.getNewCountDownTimerSecLabel();
                        // Starting again on the same TRX replaces its stored label.
                        listOfTimerLabelsForTRXs.put(selectedTRXName, newRefOfTimerLabel);

                        //delete old count down timerlabel
                        myTestPatternUIRef.getMyProgressPanel().remove(myTestPatternUIRef.getCurrentTimerLabel());

                        //set the CurrentTimerLabel
                        myTestPatternUIRef.setCurrentTimerLabel(newRefOfTimerLabel);


                        //add the new time counter
                        myTestPatternUIRef.getMyProgressPanel().add(newRefOfTimerLabel);
                        newRefOfTimerLabel.start();

                    } else if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                        setCountDownTimerSecLabel(counter);
                        startTimerForLabel();
                        myTestPatternUIRef.setVisbleProgressBar(true);
                    }

                    // The returned reference number is the key in mySentCommandInfoList and for
                    // the response timer. This is how a later response or timeout is matched to
                    // this command, TRX and timer label.
                    refNo = testsCommandSender.sendTestCommand(testPatternCommandData, (byte) commandMode, testPatternCommandData.getTRXNumber(), 0, traceCommand);

                    myLastSentCommand = commandMode;

                    myLastTRXCommandSent = ((ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem()).getObjectName();

                    myNewStartCommandSent.setCommandMode(commandMode);
                    myNewStartCommandSent.setSentTestsCommandData(testPatternCommandData);
                    myNewStartCommandSent.setTRXNameForCommandSent(myLastTRXCommandSent);

                    myNewStartCommandSent.setTimerLabel(myTestPatternUIRef.getCurrentTimerLabel());

                    // The stored entry records the mode, the data, the TRX name and the timer
                    // label current at send time.
                    mySentCommandInfoList.put(refNo, myNewStartCommandSent);

                    isTestRequested = true;

                    //Disable UI Parameters
                    setTSControlParamOnUI(false);

                    //Update status to Start Requested
                    testAndChangeStatus(0, 1);

                    //Start a timer and log an event with command sent
                    startTimer(refNo, true, commandMode, TestType.TEST_PATTERN_NAME, myBtsParamInfoInterface.getLaunchingModeBTSType());
                } catch (EMException ex) {

                    testPatternCommandData = null;
                    testsCommandSender = null;
                    myNewStartCommandSent = null;
                    EMLogger.logError("Exception in Tests Command Sender while Sending Start Command " + ex.getMessage(), ex);
                    EMLogger.logMethodExit();

                    return;
                }

                //Set command data to UI
                EMLogger.logInfo("Adding Comamnd data in myLastStartCommandData object");
                setButtonsState(false, false);

                //Test is not yet ongoing
                testOngoing = false;

                // The request flag is kept per TRX name. validateAndUpdateUI uses it to decide
                // buttons and field locking when the user switches TRX.
                testRequestedStatusForTRX.put(myNewStartCommandSent.getTRXNameForCommandSent(), true);

                setLastStartCommandData(testPatternCommandData);
                responseData.setStatus(TestStatusType.START_REQ_STATUS);
                EMLogger.logInfo("calling method setAndUpdateReportData");
                SentTestsCommandInfo mySentStartTestsCommandInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(refNo);
                TestsCommandData myLastStartCommandData = mySentStartTestsCommandInfo.getSentTestsCommandData();
                setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);

                //Log an event
                EMLogger.logInfo("calling method sendEvents");
                sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.TEST_PATTERN_START_CMD_EVENT);
            }
                break;

            case 2: {
                SentTestsCommandInfo myNewStopCommandSent = new SentTestsCommandInfo();
                short refNum = 0;

                try {
                    //Send STOP command to TestsCommandSender
                    byte traceCommand = 1;
                    EMLogger.logInfo("Sending STOP command to TestsCommandSender");
                    refNum = testsCommandSender.sendTestCommand(testPatternCommandData, (byte) commandMode, testPatternCommandData.getTRXNumber(), 0, traceCommand);
                    myLastSentCommand = commandMode;
                    myLastTRXCommandSent = ((ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem()).getObjectName();
                    // In ME and FC modes the countdown label for the stopped TRX is stopped and
                    // forgotten.
                    if (myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC)) {
                        EMTimerLabel labelForSelectedTRX = (listOfTimerLabelsForTRXs == null) ? null : (EMTimerLabel) listOfTimerLabelsForTRXs.get(myLastTRXCommandSent.toString());
                        myTestPatternUIRef.setVisbleProgressBar(false);
                        if (labelForSelectedTRX != null) {
                            labelForSelectedTRX.stop();
                            listOfTimerLabelsForTRXs.remove(myLastTRXCommandSent.toString());
                        }
                    }

                    myNewStopCommandSent.setCommandMode(commandMode);
                    myNewStopCommandSent.setSentTestsCommandData(testPatternCommandData);

                    myNewStopCommandSent.setTRXNameForCommandSent(myLastTRXCommandSent);

                    myNewStopCommandSent.setTimerLabel(myTestPatternUIRef.getCurrentTimerLabel());

                    mySentCommandInfoList.put(refNum, myNewStopCommandSent);

                    //Update status to Stop Requested
                    testAndChangeStatus(0, 1);

                    startTimer(refNum, true, commandMode, TestType.TEST_PATTERN_NAME, myBtsParamInfoInterface.getLaunchingModeBTSType());
                } catch (EMException ex) {

                    testPatternCommandData = null;
                    testsCommandSender = null;
                    myNewStopCommandSent = null;
                    EMLogger.logError("Exception in Tests Command Sender while Sending Stop Command " + ex.getMessage(), ex);
                    EMLogger.logMethodExit();
                    return;
                }
                setButtonsState(false, false);

                isTestRequested = true;

                //Test is not yet ongoing
                testOngoing = false;

                testRequestedStatusForTRX.put(myNewStopCommandSent.getTRXNameForCommandSent(), true);

                setLastStopCommandData(testPatternCommandData);
                responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
                // When the start was sent in this session, the report entry is a copy of the
                // ongoing transmission's data, so it carries the start settings. Otherwise the
                // stop command data built from the current UI is used.
                TestPatternCommandData testsCommandData = (TestPatternCommandData) myCurrentlyOngoingTransmissions.get(myNewStopCommandSent.getTRXNameForCommandSent());
                if (null == testsCommandData) {
                    EMLogger.logInfo("Corresponding Start was not in this Session");
                    setAndUpdateReportData(OperationType.ADD, myLastStopCommandData, responseData);
                } else {
                    EMLogger.logInfo("Corresponding Start was during this Session");
                    setAndUpdateReportData(OperationType.ADD, new TestPatternCommandData(testsCommandData), responseData);
                }

                EMLogger.logInfo("calling method sendEvents");
                sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.TEST_PATTERN_STOP_CMD_EVENT);
            }
                break;

            default: {
                setButtonsState(true, true);
                EMLogger.logError("Default case of Send can never be reached");
            }
                break;
        }

        testPatternCommandData = null;
        testsCommandSender = null;
        responseData = null;

        EMLogger.logMethodExit();
    }

    /**
     * Method for setting the buttons state in UI thread.
     * 
     * @param isStartEnabled
     * @param isStopEnabled
     */
    protected void setButtonsState(boolean isStartEnabled, boolean isStopEnabled) {

        EMLogger.logMethodEntry();

        if (myState == EMControllerStatesConstants.ACTIVE) {

            final boolean startEnabled = isStartEnabled;
            final boolean stopEnabled = isStopEnabled;

            Runnable r = new Runnable() {

                public void run() {
                    myTestPatternUIRef.getPlatyStartBtn().setEnabled(startEnabled);
                    myTestPatternUIRef.getPlatyStopBtn().setEnabled(stopEnabled);
                }
            };

            myBuilder.invokeLater(r);
        } else {
            EMLogger.logInfo("State is not ACTIVE.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * To create and set Command Data for new BTS Command
     * 
     * @return Test Pattern Command Data.
     */
    private TestPatternCommandData createAndSetCommandData() {

        EMLogger.logMethodEntry();

        //Create instance of TestPatternCommandData
        TestPatternCommandData cmdData = myBuilder.getTestPatternCommandDataInstance(this);

        EMLogger.logInfo("Sets all the parameters to command Data object");

        //Set Test Type and Time Stamp
        cmdData.setTestType(TestType.TEST_PATTERN_NAME);
        cmdData.setTimeStamp(TestsUtil.getCurrentDate());

        //Set TX Number
        String trxNo = ((ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem()).getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        cmdData.setTRXNumber(trxNumber);

        //Set Operational State
        for (int trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
            // The operational state comes from the matching TRX data entry. If none matches, it
            // stays at the object's default.
            if (trxNumber == myTRXDataList[trxIndex].getTRXNumber()) {

                cmdData.setOperationalState(myTRXDataList[trxIndex].getOperationalState());
                break;
            }
        }

        //Set the TimeSlot Control Info
        TSControlData[] tsControlData = createAndSetTSControlData(trxNo);
        cmdData.setTSControlInfo(tsControlData);

        EMLogger.logMethodExit();

        //return cmdData
        return cmdData;
    }

    /**
     * To create the timeslot control data from the values on the UI.
     * 
     * @param trxNo - Name of the selected TRX
     * @return Timeslot control data for all timeslots
     */
    protected TSControlData[] createAndSetTSControlData(String trxNo) {

        EMLogger.logMethodEntry();

        //Create the tsCntrlData Array.
        TSControlData[] tsCntrlData = myBuilder.getTSCntrlDataArrayInstance(8);
        // Exactly 8 timeslot entries are built in order, one per timeslot checkbox on the UI.
        for (int i = 0; i < 8; i++) {
            tsCntrlData[i] = myBuilder.getTSCntrlDataInstance();

            if (myTestPatternUIRef.getJTimeSlot(i).isSelected()) {

                tsCntrlData[i].setIsTimeSlotSelected(true);

                // Set the Modulation
                String modulation = (String) myTestPatternUIRef.getJModulationCbBox(i).getSelectedItem();
                tsCntrlData[i].setModulation(getModulationValueFromStr(modulation));

                //Set the Data Pattern
                String dataPattern = (String) myTestPatternUIRef.getJDataPatternCbBox(i).getSelectedItem();
                tsCntrlData[i].setDataPattern((short) TestsUtil.testPatternStringToByteDataPatternVal(dataPattern));

                //Set the Training Sequence
                byte trngSeqVal = Byte.parseByte((String) myTestPatternUIRef.getJTrngSeqCbBox(i).getSelectedItem());
                tsCntrlData[i].setTrainingSequence(trngSeqVal);

                // Set the power
                byte powerVal = Byte.parseByte((String) myTestPatternUIRef.getJPowerControlRangeCbBox(i).getSelectedItem());
                tsCntrlData[i].setPower(powerVal);

                // Set ARFN Value.
                tsCntrlData[i].setARFN(getARFN(i, trxNo));

                // Set Orthogonal Sub Channel training sequence value
                byte trngOscSeqVal = Byte.parseByte((String) myTestPatternUIRef.getJOSCTrngSeqCbBox(i).getSelectedItem());
                tsCntrlData[i].setMyOSCTrainingSequence(trngOscSeqVal);

                // set Data Pattern Value for Orthogonal Sub Channel
                String oscDataPatternVal = (String) myTestPatternUIRef.getOSCDataPatternComboBox(i).getSelectedItem();
                tsCntrlData[i].setMyOSCDataPattern((short) TestsUtil.testPatternStringToByteDataPatternVal(oscDataPatternVal));

                tsCntrlData[i].setMyOSCDataPattern((short) TestsUtil.testPatternStringToByteDataPatternVal(oscDataPatternVal));

                // Set the OSC mode On or Off
                if (modulation.equals(TestsConstants.MODULATION_OSC)) {
                    tsCntrlData[i].setMyOSCMode(1);
                } else {
                    tsCntrlData[i].setMyOSCMode(0);
                }
            } else {

                tsCntrlData[i].setIsTimeSlotSelected(false);

                //To fill the dummy required values for unused TimeSlot
                tsCntrlData[i].setPower((byte) 16);
            }
        }

        EMLogger.logMethodExit();

        return tsCntrlData;
    }

    /**
     * To get the ARFN entered for a timeslot, or the minimum ARFN of the band if the entry is not valid.
     * 
     * @param tsNum - Timeslot index
     * @param trxNo - Name of the selected TRX
     * @return ARFN value
     */
    protected short getARFN(int tsNum, String trxNo) {

        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        byte trxBand = getTRXBandForTRXNumber(trxNumber);

        // The fallback ARFN is the lower bound of the band's "min-max" range string. For example,
        // "10-20" yields 10. It is used whenever the field text is not numeric or not in range.
        String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
        String minArfn = arfnRange.substring(0, arfnRange.indexOf('-'));
        short arfn = Short.parseShort(minArfn);

        try {
            short tempArfn = Short.parseShort(myTestPatternUIRef.getPlatyARFNTxtFld(tsNum).getText());

            if (myBuilder.validate(tempArfn, TestsUtil.bandToARFNRange(trxBand))) {
                arfn = tempArfn;
            }
            // Band 26 also accepts the extended GSM 900 range in addition to its own.
            if (trxBand == 26 && myBuilder.validate(tempArfn, RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE)) {
                arfn = tempArfn;
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logInfo("Text not in number format");
        } catch (EMException ex) {
            EMLogger.logError("arfnRange is null", ex);
        }

        return arfn;
    }

    /**
     * Stores the data given as last sent Start Command Data 
     * 
     * @param cmdData - Command Data of Start Command Sent.
     */
    private void setLastStartCommandData(TestPatternCommandData cmdData) {

        EMLogger.logMethodEntry();

        myLastStartCommandData = cmdData;

        EMLogger.logMethodExit();
    }

    /**
     * Stores the data given as last sent Stop/Cancel Command Data 
     * 
     * @param cmdData - Command Data of Stop/Cancel Command Sent.
     */
    private void setLastStopCommandData(TestPatternCommandData cmdData) {
        myLastStopCommandData = cmdData;
    }

    /**
     * To destroy UI
     */
    private void destroyUI() {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Destroying Test Pattern UI");
        Runnable r = new Runnable() {

            public void run() {

                // The reference may already be null if the UI was destroyed before.
                if (null != myTestPatternUIRef) {
                    myTestPatternUIRef.getPlatyTestPatternDataPnl().removeAll();
                    myTestPatternUIRef.getPlatyTestPatternBtnPnl().removeAll();
                    myTestPatternUIRef.getPlatyTestPatternPnl().removeAll();
                }
            }
        };
        myBuilder.invokeAndWait(r);

        //Set to null instead of calling dispose
        myTestPatternUIRef = null;

        EMLogger.logMethodExit();
    }

    /**
     * To map the TRX Number to ObjectIconStateMapping Object
     * 
     * @param trxNumber - TRX Number
     * @param trxOperationalState - TRX Operational State
     * @param administrativeState - Administrative State
     * @param ecellRadius - ECell Radius
     * 
     * @return ObjectIconStateMapping - Represents data mapped to combobox
     */
    protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber, byte trxOperationalState, byte administrativeState, int ecellRadius) {

        EMLogger.logMethodEntry();

        ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();

        EMLogger.logInfo("Setting TRX Number");
        trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));

        IconStateType stateIcon;
        // The icon depends on mode and state. Local mode with operational state 3 gets
        // CONFIGURING. Network mode with administrative state 4 gets SHUTDOWN, and with state 5
        // POWERSAVE. Every other combination gets ERROR_ICON_STATE, which validateAndUpdateUI
        // turns into an alert and fully disabled controls.
        if (myBCFMode == 1 && trxOperationalState == 3) {

            EMLogger.logInfo("BSC Not Connected Local Mode and TRX Configuring");
            stateIcon = IconStateType.CONFIGURING_ICON_STATE;

        } else if (myBCFMode == 0 && administrativeState == 4) {

            EMLogger.logInfo("Network Mode and shutdown state");
            stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;

        } else if (myBCFMode == 0 && administrativeState == 5) {

            EMLogger.logInfo("Network Mode and powersave state");
            stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

        } else {

            EMLogger.logError(" TRX Not Configuring ");
            stateIcon = IconStateType.ERROR_ICON_STATE;
        }

        //Set Icon State
        trxObjStateMappingData.setIconState(stateIcon);

        EMLogger.logMethodExit();

        return trxObjStateMappingData;
    }

    /**
     * To suspend the Controller. In response of Disconnect from connection View.
     */
    public synchronized void suspendController() {

        EMLogger.logMethodEntry();

        if (myState == EMControllerStatesConstants.ACTIVE) {

            EMLogger.logInfo("suspendController in ACTIVE state ");
            myState = EMControllerStatesConstants.SUSPEND;

            // The UI settings are saved before the UI is destroyed, so launchUI can restore them.
            setStateData();
            // Invalid-field indices refer to UI fields that are about to be removed.
            myLastInValidARFNIndex.removeAllElements();

            //Destroy UI
            destroyUI();
        }
        EMLogger.logInfo("suspendController in SUSPEND state ");
        EMLogger.logMethodExit();
    }

    /**
     * To set the Data on the UI in myStateModel.
     */
    protected void setStateData() {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Setting parameter values from UI to myStateModel");

        String trxNo = null;
        ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
        // With no TRX selected nothing is saved, and the previous state model stays as it was.
        if (null == selectedObj) { //No TRX selected
            return;
        }
        trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

        myStateModel.setTSControlInfo(createAndSetTSControlData(trxNo));
        myStateModel.setTRXNumber(trxNumber);

        EMLogger.logMethodExit();
    }

    /**
     * Saves the current timeslot settings under the given TRX name so that switching back to that
     * TRX restores them. Each TSControlData is cloned, so later edits to myStateModel do not
     * change the saved copy.
     */
    private void setDataForItemStateChange(String trxObj) {

        EMLogger.logMethodEntry();
        //Create and set the TS Control Info.
        myStateModel.setTSControlInfo(createAndSetTSControlData(trxObj));

        //For supporting different settings for each TRX we need to maintain different set data for each TRX.
        TSControlData[] myCloneTSData = new TSControlData[8];

        for (int i = 0; i < myStateModel.getTSControlInfo().length; i++) {
            myCloneTSData[i] = myStateModel.getTSControlInfo()[i].clone();
        }

        if (myCurrentMap != null) {
            myCurrentMap.put(trxObj, myCloneTSData);
        }

        EMLogger.logMethodExit();
    }

    /**
     * To handle event for ActionListener of all Buttons
     * 
     * @param actionEvent - ActionEvent reference
     */
    public void actionPerformed(ActionEvent actionEvent) {

        EMLogger.logMethodEntry();

        if (null == actionEvent) {
            EMLogger.logError("Action Event comming is null");
        } else if (actionEvent.getSource().equals(myTestPatternUIRef.getPlatyStartBtn())) {

            //For Start Button Associated Action.
            EMLogger.logInfo("Calling method sendTest");
            // The progress bar is shown before the command is built. sendTestPatternCommand can
            // still return without sending if the user cancels a restart.
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                myTestPatternUIRef.setVisbleProgressBar(true);
            }
            sendTestPatternCommand(1);
        } else if (actionEvent.getSource().equals(myTestPatternUIRef.getPlatyStopBtn())) { //For Stop Button Associated Action.
            EMLogger.logInfo("Calling method sendBCCHCommand");
            // In ME and FC modes the selected TRX's own countdown label is stopped before the stop
            // command is sent.
            if (myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC)) {
                String selectedTRXName = ((ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem()).getObjectName();
                EMTimerLabel labelForSelectedTRX = (listOfTimerLabelsForTRXs == null) ? null : (EMTimerLabel) listOfTimerLabelsForTRXs.get(selectedTRXName);
                myTestPatternUIRef.setVisbleProgressBar(false);
                if (labelForSelectedTRX != null) {
                    labelForSelectedTRX.stop();
                }
            } else if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                myTestPatternUIRef.setVisbleProgressBar(false);
            }
            sendTestPatternCommand(2);
        } else if (actionEvent.getSource().equals(myTestPatternUIRef.getPlatyHelpBtn())) {
            EMLogger.logInfo("TestPattern :: Help buuton Pressed");
            try {
                EMLogger.logInfo("Calling method invokeHelp of the builder class");
                myBuilder.invokeHelp();
            } catch (EMException ex) {
                EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
            }
        } else {

            // Any other source is treated as a timeslot checkbox. The first match updates that
            // timeslot's fields.
            for (int i = 0; i < 8; i++) {

                if (actionEvent.getSource().equals(myTestPatternUIRef.getJTimeSlot(i))) {

                    updateUIForSelectedTimeslot(i);
                    EMLogger.logMethodExit();
                    return;
                }
            }
        }

        EMLogger.logMethodExit();
    }

    protected void updateUIForSelectedTimeslot(int index) {

        EMLogger.logMethodEntry();

        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {

            //Modulation
            myTestPatternUIRef.getJModulationCbBox(index).setEnabled(true);

            // The OSC training sequence and data pattern fields are enabled only when the
            // modulation combo is at index 3.
            if (myTestPatternUIRef.getJModulationCbBox(index).getSelectedIndex() == 3) {
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
                myTestPatternUIRef.getOSCDataPatternComboBox(index).setEnabled(true);
            }

            //Data Pattern
            myTestPatternUIRef.getJDataPatternCbBox(index).setEnabled(true);

            //Training Sequence
            myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(true);

            //Power
            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(true);

            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
            if (null == selectedObj) {
                EMLogger.logInfo("TRX corresponding to selected Timeslot doen't exists");
                // ARFN
                myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(false);
                myTestPatternUIRef.getPlatyARFNTxtFld(index).setText("");
                myTestPatternUIRef.getPlatyTxValueLbl(index).setText("");
                myTestPatternUIRef.getPlatyRxValueLbl(index).setText("");
            } else {

                String trxNo = selectedObj.getObjectName();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                String arfnStr = null;

                //ARFN
                myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(true);
                byte trxBand = getTRXBandForTRXNumber(trxNumber);
                short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);

                // In BCF mode 0 the ARFN comes from the TRX data instead of the band's base value,
                // power is fixed at "0", and both fields are locked.
                if (myBCFMode == 0) {

                    for (int i = 0; i < myTRXDataList.length; i++) {
                        if (trxNumber == myTRXDataList[i].getTRXNumber()) {
                            baseARFNval = myTRXDataList[i].getARFN();
                            break;
                        }
                    }

                    myTestPatternUIRef.getJPowerControlRangeCbBox(index).setSelectedItem("0");
                    myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(false);
                    myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(false);
                }

                arfnStr = "" + baseARFNval;
                myTestPatternUIRef.getPlatyARFNTxtFld(index).setText(arfnStr);

                //Tx Value
                float txVal = ARFNValidator.getTxValFromARFN(trxBand, baseARFNval);
                DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                myTestPatternUIRef.getPlatyTxValueLbl(index).setText(formatter.format(txVal));

                //Rx Value
                float rxVal = ARFNValidator.getRxValFromARFN(trxBand, baseARFNval);
                myTestPatternUIRef.getPlatyRxValueLbl(index).setText(formatter.format(rxVal));
                formatter = null;
            }
        } else {

            myTestPatternUIRef.getJModulationCbBox(index).setEnabled(false);

            if (myTestPatternUIRef.getJOSCTrngSeqCbBox(index).isEnabled()) {
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
            }

            myTestPatternUIRef.getOSCDataPatternComboBox(index).setEnabled(false);
            myTestPatternUIRef.getJDataPatternCbBox(index).setEnabled(false);
            myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(false);
            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(false);
            myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(false);
            myTestPatternUIRef.getPlatyARFNTxtFld(index).setText("");
            myTestPatternUIRef.getPlatyTxValueLbl(index).setText("");
            myTestPatternUIRef.getPlatyRxValueLbl(index).setText("");
        }

        //Reset the colors of the ARFN field
        myTestPatternUIRef.getPlatyARFNTxtFld(index).setBackground(EpsilonTheme.getWhite());
        myTestPatternUIRef.getPlatyARFNTxtFld(index).setForeground(EpsilonTheme.getBlack());

        // The TRX-wide button and alert state is re-evaluated after every timeslot change.
        validateAndUpdateUI();

        EMLogger.logMethodExit();
    }

    /**
     * To get the Controller ID
     * 
     * @return Controller ID.
     */
    public ControllerId getControllerID() {
        return ControllerId.TESTPATTERN_CONTROLLER_ID;
    }

    /**
     * To handle event for ItemListener of all ComboBoxes.
     * 
     * @param itmEvent - ItemEvent reference
     */
    public void itemStateChanged(ItemEvent itmEvent) {

        EMLogger.logMethodEntry();

        if (null == itmEvent) {

            EMLogger.logError("Item Event comming is null");
        } else if (itmEvent.getSource().equals(myTestPatternUIRef.getJTRXNumberCbBox())) { //Tx Number Case

            EMLogger.logInfo(" Calling method validateAndUpdateUI");
            //Store the values associated with previously selected TX Number.
            setDataForItemStateChange(previousTRXSelction);

            String trxNo = null;
            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
            if (null == selectedObj) { //No TRX selected
                return;
            }
            trxNo = selectedObj.getObjectName();

            if (myCurrentMap != null) {
                TSControlData[] myCurrentData = myCurrentMap.get(trxNo);
                if (myCurrentData != null) {
                    updateUI(myCurrentData);
                } else {
                    // A TRX with no saved settings in this session starts from the default,
                    // all-deselected layout.
                    defaultUI();
                }
            }
            validateAndUpdateUI();

            // This has to be updated last, after the new TRX has been loaded, so the next change
            // saves under the right name.
            previousTRXSelction = trxNo;
        } else { //Unknown Item Event Case
            EMLogger.logInfo("Unknown Item Event generated.");
        }

        EMLogger.logMethodExit();
    }

    protected void defaultUI() {

        for (int i = 0; i < 8; i++) {
            // Stale invalid-field indices belong to the previous TRX's fields.
            myLastInValidARFNIndex.removeAllElements();
            myTestPatternUIRef.getJTimeSlot(i).setSelected(false);
            myTestPatternUIRef.getJModulationCbBox(i).setEnabled(false);
            myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(TestsConstants.TEST_PATTERN_DUMMY_BURST);
            myTestPatternUIRef.getJDataPatternCbBox(i).setEnabled(false);
            myTestPatternUIRef.getJDataPatternCbBox(i).setSelectedItem(TestsConstants.DATA_PATTERN_VALUE_00_SEQ);
            myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(false);
            myTestPatternUIRef.getJPowerControlRangeCbBox(i).setSelectedItem("15");
            myTestPatternUIRef.getJTrngSeqCbBox(i).setEnabled(false);
            myTestPatternUIRef.getOSCDataPatternComboBox(i).setEnabled(false);
            myTestPatternUIRef.getJOSCTrngSeqCbBox(i).setEnabled(false);
            myTestPatternUIRef.getJTrngSeqCbBox(i).setSelectedItem("0");
            myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(false);
            myTestPatternUIRef.getPlatyARFNTxtFld(i).setText("");
            myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getWhite());
            myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
            myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
            myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
        }
    }

    protected void updateUI(TSControlData[] myCurrentData) {

        for (int i = 0; i < 8; i++) {
            // Stale invalid-field indices belong to the previous TRX's fields.
            myLastInValidARFNIndex.removeAllElements();
            myTestPatternUIRef.getJTimeSlot(i).setSelected(myCurrentData[i].getIsTimeSlotSelected());

            if (myCurrentData[i].getIsTimeSlotSelected()) { //If time slot has been selected

                myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(getModulation(myCurrentData[i]));
                myTestPatternUIRef.getJModulationCbBox(i).setEnabled(true);

                myTestPatternUIRef.getJDataPatternCbBox(i).setSelectedItem(TestsUtil.testPatternByteToStringDataPatternVal(myCurrentData[i].getDataPattern()));
                myTestPatternUIRef.getJDataPatternCbBox(i).setEnabled(true);

                myTestPatternUIRef.getJPowerControlRangeCbBox(i).setSelectedItem(String.valueOf(myCurrentData[i].getPower()));
                myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(true);

                myTestPatternUIRef.getJTrngSeqCbBox(i).setSelectedItem(String.valueOf(myCurrentData[i].getTrainingSequence()));
                myTestPatternUIRef.getJTrngSeqCbBox(i).setEnabled(true);

                // Tx and Rx labels are not refilled here. They are set again when the field is
                // validated.
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setText(String.valueOf(myCurrentData[i].getARFN()));
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(true);
            } else {
                //Set the TimeSlot to OFF
                myTestPatternUIRef.getJTimeSlot(i).setSelected(false);
                //Modulation Type
                myTestPatternUIRef.getJModulationCbBox(i).setEnabled(false);
                myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(TestsConstants.TEST_PATTERN_DUMMY_BURST);

                //Data Pattern
                myTestPatternUIRef.getJDataPatternCbBox(i).setEnabled(false);
                myTestPatternUIRef.getJDataPatternCbBox(i).setSelectedItem(TestsConstants.DATA_PATTERN_VALUE_00_SEQ);

                //Power Control
                myTestPatternUIRef.getJPowerControlRangeCbBox(i).setEnabled(false);
                myTestPatternUIRef.getJPowerControlRangeCbBox(i).setSelectedItem("15");

                //Training Sequence
                myTestPatternUIRef.getJTrngSeqCbBox(i).setEnabled(false);

                myTestPatternUIRef.getOSCDataPatternComboBox(i).setEnabled(false);
                myTestPatternUIRef.getJOSCTrngSeqCbBox(i).setEnabled(false);
                myTestPatternUIRef.getJTrngSeqCbBox(i).setSelectedItem("0");

                //ARFN Value
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setEnabled(false);
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setText("");
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getWhite());
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
                myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
            }
        }
    }

    /**
     * To handle event for FocusListener of input field
     * 
     * @param focusEvent - FocusEvent reference
     */
    public void focusGained(FocusEvent focusEvent) {

        EMLogger.logMethodEntry();

        if (focusEvent != null) {

            for (int index = 0; index < 8; index++) {

                if (focusEvent.getSource().equals(myTestPatternUIRef.getPlatyARFNTxtFld(index))) {

                    // Integer.valueOf makes this call Stack.remove(Object), so it drops the stored
                    // timeslot number. A plain int would pick remove(int) and drop whatever sits
                    // at that position instead.
                    myLastInValidARFNIndex.remove(Integer.valueOf(index));
                    validate(index);
                    break;
                } else {
                    // This is logged for every field checked before the matching one.
                    EMLogger.logError("Code should not reach here");
                }
            }
        } else {
            EMLogger.logError("focus gained event comming is null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * To handle event for FocusListener of input field
     * 
     * @param focusEvent - FocusEvent reference
     */
    public void focusLost(FocusEvent focusEvent) {

        EMLogger.logMethodEntry();

        if (null == focusEvent) {

            EMLogger.logError("Focus lost event coming is null");
            EMLogger.logMethodExit();
            return;
        }

        for (int index = 0; index < 8; index++) {
            if (focusEvent.getSource().equals(myTestPatternUIRef.getPlatyARFNTxtFld(index))) {

                if (!validate(index)) {
                    EMLogger.logInfo("validate returned false value");
                    // Invalid fields are stacked so the most recently left one is re-checked
                    // first. The same index can be pushed more than once.
                    myLastInValidARFNIndex.push(index);
                }
                break;
            } else { //Unknown Focus Event case
                EMLogger.logInfo("Unknown Focus Event generated.");
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * To validate the ARFN value and fill the Tx and Rx value labels
     * 
     * @param index - Carrier index
     * 
     * @return true - In case ARFN value is valid
     * <br>false - In case ARFN value is not valid
     */
    private boolean validateARFNAndUpdateUI(int index) {

        EMLogger.logMethodEntry();

        final int i = index;

        ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
        String trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        byte trxBand = getTRXBandForTRXNumber(trxNumber);
        boolean isValid;
        String selectedARFN = myTestPatternUIRef.getPlatyARFNTxtFld(i).getText();

        boolean rfIncluded = false;
        // Only in EP mode can a connected RF unit override the TRX band. rfIncluded then selects
        // the RF-specific error text.
        if (LaunchingModeBTSType.EP == myBtsParamInfoInterface.getLaunchingModeBTSType()) {
            int rfBand = getConnectedRFUnitBand(trxNumber);
            if (rfBand != -1) {
                trxBand = (byte) rfBand;
                rfIncluded = true;
            }
        }

        isValid = ARFNValidator.validateARFN(selectedARFN, trxBand);

        if (isValid) {


            final float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));
            final float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));

            Runnable r = new Runnable() {

                public void run() {
                    DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                    myTestPatternUIRef.getPlatyTxValueLbl(i).setText(formatter.format(txVal));
                    myTestPatternUIRef.getPlatyRxValueLbl(i).setText(formatter.format(rxVal));
                    myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getWhite());
                    myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
                    myTestPatternUIRef.getPlatyAlertLbl().setText(""); //To Remove the ALert label

                    myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                    formatter = null;
                }
            };
            myBuilder.invokeLater(r);

            EMLogger.logMethodExit();
        } else { //Invalid ARFN case

            EMLogger.logError("Filled ARFN value is not valid. Calling method displayARFNError");
            displayARFNError(index, trxBand, rfIncluded);

            EMLogger.logMethodExit();
        }
        return isValid;
    }

    /**
     * To get the band of the RF unit connected to the given TRX
     * 
     * @param trxObj - TRX
     * 
     * @return int - band of the connected RF unit, -1 if none is found
     */
    private int getConnectedRFUnitBand(byte trxObj) {

        EMLogger.logMethodEntry();

        int trxModuleIndex = Mapping.getTRXModNum(trxObj);

        String portNumber = null;
        final int PORT_1 = 1;

        // This maps a module index to a port. An odd index gives 1 and an even index gives 2. For
        // example, index 3 gives 3 - ((2 / 2) * 2) = 1, so TxA, and index 4 gives 4 - ((3 / 2) *
        // 2) = 2, so TxB.
        if (PORT_1 == (trxModuleIndex - (((trxModuleIndex - 1) / 2) * 2))) {
            portNumber = "TxA";
        } else {
            portNumber = "TxB";
        }

        // The lookup key combines the module index and the port. Module 3 gives "EXXA3,TxA".
        String keyName = "EXXA" + trxModuleIndex + "," + portNumber;

        String rfUnit = null;

        if (myTxConn == null) {
            EMLogger.logMethodExit();
            return -1;
        }

        TxCombining txInfo = (TxCombining) myTxConn.get(keyName);

        if (txInfo != null) {
            EMLogger.logInfo("TX connection object is mapped for this key");
            rfUnit = txInfo.getTxCombiningStr();
        }


        if (rfUnit == null) {

            EMLogger.logInfo("Connections do not exist for this Carrier");
            EMLogger.logMethodExit();
            return -1;
        }

        EMLogger.logInfo("Connections exist for this Carrier");

        boolean found = false;
        // The first two characters of the combining string name the unit type. They are matched
        // against the first two characters of each HWUnit name below.
        String unitName = rfUnit.substring(0, 2);
        String unitPortSubStr = rfUnit.substring(rfUnit.indexOf('/') + 1, rfUnit.length());
        // The number between the first and second '/' is reduced modulo 600 to get the unit index
        // compared with HWUnit.getIndex(). For example, a middle field of 612 gives 12.
        int moduleIndex = (Integer.parseInt(unitPortSubStr.substring(0, unitPortSubStr.indexOf('/')))) % 600;
        int index;

        for (index = 0; index < myRFUnitList.length; index++) {
            if (myRFUnitList[index] != null && myRFUnitList[index].getName().substring(0, 2).equals(unitName)) {
                if (myRFUnitList[index].getIndex() == moduleIndex) {
                    EMLogger.logInfo("RF Unit exists in HW Report also");
                    found = true;
                    break;
                }
            }
        }

        if (found) {
            EMLogger.logMethodExit();
            // The network type of the matched RF unit is used as the band. It replaces the TRX
            // band for validation and display.
            return myRFUnitList[index].getNetworkType();
        } else {
            EMLogger.logMethodExit();
            return -1;
        }
    }

    /**
     * To display error in case ARFN value is invalid
     * 
     * @param index - Carrier index
     */
    private void displayARFNError(int index, byte band, boolean rfIncluded) {

        EMLogger.logMethodEntry();

        if (!isTestRequested) {
            //Disable the start button
            setButtonsState(false, false);
        }

        final int i = index;

        Runnable r = new Runnable() {

            public void run() {
                myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getErrorField());
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getWhite());
            }
        };
        myBuilder.invokeLater(r);

        String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();

        // Band 26 adds ARFN_RANGE to the range text shown in the alert.
        if (band == 26) {
            arfnRange = arfnRange + TestsConstants.ARFN_RANGE;
        }

        final String AlertLblText;
        if (rfIncluded) {
            AlertLblText = TestsConstants.ARFN_ERROR_RF + " " + arfnRange;
        } else {
            AlertLblText = TestsConstants.ARFN_ERROR + arfnRange;
        }

        Runnable r1 = new Runnable() {

            public void run() {
                myTestPatternUIRef.getPlatyAlertLbl().setText(AlertLblText);
                myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            }
        };
        myBuilder.invokeLater(r1);

        EMLogger.logMethodExit();

    }

    /**
     * To handle event for KeyListener of input text field.
     * 
     * @param keyEvent - KeyEvent reference
     */
    public void keyReleased(KeyEvent keyEvent) {

        EMLogger.logMethodEntry();

        if (null == keyEvent) {
            EMLogger.logError("key event is null");
            return;
        }

        for (int index = 0; index < 8; index++) {

            if (keyEvent.getSource().equals(myTestPatternUIRef.getPlatyARFNTxtFld(index))) {

                // Out-of-range text gets the full validation and error display right away.
                // In-range text only re-checks the last field still marked invalid, or re-enables
                // buttons if there is none.
                if (!checkWithinRange(index)) {
                    validate(index);
                } else {
                    //Remove alert label if no invalid value in case of popup disables buttons
                    if (!myLastInValidARFNIndex.isEmpty()) {
                        //Get the last invalid input field
                        int top = (Integer) myLastInValidARFNIndex.peek();
                        validate(top);
                    } else if (!isTestRequested) {
                        setButtonsState(true, true);
                    }
                }
                break;
            }
        }

        //Unknown KeyEvent Case
        EMLogger.logInfo(" Unknown Key Event generated.");
        EMLogger.logMethodExit();
    }

    /**
     * To handle Key Event.
     * 
     * @param index
     * 
     * @return true <br>false - If the value written is not in arfn range
     */
    private boolean checkWithinRange(int index) {

        EMLogger.logMethodEntry();

        boolean retVal = false;
        final int i = index;

        Runnable r = new Runnable() {

            public void run() {
                myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getWhite());
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
                myTestPatternUIRef.getPlatyAlertLbl().setText(""); //To Remove the ALert label
                myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            }
        };
        myBuilder.invokeLater(r);

        String minARFN;
        String maxARFN;

        String ch = myTestPatternUIRef.getPlatyARFNTxtFld(index).getText();

        ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
        String trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

        byte trxBand = getTRXBandForTRXNumber(trxNumber);

        // Unlike validateARFNAndUpdateUI, this always consults the connected RF unit, whatever the
        // launch mode.
        int rfBand = getConnectedRFUnitBand(trxNumber);

        if (rfBand != -1) {
            trxBand = (byte) rfBand;
        }

        RangeType arfnRange = TestsUtil.bandToARFNRange(trxBand);

        int location = arfnRange.getRangeString().indexOf('-');
        minARFN = arfnRange.getRangeString().substring(0, location);
        maxARFN = arfnRange.getRangeString().substring(location + 1);

        int chLength = ch.length();

        // The band range is checked only while the typed text has no more characters than the
        // lower bound. With a 3-digit lower bound, "12" and "123" are checked but "1234" is not.
        if (chLength <= minARFN.length()) {

            try {

                retVal = myBuilder.validate(Short.parseShort(ch), arfnRange); //Validating the range

                if (retVal && myBuilder.validate(Short.parseShort(ch), arfnRange)) {

                    DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                    final float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
                    final float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
                    Runnable r1 = new Runnable() {

                        public void run() {
                            myTestPatternUIRef.getPlatyTxValueLbl(i).setText(formatter.format(txVal));
                            myTestPatternUIRef.getPlatyRxValueLbl(i).setText(formatter.format(rxVal));
                        }
                    };
                    myBuilder.invokeLater(r1);
                }
            } catch (NumberFormatException ex) {
                EMLogger.logError("Entered value is not Short", ex);
            } catch (EMException e) {
                EMLogger.logError("Entered value not valid as per range", e);
            }
        }

        //Extended GSM 900 range check, first part
        if (!retVal && trxBand == 26) {

            minARFN = "975";
            maxARFN = "999";

            if (chLength <= minARFN.length()) {
                try {
                    retVal = myBuilder.validate(Short.parseShort(ch), RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART1);
                    if (retVal) {

                        if (chLength == minARFN.length()) {
                            DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                            final float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
                            final float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
                            Runnable r1 = new Runnable() {

                                public void run() {
                                    myTestPatternUIRef.getPlatyTxValueLbl(i).setText(formatter.format(txVal));
                                    myTestPatternUIRef.getPlatyRxValueLbl(i).setText(formatter.format(rxVal));
                                }
                            };
                            myBuilder.invokeLater(r1);
                        }
                    }
                } catch (NumberFormatException ex) {
                    EMLogger.logError("Entered value is not Short", ex);
                } catch (EMException e) {
                    EMLogger.logError("Entered value not valid as per range", e);
                }
            }

            //Extended GSM 900 range check, second part
            if (!retVal) {
                try {
                    retVal = myBuilder.validate(Short.parseShort(ch), RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE_PART2);
                    if (retVal) {

                        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                        final float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
                        final float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
                        Runnable r1 = new Runnable() {

                            public void run() {
                                myTestPatternUIRef.getPlatyTxValueLbl(i).setText(formatter.format(txVal));
                                myTestPatternUIRef.getPlatyRxValueLbl(i).setText(formatter.format(rxVal));
                            }
                        };
                        myBuilder.invokeLater(r1);
                    }
                } catch (NumberFormatException ex) {
                    EMLogger.logError("Entered value is not Short", ex);
                } catch (EMException e) {
                    EMLogger.logError("Entered value not valid as per range", e);
                }
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * To validate the input dialog screen parameters and Pop Up Message Dialog.
     * 
     * @param index
     * 
     * @return true <br>false - Invalid Field is present id ARFN Field.
     */
    private boolean validate(int index) {

        EMLogger.logMethodEntry();

        final int i = index;
        // A deselected timeslot always counts as valid, whatever its ARFN field holds.
        if (!myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
            return true;
        }

        String ch = myTestPatternUIRef.getPlatyARFNTxtFld(index).getText();
        boolean retVal = false;

        //Validate ARFN
        //Blank Value Check
        if (ch.equals("")) {

            if (!isTestRequested) {
                //Disable the start button
                setButtonsState(false, false);
            }

            //If Blank mark the field as mandatory entry

            Runnable r = new Runnable() {

                public void run() {
                    myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                    myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                    myTestPatternUIRef.getPlatyARFNTxtFld(i).setMandatoryEntry(true);
                    myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
                    myTestPatternUIRef.getPlatyAlertLbl().setText(" ");
                    myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                }
            };
            myBuilder.invokeLater(r);

            // After this field is handled, the most recent still-invalid field is re-validated so
            // its error message wins the shared alert label.
            if (!myLastInValidARFNIndex.isEmpty()) {
                //Get the last invalid input field
                int top = (Integer) myLastInValidARFNIndex.peek();
                validate(top);
            }

            retVal = true;
        } else { //If not blank
            //Valid Number format check

            try {

                //If Number check can be validated till here
                Long.parseLong(ch);
                EMLogger.logInfo("Calling method validateARFNAndUpdateUI");

                Runnable r = new Runnable() {

                    public void run() {
                        myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                        myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                        myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getWhite());
                        myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getBlack());
                    }
                };
                myBuilder.invokeLater(r);

                // True is returned only when the ARFN is in range. A non-numeric or out-of-range
                // entry returns false, and focusLost then pushes the index.
                if (validateARFNAndUpdateUI(index)) {

                    if (!myLastInValidARFNIndex.isEmpty()) {
                        //Get the last invalid input field
                        int top = (Integer) myLastInValidARFNIndex.peek();
                        validate(top);
                    } else if (!isTestRequested) {
                        //Remove alert label if no invalid value in case of popup disables buttons
                        setButtonsState(true, true);
                    }

                    retVal = true;
                }
            } catch (NumberFormatException e) {

                //Invalid condition for ARFN
                EMLogger.logInfo("Calling method processKeyEvent");
                EMLogger.logError(e.getStackTrace().toString(), e);
                displayError(index);
            }
        }

        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * To display error in case of input value is not numeric
     * 
     * @param index
     */
    private void displayError(int index) {

        EMLogger.logMethodEntry();

        final int i = index;

        if (!isTestRequested) {
            //Disable the start button
            setButtonsState(false, false);
        }

        Runnable r = new Runnable() {

            public void run() {
                myTestPatternUIRef.getPlatyTxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyRxValueLbl(i).setText("");
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setBackground(EpsilonTheme.getErrorField());
                myTestPatternUIRef.getPlatyARFNTxtFld(i).setForeground(EpsilonTheme.getWhite());
                myTestPatternUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
                myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            }
        };
        myBuilder.invokeLater(r);

        EMLogger.logMethodExit();
    }

    /**
     * To update UI by disabling/enabling the respective UI parameters as per the operational/administrative state
     */
    protected void validateAndUpdateUI() {

        EMLogger.logMethodEntry();

        ObjectIconStateMapping trxObjStateMapping = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();

        if (null == trxObjStateMapping) {
            return;
        }

        IconStateType iconState = trxObjStateMapping.getIconState();

        final String errorText = getErrStrForErrIconState(iconState);

        // A non-empty error text means the selected TRX is in an error icon state. Then buttons
        // and all timeslot fields are disabled, whatever the timeslots hold.
        if (!errorText.equals("")) { //In case there are violation
            Runnable r = new Runnable() {

                public void run() {
                    myTestPatternUIRef.getPlatyAlertLbl().setText(errorText);
                    myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            };
            myBuilder.invokeLater(r);

            //Disable Buttons
            setButtonsState(false, false);
            //Disable UI Parameters
            setTSControlParamOnUI(false);

            // In ME mode or with the progress bar feature, an error state on the selected TRX
            // hides the progress bar.
            if (myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
                myTestPatternUIRef.setVisbleProgressBar(false);
            }
        } else { //No violation
            //Enabling Components
            if (isTestRequestedForTRX(trxObjStateMapping.getObjectName())) {
                setTSControlParamOnUI(false);
            } else {
                setTSControlParamOnUI(true);
            }
            //Clearing Icon
            if (myLastInValidARFNIndex.isEmpty()) {
                Runnable r = new Runnable() {

                    public void run() {
                        myTestPatternUIRef.getPlatyAlertLbl().setText(""); //To Remove the ALert label
                        myTestPatternUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                    }
                };
                myBuilder.invokeLater(r);
            }
            // When no field is already marked invalid and no test is pending, every selected
            // timeslot is re-validated. The loop stops at the first invalid one so its error stays
            // on the alert label.
            if (myLastInValidARFNIndex.isEmpty() && !isTestRequested) {
                for (int i = 0; i < 8; i++) {
                    //If ARFN value is not valid corresponding label will be blank
                    if (!validate(i)) {
                        break;
                    }
                }

                //If TestRequested is false and all TimeSlot are deselected then disable start button
                if (checkAllTimeslotsNotselected()) {
                    setButtonsState(false, false);
                }
            }
            //If test is already ongoing enable both start/stop buttons, else set them as per selection and request state
            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef.getJTRXNumberCbBox().getSelectedItem();
            String trxNo = selectedObj.getObjectName();
            if (myCurrentlyOngoingTransmissions.containsKey(trxNo)) {
                setTSControlParamOnUI(true);
                setButtonsState(true, true);
            } else if (checkAllTimeslotsNotselected()) {
                setButtonsState(false, false);
            } else if (isTestRequestedForTRX(trxNo)) {
                setButtonsState(false, false);
                setTSControlParamOnUI(false);
            } else {
                setButtonsState(true, false);
                setTSControlParamOnUI(true);
            }

            if (isTestRequested && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR) && !testOngoing) {
                myTestPatternUIRef.setVisbleProgressBar(true);
            }

            // In ME and FC modes, a pending request on the selected TRX brings that TRX's own
            // countdown label into the progress panel in place of the one shown.
            if ((isTestRequestedForTRX(trxNo) && (myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || myBtsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))) && !testOngoing) {
                EMTimerLabel labelForSelectedTRX = (listOfTimerLabelsForTRXs == null) ? null : (EMTimerLabel) listOfTimerLabelsForTRXs.get(trxNo);
                myTestPatternUIRef.setVisbleProgressBar(true);
                // The shown label is swapped only when the stored label differs from it.
                if ((labelForSelectedTRX != null) && (!myTestPatternUIRef.getCurrentTimerLabel().equals(labelForSelectedTRX))) {
                    myTestPatternUIRef.getMyProgressPanel().remove(myTestPatternUIRef.getCurrentTimerLabel());
                    myTestPatternUIRef.setCurrentTimerLabel(labelForSelectedTRX);
                    myTestPatternUIRef.getMyProgressPanel().add(labelForSelectedTRX);
                }
                myTestPatternUIRef.getCurrentTimerLabel().setVisible(true);
            } else {
                myTestPatternUIRef.setVisbleProgressBar(false);
                myTestPatternUIRef.getCurrentTimerLabel().setVisible(false);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * To check if a test has been requested for the given TRX.
     * 
     * @param trxName - Name of the TRX
     * @return true if a test is requested for the TRX
     */
    private boolean isTestRequestedForTRX(String trxName) {

        boolean retStatus = false;
        if (testRequestedStatusForTRX != null) {
            // The stored value is unboxed from Boolean.
            retStatus = ((Boolean) testRequestedStatusForTRX.get(trxName)).booleanValue();
        }
        return retStatus;
    }

    /**
     * To fill the Error String for error icon states.
     * 
     * @param iconState
     * @return String
     */
    private String getErrStrForErrIconState(IconStateType iconState) {

        EMLogger.logMethodEntry();

        String errorText = "";

        if (iconState == IconStateType.ERROR_ICON_STATE) {

            errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;
        } else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {

            errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
        } else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {

            errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
        }

        EMLogger.logMethodExit();
        return errorText;
    }

    /**
     * To check if all the timeslots of the particular TRX are deselected or not.
     * 
     * @return true - In case all timeslots are deselected
     * <br>false - In case at least one timeslot is selected
     */
    private boolean checkAllTimeslotsNotselected() {

        EMLogger.logMethodEntry();

        boolean retVal = true;
        for (int i = 0; i < 8; i++) {

            if (myTestPatternUIRef.getJTimeSlot(i).isSelected()) {
                retVal = false;
                break;
            }
        }

        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * To enable/disable all TS Control UI Parameters
     * 
     * @param isEnabled
     */
    protected void setTSControlParamOnUI(boolean isEnabled) {

        EMLogger.logMethodEntry();

        if (isEnabled) { //For Enabling Case

            // Enabling reopens every timeslot checkbox, but the detail fields only for selected
            // timeslots. Disabling closes everything. One runnable is posted per timeslot.
            for (int i = 0; i < 8; i++) {
                final int index = i;
                Runnable r = new Runnable() {

                    public void run() {
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(true);
                        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
                            myTestPatternUIRef.getJTimeSlot(index).setEnabled(true);
                            myTestPatternUIRef.getJModulationCbBox(index).setEnabled(true);
                            myTestPatternUIRef.getJDataPatternCbBox(index).setEnabled(true);
                            myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(true);
                            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(true);
                            myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
                            myTestPatternUIRef.getOSCDataPatternComboBox(index).setEnabled(true);
                            myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(true);
                        }
                    }
                };
                myBuilder.invokeLater(r);
            }
        } else { //For Disabling Case

            for (int i = 0; i < 8; i++) {
                final int index = i;
                Runnable r = new Runnable() {

                    public void run() {
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(false);
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(false);
                        myTestPatternUIRef.getJModulationCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJDataPatternCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getOSCDataPatternComboBox(index).setEnabled(false);
                        myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(false);
                    }
                };
                myBuilder.invokeLater(r);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * To dispose the controller.
     * 
     * @return SUCCESS/FAILED
     */
    public synchronized EMGeneralConstants disposeController() {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Calling method destroyUI");
        if (EMControllerStatesConstants.ACTIVE == myState) {
            // The UI exists only while ACTIVE.
            destroyUI();
        }
        // Timers must be cancelled before cleanUpReferences runs, because that method sets
        // myBuilder to null and this call goes through the builder. EMTimer.cancelAllTimers
        // cancels every timer registered for this handler, not just one of them.
        myBuilder.cancelTimer(this);

        if (myInfoDlg != null) {
            myInfoDlg.disposeWindow();
            myInfoDlg = null;
        }

        if (myErrorDlg != null) {
            myErrorDlg.disposeWindow();
            myErrorDlg = null;
        }

        if (myConfirmationDlg != null) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        
         listOfTimerLabelsForTRXs = null;
                           
        // Responses that arrive after this find no sent-command entry.
        mySentCommandInfoList = null;
        //Making all the References of the Base Class as null to release memory
        cleanUpReferences();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * To check if state is allowed or not
     * 
     * @param nextState - Next State
     * @param trigger - Trigger
     * 
     * @return Transition for requested change
     */
    public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

        EMLogger.logMethodEntry();

        // Going OFFLINE is refused while any transmission is ongoing or a command is still
        // awaiting its outcome. Other target states are always DO_NOT_CARE.
        if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString())) {

            EMLogger.logInfo("Next state is OFFLINE.");

            if (null != myCurrentlyOngoingTransmissions) {

                if (!myCurrentlyOngoingTransmissions.isEmpty() || isTestRequested) {

                    //Setting return value to error
                    EMLogger.logInfo("Returning Error as Test Pattern Transmission is Ongoing");
                    return EMStateTransition.NOT_ALLOWED;
                }

                EMLogger.logInfo(" Returning Don't Care as No Test Pattern Transmission is requested or Ongoing");
            }
        }

        EMLogger.logMethodExit();

        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * To make all references taken in init method as null
     */
    private void cleanUpReferences() {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Making all the references taken in init method as null");

        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;
        myTRXDataList = null;
        myLastStartCommandData = null;
        myLastStopCommandData = null;
        myBuilder = null;
        myTRXObjStateMappingList = null;
        myCurrentlyOngoingTransmissions = null;

        EMLogger.logMethodExit();
    }

    /**
     * To update the Connection state information
     * 
     * @param state - Connection State
     */
    public void setState(EMState state) {

        myConnectionState = state;
    }

    /**
     * Returns true if Transmission is ongoing but here default value is returned as Test cannot be blocked.
     * 
     * @return boolean - true/false
     */
    public boolean isBlockingAllowed() {
        return false;
    }

    /**
     * To stop Test Transmission on the given TRX
     * 
     * @param trxNumber - TRX Number
     */
    public synchronized void stopTransmission(byte trxNumber) {

        EMLogger.logMethodEntry();

        String trxName = "TRX " + trxNumber;

        // Check if a test is ongoing on this TRX
        if (myCurrentlyOngoingTransmissions.containsKey(trxName)) {
            TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
            responseData.setStatus(TestStatusType.COMPLETED_STATUS);
            TestPatternCommandData testsCommandData = (TestPatternCommandData) myCurrentlyOngoingTransmissions.get(trxName);
            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD, new TestPatternCommandData(testsCommandData), responseData);
            myCurrentlyOngoingTransmissions.remove(trxName);

            // The request flag is cleared here only when the last command was a stop for this same
            // TRX. A pending start for another TRX keeps it set.
            if (isTestRequested && myLastSentCommand == 2 && myLastTRXCommandSent.equals(trxName)) {

                isTestRequested = false;

                //If controller is not in active state (May be suspended), the below operations should not be performed.
                if (myState == EMControllerStatesConstants.ACTIVE) {
                    validateAndUpdateUI();
                }
            }
        } else if (isTestRequested && myLastTRXCommandSent.equals(trxName)) {
            if (myLastSentCommand == 1) {
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
            } else {
                setAndUpdateReportData(OperationType.REMOVE, myLastStopCommandData, null);
            }
            isTestRequested = false;

            if (myState == EMControllerStatesConstants.ACTIVE) {
                validateAndUpdateUI();
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * To validate the ARFN fields of all timeslots when the BCF mode is not 0.
     * For every invalid value the corresponding text field is marked in red
     */
    private void validateARFN() {

        EMLogger.logMethodEntry();

        // In BCF mode 0 the ARFN fields are fixed from TRX data, so only other modes re-check them
        // after a notification.
        if (myBCFMode != 0) {

            for (int index = 0; index < 8; index++) {

                //checking all the fields for valid ARFN
                validate(index);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * To show popup containing help related information
     */
    public void showF1Help() {

        EMLogger.logMethodEntry();

        try {
            EMLogger.logInfo("Calling method invokeHelp of the builder class");
            myBuilder.invokeHelp();
        } catch (EMException ex) {
            EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * To show corresponding popup from TestsController
     * 
     * @param responseType - Start/Stop Response e.g. ACK, NACK, Invalid
     * @param commandMode - Start/Stop Command sent to BTS
     */
    protected void showTestsPopup(TestsResponseType responseType, CommandModeType commandMode, int popupType, NackReasonType nackReason) {

        EMLogger.logMethodEntry();

        String messageInfo = null;
        String alertString = null;
        String message = null;

        if (responseType == TestsResponseType.NACK) {

            //In case of Start Command
            if (commandMode == CommandModeType.START) {

                alertString = TestsConstants.NACK_ALERT_TITLE;

                //Showing Popup for Nack recvd in case of Start and Failure status
                messageInfo = TestsConstants.TEST_PATTERN_START_NACK_MSG_RECVD + "\n" + nackReason.getText();
            }

            //In case of Stop Command
            if (commandMode == CommandModeType.STOP) {

                alertString = TestsConstants.NACK_ALERT_TITLE;

                //Showing Popup for Nack recvd in case of Stop and Failure status
                messageInfo = TestsConstants.TEST_PATTERN_STOP_NACK_MSG_RECVD + "\n" + nackReason.getText();
            }
        } else if (responseType == TestsResponseType.INVALID) {

            //Showing Popup for Invalid Response recvd
            alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo = TestsConstants.INVALID_MSG_RECVD;
        } else if (responseType == TestsResponseType.STOP_IND) {

            //Showing Popup for Stop Indication recvd
            alertString = TestsConstants.STOP_IND_ALERT_TITLE;
            messageInfo = TestsConstants.TEST_PATTERN_TRANS_STOP_IND_MSG_RECVD + "\n" + nackReason.getText();
        } else {

            //Invalid cases of Tests Response
            EMLogger.logError("Tests Response is not applicable for showing popup dialog");
        }

        //Getting the required input for popup message
        message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.TEST_PATTERN_NAME.toString());
        messageInfo = message;
        showPopUpDialog(alertString, messageInfo, popupType);

        EMLogger.logMethodExit();
    }

    /**
     * To log In Event corresponding to Tests Command
     * 
     * @param type - Start/Stop Response e.g. ACK, NACK, Invalid
     * @param commandMode - Start/Stop Command sent to BTS
     * @param eventType - InfoEvent/ErrorEvent
     */
    protected void logTestsEvents(TestsResponseType type, CommandModeType commandMode, EventType eventType) {

        EMLogger.logMethodEntry();

        String infoMessage = null;
        if (type == TestsResponseType.ACK) {

            //In case of Start Command
            if (commandMode == CommandModeType.START) {

                infoMessage = TestsConstants.TEST_PATTERN_START_ACK_RECVD_EVENT;
            }

            //In case of Stop Command
            if (commandMode == CommandModeType.STOP) {

                infoMessage = TestsConstants.TEST_PATTERN_STOP_ACK_RECVD_EVENT;
            }

        } else if (type == TestsResponseType.NACK) {

            //In case of Start Command
            if (commandMode == CommandModeType.START) {

                infoMessage = TestsConstants.TEST_PATTERN_START_NACK_RECVD_EVENT;
            }

            //In case of Stop Command
            if (commandMode == CommandModeType.STOP) {

                infoMessage = TestsConstants.TEST_PATTERN_STOP_NACK_RECVD_EVENT;
            }

        } else if (type == TestsResponseType.STOP_IND) {

            infoMessage = TestsConstants.TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT;
        } else if (type == TestsResponseType.INVALID) {

            infoMessage = TestsConstants.INVALID_RESPONSE_RECIEVED;
        } else {
            EMLogger.logError("Tests Response is not applicable for logging event");
        }

        //Log an event
        sendEvents(eventType, infoMessage);

        EMLogger.logMethodExit();
    }

    /** 
     * Method to handle Change in SCF
     */
    public synchronized void notifySCFUpdate() {

        EMLogger.logMethodEntry();

        if (LaunchingModeBTSType.EP == myBtsParamInfoInterface.getLaunchingModeBTSType()) {

            try {
                //Get and update SCF Data
                getAndUpdateSCFModel();
                EMLogger.logInfo("SCF Data updated successfully");

                //Update UI as per notification
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data", ex);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Method for updating UI for notification recvd
     */
    private void updateUIForNotification() {

        EMLogger.logMethodEntry();

        //If controller is not in active state (May be suspended), the below operations should not be performed.
        if (EMControllerStatesConstants.ACTIVE == myState) {

            EMLogger.logInfo("Calling method setUIParams");
            //Store the data of the UI fields in myStateModel
            setStateData();
            //Fill the ComboBox which appear on the FCM UI.
            setUIParams();
            setUIAsPerLastState();
            validateARFN();
            //To Disable/enable some UI parameters as per the states
            validateAndUpdateUI();
        }

        //Check If any Tests transmission ongoing on a lost TRX module and stop it.
        stopTestForDumbTRXModule();

        EMLogger.logMethodExit();
    }

    /**
     * To update the notification to UI
     * 
     * @param notifyObj - Notification Data
     */
    public synchronized void notify(AppModelNotification notifyObj) {

        EMLogger.logMethodEntry();

        if (null != notifyObj && myTestsMainControllerRef != null) {

            try {

                BTSObject unitType = (BTSObject) notifyObj.getBTSObject();

                if (unitType != null) {

                    // TRX, status, hardware report and data-update notifications rebuild the TRX
                    // list. A notification matching several of these conditions runs
                    // updateUIForNotification once per match.
                    if ((notifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD) || (notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED) || (notifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD) || (UnitTypeTSC.TRX == unitType.getUnitType())) {
                        //Update UI as per notification
                        EMLogger.logInfo("Calling method getAndUpdateTRXList");
                        getAndUpdateTRXList();
                        EMLogger.logInfo("Calling method updateTRXListForUI");
                        updateTRXListForUI();
                        updateUIForNotification();
                    }

                    //On RF unit changes update the UI
                    if ((UnitTypeTSC.ERxA == unitType.getUnitType()) || (UnitTypeTSC.ECxA == unitType.getUnitType()) || (notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)) {

                        EMLogger.logInfo(" Calling method getAndUpdateRFUnits");
                        if (LaunchingModeBTSType.EP == myBtsParamInfoInterface.getLaunchingModeBTSType()) {
                            getAndUpdateRFUnits();
                        }
                        updateUIForNotification();
                    }
                    // EXxx units refresh the TRX module data that stopTestForDumbTRXModule checks.
                    if (unitType instanceof EXxx) {
                        EMLogger.logInfo("Calling method getAndUpdateTRXModuleModel");
                        getAndUpdateTRXModuleModel();
                        updateUIForNotification();
                    }
                }
            } catch (EMException ex) {
                EMLogger.logError("Latest TRX Data List is recieved as null", ex);
            }
        } else {
            EMLogger.logError("Notification or BTSObject parameter recieved as null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * To stop the Test Transmission while checking for lost TRX modules 
     */
    private void stopTestForDumbTRXModule() {

        EMLogger.logMethodEntry();

        boolean retVal = true;

        //Checking the TRX in the alive list 
        if (null != myCurrentlyOngoingTransmissions) {

            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();

            while (null != onGoingTRX && onGoingTRX.hasMoreElements()) {

                String trxNo = (String) onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

                // A TRX is treated as lost when TestsUtil.checkIfTRXModuleAlive fails for it
                // against myTRXModuleData.
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);

                // Condition for TRX lost of either RF module or EXXA module 
                if (!retVal) {

                    TestsTRXCommandData myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(trxNo);

                    if (null != myData && myData.getTestType() == TestType.TEST_PATTERN_NAME) {

                        // Cancelling uses the handler, so every timer of this controller stops,
                        // not only this TRX's.
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData, null);

                        //Stopping the Test
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(trxNumber, trxNo);
                        testAndChangeStatus(1, 0);
                        myCurrentlyOngoingTransmissions.remove(trxNo);

                        EMLogger.logInfo("Displaying Pop-Up for powered off TRX");
                        showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " " + TestsConstants.TEST_PATTERN_NAME + " " + TestsConstants.TRX_LOST_FIRST_LINE_END_MSG + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);

                        // The request flag is cleared only when no ongoing transmission remains.
                        if (myCurrentlyOngoingTransmissions.isEmpty()) {
                            isTestRequested = false;
                        }

                        //If controller is not in active state (May be suspended), the below operations should not be performed.
                        if (myState == EMControllerStatesConstants.ACTIVE) {
                            validateAndUpdateUI();
                        }
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * To stop the Test on the other TRX of the same DTRX
     * 
     * @param trxNumber - Number of TRX
     * @param trxNo - Name of TRX
     * 
     * @return - List of TRX Stopped
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo) {

        EMLogger.logMethodEntry();

        String lostTRXs = trxNo;
        // TRXs pair as odd/even neighbours within one DTRX: 3 pairs with 4, and 4 pairs with 3.
        // The partner's test is dropped together with the lost one.
        if (trxNumber % 2 != 0) {

            trxNumber++;
        } else {
            trxNumber--;
        }

        TestsTRXCommandData myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if (null != myData && myData.getTestType() == TestType.TEST_PATTERN_NAME) {
            try {
                setAndUpdateReportData(OperationType.REMOVE, myData, null);

                //Removing the entry of the Ongoing Transmission
                myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));

                // The result lists the lost TRX first, then its partner, comma-separated, for
                // example "TRX 3,TRX 4". The partner is added only when it had a Test Pattern test
                // ongoing.
                lostTRXs += "," + TestsUtil.getTRXNumberStringValue(trxNumber);
            } catch (Exception e) {
                EMLogger.logError("Exception caught while updating Report Data", e);
            }
        }

        return lostTRXs;
    }

    /**
     * Handles ongoing test on the TRXs
     */
    protected void handleOngoingTest() {

        EMLogger.logMethodEntry();

        String lostTRXs = "";

        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();

        //Checking the TRX in the active list 
        while (onGoingTRX.hasMoreElements()) {

            String trxNo = (String) onGoingTRX.nextElement();
            EMLogger.logInfo("Calling method checkIfTRXExists TRX Test");
            int result = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(trxNo), false);

            // -1 from checkIfTRXExists means the TRX no longer exists.
            if (-1 == result) {
                // Lost names are prepended with a trailing comma, which is cut off below. For
                // example, losing TRX 1 and then TRX 3 gives " TRX 3, TRX 1," and then " TRX 3,
                // TRX 1".
                lostTRXs = " " + trxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE, (TestPatternCommandData) myCurrentlyOngoingTransmissions.get(trxNo), null);
                myCurrentlyOngoingTransmissions.remove(trxNo);
            }
        }

        if (isTestRequested) {

            // A pending request is judged by the last start command's TRX. If that TRX is gone,
            // the timer, status, buttons and pending report entry are reset.
            byte trxNo = ((TestsTRXCommandData) myLastStartCommandData).getTRXNumber();
            int retVal = checkIfTRXExists(trxNo, false);
            if (-1 == retVal) {

                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                lostTRXs += " " + "TRX " + trxNo + ",";
                isTestRequested = false;
                setButtonsState(true, true);
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
            }
        }

        if (lostTRXs.equals("")) {

            EMLogger.logInfo("TRX(s) on which Test Pattern Transmission is Ongoing still exists");
        } else {

            lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);

            EMLogger.logInfo("TRX(s) on which Test Pattern Transmission is Ongoing and that has been lost are" + lostTRXs);

            EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " " + TestsConstants.TEST_PATTERN_NAME + " " + TestsConstants.TRX_LOST_FIRST_LINE_END_MSG + TestsConstants.TRX_LOST_SECOND_LINE_MSG + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);
        }

        EMLogger.logMethodExit();
    }

    protected void handleAckForStart() {
        //For Test Pattern we don't disable the Test Protocol Paramaeter on Ack
    }

    protected void setTestRequested() {

        EMLogger.logMethodEntry();

        // After an acknowledgement the request stays set only if the last command was a start.
        // After a stop it is cleared.
        if (myLastSentCommand == 1) {
            isTestRequested = true;
        } else {
            isTestRequested = false;
        }
        EMLogger.logMethodExit();
    }

    /**
     * 
     * For BCF Support Case : Receive StopIndication Message from BSC. 
     */
    protected void handleStopIndication(int trxId, NackReasonType reason, short refno) {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Stop Indication message recieved");

        // commandMode is null here. For STOP_IND, showTestsPopup reads only nackReason.
        showTestsPopup(TestsResponseType.STOP_IND, null, 1, reason);

        TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
        responseData.setStatus(TestStatusType.COMPLETED_STATUS);

        //Updating the Report Data 
        //Getting the command data of the indicated TRX
        String trxStr = "TRX " + Integer.valueOf(trxId).toString();
        TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions.get(trxStr);
        if (testsCommandData == null) {
            //Stop indication not for a TRX with an ongoing test: use the last TRX a command was sent to
            testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions.get(myLastTRXCommandSent);
            myCurrentlyOngoingTransmissions.remove(myLastTRXCommandSent);
        }
        setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);

        EMLogger.logInfo("TestsBCCHBaseController :: calling method sendEvents");
        logTestsEvents(TestsResponseType.STOP_IND, null, EventType.EVENT_TYPE_INFO);

        myCurrentlyOngoingTransmissions.remove(trxStr);

        EMLogger.logMethodExit();
    }

    /**
     * set visible progress bar
     * 
     * @param isVisible 
     */
    public void setVisbleProgressBar(boolean isVisible) {
        EMLogger.logMethodEntry();
        if (myTestPatternUIRef != null) {
            myTestPatternUIRef.setVisbleProgressBar(isVisible);
        }
        EMLogger.logMethodExit();
    }

    /**
     *  setCountDownTimerSecLabel
     * 
     * @param time 
     */
    public void setCountDownTimerSecLabel(int time) {
        EMLogger.logMethodEntry();
        if (myTestPatternUIRef != null) {
            String timeInSec = myTestPatternUIRef.getTimerSecToString(time);
            myTestPatternUIRef.setCountDownTimerSecLabel(timeInSec);
        }
        EMLogger.logMethodExit();
    }

    /**
     *  getMyBuilder
     * 
     * @return the builder
     */
    public TestPatternBuilder getMyBuilder() {
        return myBuilder;
    }

    /**
     * Builder Class for TestPatternUIController
     */
    protected class TestPatternBuilder {

        /**
         * Default Constructor
         */
        public TestPatternBuilder() {
        }

        /**
         * Return the instance which contains the static modulation which are supported
         * 
         * @return the modulation enum instance
         */
        public TestModulationEnum getModulationEnum() {
            // A new modulation enum is created on every call.
            return new TestModulationEnum();
        }

        /**
         * To return Test Pattern Command Data Object Instance
         * 
         * @param uiController - ReferecneOfTestsUIController
         * 
         * @return TestPatternCommandData object
         */
        public TestPatternCommandData getTestPatternCommandDataInstance(TestPatternUIController uiController) {
            return new TestPatternCommandData(uiController);
        }

        /**
         * To return Array of TS Control Data Object
         * 
         * @param elements - Array Size
         * 
         * @return new instance of TSControlData[]
         */
        public TSControlData[] getTSCntrlDataArrayInstance(int elements) {
            return new TSControlData[elements];
        }

        /**
         * To return instance of TSControlData
         * 
         * @return instance of TSControlData
         */
        public TSControlData getTSCntrlDataInstance() {
            return new TSControlData();
        }

        /**
         * To return Test Pattern UI Object Instance
         * 
         * @return TestPatternUI object
         */
        public TestPatternUI getTestPatternUIInstance() {
            return new TestPatternUI();
        }

        /**
         * To return Tests Command Sender Object Instance
         * 
         * @return TestsCommandSender object
         */
        public TestsCommandSender getTestsCommandSenderInstance() {
            return new TestsCommandSender();
        }

        /**
         * To return boolen value whether range is valid or not
         * 
         * @param arfn - value to be validated
         * @param range - ARFN Range
         * 
         * @return boolean 
         * @exception EMException
         */
        public boolean validate(short arfn, RangeType range) throws EMException {
            return Validator.checkRange(arfn, range);
        }

        /**
         * To invoke Help dialog related to test pattern
         * 
         * @exception EMException
         */
        public void invokeHelp() throws EMException {
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TEST_PATTERN_UI);
        }

        /**
         * To return ObjectIconStateMapping Object Instance
         * 
         * @return ObjectIconStateMapping object
         */
        public ObjectIconStateMapping getObjectIconStateMappingInstance() {
            return new ObjectIconStateMapping();
        }

        /**
         * To return TestsResponseData Object Instance
         * 
         * @return TestsResponseData object
         */
        public TestsResponseData getTestsResponseDataInstance() {
            return new TestsResponseData();
        }

        /**
         * To Schedule timer 
         * 
         * @param handlerRef - Handler Reference.
         * @param inTimeDelay - Time to wait before notification
         * @param refNumber - Reference Number of Message.
         * @param message - Message
         */
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException {
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }

        /**
         * To get the corresponding configuration value.
         * 
         * @param keyValue - Configuration Key for which value is to be returned
         * 
         * @return String - Configuration Value
         * @exception EMException
         */
        public String getConfigValue(ConfigUtilType keyValue) throws EMException {
            return ConfigUtil.getConfigValue(keyValue);
        }

        /**
         * To return CmdHandler Object Instance
         * 
         * @return CmdHandler object
         */
        public CmdHandler getCmdHandler() {
            return new CmdHandler();
        }

        /**
         * To cancel the timer corresponding to the timeout handler reference
         * 
         * @param timeOutHandlerObject
         */
        public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
            EMTimer.cancelAllTimers(timeOutHandlerObject);
        }

        /**
         * To create the confirmation popup.
         * 
         * @param description
         * @param dialogTitle
         * @return ConfirmationDialog
         * @throws EMException
         */
        public Popup.ConfirmationDialog showConfirmationPopup(final String alertTitle, final String description, final String dialogTitle, final String yesButtonName, final String noButtonName) throws EMException {

            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return Popup.confirmationDlg(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
        }

        /**
         * To run on the UI thread.
         * 
         * @param runnableObj - Runnable reference.
         */
        public void invokeLater(Runnable runnableObj) {

            EMLogger.logMethodEntry();

            TestsUtil.invokeLater(runnableObj);

            EMLogger.logMethodExit();
        }

        /**
         * To run on the UI thread.
         * 
         * @param runnableObj - Runnable reference.
         */
        public void invokeAndWait(Runnable runnableObj) {

            EMLogger.logMethodEntry();

            TestsUtil.invokeAndWait(runnableObj);

            EMLogger.logMethodExit();
        }

        /**
         * get SCF Handling Controller
         * 
         * @return the SCF Handling Controller
         * @throws EMException
         */
        public ControllerInterface getSCFHandlingControllerInstance() throws EMException {

            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return (ControllerInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }
    }

    public void stopCountDownTimerSecLabel() {
    }
    
    public void disableButtons(){
               // Hides the whole button panel, not single buttons.
               myTestPatternUIRef.getPlatyTestPatternBtnPnl().setVisible(false);
    }
}
