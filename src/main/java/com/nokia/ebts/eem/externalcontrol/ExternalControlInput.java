/*
 * Holds messages received from an external client in an unbounded blocking queue. Subclasses fill
 * it through add and a consumer drains it with getNext, which blocks until a message is waiting.
 * Because the queue has no bound, add never blocks.
 */
package com.nokia.ebts.eem.externalcontrol;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class ExternalControlInput implements ISocketInputDataHandler{

	private BlockingQueue<ExternalControlInputMessage> recvQ = new LinkedBlockingQueue<ExternalControlInputMessage>();
	
	public ExternalControlInput(){
		
	}
		
	public abstract void close();
	
	public ExternalControlInputMessage getNext(){
		ExternalControlInputMessage nextMsg = null;
		try {
			// This placeholder is returned only if the wait below is interrupted; the charset name
			// comes from the platform default, so the encoding is supported.
			nextMsg = new ExternalControlInputMessage("UNKNOWN".getBytes(Charset.defaultCharset().name()));
		} catch (UnsupportedEncodingException e1) {
			EMLogger.logError("An exception occurs", e1);
		}
		try {
			// take blocks until a message is queued and removes it, so each message reaches
			// exactly one caller.
			nextMsg = recvQ.take();
		} catch (InterruptedException e) {
			EMLogger.logError("ExternalControlInput interrupted waiting for next message", e);
		}
		return nextMsg;
	}
	
	/**
	 * Only subclasses can queue input, which keeps the reader side as the single producer.
	 */
	protected void add(ExternalControlInputMessage msg){
		EMLogger.logInfo(this + ":msg:" + msg);
        String message = null;
        if(msg != null){
        	message = "Received ExternalControlInputMessage:" + msg.asByteArrayString();	        
	        EMLogger.logInfo(message);
        }
		// A null (end of stream) is queued as an empty message, which tells the consumer that the
		// client has gone.
		recvQ.add(msg != null ? msg : new ExternalControlInputMessage(null));
	}

}
