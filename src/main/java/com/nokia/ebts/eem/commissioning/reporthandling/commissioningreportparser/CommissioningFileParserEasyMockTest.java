/*
 * Checks the commissioning report parser against sample report files. It checks where the last
 * written summary starts, that a report without details is rejected, and that reversing the
 * summary order matches a stored result and undoes itself when applied twice. Sample files are
 * named with Windows-style relative paths, which readFileAsString converts to the platform
 * separator.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.commissioningreportparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.io.File;
import java.util.Scanner;

public class CommissioningFileParserEasyMockTest extends EMTest {

	/**
	 * The expected values are the line numbers at which the last summary begins in each sample
	 * report; a parser exception fails the test.
	 */
	public void testFindStartOfLastWrittenSummary () {
		
		String report = readFileAsString("commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\realCommissioningReport1.txt");

		LineNumber line = null;
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected parser failure: "+e);
		}
		assertEquals(179, line.asInt());
	
		
		
		report = readFileAsString("commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\realCommissioningReport2.txt");

		line = null;
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected parser failure: "+e);
		}
		assertEquals(393, line.asInt());	
		
	}
	
	/**
	 * Passes only when the parser throws EMException for a report lacking details; returning
	 * normally or throwing any other exception fails the test.
	 */
	public void testFindStartOfLastWrittenSummary_nodetails () {

		String report = readFileAsString("commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\realCommissioningReport_nodetails.txt");
		
		LineNumber line = null;
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
			fail("Expected exception not thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Expected exception thrown: "+e);
		}
	}
	
	/**
	 * The reversed output must match the stored reversed file exactly, and then a second reversal
	 * must restore the original.
	 */
	public void testOrderReportReverseSummary () {
		
		String report = readFileAsString("commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\realCommissioningReport2.txt");
		String reportReversed = readFileAsString("commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\realCommissioningReport2_reversed.txt");

		String parsedReversed = null;
		try {
			parsedReversed = new CommissioningFileParser().orderReportReverseSummary(report);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected parser failure reversing original file: "+e);
		}
		assertEquals(reportReversed, parsedReversed);
		
		testReverseReveredGivesOriginal(report);
		
	}

	/**
	 * For each test-bed report, the round trip is checked first and then the start line of the
	 * last summary is asserted; the log messages 1 to 3 tell which file failed.
	 */
	public void testRealFilesFromTestBed () {
		
		String EP1file = "commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\CommissioningReport_EP1_BL0090.txt";
		String EP1CD1file = "commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\CommissioningReport_EP1CD1_BL0015.txt";
		String EP1dot1file = "commissioning\\test\\com\\nokia\\ebts\\eem\\commissioning\\reporthandling\\commissioningreportparser\\CommissioningReport_EP1.1_BL0037.txt";

		LineNumber line = null;
		
		String report = readFileAsString(EP1file);
		testReverseReveredGivesOriginal(report);
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
		} catch (EMException e) {
			EMLogger.logError("1", e);
			fail("Unexpected parser failure: "+e);
		}
		assertEquals(451, line.asInt());
		
		report = readFileAsString(EP1CD1file);
		testReverseReveredGivesOriginal(report);
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
		} catch (EMException e) {
			EMLogger.logError("2", e);
			fail("Unexpected parser failure: "+e);
		}
		assertEquals(440, line.asInt());

		report = readFileAsString(EP1dot1file);
		testReverseReveredGivesOriginal(report);
		try {
			line = new CommissioningFileParser().findStartOfLastWrittenSummary(report);
		} catch (EMException e) {
			EMLogger.logError("3", e);
			fail("Unexpected parser failure: "+e);
		}
		assertEquals(628, line.asInt());

	}
	
	/**
	 * Reversing twice must give back the input exactly, character for character.
	 */
	private void testReverseReveredGivesOriginal (String report) {
		
		String parsedAgain = null;
		String parsedReversed = null;
		
		try {
			parsedReversed = new CommissioningFileParser().orderReportReverseSummary(report);
			parsedAgain = new CommissioningFileParser().orderReportReverseSummary(parsedReversed);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected parser failure reversing already reversed file: "+e);
		}
		assertEquals(report, parsedAgain);
		
	}
	
	private String readFileAsString (String fileName) {
		
		// Paths are written with backslashes; replacing them lets the same relative paths resolve
		// on other platforms, relative to the working directory.
		fileName = fileName.replace("\\", System.getProperty("file.separator"));
		
		final File file = new File(fileName);
		String report = null;
		try {
			// Logging the several path forms shows in the log where the file was looked for.
			EMLogger.logError("file="+file);
			EMLogger.logError("file.getName()="+file.getName());
			EMLogger.logError("file.getAbsolutePath()="+file.getAbsolutePath());
			EMLogger.logError("file.getCanonicalPath()="+file.getCanonicalPath());
			// With \Z as the delimiter, next returns the whole content up to the end of input,
			// leaving out a final line terminator; a missing or empty file throws and fails the
			// test.
			report = new Scanner(file).useDelimiter("\\Z").next();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test file not found: "+e);
		}			

		return report;
		
	}
	
}
