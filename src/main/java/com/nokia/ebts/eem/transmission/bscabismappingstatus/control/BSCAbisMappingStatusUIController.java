/*
 * Runs the BSC Abis mapping status screen: it links the mapping model, its Swing view and the
 * transmission main controller, and keeps the bundle and interface selections in step between
 * them. init must run first, because it registers for conf data, SCF and model notifications,
 * builds the model and fetches the main controller that later calls use. launchUI then builds or
 * reuses the view. Combo and button events, conf data and SCF updates, and model callbacks move
 * data between model and view. The current bundle and interface, which these paths share, decide
 * which interfaces get error icons: those sharing the current bundle and those with conflicted
 * timeslots.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.control;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusChangeInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusModel;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusQueryInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.RegisterForBSCModelChange;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.UpdateAllocationListener;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BSCAbisMappingStatusNavigationButton;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BSCAbisMappingStatusUI;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.BundleListItem;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.KeyDialog;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * BSCAbisMappingStatusUIController class controls the BSCAbisMappingStatusUI.
 */
public class BSCAbisMappingStatusUIController implements ControllerInterface,
				ItemListener,
				ActionListener,
				SCFUpdateNotificationInterface,
				ConfDataNotificationInterface,
				UpdateAllocationListener,
				GenericNotificationInterface,
				TRSControllerNotify {

	/**
	 * State given to init; it becomes OFFLINE when init gets a null state, and SNAPSHOT makes
	 * launchUI always call checkModelExist with false.
	 */
	private EMState myEMState;
	/**
	 * Source of every collaborator lookup and object creation; set by the constructor and set to
	 * null by disposeController, so init and registerConfcontroller must not run after disposal.
	 */
	private BSCAbisMappingStatusUIControllerBuilder myBuilder;
	/**
	 * The same object as myBSCAbisMappingModel, cast in init to its change interface;
	 * suspendController casts it back to the model class.
	 */
	private BSCAbisMappingStatusChangeInterface myBSCAbisMappingModelChangeInterface;
	/**
	 * Set to SUSPEND by suspendController, whether or not a view was showing.
	 */
	private EMControllerStatesConstants myUIState=EMControllerStatesConstants.DEFAULT_STATE;
	private TransmissionBaseController myTrsMainController;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFDataModel myLatestSCFModel;
	/**
	 * Starts as IF_1 in init and is replaced by updateUI and itemStateChanged; it becomes null
	 * when the user picks a bundle that is mapped to no interface.
	 */
	private InterfaceIDType myCurrentInterface;        
	/**
	 * Null until launchUI sets BUN_1; while it is null, setErrorFlags and getErrorFlags skip the
	 * check for a bundle mapped to several interfaces.
	 */
	private BundleIdType myCurrentBundle;
	private BSCAbisMappingStatusModel myBSCAbisMappingModel;
	private BSCAbisMappingStatusQueryInterface myBSCAbisMappingModelQueryInterface;
	/**
	 * Replaced on each model-updated callback and asked whether the data changed for the current
	 * interface and bundle.
	 */
	private BSCAbisMappingStatusQueryInterface myUpdatedBSCAbisMappingModelQueryInterface;
	/**
	 * Null until the first launchUI and set back to null by the queued runnables in
	 * suspendController and disposeController; getAndUpdateSCFData tells the model whether a view
	 * is live from this field being non-null.
	 */
	private BSCAbisMappingStatusUI myBSCAbisMappingStatusUI;
	private KeyDialog myKeyDialogRef = null;
	private RegisterForBSCModelChange registerWithModel = null;
	private ContextType myContext = null;

	/**
	 * Copied from the main controller on launch and by removeErrorMsg, then passed to the view's
	 * error label.
	 */
	private boolean isErrorMsgToRemove = true;
	/**
	 * True after init and false after the first conf data update; outside snapshot state, launchUI
	 * passes it to checkModelExist.
	 */
	boolean launchedFirstTime = false;
	/**
	 * Set by initializeInterfaceFlags; it bounds the conflict loop in setErrorFlags, so no
	 * conflict icons are set while it is zero.
	 */
	int myIfCount =0;
	private BTSParamInfoInterface btsParamInfoInterface;
	/**
	 * Built once by init and reused by createNavigationButton, clearSelection and setSelection.
	 */
	private BSCAbisMappingStatusNavigationButton navigationButton;

	/** String to be used to display the message to identify the class throwing this exception */
	private static final String MESSAGE = "failed to instantiate ";
	/**
	 * Joined with MESSAGE to form the log and exception text used when a conf data controller
	 * cannot be created.
	 */
	private static final String CONFIG_INFO = "ConfDataController";

/**
 * Wires this controller in: stores the state, registers for generic notifications and conf data
 * updates, optionally for SCF updates, then builds and registers with the model and fetches the
 * main controller. Exceptions from the final lookups propagate to the caller.
 */
@Override
public void init(EMState currState,
		BTSParamInfoInterface paramInfoInterface) throws EMException {
	btsParamInfoInterface=paramInfoInterface;

	ConfDataRegisterForNotification confIf;
	AppNotificationServicesInterface ctrlIf = null;
	try
	{
		// A null state is recorded as OFFLINE and then thrown; its code is not
		// CONTROLLER_REFERENCE_NOT_FOUND, so the catch below rethrows it unchanged.
		if (currState == null)
		{
			EMLogger.logError("State information not passed");
			myEMState=EMState.OFFLINE;						
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "EM state passed null");
		} else {
			myEMState=currState;
		}
		// This listener registration stays in place even when the conf data lookup below fails.
		ctrlIf = (AppNotificationServicesInterface)myBuilder.getModelControllerInstance();
		ctrlIf.addGenericNotificationListener(this);
		confIf = (ConfDataRegisterForNotification) myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
	}
	catch(EMException e)
	{
		//catch the exception just to analyze the cause of the exception if are of different types
		EMLogger.logError(e.getStackTrace().toString(), e);

		// If the repository has no conf data controller, one is created and initialised with the
		// same state; if that fails, the checked exception is wrapped in an unchecked
		// EMRuntimeException. Any other error code is rethrown.
		if(e.getCode() == EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND)
		{
			try
			{
				ConfDataController confDataController=myBuilder.getConfDataControllerInstance();
				confDataController.init(currState,btsParamInfoInterface);
				confIf = confDataController;					
			}
			catch(EMException ex)
			{
				EMLogger.logFatal(MESSAGE + CONFIG_INFO, ex);
				throw new EMRuntimeException(ex, MESSAGE + CONFIG_INFO);
			}			
		}
		else
		{
			throw e;
		}

	}

	// confIf is always assigned here, since every catch path that does not set it throws.
	confIf.register(this);

	BaseStationModelController baseStationModelControllerRef = null;
	RegisterForSCFUpdateNotification scfUpdateIf = null;

	// SCF update registration is optional: a lookup failure is only logged, scfUpdateIf stays null
	// and registration is skipped.
	try
	{
		baseStationModelControllerRef = (BaseStationModelController)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		scfUpdateIf = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();		

	}
	catch(EMException e)
	{
		//catch the exception just to analyze the cause of the exception if are of different types
		EMLogger.logError(e.getStackTrace().toString(), e);		

	}

	if (scfUpdateIf != null) {
		scfUpdateIf.register(this);
	}

	//Instantiating, registering  and casting for the  model. Setting the required flags related to model.
	myBSCAbisMappingModel = myBuilder.getBSCAbisMappingStatusModel(myEMState);
	myBSCAbisMappingModel.init(myEMState, btsParamInfoInterface);
	// One model object is used through three interfaces; registering this controller lets the
	// model call back its listener methods.
	registerWithModel = (RegisterForBSCModelChange)myBSCAbisMappingModel;
	registerWithModel.register(this);
	myBSCAbisMappingModelChangeInterface = (BSCAbisMappingStatusChangeInterface)myBSCAbisMappingModel;
	myBSCAbisMappingModelQueryInterface = (BSCAbisMappingStatusQueryInterface)myBSCAbisMappingModel;

	myTrsMainController = myBuilder.getTransmissionMainUIController();
	mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();

	myCurrentInterface = InterfaceIDType.IF_1;

	// Marks a fresh start so the next launchUI passes true to checkModelExist, until a conf data
	// update clears it.
	launchedFirstTime = true ;

	// The button is kept across repeated init calls, so only the first call creates it.
	if (navigationButton == null ){
		navigationButton = new BSCAbisMappingStatusNavigationButton (this);	
	}
}

	/**
	 * Invoked when the SCF data is updated.
	 */
	@Override
	public void notifySCFUpdate() {
		getAndUpdateSCFData();
	}
	
	/**
	 * when scf update is received
	 */
	private void getAndUpdateSCFData(){
		// Looks up the SCF model dispatcher in the repository and passes its current SCF model to
		// the mapping model. If the lookup fails, only a log entry is written and the model is
		// left as it was.
		EMLogger.logMethodEntry();
		/** Storing the local reference of scf model dispatcher */
		SCFModelDispatcherInterface scfModelDispatchRef = null;
		SCFDataModel tempSCFModel = null;

		try {
			/** Getting the reference of scf model dispatcher interface */
			scfModelDispatchRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) {
			EMLogger.logError("unable to get BaseStationUIController reference ", e);
		}

		if (scfModelDispatchRef != null) {
			tempSCFModel = scfModelDispatchRef.getSCFModel();
			EMLogger.logError(" Get scf model from Application");
			// The second argument tells the model whether a view exists that needs the new data.
			if(myBSCAbisMappingStatusUI != null){
				myBSCAbisMappingModelChangeInterface.updateSCFData(tempSCFModel, true);
			}else{
				myBSCAbisMappingModelChangeInterface.updateSCFData(tempSCFModel, false);
			}		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reloads the BTS conf data into the model. If this screen is the active functionality, the
	 * view is torn down and the main controller rebuilds it through invokeAndWait, so the rebuild
	 * has finished before the model check below. launchedFirstTime is then cleared for good.
	 */
	@Override
	public void notifyConfDataUpdate() {
		myBSCAbisMappingModelChangeInterface.updateBTSConfData();
		if(myTrsMainController.getActiveFunctionality() == MenuItemIdTSC.BSC_ABIS_MAPPING){
			// Removing the view is queued first, so the rebuilt screen starts from a newly created
			// view.
			suspendController();
			Runnable run = new Runnable() {
				@Override
				public void run() {
						((TransmissionMainUIController)myTrsMainController).updateNewFunctionality(MenuItemIdTSC.BSC_ABIS_MAPPING);
				}
			};
			TransmissionUtilities.invokeAndWait(run);
		}
		launchedFirstTime = false;	
		myBSCAbisMappingModelChangeInterface.checkModelExist(launchedFirstTime );
	}

	/**
	 * Passes the snapshot mapping, EDAP and CSDAP lists straight to the model.
	 */
	public void populateConfData(ArrayList<AbisMappingData> abisDataList,
			ArrayList<EDAP> eDAPList,
			ArrayList<CSDAPInformation> cSDAPList) {

		myBSCAbisMappingModelChangeInterface.updateAbisDataForSnapshot(abisDataList,eDAPList,cSDAPList);
	}

	/** Only logs the notification.*/
	@Override
	public void notifyConfDataTimeOut() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("BSc Abis Mapping gets Conf Data timeOut notification");
		EMLogger.logMethodExit();
	}


	/**
	 * This method updates the UI and model for the interface passed to it as a parameter and the corresponding bundle.
	 *
	 * @param interfaceId InterfaceID
	 * @param isSwitchInterface 
	 * @throws EMException if the interface ID is null or the UI update fails
	 */
	public void updateUI(final InterfaceIDType interfaceId, boolean isSwitchInterface ) throws EMException {

		// Makes the given interface and the bundle mapped to it current, selects the interface in
		// the main controller, recomputes the error icons, reinitialises the model and redraws the
		// view. Requires init and a launched view.
		EMLogger.logMethodEntry();

			if (interfaceId == null) {
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"null Interface ID Passed");
			}

			BundleIdType bundleId = myBSCAbisMappingModel
				.getBundleForIf(interfaceId);
			myCurrentInterface = interfaceId;
			myCurrentBundle = bundleId;

			if (interfaceId != null) {
				myTrsMainController.setSelectedInterface(interfaceId);
			}

			// All icons are cleared before setErrorFlags, so only icons that still apply for the
			// new bundle are shown again.
			myTrsMainController.clearAllInterfaceErrorIcons();
			setErrorFlags();
			myBSCAbisMappingModel.initailize(isSwitchInterface);
			myBSCAbisMappingStatusUI.updateUI(interfaceId, bundleId);

		EMLogger.logInfo(" BSC Abis Mapping UI updated successfully");

		EMLogger.logMethodExit();

	}

	/**
	 * Constructs a BSCAbisMappingStatusUIController class
	 *
	 * @param key
	 *            ControllerKey
	 */
	public BSCAbisMappingStatusUIController(ControllerRepository.ControllerKey key) {
		// Creates its own builder, so every collaborator comes from ControllerRepository or is
		// built directly.
		super();
		myBuilder = new BSCAbisMappingStatusUIControllerBuilder();
	}

	private BSCAbisMappingStatusUIController(BSCAbisMappingStatusUIControllerBuilder builder){
		myBuilder = builder;
	}

/**
 * Acts only for BSC_ABIS_MAPPING and returns null for any other item. It reinitialises the model,
 * creates the view on first use, launches it, checks that the model exists and selects bundle
 * BUN_1 with its mapped interface. An EMException is only logged, and the array is still returned.
 */
@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {

		if (param == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			
			EMLogger.logMethodEntry();

			try {
				

				myBSCAbisMappingModelChangeInterface.initailize(false);
				if(myBSCAbisMappingStatusUI == null){
					myBSCAbisMappingStatusUI = myBuilder.getBSCAbisMappingStatusUI(
					this, myBSCAbisMappingModel);
				}
				
				myBSCAbisMappingStatusUI.initializeAndLaunch();
				//check if the mapping model exists
				
				if(myEMState == EMState.SNAPSHOT){
					myBSCAbisMappingModelChangeInterface.checkModelExist(false);
				}else{
					myBSCAbisMappingModelChangeInterface.checkModelExist(launchedFirstTime );
				}
				
				// Each launch starts from BUN_1, matching the bundle the view's combo shows first.
				myCurrentBundle = BundleIdType.BUN_1;

				// fetch the mapped interface for 1st bundle
				InterfaceIDType interfaceId  = myBSCAbisMappingModel.getIfForBundle(myCurrentBundle );

				// With no interface mapped to BUN_1, any existing selection is cleared and IF_1 is
				// selected, so the main view and this screen start on the same entry.
				if (interfaceId != null){
					myTrsMainController.setSelectedInterface(interfaceId);		
				}else{
					//Initially if interfaceID is not mapped to any bundle then in BundleSelected button of UI it is showing BUN-1.
					//But there is no interface is selected in LHS of TRS UI. If below code(if and inner else blocks) remove, then
					//when we exit functionality with setting one of the bundle to some interface and again select 
					//BSc-Abis Mapping and again switching from other screen to BSC Abis Mapping, then in TRS UI and BSCAbisMapping UI comboBox initial selected bundle
					//(i.e BUN-1) is not non correlative. So when mostly data changed in myCurrentInterface and myCurrentBundle
					//variables in BSCAbisMappingStatusUIController and BSCAbisMappingStatusUI
					if(myTrsMainController.getMySelectedInterfaceRef()!= null){
						myTrsMainController.getMySelectedInterfaceRef().clearInterfaceSelection();
						myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);	
					}else{
						myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);
					}
				}
				myTrsMainController.clearAllInterfacesEditIcons();
				// The main controller decides whether the error message label stays hidden.
				isErrorMsgToRemove = myTrsMainController.isErrMsgRemove();
				myBSCAbisMappingStatusUI.setMyPlatyErrLbl(isErrorMsgToRemove);

				setErrorFlags();


			} catch (EMException e) {

				EMLogger.logFatal("Not able to Initialize the Model..so connot move forward and launch UI", e);
			}

			EMLogger.logMethodExit();
			return new JComponent[] { myBSCAbisMappingStatusUI};

		}
		return null;

	}



	/**
	 * The launch context is ignored; the call behaves like the single-argument form.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return launchUI(menuItem);
	}

	/**
	 * invoked when the bundle selection is done and capacity , Traffic and
	 * bundled info is updated on UI and MOdel
	 *
	 * @param e
	 *            ItemEvent which represents the bundle used by user.
	 */
@Override
	public void itemStateChanged(final ItemEvent e) {

		EMLogger.logMethodEntry();

		Object source = e.getSource();
       
		if (source instanceof EMComboBoxEDT) {
			// A combo fires DESELECTED for the old item and SELECTED for the new one, so filtering
			// here handles each change once.
			if (e.getStateChange() == ItemEvent.SELECTED) {

				// Every combo item is expected to be a BundleListItem; its bundle name becomes the
				// current bundle.
				BundleListItem selItem = (BundleListItem) ((EMComboBoxEDT) source)
				.getSelectedItem();

				myCurrentInterface = myBSCAbisMappingModel
				.getIfForBundle(selItem.myBundleName);

				myCurrentBundle = selItem.myBundleName;

				try {
					if( (myCurrentInterface != null) && (myCurrentBundle != null)){

						myTrsMainController.setSelectedInterface(myCurrentInterface);		
						myBSCAbisMappingStatusUI.updateUI(myCurrentInterface,myCurrentBundle);
					}else{
						if(myTrsMainController.getMySelectedInterfaceRef()!= null){
							myTrsMainController.getMySelectedInterfaceRef().clearInterfaceSelection();
						}
					}

					EMLogger.logInfo(" BSC Abis Mapping UI updated successfully");
					myTrsMainController.clearAllInterfaceErrorIcons();
					setErrorFlags( );


				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
					EMLogger.logError(" Exception occured during updation of UI"	+ e1.getMessage(), e1);

				}

			}
		}

		EMLogger.logMethodExit();

	}


	/**
	 * This method performs the actions corresponding to the button pressed by the user.
	 * These can be show Key, Key Ok, conflict navigation, Refresh and Abis Mapping.
	 * @param event ActionEvent which represents the name of the button pressed.
	 */
@Override
	public void actionPerformed(final ActionEvent event) {
		// Sends each command string to the view or model; the conflict buttons map to codes 1 to 4
		// for first, previous, next and last conflict.
		EMLogger.logMethodEntry();

		String command = event.getActionCommand();

		if (command.equals("keyButton")) {
			myBSCAbisMappingStatusUI.showKeyDialog();

		} else if (command.equals("keyOkButton")) {
			myBSCAbisMappingStatusUI.disposeKeyDialog();

		}  else if (command.equals("firstConflictButton")) {
			myBSCAbisMappingStatusUI.handleConfNavigationButton(1);

		} else if (command.equals("prevConflictButton")) {
			myBSCAbisMappingStatusUI.handleConfNavigationButton(2);

		} else if (command.equals("nextConflictButton")) {
			myBSCAbisMappingStatusUI.handleConfNavigationButton(3);

		} else if (command.equals("lastConflictButton")) {
			myBSCAbisMappingStatusUI.handleConfNavigationButton(4);

		} else if (command.equals("refreshButton")) {
			EMLogger.logInfo("Event generated from Refresh Button on BSC Abis Mapping UI.");

			// Refresh switches the model to its current data and then rebuilds the view for the
			// current interface; a failure is only logged and the view stays as it was.
			try {
					// Take the current model
					myBSCAbisMappingModelQueryInterface.useCurrentModel();
					myBSCAbisMappingStatusUI.useCurrentModel(myCurrentInterface);
				
			} catch (EMException e) {
				EMLogger.logError(" unable to refresh BSC Abis Mapping UI, Exception occurs:" + e.getCode(), e);
			}
		} else if(command.equals("AbisMapping")){
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method removes the Components Added to the Main Panel.
	 * @return EMGeneralConstants : SUCCESS
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// Only acts when a view exists; otherwise nothing is released and SUCCESS is still
		// returned. Removing the view is handed to the event thread, while the other references
		// are dropped at once. The model is still reachable through the change interface for the
		// final call.
		if(myBSCAbisMappingStatusUI!=null){
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					myBSCAbisMappingStatusUI.removeAll();
					myBSCAbisMappingStatusUI = null;
				}
			};
			// On the event thread the runnable runs at once, so the view is already null when the
			// lines below run; from any other thread it is cleared later.
			myBuilder.invokeLater(r);
				myBSCAbisMappingModel = null;
				myBuilder = null;
				myKeyDialogRef = null;
				mySCFModelInstanceHandler = null;
				myTrsMainController = null;
				myBSCAbisMappingModelChangeInterface.setQueryConfDataInterfaceNull( );
			}
		return EMGeneralConstants.SUCCESS;
	}


	/**
	 * Stores the flag for the next launch and applies it to the view only if one exists.
	 */
	public void removeErrorMsg(boolean msgRemoved){
		isErrorMsgToRemove=msgRemoved;
		if(myBSCAbisMappingStatusUI != null){
			myBSCAbisMappingStatusUI.setMyPlatyErrLbl(msgRemoved);
		}
	}

	/** {@inheritDoc}*/
	@Override
	public ControllerId getControllerID() {
		return ControllerId.BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID;
	}

	/** not implemented  */
	@Override
	public boolean isBlockingAllowed() {

		return false;
	}

	/** not implemented  */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {

	}

	/** {@inheritDoc}*/
	@Override
	public void setState(EMState state) {
		// Only the two online states cause a new registration with the conf data controller, and
		// failures are logged. The stored myEMState is not changed here.
		EMLogger.logMethodEntry();
		if (state == EMState.LOCALLY_ONLINE || state == EMState.REMOTELY_ONLINE) {					
			try {
				registerConfcontroller(state);
			} catch (EMException e) {
				EMLogger.logError("ConfDatacontroller not found :: reason: " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}

	/*
	 * This method register conf node notifications from conf data controller
	 */
	private void registerConfcontroller(EMState state) throws EMException {
		ConfDataRegisterForNotification confIf;
		try {
			confIf = (ConfDataRegisterForNotification) myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			if (e.getCode() != EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND) {
				throw e;
			}
			try {
				ConfDataController confDataController=myBuilder.getConfDataControllerInstance();
				confDataController.init(state,btsParamInfoInterface);
				confIf = confDataController;					
			} catch(EMException ex){
				EMLogger.logFatal(MESSAGE + CONFIG_INFO, ex);
				throw new EMRuntimeException(ex, MESSAGE + CONFIG_INFO);
			}
		}
		confIf.register(this);
	}


	/** {@inheritDoc}*/
	@Override
	public void showF1Help() {
		// Writes log entries only; showF1Help with a menu item supplies the help topic.
		EMLogger.logMethodEntry();

		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();

	}

	/** This method will dispose the complete UI*/
	@Override
	public void suspendController() {
		// Deregisters the view from the model first, so model updates stop reaching a view that is
		// being removed, then queues the removal. The state becomes SUSPEND even if no view
		// existed.
		if(myBSCAbisMappingStatusUI  != null){
				if(myBSCAbisMappingModelChangeInterface != null) {
					// This local hides the field of the same name; the cast works because the
					// change interface is the model object set in init.
					BSCAbisMappingStatusModel myBSCAbisMappingModel = (BSCAbisMappingStatusModel) myBSCAbisMappingModelChangeInterface;
					myBSCAbisMappingModel.deregister(myBSCAbisMappingStatusUI);
				}

				Runnable run = new Runnable() {
					@Override
					public void run() {
						myBSCAbisMappingStatusUI.removeAll();
						myBSCAbisMappingStatusUI = null;
					}
				};
				
				myBuilder.invokeLater(run);
		}
		myUIState=EMControllerStatesConstants.SUSPEND;
	}

	/**
	 * Returns null after disposeController.
	 */
	public BSCAbisMappingStatusModel getBSCAbisMappingStatusModel() throws EMException {
		return myBSCAbisMappingModel;
	}

	/**
	 * Builds one flag per interface, at index interface number minus one. A flag is true when that
	 * interface shares the current bundle with other interfaces or has conflicted timeslots.
	 * Example: four interfaces, current bundle mapped to IF_2 and IF_3, and a conflict on IF_4
	 * give false, true, true, true.
	 */
	public boolean[] getErrorFlags() {
		int interface_count = myBSCAbisMappingModel.getNoOfInterfaces( );
		boolean []errorFlags= new boolean[interface_count];
		//Initially no interface is selected
		for(int i=0 ; i< interface_count; i++){
			errorFlags[i] = false;
		}
		//Indicate which interface need to be appear in red icon because may be committed/retained/edited bundle is mapped with more than one interface
		if(myCurrentBundle!= null){
			ArrayList<InterfaceIDType> interfaceList = myBSCAbisMappingModelQueryInterface.getMultipleMappedIntrfacesForBundle(myCurrentBundle);
			if(interfaceList!= null ){
				for(int i=0 ; i<interfaceList.size() ; i++){
					errorFlags[interfaceList.get(i).getInt()-1] = true;
				}
			}
		}

		// now check conflicts
		for(int i=1 ; i<=interface_count; i++){
			InterfaceIDType ifId;
			try {
				// Interface ids are looked up from the loop number written as text, "1" up to the
				// interface count.
				ifId = InterfaceIDType.getTsc(Integer.valueOf(i).toString());
				ArrayList<SignalTimeSlotType> conflictList = myBSCAbisMappingModelQueryInterface.getConflictedTSOfInterface(ifId); 

				if(null != conflictList){
					if(conflictList.size() >0){
						errorFlags[i-1] = true;
					}
				}
			} catch (EMException e) {
				// this should not come as we are starting from '1'
				EMLogger.logError(" Invalid interface ID passed ", e);
			}
		}

		return errorFlags;
	}

	/**
	 * Makes the same two checks as getErrorFlags but sets icons on the main controller instead of
	 * returning flags. The conflict loop runs up to myIfCount instead of the model's count, and
	 * the selection is cleared before each shared-bundle icon, so a bundle mapped to several
	 * interfaces leaves none of them selected.
	 */
	private void setErrorFlags(){
		if(myCurrentBundle!= null){
			ArrayList<InterfaceIDType> interfaceList = myBSCAbisMappingModelQueryInterface.getMultipleMappedIntrfacesForBundle(myCurrentBundle);
			if(interfaceList!= null ){
				for(int i=0 ; i<interfaceList.size() ; i++){
					if(myTrsMainController.getMySelectedInterfaceRef() != null){
						myTrsMainController.getMySelectedInterfaceRef().clearInterfaceSelection();
					}
					myTrsMainController.setInterfaceErrorIcon(interfaceList.get(i));
				}
			}else{
				EMLogger.logInfo("Bundle is mapped with some interface");
			}
		}

		// now check conflicts
		for(int i=1 ; i<=myIfCount; i++){
			InterfaceIDType ifId;
			try {
				ifId = InterfaceIDType.getTsc(Integer.valueOf(i).toString());
				ArrayList<SignalTimeSlotType> conflictList = myBSCAbisMappingModelQueryInterface.getConflictedTSOfInterface(ifId); 

				if(null != conflictList){
					if(conflictList.size() >0){

						myTrsMainController.setInterfaceErrorIcon(ifId);
					}
				}
			} catch (EMException e) {
				// this should not come as we are starting from '1'
				EMLogger.logError(" Invalid interface ID passed ", e);
			}
		}
	}

	/**
	 * Stores the count that bounds the conflict loop in setErrorFlags.
	 */
	@Override
	public void initializeInterfaceFlags(int interfaceCount) {
		 myIfCount = interfaceCount;
	}

	/*
	 * invoked when BSCABis mapping data model is updated.
	 */
	@Override
	public void notifyBSCABisMappingStatusModelUpdated() {
		EMLogger.logMethodEntry();
		boolean isDataChanged = false;
		boolean updateOrCancel = false;
		
		myUpdatedBSCAbisMappingModelQueryInterface = myBSCAbisMappingModel.getUpdatedDataModel();

		myBSCAbisMappingStatusUI.notifyBSCABisMappingStatusModelUpdated();
		
		try {
			isDataChanged = myUpdatedBSCAbisMappingModelQueryInterface.isDataChangedFor(myCurrentInterface, myCurrentBundle);
			if(isDataChanged){
				myBSCAbisMappingModelQueryInterface.useCurrentModel();
				
				updateOrCancel = myBSCAbisMappingStatusUI.showAbisAllocationChangePopup();
				if(updateOrCancel){
					myBSCAbisMappingStatusUI.useCurrentModel(myCurrentInterface);
				}
			}
		} catch (EMException e) {
			// if any exception occured during current model updation then same content shown to user
			// and UI Refreshes when user Refrehes the UI using refersh button
			EMLogger.logError(" If any exception occured during current model updation then same content shown to user and UI Refreshes when user Refrehes the UI using refersh button" + e.getMessage(), e);
		}
		
		EMLogger.logMethodExit();	
	}


	/**
	 * The Class BSCAbisMappingStatusUIControllerBuilder.
	 */
	protected class BSCAbisMappingStatusUIControllerBuilder {


		/**
		 * Gets the model controller instance.
		 *
		 * @return the model controller instance
		 * @throws EMException             the EM exception
		 */
		public ControllerInterface getModelControllerInstance() throws EMException {
			// init casts this base station model controller to AppNotificationServicesInterface to
			// register for generic notifications.
			return ControllerRepository.getController(
					ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}



		/**
		 * Gets the key dialog.
		 *
		 * @param abisMappingStatusUIController controller
		 * @return the key dialog
		 */
		public KeyDialog getKeyDialog(BSCAbisMappingStatusUIController abisMappingStatusUIController) {
			return new KeyDialog(abisMappingStatusUIController);
		}


		/**
		 * Gets the controller.
		 * 
		 * @param ctrlId the controller id
		 * 
		 * @return the controller
		 * 
		 * @throws EMException the EM exception
		 */
		public ControllerInterface getController(ControllerId ctrlId )
		throws EMException

		{
			// Thin pass-through to the repository; its EMException codes, such as
			// CONTROLLER_REFERENCE_NOT_FOUND, reach callers unchanged.
			ControllerInterface ctrl =null ;

			ctrl = ControllerRepository.getController(ctrlId);

			return ctrl;
		}


		public TransmissionMainUIController getTransmissionMainUIController() throws EMException {

			return (TransmissionMainUIController) ControllerRepository.getController(
					ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}

		/**
		 * @param cntrlr
		 * @param myBSCAbisMappingModel
		 * @return BSCAbisMappingStatusUI object
		 */
		public BSCAbisMappingStatusUI getBSCAbisMappingStatusUI(
				BSCAbisMappingStatusUIController cntrlr,
				BSCAbisMappingStatusQueryInterface myBSCAbisMappingModel) {

			return new BSCAbisMappingStatusUI(cntrlr, myBSCAbisMappingModel);
		}



		/**
		 * returns the bscabismappingstatusModel object
		 *
		 * @param curState
		 * @return BSCAbisMappingStatusModel
		 * @throws EMException
		 */
		public BSCAbisMappingStatusModel getBSCAbisMappingStatusModel(EMState curState) throws EMException {
			return new BSCAbisMappingStatusModel(curState);
		}



		/**
		 * Runs the task at once on the Swing event thread, otherwise queues it. Callers therefore
		 * see its effects straight away only when they are already on that thread.
		 */
		public void invokeLater(final Runnable run) {
			EMLogger.logMethodEntry();
			if (SwingUtilities.isEventDispatchThread()) {
				run.run();
			} else {
				try {
					javax.swing.SwingUtilities.invokeLater(run);
				} catch (Exception exception) {

					EMLogger.logError(exception.getStackTrace().toString(),
							exception);
					throw new EMRuntimeException(exception,
					"Failed to invoke invokeAndWait");
				}
			}
			EMLogger.logMethodExit();
		}


		/**
		 * Gets the conf data controller instance.
		 *
		 * @return the conf data controller instance
		 * @throws EMException the EM exception
		 */
		public ConfDataController getConfDataControllerInstance()
		throws EMException {
			// Creates a new conf data controller through the repository's factory instead of
			// looking one up; callers must call init on it before use.
			return (ConfDataController) ControllerRepository.getCreateControllerInstance()
			.create(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
		}

		/**
		 * Gets the scf handling controller.
		 *
		 * @return the scf handling controller
		 * @throws EMException the EM exception
		 */
		public SCFHandlingInterface getSCFHandlingController() throws EMException {
			return (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		/**
		 * This method will show an error popup.
		 * @param errString Error Message.
		 */
		public void showErrorPopup(String alertTitle, String errString,String dialogTitle) throws EMException{
			Popup.errorDialog(alertTitle, errString, dialogTitle);
		}
		/**
		 * @return the base station UI controller
		 * @throws EMException 
		 */
		public ControllerInterface getBaseStationUIController() throws EMException{			
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

	}




	@Override
	public void cancelTimer() {

	}

/**
 * Supplies the help topic only for this screen's menu item, and null for any other.
 */
@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			return EMHelpConstants.HELP_TX_ABIS_MAPPING_UI;
		}
		return null;
	}

/**
 * Suspends only when the item is this screen's menu item.
 */
@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			suspendController();
		}
	}

@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			return this;
		}
		return null;
	}

/**
 * Handles a user switch of interface: the id is cast to InterfaceIDType and the model is
 * reinitialised with switching set to true; an EMException is only logged.
 */
@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			try {
				
				updateUI((InterfaceIDType) interfaceID, true);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

/**
 * Re-reads the selected interface id text from the main controller, converts it and updates with
 * switching set to false. Does nothing after disposal or when no interface is selected.
 */
@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		if(menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING && myTrsMainController != null && myTrsMainController.getMySelectedInterfaceRef() != null){
			String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();
			try {
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
				updateUI(interfaceId,false);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} 
		
		}
	}
/**
 * This and the other empty or constant-returning notification methods below do no work for this
 * screen.
 */
@Override
	public void setFetchOngoingIcon(boolean isVisible) {

	}
@Override
	public void updateModel(MenuItemIdTSC menuItem) {

	}
/**
 * Returns flags only for this screen's menu item; other items get null.
 */
@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			return getErrorFlags();
		}
		return null;
	}
@Override
	public void clearEditFlag() {

	}
@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {

	}
@Override
	public void nodeSendSuccess() {

	}
@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {

	}
@Override
	public void update(SCFDataModel scfData) {

	}
/**
 * init must have run, since the button is only created there.
 */
@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}
@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

	}

@Override
public boolean isErrorExist() {
	return false;
}
@Override
public void initializeModelDataFromSCF() {
	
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
public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) {
	
}
@Override
public void getUpdatedSCF(SCFDataModel scfData,MenuItemIdTSC activeFunctionality) {
	
}
@Override
public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
	return true;
}
@Override
public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	
}
@Override
public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,SCFDataModel scfDataModel) {
	return null;
}
@Override
public boolean getUpdatedSCF(SCFDataModel scfData) {
	return true;
}
@Override
public Map<LicenceCode, Licence> getLicenceInfo() {
	return null;
}
@Override
public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
	return null;
}
/**
 * Removing the border unmarks this screen's button in the navigation bar.
 */
@Override
public void clearSelection(MenuItemIdTSC activeFunctionality) {
	  if(activeFunctionality == MenuItemIdTSC.BSC_ABIS_MAPPING ){
		 if(navigationButton != null){
			 navigationButton.getNavigationButton().setBorder(null);
		 }
	  }	
}
/**
 * Marks this screen's button with the given border, selects it and scrolls the navigation bar to
 * it; nothing happens before init has created the button.
 */
@Override
public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
	    if(activeFunctionality == MenuItemIdTSC.BSC_ABIS_MAPPING ){
	    	if(navigationButton != null){
		    	navigationButton.getNavigationButton().setBorder(myBorder);
		    	navigationButton.getNavigationButton().setSelected(true);
		    	navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
	    	}
	    }
}

}
