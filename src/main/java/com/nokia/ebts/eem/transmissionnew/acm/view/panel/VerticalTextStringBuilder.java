/*
 * Collects a plain-text report in one StringBuilder: headings framed by rules of 50 equals signs,
 * and label/value rows whose labels are padded with spaces to a shared column width. Callers can
 * compute that width from the longest label or number plus a three-space indent, add rows through
 * addValueInTxt and read the text with getStringText. initBuilderCollector discards everything
 * collected so far.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import java.util.List;
import java.util.Map;

public class VerticalTextStringBuilder {

	private static final String LINE_BREAK = System.getProperty("line.separator");
	private static final String TXT_COLUMN_INDENT ="   ";
	private static final char EMPTY_SPACE =' ';
	private static final String LINE_AROUND_TYPE="=";
    private StringBuilder myStringBuilder;	
	
    
	public VerticalTextStringBuilder(){
		initBuilderCollector();
	}
	
	public void initBuilderCollector(){
		myStringBuilder = new StringBuilder();
	}

	public String getStringText() {
		return myStringBuilder.toString();
	}
	
	public void addText(String text){
		myStringBuilder.append(text);
	}

	public void addTextAndLineBreak(String text){
		myStringBuilder.append(text);
		myStringBuilder.append(LINE_BREAK);
	}
	
	public void addLineBreak(){
		myStringBuilder.append(LINE_BREAK);
	}
	
	public void addEmptySpace(){
		myStringBuilder.append(EMPTY_SPACE);
	}
	
	public void addHeadWithlines(String headText){
		// A null heading adds nothing; otherwise it writes three lines: rule, heading, rule.
		if(headText!=null){
		    myStringBuilder.append(getLineRow());
		    myStringBuilder.append(LINE_BREAK);
		    myStringBuilder.append(headText);
		    myStringBuilder.append(LINE_BREAK);
		    myStringBuilder.append(getLineRow());
		    myStringBuilder.append(LINE_BREAK);
		}
	}
	
	
	private String getLineRow() {
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<50; i++) {
			sb.append(LINE_AROUND_TYPE);
		}
		return sb.toString();
	}

	public void addValueInTxt(String labelText, int labelWidth, String valueText){
		// A null value writes nothing, not even its label.
		if(valueText!=null){
			// Multi-line values keep continuation lines under the value column: label "Name:" with
			// width 8 and value "a", separator, "b" give "Name:   a" and then eight spaces before
			// "b".
			if(valueText.contains(LINE_BREAK)){
				addMultiLines(labelText,labelWidth,valueText);
			}else{
				addSingleLine(labelText,labelWidth,valueText);
			}
		}
	}

	private void addSingleLine(String labelText, int labelWidth, String valueText) {
		addTextWithFill(labelText,labelWidth);
		myStringBuilder.append(valueText);
		myStringBuilder.append(LINE_BREAK);
	}
	
	private void addMultiLines(String labelText, int labelWidth, String valueText){
		// The separator is used as a regex pattern, and split drops trailing empty lines.
		String[] lines = valueText.split(LINE_BREAK);
		addSingleLine(labelText,  labelWidth, lines[0]);
		for (int i = 1; i < lines.length; i++) {
			addSingleLine("", labelWidth, lines[i]);
		}
	}
	
	public void addTextWithFill(String text, int columnWidth){
		myStringBuilder.append(text);
		// A label at or beyond the width is written whole without padding, so the value follows it
		// directly.
		if(text.length()< columnWidth){
			addEmptySpace(columnWidth-text.length());
		}
	}
	
	public void addEmptySpace(int emptySpaces){
		for(int i=0; i<emptySpaces; i++){
			myStringBuilder.append(EMPTY_SPACE);
		}
	}
	
	/**
	 * Labels "Issued to:" (10 characters) and "Fingerprint:" (12) give 12 + 3 = 15; an empty list
	 * gives 3.
	 */
	public int calculateTextWidth(List<String> texts){
		int width = 0;
		for(String text: texts){
			if(text.length()>width){
				width = text.length();
			}
		}
		width = width + TXT_COLUMN_INDENT.length();
		return width;
	}
	
	/**
	 * Only the digits of the map values count, not the keys: values 7 and 1234 give 4 + 3 = 7, a
	 * minus sign counts as a character, and a null value counts as the four characters of "null".
	 */
	public int calculateTextWidth(Map<String, Integer> values){
		int width = 0;
		for(Integer value: values.values()){
			if(String.valueOf(value).length()>width){
				width = String.valueOf(value).length();
			}
		}
		width = width +TXT_COLUMN_INDENT.length();
		return width;
	}
}
