/*
 * Runs an Ethernet OAM loopback dialog. It wires an EthernetOAMLoopBackUI to an
 * EthernetOAMLoopBackModel and sends Q1 commands through the TRSSendResponseProcessor singleton,
 * with the repository's ETHERNET_OAM controller as the target. Responses arrive in update, which
 * branches on the last executed command id (30, 31 or 32) and may schedule a later result fetch.
 * The single fetch Timer field is read and written only inside synchronized methods. Closing the
 * dialog, a failed command or a new launch cancels any pending timer.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMLoopBackModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMLoopBackUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class EthernetOAMLoopBackController implements EOMCloseListener {

	/**
	 * Both delays are in seconds; scheduleFetchLBResults multiplies them by 1000L, so DELAY_9
	 * becomes 9000 ms.
	 */
	private static final int DELAY_9 = 9;
	private static final int DELAY_3 = 3;
	private EthernetOAMLoopBackUI ethOAMLoopBackUI;
	private EthernetOAMLoopBackModel ethOAMLoopBackModel;
	/**
	 * A cache of the repository controller. launchUI and getCommonController refresh it.
	 * startLoopBackSession and handleCommandFailed use it as is, so one of the refreshing methods
	 * must run first.
	 */
	private EthernetOAMControllerEx5 serviceLayerController;
	/**
	 * Holds at most one pending fetch timer.
	 */
	private Timer scheduleFetchTimer;

	public EthernetOAMLoopBackUI getEthOAMLoopBackUI() {
		return ethOAMLoopBackUI;
	}

	public void setEthOAMLoopBackUI(EthernetOAMLoopBackUI ethOAMLoopBackUI) {
		this.ethOAMLoopBackUI = ethOAMLoopBackUI;
	}

	public EthernetOAMLoopBackModel getEthOAMLoopBackModel() {
		return ethOAMLoopBackModel;
	}

	public void setEthOAMLoopBackModel(EthernetOAMLoopBackModel ethOAMLoopBackModel) {
		this.ethOAMLoopBackModel = ethOAMLoopBackModel;
	}

	public MDConfigData getServiceLayerData() {
		return ethOAMLoopBackModel.getMyMDConfigData();
	}

	public void setServiceLayerData(MDConfigData serviceLayerData) {
		this.ethOAMLoopBackModel.setMyMDConfigData(serviceLayerData);
	}

	/**
	 * Builds the model and view itself and registers the view as the model's observer. It also
	 * adds this controller as a close listener, so closing the view calls notifyClosed and cancels
	 * the timer.
	 */
	public EthernetOAMLoopBackController() {
		ethOAMLoopBackModel = new EthernetOAMLoopBackModel();
		ethOAMLoopBackUI = new EthernetOAMLoopBackUI(ethOAMLoopBackModel);

		ethOAMLoopBackUI.register(new EthernetOAMLoopBackUIListener());
		ethOAMLoopBackUI.setCmbEthernetInterfaceListener(new LoopBackEthernetInterfaceListener());
		ethOAMLoopBackModel.register(ethOAMLoopBackUI);
		ethOAMLoopBackUI.addCloseListener(this);
	}

	/**
	 * Unlike the default constructor, this registers only the two UI listeners. It neither
	 * registers the view with the model nor adds itself as a close listener.
	 */
	public EthernetOAMLoopBackController(EthernetOAMLoopBackUI view, EthernetOAMLoopBackModel model,
			ContextType contextType) {
		this.ethOAMLoopBackUI = view;
		this.ethOAMLoopBackModel = model;
		ethOAMLoopBackUI.register(new EthernetOAMLoopBackUIListener());
		ethOAMLoopBackUI.setCmbEthernetInterfaceListener(new LoopBackEthernetInterfaceListener());

	}

	/**
	 * Reads the repository on every call and overwrites the cached field. A controller of another
	 * type fails the cast with ClassCastException.
	 */
	private EthernetOAMControllerEx5 getCommonController() throws EMException {
		serviceLayerController = (EthernetOAMControllerEx5) ControllerRepository
				.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
		return serviceLayerController;
	}

	public void notifyModelStateChange() {

	}

	private TRSSendResponseProcessor getTRSSendResponseProcessor() {
		return TRSSendResponseProcessor.getInstance();
	}

	public JComponent[] launchUI(MDConfigData mdConfigData, MAConfigData maConfigData, MEPConfigData mepConfigData) {
		// Screen data is set first so the remote MEP combo model and the config command can use
		// it.
		ethOAMLoopBackModel.setDataForScreen(mdConfigData, maConfigData, mepConfigData);
		ethOAMLoopBackUI.setModelForRMEPComboBox(true);
		try {
			serviceLayerController = (EthernetOAMControllerEx5) ControllerRepository
					.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Clears any poll left over from an earlier session before the new config fetch starts.
		cancelScheduler();
		disableAllComponents();
		fetchLoopBackConfig();
		ethOAMLoopBackUI.launchUI();
		return new JComponent[] { ethOAMLoopBackUI };
	}

	private void disableAllComponents() {
		ethOAMLoopBackUI.disableAllComponents();

	}

	public EMGeneralConstants disposeController() {
		return null;
	}

	public ControllerId getControllerID() {
		return null;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return null;
	}

	public boolean isBlockingAllowed() {
		return false;
	}

	public void showF1Help() {
	}

	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This overload only opens the dialog. It sets no data and sends no fetch.
		ethOAMLoopBackUI.openDialog();
		return new JComponent[] { ethOAMLoopBackUI };
	}

	public void update(TransmissionFetchDataModel fetchedData) {
		Q1Command lastCmd = getTRSSendResponseProcessor().getLastCommandExecuted();
		// Assumes the processor has recorded a last command. Any other id is ignored.
		switch (lastCmd.getCommandId()) {
		case 31:

			ethOAMLoopBackModel.update(fetchedData);

			// Only an OK session status starts polling, after 9 seconds. Any other status ends the
			// flow here.
			if (fetchedData.getLoopBackData().getLoopBackSessionStatus() == LoopBackSessionStatusEX5.OK) {
				scheduleFetchLBResults(DELAY_9);
			}
			break;
		case 32:
			ethOAMLoopBackModel.update(fetchedData);

			// The text of the selected remote MEP becomes the key in the result map, so the combo
			// must have a selection.
			String selectedRmep = ethOAMLoopBackUI.getCmbRemoteMepId().getSelectedItem().toString();
			// The model has already taken the data above. Invalid results are only kept out of the
			// per-MEP map.
			if (checkDataValid(fetchedData)) {
				ethOAMLoopBackModel.getMapResult().put(selectedRmep, fetchedData.getLoopBackData().getResultList());
			}

			// While the model reports results as not ready, the controls stay disabled and a new
			// fetch runs every 3 seconds. Polling stops when a response shows results ready or the
			// scheduler is cancelled.
			if (ethOAMLoopBackModel.isResultsNotReadyData()) {
				ethOAMLoopBackUI.updateComponentStatus(false);
				scheduleFetchLBResults(DELAY_3);
			}
			break;
		case 30:
			LoopBackSessionConfig loopBackSessionConfig = fetchedData.getLoopBackData().getLoopBackSessionConfig();
			LoopBackSessionConfig lbconfidData = ethOAMLoopBackModel.getStartData();
			// The fetched config is accepted only if it exists and its domain and association ids
			// match the start data. It then polls results after 3 seconds.
			if (loopBackSessionConfig != null && compareLoopbackData(loopBackSessionConfig, lbconfidData)) {
				ethOAMLoopBackModel.update(fetchedData);
				scheduleFetchLBResults(DELAY_3);
			} else {
				// Otherwise the MIP radio button is enabled only when the MEP data lists remote
				// MIPs, and default info is shown.
				ethOAMLoopBackUI.getRdbtnMip().setEnabled(!ethOAMLoopBackModel.getMyMEPConfigData().getRmipList().isEmpty());
				ethOAMLoopBackUI.showDefaultInfoIfNotReturnedData();
			}
			break;
		default:
			break;

		}
	}

	/**
	 * Returns false at the first result flagged INVALID_MAC_ADDR, INVALID_MD_LEVEL,
	 * P_BITS_MISMATCH or VLAN_MISMATCH, and true otherwise. An empty list gives true; results
	 * flagged [OK, VLAN_MISMATCH] give false.
	 */
	public boolean checkDataValid(TransmissionFetchDataModel fetchedData) {
		LoopBackResultEX5 lbdata = fetchedData.getLoopBackData().getResultList();
		for (LoopBackResult item : lbdata.getTransactionResults()) {
			if (item.getFlagByte() == FlagByte.INVALID_MAC_ADDR || item.getFlagByte() == FlagByte.INVALID_MD_LEVEL
					|| item.getFlagByte() == FlagByte.P_BITS_MISMATCH || item.getFlagByte() == FlagByte.VLAN_MISMATCH) {
				return false;
			}
		}
		return true;

	}

	public boolean isDataUpdated() {
		return false;
	}

	public boolean isDataValid() {
		return false;
	}

	public void getUpdatedSCF(SCFDataModel scfData) {

	}

	public Q1CmdCreator getCommandCreator() {
		return ethOAMLoopBackModel.getCommandCreator();
	}

	public Q1ResponseHandler getResponseHandler() {
		return ethOAMLoopBackModel.getResponseHandler();
	}

	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {

	}

	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {

	}

	/**
	 * Matches the event's action command against the Start and Close buttons. Any other command
	 * does nothing.
	 */
	public class EthernetOAMLoopBackUIListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Start button pressed
			if (e.getActionCommand().equals(ethOAMLoopBackUI.getBtnStart().getActionCommand())) {
				EMLogger.logError("Start button pressed");
				try {
					// The order matters: disable the controls, build the loopback data from the
					// UI, clear the shown status, then send the start command.
					ethOAMLoopBackUI.updateComponentStatus(false);
					ethOAMLoopBackUI.prepairLBData();
					ethOAMLoopBackUI.setEmptySessionStatus();
					startLoopBackSession();

				} catch (Exception e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
			}

			else if (e.getActionCommand().equals(ethOAMLoopBackUI.getCloseButton().getActionCommand())) {
				EMLogger.logError("close clicked");
				// Stops the UI timer and progress, drops the stored results, then closes the
				// dialog.
				stopFetchingResults();
				ethOAMLoopBackModel.removeResultsMap();
				ethOAMLoopBackUI.closeDialog();

			}
		}

	}

	private void stopFetchingResults() {
		ethOAMLoopBackUI.cancelTimerAndStopProgess();

	}

	/**
	 * Sends a single config command as a SERVICE_LAYER operation. Failures, including a repository
	 * lookup error, are logged, not rethrown.
	 */
	private void fetchLoopBackConfig() {
		ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
		try {
			Q1CmdCreator cmdCreator = ethOAMLoopBackModel.getLBResultConfigCommandCreator();
			commandCreators.add(cmdCreator);
			TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
			fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
			getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, getCommonController(), fetchModel);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Follows the same pattern with the result command, but lets exceptions reach the timer task,
	 * which logs them.
	 */
	private void getLoopBackSessionResults() throws Exception {
		ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
		Q1CmdCreator cmdCreator = ethOAMLoopBackModel.getLBResultCommandCreator();
		commandCreators.add(cmdCreator);
		TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
		fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
		getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, getCommonController(), fetchModel);
	}

	/**
	 * Uses the cached serviceLayerController instead of reading the repository again.
	 */
	private void startLoopBackSession() throws Exception {
		ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
		Q1CmdCreator cmdCreator = ethOAMLoopBackModel.getStartLBCommandCreator();
		commandCreators.add(cmdCreator);
		TransmissionFetchDataModel fetchModel = new TransmissionFetchDataModel();
		fetchModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
		getTRSSendResponseProcessor().createPostFetchCommands(commandCreators, serviceLayerController, fetchModel);

	}

	/**
	 * Handles two kinds of source. For radio buttons, any button other than MEP is treated as MIP.
	 * For the remote MEP combo, it forwards the new selection.
	 */
	public class LoopBackEthernetInterfaceListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent e) {
			if ((e.getSource() instanceof EMRadioButton)) {
				AbstractButton Source = (AbstractButton) e.getItemSelectable();
				String command = Source.getActionCommand();
				// Only SELECTED events act, so switching radio buttons triggers one update, not a
				// second one for the deselected button.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if (command.equals(ethOAMLoopBackUI.getRdbtnMep().getActionCommand())) {

						EMLogger.logError("MEP");
						ethOAMLoopBackUI.setModelForRMEPComboBox(true);
						ethOAMLoopBackUI.updateLBSession();
					} else {
						EMLogger.logError("MIP");
						ethOAMLoopBackUI.setModelForRMEPComboBox(false);
						ethOAMLoopBackUI.updateLBSession();
					}
				}
			} else if (e.getSource() instanceof EMComboBoxEDT) {
				EMComboBoxEDT rmepCmb = (EMComboBoxEDT) e.getSource();
				// Events from an empty combo are skipped because there is no selection to read.
				if (rmepCmb.getItemCount() > 0) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						String selectedRmep = rmepCmb.getSelectedItem().toString();
						ethOAMLoopBackUI.notifyCmbRemoteMEPIdchanged(selectedRmep);
					}

				}

			}

		}
	}

	public void handleCommandFailed() {
		// The pending poll is cancelled first, so no new fetch is issued after the Q1 operation is
		// stopped. The UI is then reverted.
		cancelScheduler();
		getTRSSendResponseProcessor().stopQ1Operation(serviceLayerController);
		ethOAMLoopBackUI.revertStatus();
	}

	/**
	 * Starts the UI progress for the delay and replaces any pending timer with a new Timer running
	 * one task. For example, a delay of 3 fires after 3000 ms, fetches results, then releases its
	 * own timer.
	 */
	private synchronized void scheduleFetchLBResults(final int delay) {
		ethOAMLoopBackUI.startProcess(delay);
		cancelScheduler();
		final Timer timer = new Timer();
		scheduleFetchTimer = timer;
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					getLoopBackSessionResults();

					// If a newer schedule replaced this timer in the meantime, releaseTimer leaves
					// the field holding the newer one.
					releaseTimer(timer);
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}, delay * 1000L);
	}

	/**
	 * Cancelling from inside the timer's own task is allowed and lets its thread end. The field is
	 * cleared only if it still holds this timer.
	 */
	private synchronized void releaseTimer(Timer timer) {
		timer.cancel();
		if (scheduleFetchTimer == timer) {
			scheduleFetchTimer = null;
		}
	}

	public synchronized void cancelScheduler() {
		// Does nothing when no timer is pending, so repeated calls are harmless.
		if (scheduleFetchTimer != null) {
			scheduleFetchTimer.cancel();
			scheduleFetchTimer.purge();
			scheduleFetchTimer = null;
		}
	}

	@Override
	public boolean canClose() {
		return true;
	}

	@Override
	public void notifyClosed() {
		cancelScheduler();
	}

	/**
	 * Compares only the domain and association ids. The caller checks fetchData for null; data
	 * must also be non-null.
	 */
	public boolean compareLoopbackData(LoopBackSessionConfig fetchData, LoopBackSessionConfig data) {
		return (fetchData.getDomainId() == data.getDomainId()
				&& (fetchData.getAssocId() == data.getAssocId()));
	}

	public void closedDialog() {
		// The view can be absent, so closing is skipped in that case.
		if (null != this.ethOAMLoopBackUI) {
			ethOAMLoopBackUI.closeDialog();
		}
	}
}
