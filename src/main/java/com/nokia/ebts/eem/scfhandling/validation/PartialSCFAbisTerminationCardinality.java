package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;

/**
 * defines the criteria for checking the Min cardinality of SCF AbisTermination Non
 * berrer configuration.
 * 
 */
public class PartialSCFAbisTerminationCardinality extends AbisTreminationCardinality{
	
	/**
	 * variable defines whether OmusigSB is Mandatory or not.
	 */
	boolean omusigSBMandatory = true;
	
	/**
	 * variable defines whether OmusigTSMandatory is Mandatory or not.
	 */
	boolean omusigTSMandatory = true;

	/**
	 * variable defines whether OmusigPosMandatory is Mandatory or not.
	 */
	boolean omusigPosMandatory = true;
	
	/**
	 * variable defines whether OmusigWidthMandatory is Mandatory or not.
	 */
	boolean omusigWidthMandatory = true;
	
	/**
	 * variable defines whether referenceTimeslotListsMandatory is Mandatory or not.
	 */
	boolean referenceTimeslotListsMandatory = false;

	/**
	 * variable defines whether ExtraSBMandatory is Mandatory or not.
	 */
	boolean extraSBMandatory = true;

	/**
	 * variable defines whether RefTSatBTSMandatory is Mandatory or not.
	 */
	boolean refTSatBTSMandatory = false;
	/**
	 * variable defines whether refSourceTSMandatory is Mandatory or not.
	 */
	boolean refSourceTSMandatory = true;
	
	/**
	 * Method to check for ExtraSB Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isExtraSBMandatory() {
		// Returns the field, which starts as true.
		return extraSBMandatory;
	}

	/**
	 * Method to check for OmusigPos Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isOmusigPosMandatory() {
		return omusigPosMandatory;
	}

	/**
	 * Method to check for OmusigSB Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isOmusigSBMandatory() {
		return omusigSBMandatory;
	}

	/**
	 * Method to check for OmusigTS Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isOmusigTSMandatory() {
		return omusigTSMandatory;
	}

	/**
	 * Method to check for OmusigWidth Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isOmusigWidthMandatory() {
		return omusigWidthMandatory;
	}

	/**
	 * Method to check for RefSourceTS Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isRefSourceTSMandatory() {
		// Mandatory, while RefTSatBTS and the reference timeslot list below are optional.
		return refSourceTSMandatory;
	}

	/**
	 * Method to check for RefTSatBTS Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isRefTSatBTSMandatory() {
		// Field starts false, so RefTSatBTS may be left out.
		return refTSatBTSMandatory;
	}

	/**
	 * Method to check for ReferenceTimeSlotList Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @return
	 */
	public boolean isReferenceTimeslotsListMandatory() {
		// Field starts false, so the reference timeslot list may be left out.
		return referenceTimeslotListsMandatory;
	}

	/**
	 * Method to get the Cardinality for SCF AbisTermination for Non-Beeper configuration. 
	 * @return
	 */
	public int getMinimumCardinality() {
		// Zero lets a partial file omit AbisTermination entirely.
		return 0;
	}
	/**
	 * Constant false; there is no field behind it.
	 */
	public boolean isRefSigIdMandatory() {
		return false;
	}
	/**
	 * Method to check for ConditionType Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isConditionTypeMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Only PROTECTING_SB makes this mandatory. The enum is compared with ==, so a null
				// argument simply returns false.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}/**
	 * Method to check for ConditionType_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isConditionType_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the condition type; null or any other value gives
				// false.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}/**
	 * Method to check for ExtraProtectingSB_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isExtraProtectingSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule; the protecting value alone decides.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionBit Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionBitMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Protected-side fields follow the PROTECTING_SB rule alone; the condition type is
				// not consulted.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionBit_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the protected condition bit.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionSB Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionSBMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the protected condition bit.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionSB_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the protected condition bit.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionTS Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionTSMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the protected condition bit.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectedConditionTS_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectedConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
				// Same PROTECTING_SB rule as the protected condition bit.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					return true;
				}
				return false;
			}
	/**
	 * Method to check for ProtectingConditionBit Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionBitMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Both must hold: PROTECTING_SB and condition EQUAL. For example, PROTECTING_SB
				// with any other condition gives false, and any other protecting value gives false
				// whatever the condition.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					// The null test comes first so that equals is never called on a null condition
					// type; null therefore gives false.
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectingConditionBit_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Same two-part rule as the protecting condition bit: PROTECTING_SB and EQUAL.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectingConditionSB Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionSBMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Same two-part rule: PROTECTING_SB and EQUAL, with a null condition giving false.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectingConditionSB_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Same two-part rule: PROTECTING_SB and EQUAL.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectingConditionTS Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionTSMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Same two-part rule: PROTECTING_SB and EQUAL.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}

	/**
	 * Method to check for ProtectingConditionTS_Ref Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @param conditionType
	 * @return
	 */
	public boolean isProtectingConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
				// Same two-part rule: PROTECTING_SB and EQUAL.
				if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
					if((conditionType != null) && conditionType.equals(ConditionType.EQUAL))
					return true;
				}
				return false;
			}
	/**
	 * Method to check for ProtectingSB Parameter Mandatory criteria for SCF AbisTermination for Non-Beeper configuration.
	 * @param protectingInterfaceValue
	 * @return
	 */
	public boolean isProtectingSBMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue) {
		// The protecting SB is required only when the protecting value is PROTECTING_SB; null
		// gives false.
		if(protectingInterfaceValue == AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

}
