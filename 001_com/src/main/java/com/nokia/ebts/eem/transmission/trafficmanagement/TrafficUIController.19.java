package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;

public class TrafficUIController extends MouseAdapter
        implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {
	                                                                    
	/**
	 * Currently selected interface.
	 */
	private InterfaceIDType mySelectedInterfaceID;
	
	/**
	 * Currently selected Abis signal type.
	 */
	private AbisType mySelectedAbisSignalType;
	
	/**
	 * Current application state.
	 */
	private EMState myEMState;
	
	/**
	 * Current UI state of this controller.
	 */
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;
	
	/**
	 * Reference of TrafficUI.
	 */
	private TrafficUI myTrafficUI;
	
	/**
	 * Instance of TrafficModel.
	 */
	private TrafficModel myTrafficModel;
	
	/**
	 * Instance of SCFModelInstanceHandler.
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	/**
	 * Instance of TransmissionBaseController.
	 */
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Instance of TrafficValidation.
	 */
	private TrafficValidation myTrafficValidation;
	
	/**
	 * Context in which the traffic UI is launched.
	 */
	private ContextType myContext;
	
	/**
	 * Instance of TrafficAssociations.
	 */
	private TrafficAssociations myTrafficAssoc;
	
	/**
	 * Instance of LineInterfaceAssociations.
	 */
	private LineInterfaceAssociations myLIFAssoc;
	
	/**
	 * Instance of TrafficUIControllerBuilder.
	 */
	private TrafficUIControllerBuilder myBuilder;
	
	/**
	 * Whether the TCH and TRXSIG allocations are valid.
	 */
	private boolean isTchAndTrxsigValid = true;
	
	/**
	 * Instance of myEnableTCHTRXList.
	 * Saves the list of Enabled TCH TRXs.
	 */
	private static DefaultListModel myEnableTCHTRXList = null;
	
	/**
	 * Instance of myEnableTRXSIGTRXList.
	 * Saves the list of Enabled TRXSIG TRXs.
	 */
	private static DefaultListModel myEnableTRXSIGTRXList = null;
	
	/**
	 * Selected index in the TCH TRX list.
	 */
	private static int selectedTCHIndex = -1;
	
	/**
	 * Selected index in the TRXSIG TRX list.
	 */
	private static int selectedTRXSIGIndex = -1;
	
	/**
	 * Number of TRXs supported by the BTS.
	 */
	private int trxsLimit = 72;
	
	/**
	 * Whether OMUSIG is allocated on an interface that is not in use.
	 */
	private boolean isOmusigOnNotInUseInterface = false;
	
	/**
	 * List of TRXs allocated, which are behind Abis Protection TRX Limit.
	 */
	private List<Integer> myAllocatedTRXList = new ArrayList<>();
	
	
	/**
	 * List of TRXs disabled for traffic allocation 
	 * due to Abis Protection limit.
	 */
	private List<Integer> myDisabledTRXListForAPLimit = new ArrayList<>();
	
	/**
	 * Reference of the commissioning wizard controller.
	 */
	private WizardControllerInterface myWizRef = null;
	
	/**
	 * Instance of CommonPDHAllocationController.
	 */
	private CommonPDHAllocationController myCommonPDHCtrl;
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
    	if(param == MenuItemIdTSC.TRAFFIC_ALLOCATION) {
    		if(myTrafficUI == null) {
    			// Built once and reused, so later launches keep the same panel and its state.
    			myTrafficUI = myBuilder.getTrafficUI(this);
    		}
    		
    		JComponent[] trafficUIArray = new JComponent[1];
    		trafficUIArray[0] = myTrafficUI; 
    		myUIState = EMControllerStatesConstants.ACTIVE;
    		
    		// TRX limit stays at 72 unless the BTS is ESMx, FQxx or FSMx. It is set before
    		// initializeTRXLists so the lists use the right size.
    		if(getMyBTS() instanceof ESMx || 
    				getMyBTS() instanceof FQxx) {
    			trxsLimit = getTRXCount();
    		}
    		
    		if(getMyBTS() instanceof FSMx) {
    			trxsLimit = getTRXCountFsmx();
    		}           
            
			initializeTRXLists();
    		
    		try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    		}catch(EMException e){
    			EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    		}
    		
    		try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    			}catch(EMException e){
    				EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    			}
            
            try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    		}catch(EMException e){
    			EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    		}
            
            // Button panel is added only when launched standalone and the state is online or
            // connecting. In commissioning and offline use it stays hidden.
            if(((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE) 
            		|| (myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION)) &&
            		(myContext == ContextType.LAUNCHED_STANDALONE)) {
                
                myTrafficUI.addButtonPnl();                
            }
            
            // OMUSIG is the default selection on every launch, and its handler disables all TRXs.
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            myTrafficUI.setSelectedOMUSIGRadBtn(true); 
            handleRadioBtnEvents("OMUSIG");
            
            myTrafficUI.clearTRXListSelection();
            
            // In commissioning, existing traffic allocations are deleted before the view is
            // refreshed.
            if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
                deleteAllocatedTraffic();
                updateReferenceSignalsList();
                handleViewActiveInActiveAbis();
            } 
			try{
                
                // An EMException from here through updateUI is only logged, and the rest of the
                // launch still runs.
                myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                
                if(! checkOMUSIGExistence())
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                
                
                // The view always opens on interface IF_1.
                updateUI(InterfaceIDType.IF_1);
                
            }	
    		catch(EMException e) {
    			EMLogger.logError("Exception in UpdateUI",e);                
    		}
            
            if(!getFreeInterfaces()){
                 myTrafficUI.showInfoText();
            }
            else{
                 myTrafficUI.eraseInfoText();
            }
            // In offline and snapshot states the error label is shown but the send button keeps
            // its state.
            if(isOmusigOnNotInUseInterface){
                 myTrafficUI.getmyErrLbl().setVisible(true);  
                  if((myEMState != EMState.OFFLINE) && (myEMState != EMState.SNAPSHOT)){
                    myTrafficUI.setEnableSendBtn(false);   
                 }
                 
            }
            
            EMLogger.logMethodExit();
    		return trafficUIArray;
    	}
    	// Any menu item other than TRAFFIC_ALLOCATION gives null.
    	return null;
    }
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// The launch context is ignored, and launch behaves the same in every context.
		return launchUI(menuItem);
    }
	
    /**
     * Returns true once at least one free interface has a free time slot, other than slot 0, whose
     * number also appears among the existing time slots of the latest SCF model.
     */
    private boolean getFreeInterfaces(){
    LineInterfaceAssociations lifAsso = myBuilder.getLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
    String[] existTS;
    int j,k;
    boolean existIf = false;
    InterfaceIDType[] ifArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfaces();
    SignalTimeSlotType[] tsArray;
    ArrayList freeIFs = new ArrayList();
    for (int i = 0; i < ifArray.length; i++) {// All free interfaces loop
        tsArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeTimeSlots(ifArray[i]);
        existTS = TransmissionUtilities.getExistTS(lifAsso);
        for (j = 0; j < tsArray.length; j++) {
            // Null slots pass this check, but the inner test skips them, so only non-null slots
            // other than "0" can match.
            if (tsArray[j] == null || !("0".equals(tsArray[j].getSignalTimeSlotStr()))) {// ts 0 is always reserved
                for (k = 0; k < existTS.length; k++) {
                    if (!("0".equals(existTS[k])) && tsArray[j] != null
                            && tsArray[j].getSignalTimeSlotStr().equals(existTS[k])) {
                        freeIFs.add(ifArray[i]);
                        // Setting j past the end and breaking ends both inner loops, so each
                        // interface is added to freeIFs at most once.
                        j = tsArray.length;
                        break;
                    }
                }
            }
        }
        if(freeIFs.size()>0)
            existIf = true;
    }
    return existIf;
}
    
    /**
     * Slot 0 is never checked, and the active allocation array must have at least 32 rows. Returns
     * true at the first bit that is not NO_PWE_PAYLOAD.
     */
    private boolean isPWEMapAllocated(InterfaceIDType ifId){
        boolean isPWEMapAllocated = false;
        CommonPDHAllocationController cmnPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        SignalType[][] signals = cmnPDHCtrl.getActiveAllocations(ifId);
        for(int ts=1; ts<32 ; ts++){
            for(int bits=0; bits<signals[ts].length; bits++){
                if(signals[ts][bits] != SignalType.NO_PWE_PAYLOAD){
                    return true;
                }
            }
        }
        return isPWEMapAllocated;
    }

    
    @Override
    public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {
    	// Every state change is allowed, whatever the trigger.
    	return EMStateTransition.ALLOWED;
    }
    
    @Override
    public void setState(EMState state) {
    	myEMState = state;
    	
    }  
    
    @Override
    public boolean isBlockingAllowed() {
    	return false;
    }
    
    
    /**
     * Refreshes the line interface associations from the latest SCF model before reading the mode,
     * so the count follows unsaved edits.
     */
    public int getRowCount() {
    	myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
    	    	
    	int row = 0;
    	
    	if(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType().equals(PIUType.TYPE_PWE_E1) ||
    			mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType().equals(PIUType.TYPE_PWE_E1T1)){
    		// On PWE E1 or PWE E1T1 units in PWE or PWE relay mode, the count is 32 whatever the
    		// interface mode.
    		if(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWEMode) ||
    				mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWE_relayMode)){
        		row = 32;
        	}else{
        		if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75){
        			row = 32;
        		}
        		if(interfaceMode == InterfaceModeType.MODE_T1_100){
        			row = 24;
        		}
        			
        	}       		
    		 
    	} else {
    		if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75){
    			row = 32;
    		}
    		if(interfaceMode == InterfaceModeType.MODE_T1_100){
    			row = 24;
    		}
    	}
    	
		// Any interface mode other than E1 120, E1 75 or T1 100 gives 0 rows.
		return row;
    	
    }

    /**
     * Method to update list of disabled TRX in TRXList.
     */
    private void updateDisabledTRXList(AbisType sigType) {
    	// Runs before any list is built, so the Abis protection state is current when
    	// updateDisabledTRXListForAPLimit reads it.
    	EMLogger.logMethodEntry();
    	handleAbisProtectionTRXLimitReached();
    	ArrayList allocatedTRXList = new ArrayList();
    	ArrayList disabledTRXList = new ArrayList();
    	ArrayList disabledTCHTRXList = new ArrayList();
    	ArrayList disabledTRXSIGTRXList = new ArrayList();    	
    	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	    	
    	// OMUSIG is not tied to a TRX, so every TRX from 1 to trxsLimit is disabled.
    	if(AbisType.OMUSIG_SIGNAL == sigType) {
    		/// disabled list for omusig.
    		for(int count=1; count<=trxsLimit; count++) {
    			disabledTRXList.add(count);
    		}
    	} else {    		
    		allocatedTRXList = myTrafficAssoc.getAllocatedSignalTrxID(myTrafficModel.getDisplayAbisMappingMo());
    		// A null list returns early and leaves the TRX lists, the disabled lists and the
    		// validity flag as they were.
    		if(allocatedTRXList == null) {
    			EMLogger.logError("list is null");
    			EMLogger.logMethodExit();
    			return;
    		} else if (allocatedTRXList.isEmpty()) {
    			EMLogger.logInfo("allocatedTRXList is empty");
    			// With nothing allocated, both saved selections go back to the first row. Only
    			// EDAP then disables every TRX, since it needs an existing allocation.
    			selectedTCHIndex = 0;
    			selectedTRXSIGIndex = 0;
    			
    			if(AbisType.EDAP_SIGNAL == sigType) {
    				for(int count=1; count<=trxsLimit; count++) {
    					disabledTRXList.add(count);
    				}
    			}
    		} else if (AbisType.TRXSIG_SIGNAL == sigType) {
    			// A new list each time, so Abis protection entries from an earlier signal type
    			// never carry over.
    			myDisabledTRXListForAPLimit = new ArrayList();
    			disabledTRXSIGTRXList = getDisabledTRXSIGList(allocatedTRXList);
    			disabledTRXList = myTrafficUI.getDisabledList();
    			if(myTrafficUI.getTRXList().getSelectedIndex() != -1)
    				selectedTRXSIGIndex = myTrafficUI.getTRXList().getSelectedIndex();
    			
                // Keeps the saved index inside the enabled rows. With trxsLimit 72 and 3 TRXSIG
                // TRXs disabled, 69 rows remain, so index 69 moves back to 68.
                if(selectedTRXSIGIndex+1 > (trxsLimit - disabledTRXSIGTRXList.size()))
                    selectedTRXSIGIndex--;

                if( (myTrafficUI.getTRXList().getSelectedIndex() == -1 && selectedTRXSIGIndex == -1) || disabledTRXSIGTRXList.isEmpty()){
					selectedTRXSIGIndex = 0;
                }
				
				updateDisabledTRXListForAPLimit(myDisabledTRXListForAPLimit);
 			} else if (AbisType.TCH_SIGNAL == sigType) {
 				myDisabledTRXListForAPLimit = new ArrayList();
 				disabledTCHTRXList = getDisabledTCHList(allocatedTRXList);
             	if(myTrafficUI.getTRXList().getSelectedIndex() != -1){
             		selectedTCHIndex = myTrafficUI.getTRXList().getSelectedIndex();
             	}

             	// Same bound as TRXSIG. With trxsLimit 72 and 72 TCH TRXs disabled, no rows
             	// remain, so index 0 becomes -1.
             	if(selectedTCHIndex+1 > (trxsLimit - disabledTCHTRXList.size()))
             		selectedTCHIndex--;

             	if( (myTrafficUI.getTRXList().getSelectedIndex() == -1 && selectedTCHIndex < 0) || disabledTCHTRXList.isEmpty()){
             		selectedTCHIndex = 0;
             	}
     			
     			updateDisabledTRXListForAPLimit(myDisabledTRXListForAPLimit);
 			} else if(AbisType.EDAP_SIGNAL == sigType) {
 				disabledTRXList = getDisabledEDAPList(allocatedTRXList);
 			} else {
 				EMLogger.logError("Not a valid signal type");
 			}
    	}
    	
    	// Both lists are rebuilt on every call, and the type not selected gets an empty disabled
    	// list. TCH runs second, so its model ends on the TRX list whenever its own disabled list
    	// is not empty.
    	updateTRXSIGTRXList(disabledTRXSIGTRXList);
    	updateTCHTRXList(disabledTCHTRXList);
    	validateTCHAndTRXSIGList(allocatedTRXList);
    	myTrafficUI.setDisabledList(disabledTRXList);
    	myTrafficUI.setMydisabledTRXForAPLimit(myDisabledTRXListForAPLimit);
    	EMLogger.logMethodExit();
    }
    
    private void validateTCHAndTRXSIGList(List allocatedTRXList) {
    	CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		 // If no controller is found, isTchAndTrxsigValid keeps its earlier value.
		 if(commonPDHCtrl != null)
		 isTchAndTrxsigValid=commonPDHCtrl.isTCHandTRXAllocationValid();
	}

    /**
     * Updates the disabled TRX List for Abis Protection TRX Limit Case.
     */
    private void updateDisabledTRXListForAPLimit(List<Integer> disabledTRXList) {
        // Once the limit is reached, only TRXs already in myAllocatedTRXList stay enabled. Every
        // other ID from 1 to trxsLimit is added to the given list.
        if(isAbisProtectionTRXLimitReached()) {
            for(int i=1; i<=trxsLimit; i++) {
            	try{
                    if(!myAllocatedTRXList.contains(SignalTrxIDType.convertToTSC(i))) {
                        disabledTRXList.add(i);
                    } else {
                        EMLogger.logInfo("allocated TRX list contains TRX id: "+i);
                    }
            	} catch(EMException e) {
            		// An ID that cannot be converted is logged and left enabled.
            		EMLogger.logError("Invalid TRX Id"+e,e);
            	}
            }
        } else {
            EMLogger.logInfo("Abis protection TRX limit not reached");
        }
    }
    
    
    /**
     * Method to check whether Abis protection is supported or not 
     * for the selected TRX.
     * @return true - if abis protection is supported for the selected TRX. else false.
    */
    private boolean isAbisProtectedSupportedOnTRX() {
    	// OMUSIG and EDAP are never restricted by the Abis protection limit. TCH and TRXSIG are
    	// restricted only for TRXs on the limit list.
    	if(mySelectedAbisSignalType == AbisType.OMUSIG_SIGNAL || mySelectedAbisSignalType == AbisType.EDAP_SIGNAL
    			|| ! myDisabledTRXListForAPLimit.contains(myTrafficUI.getSelectedTRXItem())) {
    		return Boolean.TRUE.booleanValue();
    	}
    	return Boolean.FALSE.booleanValue();
    }

    /**
     * TCH trx list updated.
     */
    public void updateTCHTRXList(List myDisabledList) {
    	String trx = null;
    	// The list holds "TRX1" to "TRX<trxsLimit>". Disabled entries are removed by exact name,
    	// so numbers above trxsLimit have no effect.
    	myEnableTCHTRXList = new DefaultListModel();
		for(int i=0; i<trxsLimit  ; i++ ) {
			myEnableTCHTRXList.addElement("TRX" + ( i+1));
		}
		for(int count=0 ; count< myDisabledList.size(); count++ ){
			trx = "TRX"+ myDisabledList.get(count).toString();
			myEnableTCHTRXList.removeElement(trx);
			// The model is set only inside this loop. With an empty disabled list, the TRX list
			// keeps whatever model it had before.
			myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
		}
    }
    
    /**
     * TRXSIG trx list updated.
     */
    public void updateTRXSIGTRXList(List myDisabledList) {
    	String trx = null;
    	myEnableTRXSIGTRXList = new DefaultListModel();
		for(int i=0; i<trxsLimit  ; i++ ){
			// Built the same way as the TCH list. The model is stored in a static field shared by
			// all instances.
			myEnableTRXSIGTRXList.addElement("TRX" + ( i+1));
		}
		for(int count=0 ; count < myDisabledList.size(); count++ ){
			trx = "TRX"+ myDisabledList.get(count).toString();
			myEnableTRXSIGTRXList.removeElement(trx);
			myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
		}
    }
    
    /**
     * Method used to get list of allocated TCH trx's.
     */
    private ArrayList getDisabledTCHList(List allocatedTRX) {
    	EMLogger.logMethodEntry();
    	ArrayList allocatedTCHList = new ArrayList();
    	SignalTrxIDType trxID;
    	ValRes tchExists;
    	
    	for(int index=0 ; index < allocatedTRX.size() ; index++){
    		// Each element must be a SignalTrxIDType, and its ID string must parse as an integer.
    		// Otherwise a ClassCastException or NumberFormatException is thrown.
    		trxID = (SignalTrxIDType)allocatedTRX.get(index);
    		tchExists = myTrafficValidation.validateTCHExistence(trxID,myTrafficModel.getDisplayAbisMappingMo());
    		if(tchExists.getValidationResult() == ResultType.VALRES_SUCCESS) {
    			EMLogger.logInfo("TCH allocated for TRX: "+trxID.getSignalTrxIDStr());
    			// Returned as plain TRX numbers so they match the "TRX" + number entries that the
    			// list updates remove.
    			allocatedTCHList.add(Integer.parseInt(trxID.getSignalTrxIDStr()));
    		} else {
    			EMLogger.logInfo("TCH not allocated for TRX: "+trxID.getSignalTrxIDStr());
    		}       	
    	}
    	EMLogger.logMethodExit();
    	return allocatedTCHList;
    }
    
    /**
     * Method used to get created TRXSIG trx's.
     */
    private ArrayList getDisabledTRXSIGList(List allocatedTRX) {
    	EMLogger.logMethodEntry();
    	ArrayList allocatedTRXSIGList = new ArrayList();
    	SignalTrxIDType trxID;
    	ValRes trxSigExists;
    	
    	
    	for(int index=0 ; index < allocatedTRX.size() ; index++){
    		trxID = (SignalTrxIDType)allocatedTRX.get(index);
    		trxSigExists = myTrafficValidation.validateTRXSIGExistence(trxID,myTrafficModel.getDisplayAbisMappingMo());
    		if(trxSigExists.getValidationResult() == ResultType.VALRES_SUCCESS) {
    			EMLogger.logInfo("TRXSIG allocated for TRX: "+trxID.getSignalTrxIDStr());
    			// TRX numbers with an existing TRXSIG, in the order of the allocated list.
    			allocatedTRXSIGList.add(Integer.parseInt(trxID.getSignalTrxIDStr()));
    		} else {
    			EMLogger.logInfo("TRXSIG not allocated for TRX: "+trxID.getSignalTrxIDStr());
    		}       	
    	}
    	EMLogger.logMethodExit();
    	return allocatedTRXSIGList;
    }
    


     /**
	 * Shows a confirmation dialog box.
	 * @return the option selected by the user, or null if the dialog could not be shown.
	 */
    private String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName, String noName) {
        String selectedOption=null;
		try {
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		} catch (EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);
		}
        return selectedOption;
    }

    /**
	 * Shows an information dialog box.
	 */
    private void showInformationPopup(String alertTitle, String message, String dialogTitle) {
	    try {
	    	myBuilder.showInformationDialog (alertTitle, message, dialogTitle);
	    } catch (EMException elog) {
			EMLogger.logError("Unable to launch information popup. Message: " + elog.getMessage(), elog);
		}
    }
    
    
    /**
     * A dialog failure is only logged, and the caller goes on as if it had been shown.
     */
    private void showErrorPopUp(String alertTitle, String message, String dialogTitle) {
    	try {
			myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
    	
    }
    
    
    private void showWarningPopUp(String alertTitle, String message, String dialogTitle) {
    	try {
			myBuilder.warningDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
    	
    }
    
    
     /**
	 * This method handles the display of the file chooser
	 * dialog box.
	 * 
	 * @param operation denotes whether file chooser is for export or import operation.
	 */
    private String showFileChooser(String operation){
        //Obtain reference to main controller
        GUIServicesInterface mainCntrl = null;
        try {
            mainCntrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch(EMException e){
            EMLogger.logError("GUIServicesInterface reference not found", e);
            // Without the main controller no dialog is shown, and null is returned.
            return null;
        }

        String selectedFile = null;

        EMFileChooser chooser = myBuilder.getFileChooser();

        chooser.setFileSelectionMode(0);

        //Get the default directory from mainCntrl, and set it as current directory for Filechooser
        String currDir = mainCntrl.getDefaultSavePath();

        File currDirFile = new File(currDir);
        chooser.setCurrentDirectory(currDirFile);

        EMLogger.logInfo("Default directory for saving/ opening Traffic allocations: "+currDir);

        // For operations other than EXPORT_BTN and IMPORT_BTN, no dialog opens and 1 is passed to
        // the selection handler.
        int approveOption = 1;
        if(operation.equals("EXPORT_BTN")){
            approveOption = showFileChooserExportDialog(chooser);
        } else if (operation.equals("IMPORT_BTN")){
            approveOption = showFileChooserImportDialog(chooser);
        }

        //Handle user's selection
        selectedFile = handleFileChooserSelection(approveOption, chooser, mainCntrl);

        return selectedFile;
    }
    
    
}
