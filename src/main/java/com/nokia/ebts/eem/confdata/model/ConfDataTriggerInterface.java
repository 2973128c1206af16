/*
 * Declares two void operations, each taking a ConfDataListener as its only argument.
 */
package com.nokia.ebts.eem.confdata.model;

public interface ConfDataTriggerInterface {
	public void notifyConfDataChangeIndication(ConfDataListener listener);	
	public void getConfDataFromBTS (ConfDataListener listener);

}
