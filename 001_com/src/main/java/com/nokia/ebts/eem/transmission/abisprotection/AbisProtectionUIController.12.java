package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/*******************************************************************************
 * This class controls all the activities in the Abis Protection Panel. This
 * includes all the controlling functionality of GUI , creation of
 * new cross connections, view the protection data on interface selection etc.
 *
 *******************************************************************************/
public class AbisProtectionUIController implements ControllerInterface, 
PDHFrameCallerInterface, ActionListener, ItemListener, 
		CommonPDHAllocationConflictListener,ConditionMainControllerInterface,
		LicenceIndicationUpdateInterface,TRSControllerNotify,InterfaceSwitchActionListner,NodeOpenSuccessListner{
	
	/**
	 * Instance handle of Transmission main controller 
	 *
	 */
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * List variable to store the formed cross connection items.
	 * It holds an array of cross connections which has to sent  
	 */
	private ArrayList myCrossConnectionListForSending;
	/**
	 * Stores the instance of builder
	 */
	private AbisProtectionUIControllerBuilder myBuilder;
	
	/**
	 * Instance Reference of SCF Instance Model Data Handler 
	 *
	 */
	private SCFModelInstanceHandler mySCFHandlerRef;
	
	/**
	 * Instance of LineInterfaceAssociations class
	 */
	private LineInterfaceAssociations myLifAsso; 
	
	/**
	 * Holds the reference of the AbisProtectionDataHandler
	 * which is responsible for handling the protection data.
	 */
	private AbisProtectionDataHandler myAbisProtectionDataRef;
	
	/**
	 * Instance to keep track of present BTS Operation Mode
	 */
	private EMState myEMState;
	
	/**
	 * Flag to indicate if there are any error fields present in the protection panel
	 */
	private boolean myAbisProtectionErrPresent;
	
	/**
	 * variable to hold abis protection navigation button 
	 * for setting abis protetction error  
	 */
	private AbisProtectionNavigationButton abisProtNavigationButton;
	
	/**
	 * variable to hold PPP protection navigation button
	 * for setting PPP protetction error
	 */
	private PPPProtectionNavigationButton pppProtNavigationButton;
	/**
	 * Common TRS data, holding the allocated TRX count and the
	 * Abis protection configuration
	 */
	private TRSCommonData myTRSCommonData = null;
	
	/**
	 * Indicates one of the TRX allocation is cleared in Abis Panel 
	 */
	private boolean isEditIconCleared;
		
	/**
	 * Returns the index of a cross connection on the list, or -1 if absent.
	 * @param arrCrossConnections
	 * @param crossConnection
	 * @return
	 */
	private int indexOf(ArrayList arrCrossConnections,CrossConn8kItem crossConnection)
	{
		int ccIndex = -1;
		EMLogger.logInfo("Searching for Index of Cross Connection Item ( "
				        +crossConnection+")in List:\n"+arrCrossConnections);
		int numCrossconn = arrCrossConnections.size();
		// Matching uses isSame rather than equals, and the first match wins. An empty list or no
		// match returns -1.
		for(int listIndex = 0 ; listIndex < numCrossconn ; listIndex++){
			CrossConn8kItem crossConnInList = (CrossConn8kItem)arrCrossConnections.get(listIndex);
			if(crossConnInList.isSame(crossConnection)){
				ccIndex = listIndex;
				break;
			}
		}
		EMLogger.logInfo("Index of Cross Connection Item in List:"+ccIndex);
		return ccIndex;
	}//indexOf()

    /**
     * Get the reference to Common Allocation Controller,
     * and add  conditions to common allocation matrix
     * @param newCondData
     */
	private void addConditionInCommonPDH(ConditionData newCondData) {
		CommonPDHAllocationController ctrl = 
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		PDHGranularity gran = null;
		
		// A condition in TS0 is allocated at 4k granularity, and one in any other timeslot at 8k.
		if(newCondData.getFirstConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
		}
		else{
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
		}
		
		// The condition is registered in both the active and the inactive allocations, tagged with
		// the Abis protection functionality ID.
		ctrl.addActiveAllocation(SignalType.CONDITION,newCondData.getFirstConditionInterface(),
								newCondData.getFirstConditionTimeSlot(),
								newCondData.getFirstConditionStartBit(),
								gran,
                                FunctionalityIDType.ABIS_PROTECTION.toString());
		ctrl.addInactiveAllocation(SignalType.CONDITION,newCondData.getFirstConditionInterface(),
				newCondData.getFirstConditionTimeSlot(),
				newCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		
		// Only an EQUAL condition has a second interface, timeslot and bit to allocate.
		if(newCondData.getConditionType()==  ConditionType.EQUAL){
			if(newCondData.getSecondConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
			}
			else{
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			
			ctrl.addActiveAllocation(SignalType.CONDITION,newCondData.getSecondConditionInterface(),
					newCondData.getSecondConditionTimeSlot(),
					newCondData.getSecondConditionStartBit(),
					gran,
                    FunctionalityIDType.ABIS_PROTECTION.toString());
			ctrl.addInactiveAllocation(SignalType.CONDITION,newCondData.getSecondConditionInterface(),
					newCondData.getSecondConditionTimeSlot(),
					newCondData.getSecondConditionStartBit(),
					gran,
                    FunctionalityIDType.ABIS_PROTECTION.toString());
		}
	}
    
    /**
     * Get the reference to Common Allocation Controller,
     * and delete  conditions from common allocation matrix 
     * @param oldCondData
     */
	private void deleteConditionInCommonPDH(ConditionData oldCondData) {
		CommonPDHAllocationController ctrl = 
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		PDHGranularity gran = null ;
		// This keeps the same granularity choice and arguments as addConditionInCommonPDH, so each
		// removal names exactly the entries that were added.
		if(oldCondData.getFirstConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
		}
		else{
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
		}
		ctrl.deleteActiveAllocation(SignalType.CONDITION,oldCondData.getFirstConditionInterface(),
				oldCondData.getFirstConditionTimeSlot(),
				oldCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		ctrl.deleteInactiveAllocation(SignalType.CONDITION,oldCondData.getFirstConditionInterface(),
				oldCondData.getFirstConditionTimeSlot(),
				oldCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		// As when adding, the second condition is handled only for EQUAL conditions.
		if(oldCondData.getConditionType()==  ConditionType.EQUAL){
			if(oldCondData.getSecondConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
			}
			else{
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			ctrl.deleteActiveAllocation(SignalType.CONDITION,
					    oldCondData.getSecondConditionInterface(),
					    oldCondData.getSecondConditionTimeSlot(),
					    oldCondData.getSecondConditionStartBit(),
					    gran,
                        FunctionalityIDType.ABIS_PROTECTION.toString());
			ctrl.deleteInactiveAllocation(SignalType.CONDITION,
					    oldCondData.getSecondConditionInterface(),
					    oldCondData.getSecondConditionTimeSlot(),
					    oldCondData.getSecondConditionStartBit(),
					    gran,
                        FunctionalityIDType.ABIS_PROTECTION.toString());
		}
	}
	
	/**
	 * gets the common allocation matrix from common allocation controller
	 * and updates the matrix according the signals present
	 * for abis protection.
	 * @param interfaceNum
	 * @return SignalType[][] 
	 */
	@Override
	public SignalType[][] getCommonAllocationsForCondition(InterfaceIDType interfaceNum) {
		CommonPDHAllocationController pdhCtrlr =
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		SignalType[][] signals = pdhCtrlr.getActiveAllocations(interfaceNum, new signalClassifier());
		
		// The protection data is looked up by the currently viewed interface, not by interfaceNum.
		// A condition cell is changed only where its own interface equals interfaceNum.
		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
		if(null != data && (data.getConditionData() != null || isConditionDataComplete(data.getConditionData()))) {
			InterfaceIDType firstCondIF = data.getConditionData().getFirstConditionInterface();
			InterfaceIDType secondCondIF = data.getConditionData().getSecondConditionInterface();
			if (data.getConditionData().getFirstConditionTimeSlot() != null) {
				int timeSlotFirst = data.getConditionData().getFirstConditionTimeSlot().getSignalTimeSlotInt();
				// Start bits are 1-based and matrix columns are 0-based, so start bit 1 maps to
				// column 0 and start bit 8 to column 7.
				int conditionBitFirst = data.getConditionData().getFirstConditionStartBit().getValue() - 1;
				if (firstCondIF == interfaceNum) {
					// The cell shows what else is allocated there with this condition left out,
					// combined by formCombinedSignal.
					signals[timeSlotFirst][conditionBitFirst] = getUnderlyingSignal(interfaceNum, data
							.getConditionData().getFirstConditionTimeSlot(), data.getConditionData()
							.getFirstConditionStartBit(), SignalType.CONDITION);
					// With 25 PDH rows, a first condition in TS0 is shown as FREE, while a second
					// condition in TS0 is shown as TS0_RESERVATION.
					if(myPDHRows == 25 && timeSlotFirst == 0){
						signals[timeSlotFirst][conditionBitFirst] = SignalType.FREE;
					}
				}
			}
			
			if (data.getConditionData().getSecondConditionTimeSlot() != null) {	
				int timeSlotSecond = data.getConditionData().getSecondConditionTimeSlot().getSignalTimeSlotInt();
				int conditionBitSecond = data.getConditionData().getSecondConditionStartBit().getValue() - 1;
				if (secondCondIF == interfaceNum) {
					signals[timeSlotSecond][conditionBitSecond] = getUnderlyingSignal(interfaceNum, data
							.getConditionData().getSecondConditionTimeSlot(), data.getConditionData()
							.getSecondConditionStartBit(), SignalType.CONDITION);
					if(myPDHRows == 25 && timeSlotSecond == 0){
						signals[timeSlotSecond][conditionBitSecond] = SignalType.TS0_RESERVATION;
					}
				}
			}
		}
		
		// Refresh the associations from the latest SCF model first, so the interface mode read
		// next matches the current configuration.
		myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
		// The TS0 reservation width always comes from IF_1's mode, whatever interfaceNum was asked
		// for.
		InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
		int bitsForTS0 = 8;
		
		if(ifType == InterfaceModeType.MODE_E1_120 || ifType == InterfaceModeType.MODE_E1_75){
			bitsForTS0 = 3;
		}
		// This runs after the condition overlay above, so reserved TS0 bits always win over any
		// condition drawn in them. E1 modes reserve bits 0 to 2; any other mode reserves all 8
		// bits of TS0.
		for(int i=0; i< bitsForTS0; i++){       // TS0: The first 3/8 bits are reserved, must show as reserved signal.
			signals[0][i] = SignalType.TS0_RESERVATION;
		}
		return signals;
		
	}//getCommonAllocationsForCondition()

	/**
	 * Gets the conflicting signals at a particular 
	 * signal at row and column from common allocation matrix.
	 * @param interfaceNum
	 * @param startRow
	 * @param startColumn
	 * @param signalType
	 * @return SignalType
	 */
	private SignalType getUnderlyingSignal(InterfaceIDType interfaceNum,SignalTimeSlotType startRow, 
									BitType startColumn, SignalType signalType) {
		SignalType signal = null ;
		CommonPDHAllocationController commonPDHAllocationCtrl=
			myTrsMainController.getCommonPDHAllocationCtrlRef(); 
		ArrayList signalsList = null;
		signalsList = commonPDHAllocationCtrl.getActiveSignalsAt(interfaceNum,startRow,startColumn);
		if(signalType != null){
			// ArrayList.remove(Object) drops only the first occurrence, so this condition is not
			// counted. Any further condition at the same place still counts and gives
			// CONDITION_ON_CONDITION.
			signalsList.remove(signalType);
		}     
		// If nothing but the removed signal was present, all counts stay zero. formCombinedSignal
		// then logs an error and returns FREE.
		int noOfConditions = 0;
		int noOfMaskedCC = 0;
		int noOfUniDirCC = 0;
		
		for( int i = 0;  i < signalsList.size();  i++) {
			if( signalsList.get(i) == SignalType.CONDITION)   {
				noOfConditions++;
			} else if(signalsList.get(i) == SignalType.MASKED_XC) {
				noOfMaskedCC++;
			} else if(signalsList.get(i) == SignalType.UNI_DIRECTIONAL_XC) {
				noOfUniDirCC++;
			}
		}
		
		signal = formCombinedSignal(noOfConditions,noOfMaskedCC,noOfUniDirCC);  
		
		return signal;
	}//getUnderlyingSignal()

	/**
	 * Combines the counts of underlying signals into a single signal type.
	 */
	private SignalType formCombinedSignal(int noOfConditions, int noOfMaskedBiDirCC, int noOfUniDirCC) {
		SignalType signal = SignalType.FREE;
		if( noOfConditions >= 1 ) {      						
			 if(noOfMaskedBiDirCC >= 1) {
				signal = SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			 } else if(noOfUniDirCC >= 1) {
				signal = SignalType.CONDITION_ON_UNI_DIRECTIONAL;
			 } else if(noOfConditions >= 2) {
				signal = SignalType.CONDITION_ON_CONDITION;
			 } else {
				 signal = SignalType.CONDITION;
			 }
		} else if(noOfMaskedBiDirCC >= 1) {
			signal = SignalType.MASKED_XC;
		} else if(noOfUniDirCC >= 1) {
			signal = SignalType.UNI_DIRECTIONAL_XC;
		} else {
			// All counts zero falls through to here, and the result stays FREE.
			EMLogger.logError("The SignalTypes received in the ArrayList are incorrect");
		}
		return signal;
	}//formCombinedSignal()

	/**
	 * function called to immediately show conflicts in common PDH matrix
	 */
	private void showConflicts() {
		CommonPDHAllocationController commonPDHCtrl =
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		commonPDHCtrl.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
	}//showConflicts
	
	/**
	 * This function is called to logs an event and displays an error pop up
	 * on Command Send failure.  
	 * @param command
	 */
	public void commandSendFailed(String command) {
		
		// The progress indication is removed before anything else, so it is cleared even when no
		// popup is shown.
		myTrsMainController.removeProgressIndication();				
		String event = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+
		" " + myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE) 
		+ " " + myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + command ;
		// The failure event is always logged. The popup follows only in the locally or remotely
		// online states.
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,event);
		String alertTitle  = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The command is joined to the description with no separator.
		String message =  command + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		/* Checking for current BTS State to show Pop up or not */
		if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
		showErrorPopUp(alertTitle,message,dialogTitle);
		}
	}//commandSendFailed()
	
	public void stopQ1Operation(boolean isUserClicked,
			FunctionalityIDType functionalityToStop) {
		
		// Stop the Q1 operation through the TRS send response processor
		TRSSendResponseProcessor trsProcessor = 
			myBuilder.getTRSProcessor();	
		// The Q1 operation is always stopped. The warning is shown only when the stop came from
		// the user.
		trsProcessor.stopQ1Operation(this);
		
		/* User has pressed stop: show a warning */
		if(isUserClicked){	
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
	    	String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
	    	showWarningPopUp(alertTitle, message, dialogTitle);	 
			
		}
	}
	
	/**
	 * Displays a warning dialog with given title and message.
	 * @param alertTitle
	 * @param message
	 * @param dialogTitle
	 */
	private void showWarningPopUp(String alertTitle, String message, String dialogTitle){	
		// A failure to show the dialog is logged and not passed on to the caller.
		try {
			myBuilder.warningDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
	}//showWarningPopUp
		
	/**
	 * returns the ArrayList of cross connection items for Abis Protection. 
	 * @return
	 */
	public ArrayList getCrossConnectionsForAbisProtection(){
		if(null == myCrossConnectionListForSending)
		{
			return new ArrayList();
		}
		// ArrayList.clone is shallow. Callers get their own list, but the cross connection items
		// in it are shared. A null list yields a fresh empty list rather than null.
		return (ArrayList)myCrossConnectionListForSending.clone();
	}//getCrossConnectionsForAbisProtection

	/** 
	 * Returns the protection data map
	 * @return
	 */
	private Hashtable getProtectionData(){
		return myProtectionDataMap;
	}//getProtectionData
	
	/**
	 * Returns the Abis protection data handler
	 * @return
	 */
	public AbisProtectionDataHandler getAbisProtectionDataHandler()
	{
		return myAbisProtectionDataRef;
	}//getAbisProtectionDataHandler
	
	/**
	 * Holds the abis protection data
	 */
	private Hashtable myProtectionDataMap = new Hashtable(0);

	/**
	 * Max no of PDH rows
	 */
	private int myPDHRows = 32;
	
	/**
	 * Gives the Combobox Renderer to display the receiver combobox
	 */
	public class ComboRenderer extends DefaultListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus){						
			EMLabel label = EMLabel.getInstance();
			// Values that are not ComboDataItem are returned on the label without setting text or
			// icon.
			if(value instanceof ComboDataItem){
				ComboDataItem val = (ComboDataItem)value;
				label.setText(val.toString());			
				// Unavailable items get the error icon, and available ones get the blank icon so
				// their text lines up with the flagged entries.
				if(!val.myIsAvailable){
					label.setIcon(theErrorIcon);
				} else  {
					label.setIcon(theBlankIcon);
				}								
				if(isSelected){
					label.setOpaque(true);
					label.setBackground(list.getSelectionBackground());
				}
			}					
			return label;		
		}//getListCellRendererComponent			
	}//class ComboRenderer
	
	/**
	 * Holds Erroneous Icon instance
	 */
	private static EMImageIcon theErrorIcon ;				
									
	/**
	 * Holds a blank Icon instance. User to adjust spacing to 
	 * left/right of a label or text.
	 */
	private static EMImageIcon theBlankIcon ; 
	
	/**
	 * Instance to hold the Currently Viewed Interface
	 */
	private InterfaceIDType myCurrentlyViewedInterface;
	
		
	/**
	 * Function called by Licensing Utility cards to update the UI for Licensing Implementation.
	 */
	@Override
	public void updateUIforLicenceIndication() {
	 
		// Re-renders the currently viewed interface so licence changes show up without a new
		// selection.
		updateUI(myCurrentlyViewedInterface);
	}
	/**
	 * Sets the Abis protection error present flag
	 * @param isErrorPresent - true or false  
	 */
	private void setErrorPresent(boolean isErrorPresent) {
		myAbisProtectionErrPresent = isErrorPresent;
		// In PAoTDM mode the error goes to the PPP protection button, otherwise to the Abis
		// protection button. Either button may still be null. The main controller is notified in
		// every case.
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode){
			if(isErrorPresent){
				if(pppProtNavigationButton != null){
					pppProtNavigationButton.setPPPProtectionErrorIcon(true);
				}
				myTrsMainController.handleError(true);
			}
			else{
				if(pppProtNavigationButton != null){
					pppProtNavigationButton.setPPPProtectionErrorIcon(false);
				}
				myTrsMainController.handleError(false);
			}
		}
		else{
			if(isErrorPresent){
				if(abisProtNavigationButton != null){
					abisProtNavigationButton.setAbisProtectionErrorIcon(true);
				}
				myTrsMainController.handleError(true);
			}
			else{
				if(abisProtNavigationButton != null){
					abisProtNavigationButton.setAbisProtectionErrorIcon(false);
				}
				myTrsMainController.handleError(false);
			}
		}
	}//setErrorPresent()

	/**
	 * @return the Configuration Type of Abis Protection i.e.
	 *         ABIS_PROTECTION_CONFIGURED if any interface has a protecting
	 *         SB or a topology loop, else ABIS_PROTECTION_NOT_CONFIGURED.
	 */
	public AbisProtectionConfigurationType getAbisProtectionConfiguration(){

		// This reads the data handler's map, not myProtectionDataMap.
		AbisProtectionDataHandler abpDataHandler = getAbisProtectionDataHandler();
		Hashtable<Integer, AbisProtectionData> abpDataMap = abpDataHandler.getMyProtectionDataMap();
		Iterator<Integer> iterator = abpDataMap.keySet().iterator();
		AbisProtectionData abpData = null;
		// This returns CONFIGURED at the first entry that has a protecting SB or a topology loop.
		// An empty map gives NOT_CONFIGURED.
		while(iterator.hasNext()){
			Integer key = iterator.next();
			abpData  = abpDataMap.get(key);
			if((null != abpData.getProtectingSB()) 
					|| abpData.isTopologyLoop()){
				return AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED;
			}
			else{
				EMLogger.logError("NULL instance of protecting SB +received");
			}
		}
		return AbisProtectionConfigurationType.ABIS_PROTECTION_NOT_CONFIGURED;
	}
	
	/**
	 * Set the Abis protection configuration.
	 * @param abisProtConfiguration
	 */
	public void setAbisProtectionConfiguration (AbisProtectionConfigurationType abisProtConfiguration){
		myTRSCommonData.setAbisProtectionConfiguration(abisProtConfiguration);
	}//setAbisProtectionConfiguration()
	
	/** 
	 * This method get the protected TRX count from application/btsmodel.
	 * @return protectedTRXCount
	 */
	private int getProtectedTRXCount(){

		// This stays 0 when the system module or its limit list is null.
		int protectedTRXCount = 0;
		BTSModelInterface btsModelInterface;		
		try {
			btsModelInterface = (BTSModelInterface)  
				myBuilder.getBTSModelDispatcherInstance();
			// The system module is cast to ESMx here; getProtectedTRXCountFSMx reads the same
			// value through FSMx.
			ESMx esmxObject = (ESMx)
				btsModelInterface.getSystemModule();
			if(null != esmxObject 
					&& null != esmxObject.getSystemModuleLimitList()){
			protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
			EMLogger.logInfo("Supported protected TRX count received from Application is:"
					+ protectedTRXCount);
			}
			else{
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {
			// When the BTS model dispatcher cannot be obtained, the count falls back to 24.
			protectedTRXCount = 24;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return protectedTRXCount;
	}
	
	/** 
	 * This method get the protected TRX count from application/btsmodel for FSMx.
	 * @return protectedTRXCount
	 */
	private int getProtectedTRXCountFSMx(){

		int protectedTRXCount = 0;
		BTSModelInterface btsModelInterface;		
		try {
			btsModelInterface = (BTSModelInterface)  
				myBuilder.getBTSModelDispatcherInstance();
			FSMx fsmxObject = (FSMx)
				btsModelInterface.getSystemModule();
			if(null != fsmxObject 
					&& null != fsmxObject.getSystemModuleLimitList()){
			protectedTRXCount = fsmxObject.getAbisProtectedTRXCount();
			EMLogger.logInfo("Supported protected TRX count received from Application is:"+ protectedTRXCount);
			}
			else{
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {
			// This uses the same fallback of 24 as the ESMx variant.
			protectedTRXCount = 24;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return protectedTRXCount;
	}

	public boolean isTRXLimitExceeded(){
		// The comparison is strictly greater. With a limit of 24, an allocated count of 24 is
		// within the limit and 25 exceeds it.
		if(myTRSCommonData.getAllocatedTRXCount() > PROTECTED_TRX_LIMIT){
			return true;
		}
		return false;
	}
	
	/**
	 * holds the limit for protected TRX count
	 */
	private static int PROTECTED_TRX_LIMIT = 0;

	/**
	 * @return the isEditIconCleared
	 */
	public boolean isEditIconCleared() {
		return isEditIconCleared;
	}

	/**
	 * @param isEditIconCleared the isEditIconCleared to set
	 */
	public void setEditIconCleared(boolean isEditIconCleared) {
		this.isEditIconCleared = isEditIconCleared;
	}
}//class AbisProtectionUIController
