package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;

/**
 * This interface exposes methods for internal alarm notification.
 * 
 * 
 * 
 */
public interface AppNotificationServicesInterface {

	/**
	 * @category [EXPOSED_METHOD]
	 *           <p>
	 *           Add Alarm notification listener
	 *           </p>
	 * 
	 * @param alarmNotifListener
	 *            {@link AlarmNotificationInterface} registered controller
	 */
	public void addAlarmNotificationListener(
			AlarmNotificationInterface alarmNotifListener);

	/**
	 * @category [EXPOSED_METHOD]
	 * 
	 *           <p>
	 *           Add object notification listener
	 *           </p>. <b>Please note that this should be invoked only once from
	 *           a controller. The best place would be init() where the
	 *           controller should invoke this method and expose its object
	 *           notification interface implementation.</b>
	 * 
	 * @param objNotifListener
	 *            {@link ObjectNotificationInterface} registered controller
	 */
	public void addObjectNotificationListener(
			ObjectNotificationInterface objNotifListener);

	/**
	 * @category [EXPOSED_METHOD]
	 *           <p>
	 *           Add generic notification listener
	 *           </p>
	 * 
	 * @param genericNotifListener
	 *            {@link GenericNotificationInterface} registered controller
	 */
	public void addGenericNotificationListener(
			GenericNotificationInterface genericNotifListener);

	/**
	 * @category [EXPOSED_METHOD]
	 *           <p>
	 *           Remove Alarm notification listener
	 *           </p>
	 * 
	 * @param alarmNotifListener
	 *            {@link AlarmNotificationInterface} registered controller
	 */
	public void removeAlarmNotificationListener(
			AlarmNotificationInterface alarmNotifListener);

	/**
	 * @category [EXPOSED_METHOD]
	 *           <p>
	 *           remove object notification listener
	 *           </p>
	 * 
	 * @param objNotifListener
	 *            {@link ObjectNotificationInterface} de-initialized controller
	 */
	public void removeObjectNotificationListener(
			ObjectNotificationInterface objNotifListener);

	/**
	 * @category [EXPOSED_METHOD]
	 *           <p>
	 *           Remove generic notification listener
	 *           </p>
	 * 
	 * @param genericNotifListener
	 *            {@link GenericNotificationInterface} registered controller
	 */
	public void removeGenericNotificationListener(
			GenericNotificationInterface genericNotifListener);
}
