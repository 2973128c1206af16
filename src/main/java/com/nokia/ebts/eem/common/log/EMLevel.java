package com.nokia.ebts.eem.common.log;

import org.apache.logging.log4j.Level;

/**
 * The element manager's own log4j levels, used by {@link EMLogger}: ACCESS for method entry and
 * exit traces (finer than DEBUG), GCSTRACE for the messages exchanged with the base station
 * (between INFO and DEBUG) and BATCHUPLOADTRACE for the batch upload report, which is written
 * whenever its ERROR or INFO gate passes (more severe than ERROR) so that the configuration can
 * route it to its own file by level.
 */
public final class EMLevel {

    /** Method entry and exit traces. */
    public static final Level ACCESS = Level.forName("ACCESS", 550);

    /** Trace of the messages exchanged with the base station. */
    public static final Level GCSTRACE = Level.forName("GCSTRACE", 450);

    /** Batch upload report lines. */
    public static final Level BATCHUPLOADTRACE = Level.forName("BATCHUPLOADTRACE", 150);

    private EMLevel() {
    }
}
