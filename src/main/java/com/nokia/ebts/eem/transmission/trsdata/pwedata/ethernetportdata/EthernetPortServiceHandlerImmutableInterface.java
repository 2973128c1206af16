package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortShaperTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortSpeedTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Interface to provide read access to Ethernet port data
 */
public interface EthernetPortServiceHandlerImmutableInterface {

	/**
	 * Get the usage state for port ID
	 * @param portId
	 * @return InterfaceUsageType
	 * @throws EMException
	 */
    public InterfaceUsageType getInterfaceType(final PortIDType portId) throws EMException;
    
    /**
	 * Get the EthernetPort for port ID
	 * @param portId
	 * @return EthernetPort
	 * @throws EMException
	 */
    public EthernetPort getPort(final PortIDType portId) throws EMException;
    
    /**
     * Get the port speed
     * @param portId
     * @return PortSpeedType
     * @throws EMException
     */
    public PortSpeedType getPortSpeed(PortIDType portId) throws EMException;
    
    /**
     * Get the port duplex mode
     * @param portId
     * @return DuplexModeType
     * @throws EMException
     */
    public DuplexModeType getPortDuplexMode(PortIDType portId)throws EMException;

    /**
     * Return true or false whether SFP port is detected
     * @param portId
     * @return
     * @throws EMException
     */
    public Boolean isSFPPortDetected(PortIDType portId)throws EMException;

	/**
     * Return true or false whether SFP port is valid
     * @param selectedPortId
     * @return
     * @throws EMException
     */
	public boolean isSFPPort(PortIDType selectedPortId)throws EMException;

	/**
	 * This function gives the portType with respect to port id
	 * @param portId
	 * @return PortType
	 * @throws EMException
	 */
	public PortType getPortType(final PortIDType portId) throws EMException;
	
	/**
	 * Retrieves and returns the measured TX power.
	 * 
	 * @param portIdType
	 *            The measuring port ID.
	 * @return The measured power. Always valid object is returned.
	 * @throws <code>EMException</code> If <code>portIdType</code> is <code>null</code> or is not
	 * one of those port IDs which can have power measurement result.
	 */
    public PowerMeasurement getTxPowerMeasurement( final PortIDType portIdType ) throws EMException;
    /**
	 * Retrieves and returns the measured RX power.
	 * 
	 * @param portIdType
	 *            The measuring port ID.
	 * @return The measured power. Always valid object is returned.
	 * @throws <code>EMException</code> If <code>portIdType</code> is <code>null</code> or is not
	 * one of those port IDs which can have power measurement result.
	 */
    public PowerMeasurement getRxPowerMeasurement( final PortIDType portIdType ) throws EMException;
 
    /**
     * Returns true if power measurement auto-refresh is on and false if it is off.
     * 
     * @return If true, then power measurement auto-refresh on. If false, it is off.
     */
    public boolean getPowerMeasurementAutoRefreshStatus();
    
    
    /**
     * This function gives the AutoNegotiationUsageType with respect to port id
     * @param portId
     * @return AutoNegotiationUsageType
     * @throws EMException
     */
    public AutoNegotiationUsageType getANUsageType(final PortIDType portId) throws EMException;
    
    /**
     * This function gives the PortRoleType with respect to port id
     * @param portId
     * @return PortRoleType
     * @throws EMException
     */
    public PortRoleType getPortRoleType(final PortIDType portId) throws EMException;
    
    /**
     * This function gives the Port role String with respect to PortRoleType value
     * @param portRoleType
     * @return String
     * @throws EMException
     */
    public String getPortRoleString(final PortRoleType portRoleType) throws EMException;
    
    /**
     *This function gives the IngressPolicingUsageType with respect to port id 
     * @param portId
     * @return IngressPolicingUsageType
     * @throws EMException
    */
    public IngressPolicingType getIngressPolicingUsageType(final PortIDType portId) throws EMException;
    
    
    /**
     * This function gives the CIR value with respect to port id
     * @param portId
     * @return String - string format of CIR value double
     * @throws EMException
     */
    public String getIngressDLCIRValue( final PortIDType portId) throws EMException;
   
    /**
     * Returns the table model to event data into port role table
     * @throws EMException 
     */
    public PortRoleTableModel getTableModel() throws EMException ;
       	
	/**
	 * Gets external port type from Ethernet port data
	 * using port id
	 * @param portIDType
	 * @throws EMException
	 */
	public String getPortTypeString(final PortIDType portIDType) throws EMException;
	
	/**
     * This function gives the ULCIR value with respect to port id
     * @param portId
     * @return String - string format of ULCIR value double
     * @throws EMException
     */
    public String getEgressULCIRValue( final PortIDType portId) throws EMException;
    
	/**
     * This function gives the Mac address value with respect to port id
     * @param portId
     * @return MAC address
     * @throws EMException
     */
    public String getMacAddressValue( final PortIDType portId) throws EMException;
    
	/**
     * This function gives the port speed value with respect to PortIDType
     * @param portId
     * @return PortSpeedType
     * @throws EMException
     */
    public PortSpeedType getPortSpeedValue( final PortIDType portId) throws EMException;
    /**
     * This function gives the port clockmode value with respect to portIdType
     * @param portId
     * @return ClockModeType
     * @throws EMException
     */
    public ClockModeType getClockModeValue( final PortIDType portId) throws EMException;
    
    
    /**This function gives the EgressPolicingType with respect to port id
     * @param portId
     * @return EgressPolicingType
     * @throws EMException
     */
    public EgressPolicingType getEgressPolicingUsageType(final PortIDType portId) throws EMException;
   
    /**
     * This function gives the Port Table model for Port Page
     * @return PhysicalIFPortTableModel
     * @throws EMException
     */
    public PhysicalIFPortTableModel getPortRoleTableModel()  throws EMException;
    
    /**
     * This function gives the Port Table model for PortSpeed
     * @return PhysicalIFPortSpeedTableModel
     * @throws EMException
     */
    public PhysicalIFPortSpeedTableModel getPortSpeedTableModel()  throws EMException;
    
    /**
     * This function gives the Port Table model for PortShaper
     * @return PhysicalIFPortShaperTableModel
     * @throws EMException
     */
    public PhysicalIFPortShaperTableModel getPortShaperTableModel()  throws EMException;
    
    
	 /**
     * This function gives the validity of the data
     * @return boolean
     *
     */
    public boolean isDataValid();
    
    /**
     * Gets the Ethernet Port List 
     * @return EthernetPortList
     */
    public EthernetPortList getEthernetPortList();
    
    /**
     * This function tells whether the Ethernet port list has been copied
     * @return boolean
     *
     */
    public boolean isEthernetPortListCopied();
    
    /**
     * This function provides the service to reset EthernetPortlist
     */
    public void resetEthernetPortList();
}
