/*
 * Plain holder of eight display strings for one CHLDSA entry, each exposed through a getter and
 * setter pair with no validation or conversion.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * @category Bean generation related remote GUI classes
 */
public class CHLDSAPropertiesBean {

	/**
	 * Every field starts as an empty string, so getters return non-null values until a setter
	 * stores null. Setters keep the exact reference they are given, including null.
	 */
	private String myChildSaId = new String();
	private String myPlane = new String();
	private String myTunnel_ID = new String();
	private String mySaEncryptAlgo = new String();
	private String myChildSaRekeyTime = new String();
	private String myPerfFwdSecEnabled = new String();
	private String myRxAntiReplayEnabled = new String();
	private String myAntiReplayWindow = new String();

	/**
	 * Getters return the stored strings directly. Because String is immutable, callers cannot
	 * change the bean through the returned values.
	 */
	public String getChildSaId() {
		return myChildSaId;
	}

	public String getPlane() {
		return myPlane;
	}

	public String getTunnel_ID() {
		return myTunnel_ID;
	}

	public String getSaEncryptAlgo() {
		return mySaEncryptAlgo;
	}

	public String getChildSaRekeyTime() {
		return myChildSaRekeyTime;
	}

	public String getPerfFwdSecEnabled() {
		return myPerfFwdSecEnabled;
	}

	public String getRxAntiReplayEnabled() {
		return myRxAntiReplayEnabled;
	}

	public String getAntiReplayWindow() {
		return myAntiReplayWindow;
	}

	public void setChildSaId(String argChildSaId) {
		myChildSaId = argChildSaId;
	}

	public void setPlane(String argPlane) {
		myPlane = argPlane;
	}

	public void setTunnel_ID(String argTunnel_ID) {
		myTunnel_ID = argTunnel_ID;
	}

	public void setSaEncryptAlgo(String argSaEncryptAlgo) {
		mySaEncryptAlgo = argSaEncryptAlgo;
	}

	public void setChildSaRekeyTime(String argChildSaRekeyTime) {
		myChildSaRekeyTime = argChildSaRekeyTime;
	}

	public void setPerfFwdSecEnabled(String argPerfFwdSecEnabled) {
		myPerfFwdSecEnabled = argPerfFwdSecEnabled;
	}

	public void setRxAntiReplayEnabled(String argRxAntiReplayEnabled) {
		myRxAntiReplayEnabled = argRxAntiReplayEnabled;
	}

	public void setAntiReplayWindow(String argAntiReplayWindow) {
		myAntiReplayWindow = argAntiReplayWindow;
	}
}
