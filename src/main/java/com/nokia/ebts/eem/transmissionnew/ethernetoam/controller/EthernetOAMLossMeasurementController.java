/*
 * Runs a loss measurement dialog. It links a model and a view, sends session-layer commands
 * through the shared send/response processor, and handles each reply in update, which picks a
 * branch from the id of the processor's last executed command. A matching config reply, a
 * successful start or a valid results reply schedules a one-shot timer that fetches results again
 * after the refresh delay read from the view. The polling chain continues until stop, close, a
 * failed command or invalid data ends it. The isFetching flag, shared between update and that
 * chain, decides whether a results reply schedules another poll. launchUI must run before any
 * command is sent, because it sets the screen data and looks up the service layer controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMLossMeasurementModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.TransmissionPeriodEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMLossMeasurementUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;

/**
 * Controller Class for Ethernet OAM Loss Measurement Dialog
 *
 */
public class EthernetOAMLossMeasurementController implements EOMCloseListener, ActionListener, ItemListener {

    private final EthernetOAMLossMeasurementUI ethOAMLossMeasurementUI;
    private final EthernetOAMLossMeasurementModel ethOAMLossMeasurementModel;

    /**
     * Holds the latest pending poll timer, or null. Each scheduling replaces it, and it is cleared
     * when its own task ends or when polling is cancelled.
     */
    private Timer scheduleFetchTimer;
    /**
     * Starts true and is changed only by the start and stop reply branches. A results reply
     * schedules the next poll only while it is true.
     */
    private boolean isFetching = true;
    /**
     * Set in launchUI. If the lookup throws, it stays null and every later command send receives
     * null.
     */
    private EthernetOAMControllerEx5 serviceLayerController;

    /**
     * Creates a new instance of EthernetOAMLossMeasurementController
     */
    public EthernetOAMLossMeasurementController() {
        super();
        ethOAMLossMeasurementModel = new EthernetOAMLossMeasurementModel();
        ethOAMLossMeasurementUI = new EthernetOAMLossMeasurementUI();
        // The controller receives both button actions and combo box item changes from the view.
        // The model pushes its changes directly to the view, and the view reports dialog closing
        // back to this controller.
        ethOAMLossMeasurementUI.register(this);
        ethOAMLossMeasurementUI.registerItemListener(this);
        ethOAMLossMeasurementModel.register(ethOAMLossMeasurementUI);
        ethOAMLossMeasurementUI.addCloseListener(this);
    }

    /**
     * Unlike the no-argument constructor, this one registers the controller only as the view's
     * action listener. It adds no item or close listener and does not register the view with the
     * model.
     */
    public EthernetOAMLossMeasurementController(final EthernetOAMLossMeasurementUI view,
            final EthernetOAMLossMeasurementModel model) {

        ethOAMLossMeasurementUI = view;
        ethOAMLossMeasurementModel = model;
        ethOAMLossMeasurementUI.register(this);

    }

    /**
     * Launch Loss Measurement UI. This method is called from controller of UI
     * which calls this dialog
     *
     * @param mdConfigData
     * @param maConfigData
     * @param mepConfigData
     * @return ethOAMLossMeasurementUI
     */
    public JComponent[] launchUI(MDConfigData mdConfigData, MAConfigData maConfigData, MEPConfigData mepConfigData) {

        // The model keeps the MD, MA and MEP data that later handlers read back. The remote MEP
        // combo is filled from the same MEP data.
        ethOAMLossMeasurementModel.setDataForScreen(mdConfigData, maConfigData, mepConfigData);
        ethOAMLossMeasurementUI.setModelForRMEPComboBox(mepConfigData);
        try {
            // An EMException from the lookup is only logged, and the dialog still opens.
            serviceLayerController = (EthernetOAMControllerEx5) ControllerRepository.getController(
                    ControllerId.ETHERNET_OAM_CONTROLLER_ID);

        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The view is reset and locked before the config fetch is sent.
        clearAllResults();
        disableAllComponents();
        fetchLossMeasurementConfig();
        ethOAMLossMeasurementUI.openDialog();
        return new JComponent[]{ethOAMLossMeasurementUI};
    }

    /**
     * Diable all components
     */
    private void disableAllComponents() {
        ethOAMLossMeasurementUI.disableAllComponents();
    }

    /**
     * Fetch Loss measurement config data from MP
     */
    public void fetchLossMeasurementConfig() {
        // Each sender builds a one-element list of command creators and a fetch model marked as a
        // service layer operation, and hands both to the processor. update later tells the replies
        // apart by the processor's last executed command.
        final ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();

        try {
            final Q1CmdCreator cmdCreator = ethOAMLossMeasurementModel.getLMSessionConfigCommandCreator();
            commandCreators.add(cmdCreator);

            final TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
            fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);

            getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, serviceLayerController, fetchModel);

        } catch (final Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Send Q1 command to MP to get Loss measurement results
     */
    public void getLossMeasurementResults() {
        // Called from the stop reply branch and also from the poll timer's own thread.
        final ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();

        try {
            final Q1CmdCreator cmdCreator = ethOAMLossMeasurementModel.getLMSessionResultsCommandCreator();
            commandCreators.add(cmdCreator);
            final TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
            fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
            getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, serviceLayerController, fetchModel);

        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Start the Loss measurement Session
     */
    public void startLossMeasurementSession() {

        // actionPerformed calls prepairDataToFetch first, so the model already holds the session
        // config built from the UI when this command creator is obtained.
        final ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
        try {

            final Q1CmdCreator cmdCreator = ethOAMLossMeasurementModel.startLMSessionCommandCreator();
            commandCreators.add(cmdCreator);

            final TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
            fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
            getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, serviceLayerController, fetchModel);

        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Stop the Loss measurement session
     */
    public void stopLossMeasurementSession() {

        final ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
        try {
            final Q1CmdCreator cmdCreator = ethOAMLossMeasurementModel.stopLMSessionCommandCreator();
            commandCreators.add(cmdCreator);
            final TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
            fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
            getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, serviceLayerController, fetchModel);

        } catch (final EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Get TRSSendResponse processor
     *
     * @return TRSSendResponseProcessor.getInstance()
     */
    private TRSSendResponseProcessor getTRSSendResponseProcessor() {
        // Every sender and update use this same instance, and update depends on its record of the
        // last executed command.
        return TRSSendResponseProcessor.getInstance();
    }

    /**
     * Clear the data in labels fields
     */
    private void clearAllResults() {
        // The model's results are replaced with an empty object before the labels are cleared, so
        // old numbers are dropped in both the model and the view.
        ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().setLossMeasurementResult(
                new LossMeasurementResultEX5());
        ethOAMLossMeasurementUI.clearAllResults();
    }

    /**
     * Update the data received from MP to UI.
     *
     * @param fetchedData
     */
    public void update(final TransmissionFetchDataModel fetchedData) {
        // The branch is chosen from the command the processor last executed, not from the content
        // of fetchedData.
        final Q1Command lastCmd = getTRSSendResponseProcessor().getLastCommandExecuted();
        final int commandId = lastCmd.getCommandId();

        switch (commandId) {
        case 34:
            // Config reply branch. The model's current or default config is compared with the
            // fetched one. The config is applied and polling starts only when both the domain and
            // association IDs match. Example: current domain 3 and association 7 against fetched
            // domain 3 and association 8 is a mismatch, so defaults are shown and no poll is
            // scheduled. A null fetched config also shows defaults.
            final LossMeasurementSessionConfigEx5 currentData = ethOAMLossMeasurementModel
                    .getDefaultInfoIfNotReturnedData();
            final LossMeasurementSessionConfigEx5 fetchLMSessionConfig = fetchedData.getLossMeasurementData()
                    .getLossMeasurementSessionConfig();
            if (fetchLMSessionConfig != null && compareLMData(currentData, fetchLMSessionConfig)) {
                ethOAMLossMeasurementModel.updateLMSessionConfig(fetchedData);

                if (fetchLMSessionConfig != null) {

                    // The delay is in seconds and is parsed from the refresh timer component's
                    // value. For example, "10" becomes 10, and the timer fires after 10000 ms. A
                    // non-numeric value throws NumberFormatException out of update.
                    final long delay = Long
                            .parseLong(ethOAMLossMeasurementUI.getRefreshTimerValue().getValue().toString());
                    ethOAMLossMeasurementUI.setTimerAndStartProgress(delay);

                    scheduleFetchLMResults(delay);
                }
            } else {
                ethOAMLossMeasurementUI.showDefaultInfoIfNotReturnedData(ethOAMLossMeasurementModel
                        .getEthOAMLossMeasurementData());
            }
            break;

        // Start reply branch. OK sets isFetching and schedules the first poll. Any other status
        // clears the flag, so later results replies schedule nothing.
        case 33:
            ethOAMLossMeasurementModel.updateLMSessionStartStatus(fetchedData);

            if (fetchedData.getLossMeasurementData().getLossMeasurementSessionStatus() == LossMeasurementSessionStatusEX5.OK) {

                isFetching = true;
                final long delay = Long
                        .parseLong(ethOAMLossMeasurementUI.getRefreshTimerValue().getValue().toString());

                ethOAMLossMeasurementUI.setTimerAndStartProgress(delay);
                scheduleFetchLMResults(delay);
            } else {
                isFetching = false;
            }
            break;

        // Stop reply branch. OK clears isFetching and requests one final results snapshot; that
        // reply will not reschedule, because the flag is now false. A non-OK status sets the flag,
        // so any later results reply keeps polling.
        case 36:
            ethOAMLossMeasurementModel.updateLMSessionStopStatus(fetchedData);

            if (fetchedData.getLossMeasurementData().getLossMeasurementSessionStatus() == LossMeasurementSessionStatusEX5.OK) {
                isFetching = false;
                ethOAMLossMeasurementUI.updateComponentStatus(true, false);
                getLossMeasurementResults();
            } else {
                isFetching = true;
            }
            break;

        // The model always takes the results. The next poll is scheduled only while isFetching is
        // true and the model reports valid data; otherwise the chain ends here.
        case 35:
            ethOAMLossMeasurementModel.updateLMSessionResults(fetchedData);

            if (isFetching) {
                if (ethOAMLossMeasurementModel.isDataValid()) {
                    ethOAMLossMeasurementUI.getLblCurrentSessionValue().setText("");
                    ethOAMLossMeasurementUI.updateComponentStatus(false, true);
                    final long delay = Long.parseLong(ethOAMLossMeasurementUI.getRefreshTimerValue().getValue()
                            .toString());
                    ethOAMLossMeasurementUI.setTimerAndStartProgress(delay);
                    scheduleFetchLMResults(delay);
                }
            }
            break;

        default:
            break;
        }

        // Every reply, including ids that match no case, is also passed to the model's general
        // update after the branch.
        ethOAMLossMeasurementModel.update(fetchedData);
    }

    /**
     * Schedule Fetch task to get results after delay value
     *
     * @param delay
     */
    private synchronized void scheduleFetchLMResults(long delay) {
        // Any pending timer is cancelled first, so at most one poll chain exists at a time. A new
        // Timer is created each time because a cancelled java.util.Timer cannot schedule again.
        cancelScheduler();
        final Timer timer = new Timer();
        scheduleFetchTimer = timer;
        // The task runs on the Timer's own background thread, not on the Swing event thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EthernetOAMLossMeasurementController.this.getLossMeasurementResults();
                // Cancels only the timer that ran this task, which ends that timer's thread.
                cancelOwnTimer(timer);
            }
        }, delay * 1000);
    }

    /**
     * Synchronized together with scheduling and cancelling. The field is cleared only if it still
     * refers to this timer, so a newer timer scheduled while the task ran is kept.
     */
    private synchronized void cancelOwnTimer(Timer timer) {
        timer.cancel();
        if (scheduleFetchTimer == timer) {
            scheduleFetchTimer = null;
        }
    }

    /**
     * cancel timer task
     */
    public synchronized void cancelScheduler() {
        // purge drops cancelled tasks from the queue. Calling this with nothing pending does
        // nothing.
        if (scheduleFetchTimer != null) {
            scheduleFetchTimer.cancel();
            scheduleFetchTimer.purge();
            scheduleFetchTimer = null;
        }
    }

    @Override
    public void notifyClosed() {
        // Closing the dialog through the view stops both the poll timer and the view's progress
        // timer.
        stopFetchingResults();
    }

    @Override
    public boolean canClose() {
        // Closing is never refused.
        return true;
    }

    /**
     * State change when selected from ComboBox
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only combo box sources react. Labels are refilled from the stored MD, MA and MEP data,
        // and the transmission period is reset to the first entry.
        if (e.getSource() instanceof EMComboBoxEDT) {
            clearAllResults();
            final EthernetOAMLossMeasurementData data = ethOAMLossMeasurementModel.getEthOAMLossMeasurementData();

            ethOAMLossMeasurementUI.getLblDomainLevelValue().setText(
                    data.getMyMDConfigData().getDomainLevel().toString());
            ethOAMLossMeasurementUI.getLblDomainIdValue().setText(
                    String.valueOf(data.getMyMDConfigData().getDomainId()));
            ethOAMLossMeasurementUI.getLblAssocIdvalue().setText(
                    String.valueOf(data.getMyMAConfigData().getAssociationId()));

            ethOAMLossMeasurementUI.getLblCurrentSessionValue().setText("");
            ethOAMLossMeasurementUI.getLblVlanidvalue().setText(
                    String.valueOf(data.getMyMAConfigData().getAssociationVlanId()));
            ethOAMLossMeasurementUI.getVlanPriorityComboBox().setSelectedItem(
                    String.valueOf(data.getMyMEPConfigData().getEndpointVlanPriority()));
            IntervalEnum.getIntervalInt(data.getMyMEPConfigData().getEndpointCCMInterval());
            ethOAMLossMeasurementUI.getTransmissionPeriodComboBox().setSelectedIndex(0);

            // Each remote endpoint's id is compared numerically with the selected remote MEP id.
            // For example, with "5" selected and endpoints "3" and "5", the second endpoint's MAC
            // is shown. An id that is not numeric throws NumberFormatException.
            for (final RemoteEndpointData item : data.getMyMEPConfigData().getRemoteEndpointList()) {
                final int selectedId = Integer.parseInt(ethOAMLossMeasurementUI.getCmbRemoteMepId().getSelectedItem()
                        .toString());
                if (selectedId == Integer.parseInt(item.getId())) {
                    ethOAMLossMeasurementUI.getLblSourceMacAddrValue().setText(item.getMACAddress());
                }
            }
        }

    }

    /**
     * Action preform on button click
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Three independent checks compare the event's command with each button's action command.
        if (e.getActionCommand().equals(ethOAMLossMeasurementUI.getBtnStart().getActionCommand())) {

            // Order matters: components are locked and results cleared, the session config is
            // stored in the model, and only then is the start command sent.
            ethOAMLossMeasurementUI.updateComponentStatus(false, false);
            clearAllResults();
            prepairDataToFetch();
            startLossMeasurementSession();
        }

        if (e.getActionCommand().equals(ethOAMLossMeasurementUI.getBtnStop().getActionCommand())) {

            // The pending poll and progress display are stopped before the stop command is sent.
            ethOAMLossMeasurementUI.updateComponentStatus(false, false);
            stopFetchingResults();
            clearAllResults();
            prepairDataToFetch();
            stopLossMeasurementSession();

        }

        if (e.getActionCommand().equals(ethOAMLossMeasurementUI.getCloseButton().getActionCommand())) {

            stopFetchingResults();
            ethOAMLossMeasurementUI.closeDialog();
        }
    }

    /**
     * Stops both this controller's poll timer and the view's own progress timer.
     */
    private void stopFetchingResults() {
        cancelScheduler();
        ethOAMLossMeasurementUI.cancelTimerAndStopProgess();

    }

    /**
     * Build the loss measurement session config from the local MEP data and the
     * values selected in the UI
     */
    private void prepairDataToFetch() {
        // The old config is removed first, so if building the new one throws, the model holds no
        // config rather than a stale one.
        ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().setLossMeasurementSessionConfig(null);

        final LossMeasurementSessionConfigEx5 data = new LossMeasurementSessionConfigEx5();
        final MDConfigData mdConfig = ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().getMyMDConfigData();
        final MAConfigData maConfig = ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().getMyMAConfigData();
        final MEPConfigData mepConfig = ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().getMyMEPConfigData();

        data.setDomainId(mdConfig.getDomainId());
        data.setMdLevel(mdConfig.getDomainLevel().getNumericVal());
        data.setAssocId(maConfig.getAssociationId());
        data.setVLanId(maConfig.getAssociationVlanId());

        final Object vlanPriorityObj = ethOAMLossMeasurementUI.getVlanPriorityComboBox().getSelectedItem();
        // Uses the priority chosen in the combo and falls back to the MEP's endpoint priority when
        // nothing is selected. For example, "5" gives 5.
        int vlanPriority = vlanPriorityObj == null ? mepConfig.getEndpointVlanPriority() : Integer
                .parseInt(vlanPriorityObj.toString());

        data.setPriority(VLANPriority.valueOf(vlanPriority));
        // The combo's selected item must be a TransmissionPeriodEnum, or the cast throws
        // ClassCastException.
        data.setTransmissionPeriod((TransmissionPeriodEnum) ethOAMLossMeasurementUI
                .getTransmissionPeriodComboBox().getSelectedItem());

        final ArrayList<RemoteEndpointData> list = mepConfig.getRemoteEndpointList();
        // Remote MEPs are matched by trimmed string id and the first match wins; for example, " 5
        // " matches "5". With no match, the MAC address is left unset.
        final String selectedItem = ethOAMLossMeasurementUI.getCmbRemoteMepId().getSelectedItem().toString().trim();
        for (final RemoteEndpointData item : list) {
            if (selectedItem.equals(item.getId().trim())) {
                data.setMacAddress(item.getMACAddress());
                break;
            }
        }
        ethOAMLossMeasurementModel.getEthOAMLossMeasurementData().setLossMeasurementSessionConfig(data);
    }

    /**
     * Stops the processor's operation for this controller, cancels any pending poll and reverts
     * the view's status.
     */
    public void handleCommandFailed() {
        getTRSSendResponseProcessor().stopQ1Operation(serviceLayerController);
        cancelScheduler();
        ethOAMLossMeasurementUI.revertStatus();
    }

    /**
     * compare DomainId and Assoc Id of local MEP
     *
     * @param cur
     * @param fetch
     * @return true if both DomainId and Assoc Id match
     */
    private boolean compareLMData(LossMeasurementSessionConfigEx5 cur,
                                  LossMeasurementSessionConfigEx5 fetch) {

        return cur.getDomainId() == fetch.getDomainId()
                && cur.getAssocId() == fetch.getAssocId();

    }

    public void closedDialog() {
        // Closing through this method does not itself cancel the poll timer.
        if(null != ethOAMLossMeasurementUI){
            ethOAMLossMeasurementUI.closeDialog();
        }
    }
}
