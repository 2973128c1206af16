/*
 * Manages two cross-connection banks. The active bank is held in memory in
 * myActiveBankCrossConnection. The inactive bank lives inside the latest SCF data model as EXIST,
 * CREATE and DELETE lists, reached through CrossConnAssociations. init must run first: it resolves
 * the transmission main controller for the launch context, registers this instance as
 * allocation-conflict, interface-switch and bank listener, and builds the associations. User
 * actions (add, modify, remove, copy, clear, activate, import, export) edit those lists, reserve
 * or release time-slot allocations in the common PDH allocation controller, and then refresh the
 * bank view and the navigation edit icon. Node replies come back through callbacks such as
 * q1FetchOperationComplete, q1SendOperationComplete and updateCCAfterSendComplete, which replace
 * bank contents and recompute allocations. Every collaborator, dialog and event-thread dispatch is
 * obtained through the nested builder.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.util.BankType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import java.io.File;
import javax.swing.JFileChooser;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.util.Arrays;
import java.util.List;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import java.util.Vector;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * One instance plays several listener roles at once. Allocation-conflict callbacks,
 * main-controller notifications, the navigation button's action, interface-switch events and bank
 * events all act on the same fields. Those fields are the two banks, the conflict flags and the
 * edit and error icon state.
 */
public class CrossConnMainController implements ControllerInterface,
                                            CommonPDHAllocationConflictListener,
                                            TRSControllerNotify,
                                            ActionListener,
                                            InterfaceSwitchActionListner,
                                            CrossConnBankListner {

	private static final String Q1_OPERATION_ACTIVATE = "Q1_OPERATION_ACTIVATE";
	private static final String Q1_OPERATION_COPY = "Q1_OPERATION_COPY";
	/**
	 * Launch context fixed at construction. In init it selects which main controller is looked up.
	 * In every later method it decides whether allocations are written to the active side
	 * (commissioning) or the inactive side (standalone) of the common allocation controller.
	 */
	private ContextType myContext;
    private EMState myEMState;
	/**
	 * Active bank kept outside the SCF model. Its item list is replaced on fetch and on bank swap,
	 * and dumpActiveBank replaces the whole object. getActiveArrayList and refreshBankUI hand out
	 * clones of the list rather than the list itself.
	 */
	private CrossConn8kmo myActiveBankCrossConnection;
	/**
	 * View of the inactive bank inside the SCF model. The model instance can change, so almost
	 * every method calls updateSCFInstance with the latest model before reading or writing lists
	 * through it.
	 */
	private CrossConnAssociations myCrossConnAssociations;
	private LineInterfaceAssociations myLIFAssociations;
	/**
	 * Controller of the bank view. It is created in init before the CrossConnectionModel that
	 * wraps it, and it receives every recomputed bank model through setBankModel.
	 */
	private CrossConnBankUIController myCrossConnBankController;
	/**
	 * Bank view panel returned by the bank controller's launchUI. setPanel restores it when the
	 * create/modify view closes. It is null after suspendController or disposeController until
	 * launchUI runs again.
	 */
	private JComponent myPlatyBankFunctionalityPanel;
	/**
	 * Create/modify view controller. It is non-null only while that view exists. launchUI checks
	 * it to decide which of the two views to show, and several callbacks forward state to it only
	 * when it is present.
	 */
	private CrossConnUIController myCrossConnUIController;
    /**
     * Container that launchUI returns to the caller. setPanel swaps its single centre child
     * between the bank view and the create/modify view, so the caller keeps one stable component.
     */
    private EMPanel myFunctionalityPanel = EMPanel.getInstance();
	private CrossConnMainCtrlBuilder myBuilder;
	private static final String CROSS_CONN_FILE_FILTER = "XCS Files (.xcs)";
	private static final String CROSS_CONN_FILE_EXTENSION = "xcs";
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFHandlingInterface mySCFHandlingInterface;
	private TransmissionBaseController myTrsMainController = null;
	/**
	 * Identifier of the active bank, one of the two XC bank IDs. getInactiveBankID always derives
	 * the inactive bank as the other ID. It starts as bank 1 in init until a fetch or
	 * dumpActiveBank supplies the real value.
	 */
	private BankIDType myActiveBankID;
	/**
	 * Operation currently running against the node. q1SendOperationComplete performs local
	 * follow-up only for Q1_OPERATION_COPY. Each completion path resets it to NOT_APPLICABLE.
	 */
	private CrossConnectionOperation myActiveQ1Operation;
	/**
	 * Edit state mirrored into the navigation icons by refreshEditIcons. compareModel can only set
	 * it to true; it is cleared by refreshEditIcons(false) or clearEditFlag.
	 */
	private boolean myIsFunctionalityEdited = false;
    /**
     * Last conflict state reported for the active bank. Together with the next flag, it is copied
     * into a newly created create/modify controller so its conflict buttons start out correct.
     */
    private boolean blnActiveBankConflicting = false;
    /**
     * Last conflict state reported for the inactive bank, kept by the possible-allocation conflict
     * callbacks.
     */
    private boolean blnInactiveBankConflicting = false;
	/**
	 * Assigned only in reservePossibleCommonAllocation. Every other method fetches the allocation
	 * controller from the main controller into a local variable instead.
	 */
	private CommonPDHAllocationController commonPDHAllocationController = null;
    /**
     * Items whose condition-bit status replies are still outstanding. conditionStatusFetchComplete
     * removes one matching item per reply and sets the field back to null once the list is empty.
     */
    private ArrayList myActivePB2CCListForRefresh = null;
    private boolean myCrossConnUIOpen = false;
    /**
     * Model handed out by getCCDataHandler and getActiveCrossConnDataHandler. It is rebuilt in
     * init and on every launch of the cross-connection view.
     */
    CrossConnectionModel myCrossConnModelRef;
    /**
     * Error state set by setErrorStatus. While true, updateConflictErrorIcon keeps the navigation
     * error icon set even when no conflict concerns this functionality.
     */
    boolean myCumulativeErrorStatus;
    /**
     * Whether CROSSCONN appeared in the last active-bank conflict list; setConflictStateForCX
     * maintains it.
     */
    boolean isActiveConflictInCX = false;
    /**
     * Whether CROSSCONN appeared in the last inactive-bank conflict list. Both flags must be false
     * before the error icon can be cleared.
     */
    boolean isInactiveConflictInCX = false;
    /**
     * Supplied to init. It is passed on to create/modify controllers and queried for the launching
     * mode during export and when building the save MO's distinguished name.
     */
    BTSParamInfoInterface btsParamInfoInterface;
    /**
     * Source of the MO class names written into exported and saved models; init always creates it
     * for the ME launching mode.
     */
    private MOClassName moClassName;
    /**
     * Navigation entry for this functionality. It is created once in init, and it carries the edit
     * and error icons that many methods set and query.
     */
    private CrossConnectionNavigationButton navigationButton;
  	/**
  	 * Optional partner controller. Both it and this controller hold references to each other, and
  	 * updateCCAfterSendComplete reads the cross-connections it added.
  	 */
  	private AbisProtectionUIController myAbisProtectionUICtrl=null;

  	/**
	 * Flag to track if cross-connection Q1 operation is initiated 
	 */
	private boolean isQ1OperationStartedByMe = false;

     /**
      * Replaced with a new licence object on every getLicenceInfo call.
      */
     private AbisGroomingLicence myAbisGroomingLicenceRef;
    /**
     * True only for the duration of the sendAllCrossConnections call made by activateInactiveBank.
     * commandForActiveToInactive reports this flag.
     */
    private boolean isInactiveToActiveWithApplyAll = false;
    /**
     * Set when activation is started while online. updateCCAfterSendComplete reads it to choose
     * between swapping the banks and only storing the new active list, and then resets it.
     */
    private boolean isInactiveToActiveClicked = false;

    /**
     * Uses the default builder. The model built here wraps the bank controller field before init
     * has assigned it; init builds the model again once the bank controller exists.
     */
    public CrossConnMainController(ContextType context)
    {
        myContext = context;
        myBuilder = new CrossConnMainCtrlBuilder();
        myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);
    }

         /**
          * Same as the plain constructor, but it also hands this controller to the given Abis
          * protection controller when one is supplied. init repeats that registration.
          */
         public CrossConnMainController(ContextType context,AbisProtectionUIController abisRef)
    {
        myContext = context;
           myAbisProtectionUICtrl=abisRef;
        myBuilder = new CrossConnMainCtrlBuilder();
        myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);
        if(myAbisProtectionUICtrl!=null)
        myAbisProtectionUICtrl.setCrossConnetionRef(this);
    }

     /**
      * Points the given associations at scfModel before reading, so the result reflects that
      * model. The associations object remains pointed at scfModel after the call.
      */
     public ArrayList getCrossConnectionDataFromSCFModel(SCFDataModel scfModel,CrossConnAssociations myCrossAss)
    {
       ArrayList arrCrossConnections=null;
       myCrossAss.updateSCFInstance(scfModel);
       arrCrossConnections=myCrossAss.getCrossConnections();
       return arrCrossConnections;
    }

        /**
         * Lets a caller supply its own builder, which then provides every controller lookup,
         * factory and dialog. The model reference stays unset until init.
         */
        public CrossConnMainController(ContextType context, CrossConnMainCtrlBuilder builder) {
        myContext = context;
        myBuilder = builder;
    }

	/**
	 * Must be called before any other method. The order of steps matters: the bank controller is
	 * created and initialised first, and the main controller must be resolved before the SCF model
	 * handler, the allocation listeners and the associations can be taken from it.
	 */
	@Override
    public void init(EMState state,BTSParamInfoInterface paramInfoInterface) throws EMException {

		myEMState = state;
        btsParamInfoInterface = paramInfoInterface;
        if(myAbisProtectionUICtrl!=null){
         myAbisProtectionUICtrl.setCrossConnetionRef(this);
            }

        // Class names always come from the ME launching mode here, whatever mode
        // paramInfoInterface reports.
        moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);

		// Defaults until real data arrives: bank 1 is active, and the active bank is an empty MO
		// marked AUTO.
		myActiveBankID = BankIDType.XC_BANK_ID_1;
        myActiveBankCrossConnection = new CrossConn8kmo();
		myActiveBankCrossConnection
				.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        myActiveBankCrossConnection.setMyCrossConn8kItemList(new ArrayList());

		myCrossConnBankController = myBuilder.createCrossConnBankUIController(
				myContext,this);
		myCrossConnBankController.init(myEMState);

		// The builder lookup also supplies the SCF handling controller used later to read and
		// write files.
		if (myBuilder != null) {
			mySCFHandlingInterface = (SCFHandlingInterface) myBuilder
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}
		// Standalone and commissioning resolve the main controller from different repositories:
		// ControllerRepository and WizardControllerRepository, through the builder. Any other
		// context ends init with a runtime exception.
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			EMLogger.logInfo("TrafficUI controller initiated in Transmission");
			try {
				myTrsMainController = (TransmissionMainUIController) myBuilder
						.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logError(" controller reference not found ", ex);

			}
		} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			EMLogger.logInfo("TrafficUI controller initiated in Commissioning wizard");
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMException e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError("TrafficUI controller initiated by  invalid context ");
			throw new EMRuntimeException(e,
					"Unexpected Parameter passed " + myContext.toString());
		}

		// The SCF model handler comes from the main controller. Every later updateSCFInstance call
		// reads the current model through it.
		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();

        // Registering for both banks routes both sets of conflict callbacks here.
        // disposeController removes both registrations again.
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForActiveAllocations(this);
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForInactiveAllocations(this);

		// Both associations start on the current model. Later calls repoint them because the
		// handler may return a different model instance.
		myCrossConnAssociations = myBuilder.createCrossConnAssociations(
				mySCFModelInstanceHandler.getLatestScfModel());
		myLIFAssociations = myBuilder
				.createLineInterfaceAssociations(mySCFModelInstanceHandler
						.getLatestScfModel());
         myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);


        // The button is created only once, so a repeated init keeps the same button and its icon
        // state.
        if (navigationButton == null) {
            navigationButton = new CrossConnectionNavigationButton(this);
        }

        // Lets the main controller notify this instance about interface switches and bank events;
        // disposeController deregisters both.
        myTrsMainController.registerInterfaceSwitchActionListner(this);
        myTrsMainController.registerCrossConnBankListner(this);
	}

	/**
	 * Only the cross-connection menu item produces a panel; other items return null. If a
	 * create/modify controller is still alive, its view is shown again instead of the bank view,
	 * so an edit in progress reappears after the view was left.
	 */
	@Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
		JComponent[] functinalityPanel = null;

        if (param == MenuItemIdTSC.CROSS_CONNONNECTION) {
			
            // A fresh container is made on each launch. suspendController and disposeController
            // empty or release the previous one on the event thread.
            myFunctionalityPanel = EMPanel.getInstance(new BorderLayout());
		myFunctionalityPanel.setOpaque(false);
		// The bank view is always launched, even when the create/modify view is shown. The saved
		// reference is what setPanel restores when that view closes.
		functinalityPanel = myCrossConnBankController.launchUI(null);
		myPlatyBankFunctionalityPanel = functinalityPanel[0];
		if (myCrossConnUIController == null) {
			EMLogger.logInfo("Launching Bank View");
			// The bank view is filled with current data before it becomes visible.
			refreshBankUI();
            setPanel((EMPanel) myPlatyBankFunctionalityPanel);
		} else {
			EMLogger.logInfo("Launching Cross Connection Create/Modify View");
			functinalityPanel = myCrossConnUIController.launchUI(null);
            setPanel((EMPanel) functinalityPanel[0]);
        }
            // The model is rebuilt around the bank controller on each launch.
            myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);

            return new JComponent[] { myFunctionalityPanel };

		}
		return null;
	}

	/**
	 * The launch context is ignored; the call behaves exactly like launchUI(menuItem).
	 */
	@Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
		return launchUI(menuItem);
	}

	/**
	 * Deregisters from the main controller first, so no listener callback arrives during teardown.
	 * Then it disposes both child controllers and drops every collaborator reference. It returns
	 * ERROR if either child returned ERROR, otherwise SUCCESS.
	 */
	@Override
    public EMGeneralConstants disposeController() {

        EMGeneralConstants crossConnReturn = EMGeneralConstants.SUCCESS;
        EMGeneralConstants crossConnBankReturn = EMGeneralConstants.SUCCESS;

        if (myTrsMainController != null) {
			myTrsMainController.deregisterInterfaceSwitchActionListner(this);
            myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForActiveAllocations(this);
            myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForInactiveAllocations(this);
			myTrsMainController.deregisterCrossConnBankListner(this);
        }
        if (myCrossConnUIController != null) {
            crossConnReturn = myCrossConnUIController.disposeController();
        }
        crossConnBankReturn = myCrossConnBankController.disposeController();

        // Emptying the panel is queued on the Swing event thread through the builder. The field is
        // checked again when the task runs.
        Runnable r=new Runnable(){
            public void run(){
                if (myFunctionalityPanel!=null) {
		myFunctionalityPanel.removeAll();
		myFunctionalityPanel = null;
        }
            }
        };

        myBuilder.invokeLater(r);
		// References are dropped right after queuing; the queued task reads the panel field only
		// when it runs.
		myActiveBankCrossConnection = null;
		myActiveBankID = null;
		myBuilder = null;
		myCrossConnAssociations = null;
		myLIFAssociations = null;
		myCrossConnBankController = null;
		myCrossConnUIController = null;
		mySCFHandlingInterface = null;
		myTrsMainController = null;
		myPlatyBankFunctionalityPanel = null;

        // Either child's ERROR makes the whole disposal ERROR; any other combination is SUCCESS.
        if (crossConnReturn != EMGeneralConstants.ERROR
                && crossConnBankReturn != EMGeneralConstants.ERROR) {
            return EMGeneralConstants.SUCCESS;
        } else
            return EMGeneralConstants.ERROR;

	}

	/**
	 * Suspends both children and empties the visible container on the event thread. The container,
	 * the associations and any create/modify controller are kept, so launchUI can rebuild the view
	 * later.
	 */
	@Override
    public void suspendController() {
        if (myCrossConnUIController != null)
			myCrossConnUIController.suspendController();
        myCrossConnBankController.suspendController();
        Runnable r=new Runnable(){

            public void run(){
                if(myFunctionalityPanel!=null)
                {
                    myFunctionalityPanel.removeAll();
                }
            }
        };
        myBuilder.invokeLater(r);

		// launchUI obtains a new bank panel from the bank controller, so the old reference is
		// released here.
		myPlatyBankFunctionalityPanel = null;
	}

	public CrossConnUIController getCrossConnCtrollerRef() {
		return myCrossConnUIController;
	}

	@Override
    public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID;
	}

	/**
	 * No state transition is refused by this controller.
	 */
	@Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
	}

	@Override
    public boolean isBlockingAllowed() {
		return false;

	}

	@Override
    public void showF1Help() {

		EMLogger.logInfo("This method is not implemented");
		return;

	}

	/**
	 * State is stored and forwarded to both child controllers. commandSendFailed and the bank
	 * operations read the stored value to decide between online and offline behaviour.
	 */
	@Override
    public void setState(EMState state) {
        myEMState = state;
        if (myCrossConnUIController != null)
            myCrossConnUIController.setState(state);

        myCrossConnBankController.setState(state);
	}

	/**
	 * Rebuilds the bank view from scratch. Both associations are repointed to the latest model.
	 * The inactive bank is read from the model and the active bank is cloned from memory. Pending
	 * and semi-pending items of both banks are each merged into one list, inactive items first.
	 * All four lists go to the bank controller in one call.
	 */
	public void refreshBankUI() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());
		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());

		ArrayList arrInactiveBankCrossConns = myCrossConnAssociations
				.getCrossConnections();
        ArrayList arrInactBankPendingCrossConn = getPendingCrossConnections(arrInactiveBankCrossConns);
        ArrayList arrInactBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrInactiveBankCrossConns);

		ArrayList arrActiveBankCrossConns = null;
        // The active list is cloned so the bank controller gets its own list. Without an active MO
        // the value stays null, which the pending helpers treat as an empty bank.
        if (myActiveBankCrossConnection != null)
			arrActiveBankCrossConns = (ArrayList) myActiveBankCrossConnection
					.getMyCrossConn8kItemList().clone();

        ArrayList arrActBankPendingCrossConn = getPendingCrossConnections(arrActiveBankCrossConns);
        ArrayList arrActBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrActiveBankCrossConns);

        // Inactive-bank entries come first in each merged list, followed by active-bank entries.
        ArrayList arrAllPendingCrossConnection = new ArrayList();
        arrAllPendingCrossConnection.addAll(arrInactBankPendingCrossConn);
        arrAllPendingCrossConnection.addAll(arrActBankPendingCrossConn);
        EMLogger.logInfo("All Pending Cross Connection List:"
                + arrAllPendingCrossConnection);

        ArrayList arrAllSemiPendingCrossConnection = new ArrayList();
        arrAllSemiPendingCrossConnection.addAll(arrInactBankSemiPendingCrossConn);
        arrAllSemiPendingCrossConnection.addAll(arrActBankSemiPendingCrossConn);
        EMLogger.logInfo("All Semi Pending Cross Connection List:"
                + arrAllSemiPendingCrossConnection);

		EMLogger.logInfo("Updating Bank with the latest data");
		EMLogger.logInfo("Inactive Bank:" + arrInactiveBankCrossConns);
		EMLogger.logInfo("Active Bank:" + arrActiveBankCrossConns);
        myCrossConnBankController.setBankModel(arrActiveBankCrossConns,
                arrInactiveBankCrossConns, arrAllPendingCrossConnection,
                arrAllSemiPendingCrossConnection);
	}

     /**
     * Obtains a list of pending (completely un-configured) cross-connections from the
     * supplied list of cross-connections. 
     *
     * @param arrCrossConnections
     *            - list of CrossConn8kItem
     *
     * @return list of pending cross-connection
     */
    private ArrayList getPendingCrossConnections(ArrayList arrCrossConnections) {
        ArrayList arrPendingCrossConns = new ArrayList();

        // Both not-in-use lists are computed once per call from the latest model. The pseudo-wire
        // associations are created fresh for each call.
        ArrayList interfaceNotInUse = getInterfaceNotInUse();
        PseudoWireConfigAssociations pseudoWireAssociations = myBuilder.createPseudoWireConfigAssociations(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList interfaceNotInUsePwe = pseudoWireAssociations.getInterfaceNotInUsePWE();
        if (arrCrossConnections != null) {
            int numCrossConns = arrCrossConnections.size();
            for (int index = 0; index < numCrossConns; index++) {
                CrossConn8kItem crossConnection =
                        (CrossConn8kItem) arrCrossConnections.get(index);
                InterfaceIDType tp1InterfaceID = crossConnection.getFirstTPSB();
                InterfaceIDType tp2InterfaceID = crossConnection.getSecondTPSB();
                InterfaceIDType protectingInterfaceID =
                        crossConnection.getProtectingTPSB();

                // For every type except protected bidirectional, an item is pending when its first
                // or second point is on an interface that is unused both as a line interface and
                // as a pseudo wire. Example: a first point on an interface present in both
                // not-in-use lists makes the item pending even if the second point is in use.
                if (crossConnection.getCcType() != CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                    // Line-Interface & Pseudo Wire Usage
                        if ((interfaceNotInUse.contains(tp1InterfaceID) && interfaceNotInUsePwe.contains(tp1InterfaceID))
                                || (interfaceNotInUse.contains(tp2InterfaceID) && interfaceNotInUsePwe.contains(tp2InterfaceID))) {
                        arrPendingCrossConns.add(crossConnection);
                    }
                } else {
                    EMLogger.logInfo("The status is being found for" +
                            " a Protected Bi-Directional Cross Connection");
                    if ((interfaceNotInUse.contains(tp1InterfaceID)) 
                            || ((interfaceNotInUse.contains(tp2InterfaceID)) 
                            && (interfaceNotInUse.contains(protectingInterfaceID)))) {
                        arrPendingCrossConns.add(crossConnection);
                    }
                }
            }
        }
        return arrPendingCrossConns;
    }

    /**
     * Obtains a list of semi-pending (partially un-configured) cross-connections
     * from the supplied list of cross-connections. 
     *
     * @param arrCrossConnections
     *            - list of CrossConn8kItem
     *
     * @return list of semi-pending cross-connection
     */
    private ArrayList getSemiPendingCrossConnections(ArrayList arrCrossConnections) {
        // Only protected bidirectional items can be semi-pending. This happens when exactly one of
        // the second and protecting points is on an unused line interface while the first point's
        // interface is in use.
        ArrayList arrSemiPendingCrossConns = new ArrayList();
        ArrayList interfaceNotInUse = getInterfaceNotInUse();
        if (arrCrossConnections != null) {
            int numCrossConns = arrCrossConnections.size();
            for (int index = 0; index < numCrossConns; index++) {
                CrossConn8kItem crossConnection =
                        (CrossConn8kItem) arrCrossConnections.get(index);
                InterfaceIDType tp1InterfaceID = crossConnection.getFirstTPSB();
                InterfaceIDType tp2InterfaceID = crossConnection.getSecondTPSB();
                InterfaceIDType protectingInterfaceID =
                        crossConnection.getProtectingTPSB();

                // The two clauses together form an exclusive-or of second and protecting usage.
                // Example: second point unused, protecting point used and first point used gives
                // semi-pending. If the first point were unused as well, the item would count as
                // pending instead.
                if (crossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                    // Line-Interface Usage
                    if (((interfaceNotInUse.contains(tp2InterfaceID)) && (!interfaceNotInUse.contains(protectingInterfaceID)))
                            || ((interfaceNotInUse.contains(protectingInterfaceID)) && (!interfaceNotInUse.contains(tp2InterfaceID)))) {
                        if (!interfaceNotInUse.contains(tp1InterfaceID)) {
                            arrSemiPendingCrossConns.add(crossConnection);
                        }

                    }
                }
            }
        }
        return arrSemiPendingCrossConns;
    }

    /**
     * Obtains a list of interfaces, not-in-use from the SCF model, as specified
     * in the SCF.
     *
     * @return list of InterfaceIDType
     */
    private ArrayList getInterfaceNotInUse() {
        // Only interfaces whose usage is exactly INTERFACE_USAGE_NO are collected. Any other usage
        // value counts as in use. A missing interface list yields an empty result.
        ArrayList arrIFNotInUse = new ArrayList();
        myLIFAssociations.updateSCFInstance(
                mySCFModelInstanceHandler.getLatestScfModel());

        ArrayList arrInterfaceList = myLIFAssociations.getInterfaceList();
        if (arrInterfaceList != null) {
            final int numInterfaces = arrInterfaceList.size();
            for (int index = 0; index < numInterfaces; index++) {
                PlatformInterfaceSettingsItem pifItem =
                        (PlatformInterfaceSettingsItem) arrInterfaceList.get(index);
                InterfaceIDType interfaceID = pifItem.getInterfaceID();
                InterfaceUsageType interfaceUsage =
                        myLIFAssociations.getInterfaceInUse(interfaceID);
                if (interfaceUsage == InterfaceUsageType.INTERFACE_USAGE_NO) {
                    arrIFNotInUse.add(interfaceID);
                }
            }
        }
        EMLogger.logInfo("Interface Not in Use List:" + arrIFNotInUse);
        return arrIFNotInUse;
    }

	
	
	/**
	 * Releases the active-side allocations of one item; it is used when items are dropped from the
	 * active bank. The first point is always released. The second point is released unless the
	 * type is unidirectional fixed data. For protected bidirectional items the protecting point
	 * and the condition bits are released as well.
	 */
	private void releaseCommonAllocation(CrossConn8kItem crossConn8kItemToAdd) {
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

    	CrossConnectionType type = crossConn8kItemToAdd.getCcType();
    	PDHGranularity granularity = crossConn8kItemToAdd.getCcGranularity();
    	
    	// The signal type must match the one used when the allocation was recorded, so it is
    	// derived from the connection type in the same way; see getSignalType.
    	SignalType sigType = getSignalType(type);
    	InterfaceIDType interfaceID = crossConn8kItemToAdd.getFirstTPSB();
    	SignalTimeSlotType timeSlot = crossConn8kItemToAdd.getFirstTPConnectionUnit_E0_TS();
    	BitType startBit = crossConn8kItemToAdd.getFirstTPConnectionUnit_E0_Bit();
    	EMLogger.logInfo("Releasing Allocations of First Termination Point." + "Interface:"+interfaceID  +","+"timeSlot:"+timeSlot+","+"startBit"+startBit );
    	commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID, timeSlot, startBit, granularity);
    	
    	if(type != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
    		interfaceID = crossConn8kItemToAdd.getSecondTPSB();
        	timeSlot = crossConn8kItemToAdd.getSecondTPConnectionUnit_E0_TS();
        	startBit = crossConn8kItemToAdd.getSecondTPConnectionUnit_E0_Bit();
        	EMLogger.logInfo("Releasing Allocations of Second Termination Point." +  "Interface:"+interfaceID +"," + "timeSlot:"+timeSlot + "," + "startBit" + startBit);
        	commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID, timeSlot, startBit, granularity);		
    	}
    	if(type == CrossConnectionType.PROTECTED_BI_DIRECTIONAL){
    		interfaceID = crossConn8kItemToAdd.getProtectingTPSB();
        	timeSlot = crossConn8kItemToAdd.getProtectingTPConnectionUnit_E0_TS();
        	startBit = crossConn8kItemToAdd.getProtectingTPConnectionUnit_E0_Bit();
        	EMLogger.logInfo("Releasing Allocations of Protecting Termination Point."+"Interface:"+interfaceID + "," +"timeSlot:"+timeSlot+","+"startBit"+startBit );
        	commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID, timeSlot,startBit, granularity);
        	
			// Condition bits are released with the CONDITION signal type and tagged with the
			// cross-connection functionality ID, unlike the traffic points, which carry no tag.
			sigType = SignalType.CONDITION;
			PDHGranularity granularityCondition = null;
			
			interfaceID = crossConn8kItemToAdd.getConditionFirstTPSB();
			timeSlot = crossConn8kItemToAdd.getConditionFirstTPTS();
			startBit = crossConn8kItemToAdd.getConditionFirstTPBit();
			// Bit allocation will always be 8k
			granularityCondition = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			EMLogger.logInfo("Releasing Allocations of First Condition Bit." + "Interface:"+interfaceID+"," +"timeSlot:"+timeSlot + "," + "startBit" + startBit);
			commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID,timeSlot, startBit, granularityCondition, FunctionalityIDType.CROSSCONN.toString());
			
			// A second condition bit exists only for EQUAL conditions. Its granularity is 4k when
			// it lies in time slot zero and 8k in any other slot.
			if (crossConn8kItemToAdd.getConditionType() == ConditionType.EQUAL) {
				interfaceID = crossConn8kItemToAdd.getConditionSecondTPSB();
				timeSlot = crossConn8kItemToAdd.getConditionSecondTPTS();
				startBit = crossConn8kItemToAdd.getConditionSecondTPBit();
				if (timeSlot == SignalTimeSlotType.ZERO) {
					granularityCondition = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				} else {
					granularityCondition = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				EMLogger.logInfo("Releasing Allocations of Second Condition Bit."+ "Interface:"+interfaceID+"," + "timeSlot:"+timeSlot + "," + "startBit" + startBit);
				commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID,timeSlot, startBit, granularityCondition,FunctionalityIDType.CROSSCONN.toString());
				
			}
    	}
    }
	
	/**
	 * An item already on the node (in the EXIST list) is moved to DELETE, so its removal is sent
	 * later. An item not found there is treated as a pending creation and simply taken out of
	 * CREATE. Either way its possible allocations are released and the edit icon set. The caller
	 * receives the updated inactive-bank list.
	 */
	public ArrayList removeCrossConnection(CrossConn8kItem crossConn8kItemToDelete) {
		myCrossConnAssociations.updateSCFInstance( mySCFModelInstanceHandler
				.getLatestScfModel());
		
		CrossConn8kmo ccMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
		ArrayList myExistsCrossConn8kItemList = null;
		// A model without an EXIST list leaves the list null, and the item is then treated as a
		// pending creation.
		if(ccMo!=null){
		 myExistsCrossConn8kItemList = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST).getMyCrossConn8kItemList();
		}
		if(myExistsCrossConn8kItemList != null && indexOf(myExistsCrossConn8kItemList, crossConn8kItemToDelete) != -1){
			EMLogger.logInfo("Moving Cross Connection from EXIST to DELETE.");
			myCrossConnAssociations.removeCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.EXIST);
			myCrossConnAssociations.addCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.DELETE);
			
		}
		else{
			EMLogger.logInfo("Removing Cross Connection from CREATE.");
			myCrossConnAssociations.removeCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.CREATE);
		}
			
		// Release happens after the list change, using the inactive or active side according to
		// the launch context.
		releasePossibleCommonAllocation(crossConn8kItemToDelete);
			
		ArrayList arrUpdatedInactiveBank = myCrossConnAssociations.getCrossConnections();
		
		refreshEditIcons(true);
		EMLogger.logInfo("Updated Inactive Bank Cross Connections:" + arrUpdatedInactiveBank);
		return arrUpdatedInactiveBank;	
		
		
	}
	
	/**
	 * Matches with isSame rather than equals, so an item with the same content but a different
	 * object is found. Returns the index of the first match, or -1. The list must not be null.
	 */
	private int indexOf(ArrayList arrCrossConnections, CrossConn8kItem crossConn8kItemToAdd) {
		int ccIndex = -1;
		int listIndex;
		EMLogger.logInfo("Searching for Index of Cross Connection Item ( "+crossConn8kItemToAdd+")in List:\n"+arrCrossConnections);
		
		int numCrossconn = arrCrossConnections.size();
			
		for (listIndex = 0; listIndex < numCrossconn; listIndex++){
			CrossConn8kItem crossConnInList = (CrossConn8kItem) arrCrossConnections
			.get(listIndex);
			    
					
			if (crossConnInList.isSame(crossConn8kItemToAdd)) {
				ccIndex = listIndex;
				break;
			}		
		}
		
		EMLogger.logInfo("Index of Cross Connection Item in List:" + ccIndex);
		return ccIndex;
	}
	
	/**
	 * Builds a standalone model holding clones of the chosen bank, maps interface IDs where
	 * needed, flattens the model and writes it to the file the user picks. If the user cancels the
	 * chooser, nothing is written, although the model was already built.
	 */
	public void exportCrossConn(BankType bank) throws EMException {
		SCFDataModel scfModel = getSCFDataModel(bank);
	
		ModeType modeType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
		PIUType piuType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// Interface IDs are mapped only when a mode is set, the mode is not PWEMode, a PIU type is
		// set, and the launching mode is EP. The mapping uses getDomainInterfaceIdForPWEPIUType,
		// the counterpart of getUIInterfaceIdForPWEPIUType, which populateSCFDataModel applies on
		// import.
		if(modeType != null && !modeType.equals(ModeType.PWEMode) && piuType != null) 
		{
			
			// The items in this model are clones made by getSCFDataModel, so rewriting their
			// interface IDs leaves the live banks untouched.
			CrossConnAssociations crossConnAssociations = myBuilder.createCrossConnAssociations(scfModel);
			CrossConn8kmo crossConn8kMo = crossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
			ArrayList arrCrossConn8kItemList =  crossConn8kMo.getMyCrossConn8kItemList();
			if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP){
				int numCrossConns = arrCrossConn8kItemList.size();
				for (int index=0; index<numCrossConns; index++) 
				{
					CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConn8kItemList.get(index);
					InterfaceIDType firstTPSB=  crossConn.getFirstTPSB();
					InterfaceIDType secondTPSB=crossConn.getSecondTPSB();
					InterfaceIDType protectingTPSB=crossConn.getProtectingTPSB();
					InterfaceIDType firstCondSB= crossConn.getConditionFirstTPSB();
					InterfaceIDType secondCondSB= crossConn.getConditionSecondTPSB();
					
					// A failure while mapping one field of an item is logged. The remaining fields
					// of that item keep their unmapped IDs, and the loop continues with the next
					// item.
					try
						{
							if(null != firstTPSB){
								
								firstTPSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(firstTPSB, piuType, modeType);
						    	crossConn.setFirstTPSB(firstTPSB);
						    	
				    		}
						    if(null != secondTPSB){
						    	
						    	secondTPSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(secondTPSB, piuType,modeType);
						    	crossConn.setSecondTPSB(secondTPSB);
						    }
						    
						    if(null != protectingTPSB){
						    	
						    	protectingTPSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(protectingTPSB, piuType,modeType);
						    	crossConn.setProtectingTPSB(protectingTPSB);
						    }
						    
						    // Condition points are mapped with the PIU type only, without the mode
						    // argument used for the traffic points.
						    if(null != firstCondSB){
						    	
						    	firstCondSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(firstCondSB, piuType);
						    	crossConn.setConditionFirstTPSB(firstCondSB);
						    	
				    		}
						    if(null != secondCondSB){
						    	
						    	secondCondSB = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(secondCondSB, piuType);
						    	crossConn.setConditionSecondTPSB(secondCondSB);
						    }
						}
					catch(Exception e)
						{
							EMLogger.logError(" Invalid interface ID found in .xcs file , In TDM mode", e);
						}					
				}
			}
		}
	    // The model is flattened before the chooser opens, so the written model carries its
	    // top-level fields set.
	    setFlatSCFDataModel(scfModel);
		
		String selectedFile = showFileChooser("EXPORT_BTN");
		if (null == selectedFile) {
			EMLogger.logInfo("Selected file is null as User has cancelled the Save on FileChooser");
			return;
		}
		else{
			FileChooserData fileChooserData = FileChooserDataSelector
					.getFileChooserData(FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_EXPORT);
			mySCFHandlingInterface.writeToSCF(selectedFile, scfModel, fileChooserData.getFileType());
		}
		
	}
	
	/**
	 * Copies nested parts to the model's top-level fields: the SCF version from the file cm data,
	 * the TRS cm data itself, and its cross-connection list.
	 */
	private void setFlatSCFDataModel(SCFDataModel scfDataModel) {
		scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
		scfDataModel.setCMData(scfDataModel.getMyTRScmData());
		scfDataModel.setCXCONList(scfDataModel.getMyTRScmData().getMyCrossConnList());
	}

	/**
	 * Imports a file. The user picks a file, it is parsed, and the edit flag is updated by
	 * comparing with the current bank. The file must contain a CREATE list. The user may stop on
	 * allocation conflicts or on T1 time-slot limits. Otherwise old condition allocations are
	 * released, new allocations are recorded, the current inactive bank is replaced, and each
	 * imported item is re-added through addExisitingNewCrossConn.
	 */
	public void importCrossConn() throws EMException {
		
		String fileName = showFileChooser("IMPORT_BTN");
		if(null == fileName){
			EMLogger.logInfo("Selected file is null");
			return;
		}
		// populateSCFDataModel rethrows parse failures after showing an error popup, so a bad file
		// ends the import here with the exception.
		SCFDataModel tempSCFModel = populateSCFDataModel(fileName);
		
		// Compare defined and empty first level MO's
		compareModel(tempSCFModel);
		CrossConnAssociations crossConnAssociations = myBuilder
		.createCrossConnAssociations(tempSCFModel);
		CrossConn8kmo tempCrossConnsMO = crossConnAssociations
				.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
		if(null != tempCrossConnsMO){
			handleDataExtraThanCrossConn(tempSCFModel, fileName);
			// Both checks run before the current bank is touched, so a refusal leaves it
			// unchanged. crossCheckIFMode may also remove out-of-range items from
			// tempCrossConnsMO's list before the import continues.
			if (!crossCheckAllocationConflicts(tempCrossConnsMO)) {
				EMLogger.logInfo("Skipping Import of Cross Connection; Since User denied Importing XC, Conflicting with existing allocations");
				return;
			}
			if (!crossCheckIFMode(tempCrossConnsMO)) {
				EMLogger.logInfo("Skipping Import of Cross Connection; Since User denied Importing XC, defined at 25-31 while Interface Mode is T1");
				return;
			}
			// Standalone imports are recorded on the inactive side of the allocation controller
			// and commissioning imports on the active side. reservePossibleCommonAllocation uses
			// the same split.
			if (myContext == ContextType.LAUNCHED_STANDALONE) {
				deleteExistingInactiveConditionAllocation();
				updatePossibleAllocations(tempCrossConnsMO);
			} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				deleteExistingActiveConditionAllocation();
				updateAllocations(tempCrossConnsMO);
			} else {
				EMLogger.logError("ContextType not set");
			}
			
			// Names of MOs that the parser skipped are joined with ", " (including a trailing
			// separator) and shown as a warning. The import still continues afterwards.
			ArrayList ignoredMoList = tempSCFModel.getIgnoredMoList();
			if (null != ignoredMoList) {
				String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DIALOG_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DESC);
				String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
				String listOfMos = "";
				for (int i=0;i<ignoredMoList.size();i++) {
					listOfMos += ignoredMoList.get(i) + ", ";
				}
				showWarningPopUp(alertTitle, message+listOfMos, dialogTitle);
			}
			myCrossConnAssociations.updateSCFInstance( mySCFModelInstanceHandler
					.getLatestScfModel());
			// Current EXIST items go to DELETE and pending CREATE items are dropped. Re-adding an
			// imported item that matches one of the old EXIST items then moves it back to EXIST,
			// so unchanged items end up neither deleted nor re-created.
			myCrossConnAssociations.moveCrossConnection( MoAttributeTagOperationValueType.EXIST, MoAttributeTagOperationValueType.DELETE);
			myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.CREATE);
			ArrayList arrCrossConnNew = tempCrossConnsMO.getMyCrossConn8kItemList();
			int numCC = arrCrossConnNew.size();
			for (int index = 0; index < numCC; index++) 
			{
				CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConnNew.get(index);
				addExisitingNewCrossConn(crossConn);
			}
			
			// The flag is passed through unchanged. compareModel set it earlier if the file
			// differed from the bank.
			refreshEditIcons(myIsFunctionalityEdited);
			refreshBankUI();

		}
		else{
			EMLogger.logError("CreateMo doesn't exist in the file");
			showInfoPopUpForNoCrossConnData();
		}

	}

	
	/**
	 * This method populates the SCFDataModel from the file of given file path
	 * @param strFileName
	 * @return
	 * @throws EMException 
	 */
	private SCFDataModel populateSCFDataModel(String strFileName) throws EMException
	{
		// Parses the file with the import file type. Interface IDs are then mapped back for xcs
		// files when the current mode requires it.
		SCFDataModel tempSCFModel = null;

		FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_IMPORT);
		try 
		{
			tempSCFModel = mySCFHandlingInterface.populateDataModelFromFilePath(strFileName,fileChooserData.getFileType());
		} 
		catch (EMException exception) 
		{
			// The parse error is logged, shown to the user by error code, and rethrown so the
			// import stops.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			showErrorPopUpForErrorInParsingFile(exception);
			throw exception;
		}
		
		
		// The last three characters of the path decide whether the file counts as an xcs file; for
		// example "bank.xcs" gives "xcs". The mapping below runs only for such files.
		String fileExtn = strFileName.substring(strFileName.length()-3);
	
		ModeType modeType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
		PIUType piuType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// The same mode conditions as export apply (mode set, not PWEMode, PIU type set) plus the
		// xcs extension. Unlike export, there is no EP launching-mode condition here.
		if(modeType != null && !modeType.equals(ModeType.PWEMode) && piuType != null && fileExtn.equalsIgnoreCase("xcs")) 
		{
			
			CrossConnAssociations crossConnAssociations = myBuilder.createCrossConnAssociations(tempSCFModel);
			CrossConn8kmo crossConn8kMo = crossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
			if(crossConn8kMo!=null){
				ArrayList arrCrossConn8kItemList =  crossConn8kMo.getMyCrossConn8kItemList();
				int numCrossConns = arrCrossConn8kItemList.size();
				
					for (int index=0; index<numCrossConns; index++) 
					{
						CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConn8kItemList.get(index);
						InterfaceIDType firstTPSB=  crossConn.getFirstTPSB();
						InterfaceIDType secondTPSB=crossConn.getSecondTPSB();
						InterfaceIDType protectingTPSB=crossConn.getProtectingTPSB();
						InterfaceIDType firstCondSB= crossConn.getConditionFirstTPSB();
						InterfaceIDType secondCondSB= crossConn.getConditionSecondTPSB();
						
						// As in export, a mapping failure skips the rest of that item's fields and
						// moves on to the next item.
						try
							{
								if(null != firstTPSB){
									
									firstTPSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(firstTPSB, piuType, modeType, CrossConnectionMoPnameValueType.FIRST_TPSB);
							    	crossConn.setFirstTPSB(firstTPSB);
					    		}
							    if(null != secondTPSB){
							    	
							    	secondTPSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(secondTPSB, piuType,modeType, CrossConnectionMoPnameValueType.SECOND_TPSB);
							    	crossConn.setSecondTPSB(secondTPSB);
							    }
							    
							    if(null != protectingTPSB){
							    	
							    	protectingTPSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(protectingTPSB, piuType,modeType, CrossConnectionMoPnameValueType.PROTECTING_TPSB);
							    	crossConn.setProtectingTPSB(protectingTPSB);
							    }
							    
							    if(null != firstCondSB){
							    	
							    	firstCondSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(firstCondSB, piuType);
							    	crossConn.setConditionFirstTPSB(firstCondSB);
							    	
					    		}
							    if(null != secondCondSB){
							    	secondCondSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(secondCondSB, piuType);
							    	crossConn.setConditionSecondTPSB(secondCondSB);
							    }
							}
						catch(Exception e)
							{
								EMLogger.logError(" Invalid interface ID found in .xcs file , In TDM mode", e);
							}
						
						
					}
				
			}
			
		}

		return tempSCFModel;
	}

    /**
     * Method that is responsible for launching the create new cross connection
     * functionality. It creates an object of CrossConnUIController, launches
     * its UI and shows the resulting panel.
     */
    void addNewCrossConnection() {
        // Creates an instance of the create cross connection functionality.
        EMLogger.logInfo("Launching Create New Cross Connection Functionality.");
        // Refreshes the line-interface view onto the latest model before the create view is built.
        myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);

        // The conflict flags last reported for both banks are copied in, so the new view shows the
        // current conflict state before any new notification arrives.
        myCrossConnUIController = myBuilder.createCrossConnUIController(myContext, this);
        myCrossConnUIController.init(myEMState, btsParamInfoInterface);
        myCrossConnUIController.setConflictsButton(blnActiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        myCrossConnUIController.setConflictsButton(blnInactiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);

        EMPanel crossConnCreateFunctionality = (EMPanel) myCrossConnUIController.launchUI(null)[0];
        setPanel(crossConnCreateFunctionality);
    }

    /**
     * Method that is responsible for adding the information at the Controller level.
     * 
     * @param crossConnectionToAdd
     */
    void addCrossConnection(CrossConn8kItem crossConnectionToAdd) {
        // Order matters. The associations are repointed before addExisitingNewCrossConn edits the
        // lists. Then allocations are reserved and the edit icon is set. Only after that is the
        // create/modify view disposed and the bank view restored.
        EMLogger.logMethodEntry();

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        addExisitingNewCrossConn(crossConnectionToAdd);
        reservePossibleCommonAllocation(crossConnectionToAdd);
        refreshEditIcons(true);

        // Disposing the Create Cross Connection UI.
        if (myCrossConnUIController != null) {
            myCrossConnUIController.disposeController();
            myCrossConnUIController = null;
        }
        // The bank view is restored only if its panel still exists. After a suspend the reference
        // is null, and both setPanel and the refresh are skipped.
        if (myPlatyBankFunctionalityPanel != null) {
            setPanel((EMPanel) myPlatyBankFunctionalityPanel);
            refreshBankUI();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Handles the Add Cross Connection Request from user. The cross connection
     * is only added when showCCUIFlag is false.
     * 
     * @param crossConnectionToAdd
     * @param showCCUIFlag
     */
    public void addCrossConnection(CrossConn8kItem crossConnectionToAdd, boolean showCCUIFlag) {
        // With the flag true the model is not changed; the call only logs. With false the item
        // goes through the full add path.
        EMLogger.logMethodEntry();
        if (showCCUIFlag) {
            EMLogger.logInfo("User did not press the condition button while modifying PB2cross connection");
            // showCondition button was marked for refresh.
        } else {
            // ok button is pressed.
            addCrossConnection(crossConnectionToAdd);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A change in cross connection is made up of a create (new CC added) and a
     * delete(old CC removed). This will effectively cancel out both operations,
     * if the CC already exists in the delete list.
     */
    private void addExisitingNewCrossConn(CrossConn8kItem crossConnectionToAdd) {
        // Check whether this new Cross Connection is already there in the delete CC
        // list.
        CrossConn8kmo crossConnectionDeleteMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        // A missing DELETE list is created and stored in the model first, so the lookup below
        // always has a list to search.
        if (null == crossConnectionDeleteMo) {
            // create the mo and set them to myCrossConnAssociations.
            crossConnectionDeleteMo = new CrossConn8kmo();
            myCrossConnAssociations.setCrossConnections(
                                                        crossConnectionDeleteMo,
                                                        MoAttributeTagOperationValueType.DELETE);

        }
        ArrayList arrCrossConnItemList = crossConnectionDeleteMo.getMyCrossConn8kItemList();
        int ccIndex = indexOf(arrCrossConnItemList, crossConnectionToAdd);
        // Example: an item is modified and then changed back. Its removal moved the original to
        // DELETE. Adding the identical item finds it there and moves it back to EXIST, so neither
        // a delete nor a create is sent.
        if (ccIndex != -1) {
            // remove the CC from the DELETE list and add it to the EXIST list.
            myCrossConnAssociations.removeCrossConnection(crossConnectionToAdd,
                                                          MoAttributeTagOperationValueType.DELETE);
            myCrossConnAssociations.addCrossConnection(crossConnectionToAdd,
                                                       MoAttributeTagOperationValueType.EXIST);
            EMLogger.logInfo("Cross Connection to add, already found in DELETE List. Moved to CREATE List now.");
        } else {
            // add it to the CREATE list.
            EMLogger.logInfo("Item Not found in DELETE List, thus adding in CREATE List.");
            myCrossConnAssociations.addCrossConnection(crossConnectionToAdd,
                                                       MoAttributeTagOperationValueType.CREATE);
        }
    }

    /**
     * Method that is responsible for launching the modify cross connections
     * functionality for the given cross connection.
     */
    void modifyCrossConnection(CrossConn8kItem crossConnection) {
        // Creates an instance of the modify cross connection functionality.
        EMLogger.logInfo("Launching Modify Cross Connection Functionality for:" + crossConnection);
        // Works like addNewCrossConnection, but the controller is seeded with the item to edit and
        // switched to update mode. The cast on the launched panel requires it to be a CrossConnUI.
        myCrossConnUIController = myBuilder.createCrossConnUIController(myContext, this, crossConnection);
        myCrossConnUIController.init(myEMState, btsParamInfoInterface);
        myCrossConnUIController.setConflictsButton(blnActiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        myCrossConnUIController.setConflictsButton(blnInactiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        // In update mode the create/modify controller treats the result as a replacement, which
        // later reaches updateCrossConnection.
        myCrossConnUIController.setUpdateCmd(true);

        EMPanel crossConnCreateFunctionality = (EMPanel) myCrossConnUIController.launchUI(null)[0];
        ((CrossConnUI)crossConnCreateFunctionality).getConditionInfoLabel().setVisible(false);
        setPanel(crossConnCreateFunctionality);
    }

    /**
     * Method that is responsible for updating the cross connection. When
     * showCCUIFlag is false, the original cross connection is removed and the
     * modified one is added.
     */
    public void updateCrossConnection(CrossConn8kItem crossConnectionCreated, CrossConn8kItem originalItem,
            boolean showCCUIFlag) {
        // Removal comes first, so that when the new item equals the original, the original already
        // sits in DELETE (or has left CREATE) and the add cancels it out. With the flag true
        // neither step changes the model.
        if (!showCCUIFlag) {
            removeCrossConnection(originalItem);
        }
        addCrossConnection(crossConnectionCreated, showCCUIFlag);
    }

    /**
     * This method is responsible for handling Fetch cross Connection request
     * from mainGUI.
     */
    void fetchCrossConnections() {
        // Asynchronous. Progress is shown first, then the processor is asked to fetch both banks
        // with this controller as the callback. The result arrives in q1FetchOperationComplete. If
        // the progress indicator cannot be shown, no fetch is started.
        try {
            EMLogger.logInfo("Showing Progress Indication for Fetch Cross Connection");

            myTrsMainController.showProgressIndication(myBuilder
                .getMessage(ResourceBundleType.FETCH_CROSS_CONNECTION_PROGRESS),
                                                       FunctionalityIDType.CROSSCONN);
        } catch (EMException elog) {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            return;
        }
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        EMLogger.logInfo("Using TRS Processor to fetch All the Cross Connections.");
        try {
            // Both bank IDs are requested in one operation. The reply decides which bank is
            // active, so the local active ID is not used here.
            trsProcessor.fetchCrossConnections(BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2, this);
        } catch (EMException exception) {
            EMLogger.logError("Failed to start Fetch Operation for Cross Connections.", exception);

            myTrsMainController.removeProgressIndication();

            // show the popup for the error command that failed.
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);

        }
    }

    /**
     * This method is responsible for refreshing the condition status of the
     * cross connections.
     */
    void refreshConditionStatusForActivePB2CC(ArrayList activePB2CC) {
        // The list is stored before any request is sent, because each reply arrives through
        // conditionStatusFetchComplete, which removes items from this same list. One request goes
        // out per item.
        myActivePB2CCListForRefresh = activePB2CC;
        try {
            EMLogger.logInfo("Showing Progress Indication for Refresh Condition Bit status");

            myTrsMainController.showProgressIndication(myBuilder
                .getMessage(ResourceBundleType.REFRESH_CONDITION_STATUS_PROGRESS),
                                                       FunctionalityIDType.CROSSCONN);
        } catch (EMException elog) {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            return;
        }

        // If one request fails to start, refreshConditionStatus removes the progress indication
        // and shows an error, but the loop still sends the remaining requests.
        for (int i = 0; i < activePB2CC.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) activePB2CC.get(i);

            refreshConditionStatus(item);
        }
    }

    /**
     * Requests the status of the condition bits of the given cross connection.
     * 
     * @param item
     */
    private void refreshConditionStatus(CrossConn8kItem item) {
        // Sends a single condition-bit status request with this controller as the callback. A
        // failure to start removes the progress indication and shows an error popup.
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        EMLogger.logInfo("Using TRS Processor to refresh the status of Condition bits.");
        try {
            trsProcessor.refreshConditionBitStatus(item, this);
        } catch (EMException exception) {
            EMLogger.logError("Failed to start Refresh Operation for Condition bit.", exception);

            myTrsMainController.removeProgressIndication();

            // show the popup for the error command that failed.
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);

        }
    }

    /**
     * One callback serves two kinds of reply. Fetched data holding condition data is a
     * condition-status reply; anything else is a full bank fetch. A bank fetch releases old
     * condition allocations, replaces the active bank, and replaces the model's inactive bank with
     * the fetched one as EXIST, dropping pending CREATE and DELETE lists. It then recomputes
     * allocations for both banks and clears the edit icon.
     */
    public void q1FetchOperationComplete(TransmissionFetchDataModel fetchedData) {
        EMLogger.logInfo("Cross Connection banks fetched from site.");

        // all fetch operations for CC is finished after this.
        // the CC model data is complete after this point and can be used for
        // analysis, and populating FE GUI.

        if (fetchedData.getMyConditionDataForForCrossConn() != null) {
            // the Notification is for Condition bit update.
            conditionStatusFetchComplete(fetchedData.getMyConditionDataForForCrossConn());
        } else {
            // the Notification is for cross connection update.
            deleteExistingConditionAllocation();

            // Old condition allocations were released above, before any list changes, while the
            // old items are still available to compute them.
            CrossConnectionModel crossConnectionModel = fetchedData.getCrossConnModel();

            // The stop button is disabled because the fetch has finished.
            myTrsMainController.enableStopBtn(false);

            myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

            BankIDType activeBankID = crossConnectionModel.getActiveBankID();
            CrossConn8kmo activeBank = crossConnectionModel.getActiveBank();
            CrossConn8kmo inactiveBank = crossConnectionModel.getInactiveBank();
            activeBank.getMyCrossConn8kItemList();
            inactiveBank.getMyCrossConn8kItemList();
            // The fetched active list is copied into the existing active MO, so the MO's other
            // attributes stay as they were set in init.
            EMLogger.logInfo("Active Bank Id:" + activeBankID);
            EMLogger.logInfo("Active Bank :" + activeBank);
            EMLogger.logInfo("InActive Bank :" + inactiveBank);

            // update the fetched mo list to GUI
            myActiveBankCrossConnection.setMyCrossConn8kItemList(activeBank.getMyCrossConn8kItemList());
            myActiveBankID = activeBankID;
            // Every inactive-bank list is removed before the fetched inactive bank is stored as
            // EXIST, so unsent edits are discarded.
            myCrossConnAssociations.removeCrossConnections();
            myCrossConnAssociations.setCrossConnections(inactiveBank,
                                                        MoAttributeTagOperationValueType.EXIST);

            EMLogger.logInfo("Updating CommonPDHAllocationController");
            // Allocations are recomputed only after both banks changed. warnConflicts then reads
            // the resulting conflict state.
            updateAllocations(activeBank);
            updatePossibleAllocations(inactiveBank);

            refreshBankUI();
            refreshEditIcons(false);

            // The operation state is reset before progress is removed and conflicts are reported.
            myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
            myTrsMainController.removeProgressIndication();
            warnConflicts();
        }
    }

    /**
     * Releases condition allocations of both banks, the inactive side first.
     */
    private void deleteExistingConditionAllocation() {
        deleteExistingInactiveConditionAllocation();
        deleteExistingActiveConditionAllocation();
    }

    /**
     * Condition allocations of all three inactive lists (EXIST, CREATE and DELETE) are released
     * from the inactive side. Lists that do not exist in the model are skipped.
     */
    private void deleteExistingInactiveConditionAllocation() {
        EMLogger.logMethodEntry();

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConn8kmo existMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        if (existMo != null) {
            ArrayList existList = existMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(existList);
        }
        CrossConn8kmo createMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        if (createMo != null) {
            ArrayList createList = createMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(createList);
        }
        CrossConn8kmo deleteMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        if (deleteMo != null) {
            ArrayList deleteList = deleteMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(deleteList);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Releases the condition allocations of the active bank's items from the active side. The
     * active MO and its list must exist.
     */
    private void deleteExistingActiveConditionAllocation() {

        ArrayList activeList = myActiveBankCrossConnection.getMyCrossConn8kItemList();
        deleteActiveConditions(activeList);

    }

    /**
     * Only protected bidirectional items carry condition bits. Each bit's granularity is 4k in
     * time slot zero and 8k elsewhere, the same rule reservePossibleCommonAllocation uses when
     * recording them. The second bit is handled only for EQUAL conditions.
     */
    private void deleteInactiveConditions(ArrayList crossConnList) {
        CommonPDHAllocationController commonAlloc = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) crossConnList.get(i);
            if (item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                // reset the corresponding condition allocations
                InterfaceIDType conditionInterface = item.getConditionFirstTPSB();
                SignalTimeSlotType conditionTimeslot = item.getConditionFirstTPTS();
                BitType conditionBit = item.getConditionFirstTPBit();
                PDHGranularity granularity;
                if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_4k);
                } else {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_8k);
                }
                SignalType conditionSignal = SignalType.CONDITION;
                commonAlloc.deleteInactiveAllocation(conditionSignal,
                                                     conditionInterface,
                                                     conditionTimeslot,
                                                     conditionBit,
                                                     granularity,
                                                     FunctionalityIDType.CROSSCONN.toString());
                if (item.getConditionType() == ConditionType.EQUAL) {
                    conditionInterface = item.getConditionSecondTPSB();
                    conditionTimeslot = item.getConditionSecondTPTS();
                    conditionBit = item.getConditionSecondTPBit();
                    if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_4k);
                    } else {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_8k);
                    }
                    commonAlloc.deleteInactiveAllocation(conditionSignal,
                                                         conditionInterface,
                                                         conditionTimeslot,
                                                         conditionBit,
                                                         granularity,
                                                         FunctionalityIDType.CROSSCONN.toString());
                }

            }
        }

    }

    /**
     * Same as deleteInactiveConditions, but releases from the active side of the allocation
     * controller.
     */
    private void deleteActiveConditions(ArrayList crossConnList) {
        CommonPDHAllocationController commonAlloc = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) crossConnList.get(i);
            if (item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                // reset the corresponding condition allocations
                InterfaceIDType conditionInterface = item.getConditionFirstTPSB();
                SignalTimeSlotType conditionTimeslot = item.getConditionFirstTPTS();
                BitType conditionBit = item.getConditionFirstTPBit();
                PDHGranularity granularity;
                if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_4k);
                } else {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_8k);
                }
                SignalType conditionSignal = SignalType.CONDITION;
                commonAlloc.deleteActiveAllocation(conditionSignal,
                                                   conditionInterface,
                                                   conditionTimeslot,
                                                   conditionBit,
                                                   granularity,
                                                   FunctionalityIDType.CROSSCONN.toString());
                if (item.getConditionType() == ConditionType.EQUAL) {
                    conditionInterface = item.getConditionSecondTPSB();
                    conditionTimeslot = item.getConditionSecondTPTS();
                    conditionBit = item.getConditionSecondTPBit();
                    if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_4k);
                    } else {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_8k);
                    }
                    commonAlloc.deleteActiveAllocation(conditionSignal,
                                                       conditionInterface,
                                                       conditionTimeslot,
                                                       conditionBit,
                                                       granularity,
                                                       FunctionalityIDType.CROSSCONN.toString());
                }

            }
        }

    }

    /**
     * Called after a fetch. If either bank conflicts with other allocations, a warning is shown;
     * nothing in the model changes.
     */
    private void warnConflicts() {
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        if (commonPDHCtrl.isActiveAllocationConflicting()
            || commonPDHCtrl.isInActiveAllocationConflicting()) {
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_WARNING_DESC);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showWarningPopUp(alertTitle, message, dialogTitle);
        }
    }

    /**
     * Progress is always removed and an error event is always logged, naming the failed command.
     */
    public void commandSendFailed(String command) {
        myTrsMainController.removeProgressIndication();

        // log into the event log that there is some error.

        String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
                              + " "
                              + myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE)
                              + " "
                              + myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
                              + " " + command;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);

        // alert for failure only for connected states.
        String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = command
                         + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        
        // The popup appears only while the element is locally or remotely online; in other states
        // the failure goes to the event log alone.
        if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
            showErrorPopUp(alertTitle, message, dialogTitle);
        } else {
            EMLogger.logInfo("No need to show error pop up");
        }
        
    }

    /**
     * Without a pending list, the reply only removes progress. Otherwise the bank controller maps
     * the reply back to items, and the first one still pending is removed from the list and
     * becomes ccItem. Progress is removed when the list runs empty. Example: with two pending
     * items, the first reply removes one and keeps progress; the second empties the list, sets it
     * to null and removes progress.
     */
    public void conditionStatusFetchComplete(ConditionData conditionData) {
        if (myActivePB2CCListForRefresh == null) {
            // Remove Progress Window
            myTrsMainController.removeProgressIndication();
        } else {
            ArrayList itemList;
            CrossConn8kItem item;
            EMLogger.logInfo("There are more Cross Connections for which the"
                    + "status of Condition Bits is to be fetched ");
            itemList = myCrossConnBankController.getCrossConnectionForConditionData(conditionData);
            int i;
            CrossConn8kItem ccItem = null;
            // When nothing matches, ccItem stays null and is still passed to setConditionStatus
            // below.
            if (itemList == null || itemList.size() == 0) {
            } else {
                for (i = 0; i < itemList.size(); i++) {
                    item = (CrossConn8kItem) itemList.get(i);
                    if (myActivePB2CCListForRefresh.contains(item)) {
                        myActivePB2CCListForRefresh.remove(item);
                        ccItem = item;
                        break;
                    }
                }
            }
            // Emptiness is checked after every reply, including replies that matched no item.
            if (myActivePB2CCListForRefresh.isEmpty()) {
                myActivePB2CCListForRefresh = null;
                // Remove Progress Window
                myTrsMainController.removeProgressIndication();
            }
            // A reply with neither condition status is only logged, and the view is not updated.
            if (conditionData.getFirstConditionStatus() == null && conditionData.getSecondConditionStatus() == null) {
                // No Condition Status returned
                EMLogger.logError("The condition status bits are not set.");
            } else {
                // Check map for PB2 and PB3
                if (!myCrossConnBankController.isLoopProtectionInvalid()) {
                    // Set condition status only if loop protection is set to
                    // PB2 or PB3
                    myCrossConnBankController.setConditionStatus(conditionData, ccItem);
                } else {
                    // Loop Protection is Not set
                    if (null != conditionData.getFirstConditionStatus()) {
                        // When loop protection is invalid, each status that was returned is
                        // replaced by TSData_255 before it is passed to the bank view; a missing
                        // status stays null.
                        conditionData.setFirstConditionStatus(TimeSlotDataType.TSData_255);
                    }
                    if (null != conditionData.getSecondConditionStatus()) {
                        conditionData.setSecondConditionStatus(TimeSlotDataType.TSData_255);
                    }
                    myCrossConnBankController.setConditionStatus(conditionData, ccItem);
                }
            }
        }
    }

    /**
     * Only a copy needs local follow-up: the inactive bank is rebuilt from the active one and the
     * edit icon cleared. Every operation ends with the state reset and progress removed.
     */
    public void q1SendOperationComplete() {
        if (myActiveQ1Operation == CrossConnectionOperation.Q1_OPERATION_COPY) {
            activeBankCopied();
            refreshEditIcons(false);
        }
        myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
        // Remove Progress Window
        myTrsMainController.removeProgressIndication();
    }

    /**
     * Applies the send locally through nodeSendSuccess (DELETE dropped, CREATE moved to EXIST),
     * then refreshes the view and resets the operation state.
     */
    public void sendAbisProtectionComplete() {
        EMLogger.logMethodEntry();
        nodeSendSuccess();
        refreshBankUI();
        myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
        EMLogger.logMethodExit();
    }

    /**
     * Called after an activation took effect. The banks are swapped in the model, with any extra
     * items added to the new inactive bank when online. Then the bank view switches, is refreshed,
     * and the edit icon is cleared.
     */
    public void crossConnectionBankActivated(ArrayList addedXCForAbisProtection) {
        swapCrossConnections(addedXCForAbisProtection);
        myCrossConnBankController.switchBank();
        refreshBankUI();
        refreshEditIcons(false);
    }

    /**
     * Local follow-up to an online copy. It mirrors the offline branch of copyActiveBank but
     * stores the copy as EXIST, because the node already holds it after the copy.
     */
    void activeBankCopied() {
    	
    	/* Update Condition Allocation for Inactive Bank, Before deleting them for Copy Creating */
        deleteExistingInactiveConditionAllocation();
        
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // Remove all Inactive Bank Cross Connections
        EMLogger.logInfo("Removing All Cross Connection from the Inactive Bank");
        // Every inactive list is removed, so pending creations and deletions are discarded by the
        // copy.
        myCrossConnAssociations.removeCrossConnections();
        EMLogger.logInfo("Copying Active Bank Cross Connections in Inactive "
                + "Bank (EXIST).");
        myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                MoAttributeTagOperationValueType.EXIST);
        updatePossibleAllocations(myActiveBankCrossConnection);
        refreshBankUI();
        refreshEditIcons(false);
    }

    /**
     * Runs only when the main controller permits activation. A null answer from the dialog counts
     * as yes. Online, pending edits are sent first with the whole node configuration; otherwise
     * activation is sent with the current active list. Either way the operation is marked as an
     * activation started here. Offline, the banks are swapped locally, the bank ID is flipped and
     * the view switched.
     */
    void activateInactiveBank() {

        if (myTrsMainController.isActivationofCrossConnectionAllowed()) {
            String selectedOption;
            BankIDType activeBank;
            final String ALERT_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_ALERT_TITLE);
            final String ALERT_DESC = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_ALERT_DESC);
            final String DIALOG_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_TITLE);
            final String YES = myBuilder.getMessage(ResourceBundleType.YES);
            final String NO = myBuilder.getMessage(ResourceBundleType.NO);

            selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
            // Only an explicit No cancels; a dialog that could not be shown returns null and the
            // activation goes on.
            if (null != selectedOption && selectedOption.equals(NO)) {
                // user cancelled the copy operation
                EMLogger.logInfo("User cancelled Copy Operation");
                return;
            } else {
                // Check if we are able to communicate to the node
                if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {

                    // An edit icon means unsent changes. The flag is true only while
                    // sendAllCrossConnections runs, so commandForActiveToInactive returns true
                    // only during that send.
                    if ((navigationButton != null) && (navigationButton.isEditIconExist())) {
                        isInactiveToActiveWithApplyAll = true;

                        // Pending change to be applied before Bank Activation.
                        this.sendAllCrossConnections();

                        isInactiveToActiveWithApplyAll = false;

                    } else {

                        // Send Cross Connections to the LAN Element
                        isInactiveToActiveWithApplyAll = false;
                        // Without pending edits, the current active bank ID and a clone of its
                        // list are sent for activation.
                        activeBank = getActiveBankID();
                        ArrayList activeCrossConnections = getActiveArrayList();

                        myTrsMainController.activateCrossConnections(this, activeBank,
                                activeCrossConnections);
                    }

                    // change current operation
                    isQ1OperationStartedByMe = true;
                    // These markers are set after the request was made.
                    // stopQ1Operation(FunctionalityIDType, boolean) reads the first, and
                    // updateCCAfterSendComplete reads and resets isInactiveToActiveClicked.
                    myActiveQ1Operation = CrossConnectionOperation.Q1_OPERATION_ACTIVATE;
                    isInactiveToActiveClicked = true;

                } else {
                    // Offline there is no node, so the swap is purely local and takes effect at
                    // once.
                    EMLogger.logInfo("Swapping Cross Connection in Offline Mode.");
                    // Swap Cross Connections
                    swapCrossConnections(null);
                    refreshBankUI();
                    // Toggles between the two IDs: bank 1 becomes bank 2, and any other value
                    // becomes bank 1.
                    myActiveBankID = myActiveBankID == BankIDType.XC_BANK_ID_1 ? BankIDType.XC_BANK_ID_2
                            : BankIDType.XC_BANK_ID_1;
                    myCrossConnBankController.switchBank();
                }
            }
        }
    }

    /*
     * Swap the Cross Connections of the Active Bank and the Inactive Bank.
     */
    private void swapCrossConnections(ArrayList addedXCForAbisProtection) {
        
    	/* Old Active Bank Inactive To Active, Delete Allocation for Condition Bits */
        deleteExistingConditionAllocation();

        // Condition allocations of both banks were released above, while the old lists are still
        // in place.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // Handle Active Bank Cross Connections
        CrossConn8kmo inactiveBankMoUpdated = null;

        // The old inactive bank is captured before the model lists are removed; it becomes the new
        // active list below.
        ArrayList arrOrigInactiveBankCrossConns = myCrossConnAssociations.getCrossConnections();

        // Remove All Cross Connection of Inactive Bank from SCF Model
        EMLogger.logInfo("Removing All Cross Connections from SCF Model.");
        myCrossConnAssociations.removeCrossConnections();

        // Online, the node holds the old active bank, so it is stored as EXIST. Offline it is
        // stored as CREATE, so it is sent later.
        if (myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.LOCALLY_ONLINE) {
            // The new inactive bank holds the active bank's cross connections
            // plus any cross connections added for Abis protection

            ArrayList currentInactiveXC = new ArrayList();
            // A new list is built, so the extra items are not appended to the active MO's own
            // list.
            currentInactiveXC.addAll(myActiveBankCrossConnection.getMyCrossConn8kItemList());
            if (addedXCForAbisProtection != null) {
                currentInactiveXC.addAll(addedXCForAbisProtection);

            }

            inactiveBankMoUpdated = new CrossConn8kmo();
            inactiveBankMoUpdated.setMyCrossConn8kItemList(currentInactiveXC);

            EMLogger.logInfo("Copying Active Bank's Cross Connection in EXIST List"
                    + " of SCF Model");
            // Update Active into the SCF Model in Exist
            myCrossConnAssociations.setCrossConnections(inactiveBankMoUpdated,
                    MoAttributeTagOperationValueType.EXIST);

            // The stored MO is read back from the model, so allocations below are computed from
            // what the model now holds.
            inactiveBankMoUpdated = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        } else { // Copy Active Cross Connections as New In Inactive Bank
            EMLogger.logInfo("Copying Active Bank's Cross Connection in CREATE List"
                    + " of SCF Model");

            // Update Active into the SCF Model in Create
            myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                    MoAttributeTagOperationValueType.CREATE);

            // Offline, the active MO itself is passed to the model as the CREATE entry and read
            // back for the allocation update.
            inactiveBankMoUpdated = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        }

        // Swap Active Bank and Inactive Bank
        // Update Original Inactive Bank Data to Active Bank MO for later use

        EMLogger.logInfo("Copying Original Inactive Bank's Cross Connection to Active Bank.");
        // The active MO is kept, and only its item list is replaced with the captured inactive
        // items.
        myActiveBankCrossConnection.setMyCrossConn8kItemList(arrOrigInactiveBankCrossConns);

        // Update allocations for the new Active Bank and possible allocations for the new Inactive Bank
        EMLogger.logInfo("Updating CommonPDHAllocationController.");
        // Allocations are recomputed for both sides after the swap: active for the new active
        // bank, inactive for the new inactive bank.
        updateAllocations(myActiveBankCrossConnection);

        updatePossibleAllocations(inactiveBankMoUpdated);
    }

    /**
     * Asks for confirmation; only an explicit No cancels. Online, the node performs the copy, and
     * the local update follows in q1SendOperationComplete through activeBankCopied. Offline, the
     * inactive bank is replaced locally by the active items as CREATE.
     */
    void copyActiveBank() {

        String selectedOption;
        final String ALERT_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_ALERT_TITLE);
        final String ALERT_DESC = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_ALERT_DESC);
        final String DIALOG_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_DIALOG_TITLE);
        final String YES = myBuilder.getMessage(ResourceBundleType.YES);
        final String NO = myBuilder.getMessage(ResourceBundleType.NO);

        selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
        if (null != selectedOption && selectedOption.equals(NO)) {
            // user canceled the Copy operation
            EMLogger.logInfo("User canceled Copy Operation");
            return;
        }

        if (myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.LOCALLY_ONLINE) {
            EMLogger.logInfo("Copy Active Bank, while in Online Mode.");
            final TRSSendResponseProcessor p = myBuilder.getTRSProcessor();
            // The target is always the bank that is not active.
            BankIDType inactiveBankId = myActiveBankID == BankIDType.XC_BANK_ID_1 ? BankIDType.XC_BANK_ID_2
                    : BankIDType.XC_BANK_ID_1;
            try {
                myTrsMainController.showProgressIndication(
                        myBuilder.getMessage(ResourceBundleType.COPY_CROSS_CONNECTION_PROGRESS),
                        FunctionalityIDType.CROSSCONN);
            } catch (EMException emException) {
                EMLogger.logError("Failed to Show Progress Indicator.", emException);
                return;
            }
            // Set before the copy is sent, so that a completion arriving at any time is recognised
            // as a copy.
            myActiveQ1Operation = CrossConnectionOperation.Q1_OPERATION_COPY;
            // send copy command to LAN element
            try {
                p.copyCrossConnectionBank(myActiveBankID, inactiveBankId, this);
            } catch (EMException emException) {
                // Remove Progress and skip the copy
                EMLogger.logError("Failed to start Copy Operation..Skipping process", emException);
                myTrsMainController.removeProgressIndication();
                return;
            }
        } else {
            // Offline the copy is recorded as CREATE, so the node receives these items on the next
            // send.
            EMLogger.logInfo("Copy Active Bank, while in Offline Mode.");
            // Removing Condition Allocation for Inactive Bank before permormaing Create
            deleteExistingInactiveConditionAllocation();
            myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

            EMLogger.logInfo("Removing All Cross Connection from the Inactive Bank");
            myCrossConnAssociations.removeCrossConnections();
            EMLogger.logInfo("Copying Active Bank Cross Connections in Inactive "
                    + "Bank (CREATE).");
            myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                    MoAttributeTagOperationValueType.CREATE);
            EMLogger.logInfo("Updating Common PDH Allocation Controller for"
                    + " new Inactive Bank Cross Connections.");
            updatePossibleAllocations(myActiveBankCrossConnection);
            refreshBankUI();
        }
    }

    /**
     * Asks for confirmation; only an explicit No cancels. Possible allocations of EXIST and CREATE
     * items are released. EXIST items move to DELETE so the node removes them on send, and CREATE
     * items, which the node never had, are dropped. Existing DELETE items are kept.
     */
    void clearBank() {

        String selectedOption;
        final String ALERT_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_TITLE);
        final String ALERT_DESC = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_ALERT_DESC);
        final String DIALOG_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_ALERT_TITLE);
        final String YES = myBuilder.getMessage(ResourceBundleType.YES);
        final String NO = myBuilder.getMessage(ResourceBundleType.NO);

        selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
        if (null != selectedOption && selectedOption.equals(NO)) {
            // user cancelled  operation
            EMLogger.logInfo("User cancelled Clear All Operation");
            return;
        }
        // Each list defaults to empty when its MO is missing, so the combined loop below never
        // sees null.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        ArrayList arrCrossConn8kExistItemList = new ArrayList();
        ArrayList arrCrossConn8kCreateItemList = new ArrayList();
        CrossConn8kmo existMo = myCrossConnAssociations
                .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo createMo = myCrossConnAssociations
                .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        if (existMo != null) {
            arrCrossConn8kExistItemList = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.EXIST)
                    .getMyCrossConn8kItemList();
        }
        if (createMo != null) {
            arrCrossConn8kCreateItemList = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.CREATE)
                    .getMyCrossConn8kItemList();
        }

        ArrayList arrCrossConnections = new ArrayList();
        arrCrossConnections.addAll(arrCrossConn8kExistItemList);
        arrCrossConnections.addAll(arrCrossConn8kCreateItemList);

        EMLogger.logInfo("Relasing reservations for EXIST and CREATE List.");
        CrossConn8kItem crossConn8kItem;
        int crossConnNum = arrCrossConnections.size();
        for (int index = 0; index < crossConnNum; index++) {
            crossConn8kItem = (CrossConn8kItem) arrCrossConnections.get(index);

            // Releasing any possible reservation of bits in Common Controller
            releasePossibleCommonAllocation(crossConn8kItem);
        }

        EMLogger.logInfo("Moving Exisitng Cross Connections to Delete List.");
        // moving all EXISTING Cross Connections in DELETE List of SCFModel
        myCrossConnAssociations.moveCrossConnection(MoAttributeTagOperationValueType.EXIST,
                MoAttributeTagOperationValueType.DELETE);

        EMLogger.logInfo("Deleting Create List.");
        // CREATE is removed only after its allocations were released in the loop above.
        myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.CREATE);

        refreshEditIcons(true);

        refreshBankUI();
    }

    /**
     * Returns true when the imported list does not conflict with existing allocations, or when the
     * user accepts the conflict. Only an explicit No stops the import, so a failed dialog (null)
     * lets it proceed.
     */
    private boolean crossCheckAllocationConflicts(CrossConn8kmo tempCrossConnsMO) {
        boolean blnProceedImport = true; // Default value
        boolean blnImportConflicting;
        String selectedOption;

        blnImportConflicting = myTrsMainController.getCommonPDHAllocationCtrlRef()
                .isImportConflicting(tempCrossConnsMO);
        if (blnImportConflicting) {
            final String DIALOG_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_ALLOCATION_CONFLICT_DIALOG_TITLE);
            final String ALERT_DESC = myBuilder
                    .getMessage(ResourceBundleType.POPUP_ALLOCATION_CONFLICT);
            final String ALERT_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            final String YES = myBuilder.getMessage(ResourceBundleType.YES);
            final String NO = myBuilder.getMessage(ResourceBundleType.NO);

            selectedOption = showConfirmationPopup(DIALOG_TITLE, ALERT_DESC, ALERT_TITLE, YES, NO);
            if (null != selectedOption && selectedOption.equals(NO)) {
                EMLogger.logInfo("User canceled Import");
                blnProceedImport = false;
            } else {
                EMLogger.logInfo("Proceeding Further with Import.");
                blnProceedImport = true;
            }
        }
        return blnProceedImport;
    }

    // return : true, if the cross connection is defined beyond the last time slot
    private boolean checkT1Type(boolean blnTSCheckRequired, int firstTP_TS, int secondTP_TS,
            int protectingTP_TS, int condition1TP_TS, int condition2TP_TS, CrossConn8kItem crossConn,
            ArrayList crossConnections) {

        // Applies only when blnTSCheckRequired is true, meaning T1 mode. Each point's end slot
        // comes from calculateEnsTS, and the item is out of range if any end slot is above 24 or
        // equals 0. Unused points arrive as -1 and stay -1, which passes both tests. Example:
        // nx64k with N=4 starting at slot 22 ends at 25 and is rejected; starting at slot 21 it
        // ends at 24 and is accepted.
        EMLogger.logMethodEntry();

        boolean tsLimitExceeding = false;

        int firstTP_EndTS, seconsTP_EndTS, protectingTP_EndTS, firstCondition_EndTS, secondCondition_EndTS;

        if (blnTSCheckRequired) {

            firstTP_EndTS = calculateEnsTS(firstTP_TS, crossConn.getCcGranularity());
            seconsTP_EndTS = calculateEnsTS(secondTP_TS, crossConn.getCcGranularity());
            protectingTP_EndTS = calculateEnsTS(protectingTP_TS, crossConn.getCcGranularity());
            firstCondition_EndTS = calculateEnsTS(condition1TP_TS, crossConn.getCcGranularity());
            secondCondition_EndTS = calculateEnsTS(condition2TP_TS, crossConn.getCcGranularity());

            if (firstTP_EndTS > 24 || seconsTP_EndTS > 24 || protectingTP_EndTS > 24
                    || firstCondition_EndTS > 24 || secondCondition_EndTS > 24 || firstTP_EndTS == 0
                    || seconsTP_EndTS == 0 || protectingTP_EndTS == 0 || firstCondition_EndTS == 0
                    || secondCondition_EndTS == 0) {

                EMLogger.logInfo("The Cross Connection is defined beyond last TimeSlot");
                tsLimitExceeding = true;

                // Updating Conflict List for later use
                crossConnections.add(crossConn);
            }
        }
        EMLogger.logMethodExit();
        return tsLimitExceeding;
    }
	

	/***
	 * Checks the interface mode and timeslot.
	 * 
	 * @param crossConn8kMo
	 * @return
	 */
	private boolean crossCheckIFMode(final CrossConn8kmo crossConn8kMo) {
		// The first interface's mode stands for all interfaces: only MODE_T1_100 enables the
		// time-slot check. Any item on an unsupported interface stops the loop and refuses the
		// import. In T1 mode the out-of-range items are removed from the imported list whatever
		// the user answers; the answer only decides whether the import proceeds. An empty or
		// missing interface list also refuses the import.
		EMLogger.logMethodEntry();
		ArrayList crossConnections = new ArrayList();
		
		boolean tsLimitExceeding = false;
		boolean tsLimitExceedingFlag = false;
		boolean blnProceedImport =true;
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		final ArrayList arrIFList = myLIFAssociations.getInterfaceList();


		final ArrayList arrCrossConn8kItemList = crossConn8kMo.getMyCrossConn8kItemList();
		if (arrIFList != null && arrIFList.size() > 0) {
			// checking the first interface from the list
			final PlatformInterfaceSettingsItem pifItem = (PlatformInterfaceSettingsItem) arrIFList.get(0);
			final InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(pifItem.getInterfaceID());
			// Time slots are checked against the T1 limit only in MODE_T1_100; any other mode
			// checks interfaces only.
			final boolean blnTSCheckRequired = (interfaceType == InterfaceModeType.MODE_T1_100);

			/**
			 * If the crossconnection is not supported in current interfaceMO
			 * then it should not be imported
			 */
			final int numCrossConns = arrCrossConn8kItemList.size();
			for (int index = 0; index < numCrossConns; index++) {
				final CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConn8kItemList.get(index);
				final InterfaceIDType firstTPSB = crossConn.getFirstTPSB();
				final InterfaceIDType secondTPSB = crossConn.getSecondTPSB();
				final InterfaceIDType protectingTPSB = crossConn.getProtectingTPSB();

				// The first slot is always read. The others stay -1 unless the connection type
				// uses them, and checkT1Type ignores -1.
				int firstTP_TS = crossConn.getFirstTPConnectionUnit_E0_TS().getSignalTimeSlotInt();

				int secondTP_TS = -1;
				int protectingTP_TS = -1;
				int condition1TP_TS = -1;
				int condition2TP_TS = -1;

				if (crossConn.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					secondTP_TS = crossConn.getSecondTPConnectionUnit_E0_TS().getSignalTimeSlotInt();
				}

				if (crossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
					protectingTP_TS = crossConn.getProtectingTPConnectionUnit_E0_TS().getSignalTimeSlotInt();
					condition1TP_TS = crossConn.getConditionFirstTPTS().getSignalTimeSlotInt();

					if (crossConn.getConditionType() == ConditionType.EQUAL) {
						condition2TP_TS = crossConn.getConditionSecondTPTS().getSignalTimeSlotInt();
					}

				}
				crossConn.getCcGranularity();

				// The first interface is always checked. The second and protecting interfaces are
				// checked only when present.
				if (!containsInterfaceID(arrIFList, firstTPSB)
						|| (secondTPSB != null && !containsInterfaceID(arrIFList, secondTPSB))
						|| (protectingTPSB != null && !containsInterfaceID(arrIFList, protectingTPSB))) {
					EMLogger.logInfo("The Interfaces in the file are not supported by current PIU Type->TP1IF:"
							+ firstTPSB + ", TP2IF:" + secondTPSB);
					blnProceedImport=false;
					break;// no need to proceed further(check other entries)		
				}
				tsLimitExceeding = checkT1Type(blnTSCheckRequired, firstTP_TS, secondTP_TS, protectingTP_TS,
						condition1TP_TS, condition2TP_TS, crossConn, crossConnections);
				if (tsLimitExceeding) {
					tsLimitExceedingFlag = true;
				}
			} // for loop ends

			/**
			 * If mode is T1 and the timeslot limit is exceeded then seek user
			 * confirmation and drop the exceeding cross connections
			 */
			if (blnTSCheckRequired && (tsLimitExceedingFlag)) {
				// The user is asked once for all offending items, not once per item.
				EMLogger.logInfo("The timeslost in the Cross Connections areexceeding the maximum limit allowed");
				blnProceedImport = confirmT1ConflictingCrossConnImport();
				for (int j = 0; j < crossConnections.size(); j++) {

					// ArrayList.remove(Object) removes by equals from the MO's own list, so the
					// caller's tempCrossConnsMO loses these items.
					arrCrossConn8kItemList.remove(crossConnections.get(j));

				}
				
			}
		} else {
			EMLogger.logError("Interface List is empty. Can not proceed with importing");
			blnProceedImport=false;
		}
		EMLogger.logMethodExit();
		return blnProceedImport;
	}

	/***
	 * Checks whether the interface is supported. In relay mode the interface
	 * ID is checked to be within a fixed range instead of the interface list.
	 * 
	 * @param arrPlatformInterfaces
	 * @param interfaceID
	 * @return
	 */
	private boolean containsInterfaceID(final ArrayList arrPlatformInterfaces, final InterfaceIDType interfaceID) {
		// In relay mode, an interface number from 1 to 12 is accepted without consulting the list;
		// for example, 13 is rejected. Otherwise the interface must be one of the platform
		// interfaces, compared with ==.
		boolean blnContains = false;
		if (isRelayMode()) {
			final int maxInterFaceNo = 12; // Relay mode
			for (int interFace = 1; interFace <= maxInterFaceNo; interFace++) {
				if (interfaceID.getInt() == interFace) {
					blnContains = true;
					break;
				}
			}

		} else {

			// A missing interface list is not handled here; crossCheckIFMode only calls this after
			// confirming the list is non-empty.
			final int numPIFs = arrPlatformInterfaces.size();
			int index = -1;
			for (index = 0; index < numPIFs; index++) {
				final PlatformInterfaceSettingsItem pifSettings = (PlatformInterfaceSettingsItem) arrPlatformInterfaces
						.get(index);

				if (pifSettings.getInterfaceID() == interfaceID) {
					blnContains = true;
					break;
				}

			}
		}
		return blnContains;

	}

	/***
	 * Shows pop up for confirming for proceeding Importing Cross connections
	 * for T1
	 * 
	 * @return
	 */
	private boolean confirmT1ConflictingCrossConnImport() {
		// Same rule as the other confirmations: only an explicit No stops the import, and a null
		// answer proceeds.
		boolean blnProceedImport = false;
		final String selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
				myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_CROSSCONNECTION_DESC),
				myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE),
				myBuilder.getMessage(ResourceBundleType.YES), myBuilder.getMessage(ResourceBundleType.NO));
		if (null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))) {
			EMLogger.logInfo("User canceled Import");

			blnProceedImport = false;
		} else {
			EMLogger.logInfo("Proceeding Further with Import.");
			blnProceedImport = true;
		}

		return blnProceedImport;
	}

	/***
	 * Method to get SCFDataModel
	 * 
	 * @return
	 * @throws EMException
	 */
	private SCFDataModel getSCFDataModel(BankType bank) throws EMException {

		// Builds a new model containing one TRENE MO, carrying PIU type and mode from the current
		// model, and one CREATE cross-connection MO holding clones of the chosen bank.
		// INACTIVE_BANK reads the inactive bank from the model; any other value uses the active
		// bank.
		ArrayList arrCrossConnectionCreateList = null;
		if (bank == BankType.INACTIVE_BANK) {

			myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			arrCrossConnectionCreateList = clonedCrossConnList(myCrossConnAssociations.getCrossConnections());

		} else {
			arrCrossConnectionCreateList = clonedCrossConnList(myActiveBankCrossConnection.getMyCrossConn8kItemList());

		}

		// Fixed distinguished names written into the exported TRENE and cross-connection MOs.
		final String treneDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/TRENE-1";
		final String crossConnDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/XCCONF-1";

		SCFDataModel scfModel = null;
		scfModel = new SCFDataModel();

		// setting the distname, operation and mClassname for TRENEmo class
		final TRScmData trsCmData = new TRScmData();
		final TRENEmo treNeMo = new TRENEmo();
		treNeMo.setMyClassAtrb(moClassName.getTRENE());
		treNeMo.setMyDistNameAtrb(treneDistName);
		treNeMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		final TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
				mySCFModelInstanceHandler.getLatestScfModel());
		// PIU type and mode come from the current model, so the exported file records the settings
		// the bank was built for.
		treNeMo.setPiuType(txMainAssoc.getPiuType());
		treNeMo.setTrsMode(txMainAssoc.getModeType());

		// cross connect settings
		final CrossConn8kmo crossConnectionCreateMO = new CrossConn8kmo();
		crossConnectionCreateMO.setMyClassAtrb(moClassName.getXC());
		crossConnectionCreateMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		crossConnectionCreateMO.setMyDistNameAtrb(crossConnDistName);
		crossConnectionCreateMO.setMyCrossConn8kItemList(arrCrossConnectionCreateList);

		final ArrayList arrCrossConn8kmo = new ArrayList();
		arrCrossConn8kmo.add(crossConnectionCreateMO);
		trsCmData.setMyCrossConnList(arrCrossConn8kmo);
		trsCmData.setMyTRENEmo(treNeMo);
		trsCmData.setMyScopeAtrb(CmDataScopeType.all);
		// The cm data is typed as plan, with scope all and the standard ID.
		trsCmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
		trsCmData.setMyId(CmDataIdType.ID.getCmDataIdTypeStr());

		scfModel.setMyTRScmData(trsCmData);

		final FILEcmData fileCMdata = new FILEcmData();
		fileCMdata.setMyScopeAtrb(CmDataScopeType.FILE);
		// The BTS cm data of the new model is marked as a FULL phase, and FILE scope goes into the
		// file cm data.
		scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
		scfModel.setMyFILEcmData(fileCMdata);

		EMLogger.logInfo("Added Cross Connection in SCFdataModel:" + arrCrossConnectionCreateList);

		return scfModel;
	}

	/***
	 * For making copy of cross connection lists
	 * 
	 * @param arrList
	 */
	private ArrayList clonedCrossConnList(ArrayList arrList) {

		// Each item is copied with copy(), so later edits to the export model, such as interface
		// ID mapping, leave the bank items untouched. The input list must not be null.
		final ArrayList arrOriginalItems = arrList;

		final ArrayList arrClonedItems = new ArrayList();
		final int maxCrossConns = arrOriginalItems.size();

		for (int index = 0; index < maxCrossConns; index++) {
			final CrossConn8kItem xcItem = (CrossConn8kItem) arrOriginalItems.get(index);
			final CrossConn8kItem xcItemCloned = (CrossConn8kItem) xcItem.copy();
			arrClonedItems.add(xcItemCloned);
		}
		return arrClonedItems;
	}

	
	
	/***
	 * Shows file chooser for selecting files
	 * 
	 * @param operation
	 */
	private String showFileChooser(final String operation) {

		// Returns the chosen path, or null when the main controller cannot be found or the user
		// cancels. The chooser opens in the main controller's default save path. Any operation
		// string other than EXPORT_BTN or IMPORT_BTN shows no dialog and returns null, because the
		// approve option stays at cancel.
		String selectedFile = null;
		String currDir = null;
		GUIServicesInterface mainCntrl = null;
		// first get the current directory
		try {
			mainCntrl = (GUIServicesInterface) myBuilder
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (final EMException e) {
			EMLogger.logError("GUIServicesInterface reference not found", e);
			return null;
		}

		// The default name is built from the BCF ID; it falls back to UNKNOWN as the ID and
		// finally to the plain string UNKNOWN.
		String defaultFilename = null;
		try {
			BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder
					.getBTSModelDispatcherInstance();
			final String bcfId = Mapping.getBCFIdStr(btsModelDispatcher
					.getBCFId());
			defaultFilename = SaveFileUtil.generateFileName(bcfId,
					"Cross_Connections");

		} catch (final EMException e) {
			EMLogger.logError(e.getMessage(), e);
			try {
				defaultFilename = SaveFileUtil.generateFileName("UNKNOWN",
						"Cross_Connections");
			} catch (final EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
				defaultFilename = "UNKNOWN";
			}
		}

		final File currDirFile = new File(mainCntrl.getDefaultSavePath());
		new File(defaultFilename.trim());

		// set up the chooser
		final EMFileChooser chooser = myBuilder.getFileChooser();

		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		EMLogger.logInfo("Default directory for saving/ opening Traffic allocations: " + currDir);
		EMLogger.logInfo("Default file name: " + defaultFilename);

		chooser.setCurrentDirectory(currDirFile);

		// Starting at cancel means an unknown operation is handled like a user cancel.
		int approveOption = JFileChooser.CANCEL_OPTION;
		if (operation.equals("EXPORT_BTN")) {
			approveOption = showFileChooserExportDialog(chooser);
		} else if (operation.equals("IMPORT_BTN")) {
			approveOption = showFileChooserImportDialog(chooser);
		}
		selectedFile = handleFileChooserSelection(approveOption, chooser, mainCntrl);
		return selectedFile;
	}

	

	/**
	 * Shows a confirmation dialog and returns the selected option
	 * 
	 * @param alertTitle
	 * @param message
	 * @param dialogTitle
	 * @param yesName
	 * @param noName
	 */
	private String showConfirmationPopup(final String alertTitle, final String message, final String dialogTitle,
			final String yesName, final String noName) {
		// Returns null when the dialog cannot be shown. Callers only stop on an explicit No, so
		// null counts as consent.
		String selectedOption = null;
		try {
			EMLogger.logInfo(" Displaying confirmation message ");
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		} catch (final EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);

		}
		return selectedOption;
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param errorDialogTitle
	 * 
	 */
	private void showErrorPopUp(String alertTitle, String message, String errorDialogTitle) {
		// Dialog failures are logged and swallowed, so a popup problem does not interrupt the
		// calling flow; the info and warning helpers below do the same.
		EMLogger.logMethodEntry();

		try {
			myBuilder.errorDialog(alertTitle, message, errorDialogTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param infoDialogTitle
	 * 
	 */
	private void showInfoPopUp(String alertTitle, String message, String infoDialogTitle) {
		EMLogger.logMethodEntry();

		try {
			myBuilder.infoDialog(alertTitle, message, infoDialogTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param alertTitle
	 * @param message
	 * @param warningMessageTitle
	 * 
	 */
	private void showWarningPopUp(String alertTitle, String message, String warningMessageTitle) {
		EMLogger.logMethodEntry();

		try {
			myBuilder.warningDialog(alertTitle, message, warningMessageTitle);

		} catch (final EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps three things in step: the edit flag, this functionality's navigation button, and the
	 * main controller's navigation edit icon. It uses navigationButton and the main controller
	 * without null checks, so init must have run.
	 */
	private void refreshEditIcons(boolean blnShowIcon) {
		myIsFunctionalityEdited = blnShowIcon;
		if (blnShowIcon) {
			navigationButton.setCrossConnEditIcon(true);
			myTrsMainController.setNavigationEditIcon(FunctionalityIDType.CROSSCONN);
		} else {
			navigationButton.setCrossConnEditIcon(false);
			myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.CROSSCONN);
		}
	}
    
    
    /**
     * Undoes reservePossibleCommonAllocation for one item, using the same choice of points and
     * granularities. Commissioning releases from the active side and standalone from the inactive
     * side. Traffic points use the item's granularity and signal type; condition bits use
     * CONDITION, 4k in slot zero and 8k otherwise, tagged with the functionality ID.
     */
    private void releasePossibleCommonAllocation(CrossConn8kItem crossConnection) {
    	

		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		CrossConnectionType connectionType = crossConnection.getCcType();
		PDHGranularity granularity = crossConnection.getCcGranularity();
		SignalType sigType = getSignalType(connectionType);
		InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
		SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();
		BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
		EMLogger.logInfo("Releasing Allocations of First Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
		//release the allocation always calling the common allocation controller directly
	
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			// The context check is repeated for every point, so all releases of one item go to the
			// same side.
			commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
		}
		else
		{
			commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
		}
			
		if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			interfaceID = crossConnection.getSecondTPSB();
			timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();
			startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
			EMLogger.logInfo("Releasing Allocations of Second Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);

		
			//release the allocation always calling the common allocation controller directly
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			else
			{
				commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
		}
		
		if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL )
		{
			interfaceID = crossConnection.getProtectingTPSB();
			timeSlot = crossConnection.getProtectingTPConnectionUnit_E0_TS();
			startBit = crossConnection.getProtectingTPConnectionUnit_E0_Bit();
			EMLogger.logInfo("Releasing Allocations of Protecting Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
			
			
			//release the allocation always calling the common allocation controller directly
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				commonPDHAllocationController.deleteActiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			else
			{
				commonPDHAllocationController.deleteInactiveAllocation(sigType,interfaceID,timeSlot,startBit,granularity);
			}
			
			// Condition TP allocations
			SignalType conditionSigType = SignalType.CONDITION;
			// Condition granularity does not follow the item's granularity; it depends only on
			// whether the bit lies in time slot zero.
			PDHGranularity conditionGran = null;
			interfaceID = crossConnection.getConditionFirstTPSB();
			timeSlot = crossConnection.getConditionFirstTPTS();
			startBit = crossConnection.getConditionFirstTPBit();
			
			if (timeSlot == SignalTimeSlotType.ZERO) {
				conditionGran = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_4k);
			} else {
				conditionGran = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			EMLogger.logInfo("Releasing Allocations of First Condition Bit." + "Interface:" + interfaceID + ",timeSlot:" + timeSlot + ",startBit" + startBit);
			
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				commonPDHAllocationController.deleteActiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());

			} else {
				commonPDHAllocationController.deleteInactiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());
			}
			
			
			if (crossConnection.getConditionType() == ConditionType.EQUAL) {
				interfaceID = crossConnection.getConditionSecondTPSB();
				timeSlot = crossConnection.getConditionSecondTPTS();
				startBit = crossConnection.getConditionSecondTPBit();
				
				if (timeSlot == SignalTimeSlotType.ZERO) {
					conditionGran = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
				} else {
					conditionGran = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				EMLogger.logInfo("Releasing Allocations of Second Condition Bit." + "Interface:" + interfaceID + ",timeSlot:" + timeSlot + ",startBit" + startBit);
				
				if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
					commonPDHAllocationController.deleteActiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());

				} else {
					commonPDHAllocationController.deleteInactiveAllocation(conditionSigType, interfaceID, timeSlot, startBit, conditionGran,FunctionalityIDType.CROSSCONN.toString());
				}
			}
			
		}
		
    }


	/**
	 * Maps the connection type to the signal type recorded in the allocation grid. Bidirectional
	 * and any unlisted type, including null, map to BI_DIRECTIONAL_XC.
	 */
	public SignalType getSignalType(CrossConnectionType crossConnType) {
		SignalType sigType;
		sigType = SignalType.BI_DIRECTIONAL_XC;
		if( crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL){
			sigType = SignalType.MASKED_XC;
		}else if( crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		}else if( crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL){
			sigType = SignalType.PB2_XC;
		}
		return sigType;
	}
	

	/**
	 * Returns a shallow clone, so callers can add or remove entries without changing the active
	 * bank; the items themselves are shared. Returns a new empty list when there is no active MO
	 * or list.
	 */
	@Override
	public ArrayList getActiveArrayList() {
		if (myActiveBankCrossConnection != null){
        	if(myActiveBankCrossConnection.getMyCrossConn8kItemList() != null){
        		ArrayList activeCrossConnections = (ArrayList) myActiveBankCrossConnection.getMyCrossConn8kItemList().clone();
        		return activeCrossConnections;
        	}
        }
		return new ArrayList();
	}
	
    /**
     * Records the allocations one item needs. The first point is always recorded, the second
     * unless the type is unidirectional fixed data, and the protecting point and condition bits
     * only for protected bidirectional items. Example: a protected item with an EQUAL condition
     * gives three PB2_XC allocations and two CONDITION allocations.
     */
    private void reservePossibleCommonAllocation(CrossConn8kItem crossConnection) {
    	//get reference to CommonPDHAllocationCtrl
    	commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
    	CrossConnectionType connectionType = crossConnection.getCcType();
    	PDHGranularity granularity = crossConnection.getCcGranularity();
    	SignalType signalType = getSignalType(connectionType);
    	InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
    	SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();
    	BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
    	EMLogger.logInfo("Making Reservation for First Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
	
    	// do reservation of TP1
    	if (myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
    	{
    		// Commissioning records allocations as active and standalone as inactive;
    		// releasePossibleCommonAllocation mirrors this split.
    		commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    	}
    	else
    	{
    		commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    	}
    	
    	// for unidirectional connection do not do reservation for TP2
    	if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
    	{
    		interfaceID = crossConnection.getSecondTPSB();
    		timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();
    		crossConnection.getSecondTPConnectionUnit_E0_Bit();
    		startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
    		EMLogger.logInfo("Making Reservation for Second Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		
    		
    	// do reservation of TP2
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    	}
    	
    	if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
    	{
    		interfaceID = crossConnection.getProtectingTPSB();
    		timeSlot = crossConnection.getProtectingTPConnectionUnit_E0_TS();
    		startBit = crossConnection.getProtectingTPConnectionUnit_E0_Bit();
    		EMLogger.logInfo("Making Reservation for Protecting Termination Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		
    		
    	// do reservation of TP3
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation (signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity);
    		}
    	}
    	
    	// Condition bits switch to the CONDITION type and a slot-dependent granularity, and they
    	// carry the functionality tag so they can be released by owner.
    	if(connectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
    	{
    	/*
    	 * Condition TP Allocations
    	 */
    		interfaceID = crossConnection.getConditionFirstTPSB();
    		timeSlot = crossConnection.getConditionFirstTPTS();
    		startBit = crossConnection.getConditionFirstTPBit();
    		signalType = SignalType.CONDITION;
    		if(timeSlot == SignalTimeSlotType.ZERO){
    			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
    		}else{
    			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
    		}
    		
    		EMLogger.logInfo("Making Reservation for Condition1 Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);
    		     
    		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			commonPDHAllocationController.addActiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity,FunctionalityIDType.CROSSCONN.toString());
    		}
    		else
    		{
    			commonPDHAllocationController.addInactiveAllocation(signalType,interfaceID,timeSlot,startBit,granularity,FunctionalityIDType.CROSSCONN.toString());
    		}
    		
    		if (crossConnection.getConditionType() == ConditionType.EQUAL) {

    			interfaceID = crossConnection.getConditionSecondTPSB();
    			timeSlot = crossConnection.getConditionSecondTPTS();
    			startBit = crossConnection.getConditionSecondTPBit();
    			
    			signalType = SignalType.CONDITION;
    			
    			if(timeSlot == SignalTimeSlotType.ZERO){
        			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
        		}else{
        			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
        		}
    			EMLogger.logInfo("Making Reservation for Condition2 Point."+"Interface:"+interfaceID+",timeSlot:"+timeSlot+",startBit"+startBit);

    			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
    				commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity,FunctionalityIDType.CROSSCONN.toString());

    			} else {
    				commonPDHAllocationController.addInactiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity,FunctionalityIDType.CROSSCONN.toString());
    			}
    		}
    	}

    }


	/**
	 * Hands a whole bank to the allocation controller as the active bank's allocations.
	 */
	private void updateAllocations(CrossConn8kmo crossConnMo) 
	{
		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		
		commonPDHAllocationController.updateActiveAllocation(crossConnMo);
	}

	/**
	 * Hands a whole bank to the allocation controller as the inactive bank's allocations; fetch,
	 * swap, copy and import all go through here.
	 */
	private void updatePossibleAllocations(CrossConn8kmo crossConnMo) 
	{
		//get reference to CommonPDHAllocationCtrl
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
		
		commonPDHAllocationController.updateInactiveAllocation(crossConnMo);
	}
    /**
     * Replaces the container's content, then queues hide, show and repaint on the event thread in
     * that order so the new child is displayed. The local copy keeps the queued tasks on this
     * container even if the field is replaced before they run.
     */
    private void setPanel(EMPanel ccPanel)
    {
    	myFunctionalityPanel.removeAll();
    	myFunctionalityPanel.add(ccPanel, BorderLayout.CENTER);
    	final EMPanel panel = myFunctionalityPanel;
    	Runnable run = new Runnable(){
    	
			@Override
			public void run() {
				panel.setVisible(false);
			}
    		
    	};
    	
    	// The three tasks are queued separately, and the event queue runs them in order.
    	myBuilder.invokeLater(run);
    	run = new Runnable(){
          	
			@Override
			public void run() {
				panel.setVisible(true);
			}
    		
    	};
       //	 Setting the Cross Connectivity Panel to Visible 
    	myBuilder.invokeLater(run);
    	
    	run = new Runnable(){
          	
			@Override
			public void run() {
				panel.repaint();
			}
    		
    	};
          	    
    	myBuilder.invokeLater(run);
    	
    }
	
  
	/**
	 * Compares the current inactive bank with the given model's cross-connections as collections,
	 * using isSame. They are equal only when the sizes match and each current item has a match in
	 * the other list. A difference sets the edit flag, which this method never clears. The
	 * returned value is the accumulated flag rather than the comparison alone.
	 */
	@Override
	public boolean compareModel(SCFDataModel scfData) {
		boolean isSame = true;

		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		CrossConnAssociations tempCrossConnAssoc = myBuilder.createCrossConnAssociations(scfData);

		ArrayList tempCrossConnections = tempCrossConnAssoc.getCrossConnections();
		ArrayList currentCrossConns = myCrossConnAssociations.getCrossConnections();

		// if count is the same
		if (currentCrossConns.size() == tempCrossConnections.size()) {
			// compare attribute to attribute
			int numCrossConns = currentCrossConns.size();
			for (int index = 0; index < numCrossConns; index++) {
				CrossConn8kItem crossConnInCurrent = (CrossConn8kItem) currentCrossConns.get(index);
				if (isPresent(crossConnInCurrent, tempCrossConnections)) {
				} else {
					isSame = false;
					break;
				}
			}
		} else {
			isSame = false;
		}
		
		// An earlier edit keeps the flag set even when this comparison finds the models equal.
		myIsFunctionalityEdited = myIsFunctionalityEdited || !isSame;
		if (myIsFunctionalityEdited) {
			if (navigationButton != null)
				navigationButton.setCrossConnEditIcon(true);
		}
		else {
			if (navigationButton != null)
				navigationButton.setCrossConnEditIcon(false);
		}
		return myIsFunctionalityEdited;
	}
	/**
	 * After the loop, index equals the list size only when no match was found.
	 */
	private boolean isPresent(CrossConn8kItem crossConnInCurrent, ArrayList arrCrossConnections) {

		int numCrossConns = arrCrossConnections.size();
		int index = 0;
		for (index = 0; index < numCrossConns; index++) {
			CrossConn8kItem crossConnInList = (CrossConn8kItem) arrCrossConnections.get(index);
			if (crossConnInCurrent.isSame(crossConnInList)) {
				break;
			}
		}
		if (index >= numCrossConns) {
			return false;
		}
		return true;

	}


	/**
	 * In relay mode only interfaces with a non-blank name count; otherwise every listed interface
	 * counts. Example: relay mode with four listed interfaces, one with a blank name, gives 3.
	 */
	public int getMaximumInterfaces() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		ArrayList interfaceList = myLIFAssociations.getInterfaceList();
		if(isRelayMode()){
			// in relay mode only interfaces with a name are counted
			int interFaceCnt = 0;
			if(interfaceList != null && interfaceList.size() > 0){
				for(int i = 0; i < interfaceList.size(); i++){
					PlatformInterfaceSettingsItem platformInterfaceItem = (PlatformInterfaceSettingsItem)interfaceList.get(i);
					if(platformInterfaceItem.getInterfaceName() != null && platformInterfaceItem.getInterfaceName().trim().length() > 0){
						interFaceCnt++;
					}
				}
			}
			return interFaceCnt;
		}
		return interfaceList.size();
	}


	/**
	 * Relay mode means the TRENE mode is PWE_relayMode or PAoPSN_relayMode. Without a TRENE MO the
	 * answer is false.
	 */
	public boolean isRelayMode() {
		boolean isRelayMode = false;
		SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
		TRENEmo treneMO = scfDataModel.getMyTRScmData().getMyTRENEmo();
		if(treneMO != null){
			ModeType currentMode = treneMO.getTrsMode();
			if(currentMode == ModeType.PWE_relayMode || currentMode == ModeType.PAoPSN_relayMode){
				isRelayMode = true;
			}
		}
		return isRelayMode;
	}


	
	/**
	 * Decided by interface 1 alone: 25 time slots in MODE_T1_100 and 32 otherwise, the same row
	 * count formatSignalGrid keeps for T1.
	 */
	public int getMaximumTimeSlotsPerInterface() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);
		 return interfaceType  == InterfaceModeType.MODE_T1_100 ? 25 : 32;
	}

	/**
	 * Builds the grid the create/modify view shows for one interface. Commissioning shows active
	 * allocations only. Standalone shows inactive allocations overlaid with active
	 * non-cross-connection allocations. When editing an item, the cells it occupies on this
	 * interface are freed so they can be reused. formatSignalGrid finally trims the grid and marks
	 * the reserved cells. Without a main controller or allocation controller the result is null.
	 */
	public SignalType[][] getSignalAllocations(InterfaceIDType interfaceID, CrossConn8kItem editCrossConn) {

		SignalType[][] signals = null;
		if ((myTrsMainController != null)
				&& (myTrsMainController.getCommonPDHAllocationCtrlRef() != null)) {
			
			
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				
				// Currently from our side we will pick from the active bank 
				signals = myTrsMainController.getCommonPDHAllocationCtrlRef()
				.getActiveAllocations(interfaceID, new signalClassifier());
				
			}
			else {
				// In standalone mode the inactive grid is the base, and active allocations are
				// overlaid where no cross-connection occupies the cell.
				signals = myTrsMainController.getCommonPDHAllocationCtrlRef()
						.getInactiveAllocations(interfaceID, new signalClassifier());

				// Show both the inactive and the active allocations
				SignalType[][] activeSignals = myTrsMainController
				.getCommonPDHAllocationCtrlRef()
				.getActiveAllocations(interfaceID, new signalClassifier());

				signals = addActiveAllocations(signals, activeSignals);
			}
			

			SignalType signalType = null;
			// The edited item's own signal type lets getUnderlyingSignal discount it in shared
			// cells.
			if(editCrossConn != null)
				signalType = getSignalType(editCrossConn.getCcType()); 

			/*
			 * Remove the allocations before launching the create cross connection which was taken 
			 * by the selected cross connection. Explicitly if present.
			 */
			if(editCrossConn != null) {

				EMLogger.logInfo("Removing Signals of given Cross Connection from the Signal Grid");

				// Points are compared with this interface by reference, and only points on the
				// shown interface are freed.
				if(editCrossConn.getFirstTPSB() == interfaceID){
					EMLogger.logInfo("Removing First Termination Point Allocation[TPSB="+editCrossConn.getFirstTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getFirstTPConnectionUnit_E0_TS(),
							editCrossConn.getFirstTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);
				}

				if (editCrossConn.getSecondTPSB() == interfaceID
						&& editCrossConn.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					EMLogger.logInfo("Removing Second Termination Point Allocation[TPSB="+editCrossConn.getSecondTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getSecondTPConnectionUnit_E0_TS(),
							editCrossConn.getSecondTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);

				}

				if (editCrossConn.getProtectingTPSB() == interfaceID
						&& editCrossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
					EMLogger.logInfo("Removing Protecting Termination Point Allocation[TPSB="+editCrossConn.getProtectingTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getProtectingTPConnectionUnit_E0_TS(),
							editCrossConn.getProtectingTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);

				}

				//Restore the condition allocations
				if(editCrossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {

					// Condition bits are freed as CONDITION, so getUnderlyingSignal discounts one
					// condition when restoring a shared cell.
					signalType = SignalType.CONDITION;

					if (editCrossConn.getConditionFirstTPSB() == interfaceID) {
						EMLogger.logInfo("Updating First Condition Allocations");
						PDHGranularity conditionGran = null;
						if(editCrossConn.getConditionFirstTPTS() == SignalTimeSlotType.ZERO)
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
						else
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

						removeAllocation(signals, editCrossConn.getConditionFirstTPTS(),
								editCrossConn.getConditionFirstTPBit(), conditionGran, 
								interfaceID, signalType);

					}

					if (editCrossConn.getConditionType() == ConditionType.EQUAL
							&& editCrossConn.getConditionSecondTPSB() == interfaceID) {
						
						EMLogger.logInfo("Updating Second Condition Allocations");
						PDHGranularity conditionGran = null;
						if(editCrossConn.getConditionSecondTPTS() == SignalTimeSlotType.ZERO)
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
						else
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

						removeAllocation(signals, editCrossConn.getConditionSecondTPTS(),
								editCrossConn.getConditionSecondTPBit(), conditionGran, 
								interfaceID, signalType);
					}

				}

				// Active allocations are overlaid again after freeing, so freeing the edited item
				// never hides an active allocation beneath it.
				if (myContext == ContextType.LAUNCHED_STANDALONE) {
					// Add active allocations.

					SignalType[][] activeSignals = myTrsMainController
					.getCommonPDHAllocationCtrlRef()
					.getActiveAllocations(interfaceID, new signalClassifier());

					signals = addActiveAllocations(signals, activeSignals);

				}
			
			}
			
			// Applied to every returned grid, whether or not an item is being edited.
			signals = formatSignalGrid(signals);
		}
		
		return signals;
	}

	/**
	 * @param signalGrid - 2D signal array
	 * @param timeSlot - time slot of the first signal
	 * @param startBit - start bit of the given signal
	 * @param granularity - granularity of the signal
	 * @param interfaceNum - interface of the signal grid
	 * @param signalType - signal type of the edited cross connection
	 * @return - 2D signal array which is manipulated
	 */
	private SignalType[][] removeAllocation(SignalType[][] signalGrid,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity, InterfaceIDType interfaceNum, SignalType signalType) {

		//Get the first signal time slot
		int startRow = (timeSlot.getSignalTimeSlotInt());

		//get the index of the first bit
		int startColumn = startBit.getValue() - 1;
		
		// Frees numBits cells from the start slot and bit, continuing at column 0 of the next row.
		// numBits is N*8 for nx64k and granularity.toInt()/8 otherwise. In slot zero it is
		// doubled, except for 4k, which frees a single cell. Example: nx64k with N=2 starting at
		// slot 5, bit 1 frees 16 cells; on an eight-column grid that is all of rows 5 and 6.
		int numBits = (granularity.getType()==PDHGranularityType.Granularity_nx64k) ? 
				((PDHGranularityWithN)granularity).getNSize()*8 : granularity.toInt()/8;

		//We assume if TS == 0 then Granularity is 4K or 8K
		if (timeSlot == SignalTimeSlotType.ZERO && granularity.getType() != PDHGranularityType.Granularity_4k) {
			numBits *= 2;
		}
		else if (timeSlot == SignalTimeSlotType.ZERO && granularity.getType() == PDHGranularityType.Granularity_4k) {
			numBits = 1;
		}

		// The count stops the walk; the grid bounds only stop it at the last row.
		int count = numBits;

		//Mark the signals as free, or restore the underlying signal for combined conditions
		for (int i = startRow, j = startColumn; i < signalGrid.length; i++,j=0) {
			for (; j < signalGrid[0].length && count > 0; j++, count--) {
				// Cells holding a combined condition signal are not simply freed; they get
				// whatever getUnderlyingSignal computes from the other signals still recorded
				// there.
				if(signalGrid[i][j] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL ||
					signalGrid[i][j] == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||
					signalGrid[i][j] == SignalType.CONDITION_ON_CONDITION) {
					
					signalGrid[i][j] = getUnderlyingSignal(interfaceNum, timeSlot, startBit, signalType);
				}
				else {
					signalGrid[i][j] = SignalType.FREE;			
				}
			}
		}

		return signalGrid;
	}

	/**
	 * Frees every cell holding a signal that isSignalTypeCX does not classify as cross-connection.
	 * Free cells and cross-connection or condition cells are left as they are.
	 */
	private SignalType[][] removeAllocationForActiveNonCX(SignalType[][] signalGrid) {

		//Mark the non cross connection signals as free
		for (int i = 0, j = 0; i < signalGrid.length; i++,j=0) {
			for (; j < signalGrid[0].length; j++) {
				if(signalGrid[i][j] == SignalType.FREE){
					EMLogger.logInfo("No action needed.");
				}else{
					if(isSignalTypeCX(signalGrid[i][j]) ){
						EMLogger.logInfo("No action needed.");
					}else{
						signalGrid[i][j] = SignalType.FREE;
					}
				}
			}
		}

		return signalGrid;
	}
	
	/**
	 * Marks a cell ACTIVE_ALLOCATION where the active grid holds a type listed in
	 * isActiveAllocation and the inactive grid holds none of the four cross-connection types. The
	 * inactive grid is modified and returned. The active grid must be at least as large.
	 */
	private SignalType[][] addActiveAllocations(SignalType[][] inactiveSignals,
			SignalType[][] activeSignal) {

		//Mark the active allocations not overlapped by a cross connection
		for (int i = 0, j = 0; i < inactiveSignals.length; i++,j=0) {
			for (; j < inactiveSignals[0].length; j++) {
				if(isActiveAllocation(activeSignal[i][j]) 
						&& (inactiveSignals[i][j] != SignalType.BI_DIRECTIONAL_XC)
						&& (inactiveSignals[i][j] != SignalType.MASKED_XC)
						&& (inactiveSignals[i][j] != SignalType.PB2_XC)
						&& (inactiveSignals[i][j] != SignalType.UNI_DIRECTIONAL_XC)) {
					
					inactiveSignals[i][j] = SignalType.ACTIVE_ALLOCATION;
				}
			}
		}

		return inactiveSignals;
	}

	/**
	 * Traffic, signalling, condition and protected-traffic types count as active allocations;
	 * cross-connection types and FREE do not.
	 */
	private boolean isActiveAllocation(SignalType inactiveSignal) {
		boolean isOverlap = false;
		if (inactiveSignal == SignalType.TCH || inactiveSignal == SignalType.TRXSIG
				|| inactiveSignal == SignalType.TRXSIG_ON_TCH || inactiveSignal == SignalType.OMUSIG
				|| inactiveSignal == SignalType.OMUSIG_ON_TCH || inactiveSignal == SignalType.EDAP
				|| inactiveSignal == SignalType.MCB_LCB || inactiveSignal == SignalType.Q1EOC
				|| inactiveSignal == SignalType.CONDITION || inactiveSignal == SignalType.CONDITION_ON_CONDITION
				|| inactiveSignal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
				|| inactiveSignal == SignalType.CONDITION_ON_UNI_DIRECTIONAL
				|| inactiveSignal == SignalType.PROTECTED_TRAFFIC) {
			isOverlap = true;
		}
		return isOverlap;
	}

	/**
	 * The four cross-connection types and all condition types count as cross-connection signals;
	 * everything else does not.
	 */
	private boolean isSignalTypeCX(SignalType signal) {
		if (signal != SignalType.BI_DIRECTIONAL_XC && signal != SignalType.CONDITION
				&& signal != SignalType.CONDITION_ON_CONDITION
				&& signal != SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
				&& signal != SignalType.CONDITION_ON_UNI_DIRECTIONAL && signal != SignalType.MASKED_XC
				&& signal != SignalType.PB2_XC && signal != SignalType.UNI_DIRECTIONAL_XC) {
			return false;
		}
		return true;
	}

	/**
	 * Helper method for removeAllocation(), gets the signal types from the Signal Grid as per masking on Signal Type of edited Cross Conn
	 * @param interfaceNum
	 * @param startRow
	 * @param startColumn
	 * @param signalType
	 * @return
	 */
	private SignalType getUnderlyingSignal(InterfaceIDType interfaceNum,SignalTimeSlotType startRow, BitType startColumn, SignalType signalType) {

		// Reads every signal recorded at the position, from the inactive side in standalone and
		// the active side otherwise. It removes one occurrence of the edited item's signal and
		// combines the rest. Example: a position holding CONDITION and MASKED_XC while the masked
		// item is being edited loses one MASKED_XC, leaving a single condition, which gives
		// CONDITION.
		CommonPDHAllocationController commonPDHAllocationCtrl=myTrsMainController.getCommonPDHAllocationCtrlRef();
		ArrayList signalsList=null;

		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			signalsList = commonPDHAllocationCtrl.getInactiveSignalsAt(interfaceNum,startRow,startColumn);
		}else{
			signalsList = commonPDHAllocationCtrl.getActiveSignalsAt(interfaceNum,startRow,startColumn);
		}
		
		// Only one occurrence is removed, so another item of the same type at this position stays
		// counted.
		if(signalType != null){
			// Remove one occurrence of the edited cross connection's signal type
			signalsList.remove(signalType);
		}
		
		//Segregate the Signal Types for use in the code below.
		int noOfConditions= 0; int noOfMaskedCC = 0; int noOfUniDirCC = 0;

		for (int i = 0; i < signalsList.size(); i++) {
			if ( signalsList.get(i) == SignalType.CONDITION)
				noOfConditions++;
			else if ( signalsList.get(i) == SignalType.MASKED_XC)
				noOfMaskedCC++;
			else if ( signalsList.get(i) == SignalType.UNI_DIRECTIONAL_XC)
				noOfUniDirCC++;
		}
		//marking signal type
		SignalType signal = formCombinedSignal(noOfConditions, noOfMaskedCC, noOfUniDirCC);

		return signal;
	}

	/**
	 * @param noOfConditions - no. of signal conditions
	 * @param noOfMaskedBiDirCC - no of Masked Cross Connections
	 * @param noOfUniDirCC - no of Uni directional cross Connections
	 * @return - Signal Types
	 */
	private SignalType formCombinedSignal(int noOfConditions, int noOfMaskedBiDirCC, int noOfUniDirCC){

		// Priority rules. A condition combines first with a masked item, then with a
		// unidirectional item, then with another condition. Without conditions, masked beats
		// unidirectional. Example: 2 conditions, 0 masked and 1 unidirectional gives
		// CONDITION_ON_UNI_DIRECTIONAL. All counts zero logs an error and returns FREE.
		SignalType signal = SignalType.FREE;

		//Basic priority 
		//Conditions > Masked bi directional Cross connections > Uni directional Cross Connections

		if (noOfConditions >= 1) {
			if (noOfMaskedBiDirCC>=1) {
				signal = SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			} else if (noOfUniDirCC >= 1) {
				signal = SignalType.CONDITION_ON_UNI_DIRECTIONAL;
			} else if (noOfConditions >= 2) {
				signal = SignalType.CONDITION_ON_CONDITION;
			} else {
				signal = SignalType.CONDITION;
			}
		}
		else if (noOfMaskedBiDirCC >= 1) {
			signal = SignalType.MASKED_XC;
		} else if (noOfUniDirCC>=1) {
			signal = SignalType.UNI_DIRECTIONAL_XC;
		}
		else {
			EMLogger.logError("The SignalTypes received in the ArrayList are incorrect");
		}

		return signal;
	}

	
	/**
	 * This method is called when the operation of Create/Mody Cross connection
	 * is cancelled so we set the panel back to original and dispose of the
	 * create/modify UI controller.
	 */
	void crossConnOperationCancelled() {
		// Disposes the create/modify controller and restores the bank view. Without an open
		// create/modify controller it only logs.
		if (myCrossConnUIController != null) {
			EMLogger.logInfo("Closing the Ceate/Modify functionality.");
			myCrossConnUIController.disposeController();
			myCrossConnUIController = null;
			setPanel((EMPanel) myPlatyBankFunctionalityPanel);
			refreshBankUI();
		}
		else {
			EMLogger.logError("Create/Modify Cross Connection was never launched");
		}
	}
	
	/**
	 * Sends the whole node configuration through the main controller, not only the
	 * cross-connections.
	 */
	void sendAllCrossConnections(){
		EMLogger.logInfo("Sending Node Level configuration.");
		myTrsMainController.sendNodeConfigurations();
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces the active MO and ID with the given objects, so the caller's MO becomes the active
	 * bank and later edits here change it.
	 */
	@Override
	public void dumpActiveBank(CrossConn8kmo activeBankMo, BankIDType activeBankID) {
		this.myActiveBankCrossConnection = activeBankMo;
		this.myActiveBankID = activeBankID;
	}

	/**
	 * The processor is always asked to stop. The warning and the reset of the operation state
	 * happen only when state is true.
	 */
	public void stopQ1Operation(boolean state){
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		trsProcessor.stopQ1Operation(this);
		if(state){
    		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
    		String message = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
    		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
    		showWarningPopUp(alertTitle, message, dialogTitle);
    		myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
		}
	}	

	/**
	 * With the create/modify view open and no licence notification, the view is closed as on
	 * cancel, which also refreshes the bank view. With a notification the view stays open. Without
	 * that view, the bank view is just refreshed.
	 */
	public void updateUI(boolean isLicenceNotficationSent) {
		
		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		//after successful update
		if (myCrossConnUIController != null) {
			 if(isLicenceNotficationSent == false){
				 crossConnOperationCancelled();
			 }else{
				EMLogger.logError("Licescing notification is not recieved.");
			 }
		}
		else {
			refreshBankUI();
		}		
	}

	/**
	 * Writes one CREATE cross-connection MO into tempSCFModel holding the bank to save. In
	 * standalone mode the user chooses active or inactive only when online, no state transition is
	 * in progress and edits exist; otherwise the inactive bank is used. A cancel returns a failed
	 * result without touching the model. Commissioning always uses the inactive bank. An unknown
	 * context stores a null list.
	 */
	public TrafficValidationRes prepareForNodeSave(SCFDataModel tempSCFModel) {
		ArrayList arrCrossConnections = null;
		TrafficValidationRes valRes = new TrafficValidationRes();
		CrossConn8kmo crossConnectionCreateMO = new CrossConn8kmo();
		crossConnectionCreateMO.setMyClassAtrb(moClassName.getXC());
		crossConnectionCreateMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		// The parent in the distinguished name is the TRENE class for EP and GF launching modes
		// and the BTSNE class otherwise. It is followed by "1", a slash, the XC class name and
		// "1".
		crossConnectionCreateMO.setMyDistNameAtrb(new StringBuilder().append(
										(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP ||
										btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF)
										? moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() :
										moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()).append("1").
										append("/").
										append(moClassName.getXC().getMoAttributeTagClassValueTypeStr()).
										append("1").toString());
		
		
		if (myContext == ContextType.LAUNCHED_STANDALONE){
			String selectedOption = null;
			
			// The first three clauses reduce to: offline, or online with an offline-to-online
			// transition in progress. In those cases, or when nothing is edited, the inactive bank
			// is saved without asking.
			if ( (myEMState == EMState.OFFLINE && myTrsMainController.isOnlineToOfflineState() == false) ||
					(myEMState != EMState.OFFLINE && myTrsMainController.isOfflineToOnlineState() == true) ||
					(myEMState == EMState.OFFLINE) ||
					(!navigationButton.isEditIconExist()) ) {
				EMLogger.logInfo("User saved the Inactive Bank");
				myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
				arrCrossConnections = myCrossConnAssociations.getCrossConnections();				
			}
			else {
					//Show the confirmation popup
					selectedOption = myBuilder.showThreeBtnConfirmation(
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_BANK_OPT_ALERT),
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_BANK_OPT_DESCR), 
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_ACTIVE_BANK),
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_INACTIVE_BANK),
							myBuilder.getMessage(ResourceBundleType.CANCEL_STR));
					
					// The chosen button's label is compared with the localised labels, so the
					// result depends on the resource texts.
					if (null != selectedOption
							&& selectedOption.equals(myBuilder
									.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_ACTIVE_BANK))) {

						EMLogger.logInfo("User Selected Active Bank");
						arrCrossConnections = myActiveBankCrossConnection.getMyCrossConn8kItemList();
					} else if (null != selectedOption
							&& selectedOption.equals(myBuilder
									.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_INACTIVE_BANK))) {

						EMLogger.logInfo("User Selected Inactive Bank");
						myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
						arrCrossConnections = myCrossConnAssociations.getCrossConnections();
						
					} else {

						EMLogger.logInfo("User Selected Node Save Cancel");
						valRes.setResult(false);
						return valRes;
					}
				}
		}
		else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			//Without any confirmation return the Inactive SCF if already created.
			EMLogger.logInfo("The User is in Commissioning Wizard , hence need only the Inactive Bank");
			myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			arrCrossConnections = myCrossConnAssociations.getCrossConnections();
			
		}
		else {
			// With neither known context, the list stays null and is stored as such below.
			EMLogger.logError("Context type is not set");
		}

		EMLogger.logInfo("Saving Cross Connection List in MO:"+arrCrossConnections);
		// The chosen list is stored in a CREATE MO of the temporary model, built on its own
		// associations.
		crossConnectionCreateMO.setMyCrossConn8kItemList(arrCrossConnections);
		CrossConnAssociations crossConnAssoc = myBuilder.createCrossConnAssociations(tempSCFModel);
		EMLogger.logInfo("Saving Cross Connection Mo in TempModel");
		crossConnAssoc.setCrossConnections(crossConnectionCreateMO, MoAttributeTagOperationValueType.CREATE);
		
		valRes.setResult(true);
		return valRes;
		
	}

    /**
     * Used when a configuration is opened. The opened model's CREATE list is split into CREATE,
     * EXIST and DELETE relative to what the node holds, taken as current EXIST plus DELETE. The
     * result is written into the opened model, not the current one. The opened model must have all
     * three lists and the current model EXIST and DELETE lists.
     */
    public void makeCreateDeleteListsForOpen(SCFDataModel fetchedScfData) {

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConnAssociations tmpCrossConnAssoc = myBuilder.createCrossConnAssociations(fetchedScfData);

        /* Compare the opened CREATE list with the current EXIST and DELETE lists:
        * 1. Items found in both go to the updated Exist list.
        * 2. Current items not found in opened CREATE go to the updated Delete list.
        * 3. Remaining opened CREATE items go to the updated Create list.
        * The updated lists then replace the lists in the temporary model.
        */

        CrossConn8kmo tmpCreateMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo tmpExistMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo tmpDeleteMO = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        // Cloned before the lists of the opened model are removed, so the items survive the
        // removal.
        ArrayList arrTmpCreateMo = (ArrayList) tmpCreateMO.getMyCrossConn8kItemList().clone();

        EMLogger.logInfo("Removing All cross Connections from temporary SCFDataModel");
        tmpCrossConnAssoc.removeCrossConnections();

        // Get Already existing Crosscon list - from SCF Model
        CrossConn8kmo crossConnExistMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo crossConnDeleteMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        // Combine Existing and Delete Items into one list
        ArrayList arrCrossConnExistAndDelete = (ArrayList) crossConnExistMo.getMyCrossConn8kItemList().clone();
        // Deleted items count as known to the node because their deletion has not been sent yet.
        arrCrossConnExistAndDelete.addAll(crossConnDeleteMo.getMyCrossConn8kItemList());

        ArrayList arrUpdatedCreate = new ArrayList();
        ArrayList arrUpdatedExist = new ArrayList();
        ArrayList arrUpdatedDelete = new ArrayList();

        EMLogger.logInfo("Going to generate 3 List to be upadted.");

        // Example: current EXIST {A,B}, DELETE {C}, opened CREATE {A,D}. A goes to EXIST, B and C
        // to DELETE, and D stays in CREATE.
        calculateNewCCLists(arrCrossConnExistAndDelete, arrTmpCreateMo, arrUpdatedExist, arrUpdatedCreate, arrUpdatedDelete);

        //overwrite all list with updated cross connection lists
        tmpCreateMO.setMyCrossConn8kItemList(arrUpdatedCreate);
        tmpExistMO.setMyCrossConn8kItemList(arrUpdatedExist);
        tmpDeleteMO.setMyCrossConn8kItemList(arrUpdatedDelete);

        // The same MO objects read at the start are stored back with their new lists.
        tmpCrossConnAssoc.setCrossConnections(tmpCreateMO, MoAttributeTagOperationValueType.CREATE);
        tmpCrossConnAssoc.setCrossConnections(tmpDeleteMO, MoAttributeTagOperationValueType.DELETE);
        tmpCrossConnAssoc.setCrossConnections(tmpExistMO, MoAttributeTagOperationValueType.EXIST);
    }

    /**
     * Used after a fetch. The node's fetched EXIST list becomes the reference. Current CREATE and
     * EXIST items that the node already holds become EXIST, node items missing from them become
     * DELETE, and the rest stay CREATE. Allocations are then recomputed for the whole inactive
     * bank. Example: node {A,B}, current CREATE {C} and EXIST {A} give EXIST {A}, DELETE {B},
     * CREATE {C}.
     */
    @Override
    public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel, boolean isCOmmStateChanged) {

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConnAssociations tmpCrossConnAssoc = myBuilder.createCrossConnAssociations(tempScfModel);


        /* Compare the fetched EXIST list with the current CREATE and EXIST lists:
        * 1. Items found in both go to the updated Exist list.
        * 2. Fetched items not found in current lists go to the updated Delete list.
        * 3. Remaining current items go to the updated Create list.
        */
        CrossConn8kmo tmpExistMo = tmpCrossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        ArrayList arrTmpExistCC = tmpExistMo.getMyCrossConn8kItemList();

        CrossConn8kmo createMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        CrossConn8kmo existMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo deleteMO = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

        ArrayList arrCreateCCs = null;
        // The clone is taken before the model lists are removed, so the current items survive the
        // removal; the current model must have all three lists.
        arrCreateCCs = (ArrayList) createMO.getMyCrossConn8kItemList().clone();
        arrCreateCCs.addAll(existMO.getMyCrossConn8kItemList());
        EMLogger.logInfo("Removing All cross Connections from current SCFDataModel");
        myCrossConnAssociations.removeCrossConnections();

        ArrayList arrUpdatedCreateCC = new ArrayList();
        ArrayList arrUpdatedExistCC = new ArrayList();
        ArrayList arrUpdatedDeleteCC = new ArrayList();
        EMLogger.logInfo("Going to generate 3 List to be upadted.");
        calculateNewCCLists(arrTmpExistCC, arrCreateCCs, arrUpdatedExistCC, arrUpdatedCreateCC, arrUpdatedDeleteCC);

        //overwrite all list with updated cross connection lists
        createMO.setMyCrossConn8kItemList(arrUpdatedCreateCC);
        existMO.setMyCrossConn8kItemList(arrUpdatedExistCC);
        deleteMO.setMyCrossConn8kItemList(arrUpdatedDeleteCC);

        myCrossConnAssociations.setCrossConnections(createMO, MoAttributeTagOperationValueType.CREATE);
        myCrossConnAssociations.setCrossConnections(deleteMO, MoAttributeTagOperationValueType.DELETE);
        myCrossConnAssociations.setCrossConnections(existMO, MoAttributeTagOperationValueType.EXIST);

        
        EMLogger.logInfo("Updating CommonAllocations for the Updated Create andExist List");
        
        // Possible allocations are recomputed from the resulting inactive bank as a whole.
        CrossConn8kmo allocationUpdateMo = new CrossConn8kmo();
        allocationUpdateMo.setMyCrossConn8kItemList(myCrossConnAssociations.getCrossConnections());
        updatePossibleAllocations(allocationUpdateMo);
    }

    /*Algorithm
    * 1. Take the CC Exist and CC delete list.
    * 2. Take CC one by one and search again in CC create list,
    ** if found - add to updated Exist List and remove it from CC create list
    ** if not found - add to delete list.
    * 3. Add the pending cross connections to the created list.
    */

    private void calculateNewCCLists(ArrayList arrExistCCList, ArrayList arrCreateCCList, ArrayList arrUpdatedExist, ArrayList arrUpdatedCreate, ArrayList arrUpdatedDelete) {
        // Matching uses isSame and removes the first match from arrCreateCCList, which belongs to
        // the caller and ends up holding the leftovers. Duplicates are therefore matched one for
        // one. EXIST receives the items from arrExistCCList, not their matches.
        int numExistDeleteCC = arrExistCCList.size();
        for (int index = 0; index < numExistDeleteCC; index++) {
            CrossConn8kItem crossConnOrig = (CrossConn8kItem) arrExistCCList.get(index);
            EMLogger.logInfo("Searching Cross Connection:"+crossConnOrig);
            int numTempCreateCC = arrCreateCCList.size();
            int subIndex = 0;
            for (subIndex = 0; subIndex < numTempCreateCC; subIndex++) {
                // Compare the cross conn object to check the cross conne needs to be deleted or not.
                if (crossConnOrig.isSame((CrossConn8kItem) arrCreateCCList.get(subIndex))) {
                    // Removing the match means a later identical item in arrExistCCList cannot
                    // reuse it and goes to DELETE.
                    arrCreateCCList.remove(subIndex);

                    EMLogger.logInfo("Cross Connection:"+crossConnOrig+"found in CREATE. Adding in EXIST list");
                    arrUpdatedExist.add(crossConnOrig);

                    break;
                }
            }
            // subIndex equals the size only when the inner loop ended without a match.
            if (subIndex >= numTempCreateCC) {
                EMLogger.logInfo("Cross Connection:"+crossConnOrig+", not found in CREATE. Adding in DELETE list");
                arrUpdatedDelete.add(crossConnOrig);
            }
        }
        EMLogger.logInfo("Adding Pending Create Items:"+arrCreateCCList+", in Updated CREATE list.");
        arrUpdatedCreate.addAll(arrCreateCCList);
    }

    /**
     * Resets only the flag; the navigation icons are left as they are.
     */
    @Override
    public void clearEditFlag() {
        myIsFunctionalityEdited = false;
    }

    /**
     * Remembers the active-bank conflict for views created later. It updates the navigation error
     * icon only in commissioning, and it switches both views' conflict buttons on.
     */
    @Override
    public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
        boolean blnShowConflicts = true;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK;
        blnActiveBankConflicting = true;
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(errCtlrList, context, omusigAllocated);
        }

        updateConflictsState( blnShowConflicts, context);
    }

    /**
     * Same as the active variant, for the inactive bank.
     */
    @Override
    public void possibleAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
        boolean blnShowConflicts = true;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK;
        blnInactiveBankConflicting = true;

        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(errCtlrList, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    /**
     * Clears the active-bank conflict. In commissioning, an empty conflict list is passed for the
     * error icon, which clears this functionality's share of the conflict state.
     */
    @Override
    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        boolean blnShowConflicts = false;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK;
        blnActiveBankConflicting = false;

        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateConflictErrorIcon(null, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    /**
     * Checks the main controller's type instead of the context; in commissioning, init assigns the
     * wizard controller, so both checks select the same case.
     */
    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
        boolean blnShowConflicts = false;
        ConflictContextType context = ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK;
        blnInactiveBankConflicting = false;

        if (myTrsMainController instanceof TransmissionMainCommWizardUIController) {
            updateConflictErrorIcon(null, context, omusigAllocated);
        }
        updateConflictsState(blnShowConflicts, context);
    }

    /**
     * The null checks let conflict callbacks arrive while either view is absent, for example
     * before init or after dispose.
     */
    private void updateConflictsState(boolean blnShowConflicts, ConflictContextType context) {
        if(null != myCrossConnUIController) {
            myCrossConnUIController.setConflictsButton(blnShowConflicts, context);
        }
        if(null != myCrossConnBankController) {
            myCrossConnBankController.setConflictsButton(blnShowConflicts, context);
        }
    }

    /**
     * Shapes the grid according to the first interface's mode. MODE_T1_100 cuts the grid to 25
     * rows and reserves the whole first row. Other modes reserve the first three cells of row 0.
     * Without interfaces the grid is returned unchanged. The T1 path needs at least 25 rows in the
     * input.
     */
    private SignalType[][] formatSignalGrid(SignalType[][] signals) {

        myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrIFList = myLIFAssociations.getInterfaceList();
        if(null != arrIFList && arrIFList.size() > 0) {
            PlatformInterfaceSettingsItem pifItem = (PlatformInterfaceSettingsItem)arrIFList.get(0);
            InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(pifItem.getInterfaceID());

            if (interfaceType == InterfaceModeType.MODE_T1_100) {
                EMLogger.logInfo("Adjusting Grid for T1 Type timeslots");
                int numRows = 25;
                int numColumns = signals[0].length;
                SignalType[][] signalsFormatted = new SignalType[numRows][numColumns];
                for(int rowIndex = 0; rowIndex < numRows; rowIndex++) {
                    for(int colIndex = 0; colIndex < numColumns; colIndex++) {
                        signalsFormatted[rowIndex][colIndex] = signals[rowIndex][colIndex];
                    }
                }


                // for T1 100 Ohm, reserve the whole first row.
                Arrays.fill(signalsFormatted[0], 0, numColumns, SignalType.TS0_RESERVATION);

                signals = signalsFormatted;
            } 
            else {
                // Non-T1 grids keep all rows; only the first three cells of row 0 are reserved.
                Arrays.fill(signals[0], 0, 3, SignalType.TS0_RESERVATION);
            }
        }

        return signals;
    }

    @Override
    public BankIDType getActiveBankID() {
        return myActiveBankID;
    }

    /**
     * Always the bank that is not active: bank 1 active gives bank 2, and any other value gives
     * bank 1.
     */
    public BankIDType getInactiveBankID() {
        return (myActiveBankID == BankIDType.XC_BANK_ID_1 ?
			BankIDType.XC_BANK_ID_2 : BankIDType.XC_BANK_ID_1);
    }

    public void setErrorStatus(boolean blnCumulativeErrorStatus) {

        /*
         * This API just marks / set the Error on navigation button.
         * This particular method do not have any logic.
         */

        if(blnCumulativeErrorStatus) {
            // The stored status keeps updateConflictErrorIcon from clearing the error icon while
            // it is set.
            myCumulativeErrorStatus = true;
            navigationButton.setCrossConnErrorIcon(true);
            myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
        }
        else{
            myCumulativeErrorStatus = false;
            navigationButton.setCrossConnErrorIcon(false);
            myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
        }
    }
    /**
     * After a successful send, the model is aligned with the node: deleted items are dropped,
     * created items become existing, and the edit icon is cleared.
     */
    @Override
    public void nodeSendSuccess() {
        SCFDataModel latestScfModel = mySCFModelInstanceHandler.getLatestScfModel();

        myCrossConnAssociations.updateSCFInstance(latestScfModel);

        myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.DELETE);
        myCrossConnAssociations.moveCrossConnection(MoAttributeTagOperationValueType.CREATE,MoAttributeTagOperationValueType.EXIST);


        refreshEditIcons(false);
    }

    /**
     * Decides what the active bank becomes after a send. Without Abis protection items, an
     * activation dumps the current active list under the inactive ID and swaps the banks;
     * otherwise nothing changes. With such items and no activation, the active list plus those
     * items is stored under the inactive ID. With an activation and a non-null item list, the
     * banks swap with those items added. The activation marker is reset in every case.
     */
    @Override
    public void updateCCAfterSendComplete( ) {    	
    	ArrayList addedCrossConnectionsForAbisProtection = new ArrayList();
    	
    	// A clone of the active list, so combining it with other items leaves the active MO's list
    	// unchanged.
    	ArrayList existingActiveCrossConnections = getActiveArrayList();
    	if (myAbisProtectionUICtrl != null)
    	{
    		addedCrossConnectionsForAbisProtection = myAbisProtectionUICtrl.getCrossConnectionsForAbisProtection();
    	}
    	
    	//Now combine both the lists
    	ArrayList activeCrossConnections = new ArrayList();
    	activeCrossConnections.addAll(existingActiveCrossConnections);
    	if (addedCrossConnectionsForAbisProtection!= null)
    	{
    		activeCrossConnections.addAll(addedCrossConnectionsForAbisProtection);
    	}    	
    	
    	// The processor reports whether Abis protection created nothing; that and the activation
    	// marker select one of four cases below.
    	BankIDType activeBank = null;
    	
    	/*
    	 * If abis protection was not selected, there are no cross connections
    	 * to be created for it; in that case dump the active array list in the
    	 * inactive bank when the inactive bank was activated.
    	 */
    	if (true == myBuilder.getTRSSendResponseProcessorInstance().isThereNoAbisProtection())
    	{
    		// if there were no cross connections to be created for Abis Protection then just INACTIVE -> ACTIVE will happen.
    		if(!isInactiveToActiveClicked)
                {
                    EMLogger.logInfo("There were no Cross Connections to be created for Abis Protection");
                }
    		else
    		{
                    // The bank ID is switched first through dumpActiveBank, and then
                    // crossConnectionBankActivated swaps the lists.
                    activeBank = getInactiveBankID();
                    CrossConn8kmo activeMO = new CrossConn8kmo();
                    activeMO.setMyCrossConn8kItemList(existingActiveCrossConnections);
                    dumpActiveBank(activeMO,activeBank);	//dump active CC's to the new active bank
                    crossConnectionBankActivated(null);
    		}
    	}

        else
        {
    	   // Without a clicked activation, the combined list is stored as the active bank under
    	   // the inactive ID.
    	   if (!isInactiveToActiveClicked)
           {
                    activeBank = getInactiveBankID();
                    CrossConn8kmo activeMO = new CrossConn8kmo();
                    activeMO.setMyCrossConn8kItemList(activeCrossConnections);
                    dumpActiveBank(activeMO,activeBank);
           }
    	   else
    	   {
    			if (addedCrossConnectionsForAbisProtection!= null)
    			{
                         crossConnectionBankActivated(addedCrossConnectionsForAbisProtection);
    			}
    	   }
        }
        isInactiveToActiveClicked = false;
    }

    public boolean isErrorExisting() {
        return (myTrsMainController.isErrorExist());

    }
    
    public boolean isSendAllAllowed()
    {
    	return (myTrsMainController.isSendBtnEnabled());
    }

    /**
     * Leaves an empty active bank in every case. An existing list is also cleared in place, so
     * anyone still holding it sees it empty.
     */
    @Override
    public void clearActiveBank() {
        if (null != myActiveBankCrossConnection) {
            ArrayList conn8kItemList = myActiveBankCrossConnection.getMyCrossConn8kItemList();
            conn8kItemList.clear();
        } else {
                myActiveBankCrossConnection = new CrossConn8kmo();
        }
        myActiveBankCrossConnection.setMyCrossConn8kItemList(new ArrayList());
    }
    
	/**
	 * Both associations are repointed, and the count is the size of the inactive-bank list read
	 * from the latest model.
	 */
	public int getNumOfInactiveCrossConnections() {
		
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrInactiveBankCrossConns = myCrossConnAssociations.getCrossConnections();
        
		return arrInactiveBankCrossConns.size();
	}
	
	void showConflicts(ConflictContextType context){
		myTrsMainController.getCommonPDHAllocationCtrlRef().showConflicts(context);
	}

	/**
	 * Always reads the inactive side of the allocation controller, whatever the context.
	 */
	ArrayList getSignalsAt(InterfaceIDType interfaceNum, SignalTimeSlotType timeslot, BitType bit) {
		return myTrsMainController.getCommonPDHAllocationCtrlRef().getInactiveSignalsAt(interfaceNum, timeslot,bit);		
	}

	/**
	 * Interface 1's mode stands for all interfaces here, as in getMaximumTimeSlotsPerInterface.
	 */
	InterfaceModeType getInterfaceMode() {
		myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		return myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);
			
	}
	
	/**
	 * Only the exact string "T1 100 ohm" triggers removal of items beyond the T1 time-slot limits.
	 * Other modes change nothing here.
	 */
	public void updateInterfaceMode(String interfaceMode){

		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		if ("T1 100 ohm".equals(interfaceMode))
		{
			updateCcWhenTimeslotsChanged(1);
		}
	}

   
    
    /*Interface Mode Change Scenario
    * 1. If Mode is Changed, CC Remove is needed.
    * 2. Check Inactive Bank CC
    */        
    public void updateCcWhenTimeslotsChanged(int context) {
        // Context 2 removes every item from both banks. Any other value removes only items outside
        // the T1 range. The bank view is then refreshed with pending lists computed as in
        // refreshBankUI.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList arrInactiveBankCrossConns;
        switch (context) {
            case 1:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(false);
                checkAndRemoveActiveCcOutOfRange(false);
                break;
            case 2:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(true);
                checkAndRemoveActiveCcOutOfRange(true);
                break;

            default:
                arrInactiveBankCrossConns = checkAndRemoveInactiveCcOutOfRange(false);
                checkAndRemoveActiveCcOutOfRange(false);
                break;
        }
                
        // update model
        ArrayList arrUpdatedInactiveBank = myCrossConnAssociations.getCrossConnections();
        // The active list is used directly rather than cloned, unlike refreshBankUI.
        ArrayList arrUpdatedActiveBank = myActiveBankCrossConnection.getMyCrossConn8kItemList();

        // Pending lists for the inactive bank come from the list returned by
        // checkAndRemoveInactiveCcOutOfRange.
        ArrayList arrInactBankPendingCrossConn = getPendingCrossConnections(arrInactiveBankCrossConns);
        ArrayList arrInactBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrInactiveBankCrossConns);

        // Pending and semi pending cross connections of the active bank
        ArrayList arrActBankPendingCrossConn = getPendingCrossConnections(arrUpdatedActiveBank);
        ArrayList arrActBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrUpdatedActiveBank);
        
        ArrayList arrAllPendingCrossConnection = new ArrayList();
        arrAllPendingCrossConnection.addAll(arrInactBankPendingCrossConn);
        arrAllPendingCrossConnection.addAll(arrActBankPendingCrossConn);
        
        EMLogger.logInfo("All Pending Cross Connection List:"+arrAllPendingCrossConnection);
        
        
        ArrayList arrAllSemiPendingCrossConnection = new ArrayList();
        arrAllSemiPendingCrossConnection.addAll(arrInactBankSemiPendingCrossConn);
        arrAllSemiPendingCrossConnection.addAll(arrActBankSemiPendingCrossConn);
        
        
        myCrossConnBankController.setBankModel(arrUpdatedActiveBank, arrUpdatedInactiveBank, arrAllPendingCrossConnection, arrAllSemiPendingCrossConnection);
    }

    /**
     * This method cheks if any of the cross connection payload formats has
     * changed so that any of the corresponding cross connections need to be
     * deleted.
     * 
     * @param pseudoWireId
     *            Pseudo wire whose status has changed.
     * @param payLoadMapData
     *            Payload status of the current instance.
     */
    public void checkAndRemoveCCOutOfUse(PWIDType pseudoWireId,
            char[] payLoadMapData) {

        // Finds the first inactive-bank item with a point on the given pseudo wire whose time slot
        // is marked '0' in the payload map. Only that one item is removed from CREATE and its
        // possible allocations released. Example: payload "1101" and an item whose first point is
        // on this wire in slot 2: map[2] is '0', so the item is removed.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler
                .getLatestScfModel());
        ArrayList<CrossConn8kItem> ccs = myCrossConnAssociations
                .getCrossConnections();
        CrossConn8kItem ccToBeDeleted = null;
        for (CrossConn8kItem cc : ccs) {
            // The wire's string form is compared with the point's interface ID string.
            if (pseudoWireId.toString().equals(cc.getFirstTPSB().myInterfaceID)) {

                SignalTimeSlotType sinalType = cc
                        .getFirstTPConnectionUnit_E0_TS();
                // The slot's string form must parse as an integer, which is used directly as an
                // index into the payload map.
                int i = Integer.parseInt(sinalType.toString());
                if (payLoadMapData[i] == '0') {
                    ccToBeDeleted = cc;
                    break;
                }
            }
            // The second point is checked when the first did not lead to removal; items whose
            // second point is on another wire are skipped.
            if (!pseudoWireId.toString().equals(cc.getSecondTPSB().myInterfaceID)) {
                continue;
            }
            SignalTimeSlotType sinalType = cc.getSecondTPConnectionUnit_E0_TS();
            int i = Integer.parseInt(sinalType.toString());
            if (payLoadMapData[i] == '0') {
                ccToBeDeleted = cc;
                break;
            }
        }
        // Only CREATE is searched for the removal, and the edit icon is set only when something
        // was removed.
        if (ccToBeDeleted != null) {
            myCrossConnAssociations.removeCrossConnection(ccToBeDeleted,
                    MoAttributeTagOperationValueType.CREATE);
            releasePossibleCommonAllocation(ccToBeDeleted);
            refreshEditIcons(true);
        }

    }

    /**
     * Candidates are collected from a clone, so removal does not disturb the scan. Each removed
     * item releases its active allocations through releaseCommonAllocation. skipCheck removes
     * every item.
     */
    private void checkAndRemoveActiveCcOutOfRange(boolean skipCheck) {

        ArrayList activeCrossConnectionsToBeDeleted = new ArrayList();

        ArrayList arrActiveBankCrossConns = (ArrayList) myActiveBankCrossConnection
                .getMyCrossConn8kItemList().clone();

        for (int j = 0; j < arrActiveBankCrossConns.size(); j++) {
            CrossConn8kItem crossConnection = (CrossConn8kItem) arrActiveBankCrossConns
                    .get(j);
            boolean isCCOutOfRange = isTSOutOfRange(crossConnection);
            if (isCCOutOfRange || skipCheck) {
                activeCrossConnectionsToBeDeleted.add(crossConnection);
                refreshEditIcons(true);
            }
        }

        for (int j = 0; j < activeCrossConnectionsToBeDeleted.size(); j++) {
            myCrossConnAssociations.removeCrossConnection(
                    myActiveBankCrossConnection,
                    (CrossConn8kItem) activeCrossConnectionsToBeDeleted.get(j));
            releaseCommonAllocation((CrossConn8kItem) activeCrossConnectionsToBeDeleted
                    .get(j));
        }
    }

    /**
     * Items are removed from CREATE only, and their possible allocations are released. Returns the
     * list read before removal. skipCheck removes every item.
     */
    private ArrayList checkAndRemoveInactiveCcOutOfRange(boolean skipCheck) {

        ArrayList inactiveCrossConnectionsToBeDeleted = new ArrayList();
        ArrayList arrInactiveBankCrossConns = myCrossConnAssociations
                .getCrossConnections();
        for (int i = 0; i < arrInactiveBankCrossConns.size(); i++) {
            CrossConn8kItem crossConnection = (CrossConn8kItem) arrInactiveBankCrossConns
                    .get(i);
            boolean isCCOutOfRange = isTSOutOfRange(crossConnection);
            if (isCCOutOfRange || skipCheck) {
                inactiveCrossConnectionsToBeDeleted.add(crossConnection);
                refreshEditIcons(true);
            }
        }
        for (int j = 0; j < inactiveCrossConnectionsToBeDeleted.size(); j++) {
            myCrossConnAssociations
                    .removeCrossConnection(
                            (CrossConn8kItem) inactiveCrossConnectionsToBeDeleted
                                    .get(j),
                            MoAttributeTagOperationValueType.CREATE);
            releasePossibleCommonAllocation((CrossConn8kItem) inactiveCrossConnectionsToBeDeleted
                    .get(j));
        }
        return arrInactiveBankCrossConns;
    }

    /**
     * Checks whether any time slot used by the cross connection is out of
     * range
     * 
     * @param crossConnection
     *            - Cross Connection Item
     * 
     * @return Returns true if TS is out of range
     */
    private boolean isTSOutOfRange(CrossConn8kItem crossConnection) {
        // Applies the checkT1Type rule without the T1 mode condition. The item is in range only if
        // no used point ends above 24 or at 0; -1 marks a point that the item does not use.
        int firstTP_TS = crossConnection.getFirstTPConnectionUnit_E0_TS()
                .getSignalTimeSlotInt();

        int secondTP_TS = -1;
        int protectingTP_TS = -1;
        int condition1TP_TS = -1;
        int condition2TP_TS = -1;

        if (crossConnection.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            secondTP_TS = crossConnection.getSecondTPConnectionUnit_E0_TS()
                    .getSignalTimeSlotInt();
        }

        if (crossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
            protectingTP_TS = crossConnection
                    .getProtectingTPConnectionUnit_E0_TS()
                    .getSignalTimeSlotInt();
            condition1TP_TS = crossConnection.getConditionFirstTPTS()
                    .getSignalTimeSlotInt();
            if (crossConnection.getConditionType() == ConditionType.EQUAL) {
                condition2TP_TS = crossConnection.getConditionSecondTPTS()
                        .getSignalTimeSlotInt();
            }
        }

        crossConnection.getCcGranularity();
        int firstTP_EndTS = calculateEnsTS(firstTP_TS,
                crossConnection.getCcGranularity());
        int seconsTP_EndTS = calculateEnsTS(secondTP_TS,
                crossConnection.getCcGranularity());
        int protectingTP_EndTS = calculateEnsTS(protectingTP_TS,
                crossConnection.getCcGranularity());
        int firstCondition_EndTS = calculateEnsTS(condition1TP_TS,
                crossConnection.getCcGranularity());
        int secondCondition_EndTS = calculateEnsTS(condition2TP_TS,
                crossConnection.getCcGranularity());

        // All end slots must pass both tests; any single failure marks the whole item as out of
        // range.
        if ((firstTP_EndTS <= 24) && (seconsTP_EndTS <= 24)
                && (protectingTP_EndTS <= 24) && (firstCondition_EndTS <= 24)
                && (secondCondition_EndTS <= 24)
                && (firstTP_EndTS != 0 && seconsTP_EndTS != 0
                        && protectingTP_EndTS != 0
                        && firstCondition_EndTS != 0 && secondCondition_EndTS != 0)) {
            return false;
        }
        return true;

    }

    /**
     * For granularities other than nx64k the end slot equals the start slot. For nx64k with N
     * slots it is start + N - 1. A start of -1 passes through as -1. Example: start 20 with N=5
     * gives 24.
     */
    private int calculateEnsTS(int startTS, PDHGranularity granularity) {
        int endTS = -1;
        if (startTS != -1) {
            if (granularity.getType() != PDHGranularityType.Granularity_nx64k) {
                return startTS;
            } else {
                endTS = startTS
                        + ((PDHGranularityWithN) granularity).getNSize()
                        - 1;
            }
        } else {
            endTS = -1;
        }

        return endTS;
    }

    /**
     * Releases the active bank's condition allocations, adds the item, refreshes the view, and
     * lets updateAllocations recalculate allocations for the bank with the new item.
     */
    public void addActiveCCIntoModel(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        deleteExistingActiveConditionAllocation();
        myActiveBankCrossConnection.getMyCrossConn8kItemList().add(item);
        refreshBankUI();
        updateAllocations(myActiveBankCrossConnection);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the model that init and launchUI rebuild, so callers get whichever instance is
     * current.
     */
    public CrossConnectionModel getCCDataHandler() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCrossConnModelRef;
    }

    /**
     * Passes true, which keeps an open create/modify view open.
     */
    public void updateUIforLicenceIndication() {
        EMLogger.logMethodEntry();
        updateUI(true);
        EMLogger.logMethodExit();
    }

    /**
     * Updates the CX error icon
     * 
     * @param errCtlrList
     * @param omusigAllocated
     */
    private void updateConflictErrorIcon(List errCtlrList,
            ConflictContextType context, boolean omusigAllocated) {
        // Records whether this functionality appears in the conflict list for the given bank. Then
        // it queues an icon update on the event thread. The error icon is cleared only when
        // neither bank conflicts for this functionality, no cumulative error is set and
        // omusigAllocated is true; otherwise it is set.
        if (myTrsMainController != null) {
            boolean isCXinConflictList = contains(errCtlrList);

            setConflictStateForCX(isCXinConflictList, context);

            // All four conditions must hold to clear the icon; any one of them failing sets it.
            if (!isActiveConflictInCX && !isInactiveConflictInCX
                    && !myCumulativeErrorStatus && omusigAllocated) {

                final Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        navigationButton.setCrossConnErrorIcon(false);
                        myTrsMainController
                                .clearNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
                    }
                };

                myBuilder.invokeLater(run);
            } else {
                final Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        navigationButton.setCrossConnErrorIcon(true);
                        myTrsMainController
                                .setNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
                    }

                };

                myBuilder.invokeLater(run);
            }

        }
    }

    /**
     * Each bank context updates only its own flag, so a conflict on one bank survives a clear on
     * the other.
     */
    private void setConflictStateForCX(boolean isCXinConflictList,
            ConflictContextType context) {

        if (isCXinConflictList) {
            if (ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK == context) {
                isActiveConflictInCX = true;

            } else if (ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK == context) {
                isInactiveConflictInCX = true;
            }

        } else {
            if (ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK == context) {
                isActiveConflictInCX = false;

            } else if (ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK == context) {
                isInactiveConflictInCX = false;
            }
        }

    }

    /**
     * A null list counts as not containing this functionality. Entries are compared with ==
     * against the CROSSCONN constant.
     */
    private boolean contains(List list) {
        boolean existsOrNot = false;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i) == FunctionalityIDType.CROSSCONN) {
                existsOrNot = true;
                break;
            }
        }
        return existsOrNot;
    }

    /**
     * Tells the user the chosen file holds no cross-connection CREATE list.
     */
    private void showInfoPopUpForNoCrossConnData() {

        EMLogger.logMethodEntry();

        String alertTitle = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_ALERT_TITLE);
        String dialogTitle = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DIALOG_TITLE);
        String desc = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DESC);
        showInfoPopUp(alertTitle, desc, dialogTitle);

        EMLogger.logMethodExit();
    }

    /**
     * A popup is shown only when the parsed model reports modified info entries; the import
     * continues either way.
     */
    private void handleDataExtraThanCrossConn(SCFDataModel crossConnModel,
            String scfName) {
        EMLogger.logMethodEntry();
        Vector infoItemList = crossConnModel.getModifiedInfoList();
        if (infoItemList != null && infoItemList.size() > 0) {
            myBuilder
                    .showInformationPopup(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DIALOG_TITLE),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_ALERT_TITLE),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),
                            scfName, crossConnModel);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The popup text depends on the error code: the maximum-count error gets its own message, and
     * any other error gets the IO-failure message.
     */
    private void showErrorPopUpForErrorInParsingFile(
            EMException exceptionOccured) {
        EMLogger.logMethodEntry();

        String alertTitle = null;
        String message = null;
        String dialogTitle = null;
        if (exceptionOccured.getCode() == EMErrorCodes.MAX_CC_LIMIT_CROSSED) {
            EMLogger.logInfo("Number of Cross Connection limit exceeded. "
                    + "Aborting import Operation. Chained Message:"
                    + exceptionOccured.getMessage());
            alertTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_MAXIMUM_CROSS_CONN_LIMIT_TITLE);
            message = myBuilder
                    .getMessage(ResourceBundleType.POPUP_MAXIMUM_CROSS_CONN_LIMIT_DESC);
            dialogTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        } else {
            EMLogger.logInfo("Unidentified IO Failure. Message:"
                    + exceptionOccured.getMessage());
            alertTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONN_IO_FAILURE_ALERT);
            message = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONN_IO_FAILURE_DESC);
            dialogTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        }
        /* Show the error message */
        showErrorPopUp(alertTitle, message, dialogTitle);
        EMLogger.logMethodExit();
    }

    /**
     * The save dialog starts with the default file name preselected and the export file filters
     * set.
     */
    private int showFileChooserExportDialog(EMFileChooser fileChooser) {
        EMLogger.logMethodEntry();
        File fileSelected = new File(getDefaultFileName().trim());
        fileChooser.setSelectedFile(fileSelected);
        String strDialogTitle = myBuilder
                .getMessage(ResourceBundleType.CROSS_CONNECTION_SAVE_DIALOG_TITLE);
        fileChooser.setDialogTitle(strDialogTitle);
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(
                        FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_EXPORT);
        fileChooser.setFileFilters(fileChooserData);
        int approveOption = fileChooser.showSaveDialog(Popup.getOwner());
        EMLogger.logInfo("Value returned by Save cross connection dialog: "
                + approveOption);
        EMLogger.logMethodExit();
        return approveOption;
    }

    /**
     * The open dialog gets the import file filters; no file is preselected.
     */
    private int showFileChooserImportDialog(EMFileChooser fileChooser) {
        EMLogger.logMethodEntry();
        String label = myBuilder
                .getMessage(ResourceBundleType.CROSS_CONNECTION_OPEN_DIALOG_TITLE);
        fileChooser.setDialogTitle(label);
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(
                        FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_IMPORT);
        fileChooser.setFileFilters(fileChooserData);
        int approveOption = fileChooser.showOpenDialog(Popup.getOwner());
        EMLogger.logInfo("Value returned by open cross connection dialog: "
                + approveOption);
        EMLogger.logMethodExit();
        return approveOption;
    }

    /**
     * Anything other than 0 returns null, so a cancel or an error in the dialog both end the
     * operation.
     */
    private String handleFileChooserSelection(int selection,
            EMFileChooser fileChooser,
            GUIServicesInterface mainCntrl) {
        EMLogger.logMethodEntry();
        String selectedFile = null;
        // 0 is the file chooser's approve option
        if (selection == 0) {
            // The chooser's directory is stored as the next default path only for approved
            // selections.
            selectedFile = fileChooser.getSelectedFile().getPath();
            EMLogger.logInfo(" File selected for Export : " + selectedFile);
            // A path containing no dot at all gets ".xcs" appended; the check looks at the whole
            // path. Example: /tmp/cc becomes /tmp/cc.xcs.
            int indexOfDot = selectedFile.indexOf('.');
            selectedFile = (indexOfDot != -1) ? selectedFile : selectedFile
                    + "." + "xcs";
            /* Save the path of this file for initialization of next dialog box */
            mainCntrl.setDefaultSavePath(fileChooser.getCurrentDirectory()
                    .getAbsolutePath());
        }
        EMLogger.logMethodExit();
        return selectedFile;
    }

    /**
     * Tries the BCF ID first, then UNKNOWN as the ID, and finally the plain string UNKNOWN if name
     * generation fails twice.
     */
    private String getDefaultFileName() {
        EMLogger.logMethodEntry();
        String defaultFilename = null;
        try {
            BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder
                    .getBTSModelDispatcherInstance();
            String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
            defaultFilename = SaveFileUtil.generateFileName(bcfId,
                    "Cross_Connections");
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            try {
                defaultFilename = SaveFileUtil.generateFileName("UNKNOWN",
                        "Cross_Connections");
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                defaultFilename = "UNKNOWN";
            }
        }
        EMLogger.logInfo("Default file name: " + defaultFilename);
        EMLogger.logMethodExit();
        return defaultFilename;
    }
	/**
	 * Single point for collaborators: controller lookups, factories for associations and UI
	 * controllers, the processor singleton, dialogs, messages and event-thread dispatch. The
	 * controller reaches all of these through it, so a builder passed to the constructor can
	 * replace them.
	 */
	protected static class CrossConnMainCtrlBuilder {
		public void showInformationPopup(String dialogTitle,
				String alertTitle, String desc, String scfName,
				SCFDataModel model) {
			CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle,
					alertTitle, desc, scfName, model);
			
		}
		/**
		 * Returns the shared processor singleton, as getTRSProcessor does.
		 */
		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}
		
		/**
		 * Looks up a registered controller and propagates the lookup exception to the caller.
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
		
		public int getMaxCrossConnLimit() {
			return 128;
		}
		public ControllerInterface getBTSModelDispatcherInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID); 
		}
		
		/**
		 * Queues the task on the Swing event thread and returns at once.
		 */
		public void invokeLater(Runnable run) {
			SwingUtilities.invokeLater(run); 
		}
		public CrossConnAssociations createCrossConnAssociations(
				SCFDataModel tempSCFModel) {
			return new CrossConnAssociations(tempSCFModel);
			
		}
		public void showPopupDialog(String alertString, String messageInfo,
                String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			
			Popup.errorDialog(alertString, messageInfo, dialogTitle);
			
			EMLogger.logMethodExit();
		}
		public LineInterfaceAssociations createLineInterfaceAssociations(
				SCFDataModel tempSCFModel) {
			return new LineInterfaceAssociations(tempSCFModel);
		}
		public PseudoWireConfigAssociations createPseudoWireConfigAssociations(
				SCFDataModel tempSCFModel) {
			return new PseudoWireConfigAssociations(tempSCFModel);
		}
		public CrossConnBankUIController createCrossConnBankUIController(
				ContextType type, CrossConnMainController controller) {
			return new CrossConnBankUIController(type, controller);
		}
		/**
		 * Same singleton as getTRSSendResponseProcessorInstance.
		 */
		public TRSSendResponseProcessor getTRSProcessor() {
			TRSSendResponseProcessor trsProcessor = TRSSendResponseProcessor.getInstance();
	        
			return trsProcessor;}
		public CrossConnUIController createCrossConnUIController(
				ContextType myContext, CrossConnMainController controller,CrossConn8kItem crossconn) {
			return new CrossConnUIController(myContext, controller, crossconn);
		}
		public CrossConnUIController createCrossConnUIController(
				ContextType myContext, CrossConnMainController controller) {
			return new CrossConnUIController(myContext, controller);
		}
		/**
		 * Returns the label of the button pressed; prepareForNodeSave compares it with the
		 * localised labels.
		 */
		public String showThreeBtnConfirmation(String alert, String descr,
				String firstBtnName, String secondBtnName, String thirdBtnName) {
			ThreeBtnDialog popup = new ThreeBtnDialog();
			return popup.showThreeBtnDialog(firstBtnName, secondBtnName, thirdBtnName, descr, alert);
		}
		
		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
			
		}
		public void infoDialog(String alertTitle, String message,
                String dialogTitle) throws EMException {
			Popup.informationDialog(alertTitle, message, dialogTitle);
		
		}
		
		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}
		/**
		 * Returns the label of the button pressed. Callers compare it with the No label, and a
		 * failure raises EMException, which showConfirmationPopup turns into null.
		 */
		public String confirmationDialog(String alertTitle, String message,
				String dialogTitle, String yesBtnName, String noBtnName)
				throws EMException {
			String selectedOption= Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}				
		public String getMessage(ResourceBundleType key){
			return TransmissionUtilities.getMessage(key);
		}
		/**
		 * Returns the shared chooser instance, so settings from an earlier dialog may still be
		 * present until overwritten.
		 */
		public EMFileChooser getFileChooser() {
			EMFileChooser chooser = EMFileChooser.getInstance();
			EMLogger.logMethodExit();
			return chooser;
		}
		/**
		 * Used by init to find the commissioning main controller.
		 */
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}
	}
	
	/**
	 * Valid unless an open create/modify view reports otherwise.
	 */
	public boolean isDataValid() {
		
		if (myCrossConnUIController != null) {
			return myCrossConnUIController.isDataValid();
		}
		return true;
	}
	
	/**
	 * Read by handleActiveFunctinalityCrossConnection to warn the user during a save.
	 */
	public void setCrossConnUIOpen(boolean flag){
		this.myCrossConnUIOpen  = flag;
	}
	public boolean isCrossConnUIOpen(){
		return this.myCrossConnUIOpen;
	}

	public CrossConnBankUIController getMyCrossConnBankController() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return this.myCrossConnBankController;
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) {
		
		
	}

	/**
	 * Only the active bank and its ID are taken from the initial fetch; the inactive bank is left
	 * to the SCF model.
	 */
	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
		
		CrossConnectionModel crossConnModel = fetchedData.getCrossConnModel();
		CrossConn8kmo activeBank = crossConnModel.getActiveBank();
		BankIDType activeBankID=crossConnModel.getActiveBankID();
		new CrossConnAssociations(fetchedData.getSCFData());
		dumpActiveBank(activeBank,activeBankID);
		
	}

	@Override
	public void initializeModelDataFromSCF() {
		
		
	}

	/**
	 * Only the cross-connection menu item triggers an update, with the create/modify view closed
	 * if it is open.
	 */
	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException{
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			updateUI(false);
		}
		
		
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		
	}

	
	
	/**
	 * If this controller started the operation (an activation), it stops it, always warns, and
	 * clears the marker. Otherwise it falls back to the boolean variant, which warns only when the
	 * user clicked.
	 */
	@Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType,boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.CROSSCONN) {
			if (isQ1OperationStartedByMe)
			{
				myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
				String message =  TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
				String dialogTitle =  TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
				this.showWarningPopUp(alertTitle, message, dialogTitle);	
				isQ1OperationStartedByMe = false;
			}  
			else {
				stopQ1Operation(isUserClicked);
				EMLogger.logInfo("Q1 Operation for Cross connection Functionality stopped");
			}
		}
	}


	@Override
	public void update(SCFDataModel scfData) {
		
	}

	/**
	 * Requires init, which creates the navigation button.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}

	/**
	 * The cast requires the standalone main controller.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.CROSS_CONNONNECTION);
	}
	/**
	 * Without a navigation button there is no error to report.
	 */
	@Override
	public boolean isErrorExist() 
	{
		if (navigationButton != null) {

			return navigationButton.isErrorExist();
		}
		return false;
	}
	
	@Override
	public void clearAllNavigationErrorIcons() {
		if (navigationButton != null) {

			navigationButton.setCrossConnErrorIcon(false);
		}

	}

	@Override
	public void clearAllNavigationEditIcons() {
		if (navigationButton != null) {

			navigationButton.setCrossConnEditIcon(false);
		}

	}
	
	/**
	 * Without a navigation button no edit is reported.
	 */
	@Override
	public boolean isEditIconExist() {
		if (navigationButton != null) {

			return navigationButton.isEditIconExist();
		}

		return false;
	}
	

	/**
	 * Marks the inactive bank as the send target and copies the cross-connection MOs from the
	 * original data.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		
		BankIDType inactiveId = getInactiveBankID();
		dataToSend.setInactiveBankId(inactiveId);
		dataToSend.getSCFData().getMyTRScmData().setMyCrossConnList(origionalData.getMyCrossConnList());
		
		// Take the TRENEmo from the original data when the data to send has none
		if(dataToSend.getSCFData().getMyTRScmData().getMyTRENEmo() == null){
			// TRENE is copied only when the data to send has none, so an existing one is kept.
			dataToSend.getSCFData().getMyTRScmData().setMyTRENEmo(origionalData.getMyTRENEmo());
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	/**
	 * Returns false only when the user cancels the bank choice in prepareForNodeSave.
	 */
	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		
		TrafficValidationRes resCrossConn = prepareForNodeSave(scfData);
		if (resCrossConn.getResult() != true) {
			EMLogger.logError("Cann't continue Node Save. User selected cancel");
			EMLogger.logMethodExit();
			return false;
		}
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

	/**
	 * While the create/modify view is showing the condition part, condition-bit help is returned
	 * instead of the general cross-connection help.
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			if(getCrossConnCtrollerRef() != null && getCrossConnCtrollerRef().getIsConditionLaunch()){
	    		return EMHelpConstants.HELP_CONDITIONBIT_UI;
	    	}
			return EMHelpConstants.HELP_TX_CROSSCONN_UI;
		}
		return null;
	}

	/**
	 * Suspends only for the cross-connection menu item.
	 */
	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			suspendController();
		}
		
	}

	/**
	 * Other menu items get null, since this controller serves only cross-connections.
	 */
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID,MenuItemIdTSC menuItem) 
	{
		if (menuItem ==MenuItemIdTSC.CROSS_CONNONNECTION)
		{
			updateUI(false);
		}
		
	}
	
	
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		
		return null;
	}

	/**
	 * The icon is set from compareModel's cumulative result before the opened model's lists are
	 * rewritten.
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
		if (navigationButton != null) {

			navigationButton.setCrossConnEditIcon(compareModel(tempScfModel));
		}
		makeCreateDeleteListsForOpen(tempScfModel);
	}
	/**
	 * Failures while building the save content are logged and not passed to the caller.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) 
	{
		
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
			try {
				handleActiveFunctinalityCrossConnection();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			
		}
	}
	
	
	/**
	 * Builds the save content in the latest model, then replaces its cross-connection list with
	 * only the CREATE MO from the main controller's associations. prepareForNodeSave may ask the
	 * user to choose a bank. A warning reminds the user when the create/modify view is open, and
	 * the save still continues.
	 */
	private void handleActiveFunctinalityCrossConnection() throws EMException
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		myTrsMainController.createCrossConnectionList(scfData);
		prepareForNodeSave(scfData);
		CrossConnAssociations myCrossConnAssoc = myTrsMainController.getCrossConnAss();
		if (myCrossConnAssoc != null)
		{
			myCrossConnAssoc.updateSCFInstance(scfData);

			if (isCrossConnUIOpen()) {
				showWarningPopUp(TransmissionUtilities
						.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_ALERT_TITLE),
						TransmissionUtilities
								.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_ALERT_DESC),
						TransmissionUtilities
								.getMessage(ResourceBundleType.CROSS_CONN_UI_OPEN_WARNING_DIALOG_TITLE));
			}
			
			// The model's cross-connection list ends with exactly one entry, the CREATE MO, which
			// may be null if those associations hold no CREATE list.
			ArrayList createList = new ArrayList<>();
			createList.add(myCrossConnAssoc
					.getCrossConnections(MoAttributeTagOperationValueType.CREATE));
			scfData.getMyTRScmData().setMyCrossConnList(createList);
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * Valid when an open view's data is valid and the latest model does not conflict with the
	 * recorded allocations. Other menu items are always valid.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) 
	{
		boolean result = true;
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
			SCFDataModel scfData   = mySCFModelInstanceHandler.getLatestScfModel();
			CommonPDHAllocationController myCommonPDHAllocCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			result  = isDataValid();
			if (result && myCommonPDHAllocCtrl != null)
			{
				result = !(myCommonPDHAllocCtrl.isImportConflicting(scfData));
			}
		}
		return result;
	}

	
	/**
	 * The cross-connection list is built in the given model before the normal launch, which then
	 * shows the bank view.
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {

		if (param == MenuItemIdTSC.CROSS_CONNONNECTION) 
		{
		    myTrsMainController.createCrossConnectionList(scfDataModel);
			JComponent[] crossConnUI = launchUI(param);
			return crossConnUI;
		}
		return null;
	}
	
	/**
	 * A new licence object is created on every call and kept in the field.
	 */
	private AbisGroomingLicence getAbisGroomingLicenceRef()
	{
		EMLogger.logMethodEntry();
		this.myAbisGroomingLicenceRef = new AbisGroomingLicence(this);
		EMLogger.logMethodExit();
		return this.myAbisGroomingLicenceRef;
	}
	
	public CurrentActiveCrossConnDataHandlerInterface getActiveCrossConnDataHandler()
	{
		EMLogger.logMethodEntry();
		return getCCDataHandler();
	}

	/**
	 * The map always holds a single entry, for Abis grooming, with a new licence object each time.
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		
		Map<LicenceCode,  Licence> licenceMap = new HashMap<LicenceCode,  Licence>();
		licenceMap.put(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject(),getAbisGroomingLicenceRef());
		return licenceMap; 
	}

	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,
			MenuItemIdTSC activeFunctionality) {
				
	}

	

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
		
		return null;
	}
	/**
	 * Only the mode string is used, and it is forwarded to the one-argument variant.
	 */
	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,
			String interfaceModeType, InterfaceModeType interfaceMode,
			boolean isEditflagrequired) {
		 
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		
		return null;
	}

	@Override
	public void clearAllErrorFlag() {
		
	}

	

	/**
	 * Removing the border clears the visual selection of this functionality's navigation entry.
	 */
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(null);
		}
	}

	/**
	 * Marks the entry as selected with the given border and scrolls the navigation bar to it.
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.CROSS_CONNONNECTION && navigationButton != null) {
			navigationButton.getNavigationButton().setBorder(myBorder);
			
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
	}
	/**
	 * True only while activateInactiveBank sends pending edits before activation.
	 */
	@Override
	public boolean commandForActiveToInactive() 
	{
		return isInactiveToActiveWithApplyAll;
	}
}
