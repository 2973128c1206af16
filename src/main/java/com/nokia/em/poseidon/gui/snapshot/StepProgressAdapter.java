/*
 * Mirrors a tree of step tasks reported by a progress source into the step model of a progress
 * dialog, and drives that dialog. setProgressTasks must run first: it gives each task a numeric
 * string ID and registers the step. Every later event is resolved through that task-to-ID map to
 * update a step's text and state. Completion or failure of the operation stops the progress
 * controller, while cancel requests go back to the source set with setProgressSource.
 */
package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressErrorEvent;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressEvent;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressListener;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressSource;
import com.nokia.em.poseidon.frameworks.progress.step.PStepProgressTask;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.ProgressDialogController;
import com.jalsalor.widgets.progress.ProgressSourceAdapter;
import com.jalsalor.widgets.progress.models.StepProgressModel;
import com.jalsalor.widgets.progress.models.StepProgressTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Forwards step progress events of a progress source to the step progress
 * model of a progress dialog.
 */
public class StepProgressAdapter extends ProgressSourceAdapter implements PStepProgressListener {
    protected ProgressController myProgressController;
    protected Map<PStepProgressTask, String> myTasksToID;
    /**
     * Counter for step IDs; it is pre-incremented, so the first task gets 10001 and IDs keep
     * rising across calls.
     */
    protected int myTaskID = 10000;
    protected PStepProgressSource myProgressSource;
    protected StepProgressModel myProgressModel;
    protected ProgressDialogController myProgressDialogController;

    public StepProgressAdapter(ProgressDialogController progressDialogController) {
        myProgressDialogController = progressDialogController;
        myProgressController = progressDialogController.getProgressController();
        this.myTasksToID = new HashMap<PStepProgressTask, String>();
        // The dialog's model must be a StepProgressModel, otherwise this cast fails at
        // construction.
        myProgressModel = ((StepProgressModel) myProgressController.getModel());
    }

    public PStepProgressSource getProgressSource() {
        return myProgressSource;
    }

    public void setProgressSource(PStepProgressSource progressSource) {
        this.myProgressSource = progressSource;
        // Registers this adapter, not the source, with the progress controller, so cancel and
        // capability queries arrive here.
        myProgressController.addSource(this);
    }

    @Override
    public void setProgressTasks(List<PStepProgressTask> tasks) {
        if (tasks != null) {
            List<String> mainTaskIDs = new ArrayList<String>();
            for (PStepProgressTask task : tasks) {
                // A task named Main Task is shown under its owner's name instead, and its ID is
                // remembered.
                if ("Main Task".equals(task.getOperationName())) {
                    task.setOperationName(task.getOwner());
                    addChildTasksToModel(task, null);
                    mainTaskIDs.add(this.myTasksToID.get(task));
                } else {
                    addChildTasksToModel(task, null);
                }
            }

            // With several main tasks all of them are collapsed; a single main task stays
            // expanded.
            if (mainTaskIDs.size() > 1)
                for (String id : mainTaskIDs)
                    this.myProgressModel.collapseStep(id);
        }
    }

    /**
     * Recurse through a tree of PStepProgressTask adding each task to the
     * progressModel
     * 
     * @param task
     * @param parentTask
     */
    private void addChildTasksToModel(PStepProgressTask task, StepProgressTask parentTask) {
        // Depth-first, parent before children: a main task with two children gets 10001, and its
        // children 10002 and 10003. The same counter value is used for the step and for the map
        // entry.
        StepProgressTask createdTask = new StepProgressTask(String.valueOf(++myTaskID), task
                .getOperationName(), parentTask);
        myProgressModel.addStep(createdTask);
        myTasksToID.put(task, String.valueOf(myTaskID));

        // Must not be null; an empty list ends the recursion.
        List<PStepProgressTask> children = task.getChildTasks();
        if (children.size() > 0)
            for (PStepProgressTask progressTask : children) {
                addChildTasksToModel(progressTask, createdTask);
            }
    }

    /**
     * Updates the step description text for the progress step associated with
     * the given progress event.
     * 
     * @param event
     */
    public void updateStepDescription(PStepProgressEvent event) {
        String id = this.myTasksToID.get(event.getUpdatedTask());
        myProgressModel.setStepDescription(id, event.getUpdatedTask().getOperationName());
    }

    /* (non-Javadoc)
     * @see com.nokia.em.poseidon.frameworks.progress.step.PStepProgressListener#taskUpdated(com.nokia.em.poseidon.frameworks.progress.step.PStepProgressEvent)
     */
    public void taskUpdated(PStepProgressEvent event) {
        PStepProgressTask.State taskState = event.getUpdatedTask().getState();
        // Tasks never passed through setProgressTasks give a null ID here.
        String id = myTasksToID.get(event.getUpdatedTask());
        myProgressModel.setStepDescription(id, event.getUpdatedTask().getOperationName());

        switch (taskState) {
        case STARTED: {
            this.myProgressModel.startStep(id);
            break;
        }
        case CANCELLED: {
            this.myProgressModel.cancelStep(id);
            break;
        }
        // Any other state stops the step, marked successful only when the state is COMPLETED.
        default: {
            this.myProgressModel.stopStep(id, PStepProgressTask.State.COMPLETED.equals(event
                    .getUpdatedTask().getState()));
            break;
        }

        }
    }

    /* (non-Javadoc)
     * @see com.nokia.em.poseidon.frameworks.progress.step.PStepProgressListener#operationCompleted(com.nokia.em.poseidon.frameworks.progress.step.PStepProgressEvent)
     */
    public void operationCompleted(PStepProgressEvent event) {
        taskUpdated(event);

        // On completion the stop is deferred to the event thread, whereas operationFailed stops at
        // once on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                StepProgressAdapter.this.myProgressController.stop();
            }
        });
    }

    /* (non-Javadoc)
     * @see com.nokia.em.poseidon.frameworks.progress.step.PStepProgressListener#operationFailed(com.nokia.em.poseidon.frameworks.progress.step.PStepProgressErrorEvent)
     */
    public void operationFailed(PStepProgressErrorEvent event) {
        taskUpdated(event);
        myProgressController.stop();
    }

    public boolean canBeCancelled() {
        // Requires setProgressSource to have been called.
        return myProgressSource.isCancellable();
    }

    public boolean canBeRestarted() {

        // Restart is never offered.
        return false;

    }

    public void cancel() {
        myProgressSource.cancel();
    }
}
