package com.nokia.em.poseidon.services.snapshot.listener;

/**
 * The <code>SaveSnapshotCMDServiceListener</code> class is a listener to
 * be able to add in to the listener list. It implements all mandatory
 * listener functions that can be overridden.
 *
 */
public class SaveSnapshotCMDServiceListener implements
		SaveSnapshotServiceListener {

	@Override
	public void handleUpdateTasks(Object step) {
	}

	@Override
	public void handleCancel(Object step) {
	}

	/**
	 * Only completion is reported; every other event, including failure and cancel, is ignored, so
	 * nothing is printed when saving does not finish.
	 */
	@Override
	public void handleCompleted(Object step) {
		System.out.println("Saving Snapshot Completed.");
	}

	@Override
	public void handleStarted(Object step) {
	}

	@Override
	public void handleFailed(Object step) {
	}

	@Override
	public void handleUpdateProgress(Object step) {
	}

	@Override
	public void handleUpdateDescription(Object step) {
	}

}
