/*
 * Drives the PWE tunnel settings screen. It copies the source, subnet mask, destination, gateway,
 * Diffserv and VLAN fields between the UI and a shared settings model, validates them and decides
 * whether sending is allowed. A keystroke or selection goes from the listener methods into the
 * model, then through validateAndUpdateUI, which records one FieldStatusData per field in
 * errorStatusMap, and on to validateAndCheckForSendEnable, which sets isDataValid, the Send button
 * and the navigation icons. init must run before launchUI, and launchUI before any method that
 * touches the UI. Replies to send, fetch and peer-status requests come back through notifyAck,
 * notifyNack and notifyUpdate, which also release threads blocked in the SIR fetch methods.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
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
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.FieldEnum;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.transmissionmain.RemotePweSettingsChangedListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanComponentsNameType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsChangeInterface;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUI;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUIListener;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

/**
 * Controller for the PWE tunnel settings view. Validates the tunnel fields,
 * keeps the data model in sync with the UI and handles the send, fetch and
 * refresh peer status requests together with their ACK, NACK and update
 * notifications.
 */
public class PWETunnelSettingsUIController implements
		ControllerInterface, PWETunnelSettingsModelListenerInterface,
		KeyListener, ActionListener, RemotePweSettingsChangedListner,
		ItemListener, FocusListener, VlanSettingsChangeInterface,
		TRSControllerNotify {

	/**
	 * Main transmission controller chosen by init from the launch context; every SCF model lookup,
	 * progress indication and navigation icon call goes through it.
	 */
	private TransmissionBaseController myTrsMainController = null;
	private PWETunnelSettingsUI myPWETunnelSettingUI = null;
	/**
	 * The same model object is also stored as the change and query interface below, so all three
	 * fields refer to one instance once init has run.
	 */
	private PWETunnelSettingsModel myPWETunnelDataModel = null;
	private VlanSettingsUIListener myvlanSettingsUIListener = null;
	private PWETunnelSettingsChangeInterface myPWETunnelSettingsChangeDataModel = null;
	private PWETunnelSettingsQueryInterface myPWEQueryDataModel = null;
	private PWETunnelSettingsValidations myPWEUIValidator = null;
	/**
	 * Launch context; init accepts only standalone or commissioning and throws for anything else.
	 */
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	private EMState myEMStateType;
	private PWETunnelSettingsUIControllerBuilder myBuilder = null;
	/**
	 * Result of the last send-enable evaluation; updateSendAllButtonState reads it when its
	 * runnable runs, not when the runnable is created.
	 */
	private boolean isDataValid = false;
	private LicensingUtility myLicenceUtilityRef;
	/**
	 * One status record per field name, kept in insertion order: source, mask, destination,
	 * gateway, Diffserv, VLAN. The order decides which error is shown first and which field
	 * checkErrorExistence finds first.
	 */
	private LinkedHashMap<String, FieldStatusData> errorStatusMap;
	/**
	 * Field name to resource key for the error text; handleIPAddrAndUpdateUI swaps the IP entries
	 * between generic and subnet-specific messages.
	 */
	private HashMap<String, ResourceBundleType> errorDescriptionMap;
	private static final String EMPTY_STRING = "";
	/**
	 * Holds whether any pseudo wire was in use at the last launchUI.
	 */
	private boolean mandatoryRequired = false;
	/**
	 * Tracks whether ICMP mode is anything other than Disabled, as last seen by the peer-status
	 * refresh or a successful node send; getPeerStatus returns it.
	 */
	private boolean peerStatusMaintainedToUpdateUI = false;
	/**
	 * Name of the component last handled by keyReleased; setAllFieldsNonMandatory gives that
	 * component the empty-field treatment instead of the plain theme.
	 */
	private String myEditedComponenetname = null;
	/**
	 * Set by the SIR fetch methods before they wait on this object's monitor; the notify methods
	 * clear it under the same monitor and wake the waiters.
	 */
	private boolean isFetchPWETunnelSettingForSIR = false;
	/**
	 * Created once in init; many icon methods check it for null because they may be called before
	 * init.
	 */
	private PWETunnelSettingsNavigationButton navigationButton;

	/**
	 * Constructs PWETunnel controller
	 * 
	 * @param contextType
	 *            Commissioning or transmission context
	 */
	public PWETunnelSettingsUIController(ContextType contextType) {
		// The context is stored before initializeHashMap so the maps exist before any listener can
		// fire.
		this.myContextType = contextType;
		// The default builder creates the real collaborators; the second constructor lets a caller
		// supply its own builder instead.
		this.myBuilder = new PWETunnelSettingsUIControllerBuilder();
		initializeHashMap();
	}

	/**
	 * Constructs PWETunnel controller, used by builder to set its reference
	 * 
	 * @param contextType
	 *            Commissioning or transmission context
	 */
	public PWETunnelSettingsUIController(ContextType contextType,
			PWETunnelSettingsUIControllerBuilder builder) {
		this.myContextType = contextType;
		this.myBuilder = builder;
		initializeHashMap();
	}

	/**
	 * Each field gets its own FieldStatusData because the builder returns a new instance per call.
	 * The descriptions set here are defaults that handleIPAddrAndUpdateUI may later overwrite for
	 * the three IP fields.
	 */
	private void initializeHashMap() {
		errorStatusMap = new LinkedHashMap<String, FieldStatusData>();
		errorStatusMap.put("PWE Tunnel IP Source", myBuilder.getFieldStatusDataReference());
		errorStatusMap.put("PWE Tunnel IP Subnet Mask", myBuilder.getFieldStatusDataReference());
		errorStatusMap.put("PWE Tunnel IP Destination", myBuilder.getFieldStatusDataReference());
		errorStatusMap.put("PWE Tunnel IP Gateway Name", myBuilder.getFieldStatusDataReference());
		errorStatusMap.put("PWE Tunnel Diffserv", myBuilder.getFieldStatusDataReference());
		errorStatusMap.put(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString(), myBuilder.getFieldStatusDataReference());
		errorDescriptionMap = new HashMap<String, ResourceBundleType>();
		errorDescriptionMap.put("PWE Tunnel IP Destination", ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_INVALID);
		errorDescriptionMap.put("PWE Tunnel IP Source", ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_INVALID);
		errorDescriptionMap.put("PWE Tunnel IP Gateway Name",ResourceBundleType.PWE_TUNNEL_SETTINGS_GATEWAY_INVALID);
		errorDescriptionMap.put("PWE Tunnel IP Subnet Mask",ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_INVALID);
		errorDescriptionMap.put("PWE Tunnel Diffserv",ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS_INVALID);
		errorDescriptionMap.put(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString(),ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);
	};
	
	/**
	 * Disposes the controller
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// Stops main-controller change notifications first, then drops the model and VLAN
		// listener. The UI teardown runs inside a runnable and uses myPWEQueryDataModel, which is
		// kept, because myPWETunnelDataModel is already cleared at this point.
		myTrsMainController.deregisterPWESettingdChangeListner(this);
		myPWETunnelDataModel = null;
		myvlanSettingsUIListener = null;
		if (myPWETunnelSettingUI != null){
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myPWEQueryDataModel.deRegister(myPWETunnelSettingUI);
					myPWETunnelSettingUI.removeAll();
					myPWETunnelSettingUI = null;
				}
			};
			// The builder hands the runnable to TransmissionUtilities.invokeAndWait.
			myBuilder.invokeLater(r);
		}
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * @return Controller ID
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.PWE_TUNNEL_SETTING_CONTROLLER_ID;
	}

	/**
	 * Initializes the controller
	 * 
	 * @param currState
	 *            : current state of EM when controller is getting initialized
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		// The state is saved before anything else because launchUI and updateSendAllButtonState
		// read it to decide whether online-only steps run.
		this.myEMStateType = currState;
		// Only standalone and commissioning contexts resolve a main controller; any other context
		// is logged and rejected with EMException before any collaborator is created.
		if (this.myContextType == ContextType.LAUNCHED_STANDALONE) {
			this.myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		} else if (this.myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			this.myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}

		// The model is created only on the first init, so later calls keep the user's edits and
		// this controller's registration as a model listener.
		if (this.myPWETunnelDataModel == null) {
			this.myPWETunnelDataModel = myBuilder
					.getPWETunnelSettingsDataModel(myContextType);
			myPWETunnelSettingsChangeDataModel = myPWETunnelDataModel;
			myPWEQueryDataModel = myPWETunnelDataModel;
			myPWEQueryDataModel.register(this);
		}
		
		if (myvlanSettingsUIListener == null) {
			myvlanSettingsUIListener = myBuilder.getVlanSettingsUIListener(this);
		}
		// The validator is rebuilt on every init call, unlike the model, VLAN listener and
		// navigation button, which are created only once.
		myPWEUIValidator = myBuilder.getPWEUIValidator();
		if (navigationButton == null) {
			navigationButton = new PWETunnelSettingsNavigationButton(this);
		}
		// Registration runs on every init call, so the main controller can call back into this
		// controller for remote settings changes.
		myTrsMainController.registerPWESettingdChangeListner(this);
		this.myLicenceUtilityRef = myBuilder
				.getLicensingUtilityRef(myTrsMainController);
	}

	/**
	 * Launches PWETunneSettings UI after initializing the model from the SCF
	 * data model.
	 * 
	 * @param param
	 *            : PWETunnelSettings identifier
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Any menu item other than PWE_TUNNEL returns null and leaves all state unchanged.
		if (param == MenuItemIdTSC.PWE_TUNNEL) {

			try {
				// The model is reloaded from the latest SCF data before the UI is built; if that
				// fails the error is only logged and the previous model contents are shown.
				myPWETunnelSettingsChangeDataModel
						.initializeModelFromSCFDataModel();
			} catch (EMException e) {
				EMLogger.logError("Unable to initialize from SCF Data Model", e);
			}
			mandatoryRequired = checkForPWInuse();
			// The UI is created once and registered with the query model so later model updates
			// reach it; the builder uses myPWETunnelDataModel, so init must already have run.
			if (myPWETunnelSettingUI == null) {
				myPWETunnelSettingUI = myBuilder.getPWETunnelSettingsUI();
				myPWEQueryDataModel.register(myPWETunnelSettingUI);
			}
			myPWETunnelSettingUI.setState(myEMStateType);
			myPWETunnelDataModel.setState(myEMStateType);
			// The VLAN listener is bound to the VLAN sub-panel of the current UI before
			// validation, because validation reads the VLAN checkbox and usage from that panel.
			VlanSettingsUI myvlanUI = myPWETunnelSettingUI.getValnUI();
			this.myvlanSettingsUIListener.setUI(myvlanUI);
			myvlanUI.registerUIListener(this.myvlanSettingsUIListener);
			myPWETunnelSettingUI.setState(myEMStateType);
			// The MAC command goes to the transmission side only when the element manager is
			// online, locally or remotely.
			if (myEMStateType == EMState.LOCALLY_ONLINE
				|| myEMStateType == EMState.REMOTELY_ONLINE) {
				sendMacCommand();
			}
			// Commissioning also attaches PWE control listeners when online; standalone only calls
			// the transmission initializer.
			if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				myPWETunnelSettingUI.initializeForCommissioning();
				if (myEMStateType == EMState.LOCALLY_ONLINE
					|| myEMStateType == EMState.REMOTELY_ONLINE) {
					addPWEControlsEventsListener();
				}
			} else {
				myPWETunnelSettingUI.initializeForTransmission();
			}
			// Validation runs before the first error is shown because
			// showMessageForErroredComponent reads the statuses that validation writes.
			validateAndUpdateUI();
			showMessageForErroredComponent();
			// QoS rule: with 63 or more QoS VLAN mappings and a PWE VLAN ID not among them,
			// sending is blocked and the QoS message replaces any field message; the error icon is
			// raised only in standalone context.
			if(isQoSVlanIdListIsGreaterThan63() && !isVlanIdPresentInQoS()){
				myPWETunnelSettingUI.setSendBtnEnable(false);
				isDataValid = false;
				myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
				myPWETunnelSettingUI.getmyPlatyErrorMessLable1().setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_QoS_MAX_VLAN_LIST_MSG));
				if(this.myContextType == ContextType.LAUNCHED_STANDALONE){
					setErrorIcon();
				}
			}
			// Last step: enables or disables the refresh-peer-status button from the model's ICMP
			// mode.
			updateForRefreshPeerStatus();			
			return new JComponent[] { myPWETunnelSettingUI };
		} else {
			return null;
		}
	}
	
	/**
	 * Walks from the latest SCF model to its pseudo wire settings and returns true when any item
	 * is marked in use; a null model, TRS data or pseudo wire object at any level gives false.
	 */
	private boolean checkForPWInuse() {
		boolean isPWinUse = false;
		SCFModelInstanceHandler 	mySCFModelInstacneHandler = this.myTrsMainController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = mySCFModelInstacneHandler.getLatestScfModel();
		TRScmData trsCMData;
		
		if (scfDataModel != null) {
			trsCMData = scfDataModel.getMyTRScmData();
			if (trsCMData != null) {
				PseudoWireConfigmo pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
				if (pwConfigMo != null) {
					ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
					for (PWSettingsItem item : list) {
						if (item.getPwInUse() == PWInUseType.PW_INUSE_YES) {
							isPWinUse = true;
							break;
						}
					}
				}
			}
		}
		return isPWinUse;
	}

	private void sendMacCommand() {

		// The model issues the MAC command itself; this wrapper exists so launchUI can call it
		// only in online states.
		myPWETunnelSettingsChangeDataModel
				.sendMacCommandToTrs();
	}

	/**
	 * Launches the controller's UI with specific context information.
	 * 
	 * @param menuItem
	 *            : Controller identifier
	 * @param launchContext
	 *            : Launch context information containing the context on how the
	 *            controller's UI is to be launched.
	 * 
	 * @return Returns control dashboard UI components as JComponent[].
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {

		return launchUI(menuItem);

	}

	private void addPWEControlsEventsListener() {

		// A new listener is created on each call, so every commissioning launch while online adds
		// a new one to the UI.
		PWEControlsEventsListener eventListener = new PWEControlsEventsListener();

		myPWETunnelSettingUI.addPWEControlsEventsListener(eventListener);
	}

	/**
	 * Reloads the model from SCF, reapplies the state and revalidates; it assumes the UI has
	 * already been created by launchUI.
	 */
	public void updateUI() {

		try {
			myPWETunnelSettingsChangeDataModel
					.initializeModelFromSCFDataModel();
		} catch (EMException e) {
			EMLogger.logError("Unable to initialize from SCF Data Model", e);
		}

		myPWETunnelSettingUI.setState(myEMStateType);
		validateAndUpdateUI();
	}

	public void setCommissioningState(ContextType context) {
		this.myContextType = context;
	}

	/**
	 * 
	 * @return Returns true if the controller blocking is allowed.
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	/**
	 * 
	 * @return Returns whether this controller's listeners can be notified
	 *         during state transition.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * @param state
	 *            : EM state
	 */
	@Override
	public void setState(EMState state) {
		this.myEMStateType = state;
	}

	@Override
	public void showF1Help() {

	}

	/**
	 * Suspends the controller in which it updates the model.
	 */
	@Override
	public void suspendController() {
		// Suspending saves the current UI values into the model and SCF data through updateModel.
		updateModel();

	}

	/**
	 * On receiving notification from remote updates the validations and UI as
	 * per the settings from the remote.
	 */
	@Override
	public void notifyAck() {
		EMLogger.logMethodEntry();
		// In SIR mode the ACK only clears the flag and wakes the thread blocked in a SIR fetch; no
		// UI work is done on that path.
		if (isFetchPWETunnelSettingForSIR) {
			synchronized (PWETunnelSettingsUIController.this) {
				isFetchPWETunnelSettingForSIR = false;
				PWETunnelSettingsUIController.this.notifyAll();
			}
		} else {
			// Normal ACK path: revalidate, refresh the peer-status button, drop the progress
			// indication and clear both edit and error icons, locally and in the main navigation.
			// This path needs the UI to exist.
			validateAndUpdateUI();
			updateForRefreshPeerStatus();
			this.myTrsMainController.removeProgressIndication();
			if(navigationButton!=null){
			navigationButton.setPWETunnelEditIcon(false);
			navigationButton.setPWETunnelErrorIcon(false);
			}
			this.myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PWE_TUNNEL);
			this.myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PWE_TUNNEL);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reads ICMP mode from the current model data; a getTsc failure is logged and leaves the
	 * button and flag unchanged.
	 */
	private void updateForRefreshPeerStatus(){
		try {
			PWETunnelSettingsData myDataForValidation = myPWEQueryDataModel
					.getMyTunnelSettingsData();
			checkEnableForRefreshPeerStatus(myDataForValidation.getIcmpModeType()
					.getMyIcmpModeTypeStr());

		} catch (EMException e) {
			EMLogger.logError(
					"Error occured while enabling/disabling refresh peer status button",
					e);
		}
	}
	/**
	 * On receiving notification if the node send command is success peer status
	 * shall be udated accordingly
	 */
	public void nodeSendSucces() {
		// The UI-side ACK handling runs only when the UI exists, but the peer flag below is
		// updated from model data in either case.
		if (myPWETunnelSettingUI != null) {
			notifyAck();
			myPWETunnelSettingUI.notifyAck();
		}
		try {
			PWETunnelSettingsData myDataForValidation = myPWEQueryDataModel
					.getMyTunnelSettingsData();
			// A null ICMP mode leaves peerStatusMaintainedToUpdateUI as it was; Disabled sets it
			// false and any other mode sets it true.
			if (myDataForValidation.getIcmpModeType()!= null) {
			String ICMP = myDataForValidation.getIcmpModeType()
					.getMyIcmpModeTypeStr();
			IcmpModeType icmpModeSetOnTRS = IcmpModeType.getTsc(ICMP);
			if (icmpModeSetOnTRS == IcmpModeType.Disabled) {
				peerStatusMaintainedToUpdateUI = false;
			} else {
				peerStatusMaintainedToUpdateUI = true;
			}
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Error occured while enabling/disabling refresh peer status button",
					e);
		}
	}

	/**
	 * Displays the failure pop up on receiving the NACK from the remote
	 */
	@Override
	public void notifyNack(String command) {
		EMLogger.logMethodEntry();
		// A NACK in SIR mode only wakes the waiting thread and returns, so no dialog appears
		// during a SIR fetch.
		if(isFetchPWETunnelSettingForSIR){
			synchronized (PWETunnelSettingsUIController.this) {
				isFetchPWETunnelSettingForSIR=false;
				PWETunnelSettingsUIController.this.notifyAll();
			}
			return;
		}
		this.myTrsMainController.removeProgressIndication();
		// Display Alert When Fail to Send Data
		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The message puts the failed command first, e.g. "Fetch" plus a space and the localized
		// failure description.
		String message = command + " "
				+ TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_PWE_TUNNEL_SETTINGS_TITLE);
		// The event log line joins two localized fragments around the alert title and ends with
		// the command, each part separated by one space.
		String eventString = TransmissionUtilities
				.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
				+ " "
				+ alertTitle
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
				+ " " + command;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		try {
			this.myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError(
					"Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates data model and UI on receiving notification 
	 */
	@Override
	public void notifyUpdate(boolean isUpdateForPeerReachability,
            PWETunnelSettingsData myPWETunnelSettingsData) {
		EMLogger.logMethodEntry();
		this.myTrsMainController.removeProgressIndication();
		// A peer-reachability update keeps the edit and error icons; any other update clears them.
		if(!isUpdateForPeerReachability){
			if(navigationButton!=null){
				navigationButton.setPWETunnelEditIcon(false);
				navigationButton.setPWETunnelErrorIcon(false);
			}
			this.myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PWE_TUNNEL);
			this.myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PWE_TUNNEL);
		}
		// Unlike notifyAck, an update in SIR mode wakes the waiter and then still refreshes the UI
		// below when the UI exists.
		if (isFetchPWETunnelSettingForSIR) {
			synchronized (PWETunnelSettingsUIController.this) {
				isFetchPWETunnelSettingForSIR = false;
				PWETunnelSettingsUIController.this.notifyAll();
			}
		}
		if (myPWETunnelSettingUI != null) {
			updateForRefreshPeerStatus();
			myPWETunnelSettingUI.setFetchButtonEnable(true);
			// The message panel is hidden before revalidation so that
			// showMessageForErroredComponent can show it again only if an error remains.
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(false);
			validateAndUpdateUI();
			showMessageForErroredComponent();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Notification from MAC OAM controller
	 */
	@Override
	public void notifyMacAddFetch() {

	}

	public boolean getPeerStatus() {
		return peerStatusMaintainedToUpdateUI;
	}
	/**
	 * Maps the ICMP mode string with getTsc, which may throw EMException; Disabled turns the
	 * echo-request button off and clears the peer flag, and any other mode turns both on.
	 */
	private void checkEnableForRefreshPeerStatus(String ICMP) throws EMException {
		IcmpModeType icmpModeSetOnTRS = IcmpModeType.getTsc(ICMP);
		if (icmpModeSetOnTRS == IcmpModeType.Disabled) {
			myPWETunnelSettingUI.getMyPlatyBtnSendEchoRequest()
					.setEnabled(false);
			peerStatusMaintainedToUpdateUI = false;
		} else {
			myPWETunnelSettingUI.getMyPlatyBtnSendEchoRequest()
					.setEnabled(true);
			peerStatusMaintainedToUpdateUI = true;
		}

	}

	/**
	 * Returns the status whether the model data is changed by comparing the
	 * Model data from the files and the current data model.
	 * 
	 * @param scfDataModel
	 *            : Contains the scfmodel data fetched from the SCF file
	 *            repository.
	 * @return true if scf data is changed else returns false
	 */
	@Override
	public boolean compareModel(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		boolean modelChanged = false;
		try {
			// When the comparison throws, the exception is logged and the result stays false, so a
			// failed comparison reports the model as unchanged.
			modelChanged = myPWEQueryDataModel.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("Unable to ocmpare Model: PWE Tunnel Settings", e);
		}
		EMLogger.logMethodExit();
		return modelChanged;
	}

	/**
	 * Creates every collaborator and dialog through this inner class, so a builder passed to the
	 * second constructor can supply different objects.
	 */
	protected class PWETunnelSettingsUIControllerBuilder {
		public WizardUIControllerInterface getUIController(
				UIControllerIDType ctrlId) throws EMException {
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository
					.getUIController(ctrlId);
			return wizardCtrl;
		}
		
		/**
		 * A new instance on every call, which gives each errorStatusMap entry its own status
		 * object.
		 */
		public FieldStatusData getFieldStatusDataReference() {
			return (new FieldStatusData());
		}

		public PWETunnelSettingsModel getPWETunnelSettingsDataModel(
				ContextType contextType) throws EMException {
			return (new PWETunnelSettingsModel(contextType));
		}

		public VlanSettingsUIListener getVlanSettingsUIListener(
				VlanSettingsChangeInterface myVlanSettingsChangeDataModel) {
			return (new VlanSettingsUIListener(myVlanSettingsChangeDataModel));
		}

		public PWETunnelSettingsValidations getPWEUIValidator() {
			return (new PWETunnelSettingsValidations());
		}

		/**
		 * Uses the outer controller's myPWETunnelDataModel, so this must only be called after init
		 * has created the model.
		 */
		public PWETunnelSettingsUI getPWETunnelSettingsUI() {
			return (new PWETunnelSettingsUI(myPWETunnelDataModel,
					PWETunnelSettingsUIController.this));
		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			return ctrl;
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}
		
		public String getMessageFromResourceBundle(
				ResourceBundleType bundleType) {
			return EMResourceBundle.getMessage(bundleType);
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}

		/**
		 * Despite the name, the runnable is passed to TransmissionUtilities.invokeAndWait.
		 */
		public void invokeLater(Runnable runnableObj) {
			TransmissionUtilities.invokeAndWait(runnableObj);
		}

		public LicensingUtility getLicensingUtilityRef(
				TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController
					.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {

	}

	/**
	 * Key listener handling the key released event. Updates the model from the
	 * edited component, revalidates all components (invalid ones are
	 * highlighted) and enables / disables the Send Button
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		// The component is recorded as edited before the null-name check, so even an unnamed
		// component becomes the edited one.
		String sourceName = e.getComponent().getName();
		setComponentEdited(((Component) e.getSource()).getName());
		if (sourceName == null) {
			EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
			return;
		}

		// Each branch first copies the edited widget's text into the model, because the validation
		// below reads field values from the model, not from the widgets. Diffserv is validated
		// here directly from the combo editor text.
		if ((((Component) e.getSource()).getName()).equals("PWE Tunnel Diffserv")) {
			validateTOS(this.myPWETunnelSettingUI.getJComboBox().getEditor()
					.getItem().toString());
			updateTOSinModel();
		} else if (((EMTextField) e.getComponent()).getName().equals("PWE Tunnel IP Subnet Mask")) {
			updateLocalIPSubnetMaskinModel();

		} else if ((((Component) e.getSource()).getName())
				.equals("PWE Tunnel IP Gateway Name")) {
			updateGateWayAddressinModel();

		} else if ((((Component) e.getSource()).getName())
				.equals("PWE Tunnel IP Source")) {
			updateLocalIPAddressinModel();

		} else if ((((Component) e.getSource()).getName())
				.equals("PWE Tunnel IP Destination")) {
			updatePeerIPAddressinModel();
		} else {
			EMLogger.logError("Unknown destination recived");
		}
		// After the model update, all fields are revalidated, the focused field's message is shown
		// and the Send button and edit icon are refreshed.
		validateAndUpdateUI();
		FieldStatusData fieldStatus = errorStatusMap.get(sourceName);
		showErrorMessageBasedOnFocusedComponent(sourceName);
		validateAndCheckForSendEnable();
		setEditIcon();
	}
	
	private void setComponentEdited(String name) {
		this.myEditedComponenetname = name;
	
	}
	private   String getComponentEdited() {
		return myEditedComponenetname;
	}
	
	/**
	 * Shows the text for the named field only when that field is in error, and hides the message
	 * panel otherwise. The name must be a key of errorStatusMap, because the status is read
	 * without a null check.
	 */
	private void showErrorMessageBasedOnFocusedComponent(String selectedSourceName) {
		FieldStatusData fieldStatus = 	errorStatusMap.get(selectedSourceName);
		if (fieldStatus.isError() == true) {
			this.myPWETunnelSettingUI.getmyPlatyErrorMessLable1().setText(fieldStatus.getErrorDescription());
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
			setErrorIconVisibility(selectedSourceName, true);
			this.myPWETunnelSettingUI.clearErrorIconForVlan();
		}
		else {
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(false);
		}
	}
	@Override
	public void clearAllErrorIcons() { 
		// Indices 1 to 5 match source, subnet mask, destination, gateway and Diffserv, as used by
		// setErrorIconVisibility; the VLAN icon is cleared separately through
		// clearErrorIconForVlan.
		this.myPWETunnelSettingUI.changeErrorIconVisibility(1, false);
		this.myPWETunnelSettingUI.changeErrorIconVisibility(2, false);
		this.myPWETunnelSettingUI.changeErrorIconVisibility(3, false);
		this.myPWETunnelSettingUI.changeErrorIconVisibility(4, false);
		this.myPWETunnelSettingUI.changeErrorIconVisibility(5, false);
		
	}
	
	/**
	 * Counts fields whose status marks them as mandatory and missing. A missing VLAN field is not
	 * counted while VLAN usage is off. Diffserv adds one more when its value is the default
	 * "000000". Example: empty source, mask and destination with TOS "000000" and VLAN set gives 3
	 * + 1 = 4.
	 */
	private int isMandatoryMissing() {
		FieldStatusData fieldStatus = null;
		Object key;
		int mandMissing =0;
		Iterator it = errorStatusMap.keySet().iterator();
		while( it.hasNext()) {
			key = it.next();
			fieldStatus = errorStatusMap.get(key);
			if(fieldStatus.getMandatoryMissing() == true) {
				mandMissing++;
				VlanComponentsNameType vlanComponentType = null;
				
				try {
					// If getTSC throws for a key, the type stays null and the key is treated as a
					// non-VLAN field.
					vlanComponentType = VlanComponentsNameType.getTSC((String)key);
					} catch (EMRuntimeException e) {
					EMLogger.logInfo("Exception occured while fetching TSC"
							+ e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			// if vlan is disabled then Vlan field cannot be considered to be mandatory
				if(vlanComponentType == VlanComponentsNameType.VLAN_ID_TEXT_FIELD && this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_NO) {
					mandMissing--; 
				}
			}
			// The Diffserv check sits outside the missing-field test, so a default TOS adds to the
			// count even when the field itself is not marked missing.
			if((key == "PWE Tunnel Diffserv") && (isTOSDefault())) {
				mandMissing++;
			} 
		}
		return mandMissing;
	}
	
	/**
	 * Only a value of exactly six characters, all '0', counts as default. "000000" gives true;
	 * "001010", "00000" and "" give false.
	 */
	private boolean isTOSDefault() {
		boolean isTOSDefault = true;
		String tosStr = myPWEQueryDataModel.getMyTunnelSettingsData().getTypeOfService().getTypeOfServiceString();
		// Only a 6 character string of zeros counts as the default TOS
		if(tosStr.length() == 6) {
			for(int i = 0 ;i<tosStr.length();i++) {
				if(tosStr.charAt(i) == '1') {
					isTOSDefault = false;
					break;
				} else if(tosStr.charAt(i) != '0'){
					isTOSDefault = false;
					break;
				}
			}
		} else {
			isTOSDefault = false;
		}
		
		return isTOSDefault;
	}
	
	/**
	 * Shows the first errored field in map order and then stops. A VLAN error with usage on shows
	 * the VLAN icon; with usage off it is ignored and the panel hidden. Example: both mask and
	 * Diffserv in error show only the mask message.
	 */
	private void showMessageForErroredComponent() {
		FieldStatusData fieldStatus = null;
		Object key ;
		boolean errorShown = false;
		PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		Iterator it = errorStatusMap.keySet().iterator();
		while( it.hasNext()) {
			key = it.next();
			fieldStatus = errorStatusMap.get(key);
			if (fieldStatus.isError() == true) {
				VlanComponentsNameType vlanComponentType = null;
				
				try {
					vlanComponentType = VlanComponentsNameType.getTSC((String)key);
					} catch (EMRuntimeException e) {
					EMLogger.logInfo("Exception occured while fetching TSC"
							+ e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				if(vlanComponentType == VlanComponentsNameType.VLAN_ID_TEXT_FIELD && (myDataForValidation.getVlanSettingsData()
						.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES)) {
					this.myPWETunnelSettingUI.setErrorIconForVlan();
					this.myPWETunnelSettingUI.getmyPlatyErrorMessLable1().setText(fieldStatus.getErrorDescription());
					myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
					errorShown = true;
				} else if(vlanComponentType == VlanComponentsNameType.VLAN_ID_TEXT_FIELD && (myDataForValidation.getVlanSettingsData()
						.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_NO)) {
					this.myPWETunnelSettingUI.clearErrorIconForVlan();
					this.myPWETunnelSettingUI.getmyPlatyErrorMessLable1().setText(fieldStatus.getErrorDescription());
					myPWETunnelSettingUI.getLeftMessagePanel().setVisible(false);
					errorShown = false ;
				} else {
					this.myPWETunnelSettingUI.clearErrorIconForVlan();
					setErrorIconVisibility((String)key, true);
					this.myPWETunnelSettingUI.getmyPlatyErrorMessLable1().setText(fieldStatus.getErrorDescription());
					myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
					errorShown = true;
				}
				break;
			}
		}
		// When nothing was shown, including the ignored VLAN case, the panel is hidden and icons 1
		// to 5 are cleared.
		if(errorShown == false) {
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(false);
			clearAllErrorIcons();
		}
	}
	
	/**
	 * Validation order is TOS, then the four IP fields together, then VLAN, and only then the
	 * send-enable check, which reads the statuses the earlier steps wrote.
	 */
	private void validateAndUpdateUI() {
		PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		validateTOS(myDataForValidation.getTypeOfService().getTypeOfServiceString());
		validateIPAddandSubnetMask();
		// In PAoPSN relay mode the VLAN ID is checked only while the VLAN checkbox is selected; in
		// other modes it is always checked, and validateVlanId substitutes an empty ID when usage
		// is off.
		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			if (myPWETunnelSettingUI.getValnUI().getMyPlatyUseVlanChkBox()
					.isSelected()) {
				updateUIForVLANIDValidation(validateVlanId(myDataForValidation
						.getVlanSettingsData().getVLANId()));
			}
		} else {
		updateUIForVLANIDValidation(validateVlanId(myDataForValidation
				.getVlanSettingsData().getVLANId()));
		}
		validateAndCheckForSendEnable();
	}
	
	public static boolean isBroadCast(String IPAddress) {
		boolean isBroadCast = false;
		if (IPAddress.endsWith("255")) {
			isBroadCast = true;
		}
		return isBroadCast;
	}
	
	private void validateTOS(String TOS) {
		ValidationResponse ret;
		// An empty TOS is not an error but is marked mandatory-missing, with a white editor and no
		// Diffserv icon; non-empty text goes to the validator.
		if(TOS.equals(EMPTY_STRING)) {
			JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI.getJComboBox().getEditor().getEditorComponent();
			editor.setBackground(EpsilonTheme.getWhite());
			FieldStatusData fieldStatusData = errorStatusMap.get("PWE Tunnel Diffserv");
			fieldStatusData.setError(false);
			setErrorIconVisibility("PWE Tunnel Diffserv", false);
			fieldStatusData.setMandatoryMissing(true);
		} else {
			ret = myPWEUIValidator.validateTOS(TOS);
			handleTOSAndUpdateUI(ret.getMyValidationesponseType(),
					this.myPWETunnelSettingUI.getJComboBox());
		}
	}

	private void validateIPAddandSubnetMask() {

		String localIP;
		String peerIP;
		String gatewayIP;
		String subnetmask;
		
		PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		
		localIP = myDataForValidation.getLocalIPAddress().getIPAddressString();

		peerIP = myDataForValidation.getPeerIPAddress().getIPAddressString();

		gatewayIP = myDataForValidation.getGateWayAddress().getIPAddressString();
		
		subnetmask = myDataForValidation.getLocalIPAddSubnetMask()
				.getIPAddressString();

		
		// The IPsec flag on Validator is cleared before the combined check of source, destination,
		// mask and gateway; the last argument is passed as null.
		Validator.setIPSecState(false);
		HashMap<FieldEnum, ValidationResponse> result = Validator.validateIPAddSubnetmask(localIP,
				peerIP, subnetmask, gatewayIP,null);
		
		updateUIForValidationResponse(result);
		
	}
	
	/**
	 * Applies each field's response to its text field; FieldEnum values that getComponent cannot
	 * map give null and are skipped.
	 */
	private void updateUIForValidationResponse(HashMap<FieldEnum, ValidationResponse> result) {
		EMTextField sourceField;
		for (FieldEnum field : result.keySet()) {
			ValidationResponse res =result.get(field);
			sourceField =getComponent(field);
			if (sourceField != null){
				handleIPAddrAndUpdateUI(res, sourceField);
			}
		}
	}
	
	/**
	 * Maps the validator's field keys to this view's text fields; any other key is logged and
	 * yields null.
	 */
	private EMTextField getComponent(FieldEnum field){
		EMTextField sourceField = null;
		switch (field) {
        case LOCAL_IP:
        	sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPSource();
			break;
        case REMOTE_IP:
        	sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPDestination();
    		break;
        case SUBNETMASK:
        	sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPSourceMask();
    		break;
        case GATEWAY_1:
        	sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPGateWayAddress();
			break;
		default:
			EMLogger.logError("Invalid componenet recvd");
			break;
		}
		return sourceField;
	}

	/**
	 * An invalid response of a listed type marks the field as in error. An EMPTY_FIELD response
	 * clears the error and marks the field mandatory-missing. Any other invalid type leaves the
	 * status as it was. A valid response clears both flags.
	 */
	private void handleIPAddrAndUpdateUI(
			ValidationResponse res, EMTextField sourceField) {
		
			ValidationResponseType validationResponseType = res
					.getMyValidationesponseType();
			if (!res.isValid()){
			if ((validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR
					|| validationResponseType == ValidationResponseType.FORMAT_ERROR
					|| validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP
					|| validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP
					|| validationResponseType == ValidationResponseType.SUBNET_RES_IP
					|| validationResponseType == ValidationResponseType.INCOMPLETE_OCTET 
					|| validationResponseType == ValidationResponseType.LOOPBACK_IP
					|| validationResponseType == ValidationResponseType.ALL_ONE_IP
					|| validationResponseType == ValidationResponseType.INVALID_ALL_ZERO_IP
					|| validationResponseType == ValidationResponseType.NOT_SAME_SUBNET
					|| validationResponseType == ValidationResponseType.IS_SAME_IP))
					{
			// The description map is shared, so a subnet-related response for one field switches
			// the destination, source and gateway texts together; the last response processed
			// decides which set of texts is active.
			if (validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP
							|| validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP
							|| validationResponseType == ValidationResponseType.NOT_SAME_SUBNET) {
					this.errorDescriptionMap.put("PWE Tunnel IP Destination",ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_DESTINATION_SUBNET_MASK_INVALID);
					this.errorDescriptionMap.put("PWE Tunnel IP Source",ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_SOURCE_SUBNET_MASK_INVALID);
					this.errorDescriptionMap.put("PWE Tunnel IP Gateway Name",ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY_SUBNET_MASK_INVALID);
				} else {
					this.errorDescriptionMap.put("PWE Tunnel IP Destination", ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_INVALID);
					this.errorDescriptionMap.put("PWE Tunnel IP Source",ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_INVALID);
					this.errorDescriptionMap.put("PWE Tunnel IP Gateway Name",ResourceBundleType.PWE_TUNNEL_SETTINGS_GATEWAY_INVALID);
				}
				sourceField.setBackground(EpsilonTheme.getErrorField());
				sourceField.setForeground(EpsilonTheme.getWhite());
				FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
				fieldStatusData.setError(true);
				setErrorIconVisibility(sourceField.getName(), true);
				fieldStatusData.setMandatoryMissing(false);
				// The text is taken from the description map just updated above, so it follows the
				// current subnet or generic choice.
				fieldStatusData.setErrorDescription(getErrorDescription(sourceField.getName()));
				
			} else {
				if (validationResponseType == ValidationResponseType.EMPTY_FIELD) {
					sourceField.setBackground(EpsilonTheme.getWhite());
					sourceField.setForeground(EpsilonTheme.getBlack());
					FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
					fieldStatusData.setError(false);
					setErrorIconVisibility(sourceField.getName(), false);
					fieldStatusData.setMandatoryMissing(true);
				}
			}
		} else { // for valid cases
			sourceField.setBackground(EpsilonTheme.getWhite());
			sourceField.setForeground(EpsilonTheme.getBlack());
			FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
			fieldStatusData.setError(false);
			setErrorIconVisibility(sourceField.getName(), false);
			fieldStatusData.setMandatoryMissing(false);
		}
	}
	
	/**
	 * Maps a field name to its icon index 1 to 5; any other name, such as the VLAN key, is logged
	 * and changes no icon.
	 */
	private void setErrorIconVisibility(String fieldName, boolean visibility) {
		if(fieldName == "PWE Tunnel IP Source") {
			this.myPWETunnelSettingUI.changeErrorIconVisibility(1, visibility);
		} else if(fieldName == "PWE Tunnel IP Subnet Mask") {
			this.myPWETunnelSettingUI.changeErrorIconVisibility(2, visibility);
		} else if(fieldName == "PWE Tunnel IP Destination") {
			this.myPWETunnelSettingUI.changeErrorIconVisibility(3, visibility);
		}else if(fieldName == "PWE Tunnel IP Gateway Name") {
			this.myPWETunnelSettingUI.changeErrorIconVisibility(4, visibility);
		}else if(fieldName == "PWE Tunnel Diffserv") {
			this.myPWETunnelSettingUI.changeErrorIconVisibility(5, visibility);
		} else {
			EMLogger.logError("worng component name");
		}
	}
	
	/**
	 * Resolves the resource key stored for the component into localized text through the builder.
	 */
	private String getErrorDescription(String componentName) {
		String errorMsg ;
		errorMsg = myBuilder.getMessageFromResourceBundle(this.errorDescriptionMap.get(componentName));
		return errorMsg;
	}
	
	/**
	 * Updates only the VLAN status record. An empty message means no error, and mandatory-missing
	 * only when usage is off. The valid message clears both. Usage on with an empty ID is also no
	 * error. Any other message sets an error with the VLAN description.
	 */
	private void displayErrorMsg(ValidationResponse vlanValidationResponse) {
		FieldStatusData fieldStatusData = errorStatusMap.get(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString());
		if (vlanValidationResponse
				.getValidationResponseMessage() == EMPTY_STRING) {
				fieldStatusData.setError(false);
				if(this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_NO) {
					fieldStatusData.setMandatoryMissing(true);
				} else {
					fieldStatusData.setMandatoryMissing(false);
				}
				this.myPWETunnelSettingUI.clearErrorIconForVlan();
		} else if (vlanValidationResponse
				.getValidationResponseMessage() == myBuilder.getMessageFromResourceBundle(ResourceBundleType.VALID_VLAN_ID_MESSAGE)) {
				fieldStatusData.setError(false);
				fieldStatusData.setMandatoryMissing(false);
				this.myPWETunnelSettingUI.clearErrorIconForVlan();
		} else if ((this.myPWETunnelSettingUI.getValnUI().getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) && (this.myPWETunnelSettingUI.getVlanID().equals(EMPTY_STRING)) ) {
			    fieldStatusData.setError(false);
				fieldStatusData.setMandatoryMissing(false);
				this.myPWETunnelSettingUI.clearErrorIconForVlan();
		}
		else {
				fieldStatusData.setError(true);
				fieldStatusData.setMandatoryMissing(false);
				fieldStatusData.setErrorDescription(getErrorDescription(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()));
		}
	} 
	
	/**
	 * The response text is matched against the valid, invalid and empty messages to style the VLAN
	 * field. An invalid but empty ID gets the error style without an icon. The status record is
	 * updated only while VLAN usage is on.
	 */
	private void updateUIForVLANIDValidation(
			ValidationResponse validationResponse) {
		if (validationResponse
				.getValidationResponseMessage() == myBuilder.getMessageFromResourceBundle(ResourceBundleType.VALID_VLAN_ID_MESSAGE)) {
			this.myPWETunnelSettingUI.updateVlanIDTextFieldForValidData();
			this.myPWETunnelSettingUI.clearErrorIconForVlan();
		} else if (validationResponse
				.getValidationResponseMessage() == myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE)) {
			this.myPWETunnelSettingUI.updateVlanIDTextFieldForErrorData();
			if(this.myPWETunnelSettingUI.getVlanID().equals(EMPTY_STRING)) {
				this.myPWETunnelSettingUI.clearErrorIconForVlan();
			} else {
				this.myPWETunnelSettingUI.setErrorIconForVlan();
			}
		} else if (validationResponse
				.getValidationResponseMessage() == EMPTY_STRING) {
			this.myPWETunnelSettingUI.updateVlanIDTextFieldForMandatoryData();
			this.myPWETunnelSettingUI.clearErrorIconForVlan();
		} else {
			EMLogger.logError("Wrong response type recieved for Vlan Id");
		}
		if (this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES){
			displayErrorMsg(validationResponse);
		}
	}

	/**
	 * Only OUT_OF_RANGE_ERROR and FORMAT_ERROR mark Diffserv as in error; every other response
	 * type clears its error and mandatory flags.
	 */
	private void handleTOSAndUpdateUI(
			ValidationResponseType valRes, JComboBox myJComboBoxTOS) {
		if (valRes == ValidationResponseType.OUT_OF_RANGE_ERROR
				|| valRes == ValidationResponseType.FORMAT_ERROR) {
			JTextComponent editor = (JTextComponent) myJComboBoxTOS.getEditor()
					.getEditorComponent();
			editor.setBackground(EpsilonTheme.getErrorField());
			editor.setForeground(EpsilonTheme.getWhite());
			FieldStatusData fieldStatusData = errorStatusMap.get("PWE Tunnel Diffserv");
			fieldStatusData.setError(true);
			this.myPWETunnelSettingUI.changeErrorIconVisibility(5, true);
			fieldStatusData.setMandatoryMissing(false);
			fieldStatusData.setErrorDescription(getErrorDescription("PWE Tunnel Diffserv"));
		} else  {
			JTextComponent editor = (JTextComponent) myJComboBoxTOS.getEditor()
					.getEditorComponent();
			editor.setBackground(EpsilonTheme.getWhite());
			editor.setForeground(EpsilonTheme.getBlack());
			FieldStatusData fieldStatusData = errorStatusMap.get("PWE Tunnel Diffserv");
			fieldStatusData.setError(false);
			this.myPWETunnelSettingUI.changeErrorIconVisibility(5, false);
			fieldStatusData.setMandatoryMissing(false);
		}
	}
	
	/**
	 * Used when no pseudo wire is in use. Returns true when every mandatory field is missing
	 * (five, or four with VLAN off), or none is, or one of several default-TOS and VLAN cases
	 * holds. Example: VLAN on, TOS not default, empty VLAN ID gives false.
	 */
	private boolean totalMandatoryFields() {
		boolean isThereMandatory = false;
		int totalmandatory = 5;
		if (this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_NO) {
			totalmandatory = 4;
		}
		// True when every mandatory field (5, or 4 without VLAN) is missing
		if (totalmandatory == isMandatoryMissing()) {
			isThereMandatory = true;
			setAllFieldsNonMandatory(true);
		} else {
			setAllFieldsNonMandatory(false);
		}
		if(isMandatoryMissing() ==0) {
			isThereMandatory = true;
		}
		if(1 ==isMandatoryMissing() && isTOSDefault() && this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES && !(this.myPWETunnelSettingUI.getVlanID().equals(EMPTY_STRING))) {
			isThereMandatory = true;
		}
		// This check comes after the first two and overrides them: a non-default TOS with VLAN on
		// and an empty VLAN ID always yields false unless the later checks set true again.
		if(!isTOSDefault() && this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES && this.myPWETunnelSettingUI.getVlanID().equals(EMPTY_STRING)) {
			isThereMandatory = false;
		}
		
		if(0 ==isMandatoryMissing() && !isTOSDefault() && this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES && !(this.myPWETunnelSettingUI.getVlanID().equals(EMPTY_STRING))) {
			isThereMandatory = true;
		}
		if(1 ==isMandatoryMissing() && isTOSDefault()&& this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_NO) {
			isThereMandatory = true;
		}
		return isThereMandatory;
	}
	
	/**
	 * Every field gets setTheme except the one last edited, which gets setEmptyTheme, so only that
	 * field can turn the mandatory colour. Keys without a branch in either method are logged.
	 */
	private void setAllFieldsNonMandatory(boolean status) {
		Iterator it = errorStatusMap.keySet().iterator();
		while( it.hasNext()) {
			String key = (String) it.next();
			if(key != getComponentEdited()){
				setTheme(key, status);
			}else{
				setEmptyTheme(key,status);
			}
		}
	}
	
	/**
	 * For an empty field, status true paints it white and false paints the mandatory colour; a
	 * field with text is left untouched.
	 */
	private void setEmptyTheme(String componentName, boolean status) {
		JComponent sourceField = null;
		if (componentName == "PWE Tunnel IP Source") {
			sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPSource();
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPSource().getText()
					.equals(EMPTY_STRING) && status) {
				sourceField.setBackground(EpsilonTheme.getWhite());
			}
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPSource().getText()
					.equals(EMPTY_STRING) && !status) {
				sourceField.setBackground(EpsilonTheme.getMandatoryField());
			}
		} else if (componentName == "PWE Tunnel IP Destination") {
			sourceField = this.myPWETunnelSettingUI
					.getMyJTextAreaIPDestination();
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPDestination()
					.getText().equals(EMPTY_STRING)
					&& status) {
				sourceField.setBackground(EpsilonTheme.getWhite());
			}
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPDestination()
					.getText().equals(EMPTY_STRING)
					&& !status) {
				sourceField.setBackground(EpsilonTheme.getMandatoryField());
			}
		} else if (componentName == "PWE Tunnel IP Subnet Mask") {
			sourceField = this.myPWETunnelSettingUI
					.getMyJTextAreaIPSourceMask();
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPSourceMask()
					.getText().equals(EMPTY_STRING)
					&& status) {
				sourceField.setBackground(EpsilonTheme.getWhite());
			}
			if (this.myPWETunnelSettingUI.getMyJTextAreaIPSourceMask()
					.getText().equals(EMPTY_STRING)
					&& !status) {
				sourceField.setBackground(EpsilonTheme.getMandatoryField());
			}
		} else if (componentName == "PWE Tunnel Diffserv") {
			JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI
					.getJComboBox().getEditor().getEditorComponent();
			if (this.myPWETunnelSettingUI.getJComboBox().getEditor().getItem()
					.toString().equals(EMPTY_STRING)
					&& status) {
				editor.setBackground(EpsilonTheme.getWhite());
			}
			if (this.myPWETunnelSettingUI.getJComboBox().getEditor().getItem()
					.toString().equals(EMPTY_STRING)
					&& !status) {
				editor.setBackground(EpsilonTheme.getMandatoryField());
			}
		} else {
			EMLogger.logError("Invalid componenet recvd");
		}
	}
	
	/**
	 * Only acts when status is true, resetting the field to the white or valid style; false
	 * changes nothing here.
	 */
	private void setTheme(String componentName, boolean status) {
		JComponent sourceField = null;
		if (componentName == "PWE Tunnel IP Destination") {
			sourceField = this.myPWETunnelSettingUI
					.getMyJTextAreaIPDestination();
			if (status) {
				sourceField.setBackground(EpsilonTheme.getWhite());
			} 
		} else if (componentName == "PWE Tunnel IP Source") {
			sourceField = this.myPWETunnelSettingUI.getMyJTextAreaIPSource();
			if (status){
				sourceField.setBackground(EpsilonTheme.getWhite());
			} 
		} else if (componentName == "PWE Tunnel IP Subnet Mask") {
			sourceField = this.myPWETunnelSettingUI
					.getMyJTextAreaIPSourceMask();
			if (status) {
				sourceField.setBackground(EpsilonTheme.getWhite());
			}
		} else if (componentName == "PWE Tunnel Diffserv") {
			JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI
					.getJComboBox().getEditor().getEditorComponent();
			
			if (status) {
				editor.setBackground(EpsilonTheme.getWhite());
			}
		} else if (componentName == VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()) {
			if(status){ 
				this.myPWETunnelSettingUI.updateVlanIDTextFieldForValidData();
			}
		} else {
			EMLogger.logError("Invalid componenet recvd");
		}
	}
	
	/**
	 * Sending is blocked when a pseudo wire is in use and a required field is empty, when none is
	 * in use and totalMandatoryFields is false, or when any field error remains. Otherwise the
	 * data is marked valid and the error icon cleared.
	 */
	private void validateAndCheckForSendEnable() {
		
		// checkForPWInuse reads the latest SCF model each time it is called, so this line can walk
		// that model up to twice.
		if (((checkForPWInuse() && checkForMandatoryMissing())
				|| (!checkForPWInuse() && !totalMandatoryFields()) || checkErrorExistence())) {
			this.myPWETunnelSettingUI.setSendBtnEnable(false);
			isDataValid = false;
			setErrorIcon();
		} else {
			isDataValid = true;
			clearErrorIcon();
		}
		
		// The QoS rule runs only when the data would otherwise be valid and then overrides it,
		// with the error icon raised only in standalone context.
		if (isQoSVlanIdListIsGreaterThan63()
				&& !isVlanIdPresentInQoS() && isDataValid) {
			myPWETunnelSettingUI.setSendBtnEnable(false);
			isDataValid = false;
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
			myPWETunnelSettingUI
					.getmyPlatyErrorMessLable1()
					.setText(myBuilder
							.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_QoS_MAX_VLAN_LIST_MSG));
			if (this.myContextType == ContextType.LAUNCHED_STANDALONE) {
				setErrorIcon();
			}
		}
		// The Send button is enabled only here, and only when online, by combining the main
		// controller's send state with isDataValid.
		updateSendAllButtonState();
	}
	
	/**
	 * True once the QoS list holds 63 or more VLAN mappings: 63 entries give true, 62 give false,
	 * and a missing or empty list gives false.
	 */
	private boolean isQoSVlanIdListIsGreaterThan63() {
		ETHQOSmo ethQoSMo = getEthQoSMo();
		if (ethQoSMo != null) {
			ArrayList<VlanIdTrafficClassMapping> vlanIdList = ethQoSMo
					.getVlanIdTrafficClassMappinglist();
			if (vlanIdList != null && !vlanIdList.isEmpty()) {
				int size = vlanIdList.size();
				if (size >= 63) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Reads the Ethernet QoS object from the latest SCF model; a missing model or TRS data gives
	 * null.
	 */
	private ETHQOSmo getEthQoSMo() {
		SCFModelInstanceHandler mySCFModelInstanceHandler = this.myTrsMainController
				.getSCFModelInstanceHandlerRef();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();	
		if (scfData != null) {
			TRScmData trsCMData	= scfData.getMyTRScmData();
			if (trsCMData != null) {
				ETHQOSmo ethQoSMo = trsCMData
						.getMyETHQOSMo();
				return ethQoSMo;
			}
		}
		return null;
	}
	
	/**
	 * An empty ID counts as present, so an unset VLAN never triggers the QoS rule. A non-empty ID
	 * that is not numeric, for example "12a", is left to field validation and counts as present.
	 * Without a UI the result is false.
	 */
	private boolean isVlanIdPresentInQoS() {
		boolean isPWEVlanIdPresent = false;
		if (myPWETunnelSettingUI != null) {
			String pweVlanId = myPWETunnelSettingUI.getVlanID();
			if (pweVlanId != null
					&& !pweVlanId.equals(EMPTY_STRING)) {
				try {
					int vlanId = Integer.parseInt(pweVlanId);
					isPWEVlanIdPresent = isCrossMoVlanIdPresentInQoSVlanIdList(vlanId);
				} catch (NumberFormatException e) {
					EMLogger.logError("VLAN ID is not numeric: " + pweVlanId, e);
					isPWEVlanIdPresent = true;
				}
			}
			if(pweVlanId.equals(EMPTY_STRING)){
				isPWEVlanIdPresent = true;
			}
		}
		return isPWEVlanIdPresent;
	}
	
	/**
	 * IDs outside 1 to 4094 count as present, so they never trigger the QoS rule. In range, the ID
	 * must equal a mapping that parses as an integer; mappings that fail to parse are logged and
	 * skipped. Example: 100 with mappings "x" and "200" gives false.
	 */
	private boolean isCrossMoVlanIdPresentInQoSVlanIdList(int vlanIdCrossMo) {
		boolean crossMOVlanIdValid = true;
		if ((vlanIdCrossMo >= 1) && (vlanIdCrossMo <= 4094)) {
			crossMOVlanIdValid = false;
			ETHQOSmo ethQoSMo = getEthQoSMo();
			if (ethQoSMo != null) {
				ArrayList<VlanIdTrafficClassMapping> vlanIdList = ethQoSMo
						.getVlanIdTrafficClassMappinglist();
				if (vlanIdList != null && !vlanIdList.isEmpty()) {
					for (VlanIdTrafficClassMapping vlanIdTrafficMapping : vlanIdList) {
						try {
							int vlanIdQoS = Integer
									.parseInt(vlanIdTrafficMapping.getVlanId());
							if (vlanIdCrossMo == vlanIdQoS) {
								crossMOVlanIdValid = true;
							}
						} catch (Exception e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					}
				}
			}
		}
		return crossMOVlanIdValid;
	}
	
	/**
	 * Finds the first errored field in map order; a VLAN error counts only while VLAN usage is on.
	 * Because the loop stops at the first error, the VLAN entry, which is last in the map, is
	 * reached only when no other field is in error.
	 */
	private boolean checkErrorExistence() {
		FieldStatusData fieldStatus = null;
		boolean errorShown = false;
		Object key;
		PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		Iterator it = errorStatusMap.keySet().iterator();
		while (it.hasNext()) {
			key = it.next();
			fieldStatus = errorStatusMap.get(key);
			if (fieldStatus.isError() == true) {
				VlanComponentsNameType vlanComponentType = null;

				try {
					vlanComponentType = VlanComponentsNameType
							.getTSC((String) key);
				} catch (EMRuntimeException e) {
					EMLogger.logError("Exception occured while fetching TSC"
							+ e.getMessage(), e);
				}

				if (vlanComponentType == VlanComponentsNameType.VLAN_ID_TEXT_FIELD
						&& (myDataForValidation.getVlanSettingsData()
								.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES)) {
					errorShown = true;
				} else if (vlanComponentType == VlanComponentsNameType.VLAN_ID_TEXT_FIELD
						&& (myDataForValidation.getVlanSettingsData()
								.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_NO)) {
					errorShown = false;
				} else {
					errorShown = true;
				}
				break;
			}
		}
		return errorShown;
	}

	/**
	 * Used when a pseudo wire is in use: Diffserv, source, destination and mask must be non-empty,
	 * and a VLAN ID is required only while VLAN usage is on. An empty gateway alone does not count
	 * as missing.
	 */
	private boolean checkForMandatoryMissing(){
		boolean mandatoryMissing = false;
		PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		if ((myPWETunnelSettingUI.getJComboBox().getEditor().getItem()
				.toString().equals(EMPTY_STRING))
				|| (myPWETunnelSettingUI.getMyJTextAreaIPSource().getText()
						.equals(EMPTY_STRING))
				|| (myPWETunnelSettingUI.getMyJTextAreaIPDestination()
						.getText().equals(EMPTY_STRING))
				|| (myPWETunnelSettingUI.getMyJTextAreaIPSourceMask().getText()
						.equals(EMPTY_STRING))
				|| ((myDataForValidation.getVlanSettingsData().getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) && (myDataForValidation
						.getVlanSettingsData().getVLANId()
						.equals(EMPTY_STRING)))) {
			mandatoryMissing = true;
		}
		return mandatoryMissing;
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		// Typed events run the full keyReleased handling too, so one keystroke can update and
		// validate twice.
		keyReleased(e);
	}

	/**
	 * actionPerformed that is Handling Button Click Event for PWE Tunnel
	 * Settings
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand() == "PWE Tunnel Send") {
			// Send proceeds only when the licence check returns the SEND_ALL text; otherwise the
			// click does nothing.
			if (this.myLicenceUtilityRef
					.checkLicenceForSendAll()
					.equals(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL))) {
				try {
					PWETunnelSettingsData myTempData = this.myPWEQueryDataModel
							.getMyTunnelSettingsData();
					// An unknown ICMP mode is logged and the old mode kept; the IP and TOS fields
					// below are still copied from the widgets before the send.
					myTempData.setIcmpModeType(IcmpModeType.getTsc(myPWETunnelSettingUI
							.getMyjComboBoxICMPMode().getSelectedItem()
							.toString()));
					myPWETunnelSettingsChangeDataModel.setMyTunnelSettingsData(myTempData);
				} catch (EMException e1) {
					EMLogger.logError("ICMP Mode not supported: TSC error",
							e1);
				}
				PWETunnelSettingsData myTempData = this.myPWEQueryDataModel
						.getMyTunnelSettingsData();
				IPAddress mySubNetAddress = new IPAddress();
				mySubNetAddress.setIPAddressString(myPWETunnelSettingUI
						.getMyJTextAreaIPSourceMask().getText());
				myTempData.setLocalIPAddSubnetMask(mySubNetAddress);
				IPAddress myDestAddress = new IPAddress();
				myDestAddress.setIPAddressString(myPWETunnelSettingUI
						.getMyJTextAreaIPDestination().getText());
				myTempData.setPeerIPAddress(myDestAddress);
				IPAddress myGateWayAddress = new IPAddress();
				myGateWayAddress.setIPAddressString(myPWETunnelSettingUI
						.getMyJTextAreaIPGateWayAddress().getText());
				myTempData.setGateWayAddress(myGateWayAddress);
				IPAddress myLocalIPAddress = new IPAddress();
				myLocalIPAddress.setIPAddressString(myPWETunnelSettingUI
						.getMyJTextAreaIPSource().getText());
				myTempData.setLocalIPAddress(myLocalIPAddress);
				TypeOfService myTypeOfService = new TypeOfService();
				// The TOS comes from the combo's selected item, not the editor text.
				myTypeOfService.setTypeOfServiceString(myPWETunnelSettingUI
						.getJComboBox().getSelectedItem().toString());
				myTempData.setTypeOfService(myTypeOfService);

				myPWETunnelSettingsChangeDataModel
						.setMyTunnelSettingsData(myTempData);
				
				// The model holds the new settings before the main controller sends the node
				// configuration.
				myTrsMainController.sendNodeConfigurations();
			}
		} else if (e.getActionCommand() == "PWE Tunnel") {
			((TransmissionMainUIController) this.myTrsMainController)
					.launchUI(MenuItemIdTSC.PWE_TUNNEL);
		}

		else if (e.getActionCommand() == "PWE Tunnel Fetch") {
			// display progress indication while waiting for the response
			try {
				// If the progress indication cannot be shown, the fetch is not started at all.
				this.myTrsMainController.showProgressIndication(
								TransmissionUtilities
										.getMessage(ResourceBundleType.FETCH_PWE_TUNNEL_SETTINGS_PROGRESS),
								FunctionalityIDType.PWE_TUNNELSETTINGS);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while displaying progressindication in pwe tunnel settings"+exc.getMessage(), exc);
				return;
			}
			myPWETunnelSettingsChangeDataModel.fetchPWETunnelSettingsFromTRS();
		} else if (e.getActionCommand() == "PWE Tunnel Refresh Peer Status") {
			// Current UI values are saved into the model and SCF data before the peer status is
			// requested.
			updateModel();
				try {
					this.myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_PEER_STATUS),
							FunctionalityIDType.PWE_TUNNELSETTINGS);
				} catch (EMException exc) {
					EMLogger.logError("Exception occurred while displaying progressindication in pwe tunnel settings"+exc.getMessage(), exc);
					return;
				}
				myPWETunnelSettingsChangeDataModel.fetchPeerStatusfromTRS();
		} else if (e.getActionCommand() == "PWE Tunnel Diffserv") {
			String temp = this.myPWETunnelSettingUI.getJComboBox()
					.getSelectedItem().toString();
			// Only recolours the editor and marks the edit icon; validation of Diffserv happens in
			// keyReleased and itemStateChanged.
			if (temp.equals(EMPTY_STRING)) {
				JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI
						.getJComboBox().getEditor().getEditorComponent();
				editor.setForeground(EpsilonTheme.getBlack());

			} else {
				JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI
						.getJComboBox().getEditor().getEditorComponent();
				editor.setBackground(EpsilonTheme.getWhite());
				editor.setForeground(EpsilonTheme.getBlack());
				
			}
			setEditIcon();
		} else {
			EMLogger.logError("Action not for this controller");
		}

	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Validates the editor text so a typed value is checked as well as a picked item; the edit
		// icon is set for any item source.
		if ((((Component) e.getSource()).getName()).equals("PWE Tunnel Diffserv")) {
			JTextComponent editor = (JTextComponent) this.myPWETunnelSettingUI
					.getJComboBox().getEditor().getEditorComponent();
			validateTOS(editor.getText());
			updateTOSinModel();
			validateAndCheckForSendEnable();
		}
		setEditIcon();
	}

	@Override
	public void focusGained(FocusEvent e) { 
		// Shows the message for the component that gained focus, so moving focus reveals that
		// field's own error; its name must be a key of errorStatusMap.
		String sourceName = e.getComponent().getName();
		showErrorMessageBasedOnFocusedComponent(sourceName); 
	}

	@Override
	public void focusLost(FocusEvent e) { 
		 
	}
	/**
	 * Each of the update methods below copies one widget's text into a new value object and stores
	 * it on the shared settings data.
	 */
	private void updateTOSinModel() {
		TypeOfService myTypeOfService = new TypeOfService();
		myTypeOfService.setTypeOfServiceString(this.myPWETunnelSettingUI
				.getJComboBox().getEditor().getItem().toString());
		this.myPWEQueryDataModel.getMyTunnelSettingsData().setTypeOfService(
				myTypeOfService);
	}
	private void updateLocalIPAddressinModel() {
		IPAddress myLocalIPAdd = new IPAddress();
		myLocalIPAdd.setIPAddressString(this.myPWETunnelSettingUI
				.getMyJTextAreaIPSource().getText().toString());
		this.myPWEQueryDataModel.getMyTunnelSettingsData().setLocalIPAddress(
				myLocalIPAdd);
	}

	private void updateGateWayAddressinModel() {
		IPAddress myGatewayAdd = new IPAddress();
		myGatewayAdd.setIPAddressString(this.myPWETunnelSettingUI
				.getMyJTextAreaIPGateWayAddress().getText().toString());
		this.myPWEQueryDataModel.getMyTunnelSettingsData().setGateWayAddress(
				myGatewayAdd);
	}

	private void updateLocalIPSubnetMaskinModel() {
		IPAddress myLocalIPSubnetMask = new IPAddress();
		myLocalIPSubnetMask.setIPAddressString(this.myPWETunnelSettingUI
				.getMyJTextAreaIPSourceMask().getText().toString());
		this.myPWEQueryDataModel.getMyTunnelSettingsData()
				.setLocalIPAddSubnetMask(myLocalIPSubnetMask);
	}

	private void updatePeerIPAddressinModel() {
		IPAddress myPeerIPAdd = new IPAddress();
		myPeerIPAdd.setIPAddressString(this.myPWETunnelSettingUI
				.getMyJTextAreaIPDestination().getText().toString());
		this.myPWEQueryDataModel.getMyTunnelSettingsData().setPeerIPAddress(
				myPeerIPAdd);
	}

	/**
	 * Synchronized on this controller, the same monitor the SIR fetch methods wait on. The UI
	 * values are copied only when the UI exists, but the SCF data model is updated in either case.
	 */
	public synchronized void updateModel() {
		EMLogger.logMethodEntry();
		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if(myPWETunnelSettingUI != null){
			try {
				updateCommissioningContextToModel();
			} catch (EMException e) {
				EMLogger.logError("Failure in updating model", e);
			}
			}
			myPWETunnelSettingsChangeDataModel.updateSCFDataModel();
		} else {
			if (myPWETunnelSettingUI != null) {
				updateTransmissionStandAloneContextToModel();
			}
			myPWETunnelSettingsChangeDataModel.updateSCFDataModel();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Copies every UI field into the shared settings data; VLAN P-bits and ID are copied only when
	 * usage is on, so with usage off the stored ID and P-bits are kept.
	 */
	private void updateTransmissionStandAloneContextToModel() {
		PWETunnelSettingsData myTempData = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		try {
			myTempData.setIcmpModeType(IcmpModeType.getTsc(myPWETunnelSettingUI
					.getMyjComboBoxICMPMode().getSelectedItem().toString()));
		} catch (EMException e1) {
			EMLogger.logError("ICMP Mode not supported: TSC error",
					e1);
		}
		IPAddress mySubNetAddress = new IPAddress();
		mySubNetAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPSourceMask().getText());
		myTempData.setLocalIPAddSubnetMask(mySubNetAddress);
		IPAddress myDestAddress = new IPAddress();
		myDestAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPDestination().getText());
		myTempData.setPeerIPAddress(myDestAddress);
		IPAddress myGateWayAddress = new IPAddress();
		myGateWayAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPGateWayAddress().getText());
		myTempData.setGateWayAddress(myGateWayAddress);
		IPAddress myLocalIPAddress = new IPAddress();
		myLocalIPAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPSource().getText());
		myTempData.setLocalIPAddress(myLocalIPAddress);
		// Standalone takes the TOS from the selected item, while the commissioning variant below
		// reads the editor text.
		TypeOfService myTypeOfService = new TypeOfService();
		myTypeOfService.setTypeOfServiceString(myPWETunnelSettingUI
				.getJComboBox().getSelectedItem().toString());
		myTempData.setTypeOfService(myTypeOfService);
		myTempData.getVlanSettingsData().setVLANUsage(this.myPWETunnelSettingUI.getVlanUsage());
		if(this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
			myTempData.getVlanSettingsData().setVLANPBits(this.myPWETunnelSettingUI.getVlanPBits());
			myTempData.getVlanSettingsData().setVLANId(this.myPWETunnelSettingUI.getVlanID());
		}

		myPWETunnelSettingsChangeDataModel
				.setMyTunnelSettingsData(myTempData);

		myPWETunnelSettingsChangeDataModel
		.setMyTunnelSettingsData(myTempData);
	}
	
	/**
	 * Same copy as the standalone variant except that the TOS comes from the combo editor, so
	 * typed text is saved even when it is not in the list.
	 */
	private void updateCommissioningContextToModel() throws EMException {
		PWETunnelSettingsData myTempData = this.myPWEQueryDataModel
				.getMyTunnelSettingsData();
		try {
			myTempData.setIcmpModeType(IcmpModeType.getTsc(myPWETunnelSettingUI
					.getMyjComboBoxICMPMode().getSelectedItem().toString()));
		} catch (EMException e1) {
			EMLogger.logError("ICMP Mode not supported: TSC error",
					e1);
		}
		IPAddress mySubNetAddress = new IPAddress();
		mySubNetAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPSourceMask().getText());
		myTempData.setLocalIPAddSubnetMask(mySubNetAddress);
		IPAddress myDestAddress = new IPAddress();
		myDestAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPDestination().getText());
		myTempData.setPeerIPAddress(myDestAddress);
		IPAddress myGateWayAddress = new IPAddress();
		myGateWayAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPGateWayAddress().getText());
		myTempData.setGateWayAddress(myGateWayAddress);
		IPAddress myLocalIPAddress = new IPAddress();
		myLocalIPAddress.setIPAddressString(myPWETunnelSettingUI
				.getMyJTextAreaIPSource().getText());
		myTempData.setLocalIPAddress(myLocalIPAddress);
		TypeOfService myTypeOfService = new TypeOfService();
		myTypeOfService.setTypeOfServiceString(myPWETunnelSettingUI
				.getJComboBox().getEditor().getItem().toString());
		myTempData.setTypeOfService(myTypeOfService);
		myTempData.getVlanSettingsData().setVLANUsage(this.myPWETunnelSettingUI.getVlanUsage());
		if(this.myPWETunnelSettingUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
			myTempData.getVlanSettingsData().setVLANPBits(this.myPWETunnelSettingUI.getVlanPBits());
			myTempData.getVlanSettingsData().setVLANId(this.myPWETunnelSettingUI.getVlanID());
		}

		myPWETunnelSettingsChangeDataModel
				.setMyTunnelSettingsData(myTempData);
	}

	/**
	 * Stops the Q1 operation and warns the user when the stop was requested
	 * by the user
	 */
	public void stopQ1Operation(boolean isUserClicked) {
		EMLogger.logMethodEntry();
		// Nothing happens unless the user asked for the stop; then the model stops the operation
		// and a warning is shown.
		if(isUserClicked) {
			myPWETunnelSettingsChangeDataModel.stopQ1Operation(isUserClicked);
			String alertTitle = myBuilder
					.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder
					.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder
					.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_TUNNEL_SETTINGS_TITLE);
			try {
				this.myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError(
						"Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Marks the edit both on this view's navigation button and in the main controller's
	 * navigation.
	 */
	private void setEditIcon() {
		if(this.navigationButton != null) {
			this.navigationButton.setPWETunnelEditIcon(true);
		}
		this.myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PWE_TUNNEL);
		
	}
	
	// this method returns the data valid or not to the main controller
	public boolean isDataValid() {
		EMLogger.logMethodEntry();
		// With a UI, validity comes from the full field-status path; without one, the model is
		// reloaded from SCF and checked directly through the validator.
		if (myPWETunnelSettingUI != null) {
			validateAndCheckForSendEnable();
		} else {
			try {
				myPWETunnelSettingsChangeDataModel
						.initializeModelFromSCFDataModel();
			} catch (EMException e) {
				EMLogger.logError("Unable to initialize from SCF Data Model", e);
			}

			PWETunnelSettingsData myDataForValidation = this.myPWEQueryDataModel
					.getMyTunnelSettingsData();
			ValidationResponse myvalidresponseForIPDest = myPWEUIValidator
					.validateIPAdd(myDataForValidation.getPeerIPAddress()
							.getIPAddressString());

			ValidationResponse myvalidresponseForIPGateWay;
			// an empty gateway is accepted as valid
			if (myDataForValidation.getGateWayAddress().getIPAddressString()
					.equals("")) {
				myvalidresponseForIPGateWay = new ValidationResponse();
				myvalidresponseForIPGateWay.setValid(true);
				myvalidresponseForIPGateWay
						.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
			} else {
				myvalidresponseForIPGateWay = myPWEUIValidator
						.validateIPAdd(myDataForValidation.getGateWayAddress()
								.getIPAddressString());
			}
			ValidationResponse myvalidresponseForIPSource = myPWEUIValidator
					.validateIPAdd(myDataForValidation.getLocalIPAddress()
							.getIPAddressString());
			ValidationResponse myvalidresponseForIPMask = myPWEUIValidator
					.validateIPAdd(myDataForValidation.getLocalIPAddSubnetMask()
							.getIPAddressString());
			ValidationResponse myvalidresponseForTOS = myPWEUIValidator
					.validateTOS(myDataForValidation.getTypeOfService()
							.getTypeOfServiceString());
			VlanSettingsData vlanData = myDataForValidation.getVlanSettingsData();
			ValidationResponse myVlanSettingsValidationResponse = null;
			if (vlanData.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
				myVlanSettingsValidationResponse = validateVlanId(vlanData
						.getVLANId());
			} else {
				myVlanSettingsValidationResponse = new ValidationResponse();
				myVlanSettingsValidationResponse.setValid(true);
			}
			// Every address and the TOS must come back as FULL_OCTET, and the VLAN check must
			// pass; the VLAN is checked only when usage is on.
			if ((myvalidresponseForIPDest.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET)
					&& (myvalidresponseForIPGateWay
							.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET)
					&& (myvalidresponseForIPSource
							.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET)
					&& (myvalidresponseForIPMask.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET)
					&& (myvalidresponseForTOS.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET)
					&& (myVlanSettingsValidationResponse.isValid())) {
				if (myPWETunnelSettingUI != null) {
					myPWETunnelSettingUI.setSendBtnEnable(true);
				}
				isDataValid = true;
			} else {
				if (myPWETunnelSettingUI != null) {
					myPWETunnelSettingUI.setSendBtnEnable(false);
				}
				isDataValid = false;
			}
			// The QoS rule overrides a valid result here as in validateAndCheckForSendEnable.
			if (isQoSVlanIdListIsGreaterThan63()
					&& !isVlanIdPresentInQoS() && isDataValid) {
				if (myPWETunnelSettingUI != null) {
					myPWETunnelSettingUI.setSendBtnEnable(false);
					myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
					myPWETunnelSettingUI
							.getmyPlatyErrorMessLable1()
							.setText(myBuilder
									.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_QoS_MAX_VLAN_LIST_MSG));
				}
				isDataValid = false;
				if (this.myContextType == ContextType.LAUNCHED_STANDALONE) {
					setErrorIcon();
				}
			}
		}
		// Without a UI this call does nothing, so the returned flag is the only result.
		updateSendAllButtonState();
		EMLogger.logMethodExit();
		return isDataValid;

	}
	
	/**
	 * The main controller's handleError receives true here and false in clearErrorIcon.
	 */
	private void setErrorIcon() {

		if(navigationButton!=null){
			navigationButton.setPWETunnelErrorIcon(true);
		}
		this.myTrsMainController.handleError(true);
	}
	private void clearErrorIcon() {
		if(navigationButton!=null){
			navigationButton.setPWETunnelErrorIcon(false);
		}
		this.myTrsMainController.handleError(false);
	}

	/**
	 * Returns the model's current data object; prepareModelToSend passes it on without copying.
	 */
	public PWETunnelSettingsData getLatestPWETunnelSettingsData() {
		return myPWEQueryDataModel.getMyTunnelSettingsData();
	}

	public void fetchPWETunnelSetting() {
		myPWETunnelSettingsChangeDataModel.fetchPWETunnelSettingsFromTRS();
	}

	/**
	 * Blocks the caller until notifyAck, notifyNack or notifyUpdate clears the flag. Those
	 * notifications must come from another thread, since this one waits on the monitor; an
	 * interrupt is logged and the wait resumes.
	 */
	public void fetchPWETunnelSetting_SIR() {
		isFetchPWETunnelSettingForSIR = true;
		fetchPWETunnelSetting();
		synchronized (this) {
			while (isFetchPWETunnelSettingForSIR) {
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError("An exception occurs", e);
				}
			}
		}
	}

	/**
	 * Same blocking pattern for the peer status; this controller is registered with the model
	 * again after the request is issued.
	 */
	public void fetchPeerStatus_SIR() {
		isFetchPWETunnelSettingForSIR = true;
		this.myPWETunnelDataModel.fetchPeerStatusfromTRS();
		this.myPWETunnelDataModel.register(PWETunnelSettingsUIController.this);
		synchronized (this) {
			while (isFetchPWETunnelSettingForSIR) {
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError("An exception occurs", e);
				}
			}
		}
	}

	protected void updateSendAllButtonState() {
		EMLogger.logMethodEntry();
		// Runs only when online and the UI exists; the main controller's send state is read now,
		// while isDataValid is read when the runnable executes.
		if ((myEMStateType == EMState.LOCALLY_ONLINE || myEMStateType == EMState.REMOTELY_ONLINE)
				&& null != myPWETunnelSettingUI) {
			final boolean sendAllBtnState = this.myTrsMainController
					.isSendBtnEnabled();
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myPWETunnelSettingUI.setSendBtnEnable(sendAllBtnState
							&& isDataValid);
				}
			};
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showEditIconForVlan() {
		this.setEditIcon();
	}
	/**
	 * Any failure to obtain or cast the Ethernet OAM controller is logged and yields null.
	 */
	private EthernetOAMControllerEx5 getEthernetOAMControllerEx5Instance() {
        EthernetOAMControllerEx5 ethernetOAMController;

        try {
               ethernetOAMController = (EthernetOAMControllerEx5) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        } catch (Exception ex) {
               EMLogger.logError(ex.getStackTrace().toString(), ex);
               return null;
        }
        return ethernetOAMController;

	}
	@Override
	public void checkIfVlanExistInEthOAM() {
        try {
               EthernetOAMControllerEx5 ethernetOAMController = getEthernetOAMControllerEx5Instance();
               ServiceLayerModel serviceLayerModel = ethernetOAMController.getServiceLayerController().getServiceLayerModel();
     		   boolean isVlanEqual = false;
     		   if (!ContextType.LAUNCHED_STANDALONE.equals(myContextType) || serviceLayerModel.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.FALSE) {
     			  return;
     		   }
     		   int vlan = -9999;
     		   try {
     			   vlan = Integer.parseInt(this.getVlanSettingsDataFromModel().getVLANId()); 
     		   } catch (Exception e) {
     			   EMLogger.logError(e.getStackTrace().toString(), e);
     		   }
			   // -9999 marks a VLAN ID that did not parse; 4094 itself is skipped, so only 1 to
			   // 4093 are checked.
			   if (vlan == -9999 || vlan <= 0 || vlan >= 4094) {
				   return;
			   }
           	   SCFModelInstanceHandler 	mySCFModelInstacneHandler = this.myTrsMainController.getSCFModelInstanceHandlerRef();
			   SCFDataModel scfDataModel = mySCFModelInstacneHandler.getLatestScfModel();
			   TRScmData trsCMData  = scfDataModel.getMyTRScmData();
			   if (trsCMData != null) {
				   for (MDConfigData mdData : serviceLayerModel.getMDConfigList()) {
					   for (MAConfigData maData : mdData.getMAConfigList()) {
						   if (maData.getAssociationVlanId() == vlan) {
							   isVlanEqual = true;
							   // The break leaves only the inner loop, but once the flag is set
							   // later domains cannot clear it.
							   break;
						   }
					   }
				   }
				   if (isVlanEqual == false) {
						try {
							Popup.informationDialog(TransmissionUtilities.getMessage(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE), 
									TransmissionUtilities.getMessage(ResourceBundleType.VLAN_CONFIGURED_AT_ETHOAM_WARNING), 
									TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_OAM_TITLE));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
				   }
			   }
        } catch (Exception ex) {
               EMLogger.logError("Exception while checking if Vlan exist in Ethernet OAM: "+ex.getMessage(), ex);
        }
 	}

	@Override
	public VlanSettingsData getVlanSettingsDataFromModel() {
		return myPWEQueryDataModel.getMyTunnelSettingsData().getVlanSettingsData();
	}

	@Override
	public void setVlanSettingsInDataModel(VlanSettingsData myVlanSettingsData) {
		// The new VLAN settings are stored and then revalidated under the same relay-mode rule as
		// validateAndUpdateUI.
		PWETunnelSettingsData myTunnelData = this.myPWEQueryDataModel.getMyTunnelSettingsData();
		myTunnelData.setVlanSettingsData(myVlanSettingsData);
		this.myPWETunnelDataModel.setMyTunnelSettingsData(myTunnelData);
		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			if (myPWETunnelSettingUI.getValnUI().getMyPlatyUseVlanChkBox()
					.isSelected()) {
				updateUIForVLANIDValidation(validateVlanId(myVlanSettingsData.getVLANId()));
			}
		} else {
			updateUIForVLANIDValidation(validateVlanId(myVlanSettingsData.getVLANId()));
		}
	}

	@Override
	public void validateVlanIdRefreshUI(String vlanId) {
		// Validates the ID currently in the UI field; the vlanId argument is not used.
		updateUIForVLANIDValidation(validateVlanId(this.myPWETunnelSettingUI.getVlanID())); 
		
	}

	@Override
	public ValidationResponse validateVlanId(String vlanId) {
		VlanSettingsData myVlanSettingsData = myPWEQueryDataModel.getMyTunnelSettingsData().getVlanSettingsData();
		// With VLAN usage off an empty string is validated in place of the ID, so a stored ID's
		// errors are not reported.
		if(InterfaceUsageType.INTERFACE_USAGE_NO == myVlanSettingsData.getVLANUsage()) {
			return (myPWEUIValidator
					.validateVlanId(EMPTY_STRING));
		} else {
			return (myPWEUIValidator
					.validateVlanId(vlanId));
		}
	}

	@Override
	public void showVlanIdErrorMessage() {
		// Shows the invalid-VLAN text and raises the error icon before the send-enable check,
		// which may clear that icon again if no other error remains.
		this.myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
    	this.myPWETunnelSettingUI
    			.getmyPlatyErrorMessLable1()
    			.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE));
    		setErrorIcon();
    		validateAndCheckForSendEnable();
		
	}

	@Override
	public void clearVlanIdErrorMessage() {
		// Shows the first remaining error, rechecks send enable and hides the panel when no error
		// is left; the QoS rule then still takes precedence over the panel.
		showMessageForErroredComponent();
		validateAndCheckForSendEnable();
		if(!checkErrorExistence()){
			this.myPWETunnelSettingUI.getLeftMessagePanel().setVisible(false);
		}
		if (isQoSVlanIdListIsGreaterThan63()
				&& !isVlanIdPresentInQoS()) {
			myPWETunnelSettingUI.setSendBtnEnable(false);
			isDataValid = false;
			myPWETunnelSettingUI.getLeftMessagePanel().setVisible(true);
			myPWETunnelSettingUI
					.getmyPlatyErrorMessLable1()
					.setText(myBuilder
							.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_QoS_MAX_VLAN_LIST_MSG));
			if (this.myContextType == ContextType.LAUNCHED_STANDALONE) {
				setErrorIcon();
			}
		}
		
	}

	@Override
	public void setSendButtonEnable(boolean sendButtonDisable) {
		// The argument is ignored; the enable state is always recomputed from the current fields.
		validateAndCheckForSendEnable();
	}

	@Override
	public void clearEditFlag() {
		
	}

	@Override
	public void initializeInterfaceFlags(int interface_count)
			throws EMException {
	}
	
	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
	}

	@Override
	public void initializeModelDataFromSCF() {		
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		// PIU types outside the four PWE E1/T1 variants switch the main view to node-level
		// operations instead of refreshing this view; the cast needs the standalone main
		// controller.
		if (menuItem == MenuItemIdTSC.PWE_TUNNEL) {
			PIUType piuType = ((TransmissionMainUIController) myTrsMainController)
					.getPIUType();
			if ((piuType  != PIUType.TYPE_PWE_E1)
					 && (piuType != PIUType.TYPE_PWE_E1T1)
					 && (piuType!= PIUType.TYPE_PWE_B_E1)
					 && (piuType != PIUType.TYPE_PWE_B_E1T1)) {

				((TransmissionMainUIController) myTrsMainController)
						.changeActiveFunctionality(MenuItemIdTSC.NODELEVELOPS);
				
			} else {
				updateUI();
			}
		}
		
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_TUNNEL) {
			updateModel();
		}		
		
	}

	@Override
	public void nodeSendSuccess() {
		
		// Forwards to nodeSendSucces.
		nodeSendSucces();
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.PWE_TUNNEL) {
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
		
	}

	@Override
	public NavigationButton createNavigationButton() {
		// navigationButton is created in init, so init must have run before this is called.
		return navigationButton.getNavgationButton();
	}

	@Override
	public boolean isErrorExist() {		
		if(navigationButton!=null) {
			return navigationButton.isErrorExist();
		}
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(navigationButton!=null) {
			navigationButton.setPWETunnelErrorIcon(false);
		}	
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(navigationButton!=null) {
			navigationButton.setPWETunnelEditIcon(false);
		}
		
	}

	@Override
	public boolean isEditIconExist() {
		if (navigationButton != null) {
			return (navigationButton.isEditIconExist());
		}
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// The tunnel data is added to the send model only when this view carries an edit icon,
		// i.e. it has unsent changes.
		if (isEditIconExist()) {
			dataToSend.setPweTunnelSettingsData(getLatestPWETunnelSettingsData());
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public void fetchDataForSIR(
			GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType) {
		
	}

	@Override
	public void cancelTimer() {
				
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_TUNNEL) {
			// Other menu items get null.
			return (EMHelpConstants.HELP_TX_PWE_TUNNEL_SETTING_UI);
		} else {
			return null;
		}	
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_TUNNEL) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_TUNNEL) {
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
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
		// Saves UI values into the model and SCF data only when PWE tunnel is the active
		// functionality.
		if(activeFunctionality == MenuItemIdTSC.PWE_TUNNEL){updateModel();}		
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		// Other functionalities are reported as valid without any check.
		boolean result = true;
		if(activeFunctionality == MenuItemIdTSC.PWE_TUNNEL){
		 result = isDataValid();
		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
		if (param == MenuItemIdTSC.PWE_TUNNEL) {
			return launchUI(param);
		}
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		
		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		
		return null;
	}
	
	
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Removes the selection border only for PWE tunnel and only after init has created the
		// button.
		if (activeFunctionality == MenuItemIdTSC.PWE_TUNNEL &&  navigationButton !=null) {
			navigationButton.getNavgationButton().setBorder(null);
		}		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.PWE_TUNNEL &&  navigationButton !=null) {
			// Marks the PWE tunnel button as selected with the given border and scrolls the
			// navigation bar to it.
			navigationButton.getNavgationButton().setBorder(myBorder);
			navigationButton.getNavgationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavgationButton());
		}
	}
}
