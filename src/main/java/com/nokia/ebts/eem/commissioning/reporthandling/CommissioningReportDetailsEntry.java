/*
 * The details kind of report entry, with nothing added to the base class.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

public class CommissioningReportDetailsEntry extends CommissioningReportEntry
{
	public CommissioningReportDetailsEntry(String details)
	{
		super(details);
	}

}
