package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;

/**
 * defines the criteria for checking the Min cardinality of SCF AbisMapping Non
 * berrer configuration.
 * 
 */
public class PartialSCFAbisMappingCardinality extends AbisMappingCardinality{
	/**
	 * variable defines whether AbisSignalSourceAllocations is Mandatory or not.
	 */
	boolean isAbisSignalSourceAllocationsListMandatory = true;
	
	/**
	 * variable defines whether AbisSigID is Mandatory or not.
	 */
	boolean isAbisSigIdMandatory = true;
	
	/**
	 * variable defines whether AbisSigTS is Mandatory or not.
	 */
	boolean isAbisSigTSMandatory = true;
	
	/**
	 * variable defines whether AbisSigPos is Mandatory or not.
	 */
	boolean isAbisSigPosMandatory = true;
	
	/**
	 * variable defines whether AbisSigWidth is Mandatory or not.
	 */
	boolean isAbisSigWidthMandatory = true;
	
	/**
	 * variable defines whether AbisSigType is Mandatory or not.
	 */
	boolean isAbisSigTypeMandatory = true;
	
	/**
	 * variable defines whether EedapAllocationsList is Mandatory or not.
	 */
	boolean isEedapAllocationsListMandatory = true;
	
	/**
	 * variable defines whether TrxId is Mandatory or not.
	 */
	boolean isTrxIdMandatory = true;
	
	/**
	 * variable defines whether EedapStartTS is Mandatory or not.
	 */
	boolean isEdapStartTSMandatory = true;
	
	/**
	 * variable defines whether EedapEndTS is Mandatory or not.
	 */
	boolean isEdapEndTSMandatory = true;
	
	/**
	 * variable defines whether CsdapTSOffset is Mandatory or not.
	 */
	boolean isCsdapTsOffsetMandatory = true;

	/**
	 * variable defines whether CsdapID is Mandatory or not.
	 */
	boolean isCsdapIdMandatory = true;
	
	/**
	 * variable defines whether CsdapStartTS is Mandatory or not.
	 */
	boolean isCsdapStartTSMandatory = true;
	/**
	 * variable defines whether CsdapEndTS is Mandatory or not.
	 */
	boolean isCsdapEndTSMandatory = true;
	
	/**
	 * variable defines whether CsdapABISIf is Mandatory or not.
	 */
	boolean isCsdapAbisIfMandatory = true;
	
	/**
	 * variable defines whether CsdapAllocationsList is Mandatory or not.
	 */
	boolean isCsdapAllocationsListMandatory = true;
	
	/**
	 * Method to check for AbisSigId Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	@Override
	public boolean isAbisSigIdMandatory() {
		// Always mandatory here, whatever the field holds and whatever the TRX id type is.
		return true;
	}
	/**
	 * Method to check for AbisSignalSourceAllocationsList Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isAbisSignalSourceAllocationsListMandatory() {
				
		// Constant true; the matching field is not read, so changing it has no effect here.
		return true;
	}
	/**
	 * Method to check for AbisSigPos Parameter Mandatory criteria for SCF AbisMapping; not mandatory for TRX Id ZERO.
	 * @return
	 */
	@Override
	public boolean isAbisSigPosMandatory(SignalTrxIDType trxIdType) {
		   // Starts from the field, which is true, so every type other than ZERO, null included,
		   // yields mandatory. Only ZERO waives it: ZERO gives false, any other value gives true.
		   boolean blnReturnValue = isAbisSigPosMandatory;
			if(trxIdType == SignalTrxIDType.ZERO){
					blnReturnValue = false;
			}

			return blnReturnValue;
	}
	/**
	 * Method to check for AbisSigTS Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isAbisSigTSMandatory() {
		return true;
	}
	/**
	 * Method to check for AbisSigType Parameter Mandatory criteria for SCF AbisMapping; not mandatory for TRX Id ZERO.
	 * @return
	 */
	public boolean isAbisSigTypeMandatory(SignalTrxIDType trxIdType) {
		   // Same rule as AbisSigPos: mandatory unless the TRX id type is ZERO.
		   boolean blnReturnValue = isAbisSigTypeMandatory;
			if(trxIdType == SignalTrxIDType.ZERO){
					blnReturnValue = false;
			}

			return blnReturnValue;
	}
	/**
	 * Method to check for AbisSigWidth Parameter Mandatory criteria for SCF AbisMapping; not mandatory for TRX Id ZERO.
	 * @return
	 */
	public boolean isAbisSigWidthMandatory(SignalTrxIDType trxIdType) {
		   // Same rule as AbisSigPos: mandatory unless the TRX id type is ZERO.
		   boolean blnReturnValue = isAbisSigWidthMandatory;
			if(trxIdType == SignalTrxIDType.ZERO){
					blnReturnValue = false;
			}

			return blnReturnValue;
	}
	/**
	 * Method to check for EedapEndTS Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isEdapEndTSMandatory() {
		// Constant true, unlike the EDAP allocations list below, which returns its field.
		return true;
	}
	/**
	 * Method to check for EdapStartTS Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isEdapStartTSMandatory() {		
		return true;
	}

	/**
	 * Method to check for EdapAllocationsList Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isEedapAllocationsListMandatory() {
		// Returns the field, so editing the field's initial value changes this result; the
		// constant-returning methods above are unaffected by their fields.
		return isEedapAllocationsListMandatory;
	}
	/**
	 * Method to check for TRX Id Parameter Mandatory criteria for SCF AbisMapping for TRX Id Non-ZERO.
	 * @return
	 */
	public boolean isTrxIdMandatory() {
		return isTrxIdMandatory;
	}
	/**
	 * Method to get the Cardinality for SCF AbisMapping for TRX Id 
	 * @return
	 */
	public int getMinimumCardinality() {
		// Zero lets a partial file omit AbisMapping altogether. The mandatory flags only matter
		// for entries that are present.
		return 0;
	}
	public boolean isCsdapAbisInfMandatory() {
		return isCsdapAbisIfMandatory;
	}
	public boolean isCsdapAllocationsListMandatory() {
		return isCsdapAllocationsListMandatory;
	}
	public boolean isCsdapEndTsMandatory() {
		return isCsdapEndTSMandatory;
	}
	public boolean isCsdapIdMandatory() {
		return isCsdapIdMandatory;
	}
	public boolean isCsdapStartTsMandatory() {
		return isCsdapStartTSMandatory;
	}
	public boolean isCsdapTsOffsetMandatory() {
		return isCsdapAllocationsListMandatory;
	}
}
