package com.jalsalor.widgets.progress;

/**
 * The work a progress controller shows: it tells whether it can be cancelled or restarted and
 * does so when asked. By default it can do neither.
 */
public abstract class ProgressSourceAdapter {

    /** @return true when the work can be cancelled */
    public boolean canBeCancelled() {
        return false;
    }

    /** @return true when the work can be restarted */
    public boolean canBeRestarted() {
        return false;
    }

    /** Cancels the work. */
    public void cancel() {
    }

    /** Restarts the work. */
    public void restart() {
    }
}
