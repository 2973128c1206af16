package com.nokia.ebts.eem.batchupload.schedule;

import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.util.DateUtil;
import com.nokia.ebts.eem.batchupload.util.Observer;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * Schedule manager is responsible for processing the Schedule sent by the
 * User and generating the events periodically (as per Schedule). The
 * ScheduleManager fires an event through the message broker after every
 * schedule so that the receivers of these events will have a trigger to
 * perform their action periodically.
 * 
 *  
 */
public class ScheduleManagerImpl implements ScheduleManager {

	private final Schedule myScheduleData;

	private Date nextScheduledDate;

	private List<Integer> myRecurringDays;

	private List<ValidationError> myValidationErrors;

	private int myOccurrenceCount;

	private boolean myFirstSchedule;

	private boolean mySchedulingOver;

	private Date myNextSchedule;

	private Timer myCurrentEventTaskTimer;

	private List<Observer> observers = new ArrayList<Observer>();

	/**
	 * Sentinel for "no further schedule". It is always compared with equals, never by time order.
	 */
	private final Date INVALID_DATE = new Date(126228420L);

	/**
	 * Initializes the parameters required for Schedule Manager to generate
	 * Schedule.
	 */
	public ScheduleManagerImpl(Schedule scheduleData) {
		this.myScheduleData = scheduleData;
		// Must be set before validateSchedule: getNextDate, called there, then counts no
		// occurrence because the sentinel is excluded.
		this.nextScheduledDate = INVALID_DATE;
		// Validation runs once here. getNextScheduledDate throws for the life of this object if
		// any error was found.
		this.myValidationErrors = validateSchedule();
	}

	/**
	 * This method will return next schedule given the current date time. This
	 * will take the parameters from schedule data and return the next schedule.
	 * It throws Exception, if Schedule data is not valid.
	 */
	public Date getNextScheduledDate(Date date)
			throws InvalidScheduleException {
		if (this.myValidationErrors.isEmpty()) {
			// getNextDate from the start date.
			this.nextScheduledDate = getNextDate(date);
			// A schedule past the end date becomes the sentinel, which ends the run loop.
			if (this.nextScheduledDate.after(this.myScheduleData
					.getMyEndDate()))
				this.nextScheduledDate = INVALID_DATE;

			return this.nextScheduledDate;
		} else {
			throw new InvalidScheduleException();
		}
	}

	/**
	 * Starts the scheduling thread.
	 */
	public void start() {
		new Thread(this::run).start();
	}

	public void run() {

		/*
		 * Get the next scheduled date, wait on a timer until it arrives and
		 * send the schedule event; repeat until no schedules are left.
		 */
		myNextSchedule = new Date();
		while (!mySchedulingOver) {

			try {
				// The previous schedule is fed back in, so incrementMyOccurrenceCount sees it
				// equal to nextScheduledDate and counts it.
				myNextSchedule = getNextScheduledDate(myNextSchedule);
				if (myNextSchedule.equals(INVALID_DATE))
					mySchedulingOver = true;
			} catch (InvalidScheduleException e1) {
				EMLogger
						.logBatchUploadError("Invalid Schedule. Scheduler Quiting");
				EMLogger.logError(e1.getStackTrace().toString(), e1);
				mySchedulingOver = true;
			}

			if (mySchedulingOver) {
				sendEvent(BatchUploadMessageType.ALL_SCHEDULES_OVER);
			} else {
				// A fresh Timer for each schedule, cancelled after use so its thread ends.
				myCurrentEventTaskTimer = new Timer(getEventTimerName());
				ScheduleEventTask eventTask = createScheduleEventTask(myCurrentEventTaskTimer);

				waitTillScheduleEventArrives(eventTask);

				// A stop() that arrives while waiting suppresses SCHEDULE_START.
				if (!mySchedulingOver)
					sendEvent(BatchUploadMessageType.SCHEDULE_START);

				myCurrentEventTaskTimer.cancel();
			}
		}
	}

	/**Stops the scheduling thread*/
	public void stop() {
		mySchedulingOver = true;

		if (myCurrentEventTaskTimer != null)
			myCurrentEventTaskTimer.cancel();
	}

	private void waitTillScheduleEventArrives(ScheduleEventTask eventTask) {
		// Polls once a second, so stop() takes effect within about a second. An interrupt is only
		// logged and the wait continues.
		while (!(eventTask.isComplete()) && (!mySchedulingOver)) {
			try {
				Thread.sleep(1000L);

			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	private String getEventTimerName() {
		String scheduleEventTaskThreadName = "ScheduleEventTimer-"
				+ DateFormat.getDateInstance().format(new Date());
		return scheduleEventTaskThreadName;
	}

	private ScheduleEventTask createScheduleEventTask(Timer scheduleTimer) {
		ScheduleEventTask eventTask = new ScheduleEventTask();
		scheduleTimer.schedule(eventTask, myNextSchedule);
		return eventTask;
	}

	/**
	 * This method will return next Date depending on the day count specified in
	 * myRecurringDays.It suggests a Date depending on the Current date time
	 * 
	 */
	private Date getNextDate(Date date) {

		// Forces at least one loop pass. getNumOfDaysForNextSchedule clears the flag, so only the
		// first step can yield 0 days.
		this.myFirstSchedule = true;

		Date startDate = this.myScheduleData.getMyStartDate();
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(startDate);

		incrementMyOccurrenceCount(date);

		// Advance until the date is after the given date and the current
		// date; always advance at least once for the first schedule
		while ((calendar.getTime().before(date))
				|| (calendar.getTime().equals(date))
				|| (calendar.getTime().before(currentDate))
				|| (this.myFirstSchedule)) {

			// A count of -1 means unlimited here: the count starts at 0 and only grows, so it
			// never matches.
			if (this.myScheduleData.getOccurrences() == myOccurrenceCount) {
				calendar.setTime(INVALID_DATE);
				break;
			}

			// Without recurring days the start date is the only schedule; once past, it is
			// returned as is.
			if (startDate.before(currentDate)
					&& (this.myScheduleData.getMyRecurringDays().isEmpty())) {
				calendar.setTime(startDate);
				break;
			}

			int numOfDaysForNextSchedule = getNumOfDaysForNextSchedule(calendar
					.getTime());
			calendar.add(Calendar.DATE, numOfDaysForNextSchedule);

		}
		return calendar.getTime();

	}

	/**
	 * This method will return the number of days to be added to the current
	 * schedule to get the next schedule
	 * 
	 */
	private int getNumOfDaysForNextSchedule(Date fromDate) {

		int noOfDays = 0; // Number of days to be added to the existing date.
		int daysInWeek = 7;

		if ((this.myScheduleData.getMyRecurringDays().size()) > 0) {
			this.myRecurringDays = this.myScheduleData.getMyRecurringDays();

			// Depending on Current date , get the next date
			List<Integer> numofDaysNeedToBeAdded = new ArrayList<Integer>();

			Iterator<Integer> dayListIterator = myRecurringDays.iterator();

			// Calendar numbering, 1 = Sunday to 7 = Saturday; recurring days must use the same
			// numbering. Example: from Wednesday (4) with days {2, 6}, day 6 gives 2 and day 2
			// gives 7-4+2 = 5, so the minimum of 2 lands on Friday. The same weekday gives 0 on
			// the first schedule and 7 afterwards.
			int DayOfWeek = getDayOfWeek(fromDate);
			while (dayListIterator.hasNext()) {
				Integer dayInList = dayListIterator.next();

				if (dayInList > DayOfWeek) {
					numofDaysNeedToBeAdded.add(dayInList - DayOfWeek);

				} else if ((this.myFirstSchedule) && (dayInList == DayOfWeek)) {
					numofDaysNeedToBeAdded.add(dayInList - DayOfWeek);

				} else if (dayInList <= (DayOfWeek)) {
					numofDaysNeedToBeAdded.add((daysInWeek - DayOfWeek)
							+ dayInList);

				}

			}
			Collections.sort(numofDaysNeedToBeAdded);

			// Every recurring day adds exactly one entry, so the sorted list is non-empty and
			// get(0) is the nearest day.
			noOfDays = numofDaysNeedToBeAdded.get(0);
		}
		this.myFirstSchedule = false;
		return noOfDays;
	}

	/**
	 * This method will return the day of the week for the given date.
	 * 
	 */
	private int getDayOfWeek(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day = cal.get(Calendar.DAY_OF_WEEK);
		return day;
	}

	/**
	 * This method increments the occurrence count when the given date has
	 * reached the current scheduled date.
	 * 
	 */
	private void incrementMyOccurrenceCount(Date date) {
		// Without recurring days, only an exact match with the current schedule counts. With them,
		// any date on or after it counts, unless no valid schedule exists yet.
		if (this.myScheduleData.getMyRecurringDays().isEmpty()) {
			if (date.equals(nextScheduledDate)) {
				myOccurrenceCount++;
			}
		} else {
			// count when the input date is on or after the current schedule
			// and a valid schedule exists
			if ((date.after(nextScheduledDate) || date
					.equals(nextScheduledDate))
					&& !INVALID_DATE.equals(nextScheduledDate)) {
				myOccurrenceCount++;
			}
		}

	}

	/**
	 * This method will return the errors that are present in the
	 * schedule data. Possible errors include <br>
	 * 1. startDate=null <br>
	 * 2. endDate before startDate or currentDate <br>
	 * 3. occurrenceCount>1 or unlimited & no recurring days <br>
	 * 4. no recurring day before endDate <br>
	 */
	public List<ValidationError> validateSchedule() {

		// Check if Start Date is NULL

		Date startDate = this.myScheduleData.getMyStartDate();
		Date endDate = this.myScheduleData.getMyEndDate();

		List<ValidationError> validationErrors = new ArrayList<ValidationError>();

		// The checks form an else-if chain, so at most one error is ever reported.
		if (startDate == null) {
			ValidationError validationError = new ValidationError();
			validationError.setErrorFieldName("Start Date");
			validationError.setErrorDescription("Start Date is null");
			validationError.setCorrectionSuggestion("Set the Start Date");

			validationErrors.add(validationError);
		}
		else if (endDate.before(startDate) || endDate.before(new Date())) {
			// End Date is before the start date or the current date
			ValidationError validationError = new ValidationError();
			validationError.setErrorFieldName("End Date");
			validationError
					.setErrorDescription("End Date is before start or current date");
			validationError.setCorrectionSuggestion("Reset End Date");

			validationErrors.add(validationError);

		} else if (this.myScheduleData.getMyRecurringDays().isEmpty()) {
			// Recurring days is not specified ,hence next scheduled date is not
			// calculated
			// If no of occurrences > 1 or no of occurrence == -1
			// Then this is an error since we don't have any schedules next
			// hence user should provide recurring days
			if ((this.myScheduleData.getOccurrences() > 1)
					|| (this.myScheduleData.getOccurrences() == -1)) {
				// Recurring days is empty . This is an error
				ValidationError validationError = new ValidationError();

				validationError.setErrorFieldName("Recurring Day List");
				validationError.setErrorDescription("Missing mandatory parameters");
				validationError
						.setCorrectionSuggestion("Select Recurring Days");

				validationErrors.add(validationError);
			}

		} else {

			// Only a bounded end date with unlimited occurrences needs the check that at least one
			// recurring day falls before the end.
			if ((!this.myScheduleData.isNoEndDate())
					&& (this.myScheduleData.getOccurrences() == -1)) {
				Date nextDate = getNextDate(new Date());
				if (nextDate.after(endDate)) {
					// No recurring day falls before the end date
					ValidationError validationError = new ValidationError();

					validationError.setErrorFieldName("Recurring Days");
					validationError
							.setErrorDescription(" No Recurring Day before endDate");
					validationError.setCorrectionSuggestion("Reset Recurring Day");

					validationErrors.add(validationError);
				}
			}
		}
		return validationErrors;

	}

	public void register(Observer observer) {
		observers.add(observer);
	}

	public void deregister(Observer observer) {
		observers.remove(observer);
	}

	private void sendEvent(BatchUploadMessageType batchUploadMsgType) {

		BatchUploadMessageBroker msgBroker = BatchUploadMessageBroker
				.getInstance();
		BatchUploadMessage batchUploadMsg = new BatchUploadMessage(
				batchUploadMsgType);
		// The broker must already be initialized, since its queue is null until then.
		msgBroker.addMessage(batchUploadMsg);
	}

	public String getTimeLeftForNextSchedule() {

		Date currentDate = new Date();
		String timeLeft = null;

		if (!mySchedulingOver) {
			try {
				// Recomputes and overwrites nextScheduledDate from the current time, and can
				// advance the occurrence count. Returns null once scheduling is over.
				getNextScheduledDate(currentDate);
			} catch (InvalidScheduleException exception) {
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
				exception.getMessage();
			}
			timeLeft = DateUtil.getRemainingDateString(this.nextScheduledDate);
		}
		return timeLeft;
	}

}
