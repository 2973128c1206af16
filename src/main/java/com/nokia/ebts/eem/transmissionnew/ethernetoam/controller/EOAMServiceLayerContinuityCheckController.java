/*
 * Drives the continuity check dialog for one maintenance association. launchUI creates the model
 * and dialog on first use, makes this controller the dialog's action listener and the dialog a
 * listener of the model, then loads the association and domain ids and opens the dialog. Fetch
 * posts a single status command through the shared send/response processor and starts the progress
 * indicator, whose start and stop hooks disable and re-enable the Fetch button. The reply comes
 * back through update, and handleCommandFailed covers failed commands.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMContinuityCheckModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOAMServiceLayerContinuityCheckUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ProgressIndicatorComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class EOAMServiceLayerContinuityCheckController implements ActionListener {
    private EOAMServiceLayerContinuityCheckUI myContinuityCheckUI;
    private EthernetOAMContinuityCheckModel myContinuityCheckModel;
    private EthernetOAMControllerEx5 serviceLayerController;

    /**
     * Looks the controller up on each call. A lookup failure is rethrown unchecked, so inside
     * fetchCCStatus it lands in that method's catch and no progress is started.
     */
    private EthernetOAMControllerEx5 getCommonController() {
        try {
            return (EthernetOAMControllerEx5) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final Object source = e.getSource();

        // Needs launchUI to have run first, because the dialog field is used without a null check.
        // Events from any other source are ignored.
        if (source.equals(myContinuityCheckUI.getFetchButton())) {
            fetchCCStatus();
        } else if (source.equals(myContinuityCheckUI.getCloseButton())) {
            // Clearing before hiding means the next launch, possibly for another association,
            // starts with empty labels and no MEP rows.
            resetUI();
            myContinuityCheckUI.closeDialog();
        }
    }

    /**
     * Re-enables Fetch directly and stops the indicator, so the user can retry after a failed
     * command.
     */
    public void handleCommandFailed(String errorMessage) {
        myContinuityCheckUI.getFetchButton().setEnabled(true);
        myContinuityCheckUI.getPanelProgressIndicator().stopProgress();
    }

    private void fetchCCStatus() {
        try {
            ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
            commandCreatorList.add(myContinuityCheckModel.getCCCheckStatusCmdCreator());
            // The controller and a fetch data model built by the continuity check model are handed
            // over with the one-command list.
            getTRSSendResponseProcessor().createPostFetchCommands(commandCreatorList, getCommonController(), myContinuityCheckModel.createFetchDataModel());
            ProgressIndicatorComponent progressIndicator = myContinuityCheckUI.getPanelProgressIndicator();
            // The hooks are set on every fetch, before startProgress. Starting therefore disables
            // Fetch, and any later stop re-enables it.
            progressIndicator.setOnStoped(new Runnable() {
                @Override
                public void run() {
                    myContinuityCheckUI.getFetchButton().setEnabled(true);
                }
            });
            progressIndicator.setOnStarted(new Runnable() {
                @Override
                public void run() {
                    myContinuityCheckUI.getFetchButton().setEnabled(false);
                }
            });
            progressIndicator.startProgress();
        } catch (Exception e) {
            EMLogger.logError(e.getLocalizedMessage(), e);
        }
    }

    private TRSSendResponseProcessor getTRSSendResponseProcessor() {
        return TRSSendResponseProcessor.getInstance();
    }

    public void launchUI(MDConfigData myMDData, MAConfigData myMAData, MEPConfigData myMEPData) {
        try {
            serviceLayerController = (EthernetOAMControllerEx5) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }

        // The model and dialog are reused across launches. Listeners are wired only when the
        // dialog is first built, so they are not registered twice.
        if (myContinuityCheckModel == null) {
            myContinuityCheckModel = new EthernetOAMContinuityCheckModel();
        }
        if (myContinuityCheckUI == null) {
            myContinuityCheckUI = new EOAMServiceLayerContinuityCheckUI(myContinuityCheckModel);
            myContinuityCheckUI.register(this);
            myContinuityCheckModel.addModelListener(myContinuityCheckUI);
        }

        myContinuityCheckUI.updateAssociation(myMAData);
        // Overwrites the ids left by any earlier launch with those of the chosen association.
        myContinuityCheckModel.setAssoID(myMAData.getAssociationId());
        myContinuityCheckModel.setDomainId(myMAData.getDomainId());
        myContinuityCheckUI.openDialog();
    }

    private void resetUI() {
        myContinuityCheckUI.getLblAssociationIdValue().setText("");
        myContinuityCheckUI.getLblDomainlevelvalue().setText("");
        myContinuityCheckUI.getMepTableModel().clear();
    }

    /**
     * A reply without continuity check data leaves the model unchanged, but the indicator is still
     * stopped.
     */
    public void update(TransmissionFetchDataModel fetchedData) {
        if (fetchedData.getContinuityCheck() != null) {
            myContinuityCheckModel.setData(fetchedData.getContinuityCheck());
        }
        // The reply has arrived, so the indicator stops and Fetch is enabled again.
        if (null != myContinuityCheckUI) {
            myContinuityCheckUI.getPanelProgressIndicator().stopProgress();
        }
    }

    public void closedDialog() {
        // Does nothing if no dialog has been built yet. Unlike the Close button, it does not clear
        // the labels or the table.
        if (null != myContinuityCheckUI) {

            myContinuityCheckUI.closeDialog();
        }

    }
}
