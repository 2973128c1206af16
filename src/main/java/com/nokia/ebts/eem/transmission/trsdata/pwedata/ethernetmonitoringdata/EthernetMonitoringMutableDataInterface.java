package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata;

import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.Set;

/**
 * This interface contains methods intended for modification of data contained in the monitoring data. It is implemented
 * by Ethernet Monitoring data classes.
 * <p>
 * <b>Responsibility:</b>
 * <ul>
 * <li>Defines mutator interface to the Ethernet Monitoring data.
 * <li>Defines a method for resetting the state of the data.
 * </ul>
 * <p>
 */

public interface EthernetMonitoringMutableDataInterface extends EthernetMonitoringImmutableDataInterface {

    /**
     * @param ingressSourceSet
     *            Set of ethernet ports, possible sources of ingress direction.
     */
    public void setIngressSourceSet(Set<EthernetPort> ingressSourceSet);

    /**
     * @param egressSourceSet
     *            Set of ethernet ports, possible sources of egress direction.
     */
    public void setEgressSourceSet(Set<EthernetPort> egressSourceSet);

    /**
     * @param destination
     *            ethernet port for ingress which can be used as destination.
     */
    public void setIngressDestinationPort(EthernetPort destination);

    /**
     * @param destination
     *            ethernet port for egress which can be used as destination.
     */
    public void setEgressDestinationPort(EthernetPort destination);

    /**
     * @param monitoringStatus
     *            Monitoring state of the monitoring data.
     */
    public void setMonitoringEnabled(boolean monitoringStatus);

    /**
     * @param monitoringCheckBoxEnable
     *            Monitoring check box of the monitoring data.
     */
    public void setMonitoringCheckBoxEnableGF(boolean monitoringCheckBoxEnable);

    /**
     * Method used to add ingress source port in to the ingress source port list.
     * 
     * @param portData
     *            : port data of the type EthernetPort
     */
    public void addIngressSourceToList(EthernetPort portData);

    /**
     * Method used to remove ingress source port from the ingress source port list.
     * 
     * @param portData
     *            : port data of the type EthernetPort
     */
    public void removeIngressSourceFromList(EthernetPort portData);

    /**
     * Method used to add egress source port in to the egress source port list.
     * 
     * @param portData
     *            : port data of the type EthernetPort
     */
    public void addEgressSourceToList(EthernetPort portData);

    /**
     * Method used to remove egress source port from the egress source port list.
     * 
     * @param portData
     *            : port data of the type EthernetPort
     */
    public void removeEgressSourceFromList(EthernetPort portData);

    /**
     * Resets the Ethernet Monitoring to default values.
     */
    public void reset();
}
