package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;

/**
 * This class provide access to IPSECMOMediator.
 */
public class IPSECMOMediatorFactory {

    /**
     * This method returns the IPSECMOMediator instance created by InstanceCreator
     * 
     * @return IPSECMOMediator
     */
    public static IPSECMOMediator getIPSECMOMediator() {
        IPSECMOMediator ipSecMediator;

        // The concrete type is left to InstanceCreator. The tests return subclasses, so callers
        // should rely only on the IPSECMOMediator type.
        ipSecMediator = (IPSECMOMediator) InstanceCreator.createInstance(IPSECMOMediator.class.getName());

        return ipSecMediator;
    }
}
