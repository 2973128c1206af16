/*
 * Returns fixed values: zero for both numbers and null for the nack reason.
 */
package com.nokia.ebts.eem.btscontrol.model;

public class AckNackData
{

	public int getAckNack() {
		return 0;
	}

	public String getNackReason() {
		return null;
	}

	public int getMyReferenceNo() {
		return 0;
	}

}
