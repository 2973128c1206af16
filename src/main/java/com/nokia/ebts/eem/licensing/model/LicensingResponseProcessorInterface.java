/*
 * Declares one method, which takes a whole TRS licence list as its input.
 */
package com.nokia.ebts.eem.licensing.model;

import java.util.ArrayList;

//Interface to update model
public interface LicensingResponseProcessorInterface {
	
	void updateTRSData(ArrayList<LicenseData> licensesList); 
	
	
}
