/*
 * Writes one hidden HTML block per summary entry to the shared HTMLWriter. Each block is headed by
 * the commissioning type found in the entry's own text and holds its lines in a pre element.
 * Element ids follow the same duplicate-timestamp numbering as the details blocks, but with the
 * "Summary_" prefix and a separate counter map.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.commissioning.reporthandling.html.Tag;

import java.util.HashMap;
import java.util.Vector;

public class ExecutiveSummaryHTMLGenerator implements HTMLGeneratorIF
{
	private Vector<CommissioningReportSummaryEntry > summaries;
	private HTMLWriter htmlWriter;
	private HashMap<String, Integer> identicalTimeStampMap;
	private HashMap<String, Integer> tempTimeStampMap;
	
	public ExecutiveSummaryHTMLGenerator(Vector<CommissioningReportSummaryEntry> summaries, HTMLWriter htmlWriter, HashMap<String, Integer> identicalTimeStampMap)
	{
		this.summaries = summaries;
		this.htmlWriter = htmlWriter;
		this.identicalTimeStampMap = identicalTimeStampMap;
		this.tempTimeStampMap = new HashMap<String, Integer>();
	}
	
	public void generateHTML()
	{
		for (CommissioningReportSummaryEntry summary : summaries)
		{
			String timeStamp = summary.getTime();
			Vector<String> detailsVector = summary.getEntryVector();
			addCommissioningEntry(detailsVector , timeStamp);
		}
	}
	
	private void addCommissioningEntry(Vector<String> detailsVector , String timeStamp)
	{
		// The lines are joined with no separator, so the split on newline yields separate lines
		// only where the strings themselves end in a newline. The type search finds a title either
		// way. When no title matches, the heading is just " - Summary".
		String details = "";
		for (String detail : detailsVector)
		{
			details += detail;
		}
		
		String detailsArray[] = details.split("\n");
		String commissioningType = HTMLGenerator.getCommissioningType(detailsArray) + " - Summary";
		
		String idValue = "";
		// This uses the same scheme as the details generator: with 3 identical timestamps T, the
		// ids are Summary_T, Summary_T3 and Summary_T2.
		if(identicalTimeStampMap.containsKey(timeStamp)){
			
			Integer temp = tempTimeStampMap.get(timeStamp);
			if(null == temp){
				idValue = "Summary_" + timeStamp;
				tempTimeStampMap.put(timeStamp, 1);
			}else{
				Integer numberOfIdentical = identicalTimeStampMap.get(timeStamp);
				Integer i = new Integer(numberOfIdentical.intValue() - temp.intValue()+1);
				idValue = "Summary_" + timeStamp + i;
				tempTimeStampMap.put(timeStamp, temp.intValue()+1);
			}
		}else{
			idValue="Summary_"+timeStamp;
		}
		
		String style = "style=\"display:none\"";
		htmlWriter.write("<div id=\"" + idValue + "\" " + style + " >");
		Tag h3 = new Tag("h3");
		h3.add(commissioningType);
		htmlWriter.write(h3.toString());
		htmlWriter.write("<pre>");
		
		for(String detail : detailsVector)
		{
			htmlWriter.write(detail);
		}
		
		htmlWriter.write("</pre>");
		htmlWriter.write("</div>");
	}
}
