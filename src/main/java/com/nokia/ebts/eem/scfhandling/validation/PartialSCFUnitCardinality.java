package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/**
 * defines the criteria for checking the Min cardinality of TRS
 * scfhandling's UNIT criteria based on mode.
 */
public class PartialSCFUnitCardinality extends UnitCardinality {
	/**
	 * Both overloads return 0 whatever the mode, so UNIT may be omitted.
	 */
	public int getMinimumCardinality(ModeType modeType) {
		return 0;
	}

	public int getMinimumCardinality() {
		return 0;
	}
}
