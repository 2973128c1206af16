/*
 * Holds the BBU field rules for SCF validation, with a factory that picks a subclass for complete
 * SCF, partial SCF or hardware templates. The base defaults allow zero or one BBU. They require
 * the product type, serial number and unit type, and leave the description and dates optional.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * 
 * Only one BBU may be installed
 * 
 * 
 *
 */
public abstract class BBUCardinality {
	public static final BBUCardinality getBBUCardinality(FileType fileType) {
		BBUCardinality bbuCardinality = null;

		// Null returns early; callers must check for the null result.
		if (fileType == null) {
			EMLogger.logFatal("filetype received is null");
			return bbuCardinality;
		}

		if (fileType == FileType.COMPLETE_SCF) {
			bbuCardinality = new CompleteSCFBBUCardinality();
		} else if (fileType == FileType.PARTIAL_SCF) {
			bbuCardinality = new PartialSCFBBUCardinality();
		} else if (fileType == FileType.HW_TEMPLATE) {
			bbuCardinality = new HWTemplateBBUCardinality();
		} else {
			// Unlike AntennaCardinality, an unmapped type is logged at fatal level. The method
			// then still returns null.
			EMLogger.logFatal("Invalid Argument received for filetype: "
					+ fileType);
		}

		return bbuCardinality;
	}

	public int getMinimumCardinality() {
		return 0;
	}

	public int getMaximumCardinality() {
		return 1; // Only one BBU may be installed.
	}

	public boolean isProductTypeMandatory() {
		return true;
	}

	public boolean isSerialNoMandatory() {
		return true;
	}

	public boolean isUnitDescMandatory() {
		return false;
	}

	public boolean isUnitExpiryDateMandatory() {
		return false;
	}

	public boolean isUnitInstallationDateMandatory() {
		return false;
	}

	public boolean isUnitTypeMandatory() {
		return true;
	}
}
