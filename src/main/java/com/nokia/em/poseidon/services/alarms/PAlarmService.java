package com.nokia.em.poseidon.services.alarms;

import com.nokia.em.poseidon.frameworks.alarm.PAlarmEntry;

import java.util.List;

/**
 * Alarm service. Provides methods to access alarm model
 */
public interface PAlarmService {
	/**
	 * Raise an alarm
	 * @param alarm
	 */
	public void raiseAlarm(PAlarmEntry alarm);

	/**
	 * Raise alarms
	 * @param alarms
	 */
	public void raiseAlarms(List<PAlarmEntry> alarms);

	/**
	 * Flag an alarm as cleared. The alarm is not removed yet, until the
	 * clear form is closed. It is fine to call when user clears the alarm from
	 * alarm view.
	 *
	 */
	public void clearAlarm(PAlarmEntry alarm);

	/**
	 * Flag a list of alarms as cleared. The alarms are not removed yet, until
	 * the clear forms are closed. It is fine to call when the command is given
	 * in alarm view.
	 *
	 */
	public void clearAlarms(List<PAlarmEntry> alarms);

	/**
	 * Clear all the alarms from the given application.
	 *
	 */
	public void clearAlarms(Object application);

	/**
	 * Clear all the alarms from the given source, from the given application
	 *
	 */
	public void clearAlarms(Object application, String source);

	/**
	 * Remove (and unclear) an alarm instance. The alarm is removed
	 * from the model, even if it had not been cleared yet.
	 * @param alarm
	 */
	public void removeAlarm(PAlarmEntry alarm);

	/**
	 * Remove all alarms from the given application.
	 * The alarms are removed from the model, even if they had not
	 * been cleared yet.
	 */
	public void removeAlarms(Object application);

	/**
	 * Remove all alarms from the given source, from the given application.
	 * The alarms are removed from the model, even if they had not
	 * been cleared yet.
	 */
	public void removeAlarms(Object application, String source);

	/**
	 * Method for adding an alarm broadcast listener
	 *
	 */
	public void addAlarmBroadcastListener(PAlarmBroadcastListener listener);

	/**
	 * Method for removing an alarm broadcast listener
	 *
	 */
	public void removeAlarmBroadcastListener(PAlarmBroadcastListener listener);

	/**
	 * Method for adding an alarm change listener
	 *
	 */
	public void addAlarmChangeListener(PAlarmChangeListener listener);

	/**
	 * Method for removing an alarm change listener
	 *
	 */
	public void removeAlarmChangeListener(PAlarmChangeListener listener);

	/**
	 * Method for broadcasting alarm to peers.
	 * <strong>See also @see PAlarmBroadcastListener</strong>
	 * @param alarm
	 */
	public void broadcastAlarm(Object alarm);


	/**
	 * Method for broadcasting a list of alarms to peers.
	 * <strong>See also @see PAlarmBroadcastListener</strong>
	 * @param alarms alarm list
	 */
	public void broadcastAlarms(List<PAlarmEntry> alarms);

	/**
	 * Returns a list of all alarms that are on (but not cleared).
	 * Returns an empty list if no active alarms are available
	 *
	 */
	public List<PAlarmEntry> getAllActiveAlarms();

	/**
	 * Returns a list of all alarms whether or not they have been cleared.
	 * Returns an empty list if no alarms are available
	 *
	 */
	public List<PAlarmEntry> getAllAlarms();

	/**
	 * Returns the alarm instance that is represented by the given alarm constructor.
	 *
	 * The method only takes the originating application and alarm source into consideration.
	 *
	 * @param alarmConstructor A new alarm instance.
	 * @return A reference to the actual alarm.
	 */
	public PAlarmEntry getAlarmInstance(PAlarmEntry alarmConstructor);
}
