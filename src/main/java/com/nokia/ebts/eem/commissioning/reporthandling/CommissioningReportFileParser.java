package com.nokia.ebts.eem.commissioning.reporthandling;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommissioningReportFileParser{

	/**
	 * Without DOTALL, ".*?" does not cross line breaks, so "BTS" and "Commissioning Report" must
	 * be on one line. Matching is case-sensitive and may hit anywhere in a section, not only at
	 * its start.
	 */
	private final String REGULAR_EXPRESSION_FOR_DETAIL = "BTS.*?Commissioning Report|Commissioning Test Results|(Site|Cabling|EAC).*?Report";
	/**
	 * Titles that open a new summary entry. Only getEntriesForSummary uses them, and a title match
	 * alone is enough there.
	 */
	final String REGULAR_EXPRESSION_FOR_SUMMARY = "BTS.*?Report|Commissioning.*?Report|RET Mapping Report";
	/**
	 * Detail sections also need one of these weekday names somewhere in their text. A title alone
	 * does not start a detail entry.
	 */
	final String REGULAR_EXPRESSION_FOR_DAYS = "Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday";

	/**
	 * Interface for entries factory.
	 *
	 * @param <T> - type, to be passed / returned
	 */

	interface ReportEntryFactory<T>
	{
		/**
		 * Creates certain object, based on provided string.
		 * 
		 * @param section string, on base of which new object will be created
		 * @return T type object created from provided string.
		 */
	    T make(String section);
	}
	
	/**
	 * Parse exception for commissioning file.
	 */
	
	public class CommissioningFileParseException extends Exception {
	    /**
	     * This is a non-static inner class, so it can only be created through an enclosing parser
	     * instance.
	     */
	    public CommissioningFileParseException(String msg) { super(msg); }
	}
	
	/**
	 * Method responsible for creation of commissioning report as an object, when provided proper string with all report entries.
	 * 
	 * @param report string with whole report
	 * @return CommissioningReport object with report entries organized as attributes of this class.
	 * @exception CommissioningFileParseException
	 */
	
	public CommissioningReport createCommissioningReport(String report) throws CommissioningFileParseException
	{
		String [] summary_detail_split;
	    // Element 0 is the text before the DETAILS tag and element 1 the text after it. The
	    // summary is parsed first, so a missing Executive Summary tag throws before details are
	    // read.
	    summary_detail_split = splitReport(report);

	    Vector<CommissioningReportSummaryEntry> summaries;
	    summaries = getSummaries(summary_detail_split[0]);

	    Vector<CommissioningReportDetailsEntry> details;
	    details = getDetails(summary_detail_split[1]);

	    return new CommissioningReport(summaries, details);
	}
	
	/**
	 * Method responsible for splitting system commissioning report into summary and details part.
	 * 
	 * @param report whole system commissioning report
	 * @return array of strings with first string containing summary part, and second part contains details part.
	 * @exception CommissioningFileParseException
	 */
	
	private String[] splitReport(String report) throws CommissioningFileParseException
	{
		String [] summary_details_split;
		
		//takes details section title and checks if it is in whole report 
	    String DETAILS_TAG_REGULAR_EXPRESSION = "^DETAILS$\\s*\\*+\\s*\\*";
	    // With MULTILINE, the title must be a whole line reading exactly "DETAILS". The following
	    // \s* may span line breaks, and at least two asterisks must follow it.
	    Pattern detailsSectionTitle = Pattern.compile(DETAILS_TAG_REGULAR_EXPRESSION, Pattern.MULTILINE);
		
		if (detailsSectionTitle.matcher(report).find())
		{
			// Each extra DETAILS tag yields one more element, but only the first two are used.
			// Pattern.split drops trailing empty strings, so a tag with nothing after it yields a
			// single element.
			summary_details_split = detailsSectionTitle.split(report);
			return summary_details_split;
		}
		else
		{
			throw new CommissioningFileParseException("No DETAILS tag present");
		}
	}

	/**
	 * Method responsible for retrieving summaries part of system commissioning report.
	 * 
	 * @param summary_part string containing summary part of system commissioning report
	 * @return vector of summary report entries contained in summary_part string.
	 * @exception CommissioningFileParseException
	 */
	
	private Vector<CommissioningReportSummaryEntry> getSummaries(String summary_part) throws CommissioningFileParseException
	{
		String [] execSummary_split;
		
	    String EXECUTIVE_SUMMARY_TAG_REGULAR_EXPRESSION = "^EXECUTIVE SUMMARY$\\s*\\*+\\s*\\*";
	    // This tag has the same shape as the DETAILS tag. Everything before the title line is
	    // discarded.
	    Pattern execSummarySectionTitle = Pattern.compile(EXECUTIVE_SUMMARY_TAG_REGULAR_EXPRESSION, Pattern.MULTILINE);
		
		if (execSummarySectionTitle.matcher(summary_part).find())
		{
			execSummary_split = execSummarySectionTitle.split(summary_part);
			
		    Vector<CommissioningReportSummaryEntry> summariesVector = new Vector<CommissioningReportSummaryEntry>();
		    
		    // Index 1 is the text between the first and second Executive Summary tags, or up to
		    // the end if there is only one.
		    summary_part = execSummary_split[1];
		    summariesVector = getEntriesForSummary(summariesVector,
		    		summary_part, new ReportEntryFactory<CommissioningReportSummaryEntry>() {
				@Override
				public CommissioningReportSummaryEntry make(String section) {
					return new CommissioningReportSummaryEntry(section);
				}
			});
		    
		    return summariesVector;
			
		}
		else
		{
			throw new CommissioningFileParseException("No Executive Summary tag present");
		}
	}

	/**
	 * Method responsible for retrieving details part of system commissioning report.
	 * 
	 * @param details_part string containing details part of system commissioning report
	 * @return vector of details report entries contained in details_part string.
	 */
	
	private Vector<CommissioningReportDetailsEntry> getDetails(String details_part)
	{
	    Vector<CommissioningReportDetailsEntry> detailsVector = new Vector<CommissioningReportDetailsEntry>();
	    
	    detailsVector = getEntriesForDetails(detailsVector,
	    		details_part, new ReportEntryFactory<CommissioningReportDetailsEntry>() {
			@Override
			public CommissioningReportDetailsEntry make(String section) {
				return new CommissioningReportDetailsEntry(section);
			}
		});

	    return detailsVector;
	}
	
	/**
	 * Retrieves entries from provided string, depending of generic EntryType (CommissioningReportDetailsEntry or CommissioningReportSummaryEntry in this case), 
	 * finds proper entries in a string (by finding same internal entry header found while splitting report into section), and returns
	 * these organized by an object factory.
	 * 
	 * @param entriesVector vector which should be filled with entries found in reportFragment string
	 * @param reportFragment string in which entries should be searched
	 * @param entryFactory CommissioningReportDetailsEntry or CommissioningReportSummaryEntry in this case
	 * @return entriesVector filled with elements retrieved from provided string.
	 */
	
	private <T extends CommissioningReportEntry> Vector<T> getEntriesForDetails(
			Vector<T> entriesVector, String reportFragment, ReportEntryFactory<T> entryFactory) {
		
		Pattern sectionsTitle = Pattern.compile(
				REGULAR_EXPRESSION_FOR_DETAIL);
		Pattern dayNamePattern = Pattern.compile(REGULAR_EXPRESSION_FOR_DAYS);
		
		//splits string depending on sectionSeparator string (contains string of several stars) into sections
		Pattern sectionSeparator = Pattern.compile("^\\*+\\s*$", Pattern.MULTILINE);
		
		// A separator is a line of one or more asterisks with optional trailing whitespace. The
		// split drops these lines, and blank runs between two separators give empty sections,
		// which are skipped.
		String[] sections = sectionSeparator.split(reportFragment);
		Matcher titleMatcher;
		Matcher dayNameMatcher;
		
		for (String section : sections) {
			if(!section.isEmpty())
			{
				titleMatcher = sectionsTitle
						.matcher(section);
				// A section opens a new entry only when both a title and a weekday are found in
				// it. Any other non-empty section continues the previous entry.
				dayNameMatcher = dayNamePattern.matcher(section);
				
				//adds new entry to list of entries, if proper title and name of day are found, otherwise add string to last entry in vector
				
				if ((titleMatcher.find()) && (dayNameMatcher.find())) 
				{
					// if section with all necessary found headers and full information is found,
					//it is marked as new entry and added to entries vector
					T newEntry = entryFactory.make(section);
					entriesVector.add(newEntry);
				} 
				else 
				{
					// Continuation sections before the first entry, such as a preamble, are
					// dropped.
					if (entriesVector.size() > 0) 
					{
						// gets in case, when entry exceeds multi section string.
						entriesVector.lastElement().addSectionEntry(section);
					}
				}
			}
		}
		return entriesVector;
	}
	
	/**
	 * Retrieves entries from provided string, depending of generic EntryType (CommissioningReportDetailsEntry or CommissioningReportSummaryEntry in this case), 
	 * finds proper entries in a string (by finding same internal entry header found while splitting report into section), and returns
	 * these organized by an object factory.
	 * 
	 * @param entriesVector vector which should be filled with entries found in reportFragment string
	 * @param reportFragment string in which entries should be searched
	 * @param entryFactory CommissioningReportDetailsEntry or CommissioningReportSummaryEntry in this case
	 * @return entriesVector filled with elements retrieved from provided string.
	 */

	private <T extends CommissioningReportEntry> Vector<T> getEntriesForSummary(
			Vector<T> entriesVector, String reportFragment, ReportEntryFactory<T> entryFactory) {
		
		Pattern sectionsTitle = Pattern.compile(
				REGULAR_EXPRESSION_FOR_SUMMARY);
		
		//contains string of several stars
		Pattern sectionSeparator = Pattern.compile("^\\*+\\s*$", Pattern.MULTILINE);
		
		String[] sections = sectionSeparator.split(reportFragment);
		Matcher titleMatcher;
		
		for (String section : sections) {
			if(!section.isEmpty())
			{
				//matches string title with what regexp returns
				titleMatcher = sectionsTitle
						.matcher(section);
				// Unlike details, a title match alone starts a new entry here; no weekday is
				// required.
				if (titleMatcher.find()) 
				{
					T newEntry = entryFactory.make(section);
					entriesVector.add(newEntry);
				} 
				else 
				{
					// Text before the first titled section is dropped.
					if (entriesVector.size() > 0) {
						entriesVector.lastElement().addSectionEntry(section);
					}
				}
			}
		}
		return entriesVector;
	}
	
	private Logger logger=LogManager.getLogger(CommissioningReportFileParser.class);

}
