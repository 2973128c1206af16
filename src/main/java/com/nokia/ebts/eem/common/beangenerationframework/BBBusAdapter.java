/*
 * Turns the callback-based request for all baseband bus properties into a blocking call.
 * fetchBBBusAllAttributes clears state, then init finds the bus controller, creating and
 * initialising one through the main controller if the lookup fails. It then sends the request with
 * this object as the listener and waits on this object's monitor. The response or timeout callback
 * sets the result code and hasResponse, then wakes the waiting thread. The result code then
 * decides whether the stored response or null is returned.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.bbbus.controller.BBBusController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.GetDataResponseNotificationInterface;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class BBBusAdapter implements GetDataResponseNotificationInterface,
                                     ModelAdapterInterface
{

    /**
     * Source of the controller lookups in init, installed by the constructor.
     */
    private BBBusAdapterBuilderInterface myBuilder = null;
    /**
     * Held per instance. It is 0 after dispose, 1 after a response, and 2 after a
     * timeout or a failed controller creation.
     */
    protected int typeOfResponse;
    /**
     * Cleared by dispose and set by init, either from the repository or from the fallback
     * creation.
     */
    private BBBusController myBBBusCtrl=null;
    /**
     * Loop guard for the wait in getBBBusData; set under the monitor by either callback and
     * cleared by dispose.
     */
    private boolean hasResponse = false;
    private GetDataRes myGetDataRes = null;

    public BBBusAdapter()
    {
        myBuilder = new BBBusAdapterBuilder();
    }

    /**
     * Blocks the calling thread until a callback arrives, unless controller creation fails; in
     * that case typeOfResponse becomes 2 and no request is sent.
     */
    public void init()
    {
        try
        {
            this.myBBBusCtrl = (BBBusController) myBuilder
                    .getController(ControllerId.BASEBAND_BUS_CONTROLLER_ID);
        }
        catch (EMException e)
        {
            EMLogger.logWarning(e.getStackTrace().toString(), e);

            // Do a fallback mechanism. If BBBusController is not found, then
            // create an instance here and use it.
            GUIServicesInterface ctrl = null;
            try
            {
                ctrl = (GUIServicesInterface) myBuilder
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

                BBBusController bbBusController = (BBBusController) ControllerRepository
                        .getCreateControllerInstance()
                        .create(ControllerId.BASEBAND_BUS_CONTROLLER_ID);

                // The new controller is initialised with the main controller's connection status
                // and parameter info before any request is sent to it.
                bbBusController.init(ctrl.getConnectionStatus(),
                        ctrl.getBTSParamInfoInterface());

                this.myBBBusCtrl = bbBusController;
            } catch (EMException e1)
            {
                EMLogger.logError(e1.getMessage(), e1);
                typeOfResponse = 2;
                return;
            }
        }
        getBBBusData();
    }
    public GetDataRes fetchBBBusAllAttributes()
    {
        // Must run before init: without it a second call would find hasResponse still true, skip
        // the wait and return the earlier response.
        dispose();
        this.init();
        // 0 after an interrupt and 2 after a timeout or failed creation both lead to the null
        // return.
        if (typeOfResponse == 1)
        {
            return myGetDataRes;
        }

        EMLogger.logError("Could not get response for getData");
        return null;
    }

    private void getBBBusData()
    {
        // The request goes out before the monitor is taken; a response that arrives first still
        // sets hasResponse, so the loop below does not wait for it.
        this.myBBBusCtrl.getBBBusAllProperties(this,ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
        synchronized (this)
        {
            // Rechecking the flag in a loop keeps spurious wakeups from ending the wait early.
            while (!hasResponse)
            {
                EMLogger.logInfo("Waiting for GetDataResponse response");
                try
                {
                    this.wait();
                }
                catch (InterruptedException e)
                {
                 // Exception while waiting for thread switch
                   EMLogger.logError("BBBusAdapter thread is interrupted", e);
                   // Unregisters this listener from the controller and restores the interrupt
                   // flag; typeOfResponse stays 0, so the fetch returns null.
                   handleInterrupt();
                   Thread.currentThread().interrupt();
                   return;
                }
            }
        }
    }

    private void handleInterrupt()
    {
    myBBBusCtrl.removeControllerRef(this);
   }

    protected static interface  BBBusAdapterBuilderInterface
    {
        public ControllerInterface getController(ControllerId controller_id) throws EMException;

    }

    private class BBBusAdapterBuilder implements BBBusAdapterBuilderInterface
    {
        public ControllerInterface getController(ControllerId controller_id) throws EMException
        {
            return ControllerRepository.getController(controller_id);
        }

    }

    /**
     * Resets the result code, controller, flag and response so the next init starts a fresh
     * request.
     */
    public void dispose()
    {
        typeOfResponse = 0;
        this.myBBBusCtrl = null;
        this.hasResponse = false;
        this.myGetDataRes = null;
    }
    /**
     * Timeout callback: marks the wait as finished with code 2, leaving the stored response unset.
     */
    public void handleGetDataTimeout()
    {
        synchronized (this)
        {
             typeOfResponse = 2;
             this.hasResponse = true;
             this.notifyAll();
        }
    }

    /**
     * Response callback: stores the response and sets code 1 before waking the waiting thread, so
     * the waiter always sees both.
     */
    public void processGetDataResponse(GetDataRes dataResponse)
    {
        synchronized (this)
        {
            this.myGetDataRes = dataResponse;
            typeOfResponse = 1;
            this.hasResponse = true;
            this.notifyAll();
        }
    }

}
