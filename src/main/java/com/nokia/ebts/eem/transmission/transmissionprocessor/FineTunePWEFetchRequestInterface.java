package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;

/**
 * Fetch side of fine tune PWE. The two overloads differ only in parameter type, so a bare null
 * argument is ambiguous at compile time and must be cast.
 */
public interface FineTunePWEFetchRequestInterface {

    /**
     * This method initiates the fetch Fine Tune settings operation using the
     * given default VLAN priority value.
     * @param controllerInf
     * @param defaultVlanPrioValue
     * @throws EMException
     */
    public void refreshFineTunePWESettings(ControllerInterface controllerInf, VlanPriorityValueType defaultVlanPrioValue)
            throws EMException;

    /**
     * This method initiates the fetch Fine Tune settings operation using the
     * given ToP VLAN priority value.
     * @param controllerInf
     * @param toPPriorityValue
     * @throws EMException
     */
    public void refreshFineTunePWESettings(ControllerInterface controllerInf, ToPVlanPriorityValueType toPPriorityValue)
            throws EMException;

}
