package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Controller Factory class provide Instance of controller factory.
 */
public class ControllerFactory  {

    /**
     * return the Instance of Controller Factory
     *
     * @return Controller Factory Instance
     */
    public static ControllerFactoryBase getControllerFactory() {
        // The created object must be a ControllerFactoryBase, or this cast throws
        // ClassCastException.
        return (ControllerFactoryBase)InstanceCreator.createInstance(ControllerFactoryBase.class.getName());
    }

}
