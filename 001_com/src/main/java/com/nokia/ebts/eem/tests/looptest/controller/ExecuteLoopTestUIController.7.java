package com.nokia.ebts.eem.tests.looptest.controller;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternServicesInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import java.util.Enumeration;
import java.util.Stack;

/**
 * Controller for the execute loop test screen. It refreshes TRX, RF unit and TRX module data when
 * the model changes. It also handles ACK, NACK, invalid and report responses for the start and
 * stop commands, using myLastResponse to ignore responses that arrive late.
 */
public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController{

    /**
     * Varialble to hold last invalid/nack/ack response is received or not.
     */
    private byte myLastResponse = 4;

    /**
     * This is a Stack (LIFO) is used to hold the ARFN whose value is invalid.
     */
     private Stack myLastInValidARFNIndex = null;
     /**
     * Variable to hold the ref no if stop command is sent to TestController
     * */
     private short myStopRefNo = -1;
    /**
     * timerTaskID Variable to store id for Label.
     */
    private int timerTaskID;

    /**
     * IsTestStatusOngoing Variable to hold the flag for ongoing status.
     */
    private boolean IsTestStatusOngoing = false;

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     * @param notifyObj -
     *            This parameter is an instance of the AppModelNotification which
     *            holds the current changes object and type of change in it.
     */
    @Override
    public synchronized void notify(final AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        // Notifications are ignored until the main controller reference is set.
        if ((null == notifyObj) || (null == myTestsMainControllerRef)) {
            EMLogger.logError("Notification or BTSObject parameter "
                    + "recieved as null");
            EMLogger.logMethodExit();
            return;
        }
        try {
            final BTSObject unitType = notifyObj.getBTSObject();
            if (null != unitType) {
                // The TRX list is refreshed for status, HW report and data update notifications,
                // and for any TRX object. It must be read first, because updateTRXListForUI and
                // checkForLostTRX work on the data read here.
                if ((EMControllerNotificationsConstants.INFO_STATUS_RECVD
                        == notifyObj.getNotificationType())
                        || (EMControllerNotificationsConstants.HW_REP_UPDATED
                                == notifyObj.getNotificationType()
                                || (EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
                                        == notifyObj.getNotificationType()))
                        || (UnitTypeTSC.TRX == unitType.getUnitType())) {
                    EMLogger.logInfo("Calling method getAndUpdateTRXList");
                    getAndUpdateTRXList();
                    EMLogger
                            .logInfo("Calling method updateTRXListForUI");
                    // Method call to update the Tables on UI
                    updateTRXListForUI();
                    checkForLostTRX();
                    updateUIForNotification();
                }
                // An HW report notification also matches the first block, so it refreshes both the
                // TRX list and the RF units, and updates the UI twice.
                if ((UnitTypeTSC.ERxA == unitType.getUnitType())
                        || (UnitTypeTSC.ECxA == unitType.getUnitType())
                        || (EMControllerNotificationsConstants.HW_REP_UPDATED
                                == notifyObj.getNotificationType())) {
                    EMLogger.logInfo("Calling method getAndUpdateRFUnits");
                    getAndUpdateRFUnits();
                    updateUIForNotification();
                }
                if (unitType instanceof EXxx) {
                    EMLogger.logInfo(" Calling method getAndUpdateTRXModuleModel");
                    getAndUpdateTRXModuleModel();
                    updateUIForNotification();
                }
            }
        } catch (final EMException ex) {
            // An EMException from any refresh skips the blocks that follow it.
            EMLogger.logError("Latest TRX Data List is recieved as null", ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This is a helper method to handle scenarios when current Test has to be
     * running on TRX's and it may disrupt if any of them goes out of service.
     */
    @Override
    protected void handleOngoingTest() {
        EMLogger.logMethodEntry();
        String lostTRXs = "";
        String stringTrxNo = "";
        int result;
        /*
         * Checking whether TRX on which transmission is ongoing, exists or not
         */
        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
        // Stops going through the ongoing transmissions as soon as the test is no longer
        // requested.
        while (onGoingTRX.hasMoreElements() && (isTestRequested)) {
            // Get next element
            stringTrxNo = (String) onGoingTRX.nextElement();
            result = checkIfTRXExists(TestsUtil
                    .getTRXNumberByteValue(stringTrxNo), false);
            if (-1 == result) {
                // Each lost TRX is put in front of the earlier ones, each entry written as "
                // name,". Keys "TRX 1" then "TRX 3" give " TRX 3, TRX 1,". The trailing comma is
                // cut at the end of the method.
                lostTRXs = " " + stringTrxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE,
                        (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                                .get(stringTrxNo), null);
                // Removing entry from Hashtable
                myCurrentlyOngoingTransmissions.remove(stringTrxNo);
            }
        }

        /*
         * Checking the TRX whose data is stored in myLastStartCommandData
         */
        if (isTestRequested) {
            // isTestRequested is true here, so the last start command is expected to be set.
            byte trxNo = ((LoopTestCommandModel) myLastStartCommandData)
                    .getTRXNumber();
            String currentTrxNo = "TRX " + Byte.toString(trxNo);
            result = checkIfTRXExists(trxNo, false);
            if (-1 == result) {
                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                // Only the last key read in the loop above is compared, or "" if the loop did not
                // run. The start-command TRX is left out only when it equals that last key;
                // otherwise it is added to the end of the list.
                if (!isTrxNoDuplicate(currentTrxNo, stringTrxNo)) {
                    lostTRXs = lostTRXs + " " + "TRX " + trxNo + ",";
                }
                isTestRequested = false;
                // Enabling the Start and Stop Button
                setButtonsState(true, true);

                setAndUpdateReportData(OperationType.REMOVE,
                        myLastStartCommandData, null);
            }
        }

        /*
         * If TRX List has no TRX lost
         */
        if (lostTRXs.equals("")) {
            EMLogger
                    .logInfo("ExecuteLoopTestUIController -> handleOngoingTest()"
                            + " :: TRX(s) on which Transmission is Ongoing still exists");
        } /* If TRX List has atleast 1 TRX lost */
        else {
            // Drops the one trailing comma, so " TRX 3, TRX 1," becomes " TRX 3, TRX 1". This
            // branch runs only when at least one entry was added, so the string is never empty
            // here.
            lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);
            EMLogger
                    .logInfo("TRX(s) on which Transmission is Ongoing and that has been"
                            + " lost are" + lostTRXs);
            /*
             * Pop-up Stating that atleast one TRX has been removed from the BTS
             * which was involved in Test Execution
             */
            EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
                    TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "
                            + TestsConstants.TRX_LOST_SECOND_LINE_MSG
                            + TestsConstants.TRX_LOST_THIRD_LINE_MSG
                            + lostTRXs, 1);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether both TRX names are the same, ignoring surrounding spaces.
     *
     * @param currentTrxNo the TRX of the last start command
     * @param stringTrxNo the TRX last read from the ongoing transmissions
     */
    private boolean isTrxNoDuplicate(final String currentTrxNo,
            final String stringTrxNo) {
        // Both names are trimmed before they are compared, so " TRX 2" and "TRX 2" are equal. Both
        // arguments must be non-null.
        String precurrentTrxNo = currentTrxNo.trim();
        String preStringTrxNo = stringTrxNo.trim();
        if (precurrentTrxNo.equals(preStringTrxNo)) {

            return true;
        }
        return false;
    }

        /**
         * This is a helper method which refreshes the UI for the selected TRX
         * and stops tests running on TRX modules that are no longer alive.
         */
    @Override
    protected void updateUIForNotification() {
        EMLogger.logMethodEntry();
        if (EMControllerStatesConstants.ACTIVE == myState) {
            EMLogger.logInfo("Calling method setUIParams");
            /*
             * Calling the method to save the previous value so that next time
             * when we will go to some other TRX, the values already filled can
             * be retrieved for the prev TRX.
             */
          ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef
                .getTrxTableModel().getSelectedTRXObject();
            // With no TRX selected the method returns here, so stopTestForDumbTRXModule does not
            // run for this notification.
            if (selectedObj == null) {
                return;
            }
            String trxNo = selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            int index = getTRXIndexFromList(trxNumber);
            // Saves the state data only when the selected TRX is still in the list.
            if (index != -1) {
                setStateData();
            }
            setUIParams();

            setUIAsPerLastState();
            // myLastInValidARFNIndex must be non-null whenever the controller is ACTIVE. All 8
            // ARFN fields are set back to their normal colours before they are validated again.
            myLastInValidARFNIndex.removeAllElements();
            for (int i = 0; i < 8; i++) {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
                        .setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
                        .setForeground(EpsilonTheme.getBlack());
            }

            final Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    validateAndUpdateUI();
                }
            };
            // Validation is queued through myBuilder instead of being run inside this call.
            myBuilder.invokeLater(doRun);

        }
        // Runs outside the ACTIVE check, so dead TRX modules are handled even when the UI is not
        // active.
        stopTestForDumbTRXModule();
        EMLogger.logMethodExit();
    }

    /**
     * This is a helper method which stops loop test when DTRX is not alive
     */

    private void stopTestForDumbTRXModule() {
        EMLogger.logMethodEntry();
        boolean retVal = true;
        if (null != myCurrentlyOngoingTransmissions) {
            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
            while ((onGoingTRX != null && onGoingTRX
                    .hasMoreElements())) {
                String trxNo = (String) onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber,
                        myTRXModuleData);
                /*
                 * if TRXModule is not alive
                 */
                if (!retVal) {
                    LoopTestCommandModel myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                            .get(trxNo);
                    if (null != myData
                            && myData.getTestType() == TestType.LOOP_TEST_NAME) {
                        /*
                         * cancelling timer
                         */
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData,
                                null);
                        // Also stops the loop test on the partner TRX. Both TRX names go into the
                        // popup text.
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(
                                trxNumber, trxNo);
                        testAndChangeStatus(1, 0);
                        // Removing entry from Hashtable
                        myCurrentlyOngoingTransmissions.remove(trxNo);
                        displayPopup(TestsConstants.TRX_LOST_ALERT_TITLE,
                                TestsConstants.LOOP_TEST_TRX_LOST_MSG + lostTRXs,
                                1);
                        // The test stays requested while any other TRX still has an ongoing
                        // transmission.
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
     * This is a helper method which stops loop test running on DTRX which is
     * not alive
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber,
            String trxNo) {
        EMLogger.logMethodEntry();
        String lostTRXs = trxNo;
        // TRXs are paired by number: an odd TRX is paired with the next number and an even one
        // with the previous number. For example, 3 pairs with 4 and 6 pairs with 5. A test on the
        // partner is stopped too, because both share the same module.
        if ((trxNumber % 2) != 0) {
            trxNumber = (byte) (trxNumber + 1);
        } else {
            trxNumber = (byte) (trxNumber - 1);
        }
        LoopTestCommandModel myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                .get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if (null != myData
                && myData.getTestType() == TestType.LOOP_TEST_NAME) {
            try {
                // The partner is removed from the table and added to the list only after its
                // report update succeeds. If the update throws, the exception is logged, and the
                // partner stays in the table and is not listed.
                setAndUpdateReportData(OperationType.REMOVE, myData, null);
                // Removing entry from Hashtable
                myCurrentlyOngoingTransmissions.remove(TestsUtil
                        .getTRXNumberStringValue(trxNumber));
                lostTRXs = lostTRXs + ","
                        + TestsUtil.getTRXNumberStringValue(trxNumber);
            } catch (Exception e) {
                EMLogger.logError(
                        "Exception caught while updating Report Data", e);
            }
        }
        return lostTRXs;
    }

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     * @param notificationType -
     *            This parameter is an instance of the
     *            EMControllerNotificationsConstants which holds the type of
     *            notification happened in it.
     */
    @Override
    public synchronized void notify(
            final EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only BCF mode changes are handled, and only once the main controller reference is set.
        // Any other type is logged as an error.
        if (notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED
                && (null != myTestsMainControllerRef)) {
            try {
                getAndUpdateBCFModeState();
                /*
                 * Refresh the list of TRX right below
                 */
                EMLogger.logInfo("Calling method updateTRXListForUI");
                updateTRXListForUI();
                updateUIForNotification();
            } catch (final EMException ex) {
                EMLogger.logError("Latest OM link State recieved is invalid",
                        ex);
            }
        } else {

            EMLogger.logError("Notification Type not BCF_MODE_MODIFIED");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     */
    @Override
    public void notifySCFUpdate() {
        EMLogger.logMethodEntry();
        // SCF data is refreshed only for the EP BTS type.
        if (myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
            try {
                getAndUpdateSCFModel();
                EMLogger.logInfo("SCF Data updated successfully");
                updateUIForNotification();
            } catch (final EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data", ex);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This Method is called when the hosting layer requires to dispose
     * this instance of controller and all related resources.
     * 
     * @return EMGeneralConstants - value: EMGeneralConstants.SUCCESS
     */
    @Override
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Calling method destroyUI");
        // The UI is destroyed only when the controller is ACTIVE. The dialogs are disposed in any
        // state.
        if (myState == EMControllerStatesConstants.ACTIVE) {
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
        if (null != this.myConfirmationDlg) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        // All timers of this controller are cancelled before the references are cleaned up.
        EMTimer.cancelAllTimers(this);
        cleanUpReferences();
        // Prints the current stack trace to standard error each time the controller is disposed.
        Thread.dumpStack();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * This Method is used to get the controller-Id for this controller class.
     * 
     * @return ControllerId - value: ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID
     */
    @Override
    public ControllerId getControllerID() {
        return ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID;
        
    }

    @Override
    public synchronized void processReport(
            final TestsResponseData responseData, final short refNo) {
        EMLogger.logMethodEntry();
        super.processReport(responseData, refNo);
        // A value of 4 makes any ACK, NACK or invalid response that arrives after the report be
        // ignored. It also clears the TRX number held in the state model.
        myLastResponse = 4;
        myStateModel.setTRXNumber((byte) 0);
    }

    @Override
    public synchronized byte processAck(final short refNo) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
        myBuilder.cancelTimer(this);

        boolean isMIVGreaterThanEP3 = false;

        // A value of 4 means a report was already processed and no answer is awaited, so this late
        // ACK changes no state. The ACK/NACK timer has already been cancelled by this point.
        if ((4 == myLastResponse)
                || (3 == myCurrentStatus)) {

            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return 2;
        }
        // Both buttons are disabled first, and each branch then sets its own button state.
        setStateOfStartAndStopButtons(false, false);
        final TestsResponseData responseData = myBuilder
                .getTestResponseDataInstance();
        // A value of 2 marks a stop command; any other value is handled as a start.
        if (myLastSentCommand == 2) {
            /*
             * Display Info for Ack Message
             */
            String ackSentForStop = TestsConstants.LOOPTEST_STOP_ACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStop);
            // An ACK for a stop marks the test as Completed in the report.
            responseData.setStatus(TestStatusType.COMPLETED_STATUS);
            testAndChangeStatus(1, 2);

            // The stop timer is started with a zero duration; the original duration is restored afterwards
            int duration = ((LoopTestCommandModel) myLastStartCommandData)
                    .getDuration();
            ((LoopTestCommandModel) myLastStartCommandData).setDuration(0);
            startTimer(refNo, false, myLastSentCommand, TestType.LOOP_TEST_NAME);
            ((LoopTestCommandModel) myLastStartCommandData)
                    .setDuration(duration);

        } else {
            /*
             * Display Info for Ack Message
             */
            String ackSentForStart = TestsConstants.LOOPTEST_START_ACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStart);

            if ((btsParamInfoInterface.getLaunchingModeBTSType().equals(
                    LaunchingModeBTSType.ME) || isMIVGreaterThanEP3)
                    && (null != myExecuteLoopTestUIRef)) {

                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            }
            setStateOfStartAndStopButtons(false, true);
            IsTestStatusOngoing = true;
            EMLogger.logInfo("Adding Comamnd data in Hashtable"
                    + " along with the TRX No.");
            // The TRX number in string form is the key used by every lookup and removal on
            // myCurrentlyOngoingTransmissions.
            final String value = TestsUtil
                    .getTRXNumberStringValue(((LoopTestCommandModel) myLastStartCommandData)
                            .getTRXNumber());
            // adding string TRX No in Hashtable
            // and LoopTest TestCommand Object
            // in it as value
            myCurrentlyOngoingTransmissions.put(value, myLastStartCommandData);

            /*
             * The report shows the started test with Ongoing status; a timer
             * is started only for a finite duration
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            if (((LoopTestCommandModel) myLastStartCommandData).getDuration() != 0) {
                testAndChangeStatus(1, 2);
                startTimer(refNo, false, myLastSentCommand, 
                        TestType.LOOP_TEST_NAME);

            }

            // Once a start is ACKed, any test pattern transmission on the same TRX is stopped. If
            // the pattern controller is not registered, this is logged and the report is still
            // updated.
            try {
                if (null != myTestsMainControllerRef) {
                    ControllerInterface testsPatternController = ((TestsMainRepositoryInterface) myTestsMainControllerRef)
                            .getControllerReference(ControllerId.TESTPATTERN_CONTROLLER_ID);
                    if (null != testsPatternController) {
                        ((TestPatternServicesInterface) testsPatternController)
                                .stopTransmission(((LoopTestCommandModel) myLastStartCommandData)
                                        .getTRXNumber());
                    }
                }
            } catch (final EMException e) {
                EMLogger.logError("Controller is not registered", e);
            }
        }

        EMLogger.logInfo("calling method setAndUpdateReportData");
        setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                responseData);
        // Marks that an ACK was handled. Later ACK, NACK or invalid responses are processed until
        // a report sets the value back to 4.
        myLastResponse = 1;
        EMLogger.logMethodExit();
        // Returns the last sent command as a byte.
        return Integer.valueOf(myLastSentCommand).byteValue();
    }

    @Override
    public synchronized byte processNack(final NackReasonType nackReason,
            final short refNo) {
        EMLogger.logMethodEntry();
        // Same guard as in processAck, but this early return gives the last sent command instead
        // of 2.
        if ((myLastResponse == 4)
                || (myCurrentStatus == 3)) {
            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return Integer.valueOf(myLastSentCommand).byteValue();
        }
        TestsResponseData responseData = myBuilder
                .getTestResponseDataInstance();
        if (myLastSentCommand == 1) {
            EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK");
            if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
                    && (null != myExecuteLoopTestUIRef)) {

                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            } 
            myBuilder.cancelTimer(this);
            /*
             * Display Info for Nack Message
             */
            String nackMessageSent = TestsConstants.LOOPTEST_START_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
            setStateOfStartAndStopButtons(true, false);
            /*
             * filling other parameters
             */
            String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD
                    + nackReason.getText();
            String message = TestsUtil.getMessageAfterDollarReplacement(
                    messageInfo, TestType.LOOP_TEST_NAME.toString());
            if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) 
                    && (nackReason.getId() == -451)) {
                // The unit names in the message are changed only in ME launching mode and only for
                // this reason id.
                message = message.replace("ERxx/ECxx", "FXxx/FHxx");
            }
            displayPopup(TestsConstants.NACK_ALERT_TITLE, message,
                    2);
            isTestRequested = false;
            setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData,
                    null);
            testAndChangeStatus(1, 0);
            if (myState == EMControllerStatesConstants.ACTIVE) {
                validateAndUpdateUI();
            }
        } else {
            // Only the timer for myStopRefNo is cancelled. The stop was refused, so the test is
            // treated as still running.
            cancelTimerbyRefNumber(myStopRefNo);
            /*
             * Display Info for Nack Message
             */
            String nackMessageSent = TestsConstants.LOOPTEST_STOP_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
            /*
             * filling other parameters
             */
            String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD
                    + nackReason.getText();
            String message = TestsUtil.getMessageAfterDollarReplacement(
                    messageInfo, TestType.LOOP_TEST_NAME.toString());
            displayPopup(TestsConstants.NACK_ALERT_TITLE, message,
                    2);

            // The stop was refused, so the test stays requested and only the Stop button is
            // enabled.
            isTestRequested = true;

            /*
             * The stop was refused, so the report keeps the test as Ongoing
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            setStateOfStartAndStopButtons(false, true);

            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                    responseData);

        }
        myLastResponse = 2;
        responseData = null;

        EMLogger.logMethodExit();
        return Integer.valueOf(myLastSentCommand).byteValue();
    }

    /**
     * This Method is called whenever the result received for any command is
     * invalid.
     * 
     * @param refNo -
     *            This parameter holds the ref number for the command to which
     *            this response is for from the set of commands sent. This can be
     *            used by the controller layer in separating different commands.
     */
    @Override
    public synchronized void processInvalidResponse(final short refNo) {
        EMLogger.logMethodEntry();
        if ((myLastResponse == 4)
                || (myCurrentStatus == 3)) {
            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return;
        }
        displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,
                TestsConstants.INVALID_MSG_RECVD, 2);
        
        sendEvents(EventType.EVENT_TYPE_INFO,
                TestsConstants.INVALID_RESPONSE_RECIEVED);
        // A start command, or a stop that already got an ACK, NACK or value 3, is treated as
        // ended. Its timer, report entry and request flag are all cleared. Any other case keeps
        // the test as Ongoing.
        if ((myLastSentCommand == 1)
                || (myLastSentCommand == 2
                        && (myLastResponse == 1
                        || myLastResponse == 2 || myLastResponse == 3))) {
            myBuilder.cancelTimer(this);
            EMLogger.logInfo("invalid responsestart");
            testAndChangeStatus(myCurrentStatus, 0);
            setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData,
                    null);
            isTestRequested = false;
            setStateOfStartAndStopButtons(true, false);
            myStateModel.setTRXNumber((byte) 0);
            /*
             * in case it comes when test is running (User has gone to DTRX on
             * which test is running)
             */
           if (myState == EMControllerStatesConstants.ACTIVE) {
                validateAndUpdateUI();
            }

        } else {
            EMLogger.logInfo("invalid responsestop");
            setStateOfStartAndStopButtons(false, true);

            isTestRequested = true;
            TestsResponseData responseData = new TestsResponseData();
            /*
             * The report keeps the test as Ongoing
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);

            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                    responseData);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method schedules the timer for the result label, firing every
     * second.
     */
    @Override
    protected void startTimerForLabel() {
        EMLogger.logMethodEntry();
        try {
            // The first run is at once, and then the timer fires every 1000 ms. If scheduling
            // fails, timerTaskID keeps its earlier value.
            timerTaskID = myBuilder.scheduleTimer(this, 0,
                    1000);
        } catch (EMException e) {
            EMLogger.logError("Unable to start the EM Timer" + e, e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

}
