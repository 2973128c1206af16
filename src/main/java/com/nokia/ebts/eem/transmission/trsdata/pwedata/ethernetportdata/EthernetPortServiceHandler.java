package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

/**
 * Holds the per-port Ethernet settings for the wizard and physical interface pages. It keeps a
 * working list that the setters edit and a separate TRS list that the OnTRS getters read, plus two
 * sets of table models: one for the commissioning context and one for every other context.
 */
public class EthernetPortServiceHandler implements EthernetPortServiceHandlerImmutableInterface,
        EthernetPortServiceHandlerMutableInterface
{
    /**
     * Working list. Every plain getter and setter reads or writes this list, and
     * setEthernetPortList and resetEthernetPortList replace it.
     */
    private EthernetPortList ethernetPortList = null;

    /**
     * Baseline list read by the OnTRS getters. It changes only through
     * createEthernetPortListFromTRS and resetEthernetPortList, so edits to the working list do not
     * reach it through this class.
     */
    private EthernetPortList ethernetPortListOnTRS = null;
    /**
     * Raised by any OnTRS getter call and reported by isEthernetPortListCopied. No method shown
     * here sets it back to false, including resetEthernetPortList.
     */
    private boolean isEthernetPortListOnTRSCopied = false;
    /**
     * Flag for whether power measurement auto refresh is running. Only
     * setPowerMeasurementAutoRefreshStatus changes it.
     */
    private boolean isPweMst = false;

    private PortRoleTableModel serviceHandlerModelCopy = null;
    private PortRoleTableModel serviceHandlerModelCopyForCommissioning = null;
    private PhysicalIFPortTableModel serviceHandlerPortModelCopy = null;
    private PhysicalIFPortTableModel serviceHandlerPortModelCopyForCommissioning = null;
    private PhysicalIFPortSpeedTableModel serviceHandlerSpeedModelCopy = null;
    private PhysicalIFPortSpeedTableModel serviceHandlerSpeedModelCopyForCommissioning = null;
    private PhysicalIFPortShaperTableModel serviceHandlerShaperModelCopy = null;
    private PhysicalIFPortShaperTableModel serviceHandlerShaperModelCopyForCommissioning = null;

    /**
     * Null until setContextType is called. While it is null, every table model getter and setter
     * uses the non-commissioning slot.
     */
    private ContextType context;

    /**
     * Starts as true, so the data counts as valid until setDataValid(false) is called.
     */
    private boolean dataValid = true;

    /**
     * Records that some port already holds the backhaul role. Only getUniqueBackhaulRole reads or
     * sets it, and that method runs only on the GF or FULL_GE path of setPortRoleType.
     * Replacing the port lists does not clear it. Resetting them does.
     */
    private boolean isBackhaulRoleTaken = false;
    // map for recording mac address : For snapshot
    private HashMap<PortIDType, String> macAddressMapForSnapshot = null;

    // Current EM State..
    protected EMState myCurrentEMState = null;

    /**
     * These three values are worked out once, when the handler is built. A later change to the BTS
     * name is not picked up here.
     */
    String myBts = BTSName.getInstance().getMyBTS();
    Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
    Boolean isFC = myBts.equalsIgnoreCase(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString());

    /**
     * Both lists start empty. The snapshot MAC map is created here, so
     * getPortMacAddressForSnapshot never sees a null map.
     */
    public EthernetPortServiceHandler()
    {
        // Creating EthernetPortList - One-Many relationship
        ethernetPortList = new EthernetPortList();
        EMLogger.logError("Inside Constructor of EthernetPortServiceHandler");
        Thread.dumpStack();

        ethernetPortListOnTRS = new EthernetPortList();
        initializeForSnapshot();
    }

    private void initializeForSnapshot()
    {
        macAddressMapForSnapshot = new HashMap<PortIDType, String>();
    }

    /**
     * Method to return the interface type configured for TRS
     * 
     * @param portIDType
     *            : Port Id : Enum like PortIDType.Port_FE1
     * @return InterfaceUsageType : Returns usage type like
     *         InterfaceUsageType.INTERFACE_USAGE_YES;
     * @throws EMException
     */
    @Override
    public InterfaceUsageType getInterfaceType(PortIDType portIDType) throws EMException
    {
        EMLogger.logError("Inside getInterfaceType() of WizardController File Line No 149 : " + ethernetPortList + " :: "
                + portIDType + " :: ");
        return ethernetPortList.getEthernetPort(portIDType).getUsageState();
    }

    /**
     * Method to return the interface type configured for TRS
     * 
     * @param portIDType
     *            : Port Id : Enum like PortIDType.Port_FE1
     * @return InterfaceUsageType : Returns usage type like
     *         InterfaceUsageType.INTERFACE_USAGE_YES;
     * @throws EMException
     */
    public InterfaceUsageType getInterfaceTypeOnTRS(PortIDType portIDType) throws EMException
    {
        // Reading any TRS value marks the TRS list as copied. The flag follows reads, not
        // createEthernetPortListFromTRS.
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getUsageState();
    }

    /**
     * method to get port role as string
     */
    @Override
    public String getPortRoleString(PortRoleType portRole) throws EMException
    {
        String portRoleStr = "";

        // Backhaul and access-switched share one label. Any role not listed here, including
        // PORT_ROLE_NONE, is logged and gives "".
        if (portRole == PortRoleType.PORT_ROLE_BACKHAUL || portRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED)
        {
            portRoleStr = TransmissionUtilities.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
        }
        else if (portRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED)
        {
            portRoleStr = TransmissionUtilities.getMessage(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC);
        }
        else if (portRole == PortRoleType.PORT_ROLE_MONITORING)
        {
            portRoleStr = TransmissionUtilities.getMessage(ResourceBundleType.PORT_ROLE_MONITORING);
        }
        else
        {
            EMLogger.logError("Invalid Port Role");
        }
        return portRoleStr;
    }

    /**
     * Method to return the auto negotiation usage configured for TRS
     * 
     * @param portIDType
     *            : Port Id : Enum like PortIDType.Port_FE1
     * @return AutoNegotiationUsageType : auto negotiation usage of the port
     * @throws EMException
     */
    public AutoNegotiationUsageType getANUsageTypeOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getANUsageState();
    }

    /**
     * Method to get the port role Type available on TRS for a port
     * 
     * @param portIDType
     *            : Port Id
     * @return PortRoleType : Role type. For e.g. its Backhaul, Access, or IPSec
     * @throws EMException
     */
    public PortRoleType getPortRoleTypeOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getPortRoleType();
    }

    /**
     * Method to get the port type available on TRS for a port
     * 
     * @param portIDType
     *            : Port Id
     * @return PortType. Type of connected physical port. E.g. SFP, UTP, AUTO
     *         etc.
     * @throws EMException
     */
    public PortType getPortTypeOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getPortType();
    }

    /**
     * Method to get the ingress policing configured on a port for TRS
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public IngressPolicingType getIngressPolicingOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyIngressPolicingType();
    }

    /**
     * Method to get the DL CIR value set on a port as per the TRS
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public String getDLCIRValueOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyIngressDLCIRValue();
    }

    /**
     * Method to return the egress policing configured on TRS
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public EgressPolicingType getEgressPolicingOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyEgressPolicingType();
    }

    /**
     * Method to get the UL CIR value set on a port as per the TRS
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public String getULCIRValueOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyEgressULCIRValue();
    }

    /**
     * Method to get the port Speed value set on a port as per the TRS
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public PortSpeedType getPortSpeedValueOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyPortSpeed();
    }

    /**
     * method to get the clock mode value as set on TRS for a port
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public ClockModeType getClockModeValueOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyClockMode();
    }

    /**
     * Method to get the MAC Address value as set on TRS for a particular port
     * 
     * @param portIDType
     * @return
     * @throws EMException
     */
    public String getMacAddressValueOnTRS(PortIDType portIDType) throws EMException
    {
        isEthernetPortListOnTRSCopied = true;
        return ethernetPortListOnTRS.getEthernetPort(portIDType).getMyMacAddress();
    }

    /**
     * Confirming if the Ethernet Configuration List as per the TRS is already
     * copied or not
     * 
     * @return
     */
    @Override
    public boolean isEthernetPortListCopied()
    {
        return isEthernetPortListOnTRSCopied;
    }

    /**
     * Method to create a new copy of the Ethernet Port List from TRS into
     * ethernetPortListOnTRS
     * 
     * @return
     */
    @Override
    public EthernetPortList createEthernetPortListFromTRS()
    {
        // Replaces the TRS baseline with a copy of the current working list. A later
        // setEthernetPortList does not refresh it, so call this again after loading a new list.
        ethernetPortListOnTRS = ethernetPortList.copy();
        return ethernetPortListOnTRS;
    }

    /**
     * method to set the interface usage, tick box on wizard, on interface page
     * 
     * @param PortIDType
     *            : Port Id
     * @param InterfaceUsageType
     *            : Usage Type
     * @throws EMException
     */
    @Override
    public void setInterfaceUsage(PortIDType portIdType, InterfaceUsageType ifUsage) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        ethernetPort.setUsageState(ifUsage);
    }

    /**
     * method to get base port object
     * 
     * @param PortIDType
     * @return EthernetPort
     * @throws EMException
     */
    @Override
    public EthernetPort getPort(PortIDType portIdType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portIdType);
    }

    /**
     * method to get interface speed
     * 
     * @param PortIDType
     *            : Port id
     * @return PortSpeedType : port speed
     * @throws EMException
     */
    @Override
    public PortSpeedType getPortSpeed(PortIDType portIdType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        // Only Gigabit and Fast Ethernet ports carry speed, duplex and auto-negotiation. Any other
        // port class gets EMException rather than a default value.
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).getPortSpeed();
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            return ((FastEthernetPort) ethernetPort).getPortSpeed();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to get port duplex mode
     * 
     * @param PortIDType
     *            : Port Id
     * @return DuplexModeType : port Duplex Mode
     * @throws EMException
     */
    @Override
    public DuplexModeType getPortDuplexMode(PortIDType portIdType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).getPortDuplexMode();
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            return ((FastEthernetPort) ethernetPort).getPortDuplexMode();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to set the port speed
     * 
     * @param PortIDType
     *            : Port Id
     * @param PortSpeedType
     *            :CONNECTED, 10M, 100M, 1GIG
     * @throws EMException
     */
    @Override
    public void setPortSpeed(PortIDType portIdType, PortSpeedType portSpeed) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        // Both speed fields are written, so getPortSpeed and getPortSpeedValue return the same
        // value afterwards. setPortSpeedValue writes only the second field.
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPort).setPortSpeed(portSpeed);
            ((GigabitPort) ethernetPort).setMyPortSpeed(portSpeed);
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            ((FastEthernetPort) ethernetPort).setPortSpeed(portSpeed);
            ((FastEthernetPort) ethernetPort).setMyPortSpeed(portSpeed);
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to set the duplex mode
     * 
     * @param PortIDType
     *            : Port Id
     * @param DuplexModeType
     *            : FULL, HALF, AUTO
     * @throws EMException
     */
    @Override
    public void setPortDuplexMode(PortIDType portIdType, DuplexModeType duplexMode) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPort).setPortDuplexMode(duplexMode);
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            ((FastEthernetPort) ethernetPort).setPortDuplexMode(duplexMode);
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to set the port Tx Power Measurement (SFP port)
     * 
     * @param PortIDType
     *            : Port Id
     * @param PowerMeasurement
     *            : Power measurement
     * @throws EMException
     */
    @Override
    public void setTxPowerMeasurement(PortIDType portIdType, PowerMeasurement txPowerMeasurement) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        // Tx/Rx power and SFP detection exist only on GigabitPort. A Fast Ethernet port throws
        // EMException here.
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPort).setTxPowerMeasurement(txPowerMeasurement);
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to set the port Rx Power Measurement ( SFP port)
     * 
     * @param PortIDType
     *            : Port Id
     * @param PowerMeasurement
     *            : Power measurement
     * @throws EMException
     */
    @Override
    public void setRxPowerMeasurement(PortIDType portIdType, PowerMeasurement rxPowerMeasurement) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPort).setRxPowerMeasurment(rxPowerMeasurement);
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to get the port Rx Power Measurement ( SFP port)
     * 
     * @param PortIDType
     *            : Port Id
     * @return PowerMeasurement : Power measurement
     * @throws EMException
     */
    @Override
    public PowerMeasurement getRxPowerMeasurement(PortIDType portIdType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).getRxPowerMeasurement();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to get the port TX Power Measurement (SFP port)
     * 
     * @param PortIDType
     *            : Port Id
     * @return PowerMeasurement : Power measurement
     * @throws EMException
     */
    @Override
    public PowerMeasurement getTxPowerMeasurement(PortIDType portIdType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).getTxPowerMeasurement();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to get the port detected state ( For SFP port)
     * 
     * @param PortIDType
     *            : Port Id
     * @return Boolean : detected state
     * @throws EMException
     */
    @Override
    public Boolean isSFPPortDetected(PortIDType portIdType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).isPortDetected();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * method to set port detected state
     * 
     * @param PortIDType
     *            : Port Id
     * @param Boolean
     *            : detection state
     * @throws EMException
     */
    @Override
    public void setSFPPortDetection(PortIDType portIdType, Boolean detectedState) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPortList.getEthernetPort(portIdType)).setPortDetectedState(detectedState);
        }
        else
        {
            EMLogger.logError("Exception Port Id not valid");
            throw new EMException("Port Id not valid");
        }

    }

    @Override
    public void resetEthernetPortList()
    {
        // Both lists become empty and the backhaul flag is cleared. The copied flag, the context
        // and the table models are kept as they are.
        ethernetPortList = new EthernetPortList();
        ethernetPortListOnTRS = new EthernetPortList();
        isBackhaulRoleTaken = false;
    }

    /**
     * method to get current status of power Measurement
     * 
     * @return boolean: true, if refresh is running for power Measurment, false
     *         otherwise .
     */
    @Override
    public boolean getPowerMeasurementAutoRefreshStatus()
    {
        return isPweMst;
    }

    @Override
    public void setPowerMeasurementAutoRefreshStatus(boolean pwrStatus)
    {
        isPweMst = pwrStatus;
    }

    /**
     * set the Port Role Type for Port
     * 
     * @param portType
     * @param portRoleType
     * @throws EMException
     */
    @Override
    public void setPortRoleType(PortIDType portType, PortRoleType portRoleType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portType);
        // There are three rule sets. On GF or with FULL_GE, at most one port may hold backhaul,
        // tracked through isBackhaulRoleTaken. On FC, only the named port changes and no
        // uniqueness is enforced. Otherwise, FE1, FE2 and SFP are kept to at most one backhaul
        // port by clearing the others.
        if (BTSName.isGF() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
        {
            // The stored role can differ from the requested one. A second backhaul request comes
            // back as PORT_ROLE_ACCESS_SWITCHED.
            ethernetPort.setPortRoleType(getUniqueBackhaulRole(portType, portRoleType));
        }
        else
        {
            if (BTSName.isFC())
            {
                setPortRoleTypeFC(portType, portRoleType);
            }
            else
            {
                // The role is set before the other two ports are cleared. Clearing never touches
                // the port being set, because each block checks only the other two ports.
                ethernetPort.setPortRoleType(portRoleType);
                EthernetPort fe1 = ethernetPortList.getEthernetPort(PortIDType.Port_FE1);
                EthernetPort fe2 = ethernetPortList.getEthernetPort(PortIDType.Port_FE2);
                EthernetPort fe3 = ethernetPortList.getEthernetPort(PortIDType.Port_SFP);

                // Example: FE2 holds backhaul and FE1 is set to backhaul, so FE2 becomes
                // PORT_ROLE_NONE and FE1 keeps backhaul. Setting FE1 to any non-backhaul role
                // leaves FE2 as it is.
                if (PortIDType.Port_FE1.equals(portType) && PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleType))
                {
                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe2.getPortRoleType()))
                    {
                        fe2.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }

                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe3.getPortRoleType()))
                    {
                        fe3.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }
                }
                if (PortIDType.Port_FE2.equals(portType) && PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleType))
                {
                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe1.getPortRoleType()))
                    {
                        fe1.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }

                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe3.getPortRoleType()))
                    {
                        fe3.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }
                }
                if (PortIDType.Port_SFP.equals(portType) && PortRoleType.PORT_ROLE_BACKHAUL.equals(portRoleType))
                {
                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe1.getPortRoleType()))
                    {
                        fe1.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }

                    if (PortRoleType.PORT_ROLE_BACKHAUL.equals(fe2.getPortRoleType()))
                    {
                        fe2.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                    }
                }
            }
        }
    }

    /**
     * Sets the role on whichever of the four FC ports matches. A port id outside these four
     * changes nothing and raises no error. Other ports' roles are never changed here.
     */
    private void setPortRoleTypeFC(PortIDType portType, PortRoleType portRoleType) throws EMException
    {
        EthernetPort fe1 = ethernetPortList.getEthernetPort(PortIDType.Port_FE1_FC);
        EthernetPort fe2 = ethernetPortList.getEthernetPort(PortIDType.Port_FE2_FC);
        EthernetPort fe3_sfp = ethernetPortList.getEthernetPort(PortIDType.Port_EIF3_SFP);
        EthernetPort fe4_sfp = ethernetPortList.getEthernetPort(PortIDType.Port_EIF4_SFP);

        if (PortIDType.Port_FE1_FC.equals(portType))
        {
            fe1.setPortRoleType(portRoleType);
        }
        if (PortIDType.Port_FE2_FC.equals(portType))
        {
            fe2.setPortRoleType(portRoleType);
        }
        if (PortIDType.Port_EIF3_SFP.equals(portType))
        {
            fe3_sfp.setPortRoleType(portRoleType);
        }

        if (PortIDType.Port_EIF4_SFP.equals(portType))
        {
            fe4_sfp.setPortRoleType(portRoleType);
        }
    }

    /**
     * get the Port Role Type for Port
     * 
     * @param portType
     * @return PortRoleType
     * @throws EMException
     */
    @Override
    public PortRoleType getPortRoleType(PortIDType portType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portType).getPortRoleType();
    }

    /**
     * set the portType for port
     * 
     * @param portIdType
     *            : Port Id type. e.g. FE1.GE1.SFP etc
     * @param portType
     * @throws EMException
     */
    @Override
    public void setPortType(PortIDType portIdType, PortType portType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        ethernetPort.setPortType(portType);
    }

    /**
     * to get the portType for port
     * 
     * @param portIdType
     * @return
     * @throws EMException
     */
    @Override
    public PortType getPortType(PortIDType portIdType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portIdType).getPortType();
    }

    /**
     * get AutoNegotiationOnUsageType for port
     * 
     * @param portType
     * @return
     * @throws EMException
     */
    @Override
    public AutoNegotiationUsageType getANUsageType(PortIDType portType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portType);
        if (ethernetPort instanceof GigabitPort)
        {
            return ((GigabitPort) ethernetPort).getANUsageState();
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            return ((FastEthernetPort) ethernetPort).getANUsageState();
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * set AutoNegotiationOnUsageType for port
     * 
     * @param portIdType
     * @param anUsageType
     * @throws EMException
     */
    @Override
    public void setANUsageType(PortIDType portIdType, AutoNegotiationUsageType anUsageType) throws EMException
    {
        EthernetPort ethernetPort = ethernetPortList.getEthernetPort(portIdType);
        if (ethernetPort instanceof GigabitPort)
        {
            ((GigabitPort) ethernetPort).setANUsageState(anUsageType);
        }
        else if (ethernetPort instanceof FastEthernetPort)
        {
            ((FastEthernetPort) ethernetPort).setANUsageState(anUsageType);
        }
        else
        {
            EMLogger.logError("Port Id not valid");
            throw new EMException("Port Id not valid");
        }
    }

    /**
     * get ingress Policing Usage type
     * 
     * @param portType
     * @return
     * @throws EMException
     */
    @Override
    public IngressPolicingType getIngressPolicingUsageType(PortIDType portType) throws EMException
    {
        EthernetPort ethernetPort = getPortFromPortType(portType);
        return ethernetPort.getMyIngressPolicingType();

    }

    /**
     * Same lookup as the direct ethernetPortList calls. It has no extra checks.
     */
    private EthernetPort getPortFromPortType(PortIDType portType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portType);
    }

    /**
     * set ingress Policing Usage type
     * 
     * @param portType
     * @param usageType
     * @throws EMException
     */
    @Override
    public void setIngressPolicingType(PortIDType portType, IngressPolicingType usageType) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyIngressPolicingType(usageType);
    }

    /**
     * get IngressDLCIRValue for port
     * 
     * @param portID
     *            :Port id
     * @return String the value of CIR Value.
     */
    @Override
    public String getIngressDLCIRValue(PortIDType portID) throws EMException
    {
        return ethernetPortList.getEthernetPort(portID).getMyIngressDLCIRValue();
    }

    /**
     * set IngressDLCIRValue for port
     * 
     * @param portType
     *            :Port type
     * @param cirValue
     * @throws EMException
     */
    @Override
    public void setIngressDLCIRValue(PortIDType portType, String cirValue) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyIngressDLCIRValue(cirValue);
    }

    @Override
    public PortRoleTableModel getTableModel() throws EMException
    {
        // The slot is chosen from the context last passed to setContextType. Getters and setters
        // must run under the same context, or they read and write different models.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            return serviceHandlerModelCopyForCommissioning;
        }
        else
        {
            return serviceHandlerModelCopy;
        }
    }

    @Override
    public void setPortRoleTableModel(PortRoleTableModel model, ContextType contextType) throws EMException
    {

        // The slot follows the stored context field, not the contextType argument. Call
        // setContextType first, or the model lands in the non-commissioning slot.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            serviceHandlerModelCopyForCommissioning = model;
        }
        else
        {
            this.serviceHandlerModelCopy = model;
        }
    }

    @Override
    public PhysicalIFPortTableModel getPortRoleTableModel() throws EMException
    {
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            return serviceHandlerPortModelCopyForCommissioning;
        }
        else
        {
            return serviceHandlerPortModelCopy;
        }

    }

    @Override
    public void setPortRoleTableModel(PhysicalIFPortTableModel model, ContextType contextType) throws EMException
    {

        // As with the role table model, the stored context decides the slot, so setContextType
        // must come first.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            serviceHandlerPortModelCopyForCommissioning = model;
        }
        else
        {
            this.serviceHandlerPortModelCopy = model;
        }
    }

    @Override
    public PhysicalIFPortSpeedTableModel getPortSpeedTableModel() throws EMException
    {
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            return serviceHandlerSpeedModelCopyForCommissioning;
        }
        else
        {
            return serviceHandlerSpeedModelCopy;
        }

    }

    @Override
    public void setPortSpeedTableModel(PhysicalIFPortSpeedTableModel model, ContextType contextType)
            throws EMException
    {

        // The stored context picks the slot. The argument passed in does not decide it.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            serviceHandlerSpeedModelCopyForCommissioning = model;
        }
        else
        {
            this.serviceHandlerSpeedModelCopy = model;
        }
    }

    @Override
    public PhysicalIFPortShaperTableModel getPortShaperTableModel() throws EMException
    {
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            return serviceHandlerShaperModelCopyForCommissioning;
        }
        else
        {
            return serviceHandlerShaperModelCopy;
        }

    }

    @Override
    public void setPortShaperTableModel(PhysicalIFPortShaperTableModel model, ContextType contextType)
            throws EMException
    {

        // The stored context picks the slot. The argument passed in does not decide it.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            serviceHandlerShaperModelCopyForCommissioning = model;
        }
        else
        {
            this.serviceHandlerShaperModelCopy = model;
        }
    }

    @Override
    public void setContextType(ContextType context)
    {
        // this method must be called before setTableModel
        this.context = context;

    }

    /**
     * get egress Policing Usage type
     * 
     * @param portType
     * @return
     * @throws EMException
     */
    @Override
    public EgressPolicingType getEgressPolicingUsageType(PortIDType portType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portType).getMyEgressPolicingType();
    }

    /**
     * set egress Policing type
     * 
     * @param portType
     * @param usageType
     * @throws EMException
     */
    @Override
    public void setEgressPolicingType(PortIDType portType, EgressPolicingType usageType) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyEgressPolicingType(usageType);
    }

    /**
     * get EgressULCIRValue for port
     * 
     * @param portID
     *            :Port type
     * @return String the value of CIR Value.
     */
    @Override
    public String getEgressULCIRValue(PortIDType portID) throws EMException
    {
        return ethernetPortList.getEthernetPort(portID).getMyEgressULCIRValue();
    }

    /**
     * set EgressULCIRValue for port
     * 
     * @param portType
     *            :Port type
     * @param cirValue
     */
    @Override
    public void setEgressULCIRValue(PortIDType portType, String cirValue) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyEgressULCIRValue(cirValue);
    }

    /**
     * get ClockMode for port
     * 
     * @param portType
     *            :Port type
     * @return ClockModeType
     */
    @Override
    public ClockModeType getClockModeValue(PortIDType portType) throws EMException
    {
        return ethernetPortList.getEthernetPort(portType).getMyClockMode();
    }

    /**
     * set ClockMode for port
     * 
     * @param portType
     *            :Port type
     */
    @Override
    public void setClockModeType(PortIDType portType, ClockModeType clockMode) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyClockMode(clockMode);
    }

    /**
     * get PortSpeed for port
     * 
     * @param portID
     *            :Port ID
     * @return PortSpeedType
     */
    @Override
    public PortSpeedType getPortSpeedValue(PortIDType portID) throws EMException
    {
        return ethernetPortList.getEthernetPort(portID).getMyPortSpeed();
    }

    /**
     * set PortSpeed for port
     * 
     * @param portType
     *            :Port ID
     */
    public void setPortSpeedValue(PortIDType portType, PortSpeedType portSpeed) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyPortSpeed(portSpeed);
    }

    /**
     * get Mac Address for port
     * 
     * @param portID
     *            :Port ID
     * @return String Mac Address
     */
    @Override
    public String getMacAddressValue(PortIDType portID) throws EMException
    {
        return ethernetPortList.getEthernetPort(portID).getMyMacAddress();
    }

    /**
     * set Mac Address for port
     * 
     * @param portType
     *            :Port ID
     */
    @Override
    public void setMacAddressValue(PortIDType portType, String macAddress) throws EMException
    {
        ethernetPortList.getEthernetPort(portType).setMyMacAddress(macAddress);
    }

    /**
     * 
     * @return boolean
     */
    @Override
    public boolean isDataValid()
    {
        return dataValid;
    }

    /**
     * set to valid or invalid
     * 
     * @param dataValid
     */
    @Override
    public void setDataValid(boolean dataValid)
    {
        this.dataValid = dataValid;
    }

    /**
     * set port type
     * 
     * @param portIDType
     * @param portType
     * @throws EMException
     */
    @Override
    public void setPortType(PortIDType portIDType, String portType) throws EMException
    {
        // The text form and the enum form are both written. PortType.getTsc maps the text to the
        // enum, so getPortTypeString and getPortType agree afterwards.
        ethernetPortList.getEthernetPort(portIDType).setMyPortType(portType);
        ethernetPortList.getEthernetPort(portIDType).setPortType(PortType.getTsc(portType));
    }

    /**
     * get port type
     * 
     * @param portID
     * @return portType
     */
    @Override
    public String getPortTypeString(PortIDType portID) throws EMException
    {
        return ethernetPortList.getEthernetPort(portID).getMyPortType();
    }

    @Override
    public boolean isSFPPort(PortIDType portIdType) throws EMException
    {
        // An SFP port must pass three tests: it is detected, its type is SFP and its usage is YES.
        // A non-Gigabit port does not return false here. isSFPPortDetected throws EMException for
        // it first.
        if (isSFPPortDetected(portIdType))
        {
            // Type and usage are both needed. A detected SFP module on a port marked unused still
            // gives false.
            return (ethernetPortList.getEthernetPort(portIdType).getPortType() == PortType.PORT_TYPE_SFP)
                    && (ethernetPortList.getEthernetPort(portIdType).getUsageState() == InterfaceUsageType.INTERFACE_USAGE_YES);
        }
        return false;
    }

    @Override
    public String getPortMacAddressForSnapshot(PortIDType portType)
    {
        // The "" is always overwritten. A port with no entry in the map gives null, because
        // HashMap.get returns null for a missing key.
        String portMacAddress = "";
        portMacAddress = macAddressMapForSnapshot.get(portType);
        return portMacAddress;
    }

    /**
     * Method to check if user is trying to provide unique backhaul role.
     * 
     * @param portID
     * @param roleAssigned
     * @return PortRoleType
     * @throws EMException
     */
    private PortRoleType getUniqueBackhaulRole(PortIDType portID, PortRoleType roleAssigned) throws EMException
    {
        // Decides the role to store so that only one port holds backhaul. The port's own current
        // role frees the flag first, so re-assigning backhaul to the same port is not blocked.
        PortRoleType currentRole = null;
        PortRoleType roleReturn = roleAssigned;
        if (isBackhaulRoleTaken)
        {
            // This is the role before the change. If this port is the one holding backhaul, its
            // update first releases the flag.
            currentRole = ethernetPortList.getEthernetPort(portID).getPortRoleType();
            if (currentRole == PortRoleType.PORT_ROLE_BACKHAUL)
            {
                isBackhaulRoleTaken = false;
            }
            if (roleAssigned == PortRoleType.PORT_ROLE_BACKHAUL)
            {
                // The flag is still true here only when some other port holds backhaul. In that
                // case the request is downgraded instead of rejected.
                if (isBackhaulRoleTaken)
                {
                    roleReturn = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
                }
            }
        }

        // Example: FE1 asks for backhaul while the flag is false, so FE1 gets backhaul and the
        // flag becomes true. GE1 then asks for backhaul and gets PORT_ROLE_ACCESS_SWITCHED. FE1
        // then moves to access, which clears the flag, so the next backhaul request succeeds.
        if (roleReturn == PortRoleType.PORT_ROLE_BACKHAUL)
        {
            isBackhaulRoleTaken = true;
        }
        return roleReturn;
    }

    @Override
    public void setCurrentEMState(EMState state)
    {
        this.myCurrentEMState = state;
    }

    @Override
    public EthernetPortList getEthernetPortList()
    {
        return ethernetPortList;
    }

    @Override
    public void setEthernetPortList(EthernetPortList portList)
    {
        EMLogger.logError(" Inside setEthernetPortList() of EthernetPortServiceHandler " + portList);
        // A null list is ignored and the current working list stays in place. The TRS list is not
        // refreshed here.
        if (portList != null)
        {
            ethernetPortList = portList;
        }
    }

}
