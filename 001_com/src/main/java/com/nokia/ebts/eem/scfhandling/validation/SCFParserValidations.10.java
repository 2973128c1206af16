package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;

/**
 * Each private check below either returns or throws EMException with XML_IO_OPERATION_FAILURE and
 * a resource bundle message. Null inputs usually skip a check instead of failing it.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface {
	private void validateAndAllocateSignalInCommonAllocation(PDHGranularity crossconngranularity, String strCCN,
			SignalType signal, InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstStartBit,
			InterfaceIDType secondIF, SignalTimeSlotType secondTs, BitType secondStartBit,
			CommonPDHAllocation commonPDHResourceAllocation) {
		/* set size of N in case of Ntimes 64kbps granularity */
		EMLogger.logMethodEntry();
		// crossconngranularity must be non-null here, because getType() is called before the null
		// checks below. For nx64k, strCCN must parse as an int or parseInt throws
		// NumberFormatException.
		if (crossconngranularity.getType() == PDHGranularityType.Granularity_nx64k) {
			((PDHGranularityWithN) crossconngranularity).setNSize(Integer.parseInt(strCCN));
		}
		// Each end is added only when all of its own parts are present, so one end can be
		// allocated without the other.
		if (null != signal && null != firstIF && null != firstTs && null != firstStartBit
				&& null != crossconngranularity) {
			commonPDHResourceAllocation.addAllocation(signal, firstIF, firstTs, firstStartBit, crossconngranularity);
		}
		if (null != signal && null != secondIF && null != secondTs && null != secondStartBit
				&& null != crossconngranularity) {
			commonPDHResourceAllocation.addAllocation(signal, secondIF, secondTs, secondStartBit, crossconngranularity);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * PB2 requires the full set of condition and bit-2 protecting data, while every other type
	 * requires it to be absent.
	 */
	private void validatePB2CrossConnData(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {
		EMLogger.logMethodEntry();
		/*
		 * if cross connection type is PB2 then check bit2ProtectingBit should be
		 * present
		 */
		if (crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			validatePB2CrossConnType(crossconntype, conditionType, firstConditionIF, firstConditionBit,
					firstConditionTs, secondConditionIF, secondConditionBit, secondConditionTs, bit2ProtectingIF,
					bit2ProtectingBit, bit2ProtectingTs, firstIF, firstTs, firstTSBit, secondIF, secondTs, secondTSBit);
		} else {
			validateOtherCrossConnType(crossconntype, conditionType, firstConditionIF, firstConditionBit,
					firstConditionTs, secondConditionIF, secondConditionBit, secondConditionTs, bit2ProtectingIF,
					bit2ProtectingBit, bit2ProtectingTs, firstIF, firstTs, firstTSBit, secondIF, secondTs, secondTSBit);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The null check runs first, then the zero time slot check, then the EQUAL check, and this
	 * order decides which message is thrown. Only the traffic and protecting time slots must be
	 * non-zero; condition time slots are not checked against ZERO.
	 */
	private void validatePB2CrossConnType(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if any of the below is null then CrossConnection data associated with PB2
		 * is wrong
		 */
		if (null != firstTs && null != firstIF && null != firstTSBit && null != secondTs && null != secondIF
				&& null != secondTSBit && null != bit2ProtectingTs && null != bit2ProtectingIF
				&& null != bit2ProtectingBit && null != conditionType && null != firstConditionIF
				&& null != firstConditionTs && null != firstConditionBit) {
			/*
			 * if cross connection type is PB2 then no Time Slot can be ZERO
			 */
			if (SignalTimeSlotType.ZERO != firstTs && SignalTimeSlotType.ZERO != secondTs
					&& SignalTimeSlotType.ZERO != bit2ProtectingTs) {
				/*
				 * if cross connection type is PB2 and condition type is of type EQUAL then
				 * secondConditionIF/secondConditionBit/secondConditionTs should not be null
				 */
				if (conditionType != ConditionType.EQUAL || (null != secondConditionIF && null != secondConditionBit
						&& null != secondConditionTs)) {
					EMLogger.logMethodExit();
				} else {
					EMLogger.logInfo("Second Condition parameter(s) for PB2 Equal Condition Type are null");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(
							ResourceBundleType.SCF_VAL_CCTYPE_PB2_EQ_CONDITIONTYPE_WRONG));
				}
			} else {
				EMLogger.logInfo("Time Slot corrosponding to the PB2 Cross Connection is Zero");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_TIME_SLOT_AS_ZERO));
			}
		} else {
			EMLogger.logInfo("PB2 Data is wrong, all the PB2 Data is null");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_WRONG));
		}
	}

	/**
	 * A type other than PB2 must carry no condition or bit-2 protecting data and must have a
	 * complete first end. Only UNI_DIRECTIONAL_FIXED_DATA may leave the second end out. Both
	 * failure paths throw the same message.
	 */
	private void validateOtherCrossConnType(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {

		EMLogger.logMethodEntry();
		
		/*
		 * if cross connection type other then PB2 then the data associatted with PB2
		 * should be null
		 */
		if (null == conditionType && null == firstConditionIF && null == firstConditionBit && null == firstConditionTs
				&& null == secondConditionIF && null == secondConditionBit && null == secondConditionTs
				&& null == bit2ProtectingIF && null == bit2ProtectingBit && null == bit2ProtectingTs
				&& null != firstTs && null != firstIF && null != firstTSBit) {
			EMLogger.logInfo("PB2 Data is correct");
			if (crossconntype != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
				/* for other resource cross connection types second timeslot should be valid */
				if (null == secondIF || null == secondTs || null == secondTSBit) {
					EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(
							ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
				} else {
					EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) correct");
				}
			}
			EMLogger.logMethodExit();
		} else {
			EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
		}

	}

	/**
	 * These are == comparisons, so two condition bits count as the same location only when all
	 * three values are identical references, which includes both being null.
	 */
	private void validateConditionBitForEqualConditionType(InterfaceIDType firstConditionIF, BitType firstConditionBit,
			SignalTimeSlotType firstConditionTs, InterfaceIDType secondConditionIF, BitType secondConditionBit,
			SignalTimeSlotType secondConditionTs) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if ConditionType is "EQUAL" then the two condition bits should not be at
		 * the same interface, timeslot and bit position
		 */
		if (firstConditionIF == secondConditionIF && firstConditionTs == secondConditionTs
				&& firstConditionBit == secondConditionBit) {
			EMLogger.logInfo("Two Condition Bit of same Interface and Timeslot are at the same location");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		} else {
			EMLogger.logInfo("The two condition bits are at different locations");
		}
	}

	/**
	 * On one interface, a time slot pair passes when both slots are ZERO or neither is. Pairs on
	 * different interfaces are not checked.
	 */
	private void validateTerminationPointInXC(InterfaceIDType firstIF, BitType firstStartBit,
			SignalTimeSlotType firstTs, InterfaceIDType secondIF, BitType secondStartBit, SignalTimeSlotType secondTs)
			throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if both termination points are on the same interface then either both or
		 * none of the time slots should be TS0
		 */
		if (firstIF == secondIF) {
			EMLogger.logInfo("The two interface are same");
			if ((firstTs == SignalTimeSlotType.ZERO && secondTs != SignalTimeSlotType.ZERO)
					|| (firstTs != SignalTimeSlotType.ZERO && secondTs == SignalTimeSlotType.ZERO)) {
				EMLogger.logInfo("Two Termination Point of same Interface and Timeslot are at the same location");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PARAM));
			}
			EMLogger.logInfo("Two Termination Point bit and time slot are both at TS0");
		} else
			EMLogger.logInfo("The two interface are not same");

		EMLogger.logMethodExit();
	}

	/**
	 * Time slot ZERO on either end rejects 32k, 64k and nx64k. 16k, 8k, 4k and a null granularity
	 * pass.
	 */
	private void validateTerminationPointForTimeSlot(SignalTimeSlotType firstTs, SignalTimeSlotType secondTs,
			PDHGranularityType granularity) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * for time slot 0 granularity should not be 32k,64k or Nx64k
		 */
		if (firstTs == SignalTimeSlotType.ZERO) {
			if (granularity == PDHGranularityType.Granularity_32k || granularity == PDHGranularityType.Granularity_64k
					|| granularity == PDHGranularityType.Granularity_nx64k) {
				EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
			}
		}

		if (secondTs == SignalTimeSlotType.ZERO) {
			if (granularity == PDHGranularityType.Granularity_32k || granularity == PDHGranularityType.Granularity_64k
					|| granularity == PDHGranularityType.Granularity_nx64k) {
				EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
			}
		}

		EMLogger.logInfo("Granularity Value is correct for TS0");
		EMLogger.logMethodExit();
	}

	/**
	 * Allowed pairs: MASKED_XC and UNI_DIRECTIONAL_XC take anything but nx64k, BI_DIRECTIONAL_XC
	 * takes any granularity, and PB2_XC takes anything but 8k and 4k. Any other signal type
	 * throws, and a null signal or granularity passes.
	 */
	private void validateGranularity(SignalType signal, PDHGranularityType granularity) throws EMException {
		EMLogger.logMethodEntry();
		if (null == signal || null == granularity)
			EMLogger.logMethodExit();
		else if (signal == SignalType.MASKED_XC && granularity != PDHGranularityType.Granularity_nx64k)
			EMLogger.logMethodExit();
		else if (signal == SignalType.UNI_DIRECTIONAL_XC && granularity != PDHGranularityType.Granularity_nx64k)
			EMLogger.logMethodExit();
		else if (signal == SignalType.BI_DIRECTIONAL_XC)
			EMLogger.logMethodExit();
		else if (signal == SignalType.PB2_XC && granularity != PDHGranularityType.Granularity_8k
				&& granularity != PDHGranularityType.Granularity_4k)
			EMLogger.logMethodExit();
		else {
			EMLogger.logInfo("Granularity is not according to CrossConnection type");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		}		
	}

	/**
	 * Allowed start bits by granularity: 64k and nx64k only BIT_1; 32k BIT_1 or BIT_5; 16k the odd
	 * bits 1, 3, 5 and 7; 8k any bit; 4k BIT_4 to BIT_8. A null granularity or start bit passes
	 * unchecked.
	 */
	private void validateStartBit(PDHGranularityType granularity, BitType startBit) throws EMException {
		EMLogger.logMethodEntry();
		if (null == granularity || null == startBit)
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_64k
				|| granularity == PDHGranularityType.Granularity_nx64k) && BitType.BIT_1 == startBit)
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_32k)
				&& (BitType.BIT_1 == startBit || BitType.BIT_5 == startBit))
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_16k)
				&& (BitType.BIT_1 == startBit || BitType.BIT_3 == startBit || BitType.BIT_5 == startBit
						|| BitType.BIT_7 == startBit))
			EMLogger.logMethodExit();
		else if (granularity == PDHGranularityType.Granularity_8k)
			EMLogger.logMethodExit();
		else if (granularity == PDHGranularityType.Granularity_4k
				&& (BitType.BIT_4 == startBit || BitType.BIT_5 == startBit || BitType.BIT_6 == startBit
						|| BitType.BIT_7 == startBit || BitType.BIT_8 == startBit))
			EMLogger.logMethodExit();
		else {
			EMLogger.logInfo("Start bit is not according to Granularity");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_STARTBIT_GRANULARITY_MISMATCH));
		}
	}

	/**
	 * Only UNI_DIRECTIONAL_XC checks the fixed bit string and only MASKED_XC checks the masking
	 * string. Other signal types skip the bit checks entirely.
	 */
	private void validateBits(SignalType signal, PDHGranularity granularity, String fixedBitStr,
			String maskingByteStr) throws EMException {
		EMLogger.logMethodEntry();
		if (null != signal) {
			if (signal == SignalType.UNI_DIRECTIONAL_XC)
				// fixed data
				validateBits(granularity, fixedBitStr);
			else if (signal == SignalType.MASKED_XC) {
				// masked data
				validateBits(granularity, maskingByteStr);
			}
		}
		EMLogger.logMethodExit();
	}

	private void validateBits(PDHGranularity granularity, String str) throws EMException {
		EMLogger.logMethodEntry();

		if (null != granularity && null != str) {
			// Length must equal granularity.toInt() / 8 and contain only 0 and 1; for example a
			// toInt() of 32 needs exactly 4 characters, such as "0101". An empty string passes
			// only when toInt() / 8 is 0.
			if (str.length() != granularity.toInt() / 8 || !str.matches("[01]*")) {
				EMLogger.logInfo(" bit sequence is not according to granularity");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_BIT_SEQ));
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Any type not listed, including null, maps to BI_DIRECTIONAL_XC.
	 */
	private SignalType getSignalType(CrossConnectionType crossConnType) {
		EMLogger.logMethodEntry();
		SignalType sigType = SignalType.BI_DIRECTIONAL_XC;
		if (crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			sigType = SignalType.MASKED_XC;
		} else if (crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		} else if (crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			sigType = SignalType.PB2_XC;
		}
		EMLogger.logMethodExit();
		return sigType;
	}

	/**
	 * Returns true only when the range check reports VALRES_SUCCESS; method exit is logged only on
	 * that path.
	 */
	public static boolean validateAntennaId(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = AntennaRangeChecks.validateAntennaIDVal(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect Antenna Id value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the ECxA port range check.
	 */
	public static boolean validateECxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = ECxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect ECxA port value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the ERxA port range check.
	 */
	public static boolean validateERxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = ERxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect ERxA port value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the EXxA port range check.
	 */
	public static boolean validateEXxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = EXxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect EXxA port value : " + port);
		return false;
	}

	/**
	 * This applies the same range check as validateAntennaId; only the log text differs.
	 */
	public static boolean validateAntennaPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = AntennaRangeChecks.validateAntennaIDVal(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect Antenna port value for ERxA/ECxA : " + port);
		return false;
	}

}
