package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Stack;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

/**
 * Loop test controller: it refreshes its TRX, RF unit and TRX module data from model
 * notifications, keeps the loop test UI in step with that data, and stops tests whose TRX or TRX
 * module is gone.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController implements ControllerInterface,
        ActionListener, ItemListener, FocusListener, ChangeListener, SCFUpdateNotificationInterface,
        ListSelectionListener {

    /**
     * Starts at 4, and processReport sets it back to 4 after every report.
     */
    private byte myLastResponse = 4;

    private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;

    private LoopTestCommandModel myStateModel = null;
    
    /**
     * Cleared on every notification refresh, together with resetting the colours of all eight ARFN
     * fields.
     */
    private Stack myLastInValidARFNIndex = null;
    
    private LoopTestBuilder myBuilder = null;
    
    private Popup.ConfirmationDialog myConfirmationDlg = null;
    
    /**
     * Sets the pass and partial pass criteria of the loop test, depending on
     * whether the loop back point is an AIR4 one.
     */
    private void setLoopCriteria(String loopBackPoint, LoopTestCommandModel loopTestData) {
        EMLogger.logMethodEntry(); 

        int passCriteria = 0;
        int partialPassCriteria = 0;
        // AIR4 loop back points read their own configuration keys and fall back to 2 percent; all
        // other points fall back to 0 percent.
        if(loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) || loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
                loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR) ||
               loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)){
            try {
                // Get criteria from configuration
                passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                // Both values must satisfy 0 <= pass <= partial pass <= 100 percent; if either is
                // out of order, both are replaced by the default rather than just the bad one.
                if (0 > passCriteria || passCriteria > partialPassCriteria || partialPassCriteria > 100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR) {
                    passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                    partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                }
                           
            }catch (NumberFormatException e) {
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }catch (EMException e) {
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
    
        }else {
            try {
            // Get criteria from configuration
            passCriteria = (int) (Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
            partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
             // Same range rule as the AIR4 branch, but the default here is 0 for both values.
             if (0 > passCriteria || passCriteria > partialPassCriteria || partialPassCriteria > 100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR) {
                 passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                 partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
             }
            }catch (NumberFormatException e) {
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }catch (EMException e) {
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }

        }
        loopTestData.setCriteriaPass(passCriteria);
        loopTestData.setCriteriaPartialPass(partialPassCriteria);

        EMLogger.logMethodExit();
    }
    
    

    private void setStateOfStartAndStopButtons(boolean inStart, boolean inStop) {
        EMLogger.logMethodEntry();
        // The buttons are only touched while the UI is active; otherwise the call does nothing.
        if (myState == EMControllerStatesConstants.ACTIVE) {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(inStart);
            myExecuteLoopTestUIRef.getPlatyStopBtn().setEnabled(inStop);
        }
        EMLogger.logMethodExit();
    }
    
    
    private void cleanUpReferences() {
       EMLogger.logMethodEntry();
        /* Release the references taken in init method.*/
        EMLogger.logInfo("Loop Test :: Making all the references taken in init method as null");
        // With this reference null, both notify methods turn into logged no-ops, so notifications
        // that arrive after disposal do not touch the released data.
        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;        
        myLastStartCommandData = null;
        myLastResponseData = null;        
        myBuilder = null;
        myTRXObjStateMappingList = null;
        myTRXDataList = null;
        myTRXModuleData = null;
        myRFUnitList = null;
        EMLogger.logMethodExit(); 
    }
    
    private void help(EMHelpConstants helpConst) {
        EMLogger.logMethodEntry();
        try {
            myBuilder.invokeHelp(helpConst);
            EMLogger.logInfo("Help Invoked");
        } catch (EMException ex) {
            EMLogger.logError("help:: Exception in help");
        }
        EMLogger.logMethodExit();
    }
    
    
    @Override
    public synchronized void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();

        // A notification may match more than one block below, and each matching block refreshes
        // the UI again; HW_REP_UPDATED always runs both the TRX and RF unit refresh.
        if ((null != notifyObj) && (null != myTestsMainControllerRef)) {
            try {
                BTSObject unitType = notifyObj.getBTSObject();
                // The TRX list must be refreshed before lost TRXs are checked and before the UI is
                // redrawn, because both read that list.
                if (notifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD
                                || notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED
                                || notifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
                                || (unitType != null && UnitTypeTSC.TRX == unitType.getUnitType())) {

                    EMLogger.logInfo("Loop Test ::Calling method getAndUpdateTRXList");
                    getAndUpdateTRXList();
                    EMLogger.logInfo("Loop Test :: Calling method updateTRXListForUI");
                    updateTRXListForUI();
                    checkForLostTRX();
                    updateUIForNotification();
                }
                
                if ((unitType != null && (UnitTypeTSC.ERxA == unitType.getUnitType() || UnitTypeTSC.ECxA == unitType.getUnitType()))
                        || (notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)) {
                        EMLogger.logInfo("Loop Test :: Calling method getAndUpdateRFUnits");
                        getAndUpdateRFUnits();
                        updateUIForNotification();
                }                
                
                if (unitType != null && unitType instanceof EXxx) {
                        EMLogger.logInfo("Loop Test :: Calling method getAndUpdateTRXModuleModel");
                        getAndUpdateTRXModuleModel();
                        updateUIForNotification();
                }
            } catch (EMException ex) {
                EMLogger.logError("Loop Test :: Latest TRX Data List is recieved as null");                               
            }
            EMLogger.logInfo("notify :: Exiting after notification");
            EMLogger.logMethodExit();
            return;
        } else{
            EMLogger.logError("Loop Test :: Notification or BTSObject parameter recieved as null");
            EMLogger.logMethodExit();     
            return;        
        }
    }
    
    @Override
    protected void handleOngoingTest() {
        EMLogger.logMethodEntry();
        String lostTRXs = "";
        String stringTrxNo = "";
        int result = 0;
        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
        // The loop stops early once isTestRequested is cleared.
        while(onGoingTRX.hasMoreElements() && isTestRequested) {
            stringTrxNo = (String)onGoingTRX.nextElement();
            EMLogger.logInfo("TestsWithReportController :: Calling method checkIfTRXExists");
            result = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(stringTrxNo), false);
            if(-1 == result) {
                // Names are prepended, so losing A and then B gives " B, A,"; the trailing comma
                // is removed before display.
                lostTRXs = " " + stringTrxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE, (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(stringTrxNo), null);
                myCurrentlyOngoingTransmissions.remove(stringTrxNo);
            }
            
        }
       
        // The TRX of the last start command is checked separately, because it may not be among the
        // ongoing transmissions.
        if(isTestRequested) {
            byte trxNo = ((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();
            String currentTrxNo = "TRX " + Byte.toString(trxNo);
            int retVal = checkIfTRXExists(trxNo, false);
            if(-1 == retVal) {
                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                // Only the key visited last in the loop above is compared. If the loop did not
                // run, stringTrxNo is empty and the name is always appended.
                if (!isTrxNoDuplicate(currentTrxNo, stringTrxNo)) {
                    lostTRXs = lostTRXs + " " + "TRX " + trxNo + ",";
                }
                
                isTestRequested = false;
                setButtonsState(true, true);
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
            }
        }
        if(lostTRXs.equals("")) {
            EMLogger.logInfo("LoopTestUIController :: TRX(s) on which Transmission is Ongoing still exists");
        }else {
            // Both ways of adding a name leave a trailing comma, which is dropped here.
            lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);
            EMLogger.logInfo("LoopTestUIController :: TRX(s) on which Transmission is Ongoing and that has been lost are" + lostTRXs);
            EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " " +
                                                  TestsConstants.TRX_LOST_SECOND_LINE_MSG + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);
        }
        EMLogger.logMethodExit();
    }
    
    private boolean isTrxNoDuplicate(String currentTrxNo, String previousTrxNo) {
        return currentTrxNo.trim().equals(previousTrxNo.trim());
    }
    
    private void updateUIForNotification() {
        EMLogger.logMethodEntry();
        if (EMControllerStatesConstants.ACTIVE == myState) {
            EMLogger.logInfo("Loop Test :: Calling method setUIParams");
            // An empty TRX selection returns at once. That also skips stopTestForDumbTRXModule at
            // the end of this method.
            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox()
                                                                                     .getSelectedItem();
            if(selectedObj == null)
            return;
            String trxNo = selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            int index = getTRXIndexFromList(trxNumber);
            if(index != -1) {
                setStateData();
            }
            
            setUIParams();
            setUIAsPerLastState();
            myLastInValidARFNIndex.removeAllElements();
            // Before revalidating, all eight ARFN fields go back to normal colours and the
            // invalid-index stack is emptied, so no stale error marking remains.
            for (int i = 0; i < 8; i++) {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
            }
            // Validation is queued through the builder, so it runs after the current notification
            // has been handled.
            Runnable doRun = new Runnable() {
                public void run() {
                    validateAndUpdateUI();
                }
            };
            myBuilder.invokeLater(doRun);
        }
        
        /* stop the tests running on TRX modules that are no longer alive */
        stopTestForDumbTRXModule();
        EMLogger.logMethodExit();
    }
    
    /**
     * Stops the loop tests running on TRXs whose TRX module is no longer alive.
     */
    private void stopTestForDumbTRXModule() {
        EMLogger.logMethodEntry(); 
        boolean retVal = true;
        if(null != myCurrentlyOngoingTransmissions){
            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
            while(null != onGoingTRX && onGoingTRX.hasMoreElements()) {
                String trxNo = (String)onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);
                if(!retVal){
                    LoopTestCommandModel myData = (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(trxNo);
                    // Only loop test entries are stopped; other test types on the same TRX are
                    // left running.
                    if((null != myData) && myData.getTestType() == TestType.LOOP_TEST_NAME) {
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData, null);   
                        // The partner TRX of the pair is removed from the ongoing map as well,
                        // while this enumeration is still running.
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(trxNumber, trxNo);
                        testAndChangeStatus(1, 0);    
                        myCurrentlyOngoingTransmissions.remove(trxNo);                        
                        EMLogger.logInfo("Displaying Pop-Up for powered off TRX");
                        displayPopup(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.LOOP_TEST_TRX_LOST_MSG + lostTRXs, 1);
                        // The test counts as no longer requested only when no ongoing transmission
                        // remains.
                        if(myCurrentlyOngoingTransmissions.isEmpty()) {
                            isTestRequested = false;  
                        }
                        if(myState == EMControllerStatesConstants.ACTIVE){
                            validateAndUpdateUI(); 
                        }
                    }
                }
            }
        }    
        EMLogger.logMethodExit();     
    }

    /**
     * Stops the loop test running on the other TRX of the same DTRX pair.
     *
     * @param trxNumber number of the lost TRX
     * @param trxNo name of the lost TRX
     * @return the lost TRX names, comma separated
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo) {
        EMLogger.logMethodEntry(); 
        LoopTestCommandModel myData; 
        String lostTRXs = trxNo;
        // Odd TRXs pair with the next number and even TRXs with the previous one, e.g. 3 with 4
        // and 4 with 3. Because this is byte arithmetic, 127 wraps to -128.
        if(trxNumber % 2 != 0){
            trxNumber++;
        }else{
            trxNumber--;
        }

        myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if((null != myData) && myData.getTestType() == TestType.LOOP_TEST_NAME){
            try{
                setAndUpdateReportData(OperationType.REMOVE, myData, null);
                myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
                lostTRXs = lostTRXs +","+ TestsUtil.getTRXNumberStringValue(trxNumber);
            }catch(Exception e){
                EMLogger.logError("Exception caught while updating Report Data");
            }
        }
        return lostTRXs;
    }   
    
    @Override
    public synchronized void notify(EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only BCF mode changes are handled; every other type is logged as an error and ignored.
        if ((notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED) && (null != myTestsMainControllerRef)) {
            try{
                getAndUpdateBCFModeState();
                EMLogger.logInfo("Loop Test :: Calling method updateTRXListForUI");
                updateTRXListForUI();
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Loop Test :: Latest OM link State recieved is invalid");
            }
        } else {
            EMLogger.logError("Loop Test :: Notification Type not BCF_MODE_MODIFIED");
        }  
        EMLogger.logMethodExit();
    }
    
   public void notifySCFUpdate() {
        EMLogger.logMethodEntry();
        // SCF data is refreshed only for the EP BTS type; for other types this does nothing.
        if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
            try {
                getAndUpdateSCFModel();
                EMLogger.logInfo("Loop Test :: SCF Data updated successfully");
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data");
            }
        }
        EMLogger.logMethodExit();
   }
   
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Loop Test :: Calling method destroyUI");
        // destroyUI is only called while the UI is active.
        if(myState == EMControllerStatesConstants.ACTIVE){
            destroyUI();
        }
        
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
        
        // Timers are cancelled before references are cleared, so a timer firing during disposal
        // still finds its data.
        EMTimer.cancelAllTimers(this);
        
        EMLogger.logInfo("Loop Test :: Calling method cleanUpReferences");
        cleanUpReferences();
        Thread.dumpStack();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }
    
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID;
    }
    
    /**
     * Processes the report received for a request and resets the last
     * response and the selected TRX of the state model.
     */
    @Override
    public synchronized void processReport(TestsResponseData responseData, short refNo) {
        EMLogger.logMethodEntry();

        // The superclass handles the report first; only then are the last response and the
        // selected TRX number reset.
        super.processReport(responseData , refNo);
        myLastResponse = 4;
        myStateModel.setTRXNumber((byte)0);

    }
}
