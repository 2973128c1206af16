package com.nokia.ebts.eem.application.snapshots.controller;

/**
 * Result of saving a fetched snapshot object (logs, reports, files) to disk.
 */
public enum SavingStatusTypeEnum {
	/** The object was saved. */
	SAVING_SUCESSFUL,
	/** The save ran but the station gave no data to write. */
	SAVING_SUCESSFULL_BUT_NO_DATA,
	/** The object could not be saved. */
	SAVING_FAIL
}
