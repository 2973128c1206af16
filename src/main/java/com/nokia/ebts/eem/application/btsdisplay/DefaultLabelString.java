/*
 * Label string variant whose properties label is always null.
 */
package com.nokia.ebts.eem.application.btsdisplay;

/**
 * The default implementation.
 * 
 */
public class DefaultLabelString extends BTSObjectLabelString {

	public String getPropertiesLabel() {
		return null;
	}

}
