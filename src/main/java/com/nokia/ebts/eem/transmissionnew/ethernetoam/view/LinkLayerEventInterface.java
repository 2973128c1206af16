package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerBaseDialogController;

/**
 * A button action of a link layer dialog: the dialog's enum constant, picked by the button's
 * action command, runs its action on the dialog's controller.
 * 
 * @param <T> the controller of the dialog
 */
public interface LinkLayerEventInterface<T extends LinkLayerBaseDialogController>
{
    /**
     * Runs the action on the dialog's controller.
     * 
     * @param theControllerRef the controller of the dialog
     */
    public void actionPerformed(T theControllerRef);
}
