package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.services.snapshot.PSaveSnapshotModules;
import com.nokia.em.poseidon.services.snapshot.PSnapshotConst;

import java.util.List;

/**
 * The save snapshot availability rule decides from the given modules and
 * snapshot level whether save button is available or not.
 */
public interface SaveAvailabilityRule {

    /**
     * Returning false disables saving. The caller then reads this rule's tooltip.
     */
    public boolean isSnapshotSaveAvailable(List<PSaveSnapshotModules> modules,
            PSnapshotConst.SNAPSHOT_LEVEL snapshotLevel);

    /**
     * Read only after this rule has failed.
     */
    public String getSaveSnapshotButtonTooltip();
}
