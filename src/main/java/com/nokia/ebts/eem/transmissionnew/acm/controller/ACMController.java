/*
 * Drives the certificate management screen, sitting between four Swing views, an ACMModel and the
 * transmission command layer. getView and launchUI pick one view from the launch context and the
 * connection state, and cache it until setState discards it. The inner listener classes send field
 * edits and focus changes into the model through fireStateChange and fireFocusGain. Fetch, upload,
 * delete and button actions go out through TRSSendResponseProcessor; results come back through
 * update(TransmissionFetchDataModel), handleCommandFailed and handleCMPProcedureFailure. On a
 * commissioning online launch or a SIR request, the caller blocks until the config state arrives
 * and then uploads the certificates; in SIR mode a periodic timer then publishes the model through
 * notifyUpdate.
 */
package com.nokia.ebts.eem.transmissionnew.acm.controller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMCRLDPInfoQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.acm.model.command.ACMCommandSender;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CMPProcedureErrorCodes;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil.CertificateSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.acm.view.ACMCommissioningOfflineView;
import com.nokia.ebts.eem.transmissionnew.acm.view.ACMCommissioningOnlineView;
import com.nokia.ebts.eem.transmissionnew.acm.view.ACMTransmissionOfflineView;
import com.nokia.ebts.eem.transmissionnew.acm.view.ACMTransmissionOnlineView;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPNavigationButton;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil.EMContextState;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ACMController has got methods for handling UI view and Model (Data)
 * handling.
 */

public class ACMController implements WizardUIControllerInterface, ControllerInterfaceEx, Observer, TRSControllerNotify,
		NotifyTRSDataAdapter, TimeOutHandlerInterface {
	/**
	 * Connection state; together with context it chooses the view. init and setState change it,
	 * and setState also drops the cached views; setConnectionState changes it and keeps them.
	 */
	public EMState currentEMState;
	private ACMTransmissionOnlineView acmTransmissionOnlineView;
	private ACMTransmissionOfflineView acmTransmissionOfflineView;
	private ACMCommissioningOfflineView acmCommissioningOfflineView;
	private ACMCommissioningOnlineView acmCommissioningOnlineView;
	/**
	 * View last chosen by getView; fireStateChange reads field values from it. It is null after
	 * setState, disposeController, or when a view factory found no ACM in the model.
	 */
	protected ViewQuery<ACM> activeView;
	private TransmissionMainCommWizardUIController transMainCommWizardController;
	/**
	 * Used to show and remove progress indication. init sets it from myContextType, and
	 * fetchForCommissioning sets it again to the commissioning wizard controller. Most handlers
	 * call it without a null check, so init must run first.
	 */
	private TransmissionBaseController myTrsMainController = null;
	private TransmissionMainUIController transmissonMainController;
	private TRSSendResponseProcessor transmissionSendResponseProcessor;
	private ACMCommandSender acmCommandSender;
	/**
	 * Launch context that chooses the view and the kind of error indication; updateContext can
	 * change it later, unlike myContextType.
	 */
	protected ContextType context;
	final FrameworkUtil frameWorkUtil;
	/**
	 * Last ACM pushed by the model while transmission online. It is compared with each new push to
	 * detect a CMP state change, and it fills the offline view in snapshot state.
	 */
	private ACM lastACM = null;
	/**
	 * SCF model kept by launchUIFromCommissioningWizard; getView checks it for certificate data
	 * before reusing the commissioning online view.
	 */
	private SCFDataModel scfModel = null;
	/**
	 * Fixed at construction (standalone unless the context constructor is used); init uses it to
	 * choose which main controller type to look up.
	 */
	protected ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	ACMModel acmModel;
	/**
	 * Ensures one fetch-and-upload per commissioning online view. It is set after the first
	 * update(SCFDataModel) and cleared each time getView selects that view.
	 */
	protected boolean isCertificateStatusFetched = false;
	private CMPNavigationButton acmNavigationButton;
	private boolean fetchedCRLDistributionPoints = true;
	/**
	 * Allows one certificate upload per standalone fetch cycle. It is cleared after the upload and
	 * set again by refresh and updateDataFromInitialFetch(TransmissionFetchDataModel).
	 */
	private boolean sendUploadCertificateCommand = true;
	/**
	 * File-name markers matched as substrings of the absolute paths found in the certificates
	 * directory after a P12 or PEM parse; populateCertificatesFromFile uses them to sort each file
	 * into the certificate data.
	 */
	private static final String CRLDP_CA_CERTIFICATE_FILE = "CRLDP_CA_";
	private static final String ADDITIONAL_CA_CERTIFICATE_FILE = "ADDITIONAL_CA_";
	private static final String BTS_CERTIFICATE = "BTSCERTIFICATE.pem";
	private static final String BTS_PRIVATEKEY = "BTSPRIVATEKEY.pem";
	private static final String ROOT_CA_CERTIFICATE = "ROOTCACERTIFICATE.pem";
	private static final String SUB_CA_CERTIFICATE = "SUBCACERTIFICATE";
	private TRSDataNotificationInterface argGenericNotification;
	/**
	 * SIR mode: no progress indication, no view rebuild on CMP state change, a timed sender, and
	 * periodic notifyUpdate. init, launchUI, refresh and both wizard launch paths reset it to
	 * false; only fetchDataForSIR sets it.
	 */
	private boolean isForSIR = false;
	private EMScrollPane scrollPane;
	/**
	 * Id of the task from startTimer; -1 until then. handleTimeOut ignores ticks whose id differs.
	 */
	private int myTimerTaskID = -1;
	/**
	 * Static, so one value is shared by all instances. setAcmModel captures it only while the
	 * state is SNAPSHOT.
	 */
	private static CertificateState pskRefNumStateSnapShot;

	/** Constructor - Creates instance of ACM Model. */
	public ACMController() {
		// The field initializer leaves myContextType as LAUNCHED_STANDALONE while context is
		// commissioning. The model is not registered here, so update(Observable, Object) is not
		// fed by it.
		context = ContextType.LAUNCHED_IN_COMMISSIONING;
		// getModel creates the model lazily, so it must come before any use of acmModel.
		acmModel = getModel();
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.CERTIFICATE_MGMT);
	}

	/** Constructor - Creates instance of ACM Model. */
	public ACMController(ContextType contextType) {
		myContextType = contextType;
		context = contextType;
		acmModel = getModel();
		// Only non-commissioning contexts observe the model; their views are refreshed through
		// update(Observable, Object).
		if (context != ContextType.LAUNCHED_IN_COMMISSIONING)
			acmModel.register(this);
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.CERTIFICATE_MGMT);
	}

	public void setACMdata(ACM acm) {
		lastACM = acm;
	}

	/** Returns the last received ACM data. */
	public ACM getACMdata() {
		return lastACM;
	}

	/**
	 * Maps context and state to a view kind and returns the cached view of that kind, creating it
	 * on first use. A factory returns null when the model holds no ACM, so the result can be null.
	 * The model's state is set first so that a new view is built against it.
	 */
	private ViewQuery<ACM> getView() {
		EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
		// A commissioning launch in SNAPSHOT always shows the offline view, whatever EMStateUtil
		// returns.
		if (context == ContextType.LAUNCHED_IN_COMMISSIONING && currentEMState == EMState.SNAPSHOT)
			contextState = EMContextState.COMMISSIONING_OFFLINE;
		acmModel.setEMState(currentEMState);
		switch (contextState) {
		case TRANSMISSION_ONLINE:
			if (acmTransmissionOnlineView == null)
				acmTransmissionOnlineView = getACMTransmissionOnlineView(acmModel);
			activeView = acmTransmissionOnlineView;
			ACM acm = (ACM) acmModel.get();
			TransmissionAutomaticManagementTabPanel transAutomaticManagementTabPanel = (TransmissionAutomaticManagementTabPanel) acmTransmissionOnlineView
					.getAutomaticManagementTabPanel();
			// Tabs 1 and 2 are disabled with explanatory tooltips while CMP is disabled.
			// update(Observable, Object) rebuilds this view when the CMP state changes, so they
			// are enabled again after a change to enabled.
			transAutomaticManagementTabPanel.disableDownloadOnlyCheckBox(acm);
			if (acmModel.getCmp().getCmpState().equals(State.DISABLED)) {
				Container emTabbedPane = acmTransmissionOnlineView.getMaintabbedPane();
				EMTabbedPane mainTabbedPane = (EMTabbedPane) emTabbedPane;
				mainTabbedPane.setEnabledAt(1, false);
				mainTabbedPane.setEnabledAt(2, false);
				mainTabbedPane.setToolTipTextAt(1, ResourceBundleType.TOOLTIP_AUTOMATIC_MANAGEMENT_TAB.toString());
				mainTabbedPane.setToolTipTextAt(2, ResourceBundleType.TOOLTIP_CRL_TAB.toString());
			}
			// Registered again here as well as in init, so the repository holds this controller
			// whenever the transmission online view is shown.
			ControllerRepository.register(getControllerID(), this);
			break;
		case TRANSMISSION_OFFLINE:
			if (acmTransmissionOfflineView == null)
				acmTransmissionOfflineView = getACMTransmissionOfflineView(acmModel);
			activeView = acmTransmissionOfflineView;
			break;
		case COMMISSIONING_ONLINE:
			if (acmCommissioningOnlineView == null)
				acmCommissioningOnlineView = getACMCommissioningOnlineView(acmModel);
			else {
				// When the view is reused and the SCF data holds no ACM certificate data, the file
				// selector is cleared so that an earlier choice is not shown against empty data.
				if (scfModel != null && scfModel.getMyTRScmData() != null) {
					if (scfModel.getMyTRScmData().getMyAcmCertData() == null) {
						CommissioningCertificateTabPanel comCertPanel = (CommissioningCertificateTabPanel)acmCommissioningOnlineView.getCertificateTabPanel();
						if (comCertPanel != null && comCertPanel.getCertificateFileSelectorPanel() != null)
					    comCertPanel.getCertificateFileSelectorPanel().clearFileSelection();
					}
				}
			}
			activeView = acmCommissioningOnlineView;
			// Re-arms the fetch-and-upload in update(SCFDataModel) for the next SCF update of this
			// view.
			isCertificateStatusFetched = false;
			break;
		case COMMISSIONING_OFFLINE:
			if (acmCommissioningOfflineView == null)
				acmCommissioningOfflineView = getACMCommissioningOfflineView(acmModel);
			activeView = acmCommissioningOfflineView;
			break;
		case UNKNOWN:
			EMLogger.logError("Unknown EM contextState received");
			break;
		default:
			break;
		}
		return activeView;
	}

	/**
	 * Blocks the calling thread, polling every 2000 ms, until the config-state flag is true. Only
	 * update(TransmissionFetchDataModel), handleCommandFailed and a failed commissioning fetch send
	 * set it. An interrupt is logged and the polling goes on.
	 */
	private void waitTillCMPConfigStatusReceived() {
		while (! acmModel.isCmpConfigStateUpdated()){
			try {
				Thread.sleep(2000);
			} catch (InterruptedException exception) {
				EMLogger.logError(
						"Exception while waiting for " + "acm config state updation" + exception.getMessage(), exception);
			}
		}
	}

	/**
	 * Sends the fetch for the certificate config state in commissioning. The flag is cleared
	 * before sending so that waitTillCMPConfigStatusReceived blocks until an answer or a failure.
	 */
	private void fetchForCommissioning() {
		try {
			ArrayList<Q1CmdCreator> commandCreators;
			TRSSendResponseProcessor trsSendResponseProcessor;
			acmModel.setCmpConfigStateUpdated(false);
			myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			// The progress indication is shown only for an interactive launch, not for a SIR
			// request.
			if (!this.isForSIR) {
				myTrsMainController.showProgressIndication(
						TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT),
						FunctionalityIDType.CERTIFICATE_MGMT);
			}
			commandCreators = new ArrayList<Q1CmdCreator>();
			commandCreators.add(getCommandCreator());
			trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
			// This controller is passed as the receiver, so the fetched data or a failure comes
			// back to its TRSControllerNotify methods.
			trsSendResponseProcessor.createPostFetchCommands(commandCreators, this,
					new TransmissionFetchDataModel());
		} catch (EMException e) {
			// Sets the flag on a send failure so that the caller's wait loop does not poll
			// forever.
			acmModel.setCmpConfigStateUpdated(true);
			EMLogger.logError("Unable to send the commands for CMP configuration state", e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
		WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		return wizardCtrl;
	}

	public ACMModel getLatestModel() {
		return acmModel;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		this.isForSIR = false;
		this.currentEMState = currState;
		CMPValidator.setCurrentEMState(this.currentEMState);
		ControllerRepository.register(getControllerID(), this);
		acmModel.setEMState(this.currentEMState);
		initializeFieldActions();
		if (myContextType == ContextType.LAUNCHED_STANDALONE)
			myTrsMainController = (TransmissionMainUIController) getController(
					ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
			myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}
		// The navigation button and its listener are built once and kept across later init calls.
		if(acmNavigationButton == null)
		{
			acmNavigationButton = new CMPNavigationButton();
			acmNavigationButton.setCMPNavigationButtonListener(new CMPNavigationButtonListener());
		}
	}

	private void initializeFieldActions() {
		if (currentEMState != EMState.OFFLINE) {
		}
	}

	/**
	 * Uploads the certificates held in the model's ACM. The sender is created once, and its form
	 * is chosen by isForSIR at that first call; later calls reuse it whatever the mode is.
	 */
	private void sendUploadCertificateCommands() throws EMException {
		if (acmCommandSender == null) {
			if (isForSIR) {
				acmCommandSender = new ACMCommandSender(this);
				startTimer();
			} else {
				acmCommandSender = new ACMCommandSender();
			}
		}
		ACM acmData = (ACM) acmModel.get();
		// Nothing is sent when the model holds no ACM.
		if (acmData != null) {
			// In SIR mode the periodic timer is started before each upload, so notifyUpdate keeps
			// pushing the model to the SIR caller.
			if (isForSIR) {
				startTimer();
			}
			acmCommandSender.sendUploadCertificateCommands(acmData);
		}
	}

	@Override
	public EMGeneralConstants disposeController() {
		transmissonMainController = null;
		transmissionSendResponseProcessor = null;
		transMainCommWizardController = null;
		acmTransmissionOfflineView = null;
		acmTransmissionOnlineView = null;
		this.activeView = null;
		return null;
	}

	@Override
	public void suspendController() {
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID;
	}

	public ControllerInterface getController(ControllerId controllerId) throws EMException {
		ControllerInterface ctrl = ControllerRepository.getController(controllerId);
		return ctrl;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return null;
	}

	@Override
	public void setState(EMState state) {
		// A new state invalidates every cached view, so the next getView builds views for it.
		currentEMState = state;
		resetAllViews();
	}

	private void resetAllViews() {
		acmTransmissionOnlineView = null;
		acmTransmissionOfflineView = null;
		acmCommissioningOnlineView = null;
		acmCommissioningOfflineView = null;
		activeView = null;
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public void showF1Help() {

	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem) {
		this.isForSIR = false;
		if (menuItem == MenuItemIdTSC.CMP_MENU_ITEM) {
			JComponent[] components = new JComponent[1];
			EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
			if (context == ContextType.LAUNCHED_IN_COMMISSIONING && currentEMState == EMState.SNAPSHOT)
				contextState = EMContextState.COMMISSIONING_OFFLINE;
			if (contextState == EMContextState.COMMISSIONING_ONLINE) {
				acmCommissioningOnlineView = (ACMCommissioningOnlineView) getView();
				components[0] = acmCommissioningOnlineView;
				// Commissioning online is the only case that also sets up field actions; the
				// transmission offline case loads the snapshot ACM into its view.
				setUIfieldActions();
			} else if (contextState == EMContextState.COMMISSIONING_OFFLINE) {
				acmCommissioningOfflineView = (ACMCommissioningOfflineView) getView();
				components[0] = acmCommissioningOfflineView;
			} else if (contextState == EMContextState.TRANSMISSION_ONLINE) {
				acmTransmissionOnlineView = (ACMTransmissionOnlineView) getView();
				components[0] = acmTransmissionOnlineView;
			} else if (contextState == EMContextState.TRANSMISSION_OFFLINE) {
				acmTransmissionOfflineView = (ACMTransmissionOfflineView) getView();
				updateCertificatesUITab();
				components[0] = acmTransmissionOfflineView;
			}
			return components;
		} else {
			return null;
		}
	}

	private void setUIfieldActions() {
		if (currentEMState == EMState.OFFLINE && currentEMState != EMState.SNAPSHOT) {
		}
	}

	/**
	 * Case-insensitive match against the localized "enabled" text or "true"; anything else, null
	 * included, gives DISABLED. Example: "TRUE" gives ENABLED, "yes" gives DISABLED.
	 */
	public static State getStateFromStr(String stateString) {
		State state = State.DISABLED;
		if (EMResourceBundle.getMessage(ResourceBundleType.ENABLED).equalsIgnoreCase(stateString)
				|| "true".equalsIgnoreCase(stateString)) {
			state = State.ENABLED;
		}
		return state;
	}

	/**
	 * In SNAPSHOT state the model and the offline view are loaded from lastACM. Other states leave
	 * the view as the factory built it.
	 */
	private void updateCertificatesUITab() {
		if (this.currentEMState == EMState.SNAPSHOT) {
			if (acmTransmissionOfflineView != null) {
				acmModel.setCmp(lastACM);
				acmTransmissionOfflineView.updateACMView(lastACM);
			}
		}
	}

	/**
	 * Marks the model's ACM for deletion and records which certificate, then sends the model's
	 * command creator as a specific command. It needs init and
	 * setTransmissionSendResponseProcessor first; on failure the error is only logged and the
	 * progress indication is left up.
	 */
	public void delete(EMX509Certificate certificate) {
		((ACM) acmModel.get()).setDeleteCertificate(true);
		((ACM) acmModel.get()).setCertificateToDelete(certificate);
		ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
		commandCreatorList.add(getCommandCreator());
		try {
			myTrsMainController.showProgressIndication(
					TransmissionUtilities.getMessage(ResourceBundleType.DELETING_PROGRESS_TEXT_ACM),
					FunctionalityIDType.CERTIFICATE_MGMT);
			transmissionSendResponseProcessor.sendSpecificCommand(commandCreatorList, this);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	private EMContextState getContextState() {
		EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
		return contextState;
	}

	@Override
	public void update(Observable o, Object data) {
		if (getContextState().equals(EMContextState.TRANSMISSION_ONLINE)) {
			if (data instanceof ValidationResults) {
				if (acmTransmissionOnlineView != null)
					acmTransmissionOnlineView.updateDataValidityView((ValidationResults) data);
			}
			if (data instanceof ACM) {
				ACM currentACM = (ACM) data;
				if (lastACM != null && lastACM.getCmpState() != currentACM.getCmpState()) {
					if (!isForSIR) {
						acmTransmissionOnlineView = null;
						acmTransmissionOnlineView = (ACMTransmissionOnlineView) getView();
						// Needs setTransmissionController to have run, because the rebuilt view is
						// handed to the main controller to replace the old one.
						transmissonMainController.refreshUI(acmTransmissionOnlineView);
					}
				}
				if (acmTransmissionOnlineView != null) {
					acmTransmissionOnlineView.updateACMView(currentACM);
				}
				if (acmCommissioningOnlineView != null) {
					acmCommissioningOnlineView.updateACMView(currentACM);
				}
				lastACM = currentACM;
			}
		}
	}

	/**
	 * Gates the certificate upload in update(TransmissionFetchDataModel): true only outside SIR
	 * mode and while an upload is still pending for this fetch cycle.
	 */
	private boolean isCRLDFetchAllowed() {
		return !isForSIR && sendUploadCertificateCommand;

	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		if (this.context == ContextType.LAUNCHED_STANDALONE) {
			if (fetchedData != null) {
				acmModel.update(fetchedData);
				try {
					sendFetchCRLDistributionPointCommand(acmModel, fetchedData);
					if (isCRLDFetchAllowed()) {
						sendUploadCertificateCommands();
						sendUploadCertificateCommand = false;
					}
				} catch (EMException em) {
					EMLogger.logError("Upload certificates failed during transmission, the error is " + em.getMessage(),
							em);
				}
				// Runs after the upload attempt; its exceptions are caught above, so the flag is
				// set even when the upload fails.
				acmModel.updateCertificateConfigStates(fetchedData);
				acmModel.setCmpConfigStateUpdated(true);
			}
		} else if (this.context == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (fetchedData != null) {
				acmModel.updateCertificateConfigStates(fetchedData);
			}
			acmModel.setCmpConfigStateUpdated(true);
		}
		myTrsMainController.removeProgressIndication();
	}
	
	/**
	 * Sends the CRL distribution point info command only when the ACM has a non-empty distribution
	 * point list and its id-updated flag is set; otherwise nothing is sent. The values are written
	 * through logError as a diagnostic line.
	 */
	public void sendFetchCRLDistributionPointCommand(StateQuery<CMP> modelQuery, TransmissionFetchDataModel fetchedData)
	{
		ACM acm = (ACM)modelQuery.get();
		EMLogger.logError("acm.getCrldpDistributionPointList() != null && acm.isCrldpIDUpdated() && fetchedCRLDistributionPoints"+
				acm.getCrldpDistributionPointList()+ "," + acm.isCrldpIDUpdated() + ", " + fetchedCRLDistributionPoints );
		if (acm.getCrldpDistributionPointList() != null && !acm.getCrldpDistributionPointList().isEmpty() 
				&& acm.isCrldpIDUpdated()) 
		{
			sendCRLIndformationCommand(fetchedData); 
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
		EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
		if (currentEMState != EMState.SNAPSHOT)
			acmModel.update(scfData);
		enableOrDisableRefNoAndPreSharedKeyLabelAndButton();
		if (context == ContextType.LAUNCHED_IN_COMMISSIONING
				&& contextState == EMContextState.COMMISSIONING_ONLINE) {
			if (!isCertificateStatusFetched) {
				sendCertificatesConfigAndUploadCommands();
				isCertificateStatusFetched = true;
			}
		}
		updateEditandErrorIcon();
	}

	public void updateContext(ContextType contextType) {
		this.context = contextType;
	}
	
	/**
	 * The order matters: the fetch clears and later sets the config flag, the wait blocks until it
	 * is set, and only then does the upload run against the updated config states. Nothing is done
	 * in SNAPSHOT state.
	 */
	private void sendCertificatesConfigAndUploadCommands() {
		if (this.currentEMState == EMState.SNAPSHOT)
			return;
		fetchForCommissioning();
		waitTillCMPConfigStatusReceived();
		try {
			sendUploadCertificateCommands();
		} catch (EMException em) {
			EMLogger.logError("Upload certificates failed during commissioning, the error is " + em.getMessage(), em);
		}
	}

	/*
	 * fireStateChange Updates the local model. Called when is a state change for
	 * a field and the field has focus changed
	 */
	public void fireStateChange(Field field) {
		// Does nothing until a view is active. Otherwise the field's value is read from the view,
		// merged into the model, and the icons are refreshed.
		if (null != activeView) {
			ACM acm = activeView.getUpdatedData(field);
			acmModel.update(acm, field);
			updateEditandErrorIcon();
		}
	}

	/*
	 * fireFocusGain Updates the UI. Called when a field attains focus
	 */
	private void fireFocusGain(Field field) {
		// Remembers the previously active field, then makes this field active only when it has a
		// validation result that is not empty. The commissioning offline view gets the update when
		// both commissioning views are cached.
		ValidationResults validationResults = getModel().getValidationResult();
		validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
		ValidationResult result = validationResults.getResult(field);
		if (null != result && !result.isFieldEmpty()) {
			validationResults.getAction().setActiveActionField(field);
		}
		if (null != acmCommissioningOfflineView) {
			acmCommissioningOfflineView.updateContextChangeInDataValidityView(validationResults);
		} else if (null != acmCommissioningOnlineView) {
			acmCommissioningOnlineView.updateContextChangeInDataValidityView(validationResults);
		}
		updateEditandErrorIcon();
	}

	/**
	 * Fills the ACM certificate data from the files extracted into the certificates directory. A
	 * non-empty password means P12: the sub-CA list is rebuilt and the BTS certificate, private
	 * key, root CA and sub-CA files are assigned by marker. An empty password means PEM for the
	 * given source. Any exception, including a null password, is only logged.
	 */
	public void populateCertificatesFromFile(String certificatePath, String password, CertificateSourceEnum source) {
		try {
			if (certificatePath != null) {
				TrustChainParserUtil chainParser = new TrustChainParserUtil();
				Set<String> fileNames = new HashSet<String>();
				File certificateFile = new File(certificatePath);
				ACMCertificateData acmCertificateData = ((ACM) acmModel.get()).getAcmCertificateData();
				if (password.length() != 0) {
					chainParser.parseP12File(certificateFile, password);
					if (acmCertificateData.getSubCAList() != null)
						acmCertificateData.getSubCAList().clear();
					populateFileNames(fileNames);
					// Markers are checked in a fixed order and each file goes to the first match.
					// Example: a path ending in SUBCACERTIFICATE2.pem matches none of the first
					// three markers, so it is appended to the sub-CA list. The HashSet gives no
					// fixed order for that list.
					for (String string : fileNames) {
						if (string.indexOf(BTS_CERTIFICATE) > -1) {
							acmCertificateData.setBtsCertificate(string);
						} else if (string.indexOf(BTS_PRIVATEKEY) > -1) {
							acmCertificateData.setBtsPrivateKey(string);
						} else if (string.indexOf(ROOT_CA_CERTIFICATE) > -1) {
							acmCertificateData.setRootCA(string);
						} else if (string.indexOf(SUB_CA_CERTIFICATE) > -1) {
							if (acmCertificateData.getSubCAList() != null)
								acmCertificateData.getSubCAList().add(string);
							else {
								ArrayList<String> subCAList = new ArrayList<String>();
								subCAList.add(string);
								acmCertificateData.setSubCAList(subCAList);
							}
						}
					}
				} else {
					chainParser.parsePEMFile(certificateFile, source);
					// Only the list for the given source is cleared. Files of both CRLDP and
					// additional CA kinds are still scanned and added, skipping names already
					// present.
					if (source == CertificateSourceEnum.CRLDP_CA && acmCertificateData.getCRLDPCAList() != null)
						acmCertificateData.getCRLDPCAList().clear();
					if (source == CertificateSourceEnum.ADDITIONAL_CA && acmCertificateData.getAdditionalCAList() != null)
						acmCertificateData.getAdditionalCAList().clear();
					populateFileNames(fileNames);
					for (String string : fileNames) {
						if (string.indexOf(CRLDP_CA_CERTIFICATE_FILE) > -1) {
							if (acmCertificateData.getCRLDPCAList() != null && !acmCertificateData.getCRLDPCAList().contains(string))
								acmCertificateData.getCRLDPCAList().add(string);
							else if (acmCertificateData.getCRLDPCAList() == null) {
								ArrayList<String> crldpCAList = new ArrayList<String>();
								crldpCAList.add(string);
								acmCertificateData.setCRLDPCAList(crldpCAList);
							}
						} else if (string.indexOf(ADDITIONAL_CA_CERTIFICATE_FILE) > -1) {
							if (acmCertificateData.getAdditionalCAList() != null && !acmCertificateData.getAdditionalCAList().contains(string))
								acmCertificateData.getAdditionalCAList().add(string);
							else if (acmCertificateData.getAdditionalCAList() == null) {
								ArrayList<String> additionalCAList = new ArrayList<String>();
								additionalCAList.add(string);
								acmCertificateData.setAdditionalCAList(additionalCAList);
							}
						}
					}
				}
				((ACM) acmModel.get()).setAcmCertificateData(acmCertificateData);
			} else {
				EMLogger.logError("Invalid File path selected");
			}
		} catch (Exception ex) {
			EMLogger.logError(" Certificate File Not found", ex);
		}
	}

	/**
	 * Adds the absolute path of every regular file in the certificates directory and skips
	 * subdirectories. The property value is joined to "CERTIFICATES" with no separator added, so
	 * it must end with one. A missing directory makes listFiles return null and the loop throw,
	 * which populateCertificatesFromFile catches.
	 */
	public void populateFileNames(Set<String> fileNames) {
		File[] files = new File(System.getProperty("user_emhome.dir") + "CERTIFICATES").listFiles();
		for (File file : files) {
			if (file.isFile()) {
				fileNames.add(file.getAbsolutePath());
			}
		}
	}

	/**
	 * Commissioning uses the framework-wide error indication. Other contexts set the navigation
	 * button's edit icon from isDataUpdated and its error icon from isDataValid, which needs the
	 * button built by init.
	 */
	public void updateEditandErrorIcon() {
		frameWorkUtil.setContextType(context);
		if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (acmModel.isDataValid()) {
				frameWorkUtil.clearErrorIndication();
			} else {
				frameWorkUtil.setErrorIndication();
			}
		} else {
			if(acmModel.isDataUpdated()) {
				acmNavigationButton.setCMPEditIcon(true);
			}
			else {
				acmNavigationButton.setCMPEditIcon(false);
			}
			if(acmModel.isDataValid()) {
				acmNavigationButton.setCMPSettingsErrorIcon(false);
			}
			else {
				acmNavigationButton.setCMPSettingsErrorIcon(true);
			}
		}
	}
	
	/**
	 * Called on each key release; the field being typed is left out of the check, so the error
	 * icon does not flicker while input is incomplete.
	 */
	public void notifyFramework(Field currentField) {
		if(acmModel.isDataValidExceptCurrentField(currentField)) {
			acmNavigationButton.setCMPSettingsErrorIcon(false);
		}
		else {
			acmNavigationButton.setCMPSettingsErrorIcon(true);
		}
	}

	/** Method to get the instance of ACM. */
	protected ACM getACMInstance() {
		return new ACM();
	}

	@Override
	public boolean isDataUpdated() {
		return acmModel.isDataUpdated();
	}

	@Override
	public void update() {
	}

	@Override
	public boolean isDataValid() {
		return acmModel.isDataValid();
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		acmModel.getUpdatedSCF(scfData);
		return true;
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return acmModel.getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return acmModel.getResponseHandler();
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
	public void refresh() {
		try {
			fetchedCRLDistributionPoints = true;
			sendUploadCertificateCommand = true;
			this.isForSIR = false;
			myTrsMainController.showProgressIndication("Fetching ACM data", FunctionalityIDType.CERTIFICATE_MGMT);
			ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();

			commandCreators.add(getCommandCreator());

			transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this,
					new TransmissionFetchDataModel());
		} catch (EMException e) {
			EMLogger.logError("Error while refreshing - ACMController", e);
			myTrsMainController.removeProgressIndication();
		}
	}

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
		// Also given to frameWorkUtil, which handles the commissioning error indication.
		frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
	}
	
	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String command) {
		acmModel.setCmpConfigStateUpdated(true);
		myTrsMainController.removeProgressIndication();
		boolean certificateNotFound = false;
		String message = null;
		Q1ResponseData q1responseData = new Q1ResponseData(myQ1Operation.getLastQ1Response().getData());
		byte[] data = q1responseData.getData();
		if (null != data && data.length > 4 && data[4] == 0x30) {
			message = TransmissionUtilities.getMessage(ResourceBundleType.CERTIFICATE_NOT_FOUND);
			certificateNotFound = true;
		} else {
			message = command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		}
		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);
		String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " + alertTitle
				+ " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + command;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		try {
			Popup.errorDialog(alertTitle, message, dialogTitle);
			if(certificateNotFound) {
				refresh();
			}
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
	}
	
	/**
	 * Shows a popup only when the first response byte is non-zero; the progress indication is
	 * removed either way. A blank text from CMPProcedureErrorCodes is replaced by the
	 * unknown-reason text. The byte is printed as a signed decimal: data[0] = 5 gives the
	 * error-code label, then 5, a newline and the message.
	 */
	public void handleCMPProcedureFailure(short commandType, Q1ResponseData q1ResponseData) {
		myTrsMainController.removeProgressIndication();
		byte[] data = q1ResponseData.getData();
		if (null != data && data[0] != 0x00) {
			try {
				String alertTitle = getAlertTitle(commandType);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);
				String message = CMPProcedureErrorCodes.getCMPProcedureErrorMessage(data[0]);
				if (message.toString().trim().isEmpty()) {
					message = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_FAILURE_REASON);
				}
				message = TransmissionUtilities.getMessage(ResourceBundleType.ERROR_CODE) + data[0] + "\n" + message;
				Popup.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
	}

	/* Command types: 9 CMP initialization, 10 CMP update, 11 CA certificate download from CR */
	private String getAlertTitle(short commandType) {
		// Any command type other than 9, 10 or 11 gets the generic command-failed title.
		StringBuilder alertTitle = new StringBuilder();
		switch (commandType) {
		case 9:
			alertTitle.append(
					TransmissionUtilities.getMessage(ResourceBundleType.Q1_TRIGGER_CMP_INITIALIZATION_SEQUENCE_CMD_FAILED));
			break;
		case 10:
			alertTitle.append(
					TransmissionUtilities.getMessage(ResourceBundleType.Q1_TRIGGER_CMP_UPDATE_SEQUENCE_CMD_FAILED));
			break;
		case 11:
			alertTitle.append(TransmissionUtilities.getMessage(ResourceBundleType.Q1_DL_CA_CERT_FROM_CR_CMD_FAILED));
			break;
		default:
			alertTitle.append(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE));
			break;
		}
		return alertTitle.toString();
	}

	@Override
	public void applyAllOperationComplete() {
	}

	/**
	 * Creates the model on first call and then returns the same instance; the constructors use it
	 * before any other field is set.
	 */
	protected ACMModel getModel() {
		if (acmModel == null)
			acmModel = new ACMModel();
		return acmModel;
	}

	/**
	 * Each of the four view factories builds its view only when the model holds an ACM; otherwise
	 * it logs and returns null, and the caller stores that null.
	 */
	public ACMTransmissionOnlineView getACMTransmissionOnlineView(StateQuery<CMP> modelQuery) {
		ACMTransmissionOnlineView acmTransmissionView = null;
		ACM acmDatat = (ACM) modelQuery.get();
		if (acmDatat != null) {
			acmTransmissionView = new ACMTransmissionOnlineView(this, modelQuery);
		} else {
			EMLogger.logError("ModelQuery is null when getting ACMTransmissionOnlineView");
		}
		return acmTransmissionView;
	}

	public ACMTransmissionOfflineView getACMTransmissionOfflineView(StateQuery<CMP> modelQuery) {
		ACMTransmissionOfflineView acmTransmissionView = null;
		ACM acmDatat = (ACM) modelQuery.get();
		if (acmDatat != null) {
			acmTransmissionView = new ACMTransmissionOfflineView(this, modelQuery);
		} else {
			EMLogger.logError("ModelQuery is null when getting ACMTransmissionOfflineView");
		}
		return acmTransmissionView;
	}

	public ACMCommissioningOfflineView getACMCommissioningOfflineView(StateQuery<CMP> modelQuery) {
		ACMCommissioningOfflineView acmCommissioningView = null;
		ACM acmDatat = (ACM) modelQuery.get();
		if (acmDatat != null) {
			acmCommissioningView = new ACMCommissioningOfflineView(this, modelQuery);
		} else {
			EMLogger.logError("ModelQuery is null when getting ACMCommissioningOfflineView");
		}
		return acmCommissioningView;
	}

	public ACMCommissioningOnlineView getACMCommissioningOnlineView(StateQuery<CMP> modelQuery) {
		ACMCommissioningOnlineView acmCommissioningView = null;
		ACM acmDatat = (ACM) modelQuery.get();
		if (acmDatat != null) {
			acmCommissioningView = new ACMCommissioningOnlineView(this, modelQuery);
		} else {
			EMLogger.logError("ModelQuery is null when getting ACMTransmissionOnlineView");
		}
		return acmCommissioningView;
	}

	/* KeyListener,ItemListener,FocusListener for CMP */
	public class FocusListenerBase extends KeyAdapter implements FocusListener {
		protected Field field;

		public FocusListenerBase() {
		}

		@Override
		public void focusGained(FocusEvent e) {
			fireFocusGain(field);
		}

		@Override
		public void focusLost(FocusEvent e) {
			fireStateChange(field);
		}

		@Override
		public void keyReleased(KeyEvent e) {
			notifyFramework(field);
		}
	}

	/**
	 * Each of the following subclasses binds one CMP or ACM field constant to the shared focus and
	 * key handling.
	 */
	public class CAProtectedIPFieldListener extends FocusListenerBase {
		public CAProtectedIPFieldListener() {
			super();
			field = CMPField.CA_CONFIG_PROTTECTED_IP_FIELD;
		}
	}

	public class CAProtectedPortFieldListener extends FocusListenerBase {
		public CAProtectedPortFieldListener() {
			super();
			field = CMPField.CA_CONFIG_PROTTECTED_PORT_FIELD;
		}
	}

	public class CAProtectedDirectoryFieldListener extends FocusListenerBase {
		public CAProtectedDirectoryFieldListener() {
			super();
			field = ACMField.CA_CONFIG_PROTECTED_DIRECTORY_FIELD;
		}
	}

	public class CRProtectedIPFieldListener extends FocusListenerBase {
		public CRProtectedIPFieldListener() {
			super();
			field = CMPField.CR_CONFIG_PROTTECTED_IP_FIELD;
		}
	}

	public class CRProtectedPortFieldListener extends FocusListenerBase {
		public CRProtectedPortFieldListener() {
			super();
			field = CMPField.CR_CONFIG_PROTTECTED_PORT_FIELD;
		}
	}

	public class CAUnProtectedIPFieldListener extends FocusListenerBase {
		public CAUnProtectedIPFieldListener() {
			super();
			field = CMPField.CA_CONFIG_UNPROTTECTED_IP_FIELD;
		}
	}

	public class CAUnProtectedPortFieldListener extends FocusListenerBase {
		public CAUnProtectedPortFieldListener() {
			super();
			field = CMPField.CA_CONFIG_UNPROTTECTED_PORT_FIELD;
		}
	}

	public class CAUnProtectedDirectoryFieldListener extends FocusListenerBase {
		public CAUnProtectedDirectoryFieldListener() {
			super();
			field = ACMField.CA_CONFIG_UNPROTECTED_DIRECTORY_FIELD;
		}
	}

	public class CRUnProtectedIPFieldListener extends FocusListenerBase {
		public CRUnProtectedIPFieldListener() {
			super();
			field = CMPField.CR_CONFIG_UNPROTTECTED_IP_FIELD;
		}
	}

	public class CRUnProtectedPortFieldListener extends FocusListenerBase {
		public CRUnProtectedPortFieldListener() {
			super();
			field = CMPField.CR_CONFIG_UNPROTTECTED_PORT_FIELD;
		}
	}

	public class CASubjectNameFieldListener extends FocusListenerBase {
		public CASubjectNameFieldListener() {
			super();
			field = ACMField.CA_SUBJECT_NAME_FIELD;
		}
	}

	public class CMPLDAPIPFieldListener extends FocusListenerBase {
		public CMPLDAPIPFieldListener() {
			super();
			field = CMPField.CMP_AND_LDAP_IP_FIELD;
		}
	}

	/**
	 * Commits the enable field on every item event, both selection and deselection.
	 */
	public class EnableCMPFieldListener implements ItemListener {
		CMPField field = CMPField.CMP_ENABLE_FIELD;

		@Override
		public void itemStateChanged(ItemEvent event) {
			if (event.getStateChange() == ItemEvent.DESELECTED) {
			}
			fireStateChange(field);
		}
	}

	/**
	 * Only item events commit the trust chain field; list selection events are ignored.
	 */
	public class BTSTrustChainComboboxListener implements ListSelectionListener, ItemListener {
		ACMField field = ACMField.BTS_TRUST_CHAIN_FILE_ID_FIELD;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			fireStateChange(field);
		}

		@Override
		public void valueChanged(ListSelectionEvent e) {
		}
	}

	public class AdditionalCAAnchorsComboboxListener implements ItemListener {
		ACMField field = ACMField.CA_ANCHOR_FILE_ID_FIELD;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			fireStateChange(field);
		}
	}

	public class CRLDPCAsComboboxListener implements ItemListener {
		ACMField field = ACMField.CRLDP_CA_FILE_ID_FIELD;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			fireStateChange(field);
		}
	}

	public class CACertificateExpiryAlarmListener implements ChangeListener {
		ACMField field = ACMField.CA_CERT_EXPIRY_TIMER_FIELD;

		@Override
		public void stateChanged(ChangeEvent arg0) {
			fireStateChange(field);
		}
	}

	public class BTSCertificateExpiryAlarmListener implements ChangeListener {
		ACMField field = ACMField.BTS_CERT_EXPIRY_TIMER_FIELD;

		@Override
		public void stateChanged(ChangeEvent arg0) {
			fireStateChange(field);
		}
	}

	/* Methods to handle the Item Listeners */
	public class CmpLdapCrldpItemListner implements ItemListener {
		CMPField field = CMPField.CMP_AND_LDAP_MODE_FIELD;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			if (arg0.getStateChange() != ItemEvent.DESELECTED) {
				CMPLDAPModeEnum.getCMPLDAPModeEnum((arg0.getItem()).toString());
				fireStateChange(field);
			}
		}
	}

	/**
	 * Copies the checkbox state into the ACM's key-update flag before committing the field.
	 */
	public class DownloadOnlyCACertificateCheckBoxListener implements ItemListener {
		CMPField field = ACMField.DOWNLOAD_ONLY_CA_CERTIFICATE_FIELD;

		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				((ACM) acmModel.get()).setCmpKeyUdpate(false);
			} else {
				((ACM) acmModel.get()).setCmpKeyUdpate(true);
			}
			fireStateChange(field);
		}
	}

	/**
	 * The three button listeners differ only in the ACM flag set before the same specific-command
	 * send.
	 */
	public class CMPKeyUpdateBtnActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			((ACM) acmModel.get()).setCmpKeyUdpate(true);
			cmpKeyUpdateButtonAction();
		}
	}

	public class InitializeCertificatesBtnActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			((ACM) acmModel.get()).setInitializeKeyUdpate(true);
			initializeCertificatesButtonAction();
		}
	}

	public class TriggerCRLUpdateBtnActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			((ACM) acmModel.get()).setTriggerCRLUpdate(true);
			triggerCRLUdpateButtonAction();
		}
	}

	public void cmpKeyUpdateButtonAction() {
		sendSpeicifCommands();
	}

	public void initializeCertificatesButtonAction() {
		sendSpeicifCommands();
	}

	public void triggerCRLUdpateButtonAction() {
		sendSpeicifCommands();
	}

	/**
	 * Builds a CRL distribution point info creator loaded with the current ACM and queues it as a
	 * post-fetch command with the same fetch model, so its result arrives in the same fetch cycle.
	 */
	private void sendCRLIndformationCommand(TransmissionFetchDataModel fetchDataModel) {
		CMPQ1CommandCreator cmpq1CommandCreator = new ACMCRLDPInfoQ1CommandCreator();
		cmpq1CommandCreator.setData((ACM) acmModel.get());
		ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
		commandCreatorList.add(cmpq1CommandCreator);
		try {
			transmissionSendResponseProcessor.createPostFetchCommands(commandCreatorList, this,fetchDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Sends the model's command creator with no progress indication; a send error is only logged.
	 */
	private void sendSpeicifCommands() {
		ArrayList<Q1CmdCreator> commandCreatorList = new ArrayList<Q1CmdCreator>();
		commandCreatorList.add(getCommandCreator());
		try {
			transmissionSendResponseProcessor.sendSpecificCommand(commandCreatorList, this);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public class RefreshActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			refresh();
		}
	}
	/**
	 * Opens the CMP screen through the main transmission controller, which
	 * setTransmissionController must have provided.
	 */
	public class CMPNavigationButtonListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			transmissonMainController.launchUI(MenuItemIdTSC.CMP_MENU_ITEM);
		}
	}
	
	@Override
	public void applyAll() {
	}

	public void updateDataFromInitialFetch(ACM cmpData) {
		acmModel.update(cmpData);
	}

	@Override
	public void clearEditFlag() {
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
		
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		sendUploadCertificateCommand = true;
		update(fetchedData);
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
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		if (notificationRequest == EMControllerNotificationsConstants.CERTIFICATE_MANAGEMENT_SETTING_SIR) {
			isForSIR = true;
			this.argGenericNotification = argGenericNotification;
			sendCertificatesConfigAndUploadCommands();
		}
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest,
			PIUType piuType) {
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
	}

	@Override
	public NavigationButton createNavigationButton() {
		return acmNavigationButton.getNavigationButton();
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
	public void cancelTimer() {
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.CMP_MENU_ITEM) {
			if(BTSName.isME()) {
				return EMHelpConstants.ME_HELP_CERTIFICATEMNGMT_TRANSUI;
			}else if(BTSName.isEP()) {
				return EMHelpConstants.EP_HELP_CERTIFICATEMNGMT_TRANSUI;
			}
			
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		
		
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if(menuItem.equals(MenuItemIdTSC.CMP_MENU_ITEM)) {
			return this;
		}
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
		if(activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
			getUpdatedSCF(scfData);
		}
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		// Menu items other than CMP count as valid here.
		if(activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
			return isDataValid();
		}
		return true;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		this.isForSIR = false;
		if (param == MenuItemIdTSC.CMP_MENU_ITEM) {
			update(scfDataModel);
			scfModel = scfDataModel;
			JComponent[] components = launchUI(param);
			return components;
		} else {
			return null;
		}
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
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return null;
	}

	@Override
	public void notifyUpdate() {
		if(isForSIR) {
			ACM acmdata = (ACM) getLatestModel().get();
			TRSCommonData.getInstance().setAcmdata(acmdata);
			fetchedCRLDistributionPoints = true;
			argGenericNotification.notify(EMControllerNotificationsConstants.CERTIFICATE_MANAGEMENT_SETTING_SIR);
		}
	}
	/**
	 * Replaces the model without registering as its observer. In SNAPSHOT state it also captures
	 * the PSK and reference-number certificate state into the shared static.
	 */
	public void setAcmModel(ACMModel acmModel) {
		this.acmModel = acmModel;
		if(this.currentEMState == EMState.SNAPSHOT) {
			pskRefNumStateSnapShot = acmModel.getCmp().getPskCaAndRefnumCertState();
		}
	}
	/**
	 * Returns the state last captured in SNAPSHOT by any instance, or null if none was captured.
	 */
	public static CertificateState getpskRefNumSnapShot(){
		return pskRefNumStateSnapShot;
	}
	
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
			if(acmNavigationButton != null) {
				acmNavigationButton.getNavigationButton().setBorder(null);
			}
		}
	}
	
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if(activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
			if(acmNavigationButton != null) {
				acmNavigationButton.getNavigationButton().setBorder(myBorder);
				acmNavigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(acmNavigationButton.getNavigationButton());
			}
		}
	}

	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
		ControllerRepository.register(getControllerID(), this);
		TransmissionUtilities.myContext = ContextType.LAUNCHED_IN_COMMISSIONING;
	}

	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
			WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode,
			LaunchContext launchedFromContext) throws EMException {
		this.isForSIR = false;
		if (scrollPane == null) {
			scrollPane = EMScrollPane.getInstance();
			JComponent[] component = launchUIFromCommissioningWizard(MenuItemIdTSC.CMP_MENU_ITEM, scfDataModel);
			scrollPane.setViewportView(component[0]);
			scrollPane.setFont(EpsilonTheme.getFontA());
		}
		return scrollPane;
	}

	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
		acmModel.getUpdatedSCF(scfModelforUpdation);
	}

	@Override
	public void suspendUIController() {
	}

	@Override
	public int getSelectedOption() {
		return 1;
	}

	@Override
	public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {
		return acmModel.isDataValid();
	}

	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
	}

	@Override
	public void setConnectionState(EMState state) {
		this.currentEMState = state;
	}

	@Override
	public WizardModeType getSelectedMode() {
		return null;
	}

	@Override
	public PopupContext getPopupContext() {
		return null;
	}
	
	/**
	 * Periodic timer with no initial delay and a period read from configuration. Each call
	 * replaces the stored task id, so only the latest task drives handleTimeOut.
	 */
	public void startTimer() {
		try {
			this.myTimerTaskID = scheduleTimer(this, 0, Integer.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.ACM_SCHEDULE_SIR_TIMER)));
		} catch (EMException e) {
			EMLogger.logError("Unable to start the EM Timer" + e, e);
		}
	}
	
	/**
	 * Overridable hook around EMTimer.scheduleTimer.
	 */
	protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException  {
		return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
	}

	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		if(myTimeOutData == null){
			EMLogger.logError("null param myTimeOutData");
			return;
		}
		if (myTimeOutData.getTaskID() == this.myTimerTaskID) {
			if (isForSIR) {
				notifyUpdate();
			}
		}
	}
	public void downloadOnlyCACert(boolean flag){
		((ACM) acmModel.get()).setDownloadOnlyCACert(flag);
	}
	
	
		/**
		 * Works only when the commissioning online view exists, the model state is REMOTELY_ONLINE
		 * and all three controls exist. Then the text field, label and browse button are enabled
		 * exactly when the ACM's M-plane is secured; in other states they keep their current
		 * state.
		 */
		public void enableOrDisableRefNoAndPreSharedKeyLabelAndButton(){
		    ACM acm = (ACM) acmModel.get();
			if(this.acmCommissioningOnlineView!=null){
				 CommissioningAutomaticManagementTabPanel comAutomaticTabPane=(CommissioningAutomaticManagementTabPanel)acmCommissioningOnlineView
	            		.getAutomaticManagementTabPanel();
				 
				 if((acmModel.getEMState() == EMState.REMOTELY_ONLINE) && comAutomaticTabPane.getRefNoAndPreSharedKeyText()!=null
						 && comAutomaticTabPane.getrefNoAndPreSharedKeyLabel()!=null 
						 && comAutomaticTabPane.getRefNoAndPreSharedKeyBrowse()!=null ){
					 if(! (acm.isMplaneSecured())){
					 comAutomaticTabPane.getRefNoAndPreSharedKeyText().setEnabled(false);
					 comAutomaticTabPane.getrefNoAndPreSharedKeyLabel().setEnabled(false);
					 comAutomaticTabPane.getRefNoAndPreSharedKeyBrowse().setEnabled(false);
				 }else{
					 comAutomaticTabPane.getRefNoAndPreSharedKeyText().setEnabled(true);
					 comAutomaticTabPane.getrefNoAndPreSharedKeyLabel().setEnabled(true);
					 comAutomaticTabPane.getRefNoAndPreSharedKeyBrowse().setEnabled(true);
				 }
				}
			}
		}
}
