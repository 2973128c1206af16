/*
 * Mutable holder for a browsed SCF result: the parsed model, its validation status and a fallback
 * flag, each set and read through plain accessors.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class HwConfigBrowseData {

	private SCFDataModel resultSCF;

	private SCFValidationStatus validationStatus;

	/**
	 * Defaults to true, while the result model and status stay null until set.
	 */
	private boolean considerFallback = true;

	public SCFDataModel getResultSCF() {
		return resultSCF;
	}

	public void setResultSCF(SCFDataModel resultSCF) {
		this.resultSCF = resultSCF;
	}

	public SCFValidationStatus getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(SCFValidationStatus validationStatus) {
		this.validationStatus = validationStatus;
	}

	public boolean isConsiderFallback() {
		return considerFallback;
	}

	public void setConsiderFallback(boolean considerFallback) {
		this.considerFallback = considerFallback;
	}

}
