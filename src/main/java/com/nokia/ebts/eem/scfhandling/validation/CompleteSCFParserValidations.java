/*
 * Sets up parser validation for Complete SCF by making every cardinality getter ask its type's
 * static factory for the COMPLETE_SCF rules. The constructor stores seven of these rule objects in
 * fields. The Abis mapping, Abis termination, Q1, synchronization, TRENE and unit rules are
 * fetched from the factory on each call.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * <p>
 * System specific implementation of validation methods for Complete SCF.
 * It inherits from {@link SCFParserValidations} class.
 * </p>
 * 
 *  
 */
public class CompleteSCFParserValidations extends SCFParserValidations implements
		CompleteSCFParserValidationsInterface {
	
	/**
	 * Filled once by initializeCardinality during construction. Declared field initializers run
	 * before the constructor body, so the null defaults never overwrite the fetched values.
	 */
	private BTSNECardinality btsneCardinality = null;
	private ERxACardinality erxaCardinality = null;
	private ECxACardinality ecxaCardinality = null;
	private BBUCardinality bbuCardinality = null;
	private AntennaCardinality antennaCardinality = null;
	private OtherPassiveUnitsCardinality pasiveUnitcardinality = null;
	private EXxACardinality exxaCardinality = null;
	
	/**
	 *  Constructor initializes class attributes
	 */

	public CompleteSCFParserValidations() {
		// The getters called here can be overridden. A subclass override runs before that
		// subclass's own fields are initialized, so it must not depend on them.
		initializeCardinality();
	}
	
	/**
	 * Initializes class attributes.
	 */
	private void initializeCardinality(){
		
		// Each assignment goes through the overridden getter below, so all seven fields get the
		// COMPLETE_SCF variant.
		btsneCardinality = getBTSNECardinality();
		erxaCardinality = getERxACardinality();
		ecxaCardinality = getECxACardinality();
		bbuCardinality = getBBUCardinality();
		antennaCardinality = getAntennaCardinality();
		pasiveUnitcardinality = getPassiveUnitsCardinality();
		exxaCardinality = getEXxACardinality();
	}	
		
	@Override
	protected AntennaCardinality getAntennaCardinality() {
		return AntennaCardinality.getAntennaCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected BBUCardinality getBBUCardinality() {
		return BBUCardinality.getBBUCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected BTSNECardinality getBTSNECardinality() {
		return BTSNECardinality.getBTSNECardinality(FileType.COMPLETE_SCF);
	}	
	
	@Override
	protected ECxACardinality getECxACardinality(){
		return ECxACardinality.getECxAcardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected ERxACardinality getERxACardinality(){
		return ERxACardinality.getERxAcardinality(FileType.COMPLETE_SCF);
	}

	

	@Override
	protected EXxACardinality getEXxACardinality() {
		return EXxACardinality.getEXxAcardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected OtherPassiveUnitsCardinality getPassiveUnitsCardinality(){
		return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected AbisMappingCardinality getAbisMappingCardinality() {
		return AbisMappingCardinality.getAbisMappingCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected AbisTreminationCardinality getabisTerminationCardinality() {
		// The Abis termination rules come from AbisTreminationCardinality.getAntennaCardinality,
		// called with COMPLETE_SCF.
		return AbisTreminationCardinality.getAntennaCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected Q1ManagementCardinality getQ1Cardinality() {
		return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected SynchronizationCardinality getSyncCardinality() {
		return SynchronizationCardinality.getSynchronizationCardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected TRENECardinality getTRENECardinality() {
		return TRENECardinality.getTRENECardinality(FileType.COMPLETE_SCF);
	}

	@Override
	protected UnitCardinality getUnitCardinality() {
		// The unit rules come from UnitCardinality.getLIFCardinality, called with COMPLETE_SCF.
		return UnitCardinality.getLIFCardinality(FileType.COMPLETE_SCF);
	}	
	
}
