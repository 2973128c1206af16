package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.modifypwe.PWFineTuneData;

import java.util.HashMap;

/**
 * Send side of fine tune PWE. fineTuneMap holds per-pseudowire settings keyed by PWIDType,
 * alongside the CoS and ToP priority values.
 */
public interface FineTunePWESendRequestInterface {
    /**
     * This method initiates the send Fine Tune settings operation.
     * @param controllerInf
     * @param pweSelectedId
     * @param cosDataModel
     * @param toPDataModel
     * @param fineTuneMap
     * @throws EMException
     */
    public void sendFineTunePWESettings(ControllerInterface controllerInf,
            String pweSelectedId, VlanPriorityValueType cosDataModel,
            ToPVlanPriorityValueType toPDataModel,
            HashMap<PWIDType, PWFineTuneData> fineTuneMap) throws EMException;

    /**
     * The same signature as in EthernetMonitoringSendRequestInterface, so a class implementing
     * both needs only one method.
     */
    public void stopQ1Operation(ControllerInterface cntrl);
}
