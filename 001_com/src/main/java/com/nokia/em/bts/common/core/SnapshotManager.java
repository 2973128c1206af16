package com.nokia.em.bts.common.core;

import java.io.File;

/**
 * Always reports that no snapshot is opening and a null open location.
 */
public class SnapshotManager {

	public boolean isSnapshotOpening() {
		return false;
	}

	public File getSnapshotOpenLocation() {
		return null;
	}

}
