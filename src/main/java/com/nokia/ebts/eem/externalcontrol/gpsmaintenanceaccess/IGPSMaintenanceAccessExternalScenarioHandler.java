package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface contains methods to send a takeover request to and interface
 * with GPS controller external control service
 *
 *
 */
public interface IGPSMaintenanceAccessExternalScenarioHandler {
    /**
     * Sends the given command frame as a takeover request to the GPS controller external control
     * service; failures are reported as EMException.
     */
    public void sendTakeOverRequest(byte[] commandFrame) throws EMException;

}
