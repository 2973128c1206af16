/*
 * Holds a parsed report as a header, ordered summary entries and a details entry, and rebuilds the
 * text by joining them. The summaries vector is stored and returned as given, so additions through
 * this class or by a caller change the same list.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

import java.util.Vector;

public class CommissioningReport
{
    private Vector<CommissioningReportSummaryEntry> summaries;
    private CommissioningReportDetailsEntry details;
    private String header;

    public CommissioningReport(String header, Vector<CommissioningReportSummaryEntry> summaries,CommissioningReportDetailsEntry details)
    {
    	this.summaries=summaries;
    	this.details=details;		
		this.header=header;
    }
    
    public void addCommissioningReportSummaryEntry(CommissioningReportSummaryEntry summary) {
    	summaries.add(summary);
    }
    
    public void setCommissioningReportDetailsEntry(CommissioningReportDetailsEntry details) {
    	this.details=details;
    }
    public Vector<CommissioningReportSummaryEntry> getSummaries()
    {
        return summaries;
    }
    
    public CommissioningReportDetailsEntry getDetails()
    {
    	return this.details;
    }
    
    public String getHeader(){
    	return header;
    }
    
    @Override
    public String toString() 
    {
    	// Output order is header, then each summary in vector order, then details. Text in the
    	// summary part outside the matched blocks is not included. A null header or details is
    	// appended as the text null.
    	StringBuffer s = new StringBuffer();
    	s.append(header);
    	for(CommissioningReportSummaryEntry summary:summaries) {
    		s.append(summary);
    	}
    	s.append(details);
    	return s.toString();
    }
    
}
