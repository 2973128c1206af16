/*
 * Base class for link-layer dialog controllers. It holds the model and parent controller, creates
 * its view lazily on the first getView call, and passes each button action to a handler object
 * that the subclass builds from the action command. Subclasses supply the view, the command
 * mapping and help. The listener callbacks do nothing by default. disposeController detaches the
 * listeners and drops all references, so the controller must not be used after it.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * MP X5 Link layer Dialog controller class
 */
public abstract class LinkLayerBaseDialogController implements ActionListener, EOMCloseListener, LinkLayerEOMModelListenerInterface {

    private LinkLayerModel model;
    private LinkLayerUIController parentController;
    private LinkLayerDialogPanel view;

    public LinkLayerBaseDialogController(LinkLayerModel model, LinkLayerUIController parentController) {
        this.model = model;
        this.parentController = parentController;
    }

    /**
     * The controller unregisters itself from the model, then unregisters the view and removes the
     * close listener, and finally nulls all three references.
     */
    public void disposeController() {
    	if(model != null) {
    		model.unregisterModelListener(this);
    	}
    	if(view != null) {
    		model.unregisterModelListener(view);
    		view.removeCloseListener(this);
    	}
		parentController = null;
		model = null;
		view = null;
    }

    /**
     * The view is created on first use, even when the only call is opening, closing or checking
     * visibility.
     */
    public void openDialog() {
    	getView().openDialog();
    }

    public void closeDialog() {
    	getView().closeDialog();
    }

    public boolean isViewShowing() {
    	return getView().isShowing();
    }

    abstract public void showHelp();

	public void handleErrorCondition() {
		// do nothing by default
	}

	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
		// do nothing by default
	}

	protected LinkLayerUIController getParentController() {
		return parentController;
	}

	protected LinkLayerModel getModel() {
		return model;
	}

	protected LinkLayerDialogPanel getView() {
		// The view is created and wired only once: it gets the action and close listeners, is
		// registered with the model, and then the subclass hook runs.
		if(view == null) {
			view = createView();
			view.register(this);
			view.addCloseListener(this);
			getModel().registerModelListener(view);
			notifyViewCreated();
		}
		return view;
	}

	protected abstract LinkLayerDialogPanel createView();

	protected abstract  LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(String actionCommand);

	protected void notifyViewCreated() {
		// Override if needed
	}

	/**
	 * By default no command is in progress, so canClose never asks the user unless a subclass
	 * overrides this.
	 */
	protected boolean isCommandGoing() {
		return false;
	}

	/**
	 * ButtonClick listener
	 */
	@Override
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();

        // A null result means the command is not known to the subclass, and the event is ignored.
        LinkLayerEventInterface componentType = createEnumInterface(e.getActionCommand());
        if (componentType != null) {
            componentType.actionPerformed(this);
        }
        EMLogger.logMethodExit();
    }

	@Override
	public boolean canClose() {
		// While a command is running, the dialog closes only if the user picks "Yes". If the
		// confirmation dialog throws, closing is allowed.
		if (isCommandGoing()) {
			try {
				return "Yes".equals(Popup.confirmationYesNoDialog("Exit?",
						"The command is ongoing. Stop command and close?", "Exit??", "Yes", "No"));
			} catch (EMException e) {
				EMLogger.logError(e.getLocalizedMessage(), e);
				return true;
			}
		}

		return true;
	}

	@Override
    public void notifyClosed() {
		// do nothing by default
	}

	/**
	 * The model callbacks below do nothing here, so subclasses override only those they need.
	 */
	@Override
	public void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData statusInfoData) {
		// do nothing by default
	}

	@Override
	public void notifyModelChanged() {
		// do nothing by default
	}

	@Override
	public void notifyProfileListChanged(List<LinkLayerProfileData> profileList) {
		// do nothing by default
	}

	@Override
	public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData) {
		// do nothing by default
	}

	@Override
	public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData) {
		// do nothing by default
	}

	@Override
	public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
		// do nothing by default
	}

	@Override
	public void notifyResetDataChanged(LinkLayerResetData resetData) {
		// do nothing by default
	}

	@Override
	public void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> profileList) {
		// do nothing by default
	}



}
