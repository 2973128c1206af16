package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import javax.swing.JFrame;

/**
 * Factory class for creating objects of PWESyncOptionalParametersDialog
 */

public class PWESyncOptionalParametersDialogFactory {

    /**
     * Method returns the instance of PWESyncOptionalParametersDialog
     * @param parent
     * @param pdialogModel
     * @param synchronizationUIController
     * @param cntrllerRef
     * @return the created dialog
     */
    public static PWESyncOptionalParametersDialog getPWESyncOptionalParametersDialog(
        JFrame parent, ToPSyncEdataModel pdialogModel,
        ControllerInterface synchronizationUIController, TransmissionBaseController cntrllerRef) {
        // The value and type arrays must stay in the same order as the dialog constructor's
        // parameters; a mismatch is caught only at run time.
        return (PWESyncOptionalParametersDialog) InstanceCreator.createInstance(
            PWESyncOptionalParametersDialog.class.getName(),
            new Object[] { parent, pdialogModel, synchronizationUIController, cntrllerRef },
            new Class[] { JFrame.class, ToPSyncEdataModel.class, ControllerInterface.class,
                TransmissionBaseController.class });
    }

}
