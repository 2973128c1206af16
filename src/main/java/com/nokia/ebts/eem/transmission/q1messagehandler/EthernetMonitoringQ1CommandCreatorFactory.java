/*
 * Obtains an EthernetMonitoringQ1CommandCreator from InstanceCreator by its class name, passing
 * the package id as the only constructor argument and casting the returned object to that type.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

public class EthernetMonitoringQ1CommandCreatorFactory
{
    public static EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator (
            FunctionalityIDType packageId)
    {
        return (EthernetMonitoringQ1CommandCreator) InstanceCreator.createInstance(
                        EthernetMonitoringQ1CommandCreator.class.getName(), 
                        new Object[] { packageId});
    }
}
