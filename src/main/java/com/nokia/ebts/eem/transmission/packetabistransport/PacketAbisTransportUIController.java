package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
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
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.PacketAbisTransportAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PacketAbisTransportSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.util.VlanIdLimits;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.border.Border;

import org.apache.commons.lang.StringUtils;

/**
 * The controller is itself the key, action and focus listener for the fields and buttons of the
 * view, so each event handler below first works out which component fired, by component name,
 * action command or source identity.
 */
public class PacketAbisTransportUIController implements ControllerInterfaceEx,
		PacketAbisTransportModelListenerInterface, KeyListener, ActionListener,
		FocusListener, TRSControllerNotify {

	/**
	 * Holds the last MTU text seen, even when it is not a valid number; an empty string means none
	 * has been seen yet. initializeForCommissioningView and updatePacketAbisUI use it to decide
	 * which MTU the text field shows, so stale text here overrides the value read from the SCF.
	 */
	String localMTUSize ="";	
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	private PacketAbisTransportAssociations myPacketAbisTransportAssociations = null;
	private static final String EMPTY_STRING = "";
	/**
	 * Written as both plane IDs whenever VLAN tagging is switched off; updatePacketAbisUI treats
	 * either plane ID equal to this value as tagging off.
	 */
	protected static final String VLAN_DISABLED_STRING = "4095";
	protected TransmissionBaseController myTrsMainController = null;
	protected PacketAbisTransportUI myPATransportUI = null;
	protected PacketAbisTransportModel myPATransportDataModel = null;
	/**
	 * A second model instance created alongside the main one in init; it is only handed out
	 * through getPATransportDataModelForSnapshot.
	 */
	protected PacketAbisTransportModel myPATransportDataModelForSnapshot = null;
	/**
	 * Set in init to the same object as myPATransportDataModel, so writes through this view and
	 * reads through the query view below see the same data.
	 */
	private PacketAbisTransportChangeInterface myPATransportChangeDataModel = null;
	protected PacketAbisTransportQueryInterface myPATransportQueryDataModel = null;
	/**
	 * Standalone is the default; only the two-argument constructor or setCommissioningState switch
	 * to commissioning, and init throws for any context other than these two.
	 */
	protected ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	protected BTSStateType myBtsState=null;

	public ContextType getMyContextType() {
		return myContextType;
	}

	private ModeType myBTSModeType = null;
	/**
	 * EM state used for the offline checks. The no-argument constructor sets it, the two-argument
	 * constructor leaves it null until launchUI fills it, and setState or
	 * initializeForCommissioningView can replace it.
	 */
	protected EMState myEMStateType;
	private DisplayPopupForPMTUDiscovery popupRef;
	protected PacketAbisTransportUIControllerBuilder myBuilder = null;
	/**
	 * Last VLAN ID that was checked against Ethernet OAM; -1 means none yet. Because it is stored
	 * before the search, typing the same ID again does not show the information popup a second
	 * time.
	 */
	private int previousVlanId = -1;

	/**
	 * The four validity flags are combined by checkForSendEnable (standalone) and
	 * nextBtnCommEnable (commissioning); each validator sets its own flag, and toggling tagging or
	 * shaping forces the related flags directly.
	 */
	protected boolean isMTUDataValid = false;
	protected boolean isMPlaneVlanIdValid = false;
	protected boolean isCUPlaneVlanIdValid = false;
	protected boolean isValidCIR = false;
	private EMState myCurrentEMState;
	private LicensingUtility myLicenceUtilityRef;
	private PacketAbisTransportModel myPacketAbisTransportInterface;
	private EMTextField sourceField;
	/**
	 * Overall validity reported by isDataValid() and isSCFDataValid(); starts true and is
	 * rewritten by every validator through setDataValid, so it reflects the last check that ran.
	 */
	protected boolean isDataValid=true;
	private PMTUDiscoveryState pmtuDiscState;
	/**
	 * The first PMTU result fetch is scheduled 5000 ms after discovery is confirmed, and
	 * PMTU_TIMER_PERIODICDELAY below sets the same gap between later fetches.
	 */
	private static final int PMTU_TIMER_INITIALDELAY = 5000;
	/**
	 * Raised by setErrorIcon and lowered by clearErrorIcon; the validators read it so that they do
	 * not clear the navigation error icon while another field still has an error.
	 */
	public boolean isError = false;
	private static final int PMTU_TIMER_PERIODICDELAY = 5000;
	/**
	 * While true, the timer task stops fetching and a PMTUD_OK state no longer starts polling. It
	 * is cleared when discovery starts and when a fetch reports discovery still in progress, and
	 * it is set by cancelPMTUDiscovery.
	 */
	private boolean isGetPMTUResultCommandSent = false;
	private PMTUTimerTask pmtuTimerTask;
	private Timer pmtuTimer;

	/**
	 * A fetched PMTU result equal to one of these four status codes is a discovery status;
	 * notifyUpdate(int) treats any other value as the discovered MTU.
	 */
	private static final int STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION = 0;
	private static final int STATUS_CODE_PMTUD_DISC_FAILED = 1;
	private static final int STATUS_CODE_PMTUD_DISC_NOT_STARTED = 2;
	private static final int STATUS_CODE_PMTUD_DISC_IN_PROGRESS = 3;
	/**
	 * EM state passed to init; initializeForCommissioningView copies it into myEMStateType.
	 */
	protected EMState currEMState = null;
	/**
	 * isVlanCheckBoxSelected and vlanCheckBoxStatus below mirror the VLAN check box: the action
	 * handler and the SCF update path set them, and validateVlanID sets vlanCheckBoxStatus when
	 * the box is ticked.
	 */
	protected boolean isVlanCheckBoxSelected = false;
	protected boolean vlanCheckBoxStatus = false;
	protected PacketAbisTranspostNavigationButton navigationButton;	
	protected PacketAbisTransportContainer pabtContainer;
	

	public PacketAbisTransportContainer getPabtContainer() {
		return pabtContainer;
	}

	public void setPabtContainer(PacketAbisTransportContainer pabtContainer) {
		this.pabtContainer = pabtContainer;
	}

	/**
	 * The no-argument form reads the current EM state at once and keeps the standalone context. It
	 * leaves the container unset, so setPabtContainer must be called before launchUI or any
	 * validation, since those use the container without a null check.
	 */
	public PacketAbisTransportUIController() {
		myBuilder = new PacketAbisTransportUIControllerBuilder();
		myEMStateType = EMStateUtil.getInstance().getCurrentEMState();
	}
	
	public void setDataValid(boolean isDataValid){
		this.isDataValid=isDataValid;
	}

	/**
	 * Unlike the no-argument form this does not read the EM state, so myEMStateType stays null
	 * until launchUI; getBTSState, called from init, then takes the online branches because null
	 * never equals OFFLINE.
	 */
	public PacketAbisTransportUIController(ContextType contextType,
			PacketAbisTransportContainer pabTransContainer) {
		myContextType = contextType;
		myBuilder = new PacketAbisTransportUIControllerBuilder();
		setPabtContainer(pabTransContainer);
	}

	/**
	 * This method disposes the packet abis controller and its UI.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// Dropping the model reference lets a later init build a fresh model, since init creates
		// models only while this field is null.
		myPATransportDataModel = null;
		if (myPATransportUI != null) {
			// The view is deregistered from the model before its components are removed, so no
			// model update reaches a view being emptied; builder.invokeLater waits until this has
			// run.
			Runnable r = new Runnable() {
				public void run() {
					myPATransportQueryDataModel.deRegister(myPATransportUI);
					myPATransportUI.removeAll();
					myPATransportUI = null;
				}
			};
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This method returns the ID of the controller.
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PACKET_ABIS_CONTROLLER_ID;
	}

	/**
	 * This method returns the packet Abis data model, used in snapshot mode.
	 */
	public PacketAbisTransportModel getPATransportDataModelForSnapshot() {
		return myPATransportDataModelForSnapshot;
	}

	/**
	 * This method initializes necessary members of packet abis transport
	 * controller.
	 * 
	 * @param currState
	 *            EM state type.
	 * @param btsParamInfoInterface
	 * 
	 * @throws EMException
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// Kept for getCurrEMState, which the commissioning view reads when it is built.
		currEMState = currState;

		popupRef = myBuilder.getShowPopupInstance(this);
		// getBTSState combines the commissioning state of the BTS with myEMStateType as it is at
		// this point, so the result depends on which constructor ran.
		myBtsState=myBuilder.getBTSState();
		myBTSModeType = TransmissionUtilities.getMyModeType();

		// Standalone uses the main transmission controller from the controller repository and
		// commissioning uses the wizard's transmission controller; both are then used only through
		// TransmissionBaseController.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		} else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}
		if (myPATransportDataModel == null) {
			// Both models are created only once per model lifetime, and the change and query views
			// alias the main one. Registering this controller lets the model reach the
			// notifyUpdate, notifyAck and notifyNack callbacks.
			myPATransportDataModel = myBuilder
					.getPATransportDataModel(myContextType);
			myPATransportDataModelForSnapshot = myBuilder
					.getPATransportDataModel(myContextType);
			myPATransportChangeDataModel = myPATransportDataModel;
			myPATransportQueryDataModel = myPATransportDataModel;
			myPATransportQueryDataModel.register(this);
		}
		// The navigation button is created once and reused across launches; createNavigationButton
		// returns its component, so it depends on init having run.
		if (navigationButton == null) {
			navigationButton = new PacketAbisTranspostNavigationButton(this);
		}
		// The associations are built on the SCF model that is latest at init time;
		// prepareForNodeSave later re-points them at the SCF model being saved.
		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		myPacketAbisTransportAssociations = myBuilder
				.getPacketAbisTransportAssociations(scfData);
		myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
		EMLogger.logMethodExit();
	}

	/**
	 * This method launches the packet abis transport UI.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Check whether packet abis transport param is selected
		if (param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
			EMLogger.logMethodEntry();

			// Create instance of packet abis transport UI
			if (this.myPATransportUI == null) {
				myPATransportUI = myBuilder.getPATransportUIInstance();
				myPATransportQueryDataModel.register(myPATransportUI);
			}

			// Model and view take the EM state that is current at launch, not the one stored at
			// init.
			myPATransportDataModel
					.setState(EMStateUtil.getInstance().getCurrentEMState());
			myPATransportUI
					.setState(EMStateUtil.getInstance().getCurrentEMState());
			if (myEMStateType == null) {
				myEMStateType = EMStateUtil.getInstance().getCurrentEMState();
			}

			if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				initializeForCommissioningView();
			} else {

				// Standalone path: the view fills itself from the model, and the VLAN texts it
				// shows are then handed to the packet configuration controller, if the container
				// has one.
				this.myPATransportUI.initializeForTransmission(false);
				
				PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer.getPacketAbisConfigurationController();
				if(null != packetAbisTransportPacketConfigurationUIController){
					packetAbisTransportPacketConfigurationUIController.setVlanValues(myPATransportUI.getMyPlatymplaneVlanID().getText(),myPATransportUI.getMyPlatycuplaneVlanID().getText());
				}

				// The QoS VLAN list error is shown only when no other error label or panel is
				// visible, so it never hides a more specific MTU, VLAN or CIR message. It applies
				// when the QoS mapping list holds 63 or more entries and at least one plane ID is
				// missing from it.
				if(isQoSVlanIdListIsGreaterThan63()
						&& !isVlanIdPresentInQoS()
						&& !myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
								.isVisible()
						&& !myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
								.isVisible()
						&& !myPATransportUI.getMyplatyErrorLabel().isVisible()
						&& !myPATransportUI.myPlatyErrorLblinMainPnl
								.isVisible() && !pabtContainer.getErrorPanel().isVisible()) {
					pabtContainer
							.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_MAX_VLAN_LIST_MSG));
					setDataValid(false);
					setErrorIcon();
				}
			}
			JComponent[] components = new JComponent[1];
			components[0] = myPATransportUI;
			return components;
		} else {
			return null;
		}
	}

	/**
	 * This method initializes the GUI to commissioning context.
	 */
	protected void initializeForCommissioningView() {

		// The commissioning view takes the EM state given to init and hides the standalone button
		// panel, because the wizard supplies its own navigation.
		myEMStateType = getCurrEMState();
		myPATransportUI.getMyPlatyBtnPnl().setVisible(false);
		

		try {
			TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			SCFModelInstanceHandler scfStore = transmissionController
					.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = scfStore.getLatestScfModel();
			// The packet Abis data is read only when the SCF has an Ethernet port MO. The first
			// non-zero MTU from the SCF seeds localMTUSize, for example 1400 gives "1400", so
			// updatePacketAbisUI displays 1400.
			if (scfDataModel.getMyTRScmData().getMyEthernetPortmo() != null) {
				PacketAbisTransportData data = SCFMediator
						.readPacketAbisTransportData(scfDataModel);
				if(localMTUSize.equals("") && data.getMaxEthernetTransferUnit() != 0) {
					localMTUSize = String.valueOf(data.getMaxEthernetTransferUnit());			
				}
				
				updatePacketAbisUI(data);
			}
			// give default to MTUfield incase SCF does not
			// contain
			if (myPATransportUI.getMyPlatyMTUTextField().getText().equals("")) {
				myPATransportUI.getMyPlatyMTUTextField().setText("1500");
				localMTUSize = "1500";
			} else {
				myPATransportUI.getMyPlatyMTUTextField().setText(localMTUSize);
			}
			
			// The two VLAN ID fields can be edited only while the tagging check box is ticked.
			if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
				myPATransportUI.getMyPlatymplaneVlanID().setEnabled(true);
				myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(true);
			} else {
				myPATransportUI.getUseVlanCheckBox().setSelected(false);
				myPATransportUI.getMyPlatymplaneVlanID().setEnabled(false);
				myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(false);
			}
			
			// Offline, or online with an uncommissioned BTS, hides the online-only widgets.
			// Otherwise they are shown only when the mode committed in the current SCF is PAoPSN
			// or PAoPSN relay.
			if(myEMStateType == EMState.OFFLINE || myBtsState == BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE) {
				// To load the GUI when offline
				updateCommissioningUIForEMContext(false);
			}else{
			// To make the GUI enabled if previous mode PAoPSN/ PAoPSNRelay only
			
				ModeType commissionedModeType=null;
				SCFDataModel fallbackdata = SCFModelInstanceHandler
						.getCurrentSCFModel();

			if (fallbackdata != null) {
				commissionedModeType = fallbackdata.getTRENE().getMyModeType();
			}
				if ((commissionedModeType == ModeType.PAoPSN_relayMode
						|| commissionedModeType == ModeType.PAoPSNMode)) {
				
				updateCommissioningUIForEMContext(true);
				// Requests every packet Abis value from the TRS into the shared model, then blocks
				// the calling thread for 12 seconds so the replies can arrive before the tables
				// read the model.
				PacketAbisTransportSendResponseProcessor myTRSprocesor = TRSSendResponseProcessor
						.getInstance()
						.getPacketAbisTransportSendResponseProcessor();
				// Fetch All commands and set the model
				myTRSprocesor
						.fetchAllCommandCommissioning((PacketAbisTransportModel) myPATransportChangeDataModel);
				// added to wait for the response of fetch all command
				try {
					Thread.sleep(12000);
				} catch (InterruptedException myEx) {
					EMLogger.logError("Error waiting for the response"
							+ myEx.getMessage(), myEx);
				}
				
				final PacketAbisTransportData myPacketAbisTransportData = myPATransportDataModel
						.getMyPacketAbisTransportData();					
				// Table updates run through invokeAndWait, so the Swing changes finish before
				// initializeForCommissioning below runs.
				Runnable runnableObj = new Runnable() {
					public void run() {
						myPATransportUI.updatePADSCPTable(myPacketAbisTransportData);
						myPATransportUI.updateSchedulingTable(myPacketAbisTransportData);
						myPATransportUI.updateCommissioningShapingandSchedulingUI(myPacketAbisTransportData);
					}
				};
				TransmissionUtilities.invokeAndWait(runnableObj);
				}else{
					updateCommissioningUIForEMContext(false);
				}
				}
							
				
			myPATransportUI.initializeForCommissioning();
			
			PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer.getPacketAbisConfigurationController();
			// The VLAN texts are handed to the packet configuration controller only when
			// BTSName.isGF() is false and that controller exists.
			if(!BTSName.isGF() && null != packetAbisTransportPacketConfigurationUIController){
			packetAbisTransportPacketConfigurationUIController.setVlanValues(myPATransportUI.getMyPlatymplaneVlanID().getText(),myPATransportUI.getMyPlatycuplaneVlanID().getText());
			}
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	/**
	 * This method sets the value for GUI present for the packet abis for
	 * Commissioning context.
	 * 
	 * @param isVisible - This parameter will have actual value on visibility of GUI.
	 * 
	 */

	private void updateCommissioningUIForEMContext(boolean isVisible) {
		// Toggles the five online-only widgets together: the DSCP table with its label and mapping
		// button, the online panel and the Path MTU discovery button.
		myPATransportUI.getMyPlatyDSCPScrollPane().setVisible(isVisible);

		myPATransportUI.getMyPlatyDSCPLbl().setVisible(isVisible);
		
		myPATransportUI.getMyPlatyDSCPVlanMapDlgButton().setVisible(isVisible);
	  
		myPATransportUI.getMyPlatyOnlinePanel().setVisible(isVisible);
		
		myPATransportUI.getMyPlatyPMTUButton().setVisible(isVisible);	
		

	}

	
	/**
	 * This method updates the packet abis settings GUI for Commissioning.
	 * 
	 * @param data - data which needs to be updated in commissioned GUI
	 * 
	 */
	public void updatePacketAbisUI(PacketAbisTransportData data) {

		// Fills the commissioning view from data read out of the SCF. Shaping is ticked only for a
		// state other than null or AGGR_UL_SHAPING_STATE_NO.
		PacketAbisTransportData mydata = data;
		if (null == mydata.getUplinkShapingState()) {
			myPATransportUI.getUseTrafficShapingCheckBox().setSelected(false);
		} else if ((mydata).getUplinkShapingState() == AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO) {
			myPATransportUI.getUseTrafficShapingCheckBox().setSelected(false);
		} else {
			myPATransportUI.getUseTrafficShapingCheckBox().setSelected(true);
		}

		// A missing Abis delay UDP port shows the text "Unknown".
		if( mydata.getMyPortAbdelm() != null) {
			String myPort = mydata.getMyPortAbdelm();
			EMLogger.logError("Abis Delay UDP Port: " + myPort);
		myPATransportUI.getmyAbisDelayUDPPortValuelbl().setText(myPort);
		}
		else {
			myPATransportUI.getmyAbisDelayUDPPortValuelbl().setText("Unknown");
			
		}

		// With shaping off the CIR field is disabled and emptied and counts as valid, so an empty
		// CIR does not block the Next button.
		if (!myPATransportUI.getUseTrafficShapingCheckBox().isSelected()) {
			myPATransportUI.getMyPlatyCIRValueField().setEnabled(false);
			myPATransportUI.getMyPlatyCIRValueField().setText("");
			isValidCIR = true;
		} else {
			myPATransportUI.getMyPlatyCIRValueField().setEnabled(true);
			myPATransportUI.getMyPlatyCIRValueField().setText(
					mydata.getAggrUplinkCIR());
		}

		// The data's MTU is shown only when it is non-zero and equals localMTUSize; otherwise
		// localMTUSize wins. For example data 1400 with localMTUSize "1300" shows 1300, so text
		// typed by the user is kept over the SCF value.
		if (mydata.getMaxEthernetTransferUnit()!= 0 && localMTUSize.equals(String.valueOf(mydata.getMaxEthernetTransferUnit()))){
			myPATransportUI.getMyPlatyMTUTextField().setText(
					mydata.getMaxEthernetTransferUnit()+"");
			}
		else {
			myPATransportUI.getMyPlatyMTUTextField().setText(
					localMTUSize);
		}

		// Either plane ID equal to "4095" turns tagging off for both planes, clears both fields
		// and marks both valid. Both IDs must be non-null here because equals is called on them.
		if (mydata.getMPlaneVlanId().equals(VLAN_DISABLED_STRING)
				|| mydata.getCUPlaneVlanId().equals(VLAN_DISABLED_STRING)) {

			myPATransportUI.getUseVlanCheckBox().setSelected(false);
			myPATransportUI.getMyPlatymplaneVlanID().setEnabled(false);
			myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(false);
			isMPlaneVlanIdValid = true;
			isCUPlaneVlanIdValid = true;
			vlanCheckBoxStatus = false;
			myPATransportUI.getMyPlatycuplaneVlanID().setText("");
			myPATransportUI.getMyPlatymplaneVlanID().setText("");

		} else {
			myPATransportUI.getUseVlanCheckBox().setSelected(true);
			myPATransportUI.getMyPlatymplaneVlanID().setEnabled(true);
			myPATransportUI.getMyPlatymplaneVlanID().setText(
					String.valueOf(mydata.getMPlaneVlanId()));
			myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(true);
			myPATransportUI.getMyPlatycuplaneVlanID().setText(
					String.valueOf(mydata.getCUPlaneVlanId()));
			vlanCheckBoxStatus = true;
			}

	}

	/**
	 * This method launches the packet abis transport UI.
	 * 
	 * @param menuItem
	 * @param launchContext
	 * 
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		
		
		EMLogger.logMethodExit();
		// The launch context is not used; the call is the same as launchUI(menuItem).
		return launchUI(menuItem);
	}

	/**
	 * This method updates configuration view GUI with the SCF data.
	 * 
	 * @param scfmodel - SCFDataModel
	 * 
	 */
	public void updateUI(SCFDataModel scfmodel) {

		// Builds a fresh data object from the SCF and replaces the model's data wholesale, so
		// fields not copied here (shaping state, CIR) take the defaults of a new
		// PacketAbisTransportData.
		PacketAbisTransportData padata = new PacketAbisTransportData();

		EthernetPortmo myethernetportmo = null;
		PATransportMo patransportmo = null;
		if (scfmodel != null) {
			patransportmo = scfmodel.getMyTRScmData().getMyPATransportMo();
			myethernetportmo = scfmodel.getMyTRScmData().getMyEthernetPortmo();
		}

		if (myethernetportmo != null) {
			padata.setMaxEthernetTransferUnit(myethernetportmo
					.getEthernetMtuSize());
		}
		if (patransportmo != null) {
			// The check box flag is true when VLAN usage is YES, and also when usage is not YES
			// but either plane ID is non-empty; it is false only when both IDs are empty or null
			// and usage is not YES.
			if (patransportmo.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
				isVlanCheckBoxSelected = true;
			} else if (!(StringUtils.isNotEmpty(patransportmo
					.getCPlaneVlanId()) || StringUtils
					.isNotEmpty(patransportmo.getMPlaneVlanId()))) {
				isVlanCheckBoxSelected = false;
			} else {
				isVlanCheckBoxSelected = true;
			}
			padata.setMyVlanInUse(patransportmo.getMyVlanInUse());
			padata.setCUPlaneVlanId(patransportmo.getCPlaneVlanId());
			padata.setMPlaneVlanId(patransportmo.getMPlaneVlanId());
		} else {
			// Without a PA transport MO both plane IDs become null.
			padata.setCUPlaneVlanId(null);
			padata.setMPlaneVlanId(null);
		}
		myPATransportChangeDataModel.setMyPacketAbisTransportData(padata);
		if (myPATransportUI != null) {
			// The view refills itself from the new model data; the argument passed here is true,
			// while launchUI passes false.
			myPATransportUI.initializeForTransmission(true);
		}
	}

	/**
	 * This method sets the launch context of this controller.
	 */
	public void setCommissioningState(ContextType context) {
		EMLogger.logMethodEntry();
		myContextType = context;
		EMLogger.logMethodExit();

	}

	/**
	 * This method should not be called for this controller.
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * This method should not be called for this controller.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * This method is used to set the EMState.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		myEMStateType = state;
		EMLogger.logMethodExit();
	}

	/**
	 * This method should not be called for this controller.
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to suspend packet abis controller.
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		// Deregisters and drops the view but keeps the model, so the next launchUI builds a new
		// view over the same data. init must have run, since the query model is used without a
		// null check.
		myPATransportQueryDataModel.deRegister(myPATransportUI);
		myPATransportUI = null;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is invoked when the packet abis settings were accepted; it
	 * validates the UI against the model and clears the navigation icons.
	 */
	@Override
	public void notifyAck() {
		EMLogger.logMethodEntry();

		// Revalidates from the values held in the model rather than the field texts, then clears
		// the edit and error marks on both the page's navigation button and the main controller's
		// navigation bar.
		validateAndUpdateUI();

		myTrsMainController.removeProgressIndication();
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportEditIcon(false);
		navigationButton.setPacketAbisTransportErrorIcon(false);
		}
		myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		myTrsMainController
				.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		EMLogger.logMethodExit();

	}

	@Override
	public void nodeSendSuccess() {
		// Nothing is done when no view is open; otherwise both this controller and the view handle
		// the acknowledgement.
		if (myPATransportUI != null) {
			notifyAck();
			myPATransportUI.notifyAck();
		}
	}

	/**
	 * This method is used to clear the progress indication on popup, and
	 * display failure message on the popup label.
	 * 
	 * @param command
	 * 
	 */
	@Override
	public void notifyNack(String command) {
		EMLogger.logMethodEntry();
		// Any running Path MTU discovery polling is stopped and its popup closed before the
		// failure dialog is shown.
		myTrsMainController.removeProgressIndication();

		// stop a running PMTU discovery
		cancelPMTUTimer();
		popupRef.disposePopup();

		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = command
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);
		// The event log text is assembled as failure text one, dialog title, failure text two and
		// the failed command, each separated by a space.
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
			myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update packetabistransport data in the view when
	 * the data has been fetched from the TRS.
	 * 
	 * @param paTransportData - packet abis data from TRS
	 * 
	 */
	@Override
	public void notifyUpdate(final PacketAbisTransportData paTransportData) {
		EMLogger.logMethodEntry();
		// The progress indication is removed even when no view is open, so it does not stay up
		// after the view was closed.
		myTrsMainController.removeProgressIndication();

		if (myPATransportUI != null) {

			// Standalone re-enables the Fetch button and revalidates from the model. Commissioning
			// refreshes the DSCP, scheduling and shaping tables from the model data, only when the
			// mode committed in the current SCF is PAoPSN or PAoPSN relay.
			if (myContextType == ContextType.LAUNCHED_STANDALONE) {
				if (myPATransportUI != null) {
					myPATransportUI.getMyPlatyFetchBtn().setEnabled(true);
					validateAndUpdateUI();
				}
			} else {
				
					if(myPATransportUI != null) {
						// The current SCF model must be non-null here, since its mode is read
						// without a check.
						SCFDataModel fallbackdata = SCFModelInstanceHandler
								.getCurrentSCFModel();
						ModeType commissionedModeType = fallbackdata.getTRENE().getMyModeType();
						if (commissionedModeType == ModeType.PAoPSN_relayMode
								|| commissionedModeType == ModeType.PAoPSNMode) {
							
						final PacketAbisTransportData myPacketAbisTransportData = myPATransportDataModel
								.getMyPacketAbisTransportData();							
						Runnable runnableObj = new Runnable() {
							public void run() {
								if(myPATransportUI != null) {
									myPATransportUI.updatePADSCPTable(myPacketAbisTransportData);
									myPATransportUI.updateSchedulingTable(myPacketAbisTransportData);
								myPATransportUI.updateCommissioningShapingandSchedulingUI(myPacketAbisTransportData);
								}
							}
						};
						TransmissionUtilities.invokeAndWait(runnableObj);
						}
					}

			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets invoked when the PMTU discovery state is received from
	 * the TRS. When discovery has started, the PMTU result is polled every 5
	 * seconds.
	 * 
	 * @param state - PMTUDiscoveryState
	 * 
	 */
	@Override
	public void notifyUpdate(final PMTUDiscoveryState state) {
		// The state is stored first because checkForPMTUDiscoveryStatusandFetchPMTUResult reads it
		// from the field.
		pmtuDiscState = state;
		checkForPMTUDiscoveryStatusandFetchPMTUResult();
	}

	/**
	 * This method gets invoked when the PMTU fetch result is received from the
	 * TRS.
	 * 
	 * @param fetchedPMTUResult - discovered MTU or a discovery status code
	 * 
	 */
	@Override
	public void notifyUpdate(final int fetchedPMTUResult) {

		// Any value other than the four status codes is a discovered MTU. For example 1480 is
		// written to the field, polling stops, the model takes 1480, the field is checked against
		// 200 to 1500 and the Send or Next button is updated.
		if (fetchedPMTUResult != STATUS_CODE_PMTUD_DISC_IN_PROGRESS
				&& fetchedPMTUResult != STATUS_CODE_PMTUD_DISC_NOT_STARTED
				&& fetchedPMTUResult != STATUS_CODE_PMTUD_DISC_FAILED
				&& fetchedPMTUResult != STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION) {
			myPATransportUI.getMyPlatyMTUTextField().setText(
					String.valueOf(fetchedPMTUResult));
			cancelPMTUDiscovery();
			updateMTUinModel();
			validateMTU(myPATransportUI.getMyPlatyMTUTextField().getText(),
					"MTU for ethernet frame");
			checkForSendandCommEnable();
		} else {
			// In progress clears the sent flag so the next timer tick fetches again. The other
			// three statuses stop polling, close the discovery popup and show their error popup.
			if (fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_IN_PROGRESS) {
				isGetPMTUResultCommandSent = false;
			} else if (fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_NOT_STARTED) {
				cancelPMTUDiscovery();
				popupRef.showErrorPopup(TransmissionUtilities
						.getMessage(ResourceBundleType.PA_PMTU_NOT_YET_STARTED_MSG));
			} else if (fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED) {
				cancelPMTUDiscovery();
				popupRef.showErrorPopup(TransmissionUtilities
						.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_FAILED_MSG));
			} else if (fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION) {
				cancelPMTUDiscovery();
				popupRef.showErrorPopup(TransmissionUtilities
						.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_FAILED_DUE_TO_LOSS_OF_CONNECTION));

			}
		}

	}

	/**
	 * Synchronized method used to update Data model from UI.
	 */
	public synchronized void updateModel() {
		EMLogger.logMethodEntry();
		// Commissioning writes through the wizard controller's SCF; standalone writes through the
		// main controller's SCF. EMException is caught here, and in standalone a non-numeric MTU
		// too.
		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (myPATransportUI != null) {
				try {
					updateDataModel();
				} catch (EMException e) {
					EMLogger.logError("Failure in updating model", e);
				}
			}
		} else if (myPATransportUI != null)
			try {
				updateTransmissionStandAloneContextToModel();
			} catch (EMException e) {
				EMLogger.logError("Failure in updating model", e);
			} catch (NumberFormatException e) {
				EMLogger.logError("Failure in updating model", e);
			}
		EMLogger.logMethodExit();
	}

	/**
	 * Wraps repository lookups, object creation and dialogs used by the controller. As an inner
	 * class it reads the enclosing controller's fields, for example the data model in
	 * getPATransportUIInstance and myEMStateType in getBTSState.
	 */
	protected class PacketAbisTransportUIControllerBuilder {

		/**
		 * This method is used to create and return reference of
		 * ControllerInterface.
		 * 
		 * @throws EMException
		 */
		public ControllerInterface getBaseStationUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to create and return reference of
		 * DisplayPopupForPMTUDiscovery class.
		 */
		public DisplayPopupForPMTUDiscovery getShowPopupInstance(
				PacketAbisTransportUIController controller) {
			return new DisplayPopupForPMTUDiscovery(controller);
		}

		/**
		 * This method is used to create and return reference of
		 * PacketAbisTransportAssociations class.
		 */
		public PacketAbisTransportAssociations getPacketAbisTransportAssociations(
				SCFDataModel scfModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PacketAbisTransportAssociations(scfModel);
		}

		/**
		 * This method is used to fetch the TRSSendResponseProcessor
		 * InstanceRef.
		 */
		public TRSSendResponseProcessor getTRSSendResponseProcessor() {
			return TRSSendResponseProcessor.getInstance();
		}

		/**
		 * This method is used to create and return reference of
		 * WizardUIControllerInterface class.
		 * 
		 * @param ctrlId
		 * 
		 * @throws EMException
		 */
		public WizardUIControllerInterface getUIController(
				UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository
					.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}

		/**
		 * This method is used to create and return reference of
		 * BTSModelInterface class.
		 * 
		 * @throws EMException
		 */
		public BTSModelInterface getBTSModelInterfaceReference()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to return BTS state if its commissioned UnCommissioned state.
		 */
		public BTSStateType getBTSState() {

			// Maps the BCF commissioning state and the EM state to a BTS state. State 1 with EM
			// online gives BTS_COMMISSIONED_EM_ONLINE and state 0 online gives
			// BTS_UNCOMMISSIONED_EM_ONLINE; an offline EM gives EM_OFFLINE for both. Any other
			// state is logged and also returns EM_OFFLINE.
			BTSStateType _btsstate = BTSStateType.EM_OFFLINE;
			BTSModelInterface myBTSModelRef = null;
			int _bcfcommstate = 0;
			try {
				myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
				_bcfcommstate = myBTSModelRef.getBCFCommissioningState();
			} catch (EMException e) {
				// When the BTS model cannot be obtained, the state stays 0 and the BTS is treated
				// as uncommissioned.
				EMLogger.logError("Application reference not found..", e);
			}
			if (_bcfcommstate == 1) {
				if (myEMStateType == EMState.OFFLINE) {
					_btsstate = BTSStateType.EM_OFFLINE;
					EMLogger.logInfo("BTS is Commissioned and in offline mode");
				} else {
					_btsstate = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
					EMLogger.logInfo("BTS is Commissioned and in online mode");
				}
			} else if (_bcfcommstate == 0) {
				if (myEMStateType == EMState.OFFLINE) {
					_btsstate = BTSStateType.EM_OFFLINE;
					EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
				} else {
					_btsstate = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
					EMLogger.logInfo("BTS is UNCommissioned and in online mode");
				}
			} else {
				EMLogger.logError(" BTS Commissioned state returned Not Valid");
			}
			return _btsstate;

		}

		/**
		 * This method is used to create and return reference of
		 * PacketAbisTransportModel class.
		 * 
		 * @param contextType
		 * 
		 * @throws EMException
		 */
		public PacketAbisTransportModel getPATransportDataModel(
				ContextType contextType) throws EMException {
			// Each call returns a new model; init calls it twice to get separate main and snapshot
			// models.
			return new PacketAbisTransportModel(contextType);
		}

		/**
		 * This method is used to create and return reference of
		 * PacketAbisTransportUI class.
		 */
		public PacketAbisTransportUI getPATransportUIInstance() {
			return new PacketAbisTransportUI(myPATransportDataModel,
					PacketAbisTransportUIController.this);
		}

		/**
		 * This method is used to create and return reference of a
		 * ControllerInterface.
		 * 
		 * @param ctrlId
		 * 
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * This method is used to display error Dialog.
		 * 
		 * @param alertTitle
		 * @param message
		 * @param dialogTitle
		 * 
		 * @throws EMException
		 */
		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

		/**
		 * This method is used to fetch message from Resource bundle.
		 * 
		 * @param bundleType
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);
		}

		/**
		 * This method is used to display warning dialog.
		 * 
		 * @param alertTitle
		 * @param message
		 * @param dialogTitle
		 * 
		 * @throws EMException
		 */
		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Runs the task through invokeAndWait, so the caller blocks until it has finished.
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		public LicensingUtility getLicensingUtilityRef(
				TransmissionBaseController myTrsMainController) {
			// The main controller is passed to its own getLicensingUtility call.
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}
	}

	/**
	 * This method handles all the action performed events.\n The action events
	 * are as follows:\n - "Packet Abis Transport Send" is to load the packet
	 * Abis data to the TRS.\n - "Packet Abis Transport Fetch" is to fetch the
	 * packet Abis data from the TRS.\n - "MPLANE SETTINGS VLAN CHECK" is to
	 * validate the vlan ID.\n - "TRAFFIC_SHAPING_CHK_BOX" is validate the
	 * traffic shaping check box.\n - "Packet abis on navigation bar" is to
	 * invoke the navigation bar.\n - "DSCP_VLAN_MAPPING_DLG_BUTTON" is to
	 * display the packet Abis DSCP vlan mapping dialog box . -
	 * "START_PMTU_DISCOVERY" is to start the Path MTU discovery.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		// The action commands are fixed strings set on the view's components. After the chosen
		// branch, checkForSendandCommEnable runs for every command except when showing the
		// progress indication fails, which returns early.
		if (e.getActionCommand() == "Packet Abis Transport Send") {
			// Copies the field values into the model first, so the MTU field must hold an integer
			// here; the edit icon is set both before and after the main controller sends the node
			// configuration.
			updateModelFromUI();
			if (navigationButton != null) {
				navigationButton.setPacketAbisTransportEditIcon(true);
			}
			myTrsMainController
					.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
			myTrsMainController.sendNodeConfigurations();
			
			myTrsMainController
			.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
			if (navigationButton != null) {
				navigationButton.setPacketAbisTransportEditIcon(true);
			}
			try {
				myTrsMainController
						.showProgressIndication(
								TransmissionUtilities
										.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT),
								FunctionalityIDType.PACKET_ABIS_TRANSPORT);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while displaying progressindication"
						+ " in packet abis transport settings" + exc.getMessage(), exc);
				return;
			}
			// The packet Abis settings are sent only after the progress indication is up; if it
			// cannot be shown, the send is skipped.
			myPATransportDataModel.sendPacketAbisSettingsToTRS();

		} else if (e.getActionCommand() == "Packet Abis Transport Fetch") {

			try {
				myTrsMainController.showProgressIndication(
						TransmissionUtilities
								.getMessage(ResourceBundleType.FETCH_PACKET_ABIS_TRANSPORT_SETTINGS_PROGRESS),
						FunctionalityIDType.PACKET_ABIS_TRANSPORT);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while displaying progressindication"
						+ " in packet abis transport settings" + exc.getMessage(), exc);
				return;
			}
			myPATransportChangeDataModel.fetchPacketAbisSettingsFromTRS();
			
		} else if (e.getActionCommand() == "MPLANE SETTINGS VLAN CHECK") {

			// Ticking tagging stores empty IDs and marks both planes invalid until the user types
			// them; unticking stores "4095" for both planes and marks them valid. Either way the
			// current field texts go to the packet configuration controller.
			final PacketAbisTransportData myTempData = myPATransportQueryDataModel
					.getMyPacketAbisTransportData();

			if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
				isVlanCheckBoxSelected = true;
				vlanCheckBoxStatus = true;

				updateUIandModelForVlanTaggingEnabled(myTempData);

			} else {
				isVlanCheckBoxSelected = false;
				vlanCheckBoxStatus = false;
				updateUIandModelForVlanTaggingDisabled(myTempData);

			}
			
			PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer.getPacketAbisConfigurationController();
			if(null != packetAbisTransportPacketConfigurationUIController){
			packetAbisTransportPacketConfigurationUIController.setVlanValues(myPATransportUI.getMyPlatymplaneVlanID().getText(),myPATransportUI.getMyPlatycuplaneVlanID().getText());
			}

			if (myContextType == ContextType.LAUNCHED_STANDALONE)
				setEditIcon();

		} else if (e.getActionCommand() == "TRAFFIC_SHAPING_CHK_BOX") {

			updateUIandModelForTrafficShapingStatus();
			
			if (myContextType == ContextType.LAUNCHED_STANDALONE)
				setEditIcon();

		} else if (e.getActionCommand() == "Packet abis on navigation bar") {
			((TransmissionMainUIController) myTrsMainController)
					.launchUI(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		} else if (e.getActionCommand() == "DSCP_VLAN_MAPPING_DLG_BUTTON") {
			// Snapshot mode shows the snapshot's DSCP to VLAN mapping; other states show the live
			// model data.
			if (myEMStateType == EMState.SNAPSHOT) {
				new DSCPVlanPriorityMapDialogUI(
						EMFrame.getInstance(),
						((PacketAbisTransportModel) myPATransportQueryDataModel)
								.getPATransportDataForSnapshot());
			} else {
				new DSCPVlanPriorityMapDialogUI(
						EMFrame.getInstance(),
						myPATransportQueryDataModel
								.getMyPacketAbisTransportData());
			}
		} else if (e.getActionCommand() == "START_PMTU_DISCOVERY") {

			// Opens the discovery popup and clears the sent flag before asking the model to start
			// Path MTU discovery; the TRS answer arrives through notifyUpdate(PMTUDiscoveryState).
			popupRef.showPopup(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_TITLE),
					TransmissionUtilities
							.getMessage(ResourceBundleType.PA_PMTU_D_PROGRESS_BAR_TITLE),
					"",
					TransmissionUtilities
							.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_BUTTON_STRING));
			isGetPMTUResultCommandSent = false;
			myPATransportChangeDataModel.startPathMTU();

		} else {
			EMLogger.logError("Action not for this controller");
		}
		checkForSendandCommEnable();
		EMLogger.logMethodExit();
	}

	private void checkForSendandCommEnable() {
		// Commissioning drives the wizard's Next button, standalone drives the Send button.
		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			nextBtnCommEnable();
		} else {
			checkForSendEnable();
		}
	}

	private void updateUIandModelForTrafficShapingStatus() {
		final PacketAbisTransportData myTempData = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();
		// Ticking shaping sets the state to YES and validates whatever CIR text the field holds,
		// so an empty CIR immediately counts as invalid.
		if (myPATransportUI.getUseTrafficShapingCheckBox().isSelected()) {
			myPATransportUI.getMyPlatyCIRValueField().setEnabled(true);
			myTempData
					.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
			validateCIRValue(myPATransportUI.getMyPlatyCIRValueField()
					.getText());

		} else {
			myPATransportUI.getMyPlatyCIRValueField().setEnabled(false);
			myPATransportUI.getMyPlatyCIRValueField().setText("");
			// validateCIRValue("") hides the CIR error labels but sets isValidCIR to false, so the
			// flag is forced back to true on the next line; swapping these two lines would leave
			// an empty, disabled CIR blocking Send.
			if (myContextType == ContextType.LAUNCHED_STANDALONE)
				validateCIRValue("");
			isValidCIR = true;
			clearErrorIcon();
			myTempData.setAggrUplinkCIR("");
			myTempData
					.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
			myPATransportUI.getMyplatyErrorLabel().setVisible(false);
			myPATransportUI.getMyplatyErrorMsgLbl().setVisible(false);
			// Tab 1 of the packet configuration tabs holds the CIR, so its error icon is removed
			// once the CIR error label is hidden.
			if (!myPATransportUI.getMyplatyErrorLabel().isVisible())
				myPATransportUI
						.getMyPlatyPacketConfigTabbedPane()
						.setIconAt(1, new EMImageIcon(""));
		}
		myPATransportChangeDataModel
				.setMyPacketAbisTransportData(myTempData);
	}

	private void updateUIandModelForVlanTaggingDisabled(
			final PacketAbisTransportData myTempData) {
		// Clears and disables both ID fields, hides their error labels and the container's error
		// panel, stores "4095" for both planes and marks both valid. In PAoPSN relay mode the VLAN
		// usage used by the pseudowire settings is switched off too.
		myPATransportUI.getMyPlatymplaneVlanID().setEnabled(false);
		myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(false);
		myPATransportUI.getMyPlatymplaneVlanID().setText("");
		myPATransportUI.getMyPlatycuplaneVlanID().setText("");
		
		myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
				.setVisible(false);
		myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
				.setVisible(false);
		pabtContainer.handleErrPanel(false);
		myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
		myTempData.setMPlaneVlanId(VLAN_DISABLED_STRING);
		myTempData.setCUPlaneVlanId(VLAN_DISABLED_STRING);
		myPATransportChangeDataModel
				.setMyPacketAbisTransportData(myTempData);
		isMPlaneVlanIdValid = true;
		isCUPlaneVlanIdValid = true;
		clearErrorsForPAPane();
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode)
		TransmissionUtilities.setVlanUsage(false);
	}
	
	
	
	private void updateUIandModelForVlanTaggingEnabled(
			final PacketAbisTransportData myTempData ) {
		myPATransportUI.getMyPlatymplaneVlanID().setEnabled(true);
		myPATransportUI.getMyPlatycuplaneVlanID().setEnabled(true);
		// In commissioning the current texts are validated first, then the IDs are reset to empty
		// and both flags to false, so after ticking the box both planes count as invalid until
		// edited, whatever the validation said.
		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			validateVlanID(myPATransportUI.getMyPlatymplaneVlanID()
					.getText(), "M Plane Vlan ID");
			validateVlanID(myPATransportUI.getMyPlatycuplaneVlanID()
					.getText(), "CU Plane Vlan ID");
			validateMTU(myPATransportUI.getMyPlatyMTUTextField().getText(),"");
		}
		pabtContainer.handleErrPanel(false);
		myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
				.setVisible(false);
		myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
		.setVisible(false);
		
		myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		myTempData.setMPlaneVlanId("");
		myTempData.setCUPlaneVlanId("");
		isMPlaneVlanIdValid = false;
		isCUPlaneVlanIdValid = false;
		myPATransportChangeDataModel
				.setMyPacketAbisTransportData(myTempData);
		
	}

	
	
	/**
	 * This method is to update the packet abis data model from the packet abis
	 * UI.
	 */
	protected void updateModelFromUI() {
		// Overwrites the model from the fields: the MTU field must parse as an integer or
		// NumberFormatException leaves this method with nothing stored. Untagged stores "4095" for
		// both planes, and shaping off stores an empty CIR.
		PacketAbisTransportData myTempData = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();
		int myMTU = Integer.parseInt(myPATransportUI.getMyPlatyMTUTextField()
				.getText());
		myTempData.setMaxEthernetTransferUnit(myMTU);
		String myMPlaneVlanId;
		String myCPlaneVlanId;
		if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
			myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
			myMPlaneVlanId = myPATransportUI.getMyPlatymplaneVlanID().getText();
			myCPlaneVlanId = myPATransportUI.getMyPlatycuplaneVlanID()
					.getText();
		} else {
			myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
			myMPlaneVlanId = VLAN_DISABLED_STRING;
			myCPlaneVlanId = VLAN_DISABLED_STRING;
		}
		myTempData.setMPlaneVlanId(myMPlaneVlanId);
		myTempData.setCUPlaneVlanId(myCPlaneVlanId);

		if (myPATransportUI.getUseTrafficShapingCheckBox().isSelected()) {
			myTempData
					.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
			myTempData.setAggrUplinkCIR(myPATransportUI
					.getMyPlatyCIRValueField().getText());
		} else {
			myTempData
					.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
			myTempData.setAggrUplinkCIR("");
		}
		myPATransportChangeDataModel.setMyPacketAbisTransportData(myTempData);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();
		// NO OP
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to validate and update the added and edited data to
	 * the Packet Abis model.
	 * 
	 */

	@Override
	public void keyReleased(KeyEvent e) {
		EMLogger.logMethodEntry();

		// A component without a name is logged and ignored before any update. Named sources are
		// cast to EMTextField, so only those text fields may register this listener.
		String sourceName = e.getComponent().getName();
		if (sourceName == null) {
			EMLogger.logError("Source name not set for component"
					+ " of PacketAbisTransport Settings");
			return;
		} else if (((EMTextField) e.getSource()).getName().equals(
				"MTU for ethernet frame")) {
			// A non-integer MTU marks the data invalid, keeps the text in localMTUSize, colours
			// the field as an error and disables Apply; the model MTU is updated only when the
			// text parses. validateMTU runs in both cases and sets the final state.
			boolean flag = true;
			try {
				Integer.parseInt(myPATransportUI.getMyPlatyMTUTextField()
						.getText());

			} catch (NumberFormatException e1) {
				EMLogger.logError(e1.getStackTrace().toString(),e1);
				setDataValid(false);
				localMTUSize = myPATransportUI.getMyPlatyMTUTextField()
						.getText();
								flag = false;
				
				myPATransportUI.getMyPlatyMTUTextField().setBackground(
						EpsilonTheme.getErrorField());
				pabtContainer.handleErrPanel(true);
				myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(true);
				myPATransportUI.setApplyBtnState(false);
				
			}
			if (flag == true) {
				updateMTUinModel();
			}			
			
			validateMTU(myPATransportUI.getMyPlatyMTUTextField().getText(),
					"MTU for ethernet frame");


			// The view's copy of the MTU text is kept in step with the field after each key.
			myPATransportUI.mtuTextField = myPATransportUI
					.getMyPlatyMTUTextField().getText();
		} else if (((EMTextField) e.getSource()).getName().equals(
				"M Plane Vlan ID")) {
			// Each key in a plane ID field validates the text, writes it into the model and the
			// SCF through updateModel, checks it against the Ethernet OAM associations and passes
			// both IDs to the packet configuration controller.
			String vlanIdString = myPATransportUI.getMyPlatymplaneVlanID()
					.getText();
			validateVlanID(vlanIdString, "M Plane Vlan ID");
			updateMPlaneVlanIdinModel();
			checkIfVlanExistInEthOAM(vlanIdString);
			
			PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer.getPacketAbisConfigurationController();
			if(null != packetAbisTransportPacketConfigurationUIController){
			packetAbisTransportPacketConfigurationUIController.setVlanValues(myPATransportUI.getMyPlatymplaneVlanID().getText(),myPATransportUI.getMyPlatycuplaneVlanID().getText());
			}
			
			
		} else if (((EMTextField) e.getSource()).getName().equals(
				"CU Plane Vlan ID")) {
			String vlanIdString = myPATransportUI.getMyPlatycuplaneVlanID()
					.getText();
			validateVlanID(vlanIdString, "CU Plane Vlan ID");
			updateCUPlaneVlanIdinModel();
			checkIfVlanExistInEthOAM(vlanIdString);
			
			
			PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer.getPacketAbisConfigurationController();
			if(null != packetAbisTransportPacketConfigurationUIController){
			packetAbisTransportPacketConfigurationUIController.setVlanValues(myPATransportUI.getMyPlatymplaneVlanID().getText(),myPATransportUI.getMyPlatycuplaneVlanID().getText());
			}

		} else if (((EMTextField) e.getSource()).getName().equals("CIR")) {
			// The CIR text is stored in the model even when invalid; only isValidCIR records
			// whether it may be sent.
			validateCIRValue(myPATransportUI.getMyPlatyCIRValueField()
					.getText());
			updateAggrCIRValueinModel();
		} else {
			EMLogger.logError("Unknown destination recieved");
		}
		
		// After any of the field branches, the button state is refreshed, relay mode can turn on
		// VLAN usage for the pseudowire settings, and the page is marked as edited.
		checkForSendandCommEnable();
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode)
		updateVlanUsageForPWETunnelSettings();
		setEditIcon();
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to validate and update the UI with the input packet
	 * abis model.
	 * 
	 */
	private void validateAndUpdateUI() {
		EMLogger.logMethodEntry();
		// Validates the values held in the model, not the field texts. An MTU of 0 becomes "0" and
		// fails the 200 to 1500 range; a null plane ID becomes "null" and takes the invalid data
		// branch.
		PacketAbisTransportData myDataForValidation = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();

		validateMTU(myDataForValidation.getMaxEthernetTransferUnit() + "",
				"MTU for ethernet frame");

		if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
			validateVlanID(myDataForValidation.getMPlaneVlanId()+"", "M Plane Vlan ID");
			validateVlanID(myDataForValidation.getCUPlaneVlanId()+"","CU Plane Vlan ID");
		}
		if(navigationButton != null) { 
		navigationButton.setPacketAbisTransportEditIcon(false);}

		myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		EMLogger.logMethodExit();

	}

	/**
	 * This method is used to check if vlan configured in packet abis exists in
	 * ethernet OAM.
	 * 
	 * @param vlanIdString
	 * 
	 */
	public void checkIfVlanExistInEthOAM(String vlanIdString) {
		

		// Nothing is checked offline. The Ethernet OAM controller is looked up through the main
		// controller and may be missing, in which case the check ends.
		if(myEMStateType == EMState.OFFLINE || myBtsState == BTSStateType.EM_OFFLINE) {
			
			return;
		}
			try {
				EthernetOAMControllerEx5 ethernetOAMController = getEthernetOAMControllerEx5Instance();
				if(ethernetOAMController==null){
					return;
				}
				ServiceLayerModel serviceLayerModel = ethernetOAMController.getServiceLayerController()
						.getServiceLayerModel();
				
				// nothing to check outside standalone context or when service layer OAM is off
				if(!ContextType.LAUNCHED_STANDALONE.equals(myContextType) || serviceLayerModel.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.FALSE){
					return;
				}
				
				// Non-numeric text throws here and is caught and logged by the generic handler
				// below. -9999, negative IDs, IDs above 4094 and the ID checked last are skipped
				// without a popup.
				int vlan = Integer.parseInt(vlanIdString);
				// do not check for popup for invalid vlan and disabled vlan
				if (vlan == -9999 || vlan < 0 ||
			       vlan > 4094 || vlan == previousVlanId) {
			            
			        return;
			   	}
				
				previousVlanId = vlan;
				boolean isVlanEqual = false;
				// Looks through every maintenance association of every maintenance domain; an
				// information popup is shown only when none uses the typed VLAN ID.
				for (MDConfigData mdData : serviceLayerModel.getMDConfigList()) {
					for (MAConfigData maData : mdData.getMAConfigList()) {
						if (maData.getAssociationVlanId() == vlan) {
							isVlanEqual = true;
							break;
						}
					}
				}

				if (!isVlanEqual)  {
					Popup.informationDialog(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE),
							TransmissionUtilities
									.getMessage(ResourceBundleType.VLAN_CONFIGURED_AT_ETHOAM_WARNING),
							TransmissionUtilities
									.getMessage(ResourceBundleType.ETHERNET_OAM_TITLE));
				}
			} catch (EMException ex) {
				EMLogger.logError("Cannot show popup information: " + ex.getMessage(),ex);
			} catch (Exception ex) {
				EMLogger.logError("Exception while checking if Vlan exist in Ethernet OAM: " + ex.getMessage(),ex);
			}
	}

	/**
	 * This method is used to return the EthernetOAMControllerEx5Instance.
	 */
	private EthernetOAMControllerEx5 getEthernetOAMControllerEx5Instance() {
		try {
			// Any failure, including the returned controller not being an
			// EthernetOAMControllerEx5, is logged and gives null.
			EthernetOAMControllerEx5 ethernetOAMController = (EthernetOAMControllerEx5) myTrsMainController
					.getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM);
			return ethernetOAMController;
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
			return null;
		}
	}

	/**
	 * This method is used to enable and disable the Commissioning next button,
	 * depending upon the data validation.
	 * 
	 */
	protected void nextBtnCommEnable() {
		try {
			TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

			// An invalid MTU always disables Next. With tagging on, both plane IDs and the CIR
			// must be valid; with tagging off and shaping on the same three flags are checked,
			// which holds because turning tagging off marks both planes valid; with both off the
			// data is valid.
			if (isMTUDataValid) {
				if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
					if (this.isMPlaneVlanIdValid && this.isCUPlaneVlanIdValid
							&& this.isValidCIR) {
						if(navigationButton != null) {
						navigationButton.setPacketAbisTransportErrorIcon(false);}
						setDataValid(true);
						
					} else {
						if(navigationButton != null) {
						navigationButton.setPacketAbisTransportErrorIcon(true);
						}
						setDataValid(false);
						
					}
					// Checked only when the data is otherwise valid: 63 or more QoS VLAN mappings
					// with a plane ID missing from them shows the QoS message and makes the data
					// invalid.
					if(isQoSVlanIdListIsGreaterThan63() && !isVlanIdPresentInQoS() && isDataValid){
						pabtContainer
						.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_MAX_VLAN_LIST_MSG));
						pabtContainer.handleErrPanel(true);
						setDataValid(false);						
					}
				} else if (myPATransportUI.getUseTrafficShapingCheckBox()
						.isSelected()) {
					if (this.isMPlaneVlanIdValid && this.isCUPlaneVlanIdValid
							&& this.isValidCIR) {
						if(navigationButton != null) {
						navigationButton.setPacketAbisTransportErrorIcon(false);}
						setDataValid(true);
					} else {
						if(navigationButton != null) {
						navigationButton.setPacketAbisTransportErrorIcon(true);}
						setDataValid(false);
					}
				} else {
					if(navigationButton != null) {
					navigationButton.setPacketAbisTransportErrorIcon(false);}
					setDataValid(true);
				}

			} else {
				if(navigationButton != null) {
				navigationButton.setPacketAbisTransportErrorIcon(true);}
				setDataValid(false);
			}
			// The container reads the updated state to show or hide its error display.
			getPabtContainer().handleError();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	/**
	 * This method is used to validate the MTU text field.
	 * 
	 * @param componentDataString
	 *            - This is the data which needs to be validated.
	 * @componentName - Name of component which is to be validated.
	 * 
	 */
	protected void validateMTU(String componentDataString,
			String componentName) {
		// The local isDataValid hides the field of the same name; setDataValid writes the field,
		// while the local only decides isMTUDataValid at the end. The range message is preset so a
		// later error panel has a message even from the empty branch.
		sourceField = myPATransportUI.getMyPlatyMTUTextField();
		boolean isDataValid = true;
		pabtContainer
				.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_RANGE_MTU_ERROR_MESSAGE));
		int componentData;
		// An empty MTU sets the overall data valid and hides the error panel, but isMTUDataValid
		// ends false and Apply is disabled; in commissioning the field is marked as mandatory.
		if (componentDataString.equals("")) {
			setDataValid(true);
			pabtContainer.handleErrPanel(false);
			myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(false);
			myPATransportUI.setApplyBtnState(false);
			if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				myPATransportUI.getMyPlatyMTUTextField().setMandatoryEntry(true);
			}
			
			isDataValid = false;
		} else if (containsOnlyNumbers(componentDataString)) {
			componentData = Integer.parseInt(componentDataString);
			// 200 to 1500 inclusive is accepted and published to MTUUtil before the pseudowire
			// payload check, which can still reject it. For example 1500 passes the range, 1600
			// and 150 fail it.
			if (componentData >= 200 && componentData <= 1500) {
				MTUUtil.getInstance().setMaxTransUnit(componentDataString);
				setDataValid(true);
				pabtContainer.handleErrPanel(false);
				myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(false);
				clearErrorIcon();
				sourceField.setBackground(EpsilonTheme.getWhite());
				isDataValid = true;
				// If the mode type is PAoPSN Relay AND the PWE3 card is there,
				// AND the traffic is greater than pay load configured in PIU
				// SYNTH SETTINGS- Throw Error
				boolean validity = validatePseudoWireSettingsData(componentData);
				if (!validity) {
					pabtContainer.handleErrPanel(true);
					myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(true);
					setErrorIcon();
					sourceField.setBackground(EpsilonTheme.getErrorField());
					isDataValid = false;
					String errorMsg = TransmissionUtilities
							.getMessage(ResourceBundleType.INVALID_PAYLOAD);
					pabtContainer.setErrorMsg(errorMsg);
				}
				// localMTUSize takes the field text whether the value passes or fails the range.
				localMTUSize = myPATransportUI.getMyPlatyMTUTextField()
						.getText();
			} else {
				sourceField.setBackground(EpsilonTheme.getErrorField());
				setDataValid(false);
				pabtContainer
						.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_RANGE_MTU_ERROR_MESSAGE));
				pabtContainer.handleErrPanel(true);
				myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(true);
				setErrorIcon();
				myPATransportUI
						.getMyPlatyPacketConfigTabbedPane()
						.setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));
				myPATransportUI.setApplyBtnState(false);
				isDataValid = false;
				localMTUSize = myPATransportUI.getMyPlatyMTUTextField()
						.getText();
			}
		} else {
			// Non-numeric text such as "15a0" shows "Invalid data" and marks tab 0, which holds
			// the MTU and VLAN fields; the navigation error icon is set only in standalone.
			setDataValid(false);
			sourceField.setBackground(EpsilonTheme.getErrorField());
			String errorMsg = "Invalid data";
			pabtContainer.setErrorMsg(errorMsg);
			pabtContainer.handleErrPanel(true);
			myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(true);
			if (myContextType == ContextType.LAUNCHED_STANDALONE)
				setErrorIcon();
			myPATransportUI.getMyPlatyPacketConfigTabbedPane()
					.setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));
			isDataValid = false;
		}

		if (isDataValid) {
			isMTUDataValid = true;
			isError = false;
		} else {
			isMTUDataValid = false;
		}

		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			nextBtnCommEnable();
		}

		// In standalone the navigation error icon is cleared only when no error label is visible,
		// isError is down and tagging is unticked, so with tagging on the VLAN checks decide the
		// icon.
		if (myContextType == ContextType.LAUNCHED_STANDALONE
				&& !myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
						.isVisible()
				&& !myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.isVisible()
				&& !myPATransportUI.getMyplatyErrorLabel().isVisible()
				&& !myPATransportUI.myPlatyErrorLblinMainPnl.isVisible()
				&& !isError
				&& !myPATransportUI.getUseVlanCheckBox().isSelected()) {
			clearErrorIcon();	
		}

		// Tab 0 loses its error icon only when none of the MTU, M plane and CU plane error labels
		// is visible.
		if (!(myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible()
				|| myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.isVisible() || myPATransportUI.myPlatyErrorLblinMainPnl
				.isVisible())) {
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(0,
					new EMImageIcon(""));
		}
	}

	/**this method validates the PseudoWire settings. If the mode type is PAOPSN
	* Relay, AND the PWE3 card is there, AND the traffic is greater than pay load configured in PIU
	* SYNTH SETTINGS, then it throws errors.
		 
		 * @param configuredMTU MTU field integer value
		 * @return true if valid, false if not valid
		 */
	private boolean validatePseudoWireSettingsData(int configuredMTU) {
		// Applies only in PAoPSN relay mode with one of the four PWE PIU types and a pseudowire
		// data model present; in every other case the MTU passes. The first pseudowire whose
		// payload does not fit ends the check with false.
		boolean validity = true;
		PseudoWireSettingsDataModel pseudowireDataModel = MTUUtil.getInstance()
				.getPseudoWireSettingsDataModel();
		List<PWIDType> PWIDList = MTUUtil.getInstance().getPWIDList();
		ModeType modeType = MTUUtil.getInstance().getCurrentModeType();
		PIUType piuType = MTUUtil.getInstance().getCurrentPiuType();
		if (pseudowireDataModel != null
				&& modeType == ModeType.PAoPSN_relayMode
				&& (piuType == PIUType.TYPE_PWE_E1
						|| piuType == PIUType.TYPE_PWE_E1T1
						|| piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {

			Iterator<PWIDType> PWIterator = PWIDList.iterator();
			while (PWIterator.hasNext()) {
				PWIDType pwID = PWIterator.next();
				try {
					String payLoad = pseudowireDataModel.getPayload(pwID);
					int noOfFramesperPacket = pseudowireDataModel
							.getNoOfFramesPerPWPacket(pwID);
					validity = isPWPayloadLessThanConfiguredMTU(payLoad,
							noOfFramesperPacket, configuredMTU);
					if (!validity) {
						return validity;
					}
				} catch (Exception exception) {
					EMLogger.logError(exception.getStackTrace().toString(),exception);
					exception.getMessage();
				}

			}

		}
		return validity;
	}

	/**this method compares the payload size with the configured MTU, returns true if( total payload size) < configured MTU 
		 * @param payload string, noOfFramesperPacket integer value,MTUfield integer value
		 * @return true if valid, false if not valid
		 */
	private boolean isPWPayloadLessThanConfiguredMTU(String payLoad,
			int noOfFramesperPacket, int configuredMTU) {
		boolean validity = true;
		// The payload string is a time slot map: positions 1 to 31 are counted and position 0 is
		// not, so it must hold at least 32 characters.
		char[] payloadmap = payLoad.toCharArray();
		int headerBytes = 32;

		int numOfSelectedTimeSlots = 0;
		for (int i = 1; i <= 31; i++) {
			if (payloadmap[i] == '1') {
				numOfSelectedTimeSlots++;
			}
		}
		// The payload bytes per packet are selected time slots times frames per packet, and must
		// not exceed the MTU less 32 header bytes. For example 10 slots and 8 frames give 80
		// bytes, which fits 1500 - 32 = 1468; 31 slots and 64 frames give 1984 bytes and fail.
		int maxPayLoadInPseudoWire = configuredMTU - headerBytes;

		if ((numOfSelectedTimeSlots * noOfFramesperPacket) > maxPayLoadInPseudoWire) {
			validity = false;
		}
		return validity;
	}

	/**
	 * This method is used to validate the Vlan ID text field.
	 * 
	 * @param componentDataString
	 *            - This is the data which needs to be validated.
	 * @componentName - Name of component which is to be validated.
	 * 
	 */
	protected void validateVlanID(String componentDataString,
			String componentName) {

		// The component name picks which plane field is checked and which plane's validity flag
		// and error label are updated.
		if (componentName == "M Plane Vlan ID") {
			sourceField = myPATransportUI.getMyPlatymplaneVlanID();
		} else {
			sourceField = myPATransportUI.getMyPlatycuplaneVlanID();
		}
		pabtContainer
				.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_VLAN_ID_RANGE_ERROR_MESSAGE));
		int componentData;
		// An empty ID marks the plane invalid and shows the error panel but no plane error label,
		// so the field is not coloured as an error while it is still being filled.
		if (componentDataString.equals("")) {
			setDataValid(false);
			pabtContainer.handleErrPanel(true);
			if (sourceField == myPATransportUI.getMyPlatymplaneVlanID()) {
				isMPlaneVlanIdValid = false;
			} else {
				isCUPlaneVlanIdValid = false;
			}
			myPATransportUI.setApplyBtnState(false);
			
		} else if (containsOnlyNumbers(componentDataString)) {
			componentData = Integer.parseInt(componentDataString);

			// The accepted values are the VLAN_DISABLED ID and the range VLAN_ID_MIN_LIMIT to
			// VLAN_ID_MAX_LIMIT inclusive, all taken from VlanIdLimits.
			if (componentData == VlanIdLimits.VLAN_DISABLED.getId()
					|| (VlanIdLimits.VLAN_ID_MIN_LIMIT.getId() <= componentData && componentData <= VlanIdLimits.VLAN_ID_MAX_LIMIT
							.getId())) {
				setDataValid(true);
				pabtContainer.handleErrPanel(false);
				if (sourceField == myPATransportUI.getMyPlatymplaneVlanID()) {
					myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
							.setVisible(false);
					isMPlaneVlanIdValid = true;
				} else {
					myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.setVisible(false);
					isCUPlaneVlanIdValid = true;
				}
				sourceField.setBackground(EpsilonTheme.getWhite());
			} else {
				sourceField.setBackground(EpsilonTheme.getErrorField());
				setDataValid(false);
				pabtContainer.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_VLAN_ID_RANGE_ERROR_MESSAGE));
				pabtContainer.handleErrPanel(true);
				if (sourceField == myPATransportUI.getMyPlatymplaneVlanID()) {
					myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.setVisible(true);
					isMPlaneVlanIdValid = false;
				} else {
					myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.setVisible(true);
					isCUPlaneVlanIdValid = false;
				}
				myPATransportUI.setApplyBtnState(false);
				
			}
		} else {
			setDataValid(false);
			sourceField.setBackground(EpsilonTheme.getErrorField());
			myPATransportUI.setApplyBtnState(false);
			String errorMsg = "Invalid data";
			pabtContainer.setErrorMsg(errorMsg);
			pabtContainer.handleErrPanel(true);
			if (sourceField == myPATransportUI.getMyPlatymplaneVlanID()) {
				myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
						.setVisible(true);
				isMPlaneVlanIdValid = false;
			} else {
				myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.setVisible(true);
				isCUPlaneVlanIdValid = false;
			}
			// The non-numeric branch also copies the current MTU text into localMTUSize.
			localMTUSize = myPATransportUI.getMyPlatyMTUTextField().getText();
		}

		if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			nextBtnCommEnable();
			if (myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible()
					|| myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.isVisible()) {
				myPATransportUI
						.getMyPlatyPacketConfigTabbedPane()
						.setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));
			}
		}

		// In standalone with no plane error showing, the QoS VLAN list check can still raise an
		// error; otherwise the navigation error icon is cleared only when no error label is
		// visible and isError is down.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			if (myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible()
					|| myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.isVisible()) {
				setErrorIcon();
				myPATransportUI
						.getMyPlatyPacketConfigTabbedPane()
						.setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));
			} else {
				if (!myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
						.isVisible()
						&& !myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
								.isVisible()) {
					if (isQoSVlanIdListIsGreaterThan63() && !isVlanIdPresentInQoS()) {
						pabtContainer
								.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_MAX_VLAN_LIST_MSG));
						pabtContainer.handleErrPanel(true);
						setDataValid(false);
						setErrorIcon();
					} else {
						if (!myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
								.isVisible()
								&& !myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
										.isVisible()
								&& !myPATransportUI.getMyplatyErrorLabel()
										.isVisible()
								&& !myPATransportUI.myPlatyErrorLblinMainPnl
										.isVisible() && !isError) {
							clearErrorIcon();

						}
					}
				}
			}
		}

		if (!(myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible()
				|| myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.isVisible() || myPATransportUI.myPlatyErrorLblinMainPnl
				.isVisible())) {
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(0,
					new EMImageIcon(""));
		}

		if (null != myPATransportUI
				&& myPATransportUI.getUseVlanCheckBox().isSelected())
			vlanCheckBoxStatus = true;
	}

	/**
	 * This method is used to validate the CIR text field.
	 * 
	 * @param data
	 *            - This is the data which needs to be validated.
	 * 
	 */
	public void validateCIRValue(String data) {
		int componentData;
		boolean isValid = false;
		// A CIR must be a multiple of 100 from 100 to 250000. For example 2500 passes, 2550 fails
		// on the step, 50 and 300000 fail on the range; an empty CIR is invalid but shows no error
		// label.
		if (containsOnlyNumbers(data) && !data.equals("")) {
			componentData = Integer.parseInt(data);
			if (componentData % 100 == 0 && componentData >= 100
					&& componentData <= 250000) {
				isValid = true;
				myPATransportUI.getMyplatyErrorLabel().setVisible(false);
				myPATransportUI.getMyplatyErrorMsgLbl().setVisible(false);
				myPATransportUI.getMyPlatyCIRValueField().setBackground(
						EpsilonTheme.getWhite());
			} else {
				isValid = false;
				myPATransportUI.getMyplatyErrorLabel().setVisible(true);
				myPATransportUI.getMyplatyErrorMsgLbl().setVisible(true);
				myPATransportUI.getMyPlatyCIRValueField().setBackground(
						EpsilonTheme.getErrorField());
			}
		} else if (data.equals("")) {
			isValid = false;
			myPATransportUI.getMyplatyErrorLabel().setVisible(false);
			myPATransportUI.getMyplatyErrorMsgLbl().setVisible(false);
		} else {
			isValid = false;
			myPATransportUI.getMyplatyErrorLabel().setVisible(true);
			myPATransportUI.getMyplatyErrorMsgLbl().setVisible(true);
			myPATransportUI.getMyPlatyCIRValueField().setBackground(
					EpsilonTheme.getErrorField());
		}

		// Standalone also sets or clears the navigation error icon; commissioning only marks tab
		// 1, and only when the tabbed pane has more than one tab.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			if (myPATransportUI.getMyplatyErrorLabel().isVisible()) {
				setErrorIcon();
				myPATransportUI
						.getMyPlatyPacketConfigTabbedPane()
						.setIconAt(1, new EMImageIcon(ImagesPath.ERROR_IMG));
			} else {
				if (!myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
						.isVisible()
						&& !myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
								.isVisible()
						&& !myPATransportUI.getMyplatyErrorLabel().isVisible()
						&& !myPATransportUI.myPlatyErrorLblinMainPnl
								.isVisible() && !isError) {
					clearErrorIcon();
				}
			}
		} else {
			if (myPATransportUI.getMyplatyErrorLabel().isVisible()
					&& myPATransportUI.getMyPlatyPacketConfigTabbedPane()
							.getTabCount() > 1) {
				myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(1,
						new EMImageIcon(ImagesPath.ERROR_IMG));
			}
		}

		if (!myPATransportUI.getMyplatyErrorLabel().isVisible()
				&& myPATransportUI.getMyPlatyPacketConfigTabbedPane() != null
				&& myPATransportUI.getMyPlatyPacketConfigTabbedPane()
						.getTabCount() > 1) {
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(1,
					new EMImageIcon(""));
		}
		// Assigned last, so callers that need an empty CIR to count as valid must set the flag
		// again after calling this.
		isValidCIR = isValid;
	}

	/**
	 * This method is used to check whether the input string only contains
	 * numbers.
	 * 
	 * @param dataString
	 *            - string to be checked.
	 * @return A <code>boolean</code> value which represents whether string
	 *         contains numbers only.
	 */
	private boolean containsOnlyNumbers(String dataString) {
		// Accepts exactly what Integer.parseInt accepts: "-5" and "+7" count as numbers, while "",
		// "12a" and values beyond the int range, such as "99999999999", do not. Each rejected
		// string is logged as an error.
		boolean isNumber = false;
		try {
			Integer.parseInt(dataString);
			isNumber = true;
		} catch (NumberFormatException numExc) {
			EMLogger.logError(numExc.getStackTrace().toString(),numExc);
			isNumber = false;
		}
		return isNumber;
	}

	/**
	 * This method is used to update the Maximum Ethernet frame size in the
	 * model from the MTU text field.
	 * 
	 */

	private void updateMTUinModel() {
		String data = myPATransportUI.getMyPlatyMTUTextField().getText()
				.toString();
		int myMTU;
		// Only an integer MTU reaches the model and the view's copy; other text leaves both
		// unchanged.
		if (containsOnlyNumbers(data) && !data.equals("")) {
			myMTU = Integer.parseInt(data);
			myPATransportQueryDataModel.getMyPacketAbisTransportData()
					.setMaxEthernetTransferUnit(myMTU);
			myPATransportUI.mtuTextField = data;
		}
	}

	/**
	 * This method is used to update the M Plane Vlan ID in the model.\n
	 */
	private void updateMPlaneVlanIdinModel() {
		String data = myPATransportUI.getMyPlatymplaneVlanID().getText()
				.toString();
		String mPlaneVlanId;
		// The raw field text is stored even when invalid, and updateModel then writes the model
		// into the SCF.
		mPlaneVlanId = data;
		myPATransportQueryDataModel.getMyPacketAbisTransportData()
				.setMPlaneVlanId(mPlaneVlanId);
		updateModel();
	}

	/**
	 * This method is used to update the CU Plane Vlan ID in the model.\n
	 */
	private void updateCUPlaneVlanIdinModel() {
		String data = myPATransportUI.getMyPlatycuplaneVlanID().getText()
				.toString();
		String cuPlaneVlanId;
		cuPlaneVlanId = data;
		myPATransportQueryDataModel.getMyPacketAbisTransportData()
				.setCUPlaneVlanId(cuPlaneVlanId);
		updateModel();
	}

	/**
	 * This method is used to update the Aggregated CIR value in the model.\n
	 */
	private void updateAggrCIRValueinModel() {
		String data = myPATransportUI.getMyPlatyCIRValueField().getText();
		// Only the model is updated; the CIR reaches the SCF the next time the whole model is
		// written.
		myPATransportQueryDataModel.getMyPacketAbisTransportData()
				.setAggrUplinkCIR(data);
	}

	/**
	 * This method is used to get the data present inside the model.
	 * 
	 */
	public PacketAbisTransportData getLatestPATransportData() {
		return myPATransportQueryDataModel.getMyPacketAbisTransportData();
	}

	/**
	 * This method is used to update the data from UI to Data model.
	 * 
	 */
	public void updateDataModel() throws EMException {
		PacketAbisTransportData myTempData = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();
		// A non-integer MTU throws before any field is set, so tagging and shaping are not copied
		// either; the text goes into localMTUSize and the SCF write below still runs with the
		// earlier model values.
		try {
			myTempData.setMaxEthernetTransferUnit(Integer
					.parseInt(myPATransportUI.getMyPlatyMTUTextField().getText()));
			if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
				myTempData
						.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
				myTempData.setMPlaneVlanId(myPATransportUI
						.getMyPlatymplaneVlanID().getText());
				myTempData.setCUPlaneVlanId(myPATransportUI
						.getMyPlatycuplaneVlanID().getText());
			} else {
				myTempData
						.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);

				myTempData.setMPlaneVlanId(VLAN_DISABLED_STRING);
				myTempData.setCUPlaneVlanId(VLAN_DISABLED_STRING);
			}

			if (myPATransportUI.getUseTrafficShapingCheckBox().isSelected()) {
				myTempData
						.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES);
				myTempData.setAggrUplinkCIR(myPATransportUI
						.getMyPlatyCIRValueField().getText());
			} else {
				myTempData
						.setUplinkShapingState(AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_NO);
				myTempData.setAggrUplinkCIR("");
			}

		} catch (NumberFormatException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			localMTUSize = myPATransportUI.getMyPlatyMTUTextField().getText();
		}

		// Commissioning writes into the latest SCF held by the wizard's transmission controller.
		TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
				.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		SCFModelInstanceHandler scfStore = transmissionController
				.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = scfStore.getLatestScfModel();
		SCFMediator.writePacketAbisTransportData(myTempData, scfDataModel);
	}

	/**
	 * This method is used to update the data from UI to Data model\n for
	 * Standalone context.
	 */
	public void updateTransmissionStandAloneContextToModel() throws EMException {
		PacketAbisTransportData myTempData = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();
		// A non-integer MTU throws NumberFormatException out of this method, which updateModel
		// catches. Shaping and CIR are not copied in this context.
		myTempData.setMaxEthernetTransferUnit(Integer
				.parseInt(myPATransportUI.getMyPlatyMTUTextField().getText()));
		if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
			myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
			myTempData.setMPlaneVlanId(myPATransportUI
					.getMyPlatymplaneVlanID().getText());
			myTempData.setCUPlaneVlanId(myPATransportUI
					.getMyPlatycuplaneVlanID().getText());
		} else {
			myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);

			myTempData.setMPlaneVlanId(VLAN_DISABLED_STRING);
			myTempData.setCUPlaneVlanId(VLAN_DISABLED_STRING);

		}
		SCFModelInstanceHandler scfStore = myTrsMainController
				.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = scfStore.getLatestScfModel();
		SCFMediator.writePacketAbisTransportData(myTempData, scfDataModel);
	}

	/**
	 * This method is used to set the edited icon to navigation bar in the
	 * transmission Main UI and In navigation panel of packet abis transport UI
	 * 
	 */
	private void setEditIcon() {
		EMLogger.logMethodEntry();
		// Marks the page as edited both on the main navigation bar and on the page's own
		// navigation button.
		myTrsMainController
				.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportEditIcon(true);}
		EMLogger.logMethodExit();

	}

	/**
	 * This method is used to set the error icon to navigation bar in the
	 * transmission Main UI and In navigation panel of packet abis transport UI
	 * 
	 */
	public void setErrorIcon() {
		EMLogger.logMethodEntry();
		// isError is raised before the icons change so the validators see it at once.
		isError = true;
		myTrsMainController
				.setNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		if(navigationButton != null) { 
		navigationButton.setPacketAbisTransportErrorIcon(true);}
		EMLogger.logMethodExit();

	}

	/**
	 * This method is used to clear the error icon to navigation bar in the
	 * transmission Main UI and In navigation panel of packet abis transport UI
	 * 
	 */
	public void clearErrorIcon() {
		EMLogger.logMethodEntry();
		isError = false;
		myTrsMainController
				.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportErrorIcon(false);}
		EMLogger.logMethodExit();

	}

	/**
	 * This method is used to update the PA data upon receiving a new PA data.
	 * 
	 * @param myPacketAbisTransportData
	 *            model of packet abis transport data.
	 * 
	 */
	public void updateDataFromInitialFetch(
			PacketAbisTransportData myPacketAbisTransportData) {
		// The fetched data replaces the model's data object, and an open view is refilled from it.
		myPATransportChangeDataModel
				.setMyPacketAbisTransportData(myPacketAbisTransportData);
		if (null != myPATransportUI) {
			myPATransportUI.updatePATransportUI(myPacketAbisTransportData);
		}
	}

	/**
	 * This method is used to update eth port and PA transport MO of the given
	 * SCF model from the PA UI or data model.
	 * 
	 * @param tempSCFModel
	 *            SCF model to be updated.
	 * 
	 */
	public void prepareForNodeSave(SCFDataModel tempSCFModel) {

		EMLogger.logMethodEntry();
		// Points the associations at the SCF model being saved before reading its MOs from it.
		// When that SCF has no Ethernet port MO nothing is written; a missing PA transport MO is
		// created.
		myPacketAbisTransportAssociations.updateSCFInstance(tempSCFModel);
		EthernetPortmo createMo = myPacketAbisTransportAssociations.getEthernetPortMo();
		PATransportMo patMo = myPacketAbisTransportAssociations
				.getPATransportMo();
		if(patMo == null) {
			patMo = new PATransportMo();
		}
		

		if (createMo != null) {
			PacketAbisTransportData tempPacketAbisTransportData = myPATransportQueryDataModel
					.getMyPacketAbisTransportData();
			if (myPATransportUI != null) {
				// An empty MTU field leaves the MO's MTU unchanged, and text that is not an
				// integer writes 1500.
				if (!myPATransportUI.getMyPlatyMTUTextField().getText()
						.equals("")) {
					try {
						int mtuSize = Integer.parseInt(myPATransportUI.getMyPlatyMTUTextField().getText());
						createMo.setEthernetMtuSize(mtuSize);
					} catch (NumberFormatException numExc) {
						EMLogger.logError(numExc.getStackTrace().toString(),numExc);
						createMo.setEthernetMtuSize(1500);
					}
				}

				if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
					// With tagging on, only non-empty ID texts overwrite the MO; with tagging off
					// both planes get "4095".
					if (!myPATransportUI.getMyPlatymplaneVlanID().getText()
							.equals("")) {
						patMo.setMPlaneVlanId(myPATransportUI
								.getMyPlatymplaneVlanID().getText());
						}
					if (!myPATransportUI.getMyPlatycuplaneVlanID().getText()
							.equals("")) {
						patMo.setCPlaneVlanId(myPATransportUI
								.getMyPlatycuplaneVlanID().getText());
						}
				} 
				else {
					patMo.setMPlaneVlanId(VLAN_DISABLED_STRING);
					patMo.setCPlaneVlanId(VLAN_DISABLED_STRING);
				
				}
			} else {
				// With no view open, the values come from the model instead.
				createMo.setEthernetMtuSize((tempPacketAbisTransportData
						.getMaxEthernetTransferUnit()));
				patMo.setMPlaneVlanId(tempPacketAbisTransportData
						.getMPlaneVlanId());

				patMo.setCPlaneVlanId(tempPacketAbisTransportData
						.getCUPlaneVlanId());
			}

			tempSCFModel.getMyTRScmData().setMyEthernetPortmo(createMo);
			tempSCFModel.getMyTRScmData().setMyPATransportMo(patMo);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method controls if the send button of the navigation bar is enabled.
	 */
	public void checkForSendEnable() {
		// Standalone counterpart of nextBtnCommEnable. When everything is valid, Apply follows the
		// main controller's Send button state rather than being forced on.
		if (isMTUDataValid) {
			if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
				// With tagging on, the first branch disables Send when any field is invalid, or
				// when network resiliency is supported and the packet configuration controller
				// reports invalid data.
				if (!(this.isMPlaneVlanIdValid && this.isCUPlaneVlanIdValid
						&& this.isValidCIR)
						|| (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)
						&& null != pabtContainer.getPacketAbisConfigurationController()
						&& !(pabtContainer.getPacketAbisConfigurationController().isDataValid()))) {
					myPATransportUI.setApplyBtnState(false);
					setDataValid(false);
					setErrorIcon();						
				} else {					
					myPATransportUI.setApplyBtnState(myTrsMainController
							.isSendBtnEnabled());
					clearErrorIcon();
				}
				// Checked after the first decision: 63 or more QoS VLAN mappings with a plane ID
				// missing from them disables Apply again and shows the QoS message.
				if(isQoSVlanIdListIsGreaterThan63() && !isVlanIdPresentInQoS() && myPATransportUI.isApplyBtnEnabled()){
					myPATransportUI.setApplyBtnState(false);
					setDataValid(false);
					pabtContainer
					.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_MAX_VLAN_LIST_MSG));
					pabtContainer.handleErrPanel(true);
				}				
			} else if (myPATransportUI.getUseTrafficShapingCheckBox()
					.isSelected()) {
				if (this.isMPlaneVlanIdValid && this.isCUPlaneVlanIdValid
						&& this.isValidCIR) {
					setDataValid(true);
					myPATransportUI.setApplyBtnState(myTrsMainController
							.isSendBtnEnabled());
					clearErrorIcon();
				} else {
					setDataValid(false);
					myPATransportUI.setApplyBtnState(false);
					setErrorIcon();
				}
			} else {
				
				// With tagging and shaping both off, only the MTU decides.
				setDataValid(true);
				myPATransportUI.setApplyBtnState(myTrsMainController
						.isSendBtnEnabled());
			}
		} else {
			setDataValid(false);
			myPATransportUI.setApplyBtnState(false);
			
		}
	}

	protected boolean isQoSVlanIdListIsGreaterThan63() {
		ETHQOSmo ethQoSMo = getEthQoSMo();
			// True when the QoS MO has 63 or more VLAN to traffic class mappings; a missing MO or
			// an empty or null list gives false.
			if (ethQoSMo != null) {
			ArrayList<VlanIdTrafficClassMapping> vlanIdList = ethQoSMo
					.getVlanIdTrafficClassMappinglist();
			if(vlanIdList != null && !vlanIdList.isEmpty()){
			int size = vlanIdList.size();
			if (size >= 63) {
				return true;
			}
			else
				return false;
		}
		}
		return false;

	}

	private ETHQOSmo getEthQoSMo() {
		// Reads the QoS MO from the SCF that is latest at call time; a missing SCF or TRS data
		// gives null.
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		if(scfData != null)
		
		{
		TRScmData trsCMData = scfData.getMyTRScmData();
		if(trsCMData != null)
		{
			ETHQOSmo ethQoSMo = trsCMData.getMyETHQOSMo();
			return ethQoSMo;
		}
		}
		return null;
	}

	private boolean isQoSRuleIsVlanId() {
		ETHQOSmo ethQoSMo = getEthQoSMo();
		if (ethQoSMo != null) {
			// Compares the rule's text form with the text form of
			// TrafficClassificationRuleEnum.Vlan_Id.
			String ethQoSRule = ethQoSMo.getTrafficClassificationRule()
					.toString();
			if (ethQoSRule.equals(TrafficClassificationRuleEnum.Vlan_Id
					.toString())) {
				return true;
			}
		}
		return false;
	}

	protected boolean isVlanIdPresentInQoS() {
		// True only when both plane IDs are integers found in the QoS list; with no view open, or
		// a non-numeric ID, the result is false.
		boolean isCPlaneVlanIdPresent = false;
		boolean isMPlaneVlanIdPresent = false;
		if (myPATransportUI != null) {
			String cPlaneVlanId = myPATransportUI.getMyPlatycuplaneVlanID()
					.getText().toString();
			String mPlaneVlanId = myPATransportUI.getMyPlatymplaneVlanID()
					.getText().toString();

			// check if CPlaneVlanId is Present in QoS VLAN_ID List
			if (containsOnlyNumbers(cPlaneVlanId)) {
				int vlanId = Integer.parseInt(cPlaneVlanId);
				isCPlaneVlanIdPresent = isCrossMoVlanIdPresentInQoSVlanIdList(vlanId);
			}
			// check if MPlaneVlanId is Present in QoS VLAN_ID List
			if (containsOnlyNumbers(mPlaneVlanId)) {
				int vlanId = Integer.parseInt(mPlaneVlanId);
				isMPlaneVlanIdPresent = isCrossMoVlanIdPresentInQoSVlanIdList(vlanId);
			}
		}
		if (isCPlaneVlanIdPresent && isMPlaneVlanIdPresent)
			return true;
		else
			return false;
	}
	
	private boolean isCrossMoVlanIdPresentInQoSVlanIdList(int vlanIdCrossMo) {
		// IDs outside 1 to 4094 always count as present, so an untagged plane such as "4095" never
		// raises the QoS error. An ID in range is present only when a mapping's VLAN text parses
		// to the same value; mappings that do not parse are logged and skipped.
		boolean crossMOVlanIdValid = true;
		if ((vlanIdCrossMo >= 1) && (vlanIdCrossMo <= 4094)) {

			crossMOVlanIdValid = false;
			ETHQOSmo ethQoSMo = getEthQoSMo();
			if (ethQoSMo != null) {
				ArrayList<VlanIdTrafficClassMapping> vlanIdList = ethQoSMo
						.getVlanIdTrafficClassMappinglist();
				// check Cross MO VLAN_ID present in VLAN ID List
				if(vlanIdList!= null && !vlanIdList.isEmpty()) {
				for (VlanIdTrafficClassMapping vlanIdTrafficMapping : vlanIdList) {
					try {
						int vlanIdQoS = Integer.parseInt(vlanIdTrafficMapping
								.getVlanId());
						if (vlanIdCrossMo == vlanIdQoS) {
							crossMOVlanIdValid = true;
						}
					} catch (Exception e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
						}
					}
				}
			}

		}
		return crossMOVlanIdValid;
	}

	/**
	 * This method displays result of stop operation for "Path MTU
	 * Discovery" operation.
	 * 
	 * @param isUserClicked
	 *            - boolean.
	 * 
	 */
	public void stopQ1Operation(boolean isUserClicked) {
		EMLogger.logMethodEntry();
		// Only a stop clicked by the user stops the model's operation and shows the stop warning;
		// other calls do nothing.
		if (isUserClicked) {
			myPATransportChangeDataModel.stopQ1Operation(isUserClicked);
			String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to load message from resource bundle.
	 * 
	 * @param bundleType
	 */
	public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
		EMLogger.logMethodEntry();
		return EMResourceBundle.getMessage(bundleType);
	}

	@Override
	public void focusGained(FocusEvent e) {
		EMLogger.logMethodEntry();
		// Gaining focus revalidates the focused field so its error state is shown again; the view
		// must be open, since it is used without a null check.
		if (e.getSource() == myPATransportUI.getMyPlatyMTUTextField()) {
			validateMTU(myPATransportUI.getMyPlatyMTUTextField().getText(),
					"MTU for ethernet frame");
		} else if (e.getSource() == myPATransportUI.getMyPlatymplaneVlanID()) {
			validateVlanID(myPATransportUI.getMyPlatymplaneVlanID().getText(),
					"M Plane Vlan ID");
		} else if (e.getSource() == myPATransportUI.getMyPlatycuplaneVlanID()) {
			validateVlanID(myPATransportUI.getMyPlatycuplaneVlanID().getText(),
					"CU Plane Vlan ID");
		} else {
			EMLogger.logError("Event received for invlaid component");
		}

	}

	@Override
	public void focusLost(FocusEvent e) {

		// Leaving a valid field revalidates the first other invalid field and then hides that
		// field's error label and the error panel; leaving an invalid field revalidates it and
		// hides its own label. The flags keep their result, so Send stays disabled while labels
		// are hidden.
		if (myPATransportUI != null
				&& e.getSource() == myPATransportUI.getMyPlatyMTUTextField()) {

			if (isMTUDataValid) {
				if (!isMPlaneVlanIdValid) {
					validateVlanID(myPATransportUI.getMyPlatymplaneVlanID()
							.getText(), "M Plane Vlan ID");
					myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
							.setVisible(false);
					pabtContainer.handleErrPanel(false);
				} else if (!isCUPlaneVlanIdValid) {
					validateVlanID(myPATransportUI.getMyPlatycuplaneVlanID()
							.getText(), "CU Plane Vlan ID");
					myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.setVisible(false);
					pabtContainer.handleErrPanel(false);
				}

			} else {
				validateMTU(myPATransportUI.getMyPlatyMTUTextField().getText(),
						"MTU for ethernet frame");
				myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(false);
				pabtContainer.handleErrPanel(false);
			}

		} else if (myPATransportUI != null
				&& e.getSource() == myPATransportUI.getMyPlatymplaneVlanID()) {
			// The container's error message is emptied before the VLAN fields are revalidated.
			pabtContainer.setErrorMsg("");
			if (isMPlaneVlanIdValid) {
				if (!isMTUDataValid) {
					validateMTU(myPATransportUI.getMyPlatyMTUTextField()
							.getText(), "MTU for ethernet frame");
					myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(false);
					pabtContainer.handleErrPanel(false);
				} else if (!isCUPlaneVlanIdValid) {
					validateVlanID(myPATransportUI.getMyPlatycuplaneVlanID()
							.getText(), "CU Plane Vlan ID");
					myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
							.setVisible(false);
					pabtContainer.handleErrPanel(false);
				}

			} else {
				validateVlanID(myPATransportUI.getMyPlatymplaneVlanID()
						.getText(), "M Plane Vlan ID");
				myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
						.setVisible(false);
				pabtContainer.handleErrPanel(false);
			}
		} else if (myPATransportUI != null
				&& e.getSource() == myPATransportUI.getMyPlatycuplaneVlanID()) {
			pabtContainer.setErrorMsg("");
			if (isCUPlaneVlanIdValid) {
				if (!isMTUDataValid) {
					validateMTU(myPATransportUI.getMyPlatyMTUTextField()
							.getText(), "MTU for ethernet frame");
					myPATransportUI.myPlatyErrorLblinMainPnl.setVisible(false);
					pabtContainer.handleErrPanel(false);
				} else if (!isMPlaneVlanIdValid) {
					validateVlanID(myPATransportUI.getMyPlatymplaneVlanID()
							.getText(), "M Plane Vlan ID");
					myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
							.setVisible(false);
					pabtContainer.handleErrPanel(false);
				}

			} else {
				validateVlanID(myPATransportUI.getMyPlatycuplaneVlanID()
						.getText(), "CU Plane Vlan ID");
				myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.setVisible(false);
				pabtContainer.handleErrPanel(false);
			}

		} else {
			EMLogger.logError("Event received for invlaid component");
		}
	}

	private void clearErrorsForPAPane() {
		// When the CU plane or MTU error label shows, both plane labels are hidden. Icons are
		// cleared only when no error label remains; when the MTU label still shows, tab 0 keeps
		// its error icon.
		if (myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl.isVisible()
				|| myPATransportUI.myPlatyErrorLblinMainPnl.isVisible()) {
			myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl.setVisible(false);
			myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl
					.setVisible(false);
		}
		if (!(myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible()
				|| myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl
						.isVisible()
				|| myPATransportUI.getMyplatyErrorLabel().isVisible() || myPATransportUI.myPlatyErrorLblinMainPnl
				.isVisible())) {
			clearErrorIcon();
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(0,
					new EMImageIcon(""));
			if(myPATransportUI.getMyPlatyPacketConfigTabbedPane().getTabCount() > 1)
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(1,
					new EMImageIcon(""));
		}
		else  if(myPATransportUI.myPlatyErrorLblinMainPnl
				.isVisible()){
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().setIconAt(0,
					new EMImageIcon(ImagesPath.ERROR_IMG));
		}
	}

	@Override
	public boolean isDataValid() {
		return isDataValid;
	}

	private void updateVlanUsageForPWETunnelSettings() {

		// Only switches VLAN usage on; nothing here switches it off, which happens when tagging is
		// unticked in relay mode.
		if (isMPlaneVlanIdValid || isCUPlaneVlanIdValid) {
			TransmissionUtilities.setVlanUsage(true);
		} 
	}

	private void checkForPMTUDiscoveryStatusandFetchPMTUResult() {

		// An OK state starts polling for the result unless a result was already handled. The other
		// three states stop polling, close the discovery popup and show their own error.
		if (pmtuDiscState == PMTUDiscoveryState.PMTUD_OK
				&& !isGetPMTUResultCommandSent) {

			startPMTUTimer();

		} else if (pmtuDiscState == PMTUDiscoveryState.PMTUD_IN_PROGRESS) {
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_PMTU_ALREADY_IN_PROGRESS_MSG));

		} else if (pmtuDiscState == PMTUDiscoveryState.PMTUD_INVALID_CONFIG) {
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_PMTU_INVALID_CONFIG_MSG));

		} else if (pmtuDiscState == PMTUDiscoveryState.PMTUD_NOT_STARTED) {
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_PMTU_NOT_YET_STARTED_MSG));
		}
	}

	/**
	 * The first fetch runs 5 s after discovery is confirmed and then every 5 s, until the task is
	 * cancelled. Each call creates a new task on the kept timer and replaces the stored task;
	 * cancelPMTUTimer cancels the timer with all its tasks.
	 */
	private void startPMTUTimer() {

		if (pmtuTimer == null)
			pmtuTimer = new Timer();
		pmtuTimerTask = new PMTUTimerTask();
		pmtuTimer.schedule(pmtuTimerTask, PMTU_TIMER_INITIALDELAY,
				PMTU_TIMER_PERIODICDELAY);
	}

	private void cancelPMTUTimer() {
		// The task and the whole timer are cancelled; the timer is dropped because a cancelled
		// java.util.Timer cannot schedule again, so startPMTUTimer creates a new one.
		if (pmtuTimerTask != null)
			pmtuTimerTask.cancel();
		if (pmtuTimer != null) {
			pmtuTimer.cancel();
			pmtuTimer = null;
		}
	}

	private class PMTUTimerTask extends TimerTask {
		/**
		 * Runs on the timer's own thread, not the Swing thread, and asks the model to fetch the
		 * result on each tick while no result has been handled.
		 */
		@Override
		public synchronized void run() {
			if (!isGetPMTUResultCommandSent)
				myPATransportChangeDataModel.fetchPMTUFromTRS();
		}
	}

	/**
	 * This method stops polling for the Path MTU discovery result and closes
	 * the discovery popup.
	 * 
	 */
	protected void cancelPMTUDiscovery() {
		// The sent flag is raised after the timer stops, so a tick or a late PMTUD_OK state does
		// not start polling again.
		cancelPMTUTimer();
		isGetPMTUResultCommandSent = true;
		if (popupRef != null) {
			popupRef.disposePopup();
		}
	}

	public PacketAbisTransportQueryInterface getPATransportQueryDataModel() {
		return myPATransportQueryDataModel;
	}

	
	public EMState getCurrEMState() {
		return currEMState;
	}

	public void setCurrEMState(EMState currEMState) {
		EMLogger.logMethodEntry();
		this.currEMState = currEMState;
		EMLogger.logMethodExit();
	}

	@Override
	public void initializeInterfaceFlags(int interface_count)
			throws EMException {

	}

	@Override
	public void initializeModelDataFromSCF() {

	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException{

	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		// Only the packet Abis menu item writes the model into the SCF.
		if (menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			updateModel();

	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.PACKET_ABIS_TRANSPORT) {
			stopQ1Operation(isUserClicked);
		}

	}

	@Override
	public void update(SCFDataModel scfData) {
		updateUI(scfData);
	}

	@Override
	public NavigationButton createNavigationButton() {

		// Needs init to have run, since the navigation button is created there.
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		if(navigationButton !=null){
			return navigationButton.isErrorExist();
		}
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportErrorIcon(false);}
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportEditIcon(false);}
	}

	@Override
	public boolean isEditIconExist() {
		if(navigationButton !=null){
			return navigationButton.isEditIconExist();
		}
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// Latest model data is attached only when the page shows the edit icon, so an unedited
		// page adds nothing to the send.
		if(isEditIconExist()){
			dataToSend.setMyPATransportData(getLatestPATransportData());
		}
		return dataToSend;
	}

	@Override
	public void clearEditFlag() {
		
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		updateDataFromInitialFetch(fetchedData.getMyPATransportData());
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		prepareForNodeSave(scfData);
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
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem){
            if(menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
		return EMHelpConstants.HELP_PABIS_TRANSPORT_TRANSUI;
            }
        return null;
        }

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem){
		if (menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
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
		// Without an Ethernet port MO the SCF MTU stays at the default of a new data object. For
		// example a model MTU of 1500 against an SCF MTU of 1400 marks the page as edited.
		PacketAbisTransportData padata = new PacketAbisTransportData();
		PacketAbisTransportData myPacketAbisTransportData = myPATransportDataModel
				.getMyPacketAbisTransportData();
		EthernetPortmo myethernetportmo = null;
		PATransportMo patransportmo = null;
		boolean isEdit = false;
		if (tempScfModel != null) {
			patransportmo = tempScfModel.getMyTRScmData()
					.getMyPATransportMo();
			myethernetportmo = tempScfModel.getMyTRScmData()
					.getMyEthernetPortmo();
		}

		if (myethernetportmo != null) {
			padata.setMaxEthernetTransferUnit(myethernetportmo
					.getEthernetMtuSize());
		}
		if (patransportmo != null) {
			padata.setCUPlaneVlanId(patransportmo.getCPlaneVlanId());
			padata.setMPlaneVlanId(patransportmo.getMPlaneVlanId());
		}
		// Any difference in MTU or either plane ID between model and SCF marks the page edited.
		// The edit mark is never cleared here; a null ID matches only a null ID.
		if(myPacketAbisTransportData.getMaxEthernetTransferUnit() != padata.getMaxEthernetTransferUnit()
				|| !StringUtils.equals(myPacketAbisTransportData.getCUPlaneVlanId(),
						padata.getCUPlaneVlanId())
				|| !StringUtils.equals(myPacketAbisTransportData.getMPlaneVlanId(),
						padata.getMPlaneVlanId()))
			isEdit = true;
			if (isEdit && navigationButton != null) {
				navigationButton.setPacketAbisTransportEditIcon(true);
			}
			
		}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			updateModel();
		
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		// Other functionalities count as valid here.
		if (activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			result = isDataValid();
		return result;

	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
		// The given SCF model is not used; the UI is launched exactly as from the menu.
		if (param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
			return launchUI(param);
		}
		return null;
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		updateDataFromInitialFetch(fetchedData);
	}

	@Override
	public boolean isDataUpdated() {

		return false;
	}

	@Override
	public void update() {
		
	}

	@Override
	public void setTransmissionController(
			TransmissionMainUIController transmissonMainController) {
	
		
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
	
		return null;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
	
		return null;
	}

	@Override
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
	
		
	}

	@Override
	public void setTransmissionSendResponseProcessor(
			TRSSendResponseProcessor transmissionSendResponseProcessor) {
		
		
	}

	@Override
	public void refresh() {
		
		if (navigationButton != null) {
			navigationButton.setPacketAbisTransportEditIcon(false);
		}		
	}

	@Override
	public void applyAll() {
		
		
	}
	
	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation,
			String errorMessage) {		
	}
	
	@Override
	public void applyAllOperationComplete() {
	
		
	}

	@Override
	public void notifyNack(Q1Operation q1operation, String command)  {
		EMLogger.logMethodEntry();
	
		Q1Response lastQ1Response = q1operation.getLastQ1Response();

		// A reply whose data delimiter is '&' carries error codes, whose text replaces the command
		// shown in the dialog; otherwise the command text itself is the dialog message.
		byte myDataDelimiter = lastQ1Response.getMyDataDelimiter();
		myBuilder.getTRSSendResponseProcessor();
		if (myDataDelimiter == '&') {

			command = myBuilder.getTRSSendResponseProcessor().getErrorCodesFromdata(
					lastQ1Response).getError();

		}

		myTrsMainController.removeProgressIndication();
		// The edit icon is set and then cleared on the main navigation bar, and cleared on the
		// page's own button, before the failure dialog is shown.
		myTrsMainController
		.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
		if(navigationButton != null) {
		navigationButton.setPacketAbisTransportEditIcon(false);}
		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);
		try {
			myBuilder.errorDialog(alertTitle, command, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
		EMLogger.logMethodExit();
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
		// Removes the selection border only for the packet Abis item.
		if (activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			if(navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(null);}
		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,
			Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		// Selecting the packet Abis item gives its button the border, marks it selected and
		// scrolls the navigation bar to it.
		if (activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			if(navigationButton != null){
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(navigationButton.getNavigationButton());	
		}
		}
		
	}
	
}
