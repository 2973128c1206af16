package com.nokia.ebts.eem.sm.btspasswordmodel;

/**
 * This interface defines the callback functions which are expected to be
 * implemented by the module who wants to receive the response of Password related commands
 */
public interface IBTSPasswordBTSResponseListener {
	 
	/**
     * Interface API for receiving the Password response from BTS in case of ack
     */
	public void handlePwdRespAck(BTSPasswordAckNackResponseData resp);

	/**
     * Interface API for receiving the Password response from BTS in case of nack
     */
	public void handlePwdRespNack(BTSPasswordAckNackResponseData resp);
	
	/**
     * Interface API for receiving the Password response for password existence
     */
	public void handlePwdExistenceResp(BTSPasswordExistenceResponseData resp);
	
	
	/**
     * Interface API for receiving the Invalid password response
     */
	public void handleInvalidResp(BTSPasswordResponseData resp);
	 
}
