/*
 * Splits commissioning report text into a header, a series of summary blocks and a trailing
 * DETAILS section. findStartOfLastWrittenSummary scans line by line for the last summary title
 * before the DETAILS line. orderReportReverseSummary parses through createCommissioningReport and
 * rebuilds the text with the summary blocks reversed, leaving header and details in place. All
 * methods are static and keep no state.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommissioningFileParser {

    
    
    public static LineNumber findStartOfLastWrittenSummary(String report) throws EMException 
    {
            String[] reportAsArray=report.split("\n");
            int lineNumber=0;
            int lastsummaryLine=0;
            for(String line:reportAsArray) {
    			lineNumber++;
                if (line.matches("^\\s*BTS.*?Commissioning Report\\s*$")) {
                    lastsummaryLine = lineNumber;
                }else if (line.matches("^\\s*DETAILS\\s*$")) 
                {
    	    			break;
                }
            }
            // The counter equals the array length when the loop ended without a break, and also
            // when DETAILS is the final line; both raise the exception. An empty report splits
            // into one line and throws too.
            if (lineNumber==reportAsArray.length) 
            {
            	throw new EMException("DETAILS section not found");
            }
            return new LineNumber(lastsummaryLine);
    }
    
    public static String orderReportReverseSummary(String report) throws EMException
    {
        CommissioningReport reportObj = createCommissioningReport(report);
        Vector<CommissioningReportSummaryEntry> summaries = reportObj.getSummaries();
        Vector<CommissioningReportSummaryEntry> reversedSummaries=new Vector<CommissioningReportSummaryEntry>();
        for (CommissioningReportSummaryEntry entry:summaries)
        {
            // Inserting each entry at index 0 reverses the order, so A, B, C becomes C, B, A.
            reversedSummaries.add( 0, entry );
        }
        CommissioningReport reversedReport = new CommissioningReport( reportObj.getHeader(), reversedSummaries,reportObj.getDetails() );
        return reversedReport.toString();
    }
        
    private static CommissioningReport createCommissioningReport(String report) {
        // A summary block runs from its title to the first asterisk line, then up to the next line
        // that starts with asterisks, including any newlines after it. DOTALL lets the lazy parts
        // cross lines, and MULTILINE lets ^ match at each line start.
        Pattern summaryEntryPattern=Pattern.compile("(BTS.*?Commissioning Report.*?\\*+[ \\t]*[\\r\\n]+.*?^[ \\t]*\\*+[\\r\\n]*)", Pattern.DOTALL | Pattern.MULTILINE);
        Pattern headerPattern=Pattern.compile("(.*?)(BTS.*?Commissioning Report)", Pattern.DOTALL | Pattern.MULTILINE);
        // The lazy first group stops at the first asterisk run followed by DETAILS, so the details
        // part starts with that asterisk line and runs to the end.
        Pattern reportSplitter=Pattern.compile("(.*?)(\\*+\\s*DETAILS.*)", Pattern.DOTALL | Pattern.MULTILINE);
        Matcher m=reportSplitter.matcher(report);
        // The result of find is not checked; with no match, the following group call throws
        // IllegalStateException.
        m.find();
        String summaryPart=m.group(1);
        String detailsPart=m.group(2);
        m=headerPattern.matcher(summaryPart);
        m.find();
        // The header is everything before the first summary title.
        String header=m.group(1);
        
        
        Vector<CommissioningReportSummaryEntry> summaries = new Vector<CommissioningReportSummaryEntry>();
        m = summaryEntryPattern.matcher( summaryPart );
        while(m.find()){
            String summary=m.group(1);
            summaries.add(new CommissioningReportSummaryEntry(summary));
        }
        return new CommissioningReport(header, summaries,new CommissioningReportDetailsEntry(detailsPart));
    }

}
