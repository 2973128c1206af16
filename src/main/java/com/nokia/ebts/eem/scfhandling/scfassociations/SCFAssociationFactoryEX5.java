/*
 * Factory variant that keeps one PhysicalIFSettingsAssociationsEX5 per factory instance and
 * rebinds it to each model passed in.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class SCFAssociationFactoryEX5 implements SCFAssociationInterface {

    private PhysicalIFSettingsAssociations pisAssociations = null;

    @Override
    public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(final SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();

        // The first call constructs the object. Later calls reuse it and only swap its model, so
        // earlier callers holding the same object see the new model too.
        if (pisAssociations == null) {
            pisAssociations = new PhysicalIFSettingsAssociationsEX5(scfDataModel);
        } else { // reuse the existing instance with the given SCFDataModel
            pisAssociations.setMyCurrentSCFDataModel(scfDataModel);
        }

        EMLogger.logMethodExit();

        return pisAssociations;
    }
}
