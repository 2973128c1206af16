/*
 * Declares a single boolean query, isResponseOnConnectReceived, for implementers to answer.
 */
package com.nokia.ebts.eem.powercontrol.pdumodel;

public interface PDUResponseOnEMConnect {
	
	  public boolean isResponseOnConnectReceived();

}
