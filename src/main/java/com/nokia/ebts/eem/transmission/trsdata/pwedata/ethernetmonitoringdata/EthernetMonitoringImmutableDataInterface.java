package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.Set;

/**
 * This interface contains methods intended only for reading of the contained data. It is implemented by Ethernet
 * Monitoring data classes.
 * <p>
 * <b>Responsibility:</b>
 * <ul>
 * <li>Defines read-only interface to the Ethernet Monitoring data.
 * <li>Defines a copy method for creation of independent copy of Ethernet Monitoring data.
 * </ul>
 * <p>
 */

public interface EthernetMonitoringImmutableDataInterface {

    /**
     * @return Set of ethernet ports, possible sources of ingress direction.
     */
    public Set<EthernetPort> getIngressSourceSet();

    /**
     * @return Set of ethernet ports, possible sources of egress direction.
     */
    public Set<EthernetPort> getEgressSourceSet();

    /**
     * @return The ethernet port which can be used as destination for ingress direction. In case of no possible
     *         destination an ethernet empty port is returned.
     */
    public EthernetPort getIngressDestinationPort();

    /**
     * @return The ethernet port which can be used as destination for egress direction. In case of no possible
     *         destination an ethernet empty port is returned.
     */
    public EthernetPort getEgressDestinationPort();

    /**
     * @return true if ethernet monitoring is enabled, false otherwise.
     */
    public boolean isMonitoringEnabled();

    /**
     * @return true if ethernet monitoring check box is enabled, false otherwise.
     */
    public boolean isMonitoringCheckBoxEnabled();

    /**
     * @param monitoringDirectionType
     *            Monitoring Direction TSC of the monitoring data.
     * @return Set of ethernet ports, possible sources of the given direction without associated destination port.
     *         Returns empty set if all ethernet sources have destination port or incorrect monitoring direction type
     *         is provided.
     */
    public Set<EthernetPort> getSourceWithoutDestinationSet(MonitoringDirectionTSC monitoringDirectionType);

    /**
     * @param monitoringDirectionType
     *            Monitoring Direction TSC of the monitoring data.
     * @return An ethernet empty port if the passed monitoringDirectionType is not
     *         specified. Otherwise, possible destination for the given direction without
     *         source port or if source port exists for given destination then given destination port is returned.
     */
    public EthernetPort getDestinationWithoutSourcePort(MonitoringDirectionTSC monitoringDirectionType);

    /**
     * @return Set of ethernet ports having same possible source and destinations for both ingress and egress directions
     *         in full duplex configuration.
     */
    public Set<EthernetPort> getSourceSameAsDestinationSet();

    /**
     * @return Set of sources which can't be set as source of any monitoring data, because they are already in use by
     *         other entity in the TRS.
     */
    public Set<EthernetPort> getSourceOutOfUseSet();

    /**
     * @return Set of destinations which can't be set as destination of any monitoring data, because they are already
     *         in use by other entity in the TRS.
     */
    public Set<EthernetPort> getDestinationOutOfUseSet();
    
    
    /**
     * Copies all the data, including the source and destination set.
     * 
     * @return The copy of this instance.
     */
    public EthernetMonitoringData copy();
    
    /**
     * @param currentEMState
     *            Sets the EM state.
     */
    public void setCurrentEMState(EMState currentEMState);

}
