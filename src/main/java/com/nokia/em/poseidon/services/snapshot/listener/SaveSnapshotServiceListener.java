package com.nokia.em.poseidon.services.snapshot.listener;

/**
 * The <code>SaveSnapshotServiceListener</code> class is an interface which can be
 * used on the other classes to create an observable class.
 *
 */
public interface SaveSnapshotServiceListener {

	/**
	 * Update the steps.
	 *
	 * @param step
	 *            The step to be updated
	 */
	public void handleUpdateTasks(Object step);

	/**
	 * Cancel the operation.
	 *
	 * @param step
	 *            The step to be cancelled
	 */
	public void handleCancel(Object step);

	/**
	 * Complete the operation.
	 *
	 * @param step
	 *            The step to be completed
	 */
	public void handleCompleted(Object step);

	/**
	 * Start the operation.
	 *
	 * @param step
	 *            The step to be started
	 */
	public void handleStarted(Object step);

	/**
	 * The step was failed.
	 *
	 * @param step
	 *            The step which was failed
	 */
	public void handleFailed(Object step);

	/**
	 * Update the progress.
	 *
	 * @param step
	 *            The step to be updated
	 */
	public void handleUpdateProgress(Object step);

	/**
	 * Update the description.
	 *
	 * @param step
	 *            The step description to be updated
	 */
	public void handleUpdateDescription(Object step);

}
