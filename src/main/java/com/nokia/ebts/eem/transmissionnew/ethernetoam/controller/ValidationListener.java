package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

/**
 * The Interface ValidationListener.
 */
public interface ValidationListener 
{     
    /**
     * Notify validation updated.
     *
     * @param controller the controller
     */
    public void notifyValidationUpdated(ControllerInterfaceEx controller);
}
