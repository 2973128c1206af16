/*
 * Sets the minimum count of a TRS network element from which of its parts are present.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

public class PartialSCFTRENECardinality extends TRENECardinality{

	@Override
	public int getMinimumCardinality(TRScmData trsCmdata) {
		if(trsCmdata != null) {
			// Any one non-null part, for example only a unit, makes the count 1.
			if(trsCmdata.getMyAbisMappingList() == null && trsCmdata.getMyAbisTerminationList() == null
				&& 	trsCmdata.getMyCrossConnList() == null &&
					trsCmdata.getMyUnitmo() == null && trsCmdata.getMySynchronizationmo() == null) {
				return 0;
			}
			return 1;
		}
		return 0;
	}
	
}
