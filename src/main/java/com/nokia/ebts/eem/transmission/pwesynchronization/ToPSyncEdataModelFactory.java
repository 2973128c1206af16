package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class to get the object instance based on the platform, for the data
 * object.
 *
 *
 */
public class ToPSyncEdataModelFactory
{
    /**
     * Static method to get the instance of ToP data model, depending on platform
     * type.
     * 
     * @return The reference to ToP data object.
     */
    public static ToPSyncEdataModel getToPSyncEdataModel()
    {
        // Asks for the base class name and lets InstanceCreator pick the concrete class for the
        // current platform. A result that is not a ToPSyncEdataModel throws ClassCastException
        // here.
        return (ToPSyncEdataModel) InstanceCreator.createInstance(ToPSyncEdataModel.class.getName());
    }
}
