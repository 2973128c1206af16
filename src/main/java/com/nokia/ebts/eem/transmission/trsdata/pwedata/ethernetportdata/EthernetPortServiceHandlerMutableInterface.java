/*
 * Declares the write side of the Ethernet port service. Each per-port setter names a port by
 * PortIDType and changes one setting of it, such as usage, speed, duplex, power readings, SFP
 * detection, auto-negotiation, role, type, policing, clock mode or MAC address. It extends the
 * read-only interface, so a caller that holds only that type can read settings but not change
 * them. The per-port setters report failure with EMException, and the table-model setters pair a
 * model with a ContextType.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.controller.EMState;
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
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

public interface EthernetPortServiceHandlerMutableInterface extends EthernetPortServiceHandlerImmutableInterface
{
	public void setInterfaceUsage(PortIDType aPortID,InterfaceUsageType anUsageState) throws EMException;
	public void setPortSpeed(PortIDType aPortID,PortSpeedType portSpeed) throws EMException;
	public void setPortDuplexMode(PortIDType aPortID,DuplexModeType portDuplexMode) throws EMException;
	public void setTxPowerMeasurement(PortIDType aPortID,PowerMeasurement powerMeasurement) throws EMException;
	public void setRxPowerMeasurement(PortIDType aPortID,PowerMeasurement powerMeasurement) throws EMException;
	/**
	 * Redeclared from the read-only interface with the same signature, so it stays part of this
	 * contract and may still throw EMException.
	 */
	@Override
	public PowerMeasurement getRxPowerMeasurement(PortIDType aPortID) throws EMException;
	public void setSFPPortDetection(PortIDType aPortID,Boolean detectedState) throws EMException;
	/**
	 * Returns a whole EthernetPortList rather than changing one port, and unlike the per-port
	 * setters it declares no checked exception.
	 */
	public abstract EthernetPortList createEthernetPortListFromTRS();
	
	void setPowerMeasurementAutoRefreshStatus(boolean autoRefreshStatus);

	public void setANUsageType(PortIDType portID,
			AutoNegotiationUsageType autoNegotiationUsage) throws EMException ;

	public void setPortRoleType(PortIDType portID, PortRoleType portRole) throws EMException ;

    public void setPortType(PortIDType portID, PortType portType) throws EMException ;

    public void setIngressPolicingType(PortIDType portID, IngressPolicingType ingressPolicingType) throws EMException ;
    
    /**
     * The CIR value is passed as text and this declaration fixes no format, so any parsing or
     * range check is left to the implementation and is reported through EMException.
     */
    public void setIngressDLCIRValue(PortIDType portID, String ingressDLCIRValue) throws EMException ;

	public void setPortRoleTableModel(PortRoleTableModel portRoleTableModel, ContextType contextType) throws EMException;

	public void setContextType(ContextType contextType);

	/**
	 * Overloads the PortType setter above; passing a String, here a port role name, selects this
	 * variant instead.
	 */
	public void setPortType(PortIDType portIDType, String selectedPortRole) throws EMException;
    
	public void setEgressPolicingType(PortIDType portID, EgressPolicingType egressPolicingType) throws EMException ;
    
	public void setEgressULCIRValue(PortIDType portID, String egressULCIRValue) throws EMException ;

	public void setClockModeType(PortIDType portID, ClockModeType clockModeType) throws EMException;
    
	public void setMacAddressValue(PortIDType portID, String macAddressValue) throws EMException;

	/**
	 * Overloads the PortRoleTableModel setter; which one runs is chosen at compile time by the
	 * type of table model passed.
	 */
	void setPortRoleTableModel(PhysicalIFPortTableModel physicalIFPortTableModel, ContextType contextType) throws EMException;

	void setPortSpeedTableModel(PhysicalIFPortSpeedTableModel physicalIFPortSpeedTableModel,
			ContextType contextType) throws EMException;

	void setPortShaperTableModel(PhysicalIFPortShaperTableModel physicalIFPortShaperTableModel,
			ContextType contextType) throws EMException;

	public void setDataValid(boolean b);

	/**
	 * Returns a MAC address as a String for a snapshot and, unlike the per-port setters, declares
	 * no EMException.
	 */
	public String getPortMacAddressForSnapshot(PortIDType portID);
	
	public  void setCurrentEMState(EMState p_EMState);
	
	public void setEthernetPortList(EthernetPortList p_EthernetPortList);

	
}
