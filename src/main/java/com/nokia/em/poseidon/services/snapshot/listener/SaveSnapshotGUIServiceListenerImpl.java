package com.nokia.em.poseidon.services.snapshot.listener;

import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressEvent;
import com.nokia.em.poseidon.gui.snapshot.StepProgressAdapter;

import java.util.List;

/**
 * The <code>SaveSnapshotGUIServiceListenerImpl</code> class is a listener to
 * be able to add in to the listener list. It will take care of all events and
 * will override the listeners functions.
 *
 */
public class SaveSnapshotGUIServiceListenerImpl implements SaveSnapshotServiceListener {
	
	private StepProgressAdapter adapter;
	
	public SaveSnapshotGUIServiceListenerImpl(StepProgressAdapter progressDialogController) {
		adapter = progressDialogController;
	}

	@Override
	public void handleUpdateTasks(Object step) {
		// UPDATE_TASK events must carry a List, and every other event a PStepProgressEvent, or the
		// cast throws ClassCastException.
		adapter.setProgressTasks((List) step);
	}

	@Override
	public void handleCancel(Object step) {
		adapter.taskUpdated((PStepProgressEvent) step);
	}

	@Override
	public void handleCompleted(Object step) {
		adapter.operationCompleted((PStepProgressEvent) step);
	}

	@Override
	public void handleStarted(Object step) {
		adapter.taskUpdated((PStepProgressEvent) step);
	}

	@Override
	public void handleFailed(Object step) {
		// Failure ends the dialog the same way as completion, while cancel, start and progress all
		// go through taskUpdated.
		adapter.operationCompleted((PStepProgressEvent) step);
	}

	@Override
	public void handleUpdateProgress(Object step) {
		adapter.taskUpdated((PStepProgressEvent) step);
	}

	@Override
	public void handleUpdateDescription(Object step) {
		adapter.updateStepDescription((PStepProgressEvent) step);
	}

}
