/*
 * Fixes the TRENE minimum cardinality at one for node files, whatever TRScmData is passed.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

public class NodeTRENECardinality extends TRENECardinality {
	int minCardinality = 1;
	
	@Override
	public int getMinimumCardinality(TRScmData TrsCmdata) {
		return minCardinality;
	}
	
}
