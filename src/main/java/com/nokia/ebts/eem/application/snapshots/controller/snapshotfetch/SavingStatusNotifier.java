/*
 * Callback contract that reports a save outcome: a file name on success, a message on failure.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

public interface SavingStatusNotifier {	
	public void notifySaveSuccess(String fileName);
	public void notifySaveFailure(String message);

}
