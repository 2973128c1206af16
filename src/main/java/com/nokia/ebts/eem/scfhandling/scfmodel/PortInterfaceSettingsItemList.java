package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;

/**
 * Represents the PortInterfaceSettingsItem Managed Object in the SCF model.
 * 
 */
public class PortInterfaceSettingsItemList {

    /**
     * The port ID.
     */
    private PortIDType portID;

    /**
     * Left null unless the PORT_IF_SETTINGS feature is supported and the cardinality marks
     * portInUse as mandatory. In that case the constructor sets it to INTERFACE_USAGE_YES.
     */
    private InterfaceUsageType portInUse;

    /**
     * Reference for the ingress port of the PW carrying this interface.
     */
    private PortIDType destinationIngressPort = PortIDType.Port_NONE;

    /**
     * Reference for the egress port of the PW carrying this interface.
     */
    private PortIDType destinationEgressPort = PortIDType.Port_NONE;

    /**
     * EthernetPortCardinality used to get the cardinality of the port parameters.
     */
    private EthernetPortCardinality myEthernetPortCardinality = null;

    /**
     * Flag representing if the auto negotiation for the Ethernet port is enabled.
     */
    private String myEthernetAutoNegEnabled;

    /**
     * Variable to hold the port type data.
     */
    private String myportType;
    /**
     * Variable to hold myPortRole data
     */
    private String myportRole;

    /**
     * The policing, shaper, rate limit and CIR values are kept as the raw strings. Only the two
     * policing flags are mapped to enumerations, by getMyPortIngressPolicingType and
     * getMyPortEgressPolicingType.
     */
    private String myPortIngressPolicingEnabled;
    private String myPortEgressShaperRate;
    private String myPortIngressRateLimit;
    private String myPortIngressCIR;
    /**
     * Variable to hold myEthernetMTUSize data
     */
    private int myEthernetMTUSize;
    /**
     * Variable to hold myPortEgressPolicing data
     */
    private String myPortEgressPolicingEnabled;

    /**
     * Raw egress CIR string. No enumeration mapping is applied to it.
     */
    private String myPortEgressCIR;

    /**
     * The port link speed.
     */
    private String myPortLinkSpeed = "";

    /**
     * Raw clock mode string. getMyportClockSelectionType maps it to a ClockModeType, giving null
     * when it matches none.
     */
    private String myPortClockSelectionMode;

    /**
     * Variable to hold MAC Address data
     */
    private String myPortMacAddress;
    
    /**
     * Variable to hold myDuplexMode data
     */
    private String myDuplexMode;

    /**
     * Constructs a PortInterfaceSettingsItem.
     */
    public PortInterfaceSettingsItemList() {
        EMLogger.logMethodEntry();
        // The cardinality is always looked up for FileType.COMPLETE_SCF. It must be assigned
        // before the defaults are filled, because fillMoWithDefaultValForMandParams reads it.
        myEthernetPortCardinality = EthernetPortCardinality
                .getEthernetPortCardinality(FileType.COMPLETE_SCF);
        // Defaults are applied only when the PORT_IF_SETTINGS feature is supported. Otherwise
        // portInUse starts as null.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_IF_SETTINGS)) {
            fillMoWithDefaultValForMandParams();
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function is used to fill the mandatory information with default values.
     */
    private void fillMoWithDefaultValForMandParams() {
        EMLogger.logMethodEntry();
        // portInUse is the only field given a default here, and only when the cardinality says it
        // is mandatory.
        if (myEthernetPortCardinality.isPortInUseMandatory()) {
            portInUse = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates a copy of the PortInterfaceSettingsItem.
     * 
     * @return a copy of the PortInterfaceSettingsItem
     */
    public PortInterfaceSettingsItemList copy() {
        EMLogger.logMethodEntry();
        // The new instance runs the constructor, so it may start with the default portInUse. The
        // setters below then overwrite that with this item's values, null included.
        PortInterfaceSettingsItemList copyEPortInterfaceSettingsItem =
                new PortInterfaceSettingsItemList();
        // Each value is handed over as the same reference, not duplicated.
        copyEPortInterfaceSettingsItem.setPortID(portID);
        copyEPortInterfaceSettingsItem.setPortInUse(portInUse);
        copyEPortInterfaceSettingsItem.setDestinationIngressPort(destinationIngressPort);
        copyEPortInterfaceSettingsItem.setDestinationEgressPort(destinationEgressPort);
        copyEPortInterfaceSettingsItem.setPortRole(myportRole);
        copyEPortInterfaceSettingsItem.setPortIngressPolicing(myPortIngressPolicingEnabled);
        copyEPortInterfaceSettingsItem.setPortIngressCIR(myPortIngressCIR);
        copyEPortInterfaceSettingsItem.setEthernetMTUSize(myEthernetMTUSize);
        copyEPortInterfaceSettingsItem.setEthernetAutoNegotiation(myEthernetAutoNegEnabled);
        copyEPortInterfaceSettingsItem.setPortEgressPolicing(myPortEgressPolicingEnabled);
        copyEPortInterfaceSettingsItem.setPortEgressCIR(myPortEgressCIR);
        copyEPortInterfaceSettingsItem.setPortLinkSpeed(myPortLinkSpeed);
        copyEPortInterfaceSettingsItem.setPortClockSelectionMode(myPortClockSelectionMode);
        copyEPortInterfaceSettingsItem.setPortMacAddress(myPortMacAddress);
        copyEPortInterfaceSettingsItem.setMyDuplexMode(myDuplexMode);
        copyEPortInterfaceSettingsItem.setPortType(myportType);
        EMLogger.logMethodExit();
        return copyEPortInterfaceSettingsItem;
    }

    /**
     * Getter method for port ID.
     * 
     * @return the port ID
     */
    public PortIDType getPortID() {
        return portID;
    }

    /**
     * Getter method for portInUse
     * 
     * @return the portInUse field
     */
    public InterfaceUsageType getPortInUse() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return portInUse;
    }

    /**
     * Setter for the portInUse
     * 
     * @param portInUse
     *        in member portInUse
     */
    public void setPortInUse(InterfaceUsageType portInUse) {
        EMLogger.logMethodEntry();
        this.portInUse = portInUse;
        EMLogger.logMethodExit();
    }

    /**
     * Setter for the port ID.
     * 
     * @param portID
     *        in member portID
     */
    public void setPortID(PortIDType portID) {
        EMLogger.logMethodEntry();
        this.portID = portID;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method for destinationIngressPort.
     * 
     * @return destinationIngressPort
     */
    public PortIDType getDestinationIngressPort() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return destinationIngressPort;
    }

    /**
     * Setter method for destinationIngressPort.
     * 
     * @param destIngressPort
     *        in member destinationIngressPort
     */
    public void setDestinationIngressPort(PortIDType destIngressPort) {
        EMLogger.logMethodEntry();
        this.destinationIngressPort = destIngressPort;
        EMLogger.logMethodExit();
    }

    /**
     * Getter for destinationEgressPort
     * 
     * @return destinationEgressPort
     */
    public PortIDType getDestinationEgressPort() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return destinationEgressPort;
    }

    /**
     * Setter for destinationEgressPort
     * 
     * @param destEgressPort
     *        in member destinationEgressPort
     */
    public void setDestinationEgressPort(PortIDType destEgressPort) {
        EMLogger.logMethodEntry();
        this.destinationEgressPort = destEgressPort;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method for Ethernet auto negotiation.
     * 
     * @return myEthernetAutoNegEnabled
     */
    public String getEthernetAutoNegotiation() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEthernetAutoNegEnabled;
    }

    /**
     * Getter method for Ethernet auto negotiation enumeration value.
     * 
     * @return myEthernetAutoNegEnabled as {@link AutoNegotiationUsageType}
     */
    public AutoNegotiationUsageType getMyethernetAutoNegotiationUsageType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // A null flag gives null. Any other text is compared with the YES string, ignoring case,
        // and every non-matching value becomes NO. So unknown text reads as auto negotiation
        // disabled.
        if (null != myEthernetAutoNegEnabled) {
            if (myEthernetAutoNegEnabled.equalsIgnoreCase(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES
                    .getAutoNegotiationUsageTypeStr())) {
                return AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
            }

            return AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
        }

        return null;
    }

    /**
     * Setter method for Ethernet auto negotiation.
     * 
     * @param ethernetAutoNegotiation
     *        in member myEthernetAutoNegEnabled
     */
    public void setEthernetAutoNegotiation(String ethernetAutoNegotiation) {
        EMLogger.logMethodEntry();
        this.myEthernetAutoNegEnabled = ethernetAutoNegotiation;
        EMLogger.logMethodExit();
    }

    /**
     * 
     * Setter method for Port Type attribute
     * @param portType
     *        in member myportType
     */
    public void setPortType(String portType) {
        EMLogger.logMethodEntry();
        this.myportType = portType;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method for portRole
     * 
     * @return myportRole
     */
    public String getPortRole() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myportRole;
    }

    /**
     * Getter method for portType
     * 
     * @return myportType
     */
    public String getPortType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myportType;
    }

    /**
     * Getter method for PortRoleType enumeration.
     * 
     * @return myportRole PortRoleType
     */
    public PortRoleType getMyportRoleType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // A null role gives null. Text is matched, ignoring case, against backhaul, QoS IPsec
        // scheduled and monitoring. Anything else, including unknown text, falls back to
        // ACCESS_SWITCHED.
        if (null != myportRole) {
            if (myportRole.equalsIgnoreCase(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr())) {
                return PortRoleType.PORT_ROLE_BACKHAUL;
            } else if (myportRole.equalsIgnoreCase(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
                    .getPortRoleTypeStr())) {
                return PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
            } else if (myportRole.equalsIgnoreCase(PortRoleType.PORT_ROLE_MONITORING
                    .getPortRoleTypeStr())) {
                return PortRoleType.PORT_ROLE_MONITORING;
            } else {
                return PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
            }
        } else {
            return null;
        }
    }

    /**
     * Getter method for PortType enumeration.
     * 
     * @return PortType.
     */
    public PortType getMyportType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Only RJ45 and SFP are recognised, ignoring case. Null and any other text both give null,
        // so callers must handle null.
        if (null != myportType) {
            if (myportType.equalsIgnoreCase(PortType.PORT_TYPE_RJ45.getPortTypeStr())) {
                return PortType.PORT_TYPE_RJ45;
            } else if (myportType.equalsIgnoreCase(PortType.PORT_TYPE_SFP.getPortTypeStr())) {
                return PortType.PORT_TYPE_SFP;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Setter method for portRole
     * 
     * @param myportRole in member myportRole
     */
    public void setPortRole(String myportRole) {
        EMLogger.logMethodEntry();
        this.myportRole = myportRole;
        EMLogger.logMethodExit();
    }

    /**
     * Getter method for PortIngressPolicing
     * 
     * @return myPortIngressPolicingEnabled data
     */
    public String getPortIngressPolicing() {
        return myPortIngressPolicingEnabled;
    }

    /**
     * Getter method for PortEgressShaperRate
     * 
     * @return myPortEgressShaperRate data
     */

    public String getPortEgressShaperRate() {
        return myPortEgressShaperRate;
    }

    public String getPortIngressRateLimit() {
        return myPortIngressRateLimit;
    }

    /**
     * Getter method for type of myPortIngressPolicingEnabled enumeration
     * 
     * @return myPortIngressPolicingType
     */
    public IngressPolicingType getMyPortIngressPolicingType() {
        // Starts at NA, which is also the result for null or unrecognised text. This getter
        // therefore never returns null.
        IngressPolicingType ingressPolicingType = IngressPolicingType.INGRESS_POLICING_NA;
        if (null != myPortIngressPolicingEnabled) {
            // Matching ignores case, so "ENABLED" and "enabled" give the same result.
            if (myPortIngressPolicingEnabled.equalsIgnoreCase(IngressPolicingType.INGRESS_POLICING_ENABLED
                    .getIngressPolicingStr())) {
                ingressPolicingType = IngressPolicingType.INGRESS_POLICING_ENABLED;
            } else if (myPortIngressPolicingEnabled.equalsIgnoreCase(IngressPolicingType.INGRESS_POLICING_DISABLED
                    .getIngressPolicingStr())) {
                ingressPolicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;
            }
        }
        return ingressPolicingType;
    }

    /**
     * Getter method for PortEgressPolicing
     * 
     * @return myPortEgressPolicingEnabled
     */
    public String getPortEgressPolicing() {
        return myPortEgressPolicingEnabled;
    }

    /**
     * Getter method for type of myPortEgressPolicingEnabled enumeration
     * 
     * @return myportEgressPolicingType
     */
    public EgressPolicingType getMyPortEgressPolicingType() {
        // Starts at NA, which is also the result for null or unrecognised text. This getter
        // therefore never returns null.
        EgressPolicingType egressPolicingType = EgressPolicingType.EGRESS_POLICING_NA;
        if (null != myPortEgressPolicingEnabled) {
            if (myPortEgressPolicingEnabled.equalsIgnoreCase(EgressPolicingType.EGRESS_POLICING_ENABLED
                    .getEgressPolicingStr())) {
                egressPolicingType = EgressPolicingType.EGRESS_POLICING_ENABLED;
            } else if (myPortEgressPolicingEnabled.equalsIgnoreCase(EgressPolicingType.EGRESS_POLICING_DISABLED
                    .getEgressPolicingStr())) {
                egressPolicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
            }
        }
        return egressPolicingType;
    }

    /**
     * Setter method for PortIngressPolicing
     * 
     * @param myPortIngressPolicing in member myPortIngressPolicingEnabled
     */
    public void setPortIngressPolicing(String myPortIngressPolicing) {
        this.myPortIngressPolicingEnabled = myPortIngressPolicing;
    }

    /**
     * Setter method for PortEgressPolicing
     * 
     * @param myPortEgressPolicing in member myPortEgressPolicingEnabled
     */
    public void setPortEgressPolicing(String myPortEgressPolicing) {
        this.myPortEgressPolicingEnabled = myPortEgressPolicing;
    }

    /**
     * Getter Method for Port Ingress CIR.
     * @return myPortIngressCIR data
     */
    public String getPortIngressCIR() {
        return myPortIngressCIR;
    }

    /**
     * Setter Method for Port Ingress CIR.
     * @param myPortIngressCIR in member myPortIngressCIR
     */
    public void setPortIngressCIR(String myPortIngressCIR) {
        this.myPortIngressCIR = myPortIngressCIR;
    }

    /**
     * Getter Method for Port Egress CIR.
     * @return myPortEgressCIR data
     */
    public String getPortEgressCIR() {
        return myPortEgressCIR;
    }

    /**
     * Setter Method for Port Egress CIR.
     * @param myPortEgressCIR in member myPortEgressCIR
     */
    public void setPortEgressCIR(String myPortEgressCIR) {
        this.myPortEgressCIR = myPortEgressCIR;
    }

    /**
     * Getter method for Ethernet Mtu Size
     * 
     * @return myEthernetMTUSize
     */
    public int getEthernetMTUSize() {
        return myEthernetMTUSize;
    }

    /**
     * Setter method for Ethernet Mtu Size
     * 
     * @param myEthernetMTUSize in member myEthernetMTUSize
     */
    public void setEthernetMTUSize(int myEthernetMTUSize) {
        this.myEthernetMTUSize = myEthernetMTUSize;
    }

    public String getPortLinkSpeed() {
        return myPortLinkSpeed;
    }

    public void setPortLinkSpeed(String myPortLinkSpeed) {
        this.myPortLinkSpeed = myPortLinkSpeed;
    }

    public String getPortClockSelectionMode() {
        return myPortClockSelectionMode;
    }

    public void setPortClockSelectionMode(String myPortClockSelectionMode) {
        this.myPortClockSelectionMode = myPortClockSelectionMode;
    }

    /**
     * Getter method for type of myPortClockSelectionMode enumeration
     * 
     * @return the clock selection mode as ClockModeType
     */
    public ClockModeType getMyportClockSelectionType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // Null and unrecognised text both give null. The five known modes are matched ignoring
        // case.
        if (null == myPortClockSelectionMode) {
            return null;
        }
        if (myPortClockSelectionMode.equalsIgnoreCase(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeString())) {
            return ClockModeType.CLOCK_MODE_AUTOMATIC;
        } else if (myPortClockSelectionMode.equalsIgnoreCase(ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeString())) {
            return ClockModeType.CLOCK_MODE_MANUAL_MASTER;
        } else if (myPortClockSelectionMode.equalsIgnoreCase(ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeString())) {
            return ClockModeType.CLOCK_MODE_MANUAL_SLAVE;
        } else if (myPortClockSelectionMode.equalsIgnoreCase(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeString())) {
            return ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT;
        } else if (myPortClockSelectionMode.equalsIgnoreCase(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeString())) {
            return ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT;
        } else {
            return null;
        }
    }

    /**
     * @return the myPortMacAddress
     */
    public String getPortMacAddress() {
        return myPortMacAddress;
    }

    /**
     * @param myPortMacAddress the myPortMacAddress to set
     */
    public void setPortMacAddress(String myPortMacAddress) {
        this.myPortMacAddress = myPortMacAddress;
    }
    
    /**
     * @return the myDuplexMode
     */
    public String getMyDuplexMode() {
        return myDuplexMode;
    }

    /**
     * @param myDuplexMode the myDuplexMode to set
     */
    public void setMyDuplexMode(String myDuplexMode) {
        this.myDuplexMode = myDuplexMode;
    }

}
