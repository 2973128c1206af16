/*
 * Holds one loss measurement's result, session status and session configuration together with the
 * MD, MA and MEP configuration objects, as six references that are each read and replaced through
 * their own getter and setter, with no checks. Every field starts as null, so each getter returns
 * null until its setter has been called, and a setter also accepts null.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Ethernet OAM Loss Measurement
 */
public class EthernetOAMLossMeasurementData {
	
	private LossMeasurementResultEX5 lossMeasurementResult;
	private LossMeasurementSessionStatusEX5 lossMeasurementSessionStatus;
	private LossMeasurementSessionConfigEx5 lossMeasurementSessionConfig;
	private MDConfigData myMDConfigData;
	private MAConfigData myMAConfigData;
	private MEPConfigData myMEPConfigData;
	
	

	public MDConfigData getMyMDConfigData() {
		return myMDConfigData;
	}

	public void setMyMDConfigData(MDConfigData myMDConfigData) {
		this.myMDConfigData = myMDConfigData;
	}

	public MAConfigData getMyMAConfigData() {
		return myMAConfigData;
	}

	public void setMyMAConfigData(MAConfigData myMAConfigData) {
		this.myMAConfigData = myMAConfigData;
	}

	public MEPConfigData getMyMEPConfigData() {
		return myMEPConfigData;
	}

	public void setMyMEPConfigData(MEPConfigData myMEPConfigData) {
		this.myMEPConfigData = myMEPConfigData;
	}

	public LossMeasurementResultEX5 getLossMeasurementResult() {
		return lossMeasurementResult;
	}

	public void setLossMeasurementResult(LossMeasurementResultEX5 lossMeasurementResult) {
		this.lossMeasurementResult = lossMeasurementResult;
	}

	public LossMeasurementSessionStatusEX5 getLossMeasurementSessionStatus() {
		return lossMeasurementSessionStatus;
	}

	public void setLossMeasurementSessionStatus(LossMeasurementSessionStatusEX5 lossMeasurementSessionStatus) {
		this.lossMeasurementSessionStatus = lossMeasurementSessionStatus;
	}

	public LossMeasurementSessionConfigEx5 getLossMeasurementSessionConfig() {
		return lossMeasurementSessionConfig;
	}

	public void setLossMeasurementSessionConfig(LossMeasurementSessionConfigEx5 lossMeasurementSessionConfigEx5) {
		this.lossMeasurementSessionConfig = lossMeasurementSessionConfigEx5;
	}
	
	/**
	 * Builds a new holder whose six fields point at the same objects as this one, copying null
	 * fields as null. Replacing a field on either holder later leaves the other unchanged, but
	 * changes made inside a shared object are seen through both holders.
	 */
	public EthernetOAMLossMeasurementData copy() {
		EthernetOAMLossMeasurementData obj = new EthernetOAMLossMeasurementData();
		obj.setLossMeasurementResult(this.lossMeasurementResult);
		obj.setLossMeasurementSessionConfig(this.lossMeasurementSessionConfig);
		obj.setLossMeasurementSessionStatus(this.lossMeasurementSessionStatus);
		obj.setMyMAConfigData(this.myMAConfigData);
		obj.setMyMDConfigData(this.myMDConfigData);
		obj.setMyMEPConfigData(this.myMEPConfigData);
		return obj;
	}
	
	
}
