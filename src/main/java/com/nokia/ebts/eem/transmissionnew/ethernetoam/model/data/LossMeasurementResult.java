package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * The field comment gives codes 0, 1 and 2 for the ready status. They are held here as a
 * ResultReadyStatus value rather than a raw number.
 */
public class LossMeasurementResult {
	/**
	 * Result of the Loss Measurement session. When executing the DS 
	 * getLossMeasurementResult, this attribute is returned after the session 
	 * was executed. 0 = LMM sent reply received; 1 = LMM sent reply not received; 
	 * 2 = result not ready.
	 * 
	 */
	private ResultReadyStatus resultReadyStatus;
	/**
	 * Near-end frame loss count. The valid range is -1 to 4.294967295E9. 
	 * A value of "-1" denotes that the far-end frame loss count could not 
	 * be obtained in CFM 802.1ag.
	 * 
	 */
	private Integer nearEndLoss;
	/**
	 * Far-end frame loss count. The valid range is -1 to 4.294967295E9. 
	 * A value of "-1" denotes that the near-end frame loss count could not 
	 * be obtained in CFM 802.1ag.
	 * 
	 */
	private Integer farEndLoss;

	/**
	 * Every field stays null here.
	 */
	public LossMeasurementResult() {
	}

	public LossMeasurementResult(ResultReadyStatus resultReadyStatus,
			Integer nearEndLoss, Integer farEndLoss) {
		this.resultReadyStatus = resultReadyStatus;
		// A loss count of -1 means that count could not be obtained, while null means it was never
		// set.
		this.nearEndLoss = nearEndLoss;
		this.farEndLoss = farEndLoss;
	}


	/**
	 * May be null when the no-arg constructor was used.
	 */
	public ResultReadyStatus getResultReadyStatus() {
		return resultReadyStatus;
	}

	public void setResultReadyStatus(ResultReadyStatus resultReadyStatus) {
		this.resultReadyStatus = resultReadyStatus;
	}

	public Integer getNearEndLoss() {
		return nearEndLoss;
	}

	public void setNearEndLoss(Integer nearEndLoss) {
		this.nearEndLoss = nearEndLoss;
	}

	public Integer getFarEndLoss() {
		return farEndLoss;
	}

	public void setFarEndLoss(Integer farEndLoss) {
		this.farEndLoss = farEndLoss;
	}
}
