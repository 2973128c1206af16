package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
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
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.SentTestsCommandInfo;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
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
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

public class BCCHUIController extends TestsWithoutReportController
implements ControllerInterface, ActionListener, ItemListener, FocusListener, KeyListener, SCFUpdateNotificationInterface  {

    /**
     * Constructor of class BCCHUIController. Creates the instance of BCCHBuilder
     */

    public BCCHUIController() {

        myBuilder = new BCCHBuilder();
    }

    //-------------------------------------------------------------------------------------

    /**
     * Constructor of class BCCHUIController. Sets the instance of BCCHBuilder and
     * calls the parent class's constructor that is responsible for creating
     * and initializing the instances BTSBuilder and TestsBuilder
     * @param inBuilder - instance of BCCHBuilder
     */

    public BCCHUIController(BCCHBuilder inBuilder, TestsWithoutReportController.TestsWithoutReportControllerBuilder baseBuilder,
            TestsController.TestsControllerBuilder superBaseBuilder) {

        super(baseBuilder,superBaseBuilder);
        myBuilder = inBuilder;
    }

    //-------------------------------------------------------------------------------------

    /**
     * Initializes the instance of BCCHCommandData which is needed for saving the state
     * of the BCCH UI.
     * @param currState - Represents the state of the EM (eg: ONLINE, OFFLINE)
     * @param btsParamInfoInterface - Instance of BTSParamInfoInterface that provides BTS parameter information.
     * @throws EMException - EM generic exception is thrown by invoking this method
     */

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException   {

        super.init(currState);

        /* Create the instance of BCCHCommandData which contains the current status of
         * BCCH UI. */

        myStateModel = myBuilder.getBCCHCommandDataInstance();

        mybtsParamInfoInterface = btsParamInfoInterface;
        myLastStartCommandData = myBuilder.getBCCHCommandDataInstance();
        myLastStopCommandData = myBuilder.getBCCHCommandDataInstance();
    }

    //-------------------------------------------------------------------------------------

    /**
     * Abstract Method of ControllerInterface.
     * Launches the BCCH UI.

     * @return Array of the JComponents that will be placed in the panel
     *
     * This method is inherited from ControllerInterface
     */
    @Override
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {

        EMLogger.logMethodEntry();
        // A second launch while ACTIVE returns null instead of components, so callers must handle
        // null.
        if (EMControllerStatesConstants.ACTIVE == myState) {
            EMLogger.logInfo(" Already launched UI");
            return null;
        }

        myState = EMControllerStatesConstants.ACTIVE;
        // The UI object is reused until destroyUI clears the reference. After that, the next
        // launch builds a new one.
        if (null == myBCCHUIRef) {
            myBCCHUIRef = myBuilder.getBCCHUIInstance();
        }

        // Initialize the UI.
        JComponent[] bcchUIJComponent = new JComponent[1];
        bcchUIJComponent[0] = myBCCHUIRef.init();

        setEventListeners();
        // The combo model must be set before setUIAsPerLastState selects an index in it.
        setUIParams();
        setUIAsPerLastState();
        // This runs before validateAndUpdateUI because that method reads myIsValidARFN.
        validateARFNAndUpdateUI();
        validateAndUpdateUI();
        // In SNAPSHOT state the whole button panel is hidden.
        if(myConnectionState==EMState.SNAPSHOT) {
        disableButtons(); }
        EMLogger.logMethodExit();

        return bcchUIJComponent;
    }

    //-------------------------------------------------------------------------------------
    /**
     * set visibility of the progress bar
     * @param isVisible visibilty of progress bar
    */
    @Override
    public void setVisbleProgressBar(boolean isVisible) {
        // myBCCHUIRef is null before the first launch and after destroyUI has run, and calls made
        // then are ignored.
        if (myBCCHUIRef != null){
           myBCCHUIRef.setVisbleProgressBar(isVisible);
        }
    }

    //-------------------------------------------------------------------------------------
    /**
     * set Count down time to the remaining time label
     * @param time remaining time
     */
    @Override
    public void setCountDownTimerSecLabel(int time) {
        // Same null guard as setVisbleProgressBar.
        if (myBCCHUIRef != null){
            String timeInSec = myBCCHUIRef.getTimerSecToString(time);
           myBCCHUIRef.setCountDownTimerSecLabel(timeInSec);
        }

    }

    //-------------------------------------------------------------------------------------

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext) {
        // This overload builds no UI and always returns null.
        return null;
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method takes the list of trx ids to set in the combo box with state and error code
     * and sets the combo box .
     *
     */
    @Override
    protected void setUIParams() {

        /*Datamodel model containing TRX id and icon state information will be set
         *to the combo box.Each cell of combo Box will contain all information which
         *can be used by renderer */
        DefaultComboBoxModel trxNumberListModel
        = new DefaultComboBoxModel(myTRXObjStateMappingList);
        myBCCHUIRef.getJTRXCbBox().setModel(trxNumberListModel);

        // With no TRX, Start and Stop are both disabled and only the alert label shows the error.
        if (myBCCHUIRef.getJTRXCbBox().getItemCount() <= 0) {

            EMLogger.logInfo("BCCH :: No TRX Exists in BTS");
            setButtonsState(false,false);

            /* Set Error only in error label */

            Runnable r = new Runnable() {
                public void run() {
                    myBCCHUIRef.getPlatyAlertLbl().setText(
                            TestsConstants.NO_TRX_EXISTS_LBL);
                    myBCCHUIRef.getPlatyAlertLbl().setIcon(
                            new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            };
            myBuilder.invokeLater(r);

        } else {

            // Each non-empty rebuild resets the ARFN to the band default of the selected TRX and
            // treats it as valid.
            myIsValidARFN = true;
            setDefaultARFNForSelcetedTRX();
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     * Method to set the event listeners to the user Action components.
     */

    private void setEventListeners() {

        myBCCHUIRef.getPlatyStartBtn().addActionListener(this);
        myBCCHUIRef.getPlatyStopBtn().addActionListener(this);
        myBCCHUIRef.getPlatyHelpBtn().addActionListener(this);
        myBCCHUIRef.getJTRXCbBox().addItemListener(this);
        myBCCHUIRef.getPlatyARFNTxtFld().addFocusListener(this);
        myBCCHUIRef.getPlatyARFNTxtFld().addKeyListener(this);
    }

    //-------------------------------------------------------------------------------------

    /**
     * Method to set the last saved state in the UI. Sets the TRX, Power, NCC, BCC and ARFN values.
     */

    @Override
    protected void setUIAsPerLastState() {

        final byte trxNumber =myStateModel.getTRXNumber();
        // A TRX number of 0 in myStateModel means no state has been saved yet. setStateData also
        // stores 0 when no TRX is selected.
        if(0 != trxNumber) {

            EMLogger.logInfo(" UI is setting all the components of the UI as per last saved state");
            int result = 0;
            // If the saved TRX is no longer in the list, result stays 0 and the first TRX is
            // selected.
            for(int i=0;i<myTRXDataList.length;i++){
               if (myTRXDataList[i].getTRXNumber() == trxNumber)   {

                  result   = i;
                  break;
               }
            }

            // The values are copied into finals so the queued Runnable sees them as they are now,
            // not as they are when it runs.
            final int index= result;
            final String power = "" + myStateModel.getPower();
            final String ncc  = "" + myStateModel.getNCC();
            final String bcc  = "" + myStateModel.getBCC();
            final short arfn=myStateModel.getARFN();
            if(!isTestRequested) {

                setButtonsState(true,false);
            }
            else {

                setButtonsState(false,true);
            }

            // Set the selected parameters to all the components of the UI.
            Runnable r = new Runnable() {

                public void run() {

                    // Selecting the index fires itemStateChanged when the selection changes, and
                    // that resets the ARFN to the band default. The saved ARFN is therefore
                    // written after the selection so that it is not overwritten.
                    myBCCHUIRef.getJTRXCbBox().setSelectedIndex(index);
                    myBCCHUIRef.getJPowerCbBox().setSelectedItem(power);
                    myBCCHUIRef.getJNCCCbBox().setSelectedItem(ncc);
                    myBCCHUIRef.getJBCCCbBox().setSelectedItem(bcc);
                    myBCCHUIRef.getPlatyARFNTxtFld().setText("" + arfn);
                    myBCCHUIRef.getPlatyARFNTxtFld().setEnabled(true);

                    byte trxBand =getTRXBandForTRXNumber(trxNumber);

                    float txVal= ARFNValidator.getTxValFromARFN(trxBand , arfn);

                    DecimalFormat formatter = new
                    DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                    myBCCHUIRef.getPlatyTxValLbl().setText(formatter.format(txVal));

                    float rxVal= ARFNValidator.getRxValFromARFN(trxBand , arfn);

                    myBCCHUIRef.getPlatyRxValLbl().setText(formatter.format(rxVal));

                    formatter = null;

                }

            };

            myBuilder.invokeLater(r);


        }
        else {


            EMLogger.logInfo("UI is initializing first time,So Last state doesn't exists");

        }

        EMLogger.logMethodExit();

    }

    //-------------------------------------------------------------------------------------

    /**
     * This method is invoked when any view other than BCCH UI is launched.
     * If the controller is ACTIVE, its state is changed to SUSPEND, the current
     * UI state is stored and the UI is destroyed.
     * This method is overridden from TestsController.
     */

     @Override
     public synchronized void suspendController(){

    	 EMLogger.logMethodEntry();
    	 if(myState == EMControllerStatesConstants.ACTIVE){

    		 EMLogger.logInfo("suspendController in ACTIVE state ");

      	 	/* Set the controller's state as SUSPEND.*/

      	 	myState = EMControllerStatesConstants.SUSPEND;

    		// Store the last UI state.
    		setStateData();
    		// destroyUI must follow setStateData, which reads every value from the UI that
    		// destroyUI clears.
    		destroyUI();
    	 }

    	 EMLogger.logInfo("suspendController in SUSPEND state");

    	 EMLogger.logMethodExit();
     }

    //-------------------------------------------------------------------------------------

    /**
     * Method to save the last state of the BCCH UI.
     */
    @Override
    protected void setStateData()  {

    	EMLogger.logMethodEntry();

     	EMLogger.logInfo(" Setting parameter values from UI to myStateModel");


        String trxNo =null;
        ObjectIconStateMapping selectedObj =
            (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem();

        byte trxNumber;
        // With no selection, 0 is stored, and setUIAsPerLastState treats 0 as no saved state.
        if(null == selectedObj){

            trxNumber = 0;
        }
        else{


            trxNo=selectedObj.getObjectName();
            trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

        }

        // Store the TRX value that is in use.
        myStateModel.setTRXNumber(trxNumber);


        // Store the power of carrier that is in use.
        byte power = Byte.parseByte((String)myBCCHUIRef
                .getJPowerCbBox().getSelectedItem());
        myStateModel.setPower(power);

        // Store the NCC of carrier that is in use.
        byte ncc = Byte.parseByte((String)myBCCHUIRef.getJNCCCbBox().
                getSelectedItem());
        myStateModel.setNCC(ncc);

        // Store the BCC of carrier that is in use.
        byte bcc = Byte.parseByte((String)myBCCHUIRef.getJBCCCbBox().
                getSelectedItem());
        myStateModel.setBCC(bcc);

        // Store the ARFN of carrier that is in use.
        short arfn;
        // The combo values above are parsed without a catch. Only a non-numeric ARFN is caught,
        // and it is stored as 0.
        try {
            arfn = Short.parseShort(myBCCHUIRef.getPlatyARFNTxtFld().
                    getText());
            myStateModel.setARFN(arfn);
        } catch(NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myStateModel.setARFN((short)0);
        }

        EMLogger.logMethodExit();

    }

    //-------------------------------------------------------------------------------------

    /**
     * This method destroys the existing UI.
     */

    private void destroyUI()    {

    	EMLogger.logMethodEntry();

        // The teardown is queued, so code running before the Runnable still sees myBCCHUIRef set.
        Runnable r = new Runnable() {

            public void run() {

                EMLogger.logInfo(" Destroying BCCH UI");
                // Remove all the components of the parameter panel and button panel.
                myBCCHUIRef.getPlatyParameterPnl().removeAll();
                myBCCHUIRef.getPlatyButtonPnl().removeAll();
                myBCCHUIRef.getPlatyBCCHPnl().removeAll();
                myBCCHUIRef = null;
            }
        };
        myBuilder.invokeLater(r);

        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method checks with which user action event has been occured and based on
     * that it sends the appropriate command or invokes the help.
     *
     * @param actionEvent - User action event.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {

    	EMLogger.logMethodEntry();

    	/* Check for the type of action that occured and handle it. */
        if (null == actionEvent)
        {
            EMLogger.logError("user Action Event is coming as null");
        }
        else
        {
            // The three checks are independent, and an event source matches at most one of the
            // buttons.
            if (actionEvent.getSource().equals(myBCCHUIRef.getPlatyStartBtn())) {

                if(CompatibilityChecker.isFeatureSupported(
                        FeatureTypeEnum.TESTS_PROGRESS_BAR)){

                    // The progress bar is shown before the start is sent and hidden before the
                    // stop is sent.
                    myBCCHUIRef.setVisbleProgressBar(true);
                }
                sendBCCHCommand(1);
            }
            if (actionEvent.getSource().equals(myBCCHUIRef.getPlatyStopBtn()))
            {
                if(CompatibilityChecker.isFeatureSupported(
                        FeatureTypeEnum.TESTS_PROGRESS_BAR)){

                    myBCCHUIRef.setVisbleProgressBar(false);
                }
                sendBCCHCommand(2);
            }

            if (actionEvent.getSource().equals(myBCCHUIRef.getPlatyHelpBtn()))
            {
                try {
                    EMLogger.logInfo("Calling method invokeHelp of the builder class");
                    myBuilder.invokeHelp();
                } catch (EMException ex) {

                    EMLogger.logError("Exception in invoking help" + ex.getMessage() , ex);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /*
     * This Method sends the start (1) or stop (2) command of the BCCH test.
     */

    private void sendBCCHCommand(int commandMode) {

        EMLogger.logMethodEntry();

        // This is paired with testAndChangeStatus(0, 1), which runs only once a command has been
        // sent without an exception.
        testAndChangeStatus(myCurrentStatus, 0);

        ObjectIconStateMapping trxObjStateMapping;
        byte trxNumber;
        short newRefOfCommandSent = 0;
        short refNum = 0;
        BCCHCommandData bcchCommandData =myBuilder.getBCCHCommandDataInstance();
        TestsCommandSender testsCommandSender = myBuilder.getTestsCommandSenderInstance();
        int btsResetIndicationReason = 0;
        byte traceType = 2;
        SentTestsCommandInfo myNewStartCommandSent ;
        TestsResponseData responseData =  myBuilder.getTestsResponseDataInstance();
        String trxNo;

    	// The list is created lazily because disposeController sets it to null.
    	if(mySentCommandInfoList == null) {
    		mySentCommandInfoList = new Hashtable<>();
    	}

        switch(commandMode) {

            case 1 :

            	bcchCommandData.setTestType(TestType.BCCH_NAME);
                bcchCommandData.setTimeStamp(TestsUtil.getCurrentDate());

                trxObjStateMapping = (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().
                getSelectedItem();

                trxNo = trxObjStateMapping.getObjectName();

                trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                bcchCommandData.setTRXNumber(trxNumber);

                // Store the Power of the BCCH.
                byte power= Byte.parseByte((String)myBCCHUIRef.getJPowerCbBox().getSelectedItem());
                bcchCommandData.setPower(power);

                // Store the NCC of the BCCH.
                byte ncc = Byte.parseByte((String)myBCCHUIRef.getJNCCCbBox().getSelectedItem());
                bcchCommandData.setNCC(ncc);

                // Store the BCC of the BCCH.
                byte bcc  = Byte.parseByte((String)myBCCHUIRef.getJBCCCbBox().getSelectedItem());
                // The ARFN text below is parsed without a catch. Start is enabled only after
                // validateARFNAndUpdateUI has accepted the text as a valid ARFN.
                bcchCommandData.setBCC(bcc);

                // Store the ARFN of the BCCH.
                short arfn
                = Short.parseShort(myBCCHUIRef.getPlatyARFNTxtFld().getText());
                bcchCommandData.setARFN(arfn);

                /* create the modified Send command with KPI required data*/
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PSEUDO_RANDOM_TEST)) {

                	// This is an empty hook that subclasses can override to add data. It runs
                	// before the operational state is filled in and before sending.
                	updateCommandData(bcchCommandData);
                }

                /* Store the operational state of the selected TRX. */
                for(int trxIndex=0; trxIndex < myTRXDataList.length ;trxIndex++)
                {
                    // The operational state is copied from the matching TRX. If none matches, it
                    // keeps its default in the new BCCHCommandData.
                    if(trxNumber == myTRXDataList[trxIndex].getTRXNumber())
                    {
                    	bcchCommandData.setOperationalState(myTRXDataList[trxIndex].getOperationalState());
                        break;
                    }
                }

                newRefOfCommandSent =0;

                myNewStartCommandSent = new SentTestsCommandInfo();

                try{

                    EMLogger.logInfo("Sending the command to TestsCommandSender with test state as TEST ACTION START");
                    // The returned reference keys mySentCommandInfoList and the timer started
                    // below. It is how a later response is matched to this command.
                    newRefOfCommandSent = testsCommandSender.sendTestCommand(bcchCommandData, (byte)commandMode, bcchCommandData.getTRXNumber(), btsResetIndicationReason, traceType);
                    /* Storing the current command sent*/
                    myLastSentCommand = commandMode;
                    myLastTRXCommandSent = trxNo;
                    // The label map is keyed by TRX name, so a new start on the same TRX replaces
                    // that TRX's label.
                    if(listOfTimerLabelsForTRXs == null) {

                    	listOfTimerLabelsForTRXs = new Hashtable<String, EMTimerLabel>();
                    }

                    EMTimerLabel newRefOfTimerLabel = null;

                    if(CompatibilityChecker.isFeatureSupported(
                            FeatureTypeEnum.TESTS_PROGRESS_BAR)) {

                    	// Get Name of Corresponding TRX From the Combo box.
                        ObjectIconStateMapping trxObjStateMapping1
                        = ( ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().
                        getSelectedItem();
                        String trxName = trxObjStateMapping1.getObjectName();

                        newRefOfTimerLabel = myBCCHUIRef.getNewCountDownTimerSecLabel();

                        // The old label is removed before the new one is added, so the progress
                        // panel holds a single countdown.
                        myBCCHUIRef.getMyProgressPanel().remove(myBCCHUIRef.getCurrentTimerLabel());
                        myBCCHUIRef.setCurrentTimerLabel(newRefOfTimerLabel);
                        myBCCHUIRef.getMyProgressPanel().add(newRefOfTimerLabel);

                        newRefOfTimerLabel.start();
                    }
                    else {

                    	// Without the progress bar feature no new label is created and the panel's
                    	// current label is recorded.
                    	newRefOfTimerLabel = myBCCHUIRef.getCurrentTimerLabel();
                   }

                   listOfTimerLabelsForTRXs.put(trxNo,newRefOfTimerLabel);

					myNewStartCommandSent.setCommandMode(commandMode);
					myNewStartCommandSent.setSentTestsCommandData(bcchCommandData);
					myNewStartCommandSent.setTRXNameForCommandSent(trxNo);
					myNewStartCommandSent.setTimerLabel(newRefOfTimerLabel);

					mySentCommandInfoList.put(newRefOfCommandSent,myNewStartCommandSent);

					// The status change and the timer happen only after the send succeeded. On
					// EMException the method returns before buttons, flags or report are touched.
					testAndChangeStatus(0, 1);
					startTimer (newRefOfCommandSent,true,commandMode,TestType.BCCH_NAME,mybtsParamInfoInterface.getLaunchingModeBTSType());
                }
                catch(EMException ex)
                {
                    /* Storing the current command sent as ERROR.*/
                    myLastSentCommand = 3;
                    // Error code 3 and "TRX 0" mark a failed send. handleStopIndication uses
                    // myLastTRXCommandSent as a fallback key, so after a failure that lookup uses
                    // "TRX 0".
                    myLastTRXCommandSent = "TRX " + Integer.valueOf(0).toString();
                    myNewStartCommandSent = null;
                    bcchCommandData=null;
                     testsCommandSender=null;
                    EMLogger.logError("Exception in Tests Command Sender while Sending Command with TEST ACTION AS START " + ex.getMessage(), ex);
                     EMLogger.logMethodExit();
                    return;
                }

                // Both buttons stay disabled until a response arrives, and handleAckForStart then
                // enables Stop.
                setButtonsState(false, false);

                // Set the test requested flag since test start request has been sent.
                isTestRequested = true;
                // This per-TRX flag is what isTestRequestedForTRX reads in validateAndUpdateUI and
                // keyReleased.
                testRequestedStatusForTRX.put(myNewStartCommandSent.getTRXNameForCommandSent(), true);
                testOngoing = false;
                // The report entry below is built from the object just sent, through
                // myLastStartCommandData.
                setLastStartCommandData(bcchCommandData);
                responseData.setStatus(TestStatusType.START_REQ_STATUS);
                /* Update the report for test start request sent*/
                setAndUpdateReportData(OperationType.ADD,myLastStartCommandData,responseData);
                sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.BCCH_START_CMD_EVENT);
                break;

            case 2 :

                bcchCommandData.setTestType(TestType.BCCH_NAME);
                bcchCommandData.setTimeStamp(TestsUtil.getCurrentDate());

                trxObjStateMapping = (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().
                getSelectedItem();

                trxNo = trxObjStateMapping.getObjectName();

                trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                // A stop command carries only the TRX number. Power, NCC and BCC below are sent as
                // -1 and the ARFN is not set.
                bcchCommandData.setTRXNumber(trxNumber);

                // Store the Power of the BCCH.
                bcchCommandData.setPower((byte) -1);

                // Store the NCC of the BCCH.

                bcchCommandData.setNCC((byte) -1);

                // Store the BCC of the BCCH.
                bcchCommandData.setBCC((byte) -1);


                refNum = 0;

                myNewStartCommandSent = new SentTestsCommandInfo();
                try{

		               EMLogger.logInfo("Sending the command to BTS with test action as TEST ACTION END");
		               refNum = testsCommandSender.
		               sendTestCommand(bcchCommandData, (byte)commandMode, bcchCommandData.getTRXNumber(), btsResetIndicationReason, traceType);
		               /* Storing the current command sent*/
		               myLastSentCommand = commandMode;
		               myLastTRXCommandSent = trxNo;

					myNewStartCommandSent.setCommandMode(commandMode);
					myNewStartCommandSent.setSentTestsCommandData(bcchCommandData);
					myNewStartCommandSent.setTRXNameForCommandSent(trxNo);
					// A stop reuses the panel's current label, and no new countdown is started.
					myNewStartCommandSent.setTimerLabel(myBCCHUIRef.getCurrentTimerLabel());

					mySentCommandInfoList.put(refNum,myNewStartCommandSent);

					testAndChangeStatus(0, 1);
					startTimer (refNum,true,commandMode,TestType.BCCH_NAME,mybtsParamInfoInterface.getLaunchingModeBTSType());
                }
                catch(EMException ex)
                {
                    /* Storing the current command sent as ERROR.*/
                    myLastSentCommand = 3;
                    myLastTRXCommandSent = "TRX " + Integer.valueOf(0).toString();
                    bcchCommandData=null;
                     testsCommandSender=null;
                     myNewStartCommandSent = null;
                    EMLogger.logError("Exception in Tests Command Sender "
                    + "while Sending Stop Command with Test action as TEST END" + ex.getMessage(), ex);
                     EMLogger.logMethodExit();
                    return;
                }

                setButtonsState(false, false);
                isTestRequested = true;
                testRequestedStatusForTRX.put(myNewStartCommandSent.getTRXNameForCommandSent(), true);
                testOngoing = false;
                setLastStopCommandData(bcchCommandData);
                responseData.setStatus(TestStatusType.STOP_REQ_STATUS);

                // Ongoing transmissions are keyed by TRX name. When no start was recorded for this
                // TRX, the report uses the stop data. Otherwise it uses a copy of the recorded
                // start data, so the start parameters stay in the report.
                BCCHCommandData testsCommandData = (BCCHCommandData)myCurrentlyOngoingTransmissions.get(myNewStartCommandSent.getTRXNameForCommandSent());
                if(null == testsCommandData){

                    EMLogger.logInfo("BCCH transmission stop request is already sent on the requested TRX, So Corresponding Start was not in this Session");
                    synchronized(this){
                        setAndUpdateReportData(OperationType.ADD,myLastStopCommandData,responseData);
                    }
                }else{

                    EMLogger.logInfo("BCCH transmission test for the requested TRX was Start during this Session");
                    setAndUpdateReportData(OperationType.ADD,new BCCHCommandData(testsCommandData),responseData);
                }

                sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.BCCH_STOP_CMD_EVENT);
                break;

            // Only reached for a mode other than 1 or 2; actionPerformed passes only 1 (Start) and
            // 2 (Stop).
            default:

                // UI will not be reach here.
                setButtonsState(true, false);
                myLastSentCommand = 3;
                myLastTRXCommandSent = "TRX " + Integer.valueOf(0).toString();
                EMLogger.logError("Default case of command Send can never be reached");
                break;
        }
        bcchCommandData=null;
        testsCommandSender=null;
        responseData=null;
        EMLogger.logMethodExit();

    }


    //-------------------------------------------------------------------------------------

    protected void updateCommandData(BCCHCommandData bcchCommandData)
    {
    	//method is used to update values into bcchCommandData object if needed in specific controller
    }

    @Override
    protected  void setButtonsState (boolean isStartEnabled, boolean isStopEnabled){


    	// Button updates are skipped unless ACTIVE. suspendController changes the state before it
    	// queues destroyUI.
    	if(myState == EMControllerStatesConstants.ACTIVE) {

    	final boolean isStart = isStartEnabled;
        final boolean isStop = isStopEnabled;

		//Set the State of the Buttons.
		Runnable r = new Runnable() {

		    public void run() {

		    	myBCCHUIRef.getPlatyStartBtn().setEnabled(isStart);
		        myBCCHUIRef.getPlatyStopBtn().setEnabled(isStop);

		        }
		};
		myBuilder.invokeLater(r);
    	}
    }


    //-------------------------------------------------------------------------------------

    private void setLastStartCommandData(BCCHCommandData bcchCommandData) {

        this.myLastStartCommandData = bcchCommandData;

    }

    //-------------------------------------------------------------------------------------

    private void setLastStopCommandData(BCCHCommandData bcchCommandData) {
        synchronized(this){
            myLastStopCommandData = bcchCommandData;
        }
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method gets called when an item of the combo box is selected.
     * When the item state change occurs for TRX combo box,
     * the default Tx, Rx, ARFN values are set based on the band of TRX selected.
     *
     * @param itmEvent - The item state change event that has occured by user such
     *                   selection or deselection.
     */

    @Override
    public void itemStateChanged(ItemEvent itmEvent) {

        // A JComboBox selection change delivers both a DESELECTED and a SELECTED event, so this
        // branch runs twice per change.
        if (null == itmEvent) {

            EMLogger.logError("Itemchange event from the user  is coming as  null");
        }
        else if (itmEvent.getSource().equals(myBCCHUIRef.getJTRXCbBox())
        && myBCCHUIRef.getJTRXCbBox().getItemCount() > 0 ) {

            myIsValidARFN = true;
            setDefaultARFNForSelcetedTRX();

            validateARFN();
            validateAndUpdateUI();



        }
        else {

            EMLogger.logError("Unknown Item Event generated.");
        }

        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * Method to get the band of the Selected TRX and sets the default-
     * ARFN, Tx, Rx values in the UI.
     */

    private void setDefaultARFNForSelcetedTRX() {

        EMLogger.logMethodEntry();

        // This value is used when the selected TRX is not found in myTRXDataList. displayARFNError
        // appends extra range text for the same band value.
        byte trxBand= 26;
        /* Get the TRX selected in the combo box. */
        ObjectIconStateMapping selectedObj
            = (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem();

            // The selected item is used without a null check. Both callers run this only when the
            // TRX combo box has at least one item.
            String trxValue = selectedObj.getObjectName();
            byte trx= TestsUtil.getTRXNumberByteValue(trxValue);
            for(int index=0;index<myTRXDataList.length;index++){

               if (trx == myTRXDataList[index].getTRXNumber() ){

                  trxBand = myTRXDataList[index].getTRXBand();
                  break;
               }
            }

            // Set the default ARFN, Rx, Tx values for the selected TRX.
            short arfn = ARFNValidator.getBaseARFNValue(trxBand);
            myBCCHUIRef.getPlatyARFNTxtFld().setBackground(EpsilonTheme.getWhite() );
            myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getBlack());
            myBCCHUIRef.getPlatyARFNTxtFld().setText("" + arfn);
            myBCCHUIRef.getPlatyARFNTxtFld().setEnabled(true);
            float txVal= ARFNValidator.getTxValFromARFN(trxBand , arfn);
            DecimalFormat formatter = new
                DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
            myBCCHUIRef.getPlatyTxValLbl().setText(formatter.format(txVal));
            float rxVal= ARFNValidator.getRxValFromARFN(trxBand , arfn);
            myBCCHUIRef.getPlatyRxValLbl().setText(formatter.format(rxVal));
            formatter = null;
            EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method is invoked when the ARFN text field gains focus.
     *
     * @param focusEvent - The focus Gained event that has occurred
     */

    @Override
    public void focusGained(FocusEvent focusEvent) {

    	EMLogger.logMethodEntry();

        if(focusEvent == null) {
            EMLogger.logError("focus gained event comming is null");
        } else if (focusEvent.getSource().
                equals(myBCCHUIRef.getPlatyARFNTxtFld())) {

            validate();

        }
        EMLogger.logInfo("Unknown Focus Event generated.");
        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method is invoked when any key of the key board is released.
     * If the key released is for the ARFN text field, the method checks
     * with whether the ARFN is valid or not. If it is valid, the calculated
     * Tx, Rx values are set in the appropriate fields of the UI.
     *
     * @param keyEvent - The key released event that has occurred
     */

    @Override
    public void keyReleased(KeyEvent keyEvent) {

    	EMLogger.logMethodEntry();

        if(null == keyEvent) {
            EMLogger.logError("key event is null");
            return;
        }
        if (keyEvent.getSource().equals(myBCCHUIRef.getPlatyARFNTxtFld())) {

        	if(checkWithinRange()) {
            // temp holds the full-range result that checkWithinRange just stored. myIsValidARFN is
            // forced true only so validateAndUpdateUI refreshes the buttons without calling
            // validate() again.
            boolean temp = myIsValidARFN;
            myIsValidARFN = true;
            validateAndUpdateUI();

                String trxName
                    = ((ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem()).getObjectName();
                boolean testRequestedStatusOnTRX = isTestRequestedForTRX(trxName);
                // This is queued after anything validateAndUpdateUI queued, so it wins. A prefix
                // that is not yet a full valid ARFN, or a TRX with a pending request, leaves both
                // buttons disabled.
                if(testRequestedStatusOnTRX || !temp)
                	setButtonsState(false, false);

                myIsValidARFN = true;

        	}
        	else {

        		// Out-of-range or over-long input goes through the full check, which shows the
        		// error colours and alert text.
        		validate();


        	}
        }

        EMLogger.logInfo(" Unknown Key Event generated.");
        EMLogger.logMethodExit();

    }

    /**
     * Checks whether the ARFN typed so far can still lead to a value within the range of
     * the selected TRX band and, if so, shows the corresponding Tx and Rx values.
     *
	 * @return true if the typed ARFN is within the range, false otherwise
	 */
	private boolean checkWithinRange(){

		EMLogger.logMethodEntry();
		boolean retVal=false;
        /* Reset the Tx and Rx frequencies, the ARFN field colours and the alert label. */
        myBCCHUIRef.getPlatyTxValLbl().setText("");
        myBCCHUIRef.getPlatyRxValLbl().setText("");
        myBCCHUIRef.getPlatyARFNTxtFld().setBackground(EpsilonTheme.getWhite() );
        myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getBlack());
        myBCCHUIRef.getPlatyAlertLbl().setText("");
        myBCCHUIRef.getPlatyAlertLbl().setIcon(
                new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

        String ch = myBCCHUIRef.getPlatyARFNTxtFld().getText();

		ObjectIconStateMapping selectedObj =
            (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem();

        /* The Parameters are set only when TRX exists so if no TRX exist then nothing will be done*/
        if (selectedObj!= null ) {

            String trxNo=selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            byte trxBand = getTRXBandForTRXNumber(trxNumber);

            /* The band of the connected RF unit, if any, is used as the TRX band. */
            int rfBand = getConnectedRFUnitBand(trxNumber);
            // A connected RF unit's band, when there is one, is used instead of the TRX band for
            // the range.
            if(rfBand != -1) {

            	trxBand = (byte)rfBand;
            }
            RangeType arfnRange = TestsUtil.bandToARFNRange(trxBand);
            // The range string has the form "min-max", and both ends are kept as text so that a
            // partly typed ARFN can be compared digit by digit.
            int location = (arfnRange.getRangeString()).indexOf('-');
            String minARFN = (arfnRange.getRangeString()).substring(0, location);
            String maxARFN = (arfnRange.getRangeString()).substring(location + 1);
            int chLength = ch.length();

            // Only input no longer than the minimum's text is checked here. Each end of the range
            // is cut to the typed length, so for a range string "100-250" typing "1" compares 1
            // against 1..2 and is accepted, while "3" is rejected. Longer or empty input returns
            // false, and keyReleased then falls back to validate().
            if(chLength <= minARFN.length() && !(ch.equals(""))) {

            	try{

            	int minValue = Short.parseShort(minARFN.substring(0, chLength));

            	int maxValue = Short.parseShort(maxARFN.substring(0, chLength));


            	// Input such as "-" or letters makes this parse throw; the exception is logged and
            	// the method returns false.
            	short chValue = Short.parseShort(ch);

            	if(chValue >= minValue && chValue <= maxValue) {

        	  /* ARFN is within range */
        	  DecimalFormat formatter = new
              DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
            float txVal=ARFNValidator.getTxValFromARFN(trxBand,Short.parseShort(ch));
            float rxVal=ARFNValidator.getRxValFromARFN(trxBand ,Short.parseShort(ch));


            myBCCHUIRef.getPlatyTxValLbl().setText(formatter.format(txVal));

            myBCCHUIRef.getPlatyRxValLbl().setText(formatter.format(rxVal));

            retVal = true;
            // A prefix can be accepted for showing Tx and Rx while the full range check still
            // marks it invalid. "1" in the example above is shown but is not a full ARFN. If the
            // check throws, myIsValidARFN keeps its previous value.
            myIsValidARFN = myBuilder.validate(chValue,arfnRange);

        }
         }
         catch (NumberFormatException ex) {

                EMLogger.logError("Entered value is not Short", ex);

            }
         catch(EMException e) {

        	 EMLogger.logError("Entered value is not Range", e);

         }
        }

        }
        EMLogger.logMethodExit();

        return retVal;

	}

	/**
     * This method is invoked when the ARFN text field looses focus.
     * Based on whether the ARFN is valid or not, the components are enabled
     * or disabled and the Tx and Rx values are set in the appropriate
     * fields of the UI.
     *
     * @param focusEvent - The focus lost event that has occurred
     */

    @Override
    public void focusLost(FocusEvent focusEvent) {

        EMLogger.logMethodEntry();

        if(null == focusEvent) {
            EMLogger.logError("Focus lost event coming is null");
            EMLogger.logMethodExit();
            return;
        }
        if(focusEvent.getSource().equals(myBCCHUIRef.getPlatyARFNTxtFld())) {
            EMLogger.logInfo("Calling method validate");
            validate();
        }

        EMLogger.logInfo(" Unknown Focus Event generated.");

        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * Validates the ARFN when the BCF mode is not 0 (network mode).
     */

    protected void validateARFN() {

        EMLogger.logMethodEntry();
        // createObjectIconMapping logs mode 0 as network mode. The ARFN is validated here in every
        // other mode.
        if(myBCFMode != 0) {

        	validate();
        }
        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * Method to set the corresponding Tx and Rx frequencies when a valid ARFN is
     * entered in the ARFN text field.
     */

    private void validate() {

        EMLogger.logMethodEntry();
        String ch = myBCCHUIRef.getPlatyARFNTxtFld().getText();
        /* If the ARFN text field is empty, then the Tx and Rx frequencies are set as empty*/
        if(ch.equals("") ) {

            myBCCHUIRef.getPlatyTxValLbl().setText("");
            myBCCHUIRef.getPlatyRxValLbl().setText("");
            myBCCHUIRef.getPlatyARFNTxtFld().setMandatoryEntry(true);
            myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getBlack());
            myBCCHUIRef.getPlatyAlertLbl().setText("");
            myBCCHUIRef.getPlatyAlertLbl().setIcon(
                    new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            // An empty field is not shown as an error, only marked mandatory. It is still treated
            // as valid here so validateAndUpdateUI does not call back into validate().
            myIsValidARFN = true;
            validateAndUpdateUI();
            // This is queued after whatever validateAndUpdateUI queued, so an empty ARFN always
            // ends with both buttons disabled unless a test is requested.
            if(!isTestRequested)
                setButtonsState(false, false);
        }
        else {

            try {
                // The parse is only a digits check and its value is unused. Using long means a
                // long numeric entry such as "99999" gets the range error from
                // validateARFNAndUpdateUI rather than the numeric error.
                long valueCh = Long.parseLong(ch);

                validateARFNAndUpdateUI();
                if(myIsValidARFN)
                validateAndUpdateUI();

                }
            catch (NumberFormatException e) {

                EMLogger.logError(e.getStackTrace().toString(), e);
                displayError();
                myIsValidARFN = false;
            }
        }
        EMLogger.logMethodExit();

    }

    //this method checks for the validity of ARFN.

    private void validateARFNAndUpdateUI() {

        EMLogger.logMethodEntry();
        ObjectIconStateMapping selectedObj
        = (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem();
        byte trxBand;
        byte trxNumber = 0;
        boolean rfIncluded = false;
        String trxNo = null;


        if (selectedObj!= null ) {
            trxNo=selectedObj.getObjectName();
             trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
             trxBand = getTRXBandForTRXNumber(trxNumber);

            String selectedARFN= myBCCHUIRef.getPlatyARFNTxtFld().getText();

            // The band of a connected RF unit replaces the TRX band only in EP launching mode, and
            // rfIncluded then selects the RF wording of the error text.
            if(LaunchingModeBTSType.EP == mybtsParamInfoInterface.getLaunchingModeBTSType()) {

            	 //check if RF is present with TRX
                int rfBand = getConnectedRFUnitBand(trxNumber);
                 if(rfBand != -1) {

                	 // use the RF band as the TRX band
                	 trxBand = (byte)rfBand;
                	 rfIncluded = true;
                 }
            }

            boolean isValid=ARFNValidator.validateARFN(selectedARFN,trxBand);

            if(isValid) {

                float txVal= ARFNValidator.getTxValFromARFN(trxBand,Short.parseShort(selectedARFN));
              DecimalFormat formatter = new
              DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
              myBCCHUIRef.getPlatyTxValLbl().setText(formatter.format(txVal));

              float rxVal= ARFNValidator.getRxValFromARFN(trxBand ,Short.parseShort(selectedARFN));
              myBCCHUIRef.getPlatyRxValLbl().setText(formatter.format(rxVal));

              myBCCHUIRef.getPlatyARFNTxtFld().setBackground(EpsilonTheme.getWhite() );
              myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getBlack());
              myBCCHUIRef.getPlatyAlertLbl().setText("");
              myBCCHUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(
                      ImagesPath.SUPERVISORY_IMG));
              formatter=null;
              // While a test is requested the buttons are left as they are, so a valid ARFN does
              // not re-enable Start.
              if(!isTestRequested)
              setButtonsState(true, false);
              myIsValidARFN = true;

              EMLogger.logMethodExit();

            }
            else {
                EMLogger.logInfo("Filled ARFN value is not valid.");
                displayARFNError(trxBand, rfIncluded);
                myIsValidARFN = false;

                EMLogger.logMethodExit();
            }
        }

    }

    //-------------------------------------------------------------------------------------
    private int getConnectedRFUnitBand(byte trxObj) {

    	EMLogger.logMethodEntry();
    	int trxModuleIndex = Mapping.getTRXModNum(trxObj);
    	// The key is "EXX", the module index, a comma, then 1 for an odd index and 2 for an even
    	// one. Integer division truncates, so index 1 gives "EXX1,1", 2 gives "EXX2,2", 3 gives
    	// "EXX3,1" (3 - 1*2) and 4 gives "EXX4,2" (4 - 1*2). Index 0 gives "EXX0,0".
    	String keyName = "EXX" + trxModuleIndex + ","
                +
                (trxModuleIndex -
                        (trxModuleIndex -1)/
                          2 *
                          2);

    	// Without connection data there is no RF band, and -1 tells callers to keep the TRX band.
    	if(myTxConn == null) {

    		EMLogger.logMethodExit();
    		return -1;
    	}
    	String rfUnit = null;
        TxCombining txInfo =
            ((TxCombining)myTxConn.get(keyName));
        if(txInfo != null) {
           rfUnit = txInfo.getTxCombiningStr();
        }

        if(rfUnit == null) {

        	EMLogger.logInfo("Connections do not exist for this Carrier");
        	EMLogger.logMethodExit();
            return -1;
        }


           boolean found = false;
           // The RF unit string needs at least two characters and a part between its first and
           // second '/'. Otherwise the substring or parse below throws, and nothing in this method
           // catches it.
           String unitName = rfUnit.substring(0,2);
           String unitPortSubStr = rfUnit.substring((rfUnit.indexOf('/')) +
               1,
               (rfUnit.length()));
           // Only the number between the first and second '/' is used, reduced modulo 600. A value
           // of 612 gives module index 12, and 12 also gives 12.
           int moduleIndex =
               Integer.parseInt(unitPortSubStr.substring(0,
               unitPortSubStr.indexOf('/'))) % 600;

           int index = 0;

           // A unit matches when the first two characters of its name and its index both agree.
           // Its network type is then returned as the band, and -1 is returned when no unit
           // matches.
           for (index = 0; index < myRFUnitList.length; index++) {
               if (myRFUnitList[index].getName().substring(0,
                   2).equals(unitName) &&
                   (myRFUnitList[index].getIndex() == moduleIndex)) {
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

    //-------------------------------------------------------------------------------------

    /**
     * This method is invoked when the filled ARFN value is invalid. This invokes the methods
     * to set the error in the ARFN text field and the Tx and Rx labels. It also disables the
     * buttons.
     */
    private void displayARFNError(byte band, boolean rfIncluded) {

        EMLogger.logMethodEntry();
        if (!isTestRequested) {

            setButtonsState(false, false);

        }
        myBCCHUIRef.getPlatyTxValLbl().setText("");
        myBCCHUIRef.getPlatyRxValLbl().setText("");
        myBCCHUIRef.getPlatyARFNTxtFld().setBackground( EpsilonTheme.getErrorField());
        myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getWhite());


        String arfnRange =TestsUtil.bandToARFNRange(band).getRangeString();
        StringBuilder sb = new StringBuilder(arfnRange);
        // For band 26 the extra ARFN_RANGE text is appended to the range shown in the alert.
        if (band == 26) {
            sb.append(TestsConstants.ARFN_RANGE);
        }

        arfnRange =  sb.toString();
        String AlertLblText;
        // A connected RF unit adds a space between the message and the range; the plain message
        // does not.
        if(rfIncluded) {

        	AlertLblText = TestsConstants.ARFN_ERROR_RF
            + " "
            + arfnRange;
        }
        else {

        AlertLblText = TestsConstants.ARFN_ERROR
                       + arfnRange;
        }
        String arfn = arfnRange;
        myBCCHUIRef.getPlatyAlertLbl().setText(AlertLblText);

        myBCCHUIRef.getPlatyAlertLbl().setIcon(
                new EMImageIcon(ImagesPath.ERROR_IMG));
        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method is invoked when a alphabet or special character is got filled by user
     * in the ARFN text field. This invokes the methods to set the error in the ARFN text field
     * and the Tx and Rx labels. It also disables the buttons.
     */

    private void displayError() {

        EMLogger.logMethodEntry();

        if(!isTestRequested) {

                setButtonsState(false, false);


        }
        myBCCHUIRef.getPlatyTxValLbl().setText("");
        myBCCHUIRef.getPlatyRxValLbl().setText("");
        myBCCHUIRef.getPlatyARFNTxtFld().setBackground( EpsilonTheme.getErrorField());
        myBCCHUIRef.getPlatyARFNTxtFld().setForeground(EpsilonTheme.getWhite());
        myBCCHUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
        myBCCHUIRef.getPlatyAlertLbl().setIcon(
                new EMImageIcon(ImagesPath.ERROR_IMG));

        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /*
     * this method validates the TRX selected on UI and
     * also updates the UI to enable of disable start and stop
     * buttons
     */
    @Override
    protected void validateAndUpdateUI(){

    	EMLogger.logMethodEntry();
        int res;
        ObjectIconStateMapping trxObjStateMapping =
            (ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem();
        if(null == trxObjStateMapping)   {

        	EMLogger.logInfo(" No item is in the TRX combo box.");
        	EMLogger.logMethodExit();
            return;
        }

        IconStateType iconState = trxObjStateMapping.getIconState();

        String errorText=getErrStrForErrIconState(iconState);


        // An empty string means the icon state carries no alert. Only the three error icon states
        // produce text in getErrStrForErrIconState.
        if(!errorText.equals("")){

        	EMLogger.logInfo(" IconState is ERROR_ICON");

            Runnable r = new Runnable() {
                public void run() {
                    myBCCHUIRef.getPlatyAlertLbl().setText(errorText);

                    myBCCHUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon
                            (ImagesPath.ERROR_IMG));

                    	if(CompatibilityChecker.isFeatureSupported(
                                FeatureTypeEnum.TESTS_PROGRESS_BAR)){

                            myBCCHUIRef.setVisbleProgressBar(false);


                      }
                }

            };

            myBuilder.invokeLater(r);

        }
        else {

        	// This cannot loop. validate() calls back into this method only after setting
        	// myIsValidARFN true, either for empty text or after a successful ARFN check.
        	if(!myIsValidARFN){

        		validate();
            	}
            else {

            	EMLogger.logInfo(" IconState is not ERROR_ICON");


                Runnable r = new Runnable() {
                    public void run() {
                	myBCCHUIRef.getPlatyAlertLbl().setText("");

                	myBCCHUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(""));



                    }
                } ;

                myBuilder.invokeLater(r);
            }

            String selectedTRXName = ((ObjectIconStateMapping)myBCCHUIRef.getJTRXCbBox().getSelectedItem())
            									.getObjectName();
            // The countdown is shown only for a TRX with a pending request that is not yet
            // ongoing, and sendBCCHCommand clears testOngoing after each send.
            if( isTestRequestedForTRX(selectedTRXName) &&  CompatibilityChecker.isFeatureSupported(
                    FeatureTypeEnum.TESTS_PROGRESS_BAR) && !testOngoing){

               EMTimerLabel labelForSelectedTRX = (listOfTimerLabelsForTRXs == null) ? null :
                  (EMTimerLabel)listOfTimerLabelsForTRXs.get(selectedTRXName);
                myBCCHUIRef.setVisbleProgressBar(true);
               	// Each TRX keeps its own timer label in listOfTimerLabelsForTRXs. Switching the
               	// TRX swaps that TRX's label into the progress panel so it shows its own
               	// countdown.
               	if(labelForSelectedTRX != null && !myBCCHUIRef.getCurrentTimerLabel().equals(labelForSelectedTRX)) {

               		myBCCHUIRef.getMyProgressPanel().remove(myBCCHUIRef.getCurrentTimerLabel());
               		myBCCHUIRef.setCurrentTimerLabel(labelForSelectedTRX);
               		myBCCHUIRef.getMyProgressPanel().add(labelForSelectedTRX);
               	}

               	myBCCHUIRef.getCurrentTimerLabel().setVisible(true);

              }
            else {

            	myBCCHUIRef.setVisbleProgressBar(false);
            	 myBCCHUIRef.getCurrentTimerLabel().setVisible(false);
            }
        }



        if(myIsValidARFN){

        	String trxNo = trxObjStateMapping.getObjectName() ;
        	res =validateSelectedTRX(trxNo);
        	// validateSelectedTRX gives -1 (both off), 0 (Stop only) or 1 (Start unless a request
        	// is pending on this TRX). Any other value leaves the buttons unchanged.
        	if(res == -1){

        		setButtonsState(false,false);
        	}
        	else if(res == 0){

        		setButtonsState(false,true);
        	}
        	else if(res == 1){
        		if(isTestRequestedForTRX(trxNo)){
        			setButtonsState(false,false);
        		}else{
        			setButtonsState(true,false);
        		}

            }
        }

        EMLogger.logMethodExit();
    }

    private boolean isTestRequestedForTRX(String trxName){

    	boolean retStatus = false;

    	// This returns false only when the map itself is null.
    	if(testRequestedStatusForTRX != null) {

    		retStatus = ((Boolean)testRequestedStatusForTRX.get(trxName)).booleanValue();
    	}

    	return retStatus;
    }

    //-------------------------------------------------------------------------------------

    /**
     * Get the error message string corresponding to error icon state.
     *
     * @param iconState icon state whose error message string to look for.
     *
     * @return error message string.
     */

    private String getErrStrForErrIconState(
            IconStateType iconState) {

    	EMLogger.logMethodEntry();
        String errorText="";
		if (iconState == IconStateType.ERROR_ICON_STATE) {

		    errorText = TestsConstants.BCCH_ALERT_LABEL;
		}
		else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {

		    errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
		}
		else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {

		    errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		}

		EMLogger.logMethodExit();
		return errorText;
    }

    /**
     * Creates the mapping of the TRX name and its icon state.
     *
	 * @param trxNumber number of the TRX
	 * @param trxOperationalState operational state of the TRX
	 * @param administrativeState administrative state of the TRX
	 * @param ecellRadius cell radius
	 * @return the TRX name and icon state mapping
	 */
	@Override
	protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber, byte trxOperationalState,byte administrativeState, int ecellRadius){

		EMLogger.logMethodEntry();

		ObjectIconStateMapping trxObjStateMappingData=myBuilder.getObjectIconStateMappingInstance();

		IconStateType stateIcon=null;

		// Set the name of the TRX.
		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));

		// Mode 1 with operational state 3 gives the configuring icon. Mode 0 with operational
		// state 3 or 6 gives shutdown for administrative state 4, power save for 5 and a plain
		// error icon otherwise. Every other combination also gives the error icon.
		if (myBCFMode==1 && trxOperationalState==3) {
			EMLogger.logInfo(" EM launched in Local Mode and TRX in Configured state");

			stateIcon = IconStateType.CONFIGURING_ICON_STATE;

		} else
			if (myBCFMode==0 && (trxOperationalState==3 || trxOperationalState==6)) {
				if( administrativeState == 4 ) {
				EMLogger.logInfo("EM launched in Network Mode and TRX in Shutdown state");

				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
				} else if (administrativeState == 5) {
					EMLogger.logInfo("EM launched in Network Mode and TRX in power save state");

					stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

				} else {
					EMLogger.logInfo("BTS in Administrative state undefined for Network Mode and TRX");

					stateIcon = IconStateType.ERROR_ICON_STATE;
				}
			} else {
				EMLogger.logInfo("BTS in Unknown State, trxOperationalState = " + trxOperationalState + ", administrativeState = " + administrativeState +
						", myBCFMode = " + myBCFMode);

				stateIcon = IconStateType.ERROR_ICON_STATE;
			}

		trxObjStateMappingData.setIconState(stateIcon);

		EMLogger.logMethodExit();
		return trxObjStateMappingData;

	}

    //-------------------------------------------------------------------------------------

    /**
     * Method that does the cleanup of all the references.
     */
    private void cleanUpReferences() {
    	
    	EMLogger.logMethodEntry();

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
        myInvalidTRXsTestGoingOnlist = null;
        EMLogger.logMethodExit();
    }

    //-------------------------------------------------------------------------------------

    /**
     * This method must be invoked when all the controllers, instances contained by the
     * controller are no more needed.
     *
     * This method disposes off the BCCH UI Controller and other controllers (error and
     * information dialog controllers declared in parent) contained by this Controller.
     *
     * This method must be implemented in each of the classes which will implement
     * Controller Interface.
     *
     * @return EMGeneralConstants.SUCCESS
     */
     @Override
     public synchronized EMGeneralConstants disposeController()
     {

           EMLogger.logMethodEntry();

           // The UI is torn down only when ACTIVE. suspendController has already destroyed it in
           // SUSPEND.
           if (EMControllerStatesConstants.ACTIVE == myState)        {

                 destroyUI();
           }

              // Dispose the dialogs and cancel the timers of the BCCH Controller.

           if (myInfoDlg != null) {
               myInfoDlg.disposeWindow();
               myInfoDlg = null;
           }
           if (myErrorDlg != null) {

               myErrorDlg.disposeWindow();
               myErrorDlg = null;

           }
           listOfTimerLabelsForTRXs = null;
           // Timers are cancelled before cleanUpReferences, which sets myBuilder to null.
           myBuilder.cancelTimer(this);
     	   mySentCommandInfoList = null;

           cleanUpReferences();

           EMLogger.logMethodExit();

           return EMGeneralConstants.SUCCESS;
     }

    //-------------------------------------------------------------------------------------

     /**
      * Gets the reference of the BCCH Controller ID.
      *
      * @return - Reference to the BCCH Controller ID.
      */
     @Override
     public ControllerId getControllerID()
     {
           EMLogger.logMethodEntry();

           EMLogger.logMethodExit();

           return ControllerId.BCCH_CONTROLLER_ID;
     }

    //-------------------------------------------------------------------------------------

     /**
      * This method must be invoked to check if the new state of EM to which it is/will be
      * transitioning will affect the current state BCCH UI controller.
      * If the next state of EM is OFFLINE and a BCCH transmission is ongoing or requested,
      * the transition is not allowed.
      *
      * @param nextState - Represents the next state of the EM (eg: OFFLINE)
      * @param trigger   - Represents the trigger that was fired
      *
      * @return EMStateTransition - Indicates whether state transition can happen or not
      *
      * This method must be implemented in each of the classes which will implement
      * Controller Interface.
      */
     @Override
     public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
     {

           EMLogger.logMethodEntry();

           // States are compared by their state strings. OFFLINE is refused while any transmission
           // is ongoing or any test request is pending.
           if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
           {
                 EMLogger.logInfo(" EM Next state is OFFLINE.");

                 // If there is no ongoing or requested transmission return DO_NOT_CARE,
                 // else return NOT_ALLOWED.

                 if (!myCurrentlyOngoingTransmissions.isEmpty() || isTestRequested)
                 {
                       EMLogger.logInfo(" Returning Error as BCCH Transmission is Ongoing or requested");
                       return EMStateTransition.NOT_ALLOWED;
                 }

                 EMLogger.logInfo(" Returning Don't Care as No BCCH Transmission is requested or Ongoing");
           }

           EMLogger.logMethodExit();

           return EMStateTransition.DO_NOT_CARE;
     }

   //-------------------------------------------------------------------------------------

     /**
      * Sets the EMstate in the variable myConnectionState.
      *
      * @param state - Represents the state of the EM (eg: OFFLINE, ONLINE, SNAPSHOT, and
      *                DISCONNECT)
      *
      * This method must be implemented in each of the classes which will implement
      * Controller Interface.
      */
     @Override
     public void setState(EMState state)
     {
           myConnectionState=state;
     }

    //-------------------------------------------------------------------------------------
  /**
      * States whether the controller can be suspended or not.
      * Currently this method just returns false.
      *
      * @return - boolean, indicating wheather blocking is allowed or not.
      *
      * This method must be implemented in each of the classes which will implement
      * Controller Interface.
      */

     @Override
     public boolean isBlockingAllowed()
     {
           return false;
     }
 
    //-------------------------------------------------------------------------------------

    /**
     * Method handles the F1 help.
     * When user presses the F1 button, this will open the corresponding help of the BCCH UI.

     */

    @Override
    public void showF1Help(){

        EMLogger.logMethodEntry();

        try {

            EMLogger.logInfo("Calling method invokeHelp of the builder class");
            myBuilder.invokeHelp();
        } catch (EMException ex) {
            EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected boolean isTRXInValidStateForTestExecution(int omState,
            int adminState, int operationalState, byte trxNumber) {

        EMLogger.logMethodEntry();

        boolean result = false;

        // Only omState 1 with operational state 3 passes. adminState and trxNumber are not
        // consulted.
        if(omState == 1 && operationalState == 3) {
            result = true;
        } else {
            result = false;
        }

        EMLogger.logMethodExit();

        return result;
    }

    /**
     * This method is used to send the Events to the Event Controller.
     * @param type The Event Type
     * @param commandMode The CommandMode - START or STOP
     * @param eventType The type of Event
     */

    @Override
    protected void logTestsEvents(TestsResponseType type,
            CommandModeType commandMode, EventType eventType) {

        EMLogger.logMethodEntry();

        String infoMessage = null;

        //Based on the status of the response sent to the event viewer
        if (type == TestsResponseType.ACK) {

            if(commandMode == CommandModeType.START) {
                infoMessage = TestsConstants.BCCH_START_ACK_RECVD_EVENT;
            }
            if(commandMode == CommandModeType.STOP) {
                infoMessage = TestsConstants.BCCH_STOP_ACK_RECVD_EVENT;
            }
        } else if(type == TestsResponseType.NACK) {

            if(commandMode == CommandModeType.START) {
                infoMessage = TestsConstants.BCCH_START_NACK_RECVD_EVENT;
            }
            if(commandMode == CommandModeType.STOP) {
                infoMessage = TestsConstants.BCCH_STOP_NACK_RECVD_EVENT;
            }
        } else if(type == TestsResponseType.STOP_IND) {

            infoMessage = TestsConstants.BCCH_STOP_IND_RECVD_EVENT;

        } else if(type == TestsResponseType.INVALID){

            infoMessage = TestsConstants.INVALID_RESPONSE_RECIEVED;
        }
        else {
            EMLogger.logError(" Tests Response is not applicable for logging event");
        }

        // infoMessage stays null for a response type not listed, or an ACK or NACK whose command
        // mode is neither START nor STOP. It is passed on unchanged.
        sendEvents(eventType,infoMessage);

        EMLogger.logMethodExit();

    }

    /**
     * This method is used to show popup when EM Receives invalid message/Stop Indication
     * @param responseType The Response Type
     * @param commandMode The CommandMode - START or STOP
     * @param popupType The type of Popup
     */

    @Override
    protected void showTestsPopup(TestsResponseType responseType,
            CommandModeType commandMode, int popupType,
            NackReasonType nackReason) {


        EMLogger.logMethodEntry();

        String messageInfo = null;
        String alertString = null;
        String message =null;

        //Based on the popup type
        if(responseType == TestsResponseType.NACK) {

            if(commandMode == CommandModeType.START) {
                alertString = TestsConstants.NACK_ALERT_TITLE;
                // For NACK and STOP_IND the reason text is appended, so nackReason must not be
                // null in those cases.
                messageInfo = TestsConstants.BCCH_START_NACK_MSG_RECVD
                        + "\n" + nackReason.getText();
            }
            if(commandMode == CommandModeType.STOP) {
                alertString = TestsConstants.NACK_ALERT_TITLE;
                messageInfo = TestsConstants.BCCH_STOP_NACK_MSG_RECVD
                        + "\n" + nackReason.getText();
            }
        } else if(responseType == TestsResponseType.INVALID){

             alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
             messageInfo = TestsConstants.INVALID_MSG_RECVD;

        } else if(responseType == TestsResponseType.STOP_IND){

            alertString = TestsConstants.STOP_IND_ALERT_TITLE;
            messageInfo = TestsConstants.BCCH_STOP_IND_MSG_RECVD
                    + "\n" + nackReason.getText();
        }
        else {
            EMLogger.logError("Tests Response is not applicable for showing popup dialog");
        }

        //substitute the message with the actual mesage to be displayed
        message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.BCCH_NAME.toString());

        messageInfo = message;

        showPopUpDialog(alertString,messageInfo,popupType);

        EMLogger.logMethodExit();
    }

	@Override
	public void keyTyped(KeyEvent keyEvent) {

	if(null == keyEvent)
		{
	    	   EMLogger.logError("user key event is null");
	    	   return;
		}

		if (keyEvent.getSource().equals(myBCCHUIRef.getPlatyARFNTxtFld())) {

		    // keyTyped fires before the character reaches the field, so the length checked
		    // excludes it. At 5 characters a sixth still gets in; from 6 on, typed characters are
		    // blocked.
		    int maxTextFieldLenght = 5;

		    String arfnVal = myBCCHUIRef.getPlatyARFNTxtFld().getText();
		    if (arfnVal.length() > maxTextFieldLenght) {
		        // A character below 0x20 is not inserted by the default Swing key-typed handling,
		        // so replacing it with 0 drops the keystroke.
		        keyEvent.setKeyChar((char)0);
		    }
		}

	}

	@Override
	protected void handleOngoingTest() {

    	  EMLogger.logMethodEntry();
    	  boolean isNewTRXAddedInArray = false;
    	  String lostTRXs = "";

		  Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
			while(onGoingTRX.hasMoreElements()) {

				String trxNo  = (String)onGoingTRX.nextElement();

				byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
				// -1 means the TRX is gone, so its entry and report row are removed. 0 keeps the
				// entry but lists the TRX as invalid.
				int result = checkIfTRXExists(trxNumber,true);

			if(-1 == result) {

					// Names are prepended, so TRX 1 then TRX 2 builds " TRX 2, TRX 1," before the
					// trailing comma is cut.
					lostTRXs = " " + trxNo +  "," + lostTRXs;
					//handle the report

					setAndUpdateReportData(OperationType.REMOVE,(TestsCommandData)myCurrentlyOngoingTransmissions.get(trxNo),null);
					myCurrentlyOngoingTransmissions.remove(trxNo);
				} else if(result == 0) {
					if(!myInvalidTRXsTestGoingOnlist.contains(trxNo)) {
						isNewTRXAddedInArray = true;
						myInvalidTRXsTestGoingOnlist.add(trxNo);
					}
					lostTRXs = " " + trxNo + "," + lostTRXs;

				}
			}



			// The popup appears only when at least one TRX was newly added to the invalid list.
			// Removed TRXs alone do not raise it.
			if(!lostTRXs.equals("") && isNewTRXAddedInArray) {

				lostTRXs = lostTRXs.substring(0,lostTRXs.length() - 1);
				EMLogger.logInfo("TRX(s) on which BCCH Transmission is Ongoing and that has been lost are" + lostTRXs);

				EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
	            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
	            TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "
	            + TestsConstants.BCCH_TEST_NAME + " " +
	            TestsConstants.TRX_LOST_FIRST_LINE_END_MSG +
	            TestsConstants.TRX_LOST_SECOND_LINE_MSG +
	            TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs,
	            1);

			} else {
				EMLogger.logInfo("TRX(s) on which BCCH Transmission is Ongoing still exists");
			}

			EMLogger.logMethodExit();

    }

    @Override
    public void notifySCFUpdate() {
        //not required
    }

    /**
	 * this method  will update the UI based, if the notification is received.
	 *
	 */
	private void updateUIForNotification() {

		EMLogger.logMethodEntry();


	// The current selections are saved before the list is rebuilt, and then restored into the new
	// list.
	if (EMControllerStatesConstants.ACTIVE == myState) {

			// save the last selected parameters
			setStateData();
			// Update the list with new data.
			setUIParams();
			// Set the state as last stored.
			setUIAsPerLastState();


			validateARFN();
			// Set the buttons disabled/enabled state as per icon object-state.
			validateAndUpdateUI();
	}

	    // Stopping transmissions on dead TRX modules runs even while the UI is suspended.
	    stopTestForDumbTRXModule();

	 EMLogger.logMethodExit();
	}

	//-------------------------------------------------------------------------------------
	 /**
	   * This method is called by the notifier to notify EM regarding events i.e., the event
	   * and the object where the event occurred.
	   * It can be hardware changes or IF connection/disconnection or H/W status changed.
	   *
	   * @param inNotifyObj - The notification object that contains the event information.
	   */
	  @Override
	  public  synchronized void notify(AppModelNotification inNotifyObj){

	    EMLogger.logMethodEntry();

	    // cleanUpReferences clears myTestsMainControllerRef, so notifications after
	    // disposeController are ignored.
	    if((null == inNotifyObj) || (myTestsMainControllerRef == null)) {

	      EMLogger.logError("Notification or BTSObject parameter recieved as null");
	      EMLogger.logMethodExit();
	      return;
	    }

	    try {

	    	BTSObject unitType=inNotifyObj.getBTSObject();

	    	if (unitType != null) {

	            // One notification can match several of these blocks, for example HW_REP_UPDATED
	            // matches the first two. updateUIForNotification then runs more than once.
	            if(inNotifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD ||
	                    inNotifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED ||
	                    inNotifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD ||
	                    UnitTypeTSC.TRX == unitType.getUnitType()) {

	            		getAndUpdateTRXList();
	            		updateTRXListForUI();
	                  updateUIForNotification();

	            }

	            if(UnitTypeTSC.ERxA == unitType.getUnitType() || UnitTypeTSC.ECxA == unitType.getUnitType() ||
	                    inNotifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED) {

	            	updateUIForNotification();

	            }

	    			if(unitType instanceof EXxx) {

	            		getAndUpdateTRXModuleModel();
	            		updateUIForNotification();

	            }

	    		}
	  	}catch (EMException ex) {
	    		EMLogger.logError("Latest TRX Data List is recieved as null", ex);
	    }


	    EMLogger.logMethodExit();
	  }

	  private void stopTestForDumbTRXModule() {

		  EMLogger.logMethodEntry();

		  TestsTRXCommandData myData;
		  boolean retVal = true;
		  byte trxNumber;

		  if (null != myCurrentlyOngoingTransmissions) {

			  Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();

			  while ((null != onGoingTRX) && (onGoingTRX.hasMoreElements())) {

				  String trxNo = (String) onGoingTRX.nextElement();
				  trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

				  // Only transmissions on a TRX whose module is no longer alive are stopped.
				  retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);

				  if (!retVal) {

					  myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(trxNo);

					  // Every timer of this controller is cancelled below, not only the one for
					  // this TRX.
					  if ((null != myData)
							  && (myData.getTestType() == TestType.BCCH_NAME)) {

						  /* Cancel all running timers of this controller. */
						  myBuilder.cancelTimer(this);

						  //handle the report

						  setAndUpdateReportData(OperationType.REMOVE, myData, null);

						  // The partner TRX of the same double TRX module loses its transmission
						  // too, and its name is added to the popup text.
						  String lostTRXs = stopTestRunningOnTRXOfSameDTRX(
								  trxNumber, trxNo);
						  testAndChangeStatus(1, 0);
						  myCurrentlyOngoingTransmissions.remove(trxNo);


						  showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
								  TestsConstants.TRX_LOST_FIRST_LINE_START_MSG
								  + " " + TestsConstants.BCCH_TEST_NAME
								  + " " + TestsConstants.TRX_LOST_FIRST_LINE_END_MSG
								  + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);

						  // The global request flag is cleared only when no transmission remains.
						  if (myCurrentlyOngoingTransmissions.isEmpty()) {

							  isTestRequested = false;
						  }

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
	 * Removes the BCCH test running on the other TRX of the same double TRX module.
	 *
	 * @return the names of the lost TRXs, separated by commas
	 */
	private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo) {

		TestsTRXCommandData myData;
		EMLogger.logMethodEntry();

		  String lostTRXs = trxNo;

		  // The partner is the adjacent number: odd n pairs with n+1 and even n with n-1, so 3
		  // pairs with 4 and 4 with 3.
		  if( (trxNumber % 2) != 0) {

			  trxNumber++;
		  }
		  else {

			  trxNumber--;
		  }

		  myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));

		  if ((null != myData)
			  && (myData.getTestType() == TestType.BCCH_NAME)) {

			  try {

			  setAndUpdateReportData(OperationType.REMOVE, myData, null);
			  myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
			  // The result is the given name, a comma and the partner's name, and the partner is
			  // added only when it had a BCCH transmission.
			  lostTRXs = lostTRXs + "," + TestsUtil.getTRXNumberStringValue(trxNumber);

		  }
		  catch (Exception e) {

			  EMLogger.logError(" Exception caught while updating Report Data",e);
		  }

		  }

		  return lostTRXs;

	}

	@Override
	protected void handleAckForStart(){

		EMLogger.logMethodEntry();

		// After a start is acknowledged only Stop is enabled.
		setButtonsState(false,true);

		EMLogger.logMethodExit();
	}

	@Override
	protected void setTestRequested(){

		EMLogger.logMethodEntry();


		// Only a last command of 1 (Start) leaves a test requested; 2 (Stop) and 3 (failed send)
		// clear it.
		if(myLastSentCommand == 1){
			isTestRequested	= true;
		}else{
			isTestRequested =false;
		}

		EMLogger.logMethodExit();
	}

	@Override
	protected void handleStopIndication(int trxId,NackReasonType reason,short refno){

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Stop Indication message recieved");
		// The name is built as "TRX " plus the id and must match the names used as keys in
		// myCurrentlyOngoingTransmissions.
		String trxStr= "TRX " + Integer.valueOf(trxId).toString();

		showTestsPopup(TestsResponseType.STOP_IND,null,1,reason);

		if(myInvalidTRXsTestGoingOnlist.contains(trxStr)) {

			myInvalidTRXsTestGoingOnlist.remove(trxStr);
		}

        TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
        responseData.setStatus(TestStatusType.COMPLETED_STATUS);

        // If the reported TRX has no ongoing entry, the last TRX a command was sent to is used
        // instead. If that misses too, a null command data goes to the report.
        TestsCommandData testsCommandData =
            (TestsCommandData) myCurrentlyOngoingTransmissions.get(trxStr);

        // If the stop indication is not for a TRX with an ongoing test
        if(testsCommandData == null)
        {
        	// use the TRX of the last sent command.
        	testsCommandData = (TestsCommandData)
        					   myCurrentlyOngoingTransmissions.get(
        							      myLastTRXCommandSent);

        	myCurrentlyOngoingTransmissions.remove(
        		     myLastTRXCommandSent);
        }
        else
        {
        	// Normal case remove the test indicated by the trx reported in msg
            myCurrentlyOngoingTransmissions.remove(trxStr);
        }

        setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);
        logTestsEvents(TestsResponseType.STOP_IND, null, EventType.EVENT_TYPE_INFO);

        // Set test requested to false, as test is completed on this TRX
        isTestRequested = false;
    	// This per-TRX flag is cleared only for the reported TRX name.
    	testRequestedStatusForTRX.put(trxStr, false);

        if (myState == EMControllerStatesConstants.ACTIVE) {

            validateAndUpdateUI();

        }

		EMLogger.logMethodExit();
	}

	//-------------------------------------------------------------------------------------

    /** BCCHBuilder class reponsible for building instance of different components.
     * Decouples the component creation i.e client do not need to take care of
     * object creation, this get transfer to client builder.
     **/
    protected class BCCHBuilder {

        public BCCHBuilder() {
        }
        public BCCHCommandData getBCCHCommandDataInstance() {
            return new BCCHCommandData();
        }

        public BCCHUI getBCCHUIInstance() {
        	return new BCCHUI();
        }

        public TestsCommandSender getTestsCommandSenderInstance() {

        	return new TestsCommandSender();
        }

        public void invokeHelp() throws EMException {
        	TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BCCH_UI );
        }


        public ObjectIconStateMapping getObjectIconStateMappingInstance() {

        	return new ObjectIconStateMapping();
        }

        public TestsResponseData getTestsResponseDataInstance() {

        	return new TestsResponseData();
        }

        public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {

        	EMTimer.cancelAllTimers(timeOutHandlerObject);

        }

        public void invokeLater(Runnable runnableObj) {
            TestsUtil.invokeLater(runnableObj);
        }

        public void invokeAndWait(Runnable runnableObj) {
            TestsUtil.invokeAndWait(runnableObj);
        }

       /**
        * This throws EMException when Validator.checkRange does; checkWithinRange catches it.
        */
       public boolean validate(short arfn,RangeType range) throws EMException{

           return Validator.checkRange(arfn, range);
       }

       }

	//-------------------------------------------------------------------------------------

    /** Reference to the BCCH UI. **/
	protected  BCCHUI myBCCHUIRef = null;

    /**
     * Reference to the BCCH model data. This is used for temporarily storing the
     * BCCH command data. State of the UI is set using this model.
     */
    private BCCHCommandData myStateModel = null;

    /** Reference to the builder. **/
    protected BCCHBuilder myBuilder = null;


    //-------------------------------------------------------------------------------------
    private  boolean myIsValidARFN = true;

    //-------------------------------------------------------------------------------------
    private BTSParamInfoInterface mybtsParamInfoInterface;
    //-------------------------------------------------------------------------------------

   private int INITIAL_TEXT_LABEL = 0;

   /**
    * List of timer labels for TRXs.
    */
   private Hashtable listOfTimerLabelsForTRXs = null;

    @Override
    public void stopCountDownTimerSecLabel() {
        //not required
    }

    public void disableButtons() {

    	// The panel is hidden rather than its buttons disabled, so later setButtonsState calls do
    	// not bring it back.
    	myBCCHUIRef.getPlatyButtonPnl().setVisible(false) ;
    }
}
