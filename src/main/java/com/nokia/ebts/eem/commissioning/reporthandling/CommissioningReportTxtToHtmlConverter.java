/*
 * Turns a commissioning report text file into an HTML file with the same base name beside it.
 * createHTML first works out the output name, then reads the whole input file into one string.
 * Next it parses that string into a CommissioningReport with a parser from the builder. Finally it
 * passes the report and output name to an HTMLGenerator from the builder. The builder makes a new
 * parser and generator on each call, and the private constructor lets a different builder be used.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class CommissioningReportTxtToHtmlConverter {
	
	/**
	 * Supplies the parser and the generator, so every createHTML call depends on it being set.
	 */
	ConvertCommissioningReportInHTMLBuilder myBuilder = null;
	private CommissioningReportTxtToHtmlConverter(ConvertCommissioningReportInHTMLBuilder builder){
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodExit(); 
	}
	public CommissioningReportTxtToHtmlConverter(){
		EMLogger.logMethodEntry();
		myBuilder = new ConvertCommissioningReportInHTMLBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the path of the HTML file that was written, built from the input path.
	 */
	public String createHTML(File commissioningFile) throws CommissioningReportFileParser.CommissioningFileParseException
	{
		EMLogger.logMethodEntry();
		String outputFileName = "";
		outputFileName = getOutputFileName(commissioningFile.toString());
		
		CommissioningReport commissioningReport = parseCommissioningFile(commissioningFile.toString());

		generateHTML(commissioningReport, outputFileName);
		
		EMLogger.logMethodExit();
		return outputFileName;
	}
	
	private void generateHTML(CommissioningReport commissioningReport, String outputFileName){
		EMLogger.logMethodEntry();
		myBuilder.getInstanceOfHTMLGenerator(commissioningReport, outputFileName).generateHTML();
		EMLogger.logMethodExit();
	}
	private CommissioningReport parseCommissioningFile(String commissioningFile) throws CommissioningReportFileParser.CommissioningFileParseException{
		EMLogger.logMethodEntry();
		String report = readFileAsString(commissioningFile);
		CommissioningReport commissioningReport = null;
		commissioningReport = myBuilder.getInstanceOfCommissioningFileParser().createCommissioningReport(report);
		EMLogger.logMethodExit();
		return commissioningReport;
	}
	private String readFileAsString(String fileName)
	{
		EMLogger.logMethodEntry();
		File file = new File(fileName);
		String report = null;
		try {
			// The \Z delimiter ends the token only at the end of the input, so next() returns the
			// whole file. If the file is missing, the error is logged and null is passed on to the
			// parser.
			report = new Scanner( file ).useDelimiter("\\Z").next();
		} catch (FileNotFoundException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
		return  report;
	}
	
	/**
	 * Only the part after the last dot is swapped, so "report.txt" gives "report.html". A name
	 * with no dot, such as "report", gives "report.html".
	 */
	private String getOutputFileName(String commissioningFile)
	{
		EMLogger.logMethodEntry();
		int indexOfDot = commissioningFile.lastIndexOf(".");
		String outputFileName = "";
		if(indexOfDot != -1)
		{
			outputFileName = commissioningFile.substring(0, indexOfDot) + ".html";
		}
		else
		{
			outputFileName = commissioningFile + ".html";
		}
		EMLogger.logMethodExit();
		return outputFileName;
	}
	
	/**
	 * Internal Builder Class for CommissioningReportTxtToHtmlConverter
	 * 
	 * */
	protected class ConvertCommissioningReportInHTMLBuilder{
		/**
		 * A new parser is made for each call, and none is kept between conversions.
		 */
		public CommissioningReportFileParser getInstanceOfCommissioningFileParser(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommissioningReportFileParser();
		}
		/**
		 * A new generator is bound to this report and this output name for each call.
		 */
		public HTMLGenerator getInstanceOfHTMLGenerator(CommissioningReport commissioningReport, String outputFileName){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new HTMLGenerator(commissioningReport, outputFileName);
		}
	}
}
