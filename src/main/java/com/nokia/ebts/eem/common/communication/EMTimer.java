package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Timer;

/**
 * 
 * This class is used to schedule or cancel timers.
 */
public class EMTimer {

	/**
	 * Maps each task ID to its EMTimerTask so the cancel methods can reach a scheduled task.
	 * Scheduling again under an existing ID replaces the entry.
	 */
	private static Hashtable theTimerTaskTable = new Hashtable();
	/**
	 * Maps the same task IDs to the handler; cancelAllTimers, isTimerTaskRunning and getAllTaskIDs
	 * search this table.
	 */
	private static Hashtable theTimeoutProcessorsRefTable = new Hashtable();
	/**
	 * Incremented before use, so the first generated ID is 2 and later IDs count up from there.
	 */
	private static int theTaskId = 1;

	/**
	 * Reference-number IDs are refNumber minus this value, so every short maps into -65535..0,
	 * apart from the counter's positive IDs. Example: refNumber 5 gives -32762.
	 */
	private static final int MAX_REF_NUMBER = 32767;
	/**
	 * A refNumber of -1 always takes the counter path, even in the reference-number overload.
	 */
	private static final short DEFAULT_REF_NUMBER = -1;
	/**
	 * One Timer serves every task, so all timeouts run one after another on its single background
	 * thread.
	 */
	private static final Timer theTimerInstance = new Timer();

	/**
	 * This method schedules a timer. Once the time expires a timeOutData object
	 * is notified to the TimeoutHandling component. This method can be used for
	 * creating periodic timer also.
	 * <p>
	 * 
	 * @param handlerRef
	 *            , the time out handler class.
	 * @param initialDelay
	 *            ,the initial time delay.
	 * @param periodicDelay
	 *            , the delay period.
	 * @return int value of unique task id.
	 * @throws EMException
	 *             if the handler reference is null or a delay is invalid.
	 */
	public static synchronized int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay)
			throws EMException {
		EMLogger.logMethodEntry();
		if (handlerRef == null) {
			EMLogger.logError("Handler reference passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Handler reference passed was founf null.");
		}
		int taskID = generateTaskId(DEFAULT_REF_NUMBER);
		// Periodic timers carry a fixed "No message" text and no reference number.
		TimeOutData newData = new TimeOutData("No message", handlerRef, taskID);
		startTimer(newData, initialDelay, periodicDelay);
		EMLogger.logMethodExit();
		return taskID;
	}

	/**
	 * This method schedules a timer. Once the time expires a timeOutData object
	 * is notified to the TimeoutHandling component.
	 * <p>
	 * The task ID is generated using the reference number passed as a
	 * parameter.
	 * <p>
	 * 
	 * @param handlerRef
	 *            the time out handler class.
	 * @param inTimeDelay
	 *            the initial time delay.
	 * @param refNumber
	 *            the reference number from which task ID is generated.
	 * @param message
	 *            the message to be passed to the handler.
	 * @return int value of unique task ID generated from reference number.
	 * @throws EMException
	 *             if the handler reference is null or the delay is invalid.
	 */
	public static synchronized int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber,
			String message) throws EMException {
		EMLogger.logMethodEntry();
		if (handlerRef == null) {
			EMLogger.logError("Handler reference passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Handler reference passed was founf null.");
		}
		int taskID = generateTaskId(refNumber);
		TimeOutData newData = new TimeOutData(message, handlerRef, taskID);
		newData.setRefNumber(refNumber);
		startTimer(newData, inTimeDelay);
		EMLogger.logMethodExit();
		return taskID;
	}

	/**
	 * This method schedules a timer. A notification for timeOutdata object is
	 * sent when time expires.
	 * <p>
	 * 
	 * @param handlerRef
	 *            the time out handler class.
	 * @param inTimeDelay
	 *            the timer delay.
	 * @return the generated unique task ID.
	 * @throws EMException
	 *             if the handler reference is null or the delay is invalid.
	 */
	public static synchronized int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay)
			throws EMException {
		EMLogger.logMethodEntry();
		if (handlerRef == null) {
			EMLogger.logError("Handler reference passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Handler reference passed was founf null.");
		}
		int taskID = generateTaskId(DEFAULT_REF_NUMBER);
		// One-shot timers from this overload carry a null message.
		TimeOutData newData = new TimeOutData(null, handlerRef, taskID);
		startTimer(newData, inTimeDelay);
		EMLogger.logMethodExit();
		return taskID;
	}

	private static void startTimer(TimeOutData inTimeObject, int inTimeDelay, int periodicDelay) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo(">>>>> Timer started for Ref Num:" + inTimeObject.getTaskID() + " Timeout:" + inTimeDelay
				+ " periodicDelay:" + periodicDelay);
		EMTimerTask newTask = new EMTimerTask(inTimeObject);
		try {
			// Timer rejects a negative delay or a period of zero or less with
			// IllegalArgumentException, which is rethrown here as EMException.
			theTimerInstance.schedule(newTask, inTimeDelay, periodicDelay);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Time delay is invalid");
		}
		// The tables are filled only after scheduling succeeds, so a rejected delay leaves no
		// entry behind.
		theTimerTaskTable.put(new Integer(inTimeObject.getTaskID()), newTask);
		theTimeoutProcessorsRefTable.put(new Integer(inTimeObject.getTaskID()), inTimeObject.getProcessor());
		EMLogger.logMethodExit();
	}

	private static int generateTaskId(short refNumber) {
		EMLogger.logMethodEntry();
		if (refNumber == DEFAULT_REF_NUMBER) {
			theTaskId++;
			EMLogger.logMethodExit();
			return theTaskId;
		} else {
			EMLogger.logMethodExit();
			// Same mapping as in cancelTimerbyRefNumber; the two must stay identical or cancelling
			// by reference number misses the task.
			return refNumber - MAX_REF_NUMBER;
		}
	}

	private static void startTimer(TimeOutData inTimeObject, int inTimeDelay) throws EMException {
		EMLogger.logMethodEntry();
		EMTimerTask newTask = new EMTimerTask(inTimeObject);
		try {
			theTimerInstance.schedule(newTask, inTimeDelay);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException("Time delay is invalid");
		}
		theTimerTaskTable.put(new Integer(inTimeObject.getTaskID()), newTask);
		theTimeoutProcessorsRefTable.put(new Integer(inTimeObject.getTaskID()), inTimeObject.getProcessor());
		EMLogger.logInfo(">>>>> Timer started for RefNum:" + inTimeObject.getTaskID() + " timeout:" + inTimeDelay);
		EMLogger.logMethodExit();
	}

	/**
	 * This method to cancel a timer based on reference number.
	 * 
	 * @param inRefNumber
	 *            the reference number the timer was scheduled with.
	 * @throws EMException
	 *             if the reference number is the default (invalid) value.
	 */
	public static void cancelTimerbyRefNumber(short inRefNumber) throws EMException {
		EMLogger.logMethodEntry();
		// Locks the class monitor, the same lock the synchronized static methods hold.
		synchronized (EMTimer.class) {
			if (inRefNumber == DEFAULT_REF_NUMBER) {
				EMLogger.logError("Reference number passed was invalid.");
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Reference number passed was invalid.");

			}
			int taskID = inRefNumber - MAX_REF_NUMBER;
			EMTimerTask existingTimerTask = (EMTimerTask) theTimerTaskTable.get(taskID);
			if (existingTimerTask != null) {
				existingTimerTask.cancel();
			}
			// Removal runs even when no task was found, so an unknown reference number is a silent
			// no-op.
			theTimerTaskTable.remove(Integer.valueOf(taskID));
			theTimeoutProcessorsRefTable.remove(Integer.valueOf(taskID));

		}
		EMLogger.logInfo(">>>>> Timer cancelled for RefNumber: " + inRefNumber);
		EMLogger.logMethodExit();
	}

	/**
	 * This method cancels a timer based on TaskID.
	 * 
	 * @param inTaskID
	 *            int value of the TaskID.
	 */
	public static synchronized void cancelTimerbyTaskID(int inTaskID) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo(">>>>> Timer cancelled by Task ID:" + inTaskID);
		// The int is autoboxed to an Integer key, matching the keys stored by startTimer.
		EMTimerTask existingTimerTask = (EMTimerTask) theTimerTaskTable.get(inTaskID);
		if (existingTimerTask != null) {
			existingTimerTask.cancel();
		}
		theTimerTaskTable.remove(new Integer(inTaskID));
		theTimeoutProcessorsRefTable.remove(new Integer(inTaskID));
		EMLogger.logMethodExit();
	}

	/**
	 * This method cancels timers based on the TimeoutProcessor reference.
	 * 
	 * @param handlerRef
	 *            time out handler class.
	 */
	public static synchronized void cancelAllTimers(TimeOutHandlerInterface handlerRef) {
		EMLogger.logMethodEntry();
		Integer taskID = null;
		EMTimerTask existingTimerTask = null;
		// Hashtable.contains searches values, not keys, and throws NullPointerException for a null
		// handler.
		if (theTimeoutProcessorsRefTable.contains(handlerRef)) {
			// Iterating over a copied key array lets entries be removed inside the loop.
			Object[] refTableArray = theTimeoutProcessorsRefTable.keySet().toArray();
			for (int count = 0; count < refTableArray.length; count++) {
				taskID = ((Integer) refTableArray[count]);
				// Matches by identity, while the contains check above uses equals.
				if (theTimeoutProcessorsRefTable.get(taskID) == handlerRef) {
					existingTimerTask = (EMTimerTask) theTimerTaskTable.get(taskID);
					if (existingTimerTask != null) {
						existingTimerTask.cancel();
					}
					theTimeoutProcessorsRefTable.remove(taskID);
					theTimerTaskTable.remove(taskID);
				}
			}
			refTableArray = null;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method verifies whether the task is already running for the given
	 * TimeoutPRocessor.
	 * 
	 * @param handlerRef
	 *            , time out handler class.
	 * @return boolean value true/false.
	 */
	public static synchronized boolean isTimerTaskRunning(TimeOutHandlerInterface handlerRef) {
		EMLogger.logMethodEntry();
		boolean timerTaskIsRunning = false;
		// Reports whether an entry is still in the table, not whether the task has already fired.
		if (theTimeoutProcessorsRefTable.contains(handlerRef)) {
			timerTaskIsRunning = true;
		}
		EMLogger.logMethodExit();
		return timerTaskIsRunning;
	}

	/**
	 * This method returns all timer ids for a specific processor
	 * 
	 * @param handlerRef
	 *            time out handler class.
	 * @return list of task IDs scheduled for the handler.
	 */
	public static synchronized ArrayList<Integer> getAllTaskIDs(TimeOutHandlerInterface handlerRef) {

		ArrayList<Integer> taskIDList = new ArrayList<Integer>();

		// Returns an empty list when the handler has no entries.
		if (theTimeoutProcessorsRefTable.contains(handlerRef)) {
			Object[] refTableArray = theTimeoutProcessorsRefTable.keySet().toArray();
			for (int count = 0; count < refTableArray.length; count++) {
				Integer taskID = ((Integer) refTableArray[count]);
				if (theTimeoutProcessorsRefTable.get(taskID) == handlerRef) {
					taskIDList.add(taskID);
				}
			}
		}
		return taskIDList;
	}

}
