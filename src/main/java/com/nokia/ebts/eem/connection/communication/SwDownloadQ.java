/*
 * Keeps one shared software-download queue built on BaseQueue, created on the first getInstance
 * call and dropped by delSwDownloadQ.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

public final class SwDownloadQ extends BaseQueue{


	private static SwDownloadQ theSwDownloadQInstance = null;
	
	private SwDownloadQ() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public static SwDownloadQ getInstance() {
		
		EMLogger.logMethodEntry();
		
		if (theSwDownloadQInstance == null) {
			theSwDownloadQInstance = new SwDownloadQ();
		}
		
		EMLogger.logMethodExit();
		return theSwDownloadQInstance;
	}
	
	public static void delSwDownloadQ(){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Deleting Software download queue");
		// Only the static reference is cleared, so the next getInstance call builds a new queue
		// while callers holding the old one keep using it.
		theSwDownloadQInstance = null;
		EMLogger.logMethodExit();
	}
}
