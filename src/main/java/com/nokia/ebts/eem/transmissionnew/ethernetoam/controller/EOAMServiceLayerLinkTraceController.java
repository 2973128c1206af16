/*
 * Runs the link trace dialog as a chain of request/reply steps with polling. launchUI loads the
 * MD/MA/MEP data into the model, posts a session-config fetch and opens the dialog. Each reply
 * reaches update, which separately handles the session config, the start-session status and the
 * trace result. A matching session config, or an OK or already-exists status, schedules a one-shot
 * timer that posts a result fetch. While the result is not ready, update schedules another fetch,
 * so polling repeats until a final status arrives. Each result is cached per remote endpoint so
 * that reselecting an endpoint can restore it. Controls stay disabled while work is pending and
 * are re-enabled on completion, on a mismatched config or on failure.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMLinkTraceModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOAMServiceLayerLinkTraceUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ProgressIndicatorComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EOAMServiceLayerLinkTraceController implements ActionListener, ItemListener, EOMCloseListener, ChangeListener {
    /**
     * Delay in milliseconds (java.util.Timer units) before fetching after a matching session
     * config, or before re-polling a result that is not yet ready.
     */
    private static final int LT_REFRESH_TIMER = 3000;
    /**
     * Delay in milliseconds before the first result fetch after the start command reports OK or
     * that a session already exists.
     */
    private static final int FETCH_LT_RESULT_TIMER = 5000;
    private EthernetOAMLinkTraceModel myLinkTraceModel;
    private EOAMServiceLayerLinkTraceUI myLinkTraceUI;
    /**
     * The last result for each remote endpoint, matched through RemoteEndpointData's equals and
     * hashCode. It is filled by update and emptied by notifyClosed.
     */
    private final HashMap<RemoteEndpointData, LinkTraceResult> myHashMapData = new HashMap<RemoteEndpointData, LinkTraceResult>();
    /**
     * Holds at most one pending fetch; it is null when nothing is scheduled. Its task runs on the
     * Timer's own thread, not on the Swing event thread.
     */
    private Timer scheduleTimer;

    private EthernetOAMControllerEx5 getCommonController() {
        try {
            return (EthernetOAMControllerEx5) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    private TRSSendResponseProcessor getSendResponseProcessor() {
        return TRSSendResponseProcessor.getInstance();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final Object source = e.getSource();

        // Controls are disabled before anything is sent. The model's session config is reset to
        // "no session" so it describes no session until a new reply arrives.
        if (source.equals(myLinkTraceUI.getEMStartBtn())) {
            disableUI(myLinkTraceUI);

            LinkTraceSessionConfig linkTraceSessionConfigDefault = new LinkTraceSessionConfig();
            linkTraceSessionConfigDefault.setNoSession();
            myLinkTraceModel.setLinkTraceSessionConfig(linkTraceSessionConfigDefault);
            startLinkTrace();
        } else if (source.equals(myLinkTraceUI.getCloseButton())) {
            // Clears the hop table (one unnamed column, no rows) and the hop count before hiding.
            // The result cache is left for notifyClosed.
            myLinkTraceUI.getMyHopAddressTblModel().setDataVector(new Object[0][0], new String[]{null});
            myLinkTraceUI.getMyHopAddressTblModel().fireTableDataChanged();
            myLinkTraceUI.setLblNoOfHops("");
            myLinkTraceUI.closeDialog();
        }

    }

    @Override
    public void itemStateChanged(final ItemEvent e) {
        // A combo box change fires DESELECTED for the old item and SELECTED for the new one.
        // Dropping DESELECTED means each change is handled once, and a radio button losing its
        // selection does not undo the other's setting.
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            return; // only selections are handled
        }
        final Object source = e.getSource();
        if (source.equals(myLinkTraceUI.getCmbRemoteMepId())) {
            RemoteEndpointData remoteEndpointData = (RemoteEndpointData) myLinkTraceUI.getCmbRemoteMepId().getSelectedItem();
            // A null selection, such as from an empty combo, keeps the previous endpoint, and the
            // cache lookup below then uses that endpoint.
            if (remoteEndpointData != null) {
                myLinkTraceModel.setRemoteEndpointData(remoteEndpointData);
            }
            LinkTraceResult linkTraceResultCache = myHashMapData.get(myLinkTraceModel.getRemoteEndpointData());
            // A cached result is put back into the model. Without one, the hop table and the
            // result, hop count and transaction id labels are cleared, so the previous endpoint's
            // result is not left on screen.
            if (linkTraceResultCache != null) {
                myLinkTraceModel.setLinktraceResult(linkTraceResultCache);
            } else {
                myLinkTraceUI.getMyHopAddressTblModel().setDataVector(new Object[0][0], new String[]{null});
                myLinkTraceUI.getLblResultValue().setText("");
                myLinkTraceUI.getLblNoOfHops().setText("");
                myLinkTraceUI.getLblTransIdValue().setText("");
            }
        } else if (source.equals(myLinkTraceUI.getMipRadio())) {
            myLinkTraceUI.getLblRemoteMepId().setText("Remote MIP id");
            myLinkTraceModel.setRemoteEndPoint(false);
        } else if (source.equals(myLinkTraceUI.getRemoteMepRadio())) {
            myLinkTraceUI.getLblRemoteMepId().setText("Remote MEP id");
            myLinkTraceModel.setRemoteEndPoint(true);
        } else if (source.equals(myLinkTraceUI.getVlanPriorityComboBox())) {
            myLinkTraceModel.setLocalVlanPriority(myLinkTraceUI.getVlanPriorityComboBox().getSelectedItem().toString());
        }
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        final Object source = e.getSource();
        if (source.equals(myLinkTraceUI.getMyTTLSpinner())) {
            // The listener is registered before launchUI calls setValue(10). If that call changes
            // the value, the model receives a TTL of 10 too.
            Integer value = (Integer) myLinkTraceUI.getMyTTLSpinner().getValue();
            if (value != null) {
                myLinkTraceModel.setTtl(value);
            }
        }

    }

    @Override
    public boolean canClose() {
        return true;
    }

    @Override
    public void notifyClosed() {
        // Cancels the pending poll so no fetch fires after close, and drops the cache so a
        // reopened dialog shows no old results.
        cancelScheduleTimer();
        myLinkTraceUI.getPanelProgressIndicator().stopProgress();
        myHashMapData.clear();
    }

    private void startLinkTrace() {
        try {
            ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
            commandCreatorList.add(myLinkTraceModel.getLTStartSessionCmdCreator());
            getSendResponseProcessor().createPostFetchCommands(commandCreatorList, getCommonController(), myLinkTraceModel.createFetchDataModel());
            ProgressIndicatorComponent progressIndicator = myLinkTraceUI.getPanelProgressIndicator();
            // Replaces any earlier onStarted hook. The start-session status then arrives in
            // update's session-status section.
            progressIndicator.setOnStarted(new Runnable() {
                @Override
                public void run() {
                    disableUI(myLinkTraceUI);
                }
            });
            progressIndicator.startProgress();
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
    }

    /**
     * The three sections run independently, so one reply can carry a result, a session config and
     * a session status together.
     */
    public void update(TransmissionFetchDataModel data) {
        LinkTraceResult linktraceResult = data.getLinktraceResult();
        if (linktraceResult != null) {
            getLinkTraceModel().setLinktraceResult(linktraceResult);
            LinkTraceResult linktraceResultFromModel = getLinkTraceModel().getLinktraceResult();

            // Example: the device reports 200 hops and the model holds exactly 128 hop addresses,
            // so another result fetch is posted at once. The ready and not-ready handling below
            // still runs as well.
            if (linktraceResult.getNumOfHops() > 128
                    && linktraceResultFromModel != null
                    && linktraceResultFromModel.getHopMacAddList().size() == 128) {
                fetchLinkTraceResult();
            }
            // Cached under the model's current endpoint at the time the reply is handled.
            myHashMapData.put(myLinkTraceModel.getRemoteEndpointData(), linktraceResult);
            // Any status other than RESULT_NOT_READY counts as final. enableUI also stops the
            // indicator. A not-ready result is polled again after 3000 ms.
            if (linktraceResult.getResultReadyStatus() != LinkTraceResult.ResultReadyStatusEnum.RESULT_NOT_READY) {
                enableUI(myLinkTraceUI);
            } else {
                scheduleFetchResult(LT_REFRESH_TIMER);
            }
        }
        LinkTraceSessionConfig sessionConfig = data.getLinkTraceSessionConfig();
        if (sessionConfig != null) {
            LinkTraceSessionConfig ltStartData = getLinkTraceModel().getStartData();
            // Accepted only if the dialog validates the config and its domain and association ids
            // match the model's start data. Otherwise the remote MEP radio is selected again and
            // the controls are unlocked.
            if (myLinkTraceUI.dataIsvalid(sessionConfig) && compareLinkTraceData(ltStartData, sessionConfig)) {
                getLinkTraceModel().setLinkTraceSessionConfig(sessionConfig);
                myLinkTraceUI.getPanelProgressIndicator().startProgress();

                scheduleFetchResult(LT_REFRESH_TIMER);
            } else {
                myLinkTraceUI.getRemoteMepRadio().setSelected(true);
                enableUI(myLinkTraceUI);
            }

        }
        ErrorCodesEnum sessionStatus = data.getLinkTraceSessionStatus();
        if (sessionStatus != null) {
            getLinkTraceModel().setLinkTraceSessionStatus(sessionStatus);
            // SESSION_ALREADY_EXIST is handled like OK, and the result is fetched after 5000 ms.
            // Any other code ends progress and re-enables the controls.
            if (sessionStatus == ErrorCodesEnum.OK || sessionStatus == ErrorCodesEnum.SESSION_ALREADY_EXIST) {
                scheduleFetchResult(FETCH_LT_RESULT_TIMER);
            } else {
                myLinkTraceUI.getPanelProgressIndicator().stopProgress();
                enableUI(myLinkTraceUI);
            }
        }
    }

    private void scheduleFetchResult(int time) {
        // Cancelling first leaves at most one pending fetch. The task then cancels its own Timer,
        // which ends that Timer's thread.
        cancelScheduleTimer();
        myLinkTraceUI.getPanelProgressIndicator().startProgress();
        scheduleTimer = new Timer();
        scheduleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                fetchLinkTraceResult();
                cancelScheduleTimer();
            }
        }, time);

    }

    private void cancelScheduleTimer() {
        if (scheduleTimer != null) {
            // A cancelled Timer cannot take new tasks, so the field is nulled and the next
            // schedule builds a fresh Timer.
            scheduleTimer.cancel();
            scheduleTimer.purge();
            scheduleTimer = null;
        }
    }

    /**
     * Called from the timer task or directly from update. The result command's reply returns
     * through update.
     */
    private void fetchLinkTraceResult() {
        disableUI(myLinkTraceUI);
        try {
            ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
            commandCreatorList.add(myLinkTraceModel.getLTResultCmdCreator());
            getSendResponseProcessor().createPostFetchCommands(commandCreatorList, getCommonController(), myLinkTraceModel.createFetchDataModel());
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
    }

    public EthernetOAMLinkTraceModel getLinkTraceModel() {
        if (myLinkTraceModel == null) {
            myLinkTraceModel = new EthernetOAMLinkTraceModel();
        }
        return myLinkTraceModel;
    }

    public void launchUI(MDConfigData myMDData, MAConfigData myMAData, MEPConfigData myMEPData) {
        // Created here or lazily in getLinkTraceModel; either way there is a single model instance
        // for the controller's life.
        if (myLinkTraceModel == null) {
            myLinkTraceModel = new EthernetOAMLinkTraceModel();
        }
        if (myLinkTraceUI == null) {
            myLinkTraceUI = new EOAMServiceLayerLinkTraceUI();
            myLinkTraceUI.getMyTTLSpinner().addChangeListener(this);
            myLinkTraceUI.getMyTTLSpinner().setValue(10);

            myLinkTraceUI.getMipRadio().addItemListener(this);
            myLinkTraceUI.getRemoteMepRadio().addItemListener(this);
            myLinkTraceUI.register(this);
            myLinkTraceModel.registerModelListener(myLinkTraceUI);

            myLinkTraceUI.getCmbRemoteMepId().addItemListener(this);

            myLinkTraceUI.getVlanPriorityComboBox().addItemListener(this);
            myLinkTraceUI.addCloseListener(this);
        }

        // Runs on every launch. The indicator starts before the session-config command is posted,
        // and the dialog opens even if posting failed.
        myLinkTraceModel.setData(myMDData, myMAData, myMEPData);
        try {
            ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
            commandCreatorList.add(myLinkTraceModel.getLTSessionConfigCmdCreator());
            ProgressIndicatorComponent progressIndicator = myLinkTraceUI.getPanelProgressIndicator();
            progressIndicator.setOnStarted(new Runnable() {
                @Override
                public void run() {
                    disableUI(myLinkTraceUI);
                }

            });
            progressIndicator.startProgress();
            getSendResponseProcessor().createPostFetchCommands(commandCreatorList, getCommonController(), myLinkTraceModel.createFetchDataModel());
        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }

        myLinkTraceUI.openDialog();
    }

    public void handleCommandFailed(String errorMessage) {
        // Besides unlocking the controls, this clears the hop data and shows the localized
        // no-session message.
        if (myLinkTraceUI != null) {
            enableUI(myLinkTraceUI);
            myLinkTraceUI.getPanelProgressIndicator().stopProgress();
            resetUI(myLinkTraceUI);
        }
    }

    private void resetUI(EOAMServiceLayerLinkTraceUI myLinkTraceUI) {
        myLinkTraceUI.setLblNoOfHops("");
        myLinkTraceUI.setLblTransIdValue("");
        myLinkTraceUI.getMyHopAddressTblModel().setDataVector(new Object[0][0], new String[]{null});
        myLinkTraceUI.getMyHopAddressTblModel().fireTableDataChanged();
        myLinkTraceUI.setLblResultValue(EMResourceBundle.getMessage(ResourceBundleType.NO_SESSION_EXISTS));
    }

    public void enableUI(EOAMServiceLayerLinkTraceUI myLinkTrace) {
        myLinkTraceUI.getVlanPriorityComboBox().setEnabled(true);
        myLinkTraceUI.getEMStartBtn().setEnabled(true);
        myLinkTraceUI.getCmbRemoteMepId().setEnabled(true);
        myLinkTraceUI.getMyTTLSpinner().setEnabled(true);
        myLinkTraceUI.getRemoteMepRadio().setEnabled(true);
        // The MIP radio is enabled only when the current MEP data lists remote MIPs. Stopping the
        // indicator here means every path that unlocks the controls also ends progress.
        myLinkTraceUI.getMipRadio().setEnabled(!myLinkTraceModel.getMyMEPData().getRmipList().isEmpty());
        myLinkTraceUI.getPanelProgressIndicator().stopProgress();
    }

    public void disableUI(EOAMServiceLayerLinkTraceUI myLinkTrace) {
        // Only locks the inputs; the progress indicator is left running.
        myLinkTraceUI.getEMStartBtn().setEnabled(false);
        myLinkTraceUI.getCmbRemoteMepId().setEnabled(false);
        myLinkTraceUI.getMyTTLSpinner().setEnabled(false);
        myLinkTraceUI.getRemoteMepRadio().setEnabled(false);
        myLinkTraceUI.getMipRadio().setEnabled(false);
        myLinkTraceUI.getVlanPriorityComboBox().setEnabled(false);
    }

    public void closedDialog() {
        // Does nothing if no dialog has been built yet.
        if (null != myLinkTraceUI) {

            myLinkTraceUI.closeDialog();
        }

    }

    public boolean compareLinkTraceData(LinkTraceSessionConfig ltconfidDataCurrent, LinkTraceSessionConfig ltconfidData) {
        // True only when both the domain id and the association id match. The first argument is
        // the model's start data, and both arguments must be non-null.
        return ltconfidDataCurrent.getDomainId() == ltconfidData.getDomainId()
                && ltconfidDataCurrent.getAssocId() == ltconfidData.getAssocId();
    }

}
