/*
 * Ethernet OAM sub-controller contract: the base controller interface plus setters for a
 * validation listener and the main controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

public interface EthernetOAMSubControllerEx5Interface extends ControllerInterfaceEx {

    public void setValidationListener(ValidationListener validationListener);

    public void setMainController(ControllerInterfaceEx controller);

}
