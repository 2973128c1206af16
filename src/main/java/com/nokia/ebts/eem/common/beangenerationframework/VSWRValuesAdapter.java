/*
 * Turns an asynchronous VSWR callback into a blocking call. init gets a VSWRInformationInterface
 * from the builder; if that lookup fails, it builds a VSWRController from the main controller's
 * connection status and parameter info. It then requests values with this adapter as listener and
 * waits on its own monitor until notifyVSWRValues stores the list, sets hasVSWR and wakes it.
 * getVSWRValue runs init and then returns the stored list.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.vswr.VSWRController;
import com.nokia.ebts.eem.application.vswr.VSWRInformationInterface;
import com.nokia.ebts.eem.application.vswr.VSWRNotificationInterface;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * This class captures vswr values from the site. It implements the
 * VSWRNotificationInterface to receive callback from the site.
 */
public class VSWRValuesAdapter implements ModelAdapterInterface, VSWRNotificationInterface {
    /**
     * Holds the last list passed to notifyVSWRValues; null until the first callback, and returned
     * as it stands when init gives up early.
     */
    private ArrayList<VSWRValue> arrVSWRValue = null;
    private VSWRInformationInterface vswrInfo = null;
    /**
     * This flag belongs to this adapter instance. init clears it after each response it receives.
     */
    private boolean hasVSWR = false;
    private IVSWRValuesAdapterBuilder vSWRValuesAdapterBuilder = null;

    public VSWRValuesAdapter() {
        vSWRValuesAdapterBuilder = new VSWRValuesAdapterBuilderImpl();
    }

    public VSWRValuesAdapter(IVSWRValuesAdapterBuilder vSWRValuesAdapterBuilder) {
        this.vSWRValuesAdapterBuilder = vSWRValuesAdapterBuilder;
    }

    /*
     * @see
     * com.nokia.ebts.eem.application.vswr.VSWRNotificationInterface#notifyVSWRValues
     * (java.util.ArrayList)
     */
    @Override
    public void notifyVSWRValues(ArrayList<VSWRValue> arrVSWRValue) {
        // The list and flag are written under the same monitor that init waits on, so the waiting
        // thread sees both. The flag also covers a callback that arrives before init starts
        // waiting, so that wakeup is not lost.
        synchronized (this) {
            this.arrVSWRValue = arrVSWRValue;
            hasVSWR = true;
            notifyAll();
        }

    }

    /**
     * Blocks until a response arrives, unless init returns early after the main-controller lookup
     * fails.
     */
    public ArrayList<VSWRValue> getVSWRValue() {
        init();
        return this.arrVSWRValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.beangenerationframework.ModelAdapterInterface
     * #init()
     */
    @Override
    public void init() {
        try {
            // A failed lookup here is not fatal: the catch block builds a controller of its own
            // instead.
            vswrInfo = (VSWRInformationInterface) vSWRValuesAdapterBuilder.getController(ControllerId.VSWR_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            GUIServicesInterface ctrl = null;
            try {
                ctrl = (GUIServicesInterface) vSWRValuesAdapterBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                // Without the main controller a new controller cannot be initialized, so no
                // request is sent and nothing waits.
                return;
            }
            try {
                VSWRController vswrCtrl = vSWRValuesAdapterBuilder.createVSWRControllerInstace();
                vswrCtrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
                vswrInfo = vswrCtrl;
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate VSWRUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate VSWRController");
            }
        }

        vswrInfo.getVSWRValuesForSIR(this);

        synchronized (this) {
            // The loop re-checks the flag after each wakeup; an interrupt is only logged, and
            // waiting continues.
            while (!hasVSWR) {
                EMLogger.logInfo("Waiting for VSWR Values response");
                try {
                    wait();
                } catch (InterruptedException e) {
                    EMLogger.logError("This thread is interrupted", e);
                }
            }
            EMLogger.logInfo("VSWR Values have been received");
            // Clearing the flag makes the next init wait for a new response instead of reusing
            // this one.
            hasVSWR = false;
        }
    }

    /**
     * Supplies controller lookup and creation, so the second constructor can replace both.
     */
    public interface IVSWRValuesAdapterBuilder {

        public VSWRController createVSWRControllerInstace();

        public ControllerInterface getController(ControllerId controllerId) throws EMException;
    }

    public class VSWRValuesAdapterBuilderImpl implements IVSWRValuesAdapterBuilder {

        @Override
        public ControllerInterface getController(ControllerId controllerId) throws EMException {
            return ControllerRepository.getController(controllerId);
        }

        @Override
        public VSWRController createVSWRControllerInstace() {
            return new VSWRController();
        }
    }
}
