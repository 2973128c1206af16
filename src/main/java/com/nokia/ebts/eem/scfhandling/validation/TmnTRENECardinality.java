/*
 * Returns a minimum of zero for any TRScmData, including null, so the TRE NE MO is optional.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

public class TmnTRENECardinality extends TRENECardinality {
	int minCardinality = 0;
	@Override
	public int getMinimumCardinality(TRScmData trsCmdata) {
		return minCardinality ;
	}

	

}
