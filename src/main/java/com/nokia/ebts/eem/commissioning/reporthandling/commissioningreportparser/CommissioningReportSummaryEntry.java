/*
 * Wraps one summary block's text and returns it unchanged, so reordering entries reorders the
 * output text.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

public class CommissioningReportSummaryEntry
{
	String entry;

	public CommissioningReportSummaryEntry(String summary) {
		entry=summary;
	}

    @Override
    public String toString() {
    	return entry;
    }
}
