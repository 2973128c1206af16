package com.nokia.em.poseidon.util.timer;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notifies each listener once, after no key or mouse input has arrived for that listener's
 * timeout. One one-shot TimerService timer for this tracker checks the soonest listener.
 */
public class SwingIdleTracker implements AWTEventListener, ActionListener {
	
	public static final int SWING_TIMEOUT_EXPIRES_ID = 100;
	
	
	private Map<ActionListener, TimeOutStatus> myListeners;

	private ActionListener myExpiringListener;
	
	private transient long myLastModifiedTime;

	private static SwingIdleTracker myInstance;
	
	private TimerService myTimer;
	
	public synchronized static SwingIdleTracker getInstance() {
		if (myInstance == null) {
			myInstance = new SwingIdleTracker();
		}
		return myInstance;		
	}
	
	protected SwingIdleTracker() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		toolkit.addAWTEventListener(this, 
				AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | 
				AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);						
		myListeners = new ConcurrentHashMap<ActionListener, TimeOutStatus>();
		myTimer = TimerService.getInstance();
	}
	
	public void addTimeOutListener(ActionListener idleListener, long timeoutInSeconds) {
		// Zero means no input has been seen yet, so the idle clock starts at the first
		// registration.
		if (myLastModifiedTime == 0) {
			myLastModifiedTime = System.currentTimeMillis();
		}
		// Example: 30 seconds gives 30000 ms, expiring at the last input time plus 30000.
		myListeners.put(idleListener, new TimeOutStatus(timeoutInSeconds * 1000, myLastModifiedTime + timeoutInSeconds * 1000));
		updateAndScheduleNext();
	}
	
	public void removeTimeOutListener(ActionListener idleListener) {
		myListeners.remove(idleListener);
	}
	
	private void updateAndScheduleNext() {
		// Reset everything
		myTimer.stopTimer(this);
		myExpiringListener = null;
		
		TimeOutStatus tempStatus = null;
		long shortestTimeout = Long.MAX_VALUE;
		// Iterate over the listeners and find out which one is gonna expire next or has already expired.
		for (ActionListener listener : myListeners.keySet()) {
			TimeOutStatus status = myListeners.get(listener);
			if (status != null) {
				// Every expire time uses myLastModifiedTime as its base, so the shortest timeout
				// is also the earliest expiry. On a tie, the first key iterated wins.
				if (status.getTimeOut() < shortestTimeout) {
					shortestTimeout = status.getTimeOut();
					myExpiringListener = listener;
					tempStatus = status;
				}
				// make sure the time outs are updated
				status.setExpireTime(myLastModifiedTime + status.getTimeOut());
			}
		}

		if (shortestTimeout < Long.MAX_VALUE && tempStatus != null) {
			// If the delay is already overdue, zero or less becomes TimerService.MIN_INTERVAL. The
			// repeat count of 1 makes this a single firing.
			long timerDelay = tempStatus.getExpireTime() - System.currentTimeMillis();
			// This schedules 'this' to fire the expired listener as an action performed at the time when 
			// the expiring listener is sure to have expired.
			myTimer.startTimer(this, timerDelay, 1);
		}
	}

	@Override
	public void eventDispatched(AWTEvent event) {
		myLastModifiedTime = System.currentTimeMillis();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		ActionListener listener = myExpiringListener;
		if (listener != null && myListeners.containsKey(listener)) {
			// Input after scheduling raises myLastModifiedTime, so expire minus last drops below
			// the timeout. The listener is then rescheduled from the newer input instead of fired.
			TimeOutStatus status = myListeners.get(listener);
			// Re-valuate the status of the listener to determine if it is really expired or if the
			// time out parameters have changed while waiting to get expired.
			if(status != null && (status.getExpireTime() - myLastModifiedTime) >= status.getTimeOut()
					&& status.getExpireTime() <= System.currentTimeMillis()) {
				// We have to send as an action command the exact idle time-out
				// so, convert it into a string 
				listener.actionPerformed(new ActionEvent(this, SWING_TIMEOUT_EXPIRES_ID, String.valueOf(status.getTimeOut())));
				// Each registration fires once; the listener must be added again to hear of the
				// next idle period.
				myListeners.remove(listener);				
			}
		}
		updateAndScheduleNext();
	}
	
	// Representation of the time out parameters of a scheduled listener.
	static class TimeOutStatus {
		
		private long myTimeOut;
		private long myExpireTime;
		
		public TimeOutStatus(long timeOut, long expiresTime) {
			myTimeOut = timeOut;
			myExpireTime = expiresTime;
		}

		public long getTimeOut() {
			return myTimeOut;
		}
		
		public void setTimeOut(long timeOut) {
			myTimeOut = timeOut;
		}

		public long getExpireTime() {
			return myExpireTime;
		}
		
		public void setExpireTime(long expiresTime) {
			myExpireTime = expiresTime;
		}		
	}
}
