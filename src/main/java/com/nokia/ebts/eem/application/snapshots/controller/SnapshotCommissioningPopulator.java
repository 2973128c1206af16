package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;

/**
 * Interface between the snapshot module and the commissioning views: it fills the commissioning
 * screens with the values of the snapshot's Site Commissioning File.
 */
public class SnapshotCommissioningPopulator
{
    /**
     * Populates the Certificate Management screen with the CMP settings of the snapshot SCF,
     * which the SIR populator has already put into the object model. When no certificate
     * management controller is registered yet, the screen reads the SCF itself when launched.
     */
    public void populateCertificateManageMent()
    {
        EMLogger.logMethodEntry();
        try
        {
            CMPController cmpController = (CMPController) ControllerRepository
                    .getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
            cmpController.update(ObjectModel.getReference().getSCFDataModel());
        }
        catch (EMException e)
        {
            EMLogger.logInfo("Certificate Management not launched yet: " + e.getMessage());
        }
        EMLogger.logMethodExit();
    }
}
