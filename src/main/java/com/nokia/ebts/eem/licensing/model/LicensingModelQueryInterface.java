/*
 * Declares lookups keyed by LicenceCode (additional data, validity and licence count) and a getter
 * for the TRS licence list.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.util.ArrayList;

public interface LicensingModelQueryInterface {

	int getAdditionalDataForLicenceCode(LicenceCode licenceCode);
		
	ArrayList<LicenseData> getTRSLicenseList();
	
	boolean getLicenceValidity(LicenceCode licCode);
	
	int getNumberofLicenses(LicenceCode licCode);
}
