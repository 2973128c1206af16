/*
 * Sends a block command for one logical BTS object and turns the outcome into an
 * ExternalCommandResponse. The constructor registers the instance with the display controller,
 * whose ApplicationObserver callbacks set startUpMsgOngoing, and with the object management
 * controller, whose callbacks deliver BTS responses. execute deregisters from both once it has a
 * result, so later notifications no longer reach it. After a successful send, execute schedules a
 * timer and waits in responseFromBTS until notify(BTSResponse) or handleTimeOut sets gotResponse,
 * then cancels the timer. The flags, the stored response and the timer task ID are shared between
 * the thread running execute and the threads calling the notify and timeout methods.
 */
package com.nokia.ebts.eem.externalcontrol.scenarios;

import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.PopupSuppress;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.observers.BTSResponse;
import com.nokia.ebts.eem.common.observers.BTSResponse.ACKNACK;
import com.nokia.ebts.eem.common.observers.BTSResponseObservable;
import com.nokia.ebts.eem.common.observers.BTSResponseObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse.Status;

public class BlockScenarioImpl extends m_btsObjectControlScenario implements BTSResponseObserver, ApplicationObserver,TimeOutHandlerInterface
{
    /**
     * Seam for message lookup and timer scheduling; the constructor installs Dependencies, which
     * forwards to EMResourceBundle and EMTimer, so a replacement can change both without altering
     * the command flow.
     */
    private IDependencies dep            = null;
    /**
     * Cleared at the start of each execute and set by notify(BTSResponse) or by handleTimeOut for
     * the current timer; the poll in responseFromBTS ends when it becomes true.
     */
    private boolean      gotResponse     = false;
    /**
     * Response delivered through notify; if it is null when the wait ends, responseFromBTS maps
     * that to the unknown-response failure.
     */
    private BTSResponse  responseFromBTS;
    /**
     * While true, execute sends nothing and fails with the upload-in-progress message; only
     * notify(ApplicationObserverType) changes it.
     */
    private boolean startUpMsgOngoing = false;
    /**
     * Task ID returned by the scheduler, or -1 when no timer is active; handleTimeOut ignores
     * timeouts with any other task ID, so only the timer started here ends the wait.
     */
    private int myTimerTaskID = -1;


    public BlockScenarioImpl(final BTSObject btsObject)
    {
        super(btsObject);
        this.dep = new Dependencies();
        // A failed lookup is logged and skipped, leaving the instance unregistered for that kind
        // of notification; without BTS responses the wait after sending ends only through the
        // timer or an interrupt.
        ApplicationObservable controllerRef = null;
        try {
            controllerRef = (ApplicationObservable)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException emex) {
            EMLogger.logError("Base station controller object not found",emex);
        }
        if (controllerRef != null) {
            controllerRef.register(this);
        }

        BTSResponseObservable ctrlRef = null;
        try {
            ctrlRef = (BTSResponseObservable)ControllerRepository.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        } catch (EMException emex) {
            EMLogger.logError("object management handler object not found",emex);
        }
        if (ctrlRef != null) {
            ctrlRef.register(this);
        }
    }

    @Override
    public ExternalCommandResponse execute()
    {
        ObjectManagementHandler omh = new ObjectManagementHandler();
        // Reset before sending so a flag left set by an earlier execute cannot end this wait at
        // once.
        gotResponse = false;
        ExternalCommandResponse response ;
        try {
            // check whether startup message upload is ongoing
            if (!startUpMsgOngoing) {
                ObjControlErrors blockResult=omh.sendBlockCmd((LogicalObject)this.getObject(),PopupSuppress.SUPPRESS_POPUP);
                // Success is judged by comparing primary keys with NO_ERROR; any other result
                // fails at once without starting the timer or waiting.
                if(blockResult.getPrimaryKey().equals(ObjControlErrors.NO_ERROR.getPrimaryKey())) {
                    // The timer is started before waiting so that a BTS that never answers still
                    // releases responseFromBTS after the PERIODIC_TIME_END delay.
                    startTimer();
                    response = responseFromBTS();
                    // If BTS has given response for the block
                    // Cancel the timer which was previously started and reset it
                    EMTimer.cancelTimerbyTaskID(myTimerTaskID);
                    // Back to -1 so a later timeout carrying the old task ID no longer matches in
                    // handleTimeOut.
                    myTimerTaskID = -1;
                } else {
                    // Line breaks in the error text are removed so the failure message stays on
                    // one line, e.g. "a\nb" becomes "ab".
                    if(blockResult.getPrimaryKey().contains("\n")){
                        String myMsg = blockResult.getPrimaryKey().replace("\n", "");
                        response = new ExternalCommandResponse(Status.FAIL, myMsg);
                    }else{
                        response = new ExternalCommandResponse(Status.FAIL,blockResult.getPrimaryKey());
                    }
                }
            }else {
                response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_SCF_UPLOAD_PROGRESS));
            }
            // Deregistration runs on every path that reaches here, including the refused and
            // failed sends, so the controllers stop calling this instance once the command is
            // settled.
            ApplicationObservable controllerRef = null;
            try {
                controllerRef = (ApplicationObservable)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
            } catch (EMException emex) {
                EMLogger.logError("Base station controller object not found",emex);
            }
            if (controllerRef != null) {
                controllerRef.deRegister(this);
            }

            BTSResponseObservable ctrlRef = null;
            try {
                ctrlRef = (BTSResponseObservable)ControllerRepository.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
            } catch (EMException emex) {
                EMLogger.logError("object management handler object not found",emex);
            }
            if (ctrlRef != null) {
                ctrlRef.deRegister(this);
            }

        } catch (ClassCastException ce) {
            // Reached when getObject() is not a LogicalObject, which fails the cast before any
            // command is sent, or when a controller reference has an unexpected type.
            response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_UNBLK_NON_LOGICAL_OBJ));
            EMLogger.logError(ce.getStackTrace().toString(),ce);
        }
        return response; 
    }


    /**
     * Polls once a second until notify or handleTimeOut sets gotResponse, or returns FAIL if the
     * thread is interrupted. ACK maps to SUCCESS and
     * NACK to FAIL with the BTS reason. Any other value, or no stored response, maps to FAIL with
     * the unknown-response message.
     */
    private ExternalCommandResponse responseFromBTS()
    {
        ExternalCommandResponse response;
        if (!gotResponse) {
        	while(!gotResponse) {
        		try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    EMLogger.logError(ie.getStackTrace().toString(),ie);
                    Thread.currentThread().interrupt();
                    return new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_WAITING_RESP_FROM_BTS));
                }
        	}
        }

        if (responseFromBTS != null) {
            switch (responseFromBTS.getResponse()) {
            case ACK:
                response = new ExternalCommandResponse(Status.SUCCESS, "Success");
                break;

            case NACK:
            	response = new ExternalCommandResponse(Status.FAIL, responseFromBTS.getReason());
                break;

            default:
                response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_UNKNOWN_RESP_FROM_BTS));
            	break;
            }
        } else {
            response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_UNKNOWN_RESP_FROM_BTS));
        }

        return response;

    }

    /**
     * Synchronized on the instance; sets the flag that ends the poll in responseFromBTS and keeps
     * the response for the mapping done there.
     */
    public synchronized  void notify(final BTSResponse response)
    {
        gotResponse = true;
        responseFromBTS = response;
    }

    /**
     * Any status other than STARTUP_MSG_ONGOING clears the flag; a null status throws
     * NullPointerException from the equals call.
     */
    public void notify(final ApplicationObserverType startUpMessageStatus)
    {
        if(startUpMessageStatus.equals(ApplicationObserverType.STARTUP_MSG_ONGOING)) {
            startUpMsgOngoing = true;
        } else {
            startUpMsgOngoing = false;
        }
    }



    /**
     * Everything execute needs from message lookup and timer scheduling, kept behind one interface
     * so both can be replaced together.
     */
    protected interface IDependencies {
        public String getMessage(final ResourceBundleType type);
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException;
    }


    private class Dependencies implements IDependencies {
        /**
         * Returns the scheduler's task ID, which startTimer keeps for matching in handleTimeOut.
         */
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
            return EMTimer.scheduleTimer(handlerRef,initialDelay,periodicDelay);
        }


        public String getMessage(final ResourceBundleType type)
        {
            return EMResourceBundle.getMessage(type);
        }
    }

    public static final int PERIODIC_TIME_START = 0;
    /**
     * Used as both the initial and the periodic delay when scheduling, so the first timeout
     * arrives one full period after the send.
     */
    public static final int PERIODIC_TIME_END = 120000;
    /**
     * Method to start the Timer
     */
    private void startTimer()
    {
        try {
            // If scheduling throws, the error is logged and myTimerTaskID stays -1, so no timeout
            // can match and the wait ends only on a BTS response or an interrupt.
            myTimerTaskID = dep.scheduleTimer(this,PERIODIC_TIME_END,PERIODIC_TIME_END);
            EMLogger.logError(" I am in start timer");
        } catch(EMException emex) {
            EMLogger.logError("Unable to start the EM Timer"+emex,emex);
        }
    }


    @Override
    public void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();
        // A null timeout is logged and ignored, leaving any wait in progress untouched.
        if(myTimeOutData == null) {
            EMLogger.logError("TimeOut data received is null");
        } else {
            if(myTimerTaskID == myTimeOutData.getTaskID()) {
                // On timeout of this timer, stop waiting for the BTS response.
                if(responseFromBTS != null) {
                    new BTSResponse(ACKNACK.NACK,  dep.getMessage(ResourceBundleType.EXT_CTR_NO_RESP_FROM_BTS));
                }
                // Ends the poll in responseFromBTS; if notify has stored no response, the result
                // is FAIL with the unknown-response message. The timer itself is cancelled later
                // by execute.
                gotResponse = true;
            }
        }
    }
}
