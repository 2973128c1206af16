package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * This class provides possible scheduling queues types.
 * 
 */
public class SchedulingQueueType {


    /**
     * The fixed set of queue types. Instances are only created here.
     */
    public static final SchedulingQueueType AF1_TYPE  = new SchedulingQueueType("AF1");

    public static final SchedulingQueueType AF2_TYPE = new SchedulingQueueType("AF2");
    public static final SchedulingQueueType AF3_TYPE = new SchedulingQueueType("AF3");
    public static final SchedulingQueueType AF4_TYPE = new SchedulingQueueType("AF4");
    public static final SchedulingQueueType BE_TYPE = new SchedulingQueueType("BE");

    /** holds the scheduling queue TYPE string */
    private String mySchedulingQueueTypeStr = null;
 
    /** maps scheduling queue type strings to their instances */
    private static HashMap myMap = new HashMap();

    /** internal helping member indicates if the maps been initialized */
    private static boolean myMapInit = false;

    /** private constructor of SchedulingQueueType */
    private SchedulingQueueType(String schedulingQueueType) {
        // The string is the same one used as the map key in addMap.
        this.mySchedulingQueueTypeStr = schedulingQueueType;
    }

    /**
     * get scheduling queue TYPE
     * @return String
     */
    public String getSchedulingQueueTypeStr() {
        return mySchedulingQueueTypeStr;
    }

    /**
     * add elements to the map
     */
    private static void addMap() {
        // The guard makes repeated calls harmless. Entries are added only once.
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("AF1", AF1_TYPE);
            myMap.put("AF2", AF2_TYPE);
            myMap.put("AF3", AF3_TYPE);
            myMap.put("AF4", AF4_TYPE);
            myMap.put("BE", BE_TYPE);
        }

    }

}
