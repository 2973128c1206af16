package com.nokia.ebts.eem.transmissionnew.synchronization.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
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
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.SynchronizationListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SynchQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SynchronizationQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.mediator.SynchronizationSCFMediator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.SynchronizationField;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParametersDialog;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParametersDialogEX5_1;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParametersDialogFSMImpl;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchronizationPANavigationButton;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchronizationView;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as controller, transmission notify target and synchronization listener at once, and
 * registers itself in ControllerRepository under the PAoPSN synchronization id during init and
 * whenever the online view is selected.
 */
public class SynchronizationController implements
		ControllerInterfaceEx, TRSControllerNotify, SynchronizationListner {

	/**
	 * Set by init and setState; only LOCALLY_ONLINE and REMOTELY_ONLINE let startTimer poll, and
	 * SNAPSHOT switches launchUI and update to restoring the active source from shared data.
	 */
	private EMState currentEMState;
	
	/**
	 * Points at one of the three cached views below, or is null after disposeController; most
	 * listeners dereference it without a check, and cancelTimer does nothing while it is null.
	 */
	private SynchronizationView activeView;
	private SynchronizationView transmissionOnlineView;
	private SynchronizationView transmissionOfflineView;
	private SynchronizationView commissioningView;
	
	/**
	 * The model returned by the last getModel call; many methods reassign it, so it always follows
	 * the context state seen at that call.
	 */
	private SynchronizationModel activeModel;
	
	/**
	 * Unlike the offline and commissioning models, this one is never dropped by
	 * disposeCorrespondingViewAndModel, so it survives PIU type and hardware variant changes.
	 */
	private SynchronizationModel syncTransmissionOnlineModel;
	private SynchronizationModel syncTransmissionOfflineModel;
	private SynchronizationModel syncCommissioningModel;
	
	/**
	 * Created lazily by getSyncModelForSnapshot and read in SNAPSHOT state to restore the ToP
	 * master IP and active source label.
	 */
	private SynchronizationModel syncModelForSnapshot;

	private TransmissionMainUIController transmissonMainController;
	
	private TRSSendResponseProcessor transTxRxProcessor;

	private TransmissionMainCommWizardUIController transMainCommWizardController;
	
	private PIUType piuType;
	private HwVariant hwvariant;
	private ModeType trsmode;
	/**
	 * True between launchUI and suspend or dispose; the polling task sends nothing while it is
	 * false, even if the timer is still scheduled.
	 */
	private boolean isSyncScreenLaunched = false;
	private ArrayList portSettingList;
	private ContextType context;
	
	
	public SynchOptionalParametersDialog getSyncOptionalParametersDialog() {
		return syncOptionalParametersDialog;
	}

	/**
	 * Recreated each time the optional-parameters button is pressed and set back to null when its
	 * window closes; the dialog listeners assume it is non-null.
	 */
	private SynchOptionalParametersDialog syncOptionalParametersDialog;
	
	/**
	 * Taken on the first dialog edit and restored on Cancel or on a close without OK; null means
	 * there is nothing to roll back.
	 */
	private Synchronization tempSyncData;//the Data copy for Cancel operation.
	
	/**
	 * Assigned only inside getLicensingUtilityRef, so it stays null until one of the two
	 * controller setters has run.
	 */
	private TransmissionBaseController myTrsMainController = null;
	
	private LicensingUtility myLicenceUtilityRef;
	private EMImageIcon myLicenceIcon;
	private String myLicenceTooltip;
	private Action myAction;
	
	private Balloon myBalloon;
	/**
	 * True while a poll command is outstanding or polling is stopped, which keeps timer ticks from
	 * queuing another fetch; cleared when a poll result is applied or startTimer runs.
	 */
	private boolean isAutoFetchActivSyncCmndSent = false;
	/**
	 * Starts true so the first fetch result replaces the model; getActiveSyncSource sets it false
	 * so later results are treated as polls, and cancelTimer and refresh set it true again.
	 */
	private boolean isFromRefresh = true;
	/**
	 * The last fetch result, passed again as the data model for each poll command so a poll writes
	 * into the same object.
	 */
	private TransmissionFetchDataModel fetchDataModelRefer;
	private ActiveSourceTimerTask activeSourTimerTask;
	private Timer activeSourTimer;
	/**
	 * Set after a SIR fetch is sent; the next update(TransmissionFetchDataModel) consumes it,
	 * publishes the active source and returns early.
	 */
	private boolean isSIRFetchActiveSynchSrc = false;	
	private SyncSourcesItem activeSynchSource =  null;
	private String activeSynchSourceValue = null;
	private SCFDataModel mySCFDataModel = null;

	/**
	 * Built once in init; carries the edit and error icons that notifyFrameWorkUtil and
	 * notifyFramework set.
	 */
	private SynchronizationPANavigationButton navigationButton;
	final FrameworkUtil frameWorkUtil;
	
	private TRSDataNotificationInterface myTRSDataNotification = null;
	
	private LineInterfaceAssociations myLIFAssociationObj = null;
	
	/**
	 * Fixes the FrameworkUtil functionality to SYNCHRONIZATION for the controller's lifetime; the
	 * context set here can be overwritten by launchUI.
	 */
	public SynchronizationController(ContextType contextType) throws EMException {
		
		context = contextType;
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.SYNCHRONIZATION);
	
	}

	/**
	 * cancelTimer has to run before activeView is cleared, because it skips all its work when
	 * activeView is null; the timer would otherwise keep firing.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		isSyncScreenLaunched = false;
		cancelTimer();
		activeView = null;
		return null;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID;
	}

	/**
	 * The navigation button and its listener are made only on the first call, so a repeated init
	 * keeps the existing icon state.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface objParamInfo) throws EMException {
		
		currentEMState = currState;
		ControllerRepository.register(getControllerID(), this);
	
		if (navigationButton == null) {
			navigationButton = new SynchronizationPANavigationButton();
			navigationButton.setSynchNavigationButtonButtonListener(new SynchNavigationButtonButtonListener());		
		}
		
	}

	
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState newState,EMTrigger reason) {
		return null;
	}

	/**
	 * Turns the stored context into a launch context; any context other than commissioning falls
	 * back to TRANSMISSION, and any menu other than SYNCHRONIZATION yields null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuID) {
		JComponent[] returnArray = null;
		if (menuID == MenuItemIdTSC.SYNCHRONIZATION) {
			
			LaunchContext launchContext = LaunchContext.TRANSMISSION;	
			if(this.context == ContextType.LAUNCHED_STANDALONE){
				launchContext = LaunchContext.TRANSMISSION;		
			}else if(this.context == ContextType.LAUNCHED_IN_COMMISSIONING){
				launchContext = LaunchContext.COMMISSIONING;
			}
			
			returnArray = launchUI(menuID,launchContext);
		} 	
		return returnArray;
	}

	/**
	 * The launch context overrides the stored context, then the latest SCF model supplies PIU type
	 * and hardware variant before the model and view are chosen. setPiuType and setHwvariant may
	 * drop the cached offline or commissioning pair, so they must come before getModel, and
	 * getModel must come before getView because a new view is built from activeModel. Snapshot,
	 * online and offline states then each add their own steps, and the single view is returned;
	 * any other menu disposes the balloon and stops polling.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param, LaunchContext launchContext) {

		if (param == MenuItemIdTSC.SYNCHRONIZATION) {
			if(launchContext == LaunchContext.TRANSMISSION){
				context = ContextType.LAUNCHED_STANDALONE;
			}else if(launchContext == LaunchContext.COMMISSIONING){
				context = ContextType.LAUNCHED_IN_COMMISSIONING;
			}
			isSyncScreenLaunched= true;

			frameWorkUtil.setContextType(context);
			// Needs myTrsMainController, which exists only after setTransmissionController or
			// setTransMainCommWizardController has run.
			SCFModelInstanceHandler scfModelInstance = this.myTrsMainController.getSCFModelInstanceHandlerRef();
			mySCFDataModel = scfModelInstance.getLatestScfModel();
			this.setPiuType(mySCFDataModel.getTRENE().getPiuType());
			this.setHwvariant(mySCFDataModel.getTRENE().getHwVariant());	
			
			//update the model based on the mode
			activeModel = getModel();
			
			activeView = getView();
			activeView.SetSCFDataModel(mySCFDataModel);
			
			// In snapshot mode the model is reloaded from SCF and the active source comes from
			// TRSCommonData; standalone also copies the ToP master IP from the snapshot model into
			// the offline view.
			if(this.currentEMState == EMState.SNAPSHOT){
	    		activeModel.update(mySCFDataModel);
	    		activeModel.syncData.setActiveSource(TRSCommonData.getInstance().getActiveSyncSource());
	    		if(this.context == ContextType.LAUNCHED_STANDALONE){
		    		activeModel.syncData.setToPMasterIP(getSyncModelForSnapshot().syncData.getToPMasterIP());
		    		transmissionOfflineView.setSyncDataForSnapshot(activeModel.syncData);
		    		transmissionOfflineView.setMyEMState(this.currentEMState );
		    		transmissionOfflineView.updateDataView();
	    		}else{
	    			commissioningView.setMyEMState(this.currentEMState);
	    		}
			}
			// Online, the licence button is shown for the licence-controlled PIU types or in
			// commissioning, its action runs checkLicense, and polling then starts.
			if (this.currentEMState == EMState.LOCALLY_ONLINE || this.currentEMState == EMState.REMOTELY_ONLINE){
				if(isSynLicensePIUType(this.piuType) || ContextType.LAUNCHED_IN_COMMISSIONING == this.context){
					setLicenseAttributes();
					myAction = new AbstractAction("", myLicenceIcon){
						private static final long serialVersionUID = 1L;
						
						@Override
						public void actionPerformed(ActionEvent e){
							checkLicense();	
						}
					};
					activeView.getLicenceCtrlBtn().setVisible(true);
					activeView.getLicenceCtrlBtn().setAction(myAction);
					activeView.getLicenceCtrlBtn().setToolTipText(myLicenceTooltip);						
				} else {
					activeView.getLicenceCtrlBtn().setVisible(false);
				}
				
				startTimer();
			}
			
			// Offline with a PIU type outside the four listed, ToP master IP validation runs once
			// so its error icon shows as soon as the screen opens.
			if (this.currentEMState == EMState.OFFLINE  && (piuType != PIUType.TYPE_PWE_E1 && piuType != PIUType.TYPE_NOPIU) && (piuType != PIUType.TYPE_PWE_E1T1 &&  piuType != PIUType.TYPE_ETH_E1T1)) {
				//Dispay the warning image
				updateErrorIconAtTheFirstTime();
			}
			if(!BTSName.isFC() && !BTSName.isGF()){
				if(null != mySCFDataModel)
					ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel);
			}
			
			// The caller receives exactly one component, the active view.
			JComponent[] components = new JComponent[1];
			components[0] = activeView;
			return components;
		} else {
			disposeBalloonForNonSyncFunctionality();
			return null;
		}
	}
	
	/**
	 * When a local or remote connection attempt begins, any running Q1 operation and the poll
	 * timer are stopped so no fetch is sent while the connection is being set up.
	 */
	@Override
	public void setState(EMState state) {	
		currentEMState = state;		if(state == EMState.ATTEMPTING_LOCAL_CONNECTION || state == EMState.ATTEMPTING_REMOTE_CONNECTION){
			if(transTxRxProcessor != null)
				transTxRxProcessor.stopQ1Operation(this);
			cancelTimer();
	
		}
		
	}
	
	
	
	@Override
	public void showF1Help(){
	}

	/**
	 * Passes true so the processor stop is attempted whenever a processor is set; polling and the
	 * balloon are cleared as well.
	 */
	@Override
	public void suspendController() {
		stopQ1Operation(true);
		isSyncScreenLaunched = false;
		cancelTimer();
		disposeBalloonTip();
	}

	/**
	 * Routes a fetch result by the flags. A SIR query publishes the active source and returns
	 * without removing the progress indication. A refresh (isFromRefresh) creates the online model
	 * if needed, reloads it and restarts polling. Anything else is a poll result, applied by
	 * context. Progress indication is removed in the last two cases.
	 */
	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		
		fetchDataModelRefer = fetchedData;
		if (isSIRFetchActiveSynchSrc) {
				isSIRFetchActiveSynchSrc = false;
				 activeSynchSource = fetchedData.getActiveSyncSource();
				 this.setActiveSynchSourceValue(this.activeSynchSource);
				notifyFetchAtiveSyncSourceCompletionForSIR();
				return;
		  } else if(isFromRefresh){
				// The online model is created lazily here with hardware variant, mode and PIU type
				// read from TransmissionUtilities, then given default values before the fetched
				// data is applied.
				if(syncTransmissionOnlineModel == null){
					hwvariant = TransmissionUtilities.getCurrentHwVariant();
					trsmode = TransmissionUtilities.myModeTypeInTransmission;
					piuType = TransmissionUtilities.getCurrentPIUType();
					syncTransmissionOnlineModel = createSynchronizationModel();
					syncTransmissionOnlineModel.setPluginUnit(piuType);
					syncTransmissionOnlineModel.setHwVariant(hwvariant);
					syncTransmissionOnlineModel.setTRSMode(trsmode);
					syncTransmissionOnlineModel.initializeModelWithDefaultValues();
				}
				activeModel = syncTransmissionOnlineModel;
				activeModel.update(fetchedData);	
				// invokeLater runs r at once when already on the Swing event thread and otherwise
				// queues it, so the indications are refreshed on that thread too.
				Runnable r = new Runnable(){										
					public void run() {
						SynchronizationController.this.notifyFrameWorkUtil();
					}
				};
				this.invokeLater(r);	
				notifyFrameWorkUtil();
				startTimer();
			
		}else{
			if(this.context == ContextType.LAUNCHED_IN_COMMISSIONING){
				updateForCommissioningContext(fetchedData.getPaopsnSynch().getActiveSource());
			}else{
				// After the optional-parameter dialog was cancelled, one poll result is skipped
				// and the flag is cleared, so the next poll is applied normally.
				if(!activeModel.isOptionalParameterCancelled()){
					updateForTransmissionContext();
				}else{
					activeModel.setOptionalParameterCancelled(false);
				}
			}
		}
		
		if(null != transmissonMainController){
			transmissonMainController.removeProgressIndication();
		}
		
	}

	/**
	 * Sends nothing unless a SIR caller has registered a notifier through getActiveSyncSource_SIR.
	 */
	public void notifyFetchAtiveSyncSourceCompletionForSIR() {
		if(null != myTRSDataNotification){
			myTRSDataNotification.notify(EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR);
		}
	}
	
	/**
	 * Copies the pending interface-usage map into the live usage before the model's own apply-all
	 * step; does nothing when the model or its data is null.
	 */
	public void updatedForApplyAll(){
		if (activeModel != null) {
			Synchronization syncData = activeModel.syncData;
			if (syncData != null) {
				syncData.setIfUsage(syncData.getIfUsageMapUpdate());
				activeModel.updatedForApplyAll();
			}			
		}		
	}

	/**
	 * A null source leaves the model and label untouched, but the outstanding-poll flag is cleared
	 * in every case so the next timer tick can send again.
	 */
	private void updateForCommissioningContext(SyncSourcesItem syncSourcesItem) {
		
		if(syncSourcesItem !=null ){
			activeModel.get().setActiveSource(syncSourcesItem);
			activeView.updateActiveSourceValueLbl(syncSourcesItem);	
		}
		isAutoFetchActivSyncCmndSent = false;
	}


	/**
	 * The active source is taken from TransmissionCurrentData, not from the fetch result, and is
	 * also written into fetchDataModelRefer so the next poll starts from it. The full view is
	 * redrawn only when the source object differs by reference; for the same object only the label
	 * changes.
	 */
	private void updateForTransmissionContext() {

		if(null != TransmissionCurrentData.getInstance().getActiveSyncSource()){
			fetchDataModelRefer.getPaopsnSynch().setActiveSource(TransmissionCurrentData.getInstance().getActiveSyncSource());
			 SyncSourcesItem currentSynch = activeModel.get().getActiveSource();
			 activeModel.get().setActiveSource(TransmissionCurrentData.getInstance().getActiveSyncSource());
			 activeView.updateActiveSourceValueLbl(TransmissionCurrentData.getInstance().getActiveSyncSource());	
			 if(currentSynch != TransmissionCurrentData.getInstance().getActiveSyncSource()){
				 activeView.updateDataView();
			 }

		}
		isAutoFetchActivSyncCmndSent = false;
	}
	

	/**
	 * PIU type is set first because a change drops cached models, then the model and view are
	 * picked for the current context. The ToP phase check runs except on FC and GF, the model is
	 * loaded from SCF, and in snapshot state its active source is overwritten from TRSCommonData
	 * before the indications are refreshed.
	 */
	@Override
	public void update(SCFDataModel scfData) {
		
		this.setPiuType(scfData.getTRENE().getPiuType());
		activeModel = getModel();
		mySCFDataModel = scfData; 
		if(null != activeView){
			activeView.SetSCFDataModel(mySCFDataModel);
		}else{
			activeView = getView();
			activeView.SetSCFDataModel(mySCFDataModel);		
		}
		
		if(!BTSName.isFC() && !BTSName.isGF()){
			ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel);
		}
		
		activeModel.update(scfData);		
		
		if(currentEMState == EMState.SNAPSHOT && null != activeModel){
			activeModel.get().setActiveSource(TRSCommonData.getInstance().getActiveSyncSource());		

		}
		
		
		notifyFrameWorkUtil();
	}

	@Override
	public boolean isDataUpdated() {
		return activeModel.isDataUpdated();
	}
	
	@Override
	public boolean isDataValid() {
		return activeModel.isDataValid();
	}

	/**
	 * Picks a model only if none is active, setting piuType directly and so bypassing setPiuType's
	 * disposal; always reports true.
	 */
	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData){
		
		if(activeModel == null){
			piuType = scfData.getTRENE().getPiuType();
			activeModel = getModel();
		}
		activeModel.getUpdatedSCF(scfData);
		return true;
	}

	/**
	 * Runs on every poll tick through getActiveSyncSource, so a PIU type read from the BTS model
	 * that differs from the stored one drops the cached offline or commissioning pair before the
	 * creator is taken.
	 */
	@Override
	public Q1CmdCreator getCommandCreator() {

		setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
		activeModel = getModel();
		return activeModel.getCommandCreator();
	}

	/**
	 * Without an active model a fresh SynchronizationQ1ResponseHandler is returned, so callers
	 * never receive null.
	 */
	@Override
	public Q1ResponseHandler getResponseHandler() {
		if(null != activeModel){
			return activeModel.getResponseHandler();
		}
		return new SynchronizationQ1ResponseHandler();
	}
	
	/**
	 * Besides storing the controller, getLicensingUtilityRef also sets myTrsMainController.
	 */
	@Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
		frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
		
		myLicenceUtilityRef = getLicensingUtilityRef(transmissonMainController); 
	}
	
	/**
	 * Same as setTransmissionController for the commissioning wizard; it too sets
	 * myTrsMainController as a side effect.
	 */
	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
		frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
		myLicenceUtilityRef = getLicensingUtilityRef(transMainCommWizardController);
	}
	
	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transTxRxProcessor) {
		this.transTxRxProcessor=transTxRxProcessor;
	
	}

	/**
	 * Stops polling, waits 2000 ms on the calling thread, then marks the next result as a full
	 * reload and rebuilds the licence icon and tooltip. The fetch goes out with a new empty
	 * TransmissionFetchDataModel, so update takes the refresh branch and reloads the whole model.
	 * If command creation throws, the error is logged and the progress indication is removed
	 * through myTrsMainController.
	 */
	@Override
	public void refresh(){

		try {
			cancelTimer();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				EMLogger.logError("Thread interrupted while waiting for possible disconnection scenario",e);
			}
			isFromRefresh = true;
			setLicenseAttributes();
			// Clearing the continuous-fetch flag marks this fetch as a full read rather than a
			// poll.
			activeModel.setContinuousFetchFlag(false);
			transmissonMainController.showProgressIndication("Syncronization Data Fetch", FunctionalityIDType.PAoPSN_SYNCHRONIZATION);
			ArrayList commandCreators = new ArrayList();
			commandCreators.add(getCommandCreator());
			transTxRxProcessor.createPostFetchCommands(commandCreators, SynchronizationController.this, new TransmissionFetchDataModel());

		} catch (EMException exception) {
			EMLogger.logError("Exception occurred while fetching synchronization settings "+ exception.getMessage(), exception);
			myTrsMainController.removeProgressIndication();
		}
	}

	/**
	 * Node configurations are sent first; interface usage is then marked from the active model's
	 * RX clock sources.
	 */
	@Override
	public void applyAll() {
		transmissonMainController.sendNodeConfigurations();
		
		Synchronization synchronization = activeModel.syncData;
		
		updateIFUsageState(synchronization);
		
	}

	/**
	 * Both lists must be non-null or nothing is marked. Only RX_CLOCK items with an interface are
	 * recorded, keyed by interface number; the priority list is walked second, so for an interface
	 * found in both lists the priority item is the one kept.
	 */
	private void updateIFUsageState(Synchronization synchronization)
	{
		List<SyncSourcesItem> availableList = synchronization.getAvailableSources();
		List<SyncSourcesItem> priorityList = synchronization.getPrioritySyncSources();
		
		if(availableList !=null && priorityList !=null) {
			for(SyncSourcesItem item : availableList) {
				if(item.getInterface() != null && item.getSyncType() == SynchType.TYPE_RX_CLOCK){
					synchronization.setIFUsage(item.getInterface().getInt(),item);			
				}
			}
			
			for(SyncSourcesItem item : priorityList) {
				if(item.getInterface() != null && item.getSyncType() == SynchType.TYPE_RX_CLOCK){
					synchronization.setIFUsage(item.getInterface().getInt(),item);			
				}
			}
			
		}
	}
		
	/**
	 * Polling resumes once apply-all ends, after ApplyAllActionListener stopped it.
	 */
	@Override
	public void applyAllOperationComplete() {
		
		startTimer();
	
		
	}

	/**
	 * Polling stops before the popup; the message is the processor's error text followed by the
	 * localized description, and a popup failure is only logged.
	 */
	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation,String errorMessage) {
		cancelTimer();
		String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message=errorMessage+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle= TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
		
		try {
			Popup.errorDialog(alertTitle, message,dialogTitle);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	@Override
	public void update() {
	}

	/**
	 * Reports interface usage for RX_CLOCK sources whose interface number lies strictly between 8
	 * and the limit (13, or 17 on GF). Icon state 0 gives YES and anything else NO, and each match
	 * updates the main controller and refreshes the equipment view. For example, interface 12
	 * counts on every platform, 13 only on GF, and 8 never. Priority sources go first, so an
	 * interface also in the available list ends with the value from the available entry.
	 */
	private void updateIFInUsageStatus() {
		Synchronization synchronization = activeModel.get();
		// Works on a copy so the checks cannot change the model's own lists.
		Synchronization copyOfSynchronization = synchronization.getCopy();
		List<SyncSourcesItem> prioritySyncSources = copyOfSynchronization.getPrioritySyncSources();
		List<SyncSourcesItem> availableSyncSources = copyOfSynchronization.getAvailableSources();
		InterfaceUsageType ifUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
		int maxInterfaceNum = BTSName.isGF() ? 17 : 13;
		for (SyncSourcesItem syncSource : prioritySyncSources) {
			if (SynchType.TYPE_RX_CLOCK == syncSource.getSyncType() && syncSource.getInterface().getInt() > 8
					&& syncSource.getInterface().getInt() < maxInterfaceNum) {
				InterfaceIDType interfaceId = syncSource.getInterface();
				if (syncSource.getIconState() == 0) {
					ifUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
				} else {
					ifUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
				}
				if (null != myTrsMainController) {
					myTrsMainController.updateE1IFUsageStatus(interfaceId, ifUsage);
					myTrsMainController.refreshEquipmentView();
				}
			}
		}
		for (SyncSourcesItem syncSource : availableSyncSources) {
			if (SynchType.TYPE_RX_CLOCK == syncSource.getSyncType() && syncSource.getInterface().getInt() > 8
					&& syncSource.getInterface().getInt() < maxInterfaceNum) {
				InterfaceIDType interfaceId = syncSource.getInterface();
				if (syncSource.getIconState() == 0) {
					ifUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
				} else {
					ifUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
				}
				if (null != myTrsMainController) {
					myTrsMainController.updateE1IFUsageStatus(interfaceId, ifUsage);
					myTrsMainController.refreshEquipmentView();
				}
			}
		}
	}

	/**
	 * Moves the selected available source into the priority list, records the change without
	 * validation, and on PWE_B PIU types revalidates the ToP master IP, which may depend on the
	 * list. The add button is disabled whenever the available list ends up empty, even when
	 * nothing was selected.
	 */
	public class AddToPriorityListButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			
			if (activeView.getJAvailableSourceList().getSelectedIndex() != -1) {
				
				activeView.addToPriorityList();
				SynchronizationField field = SynchronizationField.SYNC_SOURCES_FIELD; 
				 boolean shouldValidate = false;
				fireStateChangeForSynchronizationView(field,shouldValidate);
				
				if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType) {
					shouldValidate = true;
					fireStateChangeForSynchronizationView(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD, shouldValidate);
				}
				updateIFInUsageStatus();
			
			}
			
			if (activeView.isAvailableListEmpty()) {
				activeView.setAddToPriorityBtnEnable(false);
			}			
		}
	}
	
	/**
	 * Mirrors the add handler; on PWE_B PIU types both the ToP master IP and the ToP phase fields
	 * are revalidated after a removal.
	 */
	public class RemoveFromPriorityListButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			if (activeView.getJPriorityList().getSelectedIndex() != -1) {
				
				activeView.removeFromPriorityList();
				SynchronizationField field = SynchronizationField.SYNC_SOURCES_FIELD; 
				 boolean shouldValidate = false;
				 
				fireStateChangeForSynchronizationView(field,shouldValidate);
							
				if (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType) {
					shouldValidate = true;
					fireStateChangeForSynchronizationView(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD, shouldValidate);
					fireStateChangeForSynchronizationView(SynchronizationField.TOP_PHASE_FIELD, shouldValidate);
				}
				updateIFInUsageStatus();
			}
		}
	}
	
	/**
	 * Reopens the synchronization screen through the main controller's launchUI.
	 */
	public class SynchNavigationButtonButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			transmissonMainController.launchUI(MenuItemIdTSC.SYNCHRONIZATION);
		}
	}
	
	/**
	 * Moves the selected priority entry up and records the new order without validation;
	 * PriorityListSelectionListener decides when this button is enabled.
	 */
	public class IncreasePriorityButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {

			activeView.increasePriority();
			
			SynchronizationField field = SynchronizationField.SYNC_SOURCES_FIELD; 
			 boolean shouldValidate = false;
			fireStateChangeForSynchronizationView(field,shouldValidate);
		}
	}
	
	/**
	 * Moves the selected priority entry down and records the new order without validation;
	 * PriorityListSelectionListener disables this button at the bottom or above an internal-timing
	 * entry.
	 */
	public class DecreasePriorityButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {	
		
			activeView.decreasePriority();
			SynchronizationField field = SynchronizationField.SYNC_SOURCES_FIELD; 
			 boolean shouldValidate = false;
			fireStateChangeForSynchronizationView(field,shouldValidate);
		
		}
	}
	
	/**
	 * Sets button states for a priority selection; selection cleared (-1) leaves them unchanged.
	 * An internal-timing entry at the end of the list is treated as fixed: it cannot move up and
	 * nothing can move below it. For example, with three entries ending in internal timing, index
	 * 1 enables only increase and index 2 enables neither. Size comes from the view but the last
	 * entry comes from the model, which falls back to an empty item when the model list is null.
	 */
	public class PriorityListSelectionListener implements ListSelectionListener  {

		public void valueChanged(ListSelectionEvent e) {

			int selectedIndex = activeView.getPriorityListSelIndex();

			if (selectedIndex == -1) {
				return;
			}

			activeView.clearAvailSourceListSelection();

			activeView.setAddToPriorityBtnEnable(false);
			activeView.setRemoveFromPriorityBtnEnable(true);


			int sizeOfList = activeView.getPriorityListSize();
			EMList priorityList = (EMList) e.getSource();
			SyncSourcesItem selectedObject = (SyncSourcesItem) priorityList.getSelectedValue();
			
			// In standalone mode a ToP phase entry cannot be removed.
			if(null != selectedObject && context == ContextType.LAUNCHED_STANDALONE 
					&&  selectedObject.getSyncType() == SynchType.TYPE_TOP_PHASE){
				activeView.setRemoveFromPriorityBtnEnable(false);
			}

			if (sizeOfList == 1) {
				activeView.setDecreasePriorityBtnEnable(false);
				activeView.setIncreasePrioriryBtnEnable(false);
			} else {
				
				List<SyncSourcesItem> prioritySourceList = activeModel.get().getPrioritySyncSources();	
				SyncSourcesItem lastObj = new SyncSourcesItem();
				if(null != prioritySourceList){
					lastObj = prioritySourceList.get(prioritySourceList.size()-1);
					
				}
				if (selectedIndex == sizeOfList - 1) {
					activeView.setDecreasePriorityBtnEnable(false);
	
					if(lastObj.getSyncType() == SynchType.TYPE_INTERNAL_TIMING){
						activeView.setIncreasePrioriryBtnEnable(false);
					}else{
						activeView.setIncreasePrioriryBtnEnable(true);
					}
					
				} else if (selectedIndex == 0) {
					activeView.setIncreasePrioriryBtnEnable(false);					
					if(selectedIndex == sizeOfList - 2 && lastObj.getSyncType() == SynchType.TYPE_INTERNAL_TIMING){
						activeView.setDecreasePriorityBtnEnable(false);
					}else{
						activeView.setDecreasePriorityBtnEnable(true);
					}
				} else {				
					activeView.setIncreasePrioriryBtnEnable(true);					
					if(selectedIndex == sizeOfList - 2 && lastObj.getSyncType() == SynchType.TYPE_INTERNAL_TIMING){
						activeView.setDecreasePriorityBtnEnable(false);
					}else{
						activeView.setDecreasePriorityBtnEnable(true);
					}
				}
			}

		}
	}
	/**
	 * Sets button states for an available-list selection: the priority list selection and move and
	 * remove buttons are cleared. Add is enabled only if the priority list is not full and no
	 * SynchType rule forbids the selected type given the current priority list. A ToP phase source
	 * is never addable in standalone and otherwise only when ToP phase validation of the SCF model
	 * passes.
	 */
	public class AvailableSourcesListSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent arg0) {
			int selectedIndex = activeView.getAvailSourceListSelIndex();
			if (selectedIndex == -1) {
				return;
			}
			
			EMList availableList = (EMList) arg0.getSource();
			SyncSourcesItem selectedObject = (SyncSourcesItem) availableList.getSelectedValue();

			activeView.clearPriorityListSelection();


			activeView.setRemoveFromPriorityBtnEnable(false);
			
			activeView.setIncreasePrioriryBtnEnable(false);
			activeView.setDecreasePriorityBtnEnable(false);
			activeView.setAddToPriorityBtnEnable(false);
			
			if(!activeView.isPriorityListFull()){
				activeView.setAddToPriorityBtnEnable(true);
			}
			
			
			
			if (null != selectedObject) {
				
				for (SynchType mySynch : SynchType.values()) {
					if (selectedObject.getSyncType() == mySynch && mySynch.isAddToPriorityNotAllowed(activeView.getCompletePriorityList())) {
						activeView.setAddToPriorityBtnEnable(false);
					}
				}	
				if (selectedObject.getSyncType() == SynchType.TYPE_TOP_PHASE && (!ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel) || context == ContextType.LAUNCHED_STANDALONE)) {
					activeView.setAddToPriorityBtnEnable(false);
				}
				
			
						
			}
		}
	}

	/**
	 * Records the 2 MHz output clock choice without validation.
	 */
	public class TwoMHzOutputClockStateListener implements ActionListener {
		public void actionPerformed(ActionEvent actionEvent) {
			SynchronizationField field = SynchronizationField.TWO_MHZ_OUTPUT_CLOCK_STATE_FIELD; 
			boolean shouldValidate = false;
			fireStateChangeForSynchronizationView(field,shouldValidate);
		}
	}

	/**
	 * Registered only on the commissioning view; the null check covers events fired before a view
	 * is active.
	 */
	public class BtsSyncOutputFormatListener implements ItemListener { 
		public void itemStateChanged(ItemEvent arg0) {
			if (activeView != null) {
				SynchronizationField field = SynchronizationField.BTS_SYNC_OUTPUT_FORMAT_FIELD; 
				 boolean shouldValidate = false;
				fireStateChangeForSynchronizationView(field,shouldValidate);
			}
		}
	}

	/**
	 * Focus gain marks the IP field as the active field; focus loss and each key release validate
	 * it. On GF the ToP monitoring field is re-evaluated afterwards without validation, and key
	 * release also repaints the view.
	 */
	public class TopMasterIPAddresslistener  extends KeyAdapter implements FocusListener {

		SynchronizationField field = SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD; 
		boolean shouldValidate = true;
		
		public void focusGained(FocusEvent e) {
			fireFocusGain(field);	
		}

		public void focusLost(FocusEvent e) {
			fireStateChangeForSynchronizationView(field,shouldValidate);
			
			if(BTSName.isGF()){
				SynchronizationField subfield = SynchronizationField.ENABLE_TOP_MONITORING_FIELD;
				 boolean subShouldValidate = false;
				fireStateChangeForSynchronizationView(subfield,subShouldValidate);
			}

		}		
				
		public void keyReleased(KeyEvent e) {						
			fireStateChangeForSynchronizationView(field,shouldValidate);
			
			if(BTSName.isGF()){
				SynchronizationField subfield = SynchronizationField.ENABLE_TOP_MONITORING_FIELD;
				 boolean subShouldValidate = false;
				fireStateChangeForSynchronizationView(subfield,subShouldValidate);
			}
			activeView.repaint();
			
		    
		}

	}
	
	/**
	 * Turning ToP monitoring off makes the master IP optional and clears it, and shows the balloon
	 * while a ToP or ToP phase source is still in the priority list; turning it on makes the IP
	 * mandatory and removes the balloon. The monitoring field is pushed before the IP is
	 * revalidated, and on FC and GF the IP validation is skipped while monitoring reads as
	 * disabled.
	 */
	public class EnableToPCheckBoxlistener implements ActionListener {
		
		boolean shouldValidate = false;
		SynchronizationField field = SynchronizationField.ENABLE_TOP_MONITORING_FIELD;
		
		public void actionPerformed(ActionEvent e) {

			SynchronizationUIData sync = activeView.getUpdatedUIData(field);

			if (State.DISABLED == sync.getTopOperationState()) {
				activeView.getTopMasterIPTextField().setMandatoryEntry(false);
				activeView.getTopMasterIPTextField().setText("");
				if(activeView.isToPInPriorityList() || ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(activeView.getCompletePriorityList())){
					displayBalloonTip();
				}else{
					disposeBalloonTip();
				}
			} else {
				activeView.getTopMasterIPTextField().setMandatoryEntry(true);
				disposeBalloonTip();
			}			
			fireStateChangeForSynchronizationView(field,shouldValidate);
			fireStateChangeForSynchronizationView(SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD,true);
							
		}
	}

	/**
	 * A new dialog is built from the active model each time, and its listeners must be attached
	 * before initialize and show.
	 */
	public class OptionalParameterBtnListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			
			disposeBalloonTip();
			syncOptionalParametersDialog = createSynchOptionalParametersDialog(Popup.getOwner(),activeModel);
			setOptionalParameterDialogListeners();
			syncOptionalParametersDialog.initialize();
			syncOptionalParametersDialog.setVisible(true);
		}
	}

	/**
	 * Runs after any dispose of the dialog. When tempSyncData is still set, the edits were not
	 * confirmed, so the model is rolled back and marked cancelled, which makes the next standalone
	 * poll result be skipped once. Optional parameters are then revalidated and the indications
	 * refreshed.
	 */
	public class OptionalParameterDialogWindowListener extends WindowAdapter{

		@Override
		public void windowClosed(WindowEvent e) {
			syncOptionalParametersDialog = null;
			if (tempSyncData != null) {
				Synchronization synch = tempSyncData.getCopy();
				activeModel.setOptionalParameterCancelled(true);
				activeModel.update(synch);// restore original data
				tempSyncData = null;
			}

			activeModel.validateAllOptionalParameters();
			notifyFrameWorkUtil();
			
		}
		
	}
	
	/**
	 * Help failures are only logged.
	 */
	public class OptionalParameterHelpBtnListener implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				try {					
					TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TX_SYNCHRONIZATION_UI);
				
				} catch (EMException ex) {
					EMLogger.logError("Exception in displaying help:",ex);
				}
			}
	}

	/**
	 * Focus gain marks the field active and pushes its current value with validation, so an
	 * invalid value is flagged as soon as the field is entered; focus loss records the edit
	 * through the dialog path, which also takes the cancel copy.
	 */
	public class SyncMonitoringTimeTextFieldListener implements  FocusListener{
		
		SynchronizationField field = SynchronizationField.SYNC_MONITORING_TIME_FIELD;
		boolean shouldValidate = true;
		public void focusGained(FocusEvent arg0) {
			fireFocusGain(field);
			SynchronizationUIData synchronization = syncOptionalParametersDialog.getUpdatedData(field);
			activeModel.update(synchronization, field, shouldValidate);
			
		}

		public void focusLost(FocusEvent arg0) {
			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		}

	}

	/**
	 * Rate combo changes are recorded without validation.
	 */
	public class SyncMsgRateComboBoxListener implements ItemListener {

		SynchronizationField field = SynchronizationField.SYNC_MSG_RATE_FIELD;
		boolean shouldValidate = false;
		public void itemStateChanged(ItemEvent arg0) {
			
			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		
		}
	}
	public class DelayMsgIntervalTextFieldListener implements  ItemListener{
		SynchronizationField field = SynchronizationField.DELAY_REQUEST_MSG_RATE_FIELD;
		boolean shouldValidate = false;
		public void itemStateChanged(ItemEvent e) {				 
			
			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		}
	}

	public class AnnouceMsgRateComboBoxListener implements ItemListener {

		SynchronizationField field = SynchronizationField.ANNOUNCE_MSG_RATE_FIELD;
		boolean shouldValidate = false;

		public void itemStateChanged(ItemEvent e) {

			fireStateChangeForOptinalParameterDialog(field, shouldValidate);
		}

	}

	/**
	 * Same handling as the monitoring-time field: validate on entry, record with a cancel copy on
	 * exit.
	 */
	public class UnicastTransDurationTextFieldListener implements FocusListener{

		SynchronizationField field = SynchronizationField.UNICAST_TRANS_DURATION_FIELD;
		boolean shouldValidate = true;	
		
		public void focusGained(FocusEvent e) {

			fireFocusGain(field);			
			SynchronizationUIData synchronization = syncOptionalParametersDialog.getUpdatedData(field);
			activeModel.update(synchronization, field, shouldValidate);
		}


		public void focusLost(FocusEvent e) {
			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		}
	}

	public class TopMonitoringStateCheckBoxListener implements ItemListener {

		SynchronizationField field = SynchronizationField.ENABLE_TOP_MONITORING_FIELD;
		boolean shouldValidate = false;
		public void itemStateChanged(ItemEvent arg0) {

			fireStateChangeForOptinalParameterDialog(field,shouldValidate);	
		}
	}

	/**
	 * Records the SSM enable state without validation.
	 */
	public class SsmStateCheckBoxListener implements ActionListener {

		SynchronizationField field = SynchronizationField.ENABLE_SSM_STATE_FIELD;
		boolean shouldValidate = false;
		public void actionPerformed(ActionEvent e) {

			fireStateChangeForOptinalParameterDialog(field,shouldValidate);	
		}

	}

	/**
	 * Spinner changes to the SSM reception timeout are recorded without validation.
	 */
	public class SSMReceptionTimeoutListener implements ChangeListener {

		SynchronizationField field = SynchronizationField.SSM_RECEPTION_TIMEOUT_FIELD;
		boolean shouldValidate = false;
		public void stateChanged(ChangeEvent arg0) {

			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		}
	}

	public class TimingHysMultiplierListener implements ChangeListener {
		SynchronizationField field = SynchronizationField.TIMING_HYS_MULTIPLIER_FIELD;
		boolean shouldValidate = false;
		public void stateChanged(ChangeEvent arg0) {
			fireStateChangeForOptinalParameterDialog(field,shouldValidate);
		}
	}
	/**
	 * dispose posts the WINDOW_CLOSED event to the event queue, so by the time
	 * OptionalParameterDialogWindowListener runs, tempSyncData is already null and the edits stay
	 * in the model.
	 */
	public class OKButtonActionListener implements ActionListener { // Button pressed -> Close the SyncOption dialog
		public void actionPerformed(ActionEvent e) {
			syncOptionalParametersDialog.dispose();
			if (tempSyncData != null) {
				tempSyncData = null;
			}
		}
	}

	/**
	 * Rolls back here and clears tempSyncData, so the window-closed handler that follows finds
	 * nothing left to restore.
	 */
	public class CancelButtonActionListener implements ActionListener { // Button pressed -> Close the SyncOption dialog
		public void actionPerformed(ActionEvent e) {
			syncOptionalParametersDialog.dispose();
			if (tempSyncData != null) {
				Synchronization synch = tempSyncData.getCopy();
				activeModel.setOptionalParameterCancelled(true);
				activeModel.update(synch);// restore original data
				tempSyncData = null;
			}
		}
	}

	public class RefreshActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{
			refresh();
		}
	}

	/**
	 * Polling stops before the send; applyAllOperationComplete restarts it.
	 */
	public class ApplyAllActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent actionEvent)
        {
            cancelTimer();
            applyAll();
        }
    }

	/**
	 * Only the first tab polls the active source; switching to another tab stops the timer and any
	 * running Q1 operation, and every tab change removes the balloon.
	 */
	public class SyncTabListener  implements ChangeListener{

	    public void stateChanged(ChangeEvent e) {

			disposeBalloonTip();
			if(activeView.getSyncTabPane().getSelectedIndex() == 0){
				EMLogger.logInfo("Active Synch Source tab clicked");
				startTimer();
			}else{
				EMLogger.logInfo("Synch Ptotection/SynchOutput tab clicked");
				cancelTimer();
				TRSSendResponseProcessor trsProc = transTxRxProcessor;
				trsProc.stopQ1Operation(SynchronizationController.this);
			}
		}
		
	}


	/**
	 * Drops the cached offline or commissioning view and model only when a previous type exists
	 * and differs, so the first assignment keeps them.
	 */
	public void setPiuType(PIUType piuType) {
		
		if(null != this.piuType){
			if(!this.piuType.equals(piuType)){
				disposeCorrespondingViewAndModel();
			}
		}
		this.piuType = piuType;
	}

	/**
	 * Unlike setPiuType, a null previous value also drops the cached pair: null to INDOOR drops
	 * it, INDOOR to INDOOR keeps it.
	 */
	public void setHwvariant(HwVariant hw) {
		if(hwvariant == null || !hwvariant.equals(hw)){
			disposeCorrespondingViewAndModel();
		}
		hwvariant = hw;
	}
	public void setTRSMode(ModeType trsMode){
		
		trsmode = trsMode;	
	}	
	

	public void setPortInterfaceSettingItemList(
		ArrayList list) {

		this.portSettingList = list;
		
	}

	/**
	 * Picks the view for the current context state, building it once with the active model,
	 * hardware settings and listeners. The online view also gets refresh and apply-all listeners
	 * and re-registers the controller; a reused offline view refreshes its snapshot label, and
	 * only the commissioning view gets the output-format listener. An unknown state is logged and
	 * leaves activeView unchanged, and the chosen view is always redrawn from its data.
	 */
	private SynchronizationView getView() {
		EMStateUtil.EMContextState contextState = EMStateUtil.getInstance().getCurrentEMContextState();
		switch(contextState){
		
		case TRANSMISSION_ONLINE:
			if(transmissionOnlineView == null){
				transmissionOnlineView = new SynchronizationView(activeModel);
				transmissionOnlineView.setPiuType(piuType);
				transmissionOnlineView.setHWVariant(hwvariant);
				transmissionOnlineView.setTRSMode(trsmode);
				transmissionOnlineView.setPortSettingList(portSettingList);
				setCommonListeners(transmissionOnlineView);
				transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
				transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
				transmissionOnlineView.initializeForTransmissionOnline();
			}else{
				transmissionOnlineView.setPortSettingList(portSettingList);
			}
			activeView = transmissionOnlineView;
			
			ControllerRepository.register(this.getControllerID(), this);
			
			break;
			
		case TRANSMISSION_OFFLINE:
			if(transmissionOfflineView == null){
				transmissionOfflineView = new SynchronizationView(activeModel);
				transmissionOfflineView.setPiuType(piuType);
				transmissionOfflineView.setHWVariant(hwvariant);
				transmissionOfflineView.setTRSMode(trsmode);
				transmissionOfflineView.setMyEMState(this.currentEMState);
				transmissionOfflineView.setPortSettingList(portSettingList);
				setCommonListeners(transmissionOfflineView);
				transmissionOfflineView.initializeForTransmissionOffline();
			}else{
				updateViewForSnapshot();
			}
			activeView = transmissionOfflineView;
			break;

		case COMMISSIONING_ONLINE:
		case COMMISSIONING_OFFLINE:
			
			if(commissioningView == null){
				commissioningView = new SynchronizationView(activeModel);
				commissioningView.setPiuType(piuType);
				commissioningView.setHWVariant(hwvariant);
				commissioningView.setTRSMode(trsmode);				
				commissioningView.setPortSettingList(portSettingList);
				setCommonListeners(commissioningView);
				commissioningView.setBtsSyncOutputFormatListener(new BtsSyncOutputFormatListener());
				commissioningView.initializeForCommissioning();
			}
			activeView = commissioningView;
			break;

		default:
			EMLogger.logError("ContextState is wrong : " + contextState);
			break;
		}
		activeView.updateDataView();
		return activeView;
	}

	/**
	 * The four PIU types that carry the synchronous Ethernet licence control; used for the licence
	 * button, checkLicense and setLicenseAttributes.
	 */
	private boolean isSynLicensePIUType(PIUType piuType){
		return (PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType ||  PIUType.TYPE_ETH_E1T1 == piuType || PIUType.TYPE_NOPIU == piuType);
	}
	
	/**
	 * Only in snapshot state with a snapshot model; otherwise the reused offline view is left as
	 * is.
	 */
	private void updateViewForSnapshot() {
		if(this.currentEMState == EMState.SNAPSHOT && syncModelForSnapshot != null){
			SyncSourcesItem activeSource = syncModelForSnapshot.syncData.getActiveSource();
			transmissionOfflineView.updateActiveSourceValueLbl(activeSource);
		}
	}
	
	public SynchronizationView getActiveView() {
		
		return activeView;
	}
	
	/**
	 * Each view gets its own listener instances, but they all act on the controller's shared
	 * activeModel and activeView.
	 */
	private void setCommonListeners(SynchronizationView view) {
		view.setAddToPriorityListbuttonListener(new AddToPriorityListButtonListener());		
		view.setRemoveFromPriorityListbuttonListener(new RemoveFromPriorityListButtonListener());		
		view.setIncreasePriorityButtonListener(new IncreasePriorityButtonListener());		
		view.setDecreasePriorityButtonListener(new DecreasePriorityButtonListener());		
		view.setPriorityListSelectionListener(new PriorityListSelectionListener());		
		view.setAvailableSourcesListSelectionListener(new AvailableSourcesListSelectionListener());				
		view.setTwoMHzOutputClockStateListener(new TwoMHzOutputClockStateListener());
		view.setOptionalParameterBtnListener(new OptionalParameterBtnListener());		
		view.setOptionalParameterHelpBtnListener(new OptionalParameterHelpBtnListener());
		
		view.setTopMasterIPAddresslistener(new TopMasterIPAddresslistener());	
		view.setEnableTopCheckBoxListener(new EnableToPCheckBoxlistener());
		view.setSyncTabListener(new SyncTabListener());
	}

	/**
	 * Does nothing when no dialog exists. ToP phase and ToP profile panels get listeners only when
	 * their feature is supported, since those panels are reached only in that case.
	 */
	private void setOptionalParameterDialogListeners() {
		if(null!=syncOptionalParametersDialog){
			syncOptionalParametersDialog
					.setSyncMonitoringTimeTextFieldListener(new SyncMonitoringTimeTextFieldListener());
			syncOptionalParametersDialog
					.setSyncMsgRateComboBoxListener(new SyncMsgRateComboBoxListener());
			syncOptionalParametersDialog
					.setAnnouceMsgRateComboBoxListener(new AnnouceMsgRateComboBoxListener());
			syncOptionalParametersDialog
					.setUnicastTransDurationTextFieldListener(new UnicastTransDurationTextFieldListener());
			syncOptionalParametersDialog
					.setSsmStateCheckBoxListener(new SsmStateCheckBoxListener());
			syncOptionalParametersDialog
					.setSSMReceptionTimeoutListener(new SSMReceptionTimeoutListener());
			syncOptionalParametersDialog.setOKButtonActionListener(new OKButtonActionListener());		
		
			syncOptionalParametersDialog.setCancelActionButtonListener(new CancelButtonActionListener());
			syncOptionalParametersDialog.setOptionalParameterDialogWindowListener(new OptionalParameterDialogWindowListener());
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
				syncOptionalParametersDialog.getSynchTopPhase().setTimingHysMultiplierListener(new TimingHysMultiplierListener());
				syncOptionalParametersDialog.getSynchTopPhase().setDelayRqMsgListener(new DelayMsgIntervalTextFieldListener());
			}
			
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) {
				syncOptionalParametersDialog.getTopProfileSelectionPanel().setTopProfileComboListener(new TopProfileSelectionComboBoxListener());
				syncOptionalParametersDialog.getTopProfileSelectionPanel().setAccClockClassesTfListener(new AcceptedClockClassesTFKeyListener());
				syncOptionalParametersDialog.getTopProfileSelectionPanel().setAccClockClassesTfFocusListener(new AcceptedClockClassesTFFocusListener());
				syncOptionalParametersDialog.getTopProfileSelectionPanel().setPtbDomainNoListener(new PTBDomainNoListener());
			}
		}

	}
	
	/**
	 * Returns the cached model for the current context state, creating it on first use. On GF,
	 * port settings come from the latest SCF model, falling back to
	 * SCFModelInstanceHandler.getScfModel, and new GF models also get hardware variant and mode.
	 * In GF offline the new model is given defaults and then loaded from SCF, while the GF online
	 * model is not given defaults here. Other platforms set only PIU type and defaults;
	 * commissioning also sets ports, hardware and mode. An unknown state, or GF offline with no
	 * model handler, returns the previous activeModel.
	 */
	public SynchronizationModel getModel() {
		
		EMStateUtil.EMContextState contextState = EMStateUtil.getInstance().getCurrentEMContextState();
		switch(contextState){
		
		case TRANSMISSION_ONLINE:
			if(BTSName.isGF()){
				SCFDataModel scfDataModel = null;
				// A failure getting the latest SCF model is logged, and the static SCF model is
				// used instead.
				try {
					if (myTrsMainController != null) {
						scfDataModel = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
					}
				} catch (Exception e) {
					EMLogger.logError("latest SCF model found null", e);
				}
				if (null == scfDataModel) {
					scfDataModel = SCFModelInstanceHandler.getScfModel();
				}
				if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
						&& null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()) {
					portSettingList = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
				}
				if(syncTransmissionOnlineModel == null){
					hwvariant = TransmissionUtilities.getCurrentHwVariant();
					trsmode = TransmissionUtilities.myModeTypeInTransmission;
					syncTransmissionOnlineModel = new SynchronizationModel();
					syncTransmissionOnlineModel.setPluginUnit(piuType);
					syncTransmissionOnlineModel.setPortInterfaceSettingList(portSettingList);
					syncTransmissionOnlineModel.setHwVariant(hwvariant);
					syncTransmissionOnlineModel.setTRSMode(trsmode);			
		    	} else{
		    		syncTransmissionOnlineModel.setPortInterfaceSettingList(portSettingList);
				}
				activeModel = syncTransmissionOnlineModel;
				break;
			}
			if(syncTransmissionOnlineModel == null){
				syncTransmissionOnlineModel = createSynchronizationModel();
				syncTransmissionOnlineModel.setPluginUnit(piuType);
				syncTransmissionOnlineModel.initializeModelWithDefaultValues();
			}
			activeModel = syncTransmissionOnlineModel;
			break;

		case TRANSMISSION_OFFLINE:
			if(BTSName.isGF()){
				if (myTrsMainController.getSCFModelInstanceHandlerRef() != null) {
					SCFDataModel scfDataModel = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
					if (null == scfDataModel) {
						scfDataModel = SCFModelInstanceHandler.getScfModel();
					}
					
					if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
							&& null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()) {
						portSettingList = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
					}
					if(syncTransmissionOfflineModel == null){
						hwvariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
						trsmode = ModeType.currentModeType();
						syncTransmissionOfflineModel = new SynchronizationModel();
						syncTransmissionOfflineModel.setPluginUnit(piuType);
						syncTransmissionOfflineModel.setPortInterfaceSettingList(portSettingList);
						syncTransmissionOfflineModel.setHwVariant(hwvariant);
						syncTransmissionOfflineModel.setTRSMode(trsmode);	
						syncTransmissionOfflineModel.initializeModelWithDefaultValues();
						syncTransmissionOfflineModel.update(scfDataModel);
			    	}else{
			    		syncTransmissionOfflineModel.setPortInterfaceSettingList(portSettingList);
					}
						
					activeModel = syncTransmissionOfflineModel;	
				}
				break;
			}
			if(syncTransmissionOfflineModel == null){
				syncTransmissionOfflineModel = createSynchronizationModel();
				syncTransmissionOfflineModel.setPluginUnit(piuType);
				syncTransmissionOfflineModel.initializeModelWithDefaultValues();
			}
			activeModel = syncTransmissionOfflineModel;
			break;

		case COMMISSIONING_ONLINE:
		case COMMISSIONING_OFFLINE:
			
			if(syncCommissioningModel == null){
				syncCommissioningModel = createSynchronizationModel();
				syncCommissioningModel.setPluginUnit(piuType);
				syncCommissioningModel.setPortInterfaceSettingList(portSettingList);
				syncCommissioningModel.setHwVariant(hwvariant);
				syncCommissioningModel.setTRSMode(trsmode);
				syncCommissioningModel.initializeModelWithDefaultValues();
			} else{
				syncCommissioningModel.setPortInterfaceSettingList(portSettingList);
			}
			activeModel = syncCommissioningModel;
			break;

		default:
			EMLogger.logError("ContextState is wrong : " + contextState);
			break;
		}
		return activeModel;
	}

	/**
	 * Uses the context from EMStateUtil, not this.context; the online view and model are never
	 * dropped here, and polling stops so no task keeps using the discarded model.
	 */
	private void disposeCorrespondingViewAndModel() {
		
		ContextType context = EMStateUtil.getInstance().getCurrentContext();
		if (context == ContextType.LAUNCHED_STANDALONE) {
			transmissionOfflineView = null;
			syncTransmissionOfflineModel = null;
			cancelTimer();
		} else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
			commissioningView = null;
			syncCommissioningModel = null;
			cancelTimer();
		}
	}
	
	/**
	 * Remembers the previous active field, then makes this field active unless it already has a
	 * validation result for an empty value: no result makes it active, a result with an empty
	 * field leaves the previous one. Both the dialog, if open, and the main view redraw their
	 * validity marks.
	 */
	private void fireFocusGain(SynchronizationField field){
		
		ValidationResults validationResults = activeModel.getValidationResult();
		validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
		ValidationResult result = validationResults.getResult(field);
		if(result == null || !result.isFieldEmpty()){
			validationResults.getAction().setActiveActionField(field);
		}
		if(syncOptionalParametersDialog !=null)
			syncOptionalParametersDialog.updateContextChangeInDataValidityView(validationResults);
		activeView.updateContextChangeInDataValidityView(validationResults);
	}
	
	/**
	 * Only the first dialog edit takes the cancel copy, so Cancel restores the state from before
	 * the dialog opened rather than any intermediate edit. Requires the dialog to be open.
	 */
	private void fireStateChangeForOptinalParameterDialog(SynchronizationField field,boolean shouldValidate){
		
		if(tempSyncData == null){
			tempSyncData = activeModel.get().getCopy();
		}
		SynchronizationUIData synchronization = syncOptionalParametersDialog.getUpdatedData(field);			
		activeModel.update(synchronization, field, shouldValidate);
		notifyFrameWorkUtil();
	}
	
	/**
	 * On FC and GF the ToP master IP is not validated while ToP monitoring is disabled, so an
	 * empty IP raises no error then.
	 */
	private void fireStateChangeForSynchronizationView(SynchronizationField field,boolean shouldValidate){
		
		SynchronizationUIData synchUIData = activeView.getUpdatedUIData(field);
		if ((BTSName.isFC() || BTSName.isGF()) && field == SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD && synchUIData.getTopMonitoringState() == State.DISABLED) {
			shouldValidate = false; 
		}
		activeModel.update(synchUIData, field, shouldValidate);
		notifyFrameWorkUtil();
	}

	public SynchronizationModel getMyModel(){
		return syncTransmissionOnlineModel;
	}
	
	public ControllerInterface getController(ControllerId ctrlId) throws EMException {
		ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		return ctrl;
	}
	
	
	
	/**
	 * The edit icon follows isDataUpdated and the error icon follows isDataValid, both on the
	 * navigation button (if any) and in FrameworkUtil, and the view then redraws its validity
	 * marks. activeModel is dereferenced before the final null check, so it must be set on entry.
	 */
	private void notifyFrameWorkUtil(){
		
		
		ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
		frameWorkUtil.setContextType(contextType);
		
	
		if(activeModel.isDataUpdated()){
			if(navigationButton != null)
				navigationButton.setSyncEditIcon(true);
			frameWorkUtil.setEditIndication();
		}else{
			frameWorkUtil.clearEditIndication();
			if(navigationButton != null)
				navigationButton.setSyncEditIcon(false);
		}
		
		if(activeModel.isDataValid()){
			if(navigationButton != null)
				navigationButton.setSynchErrorIcon(false);
			
			frameWorkUtil.clearErrorIndication();
		}else{
				
			if(navigationButton != null)
				navigationButton.setSynchErrorIcon(true);
			
			frameWorkUtil.setErrorIndication();
		}
		
		if(activeView != null && activeModel != null){
			activeView.updateDataValidityView(activeModel.getValidationResult());
		}
	}
	
	/**
	 * Judges validity while ignoring currentField and touches only the error icon; the context
	 * comes from this.context rather than EMStateUtil.
	 */
	void notifyFramework(Field currentField) {
		
		frameWorkUtil.setContextType(context);
		
		if(activeModel.isDataValidExceptCurrentField(currentField)){
			
			if(navigationButton != null)
				navigationButton.setSynchErrorIcon(false);
			
			frameWorkUtil.clearErrorIndication();
		}else{
				
			if(navigationButton != null)
				navigationButton.setSynchErrorIcon(true);
			
			frameWorkUtil.setErrorIndication();
		}
	}
	protected TransmissionMainCommWizardUIController getCommWizardUIController() throws EMException {

		return (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
	}


	/**
	 * Also stores the passed controller as myTrsMainController, the only place that field is set.
	 */
	public LicensingUtility getLicensingUtilityRef(
			TransmissionBaseController myTrsMainController) {
		this.myTrsMainController = myTrsMainController;
		LicensingUtility licensingUtility =myTrsMainController.getLicensingUtility(myTrsMainController);
		
		return licensingUtility;
	}

	public  EMState getState(){
		return this.currentEMState;
	}
	
	/**
	 * Chooses the licence feature to report: in commissioning, PACKECT_ABIS_SYNC for
	 * licence-controlled PIU types and the E1/T1 packet feature otherwise; in standalone,
	 * SYNCE_AND_TOP for licence-controlled types and nothing for others.
	 */
	private void checkLicense() {
		
		try {
			if(ContextType.LAUNCHED_IN_COMMISSIONING == this.context){
				if(isSynLicensePIUType(this.piuType)){
					myLicenceUtilityRef.checkLicenceForInformationMessage(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.PACKECT_ABIS_SYNC);						
				}else{
					myLicenceUtilityRef.checkLicenceForInformationMessage(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);						
				}
			}else if (isSynLicensePIUType(this.piuType)) {
				myLicenceUtilityRef.checkLicenceForInformationMessage(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.SYNCE_AND_TOP);
			}
		} catch (EMException e) {
			EMLogger.logError("Null feature name received",e);
		}
	}


	/**
	 * Builds the licence icon and tooltip from up to three checks. Commissioning first sets both
	 * from the E1/T1 packet licence; licence-controlled PIU types then check synchronous Ethernet,
	 * appending to the tooltip with "/ \n" in commissioning, and the ToP IEEE1588v2 licence is
	 * appended when that feature is supported. The icon reflects only the last check made: a
	 * synchronous Ethernet violation followed by a passing ToP check ends with the normal
	 * licensing icon. In standalone with another PIU type nothing changes and the previous icon
	 * and tooltip stay.
	 */
	private void setLicenseAttributes() {
		
		String violationString = null;
		if(ContextType.LAUNCHED_IN_COMMISSIONING == this.context){
		
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.SYNCHRONIZATION);		
			try {
				violationString = myLicenceUtilityRef.checkForLicenceViolation(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS);
			} catch (EMException myEx) {
				EMLogger.logError(myEx.getStackTrace().toString(), myEx);
				EMLogger.logError(myEx.getLocalizedMessage(), myEx);
			}
			if (null == violationString ) {
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
				myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_CONTROL_INFO);
			} else {
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
				myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS_LICENCE_ERROR_INFO);
		
			}
		}
		if(isSynLicensePIUType(this.piuType)){
			
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PWE_SYNCHRONIZATION);
			
			try {
				violationString = myLicenceUtilityRef.checkForLicenceViolation(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.PACKET_ABIS_SYNCHRONOUS_ETHERNET);
			} catch (EMException myEx) {
				EMLogger.logError(myEx.getStackTrace().toString(), myEx);
				EMLogger.logError(myEx.getLocalizedMessage(), myEx);
			}
			if (null == violationString ) {
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
				
				if(ContextType.LAUNCHED_IN_COMMISSIONING == this.context){
					myLicenceTooltip = myLicenceTooltip + "/ \n"+TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_CONTROL_INFO);
				}else{
					myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_CONTROL_INFO);
				}
			} else {
				myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
				if(ContextType.LAUNCHED_IN_COMMISSIONING == this.context){
					myLicenceTooltip = myLicenceTooltip + "/ \n"+TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_ERROR_INFO);
				}else{
					myLicenceTooltip = TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_E_LICENCE_ERROR_INFO);
				}
		
			}	
			
			// Cleared so that if the ToP check throws, the synchronous Ethernet result is not read
			// as the ToP result.
			violationString = null;
			
			
			myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PAoPSN_SYNCHRONIZATION);
					
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_SUPPORTED)) {
				
				try {
					violationString = myLicenceUtilityRef.checkForLicenceViolation(com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName.PACKECT_ABIS_SYNC_TOP_IEEE1588V2);
				} catch (EMException myEx) {
					EMLogger.logError(myEx.getStackTrace().toString(), myEx);
					EMLogger.logError(myEx.getLocalizedMessage(), myEx);
				}
				if (null == violationString ) {
					myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);
					myLicenceTooltip =  myLicenceTooltip + "/ \n "+TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_CONTROL_INFO);
				} else {
					myLicenceIcon = EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
					myLicenceTooltip = myLicenceTooltip + "/ \n "+ TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SYNC_TOP_IEEE1588V2_LICENCE_ERROR_INFO);
				}
			}		
				
		}
	}

	
	/**
	 * The reference is kept after dispose, so later calls dispose the same balloon again.
	 */
	public void disposeBalloonTip(){
		if(myBalloon != null){
			myBalloon.dispose();
		}
	}
	
	/**
	 * Anchors an information balloon on the ToP enable checkbox inside the ToP panel, sized 350 by
	 * 90.
	 */
	private void displayBalloonTip() {

        myBalloon = new Balloon(
                activeView.getEnableToPCheckBox(), 
                activeView.getTopPanel(),
                TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TOP_BALLOON_INFO),
                "<html><font color=\"rgb(0,0,128)\">Synchronization</font></html>",
                0,
                1);

        myBalloon.setForeground(EpsilonTheme.getSystemText());
        myBalloon.setSize(350, 90);
        myBalloon.showBalloon(10000);
	}
	
	/**
	 * Polls only when a view exists, its first tab is selected and the state is locally or
	 * remotely online. Each call schedules a new task on the existing Timer, or on a new one, with
	 * no initial delay and a 2000 ms period, and clears the outstanding-poll flag so the first
	 * tick sends. In any other case the Q1 operation and timer are stopped instead, which needs
	 * transTxRxProcessor to be set.
	 */
	@Override
	public void startTimer() {
		EMLogger.logMethodEntry();
		if(activeView != null && (activeView.getSyncTabPane().getSelectedIndex() == 0 && (currentEMState == EMState.LOCALLY_ONLINE 
				|| currentEMState == EMState.REMOTELY_ONLINE))){
			isAutoFetchActivSyncCmndSent = false;
			if(activeSourTimer == null)
				activeSourTimer = new Timer();
			activeSourTimerTask = new ActiveSourceTimerTask();
			activeSourTimer.schedule(activeSourTimerTask, 0, 2000);
		}else{
			transTxRxProcessor.stopQ1Operation(this);
			cancelTimer();
		}
		EMLogger.logMethodExit();

	}
	
	/**
	 * Runs on the Timer's own thread, not the Swing event thread; it sends a poll only while the
	 * screen is launched and no earlier poll is still waiting for its result.
	 */
	private class ActiveSourceTimerTask extends TimerTask {

		@Override
		public synchronized void run() {
			if (SynchronizationController.this.isSyncScreenLaunched && !SynchronizationController.this.isAutoFetchActivSyncCmndSent) {
				try {
					getActiveSyncSource();
				} catch (EMException exc) {
					EMLogger.logError("Exception occurred while auto fetching Active sync source "+ exc.getMessage(), exc);
				}
			}
		}
	}
	
	/**
	 * Does nothing when no view is active. Setting the outstanding-poll flag stops a task already
	 * running from sending, and setting isFromRefresh makes the next fetch result be treated as a
	 * full reload. getModel also re-picks activeModel for the current context.
	 */
	@Override
	public void cancelTimer() {
		EMLogger.logInfo(" In cancel timer ");
		if(activeView != null){
			if(activeSourTimerTask != null)
				activeSourTimerTask.cancel();
			if(activeSourTimer != null) {
				activeSourTimer.cancel();
				activeSourTimer = null;
			}
			getModel().setContinuousFetchFlag(false);
		    isAutoFetchActivSyncCmndSent = true;
		    isFromRefresh = true;
		}
	}
	
	protected int scheduleTimer(TimeOutHandlerInterface objHandler, int timeOut, int tickTime) throws EMException {
		return EMTimer.scheduleTimer(objHandler, timeOut, tickTime);
	}
	
	/**
	 * Flags are set before sending so the result takes the poll branch of update and later ticks
	 * stay idle until it arrives; the previous fetch result object is reused as the data model.
	 */
	private void getActiveSyncSource() throws EMException {
			
		ArrayList commandCreators = new ArrayList();
		commandCreators.add(getCommandCreator());
		if(null != activeModel){
			activeModel.setContinuousFetchFlag(true);
		}
		isAutoFetchActivSyncCmndSent = true;
		isFromRefresh = false;		
		transTxRxProcessor.createPostFetchCommands(commandCreators, SynchronizationController.this, fetchDataModelRefer);

	}	
	
	/**
	 * Uses its own command creator marked for SIR and a fresh data model tagged
	 * REFRESH_ACTIVE_SYNCH_SOURCE, independent of the screen's model.
	 */
	private void getActiveSyncSource_Sir() throws EMException {
		
		ArrayList commandCreators = new ArrayList();
		SynchQ1CommandCreator commandCreator = new SynchQ1CommandCreator();
		commandCreator.setPluginUnit(piuType);
		commandCreator.setSirActiveSyncSrc(true);
		TransmissionFetchDataModel data = new TransmissionFetchDataModel();
		data.setQ1OpType(Q1OperationType.REFRESH_ACTIVE_SYNCH_SOURCE);
		commandCreators.add(commandCreator);
		transTxRxProcessor.createPostFetchCommands(commandCreators, SynchronizationController.this, data);

	}	
	
	/**
	 * Stores the notifier and starts the SIR fetch only for ACTIVE_SYNC_SOURCE_SIR; the flag set
	 * after sending makes update handle the result as a SIR query.
	 */
	public void getActiveSyncSource_SIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) throws EMException{
		
		myTRSDataNotification = argGenericNotification;		
		if (notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR) {
			getActiveSyncSource_Sir();
			isSIRFetchActiveSynchSrc = true;
		} 		
	}
	
	/**
	 * For an RX_CLOCK source, rewrites the interface and resolves a display name. Numbers above 20
	 * map to a pseudowire id named "PSEUDOWIRE_INTERFACE " plus that id; 9 to 12 map to the UI
	 * interface for the BTS model's PIU type; others keep their id. Names come from line-interface
	 * associations of the object model's SCF data, and other sync types get a null name. A source
	 * without an interface is published unchanged to TRSCommonData.
	 */
	public void setActiveSynchSourceValue(SyncSourcesItem activeSource) {

		if (null != activeSource.getMyInterface()) {
			
			ObjectModel objectModel = ObjectModel.getReference();
			SCFDataModel scfDataModel =objectModel.getSCFDataModel(); 
			myLIFAssociationObj = new LineInterfaceAssociations(scfDataModel);
			InterfaceIDType interfaceID = activeSource.getMyInterface();
			String ifName = null;
			if (activeSource.getSyncType() == SynchType.TYPE_RX_CLOCK) {				
				int id = 0;
				if (interfaceID.getInt() > 20) {
					id = TransmissionUtilities.getPWIdForSyncSourceIFId(interfaceID.getInt()).getInt();
					try {
						interfaceID = InterfaceIDType.getTsc(String.valueOf(id));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
					activeSource.setInterface(interfaceID);			
					ifName = "PSEUDOWIRE_INTERFACE " + id;
				} else if (9 <= interfaceID.getInt() && interfaceID.getInt() <= 12) {
					interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(
							interfaceID, TransmissionUtilities.getPIUTypeFromBTSModel());
					activeSource.setInterface(interfaceID);
					ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
				} else {
					ifName = myLIFAssociationObj.getInterfaceName(interfaceID);
				}
				
			}		       
			activeSource.setMyInterfaceName(ifName);
			
		}
		TRSCommonData.getInstance().setActiveSyncSource(activeSource);
	}
	
	public String getActiveSynchSourceValue() {
		return activeSynchSourceValue;
	}	
	
	/**
	 * Stops the processor only when one is set and the stop was user-initiated.
	 */
	private void stopQ1Operation(boolean isUserClicked) {
		
		TRSSendResponseProcessor trsProc = transTxRxProcessor;
		if(trsProc != null && isUserClicked) {
			
			trsProc.stopQ1Operation(this);
		}	
	}

	/**
	 * Never returns null; an empty model is created on first access.
	 */
	public SynchronizationModel getSyncModelForSnapshot() {
		
	
		if(syncModelForSnapshot == null){
			syncModelForSnapshot = new SynchronizationModel();
		}
		return syncModelForSnapshot;
	}

	
	public void setSyncModelForSnapshot(
			SynchronizationModel syncModelForSnapshot) {
		this.syncModelForSnapshot = syncModelForSnapshot;
	}

	/**
	 * Validates the ToP master IP once so its error icon shows without waiting for user input.
	 */
	public void updateErrorIconAtTheFirstTime() {
	
		SynchronizationField field = SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD;
		
		fireStateChangeForSynchronizationView(field,true);
	}

	private SynchronizationModel createSynchronizationModel() {
		
		return new SynchronizationModel();
	}	
	
	/**
	 * SCF data goes first so the model and view exist, then the Ethernet port settings reach both
	 * the controller and the model, and finally the fetch result is applied, normally as a full
	 * reload since isFromRefresh starts true. The SCF data must contain an Ethernet port MO.
	 */
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		
		update(fetchedData.getSCFData());
		setPortInterfaceSettingItemList(fetchedData.getSCFData().getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList());
		getModel().setPortInterfaceSettingList(fetchedData.getSCFData().getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList());
		update(fetchedData);	
	}

	@Override
	public void clearEditFlag() {
		
	}


	
	/**
	 * Stops polling; when the edit icon is shown, the outgoing data's synchronization MO is
	 * replaced with the one from origionalData.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend){
		
		cancelTimer();
		
		if(isEditIconExist()){
			dataToSend.getSCFData().getMyTRScmData().setMySynchronizationmo(origionalData.getMySynchronizationmo());
		}
		
		return dataToSend;
	}
	
	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
	}



	/**
	 * Polling starts after the delayed start in startActiveSynchSourceTimer.
	 */
	@Override
	public void initializeModelDataFromSCF() {
		startActiveSynchSourceTimer();		
	}



	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		
	}



	@Override
	public void updateModel(MenuItemIdTSC menuItem)
	{
		System.out.println("Update modal was called");
	}



	/**
	 * Marks apply-all as done on the model, then restarts polling after the delay.
	 */
	@Override
	public void nodeSendSuccess() {
		
		updatedForApplyAll();
		startActiveSynchSourceTimer();
		
	}



	/**
	 * Acts only for the SYNCHRONIZATION functionality id.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		
		if(functionalityIdType == FunctionalityIDType.SYNCHRONIZATION){
			stopQ1Operation(isUserClicked);
		}
		
	}



	/**
	 * Requires init to have run, since the navigation button is made there.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		
		return navigationButton.getNavigationButton();
	}
	
	@Override
	public boolean isErrorExist(){
		if(null != navigationButton)
			return navigationButton.isErrorExist();
		return false;
	}
	
	@Override
	public void clearAllNavigationEditIcons(){
		if(null != navigationButton){
			navigationButton.setSyncEditIcon(false);
		}
	}
	@Override
	public void clearAllNavigationErrorIcons(){
		if(null != navigationButton)
			navigationButton.setSynchErrorIcon(false);
	}
	
	@Override
	public boolean isEditIconExist(){
		if(null != navigationButton)
			return navigationButton.isEditIconExist();
		return false;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}
	
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC param){
		if (param == MenuItemIdTSC.SYNCHRONIZATION) {
			return EMHelpConstants.HELP_TX_SYNCHRONIZATION_UI;
		} 	
		return null;
	}

	/**
	 * The timer is cancelled even when another menu is given.
	 */
	@Override
	public void suspendController(MenuItemIdTSC param){
		if (param == MenuItemIdTSC.SYNCHRONIZATION) {
			suspendController();	
		}
		cancelTimer();
	}
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuId) {
		if(menuId == MenuItemIdTSC.SYNCHRONIZATION){
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceSuper, MenuItemIdTSC activeFunctionality) {
		
	}
	
	/**
	 * Starts a thread that sleeps 5000 ms and then calls startTimer, so startTimer runs on that
	 * thread; nothing starts when no view is active at call time.
	 */
	private void startActiveSynchSourceTimer() {
		
		EMLogger.logMethodEntry();
		Runnable r = new Runnable() {
			public void run() {
				try {
					Thread.sleep(5000);					
					startTimer();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		};
		if(activeView != null){
			Thread activeSyncSourcePollingThread = new Thread(r);
			activeSyncSourcePollingThread.start();
		}	
		
		EMLogger.logMethodExit();

	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuId) {
		return null;
	}
	
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel){
		
		
		compareModel(tempScfModel);
		
	}
	
	/**
	 * Marks the model as updated when the temp SCF's synchronization data differs from the active
	 * model; it never clears the flag. A difference is a changed priority list size, an item
	 * differing at the same position, or a differing ToP master IP, 2 MHz output state, sync rate,
	 * SSM state or SSM timeout. The delay request rate counts only when the model's value is not
	 * -9999; with everything else equal, model 3 against file 4 marks it updated. A mediation
	 * error is logged and leaves the flag as it was.
	 */
	public void compareModel(SCFDataModel tempScfData )
	{
		if(null != activeModel){
			SCFMediator<Synchronization> synchSCFMediator = new SynchronizationSCFMediator();
			Synchronization synchData = activeModel.get();
			List<SyncSourcesItem> existingPrList = new ArrayList<SyncSourcesItem>();
			List<SyncSourcesItem> newPrList = new ArrayList<SyncSourcesItem>();
			Synchronization synch = new Synchronization();
			try {
				synch = synchSCFMediator.read(tempScfData);
				existingPrList = synchData.getPrioritySyncSources();
				newPrList = synch.getPrioritySyncSources();		
				if (existingPrList.size() == newPrList.size()) {
					for(int i = 0;i < newPrList.size();i++){
						SyncSourcesItem tempSynchItem = newPrList.get(i);
						SyncSourcesItem scfSynchItem = (SyncSourcesItem) existingPrList.get(i);
						if(!isSynchItemsEquals(tempSynchItem,scfSynchItem)){
							activeModel.setDataUpdated(true);
							break;
						}
					}
										
					if (synchData.getToPMasterIP().equals(synch.getToPMasterIP())
							&& (synchData.getTwoMHzClockOutputState()==synch.getTwoMHzClockOutputState())
							&& (synchData.getSyncMessageRate() == synch.getSyncMessageRate()) ) {

						if ( synchData.getSsmState()==synch.getSsmState() 
								&& synchData.getSsmReceptionTimeOutValue() == synch.getSsmReceptionTimeOutValue()) {

							if (synchData.getDelayRequestMsgRate() != -9999
									&& synchData.getDelayRequestMsgRate() != synch.getDelayRequestMsgRate()
									) {
								activeModel.setDataUpdated(true);
							}	
						}else{
							activeModel.setDataUpdated(true);
						}									
					} else {
						activeModel.setDataUpdated(true);	
					}
 			}else{
 				activeModel.setDataUpdated(true);
 			}
			
			} catch (SCFMediationException exception) {
				EMLogger.logError("Exception while reading NOD file"+exception.getMessage(), exception);
			}
		}
		
	}
	
	/**
	 * A null item on either side counts as matching. Otherwise type and priority id must match,
	 * and for RX_CLOCK the interfaces are compared by reference.
	 */
	private boolean isSynchItemsEquals(SyncSourcesItem nodFileSyncItem, SyncSourcesItem existingSyncItem ){
			
			boolean isMatches = true;
			
			if(null != nodFileSyncItem && null != existingSyncItem){
				if(!(nodFileSyncItem.getSyncType() == existingSyncItem.getSyncType() && nodFileSyncItem.getPriorityID() == existingSyncItem.getPriorityID())){
					isMatches = false;
				}else if(nodFileSyncItem.getSyncType() == SynchType.TYPE_RX_CLOCK  && (nodFileSyncItem.getMyInterface() !=  existingSyncItem.getMyInterface())){
					isMatches = false;
				}			
			}
			
			return isMatches;
		}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData,MenuItemIdTSC activeFunctionality) {

		if(activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION){
			getUpdatedSCF(scfData);		
		}		
	}	

	/**
	 * Only GF actually checks: PIU type, hardware, mode and port settings are reloaded from the
	 * latest SCF model, the model is updated, and its validity is returned. Other platforms and
	 * other menus report true.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		
		if(activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION){
			SCFModelInstanceHandler scfModelInstance = this.myTrsMainController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfData = scfModelInstance.getLatestScfModel();
			if(BTSName.isGF()){

				this.setPiuType(scfData.getTRENE().getPiuType());
				this.setHwvariant(scfData.getTRENE().getHwVariant());	
				this.setTRSMode(scfData.getTRENE().getTrsMode());
				if(null != scfData.getMyTRScmData().getMyEthernetPortmo()){
					this.setPortInterfaceSettingItemList(scfData.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList());
				}
				update(scfData);
				result = isDataValid();
			}
		}
		
		
		return result;
	}


	/**
	 * Creates an empty sync list for the given SCF model, uses the shared send/response processor,
	 * and sets PIU type (and on GF hardware, mode and ports) before launching so the right cached
	 * pair is built. The SCF data is applied after launch because launchUI reads the latest SCF
	 * model from the handler instead.
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,SCFDataModel scfDataModel) {

		if (param == MenuItemIdTSC.SYNCHRONIZATION) {
			myTrsMainController.createEmptySyncList(scfDataModel);
			setTransmissionSendResponseProcessor(TRSSendResponseProcessor.getInstance());
			setPiuType(scfDataModel.getTRENE().getPiuType());
			if(BTSName.isGF()){
				this.setPiuType(scfDataModel.getTRENE().getPiuType());
				this.setHwvariant(scfDataModel.getTRENE().getHwVariant());	
				this.setTRSMode(scfDataModel.getTRENE().getTrsMode());
				if(null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()){
					this.setPortInterfaceSettingItemList(scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList());
				}				
			}
			JComponent[] synchUI =launchUI(param, LaunchContext.COMMISSIONING);
			update(scfDataModel);
			return synchUI;
		}
		disposeBalloonForNonSyncFunctionality();
		return null;
	}

	/**
	 * Used whenever another functionality is launched, so no balloon or polling outlives the
	 * screen.
	 */
	private void disposeBalloonForNonSyncFunctionality() {
		disposeBalloonTip();
		cancelTimer();
		
	}

	/**
	 * Returns a new map holding one entry, the synchronous Ethernet licence bound to this
	 * controller.
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
		
		licenceMap.put( TRSLicenceCode.PACKET_ABIS_SYNCHRONOUS_ETHERNET.getLicenceCodeObject(),
				getPacketAbisSyncELicenceRef());		
		return licenceMap;
	}

	private PacketAbisSyncELicence getPacketAbisSyncELicenceRef() {
		return new PacketAbisSyncELicence(this);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange) {
		return null;
	}

	/**
	 * Highlights and scrolls to the synchronization navigation button only when it exists and this
	 * menu is selected.
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,Border myBorder,TransmissionNavigationBarUI navigationBarUI ) {
		if((activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION) && (navigationButton != null))  {
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}		
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if((activeFunctionality == MenuItemIdTSC.SYNCHRONIZATION) && (navigationButton != null)){
			navigationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void deleteMCBLCB() {
		
	}

	@Override
	public void resetSyncProtectionMCBLCBList()
	{
		
	}

	/**
	 * Logs SIR fetch failures instead of throwing, and ignores any other request.
	 */
	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
			if(notificationRequest == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR)
			{
				try {
					getActiveSyncSource_SIR(argGenericNotification, notificationRequest);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
				}
				
			}		
	}
	
	/**
	 * Runs the task at once on the Swing event thread; from other threads it is queued, and any
	 * exception raised while queuing is wrapped in EMRuntimeException.
	 */
	public void invokeLater(Runnable runnableObj)
    {
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            }
            catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }
    }

	/**
	 * Drops the cached offline or commissioning view and model so the next launch rebuilds them
	 * for the new configuration.
	 */
	public void prepareForNewConfiguration() {
		disposeCorrespondingViewAndModel();
		
	}
	
	/**
	 * GF gets the FSM dialog; every other platform gets the EX5_1 dialog.
	 */
	public SynchOptionalParametersDialog createSynchOptionalParametersDialog(JFrame parent ,StateQuery<Synchronization> modelQuery){
		if (BTSName.isGF()) {
			return new SynchOptionalParametersDialogFSMImpl(parent, modelQuery);
		}
		return new SynchOptionalParametersDialogEX5_1(parent, modelQuery);
	}
	
	/**
	 * Records the selected profile, then fills the accepted clock classes field and label with
	 * that profile's values and focuses the field, which fires AcceptedClockClassesTFFocusListener
	 * and validates the new text.
	 */
	public class TopProfileSelectionComboBoxListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent itemEvent) {

			ClockQualityEnum clockQualityItem = (ClockQualityEnum)itemEvent.getItem();
			fireStateChangeForOptinalParameterDialog(SynchronizationField.TOP_PROFILE_SELECTION_FIELD, false);
			syncOptionalParametersDialog.getTopProfileSelectionPanel().getAccClocKClassesTF().setText(ClockQualityEnum.getClockClassesValueStr(clockQualityItem));
			syncOptionalParametersDialog.getTopProfileSelectionPanel().getAccClocKClassesTF().requestFocusInWindow();
			syncOptionalParametersDialog.getTopProfileSelectionPanel().getAccClocKClassesValLbl().setText(ClockQualityEnum.getClockClassesValueForLabel(clockQualityItem));
			
		}

	}
	
	/**
	 * Each key release records and validates the accepted clock classes text.
	 */
	public class AcceptedClockClassesTFKeyListener implements KeyListener {

		@Override
		public void keyTyped(KeyEvent e) {}

		@Override
		public void keyPressed(KeyEvent e) {}

		@Override
		public void keyReleased(KeyEvent e) {
			fireStateChangeForOptinalParameterDialog(SynchronizationField.ACC_CLOCK_CLASSES_FIELD, true);
		}

	}
	
	/**
	 * Moves the caret to the end of the text, then records and validates the current value.
	 */
	public class AcceptedClockClassesTFFocusListener implements FocusListener {

		@Override
		public void focusGained(FocusEvent e) {

			syncOptionalParametersDialog.getTopProfileSelectionPanel().getAccClocKClassesTF().setCaretPosition(syncOptionalParametersDialog.getTopProfileSelectionPanel().getAccClocKClassesTF().getText().length());
			fireStateChangeForOptinalParameterDialog(SynchronizationField.ACC_CLOCK_CLASSES_FIELD, true);
		}

		@Override
		public void focusLost(FocusEvent arg0) {
			
		}

	}
	
	/**
	 * PTB domain spinner changes are recorded without validation.
	 */
	public class PTBDomainNoListener implements ChangeListener {

		SynchronizationField field = SynchronizationField.PTB_DOMAIN_NUMBER_FIELD;
		boolean shouldValidate = false;
		public void stateChanged(ChangeEvent arg0) {
			fireStateChangeForOptinalParameterDialog(field, shouldValidate);
		}
	}
	

}
