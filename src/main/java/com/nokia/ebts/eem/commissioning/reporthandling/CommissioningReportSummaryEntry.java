/*
 * The summary kind of report entry, with nothing added to the base class.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

public class CommissioningReportSummaryEntry extends CommissioningReportEntry
{

	public CommissioningReportSummaryEntry(String details)
	{
		super(details);
	}
}
