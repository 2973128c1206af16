package com.nokia.em.poseidon.util.timer;

import com.nokia.em.poseidon.util.concurrency.ThreadPool;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple service that executes tasks on a regular basis, either in the EDT or via {@linkplain ThreadPool} hereafter called *the thread-pool*.
 * The scheduling itself is done in a dedicated thread pertaining to this specific service.
 * For {@linkplain ActionListener} usage, every {@linkplain java.awt.event.ActionEvent} has the {@value #ACTION_COMMAND} action command.
 * 
 */
public final class TimerService {

	/**
	 * The timer action command if {@linkplain ActionListener}s are associated.
	 */
	public static final String ACTION_COMMAND = "TIMER_SERVICE";

	/** The minimum treshold in millis between 2 timer events. */
	public static final long MIN_INTERVAL = 20L; // ms

	/** Identifier for commands that should be repeated indefinitely. */
	public static final int REPEAT_FOREVER = 0;

	/** The time in millis a {@linkplain TimerThread} should idle without tasks before dying AFAP. */
	static final long THREAD_IDLE_TIME = 2 * 1000L; // ms

	/** Generator for the IDs of new service instances. */
	private static int myIdGenerator = 1;

	/**
	 * Gets the main instance of this service.
	 * @return the instance, never <code>null</code>
	 */
	public static TimerService getInstance() {
		return theInstance;
	}

	static TimerService getNewInstance() {
		// Pre-increment: 1 belongs to the main instance, so the first extra instance gets 2.
		return new TimerService(++myIdGenerator);
	}

	/** The ID of this service, <code>1</code> for the main instance. */
	protected final int myId;

	private static final TimerService theInstance = new TimerService(1);

	/** Tells if the next {@linkplain TimerThread} should have the daemon flag set. */
	protected boolean myDaemon;

	/** Increments for each new {@linkplain TimerThread} to give it a unique name. */
	protected int myThreadIdGenerator = 0;

	/** Tells if this service should kill all related threads and flush all pending services. The latter can only be set by a call to {@linkplain #shutdown()}. */
	protected boolean myShutdown;

	/** The list of scheduled timers. */
	protected final List<Timer> myTimers = new ArrayList<Timer>(10);

	/** The one and only thread instance that currently serves tasks in the list. */
	protected TimerThread myTimerThread;

	/** Shared action event passed to every {@linkplain ActionListener}. */
	protected final ActionEvent theActionEvent = new ActionEvent(TimerService.class, ActionEvent.ACTION_FIRST, ACTION_COMMAND);

	/* Private constructor so we control timer threads. */
	private TimerService(int id) {
		myId = id;
	}

	/**
	 * Tells if the given {@linkplain ActionListener} is registered through
	 * {@linkplain #startTimer(ActionListener, long)} or any of its variations.
	 * 
	 * @param pListener
	 *            The listener to check.
	 * @return <code>true</code> if it is scheduled , <code>false</code> if
	 *         not or it is <code>null</code>.
	 */
	public boolean isScheduled(ActionListener pListener) {
		// A fresh wrapper matches the registered one, because Dispatcher equality compares the
		// wrapped listener by identity.
		return isScheduled(new Dispatcher(pListener));
	}

	/**
	 * Tells if the given {@linkplain Runnable} is registered through
	 * {@linkplain #startTimer(Runnable, long)} or any of its variations.
	 * 
	 * @param pListener
	 *            The listener to check.
	 * @return <code>true</code> if it is scheduled , <code>false</code> if
	 *         not or it is <code>null</code>.
	 */
	public boolean isScheduled(Runnable pListener) {
		// All timer state, including myTimerThread, myIdle and myShutdown, is guarded by the
		// myTimers monitor.
		synchronized (myTimers) {
			return LOCK_findTimerIndex(pListener) >= 0;
		}
	}

	/**
	 * Sets if the internal timer thread is a daemon thread or not. If the current thread has a different flag, it is told
	 * to stop and a new thread is spawned when timers are left.
	 * 
	 * @param pDaemon
	 *            The flag for daemon threads.
	 */
	public void setDaemon(boolean pDaemon) {
		synchronized (myTimers) {
			myDaemon = pDaemon;
			if (myTimerThread != null && myTimerThread.isDaemon() != myDaemon) {
				// Wakes the current thread without an idle pass, so with no timers left it exits.
				myTimerThread.LOCK_wakeUp(false);
				// force new thread if timers are left unserved
				if (!myTimers.isEmpty()) {
					// Replaces myTimerThread with a thread using the new flag. The old thread sees
					// it is no longer current and exits.
					LOCK_createNewThread();
				}
			}
		}
	}

	/**
	 * Forces all remaining timers to be removed, all active threads to be terminated neatly and the daemon flag to be set.
	 */
	public void shutdown() {
		synchronized (myTimers) {
			myShutdown = true;
			myTimers.clear();
			// Re-enters the monitor already held. Only a non-daemon thread is woken here; a daemon
			// thread exits when its current wait ends.
			setDaemon(true);
		}
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool without forcing dispatch in the EDT.
	 * Skipped timer cycles are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve
	 * other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(ActionListener pListener, long pInterval) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, false, REPEAT_FOREVER, false);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles
	 * are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(ActionListener pListener, long pInterval, boolean pInEDT) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, pInEDT, REPEAT_FOREVER, false);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles
	 * are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(ActionListener pListener, long pInterval, boolean pInEDT, int pRepeats) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, pInEDT, pRepeats, false);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool without forcing dispatch in the EDT.
	 * Skipped timer cycles are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve
	 * other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(ActionListener pListener, long pInterval, int pRepeats) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, false, pRepeats, false);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool without forcing dispatch in the EDT. Skipped timer cycles are
	 * caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(long pStart, ActionListener pListener, long pInterval) {
		startTimer(pStart, pListener, pInterval, false, REPEAT_FOREVER);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles
	 * are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(long pStart, ActionListener pListener, long pInterval, boolean pInEDT) {
		startTimer(pStart, pListener, pInterval, pInEDT, REPEAT_FOREVER);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles
	 * are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(long pStart, ActionListener pListener, long pInterval, boolean pInEDT, int pRepeats) {
		startTimer(pStart, pListener, pInterval, pInEDT, pRepeats, false);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Timer cycles may be coalesced if
	 * skipped to achieve synchronization.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 * @param pCoalesce
	 *            When <code>true</code> overdue cycles are merged into a single dispatch. If <code>false</code>, every overdue cycle is dispatched to catch up.
	 */
	public void startTimer(long pStart, ActionListener pListener, long pInterval, boolean pInEDT, int pRepeats, boolean pCoalesce) {
		startTimer(pStart, new Dispatcher(pListener), pInterval, pInEDT, pRepeats, pCoalesce);
	}

	/**
	 * Schedules an {@linkplain ActionListener} and {@linkplain ActionEvent} for regular execution in the thread-pool without forcing dispatch in the EDT.
	 * Skipped timer cycles are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve
	 * other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(long pStart, ActionListener pListener, long pInterval, int pRepeats) {
		startTimer(pStart, pListener, pInterval, false, pRepeats, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} task for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Timer cycles may be catched-up if skipped. See
	 * {@linkplain #startTimer(long, Runnable, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(long pStart, Runnable pListener, long pInterval, boolean pInEDT, int pRepeats) {
		startTimer(pStart, pListener, pInterval, pInEDT, pRepeats, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} task for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Timer cycles may be coalesced if skipped to achieve
	 * synchronization.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 * @param pCoalesce
	 *            When <code>true</code> overdue cycles are merged into a single dispatch. If <code>false</code>, every overdue cycle is dispatched to catch up.
	 */
	public void startTimer(long pStart, Runnable pListener, long pInterval, boolean pInEDT, int pRepeats, boolean pCoalesce) {
		synchronized (myTimers) {
			// overwrite existing listener if present
			LOCK_removeTimer(pListener);
			myTimers.add(new Timer(pListener, pStart, pInterval, pRepeats, pInEDT, pCoalesce));

			// Threads are created lazily and exit after idling, so the first timer after that
			// starts a new thread.
			if (myTimerThread == null) {
				LOCK_createNewThread();
			} else {
				// Wakes the thread so it recomputes its sleep, since the new timer may be due
				// sooner. Passing true grants a pass even if the timer is stopped meanwhile.
				myTimerThread.LOCK_wakeUp(true);
			}
		}
	}

	/**
	 * Schedules a {@linkplain Runnable} task for regular execution in the thread-pool without forcing dispatch in the EDT.
	 * Skipped timer cycles are caught up. See {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve
	 * other options.
	 * 
	 * @param pStart
	 *            The start time (in millis); the first execution happens one interval later. A start in the past makes cycles overdue.
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(long pStart, Runnable pListener, long pInterval, int pRepeats) {
		startTimer(pStart, pListener, pInterval, false, pRepeats, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} for regular execution in the thread-pool without forcing dispatch in the EDT. Skipped timer cycles are caught up. See
	 * {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(Runnable pListener, long pInterval) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, false, REPEAT_FOREVER, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles are caught up. See
	 * {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 */
	public void startTimer(Runnable pListener, long pInterval, boolean pInEDT) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, pInEDT, REPEAT_FOREVER, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} for regular execution in the thread-pool if parameter pInEDT is <code>false</code>. Skipped timer cycles are caught up. See
	 * {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(Runnable pListener, long pInterval, boolean pInEDT, int pRepeats) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, pInEDT, pRepeats, false);
	}

	/**
	 * Schedules a {@linkplain Runnable} for regular execution in the thread-pool without forcing dispatch in the EDT. Skipped timer cycles are caught up. See
	 * {@linkplain #startTimer(long, ActionListener, long, boolean, int, boolean)} to achieve other options.
	 * 
	 * @param pListener
	 *            The listener to activate. Cannot be <code>null</code>.
	 * @param pInterval
	 *            The time (in millis) between executions. Values below {@value #MIN_INTERVAL} are raised to it.
	 * @param pRepeats
	 *            The number of executions to perform. Must be replaced by <code>0</code> to specify the task to run forever.
	 */
	public void startTimer(Runnable pListener, long pInterval, int pRepeats) {
		startTimer(System.currentTimeMillis(), pListener, pInterval, false, pRepeats, false);
	}

	/**
	 * Stops and removes the given {@linkplain ActionListener} activation.
	 * 
	 * @param pListener
	 *            The listener that should have been registered through {@linkplain #startTimer(ActionListener, long)} or a variation. If not found, has no effect. Pending <code>ActionListeners</code>
	 *            that are yet to be executed will be performed before the timer thread dies.
	 */
	public void stopTimer(ActionListener pListener) {
		stopTimer(new Dispatcher(pListener));
	}

	/**
	 * Stops and removes the given {@linkplain Runnable} activation.
	 * 
	 * @param pListener
	 *            The listener that should have been registered through
	 *            {@linkplain #startTimer(Runnable, long)} or a variation. If
	 *            not found, has no effect. Pending <code>Runnables</code>
	 *            that are yet to be executed will be performed before the
	 *            timer thread dies.
	 */
	public void stopTimer(Runnable pListener) {
		synchronized (myTimers) {
			LOCK_removeTimer(pListener);

			// Mark the thread as idle if it is idling but there is none waiting otherwise it will run forever
			if (myTimerThread != null && myTimers.isEmpty()) {
				myTimerThread.LOCK_wakeUp(true);
			}
		}
	}

	/**
	 * The caller must hold myTimers. Names look like TimerService-Thread-1 for the main instance
	 * and TimerService-2-Thread-1 for others, and the counter is per instance.
	 */
	private void LOCK_createNewThread() {
		StringBuilder sb = new StringBuilder(20);
		sb.append("TimerService");
		if (myId > 1) {
			sb.append('-').append(myId);
		}
		sb.append("-Thread-").append(++myThreadIdGenerator);
		myTimerThread = new TimerThread(sb.toString());
	}

	/**
	 * The caller must hold myTimers. The scan runs from the end and returns -1 for null or no
	 * match. The argument's equals is used, so Dispatcher identity rules apply.
	 */
	private int LOCK_findTimerIndex(Runnable pListener) {
		if (pListener != null) {
			int count = myTimers.size();
			while (--count >= 0) {
				if (pListener.equals((myTimers.get(count)).getListener())) {
					return count;
				}
			}
		}
		return -1;
	}

	private void LOCK_removeTimer(Runnable pListener) {
		int index = LOCK_findTimerIndex(pListener);
		if (index >= 0) {
			// Removes by index. Only one entry per listener exists, because startTimer removes any
			// earlier one first.
			myTimers.remove(index);
		}
	}

	/**
	 * Simple action event dispatcher.
	 * 
	 */
	private final class Dispatcher implements Runnable {

		private final ActionListener myListener;

		/**
		 * Creates a new event proxy.
		 * 
		 * @param pListener
		 *            The listener to activate.
		 */
		public Dispatcher(ActionListener pListener) {
			myListener = pListener;
		}

		@Override
		public boolean equals(Object pOther) {
			// two dispatchers are equal when they wrap the same listener instance
			return pOther instanceof Dispatcher && myListener == ((Dispatcher) pOther).myListener;
		}

		@Override
		public int hashCode() {
			// Consistent with equals: equal dispatchers wrap the same listener instance and so
			// share its hash code.
			return myListener.hashCode();
		}

		@Override
		public void run() {
			// Every dispatch receives the same shared event, whose source is TimerService.class.
			myListener.actionPerformed(theActionEvent);
		}
	}

	/**
	 * Useful timer representation.
	 * 
	 */
	public static final class Timer {

		/** The listener to handle in this timer. */
		protected final Runnable myListener;

		private final boolean myCoalesce;

		private final boolean myDispatchOnEdt;

		private final long myInterval;

		private long myNext;

		private int myRepeats;

		/**
		 * Creates a new representation of a task to be scheduled.
		 * 
		 * @param pListener
		 *            The listener to handle in this timer.
		 * @param pStart
		 *            The start time in millis; the first execution happens one interval later.
		 * @param pInterval
		 *            The execution cycle interval in millis.
		 * @param pRepeats
		 *            The number of repeat or <code>0</code> for infinite.
		 * @param pInEDT
		 *            Tells if tasks should be dispatched through the EDT or not.
		 * @param pCoalesce
		 *            When <code>true</code> overdue cycles are merged into a single dispatch. If <code>false</code>, every overdue cycle is dispatched to catch up.
		 */
		Timer(Runnable pListener, long pStart, long pInterval, int pRepeats, boolean pInEDT, boolean pCoalesce) {
			myListener = pListener;
			myCoalesce = pCoalesce;
			// Example: an interval of 5 becomes 20.
			myInterval = Math.max(pInterval, MIN_INTERVAL);
			// The first run comes one interval after the start, so a start far in the past leaves
			// several cycles overdue at once.
			myNext = pStart + myInterval;
			myRepeats = pRepeats;
			myDispatchOnEdt = pInEDT;
		}

		/**
		 * Dispatches the listener according to the threading.
		 * 
		 * @param pNow
		 *            The current time in millis.
		 * @return <code>true</code> if the timer should be kept, <code>false</code> if it should die.
		 */
		boolean dispatch(long pNow) {
			// advance to the next cycle; when coalescing, skip every cycle up to pNow
			do {
				// Advances at least one interval before dispatching. With coalescing, interval
				// 100, next 1000 and pNow 1310 move next to 1400 in a single dispatch.
				myNext += myInterval;
			} while (myCoalesce && myNext <= pNow);
			// EventQueue.invokeLater only queues the task, so the listener runs after dispatch
			// returns and outside the myTimers lock.
			if (myDispatchOnEdt) {
				// dispatch in the EDT
				EventQueue.invokeLater(myListener);
			} else {
				ThreadPool.getInstance().execute(myListener);
			}
			// Example: pRepeats 3 returns true, true, then false, so the listener runs three
			// times. Zero keeps the timer forever, and a negative count runs once.
			if (myRepeats > 1) {
				// Decrement the repeat counter, the timer dies after its last run
				myRepeats--;
				return true;
			}
			// Keep it only in the repeat for ever case, otherwise let it die
			return myRepeats == 0;
		}

		/**
		 * @return the listener
		 */
		Runnable getListener() {
			return myListener;
		}

		/**
		 * @return the next
		 */
		long getNext() {
			return myNext;
		}

		/**
		 * @param pNext
		 *            the next to set
		 */
		void setNext(long pNext) {
			myNext = pNext;
		}

	}

	/**
	 * Main thread taking care of the timing.
	 * 
	 */
	private final class TimerThread extends Thread {

		/** Tells if this thread was woken up and should do another pass even when no timers are left. */
		private boolean myIdle;

		/**
		 * Creates and starts a new thread with the given name.
		 * 
		 * @param pName
		 *            The new thread's name.
		 */
		TimerThread(String pName) {
			super(pName);
			setPriority(Thread.NORM_PRIORITY);
			// Must come before start(), because Thread.setDaemon is rejected once the thread is
			// running. It reads myDaemon while the creator holds myTimers.
			super.setDaemon(myDaemon);
			// run() first waits for the myTimers monitor, which the creating caller still holds.
			start();

		}

		/**
		 * Wakes up this thread.
		 * 
		 * @param pIdle
		 *            if <code>true</code> this thread does another pass even without timers, <code>false</code> lets it
		 *            stop when no timers are left.
		 */
		public void LOCK_wakeUp(boolean pIdle) {
			myIdle = pIdle;
			// The caller must hold myTimers, otherwise notify throws IllegalMonitorStateException.
			myTimers.notify();
		}

		/**
		 * Executes the timer.
		 */
		@Override
		public void run() {
			/** Number of millis added up to the next instance to let it sleep a bit more to avoid coming back too early. */
			final long tolerance = 10L; // ms
			final List<Timer> toRemove = new ArrayList<Timer>(10);
			while (true) {
				Long nextInstance = null;
				synchronized (myTimers) {
					// This thread has been replaced by another one
					if (myTimerThread != this) {
						// Leaves myTimerThread untouched, because it now refers to the replacement
						// thread.
						break;
					}
					// Timer thread is terminating neatly
					if (myShutdown || !myIdle && myTimers.isEmpty()) {
						myTimerThread = null;
						break;
					}
					myIdle = false;
					// Iterates a snapshot, so timers can be removed from myTimers inside the loop
					// without a ConcurrentModificationException.
					toRemove.addAll(myTimers);
					final long now = System.currentTimeMillis();
					// dispatches everything "in the next tolerance" millis
					// in order to avoid re-acquiring and looping too fast
					final long due = now + tolerance;
					for (final Timer timer : toRemove) {
						boolean keep = true;
						long next = timer.getNext();
						// Without coalescing, each overdue cycle gets its own dispatch. Example:
						// interval 100, next 1000 and due 1310 dispatch for 1000, 1100, 1200 and
						// 1300, which leaves next at 1400.
						while (keep && next <= due && myTimers.contains(timer)) {
							keep = timer.dispatch(due);
							next = timer.getNext();
						}
						if (keep) {
							// THe timer was dispatched the proper number of times and is still in use.
							// Set the next time check when to run it again and check we must "wake-up" earlier
							if (nextInstance == null || next < nextInstance) {
								nextInstance = next;
							}
						} else {
							// The timer has been dispatched the required number of times
							myTimers.remove(timer);
						}
					}
					// Free tasks we finished treating for GC purpose
					toRemove.clear();
					final long sleep;
					if (nextInstance != null && !myTimers.isEmpty()) {
						// Next run time minus current time gives exact number of millis before waking up
						sleep = nextInstance - System.currentTimeMillis();
					} else {
						// wait THREAD_IDLE_TIME so we can die neatly if no new job arrives
						sleep = THREAD_IDLE_TIME;
						// Cleared so that the next pass exits if no timer arrives during the idle
						// wait.
						myIdle = false;
					}
					// A next run that is already due skips the wait and loops at once.
					if (sleep > 0L) {
						try {
							// wait releases myTimers so startTimer and stopTimer can proceed, and
							// a notify from LOCK_wakeUp ends it early. The added tolerance keeps
							// the thread from waking just before the due time.
							myTimers.wait(sleep + tolerance);
						} catch (InterruptedException e) {
							// ignored, loop again
						}
					}
				}
			}
		}
	}

}
