package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import java.util.Vector;

/***
 * 
 * Class responsible for validating the SCF and adding default values, in case of missing 
 * values, for parameters in MOs 
 *
 */

public class SCFParserValidations implements GenericSCFParserValidationsInterface{

	
	/**
	 * This is the maximum number of cross connection items kept per managed object.
	 */
	private int MAX_NUM_CC=128;
	private CrossConnCardinality crossConnCardinality;
	private InterfaceIDType protectingIF=null;
	private BitType protectingBit=null;
	private SignalTimeSlotType protectingTs=null;
	private ConditionType conditionType=null;
	private InterfaceIDType firstConditionIF=null;
	private BitType firstConditionBit=null;
	private SignalTimeSlotType firstConditionTs=null;
	private InterfaceIDType secondConditionIF=null;
	private BitType secondConditionBit=null;
	private SignalTimeSlotType secondConditionTs=null;
	private PDHGranularityType granularity=null;
	private CrossConnectionType crossConnType=null;
	
	
	/**
	 * This function validates the general properties of CrossConnection. 
	 * The validations are performed based on the cardinalities provided by 
	 * crossConnCardinality.
	 * @param data
	 * @param modifiedInfoList
	 */
	private void validateCrossConnGeneralProperties(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		String strFieldText = null;
		PDHGranularityType	mySelectedGranularity = null;
		if(crossConnCardinality.isCcLabelMandatory())
		{
			validateListParam(data, CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr(), 
					"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		if(crossConnCardinality.isCcGranularityMandatory())
		{
			validateListParam(data, CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
			// The granularity is parsed only when a value is present.
			String temp = getParameter(data, CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()).getValue();
			if (temp != null) {
				mySelectedGranularity = PDHGranularityType.getTSC(Integer.parseInt(temp));
			}
		}
		if(crossConnCardinality.isCcTypeMandatory())
		{

			validateListParam(data, CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		// These two checks use the instance fields granularity and crossConnType, not the
		// granularity read above.
		if(crossConnCardinality.isCcNMandatory(granularity))
		{

			validateListParam(data, CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		if(crossConnCardinality.isMaskingByteMandatory(crossConnType))
		{
				
			validateListParam(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
			strFieldText = getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()).getValue();
		}
		if(crossConnCardinality.isMaskingTypeMandatory(crossConnType))
		{
			validateListParam(data, CrossConnectionMoPnameValueType.MASKING_TYPE.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}

		// strFieldText and mySelectedGranularity stay null unless their cardinality flags are
		// mandatory. In that case checkBitField does nothing.
		checkBitField(strFieldText,mySelectedGranularity,data, modifiedInfoList);

	}

	/**
	 * This function checks if the masking bit and granularity size match.
	 * If they match it logs a success, else it adds an entry in the
	 * modifiedInfoList about the error.
	 * @param strFieldText
	 * @param mySelectedGranularity
	 * @param data
	 * @param modifiedInfoList
	 */

	private void checkBitField(String strFieldText,
			PDHGranularityType mySelectedGranularity, Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		int temp;
		// Nothing is checked unless both the masking value and the granularity were read by the
		// caller.
		if(strFieldText != null ){
			if(mySelectedGranularity != null){
				int multiple = 1;
				final  int GENERAL_PCM_CELL_RATE = 8;
				// The allowed bit count is the granularity value divided by 8, using integer
				// division. For example, a toInt() of 32 allows 4 bits and a toInt() of 16 allows
				// 2.
				int numBitsAllowed = ((mySelectedGranularity.toInt() * multiple)/GENERAL_PCM_CELL_RATE );
				// The first two characters are taken as the prefix and the rest is parsed as hex.
				// A value shorter than two characters throws StringIndexOutOfBoundsException.
				String stringBitsHex = strFieldText.substring(0,2);
				String  stringBits = strFieldText.substring(2,strFieldText.length());
				temp = Integer.parseInt(stringBits,16);
				// The binary string has no leading zeros, so its length is the position of the
				// highest set bit. For example, "0x0F" gives "1111" (4 bits), and "0x00" gives "0"
				// (1 bit).
				stringBits = Integer.toBinaryString(temp);
				if (!(stringBitsHex.equals("0x"))) {
					EMLogger.logError("Error in Cross Connection Bits: Hex Header missing");
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), 
							"CROSSCONNECTIONS/CrossConnections Item", CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()).getName(), 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));  
				}
				if(stringBits.length() > numBitsAllowed){

					EMLogger.logError("Error: Cross Connection Bit length exceed according to granularity");
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), "CROSSCONNECTIONS/CrossConnections Item", 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()).getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));  

				}
				else{
					EMLogger.logInfo("Cross Connection Bits successfulls parsed");
				}
			}
		}	EMLogger.logMethodExit();
	}

	/**
	 * Each parameter with a non-empty value is routed by name into the matching protecting or
	 * condition field. Names not handled here are passed on to
	 * checkBiDirectionalCrossConnRemainAttrib.
	 */
	private void checkBiDirectionalCrossConn(RAMLParameter param) throws EMException
	{
		if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingIF = InterfaceIDType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingTs = SignalTimeSlotType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			// The first three characters of the value are dropped and the rest must be a decimal
			// integer. A value shorter than three characters throws
			// StringIndexOutOfBoundsException.
			String conTypeStr=param.getValue().toLowerCase().substring(3, param.getValue().length());
			conditionType = ConditionType.getTsc(Integer.parseInt(conTypeStr));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionIF = InterfaceIDType.getTsc(param.getValue());
		}
		else{
			checkBiDirectionalCrossConnRemainAttrib(param);
		}
	}
	/**
	 * This handles the remaining condition parameters. An unknown name or an empty value leaves
	 * every field unchanged.
	 */
	private void checkBiDirectionalCrossConnRemainAttrib(RAMLParameter param) throws EMException
	{
		if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionTs  = SignalTimeSlotType.getTsc(param.getValue());
		}

		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr()) && 
				!param.getValue().equals("")){
			secondConditionIF  = InterfaceIDType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			secondConditionBit  = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) && 
				!param.getValue().equals("")){
			secondConditionTs  = SignalTimeSlotType.getTsc(param.getValue());
		}
	}
	/**
	 * This function validates the CrossConnections of the given MO. The first
	 * invalid CrossConnection is reported in modifiedInfoList and removed from
	 * the list, and validation stops there.
	 * @param mo
	 * @param modifiedInfoList
	 */
	@Override
	public void validateCrossConnections(RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
		EMLogger.logMethodEntry();		
		int i = 0; 
		int j = 0;
		CommonPDHAllocation commonAlloc;
		String strCCN = null;
		commonAlloc = new CommonPDHAllocation();
		RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		Vector items = list.getItems();
		// Only the first MAX_NUM_CC items are kept. Anything beyond the limit is dropped before
		// any validation runs, and nothing is added to modifiedInfoList for it.
		if(items.size() > MAX_NUM_CC ){
			// For example, 130 items gives 2 extra, so index 128 is removed twice and 128 items
			// remain.
			int extraCrossConnCounter = items.size() - MAX_NUM_CC;
				for(int i1 =MAX_NUM_CC ; i1<=MAX_NUM_CC+extraCrossConnCounter-1; i1++){
				// each removal shifts the remaining items down to index MAX_NUM_CC
				items.remove(MAX_NUM_CC);
			}
		}
		while(i < items.size())
		{
			RAMLItem params = (RAMLItem) items.get(i);
			Vector paramList = params.getParameters();

			CrossConnectionType crossconntype = null;
			PDHGranularity granularity = null;
			// CC_N defaults to "0" when the item has no such parameter.
			strCCN = "0";
			SignalType signal = null;
			InterfaceIDType firstIF = null;
			InterfaceIDType secondIF = null;
			SignalTimeSlotType firstTs = null;
			SignalTimeSlotType secondTs = null;
			BitType firstStartBit = null;
			BitType secondStartBit = null;
			String fixedBitStr = null;
			String maskingByteStr = null;
			// These fields are filled by checkBiDirectionalCrossConn and must be cleared for every
			// item. Otherwise protecting and condition values from an earlier item would carry
			// over into this one.
			protectingIF=null;
			protectingBit=null;
			protectingTs=null;
			conditionType=null;
			firstConditionIF=null;
			firstConditionBit=null;
			firstConditionTs=null;
			secondConditionIF=null;
			secondConditionBit=null;
			secondConditionTs=null;
			try{
				// If a parameter name appears more than once in an item, the later value
				// overwrites the earlier one.
				for(j = 0; j < paramList.size(); j++)
					{
					RAMLParameter param = (RAMLParameter) paramList.get(j);
					if(param.getName().equals(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()))
					{
						// The granularity, type and first termination point values are parsed
						// without an empty-value check. The SECOND_* values below are skipped when
						// empty, so they stay null.
						PDHGranularityType granularityType = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
						granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr()))
					{
						crossconntype = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
						signal = getSignalType(crossconntype);
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstTs = SignalTimeSlotType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstIF = InterfaceIDType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
							!param.getValue().equals(""))
					{
						secondStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) && 
							!param.getValue().equals(""))
					{
						secondTs = SignalTimeSlotType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())&&
							!param.getValue().equals(""))
					{
						secondIF = InterfaceIDType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIXED_BITS.getCrossConnectionMoPnameValueTypeStr()))
					{
						fixedBitStr = param.getValue();
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.MASKING_BYTE.getCrossConnectionMoPnameValueTypeStr()))
					{
						maskingByteStr = param.getValue();
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr()))
					{
						strCCN = param.getValue();
					}



					// This runs for every parameter, including those already matched above. It
					// only changes state for protecting and condition parameter names.
					checkBiDirectionalCrossConn(param);

				}
				
				// Granularity may be reduced one step here when the time slot is zero. It must
				// happen before allocation and the checks below, which all use the returned
				// object.
				granularity = calculateGranularityForTimeSlotZero(firstTs,secondTs,granularity,crossconntype);
				validateAndAllocateSignalInCommonAllocation(granularity,strCCN,signal,firstIF,firstTs,firstStartBit,
						secondIF,secondTs,secondStartBit,commonAlloc);	
				validatePB2CrossConnData(crossconntype,conditionType,firstConditionIF,
						firstConditionBit,firstConditionTs,secondConditionIF,secondConditionBit,secondConditionTs,
						protectingIF,protectingBit,protectingTs,firstIF,firstTs,firstStartBit,secondIF,secondTs,secondStartBit);

				validateGranularity(signal, granularity.getType());
				validateGranularity(signal, granularity.getType());
				validateStartBit(granularity.getType(),firstStartBit);
				// The second start bit is checked only for signals that are not
				// UNI_DIRECTIONAL_XC.
				if(signal != SignalType.UNI_DIRECTIONAL_XC)
				{
					validateStartBit(granularity.getType(),secondStartBit);
				}
				validateBits(signal,granularity,fixedBitStr,maskingByteStr);
				// The condition bits are compared only for protected bi-directional cross
				// connections.
				if(crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL )
				{
					validateConditionBitForEqualConditionType(firstConditionIF,firstConditionBit,
							firstConditionTs,	
							secondConditionIF,secondConditionBit,secondConditionTs);
				}
				validateTerminationPointInXC(firstIF,firstStartBit,firstTs,secondIF,secondStartBit,secondTs);
				validateTerminationPointForTimeSlot(firstTs,secondTs,granularity.getType());
				// The index advances only when the item passes every check. On the first
				// EMException the item is removed and the loop ends.
				i++;
			}
			catch(EMException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), 
						"CROSSCONNECTIONS/CrossConnections Item", 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), 
						e.getMessage(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.ERROR, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				list.remove((RAMLItem)items.get(i));
			break;
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method recalculates the PDH granularity when the time slot of the
	 * termination points is zero.
	 * @param firstTs
	 * @param secondTS
	 * @param granularity
	 * @param crossconntype
	 */


	private PDHGranularity calculateGranularityForTimeSlotZero(
			SignalTimeSlotType firstTs,
			SignalTimeSlotType secondTS, PDHGranularity granularity,
			CrossConnectionType crossconntype)      {
		// For uni-directional fixed data, only the first time slot decides whether granularity is
		// reduced.
		if(crossconntype == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			// A zero time slot lowers granularity by one step: 8k to 4k, 16k to 8k, 32k to 16k.
			// Any other granularity is kept as it is.
			if(firstTs == SignalTimeSlotType.ZERO)
			{
				if(granularity.getType() == PDHGranularityType.Granularity_8k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				else if(granularity.getType() == PDHGranularityType.Granularity_16k){
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if(granularity.getType() == PDHGranularityType.Granularity_32k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
			}
			else{
				// A new object of the same granularity type is created.
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		else if(crossconntype == CrossConnectionType.MASKED_BI_DIRECTIONAL || 
				crossconntype == CrossConnectionType.BI_DIRECTIONAL )	{
			// For bi-directional and masked bi-directional types, both time slots must be ZERO
			// before granularity is reduced.
			if(firstTs == SignalTimeSlotType.ZERO && secondTS == SignalTimeSlotType.ZERO )
			{
				if(granularity.getType() == PDHGranularityType.Granularity_8k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				else if(granularity.getType() == PDHGranularityType.Granularity_16k){
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if(granularity.getType() == PDHGranularityType.Granularity_32k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
			}
			else{
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		// For other cross connection types, the granularity passed in is returned unchanged and
		// may be null.
		return granularity;
	}
}
