package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Read side of the PAoPSN model, queried per port. The boolean getters declare no EMException, so
 * callers read them without exception handling. The typed getters (role, speed, duplex mode,
 * power) may throw EMException. Unlike the PSN query interface, this one offers duplex mode but no
 * policing, CIR, MAC address or clock mode queries. It also has no cancelTimer.
 */
public interface PhysicalIFSettingsPAoPSNQueryInterface
{
    /**
     * @param portId - Port Identity.
     * @return Auto-Negotiation Usage value in Boolean (true/false).
     */
    public boolean getAutoNegotiationUsage(PortIDType portId);
    /**
     * @param portId - Port Identity.
     * @return Port Role Type
     */
    public PortRoleType getPortRoleType(PortIDType portId) throws EMException;
    /**
     * @param portId - Port Identity.
     * @return Interface Usage value in Boolean (true/false).
     */
    public boolean getInterfaceUsage(PortIDType portId);
    /**
     * @param portId - Port Identity.
     * @return
     * Returns the ethernet port speed to which it should be set.
     */
    public PortSpeedType getEthernetPortSpeed(PortIDType portId) throws EMException;
    /**
     * @param portId - Port Identity.
     * @return
     * Returns the ethernet port duplex mode type to which it should be set.
     */
    public DuplexModeType getPortDuplexMode(PortIDType portId) throws EMException;
    /**
     * Query on the tx power value for given port position
     * @param portId - PortIdentity (Expansion board/Base Board)
     * @return Power Measurement value
     */
    public PowerMeasurement getTxPowerMeasurement(PortIDType portId) throws EMException;
    /**
     * Query on the rx power value for given port position
     * @param portId - PortIdentity (Expansion board/Base Board)
     * @return Power Measurement value
     */
    public PowerMeasurement getRxPowerMeasurement(PortIDType portId) throws EMException;
    /**
     * @param portId - Port Identity.
     * @return Auto Refresh value in Boolean (true/false).
     */
    public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portId);
    /**
     * Returns the physical interface settings data to be sent.
     */
    public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend();
}
