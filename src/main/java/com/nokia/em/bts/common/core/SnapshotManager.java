package com.nokia.em.bts.common.core;

import java.io.File;

/**
 * Tells whether a snapshot is open and where: the snapshot opening sets its folder, and its
 * disposal clears it.
 */
public class SnapshotManager {

	/** The folder of the open snapshot, null while none is open. */
	private static File theOpenLocation = null;

	public static void setSnapshotOpenLocation(File theLocation) {
		theOpenLocation = theLocation;
	}

	public boolean isSnapshotOpening() {
		return theOpenLocation != null;
	}

	public File getSnapshotOpenLocation() {
		return theOpenLocation;
	}

}
