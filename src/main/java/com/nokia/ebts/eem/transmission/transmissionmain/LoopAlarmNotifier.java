package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * Notifier interface for the loop alarms
 */
public interface LoopAlarmNotifier {
	/**
	 * Any observer who is interested to know about the alarms active in the
	 * current session can register using register() method.
	 * 
	 * @param loopAlarmObserver
	 *        observer to be registered
	 */
	public void register(LoopAlarmObserver loopAlarmObserver);

	/**
	 * If any observer wants to deregister from this notifier for will use this
	 * method for the same.
	 * 
	 * @param loopAlarmObserver
	 *        observer to be deregistered
	 */
	public void deregister(LoopAlarmObserver loopAlarmObserver);

}
