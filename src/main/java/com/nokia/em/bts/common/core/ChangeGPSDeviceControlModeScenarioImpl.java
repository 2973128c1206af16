/*
 * Sends a GPS device control mode change through the object-management controller and reports the
 * outcome to a GPSTakeOverModeListener; the command asks for takeover when the flag is true and
 * for normal mode otherwise. The constructor registers the instance as a BTS response observer.
 * execute then sends the command, starts a 120-second timer and polls until either notify stores
 * the BTS reply or handleTimeOut stores a NACK. Finally it deregisters and calls the listener.
 * gotResponse, responseFromBTS and myTimerTaskID are the state shared between the executing thread
 * and those two callbacks.
 */
package com.nokia.em.bts.common.core;

import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.BTSResponse;
import com.nokia.ebts.eem.common.observers.BTSResponseObservable;
import com.nokia.ebts.eem.common.observers.BTSResponseObserver;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse.Status;
import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

/**
 * Scenario implementation for requesting the takeover/release of acm.
 * 
 * 
 */
public class ChangeGPSDeviceControlModeScenarioImpl implements
        ChangeGPSTakeOverModeScenario, BTSResponseObserver,
        TimeOutHandlerInterface {

    /**
     * true asks for takeover and false for normal mode; the value is passed unchanged to
     * sendChangeGPSDeviceControlModeCmd.
     */
    boolean takeoverRequested = false;
    private GPSTakeOverModeListener listener = null;
    private IDependencies dep=null;
    /**
     * Set true by notify or by the matching timeout, which ends the polling loop in
     * responseFromBTS; execute resets it to false before sending.
     */
    private boolean gotResponse = false;
    /**
     * Last reply from the BTS; handleTimeOut fills it with a NACK only while it is still null.
     */
    private BTSResponse responseFromBTS;
    /**
     * -1 means no timer is scheduled; handleTimeOut ignores any timeout whose task ID differs from
     * this value.
     */
    private int myTimerTaskID = -1;
    public static final int PERIODIC_TIME_START = 0;
    /**
     * 120 * 1000 ms = 120 s, used as both the initial delay and the period of the timeout timer.
     */
    public static final int PERIODIC_TIME_END = 120 * 1000;

    public ChangeGPSDeviceControlModeScenarioImpl(boolean takeoverRequested,
            GPSTakeOverModeListener listener) {
        this.takeoverRequested = takeoverRequested;
        this.listener = listener;
        dep = new Dependencies();
        // Registering here, before execute sends anything, lets a reply that arrives right after
        // the send be stored by notify.
        registerClassAsObserver();
    }

    public boolean isTakeoverRequested() {
        return takeoverRequested;
    }

    public GPSTakeOverModeListener getListener() {
        return listener;
    }

    /**
     * A failed controller lookup is only logged and leaves the instance unregistered, so only the
     * timer can end the wait in execute.
     */
    private void registerClassAsObserver() {
        BTSResponseObservable ctrlRef = null;

        try {
            ctrlRef = (BTSResponseObservable) geObjMgmttController();
        } catch (EMException e) {
            EMLogger.logError("object management handler object not found", e);
        }

        if (ctrlRef != null) {
            ctrlRef.register(this);
        }
    }

    private void deRegisterClassAsObserver() {

        BTSResponseObservable ctrlRef = null;

        try {
            ctrlRef = (BTSResponseObservable) geObjMgmttController();
        } catch (EMException e) {
            EMLogger.logError("object management handler object not found", e);
        }

        if (ctrlRef != null) {
            ctrlRef.deRegister(this);
        }
    }

    /**
     * The same controller is cast to BTSResponseObservable for observer handling and to
     * ObjectManagementHandler for sending; the lookup goes through dep.
     */
    private ControllerInterface geObjMgmttController() throws EMException {

        return dep.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
    }

    @Override
    public void execute() {

        ExternalCommandResponse response;
        gotResponse = false;

        try {
            ObjectManagementHandler omh = (ObjectManagementHandler) geObjMgmttController();
            ObjControlErrors gpsControlChangeRequest = omh
                    .sendChangeGPSDeviceControlModeCmd(takeoverRequested);

            // Only a NO_ERROR result leads to waiting on the BTS; any other primary key becomes
            // the FAIL text.
            if (gpsControlChangeRequest.getPrimaryKey().equals(
                    ObjControlErrors.NO_ERROR.getPrimaryKey())) {

                // The timer is started before polling so that a missing reply still ends the loop
                // once the timeout fires.
                startTimer();
                response = responseFromBTS();
                // Cancelling the timer and resetting the ID to -1 stops a later firing of this
                // task from matching in handleTimeOut.
                EMTimer.cancelTimerbyTaskID(myTimerTaskID);
                myTimerTaskID = -1;

            } else {

                // Line breaks are removed from the error key, so a multi-line key is reported as
                // one line.
                if (gpsControlChangeRequest.getPrimaryKey().contains("\n")) {
                    String myMsg = gpsControlChangeRequest.getPrimaryKey()
                            .replace("\n", "");
                    response = new ExternalCommandResponse(
                            Status.FAIL,myMsg);
                } else {
                    response = new ExternalCommandResponse(
                            Status.FAIL,
                            gpsControlChangeRequest.getPrimaryKey());
                }
            }
        } catch (Exception e1) {
           // Any exception, including a failed cast of the controller, gives a FAIL response with
           // the bundle's exception message.
           EMLogger.logError(e1.getStackTrace().toString(), e1);
           response = new ExternalCommandResponse(Status.FAIL, dep
                    .getMessage(ResourceBundleType.EXT_CTR_EXCEPTION_RESP_FROM_BTS));
        }

        // Deregistration runs on every path, after the response is decided and before the listener
        // is told.
        deRegisterClassAsObserver();
        doReponse(response);
    }

    /**
     * SUCCESS calls modeChanged and FAIL calls modeChangeFailed with the response's toString; any
     * other status calls neither.
     */
    private void doReponse(ExternalCommandResponse response) {

        switch (response.getStatus()) {
        case SUCCESS:
            listener.modeChanged();
            break;
        case FAIL:
            listener.modeChangeFailed(response.toString());
            break;
        default:
        }
    }

    @Override
    public synchronized void notify(BTSResponse response) {
        // This is the observer callback; setting the flag lets the polling loop stop within about
        // one second.
        gotResponse = true;
        responseFromBTS = response;
    }

    private ExternalCommandResponse responseFromBTS() {
        ExternalCommandResponse response = null;

        // The flag is polled once a second. After an interrupt the loop keeps waiting, and the
        // FAIL set in the catch is replaced below once the flag is set.
        while (gotResponse == false) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                response = new ExternalCommandResponse(
                        Status.FAIL,
                        dep.getMessage(ResourceBundleType.EXT_CTR_WAITING_RESP_FROM_BTS));
            }
        }

        // ACK maps to SUCCESS and NACK to FAIL with the BTS reason. Any other value, or a null
        // reply, maps to FAIL with the unknown-response message. A timeout arrives here as a NACK
        // whose reason is the no-response message.
        if (responseFromBTS != null) {

            switch (responseFromBTS.getResponse()) {
            case ACK:
                response = new ExternalCommandResponse(Status.SUCCESS,"Success");
                break;

            case NACK:
                response = new ExternalCommandResponse(Status.FAIL,
                                responseFromBTS.getReason());
                break;

            default:
                response = new ExternalCommandResponse(
                                Status.FAIL,dep
                                        .getMessage(ResourceBundleType.EXT_CTR_UNKNOWN_RESP_FROM_BTS));

                break;
            }

        } else {

            response = new ExternalCommandResponse(
                            Status.FAIL,dep
                                    .getMessage(ResourceBundleType.EXT_CTR_UNKNOWN_RESP_FROM_BTS));
        }

        return response;
    }

    @Override
    public void handleTimeOut(TimeOutData myTimeOutData) {

        EMLogger.logMethodEntry();

        // Validate Input
        if (null == myTimeOutData) {
            EMLogger.logError("TimeOut data received is null");
            return;
        } // end if

        // Determine which timer has expired
        if (myTimerTaskID == myTimeOutData.getTaskID()) {
            // Only the timer this scenario scheduled counts here. A reply already stored by notify
            // is kept, and the loop is simply released.
            if (responseFromBTS == null) {
                responseFromBTS = new BTSResponse(BTSResponse.ACKNACK.NACK,
                        dep.getMessage(
                        ResourceBundleType.EXT_CTR_NO_RESP_FROM_BTS));
            } // end if
            gotResponse = true;
        } // end if

    }

    private void startTimer() {

        try {
            // The returned task ID is what handleTimeOut compares against; if scheduling throws,
            // it stays -1.
            myTimerTaskID = dep.scheduleTimer(this, PERIODIC_TIME_END,
                            PERIODIC_TIME_END);
            EMLogger.logInfo("Start timer");
        } catch (EMException e) {
            EMLogger.logError(
                    "Unable to start the EM Timer" + e, e);
        }
    }
    
    /**
     * Dependencies needed for {@link ChangeGPSDeviceControlModeScenarioImpl}
     *
     */
    protected interface IDependencies {
        public String getMessage(ResourceBundleType type);
        public ControllerInterface getController(ControllerId controllerId) throws EMException;
        public int scheduleTimer(TimeOutHandlerInterface handlerRef,
                int initialDelay, int periodicDelay) throws EMException;
    }
    
    /**
     * Default implementation, delegating to EMTimer, EMResourceBundle and ControllerRepository.
     */
    private class Dependencies implements IDependencies{
       public int scheduleTimer(TimeOutHandlerInterface handlerRef,
                int initialDelay, int periodicDelay) throws EMException{
           return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
       }
        
        public String getMessage(ResourceBundleType type){
            return EMResourceBundle.getMessage(type);
        }
        
        public ControllerInterface getController(ControllerId controllerId) throws EMException{
            // Looks up OBJMGMT_CONTROLLER_ID whatever id is passed in.
            return ControllerRepository.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        }
    }
    
}
