package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Controller for the traffic view. It listens for mouse, action and focus events, PDH allocation
 * conflicts, interface switches and node open. It builds the SCF create and delete lists for Abis
 * signals.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify , InterfaceSwitchActionListner ,NodeOpenSuccessListner {

	private TrafficModel myTrafficModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;  
	private TransmissionBaseController myTrsMainController;
	private TrafficValidation myTrafficValidation;
	private ContextType myContext;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;
	/**
	 * Number of TRX ids requested when fetching traffic allocations; the ids run from 1 to
	 * trxsLimit.
	 */
	private int trxsLimit=72;
	
	/**
	 * In each interface's packet payload map, sets the timeslot of every PW map conflict that
	 * involves a NO_PWE_PAYLOAD signal to '1', then writes the maps back.
	 */
	private void updatePWSettingItem(SCFDataModel scfModel) {
		EMLogger.logMethodEntry();
		TransmissionMainAssociations traMainAsso=new TransmissionMainAssociations(scfModel);
		ModeType modeType = traMainAsso.getModeType();
		CommonPDHAllocationController commonPDHCtrl=myTrsMainController.getCommonPDHAllocationCtrlRef();
		PseudoWireConfigAssociations pwAsso=new PseudoWireConfigAssociations(scfModel);
		HashMap<PWIDType, String> pwPacketPayloadMap=new HashMap<PWIDType, String>();
		InterfaceIDType ifId=null;
		char[] pwToTdmMap=null;
		try {
			// Outside PWE and PWE relay modes, nothing is updated.
			if (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType) {
				ConflictInfo[] confInfo=commonPDHCtrl.getPWMapConflictList();
				int ifCount=myLIFAssoc.getInterfaceList().size();
				// Interface ids run from 1 to ifCount. The label lets a failed settings read skip
				// straight to the next interface without storing a map for it.
				l1: for (int i=1;i<=ifCount;i++) {
					try {
						ifId=InterfaceIDType.getTsc(i + "");
					} catch (EMException e) {
						EMLogger.logError("Invalid value " + i + "passed in InterfaceIDType", e);
						continue;
					}
					if (null != confInfo) {
						for (int j=0;j<confInfo.length;j++) {
							if (ifId == confInfo[j].getSignalOne().getInterface()) {
								if (confInfo[j].getSignalOne().getSignalType() == SignalType.NO_PWE_PAYLOAD 						|| confInfo[j].getSignalTwo().getSignalType() == SignalType.NO_PWE_PAYLOAD) {
									PseudoWireSettingsData pwSettingData=null;
									try {
										pwSettingData=(PseudoWireSettingsData) pwAsso.getPseudoWireSettingsData().get(PWIDType.getTsc(ifId.getInt() + ""));
									} catch (EMException e) {
										EMLogger.logError("Error occured while reading Pseudowire settings data Map", e);
										continue l1;
									}
									if (pwSettingData != null) {
										pwToTdmMap=pwSettingData.getPwPackePayloadMap().toCharArray();
										// The payload map string from the PW settings is turned
										// into chars, and the conflicting signal's start timeslot
										// is set to '1'. For example, start slot 3 on "0000..."
										// gives "0001...".
										pwToTdmMap[confInfo[j].getSignalOne().getStartTimeSlot().getSignalTimeSlotInt()]='1';
									}
								}
							}
						}
						pwPacketPayloadMap.put(PWIDType.getTsc(ifId.getInt() + ""), String.valueOf(pwToTdmMap));
					}
				}
				// The maps for all interfaces are written in one call after the loop. An
				// EMException before this point skips the write and shows the popup instead.
				pwAsso.updatePWPacketPayloadMap(pwPacketPayloadMap);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in updating PW setting Item", e);
			String message = null;
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			// For file and XML IO failures, the exception text is put in front of the node-open
			// description; other codes get the generic SCF description.
			if((e.getCode() == EMErrorCodes.FILE_IO_EXCEPTION) || (e.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE))
				message = e.getMessage() + myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
			else
				message = myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
			showErrorPopUp(alertTitle, message, dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Loads the create MOs of an opened SCF into display copies held by the traffic model.
	 */
	public void handleFileOpen(SCFDataModel tempSCFModel) {
		EMLogger.logMethodEntry();
		TrafficAssociations tempTrafficAssoc1 = myBuilder.getTrafficAssociations(tempSCFModel);
		AbisTerminationmo createTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);


		// The display model starts with empty mapping and termination lists. It receives copies of
		// the opened file's create MOs before the create and delete lists are built.
		SCFDataModel displaySCFModel = new SCFDataModel();
		TRScmData trsCmData = new TRScmData();
		trsCmData.setMyAbisMappingList(new ArrayList<AbisMappingmo>());
		trsCmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		displaySCFModel.setMyTRScmData(trsCmData);




		TrafficAssociations tempTrafficAssoc2 = myBuilder.getTrafficAssociations(displaySCFModel);
		try 
		{
			tempTrafficAssoc2.setAbisTerminationMO(createTerminationMO1.copy());	
			tempTrafficAssoc2.setAbisMappingMO(createMappingMO1.copy());
		} catch (EMException e) {
			EMLogger.logError("Exception while updating Traffic UI",e);
		}


		//Filter allocated signals whose complete information is not present in SCF
		List<AbisSignal> incompleteSignalList = filterIncompleteSignals(tempSCFModel);
		//Create and Delete list for all complete signals
		makeCreateDeleteListsForOpen(tempSCFModel);
		//Create and Delete list for all partial signals
		if (!incompleteSignalList.isEmpty())
			makeTempCreateDeleteListForIncompleteSignals(incompleteSignalList);


		// The display MOs are read back after the lists are built, and copies are stored in the
		// traffic model.
		AbisTerminationmo tempCreateTerminationMO = 
			tempTrafficAssoc2.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMO = 
			tempTrafficAssoc2.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		//Set Display dataModel to Abis Mappings and Abis Terminations MOs of our 'CurrentModel'
		myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMO.copy());
		myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMO.copy());
		handleAbisProtectionTRXLimitReached();
		EMLogger.logMethodExit();
	}

	/**
	 * TRXSIG is checked before TCH, so an item with both timeslots counts as TRXSIG. A null item,
	 * or one with neither timeslot, gives null, which the callers log and skip.
	 */
	private AbisType findAllocatedSignal(AbisSignalAllocationsItem item) 
	{
		EMLogger.logMethodEntry();
		if(null != item)
		{
			if(null != item.getMyAbisSigTS())
			{
				EMLogger.logInfo("AbisSignalAllocationsItem instance contains TRXSIG info");
				EMLogger.logMethodExit();
				return AbisType.TRXSIG_SIGNAL;
			}
			else if(null != item.getMyAbisTrafficTS())
			{
				EMLogger.logInfo("AbisSignalAllocationsItem instance contains TCH info");
				EMLogger.logMethodExit();
				return AbisType.TCH_SIGNAL;
			}
			else
			{
				EMLogger.logError("AbisTerminationItem instance is empty");
				EMLogger.logMethodExit();
				return null;
			}
		}
		else
		{
			EMLogger.logError("parameter is null");
			EMLogger.logMethodExit();
			return null;
		}
	}

	/**
	 * Moves temp create signals into the SCF create MOs, keeping their previous form in the delete
	 * MOs. Returns false with a reason when a signal's counterpart is missing.
	 */
	private TrafficValidationRes prepareCreateList()
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		TrafficValidationRes res = new TrafficValidationRes();
		res.setResult(result);

		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

		if (null != tempCreateList)
		{
			// The loop walks a clone because matched items are removed from tempCreateList inside
			// it; removing from the list being indexed would skip the next entry.
			ArrayList tempCreateListCopy = (ArrayList)tempCreateList.clone();
			// Points the associations at the latest SCF model before any lookup.
			myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			for (int index = 0; index < tempCreateListCopy.size(); index++) 
			{
				AbisSignal item = (AbisSignal)tempCreateListCopy.get(index);
				AbisType allocatedSignal = findAllocatedSignal(item.getAbisItem());
				if (null != allocatedSignal)
				{
					SignalTrxIDType trxID = item.getAbisItem().getMyAbisSigID();

					AbisMappingmo createAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					AbisTerminationmo createAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

					AbisSignalAllocationsItem completeItem = myTrafficAssoc.getAbisSignal(trxID, createAbisMappingmo);
					InterfaceIDType oldInterfaceID =  myTrafficAssoc.getSignalInterfaceID(trxID, createAbisMappingmo, createAbisTerminationmo);
					try
					{
						if (null != completeItem)
						{
							AbisMappingmo deleteAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
							AbisTerminationmo deleteAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);

							AbisSignalAllocationsItem newItem = completeItem.copy();
							myTrafficAssoc.addAbisSignal(newItem, oldInterfaceID, deleteAbisMappingmo, deleteAbisTerminationmo);
							mergeSignal(completeItem,item.getAbisItem(),allocatedSignal);
							// The signal is already in the SCF create list. Its old form is copied
							// to the delete MOs, the new allocation is merged into it in place,
							// and the TRX is dropped from the temp delete list.
							result=deleteAbisSignalAllocItem(trxID,myTrafficModel.getTempDeleteSignalList());
						}
						else
						{		//Signal is not yet in the create list of the SCF
							AbisMappingmo existAbisMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
							AbisTerminationmo existAbisTermination = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

							if (null != existAbisMapping)
							{
								AbisSignalAllocationsItem existItem = myTrafficAssoc.getAbisSignal(trxID, existAbisMapping);
								AbisMappingmo deleteAbisMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

								AbisSignalAllocationsItem deleteItem = myTrafficAssoc.getAbisSignal(trxID, deleteAbisMapping);
								InterfaceIDType existInterfaceID = myTrafficAssoc.getSignalInterfaceID(trxID, existAbisMapping, existAbisTermination);
								if(null != existItem && null == deleteItem)
								{
									//Exists in SCF and not deleted
									AbisSignalAllocationsItem newItem1 = existItem.copy();
									AbisTerminationmo deleteAbisTermination = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
									myTrafficAssoc.addAbisSignal(newItem1, existInterfaceID, deleteAbisMapping, deleteAbisTermination);

									AbisSignalAllocationsItem copyItem = existItem.copy();
									mergeSignal(copyItem,item.getAbisItem(),allocatedSignal);
									myTrafficAssoc.addAbisSignal(copyItem, item.getInterfaceID(), createAbisMappingmo, createAbisTerminationmo);
									// Only this branch removes the item from the temp create list;
									// in the branch above it stays there.
									tempCreateList.remove(item);

									result=deleteAbisSignalAllocItem(trxID,myTrafficModel.getTempDeleteSignalList());	
								}
								else
								{
									// The message names the other signal type, the one still
									// missing for this TRX: a TCH without its TRXSIG, or a TRXSIG
									// without its TCH.
									AbisType tempSig = null;
									if (allocatedSignal == AbisType.TCH_SIGNAL)
									{
										tempSig = AbisType.TRXSIG_SIGNAL;
									}
									else
									{
										tempSig = AbisType.TCH_SIGNAL;
										// A TRXSIG without its TCH is accepted without a message
										// when the mapping info is ENABLE_ABIS_SIGNAL_MAPPING.
										if(TransmissionUtilities.getAbisMappingRefSigInfo()=="ENABLE_ABIS_SIGNAL_MAPPING"){
											result=true;
											continue;
										}
									}
									String message = tempSig.getAbisSignalTypeStr() + " " + myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC1) + " " + trxID.getSignalTrxIDStr() + " "
									+ myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC2) + " " + item.getInterfaceID().getInt() + ".";
									res.setResult(false);
									res.setReason(message);
									EMLogger.logMethodExit();
									return res;
								}
							}
							else
							{
								// Without an EXIST mapping, preparation stops at once with the
								// generic incomplete reason.
								EMLogger.logError("exist AbisMapping instance is null in SCFDataModel");
								res.setResult(false);
								res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC3));
								EMLogger.logMethodExit();
								return res;
							}
						}
					}
					catch (EMException ex)
					{
						EMLogger.logError("EMException thrown by TrafficAssociations", ex);
						result=false;
					}
				}	
				else
				{
					EMLogger.logError("AbisTerminationItem instance is null");
				}
			}
		}
		else
		{
			EMLogger.logError("tempCreateList is null");
			result=false;
		}
		// Any false result replaces the reason with the generic incomplete text.
		if(!result)
		{
			res.setResult(false);
			res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC3));
		}
		EMLogger.logMethodExit();
		return res;
	}

	/**
	 * Reconciles the temp delete list with the SCF create list and reports the signals found in
	 * it.
	 */
	private TrafficValidationRes prepareDeleteList()
	{
		EMLogger.logMethodEntry();

		TrafficValidationRes res= new TrafficValidationRes();
		res.setResult(true);
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		// Works on a copy since matched items are removed from the temp delete list during the
		// loop.
		ArrayList copyTempDelList = new ArrayList();
		copyTempDelList.addAll(tempDeleteList);
		for (int index = 0; index < copyTempDelList.size(); index++)
		{
			AbisSignal item = (AbisSignal)copyTempDelList.get(index);
			AbisType allocatedSignal = findAllocatedSignal(item.getAbisItem());
			if (null == allocatedSignal)
			{
				EMLogger.logError("allocated signal is null");
			}
			else
			{
				SignalTrxIDType trxID = item.getAbisItem().getMyAbisSigID();
				if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
				{
					//check whether the signal is also in the create list of the SCF
					myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
					AbisMappingmo createAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					AbisTerminationmo createAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

					AbisSignalAllocationsItem createItem = myTrafficAssoc.getAbisSignal(trxID, createAbisMappingmo);
					InterfaceIDType createInterfaceID =  myTrafficAssoc.getSignalInterfaceID(trxID, createAbisMappingmo, createAbisTerminationmo);
					// In commissioning, a signal also in the SCF create list is taken out of the
					// create MOs and re-queued in the temp create list. The half being deleted is
					// then cleared on that same item: the traffic timeslot for TCH, or the signal
					// position, timeslot and width for TRXSIG.
					if(createItem != null)
					{
						//move the signal to the temp create list and remove it from the temp delete list
						try {
							myTrafficAssoc.removeAbisSignal(createItem,createAbisMappingmo , createAbisTerminationmo);
						} catch (EMException ex) {
							EMLogger.logError("exception while removing signal :" +trxID.getSignalTrxIDStr() , ex);
							res.setResult(false);
							res.setReason("expection occured");
							EMLogger.logMethodExit();
							return res;

						}
						AbisSignal sig = new AbisSignal();
						sig.setInterfaceID(createInterfaceID);
						sig.setAbisItem(createItem);
						myTrafficModel.getTempCreateSignalList().add(sig);
						if (allocatedSignal == AbisType.TCH_SIGNAL)
						{
							myTrafficModel.getTempDeleteSignalList().remove(item);
							createItem.setMyAbisTrafficTS(null);
						}
						if (allocatedSignal == AbisType.TRXSIG_SIGNAL)
						{
							myTrafficModel.getTempDeleteSignalList().remove(item);
							createItem.setMyAbisSigPos(null);
							createItem.setMyAbisSigTS(null);
							createItem.setMyAbisSigWidth(null);

						}
					}
				}
				// Every item with a known signal type leaves the result false; when several do,
				// the reason names the last one.
				String message = allocatedSignal.getAbisSignalTypeStr() + " " + myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC1) + " " + trxID.getSignalTrxIDStr() + " "
				+ myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC2) + " " + item.getInterfaceID().getInt() + ".";
				res.setResult(false);
				res.setReason(message);
				EMLogger.logMethodExit();
			}
		}
		EMLogger.logMethodExit();
		return res;

	}

	private boolean checkOMUSIGExistence() {
		EMLogger.logMethodEntry();
		boolean omuFlag = false;
		ValRes result = myTrafficValidation.validateOMUSIGExistence(myTrafficModel.getDisplayAbisTerminationMo());
		if (result.getValidationResult() == ResultType.VALRES_SUCCESS)
			omuFlag = true;
		else
			omuFlag = false;
		EMUIController emUICtrl = myBuilder.getEMUIController();
		// A failed OMUSIG validation is still accepted in a standalone launch when the
		// commissioning state is 0 and no TCH or TRXSIG is allocated.
		if ((null != emUICtrl) && (!omuFlag) && (myContext.equals(ContextType.LAUNCHED_STANDALONE)) && (emUICtrl.getMyCommissState() == 0) && (!isTCHorTRXSIGAllocated()))
			omuFlag = true;
		EMLogger.logMethodExit();
		return omuFlag;
	}

	private void fetchAbisSettingFromBTS() {
		EMLogger.logMethodEntry();

		// When an automatic fetch after a failed send is required, the whole node configuration is
		// fetched instead of only the traffic allocations.
		if (myTrsMainController.isAutomaticFetchAfterSendFailRequired()) {
			myTrsMainController.fetchNodeConfiguration();
		} else {
			try {
				EMLogger.logInfo("Showing Progress Indication for Fetch");
				myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_TRAFFIC_PROGRESS), FunctionalityIDType.TRAFFIC);
			}
			catch(EMException elog) {
				EMLogger.logError("Error in displaying Progress Indicator", elog);
				EMLogger.logMethodExit();
				return ;
			}
			TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
			// For example, trxsLimit 72 gives {1, 2, ..., 72}.
			int[] trxList = new int[trxsLimit];
			for (int count =0;count<trxList.length;count++)
				trxList[count] = count+1;

			try {
				EMLogger.logInfo("Fetching Traffic Allocations from BTS");
				trsProcessor.fetchTrafficAlloc(trxList, this);
			} catch(EMException ex) {
				EMLogger.logError("Fetch Traffic Allocations Failed", ex);
				// The progress indicator shown above is removed before the error popup.
				myTrsMainController.removeProgressIndication();
				String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				showErrorPopUp(alertTitle, message, dialogTitle);
				EMLogger.logMethodExit();
				return;
			}
		}
		EMLogger.logMethodExit();
	}
}
