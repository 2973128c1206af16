package com.nokia.ebts.eem.common.controller;

/**
 * This class is used to represent an object that represents a value which needs to be compared against a given type
 */
public class ControllerSelectorValue {

	private String controllerSelectorValue;
	
	//constructor of the class
	public ControllerSelectorValue(String value) {
			// A null value throws NullPointerException; equal values share one interned String
			// instance.
			controllerSelectorValue = new String(value).intern();
	}
	
	//returns the controller selector value
	public String getControllerSelectorValue(){
		return controllerSelectorValue;
	}
}
