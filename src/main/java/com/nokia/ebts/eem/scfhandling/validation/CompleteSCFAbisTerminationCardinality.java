/*
 * Supplies the Complete SCF rules for which Abis termination fields are required. The OMU
 * signalling fields and the extra SB are always required, the reference timeslot fields are not,
 * and at least one instance must exist. Fields tied to protection become required only when the
 * protecting interface value is PROTECTING_SB. The protecting-condition bit, SB and TS fields also
 * need the condition type to be EQUAL.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;

public class CompleteSCFAbisTerminationCardinality extends AbisTreminationCardinality {
	
	/**
	 * Defaults returned by the matching getters below: true marks the field as required in
	 * Complete SCF and false as optional. No code in this class changes them.
	 */
	boolean omusigSBMandatory=true;
	boolean omusigTSMandatory=true;
	boolean omusigPosMandatory=true;
	boolean omusigWidthMandatory=true;
	boolean referenceTimeslotsMandatory=false;
	boolean extraSBMandatory=true;
	boolean refTSatBTSMandatory=false;
	boolean refSourceTSMandatory=false;


	@Override
	public boolean isExtraSBMandatory() {		
		return extraSBMandatory;
	}

	@Override
	public boolean isOmusigPosMandatory() {		
		return omusigPosMandatory;
	}

	@Override
	public boolean isOmusigSBMandatory() {		
		return omusigSBMandatory;
	}

	@Override
	public boolean isOmusigTSMandatory() {		
		return omusigTSMandatory;
	}

	@Override
	public boolean isOmusigWidthMandatory() {		
		return omusigWidthMandatory;
	}

	/**
	 * Returns the refSourceTSMandatory default (false), so the reference source timeslot may be
	 * left out.
	 */
	public boolean isRefSourceTSMandatory() {
		return refSourceTSMandatory;
	}

	@Override
	public boolean isRefTSatBTSMandatory() {       
		return refTSatBTSMandatory;
    }

	@Override
	public boolean isReferenceTimeslotsListMandatory() {
		return referenceTimeslotsMandatory;
	}

	/**
	 * A Complete SCF needs at least one Abis termination instance, so zero instances falls below
	 * this minimum.
	 */
	@Override
	public int getMinimumCardinality() {
		
		return 1;
	}	

	/**
	 * The enum value is compared by reference, so a null argument or any value other than
	 * PROTECTING_SB gives false. The protected-condition and protecting-SB checks below follow the
	 * same rule.
	 */
	@Override
	public boolean isConditionTypeMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue){
		
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}
	
	
	@Override
	public boolean isConditionType_RefMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue) {
	
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	/**
	 * The extra protecting SB reference is required only for PROTECTING_SB. This one rule does not
	 * depend on any condition type.
	 */
	@Override
	public boolean isExtraProtectingSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectedConditionBitMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectedConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectedConditionSBMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}
	@Override
	public boolean isProtectedConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectedConditionTSMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectedConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	/**
	 * All three tests must hold. The null check runs before equals, so a missing condition type
	 * gives false and does not throw. For example, (PROTECTING_SB, EQUAL) gives true, while
	 * (PROTECTING_SB, null) and (any other value, EQUAL) give false. The five methods below use
	 * the same test.
	 */
	@Override
	public boolean isProtectingConditionBitMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectingConditionBit_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}
		return false;
		
	}

	@Override
	public boolean isProtectingConditionSBMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}
		return false;
		
	}

	@Override
	public boolean isProtectingConditionSB_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectingConditionTSMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}
		return false;
	}

	@Override
	public boolean isProtectingConditionTS_RefMandatory(
			AbisTerminationMoPnameValueType protectingInterfaceValue,
			ConditionType conditionType) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB && conditionType!=null && conditionType.equals(ConditionType.EQUAL)){
			return true;
		}		
		return false;
	}

	/**
	 * Requires the protecting SB only for PROTECTING_SB, and null gives false.
	 */
	@Override
	public boolean isProtectingSBMandatory(AbisTerminationMoPnameValueType protectingInterfaceValue) {
		if(protectingInterfaceValue==AbisTerminationMoPnameValueType.PROTECTING_SB){
			return true;
		}
		return false;
	}

	/**
	 * The reference signal id is never required in Complete SCF, whatever the input.
	 */
	@Override
	public boolean isRefSigIdMandatory() {
		return false;
	}
}
