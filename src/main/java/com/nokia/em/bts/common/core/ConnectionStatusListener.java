package com.nokia.em.bts.common.core;

/**
 * This interface should be implemented by all business logic
 * classes that are interested in the status of the CONNECT
 * operation. boolean Notify method is implemented with
 * platform-specific methods, such as MessageBox / AlertDialog, etc.
 * There are two possible outcomes: one can decide not to continue
 * connection attempt by returning FALSE, or try again by returning
 * TRUE. BTS Controller will try to connect again after it receives
 * TRUE as a result of calling Notify. If connection fails again
 * Notify will be called, and so on, until connection succeeds,
 * or until ABORT is called.
 * 
 * 
 */
public interface ConnectionStatusListener {
	/**
	 * Waits for user to clear the alert
	 * 
	 * @param paramErrorMessage - progress notifier of the interrupted connection
	 * 
	 * @return true if the error has been corrected and connection needs to be
	 *         tried again
	 */
	public boolean connectionInterrupted(
			final ConnectionProgressNotifier paramErrorMessage)
			throws Exception;

	/** Aborts BTS Controller's current action */
	public void connectionAborted() throws Exception;

	/**
	 * Like the other callbacks, this may throw any Exception, so whoever invokes listeners must
	 * catch or propagate it for each one.
	 */
	public void connectionResumed() throws Exception;
}
