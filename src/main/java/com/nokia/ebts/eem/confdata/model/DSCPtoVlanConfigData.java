/*
 * Holds six String values, one each for the AF4, AF3, AF2, AF1, EF and BE classes. The constructor
 * sets all six together, and each can then be read or replaced on its own.
 */
package com.nokia.ebts.eem.confdata.model;

public class DSCPtoVlanConfigData {

	/**
	 * These fields are package-private and unchecked, so same-package code can change them
	 * directly and any of them may be null.
	 */
	String myvlan_AF4; 
	String myvlan_AF3; 
	String myvlan_AF2; 
	String myvlan_AF1; 
	String myvlan_EF; 
	String myvlan_BE;
	
	/**
	 * Argument order runs AF4 down to AF1, then EF, then BE. All six are Strings, so swapping two
	 * still compiles.
	 */
	public DSCPtoVlanConfigData(String vlan_AF4, String vlan_AF3, String vlan_AF2, String vlan_AF1, String vlan_EF, String vlan_BE) {
		super();
		this.myvlan_AF4 = vlan_AF4; 
		this.myvlan_AF3 = vlan_AF3; 
		this.myvlan_AF2 = vlan_AF2; 
		this.myvlan_AF1 = vlan_AF1; 
		this.myvlan_EF = vlan_EF; 
		this.myvlan_BE = vlan_BE;		
	}

	public String getMyvlan_AF4() {
		return myvlan_AF4;
	}

	public void setMyvlan_AF4(String myvlan_AF4) {
		this.myvlan_AF4 = myvlan_AF4;
	}

	public String getMyvlan_AF3() {
		return myvlan_AF3;
	}

	public void setMyvlan_AF3(String myvlan_AF3) {
		this.myvlan_AF3 = myvlan_AF3;
	}

	public String getMyvlan_AF2() {
		return myvlan_AF2;
	}

	public void setMyvlan_AF2(String myvlan_AF2) {
		this.myvlan_AF2 = myvlan_AF2;
	}

	public String getMyvlan_AF1() {
		return myvlan_AF1;
	}

	public void setMyvlan_AF1(String myvlan_AF1) {
		this.myvlan_AF1 = myvlan_AF1;
	}

	public String getMyvlan_EF() {
		return myvlan_EF;
	}

	public void setMyvlan_EF(String myvlan_EF) {
		this.myvlan_EF = myvlan_EF;
	}

	public String getMyvlan_BE() {
		return myvlan_BE;
	}

	public void setMyvlan_BE(String myvlan_BE) {
		this.myvlan_BE = myvlan_BE;
	}	
}
