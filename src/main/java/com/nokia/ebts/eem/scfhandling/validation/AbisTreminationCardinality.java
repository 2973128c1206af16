/*
 * Chooses, from the SCF file type, which subclass supplies the Abis termination field rules, and
 * declares those rules as abstract queries. A caller takes an instance from the static factory,
 * checks the entry count against the minimum and the default maximum of 2, and asks per field
 * whether it is required. Many answers depend on the termination's MoPname value, and the
 * protecting-condition fields also depend on the condition type. Each plain query has a "_Ref"
 * counterpart with the same parameters for the reference-timeslot fields. A null or unmapped file
 * type yields null after an error log.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public abstract class AbisTreminationCardinality {
	public static final AbisTreminationCardinality getAntennaCardinality(
			FileType fileType) {

		// Every template and TRS type shares the partial-SCF rules. PARTIAL_SCF_TO_EXPORT has no
		// case here, so unlike the Abis mapping factory it ends in the error path and returns
		// null.
		if (fileType == FileType.COMPLETE_SCF)
			return new CompleteSCFAbisTerminationCardinality();
		else if (fileType == FileType.PARTIAL_SCF)
			return new PartialSCFAbisTerminationCardinality();

		else if (fileType == FileType.TMN_TEMPLATE)
			return new PartialSCFAbisTerminationCardinality();

		else if (fileType == FileType.TRS_NODE)
			return new PartialSCFAbisTerminationCardinality();

		else if (fileType == FileType.TRS_TEMPLATE)
			return new PartialSCFAbisTerminationCardinality();

		// Callers receive null for any file type not matched above and must check it before use.
		EMLogger.logError("Called for invalid argument");
		return null;
	}

	public abstract int getMinimumCardinality();

	/**
	 * Subclasses inherit a limit of two termination entries unless they override it.
	 */
	public int getMaximumCardinality() {
		return 2;
	}

	public abstract boolean isOmusigSBMandatory();

	public abstract boolean isOmusigTSMandatory();

	public abstract boolean isOmusigPosMandatory();

	public abstract boolean isOmusigWidthMandatory();

	/**
	 * For the protected-condition fields, whether a value is required can differ per MoPname
	 * value, so subclasses decide case by case rather than with a fixed flag.
	 */
	public abstract boolean isProtectingSBMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isConditionTypeMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionSBMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionTSMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionBitMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	/**
	 * The protecting-condition fields take the condition type as well, so the same MoPname value
	 * can make them required under one condition type and optional under another.
	 */
	public abstract boolean isProtectingConditionSBMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

	public abstract boolean isProtectingConditionTSMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

	public abstract boolean isProtectingConditionBitMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

	/**
	 * This query and the three after it take no arguments, so their answer is fixed per subclass.
	 * They guard the reference-timeslot block that the "_Ref" queries below refine.
	 */
	public abstract boolean isReferenceTimeslotsListMandatory();

	public abstract boolean isExtraSBMandatory();

	public abstract boolean isRefTSatBTSMandatory();

	public abstract boolean isRefSigIdMandatory();

	/**
	 * These queries mirror the non-"_Ref" ones above with the same parameters, applied to the
	 * reference-side protection fields.
	 */
	public abstract boolean isExtraProtectingSB_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isConditionType_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectedConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType);

	public abstract boolean isProtectingConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

	public abstract boolean isProtectingConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

	public abstract boolean isProtectingConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType abisTerminationMoPnameValueType,
			ConditionType conditionType);

}
