package com.nokia.ebts.eem.batchupload.util;

import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;

/**
 * This interface needs to be implemented by any class which receives
 * {@link BatchUploadMessage} from Observable
 * 
 * @see Observable
 * @see BatchUploadMessage
 * 
 */
public interface Observer {

	/**
	 * Called by an Observable for each message it sends to its registered observers.
	 */
	public void update(BatchUploadMessage updateMessage);
}
