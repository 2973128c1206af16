package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringSCFCommunicator;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringConfigUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringModelListener;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringNavigationButton;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIFactory;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUILogic;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.SFPObjectListener;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TunnelDetectionInterfaceForTransmission;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.PortDetectionStateTSC;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Controller class for the Ethernet Monitoring functionality. Purpose of this
 * class is to manage Ethernet Monitoring functionality.
 */
public class EthernetMonitoringController implements
		ControllerInterfaceEx, EthernetMonitoringModelListenerInterface,
		TunnelDetectionInterfaceForTransmission, TRSControllerNotify,
		ActionListener, SFPObjectListener {

	/**
	 * All model, repository, dialog and event-thread access goes through this builder. The
	 * two-argument constructor lets a caller supply another one.
	 */
	protected EthernetMonitoringControllerBuilder myBuilder;
	
	private EthernetMonitoringChangeInterface myEMonitoringModelChange;
	private EthernetMonitoringQueryInterface myEMonitoringModelQuery;
	protected EthernetMonitoringRegisterInterface myEMonitoringModelRegister;
	protected EthernetMonitoringUI myEMonitoringUI;
	
	protected EthernetMonitoringUIInterface myEMonitoringUILogic;

	public EthernetMonitoringUIInterface getEthernetMonitoringUIInterface() {
		return myEMonitoringUILogic;
	}

	protected EthernetMonitoringModelListener myEMonitoringModelListener;

	protected EthernetMonitoringUIListener myEMonitoringUIListener;

	/**
	 * Stays OFFLINE until init or setState runs.
	 */
	protected EMState myEMState = EMState.OFFLINE;

	protected ContextType myContextType = ContextType.LAUNCHED_STANDALONE;

	protected TransmissionBaseController myTrsMainController;

	private EthernetMonitoringNavigationButton myNavigationButton;

	SCFModelInstanceHandler mySCFHandler = null;
	
	private boolean isDestIngressEdited = false;
	private boolean isDestEgressEdited = false;

	/**
	 * Set only through setTransmissionController and read by the button listener.
	 */
	private TransmissionMainUIController transmissionMainUIController;
	
	/**
	 * Variable to store information about Ethernet Monitoring CheckBox & RadioButton (value & enabled)
	 * used in Snapshot comparison 
	 */
	private HashMap<String, String> myEthernetMonitoringInfoForSnapshot = null;

	/**
	 * Both values are fixed at construction. launchUI overwrites piuType, while hw is never
	 * refreshed.
	 */
	HwVariant hw = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR
			: HwVariant.TYPE_INDOOR;
	PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU
			: PIUType.TYPE_ETH_E1T1;

	/**
	 * Captured once at construction. Other code also calls BTSName directly.
	 */
	Boolean isGF = BTSName.isGF();
	Boolean isFC = BTSName.isFC();

	/**
	 * <p>
	 * Function Name:EthernetMonitoringController
	 * </p>
	 * This constructor initialized various member variables including
	 * controller interface objects
	 * 
	 * @param  contextType  Enum value to identify context EM is running
	 */
	public EthernetMonitoringController(ContextType contextType) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = new EthernetMonitoringControllerBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * <p>
	 * Function Name:initForSnapshot
	 * </p>
	 * This function is used to initialize the HashMap"myEthernetMonitoringInfoForSnapshot"  used in Snapshot comparison for Ethernet Monitoring Functionality
	 * @return void
	 */
	private void initForSnapshot() {
		// The HashMap is only needed in snapshot state
		if(EMState.SNAPSHOT == myEMState){
			// Outside snapshot state the map stays null unless set from outside.
			myEthernetMonitoringInfoForSnapshot = new HashMap<>();
		}
	}
	
	/**
	 * <p>
	 * Function Name:EthernetMonitoringController
	 * </p>
	 * This constructor initialized various member variables including
	 * controller and controller interface objects
	 * 
	 * @param  contextType  Enum value to identify context EM is running
	 */
	public EthernetMonitoringController(ContextType contextType,
			EthernetMonitoringControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = builder;
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:init
	 * </p>
	 * Initializes states and context type of controller. Also registers
	 * controller with parent controller and its model.
	 * 
	 * @param  currState  current connection state
	 * @param  btsParamInfoInterface BTS parameter info (not used)
	 * @throws EMException 
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Order matters: the model change interface must be fetched before the state is pushed to
		// it. The main controller must be resolved before it is handed to the model and before
		// tunnel and SFP listeners register. initForSnapshot reads the state set at the top.
		EMLogger.logMethodEntry();
		myEMState = currState;

		// controller registration
		myBuilder.registerInController(ControllerId.ETHERNET_MONITORING_CONTROLLER_ID,
				this);

		myEMonitoringModelChange = myBuilder.getEthernetMoniteringChange();

		myEMonitoringModelChange.updateEMState(myEMState);

		myEMonitoringModelQuery = myBuilder.getEthernetMoniteringQuery();
		myEMonitoringModelRegister = myBuilder.getEthernetMoniteringRegister();
		myEMonitoringModelRegister.registerListener(this);

		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			// standalone application
			myTrsMainController = (TransmissionMainUIController) myBuilder
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

		} else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			// commissioning
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			// error case
			myContextType = ContextType.LAUNCHED_STANDALONE;
			// The context is reset to standalone before throwing, and the navigation button, SCF
			// load and listener registration are skipped.
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}
		
		// The button is created once and reused if init runs again.
		if (null == myNavigationButton) {
			myNavigationButton = new EthernetMonitoringNavigationButton(
					new EthernetMonitoringButtonListener());
		}
		
		myEMonitoringModelChange.setTransmissionRef(myTrsMainController);
		
		// Runs after the model has received the main controller reference.
		initializeModelDataFromSCF();
		
		// Register this Controller to TunnelListener
		myTrsMainController.registerTunnelListener(this);
		
		// Register this Controller to SFPListener
		myTrsMainController.registerSFPListener(this);
		initForSnapshot();

		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:launchUI
	 * </p>
	 * Creates UI object for this functionality and registers listener with it.
	 * Also updates UI from model.
	 * 
	 * @param  menuItem current side menu/functionality e.g ALARM etc.
	 * @return UI for Ethernet monitoring
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			EMLogger.logMethodEntry();
			JComponent[] components = new JComponent[1];
			// to create singleton instance
			if (myEMonitoringUI == null) {
				// create UI
				myEMonitoringUI = myBuilder.getEthernetMonitoringUI(
						myContextType, myEMState);

				if (myEMonitoringUILogic == null) {
					// create UI Logic
					myEMonitoringUILogic = myBuilder.getEthernetMonitoringUILogic(
							myEMonitoringUI, myBuilder
									.getEthernetMoniteringQuery());
				}

				if (myEMonitoringUIListener == null) {
					myEMonitoringUIListener = myBuilder
							.getEthernetMonitoringUIListener(
									this,
									myBuilder.getEthernetMoniteringChange(),
									myEMonitoringUILogic);
				}

				// create model listener
				if (null == myEMonitoringModelListener
						&& null != myEMonitoringUILogic) {
					// The cast requires the UI logic to be an EthernetMonitoringUILogic, which the
					// default builder returns.
					myEMonitoringModelListener = myBuilder
							.getEMonitoringModelListener((EthernetMonitoringUILogic) myEMonitoringUILogic);
					myEMonitoringModelRegister
							.registerListener(myEMonitoringModelListener);
				}

				// SFP state is recorded and the model initialised before the UI is filled. The UI
				// listener registers last, once the UI already shows model values.
				updateSFPState();
				
				// initialize model. This should happen only once.
				initializeModelData();

				// refresh UI post model initialization
				uploadDataOnUI();

				if (null != myEMonitoringUILogic)
					myEMonitoringUILogic
							.updateUIForConnectionStateChange(myEMState);

				// register UI elements to its Listeners
				myEMonitoringUIListener.registerUI(myEMonitoringUI);
			}

			// load device configured information
			final EthernetMonitoringConfigUI configUI = myEMonitoringUI
					.getMyConfigUI();

			// Each launch refreshes the main controller reference and SCF handler. The latest SCF
			// model and its TRENE part must be non-null.
			myEMonitoringModelChange.setTransmissionRef(myTrsMainController);
			mySCFHandler = myTrsMainController
					.getSCFModelInstanceHandlerRef();
			final SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();

			
			ModeType modeType =  mySCFDataModel.getTRENE().getMyModeType();
			// Overwrites the field set at construction with the current PIU type. The field hw is
			// not refreshed, so the outdoor/no-PIU check below mixes a fresh PIU type with the
			// construction-time hardware variant.
			piuType  = TransmissionUtilities.getCurrentPIUType();
			
			// Label choice: PWE and PWE relay get the PWE label. The PAoPSN modes and a missing
			// mode type get the PAoPSN label. Any other mode keeps whatever text the label already
			// has.
			if (null != modeType) {
				if(ModeType.PWEMode == modeType){
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder
							.getMessageFromResourceBundle(ResourceBundleType.PWE_LABEL));
					
				}else if(ModeType.PWE_relayMode == modeType){
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder
							.getMessageFromResourceBundle(ResourceBundleType.PWE_LABEL));
					
				}else if(ModeType.PAoPSNMode == modeType|| ModeType.PAoPSN_relayMode == modeType){
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder
							.getMessageFromResourceBundle(ResourceBundleType.PAoPSN_LABEL));
					
					// Destination combo boxes are filled later on the event thread, but source
					// ports below are filled right away in the current thread. The two updates can
					// therefore land in either order relative to uploadDataOnUI.
					Runnable run = new Runnable() {
						@Override
						public void run() {
							ArrayList<PortIDType> portList;

							portList = getMonitoringEnabledPortIDList(mySCFDataModel);
							configUI.updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(portList);
							configUI.updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(portList);
						}
					};
					TransmissionUtilities.invokeLater(run);
					uploadDataOnUI();
					
					// GF and FC use the list without virtual-port remapping and without resetting
					// destinations. All other variants use the remapping list, which also clears
					// destinations. isGF is the value fixed at construction, while FC is read
					// fresh here.
					if(isGF||BTSName.isFC()){
						//Source port selection
						configUI.updateEgressIngressSourcePorts(getMonitoringEnabledPortIDList2(mySCFDataModel));
					}else{
						//Source port selection
						configUI.updateEgressIngressSourcePorts(getMonitoringEnabledPortIDList(mySCFDataModel));
					}
					
					if(BTSName.isGF()){
						configUI.setLedNameFromVirtualPorts(mySCFDataModel);
						EthernetPortmo mySCFEthernetPortMo = mySCFDataModel.getEPORT();
						// Checkbox enablement based on HW and PIUType
						myEMonitoringUI.setMonitoringCheckBoxEnabled(true);

							myEMonitoringUILogic.updateUIForConnectionStateChange(myEMState);

							// This enables the controls only. The SCF-driven block below can
							// disable them again.
							if(piuType == PIUType.TYPE_NOPIU && hw == HwVariant.TYPE_OUTDOOR){
								configUI.enableAllGuiComponentsForOutDoorNoPIU(true);
							}
						
						// getEPORT() is dereferenced without a check, so the GF PAoPSN path needs
						// the SCF model to contain the Ethernet port object.
						if(mySCFEthernetPortMo.getPortInterfaceSettingsItemList() != null){
							boolean isSelectedFromSCF = false;
							if(mySCFEthernetPortMo.getMonitoringEnabled() == MonitoringEnabled.NO){
								myEMonitoringUI.setMonitoringState(false);
							}else{
								myEMonitoringUI.setMonitoringState(true);	
								isSelectedFromSCF = true;
							}
							HwVariant hwVariant = mySCFDataModel.getTRENE().getHwVariant();
							// Outdoor without a PIU, or with an unknown hardware variant:
							// monitoring is forced off and disabled unless an EIF2 port of SFP
							// type is listed. When that port is listed, the SCF selection is
							// restored. For example, SCF monitoring YES with no SFP EIF2 shows an
							// unchecked, disabled box.
							if(mySCFDataModel.getTRENE().getPiuType() == PIUType.TYPE_NOPIU &&(null == hwVariant || hwVariant == HwVariant.TYPE_OUTDOOR)){
								myEMonitoringUI.setMonitoringState(false);
								myEMonitoringUI.setMonitoringCheckBoxEnabled(false);
								configUI.enableAllGuiComponentsForOutDoorNoPIU(false);
								for (PortInterfaceSettingsItemList portListItem : mySCFEthernetPortMo.getPortInterfaceSettingsItemList()) {
									if(portListItem.getPortID() == PortIDType.Port_Outdoor_EIF2 && portListItem.getMyportType() == PortType.PORT_TYPE_SFP){
										myEMonitoringUI.setMonitoringState(isSelectedFromSCF);
										myEMonitoringUI.setMonitoringCheckBoxEnabled(true);
										configUI.enableAllGuiComponentsForOutDoorNoPIU(true);}
									}
							}
						}
					}
				}
				
			} else {
				// no mode type available: show the PAoPSN label
				myEMonitoringUI.setTextForPlatyPWELbl(myBuilder
						.getMessageFromResourceBundle(ResourceBundleType.PAoPSN_LABEL));
			}
			components[0] = myEMonitoringUI;

			EMLogger.logMethodExit();
			return components;
		} else {
			return null;
		}

	}

	/**
	 * Reads monitoring data from the given model and stores it in ModelDataBuilder. On a read
	 * failure the error is logged and null is stored. Source ports and validation are refreshed
	 * only once the UI exists.
	 */
	@Override
	public void update(SCFDataModel scfDataModel) {
		EthernetMonitoringSCFCommunicator ethernetSCFCommunicator = new EthernetMonitoringSCFCommunicator(
				myTrsMainController);
		EthernetMonitoringImmutableDataInterface ethernetMonitoringData = null;
		ModeType modeType =  scfDataModel.getTRENE().getMyModeType();
		try {
			ethernetMonitoringData = ethernetSCFCommunicator
					.readMonitoringDataFromSCFData(scfDataModel);
		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
		ModelDataBuilder.getInstance().setMonitoringImmutableDataInterface(
				ethernetMonitoringData);

		// uploadDataOnUI does nothing until UI logic exists, so it can run before the UI null
		// check.
		uploadDataOnUI();
		
		if (null == myEMonitoringUI) {
			return;
		}
		
		EthernetMonitoringConfigUI configUI = null;
		if(myEMonitoringUI != null){
			configUI = myEMonitoringUI.getMyConfigUI();
			if((modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) && configUI != null){
				configUI.updateEgressIngressSourcePorts(getMonitoringEnabledPortIDList(scfDataModel));
			}
		}
		// update validation result
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateValidationResult();

			// update navigation button icon
			updateErrorState();
		}
	}
	
	/**
	 * <p>
	 * Function Name:getMonitoringEnabledPortIDList2
	 * </p>
	 * Retrieves Ethernet Port IDs from TRS instance model that
	 * are marked for monitoring only
	 * 
	 * @param  mySCFDataModel  TRS instance model
	 * @return PortIDType list
	 */
	protected ArrayList<PortIDType> getMonitoringEnabledPortIDList2(
			SCFDataModel mySCFDataModel) {
		// Unlike getMonitoringEnabledPortIDList, this keeps port IDs as stored and leaves
		// destinations untouched. Only non-PWE ports whose role is MONITORING are added, in SCF
		// list order.
		ArrayList<PortIDType> portIdList = new ArrayList<>();
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData()
				.getMyEthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		if (null != ethernetPortMO) {
			portSettingsList = ethernetPortMO
					.getPortInterfaceSettingsItemList();
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				// Following condition check will exclude PWE port from ingress
				// or source dropdown
				if (portListItem.getPortID() != PortIDType.Port_PWE) { 
					if (portListItem.getMyportRoleType() != null && portListItem.getMyportRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
						PortIDType portIdTypeToAdd = portListItem.getPortID();
						portIdList.add(portIdTypeToAdd);
					}
					}
			}
			
			// GF indoor without PIU in PAoPSN mode: EIF5 visibility depends on the port count
			if(BTSName.isGF() && getPiuType()!= null && getPiuType() == PIUType.TYPE_NOPIU && getHWvariant() == HwVariant.TYPE_INDOOR && getTRSMode() == ModeType.PAoPSNMode )
			{
	
				// EIF5 is hidden when the port settings list holds exactly two entries and shown
				// otherwise. For example, 2 entries hide it and 3 show it. This dereferences
				// myEMonitoringUI, so the UI must already be launched.
				myEMonitoringUI.getMyConfigUI().setFsiNoPiuEif5Visible(portSettingsList.size()==2?false:true);
			}
		}
		return portIdList;
	}

	/**
	 * <p>
	 * Function Name:getMonitoringEnabledPortIDList
	 * </p>
	 * Retrieves Ethernet Port IDs from TRS instance model that
	 * are marked for monitoring only.
	 * In case of ETH/E1T1 outdoor ports explicitly changed to the proper PortIDType 
	 * 
	 * @param  mySCFDataModel  TRS instance model
	 * @return PortIDType list
	 */
	protected ArrayList<PortIDType> getMonitoringEnabledPortIDList(
			SCFDataModel mySCFDataModel) {
		ArrayList<PortIDType> portIdList = new ArrayList<>();
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData()
				.getMyEthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		myBuilder.getImmutableEthernetPortServiceHandler();
		if (null != ethernetPortMO) {
			portSettingsList = ethernetPortMO
					.getPortInterfaceSettingsItemList();
			// Virtual ports are mapped to physical ports by port type. For ETH/E1T1 outdoor
			// hardware in PAoPSN mode, Virtual_EIF5 becomes FTIF_EIF1 for SFP and FTIF_EIF3
			// otherwise, and Virtual_EIF6 becomes FTIF_EIF2 or FTIF_EIF4. In every other case the
			// indoor virtual ports are mapped, and FIIF_EIF5 is mapped only when a PIU is present.
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				// Following condition check will exclude PWE port from ingress
				// or source dropdown
				if (portListItem.getPortID() != PortIDType.Port_PWE) { 
					if (portListItem.getMyportRoleType() != null && portListItem.getMyportRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
						PortIDType portIdTypeToAdd = portListItem.getPortID();
					// ETH/E1T1 outdoor in PAoPSN mode: map virtual ports to physical ports
					if( getPiuType()!= null && getPiuType() == PIUType.TYPE_ETH_E1T1 && getHWvariant() == HwVariant.TYPE_OUTDOOR && getTRSMode() == ModeType.PAoPSNMode ){
						if(portIdTypeToAdd == PortIDType.Port_Outdoor_Virtual_EIF5){
							portIdTypeToAdd = (portListItem.getMyportType() == PortType.PORT_TYPE_SFP) ? PortIDType.Port_Outdoor_FTIF_EIF1 : PortIDType.Port_Outdoor_FTIF_EIF3;
						} else if(portIdTypeToAdd == PortIDType.Port_Outdoor_Virtual_EIF6) {
							portIdTypeToAdd = (portListItem.getMyportType() == PortType.PORT_TYPE_SFP) ? PortIDType.Port_Outdoor_FTIF_EIF2 : PortIDType.Port_Outdoor_FTIF_EIF4;
						}
					} else {
						if(portIdTypeToAdd == PortIDType.Port_Indoor_Virtual_EIF1){
							portIdTypeToAdd = (portListItem.getMyportType() == PortType.PORT_TYPE_SFP) ? PortIDType.Port_Indoor_EIF3 : PortIDType.Port_Indoor_EIF1;
						} else if(portIdTypeToAdd == PortIDType.Port_Indoor_Virtual_EIF2) {
							portIdTypeToAdd = (portListItem.getMyportType() == PortType.PORT_TYPE_SFP) ? PortIDType.Port_Indoor_EIF4 : PortIDType.Port_Indoor_EIF2;
						} else if (getPiuType()!= PIUType.TYPE_NOPIU && portIdTypeToAdd == PortIDType.Port_Indoor_Virtual_FIIF_EIF5){
							portIdTypeToAdd = (portListItem.getMyportType() == PortType.PORT_TYPE_SFP) ? PortIDType.Port_Indoor_FIIF_EIF2 : PortIDType.Port_Indoor_FIIF_EIF1;
						} 
					}
						
					// This mapping runs whatever the branch above did. The pairs cross:
					// Virtual_EIF1 with SFP becomes EIF4_SFP (otherwise FE1_FC), and Virtual_EIF2
					// with SFP becomes EIF3_SFP (otherwise FE2_FC).
					if(portIdTypeToAdd == PortIDType.Port_Virtual_EIF1) {
						portIdTypeToAdd = portListItem.getMyportType() == PortType.PORT_TYPE_SFP ? PortIDType.Port_EIF4_SFP : PortIDType.Port_FE1_FC;
						}else if(portIdTypeToAdd == PortIDType.Port_Virtual_EIF2) {
							portIdTypeToAdd = portListItem.getMyportType() == PortType.PORT_TYPE_SFP ? PortIDType.Port_EIF3_SFP : PortIDType.Port_FE2_FC;
						}

					portIdList.add(portIdTypeToAdd);
					// Side effect: every item that makes it into the list has its ingress and
					// egress destinations reset to Port_NONE in the SCF model passed in, so
					// building this list also clears the configured destinations on those items.
					portListItem.setDestinationEgressPort(PortIDType.Port_NONE);
					portListItem.setDestinationIngressPort(PortIDType.Port_NONE);
					}
				}
			}
		
			// GF indoor without PIU in PAoPSN mode: EIF5 visibility depends on the port count
			if(BTSName.isGF() && getPiuType()== PIUType.TYPE_NOPIU && getHWvariant() == HwVariant.TYPE_INDOOR && getTRSMode() == ModeType.PAoPSNMode )
			{
			
				// Same visibility rule as in the GF list: two entries hide EIF5, any other count
				// shows it. The UI must exist.
				myEMonitoringUI.getMyConfigUI().setFsiNoPiuEif5Visible(portSettingsList.size()==2?false:true); 	   
			}
		}
		return portIdList;
	}

	/**
	 * <p>
	 * Function Name:getEnabledPortIDListFC
	 * </p>
	 * Retrieves the FE1, FE2, EIF3 SFP and EIF4 SFP Ethernet Port IDs from
	 * TRS instance model.
	 * @param  mySCFDataModel  TRS instance model
	 * @return PortIDType list
	 */
	public ArrayList<PortIDType> getEnabledPortIDListFC(
			SCFDataModel mySCFDataModel) {
		// Selects the four FC ports by ID alone, ignoring role and usage, in SCF list order. A
		// missing Ethernet port object yields an empty list.
		ArrayList<PortIDType> portIdList = new ArrayList<>();
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData()
				.getMyEthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		if (null != ethernetPortMO) {
			portSettingsList = ethernetPortMO
					.getPortInterfaceSettingsItemList();
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				PortIDType portIdTypeToAdd = portListItem.getPortID();
				if (portIdTypeToAdd == PortIDType.Port_FE1_FC
						|| portIdTypeToAdd == PortIDType.Port_FE2_FC
						|| portIdTypeToAdd == PortIDType.Port_EIF3_SFP
						|| portIdTypeToAdd == PortIDType.Port_EIF4_SFP) {
					portIdList.add(portIdTypeToAdd);
				}
		}
		}
		return portIdList;
	}
	
	/**
	 * Builds the in-use view in the fixed order FE1, FE2, EIF3, EIF4. An EIF3 SFP in use takes
	 * FE2's slot, and an EIF4 SFP in use takes FE1's slot. For example, FE1, FE2, EIF3 in use and
	 * EIF4 not in use give [FE1_FC, EIF3_SFP].
	 */
	public void updatePortView(SCFDataModel mySCFDataModel) {
		EMLogger.logMethodEntry();
		ArrayList<PortIDType> portIdList = new ArrayList<>();
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData()
				.getMyEthernetPortmo();
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		
		PortIDType portEIF1 = null;
		PortIDType portEIF2 = null;
		PortIDType portEIF3 = null;
		PortIDType portEIF4 = null;
		if (null != ethernetPortMO) {
			portSettingsList = ethernetPortMO
					.getPortInterfaceSettingsItemList();
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				PortIDType portTmp = portListItem.getPortID();
				portListItem.getMyportRoleType();
				InterfaceUsageType interfaceUsageTypeTmp = portListItem.getPortInUse();
				if (portTmp == PortIDType.Port_FE1_FC) {
					portEIF1 = portTmp;
				} else if (portTmp == PortIDType.Port_FE2_FC) {
					portEIF2 = portTmp;
				} else if (portTmp == PortIDType.Port_EIF3_SFP) {
					if (interfaceUsageTypeTmp == InterfaceUsageType.INTERFACE_USAGE_YES) {
						portEIF3 = portTmp;
						portEIF2 = null;
					} 
					
				} else if (portTmp == PortIDType.Port_EIF4_SFP) {
					if (interfaceUsageTypeTmp == InterfaceUsageType.INTERFACE_USAGE_YES) {
						portEIF4 = portTmp;
						portEIF1 = null;
					}
				}
			}
			if(null != portEIF1){
				portIdList.add(portEIF1);
			}
			if(null != portEIF2){
				portIdList.add(portEIF2);
			}
			if(null != portEIF3){
				portIdList.add(portEIF3);
			}
			if(null != portEIF4){
				portIdList.add(portEIF4);
			}
			// An empty result leaves the UI untouched. A non-empty one dereferences
			// myEMonitoringUI, so the UI must be launched.
			if(!portIdList.isEmpty()){
				EthernetMonitoringConfigUI configUI = myEMonitoringUI
						.getMyConfigUI();
				if(null != configUI){
					configUI.updateInUsePorts(portIdList);
				}
			}
		} else {
			EMLogger.logError("Null data for ethernet interfaces");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * <p>
	 * Function Name:isAnyPortIngressOrEgressDestination
	 * </p>
	 * call this method to check whether any port is selected as ingress
	 * destination or egress destination
	 * 
	 * @return boolean @get ingress & egress ports from SCF
	 */
	public boolean isAnyPortIngressOrEgressDestination(){
		// PWE is ignored. The method returns true at the first other port with an ingress or
		// egress destination other than Port_NONE. A null list gives false.
		boolean isAnyPortIngressOrEgressDestination = false;
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = getPortInterfaceSettingsItemList();
		if(portSettingsList != null){
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if (portListItem.getPortID() != PortIDType.Port_PWE) { 
					if(portListItem.getDestinationEgressPort() != PortIDType.Port_NONE 
							|| portListItem.getDestinationIngressPort() != PortIDType.Port_NONE ){
						return true;
					}
				}
			}
		}
		return isAnyPortIngressOrEgressDestination;
	 }

	/**
	 * <p>
	 * Function Name:getPortInterfaceSettingsItemList
	 * </p>
	 * call this method to get all port interface with ingress & egress port.
	 * 
	 * @return @get ingress & egress ports from SCF
	 */
	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList() {
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		// TRScmData and its Ethernet port object are dereferenced without checks.
		SCFDataModel currScfModel2 = getCurrentSCFDataModel();
		EthernetPortmo ethernetPortMO = currScfModel2.getMyTRScmData()
				.getMyEthernetPortmo();
		portSettingsList = ethernetPortMO
				.getPortInterfaceSettingsItemList();
		return portSettingsList;
	}

	/**
	 * <p>
	 * Function Name:getCurrentSCFDataModel
	 * </p>
	 * call this method to get current SCF data model object.
	 * 
	 * @return @get current SCF data model
	 */
	protected SCFDataModel getCurrentSCFDataModel() {
		// Also refreshes the cached mySCFHandler field as a side effect.
		mySCFHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		return mySCFHandler.getLatestScfModel();
	}

	/**
	 * <p>
	 * Function Name:getHWvariant
	 * </p>
	 * call this method to get HW variant for different btsom
	 * 
	 * @return @get HW variant HwVariant.TYPE_OUTDOOR or HwVariant.TYPE_INDOOR
	 */
	public HwVariant getHWvariant() {
		// Recomputed on each call, unlike the field hw, which is fixed at construction.
		return HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR
				: HwVariant.TYPE_INDOOR;
	}

	/**
	 * <p>
	 * Function Name:getPiuType
	 * </p>
	 * call this method to get PIU Type.
	 * 
	 * @return PIUType
	 */
	public PIUType getPiuType() {
		// The local variables shadow the fields. The context comes from
		// TransmissionUtilities.myContext, not from this controller's context. A failed standalone
		// lookup is logged and yields null.
		TransmissionBaseController myTrsMainController = null;
		SCFModelInstanceHandler scfModelDispatchRef = null;
		SCFDataModel scfDataModel = null;
		PIUType piuType = null;
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
			try {
				myTrsMainController = (TransmissionMainUIController) ControllerRepository
						.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} catch (EMException exception) {
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
			}
		} else {
			myTrsMainController = (TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		if (null != myTrsMainController) {
			scfModelDispatchRef = myTrsMainController
					.getSCFModelInstanceHandlerRef();
		}
		if (null != scfModelDispatchRef) {
			scfDataModel = scfModelDispatchRef.getLatestScfModel();
		}
		if ((null != scfDataModel) && (null != scfDataModel.getTRENE())
				&& (null != scfDataModel.getTRENE().getPiuType())) {
			piuType = scfDataModel.getTRENE().getPiuType();
		}
		return piuType;
	}

	/**
	 * <p>
	 * Function Name:getTRSMode
	 * </p>
	 * call this method to get TRS Mode.
	 * 
	 * @return TRS Mode
	 */
	public ModeType getTRSMode() {
		return ModeType.currentModeType();
	}

	/**
	 * <p>
	 * Function Name:updateSFPState
	 * </p>
	 * This method updates the SFP port detection state in the Ethernet port
	 * service handler.
	 */
	protected void updateSFPState() {
		EMLogger.logMethodEntry();
		// Only Port_SFP is updated. If the handler does not know that port, the error is logged
		// and launch continues.
		boolean sfpDetectionState = myTrsMainController.getSFPModuleExistence();
		// Called once, when the UI is launched for the first time.
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setSFPPortDetection(PortIDType.Port_SFP,sfpDetectionState);
		} catch (EMException exception1) {
			EMLogger.logError("Port not found", exception1);
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * <p>
	 * Function Name:uploadDataOnUI
	 * </p>
	 * This method updates UI with configured information of transmission from
	 * Transmission model object if UI logic is available.
	 * 
	 * 
	 */
	public void uploadDataOnUI() {
		EMLogger.logMethodEntry();
		// The snapshot values are applied after the regular upload, so they override the model
		// values in snapshot state.
		if (null != myEMonitoringUILogic){
			myEMonitoringUILogic.uploadDataOnUI();
			//Update EthernetMonitoringInfoForCheckBox with the values stored for the snapshot
			if(myEMState == EMState.SNAPSHOT){
				myEMonitoringUILogic.updateEthernetMonitoringInfoForCheckBox(getEthernetMonitoringInfoForSnapshot());
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:launchUI
	 * </p>
	 * param launch context is not relevant for transmission based functionality:
	 * Ethernet monitoring, PW settings and OAM.
	 * 
	 * @param  menuItem current side menu/functionality e.g ALARM etc.
	 * @param  launchContext context from where UI was launched
	 * @return UI for Ethernet monitoring
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return launchUI(menuItem);
	}

	/**
	 * <p>
	 * Function Name:updateUI
	 * </p>
	 * updates UI with latest TRS instance Model details.
	 * 
	 */
	public void updateUI() {
		EMLogger.logMethodEntry();
		// Non-GF, non-FC variants reload the model from SCF. GF and FC only refresh port lists,
		// and only in the PAoPSN modes, without reloading the model.
		if (!isGF && !BTSName.isFC()) {
			myEMonitoringModelChange.updateDataFromSCFModel();
		} else {
					
			final SCFDataModel currScfModel = getCurrentSCFDataModel();
			ModeType modeType =  currScfModel.getTRENE().getMyModeType();
			EthernetMonitoringConfigUI configUI = myEMonitoringUI
					.getMyConfigUI();
			if((modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) && configUI != null){
				configUI.updateEgressIngressSourcePorts(getMonitoringEnabledPortIDList(currScfModel));
				
				// The list is recomputed inside the task, so it reflects currScfModel when the
				// task runs. Each computation again resets destinations on the listed items.
				Runnable run = new Runnable() {
					@Override
					public void run() {
						configUI.updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(getMonitoringEnabledPortIDList(currScfModel));
						configUI.updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(getMonitoringEnabledPortIDList(currScfModel));
					}
				};
				TransmissionUtilities.invokeLater(run);
				uploadDataOnUI();
				if(BTSName.isGF())	{
					configUI.setLedNameFromVirtualPorts(currScfModel);		
				}
				if(BTSName.isFC())	{
					updatePortView(getCurrentSCFDataModel());
				}
			}
		}
		// Runs again after the PAoPSN path, which has already uploaded once.
		uploadDataOnUI(); 
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:updateModel
	 * </p>
	 * updates EM model from UI elements.
	 * 
	 */
	public void updateModel() {
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateSCFModel();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:updateTransmissionRef
	 * </p>
	 * updates Transmission stub reference to Model change elements.
	 * 
	 */
	public void updateTransmissionRef(TransmissionBaseController trsMainRef) {
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.setTransmissionRef(trsMainRef);
		}
	}

	@Override
	public void notifyFetchStarted() throws EMException {
		EMLogger.logMethodEntry();
		// Progress is shown only with the standalone main controller. A failure to show it
		// propagates, and clearEditFlag is then skipped.
		if( myTrsMainController instanceof TransmissionMainUIController){
			showProgressIndication(ResourceBundleType.FETCH_ETHERNET_MONITORING_PROGRESS);
		}
		clearEditFlag();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifySendStarted() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChangeForFetchComplete() {
		EMLogger.logMethodEntry();
		closeProgressIndicationDialogBox();
		updateErrorState();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChangeForSendComplete() {
		EMLogger.logMethodEntry();
		// Nothing happens on send completion until the UI has been launched.
		if (null != myEMonitoringUI) {
			closeProgressIndicationDialogBox();
			updateErrorState();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChange() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyTunnelDetection() {
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateValidationResult();
		} else {
			EMLogger.logInfo("No need to update tunnel info as Model Logic not instantiated.");
		}
		if (null != myEMonitoringUILogic) {
			myEMonitoringUILogic.updateUIForTunnelDetection();
		} else {
			EMLogger.logInfo("No need to update tunnel info as UI Logic not instantiated.");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Refreshes the UI before revalidating. Unlike the FC variant, it does not update the
	 * navigation error icon.
	 */
	public void notifySFPDetection(boolean isPresent){
		EMLogger.logMethodEntry();
		if (null != myEMonitoringUILogic) {
			if(isPresent){
				myEMonitoringUILogic.updateUIForEIF3Detection(PortDetectionStateTSC.DETECTED);
			}else{
				myEMonitoringUILogic.updateUIForEIF3Detection(PortDetectionStateTSC.NOT_DETECTED);
			}
		} else {
			EMLogger.logInfo("No need to update SFP info as UI Logic not instantiated.");
		}
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateValidationResult();
		} else {
			EMLogger.logInfo("No need to update SFP info as Model Logic not instantiated.");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Revalidates before the UI refresh, then updates the navigation error icon from the new
	 * result.
	 */
	public void notifySFPDetectionFC() {
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateValidationResult();
		} else {
			EMLogger.logInfo("No need to update SFP info as Model Logic not instantiated.");
		}
		if (null != myEMonitoringUILogic) {
			myEMonitoringUILogic.updateUIForSFPDetection();
		}
		updateErrorState();
	}

	@Override
	public void notifyCommandSendFailed(String errorMsg) {
		closeProgressIndicationDialogBox();
	}

	/**
	 * Marks the edit icon on both the local button and the main controller's navigation bar.
	 */
	public void setNavigationEditIcon() {
		EMLogger.logMethodEntry();
		if (null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringEditIcon(true);
		}
		myTrsMainController
				.setNavigationEditIcon(FunctionalityIDType.ETHERNET_MONITORING);
		EMLogger.logMethodExit();
	}

	@Override
	public void setNavigationErrorIcon() {
		EMLogger.logMethodEntry();
		if (null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringErrorIcon(true);
		}
		myTrsMainController
				.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_MONITORING);
		EMLogger.logMethodExit();
	}

	public void clearNavigationEditIcon() {
		EMLogger.logMethodEntry();
		if (null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringEditIcon(false);
		}
		myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_MONITORING);
		EMLogger.logMethodExit();
	}

	@Override
	public void clearNavigationErrorIcon() {
		EMLogger.logMethodEntry();
		if (null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringErrorIcon(false);
		}
		myTrsMainController
				.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_MONITORING);
		EMLogger.logMethodExit();
	}

	/**
	 * Only ERROR counts as invalid, and any other validation state passes. The query interface
	 * must be set by init.
	 */
	@Override
	public boolean isDataValid() {
		EMLogger.logMethodEntry();
		ValidationResult valres = myEMonitoringModelQuery
				.getValidationResult();
		ValidationStateTSC valResTSC = valres.getValidationState();
		if (ValidationStateTSC.ERROR == valResTSC) {
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.ETHERNET_MONITORING_CONTROLLER_ID;
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/**
	 * Before init only the state is stored. The model and UI pick it up when they exist.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		myEMState = state;
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateEMState(myEMState);
		}
		if (null != myEMonitoringUILogic) {
			myEMonitoringUILogic.updateUIForConnectionStateChange(myEMState);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:stopQ1Operation
	 * </p>
	 * This is interface method to stop currently running Q1 operation from UI.
	 * 
	 * @param isUserStop boolean variable with true provided by controller to
	 *            stop current running Q1 operation, otherwise false.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		// The model is stopped only after the warning dialog returns without throwing. A false
		// argument does nothing.
		EMLogger.logMethodEntry();
		if (isUserStop) {
			String alertTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message,
						dialogTitle);
				if (null != myEMonitoringModelChange) {
					myEMonitoringModelChange.stopQ1Operation();
				}
			} catch (EMException ex) {
				EMLogger.logError(
						"Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:nodeSendSucces
	 * </p>
	 * This method is used to notify Ethernet monitoring command is send
	 * successfully to BTSOM.
	 * 
	 */
	public void nodeSendSucces() {
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.q1SendOperationComplete();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Suspending keeps this controller registered with the model and the main controller, so the
	 * next launchUI builds a fresh UI. The logic reference is cleared before destroyListeners, so
	 * disposeAll runs only from disposeController.
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.suspendModel();
		}
		if (null != myEMonitoringModelRegister) {
			// dispose the UI model listener
			myEMonitoringModelRegister
					.deRegisterListener(myEMonitoringModelListener);
		}
		destroyUIs();
		myEMonitoringUILogic = null;
		myEMonitoringModelListener = null;
		destroyListeners();
		EMLogger.logMethodExit();
	}

	/**
	 * Deregisters from tunnel and SFP notifications while the main controller reference is still
	 * set. Afterwards the builder, model interfaces and main controller are null, and methods that
	 * use them can no longer run.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// Deregister this Controller from Tunnel and SFP listeners
		if (null != myTrsMainController) {
			myTrsMainController.deRegisterTunnelListener(this);
			myTrsMainController.deregisterSFPListener(this);
		}
		// dispose all listeners to framework
		if (null != myEMonitoringModelRegister) {
			myEMonitoringModelRegister.deRegisterListener(this);
			myEMonitoringModelRegister.deRegisterListener(myEMonitoringModelListener);
		}
		destroyUIs();
		destroyListeners();
		myBuilder = null;
		myEMonitoringModelChange = null;
		myEMonitoringModelQuery = null;
		myTrsMainController = null;
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * <p>
	 * Function Name:initializeModelData
	 * </p>
	 * This method is used to initialize Ethernet Monitoring model.
	 * 
	 */
	protected void initializeModelData() {
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.initializeModelData();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Does nothing until init has fetched the model change interface.
	 */
	@Override
	public void initializeModelDataFromSCF(){
		EMLogger.logMethodEntry();
		if (null != myEMonitoringModelChange) {
			myEMonitoringModelChange.updateDataFromSCFModel();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * <p>
	 * Function Name:checkTypeOfQ1OprNeeded
	 * </p>
	 * This method is used to identify which type of send operation need to take
	 * care, e.g. ingress and egress destination ports together or either of
	 * them.
	 * 
	 * @return @type send operation e.g send ingress & egress both ports or
	 *         either of them
	 */
	public EthernetMonitoringSettingsQ1OperationType checkTypeOfQ1OprNeeded() {
		// SEND_ALL_BOTH is the result when the query interface is not available.
		EMLogger.logMethodEntry();
		EthernetMonitoringSettingsQ1OperationType q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH;
		if (null != myEMonitoringModelQuery) {
			q1OprType = myEMonitoringModelQuery.checkTypeOfQ1OprNeeded();
		}
		EMLogger.logMethodExit();
		return q1OprType;
	}

	/**
	 * <p>
	 * Function Name:showProgressIndication
	 * </p>
	 * Forwards request to show progress indication with user specified message
	 * 
	 * @param msgType ResourceBundleType value for message
	 * @throws EMException
	 */
	private void showProgressIndication(ResourceBundleType msgType)
			throws EMException {
		// On failure the progress indication is removed before the exception is rethrown.
		EMLogger.logMethodEntry();
		try {
			myTrsMainController.showProgressIndication(
					myBuilder.getMessageFromResourceBundle(msgType),
					FunctionalityIDType.ETHERNET_MONITORING);
		} catch (EMException exc) {
			myTrsMainController.removeProgressIndication();
			EMLogger.logError(exc.getMessage(), exc);
			throw exc;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:closeProgressIndicationDialogBox
	 * </p>
	 * Forwards request to close progress indication frame for Ethernet
	 * Monitoring functionality
	 * 
	 */
	private void closeProgressIndicationDialogBox() {
		// Acts only once the UI exists. It disables the stop button, removes progress and clears
		// the edit icon.
		EMLogger.logMethodEntry();
		if (null != myEMonitoringUI) {
			myTrsMainController.enableStopBtn(false);
			myTrsMainController.removeProgressIndication();

			clearNavigationEditIcon();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:updateErrorState
	 * </p>
	 * Forwards request to update error state of UI side menu icon
	 * 
	 */
	private void updateErrorState() {
		// ERROR sets both the local and the navigation bar error icons and reports the error to
		// the main controller. Any other state clears them. This requires init to have run.
		EMLogger.logMethodEntry();
		ValidationResult valRes = myEMonitoringModelQuery
				.getValidationResult();
		if (valRes.getValidationState() == ValidationStateTSC.ERROR) {
			myTrsMainController
					.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_MONITORING);
			if (null != myNavigationButton) {
				myNavigationButton.setEthernetMonitoringErrorIcon(true);
			}
			myTrsMainController.handleError(true);
		} else {
			myTrsMainController
					.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_MONITORING);
			if (null != myNavigationButton) {
				myNavigationButton.setEthernetMonitoringErrorIcon(false);
			}
			myTrsMainController.handleError(false);
		}
		EMLogger.logMethodExit();
	}

	private void updateSCFModel() {
		EMLogger.logMethodEntry();
		myEMonitoringModelChange.updateSCFModel();
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:destroyUIs
	 * </p>
	 * Destroys UI instance
	 * 
	 */
	private void destroyUIs() {
		// On the event thread the UI is removed at once. Elsewhere removal is queued, so
		// myEMonitoringUI stays non-null, and launchUI still sees a launched UI, until the queued
		// task runs.
		EMLogger.logMethodEntry();
		if (null != myEMonitoringUI) {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					synchronized (this) {
						// dispose UI
						myEMonitoringUI.removeAll();
						myEMonitoringUI = null;
					}
				}
			};
			myBuilder.invokeLater(run);
		} else {
			EMLogger.logInfo("No need to dispose UI as not created.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:destroyListeners
	 * </p>
	 * Destroys GUI and UI Logic listener instances
	 * 
	 */
	private void destroyListeners() {
		EMLogger.logMethodEntry();
		// dispose ui listener
		myEMonitoringUIListener = null;
		if (null != myEMonitoringUILogic) {
			myEMonitoringUILogic.disposeAll();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Function Name:getEMState
	 * </p>
	 * This is a getter method which returns current state of EM application
	 * 
	 * @return connection state
	 */
	public EMState getEMState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEMState;
	}

	/**
	 * registerInController does nothing here. Repositories and model factories are reached only
	 * through these methods.
	 */
	protected class EthernetMonitoringControllerBuilder {

		public EthernetMonitoringRegisterInterface getEthernetMoniteringRegister() {
			ModelFactory modelFactory = ModelFactory.getInstance();
			return modelFactory.getEthernetMoniteringRegister();

		}

		public EthernetMonitoringQueryInterface getEthernetMoniteringQuery() {
			ModelFactory modelFactory = ModelFactory.getInstance();
			return modelFactory.getEthernetMoniteringQuery();
		}

		public EthernetMonitoringChangeInterface getEthernetMoniteringChange() {
			ModelFactory modelFactory = ModelFactory.getInstance();
			return modelFactory.getEthernetMoniteringChange();
		}

		public EthernetMonitoringModelLogic getEthernetMonitoringModelLogic() {
			return new EthernetMonitoringModelLogic();
		}

		public EthernetMonitoringUIInterface getEthernetMonitoringUILogic(
				EthernetMonitoringUI uiRef,
				EthernetMonitoringQueryInterface queryModel) {
			return new EthernetMonitoringUILogic(uiRef, queryModel);
		}

		public EthernetMonitoringUI getEthernetMonitoringUI(
				ContextType contextType, EMState emState) {
			new EthernetMonitoringUIFactory();
			return EthernetMonitoringUIFactory.getEthernetMonitoringUI(
					contextType, emState);
		}

		public EthernetMonitoringUIListener getEthernetMonitoringUIListener(
				EthernetMonitoringController controllerRef,
				EthernetMonitoringChangeInterface modelChange,
				EthernetMonitoringUIInterface uiLogic) {
			return EthernetMonitoringUIListenerFactory.getEthernetMonitoringUIListener(controllerRef, modelChange, uiLogic);
		}

		public EthernetMonitoringModelListener getEMonitoringModelListener(
				EthernetMonitoringUILogic uiLogic) {
			return new EthernetMonitoringModelListener(uiLogic);
		}

		/**
		 * <p>
		 * Function Name:getController
		 * </p>
		 * 
		 * @param controllerId
		 * @return ControllerInterface object reference
		 * @throws EMException
		 * 
		 */
		public ControllerInterface getController(ControllerId controllerId)
				throws EMException {
			return ControllerRepository.getController(controllerId);
		}

		/**
		 * <p>
		 * Function Name:getController
		 * </p>
		 * 
		 * @param ID
		 * @return WizardUIControllerInterface object reference
		 * @throws EMException
		 * 
		 */
		public WizardUIControllerInterface getController(UIControllerIDType ID)
				throws EMException {
			return WizardControllerRepository.getUIController(ID);
		}

		/**
		 * <p>
		 * Function Name:registerInController
		 * </p>
		 * 
		 * @param controllerID
		 * @param controllerObject
		 */
		public void registerInController(ControllerId controllerID,
				ControllerInterface controllerObject) {
		}

		/**
		 * <p>
		 * Function Name:getMessageFromResourceBundle
		 * </p>
		 * Used to read the message from the Resource bundle.
		 * 
		 * @param messageType
		 * @return message,which is fetched from resource bundle
		 */
		public String getMessageFromResourceBundle(
				ResourceBundleType messageType) {
			return EMResourceBundle.getMessage(messageType);
		}

		/**
		 * <p>
		 * Function Name:invokeLater
		 * </p>
		 * interface to invoke panel which should be run from EDT thread
		 * 
		 * @param runnableObj Runnable object
		 * @throws EMRuntimeException if scheduling on the EDT fails
		 */
		public void invokeLater(Runnable runnableObj) {
			// On the event thread the task runs synchronously, so callers see its effects on
			// return. From any other thread it is only queued.
			EMLogger.logMethodEntry();

			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}
			EMLogger.logMethodExit();
		}
		
		/**
		 * <p>
		 * Function Name:warningDialog
		 * </p>
		 * Used to show the warning dialog.
		 * 
		 * @param alertTitle,
		 *            alert Title
		 * @param message,
		 *            message to be display
		 * @param dialogTitle,
		 *            title of window
		 * @throws EMException
		 */
		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }
        
        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
        	return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }
	}

	/**
	 * <p>
	 * Function Name:getEthernetMonitoringInfoForSnapshot
	 * </p>
	 * This is a getter method which returns the Ethernet Monitoring Information for snapshot 
	 * used in Validator Class
	 * @return HashMap<String, String> HashMap
	 */
	public HashMap<String, String> getEthernetMonitoringInfoForSnapshot(){
		return myEthernetMonitoringInfoForSnapshot;
	}

	/**
	 * <p>
	 * Function Name:setEthernetMonitoringInfoForSnapshot
	 * </p>
	 * This is a Setter method which sets the checkboxinfo for the snapshot used in Validator class
	 * @return void
	 * @param : myCheckBoxInfoMapForSnapshot - HashMap<String, String> HashMap
	 */
	public void setEthernetMonitoringInfoForSnapshot(HashMap<String, String> myCheckBoxInfoMapForSnapshot){
		EMLogger.logMethodEntry();
		this.myEthernetMonitoringInfoForSnapshot = myCheckBoxInfoMapForSnapshot;
		EMLogger.logMethodExit();
	}
	
	
    public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
        return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
    }
    
	/**
	 * Uses the controller given through setTransmissionController, which must be called before the
	 * button is pressed.
	 */
	public class EthernetMonitoringButtonListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			transmissionMainUIController
					.launchUI(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		}
	}

	@Override
	public void clearEditFlag() {
	}

	@Override
	public void initializeInterfaceFlags(int interface_count)
			throws EMException {
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		initializeModelDataFromSCF();
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			updateUI();
		}
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			updateModel();
		}

	}

	@Override
	public void nodeSendSuccess() {
		nodeSendSucces();
	}

	/**
	 * Only the ETHERNET_MONITORING functionality ID reaches the stop handling here.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.ETHERNET_MONITORING) { 
			stopQ1Operation(isUserClicked);
		}
	}

	/**
	 * The button exists only after init.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		return myNavigationButton.getNavigationButton();
	}

	/**
	 * The cast holds only in standalone context.
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		((TransmissionMainUIController) myTrsMainController)
		.launchUI(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
	}

	@Override
	public boolean isErrorExist() {
		if(null != myNavigationButton)
			return myNavigationButton.isErrorExist();
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if (null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringErrorIcon(false);
		}				
	}

	@Override
	public void clearAllNavigationEditIcons() {
		// No null check here, so init must have run.
		myNavigationButton.setEthernetMonitoringEditIcon(false);
	}

	@Override
	public boolean isEditIconExist() {
		if(null != myNavigationButton)
			return myNavigationButton.isEditIconExist();
		return false;
	}

	/**
	 * Monitoring data is attached only when the edit icon is set. Otherwise dataToSend is returned
	 * unchanged.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
			TransmissionSendDataModel dataToSend) {
		if (isEditIconExist()) {
			EthernetMonitoringImmutableDataInterface monitoringData = ModelDataBuilder.getInstance()
					.getImmutableEthernetMonitoringData();
			dataToSend.setEthernetMonitoringData(monitoringData);
			EthernetMonitoringSettingsQ1OperationType q1OprType = checkTypeOfQ1OprNeeded();
			dataToSend.setAnyPortIngressOrEgressDestination(isAnyPortIngressOrEgressDestination());
			dataToSend.setEthernetMonitoringOprtype(q1OprType);
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType){
		
	}
	
	@Override
	public void cancelTimer() {
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			return EMHelpConstants.HELP_TRX_ETHERNET_MONITORING_UI; 
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			this.suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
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

	/**
	 * The FC flag was fixed at construction. The port ID is not used.
	 */
	@Override
	public void notifySFP(PortIDType portID, boolean isPresent) {
		if(isFC) {
			notifySFPDetectionFC();
		} else {
			notifySFPDetection(isPresent);
		}
	}
	
	/**
	 * The comparison must run before update, because update replaces the monitoring data held by
	 * ModelDataBuilder with data read from tempScfModel. The edit icon is only ever set here,
	 * never cleared.
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		boolean isDataUpdated = compareModel(tempScfModel);
		update(tempScfModel);
		if (isDataUpdated && null != myNavigationButton) {
			myNavigationButton.setEthernetMonitoringEditIcon(true);
		}
	}

	/**
	 * <p>
	 * Function Name:compareModel
	 * </p>
	 * this function used to compare EthernetMonitoringData with current data in
	 * SCF file.
	 * 
	 * @param tempScfModel
	 *            SCFDataModel data loaded from scf
	 * @return boolean value, isDataUpdated which return true if data in GUI
	 *         differs from SCF
	 */
	private boolean compareModel(SCFDataModel tempScfModel) {
		// Stops at the first difference, checked in this order: enabled flag, egress destination,
		// ingress destination, ingress sources, egress sources. A null model, a null data set on
		// either side, or a read failure all report no change.
		boolean  isDataUpdated = false;
		if (null != tempScfModel) {
			try {
				EthernetMonitoringImmutableDataInterface currentMonitoringData = ModelDataBuilder
						.getInstance().getImmutableEthernetMonitoringData();
								
				EthernetMonitoringSCFCommunicator ethernetSCFCommunicator = new EthernetMonitoringSCFCommunicator(
						myTrsMainController);
				EthernetMonitoringImmutableDataInterface newEthernetMonitoringData = ethernetSCFCommunicator
						.readMonitoringDataFromSCFData(tempScfModel);
					
				if(null != currentMonitoringData && null != newEthernetMonitoringData){
					if(currentMonitoringData.isMonitoringEnabled() != newEthernetMonitoringData.isMonitoringEnabled()){
						isDataUpdated = true;
					}
					
					if(!isDataUpdated){
						//compare Egress Destination Port change
						isDataUpdated = compareEthernetPort(currentMonitoringData.getEgressDestinationPort(),
								newEthernetMonitoringData.getEgressDestinationPort(), isDataUpdated);
					}
						
					if(!isDataUpdated){
						//compare Ingress Destination Port change
						isDataUpdated = compareEthernetPort(currentMonitoringData.getIngressDestinationPort(),
								newEthernetMonitoringData.getIngressDestinationPort(), isDataUpdated);
					}
						
					if(!isDataUpdated){
						//compare Ingress Source port change
						isDataUpdated = compareSourseSet(currentMonitoringData.getIngressSourceSet(), newEthernetMonitoringData.getIngressSourceSet(), isDataUpdated);
					}
						
					if(!isDataUpdated){
						//compare Egress Source port change
						isDataUpdated = compareSourseSet(currentMonitoringData.getEgressSourceSet(), newEthernetMonitoringData.getEgressSourceSet(), isDataUpdated);
					}
				}
			} catch (EMException exception) {
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
			}
		}
		return isDataUpdated;
	}

	/**
	 * <p>
	 * Function Name:compareEthernetPort
	 * </p>
	 * this function used to compare current PortID with new PortID.
	 * 
	 * @param currentDestinationPort
	 *            EthernetPort current data loaded from SCF
	 * @param newDestinationPort
	 *            EthernetPort PortID change value
	 * @param isDataUpdated
	 *            boolean current value of process
	 * @return boolean value whether current data is changed as per new data
	 */
	private boolean compareEthernetPort(EthernetPort currentDestinationPort,
			EthernetPort newDestinationPort, boolean isDataUpdated) {
		// A null port on either side counts as unchanged. Otherwise only the port IDs are
		// compared, and the incoming flag is returned when they match, so a true flag is never
		// reset.
		if (null != currentDestinationPort && null != newDestinationPort) {
			
			if(currentDestinationPort.getPortID() != newDestinationPort.getPortID()){
				isDataUpdated = true;
			}
		}
		return isDataUpdated;
	}
	
	/**
	 * <p>
	 * Function Name:compareSourseSet
	 * </p>
	 * this function used to compare current port with new port change.
	 * 
	 * @param currentSourceSet
	 *            Set<EthernetPort> current data loaded from SCF
	 * @param newSourceSet
	 *            Set<EthernetPort> port change
	 * @param isDataUpdated
	 *            boolean current value of process
	 * @return boolean value whether current data is changed as per new data
	 */
	private boolean compareSourseSet(Set<EthernetPort> currentSourceSet, Set<EthernetPort> newSourceSet, boolean isDataUpdated){
		// Different sizes mean changed. With equal sizes, each current port needs some new port
		// with the same ID. For example, {A,B} against {A,C} is changed because B has no match.
		// Matching is not one-to-one, so two current ports can match the same new port.
		if(null != currentSourceSet && null != newSourceSet){
			if( currentSourceSet.size() == newSourceSet.size()){
				Iterator<EthernetPort> currentIterator = currentSourceSet.iterator();
				while(currentIterator.hasNext()){
					EthernetPort currentEthPort = currentIterator.next();
					boolean isPortFound = false;
					Iterator<EthernetPort> newIterator = newSourceSet.iterator();
					while(newIterator.hasNext()){
						EthernetPort newEthPort = newIterator.next();
						// the port is unchanged if the new set holds a port with the same ID
						if(!compareEthernetPort(currentEthPort,newEthPort,false)) {
							isPortFound = true;
							break;
						}
					}
					if(!isPortFound) {
						isDataUpdated = true;
						break;
					}
				}
			} else {
				isDataUpdated = true;
			}
		}
		return isDataUpdated;
	}


	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			updateModel();
		}
	}
	

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		if (activeFunctionality == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			result = isDataValid();
		}
		return result;
	}

	/**
	 * launchUI runs first so that update finds the UI and refreshes its source ports and
	 * validation.
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(
			MenuItemIdTSC menuItemId, SCFDataModel scfDataModel) {
		if (menuItemId == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			final JComponent[] ethernetMonitoringUI = launchUI(menuItemId);
			update(scfDataModel);

			if (BTSName.isGF() && getEthernetMonitoringUIInterface() != null) {
				uploadDataOnUI();
				getEthernetMonitoringUIInterface().updateUIForConnectionStateChange(myEMState);
			}
			if (BTSName.isFC()) {
				updateUI();
			} else {
				EMLogger.logError("Exception: Null received while launching  PWE Tunnel Settings UI");
			}
			return ethernetMonitoringUI;
		}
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
		if (activeFunctionality == MenuItemIdTSC.PWE_ETHERNET_MONITORING
				&& myNavigationButton != null) {
			myNavigationButton.getNavigationButton().setBorder(null);
		}

	}

	/**
	 * Sets the border, marks the button selected and scrolls the bar to it.
	 */
	@Override
public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.PWE_ETHERNET_MONITORING
				&& myNavigationButton != null) {
			myNavigationButton.getNavigationButton().setBorder(myBorder);
			myNavigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(myNavigationButton.getNavigationButton());		
		}

	}

	@Override
	public boolean isDataUpdated() {
		return false;
	}

	@Override
	public void update() {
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
	public void setTransmissionController(
			TransmissionMainUIController transmissonMainController) {
		this.transmissionMainUIController = transmissonMainController;		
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
}
