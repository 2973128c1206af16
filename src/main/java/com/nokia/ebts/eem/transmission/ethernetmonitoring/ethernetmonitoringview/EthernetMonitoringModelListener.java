/*
 * Forwards model notifications to the UI logic object given to the constructor. The state-change,
 * send-complete and fetch-complete callbacks each call the method of the same name on that object,
 * wrapped in entry and exit logging. Fetch-start and send-start only write an info log line. The
 * command-failed and navigation-icon callbacks do nothing.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;

public class EthernetMonitoringModelListener implements EthernetMonitoringModelListenerInterface {

    /**
     * Set once in the constructor and never replaced; if it is null, each of the three forwarding
     * callbacks throws a NullPointerException.
     */
    private EthernetMonitoringUILogic myEMonitoringUILogic;

    public EthernetMonitoringModelListener(EthernetMonitoringUILogic monitoringUILogic) {
        EMLogger.logMethodEntry();
        this.myEMonitoringUILogic = monitoringUILogic;
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyModelStateChange() {
        EMLogger.logMethodEntry();
        myEMonitoringUILogic.notifyModelStateChange();
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyModelStateChangeForSendComplete() {
        EMLogger.logMethodEntry();
        myEMonitoringUILogic.notifyModelStateChangeForSendComplete();
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyModelStateChangeForFetchComplete() {
        EMLogger.logMethodEntry();
        myEMonitoringUILogic.notifyModelStateChangeForFetchComplete();
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyFetchStarted() throws EMException {
        EMLogger.logInfo("No handling needed for fetch start.");
    }

    @Override
    public void notifySendStarted() throws EMException {
        EMLogger.logInfo("No handling needed for send start.");
    }

    /**
     * The failed command text is ignored, so send failures get no handling through this listener.
     */
    @Override
    public void notifyCommandSendFailed(String sCommand) {
    }

    @Override
    public void setNavigationErrorIcon() {
    }

    @Override
    public void clearNavigationErrorIcon() {
    }

}
