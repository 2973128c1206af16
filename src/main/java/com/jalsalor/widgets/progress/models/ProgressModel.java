package com.jalsalor.widgets.progress.models;

import java.util.Timer;
import java.util.TimerTask;

/**
 * State of one progress: running (0), stopped or cancelled (1), disabled (2) or finished (3);
 * the action the button offers; the estimated duration and the elapsed time, counted in seconds
 * while the timer runs.
 */
public class ProgressModel extends ModelBase {

    /** Running. */
    public static final int STATE_RUNNING = 0;
    /** Stopped or cancelled. */
    public static final int STATE_STOPPED = 1;
    /** Not available. */
    public static final int STATE_DISABLED = 2;
    /** Finished. */
    public static final int STATE_FINISHED = 3;

    /** Property: the progress state. */
    public static final String PROGRESS_STATE = "progressstate";
    /** Property: the action of the button ("cancelaction", "startaction", "stopaction", "closeaction"). */
    public static final String CURRENT_ACTION = "currentaction";
    /** Property: the action button is shown. */
    public static final String SHOW_ACTION = "showaction";
    /** Property: the action button is enabled. */
    public static final String ACTION_ENABLED = "actionenabled";
    /** Property: the estimated duration is shown. */
    public static final String SHOW_DURATION = "showduration";
    /** Property: the estimated duration text. */
    public static final String ESTIMATED_DURATION = "estimatedduration";
    /** Property: the elapsed time field is shown. */
    public static final String TIME_FIELD_VISIBLE = "timefieldvisible";
    /** Property: the elapsed seconds. */
    public static final String ELAPSED_TIME = "elapsedtime";
    /** Property: direction of the running animation, 0 forward or 1 reverse. */
    public static final String ANIMATION_DIRECTION = "animationdirection";
    /** Property: the progress was cancelled. */
    public static final String CANCELED = "canceled";

    private transient Timer myTimer;

    /** A running progress offering cancel. */
    public ProgressModel() {
        initDefaults();
    }

    private void initDefaults() {
        super.reset();
        setProperty(PROGRESS_STATE, STATE_RUNNING);
        setProperty(CURRENT_ACTION, "cancelaction");
        setProperty(ACTION_ENABLED, true);
        setProperty(ELAPSED_TIME, 0);
    }

    /** Back to a running progress with no elapsed time; the timer stops. */
    @Override
    public void reset() {
        stopElapsedTimeTimer();
        initDefaults();
    }

    /** Marks the progress cancelled. */
    public void cancelProgress() {
        setProperty(CANCELED, true);
    }

    /** @return true when cancelled */
    public boolean isCanceled() {
        return getBooleanProperty(CANCELED);
    }

    /** @return the progress state */
    public int getProgressState() {
        return getIntProperty(PROGRESS_STATE, STATE_RUNNING);
    }

    /** @param state the progress state */
    public void setProgressState(int state) {
        setProperty(PROGRESS_STATE, state);
    }

    /** @return the action the button offers */
    public String getCurrentAction() {
        return getStringProperty(CURRENT_ACTION);
    }

    /** @param action the action the button offers */
    public void setCurrentAction(String action) {
        setProperty(CURRENT_ACTION, action);
    }

    /** @return true when the action button is shown */
    public boolean isActionButtonVisible() {
        return getBooleanProperty(SHOW_ACTION);
    }

    /** @param visible true to show the action button */
    public void setActionButtonVisible(boolean visible) {
        setProperty(SHOW_ACTION, visible);
    }

    /** @return true when the action button is enabled */
    public boolean isActionButtonEnabled() {
        return getBooleanProperty(ACTION_ENABLED);
    }

    /** @param enabled true to enable the action button */
    public void setActionButtonEnabled(boolean enabled) {
        setProperty(ACTION_ENABLED, enabled);
    }

    /** @return true when the estimated duration is shown */
    public boolean isEstimatedDurationVisible() {
        return getBooleanProperty(SHOW_DURATION);
    }

    /** @param visible true to show the estimated duration */
    public void setEstimatedDurationVisible(boolean visible) {
        setProperty(SHOW_DURATION, visible);
    }

    /** @return the estimated duration text */
    public String getEstimatedDuration() {
        String text = getStringProperty(ESTIMATED_DURATION);
        return text == null ? "" : text;
    }

    /** @param duration the estimated duration text */
    public void setEstimatedDuration(String duration) {
        setProperty(ESTIMATED_DURATION, duration);
    }

    /** @return true when the elapsed time is shown */
    public boolean isTimeFieldVisible() {
        return getBooleanProperty(TIME_FIELD_VISIBLE);
    }

    /** @param visible true to show the elapsed time */
    public void setTimeFieldVisible(boolean visible) {
        setProperty(TIME_FIELD_VISIBLE, visible);
    }

    /** @return the direction of the running animation: 0 forward, 1 reverse */
    public int getIndeterminatedAnimationDirection() {
        return getIntProperty(ANIMATION_DIRECTION, 0);
    }

    /** @param direction 0 forward, 1 reverse */
    public void setIndeterminatedAnimationDirection(int direction) {
        setProperty(ANIMATION_DIRECTION, direction);
    }

    /** @return the elapsed seconds */
    public int getElapsedTime() {
        return getIntProperty(ELAPSED_TIME, 0);
    }

    /** Starts counting elapsed seconds from 0. */
    public synchronized void startElapsedTimeTimer() {
        stopElapsedTimeTimer();
        setProperty(ELAPSED_TIME, 0);
        myTimer = new Timer("ProgressElapsedTime", true);
        myTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                setProperty(ELAPSED_TIME, getElapsedTime() + 1);
            }
        }, 1000, 1000);
    }

    /** Stops counting; the elapsed time stays. */
    public synchronized void stopElapsedTimeTimer() {
        if (myTimer != null) {
            myTimer.cancel();
            myTimer = null;
        }
    }

    /** @return true while counting */
    public synchronized boolean isTimerStarted() {
        return myTimer != null;
    }
}
