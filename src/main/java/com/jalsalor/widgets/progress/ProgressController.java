package com.jalsalor.widgets.progress;

import com.jalsalor.widgets.progress.models.ProgressModel;
import com.jalsalor.widgets.progress.views.AbstractProgressUI;
import com.jalsalor.widgets.progress.views.GuiListener;
import com.jalsalor.widgets.progress.views.ProgressGuiEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a progress model, its view and the work shown: starts and stops the progress, and
 * cancels the work when the user presses cancel.
 */
public class ProgressController implements GuiListener {

    private final ProgressModel myModel;
    private AbstractProgressUI myView;
    private final List<ProgressSourceAdapter> mySources = new ArrayList<ProgressSourceAdapter>();

    /** @param model the progress model */
    public ProgressController(ProgressModel model) {
        myModel = model;
    }

    /** @return the progress model */
    public ProgressModel getModel() {
        return myModel;
    }

    /** @param view the view; this controller listens to it */
    public void setView(AbstractProgressUI view) {
        if (myView != null) {
            myView.removeGuiListener(this);
        }
        myView = view;
        if (view != null) {
            view.setModel(myModel);
            view.addGuiListener(this);
        }
    }

    /** @return the view */
    public AbstractProgressUI getView() {
        return myView;
    }

    /** @param source work shown by this progress */
    public void addSource(ProgressSourceAdapter source) {
        if (!mySources.contains(source)) {
            mySources.add(source);
        }
    }

    /** @param source work no longer shown */
    public void removeSource(ProgressSourceAdapter source) {
        mySources.remove(source);
    }

    /** Starts the progress: running, offering cancel, counting time. */
    public void start() {
        myModel.setProgressState(ProgressModel.STATE_RUNNING);
        myModel.setCurrentAction(canCancel() ? "cancelaction" : "closeaction");
        myModel.startElapsedTimeTimer();
    }

    /** Ends the progress: finished, offering close, time stopped. */
    public void stop() {
        myModel.stopElapsedTimeTimer();
        if (!myModel.isCanceled()) {
            myModel.setProgressState(ProgressModel.STATE_FINISHED);
        }
        myModel.setCurrentAction("closeaction");
    }

    private boolean canCancel() {
        for (ProgressSourceAdapter source : mySources) {
            if (source.canBeCancelled()) {
                return true;
            }
        }
        return mySources.isEmpty();
    }

    /** Cancels the cancellable work and marks the progress cancelled. */
    public void cancel() {
        for (ProgressSourceAdapter source : new ArrayList<ProgressSourceAdapter>(mySources)) {
            if (source.canBeCancelled()) {
                source.cancel();
            }
        }
        myModel.cancelProgress();
        myModel.stopElapsedTimeTimer();
        myModel.setCurrentAction("closeaction");
    }

    /** {@inheritDoc} */
    public void guiUpdated(ProgressGuiEvent event) {
        if ("cancelaction".equals(event.getAction()) || "stopaction".equals(event.getAction())) {
            cancel();
        } else if ("startaction".equals(event.getAction())) {
            for (ProgressSourceAdapter source : mySources) {
                if (source.canBeRestarted()) {
                    source.restart();
                }
            }
            start();
        }
    }
}
