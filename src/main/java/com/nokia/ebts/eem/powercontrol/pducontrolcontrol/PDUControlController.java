/*
 * Runs the power control (PDU) screen and carries out PDU state changes that come from the CLI,
 * working between the shared PowerControlModel, its listeners, the Swing dialog and the BTS model
 * dispatcher. init obtains the model, connects it to the connection state and BTS parameters, and
 * registers for model notifications. launchUI builds the dialog, starts PDU traces on the event
 * thread and sends a trace request, polling with a timer until the connect response has arrived.
 * notify reacts to ESEA presence and input voltage changes, and disposeController or
 * isStateAllowed tear the UI down again. Every external reference is obtained through the inner
 * builder, so tests can inject their own builder.
 */
package com.nokia.ebts.eem.powercontrol.pducontrolcontrol;

import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDisplayInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.PowerControlNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.powercontrol.pducontrolview.PDUControlModelListener;
import com.nokia.ebts.eem.powercontrol.pducontrolview.PDUControlUI;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Acts as a repository-managed controller, a listener for BTS object notifications, the handler
 * for its own poll timer, and the target of CLI PDU commands.
 */
public class PDUControlController implements ControllerInterface, ObjectNotificationInterface, TimeOutHandlerInterface, 
                                    CLIHandleInterface {

    /**
     * Set by launchUI and cleared on teardown, so it is non-null only while isUILaunched is true.
     */
    private PDUControlUI myPDUControlUI;
    /**
     * Source of the model, listeners, UI, timers and controller lookups; every call below that
     * needs one of these goes through it.
     */
    private PDUControlControllerBuilder myBuilder = null;
    /**
     * Callback registered by fetchPowerControlPropertiesFromModel; notifyPDUPropertiesForSIR
     * forwards to it, so that method must be called first.
     */
    private PowerControlNotificationInterface myPowerControlDataNotification = null;

    /**
     * Current State of Controller.
     */
    private EMState  myEMState                                  = null;
    /**
     * isUILaunched is true only while the UI is launched.
     */
    private boolean isUILaunched                                      = false;

    /**
     * Dispatcher seen as a display interface; used for ESEA presence and for the input voltage
     * checks in isInputVoltageOutOfRange.
     */
    private ModelDispatcherToDisplayInterface myBSModelRef            = null;

    /**
     * Last known ESEA presence; notify compares it with the dispatcher's value to detect a change
     * and rebuild the UI.
     */
    private boolean   isESEAPresent                                   = false;

    /**
     * Obtained from the builder in init and re-obtained after a refresh; set to null on teardown,
     * so later callers re-run init or re-fetch it.
     */
    private PowerControlModel          myPowerControlModel            = null;
    /**
     * Model Listener Reference for sending user requests to model.
     */
    private PDUControlModelListener myPDUControlModelListener         = null;
    /**
     * UI Listener Object reference.
     */

    private PDUControlUIListener        myPDUControlUIListener        = null;
    /**
     * Timer Task ID from the EMTimer.
     */
    private int                         myTimerTaskID                 = -1;
    /**
     * Guards launchUI against a second launch; reset only in disposeController, whereas
     * isUILaunched is also cleared by isStateAllowed and refreshUIAtRuntime.
     */
    private boolean                     isUIAlreadyLaunched           = false;
    /**
     * Name of the system module read from the dispatcher in setSystemModuleName and passed to the
     * UI.
     */
    private String                      mySystemModuleName;
    /**
     * Dispatcher cast to BTSModelInterface in init; setValueForCLI and setSystemModuleName read
     * the system module from it.
     */
    private BTSModelInterface            myBaseStationModelDispatcherRef;
    /**
     * Last system module read from the dispatcher, cast to ESMx.
     */
    private ESMx   esmx;
    
    /**
     * Prefix for the error logged when a PDU number cannot be converted.
     */
    private final static String     MESSAGE  = "failed to instantiate ";

    /**
     * C'Tor to be invoked by ControllerRepository
     * @param key ControllerKey Object.
     */
    public PDUControlController(ControllerRepository.ControllerKey key){
        // The builder is an inner class, so it is created here bound to this controller instance.
        EMLogger.logMethodEntry();

        myBuilder = new PDUControlControllerBuilder();

        EMLogger.logMethodExit();

    }

    /**
     * This API is used to initialize and inject the Controllers, during testing
     * @param inBuilder Builder object containing the ControllerReferences
     */
    public PDUControlController(PDUControlControllerBuilder inBuilder) {
        // Uses the given builder, so a test can supply its own model, UI and timer objects.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }
    
    /**
     * Registers the receiver of the power control data and requests the PDU properties from the model.
     * @param argGenericNotification
     */
    public void fetchPowerControlPropertiesFromModel(PowerControlNotificationInterface argGenericNotification) {
        // The callback is stored before the model is requested, so a reply arriving through
        // notifyPDUPropertiesForSIR finds a receiver.
        EMLogger.logError("In method fetchPowerControlPropertiesFromModel");
        myPowerControlDataNotification = argGenericNotification;
        // When the model is missing (before init, or after a teardown), init runs with
        // LOCALLY_ONLINE and the main controller's BTS parameters; an init failure is logged and
        // rethrown unchecked.
        if(myPowerControlModel == null) {
            try {
                ControllerInterface contl = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                BTSParamInfoInterface btsParamInfoInterface = ((EMUIController)contl).getBTSParamInfoInterface();
                init(EMState.LOCALLY_ONLINE, btsParamInfoInterface);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate PDUController ", ex);
                throw new EMRuntimeException(ex, "failed to instantiate PDUController");
            }
        }
        // Requests the properties; the reply comes back through notifyPDUPropertiesForSIR.
        myPowerControlModel.getPDUPropertiesForSIR();
    }
    
   
    /**
     * Forwards the PDU trace data to the registered receiver.
     */
    public void notifyPDUPropertiesForSIR(PowerControlTraceRespData traceRespData) {
        // Requires fetchPowerControlPropertiesFromModel to have registered the callback earlier.
        myPowerControlDataNotification.notify(traceRespData);
    }
    
    
    /**
     * Reads element 0 as the PDU number and element 1 as the requested state, so the list needs at
     * least two entries. The model is initialised on demand in the same way as in
     * fetchPowerControlPropertiesFromModel. A set command is sent only when the current state is 2
     * or 3 and differs from the requested one. For example, current 2 with requested 3 sends the
     * command and returns true, requested 2 returns false, and a current state of 1 returns false
     * for any request.
     */
    @Override
    public boolean setValueForCLI(List<Integer> pduList) {
        int pduNum = pduList.get(0).intValue();
        int pduState = pduList.get(1).intValue();
        PDUNumber pduNumber = null;
        // Default unit type, kept when the number is 6 or less and no dispatcher reference exists.
        UnitTypeTSC UnitType = UnitTypeTSC.ESMB;
        boolean result = false;

        if(myPowerControlModel == null) {
            try {
                ControllerInterface contl = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                BTSParamInfoInterface btsParamInfoInterface = ((EMUIController)contl).getBTSParamInfoInterface();
                init(EMState.LOCALLY_ONLINE, btsParamInfoInterface);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate PDUController ", ex);
                throw new EMRuntimeException(ex, "failed to instantiate PDUController");
            }
        }
        // Numbers above 6 select the ESEA unit type; for example, 8 gives ESEA with pduNum 2.
        // Numbers up to 6 take the unit type of the system module from the dispatcher.
        if(pduNum > 6){
            UnitType = UnitTypeTSC.ESEA;
            pduNum = (pduNum - 6);
        }else if (null != myBaseStationModelDispatcherRef) {
            esmx = (ESMx)myBaseStationModelDispatcherRef
                            .getSystemModule();
            UnitType = esmx.getUnitType();
        } 
        try {
            // The PDUNumber is built from the original list value, not from the adjusted pduNum; a
            // value it cannot map is logged and makes the method return false.
            pduNumber = PDUNumber.getTsc(pduList.get(0).intValue());
        } catch (EMException e) {
            EMLogger.logError(MESSAGE, e);
            return false;
        }

        // The model's current state for this PDU and unit decides whether anything is sent; the
        // requested state itself is not passed to sendSetPDUCmd.
        int mypduState = myPowerControlModel.getUnitPDUStateType(pduNumber, UnitType)
                .getPDUState();
        // Action Performed only for the PDU states 2 and 3
        if ((mypduState == 2)
                || (mypduState == 3)) {
            // Check if there is state change
            if (mypduState != pduState) {
                // Send the set PDU command
                myPowerControlModel.sendSetPDUCmd(pduNumber, UnitType);
                result = true;
            }
        }
        return result;
    }
    /**
     * @param currState - Current state of the controller.
     * @param btsParamInfoInterface - 
     * @throws EMException 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init()
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
                throws EMException {
        EMLogger.logMethodEntry();

        // Saves the state, which later goes to the UI and to a rebuilt model in
        // refreshUIAtRuntime.
        myEMState = currState;
        // The builder returns PowerControlModel.getModelRef(). The connection state and BTS
        // parameters are set before the model listener wraps the model.
        myPowerControlModel = myBuilder.getPowerControlModel();
        myPowerControlModel.setConnectionState(currState);
        myPowerControlModel.setBtsParamInfoInterface(btsParamInfoInterface);
        // Creates the Model Listener Object
        myPDUControlModelListener = myBuilder.getPDUControlModelListener(myPowerControlModel);
        // An EMException from this lookup leaves init without registering for notifications, and
        // is handled by the catch around init in the CLI and fetch paths.
        myBaseStationModelDispatcherRef = (BTSModelInterface) getBaseStationModelDispatcherInstance();        
         try {
            // A failure here is only logged, so init continues without the display interface.
            myBSModelRef = (ModelDispatcherToDisplayInterface) myBuilder
                    .getModelDispatcherInstance();
        } catch (EMException e) {
            EMLogger.logError(
                    "Error occured while getting reference of BaseStationModelDispatcher",
                    e);
        }
        // Get Base Station Model Controller.
        final AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface) myBuilder
                .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

        // Registration makes notify receive OBJECT_MODIFIED and INPUT_VOLTAGE_STATUS events;
        // disposeController removes it again.
        notiRegIf.addObjectNotificationListener(this);
        // Must run after myBaseStationModelDispatcherRef is set above, because it reads the system
        // module from it.
        setSystemModuleName();
        
        EMLogger.logMethodExit();
        
    }

    /**
     * @param  - MenuItemIdTSC.
     * @return JCOmponent[] - Not used.
     * 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI()
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuId){
        // Accepts only POWER_CONTROL; any other menu item throws EMRuntimeException. The return
        // value is always null because the dialog is shown by the UI runnable, not embedded by the
        // caller.
        EMLogger.logMethodEntry();
        /**
         * Showing warning popup, when the UI has been already launched
         */
        if (isUIAlreadyLaunched) {
            // A second launch while the dialog is open shows an error dialog and returns without
            // building anything.
            try {
                Popup.errorDialog("Power Control Could not be shown right now",
                        "UI Already launched", "Power Control");
            } catch (EMException ex) {
                EMLogger.logInfo("Fails to show the Warning popup");
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            return null;
        }

        // The flag is set before the build, so a launch that fails at UI initialisation still
        // blocks later launches until disposeController.
        if (menuId == MenuItemIdTSC.POWER_CONTROL) {
            isUIAlreadyLaunched = true;
            /**
             * The below check is to ensure the Traces has started on demand,
             * only if the traces has been stopped when the menu item is not
             * selected.
             */

            if (false == isUILaunched) {
                
                // ESEA presence is refreshed from the dispatcher here so that the UI is built with
                // the current hardware layout.
                try {
                    myBSModelRef = (ModelDispatcherToDisplayInterface) myBuilder
                            .getModelDispatcherInstance();
                    isESEAPresent = myBSModelRef.isESEAPresent();
                } catch (EMException e) {
                    EMLogger.logError(
                            "Error occured while getting reference of BaseStationModelDispatcher",
                            e);
                }
                // Only the first system module type found out of range, checked in this order, is
                // added to the model; ESEA is checked separately below.
                if (isInputVoltageOutOfRange(UnitTypeTSC.ESMA)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMA);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.ESMB)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMB);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.ESMC)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMC);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.FSMF)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSMF);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.FSMG)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSMG);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.FSML)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSML);
                }         
                else if (isInputVoltageOutOfRange(UnitTypeTSC.FSIG)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSIG);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.FSIL)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSIL);
                }else if (isInputVoltageOutOfRange(UnitTypeTSC.FSIF)) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.FSIF);
                }else{
                    EMLogger.logInfo(
                            " System Module is not voltage out of range");
                }
                // ESEA is checked independently of the chain above, so an out-of-range ESEA is
                // added even when a system module was also added.
                if(isESEAPresent){
                    if(isInputVoltageOutOfRange(UnitTypeTSC.ESEA)){
                        myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESEA);
                    }
                }
                
                // The UI gets ESEA presence, state, module name and model; if initialize fails,
                // the method returns before the UI listener, the flag, traces or timer are set up.
                myPDUControlUI = myBuilder.getPDUControlUI(isESEAPresent,
                        myEMState, mySystemModuleName, myPowerControlModel);

                try{
                    myPDUControlUI.initialize();
                }catch (EMException e){
                    EMLogger.logError(e.getMessage(), e);
                    return null;
                }
                 
                myPDUControlUIListener = myBuilder.getPDUControlUIListener(
                        myPDUControlUI, myPowerControlModel);

                // Set before the runnables are queued, so notify can start handling
                // OBJECT_MODIFIED events for this UI.
                isUILaunched = true;

                // The UI is a Runnable, queued on the Swing event thread to show the dialog.
                SwingUtilities.invokeLater(myPDUControlUI);

                // Connects the model listener to the UI and starts traces on the event thread; the
                // model is re-fetched if teardown cleared it in the meantime.
                Runnable doRun = new Runnable() {
                   @Override
                   public void run() {
                        myPDUControlModelListener.setUI(myPDUControlUI); 
                        if (null == myPowerControlModel){
                            myPowerControlModel = myBuilder.getPowerControlModel();
                        } 
                        myPowerControlModel.startPDUTraces();
                    }
                };
                myBuilder.invokeLater(doRun);

                // If the connect response has already arrived, the trace request goes out at once;
                // otherwise it is sent with true and a timer polls until handleTimeOut sees the
                // response.
                if (myPowerControlModel.isResponseOnConnectReceived()) {
                    myPowerControlModel.sendPDUTraceReq(false);
                } else {
                    // Start the Timer to check Trace response in fixed time.
                    myPowerControlModel.sendPDUTraceReq(true);
                    startTimer();
                }
            }
            EMLogger.logMethodExit();
            return null;
        } 

        // Reached only for menu items other than POWER_CONTROL.
        Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
        EMLogger.logError("Unexpected Parameter passed " + menuId.getMenuItemString());

        throw new EMRuntimeException(e, "Unexpected Parameter passed "
                + menuId.getMenuItemString());
    }
    
    /**
     * Does nothing and returns null.
     * @param menuItem
     * @param launchContext
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(MenuItemIdTSC, LaunchContext)
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
            LaunchContext launchContext) {
        // Launching with a context is not supported by this controller and has no effect.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return null;
    }

    /**
     * @param timeOutData
     * @return - void.
     * @see com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface#handleTimeOut(com.nokia.ebts.eem.common.communication.TimeOutData)
     */
    @Override
    public void handleTimeOut(TimeOutData timeOutData) {
        EMLogger.logMethodEntry();

        // A null timeout is logged and ignored.
        if (timeOutData == null) {
            EMLogger.logError("TimeOut data received is null");
            return;
        }

        // Acts only on this controller's own timer and only once the connect response has arrived.
        // The timer is cancelled and the ID reset to -1 before the final request, so the request
        // is sent once and later ticks are ignored.
        if ((myTimerTaskID == timeOutData.getTaskID()) && 
            (myPowerControlModel.isResponseOnConnectReceived())) {
            
            EMLogger
                    .logInfo("Timer timeout and PIU type notification has been received");
            EMTimer.cancelTimerbyTaskID(myTimerTaskID);
            myTimerTaskID = -1;

            // Resends the trace request with false now that the connect response is in, matching
            // the branch in launchUI.
            myPowerControlModel.sendPDUTraceReq(false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * @return - void.
     * 
     * 
     */
    private void startTimer() {
        // Schedules a periodic timer with no initial delay and a 1000 ms period that calls
        // handleTimeOut; if scheduling fails, the error is logged and myTimerTaskID keeps its
        // previous value.
        EMLogger.logMethodEntry();

        try {
            myTimerTaskID = myBuilder.scheduleTimer(this, 0, 1000);
        } catch (EMException e) {
            EMLogger.logError("Unable to start the EM Timer" + e, e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * @return - result
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     */
    @Override
    public EMGeneralConstants disposeController() {
        // Always returns SUCCESS. UI teardown happens only when the UI is launched, but
        // deregistration from notifications is always attempted, and a failure there is only
        // logged.
        EMLogger.logMethodEntry();
        EMGeneralConstants result = EMGeneralConstants.SUCCESS;
        // Timers are cancelled and traces stopped before the references are cleared, because the
        // model is still needed to stop them.
        if(isUILaunched){
            /* Cancel Timer Tasks. */
            EMTimer.cancelAllTimers(this);

            // Stop Traces if it is started and remove references to model,
            // Model Listener, UI, UI Listener.
            myPowerControlModel.stopPDUTracesAndCancelTimers();

            myPowerControlModel = null;

            myPDUControlModelListener = null;

            // The dialog is disposed through the UI before the UI reference is dropped.
            myPDUControlUI.getPwrCtrlDlg().dispose();            
            myPDUControlUI = null;

            myPDUControlUIListener = null;
            // Both launch flags are reset, so a later launchUI builds a fresh UI.
            isUIAlreadyLaunched = false;
            isUILaunched = false;
        }
        try{
            final AppNotificationServicesInterface notiRegIf = 
                                (AppNotificationServicesInterface)myBuilder
            .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            notiRegIf.removeObjectNotificationListener(this);
        }catch(EMException e){
            EMLogger.logError("Cant deregister for Notifications", e);
        }
        
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController() 
     */
    @Override
    public void suspendController() {
    }

    /**
     * Returns Controller ID.
     * @return - ControllerId.
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
     */
    @Override
    public ControllerId getControllerID() {
       
        EMLogger.logMethodEntry();
       
        EMLogger.logMethodExit();

        return ControllerId.PDU_CONTROL_CONTROLLER_ID;
    }

    /**
     * @param nextState - EMState - Next State to be changed to.
     * @param trigger - EMTrigger - Trigger Object.
     * @return EMStateTransition - emStateTransition[DISABLED, ENABLED, DO_NOT_CARE]. 
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(EMState, EMTrigger)
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        
        // A launched UI is torn down on any proposed state change without vetoing it, since
        // DO_NOT_CARE is always returned. Unlike disposeController, it leaves isUIAlreadyLaunched
        // and the EMTimer tasks as they are.
        if(isUILaunched){
            myPowerControlModel.stopPDUTracesAndCancelTimers();
            myPowerControlModel = null;
            myPDUControlModelListener = null;
            myPDUControlUI.getPwrCtrlDlg().dispose();
            myPDUControlUI = null;
            myPDUControlUIListener = null;
            isUILaunched = false;
        }
        
        return EMStateTransition.DO_NOT_CARE;
        
    }

    /**
     * @param state - New Sate of Controller.
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(EMState)
     */
    @Override
    public void setState(EMState state) {
        // Only the model's connection state is updated, and only when a model exists; myEMState
        // keeps the value from init.
        EMLogger.logMethodEntry();

        if (myPowerControlModel != null) {
            myPowerControlModel.setConnectionState(state);
        }
        EMLogger.logMethodExit();
    }

    /**
     * @return - true is allowed, else false.
     * 
     */
    @Override
    public boolean isBlockingAllowed() {
        // Always false: this controller does not allow blocking.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return false;
    }

    @Override
    public void showF1Help() {
        // Delegates to help, which needs the UI dialog as its activation window.
        EMLogger.logMethodEntry();
        help();
        EMLogger.logMethodExit();
    }

    /**
     * This method is called when high level help is invoked
     * 
     * @return void
     */
    private void help() {
        // The help window is tied to the power control dialog, so myPDUControlUI must be set when
        // help is invoked.
        EMLogger.logMethodEntry();
        try {
            myBuilder.getHelpBrokerRef().setActivationWindow(
                    myPDUControlUI.getPwrCtrlDlg());
            TheHelp.getTheHelp().invokeHelp(
                    EMHelpConstants.HELP_POWERCONTROL_VIEW);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This API is used to get the notifications from the model with regard to
     * object modifications and input voltage status
     * 
     * @param notifyObj
     */
    @Override
    public void notify(AppModelNotification notifyObj) {
        // Two checks run in sequence for each notification: an ESEA presence check while the UI is
        // launched, and an input voltage update whether or not the UI is launched.
        EMLogger.logMethodEntry();
        if (null == notifyObj) {
            EMLogger.logError("Notify Object is Null");
            EMLogger.logMethodExit();
            return;
        }

        EMControllerNotificationsConstants notificationType = notifyObj
                .getNotificationType();
        // On OBJECT_MODIFIED the dispatcher's ESEA presence is compared with the stored value. A
        // change updates the stored value and rebuilds the UI; for example, ESEA added while
        // stored false gives true and then a refresh.
        if (isUILaunched
                && (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED)) {
            try {
                myBSModelRef = (ModelDispatcherToDisplayInterface) myBuilder
                        .getModelDispatcherInstance();
                /**
                 * Update the UI at Run-Time during the ESEA Presence Changes.
                 */
                if (isESEAPresent != myBSModelRef.isESEAPresent()) {
                    isESEAPresent = myBSModelRef.isESEAPresent();
                    refreshUIAtRuntime();
                }
            } catch (EMException e) {
                EMLogger
                        .logError(
                                "Error occured while getting reference of BaseStationModelDispatcher",
                                e);
            }
        }

       // FSMx, FSIx and ESMx objects out of range all mark ESMA in the model. ESMx objects in
       // range unmark ESMA, and ESEx objects mark or unmark ESEA. For ESMx the out-of-range branch
       // is tested before the in-range branch, and any other object is only logged.
       if (notificationType == EMControllerNotificationsConstants.INPUT_VOLTAGE_STATUS) {
                
                BTSObject  btsObject = null;
                btsObject = notifyObj.getBTSObject();
                if (btsObject instanceof FSMx && ((FSMx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMA);
                }else if (btsObject instanceof FSIx && ((FSIx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMA);
                }else if (btsObject instanceof ESMx && ((ESMx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESMA);
                }else if (btsObject instanceof ESMx && !((ESMx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.removeVoltageOutOfRangeUnits(UnitTypeTSC.ESMA);
                }else if (btsObject instanceof ESEx && ((ESEx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.addVoltageOutOfRangeUnits(UnitTypeTSC.ESEA);
                }else if (btsObject instanceof ESEx && !((ESEx)btsObject).isInputVoltageOutOfRange()) {
                    myPowerControlModel.removeVoltageOutOfRangeUnits(UnitTypeTSC.ESEA);
                }else{
                    EMLogger.logInfo("Voltage Status received for unknownHW Unit");
                    
                 }
            }
        EMLogger.logMethodExit();
    
    }

    /**
     * Asks the display dispatcher about one unit type; relies on myBSModelRef having been obtained
     * in init or launchUI.
     */
    private boolean isInputVoltageOutOfRange(UnitTypeTSC unitType) {
        return myBSModelRef
                .isInputVoltageOutOfRange(unitType);
}
    /**
     * Runs on the event thread through the builder. Traces are stopped and the model disposed,
     * then a new model and model listener are obtained with the saved state. The old dialog is
     * disposed and isUILaunched is cleared before launchUI is called again with POWER_CONTROL.
     */
    private void refreshUIAtRuntime() {
        Runnable doRun = new Runnable() {
            @Override
            public void run() {
                // Disables the traces
               
                myPowerControlModel.stopPDUTracesAndCancelTimers();
                //Disposes the created objects & creates new ones
                myPowerControlModel.disposeModel();
                myPowerControlModel = myBuilder.getPowerControlModel();
                myPowerControlModel.setConnectionState(myEMState);
                myPDUControlModelListener = myBuilder.getPDUControlModelListener(
                        myPowerControlModel);
                
                //Disposes the existing PowerControModel UI Dialog & relaunches
                //the UI by selecting the menu item.
                myPDUControlUI.getPwrCtrlDlg().dispose();            
                myPDUControlUI = null;
                myPDUControlUIListener = null;
                isUILaunched = false;
                launchUI(MenuItemIdTSC.POWER_CONTROL);
                
            }
        };
        myBuilder.invokeLater(doRun);
    }

    /**
     * Looks up the BTS model dispatcher in the repository; init casts the result to
     * BTSModelInterface.
     */
    public ControllerInterface getBaseStationModelDispatcherInstance()
            throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerRepository
                .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    }

    /**
     * @return void
     */  
    public void setSystemModuleName() {
        // Casts the dispatcher's system module to ESMx and keeps its name for the UI; without a
        // dispatcher reference, only an error is logged and the name keeps its previous value.
        EMLogger.logMethodEntry();
        if (null != myBaseStationModelDispatcherRef) {
            esmx = (ESMx)myBaseStationModelDispatcherRef
                            .getSystemModule();
            mySystemModuleName =  esmx.getName();
        } else {
            EMLogger.logError("BaseStationModelDispatcherRef is null");
        }
        EMLogger.logMethodExit();
    } 
    
    /**
     * Returns the name set by setSystemModuleName, or null if it never succeeded.
     */
    public String getSystemmodulename(){
        return mySystemModuleName;
    }
    
    /**
     * Builder supplying the references used by the controller; it can be
     * injected through the constructor during testing.
     */
    protected class PDUControlControllerBuilder {


        /**
         * Used by help to attach the help window to the dialog.
         */
        public EMHelpBroker getHelpBrokerRef() throws EMException {
            EMLogger.logMethodEntry();

            EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();

            EMLogger.logMethodExit();
            return broker;
        }



        /**
         * Builds a new UI on each call; launchUI calls it once per launch.
         */
        public PDUControlUI getPDUControlUI(boolean eseaPresent, EMState state,String systemModuleName,
                PowerControlModel myPowerControlModel) {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return new PDUControlUI(eseaPresent, state,systemModuleName, myPowerControlModel);
        }


        /**
         * Binds the UI listener to the given UI and model; the controller keeps the reference only
         * so that teardown can drop it.
         */
        public PDUControlUIListener getPDUControlUIListener(PDUControlUI myPDUControlUI, 
                           PowerControlModel myPowerControlModel ){

            return new PDUControlUIListener(myPDUControlUI, myPowerControlModel);
        }
        
        /**
         * Creates a new listener for the given model; init and refreshUIAtRuntime each replace the
         * previous one.
         */
        public PDUControlModelListener getPDUControlModelListener(PowerControlModel powerControlModel ){

            return new PDUControlModelListener(powerControlModel);
        }
        
        
        public ControllerInterface getController(ControllerId ctrlId)
                throws EMException {
            EMLogger.logMethodEntry();

            ControllerInterface ctrl = ControllerRepository.getController(
                    ctrlId);

            EMLogger.logMethodExit();

            return ctrl;
        }

        public ControllerInterface getModelDispatcherInstance()
                throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Returns the model from PowerControlModel.getModelRef(); refreshUIAtRuntime calls it
         * again after disposing the old model.
         */
        public PowerControlModel getPowerControlModel() {
            return PowerControlModel.getModelRef();
        }

        /**
         * Returns the task ID that handleTimeOut compares against to recognise this controller's
         * timer.
         */
        protected int scheduleTimer(TimeOutHandlerInterface handlerRef,
                int initialDelay, int periodicDelay) throws EMException {
            return EMTimer.scheduleTimer(handlerRef, initialDelay,
                    periodicDelay);
        }

     
        /**
         * Runs the given task directly on the EDT, otherwise queues it there.
         */
        public void invokeLater(Runnable doRun) {
            EMLogger.logMethodEntry();

            // When already on the event thread the task runs at once, so its effects are visible
            // as soon as this returns. From another thread it is queued, and a failure to queue is
            // rethrown as EMRuntimeException.
            boolean mustWait = !SwingUtilities.isEventDispatchThread();
            if (mustWait) {
                try {
                    SwingUtilities.invokeLater(doRun);
                } catch (Exception e) {
                    throw new EMRuntimeException(e,
                            "Failed to invokeLater on EDT");
                }
            } else {
                doRun.run();
            }

            EMLogger.logMethodExit();
        }

       
        /**
         * Looks up the repository entry under the outer controller's ID,
         * PDU_CONTROL_CONTROLLER_ID; the outer class's method of the same name, used by init,
         * looks up the BTS model dispatcher instead.
         */
        public ControllerInterface getBaseStationModelDispatcherInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return ControllerRepository
                    .getController(getControllerID());
        }
    }

}
