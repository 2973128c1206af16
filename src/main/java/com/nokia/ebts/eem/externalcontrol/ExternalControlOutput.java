/*
 * Holds messages waiting to be sent to an external client in an unbounded blocking queue. Any
 * caller may add; the subclass's sending loop takes them with getNext, which blocks until one is
 * waiting. Null messages are dropped rather than queued.
 */
package com.nokia.ebts.eem.externalcontrol;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class ExternalControlOutput implements ISocketOutputDataHandler{

	private BlockingQueue<ExternalControlOutputMessage> sendQ = new LinkedBlockingQueue<ExternalControlOutputMessage>();
		
	public ExternalControlOutput(){
		
	}
	
	public abstract void close();
	
	public ExternalControlOutputMessage getNext(){
		ExternalControlOutputMessage nextMsg = null;
		try {
			// Returned instead of a queued message only when the wait below is interrupted.
			nextMsg = new ExternalControlOutputMessage("UNKNOWN".getBytes(Charset.defaultCharset().name()));
		} catch (UnsupportedEncodingException e1) {
			EMLogger.logError("An exception occurs", e1);
		}
		try {
			nextMsg = sendQ.take();
		} catch (InterruptedException e) {
			EMLogger.logError("ExternalControlOutput interrupted waiting for next message", e);
		}
		return nextMsg;
	}
	
	public void add(ExternalControlOutputMessage msg){
		EMLogger.logInfo(this + ":msg:" + msg);
        String message = null;
        // A null message is logged nowhere and never queued, unlike the input side, which queues
        // an empty message for null.
        if(msg != null){
        	message = "Received ExternalControlOutputMessage:" + msg.asByteArrayString();
	        EMLogger.logInfo(message);
	        sendQ.add(msg);
        }
	}
}
