/*
 * Holds one licence entry: a feature code, a validity flag and an int data value.
 */
package com.nokia.ebts.eem.confdata.model;

public class BSCLicenceData {
	/**
	 * The no-argument constructor keeps these defaults: code and data 0, validity false.
	 */
	private int myLicenceCode=0;
	private boolean myLicenceValidity=false;
	private int myLicenceData=0;
	
	public BSCLicenceData(){
	}
	
	public BSCLicenceData(int featureCode,boolean Validity,int data ) {
		myLicenceCode = featureCode;
		myLicenceValidity = Validity;
		myLicenceData = data;
	}
	
	public int getLicenceCode() {
		return myLicenceCode;
	}
	public void setLicenceCode(int licenceCode) {
		this.myLicenceCode = licenceCode;
	}
	public int getLicenceData() {
		return myLicenceData;
	}
	public void setLicenceData(int licenceData) {
		this.myLicenceData = licenceData;
	}
	public boolean getLicenceValidity() {
		return myLicenceValidity;
	}
	public void setLicenceValidity(boolean licenceValidity) {
		this.myLicenceValidity = licenceValidity;
	}

	
}
