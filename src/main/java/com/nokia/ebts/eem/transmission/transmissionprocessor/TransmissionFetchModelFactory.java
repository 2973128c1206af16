package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;

/**
 * class responsible for creating particular version of model according to the
 * fetch mapping
 * 
 */
public class TransmissionFetchModelFactory {

    /**
     * gives instance of CMP
     * 
     * @return CMP
     */
	public static CMP getTransmissionFetchModel() {
        
		// The class name is always CMP's own, so the type asked for never depends on caller input.
		return (CMP) InstanceCreator.createInstance(CMP.class.getName());
    }
}
