package com.nokia.ebts.eem.application.snapshots.controller;

/**
 * How a snapshot is opened at start: normally (from the launcher or not at all), or for debugging
 * (<code>-devSnapshot</code>) from a configured zip file or an already extracted folder.
 */
public enum SnapshotDebugModeEnum {
	/** No debugging snapshot is given. */
	SNAPSHOT_NORMAL_MODE,
	/** The snapshot is a zip file that is extracted before loading. */
	SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE,
	/** The snapshot is an already extracted folder, loaded as it is. */
	SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER
}
