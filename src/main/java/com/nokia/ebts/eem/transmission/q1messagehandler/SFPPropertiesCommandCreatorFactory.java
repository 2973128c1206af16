package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 * This class creates the object of SFPProportiesCommandCreator through the
 * instance creator
 * 
 * 
 */
public class SFPPropertiesCommandCreatorFactory {
    /**
     * 
     * @param aPackageId for which the FetchCommandCreator is required
     * @return instance created for SFPProportiesCommandCreator
     *        
     */
    public static SFPProportiesCommandCreator 
    getSFPPropertiesCommandCreator(FunctionalityIDType aPackageId){
       // The class name of SFPProportiesCommandCreator and the package ID are passed to
       // InstanceCreator. Whatever it returns must be castable to SFPProportiesCommandCreator, or
       // a ClassCastException is thrown.
       return (SFPProportiesCommandCreator) InstanceCreator.createInstance(SFPProportiesCommandCreator.class.getName(),
               new Object[] {aPackageId});
    }
}
