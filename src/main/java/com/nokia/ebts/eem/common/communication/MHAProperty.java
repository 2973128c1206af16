/*
 * Holds the settings of one MHA as read from the properties XML, with a getter and a setter for
 * each field. Fields start at defaults: -1 for the int code and gain, "Unknown" for the strings,
 * and true for bypass and active. These defaults remain for any setting the XML omits.
 */
package com.nokia.ebts.eem.common.communication;

public class MHAProperty {
	private int myMHACodeInt = -1;
	private String myMHACodeStr = new String("Unknown");
	private float myMHAGain = -1;
	private boolean myMHABypass = true;
	private String mymyProdCodeStr = new String("Unknown");
	private boolean myisActive = true;
	private String myMHABand = new String("Unknown");
	/**
	 * Both alarm limits default to 165 until the XML provides maalarmmin or maalarmmax.
	 */
	private int myMHAmaAlarmMin = 165;
	private int myMHAmaAlarmMax = 165;
	/** Release from which the MHA is offered; null or empty offers it in every release. */
	private String myMHAMIV = null;
	/** Whether the user may edit the gain of this MHA. */
	private boolean myIsEditableGain = false;
	
	
	public MHAProperty() {
		
	}
	
	/**
	 * Copies all eleven fields one to one, and the String fields share the same references. A
	 * field added to the class must also be copied here, or copies will keep that field's default.
	 */
	public MHAProperty(MHAProperty argMHAProperty) {
		myMHACodeInt =  argMHAProperty.myMHACodeInt;
		myMHACodeStr =  argMHAProperty.myMHACodeStr;
		myMHAGain = 	argMHAProperty.myMHAGain;
		myMHABypass =   argMHAProperty.myMHABypass;
		mymyProdCodeStr = argMHAProperty.mymyProdCodeStr;
		myisActive =    argMHAProperty.myisActive;
		myMHABand =		argMHAProperty.myMHABand;
		myMHAmaAlarmMin = argMHAProperty.myMHAmaAlarmMin;
		myMHAmaAlarmMax = argMHAProperty.myMHAmaAlarmMax;
		myMHAMIV = argMHAProperty.myMHAMIV;
		myIsEditableGain = argMHAProperty.myIsEditableGain;
	}
	
	public int getMHACodeInt() {
		return myMHACodeInt;
	}
	
	public String getMHACodeStr() {
		return myMHACodeStr;
	}
	
	public float getMHAGain() {
		return myMHAGain;
	}
	
	public boolean getMHABypass() {
		return myMHABypass;
	}
	
	public String getmyProdCodeStr() {
		return mymyProdCodeStr;
	}

	public boolean getisActive() {
		return myisActive;
	}
	
	public String getMHABand() {
		return myMHABand;
	}
	
	public int getMHAmaAlarmMin() {
		return myMHAmaAlarmMin;
	}
	
	public int getMHAmaAlarmMax() {
		return myMHAmaAlarmMax;
	}
	
	public void setMHACodeInt(int argMHACodeInt) {
		myMHACodeInt = argMHACodeInt;
	}
	
	public void setMHACodeStr(String argMHACodeStr) {
		myMHACodeStr = argMHACodeStr;
	}
	
	public void setMHAGain(float argMHAGain) {
		myMHAGain = argMHAGain;
	}
	
	public void setMHABypass(boolean argMHABypass) {
		myMHABypass = argMHABypass;
	}
	
	public void setmyProdCodeStr(String argmyProdCodeStr) {
		mymyProdCodeStr = argmyProdCodeStr;
	}
	
	public void setisActive(boolean argisActive) {
		myisActive = argisActive;
	}
	
	public void setMHABand(String argMHABand) {
		myMHABand = argMHABand;
	}
	
	public void setMHAmaAlarmMin(int argMHAmaAlarmMin) {
		myMHAmaAlarmMin = argMHAmaAlarmMin;
	}
	
	public void setMHAmaAlarmMax(int argMHAmaAlarmMax) {
		myMHAmaAlarmMax = argMHAmaAlarmMax;
	}
	
	public String getMHAMIV() {
		return myMHAMIV;
	}
	
	public void setMHAMIV(String argMHAMIV) {
		myMHAMIV = argMHAMIV;
	}
	
	public boolean getIsEditableGain() {
		return myIsEditableGain;
	}
	
	public void setIsEditableGain(boolean argIsEditableGain) {
		myIsEditableGain = argIsEditableGain;
	}
}
