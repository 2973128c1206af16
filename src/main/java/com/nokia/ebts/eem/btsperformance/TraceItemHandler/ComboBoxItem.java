/*
 * Entry of a selection list, identified by a numeric id and shown by its description; the graph
 * and table formats use ids 1 and 2.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

public interface ComboBoxItem {

	int getID();
	String getDescription();
}
