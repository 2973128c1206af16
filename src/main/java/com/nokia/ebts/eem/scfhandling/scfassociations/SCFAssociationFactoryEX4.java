/*
 * Factory variant that builds a new PhysicalIFSettingsAssociations around the given model on every
 * call, with no caching.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class SCFAssociationFactoryEX4 implements SCFAssociationInterface {
    @Override
    public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(final SCFDataModel scfDataModel) {
        return new PhysicalIFSettingsAssociations(scfDataModel);
    }
}
