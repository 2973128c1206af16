/*
 * Writes one hidden HTML block per details entry to the shared HTMLWriter. Each block is headed by
 * its commissioning type and holds the entry's lines in a pre element. The types come from the map
 * that the index step built per timestamp, and this class consumes that map entry by entry. The
 * count of identical timestamps gives repeated timestamps distinct element ids.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.commissioning.reporthandling.html.Tag;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

public class DetailsHTMLGenerator implements HTMLGeneratorIF
{
	private Vector<CommissioningReportDetailsEntry> details;
	private LinkedHashMap<String, String> commissioningTypeMap;
	private HTMLWriter htmlWriter;
	private HashMap<String, Integer> identicalTimeStampMap;
	/**
	 * Counts how many entries with each duplicated timestamp this instance has written so far. The
	 * count lives in the instance, so numbering restarts for every new generator.
	 */
	private HashMap<String, Integer> tempTimeStampMap;
	
	public DetailsHTMLGenerator(Vector<CommissioningReportDetailsEntry> details, LinkedHashMap<String, String> commissioningTypeMap, HTMLWriter htmlWriter, HashMap<String, Integer> identicalTimeStampMap)
	{
		this.details = details;
		this.htmlWriter = htmlWriter;
		this.commissioningTypeMap = commissioningTypeMap;
		this.identicalTimeStampMap = identicalTimeStampMap;
		this.tempTimeStampMap = new HashMap<String, Integer>();
	}
	
	public void generateHTML()
	{
		for (CommissioningReportDetailsEntry detail : details)
		{
			Vector<String> detailsVector = detail.getEntryVector();
			String timeStamp = detail.getTime();
			addCommissioningEntry(detailsVector , timeStamp);
		}
	}
	
	private void addCommissioningEntry(Vector<String> detailsVector , String timeStamp)
	{
		String commissioningType = "";
		// The map value lists the types of all entries that share this timestamp, separated by
		// '#'. Each call takes the first type and writes the rest back, so the next entry with
		// that timestamp gets the next type. For example, 'A#B#C' gives the heading 'A - Details'
		// and leaves 'B#C'. A single remaining value is used but not removed, and a timestamp
		// missing from the map leaves the heading empty.
		String mapValueOfCommissioningType = commissioningTypeMap.get(timeStamp);
		StringBuilder sb = new StringBuilder();
		if (mapValueOfCommissioningType != null)
		{
			String[] commissioningTypes = mapValueOfCommissioningType.split("#");
			if (commissioningTypes.length == 1)
			{
				commissioningType = mapValueOfCommissioningType + " - Details";
			}
			else
			{
				commissioningType = commissioningTypes[0] + " - Details";
				for (int i = 1; i < commissioningTypes.length; i++)
				{
					sb.append(commissioningTypes[i]).append("#");
				}
				//The mapValueOfCommissioningType contains entry followed by "#" .
				// So we have to remove the last character which is "#"
				sb.deleteCharAt(sb.length() - 1);
				commissioningTypeMap.put(timeStamp,  sb.toString());
			}
		}
		
		String idValue = "";
		// The first occurrence gets the bare id. With N identical timestamps, the occurrence seen
		// after k earlier ones (temp = k) gets the suffix N - k + 1. For N = 3 the ids are
		// Details_T, Details_T3 and Details_T2.
		if(identicalTimeStampMap.containsKey(timeStamp)){
			
			Integer temp = tempTimeStampMap.get(timeStamp);
			if(null == temp){
				idValue = "Details_" + timeStamp;
				tempTimeStampMap.put(timeStamp, 1);
			}else{
				Integer numberOfIdentical = identicalTimeStampMap.get(timeStamp);
				Integer i = new Integer(numberOfIdentical.intValue() - temp.intValue()+1);
				idValue = "Details_" + timeStamp + i;
				tempTimeStampMap.put(timeStamp, temp.intValue()+1);
			}
		}else{
			idValue="Details_"+timeStamp;
		}
		
		// Every block starts hidden through an inline style. The entry lines are then written
		// exactly as they are, inside the pre element.
		String style = "style=\"display:none\"";

		htmlWriter.write("<div id=\"" + idValue + "\" " + style + ">");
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
