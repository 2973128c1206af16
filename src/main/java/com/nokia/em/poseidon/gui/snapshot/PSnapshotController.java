package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;

/**
 * Base of the controllers of the snapshot screens.
 */
public abstract class PSnapshotController extends ControllerBase {

    /** The errors a snapshot screen shows. */
    public enum ErrorType {
        /** The opened snapshot has no description to show. */
        NO_INFORMATION
    }
}
