package com.nokia.ebts.eem.common.communication;

/**
 * This java file contains the RX diversity selection of a BTS
 */
public class RXDiversitySelection {
	/* private members which holds the diversity selection and BTS id */
	private int myDiversity;
	private int myBTSId;

	public RXDiversitySelection() {
		myDiversity = 0;
		myBTSId = 0;
	}

	/**
	 * Both ints are copied, so later changes to either object do not affect the other. A null
	 * argument throws NullPointerException.
	 */
	public RXDiversitySelection(RXDiversitySelection argRXDiversitySelection) {
		this.myDiversity = argRXDiversitySelection.myDiversity;
		this.myBTSId = argRXDiversitySelection.myBTSId;		
	}

	public int getDiversity() { return myDiversity; }

	public int getBTSId() { return myBTSId; }

	public void setDiversity(int argDiversity) { myDiversity = argDiversity; }

	public void setBTSId(int argBTSId) { myBTSId = argBTSId; }
}
