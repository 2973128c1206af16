package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/*
 * This class is used to queue up all the commands
 * that are to be sent to BTS. 
 *  
 */

public final class SendQueue extends BaseQueue{


	/**
	 * Single shared queue, built lazily by getInstance; delSendQueue clears it so the next
	 * getInstance builds a new instance.
	 */
	private static SendQueue theSendQueueinstance = null;
	
	private SendQueue() {
		
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public static SendQueue getInstance() {
		
		EMLogger.logMethodEntry();
		
		if (theSendQueueinstance == null) {
			theSendQueueinstance = new SendQueue();
		}
		
		EMLogger.logMethodExit();
		return theSendQueueinstance;
	}
	
	public static void delSendQueue(){
		EMLogger.logMethodEntry();
		// Only the static reference is cleared; callers already holding the old queue keep using
		// it.
		theSendQueueinstance = null;
		EMLogger.logMethodExit();
	}
}
