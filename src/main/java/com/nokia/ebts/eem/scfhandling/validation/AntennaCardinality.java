/*
 * Holds the antenna field rules used in SCF validation, with a factory that picks a subclass for
 * complete SCF, partial SCF or hardware templates. The base class gives defaults that subclasses
 * may override: 0 to 24 antennas, a required antenna ID and MHA type, and optional serial numbers
 * and product types. The remaining rules depend on the MHA type: HIGH requires Rx gain control,
 * network type and feeder loss, and any MHA other than NONE requires the current limits, bypass
 * and shared-with-other-BTS fields.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

public abstract class AntennaCardinality {
	public static final AntennaCardinality getAntennaCardinality(
			FileType fileType) {
		AntennaCardinality antennaCardinality = null;

		// A null type is logged as fatal and returns early, skipping the info log below.
		if (fileType == null) {
			EMLogger.logFatal("filetype received is null");
			return antennaCardinality;
		}

		if (fileType == FileType.COMPLETE_SCF) {
			antennaCardinality = new CompleteSCFAntennaCardinality();
		} else if (fileType == FileType.PARTIAL_SCF) {
			antennaCardinality = new PartialSCFAntennaCardinality();
		} else if (fileType == FileType.HW_TEMPLATE) {
			antennaCardinality = new HWTemplateAntennaCardinality();
		} else {
			// Unmapped types are logged as errors and still reach the info log, which then records
			// null.
			EMLogger.logError("Invalid Argument received for filetype: "
					+ fileType);
		}

		EMLogger.logInfo("AntennaCardinality created: " + antennaCardinality);
		return antennaCardinality;
	}

	public int getMinimumCardinality() {
		return 0;
	}

	/**
	 * Matches the 1–24 antenna ID range accepted by AntennaRangeChecks.validateAntennaIDVal.
	 */
	public int getMaximumCardinality() {
		return 24;
	}

	public boolean isAntennaIdMandatory() {
		return true;
	}

	public boolean isSerialNoMandatory() {
		return false;
	}

	public boolean isMHASerialNoMandatory() {
		return false;
	}

	public boolean isProductTypeMandatory() {
		return false;
	}

	public boolean isMHAProductTypeMandatory() {
		return false;
	}

	public boolean isMhaTypeMandatory() {
		return true;
	}

	public boolean isRxGainControlMandatory(MHAType mhaType) {
		boolean isRxGainControlMandatory = false;
		// A null MHA type fails the equality check, so it counts as not mandatory, the same as
		// NONE or any non-HIGH value.
		if (mhaType == MHAType.HIGH) {
			isRxGainControlMandatory = true;
		}
		return isRxGainControlMandatory;
	}

	public boolean isNetworkTypeMandatory(MHAType mhaType) {
		boolean isNetworkTypeMandatory = false;
		if (mhaType == MHAType.HIGH) {
			isNetworkTypeMandatory = true;
		}
		return isNetworkTypeMandatory;
	}

	public boolean isFeederCablelossMandatory(MHAType mhaType) {
		boolean isFeederCableLossMandatory = false;
		if (mhaType == MHAType.HIGH) {
			isFeederCableLossMandatory = true;
		}
		return isFeederCableLossMandatory;
	}

	public boolean isMhaCurrentLowerMandatory(MHAType mhaType) {
		// Unlike the HIGH-only rules above, any MHA type other than NONE makes this field
		// required, so a LOW MHA, for example, requires current limits but not Rx gain control.
		if (mhaType == null || mhaType == MHAType.NONE) {
			return false;
		}
		return true;
	}

	public boolean isMhaCurrentUpperMandatory(MHAType mhaType) {
		if (mhaType == null || mhaType == MHAType.NONE) {
			return false;
		}
		return true;
	}

	public boolean isMhaByPassMandatory(MHAType mhaType) {
		if (mhaType == null || mhaType == MHAType.NONE) {
			return false;
		}
		return true;
	}

	public boolean isSharedWithOtherBTSMandatory(MHAType mhaType) {
		if (mhaType == null || mhaType == MHAType.NONE) {
			return false;
		}
		return true;
	}
}
