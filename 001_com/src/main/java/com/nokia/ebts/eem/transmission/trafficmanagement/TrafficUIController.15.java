package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller for the traffic allocation view. It compares the displayed Abis mapping and
 * termination MOs against an SCF model, marks edited interfaces, and prepares create and delete
 * lists for sending.
 */
public class TrafficUIController extends MouseAdapter implements
		ControllerInterface, ActionListener, FocusListener,
		CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {

	/**
	 * Starts in SUSPEND, so detected edits are recorded as flags rather than icons until the state
	 * becomes ACTIVE.
	 */
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;

	/**
	 * Builder class object reference
	 */
	private TrafficUIControllerBuilder myBuilder;

	/**
	 * Model class object reference
	 */
	private TrafficModel myTrafficModel;

	/**
	 * Assoc class Object reference. This is used to modify Mapping
	 * and Termination MO's during modification and deletion actions 
	 */
	private TrafficAssociations myTrafficAssoc;
	
	private LineInterfaceAssociations myLIFAssoc;
	
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	private TrafficValidation myTrafficValidation;
	
	private ContextType myContext;

	private TrafficNavigationButton navgationButton;
	/**
	 * Adds the new or modified EDAP pools of the given list to the create MO's,
	 * and removes the unchanged ones.
	 */
	private void makeCreateEdapList(InterfaceIDType ifId, List edapList, AbisMappingmo mapping, AbisTerminationmo term)
	{
		EMLogger.logMethodEntry();
		
		// Refresh the associations with the latest SCF model first, so the CREATE MOs and the pool
		// lookups below reflect current data.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);		
		AbisMappingmo createMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		EdapAllocationsItem edap;
		if(edapList != null)
		{
			for(int index = 0; index < edapList.size(); index++)
			{
				edap = (EdapAllocationsItem)edapList.get(index);
				
				SignalTrxIDType trxID = edap.getTrxId();
				// Looks up the pool with the same TRX ID in the given mapping; null means this
				// pool is new there.
				EdapAllocationsItem eDap = myTrafficAssoc.getEdapPool(trxID, mapping);
				
				try
				{
					if(null == eDap)
					{
						//new edap has been created and add to scf.
						myTrafficAssoc.addEDAPPool(edap, ifId, createMapping, createMo);
					}
					else
					{
						// A pool counts as unchanged only when both its start and end timeslots
						// match the existing pool; it is then dropped from the given mapping and
						// termination instead of being re-added.
						if(edap.getMyEdapStartTS() == eDap.getMyEdapStartTS() && edap.getEdapEndTS() == eDap.getEdapEndTS())
						{
							//Comparing with existing EDAP MO, no modification is needed. So it should be removed from create scf.
							myTrafficAssoc.removeEdapPool(eDap, mapping, term);
						}
						else
						{
							//modified edap is added to the create MO's
							myTrafficAssoc.addEDAPPool(edap, ifId, createMapping, createMo);
						}
					}
				}
				catch(EMException e)
				{
					// A failure on one pool is logged and the loop continues with the next one, so
					// earlier additions stay in place.
					EMLogger.logError("Exception occured :" + e.getMessage(), e);
				}
			}
		}
		else
		{
			// A null list changes nothing in the model.
			EMLogger.logError("List passed as argument is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	private void makeDeleteEdapList(InterfaceIDType ifId, List edapList)
	{
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
		
		// A null or empty list adds nothing to the DELETE MOs; only the SCF refresh above takes
		// effect.
		if(edapList != null && !(edapList.isEmpty()))
			myTrafficAssoc.addEDAPAllocationsList(ifId, edapList, deleteMapping, deleteMo);
		
		EMLogger.logMethodExit();		
	}
	
	private void makeDeleteSignalList(InterfaceIDType ifId, List sigList)
	{
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
		
		// A null or empty list adds nothing to the DELETE MOs.
		if(sigList != null && !(sigList.isEmpty()))
			myTrafficAssoc.addAbisAllocationsList(ifId, sigList, deleteMapping, deleteMo);
		
		EMLogger.logMethodExit();		
	}
	
	/**
	 * Returns true when any interface is marked edited. This includes marks made before this call,
	 * because the result comes from all edit flags.
	 */
	@Override
	public boolean compareModel(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//create temp object for previous model
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		// The passed model is read through its own associations. Its CREATE MOs take precedence
		// over its EXIST MOs.
		TrafficAssociations temp = new TrafficAssociations(scfDataModel);
		AbisTerminationmo tempCreateMo = temp.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMapping = temp.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo tempExistMo = temp.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistMapping = temp.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		AbisTerminationmo tempMo = null;
		AbisMappingmo tempMapping = null;
		
		if(null != tempCreateMo)
		{
			tempMo = tempCreateMo;
			tempMapping = tempCreateMapping;
		}
		else
		{
			if(null != tempExistMo)
			{
				tempMo = tempExistMo;
				tempMapping = tempExistMapping;
			}
			else
			{
				// With neither MO present, nothing is compared and the current edit state is
				// returned unchanged.
				EMLogger.logError("Both create and exist Mo's instances are null");
				EMLogger.logMethodExit();
				return isTrafficEdited();
			}
		}
		
		if(null == displayTerminationMo)
		{
			EMLogger.logError("Display Abis Termination MO instance is null");
			return isTrafficEdited();
		}
		
		InterfaceIDType displayIfId = displayTerminationMo.getMyOmusigInterface();
		InterfaceIDType previousIfId = tempMo.getMyOmusigInterface();
		
		// When OMUSIG moved to another interface, both the new and the old interface are marked.
		// Otherwise only a change in position, timeslot or width marks the displayed interface.
		if(displayIfId == previousIfId)
		{
			if((displayTerminationMo.getMyOmusigPos() == tempMo.getMyOmusigPos()) && (displayTerminationMo.getMyOmusigTS() == tempMo.getMyOmusigTS()) 
					&& (displayTerminationMo.getMyOmusigWidth() == tempMo.getMyOmusigWidth()))
			{
				EMLogger.logInfo("OMUSIG information is equal");
			}
			else
			{
				EMLogger.logInfo("OMUSIG information is not equal");
				setEditFlagOrIcon(displayIfId);
			}
		}
		else
		{
			setEditFlagOrIcon(displayIfId);
			setEditFlagOrIcon(previousIfId);
		}
		
		ArrayList tempReferenceTSList1 = displayTerminationMo.getMyReferenceTimeslotsList();
		ArrayList tempReferenceTSList2 = tempMo.getMyReferenceTimeslotsList();
		
		//getting available interfaces
		TransmissionMainAssociations transmissionMainAssociations = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceCountArray = null;
		try
		{
			// The interface IDs come from the interface count in the latest model, not from the
			// passed one. If building them fails, the comparison stops with the current edit
			// state.
			interfaceCountArray = myBuilder.getAllInterfaceIdsList(transmissionMainAssociations.getNoOfInterfaces());
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
			return isTrafficEdited();
		}
		AbisMappingmo displayMappingMo = myTrafficModel.getDisplayAbisMappingMo();
		// Per interface: if neither side references it, it is skipped; if only one side does, it
		// is marked; if both do, Abis signals are compared first.
		for(int index = 0; index < interfaceCountArray.length; index++)
		{
			//check whether the displayed or the previous model has allocations on this interface
			if(!myTrafficAssoc.isInterfacePresent(tempReferenceTSList1, interfaceCountArray[index]) 
					&& !myTrafficAssoc.isInterfacePresent(tempReferenceTSList2, interfaceCountArray[index]))
			{
				//no abis and edap on this interface
				EMLogger.logInfo("No signals allocated on interface :" + interfaceCountArray[index].getInt());
			}
			else
			{
				//check for both are present
				if(myTrafficAssoc.isInterfacePresent(tempReferenceTSList1, interfaceCountArray[index]) 
						&& myTrafficAssoc.isInterfacePresent(tempReferenceTSList2, interfaceCountArray[index]))
				{
					//compare abis allocations list
					ArrayList tempSignalList2 = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], tempMapping, tempMo);
					ArrayList tempSignalList1 = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], displayMappingMo, displayTerminationMo);
					
					// The comparison helpers need a non-null second list, so a missing previous
					// list is treated as empty.
					if(null == tempSignalList2)
						tempSignalList2 = new ArrayList();
					boolean result = compareAbisSignalList(tempSignalList1, tempSignalList2, tempMapping);
					if(result)
					{
						setEditFlagOrIcon(interfaceCountArray[index]);
					}
					else
					{
						// EDAP pools are compared only when the Abis signals on this interface are
						// unchanged, since a signal difference already marks the interface.
						EMLogger.logInfo("Traffic signals same for interface: " + interfaceCountArray[index].getInt());
						//comapre Edap List
						tempSignalList1 = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], displayMappingMo, displayTerminationMo);
						tempSignalList2 = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], tempMapping, tempMo);
						
						if(null == tempSignalList2)
							tempSignalList2 = new ArrayList();
						result = compareEdapList(tempSignalList1, tempSignalList2, tempMapping);
						if(result)
						{
							setEditFlagOrIcon(interfaceCountArray[index]);
						}
						else
							EMLogger.logInfo("edap pool same for interface: " + interfaceCountArray[index].getInt());
						
					}
				}
				else
				{
					//either one is there so set edit flag to true
					//set edit flag to true (or) set icon
					setEditFlagOrIcon(interfaceCountArray[index]);
				}
			}
		}
		
		EMLogger.logMethodExit();
		
		return isTrafficEdited();
	}

	private boolean isTrafficEdited()
	{
		// Stops at the first set flag. As a side effect, the navigation button's traffic edit icon
		// is kept in step with the result.
		boolean[] flagsList = getEditFlags();
		for(int index = 0; index < flagsList.length; index++)
		{
			if(flagsList[index])
			{
				if(navgationButton != null){
					navgationButton.setTrafficEditIcon(true);
				}
				return true;
			}

		}
		if(navgationButton != null){
			navgationButton.setTrafficEditIcon(false);
		}
		return false;
	}
	
	private void setEditFlagOrIcon(InterfaceIDType ifId)
	{
		// Only in the ACTIVE state is the icon shown; in any other state the edit flag is set.
		if(myUIState == EMControllerStatesConstants.ACTIVE)
			setEditIcon(ifId);
		else
			setEditFlag(ifId);
	}
	
	/**
	 * For T1 interfaces, any OMUSIG, Abis signal, traffic or EDAP timeslot above 24 asks for
	 * confirmation. The popup answer is returned at the first such value, for example OMUSIG at
	 * timeslot 25. Null is returned when nothing exceeds 24 or the interface list cannot be built.
	 */
	private String crossCheckIFMode(AbisMappingmo editMapping, AbisTerminationmo editMo)
	{
		EMLogger.logMethodEntry();
		String result = null;
		TransmissionMainAssociations transmissionMainAssociations = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceCountArray = null;
		try
		{
			interfaceCountArray = myBuilder.getAllInterfaceIdsList(transmissionMainAssociations.getNoOfInterfaces());
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception while getting InterfaceCount", e);
			return null;
		}
		
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		for(int index = 0; index < interfaceCountArray.length; index++)
		{
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(interfaceCountArray[index]);
			if(mode == InterfaceModeType.MODE_T1_100)
			{
				EMLogger.logInfo("Interface mode is T1 for interface: " + interfaceCountArray[index].getInt());
				if((null != editMo.getMyOmusigInterface()) && (editMo.getMyOmusigInterface() == interfaceCountArray[index]))
				{
					// Timeslot strings are parsed with Integer.parseInt, so they must hold decimal
					// numbers. The OMUSIG timeslot must be set whenever the OMUSIG interface is
					// set.
					int omusigTS = Integer.parseInt(editMo.getMyOmusigTS().getSignalTimeSlotStr());
					if(omusigTS > 24)
					{
						result = showConfirmationPopup(myBuilder
								.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
								myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
								myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
										myBuilder.getMessage(ResourceBundleType.YES),
										myBuilder.getMessage(ResourceBundleType.NO));
						
						EMLogger.logMethodExit();
						return result;
					}
				}
				ArrayList tempList = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], editMapping, editMo);
				if(null != tempList)
				{
					for(int index2 = 0; index2 < tempList.size(); index2++)
					{
						AbisSignalAllocationsItem item = (AbisSignalAllocationsItem)tempList.get(index2);
						// A missing signal or traffic timeslot counts as 0 and so never triggers
						// the T1 prompt.
						int trxTS = 0;
						int trafficTS = 0;
						if(null != item.getMyAbisSigTS())
							trxTS = Integer.parseInt(item.getMyAbisSigTS().getSignalTimeSlotStr());
						if(null != item.getMyAbisTrafficTS())
							trafficTS = Integer.parseInt(item.getMyAbisTrafficTS().getSignalTimeSlotStr());
						
						if(trxTS > 24 || trafficTS > 24)
						{
							result = showConfirmationPopup(myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
											myBuilder.getMessage(ResourceBundleType.YES),
											myBuilder.getMessage(ResourceBundleType.NO));
							
							EMLogger.logMethodExit();
							return result;
						}
					}
				}
				else
				{
					EMLogger.logError("tempSignalList is null");
				}
				
				tempList = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], editMapping, editMo);
				if(tempList != null)
				{
					for(int index2 = 0; index2 < tempList.size(); index2++)
					{
						EdapAllocationsItem item = (EdapAllocationsItem)tempList.get(index2);
						// EDAP start and end timeslots are dereferenced without a null check, so
						// both must be set.
						int startTS = Integer.parseInt(item.getMyEdapStartTS().getSignalTimeSlotStr());
						int endTS = Integer.parseInt(item.getEdapEndTS().getSignalTimeSlotStr());
						
						if(startTS > 24 || endTS > 24)
						{
							result = showConfirmationPopup(myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
											myBuilder.getMessage(ResourceBundleType.YES),
											myBuilder.getMessage(ResourceBundleType.NO));
							
							EMLogger.logMethodExit();
							return result;
						}
					}
				}
				else
				{
					EMLogger.logError("tempEdapList is null");
				}
			}
		}
		
		EMLogger.logMethodExit();
		return result;		
	}
	
	/**
	 * compare two Abis Allocations List
	 * @param signalList1
	 * @param signalList2
	 * @param prevMapping
	 * @return true if signals are different else false
	 */
	private boolean compareAbisSignalList(List signalList1, List signalList2, AbisMappingmo prevMapping)
	{
		boolean result = false;
		
		// Walks the longer list and looks each entry up in the other side's mapping; on equal
		// sizes signalList1 is walked. For example, 3 displayed signals against 2 previous ones
		// are checked against prevMapping. A null signalList1 makes signalList2 be walked against
		// the displayed mapping.
		if(signalList1 != null && (signalList1.size() >= signalList2.size()))
		{
			result = diffOfSignalList(signalList1, prevMapping);
		}
		else
		{
			result = diffOfSignalList(signalList2, myTrafficModel.getDisplayAbisMappingMo());
		}
		
		return result;
		
	}
	
	/**
	 * compare two Edap lists
	 * @param edapList1
	 * @param edapList2
	 * @param prevMapping
	 * @return true if EDAP list are different else false
	 */
	private boolean compareEdapList(List edapList1, List edapList2, AbisMappingmo prevMapping)
	{
		boolean result = false;
		
		// Same rule as for Abis signals: the longer list is walked, and on a tie or non-null equal
		// size it is edapList1.
		if(edapList1 != null && (edapList1.size() >= edapList2.size()))
		{
			result = diffOfEdapList(edapList1, prevMapping);
		}
		else
		{
			result = diffOfEdapList(edapList2, myTrafficModel.getDisplayAbisMappingMo());
		}
		
		return result;
		
	}
	
	private boolean diffOfEdapList(List edapList1, AbisMappingmo prevMapping)
	{
		EMLogger.logMethodEntry();
		EdapAllocationsItem eDap;
		for(int index = 0; index < edapList1.size(); index++)
		{
			eDap = (EdapAllocationsItem)edapList1.get(index);
			SignalTrxIDType trxId = eDap.getTrxId();
			EdapAllocationsItem eDapItem = myTrafficAssoc.getEdapPool(trxId, prevMapping);
			// A pool whose TRX ID has no match in prevMapping counts as a difference.
			if(null == eDapItem)
			{
				EMLogger.logMethodExit();
				return true;
			}
			else
			{
				// Only the start and end timeslots are compared; the first mismatch returns true.
				if(eDap.getMyEdapStartTS() != eDapItem.getMyEdapStartTS() || eDap.getEdapEndTS() != eDapItem.getEdapEndTS())
				{
					EMLogger.logMethodExit();
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	private boolean diffOfSignalList(List signalList1, AbisMappingmo prevMapping)
	{
		EMLogger.logMethodEntry();
		//check for difference
		AbisSignalAllocationsItem signal;
		for(int index = 0; index < signalList1.size(); index++)
		{
			signal = (AbisSignalAllocationsItem)signalList1.get(index);
			SignalTrxIDType trxId = signal.getMyAbisSigID();
			AbisSignalAllocationsItem abisSig = myTrafficAssoc.getAbisSignal(trxId, prevMapping);
			// A signal whose ID has no match in prevMapping counts as a difference. Otherwise
			// position, signal timeslot, width and traffic timeslot must all match.
			if(null == abisSig)
			{
				EMLogger.logMethodExit();
				return true;
			}
			else
			{
				//check fields
				if((signal.getMyAbisSigPos() != abisSig.getMyAbisSigPos()) || (signal.getMyAbisSigTS() != abisSig.getMyAbisSigTS()) 
						|| (signal.getMyAbisSigWidth() != abisSig.getMyAbisSigWidth()) ||
						(signal.getMyAbisTrafficTS() != abisSig.getMyAbisTrafficTS()))
				{
					EMLogger.logMethodExit();
					return true;
				}
			}		
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	public TrafficValidationRes prepareForSend() {
		EMLogger.logMethodEntry();
		TrafficValidationRes createResult = null;
		TrafficValidationRes deleteResult = null;
		TrafficValidationRes result = new TrafficValidationRes();
		result.setFunctionalityMenu(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		result.setResult(true);
		
		// Without OMUSIG, sending is refused before any create or delete list is built.
		if(!checkOMUSIGExistence())
		{
			EMLogger.logError("OMUSIG doesn't exist");
			//return with error message. no send will be proceeded
			result.setResult(false);
			result.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_MISSING_DESC));
			EMLogger.logMethodExit();
			return result; 
		}
		
		// Both lists are always prepared, whichever mode applies below, so their side effects
		// happen on every send.
		createResult = prepareCreateList();
		deleteResult = prepareDeleteList();
		
		//the incomplete signal checks apply when abis signal mapping is not enabled or when launched standalone
		if((TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ABIS_SIGNAL_MAPPING" && TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")
				|| myContext == ContextType.LAUNCHED_STANDALONE)
		{
			// A create-list failure takes precedence over a delete-list failure as the reported
			// reason.
			if(!createResult.getResult())
			{
				EMLogger.logError("Incomplete Signal found in Create List");
				result.setResult(false);
				result.setReason(createResult.getReason());
			}
			else if(!deleteResult.getResult())
			{
				EMLogger.logError("Incomplete Signal found in Delete List");
				result.setResult(false);
				result.setReason(deleteResult.getReason());
			}
			// In commissioning, the result is replaced by the invalid-signal check, overriding any
			// failure set just above, and the reason comes from the create result.
			if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				boolean isInvalidSignal = isContainsInvalidSignalDuringCreateList();
				result.setResult(isInvalidSignal);
				result.setReason(createResult.getReason());
			}
		}
		else if(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")
		{
			if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				EMLogger.logError("Incomplete Signal found in Create List");
				boolean isInvalidSignal = isContainsInvalidSignalDuringCreateList();
				result.setResult(isInvalidSignal);
				result.setReason(createResult.getReason());
			} 
		}
		
		// The EDAP check runs last on the displayed MOs. Its failure overrides any earlier result
		// and reason.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		ValRes edapRes = myTrafficValidation.validateEDAP(myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
			
		if(edapRes.getValidationResult() != ResultType.VALRES_SUCCESS)
		{
			EMLogger.logError("Inconplete EDAP found");
			result.setResult(false);
			result.setReason(edapRes.getReason());
			EMLogger.logMethodExit();
			return result;
		}
		
		EMLogger.logMethodExit();
		return result;
	}
	
}
