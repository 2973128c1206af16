package com.nokia.em.poseidon.services.alarms;

import com.nokia.em.poseidon.frameworks.alarm.PAlarmEntry;
import com.nokia.em.poseidon.frameworks.alarm.PAlarmModel;
import com.nokia.em.poseidon.plugin.service.Service;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.Timer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of the PAlarmService.
 * <strong>See also PAlarmService</strong>
 */
public class PAlarmServiceImpl implements PAlarmService, Service {
	/** A transient alarm is cleared automatically after this interval (ms). */
	private static int TRANSIENT_INTERVAL = 15000;

	/** Logger */
	private Logger myLogger;
	
	/** Alarm model */
	private PAlarmModel myModel;

	/** Listeners */
	private Set<PAlarmBroadcastListener> myAlarmBroadcastListeners;
	private Set<PAlarmChangeListener> myAlarmChangeListeners;

	/**
	 * Raise an alarm
	 */
	@Override
	public synchronized void raiseAlarm(PAlarmEntry alarm) {
		myModel.raiseAlarm(alarm);
		for (PAlarmChangeListener listener : myAlarmChangeListeners) {
			listener.alarmReceived(alarm);
		}

		// Listeners here are told before handleTransient sets the clear time, whereas raiseAlarms
		// tells them after.
		if (alarm.isAlarmTransient()) {
			handleTransient(alarm);
		}
	}

	/**
	 * Raise alarms
	 */
	@Override
	public synchronized void raiseAlarms(List<PAlarmEntry> alarms) {
		myModel.raiseAlarms(alarms);

		// Transients are handled first, so listeners receive these alarms with the clear time
		// already set.
		for (PAlarmEntry alarm : alarms) {
			if (alarm.isAlarmTransient()) {
				handleTransient(alarm);
			}
		}

		for (PAlarmChangeListener listener : myAlarmChangeListeners) {
			listener.alarmsReceived(alarms);
		}
	}

	/**
	 * Set alarm to be cleared. Do not remove it yet.
	 */
	@Override
	public synchronized void clearAlarm(PAlarmEntry alarm) {
		myModel.clearAlarm(alarm);
		for (PAlarmChangeListener listener : myAlarmChangeListeners) {
			listener.alarmCleared(alarm);
		}
		
	}

	/**
	 * Set alarms to be cleared. Do not remove them yet.
	 */
	@Override
	public synchronized void clearAlarms(List<PAlarmEntry> alarms) {
		myModel.clearAlarms(alarms);
		for (PAlarmChangeListener listener : myAlarmChangeListeners) {
			listener.alarmsCleared(alarms);
		}
	}
	
	/**
	 * Clear all the alarms raised by the given application
	 */
	@Override
	public void clearAlarms(Object application) {
		// A null source means every source of the application. A null result sends no
		// notification.
		List<PAlarmEntry> clearedAlarms = myModel.clearAlarms(application, null);
		if(clearedAlarms != null) {
			for (PAlarmChangeListener listener : myAlarmChangeListeners) {
				listener.alarmsCleared(clearedAlarms);
			}
		}
	}

	/**
	 * Clear all the alarms raised by the given source from the given application
	 */
	@Override
	public void clearAlarms(Object application, String source) {
		List<PAlarmEntry> clearedAlarms = myModel.clearAlarms(application, source);
		if(clearedAlarms != null) {
			for (PAlarmChangeListener listener : myAlarmChangeListeners) {
				listener.alarmsCleared(clearedAlarms);
			}
		}
	}

	/**
	 * Remove an alarm.
	 */
	@Override
	public void removeAlarm(PAlarmEntry alarm) {
		// The model is always called, even with null; listeners only hear about non-null alarms.
		myModel.removeAlarm(alarm);
		if (alarm != null) {
			for (PAlarmChangeListener listener : myAlarmChangeListeners) {
				listener.alarmRemoved(alarm);
			}
		}
	}

	/**
	 * Remove all the alarms raised by the given application
	 * The alarms are removed even if the alarm is not cleared yet.
	 */
	@Override
	public void removeAlarms(Object application) {
		List<PAlarmEntry> removedAlarms = myModel.removeAlarms(application, null);
		if(removedAlarms != null) {
			for (PAlarmChangeListener listener : myAlarmChangeListeners) {
				listener.alarmsRemoved(removedAlarms);
			}
		}
	}

	/**
	 * Remove all the alarms raised by the given source from the given application.
	 * The alarms are removed even if the alarm is not cleared yet.
	 */
	@Override
	public void removeAlarms(Object application, String source) {
		List<PAlarmEntry> removedAlarms = myModel.removeAlarms(application, source);
		if(removedAlarms != null) {
			for (PAlarmChangeListener listener : myAlarmChangeListeners) {
				listener.alarmsRemoved(removedAlarms);
			}
		}
	}

	/**
	 * Add a broadcast listener
	 */
	@Override
	public void addAlarmBroadcastListener(PAlarmBroadcastListener listener) {
		if (null != listener) {
			myAlarmBroadcastListeners.add(listener);
		}
	}

	/**
	 * Remove a broadcast listener.
	 */
	@Override
	public void removeAlarmBroadcastListener(PAlarmBroadcastListener listener) {
		if (null != listener) {
			myAlarmBroadcastListeners.remove(listener);
		}
	}

	@Override
	public void broadcastAlarm(Object alarm) {
		for (PAlarmBroadcastListener listener : myAlarmBroadcastListeners) {
			listener.alarmReceived(alarm);
		}
	}

	@Override
	public void broadcastAlarms(List<PAlarmEntry> alarms) {
		for (PAlarmBroadcastListener listener : myAlarmBroadcastListeners) {
			listener.alarmsReceived(alarms);
		}
	}

	@Override
	public List<PAlarmEntry> getAllActiveAlarms() {
		return myModel.getAllActiveAlarms();
	}

	@Override
	public void addAlarmChangeListener(PAlarmChangeListener listener) {
		if (null != listener) {
			myAlarmChangeListeners.add(listener);
		}
	}

	@Override
	public void removeAlarmChangeListener(PAlarmChangeListener listener) {
		if (null != listener) {
			myAlarmChangeListeners.remove(listener);
		}
	}

	@Override
	public List<PAlarmEntry> getAllAlarms() {
		return myModel.getUnfilteredAlarms();
	}

	@Override
	public PAlarmEntry getAlarmInstance(PAlarmEntry alarm) {
		return myModel.getAlarmInstance(alarm);
	 }

	/**
	 * All fields are created here, so every other method needs the service started first. Starting
	 * again replaces the model and discards every alarm held so far.
	 */
	@Override
	public void start() {
		myAlarmBroadcastListeners = Collections.synchronizedSet(new HashSet<PAlarmBroadcastListener>());
		myAlarmChangeListeners = new CopyOnWriteArraySet<PAlarmChangeListener>();
		myModel = new PAlarmModel();
		myLogger = LogManager.getLogger(this.getClass());
		myLogger.debug("Alarm Service up and running");
	}

	@Override
	public void stop() {
		// Only listeners are dropped; the model and its alarms stay until the next start().
		myAlarmBroadcastListeners.clear();
		myAlarmChangeListeners.clear();
	}

	private void handleTransient(PAlarmEntry alarm) {
		// One-shot Swing timer: 15000 ms (15 s) after raising, clearAlarm runs on the event
		// dispatch thread and, being synchronized, waits for any raise or clear in progress.
		Timer timer = new Timer(TRANSIENT_INTERVAL, new TransientClearer(alarm));
		timer.setRepeats(false);
		timer.start();

		// A transient alarm with no clear time takes its raise time and timing source as clear
		// time, so it reports being cleared when raised even though the clear happens 15 s later.
		if (alarm.getClearTime() == null) {
			alarm.setClearTime(alarm.getTime());
			alarm.setClearTimingSource(alarm.getTimingSource());
		}
	}

	/**
	 * Holds the alarm to clear when its transient timer fires.
	 */
	private class TransientClearer implements ActionListener {
		PAlarmEntry myAlarm;

		public TransientClearer(PAlarmEntry alarm) {
			myAlarm = alarm;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			clearAlarm(myAlarm);
		}

	}
}
