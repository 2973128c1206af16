package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;

/**
 * Base of the SCF writer validators of one MO class: it holds the metadata properties of that
 * class, looked up from the SCF handling controller's metadata.
 */
public class MOValidationBase {

    /** The metadata properties of the validated MO class; null when the lookup failed. */
    protected MOProperties moProps = null;

    /**
     * Looks up the metadata properties of the given MO class. If the controller lookup throws,
     * the error is only logged and moProps stays null.
     * @param theMoClassName the MO class tag
     */
    public MOValidationBase(String theMoClassName) {
        try {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
                .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            MetaData scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(theMoClassName);
        } catch (EMException ex) {
            EMLogger.logError("SCFHandlingController reference not found in controller repository: " + ex);
        }
    }
}
