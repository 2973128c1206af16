/*
 * Validation for TRS template files. Each MO cardinality getter is overridden so that it asks the
 * matching factory for FileType.TRS_TEMPLATE rules. The constructor fills the six private fields
 * by calling those getters once. The getters themselves never read the fields; they call the
 * factory again each time.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class TRSTemplateParserValidations extends SCFParserValidations implements TRSTemplateParserValidationsInterface {
	private AbisMappingCardinality 		abisMappingCardinality 		= null;
	private AbisTreminationCardinality 	abisTerminationCardinality 	= null;
	private UnitCardinality 			unitCardinality       		= null;
	private Q1ManagementCardinality 	q1Cardinality            	= null;
	private SynchronizationCardinality 	syncCardinality       		= null;
	private TRENECardinality 			treNeCardinality      		= null;

	
	public TRSTemplateParserValidations(){
		initializeCardinality();
	}
	
	@SuppressWarnings("static-access")
	private void initializeCardinality(){
		unitCardinality = getUnitCardinality();
		syncCardinality = getSyncCardinality();
		abisMappingCardinality = getAbisMappingCardinality();
		abisTerminationCardinality = getabisTerminationCardinality();
		treNeCardinality = getTRENECardinality();
		q1Cardinality = getQ1Cardinality();
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected Q1ManagementCardinality getQ1Cardinality() {
		return q1Cardinality.getQ1ManagementCardinality(FileType.TRS_TEMPLATE);
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected TRENECardinality getTRENECardinality() {
		return treNeCardinality.getTRENECardinality(FileType.TRS_TEMPLATE);
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected AbisTreminationCardinality getabisTerminationCardinality() {
		return abisTerminationCardinality.getAntennaCardinality(FileType.TRS_TEMPLATE);
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected AbisMappingCardinality getAbisMappingCardinality() {
		return abisMappingCardinality.getAbisMappingCardinality(FileType.TRS_TEMPLATE);
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected SynchronizationCardinality getSyncCardinality() {
		// Returns a fresh object on every call: the shown factory creates a new
		// CompleteSCFSynchronizationCardinality each time, not the cached syncCardinality.
		return syncCardinality.getSynchronizationCardinality(FileType.TRS_TEMPLATE);
	}
	
	@SuppressWarnings("static-access")
	@Override
	protected UnitCardinality getUnitCardinality() {
		return unitCardinality.getLIFCardinality(FileType.TRS_TEMPLATE);
	}
	
}
