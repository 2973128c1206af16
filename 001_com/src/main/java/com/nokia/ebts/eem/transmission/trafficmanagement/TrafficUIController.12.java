package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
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
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * This class controls all the events happening in the Traffic Management panel.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,ActionListener,FocusListener,CommonPDHAllocationConflictListener,
TRSControllerNotify,InterfaceSwitchActionListner,NodeOpenSuccessListner{
	
	
	private InterfaceIDType mySelectedInterfaceID;
	private EMState myEMState;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFHandlingInterface mySCFHandlingInterface;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private TrafficValidation myTrafficValidation;
	private ContextType myContext;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;
	private TrafficNavigationButton navgationButton;
	private TransmissionMainAssociations myTrsMainAsso = null;
	private AbisProtectionUIController myAbisProtectionUICtrl = null;
	private AbisTerminationUIController myAbisTerminationCntrRef = null;
	
	
	
	/**
	 * Returns true when nothing is incomplete, or when the user confirms saving anyway. Only an
	 * explicit NO returns false, so closing the dialog also counts as going ahead.
	 */
	public boolean isIncompleteAllocationPresent(SCFDataModel scfModel, boolean trsMainFlag) {
		EMLogger.logMethodEntry();
		boolean isIncompleteTraffic=false;
		TrafficAssociations tempTrafficAsso=myBuilder.getTrafficAssociations(scfModel);
		ArrayList<InterfaceIDType> ifList=new ArrayList<InterfaceIDType>();	
		AbisTerminationmo abisTermMo=tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo abisMappingMo=tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList myList=abisMappingMo.getAbisSignalAllocationsItemList();
		if(null!=myList && !myList.isEmpty()){
			for(int i=0;i<myList.size();i++){
				ArrayList myAbisSigAllItemsList=(ArrayList)myList.get(i);
				if(null!=myAbisSigAllItemsList && !myAbisSigAllItemsList.isEmpty()){
					for(int j=0;j<myAbisSigAllItemsList.size();j++){
						if(null==myAbisSigAllItemsList.get(j))
							continue;
						AbisSignalAllocationsItem myItem=(AbisSignalAllocationsItem)myAbisSigAllItemsList.get(j);
						// An item is incomplete when either its signalling timeslot or its traffic
						// timeslot is unset.
						if(null!=myItem && (null==myItem.getMyAbisSigTS() || null==myItem.getMyAbisTrafficTS())){
							isIncompleteTraffic=true;
							InterfaceIDType ifId=tempTrafficAsso.getSignalInterfaceID(myItem.getMyAbisSigID(), abisMappingMo, abisTermMo);
							// Each interface is listed once in the message, however many
							// incomplete items it has.
							if(!ifList.contains(ifId))
								ifList.add(ifId);
						}
					}
				}
			}
			// A missing OMUSIG interface is checked only when some allocation list exists. It adds
			// no interface to the message list.
			if(null==abisTermMo.getMyOmusigInterface())
				isIncompleteTraffic=true;
		}
		
		
		if(isIncompleteTraffic){
			String nodeFile="";
			if(trsMainFlag)
				nodeFile=getIncompleteIfString(ifList)+myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_NODE_SAVE_DESC);
			else
				nodeFile=getIncompleteIfString(ifList)+myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_DESC);
			String selectedBtn=showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_HEADING),
					nodeFile,
					myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_TITLE), 
					myBuilder.getMessage(ResourceBundleType.YES),
					myBuilder.getMessage(ResourceBundleType.NO));

			return !selectedBtn.equals(myBuilder.getMessage(ResourceBundleType.NO));

		}
		EMLogger.logMethodExit();
		return true;
	}


	/**
	 * Builds the interface part of the prompt. For interfaces 1, 2, 3 it gives "<iface> 1,<iface>
	 * 2 <and> <iface> 3 ", and for one interface "<iface> 1 ". The trailing space separates it
	 * from the description appended after it. A null or empty list gives "".
	 */
	private String getIncompleteIfString(List<InterfaceIDType> ifList) {
		EMLogger.logMethodEntry();
		String value="";
		if(null!=ifList && !ifList.isEmpty()){
			for(int i=0;i<ifList.size();i++){
				value=value+ myBuilder.getMessage(ResourceBundleType.CC_NEW_INTERFACE)+" "+ifList.get(i).getInt();
				if(i==ifList.size()-2)
					value=value+" "+myBuilder.getMessage(ResourceBundleType.TRAFFIC_AND)+" ";
				else if(i==ifList.size()-1)
					value=value+" ";
				else
					value=value+",";
			}
		}
		EMLogger.logMethodExit();
		return value;
	}

	
	/**
	 * Imports traffic allocations from a file. Every step up to the conflict prompt may end the
	 * import without changing the current model: a cancelled chooser, a parse error, an OMUSIG
	 * mismatch while remotely online, or the user answering NO.
	 */
	private void handleImport() {
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		SCFDataModel tempSCFModel = null;
		String selectedFile = showFileChooser("IMPORT_BTN");
		if (null == selectedFile) 
		{
			EMLogger.logInfo("Selected file is null");
			EMLogger.logMethodExit();
			return;
		}
		FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_IMPORT);
		try
		{
			tempSCFModel = mySCFHandlingInterface.populateDataModelFromFilePath(selectedFile, fileChooserData.getFileType());
		}
		catch (EMException exceptionOccured)
		{
			EMLogger.logError("Exception in reading the file", exceptionOccured);
			showErrorPopUpForErrorInParsingFile(exceptionOccured);
			EMLogger.logMethodExit();
			return;
		}
		
		TrafficAssociations tempAssoc=new TrafficAssociations(tempSCFModel);
		AbisTerminationmo tempCreateTerminationMo=tempAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMo=tempAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		if(null!=tempCreateTerminationMo && null!=tempCreateMappingMo){
			
			handleDataExtraThanTrafficAllocation(tempSCFModel,selectedFile);
			
			/* run validation for OMUSIG test for online only*/			
			ValRes isOMUSIGEqual=myTrafficValidation.validateOMUSIGEqaulity(tempCreateTerminationMo, 
					myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.AUTO));
			// The OMUSIG check blocks the import only when remotely online. Offline, a differing
			// OMUSIG is accepted.
			if(myEMState==EMState.REMOTELY_ONLINE && isOMUSIGEqual.getValidationResult() == ResultType.VALRES_FAILURE){
				String alertTitle= myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				String dialogTitle=myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_CHANGE);
				showErrorPopUp(alertTitle, message,dialogTitle);
				EMLogger.logMethodExit();
				return;			
			}
			
			//Checking for interface type and then show corresponding popup
			String selectedOption=crossCheckIFMode(tempCreateMappingMo,tempCreateTerminationMo);
			// A null answer from the interface mode check is logged and the import goes on.
			if(null!=selectedOption){
				if(selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
					EMLogger.logInfo("User canceled Import");
					return;
				}
			}
			else{
				EMLogger.logInfo("selectedOption is null");
			}
			
			/************************ CONFLICTING ALLOCATION *********************/
			CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			boolean isConflicting = false;
			
			// Conflicts are checked in the current mode. Any mode other than the two PWE modes is
			// treated as TDM.
			if(myTrsMainAsso.getModeType() == ModeType.PWEMode) {
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.PWEMode);
			}else if(myTrsMainAsso.getModeType()==ModeType.PWE_relayMode) {
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.PWE_relayMode);
			}else{
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.TDMMode);
			}
			if(isConflicting) {
				String selectedBtn = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.POPUP_CONFLICTS_DIALOG_TITLE), 
						myBuilder.getMessage(ResourceBundleType.POPUP_CONFLICTS_DESC), 
						myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
						myBuilder.getMessage(ResourceBundleType.YES),
						myBuilder.getMessage(ResourceBundleType.NO)); 

				if(selectedBtn.equals(myBuilder.getMessage(ResourceBundleType.NO))){
					return;
				}
			}
			/*************************ENDS***********************/
			
			ArrayList ignoredMoList= tempSCFModel.getIgnoredMoList();
			// The ignored MOs are shown as one comma-separated string. Each name is followed by ",
			// ", including the last.
			if(null!=ignoredMoList){
				String alertTitle=myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DIALOG_TITLE);
				String message=myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DESC);
				String dialogTitle=myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				String listOfMos="";
				for(int i=0;i<ignoredMoList.size();i++){
					listOfMos=listOfMos+ignoredMoList.get(i)+", ";
				}
				showWarningPopUp(alertTitle, message+listOfMos,dialogTitle);
			}
			
			commonPDHCtrl.updateAllocation(tempCreateMappingMo,tempCreateTerminationMo);//handle for CommonPDH handler
			
			// Both comparisons run before the CREATE MOs are replaced below, so the edit icons
			// reflect the difference between the imported file and the current model.
			boolean trafficEditFlag=compareModel(tempSCFModel);
			boolean abisProEditFlag=false;
			if(myAbisProtectionUICtrl!=null){
				abisProEditFlag=myAbisProtectionUICtrl.compareModel(tempSCFModel);
			}
			if (trafficEditFlag) 
			{
				navgationButton.setTrafficEditIcon(true);
			}
			if (abisProEditFlag) 
			{
				myTrsMainController.setNavigationEditIcon(FunctionalityIDType.ABIS_PROTECTION);
			}
			// Offline, the imported MOs are applied directly to the associations. Otherwise the
			// file goes through the normal open path.
			try	{
				if(myEMState == EMState.OFFLINE) 
				{
					//updating controller model Abis Mapping and Termination MO from the Create MO (Import)
					myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
					myTrafficAssoc.setAbisMappingMO(tempCreateMappingMo.copy());
					myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
					myTrafficAssoc.setAbisTerminationMO(tempCreateTerminationMo.copy());
					myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMo.copy());
					myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMo.copy());
					this.nodeOpenSuccess();
					// Abis protection is refreshed only in TDM mode, not in either PWE mode.
					if(myTrsMainAsso.getModeType()!=ModeType.PWEMode && myTrsMainAsso.getModeType()!=ModeType.PWE_relayMode){
						if(myAbisProtectionUICtrl!=null)
							myAbisProtectionUICtrl.nodeOpenSuccess();
					}
					this.handleAbisProtectionTRXLimitReached();
				}
				else
				{
					this.handleFileOpen(tempSCFModel); 
					if(myAbisProtectionUICtrl!=null)
						myAbisProtectionUICtrl.makeCreateDeleteListsForOpen(tempSCFModel);
				}

				// Allocation from the BTS manager and the TRXSIG, TCH and EDAP controls are
				// enabled only in commissioning, with Abis mapping enabled and traffic allocated.
				// Otherwise the permission is withdrawn.
				if(myContext ==ContextType.LAUNCHED_IN_COMMISSIONING && myAbisTerminationCntrRef!=null
						&& myAbisTerminationCntrRef.isAbisMappingEnabled() && istrafficAllocated())
				{
					myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(true);
					
					myTrafficUI.setEnableTRXSIG(true);
					myTrafficUI.setEnableTCH(true);
					myTrafficUI.setEnableEDAP(true);
				}
				else
				{
					if(myAbisTerminationCntrRef!=null)
						myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(false);
				}
				updateReferenceSignalsList();
				updatePWSettingItem(tempSCFModel);
				// After an import the selection always goes back to interface 1, in both the
				// controller and the UI.
				mySelectedInterfaceID=InterfaceIDType.IF_1;
				myTrsMainController.setSelectedInterface(mySelectedInterfaceID);
				updateUI(mySelectedInterfaceID);
				
			}
			
			catch(EMException em){
				EMLogger.logError("Exception while updating Traffic UI", em);
			}
		}
		
		else{
			EMLogger.logError("CreateMo doesn't exist in the file");
			showInfoPopUpForNoTrafficAllocationData();
		}
		// This runs when the file had no CREATE MOs as well as after a completed import. The early
		// returns above skip it.
		if (myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1) == InterfaceModeType.MODE_T1_100) 
		{
			updateInterfaceMode("T1 100 ohm");
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Keeps only allocations with all six fields set, on the OMUSIG interface and on each
	 * reference interface. Every dropped item is returned with its interface. Requires the model
	 * to hold both CREATE MOs.
	 */
	private List<AbisSignal> filterIncompleteSignals(SCFDataModel tempSCFModel)
	{
		EMLogger.logMethodEntry();
		TrafficAssociations tempAssoc=new TrafficAssociations(tempSCFModel);
		ArrayList<AbisSignal> incompleteSignalList=new ArrayList<AbisSignal>();
		ArrayList<ReferenceTimeslotsItem> updatedReferenceItemList = new ArrayList<ReferenceTimeslotsItem>();
		AbisTerminationmo tempCreateTerminationMo=tempAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMo=tempAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList<AbisSignalAllocationsItem> omuifList=tempAssoc.getAbisAllocationsList(tempCreateTerminationMo.getMyOmusigInterface(),
				tempCreateMappingMo, tempCreateTerminationMo);
		ArrayList<AbisSignalAllocationsItem> updatedAbisItemList= new ArrayList<AbisSignalAllocationsItem>();
		for(int i=0;null!=omuifList && i<omuifList.size();i++){
			AbisSignalAllocationsItem omuItem= omuifList.get(i);
			if(null!=omuItem.getMyAbisSigID() && null!=omuItem.getMyAbisSigPos() && null!=omuItem.getMyAbisSigTS() 
					&& null!=omuItem.getMyAbisSigType() && null!=omuItem.getMyAbisSigWidth() && null!=omuItem.getMyAbisTrafficTS())
			{
				updatedAbisItemList.add(omuItem);
			}
			else{
				AbisSignal abisSignal = new AbisSignal();
				abisSignal.setInterfaceID(tempCreateTerminationMo.getMyOmusigInterface());
				abisSignal.setAbisItem(omuItem);
				incompleteSignalList.add(abisSignal);
			}
		}
		// The list returned for the OMUSIG interface is rewritten in place to hold only complete
		// items.
		omuifList.clear();
		omuifList.addAll(updatedAbisItemList);
		ArrayList<ReferenceTimeslotsItem> refList=tempCreateTerminationMo.getMyReferenceTimeslotsList();
		if(null!=refList){
			for(int refIndex=0;refIndex<refList.size();refIndex++){
				ArrayList<AbisSignalAllocationsItem> refIfAbisList=tempAssoc.getAbisAllocationsList(refList.get(refIndex).getExtraSB(), 
						tempCreateMappingMo, tempCreateTerminationMo);
				updatedAbisItemList= new ArrayList<AbisSignalAllocationsItem>();
				for(int i=0;null!=refIfAbisList && i<refIfAbisList.size();i++){
					AbisSignalAllocationsItem abisItem= refIfAbisList.get(i);
					if(null!=abisItem.getMyAbisSigID() && null!=abisItem.getMyAbisSigPos() && null!=abisItem.getMyAbisSigTS() 
							&& null!=abisItem.getMyAbisSigType() && null!=abisItem.getMyAbisSigWidth() && null!=abisItem.getMyAbisTrafficTS())
					{
						updatedAbisItemList.add(abisItem);
					}
					else{
						AbisSignal abisSignal = new AbisSignal();
						abisSignal.setInterfaceID(refList.get(refIndex).getExtraSB());
						abisSignal.setAbisItem(abisItem);
						incompleteSignalList.add(abisSignal);
					}
				}
				refIfAbisList.clear();
				// A reference item is kept only while its interface still has at least one
				// complete allocation.
				if(updatedAbisItemList.isEmpty()){
					refIfAbisList=null;
				}else{
					refIfAbisList.addAll(updatedAbisItemList);
					updatedReferenceItemList.add(refList.get(refIndex));
				}
			}
			//Stand alone protection items
			addStandAloneProtectionItems(refList,updatedReferenceItemList);
			tempCreateTerminationMo.setMyReferenceTimeslotsList(updatedReferenceItemList);
		}
		// The filtered MOs replace the CREATE MOs as copies. On failure the error is only logged,
		// and the incomplete list is still returned.
		try{
			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
			myTrafficAssoc.setAbisMappingMO(tempCreateMappingMo.copy());
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
			myTrafficAssoc.setAbisTerminationMO(tempCreateTerminationMo.copy());
		}
		catch(EMException e)
		{
			EMLogger.logError(" EM exception occured , while removing create MO from SCF data ",e);

		}
		EMLogger.logMethodExit();
		return incompleteSignalList;
	}
	/**
	 * The lists are handed to the model before they are filled, so the model ends up holding the
	 * filled lists. Items in the input must not be null.
	 */
	private void makeTempCreateDeleteListForIncompleteSignals(List<AbisSignal> incompleteSignalList) {
		
		ArrayList<AbisSignal> tempCreateList = new ArrayList<AbisSignal>();
		ArrayList<AbisSignal> tempDeleteList = new ArrayList<AbisSignal>();
		
		myTrafficModel.setTempCreateSignalList(tempCreateList);
		myTrafficModel.setTempDeleteSignalList(tempDeleteList);
		
		// Refreshes to the latest model so the EXIST lookup sees current data.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisMappingmo existMappingMo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		for(int i=0;i<incompleteSignalList.size();i++){
			AbisSignal abisSignalToCreate = new AbisSignal();
			AbisSignal abisSignalToDelete = new AbisSignal();
			AbisSignalAllocationsItem abisItem=incompleteSignalList.get(i).getAbisItem();
			InterfaceIDType ifId=incompleteSignalList.get(i).getInterfaceID();
			AbisSignalAllocationsItem existAbisSignal = myTrafficAssoc.getAbisSignal(abisItem.getMyAbisSigID(), existMappingMo);
			// A signal with no EXIST counterpart goes to the create list unchanged. One that
			// exists is wrapped again with the same item and interface.
			if(null!=existAbisSignal){
				if(null!=abisItem.getMyAbisTrafficTS()){
					abisSignalToCreate.setAbisItem(abisItem);
					abisSignalToCreate.setInterfaceID(ifId);
					tempCreateList.add(abisSignalToCreate);
					
					abisSignalToDelete.setAbisItem(existAbisSignal);
					abisSignalToDelete.setInterfaceID(ifId);
				}else{
					abisSignalToCreate.setAbisItem(abisItem);
					abisSignalToCreate.setInterfaceID(ifId);
					tempCreateList.add(abisSignalToCreate);
					
					abisSignalToDelete.setAbisItem(abisItem);
					abisSignalToDelete.setInterfaceID(ifId);
				}
			}else{
				tempCreateList.add(incompleteSignalList.get(i));
			}
		}		
	}
	/**
	 * A reference item is stand-alone when both extra SB fields are set and both the reference
	 * signal ID and the BTS timeslot are null. refList must not be null. Matches are appended to
	 * updatedRefList.
	 */
	private void addStandAloneProtectionItems(List<ReferenceTimeslotsItem> refList,List<ReferenceTimeslotsItem> updatedRefList) {
		for (int i = 0; i < refList.size(); i++) 
		{
			ReferenceTimeslotsItem refItem = refList.get(i);
			if(refItem.getExtraSB()!=null)
				if(refItem.getMyExtraProtectingSB()!=null)
					if(refItem.getRefSigId()==null)
						if(refItem.getRefTSatBTS() == null){
							updatedRefList.add(refItem);
						}
		}
	}
}
