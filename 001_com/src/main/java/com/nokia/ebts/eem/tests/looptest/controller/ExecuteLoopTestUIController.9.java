package com.nokia.ebts.eem.tests.looptest.controller;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LeanGSMEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigInterface;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteLoopTestUI;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import java.util.ArrayList;
import java.util.Stack;
import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

/**
 * Loop test controller for the execute loop test view. It keeps the reference numbers of the last
 * start and stop commands and a stack of invalid ARFN indexes. Several base hooks have empty
 * bodies or return null here.
 */
public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController {

    //To store the last response sent from BTS
    private byte myLastResponse = (byte) 4;

    //To store the invalid arfns
    private Stack myLastInValidARFNIndex = null;

    //To store ref no of start loop test
    private short myStartRefNo = -1;

    //To store ref no of stop loop test
    private short myStopRefNo = -1;

    // To store the last TRX selected
    private String lastSelectedTRX = "TRX 0";
    /**
     * Prefix for TRX labels, so TRX number 0 gives "TRX 0", which matches the initial
     * lastSelectedTRX.
     */
    private String trxNameSubString = "TRX ";
  

    /**
     * to notify button's(Start/Stop) state or count down timer
     * as per Tab state(Activate/DeActivate) change
     */
    @Override
    public void notifyTabStateChange(){
        
    }
    
     /**
     * This method is used to log the incoming events.
     * @param type of response
     * @param CommandModeType comamndMode
     * @param eventType, an instance of EventType class
     */
    @Override
    protected void logTestsEvents(TestsResponseType type, CommandModeType commandMode, EventType eventType) {
        EMLogger.logMethodEntry();
        String infoMessage = null;
        // Only REPORT gets a message text. Other types are logged as errors, and sendEvents still
        // receives a null message.
        if (type == TestsResponseType.REPORT) {
            infoMessage = TestsConstants.LOOPTEST_REPORT_STR;
        } else {
            EMLogger.logError("Tests Response is not applicable for logging event");
        }
        sendEvents(eventType, infoMessage);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to show the pop up
     * @param responseType TestsResponseType - type of response
     * @param commandMode CommandModeType - comamndMode
     * @param popupType int - Type of pop up
     * @param nackReason NackReasonType - nack reason
     */
    @Override
    protected void showTestsPopup(TestsResponseType responseType, CommandModeType commandMode, int popupType, final NackReasonType nackReason) {
        EMLogger.logMethodEntry();
        String messageInfo = null;
        String alertString = null;
        String message = null;
        if (responseType == TestsResponseType.NACK) {
            alertString = TestsConstants.NACK_ALERT_TITLE;
            // nackReason must not be null here. The dollar placeholder in the message is then
            // replaced by the loop test name.
            messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD + "\n" + nackReason.getText();
            message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.LOOP_TEST_NAME.toString());
            messageInfo = message;
        } else if (responseType == TestsResponseType.INVALID) {
            alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo = TestsConstants.INVALID_MSG_RECVD;
        } else if (responseType == TestsResponseType.REPORT) {
            // The report branch needs myLastResponseData and a LoopTestCommandModel in
            // myLastStartCommandData. The message reads PART1, TRX number, PART2, a space, the
            // status, then PART3.
            String testStaus = myLastResponseData.getStatus().toString();
            short trxNumber = (short) ((LoopTestCommandModel) myLastStartCommandData).getTRXNumber();
            StringBuffer testReportMsg = new StringBuffer();
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
            testReportMsg.append(trxNumber);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
            testReportMsg.append(" ");
            testReportMsg.append(testStaus);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);
            alertString = TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
            messageInfo = testReportMsg.toString();

            // After a report, the response marker returns to its initial value 4 and the
            // sent-command marker to 1, which is the value sendSTOPIndicationToBTS requires.
            myLastResponse = (byte) 4;
            myLastSentCommand = 1;
        } else {
            // For any other response type the popup is still shown, with a null title and message.
            EMLogger.logError("Tests Response is not applicable for showing popup dialog");
        }
        showPopUpDialog(alertString, messageInfo, popupType);
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether the TRX is in a valid state for test execution
     * @param abisState		- current state of Abis state of TRX
     * @param newAdministrativeState - current state of Administrative state of TRX
     * @param newTRXOperationalState - current State of Operational State of TRX
     * @param trxNumber	- TRX number that is currently selected
     * @return retval : return the validity of the TRX (Active and enabled:true)
     */
    @Override
    protected boolean isTRXInValidStateForTestExecution(int abisState, int newAdministrativeState, int newTRXOperationalState, byte trxNumber) {
        EMLogger.logMethodEntry();
        boolean retval = true;
        // Only BCF mode 0 is checked, where administrative states 2 and 4 make the TRX invalid.
        // Every other mode returns true.
        if (myBCFMode == 0) {
            if ((2 != newAdministrativeState)
                    && (4 != newAdministrativeState)) {
                EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                retval = true;
            } else {
                EMLogger.logMethodExit();
                retval = false;
            }
        }
        return retval;
    }

    /**
     * This method is used to notify the event indication from BTS/BSC
     * @params trxNumber int - Transceiver number
     * @params type of NackType of response if operation is not accepted
     * @params refNo of type short according to Operation
     */
    @Override
    public void processStopIndication(int trxNumber, NackReasonType reason, short refNo) {
    }

    /**
     * Creates and returns the command data for Loop test received from CommandDataBuilder.
     */
    private LoopTestCommandModel getCommandDataInstance() {
        EMLogger.logMethodEntry();
        LoopTestCommandModel stateModel = null;
        // The kind of command model depends on the EM version level: the RND version asks for 73
        // and all others for 75.
        if (myBuilder.getEMVersionLevel() == (EMVersionConstants.RND_VERSION)) {
            stateModel = myBuilder.getCommandDataInstance((byte) 73);
        } else {
            stateModel = myBuilder.getCommandDataInstance((byte) 75);
        }
        EMLogger.logMethodExit();
        return stateModel;
    }

    @Override
    public void sendSTOPIndicationToBTS() {
        EMLogger.logMethodEntry();
        // A stop is sent only when a test was requested and the last sent command is 1. The marker
        // then becomes 2, so a repeated call does nothing until a report sets it back to 1.
        if ((isTestRequested == true) && (myLastSentCommand == 1)) {
            EMLogger.logInfo("Cancel timer for ongoing test.");
            // The timer is cancelled and the start reference deleted before the stop goes out. If
            // the delete fails, the error is logged and the stop is still sent.
            myBuilder.cancelTimer(this);

            EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
            try {
                myBuilder.getCmdHandler().deleteFromRefTable(myStartRefNo);
            } catch (EMException e) {
                EMLogger.logError("Not able to delete the Reference number of Loop Test",e);
            }
            myLastSentCommand = 2;
            myLastResponse = 0;
            // The stop command is a new model built from the last start command, so it carries the
            // same TRX, duration and loopback point.
            LoopTestCommandModel loopTestData = new LoopTestCommandModel((LoopTestCommandModel) myLastStartCommandData);
            String eventMessage = TestsConstants.LOOPTEST_STOP_STR;
            LoopTestResponseModel responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
            isTestRequested = true;
            TestsCommandSender testCommandSender = myBuilder.getLoopTestCommandSenderInstance();

            try {
                myLastStopCommandData = loopTestData;
                EMLogger.logInfo(" Send STOP Loop test command to testCommandSender");
                // The operation byte 2 passed here is the same value just stored in
                // myLastSentCommand.
                short refNo = testCommandSender.sendTestCommand(loopTestData, Integer.valueOf(2).byteValue(), loopTestData.getTRXNumber(), loopTestData.getDuration(), loopTestData.getLoopbackPoint());
                myStopRefNo = refNo;
                EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
                // The stop reference is removed from the handler's table right after sending.
                myBuilder.getCmdHandler().deleteFromRefTable(myStopRefNo);
                EMLogger.logInfo("calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD, myLastStopCommandData, responseData);
                sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);
                testAndChangeStatus(0, 1);
            } catch (EMException ex) {
                EMLogger.logError("Exception in sending the Loop Test Command",ex);
                // If sending fails, the start command data is replaced with a fresh instance,
                // while myLastSentCommand stays 2.
                myLastStartCommandData = getCommandDataInstance();
            }
            loopTestData = null;
            testCommandSender = null;
            responseData = null;
            EMLogger.logMethodExit();
        }
    }

    /**
     * This method
     *	Gets the list of available modulation types
     * @return Modulation types list
     */
    @Override
    protected ArrayList<ModulationTypesEnum> getModulationTypesList() {
        return myLoopTestConfigurationRef.getModulationTypes();
    }

    /**
     * This method
     * Gets the list of available looped bit patterns
     * @return looped bit patterns list
     */
    @Override
    protected ArrayList<LoopedBitPatternsEnum> getLoopedBitPatternsList() {
        return myLoopTestConfigurationRef.getLoopedBitPatterns();
    }

    /**
     * This method
     *	Gets the object LoopTestConfigInterface
     * @return LoopTestConfigInterface - object instance
     */
    @Override
    protected LoopTestConfigInterface getLoopTestConfigParserInstance() {
        // When no parser reference is held, one is fetched from the builder on each call and is
        // not stored.
        if (myLoopTestConfigParserRef == null) {
            return myBuilder.getLoopTestConfigParserInstance();
        }
        return myLoopTestConfigParserRef;
    }

    @Override
    public void setCountDownTimerSecLabel(int count) {
    }

    @Override
    public void setVisbleProgressBar(boolean isVisible) {
    }

    @Override
    public void stopCountDownTimerSecLabel() {
        // Nothing is stopped while no view is set.
        if (this.myExecuteLoopTestUIRef != null) {
            this.myExecuteLoopTestUIRef.getCountDownTimerSecLabel().stop();

        }

    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.tests.looptest.controller.ExecuteLoopTestBaseUIController#oscCheckboxIsSelected()
     */
    @Override
    protected void oscCheckboxIsSelected() {
        this.myExecuteLoopTestUIRef.optimizeLocation(true);
        this.loopbackPointsList = this.getLoopbackPointsList();
        ArrayList<LoopbackPointsEnum> loopbackPointsListForOSC = new ArrayList<LoopbackPointsEnum>();
        if (this.loopbackPointsList != null) {
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            for (int i = 0; i < this.loopbackPointsList.size(); i++) {
                // Only the two OSC loopback points are kept, in the order of the full list. If
                // neither is present, the box stays empty and a null loopback point reaches
                // showChannels.
                if (this.loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR)) {
                    loopbackPointsListForOSC.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
                }
                if (this.loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR)) {
                    loopbackPointsListForOSC.add(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
                }
            }
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            // Items are added after the listener is back, so the first added item, which the combo
            // box selects automatically, raises an item event on this controller.
            for (int i = 0; i < loopbackPointsListForOSC.size(); i++) {
                this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(i).toString());
            }
            //We need to show only OSC Link as a label
            this.myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            //Only the OSC label is shown
            this.myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            //Receiver branch combo box is hidden, OSC receiver branch label is shown
            this.myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            this.myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);

            //Based on the selected loopback point, we change the contents of channel table 
            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            String loopbackPoint = (String) this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.tests.looptest.controller.ExecuteLoopTestBaseUIController#oscCheckboxIsNotSelected()
     */
    @Override
    protected void oscCheckboxIsNotSelected() {
        this.myExecuteLoopTestUIRef.optimizeLocation(false);
        // The listener stays detached for the whole refill, so clearing and the automatic
        // first-item selection raise no item event here.
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
        this.loopbackPointsList = this.getLoopbackPointsList();
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
        if (this.loopbackPointsList != null) {
            for (int i = 0; i < loopbackPointsList.size(); i++) {
                this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());
            }
            //We need to show only Modulation Schemes as a combo box
            this.myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
            //The OSC label is hidden
            this.myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);
            //Receiver combo box  label should be visible
            this.myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
            this.myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);
            // Unlike OSC mode, the modulation is read from the visible combo box.
            String modulationType = (String) this.myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String) this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
    }

    /**
     *  <code> setNodeIdToTestCommandData.</code> method.
     *
     *  sets NodeId
     */
    protected void setNodeIdToTestCommandData(LoopTestCommandModel tempLoopTestCommandData) {
        // Nothing is set when composite cell is not supported. Otherwise the node ID comes from
        // the combo box only with composite cell or lean GSM enabled, and the default value is
        // used in all other cases.
        if (isCompositeCellSupported()) {
            if (CompositeCellEnum.ENABLED.equals(compositeCellStatus) || LeanGSMEnum.ENABLED.equals(leanGSMStatus)) {
                // The selected item must be a CellNodeIdCbBoxItem and not null.
                ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIdItem = (ExecuteLoopTestUI.CellNodeIdCbBoxItem) this.myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem();
                tempLoopTestCommandData.setNodeID(nodeIdItem.getValue());
            } else {
                tempLoopTestCommandData.setNodeID(TestsConstants.DEFAULT_NODE_ID_VALUE);
            }
        }
    }

    /**
     * <code> getTxPathFromUI </code> method gets BeamForming Transmitter path from UI
     *
     */
    protected String getTxPathFromUI() {
        String txPath = null;
        // The IDD box is checked first, so it wins when both are visible. When neither is visible,
        // null is returned.
        if (this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().isVisible()) {
            txPath = this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem().toString();
        } else if (this.myExecuteLoopTestUIRef.getJBeamTRXCbBox().isVisible()) {
            txPath = this.myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedItem().toString();
        }
        return txPath;
    }

    public void setExecuteLoopTestUI(ExecuteLoopTestUI executeLoopTestUI) {
        this.myExecuteLoopTestUIRef = executeLoopTestUI;
    }

    public void setBTSParamInfoInterface(BTSParamInfoInterface btsParam) {
        this.btsParamInfoInterface = btsParam;
    }

    @Override
    protected ObjectIconStateMapping getSelectedTRXObject() {
        return null;
    }

    
    @Override
    protected void setButtonsState(boolean startFlag, boolean stopFlag) {
    }
    
    @Override
    protected void setButtonsState(boolean startFlag) {
    }
    
    
    @Override
    protected TRXData getSelectedTRX() {
        return null;
    }



    /**
     * This Method is for Tables Row Selection Listner
     * @params  e take a ListSelectionEvent
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

        // The event source must be a DefaultListSelectionModel. With several rows selected, only
        // the highest index is marked in column 0.
        DefaultListSelectionModel source = (DefaultListSelectionModel) e.getSource();
        int selectIndex = source.getMaxSelectionIndex();
        
        myExecuteLoopTestUIRef.getTrxTableModel().setValueAt(true, selectIndex, 0);
        
        // The label comes from the state model, not from the row, so TRX number 3 gives "TRX 3".
        this.lastSelectedTRX = trxNameSubString + Byte.toString(myStateModel.getTRXNumber());
        setStateOfIDDTRXLblAndCBBox();
        showReceiverBranch();

        if (isLoopTestAllowedForETRX()) {
           
            if (!isSelectedTRXSameAsLastSelection(lastSelectedTRX)) {
                // clear the existing Stack of invalid ARFN indexes whenever the selected TRX changes.
                 myLastInValidARFNIndex.removeAllElements();

                 // The eight ARFN fields and timeslots, indexes 0 to 7, are reset to white
                 // background, black text and unchecked.
                 for (int i=0;i<8;i++){
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                    myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
                }
                setTSControlData();
                validateAndUpdateUI();
             } else {
                getAndUpdateDataPanel(myStateModel);
                // For the same TRX, timeslot control data is refreshed only in BCF mode 0.
                if (myBCFMode == 0) {
                    setTSControlData();
                }
                 validateAndUpdateUI();
            }

        } else {
              EMLogger.logInfo("ExecuteLoopTestUIController -> valueChanged()::item state changed::LoopTest not allowed for ETRX ");
        }

    }

    @Override
    public void tableChanged(TableModelEvent e) {
         setStateOfIDDTRXLblAndCBBox();
       
         showReceiverBranch();
       
        if (isLoopTestAllowedForETRX()) {
            for (int i=0;i<8;i++){
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
            }

        }
        // The loopback list is reloaded first, and the model's loopback byte is then turned back
        // into its string so the previous choice stays selected.
        myExecuteLoopTestUIRef.setLoopbackPointsList(this.getLoopbackPointsList());
         byte selectedLoopbackPoint = myStateModel.getLoopbackPoint();
         myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(selectedLoopbackPoint));
       
         // Timeslot data is set before validation so validateAndUpdateUI sees the refreshed state.
         setTSControlData();
        
         validateAndUpdateUI();
    }
}
