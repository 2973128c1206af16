/*
 * Forwards each incoming message context to the registered ACM command sender so it can issue the
 * next command in its sequence. One lazily created instance holds the sender. setACMCommandSender
 * must be called before responses arrive, because processResponse ignores responses while no
 * sender is set. The sender field is read and written under the instance lock.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;

public class ACMResponseProcessor extends ResponseProcessor {

	private ACMCommandSender acmCommandSender;
	private static ACMResponseProcessor acmResponseProcessorInstance;
	
	public static ACMResponseProcessor getInstance() {
		
		if( acmResponseProcessorInstance == null){
			acmResponseProcessorInstance = new ACMResponseProcessor();
		}
		return acmResponseProcessorInstance;
	}
	
	private ACMResponseProcessor( ) {
		
	}
	
	@Override
	public synchronized void processResponse(MessageContext responseData)
	{
		if(acmCommandSender != null)
		{
			acmCommandSender.sendNextCommand(responseData);
		}
	}

	@Override
	public void sendPagSize(double mySize) {
		
	}

	public synchronized ACMCommandSender getACMCommandSender() {
		return acmCommandSender;
	}

	public synchronized void setACMCommandSender(
			ACMCommandSender theACMHandlingCommandSender) {
		this.acmCommandSender = theACMHandlingCommandSender;
	}
	
}
