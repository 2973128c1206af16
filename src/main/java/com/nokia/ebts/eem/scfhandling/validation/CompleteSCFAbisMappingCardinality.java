/*
 * Cardinality rules for the Abis mapping of a complete SCF file. The defaults are held in
 * per-instance flags that the getters return. The signal position, type and width getters take a
 * SignalTrxIDType and report false when it is ZERO, whatever their flag says. The allocation lists
 * are optional, the signal id and timeslot, TRX id and EDAP start and end timeslots are mandatory,
 * and every CSDAP field is optional.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;

public class CompleteSCFAbisMappingCardinality extends AbisMappingCardinality {

	/**
	 * These flags are package-private and not final, so code in the same package can change a
	 * single instance's rules.
	 */
	boolean isAbisSignalSourceAllocationsListMandatory = false;
	boolean isAbisSigIdMandatory = true;
	boolean isAbisSigTSMandatory = true;
	boolean isAbisSigPosMandatory = true;
	boolean isAbisSigWidthMandatory = true;
	boolean isAbisSigTypeMandatory = true;
	boolean isEedapAllocationsListMandatory = false;
	boolean isTrxIdMandatory = true;
	boolean isEdapStartTSMandatory = true;
	boolean isEdapEndTSMandatory = true;

	public CompleteSCFAbisMappingCardinality() {
	}

	public boolean isAbisSigIdMandatory() {
		return isAbisSigIdMandatory;

	}

	public boolean isAbisSignalSourceAllocationsListMandatory() {
		return isAbisSignalSourceAllocationsListMandatory;
	}

	/**
	 * Example: type ZERO returns false; any other value, including null, returns the flag, which
	 * is true by default.
	 */
	public boolean isAbisSigPosMandatory(SignalTrxIDType type) {
		boolean blnReturnValue = isAbisSigPosMandatory;
		if (type == SignalTrxIDType.ZERO) {
			blnReturnValue = false;
		}
		return blnReturnValue;

	}

	public boolean isAbisSigTSMandatory() {
		return isAbisSigTSMandatory;
	}

	public boolean isAbisSigTypeMandatory(SignalTrxIDType type) {
		boolean blnReturnValue = isAbisSigTypeMandatory;
		if (type == SignalTrxIDType.ZERO) {
			blnReturnValue = false;
		}
		return blnReturnValue;
	}

	public boolean isAbisSigWidthMandatory(SignalTrxIDType type) {
		boolean blnReturnValue = isAbisSigWidthMandatory;
		if (type == SignalTrxIDType.ZERO) {
			blnReturnValue = false;
		}
		return blnReturnValue;
	}

	public boolean isEdapEndTSMandatory() {
		return isEdapEndTSMandatory;
	}

	public boolean isEdapStartTSMandatory() {
		return isEdapStartTSMandatory;
	}

	public boolean isEedapAllocationsListMandatory() {
		return isEedapAllocationsListMandatory;
	}

	public boolean isTrxIdMandatory() {
		return isTrxIdMandatory;
	}

	/**
	 * A minimum of 0 lets the Abis mapping be left out of a complete SCF.
	 */
	public int getMinimumCardinality() {
		return 0;
	}

	/**
	 * The CSDAP getters return constants, not flags, so they cannot be changed per instance.
	 */
	public boolean isCsdapAbisInfMandatory() {
		return false;
	}

	public boolean isCsdapAllocationsListMandatory() {
		return false;
	}

	public boolean isCsdapEndTsMandatory() {
		return false;
	}

	public boolean isCsdapIdMandatory() {
		return false;
	}

	public boolean isCsdapStartTsMandatory() {
		return false;
	}

	public boolean isCsdapTsOffsetMandatory() {
		return false;
	}

}
