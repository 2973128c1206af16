package com.nokia.em.poseidon.util.probe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static registry of probes keyed by name. Mutating methods lock on the class, and listeners are
 * called while that lock is held.
 */
public class ProbeManager {
    protected static Map<String, Probe> myProbes = new HashMap<String, Probe>();
    protected static Set<ProbeManagementListener> myListeners = new HashSet<ProbeManagementListener>();

    /**
     * Adds a new Probe to the probe manager if it has not already been added.
     * @param type The Type of the Probe.
     * @param name The Name of the Probe.
     * @param description The Description of the Probe.
     */
    public static synchronized void addProbe(Probe.Type type, String name, String description) {
        // Null names, empty names and names already registered are silently ignored. The first
        // type and description given for a name are kept, and listeners hear of each name once.
        if(name != null && name.length() > 0 && !myProbes.containsKey(name)) {
            Probe probe = new Probe();
            probe.setName(name);
            probe.setDescription(description);
            probe.setType(type);
            myProbes.put(name, probe);
            for(ProbeManagementListener listener : myListeners) {
                listener.probeAdded(probe);
            }
        }
    }

    /**
     * Starts a Probe that will complete within a single execution.
     * If a Probe is started twice without an executionID then the first
     * start is stopped and timing commences from the last start call.
     * @param name The Name of the Probe.
     * @param executionID The ID of the execution.
     */
    public static synchronized void startProbe(String name, String executionID) {        
        Probe probe = myProbes.get(name);
        // An unknown name is registered on first start as ONE_EXECUTION, using the name as its
        // description.
        if ( probe == null ) {
            // Default to ONE_EXECUTION
            addProbe(com.nokia.em.poseidon.util.probe.Probe.Type.ONE_EXECUTION, name, name);
            probe = myProbes.get(name);
        }

        // A restart with no execution ID closes the running execution under "defaultExecutionID".
        // That stop does not call probeExecutionFinished on listeners.
        if ( probe.isStarted() && (executionID == null || executionID.length() == 0) ) {
            // We should always provide an executionID when calling startProbe more
            // then once for a particular probe, otherwise we won't be able to
            // distinquish between the different executions.
            probe.stop(System.currentTimeMillis(), "defaultExecutionID", "");
        }

        // Pass the ExecutionID along when requested to say the
        // this probe started executing
        probe.start(System.currentTimeMillis(), executionID);
    }

    /**
     * Starts a Probe that will complete within a single execution.
     * @param name The Name of the Probe.
     */
    public static synchronized void startProbe(String name) {
        // The empty ID means a repeated call restarts timing from this call, as described above.
        ProbeManager.startProbe(name, "");
    }
    
    /**
     * Stops a Probe.
     * @param name The Name of the Probe.
     */
    public static synchronized void stopProbe(String name, String executionID, String executionInfo) {        
        Probe probe = myProbes.get(name);
        // A probe that exists but is not started is also left alone, and no listener is notified.
        if ( probe != null && probe.isStarted() ) {
            // probe can be null if stopProbe is called before startProbe
        
            // finish executionID
            probe.stop(System.currentTimeMillis(), executionID, executionInfo);
            
            // notify listeners that we have finished a single execution of
            // the probe
            for(ProbeManagementListener listener : myListeners) {
                listener.probeExecutionFinished(probe);
            }
        }
    }

    /**
     * Stops a Probe.
     */
    public static synchronized void stopProbe(String name, String executionInfo) {
        ProbeManager.stopProbe(name, "", executionInfo);
    }

    /**
     * Stops a Probe.
     * @param name The Name of the Probe.
     */
    public static synchronized void stopProbe(String name) {
        ProbeManager.stopProbe(name, "", "");
    }
    
    /**
     * Stops and restarts under one lock, so no other thread can start or stop this probe between
     * the two steps.
     */
    public static synchronized void probeInterval(String name, String executionID, String executionInfo) {        
        stopProbe(name, executionInfo);
        startProbe(name);        
    }
    
    public static synchronized void probeInterval(String name, String executionInfo) {
        stopProbe(name, executionInfo);
        startProbe(name);
    }

    /**
     * Gets a Probe.
     * @param name The Name of the Probe.
     */
    public static Probe getProbe(String name) {
        return myProbes.get(name);
    }

    /**
     * Removes a named Probe.
     * @param name The Name of the Probe.
     */
    public static synchronized void removeProbe(String name) {
        // An unknown name still notifies listeners, passing a null probe.
        Probe probe = myProbes.get(name);
        myProbes.remove(name);
        for(ProbeManagementListener listener : myListeners) {
            listener.probeRemoved(probe);
        }
    }

    /**
     * Remove all the Probes.
     */
    public static synchronized void removeAllProbes() {
        // Entries are removed through the iterator so each listener call follows its own removal.
        // Removing from the map directly inside this loop would throw
        // ConcurrentModificationException.
        Iterator<Probe> iter = myProbes.values().iterator();
        while(iter.hasNext()) {
            Probe probe = iter.next();
            iter.remove();
            for(ProbeManagementListener listener : myListeners) {
                listener.probeRemoved(probe);
            }
        }
    }

    /**
     * Adds a ProbeManager listener.
     * @param listener The Listener.
     */
    public static void addListener(ProbeManagementListener listener) {
        myListeners.add(listener);
    }

    /**
     * Removes a ProbeManager listener.
     * @param listener The Listener.
     */
    public static void removeListener(ProbeManagementListener listener) {
        myListeners.remove(listener);
    }
    
    /**
     * Gets a list of all the Probes.
     * @return The List of Probes.
     */
    public static List<Probe> getProbes() {
    // Returns a copy, so probes added or removed later do not show up in it.
    List<Probe> probeList = new ArrayList<Probe>();
        for(Probe probe : myProbes.values()) {
            probeList.add(probe);
        }
        return probeList;
    }

    /**
     * Get the ProbeInformation
     * @return ProbeInformation
     */
    public static synchronized String printProbeInfo() {
        // Output is a header, a blank line, then each probe's toString on its own line, using the
        // platform line separator.
        String eol = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        sb.append(eol);
        sb.append("Performance probes:");
        sb.append(eol);
        sb.append(eol);
        for(Probe probe : myProbes.values()) {
            sb.append(probe);
            sb.append(eol);
        }
        return sb.toString();
    }    
}
