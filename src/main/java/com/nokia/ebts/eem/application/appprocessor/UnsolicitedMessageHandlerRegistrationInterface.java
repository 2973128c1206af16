/*
 * Lets a ResponseProcessor subscribe to, and later unsubscribe from, unsolicited messages of one
 * integer message class.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * registration interface provided by message handling component
 * 
 */
public interface UnsolicitedMessageHandlerRegistrationInterface {

	/**
	 * Either call can fail with the checked EMException, which callers must handle.
	 */
	public void registerForUnsolicitedMessage(ResponseProcessor appHandler, int inRespMsgClass) 
	throws EMException;

	public void deregisterForUnsolicitedMessage(ResponseProcessor appHandler, int inRespMsgClass) 
	throws EMException;	

}
