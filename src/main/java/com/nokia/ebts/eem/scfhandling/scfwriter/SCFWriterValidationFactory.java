package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class for SCFWriterValidationFactoryInterface
 * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryInterface
 * 
 */

public class SCFWriterValidationFactory {
    /**
     * Provides relevant instance of SCFWriterValidationFactoryInterface
     * according to current EM state.
     * @return SCFWriterValidationFactoryInterface
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryInterface
     */
    public static SCFWriterValidationFactoryInterface getSCFWriterValidationFactory() {
        // Only OFFLINE gets SCFWriterValidationFactoryEX5 directly. Every other state goes through
        // InstanceCreator, and whatever it returns must implement
        // SCFWriterValidationFactoryInterface for the cast to succeed.
        if(EMState.getCurrentEMState() != EMState.OFFLINE) {
            return (SCFWriterValidationFactoryInterface) InstanceCreator.createInstance(SCFWriterValidationFactory.class.getName());
        }
        else {
            return new SCFWriterValidationFactoryEX5();
        }
    }
}
