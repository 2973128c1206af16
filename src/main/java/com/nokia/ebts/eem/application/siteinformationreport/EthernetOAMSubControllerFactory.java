package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * EthernetOAMSubController factory returns the EthernetOAM sub level controller
 * reference created by {@link InstanceCreator}
 *
 */
public class EthernetOAMSubControllerFactory {


    /**
     * Method to get the instance of Ethernet OAM sub controller based on
     * feature
     *
     * @return Instance of SubLevelController
     */
    public static SubLevelController getEthernetOAMController() {

        // The instance is created under this factory's class name. The cast throws
        // ClassCastException if that instance is not a SubLevelController.
        return (SubLevelController) InstanceCreator
                .createInstance(EthernetOAMSubControllerFactory.class.getName());
    }
}
