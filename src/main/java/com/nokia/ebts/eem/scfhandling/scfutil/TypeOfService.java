/*
 * Mutable holder for one type-of-service string, which stays null until the setter runs.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public class TypeOfService {
	private String typeOfService = null;


	public String getTypeOfServiceString() {
		return typeOfService;
	}

	public void setTypeOfServiceString(String typeOfService) {
		this.typeOfService = typeOfService;
	}
}
