/*
 * Holds a commissioning report as two ordered lists of entries, summaries and details. Entries can
 * be added after construction, and the text form joins every summary and then every detail.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import java.util.Vector;

public class CommissioningReport
{
	private Vector<CommissioningReportSummaryEntry> summaries;
	private Vector<CommissioningReportDetailsEntry> details;
	
	
	/**
	 * The given vectors are stored as they are, so later adds change the caller's vectors too.
	 */
	public CommissioningReport(Vector<CommissioningReportSummaryEntry> summaries, Vector<CommissioningReportDetailsEntry> details)
	{
		this.summaries = summaries;
		this.details = details;
	}
	
	public void addCommissioningReportSummaryEntry(CommissioningReportSummaryEntry summary)
	{
		summaries.add(summary);
	}
	
	public void addCommissioningReportDetailsEntry(CommissioningReportDetailsEntry detail)
	{
		details.add(detail);
	}
	
	public Vector<CommissioningReportSummaryEntry> getSummaries()
	{
		return this.summaries;
	}
	
	public Vector<CommissioningReportDetailsEntry> getDetails()
	{
		return this.details;
	}

	/**
	 * Summaries come before details, and each entry's text is appended with no separator between
	 * entries.
	 */
	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		for(CommissioningReportSummaryEntry summary : summaries)
		{
			s.append(summary);
		}
		for(CommissioningReportDetailsEntry detail : details)
		{
			s.append(detail);
		}
		return s.toString();
	}
	
	
}
