/*
 * Lazily created singleton that passes each incoming response to the currently registered
 * CMPCommandSender, which then sends its next command. Responses that arrive while no sender is
 * set are dropped, so setCMPCommandSender must run before responses are expected.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;

/**
 * CMP Response processor which takes the Response data and passes message to 
 * CMP Modules for further processing.
 * 
 *
 */
public class CMPResponseProcessor extends ResponseProcessor 
{
	private CMPCommandSender cmpCommandSender;
	
	private static CMPResponseProcessor cmpResponseProcessorInstance=null;

	public static CMPResponseProcessor getInstance()
	{
		if(cmpResponseProcessorInstance==null)
			cmpResponseProcessorInstance = new CMPResponseProcessor();
		return cmpResponseProcessorInstance;
	}

	private CMPResponseProcessor()
	{
		//do nothing
	}

    @Override
    public synchronized void processResponse(final MessageContext responseData) 
    {
    	// Reading the sender under the same lock as the setter means a sender swap cannot
    	// interleave with a forward.
    	if(this.cmpCommandSender!=null )
        {
        	this.cmpCommandSender.sendNextCommand(responseData);
       	} 	
    }
    
    public synchronized CMPCommandSender getCMPCommandSender() {
		return cmpCommandSender;
	} 
    
    public synchronized void setCMPCommandSender(CMPCommandSender theCMPHandlingCommandSender) {
    	this.cmpCommandSender = theCMPHandlingCommandSender;
	}
	/**
	 * Page size updates are ignored by this processor.
	 */
	@Override
	public void sendPagSize(final double mySize) {}
	
	
}
