/*
 * Creates a CMPController through InstanceCreator, passing this factory's class name and the given
 * ContextType as the only element of the argument array, then casts the result.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class CMPControllerFactory {

    public static CMPController getCMPControllerInstance(ContextType context) {
        EMLogger.logMethodEntry();
        return (CMPController) InstanceCreator.createInstance(CMPControllerFactory.class.getName(), new Object[]{context});
    }

}
