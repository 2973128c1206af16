package com.nokia.em.bts.coreasset.snapshot;

/**
 * Listener for snapshot saving progress.
 *
 */
public interface SaverProgressListener {
}
