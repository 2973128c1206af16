package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Contains data related to one Ethernet Port.  
 */
public abstract class EthernetPort implements Cloneable{
    
    /**
     * A port nobody has configured starts with these defaults: unused, auto-negotiation off,
     * access-switched role, RJ45, both policing modes disabled, and empty CIR and MAC strings.
     */
    private PortIDType myPortID;
    private InterfaceUsageType myUsageState = InterfaceUsageType.INTERFACE_USAGE_NO;
    private AutoNegotiationUsageType myANUsageState = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
    private PortRoleType myPortRole = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
    /**
     * This is the enum form of the port type. setPortType changes only this field. The string
     * returned by getMyPortType is held in myPortType and is set on its own.
     */
    private PortType portType = PortType.PORT_TYPE_RJ45;
    
    private IngressPolicingType myIngressPolicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;
    private String myIngressDLCIRValue = "";
    
    private EgressPolicingType myEgressPolicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
    /**
     * This is the string form of the port type. It starts from the same RJ45 default as portType
     * but changes only through setMyPortType.
     */
    private String myPortType = PortType.PORT_TYPE_RJ45.getPortTypeStr();
    private String myEgressULCIRValue = "";
    private ClockModeType myClockModeType=ClockModeType.CLOCK_MODE_NA;
    private PortSpeedType myPortSpeed=PortSpeedType.BASE_0_T;
    private String myMacAddress = "";
 
public PortType getPortType() {
		return portType;
	}

	public void setPortType(PortType portType) {
		this.portType = portType;
	}
/**
 * Constructor
 */

    protected EthernetPort(final PortIDType portId)
    {
        // The class is abstract with a protected constructor, so every port is a subclass instance
        // that fixes its ID here. EthernetPortList builds an anonymous one for Port_NONE.
        myPortID = portId;
    }

/**
 * Get port ID
 * @return port ID of the Ethernet interface
 */    
    public PortIDType getPortID()
    {
        return myPortID;
    }
    
/**
 * Set port ID
 * @param portId
 */
    public void setPortID(final PortIDType portId){
        myPortID = portId;
    }

/**
 * Get usage state
 * @return usage state of the Ethernet interface
 */ 
    public InterfaceUsageType getUsageState() {
        return myUsageState;
    }
    
    /**
     * Set usage state
     * @param usage
     */
        public void setUsageState(final InterfaceUsageType usage){
            myUsageState = usage;
        }
        
    /**
     * Get Auto negotiation usage state
     * @return autonegotiation usage state
     */ 
        public AutoNegotiationUsageType getANUsageState() {
            return myANUsageState;
        }
        
        /**
         * Set autonegotiation usage state
         * @param anUsage
         */
	public void setANUsageState(final  AutoNegotiationUsageType anUsage)
	{
            myANUsageState = anUsage;
	}
/**
 * Get the port role
 * @return port role for this Ethernet interface
 */
        public PortRoleType getPortRoleType(){
               return myPortRole;
        }
    /**
     * Set the port role
     * @param portRoleType
     */    
   public void setPortRoleType(final PortRoleType portRoleType){
           myPortRole = portRoleType;
    } 

   /**
    * Get Ingress policing type
    * @return IngressPolicingType
    */
   public IngressPolicingType getMyIngressPolicingType()
   {
	    // Null and NA both read back as DISABLED, but the stored value is left as it was set. A
	    // call to the setter with NA therefore reads back as DISABLED.
	    if((myIngressPolicingType == null) || 
        	(myIngressPolicingType == IngressPolicingType.INGRESS_POLICING_NA))
        {        	
            return IngressPolicingType.INGRESS_POLICING_DISABLED;
        }
		return myIngressPolicingType;
   }

   /**
    * Set Ingress policing type
    * @param myIngressPolicingType
    */
   public void setMyIngressPolicingType(IngressPolicingType myIngressPolicingType)
   {
        this.myIngressPolicingType = myIngressPolicingType;
   }

   /**
    * Gets Ingress CIR value
    * @return CIR value
    */
   public String getMyIngressDLCIRValue()
   {
     // The setter accepts null. The getter turns null into an empty string and stores it, so
     // callers never get null from here.
     if( myIngressDLCIRValue == null )
         myIngressDLCIRValue = "";

	return myIngressDLCIRValue;
   }

   /**
    * Sets Ingress CIR value
    * @param myIngressDLCIRValue
    */
   public void setMyIngressDLCIRValue(String myIngressDLCIRValue)
   {
	this.myIngressDLCIRValue = myIngressDLCIRValue;
   }

/**
 * Get a copy of EthernetPort
 * @return EthernetPort
 */
    public EthernetPort copy(){
	EthernetPort copy=null;
	try{
	    // super.clone copies each field by reference, so the copy starts out sharing its String
	    // and type values with this port. Setters on either object replace that object's reference
	    // only.
	    copy = (EthernetPort)super.clone();
	}catch(CloneNotSupportedException e){
	    // EthernetPort implements Cloneable, so this is not expected to run. If it does, the
	    // failure is logged and null is returned.
	    EMLogger.logFatal("EthernetPort class should be cloneable",e);
	}
	return copy;
    }
    /**
     * Sets the external port type
     * @param externalPortType
     */
    public void setMyPortType(String externalPortType) {
	this.myPortType = externalPortType;
    }
    /**
     * Gets the external port type
     * @return external port type
     */
    public String getMyPortType() {
	return  myPortType;
    }
    
    /**
     * Gets the egress policing type
     * @return egress policing type
     */
    public EgressPolicingType getMyEgressPolicingType()
    {
 	// Same rule as ingress policing: null or NA reads back as DISABLED while the stored value
 	// stays unchanged.
 	if( (myEgressPolicingType == null) ||
 		(myEgressPolicingType == EgressPolicingType.EGRESS_POLICING_NA) )
 	{
            return EgressPolicingType.EGRESS_POLICING_DISABLED;
	}
        
        return myEgressPolicingType;
    }

    /**
     * Sets the egress policing type
     * @param myEgressPolicingType
     */
    public void setMyEgressPolicingType(EgressPolicingType myEgressPolicingType)
    {
        this.myEgressPolicingType = myEgressPolicingType;
    }

    /**
     * Gets the egress ULCIR value
     * @return egress ULCIR value
     */
    public String getMyEgressULCIRValue()
    {
    	if (myEgressULCIRValue == null)
    		myEgressULCIRValue = "";

    	return myEgressULCIRValue;
    }

    /**
     * Sets the egress ULCIR value
     * @param myEgressULCIRValue
     */
    public void setMyEgressULCIRValue(String myEgressULCIRValue)
    {
    	this.myEgressULCIRValue = myEgressULCIRValue;
    }
    /**
     * Gets the clock mode
     * @return clock mode
     */
    public ClockModeType getMyClockMode() {
        return myClockModeType;
    }
    /**
     * Sets the clock mode
     * @param myClockMode
     */
    public void setMyClockMode(final ClockModeType myClockMode) {
        this.myClockModeType = myClockMode;
    }
    /**
     * Gets the port speed
     * @return port speed
     */
    public PortSpeedType getMyPortSpeed() {
        return myPortSpeed;
    }
   /**
    * Sets the port speed
    * @param myPortSpeed
    */
    public void setMyPortSpeed(final PortSpeedType myPortSpeed) {
        this.myPortSpeed = myPortSpeed;
    }
    /**
     * Gets the MAC address
     * @return mac address
     */
    public String getMyMacAddress() {
        if( myMacAddress == null )
            myMacAddress = "";
        return myMacAddress;
    }
    /**
     * Sets the MAC address
     * @param myMacAddress
     */
    public void setMyMacAddress(final String myMacAddress) {
        this.myMacAddress = myMacAddress;
    }
  
}
