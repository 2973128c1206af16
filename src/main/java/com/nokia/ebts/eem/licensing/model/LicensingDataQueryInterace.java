package com.nokia.ebts.eem.licensing.model;

import java.util.ArrayList;

/**
 * Gives the licensing view the licence lists prepared by the comparison of the station's TRS
 * licences with the known licences.
 */
public interface LicensingDataQueryInterace {

	/**
	 * @return the licences known to the element manager
	 */
	ArrayList<LicenseData> getKnownLicenseList();

	/**
	 * @return the licences the element manager does not know
	 */
	ArrayList<LicenseData> getUnKnownLicenseList();

	/**
	 * @return the discarded licences
	 */
	ArrayList<LicenseData> getDiscardedLicenseList();
}
