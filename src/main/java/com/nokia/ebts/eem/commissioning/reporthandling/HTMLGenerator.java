/*
 * Produces the complete commissioning report HTML file from a CommissioningReport. It inlines a
 * stylesheet and a JavaScript file read from configuration resources. It then writes a table whose
 * single row holds the index cells and a scrollable cell with all summary blocks followed by all
 * detail blocks. The index, summary and details parts are delegated to three generators that write
 * into the same HTMLWriter and share identicalTimeStampMap. The index step must run first, because
 * it also supplies the commissioningTypeMap that the details step consumes, and generateHTML ends
 * by closing the writer.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.commissioning.reporthandling.html.Attribute;
import com.nokia.ebts.eem.commissioning.reporthandling.html.Tag;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

public class HTMLGenerator implements HTMLGeneratorIF {
	/**
	 * Both paths are resolved once, when the class is loaded.
	 */
	protected static String stylesheetFileName = ConfigResourceUtil
			.getConfigResource("lib/CommissioningReport_txt_To_HTML_stylesheet_code.css");
	protected static String javascriptFileName = ConfigResourceUtil
			.getConfigResource("lib/CommissioningReport_txt_To_HTML_JavaScript.js");

	private HTMLWriter htmlWriter;
	private LinkedHashMap<String, String> commissioningTypeMap;
	private CommissioningReport commissioningReport;
	/**
	 * This map is handed to the index generator first and is then read by the summary and details
	 * generators. Each of those keeps its own running counts against it.
	 */
	private HashMap<String, Integer> identicalTimeStampMap = new HashMap<String, Integer>();

	public HTMLGenerator(CommissioningReport commissioningReport,
			String htmlFileName) {
		this.commissioningReport = commissioningReport;
		htmlWriter = new HTMLWriter(htmlFileName);

	}

	/**
	 * Scans the lines in order and returns the type for the first line that contains a known
	 * report title. Within a line, the titles are tested in the order listed. "BTS Undo
	 * Commissioning Report" does not contain "BTS Commissioning Report", so the first test does
	 * not catch the undo case. Returns an empty string for a null array or when nothing matches.
	 */
	public static String getCommissioningType(String[] detailsArray) {
		String detailElement = "";
		String commissioningType = "";

		if (detailsArray != null) {
			for (int i = 0; i < detailsArray.length; i++) {
				detailElement = detailsArray[i];

				if (detailElement != null) {
					if (detailElement.trim().contains(
							"BTS Commissioning Report")) {
						commissioningType = "BTS Commissioning";
						break;
					} else if (detailElement.trim().contains(
							"BTS Undo Commissioning Report")) {
						commissioningType = "BTS Undo Commissioning";
						break;
					} else if (detailElement.trim().contains(
							"Commissioning Tests Report")) {
						commissioningType = "Commissioning Tests Report";
						break;
					} else if (detailElement.trim().contains(
							"BTS SCF update via Q1 command Report")) {
						commissioningType = "BTS SCF update via Q1 command Report";
						break;
					} else if (detailElement.trim().contains(
							"BTS Re-homing Report")) {
						commissioningType = "BTS Re-homing Report";
						break;
					} else if (detailElement.trim().contains(
							"BTS Switch BACK Report")) {
						commissioningType = "BTS Switch BACK Report";
						break;
					} else if (detailElement.trim().contains(
							"BTS SCF parameters update via peer System Module Report")) {
						commissioningType = "BTS SCF parameters update via peer System Module Report";
						break;
					} else if (detailElement.trim().contains(
							"RET Mapping Report")) {
						commissioningType = "RET Mapping Report";
						break;
					}
				}

			}
		}
		return commissioningType;
	}

	public void generateHTML() {
		Vector<CommissioningReportSummaryEntry> summaries = commissioningReport
				.getSummaries();
		Vector<CommissioningReportDetailsEntry> details = commissioningReport
				.getDetails();
		StringBuffer stylesheetCode = generateCodeFromFile(stylesheetFileName);
		StringBuffer javascriptCode = generateCodeFromFile(javascriptFileName);

		// The output order is the style element, then a head element with the script, then the
		// body. The body handlers call resize() and onLoad(), which the JavaScript file has to
		// define.
		htmlWriter.write("<html>");
		generateStyle(stylesheetCode);
		generateJavaScript(javascriptCode);
		htmlWriter.write("<body onresize=\"resize()\" onload=\"onLoad()\">");
		Tag h1 = new Tag("h1");
		h1.add("Commissioning Report");
		htmlWriter.write(h1.toString());

		htmlWriter.write("<div id=\"commissioningreporttablediv\">");
		htmlWriter
				.write("<table id=\"commissioningReportTable\">");

		// Fixes the first column, which holds the index, at 180 pixels.
		Tag colgroup = new Tag("colgroup");
		Tag col = new Tag("col");
		col.addAttribute(new Attribute("width", "180"));
		colgroup.add(col);
		htmlWriter.write(colgroup.toString());

		htmlWriter.write("<tr>");

		// Must come before the summary and details steps: it sets commissioningTypeMap, which
		// would otherwise still be null when generateDetailsHTML passes it on.
		generateLeftNavigationBar(summaries, stylesheetCode, javascriptCode);

		htmlWriter.write("<td id=\"detailsCell\" valign=\"top\">");
		htmlWriter.write("<div id=\"contentDiv\" style=\"OVERFLOW-Y: auto\">");
		generateExecutiveSumaryHTML(summaries);
		generateDetailsHTML(details);
		htmlWriter.write("</div>");
		htmlWriter.write("</td>");
		htmlWriter.write("</tr>");
		htmlWriter.write("</table>");
		htmlWriter.write("</div>");
		htmlWriter.write("</body>");
		htmlWriter.write("</html>");
		htmlWriter.close();
	}

	private void generateLeftNavigationBar(
			Vector<CommissioningReportSummaryEntry> summaries,
			StringBuffer stylesheetCode, StringBuffer javascriptCode) {
		generateIndexHTML(summaries);
	}

	private void generateStyle(StringBuffer stylesheetCode) {

		Tag style = new Tag("style");
		style.add(stylesheetCode.toString());
		htmlWriter.write(style.toString());

	}

	private void generateJavaScript(StringBuffer javascriptCode) {
		Tag head = new Tag("head");

		Tag script = new Tag("script");

		script.addAttribute(new Attribute("type", "text/javascript"));
		script.add(javascriptCode.toString());
		head.add(script);
		htmlWriter.write(head.toString());

	}

	private void generateIndexHTML(
			Vector<CommissioningReportSummaryEntry> summaries) {

		IndexHTMLGenerator indexHTMLGenerator = new IndexHTMLGenerator(
				summaries, identicalTimeStampMap, htmlWriter);
		indexHTMLGenerator.generateHTML();
		commissioningTypeMap = indexHTMLGenerator.getCommissioningTypeMap();

	}

	private void generateExecutiveSumaryHTML(
			Vector<CommissioningReportSummaryEntry> summaries) {
		ExecutiveSummaryHTMLGenerator execSummaryHTMLGenerator = new ExecutiveSummaryHTMLGenerator(
				summaries, htmlWriter, identicalTimeStampMap);
		execSummaryHTMLGenerator.generateHTML();
	}

	private void generateDetailsHTML(
			Vector<CommissioningReportDetailsEntry> details) {
		DetailsHTMLGenerator detailsHTMLGenerator = new DetailsHTMLGenerator(
				details, commissioningTypeMap, htmlWriter,
				identicalTimeStampMap);
		detailsHTMLGenerator.generateHTML();
	}

	private StringBuffer generateCodeFromFile(String fileName) {
		StringBuffer code = new StringBuffer();
		String line = "";
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(new File(fileName), "r");

			// RandomAccessFile.readLine turns each byte into one char, so multi-byte characters in
			// the files are not decoded. Every line end becomes a single '\n'.
			while ((line = raf.readLine()) != null) {
				code.append(line);
				code.append("\n");
			}
		} catch (FileNotFoundException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IOException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		} finally {
			// Closed in finally so that the file handle is released on both the success and the
			// error paths.
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}

		return code;
	}
}
