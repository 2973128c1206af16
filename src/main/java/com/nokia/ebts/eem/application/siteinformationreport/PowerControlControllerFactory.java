/*
 * Supplies a power control sublevel controller by asking InstanceCreator for an instance keyed on
 * this factory's class name, then casting it to SubLevelController.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class PowerControlControllerFactory
{

    public static SubLevelController getPowerControlController()
    {
        return (SubLevelController) InstanceCreator
            .createInstance(PowerControlControllerFactory.class.getName());
    }
}
