/*
 * Links transmission-processor responses to the Ethernet monitoring model logic. Fetch and send
 * completions are passed straight to the EthernetMonitoringModelLogic given at construction. A
 * failed command is instead shown to the user in an error popup. The class also implements
 * ControllerInterface, but most of those methods only log an error and return a fixed value such
 * as false, null or ERROR. The model logic reference is its only state, and it must be set before
 * any completion callback arrives.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.JComponent;

public class EthernetMonitoringSendFetchMediator
        implements ControllerInterface, EthernetMonitoringTRSResponseInterface {

    /**
     * Package-private delegate that receives every fetch and send completion; it is assigned once
     * in the constructor.
     */
    EthernetMonitoringModelLogic myEMonitoringModelLogic;

    /**
     * The reference is stored without a null check, so a null argument only fails later, with a
     * NullPointerException in the completion callbacks.
     */
    public EthernetMonitoringSendFetchMediator(EthernetMonitoringModelLogic modelLogic) {
        EMLogger.logMethodEntry();
        myEMonitoringModelLogic = modelLogic;
        EMLogger.logMethodExit();
    }

    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Always returns the same controller id, whatever calls have been made on the mediator.
        return ControllerId.ETHERNET_MONITORING_CONTROLLER_ID;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();

    }

    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();
        // Returns false while also logging an error, so a caller sees blocking as not allowed.
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();
        // Returns no state transition, so a caller must handle a null result.
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Unlike the other launchUI overload, this one logs no error; it still returns null, so no UI
     * components are supplied.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();
    }

    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();

    }

    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();

    }

    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        EMLogger.logError("This method shouldn't have been called, as it is" +
                "just to support the legacy code; see javadoc");
        EMLogger.logMethodExit();
        // Returns ERROR instead of a success constant, so a caller sees that no disposal took
        // place.
        return EMGeneralConstants.ERROR;
    }

    @Override
    public void q1FetchOperationComplete(EthernetMonitoringQ1FetchedDataModel monitoringData) {
        EMLogger.logMethodEntry();
        // Passes the fetched data through unchanged; the model logic does all the processing.
        myEMonitoringModelLogic.q1FetchOperationComplete(monitoringData);
        EMLogger.logMethodExit();
    }

    @Override
    public void q1SendOperationComplete() {
        EMLogger.logMethodEntry();
        // Carries no data; the model logic decides what a completed send means for its listeners.
        myEMonitoringModelLogic.q1SendOperationComplete();
        EMLogger.logMethodExit();
    }
    
    @Override
    public void commandSendFailed(String msg) {
        String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // The caller's text comes first, followed by the localized description; for example, msg
        // "Timeout" gives "Timeout" directly joined to the description text.
        String message=msg + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);
        try {
            // If the dialog cannot be shown, the EMException is only logged, so this callback
            // always returns normally to the transmission side.
            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EMLogger.logMethodExit();
    }
}
