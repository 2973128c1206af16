/*
 * Holds ethernet monitoring settings: ingress and egress source port sets, one destination port
 * per direction, an enabled flag, a check-box flag and a list of monitoring-enabled ports. The
 * constructor and reset set both destinations to the port that the port service handler returns
 * for Port_NONE. Unless that lookup throws, "no destination" is therefore a real port object whose
 * ID is Port_NONE rather than null. The query methods compare sources with destinations, or check
 * usage state, and each returns a new set of matching ports. copy builds a separate instance by
 * passing every port through EthernetPort.copy.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EthernetMonitoringData implements EthernetMonitoringImmutableDataInterface,
                                               EthernetMonitoringMutableDataInterface {

    private Set<EthernetPort> myIngressSourceSet = null;
    private Set<EthernetPort> myEgressSourceSet = null;
    private EthernetPort myIngressDestinationPort = null;
    private EthernetPort myEgressDestinationPort = null;
    /**
     * Stays false until setMonitoringEnabled is called; reset leaves it unchanged.
     */
    private boolean myIsMonitoringEnabled;
    /**
     * Static, so one value is shared by every instance; setting it through any instance changes it
     * for all of them.
     */
    private static boolean myMonitoringCheckBoxEnable = true;
    private ArrayList<EthernetPort> myMonitoringEnabledPorts = null;
    private EMState myCurrentEMState = null;

    public EthernetMonitoringData() {

        EthernetPortServiceHandlerImmutableInterface portData =
            ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();

        // A failed lookup is only logged and the destination fields stay null;
        // getSourceWithoutDestinationSet and copy dereference the destinations, so they need them
        // non-null.
        try {
            myIngressDestinationPort = portData.getPort(PortIDType.Port_NONE);
            myEgressDestinationPort = portData.getPort(PortIDType.Port_NONE);
        }
        catch(EMException e) {
            EMLogger.logError("Could not reset the destination port", e);
        }

        // The source sets start empty rather than null, and the null-ignoring setters below keep
        // them non-null.
        myEgressSourceSet = new HashSet<EthernetPort>();
        myIngressSourceSet = new HashSet<EthernetPort>();
        myMonitoringEnabledPorts = new ArrayList<EthernetPort>();
    }

    /**
     * Returns the stored set itself, so callers that modify it change this object's state.
     */
    @Override
    public Set<EthernetPort> getIngressSourceSet() {
        return myIngressSourceSet;
    }

    @Override
    public Set<EthernetPort> getEgressSourceSet() {
        return myEgressSourceSet;
    }

    @Override
    public EthernetPort getIngressDestinationPort() {
        return myIngressDestinationPort;
    }

    @Override
    public EthernetPort getEgressDestinationPort() {
        return myEgressDestinationPort;
    }

    @Override
    public boolean isMonitoringEnabled() {
        return myIsMonitoringEnabled;
    }

    @Override
    public boolean isMonitoringCheckBoxEnabled() {
        return myMonitoringCheckBoxEnable;
    }

    /**
     * A null argument is ignored and the current set is kept, so the add, remove and iterating
     * methods always have a set to work on.
     */
    @Override
    public void setIngressSourceSet(Set<EthernetPort> ingSrcSet) {
        if (null != ingSrcSet) {
            myIngressSourceSet = ingSrcSet;
        }
    }

    @Override
    public void setEgressSourceSet(Set<EthernetPort> engSrcSet) {
        if (null != engSrcSet) {
            myEgressSourceSet = engSrcSet;
        }
    }

    /**
     * Unlike the source setters, this accepts null; the comparison methods check for null, but
     * getSourceWithoutDestinationSet and copy need a non-null port.
     */
    @Override
    public void setIngressDestinationPort(EthernetPort ingDestPort) {
        myIngressDestinationPort = ingDestPort;
    }

    @Override
    public void setEgressDestinationPort(EthernetPort engDestPort) {
        myEgressDestinationPort = engDestPort;
    }

    @Override
    public void setMonitoringEnabled(boolean monitoringState) {
        myIsMonitoringEnabled = monitoringState;
    }

    @Override
    public void setMonitoringCheckBoxEnableGF(boolean isEnable) {
        myMonitoringCheckBoxEnable = isEnable;
    }

    /**
     * Adds to whichever set is current, which may be one supplied through setIngressSourceSet.
     */
    @Override
    public void addIngressSourceToList(EthernetPort ethernetPort) {
        myIngressSourceSet.add(ethernetPort);
    }

    @Override
    public void removeIngressSourceFromList(EthernetPort ethernetPort) {
        myIngressSourceSet.remove(ethernetPort);
    }

    @Override
    public void addEgressSourceToList(EthernetPort ethernetPort) {
        myEgressSourceSet.add(ethernetPort);
    }

    @Override
    public void removeEgressSourceFromList(EthernetPort ethernetPort) {
        myEgressSourceSet.remove(ethernetPort);
    }

    /**
     * Returns every source of the given direction when that direction's destination has ID
     * Port_NONE, and otherwise an empty set. For example, egress sources {A, B} with a Port_NONE
     * egress destination give {A, B}, while a real egress destination gives {}. A null direction
     * logs a fatal message and returns an empty set.
     */
    @Override
    public Set<EthernetPort> getSourceWithoutDestinationSet(
        MonitoringDirectionTSC direction) {
        EMLogger.logMethodEntry();
        // A new set is returned, so callers can change it without touching the stored sources.
        Set<EthernetPort> sourceWithoutDestinationSet =
            new HashSet<EthernetPort>();
        if (direction == MonitoringDirectionTSC.EGRESS) {
            if (myEgressDestinationPort.getPortID() == PortIDType.Port_NONE) {
                sourceWithoutDestinationSet.addAll(myEgressSourceSet);
            }
        }
        else if (direction == MonitoringDirectionTSC.INGRESS) {
            if (myIngressDestinationPort.getPortID() == PortIDType.Port_NONE) {
                sourceWithoutDestinationSet.addAll(myIngressSourceSet);
            }
            EMLogger.logMethodExit();
        }
        else {
            EMLogger.logFatal(" TSC is null ");
            EMLogger.logMethodExit();
        }
        return sourceWithoutDestinationSet;
    }


    /**
     * Starts from the Port_NONE port and replaces it with the direction's destination only when
     * that direction has no sources. For example, no ingress sources and ingress destination P
     * give P, while any ingress source gives the Port_NONE port. If the lookup throws, the default
     * is null instead.
     */
    @Override
    public EthernetPort getDestinationWithoutSourcePort(
        MonitoringDirectionTSC direction) {
        EMLogger.logMethodEntry();

        EthernetPortServiceHandlerImmutableInterface portData =
            ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();

        EthernetPort destinationWithoutSourcePort = null;
        try {
            destinationWithoutSourcePort = portData.getPort(PortIDType.Port_NONE);
        }
        catch(EMException e) {
            EMLogger.logError("Could not set default the destination port", e);
        }
        if (direction == MonitoringDirectionTSC.EGRESS) {
            if (myEgressSourceSet == null || myEgressSourceSet.isEmpty()) {
                destinationWithoutSourcePort = myEgressDestinationPort;
            }
        }
        else if (direction == MonitoringDirectionTSC.INGRESS) {
            if (myIngressSourceSet == null || myIngressSourceSet.isEmpty()) {
                destinationWithoutSourcePort = myIngressDestinationPort;
            }
        }
        else {
            EMLogger.logFatal(" TSC is null ");
            EMLogger.logMethodExit();
        }
        EMLogger.logMethodExit();
        return destinationWithoutSourcePort;
    }


    /**
     * Collects destination ports whose ID equals the ID of any ingress or egress source, skipping
     * Port_NONE destinations. Only the two destination objects are ever added, so the result has
     * at most two elements.
     */
    @Override
    public Set<EthernetPort> getSourceSameAsDestinationSet() {
        EMLogger.logMethodEntry();
        Set<EthernetPort> sameSourceDestinationSet =
            new HashSet<EthernetPort>();
        addSourceSameAsDestinationSet(myIngressSourceSet,
                                      sameSourceDestinationSet);
        addSourceSameAsDestinationSet(myEgressSourceSet,
                                      sameSourceDestinationSet);


        EMLogger.logMethodExit();
        return sameSourceDestinationSet;
    }

    /**
     * Checks each source against both destinations, so an ingress source can also match the egress
     * destination. For example, an ingress source with ID X and an egress destination with ID X
     * add the egress destination. The destination object is added, not the source.
     */
    private void addSourceSameAsDestinationSet(Set<EthernetPort> sourceSet,
                                               Set<EthernetPort> sameSourceDestinationSet) {
        EMLogger.logMethodEntry();
        // An empty source set is logged as an error and adds nothing, even though an empty set is
        // a normal state.
        if (sourceSet == null || sourceSet.isEmpty() ||
            null == sameSourceDestinationSet) {
            EMLogger.logError("Set is null");
            EMLogger.logMethodExit();
            return;
        }
        Iterator<EthernetPort> itr = sourceSet.iterator();
        while (itr.hasNext()) {
            EthernetPort currPort = itr.next();
            if (null != currPort) {
                if ((null != myIngressDestinationPort) &&
                    (myIngressDestinationPort.getPortID() !=
                     PortIDType.Port_NONE) &&
                    (myIngressDestinationPort.getPortID() ==
                     currPort.getPortID())) {
                    sameSourceDestinationSet.add(myIngressDestinationPort);
                }

                if ((null != myEgressDestinationPort) &&
                    (myEgressDestinationPort.getPortID() !=
                     PortIDType.Port_NONE) &&
                    (myEgressDestinationPort.getPortID() ==
                     currPort.getPortID())) {
                    sameSourceDestinationSet.add(myEgressDestinationPort);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Gathers the sources from both directions whose usage state is INTERFACE_USAGE_NO; each
     * element is dereferenced without a null check, so the sets must not hold null.
     */
    @Override
    public Set<EthernetPort> getSourceOutOfUseSet() {
        EMLogger.logMethodEntry();
        Set<EthernetPort> sourceOutOfUseSet =
            new HashSet<EthernetPort>();
        Iterator<EthernetPort> itr = myIngressSourceSet.iterator();
        EthernetPort port;
        while (itr.hasNext()) {
            port = itr.next();
            if (port.getUsageState() ==
                InterfaceUsageType.INTERFACE_USAGE_NO) {
                sourceOutOfUseSet.add(port);
            }
        }
        itr = myEgressSourceSet.iterator();
        while (itr.hasNext()) {
            port = itr.next();
            if (port.getUsageState() ==
                InterfaceUsageType.INTERFACE_USAGE_NO) {
                sourceOutOfUseSet.add(port);
            }
        }
        EMLogger.logMethodExit();
        return sourceOutOfUseSet;
    }

    /**
     * Checks each destination on its own: a null destination is skipped, and unlike in the
     * same-as-destination check, Port_NONE destinations are not excluded.
     */
    @Override
    public Set<EthernetPort> getDestinationOutOfUseSet() {
        EMLogger.logMethodEntry();
        Set<EthernetPort> destOutOfUseSet =
            new HashSet<EthernetPort>();
        if ((null != myIngressDestinationPort) &&
            (myIngressDestinationPort.getUsageState() ==
             InterfaceUsageType.INTERFACE_USAGE_NO)) {
            destOutOfUseSet.add(myIngressDestinationPort);
        }
        if ((null != myEgressDestinationPort) &&
            (myEgressDestinationPort.getUsageState() ==
             InterfaceUsageType.INTERFACE_USAGE_NO)) {
            destOutOfUseSet.add(myEgressDestinationPort);
        }
        EMLogger.logMethodExit();
        return destOutOfUseSet;
    }

    /**
     * Returns the stored list; reset and copy iterate over it, so it must be non-null by then.
     */
    public ArrayList<EthernetPort> getMonitoringEnabledPorts() {
        return myMonitoringEnabledPorts;
    }

    /**
     * Stores the argument as given, without a null check.
     */
    public void setMonitoringEnabledPorts(ArrayList<EthernetPort> monitoringEnabledPorts) {
        this.myMonitoringEnabledPorts = monitoringEnabledPorts;
    }

    /**
     * Restores the Port_NONE destinations and empties both source sets and the enabled-port list
     * in place. Lists and sets obtained earlier from the getters therefore appear empty
     * afterwards. Both flags keep their values, and if the lookup throws, the old destinations are
     * kept.
     */
    @Override
    public void reset() {
        EthernetPortServiceHandlerImmutableInterface portData =
            ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();

        try {
            myIngressDestinationPort = portData.getPort(PortIDType.Port_NONE);
            myEgressDestinationPort = portData.getPort(PortIDType.Port_NONE);
        }
        catch(EMException e) {
            EMLogger.logError("Could not reset the destination port", e);
        }
        myEgressSourceSet.removeAll(myEgressSourceSet);
        myIngressSourceSet.removeAll(myIngressSourceSet);
        myMonitoringEnabledPorts.removeAll(myMonitoringEnabledPorts);
    }

    /**
     * Builds the new instance through the constructor, whose Port_NONE destinations are then
     * replaced by copies of this object's destinations. Both destinations and every source and
     * enabled-port element must be non-null, since copy() is called on each one.
     */
    @Override
    public EthernetMonitoringData copy() {
        EthernetMonitoringData monitoringData =
            new EthernetMonitoringData();
        monitoringData.setMonitoringEnabled(this.myIsMonitoringEnabled);
        // The check-box flag is static, so this writes back the value it already holds.
        monitoringData.setMonitoringCheckBoxEnableGF(this.myMonitoringCheckBoxEnable);
        monitoringData.setEgressDestinationPort(this.myEgressDestinationPort.copy());
        monitoringData.setIngressDestinationPort(this.myIngressDestinationPort.copy());

        Set<EthernetPort> egressSrcSet = new HashSet<EthernetPort>();
        Set<EthernetPort> ingressSrcSet = new HashSet<EthernetPort>();
        ArrayList<EthernetPort> monitoringEnabledPortList = new ArrayList<EthernetPort>();
        Iterator<EthernetPort> itr = myEgressSourceSet.iterator();
        EthernetPort port;
        while (itr.hasNext()) {
            port = itr.next();
            // Each port goes through EthernetPort.copy rather than being shared by reference
            // between the two instances.
            egressSrcSet.add(port.copy());
        }
        monitoringData.setEgressSourceSet(egressSrcSet);
        itr = myIngressSourceSet.iterator();
        while (itr.hasNext()) {
            port = itr.next();
            ingressSrcSet.add(port.copy());
        }
        monitoringData.setIngressSourceSet(ingressSrcSet);
        itr = myMonitoringEnabledPorts.iterator();
        while (itr.hasNext()) {
            port = itr.next();
            monitoringEnabledPortList.add(port.copy());
        }
        // The copied list replaces the empty one the constructor created.
        monitoringData.setMonitoringEnabledPorts(monitoringEnabledPortList);
        return monitoringData;
    }

    @Override
    public void setCurrentEMState(EMState state) {
        this.myCurrentEMState = state;
    }
}
