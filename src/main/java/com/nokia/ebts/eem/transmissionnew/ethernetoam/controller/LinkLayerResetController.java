/*
 * Runs the link-layer reset dialog: the user picks a port, startReset stores it in the model and
 * sends the reset command through the parent controller. Reset results arrive in
 * notifyResetDataChanged and are cached per port, so switching ports shows that port's last
 * result, or an UNKNOWN result if none is cached. Failures are passed to the parent as reset data
 * with an ERRORED result. Closing the dialog clears the cache.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerResetEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerResetUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ProgressIndicatorComponent;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;

public class LinkLayerResetController extends LinkLayerBaseDialogController implements ItemListener
{
	/**
	 * Cache for Link Layer reset data
	 */
	private final HashMap<EOMPortType, LinkLayerResetData> cachedLinkLayerResetData = new HashMap<EOMPortType, LinkLayerResetData>();

	public LinkLayerResetController(LinkLayerModel model, LinkLayerUIController parentController)
	{
		super(model, parentController);
	}

	@Override
	protected LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(
			String actionCommand)
	{
		return LinkLayerResetEnum.fromActionCommand(actionCommand);
	}

	@Override
	public void openDialog()
	{
		// Opening always selects the first port and loads its result before the dialog shows; on
		// an empty combo box setSelectedIndex(0) throws IllegalArgumentException.
		getView().getComboBoxInterface().setSelectedIndex(0);
		setcachedLinklLayerResetData();
		super.openDialog();
	}

	@Override
	public void showHelp()
	{
		EMLogger.logMethodEntry();
		try
		{
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EOM_RESET);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected LinkLayerDialogPanel createView()
	{
		return new LinkLayerResetUI();
	}

	@Override
	public void notifyResetDataChanged(LinkLayerResetData resetData)
	{
		// A later result for the same port replaces the earlier one.
		cachedLinkLayerResetData.put(resetData.getPortType(), resetData);
	}

	@Override
	protected void notifyViewCreated()
	{
		super.notifyViewCreated();

		List<LinkLayerProfileToPortData> linkProfileToPortList = getModel().getData().getLinkProfileToPortList();
		// Registered before the port list reaches the view, so a selection made while filling the
		// combo box is also handled.
		getView().getComboBoxInterface().addItemListener(this);
		if (linkProfileToPortList != null)
		{
			getView().notifyProfileToPortListChanged(linkProfileToPortList);
		}
	}

	@Override
	protected LinkLayerResetUI getView()
	{
		return (LinkLayerResetUI) super.getView();
	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage)
	{
		// The failure is reported as a fresh ERRORED result with no port set, passed to the parent
		// as a completed send.
		LinkLayerResetData resetData = new LinkLayerResetData();
		resetData.setResult(LinkLayerResetData.ResetCmdResult.ERRORED);
		getParentController().operationSendCompleted(resetData);
	}

	@Override
	public void handleErrorCondition()
	{
		LinkLayerResetData resetData = new LinkLayerResetData();
		resetData.setResult(LinkLayerResetData.ResetCmdResult.ERRORED);
		getParentController().operationSendCompleted(resetData);
		// Unlike handleCommandFailed, this also stops the progress indicator.
		getView().getPanelProgressIndicator().stopProgress();
	}

	/**
	 * Start reset
	 */
	public void startReset()
	{
		EMLogger.logMethodEntry();
		getModel().setResetData((EOMPortType) getView().getComboBoxInterface().getSelectedItem());

		ProgressIndicatorComponent progressIndicator = getView().getPanelProgressIndicator();
		// The callbacks are set again on each start; together they keep Start disabled while
		// progress runs and re-enable and focus it when progress stops.
		progressIndicator.setOnStoped(new Runnable()
		{
			@Override
			public void run()
			{
				getView().getStartButton().setEnabled(true);
				getView().getStartButton().requestFocusInWindow();
			}
		});
		progressIndicator.setOnStarted(new Runnable()
		{
			@Override
			public void run()
			{
				getView().getStartButton().setEnabled(false);
			}
		});
		// Progress starts only after both callbacks are set, so onStarted runs for this reset.
		progressIndicator.startProgress();
		getParentController().fetchCommand(getModel().getResetLinkLayerEOAMCreator());
		EMLogger.logMethodExit();
	}

	@Override
	public void itemStateChanged(ItemEvent event)
	{
		EMLogger.logMethodEntry();
		// Runs for deselection and selection events alike; both read the combo box's selected
		// item, so the current port's data is loaded.
		setcachedLinklLayerResetData();
		EMLogger.logMethodExit();
	}

	private void setcachedLinklLayerResetData()
	{
		EOMPortType portType = (EOMPortType) getView().getComboBoxInterface().getSelectedItem();
		LinkLayerResetData data = cachedLinkLayerResetData.get(portType);
		if (data == null)
		{
			data = new LinkLayerResetData();
			// No cached data yet: use an unknown result for the selected port
			data.setPortType(portType);
			data.setResult(LinkLayerResetData.ResetCmdResult.UNKNOWN);
		}
		// The port is set in the model before the result data that belongs to it.
		getModel().setResetData(portType);
		getModel().setResetData(data);
	}

	@Override
	public void notifyClosed()
	{
		super.notifyClosed();
		// Cleared on close so reopening the dialog starts with no cached results.
		cachedLinkLayerResetData.clear();
	}
}
