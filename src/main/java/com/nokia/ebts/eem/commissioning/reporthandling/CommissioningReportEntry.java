/*
 * Keeps the text sections of one report entry in the order they were added. While sections are
 * added, it takes the entry's time from the first section whose text matches a time pattern.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CommissioningReportEntry
{
	Vector<String> entry = new Vector<String>();
	/**
	 * Once a time has been found, later sections are not searched.
	 */
	private boolean timeNotSet = true;
	private String time = "not set";

	public CommissioningReportEntry(String details)
	{
		addSectionEntry(details);
	}

	@Override
	public String toString()
	{
		return entry.toString();
	}

	public void addSectionEntry(String sectionEntry)
	{
		if (timeNotSet)
		{
			// The pattern is a run of non-digit text, then a comma and a word, then digits, a
			// comma and more digits, and then h:m:s digits. Only the first match is kept.
			String REGULAR_EXPRESSION_FOR_TIME = "([^0-9\\n\\r]+?, \\D+? \\d+?, \\d+? \\d+?:\\d+?:\\d+)";
			Pattern dateRegex = Pattern.compile(REGULAR_EXPRESSION_FOR_TIME,
					Pattern.MULTILINE);
			Matcher dateMatcher = dateRegex.matcher(sectionEntry);
			if (dateMatcher.find())
			{
				time = dateMatcher.group(1);
				timeNotSet = false;
			}
		}
		entry.add(sectionEntry);
	}

	public String getTime()
	{
		return time;
	}

	public Vector<String> getEntryVector()
	{
		return entry;
	}

}
