/*
 * Drives the loop-test screen of the tests UI. It listens to the ARFN fields, time-slot
 * checkboxes, combo boxes and duration spinners of an ExecuteLoopTestUI, checks entered ARFNs
 * against the selected TRX's band, and enables Start and Stop to match. TRX data in myTRXDataList
 * is turned into icon states, and a state that carries an error text locks the time-slot panel.
 * Panel values are copied into the LoopTestCommandModel myStateModel by setStateData and written
 * back by getAndUpdateDataPanel, while slots whose ARFN failed wait on the myLastInValidARFNIndex
 * stack and its top is re-validated after other edits. Suspending saves the UI into the model
 * before the UI is queued for teardown, disposing tears the UI down before references are nulled,
 * and outside calls go through the inner LoopTestBuilder.
 */
package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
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
import com.nokia.ebts.eem.common.util.NotificationParam;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LeanGSMEnum;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigInterface;
import com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigParser;
import com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfiguration;
import com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector;
import com.nokia.ebts.eem.tests.looptest.selector.ReceiverBranchSelector;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteLoopTestUI;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteMultiTRXLoopTestUI;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.LoopTestHelper;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportData;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;

/**
 * Abstract controller whose subclasses supply actionPerformed, init, launchUI,
 * sendSTOPIndicationToBTS, getSelectedTRXObject and getSelectedTRX; everything else here handles
 * UI events for one ExecuteLoopTestUI at a time. The same instance is registered as listener on
 * all those components by setEventListeners, so each handler first tells the event source apart by
 * reference comparison against the UI's getters.
 */
public abstract class ExecuteLoopTestBaseUIController extends TestsWithReportController implements
        ControllerInterface, ActionListener, ItemListener, FocusListener, ChangeListener, 
        SCFUpdateNotificationInterface,ListSelectionListener,TableModelListener
{

    /**
     * Shortest nonzero test duration in milliseconds; stateChanged raises any smaller nonzero
     * total to this value, while a total of 0 is left at 0.
     */
    protected static final int MIN_TEST_DURATION = 320;
    /**
     * Step in milliseconds that stateChanged rounds the millisecond spinner to once the total
     * duration is at least MIN_TEST_DURATION.
     */
    protected static final int MS_STEP_SIZE = 20;
    /**
     * Conversion factors used both to sum the spinners into milliseconds and to split a saved
     * duration back into hours, minutes, seconds and milliseconds.
     */
    protected static final int SECOND_IN_HOUR = 3600;
    protected static final int MILISECOND_IN_SEC = 1000;
    protected static final int SECOND_IN_MINUTE = 60;
    /**
     * Frequency step added for each ARFN above the band's base ARFN in getTxValFromARFN and
     * getRxValFromARFN; for example an ARFN 5 above the base gives 5 × 0.2 = 1.0 above the base
     * frequency.
     */
    protected static final float BANDWIDTH_RX_TX = 0.2f;
    /**
     * Length of the modulation prefix cut from a channel-type string in getAndUpdateDataPanel;
     * together with CHANNEL_STRING_LEN it splits strings built by setStateData as modulation + "
     * Modulation " + channel, since 4 characters plus the 12 of " Modulation " make 16.
     */
    protected static final int MODULATION_STRING_LEN = 4;
    protected static final int CHANNEL_STRING_LEN = 16;
    protected static final int AUX_TS_OFFSET = 5;
    /**
     * Last response code, read with myLastSentCommand by decideStateOfStartAndStopButtons to
     * choose the button states; it starts at 4 and is set back to 4 after a report popup and when
     * validateARFN finds no usable ARFN.
     */
    protected byte myLastResponse = 4;
    /**
     * The screen this controller drives; it is null once destroyUI has run, and showChannels and
     * showReceiverBranch build a fresh one through the builder when they find it null.
     */
    protected ExecuteLoopTestUI myExecuteLoopTestUIRef = null;
    /**
     * Holds the last panel settings, filled by setStateData and shown again by
     * getAndUpdateDataPanel and setConfiguringTSControlData; its TRX number also decides whether a
     * new TRX selection matches the saved one.
     */
    protected LoopTestCommandModel myStateModel = null;
    /**
     * Formatter for the frequencies shown by setTRXDataToUI and setConfiguringTSControlData; the
     * other paths format with a new DecimalFormat built from TestsConstants.DECIMALFORMAT_PATTERN.
     */
    protected java.text.DecimalFormat myNumberFormat = null;
    /**
     * Indexes 0 to 7 of time slots whose ARFN failed validation, pushed by focusLost, the
     * time-slot checkbox handler and handleForLoopbackPointCbBox. The top entry is validated again
     * after other edits so its error stays on the alert label, and the stack is emptied when the
     * TRX changes, on suspend and on an SCF notification.
     */
    protected Stack<Integer> myLastInValidARFNIndex = null;
    /**
     * Gateway for all outside calls and object creation; it must be set before any handler runs,
     * and cleanUpReferences nulls it.
     */
    protected LoopTestBuilder  myBuilder = null;
    protected short  myStartRefNo = -1;
    protected short  myStopRefNo =  -1;
    /**
     * True while an AIR-tester AIR4 loopback point has zeroed and disabled the duration spinners;
     * it keeps itemstateSelected from saving the zeroed duration over the user's value on a second
     * such selection.
     */
    protected boolean  myTimeDurationflag = false;
    protected LoopTestConfiguration  myLoopTestConfigurationRef = null;
    protected LoopTestConfigInterface  myLoopTestConfigParserRef = null;
    protected BTSParamInfoInterface btsParamInfoInterface;
    protected Popup.ConfirmationDialog myConfirmationDlg = null;
    protected int counter = 0;
    protected int INITIAL_TEXT_LABEL = 0;
    protected ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
    protected boolean isTestStatusOngoing = false;
    /**
     * Name of the TRX whose settings are in myStateModel, rebuilt from trxNameSubString plus its
     * number before each TRX-selection comparison in itemStateChanged.
     */
    protected String lastSelectedTRX = "TRX 0";
    protected String trxNameSubString = "TRX ";
    /**
     * IDD/DPTRX state value that showReceiverBranch treats as carrying no state, so the loopback
     * point is looked up by name alone.
     */
    protected static final int IDD_DPRX_STATE_JUNK_VALUE = 255;
    /**
     * Exclusive upper bound for beam ids, so the beam combo box gets the ids 1, 2 and 3.
     */
    private static final int TOTALBEAMIDVALUE = 4;

    public ExecuteLoopTestBaseUIController()
    {
        super();
    }

    /**
     * Passes both builders up to the parent controllers; neither constructor assigns myBuilder.
     */
    public ExecuteLoopTestBaseUIController(TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,
            TestsController.TestsControllerBuilder superBaseBuilder)
    {
        super(baseBuilder,superBaseBuilder);
    }

    @Override
    public abstract void actionPerformed(ActionEvent e);

    @Override
    public abstract void init(EMState state, BTSParamInfoInterface btsParamInfo) throws EMException;

    @Override
    public abstract JComponent[] launchUI(MenuItemIdTSC menuItem);

    /**
     * Tears the controller down: the UI is queued for removal only if it is still shown, open
     * dialogs are disposed and forgotten, every timer with this controller as handler is
     * cancelled, and the references taken at start-up are nulled. It always returns SUCCESS, and
     * being synchronized it cannot interleave with suspendController or isStateAllowed.
     */
    public synchronized EMGeneralConstants disposeController() 
    {
        EMLogger.logMethodEntry();

        // A suspended controller has already been through destroyUI, so only an ACTIVE one needs
        // it here.
        if(myState == EMControllerStatesConstants.ACTIVE)
        {
            destroyUI();
        }
        if(myInfoDlg != null)
        {
            myInfoDlg.disposeWindow();
            myInfoDlg = null;
        }
        if(myErrorDlg != null)
        {
            myErrorDlg.disposeWindow();
            myErrorDlg = null;
        }
        if(myConfirmationDlg != null)
        {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        // Cancels every timer registered with this controller as handler before the references
        // that timeout handling uses are nulled below.
        EMTimer.cancelAllTimers(this);
        // Must follow destroyUI, which reaches the event thread through myBuilder, because
        // cleanUpReferences nulls myBuilder.
        cleanUpReferences();
        Thread.dumpStack();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;

    }

    /**
     * Nulls the controller and data references so a disposed controller holds no TRX data, models
     * or other controllers; the UI reference, the invalid-ARFN stack and the loop-test
     * configuration are not touched here.
     */
    protected void cleanUpReferences()
    {
        EMLogger.logMethodEntry();
        /**
         * Making all the references taken in init method as null.
         */
        EMLogger.logInfo("Making all the references taken in init method as null");
        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;
        myLastStartCommandData = null;
        myLastResponseData = null;
        myBuilder = null;
        myTRXObjStateMappingList = null;
        myTRXDataList = null;
        myTRXModuleData =  null;
        myRFUnitList = null;
        EMLogger.logMethodExit();
    }

    /**
     * Moves an ACTIVE controller to SUSPEND, keeping the current panel settings in myStateModel so
     * they can be shown again on resume; a controller that is not ACTIVE is left as it is.
     */
    public synchronized void suspendController() 
    {

        EMLogger.logMethodEntry();
        if(myState == EMControllerStatesConstants.ACTIVE)
        {
            myState = EMControllerStatesConstants.SUSPEND;
            // setStateData reads from the UI, so it has to run before destroyUI queues the UI for
            // removal.
            setStateData();
            // The pending invalid slots belong to the UI being torn down, so the stack is emptied
            // along with it.
            myLastInValidARFNIndex.removeAllElements();
            destroyUI();
        }
        EMLogger.logInfo("Controller is Already in SUSPEND state");
        EMLogger.logMethodExit();
    }

    /**
     * Queues the teardown on the event thread through the builder, so the panels are emptied and
     * the reference dropped only when the runnable runs; code that runs right after this call may
     * still see the old UI.
     */
    protected void destroyUI()
    {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable()
        {
            public void run() 
            {
                myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().removeAll();
                myExecuteLoopTestUIRef.getPlatyLoopTestPnl().removeAll();

                // Once this is null, stopCountDownTimerSecLabel skips its work, and showChannels
                // and showReceiverBranch build a fresh UI.
                myExecuteLoopTestUIRef = null;
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    public ControllerId getControllerID() 
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID;
    }


    /**
     * Vetoes only a move to OFFLINE while a test has been requested; any other transition, or
     * OFFLINE with no test requested, returns DO_NOT_CARE.
     */
    public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) 
    {
        EMLogger.logMethodEntry();

        // States are compared by their state strings, not by reference.
        if(nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
        {
            EMLogger.logInfo("Next state is OFFLINE.");
            if(isTestRequested)
            {
                EMLogger.logInfo("Returning Error as Loop Test is Ongoing");
                return EMStateTransition.NOT_ALLOWED;
            }
            else
            {
                EMLogger.logInfo("Loop Test is not Ongoing");
            }
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    public boolean isBlockingAllowed()
    {
        return false;
    }

    /**
     * Opens the loop-test help page; a help failure is logged and not rethrown.
     */
    public void showF1Help()
    {
        EMLogger.logMethodEntry();
        try 
        {
            EMLogger.logInfo("Calling method invokeHelp of the builder class");
            myBuilder.invokeHelp(EMHelpConstants.HELP_LOOPTEST_UI);

        } 
        catch (EMException ex) 
        {
            EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();

    }

    /**
     * The overload with a launch context builds no components and returns an empty array.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        return new JComponent[0];
    }

    /**
     * Only the REPORT response type gets a message text; for any other type an error is logged and
     * sendEvents is still called, with a null message.
     */
    @Override
    protected void logTestsEvents(TestsResponseType type, CommandModeType commandMode, EventType eventType)
    {
        EMLogger.logMethodEntry();
        String infoMessage = null;
        if(type == TestsResponseType.REPORT)
        {
            infoMessage = TestsConstants.LOOPTEST_REPORT_STR;
        }
        else
        {
            EMLogger.logError("ExecuteLoopTestBaseUIController -> logTestsEvents() :: Tests Response is not applicable for logging event");
        }
        sendEvents(eventType, infoMessage);
        EMLogger.logMethodExit();
    }

    @Override
    protected void setButtonsState(boolean isStartEnabled)
    {
    }

    @Override
    protected void setButtonsState(boolean isStartEnabled, boolean isStopEnabled)
    {
    }

    /**
     * Reacts to SCF updates only for the EP BTS type: the model is reloaded first and the screen
     * is refreshed only if that succeeds, so a failed reload leaves the screen as it was.
     */
    @Override
    public void notifySCFUpdate()
    {
        EMLogger.logMethodEntry();

        if(myBuilder.getBTSType() == LaunchingModeBTSType.EP)
        {
            try 
            {
                getAndUpdateSCFModel();
                EMLogger.logInfo("SCF Data updated successfully");
                updateUIForNotification();
            } 
            catch (EMException ex) 
            {
                EMLogger.logError("Unable to retreive SCF Data",ex);
            }

        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setVisbleProgressBar(boolean isVisible){
    }

    @Override
    public void processStopIndication(int trxId, NackReasonType reason,short refno) {
    }

    public abstract void sendSTOPIndicationToBTS();

    /**
     * Guarded because the UI reference is null after destroyUI has run.
     */
    @Override
    public void stopCountDownTimerSecLabel(){
        if (myExecuteLoopTestUIRef != null) {
            myExecuteLoopTestUIRef.getCountDownTimerSecLabel().stop();
        }
    }

    @Override
    public void setCountDownTimerSecLabel(int time) 
    {
    }
    /**
     *method to handle the spinner events.
     */
    public void stateChanged(ChangeEvent e){
        EMLogger.logMethodEntry();

        // A null event leaves the spinners untouched.
        if(e == null){
            EMLogger.logInfo("change event is null");
            return;
        }

        // Reads all four spinners and sums them to milliseconds; for example 0 h, 0 min, 1 s and
        // 333 ms give 1000 + 333 = 1333.
        int ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();

        int sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
        int min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
        int hr = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();

        int duration = (hr * SECOND_IN_HOUR * MILISECOND_IN_SEC) + (min * SECOND_IN_MINUTE * MILISECOND_IN_SEC) + (sec * MILISECOND_IN_SEC) + ms;

        // With non-negative spinners a total below 320 means only the millisecond spinner is
        // nonzero, so only it is adjusted: 0 stays 0, and for example 150 becomes 320.
        if(duration < MIN_TEST_DURATION)
        {
            if(duration == 0)
            {
                myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
            }
            else
            {
                myExecuteLoopTestUIRef.getJMsSpin().setValue(MIN_TEST_DURATION);
            }
        }
        else
        {
            // round the milliseconds to the nearest step
            if((ms % MS_STEP_SIZE) > 0)
            {
                // Example: 333 % 20 = 13, 333 / 20 = 16.65 rounds to 17, and 17 × 20 = 340.
                // Setting the spinner to a new value fires this listener again, and on that pass
                // 340 % 20 = 0, so the same value is written and the chain stops.
                ms = (Math.round((float)ms / (float)MS_STEP_SIZE)) * MS_STEP_SIZE;
            }
            myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);

        }
        EMLogger.logMethodExit();

    }

    /**
     *method to handle the placing of cursor on the ARFN text field.
     */
    public void focusGained(FocusEvent e) 
    {
        EMLogger.logMethodEntry();
        // Handles focus arriving in one of the eight ARFN fields: that field leaves the invalid
        // stack and is range-checked, and either it or the top pending slot is validated. Events
        // from any other component leave retValidate false, so updateUIAsPerChannelType then
        // changes nothing.
        if(e != null)
        {
            boolean retValidate = false;

            LOOP:
                for (int i=0;i<8;i++) 
                {

                    if(e.getSource().equals(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]))
                    {
                        // Removed first so the field being edited is not also validated again as
                        // the pending top below.
                        myLastInValidARFNIndex.remove(Integer.valueOf(i));
                        // checkWithinRange shows frequencies for an in-range value; only an
                        // out-of-range value gets the full validation here, which may paint the
                        // error.
                        if(!checkWithinRange(i)) 
                        {
                            retValidate = validate(i);
                        }
                        else 
                        {
                            // The current field is within range, so the most recent still-invalid
                            // slot is validated again to keep its error on the alert label.
                            if(!myLastInValidARFNIndex.isEmpty()) 
                            {
                                int top = ((Integer)myLastInValidARFNIndex.peek()).intValue();
                                retValidate = validate(top);
                            }
                            else 
                            {
                                EMLogger.logInfo("myLastInValidARFNIndex is empty");
                                // No invalid slot is pending, so Start is enabled once every
                                // enabled ARFN field has text and no test is running.
                                if (allARFNTextFieldsFilled() && !isTestRequested)
                                    setStateOfStartAndStopButtons(true, false);
                            }
                        }
                        break LOOP;
                    }
                }
            updateUIAsPerChannelType(retValidate);
        }
        else
        {
            EMLogger.logInfo("focus event coming is null");
        }
        EMLogger.logMethodExit();
    }

    /**
     *method to validate the ARFN.
     */
    protected boolean validate(int index)
    {
        EMLogger.logMethodEntry();
        // A slot whose checkbox is not selected always counts as valid, with no change to the UI.
        if(!myExecuteLoopTestUIRef.getJTimeSlot(index).isSelected())
        {
            return true;
        }
        String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
        boolean retVal = false;
        // An empty field is not an error: its frequencies are cleared, it is marked mandatory and
        // the method returns true, but Start stays disabled while any enabled field is empty.
        if(ch.equals(""))
        {
            EMLogger.logInfo("String value in the ARFN Text Field iseither  null or blank string");
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setMandatoryEntry(true);
            if(!allARFNTextFieldsFilled())
            {
                if(!isTestRequested)
                    setStateOfStartAndStopButtons(false, false);
            }
            else
            {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
                if(!isTestRequested)
                    setStateOfStartAndStopButtons(true, false);
                // When a test is already requested but its status is not yet ongoing, the progress
                // bar is shown if the feature is supported.
                if(isTestRequested)
                {
                    if(!isTestStatusOngoing)
                    {
                        if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR))
                        {
                            myExecuteLoopTestUIRef.setVisbleProgressBar(true);
                        }
                    }
                }   
            }
            // Clears any alert before the top pending slot is validated again, which paints its
            // error once more if it is still invalid.
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            if (!myLastInValidARFNIndex.isEmpty()) {
                int top = ((Integer)myLastInValidARFNIndex.peek()).intValue();
                validate(top);
            }
            retVal = true;

        }
        else
        {
            try
            {
                // Parsed as a long only to test that the text is numeric; the band range check is
                // done in validateARFNAndUpdateUI.
                Long.parseLong(ch);
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());

                // On a valid ARFN the top pending slot is validated again if there is one;
                // otherwise Start is enabled when all enabled fields are filled and no test runs.
                // On an invalid ARFN retVal stays false and the field keeps the error styling set
                // by displayARFNError.
                if(validateARFNAndUpdateUI(index))
                {
                    if(!myLastInValidARFNIndex.isEmpty())
                    {
                        int top = ((Integer)myLastInValidARFNIndex.peek()).intValue();
                        validate(top);
                    }
                    else if (allARFNTextFieldsFilled() && !isTestRequested)
                        setStateOfStartAndStopButtons(true, false);
                    retVal = true;
                }
            }
            catch(NumberFormatException e)
            {
                // Non-numeric text such as "12a" paints the field as an error and disables the
                // buttons unless a test is running; the method then returns false.
                displayError(index);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * Validates the ARFN field that lost focus and pushes its index on the invalid stack if
     * validation fails, so later edits validate it again; the loop stops at the first field that
     * matches the event source.
     */
    public void focusLost(FocusEvent e) 
    {

        EMLogger.logMethodEntry();
        if(e != null)
        {
            boolean retValidate = false;
            LOOP:
                for(int index=0;index<8;index++)
                {

                    if(e.getSource() ==  myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])
                    {
                        retValidate = validate(index);
                        if(!retValidate)
                        {
                            myLastInValidARFNIndex.push(index);
                        }

                        break LOOP;
                    }
                }
            updateUIAsPerChannelType(retValidate);
            EMLogger.logInfo("Unknown Focus Event generated");
        }
        else
        {
            EMLogger.logInfo("focus event comming is null");
        }
        EMLogger.logMethodExit();
    }


    /**
     * Picks the loopback points for the TRX selected in the table, falling back to the first TRX
     * when the selected row lies outside myTRXDataList, for example -1 when nothing is selected.
     * With no TRX data or no table model the configured list is returned unfiltered.
     */
    protected ArrayList<LoopbackPointsEnum> getLoopbackPointsList()
    {
        ArrayList<LoopbackPointsEnum> point = null;
        if(myTRXDataList.length>0 && myExecuteLoopTestUIRef.getTrxTableModel() != null) {
            int selectedTRX = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedRowIndexOnTRxTable();

            if(selectedTRX >=0 && selectedTRX < myTRXDataList.length){
                point = getLoopbackPointsListFC(myTRXDataList[selectedTRX]);
            } else {
                point = getLoopbackPointsListFC(myTRXDataList[0]);
            }
        }
        else
        {
            point = myLoopTestConfigurationRef.getLoopbackPoints();
        }
        return point;
    }

    /**
     * Limits the loopback point combo box to the two ABIS1 AIR4 points for the OSC uplink mode,
     * swaps the modulation and receiver branch boxes for their OSC labels, enables the OSC test
     * sequence controls and reloads the channels.
     */
    protected void oscCheckboxIsSelected(){
        ArrayList<LoopbackPointsEnum> loopbackPointsListForOSC = new ArrayList<LoopbackPointsEnum>();
        int j=0;
        loopbackPointsList = getLoopbackPointsList();
        if (loopbackPointsList != null)
        {
            for(int i = 0; i < loopbackPointsList.size(); i++)
            {
                if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR))
                {	
                    // The DSP point is put at position 0 and the AIR tester point at position 1,
                    // so the combo box lists them in that order whatever the configured order is.
                    loopbackPointsListForOSC.add(0, LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR) ;
                    j++;
                }
                if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR))
                {
                    loopbackPointsListForOSC.add(1, LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR); 
                    j++;
                }				
            }

            // Removing the listener keeps the clearing and refilling below from running
            // handleForLoopbackPointCbBox for each change; oscCheckboxIsNotSelected adds it back.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);					
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();



            // Reads positions 0 and 1, so both ABIS1 AIR4 points must be in the configured list.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(0).toString());				
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(1).toString());

            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(true);

            // Channels for OSC are looked up with the OSC label constant in place of a modulation
            // name.
            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType,loopbackPoint);
        }

    }

    /**
     * Reverses oscCheckboxIsSelected: the loopback listener is registered again before the combo
     * box is refilled with the full list, so the refill is handled like a user selection. The
     * normal modulation and receiver controls then return and the channels are reloaded for the
     * selected modulation.
     */
    protected void oscCheckboxIsNotSelected(){
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);				
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);					
        loopbackPointsList = getLoopbackPointsList();
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
        if (loopbackPointsList != null)
        {
            for(int i = 0; i < loopbackPointsList.size(); i++)
            {
                myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());
            }

            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(false);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(false);
            String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType,loopbackPoint);
        }
    }    

    /**
     * Single item listener for the TRX table, the loopback point, modulation, time-slot and IDD
     * combo boxes, the eight time-slot checkboxes and the OSC checkbox; each branch tests the
     * event source by reference and runs that component's handling.
     */
    public void itemStateChanged(ItemEvent itemEvent)
    {
        EMLogger.logMethodEntry();
        int i;
        if(itemEvent == null)
        {
            EMLogger.logError("Item Event comming is null");
            return;
        } /**
         * checking the item event for TRX combo box.
         */
        else if((itemEvent.getSource()) == myExecuteLoopTestUIRef.getTrxTableModel() && myExecuteLoopTestUIRef.getTrxTableModel().getRowCount()>0)    {
            // Holds the name of the TRX saved in myStateModel, so isSelectedTRXSameAsLastSelection
            // below compares the newly selected TRX with the one whose settings are stored; a
            // saved TRX 2, for example, gives "TRX 2".
            lastSelectedTRX =  trxNameSubString + java.lang.Byte.toString(myStateModel.getTRXNumber());
            setStateOfIDDTRXLblAndCBBox();
            showReceiverBranch();
            /**
             * Checking weather the loop test is allowed for the selected ETRX or not
             */
            if(!isLoopTestAllowedForETRX())
            {
                // When the selected TRX cannot be tested, the alert set by
                // isLoopTestAllowedForETRX stays and nothing else is updated.
                return;
            }
            if(!isSelectedTRXSameAsLastSelection(lastSelectedTRX))
            {
                // A different TRX was chosen, so pending errors and each slot's colours and
                // selection are reset before the time-slot panel is laid out for the new TRX.
                myLastInValidARFNIndex.removeAllElements();

                for(i = 0; i < 8; i++)
                {
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                    myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
                }
                setTSControlData();
            }
            else
            {
                // The saved TRX was chosen again, so its saved settings are shown; in network mode
                // the panel is then laid out from TRX data, which replaces the shown slot values.
                this.getAndUpdateDataPanel(myStateModel);
                if(myBCFMode == 0)
                {
                    setTSControlData();
                }
            }

            TRXData selectedTRX = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRX();
            // Loopback points are filtered for this TRX before the panel is checked again against
            // its icon state.
            myExecuteLoopTestUIRef.setLoopbackPointsList((ArrayList<LoopbackPointsEnum>)getLoopbackPointsListFC(selectedTRX));
            validateAndUpdateUI();
        }/**
         * checking the item event for Loopback point combo box.
         */
        else if((itemEvent.getSource()) == myExecuteLoopTestUIRef.getJLoopbackPointCbBox())
        {
            handleForLoopbackPointCbBox(itemEvent);    

        }/**
         * checking the item event for Modulation combo box.
         */
        else if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJModulationCbBox())
        {
            handleForModulationCbBox();
        }
        else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlotCbBox())
        {
        	handleForTimeSlotCbBox();
        }
        else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJIDDTRXCbBox())
        {
            // A new IDD TRX choice changes the Tx path that getSelectedTxPath reports, and with it
            // the receiver branches offered.
            showReceiverBranch();
        }
        else
        {
            LOOP:
                for(i = 0; i < 8; i++)
                {
                    if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlot(i))
                    {
                        // A newly checked slot gets its power and AGC boxes enabled and reset to
                        // the first item, and its ARFN field prefilled with the base ARFN of the
                        // selected TRX's band, along with the matching Tx and Rx frequencies.
                        if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
                        {
                            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
                            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
                            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
                            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
                            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
                            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
                            ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
                            // Without a selected TRX there is no band to take a base ARFN from, so
                            // the field is disabled and emptied.
                            if( null == selectedObj )
                            {
                                EMLogger.logInfo("TRX corresponding to selected Timeslot doen't exists");
                                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
                                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
                                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
                                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
                            }
                            else
                            {
                                String trxNo = selectedObj.getObjectName();
                                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
                                byte trxBand = getTRXBandForTRXNumber(trxNumber);
                                short baseARFNval =  ARFNValidator.getBaseARFNValue(trxBand);
                                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("" + baseARFNval);
                                float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
                                float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
                                DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                                myExecuteLoopTestUIRef. getPlatyTxFreqLbl()[i].setText(formatter.format(txVal));
                                myExecuteLoopTestUIRef. getPlatyRxFreqLbl()[i].setText(formatter.format(rxVal));
                            }

                            // The prefilled value is validated like a typed one, and a failure
                            // pushes the slot on the invalid stack.
                            boolean retValidate = validate(i);
                            if(!retValidate)
                            {
                                myLastInValidARFNIndex.push(i);
                            }
                        }
                        else
                        {
                            // An unchecked slot is cleared and disabled and its controls reset, so
                            // it no longer counts in allARFNTextFieldsFilled.
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
                            myExecuteLoopTestUIRef. getPlatyTxFreqLbl()[i].setText("");
                            myExecuteLoopTestUIRef. getPlatyRxFreqLbl()[i].setText("");
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
                            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
                            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
                            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
                            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
                            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
                            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
                            // The slot leaves the invalid stack and the alert is cleared; then the
                            // next pending slot, if any, is validated again to show its error, or
                            // else Start is enabled when all enabled fields are filled and no test
                            // runs.
                            myLastInValidARFNIndex.remove(Integer.valueOf(i));
                            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
                            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                            if (!myLastInValidARFNIndex.isEmpty()) {
                                int top = ((Integer)myLastInValidARFNIndex.peek()).intValue();
                                validate(top);
                            }
                            else
                            {
                                if (allARFNTextFieldsFilled() && !isTestRequested)
                                    setStateOfStartAndStopButtons(true, false);
                            }
                        }
                        break LOOP;
                    }

                }
            // Runs after the loop for every event that reached this branch, but acts only when the
            // source is the OSC checkbox, switching the loopback list between the OSC pair and the
            // full list.
            if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJOSCUplinkCheckBox()) {
                if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
                {	
                    oscCheckboxIsSelected();
                }

                if (!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
                {
                    oscCheckboxIsNotSelected();

                }
            }  
        }
        EMLogger.logMethodExit();
    }

    /**
     * Makes the slot chosen in the time-slot combo box the locked main slot: every checkbox is
     * enabled, then the chosen one is checked and disabled so it cannot be unchecked. Choosing
     * slot 3 while slot 0 was locked leaves slot 0 checked but editable and slot 3 checked and
     * locked. Nothing happens when the chosen checkbox is disabled, as in the read-only network
     * layout.
     */
    private void handleForTimeSlotCbBox() 
    {
    	int index = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
    	if(myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled())
        {
    	    for(int j = 0 ; j < 8 ; j++)
    		{
    			myExecuteLoopTestUIRef.getJTimeSlot(j).setEnabled(true);
    		}
    	    myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
    	    myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
    	}
    }

    /**
     * Reloads channels only when the selected modulation is GMSK or 8PSK; any other selection
     * leaves the channel list unchanged.
     */
    private void handleForModulationCbBox() {
        if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_GMSK))
        {
            String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType,loopbackPoint);
        }
        if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_8PSK)){
            String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType,loopbackPoint);
        }
    }

    /**
     * Refreshes channels and receiver branches for the new loopback point and validates every
     * checked slot again, because AIR3/AIR4 points also check the band of the connected RF unit.
     */
    private void handleForLoopbackPointCbBox(ItemEvent itemEvent) {
        String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        showChannels(modulationType,loopbackPoint);
        showReceiverBranch();
        // A combo box change sends a DESELECTED and a SELECTED event; the duration handling runs
        // only for SELECTED, while the refreshes above run for both.
        if(itemEvent.getStateChange() == ItemEvent.SELECTED)
        {
            itemstateSelected(loopbackPoint);
        }
        // Pending errors are rebuilt for the new loopback point: the stack is emptied and each
        // checked slot that fails is pushed again. If the TRX cannot be tested the stack is kept
        // as it was.
        if(isLoopTestAllowedForETRX())
        {
            myLastInValidARFNIndex.removeAllElements();
            for(int i = 0; i < 8; i++)
            {
                if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
                {
                    if(!validate(i))
                    {
                        myLastInValidARFNIndex.push(i);
                    }
                }
            }
        }
        else
        {
            EMLogger.logInfo("Loopback not allowed for ETRX ");
            return;
        }
    }

    /**
     * Writes a saved LoopTestCommandModel back into the panel: time slot, loopback point,
     * modulation, channel, bit pattern, receiver branch, the eight slot rows, the ticked TRXs of a
     * multi-TRX model and the duration spinners.
     */
    protected void getAndUpdateDataPanel(LoopTestCommandModel stateData)
    {
        EMLogger.logMethodEntry();


        byte tempTimeSlot = stateData.getTimeSlot();
        myExecuteLoopTestUIRef.getJTimeSlotCbBox().setSelectedItem(TestsUtil.getTimeSlotStringValue(tempTimeSlot));
        byte tempLoopbackPoint = stateData.getLoopbackPoint();
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(tempLoopbackPoint));
        byte tempDiversityInfo = stateData.getDiversityInfo();
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(tempDiversityInfo));
        short tempChannelType = stateData.getChannelType();
        String tempModulationStr;
        String channelType = TestsUtil.getModulationMethodStringValue(tempChannelType);
        // Splits a channel-type string built by setStateData: for "XXXX Modulation YYY" the first
        // 4 characters are the modulation and everything from index 16 onward is the channel.
        tempModulationStr = channelType.substring(0, MODULATION_STRING_LEN);

        // The listener is removed so setting the modulation does not run handleForModulationCbBox
        // and reload the channels before the channel combo is ready; channels are reloaded once
        // below.
        myExecuteLoopTestUIRef.getJModulationCbBox().removeItemListener(this);
        myExecuteLoopTestUIRef.getJModulationCbBox().setSelectedItem(tempModulationStr);
        myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);

        String tempChannelStr = channelType.substring(CHANNEL_STRING_LEN, channelType.length());
        myExecuteLoopTestUIRef.getJChannelCbBox().removeAllItems();

        String loopbackpoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        String modulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        // Channels and receiver branches are reloaded for the restored loopback point and
        // modulation before the saved channel is selected, since a non-editable combo box ignores
        // a selection that is not in its list.
        showChannels(modulation,loopbackpoint);
        showReceiverBranch();
        myExecuteLoopTestUIRef.getJChannelCbBox().setSelectedItem(tempChannelStr);
        short tempLoopedData = stateData.getLoopedData();
        myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().setSelectedItem(TestsUtil.getLoopedBitPatternStringValue(tempLoopedData));
        // The receiver branch was set before showReceiverBranch refilled its list, so it is
        // selected again against the new list.
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(stateData.getDiversityInfo()));

        TSControlData[]  prevTSControlData = stateData.getTSControlInfo();
        boolean istimeSlotSelected = false;


        for(int index=0; index<8; index++)
        {
            istimeSlotSelected = prevTSControlData[index].getIsTimeSlotSelected();
            // The main time slot's checkbox keeps its enabled state, so a locked main slot stays
            // locked, while every other slot is enabled.
            if(stateData.getTimeSlot() != index)
            {
                myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(true);
            }
            myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(istimeSlotSelected);
            // Checked slots get their saved power, ARFN and AGC values; unchecked ones are reset
            // to the first items and empty text.
            if(istimeSlotSelected)
            {
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedItem(java.lang.Byte.toString(prevTSControlData[index].getPower()));
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText(java.lang.Short.toString(prevTSControlData[index].getARFN()));
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedItem(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCMain()));
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedItem(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCDiv()));
            }
            else 
            {
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
            }
        }

        // A multi-TRX model also ticks rows in the TRX table: row trxNumber - 1 for each distinct
        // TRX number, so TRX 1 maps to row 0.
        if(stateData instanceof MultiTRXLoopTestCommandModel)
        {
            HashSet<Byte> setTRX = new HashSet<Byte>();
            ArrayList<TRXData> trxList = ((MultiTRXLoopTestCommandModel)stateData).getTRXList();
            for(TRXData trxData:trxList)
            {
                setTRX.add(trxData.getTRXNumber());
            }
            for(Byte trxNumber:setTRX)
            {
                ((ExecuteMultiTRXLoopTestUI)myExecuteLoopTestUIRef).getTrxTableModel().setValueAt(true,trxNumber - 1, 0);
            }
        }
        setSavedTimeDuration();


        EMLogger.logMethodExit();
    }

    /**
     * Finds the selected TRX in myTRXDataList by number and lays out the time-slot panel with its
     * index and operational state; with no selection or no match nothing changes.
     */
    protected void setTSControlData()
    {
        EMLogger.logMethodEntry();

        byte trx;
        int index = 0;
        byte trxState = -1;

        ObjectIconStateMapping selectedObj = getSelectedTRXObject();
        if( null != selectedObj )
        {
            String trxValue = selectedObj.getObjectName();
            trx = TestsUtil.getTRXNumberByteValue(trxValue);

            for(index = 0; index < myTRXDataList.length; index++)
            {
                if(trx == myTRXDataList[index].getTRXNumber())
                {
                    trxState = myTRXDataList[index].getOperationalState();
                    setTSControlPanelAsPerTRXIndex(index,trxState);
                    break;
                }
            }
        }
        else
        {
            EMLogger.logInfo("no trx found while getting trx from the objecticonstate mapping");
        }
        EMLogger.logMethodExit();
    }

    /**
     * In network mode (myBCFMode 0) the panel becomes a read-only display of values from the site;
     * otherwise the editable controls are shown and laid out around the main time slot.
     */
    protected void setTSControlPanelAsPerTRXIndex(int index,byte trxState)
    {
        EMLogger.logMethodEntry();
        if(myBCFMode == 0)
        {
            for(int i = 0; i < 8; i++)
            {
                setTsPanelCompVisible(false);
                myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
            }

            myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
            myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);

            setTRXDataToUI(index);
        }
        else
        {
            EMLogger.logInfo("TRX in Configuring state");
            setTsPanelCompVisible(true);
            setDataToUI(index);
            setTSControlPanelAsPerOperationalState(index);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Fills all eight read-only rows from one TRX: its power, AGC high on both branches, and
     * either its ARFN with Tx and Rx frequencies or the hopping text.
     */
    protected void setTRXDataToUI(int index)
    {
        EMLogger.logMethodEntry();
        TRXData tempTRXData = myTRXDataList[index];
        byte trxObjState = tempTRXData.getOperationalState();
        byte trxBand = tempTRXData.getTRXBand();

        byte  tempTRXPower;
        tempTRXPower = tempTRXData.getPower();

        setStateOfTSControlInfoPanel(trxObjState);
        // Rows show the TRX's ARFN only for hopping state 0 or 5, or for state 2 together with
        // administrative state 0x11; any other hopping state puts TestsConstants.TRX_HOPPING in
        // the ARFN and frequency cells.
        if( !((tempTRXData.getTRXHoppingState() == 0x0)  || (tempTRXData.getTRXHoppingState() == 0x5) || (tempTRXData.getTRXHoppingState() == 0x2 && tempTRXData.getAdministrativeState() == 0x11)) )
        {
            for(int i=0;i<8;i++)
            {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.TRAILING);
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);

                myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem("" + tempTRXPower);
                // A power of -1 shows the N/A text in the label, while the combo box is still set
                // to "-1".
                if(tempTRXPower == -1)
                {
                    myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                }
                else
                {
                    myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText("" + tempTRXPower);
                }
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(TestsConstants.TRX_HOPPING);
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.TRX_HOPPING);
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
            }

        }
        else
        {
            for(int i=0;i<8;i++)
            {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.TRAILING);
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem("" + tempTRXPower);
                if(tempTRXPower == -1)
                {
                    myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                }
                else
                {
                    myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText("" + tempTRXPower);
                }
                myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setHorizontalAlignment(JLabel.LEFT);

                short tempARFN = tempTRXData.getARFN();
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(java.lang.Short.toString(tempARFN));
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(java.lang.Short.toString(tempARFN));

                // Frequencies here come from this class's own band formula and are formatted with
                // myNumberFormat.
                String tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand,tempARFN));
                String tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand,tempARFN));
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
                myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setHorizontalAlignment(JLabel.LEFT);
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * In network mode all ARFN fields and time-slot checkboxes are disabled and the edit controls
     * hidden, with the from-site label shown; otherwise only the checkboxes are enabled and the
     * label is cleared.
     */
    protected void setStateOfTSControlInfoPanel(byte trxObjState)
    {
        EMLogger.logMethodEntry();
        if(myBCFMode == 0)
        {
            for(int i = 0; i < 8; i++)
            {
                setTsPanelCompVisible(false);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
                myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
            }
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
        }
        else
        {
            for(int i = 0; i < 8; i++)
            {
                myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
            }
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");

        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the panel up for a fresh edit: all checkboxes are enabled and power and AGC reset, then
     * the slot chosen in the time-slot combo box is checked, its controls enabled, its ARFN
     * prefilled with the band's base ARFN and its checkbox disabled.
     */
    protected void setTSControlPanelAsPerOperationalState(int index)
    {
        EMLogger.logMethodEntry();
        for(int i = 0; i < 8; i++)
        {
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.LEFT);
        }
        for(int i = 0; i < 8; i++)
        {
            myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);

        }

        // The time-slot combo box index doubles as the checkbox index, so combo position 0 is
        // checkbox 0.
        int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
        myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
        myExecuteLoopTestUIRef.getJPowerCbBox()[tsIndex].setEnabled(true);
        myExecuteLoopTestUIRef.getJAGCMainCbBox()[tsIndex].setEnabled(true);
        myExecuteLoopTestUIRef.getJAGCDivCbBox()[tsIndex].setEnabled(true);

        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);

        ObjectIconStateMapping selectedObj = getSelectedTRXObject();
        if( null == selectedObj )
        {
            EMLogger.logInfo("TRX corresponding to selected Timeslot doen't exists");
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(false);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("");
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText("");
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText("");
        }
        else
        {
            String trxNo = selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
            byte trxBand = getTRXBandForTRXNumber(trxNumber);
            // The base ARFN of the selected TRX's band is the starting value, shown with its Tx
            // and Rx frequencies.
            short baseARFNval =  ARFNValidator.getBaseARFNValue(trxBand);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("" + baseARFNval);
            float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
            float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
            DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
            myExecuteLoopTestUIRef. getPlatyTxFreqLbl()[tsIndex].setText(formatter.format(txVal));
            myExecuteLoopTestUIRef. getPlatyRxFreqLbl()[tsIndex].setText(formatter.format(rxVal));
        }

        // Disabled only after being checked, so the main slot stays selected and cannot be
        // unchecked.
        myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
        myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
        myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(true);


        EMLogger.logMethodExit();
    }

    /**
     * Only clears the ARFN and frequency cells of the eight rows, and returns early when there is
     * no TRX data.
     */
    protected void setDataToUI(int index)
    {
        EMLogger.logMethodEntry();

        if(myTRXDataList.length <=0)
        {
            EMLogger.logError(" No TRX in TRX list");
            return;
        }
        for(int i = 0; i < 8; i++)
        {
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
        }
        EMLogger.logMethodExit();
    }



    /**
     * Compares the selected TRX's name with trxName ignoring case; the selection is dereferenced,
     * so a TRX must be selected.
     */
    protected boolean isSelectedTRXSameAsLastSelection(String trxName)
    {

        ObjectIconStateMapping selectedObject = getSelectedTRXObject();
        String currentTRXSelected = selectedObject.getObjectName();
        if(currentTRXSelected.equalsIgnoreCase(trxName))
        {
            return true;
        }
        return false;
    }
    /**
     * Blocks a test on a TRX with a nonzero extended-cell radius. In the customer version any
     * nonzero radius blocks it, with the alert text chosen for radius 1–35 or 36–70; other values
     * keep the current text. In the R&D version only loopback points ending in LOOP_AIR1 are
     * blocked, never the two ABIS1 AIR4 points, and a null point is not blocked. A block disables
     * Start; other version levels are always allowed.
     */
    protected boolean isLoopTestAllowedForETRX()
    {
        String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        boolean isTestAllowed = true;

        TRXData trxData = getSelectedTRX();
        int ecellRadius = trxData.getEcellRadius();

        if(ecellRadius != 0)
        {
            if(EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel())
            {
                if(ecellRadius >= 1 && ecellRadius <= 35)
                {
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
                }
                else if(ecellRadius >= 36 && ecellRadius <= 70)
                {
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
                }
                myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
                isTestAllowed = false;
            }
            else if(EMVersionConstants.RND_VERSION == EMVersion.getMyLevel())
            {

                if(trxData.getEcellRadius() != 0 && loopbackPoint != null)
                {
                    if(!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) &&
                            !loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR))
                    {
                        if(loopbackPoint.endsWith(TestsConstants.LOOP_AIR1))
                        {
                            if(ecellRadius >= 1 && ecellRadius <= 35)
                            {
                                myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
                            }
                            else if(ecellRadius >= 36 && ecellRadius <= 70)
                            {
                                myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
                            }
                            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
                            isTestAllowed = false;
                        }
                    }
                }
            }
        }
        return isTestAllowed;
    }

    /**
     * Refills the receiver branch combo box for the selected TRX, the loopback point and, when the
     * Tx path control is enabled, the Tx path; with no row selected (index -1) nothing changes.
     */
    protected void showReceiverBranch(){
        if(myExecuteLoopTestUIRef == null){
            myExecuteLoopTestUIRef=myBuilder.getExecuteLoopTestUIInstance();
        }
        int trxNumberIndex = myBuilder.getSelectedTRXNumberIndex();
        if(trxNumberIndex!=-1){
            // The table row index is used directly as the index into myTRXDataList, so both must
            // list TRXs in the same order.
            int iddDptrxState = myTRXDataList[trxNumberIndex].getIddDptrxState();

            String loopbackPoint = myBuilder.getSelectedLoopbackPoint();
            LoopbackPointsEnum loopbackPointConstant = null;
            try {
                // State 255 means no IDD/DPTRX state, so the enum is looked up by name only;
                // otherwise the state takes part in the lookup. A failed lookup is logged and a
                // null constant is passed on.
                if(iddDptrxState==IDD_DPRX_STATE_JUNK_VALUE){
                    loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);

                }else{
                    loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint,iddDptrxState);
                }
            } catch (EMException e) {
                EMLogger.logError("Error while getting loop back point enum ",e);
            }

            String txPath = null;
            TxPathEnum txPathConstant = null;

            // An unreadable Tx path ends the refresh and leaves the earlier branches shown; a
            // disabled path control passes null.
            if(myBuilder.isTxPathEnabled()){
                txPath= myBuilder.getSelectedTxPath();

                try {
                    txPathConstant=TxPathEnum.getTxPathEnum(txPath);
                } catch (EMException e) {
                    EMLogger.logError(" Got invalid Tx path from UI.",e);
                    return;
                }
            }

            ArrayList<ReceiverBranchesEnum> receiverBranchList =myLoopTestConfigurationRef.getReceiverBranches(loopbackPointConstant, iddDptrxState,txPathConstant);

            myExecuteLoopTestUIRef.setReceiverBranches(receiverBranchList);

        }
    }

    /**
     * Builds the table entry for one TRX, its name plus an icon state. In network mode an
     * even-numbered TRX with a predecessor in the list may take an auxiliary icon from that
     * predecessor and return at once; otherwise the icon follows the mode and the operational and
     * administrative states, and createMappingForNewFeatures may replace it.
     */
    @Override
    protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber, byte trxOperationalState,
            byte administrativeState, int ecellRadius)
    {
        EMLogger.logMethodEntry();
        ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();
        IconStateType stateIcon = null;
        trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));
        if(myBCFMode == 0 && isIddDptrxState(trxNumber))
        {
            stateIcon = getTRXObjStateMappingData(trxNumber);
            if(stateIcon != null)
            {
                trxObjStateMappingData.setIconState(stateIcon);
                return trxObjStateMappingData;
            }
            EMLogger.logInfo("Network Mode and TRX Supervisory & Enable/Blocked state");
        }
        if(myBCFMode == 0)
        {
            stateIcon = getObjectIconStateWhenTRXInNetworkMode(administrativeState, trxOperationalState);
        }
        else if(myBCFMode == 1 && trxOperationalState == 3)
        {
            // In local mode (myBCFMode 1) only operational state 3 is given an icon other than
            // error, the configuring one; every other combination falls to the error icon below.
            EMLogger.logInfo("Local Mode andTRX Configuring");
            stateIcon = IconStateType.CONFIGURING_ICON_STATE;
        }
        else
        {
            EMLogger.logError("Unknown State, trxOperationalState = " + trxOperationalState + ", administrativeState = "
                    + administrativeState + ", myBCFMode = " + myBCFMode);
            stateIcon = IconStateType.ERROR_ICON_STATE;
        }
        // The refinement runs for every path that reaches here, error icons included, but only
        // changes SUPERVISORY and CONFIGURING icons.
        stateIcon = createMappingForNewFeatures(stateIcon, trxNumber, ecellRadius);
        EMLogger.logInfo("Setting State Icon :: " + stateIcon.getIconStateStrValue());
        trxObjStateMappingData.setIconState(stateIcon);
        EMLogger.logMethodExit();
        return trxObjStateMappingData;
    }

    /**
     * Maps network-mode states to an icon: only operational states 3 and 6 can give anything but
     * ERROR_ICON_STATE. Administrative states 2, 4 and 5 take priority and give the locked,
     * shutdown and power-save error icons; otherwise 3 gives CONFIGURING and 6 SUPERVISORY.
     * Operational 6 with administrative 4 gives SHUTDOWN_ERROR_ICON_STATE.
     */
    private IconStateType getObjectIconStateWhenTRXInNetworkMode(byte administrativeState, byte trxOperationalState)
    {
        EMLogger.logMethodEntry();
        IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;
        if(trxOperationalState == 3 || trxOperationalState == 6)
        {
            if(administrativeState == 2)
            {
                EMLogger.logInfo(" Network Mode andTRX Locked");
                stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
            }
            else if(administrativeState == 4)
            {
                EMLogger.logInfo("Network Mode andTRX in Shutdown state");
                stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
            }
            else if(administrativeState == 5)
            {
                EMLogger.logInfo("Network Mode and TRX in power save state");
                stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
            }
            else if(trxOperationalState == 3)
            {
                EMLogger.logInfo("Network Mode andTRX Configuring & Unlocked");
                stateIcon = IconStateType.CONFIGURING_ICON_STATE;
            }
            else if(trxOperationalState == 6)
            {
                EMLogger.logInfo("Network Mode andTRX Supervisory & Unlocked");
                stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
            }
        }
        EMLogger.logMethodExit();
        return stateIcon;
    }

    /**
     * True only when the TRX is in the list at an index above 0 and its number is even; TRX 4 at
     * index 3 qualifies, TRX 3 does not.
     */
    private boolean isIddDptrxState(byte trxNumber)
    {
        EMLogger.logMethodEntry();
        boolean iddDptrxState = false;
        int index = getTRXIndexFromList(trxNumber);
        if(index != -1 && index != 0 && trxNumber % 2 == 0)
        {
            iddDptrxState = true;
        }
        else
        {
            EMLogger.logInfo("IddDptrxState condition doesn't met");
        }
        EMLogger.logMethodExit();
        return iddDptrxState;
    }

    /**
     * Returns the auxiliary icon state from the IDD/DPTRX state of the preceding TRX in the list, or null.
     */
    private IconStateType getTRXObjStateMappingData(byte trxNumber)
    {
        EMLogger.logMethodEntry();
        IconStateType stateIcon = null;
        int index = getTRXIndexFromList(trxNumber);
        // Reading index - 1 works because isIddDptrxState already required index > 0; predecessor
        // states 3 or 4 give the IDD icon, 1 or 2 the DPTRX icon, and any other state returns null
        // so the normal mapping runs.
        if(myTRXDataList[index - 1].getIddDptrxState() == 3 || myTRXDataList[index - 1].getIddDptrxState() == 4)
        {
            EMLogger.logInfo(" Network Mode and IDD TRX Auxiliary");
            stateIcon = IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE;
            EMLogger.logMethodExit();
        }
        else if(myTRXDataList[index - 1].getIddDptrxState() == 1 || myTRXDataList[index - 1].getIddDptrxState() == 2)
        {
            EMLogger.logInfo("Network Mode and DPTRX TRX Auxiliary");
            stateIcon = IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE;
            EMLogger.logMethodExit();
        }
        return stateIcon;
    }

    /**
     * Refines only SUPERVISORY and CONFIGURING icons, checked in order: a nonzero extended-cell
     * radius in the customer version gives the radius states for 1–35 or 36–70; otherwise antenna
     * hopping gives the AH configuring state; otherwise baseband hopping state 1 gives the BB
     * hopping state.
     */
    private IconStateType createMappingForNewFeatures(IconStateType stateIcon, byte trxNumber, int ecellRadius)
    {
        int index = getTRXIndexFromList(trxNumber);
        TestsMainUIController myTestsmainUIController;
        try
        {
            // The tests main controller is looked up in the repository and created when the lookup
            // fails; if creation fails as well, a runtime exception ends the icon mapping. It is
            // fetched even when the icon is not one of the two refined states.
            myTestsmainUIController = myBuilder.getTestsMainUIController();
        }
        catch(EMException eme)
        {
            EMLogger.logError(eme.getStackTrace().toString(), eme);
            try
            {
                myTestsmainUIController = myBuilder.getTestsMainUIControllerInstance();
            }
            catch(EMException ex)
            {
                EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                EMLogger.logError(eme.getStackTrace().toString(), eme);
                throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
            }
        }
        IconStateType newState = stateIcon;
        if(IconStateType.SUPERVISORY_ICON_STATE == stateIcon || IconStateType.CONFIGURING_ICON_STATE == stateIcon)
        {
            // A nonzero radius outside the customer version ends the checks here and keeps the
            // icon, so hopping is not examined.
            if(ecellRadius != 0)
            {
                if(EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel())
                {
                    if(ecellRadius >= 1 && ecellRadius <= 35)
                    {
                        EMLogger.logInfo("ECELL RADIUS NOT ZERO");
                        newState = IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
                    }
                    else if(ecellRadius >= 36 && ecellRadius <= 70)
                    {
                        EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
                        newState = IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE;
                    }
                }
            }
            else if(myTestsmainUIController.isTrxAntennaHoppingEnabled(trxNumber))
            {
                newState = IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
            }
            else if(index != -1 && myTRXDataList[index].getTRXHoppingState() == 1)
            {
                newState = IconStateType.TESTS_BB_HOPPING_ENABLED_STATE;
            }
        }
        return newState;
    }

    @Override
    protected void setUIParams()
    {
        EMLogger.logMethodEntry();
        // The combo model is built only to count TRX entries; with none, both buttons are disabled
        // and the no-TRX alert is painted, and the call waits until the event thread has done it.
        DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel<>(myTRXObjStateMappingList);
        if(trxNumberListModel.getSize() <= 0)
        {
            EMLogger.logInfo(" No Logical List for TRX exists");
            setStateOfStartAndStopButtons(false, false);
            Runnable r = new Runnable()
            {
                public void run()
                {
                    myExecuteLoopTestUIRef.getPlatyClearBtn().setEnabled(false);
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRX_EXISTS_LBL);
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            };
            myBuilder.invokeAndWait(r);
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected void validateAndUpdateUI()
    {
        EMLogger.logMethodEntry();
        // Applies the selected TRX's icon state to the panel: an error text locks the whole panel,
        // otherwise pending ARFN errors and the channel rules decide Start, and the progress bar
        // follows the test status.
        ObjectIconStateMapping trxObjStateMapping = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
        if(null == trxObjStateMapping)
        {
            EMLogger.logInfo("No item is in the TRX box.");
            EMLogger.logMethodExit();
            return;
        }
        IconStateType iconState = trxObjStateMapping.getIconState();
        String errorText = getErrStrForErrIconState(iconState);
        // A non-empty text from getErrStrForErrIconState means the TRX cannot be tested.
        if(!errorText.equals(""))
        {
            EMLogger.logInfo("IconState is ERROR_ICON");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
            for(int i = 0; i < 8; i++)
            {
                setTsPanelCompVisible(false);
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(JLabel.LEFT);
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                // The listener is detached while unchecking so the time-slot handler does not run
                // validation on a panel that is being locked, and attached again afterwards.
                myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this);
                myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
                myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
                myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
            }
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR))
            {
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            }
            // Without a requested test the buttons, progress bar and countdown are also disabled
            // or hidden; a requested test keeps its button states.
            if(!isTestRequested)
            {
                setStateOfStartAndStopButtons(false, false);
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
            }
        }
        else
        {
            boolean retValidate = true;
            // The alert is cleared only when no invalid slot is pending, so a pending error
            // message stays on screen.
            if(myLastInValidARFNIndex.isEmpty())
            {
                myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
                myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            }
            if(myLastInValidARFNIndex.isEmpty() && !isTestRequested)
            {
                // Slots are validated in order 0 to 7, stopping at the first failure whose error
                // is then shown, and unchecked slots pass. When every checkbox is disabled, as in
                // the read-only network layout, Start is enabled directly.
                if(!allTSDisabled())
                {
                    for(int i = 0; i < 8; i++)
                    {
                        retValidate = validate(i);
                        if(!retValidate)
                        {
                            break;
                        }
                    }
                }
                else
                {
                    setStateOfStartAndStopButtons(true, false);
                }
            }
            updateUIAsPerChannelType(retValidate);
            // The progress bar and countdown show only between requesting a test and its status
            // becoming ongoing, and only if the feature is supported.
            if(isTestRequested && !isTestStatusOngoing
                    && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR))
            {
                myExecuteLoopTestUIRef.setVisbleProgressBar(true);
                myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
            }
            else
            {
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Only network mode (myBCFMode 0) checks anything: administrative state 2 or 4 makes the TRX
     * unfit for a test; in any other case the result is true.
     */
    @Override
    protected boolean isTRXInValidStateForTestExecution(int abisState, int newAdministrativeState,
            int newTRXOperationalState, byte trxNumber)
    {
        EMLogger.logMethodEntry();
        boolean retval = true;
        if(myBCFMode == 0)
        {
            if(newAdministrativeState != 2 && newAdministrativeState != 4)
            {
                retval = true;
            }
            else
            {
                EMLogger.logMethodExit();
                retval = false;
            }
        }
        return retval;
    }

    /**
     * Chooses title and text for NACK, INVALID and REPORT responses and shows them through
     * showPopUpDialog; other types log an error and pass null texts.
     */
    @Override
    protected void showTestsPopup(TestsResponseType responseType, CommandModeType commandMode, int popupType,
            NackReasonType nackReason)
    {
        EMLogger.logMethodEntry();
        String messageInfo = null;
        String alertString = null;
        String message = null;
        if(responseType == TestsResponseType.NACK)
        {
            alertString = TestsConstants.NACK_ALERT_TITLE;
            messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD + "\n" + nackReason.getText();
            // The NACK text has its placeholder replaced with the loop test name before it is
            // shown.
            message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.LOOP_TEST_NAME.toString());
            messageInfo = message;
        }
        else if(responseType == TestsResponseType.INVALID)
        {
            alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo = TestsConstants.INVALID_MSG_RECVD;
        }
        else if(responseType == TestsResponseType.REPORT)
        {
            String testStaus = myLastResponseData.getStatus().toString();
            short trxNumber = (short)((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();
            StringBuffer testReportMsg = new StringBuffer();
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
            testReportMsg.append(trxNumber);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
            testReportMsg.append(" ");
            testReportMsg.append(testStaus);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);
            alertString = TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
            messageInfo = testReportMsg.toString();
            EMLogger.logInfo("Displaying Pop-Up for recieving Loop Test Report");
            // After a report, response 4 with command 1 makes decideStateOfStartAndStopButtons
            // enable Start and disable Stop.
            myLastResponse = 4;
            myLastSentCommand = 1;
        }
        else
        {
            EMLogger.logError("Tests Response is not applicable for showing popup dialog");
        }
        showPopUpDialog(alertString, messageInfo, popupType);
        EMLogger.logMethodExit();
    }

    /**
     * Copies the panel into myStateModel: TRX, time slot, loopback point, receiver branch, channel
     * type, bit pattern, duration and the eight slot rows; nothing is copied when no TRX is
     * selected.
     */
    @Override
    protected void setStateData()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Setting parameter values from UI to myStateModel");
        ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
        if(selectedObj == null)
        {
            return;
        }
        String trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        myStateModel.setTRXNumber(trxNumber);
        // The TRX band is read once and used to range-check each slot's ARFN below.
        byte tempSelectedBand = getTRXBandForTRXNumber(TestsUtil.getTRXNumberByteValue(trxNo));
        String myTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
        myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));
        String myLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));
        String myDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
        ReceiverBranchesEnum selectedDiversityInfoConst = null;
        try
        {
            LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(myLoopbackPoint);
            // The Tx path is taken from the IDD combo box here, and a TRX not found in the list
            // passes IDD state -1.
            TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
            int index = getTRXIndexFromList(trxNumber);
            int iddDptrxState;
            if(index != -1)
            {
                iddDptrxState = myTRXDataList[index].getIddDptrxState();
            }
            else
            {
                iddDptrxState = -1;
            }
            // If any enum lookup fails the receiver branch constant stays null, and that null is
            // what gets converted into the stored diversity byte.
            selectedDiversityInfoConst = myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(
                    myDiversityInfo, loopbackPointConst, iddDptrxState, txPathConst,
                    btsParamInfoInterface.getLaunchingModeBTSType());
        }
        catch(EMException e)
        {
            EMLogger.logError(" Unable to get enum constants. Got exception: " + e.getMessage(), e);
        }
        myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));
        String myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        String myChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
        // An uncoded channel is stored as CHANNEL_GMSK_TCH_FS for GMSK or CHANNEL_8PSK_PDTCH_MCS5
        // for 8PSK before the channel type is looked up.
        if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK))
        {
            myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
        }
        else if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK))
        {
            myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
        }
        // The lookup key has the form modulation + " Modulation " + channel, which
        // getAndUpdateDataPanel splits again at its fixed offsets.
        String myChannelType = myModulation + " Modulation " + myChannel;
        myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));
        String myLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
        myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));
        setTimeDurationInStateData();
        for(int i = 0; i < 8; i++)
        {
            myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
            String tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
            // Power items are parsed as bytes, so every power combo item must be a number in byte
            // range.
            byte tempPowerByte = Byte.parseByte(tempPower);
            myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);
            String myAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
            myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));
            String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
            myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));
            String myARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();
            try
            {
                // A slot whose ARFN fails the band check keeps the ARFN already in the model; the
                // failure is only logged.
                short arfnValue = myBuilder.validateARFN(myARFN, tempSelectedBand);
                myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
            }
            catch(EMException ex)
            {
                EMLogger.logError("validation for ARFN fails in suspend case" + ex.getMessage(), ex);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the saved state after launch or resume: the saved settings, the node and beam boxes,
     * and then a TRX part that depends on whether the saved TRX still exists.
     */
    @Override
    protected void setUIAsPerLastState()
    {
        EMLogger.logMethodEntry();
        if(myTRXDataList.length <= 0)
        {
            EMLogger.logInfo("TRX list is null");
            return;
        }
        getAndUpdateDataPanel(myStateModel);
        fillDataAndSetNodeIdCboBoxVisible();
        fillDataAndSetBeamIdCboBoxVisibleInLoopTest();
        byte tempTRXNumber = myStateModel.getTRXNumber();
        byte trxNumber = 0;
        for(int i = 0; i < myTRXDataList.length; i++)
        {
            if(myTRXDataList[i] != null && tempTRXNumber == myTRXDataList[i].getTRXNumber())
            {
                trxNumber = tempTRXNumber;
                break;
            }
        }
        // TRX number 0 also stands for not found, so both a missing saved TRX and a saved TRX
        // numbered 0 take this path: network mode shows the first TRX read-only, local mode lays
        // out an editable panel around the main slot.
        if(0 == trxNumber)
        {
            EMLogger.logInfo("The UI is initializing first time,So Last state doesn't exists");
            if(myBCFMode == 0)
            {
                setTsPanelCompVisible(false);
                setTRXDataToUI(0);
            }
            else
            {
                setTsPanelCompVisible(true);
                setDataToUI(0);
                setTSControlPanelAsPerOperationalState(0);
            }
        }
        else
        {
            setTRXOnUI(trxNumber);
        }
        EMLogger.logMethodExit();
    }

    protected void setTRXOnUI(byte trxNumber)
    {
        EMLogger.logInfo("Setting all the components of the UI as per last saved state. ");
        EMLogger.logMethodEntry();
        String trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
        byte trx = TestsUtil.getTRXNumberByteValue(trxNo);
        for(int i = 0; i < myTRXDataList.length; i++)
        {
            if(trx == myTRXDataList[i].getTRXNumber())
            {
                // Ticking column 0 of row i selects that TRX in the table, and the panel is then
                // checked against the TRX's icon state.
                myExecuteLoopTestUIRef.getTrxTableModel().setValueAt(true, i, 0);
                validateAndUpdateUI();
                if(myBCFMode == 0)
                {
                    setTsPanelCompVisible(false);
                    // Operational state 6, which the network-mode mapping shows as supervisory,
                    // gets the read-only TRX view; any other state gets the saved slot values.
                    if(myTRXDataList[i].getOperationalState() == 6)
                    {
                        setTRXDataToUI(i);
                        EMLogger.logInfo("Set UI for Supervisory state");
                    }
                    else
                    {
                        setConfiguringTSControlData(i);
                        EMLogger.logInfo("BCF is in Network Mode and Set UI for Configuring state");
                    }
                }
                else
                {
                    setTsPanelCompVisible(true);
                }
                break;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the saved per-slot values of myStateModel for the TRX at index, with frequencies from
     * that TRX's band; an ARFN of -1 in the model leaves that row empty. The main slot is then
     * locked as checked and the panel laid out and validated again.
     */
    protected void setConfiguringTSControlData(int index)
    {
        EMLogger.logMethodEntry();
        TRXData tempTRXData = myTRXDataList[index];
        byte trxObjState = tempTRXData.getOperationalState();
        byte trxBand = tempTRXData.getTRXBand();
        setStateOfTSControlInfoPanel(trxObjState);
        for(int i = 0; i < 8; i++)
        {
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.LEFT);
            myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(myStateModel.getTSControlInfo()[i].getIsTimeSlotSelected());
            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem("" + myStateModel.getTSControlInfo()[i].getPower());
            short tempARFN = myStateModel.getTSControlInfo()[i].getARFN();
            if(tempARFN == -1)
            {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
            }
            else
            {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(java.lang.Short.toString(tempARFN));
                String tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand,tempARFN));
                String tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand,tempARFN));
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);
            }
            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCMain()));
            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCDiv()));
        }
        int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
        myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
        myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
        setTSControlData();
        validateAndUpdateUI();
        EMLogger.logMethodExit();
    }

    /**
     * Quick range check used when a field gains focus: it resets the field's colours, clears the
     * alert and frequencies, and returns whether the text lies in the band's ARFN range. The Tx
     * and Rx frequencies are shown only for an in-range value that also passes validateARFN.
     */
    protected boolean checkWithinRange(int index)
    {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
        myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
        myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
        String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
        ObjectIconStateMapping selectedObj = getSelectedTRXObject();
        String trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        byte trxBand = getTRXBandForTRXNumber(trxNumber);
        retVal = myBuilder.rangeValidations(trxBand, ch);
        if(retVal)
        {
            // AIR3/AIR4 loopback points are also checked against the band of the connected RF unit
            String selectedLoop = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            byte loopSelected = TestsUtil.getLoopbackPointByteValue(selectedLoop);
            if(myBuilder.checkAir3Air4(loopSelected))
            {
                // A band of -1 is skipped, leaving the result of the TRX band check.
                int rfBand = getConnectedRFUnitBand(trxNumber);
                if(rfBand != -1)
                {
                    // With an RF band known, the value must also lie in it, and the frequencies
                    // below are computed from the RF band.
                    trxBand = (byte)rfBand;
                    retVal = myBuilder.rangeValidations(trxBand, ch);
                }
            }
        }
        if(retVal)
        {
            try
            {
                myBuilder.validateARFN(ch, trxBand);
                DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
                float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
            }
            catch(EMException e)
            {
                // A value inside the range that validateARFN still rejects keeps retVal true but
                // shows no frequencies.
                EMLogger.logInfo("Value is part of in range ARFN but notin range yet");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * Full check of one slot's ARFN against the selected TRX's band and, for AIR3/AIR4 loopback
     * points with a known RF unit band, against that band too. On success the frequencies are
     * shown from the TRX band and the field and alert are reset.
     */
    protected boolean validateARFNAndUpdateUI(int index)
    {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        ObjectIconStateMapping selectedObj = getSelectedTRXObject();
        String trxNo = selectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
        byte trxBand = getTRXBandForTRXNumber(trxNumber);
        String selectedARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
        String loopSelected = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        byte selectedLoop = TestsUtil.getLoopbackPointByteValue(loopSelected);
        int rfBand = getConnectedRFUnitBand(trxNumber);
        try
        {
            myBuilder.validateARFN(selectedARFN, trxBand);
            if(myBuilder.checkAir3Air4(selectedLoop) && rfBand != -1)
            {
                myBuilder.validateARFN(selectedARFN, (byte)rfBand);
            }
            float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));
            DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
            float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));
            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            formatter = null;
            retVal = true;
        }
        catch(EMException ex)
        {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            EMLogger.logInfo("Filled ARFN value is not valid. Calling method displayARFNError");
            // The error message names the RF unit band when it took part in the check, so the
            // range shown is the one that was applied.
            boolean rfIncluded = false;
            if(myBuilder.checkAir3Air4(selectedLoop) && rfBand != -1)
            {
                trxBand = (byte)rfBand;
                rfIncluded = true;
            }
            displayARFNError(index, trxBand, rfIncluded);
            EMLogger.logMethodExit();
        }
        catch(NumberFormatException ex)
        {
            // Non-numeric text is only logged here and false returned; validate parses the text
            // itself before calling this method.
            EMLogger.logError("ARFN Value is not Numeric", ex);
        }
        return retVal;
    }

    /**
     * Rebuilds an ACTIVE screen after a configuration update: the current settings are saved if
     * the selected TRX still exists, the TRX list and saved state are applied again, pending
     * errors and colours are reset, validation is queued on the event thread, and tests on TRXs
     * whose module is gone are stopped.
     */
    protected void updateUIForNotification()
    {
        EMLogger.logMethodEntry();
        if(EMControllerStatesConstants.ACTIVE == myState)
        {
            ObjectIconStateMapping selectedObj = getSelectedTRXObject();
            if(selectedObj != null)
            {
                String trxNo = selectedObj.getObjectName();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                int index = getTRXIndexFromList(trxNumber);
                if(index != -1)
                {
                    // Saving first keeps the user's entries across the rebuild; for a TRX that
                    // left the list the older saved state is used instead.
                    setStateData();
                }
                setUIParams();
                setUIAsPerLastState();
                myLastInValidARFNIndex.removeAllElements();
                for(int i = 0; i < 8; i++)
                {
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                }
                Runnable doRun = new Runnable()
                {
                    public void run()
                    {
                        validateAndUpdateUI();
                    }
                };
                // Validation is queued to run later on the event thread rather than inline.
                myBuilder.invokeLater(doRun);
                stopTestForDumbTRXModule();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Ends the ongoing loop tests whose TRX module is no longer alive.
     */
    private void stopTestForDumbTRXModule()
    {
        EMLogger.logMethodEntry();
        boolean retVal = true;
        // For each TRX with an ongoing transmission whose module is no longer reported alive and
        // that runs a loop test, all of this controller's timers are cancelled, it and its paired
        // TRX leave the report and the ongoing table, and a popup names the lost TRXs.
        if(null != myCurrentlyOngoingTransmissions)
        {
            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
            while(null != onGoingTRX && onGoingTRX.hasMoreElements())
            {
                String trxNo = (String)onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);
                if(!retVal)
                {
                    LoopTestCommandModel myData = (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(trxNo);
                    if(null != myData && myData.getTestType() == TestType.LOOP_TEST_NAME)
                    {
                        // Cancels every timer of this controller, including those kept for other
                        // ongoing TRXs.
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData, null);
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(trxNumber, trxNo);
                        testAndChangeStatus(1, 0);
                        myCurrentlyOngoingTransmissions.remove(trxNo);
                        EMLogger.logInfo("Displaying Pop-Up for powered off TRX");
                        displayPopup(TestsConstants.TRX_LOST_ALERT_TITLE,
                                TestsConstants.LOOP_TEST_TRX_LOST_MSG + lostTRXs, 1);
                        // The requested flag is cleared only once no ongoing transmission is left,
                        // so tests on other TRXs keep it set.
                        if(myCurrentlyOngoingTransmissions.isEmpty())
                        {
                            isTestRequested = false;
                        }
                        if(myState == EMControllerStatesConstants.ACTIVE)
                        {
                            validateAndUpdateUI();
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Type 1 shows an information dialog and type 2 an error dialog; the dialog is created now,
     * shown later on the event thread, and kept in myInfoDlg or myErrorDlg so disposeController
     * can close it. Any other type is only logged.
     */
    protected void displayPopup(String alertString, String messageInfo, int type)
    {
        EMLogger.logMethodEntry();
        try
        {
            switch(type)
            {
                case 1:
                {
                    myInfoDlg = myBuilder.showInfoDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_INFO);
                    Runnable r = new Runnable()
                    {
                        public void run()
                        {
                            myInfoDlg.showWindow();
                        }
                    };
                    myBuilder.invokeLater(r);
                    break;
                }
                case 2:
                {
                    myErrorDlg = myBuilder.showErrorDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_ERROR);
                    Runnable r1 = new Runnable()
                    {
                        public void run()
                        {
                            myErrorDlg.showWindow();
                        }
                    };
                    myBuilder.invokeLater(r1);
                    break;
                }
                default:
                    EMLogger.logError("display pop-up Not possible");
                    break;
            }
        }
        catch(EMException ex)
        {
            EMLogger.logError("Unable to invoke Pop-up " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Also ends the test on the other TRX of the same pair and returns the names of the lost TRXs.
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo)
    {
        EMLogger.logMethodEntry();
        String lostTRXs = trxNo;
        // TRXs are paired as odd n with n + 1, so TRX 3 pairs with 4 and TRX 4 with 3; if the
        // partner also runs a loop test it is removed and its name appended after a comma.
        if(trxNumber % 2 != 0)
        {
            trxNumber++;
        }
        else
        {
            trxNumber--;
        }
        LoopTestCommandModel myData = (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if(null != myData && myData.getTestType() == TestType.LOOP_TEST_NAME)
        {
            try
            {
                setAndUpdateReportData(OperationType.REMOVE, myData, null);
                myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
                lostTRXs = lostTRXs + "," + TestsUtil.getTRXNumberStringValue(trxNumber);
            }
            catch(Exception e)
            {
                EMLogger.logError("Exception caught while updating Report Data", e);
            }
        }
        return lostTRXs;
    }

    /**
     * Marks one ARFN field as non-numeric: frequencies cleared, error colours and the
     * numeric-error alert; the buttons are disabled only when no test is requested.
     */
    protected void displayError(int index)
    {
        EMLogger.logMethodEntry();
        if(!isTestRequested)
            setStateOfStartAndStopButtons(false, false);
        myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
        myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
        myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        EMLogger.logMethodExit();
    }

    public void enableIDDLblAndCbBox( ) {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(true);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(true);
    }
    public void disableIDDLblAndCbBox( ) {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(false);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(false);
    }	
    protected ArrayList<LoopedBitPatternsEnum> getLoopedBitPatternsList()
    {
        return myLoopTestConfigurationRef.getLoopedBitPatterns();
    }
    
    /**
     * Takes the text before the first '-' of the band's ARFN range string as the base ARFN; a
     * range "100-200", for example, gives 100.
     */
    private short getBaseARFNValue(byte trxBand)
    {
        String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
        int location = arfnRange.indexOf('-');
        String minARFN = arfnRange.substring(0, location);
        short baseARFNVal = Short.parseShort(minARFN);
        return baseARFNVal;
        
    }

    protected ArrayList<ModulationTypesEnum> getModulationTypesList()
    {
        return myLoopTestConfigurationRef.getModulationTypes();
    }


    /**
     * Rx frequency = the band's Rx base frequency + (arfn − base ARFN) × 0.2; with base ARFN 100,
     * arfn 105 adds 1.0.
     */
    protected float getRxValFromARFN(byte trxBand, short arfn)
    {
        float minRxFreq;
        short minARFNVal;
        float rxFreqVal;

        minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
        minARFNVal = getBaseARFNValue(trxBand);
        // For band 26 the ARFNs 975 to 1023 are measured from 1024, so arfn 1000 gives (1000 −
        // 1024) × 0.2 = −4.8 relative to the base frequency.
        if ((trxBand == 26) && (arfn >= 975) && (arfn <= 1023))
        {
            minARFNVal = 1024;
        }            
        rxFreqVal = minRxFreq + ((float)(arfn - minARFNVal) * BANDWIDTH_RX_TX);
        return rxFreqVal;
    }

    /**
     * Linear search returning the index of the last entry with this TRX number, or -1 when none
     * matches.
     */
    protected int getTRXIndexFromList(byte trxNumber)
    {
        EMLogger.logMethodEntry();
        int index = -1;
        for(int i = 0; i < myTRXDataList.length; i++)
        {
            if(trxNumber == myTRXDataList[i].getTRXNumber())
            {

                index = i;
            }
        }
        return index; 
    }

    /**
     * Same formula as getRxValFromARFN, starting from the band's Tx base frequency.
     */
    protected float getTxValFromARFN(byte trxBand, short arfn)
    {
        EMLogger.logMethodEntry();
        float minTxFreq;
        short minARFNVal;
        float txFreqVal;

        minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
        minARFNVal = getBaseARFNValue(trxBand);
        if ((trxBand == 26) && (arfn >= 975) && (arfn <= 1023))
        {
            minARFNVal = 1024;
        }
        txFreqVal = minTxFreq + ((float)(arfn - minARFNVal) * BANDWIDTH_RX_TX);
        EMLogger.logMethodExit();
        return txFreqVal;
    }

    /**
     * Opens the given help page; failures are logged and not rethrown.
     */
    protected void help(EMHelpConstants helpConst)
    {
        EMLogger.logMethodEntry();
        try
        {
            myBuilder.invokeHelp(helpConst);
        }
        catch(EMException ex)
        {
            EMLogger.logError("ExecuteLoopTestBaseUIController -> help:: Exception in help", ex);
        }
        EMLogger.logMethodExit();
    }
    /**
     *method to display the saved time duration.
     */
    protected void setSavedTimeDuration()
    {
        EMLogger.logMethodEntry();
        // Splits the saved millisecond duration for the spinners; 3,723,456 ms gives 1 h
        // (3,600,000), 2 min (120,000), 3 s and 456 ms.
        int tempDuration = myStateModel.getDuration();

        int hour = tempDuration/(SECOND_IN_HOUR * MILISECOND_IN_SEC);
        int time1 = tempDuration%(SECOND_IN_HOUR * MILISECOND_IN_SEC);
        int min = time1/(SECOND_IN_MINUTE * MILISECOND_IN_SEC);
        int time2 = time1%(SECOND_IN_MINUTE * MILISECOND_IN_SEC);
        int sec = time2/MILISECOND_IN_SEC;
        int ms = time2%MILISECOND_IN_SEC;

        myExecuteLoopTestUIRef.getJHourSpin().setValue(hour);
        myExecuteLoopTestUIRef.getJMinSpin().setValue(min);
        myExecuteLoopTestUIRef.getJSecSpin().setValue(sec);
        myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);
        EMLogger.logMethodExit();
    }

    /**
     * Inverse of setSavedTimeDuration: 1 h, 2 min, 3 s and 456 ms give 3,723,456 ms, which is
     * stored in myStateModel.
     */
    protected void setTimeDurationInStateData()
    {
        EMLogger.logMethodEntry();
        int hour = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
        int min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
        int sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
        int ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();

        int myDuration = hour*SECOND_IN_HOUR*MILISECOND_IN_SEC + min*SECOND_IN_MINUTE*MILISECOND_IN_SEC + sec*MILISECOND_IN_SEC + ms;

        myStateModel.setDuration(myDuration);
        EMLogger.logMethodExit();
    }

    /**
     * For the three AIR-tester AIR4 points the duration is saved into the model and the spinners
     * are zeroed and locked; leaving those points brings back the saved duration and unlocks them.
     */
    protected void itemstateSelected(String loopbackPoint)
    {
        if(loopbackPoint != null &&
                (loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
                loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) ||
                loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR)) )
        {
            if(!myTimeDurationflag)
            {
                // Saved before zeroing and only on the first such selection, which the flag
                // ensures, so the user's value is not replaced by zeros.
                setTimeDurationInStateData();
                myExecuteLoopTestUIRef.getJHourSpin().setEnabled(false);
                myExecuteLoopTestUIRef.getJMinSpin().setEnabled(false);
                myExecuteLoopTestUIRef.getJSecSpin().setEnabled(false);
                myExecuteLoopTestUIRef.getJMsSpin().setEnabled(false);
                myExecuteLoopTestUIRef.getJHourSpin().setValue(0);
                myExecuteLoopTestUIRef.getJMinSpin().setValue(0);
                myExecuteLoopTestUIRef.getJSecSpin().setValue(0);
                myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
                myTimeDurationflag = true;
            }  
        }
        else
        {
            if(myTimeDurationflag)
            {
                // Restored only if it had been cleared; switching between other points leaves the
                // spinners alone.
                setSavedTimeDuration();
                myExecuteLoopTestUIRef.getJHourSpin().setEnabled(true);
                myExecuteLoopTestUIRef.getJMinSpin().setEnabled(true);
                myExecuteLoopTestUIRef.getJSecSpin().setEnabled(true);
                myExecuteLoopTestUIRef.getJMsSpin().setEnabled(true);
            }
            myTimeDurationflag = false;

        }
    }

    /**
     * Shows the node id label and box only for an enabled composite cell; the box is refilled from
     * nodeIdValues with the first item selected, and with no node ids both buttons are disabled
     * and the box left empty.
     */
    protected void fillDataAndSetNodeIdCboBoxVisible()
    {
        boolean visible = CompositeCellEnum.ENABLED.equals(compositeCellStatus);
        myExecuteLoopTestUIRef.getPlatyNodeLbl().setVisible(visible);
        if (visible) {
            myExecuteLoopTestUIRef.getNodeCbBox().setVisible(visible);
            EMComboBoxEDT nodeIdCbBox = myExecuteLoopTestUIRef.getNodeCbBox();
            nodeIdCbBox.removeAllItems();
            if(nodeIdValues.size() <= 0)
            {
                setStateOfStartAndStopButtons(false,false);
                return;
            }
            nodeIdCbBox.setEnabled(true);
            for (byte v : nodeIdValues) {
                nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(String.valueOf(v), v));
            }
            if (nodeIdValues.size() > 0) {
                nodeIdCbBox.setSelectedIndex(0);
            }
        }
    }

    /**
     * Shows the beam id controls only when the lean GSM feature is supported and enabled, filling
     * the box with ids 1 to 3 and selecting the first.
     */
    protected void fillDataAndSetBeamIdCboBoxVisibleInLoopTest()
    {
        boolean visible = false;
        if( InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) )
        {
            visible = LeanGSMEnum.ENABLED.equals(leanGSMStatus);
        }
        myExecuteLoopTestUIRef.getPlatyBeamIDLbl().setVisible(visible);
        if (visible) {
            myExecuteLoopTestUIRef.getBeamIdCbBox().setVisible(visible);
            EMComboBoxEDT nodeIdCbBox = myExecuteLoopTestUIRef.getBeamIdCbBox();
            nodeIdCbBox.removeAllItems();
            Set<Byte> nodeIdValues = new HashSet<Byte>();
            for(int i=1;i<TOTALBEAMIDVALUE;i++)
            {
                nodeIdValues.add((byte)i);
            }
            for (byte v : nodeIdValues) {
                nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(String.valueOf(v), v));
            }
            nodeIdCbBox.setSelectedIndex(0);
        }
    }

    /**
     * Maps the last sent command and response to the buttons: after command 1, response 1 enables
     * Stop only, 0 neither, anything else Start only; after any other command, response 1 enables
     * neither, 4 Start only, anything else Stop only.
     */
    protected void decideStateOfStartAndStopButtons()
    {
        EMLogger.logMethodEntry();
        if(myLastSentCommand == 1)
        {
            if(myLastResponse == 1)
            {
                setStateOfStartAndStopButtons(false,true);
            }
            else
            {
                if(myLastResponse == 0)
                {
                    setStateOfStartAndStopButtons(false,false);
                }
                else
                {
                    setStateOfStartAndStopButtons(true,false);
                }
            }
        }
        else
        {
            if(myLastResponse == 1)
            {
                setStateOfStartAndStopButtons(false,false);
            }
            else
            {
                if(myLastResponse == 4)
                {
                    setStateOfStartAndStopButtons(true,false);
                }
                else
                {
                    setStateOfStartAndStopButtons(false,true);
                }

            }
        }
        EMLogger.logMethodExit();
    }
    /**
     * Marks one ARFN field as out of range and shows the allowed range of the band passed in;
     * rfIncluded chooses the RF-unit wording.
     */
    protected void displayARFNError(int index,byte band,boolean rfIncluded)
    {
        EMLogger.logMethodEntry();
        if(!isTestRequested)
            setStateOfStartAndStopButtons(false, false);
        myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());

        String arfnRange=TestsUtil.bandToARFNRange(band).getRangeString();
        // Band 26 gets TestsConstants.ARFN_RANGE appended to its range text, matching the extra
        // ARFN span it has in the frequency formulas.
        if(band == 26)
            arfnRange=arfnRange+TestsConstants.ARFN_RANGE;
        if(rfIncluded)
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR_RF+" "+arfnRange);
        else
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR+arfnRange);
        myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        EMLogger.logMethodExit();
    }


    /**
     * This method will set the listeners on the components of the Loop Test UI.
     */
    protected void setEventListeners()
    {
        EMLogger.logMethodEntry();
        // Registers this controller on the buttons, combo boxes, ARFN fields, checkboxes and
        // spinners; it must run once the UI exists, since each handler above only runs through
        // these registrations.
        myExecuteLoopTestUIRef.getPlatyStartBtn().addActionListener(this);
        myExecuteLoopTestUIRef.getPlatyStopBtn().addActionListener(this);
        myExecuteLoopTestUIRef.getPlatyHelpBtn().addActionListener(this);
        myExecuteLoopTestUIRef.getPlatyClearBtn().addActionListener(this);
        myExecuteLoopTestUIRef.getPlatyLoopbackPointInfoBtn().addActionListener(this);
        myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJBeamTRXCbBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJTimeSlotCbBox().addItemListener(this);
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
        // Each of the eight rows gets key and focus listeners on its ARFN field and an item
        // listener on its time-slot checkbox.
        for(int i=0;i<8;i++)
        {

            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addKeyListener(this);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addFocusListener(this);
            myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
        }
        myExecuteLoopTestUIRef.getJMsSpin().addChangeListener(this);
        myExecuteLoopTestUIRef.getJHourSpin().addChangeListener(this);
        myExecuteLoopTestUIRef.getJMinSpin().addChangeListener(this);
        myExecuteLoopTestUIRef.getJSecSpin().addChangeListener(this);
        EMLogger.logMethodExit();
    }



    /**
     * Returns the configured loopback points; in FC mode the AIR3 points are removed for a TRX under the integrated RM.
     */

    protected ArrayList<LoopbackPointsEnum> getLoopbackPointsListFC(TRXData trxData) {
        // With no configuration loaded the result is null.
        ArrayList<LoopbackPointsEnum> ret = null;

        if (myLoopTestConfigurationRef != null){
            ret = myLoopTestConfigurationRef.getLoopbackPoints();
        }

        // Only an FC launch filters anything, and only for a TRX found by getTRXsUnderIRM; the
        // four AIR3 points are then removed from the list obtained above.
        if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC
                && isTRXUnderIntegratedRM(trxData)){

            ret.remove(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR);
            ret.remove(LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR);
            ret.remove(LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR);
            ret.remove(LoopbackPointsEnum.LOOP_TRAU_TESTER_ABIS4_AIR3_STR);
        }
        return ret;
    }

    /**
     * Membership test by TRX number against the TRX objects found under the IRM port; repeated
     * entries in that list do not change the answer.
     */
    private boolean isTRXUnderIntegratedRM(TRXData trxdata){
        int trxNumber = trxdata.getTRXNumber();

        ArrayList<TRX> trxsUnderInteRM = getTRXsUnderIRM();
        for(TRX trx : trxsUnderInteRM){
            if(trx.getIndex() == trxNumber){
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the object model once, collecting every TRX and every antenna port on the IRM's RP3
     * port, then keeps each TRX that has an associated antenna whose name starts with such a
     * port's name; a TRX is added once per matching antenna.
     */
    private ArrayList<TRX> getTRXsUnderIRM() {
        int IRMPort = BTSViewIRMHandler.getRP3PortForIRM();
        Vector<Object> allBTSObjects = ObjectModel.getReference().getObjects();
        ArrayList<TRX> allTRX = new ArrayList<TRX>();
        ArrayList<AntennaPort> allIRMAntenna = new ArrayList<AntennaPort>();
        for(Object obj : allBTSObjects){

            if(obj instanceof TRX){
                allTRX.add((TRX) obj);
            } else if((obj instanceof AntennaPort) && ((AntennaPort)obj).getRPPortNo() == IRMPort){
                allIRMAntenna.add((AntennaPort)obj);
            }
        }

        ArrayList<TRX> trxUnderIRM = new ArrayList<TRX>();


        for(AntennaPort antennaPort : allIRMAntenna){

            for(TRX trx : allTRX){

                for(String associatedANT : trx.getAssociatedAntennas()){

                    if(associatedANT.startsWith(antennaPort.getName())){
                        trxUnderIRM.add(trx);
                    }
                }
            }
        }

        return trxUnderIRM;
    }
    
    /**
     * Returns the alert text for icon states that forbid a test, or an empty string for any other
     * state; the generic error text depends on whether myBCFMode is 1.
     */
    protected String getErrStrForErrIconState(IconStateType iconState) {
    	EMLogger.logMethodEntry();
    	String errorText = "";
    	
    	if( iconState == IconStateType.ERROR_ICON_STATE )
    	{
    		if(myBCFMode == 1)
    		{
    			errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;
    		}
    		else
    		{
    			errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
    		}
    	}
    	else if( iconState == IconStateType.LOCKED_ERROR_ICON_STATE )
    	{
    		errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;
    	}
    	else if( iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE )
    	{
    		errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
    	}
    	else if( iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE )
    	{
    		errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
    	}
    	else if(iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE)
    	{
    		errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
    	}	    	
    	else if(iconState == IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE)
    	{
    		errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
    	}
    	else if(iconState == IconStateType.TESTS_AH_MODE_CONFIGURING_STATE)
    	{
    		errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
    	}
    	else if(iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE)
    	{
    		errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
    	}
    	else if(iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE)
    	{
    		errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
    	}
    	else if(iconState == IconStateType.TESTS_BB_HOPPING_ENABLED_STATE)
    	{
    		errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
    	}
    	EMLogger.logMethodExit();
    	return errorText;
    }

    /**
     * Computes pass and partial-pass thresholds from configuration as percentage ×
     * CRITERIA_PERCENTAGE_FACTOR: the five AIR4 points use the AIR4 keys with default 2, all other
     * points the general keys with default 0, and both values are written into the model.
     */
    protected void setLoopCriteria(String loopBackPoint, LoopTestCommandModel loopTestData)
    {
        EMLogger.logMethodEntry();

        int passCriteria = 0;
        int partialPassCriteria = 0;

        if(!loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) &&
                !loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) &&
                !loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) && 
                !loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR) &&
                !loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR))

        {
            try
            {
                // With factor F a configured "95.5" gives (int)(95.5 × F); the pair is kept only
                // if 0 ≤ pass ≤ partial ≤ 100 × F, and otherwise, or when a value cannot be read
                // or parsed, both take the default.
                passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                /**
                 * Fall back to defaults when the configured percentages are improper
                 */
                if((0 > passCriteria) || (passCriteria > partialPassCriteria) || (partialPassCriteria > (100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR)))
                {
                    passCriteria = 0  * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                    partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                }
            }
            catch(NumberFormatException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
        }
        else
        {
            try
            {
                passCriteria = (int)(Float.parseFloat(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                partialPassCriteria = (int)(Float.parseFloat(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                /**
                 * Fall back to defaults when the configured percentages are improper
                 */
                if((0 > passCriteria) || (passCriteria > partialPassCriteria) || (partialPassCriteria > (100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR)))
                {
                    passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                    partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                }
            }
            catch(NumberFormatException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
        }
        loopTestData.setCriteriaPass(passCriteria);
        loopTestData.setCriteriaPartialPass(partialPassCriteria);

        EMLogger.logMethodExit();
    }
    /**
     * Adds one channel rule after validation: when validation passed, no test is requested and
     * Start is enabled, the six listed ABIS3/ABIS4 loopback points disable Start for 8PSK and
     * enable it otherwise, and every other point enables it.
     */
    protected void updateUIAsPerChannelType(boolean retValidate){
        EMLogger.logMethodEntry();
        if(retValidate && !isTestRequested)
        {
            if(myExecuteLoopTestUIRef.getPlatyStartBtn().isEnabled())
            {
                String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
                if(loopbackPoint != null)
                {
                    if(loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR) ||
                            loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR) ||
                            loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR) ||
                            loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR) ||
                            loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR) ||
                            loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR))
                    {
                        if(modulationType.equals(TestsConstants.MODULATION_8PSK))
                            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
                        else
                            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
                    }
                    else
                        myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
                }
            }
        }
        EMLogger.logMethodExit();
    }
    /**
     * Returns the cached parser when set; otherwise a new parser from the builder, which is not
     * stored.
     */
    protected LoopTestConfigInterface getLoopTestConfigParserInstance(){
        if(myLoopTestConfigParserRef == null){
            return myBuilder.getLoopTestConfigParserInstance();
        }
        return myLoopTestConfigParserRef;
    }
    /**
     * Reloads the channel combo box for the given modulation and loopback point, using the OSC
     * channel set when the OSC checkbox is ticked, and then checks the whole panel again. A null
     * or unknown name leaves its constant null for the lookup.
     */
    protected void showChannels(String modulationType, String loopbackPoint){
        if(myExecuteLoopTestUIRef == null){
            myExecuteLoopTestUIRef=myBuilder.getExecuteLoopTestUIInstance();
        }

        ArrayList<ChannelsEnum> channelsList = null;
        LoopbackPointsEnum loopbackPointConstant = null;
        ModulationTypesEnum modulationTypeConstant=null;
        try {
            if(modulationType !=null && loopbackPoint !=null){
                loopbackPointConstant= LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);

                modulationTypeConstant= ModulationTypesEnum.getModulationTypesEnum(modulationType);
            } else {
                EMLogger.logError("Got null values for loopbackpoint or modulation type.");
            }

        } catch (EMException e) {
            EMLogger.logError("Got invalid values for loopbackpoint or modulation type.",e);
        }
        if(myLoopTestConfigurationRef !=null){
            channelsList=myLoopTestConfigurationRef.getChannels(loopbackPointConstant,modulationTypeConstant);
        }
        if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
            channelsList=myLoopTestConfigurationRef.getChannelsForOSC(loopbackPointConstant,modulationTypeConstant);
        }

        myExecuteLoopTestUIRef.setChannels(channelsList);

        validateAndUpdateUI();
    }

    /**
     * Shows or hides the power, AGC and ARFN editors of all eight rows together.
     */
    protected void setTsPanelCompVisible(boolean flag)
    {
        for(int i = 0; i < 8; i++)
        {
            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setVisible(flag);
            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setVisible(flag);
            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setVisible(flag);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setVisible(flag);
        }
    }

    /**
     * This method is used to set the state of start and stop button .
     */
    protected void setStateOfStartAndStopButtons(boolean inStart,boolean inStop)
    {
        // Buttons are touched only while ACTIVE, since a suspended controller's UI may already be
        // gone.
        if(this.myState == EMControllerStatesConstants.ACTIVE)
        {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(inStart);
            myExecuteLoopTestUIRef.getPlatyStopBtn().setEnabled(inStop);
        }
    }

    /**
     * This method cancels the timer for the specified timer reference.
     */

    protected void cancelTimerbyRefNumber(short inRefNumber)
    {
        EMLogger.logMethodEntry();
        try
        {
            // An unknown reference number is logged, not rethrown.
            myBuilder.cancelTimerbyRefNumber(inRefNumber); 
        }
        catch(EMException e)
        {
            EMLogger.logError("Notimer with this Refrence Number",e);
        }
        EMLogger.logMethodExit();
    }
    /**
     * This method checks whether enable option of all the timeslot is disabled or
     * not.
     */
    protected boolean allTSDisabled()
    {
        EMLogger.logMethodEntry();
        // True when no time-slot checkbox is enabled, as in the read-only network layout.
        boolean retVal = true;
        for(int i=0;i<8;i++)
        {
            if(myExecuteLoopTestUIRef.getJTimeSlot(i).isEnabled())
            {
                retVal = false;
                break;
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }
    /**
     * True when every enabled ARFN field has text; disabled fields, such as those of unchecked
     * slots, are ignored.
     */
    protected boolean allARFNTextFieldsFilled()
    {
        EMLogger.logMethodEntry();
        boolean retVal = true;
        for(int i=0;i<8;i++)
        {
            if(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].isEnabled() && myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText().equals(""))
            {
                retVal = false;
                break;
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }
    /**
     * Chooses the Tx path controls from the IDD/DPTRX state of the first selected TRX: 3 or 4
     * shows the IDD box enabled, 6 shows the beam box enabled, anything else shows the IDD box
     * disabled. With no TRX data all of them are disabled, and errors such as an empty selection
     * are logged.
     */
    public void setStateOfIDDTRXLblAndCBBox() {
        EMLogger.logMethodEntry();
        if(myTRXDataList.length == 0)
        {
        	visibleBeamLblAndCbBox(false, false, false);
        	EMLogger.logMethodExit(); 
            return;
        } 
        else
        {
        	try
            {
                int iddDptrxState = ((TRXData)myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().get(0)).getIddDptrxState();
                if(iddDptrxState == 3  || iddDptrxState == 4)
                {
                    visibleBeamLblAndCbBox(false, true, false);
                }
                else if(iddDptrxState == 6)
                {
                	visibleBeamLblAndCbBox(true, false, true);
                }
                else{
                       visibleBeamLblAndCbBox(false, false, false);
                }  
            }
            catch(Exception e){
                   EMLogger.logError("Unknown exception occured while getting the IDD/DPTRX state"+e.getMessage(),e);
            }
        }        
    }
    
    /**
     * The beam and IDD controls are shown in turn, never both: visibleBeam shows the beam pair and
     * hides the IDD pair, and the two flags enable each pair on its own.
     */
    public void visibleBeamLblAndCbBox(boolean visibleBeam, boolean enableIDD, boolean enableSDB)
    {
    	myExecuteLoopTestUIRef.getJBeamTRXCbBox().setVisible(visibleBeam);
    	myExecuteLoopTestUIRef.getPlatyBeamTRXLbl().setVisible(visibleBeam);
    	myExecuteLoopTestUIRef.getJIDDTRXCbBox().setVisible(!visibleBeam);
    	myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setVisible(!visibleBeam);
    	myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(enableIDD);
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(enableIDD);
        myExecuteLoopTestUIRef.getJBeamTRXCbBox().setEnabled(enableSDB);
        myExecuteLoopTestUIRef.getPlatyBeamTRXLbl().setEnabled(enableSDB);
    }
    

    /** 
     * Shows a confirmation pop-up before running the test when the BTS type is not EP
     * and the selected loop point is one of:
     * 			{<br>LOOP_DSP_ABIS1_AIR2_STR
			<br>LOOP_DSP_ABIS1_AIR3_STR
			<br>LOOP_DSP_ABIS3_AIR3_STR
			<br>LOOP_DSP_ABIS4_AIR3_STR
			<br>LOOP_TRAU_TESTER_ABIS4_AIR3_STR
 		 	}
     * <br> otherwise it will return true;
     * @return true if the test may be run, otherwise false.
     */ 
    protected boolean isRunTestConfirmed()
    {
		// For non-EP BTS types and the five listed loopback points the user must confirm, and the
		// result is true only when the dialog reports a choice other than Cancel. EP or any other
		// point gives true; a lookup or dialog failure gives false.
		boolean isConfirmRunTest = false;
        if(LaunchingModeBTSType.EP != myBuilder.getBTSType())
        {
            try
            {
                String loopbackPointStr = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointStr);
                if (loopbackPoint.equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR)
                        || loopbackPoint.equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR)
                        || loopbackPoint.equals(LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR)
                        || loopbackPoint.equals(LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR)
                        || loopbackPoint.equals(LoopbackPointsEnum.LOOP_TRAU_TESTER_ABIS4_AIR3_STR))
                {
                    String message = TestsUtil.getMessage(ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_TITLE,
                            TestType.LOOP_TEST_NAME.toString());
                    myConfirmationDlg = myBuilder.showConfirmationPopup(message,
                            TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG,TestsConstants.TESTS_TITLE,
                            TestsConstants.RUN_TEST,TestsConstants.CANCEL_STR);
                    myConfirmationDlg.showWindow();

                    String usersWish = null;
                    EMLogger.logInfo("Confirmation Dialog has been made");
                    usersWish = myConfirmationDlg.getEventSource();
                    if(usersWish != null && !usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR))
                    {
                        isConfirmRunTest = true;
                    }
                    else
                    {
                        isConfirmRunTest = false;
                    }
                }
                else
                {
                    isConfirmRunTest = true;
                }
            }
            catch(EMException e)
            {
                EMLogger.logError("Caught exception while processing confirmation popup "+e.getMessage(),e);
            }
        }
        else
        {
            isConfirmRunTest = true;
        }
		return isConfirmRunTest;
    }
    /**
     * Schedules the timeout for an outstanding command. The first timer waits for ACK/NACK with a
     * delay configured for locally online or remote connections; the later one waits for the
     * result for the test duration plus a configured margin that depends on whether the BTS type
     * is EP.
     */
    protected void startTimer(short refNumber, boolean isFirstTimer, int commandMode ,TestType test) {
        EMLogger.logMethodEntry();
        // Default of 2000 ms, kept when the configured ACK timeout cannot be parsed.
        int timeOut = 2 * 1000; //2 seconds
        String timeoutMessage = null;
        try
        {
            if(isFirstTimer)
            {
                if(myConnectionState == EMState.LOCALLY_ONLINE)
                {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Online Mode");
                    try
                    {
                        timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME));
                    }
                    catch(NumberFormatException e)
                    {
                        EMLogger.logError("Exception caught while parsing the time out value",e);
                    }
                }
                else
                {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Offline Mode");
                    try
                    {
                        timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));
                    }
                    catch(NumberFormatException e)
                    {
                        EMLogger.logError("Exception caught while parsing the time out value",e);
                    }

                }
                if(commandMode == 1)
                {
                    timeoutMessage = test.toString()+".\n"+TestsConstants.POPUP_TIMEOUT_DESC;
                }
                else
                {
                    timeoutMessage = test.toString()+"\n"+TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                }
            }
            else
            {
                int looptestTime = ((LoopTestCommandModel)myLastStartCommandData).getDuration();
                try {

                    if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.EP)){
                        timeOut = looptestTime+Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT));
                    }else{
                        timeOut = looptestTime+Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT_ME));
                    }
                } catch (NumberFormatException e) {
                    EMLogger.logError("Exception caught while parsing the time out value",e);
                    // A 5000 ms test with margin "3000" waits 8000 ms; an unparsable margin gives
                    // 2000 + 5000 = 7000 ms.
                    timeOut += looptestTime;
                }

                timeoutMessage = test.toString()+"\n"+TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
            }
            // A failure reading the configuration skips scheduling altogether and is only logged.
            myBuilder.scheduleTimer(this,timeOut, refNumber, timeoutMessage);
        }
        catch(EMException e)
        {
            EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(NumberFormatException e)
        {
            EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Copies each non-empty ARFN field into the command's slot data; under operational state 3 the
     * text is only parsed, otherwise it is range-checked for the band. Returns false when no field
     * has text or a band check fails, and then sets command 2 and response 4 so
     * decideStateOfStartAndStopButtons enables Start only.
     */
    protected boolean validateARFN(LoopTestCommandModel loopTestData, byte trxBand, String trxNumber)
    {
        EMLogger.logMethodEntry();
        int arfnIndex = 0;
        boolean arfnResult = true;

        try
        {
            boolean myARFNField = false;

            for(arfnIndex = 0; arfnIndex < 8; arfnIndex++)
            {
                String tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();

                if(tempARFN != null && !tempARFN.equals(""))
                {
                    if (loopTestData.getOperationalState() == 3)
                    {
                        myARFNField = true;
                        short arfnVAlue = Short.parseShort(tempARFN);
                        loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                        arfnResult = true;
                    }
                    else
                    {
                        myARFNField = true;
                        short arfnVAlue = myBuilder.validateARFN(tempARFN, trxBand);
                        loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                        arfnResult=true;
                    }
                }
            }
            if(!myARFNField)
            {
                EMLogger.logInfo("No ARFN is selected");
                myLastSentCommand = 2;
                myLastResponse = 4;
                arfnResult = false;
            }
        }
        catch(EMException ex)
        {
            EMLogger.logError("validation for ARFN fails",ex);
            myLastSentCommand = 2;
            myLastResponse = 4;
            arfnResult = false;
        }
        EMLogger.logMethodExit();
        return arfnResult;
    }

    /**
     * Subclasses decide how the selected TRX is read from their own table.
     */
    protected abstract ObjectIconStateMapping getSelectedTRXObject();
    
    protected abstract TRXData getSelectedTRX();
    /**
     * Kept so the REPORT popup and the result timer can read the TRX number and duration of the
     * last started test.
     */
    protected void setLastCommandData(LoopTestCommandModel loopTestCommandData) {
        myLastStartCommandData = loopTestCommandData;
    }
    /**
     * Inner class that gathers every call to repositories, timers, dialogs, help, configuration,
     * helpers and the event thread, plus factories for models and UI; being inner, it reads the
     * outer controller's UI reference and BTS parameters directly.
     */
    public class LoopTestBuilder
    {

        public void invokeHelp(EMHelpConstants helpConst) throws EMException {
            TheHelp.getTheHelp().invokeHelp(helpConst);
        }

        public TRXData[] getTRXDataArrayInstance(int elements) {
            return new TRXData[elements];
        }

        public TRXData getTRXDataInstance() {
            return new TRXData();
        }

        public TRXModuleData[] getTRXModuleDataInstance(int elements){
            return new TRXModuleData[elements];
        }

        public TestsMainUIController getTestsMainUIControllerInstance() throws EMException {
            return (TestsMainUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        public TestsMainUIController getTestsMainUIController() throws EMException {
            return (TestsMainUIController)ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        /**
         * The Tx path counts as enabled when whichever of the IDD and beam boxes is shown is
         * enabled; the IDD box is checked first.
         */
        public boolean isTxPathEnabled(){
            if(myExecuteLoopTestUIRef.getJIDDTRXCbBox().isVisible()){
                return myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled();
            }else{
                return myExecuteLoopTestUIRef.getJBeamTRXCbBox().isEnabled();
            }
        }

        /**
         * Returns a new UI instance on each call, not a shared one.
         */
        public ExecuteLoopTestUI getExecuteLoopTestUIInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ExecuteLoopTestUI();
        }

        public TestsCommandSender getLoopTestCommandSenderInstance() {
            return new TestsCommandSender();
        }

        public ControllerInterface getTestsMainControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        public ControllerInterface getEventUIControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        public Vector getLoopTestCommandModelArrayListInstance() {
            return new Vector();
        }


        protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException{
            return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }
        public Vector getLoopTestCResponseModelArrayListInstance() {
            return new Vector();
        }

        public ControllerInterface getBaseStationUIControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        }

        public ControllerInterface getBaseStationModelControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }

        public NotificationParam getNotificationInstance() {
            return new NotificationParam();
        }

        public ObjectIconStateMapping getObjectIconStateMappingInstance() {
            return new ObjectIconStateMapping();
        }

        public ReportData getReportDataInstance() {
            return new ReportData();
        }

        public LoopTestResponseModel getTestResponseDataInstance() {
            return new LoopTestResponseModel();
        }

        public Event getEventDataInstance(EventType type, String description) throws EMException {
            return new Event(type, description);
        }

        public Popup.EMErrorDialog showErrorDialog(String alertString, String messageDesc, String dialogTitle) throws EMException{
            return Popup.errorDlg(alertString, messageDesc, dialogTitle);
        }

        public Popup.EMInformationDialog showInfoDialog(String alertString, String messageDesc, String dialogTitle) throws EMException{
            return Popup.informationDlg(alertString, messageDesc, dialogTitle);
        }

        public boolean validate(short arfn, RangeType range) throws EMException{
            return Validator.checkRange(arfn, range);
        }


        public boolean rangeValidations(byte trxBand, String value){
            return LoopTestHelper.rangeValidations(trxBand, value);
        }
        public ControllerInterface getSCFHandlingControllerInstance() throws EMException{
            return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }


        public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject){
            EMLogger.logMethodEntry();
            EMTimer.cancelAllTimers(timeOutHandlerObject);
            EMLogger.logMethodExit();

        }



        public void cancelTimerbyRefNumber(short inRefNumber) throws EMException{
            EMLogger.logMethodEntry();
            EMTimer.cancelTimerbyRefNumber(inRefNumber );
            EMLogger.logMethodExit();
        }

        public String getConfigValue(ConfigUtilType keyValue) throws EMException{
            return ConfigUtil.getConfigValue(keyValue);
        }

        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException{
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }

        public CmdHandler getCmdHandler() {
            return  new CmdHandler();
        }

        public void invokeLater(Runnable runnableObj) {
            EMLogger.logMethodEntry();
            TestsUtil.invokeLater(runnableObj);
            EMLogger.logMethodExit();
        }

        public void invokeAndWait(final Runnable  runnableObj) {
            EMLogger.logMethodEntry();
            TestsUtil.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        public EMVersionConstants getEMVersionLevel() {
            return EMVersion.getMyLevel();
        }
        public short validateARFN(String myARFN, byte trxBand) throws EMException{
            return LoopTestHelper.validateARFN(myARFN, trxBand);
        }

        public byte getCPSForChannelType(short channelType ) {
            return LoopTestHelper.getCPSForChannelType(channelType);
        }

        public boolean checkAir3Air4(byte loopbackPoint){
            return LoopTestHelper.checkAir3Air4(loopbackPoint);
        }

        public byte getAuxTS(byte timeslot){
            return LoopTestHelper.getAuxTS(timeslot);
        }

        public boolean checkAir2Air3(byte loopbackPoint ){
            return LoopTestHelper.checkAir2Air3(loopbackPoint);
        }

        public LoopTestCommandModel getCommandDataInstance(byte loopBackPoint) {
            return new LoopTestCommandModel(loopBackPoint);
        }

        public ChannelSelector getChannelSelectorInstance() {
            return new ChannelSelector();
        }

        public LoopTestConfigInterface getLoopTestConfigParserInstance() {
            return new LoopTestConfigParser();
        }

        /**
         * @return index of the selected trx in TRX table.
         */
        public int getSelectedTRXNumberIndex( ){
            return myExecuteLoopTestUIRef.getTrxTableModel().getSelectedRowIndexOnTRxTable();
        }
        /**
         * @return selected loop back point.
         */
        public String getSelectedLoopbackPoint(){
            String selectedValue=(String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            return selectedValue;
        }

        public LaunchingModeBTSType getBTSType() {
            return btsParamInfoInterface.getLaunchingModeBTSType();
        }

        /**
         * With the beam box shown, BEAM_1 maps to TX_BEAM_1 and any other choice to TX_BEAM_2;
         * otherwise the IDD box's selection is returned as is.
         */
        public String getSelectedTxPath(){
            String currentTxPath="";
            if(myExecuteLoopTestUIRef.getJBeamTRXCbBox().isVisible()){
                currentTxPath=(String)myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedItem();
                if(currentTxPath.equalsIgnoreCase(TestsConstants.BEAM_1)){
                    currentTxPath=TestsConstants.TX_BEAM_1;
                }else{
                    currentTxPath=TestsConstants.TX_BEAM_2;
                }
            }else{
                currentTxPath=(String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem();
            }
            return currentTxPath;
        }

        public Popup.ConfirmationDialog showConfirmationPopup(String alertTitle,String description, String dialogTitle,String yesButtonName, String noButtonName) throws EMException {
            return Popup.confirmationDlg(alertTitle, description, dialogTitle,yesButtonName,noButtonName);
        }

        /**
         * A new selector is created on each call.
         */
        public ReceiverBranchSelector getReceiverBranchSelectorRef() {

            return new ReceiverBranchSelector();
        }

        /**
         * The R&D version level starts with loopback point byte 73 and every other level with 75;
         * the call goes through the outer myBuilder field, which must be set.
         */
        public LoopTestCommandModel getCommandDataInstance() {
            EMLogger.logMethodEntry();
            LoopTestCommandModel stateModel = null;
            if(myBuilder.getEMVersionLevel() == EMVersionConstants.RND_VERSION)
            {
                stateModel = myBuilder.getCommandDataInstance((byte) 73);
            }
            else
            {
                stateModel = myBuilder.getCommandDataInstance((byte) 75);
            }	
            EMLogger.logMethodExit();
            return stateModel;
        }
		/**
		 * Delegates to the outer controller's own isCompositeCellSupported.
		 */
		public boolean isCompositeCellSupported() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ExecuteLoopTestBaseUIController.this.isCompositeCellSupported();
        }
    }
}
