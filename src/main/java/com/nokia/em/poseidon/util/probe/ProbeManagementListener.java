package com.nokia.em.poseidon.util.probe;

/**
 * Probe management listeners listen to changes in probes. They get to know when
 * probes are added or removed, or when a probe execution has finished.
 */
public interface ProbeManagementListener {
    /**
     * Callback for adding probes.
     *
     * @param probe that has been added.
     */
    void probeAdded(Probe probe);

    /**
     * Callback for removing probes.
     *
     * @param probe that has been removed.
     */
    void probeRemoved(Probe probe);

    /**
     * Callback for stopping probe execution.
     *
     * @param probe that has been stopped.
     */
    void probeExecutionFinished(Probe probe);
}
