/*
 * Drives the synchronization settings screen by moving data between the PWESynchronizationUI
 * panel, a PWESynchronizationDataModel and the transmission main controller that owns the latest
 * SCF data model. init must run before launchUI: it picks the main controller for the launch
 * context, creates the data model once, and builds the sync output sub-controller and the
 * navigation button. launchUI then builds or reuses the panel, chooses the ToP/SyncE data, sets
 * which parts are visible for the EM state, and starts the model timer. Edits in the priority and
 * available lists are read back from the panel by updateModel, which writes them into the data
 * model and then into the SCF. Fetch, send, active-source and SIR notifications come back through
 * the listener methods, which refresh the panel and the edit and error icons. The ToP/SyncE data
 * is mirrored in the TRSCommonData singleton, so several paths prefer that shared copy over the
 * field.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerInterface;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerRegistrationInterface;
import com.nokia.ebts.eem.transmission.synchronizationoutput.controller.SynchOutputUIController;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SyncOutputData;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.SynchronizationListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.SupportedFeatureTypeEnum;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfiguration;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * This class acts as a controller in MVC pattern for T1/E1 synchronization operation. 
 *
 */
public class PWESynchronizationUIController implements ControllerInterface,ActionListener,
ListSelectionListener,PWESynchChangeNotificationListenerInterface,SynchronizationListner,
RefreshButtonActionListenerInterface, FocusListener, KeyListener, TRSControllerNotify { 

	/**
	 * Instance of PWESynchronizationUI 
	 */
	private PWESynchronizationUI myPWESynchronizationUI;

	/**
	 * Instance of current EM state
	 */
	private EMState myState;

	/**
	 * Instance of Transmission UI Controller 
	 */
	private TransmissionBaseController myTrsMainController=null;

	/**
	 * Instance of ContextType
	 */
	private ContextType myContext;

	/**
	 * Instance of SynchAssociations
	 */
	private SynchAssociations mySynchAssociationObj=null;

	/**
	 * Instance of LineInterfaceAssociations
	 */
	public LineInterfaceAssociations myLIFAssociationObj=null;

	/**
	 * To store the Flag whether any changes have been done in UI.
	 */
	private boolean myEditFlag;

	/**
	 * Instance of Builder implementation class of PWESynchronizationUI Controller
	 */
	private PWESynchronizationUIControllerBuilder myBuilder=null;

	/**
	 * Instance of SCFModelInstanceHandler
	 */
	private SCFModelInstanceHandler mySCFModelHandler = null;

	/**
	 * Instance of PWESynchronizationDataModel for snapshot
	 */
	private static  PWESynchronizationDataModel synchDataModelForSnapshot = null;

	/**
	 * Instance of PWESynchronizationDataModel
	 */
	private PWESynchronizationDataModel synchDataModel = null;

	/**
	 * Instance of PWESynchronizationModelChangeInterface
	 */
	private PWESynchronizationModelChangeInterface synchModelChangeInterface = null;

	/**
	 * Instance of PWESynchronizationModelQueryInterface
	 */
	private PWESynchronizationModelQueryInterface synchModelQueryInterface = null;

	/**
	 * Instance of AdvancedSyncSettingsUI
	 */
	private AdvancedSyncSettingsUI advancedSettingsUI = null;

	/**
	 * Instance of ClkRecoveryStateKeyDialog
	 */
	private ClkRecoveryStateKeyDialog keyDialog = null;

	/**
	 * Instance of LicensingUtility Reference
	 */
	private LicensingUtility myLicenceUtilityRef;

	/**
	 * Instance of SynchOutputUIController
	 */
	private SynchOutputUIController mySynchOutputUIController;

	/**
	 * Instance of TransmissionFeaturesSupportConfigParser
	 */
	private TransmissionFeaturesSupportConfigParser transmissionFeaturesSupportConfiguration = null;

	/**
	 * Instance of TransmissionFeaturesSupportConfiguration
	 */
	private TransmissionFeaturesSupportConfiguration transmissionFeaturesSupportConfig = null;
	
	/**
	 * Instance of SynchOutputDataModel
	 */
	private SynchOutputDataModel mySynchOutputDataModel=null;

	/**
	 * Instance of RefreshButtonActionListener
	 */
	private RefreshButtonActionListener myRefButtonActionListener = null;
	
	/**
	 * Instance of RefreshButtonActionListenerRegistrationInterface
	 */
	private RefreshButtonActionListenerRegistrationInterface myListenerRegistrationInterface = null;
	
	/**
	 * Instance of BTSParamInfoInterface
	 */
	private BTSParamInfoInterface myBTSParamInfoInterface = null;
	
	/**
	 * Sync output tab component
	 */
	private JComponent syncOutput = null;

	/**
	 * Instance of PWESyncOptionalParametersDialog
	 */
	private PWESyncOptionalParametersDialog syncOptionalParametersDialog;

	/**
	 * Instance of ToPSyncEdataModel
	 */
	private ToPSyncEdataModel topSyncEData;

	/**
	 * Instance of PIUType
	 */
	private PIUType piuType;

	/**
	 * Instance of license icon
	 */
	private EMImageIcon myLicenceIcon;
	/**
	 * Instance of String Variable to store License Tooltip Information
	 */
	private String myLicenceTooltip;
	
	/**
	 * To store the Flag whether active sync fetch has been done in SIR
	 */
	private boolean fetchActiveSource_SIR;

	/**
	 * Action for the licence control button, built in launchUI only when the screen is online and
	 * shows either a PWE-B PIU or the commissioning context; clicking it runs checkLicense.
	 */
	private Action myAction;

	/**
	 * Compared by equals in validateToPMasterIP, so an IP text that matches it is accepted rather
	 * than flagged.
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * Instance to balloon
	 */
	private Balloon balloon;
	
	/**
	 * To store the flag whether UTP PWE To P IP address is valid or not.
	 */
	private boolean isToPIPValid = true;

	/**
	 * To store the flag whether different sync source is valid or not.
	 */
	private boolean isValidSyncSource = true;

	/**
	 * Handler notified when SIR data fetch completes
	 */
	private TRSDataNotificationInterface myTRSDataNotification = null;

	/**
	 * PWE synchronization navigation button
	 */
	private PWESynchronizationNavigationButton navigationButton;
	
	/**
	 * Constructor
	 * @param context:context
	 */
	public PWESynchronizationUIController(ContextType context){
		// The public constructor always creates a default builder, while the private one below
		// takes a builder supplied by its caller; every collaborator is obtained through that
		// builder.
		myContext=context;		
		myBuilder=new PWESynchronizationUIControllerBuilder();		
	}

	/**
	 * The PIU type chooses every ToP/SyncE branch in this class; launchUI overwrites it from the
	 * data model and isSCFDataValid overwrites it from the latest SCF.
	 */
	public void setPiuType(PIUType piuType) {
		this.piuType = piuType;
	}
	
	/**
	 * Private constructor
	 * @param context
	 * @param builder
	 */
	private PWESynchronizationUIController(ContextType context,PWESynchronizationUIControllerBuilder builder){
		// Stores the given builder as is, so every later factory call, including the synchronous
		// invokeLater, goes through it.
		myContext = context;
		myBuilder = builder;
	}

	/**
	 * Method to fetch clock Recovery State for SIR
	 * @param argGenericNotification 
	 * @param notificationRequest
	 */
	public void fetchClockRecoveryStateForSIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) {
		// The SIR handler is stored even when the request is not CLOCK_RECOVERY_STATE_SIR; only
		// the matching request registers this controller with the model and starts the fetch,
		// which ends in notifyFetchClockRecoveryStateCompletionForSIR.
		myTRSDataNotification = argGenericNotification;
		if(notificationRequest == EMControllerNotificationsConstants.CLOCK_RECOVERY_STATE_SIR){
			synchDataModel.register(this);
			fetchClockRecoveryState();
			
		}
	}

	/**
	 * Method to fetch clock Recovery info  
	 */
	public void fetchClockRecoveryState() {
		EMLogger.logMethodEntry();		
		EMLogger.logInfo("Starting clock recovery state info fetch");
		// Requires init to have created synchDataModel; the result arrives later through the
		// change-listener callbacks rather than as a return value.
		synchDataModel.fetchClockRecoveryState();
		EMLogger.logMethodExit();
	}

	/**
	 * Method invoked from Menu selection Controller. 
	 * initializes the Associations. Also intializes the data model
	 * @param myState :Current EM State
	 * @param myBTSParamInfoInterface 
	 */
	@Override
	public void init(EMState myState,BTSParamInfoInterface myBTSParamInfoInterface)throws EMException  {			
		// The state is stored before the context check, so it is kept even when an unsupported
		// context makes the method throw.
		this.myState = myState;		
		// Only standalone and commissioning launches are accepted; standalone uses the main
		// controller from the ControllerRepository, commissioning uses the wizard's transmission
		// controller, and any other context throws EMException.
		if( myContext == ContextType.LAUNCHED_STANDALONE ) {
			myTrsMainController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);	
		}else if( myContext == ContextType.LAUNCHED_IN_COMMISSIONING){
			myTrsMainController =(TransmissionMainCommWizardUIController )myBuilder.getCommWizardUIController();
		}
		else{
			EMLogger.logError("PWE Synchronization controller initiated by  undesired context");
			throw new EMException("PWE Synchronization controller initiated by undesired context");
		}
		// The data model is created only on the first init; later calls reuse it, so its state and
		// listener registration survive re-initialisation until disposeController sets it to null.
		if(synchDataModel == null){
			synchDataModel = (PWESynchronizationDataModel) myBuilder.makeNewSyncDataModel(myState,myContext);
			synchModelChangeInterface=synchDataModel;
			synchModelQueryInterface=synchDataModel;
			synchDataModel.register(this);

		} 
		// Both the SCF handler and the synch associations read the main controller's latest SCF
		// model, so they start on the same SCF instance.
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		this.myBTSParamInfoInterface= myBTSParamInfoInterface;
        mySynchAssociationObj = myBuilder.getSynchAssociations(myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel());
		// This value is replaced two lines below, so the configuration actually used by the
		// feature checks is the one returned by the parser.
		transmissionFeaturesSupportConfig = myBuilder.getTransFeaturesSupportConfiguration(myBTSParamInfoInterface);
		transmissionFeaturesSupportConfiguration = myBuilder.getTransFeaturesSupportConfigParser(myBTSParamInfoInterface);
		transmissionFeaturesSupportConfig = transmissionFeaturesSupportConfiguration.getFeatureSupportConfiguration();
		// The sync output model and controller are rebuilt on every init; setModel must come
		// before init of the sub-controller so that it starts with this model.
		mySynchOutputDataModel=myBuilder.getSynchOutputDataModel(myTrsMainController);
		mySynchOutputUIController= myBuilder.getSyncOutputUIController(myTrsMainController);
		mySynchOutputUIController.setModel(mySynchOutputDataModel);
		mySynchOutputUIController.init();
		// The navigation button is created once per controller and then handed to the sync output
		// controller, so both update the same edit and error icons.
		if (navigationButton == null){
			navigationButton = new PWESynchronizationNavigationButton(this);
		}
		mySynchOutputUIController.setNavigationButtonRef(navigationButton);
		// The licensing utility is obtained last because it depends on the main controller chosen
		// above; actionPerformed and setLicenseAttributes use it.
		myLicenceUtilityRef=myBuilder.getLicensingUtilityRef(myTrsMainController);
	}

	/**
	 * Method to return the Latest Scf Model.
	 */
	public SCFDataModel getSCFDataModel(){
		SCFDataModel mySCFDataModel=mySCFModelHandler.getLatestScfModel();
		return mySCFDataModel;
	}

	/**
	 * Method to update And checking topPhase Error Message.
	 */
	public boolean updateCheckingTopPhaseErr(){
		// Returns true only when a ToP phase source is in the priority list and the validation
		// gives a message; in every other case the label is hidden and false is returned.
		String myToPPhaseErrorMsg=null;
		SCFDataModel mySCFDataModel=mySCFModelHandler.getLatestScfModel();
		ArrayList<SyncSourcesItem> priorityList = getPrioritySynchSourcesListFromUI();
		// The priority list is read from the panel rather than from the SCF, so this check sees
		// edits that updateModel has not yet saved.
		if(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(priorityList)){
			myToPPhaseErrorMsg=ToPPhaseSynchronizationValidations.validationForMessage(mySCFDataModel,ActionToValidateEnum.ErrorMessage);
			if(myToPPhaseErrorMsg!=null){
				myPWESynchronizationUI.getTopPhaseErrorMsgLabel().setText(myToPPhaseErrorMsg);
				myPWESynchronizationUI.getTopPhaseErrorMsgLabel().setVisible(true);
				return true;
			}else{
				myPWESynchronizationUI.getTopPhaseErrorMsgLabel().setVisible(false);
				return false;
			}
		}else{
			myPWESynchronizationUI.getTopPhaseErrorMsgLabel().setVisible(false);
			return false;
		}
	}

	/**
	 * This method destroys the UI object so that that it does not retain any reference.
	 * This is the interface implementation of method defined in ControllerInterface.
	 */
	@Override
	public EMGeneralConstants disposeController(){		
		// Order matters: the data model is disposed while still referenced, the panel is removed,
		// then the model reference is cleared so that startTimer and cancelTimer become no-ops.
		ControllerInterface controllerIF = (ControllerInterface)synchDataModel;		
		controllerIF.disposeController();		
		destroyUI(); 
		synchDataModel = null;
		
		// reset pweSyncData in TRSCommonData to null
		topSyncEData = null;
		// Clears the shared ToP/SyncE copy as well, so the next launchUI does not pick up stale
		// data from TRSCommonData and falls back to the model or the factory default.
		TRSCommonData.getInstance().setPweSyncData(topSyncEData);

		mySynchOutputUIController.disposeController();
		
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * When Menu selection controller send suspend notification, Sync UI controller
	 * will forward suspend notification to other controllers like dataModel
	 */
	@Override
	public void suspendController() {		
		// The model has to be updated before destroyUI, because the list contents are read from
		// the panel, which is gone afterwards.
		EMLogger.logMethodEntry();
		updateModel();
		synchModelChangeInterface.setPrioritySyncSourcesList(getPrioritySynchSourcesListFromUI());			
		synchModelChangeInterface.setAvailSyncSourcesList(getAvailSynchSourcesListFromUI());
		ControllerInterface controllerIF = (ControllerInterface)synchDataModel;
		controllerIF.suspendController();
		// destroyUI finishes synchronously through the builder, so the panel field is null by the
		// time the sync output controller is suspended and the balloon is closed.
		destroyUI();
		mySynchOutputUIController.suspendController();
		disposeBalloonTip();
		EMLogger.logMethodExit();
	}

	/**
	* Not implemented
	*/
	@Override
	public void showF1Help() {
		
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID;
	}

	/**
	 * This method read the UI set data and updates the model.
	 */
	public synchronized void updateModel(){
		// Synchronized, so concurrent callers such as the Swing thread and the list actions do not
		// interleave list extraction and SCF writes.
		EMLogger.logMethodEntry();
		
		// Update Q1 model
		synchModelChangeInterface.setPrioritySyncSourcesList(getPrioritySynchSourcesListFromUI());
		synchModelChangeInterface.setAvailSyncSourcesList(getAvailSynchSourcesListFromUI());
		// Only PWE-B PIU types carry ToP/SyncE data; for them the field is pushed both into the
		// model and into the shared TRSCommonData copy.
		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			synchDataModel.setTopAndSyncEdata(topSyncEData);
			TRSCommonData.getInstance().setPweSyncData(topSyncEData);
			
			// Only the ToPSyncEdataModelEX5_1 subtype carries a timing hysteresis multiplier,
			// which is copied into the sync output model as its timing limit hysteresis.
			if(topSyncEData instanceof ToPSyncEdataModelEX5_1){
				mySynchOutputDataModel.setTimingLimitHysteresis(((ToPSyncEdataModelEX5_1)topSyncEData).getTimingHysMultiplier());
			}
		}
		// The SCF is written after all setters so it receives the lists and ToP data set above;
		// the sync output model then writes its own part.
		synchDataModel.updateSCFDataModel();
		
		mySynchOutputDataModel.updateSCFModel();
		EMLogger.logMethodExit();
	}

	/**
	 * This method updates the sync UI when it is initialized by calling updateUIwithDataModel 
	 * of PWESynchronizationUI.
	 */
	public void updateUI() {
		// The model is reloaded from the SCF even when no panel exists; the panel refresh, the
		// advanced button and the send button are updated only when the panel is present.
		try {
			synchModelChangeInterface.initializeModelFromSCFDataModel();
			if(myPWESynchronizationUI!=null){
				myPWESynchronizationUI.updateUIwithDataModel();
				setAdavanceButtonState();

				// The send button follows the main controller only in the two online states;
				// offline and snapshot leave its current state as is.
				if(myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) {
					updateSendButtonState();
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
	}

	/**
	 * This method updates SendButton state from the send button state of the main controller
	 */
	private void updateSendButtonState(){
		// Copies the main controller's global send-all state, so this panel's send button never
		// differs from it after the call.
		if(null != myPWESynchronizationUI){
			boolean sendAllBtnState = myTrsMainController.isSendBtnEnabled();
			myPWESynchronizationUI.setSendBtnEnable(sendAllBtnState);
		}
	}

	/**
	 * This method gets list of priority synch sources from UI and populates them into
	 * SyncSourcesItem objects in an ArrayList.
	 * @return
	 */
	public ArrayList<SyncSourcesItem> getPrioritySynchSourcesListFromUI(){
		// Works only from the panel's list model: each PWESynchObjectMapping becomes a new
		// SyncSourcesItem with priority, sync type and interface copied, in display order.
		ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();
		// Creates the panel lazily, passing the current refresh listener field, so calls that come
		// before launchUI still have a list model to read.
		if(myPWESynchronizationUI == null){
			myPWESynchronizationUI = (PWESynchronizationUI)myBuilder.getPWESynchronizationUI(this,synchDataModel,myRefButtonActionListener);
		}
		/*
		 * Populate my priority list model
		 */
		DefaultListModel priorityListModel = myPWESynchronizationUI.getPriorityListModel();

		String pseudoWire = EMResourceBundle.getMessage(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);
		for(int i=0;i<priorityListModel.size();i++){
			SyncSourcesItem syncSourceObj = new SyncSourcesItem();
			PWESynchObjectMapping pwesyncMapObj = (PWESynchObjectMapping)priorityListModel.get(i);
			syncSourceObj.setPriorityID(pwesyncMapObj.getPriority());			
			syncSourceObj.setMySyncType(pwesyncMapObj.getSynchType());		
			syncSourceObj.setInterface(pwesyncMapObj.getPWInterfaceID());
			priorityList.add(syncSourceObj);
			String interfaceName = pwesyncMapObj.getInterfaceName();
			// The model's recovery mode is attached only to Rx clock entries whose interface name
			// contains the localized pseudo-wire label; other entries keep their default
			// algorithm.
			if( syncSourceObj.getSyncType()== SynchType.TYPE_RX_CLOCK &&
					interfaceName.contains(pseudoWire) ){
				syncSourceObj.setMyRecoveryAlgorithmType(synchModelQueryInterface.getRecoveryMode());
			}
		}		
		return priorityList;
	}

	/**
	 * This method gets list of available synch sources from UI and populates them into
	 * SyncSourcesItem objects in an ArrayList.
	 * @return
	 */
	private ArrayList<SyncSourcesItem> getAvailSynchSourcesListFromUI(){
		// Unlike the priority variant this does not create the panel, so the panel must already
		// exist; the items carry no recovery algorithm.
		ArrayList<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
		/*
		 * Populate available source list model
		 */
		DefaultListModel availSrcModel = myPWESynchronizationUI.getAvailListModel();

		for(int i=0;i<availSrcModel.size();i++){
			SyncSourcesItem syncSourceObj = new SyncSourcesItem();
			PWESynchObjectMapping pwesyncMapObj = (PWESynchObjectMapping)availSrcModel.get(i);
			syncSourceObj.setPriorityID(pwesyncMapObj.getPriority());	
			syncSourceObj.setMySyncType(pwesyncMapObj.getSynchType());
			syncSourceObj.setInterface(pwesyncMapObj.getPWInterfaceID());
			availList.add(syncSourceObj);
		}
		return availList;
	}

	/**
	 * This function is invoked corresponding to action on UI.
	 * Performs corresponding action on model class
	 * This method is from the ActionListener interface
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Dispatches on the action command; most branches need the panel or a dialog that an
		// earlier step created, such as keyDialog from launchUI or advancedSettingsUI from the
		// Advanced Settings branch.
		if(ae == null){
			EMLogger.logError("Null action event passed");
			return;
		}
		final String object=ae.getActionCommand();
		if(object.equals(TransmissionConstants.ADD_TO_PRIORITY_LIST)){
			handleAddToPriorityListAction();
			setAdavanceButtonState();
		}
		else if(object.equals(TransmissionConstants.REMOVE_FROM_PRIORITY_LIST)){
			handleRemoveFromPriorityListAction();
			setAdavanceButtonState();
			checkSendEnable();
		}
		else if(object == TransmissionConstants.INCREASE_PRIORITY){
			// Priority moves run only with a priority item selected; each one marks the screen as
			// edited.
			if(myPWESynchronizationUI.getPriorityListSelIndex() != -1){
				myPWESynchronizationUI.increasePriority();
				setEditIcon();
			}
		}
		else if(object == TransmissionConstants.DECREASE_PRIORITY){
			if(myPWESynchronizationUI.getPriorityListSelIndex() != -1){
				// The decrease runs through the builder's invokeLater, which returns only after
				// the move is done, so the edit icon is set after the list has changed.
				Runnable run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.decreasePriority();
					}
				};
				myBuilder.invokeLater(run);
				setEditIcon();
			}
		}		
		else if(object == TransmissionConstants.SEND_SYNCHRONIZATION){
			// Sending happens only when the licence check returns exactly the localized SEND_ALL
			// text; the model is written to the SCF first so that the main controller sends the
			// current edits.
			if(myLicenceUtilityRef.checkLicenceForSendAll().equals(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL))){
				updateModel();
				myTrsMainController.sendNodeConfigurations();
			}

		}
		else if(object == TransmissionConstants.FETCH_SYNCHRONIZATION){
			// Check licence enabled status before updating the UI when sync output tab is supported.
			if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT)){
				setLicenseAttributes();
			}
			// The event is forwarded to the refresh listener, with which this controller registers
			// itself in launchUI, so a fetch ends up in notifyRefreshButtonClick.
			myRefButtonActionListener.actionPerformed(ae);
		}
		else if(object == "Advanced Settings"){
			showAdvancedSyncSettingsDialog();
		}
		else if(object == "Cancel"){
			removeAdvancedSyncSettingsDialog();
		}
		else if(object == "Set"){
			// Maps the selected radio button to MODE_1, MODE_2 or MODE_3; with none selected
			// MODE_2 is stored, and the dialog is closed in every case.
			if(advancedSettingsUI.getMyModeType1RadBtn().isSelected()){
				synchModelChangeInterface.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_1);
			}else if(advancedSettingsUI.getMyModeType2RadBtn().isSelected()){
				synchModelChangeInterface.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_2);
			}else if(advancedSettingsUI.getMyModeType3RadBtn().isSelected()){
				synchModelChangeInterface.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_3);
			}else{
				synchModelChangeInterface.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_2);
			}			
			removeAdvancedSyncSettingsDialog();
		}
		else if(object == "LegendsBtn"){
			keyDialog.showClkRecoveryStateKeyDialog();
		}

		else if(object == TransmissionConstants.OK) {	
			keyDialog.removeClkRecoveryStateKeyDialog();
		}
		else if(object == "Optinal Parameters Button"){
			disposeBalloonTip();
			// The dialog opens only when ToP data exists, and the shared TRSCommonData copy
			// replaces the field first so the dialog edits the latest values.
			if(null != topSyncEData){
				if (null != TRSCommonData.getInstance().getPweSyncData()){
					topSyncEData = TRSCommonData.getInstance().getPweSyncData();
				}
				// The dialog gets this controller so that setPweToPandSyncEData can take the
				// edited data back.
				syncOptionalParametersDialog = PWESyncOptionalParametersDialogFactory.getPWESyncOptionalParametersDialog(Popup.getOwner(),topSyncEData,this,myTrsMainController);
				syncOptionalParametersDialog.setVisible(true);
			}
		}
		else if(object == "Synchronization"){
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.SYNCHRONIZATION);
		}
		else{
			// Unknown commands are only logged; the method always ends with the exit log.
			EMLogger.logError("Unexpected ActionEvent Source; name = " + object);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Method to show Advanced Settind Dialog
	 */
	private void showAdvancedSyncSettingsDialog() {

		// A new settings dialog is built on every open; the Set and Cancel branches close the one
		// stored here.
		advancedSettingsUI = myBuilder.getAdvancedSettingsUI(this,synchDataModel);
		advancedSettingsUI.showAdvanceSettingUIDialog();
	}

	/**
	 * Method to remove Advanced Settings Dialog
	 */
	private void removeAdvancedSyncSettingsDialog() {
		advancedSettingsUI.removeAdvanceSettingUIDialog();
	}

	/**
	 * To set the boolean val to true if the user does any editing.
	 */
	public void setEditFlag(){
		myEditFlag=true;
	}

	/**
	 * To set the boolean val to false if the user does not do any editing.
	 */
	@Override
	public void clearEditFlag(){
		myEditFlag=false;
	}

	/**
	 * To get the boolean status.
	 */
	public boolean getEditFlag(){
		return myEditFlag;
	}

	/**
	 * This method creates the Sync UI, updates it with the data model
	 * and returns the array of components to be shown.
	 * This method is from the ControllerInterface
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItemId) {

		// Only the SYNCHRONIZATION menu item builds a screen; any other item closes the balloon
		// and returns null.
		if( menuItemId == MenuItemIdTSC.SYNCHRONIZATION ){
			try{
				// A new refresh listener is made on each launch and this controller registers with
				// it further down, so registrations from earlier launches are not reused.
				myRefButtonActionListener = myBuilder.getRefreshButtonActionListener( );
				myListenerRegistrationInterface = myRefButtonActionListener;
				// The model is initialised before the PIU type is read because the type comes from
				// the model.
				synchDataModel.initialise();
				piuType = synchDataModel.getPIUType();

				// Source order for ToP data on PWE-B units: the shared TRSCommonData copy wins,
				// then the model's data, then a factory default; the result is written back to the
				// model.
				if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
					topSyncEData = synchDataModel.getTopAndSyncEdata();
					if(null != TRSCommonData.getInstance().getPweSyncData()){
						topSyncEData = TRSCommonData.getInstance().getPweSyncData();
					}else if(null == topSyncEData ){
						topSyncEData = ToPSyncEdataModelFactory.getToPSyncEdataModel();
					}
					synchDataModel.setTopAndSyncEdata(topSyncEData);
				}

				// The panel is built only once until destroyUI removes it; the ToP address check
				// runs only at creation.
				if(myPWESynchronizationUI == null){
					myPWESynchronizationUI = (PWESynchronizationUI)myBuilder.getPWESynchronizationUI(this,synchDataModel,myRefButtonActionListener);
					if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
						// A stored master IP is validated as text; without one the address counts
						// as invalid only when ToP operation is enabled, because an enabled ToP
						// needs a master address.
						if(null != topSyncEData.getToPMasterIP()){
							String value = topSyncEData.getToPMasterIP().toString();
							validateToPMasterIP( value );
						}else{
							if(topSyncEData.getTopOperationState()==State.ENABLED){
								isToPIPValid = false;
							}else{
								isToPIPValid = true;
							}
						}
					}
				}

				JComponent accessUI[] = new JComponent[1];
				accessUI[0] = myPWESynchronizationUI;
				
				//If sync source tab is not supported, remove it.
				if(!transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_SOURCES)){
					// Tab index 0 is removed when the sync sources feature is off, so any later
					// tab indexes shift down by one.
					myPWESynchronizationUI.getSyncTabPane().removeTabAt(0);
				}
				
				//If Sync output is supported then launch Sync Output tab to UI controller
				if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT)){
				
					// Set Sync Output sw from TRScmData 
					mySynchAssociationObj.updateSCFInstance(myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel());
					// The association is moved to the latest SCF first, so the 2 MHz output
					// setting is read from the current UPDATE MO.
					mySynchOutputDataModel.setSynchOutputSetting(mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.UPDATE));	

					//Initialize model of Synch output controller with model created.
					mySynchOutputUIController.setModel(mySynchOutputDataModel);
					mySynchOutputUIController.setContextType(myContext);
					
					//initialize mySynchOutputDataModel from the latest SCF model
					SCFDataModel scfDataModel = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
					// The sync output model is refreshed from the same latest SCF before it gets
					// the refresh listener, so a fetch started from that tab reaches the same
					// listener.
					mySynchOutputDataModel.update(scfDataModel);

					mySynchOutputDataModel.setRefreshButtonRegisterInterface(myRefButtonActionListener);
					// The sync output component is created only once and cached, so later launches
					// add the same component again as a tab.
					if(syncOutput == null){
						syncOutput = mySynchOutputUIController.launchUI(menuItemId)[0];
					}
					myPWESynchronizationUI.addSyncTab(ResourceBundleType.SYNC_OUTPUT_TITLE,syncOutput);


					// Set up the licence control button when online
					if( (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE )
							&& ( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType
							|| ContextType.LAUNCHED_IN_COMMISSIONING == myContext) ) {
						// setLicenseAttributes must run before the action is built, because the
						// action captures the icon chosen there and the tooltip is read right
						// after.
						setLicenseAttributes();
						myAction = new AbstractAction(EMPTY_STRING, myLicenceIcon) {

							private static final long serialVersionUID = 1L;

							@Override
							public void actionPerformed(ActionEvent e) {
								checkLicense();							
							}
						};
						myPWESynchronizationUI.getLicenceCtrlBtn().setVisible(true);
						myPWESynchronizationUI.getLicenceCtrlBtn().setAction(myAction);
						myPWESynchronizationUI.getLicenceCtrlBtn().setToolTipText(myLicenceTooltip);
					}

				}
				
				// Registers this controller with the refresh listener in every branch where the
				// features are supported or not.
				myListenerRegistrationInterface.register(this);

				//set visibility of the active sync panel and button panel as per EM state and context
				if( (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE)
						&& myContext == ContextType.LAUNCHED_STANDALONE ){
					// Visibility rules: online standalone shows the active sync area and the
					// button panel, snapshot and online commissioning show only the active sync
					// area, every other case hides both.
					Runnable run= new Runnable() {
						@Override
						public void run() {
							myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible( true );
							myPWESynchronizationUI.setBtnPnlVisible(true);
						}
					};
					myBuilder.invokeLater(run);

				} else if(myState == EMState.SNAPSHOT ){
					Runnable run= new Runnable() {
						@Override
						public void run() {
							myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible(true);
						}
					};
					myBuilder.invokeLater(run);
				}else if( (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) && 
						myContext == ContextType.LAUNCHED_IN_COMMISSIONING){
					Runnable run= new Runnable() {
						@Override
						public void run() {
							myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible(true);
						}
					};
					myBuilder.invokeLater(run);
				}
				else {
					Runnable run= new Runnable() {
						@Override
						public void run() {
							myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible( false );
							myPWESynchronizationUI.setBtnPnlVisible(false);
						}
					};
					myBuilder.invokeLater(run);

				}

				try {

					// Filling the panel from the model has its own try, so a failure here is
					// logged while the screen is still returned.
					myPWESynchronizationUI.updateUIwithDataModel();// To display Synchronization UI when user comming to Synchronization feature

					if( myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE ){
						updateSendButtonState();

					} else if(myState == EMState.SNAPSHOT ){
						// Snapshot data comes from the static snapshot model, which
						// populateModelForSnapshot fills; it is copied into the live model before
						// the panel is told the fetch is complete.
						synchDataModel.setActiveSourceName(synchDataModelForSnapshot.getActiveSourceName());
						synchDataModel.setClkRecoveryMode(synchDataModelForSnapshot.getSyncClkRecoveryMode());
						synchDataModel.setClockRecoveryStateData(synchDataModelForSnapshot.getClockRecoveryStateData());
						myPWESynchronizationUI.setMyCurrEMState(myState);
						myPWESynchronizationUI.setSynchDataModelForSnapshot(synchDataModelForSnapshot);
						myPWESynchronizationUI.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
					}
					//Checking TOP phase message(warning/Information messages) for TOP and PWE ports
					updateCheckingTopPhaseErr();
					// The timer starts only after the panel has been filled and the ToP phase
					// label updated.
					synchDataModel.startTimer();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}

				// The legend dialog is created on each launch, and the LegendsBtn and OK branches
				// of actionPerformed use it.
				keyDialog = myBuilder.makeNewClkRecoveryStateDialog(this);

				setAdavanceButtonState();
				return accessUI;
			}
			catch (EMException e) {
				// Any EMException from the steps above returns a single empty EMPanel instead of
				// the panel, after still updating the advanced button.
				EMLogger.logError(e.getMessage(), e);
				setAdavanceButtonState();
				return (new JComponent[] {new EMPanel()});
			}
		}
		else{
			disposeBalloonTip();
			return null;
		}
	}

	/**
	 * Method to launch the UI
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext arg1) {
		// The launch context is ignored; this is the same as the one-argument launchUI.
		return launchUI(menuItem);
	}

	/**
	 * Method to check the State allowed or not for the Synchronization UI
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState state, EMTrigger trigger) {
		// Every state and trigger is allowed; the controller never blocks a transition.
		return EMStateTransition.ALLOWED;
	}

	/**
	 * this is to set the current state received from menu selection controller 
	 */
	@Override
	public void setState(EMState state) {
		// The model always gets the new state, but the panel and the timer are touched only while
		// a panel exists.
		myState = state;
		synchDataModel.setState(state);
		if(myPWESynchronizationUI != null) {
			updateUIforCurrentEMState();
			synchDataModel.startTimer();
		}
	}

	/**
	 * Method to get the current state
	 */
	public EMState getState() {
		return myState;
	}

	/**
	 * Method to update UI as per EM state
	 */
	private void updateUIforCurrentEMState() {
		// Unlike launchUI, snapshot falls into the else branch here, so a state change to snapshot
		// hides the active sync area.
		if( myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE ){
			myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible( true );
			if(myContext == ContextType.LAUNCHED_STANDALONE ){
				myPWESynchronizationUI.setBtnPnlVisible(true);
			}else{
				myPWESynchronizationUI.setBtnPnlVisible(false);
			}
		}else {
			myPWESynchronizationUI.setActiveSyncAndRecoveryModeVisible( false );
			myPWESynchronizationUI.setBtnPnlVisible(false);
		}

	}

	/**
	 * Method to check whether blocking allowed ot not
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}
	
	/**
	 * This is method invoked by LIST when a selection event occurs, to enable/disable the buttons.
	 * priority List and available source list are overridden independently 
	 */
	@Override
	public void valueChanged(ListSelectionEvent listSE) {
		// Selection events are matched by the JList name; an index of -1 means the selection was
		// cleared and is ignored.
		if(listSE == null){
			EMLogger.logError("Null selection event passed");
			return;
		}
		Object obj = listSE.getSource();
		if(obj instanceof  JList)
		{
			/*
			 * check if selection is done on either of lists
			 */
			String name = ((JList)obj).getName();
			if(name.equals(TransmissionConstants.PRIORITY_LIST)){
				//PRIORITY LIST
				if(myPWESynchronizationUI.getPriorityListSelIndex() != -1)
					handlePriorityListSelection();
			}
			else if(name.equals(TransmissionConstants.AVAILABLE_SOURCES)){
				//AVAIL SOURCES
				if(myPWESynchronizationUI.getAvailSourceListSelIndex() != -1){
					handleAvailListSelection();
				}				
			}
		}
	}

	/**
	 * this function will be called on selection of an item in available list
	 */
	private void handleAvailListSelection() {
		EMLogger.logMethodEntry();
		// Each step runs through the builder's invokeLater, which completes before returning, so
		// the steps happen in this order: clear the other list, turn off remove and both priority
		// moves, then decide on add.
		Runnable run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.clearPriorityListSelection();
			}
		};
		myBuilder.invokeLater(run);


		/*
		 *  Set RemoveFromPriority button false 
		 */
		run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.setRemoveFromPriorityBtnEnable(false);
			}
		};
		myBuilder.invokeLater(run);

		/*
		 * Set Priority setting buttons disabled
		 */
		run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.setIncreasePrioriryBtnEnable(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.setDecreasePriorityBtnEnable(false);
			}
		};
		myBuilder.invokeLater(run);


		// Add is enabled only when the priority list is not full and the panel allows the selected
		// available source.
		if(!myPWESynchronizationUI.isPriorityListFull()	&&
				myPWESynchronizationUI.IsSyncSourceAllowToAdd(myPWESynchronizationUI.getAvailSourceListSelObj()))
		{
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setAddToPriorityBtnEnable(true);
				}
			};
			myBuilder.invokeLater(run);
		}
		else{
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setAddToPriorityBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);

		}
		EMLogger.logMethodExit();
	}	

	/**
	 * This method will be called on selection of an item in priority list
	 */
	private void handlePriorityListSelection(){
		EMLogger.logMethodEntry();

		// Selecting in the priority list clears the available-list selection and disables add, so
		// exactly one list drives the buttons at a time.
		Runnable run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.clearAvailSourceListSelection();
			}
		};
		myBuilder.invokeLater(run);


		//Add to priority button should be disabled
		run= new Runnable() {
			@Override
			public void run() {
				myPWESynchronizationUI.setAddToPriorityBtnEnable(false);
			}
		};
		myBuilder.invokeLater(run);


		// Only in standalone launches is a ToP phase entry locked; in commissioning it can be
		// removed.
		if( myPWESynchronizationUI.getPrioritySourceListSelObj().getSynchType() == SynchType.TYPE_TOP_PHASE &&
				myContext == ContextType.LAUNCHED_STANDALONE){ 
			//ToP phase selection cannot be removed from priority list
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setRemoveFromPriorityBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);

		}
		else{
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setRemoveFromPriorityBtnEnable(true);
				}
			};
			myBuilder.invokeLater(run);

		}


		int selectedIndex = myPWESynchronizationUI.getPriorityListSelIndex();
		int sizeOfList =myPWESynchronizationUI.getPriorityListSize();
		// A single entry cannot move, so both priority buttons are disabled and the method returns
		// early.
		if(sizeOfList == 1){
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setDecreasePriorityBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);

			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setIncreasePrioriryBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);


			EMLogger.logMethodExit();
			return;
		}

		DefaultListModel priorityListModel = myPWESynchronizationUI.getPriorityListModel();

		// An internal timing source in the last place is kept at the bottom: it cannot rise, and
		// nothing may drop below it. With 4 entries and internal timing last, selecting index 2
		// enables increase and disables decrease, and selecting index 3 disables both.
		PWESynchObjectMapping lastObj = (PWESynchObjectMapping)priorityListModel.getElementAt(priorityListModel.size()-1);
		// Last entry: decrease is always off; increase is on only when this last entry is not
		// internal timing.
		if(selectedIndex == (sizeOfList-1)){
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setDecreasePriorityBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);

			if(lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING){
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setIncreasePrioriryBtnEnable(false);
					}
				};
				myBuilder.invokeLater(run);
			}
			else{
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setIncreasePrioriryBtnEnable(true);
					}
				};
				myBuilder.invokeLater(run);
			}
		}
		else if(selectedIndex == 0){
			// First entry: increase is off; decrease is off only when the list has two entries and
			// the second is internal timing.
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setIncreasePrioriryBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);

			// With index 0 this is true only for a list of size 2, where moving down would put the
			// entry below the internal timing source.
			if( selectedIndex == (sizeOfList-2) &&
					lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING){
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setDecreasePriorityBtnEnable(false);
					}
				};
				myBuilder.invokeLater(run);
			}
			else{
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setDecreasePriorityBtnEnable(true);
					}
				};
				myBuilder.invokeLater(run);
			}
		}
		else{
			// Middle entries can always rise; they can drop unless the next entry is an internal
			// timing source in the last place.
			run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setIncreasePrioriryBtnEnable(true);
				}
			};
			myBuilder.invokeLater(run);

			if( selectedIndex == (sizeOfList-2) &&
					lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING){
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setDecreasePriorityBtnEnable(false);
					}
				};
				myBuilder.invokeLater(run);
			}
			else{
				run= new Runnable() {
					@Override
					public void run() {
						myPWESynchronizationUI.setDecreasePriorityBtnEnable(true);
					}
				};
				myBuilder.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * This method stops the retrieval of Q1 Synchronization information.
	 * If the stop was requested by the user, a warning popup is shown.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		// The response processor is told to stop with this controller; the warning popup is added
		// only for a user stop, and a popup failure is logged, not thrown.
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		trsProcessorObj.stopQ1Operation(this);

		if(isUserStop){
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);	 
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
			try {
				myBuilder.warningDialog(alertTitle,message,dialogTitle);	
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * This method shall update Active synch source on UI. This is invoked after 
	 * Q1 active synch source info operation is performed and response is processed
	 * by TRS Sent Response processor
	 * @param activeSource : Active sync source
	 * 
	 */
	public void updateActiveSource(SyncSourcesItem activeSource)
	{
		EMLogger.logMethodEntry();
		// A null source is only logged, so the shared active source and the panel keep their
		// earlier value.
		if(null == activeSource){
			EMLogger.logError("Data recevied is null");
			return;
		}
		try{
			TRSCommonData trsCommonDataObj = TRSCommonData.getInstance();
			InterfaceIDType interfaceID = activeSource.getMyInterface();
			// The interface name comes from the public line-interface associations field; an
			// EMException from here or the UI update is logged.
			String ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
			activeSource.setMyInterfaceName(ifName);
			// The source is saved in TRSCommonData even when no panel is shown, so a later panel
			// can display it.
			trsCommonDataObj.setActiveSyncSource(activeSource);
			if(myPWESynchronizationUI != null){
				updateActiveSourceOnUI();
			}
		}catch(EMException e){
			EMLogger.logError("Exception in update Active Synch source on UI"+ e.getCode(), e);
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * This method shall update Active synch source on UI.
	 */
	private void updateActiveSourceOnUI() throws EMException{
		EMLogger.logMethodEntry();

		// A null SCF throws EMException with NULL_PARAM_ERROR_CODE before the associations are
		// moved to it.
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		if(scfData == null){
			EMLogger.logError("scf Data not initialised");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "SCF Data Instance Null....Cannot update UI");
		}
		mySynchAssociationObj.updateSCFInstance(scfData);
		myLIFAssociationObj.updateSCFInstance(scfData);
		TRSCommonData trsCommonData = myBuilder.getTRSCommonDataInstance();
		// A known source is shown directly; without one, offline states show the unknown text and
		// online states show the in-progress text, since an answer is still expected.
		if(trsCommonData.getActiveSyncSource() != null){
			myPWESynchronizationUI.setActiveSynchSource(trsCommonData.getActiveSyncSourceString());
		}
		else if( myState != EMState.LOCALLY_ONLINE && myState != EMState.REMOTELY_ONLINE )
		{
			EMLogger.logError(" Active synchronization source set to null");
			Runnable run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setActiveSynchSource(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
				}
			};
			myBuilder.invokeLater(run);
		} else {
			Runnable run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.setActiveSynchSource(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_PROGRESS));
				}
			};
			myBuilder.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * This method will perfroms activities corresponding to handling of displaying edit icon or not.
	 * 
	 */
	public void setEditIcon(){
		// The flag, the local navigation icon and the main controller's navigation icon are all
		// set, so the three stay the same.
		if(!myEditFlag){
			setEditFlag();
		}
		if (navigationButton != null){
			navigationButton.setSyncEditIcon(true);
		}
		myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
	}

	/**
	 * This method will perfroms activities corresponding to  clearing/clearing of 
	 * previously displayed edit icon.
	 * 
	 */
	private void clearEditIcon(){
		// Reverses setEditIcon on all three places; the main controller clears only the
		// SYNCHRONIZATION entry.
		if(myEditFlag){
			clearEditFlag();
		}
		if (navigationButton != null){
			navigationButton.setSyncEditIcon(false);
		}
		myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
	}

	/**
	 *Compares the fetched synch model form BTS with the model of last fetched/send/config file 
	 *opened. 
	 */
	public boolean compareModel(SCFDataModel tempScfData){
		// A model comparison that throws is logged and treated as unchanged, so the edit flag is
		// cleared.
		boolean isChanged = false;
		try {
			isChanged = synchDataModel.compareModel(tempScfData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		if(isChanged)
			setEditFlag();


		else
			clearEditFlag();

		return getEditFlag();
	}

	/**
	 * This method is called when fetch from node finished successfully. This performs
	 * the activities like update sync output data with fetched values and update send button
	 */
	public void nodeFetchSuccess() {
		EMLogger.logMethodEntry();
		// Reads the fetched 2 MHz output state from the EXIST MO of the latest SCF and passes it
		// to the sync output model as the completed fetch.
		mySynchAssociationObj.updateSCFInstance(myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel());
		mySynchOutputDataModel.q1FetchOperationComplete(new SyncOutputData(mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.EXIST)));
		
		//Fetch the value from Config file and set it as old value to know whether change has taken place in "Two MHz Output" field or not.
		try{
			// Copying the EXIST value into the UPDATE MO makes the two match, so a later compare
			// sees no change in the 2 MHz output field until the user edits it.
			mySynchAssociationObj.setSynchOutputSettings(MoAttributeTagOperationValueType.UPDATE, mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.EXIST));
		}
		catch(EMException e){
			EMLogger.logError("Unable to update two MHz clock state in  th mo",e);
		}
		
		// get TOP data 
		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			// For PWE-B units the ToP/SyncE data is reloaded from the fetched EXIST MO; the shared
			// TRSCommonData copy is not touched here.
			topSyncEData = mySynchAssociationObj.getToPandSyncEdata(MoAttributeTagOperationValueType.EXIST);
		}
		updateSendButtonState(); // Update the state of Send button
		EMLogger.logMethodExit();
	}

	/**
	 * Checks whether synch source selected is allowed to be added to priority List.
	 * If yes, method will add it to priority List, else the action is ignored
	 */
	private void handleAddToPriorityListAction(){
		EMLogger.logMethodEntry();
		// Builds the current priority list from the panel and reads the selected available source
		// before any check, because the checks compare the two.
		ArrayList<SyncSourcesItem> priorityList = getPrioritySynchSourcesListFromUI();
		SynchType selSynchType = myPWESynchronizationUI.getSlectedSyncSourceTypefromAvailableList();
		String interfaceName = myPWESynchronizationUI.getSlectedSyncInterfaceNamefromAvailableList();
		InterfaceIDType ifType = myPWESynchronizationUI.getSlectedSyncInterfaceTypefromAvailableList();
		boolean isPWExist = false;
		boolean isTDMExist = false;
		boolean isTopOrPweInPriority = false;
		// These three flags are computed before the rule checks, so each rule works on the list as
		// it was before the add.
		isPWExist = checkForSelectedSource(selSynchType,priorityList);
		isTopOrPweInPriority = isToPOrPWEInPriorityList(priorityList);
		isTDMExist = checkForRxClockIF(priorityList);

		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			if(null != topSyncEData){
			}
		}	
		// Add is ignored when: an Rx clock pseudo-wire source meets an existing PW/ToP/SyncE
		// entry, an Rx clock IF source meets an existing E1 Rx clock (interface 9 to 12), ToP
		// meets a PW/ToP/SyncE entry, or SyncE meets a ToP or PW entry.
		if( selSynchType == SynchType.TYPE_RX_CLOCK && isPWExist && interfaceName.contains("PseudoWire")){
			return;
		} else if(selSynchType == SynchType.TYPE_RX_CLOCK && isTDMExist && interfaceName.contains("IF")) {
			return;
		}else if(selSynchType == SynchType.TYPE_TOP && isPWExist){
			return;
		}else if(selSynchType == SynchType.TYPE_SYNC_E && isTopOrPweInPriority){
			return;
		}

		// Nothing is added without a selection in the available list, and no edit icon is set.
		if(myPWESynchronizationUI.getAvailSourceListSelIndex() != -1){

			Runnable run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.addToPriorityList();
				}
			};
			myBuilder.invokeLater(run);
			setEditIcon();
			// Runs after the add has finished, so a list that has just become full disables the
			// add button at once.
			run= new Runnable() {
				@Override
				public void run() {
					if(myPWESynchronizationUI.isPriorityListFull())
						myPWESynchronizationUI.setAddToPriorityBtnEnable(false);
				}
			};
			myBuilder.invokeLater(run);
			// Interface numbers 9 to 12 are the ones this class treats as E1 line interfaces, and
			// only these get the in-use mark.
			if(ifType != null && ifType.getInt() >8 && ifType.getInt() <13){
				updateE1InUseIcon(true, ifType);
			}
			// The main controller marks the interface as edited even when ifType is null.
			myTrsMainController.setInterfaceEditIcon(ifType);
			EMLogger.logMethodExit();
		}		
	}

	/**
	 * Method to to check selected Source for Rx clock.
	 * @return
	 */
	private boolean checkForRxClockIF(ArrayList<SyncSourcesItem> priorityList) {
		// The loop breaks on the first match, so the result is true exactly when some Rx clock
		// entry has interface ID 9 to 12; for a list [ToP, Rx clock on 10] it returns true.
		SyncSourcesItem syncSource = null;
		int interfaceID;
		Iterator it = priorityList.iterator();
		boolean isTDMExist = false;
		while(it.hasNext()){
			syncSource = (SyncSourcesItem)it.next();
			if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){
				interfaceID = syncSource.getMyInterface().getInt();
				if(interfaceID > 8 && interfaceID < 13){
					isTDMExist = true;
					break;
				}
			}else{
				isTDMExist = false;
			}
		}
		return isTDMExist;
	}

	/**
	 * Method to check for selected source in priority list.
	 * @param selSynchType
	 * @param priorityList
	 * @return
	 */
	private boolean checkForSelectedSource(SynchType selSynchType,
			ArrayList<SyncSourcesItem> priorityList) {
		// Result by case: when the selected type is ToP, SyncE or Rx clock, it is true if some
		// entry is ToP or SyncE, or an Rx clock on interface 21 to 28; for any other selected
		// type, any ToP, SyncE or Rx clock entry gives true. [Rx clock on 10] with Rx clock
		// selected gives false.
		SyncSourcesItem syncSource = null;
		int interfaceID;
		Iterator it = priorityList.iterator();
		boolean isPWExist = false;
		while(it.hasNext()){
			syncSource = (SyncSourcesItem)it.next();
			if((SynchType.TYPE_RX_CLOCK == syncSource.getSyncType()) || (SynchType.TYPE_TOP == syncSource.getSyncType()) || (SynchType.TYPE_SYNC_E == syncSource.getSyncType())){
				if(syncSource != null){
					if( (SynchType.TYPE_TOP == selSynchType) || (SynchType.TYPE_SYNC_E == selSynchType) || ( selSynchType == SynchType.TYPE_RX_CLOCK)){
						if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){
							interfaceID = syncSource.getMyInterface().getInt();
							if(interfaceID > 20 && interfaceID < 29 ){
								isPWExist = true;
							}
						}else{
							isPWExist = true;
						}
					}else{
						isPWExist = true;
					}
				}else{
					isPWExist = true;
				}
			}

		}
		return isPWExist;
	}

	/**
	 * Counts both ToP and ToP phase entries; used to decide whether the balloon is shown when ToP
	 * is turned off.
	 */
	private boolean isTopInPriorityList(ArrayList<SyncSourcesItem> priorityList) {
		boolean isToPExist = false;

		for (Iterator<SyncSourcesItem> listIterator = priorityList.iterator(); listIterator.hasNext();) {
			SyncSourcesItem item = listIterator.next();

			if(SynchType.TYPE_TOP == item.getSyncType() || SynchType.TYPE_TOP_PHASE == item.getSyncType()){
				isToPExist = true;
			}			
		}
		return isToPExist;
	}

	/**
	 * ToP phase entries do not count here; only ToP, or an Rx clock on interface 21 to 28, gives
	 * true.
	 */
	public boolean isToPOrPWEInPriorityList(ArrayList<SyncSourcesItem> priorityList) {
		boolean isToPorPweExist = false;

		int interfaceID = 0;
		for (Iterator<SyncSourcesItem> listIterator = priorityList.iterator(); listIterator.hasNext();) {
			SyncSourcesItem item = listIterator.next();

			if(SynchType.TYPE_TOP == item.getSyncType() ){
				isToPorPweExist = true;
			}else if(SynchType.TYPE_RX_CLOCK == item.getSyncType()){
				interfaceID = item.getMyInterface().getInt();
				if(interfaceID > 20 && interfaceID < 29 ){
					isToPorPweExist = true;
				}
			}
		}
		return isToPorPweExist;
	}

	/**
	 * Removes the selected synch source from priority List if one is selected
	 * and updates the model.
	 */
	private void  handleRemoveFromPriorityListAction(){
		EMLogger.logMethodEntry();
		// The selected interface and type are read before the removal, because the selection is
		// gone once the item leaves the list.
		InterfaceIDType ifType = myPWESynchronizationUI.getSlectedSyncInterfaceTypefromPriorityList();
		SynchType selSynchType = myPWESynchronizationUI.getSlectedSyncSourceTypefromPriorityList();
		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			if(null != topSyncEData){
				if( SynchType.TYPE_TOP == selSynchType ){
				}	
			}
		}
		// The removal finishes synchronously before the edit icon is set.
		if(myPWESynchronizationUI.getPriorityListSelIndex() != -1){

			Runnable run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.removeFromPriorityList();
				}
			};
			myBuilder.invokeLater(run);
			setEditIcon();
		}
		// The E1 in-use mark is cleared for interfaces 9 to 12 even if nothing was selected, as
		// long as the type read earlier is not null.
		if(ifType != null && ifType.getInt() >8 && ifType.getInt() <13){
			updateE1InUseIcon(false, ifType);
		}
		// The model is rewritten after every remove request, so the SCF loses the source at once.
		updateModel();
		myTrsMainController.setInterfaceEditIcon(ifType);
		EMLogger.logMethodExit();
	}

	private void destroyUI(){
		// Removes the panel's children and clears the field inside the runnable; the builder's
		// invokeLater finishes before it returns, so callers see a null panel afterwards.
		EMLogger.logMethodEntry();
		if( myPWESynchronizationUI != null ){
			Runnable run= new Runnable() {
				@Override
				public void run() {
					myPWESynchronizationUI.removeAll();
					myPWESynchronizationUI=null;
				}
			};
			myBuilder.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	public void setEnableSendBtn(boolean enable) {
		if( myPWESynchronizationUI != null ){
			myPWESynchronizationUI.setSendBtnEnable(enable);
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifySendPWESyncSettingsComplete()
	 */
	@Override
	public void notifySendPWESyncSettingsComplete() {
		// With pending edits the model promotes the UPDATE MO to EXIST, making the sent settings
		// the new baseline before the edit icon is cleared.
		if(myEditFlag){
			synchDataModel.replaceExistMoWithUpdatMo();
		}
		clearEditIcon();	
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifyFetchPWESyncSettingsComplete()
	 */
	@Override
	public void notifyFetchPWESyncSettingsComplete() {
		// The fetch button is re-enabled on success and on failure, ending the disable done in
		// notifyRefreshButtonClick.
		clearEditIcon();

		try {
			myPWESynchronizationUI.updateUIwithDataModel();
			myPWESynchronizationUI.enableFetchButton(true);
		} catch (EMException e) {
			myPWESynchronizationUI.enableFetchButton(true);
			EMLogger.logError("Unable to update UI with data model!",e);
		}
		setAdavanceButtonState();
		updateSendButtonState(); // Update the state of Send button
		clearErrorIcon();
		// For PWE-B units the fetched values replace any edited ToP address, so the address error
		// markers are reset and send is enabled.
		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			myPWESynchronizationUI.getTopMasterIPaddressTextField().setBackground(Color.WHITE);
			myPWESynchronizationUI.getToPMasterIPAddressErrorIconLbl().setVisible(false);
			myPWESynchronizationUI.getErrorMsgLabel().setVisible(false);
			myPWESynchronizationUI.setSendBtnEnable(true);
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifyFetchActiveSynchSourceComplete()
	 */
	@Override
	public void notifyFetchActiveSynchSourceComplete() {
		//notify the SIR data handler, if any
		if( null != myTRSDataNotification ){
			// Only a registered SIR handler is notified; screen-only fetches end here without any
			// effect.
			myTRSDataNotification.notify( EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR );
		}
	}



	/**
	 * Active source and recovery state completion is shown by the panel itself, as the snapshot
	 * path in launchUI calls it on the panel.
	 */
	@Override
	public void notifyFetchActiveSynchSourceAndRecoveryStateCompletion() {
		//not implemented
	}

	/**
	 * Method to update the E1 In Use Indiation
	 * @param inUse
	 * @param ifType
	 */
	public void updateE1InUseIcon(boolean inUse,InterfaceIDType ifType)
	{
		// Only PWE mode changes the usage; in any other mode nothing is sent and the equipment
		// view is not refreshed.
		InterfaceUsageType ifUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
		if(TransmissionUtilities.getMyModeType()== ModeType.PWEMode){
			if (inUse) {
				ifUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
			} else {
				ifUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
			}
			myTrsMainController.updateE1IFUsageStatus(ifType,ifUsage);
			myTrsMainController.refreshEquipmentView();
		}
	}
	/**
	 * when PWE interface addedin priority list and to enable advanced machie setting button.
	 */
	private void setAdavanceButtonState(){

		// The advanced settings button is enabled when any priority entry's interface name
		// contains the localized pseudo-wire label; an empty list or a null model leaves it
		// disabled.
		DefaultListModel model = myPWESynchronizationUI.getPriorityListModel();
		boolean flag = false;
		String pseudoWire = EMResourceBundle.getMessage(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);

		if(model != null){
			for (int i = 0; i < model.size();i++)
			{			
				PWESynchObjectMapping sychObj = (PWESynchObjectMapping)model.getElementAt(i);
				String interfaceName = sychObj.getInterfaceName();
				if(interfaceName.contains(pseudoWire)){
					flag = true;
					break;
				}
			}	
		}

		myPWESynchronizationUI.setAdvanceButtonState(flag);
	}

	/**
	 * Index 0 is the sync sources tab unless launchUI removed it, in which case the first
	 * remaining tab is 0.
	 */
	public int getSelectedTabIndex(){
		int selTab = myPWESynchronizationUI.getSyncTabPane().getSelectedIndex();
		return selTab;
	}


	/**
	 * Builder creating the collaborators of the PWE Synchronization UI controller
	 */
	protected class PWESynchronizationUIControllerBuilder{

		/**
		 * The builder holds every object creation and Swing dispatch used by the controller, so a
		 * different builder instance passed to the private constructor changes them all together.
		 */
		public PWESynchronizationUI getPWESynchronizationUI(PWESynchronizationUIController ctrlRef,PWESynchronizationDataModel synchDataModel,RefreshButtonActionListener myRefreshButtonActionListener) {
			return new PWESynchronizationUI(ctrlRef,synchDataModel,myRefreshButtonActionListener);
		}

		public AdvancedSyncSettingsUI getAdvancedSettingsUI(PWESynchronizationUIController ctrl,PWESynchronizationDataModel dataModel){
			return new AdvancedSyncSettingsUI(ctrl,dataModel);
		}

		public PWESynchronizationDataModel makeNewSyncDataModel(EMState emState,ContextType contextType) throws EMException{
			return PWESynchronizationDataModelFactory.getPWESynchronizationDataModel(emState,contextType);
		}
		public ClkRecoveryStateKeyDialog makeNewClkRecoveryStateDialog(PWESynchronizationUIController actionListener){
			return new ClkRecoveryStateKeyDialog(actionListener);
		}

		/**
		 * Despite its name this is synchronous: on the event thread it runs the task directly,
		 * elsewhere it waits in invokeAndWait, and any failure becomes an EMRuntimeException.
		 */
		public void invokeLater(Runnable runnableObj){
			if (SwingUtilities.isEventDispatchThread()){
				runnableObj.run();
			}
			else{
				try {
					SwingUtilities.invokeAndWait(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e,"Failed to invokeAndWait ");
				}
			}
		}

		public SynchAssociations getSynchAssociations( SCFDataModel scfData ){
			return new SynchAssociations( scfData );
		}

		public LineInterfaceAssociations getLineInterfaceAssociations( SCFDataModel scfData ){
			return new LineInterfaceAssociations( scfData );
		}

		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}

		public TRSSendResponseProcessor getResponseProcessorRef(){
			return TRSSendResponseProcessor.getInstance();
		}

		public void errorDialog(String alertTitle,String message,String dialogTitle) throws EMException{
			Popup.errorDialog(alertTitle,message,dialogTitle);
		}

		public void warningDialog(String alertTitle,String message,String dialogTitle) throws EMException{
			Popup.warningDialog(alertTitle,message,dialogTitle);
		}

		protected TransmissionMainCommWizardUIController getCommWizardUIController() throws EMException{
			return (TransmissionMainCommWizardUIController)WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public SynchOutputUIController getSyncOutputUIController(
				TransmissionBaseController trsMainCtrl) {
			return new SynchOutputUIController(trsMainCtrl);
		}

		public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(
				BTSParamInfoInterface myBTSParamInfoInterface) {
			return new TransmissionFeaturesSupportConfiguration(myBTSParamInfoInterface);
		}

		public TransmissionFeaturesSupportConfigParser getTransFeaturesSupportConfigParser(
				BTSParamInfoInterface myBTSParamInfoInterface) {
			return new TransmissionFeaturesSupportConfigParser(myBTSParamInfoInterface);
		}

		public RefreshButtonActionListener getRefreshButtonActionListener() {
			return new RefreshButtonActionListener();
		}

		public SynchOutputDataModel getSynchOutputDataModel(
				TransmissionBaseController transBaseCtrlr) {
			// The main controller argument is not used; a new empty sync output model is returned.
			return new SynchOutputDataModel();
		}

		/**
		 * Returns the timer identifier from EMTimer; cancelTimer below cancels all timers of the
		 * handler rather than a single one.
		 */
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef,int initialDelay, int periodicDelay) throws EMException{
			return EMTimer.scheduleTimer(handlerRef,initialDelay, periodicDelay);
		}

		public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException{
			EMTimer.cancelAllTimers(handlerRef);
		}

		public TRSCommonData getTRSCommonDataInstance(){
			return TRSCommonData.getInstance();
		}

		public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfModel){
			return new TransmissionMainAssociations(scfModel);
		}

		public DefaultListModel getDefaultListModelReference(){
			return new DefaultListModel();
		}

		public PWESynchObjectMapping getPWESynchObjectMappingRef(){
			return new PWESynchObjectMapping();
		}		

		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			return EMResourceBundle.getMessage(bundleType);
		}
	}

	/**
	 * Starts the GUI timer
	 */
	@Override
	public void startTimer() {
		// Null-safe because disposeController clears the model; the delayed thread from
		// startActiveSynchSourceTimer may call this after disposal.
		if(synchDataModel != null){
			synchDataModel.startTimer();
		}
	}


	/**
	 * Stops GUI timer
	 */
	@Override
	public void cancelTimer() {
		if(synchDataModel != null){
			synchDataModel.cancelTimer();
		}
	}

	/**
	 * Disables the fetch button and fetches the sync settings from BTS
	 */
	@Override
	public void notifyRefreshButtonClick() {
		// The fetch button stays disabled until notifyFetchPWESyncSettingsComplete turns it back
		// on.
		if(myPWESynchronizationUI != null){
			myPWESynchronizationUI.enableFetchButton(false);
		}
		synchModelChangeInterface.fetchSynchSettingsFromBTS();
	}

	public void setPweToPandSyncEData(ToPSyncEdataModel model) {
		// The dialog's model may not carry the master IP, so the current address is copied into it
		// before it replaces the field; updateModel then saves it to the SCF and the shared copy.
		// topSyncEData must not be null.
		if(null!= topSyncEData.getToPMasterIP()){
			model.setToPMasterIP(topSyncEData.getToPMasterIP());
		}
		topSyncEData = model;
		updateModel();
	}
	public ToPSyncEdataModel getPweTopandSyncEData( ){
		return topSyncEData;
	}
	/**
	 * Method to get focus gained
	 */
	@Override
	public void focusGained(FocusEvent arg0)
	{
		// Not implemented
	}

	/**
	 * Method to get focus lost
	 */
	@Override
	public void focusLost(FocusEvent arg0) {
		// On focus loss the address text is stored in the ToP data and the shared copy, the screen
		// is marked as edited, and validation and the send check run on the new value.
		if(myPWESynchronizationUI != null){
			IPAddress topMasterIP = new IPAddress(myPWESynchronizationUI.getTopMasterIPaddressTextField().getText());
			String value = topMasterIP.toString();
			topSyncEData.setToPMasterIP(topMasterIP);
			TRSCommonData.getInstance().setPweSyncData(topSyncEData);

			if(navigationButton != null){
				navigationButton.setSyncEditIcon(true);
			}
			myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
			validateToPMasterIP( value );
			checkSendEnable();
		}
	}

	void validateToPMasterIP( String value ){
		String errorMsg = EMPTY_STRING;
		myPWESynchronizationUI.getErrorMsgLabel().setVisible(false);
		boolean validity = IPValidator.isValid(value);
		if(validity){
			// The syntax check passes these values, so the all-zero and all-ones addresses are
			// rejected here with their own messages.
			if("0.0.0.0".equals(value)){
				validity=false;
				errorMsg=TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS);
			} 
			if("255.255.255.255".equals(value)){
				validity=false;
				errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
			}
			// This is a substring test on the text, so any address containing 192.168.255 is
			// rejected with the BTS subnet message.
			if( value.contains("192.168.255") ){
				validity=false;
				errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);
			}
			// Prefix test on the text: any value starting with 127 counts as loopback.
			if(value.startsWith("127")){
				validity=false;
				errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);
			}
		}else{
			errorMsg = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS);
		}

		// Runs after all rules, so a value equal to EMPTY_STRING counts as valid even if the
		// syntax check failed.
		if(value.equals(EMPTY_STRING)){
			validity = true;
		}
		// An invalid address turns the field to the error color, shows the icon and message,
		// disables send and sets the navigation error icon; a valid one undoes each of these.
		if(false == validity){
			myPWESynchronizationUI.getTopMasterIPaddressTextField().setBackground(EpsilonTheme.getErrorField());
			myPWESynchronizationUI.getToPMasterIPAddressErrorIconLbl().setVisible(true);
			myPWESynchronizationUI.getErrorMsgLabel().setText(errorMsg);
			myPWESynchronizationUI.getErrorMsgLabel().setVisible(true);
			if(null != myPWESynchronizationUI.getSendSynchBtn()){
				myPWESynchronizationUI.getSendSynchBtn().setEnabled(false);
			}
			setErrorIcon();
		}else{
			myPWESynchronizationUI.getTopMasterIPaddressTextField().setBackground(Color.WHITE);
			myPWESynchronizationUI.getToPMasterIPAddressErrorIconLbl().setVisible(false);
			myPWESynchronizationUI.getErrorMsgLabel().setVisible(false);
			if(null != myPWESynchronizationUI.getSendSynchBtn()){
				myPWESynchronizationUI.getSendSynchBtn().setEnabled(true);
			}
			clearErrorIcon();
		}
		// The result is kept for isTopAdressValid and updateAndValidate, which use it without
		// running validation again.
		isToPIPValid=validity;
	}

	/**
	 * Sets the error icon
	 */
	private void setErrorIcon() {
		// The local button and the main controller's navigation bar get the same error mark.
		if(navigationButton != null){
			navigationButton.setSynchErrorIcon(true);
		}
		myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
	}

	/**
	 * Clears the error
	 */
	private void clearErrorIcon() {
		if(navigationButton != null){
			navigationButton.setSynchErrorIcon(false);
		}
		myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
	}

	/**
	 * Method to get the Data Model
	 * @return
	 */
	public PWESynchronizationDataModel getDataModel() {
		return synchDataModel;
	}
	/**
	* Method to get ContextType
	 * @return
	 */
	public ContextType getMyContext(){
		return myContext;
	}

	/**
	 * Method to update UI when licence indication comes
	 */
	public void updateUIforLicenceIndication() {
		// A licence indication only reloads the model from the SCF and refreshes the panel.
		updateUI();
	}		

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifyFetchClockRecoveryStateCompletionForSIR()
	 */
	@Override
	public void notifyFetchClockRecoveryStateCompletionForSIR() {
		// Forwards the clock recovery completion to the SIR handler stored by
		// fetchClockRecoveryStateForSIR, if one is set.
		if(null != myTRSDataNotification){
			myTRSDataNotification.notify(EMControllerNotificationsConstants.CLOCK_RECOVERY_STATE_SIR);		
		}
	}
	
	/**
	 * Method to set the Licensing status of synchronization feature based on check done from licensing utility
	 */
	private void checkLicense() {		
		try{
			// Feature checked by case: commissioning uses PACKECT_ABIS_SYNC for PWE-B and the
			// packet TRS E1/T1 feature otherwise; standalone checks SYNCE_AND_TOP only for PWE-B
			// and nothing for other PIU types.
			if(ContextType.LAUNCHED_IN_COMMISSIONING == myContext){
				if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
					myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PACKECT_ABIS_SYNC);
				}else{
					myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);	
				}

			}else{
				if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
					myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.SYNCE_AND_TOP);
				}
			}
		} catch(EMException e){
			EMLogger.logError("Null feature name received", e);
		}
	}

	/**
	 * Method to set Licence attributes
	 */
	private void setLicenseAttributes(){
		// A licence violation check that throws is logged and treated as no violation, which gives
		// the licensed icon and the control info text.
		String violationString=null;
		// Commissioning first sets the packet TRS E1/T1 icon and tooltip; the PWE-B checks below
		// then add to that tooltip in commissioning but replace it in standalone.
		if( ContextType.LAUNCHED_IN_COMMISSIONING == myContext)
		{
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl( FunctionalityIDType.SYNCHRONIZATION);
			try {
				violationString = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);
			} catch (EMException myEx) {
				EMLogger.logError(myEx.getStackTrace().toString(),myEx);
				EMLogger.logError(myEx.getLocalizedMessage());
			}
			if(null == violationString){
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
				myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_CONTROL_INFO);
			}
			else{
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
				myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_ERROR_INFO);
			}
		}
		// Each of the PWE-B checks overwrites the icon, so the icon shown matches the last check,
		// the ToP IEEE1588v2 one, while the tooltip joins the texts with a slash and a newline.
		if( PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ){
			violationString =null;
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PWE_SYNCHRONIZATION);
			try {
				violationString = myLicenceUtilityRef.checkForLicenceViolation( TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET );
			} catch (EMException myEx) {
				EMLogger.logError(myEx.getStackTrace().toString(),myEx);
				EMLogger.logError(myEx.getLocalizedMessage());
			}
			if(null == violationString){
				myLicenceIcon=EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
				if(ContextType.LAUNCHED_IN_COMMISSIONING == myContext){
					myLicenceTooltip += "/ \n" + TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_CONTROL_INFO );
				}else{
					myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_CONTROL_INFO );
				}

			}
			else{
				myLicenceIcon=EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
				if(ContextType.LAUNCHED_IN_COMMISSIONING == myContext){
					myLicenceTooltip += "/ \n" + TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_ERROR_INFO);
				}else{
					myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_ERROR_INFO);
				}
			}
			// The ToP text is always appended, so in standalone the tooltip holds both the SyncE
			// and the ToP text.
			violationString =null;
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PAoPSN_SYNCHRONIZATION);
			try {
				violationString = myLicenceUtilityRef.checkForLicenceViolation( TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2 );
			} catch (EMException myEx) {
				EMLogger.logError(myEx.getStackTrace().toString(),myEx);
				EMLogger.logError(myEx.getLocalizedMessage());
			}
			if(null == violationString){
				myLicenceIcon=EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
				myLicenceTooltip += "/ \n " +TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_CONTROL_INFO);
			}
			else{
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
				myLicenceTooltip += "/ \n " + TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_ERROR_INFO);
			}
		}
	}

	/**
	 * Class for enabling/disabling TOP field according to state of check box
	 */
	public class TopMonitoringStateCheckBoxListener implements ActionListener{
		/**
		 * Holds the checkbox state from the last action; the listener changes the enclosing
		 * controller's topSyncEData and panel.
		 */
		boolean isToPEnabled = false;

		/**
		 * To Handle actions on TOP field according to state of check box
		 */
		@Override
		public void actionPerformed(ActionEvent arg0) {
			// Any toggle marks the screen as edited on the local button and on the main
			// controller's navigation bar.
			isToPEnabled = myPWESynchronizationUI.getTopStateCheckBox().isSelected();
			if(navigationButton != null){
				navigationButton.setSyncEditIcon(true);
			}
			// The address is validated before the state changes, so validation uses the text that
			// is currently in the field.
			myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
			// validate IP address on change of TOP state check box
			validateToPMasterIP( myPWESynchronizationUI.getTopMasterIPaddressTextField().getText() );
			// Enabling sets both monitoring and operation state, makes the address mandatory and
			// closes the balloon; isTopAdressValid then needs an address.
			if( isToPEnabled ){
				topSyncEData.setTopMonitoringState(State.ENABLED);
				topSyncEData.setTopOperationState(State.ENABLED);
				myPWESynchronizationUI.getTopMasterIPaddressTextField().setMandatoryEntry(true);
				checkSendEnable();
				// Remove Balloon Tip when user enables TOP state via check box
				disposeBalloonTip();
			} else{
				topSyncEData.setTopMonitoringState(State.DISABLED);
				topSyncEData.setTopOperationState(State.DISABLED);
				myPWESynchronizationUI.getTopMasterIPaddressTextField().setMandatoryEntry(false);

				// Disabling ToP while a ToP or ToP phase source is still in the priority list
				// shows the balloon, but the source is not removed.
				ArrayList<SyncSourcesItem> priorityList = getPrioritySynchSourcesListFromUI();
				if(isTopInPriorityList(priorityList)){
					displayBalloonTip();
				}
				checkSendEnable();
			}
		}
	}

	/**
	 * Method to display Balloon
	 */
	private void displayBalloonTip() {
		// A new balloon is made only when none is showing, so repeated toggles do not stack
		// balloons; it is anchored to the ToP checkbox in the ToP panel, sized 350 by 90, and
		// shown with 10000 as its duration argument.
		if ( (balloon == null) || (!balloon.isShowing()) ){
			balloon = new Balloon(myPWESynchronizationUI.getTopStateCheckBox(),
					myPWESynchronizationUI.getTopPanel(),
					TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TOP_BALLOON_INFO),
					"<html><font color=\"rgb(0,0,128)\">" + TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION ) + "</font></html>", 0, 1);

			balloon.setForeground(EpsilonTheme.getSystemText());
			balloon.setSize(350, 90);
			balloon.showBalloon(10000);
		}
	}

	/**
	 * To dispose Ballon
	 */
	public void disposeBalloonTip() {
		// The reference is kept after dispose; displayBalloonTip tests isShowing to decide whether
		// a new one is needed.
		if ( balloon != null){
			balloon.dispose();
		}
	}

	/**
	 * Method is to check the enabling or disabling of Send button
	 */
	public void checkSendEnable(){
		// The send button follows updateAndValidate, which also sets or clears the navigation
		// error icon.
		mySCFModelHandler.getLatestScfModel();
		if(!updateAndValidate()){
			myPWESynchronizationUI.getSendSynchBtn().setEnabled(false);
		}else{
			myPWESynchronizationUI.getSendSynchBtn().setEnabled(true);
		}
	}

	/**
	 * Validates the sync sources and the ToP master address and updates the error icon
	 * @return
	 */
	public boolean updateAndValidate(){
		// Reads the first synchronization MO of the latest SCF, so the SYNC list must have at
		// least one entry; the priority list here is the saved one, not the panel's.
		SCFDataModel mySCFDataModel=mySCFModelHandler.getLatestScfModel();
		ArrayList<SyncSourcesItem> priorityList = ((Synchronizationmo)mySCFDataModel.getSYNCList().get(0)).getSyncSourceItemList();
		// Grouped as (ToP phase in list and phase sync invalid) or (ToP address invalid); either
		// one makes the sources invalid and sets the error icon.
		if(ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(priorityList)  && !ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel) 
				|| !isTopAdressValid() ){
			isValidSyncSource=false;
			setErrorIcon();
		}else{
			isValidSyncSource=true;
			clearErrorIcon();
		}
		return isValidSyncSource;
	}

	/**
	 * to verify the  Top Adress valid or not
	 * @return
	 */
	private boolean isTopAdressValid(){
		// With no ToP data the address counts as valid; otherwise it is invalid when monitoring is
		// enabled with no master IP, or when the last validation failed.
		boolean isValid = false;
		if(topSyncEData != null ){		
			topSyncEData.getTopMonitoringState();
			// Evaluated as (monitoring enabled and IP null) or not isToPIPValid, so a failed
			// validation makes it invalid even with ToP disabled.
			if(topSyncEData.getTopMonitoringState() == State.ENABLED && topSyncEData.getToPMasterIP() == null || isToPIPValid == false){
				return isValid;
			}
			return true;
		}
		return true;
	}

	/**
	 * Method to get key pressed
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		// Not implemented
	}

	/**
	 * Method to get key released
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		// Components without a name are only logged and skipped, with no edit icon set.
		String sourceName = e.getComponent().getName();
		if(sourceName == null){
			EMLogger.logError("Source name not set for component of PWE Tunnel Settings");
			return;
		}
		// Only the field named exactly "ToP Master Address IP " with its trailing space is
		// handled; its text updates the ToP data, the shared copy and the validation on every key.
		if(((Component)e.getSource()).getName().equals("ToP Master Address IP ")){
			IPAddress topMasterIP = new IPAddress(myPWESynchronizationUI.getTopMasterIPaddressTextField().getText());
			String value = topMasterIP.toString();
			topSyncEData.setToPMasterIP(topMasterIP);
			TRSCommonData.getInstance().setPweSyncData(topSyncEData);
			validateToPMasterIP(value);
		}else{
			EMLogger.logError("Unknown destination recived");
		}
		// Any other named component is logged, but the edit icon is still set.
		setEditIcon();
	}

	/**
	 * Method to get key typed
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		// Typed keys go through the same path, so one keystroke is handled for both the typed and
		// the released event.
		keyReleased(e);
	}



	/**
	 * Fills the static snapshot model that launchUI reads in the snapshot state; being static, it
	 * is shared by all instances of this controller.
	 */
	public void populateModelForSnapshot(
			AdaptiveClkRecoveryAlgoType clockMode,
			SyncSourcesItem syncSourceItem,
			HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap)
	throws EMException {
		// Created once with the current state and context, then only updated, so later calls
		// overwrite the mode and active source data.
		if (synchDataModelForSnapshot == null) {
			synchDataModelForSnapshot = (PWESynchronizationDataModel) myBuilder.makeNewSyncDataModel(myState,myContext);
		}
		synchDataModelForSnapshot.setClkRecoveryMode(clockMode);
		synchDataModelForSnapshot.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(syncSourceItem, clkRecoveryStateDataMap);
	}

	/**
	 * Not implemented
	 */
	@Override
	public void initializeInterfaceFlags(int interface_count)
	throws EMException {
	}
	
	private void setSync2MhzOutputClockStatus(TransmissionFetchDataModel fetchedData){

		// The fetched 2 MHz clock status is written into the EXIST MO only when the SCF handler,
		// the latest SCF and its TRScm data all exist and the fetch has sync output data.
		SCFModelInstanceHandler mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		if ((null != mySCFModelInstanceHandler) && 
				(null != mySCFModelInstanceHandler.getLatestScfModel()) && 
				(null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()) ){
			// get the entire synch mo //
			SynchAssociations assoc = new SynchAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			Synchronizationmo synchMO = assoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);
			if (null != fetchedData.getSyncOutputData()){
				synchMO.setMyTwoMHzClockOutput(fetchedData.getSyncOutputData().getSyncTwoMhzClockStatus());
			}
		}
		// nodeFetchSuccess runs in every case, reading the EXIST MO, whether or not it was just
		// updated.
		nodeFetchSuccess();
	}
	
	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
		// The initial fetch result is used only for the 2 MHz output status; the rest of
		// nodeFetchSuccess follows.
		setSync2MhzOutputClockStatus(fetchedData);

	}

	@Override
	public void initializeModelDataFromSCF() {
		// After SCF initialisation, model polling starts on a delayed thread rather than right
		// away.
		startActiveSynchSourceTimer();
	}

	/**
	 * Method to update UI
	 */
	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		// A PIU that is not one of the four PWE types switches the main controller to node level
		// operations instead of refreshing this screen.
		if(menuItem ==  MenuItemIdTSC.SYNCHRONIZATION){
			PIUType piuType = ((TransmissionMainUIController)myTrsMainController).getPIUType();
			if(piuType != PIUType.TYPE_PWE_E1 && piuType != PIUType.TYPE_PWE_E1T1 && piuType != PIUType.TYPE_PWE_B_E1 && piuType != PIUType.TYPE_PWE_B_E1T1){
				((TransmissionMainUIController)myTrsMainController).changeActiveFunctionality(MenuItemIdTSC.NODELEVELOPS);
			}
			else
			{
				updateUI();
			}
		}
	}

	/**
	 * Method to update Model
	 */
	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		updateModel();		
	}

	/**
	 * Method to do activities after node send
	 */
	@Override
	public void nodeSendSuccess() {

		// The send completion is handled first, so the baseline MO is replaced before polling
		// starts again after the delay.
		notifySendPWESyncSettingsComplete();
		startActiveSynchSourceTimer();
	}

	/**
	 * Method the stop Q1 operation for the feature
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
		// Only the PWE_SYNCHRONIZATION functionality stops this controller's Q1 operation; other
		// IDs are ignored.
		if(functionalityIdType == FunctionalityIDType.PWE_SYNCHRONIZATION){
			stopQ1Operation(isUserClicked);
		}
	}

	/**
	 * Updates the scf Model
	 */
	@Override
	public void update(SCFDataModel scfData) {
		// Iterates a copy of the SYNC list; every UPDATE MO replaces the ToP data with a new model
		// holding only its unicast master IP, so the last UPDATE MO wins.
		List<Synchronizationmo> syncMolist = new ArrayList<Synchronizationmo>(scfData.getSYNCList());
		for (Synchronizationmo syncMo: syncMolist){
			if (MoAttributeTagOperationValueType.UPDATE.equals(syncMo.getMyOperationAtrb())){
				ToPSyncEdataModel toPSyncEdataModel = new ToPSyncEdataModel();
				toPSyncEdataModel.setToPMasterIP(syncMo.getUnicastMasterIpAddress());
				topSyncEData = toPSyncEdataModel;
				TRSCommonData.getInstance().setPweSyncData(toPSyncEdataModel);
			}
		}
	}

	@Override
	public NavigationButton createNavigationButton() {
		// Requires init to have created the navigation button.
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		// Without a navigation button there is nothing to report, so no error and no edit are
		// reported.
		if(navigationButton != null){
			return navigationButton.isErrorExist();
		}else{
			return false;
		}
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(navigationButton != null){
			navigationButton.setSynchErrorIcon(false);
		}		
	}

	@Override
	public void clearAllNavigationEditIcons() {
		// Requires init to have created the navigation button.
		navigationButton.setSyncEditIcon(false);
	}

	@Override
	public boolean isEditIconExist() {
		if(navigationButton != null){
			return navigationButton.isEditIconExist();
		}
		else{
			return false;
		}
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		// Polling stops before sending; synchronization data is added to the send model only when
		// this screen shows an edit icon, using the original data's synchronization MO list and
		// the current ToP data.
		cancelTimer();
		if ( isEditIconExist() ){
			dataToSend.getSCFData().getMyTRScmData().setMySynchronizationmo(origionalData.getMySynchronizationmo());
			dataToSend.setMyPWESyncData(getPweTopandSyncEData()) ;
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR( TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest ) {
		// Only the clock recovery and active sync source requests are served; any other request
		// does nothing.
		if(notificationRequest == EMControllerNotificationsConstants.CLOCK_RECOVERY_STATE_SIR){
			fetchClockRecoveryStateForSIR(argGenericNotification,notificationRequest);
		} else if(notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR){
			fetchActiveSynchSource_SIR(argGenericNotification,notificationRequest);
		}
	}

	/**
	 * Method to fetch active sunch source for SIR
	 * @param argGenericNotification
	 * @param notificationRequest 
	 */
	public void fetchActiveSynchSource_SIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest) {
		EMLogger.logMethodEntry();
		// The handler is stored for notifyFetchActiveSynchSourceComplete; the flag is set only
		// after the fetch has been started.
		myTRSDataNotification = argGenericNotification;
		if(notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR){
			synchDataModel.register(this);
			synchDataModel.fetchActiveSyncSource_SIR();
			fetchActiveSource_SIR = true;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {

		// Always reports success without touching the SCF.
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, 
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
		// Not implemented		
	}

	/**
	 * Method to show help for synchronization
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		// Help is defined only for the synchronization item; any other item gets null.
		if(menuItem ==  MenuItemIdTSC.SYNCHRONIZATION){
			return EMHelpConstants.HELP_TX_PWE_SYNCH_SETTING_UI;
		}
		return null;
	}

	/**
	 * Method to suspend controller
	 */
	@Override
	public void suspendController(MenuItemIdTSC menuItemId) {
		// Only the synchronization item suspends this controller.
		if(menuItemId == MenuItemIdTSC.SYNCHRONIZATION)
		{
			suspendController();
		}				
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItemId) {
		// This controller answers only for the synchronization item.
		if(menuItemId == MenuItemIdTSC.SYNCHRONIZATION)
		{
			return this;
		}		
		return null;
	}

	/**
	 * Not implemented
	 * @param interfaceID
	 * @param menuItem
	 */
	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		// This method is not used in this class		
	}

	private void startActiveSynchSourceTimer() {
		// The timer restarts 5 seconds later on a new thread, so the caller is not blocked; with
		// no panel nothing is scheduled, and an interrupted sleep skips the restart.
		EMLogger.logMethodEntry();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(5000);
						startTimer();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		};
		// The panel is checked when the thread is created, not after the sleep.
		if(myPWESynchronizationUI != null){
			Thread activeSyncSourcePollingThread = new Thread(r);
			activeSyncSourcePollingThread.start();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * GetErrorFlags not implemented 
	 */
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC param) {
		return null;
	}

	/**
	 * compareModelWhenOpenConfig is not implemented
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {				
	}

	/**
	 * Updates the model and removes the existing synchronization MO from the latest SCF
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData1, MenuItemIdTSC param) {
		// updateModel writes the panel's lists into the latest SCF first, then the EXIST
		// synchronization MO is removed from it, leaving the UPDATE MO.
		if(param ==  MenuItemIdTSC.SYNCHRONIZATION){
			SCFModelInstanceHandler scfModelInstance = myTrsMainController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = scfModelInstance.getLatestScfModel();
			updateModel();
			Synchronizationmo existMo = null;
			SynchAssociations  syncAssoc = new SynchAssociations(scfDataModel);
			existMo = syncAssoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);
			// Removes the EXIST MO from the TRScm data's synchronization MO list; the list is
			// assumed to exist.
			scfDataModel.getMyTRScmData().getMySynchronizationmo().remove(existMo);
			existMo = null;
		}		
		
	}

	/**
	 * Method to check whether SCF Data is valid or not.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC param) {
		// Only the synchronization item is validated; other items count as valid.
		boolean result = true;
		if(param == MenuItemIdTSC.SYNCHRONIZATION){
			SCFModelInstanceHandler scfModelInstance = myTrsMainController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfData = scfModelInstance.getLatestScfModel();
			// The PIU type is reset from the SCF before validation, because the ToP checks depend
			// on it.
			setPiuType(scfData.getTRENE().getPiuType());
			result = updateAndValidate();
		}
		return result;
	}

	/**
	 * Launch UI methods for Commisioning Wizard
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,SCFDataModel scfDataModel) {
		if( param == MenuItemIdTSC.SYNCHRONIZATION ){
			// The wizard SCF gets an empty sync list before launch, so launchUI and
			// updateAndValidate find a synchronization list.
			myTrsMainController.createEmptySyncList(scfDataModel);
			JComponent[] synchUI = launchUI(param);
			return synchUI;
		}
		// Other items return null after closing the balloon, as in launchUI.
		disposeBalloonTip();
		return null;
	}

	/**
	 * Get LicenseInfo Method
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	/**
	 * Verify Error Before Sending to Send Data
	 */
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed,boolean isQ1portchange) {
		return null;
	}
	
	/**
	 * Not implemented
	 */
	@Override
	public void deleteMCBLCB() {
		//Not Implemented		
	}

	/**
	 * Not implemented
	 */
	@Override
	public void resetSyncProtectionMCBLCBList() {
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// The highlight border is removed only when synchronization is the item being cleared and
		// a button exists.
		if(activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION && 
				navigationButton != null){
			navigationButton.getNavigationButton().setBorder(null);
		}		
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		// Highlights and selects the button, then scrolls the navigation bar so that it is
		// visible.
		if(activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION && 
				navigationButton != null){
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
		
	}	
}
