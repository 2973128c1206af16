/*
 * Receives SCF errors for display and supplies the SCF content as a string.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;

public interface SCFDownloadResponseInterface {

	public void displaySCFErrors(SCFErrors[] scfErrors);

	public String getSCFString();
	
}
