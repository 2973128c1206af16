package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Loss Measurement result.
 * 
 *  
 */
public class LossMeasurementResultEX5 {
    
    /**
     * Identifies the Maintenance Domain (MD) Name format. 
     */
    private Integer domainId;
    
    /**
     * A maintenance association identifier. 
     */
    private Integer assocId;
    
    /**
     * IEEE MAC address of the remote-end MEP to which a transmitted loopback 
     * message is sent.
     */
    private String macAddress;
    
    /**
     * Result of the Loss Measurement session. When executing the DS 
     * getLossMeasurementResult, this attribute is returned after the session 
     * was executed.
     */
    private ResultReadyStatus resultReadyStatus;
    
    /**
     * Near-end frame loss count. The valid range is -1 to 4.294967295E9.
     * A value of "-1" denotes that the far-end frame loss count could not 
     * be obtained in CFM 802.1ag.
     */
    private Integer nearEndLoss;
    
    /**
     * Far-end frame loss count. The valid range is -1 to 4.294967295E9. 
     * A value of "-1" denotes that the near-end frame loss count could not 
     * be obtained in CFM 802.1ag.
     */
    private Integer farEndLoss;
    
	/**
	 * Error code of the result; OK unless set otherwise.
	 */
	private ErrorCodesEnum errorCode = ErrorCodesEnum.OK;

    /**
     * No constructor is declared. errorCode starts as OK and every other field starts as null.
     */
    public Integer getDomainId() {
        return domainId;
    }

    public void setDomainId(Integer domainId) {
        EMLogger.logMethodEntry();
        this.domainId = domainId;
        EMLogger.logMethodExit();
    }

    public Integer getAssocId() {
        return assocId;
    }

    public void setAssocId(Integer assocId) {
        EMLogger.logMethodEntry();
        this.assocId = assocId;
        EMLogger.logMethodExit();
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        EMLogger.logMethodEntry();
        this.macAddress = macAddress;
        EMLogger.logMethodExit();
    }

    public ResultReadyStatus getResultReadyStatus() {
        return resultReadyStatus;
    }

    /**
     * Unlike the id, MAC and error-code setters, the status and loss-count setters do no entry or
     * exit logging.
     */
    public void setResultReadyStatus(ResultReadyStatus resultReadyStatus) {
        this.resultReadyStatus = resultReadyStatus;
    }

    public Integer getNearEndLoss() {
        return nearEndLoss;
    }

    /**
     * A value of -1 marks a count that could not be obtained, and null means it was not set.
     */
    public void setNearEndLoss(Integer nearEndLoss) {
        this.nearEndLoss = nearEndLoss;
    }

    public Integer getFarEndLoss() {
        return farEndLoss;
    }

    public void setFarEndLoss(Integer farEndLoss) {
        this.farEndLoss = farEndLoss;
    }

	/**
	 * Returns OK unless setErrorCode was called.
	 */
	public ErrorCodesEnum getErrorCode() {
		return errorCode;
	}

	/**
	 * Passing null replaces the OK default, after which getErrorCode returns null.
	 */
	public void setErrorCode(ErrorCodesEnum errorCode) {
		EMLogger.logMethodEntry();
		this.errorCode = errorCode;
		EMLogger.logMethodExit();
	}

    
}
