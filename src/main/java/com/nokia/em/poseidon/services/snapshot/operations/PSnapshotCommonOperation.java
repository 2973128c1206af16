package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.plugin.operation.Operation;

/**
 * A snapshot step whose name is shown as progress text.
 */
public interface PSnapshotCommonOperation extends Operation {

    /** Query operation name
     *
     * @return operation name
     */
    public String getName();
    
}
