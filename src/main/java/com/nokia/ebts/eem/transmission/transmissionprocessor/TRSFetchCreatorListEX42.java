/*
 * Adds to the caller's creator list the command creators of the ring-protection controller and the
 * QoS controller, each only when that controller is registered in ControllerRepository and its
 * feature is supported. The two checks are independent: each sits in its own try block, so a
 * failure in one is logged without stopping the other, and no exception from these checks reaches
 * the caller. The list is raw, so whatever getCommandCreator returns is added as is.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

import java.util.ArrayList;

/**
 * Adds the fetch command creators of the registered controllers whose
 * features are supported.
 */
public class TRSFetchCreatorListEX42 extends TRSFetchCreatorListAbstract {

    @Override
    public void addFetchCreatorList(ArrayList aCreatorList) throws EMException {
        try {
            // Registration is tested by fetching the controller by ID and checking membership in
            // the full controller list; the controller must be a ControllerInterfaceEx for the
            // cast below to succeed.
            if (ControllerRepository.getAllControllers().contains(ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID))
                    && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.RING_PROTECTION)) {
                ControllerInterfaceEx controller = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
              aCreatorList.add(controller.getCommandCreator());
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            if (ControllerRepository.getAllControllers().contains(ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID))
                    && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH)) {
                ControllerInterfaceEx controller = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
                aCreatorList.add(controller.getCommandCreator());
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
}
