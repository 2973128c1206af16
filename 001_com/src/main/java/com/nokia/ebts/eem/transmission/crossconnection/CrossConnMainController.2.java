package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Coordinates cross connection editing, import and export for the transmission view. It keeps the
 * CREATE, EXIST and DELETE lists in the associations consistent with PDH allocations held by the
 * common allocation controller.
 */
public class CrossConnMainController implements
		ControllerInterface, CommonPDHAllocationConflictListener,
		TRSControllerNotify, ActionListener, InterfaceSwitchActionListner,
		CrossConnBankListner {

	//Instance details
	private ContextType myContext;
	private CrossConnAssociations myCrossConnAssociations;
	
	private CrossConnMainCtrlBuilder myBuilder;
	
	
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFHandlingInterface mySCFHandlingInterface;
	BTSParamInfoInterface btsParamInfoInterface ;
	private TransmissionBaseController myTrsMainController = null;
	/**
	 * Passed to refreshEditIcons after an import. Removal always passes true instead.
	 */
	private boolean myIsFunctionalityEdited = false;
	
	
	/**
	 * Frees the PDH allocations held by one cross connection. The allocations released depend on
	 * the cross connection type and the condition type.
	 */
	private void releaseCommonAllocation(CrossConn8kItem crossConn8kItemToAdd) {
		CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

    	CrossConnectionType type = crossConn8kItemToAdd.getCcType();
    	PDHGranularity granularity = crossConn8kItemToAdd.getCcGranularity();
    	
    	SignalType sigType = getSignalType(type);
    	InterfaceIDType interfaceID = crossConn8kItemToAdd.getFirstTPSB();
    	SignalTimeSlotType timeSlot = crossConn8kItemToAdd.getFirstTPConnectionUnit_E0_TS();
    	BitType startBit = crossConn8kItemToAdd.getFirstTPConnectionUnit_E0_Bit();
    	EMLogger.logInfo("Releasing Allocations of First Termination Point." + "Interface:"+interfaceID  +","+"timeSlot:"+timeSlot+","+"startBit"+startBit );
    	commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID, timeSlot, startBit, granularity);
    	
    	// The first termination point is always released. The second is released for every type
    	// except UNI_DIRECTIONAL_FIXED_DATA, which has only one point. The protecting point and
    	// the condition bits are released only for PROTECTED_BI_DIRECTIONAL.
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
        	
			// Condition bits are released as SignalType.CONDITION and tagged with the CROSSCONN
			// functionality ID. This differs from the termination points above, which use the
			// signal type derived from the cross connection type and the item's own granularity.
			sigType = SignalType.CONDITION;
			PDHGranularity granularityCondition = null;
			
			interfaceID = crossConn8kItemToAdd.getConditionFirstTPSB();
			timeSlot = crossConn8kItemToAdd.getConditionFirstTPTS();
			startBit = crossConn8kItemToAdd.getConditionFirstTPBit();
			// Bit allocation will always be 8k
			granularityCondition = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			EMLogger.logInfo("Releasing Allocations of First Condition Bit." + "Interface:"+interfaceID+"," +"timeSlot:"+timeSlot + "," + "startBit" + startBit);
			commonPDHAllocationController.deleteActiveAllocation(sigType, interfaceID,timeSlot, startBit, granularityCondition, FunctionalityIDType.CROSSCONN.toString());
			
			// A second condition bit exists only for ConditionType.EQUAL.
			if (crossConn8kItemToAdd.getConditionType() == ConditionType.EQUAL) {
				interfaceID = crossConn8kItemToAdd.getConditionSecondTPSB();
				timeSlot = crossConn8kItemToAdd.getConditionSecondTPTS();
				startBit = crossConn8kItemToAdd.getConditionSecondTPBit();
				// For the second condition bit, time slot ZERO is released at 4k granularity and
				// every other time slot at 8k. This must match the granularity used when the bit
				// was allocated, or the release will not find the same allocation.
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
	 * Removes one cross connection and frees its allocations. Returns the updated inactive bank
	 * list.
	 */
	public ArrayList removeCrossConnection(CrossConn8kItem crossConn8kItemToDelete) {
		// The associations are re-bound to the latest SCF model first, so the EXIST and CREATE
		// lists checked below reflect current state.
		myCrossConnAssociations.updateSCFInstance( mySCFModelInstanceHandler
				.getLatestScfModel());
		
		CrossConn8kmo ccMo = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST);
		ArrayList myExistsCrossConn8kItemList = null;
		if(ccMo!=null){
		 myExistsCrossConn8kItemList = myCrossConnAssociations.getCrossConnections(MoAttributeTagOperationValueType.EXIST).getMyCrossConn8kItemList();
		}
		// An item already in EXIST is on the device, so it is moved to DELETE to be removed there.
		// Any other item was only staged in CREATE and is dropped outright. Matching uses isSame,
		// not equals.
		if(myExistsCrossConn8kItemList != null && indexOf(myExistsCrossConn8kItemList, crossConn8kItemToDelete) != -1){
			EMLogger.logInfo("Moving Cross Connection from EXIST to DELETE.");
			myCrossConnAssociations.removeCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.EXIST);
			myCrossConnAssociations.addCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.DELETE);
			
		}
		else{
			EMLogger.logInfo("Removing Cross Connection from CREATE.");
			myCrossConnAssociations.removeCrossConnection(crossConn8kItemToDelete, MoAttributeTagOperationValueType.CREATE);
		}
			
		releasePossibleCommonAllocation(crossConn8kItemToDelete);
			
		ArrayList arrUpdatedInactiveBank = myCrossConnAssociations.getCrossConnections();
		
		refreshEditIcons(true);
		EMLogger.logInfo("Updated Inactive Bank Cross Connections:" + arrUpdatedInactiveBank);
		return arrUpdatedInactiveBank;	
		
		
	}
	
	/**
	 * Linear search for the first element where isSame matches. Returns -1 when there is no match
	 * or the list is empty. Every element must be a CrossConn8kItem.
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
	 * Writes the cross connections of the given bank to a user-chosen file. Cancelling the chooser
	 * returns without writing.
	 */
	public void exportCrossConn(BankType bank) throws EMException {
		SCFDataModel scfModel = getSCFDataModel(bank);
	
		ModeType modeType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
		PIUType piuType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// On export, UI interface IDs are converted back to domain IDs. This happens only in EP
		// launching mode, with a mode other than PWE and a known PIU type. The items in scfModel
		// are modified in place before the file chooser is shown.
		if(modeType != null && !modeType.equals(ModeType.PWEMode) && piuType != null) 
		{
			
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
	    // Flattening happens before the chooser, so it is done even when the user cancels the
	    // save.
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
	 * Copies the nested version, CM data and cross connection list into the top-level fields of
	 * the same model. These are references to the nested objects, not copies.
	 */
	private void setFlatSCFDataModel(SCFDataModel scfDataModel) {
		scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
		scfDataModel.setCMData(scfDataModel.getMyTRScmData());
		scfDataModel.setCXCONList(scfDataModel.getMyTRScmData().getMyCrossConnList());
	}

	/**
	 * Imports cross connections from a user-chosen file. It returns quietly if the user cancels or
	 * refuses a check. It shows an info popup if the file has no CREATE cross connections.
	 */
	public void importCrossConn() throws EMException {
		
		String fileName = showFileChooser("IMPORT_BTN");
		if(null == fileName){
			EMLogger.logInfo("Selected file is null");
			return;
		}
		SCFDataModel tempSCFModel = populateSCFDataModel(fileName);
		
		// Compare defined and empty first level MO's
		compareModel(tempSCFModel);
		CrossConnAssociations crossConnAssociations = myBuilder
		.createCrossConnAssociations(tempSCFModel);
		CrossConn8kmo tempCrossConnsMO = crossConnAssociations
				.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
		// Without a CREATE MO there is nothing to import, so existing cross connections stay as
		// they are.
		if(null != tempCrossConnsMO){
			handleDataExtraThanCrossConn(tempSCFModel, fileName);
			// Either check may ask the user and stop the import. Both run before any allocation or
			// association is changed, so a refusal leaves the current configuration untouched.
			if (!crossCheckAllocationConflicts(tempCrossConnsMO)) {
				EMLogger.logInfo("Skipping Import of Cross Connection; Since User denied Importing XC, Conflicting with existing allocations");
				return;
			}
			if (!crossCheckIFMode(tempCrossConnsMO)) {
				EMLogger.logInfo("Skipping Import of Cross Connection; Since User denied Importing XC, defined at 25-31 while Interface Mode is T1");
				return;
			}
			// Standalone launches update inactive (possible) allocations, while commissioning
			// updates active ones. Any other context changes no allocations but still replaces the
			// cross connections below.
			if (myContext == ContextType.LAUNCHED_STANDALONE) {
				deleteExistingInactiveConditionAllocation();
				updatePossibleAllocations(tempCrossConnsMO);
			} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				deleteExistingActiveConditionAllocation();
				updateAllocations(tempCrossConnsMO);
			} else {
				EMLogger.logError("ContextType not set");
			}
			
			ArrayList ignoredMoList = tempSCFModel.getIgnoredMoList();
			if (null != ignoredMoList) {
				String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DIALOG_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DESC);
				String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
				// Every MO name is followed by ", ", so the popup text ends with a trailing
				// separator. For example, two ignored MOs give "A, B, ".
				String listOfMos = "";
				for (int i=0;i<ignoredMoList.size();i++) {
					listOfMos += ignoredMoList.get(i) + ", ";
				}
				showWarningPopUp(alertTitle, message+listOfMos, dialogTitle);
			}
			myCrossConnAssociations.updateSCFInstance( mySCFModelInstanceHandler
					.getLatestScfModel());
			// Import replaces the whole set. Existing items are marked for deletion, pending
			// creations are discarded, and then every imported item is added.
			myCrossConnAssociations.moveCrossConnection( MoAttributeTagOperationValueType.EXIST, MoAttributeTagOperationValueType.DELETE);
			myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.CREATE);
			ArrayList arrCrossConnNew = tempCrossConnsMO.getMyCrossConn8kItemList();
			int numCC = arrCrossConnNew.size();
			for (int index = 0; index < numCC; index++) 
			{
				CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConnNew.get(index);
				addExisitingNewCrossConn(crossConn);
			}
			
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
		SCFDataModel tempSCFModel = null;

		FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_IMPORT);
		try 
		{
			tempSCFModel = mySCFHandlingInterface.populateDataModelFromFilePath(strFileName,fileChooserData.getFileType());
		} 
		catch (EMException exception) 
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			showErrorPopUpForErrorInParsingFile(exception);
			throw exception;
		}
		
		
		// The last three characters are taken as the extension and compared ignoring case, so
		// "conf.XCS" qualifies for the interface ID conversion.
		String fileExtn = strFileName.substring(strFileName.length()-3);
	
		ModeType modeType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
		PIUType piuType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// Interface IDs from an xcs file are converted to UI IDs only when a mode other than PWE
		// and a PIU type are both known. Condition interfaces use the overload without the mode.
		// If one item fails, only that item's remaining IDs are left unconverted; the loop
		// continues with the next item.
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

	
}
