/*
 * Picks the fetched data model for the current base station. A GF station gets the GF model,
 * otherwise FULL_GE feature support selects the GFC model, and anything else gets the base model.
 * The GF check runs first, so a GF station gets the GF model even when FULL_GE is supported.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;

public class PhysicalIFSettingsFetchedDataModelFactory {
    public static PhysicalIFSettingsFetchedDataModel getPhysicalIFSettingsFetchedDataModel() {

        if(BTSName.isGF()){
            return new PhysicalIFSettingsFetchedDataModelGF();
        }

        if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)){
            return new PhysicalIFSettingsFetchedDataModelGFC();
        }
        
        return new PhysicalIFSettingsFetchedDataModel();
    }

    private PhysicalIFSettingsFetchedDataModelFactory() {

    }

}
