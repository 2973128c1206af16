/*
 * Drives the cross-connection bank screen by turning the active, inactive, pending and
 * semi-pending cross-connection lists into a 13-column string table, showing it through
 * CrossConnBankUI, and mapping a selected row back to its item through a table of row strings
 * keyed by item. init must run before launchUI. launchUI picks the bank and view from the EM state
 * and launch context, sets the licence indicators and registers this object as listener on the
 * bank, settings and properties UIs. Button clicks reach actionPerformed, which hands edits,
 * fetch, send, activate, import and export to CrossConnMainController. setBankModel takes new
 * lists and rebuilds the table and button states, and the nested builder queues most widget
 * changes on the Swing event thread and also wraps object creation, repository lookups and
 * dialogs.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankType;
import com.nokia.ebts.eem.transmission.util.ColumnNameType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterFaceComboItem;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * CrossConnBankUIController deals with the Action Events on all the UI components of the
 * Cross Connection Bank UI, its Settings UI and its Properties UI.
 * 
 * It propagates all the cross connection manipulation behavior to its base controller
 * CrossConnMainController.
 */

public class CrossConnBankUIController implements ActionListener, ListSelectionListener{

    /**
     * The bank view, created lazily by launchUI and set back to null by suspendController and by
     * the task queued in disposeController; most UI-touching methods test it for null first.
     */
    private  CrossConnBankUI                     myCrossConnBankUI        = null;
    /**
     * EM state from init or setState; it picks the online, offline or snapshot layout and gates
     * activation, the refresh button and all button-state updates.
     */
    private  EMState                             myCurrentEMState         = null;
    /**
     * Factory for the UIs, dialogs, repository lookups and event-thread dispatch; the first two
     * constructors create a default one and the third takes it as an argument.
     */
    private  CrossConnBankBuilder                myBuilder                = null;
    /**
     * Receives every cross-connection operation (add, modify, delete, clear, copy, activate,
     * fetch, send, import, export, conflict display) and answers the relay-mode and error queries;
     * the single-argument constructor leaves it null, so formatting rows and handling buttons need
     * one of the other constructors.
     */
    private  CrossConnMainController             myCrossConnMainCtrlRef   = null;
    /**
     * Set to ACTIVE by launchUI and back to SUSPEND by suspendController.
     */
    private  EMControllerStatesConstants         myUIState                = EMControllerStatesConstants.SUSPEND;
    /**
     * Bank shown in the table, null until launchUI; commissioning, offline and snapshot launches
     * force INACTIVE_BANK, other launches keep a previous INACTIVE_BANK choice and turn anything
     * else into ACTIVE_BANK, and switchBank flips it afterwards.
     */
    private  BankType                            myCurrentSelectedBank    = null;
    
    // Reference of the UI which provides the list of columns which needs to be shown
    // on this UI.
    private  BankSettingsUI                      mySettingsUIRef          = null;
    // Reference of the UI which provides the properties of the selected 
    // Cross connection.
    private  CrossConnPropertiesUI               myPropertiesUIRef        = null;
    // As a Cross-Connection can be part of either of the following lists
    // 1).Active Bank
    // 2).Inactive Bank
    // 3).Pending Cross Connections
    // 4).Semi Pending Cross Connections
    // It is imperative to have the different lists.
    private  ArrayList                           myCurrentActiveCCList    = null;
    /**
     * Stored by setCurrentLists as the very lists handed to setBankModel; deleteCrossConnection is
     * the one place that replaces the inactive list, using the list the main controller returns.
     */
    private  ArrayList                           myCurrentInactiveCCList  = null;
    /**
     * Pending and semi-pending lists are read only by getStatus to label each row, and an item
     * found in both is labelled pending.
     */
    private  ArrayList                           myCurrentPendingCCList   = null;
    private  ArrayList                           myCurrentSemiPendingCCList = null;
    
    //Maps each string array having the different properties of the Cross Connection item being 
    //shown on the UI to the CrossConn8kItem corresponding to the selected String Array.
    //This is done to find a way of finding an unique CrossConn8kItem corresponding to the selected properties.
    private  Hashtable                           myCCItemtoPropStringMap  = null;
    
    /**
     * Minimum row count of the table model; while it is 0 the model has exactly one row per item
     * of the shown bank, and a larger value would pad the array with rows left null.
     */
    private  int                                 myRowsInTable            = 0;
    /**
     * Strings per row; it must equal the 13 values getPropertiesFromArrayLists writes (status,
     * label, class, granularity, type, first, second and protecting points, condition type, both
     * conditions, fixed bits, mask bits), the length searchCCItem demands and the indices 0 to 12
     * showCrossConnProperties reads.
     */
    private  int                                 myColsInTable            = 13;
    /**
     * Per-bank conflict flags written by setConflictsButton; updateConflictButtonState shows the
     * Conflicts button from the flag matching the view, and the inactive flag also keeps the
     * Activate button disabled.
     */
    private boolean blnActiveBankConflicting = false;
    private boolean blnInactiveBankConflicting = false;
    /**
     * Columns to show, starting as the six defaults and replaced from the settings dialog when OK
     * is pressed; setBankModel copies the reference into a final local so a queued table update
     * uses the selection current when it was queued.
     */
    private Vector                               mySelectedColumns;
    /**
     * ConditionData per PB2 item, created afresh by init and filled by setConditionStatus; the two
     * condition formatters append the stored status text for items present here.
     */
    private HashMap                              myCrossConnItemToConditionDataMap = null;
    /**
     * Transmission main controller looked up by init, either the standalone UI controller or the
     * commissioning wizard controller; it supplies the SCF handler, PDH allocation, licence names
     * and the send-all state.
     */
    private TransmissionBaseController           myTrsMainController;
    /**
     * Licensing utility taken from the main controller in init; every licence check and indicator
     * update uses it, so it must be set before launchUI.
     */
    private LicensingUtility                     myLicenceUtilityRef;
    private ContextType myContext;
    /**
     * True after setLicenceWarning found a violated licence for the active bank, false when it
     * found none or had nothing to check.
     */
    private boolean myLicWarning;
    
    /**
     * Refreshed from the main controller on each areInterfacesFree call so the latest SCF model is
     * used.
     */
    private SCFModelInstanceHandler  myScfHandler =   null;
    
    /**
     * Constructor of the Class.
     */
    public CrossConnBankUIController(ContextType context,CrossConnMainController controller) {
        EMLogger.logMethodEntry();
        // Each constructor only stores references; the main controller and licence utility come
        // from init, which must follow before launchUI.
        myBuilder = new CrossConnBankBuilder();
        myCrossConnMainCtrlRef = controller;
        myContext = context;        
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor of the Class.
     */
    public CrossConnBankUIController(ContextType context) {
        // Leaves myCrossConnMainCtrlRef null, so relay-mode formatting, delete, modify, activate
        // and the other delegations cannot be used with this instance.
        EMLogger.logMethodEntry();
        myBuilder = new CrossConnBankBuilder();
        this.myContext = context;        
        EMLogger.logMethodExit();
    }

    /**
     * Constructor of the Class.
     */
    public CrossConnBankUIController(ContextType context, CrossConnMainController controller,CrossConnBankBuilder builder)
    {
        EMLogger.logMethodEntry();
        // Uses the supplied builder in place of a new one, so every UI construction, dialog and
        // event-thread dispatch goes through that instance.
        myBuilder = builder;
        myCrossConnMainCtrlRef = controller;
        myContext = context;        
        EMLogger.logMethodExit();
    }
    
    
    /**
     *  Method called by CrossConnMainController to initialize this controller.
     */
    public void init(EMState state) {
        EMLogger.logMethodEntry();
        myCurrentEMState = state;
        // Re-running init resets the column choice to the defaults and drops all condition data
        // gathered so far.
        mySelectedColumns = getDefaultSelectionVector();
        myCrossConnItemToConditionDataMap = new HashMap();
        
        try
		{
			// Standalone launches read the main controller from ControllerRepository, every other
			// context from WizardControllerRepository; each cast throws ClassCastException if the
			// registered object is of another class, and that is not caught here.
			if( myContext == ContextType.LAUNCHED_STANDALONE )
			{
				myTrsMainController 	= (TransmissionMainUIController) myBuilder
				.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			}
			else
			{
				myTrsMainController 	= (TransmissionMainCommWizardUIController) myBuilder
				.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			}
			// If either lookup throws EMException the catch only logs, leaving the main controller
			// and licence utility unset, while later licence and interface calls depend on both.
			myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
		} catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EMLogger.logMethodExit();
    }

	/**
	 * Builds the initial column choice; the remaining settings columns (class, condition type,
	 * both conditions, fixed data pattern, mask) start deselected.
	 */
	private Vector getDefaultSelectionVector()
	{
		EMLogger.logMethodEntry();
		Vector defaultSelectionOnSettingsUI = new Vector();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL); 
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);	
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		EMLogger.logMethodExit();
		return defaultSelectionOnSettingsUI;
	}
    /**
     * This method instantiates the UI and its sub-panels and return the root JComponent to be attached in
     * the ToolKitFrame as the UI to be launched.
     * @param param MenuItemIdTSC the Menu item Id which helps identifying the UI to be launched.
     * @return JComponent[] i.e. the Cross Connection Bank UI reference in an array.
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        EMLogger.logMethodEntry();
        // The bank view is created once and reused across launches until suspendController or
        // disposeController drops it.
        if(null == myCrossConnBankUI)
            myCrossConnBankUI = myBuilder.getCrossConnBankUIRef(this);
        JComponent[] CrossConnUIArray =  new JComponent[1];
        CrossConnUIArray[0] = myCrossConnBankUI;
        
        myUIState = EMControllerStatesConstants.ACTIVE;
        
        // Commissioning always shows the inactive bank, with the button panel and toggle hidden,
        // and skips the Activate button update done for transmission launches.
        if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
        	EMLogger.logInfo("Being launched from Commissioning Wizard");
        	myCurrentSelectedBank = BankType.INACTIVE_BANK;
        	setInactiveViewForCommissioning();
        	setLicenceIcon();        	
        }
        else
        {
        	EMLogger.logInfo("Being launched from Transmission");
	        // Offline and snapshot states can only show the inactive bank; in online states a
	        // previous inactive choice is kept and anything else becomes the active bank.
	        if (myCurrentEMState == EMState.OFFLINE || myCurrentEMState == EMState.SNAPSHOT) {
	            myCurrentSelectedBank = BankType.INACTIVE_BANK;
	        }
	        
	        if(myCurrentSelectedBank == BankType.INACTIVE_BANK){
	            setInactiveView();	
	            setLicenceIcon();
	        }else{
	            // Active path: licence icon first, then the licence warning, then setActiveView,
	            // which computes the warning once more after picking the layout.
	            myCurrentSelectedBank = BankType.ACTIVE_BANK;
	            setLicenceIcon();
	            if(myCurrentSelectedBank != BankType.INACTIVE_BANK)
	            {
	                setLicenceWarning();
	            }
	            setActiveView();
	            
	        }
	
	        // updatedActivateButtonState acts only when the inactive bank is shown, so this call
	        // is a no-op for the active view.
	        updatedActivateButtonState();
        }
        
        // Attaches this controller to the bank, settings and properties UIs, creating the settings
        // and properties dialogs on first use; the event handlers dereference those dialogs, so
        // events need this step done.
        setEventListeners();
        
        // Runs after the view setup so the snapshot disables apply on top of whatever the view
        // methods enabled directly.
        setButtonsDisableInSnapshot();
        
        EMLogger.logMethodExit();
        return CrossConnUIArray;
    }

    /**
     * In snapshot state send, fetch and activate are disabled; it is also called inside the task
     * queued by updatedActivateButtonState so the disable follows any enable done there.
     */
    private void setButtonsDisableInSnapshot()
	{
		if(myCurrentEMState == EMState.SNAPSHOT)
        {
        	myCrossConnBankUI.getSendInactiveBankButton().setEnabled(false);
        	myCrossConnBankUI.getFetchBanksButton().setEnabled(false);
        	myCrossConnBankUI.getActivateButton().setEnabled(false);
        }
	}
    
	/**
	 * This method sets the warning for the Licensing. Warning is set if
	 * The number of cross connections in the bank are greater than the number
	 * of license units.
	 * 
	 */
	private void setLicenceWarning()
	{
		EMLogger.logMethodEntry();
		String licenceViolationStr = "";
		
		// With no B2, M2 or PB2 item in the active bank no check runs: the control icon is shown,
		// the warning hidden and the flag cleared.
		if(getActiveM2CC().size() < 1 && getActiveB2CC().size() < 1 && getActivePB2CC().size() < 1)
		{
			myCrossConnBankUI.setLicCtrlVisibility(true);
			myCrossConnBankUI.setLicWarnVisibility(false);
			myLicWarning = false;
			return;
		}
		
		int licensesViolated = 0;
		try
		{
			// checkForLicenceViolation returns null for no violation and a message otherwise; the
			// B2 check runs whenever any of the three types is present, not only when B2 items
			// exist.
			licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.CC_B2);
			if(licenceViolationStr == null)
			{
				myCrossConnBankUI.setLicCtrlVisibility(true);
				myCrossConnBankUI.setLicWarnVisibility(false);
				myLicWarning = false;
			}
			else
			{
				licensesViolated++;
				myLicWarning = true;
				myCrossConnBankUI.setLicWarnVisibility(true);
				myCrossConnBankUI.setLicCtrlVisibility(false);
				myCrossConnBankUI.setLicWarnToolTip(licenceViolationStr);
			}
			
			// M2 and PB2 are checked only when such items exist, M2 first; a violation there
			// returns at once, so PB2 is skipped. Example: B2 violated (count 1) then M2 violated
			// (count 2) gives the generic tooltip, while M2 alone (count 1) shows its own message.
			if(getActiveM2CC().size() > 0|| getActivePB2CC().size() > 0)
			{
				licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.CC_M2);
				if(null != licenceViolationStr)
				{
					licensesViolated++;
					myLicWarning = true;
					myCrossConnBankUI.setLicCtrlVisibility(false);
					myCrossConnBankUI.setLicWarnVisibility(true);
					if(licensesViolated > 1)myCrossConnBankUI.setLicWarnToolTip("Licenses are not available");
					else myCrossConnBankUI.setLicWarnToolTip(licenceViolationStr);
					return;
				}
				
				licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.CC_PB2);
				if(null != licenceViolationStr)
				{
					licensesViolated++;
					myLicWarning = true;
					myCrossConnBankUI.setLicWarnVisibility(true);
					myCrossConnBankUI.setLicCtrlVisibility(false);
					if(licensesViolated > 1)myCrossConnBankUI.setLicWarnToolTip("Licenses are not available");
					else myCrossConnBankUI.setLicWarnToolTip(licenceViolationStr);
					return;
				}
			}
			
		}
		catch (EMException e1)
		{
			// On a null feature name the error is logged and the indicators stay as set so far.
			EMLogger.logError("Null feature Name received",e1);
		}
		
		EMLogger.logMethodExit();
	}
    
    /**
	 * This method returns true if the facility of the Cross Connection is free.
	 * as we should add the created cross connection to free interface only. If
	 * there is no free resource then New button should be disabled and the
	 * user is informed.
	 * 
	 *@return boolean
	 */ 
    public boolean areInterfacesFree()
    {
    	EMLogger.logMethodEntry();
    	boolean existIf = false ;
    	// Line-interface associations are rebuilt from the latest SCF model on each call, so the
    	// answer follows the current model.
    	myScfHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
        LineInterfaceAssociations lifAsso =  myBuilder.getLIFAssociations(myScfHandler.getLatestScfModel());
        InterfaceIDType[] ifArray = null;
        // Standalone launches ask for interfaces and slots free with respect to the inactive bank;
        // the wizard uses the general free-resource queries.
        if(myContext == ContextType.LAUNCHED_STANDALONE)
        	ifArray =  myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfacesForInactiveBank();
        else ifArray =  myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfaces();
        
        ArrayList freeIFs = new  ArrayList();
        for(int i=0;i<ifArray.length;i++)
        {
           	SignalTimeSlotType[] tsArray = null;
           	if(myContext == ContextType.LAUNCHED_STANDALONE)
           		tsArray =  myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeTimeSlotsForInactiveBank(ifArray[i]);
            else tsArray =  myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeTimeSlots(ifArray[i]);
           	// An interface counts as free only when one of its free time slots has the same string
           	// as an entry in the existing-slot list from the associations.
           	String[] existTS = TransmissionUtilities.getExistTS(lifAsso);
           	for(int j=0;j<tsArray.length;j++)
           	{
           		for(int k=0;k<existTS.length;k++)
           		{
           			// Null slots are skipped; on a match, setting j past the end plus break leaves
           			// both inner loops, so each interface is added at most once.
           			if(tsArray[j] != null && tsArray[j].getSignalTimeSlotStr().equals(existTS[k]))
           			{
           			 	freeIFs.add(ifArray[i]);
           				j = tsArray.length;
           				break;
           			}
           		}
           	}
           
        }
        
        // True with at least one qualifying interface; an empty interface array gives false.
        if(freeIFs.size()>0)
        	existIf=true;
        EMLogger.logMethodExit();
        return existIf;
    }
    /**
     * This method sets ActiveBank UI 
     */
    private void setActiveView() {
        EMLogger.logMethodEntry();
        // Connection attempts are treated as online; the licence control icon is hidden in the
        // online active layout.
        if(myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE ||
                myCurrentEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myCurrentEMState == EMState.ATTEMPTING_REMOTE_CONNECTION){
        	EMLogger.logInfo("Showing Online View for Active Bank");
            myCrossConnBankUI.setLicCtrlVisibility(false);
            myCrossConnBankUI.getOnlineActiveView();
        }else{
            // Any other state, snapshot included, logs and returns, skipping the licence warning,
            // toggle, button panel and conflict updates.
            if(myCurrentEMState == EMState.OFFLINE){
            	 EMLogger.logInfo("Showing Offline View for Active Bank");
                myCrossConnBankUI.getOfflineActiveView();
            }
            else
            {
                EMLogger.logError("EMState not set");
                return;
            }
        }
        setLicenceWarning();
        myCrossConnBankUI.setToggleBtnVisible(true);
    	myCrossConnBankUI.setBtnPnlVisible(true);
        updateConflictButtonState();
        
        EMLogger.logMethodExit();
    }

    /**
     * This method sets InactiveBank UI 
     */
    private void setInactiveView() {
        // Online and attempting states build the online inactive layout directly, then queue the
        // toggle, refresh button and current-bank label, followed by the button panel; invokeLater
        // keeps that order.
        if(EMState.ATTEMPTING_LOCAL_CONNECTION == myCurrentEMState || EMState.ATTEMPTING_REMOTE_CONNECTION == myCurrentEMState||
                EMState.LOCALLY_ONLINE == myCurrentEMState || EMState.REMOTELY_ONLINE == myCurrentEMState){
        	
        	EMLogger.logInfo("Showing Online View for Inactive Bank");
            myCrossConnBankUI.getOnlineInactiveView();
            Runnable run = new Runnable()
            {
				public void run() {
				    myCrossConnBankUI.setToggleBtnVisible(true);
				    myCrossConnBankUI.getRefreshButton().setVisible(true);
				    myCrossConnBankUI.getmyPlatyCurrentBankLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_CURRENT_BANK));
				}
			};
			myBuilder.invokeLater(run);
			
            run = new Runnable()
            {
				public void run() {
				    myCrossConnBankUI.setBtnPnlVisible(true);
				}
			};
			myBuilder.invokeLater(run);
        }else if(EMState.OFFLINE == myCurrentEMState){
        	EMLogger.logInfo("Showing Offline View for Inactive Bank");
            myCrossConnBankUI.getOfflineInactiveView();
            Runnable run = new Runnable()
			{
				public void run() {
				    myCrossConnBankUI.setToggleBtnVisible(false);
				    myCrossConnBankUI.getRefreshButton().setVisible(false);
				    myCrossConnBankUI.getmyPlatyCurrentBankLbl().setText("");
				    myCrossConnBankUI.setBankButtonLblWhenOfflineInTrans();
				}
            };
			myBuilder.invokeLater(run);
            
            run = new Runnable()
			{
				public void run() {
				    myCrossConnBankUI.setBtnPnlVisible(false);
				}
            };
			myBuilder.invokeLater(run);
            
        }
        else if(EMState.SNAPSHOT == myCurrentEMState){
        	// Snapshot reuses the online active layout and disables every editing control directly
        	// on the calling thread rather than through queued tasks.
        	EMLogger.logInfo("Showing Snapshot View for Inactive Bank");
            myCrossConnBankUI.getOnlineActiveView();//The online view and snapshot view are same with buttons disabled. 
            myCrossConnBankUI.setToggleBtnVisible(true);
            myCrossConnBankUI.setBtnPnlVisible(false);//disable all components which are unnecessary or not required in Snapshot
            myCrossConnBankUI.getSwitchBankToggleButton().setEnabled(false);
            myCrossConnBankUI.getImportButton().setEnabled(false);           
            myCrossConnBankUI.getDeleteAllButton().setEnabled(false);
            myCrossConnBankUI.getAddButton().setEnabled(false);
            myCrossConnBankUI.getDeleteButton().setEnabled(false);
            myCrossConnBankUI.getModifyButton().setEnabled(false);
            myCrossConnBankUI.getRefreshButton().setEnabled(false);
        }
        else
            EMLogger.logError("Current EMState is not valid.");
        
        // Conflict and Activate states are refreshed for every state, including the logged invalid
        // one.
        updateConflictButtonState();
        updatedActivateButtonState();
    }
    
    /**
     * This should be the UI for the commissioning Wizard so the button panel and
     * the toggle button of the UI are hidden.
     */
    private void setInactiveViewForCommissioning()
    {
        // Picks the layout like setInactiveView, but the button panel and toggle are hidden in
        // every state and the refresh button and label are left alone.
        if(EMState.ATTEMPTING_LOCAL_CONNECTION == myCurrentEMState || EMState.ATTEMPTING_REMOTE_CONNECTION == myCurrentEMState||
                EMState.LOCALLY_ONLINE == myCurrentEMState || EMState.REMOTELY_ONLINE == myCurrentEMState){
        	
        	EMLogger.logInfo("Showing Online View for Inactive Bank");
            myCrossConnBankUI.getOnlineInactiveView();
            
        }else if(EMState.OFFLINE == myCurrentEMState){
        	EMLogger.logInfo("Showing Offline View for Inactive Bank");
            myCrossConnBankUI.getOfflineInactiveView();
        }
        else
        {
        	EMLogger.logError("Current EMState is not valid.");
        }
        
        Runnable run = new Runnable()
        	{
        		public void run(){myCrossConnBankUI.setBtnPnlVisible(false);}
        	};
        	myBuilder.invokeLater(run);
        
        run = new Runnable()
        	{
        		public void run(){myCrossConnBankUI.setToggleBtnVisible(false);}
        	};
        	myBuilder.invokeLater(run);
        	
        	// The bank-button label is set directly, before the queued hide tasks run.
        	myCrossConnBankUI.setBankButtonLblValinCommWizard();
                            
        	updateConflictButtonState();
    }
    
    /**
     * This method is called to set ActiveBank and Inactive Bank in the table model.
     */
    synchronized void setBankModel(ArrayList activeBank, ArrayList inactiveBank,ArrayList pendingCrossConnections,ArrayList semiPendingCrossConnections) {
        // Synchronized entry point for new data; it does nothing before the view exists or after
        // suspend drops it.
        EMLogger.logMethodEntry();
        
        if (null == myCrossConnBankUI)
        {
        	EMLogger.logMethodExit();
        	return;
        }
        
        // All four lists are required; any null aborts before the stored lists change.
        if (null == activeBank || null == inactiveBank || null == pendingCrossConnections||
                                        null == semiPendingCrossConnections ){
            EMLogger.logError("Null ArrayList received");
            EMLogger.logMethodExit();
            return;
        }
        
        // A new map on each call drops keys from earlier models, so a selected row can only
        // resolve to an item of the latest model.
        myCCItemtoPropStringMap = new Hashtable();
        // Building the model also stores the four lists, so checkIfListEmpty right after sees the
        // new lists; a bank larger than 128 items yields a null model and leaves the old lists in
        // place.
        final String[][] model = getPropertiesFromArrayLists(activeBank, inactiveBank, 
                                            pendingCrossConnections, semiPendingCrossConnections);
        final boolean isEmpty = checkIfListEmpty();
        final Vector selectedColumn = mySelectedColumns;
 
        // The table update is queued, while refreshButtonState runs at once on the calling thread,
        // matching the current table selection against the new item map.
        Runnable run = new Runnable()
        {
			public void run() {
			    try {
	                myCrossConnBankUI.updateUI(model,selectedColumn,isEmpty);
	            } catch (EMException e) {
	                EMLogger.logError("Null parameter passed",e);
	            }
			}
		};
		myBuilder.invokeLater(run);
		
		
        refreshButtonState();
        
        EMLogger.logMethodExit();
    }

    private void setLicenceIcon()
    {
    	EMLogger.logMethodEntry();
    	
    	// The code is null when cross connections are not licence controlled; its name is looked
    	// up in the main controller's map by LicenceCode, and a missing code or name hides the
    	// control icon.
    	Integer licenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS);
  
    	if(null != licenceCode)
    	{
    		String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(licenceCode));			
    		if(null != licName)
    		{
    			myCrossConnBankUI.setLicWarnVisibility(false);
    			myCrossConnBankUI.setLicCtrlVisibility(true);
    			// Tooltip joins the licence name, a space and two resource messages.
    			myCrossConnBankUI.setLicCtrlToolTip(licName + " " + myBuilder.getMessage(ResourceBundleType.LOOPPROTECTIONCONTROL) + myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
    		}
    		else
			{
    			
    			myCrossConnBankUI.setLicCtrlVisibility(false);
    			
			}
    	}
    	else myCrossConnBankUI.setLicCtrlVisibility(false);
    	
    	EMLogger.logMethodExit();
    }
    
    /**
     * This method returns true if there is an invalid loop protection data, found
     * while constructing a create or modify dialog.
     * @return true if there is an invalid loop protection data.
     */
    public boolean isLoopProtectionInvalid()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// Delegates to the bank view, which must exist.
    	return myCrossConnBankUI.isLoopProtectionInValid();
    }
    
    /**
     * This method is to check if the limit of the Cross Connections 
     * has been reached.
     */
    private void updateUIForLimitReached() {
        EMLogger.logMethodEntry();
        // For any bank other than inactive the licence warning is recomputed first.
        if(myCurrentSelectedBank != BankType.INACTIVE_BANK)
        {
            setLicenceWarning();
        }
        // Inactive bank at or above the 128-item cap disables Add and shows the info label; for
        // example 128 items disables it, 127 falls through to the free-interface test.
        if (myCurrentSelectedBank == BankType.INACTIVE_BANK &&            myCurrentInactiveCCList.size() >= myBuilder.getMaxCrossConnections()){
        	
        	Runnable run = new Runnable(){
        		public void run(){
        			myCrossConnBankUI.getAddButton().setEnabled(false);
        		}
        	};
        	myBuilder.invokeLater(run);
        
        	run = new Runnable(){public void run(){myCrossConnBankUI.showInfoLabel();}};
        	myBuilder.invokeLater(run);
        }
        else if(!areInterfacesFree() && myCurrentSelectedBank == BankType.INACTIVE_BANK)
        {
        	Runnable run = new Runnable(){
        		public void run(){
        			myCrossConnBankUI.getAddButton().setEnabled(false);
        			myCrossConnBankUI.showInfoLabel(ResourceBundleType.SYNCH_PROT_FULL_WARNING);
        		}
        	};
        	myBuilder.invokeLater(run);
        }
        else
        {
             // Otherwise the info label is hidden; Add keeps the state refreshButtonState queued
             // before this.
             Runnable run = new Runnable(){
            	 public void run(){
            		 myCrossConnBankUI.hideInfoLabel();
            	 }
             };
             myBuilder.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method to get the properties of the CrossConnection present in the Array List,
     * stores them in a String array and compile all the String Array into Array of Array.
     *
     */
    private String[][] getPropertiesFromArrayLists(ArrayList activeBankList, ArrayList inactiveBankList,
            ArrayList pendingCrossConnectionsList, ArrayList semiPendingCrossConnections) {
        EMLogger.logMethodEntry();
        String[][] model = null;
        // Either bank above 128 items returns null before setCurrentLists runs, so the stored
        // lists keep their previous contents.
        if(activeBankList.size() > myBuilder.getMaxCrossConnections() || 
                inactiveBankList.size() > myBuilder.getMaxCrossConnections()){
            EMLogger.logError("The number of Cross Connections in the bank is more than 128");
            return (String[][])null;
        }
        
        setCurrentLists(activeBankList,inactiveBankList,pendingCrossConnectionsList,semiPendingCrossConnections);
        // Needs myCurrentSelectedBank set, since getCurrentBankList returns null when it is not;
        // launchUI sets it.
        ArrayList currentBankList = getCurrentBankList();
        int listLength = currentBankList.size();
        
        if(listLength < myRowsInTable)
            model = new String[myRowsInTable][myColsInTable];
        else
            model = new String[listLength][myColsInTable];
        for(int i = 0; i < listLength;i++){
            // count walks columns 0 to 12 in the fixed order the properties dialog and
            // searchCCItem rely on; the class column is always the same payload label.
            int count = 0;
            CrossConn8kItem item = (CrossConn8kItem)currentBankList.get(i);
            
            if (null != item) {
                model[i][count++] = getStatus(item);
                model[i][count++] = item.getCcLabel();
                model[i][count++] = TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CLASS_PAYLOAD);
                model[i][count++] = getGranularity(item);
                model[i][count++] = getCrossConnectionType(item);
                model[i][count++] = getTX1_RX1(item);
                model[i][count++] = getTX2_RX2(item);
                model[i][count++] = getProtectingTX_RX(item);
                model[i][count++] = getConditionType(item);
                model[i][count++] = getCondition1TX_RX(item);
                model[i][count++] = getCondition2TX_RX(item);
                model[i][count++] = getFixedBits(item);
                model[i][count] = getMaskBits(item);
                
                // Each row array is stored under its item so searchCCItem can recover the item
                // from the strings the table gives back.
                setHashMap(item, model[i]);
                //hashMap shall be used to search for the selected CC from the UI.
            } else
                EMLogger.logError("Null Cross Connection Item received");
        }
        return model;
    }

    /**
     * Returns The First TP of this cross-connection item.
     */
    private String getTX1_RX1(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String firstTerminationPoint = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        String tp1Interface  =     null;
        String tp1TS         =     null;
        String tp1Bit        =     null;
        
        // In relay mode the interface text comes from InterFaceComboItem for the interface number
        // and the "IF" prefix is dropped; an unknown number becomes a RuntimeException that ends
        // the model build.
        boolean isRelayMode = myCrossConnMainCtrlRef.isRelayMode();
        
        tp1Interface = item.getFirstTPSB().getInterfaceName();
        if (isRelayMode) {
			try {
				tp1Interface = InterFaceComboItem.getInterface(item.getFirstTPSB().getInt()).toString();
			} 
			catch(EMException em){ 
				EMLogger.logError(em.getStackTrace().toString(), em);
				throw new RuntimeException("Wrong Interface Numer Coming from the Termination Point in Create New Cross Connection for relay modes");
				
			}
        }
        tp1TS      = item.getFirstTPConnectionUnit_E0_TS().getSignalTimeSlotStr();
    	tp1Bit     = item.getFirstTPConnectionUnit_E0_Bit().getValue() + "";
    	
    	// 64k and n×64k show interface and slot only; other granularities add the start bit.
    	// Example: interface name 2, slot string 5, bit 3 gives "IF2 TS5" for 64k and "IF2 TS5(3)"
    	// otherwise, and in relay mode the same text without "IF".
    	if( PDHGranularityType.Granularity_64k == item.getCcGranularity().getType() || 
    		PDHGranularityType.Granularity_nx64k ==  item.getCcGranularity().getType())
        {
       		firstTerminationPoint = "IF" + tp1Interface + " TS" + tp1TS;
       		if (isRelayMode) {
				firstTerminationPoint = tp1Interface + " TS" + tp1TS;
       		}
            
        } else {
    		firstTerminationPoint = "IF" + tp1Interface + " TS" + tp1TS +
                    "(" + tp1Bit + ")"; 
    		if (isRelayMode) {
				firstTerminationPoint = tp1Interface + " TS" + tp1TS +
		                "(" + tp1Bit + ")";
    		}
        }
        EMLogger.logMethodExit();
        return firstTerminationPoint;
    }
    
    /**
     * Returns The First Condition TP of this cross-connection item.
     */
    private String getCondition1TX_RX(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String firstCondition = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        
        String condition1Interface  =     null;
        String condition1TS         =     null;
        String condition1Bit        =     null;
        
        // Only PB2 items have a first condition; others get the not-applicable text. The interface
        // is shown by ID without relay handling, and stored condition data appends "-" plus its
        // first status, e.g. "IF1 TS4(2)-" followed by that status string.
        if( CrossConnectionType.PROTECTED_BI_DIRECTIONAL == item.getCcType()){
            condition1Interface = item.getConditionFirstTPSB().getInterfaceID().toString();
            condition1TS        = item.getConditionFirstTPTS().getSignalTimeSlotStr();
            condition1Bit       = item.getConditionFirstTPBit().getValue() + "";
            if (myCrossConnItemToConditionDataMap.containsKey(item)){
                ConditionData condition = (ConditionData) myCrossConnItemToConditionDataMap.get(item);
                firstCondition = "IF" + condition1Interface + " TS" + condition1TS +
                                        "(" + condition1Bit + ")-" + condition.getFirstConditionStatus().getTimeSlotDataTypeStr();
            }else
                firstCondition = "IF" + condition1Interface + " TS" + condition1TS +
                                                    "(" + condition1Bit + ")";        
        }
        EMLogger.logMethodExit();
        return firstCondition;
    }

    /**
     * Returns The Second Condition TP of this cross-connection item.
     */
    private String getCondition2TX_RX(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String secondCondition = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        // The second condition exists only for PB2 items with the EQUAL condition type; PB2 items
        // of another type show not-applicable.
        if(CrossConnectionType.PROTECTED_BI_DIRECTIONAL == item.getCcType() &&
                                        ConditionType.EQUAL == item.getConditionType()){
            
            String condition2Interface  =     null;
            String condition2TS         =     null;
            String condition2Bit        =     null;
            
            condition2Interface = item.getConditionSecondTPSB().getInterfaceID().toString();
            condition2TS        = item.getConditionSecondTPTS().getSignalTimeSlotStr();
            condition2Bit       = item.getConditionSecondTPBit().getValue() + "";
            
            if (myCrossConnItemToConditionDataMap.containsKey(item)){
                ConditionData condition = (ConditionData) myCrossConnItemToConditionDataMap.get(item);
                secondCondition = "IF" + condition2Interface + " TS" + condition2TS +
                                        "(" + condition2Bit + ")-" + condition.getSecondConditionStatus().getTimeSlotDataTypeStr();
            }else
                secondCondition = "IF" + condition2Interface + " TS" + condition2TS +
                                                    "(" + condition2Bit + ")";        
        }
        EMLogger.logMethodExit();
        return secondCondition;
    }
    
    /**
     * Returns The Second TP of this cross-connection item.
     */
    private String getTX2_RX2(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String secondTerminationPoint = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        String tp2Interface  =     null;
        String tp2TS         =     null;
        String tp2Bit        =     null;
        
        // Uni-directional fixed-data items have no second point and show not-applicable; all other
        // types are formatted like the first point.
        if(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA != item.getCcType()){
        	boolean isRelayMode = myCrossConnMainCtrlRef.isRelayMode();
        	
	        tp2Interface = item.getSecondTPSB().getInterfaceName();
	        if (isRelayMode) {
				try {
					tp2Interface = InterFaceComboItem.getInterface(item.getSecondTPSB().getInt()).toString();
				} 
				catch(EMException em){ 
					EMLogger.logError(em.getStackTrace().toString(), em);
					throw new RuntimeException("Wrong Interface Numer Coming from the Termination Point in Create New Cross Connection for relay modes");
					
				}
	        }
	        tp2TS      = item.getSecondTPConnectionUnit_E0_TS().getSignalTimeSlotStr();
	    	tp2Bit     = item.getSecondTPConnectionUnit_E0_Bit().getValue() + "";
	    	
	    	if( PDHGranularityType.Granularity_64k == item.getCcGranularity().getType()|| 
	    		PDHGranularityType.Granularity_nx64k ==  item.getCcGranularity().getType())
	        {
	       		secondTerminationPoint = "IF" + tp2Interface + " TS" + tp2TS;
	       		if (isRelayMode) {
					secondTerminationPoint = tp2Interface + " TS" + tp2TS;
	       		}
	            
	        } else {
	    		secondTerminationPoint = "IF" + tp2Interface + " TS" + tp2TS +
	                    "(" + tp2Bit + ")"; 
	    		if (isRelayMode) {
					secondTerminationPoint = tp2Interface + " TS" + tp2TS +
			                "(" + tp2Bit + ")";
	    		}
	        }
        }else
            EMLogger.logInfo("Second Termination Point does not exist in Uni-Directional Fixed Data Cross Connection");
        EMLogger.logMethodExit();
        return secondTerminationPoint;
    }
    
    /**
     * Returns the Protecting TX_RX of this CC
     */
    private String getProtectingTX_RX(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        
        String protectingTerminationPoint = null;
        
        String protectedInterface  =     null;
        String protectedTS         =     null;
        String protectedBit        =     null;
        
        // Only PB2 items have a protecting point; its interface comes from the interface ID,
        // replaced in relay mode just as for the other points.
        if(CrossConnectionType.PROTECTED_BI_DIRECTIONAL == item.getCcType()){
        	boolean isRelayMode = myCrossConnMainCtrlRef.isRelayMode();
            protectedInterface = item.getProtectingTPSB().getInterfaceID().toString();
    		if (isRelayMode) {
				try {
					protectedInterface = InterFaceComboItem.getInterface(item.getProtectingTPSB().getInt()).toString();
				} 
				catch(EMException em){ 
					EMLogger.logError(em.getStackTrace().toString(), em);
					throw new RuntimeException("Wrong Interface Numer Coming from the Termination Point in Create New Cross Connection for relay modes");
					
				}
	        }
            protectedTS = item.getProtectingTPConnectionUnit_E0_TS().getSignalTimeSlotStr();
            protectedBit = item.getProtectingTPConnectionUnit_E0_Bit().getValue() + "";
            
        	if( PDHGranularityType.Granularity_64k == item.getCcGranularity().getType() || 
            		PDHGranularityType.Granularity_nx64k ==  item.getCcGranularity().getType())
	        {      		
        		protectingTerminationPoint = "IF" + protectedInterface + " TS" + protectedTS;
        		if (isRelayMode) {
					protectingTerminationPoint = protectedInterface + " TS" + protectedTS;
        		}
	        } else {		
	        	protectingTerminationPoint = "IF" + protectedInterface + " TS" + protectedTS +
	    		"(" + protectedBit + ")";
	    		if (isRelayMode) {
					protectingTerminationPoint = protectedInterface + " TS" + protectedTS +
			                "(" + protectedBit + ")";
	    		}
	        }
        }
        else
        {
        	EMLogger.logInfo("Protecting Termination Point does not exist in Cross Connections other than PB2 Cross Connections");
        	protectingTerminationPoint = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        }
        
        EMLogger.logMethodExit();
        return protectingTerminationPoint;
    }
    
    /**
     * Returns Condition type of this cross connection item. Only for PROTECTED_BI_DIRECTIONAL
     */
    private String getConditionType(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String typeOfCondition = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        // For PB2 items any type other than EQUAL is shown as priority.
        if( CrossConnectionType.PROTECTED_BI_DIRECTIONAL == item.getCcType()){
            ConditionType type = item.getConditionType();
            if( type.equals(ConditionType.EQUAL)){
                EMLogger.logInfo("The Condition Type is Equal");
                typeOfCondition = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TYPE_EQUAL);
            }else{
                EMLogger.logInfo("The Condition Type is Priority");
                typeOfCondition = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TYPE_PRIORITY);
            }
        }else
            EMLogger.logInfo("ConditionType is undefined for Cross Connectiontypes other than PB2 Cross Connections");
        
        return typeOfCondition;
    }
    
    /**
     * Returns the granularity of this cross connection item
     */
    private String getGranularity(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String granularity = null;
        PDHGranularity ccGranularity = item.getCcGranularity();
        
        // n×64k needs the N-form text; every other granularity uses its toString.
        if (ccGranularity.getType() == PDHGranularityType.Granularity_nx64k) {
            EMLogger.logInfo("The granularity type is n*64k");
            granularity = getGranularityWithN((PDHGranularityWithN)ccGranularity);
        } else{
            granularity = item.getCcGranularity().toString();
            EMLogger.logInfo("The granularity type is " + granularity);
        }
        EMLogger.logMethodExit();
        return granularity;
    }

    /**
     * Returns the string in the format n*x
     */
    private String getGranularityWithN(PDHGranularityWithN item) {
        EMLogger.logMethodEntry();
        String granularity = null;
        // Example: nSize 3 and toInt 192 give "3*64k"; showCrossConnProperties later splits this
        // text at the '*'.
        int nSize = item.getNSize();
        String n = nSize + "";
        String gran = (item.toInt() / nSize) + "";
        granularity = n + "*" + gran + "k";
        EMLogger.logMethodExit();
        return granularity;
    }
    
    /**
     * Returns the String of the status of the Cross Connection Item
     */
    private String getStatus(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String status = null;
        
        // Pending is tested first, so an item in both pending lists shows pending; an item in
        // neither is normal.
        if( myCurrentPendingCCList.contains(item)){
            EMLogger.logInfo("The status of Cross Connection is Pending");
            status = TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_STATUS_PENDING);
        }else if (myCurrentSemiPendingCCList.contains(item)){
            EMLogger.logInfo("The status of Cross Connection is Semi Pending");
            status = TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_STATUS_SEMI_PENDING);
        }else{
            EMLogger.logInfo("The status of Cross Connection is Normal");
            status = TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_STATUS_NORMAL);
        }
        return status;
    }
    
    /**
     * Returns the string the Type of the Cross Connection Item
     */
    private String getCrossConnectionType(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String typeOfCC = null;
        CrossConnectionType type = item.getCcType();
        // Any type other than B2, M2 and fixed data falls through to the protected label.
        if( type.equals(CrossConnectionType.BI_DIRECTIONAL)){
            EMLogger.logInfo("The Cross Connection Type is Bi-Directional");
            typeOfCC = TransmissionUtilities.getMessage(ResourceBundleType.CC_TYPE_BI_DIRECTIONAL);
        }else if (type.equals(CrossConnectionType.MASKED_BI_DIRECTIONAL)){
            EMLogger.logInfo("The Cross Connection Type is Masked Bi-Directional");
            typeOfCC = TransmissionUtilities.getMessage(ResourceBundleType.CC_TYPE_MASKED_BI_DIRECTIONAL);
        }else if (type.equals(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)){
            EMLogger.logInfo("The Cross Connection Type is Uni-Directional Fixed Data");
            typeOfCC = TransmissionUtilities.getMessage(ResourceBundleType.CC_TYPE_UNI_DIRECTIONAL_FIXED_DATA);
        }else{
            EMLogger.logInfo("The Cross Connection Type is Protected Bi-Directional");
            typeOfCC = TransmissionUtilities.getMessage(ResourceBundleType.CC_TYPE_PROTECTED_BI_DIRECTIONAL);
        }
        
        return typeOfCC;
    }
    
    /**
     * Returns the String corresponding to the fixed bits of UnDi CrossConn
     */
    private String getFixedBits(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String fixedBits = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        // Fixed bits exist only for uni-directional fixed-data items and come from getMaskingType.
        if( item.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
            fixedBits = item.getMaskingType();
        }
        return fixedBits;
    }
    
    /**
     * Returns the String corresponding to the maskingbits used by M2 Cross Connection
     */
    private String getMaskBits(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        String maskBits = TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE);
        // Mask bits exist only for M2 items and come from getMaskingBit.
        if( item.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL){
            maskBits = item.getMaskingBit();
        }
        return maskBits;
    }

    /**
     * This method check if the current list corresponding to currently active tab is
     * empty or not.
     */
    private boolean checkIfListEmpty(){
        EMLogger.logMethodEntry();
        int listLength;
        // Anything but ACTIVE_BANK, a null bank included, tests the inactive list, which must then
        // be non-null.
        if( BankType.ACTIVE_BANK.equals(myCurrentSelectedBank)){
            EMLogger.logInfo("Current Selected Bank is Active");
            listLength = myCurrentActiveCCList.size();
        }else{
            EMLogger.logInfo("Current selected Bank is Inactive");
            listLength = myCurrentInactiveCCList.size();
        }
        
        if(listLength == 0 ){
            EMLogger.logInfo("List is empty");
            return true;
        }else{
            EMLogger.logInfo("List is not empty");
            EMLogger.logMethodExit();
            return false;
        }
    }
    
    /**
     * This is not a bank specific method now rather a general method that sets the
     * arraylists, which contain the respective cross connections, into the corresponding
     * reference
     * @param activeList
     * @param inactiveList
     * @param pendingList
     * @param semiPendingList
     */
    private void setCurrentLists(ArrayList activeList,ArrayList inactiveList, ArrayList pendingList,ArrayList semiPendingList){
        EMLogger.logMethodEntry();
        myCurrentActiveCCList = activeList;
        myCurrentInactiveCCList = inactiveList;
        myCurrentPendingCCList = pendingList;
        myCurrentSemiPendingCCList = semiPendingList;
        EMLogger.logMethodExit();
    }
    
    /**
     * THis method returns the ArrayList currently used by the 
     * the Bank which is shown on the UI.
     */
    private ArrayList getCurrentBankList(){
        EMLogger.logMethodEntry();
        ArrayList currentBankList  = null;
        // Returns null when no bank is selected.
        if(BankType.ACTIVE_BANK == myCurrentSelectedBank){
            EMLogger.logInfo("Current Selected Bank is Active");
            currentBankList = myCurrentActiveCCList;
        }else if(BankType.INACTIVE_BANK == myCurrentSelectedBank){
            EMLogger.logInfo("Current Selected bank is Inactive");
            currentBankList = myCurrentInactiveCCList;
        }else{
            EMLogger.logError("The Current Bank is not set");
        }
        return currentBankList;
    }

    /**
     * Method that sets the properties of a particular CrossConn8kItem item to the 
     * properties string array in a hashMap
     */
    private synchronized void setHashMap(CrossConn8kItem item,String[] properties){
        EMLogger.logMethodEntry();
        // Null arguments are logged and skipped; a Hashtable would reject them with
        // NullPointerException.
        if (null == item || null == properties) {
            EMLogger.logError("Null parameter passed");
        }else
            myCCItemtoPropStringMap.put(item,properties);
        EMLogger.logMethodExit();
    }
    
    /**
     * Method called to set the Listeners on the CrossConnection UI, Propertries UI
     * and Settings UI.
     */
    private void setEventListeners() {
        EMLogger.logMethodEntry();
        setListenersOnCrossConnBankUI();
        setListenersOnSettingsUI();
        setListenersOnPropertiesUI();
        EMLogger.logMethodExit();
    }

     /**
     * Method Used to set the listeners on the UI of Cross Connection Bank
     */
    private void setListenersOnCrossConnBankUI() {
        EMLogger.logMethodEntry();
        myCrossConnBankUI.getImportButton().addActionListener(this);
        myCrossConnBankUI.getExportButton().addActionListener(this);

        myCrossConnBankUI.getSettingsButton().addActionListener(this);
        myCrossConnBankUI.getPropertiesButton().addActionListener(this);

        myCrossConnBankUI.getAddButton().addActionListener(this);
        myCrossConnBankUI.getSwitchBankToggleButton().addActionListener(this);
        myCrossConnBankUI.getDeleteAllButton().addActionListener(this);
        myCrossConnBankUI.getDeleteButton().addActionListener(this);
        myCrossConnBankUI.getModifyButton().addActionListener(this);
        
        myCrossConnBankUI.getSendInactiveBankButton().addActionListener(this);
        myCrossConnBankUI.getFetchBanksButton().addActionListener(this);
        myCrossConnBankUI.getCopyToInactButton().addActionListener(this);
        myCrossConnBankUI.getActivateButton().addActionListener(this);
        myCrossConnBankUI.getConflictsBtn().addActionListener(this);
        myCrossConnBankUI.getRefreshButton().addActionListener(this);
        myCrossConnBankUI.getLicenceCtrlBtn().addActionListener(this);
        myCrossConnBankUI.getLicWarningBtn().addActionListener(this);
        // The table's selection model is also wired, so every selection change reaches
        // valueChanged.
        myCrossConnBankUI.getPlatyCCTable().getSelectionModel().addListSelectionListener(this);
        
        EMLogger.logMethodExit();
    }

    /**
     * Listeners to be set on SettingsUI
     */
    private void setListenersOnSettingsUI() {
        EMLogger.logMethodEntry();
        // The settings dialog is created once with the column choice current at that time and
        // reused later.
        if(null == mySettingsUIRef){
            mySettingsUIRef = myBuilder.getSettingsUIRef(mySelectedColumns,this);
        }
        
        mySettingsUIRef.getPlatyOKBtn().addActionListener(this);
        mySettingsUIRef.getPlatyCancelBtn().addActionListener(this);
        mySettingsUIRef.getJClassChkBox().addActionListener(this);
        mySettingsUIRef.getJCondition_1ChkBox().addActionListener(this);
        mySettingsUIRef.getJCondition_2ChkBox().addActionListener(this);
        mySettingsUIRef.getJConditionTypeChkBox().addActionListener(this);
        mySettingsUIRef.getJFixedDataPatternChkBox().addActionListener(this);
        mySettingsUIRef.getJGranularityChkBox().addActionListener(this);
        mySettingsUIRef.getJLabelChkBox().addActionListener(this);
        mySettingsUIRef.getJMaskChkBox().addActionListener(this);
        mySettingsUIRef.getJProtecting_Tx_RxChkBox().addActionListener(this);
        mySettingsUIRef.getJTx1_Rx1ChkBox().addActionListener(this);
        mySettingsUIRef.getJTx2_Rx2ChkBox().addActionListener(this);
        mySettingsUIRef.getJTypeChkBox().addActionListener(this);
        
        EMLogger.logMethodExit();
    }

    /**
     * Listeners to be set on PropertiesUI
     */
    private void setListenersOnPropertiesUI(){
        EMLogger.logMethodEntry();
        if(null == myPropertiesUIRef){
            // The properties dialog is created once and reused.
            myPropertiesUIRef = myBuilder.getPropertiesUIRef(this);
        }
        myPropertiesUIRef.getPlatyCloseButton().addActionListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * Method to determine if the Cross Connection controller can move from one
     * EM State to the next based on some processing.
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Always ALLOWED, whatever the next state or trigger.
        return EMStateTransition.ALLOWED;
    }

    /**
     * Sets the EM State which is current for Cross Connection controller.
     */
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        // Only stores the state; the layout changes on the next launchUI or bank switch.
        myCurrentEMState = state;
        EMLogger.logMethodExit();
    }

    /**
     * This method determines if the blocking has to be applied on this UI and its controller
     * as whole.
     */
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // This controller never asks for blocking.
        return false;
    }

    /**
     * Disposes this controller by releasing its UI references on the event dispatch thread.
     */
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // The clearing runs later on the event thread, so SUCCESS is returned before the
        // references are dropped; unlike suspend, the settings and properties dialogs are dropped
        // too.
        Runnable r = new Runnable(){
            public void run(){
		        if(null != myCrossConnBankUI){
		            myCrossConnBankUI.removeAll();
		            myCrossConnBankUI = null;
		            mySettingsUIRef = null;
		            myPropertiesUIRef = null;
		        }
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * On suspending  this controller
     */
    public void suspendController() {
        EMLogger.logMethodEntry();
        // Runs on the calling thread and keeps the dialog references, so the next launchUI builds
        // a new bank view but reuses both dialogs.
        myUIState = EMControllerStatesConstants.SUSPEND;
        if(null != myCrossConnBankUI){
            myCrossConnBankUI.removeAll();
            myCrossConnBankUI = null;
        }
        else
            EMLogger.logInfo("CrossConnBankUI instance is already null");
        EMLogger.logMethodExit();
    }

    /**
     * This method handles all the button clicks on the Bank UI, the Properties UI
     * and the Settings UI.
     */
     @SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();

        // Handlers are tried in order and each matches the event source by identity; the
        // properties and settings handlers dereference their dialogs, which setEventListeners
        // creates.
        if(handleBankViewAction(actionEvent)){
            EMLogger.logInfo("Handled Bank View Action Event.");
        }else if(handleCCPropertiesAction(actionEvent)){
        	EMLogger.logInfo("Handled CCProperties Action Event.");
        }else if(handleBankSettingsAction(actionEvent)){
        	EMLogger.logInfo("Handled Bank Settings Action Event.");
        }else{
            EMLogger.logError("Invalid Action Event source");
        }

         // After every event, handled or not, the licence warning is recomputed unless the
         // inactive bank is shown.
         if(myCurrentSelectedBank != BankType.INACTIVE_BANK)
         {
             setLicenceWarning();
         }
        
    }

    /**
     * Method that handles the Event generated from the Properties UI>
     */
    private boolean handleCCPropertiesAction(ActionEvent actionEvent){
        boolean actionHandled = false;
        // Close only disposes the dialog; nothing in the bank changes.
        if (myPropertiesUIRef.getPlatyCloseButton() == actionEvent.getSource()) {
            actionHandled = true;
            EMLogger.logInfo("Event generated from Close button on Properties UI.");
            myPropertiesUIRef.disposeDialog();
        }
        return actionHandled;
    }

    /**
     * Method that handles the Action Event generated from the SettingsUI
     */
    private boolean handleBankSettingsAction(ActionEvent actionEvent){
        // A check box only toggles whether OK is enabled; the column choice is committed solely
        // when OK is pressed.
        boolean actionHandled = false;
        //Events for Check boxes on the Settings UI
        if (mySettingsUIRef.getJClassChkBox() == actionEvent.getSource() || 
                mySettingsUIRef.getJCondition_1ChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJCondition_2ChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJConditionTypeChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJFixedDataPatternChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJGranularityChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJLabelChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJMaskChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJProtecting_Tx_RxChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJTx1_Rx1ChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJTx2_Rx2ChkBox() == actionEvent.getSource() ||
                mySettingsUIRef.getJTypeChkBox() == actionEvent.getSource()){
            EMLogger.logInfo("Event generated from Setting UI's checkBox.");
            actionHandled = true;
            handleSettingDlgChkBxUpdate();
            
        }else if (mySettingsUIRef.getPlatyOKBtn() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from OK button on Settings UI.");
            // OK stores the chosen columns and rebuilds the table from the stored lists, which
            // setBankModel rejects if any is still null; Cancel leaves mySelectedColumns as it
            // was.
            mySelectedColumns = mySettingsUIRef.getSelectedColumnNames();
            
            setBankModel(myCurrentActiveCCList,myCurrentInactiveCCList,myCurrentPendingCCList,myCurrentSemiPendingCCList);
            
            mySettingsUIRef.disposeDialog();
            
                
        }else if (mySettingsUIRef.getPlatyCancelBtn() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Cancel button on Settings UI.");
            mySettingsUIRef.disposeDialog();
        }
        
        return actionHandled;
    }

    /**
     * Method which handles the check box updates from the Settings UI.
     */
    private void handleSettingDlgChkBxUpdate(){
        Vector selectedCol = mySettingsUIRef.getSelectedColumnNames();
        
        // OK is disabled while no column is chosen, so the table cannot be set to zero columns.
        if(selectedCol.isEmpty()){
            EMLogger.logInfo("There are no selections on Settings UI.");
            
            Runnable run = new Runnable()
	        	{
	        		public void run(){mySettingsUIRef.getPlatyOKBtn().setEnabled(false);}
	        	};
	        	myBuilder.invokeLater(run);
                                
        }else{
        	Runnable run = new Runnable()
        	{
        		public void run(){mySettingsUIRef.getPlatyOKBtn().setEnabled(true);}
        	};
        	myBuilder.invokeLater(run);
        	
        	EMLogger.logInfo("There are some selections on Settings UI.");
        }
    }
    
    /**
     * Method that handled the action events originating from the Bank View
     */
    private boolean handleBankViewAction(ActionEvent actionEvent){
        boolean actionHandled = false;
        // True when either set matched the source; set 1 is tried first.
        if(handleBankViewActionSet1(actionEvent)){
             actionHandled = true;
        }else if(handleBankViewActionSet2(actionEvent)){
        	actionHandled = true;
        }
        return actionHandled;
    }

    /**
     * Method that handles the Action Event originating from the Bank View (Set 1)
     */
    private boolean handleBankViewActionSet1(ActionEvent actionEvent){
        boolean actionHandled = false;
        // Switch, settings, properties, export, import, delete-all and delete; delete-all is
        // handed on whichever bank is shown, and refreshButtonState keeps that button disabled for
        // the active bank.
        if (actionEvent.getSource() == myCrossConnBankUI.getSwitchBankToggleButton()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Switch button on Banks UI.");
            switchBank();
        }else if (myCrossConnBankUI.getSettingsButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Settings Button on Bank UI.");
            mySettingsUIRef.show();
        }else if (myCrossConnBankUI.getPropertiesButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Properties Button on Banks UI.");
            showCrossConnProperties();
        }else if (myCrossConnBankUI.getExportButton() == actionEvent.getSource()){
            actionHandled = true;
            handleExportButtonClick();
        }else if (myCrossConnBankUI.getImportButton() == actionEvent.getSource()){
            actionHandled = true;
            handleImportButtonClick();
        }else if (myCrossConnBankUI.getDeleteAllButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Delete All button on Banks UI");
            myCrossConnMainCtrlRef.clearBank();
        }else if (myCrossConnBankUI.getDeleteButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Delete button on Banks UI");
            deleteCrossConnection();
        }
        return actionHandled;
    }
    
    /**
     * This method will handle the Refresh button action
     */
    private void refreshConditionBitStatus(){
    	
    	EMLogger.logInfo("Event generated from Refresh button");
    	
    	// Only the active bank's PB2 items are passed to the main controller for a condition
    	// refresh.
    	ArrayList activePB2CC = getActivePB2CC();        
        myCrossConnMainCtrlRef.refreshConditionStatusForActivePB2CC(activePB2CC);
    }

    /**
     * Builds a new list of the active bank's PB2 items; a null active list gives an empty result,
     * and changes to the result leave the stored list untouched.
     */
    public ArrayList getActivePB2CC()
    {
    	EMLogger.logMethodEntry();
    	
    	ArrayList activePB2CC = new ArrayList();
    	if(null != myCurrentActiveCCList)
    	{
    	for(int i = 0; i < myCurrentActiveCCList.size(); i++)
         {
             CrossConn8kItem item = (CrossConn8kItem)myCurrentActiveCCList.get(i);
             if(item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
             {
                 activePB2CC.add(item);
             }
         }
    	}
    	
    	EMLogger.logMethodExit();
    	return activePB2CC;
    }
    /**
     * Same filter over the inactive bank for PB2 items.
     */
    public ArrayList getInActivePB2CC()
    {
    	EMLogger.logMethodEntry();
    	
    	ArrayList inActivePB2CC = new ArrayList();
    	if(null != myCurrentInactiveCCList)
    	{
    	for(int i = 0; i < myCurrentInactiveCCList.size(); i++)
         {
             CrossConn8kItem item = (CrossConn8kItem)myCurrentInactiveCCList.get(i);
             if(item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
             {
                 inActivePB2CC.add(item);
             }
         }
    	}
    	
    	EMLogger.logMethodExit();
    	return inActivePB2CC;
    }
    
    /**
     * Inactive-bank M2 items in a new list, empty when no list is stored.
     */
    public ArrayList getInActiveM2CC()
    {
    	ArrayList InActiveM2CC=new ArrayList();
    	if(null != myCurrentInactiveCCList)
    	{
    	for(int i=0;i<myCurrentInactiveCCList.size();i++)
        {
       	 CrossConn8kItem item = (CrossConn8kItem)myCurrentInactiveCCList.get(i);
       	 if(item.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL)
       	 {
       		 InActiveM2CC.add(item);
       	 }
        }
    	}
    	EMLogger.logMethodExit();
    	return InActiveM2CC;
    }
    

    /**
     * Active-bank M2 items; setLicenceWarning uses this to decide whether licences must be
     * checked.
     */
    public ArrayList getActiveM2CC()
    {
    	ArrayList activeM2CC=new ArrayList();
    	if(null != myCurrentActiveCCList)
    	{
    	for(int i=0;i<myCurrentActiveCCList.size();i++)
        {
       	 CrossConn8kItem item = (CrossConn8kItem)myCurrentActiveCCList.get(i);
       	 if(item.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL)
       	 {
       		 activeM2CC.add(item);
       	 }
        }
    	}
    	EMLogger.logMethodExit();
    	return activeM2CC;
    }
    
    
    /**
     * Inactive-bank B2 items in a new list.
     */
    public ArrayList getInActiveB2CC()
    {
    	ArrayList InActiveB2CC=new ArrayList();
    	if(null != myCurrentInactiveCCList)
    	{
    	for(int i=0;i<myCurrentInactiveCCList.size();i++)
        {
       	 CrossConn8kItem item = (CrossConn8kItem)myCurrentInactiveCCList.get(i);
       	 if(item.getCcType() == CrossConnectionType.BI_DIRECTIONAL)
       	 {
       		 InActiveB2CC.add(item);
       	 }
        }
    	}
    	EMLogger.logMethodExit();
    	return InActiveB2CC;
    }
    

    /**
     * Active-bank B2 items, the third count setLicenceWarning tests.
     */
    public ArrayList getActiveB2CC()
    {
    	ArrayList activeB2CC=new ArrayList();
    	if(null != myCurrentActiveCCList)
    	{
    	for(int i=0;i<myCurrentActiveCCList.size();i++)
        {
       	 CrossConn8kItem item = (CrossConn8kItem)myCurrentActiveCCList.get(i);
       	 if(item.getCcType() == CrossConnectionType.BI_DIRECTIONAL)
       	 {
       		 activeB2CC.add(item);
       	 }
        }
    	}
    	EMLogger.logMethodExit();
    	return activeB2CC;
    }
    
    /**
     * Returns the stored reference itself, null before the first setBankModel.
     */
    public ArrayList getInActiveCCList()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return myCurrentInactiveCCList;
    }
    
    /**
     * Returns the stored active list itself, null before data arrives.
     */
    public ArrayList getActiveCCList()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return myCurrentActiveCCList;
    }

	/**
	 * Collects active PB2 items whose condition type and both condition endpoints (interface,
	 * slot, start bit) are the very objects held in data, compared with ==; the active list must
	 * be non-null and no match gives an empty list.
	 */
	ArrayList getCrossConnectionForConditionData(ConditionData data)
    {
        ArrayList activePB2 = new ArrayList();
        for (int i = 0; i < myCurrentActiveCCList.size(); i++) {
			CrossConn8kItem item = (CrossConn8kItem) myCurrentActiveCCList.get(i);
			if (item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL &&
					item.getConditionType() == data.getConditionType() &&
					item.getConditionFirstTPSB() == data.getFirstConditionInterface() &&
					item.getConditionFirstTPTS() == data.getFirstConditionTimeSlot() &&
					item.getConditionFirstTPBit() == data.getFirstConditionStartBit() &&
					item.getConditionSecondTPSB() == data.getSecondConditionInterface() &&
					item.getConditionSecondTPTS() == data.getSecondConditionTimeSlot() &&
					item.getConditionSecondTPBit() == data.getSecondConditionStartBit()) {
				activePB2.add(item);
			}
		}
        return activePB2;
    }
	/**
     * Method that handles the Actions Event generated from BankView (set2)
     */
    private boolean handleBankViewActionSet2(ActionEvent actionEvent){
        boolean actionHandled = false;
        if (myCrossConnBankUI.getAddButton() == actionEvent.getSource()){
            actionHandled = true;
            // The main controller is told a cross-connection dialog is open before add or modify
            // starts.
            this.myCrossConnMainCtrlRef.setCrossConnUIOpen(true);
            EMLogger.logInfo("event generated from Add button on Banks UI");
            myCrossConnMainCtrlRef.addNewCrossConnection();
        }else if (myCrossConnBankUI.getModifyButton() == actionEvent.getSource()){
            actionHandled = true;
            this.myCrossConnMainCtrlRef.setCrossConnUIOpen(true);
            EMLogger.logInfo("Event generatde from Modify button on Banks UI");
            modifyCrossConnection();
        }else if (myCrossConnBankUI.getCopyToInactButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Copy Button on Banks UI");
            myCrossConnMainCtrlRef.copyActiveBank();
        }else if (myCrossConnBankUI.getActivateButton() == actionEvent.getSource()){
            actionHandled = true;
            // Activation happens only in LOCALLY_ONLINE or REMOTELY_ONLINE; a non-empty inactive
            // bank first goes through checkLicenceForSendCC, while an empty or null list activates
            // directly.
            String cmd = myBuilder.getMessage(ResourceBundleType.SEND);

            EMLogger.logInfo("Event generated from Activate button on Banks UI");
            if (myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE) 
			{
				if(null != myCurrentInactiveCCList)
				{
				    if(myCurrentInactiveCCList.size() > 0)
				    {
    					cmd = myLicenceUtilityRef.checkLicenceForSendCC();
    					if(cmd == myBuilder.getMessage(ResourceBundleType.SEND))
    						myCrossConnMainCtrlRef.activateInactiveBank();
				    }
				    else myCrossConnMainCtrlRef.activateInactiveBank();
				}
				else myCrossConnMainCtrlRef.activateInactiveBank();
				
			}
            // The licence icon is refreshed after any Activate click, whatever the state.
            setLicenceIcon();
        } else if (myCrossConnBankUI.getFetchBanksButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Fetch Banks button on Banks UI");
            myCrossConnMainCtrlRef.fetchCrossConnections();
        } else if (myCrossConnBankUI.getSendInactiveBankButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Send All button on Banks UI");
            // Send-all proceeds only when the licence check returns text equal to the SEND_ALL
            // label.
            if(myLicenceUtilityRef.checkLicenceForSendAll().equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL)))
            	myCrossConnMainCtrlRef.sendAllCrossConnections();
        } else if (myCrossConnBankUI.getConflictsBtn() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Conflicts button on Banks UI");        
            showConflicts();
        }else if (myCrossConnBankUI.getRefreshButton() == actionEvent.getSource()){
            actionHandled = true;
            EMLogger.logInfo("Event generated from Refresh button on Banks UI");            
            // Refresh asks for new condition status of the active PB2 items.
            refreshConditionBitStatus();
        }
		else if (myCrossConnBankUI.getLicenceCtrlBtn() == actionEvent.getSource())
		{
		    actionHandled = true;
		    EMLogger.logInfo("Event generated from Licensing Button");
		    try {
                // Shows the licence information for the CC feature; a null-feature error is only
                // logged.
                myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.CC);
            } catch (EMException e) {
                EMLogger.logError("Exception Raised:null feature name received",e);
            }
		} else if(myCrossConnBankUI.getLicWarningBtn() == actionEvent.getSource())
		{
		    actionHandled = true;
		    EMLogger.logInfo("Event generated from Licensing Warning button");
		    // The warning button hands the licence warning display to the licensing utility.
		    myLicenceUtilityRef.checkForLicenceWarningCC();
		}
        return actionHandled;
    }

    
    /**
     * Method show a Warning PopUp.
     */
    private void showWarningPopUp(String alertTitle,String message,String dialogTitle){
        EMLogger.logMethodEntry();
        try {            
            // A failure to show the dialog is logged and not rethrown.
            myBuilder.warningDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
        	EMLogger.logError("Error in showing Pop up" +ex.getMessage(),ex);
        }       
        EMLogger.logMethodExit();
    }
    /**
     * This method shows the information PopUp.
     */
    private void showInfoPopUp(String alertTitle,String message,String dialogTitle){
        EMLogger.logMethodEntry();
        try {            
            // Same handling for the information dialog.
            myBuilder.infoDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" +ex.getMessage(),ex);
			
        }       
        EMLogger.logMethodExit();
    }    
    
    /**
     * THis method handles the Export button click.
     */
    private void handleExportButtonClick(){
        EMLogger.logInfo("Event generated from Export button");
        try{    
            // Any exception from export is logged and answered with an error dialog, while import
            // only logs an EMException.
            myCrossConnMainCtrlRef.exportCrossConn(myCurrentSelectedBank);
        }catch (Exception e) {
            EMLogger.logError("Exception in writing file",e);
            showErrorPopUp(myBuilder.getMessage(ResourceBundleType.TX_POPUP_SAVE_ALERT_TITLE), 
            		myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_SAVE_DESC), myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE));
        }
    }
    
    /**
     * THis method handles the Import button click.
     */
    private void handleImportButtonClick(){
        EMLogger.logInfo("Event generated from Import button");
        try{
            myCrossConnMainCtrlRef.importCrossConn();
        }catch(EMException e){
            EMLogger.logError("Failed to Import Cross Connections from a file:",e);
        }
    }

    /**
     * Method to show the conflicts 
     */
    private void showConflicts() {
        EMLogger.logMethodEntry();
        // The conflict context follows the shown bank; with no bank set only an error is logged.
        if(BankType.ACTIVE_BANK ==  myCurrentSelectedBank){
            myCrossConnMainCtrlRef.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        }else if (BankType.INACTIVE_BANK ==  myCurrentSelectedBank){
            myCrossConnMainCtrlRef.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        }else{
            EMLogger.logError("Current Bank is not set");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Method used to find the corresponding Cross Connection Item for a particular
     * String Array which is representing the selected Cross Connection on the UI.
     * @param selectedCCAttr String []
     * @return CrossConn8kItem
     */
    private synchronized CrossConn8kItem searchCCItem(String[] selectedCCAttr) {
        // Null input or a length other than 13 returns null; otherwise each stored row is compared
        // column by column and the item of the first full match is returned.
        EMLogger.logMethodEntry();
        boolean isPresent = false;
        CrossConn8kItem selectedItem = null;
        
        //hashmap(CCItemtoProp.) shall be used to search the selected cross connection from the cross connection UI table.
        if (null == selectedCCAttr) {
            EMLogger.logError("Null parameter passed");
        } else if (myColsInTable != selectedCCAttr.length){
            EMLogger.logError("The length of the String array passed is" +
                                "incorrect");
        } else {
            // Hashtable iteration order is unspecified, so two items with identical text in all 13
            // columns cannot be told apart and either may come back.
            Set keyset = myCCItemtoPropStringMap.keySet();
            Iterator iter = keyset.iterator();
            
            while(iter.hasNext()){
                int matchingPropertiesCount = 0;
                Object iterator = iter.next();
                
                String[] properties = (String[]) myCCItemtoPropStringMap.get(iterator);
                
                for(int i = 0; i < myColsInTable;i++){
                    if ((properties[i].equals(selectedCCAttr[i]))){
                        matchingPropertiesCount++;
                    }else
                        EMLogger.logInfo("Property does not match");
                }                
                if( matchingPropertiesCount == myColsInTable){
                    isPresent = true;
                    EMLogger.logInfo("This is the Cross Connection Item for the selected entry in the Table.");
                    selectedItem = new CrossConn8kItem();
                    selectedItem = (CrossConn8kItem)iterator;
                    return selectedItem;
                }else
                    EMLogger.logInfo("The item has not yet been found");
            }
            EMLogger.logError("There is no item corresponding to the String array");
        }
        EMLogger.logMethodExit();
        return selectedItem;
    }

    private void deleteCrossConnection() {
        EMLogger.logMethodEntry();
        // Only the inactive bank can be edited; the main controller returns the new inactive list,
        // which replaces the stored one before the table is rebuilt.
        if(BankType.INACTIVE_BANK == myCurrentSelectedBank){
            EMLogger.logInfo("The current Bank is Inactive");
            CrossConn8kItem selectedItem = getSelectedCCItem();
            ArrayList inactiveList = myCrossConnMainCtrlRef.removeCrossConnection(selectedItem);
            myCurrentInactiveCCList = inactiveList;
            setBankModel(myCurrentActiveCCList,myCurrentInactiveCCList,myCurrentPendingCCList,myCurrentSemiPendingCCList);
        }else{
            EMLogger.logError("The current Bank is Active, so Cross Connection cannot be deleted.");
        }
    }

	
    /**
     * This method returns the Selected CC Item, and performs search from
     * the UI on the selected cross conn item
     * @return CrossConn8kItem
     */
    private CrossConn8kItem getSelectedCCItem() {
        EMLogger.logMethodEntry();
        // Converts the selected row strings into an item, null when nothing matches.
        String[] selectedCrossConnection = myCrossConnBankUI.getSelectedCrossConnection();
        CrossConn8kItem selectedItem = searchCCItem(selectedCrossConnection);
        EMLogger.logMethodExit();
        return selectedItem;
    }
    
    /**
     * This method is used to modify the selected Cross Connection.
     */
    private void modifyCrossConnection() {
        EMLogger.logMethodEntry();
        
        // Only inactive-bank items are handed on for modification; the active bank just logs.
        if( BankType.INACTIVE_BANK == myCurrentSelectedBank){
            CrossConn8kItem selectedItem = getSelectedCCItem();
            myCrossConnMainCtrlRef.modifyCrossConnection(selectedItem);
        }else{
            EMLogger.logError("Cross Connection cannot be modified in Active Bank");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Method used to launch the CrossConnProperties UI when such UI is required to 
     * be launched
     *
     */
    public void showCrossConnProperties(){
        EMLogger.logMethodEntry();
        // The row strings are read on the calling thread and each setter is queued; queue order
        // puts show last, after every value is set.
        final String[] selectedCCAttr = myCrossConnBankUI.getSelectedCrossConnection();
        Runnable run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setStatusVal(selectedCCAttr[0]);}
		};
		myBuilder.invokeLater(run);
		
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setLabelVal(selectedCCAttr[1]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setClassVal(selectedCCAttr[2]);}
		};
		myBuilder.invokeLater(run);
        
        // Granularity text with '*' at index 1 or 2 is split into N and base: "3*64k" gives N "3"
        // and "64k" from substring(2,5); "12*64k" gives N "12" and "64k" from substring(3,6).
        if(selectedCCAttr[3] != null && selectedCCAttr[3].trim().length() >= 3 && 
                                ('*' == selectedCCAttr[3].charAt(1) || '*' == selectedCCAttr[3].charAt(2)))
        {
        	run = new Runnable()
    		{
    			public void run() {myPropertiesUIRef.showNField();}
    		};
    		myBuilder.invokeLater(run);
            
            if( '*' == selectedCCAttr[3].charAt(1) ){
                
                run = new Runnable()
        		{
        			public void run() {myPropertiesUIRef.setgranularityVal(selectedCCAttr[3].substring(2,5));}
        		};
        		myBuilder.invokeLater(run);
                
                run = new Runnable()
        		{
        			public void run() {myPropertiesUIRef.setNVal(selectedCCAttr[3].substring(0,1));}
        		};
        		myBuilder.invokeLater(run);
            }else{
                
                run = new Runnable()
        		{
        			public void run() {myPropertiesUIRef.setgranularityVal(selectedCCAttr[3].substring(3,6));}
        		};
        		myBuilder.invokeLater(run);
               
                run = new Runnable()
        		{
        			public void run() {myPropertiesUIRef.setNVal(selectedCCAttr[3].substring(0,2));}
        		};
        		myBuilder.invokeLater(run);
            }
        }else{
            
            // Text without the N form is shown as is, with N emptied and its field hidden.
            run = new Runnable()
    		{
    			public void run() {myPropertiesUIRef.setgranularityVal(selectedCCAttr[3]);}
    		};
    		myBuilder.invokeLater(run);
            
            run = new Runnable()
    		{
    			public void run() {TransmissionUtilities.getMessage(ResourceBundleType.NOT_APPLICABLE); myPropertiesUIRef.setNVal("");}
    		};
    		myBuilder.invokeLater(run);
           
            run = new Runnable()
    		{
    			public void run() {myPropertiesUIRef.hideNField();}
    		};
    		myBuilder.invokeLater(run);
        }
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setIdentificationTypeVal(selectedCCAttr[4]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setTx1Rx1Val(selectedCCAttr[5]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setTx2Rx2Val(selectedCCAttr[6]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setProtectingTx_RxVal(selectedCCAttr[7]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setConditionTypeVal(selectedCCAttr[8]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setCondition_1Val(selectedCCAttr[9]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setCondition_2Val(selectedCCAttr[10]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setFixedBitsVal(selectedCCAttr[11]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.setMaskBitsVal(selectedCCAttr[12]);}
		};
		myBuilder.invokeLater(run);
        
        run = new Runnable()
		{
			public void run() {myPropertiesUIRef.show();}
		};
		myBuilder.invokeLater(run);
        EMLogger.logMethodExit();
    }
    
    /**
     * THis method toggles the current Bank and assigns the value which is oppsite
     * of the current selected            
     */
    public void switchBank(){
        EMLogger.logMethodEntry();
        // Toggles the shown bank, rebuilds the matching layout and licence icon, then rebuilds the
        // table from the stored lists; with no bank set it logs, but the rebuild still runs.
        if (BankType.ACTIVE_BANK == myCurrentSelectedBank){
            myCurrentSelectedBank = BankType.INACTIVE_BANK;
            setInactiveView();
            setLicenceIcon();
            
        }else if (BankType.INACTIVE_BANK == myCurrentSelectedBank){
            myCurrentSelectedBank = BankType.ACTIVE_BANK;
            setActiveView();
            setLicenceIcon();
        }else{
            EMLogger.logError("No valid Bank Selection");
        }
        setBankModel(myCurrentActiveCCList,myCurrentInactiveCCList,myCurrentPendingCCList,myCurrentSemiPendingCCList);
        EMLogger.logMethodExit();
    }
    
    /**
     * Method used to show the ErrorPopUp.
     * @param alertTitle String The title of the Pop up dialog.
     * @param message String The message which is to be shown on the pop up dialog.
     * @param dialogTitle String The title of the box.
     */
    private void showErrorPopUp(String alertTitle,String message,String dialogTitle){
        EMLogger.logMethodEntry();
        try {
            myBuilder.errorDialog(alertTitle, message, dialogTitle);
        }catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up",ex);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method is called to set the boolean value for the Active Bank or inactive bank conflicts.
     * The Conflicts Button, which is to be shown, depends upon the value of the these two boolean
     * flags.
     * 
     * @param isVisible boolean value for the conflicts of the given bank context
     * @param context the bank context (active or inactive) the value applies to.
     */
    void setConflictsButton(boolean isVisible,ConflictContextType context) {
        // The inactive-bank flag also re-evaluates Activate, since conflicts in that bank keep
        // activation disabled; both contexts refresh the Conflicts button.
        EMLogger.logMethodEntry();
        if(context == ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK){
            blnActiveBankConflicting = isVisible;
        }else if(context == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK){
            blnInactiveBankConflicting = isVisible;
            updatedActivateButtonState();
                
        }
        updateConflictButtonState();
        EMLogger.logMethodExit();
    }

    private void updatedActivateButtonState(){
    	if(!myLicWarning)
    	{
    		
    	}
        // Acts only while the view exists and shows the inactive bank; Activate is enabled when
        // the main controller reports no error and the inactive bank has no conflicts, e.g. no
        // error but conflicts present gives disabled.
        if(myCrossConnBankUI != null){
            if(myCurrentSelectedBank == BankType.INACTIVE_BANK){
            	boolean blnErrorExisiting = myCrossConnMainCtrlRef.isErrorExisting();
                final boolean blnState = !blnErrorExisiting && !blnInactiveBankConflicting;
                
                Runnable run = new Runnable(){
            		public void run(){
	       	            myCrossConnBankUI.setActivateButtonState(blnState);
	       	            // Runs in the same task right after the enable, so snapshot state keeps
	       	            // the button disabled.
	       	            setButtonsDisableInSnapshot();
                    }
                };
                myBuilder.invokeLater(run);
            }
        }
    }
    
    /**
     * This method updates the visibility of the Conflicts Button.
     */
    private void updateConflictButtonState(){
        if(myCrossConnBankUI != null){
            // Offline always uses the active-bank flag, even with the inactive bank shown; that
            // value is captured when queued, while the inactive branch reads its flag when the
            // task runs.
            if ((BankType.ACTIVE_BANK == myCurrentSelectedBank || myCurrentEMState == EMState.OFFLINE)){
                final boolean state = blnActiveBankConflicting;
                Runnable run = new Runnable(){public void run(){myCrossConnBankUI.getConflictsBtn().setVisible(state);}};
				myBuilder.invokeLater(run);
            }else if(  BankType.INACTIVE_BANK == myCurrentSelectedBank){
                Runnable run = new Runnable(){public void run(){myCrossConnBankUI.getConflictsBtn().setVisible(blnInactiveBankConflicting);}};
				myBuilder.invokeLater(run);
            }
        }
    }
    
    /**
     * CrossConnBankBuilder has the local methods required for constructing the Application objects
     * and their reference required during the construction of this class.
     */
    @SuppressWarnings("unchecked")
    protected static class CrossConnBankBuilder{
        
        /**
         * Fabric method to create the CrossConnBankUI Reference
         * @return CrossConnBankUI Reference.
         */
        public CrossConnBankUI getCrossConnBankUIRef(CrossConnBankUIController controller){
            EMLogger.logMethodEntry();
            // Creates a fresh bank view bound to the given controller on each call; launchUI calls
            // it only when no view is held.
            CrossConnBankUI uiRef = new CrossConnBankUI(controller);
            EMLogger.logMethodExit();
            return uiRef;
        }
        
        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {			
    		// The main controller is passed to its own getLicensingUtility.
    		LicensingUtility licensingUtility=myTrsMainController.getLicensingUtility(myTrsMainController);
    		return licensingUtility;
    	}
        
        /**
         * Fabric method to get the CrossConnBankSettingsUI Reference.
         * @return BankSettingsUI Reference.
         */
        public BankSettingsUI getSettingsUIRef(Vector selectedColumns,CrossConnBankUIController controller){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BankSettingsUI(selectedColumns,controller);
        }
        
        /**
         * Fabric Method to get the CrossConnPropertiesUI reference.
         * @return CrossConnPropertiesUI Reference.
         */
        public CrossConnPropertiesUI getPropertiesUIRef(CrossConnBankUIController controller)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CrossConnPropertiesUI(controller);
        }        
        
        /**
         * Returns the TRS Send Response Processor reference
         * @return TRSSendResponseProcessor
         */
        public TRSSendResponseProcessor getTRSProcessor(){
            // Returns the shared TRSSendResponseProcessor instance.
            TRSSendResponseProcessor trsProcessor = TRSSendResponseProcessor.getInstance(); 
            return trsProcessor;
        }
        
        /**
         * Method to get the label for the UI components.
         * @param key ResourceBundleType
         * @return String label for the UI component.
         */
        public String getMessage(ResourceBundleType key){
            EMLogger.logMethodEntry();
            String label = null;
            // Resource text lookup through TransmissionUtilities.
            label = TransmissionUtilities.getMessage(key);
            EMLogger.logMethodExit();
            return label;
        }
        
        /**
         * To create the error dialog.
         * @param alertTitle String The Alert Title for the Error Popup.
         * @param message String The message which would be shown on the dialog.
         * @param dialogTitle String The Title of the dialog box.
         */
        public void errorDialog(String alertTitle,String message, String dialogTitle) throws EMException{
            EMLogger.logMethodEntry();
            // Shows the error popup through Popup.
            Popup.errorDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }
        /*
         * To invoke the thread on the event dispatcher.
         */
        public void invokeLater(Runnable r){
            // SwingUtilities.invokeLater runs tasks on the event thread in the order queued, which
            // the ordering rules in this class rely on.
            SwingUtilities.invokeLater(r);
        }
        
    /** 
         * This method invokes the controller from the controller repository.
         * @param ctrlId
         * @return ControllerInterface to be cast to the respective controller.
         * @throws EMException
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException{
            EMLogger.logMethodEntry();
            // Reads the controller registered under the given ID in ControllerRepository.
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }
        
        /**
         * Fabric method to get the Line Interface and Associations to find
         * free resources.
         * @param scfModel
         * @return LineInterfaceAssociations for the given model
         */
        public LineInterfaceAssociations getLIFAssociations(SCFDataModel scfModel){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new association object per call, built on the given model.
            return new LineInterfaceAssociations(scfModel);
        }
        
        /**
         * Method to return the max number of Cross Connections fixed.
         * @return int
         */
        public int getMaxCrossConnections(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Cap of 128 cross connections per bank, used both when building the model and when
            // disabling Add.
            return 128;
        }
        
        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId )
    		throws EMException
    	{
    		EMLogger.logMethodEntry();
    		// The repository result is cast to the wizard controller interface.
    		WizardUIControllerInterface wizardCtrl = (WizardUIControllerInterface) WizardControllerRepository
    				.getUIController(ctrlId);
    		EMLogger.logMethodExit();
    		return wizardCtrl;
    	}
        
        public void infoDialog(String alertTitle,String message, String dialogTitle) throws EMException{
            // Shows the information popup through Popup.
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }
        
        /**
         * Method to create Warning Information dialog on the UI.
         * @param alertTitle String The alert title of the warning dialog.
         * @param message String The message which would be shown on this dialog.
         * @param dialogTitle String the message tile.
         */
        public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException{
            EMLogger.logMethodEntry();            
            // Shows the warning popup through Popup.
            Popup.warningDialog(alertTitle, message, dialogTitle);                
            EMLogger.logMethodExit();
        }
    }

	public void valueChanged(ListSelectionEvent event) {
		// Each selection event re-evaluates all button states.
		refreshButtonState();
	}
	
    private void refreshButtonState(){

        // Skipped entirely in snapshot, so the snapshot disables stay in force; the view is held
        // in a final local so queued tasks keep using it even if the field is cleared meanwhile.
        if(myCurrentEMState != EMState.SNAPSHOT && myCrossConnBankUI != null){
            CrossConn8kItem selectedCCItem = getSelectedCCItem();
            final CrossConnBankUI xcBankUI = myCrossConnBankUI;
            boolean blnAddBtnState = true;
            boolean blnDeleteBtnState = true;
            boolean blnDeleteAllBtnState = true;
            boolean blnModifyBtnState = true;
            boolean blnPropertiesBtnState = true;
            boolean blnImportBtnState = true;
            boolean blnExportBtnState = true;

            boolean blnRefreshBtnState = false;
            
            boolean blnCopyToInactBtnState = true;      
            
            // Without a resolvable selection, delete, modify and properties are disabled.
            if(selectedCCItem == null){
                blnDeleteBtnState = false;
                blnModifyBtnState = false;
                blnPropertiesBtnState = false;
            }

            // The active bank is read-only, so add, delete, delete-all, modify and import are off;
            // refresh is on only when it holds a PB2 item and the state is not offline.
            if( myCurrentSelectedBank == BankType.ACTIVE_BANK){
                blnAddBtnState = false;
                blnDeleteBtnState = false;
                blnDeleteAllBtnState = false;
                blnModifyBtnState = false;
                blnImportBtnState = false;

                boolean isPB2Present = getIfActivePB2Present();
                if(isPB2Present && myCurrentEMState != EMState.OFFLINE){
                    blnRefreshBtnState = true;
                }
            }
            
            // An empty bank disables export, delete-all, delete, modify, properties and copy,
            // while add and import keep their earlier state.
            if( checkIfListEmpty() ){
                EMLogger.logInfo("No entries in the current selected Bank");
                blnExportBtnState = false;
                blnDeleteAllBtnState = false;
                blnDeleteBtnState = false;
                blnModifyBtnState = false;
                blnPropertiesBtnState = false;
                
                blnCopyToInactBtnState = false;
            }else{
                blnCopyToInactBtnState = true;
            }

            final boolean add = blnAddBtnState;
            Runnable run = new Runnable(){public void run(){xcBankUI.getAddButton().setEnabled(add);}};
            myBuilder.invokeLater(run);
            
            final boolean delete = blnDeleteBtnState;
            run = new Runnable(){public void run(){xcBankUI.getDeleteButton().setEnabled(delete);}};
            myBuilder.invokeLater(run);
            
            final boolean deleteAll = blnDeleteAllBtnState;
            run = new Runnable(){public void run(){xcBankUI.getDeleteAllButton().setEnabled(deleteAll);}};
            myBuilder.invokeLater(run);
            
            final boolean modify = blnModifyBtnState;
            run = new Runnable(){public void run(){xcBankUI.getModifyButton().setEnabled(modify);}};
            myBuilder.invokeLater(run);
            
            final boolean properties = blnPropertiesBtnState;
            run = new Runnable(){public void run(){xcBankUI.getPropertiesButton().setEnabled(properties);}};
            myBuilder.invokeLater(run);
            
            final boolean importBtn = blnImportBtnState;
            run = new Runnable(){public void run(){xcBankUI.getImportButton().setEnabled(importBtn);}};
            myBuilder.invokeLater(run);
            
            final boolean exportBtn = blnExportBtnState;
            run = new Runnable(){public void run(){xcBankUI.getExportButton().setEnabled(exportBtn);}};
            myBuilder.invokeLater(run);
            
            final boolean refreshBtn = blnRefreshBtnState;
            run = new Runnable(){public void run(){xcBankUI.getRefreshButton().setEnabled(refreshBtn);}};
            myBuilder.invokeLater(run);
            
            // Send is enabled first and the last task replaces it with the main controller's
            // send-all state when online; other states leave it enabled.
            run = new Runnable(){public void run(){xcBankUI.setSendInactiveBankBtnState(true);}};
            myBuilder.invokeLater(run);

            final boolean CopyToInact = blnCopyToInactBtnState;
            run = new Runnable(){public void run(){xcBankUI.setCopyToInactButtonState(CopyToInact);}};
            myBuilder.invokeLater(run);
            
            // The Activate and limit tasks are queued after the Add enable, so the limit check's
            // disable of Add runs later and prevails.
            updatedActivateButtonState();
            updateUIForLimitReached();
            run = new Runnable(){public void run(){
            	// The online state is read when the task runs, not when it is queued.
            	if(myCurrentEMState == EMState.LOCALLY_ONLINE || myCurrentEMState == EMState.REMOTELY_ONLINE)
            	{
	            	boolean  sendAllBtnState 	=	myTrsMainController.isSendAllBtnEnable();
	                xcBankUI.setSendInactiveBankBtnState(sendAllBtnState);
            	}
            }};
            myBuilder.invokeLater(run);

        }else{
            EMLogger.logWarning("UI Not instantiated yet to refresh the Button State.");
        }
    }

    private boolean getIfActivePB2Present()
    {
    	
    	EMLogger.logMethodEntry();
    	
    	
    	// Stops at the first PB2 item; the active list must be non-null.
    	for(int i = 0; i < myCurrentActiveCCList.size(); i++)
    	{
    		CrossConn8kItem item = (CrossConn8kItem)myCurrentActiveCCList.get(i);
        	if(item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
        	{
        		return true;
        	}
    	}
    	
    	EMLogger.logMethodExit();
    	
    	return false;
    }
    
    void setConditionStatus(ConditionData conditionData,CrossConn8kItem item)
    {
    	EMLogger.logMethodEntry();
    	// A new status replaces any earlier one for the same item and the table is rebuilt so the
    	// condition columns show it; null data is ignored without a rebuild.
    	if(conditionData != null)
    	{
    		myCrossConnItemToConditionDataMap.put(item, conditionData);
    		setBankModel(myCurrentActiveCCList, myCurrentInactiveCCList, myCurrentPendingCCList, myCurrentSemiPendingCCList);
    	}
    	else
    	{
    		EMLogger.logInfo("The ConditionData received is null");
    	}
    	
    	EMLogger.logMethodExit();
    	
    	
    }

       
}
