/*
 * Chooses, from the SCF file type, which subclass supplies the Abis mapping field rules, and
 * declares those rules as queries. Callers get an instance from the static factory, then ask it
 * for the minimum and maximum entry count and whether each field is required, some of them per
 * signal TRX ID. The maximum defaults to 2. The traffic timeslot rule depends on a setting read
 * through TransmissionUtilities. A null or unmapped file type logs an error and returns null, so
 * callers must check the result.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public abstract class AbisMappingCardinality {
	public static final AbisMappingCardinality getAbisMappingCardinality(
			FileType fileType) {

		// TMN_TEMPLATE, TRS_NODE and TRS_TEMPLATE reuse the partial-SCF rules; only
		// PARTIAL_SCF_TO_EXPORT gets its own subclass.
		if (fileType == FileType.COMPLETE_SCF)
			return new CompleteSCFAbisMappingCardinality();
		else if (fileType == FileType.PARTIAL_SCF)
			return new PartialSCFAbisMappingCardinality();

		else if (fileType == FileType.TMN_TEMPLATE)
			return new PartialSCFAbisMappingCardinality();

		else if (fileType == FileType.TRS_NODE)
			return new PartialSCFAbisMappingCardinality();

		else if (fileType == FileType.TRS_TEMPLATE)
			return new PartialSCFAbisMappingCardinality();
		else if (fileType == FileType.PARTIAL_SCF_TO_EXPORT)
			return new PartialSCFToExportAbisMappingCardinality();
		

		// Reached for null and for any other file type, such as HW_TEMPLATE.
		EMLogger.logError("Called for invalid argument");
		return null;
	}

	public abstract int getMinimumCardinality();

	/**
	 * Subclasses inherit a limit of two mapping entries unless they override it.
	 */
	public int getMaximumCardinality() {
		return 2;
	}

	public abstract boolean isAbisSigIdMandatory();

	public abstract boolean isAbisSigTSMandatory();

	public abstract boolean isAbisSignalSourceAllocationsListMandatory();

	public abstract boolean isAbisSigPosMandatory(
			SignalTrxIDType abisMappingmoPname);

	public abstract boolean isAbisSigTypeMandatory(
			SignalTrxIDType abisMappingmoPname);

	public abstract boolean isAbisSigWidthMandatory(
			SignalTrxIDType abisMappingmoPname);

	public abstract boolean isEdapEndTSMandatory();

	public abstract boolean isEdapStartTSMandatory();

	public abstract boolean isEedapAllocationsListMandatory();

	public abstract boolean isCsdapIdMandatory();

	public abstract boolean isCsdapAbisInfMandatory();

	public abstract boolean isCsdapTsOffsetMandatory();

	public abstract boolean isCsdapStartTsMandatory();

	public abstract boolean isCsdapEndTsMandatory();

	public abstract boolean isCsdapAllocationsListMandatory();

	public abstract boolean isTrxIdMandatory();
	
	public boolean isAbisTrafficTSMandatory() {
		// The literal-first equals tolerates a null setting. Only the exact value
		// "ENABLE_ABIS_SIGNAL_MAPPING" makes the traffic timeslot optional; any other value, null
		// included, makes it mandatory.
		if ("ENABLE_ABIS_SIGNAL_MAPPING".equals(TransmissionUtilities.getAbisMappingRefSigInfo()))
			return false;
		return true;
	}
}
