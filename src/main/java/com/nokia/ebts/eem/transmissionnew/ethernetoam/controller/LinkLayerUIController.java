/*
 * Drives the link-layer Ethernet OAM screen. It builds a panel whose tree has one node per port
 * and opens one cached dialog controller per dialog type when a button fires. It sends Q1 fetch
 * and send commands on a shared thread pool through the send/response processor, then routes each
 * completed response by command id to a handler. Each handler either stores the result in the
 * LinkLayerModel or shows an error popup. The model, the cached dialog controllers, the active
 * dialog and the lazily built view are shared by all these paths. The processor and main
 * controller must be set before any command is submitted.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1HandlerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerUI;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Main controller of Link Layer functionality
 */
public class LinkLayerUIController implements EthernetOAMSubControllerEx5Interface, ActionListener, TreeSelectionListener, 
		LinkLayerQ1HandlerInterface, LinkLayerEOMModelListenerInterface, TRSControllerNotify {

    /**
     * Single model shared with the view, every dialog controller created in actionPerformed, and
     * every tree node; handlers below write results into it and its listeners redraw.
     */
    protected LinkLayerModel model = new LinkLayerModel();
    
    /**
     * One dialog controller per LinkLayerEnum value, created on first use and reused afterwards;
     * disposeController disposes each one and empties the map so the next action builds fresh
     * controllers.
     */
    private final Map<LinkLayerEnum, LinkLayerBaseDialogController> cachedController;
	/**
	 * Static, so every instance shares the same two worker threads; at most two fetch or send
	 * tasks run at once, and none of them runs on the caller's thread.
	 */
	public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    /**
     * Built lazily by getView and reset to null on dispose; the null checks elsewhere use it to
     * tell whether a UI exists without creating one.
     */
    private EMPanel view;
    private TRSSendResponseProcessor transmissionSendResponseProcessor;
    /**
     * Dialog most recently opened through actionPerformed; failure and error callbacks are
     * forwarded to it while its view is showing.
     */
    protected LinkLayerBaseDialogController activeDialogController;

    protected TransmissionMainUIController transmissonMainController;
    protected ValidationListener validationListener;
    private ControllerInterfaceEx mainController;

    /**
     * Delay in milliseconds before the next loopback result fetch while a remote loopback session
     * is still running.
     */
    private static final int REFRESH_TIMER = 3000;

    public LinkLayerUIController() {
		// The controller listens to its own model so notifyModelChanged can forward changes to the
		// validation listener; the other notify callbacks are left to the view and the dialogs.
		model.registerModelListener(this);
        cachedController = new EnumMap<LinkLayerEnum, LinkLayerBaseDialogController>(LinkLayerEnum.class);
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // Registers under EOM_LINKLAYER_CONTROLLER_ID so the repository can hand this instance to
        // other controllers.
        ControllerRepository.register(getControllerID(), this);
    }

    /**
     * The first call builds the view through getView; later calls return the same panel until
     * disposeController clears it.
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        return new JComponent[] { getView() };
    }

    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logError(" knd disposeController LINK");
    	// Work is done only if the view was ever built; controllers created without a view have
    	// nothing to release.
    	if (view != null) {
            EMLogger.logError(" knd disposeController LINK");
    		// Each cached dialog controller is disposed before the cache is cleared, so none is
    		// left without being disposed.
    		for (LinkLayerBaseDialogController subController : cachedController.values()) {
                EMLogger.logError(" knd disposeController subController" + subController);
    			subController.disposeController();
    		}
    		cachedController.clear();
    		
			// createView registers a LinkLayerUI as a model listener; it is removed here so the
			// model stops notifying a disposed panel.
			if (view instanceof LinkLayerEOMModelListenerInterface) {
                EMLogger.logError(" knd disposeController LinkLayerEOMModelListenerInterface");
				model.unregisterModelListener((LinkLayerEOMModelListenerInterface) view);
			}
			
			disposeUI(view);
			// Clearing the field makes the next getView call build a new panel.
			view = null;
		}
        return EMGeneralConstants.SUCCESS;
    }

	/**
	 * Undoes the register call made in createView; it is protected so a subclass that builds
	 * another kind of panel in createView can release it here.
	 */
	protected void disposeUI(EMPanel viewPanel) {
		if (viewPanel instanceof LinkLayerUI) {
			LinkLayerUI linkLayerUI = (LinkLayerUI) viewPanel;
			linkLayerUI.deregister(this);
		}
    }

    @Override
    public void suspendController() {
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.EOM_LINKLAYER_CONTROLLER_ID;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    @Override
    public void setState(EMState state) {
    	//dispose confirmation dialog on state change
    	
    	if(EMState.ATTEMPTING_REMOTE_CONNECTION == state || 
    			EMState.ATTEMPTING_LOCAL_CONNECTION == state){
    		Popup.disposeConfirmationDlg();
            if(null != activeDialogController){
            	activeDialogController.closeDialog();
            	//deregister model
            	model.unregisterModelListener(activeDialogController);
            	activeDialogController = null;
            }
    	}
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public void showF1Help() {
    	
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
    	// This launch path shows no components; the panel is only reachable through
    	// launchUI(MenuItemIdTSC).
    	return new JComponent[0];
    }

	@Override
	public void applyAll() {
	}
	
	@Override
	public void applyAllOperationComplete() {
	}

    @Override
    public Q1CmdCreator getCommandCreator() {
        // Command creation and response parsing are owned by the model; the controller only
        // exposes them.
        return model.getCommandCreator();
    }

    public Q1ResponseHandler getResponseHandler() {
        return model.getResponseHandler();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.SCFDataHandlerInterface#getUpdatedSCF(com.nokia.ebts.eem.scfhandling.scfmodel
     * .SCFDataModel)
     */
    public boolean getUpdatedSCF(SCFDataModel scfData) {
		// SCF export is done by the model, and the result is reported as true in every case.
		model.getUpdatedSCF(scfData);
		return true;
    }
    
	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
        // Without the processor the error code in the response cannot be decoded, so the failure
        // is dropped silently.
        if (transmissionSendResponseProcessor == null) {
			return;
		}
		if (errorMessage == null) {
			errorMessage = "";
		}

        Q1Response q1Response = myQ1Operation.getLastQ1Response();
		// A last response whose data delimiter is '&' carries an error code. It is decoded and
		// reported through handleErrorCodes, which shows the code's own text instead of the
		// generic failure message.
		if (q1Response != null && q1Response.getMyDataDelimiter() == '&') {
			ErrorCodesEnum errorCode = transmissionSendResponseProcessor.getErrorCodesFromdata(q1Response);
            handleErrorCodes(errorCode);
			return;
		}
        EMLogger.logMethodEntry();

		// The open dialog is told first so it can reset its own controls before the main panel
		// reacts.
		if (activeDialogController != null && activeDialogController.isViewShowing()) {
			activeDialogController.handleCommandFailed(myQ1Operation, errorMessage);
		}

		// Checking the field before calling getView keeps an error from building a panel just to
		// report itself.
		if (view != null && getView().isShowing()) {
			EMLogger.logError("Command send fail: " + errorMessage);
			// The tree is disabled while a status command is pending; re-enabling it here lets the
			// user pick another port after the failure.
			setStatusInfoCmdOngoing(false);

			try {
                Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.COMMAND_SEND_FAIL), errorMessage,
						TransmissionUtilities.getMessage(ResourceBundleType.EOM_LINKLAYER_TITLE));
            } catch (EMException e) {
                EMLogger.logError(e.getLocalizedMessage(), e);
            }
		}
        EMLogger.logMethodExit();
	}

    @Override
	public boolean isDataUpdated() {
        return true;
    }

	@Override
    public boolean isDataValid() {
        return true;
    }

    @Override
	public void refresh() {
        EMLogger.logMethodEntry();
        
		try {
			// Nothing is fetched until the main transmission controller is set, since the progress
			// indication is shown through it.
			if (transmissonMainController == null) {
				return;
			}

            // A refresh only fetches status info for the currently selected port. With no port
            // selected, no command is sent and the tree stays enabled.
            if (model.getData().getSelectedProfileToPort() != null) {
                transmissonMainController.showProgressIndication("Fetching Data for Link layer",
                        FunctionalityIDType.ETHERNET_OAM);
                setStatusInfoCmdOngoing(true);



                fetchCommand(model.getLinkEOMStatusInfoCreator());
            }
        } catch (EMException e) {
            EMLogger.logError(" Refreshing failed: " + e, e);
        }
		
		EMLogger.logMethodExit();
	}

    @Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
    }

    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
		this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
    }

    @Override
    public void update() {
    }

    @Override
	public void update(SCFDataModel scfData) {
		model.update(scfData);
    }

    @Override
	public void update(TransmissionFetchDataModel fetchedData) {
		if (transmissionSendResponseProcessor == null) {
			return;
		}
		// The fetched data argument is not read. The last command and current operation are taken
		// from the processor and dispatched through postOperationComplete.
		postOperationComplete(transmissionSendResponseProcessor.getLastCommandExecuted(), transmissionSendResponseProcessor.getCurrentQ1Operation());
    }

    /**
     * Applies the profile list and then the port-to-profile list from the initial fetch. A list
     * that is null is skipped, so the model keeps whatever it held before.
     */
    public void updateForInitialFetch(TransmissionFetchDataModel data) {
		LinkLayerData linkLayerData = data.getLinkLayerData();
        if (linkLayerData.getProfileList() != null) {
			operationFetchProfileCompleted(linkLayerData.getProfileList());
		}
        if (linkLayerData.getLinkProfileToPortList() != null) {
			operationFetchProfile2PortCompleted(linkLayerData.getLinkProfileToPortList());
		}
    }

    @Override
	public void setValidationListener(ValidationListener validationListener) {
		this.validationListener = validationListener;
    }

    @Override
	public void setMainController(ControllerInterfaceEx mainController) {
		this.mainController = mainController;
    }

    /**
     * Does nothing for a null or empty argument. Otherwise the creators are copied into a list and
     * wrapped in a fetch data model tagged LINK_LAYER, and the processor posts them on the shared
     * executor. Any exception, including one from a processor that is not yet set, is only logged,
     * so the caller gets no failure signal.
     */
    public void fetchCommand(final Q1CmdCreator ... cmdCreators) {
        if (cmdCreators == null || cmdCreators.length == 0) {
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
                    commandCreators.addAll(Arrays.asList(cmdCreators));

                    TransmissionFetchDataModel trsFetchData = new TransmissionFetchDataModel();
                    trsFetchData.setQ1OpType(Q1OperationType.LINK_LAYER);

                    transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, mainController, trsFetchData);
                } catch (Exception e) {
                    EMLogger.logError("Fetch command fail", e);
                }

            }
        };
        EXECUTOR.execute(runnable);

    }

    /**
     * Same pattern as fetchCommand, but it uses sendSpecificCommand and builds no fetch data
     * model; failures are only logged.
     */
    public void sendCommand(final Q1CmdCreator... cmdCreators) {
        if (cmdCreators == null || cmdCreators.length == 0) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
                    commandCreators.addAll(Arrays.asList(cmdCreators));
                    transmissionSendResponseProcessor.sendSpecificCommand(commandCreators, mainController);
                } catch (Exception e) {
                    EMLogger.logError("Send command fail", e);
                }

            }
        };
        EXECUTOR.execute(runnable);
    }

    @Override
    public void operationStartRemoteLoopbackCompleted() {

        // The loopback controller is looked up in the cache, which holds it only after its dialog
        // has been opened through actionPerformed.
        LinkLayerRemoteLoopbackController controller = (LinkLayerRemoteLoopbackController) cachedController
                .get(LinkLayerEnum.LINK_OAM_LOOPBACK);

        LinkLayerProfileToPortData profile2Port = model.getProfile2PortFromSelectedPortInLoopback();

        // The result fetch is scheduled only when the selected loopback port maps to a profile;
        // the delay is that profile's remote loopback timer in milliseconds.
        if (profile2Port != null && profile2Port.getProfile() != null) {
            controller.scheduleFetchResult(profile2Port.getProfile().getRemoteLBTimerMilisecond(), true);
        }
    }

    @Override
    public void operationStopRemoteLoopbackCompleted() {
        LinkLayerRemoteLoopbackController controller = (LinkLayerRemoteLoopbackController) cachedController
                .get(LinkLayerEnum.LINK_OAM_LOOPBACK);
        // The pending scheduled fetch is cancelled first, so it cannot fire after the session
        // stops; then the final result is fetched once.
        controller.cancelScheduler();

        LinkLayerProfileToPortData profile2Port = model.getProfile2PortFromSelectedPortInLoopback();

        if (profile2Port != null && profile2Port.getProfile() != null) {
            controller.fetchLoopbackResult();
        }
    }

    @Override
    public void operationFetchRemoteLoopbackResultCompleted(LinkLayerLoopbackData loopbackData) {
        // A non-OK code is stored as its ordinal on the model's existing loopback data, not on the
        // new object, and the new data is discarded; only an OK result replaces the loopback data.
        ErrorCodesEnum errorcodes = loopbackData.getErrorCode();
        if (!errorcodes.equals(ErrorCodesEnum.OK)) {
            model.getData().getLoopbackData().setErrorCode(errorcodes.ordinal());
            handleErrorCodes(errorcodes);
        } else {
            model.setLoopbackData(loopbackData);
        }
    }

    @Override
    public void operationFetchRemoteLoopbackStatusCompleted(LinkLayerLoopbackData loopbackData) {
        ErrorCodesEnum errorcodes = loopbackData.getErrorCode();
        if (!errorcodes.equals(ErrorCodesEnum.OK)) {
            model.getData().getLoopbackData().setErrorCode(errorcodes.ordinal());
            handleErrorCodes(errorcodes);
        } else {
            model.setLoopbackDataStatus(loopbackData);
            // While the session is running, the next fetch is scheduled after REFRESH_TIMER (3000
            // ms). Any other status schedules nothing, which ends the polling.
            switch (loopbackData.getSessionStatus()) {
            case SESSION_RUNNING:
                LinkLayerRemoteLoopbackController controller = (LinkLayerRemoteLoopbackController) cachedController
                        .get(LinkLayerEnum.LINK_OAM_LOOPBACK);
                LinkLayerProfileToPortData profile2Port = model.getProfile2PortFromSelectedPortInLoopback();
                if (profile2Port != null && profile2Port.getProfile() != null) {
                    controller.scheduleFetchResult(REFRESH_TIMER, false);
                }
                break;
            default:
                break;
            }
        }

    }

    @Override
    public void operationFetchStartRemoteLoopbackStatus(ErrorCodesEnum errorCode) {
        // The code is stored on the loopback data before the switch, so an OK code also overwrites
        // an earlier error.
        model.getData().getLoopbackData().setErrorCode(errorCode.ordinal());
        switch (errorCode) {
        case OK:
            LinkLayerRemoteLoopbackController controller = (LinkLayerRemoteLoopbackController) cachedController
                    .get(LinkLayerEnum.LINK_OAM_LOOPBACK);
            LinkLayerProfileToPortData profile2Port = model.getProfile2PortFromSelectedPortInLoopback();
            if (profile2Port != null && profile2Port.getProfile() != null) {
                controller.scheduleFetchResult(profile2Port.getProfile().getRemoteLBTimerMilisecond(), true);
            }
            break;
        // A BTS_NOT_PART_OF_MA reply to the start request is reported as
        // REMOTE_LB_INIT_UNDER_PROGRESS instead of its own text.
        case BTS_NOT_PART_OF_MA:
            handleErrorCodes(ErrorCodesEnum.REMOTE_LB_INIT_UNDER_PROGRESS);
            break;
        default:
            handleErrorCodes(errorCode);
            break;
        }

    }

    @Override
    public void operationFetchStartResetCompleted(LinkLayerResetData resetData) {
        // Same pattern as the loopback result: an error is stored on the existing reset data and
        // reported, and only OK replaces the data.
        ErrorCodesEnum errorcodes = resetData.getErrorCode();
        if (!errorcodes.equals(ErrorCodesEnum.OK)) {
            model.getData().getResetData().setErrorCode(errorcodes.ordinal());
            handleErrorCodes(errorcodes);
        } else {
            model.setResetData(resetData);
        }

    }

    /**
     * Mirrors handleCommandFailed but shows the error code's text. The dialog is notified whenever
     * it is showing, while the popup and the tree re-enable need the main panel to be showing. A
     * null code is shown as UNKNOWN.
     */
    private void handleErrorCodes(ErrorCodesEnum errorcodes) {
        EMLogger.logMethodEntry();

        if (activeDialogController != null && activeDialogController.isViewShowing()) {
            activeDialogController.handleErrorCondition();
        }

        if (view != null && getView().isShowing()) {
            if (errorcodes == null) {
                errorcodes = ErrorCodesEnum.UNKNOWN;
            }

            EMLogger.logError("Command send fail: " + errorcodes);
            setStatusInfoCmdOngoing(false);

            try {
                Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.COMMAND_SEND_FAIL),
                        errorcodes.getError(), TransmissionUtilities.getMessage(ResourceBundleType.EOM_LINKLAYER_TITLE));
            } catch (EMException e) {
                EMLogger.logError(e.getLocalizedMessage(), e);
            }
        }
        EMLogger.logMethodExit();

    }

	@Override
    public void operationFetchPduCounterCompleted(LinkLayerPduCounterData pduCounterData) {
        // Error codes are handled as for loopback and reset: the code is stored on the model's
        // current PDU counter data, and only OK results replace it.
        ErrorCodesEnum errorcodes = pduCounterData.getErrorCode();
        if (!errorcodes.equals(ErrorCodesEnum.OK)) {
            model.getData().getPduCounterData().setErrorCode(errorcodes.ordinal());
            handleErrorCodes(errorcodes);
        } else {
            model.setPduCounterData(pduCounterData);
        }
    }

    @Override
    public void operationSendCompleted(LinkLayerResetData resetData) {
        // The send path builds this result itself as COMPLETED, so it is stored without an error
        // check.
        model.setResetData(resetData);
    }

    @Override
    public void operationFetchProfile2PortCompleted(List<LinkLayerProfileToPortData> linkProfileToPortList) {
        model.setLinkProfileToPortList(linkProfileToPortList);
    }

    @Override
    public void operationFetchProfileCompleted(List<LinkLayerProfileData> profileList) {
        model.setProfileList(profileList);
    }

    @Override
    public void operationFetchStatusInfoCompleted(LinkLayerStatusInfoData statusInfo) {
        ErrorCodesEnum errorcodes = statusInfo.getErrorCode();
        if (!errorcodes.equals(ErrorCodesEnum.OK)) {
            // The error is stored on the status info of the port currently selected in the model,
            // which is the port the status fetch was issued for.
            model.getData().getSelectedProfileToPort().getStatusInfo().setErrorCode(errorcodes.ordinal());
            handleErrorCodes(errorcodes);
        } else {
            model.setStatusInfo(statusInfo);
        }
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        EMLogger.logMethodEntry();

        // The type is first taken from the action command string. If that matches no value, the
        // event source is compared with the four buttons of the view.
        LinkLayerEnum componentType = LinkLayerEnum.fromActionCommand(event.getActionCommand());
        if (componentType == null) {
            componentType = getLinkLayerEnumFromSource(event.getSource());
        }

        if (componentType == null) {
            EMLogger.logError("LinkLayerEnum is null, and button can't be performed");
            return;
        }

        // Each dialog type is created once and then reused from the cache. It is registered as a
        // model listener each time it is opened, after any earlier registration is removed, so it
        // is never registered twice.
        activeDialogController = cachedController.get(componentType);
        if (activeDialogController == null) {
            activeDialogController = componentType.createController(model, this);
            cachedController.put(componentType, activeDialogController);
        } else {
            model.unregisterModelListener(activeDialogController);
        }
        model.registerModelListener(activeDialogController);

        // What happens next is decided by the enum constant, which receives this controller and so
        // has access to activeDialogController and openCurrentDialog.
        componentType.actionPerformed(this);
        EMLogger.logMethodExit();
    }

	/**
	 * Maps a button to its dialog type by identity against the LinkLayerUI buttons. It returns
	 * null when the view is not a LinkLayerUI or the source is none of the four buttons.
	 */
	private LinkLayerEnum getLinkLayerEnumFromSource(final Object source) {
		EMLogger.logMethodEntry();
        if (view instanceof LinkLayerUI) {
			LinkLayerUI linkLayerUI = (LinkLayerUI) view;
            if (linkLayerUI.getButtonLinkProfiles().equals(source)) {
                return LinkLayerEnum.LINK_OAM_PROFILES;
            }
            if (linkLayerUI.getButtonLinkLoopback().equals(source)) {
                return LinkLayerEnum.LINK_OAM_LOOPBACK;
            }
            if (linkLayerUI.getButtonLinkCounter().equals(source)) {
                return LinkLayerEnum.LINK_OAM_COUNTER;
            }
            if (linkLayerUI.getButtonLinkReset().equals(source)) {
                return LinkLayerEnum.LINK_OAM_RESET;
            }
        }
		EMLogger.logMethodExit();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.
     * TreeSelectionEvent)
     */

    @Override
    public synchronized void valueChanged(TreeSelectionEvent ev) {
        EMLogger.logMethodEntry();

        // The node is read before the mainController check, so a missing main controller still
        // ends the method after the node is read.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) ev.getPath().getLastPathComponent();

        if (mainController == null) {
            return;
        }

        // Only leaves are handled; the port nodes are built without child support in createView,
        // so the root is never treated as a port.
        if (node != null && node.isLeaf()) {
            // The main controller must be an EthernetOAMControllerEx5 here; a non-null string
            // means a licence violation.
            String licenseString = ((EthernetOAMControllerEx5) mainController).getLicenseViolationString();
            LinkLayerUI linklayerUI = (LinkLayerUI) getView();
            InterfaceTreeNode interfaceNode = (InterfaceTreeNode) node;
			LinkLayerProfileToPortData profile2Port = interfaceNode.getProfile2Port();
            // Without a violation the port becomes the model's selection. When updateTreeSelection
            // returns false, its status info is fetched and the tree is locked until the reply or
            // a failure. With a violation only the licence text is shown and the selection in the
            // model is left unchanged.
            if (licenseString == null) {
                model.getData().setSelectedProfileToPort(profile2Port);
                if (!linklayerUI.updateTreeSelection(interfaceNode.getUserObject(), profile2Port)) {
                    setStatusInfoCmdOngoing(true);
                    fetchCommand(new Q1CmdCreator[] { model.getLinkEOMStatusInfoCreator() });
                }
            } else {
				linklayerUI.showLicenseString(profile2Port, licenseString);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Has no effect until actionPerformed has chosen a dialog.
     */
    public void openCurrentDialog() {
        if (activeDialogController == null) {
            return;
        }
        activeDialogController.openDialog();
    }

    private EMPanel getView() {
        if (view == null) {
            view = createView();
			// Data fetched before the panel existed is announced again, so the newly registered
			// panel shows the current ports and profiles; empty lists raise no notification.
			if (!model.getData().getLinkProfileToPortList().isEmpty()) {
                model.notifyProfileToPortListChanged();
            }

			if (!model.getData().getProfileList().isEmpty()) {
                model.notifyProfileListChanged();
            }
        }
        return view;
    }

    /**
     * The per-item notifications are consumed by the view and the dialog controllers; this
     * controller reacts only to notifyModelChanged.
     */
    @Override
    public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData) {
    }

    @Override
    public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData) {
    }

    @Override
    public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
    }

    @Override
    public void notifyProfileListChanged(List<LinkLayerProfileData> profileList) {
    }

	@Override
    public void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> profileList) {
    }

    @Override
    public void notifyResetDataChanged(LinkLayerResetData resetData) {
    }

	@Override
    public void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData statusInfo) {
    }

    @Override
    public void notifyModelChanged() {
        // Model changes reach the validation listener only after setValidationListener has been
        // called.
        if (validationListener != null) {
            validationListener.notifyValidationUpdated(this);
        }
    }

    public void refreshEthernetInterfaces() {
        // Raises the port list notification again so every registered listener redraws the current
        // ports.
        model.notifyProfileToPortListChanged();
    }

    public List<LinkLayerProfileToPortData> getProfileToPortList() {
        if (model != null) {
            // Returns the model's own list, so changes made by the caller are seen by the model.
            return model.getData().getLinkProfileToPortList();
        }
        return null;
    }

    private void setStatusInfoCmdOngoing(boolean ongoing) {
        // Calling getView builds the panel if needed, so the tree exists before it is disabled or
        // enabled.
        LinkLayerUI linklayerUI = (LinkLayerUI) getView();
		linklayerUI.getTreeSettings().setEnabled(!ongoing);
    }

    protected EMPanel createView() {
        // The panel registers this controller and is itself registered as a model listener;
        // disposeController and disposeUI undo both.
        LinkLayerUI localView = new LinkLayerUI();
        localView.register(this);
        model.registerModelListener(localView);

        final EMTree treeSettings = localView.getTreeSettings();
        final DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeSettings.getModel().getRoot();

        // One node per EOMPortType value; the false flag forbids children, so each node is a leaf
        // that valueChanged will act on.
        for (EOMPortType port : EOMPortType.values()) {
            rootNode.add(new InterfaceTreeNode(port, model, false));
        }

        treeSettings.expandPath(new TreePath(rootNode));
        treeSettings.revalidate();
        treeSettings.repaint();
        // The selection listener is attached after all nodes are added and the root is expanded.
        treeSettings.addTreeSelectionListener(this);

        return localView;
	}

    /**
     * Needs both the command and the operation. A missing, NACK or invalid response goes to
     * handleCommandFailed with a fixed message. Otherwise the fetch or send dispatcher is chosen
     * by the operation's type.
     */
    private void postOperationComplete(Q1Command cmd, Q1Operation myCurrentQ1Operation) {
        if (cmd == null || myCurrentQ1Operation == null) {
            return;
        }

        Q1Response response = myCurrentQ1Operation.getLastQ1Response();
        if (response == null || response.isNACK() || !response.isValid() ) {
            handleCommandFailed(myCurrentQ1Operation, "Response is NACK");
            return;
        }
        
        if (myCurrentQ1Operation.isFetchOperation()) {
            // The fetched link-layer data comes from the operation itself, not from the argument
            // passed to update.
            postFetchOperationComplete(cmd, this, myCurrentQ1Operation.getFetchdata().getLinkLayerData());
        } else {
            postSendOperationComplete(cmd, this);
        }
    }

    /**
     * Command id 8 reports a stopped remote loopback, and id 4 reports a reset by building a
     * COMPLETED result locally. Every other id is ignored on the send path.
     */
    private void postSendOperationComplete(final Q1Command cmd, final LinkLayerQ1HandlerInterface management) {

        switch (cmd.getCommandId()) {
            case 8:
                management.operationStopRemoteLoopbackCompleted();
                break;
            case 4:
                LinkLayerResetData result = new LinkLayerResetData();
                result.setResult(LinkLayerResetData.ResetCmdResult.COMPLETED);
                management.operationSendCompleted(result);
                break;
            default:
                break;
        }
    }

    /**
     * True as soon as any port mapping has its state set. An empty list returns false, for example
     * a model before the first profile-to-port fetch.
     */
    public boolean isLinkLayerEnable() {
		List<LinkLayerProfileToPortData> list = model.getData().getLinkProfileToPortList();
		for (LinkLayerProfileToPortData linkLayerProfileToPortData : list) {
			if (linkLayerProfileToPortData.isState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each fetch command id hands one part of the fetched data to its handler: ids 1 to 7 and 9,
     * with 8 used only on the send path. Id 4 marks the reset result COMPLETED before passing it
     * on. Id 9 reads status info from the selected port in the fetched data. Unknown ids are
     * ignored.
     */
    private void postFetchOperationComplete(final Q1Command cmd, final LinkLayerQ1HandlerInterface management, final LinkLayerData linkLayerData) {
        switch (cmd.getCommandId()) {
            case 1:
                management.operationFetchProfileCompleted(linkLayerData.getProfileList());
                break;
            case 2:
                management.operationFetchProfile2PortCompleted(linkLayerData.getLinkProfileToPortList());
                break;
            case 3:
                management.operationFetchPduCounterCompleted(linkLayerData.getPduCounterData());
                break;
            case 4:
                linkLayerData.getResetData().setResult(LinkLayerResetData.ResetCmdResult.COMPLETED);
                management.operationFetchStartResetCompleted(linkLayerData.getResetData());
                break;
            case 5:
                management.operationFetchRemoteLoopbackResultCompleted(linkLayerData.getLoopbackData());
                break;
            case 6:
                management.operationFetchRemoteLoopbackStatusCompleted(linkLayerData.getLoopbackData());
                break;
            case 7:
                management.operationFetchStartRemoteLoopbackStatus(linkLayerData.getLoopbackData().getErrorCode());
                break;
            case 9:
				management.operationFetchStatusInfoCompleted(linkLayerData.getSelectedProfileToPort().getStatusInfo());
                break;
            default:
                break;
        }
    }

    /**
     * Tree node for one EOMPortType. It holds no port data of its own and looks up the port's
     * profile mapping in the shared model on every call, so it always reflects the latest fetch.
     */
    public static class InterfaceTreeNode extends DefaultMutableTreeNode {

		private static final long serialVersionUID = -3030900146295203593L;
        private final LinkLayerModel linkLayerModel;

        public InterfaceTreeNode(final Object paramObject, LinkLayerModel linkLayerModel, final boolean paramBoolean) {
            super(paramObject, paramBoolean);
            this.linkLayerModel = linkLayerModel;
        }

        public LinkLayerProfileToPortData getProfile2Port() {
            if (isRoot()) {
                return null;
            }
            // The mapping is found through the port type's getSb value; the root has no port and
            // returns null.
            return linkLayerModel.getProfile2Port(getUserObject().getSb());
        }

        @Override
        public EOMPortType getUserObject() {
            // Narrows the return type; any node whose user object is not an EOMPortType would fail
            // this cast.
            return (EOMPortType) super.getUserObject();
        }

        public boolean isEnabled() {
            LinkLayerProfileToPortData profile2Port = getProfile2Port();
            // Enabled only when the port has a mapping with a positive profile id, so a profile id
            // of 0 leaves the node disabled.
            return profile2Port != null && profile2Port.getProfileId() > 0;
        }
    }

	/**
	 * The remaining interface methods either do nothing or return a fixed null, false or true;
	 * this controller's work runs through the methods above.
	 */
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
	}

	@Override
	public void clearEditFlag() {
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
	}

	@Override
	public void nodeSendSuccess() {
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
	}

	@Override
	public NavigationButton createNavigationButton() {
		return null;
	}

	@Override
	public boolean isErrorExist() {
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
	}

	@Override
	public void clearAllNavigationEditIcons() {
	}

	@Override
	public boolean isEditIconExist() {
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}

	@Override
	public void cancelTimer() {
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		return true;
	}

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
	}

}
