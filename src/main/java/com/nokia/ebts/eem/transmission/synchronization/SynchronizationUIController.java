package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESyncOptionalParametersDialog;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESyncOptionalParametersDialogFactory;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronizationoutput.controller.SynchOutputUIController;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SyncOutputData;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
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
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.SupportedFeatureTypeEnum;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfiguration;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class serves as a controller for the contents of the Synchronization tab. It associates the data model and the user interface to facilitate
 * optimum user interaction. This class implements unique objects for the display of the GUI screens for different contexts, different controller
 * behaviours could be configured during run time with the help of this class's implementation. This class is responsible for decoupling the
 * launch of TX Synchronization contents and the builder class facilitates unit testing of the controller.
 * 
 */
public class SynchronizationUIController extends KeyAdapter  implements
		ControllerInterface, 
		ActionListener, 
		ListSelectionListener, 
		FocusListener, 
		CommonPDHAllocationConflictListener, 
		TimeOutHandlerInterface, 
		SynchronizationListner, 
		ChangeListener, 
		RefreshButtonActionListenerInterface,
		TRSControllerNotify, 
		InterfaceSwitchActionListner {

	/**
	 * Created in launchUI and set back to null by destroyUI; most helpers test it for null because
	 * timer, send and fetch callbacks can still arrive after the tab was closed.
	 */
	private SynchronizationUI mySynchronizationUI;
	/**
	 * Connection state, written by init and setState and read from the background threads started
	 * in commandSendFailed and startActiveSynchSourceTimer. Throughout this class only
	 * LOCALLY_ONLINE and REMOTELY_ONLINE count as online.
	 */
	private volatile EMState myState;
	/**
	 * Either the standalone transmission main controller or the commissioning wizard controller,
	 * chosen by context in init; it supplies the SCF model handler, navigation icons, progress
	 * indication and PDH allocation controller.
	 */
	private TransmissionBaseController myTrsMainController = null;
	private ContextType myContext;
	/**
	 * Bound to one SCF model at a time; most methods call updateSCFInstance with the latest model
	 * before reading, since the handler can return a different model instance after a fetch, send
	 * or file open.
	 */
	private SynchAssociations mySynchAssociationObj = null;
	private LineInterfaceAssociations myLIFAssociationObj = null;
	/**
	 * True while the source lists hold changes not yet sent. It is changed only inside
	 * event-thread tasks by setEditFlag and clearEditFlag; sendSynchSettingToBTS skips sending
	 * when both this flag and the protection controller's flag are false.
	 */
	private boolean myEditFlag;
	private SynchronizationUIControllerBuilder myBuilder = null;
	private SCFModelInstanceHandler mySCFModelHandler = null;
	private SynchProtectionUIController mySyncProtUIController = null;
	/**
	 * Position of the protection tab in the tab pane, used only to toggle its error icon.
	 */
	private static final int SYNC_PROTECTION_TAB_INDEX = 1;
	/**
	 * Set through setConflictDueToSynchProtection when the active allocation conflict list names
	 * synchronization; while true, checkSendEnable keeps Send disabled.
	 */
	private boolean myConflictsPresentFlag;
	/**
	 * Raised only around the updateUI call in q1FetchOperationComplete, so that updateUI does not
	 * reload MCBLCB settings the protection controller has just taken from the fetched data.
	 */
	private boolean myUpdateMcbLcbFlag = false;
	/**
	 * Task id returned by the last scheduleTimer call; handleTimeOut ignores ticks carrying any
	 * other id. Holds -1 until a timer has been scheduled.
	 */
	private int myTimerTaskID = -1;
	/**
	 * Set by deleteMCBLCB so the next send only deletes the existing MCBLCB entries;
	 * q1SendOperationComplete empties both MCBLCB lists and resets it.
	 */
	private boolean myIsMCBLCBIncomplete;
	private LicensingUtility myLicenceUtilityRef;
	private BTSParamInfoInterface btsParamInfoInterface;
	private SynchOutputUIController mySynchOutputUIController;
	private TransmissionFeaturesSupportConfigInterface transmissionFeaturesSupportConfiguration = null;
	private TransmissionFeaturesSupportConfiguration transmissionFeaturesSupportConfig = null;
	private RefreshButtonActionListener myRefButtonActionListener = null;
    private RefreshButtonActionListenerRegistrationInterface myListenerRegistrationInterface = null;
    private SynchOutputDataModel mySynchOutputDataModel = null;
    /**
     * Sync output panel, created on the first launchUI and reused by every later launch.
     */
    private EMPanel syncOutput = null;
    JComponent syncProtection = null;
    private Integer myLicenseCodes;
    private EMImageIcon myLicenceIcon;
    private String myLicenceTooltip;
    private Action myAction;
	private static final String EMPTY_STRING = "";
	/**
	 * Result of the last validateToPMasterIP call, read by checkSendEnable and
	 * isSyncDataErrorFree; an empty field counts as valid.
	 */
	private boolean isToPIPValid = true;
	/**
	 * True from the moment updateTopInfo stores ToP data received from the node until updateUI has
	 * shown it.
	 */
	private boolean isFetchedDataFromBTS = false;
	/**
	 * Mirrors the outcome of the last checkSendEnable; isSCFDataValid reads it in PAoTDM mode.
	 */
	private boolean isValidSyncSource = true;
	private PWESyncOptionalParametersDialog syncOptionalParametersDialog;
	private Balloon balloon;
	/**
	 * Static, so shared by all instances: marks an active-source refresh requested through the SIR
	 * path. updateActiveSource consumes it, clears it and notifies myTRSDataNotification.
	 */
	private static boolean fetchActiveSource_SIR = false;
	/**
	 * Last ToP data kept from a fetch or a completed send; updateUIWithTopParameters pushes it
	 * into the UPDATE MO while isFetchedDataFromBTS is true.
	 */
	ToPSyncEdataModel myToPSyncEdataModel;
    private TRSDataNotificationInterface myTRSDataNotification = null;
	private SynchronizationNavigationButton navigationButton;
    private Q1ManagementUIController myQ1ManagementUIController=null;
	/**
	 * Set through setTopProfileValsValid and reset to true when the optional parameters dialog
	 * closes; checkSendEnable disables Send when it is false while the ToP profile feature is
	 * supported in PAoTDM mode.
	 */
	private boolean isTopProfileValsValid = true;
	
	public boolean isTopProfileValsValid() {
		return isTopProfileValsValid;
	}

	public void setTopProfileValsValid(boolean isTopProfileValsValid) {
		this.isTopProfileValsValid = isTopProfileValsValid;
	}

	/**
	 * Keeps the Q1 management controller so updateSCFForQ1Loop can push protection changes to Q1
	 * and setEditIconOnQ1Management can mark it; the single-argument constructor leaves it null,
	 * and those steps are then skipped.
	 */
	public SynchronizationUIController(ContextType context,Q1ManagementUIController q1ManagementRef) {
		myContext = context;
		myQ1ManagementUIController=q1ManagementRef;
		myBuilder = new SynchronizationUIControllerBuilder();
	}
	
	public SynchronizationUIController(ContextType context) {
		myContext = context;
		myBuilder = new SynchronizationUIControllerBuilder();
	}
	
	public ContextType getContextType(){
		return myContext;
	}
	
	public Q1ManagementUIController getQ1MangementRef(){
	return	myQ1ManagementUIController;
	}
	/**
	 * Constructor for the class sets the context in which this class runs at this point.
	 * 
	 * @param context
	 *            of type ContextType
	 */
	public SynchronizationUIController(ContextType context, SynchronizationUIControllerBuilder builder) {
		// Lets a caller supply a builder subclass, so every collaborator, dialog, timer and UI
		// dispatch created through the builder can be replaced.
		myContext = context;
		myBuilder = builder;
	}

	/**
	 * Wires the controller before any UI exists: it picks the main controller by context (any
	 * other context throws), binds both association objects to the latest SCF model, creates and
	 * initialises the protection controller, reads the feature configuration and, only when
	 * SYNC_OUTPUT is supported, creates the sync output model and controller. It registers this
	 * object for active PDH allocation conflicts and interface switches; disposeController removes
	 * both registrations, so the two methods must stay paired.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface) throws EMException {
		btsParamInfoInterface = paramInfoInterface;
		myState = state;
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			EMLogger.logInfo("Synchronization controller initiated in Transmission");
			myTrsMainController = (TransmissionMainUIController) myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

		} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			EMLogger.logInfo("Synchronization controller initiated in Commissioning wizard");
			myTrsMainController = myBuilder.getCommWizardUIController();

		} else {
			EMLogger.logError("Synchronization controller initiated by  undesired context");
			throw new EMException("Synchronization controller initiated by  undesired context");
		}
		// The SCF handler comes from the main controller, so this controller and its
		// sub-controllers all read the same latest model.
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		mySynchAssociationObj = myBuilder.getSynchAssociations(scfData);
		myLIFAssociationObj = myBuilder.getLineInterfaceAssociations(scfData);
		mySyncProtUIController = myBuilder.getSynchProtUIController(myTrsMainController,this);
		myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForActiveAllocations(this);
		mySyncProtUIController.init(state,btsParamInfoInterface);
		transmissionFeaturesSupportConfiguration =myBuilder.getTransFeaturesSupportConfigParser(btsParamInfoInterface);
		transmissionFeaturesSupportConfig = myBuilder.getTransFeaturesSupportConfiguration(btsParamInfoInterface);
		transmissionFeaturesSupportConfig =transmissionFeaturesSupportConfiguration.getFeatureSupportConfiguration();
		// The sync output objects exist only when this check passes; later code either repeats the
		// feature check or tests mySynchOutputUIController or mySynchOutputDataModel for null.
		if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT))
		{
			mySynchOutputDataModel=myBuilder.getSynchOutputDataModel();
			mySynchOutputUIController = myBuilder.getSyncOutputUIController(myTrsMainController);
			mySynchOutputUIController.setModel(mySynchOutputDataModel);
			mySynchOutputUIController.init();
		}
		// Created once and kept across suspend and relaunch, so the edit and error icons on the
		// navigation bar keep their state.
		if(navigationButton == null){
			navigationButton = new SynchronizationNavigationButton(this);
		}
		if(mySynchOutputUIController != null){
			mySynchOutputUIController.setNavigationButtonRef(navigationButton);
		}
		myTrsMainController.registerInterfaceSwitchActionListner(this);
		myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
	}

	/**
	 * Undoes init's listener registrations, stops polling and any running Q1 operation when a UI
	 * is open, then tears down the UI and both sub-controllers. Always returns SUCCESS.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		myTrsMainController.deregisterInterfaceSwitchActionListner(this);
		myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForActiveAllocations(this);
		if (mySynchronizationUI != null) {
			cancelTimer();
			TRSSendResponseProcessor trsProc = myBuilder.getResponseProcessorRef();
			trsProc.stopQ1Operation(this);
		}
		destroyUI();
		mySyncProtUIController.disposeController();
		if(mySynchOutputUIController != null){
			mySynchOutputUIController.disposeController();
		}
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Before the UI is destroyed, updateModel saves the list edits into the UPDATE MO, so
	 * suspending the tab keeps pending changes. Polling and the Q1 operation are stopped only when
	 * a UI exists, matching startTimer, which schedules only for an open UI.
	 */
	@Override
	public void suspendController() {
		if (mySynchronizationUI != null) {
			updateModel();
			cancelTimer();
			TRSSendResponseProcessor trsProc = myBuilder.getResponseProcessorRef();
			trsProc.stopQ1Operation(this);
		}
		destroyUI();
		//Disposing the balloon tip if it is visible.
	    disposeBalloonTip();
		// Rebinds the association to the newest model, which updateModel may have written, before
		// the sub-controllers are suspended.
		mySynchAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
		mySyncProtUIController.suspendController();	
		if(mySynchOutputUIController != null){
			mySynchOutputUIController.suspendController();
		}
	}

	@Override
	public void showF1Help() {
	}

	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID;
	}

	/**
	 * Refreshes the source-lists tab from the SCF model. The active source is shown first;
	 * setAvailablePriorityLists then recalculates the model's available list so it excludes
	 * whatever is prioritised; the priority list is taken from the UPDATE MO when present, else
	 * from EXIST. Afterwards all four move buttons are disabled because the rebuilt list models
	 * have no selection. Throws EMException when the SCF model is missing.
	 */
	public synchronized void updateUI() throws EMException{
		
		updateActiveSourceOnUI();
        setAvailablePriorityLists();
		ArrayList<?>  priorityList = null;
		ArrayList<?> updatePriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
		ArrayList<?>  existPriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
		MoAttributeTagOperationValueType moType = null;

		if (updatePriorityList != null) {
			EMLogger.logInfo("updateUI:: Update Sync List Exists");
			priorityList = updatePriorityList;
			moType = MoAttributeTagOperationValueType.UPDATE;
		} else {
			EMLogger.logInfo("updateUI:: Update Sync List not Exists");
			priorityList = existPriorityList;
			moType = MoAttributeTagOperationValueType.EXIST;
		}
		if (priorityList != null) {
			updatePriorityList(priorityList, moType);
		}
		ArrayList<?> availableList = mySynchAssociationObj.getAvblSourceList();
		if (availableList != null) {
			updateAvailList(availableList);
		}
	  ModeType mode = getMyModeType();
		PIUType piu = getPiuType();
	  // ToP parameters are shown only in PAoTDM mode, and there only for the three listed PIU
	  // types or when SYNC_TOP_OPERATION_STATE is supported; once shown, fetched ToP data is
	  // treated as consumed.
	  if ((mode == ModeType.PAoTDMMode ) && (piu == PIUType.TYPE_PWE_B_E1 || piu == PIUType.TYPE_PWE_B_E1T1 || piu == PIUType.TYPE_ETH_E1T1||InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_TOP_OPERATION_STATE))){
			updateUIWithTopParameters();
			isFetchedDataFromBTS = false;
	   }
		Runnable run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setRemoveFromPriorityBtnEnable(false);
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setAddToPriorityBtnEnable(false);
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
			}

		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setDecreasePriorityBtnEnable(false);
			}

		});

		myBuilder.invokeLater(run);
		if (!myUpdateMcbLcbFlag) {
			mySyncProtUIController.updateMCBLCBSettigs();
		}
		mySyncProtUIController.setInfoMsgForFull();
		// When online, the Send button follows the main controller's Send All button rather than
		// the local edit state.
		if (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) {
		    boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
			mySynchronizationUI.setSendSynchBtnState(sendAllBtnState);
		}

	}
	
	/**
	 * Stores ToP data from the node and marks it as fresh, so the next updateUI in standalone
	 * context while not OFFLINE writes it into the UPDATE MO. Called after a user fetch, an
	 * initial fetch and a completed send.
	 */
	public void updateTopInfo(ToPSyncEdataModel toPSyncEdataModel){
		myToPSyncEdataModel = toPSyncEdataModel;
		isFetchedDataFromBTS = true;
	}
	
	/**
	 * The UPDATE MO is overwritten with node data only in standalone context, when not OFFLINE and
	 * when fresh data exists; in any other case the UI shows the ToP values already in the UPDATE
	 * MO.
	 */
	private void updateUIWithTopParameters(){
	  	Synchronizationmo synchMO = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
		if (myContext == ContextType.LAUNCHED_STANDALONE && myState != EMState.OFFLINE && isFetchedDataFromBTS) {
			synchMO.setToPSyncEdata(myToPSyncEdataModel);
		}
		mySynchronizationUI.updateUIWithTopParameters(synchMO);
	}


	/**
	 * Writes the UI back into the model: each entry of the priority and available list models
	 * becomes a SyncSourcesItem carrying priority, type and interface, and the two lists replace
	 * the UPDATE priority list and the available list. Protection data is saved unless the BTS is
	 * GF in PAoTDM mode, the same case in which launchUI leaves out the protection tab. Nothing
	 * happens when the SCF model is null; a UI must be open.
	 */
	public synchronized void updateModel() {
		EMLogger.logMethodEntry();
		ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		if (scfData != null) {
			mySynchAssociationObj.updateSCFInstance(scfData);
			DefaultListModel priorityListModel = mySynchronizationUI.getPriorityListModel();
			for (int i = 0; i < priorityListModel.size(); i++) {
				SyncSourcesItem syncSourceObj = new SyncSourcesItem();
				SynchObjectMapping syncMapObj = (SynchObjectMapping) priorityListModel.get(i);
				syncSourceObj.setPriorityID(syncMapObj.getPriority());
				syncSourceObj.setMySyncType(syncMapObj.getSynchType());
				syncSourceObj.setInterface(syncMapObj.getInterfaceID());
				priorityList.add(syncSourceObj);
			}
			ArrayList<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
			DefaultListModel availSrcModel = mySynchronizationUI.getAvailListModel();
			for (int i = 0; i < availSrcModel.size(); i++) {
				SyncSourcesItem syncSourceObj = new SyncSourcesItem();
				SynchObjectMapping syncMapObj = (SynchObjectMapping) availSrcModel.get(i);
				syncSourceObj.setPriorityID(syncMapObj.getPriority());
				syncSourceObj.setMySyncType(syncMapObj.getSynchType());
				syncSourceObj.setInterface(syncMapObj.getInterfaceID());
				availList.add(syncSourceObj);
				}
			// A failure here is only logged, so the protection and output models below are still
			// saved.
			try {
					mySynchAssociationObj.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, priorityList);
					mySynchAssociationObj.setAvblSourceList(availList);
			} catch (EMException exc) {
				EMLogger.logError("Exception while updating model", exc);
			}
			ModeType modeType = getMyModeType();
			if( !BTSName.isGF() || modeType != ModeType.PAoTDMMode ){
				mySyncProtUIController.updateModel();
			}
			if(mySynchOutputDataModel!=null){
				mySynchOutputDataModel.updateSCFModel();
			}
        }	
		EMLogger.logMethodExit();
	}

	// Listening for all the action events
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Routes button commands. Priority moves act only with a priority entry selected and then
		// mark the tab edited. Send saves the UI into the model and sends only when the licence
		// check returns the Send All message. Fetch refreshes licence attributes when sync output
		// is supported and passes the event to the refresh listener created in launchUI, so
		// launchUI must have run first.
		if (ae == null) {
			EMLogger.logError("Null action event passed");
			return;
		}
		String object = ae.getActionCommand();
		if (object == TransmissionConstants.ADD_TO_PRIORITY_LIST) {
			handleAddToPriorityListAction();
		} else if (object == TransmissionConstants.REMOVE_FROM_PRIORITY_LIST) {
			handleRemoveFromPriorityListAction();
		} else if (object == TransmissionConstants.INCREASE_PRIORITY) {
			if (mySynchronizationUI.getPriorityListSelIndex() != -1) {
				mySynchronizationUI.increasePriority();
				setEditIcon();
			}
		} else if (object == TransmissionConstants.DECREASE_PRIORITY) {
			if (mySynchronizationUI.getPriorityListSelIndex() != -1) {
				Runnable run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI.decreasePriority();
					}
				});
				myBuilder.invokeLater(run);
				setEditIcon();
			}
		} else if (object == TransmissionConstants.SEND_SYNCHRONIZATION) {
			
				// updateModel must precede sendNodeConfigurations so the latest list edits are
				// part of the sent configuration.
				if(myLicenceUtilityRef.checkLicenceForSendAll().equals(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL))){
                   updateModel();
                   myTrsMainController.sendNodeConfigurations();
				}
		     
		} else if (object == TransmissionConstants.FETCH_SYNCHRONIZATION) {
			
			if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT)){
				setLicenseAttributes();
			}
			myRefButtonActionListener.actionPerformed(ae);
		} else if (object == "Optinal Parameters Button") {
			// The balloon tip is removed first; the dialog edits the UPDATE MO's ToP and sync data
			// and gets a window listener that resets the profile validity when it closes.
			disposeBalloonTip();
			ToPSyncEdataModel topDataForPAoTDM = mySynchAssociationObj.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE);
			syncOptionalParametersDialog = PWESyncOptionalParametersDialogFactory.getPWESyncOptionalParametersDialog(
					Popup.getOwner(), topDataForPAoTDM, this , myTrsMainController );
			syncOptionalParametersDialog.setOptionalParameterDialogWindowListener(new OptParameterDialogWindowListener());//to change the flag.
	        syncOptionalParametersDialog.setVisible(true);
		}
		else if(object == "Synchronization"){
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.SYNCHRONIZATION);
		}
		
	}

	/**
     * Method to set the edit flag and the edit icon
     */
	public void setEditFlag() {
		// Flag and navigation icon change inside one event-thread task; because the builder's
		// invokeLater waits for that task, the flag is already set when this method returns, which
		// compareModel relies on for its result.
		Runnable run = (new Runnable() {
			public void run() {
				if (navigationButton != null) {
					navigationButton.setSyncEditIcon(true);
				}
				myEditFlag = true;
            }
		});
		myBuilder.invokeLater(run);
	}

	@Override
	public void clearEditFlag() {
		// Counterpart of setEditFlag and equally synchronous, so callers see the flag cleared as
		// soon as this returns.
		Runnable run = (new Runnable() {
			public void run() {
				myEditFlag = false;
               if (navigationButton != null) {
            	   navigationButton.setSyncEditIcon(false);
               }
            }
		});
		myBuilder.invokeLater(run);
	}

	public boolean getEditFlag() {
		return myEditFlag;
	}

	/**
	 * Builds the tab for SYNCHRONIZATION and returns it as a one-element array; any other menu
	 * item returns null. The refresh listener must exist before the UI that receives it, optional
	 * tabs are added to the finished UI, this controller registers with the listener before the
	 * first updateUI, and polling starts only after that first refresh.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItemId) {
		if (menuItemId == MenuItemIdTSC.SYNCHRONIZATION) {
		    
			myRefButtonActionListener = myBuilder.getRefreshButtonActionListener();
			myListenerRegistrationInterface = myRefButtonActionListener;
            SCFDataModel scfDataModel = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
			mySynchAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			mySynchronizationUI = myBuilder.getSynchronizationUI(this ,myRefButtonActionListener);
			JComponent[] components = new JComponent[1];

			components[0] = mySynchronizationUI;

			// Without SYNC_SOURCES the source-lists tab at index 0 is removed, so the next tab
			// moves to index 0.
			if(!transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_SOURCES)){
				mySynchronizationUI.getSyncTabPane().removeTabAt(0);	
			}
			
			ModeType modeType = getMyModeType();
			// The protection tab is added when the feature is supported, except on a GF BTS in
			// PAoTDM mode; updateModel and checkSendEnable skip protection data in that same case.
			if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_PROTECTION) &&
					(!BTSName.isGF() || modeType != ModeType.PAoTDMMode)){
				syncProtection = mySyncProtUIController.launchUI(menuItemId)[0];						
                mySynchronizationUI.addSyncTab(ResourceBundleType.Q1_SYNC_PROTECTION_TITLE, syncProtection);		
			}
			
			// Before the output tab is shown its edit flag is cleared and its model reloaded with
			// the UPDATE MO's 2 MHz output state and the latest SCF model.
			if(transmissionFeaturesSupportConfig.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT)){
					mySynchAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
					mySynchOutputUIController.setMyEditFlag(false);
					mySynchOutputDataModel.setSynchOutputSetting(mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.UPDATE));
					if(mySynchOutputDataModel!=null){
						mySynchOutputDataModel.update(scfDataModel);
						mySynchOutputUIController.setModel(mySynchOutputDataModel);
						mySynchOutputDataModel.setRefreshButtonRegisterInterface(myRefButtonActionListener);
					}
					mySynchOutputUIController.setContextType(myContext);
					if(syncOutput == null){
					syncOutput = (EMPanel)mySynchOutputUIController.launchUI(menuItemId)[0];
					}
					mySynchronizationUI.addSyncTab(ResourceBundleType.SYNC_OUTPUT_TITLE,syncOutput);
							
				// The licence control button appears only in commissioning context while online;
				// its action runs checkLicense, and its icon and tooltip come from
				// setLicenseAttributes.
				if ((myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE)
						&& (ContextType.LAUNCHED_IN_COMMISSIONING == myContext)) {

					setLicenseAttributes();
					myAction = new AbstractAction("", myLicenceIcon) {
						private static final long serialVersionUID = 1L;

						@Override
						public void actionPerformed(ActionEvent e) {
							checkLicense();
						}
					};
					mySynchronizationUI.getLicenceCtrlBtn().setVisible(true);
					mySynchronizationUI.getLicenceCtrlBtn().setAction(myAction);
					mySynchronizationUI.getLicenceCtrlBtn().setToolTipText(myLicenceTooltip);
				}       
			}
			
            // This controller implements the refresh callback through notifyRefreshButtonClick,
            // which starts a user fetch.
            myListenerRegistrationInterface.register(this);
            
            // Send and Fetch buttons are shown only in standalone context while online.
            if ((myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE)&& myContext == ContextType.LAUNCHED_STANDALONE) {
				Runnable run = (new Runnable() {

					@Override
					public void run() {
						mySynchronizationUI.setBtnPnlVisible(true);

					}
				});
				myBuilder.invokeLater(run);
			}

			// Goes through the builder so the first refresh can be replaced; a failure is only
			// logged and the tab is still returned.
			try {
				myBuilder.updateUI(this);
			} catch (EMException em) {
				EMLogger.logError("Exception in update UI" + em.getCode() + em.getMessage(), em);
			}
			startTimer();
			return components;
		} else {
			return null;
		}
	}

	/**
	 * The launch context is ignored; both overloads build the same tab.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
	    return launchUI(menuItem);
	}

	/**
	 * Schedules active-source polling only when a UI exists, the source-lists tab at index 0 is
	 * selected and the state is online. The initial delay 0 and period 2000 go to EMTimer
	 * unchanged, and the returned id is kept for handleTimeOut.
	 */
	@Override
	public void startTimer() {
		if (mySynchronizationUI != null) {
			if (mySynchronizationUI.getSyncTabPane().getSelectedIndex() == 0) {
				if (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) {
					int start = 0;
					int period = 2000;
					try {
						myTimerTaskID = myBuilder.scheduleTimer(this, start, period);
					} catch (EMException e) {
						EMLogger.logError("Unable to start the EM Timer" + e, e);
					}
				}
			}
		}
	}

	/**
	 * Cancels every EM timer registered for this handler, not only myTimerTaskID, and does so only
	 * when a UI exists.
	 */
	@Override
	public void cancelTimer() {
		if (mySynchronizationUI != null) {
			try {
				myBuilder.cancelTimer(this);
			} catch (EMException e) {
				EMLogger.logError("Unable to cancel the EM Timer" + e, e);
			}
		}
	}

	/**
	 * Never vetoes a state transition.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger) {
		return EMStateTransition.ALLOWED;
	}

	/**
	 * Stores every new state; on OFFLINE or either connection attempt with a UI open, polling and
	 * the Q1 operation stop and the active source label reverts to the unknown text.
	 */
	@Override
	public void setState(EMState argState) {
		myState = argState;
		if (myState != null) {
			if (myState == EMState.OFFLINE || myState == EMState.ATTEMPTING_LOCAL_CONNECTION || myState == EMState.ATTEMPTING_REMOTE_CONNECTION) {
				if (mySynchronizationUI != null) {
					cancelTimer();
					TRSSendResponseProcessor trsProc = myBuilder.getResponseProcessorRef();
					trsProc.stopQ1Operation(this);

					mySynchronizationUI.setActiveSynchSource(TransmissionUtilities.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
				}
			}

		}
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	/**
	 * Dispatches by the JList name. Events whose list has no selection (index -1) are ignored, so
	 * clearing one list's selection from the other list's handler does not trigger a second round
	 * of button updates.
	 */
	@Override
	public void valueChanged(ListSelectionEvent listSE) {
		if (listSE == null) {
			EMLogger.logError("Null selection event passed");
			return;
		}
		Object obj = listSE.getSource();
		if (obj instanceof JList) {
			String name = ((JList) obj).getName();
			if (name.equals(TransmissionConstants.PRIORITY_LIST) && mySynchronizationUI.getPriorityListSelIndex() != -1) {
				handlePriorityListSelection();
			} else if (name.equals(TransmissionConstants.AVAILABLE_SOURCES) && mySynchronizationUI.getAvailSourceListSelIndex() != -1) {
				EMLogger.logInfo("User has made selection in available source list");
				handleAvailListSelection();
			}
		}
	}

	/**
	 * Selecting an available source clears the priority selection and disables Remove, Up and
	 * Down; Add is enabled only while the priority list has room.
	 */
	private void handleAvailListSelection() {
		Runnable run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.clearPriorityListSelection();
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setRemoveFromPriorityBtnEnable(false);
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
			}

		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setDecreasePriorityBtnEnable(false);
			}

		});
		myBuilder.invokeLater(run);
		if (!mySynchronizationUI.isPriorityListFull()) {
			run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.setAddToPriorityBtnEnable(true);
				}

			});
			myBuilder.invokeLater(run);
		}
	}

	/**
	 * This method is incharge of taking care of conditions when the user selects any element on the priority list.
	 */
	private void handlePriorityListSelection() {
		// first clearing the available source list selection
		Runnable run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.clearAvailSourceListSelection();
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setAddToPriorityBtnEnable(false);
			}
		});
		myBuilder.invokeLater(run);
		run = (new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
			}
		});
		myBuilder.invokeLater(run);
		// Up and Down follow the selected position and the bottom entry, because internal timing
		// must stay last: nothing may move below it and it may not move up. Example with three
		// entries ending in internal timing: index 2 disables both, index 1 enables Up and
		// disables Down, index 0 disables Up and enables Down. With a single entry both are
		// disabled.
		int selectedIndex = mySynchronizationUI.getPriorityListSelIndex();
		int sizeOfList = mySynchronizationUI.getPriorityListSize();
		if (sizeOfList == 1) {
			// only one element in the list
			run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.setDecreasePriorityBtnEnable(false);
				}
			});
			myBuilder.invokeLater(run);
			run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
				}
			});
			myBuilder.invokeLater(run);
		} else {
			DefaultListModel priorityListModel = mySynchronizationUI.getPriorityListModel();
			SynchObjectMapping lastObj = (SynchObjectMapping) priorityListModel.getElementAt(priorityListModel.size() - 1);
			if (selectedIndex == sizeOfList - 1) {
				run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI.setDecreasePriorityBtnEnable(false);
					}
				});
				myBuilder.invokeLater(run);
				// TYPE_INTERNAL_TIMING source is strictly added at last and no source is allowed after that rule
				if (lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING) {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
						}
					});
					myBuilder.invokeLater(run);
				} else {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setIncreasePrioriryBtnEnable(true);
						}
					});
					myBuilder.invokeLater(run);
				}
			} else if (selectedIndex == 0) {
				// checking if first element is selected
				run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
					}
				});
				myBuilder.invokeLater(run);
				if ((selectedIndex + 1) == (sizeOfList - 1) && lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING) {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setDecreasePriorityBtnEnable(false);
						}
					});
					myBuilder.invokeLater(run);
				} else {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setDecreasePriorityBtnEnable(true);
						}
					});
					myBuilder.invokeLater(run);
				}
			} else {
				
				run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI.setIncreasePrioriryBtnEnable(true);
					}
				});
				myBuilder.invokeLater(run);
				//if second last index is selected and last element is internal timing . .
				if ((selectedIndex + 1) == (sizeOfList - 1) && lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING) {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setDecreasePriorityBtnEnable(false);
						}
					});
					myBuilder.invokeLater(run);
				} else {
					run = (new Runnable() {
						@Override
						public void run() {
							mySynchronizationUI.setDecreasePriorityBtnEnable(true);
						}
					});
					myBuilder.invokeLater(run);
				}
			}
		}
	}

    /**
     * Handles a failed send. The progress indication is removed at once; a background thread then
     * waits 6 seconds so a disconnection has time to reach setState, after which it either stops
     * polling and the Q1 operation silently when offline, or logs an error event and shows the
     * failure dialog with errorMsg prepended to the description when still online.
     */
    public void commandSendFailed(String errorMsg) {
		myTrsMainController.removeProgressIndication();
		// Captured so the runnable can pass this controller to stopQ1Operation.
		final SynchronizationUIController temp = this;
		Runnable r = new Runnable() {
			public void run() {
				try {
					Thread.sleep(6000);
				} catch (InterruptedException e) {
					EMLogger.logError("Thread interrupted while waiting for possible disconnection scenario", e);
				}
				if (myState != EMState.LOCALLY_ONLINE && myState != EMState.REMOTELY_ONLINE) {
					cancelTimer();
					TRSSendResponseProcessor trsProc = myBuilder.getResponseProcessorRef();
					trsProc.stopQ1Operation(temp);
				} else {
					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					String message = errorMsg + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
					String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
							+ " "
							+ alertTitle
							+ " "
							+ TransmissionUtilities
									.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + errorMsg;
					TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
					if (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) {
						try {
							myBuilder.errorDialog(alertTitle, message, dialogTitle);
						} catch (EMException ex) {
							EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
						}
					} else {
						EMLogger.logInfo("There is no need to show error dialog when EM is not connected");
					}

				}
			}
		};

		Thread newThread = new Thread(r);
		newThread.start();

	}
    /**
     * Initiates the priority list and available source list as per the information in the data model
     * @throws EMException
     */
    private void setAvailablePriorityLists() throws EMException{
        // Keeps the model's available list consistent with the priority list, using UPDATE when
        // present, else EXIST. With no priority list, null or empty, an empty list is stored under
        // that tag and all default sources become available; otherwise the available list is the
        // defaults minus those already prioritised.
        ArrayList<SyncSourcesItem>  priorityList = null;
        MoAttributeTagOperationValueType  moTagAttribute = null;
        ArrayList<SyncSourcesItem> updatePriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
        ArrayList<SyncSourcesItem> existPriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
        if(updatePriorityList != null){
            EMLogger.logInfo("setAvailablePriorityLists:: Update List Present");
            priorityList = updatePriorityList;
            moTagAttribute = MoAttributeTagOperationValueType.UPDATE;
        }
        else{
            EMLogger.logInfo("setAvailablePriorityLists:: Update List not Present");
            priorityList = existPriorityList;
            moTagAttribute = MoAttributeTagOperationValueType.EXIST;
        }
        if(priorityList == null|| priorityList.isEmpty()){
        	  mySynchAssociationObj.setPrioritySourceList(moTagAttribute, new ArrayList<SyncSourcesItem>()) ;
        	ArrayList<SyncSourcesItem>  availList = getDefaultAvailList();
        	mySynchAssociationObj.setAvblSourceList(availList);
        }
        else{
            ArrayList<SyncSourcesItem>  availList = getAvailList(priorityList);
            mySynchAssociationObj.setAvblSourceList(availList);
        }
      
    }

    /**
     * Builds the full candidate list in a fixed order: internal timing, one RX clock per interface
     * numbered from 1 to the interface count, sync input, then ToP and 2 MHz clock when mode and
     * PIU allow. Example: two interfaces, PAoTDM mode and PIU TYPE_PWE_B_E1 give internal timing,
     * RX 1, RX 2, sync input, ToP and 2 MHz clock.
     */
    private ArrayList<SyncSourcesItem> getDefaultAvailList() throws EMException{
		ArrayList<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
		SyncSourcesItem syncItem = new SyncSourcesItem();
		syncItem.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		availList.add(syncItem);
		SCFDataModel scfModel =mySCFModelHandler.getLatestScfModel();
		TransmissionMainAssociations trsMainAssoc = new TransmissionMainAssociations(scfModel);
		int interface_count = trsMainAssoc.getNoOfInterfaces();
		for (int i = 1; i <= interface_count; i++) {
			SyncSourcesItem obj = new SyncSourcesItem();
			obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
			try {
				// An interface number that cannot be converted is logged and left out, so the list
				// may hold fewer RX clock entries than the interface count.
				InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(i));
				obj.setInterface(ifID);
				availList.add(obj);
			} catch (EMException exc) {
				EMLogger.logError("Exception :: Unable to convert from integer to InterfaceIDType " + exc.getMessage(),exc);
			}

		}
		SyncSourcesItem obj2 = new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		availList.add(obj2);
		//Adding ToP synch source item into Available List (If Mode is PAoTDM)
		ModeType modeType = getMyModeType();
		PIUType piuType = getPiuType();
		if(modeType == ModeType.PAoTDMMode && (PIUType.TYPE_PWE_B_E1==piuType || PIUType.TYPE_PWE_B_E1T1==piuType )){
			SyncSourcesItem item5 = new SyncSourcesItem();
			item5.setMySyncType(SynchType.TYPE_TOP);
			availList.add(item5);
		}
		
		// The 2 MHz clock is offered for PIU TYPE_ETH_E1T1, or for the four PWE PIU types unless
		// the mode is TDM and the PIU display string equals one of the four listed keys. Because
		// && binds tighter than ||, the ETH check does not depend on mode or display string.
		if (scfModel != null) {
			piuType = scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			String displayString = piuType != null ? piuType.getDisplayString() : null;
			// Adding synch source item into available list for 2MHz clock (not for FIQA/FIQB/FIYA/FIYB in TDM mode)
			if (piuType != null
					&& (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_E1
							|| piuType == PIUType.TYPE_PWE_B_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)
					&& ((modeType != ModeType.TDMMode) || (!displayString.equalsIgnoreCase(ResourceBundleType.FIQA.getKey())
							&& !displayString.equalsIgnoreCase(ResourceBundleType.FIQB.getKey())
							&& !displayString.equalsIgnoreCase(ResourceBundleType.FIYA.getKey()) && !displayString
								.equalsIgnoreCase(ResourceBundleType.FIYB.getKey())))
					|| piuType == PIUType.TYPE_ETH_E1T1) {
				SyncSourcesItem sync2MHzClock = new SyncSourcesItem();
				sync2MHzClock.setMySyncType(SynchType.TYPE_2_MHZ_CLOCK);
				availList.add(sync2MHzClock);
			}
		}
		
		return availList;
        }
        
   /**
    * Returns the defaults, in default order, that are not already in prList, where membership is
    * decided by SyncSourcesItem.isEqual.
    */
   private ArrayList<SyncSourcesItem> getAvailList(ArrayList<SyncSourcesItem> prList) throws EMException {
		ArrayList<?> defaultAvailList = getDefaultAvailList();
		ArrayList<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
		for (int i = 0; i < defaultAvailList.size(); i++) {
			SyncSourcesItem obj = (SyncSourcesItem) defaultAvailList.get(i);
			if (!itemExists(prList, obj)) {
				availList.add(obj);
			}
		}
		return availList;
	}

	/**
	 * This method is responsible to check existence of a object inside the defined list.
	 * 
	 * @param prList
	 * @param obj
	 * @return
	 */
	private boolean itemExists(ArrayList<SyncSourcesItem> prList, SyncSourcesItem obj) {

		// Stops at the first match; an empty prList gives false.
		for (int i = 0; i < prList.size(); i++) {
			SyncSourcesItem ob = prList.get(i);
			boolean equals = ob.isEqual(obj);
			if (equals) { return equals; }
		}
		return false;
	}

	/**
	 * Always stops the Q1 operation; the warning dialog appears only when the user asked for the
	 * stop.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		trsProcessorObj.stopQ1Operation(this);
		if (isUserStop) {
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

    /**
     * Sends synchronization settings. Polling is cancelled and progress shown first; if progress
     * cannot be shown nothing is sent. With incomplete MCBLCB data only the existing MCBLCB
     * entries are sent for deletion, without priority lists. Otherwise the send is skipped when
     * neither this tab nor the protection tab has edits, and else the EXIST and UPDATE priority
     * lists plus MCBLCB delete and create lists go to the response processor. Any EMException
     * removes progress and shows an error dialog.
     */
    private void sendSynchSettingToBTS() {
		EMLogger.logMethodEntry();
		SCFDataModel updatedSCFData = mySCFModelHandler.getLatestScfModel();
		cancelTimer();
		myBuilder.getResponseProcessorRef();
		mySynchAssociationObj.updateSCFInstance(updatedSCFData);
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		ArrayList<ArrayList<?>> priorityList = new ArrayList<ArrayList<?>>();
		try {
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.SEND_SYNCH_PROGRESS),
					FunctionalityIDType.SYNCHRONIZATION);
		} catch (EMException exc) {
			EMLogger.logError("Exception occurred while displaying progressindication in synchronization " + exc.getMessage(),
					exc);
			return;
		}
		try {
			ArrayList<MCBLCBSourceItem> existmcblcbListToBeDeleted = mySynchAssociationObj
					.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
			if (myIsMCBLCBIncomplete) {
				// The TDM interface remap below runs on the list built from copy() results, not on
				// the list read from the EXIST MO.
				ArrayList<MCBLCBSourceItem> deleteExistList = copyMCBLCBData(existmcblcbListToBeDeleted);
				existmcblcbListToBeDeleted = updateListForTDMMode(deleteExistList);
				trsProcessorObj.sendSynchSettings(null, this, existmcblcbListToBeDeleted, null);
			} else {
				if (!myEditFlag && !mySyncProtUIController.getEditFlag()) {
					EMLogger.logInfo("No synchronization settings edited to send");
					myTrsMainController.removeProgressIndication();
					return;
				}
				MoAttributeTagOperationValueType moTagValue = null;
				ArrayList<?> updatePriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
				ArrayList<?> existPriorityList = mySynchAssociationObj.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
				// The pair always holds EXIST first and UPDATE second.
				priorityList.add(existPriorityList);
				priorityList.add(updatePriorityList);
				// Chooses what MCBLCB data to send: when both lists exist and differ in size or at
				// any position, EXIST is deleted and UPDATE created, while equal lists send
				// nothing. With only UPDATE present it is created and nothing deleted; with only
				// EXIST, or neither, nothing is sent.
				ArrayList<MCBLCBSourceItem> deleteSendList = null, createSendList = null, updatemcblcbList = mySynchAssociationObj
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
				ArrayList<MCBLCBSourceItem> existmcblcbList = mySynchAssociationObj
						.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
				// Sync protection data comparison logic
				if (updatemcblcbList != null && existmcblcbList != null) {
					if (!compareList(updatemcblcbList, existmcblcbList)) {
						deleteSendList = existmcblcbList;
						createSendList = updatemcblcbList;
					}
				} else if (updatemcblcbList == null && existmcblcbList != null) {
					// Do Nothing
					deleteSendList = null;
					createSendList = null;
				} else if (updatemcblcbList != null && existmcblcbList == null) {
					deleteSendList = existmcblcbList;
					createSendList = updatemcblcbList;
				} else {
					deleteSendList = null;
					createSendList = null;
				}
				// Q1 settings are aligned with the new protection data before the synchronization
				// send is issued.
				updateSCFForQ1Loop();
				trsProcessorObj.sendSynchSettings(priorityList, this, deleteSendList, createSendList);
			}
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(),exc);
			EMLogger.logError("Exception occurred while sending synchronization settings " + exc.getMessage());
			myTrsMainController.removeProgressIndication();
			try {
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
				myBuilder.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}

	private ArrayList<MCBLCBSourceItem> copyMCBLCBData(ArrayList<MCBLCBSourceItem> mcbLcbData) {
		ArrayList<MCBLCBSourceItem> mcbLcbDataNew = new ArrayList<MCBLCBSourceItem>();
		int listSize = mcbLcbData.size();
		for (int i = 0; i < listSize; i++) {
			MCBLCBSourceItem mcbLcbItem = mcbLcbData.get(i);
			mcbLcbDataNew.add(mcbLcbItem.copy());
		}
		return mcbLcbDataNew;
	}

	/**
	 * In TDM mode each item's interface is remapped in place through getIFIdForTDMMode; in other
	 * modes, or for a null or empty list, the list is returned unchanged.
	 */
	private ArrayList<MCBLCBSourceItem> updateListForTDMMode(ArrayList<MCBLCBSourceItem> mcbLcbLst) {
		EMLogger.logMethodEntry();
		if (mcbLcbLst != null && !mcbLcbLst.isEmpty()) {
			SCFDataModel scf = mySCFModelHandler.getLatestScfModel();
			ModeType modeType = scf.getMyTRScmData().getMyTRENEmo().getMyModeType();
			if (modeType == ModeType.TDMMode) {
				for (int i = 0; i < mcbLcbLst.size(); i++) {
					MCBLCBSourceItem tempItem = mcbLcbLst.get(i);
					InterfaceIDType priorityIF = tempItem.getMyInterfaceID();
					tempItem.setMyInterfaceID(getIFIdForTDMMode(priorityIF));
				}
			}
		}
		EMLogger.logMethodExit();
		return mcbLcbLst;

	}

	/**
	 * Maps interfaces 1 to 8 onto IF_9 to IF_16, a shift of eight; any other interface is returned
	 * as is. Example: interface 3 becomes IF_11, while interface 10 stays IF_10.
	 */
	private InterfaceIDType getIFIdForTDMMode(InterfaceIDType intfID) {
		InterfaceIDType convertedIF = null;
		switch (intfID.getInt()) {
		case 1:
			convertedIF = InterfaceIDType.IF_9;
			break;
		case 2:
			convertedIF = InterfaceIDType.IF_10;
			break;
		case 3:
			convertedIF = InterfaceIDType.IF_11;
			break;
		case 4:
			convertedIF = InterfaceIDType.IF_12;
			break;
		case 5:
			convertedIF = InterfaceIDType.IF_13;
			break;
		case 6:
			convertedIF = InterfaceIDType.IF_14;
			break;
		case 7:
			convertedIF = InterfaceIDType.IF_15;
			break;
		case 8:
			convertedIF = InterfaceIDType.IF_16;
			break;
		default:
			convertedIF = intfID;
		}
		return convertedIF;
	}

	/**
	 * Acts only when isQ1SettingsToUpdate reports a change: the protection controller may warn,
	 * and the Q1 data is synchronised and sent only when not OFFLINE, a UI is open and a Q1
	 * controller was given to the constructor.
	 */
	private void updateSCFForQ1Loop() {
		EMLogger.logMethodEntry();
		if (isQ1SettingsToUpdate()) {
			mySyncProtUIController.canShowWarning();
			if (myState != EMState.OFFLINE && mySynchronizationUI != null && myQ1ManagementUIController!=null) {
				myQ1ManagementUIController.syncUpQ1DataWithSynchProtAndSend();
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns false when Q1 needs no change. If both UPDATE and EXIST MCBLCB lists have more than
	 * one entry and their first interfaces match, nothing changed. Otherwise, with a Q1 primary
	 * interface known, the first interface of the UPDATE list, or EXIST if UPDATE is null, must
	 * equal it; short lists, missing data or an exception all give true. Example: UPDATE [3,5],
	 * EXIST [4,5], primary 3 gives false; primary 4 gives true.
	 */
	private boolean isQ1SettingsToUpdate() {
		EMLogger.logMethodEntry();
		// A separate association on the latest model is used, so the controller's own association
		// binding is left untouched.
		SynchAssociations sy = new SynchAssociations(mySCFModelHandler.getLatestScfModel());
		try {
			ArrayList<MCBLCBSourceItem> mcbListUpdate = sy.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList<MCBLCBSourceItem> mcbListExist = sy.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
			if (mcbListUpdate != null && mcbListUpdate.size() > 1) {
				if (mcbListExist != null && mcbListExist.size() > 1) {
					MCBLCBSourceItem itemInSCFUp = mcbListUpdate.get(0);
					MCBLCBSourceItem itemInSCFEx = mcbListExist.get(0);
					if (itemInSCFUp.getMyInterfaceID().getInt() == itemInSCFEx.getMyInterfaceID().getInt()) {
						return false;
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception from Association", e);
		}
		InterfaceIDType q1PrimaryIntfc = getQ1PrimaryInterface();
		if (q1PrimaryIntfc != null) {
			try {
				ArrayList<MCBLCBSourceItem> mcbList = sy.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
				if (mcbList == null) {
					mcbList = sy.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
				}
				if (mcbList != null && mcbList.size() > 1) {
					MCBLCBSourceItem itemInSCF = mcbList.get(0);
					if (itemInSCF.getMyInterfaceID().getInt() != q1PrimaryIntfc.getInt()) { return true; }
					return false;
				}
			} catch (EMException e) {
				EMLogger.logError("Exception from Association", e);
			}
			return true;
		} else {
			return true;
		}
	}
	
    /**
     * Returns the EOC interface of the first current allocation that has a protecting interface,
     * or null when none has one or the allocations cannot be read.
     */
    public InterfaceIDType getQ1PrimaryInterface() {
		Q1ManagementAssociations q1Asso = new Q1ManagementAssociations(mySCFModelHandler.getLatestScfModel());
		InterfaceIDType q1PrimaryIntfc = null;
		try {
			ArrayList<?> eocList = q1Asso.getCurrentAllocations();
			EocSettingsItem eocItem = null;
			for (int index = 0; index < eocList.size(); index++) {
				eocItem = (EocSettingsItem) eocList.get(index);
				if (eocItem.getProtectingInterface() != null) {
					q1PrimaryIntfc = eocItem.getEocInterface();
					break;
				} else {
					EMLogger.logError("Protecting Interface is null");
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("Could able to get the Current EOC allocatios", ex);
		}
		return q1PrimaryIntfc;
	}

	/**
	 * Lists match only with equal size and, position by position, the same interface, LCB bit, MCB
	 * bit and time slot, so a mere reordering counts as a difference.
	 */
	private boolean compareList(ArrayList<MCBLCBSourceItem> updateList, ArrayList<MCBLCBSourceItem> existList) {
		EMLogger.logMethodEntry();
		if (updateList.size() != existList.size()) {
			EMLogger.logMethodExit();
			return false;
		} else {
			for (int i = 0; i < updateList.size(); i++) {
				if (updateList.get(i).getInterfaceID() != existList.get(i).getInterfaceID()
						|| updateList.get(i).getLcbBitPos() != existList.get(i).getLcbBitPos()
						|| updateList.get(i).getMcbBitPos() != existList.get(i).getMcbBitPos()
						|| updateList.get(i).getTimeSlot() != existList.get(i).getTimeSlot()) {
					EMLogger.logMethodExit();
					return false;
				}
			}
		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * With timer false this is a user fetch: polling is cancelled, progress shown and the full
	 * settings requested, and a failure removes progress and shows a dialog. With timer true only
	 * the active source is refreshed and failures are just logged, so a periodic tick never opens
	 * a dialog.
	 */
	private void fetchSynchSettingsFromBTS(boolean timer) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		if (!timer) {
			try {
				cancelTimer();
				myBuilder.getResponseProcessorRef();
				myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_SYNCH_PROGRESS),
						FunctionalityIDType.SYNCHRONIZATION);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred displaying progress indication for synchronization " + exc.getMessage(),
						exc);
				return;
			}
			try {
				trsProcessorObj.fetchSynchSettings(this);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while fetching synchronization settings " + exc.getMessage(), exc);
				myTrsMainController.removeProgressIndication();
				try {
					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
					myBuilder.errorDialog(alertTitle, message, dialogTitle);
				} catch (EMException e) {
					EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
				}
			}
		} else {
			try {
				trsProcessorObj.refreshActiveSource(this);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while fetching synchronization settings " + exc.getMessage(), exc);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Callback carrying the node's active source; items without a type are ignored. The interface
	 * name is resolved and the item stored in TRSCommonData. For a pending SIR request the
	 * interface association is first rebound to the object model's SCF, then the flag is cleared
	 * and the requester notified. The label is refreshed only while the source-lists tab is
	 * selected.
	 */
	public void updateActiveSource(SyncSourcesItem activeSource) {
		EMLogger.logMethodEntry();
		if (activeSource != null && activeSource.getSyncType() != null) {
			try {
				TRSCommonData trsCommonDataObj = TRSCommonData.getInstance();
				if(fetchActiveSource_SIR){
				ObjectModel objectModel = ObjectModel.getReference();
    		    SCFDataModel scfDataModel = objectModel.getSCFDataModel();
                myLIFAssociationObj = new LineInterfaceAssociations(scfDataModel);
                myBuilder.getLineInterfaceAssociations(scfDataModel);
    		}
                String interfaceName = getSynchInterfaceName(activeSource);
                activeSource.setMyInterfaceName(interfaceName);
				trsCommonDataObj.setActiveSyncSource(activeSource);
				if(fetchActiveSource_SIR){
					fetchActiveSource_SIR= false;
					notifyFetchAtiveSyncSourceCompletionForSIR();
				}
				// Checking for if the active synch source value is changed in
				// priority list
				if (mySynchronizationUI != null) {
					if (mySynchronizationUI.getSyncTabPane().getSelectedIndex() == 0) {
						updateActiveSourceOnUI();
					}
				}
			} catch (EMException e) {
				EMLogger.logError("Exception in update Active Synch source on UI" + e.getCode(), e);
			}
			EMLogger.logMethodExit();
		} else {
			EMLogger.logError("Data recevied is null");
			return;
		}
	}
	
	public int getSelectedTabIndex(){
		int selTab = mySynchronizationUI.getSyncTabPane().getSelectedIndex();
		return selTab;
		
	}

	/**
	 * Rebinds both association objects to the latest model, then shows the stored active source
	 * text; with a source but no text it shows the unknown text, and with no source it shows the
	 * in-progress text when online or the unknown text otherwise. Throws when the SCF model is
	 * null.
	 */
	private void updateActiveSourceOnUI() throws EMException {
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		if (scfData == null) {
			EMLogger.logError("scf Data not initialised");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"SCF Data Instance Null....Cannot update UI");
		}
		mySynchAssociationObj.updateSCFInstance(scfData);
		myLIFAssociationObj.updateSCFInstance(scfData);
		TRSCommonData trsCommonData = TRSCommonData.getInstance();
		if ((trsCommonData.getActiveSyncSource()) != null) {
			String activeSrcStr = trsCommonData.getActiveSyncSourceString();
			if (activeSrcStr != null) {
				mySynchronizationUI.setActiveSynchSource(activeSrcStr);
			} else {
				Runnable run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI.setActiveSynchSource(TransmissionUtilities
								.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
					}
				});
				myBuilder.invokeLater(run);
			}
		} else {
			if (myState == EMState.LOCALLY_ONLINE || myState == EMState.REMOTELY_ONLINE) {
				Runnable run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI
								.setActiveSynchSource(TransmissionUtilities
										.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_PROGRESS));
					}
				});
				myBuilder.invokeLater(run);
			} else {
				EMLogger.logError(" Active synchronization source set to null");
				Runnable run = (new Runnable() {
					@Override
					public void run() {
						mySynchronizationUI
								.setActiveSynchSource(TransmissionUtilities
										.getMessage(ResourceBundleType.ACTIVE_SYNCH_SOURCE_UNKNOWN));
					}
				});
				myBuilder.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Marks the tab edited in the flag, on this tab's navigation button and on the main
	 * controller's navigation bar, all within one event-thread task.
	 */
	private void setEditIcon() {
		Runnable run = (new Runnable() {
			@Override
			public void run() {
				if (!myEditFlag) {
					setEditFlag();
				}
				if (navigationButton != null) {
					navigationButton.setSyncEditIcon(true);
				}
				myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
			}
        });
        myBuilder.invokeLater(run);       				
	}

	/**
	 * Clears the edit mark in the flag, on this tab's navigation button and on the main
	 * controller's navigation bar, within one event-thread task.
	 */
	private void clearEditIcon() {
        Runnable run = (new Runnable() {
        	@Override
            public void run() {
        		if (myEditFlag) {
        			clearEditFlag();
            	}
            	if (navigationButton != null) {
            		navigationButton.setSyncEditIcon(false);
              }
              myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);	
            }
        });
        myBuilder.invokeLater(run);   
   }

    /**
     * Runs after the node accepted a send: the UPDATE MO's source list, 2 MHz output and ToP data
     * become the new EXIST values, so later comparisons see nothing pending. After an MCBLCB
     * deletion both MCBLCB lists are emptied, the flag reset and Q1 rechecked; otherwise the
     * UPDATE MCBLCB list becomes EXIST and the edit icon is cleared. Progress is removed in both
     * cases.
     */
    public void q1SendOperationComplete(){
        EMLogger.logMethodEntry();
        myTrsMainController.enableStopBtn(false);
        SCFDataModel latestScfModel = mySCFModelHandler.getLatestScfModel();
        mySynchAssociationObj.updateSCFInstance(latestScfModel);
        Synchronizationmo updateMO = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
        Synchronizationmo existMO = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.EXIST);
        ArrayList updateItemArrayList=updateMO.getSyncSourceItemList();
        existMO.setSyncSourceItemList(updateItemArrayList);
        existMO.setMyTwoMHzClockOutput(updateMO.getMyTwoMHzClockOutput());//Store Sync Output Setting into Exist Mo
        // The result of copy() on the sent ToP data is stored as fresh, so the next updateUI
        // writes it back into the UPDATE MO.
        updateTopInfo(mySynchAssociationObj.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE).copy());
        if (myIsMCBLCBIncomplete) {
            existMO.setMCBLCBSourceItemList(new ArrayList<MCBLCBSourceItem>());
            updateMO.setMCBLCBSourceItemList(new ArrayList<MCBLCBSourceItem>());
            myIsMCBLCBIncomplete = false;
            mySyncProtUIController.mcbLCBDeleted();
            mySyncProtUIController.updateNavigationErrorIcon();
            updateSCFForQ1Loop();
	    	myTrsMainController.removeProgressIndication();
        } else {
            existMO.setMCBLCBSourceItemList(updateMO.getMCBLCBSourceItemList());
            clearEditIcon();
            mySyncProtUIController.updateNavigationErrorIcon();
	    	myTrsMainController.removeProgressIndication();
	}
		
		EMLogger.logMethodExit();
    }

	public void showWarningPopupDialog(String alertString, String messageInfo, String dialogTitle) {
		try {
			myBuilder.showWarningPopupDialog(alertString, messageInfo, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Exception in showing Info Popup", ex);
		}
	}

	/**
	 * Warns the user, then starts a send which, because of the flag set here, only deletes the
	 * existing MCBLCB entries.
	 */
	@Override
	public void deleteMCBLCB() {
		showWarningPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.INCOMPLETE_MCB_LCB),
				TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_DELETION_DESC), TransmissionUtilities.getMessage(ResourceBundleType.Q1_SYNC_PROTECTION_TITLE));
		myIsMCBLCBIncomplete = true;
		sendSynchSettingToBTS();
	}

	/**
	 * Applies a completed user fetch. ToP data is stored when present, and the active source is
	 * read from fetchedData. When the priority list or active source is missing, progress is
	 * removed and nothing else changes, so polling stays stopped. Otherwise both MOs are
	 * overwritten, the protection controller gets the same data, Fetch is re-enabled, the UI is
	 * refreshed without reloading MCBLCB settings, and polling restarts even after an error.
	 */
	public void q1FetchOperationComplete(TransmissionFetchDataModel fetchedData, SyncSourcesItem activeSource) {
		EMLogger.logMethodEntry();
		ArrayList priorityList = fetchedData.getSynchPriorityList();
		ArrayList mcbLcbList = fetchedData.getMCBList();
		ToPSyncEdataModel topDataForPAoTDM = fetchedData.getTopAndSyncData();
		activeSource = fetchedData.getActiveSyncSource();
		if (topDataForPAoTDM != null) {
			updateTopInfo(topDataForPAoTDM);
		}
		myTrsMainController.enableStopBtn(false);
		if (priorityList == null || activeSource == null) {
			EMLogger.logError("Data recevied is null");
			myTrsMainController.removeProgressIndication();
			return;
		} else {
			// A missing MCBLCB list is treated as empty.
			if (mcbLcbList == null) {
				mcbLcbList = new ArrayList();
			}

			try {
				updateSynMOForSynchSources(priorityList, mcbLcbList, activeSource);
				updateSyncMOForTopAndSynchData(topDataForPAoTDM);
				mySyncProtUIController.q1FetchOperationComplete(fetchedData);
				if (mySynchronizationUI != null) {
					mySynchronizationUI.setFetchButtonEnable(true);
				}
				myUpdateMcbLcbFlag = true;
				updateUI();
				myUpdateMcbLcbFlag = false;
				mySyncProtUIController.clearEditIcon();
			} catch (EMException em) {
				EMLogger.logError("Exception in update UI" + em.getCode(), em);
				myTrsMainController.removeProgressIndication();
				if (mySynchronizationUI != null) {
					mySynchronizationUI.setFetchButtonEnable(true);
				}
			}
			startTimer();
			EMLogger.logMethodExit();
		}

	}

	/**
	 * Writes the fetched priority list into both EXIST and UPDATE so nothing is pending, rebuilds
	 * the available list from it, and stores the active source with its interface name in
	 * TRSCommonData before clearing the edit icon. activeSource must not be null.
	 */
	public void updateSynMOForSynchSources(ArrayList<SyncSourcesItem> priorityList, ArrayList<?> mcbLcbList, SyncSourcesItem activeSource) throws EMException {
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		mySynchAssociationObj.updateSCFInstance(scfData);
		myLIFAssociationObj.updateSCFInstance(scfData);

		// updating PRIORITY DATA
		mySynchAssociationObj.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST, priorityList);
		ArrayList<SyncSourcesItem> availList = getAvailList(priorityList);
		mySynchAssociationObj.setAvblSourceList(availList);
		mySynchAssociationObj.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, priorityList);

		// Updating activeSource

		TRSCommonData trsCommonDataObj = TRSCommonData.getInstance();
		InterfaceIDType interfaceID = activeSource.getMyInterface();
		String ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
		activeSource.setMyInterfaceName(ifName);
		trsCommonDataObj.setActiveSyncSource(activeSource);
		clearEditIcon();
	}

	/**
	 * Any exception, not only EMException, is logged and swallowed, so a failure storing ToP data
	 * does not interrupt fetch handling.
	 */
	public void updateSyncMOForTopAndSynchData(ToPSyncEdataModel topDataForPAoTDM) {
		try {
			mySynchAssociationObj.setToPandSyncEdata(topDataForPAoTDM);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}
		
	}
	
	
	/**
	 * Same as updateSynMOForSynchSources, and additionally writes the MCBLCB list into both EXIST
	 * and UPDATE.
	 */
	private void updateSynMO(ArrayList<SyncSourcesItem> priorityList, ArrayList<?> mcbLcbList, SyncSourcesItem activeSource)
			throws EMException {
		EMLogger.logMethodEntry();
		updateSynMOForSynchSources(priorityList, mcbLcbList, activeSource);
		mySynchAssociationObj.setMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST, mcbLcbList);
		mySynchAssociationObj.setMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE, mcbLcbList);
		EMLogger.logMethodExit();
	}

	
	
	/*-----------------------Comparing UI data with Data available in SCF-------------------*/	
	@Override
	public boolean compareModel(SCFDataModel tempScfData) {
		// Compares a given SCF model, for example one opened from a file, with the live one: the
		// given model's UPDATE priority list (else EXIST) against the live UPDATE list, both
		// renumbered by getAdjustedPriorityList, plus the protection data. Any difference sets the
		// edit flag. The result is the edit flag, so it is also true when the flag was already set
		// before this call.
		EMLogger.logMethodEntry();
		SynchAssociations tempSynchAssoicationObj = new SynchAssociations(tempScfData);

		try {
			ArrayList<SyncSourcesItem> tempPrList = new ArrayList<SyncSourcesItem>();
			MoAttributeTagOperationValueType tagValue = null;
			ArrayList<SyncSourcesItem> updatePriorityList = tempSynchAssoicationObj
					.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList<SyncSourcesItem> existPriorityList = tempSynchAssoicationObj
					.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
			if (updatePriorityList != null) {
				EMLogger.logInfo("Update list exists in the data model");
				tempPrList = updatePriorityList;
				tagValue = MoAttributeTagOperationValueType.UPDATE;
			} else {
				EMLogger.logInfo("Update list not exists in the data model");
				tempPrList = existPriorityList;
				tagValue = MoAttributeTagOperationValueType.EXIST;
			}
			mySynchAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			ArrayList<SyncSourcesItem> scfPrList = mySynchAssociationObj
					.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
			// Renumbering drops TYPE_NONE gaps before comparing, so lists that differ only by
			// empty slots compare as equal.
			tempPrList = getAdjustedPriorityList(tempPrList);
			scfPrList = getAdjustedPriorityList(scfPrList);
			if (mySyncProtUIController.compareModel(tempScfData)) {
				EMLogger.logInfo(" MCBLCB list doesn't match");
				setEditFlag();
			} else if (scfPrList.size() != tempPrList.size()) {
				EMLogger.logInfo(" The size of two priorities list doesn't match");
				setEditFlag();
			} else {
				for (int i = 0; i < tempPrList.size(); i++) {
					SyncSourcesItem tempSynchItem = tempPrList.get(i);
					SyncSourcesItem scfSynchItem = scfPrList.get(i);
					if (!isSynchItemsEquals(tempSynchItem, scfSynchItem)) {
						EMLogger.logInfo("The objects doesn't match in two lists");
						setEditFlag();
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logInfo("Desired Sync Not found");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EMLogger.logMethodExit();
		return getEditFlag();
	}

	/*--------------------Notify the Flow after fetch Success-----------------*/
	public void nodeFetchSuccess() {
		// After a node fetch the EXIST MO holds the node's data, and this copies it into UPDATE:
		// the association is rebuilt on the latest model, the EXIST priority and MCBLCB lists go
		// through updateSynMO, the EXIST 2 MHz output state goes to UPDATE and to the output
		// model, and EXIST ToP data replaces UPDATE. The active source is taken from
		// TRSCommonData.
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		mySynchAssociationObj = myBuilder.getSynchAssociations(scfData);
		mySynchAssociationObj.updateSCFInstance(scfData);
		mySyncProtUIController.updateSCFModelInSynchAssociationObj();
		ArrayList<SyncSourcesItem> priorityList = mySynchAssociationObj.getSynchMo(
				MoAttributeTagOperationValueType.EXIST).getSyncSourceItemList();
		ArrayList<?> mcbLcbList = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.EXIST)
				.getMCBLCBSourceItemList();
		myTrsMainController.enableStopBtn(false);
		if(mySynchOutputDataModel!=null){
			mySynchOutputDataModel.q1FetchOperationComplete(new SyncOutputData(mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.EXIST)));
			try {
				mySynchAssociationObj.setSynchOutputSettings(MoAttributeTagOperationValueType.UPDATE,mySynchAssociationObj.getSyncTwoMhzOutputState(MoAttributeTagOperationValueType.EXIST));
			} catch (EMException e) {
				EMLogger.logError("Unable to update TwoMHzOutputClock state in  the mo",e);
			}
		}
		if (mcbLcbList == null) {
			mcbLcbList = new ArrayList();
		}
		TRSCommonData trsCommonDataObj = TRSCommonData.getInstance();
		try {
			updateSynMO(priorityList, mcbLcbList, trsCommonDataObj.getActiveSyncSource());
		} catch (EMException e) {
			EMLogger.logError("Unable to replace UPDATE Sync MO with EXIST Sync MO",e);
		}
		ToPSyncEdataModel topDataForPAoTDM = mySynchAssociationObj.getToPandSyncEdata(MoAttributeTagOperationValueType.EXIST);
		updateSyncMOForTopAndSynchData(topDataForPAoTDM);
		EMLogger.logMethodExit();
	}

	/*-----------Function to handle useer Triggered File Open Operations------------------*/

	public void handleFileOpen(SCFDataModel tempSCFModel) {
		// Rebinds the association to the opened file's model before the protection controller
		// reloads its MCBLCB settings and the output controller reads the 2 MHz clock through this
		// association.
		mySynchAssociationObj.updateSCFInstance(tempSCFModel);
		mySyncProtUIController.updateMCBLCBSettigsFrmFile();
		if(mySynchOutputUIController != null){
			mySynchOutputUIController.update2HMzClockFrmFile(mySynchAssociationObj);
		}

	}

	/**
	 * Items match when type and priority match; the interface is compared only for RX clock items.
	 */
	private boolean isSynchItemsEquals(SyncSourcesItem obj1, SyncSourcesItem obj2) {
		EMLogger.logMethodEntry();
		boolean response = true;
		if (obj1.getSyncType() == obj2.getSyncType() && obj1.getPriorityID() == obj2.getPriorityID()) {
			if (obj1.getSyncType() == SynchType.TYPE_RX_CLOCK) {
				if (obj1.getMyInterface() != obj2.getMyInterface()) {
					response = false;
				}
			}
		} else {
			response = false;
		}
		EMLogger.logMethodExit();
		return response;
	}

	/**
	 * Returns the non-null, non-TYPE_NONE items renumbered from 1 in list order, overwriting the
	 * items' own priority ids. Example: [RX p1, NONE p2, internal timing p3] becomes [RX p1,
	 * internal timing p2]. A null list gives an empty list.
	 */
	private ArrayList<SyncSourcesItem> getAdjustedPriorityList(ArrayList<SyncSourcesItem> oldList) {
		ArrayList<SyncSourcesItem> newList = new ArrayList<SyncSourcesItem>();
		int priorityCtr = 1;
		if (oldList != null) {
			for (int i = 0; i < oldList.size(); i++) {
				SyncSourcesItem ob = oldList.get(i);
				if (ob == null || ob.getSyncType() == SynchType.TYPE_NONE) {
					EMLogger.logInfo("SynchType.TYPE_NONE object bypassed");
					continue;
				}
				ob.setPriorityID(priorityCtr);
				newList.add(ob);
				priorityCtr++;
			}
		}
		EMLogger.logMethodExit();
		return newList;
	}

	/**
	 * Rebuilds the priority list model from priority slots 1 to 4 of the MO selected by moType,
	 * skipping empty and TYPE_NONE slots and numbering the rest consecutively. Icon state 0 goes
	 * to an RX clock whose interface is in use, or to a non-RX source matching the active source's
	 * type and interface; 1 to an RX clock whose interface is not in use; 2 to every other source.
	 * The new model replaces the UI's model in one event-thread task.
	 */
	private void updatePriorityList(ArrayList<?> priorityList, MoAttributeTagOperationValueType moType) {
		EMLogger.logMethodEntry();
		TRSCommonData trsCommonDataObj = TRSCommonData.getInstance();
		DefaultListModel tempPrListModel = new DefaultListModel();
		int priorityCtr = 1;
		// Only four slots are read, so the list shows at most four sources.
		for (int i = 0; i < 4; i++) {
			final SyncSourcesItem obj = mySynchAssociationObj.getSynchSourceItem(i + 1, moType);
			if (obj == null || obj.getSyncType() == SynchType.TYPE_NONE) {
				continue;
			}
			final SynchObjectMapping synchMapObj = new SynchObjectMapping();
			synchMapObj.setSynchType(obj.getSyncType());
			synchMapObj.setPriority(priorityCtr);
			priorityCtr++;
			if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
				InterfaceIDType ifID = obj.getMyInterface();
				synchMapObj.setInterfaceID(ifID);
				InterfaceUsageType interfaceUsage = myLIFAssociationObj.getInterfaceInUse(ifID);
				if (interfaceUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
					synchMapObj.setIconState(0);
				} else {
					synchMapObj.setIconState(1);
				}
				String ifName = myLIFAssociationObj.getInterfaceName(ifID);
				synchMapObj.setInterfaceName(ifName);
			} else {
				if (trsCommonDataObj.getActiveSyncSource() != null) {
					if (obj.getSyncType().equals(trsCommonDataObj.getActiveSyncSource().getSyncType())) {
						synchMapObj.setIconState(0);
						if ((obj.getInterface()) != null
								&& (trsCommonDataObj.getActiveSyncSource().getInterface() != null)) {
							if (!(obj.getInterface().getInterfaceID().equals(trsCommonDataObj
									.getActiveSyncSource().getInterface().getInterfaceID()))
									&& obj.getSyncType() != SynchType.TYPE_RX_CLOCK) {
								synchMapObj.setIconState(2);
							}
						}
					} else {
						synchMapObj.setIconState(2);
					}
				} else {
					synchMapObj.setIconState(2);
				}
			}
			EMLogger.logInfo("Object added to Priority Model " + synchMapObj.getString()
					+ " with priority " + synchMapObj.getPriority());
			tempPrListModel.addElement(synchMapObj);
		}
		Runnable run = new Runnable() {
			@Override
			public void run() {
				mySynchronizationUI.updatePriorityListModel(tempPrListModel);
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();
	}

	/**
	 * Same mapping as the priority list but without priorities; every non-RX source gets icon
	 * state 2.
	 */
	private void updateAvailList(ArrayList availableList) {
		EMLogger.logMethodEntry();
		final DefaultListModel tempAvailListModel = new DefaultListModel();
		for (int i = 0; i < availableList.size(); i++) {
			SyncSourcesItem obj = (SyncSourcesItem) availableList.get(i);
			SynchObjectMapping synchMapObj = new SynchObjectMapping();
			synchMapObj.setSynchType(obj.getSyncType());
			if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
				InterfaceIDType ifID = obj.getMyInterface();
				synchMapObj.setInterfaceID(ifID);
				InterfaceUsageType ifUsage = myLIFAssociationObj.getInterfaceInUse(ifID);
				if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
					synchMapObj.setIconState(0);
				} else {
					synchMapObj.setIconState(1);
				}
				String ifName = myLIFAssociationObj.getInterfaceName(ifID);
				synchMapObj.setInterfaceName(ifName);
			} else {
				synchMapObj.setIconState(2);
			}
			EMLogger.logInfo("Object added to Available Model " + synchMapObj.getString());
			tempAvailListModel.addElement(synchMapObj);
		}
		Runnable run = new Runnable() {
			@Override
			public  void run() {
				mySynchronizationUI.updateAvailListModel(tempAvailListModel);
			}
		};
		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * Acts only with an available source selected: moves it over, marks the tab edited, disables
	 * Add once the priority list is full and enables Send.
	 */
	private void handleAddToPriorityListAction() {
		EMLogger.logMethodEntry();
		if ((mySynchronizationUI.getAvailSourceListSelIndex() != -1)) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.addToPriorityList();
				}
			});
			myBuilder.invokeLater(run);
			setEditIcon();
			run = (new Runnable() {
				@Override
				public void run() {
					if (mySynchronizationUI.isPriorityListFull()) {
						mySynchronizationUI.setAddToPriorityBtnEnable(false);
					}
				}
			});
			myBuilder.invokeLater(run);
			setEnableSendBtn(true);
		}
		EMLogger.logMethodExit();
	}

	private void handleRemoveFromPriorityListAction() {
		EMLogger.logMethodEntry();
		if (mySynchronizationUI.getPriorityListSelIndex() != -1) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.removeFromPriorityList();
				}
			});
			myBuilder.invokeLater(run);
			setEditIcon();
			setEnableSendBtn(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * True only when a protection controller exists, its data is error free, its MCBLCB data is
	 * complete or the topology is not a loop, and the ToP master IP is valid.
	 */
	public boolean isSyncDataErrorFree() {
		boolean returnedValue = false;
		if (mySyncProtUIController != null) {
			returnedValue = mySyncProtUIController.isSyncDataErrorFree()
					&& (mySyncProtUIController.isMCBLCBDataComplete() || !mySyncProtUIController.isLoopTopology());
		}

		return (returnedValue & isToPIPValid);
	}

	/**
	 * The UI reference is cleared inside the event-thread task; since the builder waits for that
	 * task, mySynchronizationUI is null when this returns.
	 */
	private void destroyUI() {
		if (mySynchronizationUI != null) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.removeAll();
					mySynchronizationUI = null;
				}
			});
			myBuilder.invokeLater(run);
		}
	}

	/**
	 * Shows the conflicts in the protection tab, updates the error icons only in commissioning
	 * context, and disables Send while a UI exists.
	 */
	@Override
	public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
		EMLogger.logMethodEntry();
		mySyncProtUIController.showConflicts(true);
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			updateConflictErrorIcon(errCtlrList, omusigAllocated);
		}
		if (mySynchronizationUI != null) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.setSendSynchBtnState(false);
				}
			});
			myBuilder.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reverses the conflict case: hides conflicts, recomputes the error icons in commissioning
	 * context and re-enables Send while a UI exists.
	 */
	@Override
	public void activeAllocationConflictsCleared(boolean omusigAllocated) {
		EMLogger.logMethodEntry();
		mySyncProtUIController.showConflicts(false);
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			updateConflictErrorIcon(null, omusigAllocated);
		}
		if (mySynchronizationUI != null) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					mySynchronizationUI.setSendSynchBtnState(true);
				}
			});
			myBuilder.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

    /**
     * Possible, as opposed to active, allocation conflicts do not affect this tab.
     */
    @Override
    public void possibleAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
    }

    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
    }

    /**
	 * @param visible
	 *            If visible is false the error icon will be unseen from the sync protection tab, if it is true then it will be visible regarding
	 *            the conflict.
	 */
	public void setErrorIconOnSyncProtection(boolean visible) {
		mySynchronizationUI.setErrorIconVisible(SYNC_PROTECTION_TAB_INDEX, visible);
	}

	public void setEnableSendBtn(boolean enable) {
		if (mySynchronizationUI != null) {
			mySynchronizationUI.setSendSynchBtnState(enable);
		}
	}

	/**
	 * this method is used to update interface mode. in case interface mode for Qa/Qb changed by user.
	 * 
	 * @param interfaceMode
	 */
	public void updateInterfaceMode(String interfaceMode) {
		if (mySyncProtUIController != null) {
			mySyncProtUIController.updateInterfaceMode(interfaceMode);
		}
	}

	/**
	 * Only ticks from the timer this controller scheduled, and only while a UI exists, trigger a
	 * refresh; each tick requests just the active source.
	 */
	@Override
	public void handleTimeOut(TimeOutData timeOutData) {
		if (timeOutData == null) {
			EMLogger.logError("null param myTimeOutData");
			return;
		}
		if (timeOutData.getTaskID() == myTimerTaskID) {
			if (mySynchronizationUI != null) {
				fetchSynchSettingsFromBTS(true);
			}
		}
	}

	/**
	 * Method to update the error icon on the synchronization and on the navigation button of sync GUI on the basis of the error contained in the
	 * arguement list.
	 * 
	 * @param errCtlrList
	 */
	private void updateConflictErrorIcon(List errCtlrList, boolean omusigAllocated) {
		// The error icon is cleared only when the conflict list does not name synchronization, the
		// protection data has no error and omusigAllocated is true; every other combination sets
		// it. The conflict flag is updated first so a later checkSendEnable sees it.
		boolean isConflictPresent = contains(errCtlrList);
		setConflictDueToSynchProtection(isConflictPresent);
		if (!isConflictPresent && !isSyncProtectionContainsError() && omusigAllocated) {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
					if (navigationButton != null) {
						navigationButton.setSynchErrorIcon(false);
					}
				}
			});
			myBuilder.invokeLater(run);
		} else {
			Runnable run = (new Runnable() {
				@Override
				public void run() {
					myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
					if (navigationButton != null) {
						navigationButton.setSynchErrorIcon(true);
					}
				}
			});
			myBuilder.invokeLater(run);
		}		
	}

	/**
	 * Method to check whether the list contains FunctionalityIDType.SYNCHRONIZATION.
	 * 
	 * @param list
	 * @return
	 */
	private boolean contains(List<?> list) {
		// Compares by identity with the enum constant; a null list counts as not containing it.
		boolean existsOrNot = false;
		for (int i = 0; list != null && i < list.size(); i++) {
			if (list.get(i) == FunctionalityIDType.SYNCHRONIZATION) {
				existsOrNot = true;
				break;
			}
		}
		return existsOrNot;
	}

	/**
	 * Because && binds tighter than ||, this reports an error when the protection data has errors,
	 * or when the MCBLCB data is incomplete in a loop topology.
	 */
	private boolean isSyncProtectionContainsError() {
		boolean isError = false;
		if (!mySyncProtUIController.isSyncDataErrorFree()
				|| (!mySyncProtUIController.isMCBLCBDataComplete())
				&& mySyncProtUIController.isLoopTopology()) {
			isError = true;
		}
		return isError;
	}
	
	@Override
	public void resetSyncProtectionMCBLCBList() {
		mySyncProtUIController.resetSyncProtectionMCBLCBList();        
    }

	public boolean isConflictDueToSynchProtection() {
		return myConflictsPresentFlag;
	}

	/**
	 * The flag is written on the event thread; the builder waits for the task, so the new value is
	 * in place when this returns.
	 */
	public void setConflictDueToSynchProtection(final boolean state) {
		Runnable run = (new Runnable() {

			@Override
			public void run() {
				myConflictsPresentFlag = state;
			}
		});
		myBuilder.invokeLater(run);
	}

	// Builder Class of SynchronizationUIController
	protected class SynchronizationUIControllerBuilder {

		/**
		 * Every builder method can be overridden, since the three-argument constructor accepts a
		 * builder subclass; the other constructors use this default.
		 */
		public SynchronizationUI getSynchronizationUI(SynchronizationUIController ctrlRef ,RefreshButtonActionListener myRefreshButtonActionListener) {
			return new SynchronizationUI(ctrlRef, myRefreshButtonActionListener);
		}

		public void updateUI(final SynchronizationUIController cntrl) throws EMException {
			cntrl.updateUI();		
		}

		public RefreshButtonActionListener getRefreshButtonActionListener(){
    		return new RefreshButtonActionListener();
    	}
    	
		public SynchOutputDataModel getSynchOutputDataModel(){
	    	return new SynchOutputDataModel();
	    }
		
		/**
		 * Despite its name this runs the task synchronously: directly when already on the event
		 * thread, otherwise through invokeAndWait, so callers can rely on the task having
		 * finished. Any failure, including interruption, is logged and rethrown as
		 * EMRuntimeException.
		 */
		public void invokeLater(Runnable runnableObj) {
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeAndWait(runnableObj);
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}
		}

		public SynchAssociations getSynchAssociations(SCFDataModel scfData) {
			return new SynchAssociations(scfData);
		}

		public LineInterfaceAssociations getLineInterfaceAssociations(SCFDataModel scfData) {
			return new LineInterfaceAssociations(scfData);
		}

		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}

		public TRSSendResponseProcessor getResponseProcessorRef() {
			return TRSSendResponseProcessor.getInstance();
		}

		public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}

		protected TransmissionMainCommWizardUIController getCommWizardUIController() throws EMException {
			return (TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public SynchProtectionUIController getSynchProtUIController(TransmissionBaseController myTrsMainCtrl,
				SynchronizationUIController syncUICtrl) {
			return new SynchProtectionUIController(myTrsMainCtrl, syncUICtrl);
		}
		
		public SynchOutputUIController getSyncOutputUIController(TransmissionBaseController trsMainCtrl){
			return new SynchOutputUIController(trsMainCtrl);
		}
		public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(BTSParamInfoInterface myBTSParamInfoInterface){
			return new TransmissionFeaturesSupportConfiguration(myBTSParamInfoInterface);
		}
		public TransmissionFeaturesSupportConfigParser getTransFeaturesSupportConfigParser(BTSParamInfoInterface myBTSParamInfoInterface){
			return new TransmissionFeaturesSupportConfigParser(myBTSParamInfoInterface);
		}

		/**
		 * Returns the id of the new periodic task, which handleTimeOut compares with each incoming
		 * tick.
		 */
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
			return  EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
		}
		/**
		 * Cancels all timers registered for the handler, whatever their ids.
		 */
		public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException {
			EMTimer.cancelAllTimers(handlerRef);
		}
		
		public void showWarningPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException 
		{
			Popup.warningDialog(alertString, messageInfo, dialogTitle);
	}
		 public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			 return EMResourceBundle.getMessage(bundleType);
		 }
		 
	    public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
            return licensingUtility;
		}
	}
	
	
	/**
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		// Polls only on the source-lists tab: selecting index 0 starts the timer, selecting any
		// other tab cancels it and stops the Q1 operation.
		if (mySynchronizationUI != null) {
			if (e.getSource() == mySynchronizationUI.getSyncTabPane()) {
				int selTab = mySynchronizationUI.getSyncTabPane().getSelectedIndex();
				if (selTab == 0) {
					EMLogger.logInfo("Active Synch Source tab clicked");
					startTimer();
				} else {
					EMLogger.logInfo("Synch Ptotection/SynchOutput tab clicked");
					cancelTimer();
					TRSSendResponseProcessor trsProc = myBuilder.getResponseProcessorRef();
					trsProc.stopQ1Operation(this);
				}
			}
	   }
	}
	
	public boolean isMyEditFlag() {
		return 	myEditFlag;
	}
	
	public boolean isMCBLCBDataComplete() {
		return mySyncProtUIController.isMCBLCBDataComplete();
	}

	/**
	 * Clears the error icons and the conflict flag before the protection controller applies the
	 * loop button state and refreshes its MCBLCB combo boxes.
	 */
	public void setSyncProtectionComboBoxState(final boolean state) {
		Runnable run = new Runnable() {
			
			@Override
			public void run() {
				myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
				if (navigationButton != null) {
					navigationButton.setSynchErrorIcon(false);
				}
			}
		};
		myBuilder.invokeLater(run);
		setConflictDueToSynchProtection(false);
		mySyncProtUIController.setMyLoopBtnSelected(state);
		mySyncProtUIController.updateMCBLCBComboBoxes();
	}
	
    @Override
    public void notifyRefreshButtonClick() {
        // Fetch stays disabled until q1FetchOperationComplete re-enables it.
        if(mySynchronizationUI != null){
            mySynchronizationUI.setFetchButtonEnable(false);
        }
        fetchSynchSettingsFromBTS(false);
    }

 	public EMState getState() {
 	    return myState;
 	}
    
    /**
     * Shows the licence information for the packet TRS feature; an EMException is only logged.
     */
    private void checkLicense() {
		try {
			myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);
		} catch (EMException e) {
			EMLogger.logError("Null feature name received",e);
		}
	}
    
	/**
	 * Picks the licence button's icon and tooltip: no violation string gives the normal licence
	 * icon and info text, any violation gives the warning icon and error text. If the violation
	 * check throws, the string stays null and the normal icon is used.
	 */
	private void setLicenseAttributes() {

		String violationString = null;
		myLicenceUtilityRef
				.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.SYNCHRONIZATION);
		try {
			violationString = myLicenceUtilityRef
					.checkForLicenceViolation(TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);
		} catch (EMException myEx) {
			EMLogger.logError(myEx.getStackTrace().toString(),myEx);
			EMLogger.logError(myEx.getLocalizedMessage());
		}
		if (null == violationString) {
			myLicenceIcon = EDTUtil
					.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
			myLicenceTooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_CONTROL_INFO);
		} else {
			myLicenceIcon = EDTUtil
					.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
			myLicenceTooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_ERROR_INFO);
		}
	}
	
    public ArrayList getSynchronizationPrioritySourceListFromSCF(SCFDataModel myScfData){
    	// Returns the EXIST priority list of the given model, or null when it cannot be read.
    	ArrayList mysynchData = null;
    	// A separate association object bound to myScfData is used, so the controller's own
    	// association object stays bound to the live model.
    	SynchAssociations synchAssoc = myBuilder.getSynchAssociations(myScfData);
    	try {
    		mysynchData = synchAssoc.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
    		
    	} catch (EMException e) {
    		EMLogger.logError(" Null data recieved from SCF " ,e);
    	}
    	return mysynchData;
    }
    /**
     * This method to get sync interface names for auto priority list displayed in help-info dialog
     * @param myScfData
     * @return
     */
    public ArrayList getSynchronizationPrioritySourceListFromSCFForAuto(SCFDataModel myScfData){
    	// Unlike the EXIST variant, this rebinds the controller's own interface association to the
    	// given model, so names resolve against it; each returned item also gets its interface
    	// name, and possibly a rewritten interface, through getSynchInterfaceName.
    	ArrayList mysynchData = null;
    	SynchAssociations synchAssoc = myBuilder.getSynchAssociations(myScfData);
    	myLIFAssociationObj = myBuilder.getLineInterfaceAssociations(myScfData);
    	try {
    		mysynchData = synchAssoc.getPrioritySourceList(MoAttributeTagOperationValueType.AUTO);
    		if(mysynchData != null){
       		Iterator it = mysynchData.iterator();  
            while (it.hasNext()) {  
            	SyncSourcesItem key = (SyncSourcesItem) it.next();  
            	String interfaceName = getSynchInterfaceName(key);
            	key.setMyInterfaceName(interfaceName);
            }
    		}
    	} catch (EMException e) {
    		EMLogger.logError(" Null data recieved from SCF ",e);
    	}
    	return mysynchData;
    	
    }
    /**
     * Returns an empty string for any source other than an RX clock. For RX clocks the item's
     * interface may be rewritten: pseudowire ids become the pseudowire number, and the name is the
     * pseudowire label plus that number; ids 9 to 12 are mapped to the UI interface id for the BTS
     * model's PIU type before the name lookup; other ids are looked up directly.
     */
    private String getSynchInterfaceName(SyncSourcesItem activeSource){
		String ifName = EMPTY_STRING;
		if (activeSource != null) {
			InterfaceIDType interfaceID = activeSource.getMyInterface();
			if (activeSource.getSyncType() == SynchType.TYPE_RX_CLOCK) {
				// interface ids above 20 denote pseudowire sources
				if (interfaceID.getInt() > 20) {
					int id = TransmissionUtilities.getPWIdForSyncSourceIFId(interfaceID.getInt()).getInt();
					try {
						interfaceID = InterfaceIDType.getTsc(String.valueOf(id));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					activeSource.setInterface(interfaceID);
					ifName = myBuilder.getMessageFromResourceBundle(ResourceBundleType.PSEUDOWIRE_INTERFACE) + " " + id;
				} else if (9 <= interfaceID.getInt() && interfaceID.getInt() <= 12) {
					PIUType piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
					interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(interfaceID, piuType);
					activeSource.setInterface(interfaceID);
					ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
				} else {
					ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
				}
			}
         
		}
		return ifName;
	}
    /**
     * This method to get the MCBLCB list from the SCF.
     * @param myScfData
     * @return
     */
    public ArrayList getSynchronizationMCBListFromSCF(SCFDataModel myScfData){
    	// Returns the EXIST MCBLCB list of the given model, or null when it cannot be read.
    	ArrayList mysynchMcbData = null;
    	SynchAssociations synchAssoc = myBuilder.getSynchAssociations(myScfData);
    	try {
    		mysynchMcbData = synchAssoc.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
    		
    	} catch (EMException e) {
    		EMLogger.logError(" Null data recieved from SCF ",e);
    	}
    	return mysynchMcbData;
    }
    /**
     * This method to get the MCBLCB auto list displayed in Help-info dialog.
     * @param myScfData
     * @return
     */
    public ArrayList<MCBLCBSourceItem> getSynchronizationMCBListFromSCFForAuto(SCFDataModel myScfData){
    	ArrayList<MCBLCBSourceItem> mysynchMcbData = null;
    	SynchAssociations synchAssoc = myBuilder.getSynchAssociations(myScfData);
    	try {
    		mysynchMcbData = synchAssoc.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
    		
    	} catch (EMException e) {
    		EMLogger.logError(" Null data recieved from SCF ",e);
    	}
    	
    	return mysynchMcbData;
    }

	/**
	 * Stores the requester and, for the active-source SIR request, starts an active-source refresh
	 * and marks it pending; updateActiveSource later clears the flag and notifies the stored
	 * requester.
	 */
	public void fetchActiveSynchSource_SIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest){
		EMLogger.logMethodEntry();
		myTRSDataNotification = argGenericNotification;
		if(notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR){
			fetchSynchSettingsFromBTS(true);
			fetchActiveSource_SIR = true;
		}
		EMLogger.logMethodExit();
	}
	
	public void notifyFetchAtiveSyncSourceCompletionForSIR(){
		if(null != myTRSDataNotification){
			myTRSDataNotification.notify(EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR);
		}
	}
	@Override
	public void focusGained(FocusEvent arg0) {
	}
	/**
	 * On focus loss here, and on every key release below, the ToP master IP edit marks the tab
	 * edited, validates the text, writes it into the UPDATE MO and recalculates the Send state.
	 */
	@Override
	public void focusLost(FocusEvent arg0) {
		if(mySynchronizationUI!=null){
		IPAddress topMasterIP = new IPAddress(mySynchronizationUI.getTopMasterIPaddressTextField().getText());
		String value = topMasterIP.toString();
		myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
		if (navigationButton != null) {
			navigationButton.setSyncEditIcon(true);
		}
		validateToPMasterIP(value);
		setTopMasterIPInModelForPAoTDM(topMasterIP);
		checkSendEnable();		
		}
	}
	
	@Override
	public void keyReleased(KeyEvent arg0) {
		if(mySynchronizationUI!=null){
		IPAddress topMasterIP = new IPAddress(mySynchronizationUI.getTopMasterIPaddressTextField().getText());
		String value = topMasterIP.toString();
		myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
		if (navigationButton != null) {
			navigationButton.setSyncEditIcon(true);
		}
		validateToPMasterIP(value);
		setTopMasterIPInModelForPAoTDM(topMasterIP);
		checkSendEnable();		
		}
	}

	private void setTopMasterIPInModelForPAoTDM(IPAddress topMasterIP){
		Synchronizationmo synchMo = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
		synchMo.setUnicastMasterIpAddress(topMasterIP);
		if(BTSName.isGF()){
			synchMo.setUnicastMasterIpAddress(topMasterIP);
			State state = State.DISABLED;
			if(topMasterIP != null && topMasterIP.getIpAddress().length() > 0 && !"0.0.0.0".equals(topMasterIP.toString())){
				state = State.ENABLED;
			}
			setTopOperationstateInModel(state);
		}
	}
	
    /**
     * Checks the text in order: syntax, the all-ones address, the two prefixes rejected with the
     * BTS subnet message, and loopback; the last failing check supplies the message. Empty text is
     * accepted, because whether the field is mandatory is decided in checkSendEnable.
     */
    void validateToPMasterIP(String value) {
    	String errorMsg = "";
    	mySynchronizationUI.getErrorMsgLabel().setVisible(false);
        boolean validity = IPValidator.isValid(value);
        if(validity){
        	if ("255.255.255.255".equals(value)){
        		validity = false;
        		errorMsg =TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
        	}
        	if(value.contains("192.168.254")){
        		validity = false;
        		errorMsg =TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);  
        	}
        	if(value.contains("192.168.255")){
        		validity = false;
        		errorMsg =TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);  
        	}
        	if(value.startsWith("127")){
        		validity = false;
        		errorMsg =TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);  
        	}
        	
        }else{
        	errorMsg =TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS);
        		
        }
        if(value.equals("")){
        	validity = true;
        }
        
        // Stored before the UI is updated so the checkSendEnable calls below see the new result.
        isToPIPValid = validity;

        if (false == validity) {
        
            mySynchronizationUI.getTopMasterIPaddressTextField().setBackground(EpsilonTheme.getErrorField());
            mySynchronizationUI.getToPMasterIPAddressErrorIconLbl().setVisible(true);
            mySynchronizationUI.getErrorMsgLabel().setText(errorMsg);
            mySynchronizationUI.getErrorMsgLabel().setVisible(true);
            checkSendEnable();        
        }

        else {
            mySynchronizationUI.getTopMasterIPaddressTextField().setBackground(Color.WHITE);
            mySynchronizationUI.getToPMasterIPAddressErrorIconLbl().setVisible(false);
            mySynchronizationUI.getErrorMsgLabel() .setVisible(false);
            checkSendEnable();
        }
        isToPIPValid = validity;
    }
        
    private void setErrorIcon() {
        myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
        if (navigationButton != null) {
            navigationButton.setSynchErrorIcon(true);
        }
    }

    private void clearErrorIcon() {
        myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.SYNCHRONIZATION);
        if (navigationButton != null) {
            navigationButton.setSynchErrorIcon(false);
        }
    }

    /**
     * Disables Send, marks the source invalid and sets the error icon when any of these holds: the
     * visible, mandatory ToP IP field is empty; the ToP IP is invalid; an allocation conflict is
     * flagged; the protection data is invalid (not checked on a GF BTS in PAoTDM mode); or the ToP
     * profile feature is supported in PAoTDM mode with invalid profile values. Otherwise Send is
     * enabled and the error icon cleared. Operator precedence groups each three-part condition
     * with &&.
     */
    public void checkSendEnable() {
    	boolean syncProtectionDataValid = true;
    	if (!BTSName.isGF() || getMyModeType() != ModeType.PAoTDMMode) {
    		syncProtectionDataValid = mySyncProtUIController.isDataValid();
    	}
    	if (mySynchronizationUI.getTopMasterIPaddressTextField().isShowing()
    			&& mySynchronizationUI.getTopMasterIPaddressTextField().isMandatoryEntry()
    			&& mySynchronizationUI.getTopMasterIPaddressTextField().getText().equals("") || !isToPIPValid
    			|| myConflictsPresentFlag || !syncProtectionDataValid
    			|| InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)
    			&& TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode && !isTopProfileValsValid()) {
    		mySynchronizationUI.getSendSynchBtn().setEnabled(false);
    		setValidSyncSource(false);
    		setErrorIcon();
    	} else {
    		mySynchronizationUI.getSendSynchBtn().setEnabled(true);
    		setValidSyncSource(true);
    		clearErrorIcon();
    	}
    }
	
    /**
     * Reacts to the ToP state checkbox after revalidating the IP: enabling ToP makes the master IP
     * mandatory and removes the balloon tip; disabling it makes the IP optional and, if ToP is
     * still in the priority list, shows the balloon tip as a warning.
     */
    public class TopMonitoringStateCheckBoxListener implements ActionListener {
        
        boolean isToPEnabled=true;
        @Override
        public void actionPerformed(ActionEvent arg0) {
        	 isToPEnabled=mySynchronizationUI.getTopStateCheckBox().isSelected();
        	 myTrsMainController.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
        		if (navigationButton != null) {
        			navigationButton.setSyncEditIcon(true);
        }
   	     validateToPMasterIP(mySynchronizationUI.getTopMasterIPaddressTextField().getText());
        if(isToPEnabled){
    		setTopOperationstateInModel(State.ENABLED);
    		mySynchronizationUI.getTopMasterIPaddressTextField().setMandatoryEntry(true);
    		checkSendEnable();	 
    		disposeBalloonTip();
        }
        	else{
        		setTopOperationstateInModel(State.DISABLED);
        		mySynchronizationUI.getTopMasterIPaddressTextField().setMandatoryEntry(false);
        		checkTopInPriorityList();				
        		checkSendEnable();	
        		
        	}
			
        }
    	
    }
    
    /**
     * Monitoring and state are always set together in the UPDATE MO.
     */
    protected void setTopOperationstateInModel(final State state) {
    	Synchronizationmo synchMo = mySynchAssociationObj.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
    	synchMo.setTopMonitoring(state);
    	synchMo.setTopState(state);
	}

    private void checkTopInPriorityList(){
    	 ArrayList<SyncSourcesItem> priorityList = getPrioritySynchSourcesListFromUI(); 
    	 boolean	isTopInSyncList = isTopInPriorityList(priorityList);
    	 if(isTopInSyncList){
    		 displayBalloonTip();
    	 }
    }
    
    /**
     * Same conversion as in updateModel, but the list is returned instead of stored.
     */
    public ArrayList<SyncSourcesItem> getPrioritySynchSourcesListFromUI() {
		ArrayList priorityList = new ArrayList<SyncSourcesItem>();
		DefaultListModel priorityListModel = mySynchronizationUI.getPriorityListModel();
		for (int i = 0; i < priorityListModel.size(); i++) {
			SyncSourcesItem syncSourceObj = new SyncSourcesItem();
            SynchObjectMapping syncMapObj = (SynchObjectMapping) priorityListModel.get(i);
            syncSourceObj.setPriorityID(syncMapObj.getPriority());
            syncSourceObj.setMySyncType(syncMapObj.getSynchType());
            syncSourceObj.setInterface(syncMapObj.getInterfaceID());
            priorityList.add(syncSourceObj);
		}
		return priorityList;
    	}
    
    /**
     * Scans the whole list; true if any item is a ToP source.
     */
    private boolean isTopInPriorityList(ArrayList<SyncSourcesItem> priorityList){
    	Iterator listIterator = priorityList.iterator();
    	boolean isToPExist = false;
         while( listIterator.hasNext() ){
        	SyncSourcesItem item = (SyncSourcesItem)listIterator.next();
            if(SynchType.TYPE_TOP == item.getSyncType() ){
           	isToPExist = true;
            }
    	}
    	return isToPExist;
    }
    
    /**
     * Returns null when the model or its TRENE object is missing.
     */
    public ModeType getMyModeType(){
		SCFDataModel scfDataModel=mySCFModelHandler.getLatestScfModel();
		if(scfDataModel != null && scfDataModel.getTRENE()!=null){
			ModeType mode=scfDataModel.getTRENE().getMyModeType();
			return mode;
		}
		return null;
	}
    
    public PIUType getPiuType(){
 			SCFDataModel scfDataModel=mySCFModelHandler.getLatestScfModel();
    		if(scfDataModel != null && scfDataModel.getTRENE()!=null){
    		PIUType piu=scfDataModel.getTRENE().getPiuType();
    		return piu;
    	}
    	return null;
    }
    
	/**
	 * Only in PAoTDM mode with the ToP profile feature does closing the dialog reset profile
	 * validity, re-evaluate Send and drop the dialog reference.
	 */
	public class OptParameterDialogWindowListener extends WindowAdapter{
		
		@Override
		public void windowClosing(WindowEvent e) {
			if(TransmissionUtilities.getMyModeType()==ModeType.PAoTDMMode && InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
				setTopProfileValsValid(true);
				checkSendEnable();
				syncOptionalParametersDialog = null;
			}
		}
		
	}
	
	/**
	 * At most one balloon is shown at a time: a new one is built only when none exists or the
	 * previous one is no longer showing.
	 */
	private void displayBalloonTip(){
    	
    	if(balloon==null || !balloon.isShowing()){
    		 balloon = new Balloon(mySynchronizationUI.getTopStateCheckBox(), mySynchronizationUI.getTopPanel(),TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TOP_BALLOON_INFO),"<html><font color=\"rgb(0,0,128)\">" +TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION)+ "</font></html>", 0, 1);	  
    		 balloon.setForeground(EpsilonTheme.getSystemText());
    		 balloon.setSize(350, 90);
    		 balloon.showBalloon(10000);
    	}
    }
    
    public void disposeBalloonTip(){
    	if(balloon!=null){
    		balloon.dispose();
    	}
    }

	public boolean isValidSyncSource() {
		return isValidSyncSource;
	}

	public void setValidSyncSource(boolean isValidSyncSource) {
		this.isValidSyncSource = isValidSyncSource;
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) {
	}

	/**
	 * Applies the initial fetch: clears protection conflict state, writes the fetched 2 MHz output
	 * status into EXIST and mirrors EXIST into UPDATE, then stores the fetched ToP data as fresh.
	 */
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		setSyncProtectionComboBoxState(false);
		setSync2MhzOutputClockStatus(fetchedData);
		updateTopInfo(fetchedData.getTopAndSyncData());
	}	
	
	/**
	 * Does nothing, not even nodeFetchSuccess, when the handler, its latest model or that model's
	 * TRScm data is missing.
	 */
	private void setSync2MhzOutputClockStatus(TransmissionFetchDataModel fetchedData) {
		SynchAssociations assoc;

		SCFModelInstanceHandler mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		if (null != mySCFModelInstanceHandler && null != mySCFModelInstanceHandler.getLatestScfModel()
				&& null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()) {
			assoc = new SynchAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			Synchronizationmo synchMO = assoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);
			if (null != fetchedData.getSyncOutputData()) {
				synchMO.setMyTwoMHzClockOutput(fetchedData.getSyncOutputData().getSyncTwoMhzClockStatus());
			}
			
			nodeFetchSuccess();
		}
	}
	
	/**
	 * Only restarts active-source polling, after the pause in startActiveSynchSourceTimer.
	 */
	@Override
	public void initializeModelDataFromSCF() {
		startActiveSynchSourceTimer();
	}


	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			updateUI();
		}
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			updateModel();
		}
	}

	/**
	 * Send bookkeeping runs only when the edit icon is showing; polling resumes after the pause
	 * either way.
	 */
	@Override
	public void nodeSendSuccess() {
		if (isEditIconExist()) {
			q1SendOperationComplete();
		}
		startActiveSynchSourceTimer();

	}

	/**
	 * The pause runs on a separate thread so the caller is not held up; the thread starts only
	 * with an open UI, and startTimer checks the UI, tab and state again when the pause ends.
	 */
	private void startActiveSynchSourceTimer() {
    	EMLogger.logMethodEntry();
		   Runnable r = new Runnable() {
	       public void run() {
	           try {
	              // waits 5 seconds before restarting the active synch source polling
	        	   Thread.sleep(5000);
	        	   startTimer();
	           } catch (InterruptedException e) {
	        	   EMLogger.logError(e.getMessage(), e);
	           }
	       }
	   };
	   if(mySynchronizationUI != null){
	   	Thread activeSyncSourcePollingThread = new Thread(r);
	   	activeSyncSourcePollingThread.start();
	   }
	   EMLogger.logMethodExit();
	}
	
	/**
	 * Ignores stop requests for other functionalities.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.SYNCHRONIZATION) {
			stopQ1Operation(isUserClicked);
		}
	}	
	
	@Override
	public void update(SCFDataModel scfData) {
	}
	
	/**
	 * Requires init to have created navigationButton.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}

    /**
     * Method to set the edit icon on  q1 management node
     * 
     * @param isEdit
     *            boolean
     */
    public void setEditIconOnQ1Management(boolean isEdit) {
    	if(myQ1ManagementUIController!=null){
            myQ1ManagementUIController.setEditIcon(isEdit);}
    }
	
    /**
     * Method to show edit icon
     * 
     * @param isEdit
     *            boolean
     */
    public void setEditIconInNavigationButton(boolean isEdit) {
    	if (navigationButton != null) {
    		navigationButton.setSyncEditIcon(isEdit);
        }
    }

    public void setErrorIconInNavigationButton(boolean isError){
		if(navigationButton != null){
			navigationButton.setSynchErrorIcon(isError);
		}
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
        if(navigationButton !=null){
        	navigationButton.setSynchErrorIcon(false);
        }  
    }

    @Override
    public void clearAllNavigationEditIcons() {
    	navigationButton.setSyncEditIcon(false);
    }

	@Override
	public boolean isEditIconExist() {
		if(navigationButton !=null){
			return navigationButton.isEditIconExist();
		}
		return false;
	}

	/**
	 * Stops polling before a send; when this tab has edits, the outgoing data takes the
	 * synchronization MO list from origionalData.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,TransmissionSendDataModel dataToSend) {
		cancelTimer();
		if (isEditIconExist()) {
			dataToSend.getSCFData().getMyTRScmData().setMySynchronizationmo(origionalData.getMySynchronizationmo());
		}
		return dataToSend;
	}
	
	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		if (notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR) {
			fetchActiveSynchSource_SIR(argGenericNotification, notificationRequest);
		}
	}
	
	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}

	/**
	 * Tab index 0 maps to the synchronization help, any other tab to the protection help; a UI
	 * must be open.
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			if (getSelectedTabIndex() == 0) {
				return EMHelpConstants.HELP_TX_SYNCHRONIZATION_UI;
			} else {
				return EMHelpConstants.HELP_TX_SYNCH_PROTECTION_UI;
			}
		} else {
			return null;
		}
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			return this;
		}
		return null;
	}


	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.SYNCHRONIZATION) {
			try {
				updateUI();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}

	/**
	 * Compares the opened configuration with the live model, shows the result as the edit icon,
	 * and reloads protection and output settings from the file only when they differ.
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		boolean idEdit = compareModel(tempScfModel);
		if (navigationButton != null) {
			navigationButton.setSyncEditIcon(idEdit);
		}
		if (idEdit) {
			handleFileOpen(tempScfModel);
		}
	}

	/**
	 * Saves the UI into the UPDATE MO, then removes the EXIST synchronization MO from the latest
	 * model's MO list.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfDataModel, MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION) {
			updateModel();
			SCFModelInstanceHandler mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
			if (mySCFModelInstanceHandler != null) {
				SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
				Synchronizationmo existMo = null;
				SynchAssociations syncAssoc = new SynchAssociations(scfData);
				existMo = syncAssoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);
				scfData.getMyTRScmData().getMySynchronizationmo().remove(existMo);
				existMo=null;
			}
		}
		
	}

	/**
	 * For synchronization the data must be error free and, when the PDH allocation controller and
	 * SCF handler exist, the latest model must have no import conflicts and, in PAoTDM mode, the
	 * last checkSendEnable must have found the source valid. Other functionalities always return
	 * true.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean isSynchDataValid = true;
		if (activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION) {
			isSynchDataValid = isSyncDataErrorFree();
			CommonPDHAllocationController myCommonPDHAllocCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			if (myCommonPDHAllocCtrl != null) {
				SCFModelInstanceHandler mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
				if (mySCFModelInstanceHandler != null) {
					if (isSynchDataValid) {
						SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
						TransmissionMainAssociations mainAsso = new TransmissionMainAssociations(scfData);
						ModeType modeType = mainAsso.getModeType();
						isSynchDataValid = !myCommonPDHAllocCtrl.isImportConflicting(scfData);
						if (modeType == ModeType.PAoTDMMode && isSynchDataValid) {
							isSynchDataValid = isValidSyncSource();
						}
					} else {
						EMLogger.logInfo("SyncData is not error free");
					}
				}
			}
		}
		return isSynchDataValid;
	}
	
	/**
	 * Creates an empty sync list in the wizard's model before building the UI; launchUI already
	 * refreshes the UI, and it is refreshed once more here.
	 */
	@Override
    public JComponent[] launchUIFromCommissioningWizard(final MenuItemIdTSC param,final SCFDataModel scfDataModel) {
        if(param == MenuItemIdTSC.SYNCHRONIZATION ) {
            
        	myTrsMainController.createEmptySyncList(scfDataModel);
            JComponent[] synchUI = launchUI(param);
            try {
				updateUI();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
            return synchUI;
            
        } else{
            return null;
        }
    }

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality) {
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
		return null;
	}
	
	@Override
	public void updateInterfaceMode(SCFDataModel scfModel, String interfaceModeType, InterfaceModeType interfaceMode, boolean isEditflagrequired) {
		updateInterfaceMode(interfaceModeType);

	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	@Override
	public void clearAllErrorFlag() {
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(null);
		}
	}

	/**
	 * Selection shows as the given border on this tab's navigation button, which is also selected
	 * and scrolled into view.
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem ( navigationButton.getNavigationButton());
		}
	}
	
	@Override
	public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel, boolean isCOmmStateChanged) {

	}
}
