/*
 * Validates the cross-connection items of each XC managed object in RAML configuration data and
 * reports every rejected item as an error row. validate walks the managed objects and hands each
 * XC object to validateCrossConnections. That method trims the object's item list to MAX_NUM_CC
 * and parses each item's parameters. It then adjusts the granularity for time slot zero, records
 * the termination points in a CommonPDHAllocation shared by all items of that object, and runs the
 * granularity, start-bit, bit-sequence, protected (PB2) and termination-point checks. Protection
 * and condition parameters travel through instance fields that are reset per item, filled by
 * checkBiDirectionalCrossConn and read afterwards. A failing check throws EMException, which is
 * caught per item: the item is removed from its list, an error row is added to the modified-info
 * list, and checking of that object stops.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class CrossConnCheck extends Rule {

	/**
	 * Rule map keyed by operation mode; it is only stored and returned through setRulesMap,
	 * getRuleMap and getRulesMap, and the validation logic never reads it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	/**
	 * Upper bound on cross-connection items per XC object; validateCrossConnections drops every
	 * item from this index on before checking any of them.
	 */
	private int MAX_NUM_CC = 128;
	/**
	 * Protecting and condition termination-point values of the item being checked.
	 * validateCrossConnections resets them to null before each item, checkBiDirectionalCrossConn
	 * fills them as parameters are read, and validatePB2CrossConnData and
	 * validateConditionBitForEqualConditionType read them; null means the parameter was absent or
	 * empty.
	 */
	private InterfaceIDType protectingIF = null;
	private BitType protectingBit = null;
	private SignalTimeSlotType protectingTs = null;
	/**
	 * Parsed from the CONDITION_TYPE parameter after its first three characters are dropped; EQUAL
	 * makes the second condition point mandatory in validatePB2CrossConnType.
	 */
	private ConditionType conditionType = null;
	private InterfaceIDType firstConditionIF = null;
	private BitType firstConditionBit = null;
	private SignalTimeSlotType firstConditionTs = null;
	private InterfaceIDType secondConditionIF = null;
	private BitType secondConditionBit = null;
	private SignalTimeSlotType secondConditionTs = null;
	private PDHGranularityType granularity = null;
	private CrossConnectionType crossConnType = null;
	/**
	 * Supplies the XC class string that validate compares against each managed object's class.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	/**
	 * Source of the ValRes and CommonPDHAllocation objects; set by whichever constructor is used.
	 */
	private CrossConnCheckBuilder myCrossConnCheckBuilder = null;

	/**
	 * Class builder
	 * 
	 */
	protected class CrossConnCheckBuilder {

		/**
		 * Returns a new ValRes on each call, so separate validate calls never share a result
		 * object.
		 */
		public ValRes getValResReference() {
			return new ValRes();
		}

		/**
		 * Called once per XC managed object, giving each object its own allocation record to which
		 * all of its items are added.
		 */
		public CommonPDHAllocation getCommonPDHAllocationReference() {
			return new CommonPDHAllocation();
		}

	}

	public CrossConnCheck() {
		myCrossConnCheckBuilder = new CrossConnCheckBuilder();
	}

	/**
	 * Takes a caller-supplied builder, for example a subclass returning prepared ValRes or
	 * CommonPDHAllocation objects; validate calls it on its first line, so it must not be null.
	 */
	public CrossConnCheck(CrossConnCheckBuilder myCrossConnCheckBuilder) {
		this.myCrossConnCheckBuilder = myCrossConnCheckBuilder;
	}

	/**
	 * When ruleInfo, its RAML data and its modified-info list are all present and the loop
	 * completes, the result is VALRES_SUCCESS even if items were rejected; rejections show only as
	 * rows added to that list and items removed from the RAML data.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = myCrossConnCheckBuilder.getValResReference();
		// All three must be non-null; otherwise the else branch logs and reports VALRES_FAILURE
		// without touching any managed object.
		if (null != ruleInfo && null != ruleInfo.getRamlcmData() && null != ruleInfo.getMyModifiedInfoList()) {

			RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
			Vector<ModifiedSCFRowModel> modifiedInfoList = ruleInfo.getMyModifiedInfoList();

			List<RAMLManagedObject> ramlMOs = ramlcmData.getMOs();
			/**
			 * Validate the cross connections of every XC managed object
			 * 
			 */
			for (RAMLManagedObject managedObject : ramlMOs) {

				// Only managed objects whose class string equals the XC class are checked; all
				// others are skipped.
				if (managedObject.getMOClass().equals(moClassMaxSixCharlen.getXC().getMoAttributeTagClassValueTypeStr()))
					validateCrossConnections(managedObject, modifiedInfoList);
			}

			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			return validResult;
		}

		else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
	}

	/**
	 * Adds both termination points of a cross connection to the common
	 * allocation.
	 */
	private void validateAndAllocateSignalInCommonAllocation(PDHGranularity granularity, String str_CCN,
			SignalType signal, InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstStartBit,
			InterfaceIDType secondIF, SignalTimeSlotType secondTs, BitType secondStartBit,
			CommonPDHAllocation commonAlloc) {

		// Sets the N size of an nx64k granularity from the CC_N text, then adds each termination
		// point whose signal, interface, time slot, start bit and granularity are all non-null; a
		// point with any missing value is simply not allocated.
		EMLogger.logMethodEntry();
		// The cast requires the factory to have produced a PDHGranularityWithN for nx64k,
		// otherwise a ClassCastException results. CC_N is "0" when the item has no CC_N parameter;
		// a non-numeric value throws NumberFormatException, which the per-item EMException handler
		// does not catch.
		if (granularity.getType() == PDHGranularityType.Granularity_nx64k) {
			((PDHGranularityWithN) granularity).setNSize(Integer.parseInt(str_CCN));
		}

		
		// Both points go into the same commonAlloc, which gathers the allocations of every item of
		// the current XC object.
		if (null != signal && null != firstIF && null != firstTs && null != firstStartBit && null != granularity) 
			commonAlloc.addAllocation(signal, firstIF, firstTs, firstStartBit, granularity);
		
		if (null != signal && null != secondIF && null != secondTs && null != secondStartBit
					&& null != granularity) 
			commonAlloc.addAllocation(signal, secondIF, secondTs, secondStartBit, granularity);
		
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to check granularity validation for signSignalType
	 * specified in <sigSingalType>
	 * 
	 * @param signal
	 * @param granularity
	 * @throws EMException
	 */
	private void validateGranularity(SignalType signal, PDHGranularityType granularity) throws EMException {
		// Passes silently when signal or granularity is null. The accepted pairs are
		// BI_DIRECTIONAL_XC with any granularity, MASKED_XC or UNI_DIRECTIONAL_XC with any
		// granularity except nx64k, and PB2_XC with any granularity except 8k and 4k; every other
		// pair throws the granularity-mismatch message.
		EMLogger.logMethodEntry();
		if ((null != signal) && (null != granularity)) 
		{
			/**
			 * Start of granularity check if type is masked cross connection
			 */

			if (signal == SignalType.MASKED_XC && granularity != PDHGranularityType.Granularity_nx64k) {
				// MASKED_XC returns here only when granularity is not nx64k; MASKED_XC with nx64k
				// matches none of the later branches and reaches the throwing else.
				EMLogger.logMethodExit();
				return;

			}

			/**
			 * Start of granularity check if type is UnidirectionFixed
			 */
			else if (signal == SignalType.UNI_DIRECTIONAL_XC && granularity != PDHGranularityType.Granularity_nx64k) {
				// UNI_DIRECTIONAL_XC likewise returns only for a granularity other than nx64k;
				// with nx64k it falls through to the else and throws.
				EMLogger.logMethodExit();
				return;

			}

			/**
			 * Start of granularity check if type is BI-directional
			 */

			else if (signal == SignalType.BI_DIRECTIONAL_XC) {
				// BI_DIRECTIONAL_XC is accepted with every granularity.
				EMLogger.logMethodExit();
				return;

			}

			/**
			 * Start of granularity check if type is PB2
			 */

			else if (signal == SignalType.PB2_XC && ((granularity != PDHGranularityType.Granularity_8k) 
					&& (granularity != PDHGranularityType.Granularity_4k))) {
				// PB2_XC returns when granularity is neither 8k nor 4k; with 8k or 4k it falls to
				// the else branch and throws.
				EMLogger.logMethodExit();
				return;
			}

			else {

				// Reached by every remaining pair, including any signal other than the four tested
				// above.
				EMLogger.logInfo("Granularity is not according to CrossConnection type");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
			}
		}
		// Reached only when signal or granularity is null, because each branch inside the if
		// returns or throws.
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to check start bit according to given granularity
	 * specified in <granularity>
	 * 
	 * @param granularity
	 * @param startBit
	 * @throws EMException
	 */
	private void validateStartBit(PDHGranularityType granularity, BitType startBit) throws EMException {
		// Skips the check when either argument is null, so an absent second start bit passes.
		// Accepted start bits are BIT_1 for 64k and nx64k, BIT_1 or BIT_5 for 32k, BIT_1, 3, 5 or
		// 7 for 16k, any bit for 8k, and BIT_4 through BIT_8 for 4k. For example, 32k with BIT_3
		// matches no branch and throws the start-bit mismatch message.
		EMLogger.logMethodEntry();
		
		if ((null != granularity) && (null != startBit)) {
			/**
			 * Start of startbit check for granularity of 64kbits
			 */
			if ((granularity == PDHGranularityType.Granularity_64k 
					|| granularity == PDHGranularityType.Granularity_nx64k) 
					&& (BitType.BIT_1 == startBit)) {
				EMLogger.logMethodExit();
				return;
			}

			/**
			 * Start of startbit check for granularity of 32kbits
			 */
			else if (granularity == PDHGranularityType.Granularity_32k 
					&& ((BitType.BIT_1 == startBit) 
							|| (BitType.BIT_5 == startBit))) {
				EMLogger.logMethodExit();
				return;
			}
			/**
			 * Start of startbit check for granularity of 16kbits
			 */
			else if (granularity == PDHGranularityType.Granularity_16k	
					&& ((BitType.BIT_1 == startBit) 
							|| (BitType.BIT_3 == startBit) 
							|| (BitType.BIT_5 == startBit) 
							|| (BitType.BIT_7 == startBit))) {
				EMLogger.logMethodExit();
				return;
			}
			/**
			 * Start of startbit check for granularity of 8kbits
			 */
			else if (granularity == PDHGranularityType.Granularity_8k) {
				// 8k places no restriction on the start bit.
				EMLogger.logMethodExit();
				return;
			}
			/**
			 * Start of startbit check for granularity of 4kbits
			 */
			else if (granularity == PDHGranularityType.Granularity_4k && 
					((BitType.BIT_4 == startBit) 
							|| (BitType.BIT_5 == startBit) 
							|| (BitType.BIT_6 == startBit) 
							|| (BitType.BIT_7 == startBit) 
							|| (BitType.BIT_8 == startBit))) {
				EMLogger.logMethodExit();
				return;
			} else {

				EMLogger.logInfo("Start bit is not according to Granularity");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_STARTBIT_GRANULARITY_MISMATCH));
			}

		}
		// Reached only when granularity or startBit is null.
		EMLogger.logMethodExit();
	}

	/**
	 *<param name> to be translated is passed as parameter <message> returned
	 * is the translated parameter name as a {@link String}
	 * 
	 * @param paramName
	 * @return String
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		// Entry and exit are logged before the lookup; the returned text is used as the message of
		// the EMException thrown by the checks in this class.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return EMResourceBundle.getMessage(paramName);
	}

	/**
	 * This method is used to check fixed bit sequence and masking bit sequence
	 * which to be in correct format and have size according to given
	 * granularity.
	 * 
	 * @param signal
	 * @param granularity
	 * @param fixedBitStr
	 * @param maskingByteStr
	 * @throws EMException
	 */
	private void validateBits(SignalType signal, PDHGranularity granularity, String fixedBitStr, String maskingByteStr)
			throws EMException {
		// Picks the string to check by signal: the fixed-bit string for UNI_DIRECTIONAL_XC and the
		// masking-byte string for MASKED_XC. Any other signal, or a null one, skips the check
		// entirely.
		EMLogger.logMethodEntry();
		if (null != signal) {
			if (signal == SignalType.UNI_DIRECTIONAL_XC) {
				validateBits(granularity, fixedBitStr);
			} else if (signal == SignalType.MASKED_XC) {
				validateBits(granularity, maskingByteStr);
			} 

		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to check whether bit sequence consists of 0 and 1
	 * only and has length according to given granularity.
	 * 
	 * @param granularity
	 * @param bitSequence
	 * @throws EMException
	 */
	private void validateBits(PDHGranularity granularity, String bitSequence) throws EMException {
		// Throws when the sequence length differs from granularity.toInt() / 8 (integer division)
		// or the sequence holds any character other than 0 and 1. For example, if toInt() yields
		// 32, the sequence must be exactly four such characters, so "1010" passes while "101" or
		// "10a0" fails; a null granularity or null string skips the check.
		EMLogger.logMethodEntry();
		if ((null != granularity) 
				&& (null != bitSequence) 
				&& ((bitSequence.length() != (granularity.toInt() / 8)
					|| !bitSequence.matches("[01]*")))) {
			EMLogger.logInfo(" bit sequence is not according to granularity");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_BIT_SEQ));
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * A termination point at time slot zero must not use the granularity
	 * 32k, 64k or nx64k.
	 * 
	 * @param firstTs
	 * @param secondTs
	 * @param granularity
	 * @throws EMException 
	 */
	private void validateTerminationPointForTimeSlot(SignalTimeSlotType firstTs, SignalTimeSlotType secondTs, 
			PDHGranularityType granularity) throws EMException {
		// Rejects 32k, 64k and nx64k when either termination point is on time slot ZERO, using the
		// same mismatch message for both points; a null time slot never equals ZERO. It sees the
		// granularity after calculateGranularityForTimeSlotZero, so a uni-directional item with
		// first slot ZERO and 32k has already become 16k and passes.
		EMLogger.logMethodEntry();
		if (firstTs == SignalTimeSlotType.ZERO && 
				(granularity == PDHGranularityType.Granularity_32k | 
				 granularity == PDHGranularityType.Granularity_64k |
				 granularity == PDHGranularityType.Granularity_nx64k)) {
			
			EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		}
		else if (secondTs == SignalTimeSlotType.ZERO && 
				(granularity == PDHGranularityType.Granularity_32k | 
				granularity == PDHGranularityType.Granularity_64k | 
				granularity == PDHGranularityType.Granularity_nx64k)) {
			
			EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		} else {
			EMLogger.logInfo("Granularity Value is correct for TS0");
			EMLogger.logMethodExit();
		}
	}

	/**
	 * This method is used for validating cross connections.
	 * 
	 * @param mo
	 * @param modifiedInfoList
	 * @throws EMException
	 */
	private void validateCrossConnections(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList)
			throws EMException {
		
		EMLogger.logMethodEntry();
		// One allocation record per XC object, shared by every item checked below.
		CommonPDHAllocation commonAlloc = myCrossConnCheckBuilder.getCommonPDHAllocationReference();

		// When the list or its items are null, items stays an empty Vector and the loop below does
		// nothing.
		RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		// Keep at most MAX_NUM_CC cross connections
		List<RAMLItem> items = new Vector<RAMLItem>();
		if (null != list && null != list.getItems()) {
			items = list.getItems();
			// Trims from the end by removing index MAX_NUM_CC once per surplus item. With 130
			// items, extraCrossConnCounter is 2, i runs over 128 and 129, and index 128 is removed
			// twice, leaving indexes 0 to 127.
			if (list.getItems().size() > MAX_NUM_CC) {
				int extraCrossConnCounter = items.size() - MAX_NUM_CC;
				for (int i = MAX_NUM_CC; i <= MAX_NUM_CC + extraCrossConnCounter - 1; i++) {
					items.remove(MAX_NUM_CC);
				}
			}
		}

		for (RAMLItem params : items) {
			List<RAMLParameter> paramList = params.getParameters();
			// Per-item locals start null, and CC_N starts "0", so no value from a previous item
			// carries over into this one.
			CrossConnectionType crossconntype = null;
			PDHGranularity granularity = null;
			String CC_N = "0";
			SignalType signal = null;
			
			InterfaceIDType firstIF = null;
			InterfaceIDType secondIF = null;
			
			SignalTimeSlotType firstTs = null;
			SignalTimeSlotType secondTs = null; 

			BitType firstStartBit = null;
			BitType secondStartBit = null;

			String fixedBitStr = null;
			String maskingByteStr = null;

			// These are instance fields written directly by checkBiDirectionalCrossConn, so they
			// must be cleared here; otherwise an item without protection parameters would inherit
			// the previous item's values and fail validateOtherCrossConnType.
			protectingIF = null;
			protectingBit = null;
			protectingTs = null;
			conditionType = null;
			firstConditionIF = null;
			firstConditionBit = null;
			firstConditionTs = null;
			secondConditionIF = null;
			secondConditionBit = null;
			secondConditionTs = null;

			// Every step that can throw EMException for this item sits inside the try, so one bad
			// item is recorded and removed instead of aborting validate; runtime exceptions such
			// as NumberFormatException from Integer.parseInt are not caught here.
			try {
				// Parameters are matched by name against the CrossConnectionMoPnameValueType
				// strings, and names this chain does not match are ignored by it; if a name
				// repeats, the later value wins.
				for (RAMLParameter param : paramList) {

					if (param.getName().equals(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr())) {
						
						// The numeric value is mapped to a granularity type and then to a new
						// granularity object from the factory.
						PDHGranularityType granularityType = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
						granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr())) {
						
						crossconntype = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
						// The signal type used by the later checks is derived from the
						// cross-connection type as soon as that type is read.
						signal = getSignalType(crossconntype);
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
						
						firstStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
						
						firstTs = SignalTimeSlotType.getTsc(param.getValue());
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
						
						firstIF = InterfaceIDType.getTsc(param.getValue());
						
					} else if (param.getName().equals(
							CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())
							&& !param.getValue().equals("")) {
						
						// The three second-termination-point parameters are read only when
						// non-empty, so an empty value leaves the field null; the first-point
						// parameters have no such guard.
						secondStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
						
					} else if (param.getName().equals(
							CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())
							&& !param.getValue().equals("")) {
						
						secondTs = SignalTimeSlotType.getTsc(param.getValue());
					
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr()) && 
							!param.getValue().equals("")) {
						
						secondIF = InterfaceIDType.getTsc(param.getValue());
					
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.FIXED_BITS.getCrossConnectionMoPnameValueTypeStr())) {
						
						fixedBitStr = param.getValue();
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.MASKING_BYTE.getCrossConnectionMoPnameValueTypeStr())) {
						
						maskingByteStr = param.getValue();
						
					} else if (param.getName().equals(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr())) {
						
						CC_N = param.getValue();
					}
						// Runs for every parameter, matched above or not, to collect the
						// protection and condition parameters into the instance fields.
						checkBiDirectionalCrossConn(param);
				}

				// Checked before any further use because the code below calls
				// granularity.getType() and passes granularity to the allocation.
				if (null == granularity) {
					EMLogger.logInfo("Granularity is missing for the cross connection");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
							getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PARAM));
				}

				// Must come before the allocation, so that the adjusted granularity is the one
				// allocated and checked.
				granularity = calculateGranularityForTimeSlotZero(firstTs, secondTs, granularity, crossconntype);

				/*
				 * Allocation
				 */
				validateAndAllocateSignalInCommonAllocation(granularity, CC_N, signal, firstIF, firstTs, firstStartBit, secondIF, 
						secondTs, secondStartBit, commonAlloc);
				
				// The allocation just above has already added this item's points to commonAlloc,
				// so they remain there if this or a later check throws. PB2 items get the full
				// protected check, and every other type must carry no protection or condition
				// data.
				validatePB2CrossConnData(crossconntype, conditionType, firstConditionIF, firstConditionBit,
						firstConditionTs, secondConditionIF, secondConditionBit, secondConditionTs,
						protectingIF, protectingBit, protectingTs, firstIF, firstTs, firstStartBit,
						secondIF, secondTs, secondStartBit);

				/*
				 * Start of granularity validation
				 */

				validateGranularity(signal, granularity.getType());

				/*
				 * Start of startbit validation
				 */

				validateStartBit(granularity.getType(), firstStartBit);
				// A uni-directional item's second start bit is not checked; for other types a null
				// second start bit still passes validateStartBit, but validateOtherCrossConnType
				// has already required it for non-PB2 types.
				if (signal != SignalType.UNI_DIRECTIONAL_XC) {
					validateStartBit(granularity.getType(), secondStartBit);
				}

				/*
				 * Start of fixedbits AND maskingbits validation
				 */

				validateBits(signal, granularity, fixedBitStr, maskingByteStr);
				
				// Only protected bi-directional items compare their two condition points, whatever
				// their condition type.
				if (crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
					validateConditionBitForEqualConditionType(firstConditionIF, firstConditionBit, firstConditionTs, 
						secondConditionIF, secondConditionBit, secondConditionTs);
				
				/*
				 * Termination Point validation
				 */
				validateTerminationPointInXC(firstIF, firstStartBit, firstTs, 
						secondIF, secondStartBit, secondTs);
	
				/*
				 * Start of granularity validation for Time Slot zero
				 */
				validateTerminationPointForTimeSlot(firstTs, secondTs, granularity.getType());
				
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				// One error row per rejected item, carrying the exception message and marking the
				// item as ignored.
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
						"CROSSCONNECTIONS/CrossConnections Item",
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), e.getMessage(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

				// Removes the rejected item from the RAML list; the break then ends checking for
				// this XC object, so items after the first rejected one are neither validated nor
				// allocated.
				list.remove(params);

				// Stop after removing an invalid cross connection
				break;
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param firstIF 
	 * @param firstStartBit
	 * @param firstTs
	 * @param secondIF 
	 * @param secondStartBit
	 * @param secondTs
	 * @throws EMException 
	 */
	private void validateTerminationPointInXC(InterfaceIDType firstIF, 
			BitType firstStartBit, 
			SignalTimeSlotType firstTs,
			InterfaceIDType secondIF, 
			BitType secondStartBit, 
			SignalTimeSlotType secondTs) throws EMException {
		
		EMLogger.logMethodEntry();
		// Compares time slots only for points on the same interface, and two nulls also count as
		// the same. It throws when exactly one of the two time slots is ZERO: first slot ZERO and
		// a non-zero or null second slot fails, while both ZERO or both non-zero pass; start bits
		// are not compared.
		if (firstIF == secondIF) {
			EMLogger.logInfo("The two interface are same");
			if (
					( firstTs == SignalTimeSlotType.ZERO && secondTs != SignalTimeSlotType.ZERO )
					|| 
					( firstTs != SignalTimeSlotType.ZERO && secondTs == SignalTimeSlotType.ZERO )
							) {
			
				EMLogger.logInfo("Two Termination Point of same Interface and Timeslot are at the same location");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, 
										getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PARAM));
			}
			
			else {
				EMLogger.logInfo("Two Termination Point bit and time slot are both at TS0");
			}
		}
		else {
			EMLogger.logInfo("The two interface are not same");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * @param firstConditionIF
	 * @param firstConditionBit
	 * @param firstConditionTs
	 * @param secondConditionIF
	 * @param secondConditionBit
	 * @param secondConditionTs
	 * @throws EMException
	 */
	private void validateConditionBitForEqualConditionType(InterfaceIDType firstConditionIF, 
			BitType firstConditionBit,
			SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, 
			BitType secondConditionBit, 
			SignalTimeSlotType secondConditionTs) throws EMException {
		
		EMLogger.logMethodEntry();
		// Throws when both condition points share interface, time slot and start bit, compared by
		// identity. If the second point is absent its fields are null and so differ from the first
		// point's, which validatePB2CrossConnType has already required to be non-null.
		if ((firstConditionIF == secondConditionIF) && (firstConditionTs == secondConditionTs) && (firstConditionBit == secondConditionBit)) {
			EMLogger.logInfo("Two Condition Bit of same Interface and Timeslot are at the same location");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		}
		else {
			EMLogger.logInfo("The two condition bits are at different locations");
		}
	}

	/**
	 * @param crossconntype
	 * @param CONDITION_TYPE
	 * @param FIRST_CONDITION_TPSB
	 * @param FIRST_CONDITION_E0_BIT
	 * @param FIRST_CONDITION_E0_TS
	 * @param SECOND_CONDITION_TPSB
	 * @param SECOND_CONDITION_E0_BIT
	 * @param SECOND_CONDITION_E0_TS
	 * @param PROTECTING_TPSB
	 * @param PROTECTING_E0_BIT
	 * @param PROTECTING_E0_TS
	 * @param FIRST_TPSB
	 * @param FIRST_E0_TS
	 * @param FIRST_E0_BIT
	 * @param SECOND_TPSB
	 * @param SECOND_E0_TS
	 * @param SECOND_E0_BIT
	 * @throws EMException 
	 */
	private void validatePB2CrossConnType(CrossConnectionType crossconntype, ConditionType CONDITION_TYPE,
			InterfaceIDType FIRST_CONDITION_TPSB, BitType FIRST_CONDITION_E0_BIT,
			SignalTimeSlotType FIRST_CONDITION_E0_TS, InterfaceIDType SECOND_CONDITION_TPSB,
			BitType SECOND_CONDITION_E0_BIT, SignalTimeSlotType SECOND_CONDITION_E0_TS,
			InterfaceIDType PROTECTING_TPSB, BitType PROTECTING_E0_BIT, SignalTimeSlotType PROTECTING_E0_TS,
			InterfaceIDType FIRST_TPSB, SignalTimeSlotType FIRST_E0_TS, BitType FIRST_E0_BIT,
			InterfaceIDType SECOND_TPSB, SignalTimeSlotType SECOND_E0_TS, BitType SECOND_E0_BIT)
			throws EMException {
		// Applies three checks in order, each with its own message. First, the first, second and
		// protecting termination-point values, the condition type and the first condition point
		// must all be present. Second, none of the first, second or protecting time slots may be
		// ZERO. Third, with condition type EQUAL the second condition point must be complete.
		EMLogger.logMethodEntry();
		if   (
				(FIRST_E0_TS == null) ||
				(FIRST_TPSB == null) ||
				(FIRST_E0_BIT == null) ||
				(SECOND_E0_TS == null) ||
				(SECOND_TPSB == null) ||
				(SECOND_E0_BIT == null) ||
				(PROTECTING_E0_TS == null) ||
				(PROTECTING_TPSB == null) ||
				(PROTECTING_E0_BIT == null) ||
				(CONDITION_TYPE == null) ||
				(FIRST_CONDITION_TPSB == null) ||
				(FIRST_CONDITION_E0_TS == null) ||
				(FIRST_CONDITION_E0_BIT == null) 
				)
		{
				// Reached when any one of the listed values is null, not only when all are.
				EMLogger.logInfo("PB2 Data is wrong, all the PB2 Data is null");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_WRONG));
		}
		else if (
				(FIRST_E0_TS == SignalTimeSlotType.ZERO) ||
				(SECOND_E0_TS == SignalTimeSlotType.ZERO) ||
				(PROTECTING_E0_TS == SignalTimeSlotType.ZERO) 
				)
		{
				EMLogger.logInfo("Time Slot corrosponding to the PB2 Cross Connection is Zero");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_TIME_SLOT_AS_ZERO));
		}
		else if ((CONDITION_TYPE == ConditionType.EQUAL) && 
				((SECOND_CONDITION_TPSB == null)||
				 (SECOND_CONDITION_E0_BIT == null)||
				 (SECOND_CONDITION_E0_TS == null))) {
			// The second condition point is required only for EQUAL; other condition types may
			// leave it out.
			EMLogger.logInfo("Second Condition parameter(s) for PB2 Equal Condition Type are null");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_EQ_CONDITIONTYPE_WRONG));
		} else {
				
				EMLogger.logMethodExit();
		}
	}

	/**
	 * @param crossconntype
	 * @param CONDITION_TYPE
	 * @param FIRST_CONDITION_TPSB
	 * @param FIRST_CONDITION_E0_BIT
	 * @param FIRST_CONDITION_E0_TS
	 * @param SECOND_CONDITION_TPSB
	 * @param SECOND_CONDITION_E0_BIT
	 * @param SECOND_CONDITION_E0_TS
	 * @param PROTECTING_TPSB
	 * @param PROTECTING_E0_BIT
	 * @param PROTECTING_E0_TS
	 * @param FIRST_TPSB
	 * @param FIRST_E0_TS
	 * @param FIRST_E0_BIT
	 * @param SECOND_TPSB
	 * @param SECOND_E0_TS
	 * @param SECOND_E0_BIT
	 * @throws EMException 
	 */
	private void validatePB2CrossConnData(CrossConnectionType crossconntype, ConditionType CONDITION_TYPE,
			InterfaceIDType FIRST_CONDITION_TPSB, BitType FIRST_CONDITION_E0_BIT,
			SignalTimeSlotType FIRST_CONDITION_E0_TS, InterfaceIDType SECOND_CONDITION_TPSB,
			BitType SECOND_CONDITION_E0_BIT, SignalTimeSlotType SECOND_CONDITION_E0_TS, 
			InterfaceIDType PROTECTING_TPSB, 
			BitType PROTECTING_E0_BIT, SignalTimeSlotType PROTECTING_E0_TS,
			InterfaceIDType FIRST_TPSB, SignalTimeSlotType FIRST_E0_TS, BitType FIRST_E0_BIT, 
			InterfaceIDType SECOND_TPSB, SignalTimeSlotType SECOND_E0_TS, BitType SECOND_E0_BIT)
			throws EMException {

		// Dispatches on cross-connection type: PROTECTED_BI_DIRECTIONAL goes to the PB2 checks,
		// and every other type, including null, goes to validateOtherCrossConnType.
		EMLogger.logMethodEntry();
		if (crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			
			validatePB2CrossConnType(crossconntype, CONDITION_TYPE, FIRST_CONDITION_TPSB, 
					FIRST_CONDITION_E0_BIT, FIRST_CONDITION_E0_TS, SECOND_CONDITION_TPSB, 
					SECOND_CONDITION_E0_BIT, SECOND_CONDITION_E0_TS, PROTECTING_TPSB, PROTECTING_E0_BIT, 
					PROTECTING_E0_TS, FIRST_TPSB, FIRST_E0_TS, FIRST_E0_BIT, 
					SECOND_TPSB, SECOND_E0_TS, SECOND_E0_BIT);
			
		} 
		else {
			validateOtherCrossConnType(crossconntype, CONDITION_TYPE, FIRST_CONDITION_TPSB,
					FIRST_CONDITION_E0_BIT, FIRST_CONDITION_E0_TS, SECOND_CONDITION_TPSB,
					SECOND_CONDITION_E0_BIT, SECOND_CONDITION_E0_TS, PROTECTING_TPSB,
					PROTECTING_E0_BIT, PROTECTING_E0_TS, FIRST_TPSB, FIRST_E0_TS, FIRST_E0_BIT, 
					SECOND_TPSB, SECOND_E0_TS, SECOND_E0_BIT);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param crossconntype
	 * @param CONDITION_TYPE
	 * @param FIRST_CONDITION_TPSB
	 * @param FIRST_CONDITION_E0_BIT
	 * @param FIRST_CONDITION_E0_TS
	 * @param SECOND_CONDITION_TPSB
	 * @param SECOND_CONDITION_E0_BIT
	 * @param SECOND_CONDITION_E0_TS
	 * @param PROTECTING_TPSB
	 * @param PROTECTING_E0_BIT
	 * @param PROTECTING_E0_TS
	 * @throws EMException 
	 */
	private void validateOtherCrossConnType(CrossConnectionType crossconntype,
			ConditionType CONDITION_TYPE, InterfaceIDType FIRST_CONDITION_TPSB, BitType FIRST_CONDITION_E0_BIT,
			SignalTimeSlotType FIRST_CONDITION_E0_TS, InterfaceIDType SECOND_CONDITION_TPSB, 
			BitType SECOND_CONDITION_E0_BIT, SignalTimeSlotType SECOND_CONDITION_E0_TS, 
			InterfaceIDType PROTECTING_TPSB, BitType PROTECTING_E0_BIT,
			SignalTimeSlotType PROTECTING_E0_TS, InterfaceIDType FIRST_TPSB, SignalTimeSlotType FIRST_E0_TS,
			BitType FIRST_E0_BIT, InterfaceIDType SECOND_TPSB,
			SignalTimeSlotType SECOND_E0_TS, BitType SECOND_E0_BIT) throws EMException {
	
		// Non-PB2 items must have no condition type, condition points or protecting point, and
		// must have a complete first termination point. Every type except
		// UNI_DIRECTIONAL_FIXED_DATA must also have a complete second point. For example, a
		// bi-directional item carrying a protecting interface, or missing its second time slot,
		// throws the other-than-PB2 mismatch message.
		EMLogger.logMethodEntry();
		
		
		if ((CONDITION_TYPE == null) && 
			(FIRST_CONDITION_TPSB == null) &&
			(FIRST_CONDITION_E0_BIT == null) &&
			(FIRST_CONDITION_E0_TS == null) && 
			(SECOND_CONDITION_TPSB == null)&&
			(SECOND_CONDITION_E0_BIT == null)&&
			(SECOND_CONDITION_E0_TS == null) && 
			(PROTECTING_TPSB == null)&&
			(PROTECTING_E0_BIT == null)&&
			(PROTECTING_E0_TS == null) && 
			(FIRST_E0_TS != null)&&
			(FIRST_TPSB != null) && 
			(FIRST_E0_BIT != null) ) {
				
				EMLogger.logInfo("PB2 Data is correct");
				if (crossconntype != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					if ((SECOND_E0_TS == null)||(SECOND_TPSB == null)||(SECOND_E0_BIT == null))
					{
						EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
						throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
								getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
					}
					else 
					{
						EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) correct");
					}
				}
		} else {
				
				EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
		}
		EMLogger.logMethodExit();
		}

	/**
	 * @param FIRST_E0_TS
	 * @param SECOND_E0_TS
	 * @param granularity
	 * @param crossconntype
	 * @return 
	 */
	private PDHGranularity calculateGranularityForTimeSlotZero(SignalTimeSlotType FIRST_E0_TS,
			SignalTimeSlotType SECOND_E0_TS, PDHGranularity granularity,
			CrossConnectionType crossconntype) {
		
		// Uni-directional items with first slot ZERO, and bi-directional or masked bi-directional
		// items with both slots ZERO, get their granularity halved: 32k to 16k, 16k to 8k, 8k to
		// 4k. Other granularities keep the same object, so 64k on slot ZERO is later rejected. For
		// these three types without the ZERO case, a new object of the same type comes from the
		// factory, and for PB2 or any other type the passed object is returned unchanged.
		if (crossconntype == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			if (FIRST_E0_TS == SignalTimeSlotType.ZERO) {
				
				if (granularity.getType() == PDHGranularityType.Granularity_8k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				}
				else if (granularity.getType() == PDHGranularityType.Granularity_16k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if (granularity.getType() == PDHGranularityType.Granularity_32k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
				}
			}
			else {
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		else if (crossconntype == CrossConnectionType.MASKED_BI_DIRECTIONAL || crossconntype == CrossConnectionType.BI_DIRECTIONAL) {
			if (FIRST_E0_TS == SignalTimeSlotType.ZERO && SECOND_E0_TS == SignalTimeSlotType.ZERO) {
				if (granularity.getType() == PDHGranularityType.Granularity_8k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				}
				else if (granularity.getType() == PDHGranularityType.Granularity_16k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if (granularity.getType() == PDHGranularityType.Granularity_32k) {
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
				}
			}
			else {
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		return granularity;
	}

	/**
	 * @param param
	 * @throws EMException 
	 */
	private void checkBiDirectionalCrossConn(RAMLParameter param) throws EMException {
		
		// Each branch fires only for a non-empty value, so an empty parameter leaves its field
		// null; values land in the instance fields that validateCrossConnections resets per item.
		if (param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr()) 
				&& !(param.getValue().equals(""))) {
			
			protectingIF = InterfaceIDType.getTsc(param.getValue());
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())
				&& !(param.getValue().equals(""))) {
			
			protectingBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())
				&& !(param.getValue().equals(""))) {
		
			protectingTs = SignalTimeSlotType.getTsc(param.getValue());
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr())
				&& !(param.getValue().equals(""))) {

			// Drops the first three characters after lower-casing and parses the rest as an
			// integer, so a value such as "abc2" yields 2. A value shorter than three characters
			// throws StringIndexOutOfBoundsException and a non-numeric rest throws
			// NumberFormatException, and neither is caught by the per-item handler.
			String conTypeStr = param.getValue().toLowerCase().substring(3, param.getValue().length());
			conditionType = ConditionType.getTsc(Integer.parseInt(conTypeStr));
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())
				&& !(param.getValue().equals(""))) {
			
			firstConditionIF = InterfaceIDType.getTsc(param.getValue());
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) 
				&& !(param.getValue().equals(""))) {
			
			firstConditionBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) 
				&& !(param.getValue().equals(""))) {
			
			firstConditionTs = SignalTimeSlotType.getTsc(param.getValue());
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())
				&& !(param.getValue().equals(""))) {
			
			secondConditionIF = InterfaceIDType.getTsc(param.getValue());
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) 
				&& !(param.getValue().equals(""))) {
			
			secondConditionBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
			
		} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) 
				&& !(param.getValue().equals(""))) {
			
			secondConditionTs = SignalTimeSlotType.getTsc(param.getValue());
		}
	}

	/**
	 * @param crossConnType
	 * @return
	 */
	private SignalType getSignalType(CrossConnectionType crossConnType) {
		// Starts from BI_DIRECTIONAL_XC, so BI_DIRECTIONAL, a null type and any type not tested
		// below all map to it; the three tested types map to their own signals.
		EMLogger.logMethodEntry();
		SignalType sigType = SignalType.BI_DIRECTIONAL_XC;
		if (crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			sigType = SignalType.MASKED_XC;
		}
		else if (crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		}
		else if (crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			sigType = SignalType.PB2_XC;
		}
		EMLogger.logMethodExit(); 
		return sigType;
	}

	/**
	 * Returns null when no entry exists for oprMode, as HashMap.get does.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * Replaces the stored map reference; after a null argument, getRuleMap throws
	 * NullPointerException.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
	
	/**
	 * Returns the stored map itself, so changes the caller makes to it are seen by this rule.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
