/*
 * A Swing ChangeEvent that also carries a flag, fixed at construction, telling listeners whether
 * the table data actually changed.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.listener;

import javax.swing.event.ChangeEvent;

public class TableDataChangeEvent extends ChangeEvent{

	private static final long serialVersionUID = -8200347536653500683L;
	
	private boolean myIsDataChanged;

	public TableDataChangeEvent(Object source,boolean isDataChanged) {
		super(source);
		myIsDataChanged = isDataChanged;
	}
	 public boolean isDataChanged() {
		 return myIsDataChanged;
	 }

}
