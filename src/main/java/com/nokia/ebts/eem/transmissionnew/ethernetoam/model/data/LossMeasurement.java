/*
 * Groups what is known about one loss measurement session: its result with near-end and far-end
 * loss counts, the status returned when it was started, and the configuration used. It is a plain
 * holder, built either step by step through the no-argument constructor and setters or all at once
 * through the three-argument constructor. No field is validated, copied or defaulted, so any part
 * may be null until it is set.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class LossMeasurement {
	/**
	 * THe Loss Measurement result.
	 */
	private LossMeasurementResult lossMeasurementResult;
	/**
	 * THe Loss Measurement session status. 
	 */
	private LossMeasurementSessionStatus lossMeasurementSessionStatus;
	
	/**
	 * The Loss Measurement session configuration. 
	 */
	private LossMeasurementSessionConfig lossMeasurementSessionConfig;

	public LossMeasurement() {
	}
	
	public LossMeasurement(LossMeasurementResult lossMeasurementResult,
			LossMeasurementSessionStatus lossMeasurementSessionStatus,
			LossMeasurementSessionConfig lossMeasurementSessionConfig) {
		this.lossMeasurementResult = lossMeasurementResult;
		this.lossMeasurementSessionStatus = lossMeasurementSessionStatus;
		this.lossMeasurementSessionConfig = lossMeasurementSessionConfig;
	}
	
	/**
	 * Each getter returns the stored reference, so a caller can change the shared object in place.
	 */
	public LossMeasurementResult getLossMeasurementResult() {
		return lossMeasurementResult;
	}
	public void setLossMeasurementResult(LossMeasurementResult lossMeasurementResult) {
		this.lossMeasurementResult = lossMeasurementResult;
	}
	public LossMeasurementSessionStatus getLossMeasurementSessionStatus() {
		return lossMeasurementSessionStatus;
	}
	public void setLossMeasurementSessionStatus(
			LossMeasurementSessionStatus lossMeasurementSessionStatus) {
		this.lossMeasurementSessionStatus = lossMeasurementSessionStatus;
	}
	public LossMeasurementSessionConfig getLossMeasurementSessionConfig() {
		return lossMeasurementSessionConfig;
	}
	public void setLossMeasurementSessionConfig(LossMeasurementSessionConfig lossMeasurementSessionConfig) {
		this.lossMeasurementSessionConfig = lossMeasurementSessionConfig;
	}
}
