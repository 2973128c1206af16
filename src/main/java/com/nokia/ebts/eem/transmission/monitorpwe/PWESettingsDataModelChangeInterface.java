/*
 * Contract for sending PWE settings to TRS, initialising the model from an SCF data model,
 * stopping Q1 operation and setting a fallback SCF data model.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface PWESettingsDataModelChangeInterface {
    public void sendPWESettingsToTRS(boolean keepLinkAlive) throws EMException ;
    public boolean initialiseModelFromSCFDataModel()throws EMException;
    public void stopQ1Operation();
    public void setfallBackSCFDataModel(SCFDataModel scfDataModel);
}
