package com.nokia.ebts.eem.transmissionnew.patransport.controller;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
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
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.PacketAbisTransportAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisIPTDMAggregation;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTranspostNavigationButton;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.patransport.model.command.PAoTDMQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.command.PathMTUQ1Operation;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.mediator.PATransportoTDMSCFMediator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.transmissionnew.patransport.model.validator.PAoTDMViewField;
import com.nokia.ebts.eem.transmissionnew.patransport.view.MLPPPMappingDialog;
import com.nokia.ebts.eem.transmissionnew.patransport.view.PacketAbisTransportOverTDMUI;
import com.nokia.ebts.eem.transmissionnew.patransport.view.PopupForPathMTUDiscovery;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PacketAbisTransportOverTDMUIController implements ControllerInterfaceEx,TRSControllerNotify,ActionListener{
	
	//Context under which this controller is launched.
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	
	//Builder giving this controller access to other classes
	private final PAoTDMUIControllerBuilder myBuilder;
	
	//Reference of the Transmission Main UI Controller
    private TransmissionMainUIController transmissonMainController;
    
    //Reference of the Transmission MainWizard UI Controller
    private TransmissionMainCommWizardUIController transMainCommWizardController;
	
	//Reference to the UI object instantiated in this class. 
	private PacketAbisTransportOverTDMUI myPAoTDMUI;
	
	//Model for storing, validating and providing input for the UI
	//This model is used for Commissioning and Stand Alone Transmission contexts
	private PAoTDMModel myPAoTDMDataModel;
	
	//This model is used for Snapshot mode.
	private PAoTDMModel myPAoTDMDataModelForSnapshot;

	//Current state of the EM - Online/Offline/Snapshot
	private EMState myCurrentEMState;
	
	//BTSState
	private BTSStateType myBtsState;
	
	//View currently shown. All operations are performed on this view
	private PacketAbisTransportOverTDMUI activeView;
	
	//View for Transmission Menu when node is online
	private PacketAbisTransportOverTDMUI transmissionOnlineView; 
	
	//View for Transmission Menu when EM is offline
	private PacketAbisTransportOverTDMUI transmissionOfflineView; 
	
	//View for Commissioning Wizard when node is online
	private PacketAbisTransportOverTDMUI commissioningOnlineView; 
	
	//View for Commissioning Wizard when EM is offline
	private PacketAbisTransportOverTDMUI commissioningOfflineView;
	
	//View for Snapshot mode
	private PacketAbisTransportOverTDMUI transmissionSnapshotView;
	
	private TRSSendResponseProcessor transmissionSendResponseProcessor;
	
	private TransmissionFetchDataModel fetchDataModelReference;
	
	private PathMTUQ1Operation currentPMTUQ1Operation;
	
	private PopupForPathMTUDiscovery popupRef;
	
	/**
	 * When true, the timer task sends no further GET_PMTU_RESULT commands. It is reset to false on
	 * each discovery start and on each in-progress result, and it is set to true by
	 * cancelPMTUDiscovery.
	 */
	private boolean isGetPMTUResultCommandSent;
	
	private PMTUTimerTask pmtuTimerTask;
	private Timer pmtuTimer;
	
	/**
	 * Status codes returned by GET_PMTU_RESULT. Any value outside 0 to 3 means discovery has
	 * finished and the value is the result.
	 */
	private static final int STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION = 0;
	private static final int STATUS_CODE_PMTUD_DISC_FAILED                           = 1;
	private static final int STATUS_CODE_PMTUD_DISC_NOT_STARTED                      = 2;
	private static final int STATUS_CODE_PMTUD_DISC_IN_PROGRESS                      = 3;
	/**
	 * Delay in milliseconds before the first GET_PMTU_RESULT poll after discovery starts.
	 */
	private static final int PMTU_TIMER_INITIALDELAY                                 = 5000;
	
	final FrameworkUtil frameWorkUtil ;

	private TransmissionMainUIController myTrsMainControllerTrs;
	private TransmissionMainCommWizardUIController myTrsMainControllerCmm;
	private PAoTDMModel myPAoTDMDataModelTrs;
	private PAoTDMModel myPAoTDMDataModelCmm;
	
	/**
	 * Period in milliseconds between GET_PMTU_RESULT polls.
	 */
	private static final int PMTU_TIMER_PERIODICDELAY                                 = 5000;
	
	private PacketAbisTranspostNavigationButton navigationButton;

	public PAoTDMModel getMyPAoTDMDataModelForSnapshot() {
		return myPAoTDMDataModelForSnapshot;
	}

	public void setMyPAoTDMDataModelForSnapshot(
			PAoTDMModel myPAoTDMDataModelForSnapshot) {
		this.myPAoTDMDataModelForSnapshot = myPAoTDMDataModelForSnapshot;
	}

	/**
	 * This constructor does not create popupRef. Only the ContextType constructor does.
	 */
	public PacketAbisTransportOverTDMUIController(){
		myBuilder = new PAoTDMUIControllerBuilder(); //Constructor builder created first then only objects can be called
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM);
		// The model chosen depends on the context current at construction time. The snapshot model
		// is always separate.
		myPAoTDMDataModel = getModel();  //For Stand Alone and Commissioning
		myPAoTDMDataModelForSnapshot = new PAoTDMModel();	//For Snapshot mode
	}
	
	public PacketAbisTransportOverTDMUIController(ContextType contextType){
		this.myContextType = contextType;
		myBuilder = new PAoTDMUIControllerBuilder(); //Constructor builder created first then only objects can be called
		myPAoTDMDataModel = getModel();		//For Stand Alone and Commissioning
		myPAoTDMDataModelForSnapshot = new PAoTDMModel();	//For Snapshot mode
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM);
		popupRef = myBuilder.getShowPopupInstance(this);
	}
		
	/**
	 * Disposes of all the resources taken by the controller instance. Ideally,
	 * controller will not have any access to UI layer
	 * 
	 * @return SUCCESS
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// The view is cleared later through TransmissionUtilities.invokeLater, and SUCCESS is
		// returned without waiting for that.
		if (myPAoTDMUI != null) {
			Runnable runObj = new Runnable() {
				public void run() {
					myPAoTDMUI.removeAll();
					myPAoTDMUI = null;
				}
			};
			TransmissionUtilities.invokeLater(runObj);
		}

		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This method returns the ID of the Controller instance.
	 * 
	 * @return ControllerId ID of the Controller instance
	 */
	@Override
	public ControllerId getControllerID() {

		return ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID;
	}

	/**
	 * 1. Stores the current state for future use. 
	 * 2. Finds and stores the reference of the Transmission Main UI Controller.
	 * 3. Registers itself in the Controller Repository.
	 * 
	 * @param currState Current state of the EM - Online/Offline/Snapshot
	 * @param btsParamInfoInterface Object holding the BTS parameter information. Currently this param is not used.
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		
		myCurrentEMState = currState;

		// The main controllers are looked up once here. refresh, applyAll, update and
		// updateApplyAllButtonState all depend on these references.
		myTrsMainControllerTrs = (TransmissionMainUIController)myBuilder.getController ( ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
		myTrsMainControllerCmm = (TransmissionMainCommWizardUIController) myBuilder.getUIController ( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
		ControllerRepository.register(getControllerID(), this);
	
		// The navigation button is created only once, so repeated init calls keep its edit and
		// error icons.
		if(navigationButton == null){
			navigationButton = new PacketAbisTranspostNavigationButton(this);
		}

	}

	/**
	 * Returns boolean specifying if the current state of the transmission menu is blocking the navigation to other menu. Ideally, this method
	 * should return false always as PacketAbisTransportOverTDM shouldn't be blocking any other functionality.
	 * 
	 * @return true if current state blocks other menu.
	 */
	@Override
	public boolean isBlockingAllowed() {

		return false; // Default Implementations
	}

	/**
	 * Checks if a transition to the newState is allowed or not. Always returns DO_NOT_CARE.
	 * 
	 * @param newState State to transition to.
	 * @param trigger Transition trigger
	 * @return EMStatetransition specifying if the transition is allowed or not. 
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState newState, EMTrigger trigger) {

		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * This method launches the UI. It constructs the UI with the details provided by the Model.
	 * 
	 * @param param Menu ID to launch
	 * 
	 * @return JComponent array containing UI elements
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		
		// Only PACKET_ABIS_TRANSPORT builds a view. Any other menu ID returns null.
		if( param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT ) {

			// The context is re-read on every launch because one controller instance serves both
			// standalone and commissioning.
			myContextType	= EMStateUtil.getInstance().getCurrentContext();
			// The BTS state is read before choosing the view, because the commissioning-online
			// branch depends on it.
			myBtsState		= myBuilder.getBTSState();
			activeView      = getView();

			JComponent[] components = new JComponent[1];
			components[0]= activeView;

			activeView.setState(myCurrentEMState);
			
			return components;
			
		}
		
		return null;
	}

	/**
	 * This method returns the correct view depending on the context. The views are created on the first demand only.
	 * This encapsulates the logic of choosing the view.
	 * 
	 * @return PacketAbisTransportOverTDMUI object
	 */
	private PacketAbisTransportOverTDMUI getView(){
		// Views are built once per context state and then reused. The snapshot view is the
		// exception: it is rebuilt on every launch from the separate snapshot model.
		EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(myContextType, myCurrentEMState);
		TransmissionUtilities.storeContextType(contextState);
			
		switch (contextState) {
			case TRANSMISSION_ONLINE:
				
				if(transmissionOnlineView == null){
				
					transmissionOnlineView = new PacketAbisTransportOverTDMUI(getModel());
					setCommonListeners(transmissionOnlineView);

					transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
					transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
					transmissionOnlineView.initializeForTransmissionOnline();
					
				}
				
				updateApplyAllButtonState();
				activeView = transmissionOnlineView; 
				break;
				
			case TRANSMISSION_OFFLINE:
				
				// Snapshot falls under the TRANSMISSION_OFFLINE context state, so it is singled
				// out here to use the snapshot model instead of the live one.
				if (myCurrentEMState == EMState.SNAPSHOT){
					transmissionSnapshotView = new PacketAbisTransportOverTDMUI(myPAoTDMDataModelForSnapshot);
					setCommonListeners(transmissionSnapshotView);
					transmissionSnapshotView.initializeForTransmissionSnapshot();
					activeView = transmissionSnapshotView;
				}
				else{
					if(transmissionOfflineView == null){
						transmissionOfflineView = new PacketAbisTransportOverTDMUI(getModel());
						setCommonListeners(transmissionOfflineView);
						transmissionOfflineView.initializeForTransmissionOffline();
					}
					activeView = transmissionOfflineView;
				}
				
				break;				
			case COMMISSIONING_ONLINE:
				
				if(commissioningOnlineView == null){
				
					// An uncommissioned BTS gets the offline-style initialisation even when the EM
					// is online. For a commissioned BTS, the mode in the current SCF model decides
					// whether the data is fetched first.
					if(myBtsState == BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE){
						
						commissioningOnlineView = new PacketAbisTransportOverTDMUI(getModel());
						setCommonListeners(commissioningOnlineView);
						commissioningOnlineView.initializeForCommssioningOffline();
					}
					else{
						SCFDataModel fallbackdata = SCFModelInstanceHandler.getCurrentSCFModel();
						ModeType commissionedModeType = fallbackdata.getTRENE().getMyModeType();
						
						if(commissionedModeType == ModeType.PAoTDMMode){
							// The fetch is posted, and then this thread blocks for 10000 ms (10 s)
							// so the response can fill the model before the view is built from it.
							// An interrupt is only logged, and the view is still built.
							fetchForCommissioning();
							try {
								Thread.sleep(10000);
							} catch (InterruptedException myEx) {
								EMLogger.logError("Error waiting for the response" + myEx.getMessage(), myEx);
							}
							commissioningOnlineView = new PacketAbisTransportOverTDMUI(getModel());
							setCommonListeners(commissioningOnlineView);
							commissioningOnlineView.initializeForCommissioningOnline();
						}
						else{
							commissioningOnlineView = new PacketAbisTransportOverTDMUI(getModel());
							setCommonListeners(commissioningOnlineView);
							commissioningOnlineView.initializeForCommssioningOffline();
						}
					}
				}
				
				activeView = commissioningOnlineView; 
				break;
				
			case COMMISSIONING_OFFLINE:
				if(commissioningOfflineView == null){
					commissioningOfflineView = new PacketAbisTransportOverTDMUI(getModel());
					setCommonListeners(commissioningOfflineView);
					commissioningOfflineView.initializeForCommssioningOffline();					
				}
				activeView = commissioningOfflineView; 
				break;
				
			// In an unknown context state, activeView keeps its previous value, which is null if
			// no view has been launched yet.
			default:
				EMLogger.logError("Invalid context of EM");
				break;
		}
		return activeView;
	}
	
	/**
	 * In the online states this reads the send-button state from the standalone main controller
	 * and dereferences transmissionOnlineView, so that view has to exist first.
	 */
	protected void updateApplyAllButtonState(){
		if(myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE){
			boolean sendAllBtnState = myTrsMainControllerTrs.isSendBtnEnabled();

			if(sendAllBtnState)
				transmissionOnlineView.enableApplyAll();
			else
				transmissionOnlineView.disableApplyAll();
		}
	}
	
	/**
	 * This method launches the UI for the Menu ID specified. It is a wrapper method for the launchUI(MenuItemIdTSC param) method.
	 * 
	 * @param menuItem Menu ID to launch
	 * @param launchContext Context in which Transmission is launched
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return launchUI(menuItem);
	}

	/**
	 * Method needed by ControllerInterface
	 * 
	 * @param state
	 *            EMState Current state of the EM
	 */
	@Override
	public void setState(EMState state) {
		
		// Only stores the state. The views pick it up on the next launchUI.
		myCurrentEMState = state;
		
	}

	/**
	 * Method needed by ControllerInterface
	 */
	@Override
	public void showF1Help() {

	}

	/**
	 * Suspends the controller - mostly used to do resource (various resources like Views, Controllers and Models that can be used again or later) garbage collection when the controller is
	 * not active.
	 */
	@Override
	public void suspendController() {

		// Drops only myPAoTDMUI. The cached views and the models are kept for the next launch.
		myPAoTDMUI = null;

	}

	/**
	 * This is Builder class used by Controller to get access to other classes that this class shouldn't ideally be aware of
	 * 
	 */
	protected class PAoTDMUIControllerBuilder {


		/**
	     * Calls the api to get the BaseStationUIController bject
	     * 
	     * @return Object of Concrete BaseStationUIController 
	     * @throws EMException
	     */
	    public ControllerInterface getBaseStationUIController() throws EMException {
	    	return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
	    }
	    
		/**
		 * This method is used to return the instance of PopupForPathMTUDiscovery.
		 * 
		 * @return object of PopupForPathMTUDiscovery.
		 */
		public PopupForPathMTUDiscovery getShowPopupInstance(
				PacketAbisTransportOverTDMUIController controller) {

			return new PopupForPathMTUDiscovery(controller);
		}
		
		/**
		 * This method is used to return the instance of PacketAbisTransportAssociations.
		 * 
		 * @return object of PacketAbisTransportAssociations.
		 */
		public PacketAbisTransportAssociations getPacketAbisTransportAssociations(SCFDataModel scfModel)
		{
			return new PacketAbisTransportAssociations(scfModel);
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException 
		{ 
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId); 
			return ctrl; 
		} 
		
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException 
		{ 
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId); 
			return wizardCtrl; 
		}
		
		/** This method gets the reference object /instance of Application
		 * @return BTSModelInterface  
		 * @throws EMException
		 */ 
		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);     
		}
		
		/**
		 * This method gets the BTS state.
		 * @return BTS state
		 */
		public BTSStateType getBTSState(){
			
			// EM_OFFLINE is the default. A BCF state of 1 means commissioned and 0 means
			// uncommissioned, and each is combined with the EM state. If the application lookup
			// throws, bcfCommState stays 0 and the BTS is treated as uncommissioned. Any other
			// value is logged and EM_OFFLINE is returned.
			BTSStateType 			btsState 				= BTSStateType.EM_OFFLINE;
			BTSModelInterface		myBTSModelRef 			= null;
			int 					bcfCommState 			= 0;

			try {
				//Find the reference object of Application
				
				myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
				bcfCommState = myBTSModelRef.getBCFCommissioningState();
			} catch (EMException emExcept) {
				EMLogger.logError("Application reference not found..", emExcept);
			}
			
			//Combine the BCF commissioning state with the Element Manager state
			
			if(bcfCommState == 1){
				
				if(myCurrentEMState == EMState.OFFLINE){
					btsState = BTSStateType.EM_OFFLINE;
					EMLogger.logInfo("BTS is Commissioned and in offline mode");
				}
				else{
					btsState = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
					EMLogger.logInfo("BTS is Commissioned and in online mode");
				}
				
			}else if(bcfCommState == 0){
				
				if(myCurrentEMState == EMState.OFFLINE){
					btsState = BTSStateType.EM_OFFLINE;
					EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
				}
				else{
					btsState = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
					EMLogger.logInfo("BTS is UNCommissioned and in online mode");
				}
				
			}
			else{
				
				EMLogger.logError(" BTS Commissioned state returned Not Valid");
				
			}
			
			return btsState;
		}
		
	}

	/**
	 * Standalone and commissioning each get their own lazily created model, so edits made in one
	 * context do not appear in the other. Any other context falls back to the model created at
	 * construction time.
	 */
	private PAoTDMModel getModel(){
		ContextType context = EMStateUtil.getInstance().getCurrentContext();
		if(context == ContextType.LAUNCHED_STANDALONE){
			if(myPAoTDMDataModelTrs == null)
				myPAoTDMDataModelTrs = new PAoTDMModel();
			return myPAoTDMDataModelTrs;
		}
		else if(context == ContextType.LAUNCHED_IN_COMMISSIONING){
			if(myPAoTDMDataModelCmm == null)
				myPAoTDMDataModelCmm = new PAoTDMModel();
			return myPAoTDMDataModelCmm;
		}
		else
			return myPAoTDMDataModel;
	}
	
	/**
	 * @param view
	 * 
	 * This method sets listeners for the view.
	 */
	private void setCommonListeners(PacketAbisTransportOverTDMUI view){
		
		// Every view gets the compression checkbox listeners and the packet-size listeners,
		// whatever the EM state.
		view.setUDPCheckBoxActionListener(new UDPCheckBoxActionListener());
		
		view.setMLPPPCheckBoxActionListener(new MLPPPCheckBoxActionListener());

		view.setMaximumTDMPktSizeFocusListener(new MaximumTDMPacketSizeFieldListener());
		
		view.setMaximumTDMPktSizeValueListener(new MaximumTDMPacketSizeFieldValueListener());
		
		// The MLPPP mapping dialog and PMTU discovery buttons are wired only when online. Snapshot
		// gets a dialog that shows the snapshot data, and offline gets neither.
		if(myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE){
			view.setMLPPPDiaolgButtonActionListener(new MLPPPDialogActionListener());
			view.setPMTUActionListener(new PMTUDiscoveryActionListener());
		}
		else if(myCurrentEMState == EMState.SNAPSHOT){
			view.setMLPPPDiaolgButtonActionListener(new SnapshotMLPPPDialogActionListener());
		}

	}	
	
	/**
	 * The dialog is created later through TransmissionUtilities.invokeLater and is given the data
	 * object of the model.
	 */
	private void launchMLPPPClassMappingDialog(final PATransportoverTDMData paOverTDMData) {
		Runnable runObj = new Runnable() {
			public void run() {
				new MLPPPMappingDialog(EMFrame.getInstance(),paOverTDMData);
			}
		};
		TransmissionUtilities.invokeLater(runObj);
	}

	public ContextType getMyContextType() {
		return myContextType;
	}

	public void setMyContextType(ContextType myContextType) {
		this.myContextType = myContextType;
	}

	
	public class UDPCheckBoxActionListener implements ActionListener{
		
		PAoTDMViewField field = PAoTDMViewField.UDP_HEADER_COMPRESSION_FIELD;
		
		public void actionPerformed(ActionEvent evt){
			fireStateChange(field);
		}
	}
	
	public class MLPPPCheckBoxActionListener implements ActionListener {
		
		PAoTDMViewField field = PAoTDMViewField.ML_PPP_HEADER_COMPRESSION_FIELD;
		
		public void actionPerformed(ActionEvent evnt) {
			fireStateChange(field);
		}
	}

	public class MLPPPDialogActionListener implements ActionListener{
		public void actionPerformed(ActionEvent evnt){
			launchMLPPPClassMappingDialog(getModel().get());
		}
	}
	
	/**
	 * Overrides the parent listener so the dialog shows the snapshot model instead of the live
	 * one.
	 */
	public class SnapshotMLPPPDialogActionListener extends MLPPPDialogActionListener{
		public void actionPerformed(ActionEvent evnt){
			launchMLPPPClassMappingDialog(myPAoTDMDataModelForSnapshot.get());
		}
	}
	
	/**
	 * Action listener for PMTU Discovery button
	 * 
	 */
	public class PMTUDiscoveryActionListener implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
			startPathMTUDiscovery();
		}
		
		/**
		 * The popup is shown, the result flag is reset and the view is marked as in Path MTU
		 * discovery before START_PMTU_DISCOVERY is posted, because
		 * update(TransmissionFetchDataModel) checks that view flag to route the response to PMTU
		 * processing instead of a normal model update.
		 */
		private void startPathMTUDiscovery(){
			
			popupRef.showPopup(
					TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_TITLE),
					TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_D_PROGRESS_BAR_TITLE),
					"",
					TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_BUTTON_STRING));
			
			isGetPMTUResultCommandSent = false;
				
			activeView.setPathMTUDiscoveryActive(true);
			
			currentPMTUQ1Operation = PathMTUQ1Operation.START_PMTU_DISCOVERY;
				
			ArrayList commandCreators = new ArrayList();
	
			//Start Path MTU Discovery
			PAoTDMQ1CommandCreator paotdmCmdCreator = (PAoTDMQ1CommandCreator)getCommandCreator();
			
			paotdmCmdCreator.setPmtuOperation(PathMTUQ1Operation.START_PMTU_DISCOVERY); 
			
			commandCreators.add(paotdmCmdCreator);
	
			sendPMTUCommands(commandCreators);
		}
	}

	public class RefreshActionListener implements ActionListener{

		public void actionPerformed(ActionEvent evnt) {
			refresh();
		}		
	}

	public class ApplyAllActionListener implements ActionListener{

		public void actionPerformed(ActionEvent evnt) {
			
			applyAll();
		}		
	}

	/**
	 * @param field
	 * Method fires change in state when called
	 */
	private void fireStateChange(PAoTDMViewField field){
		
		// Does nothing until a view has been launched. Otherwise it copies the one changed field
		// from the view into the model and then refreshes the edit and error indications.
		if(activeView != null){
			PATransportoverTDMData paoTDM = activeView.getUpdatedData(field);
			getModel().update(paoTDM,field);
			notifyFramework();
		}
	}

	/**
	 * @param commandCreators
	 * Sends sertain pmtu commands
	 */
	public void sendPMTUCommands(ArrayList commandCreators) {
		try{
			// Reuses the last fetched data model, which is null until the first
			// update(TransmissionFetchDataModel). A failure to post is only logged and leaves the
			// popup and timer as they are.
			transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, fetchDataModelReference);
		}catch(EMException exc){
			EMLogger.logError("Unable to post the commands corresponding to Path MTU", exc);
		}
	}

	/**
	 * This method posts the command for Fetching PAoTDM
	 */
	private void fetchForCommissioning() {
		try{
			ArrayList commandCreators = new ArrayList();
			commandCreators.add(getCommandCreator());
			// Posts a fetch with a fresh fetch model, and the response arrives through
			// update(TransmissionFetchDataModel).
			transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this , new TransmissionFetchDataModel());
		}catch(EMException exc){
			EMLogger.logError("Unable to post the commands corresponding to PAoTDM", exc);
		}
	}
	
	/**
	 * This method returns boolean that describe validation result on UI.
	 * 
	 * @return boolean Boolean that describes whether the data is valid for the current context or not
	 */
	public boolean isDataValid(){

		return getModel().isDataValid();
	}
	
	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
	}
	
	@Override
	public void applyAllOperationComplete() {

	}
	
	@Override
	public void update() {
		
	}

	/**
	 * This method cancels PMTU Timer.
	 */
	private void cancelPMTUTimer(){
		// Cancelling the task stops further polls. The view leaves discovery mode only if a timer
		// task exists.
		if(pmtuTimerTask != null){
			pmtuTimerTask.cancel();
			activeView.setPathMTUDiscoveryActive(false);
		}
		if(pmtuTimer != null){
			pmtuTimer.cancel();
			pmtuTimer = null;
		}
	}
	
	/**
	 * This method cancels PMTU discovery of the active view.
	 */
	public void cancelPMTUDiscovery(){
		cancelPMTUTimer();
		isGetPMTUResultCommandSent = true; //Set the flag to true to make sure that Command for Get PMTU Result is not sent again
		if(popupRef != null)
			popupRef.disposePopup();
	}
	
	/**
	 * This method starts PMTU Timer.
	 */
	private void startPMTUTimer() {
			
			activeView.setPathMTUDiscoveryActive(true);
			
			// A new task is created on every start, and pmtuTimerTask refers only to the latest
			// task. The timer is kept until cancelPMTUTimer cancels it.
			if(pmtuTimer == null){
				pmtuTimer = new Timer();
			}
			pmtuTimerTask = new PMTUTimerTask();
			
			// The first poll comes 5000 ms after the START reply and then one every 5000 ms, so
			// the result is checked at 5 s, 10 s, 15 s and so on until the task is cancelled.
			pmtuTimer.schedule(pmtuTimerTask, PMTU_TIMER_INITIALDELAY, PMTU_TIMER_PERIODICDELAY);
		}

	private class PMTUTimerTask extends TimerTask{
		/**
		 * Runs on the java.util.Timer thread, not the Swing thread. Nothing here sets the flag, so
		 * GET_PMTU_RESULT is sent every period until cancelPMTUDiscovery sets it to true.
		 */
		public synchronized void run() {
			
			if(!isGetPMTUResultCommandSent){
				currentPMTUQ1Operation = PathMTUQ1Operation.GET_PMTU_RESULT;
	
				// Get the PMTU Discovery result
				ArrayList commandCreators = new ArrayList();
				PAoTDMQ1CommandCreator paotdmCmdCreator = (PAoTDMQ1CommandCreator)getCommandCreator();
				paotdmCmdCreator.setPmtuOperation(PathMTUQ1Operation.GET_PMTU_RESULT); 
				commandCreators.add(paotdmCmdCreator);
				sendPMTUCommands(commandCreators);
			}
		}
	}

	
 public class MaximumTDMPacketSizeFieldListener implements FocusListener{
		
		PAoTDMViewField field = PAoTDMViewField.MAX_TDM_PACKET_SIZE_FIELD;
		
		/**
		 * Gaining focus only updates which field is active for validation display. Losing focus
		 * commits the field value.
		 */
		public void focusGained(FocusEvent e) {
			fireFocusGain(field);
		}
		
		public void focusLost(FocusEvent e){
			fireStateChange(field);
		}

	}

	public class MaximumTDMPacketSizeFieldValueListener implements DocumentListener{
		
		PAoTDMViewField field = PAoTDMViewField.MAX_TDM_PACKET_SIZE_FIELD;

		/**
		 * Every document edit is pushed to the model at once, so the icons and Apply All follow
		 * each keystroke.
		 */
		public void insertUpdate(DocumentEvent e) {
			fireStateChange(field);
		}
		public void removeUpdate(DocumentEvent e) {
			fireStateChange(field);
		}
		public void changedUpdate(DocumentEvent e) {
			fireStateChange(field);
		}
	}
	
private void fireFocusGain(PAoTDMViewField field) {
		
		ValidationResults validationResults = getModel().getValidationResult();
		validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
		//Right now PreviouslyActiveActionField and ActiveActionField are same.
		
		ValidationResult result = validationResults.getResult(field);
		
		// A field becomes the active action field only when it has a validation result and is not
		// empty.
		if(result != null && !result.isFieldEmpty())
			validationResults.getAction().setActiveActionField(field);
		
		activeView.updateContextChangeInDataValidityView(validationResults);
		
		notifyFramework();
	}
    
   // Function to notify change to Framework
    void notifyFramework(){
   
 	   // The edit icon follows isDataUpdated, while the error icon and Apply All follow
 	   // isDataValid. The navigation button is checked for null because it only exists after init.
 	   frameWorkUtil.setContextType(myContextType);
 	   
 	   //---------------------------------------Set/Clear Edit Icon----------------------------
 	   if(getModel().isDataUpdated()){
 		   //Set Edit Icon
 		   if(navigationButton != null)
 			   navigationButton.setPacketAbisTransportEditIcon(true);
 		   
 		   frameWorkUtil.setEditIndication();
 	   }else{
 		   // Clear Edit Icon
 		   if(navigationButton != null)
 			   navigationButton.setPacketAbisTransportEditIcon(false);

 		   frameWorkUtil.clearEditIndication();
 	   }
 	  
 	   //---------------------------------------Set/Clear Error Icon---------------------------
 	   
 	   if(getModel().isDataValid()){
 		  frameWorkUtil.clearErrorIndication();
 		  
 		  if(navigationButton != null)
 			 navigationButton.setPacketAbisTransportErrorIcon(false);
 		  
 		  if(activeView != null)
 			 activeView.enableApplyAll();
 		  
 	   }else{
 		   
 		  frameWorkUtil.setErrorIndication();
 		  
 		  if(navigationButton != null)
 			 navigationButton.setPacketAbisTransportErrorIcon(true);
 		  
 		  if(activeView!= null)
 			 activeView.disableApplyAll();
 	   }
 	   
    }

    //This method ignores error for particular field and sets the error icon
    void notifyFramework(Field currentField){
    	   
  	   // Ignores errors on currentField when deciding the error icon and Apply All, and leaves the
  	   // edit icon unchanged.
  	   frameWorkUtil.setContextType(myContextType);
  	   
  	   //---------------------------------------Set/Clear Error Icon---------------------------
      
  	   if(getModel().isDataValidExceptCurrentField(currentField)){
  		  frameWorkUtil.clearErrorIndication();
  		  
		  if(navigationButton != null)
			 navigationButton.setPacketAbisTransportErrorIcon(false);
		  
		  if(activeView != null)
			 activeView.enableApplyAll();
  		  
  	   }else{
  		   
  		  frameWorkUtil.setErrorIndication();
  		  
		  if(navigationButton != null)
			 navigationButton.setPacketAbisTransportErrorIcon(true);
		  
		  if(activeView!= null)
			 activeView.disableApplyAll();
  	   }
  	   
     }
	
	@Override
	public void initializeModelDataFromSCF() {}

	@Override
	public void applyAll() {

		// Sends the node configurations through the standalone main controller, not just this
		// functionality's data.
		myTrsMainControllerTrs.sendNodeConfigurations();
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return getModel().getCommandCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return getModel().getResponseHandler();
	}	

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {

		// Always reports success, whatever the model does with the SCF data.
		getModel().getUpdatedSCF(scfData);

		return true;
	}

	@Override
	public boolean isDataUpdated() {

		return getModel().isDataUpdated();
	}

	@Override
	public void refresh() {
		try{
			// The indicator shown here is removed in update(TransmissionFetchDataModel) when the
			// response arrives.
			myTrsMainControllerTrs.showProgressIndication("fetching PATransport overTDM settings", FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM);
			ArrayList commandCreators = new ArrayList();
			commandCreators.add(getCommandCreator());
			// The edit icon is cleared only after the fetch has been posted. If posting throws,
			// the icon is left as it was.
			transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
			//Refresh - Remove edit indication.
			navigationButton.setPacketAbisTransportEditIcon(false);
			
		}catch(EMException emExcept){
			EMLogger.logError("Unable to refresh the data for PAoTDMUI" , emExcept );
			myTrsMainControllerTrs.removeProgressIndication();
		}
	}
	  
    /**
     * Method to set to the Transmission Controller reference.
     */
    @Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController)
    {
    	this.transmissonMainController = transmissonMainController;
    	frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
    }

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController)
	{
		this.transMainCommWizardController = transMainCommWizardController;
		frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
	}
	
	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
		this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		
		fetchDataModelReference = fetchedData;
		
		// While the active view is in Path MTU discovery, every fetched response is read as a PMTU
		// reply and the model is not updated from it here. The data is still kept in
		// fetchDataModelReference, which the PMTU commands reuse.
		if(activeView != null && activeView.isPathMTUDiscoveryActive()){
			processPathMTUDiscoveryResults();
		}
		else{
			getModel().update(fetchedData);
		}
		
		// The progress indicator is removed through the main controller of the current context.
		// Other contexts have none to remove.
		if(myContextType == ContextType.LAUNCHED_STANDALONE)
		{
			myTrsMainControllerTrs.removeProgressIndication();
		}
		else if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
		{			 
			myTrsMainControllerCmm.removeProgressIndication();
		}
		
		notifyFramework();
	}
 
	private void processPathMTUDiscoveryResults(){
		
		// currentPMTUQ1Operation records which PMTU command was sent last, and that decides how
		// the reply is read. If it holds neither value, the reply is ignored.
		if(currentPMTUQ1Operation == PathMTUQ1Operation.START_PMTU_DISCOVERY){
			checkPMTUDiscoveryStatusandFetchPMTUResult(fetchDataModelReference.getPmtuDiscState());
		}else if(currentPMTUQ1Operation == PathMTUQ1Operation.GET_PMTU_RESULT){
			processPathMTUResult(fetchDataModelReference.getPmtuResult());
		}
	}
	
	/**
	 * Checks if PMTU discovery was already triggered or not. If not triggered it starts the timer.
	 * 
	 * @param pmtuDiscState
	 */
	private void checkPMTUDiscoveryStatusandFetchPMTUResult(PMTUDiscoveryState pmtuDiscState) {
		
		// PMTUD_OK starts polling unless discovery was already cancelled. The three error states
		// stop the timer, close the progress popup and show a message. Any other state does
		// nothing, so the view stays in discovery mode.
		if(pmtuDiscState == PMTUDiscoveryState.PMTUD_OK){
			if(!isGetPMTUResultCommandSent)
				startPMTUTimer();
		}else if(pmtuDiscState == PMTUDiscoveryState.PMTUD_IN_PROGRESS){
			activeView.updatePathMTUView(false);
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_ALREADY_IN_PROGRESS_MSG));
		}else if(pmtuDiscState == PMTUDiscoveryState.PMTUD_INVALID_CONFIG){
			activeView.updatePathMTUView(false);
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_INVALID_CONFIG_MSG));
		}else if(pmtuDiscState == PMTUDiscoveryState.PMTUD_NOT_STARTED){
			activeView.updatePathMTUView(false);
			cancelPMTUTimer();
			popupRef.disposePopup();
			popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_NOT_YET_STARTED_MSG));
		}		
	}
	
	/**
	 * This method updates the MTU size. If PMTU Discovery is complete, the timer is cancelled
	 * otherwise the MTU Discovery progress is updated.
	 * 
	 * @param fetchedPMTUResult
	 */
	private void processPathMTUResult(int fetchedPMTUResult){
		
		// Result values 0 to 3 are status codes. Any other value is taken as the discovered Path
		// MTU: for example, a value of 1500 matches none of the codes, so the model is updated and
		// discovery is ended.
		if(fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_IN_PROGRESS 
				|| fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_NOT_STARTED
				|| fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED
				|| fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION){
			
			if(fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_IN_PROGRESS){
				getModel().update(fetchDataModelReference);
				// Clearing the flag lets the next timer tick send GET_PMTU_RESULT again, so
				// polling continues while discovery is in progress.
				isGetPMTUResultCommandSent = false;
			}else if(fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_NOT_STARTED){
				getModel().update(fetchDataModelReference);
				cancelPMTUDiscovery();
				popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_NOT_YET_STARTED_MSG));
			}else if(fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED){
				getModel().update(fetchDataModelReference);
				cancelPMTUDiscovery();
				popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_FAILED_MSG));
			}else if(fetchedPMTUResult == STATUS_CODE_PMTUD_DISC_FAILED_DUE_TO_LOSS_OF_CONNECTION){
				getModel().update(fetchDataModelReference);
				cancelPMTUDiscovery();		
				popupRef.showErrorPopup(TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_FAILED_DUE_TO_LOSS_OF_CONNECTION));
			}
			
		}else{ //When PMTU Discovery is completed
			getModel().update(fetchDataModelReference);
			cancelPMTUDiscovery();
		}
	}
	
	@Override
	public void update(SCFDataModel scfData) {

		getModel().update(scfData);
		notifyFramework();
	}

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
    	// The initial fetch is handled exactly like any other fetched response.
    	update(fetchedData);
    }

	@Override
	public void clearEditFlag() {
	}
	
	@Override
	public void initializeInterfaceFlags(int interface_count)throws EMException {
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
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
	}

	@Override
	public NavigationButton createNavigationButton() {
		// navigationButton exists only after init, so this must not be called before it.
		return navigationButton.getNavigationButton();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Clicking the navigation button opens this menu through the controller set by
		// setTransmissionController.
		transmissonMainController.launchUI(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
	}
	
	@Override
	public boolean isErrorExist() {
		if(navigationButton != null)
			return navigationButton.isErrorExist();
		else
			return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(navigationButton != null)
			navigationButton.setPacketAbisTransportErrorIcon(false);
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(navigationButton != null)
			navigationButton.setPacketAbisTransportEditIcon(false);
	}

	@Override
	public boolean isEditIconExist() {
		if(navigationButton != null)
			return navigationButton.isEditIconExist();
		else
			return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest)
	{
		// No implementation
	}
	
	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest, PIUType piuType)
	{
		// No implementation
	}

	@Override
	public void cancelTimer() {
		//no implementation
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if ( menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT )
		{
			return EMHelpConstants.HELP_PABIS_TRANSPORT_TRANSUI;
		}
		return null;
	}
	
	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if ( menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT )
		{
			this.suspendController();
		}		
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		
		if(menuItem == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
		{
			return this;
		}
		
		return null;
	}
	
	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		//No implementation
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		//No implementation
		return null;
	}
	
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
							
		// Only the TDM packet size and the two header-compression settings are compared. A
		// difference marks the model as updated, but a match never clears the flag. If the read
		// fails, the error is logged and the flag is left unchanged.
		SCFMediator<PATransportoverTDMData> paotdmSCFMediator = new PATransportoTDMSCFMediator();
		
		PATransportoverTDMData myPAoTDMData = new PATransportoverTDMData();
		
		PATransportoverTDMData existingData = getModel().get();
		
		try 
		{
			myPAoTDMData = paotdmSCFMediator.read(tempScfModel);
			
			//Mark the data as updated when the opened configuration differs from the current one
			if(!existingData.gettdmPacketSize().equals(myPAoTDMData.gettdmPacketSize())
					|| existingData.getMyMLPPPHeaderCompressionUsage() != myPAoTDMData.getMyMLPPPHeaderCompressionUsage()
					|| existingData.getMyUDPHeaderCompressionUsage() != myPAoTDMData.getMyUDPHeaderCompressionUsage())
			{
				getModel().setDataUpdated(true);
			}
			
		}
		catch (SCFMediationException exception)
		{
			EMLogger.logError("Exception while reading NOD file" + exception.getMessage(),exception);
		}		
		
	}
	
	/**
	 * This method prepare the NOD data
	 * 
	 * @param scfData
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			getUpdatedSCF(scfData);
	}
	
	/**
	 * This method check error.
	 * 
	 * @param activeFunctionality
	 * @return
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		
		// Returns true for other functionalities and when no SCF model is available. Otherwise the
		// latest SCF model is loaded into the current model, replacing its data, before
		// validation.
		boolean result = true;
		
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
		{
			SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();

			if(myScfData != null)
			{
				SCFDataModel scfModel = myScfData.getLatestScfModel();
				if(scfModel != null)
				{
					update(scfModel);
					result = isDataValid();
				}
			}
		}
		
		return result;
	}

	/**
	 * Launch UI from commissioning wizard
	 * 
	 * Call the controller to launch the UI
	 * 
	 * @param param Menu ID to launch
	 * @return JComponent array containing UI elements
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		
		if( param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT )
		{ 
			// The UI is launched first so that activeView is set when update() calls
			// notifyFramework to toggle Apply All.
			JComponent[] packetAbisTrsUI = launchUI(param);
			update(scfDataModel);
			return packetAbisTrsUI;
		}
		
		return null;
	}

	/**
	 * This method is return Map that contains pair of LicenceCode and 
	 * its corresponding Licence object.
	 * 
	 * @return Map that contains pair of LicenceCode and 
	 * its corresponding Licence object.
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() { 
		
		// The map holds a single entry, and a new licence object is created on every call.
		Map <LicenceCode, Licence> licenceMap = new HashMap <LicenceCode, Licence> ();
		licenceMap.put(TRSLicenceCode.PACKET_ABIS_IP_TDM_AGGREGATION.getLicenceCodeObject(), getPacketAbisIPTDMAggregationLicenceRef());
		return licenceMap;
	}

	/**
	 * This method create and return object of PacketAbisIPTDMAggregation.
	 * 
	 * @return PacketAbisIPTDMAggregation object.
	 */
	private PacketAbisIPTDMAggregation getPacketAbisIPTDMAggregationLicenceRef()
	{
		return new PacketAbisIPTDMAggregation();
	}

	/**
	 * This method if any error exists or not 
	 * 
	 * @param isSendButtonPressed
	 * @return null
	 */
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	/**
	 * This method clear the selection
	 */
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {

		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT && navigationButton != null)
		{
			// A null border removes the selection highlight from the navigation button.
			navigationButton.getNavigationButton().setBorder(null);
		}
	}

	/**
	 * This method sets the selection
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,TransmissionNavigationBarUI navigationBarUI) {
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT && navigationButton != null)
		{
			// Highlights the button, marks it selected and scrolls the navigation bar to it.
			navigationButton.getNavigationButton().setBorder(myBorder);
			
			navigationButton.getNavigationButton().setSelected(true); 
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
	}
}
