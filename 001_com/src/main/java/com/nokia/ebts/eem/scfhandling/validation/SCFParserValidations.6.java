package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class SCFParserValidations implements GenericSCFParserValidationsInterface

{

	/**
	 * Both cardinality objects must be set before validateReferenceTimeslotsData or
	 * validateEOCItemData is called, because those methods dereference them.
	 */
	private AbisTreminationCardinality abisTerminationCardinality = null;
	private Q1ManagementCardinality q1Cardinality = null;

	     @Override
		public void validateAbisMappingSignals(RAMLManagedObject mo) throws EMException
		{

			EMLogger.logMethodEntry();

			RAMLItem abisItem;
			RAMLParameter trxidParam;

			Vector lists = mo.getLists();

			if(lists != null)
			{
				// Both maps serve as sets of TRX IDs. Uniqueness is checked within each map only,
				// so one TRX may appear once in Abis and once in EDAP.
				HashMap<SignalTrxIDType,SignalTrxIDType> abisMap = new HashMap<SignalTrxIDType,SignalTrxIDType>();
				HashMap<SignalTrxIDType,SignalTrxIDType> edapMap = new HashMap<SignalTrxIDType,SignalTrxIDType>();
				for(int l = 0 ; l < lists.size(); l++)
				{

					RAMLItemList tempList = (RAMLItemList)lists.get(l);

					// The Abis map is shared by every list that passes this name check. A TRX
					// repeated across two such lists is rejected just as one repeated inside a
					// single list.
					if(ListNamesType.isValidAbisSignalAllocationListName(tempList.getName()))
					{
						RAMLItemList abisMapList = (RAMLItemList) tempList;
						Vector abisItemList = abisMapList.getItems();
						for (int i = 0; i < abisItemList.size(); i++)
						{
							abisItem = (RAMLItem) abisItemList.get(i);

							Vector abisParams = abisItem.getParameters();
							if(null != abisParams)
							{
								trxidParam = this.getParameter(abisParams , AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
								SignalTrxIDType trxID = SignalTrxIDType.getTsc(trxidParam.getValue());
								if(abisMap.containsKey(trxID))
								{
								    EMLogger.logInfo("TRX ID is not unique for Abis signal");
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											this.getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_TRX_ABIS));
								}
								else
								{
									abisMap.put(trxID, trxID);
								}
							}
						}

					}
					else if(tempList.getName().equals(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr()))
					{
						RAMLItemList edapRamlList = (RAMLItemList) tempList;
						Vector edapItemList = edapRamlList.getItems();
						for (int i = 0; i < edapItemList.size(); i++)
						{
							RAMLItem edapItem = (RAMLItem) edapItemList.get(i);
							Vector edapParams = edapItem.getParameters();
							if(null != edapParams)
							{
								trxidParam = this.getParameter(edapParams , EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr());
								SignalTrxIDType trxID = SignalTrxIDType.getTsc(trxidParam.getValue());
								if(edapMap.containsKey(trxID))
								{
								    EMLogger.logError("TRX ID is not unique for EDAP signals");
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											this.getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_TRX_EDAP));
								}
								else
								{
									edapMap.put(trxID, trxID);
								}
							}
						}
					}
				}
				// Log every EDAP TRX that has no matching Abis signal allocation
				Iterator itr = edapMap.keySet().iterator();
				while(itr.hasNext())
				{
					Object key = itr.next();
					// An EDAP TRX with no Abis counterpart is only logged. The method still
					// returns normally.
					SignalTrxIDType abisIndex = abisMap.get(key);
					if(abisIndex == null)
					{
					    EMLogger.logError("Interface for EDAP and TCH-TRXSIG is  different");
					}
				}
			}
			EMLogger.logMethodExit();

		}

	     @Override
		public String validateReferenceTimeslotsData(Vector data,
				Vector<ModifiedSCFRowModel> modifiedInfoList)
		{
			EMLogger.logMethodEntry();
			RAMLParameter param, protectingInterface, conditionTypeVal;
			String retValForRefTimeSlotsData = null;
			ConditionType conditionType = null;
			AbisTerminationMoPnameValueType protectingInterfaceValue = null;

			// Only the presence of the extra protecting SB parameter matters below; its value is
			// never read.
			protectingInterface = getParameter(data, AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr());

			// Report unknown parameters in the item
			for(int i=0;i<data.size();i++)
			{
				param = (RAMLParameter)data.elementAt(i);
				// Names that getTsc cannot map are recorded as INFO rows marked ignored.
				// Validation continues with the remaining parameters.
				if(AbisTerminationMoPnameValueType.getTsc(param.getName()) == null)
				{
				    EMLogger.logError("Invalid entry " + param.getName() + " found in ReferenceTimeslotsItemList");
					modifiedInfoList.add(
							new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
									MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr()+"/"+ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
									param.getName()+" "+param.getValue(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									ModifiedSCFRowModel.STATUS.INFO,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED))
							);
				}
			}

			// conditionType stays null when the protecting SB is absent, when the condition type
			// is absent, or when it fails to parse.
			if(protectingInterface != null)
			{
				conditionTypeVal = getParameter(data, AbisTerminationMoPnameValueType.CONDITION_TYPE.getAbisTerminationMoPnameValueTypeStr());
				if(conditionTypeVal != null)
				{
					try
					{
						conditionType = ConditionType.getTsc(conditionTypeVal.getValue());
					}
					catch(EMException ex)//NOSONAR
					{
					    EMLogger.logError(ex.getStackTrace().toString(), ex);
						conditionType = null;
					}
				}
			}

			// Passed to the cardinality checks as EXTRA_PROTECTING_SB when the parameter is
			// present, otherwise null.
			if(protectingInterface != null)
				protectingInterfaceValue = AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB;

			// Snapshot taken after the unknown-parameter rows are added. Those INFO rows therefore
			// never affect the returned status.
			int size = modifiedInfoList.size();

			// Validate for refSigId
			if(abisTerminationCardinality.isRefSigIdMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isExtraSBMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isRefTSatBTSMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);

			// Any row added by the three reference checks above makes the result INVALID_REFSIG.
			if(modifiedInfoList.size() > size)
			{
				retValForRefTimeSlotsData = "INVALID_REFSIG";
				EMLogger.logError("Invalid ReferenceTimeslotsData parameter found in AbisTerminationMo");
			}

			// Validate Protection params for Abis Termination Item List

			if(abisTerminationCardinality.isExtraProtectingSB_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isConditionType_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionSB_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionTS_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionBit_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);

			if(abisTerminationCardinality.isProtectingConditionSB_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectingConditionTS_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectingConditionBit_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);


			// The baseline is not retaken, but this block only runs when no reference errors were
			// added. Any growth here therefore comes from the protection checks alone, so
			// INVALID_REFSIG takes precedence over INVALID_PROTECTION.
			if(retValForRefTimeSlotsData == null)
				if(modifiedInfoList.size() > size)
				{
					retValForRefTimeSlotsData = "INVALID_PROTECTION";
					EMLogger.logError("Invalid Protection parameter found in AbisTerminationMo");
				}

			EMLogger.logMethodExit();
			// Null means every mandatory parameter checked here was present.
			return retValForRefTimeSlotsData;
		}

    @Override
	public void validateEOCItemData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		// Validate EOC params
		EMLogger.logMethodEntry();
		// Each mandatory EOC parameter is checked independently, so one item can add several rows
		// to modifiedInfoList.
		if(q1Cardinality.isEocInterfaceMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocUseMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocTSMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocBitRateMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocBitsMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isProtectingInterfaceMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);

		EMLogger.logMethodExit();
	}


	/**
	 * <p>This does the validation for the OMSAO element EOC signal</p>
	 */
	public void validateEOCSignal(SignalTimeSlotType timeSlot,SamplingRateType samplRate,EOCSignalRangeType range) throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();

		// Validate the Item
		if(timeSlot != null && samplRate != null && range != null)
		{
			// A start bit that converts to null fails every branch below and throws.
			BitType startbitType = BitType.convertToBitType(range.getStartBit());
			if(timeSlot == SignalTimeSlotType.ZERO)
			{
				if((samplRate == SamplingRateType.SAMPLING_RATE_16KHZ) && (startbitType == BitType.BIT_5))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_8KHZ) && ((startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_7)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_4KHZ) && ((startbitType == BitType.BIT_4) || (startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_6) || (startbitType == BitType.BIT_7) || (startbitType == BitType.BIT_8)))
				{
					return;
				}
				else
				{
				    EMLogger.logError("Bit range is invalid for the sampling rate");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
							getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_Q1_BIT_RANGE_RATE));
				}
			}
			else
			{	
				if((samplRate == SamplingRateType.SAMPLING_RATE_64KHZ) && (startbitType == BitType.BIT_1))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_32KHZ) && ((startbitType == BitType.BIT_1) || (startbitType == BitType.BIT_5)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_16KHZ) && ((startbitType == BitType.BIT_1) || (startbitType == BitType.BIT_3) || (startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_7)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_8KHZ) && (startbitType != null))
				{
					return;
				}
				else
				{
				    EMLogger.logError("Bit range is invalid for the sampling rate");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
							getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_Q1_BIT_RANGE_RATE));
				}
			}
		}
		else
		{
			// A null timeslot, rate or range is only logged. The method returns without throwing.
			EMLogger.logError("Passed Item is null or has null attribute");
		}
		// End Method
		EMLogger.logMethodExit();

	}

	/**
	 * <p>Checks that no two EOC signals are allocated on the same interface</p>
	 */
	@Override
	public void validateEOCsForUniqueInterface(Vector itemList)throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();    
		RAMLItem item;
		InterfaceIDType ifType = null;
		RAMLParameter param;

		HashMap<InterfaceIDType,InterfaceIDType> ifMap = new HashMap<InterfaceIDType,InterfaceIDType>();

		for(int i = 0 ; i < itemList.size() ; i++)
		{
			ifType = null;

			item = (RAMLItem)itemList.get(i);
			Vector params = item.getParameters();

			// The lookup is the same on every pass. ifType ends as the item's EOC interface, or
			// stays null when the item has no parameters.
			for(int j = 0 ; j < params.size() ; j++)
			{
				param = getParameter(params, Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
				ifType =  InterfaceIDType.getTsc(param.getValue());
			}

			// HashMap accepts a null key, so two items that both end with a null interface count
			// as the same interface and throw.
			if(ifMap.containsKey(ifType))
			{
			    EMLogger.logError("Two EOC signals are allocated on same" +
						"interface");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));
			}
			else
			{
				ifMap.put(ifType, ifType);
			}

		}

		// End method
		EMLogger.logMethodExit();
	}

	/**
	 * <p>This does the validation for the OMSAO element EOC signal for the interface and the 
	 *    protecting interface is different or not</p>
	 */
	@Override
	public void validateEOCsProtectingInterface(Vector itemList)throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();    
		// Both arrays are indexed by item position. An entry stays null when the parameter is
		// absent, and a protecting interface that fails to parse is also stored as null.
		InterfaceIDType[] ifType = new InterfaceIDType[itemList.size()];
		RAMLItem item;
		InterfaceIDType[] ifProtectingType = new InterfaceIDType[itemList.size()]; 
		// Get protecting interface  and interface in seperate arrays
		for(int i = 0 ; i < itemList.size() ; i++)
		{

			item = (RAMLItem)itemList.get(i);
			Vector params = item.getParameters();

			for(int j = 0 ; j < params.size() ; j++)
			{
				RAMLParameter param = (RAMLParameter)params.get(j);

				if(param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()))
				{
					// Unlike the protecting interface, a failure to parse the EOC interface is not
					// caught and ends the validation.
					ifType[i] = InterfaceIDType.getTsc(param.getValue());
				}
				else if(param.getName().equals((Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())))
				{
					try
					{
						ifProtectingType[i] = InterfaceIDType.getTsc(param.getValue());
					}
					catch(EMException ex)//NOSONAR
					{
					    EMLogger.logError(ex.getStackTrace().toString(), ex);
						ifProtectingType[i] = null;
					}
				}
			}
		}

		// Compare  if any interface is same as protecting interface
		for(int i=0 ; i<ifProtectingType.length ; i++)
		{
			for(int j=0 ; j<ifType.length ; j++)
			{
				// Enum identity comparison, so it also matches when both entries are null, and
				// when i equals j. Item i's protecting interface equals item j's own interface.
				if(ifProtectingType[i] == ifType[j])
				{
					InterfaceIDType protectingType = null;
					item = (RAMLItem)itemList.get(j);
					Vector params = item.getParameters();

					// A matched item j fails only if it carries a protecting interface that
					// parses. The check runs after every parameter, so it throws as soon as one is
					// seen.
					for(int k = 0 ; k < params.size() ; k++)
					{
						RAMLParameter param = (RAMLParameter)params.get(k);
						if(param.getName().equals((Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())))
						{
							try
							{
								protectingType = InterfaceIDType.getTsc(param.getValue());
							}
							catch(EMException ex) //NOSONAR
							{
								EMLogger.logError(ex.getStackTrace().toString(), ex);
								protectingType = null;
							}
	
	
						}
						if(protectingType == null)
						{
						    EMLogger.logInfo("Validation is correct");
						}
						else
						{
						    EMLogger.logError("Validation is incorrect");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));
						}
					} // for k
				}

			} // end for j

		}// end for i

		// End method
		EMLogger.logMethodExit();
	}

}
