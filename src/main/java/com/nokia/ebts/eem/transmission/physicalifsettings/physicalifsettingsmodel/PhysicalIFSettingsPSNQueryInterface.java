package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Common interface to provide Query service against {@link PhysicalIFSettingsData} or other
 * temporary DataObject which holds the same set of data as that of {@link PhysicalIFSettingsData} with respect to
 * requirement.
 */
public interface PhysicalIFSettingsPSNQueryInterface
{

   /**
    * Returns whether the interface of the given port is in use
    *
    * @param portId port identifier
    * @return interface usage of the port
    */
   public boolean getInterfaceUsage(PortIDType portId);

   /**
    *Returns the current port role associated with current instance of the physical interface
    *
    * @param portId port identifier
    * @return port role of the port
    * @throws EMException
    */
   public PortRoleType getPortRoleType(PortIDType portId) throws EMException;

   /**
    * Returns whether auto negotiation is used for the given port
    *
    * @param portId port identifier
    * @return auto negotiation usage of the port
    */
   public boolean getAutoNegotiationUsage(PortIDType portId);

   /**
    * returns ingress policing setting
    * @param portId port identifier
    * @return ingress policing
    * @throws EMException 
    */
   public IngressPolicingType getIngressPolicingUsage(PortIDType portId) throws EMException;

   /**
    * returns egress policing setting
    * @param portId port identifier
    * @return egress policing
    * @throws EMException 
    */
   public EgressPolicingType getEgressPolicingUsage(PortIDType portId) throws EMException;

   /**
    * returns Ethernet Port Speed value
    * @param portId port identifier
    * @return Ethernet Port Speed
    * @throws EMException 
    */
   public PortSpeedType getEthernetPortSpeed(PortIDType portId) throws EMException;

   /**
    * Returns the CIR value for ingress policing
    * @param portId port identifier
    * @return CIR Value
    * @throws EMException 
    */
   public String getIngressCIR(PortIDType portId) throws EMException;

   /**
    * Returns the CIR value for egress policing
    * @param portId port identifier
    * @return CIR Value 
    * @throws EMException 
    */
   public String getEgressCIR(PortIDType portId) throws EMException;

   /**
    * Returns the mac address of the port
    * @param portId port identifier
    * @return the mac address of the port
    * @throws EMException 
    */
   public String getMacAddress(PortIDType portId) throws EMException;

   /**
    * Returns the ethernet clock mode of the Ethernet Port
    * @param portId port identifier
    * @return clock mode of the Ethernet Port
    * @throws EMException 
    */
   public ClockModeType getEthernetClockMode(PortIDType portId) throws EMException;

   /**
    * this returns the power measurement for the Trasmission port
    * @param portId port identifier
    * @return Tx power measurement
    */
   public PowerMeasurement getTxPowerMeasurement(PortIDType portId) throws EMException;

   /**
    * this returns the power measurement for the Receiver port
    * @param portId port identifier
    * @return Rx power measurement
    */
   public PowerMeasurement getRxPowerMeasurement(PortIDType portId) throws EMException;

   /**
    * Retrieves the refresh status i.e. whether refresh of Tx and Rx measurements is allowed or not
    * @param portId port identifier
    */
   public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portId);

   /**
    * Retrieves the present Availablity Status of the FE SFP
    * @param portId port identifier
    * @return whether the SFP is detected
    */
   public boolean getSFPPortDetected(PortIDType portId);

   /**
    * returns the monitoring status of the port
    * @param portId port identifier
    */
   public boolean getPortMonitoredState(PortIDType portId);

   /**
    * returns the status of CIR Values
    * @param portId port identifier
    */
   public boolean getPortCIRError(PortIDType portId);

   /**
    * returns the status of SFP Detection for the Ethernet Interface
    */
   public boolean isSFPDetected();

   /**
    * returns whether the port role is valid
    */
   public boolean isPortRoleValid();

   /**
    * returns the status of CIR Values
    */
   public boolean isCIRValid();

   /**
    * returns whether the Ethernet interface is monitored
    */
   public boolean isEthernetMonitored();

   /**
    * Gets the data of physicalInterface Setting Data Object to be sent to trs Ethernet Part
    * @return EthernetPortServiceHandlerImmutableInterface
    */
   public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend();

   /**
    * Cancels the timer.
    */
   public void cancelTimer();

}
