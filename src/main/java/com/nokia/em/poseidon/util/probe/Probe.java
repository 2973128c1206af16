package com.nokia.em.poseidon.util.probe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents performance measuring probe. With probes you can measure execution
 * times for your methods. You can just construct new probe, pass it to your
 * code and time the execution. Probe instance can be cached for further usage.
 * <p>
 * Each execution is also provided with comment. Default value for comment is
 * an empty string.
 */
public class Probe {
    /**
     * Probe types.
     * <p>
     * Calls to stop() will be ignored if there is no pending start() for
     * the given execution id.
     */
    public enum Type {
        /**
         * Default probe type. When stopped, whole previous
         * execution information will be lost. Execution ids are ignored.
         */
        ONE_EXECUTION("One execution"),

        /**
         * When restarted after stop(), the
         * new execution time will be recorded. Old execution times will
         * remain intact.<br>
         * Call stop() with correct parameter id for measuring different execution times.
         * Total execution time will be stored in this object.
         */
        MULTIPLE_EXECUTION("Multiple executions"),

        /**
         * Multiple executions can be done
         * but only the last execution is stored. Total execution time
         * accumulates over all executions. Old execution times will be lost.
         */
        INCREMENTAL("Incremental");

        protected String myDescription;

        Type(String desc) {
            myDescription = desc;
        }

        @Override
        public String toString() {
            return myDescription;
        }
    }

    /** Default execution id when no other id given. */
    public static final String DEFAULT_EXECUTION_ID = "defaultExecutionID";

    protected Type myType;
    protected String myName;
    protected String myDescription;
    protected List<ProbeExecutionInfo> myValues;
    /** Map of startTimes indexed by execution ids. */
    protected Map<String, Long> myStartTimes;
    /**
     * ONE_EXECUTION resets this on every stop, INCREMENTAL keeps adding to it, and
     * MULTIPLE_EXECUTION sums all stored values.
     */
    protected long myTotalExecutionTime;

    /**
     * Constructs unnamed one execution probe.
     */
    public Probe() {
        this(Type.ONE_EXECUTION, createUniqueID(), "");
    }

    /**
     * Constructs new probe of given <code>type</code> with given <code>name</code>.
     *
     * @param type of the probe.
     * @param name of the probe.
     */
    public Probe(Type type, String name) {
        this(type, name, "");
    }

    /**
     * Constructs new probe of given <code>type</code> with given <code>name</code> and <code>description</code>.
     *
     * @param type of the probe.
     * @param name of the probe.
     * @param description of the probe.
     */
    public Probe(Type type, String name, String description) {
        myType = type;
        myName = name;
        myDescription = description;
        myTotalExecutionTime = 0;
        myStartTimes = new HashMap<String, Long>();
        myValues = new ArrayList<ProbeExecutionInfo>();
    }

    /**
     * Starts probe execution.
     * Setting the empty string ("") or null as executionId will cause the execution to have the
     * defaultExecutionID
     *
     * @param startTime of execution.
     */
    public void start(long startTime, String executionID) {
        if (executionID == null || executionID.length() == 0 || myType == Type.ONE_EXECUTION) {
            myStartTimes.put(DEFAULT_EXECUTION_ID, Long.valueOf(startTime));
        } else {
            myStartTimes.put(executionID, Long.valueOf(startTime));
        }
    }

    /**
     * Stops probe execution. If only one execution is allowed, all previous
     * execution information is lost.
     *
     * @param endTime of execution.
     * @param exeId the id of the started execution that has to stopped
     * @param comment about execution, can be null or empty string.
     */
    public void stop(long endTime, String exeId, String comment) {
        // Replace exeId with default exe ID
        String executionID = exeId;
        if (executionID == null || executionID.length() == 0 || myType == Type.ONE_EXECUTION) {
            executionID = DEFAULT_EXECUTION_ID;
        }

        // Check if we have start time for requested id
        if (!myStartTimes.containsKey(executionID)) {
            return;
        }

        Long startTime = myStartTimes.get(executionID);
        // Only a positive start time is recorded. Otherwise the id stays in the start map.
        if (startTime > 0) {
            if (myType == Type.ONE_EXECUTION) {
                // ONE_EXECUTION keeps just the latest run and its time. INCREMENTAL keeps the
                // latest run but leaves the total to accumulate.
                myValues.clear();
                myTotalExecutionTime = 0;
            } else if (myType == Type.INCREMENTAL) {
                myValues.clear();
            }

            ProbeExecutionInfo exeInfo = new ProbeExecutionInfo(myStartTimes.get(executionID), endTime, comment);
            myValues.add(exeInfo);

            myTotalExecutionTime += exeInfo.getExecutionTime();

            // Reset start time
            myStartTimes.remove(executionID);
        }
    }

    /**
     * Returns the total execution time for this probe.
     *
     * @return total execution time.
     */
    public long getTotalExecutionTime() {
        return myTotalExecutionTime;
    }

    /**
     * Converts millisecond times to seconds.
     *
     * @param ms time.
     * @return seconds time.
     */
    public static float convertMsToSeconds(long ms) {
        return (float)ms / 1000.0f;
    }

    /**
     * Converts millisecond times to minutes.
     *
     * @param ms time.
     * @return minutes time.
     */
    public static float convertMsToMinutes(long ms) {
        return (float)ms / 1000.0f / 60.0f;
    }

    /**
     * Returns whether this probe is started but not stopped yet.
     *
     * @return true when started.
     */
    public boolean isStarted() {
        return myStartTimes.size() > 0;
    }

    /**
     * Returns first <code>ProbeExecutionInfo</code> object or empty value if no
     * values exist.
     *
     * @return first ProbeExecutionInfo object.
     */
    public ProbeExecutionInfo getFirstValue() {
        if (myValues.size() > 0) {
            return myValues.get(0);
        } else {
            return new ProbeExecutionInfo(0, 0, "");
        }
    }

    /**
     * Returns all measured values of this probe.
     *
     * @return list of ProbeExecutionInfo objects.
     */
    public List<ProbeExecutionInfo> getValues() {
        return myValues;
    }

    /**
     * Returns total execution count for this probe.
     *
     * @return total execution count.
     */
    public int getExecutionCount() {
        return myValues.size();
    }

    /**
     * Returns probe name.
     *
     * @return probe name.
     */
    public String getName() {
        return myName;
    }

    /**
     * Sets probe name.
     * <p>
     * Can not set an empty string ("") as probe name.
     *
     * @param name
     */
    public void setName(String name) {
        if (name.length() == 0) {
            myName = createUniqueID();
        } else {
            myName = name;
        }
    }

    /**
     * Returns the type of the probe.
     *
     * @return
     */
    public Type getType() {
        return myType;
    }

    /**
     * Sets the type of the probe.
     *
     * @param type
     */
    public void setType(Type type) {
        myType = type;
    }

    /**
     * Returns probe description.
     *
     * @return probe description.
     */
    public String getDescription() {
        return myDescription;
    }

    /**
     * Sets probe description.
     *
     * @param description of probe.
     */
    public void setDescription(String description) {
        myDescription = description;
    }

    @Override
    public String toString() {
        // Trick to provide nice formatting for output
        final String eol = System.getProperty("line.separator");    // $NON-NLS$
        StringBuilder sb = new StringBuilder();

        sb.append("Probe information" + eol);   // $NON-NLS$
        sb.append("Name: " + myName + eol);     // $NON-NLS$
        sb.append("Type: " + myType + eol);     // $NON-NLS$
        sb.append("Description: " + myDescription + eol);   // $NON-NLS$
        if (myValues.size() > 0) {
            // The total is printed only for INCREMENTAL. Only there does it differ from the sum of
            // the listed values.
            if (myType == Type.INCREMENTAL) {
                sb.append("Total execution time: " + getTotalExecutionTime() + eol);
            }

            sb.append("Measured values:" + eol);    // $NON-NLS$
            for (ProbeExecutionInfo value : myValues) {
                sb.append("  Execution time (ms): " + value.getExecutionTime());   // $NON-NLS$

                // Print comment if it is not empty
                if (value.getComment() != null && value.getComment().length() > 0) {
                    sb.append(" [" + value.getComment() + "]");
                }

                sb.append(eol);
            }
        } else {
            sb.append("No measured values");    // $NON-NLS$
        }
        sb.append(eol);

        return sb.toString();
    }

    /**
     * Ids come from one counter shared by all probes, so they run "probe1", "probe2" and so on.
     */
    protected static String createUniqueID() {
        return "probe" + myUniqueIDCounter.incrementAndGet();   // $NON-NLS$
    }

    /** Thread safe counter for creating unique names. */
    protected static AtomicInteger myUniqueIDCounter = new AtomicInteger(0);
}
