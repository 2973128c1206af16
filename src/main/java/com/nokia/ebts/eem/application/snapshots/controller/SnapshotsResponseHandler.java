package com.nokia.ebts.eem.application.snapshots.controller;

/**
 * <p><b>Description: </b></p>
 * <p>This interface holds methods api which is to be implemented by controller class</p>
 * <p>and it is called by ResponseProcessor</p>
 *
 */
public interface SnapshotsResponseHandler {
	/**
	 * <p>This method must be implemented by controller</p>
	 * <p>and ResponseProcessor call when BTS sends response</p>
	 * @param tlvObject
	 * @param refNo
	 */
	 public void processResponse(byte[] tlvObject, short refNo);
	 /**
	  * Called for acknowledgement messages, after the command header has been detached.
	  */
	 public void processACKNACK(byte[] tlvObject, short refNo);
	 public String getLogsSavePath();
	 
}
