/*
 * Specialises the shared SCF parser validations for hardware template files. Each cardinality
 * getter is overridden to ask the matching factory for its HW_TEMPLATE variant, and the
 * constructor stores one result of each in private fields. No validation method is overridden
 * here, so all other behaviour is inherited from SCFParserValidations.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class HWTemplateParserValidations extends SCFParserValidations implements
		HWTemplateParserValidationsInterface {
	
	private  ERxACardinality erxaCardinality = null;
	private  ECxACardinality ecxaCardinality = null;
	private  BBUCardinality bbuCardinality = null;
	private  AntennaCardinality antennaCardinality = null;
	private  OtherPassiveUnitsCardinality pasiveUnitcardinality = null;
	private  EXxACardinality exxaCardinality = null;
	
	/**
	 * Initializing all cardinality instances
	 */
	public HWTemplateParserValidations(){
		initializeCardinality();
	}

	/**
	 * Runs in the constructor body, after the null field initialisers above, so these assignments
	 * are the values that remain; each one goes through one of the overridden getters below.
	 */
	private void initializeCardinality() {
		erxaCardinality = getERxACardinality();
		ecxaCardinality = getECxACardinality();
		bbuCardinality = getBBUCardinality();
		antennaCardinality = getAntennaCardinality();
		pasiveUnitcardinality = getPassiveUnitsCardinality();
		exxaCardinality = getEXxACardinality();
        
	}

	@Override
	protected AntennaCardinality getAntennaCardinality() {
		return AntennaCardinality.getAntennaCardinality(FileType.HW_TEMPLATE);
	}

	@Override
	protected BBUCardinality getBBUCardinality() {
		return BBUCardinality.getBBUCardinality(FileType.HW_TEMPLATE);
	}

	@Override
	protected ECxACardinality getECxACardinality() {
		return ECxACardinality.getECxAcardinality(FileType.HW_TEMPLATE);
	}

	@Override
	protected ERxACardinality getERxACardinality() {
		return ERxACardinality.getERxAcardinality(FileType.HW_TEMPLATE);
	}

	@Override
	protected EXxACardinality getEXxACardinality() {
		return EXxACardinality.getEXxAcardinality(FileType.HW_TEMPLATE);
	}

	/**
	 * By the factory this yields a HWTemplateOtherPassiveUnitsCardinality, which keeps the
	 * inherited limits of zero to fifty units, with only the unit id mandatory.
	 */
	@Override
	protected OtherPassiveUnitsCardinality getPassiveUnitsCardinality() {
		return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.HW_TEMPLATE);
	}
	
	

}
