/*
 * Drives the PDU counter dialog: the user picks a port type in a combo box and fetches that port's
 * counters. Counter results that arrive from the model are cached by port type. Switching the
 * combo box then shows the last result for that port, or an unknown result if none has been
 * fetched yet. A fetch stores the port in the model and runs inside a progress indicator that
 * keeps the Get button disabled until the progress stops. It then hands the model's command
 * creator to the parent controller. The cache is emptied when the dialog closes.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerPduCounterEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerPduCounterUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ProgressIndicatorComponent;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;

public class LinkLayerPduCounterController extends LinkLayerBaseDialogController implements ItemListener {

	/**
	 * Holds the latest counter data per port type; a newer result for the same port replaces the
	 * older one.
	 */
	private final HashMap<EOMPortType, LinkLayerPduCounterData> cachedLinkLayerPDUCounterData = new HashMap<EOMPortType, LinkLayerPduCounterData>();

	public LinkLayerPduCounterController(LinkLayerModel model, LinkLayerUIController parentController) {
		super(model, parentController);
	}

	@Override
	protected LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(final String cmd) {
		return LinkLayerPduCounterEnum.fromActionCommand(cmd);
	}

	@Override
	public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
		this.cachedLinkLayerPDUCounterData.put(pduCounterData.getPortType(), pduCounterData);
	}

	@Override
	public void showHelp() {
		EMLogger.logMethodEntry();
		try {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EOM_PDU_COUNTER);
		} catch (EMException e) {
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected LinkLayerDialogPanel createView() {
		return new LinkLayerPduCounterUI();
	}

	@Override
	protected LinkLayerPduCounterUI getView() {
		return (LinkLayerPduCounterUI) super.getView();
	}

	@Override
	protected void notifyViewCreated() {
		super.notifyViewCreated();
		List<LinkLayerProfileToPortData> linkProfileToPortList = getModel().getData().getLinkProfileToPortList();
		// The controller listens to the combo box, so each change of selection reloads that port's
		// cached data. The profile-to-port list reaches the view only when it is not null.
		getView().getComboBoxInterface().addItemListener(this);
		if (linkProfileToPortList != null) {
			getView().notifyProfileToPortListChanged(linkProfileToPortList);
		}
	}

	@Override
	public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {
		// Stopping the progress runs the stop callback set in getPDUCounter, which re-enables the
		// Get button, so a failed command leaves the button usable again.
		getView().getPanelProgressIndicator().stopProgress();
	}

	@Override
	public void handleErrorCondition() {
		getView().getPanelProgressIndicator().stopProgress();
	}

	public void getPDUCounter() {
		EMLogger.logMethodEntry();
		// The selected port is written to the model before the parent fetches the model's command
		// creator below.
		getModel().setPduCounterData(((EOMPortType) getView().getComboBoxInterface().getSelectedItem()));
		ProgressIndicatorComponent progressIndicator = getView().getPanelProgressIndicator();
		// Both callbacks are installed before startProgress, so the start callback already
		// disables the button for this run.
		progressIndicator.setOnStoped(new Runnable() {
			@Override
			public void run() {
				getView().getGetButton().setEnabled(true);
				getView().getGetButton().requestFocusInWindow();
			}
		});

		progressIndicator.setOnStarted(new Runnable() {
			@Override
			public void run() {
				getView().getGetButton().setEnabled(false);
			}
		});
		progressIndicator.startProgress();
		getParentController().fetchCommand(getModel().getOamPduCounterCreator());
		EMLogger.logMethodExit();
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		setCachedLinklLayerPDUCounterData();
	}

	/**
	 * Looks up the cached result for the selected port. With none, it uses a fresh data object
	 * whose result is the ordinal of UNKNOW. The model's port is set first and its data second.
	 */
	private void setCachedLinklLayerPDUCounterData() {
		EOMPortType portType = (EOMPortType) getView().getComboBoxInterface().getSelectedItem();
		LinkLayerPduCounterData data = cachedLinkLayerPDUCounterData.get(portType);
		if (data == null) {
			data = new LinkLayerPduCounterData();
			data.setResult(LinkLayerPduCounterData.Result.UNKNOW.ordinal());
		}
		getModel().setPduCounterData(portType);
		getModel().setPduCounterData(data);
	}

	@Override
	public void notifyClosed() {
		super.notifyClosed();
		// Clearing the cache means a reopened dialog shows unknown results until new counters are
		// fetched.
		cachedLinkLayerPDUCounterData.clear();
	}

	@Override
	public void openDialog() {
		// If index 0 is already selected, setSelectedIndex fires no item event, so the data for
		// the first port is loaded explicitly before the dialog opens.
		getView().getComboBoxInterface().setSelectedIndex(0);
		setCachedLinklLayerPDUCounterData();
		super.openDialog();
	}

}
