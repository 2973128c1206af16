package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Interface for the generic SCF Association object creation.
 *
 */
public interface SCFAssociationInterface {
	
	/**
	 * Implementations are picked by SCFAssociationFactory from MIV 4.2 support.
	 */
	public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel);

}
