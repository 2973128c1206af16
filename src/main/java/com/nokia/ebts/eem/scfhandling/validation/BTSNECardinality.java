/*
 * Abstract base that states which BTS NE fields an SCF file kind requires, with a static factory
 * that picks an implementation by FileType. Its defaults give a cardinality range of 0 to 1 and
 * make every field optional except the RF cabling source, which is mandatory only in the FULL
 * phase. These defaults apply wherever a subclass does not override a method.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public abstract class BTSNECardinality {

	/**
	 * A null type, or any type other than COMPLETE_SCF, PARTIAL_SCF and HW_TEMPLATE, is logged as
	 * fatal and returns null, so callers must check for null.
	 */
	public static final BTSNECardinality getBTSNECardinality(FileType fileType) {
		// factory
		BTSNECardinality btsNECardinality = null;

		if (fileType == null) {
			EMLogger.logFatal("filetype received is null");
			return btsNECardinality;
		}

		if (fileType == FileType.COMPLETE_SCF) {
			btsNECardinality = new CompleteSCFBTSNECardinality();
		} else if (fileType == FileType.PARTIAL_SCF) {
			btsNECardinality = new PartialSCFBTSNECardinality();
		} else if (fileType == FileType.HW_TEMPLATE) {
			btsNECardinality = new HWTemplateBTSNECardinality();
		} else {
			EMLogger.logFatal("Invalid Argument received for filetype: "
					+ fileType);
		}

		return btsNECardinality;
	}

	public int getMinimumCardinality() {
		return 0;
	}

	public int getMaximumCardinality() {
		return 1;
	}
	
	public boolean isBcfIdMandatory() {
		return false;
	}

	public boolean isBscIdMandatory() {
		return false;
	}

	public boolean isBscNameMandatory() {
		return false;
	}

	public boolean isSiteIdMandatory() {
		return false;
	}

	public boolean isBcfTypeMandatory() {
		return false;
	}

	public boolean isClimateControlProfilingMandatory() {
		return false;
	}

	public boolean isInstallationDateMandatory() {
		return false;
	}

	public boolean isInstallationNotesMandatory() {
		return false;
	}

	public boolean isInstallationPersonMandatory() {
		return false;
	}
	
	/**
	 * Returns true only for CmDataPhaseType.FULL; null and every other phase give false. The
	 * result is logged on each call.
	 */
	public boolean isRFCablingSourceMandatory(CmDataPhaseType phaseType) {
		boolean rfCablingSourceMandatory = false;
		if(phaseType == CmDataPhaseType.FULL) {
			rfCablingSourceMandatory = true;
		}
		EMLogger.logInfo("rfCablingSourceMandatory = " + rfCablingSourceMandatory);
		return rfCablingSourceMandatory;
	}

	public boolean isAmbientAirTempMandatory() {
		return false;
	}

	public boolean isBtsSyncSourceMandatory() {
		return false;
	}

	public boolean isRXDSValueMandatory() {
		return false;
	}

	public boolean isSiteLocationMandatory() {
		return false;
	}

	public boolean isSiteNameMandatory() {
		return false;
	}

	public boolean isSiteTypeMandatory() {
		return false;
	}
}
