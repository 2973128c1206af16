/*
 * Chooses which SCFAssociationInterface implementation callers get, depending on the current EM
 * state.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class SCFAssociationFactory {
    public static SCFAssociationInterface getCommandCreatorFactory() {
        // In the offline state each call gets a new EX5 factory, so that factory's cached
        // associations object is not shared between calls.
        if (EMState.getCurrentEMState() == EMState.OFFLINE) {
            return new SCFAssociationFactoryEX5();
        } else {
            return (SCFAssociationInterface) InstanceCreator.createInstance(SCFAssociationInterface.class.getName());
        }
    }
}
