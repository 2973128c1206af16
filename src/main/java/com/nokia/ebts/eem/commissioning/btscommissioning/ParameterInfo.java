/*
 * Bundles an SCF data model with the names of an MO and one of its parameters, plus the selected
 * item, so the four can travel together; each value is stored and returned as given, with no
 * checks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * A class that stores the scfDataModel that handles the selectedItem
 */
public class ParameterInfo {

	private SCFDataModel mySCFDataModel = null;
	private String myMOName;
	private String myParameterName;
	private String mySelectedItem;

	/**
	 * Leaves every field null until the matching setters are called.
	 */
	public ParameterInfo() {

	}

	public ParameterInfo(final SCFDataModel scfDataModel,
			final String moName, final String paramName,
			final String selectedItem) {

		mySCFDataModel = scfDataModel;
		myMOName = moName;
		myParameterName = paramName;
		mySelectedItem = selectedItem;
	}

	public SCFDataModel getMySCFDataModel() {
		return mySCFDataModel;
	}

	public void setMySCFDataModel(SCFDataModel mySCFDataModel) {
		this.mySCFDataModel = mySCFDataModel;
	}

	public String getMyMOName() {
		return myMOName;
	}

	public void setMyMOName(String myMOName) {
		this.myMOName = myMOName;
	}

	public String getMyParameterName() {
		return myParameterName;
	}

	public void setMyParameterName(String myParameterName) {
		this.myParameterName = myParameterName;
	}

	public String getMySelectedItem() {
		return mySelectedItem;
	}

	/**
	 * Sets the selected item
	 * 
	 * @param mySelectedItem
	 */
	public void setMySelectedAntenna(String mySelectedItem) {
		// Writes the same field that getMySelectedItem returns, so this is the setter for the
		// selected item.
		this.mySelectedItem = mySelectedItem;
	}
}
