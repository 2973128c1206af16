package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used for the following:
 * 1.Holds reference to the Node Model instance to render Abis configuration on the UI.
 * 2.Initiates Traffic Allocation adding from Traffic Controller.
 * 3.Handler for any SCF model change initiated from the Abis Traffic management.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
															ActionListener,
															FocusListener,
															CommonPDHAllocationConflictListener,
															TRSControllerNotify,
															InterfaceSwitchActionListner,
															NodeOpenSuccessListner  {
	
	private InterfaceIDType mySelectedInterfaceID;
	private SignalWidthType mySelectedAbisSignalWidth;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFHandlingInterface mySCFHandlingInterface;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private ContextType myContext;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;
	
	private List<InterfaceIDType> interfacesWithNoReference = new ArrayList<InterfaceIDType>();
	
	private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	private Map<InterfaceIDType, SignalTrxIDType> mySignalTRXIDTypeList = new LinkedHashMap<InterfaceIDType, SignalTrxIDType>();
	private AbisTerminationmo myAbisTerminationmo;
	private PIUType myPIUType;
	private AbisTerminationUIController myAbisTerminationCntrRef = null;
	/**
	 * Method queries the Abis termination controller for the Allocation from BTS Manager status.
	 * @return - Boolean - Always false; the queried status is not passed on.
	 */
	public boolean isAllowAllocationFromBTSManagerEnabled() {
		if ( null != myAbisTerminationCntrRef )
		{
			myAbisTerminationCntrRef.isAllocationsFromBTSManagerEnabled();
		}
		return false;
	}
		
	/**
	 * Returns the TRX ID map keyed by interface, not the map of reference timeslot items. The two
	 * maps are always written together, so they share keys.
	 */
	public Map getReferenceSignalsList() {
		return mySignalTRXIDTypeList;
	}
	/**
	 * Method to check if the traffic is allocated from the list of abis signals
	 * @return boolean - Returns True or False.
	 */
	public boolean istrafficAllocated(){
		
		boolean result = false;
		AbisMappingmo myAbisMappingmo = null;
		ArrayList myList = null;
		AbisSignalAllocationsItem myItem = null; 
		ArrayList myAbisSigAllItemsList;
		int noOfItems = 0 ;
		// This also overwrites the myAbisTerminationmo field, which getAbisTerminationmo() then
		// returns. Calling this method refreshes that cached value as a side effect.
		myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		myAbisTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		
		if(myAbisMappingmo != null)
		{
			myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
			// The allocation list holds lists of AbisSignalAllocationsItem. Null or empty inner
			// lists and items without a signal ID are skipped and not counted.
			if(null != myList  && !myList.isEmpty()){
				for(int i =0; i < myList.size(); i++) {
					myAbisSigAllItemsList = (ArrayList) myList.get(i);
					if(null != myAbisSigAllItemsList	&& !myAbisSigAllItemsList.isEmpty()){
						for(int j =0;j < myAbisSigAllItemsList.size(); j++){
							if(null != myAbisSigAllItemsList.get(j)){
								 myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
									if( null != myItem && null != myItem.getMyAbisSigID()){
										// The first TCH found ends the scan with true. noOfItems
										// therefore only counts items that are not TCH.
										if(isTCHAllocated(myItem))
										{
											return true;
										}
									noOfItems++;
									}		
							}
						}
					}
				}
			}
		}
		// At most one is added here, for the first reference item on the OMUSIG interface. The
		// break stops further matches.
		if(null !=  myAbisTerminationmo && null != myAbisTerminationmo.getMyReferenceTimeslotsList() && !myAbisTerminationmo.getMyReferenceTimeslotsList().isEmpty()) {
			ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
			InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
			for(int i = 0; i < refList.size() ; i++) {
				ReferenceTimeslotsItem myReferenceTimeslotsItem =  (ReferenceTimeslotsItem) refList.get(i);
				if(null != myReferenceTimeslotsItem && myReferenceTimeslotsItem.getExtraSB().equals(omusigInterface)){
					noOfItems++;
					break;
				}
			} 
		}
		// The result is true only when the counted items outnumber the reference timeslot entries.
		// For example, 3 signalled items plus 1 OMUSIG reference gives 4, and with 3 reference
		// entries 4 > 3 gives true. With no termination MO the result stays false.
		if(null != myAbisTerminationmo && null != myAbisTerminationmo.getMyReferenceTimeslotsList() && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Method to check if the traffic is allocated from the list of abis signals
	 * @return boolean - Returns True if a TCH or TRXSIG signal is present.
	 */
	private boolean isTCHorTRXSIGAllocated(){
		boolean result = false;
		AbisMappingmo myAbisMappingmo = null;
		ArrayList myList = null;
		AbisSignalAllocationsItem myItem = null; 
		ArrayList myAbisSigAllItemsList;
		int noOfItems = 0 ;
		myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		myAbisTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		
		if(myAbisMappingmo != null)
		{
			myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
			if(null != myList  && !myList.isEmpty()){
				for(int i =0; i < myList.size(); i++) {
					myAbisSigAllItemsList = (ArrayList) myList.get(i);
					if(null != myAbisSigAllItemsList	&& !myAbisSigAllItemsList.isEmpty()){
						for(int j =0;j < myAbisSigAllItemsList.size(); j++){
							if(null != myAbisSigAllItemsList.get(j)){
								 myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
									if( null != myItem && null != myItem.getMyAbisSigID()){
										// Same counting as istrafficAllocated(), but a TRXSIG item
										// also ends the scan with true.
										if(isTCHAllocated(myItem))
										{
											return true;
										} else if(isTRXSIGAllocated(myItem)) {
											return true;
										}
									noOfItems++;
									}		
							}
						}
					}
				}
			}
		}
		if(null != myAbisTerminationmo.getMyReferenceTimeslotsList() && !myAbisTerminationmo.getMyReferenceTimeslotsList().isEmpty()) {
			ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
			InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
			for(int i = 0; i < refList.size() ; i++) {
				ReferenceTimeslotsItem myReferenceTimeslotsItem =  (ReferenceTimeslotsItem) refList.get(i);
				if(null != myReferenceTimeslotsItem && myReferenceTimeslotsItem.getExtraSB().equals(omusigInterface)){
					noOfItems++;
					break;
				}
			} 
		}
		if(null != myAbisTerminationmo.getMyReferenceTimeslotsList() && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
			result = true;
		}
		
		return result;
	}
	
	
	
	/**method to set the signal width for hovering over a sector of selection of the Interface TS.
	 * @param SignalWidthType width - Width of the signal.
	 */
	private void getSignalWidthForHovering(SignalWidthType width) 
	{
		// Sets the radio button and the selected width together so they stay in step. Any other
		// width leaves both unchanged.
		if(width == SignalWidthType.WIDTH_16K) {
			myTrafficUI.setSelected16RadBtn(true);
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
		}else if(width == SignalWidthType.WIDTH_32K) {
			myTrafficUI.setSelected32RadBtn(true);
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
		} else if(width == SignalWidthType.WIDTH_64K) {
			myTrafficUI.setSelected64RadBtn(true);	
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
		}
	}
	
	/** 
	 * Method iterates through all the interfaces and 
	 *  checks if TRXSIG is allocated without OMUSIG and without a reference on an interface.
	 * @return boolean Status of Signal Allocation
	 */
	public boolean checkAllInterfacesAndShowPopUp(){
		
		boolean result = false;
		InterfaceIDType[] interfaceList = null;
		try {
			// The interface list is rebuilt from the latest SCF model on every call, so it follows
			// changes in the interface count.
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i]))
			{
					if ( !isOMUSIGAllocatedOnInterface (interfaceList[i]) ) 
					{
						// An interface is reported only if it has TRXSIG, has no OMUSIG and has no
						// entry in myReferenceSignalsList. The first such interface ends the scan.
						if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
							result = true;
							break;
						}
					} 
			}
		}
		return result;
	}
	
	/**
	 * Fills both maps from the display termination MO for interfaces carrying TRXSIG that lack an
	 * entry. The first reference item matching the interface wins. Unlike the checks above, OMUSIG
	 * presence is not tested here.
	 */
	public void allocateReferenceForInterfacesNotHavingReference() {
		AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList myList = displayTerminationmo.getMyReferenceTimeslotsList();
		InterfaceIDType[] interfaceList = null;
		try {
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i])){
				if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
					for(int j=0;j<myList.size();j++) {
						ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) myList.get(j);
						if(myReferenceTimeslotsItem.getExtraSB().equals(interfaceList[i])) {
							myReferenceSignalsList.put(interfaceList[i], myReferenceTimeslotsItem);
							mySignalTRXIDTypeList.put(interfaceList[i], myReferenceTimeslotsItem.getRefSigId());
							break;
						}
					}
				}
			}
		}
	}
	public String getInterfacesWithNoReferenceString() {
		// Cleared first so repeated calls do not pile up interfaces from earlier calls.
		interfacesWithNoReference.clear();
		AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList myList = displayTerminationmo.getMyReferenceTimeslotsList();
		InterfaceIDType[] interfaceList = null;
		try {
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i]) )
			{
				if ( !isOMUSIGAllocatedOnInterface (interfaceList[i]) ) 
				{
					// Only interfaces that have a reference item in the model, but no entry in
					// myReferenceSignalsList, are listed.
					if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
						for(int j=0;j<myList.size();j++) {
							ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) myList.get(j);
							if(myReferenceTimeslotsItem.getExtraSB().equals(interfaceList[i])) {
								interfacesWithNoReference.add(interfaceList[i]);
								break;
							}
						}
					}
				}
			}
		}
		// Builds a readable list with a leading space. If getInt() gives 1, 2 and 3, the result is
		// " Interface 1,Interface 2 and Interface 3.". For two interfaces it is " Interface 1 and
		// Interface 2.". An empty list returns " ".
		String value = " ";
		if(null != interfacesWithNoReference && !interfacesWithNoReference.isEmpty()) {
			for(int i =0; i < interfacesWithNoReference.size(); i++){
				value = value + "Interface " + interfacesWithNoReference.get(i).getInt();
				if( i == interfacesWithNoReference.size()-2) {
					value += " and ";
				} else if( i == interfacesWithNoReference.size()-1) {
					value += ".";
				} else {
					value += ",";
				}
			}
		}
		return value;
	}
	/**
	 * Method looks for the presence of TRX signal on this interface. 
	 * Used for Checking the Reference Timeslots for that Interface.
	 * @param myInterfaceID InterfaceIDType
	 * @return boolean Status of TRXSIG on that interface. 
	 */
	public boolean isTRXSIGAllocatedOnInterface (InterfaceIDType myInterfaceID) {
		
		EMLogger.logMethodEntry();
	
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		AbisTerminationmo myTermMO = myTrafficModel.getDisplayAbisTerminationMo();
		AbisMappingmo myMappMO = myTrafficModel.getDisplayAbisMappingMo();
		// The loops below read a 32 by 8 grid from this array and call equals on each cell. The
		// array must be at least that size with no null cells.
		SignalType[][] array = commonPDHCtrl.getActiveAllocations (myInterfaceID);
		
		// 32 timeslots per line, 8 sub-timeslots per timeslot
		for( int row = 0 ; row < 32; row ++ ){
			for (int col = 0 ;col < 8; col ++ ) {
				// TRXSIG and TRXSIG_ON_TCH count at once. A TCH cell only counts if some
				// allocation on the interface has equal signal and traffic timeslots.
				if(array[row][col].equals(SignalType.TRXSIG) || array[row][col].equals(SignalType.TRXSIG_ON_TCH)) {
					EMLogger.logMethodExit();
					return true;
				} else if(array[row][col].equals(SignalType.TCH)) {
					// The same allocation list is fetched for every TCH cell met, so the result
					// does not depend on which cell triggered it.
					ArrayList myList = myTrafficAssoc.getAbisAllocationsList(myInterfaceID, myMappMO, myTermMO);
					AbisSignalAllocationsItem myItem = null;
					if(null != myList && !myList.isEmpty()){
						for(int i=0; i < myList.size(); i++){
							myItem = (AbisSignalAllocationsItem) myList.get(i);
							if(null != myItem && null != myItem.getMyAbisSigID() && null != myItem.getMyAbisSigTS() && null != myItem.getMyAbisTrafficTS() 
									&& myItem.getMyAbisSigTS().equals(myItem.getMyAbisTrafficTS()) ) {
								// Condition to say that Abis signal TS equals Abis Traffic TS only when there is a TRXSIG on a TCH.
									EMLogger.logMethodExit();
								return true;
							}
						}
					}
					}
				}
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * Method to replaces the existing reference in the HashMap if any when trafficSignals are allocated.
	 */
	private void swapReferenceSignals()
	{
		EMLogger.logMethodEntry();
		String existingValue="";
		// The label lets a successful swap leave both loops at once. Only one reference is stored
		// per call.
		rowLoop:
		for (int row = 0; row < getRowCount(); row++) {
			// Only the first four columns of each row are examined.
			for (int col = 0; col < 4; col++) {
				
			// Consecutive cells with the same TRXSIG text are skipped, so a signal spread over
			// several sub-timeslots is parsed once.
			if(null != (String)myTrafficUI.getValueATCell(row, col) &&((String)myTrafficUI.getValueATCell(row, col)).startsWith("TRXSIG") &&
				 !(existingValue.equals((String)myTrafficUI.getValueATCell(row, col))))
			{
				existingValue = (String)myTrafficUI.getValueATCell(row, col);
				// The TRX ID is the text after the first '-'. If there is no '-', indexOf gives -1
				// and the whole text is parsed.
				int index = existingValue.indexOf('-');
				try {
					SignalTrxIDType trxID = SignalTrxIDType.getTsc(existingValue.substring(index+1));
					// A TRX already used as a reference on any interface is not chosen again. The
					// search moves on to the next TRXSIG cell.
					if(!mySignalTRXIDTypeList.containsValue(trxID)) {
						// The table row index is used as the reference timeslot. For example, a
						// TRXSIG cell in row 5 gives timeslot "5".
						SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.getTsc(""+row+"");
						ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
						myReferenceTimeslotsItem.invalidateData();
						myReferenceTimeslotsItem.setExtraSB(mySelectedInterfaceID);
						myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
						myReferenceTimeslotsItem.setRefSigId(trxID);
						// put replaces any existing reference for the selected interface in both
						// maps.
						myReferenceSignalsList.put(mySelectedInterfaceID,myReferenceTimeslotsItem );
						mySignalTRXIDTypeList.put(mySelectedInterfaceID,trxID );
						break rowLoop; 
					}
				} catch (EMException e) {
					EMLogger.logError("Exception while getting TSC", e);
					EMLogger.logMethodExit();
				}
			}
			else {
				EMLogger.logInfo("TRXSIG not present");
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	public AbisTerminationmo getAbisTerminationmo() {
		return myAbisTerminationmo;
	}
	
	/**
	 * Method to return the context type for the trafficUIController.
	 * @return	ContextType - returns the context type of the traffic UI.
	 */
	public ContextType getContextType() {
		return myContext;
	}
	
	/**
	 * Method to return the Selected Interface ID from the TrafficUI.
	 * @return InterfaceIDType
	 */
	public InterfaceIDType getSelectedInterface() {
		return mySelectedInterfaceID;
	}
	
	/**
	 * Method to return the Interface Mode of the first interface.
	 * @return InterfaceModeType
	 */
	public InterfaceModeType getSelectedInterfaceMode() {
		InterfaceModeType value = null;
		// A value is returned only when myLIFAssoc was already set. It is then refreshed from the
		// latest model, and only the mode of IF_1 is read.
		if(null != myLIFAssoc && null != mySCFModelInstanceHandler.getLatestScfModel()) {
			myLIFAssoc = myBuilder.getLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			value = myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1);
		}
		return value;
	}

	/**
	 * Method to return the PIUType Selected from the TransmissionController	.
	 * @return PIUType - returns the PIUType type of the interface.
	 */
	public PIUType getSelectedPIUType() {
		// If any of these checks fails, the PIU type from the previous successful call is
		// returned, or null if there was none.
		if (null != myTrsMainController
				&& null != myTrsMainController.getSCFModelInstanceHandlerRef()
				&& null != mySCFModelInstanceHandler.getLatestScfModel()) {
			myPIUType = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		}
		return myPIUType;
	}
	private void writeTrafficAllocationsToFile(String fileName, SCFDataModel trafficModel) {
		try {
			FileChooserData fileChooserData = FileChooserDataSelector.
					getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_EXPORT);
			// A write failure is shown to the user as a popup and is not passed to the caller.
			mySCFHandlingInterface.writeToSCF(fileName, trafficModel, fileChooserData.getFileType());
		} catch (EMException ex) {
			EMLogger.logError("Exception in writing file", ex);
			showErrorPopUp(myBuilder.getMessage(ResourceBundleType.TX_POPUP_SAVE_ALERT_TITLE),
					myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SAVE_DESC), myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE));

		}
	}
	private void showInfoPopUpForNoTrafficAllocationData() {
		String alertTitle = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_ALERT_TITLE);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DIALOG_TITLE);
		String desc = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DESC);
		showInfoPopUp(alertTitle, desc, dialogTitle);
	}
	private void showErrorPopUpForErrorInParsingFile(EMException exceptionOccured) {

		String message = null;
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		// For file and XML IO failures the exception text is put before the description. Other
		// codes show only the generic SCF description.
		if (exceptionOccured.getCode() == EMErrorCodes.FILE_IO_EXCEPTION ||
				exceptionOccured.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE) {
			message = exceptionOccured.getMessage() + myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
		}
		else {
			message = myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
		}
		showErrorPopUp(alertTitle, message, dialogTitle);
	}
	private void handleDataExtraThanTrafficAllocation(SCFDataModel trafficModel, String scfName) {
		EMLogger.logMethodEntry();
	    // Need to remove the TRENEMO entry from the allocations SCF.
	    removeTRENEMOEntry(trafficModel);
	    // The popup appears only when the model reports modified entries. The removal above has
	    // already been done by then.
	    if(trafficModel.getModifiedInfoList() != null && !trafficModel.getModifiedInfoList().isEmpty()) {
				myBuilder.showInformationPopup(
						TransmissionUtilities.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DIALOG_TITLE),
						TransmissionUtilities.getMessage(ResourceBundleType.TMN_FILE_BROWSE_ALERT_TITLE),
						TransmissionUtilities.getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),
						scfName,trafficModel);
	    }
		EMLogger.logMethodExit();
	}
	
	private int showFileChooserExportDialog(EMFileChooser fileChooser) {
		// The default name is trimmed, so surrounding spaces do not end up in the suggested file
		// name.
		File fileSelected = new File(getDefaultFileName().trim());
		fileChooser.setSelectedFile(fileSelected);
		String label = myBuilder.getMessage(ResourceBundleType.TRAFFIC_SAVE_DIALOG_TITLE);
		fileChooser.setDialogTitle(label);
		FileChooserData fileChooserData = FileChooserDataSelector.
				getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_EXPORT);
		fileChooser.setFileFilters(fileChooserData);
		// Returns the chooser's result code so the caller can tell approval from cancel.
		return fileChooser.showSaveDialog(Popup.getOwner());
	}
	
	private int showFileChooserImportDialog(EMFileChooser fileChooser) {
		String label = myBuilder.getMessage(ResourceBundleType.TRAFFIC_OPEN_DIALOG_TITLE);
		fileChooser.setDialogTitle(label);
		FileChooserData fileChooserData = FileChooserDataSelector.
				getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_IMPORT);
		fileChooser.setFileFilters(fileChooserData);
		return fileChooser.showOpenDialog(Popup.getOwner());
	}
}
