package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionData;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Works on the abis mapping and termination MOs of one SCF model. The outer abis signal list and
 * the outer EDAP list of a mapping MO run in parallel with the reference timeslots list of the
 * termination MO. Slot i of each holds the data of the interface whose reference item sits at
 * index i. The CSDAP list is outside this scheme and is indexed by interface number minus one. Any
 * method that adds or removes a whole interface must change every parallel list at the same index,
 * or later lookups by position return another interface's data.
 */
public class TrafficAssociations
{
	private static final int TDM_ALLOCATION_OFFSET = 8;

	/** SCF model being worked on */
	private SCFDataModel myCurrentScfModel = null;

	/**
	 * The model may be null. Lookups by operation type then return null, and methods that add MOs
	 * throw NULL_PARAM_ERROR_CODE.
	 */
	public TrafficAssociations(SCFDataModel currentScfModel)
	{
		myCurrentScfModel = currentScfModel;
	}

	/**
	 * Returns the abis signal list at the interface's position in the reference list. It returns
	 * null when the inputs are null, the interface is not in the reference list, or the mapping
	 * list is shorter than that position.
	 */
	public ArrayList getAbisAllocationsList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo,
			boolean callFlag)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (null == interfaceID || null == abisMappingMo)
		{
			EMLogger.logError("null parameters are provided");
		}
		else
		{
			if (null != abisMappingMo.getAbisSignalAllocationsItemList())
			{
				// The interface's slot in the reference list is also its slot in the abis outer
				// list. A result of -1 (not found, or no termination MO) leaves null.
				int index = getIndexOfInterfaceID(interfaceID, abisTerminationMo);
				if (index != -1)
				{
					try
					{
						toRet = (ArrayList)abisMappingMo
								.getAbisSignalAllocationsItemList().get(index);
					}
					catch (IndexOutOfBoundsException e)
					{
						EMLogger.logError(
								"index mismatches in AbisMappingmo and AbisTerminationmo",
								e);
					}
				}
			}
			else
			{
				EMLogger.logError("null Abis Allocation List encountered");
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the abis signal list of an interface
	 * 
	 * @param interfaceID passed interface ID for which corresponding FilledTS
	 *            List is needed
	 * @param abisMappingMo MO passed to read the abis Signal for correspondign
	 *            FilledTS List
	 * @param abisTerminationMo which holds the reference signal Ids
	 * @return Non-null FilledTS List, unless the lookup fails with an index error
	 */
	public ArrayList getAbisAllocationsList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo)
	{
		EMLogger.logMethodEntry();
		// The result is never null. Null input, a failed lookup and an index error all leave an
		// empty list.
		ArrayList toRet = new ArrayList();
		if ((interfaceID == null) || (abisMappingMo == null))
		{
			EMLogger.logError("null parameters are provided");
		}
		else
		{
			if (null != abisMappingMo.getAbisSignalAllocationsItemList())
			{
				// With no reference signal for the interface, the lookup below falls back to the
				// interface's position in the reference list.
				SignalTrxIDType refSigId = getRefTimeSlotOfInterfaceId(interfaceID, 
						abisTerminationMo);
				try
				{
					toRet = getAbisSignalAllocationsItemList(interfaceID,
							abisMappingMo, abisTerminationMo, refSigId);
					if (null == toRet)
					{
						toRet = new ArrayList();
					}
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logError(
							"index mismatches in AbisMappingmo and AbisTerminationmo",
							e);
				}
			}
			else
			{
				EMLogger.logError("null Abis Allocation List encountered");
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	/***
	 * This method fetch reference time slot of any given interface Id
	 * @param interfaceID - interface Id for which reference time slot required
	 * @param abisTerminationMo - Abis termination object
	 * @return reference signal Id
	 */
	private SignalTrxIDType getRefTimeSlotOfInterfaceId(InterfaceIDType interfaceID, 
			AbisTerminationmo abisTerminationMo)
	{
		EMLogger.logMethodEntry();
		SignalTrxIDType toReturn = null;
		if ((interfaceID != null) && (abisTerminationMo != null)
				&& (abisTerminationMo.getMyReferenceTimeslotsList() != null))
		{
			ReferenceTimeslotsItem item = null;
			ArrayList referenceList = abisTerminationMo
					.getMyReferenceTimeslotsList();
			for (int index = 0; (null != referenceList)
					&& (index < referenceList.size()); index++)
			{
				item = (ReferenceTimeslotsItem)referenceList.get(index);
				if (item != null)
				{
					// Matches with InterfaceIDType.equals on the whole ExtraSB, unlike
					// getIndexOfInterfaceID, which compares getInterfaceID values. The first match
					// wins; null means not found.
					if ((null != item.getExtraSB())
							&& item.getExtraSB().equals(interfaceID))
					{
						toReturn = item.getRefSigId();
						break;
					}
				}
				else
				{
					EMLogger.logInfo("NULL REFERENCE ITEM AT INDEX = " + index);
				}
			}
		}
		else
		{
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logInfo("Reference List ref sig Id for Interface  = "
				+ interfaceID.getInt());
		EMLogger.logMethodExit();
		return toReturn;
	}
	
	/**
	 * This method return the Abis SIgnal List for a particular
	 * Sb which is refered by refSigId
	 * @param interfaceID - interface used when no reference signal ID is known
	 * @param abisMappingMo - to fetch AbisSignalAllocationItem List
	 * @param abisTerminationMo - to fetch reference signal ID
	 * @param refSigId - used to identify Abis SIgnal List for that particular TRX
	 * @return the matching abis signal list or null
	 */
	private ArrayList getAbisSignalAllocationsItemList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo,
			SignalTrxIDType refSigId)
	{
		EMLogger.logMethodEntry();
		ArrayList abisListOfInterface = null;
		ArrayList signalList = null;
		ArrayList abisAllocItemList = null;
		if ((abisMappingMo != null)
				&& (abisMappingMo.getAbisSignalAllocationsItemList() != null))
		{
			ArrayList abisAllocationList = abisMappingMo
					.getAbisSignalAllocationsItemList();
			for (int i = 0; (null != abisAllocationList)
					&& (i < abisAllocationList.size()); i++)
			{
				abisAllocItemList = (ArrayList)abisAllocationList.get(i);
				for (int index = 0; index < abisAllocationList.size(); index++)
				{
					abisListOfInterface = (ArrayList)abisAllocationList
							.get(index);
					if (null != refSigId)
					{
						for (int innerIndex = 0; (null != abisListOfInterface)
								&& (innerIndex < abisListOfInterface.size()); innerIndex++)
						{
							AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem)abisListOfInterface
									.get(innerIndex);
							if (null != abisItem)
							{
								// Signal IDs are compared by identity. Each list holding refSigId
								// overwrites signalList, so the last such list found is returned.
								if (abisItem.getMyAbisSigID() == refSigId)
								{
									signalList = abisListOfInterface;
								}
							}
							else
							{
								EMLogger
										.logInfo("Reg sig Id not found in Abis List");
							}
						}
					}
					else
					{
						// Without a reference ID, the list is taken by the interface's position
						// through the index-based overload.
						signalList = getAbisAllocationsList(interfaceID,
								abisMappingMo, abisTerminationMo, true);
					}
				}
			}
		}
		else
		{
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logMethodExit();
		return signalList;
	}

	/**
	 * This method return index for passed interfaceID in a particular BTS
	 * 
	 * @param id attribute of a FilledTS
	 * @param mo termination MO holding the reference time slots
	 * @return index for that particular FilledTS
	 */
	private int getIndexOfInterfaceID(InterfaceIDType id,
			AbisTerminationmo mo)
	{
		EMLogger.logMethodEntry();
		int toReturn = -1;
		if ((null != id) && (null != mo)
				&& (null != mo.getMyReferenceTimeslotsList()))
		{
			ReferenceTimeslotsItem item = null;
			ArrayList referenceList = mo.getMyReferenceTimeslotsList();
			for (int index = 0; index < referenceList.size(); index++)
			{
				item = (ReferenceTimeslotsItem)referenceList.get(index);
				if (null != item && (null != item.getExtraSB())
						&& (null != id))
				{
					// Interfaces match by getInterfaceID value, so separate InterfaceIDType
					// instances with the same ID match. The first match wins; -1 means not found
					// or null input.
					if (item.getExtraSB().getInterfaceID().equals(
							id.getInterfaceID()))
					{
						toReturn = index;
						break;
					}
				}
				else
				{
					EMLogger.logInfo("NULL REFERENCE ITEM AT INDEX = " + index);
				}
			}
		}
		else
		{
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logInfo("Reference List is found at index = " + toReturn);
		EMLogger.logMethodExit();
		return toReturn;
	}

	/**
	 * This method returns the abis signal with the given trx ID
	 * @param trxID
	 * @param abisMappingmo
	 * @return The abis signal allocations item
	 */
	public AbisSignalAllocationsItem getAbisSignal(SignalTrxIDType trxID,
			AbisMappingmo abisMappingmo)
	{
		EMLogger.logMethodEntry();
		AbisSignalAllocationsItem toRet = null;
		if ((null == trxID) || (null == abisMappingmo)
				|| (null == abisMappingmo.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError("null parameters are provided");
		}
		else
		{
			ArrayList sigAllocItemList = abisMappingmo
					.getAbisSignalAllocationsItemList();
			ArrayList listToTraverse = null;
			l1: for (int index = 0; index < sigAllocItemList.size(); index++)
			{
				listToTraverse = (ArrayList)sigAllocItemList.get(index);
				if (null != listToTraverse)
				{
					AbisSignalAllocationsItem item = null;
					for (int innerInd = 0; innerInd < listToTraverse.size(); innerInd++)
					{
						item = (AbisSignalAllocationsItem)listToTraverse
								.get(innerInd);
						if (null != item)
						{
							// Signal IDs are compared by identity, so only the same
							// SignalTrxIDType instance matches. The search runs across every
							// interface's list, and the first match wins.
							if (item.getMyAbisSigID() == trxID)
							{
								toRet = item;
								break l1;
							}
						}
						else
						{
							EMLogger.logInfo("null abis signal allocation item @ index"
									+ innerInd
									+ " in ArrayList@ index"
									+ index);
						}
					}
				}
				else
				{
					EMLogger.logInfo("NULL Signal List @ index = " + index);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method creates a new, empty abis signal allocation item
	 * @return AbisSignalAllocationsItem new signal item
	 */
	public AbisSignalAllocationsItem createAbisSignal()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new AbisSignalAllocationsItem();
	}

	/**
	 * This method sets the value of Abis Signal ID/Trx ID, type and traffic
	 * time slot in Abis Signal Allocation; the signal is added if it is not
	 * present yet
	 * @param trxID
	 * @param abisMappingMo
	 * @throws EMException if a parameter is null
	 */
	public void addAbisSignal(SignalTrxIDType trxID, SignalTimeSlotType trafficTS,
			AbisSignalType type, InterfaceIDType interfaceID, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo)throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == trxID) || (null == trafficTS) || (null == type))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		// abisMappingMo may be null here. getAbisSignal then returns null, and the add path below
		// throws NULL_PARAM_ERROR_CODE. An existing signal is updated in place and its interface
		// is not checked.
		AbisSignalAllocationsItem item = getAbisSignal(trxID, abisMappingMo);
		if (item != null)
		{
			item.setMyAbisSigID(trxID);
			item.setMyAbisSigType(type);
			item.setMyAbisTrafficTS(trafficTS);
		}
		else
		{
			item = new AbisSignalAllocationsItem();
			item.setMyAbisSigID(trxID);
			item.setMyAbisSigType(type);
			item.setMyAbisTrafficTS(trafficTS);
			addAbisSignal(item, interfaceID, abisMappingMo, abisTerminationMo);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the value of Abis Attributes in ABIS Signal Allocation;
	 * the signal is added if it is not present yet
	 * 
	 * @param trxID
	 * @param trxsigTS
	 * @param pos
	 * @param width
	 * @param type
	 * @param interfaceID
	 * @param abisMappingMo
	 * @param abisTerminationMo
	 * @throws EMException
	 */
	public void addAbisSignal(SignalTrxIDType trxID, SignalTimeSlotType trxsigTS, SignalPosType pos,
			SignalWidthType width, AbisSignalType type, InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo) throws EMException
	{
		EMLogger.logMethodEntry();
		AbisSignalAllocationsItem item = null;
		if ((null == trxID) || (null == trxsigTS) || (null == type) || (null == pos) || (null == width))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		// An existing signal keeps its slot; only a missing one is added at the interface's slot.
		item = getAbisSignal(trxID, abisMappingMo);
		if (item != null)
		{
			item.setMyAbisSigID(trxID);
			item.setMyAbisSigPos(pos);
			item.setMyAbisSigWidth(width);
			item.setMyAbisSigType(type);
			item.setMyAbisSigTS(trxsigTS);

			// After the update, the interface's reference item is refreshed from the first signal
			// of its list, so index 0 of each abis list is taken as the reference signal. The abis
			// list index is used directly on the reference list, which relies on the two lists
			// being aligned.
			int refListIndex = getAbisSignalIndexForTRXID(trxID, abisMappingMo);
			ArrayList mappList = abisMappingMo.getAbisSignalAllocationsItemList();
			ArrayList itemList = (ArrayList) mappList.get(refListIndex);
			AbisSignalAllocationsItem tempItem =  (AbisSignalAllocationsItem) itemList.get(0);

			ArrayList refList = abisTerminationMo.getMyReferenceTimeslotsList(); 
			ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refList.get(refListIndex);
			refItem.setRefTSatBTS(tempItem.getMyAbisSigTS());
			refItem.setRefSigId(tempItem.getMyAbisSigID());
		}
		else
		{
			item = new AbisSignalAllocationsItem();
			item.setMyAbisSigID(trxID);
			item.setMyAbisSigPos(pos);
			item.setMyAbisSigWidth(width);
			item.setMyAbisSigType(type);
			item.setMyAbisSigTS(trxsigTS);

			addAbisSignal(item, interfaceID, abisMappingMo, abisTerminationMo);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method adds the new abis signal allocation item in
	 * Abis mapping and Abis termination Mo at the index of the
	 * interface in the termination Mo
	 * @param item item to be added
	 * @param interfaceID Interface id of the above item
	 * @param abisMappingMo Mapping MO
	 * @param abisTerminationMo Termination MO
	 */
	public void addAbisSignal(AbisSignalAllocationsItem item,
			InterfaceIDType interfaceID, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo) throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == interfaceID) || (null == abisMappingMo)
				|| (null == abisTerminationMo)
				|| (null == abisTerminationMo.getMyReferenceTimeslotsList())
				|| (null == abisMappingMo.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		int indexInTerminationMo = getIndexOfInterfaceID(interfaceID,
				abisTerminationMo);
		// The interface has no reference item yet. One is appended with this signal as its
		// reference, and its position becomes the slot used in the mapping list.
		if (indexInTerminationMo == -1)
		{
			ReferenceTimeslotsItem itemToAdd = new ReferenceTimeslotsItem();
			itemToAdd.setExtraSB(interfaceID);
			itemToAdd.setRefSigId(item.getMyAbisSigID());
			itemToAdd.setRefTSatBTS(item.getMyAbisSigTS());
			ArrayList listInAdd = abisTerminationMo
					.getMyReferenceTimeslotsList();
			listInAdd.add(itemToAdd);
			indexInTerminationMo = listInAdd.indexOf(itemToAdd);
		}
		else
		{
			ReferenceTimeslotsItem itemUpdate = (ReferenceTimeslotsItem)abisTerminationMo
					.getMyReferenceTimeslotsList().get(indexInTerminationMo);
			// An existing reference is kept. The new signal becomes the reference only when the
			// interface had none, as for items created by addEDAPPool or addAbisAllocationsList.
			if (itemUpdate.getRefSigId() == null)
			{
				itemUpdate.setRefSigId(item.getMyAbisSigID());
				itemUpdate.setRefTSatBTS(item.getMyAbisSigTS());
			}
			else
			{
				EMLogger
						.logInfo("Interface is already present in ReferenceTimeslotsList @ index  "
								+ indexInTerminationMo);
			}
		}
		// A new interface at the end of the reference list may be past the end of the abis outer
		// list. addItemAtIndex pads that list so the slot exists.
		boolean value = addAbisSignal(item, abisMappingMo,
				indexInTerminationMo);
		if (!value)
		{
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Abis Signal not added");
		}
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * This method returns the abis termination MO with the given operation type
	 * @param operationType
	 * @return matching MO or null
	 */
	public AbisTerminationmo getAbisTerminationMO(
			MoAttributeTagOperationValueType operationType)
	{
		EMLogger.logMethodEntry();
		AbisTerminationmo toRet = null;
		int index = getIndexOfMOForTagOperationType(operationType, 2);
		if (index != -1)
			toRet = (AbisTerminationmo)myCurrentScfModel.getMyTRScmData()
					.getMyAbisTerminationList().get(index);
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the TERMINATION Mo from the new termination list
	 * with the given operation type
	 * @param operationType
	 * @return matching MO or null
	 */
	public AbisTerminationmo getAbisTerminationNewMO(
			MoAttributeTagOperationValueType operationType)
	{
		EMLogger.logMethodEntry();
		AbisTerminationmo toRet = null;
		int index = getIndexOfMOForTagOperationType(operationType, 3);
		if (index != -1)   
			try
			{
				// Any exception from the lookup is logged and null is returned.
				toRet = (AbisTerminationmo)myCurrentScfModel.getMyTRScmData().getMyAbisTerminationNewList().get(index); 
			}
			catch (Exception e)
			{
				e.getMessage();
				EMLogger.logError(e.getStackTrace().toString(), e); 
			}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method adds the MO object of type abis termination
	 * @param abisMo
	 */
	public void setAbisTerminationMO(AbisTerminationmo abisMo)
			throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == abisMo)
				|| (null == myCurrentScfModel)
				|| (null == myCurrentScfModel.getMyTRScmData())
				|| (null == myCurrentScfModel.getMyTRScmData()
						.getMyAbisTerminationList()))
		{
			EMLogger.logError("NULL PARAMETER ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER ENCOUNTERED");
		}
		// The MO is appended without checking for another MO of the same operation type; the first
		// one found wins in lookups.
		myCurrentScfModel.getMyTRScmData().getMyAbisTerminationList()
				.add(abisMo);
		EMLogger.logMethodExit();

	}

	/**
	 * This method adds the Terminationmo list which has updated value
	 * of any of the parameter forwarded by user
	 * If list already exist with any attribute value then to maintain
	 * consistency remove the existing list & then it will add the latest
	 * list ( containing updated value of parameters forwarded by user )
	 * to list
	 * 
	 * @param abisMo
	 */
	@SuppressWarnings("null")
	public void searchAndSetAbisTerminationMO(AbisTerminationmo abisMo)
			throws EMException
	{

		EMLogger.logMethodEntry();
		if ((null == abisMo)
				|| (null == myCurrentScfModel)
				|| (null == myCurrentScfModel.getMyTRScmData())
				|| (null == myCurrentScfModel.getMyTRScmData()
						.getMyAbisTerminationList()))
		{
			EMLogger.logError("NULL PARAMETER ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER ENCOUNTERED");
		}

		EMLogger.logInfo("Getting the Previous Abis_Term Mo");
		// The first termination MO with the same operation type is removed and the new one
		// appended. At most one MO is replaced per call, and the new MO always ends up at the end
		// of the list.
		AbisTerminationmo prevMo = getAbisTerminationMO(abisMo
				.getMyOperationAtrb());

		if (prevMo != null)
		{
			EMLogger.logInfo("Previous Abis_Term Mo not null");
			myCurrentScfModel.getMyTRScmData().getMyAbisTerminationList()
					.remove(prevMo);
		}
		EMLogger.logInfo("Adding the Abis_Term Mo");
		myCurrentScfModel.getMyTRScmData().getMyAbisTerminationList().add(
				abisMo);
		EMLogger.logMethodExit();
	}

	/**
	 * This method allocates memory for mo
	 * @return new abis termination MO
	 */
	public AbisTerminationmo createAbisTerminationMO()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new AbisTerminationmo();
	}

	/**
	 * This method set OMUSIG allocations
	 * @param interfaceID
	 * @param omusigTS
	 * @param omusigPos
	 * @param omusigWidth
	 * @param abisTerminationMo
	 */
	public void setOMUSIG(InterfaceIDType interfaceID,
			SignalTimeSlotType omusigTS, SignalPosType omusigPos,
			SignalWidthType omusigWidth, AbisTerminationmo abisTerminationMo) throws EMException
	{
		EMLogger.logMethodEntry();
		if (abisTerminationMo == null)
		{
			EMLogger.logError("abisTerminationMo passed is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"abisTerminationMo passed is null");
		}
		// Null values are accepted for the OMUSIG fields and overwrite what was there.
		abisTerminationMo.setMyOmusigInterface(interfaceID);
		abisTerminationMo.setMyOmusigTS(omusigTS);
		abisTerminationMo.setMyOmusigPos(omusigPos);
		abisTerminationMo.setMyOmusigWidth(omusigWidth);
		EMLogger.logMethodExit();
	}

	/**
	 * This method will return all the allocated Signal Trx IDs
	 * @param mappingmo
	 * @return ArrayList containing all allocated Signal trx IDs
	 */
	public ArrayList getAllocatedSignalTrxID(AbisMappingmo mappingmo)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (null == mappingmo)
		{
			EMLogger.logError("null parameter passed");
		}
		else
		{
			ArrayList listOfAbisSignalItem = mappingmo
					.getAbisSignalAllocationsItemList();
			if (null != listOfAbisSignalItem)
			{
				// Collects IDs from all interfaces in outer list order. Null slots, null items and
				// null IDs are skipped, and duplicates are kept. The result is null only when the
				// MO or its abis list is null.
				toRet = new ArrayList();
				ArrayList listOfItems = null;
				AbisSignalAllocationsItem item;
				for (int index = 0; index < listOfAbisSignalItem.size(); index++)
				{
					listOfItems = (ArrayList)listOfAbisSignalItem.get(index);
					if (null != listOfItems)
					{
						for (int innerInd = 0; innerInd < listOfItems.size(); innerInd++)
						{
							item = (AbisSignalAllocationsItem)listOfItems
									.get(innerInd);
							if (null != item)
							{
								SignalTrxIDType id = item.getMyAbisSigID();
								if (null != id)
								{
									toRet.add(id);
								}
								else
								{
									EMLogger
											.logError("null SignalTrxIDType at @ index "
													+ index + " @index" + innerInd);
								}
							}
							else
							{
								EMLogger.logInfo("null Abis AllocationItem @ index "
										+ index + " @index" + innerInd);
							}
						}
					}
					else
					{
						EMLogger.logInfo("null AbisSignal Allocation List @ index " + index);
					}
				}
			}
			else
			{
				EMLogger.logError("null list of Abis Signal Allocation List");
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method will return all the Signal Trx IDs allocated in the EDAP list
	 * @param mappingmo
	 * @return ArrayList containing all allocated Signal trx IDs
	 */
	public ArrayList getAllocatedSignalTrxIDFromEdapList(AbisMappingmo mappingmo)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (null == mappingmo)
		{
			EMLogger.logError("null parameter passed");
		}
		else
		{
			ArrayList listOfAbisSignalItem = mappingmo
					.getEdapAllocationsItemList();
			if (null != listOfAbisSignalItem)
			{
				// Same rules as for abis signals, applied to the EDAP trx IDs.
				toRet = new ArrayList();
				ArrayList listOfItems = null;
				EdapAllocationsItem item;
				for (int index = 0; index < listOfAbisSignalItem.size(); index++)
				{
					listOfItems = (ArrayList)listOfAbisSignalItem.get(index);
					if (null != listOfItems)
					{

						for (int innerInd = 0; innerInd < listOfItems.size(); innerInd++)
						{
							item = (EdapAllocationsItem) listOfItems
									.get(innerInd);
							if (null != item)
							{
								SignalTrxIDType id = item.getTrxId();
								if (null != id)
								{
									toRet.add(id);
								}
								else
								{
									EMLogger
											.logError("null SignalTrxIDType at @ index "
													+ index + " @index" + innerInd);
								}
							}
							else
							{
								EMLogger.logInfo("null Edap AllocationItem @ index "
										+ index + " @index" + innerInd);
							}
						}
					}
					else
					{
						EMLogger.logInfo("null EdapSignal Allocation List @ index " + index);
					}
				}
			}
			else
			{
				EMLogger.logError("null list of Edap Signal Allocation List");
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method updates the scf model instance
	 * @param newScfModel
	 */
	public void updateSCFInstance(SCFDataModel newScfModel)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Later lookups by operation type use the new model.
		myCurrentScfModel = newScfModel;

	}

	/**
	 * This method determines whether an equal abis item is present in the
	 * abis signal list of interfaceID, in the MOs of the given operation type
	 * @param interfaceID interface whose signal list is searched
	 * @param item entry to search for
	 * @param type operation type of the MOs to use
	 */
	public boolean searchAbisItem(InterfaceIDType interfaceID, 
			AbisSignalAllocationsItem item,
			MoAttributeTagOperationValueType type)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((interfaceID == null) || (item == null) || (type == null))
		{
			EMLogger.logError("NULL PARAMETER PASSED");
		}
		else
		{
			AbisMappingmo mapMo = getAbisMappingMO(type);
			AbisTerminationmo termMO = getAbisTerminationMO(type);
			if ((mapMo == null) || (termMO == null) || (null == mapMo.getAbisSignalAllocationsItemList()))
			{
				EMLogger
						.logError("null Abis Mapping mo OR null Abis Termination Mo OR null list of Abis Signal Allocation List");
			}
			else
			{
				int indexInTermMo = getIndexOfInterfaceID(interfaceID,
						termMO);
				if (indexInTermMo != -1)
				{
					try
					{
						ArrayList innerList = (ArrayList)
								(ArrayList)mapMo.getAbisSignalAllocationsItemList()
								.get(indexInTermMo);
						if (innerList != null)
						{
							AbisSignalAllocationsItem itemToCmp = null;
							for (int i = 0; i < innerList.size(); i++)
							{
								itemToCmp = (AbisSignalAllocationsItem) innerList.get(i);
								if (itemToCmp != null)
								{
									if (isAbisAllocationItemEqual(item, itemToCmp) == true)
									{
										toRet = true;
										break;
									}
								}
								else
								{
									EMLogger
											.logInfo("null Abis Signal Allocation Item @ index "
													+ i);
								}
							}
						}
						else
						{
							EMLogger.logError("null Abis Signal Allocation List @ index"
									+ indexInTermMo);
						}
					}
					catch (IndexOutOfBoundsException e)
					{
						EMLogger.logError("INCONSISTENCIES BETWEEN TWO MOs", e);
					}
				}
				else
				{
					EMLogger
							.logError("@ interfaceId" + interfaceID
									+ " no Reference List in Abis Termination mo");
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method determines whether an abis signal list exists
	 * for interfaceID in the given mapping MO
	 * @param interfaceID interface to look for
	 * @param termMO termination MO holding the interface index
	 * @param mapMo mapping MO holding the signal lists
	 */
	public boolean searchForAbisItem(InterfaceIDType interfaceID, 
			AbisTerminationmo termMO,  AbisMappingmo mapMo)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if((interfaceID == null) || (mapMo == null) || (termMO == null)) 
		{
			EMLogger.logError("NULL PARAMETER PASSED");
		}
		else
		{
			if (null == mapMo.getAbisSignalAllocationsItemList())
			{
				EMLogger
						.logError("null Abis Mapping mo OR null Abis Termination Mo OR null list of Abis Signal Allocation List");
			}
			else
			{
				int indexInTermMo = getIndexOfInterfaceID(interfaceID,
						termMO);
				if (indexInTermMo != -1)
				{
					try
					{
						ArrayList innerList = (ArrayList)
								(ArrayList)mapMo.getAbisSignalAllocationsItemList()
								.get(indexInTermMo);
						if (innerList != null)
							toRet = true;
						else 
						{
							EMLogger.logError("null Abis Signal Allocation List @ index"
									+ indexInTermMo);
						}
					}
					catch (IndexOutOfBoundsException e)
					{
						EMLogger.logError("INCONSISTENCIES BETWEEN TWO MOs", e);
					}
				}
				else
				{
					EMLogger
							.logError("@ interfaceId" + interfaceID
									+ " no Reference List in Abis Termination mo");
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method removes a particular abis signal item from Abis mapping mo
	 * if it is present there
	 * @param item abis signalItem to be removed
	 * @param abisMappingmo
	 * @param abisTerminationmo
	 */
	public void removeAbisSignal(
			AbisSignalAllocationsItem item, AbisMappingmo abisMappingmo,
			AbisTerminationmo abisTerminationmo) throws EMException
	{
		EMLogger.logMethodEntry();
		if ((item == null) || (abisMappingmo == null)
				|| (abisTerminationmo == null))
		{
			EMLogger.logError("NULL PARAMETER RECEIVED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER RECEIVED");
		}
		if ((null == abisMappingmo.getAbisSignalAllocationsItemList())
				|| null == abisMappingmo.getEdapAllocationsItemList())
		{
			EMLogger.logError( "NULL ABIS SIGNAL OR EDAP ALLOCATION ITEM LIST");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"NULL ABIS SIGNAL / EDAP ALLOCATION ITEM LIST");
		}
		ArrayList outerList = abisMappingmo.getAbisSignalAllocationsItemList();
		int indexInOuterList = -1;
		ArrayList innerList = null;
		l1: for (int index = 0; index < outerList.size(); index++)
		{
			innerList = (ArrayList)outerList.get(index);
			if (innerList != null)
			{
				for (int innerInd = 0; innerInd < innerList.size(); innerInd++)
				{
					AbisSignalAllocationsItem itemToCheck = (AbisSignalAllocationsItem)innerList
							.get(innerInd);
					if (isAbisAllocationItemEqual(itemToCheck, item) == true)
					{
						indexInOuterList = index;
						// The item is removed before removeFromAbisTerminationMo runs. That way
						// the signal that shifts into position innerInd is the one offered as the
						// new reference signal.
						innerList.remove(innerInd);
						removeFromAbisTerminationMo(innerInd,
								indexInOuterList, item, innerList, abisTerminationmo);
						// Leaving the labelled loop keeps innerList pointing at the list the item
						// was just removed from. The emptiness check below depends on that.
						break l1;
					}
				}
			}
			else
			{
				EMLogger.logInfo("null Abis Allocation List @ index"
						+ index);
			}
		}
		if (indexInOuterList != -1)
		{
			ArrayList edapList = null;
			ArrayList outerEdapList = abisMappingmo.getEdapAllocationsItemList();
			if (!outerEdapList.isEmpty())
			{
				try
				{
					edapList = (ArrayList)outerEdapList.get(indexInOuterList);
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logInfo("NO EDAP FOR CORRESPONDING ABIS SIGNAL");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// The whole interface slot is dropped only when both its abis list and its EDAP list
			// are empty. A missing or null EDAP slot counts as empty. Removing at the same index
			// from the abis list, the EDAP list and the reference list keeps all three aligned.
			if (((edapList == null) || edapList.isEmpty())
					&& innerList.isEmpty())
			{
				outerList.remove(indexInOuterList);
				// The EDAP outer list is shortened only when it really had a slot at this index.
				if (null != edapList)
				{
					abisMappingmo.getEdapAllocationsItemList().remove(
							indexInOuterList);
				}
				try
				{
					ReferenceTimeslotsItem refTSItem = (ReferenceTimeslotsItem) abisTerminationmo
							.getMyReferenceTimeslotsList().get(indexInOuterList);
					// A reference item without an interface (null ExtraSB) stays in the list. No
					// exception is raised for it.
					if (refTSItem.getExtraSB() != null)
					{
						abisTerminationmo.getMyReferenceTimeslotsList().remove(
								indexInOuterList);
					}
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logError("INCONSISTENCIES BETWEEN TWO MOs", e);
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
							"INCONSISTENCIES BETWEEN TWO MOs");
				}
			}

		}
		else
		{
			EMLogger.logError("PASSED ITEM NOT IN ABIS MAPPING MO");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"PASSED ITEM NOT IN ABIS MAPPING MO");
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method arranges the ordering of Abis Mapping and Abis Termination MO
	 *  
	 * @param trsCMData - holds the abis termination and abis mapping lists
	 */
	public void arrangeAbisTermAndAbisMappingMo(TRScmData trsCMData)
	{
		EMLogger.logMethodEntry();
		if (null == trsCMData)
		{
			EMLogger.logError("trsCMData is null");
		}
		else
		{
			AbisTerminationmo abisTermMo = (AbisTerminationmo)trsCMData
					.getMyAbisTerminationList().get(0);
			AbisMappingmo abisMappMo = (AbisMappingmo)trsCMData
					.getMyAbisMappingList().get(0);
			// The termination MO must be arranged first, because arrangeAbisMappingMO copies the
			// order of its reference list. Only the first MO of each list (index 0) is arranged.
			// An empty list makes get(0) throw IndexOutOfBoundsException.
			arrangeAbisTerminationMO(abisTermMo);
			arrangeAbisMappingMO(abisMappMo, abisTermMo);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method arrange the ordering of Abis Termitnation MO
	 * Reference items are sorted by interface and the item of the OMUSIG
	 * interface is moved to the zeroth index
	 *  
	 * @param abisTermMo - termination MO to arrange
	 */
	public void arrangeAbisTerminationMO(AbisTerminationmo abisTermMo)
	{
		EMLogger.logMethodEntry();
		int counter, index;
		ReferenceTimeslotsItem tempItem = new ReferenceTimeslotsItem();
		if ((null != abisTermMo)
				&& (null != abisTermMo.getMyReferenceTimeslotsList()))
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			for (counter = 0; counter < refList.size(); counter++)
			{
				// Bubble sort, ascending by the interface number of ExtraSB. Items with equal
				// numbers are swapped too, so their relative order is not kept.
				for (index = 0; index < (refList.size() - 1 - counter); index++)
				{
					if ((refList.get(index).getExtraSB()
							.getInt()) >= (refList.get(index + 1).getExtraSB().getInt()))
					{
						tempItem = refList.get(index);
						refList.set(index, refList.get(index + 1));
						refList.set(index + 1, tempItem);
					}
				}
			}
		}
		else
		{
			EMLogger.logError("Abis termination List is null");
		}

		// After sorting, the reference item of the OMUSIG interface is moved to index 0, and the
		// rest keep their sorted order. Example: interfaces 3, 1, 2 with OMUSIG on 2 sort to 1, 2,
		// 3 and end as 2, 1, 3. The MO gets a new ArrayList; the old list object is not reordered
		// in place.
		SignalTrxIDType omuRefId = getOMUIFRefererenceId(abisTermMo);
		if (null != omuRefId)
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			ArrayList<ReferenceTimeslotsItem> newRefList = new ArrayList<ReferenceTimeslotsItem>();
			ReferenceTimeslotsItem refItem = getReferenceTimeSlotItem(abisTermMo,
					omuRefId);
			if (null != refItem)
			{
				int omuRefIndex = refList.indexOf(refItem);
				if (-1 != omuRefIndex)
				{
					newRefList.add(refList.get(omuRefIndex));
					refList.remove(omuRefIndex);
					newRefList.addAll(refList);
					abisTermMo.setMyReferenceTimeslotsList(newRefList);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method arrange the ordering in Abis Mapping MO to follow
	 * the reference items of the termination MO
	 *
	 * @param abisMappMo - mapping MO to arrange
	 * @param abisTermMo - termination MO giving the order
	 */
	public void arrangeAbisMappingMO(AbisMappingmo abisMappMo,
			AbisTerminationmo abisTermMo)
	{
		EMLogger.logMethodEntry();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> newAbisList = 
			new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		ArrayList listOfInterface = null;
		ArrayList listOfOMUInterface = null;
		if ((null != abisMappMo)
				&& (null != abisMappMo.getAbisSignalAllocationsItemList())
				&& (null != abisTermMo)
				&& (null != abisTermMo.getMyReferenceTimeslotsList()))
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			ReferenceTimeslotsItem tempItem = null;
			SignalTrxIDType omuRefSig = getOMUIFRefererenceId(abisTermMo);
			// The OMUSIG interface's signal list goes first. This matches
			// arrangeAbisTerminationMO, which puts the OMUSIG reference item at index 0, so
			// positions stay aligned.
			if (null != omuRefSig)
			{
				listOfOMUInterface = getAbisSignalAllocationsItemList(abisMappMo,
						omuRefSig);
				newAbisList.add(listOfOMUInterface);
				EMLogger.logInfo(" signals present on OMUSIG interface ");
			}
			for (int counter = 0; counter < refList.size(); counter++)
			{
				tempItem = refList.get(counter);
				// Interfaces are compared to the OMUSIG interface by identity. The OMUSIG one is
				// skipped here because it was already added first. Each slot receives the signal
				// list that holds the interface's reference signal.
				if ((null != tempItem)
						&& (tempItem.getExtraSB() != abisTermMo.getMyOmusigInterface()))
				{
					listOfInterface = getAbisSignalAllocationsItemList(abisMappMo,
							tempItem.getRefSigId());
					newAbisList.add(listOfInterface);
				}
			}
			// The outer list is a new object, but the inner lists are the same objects as before,
			// not copies. The EDAP outer list follows the abis outer list index for index, so each
			// EDAP slot moves with its abis list, padded with empty lists like the parser does.
			ArrayList edapList = abisMappMo.getEdapAllocationsItemList();
			if (null != edapList)
			{
				ArrayList oldAbisList = abisMappMo.getAbisSignalAllocationsItemList();
				ArrayList oldEdapList = new ArrayList(edapList);
				edapList.clear();
				for (int index = 0; index < newAbisList.size(); index++)
				{
					int oldIndex = -1;
					for (int counter = 0; (null != newAbisList.get(index))
							&& (counter < oldAbisList.size()); counter++)
					{
						if (oldAbisList.get(counter) == newAbisList.get(index))
						{
							oldIndex = counter;
						}
					}
					if ((-1 != oldIndex) && (oldIndex < oldEdapList.size()))
					{
						while (edapList.size() < index)
						{
							edapList.add(new ArrayList());
						}
						edapList.add(oldEdapList.get(oldIndex));
					}
				}
			}
			abisMappMo.setAbisSignalAllocationsItemList(newAbisList);
		}
		else
		{
			EMLogger.logError("Abis termination List is null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method get Reference Signal ID from OMUSIG interface
	 * @param abisTermMo - holds the omusig reference
	 * @return reference Signal ID
	 */
	private SignalTrxIDType getOMUIFRefererenceId(AbisTerminationmo abisTermMo)
	{
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem tempItem = null;
		SignalTrxIDType omuRef = null;
		if ((null != abisTermMo)
				&& (null != abisTermMo.getMyReferenceTimeslotsList()))
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			for (int counter = 0; counter < refList.size(); counter++)
			{
				tempItem = refList.get(counter);
				if ((null != tempItem)
						&& (tempItem.getExtraSB() == abisTermMo.getMyOmusigInterface()))
				{
					// ExtraSB is compared to the OMUSIG interface by identity. If several items
					// match, the last one wins; null means none.
					omuRef = tempItem.getRefSigId();
				}
			}
		}
		else
		{
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return omuRef;
	}

	/**
	 * This method get ReferenceTimeslotsItem based on trxId
	 * @param abisTermMo - holds the reference items
	 * @param trxId - reference signal ID to look for
	 * @return reference item
	 */
	public ReferenceTimeslotsItem getReferenceTimeSlotItem(AbisTerminationmo abisTermMo,
			SignalTrxIDType trxId)
	{
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem refItem = null;
		if ((null != abisTermMo)
				&& (null != abisTermMo.getMyReferenceTimeslotsList()))
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			for (int counter = 0; counter < refList.size(); counter++)
			{
				// refSigId is compared by identity, and the last matching item wins.
				if (refList.get(counter).getRefSigId() == trxId)
				{
					refItem = refList.get(counter);
					EMLogger.logInfo("Reference item found for Ref Id  " + trxId.toString());
				}
			}
		}
		else
		{
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return refItem;
	}

	/**
	 * This method is used to get Abis Signal List from Mapping MO
	 *  for a particular sb provided by user
	 * @param refSigId - provides the RefId
	 * @param abisMappingMo - Mapping mo holding all abis signal
	 * @return - ArrayList of Abis List
	 */
	private ArrayList getAbisSignalAllocationsItemList(AbisMappingmo abisMappingMo,
			SignalTrxIDType refSigId)
	{
		EMLogger.logMethodEntry();
		ArrayList abisListOfInterface = null;
		ArrayList abisAllocItemList = null;
		if ((abisMappingMo != null)
				&& (abisMappingMo.getAbisSignalAllocationsItemList() != null)
				&& (null != refSigId))
		{
			ArrayList abisAllocationList = abisMappingMo
					.getAbisSignalAllocationsItemList();
			for (int i = 0; i < abisAllocationList.size(); i++)
			{
				abisAllocItemList = (ArrayList)abisAllocationList.get(i);
				for (int index = 0; index < abisAllocationList.size(); index++)
				{
					abisListOfInterface = (ArrayList)abisAllocationList
							.get(index);
					for (int innerIndex = 0; (null != abisListOfInterface)
							&& (innerIndex < abisListOfInterface.size()); innerIndex++)
					{
						AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem)abisListOfInterface
								.get(innerIndex);
						if (null != abisItem)
						{
							// Returns the first inner list that holds refSigId, compared by
							// identity. A null MO or a null refSigId gives null.
							if (abisItem.getMyAbisSigID() == refSigId)
							{
								return abisListOfInterface;
							}
						}
						else
						{
							EMLogger
									.logInfo("Reg sig Id not found in Abis List");
						}
					}
				}
			}
		}
		else
		{
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This method determines whether two abis items are equal or not.
	 * If either item is null they are considered not equal.
	 * @param item1
	 * @param item2
	 * @return true/false
	 */
	private boolean isAbisAllocationItemEqual(AbisSignalAllocationsItem item1,
			AbisSignalAllocationsItem item2)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((item1 == null) || (item2 == null))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
		}
		else
		{
			// All six fields are compared by identity, not equals. Items match only when they
			// share the same field objects, or both fields are null.
			if ((item1.getMyAbisSigID() == item2.getMyAbisSigID())
					&& (item1.getMyAbisSigTS() == item2.getMyAbisSigTS())
					&& (item1.getMyAbisSigPos() == item2.getMyAbisSigPos())
					&& (item1.getMyAbisSigWidth() == item2.getMyAbisSigWidth())
					&& (item1.getMyAbisSigType() == item2.getMyAbisSigType())
					&& (item1.getMyAbisTrafficTS() == item2.getMyAbisTrafficTS()))
			{
				toRet = true;
			}
		}
		EMLogger.logInfo("IS PASSED OBJECT ARE EQUAL = "
				+ (toRet == true ? "YES" : "NO"));
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the abis mapping MO with the given operation type
	 * @param operationType operation type to look for
	 * @return matching MO or null
	 */
	public AbisMappingmo getAbisMappingMO(
			MoAttributeTagOperationValueType operationType)
	{
		EMLogger.logMethodEntry();
		AbisMappingmo toRet = null;
		int index = getIndexOfMOForTagOperationType(operationType, 1);
		if (index != -1)
			toRet = (AbisMappingmo)myCurrentScfModel.getMyTRScmData()
					.getMyAbisMappingList().get(index);
		EMLogger.logMethodExit();
		return toRet;
	}
	
	/**
	 * This method returns the abis mapping MO with the given operation type
	 * from the fallback SCF model
	 * @param operationType operation type to look for
	 * @param fallbackSCF fallback SCF model
	 * @return matching MO or null
	 */
	public AbisMappingmo getFallbackAbisMappingMO(
			MoAttributeTagOperationValueType operationType, SCFDataModel fallbackSCF)
	{
		EMLogger.logMethodEntry();
		AbisMappingmo toRet = null;
		// The lookup uses fallbackSCF, not the current model.
		int index = getIndexOfMOForFallbackTagOperationType(operationType,
				1, fallbackSCF);
		if (index != -1)
			toRet = (AbisMappingmo) fallbackSCF.getMyTRScmData().getMyAbisMappingList()
			.get(index);
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the index of MO which is matched with type
	 * @param type operation type
	 * @param myMOType - MO list to be used (1 mapping, 2 termination, 3 new termination)
	 * @return index of MO entry in list
	 */
	private int getIndexOfMOForTagOperationType(
			MoAttributeTagOperationValueType type, int myMOType)
	{
		EMLogger.logMethodEntry();
		int toRet = -1;
		if ((myCurrentScfModel != null)
				&& (myCurrentScfModel.getMyTRScmData() != null))
		{
			ArrayList listOfMo = null;
			if (myMOType == 1)
				listOfMo = myCurrentScfModel.getMyTRScmData()
						.getMyAbisMappingList();
			else if (myMOType == 2)
				listOfMo = myCurrentScfModel.getMyTRScmData()
						.getMyAbisTerminationList();
			else if (myMOType == 3)
				listOfMo = myCurrentScfModel.getMyTRScmData()
						.getMyAbisTerminationNewList();

			if (listOfMo != null)
			{
				Attribute mo = null;
				for (int index = 0; index < listOfMo.size(); index++)
				{
					mo = (Attribute)listOfMo.get(index);
					if (mo != null)
					{
						// The first MO whose operation attribute is the same instance as type
						// wins. A myMOType other than 1, 2 or 3 leaves listOfMo null, logs an
						// error and gives -1.
						if (mo.getMyOperationAtrb() == type)
						{
							toRet = index;
							break;
						}
					}
					else
					{
						EMLogger.logInfo("null AbisMappingmo @ index "
								+ index);
					}
				}
			}
			else
			{
				EMLogger.logError("null Abis Mapping Mo List found");
			}
		}
		else
		{
			EMLogger.logError("null scf model or its TRS CM DATA is null");
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the index of MO which is matched with type
	 * in the fallback SCF model
	 * @param type operation type
	 * @param myMOType - MO list to be used (1 mapping, 2 termination, 3 new termination)
	 * @param fallback - fallback SCF model
	 * @return index of MO entry in list
	 */
	private int getIndexOfMOForFallbackTagOperationType(
			MoAttributeTagOperationValueType type, int myMOType, SCFDataModel fallback)
	{
		EMLogger.logMethodEntry();
		int toRet = -1;
		if ((fallback != null)
				&& ((fallback.getMyTRScmData() != null)))
		{
			ArrayList listOfMo = null;
			if (myMOType == 1)
				listOfMo = fallback.getMyTRScmData()
						.getMyAbisMappingList();
			else if (myMOType == 2)
				listOfMo = fallback.getMyTRScmData()
						.getMyAbisTerminationList();
			else if (myMOType == 3)
				listOfMo = fallback.getMyTRScmData()
						.getMyAbisTerminationNewList();

			if (listOfMo != null)
			{
				Attribute mo = null;
				for (int index = 0; index < listOfMo.size(); index++)
				{
					mo = (Attribute)listOfMo.get(index);
					if (mo != null)
					{
						// Same selection rule as getIndexOfMOForTagOperationType, applied to the
						// fallback model.
						if (mo.getMyOperationAtrb() == type)
						{
							toRet = index;
							break;
						}
					}
					else
					{
						EMLogger.logInfo("null AbisMappingmo @ index "
								+ index);
					}
				}
			}
			else
			{
				EMLogger.logError("null Abis Mapping Mo List found");
			}
		}
		else
		{
			EMLogger.logError("null scf model or its TRS CM DATA is null");
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * Get interface ID for given signal ID 
	 * @param trxID - Signal Trx ID for which we need to find associated interface Id
	 * @param mappingMO - abis mapping mo
	 * @param terminationMo - abis term mo
	 * @return interface ID or null
	 */
	public InterfaceIDType getSignalInterfaceID(SignalTrxIDType trxID,
			AbisMappingmo mappingMO, AbisTerminationmo terminationMo)
	{
		EMLogger.logMethodEntry();
		InterfaceIDType toRet = null;
		if (trxID == null || mappingMO == null || terminationMo == null
				|| mappingMO.getAbisSignalAllocationsItemList() == null
				|| terminationMo.getMyReferenceTimeslotsList() == null)
		{
			EMLogger.logError("needed parameter is null");
		}
		else
		{
			int indexInTerminationMo = -1;
			ArrayList listOfAbisSignalItemList = mappingMO
					.getAbisSignalAllocationsItemList();
			l1: for (int index = 0; index < listOfAbisSignalItemList.size(); index++)
			{
				ArrayList abisSignalItemList = (ArrayList)listOfAbisSignalItemList
						.get(index);
				if (abisSignalItemList != null)
				{
					AbisSignalAllocationsItem item = null;
					for (int innerInd = 0; innerInd < abisSignalItemList.size(); innerInd++)
					{
						item = (AbisSignalAllocationsItem)abisSignalItemList
								.get(innerInd);
						if (null != item)
						{
							if (item.getMyAbisSigID() == trxID)
							{
								// The outer index of the list holding the signal is used as the
								// reference list index to find its interface.
								indexInTerminationMo = index;
								break l1;
							}
						}
						else
						{
							EMLogger
									.logInfo("null AbisSignalAllocationsItem @ index "
											+ index + "@ index" + innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo("null AbisSignalItemList @ index" + index);
				}
			}
			if (indexInTerminationMo != -1)
			{
				ArrayList referTSList = terminationMo
						.getMyReferenceTimeslotsList();
				ReferenceTimeslotsItem item = null;
				try
				{
					item = (ReferenceTimeslotsItem)referTSList
							.get(indexInTerminationMo);
					if (item != null)
						toRet = item.getExtraSB();
					else
						EMLogger
								.logInfo("null ReferenceTimeslotsItem @ index"
										+ indexInTerminationMo);
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logError(
							"inconsistencies between mapping and termination mo",
							e);
				}
			}
			else
			{
				EMLogger
						.logInfo("no Abis Signal in Abis Mapping mo With SignalTrxIDType @"
								+ trxID.getSignalTrxIDStr());
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method used to fetch the interfaceId for a given
	 * EDAP pool
	 * @param trxID passed to fetch the matched edap pool from list
	 * @param mappingMO passed to fetch listOfEDAPAllocationsItem
	 * @param terminationMo pass to fetch reference signal ID
	 * @return interfaceId for first match found else null
	 */
	public InterfaceIDType getEdapInterfaceID(SignalTrxIDType trxID,
			AbisMappingmo mappingMO, AbisTerminationmo terminationMo)
	{
		EMLogger.logMethodEntry();
		InterfaceIDType toRet = null;
		if (trxID == null || mappingMO == null || terminationMo == null
				|| mappingMO.getEdapAllocationsItemList() == null
				|| terminationMo.getMyReferenceTimeslotsList() == null)
		{
			EMLogger.logError("needed parameter is null");
		}
		else
		{
			int indexInAbisTerminationMo = -1;
			ArrayList listOfEdapAllocsList = mappingMO.getEdapAllocationsItemList();
			l1: for (int index = 0; index < listOfEdapAllocsList.size(); index++)
			{
				ArrayList listOfEdapAllocs = (ArrayList)listOfEdapAllocsList.get(index);
				if (listOfEdapAllocs != null)
				{
					for (int innerInd = 0; innerInd < listOfEdapAllocs.size(); innerInd++)
					{
						EdapAllocationsItem item = (EdapAllocationsItem)listOfEdapAllocs
								.get(innerInd);
						if (item != null)
						{
							if (item.getTrxId() == trxID)
							{
								// The outer EDAP index is used as the reference list index,
								// relying on EDAP and reference lists being aligned.
								indexInAbisTerminationMo = index;
								break l1;
							}
						}
						else
						{
							EMLogger
									.logInfo("null EdapAllocationsItem @ index "
											+ index + " @index" + innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo("null EDAP Allocation list @ index"
							+ index);
				}
			}
			if (indexInAbisTerminationMo != -1)
			{
				ArrayList referTSList = terminationMo.getMyReferenceTimeslotsList();
				ReferenceTimeslotsItem item = null;
				try
				{
					item = (ReferenceTimeslotsItem) referTSList
							.get(indexInAbisTerminationMo);
					if (item != null)
					{
						toRet = item.getExtraSB();
					}
					else
					{
						EMLogger.logInfo("null ReferenceTimeslotsItem @ index"
								+ indexInAbisTerminationMo);
					}
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logError("inconsistencies between mapping and termination mo", e); 
				}
			}
			else
			{
				EMLogger.logInfo("no EDAP Signal in Abis Mapping mo With SignalTrxIDType @" 
						+ trxID.getSignalTrxIDStr());
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}


	/**
	 * This method allocates memory for an EDAP pool
	 * @return new EDAP allocation item
	 */
	public EdapAllocationsItem createEdapPool()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new EdapAllocationsItem();
	}

	/**
	 * This method adds an EDAP pool at the index of the interface
	 * @param item - Edap Item
	 * @param interfaceID - interfaceId for above signal
	 * @param abisMappingMo - Mapping Mo
	 * @param abisTerminationMo - Termination Mo
	 * @throws EMException - exception is thrown if param is is invalid
	 */
	public void addEDAPPool(EdapAllocationsItem item,
			InterfaceIDType interfaceID, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo) throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == interfaceID) || (null == abisMappingMo)
				|| (null == abisTerminationMo)
				|| (null == abisTerminationMo.getMyReferenceTimeslotsList())
				|| (null == abisMappingMo.getEdapAllocationsItemList()))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		int indexInTerminationMo = getIndexOfInterfaceID(interfaceID,
				abisTerminationMo);
		if (indexInTerminationMo == -1)
		{
			// A new reference item gets only the interface, with no reference signal. A later
			// addAbisSignal for this interface fills the reference in.
			ReferenceTimeslotsItem itemToAdd = new ReferenceTimeslotsItem();
			itemToAdd.setExtraSB(interfaceID);
			ArrayList listInAdd = abisTerminationMo
					.getMyReferenceTimeslotsList();
			listInAdd.add(itemToAdd);
			indexInTerminationMo = listInAdd.indexOf(itemToAdd);
		}
		else
		{
			EMLogger
					.logInfo("Interface is already present in ReferenceTimeslotsList @ index  "
							+ indexInTerminationMo);
		}
		boolean value = addEdapSignal(item, abisMappingMo,
				indexInTerminationMo);
		if (!value)
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"EDAP SIGNAL NOT ADDED");
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * This method adds a CSDAP pool at the index derived from the interface
	 * @param item - Csdap Item
	 * @param interfaceID - interfaceId for above signal
	 * @param abisMappingMo - Mapping Mo
	 * @param abisTerminationMo - Termination Mo
	 * @throws EMException - exception is thrown if param is is invalid
	 */
	public void addCsdapPool(CsdapAllocationsItem item,
			InterfaceIDType interfaceID, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo) throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == interfaceID) || (null == abisMappingMo)
				|| (null == abisTerminationMo)
				|| (null == abisTerminationMo.getMyReferenceTimeslotsList())
				|| (null == abisMappingMo.getMyCsdapAllocationsItemList()))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		PIUType piuType = null;
		SCFDataModel scfDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
		if (scfDataModel != null)
		{
			   if (scfDataModel.getTRENE() != null)
			   {
				   piuType = scfDataModel.getTRENE().getPiuType();
				   InterfaceIDType InfId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType (interfaceID, piuType);
				   
				   // CSDAP lists are placed by interface number, not by reference index. The slot
				   // is the UI interface ID for the PIU type, minus one; for example, UI interface
				   // 3 goes to slot 2. The PIU type comes from the model held by
				   // SCFModelInstanceHandler, not from myCurrentScfModel. When that model or its
				   // TRENE is null, nothing is added and no exception is raised.
				   int indexInTerminationMo = InfId.getInt() - 1;
				   boolean value = addCsdapSignal(item, abisMappingMo, indexInTerminationMo);
				   if(!value)
					   throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"CSDAP SIGNAL NOT ADDED");
			   }
		}
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * Adds a TDM allocation item for E2E delay at the interface's slot, creating the reference
	 * item when missing. Throws NULL_PARAM_ERROR_CODE when the interface, the ABDELM MO, its TDM
	 * list or the termination MO is null.
	 */
	public void addE2ESiganlPool(TDMAllocationsItem item,
			InterfaceIDType interfaceID,
			ABDELMmo abdelmMo,
			AbisTerminationmo abisTerminationMo) throws EMException
	{
		if ((null == interfaceID) 
				|| (null == abdelmMo) || (abdelmMo.getMyTDMAllocationsItem() == null)
				|| (null == abisTerminationMo))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETERS ENCOUNTERED");
		}
		int indexInTerminationMo = getIndexOfInterfaceID(interfaceID,
				abisTerminationMo);
		if (indexInTerminationMo == -1)
		{
			ReferenceTimeslotsItem itemToAdd = new ReferenceTimeslotsItem();
			itemToAdd.setExtraSB(interfaceID);
			ArrayList listInAdd = abisTerminationMo
					.getMyReferenceTimeslotsList();
			listInAdd.add(itemToAdd);
			indexInTerminationMo = listInAdd.indexOf(itemToAdd);
		}
		else
		{
			EMLogger
					.logInfo("Interface is already present in ReferenceTimeslotsList @ index  "
							+ indexInTerminationMo);
		}
		// The TDM outer list of the ABDELM MO uses the same slot as the reference list and is
		// padded as needed.
		boolean value = addE2ESignal(item, abdelmMo,
				indexInTerminationMo);
		if (!value)
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"CSDAP SIGNAL NOT ADDED");
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * This method return EDAP Pool from Mapping mo
	 * given TrxID is available in EDAP Pool then return it
	 * Else return null
	 * @param trxID to search the EDAP Pool
	 * @param abisMappingmo - pass the abis mapping mo
	 * @return EDAPPool
	 */
	public EdapAllocationsItem getEdapPool(SignalTrxIDType trxID,
			AbisMappingmo abisMappingmo)
	{
		EMLogger.logMethodEntry();
		EdapAllocationsItem toRet = null;
		if (trxID == null || abisMappingmo == null
				|| abisMappingmo.getEdapAllocationsItemList() == null)
		{
			EMLogger.logError("null parameter");
		}
		else
		{
			ArrayList listOfEdapList = abisMappingmo.getEdapAllocationsItemList();
			ArrayList listOfEdapItem = null;
			l1: for (int index = 0; index < listOfEdapList.size(); index++)
			{
				listOfEdapItem = (ArrayList)listOfEdapList.get(index);
				if (listOfEdapItem != null)
				{
					EdapAllocationsItem item = null;
					for (int innerInd = 0; innerInd < listOfEdapItem.size(); innerInd++)
					{
						item = (EdapAllocationsItem)listOfEdapItem.get(innerInd);
						if (item != null)
						{
							if (item.getTrxId() == trxID)
							{
								toRet = item;
								break l1;
							}
						}
						else
						{
							EMLogger
									.logInfo("null EdapAllocationsItem @ index "
											+ index + " @ index" + innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo(" null list of Edap Item List @ index"
							+ index);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method determines whether two EDAP items are equal or not
	 * @param edapPoolItem1
	 * @param edapPoolItem2
	 * @return true/false
	 */
	private boolean isEdapAllocationItemsEqual(
			EdapAllocationsItem edapPoolItem1,
			EdapAllocationsItem edapPoolItem2)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == edapPoolItem1) || (null == edapPoolItem2))
		{
			EMLogger.logError("NULL PARAMETER PASSED");
		}
		else
		{
			// Only trx ID, start TS and end TS are compared, each by identity.
			if ((edapPoolItem1.getTrxId() == edapPoolItem2.getTrxId())
					&& (edapPoolItem1.getMyEdapStartTS() == edapPoolItem2.getMyEdapStartTS())
					&& (edapPoolItem1.getEdapEndTS() == edapPoolItem2.getEdapEndTS()))
			{
				toRet = true;
			}
		}
		EMLogger.logInfo("IS PASSED OBJECT ARE EQUAL = "
				+ (toRet == true ? "YES" : "NO"));
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method determines whether two CSDAP items are equal or not
	 * @param edapPoolItem1
	 * @param edapPoolItem2
	 * @return true/false
	 */
	private boolean isCsdapAllocationItemsEqual(
			CsdapAllocationsItem edapPoolItem1,
			CsdapAllocationsItem edapPoolItem2)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == edapPoolItem1) || (null == edapPoolItem2))
		{
			EMLogger.logError("NULL PARAMETER PASSED");
		}
		else
		{
			// Five fields are compared by identity, including the interface ID.
			if ((edapPoolItem1.getMyCsdapID() == edapPoolItem2.getMyCsdapID())
					&& (edapPoolItem1.getmyCsdapStartTS() == edapPoolItem2.getmyCsdapStartTS())
					&& (edapPoolItem1.getMyCsdapEndTS() == edapPoolItem2.getMyCsdapEndTS())
					&& (edapPoolItem1.getMyCsdapTSOffset() == edapPoolItem2.getMyCsdapTSOffset())
					&& (edapPoolItem1.getMyInterfaceId() == edapPoolItem2.getMyInterfaceId()))
			{
				toRet = true;
			}
		}
		EMLogger.logInfo("IS PASSED OBJECT ARE EQUAL = "
				+ (toRet == true ? "YES" : "NO"));
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method provides the functionality to remove a particular edap pool
	 * @param item is the item to be removed
	 * @param abisMappingmo MO to be used to remove this item 
	 * @param abisTerminationmo MO to be used to remove reference SIgnal ID
	 * @throws EMException if matched item is not removed
	 */
	public void removeEdapPool(EdapAllocationsItem item,
			AbisMappingmo abisMappingmo, AbisTerminationmo abisTerminationmo)
			throws EMException
	{
		EMLogger.logMethodEntry();
		if (item == null || abisMappingmo == null
				|| abisTerminationmo == null)
		{
			EMLogger.logError("NULL PARAMETER RECEIVED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER RECEIVED");
		}
		if ((null == abisMappingmo.getEdapAllocationsItemList())
				|| (null == abisMappingmo.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError( "NULL ABIS SIGNAL OR EDAP ALLOCATION ITEM LIST");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"NULL ABIS SIGNAL / EDAP ALLOCATION ITEM LIST");
		}
		ArrayList outerList = abisMappingmo.getEdapAllocationsItemList();
		int indexInOuterList = -1;
		ArrayList innerList = null;
		l1: for (int index = 0; index < outerList.size(); index++)
		{
			innerList = (ArrayList)outerList.get(index);
			if (innerList != null)
			{
				for (int innerInd = 0; innerInd < innerList.size(); innerInd++)
				{
					EdapAllocationsItem itemToCheck = (EdapAllocationsItem) innerList.get(innerInd);
					if (isEdapAllocationItemsEqual(itemToCheck, item) == true)
					{
						indexInOuterList = index;
						// After the EDAP item is removed, the slot is cleared below only if the
						// interface's abis list is empty too.
						innerList.remove(innerInd);
						break l1;
					}
				}
			}
		}
		if (indexInOuterList != -1)
		{
			ArrayList abisList = null;
			try
			{
				abisList = (ArrayList)abisMappingmo
						.getAbisSignalAllocationsItemList().get(indexInOuterList);
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logInfo("NO EDAP FOR CORRESPONDING ABIS SIGNAL");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// The slot is dropped from the EDAP, abis and reference lists only when both its EDAP
			// list and its abis list are empty. Unlike the abis removal, the reference item is
			// removed whatever its ExtraSB holds.
			if (((abisList == null) || abisList.isEmpty())
					&& innerList.isEmpty())
			{
				outerList.remove(indexInOuterList);
				// The abis outer list is shortened only when it had a slot at this index.
				if (null != abisList)
				{
					abisMappingmo.getAbisSignalAllocationsItemList().remove(
							indexInOuterList);
				}
				try
				{
					abisTerminationmo.getMyReferenceTimeslotsList().remove(
							indexInOuterList);
				}
				catch (IndexOutOfBoundsException e)
				{
					EMLogger.logError("INCONSISTENCIES BETWEEN TWO MOs", e);
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
							"INCONSISTENCIES BETWEEN TWO MOs");
				}

			}

		}
		else
		{
			EMLogger.logError("PASSED ITEM NOT IN ABIS MAPPING MO");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"PASSED ITEM NOT IN ABIS MAPPING MO");
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method returns the EDAP list at the index of interfaceID
	 * in the termination MO
	 * @param interfaceID
	 * @param abisMappingMo
	 * @param abisTerminationMo
	 * @return EDAP list or null
	 */
	public ArrayList getEDAPAllocationsList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (interfaceID == null || abisMappingMo == null
				|| abisMappingMo.getEdapAllocationsItemList() == null)
		{
			EMLogger.logError("needed parameter is null");
		}
		else
		{
			int indexInMappingmo = getIndexOfInterfaceID(interfaceID,
					abisTerminationMo);
			ArrayList listOfEdapAllocList = abisMappingMo
					.getEdapAllocationsItemList();
			try
			{
				// When the interface is not in the reference list, or the termination MO is null,
				// the index is -1. get then throws, the error is logged and null is returned.
				toRet = (ArrayList)listOfEdapAllocList.get(indexInMappingmo);
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError(
						"inconsistencies between mapping and termination mo", e);
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns the CSDAP list of the interface, which is
	 * stored at index interface number - 1
	 * @param interfaceID
	 * @param abisMappingMo
	 * @return CSDAP list or null
	 */
	public ArrayList getCsdapAllocationsList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (interfaceID == null || abisMappingMo == null
				|| abisMappingMo.getMyCsdapAllocationsItemList() == null)
		{
			EMLogger.logError("needed parameter is null");
		}
		else
		{
			// The CSDAP slot is interface number minus one, so interface 1 reads slot 0. An index
			// past the end gives null without an exception. Interface number 0 gives -1: get
			// throws, the error is logged and null is returned.
			int indexInMappingmo = interfaceID.getInt() -1;
			ArrayList listOfCsdapAllocList = abisMappingMo
					.getMyCsdapAllocationsItemList();
			try
			{
				if ((listOfCsdapAllocList.size()-1) >= indexInMappingmo)
				{
					toRet = (ArrayList)listOfCsdapAllocList.get(indexInMappingmo);
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError(
						"inconsistencies between mapping and termination mo", e);
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	public ArrayList getE2EAllocations(InterfaceIDType interfaceID,
			ABDELMmo abdelmMo)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (interfaceID == null || (abdelmMo == null)
				|| (abdelmMo.getMyTDMAllocationsItem() == null))
		{
			EMLogger.logError("needed parameter is null");
		}
		else
		{
			ArrayList<ArrayList<TDMAllocationsItem>> tdmE2EAllocations = abdelmMo
					.getMyTDMAllocationsItem();
			ArrayList<TDMAllocationsItem> tmdAllocationItems = null;
			TDMAllocationsItem item = null;
			for (Iterator<ArrayList<TDMAllocationsItem>> iterator = tdmE2EAllocations
					.iterator(); iterator.hasNext();)
			{
				tmdAllocationItems = iterator.next();
				if (null != tmdAllocationItems
						&& !tmdAllocationItems.isEmpty())
				{
					item = tmdAllocationItems.get(0);
					int abisIf = item.getMyAbisInterfaceId().getInt();
					// Abis interface IDs above 8 are reduced by 8 before they are compared with
					// interfaceID. Example: 9 matches 1 and 12 matches 4, while 5 matches only 5.
					// Only the first item of each TDM list is checked, null or empty lists are
					// skipped, and the first match wins.
					if (interfaceID.getInt() == (abisIf > 8 ? (abisIf - 8) : abisIf))
					{
						toRet = tmdAllocationItems;
						break;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method returns EdapAllocationItemList
	 * @param interfaceID - InterfaceId for which req
	 * @param abisMappingMo - Abis mapping Mo
	 * @param abisTerminationMo - Termination Mo, required
	 * 			basically for Reference Signal ID
	 * @param callFromBSCAbisMapping - provide a Flag to identify
	 * 			EDAP Item list from BSC or BTS Abis mapping Mo
	 * @return EDAP Item List
	 */
	public ArrayList getEDAPAllocationsList(InterfaceIDType interfaceID,
			AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo,
			boolean callFromBSCAbisMapping)
	{
		EMLogger.logMethodEntry();
		ArrayList toRet = null;
		if (interfaceID != null && abisMappingMo != null
				&& abisMappingMo.getEdapAllocationsItemList() != null)
		{
			// EDAP data is linked to the interface through its reference signal, not through
			// position. Null input gives null; a lookup that finds nothing gives an empty list.
			SignalTrxIDType refSigId = getRefTimeSlotOfInterfaceId(interfaceID, abisTerminationMo);
			try
			{
				toRet = getEDAPItemList(abisMappingMo, refSigId);
				if (null == toRet)
				{
					toRet = new ArrayList();
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError(
						"inconsistencies between mapping and termination mo", e);
			}
		}
		else
		{
			EMLogger.logError("needed parameter is null");
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to fetch the EDAP List for a
	 * Reference Signal ID
	 * @param abisMappingMo - asbis mapping mo
	 * @param refSigId - reference signal id
	 * @return edap item list
	 */
	public ArrayList getEDAPItemList(AbisMappingmo abisMappingMo,
			SignalTrxIDType refSigId)
	{
		EMLogger.logMethodEntry();
		ArrayList edapListOfInterface = null;
		if ((abisMappingMo != null)
				&& (abisMappingMo.getEdapAllocationsItemList() != null)
				&& (null != refSigId))
		{
			ArrayList edapList = abisMappingMo.getEdapAllocationsItemList();
			// An EDAP list belongs to the interface when one of its items has the trx ID of any
			// signal in the interface's abis list. The first such EDAP list is returned, and IDs
			// are compared by identity.
			ArrayList<AbisSignalAllocationsItem> ifAbisList = getAbisSignalAllocationsItemList(abisMappingMo, refSigId);
			for (int index = 0; (null != edapList)
					&& (index < edapList.size()); index++)
			{
				ArrayList interfaceEDAPList = (ArrayList)edapList
						.get(index);
				for (int innerIndex = 0; (null != interfaceEDAPList)
						&& (innerIndex < interfaceEDAPList.size()); innerIndex++)
				{
					for (int abisIndex = 0; (null != ifAbisList)
							&& (abisIndex < ifAbisList.size()); abisIndex++)
					{
						AbisSignalAllocationsItem abisItem = ifAbisList.get(abisIndex);
						EdapAllocationsItem edapItem = (EdapAllocationsItem) interfaceEDAPList.get(innerIndex);
						if ((null != edapItem) && (null != abisItem))
						{
							if (edapItem.getTrxId() == 
									abisItem.getMyAbisSigID())
							{
								edapListOfInterface = interfaceEDAPList;
								return edapListOfInterface; 
							}
						}
						else
						{
							EMLogger
							.logInfo("Reg sig Id not found in EDAP List");
						}
					}
				}
			}
		}
		else
		{
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logMethodExit();
		return edapListOfInterface;
	}

	/**
	 * This method returns the OMUSIG interface of the termination MO
	 * with the given operation type
	 * @param type
	 * @return OMUSIG interface or null
	 */
	public InterfaceIDType getOMUSIGInterface(MoAttributeTagOperationValueType type)
	{
		EMLogger.logMethodEntry();
		InterfaceIDType toRet = null;
		// The first termination MO with this operation type supplies the OMUSIG interface.
		if (type == null || null == myCurrentScfModel.getMyTRScmData()
				|| null == myCurrentScfModel.getMyTRScmData()
				.getMyAbisTerminationList())
		{
			EMLogger.logError("null parameter is received");
		}
		else
		{
			ArrayList moList = myCurrentScfModel.getMyTRScmData()
					.getMyAbisTerminationList();
			AbisTerminationmo mo = null;
			for (int index = 0; index < moList.size(); index++)
			{
				mo = (AbisTerminationmo)moList.get(index);
				if (mo != null)
				{
					if (mo.getMyOperationAtrb() == type)
					{
						toRet = mo.getMyOmusigInterface();
						break;
					}
				}
				else
				{
					EMLogger.logInfo("null AbisTerminationmo @ index"+ index);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method allocates memory for an abis mapping MO
	 * @return new abis mapping MO
	 */
	public AbisMappingmo createAbisMappingMO()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new AbisMappingmo();
	}

	/**
	 * This method adds the abis mapping MO to the SCF model
	 * @param abisMo
	 * @throws EMException
	 */
	public void setAbisMappingMO(AbisMappingmo abisMo) throws EMException
	{
		EMLogger.logMethodEntry();
		if ((null == abisMo)
				|| (null == myCurrentScfModel)
				|| (null == myCurrentScfModel.getMyTRScmData())
				|| (null == myCurrentScfModel.getMyTRScmData()
						.getMyAbisMappingList()))
		{
			EMLogger.logError("NULL PARAMETER ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER ENCOUNTERED");
		}
		// Appended without a duplicate check; lookups by operation type take the first match.
		myCurrentScfModel.getMyTRScmData().getMyAbisMappingList().add(abisMo);
		EMLogger.logMethodExit();
	}

	/**
	 * This method replaces the ABDELM MO of the SCF model
	 * @param abdelmMo
	 * @throws EMException
	 */
	public void setAbdelmMO(ABDELMmo abdelmMo)  throws EMException
	{
		EMLogger.logMethodEntry();
		// Replacement requires an ABDELM MO to be present already. Otherwise NULL_PARAM_ERROR_CODE
		// is thrown, even when abdelmMo is given.
		if (abdelmMo == null 
				|| myCurrentScfModel == null
				|| myCurrentScfModel.getMyTRScmData() == null
				|| myCurrentScfModel.getMyTRScmData().getMyABDELMmo() == null)
		{
			EMLogger.logError("NULL PARAMETER ENCOUNTERED");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL PARAMETER ENCOUNTERED");
		}
		myCurrentScfModel.getMyTRScmData().setMyABDELMmo(abdelmMo);
		EMLogger.logMethodExit();
	}

	/**
	 * This method checks whether the interface is present in the reference list
	 * @param referenceTSList
	 * @param interfaceID
	 * @return true if present
	 */
	public boolean isInterfacePresent(ArrayList referenceTSList,InterfaceIDType interfaceID)
	{
		EMLogger.logMethodEntry();
		AbisTerminationmo mo = new AbisTerminationmo();
		mo.setMyReferenceTimeslotsList(referenceTSList);
		EMLogger.logMethodExit();
		// The list is wrapped in a throwaway termination MO so getIndexOfInterfaceID can be
		// reused, matching by interface ID value. A null list gives false.
		return (getIndexOfInterfaceID(interfaceID, mo) == -1) ? false
				: true;
	}

	/**
	 * This method puts the abis signal list of the interface at the
	 * interface index, replacing any list already there
	 * @param interfaceID
	 * @param list
	 * @param abisMappingMo
	 * @param abisTerminationMo
	 */
	public void addAbisAllocationsList(InterfaceIDType interfaceID,
			List list, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo)
	{
		EMLogger.logMethodEntry();
		if ((null == interfaceID) || (null == abisMappingMo)
				|| (null == list) || (null == abisTerminationMo)
				|| (null == abisTerminationMo.getMyReferenceTimeslotsList())
				|| (null == abisMappingMo.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
		}
		else
		{
			int indexInTerminationMo = getIndexOfInterfaceID(interfaceID,
					abisTerminationMo);
			if (indexInTerminationMo == -1)
			{
				ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
				item.setExtraSB(interfaceID);
				ArrayList listInAdd = abisTerminationMo
						.getMyReferenceTimeslotsList();
				listInAdd.add(item);
				indexInTerminationMo = listInAdd.indexOf(item);
			}
			else
			{
				EMLogger
						.logInfo("Interface is already present in ReferenceTimeslotsList @ index  "
								+ indexInTerminationMo);
			}
			ArrayList listOfAbisSignalAllocationsItemList = abisMappingMo
					.getAbisSignalAllocationsItemList();
			try
			{
				// The slot is replaced, not merged: the old list at the interface index is removed
				// and the new one is inserted at the same index. If the index is past the end,
				// remove throws and the outer list is padded with nulls up to the index. Example:
				// size 2 and index 4 put nulls at 2 and 3, then insert at 4. An index equal to the
				// size needs no padding.
				listOfAbisSignalAllocationsItemList.remove(indexInTerminationMo);
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				while (listOfAbisSignalAllocationsItemList.size() < indexInTerminationMo)
				{
					listOfAbisSignalAllocationsItemList.add(null);
				}
			}
			listOfAbisSignalAllocationsItemList.add(indexInTerminationMo, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method puts the EDAP list of the interface at the
	 * interface index, replacing any list already there
	 * @param interfaceID
	 * @param list
	 * @param abisMappingMo
	 * @param abisTerminationMo
	 */
	public void addEDAPAllocationsList(InterfaceIDType interfaceID,
			List list, AbisMappingmo abisMappingMo,
			AbisTerminationmo abisTerminationMo)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		if ((null == interfaceID) || (null == abisMappingMo)
				|| (null == list) || (null == abisTerminationMo)
				|| (null == abisTerminationMo.getMyReferenceTimeslotsList())
				|| (null == abisMappingMo.getEdapAllocationsItemList()))
		{
			EMLogger.logError("NULL PARAMETERS ENCOUNTERED");
		}
		else
		{
			int indexInTerminationMo = getIndexOfInterfaceID(interfaceID,
					abisTerminationMo);
			if (indexInTerminationMo == -1)
			{
				ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
				item.setExtraSB(interfaceID);
				ArrayList listInAdd = abisTerminationMo
						.getMyReferenceTimeslotsList();
				listInAdd.add(item);
				indexInTerminationMo = listInAdd.indexOf(item);
			}
			else
			{
				EMLogger
						.logInfo("Interface is already present in ReferenceTimeslotsList @ index  "
								+ indexInTerminationMo);
			}

			ArrayList listOfEdapAllocationsItemList = abisMappingMo
					.getEdapAllocationsItemList();
			try
			{
				// Same replacement rule as for abis lists. A slot past the end is reached by
				// padding with nulls before inserting at the interface index.
				listOfEdapAllocationsItemList.remove(indexInTerminationMo);
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				while (listOfEdapAllocationsItemList.size() < indexInTerminationMo)
				{
					listOfEdapAllocationsItemList.add(null);
				}
			}
			listOfEdapAllocationsItemList.add(indexInTerminationMo, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method just manipulates the Abis Mapping and Termination list and update the SCF model accordingly
	 * @return result of the last operation performed
	 */
	public boolean manipulateAbisMos()
	{
		EMLogger.logMethodEntry();

		boolean toRet = false;
		ArrayList abisList;
		ArrayList edapList;
		ArrayList csdapList;
		if ((null == myCurrentScfModel)
				|| (null == myCurrentScfModel.getMyTRScmData())
				|| (null == myCurrentScfModel.getMyTRScmData()
						.getMyAbisMappingList())
				|| (null == myCurrentScfModel.getMyTRScmData()
						.getMyAbisTerminationList()))
		{
			EMLogger.logError("parameters or needed enclosed parameters are null");
		}
		else
		{
			// The DELETE MO is applied before the CREATE MO, so a signal listed in both ends up
			// present in the EXIST MO. Each applied MO is then removed from the model. Both are
			// applied by outer index, so their slots must follow the same interface order as the
			// EXIST MO.
			AbisMappingmo createMO = getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
			AbisMappingmo deleteMO = getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
			AbisMappingmo existMO = getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
			if (null != existMO)
			{
				//working with DELETE MO first
				if (null != deleteMO)
				{
					abisList = deleteMO.getAbisSignalAllocationsItemList();
					edapList = deleteMO.getEdapAllocationsItemList();
					csdapList = deleteMO.getMyCsdapAllocationsItemList();
					if (null != abisList)
					{
						// removeSignals returns false on every path, so this value never reports
						// that removals succeeded.
						toRet = removeSignals(abisList, existMO, "IsAbisSignal");
					}
					else
					{
						EMLogger.logInfo("NO ABIS SIGNAL TO DELETE");
					}
					if (null != edapList)
					{
						toRet = removeSignals(edapList, existMO, "IsEdapSignal");
					}
					else
					{
						EMLogger.logInfo("NO EDAP SIGNAL TO DELETE");
					}
					if (null != csdapList)
					{
						toRet = removeSignals(csdapList, existMO, "IsCsdapSignal");
					}
					else
					{
						EMLogger.logInfo("NO CSDAP SIGNAL TO DELETE");
					}
					// toRet is overwritten at each step. The return value is therefore the result
					// of the last step that ran, normally a removeAbisMappingMo call.
					toRet = removeAbisMappingMo(MoAttributeTagOperationValueType.DELETE);
				}
				else
				{
					EMLogger.logInfo("NULL DELETE LIST FOUND");
				}
				// working with CREATE MO now
				if (null != createMO)
				{
					abisList = createMO.getAbisSignalAllocationsItemList();
					edapList = createMO.getEdapAllocationsItemList();
					csdapList = createMO.getMyCsdapAllocationsItemList();
					if (null != abisList)
					{
						toRet = addSignals(abisList, existMO, "IsAbisSignal");
					}
					else
					{
						EMLogger.logInfo("NO ABIS SIGNAL TO CREATE");
					}
					if (null != edapList)
					{
						toRet = addSignals(edapList, existMO, "IsEdapSignal");
					}
					else
					{
						EMLogger.logInfo("NO EDAP SIGNAL TO CREATE");
					}
					if (null != csdapList)
					{
						toRet = addSignals(csdapList, existMO, "IsCsdapSignal");
					}
					else
					{
						EMLogger.logInfo("NO CSDAP SIGNAL TO CREATE");
					}
					toRet = removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
				}
				else
				{
					EMLogger.logError("NULL CREATE MO FOUND");
				}
			}
			else
			{
				EMLogger.logError("NULL EXIST MO FOUND");
			}
			// Take backup of create Abis Termination MO with Exist Operation
			AbisTerminationmo abisTerminationMOCreate =
				getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
			AbisTerminationmo abisTerminationMOExist =
				getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
			// The CREATE termination MO replaces the EXIST one only when it carries an OMUSIG
			// interface or at least one reference item. A copy marked EXIST is stored, so the
			// CREATE MO itself stays in the list. setAbisTerminationMO appends, so the new EXIST
			// MO ends up at the end of the termination list.
			if ((null != abisTerminationMOCreate) && (null != abisTerminationMOExist) &&
					(((null != abisTerminationMOCreate.getMyOmusigInterface()) ||
							(null != abisTerminationMOCreate.getMyReferenceTimeslotsList() &&
									abisTerminationMOCreate.getMyReferenceTimeslotsList().size() > 0))))
			{
				// Set attributes of new MO with operation type EXIST
				AbisTerminationmo copyOfCreateMo = abisTerminationMOCreate.copy();
				copyOfCreateMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
				removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
				try
				{
					setAbisTerminationMO(copyOfCreateMo);
				}
				catch (EMException ex)
				{
					EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to add abis, edap & csdap signal allocations
	 * @param createList - signal which need to be added
	 * @param existMo - exist mo to perform operation
	 * @param signalType - Abis, Edap & Csdap
	 * @return false if any add failed
	 */
	private boolean addSignals(ArrayList createList, AbisMappingmo existMo, String signalType)
	{
		EMLogger.logMethodEntry();
		boolean toRet = true;
		if ((null != createList) && (null != existMo))
		{
			ArrayList innerList;
			Object item;
			for (int index = 0; index < createList.size(); index++)
			{
				innerList = (ArrayList)createList.get(index);
				if (null != innerList)
				{
					for (int innerInd = 0; innerInd < innerList.size(); innerInd++)
					{
						item = innerList.get(innerInd);
						if (null != item)
						{
							// signalType picks the item class used for the cast. Any other string
							// leaves the items untouched.
							if (signalType.equals("IsAbisSignal"))  
							{
								// The outer index of the create list is used directly as the slot
								// in the EXIST MO. Both MOs must therefore list interfaces in the
								// same order.
								if (!addAbisSignal((AbisSignalAllocationsItem)item, existMo, index))
								{
									toRet = false;
									EMLogger
											.logError("add operation failed @ index " + index
													+ " @index " + innerInd);
								}
							}
							else if (signalType.equals("IsEdapSignal"))  
							{
								if (!addEdapSignal((EdapAllocationsItem)item, existMo, index))
								{
									toRet = false;
									EMLogger
											.logError("add operation failed @ index " + index
													+ " @index " + innerInd);
								}
							}
							else if (signalType.equals("IsCsdapSignal") &&
									!addCsdapSignal((CsdapAllocationsItem)item, existMo, index))
							{
								toRet = false;
								EMLogger
										.logError("add operation failed @ index " + index
												+ " @index " + innerInd);
							}
						}
						else
						{
							EMLogger.logInfo("null item @ index " + index + " @ index"
									+ innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo("null item list @ index " + index);
				}
			}
		}
		else
		{
			toRet = false;
			EMLogger.logError("null ArrayList is passed");
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to remove any abis, edap & csdap 
	 * signal allocations entry from abis mapping
	 * @param deleteList - list of signal which need to be removed
	 * @param existMo - existing abis mapping in SCF
	 * @param SignalType - Abis, Edap & Csdap
	 * @return always false
	 */
	private boolean removeSignals(ArrayList deleteList, AbisMappingmo existMo, String SignalType)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null != deleteList) && (null != existMo))
		{
			ArrayList innerList;
			Object item;
			for (int index = 0; index < deleteList.size(); index++)
			{
				innerList = (ArrayList)deleteList.get(index);
				if (null != innerList)
				{
					for (int innerInd = 0; innerInd < innerList.size(); innerInd++)
					{
						item = innerList.get(innerInd);
						if (null != item)
						{
							if (SignalType.equals("IsAbisSignal")) 
							{
								AbisSignalAllocationsItem signal = (AbisSignalAllocationsItem)item;
								if (!removeAbisSignal(signal, existMo, index))
								{
									EMLogger
											.logError("remove operation failed @ index " + index
													+ " @index " + innerInd);
								}
							}
							else if (SignalType.equals("IsEdapSignal")) 
							{
								EdapAllocationsItem edap = (EdapAllocationsItem)item;
								if (!removeEdapSignal(edap, existMo, index))
								{
									EMLogger
											.logError("remove operation failed @ index " + index
													+ " @index " + innerInd);
								}
							}
							else if (SignalType.equals("IsCsdapSignal")) 
							{
								CsdapAllocationsItem csdap = (CsdapAllocationsItem)item;
								if (!removeCsdapSignal(csdap, existMo, index))
								{
									EMLogger
											.logError("remove operation failed @ index " + index
													+ " @index " + innerInd);
								}
							}
						}
						else
						{
							EMLogger.logInfo("null item @ index " + index + " @ index"
									+ innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo("null item list @ index " + index);
				}
			}
		}
		else
		{
			EMLogger.logError("null ArrayList is passed");
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method removed the abis mapping mo from SCF
	 * @param type - type of operation 
	 * @return - boolean if operation successful
	 */
	public boolean removeAbisMappingMo(MoAttributeTagOperationValueType type)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		// Only the first MO with this operation type is removed.
		int index = getIndexOfMOForTagOperationType(type, 1);
		if (index != -1)
		{
			ArrayList list = myCurrentScfModel.getMyTRScmData().getMyAbisMappingList();
			list.remove(index);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method removed the abis termination MO from SCF
	 * @param type - type of operation
	 * @return boolean if operation successful
	 */
	public boolean removeAbisTerminationMo(MoAttributeTagOperationValueType type)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		int index = getIndexOfMOForTagOperationType(type, 2);
		if (index != -1)
		{
			ArrayList list = myCurrentScfModel.getMyTRScmData().getMyAbisTerminationList();
			list.remove(index);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to add a new abis signal allocation item.
	 * It can be used both for any new abis signal added as well 
	 * for any existing abis allocation item
	 * @param item item that need to added
	 * @param abisMappingMo Mao Mo used for the above item
	 * @param index index of the signal list
	 * @return boolean if the operation is successful
	 */
	private boolean addAbisSignal(
			AbisSignalAllocationsItem item, AbisMappingmo abisMappingMo, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == abisMappingMo)
				|| (null == abisMappingMo.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError("null parameters provided");
		}
		else
		{
			ArrayList abisSignalAllocationsItemList = abisMappingMo.getAbisSignalAllocationsItemList();
			ArrayList listInAbisMappingmo = addItemAtIndex(index, abisSignalAllocationsItemList);
			// On a DELETE mapping MO, a signal whose ID is already in the slot is not added again,
			// and the call still reports success. On any other MO the item is appended even when
			// an equal one is present.
			if (abisMappingMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE
					&& null != listInAbisMappingmo)
			{
				AbisSignalAllocationsItem listItem;
				for (int listCount = 0; listCount < listInAbisMappingmo.size(); listCount++)
				{
					listItem = (AbisSignalAllocationsItem)listInAbisMappingmo.get(listCount);
					if (listItem.getMyAbisSigID() == item.getMyAbisSigID())
					{
						toRet = true;
						return toRet;
					}
				}

			}

			listInAbisMappingmo.add(item);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method fetch the list from abis signal allocation list,
	 * padding the outer list and creating the inner list when missing
	 * @param index - index to fetch the list
	 * @param itemList - abis signal allocation List
	 * @return abis signal allocation List for particular index
	 */
	private ArrayList addItemAtIndex(int index, ArrayList itemList)
	{
		// Grows the outer list with null slots until index is valid. It then swaps a null slot for
		// a fresh empty list, so callers always get a list they can append to. Example: outer size
		// 1 and index 3 add three nulls (size 4), then slot 3 becomes a new empty list. An
		// existing non-null slot is returned unchanged. A negative index makes get throw; the
		// exception is logged and null is returned.
		ArrayList mappingmo = null;
		boolean flag = false;
		try
		{
			while (itemList.isEmpty()
					|| itemList.size() <= index)
			{
				itemList.add(null);
			}
			mappingmo = (ArrayList)itemList.get(index);
			if (mappingmo == null) 
			{
				EMLogger.logInfo("NULL list @ index" + index);
				itemList.remove(index);
				mappingmo = new ArrayList();
				itemList.add(index, mappingmo);
			}

			return mappingmo;
		}
		catch (IndexOutOfBoundsException e)
		{
			EMLogger.logInfo("Adding AbisSignalAllocationList @ index" + index);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return mappingmo;
	}

	/**
	 * This method is used to add a new Edap allocations item.
	 * @param item item that need to added
	 * @param existList Mapping Mo used for the above item
	 * @param index index of the EDAP list
	 * @return boolean if the operation is successful
	 */
	private boolean addEdapSignal(
			EdapAllocationsItem item, AbisMappingmo existList, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == existList)
				|| (null == existList.getEdapAllocationsItemList()))
		{
			EMLogger.logError("null parameters provided");
		}
		else
		{
			ArrayList listOfEDAPItemList = existList.getEdapAllocationsItemList();
			// EDAP items are appended with no duplicate check.
			ArrayList listInAbisMappingmo = addItemAtIndex(index, listOfEDAPItemList);
			listInAbisMappingmo.add(item);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to add a new Csdap allocations item.
	 * @param item item that need to added
	 * @param existList Mapping Mo used for the above item
	 * @param index index of the CSDAP list
	 * @return boolean if the operation is successful
	 */
	private boolean addCsdapSignal(
			CsdapAllocationsItem item, AbisMappingmo existList, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == existList)
				|| (null == existList.getMyCsdapAllocationsItemList()))
		{
			EMLogger.logError("null parameters provided");
		}
		else
		{
			ArrayList listOfCSDAPItemList = existList.getMyCsdapAllocationsItemList();
			ArrayList listInAbisMappingmo = addItemAtIndex(index, listOfCSDAPItemList);
			// CSDAP items are appended with no duplicate check, at the slot the caller computed.
			listInAbisMappingmo.add(item);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/*
	 * Adds E2E delay information at the given index.
	 */
	private boolean addE2ESignal(
			TDMAllocationsItem item, ABDELMmo abdelm, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == abdelm)
				|| (abdelm.getMyTDMAllocationsItem() == null))
		{
			EMLogger.logError("null parameters provided");
		}
		else
		{
			ArrayList listOfE2EDelayItemList = 
				abdelm.getMyTDMAllocationsItem();
			ArrayList listInAbdelmMo = addItemAtIndex(index, listOfE2EDelayItemList);
			listInAbdelmMo.add(item);
			toRet = true;
		}
		EMLogger.logMethodExit();
		return toRet;
	}


	/**
	 * This method removes the abis signal from particular index
	 * using info described in item
	 * @param item it provides details to search for
	 * @param existList More details in which search should be made
	 * @param index - index of the location in existList
	 * @return boolean if operation successful
	 */
	private boolean removeAbisSignal(
			AbisSignalAllocationsItem item, AbisMappingmo existList, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == existList)
				|| (null == existList.getAbisSignalAllocationsItemList()))
		{
			EMLogger.logError("null parameter provided");
		}
		else
		{
			ArrayList list = existList.getAbisSignalAllocationsItemList();
			try
			{
				// index comes from the delete MO's outer list and is used unchanged on the EXIST
				// MO. An out-of-range slot is logged and false is returned.
				ArrayList signalList = (ArrayList)list.get(index);
				for (int i = 0; i < signalList.size(); i++)
				{
					AbisSignalAllocationsItem abisSignal = (AbisSignalAllocationsItem)signalList
							.get(i);
					if (isAbisAllocationItemEqual(abisSignal, item) == true)
					{
						signalList.remove(i);
						toRet = true;
					}
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError("Inconsistencies between Exist and delete list", e);
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method removes the edap signal from particular index
	 * using info described in item
	 * @param item it provides details to search for
	 * @param existList More details in which search should be made
	 * @param index - index of the location in existList
	 * @return boolean if operation successful
	 */
	private boolean removeEdapSignal(
			EdapAllocationsItem item, AbisMappingmo existList, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == existList)
				|| (null == existList.getEdapAllocationsItemList()))
		{
			EMLogger.logError("null parameter provided");
		}
		else
		{
			ArrayList list = existList.getEdapAllocationsItemList();
			try
			{
				ArrayList signalList = (ArrayList)list.get(index);
				for (int i = 0; i < signalList.size(); i++)
				{
					EdapAllocationsItem abisSignal = (EdapAllocationsItem)signalList
							.get(i);
					if (isEdapAllocationItemsEqual(abisSignal, item) == true)
					{
						signalList.remove(i);
						toRet = true;
					}
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError("Inconsistencies between Exist and delete list", e);
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method removes the csdap signal from particular index
	 * using info described in item
	 * @param item it provides details to search for
	 * @param existList More details in which search should be made
	 * @param index - index of the location in existList
	 * @return boolean if operation successful
	 */
	private boolean removeCsdapSignal(
			CsdapAllocationsItem item, AbisMappingmo existList, int index)
	{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if ((null == item) || (null == existList)
				|| (null == existList.getMyCsdapAllocationsItemList()))
		{
			EMLogger.logError("null parameter provided");
		}
		else
		{
			ArrayList list = existList.getMyCsdapAllocationsItemList();
			try
			{
				ArrayList signalList = (ArrayList)list.get(index);
				for (int i = 0; i < signalList.size(); i++)
				{
					CsdapAllocationsItem abisSignal = (CsdapAllocationsItem)signalList
							.get(i);
					if (isCsdapAllocationItemsEqual(abisSignal, item) == true)
					{
						signalList.remove(i);
						toRet = true;
					}
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				EMLogger.logError("Inconsistencies between Exist and delete list", e);
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to get the Abis Signal Index for particular
	 * TRX Id
	 * @param trxID to search the Abis Signal 
	 * @param abisMappingmo - pass the abis mapping mo
	 * @return index for search if not found will be -1
	 */
	public int getAbisSignalIndexForTRXID(SignalTrxIDType trxID, AbisMappingmo abisMappingmo)
	{
		EMLogger.logMethodEntry();
		int toRet = -1;
		if (trxID == null || abisMappingmo == null
				|| abisMappingmo.getAbisSignalAllocationsItemList() == null)
		{
			EMLogger.logError("null parameters are provided");
		}
		else
		{
			ArrayList sigAllocItemList = abisMappingmo
					.getAbisSignalAllocationsItemList();
			ArrayList listToTraverse = null;
			l1: for (int index = 0; index < sigAllocItemList.size(); index++)
			{
				listToTraverse = (ArrayList)sigAllocItemList.get(index);
				if (null != listToTraverse)
				{
					AbisSignalAllocationsItem item = null;
					for (int innerInd = 0; innerInd < listToTraverse.size(); innerInd++)
					{
						item = (AbisSignalAllocationsItem)listToTraverse
								.get(innerInd);
						if (null != item)
						{
							if (item.getMyAbisSigID() == trxID)
							{
								toRet = index;
								break l1;
							}
						}
						else
						{
							EMLogger.logInfo("null abis signal allocation item @ index"
									+ innerInd
									+ " in ArrayList@ index"
									+ index);
						}
					}
				}
				else
				{
					EMLogger.logInfo("NULL Signal List @ index = " + index);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method is used to get the EDAP Pool index for particular TRX ID
	 * @param trxID to search the edap pool
	 * @param abisMappingmo the mo use to search
	 * @return index for search if not found will be -1
	 */
	public int getEdapPoolIndexForTRXID(SignalTrxIDType trxID,
			AbisMappingmo abisMappingmo)
	{
		EMLogger.logMethodEntry();
		int toRet = -1;
		if (trxID == null || abisMappingmo == null
				|| abisMappingmo.getEdapAllocationsItemList() == null)
		{
			EMLogger.logError("null parameter");
		}
		else
		{
			ArrayList listOfEdapList = abisMappingmo.getEdapAllocationsItemList();
			ArrayList listOfEdapItem = null;
			l1: for (int index = 0; index < listOfEdapList.size(); index++)
			{
				listOfEdapItem = (ArrayList)listOfEdapList.get(index);
				if (listOfEdapItem != null)
				{
					EdapAllocationsItem item = null;
					for (int innerInd = 0; innerInd < listOfEdapItem.size(); innerInd++)
					{
						item = (EdapAllocationsItem)listOfEdapItem.get(innerInd);
						if (item != null)
						{
							if (item.getTrxId() == trxID)
							{
								toRet = index;
								break l1;
							}
						}
						else
						{
							EMLogger
									.logInfo("null EdapAllocationsItem @ index "
											+ index + " @ index" + innerInd);
						}
					}
				}
				else
				{
					EMLogger.logInfo(" null list of Edap Item List @ index"
							+ index);
				}
			}
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * This method updates the reference signal of the interface when the
	 * removed abis signal was the reference signal
	 * @param innerIndex - from where the Abis list is removed
	 * @param indexInOuterList - from where the reference SIgnal ID is available for that
	 * 				particular interface 
	 * @param item - to check whether that item is same as ReferenceSIgnal or not
	 * @param innerList - abis list the item was removed from
	 * @param abisTerminationmo - holding the reference Signal
	 */
	private void removeFromAbisTerminationMo(int innerIndex, int indexInOuterList,
			AbisSignalAllocationsItem item, ArrayList innerList, AbisTerminationmo abisTerminationmo)
	{
		EMLogger.logMethodEntry();
		ArrayList refSigList = abisTerminationmo
				.getMyReferenceTimeslotsList();
		ReferenceTimeslotsItem refTSItem = (ReferenceTimeslotsItem)refSigList
				.get(indexInOuterList);
		SignalTrxIDType itemTrxID = item.getMyAbisSigID();
		SignalTrxIDType refItemTrxID = refTSItem.getRefSigId();
		// Signal IDs are compared by identity. When the removed signal was the reference of its
		// interface, the signal that moved into its position becomes the new reference. Example:
		// list [A, B, C] with reference A. A is removed, B moves to index 0 and becomes the
		// reference, and its TS becomes the reference TS. If the removed signal was the last one,
		// get throws, a warning is logged and the old reference stays.
		if (itemTrxID == refItemTrxID)
		{
			try
			{
				AbisSignalAllocationsItem newRefSig = (AbisSignalAllocationsItem)innerList
						.get(innerIndex);
				refTSItem.setRefSigId(newRefSig.getMyAbisSigID());
				refTSItem.setRefTSatBTS(newRefSig.getMyAbisSigTS());
			}
			catch (IndexOutOfBoundsException ae)
			{
				EMLogger.logWarning("Array Out of bound Exception occurs" + ae.getMessage(),ae);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *  The function verifies for the correct Interface ID
	 *  and fetches the correct reference time slot item which
	 *  will be used to form the Abis link schematic
	 *  <br/>
	 *  Returns NULL if reference item is not found
	 *  @param IfId Interface ID
	 *  @param abisTermMo termination MO holding the reference items
	 *  @return Reference Time slot
	 **/
	public ReferenceTimeslotsItem getReferenceTimeSlotItemForInterface (InterfaceIDType IfId,
		AbisTerminationmo abisTermMo)
	{
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem refTSItem = null;
		ArrayList refSignalList = null;
		
		if (abisTermMo != null )
		{
			refSignalList =  abisTermMo.getMyReferenceTimeslotsList();
			if (refSignalList != null && refSignalList.size() > 0)
			{
				ReferenceTimeslotsItem tempRefTSItem = null;
				int refSignalListSize = refSignalList.size();
				InterfaceIDType refTSIf;
				for (int count = 0; count < refSignalListSize ; count++)
				{
					tempRefTSItem = (ReferenceTimeslotsItem)
						refSignalList.get(count);
					refTSIf = tempRefTSItem.getExtraSB();
					 // Matches by interface ID value; the first match wins.
					 if (refTSIf != null && IfId != null && 
						 refTSIf.getInterfaceID().equals(IfId.getInterfaceID()))
					 {
						 refTSItem = tempRefTSItem;
						 break;
					 }
				} 
			}
		}
		EMLogger.logMethodExit();
		return refTSItem;	
	}

	/*
	 * Returns the Synchronization MO with the given operation type, or null
	 */
	public Synchronizationmo getSyncMo(
			MoAttributeTagOperationValueType operation) throws EMException
	{
		EMLogger.logMethodEntry();
		Synchronizationmo mo = null;

		// Having no synchronization MO at all is an error and throws. A list with no matching
		// operation type returns null.
		if ((null == myCurrentScfModel) ||
				(null == myCurrentScfModel.getMyTRScmData()) ||
				null == myCurrentScfModel.getMyTRScmData().getMySynchronizationmo() ||
				myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size() <= 0
		)
		{
			EMLogger.logError("getSyncMo::EMException is genereted");
			throw new EMException();
		} 

		EMLogger.logInfo("getSyncMo::Getting the Synch Mo from the TRS Data Model");

		for (int i=0; i<myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().size(); i++)
		{
			mo = (Synchronizationmo)
				myCurrentScfModel.getMyTRScmData().getMySynchronizationmo().get(i);

			if ( mo.getMyOperationAtrb() == operation )
			{
				EMLogger.logInfo("getSyncMo::Operation Type matched");
				EMLogger.logMethodExit();
				return mo;
			}

			EMLogger.logInfo("getSyncMo::Operation Type not matched");
			mo = null;      
		}
		return mo;
	}


	/*
	 * Replaces the Synchronization MO with the same operation type,
	 * or adds it when there is none
	 */
	public void setSynchMo(Synchronizationmo mo)
	{

		EMLogger.logMethodEntry(); 
		ArrayList list = myCurrentScfModel.getMyTRScmData().getMySynchronizationmo();

		for (int i=0; i<list.size(); i++)
		{
			EMLogger.logInfo("setSynchMo::Setting the Sync MO");
			Synchronizationmo tempmo  =  (Synchronizationmo)list.get(i);

			// A MO with the same operation type is replaced at the same position. Otherwise the
			// new MO is appended at the end.
			if (tempmo.getMyOperationAtrb() == mo.getMyOperationAtrb() )
			{
				EMLogger.logInfo("setSynchMo::Operation Type Matched");
				list.remove(i);
				list.add(i, mo);
				return;
			}          	
		}

		EMLogger.logInfo("setSynchMo::Operation Type not Matched");
		list.add(mo);
		EMLogger.logMethodExit(); 
	}
	
	/**
	 * This method will determine if protection is defined for given Interface Id or not
	 * @param interfaceID - Interface ID for when we need to check the protection 
	 * @param attributeValue - the Attribute Value List ID
	 * @return boolean isProtectionDefined - If Protection is defined or not
	 */
	public boolean isProtectionDefined(InterfaceIDType interfaceID,
			MoAttributeTagOperationValueType attributeValue)
		{
			EMLogger.logMethodEntry();
			boolean isProtectionDefined = false;
			int toReturn = -1;
			AbisTerminationmo abisTerminationMo;
			if(null == interfaceID || null == attributeValue)
			{
				EMLogger.logError("isProtectionDefined:: Either Interface ID is null or MoAttributeTagOperationValueType is null");
				return isProtectionDefined;
			}
			else
			{
				EMLogger.logInfo("isProtectionDefined:: Getting Abis Termination Mo");
				abisTerminationMo = getAbisTerminationMO(attributeValue);
				// The OMUSIG match is by identity. If no protection is found there, the reference
				// item whose ExtraSB is the same instance as interfaceID is checked instead.
				if( abisTerminationMo.getMyOmusigInterface() == interfaceID)
				{
					EMLogger.logInfo("isProtectionDefined:: Interface ID matched with the OMUSIG SB");
					isProtectionDefined = checkForAbisProtectionDefined(abisTerminationMo);
				}
				if(isProtectionDefined == false)
				{
					ReferenceTimeslotsItem item = null;
					ArrayList referenceList = abisTerminationMo
							.getMyReferenceTimeslotsList();
					for (int index = 0; index < referenceList.size(); index++)
					{
						item = (ReferenceTimeslotsItem)referenceList.get(index);
						if (null != item)
						{
							if (item.getExtraSB() == interfaceID)
							{
								EMLogger.logInfo("Interface ID matched with the extra SB");
								toReturn = index;
								break;
							}
						}
						else
						{
							EMLogger.logInfo("NULL REFERENCE ITEM AT INDEX");
						}
					}
					if(toReturn > -1)
					{
						isProtectionDefined = checkForAbisProtectionDefinedInRefTSItem(
								(ReferenceTimeslotsItem)referenceList.get(toReturn));
					}
				}
			}
			EMLogger.logMethodExit();
			return isProtectionDefined;
		}

		/**
		 * This method will check for abis protection defined or not
		 * @param mo - termination MO to check
		 * @return if Protection is Defined or not
		 */
		private boolean checkForAbisProtectionDefined(AbisTerminationmo mo)
		{
			EMLogger.logMethodEntry();
			boolean isProtectionDefined = false;
			// Protection counts only when a protecting SB is set and the condition fields satisfy
			// checkForConditionType.
			if(mo.getMyProtectingSB()!=null)
			{
				EMLogger.logInfo("checkForAbisProtectionDefined:: Protection is defined in given Mo");
				ConditionType conditionType = mo.getMyConditionType();
				InterfaceIDType protectedConditionSB = mo.getProtectedConditionSB();
				BitType protectedConditionBit = mo.getMyProtectedConditionBit();
				SignalTimeSlotType protectedConditionTS = mo.getMyProtectedConditionTS();
				InterfaceIDType protectingConditionSB = mo.getProtectingConditionSB();
				BitType protectingConditionBit = mo.getMyProtectingConditionBit();
				SignalTimeSlotType protectingConditionTS = mo.getMyProtectingConditionTS();
				isProtectionDefined = checkForConditionType(protectedConditionSB,protectedConditionBit,
						protectedConditionTS,protectingConditionSB,protectingConditionBit,
						protectingConditionTS,conditionType );
			}
			else
			{
				EMLogger.logInfo("checkForAbisProtectionDefined:: Protection Not defined");
				isProtectionDefined = false;
			}
			EMLogger.logMethodExit();
			return isProtectionDefined;
		}
		
		private boolean checkForAbisProtectionDefinedInRefTSItem(ReferenceTimeslotsItem refTSItem)
		{
			EMLogger.logMethodEntry();
			boolean isProtectionDefined = false;
			if(refTSItem.getMyExtraProtectingSB()!=null)
			{
				EMLogger.logInfo("checkForAbisProtectionDefinedInRefTSItem:: Protection is defined in given Mo");
				ConditionType conditionType = refTSItem.getMyConditionType();
				InterfaceIDType protectedConditionSB = refTSItem.getProtectedConditionSB();
				BitType protectedConditionBit = refTSItem.getProtectedConditionBit();
				SignalTimeSlotType protectedConditionTS = refTSItem.getProtectedConditionTS();
				InterfaceIDType protectingConditionSB = refTSItem.getProtectingConditionSB();
				BitType protectingConditionBit = refTSItem.getProtectingConditionBit();
				SignalTimeSlotType protectingConditionTS = refTSItem.getProtectingConditionTS();
				isProtectionDefined =checkForConditionType(protectedConditionSB,protectedConditionBit,
						protectedConditionTS,protectingConditionSB,protectingConditionBit,
						protectingConditionTS,conditionType );
			}
			else
			{
				EMLogger.logInfo("checkForAbisProtectionDefined:: Protection Not defined");
				isProtectionDefined = false;
			}
			EMLogger.logMethodExit();
			return isProtectionDefined;
		}

		public boolean checkForConditionType(InterfaceIDType protectedConditionSB,BitType protectedConditionBit,
				SignalTimeSlotType protectedConditionTS,InterfaceIDType protectingConditionSB,
				BitType protectingConditionBit,SignalTimeSlotType protectingConditionTS,
				ConditionType conditionType)
		{
			EMLogger.logMethodEntry();
			boolean isProtectionDefined = false;
			// EQUAL needs all six condition fields set. PRIORITY needs only the three protected
			// ones. Any other condition type, or null, means no protection.
			if(conditionType == ConditionType.EQUAL)
			{
				if (protectedConditionSB != null  && protectedConditionBit != null  
					&& protectedConditionTS != null && protectingConditionSB != null
					&& protectingConditionBit != null && protectingConditionTS != null)
				{
					EMLogger.logInfo("checkForEqualConditionType:: Protecting is defined");
					isProtectionDefined =  true;
				}
				else
				{
					EMLogger.logInfo("checkForEqualConditionType:: Protecting is not defined");
					isProtectionDefined =  false;
				}
			}
			else if(conditionType == ConditionType.PRIORITY)
			{
				EMLogger.logInfo("checkForAbisProtectionDefined:: Condition Type Defined as Priority");
				if (protectedConditionSB != null  && protectedConditionBit != null 
					&& protectedConditionTS != null )
				{
					EMLogger.logInfo("checkForEqualConditionType:: Protecting is defined");
					isProtectionDefined = true;
				}
				else
				{
					EMLogger.logInfo("checkForEqualConditionType:: Protecting is not defined");
					isProtectionDefined = false;
				}
			}
			else
			{
				EMLogger.logInfo("checkForAbisProtectionDefined:: No Condition Type Defined");
				isProtectionDefined = false;
			}
			EMLogger.logMethodExit();
			return isProtectionDefined;
		}

		/**
		 * This method will compare the value of Abis Protection Data with the Abis Termination 
		 * Values to check the protection is changed or not
		 * @param abisProtectionData - the abis protection data with the values for protection:
		 * 				Protected SB and Protecting SB
		 * 				First Condition Interface and Second Condition Interface
		 * 				First Condition Time Slot and Second Condition Time Slot
		 * 				First Condition Bit and Second Condition Bit
		 * @param operationType - the MoAttributeTagOperationValueType
		 * @return boolean isChanged
		 */
		public boolean isProtectionChanged(AbisProtectionData abisProtectionData, 
				MoAttributeTagOperationValueType operationType)
		{
			EMLogger.logMethodEntry();
			boolean isProtectionChenged = true;
			InterfaceIDType abisData_ProtectedSB;
			InterfaceIDType abisData_ProtectingSB;
			ConditionData conditionData;
			InterfaceIDType abisData_ConditionFirstInterfaceID;
			InterfaceIDType abisData_ConditionSecondInterfaceID;
			SignalTimeSlotType abisData_ConditionFirstTS;
			SignalTimeSlotType abisData_ConditionSecondTS;
			BitType abisData_ConditionFirstBIT;
			BitType abisData_ConditionSecondBIT;
			AbisTerminationmo abisTerminationMo;
			InterfaceIDType omusigProtectedInterface;
			InterfaceIDType omusigProtectingInterface;
			InterfaceIDType conditionProtectedInterface;
			InterfaceIDType conditionProtectingInterface;
			SignalTimeSlotType conditionProtectedTimeSlot;
			SignalTimeSlotType conditionProtectingTimeSlot;
			BitType conditiontProtectedBit;
			BitType conditionProtectingTimeBit;
			ArrayList refTSItemList;
			ReferenceTimeslotsItem refItem;
			// Each value of abisProtectionData is compared against the termination MO. The
			// protected SB is compared with the OMUSIG interface or ExtraSB, and the protecting SB
			// with the protecting SB. The first condition is compared with the protected condition
			// fields and the second with the protecting ones. All comparisons are by identity.
			abisData_ProtectedSB = abisProtectionData.getProtectedSB();
			abisData_ProtectingSB = abisProtectionData.getProtectingSB();
			conditionData = abisProtectionData.getConditionData();
			abisData_ConditionFirstInterfaceID = conditionData.getFirstConditionInterface();
			abisData_ConditionSecondInterfaceID = conditionData.getSecondConditionInterface();
			abisData_ConditionFirstTS = conditionData.getFirstConditionTimeSlot();
			abisData_ConditionSecondTS = conditionData.getSecondConditionTimeSlot();
			abisData_ConditionFirstBIT = conditionData.getFirstConditionStartBit();
			abisData_ConditionSecondBIT = conditionData.getSecondConditionStartBit();
			abisTerminationMo = getAbisTerminationMO(operationType);
			omusigProtectedInterface = abisTerminationMo.getMyOmusigInterface();
			omusigProtectingInterface = abisTerminationMo.getMyProtectingSB();
			conditionProtectedInterface = abisTerminationMo.getProtectedConditionSB();
			conditionProtectingInterface = abisTerminationMo.getProtectingConditionSB();
			conditionProtectedTimeSlot = abisTerminationMo.getMyProtectedConditionTS();
			conditionProtectingTimeSlot = abisTerminationMo.getMyProtectingConditionTS();
			conditiontProtectedBit = abisTerminationMo.getMyProtectedConditionBit();
			conditionProtectingTimeBit = abisTerminationMo.getMyProtectingConditionBit();
			refTSItemList = abisTerminationMo.getMyReferenceTimeslotsList();
			for(int i=0;i<refTSItemList.size();i++)
			{
				EMLogger.logInfo("isProtectionChanged::Getting the Reference Time Slotitem " +
						"from the Ref TS Item List");
				refItem = (ReferenceTimeslotsItem)refTSItemList.get(i);
				if(abisData_ProtectedSB == refItem.getExtraSB() 
						&& abisData_ProtectingSB == refItem.getMyExtraProtectingSB() 
						&& abisData_ConditionFirstInterfaceID == refItem.getProtectedConditionSB()
						&& abisData_ConditionSecondInterfaceID == refItem.getProtectingConditionSB()
						&& abisData_ConditionFirstTS == refItem.getProtectedConditionTS()
						&& abisData_ConditionSecondTS == refItem.getProtectingConditionTS() 
						&& abisData_ConditionFirstBIT == refItem.getProtectedConditionBit()
						&& abisData_ConditionSecondBIT == refItem.getProtectingConditionBit()
						)
				{
					EMLogger.logInfo("isProtectionChanged::Value of AbisProtectionData matched " +
							"with the Ref Time Slot Item Value in the Abis Termination Values");
					isProtectionChenged = false;
					break;
				}
				EMLogger.logInfo("isProtectionChanged::Value of AbisProtectionData not matched " +
						"with the Ref Time Slot Item Value in theAbis Termination Values");
				isProtectionChenged = true;
			}
			if(abisData_ProtectedSB == omusigProtectedInterface 
					&& abisData_ProtectingSB == omusigProtectingInterface
					&& abisData_ConditionFirstInterfaceID == conditionProtectedInterface
					&& abisData_ConditionSecondInterfaceID == conditionProtectingInterface 
					&& abisData_ConditionFirstTS == conditionProtectedTimeSlot 
					&& abisData_ConditionSecondTS == conditionProtectingTimeSlot
					&& abisData_ConditionFirstBIT == conditiontProtectedBit
					&& abisData_ConditionSecondBIT == conditionProtectingTimeBit)
			{
				EMLogger.logInfo("isProtectionChanged::Value od AbisProtectionData matched " +
						"with the OMUSIG Value in the Abis Termination Values");
				isProtectionChenged = false;
			}
			else if (isProtectionChenged)
			{
				EMLogger.logInfo("isProtectionChanged::Value od AbisProtectionData not matched " +
						"with the OMUSIG Value in the Abis Termination Values");
				isProtectionChenged = true;
			}
			EMLogger.logMethodExit();
			return isProtectionChenged;
		}

}
