package com.nokia.em.poseidon.gui.snapshot;

/**
 * Registered as a runtime object by a program that names the module coverage element of its
 * snapshot descriptions itself.
 */
public interface PSaveSnapshotCoverageProvider {

    /**
     * @return the name of the element the module coverage is written under, or null for the
     *         default "moduleCoverage"
     */
    String getSnapshotCoverage();
}
