/*
 * Holds one mutable int congestion-control setting, given at construction and replaceable through
 * its setter.
 */
package com.nokia.ebts.eem.confdata.model;

public class CongestionControlConfigData {

	/**
	 * Package-private, so code in this package can read or change it without the accessors.
	 */
	int myCongesControl;

	public CongestionControlConfigData(int congesControl) {
		super();
		this.myCongesControl = congesControl;
	}

	public int getMyCongesControl() {
		return myCongesControl;
	}

	public void setMyCongesControl(int myCongesControl) {
		this.myCongesControl = myCongesControl;
	}
}
