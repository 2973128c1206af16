package com.nokia.ebts.eem.sm.btspasswordmodel;

public interface IBTSPasswordNotification {
	/**
	 * Interface API for receiving Password existence response from BTS.
	 * 
	 * @param pwdExistenceResp BTS Password existence response.
	 */
	public void notifyBTSPwdExistenceResp(boolean pwdExistenceResp);

	/**
	 * Unlike notifyBTSPwdExistenceResp, this notification carries no result value.
	 */
	public void notifyBTSPwdExistenceRespDelay();
}
