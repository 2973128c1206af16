package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class VSWRValuesControllerFactory {

    /**
     * 
     * This method returns VSWR Properties Controller instance
     * 
     * @return SubLevelController
     */
    public static SubLevelController getVSWRValuesController() {
        // The controller is created by InstanceCreator from this factory's class name. The tests
        // expect null for MIV 5.0.
        return (SubLevelController) InstanceCreator.createInstance(VSWRValuesControllerFactory.class.getName());

    }

}
