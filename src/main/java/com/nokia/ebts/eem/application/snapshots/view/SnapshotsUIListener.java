/*
 * Receives the Snapshots dialog's button clicks and window-closing events and forwards them to the
 * SnapshotsController. Buttons are told apart by action command strings set in SnapshotsUI, and
 * the Help case goes through a builder that first binds the help broker to the dialog and then
 * opens a topic. That topic depends on the launching mode read from the controller when the
 * listener is built.
 */
package com.nokia.ebts.eem.application.snapshots.view;

import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsActionTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class represents a listener implementation responsible to handle
 * programmed actions on the snapshots dialog. The instance of this class is
 * registered as a listener on buttons of the dialog and also for closing it.
 * 
 */

public class SnapshotsUIListener extends WindowAdapter implements ActionListener {

    private SnapshotsUIListenerBuilderInterface myBuilder;

    private SnapshotsController mySnapshotsController;

    private SnapshotsUI mySnapshotsUI;
    private LaunchingModeBTSType launchingModeBtsType;

    /**
     * Constructor. Takes the Snapshots controller and ui references as parameters.
     * 
     * @param snapshotsController
     *            Snapshots controller reference.
     * @param snapshotsUI
     *            Snapshots dialog reference.
     */
    public SnapshotsUIListener(SnapshotsController snapshotsController, SnapshotsUI snapshotsUI) {
        mySnapshotsController = snapshotsController;
        // Read once at construction; later changes to the controller's mode do not change which
        // help topic is opened.
        launchingModeBtsType = mySnapshotsController.getMyBtsParamInfo().getLaunchingModeBTSType();
        mySnapshotsUI = snapshotsUI;
        myBuilder = new SnapshotsUIListenerBuilder();
    }

    /**
     * Alternate constructor taking an explicit builder.
     */
    private SnapshotsUIListener(SnapshotsController snapshotsController, SnapshotsUI snapshotsUI,
            SnapshotsUIListenerBuilderInterface builder) {
        mySnapshotsController = snapshotsController;
        mySnapshotsUI = snapshotsUI;
        myBuilder = builder;

    }

    /**
     * Unmatched commands, including null ones, fall through to an info log and trigger no
     * controller action.
     */
    public void actionPerformed(ActionEvent e) {
        if (SnapshotsActionTypeEnum.FETCH_OPERATION.toString().equals(e.getActionCommand())) {
            mySnapshotsController.handleFetch();
        } else if (SnapshotsActionTypeEnum.CANCEL_OPERATION.toString().equals(e.getActionCommand())) {
            mySnapshotsController.handleCancel();
        } else if (SnapshotsActionTypeEnum.CLOSE_OPERATION.toString().equals(e.getActionCommand())) {
            mySnapshotsController.handleClose();
        } else if (SnapshotsActionTypeEnum.HELP_OPERATION.toString().equals(e.getActionCommand())) {
            help();
        } else {
            // Unknown action
            EMLogger.logInfo("Unknown Action event ");
        }

    }

    /**
     * This method initiates the help context for the present screen
     */
    public void help() {
        try {
            // The broker is bound to the dialog before the help call; if binding throws,
            // invokeHelp is skipped and only the error is logged.
            myBuilder.setHelpBroker(mySnapshotsUI.getSnapshotsUIDialog());
            myBuilder.invokeHelp();
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }

    }

    /**
     * The dialog uses DO_NOTHING_ON_CLOSE, so the title-bar close button has effect only through
     * this call to the controller.
     */
    public void windowClosing(WindowEvent e) {
        mySnapshotsController.handleCrossButton();
    }

    protected interface SnapshotsUIListenerBuilderInterface {
        void setHelpBroker(EMDialogEDT snapshotsDialog) throws EMException;

        void invokeHelp() throws EMException;
    }

    private class SnapshotsUIListenerBuilder implements SnapshotsUIListenerBuilderInterface {
        public void setHelpBroker(EMDialogEDT mySnapshotsDialog) throws EMException {
            EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
            broker.setActivationWindow(mySnapshotsDialog);
        }

        public void invokeHelp() throws EMException {
            // GF and FC modes open the HELP_SNAPSHOT_GF_FC topic; every other mode opens
            // HELP_SNAPSHOT.
            if (launchingModeBtsType.equals(LaunchingModeBTSType.GF)
                    || launchingModeBtsType.equals(LaunchingModeBTSType.FC)) {
                TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_SNAPSHOT_GF_FC);
            } else {

                TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_SNAPSHOT);
            }
        }
    }
}
