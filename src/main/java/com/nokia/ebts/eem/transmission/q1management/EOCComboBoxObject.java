/*
 * Holds a string value plus two independent flags, available and EOC-allocated; toString returns
 * the value, so whatever displays this object shows that text.
 */
package com.nokia.ebts.eem.transmission.q1management;

public class EOCComboBoxObject {
	private String myValue;
	private boolean myAvailable;
	private boolean myEocAllocated;

	@Override
	public String toString() {
		// A null value is stored back as an empty string, so after toString runs getValue also
		// returns an empty string instead of null.
		if(myValue == null){
			myValue = "";
		}
		return myValue;
	}

	public boolean isAvailable() {
		return myAvailable;
	}

	public void setAvailable(boolean available) {
		this.myAvailable = available;
	}

	public boolean isEocAllocated() {
		return myEocAllocated;
	}

	public void setEocAllocated(boolean eocAllocated) {
		this.myEocAllocated = eocAllocated;
	}

	public String getValue() {
		return myValue;
	}

	public void setValue(String value) {
		this.myValue = value;
	}
}
