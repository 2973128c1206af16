package com.nokia.ebts.eem.application.snapshots.controller;

/**
 * Implemented by the controllers whose data a snapshot saves (alarms, events, test reports, site
 * information report, fetching status): each writes its log into the snapshot folder.
 */
public interface SavingNotifierInterface {

	/**
	 * Saves the controller's data into the given folder.
	 *
	 * @param theLogsSaveDir folder the log file is written to
	 * @return the result of the save
	 */
	SavingStatusTypeEnum processSave(String theLogsSaveDir);

	/**
	 * @return the type of the log handled by the implementing class
	 */
	SnapshotsLogTypeEnum getSnapshotsLogType();
}
