package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.log.EMLogger;

public class Semaphore {
	private int count;

	private int MAX_COUNT;

	public Semaphore(int n) {
		count = n;
		MAX_COUNT = n;
	}

	/**
	 * Waits until a permit is available and takes it.
	 */
	public synchronized void semAcquire() {
		// Loops to recheck the count, because notifyAll wakes every waiter. An interrupt is logged
		// and waiting continues.
		while (count == 0) {
			try {
				wait();
			} catch (InterruptedException e) {
				EMLogger.logWarning("InterruptedException", e);
			}
		}

		count--;
	}

	/**
	 * Releases a permit if one has been taken and wakes up waiting threads.
	 */
	public synchronized void semSignal() {
		// Signals beyond the permits taken are ignored, so count never rises above n.
		if (isAcquired()) {
			count++;
			notifyAll();
		}
	}

	private boolean isAcquired() {
		if (count < MAX_COUNT) {
			return true;
		}
		return false;
	}
}
