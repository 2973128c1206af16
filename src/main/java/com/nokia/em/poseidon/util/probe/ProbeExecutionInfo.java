package com.nokia.em.poseidon.util.probe;

/**
 * Contains information about single execution.
 */
public class ProbeExecutionInfo {
    protected String myComment;
    protected long myStartTime;
    protected long myEndTime;
    protected long myExecutionTime;

    /**
     * Constructs new ProbeExecutionInfo.
     *
     * @param startTime of execution.
     * @param endTime of execution.
     * @param comment comment of execution.
     */
    public ProbeExecutionInfo(long startTime, long endTime, String comment) {
        myStartTime = startTime;
        myEndTime = endTime;
        myComment = comment;
        // Example: start 1000 and end 1250 give 250. An end before the start is not checked and
        // gives a negative time.
        myExecutionTime = myEndTime - myStartTime;
    }

    /**
     * Returns comment of execution.
     *
     * @return comment.
     */
    public String getComment() {
        return myComment;
    }

    /**
     * Returns start time of execution.
     *
     * @return start time.
     */
    public long getStartTime() {
        return myStartTime;
    }

    /**
     * Returns end time of execution.
     *
     * @return end time.
     */
    public long getEndTime() {
        return myEndTime;
    }

    /**
     * Returns execution time of execution.
     *
     * @return execution time.
     */
    public long getExecutionTime() {
        return myExecutionTime;
    }
}
