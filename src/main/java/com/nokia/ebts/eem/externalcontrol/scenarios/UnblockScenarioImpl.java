/*
 * Sends an unblock command for one logical BTS object and maps the outcome to an
 * ExternalCommandResponse. Registration with the display and object management controllers happens
 * in the constructor and is undone in execute after the result is known, so the notify methods can
 * report upload status and the BTS answer in between. A refused send fails immediately with the
 * error text; a successful one blocks in responseFromBTS until notify(BTSResponse) sets
 * gotResponse. The flags and the stored response are written by the notifying threads and read by
 * the thread running execute.
 */
package com.nokia.ebts.eem.externalcontrol.scenarios;

import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjControlErrors;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.constants.PopupSuppress;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.observers.BTSResponse;
import com.nokia.ebts.eem.common.observers.BTSResponseObservable;
import com.nokia.ebts.eem.common.observers.BTSResponseObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse.Status;

/**
 * Runs one unblock command and waits for the BTS answer. Unlike the block scenario it starts no
 * timer, so the wait ends only when notify delivers a response or the waiting thread is interrupted.
 */
public class UnblockScenarioImpl extends m_btsObjectControlScenario implements BTSResponseObserver, ApplicationObserver
{
    /**
     * Only message lookup is needed here; Dependencies forwards to EMResourceBundle.
     */
    private IDependencies dep            = null;
    /**
     * Set only by notify(BTSResponse) and read by the poll in responseFromBTS.
     */
    private boolean      gotResponse     = false;
    /**
     * Response kept by notify for responseFromBTS to map to a status.
     */
    private BTSResponse  responseFromBTS;
    /**
     * When true, execute fails with the upload-in-progress message instead of sending; updated
     * only by notify(ApplicationObserverType).
     */
    private boolean startUpMsgOngoing = false;

    public UnblockScenarioImpl(final BTSObject btsObject)
    {
        super(btsObject);
        this.dep = new Dependencies();

        // A failed lookup is logged and the instance stays unregistered; without the object
        // management controller no BTS response reaches notify, so a successful send would wait
        // until the thread is interrupted.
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
        ExternalCommandResponse response ;
        try {
            // check whether startup message upload is ongoing
            if (!startUpMsgOngoing) {
                ObjControlErrors unBlockResult=omh.sendDeBlockCmd((LogicalObject)this.getObject(),PopupSuppress.SUPPRESS_POPUP);
                // Results are compared by identity with the ObjControlErrors constants, so only
                // the NO_ERROR constant itself counts as success and leads to the wait.
                if(ObjControlErrors.NO_ERROR!=unBlockResult) {
                    // EM_N_BAD_BLOCK_OBJ reports its alternate key and every other error its
                    // primary key, in both cases with line breaks removed, e.g. "x\ny" becomes
                    // "xy".
                    if(unBlockResult==ObjControlErrors.EM_N_BAD_BLOCK_OBJ) {
                        if(unBlockResult.getAlternateKey().contains("\n")) {
                            String myMsg = unBlockResult.getAlternateKey().replace("\n", "");
                            response = new ExternalCommandResponse(Status.FAIL, myMsg);
                        }else {
                            response = new ExternalCommandResponse(Status.FAIL, unBlockResult.getAlternateKey());
                        }
                    }else {
                        if(unBlockResult.getPrimaryKey().contains("\n")) {
                            String myMsg = unBlockResult.getPrimaryKey().replace("\n", "");
                            response = new ExternalCommandResponse(Status.FAIL, myMsg);
                        }else {
                            response = new ExternalCommandResponse(Status.FAIL, unBlockResult.getPrimaryKey());
                        }
                    }
                } else {
                    // Reached only after a NO_ERROR send; blocks until notify delivers the answer
                    // or the thread is interrupted.
                    response = responseFromBTS();
                }
            }else {
                response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_SCF_UPLOAD_PROGRESS));
            }

            // Runs after every outcome that does not throw, so the controllers stop notifying this
            // instance once the command is settled.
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
            response = new ExternalCommandResponse(Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_BLK_NON_LOGICAL_OBJ));
            EMLogger.logError(ce.getStackTrace().toString(),ce);
        }
        return response;
    }

    /**
     * Synchronized on the instance; the flag it sets is the only way the poll in responseFromBTS
     * ends without an interrupt.
     */
    public synchronized  void notify(final BTSResponse response)
    {
        gotResponse = true;
        responseFromBTS = response;
    }

    /**
     * Polls once a second and has no timeout, so it blocks until notify sets gotResponse, or returns
     * FAIL if the thread is interrupted. ACK maps
     * to SUCCESS, NACK to FAIL with the BTS reason, and anything else to FAIL with the
     * unknown-response message.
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

        return response;

    }

    /**
     * STARTUP_MSG_ONGOING sets the flag and any other status clears it; a null status throws
     * NullPointerException from equals.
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
     * Narrow seam for resource messages so the lookup can be replaced without changing execute.
     */
    protected interface IDependencies {
        public String getMessage(final ResourceBundleType type);
    }


    private class Dependencies implements IDependencies {

        public String getMessage(final ResourceBundleType type)
        {
            return EMResourceBundle.getMessage(type);
        }
    }
}
