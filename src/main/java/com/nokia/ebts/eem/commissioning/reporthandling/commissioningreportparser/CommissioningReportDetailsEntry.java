/*
 * Wraps the DETAILS section text and returns it unchanged from toString, so CommissioningReport
 * can append it directly.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

public class CommissioningReportDetailsEntry {

	String entry;

	public CommissioningReportDetailsEntry(String details) {
		entry=details;
	}
	
    @Override
    public String toString() {
        return entry;
    }
}
