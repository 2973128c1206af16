/*
 * Polls the status of one pseudo wire on a background thread, calling
 * fetchCurrentPseudoWireStatusFromTRS about once per second for the ID last given to
 * setCurrentPseudoWire. Callers must call enablePseudoWirePolling before startPseudoWirePolling,
 * or start only logs a warning. Suspending leaves the worker looping without fetching. Stopping
 * also drops the thread reference, so the worker leaves its loop and a later start builds a new
 * Thread. The worker rereads the two flags and the thread field on every pass.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

public class PseudoWirePollingThread {

	private boolean enablePolling;
	private boolean shouldStopPolling;
	private PWIDType currentPseudoWireID;
	private final PseudoWireSettingsChangeInterface pseudoWireSettingsChangeInterface;
	private Thread threadToPseudoWirePollingRunnable;
	// Runnable that periodically fetches the status of the current pseudo wire
	private final PseudoWirePollingRunnableThread pollingRunnableThread;

	public PseudoWirePollingThread(
			PseudoWireSettingsChangeInterface pseudoWireSettingsChangeInterface) {
		// Polling starts disabled, so a start right after construction takes the warning branch.
		enablePolling = false;
		shouldStopPolling = false;
		currentPseudoWireID = PWIDType.PSEUDO_WIRE_1;
		this.pseudoWireSettingsChangeInterface = pseudoWireSettingsChangeInterface;
		pollingRunnableThread = new PseudoWirePollingRunnableThread();
		// The thread is only created here; startPseudoWirePolling is what starts it.
		threadToPseudoWirePollingRunnable = new Thread(pollingRunnableThread);

	}

	public void enablePseudoWirePolling() {
		enablePolling = true;

	}

	public void setCurrentPseudoWire(PWIDType pseudoWireID) {
		currentPseudoWireID = pseudoWireID;

	}

	public synchronized void startPseudoWirePolling() {
		shouldStopPolling = false;
		if (enablePolling) {
			// stop sets this field to null, so after a stop a new Thread is needed, since a Thread
			// object can be started only once.
			if (null == threadToPseudoWirePollingRunnable) {
				threadToPseudoWirePollingRunnable = new Thread(
						pollingRunnableThread);

			}
			if (!threadToPseudoWirePollingRunnable.isAlive()) {
				threadToPseudoWirePollingRunnable.start();

			} else {
				EMLogger.logWarning("PseudoWirePolling is already running ");
			}

		} else {
			EMLogger
					.logWarning("PseudoWirePolling can not start"
							+ "because polling is diabled "
							+ "enablePolling:" + enablePolling);
		}

	}

	public synchronized void stopPseudoWirePolling() {
		suspendPseudoWirePolling();
		shouldStopPolling = true;
		// With the field cleared, the running worker no longer matches it, which ends the worker's
		// while loop.
		threadToPseudoWirePollingRunnable = null;
	}

	public synchronized void suspendPseudoWirePolling() {
		this.enablePolling = false;

	}

	// Runs until the owning thread reference is replaced or polling is stopped
	private class PseudoWirePollingRunnableThread  implements Runnable{
		public synchronized void run(){
			Thread thisThread = Thread.currentThread();
			// The loop runs only while this thread is the one held in the field; replacing the
			// field or setting it to null retires the worker.
			while (thisThread == threadToPseudoWirePollingRunnable) {
				if (enablePolling && !shouldStopPolling) {		
					try {
						pseudoWireSettingsChangeInterface.fetchCurrentPseudoWireStatusFromTRS(currentPseudoWireID);
					} catch (EMException e) {
						EMLogger.logError("Error occurs during status fetch operation :"
								+ e.getMessage(), e);
					}
				} else if (shouldStopPolling) {
					// When stopped, the worker returns at once instead of sleeping first.
					return;
				}
				try {
					// Every pass sleeps one second, suspended passes included, so a suspended
					// worker wakes each second to recheck the flags.
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					// An interrupt is only logged, and the loop carries on.
					EMLogger.logError(
							"Error occur during sleep operation exception:"
									+ e.getMessage(), e);
				}
			}
		}
	}
}
