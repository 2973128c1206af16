package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

/**
 * This interface defines the callback functions which are expected to be
 * implemented by the module who wants to receive the response of BTS Password operation
 */
public interface IBTSPasswordModelListener {
	
	
	/**
     * Interface API for receiving the password response.
     * 
     * @param pwdOpType A type of the operation on BTS Password.
     */
	public void notifyForPwdAck(BTSPasswordOperationType pwdOpType);
	

	
	/**
	 * Interface API for receiving negative password response.
	 * This function is called when operation on BTS Password is completed with NACK.
	 * @param pwdOpType A type of the operation on BTS Password
	 * @param pwdOpNackReason A reason for negative acknowledge
	 */
	
	
	public void notifyForPwdNack(BTSPasswordOperationType pwdOpType, 
			                     BTSPasswordNackReasonType pwdOpNackReason);

	
	/**
	 * Interface API for receiving the Timeout indication
	 * if response for the operation on the BTS password is not received from BTS
	 */
	public void notifyTimeout(BTSPasswordOperationType pwd_op_type);
	
	
	/**
	 * Interface API for receiving the invalid response indication
	 * if response with an invalid operation code is received from BTS
	 */
	public void notifyInvalidResponse(BTSPasswordOperationType pwdOpType);
}
