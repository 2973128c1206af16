/*
 * Builds the left navigation column of a commissioning report page: a sort link and a show-all
 * link, followed by one small table per summary entry. Each table has the commissioning type as
 * its header and a clickable timestamp below it. While writing, it records the type for each
 * timestamp, joining repeated timestamps with '#', and stores in the shared count map how many
 * entries share a timestamp. Call generateHTML before reading getCommissioningTypeMap, which stays
 * empty until then.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.commissioning.reporthandling.html.Attribute;
import com.nokia.ebts.eem.commissioning.reporthandling.html.Tag;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

public class IndexHTMLGenerator implements HTMLGeneratorIF {
	private Vector<CommissioningReportSummaryEntry> summaries;
	private LinkedHashMap<String, String> commissioningTypeMap;
	private HTMLWriter htmlWriter;
	/**
	 * The constructor replaces this initial map with its argument, so counts are written into the
	 * caller's map.
	 */
	private HashMap<String, Integer> identicalTimeStampMap = new HashMap<String, Integer>();

	public IndexHTMLGenerator(Vector<CommissioningReportSummaryEntry> summaries, HashMap<String, Integer> identicalTimeStampMap2,
			HTMLWriter htmlWriter) {
		this.summaries = summaries;
		this.htmlWriter = htmlWriter;
		commissioningTypeMap = new LinkedHashMap<String, String>();
		identicalTimeStampMap = identicalTimeStampMap2;
	}

	@Override
	public void generateHTML() {
		generateLeftNavigationHTML();
	}

	public LinkedHashMap<String, String> getCommissioningTypeMap() {
		return commissioningTypeMap;
	}

	private void generateLeftNavigationHTML() {
		htmlWriter.write("<td id=\"navigationBar\" valign=\"top\">");

		Tag anchor = new Tag("a");

		anchor.addAttribute(new Attribute("id", "sortLink"));
		anchor.addAttribute(new Attribute("href", "javascript:;"));
		anchor.addAttribute(new Attribute("onclick", "sortNavigationBar(this)"));
		anchor.add("Sort descending");

		htmlWriter.write(anchor.toString());
		
		Tag showAllAnchor = new Tag("a");
		
		showAllAnchor.addAttribute(new Attribute("id", "showAllLink"));
		showAllAnchor.addAttribute(new Attribute("href", "javascript:;"));
		showAllAnchor.addAttribute(new Attribute("onclick", "showAllReport()"));
		showAllAnchor.add("Show All");
		htmlWriter.write(showAllAnchor.toString());
		
		htmlWriter.write("<div id=\"summaryDiv\" style=\"overflow-y:auto\">");

		// Tables are written in the order of the summaries vector.
		for (CommissioningReportSummaryEntry summary : summaries) {
			String timeStamp = summary.getTime();
			Vector<String> detailsVector = summary.getEntryVector();

			addCommissioningEntry(detailsVector, timeStamp);
		}

		htmlWriter.write("</div>");
		htmlWriter.write("</td>");
	}

	private void addCommissioningEntry(Vector<String> detailsVector, String timeStamp) {

		// Vector.toString wraps the elements in brackets separated by commas, so the split breaks
		// only where the elements themselves contain newlines.
		String[] detailsArray = detailsVector.toString().split("\n");
		String commissioningType = HTMLGenerator.getCommissioningType(detailsArray);
		String commisioningClass = "commissioning";
		// Repeated timestamps accumulate types. A first entry at time t with type A stores A; a
		// second entry at t with type B stores A#B and records a count of 2 for t.
		String existingCommissioningType = commissioningTypeMap.get(timeStamp);
		if (existingCommissioningType == null) {
			commissioningTypeMap.put(timeStamp, commissioningType);
		} else {
			existingCommissioningType += "#" + commissioningType;
			commissioningTypeMap.put(timeStamp, existingCommissioningType);
			identicalTimeStampMap.put(timeStamp, existingCommissioningType.split("#").length);
		}

		Tag table = new Tag("table");
		Tag headerRow = new Tag("tr");

		Tag headerCell = new Tag("th");
		headerCell.addAttribute(new Attribute("class", commisioningClass));
		headerCell.addAttribute(new Attribute("colspan", "2"));
		headerCell.addAttribute(new Attribute("align", "left"));
		headerCell.add(commissioningType);

		headerRow.add(headerCell);
		table.add(headerRow);

		Tag timeStampRow = new Tag("tr");
		Tag timestampCell = new Tag("td");
		timestampCell.addAttribute(new Attribute("colspan", "2"));

		Tag anchor = new Tag("a");
		// By this point existingCommissioningType already includes this entry's type, so a repeat
		// gets the timestamp plus its count as its id. The second entry at t gets t followed by
		// "2", the third t followed by "3", and the first keeps plain t.
		if (null != existingCommissioningType) {
			String[] commissioningTypes = existingCommissioningType.split("#");
			if (commissioningTypes.length > 1) {
				anchor.addAttribute(new Attribute("id", timeStamp + commissioningTypes.length));
			} else {
				anchor.addAttribute(new Attribute("id", timeStamp));
			}
		} else {
			anchor.addAttribute(new Attribute("id", timeStamp));
		}
		anchor.addAttribute(new Attribute("href", "javascript:;"));
		anchor.addAttribute(new Attribute("onclick", "navigateTo(this)"));
		anchor.add(timeStamp);

		timestampCell.add(anchor);
		timeStampRow.add(timestampCell);

		table.add(timeStampRow);

		htmlWriter.write(table.toString());
	}

}
