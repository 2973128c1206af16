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

/**
 * Controller for the cross-connection view. It keeps the active bank as an in-memory CrossConn8kmo
 * and reads the inactive bank from the latest SCF model. It shows either the bank view or the
 * create/modify view, and it listens for PDH allocation, interface-switch and bank events from the
 * transmission main controller.
 */
public class CrossConnMainController implements ControllerInterface,
                                            CommonPDHAllocationConflictListener,
                                            TRSControllerNotify,
                                            ActionListener,
                                            InterfaceSwitchActionListner,
                                            CrossConnBankListner {

	private static final String Q1_OPERATION_ACTIVATE = "Q1_OPERATION_ACTIVATE";
	private static final String Q1_OPERATION_COPY = "Q1_OPERATION_COPY";
	private ContextType myContext;
    private EMState myEMState;
	private CrossConn8kmo myActiveBankCrossConnection;
	private CrossConnAssociations myCrossConnAssociations;
	private LineInterfaceAssociations myLIFAssociations;
	private CrossConnBankUIController myCrossConnBankController;
	private JComponent myPlatyBankFunctionalityPanel;
	private CrossConnUIController myCrossConnUIController;
    private EMPanel myFunctionalityPanel = EMPanel.getInstance();
	private CrossConnMainCtrlBuilder myBuilder;
	private static final String CROSS_CONN_FILE_FILTER = "XCS Files (.xcs)";
	private static final String CROSS_CONN_FILE_EXTENSION = "xcs";
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFHandlingInterface mySCFHandlingInterface;
	private TransmissionBaseController myTrsMainController = null;
	private BankIDType myActiveBankID;
	private CrossConnectionOperation myActiveQ1Operation;
	private boolean myIsFunctionalityEdited = false;
    private boolean blnActiveBankConflicting = false;
    private boolean blnInactiveBankConflicting = false;
	private CommonPDHAllocationController commonPDHAllocationController = null;
    private ArrayList myActivePB2CCListForRefresh = null;
    private boolean myCrossConnUIOpen = false;
    CrossConnectionModel myCrossConnModelRef;
    boolean myCumulativeErrorStatus;
    boolean isActiveConflictInCX = false;
    boolean isInactiveConflictInCX = false;
    BTSParamInfoInterface btsParamInfoInterface;
    private MOClassName moClassName;
    private CrossConnectionNavigationButton navigationButton;
  	private AbisProtectionUIController myAbisProtectionUICtrl=null;

  	/**
	 * Flag to track if cross-connection Q1 operation is initiated 
	 */
	private boolean isQ1OperationStartedByMe = false;

     private AbisGroomingLicence myAbisGroomingLicenceRef;
    private boolean isInactiveToActiveWithApplyAll = false;
    private boolean isInactiveToActiveClicked = false;

    /**
     * The bank controller is still null here, so this model is built around null. init and
     * launchUI replace it with one built after the bank controller exists.
     */
    public CrossConnMainController(ContextType context)
    {
        myContext = context;
        myBuilder = new CrossConnMainCtrlBuilder();
        myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);
    }

         /**
          * Sets the back-reference on the Abis protection controller now, and again in init,
          * whenever a reference was supplied.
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
      * Side effect: the supplied associations object is re-pointed at scfModel before its
      * cross-connections are read, and it stays that way for later users.
      */
     public ArrayList getCrossConnectionDataFromSCFModel(SCFDataModel scfModel,CrossConnAssociations myCrossAss)
    {
       ArrayList arrCrossConnections=null;
       myCrossAss.updateSCFInstance(scfModel);
       arrCrossConnections=myCrossAss.getCrossConnections();
       return arrCrossConnections;
    }

        /**
         * This constructor creates no model and sets no Abis reference. init must run before
         * launchUI or refreshBankUI is used.
         */
        public CrossConnMainController(ContextType context, CrossConnMainCtrlBuilder builder) {
        myContext = context;
        myBuilder = builder;
    }

	@Override
    public void init(EMState state,BTSParamInfoInterface paramInfoInterface) throws EMException {

		myEMState = state;
        btsParamInfoInterface = paramInfoInterface;
        if(myAbisProtectionUICtrl!=null){
         myAbisProtectionUICtrl.setCrossConnetionRef(this);
            }

        moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);

		// Every init starts with bank 1 active and an empty, non-null item list, so refreshBankUI
		// has a list to clone.
		myActiveBankID = BankIDType.XC_BANK_ID_1;
        myActiveBankCrossConnection = new CrossConn8kmo();
		myActiveBankCrossConnection
				.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
        myActiveBankCrossConnection.setMyCrossConn8kItemList(new ArrayList());

		myCrossConnBankController = myBuilder.createCrossConnBankUIController(
				myContext,this);
		myCrossConnBankController.init(myEMState);

		if (myBuilder != null) {
			mySCFHandlingInterface = (SCFHandlingInterface) myBuilder
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}
		// Only the standalone and commissioning contexts are accepted. Any other context ends init
		// with a runtime exception before listeners are registered.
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

		mySCFModelInstanceHandler = myTrsMainController
				.getSCFModelInstanceHandlerRef();

        // Registers for both active and inactive allocation conflicts. disposeController removes
        // both, so keep the two lists in step.
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForActiveAllocations(this);
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForInactiveAllocations(this);

		myCrossConnAssociations = myBuilder.createCrossConnAssociations(
				mySCFModelInstanceHandler.getLatestScfModel());
		myLIFAssociations = myBuilder
				.createLineInterfaceAssociations(mySCFModelInstanceHandler
						.getLatestScfModel());
         // Rebuilt here because only now does myCrossConnBankController hold the instance created
         // above.
         myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);


        // Created once and kept across repeated init calls.
        if (navigationButton == null) {
            navigationButton = new CrossConnectionNavigationButton(this);
        }

        // Both registrations are undone in disposeController. Add any new registration there too.
        myTrsMainController.registerInterfaceSwitchActionListner(this);
        myTrsMainController.registerCrossConnBankListner(this);
	}

	@Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
		JComponent[] functinalityPanel = null;

        // Only the cross-connection menu item produces a panel. Any other item returns null.
        if (param == MenuItemIdTSC.CROSS_CONNONNECTION) {
			
            myFunctionalityPanel = EMPanel.getInstance(new BorderLayout());
		myFunctionalityPanel.setOpaque(false);
		// The bank view is launched even when the create/modify view will be shown, so
		// myPlatyBankFunctionalityPanel is always set after this call.
		functinalityPanel = myCrossConnBankController.launchUI(null);
		myPlatyBankFunctionalityPanel = functinalityPanel[0];
		// A live create/modify controller takes priority, so relaunching returns the user to the
		// edit in progress instead of the bank list.
		if (myCrossConnUIController == null) {
			EMLogger.logInfo("Launching Bank View");
			refreshBankUI();
            setPanel((EMPanel) myPlatyBankFunctionalityPanel);
		} else {
			EMLogger.logInfo("Launching Cross Connection Create/Modify View");
			functinalityPanel = myCrossConnUIController.launchUI(null);
            setPanel((EMPanel) functinalityPanel[0]);
        }
            myCrossConnModelRef = new CrossConnectionModel(myCrossConnBankController);

            return new JComponent[] { myFunctionalityPanel };

		}
		return null;
	}

	@Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {

        EMLogger.logMethodEntry();

        // launchContext is ignored. The call is equivalent to launchUI(menuItem).
        EMLogger.logMethodExit();
		return launchUI(menuItem);
	}

	@Override
    public EMGeneralConstants disposeController() {

        // Starts at SUCCESS so that a missing create/modify controller does not count as a
        // failure.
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
        // Called without a null check, so dispose requires a prior init. A second dispose after
        // the fields below are cleared would fail here.
        crossConnBankReturn = myCrossConnBankController.disposeController();

        // Clearing the panel is queued through the builder instead of being done in place. The
        // runnable reads the field when it runs, not when it is queued.
        Runnable r=new Runnable(){
            public void run(){
                if (myFunctionalityPanel!=null) {
		myFunctionalityPanel.removeAll();
		myFunctionalityPanel = null;
        }
            }
        };

        // Must be queued before myBuilder is cleared just below.
        myBuilder.invokeLater(r);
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

        // Only an explicit ERROR from either child fails the dispose. Any other return value
        // counts as success.
        if (crossConnReturn != EMGeneralConstants.ERROR
                && crossConnBankReturn != EMGeneralConstants.ERROR) {
            return EMGeneralConstants.SUCCESS;
        } else
            return EMGeneralConstants.ERROR;

	}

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

		myPlatyBankFunctionalityPanel = null;
	}

	public CrossConnUIController getCrossConnCtrollerRef() {
		return myCrossConnUIController;
	}

	@Override
    public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID;
	}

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

	@Override
    public void setState(EMState state) {
        // Propagated to both child controllers so they follow the same state. The bank controller
        // must exist, so init comes first.
        myEMState = state;
        if (myCrossConnUIController != null)
            myCrossConnUIController.setState(state);

        myCrossConnBankController.setState(state);
	}

	/**
	 * Rebuilds the bank view. The inactive bank comes from the latest SCF model and the active
	 * bank from the in-memory list. Pending and semi-pending items from both banks are merged into
	 * single lists.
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
        // Null after dispose. In that case null is passed on as the active bank, and the helpers
        // below return empty lists for it.
        if (myActiveBankCrossConnection != null)
			arrActiveBankCrossConns = (ArrayList) myActiveBankCrossConnection
					.getMyCrossConn8kItemList().clone();

        ArrayList arrActBankPendingCrossConn = getPendingCrossConnections(arrActiveBankCrossConns);
        ArrayList arrActBankSemiPendingCrossConn = getSemiPendingCrossConnections(arrActiveBankCrossConns);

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

        ArrayList interfaceNotInUse = getInterfaceNotInUse();
        // Built fresh from the latest SCF model on every call, so pseudo-wire usage is never
        // stale.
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

                // For an unprotected item, an endpoint counts as unconfigured only when it is
                // unused both as a line interface and as a pseudo-wire. Either endpoint being
                // unconfigured makes the item pending.
                if (crossConnection.getCcType() != CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                    // Line-Interface & Pseudo Wire Usage
                        if ((interfaceNotInUse.contains(tp1InterfaceID) && interfaceNotInUsePwe.contains(tp1InterfaceID))
                                || (interfaceNotInUse.contains(tp2InterfaceID) && interfaceNotInUsePwe.contains(tp2InterfaceID))) {
                        arrPendingCrossConns.add(crossConnection);
                    }
                } else {
                    EMLogger.logInfo("The status is being found for" +
                            " a Protected Bi-Directional Cross Connection");
                    // For a protected item, the first endpoint alone is enough. Otherwise the
                    // second and the protecting endpoint must both be unused. For example, with
                    // only the protecting endpoint unused, the item is not pending; it is
                    // semi-pending instead.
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

                // Only protected bi-directional items can be semi-pending. The result never
                // overlaps with the pending list: this case needs the first endpoint in use and
                // exactly one of the other two unused.
                if (crossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                    // Line-Interface Usage
                    if (((interfaceNotInUse.contains(tp2InterfaceID)) && (!interfaceNotInUse.contains(protectingInterfaceID)))
                            || ((interfaceNotInUse.contains(protectingInterfaceID)) && (!interfaceNotInUse.contains(tp2InterfaceID)))) {
                        // With the first endpoint unused, the item is already pending, so it is
                        // skipped here.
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
        ArrayList arrIFNotInUse = new ArrayList();
        // Re-pointed at the latest model on each call, so each of the two helper calls above works
        // on current data.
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
                // Only INTERFACE_USAGE_NO counts as not in use. Every other usage value is treated
                // as in use. A null interface list yields an empty result.
                if (interfaceUsage == InterfaceUsageType.INTERFACE_USAGE_NO) {
                    arrIFNotInUse.add(interfaceID);
                }
            }
        }
        EMLogger.logInfo("Interface Not in Use List:" + arrIFNotInUse);
        return arrIFNotInUse;
    }
}
