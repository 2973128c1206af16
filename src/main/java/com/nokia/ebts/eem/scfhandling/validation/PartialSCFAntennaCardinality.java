package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

/**
 * defines the criteria for checking the cardinality of SCF Antenna criteria for Non
 * berrer configuration.
 * 
 */
public class PartialSCFAntennaCardinality extends AntennaCardinality{
	/**
	 * This method checks for MhaCurrentLower parameter Mandatory criteria for SCF Antenna for Non-Beeper configuration.
	 */
	public boolean isMhaCurrentLowerMandatory(MHAType mhaType) {
		// Optional for every MHA type, null included; the argument is not read.
		return false;
	}
	/**
	 * This method checks for MhaCurrentUpper parameter Mandatory criteria for SCF Antenna for Non-Beeper configuration.
	 */
	public boolean isMhaCurrentUpperMandatory(MHAType mhaType) {
		// Optional for every MHA type; the argument is not read.
		return false;
	}
	/**
	 * This method checks for MhaByPass parameter Mandatory criteria for SCF Antenna for Non-Beeper configuration.
	 */
	public boolean isMhaByPassMandatory(MHAType mhaType) {
		// Optional regardless of MHA type.
		return false;
	}
	/**
	 * This method checks for SharedWithOthBTS parameter Mandatory criteria for SCF Antenna for Non-Beeper configuration.
	 */
	public boolean isSharedWithOtherBTSMandatory(MHAType mhaType) {
		// Optional regardless of MHA type.
		return false;
	}
}
