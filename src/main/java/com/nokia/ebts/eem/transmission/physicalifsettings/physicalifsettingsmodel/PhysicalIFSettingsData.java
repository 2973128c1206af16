/*
 * A mutable record of one physical interface's settings: port id, interface and VLAN usage, VLAN
 * priority and id, MAC address, auto-negotiation, port role, ingress and egress policing with
 * their CIR strings, and the clock modes. Several defaults are set both by field initializers and
 * again by the constructor. The constructor also gives the two CIR strings and the MAC address
 * non-null starting values. Port id, VLAN usage, VLAN priority, VLAN id and negotiated clock mode
 * have no default and stay null until set. Every setter assigns its argument directly, with no
 * check, so a null overwrites a default.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;

public class PhysicalIFSettingsData
{
	private PortIDType myPortIdType;
	/**
	 * The constructor assigns this same value again after the initializers run, so the
	 * constructor's value is the effective default; change both together.
	 */
	private InterfaceUsageType myIFUsage=InterfaceUsageType.INTERFACE_USAGE_NO;
	/**
	 * Starts null, unlike the interface usage above.
	 */
	private InterfaceUsageType myVLANUsage;
	private VlanPriorityValueType myVLANPBits;
	/**
	 * Kept as text; nothing here parses or range-checks it.
	 */
	private String myVLANId;
	private String myMACAddress;
	private AutoNegotiationUsageType myANUsage = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
	private PortRoleType myPortRole = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
	private IngressPolicingType myIngressPolicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;
	/**
	 * Holds the committed rate as text; the constructor starts it as an empty string rather than
	 * null.
	 */
	private String myIngressDLCIR;
	private EgressPolicingType myEgressPolicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
	private String myEgressULCIR;
	/**
	 * Set only here and never reassigned by the constructor.
	 */
	private ClockModeType myClockModeType = ClockModeType.CLOCK_MODE_AUTOMATIC;
	/**
	 * Starts null until setMyNegClockModeType is called.
	 */
	private NegClockModeType myNegClockModeType;


	/**
	 * Default constructor setting initial values
	 */
	public PhysicalIFSettingsData()
	{
		myIFUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
		myANUsage = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
		myPortRole = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
		myIngressPolicingType = IngressPolicingType.INGRESS_POLICING_DISABLED;

		myEgressPolicingType = EgressPolicingType.EGRESS_POLICING_DISABLED;
		// Empty strings keep the CIR getters from returning null on a freshly built object.
		myEgressULCIR="";
		myIngressDLCIR="";
		// Starts with a fixed MAC string, so getMACAddress is not null before setMACAddress is
		// called.
		myMACAddress="00:00:00:00:00:00";
	}

	/**
	 * Gets Port Id type
	 * @return PortIdType
	 */
	public PortIDType getInterfaceType()
	{
		// Returns null until setInterfaceType has stored a port id.
		return myPortIdType;
	}
	/**
	 * Gets interface usage
	 * @return InterfaceUsage
	 */
	public InterfaceUsageType getInterfaceUsage()
	{
		return myIFUsage;
	}

	/**
	 * Gets VLAN usage
	 * @return VLANUsage
	 */
	public InterfaceUsageType getVLANUsage()
	{
		return myVLANUsage;
	}

	/**
	 * Gets VLAN Priority index
	 * @return VLANPBits
	 */
	public VlanPriorityValueType getVLANPBits()
	{
		return myVLANPBits;
	}
	/**
	 * Gets VLAN Id
	 * @return VLANId
	 */
	public String getVLANId()
	{
		return myVLANId;
	}
	/**
	 * Gets MAC Address
	 * @return MACAddress
	 */
	public String getMACAddress()
	{
		return myMACAddress;
	}



	/**
	 * Sets interface usage
	 * @param ifUsage
	 */
	public void setInterfaceUsage( InterfaceUsageType ifUsage)
	{
		myIFUsage = ifUsage;

	}

	/**
	 * Sets port id type
	 * @param portIdType
	 */
	public void setInterfaceType( PortIDType portIdType)
	{
		myPortIdType = portIdType;

	}


	/**
	 * Sets VLAN usage
	 * @param vlanUsage
	 */
	public void setVLANUsage( InterfaceUsageType vlanUsage)
	{
		myVLANUsage= vlanUsage;

	}
	/**
	 * Sets VLAN Priority index
	 * @param vlanPbits
	 */
	public void setVLANPBits(VlanPriorityValueType vlanPbits)
	{
		myVLANPBits = vlanPbits;
	}
	/**
	 * Sets
	 * VLAN id
	 * @param vlanId
	 */
	public void setVLANId(String vlanId)
	{
		myVLANId = vlanId;
	}
	/**
	 * Sets MAC address
	 * @param macAddress
	 */
	public void setMACAddress(String macAddress)
	{
		myMACAddress=macAddress;
	}

	public AutoNegotiationUsageType getMyANUsage() {
		return myANUsage;
	}

	public void setMyANUsage(AutoNegotiationUsageType myANUsage) {
		// A null argument replaces the default AUTO_NEGOTIATION_USAGE_NO.
		this.myANUsage = myANUsage;
	}

	public PortRoleType getMyPortRole() {
		return myPortRole;
	}

	public void setMyPortRole(PortRoleType myPortRole) {
		this.myPortRole = myPortRole;
	}

	public IngressPolicingType getMyIngressPolicingType() {
		return myIngressPolicingType;
	}

	public void setMyIngressPolicingType(IngressPolicingType myIngressPolicingType) {
		this.myIngressPolicingType = myIngressPolicingType;
	}

	public String getMyIngressDLCIR() {
		return myIngressDLCIR;
	}

	public void setMyIngressDLCIR(String myIngressDLCIR) {
		this.myIngressDLCIR = myIngressDLCIR;
	}

	public EgressPolicingType getMyEgressPolicingType() {
		return myEgressPolicingType;
	}

	public void setMyEgressPolicingType(EgressPolicingType myEgressPolicingType) {
		this.myEgressPolicingType = myEgressPolicingType;
	}

	public String getMyEgressULCIR() {
		return myEgressULCIR;
	}

	public void setMyEgressULCIR(String myEgressULCIR) {
		this.myEgressULCIR = myEgressULCIR;
	}

	public ClockModeType getMyclockModeType() {
		return myClockModeType;
	}

	public void setMyclockModeTyp(ClockModeType myClockModeType) {
		// Sets the value returned by getMyclockModeType; a null argument replaces
		// CLOCK_MODE_AUTOMATIC.
		this.myClockModeType = myClockModeType;
	}

	public NegClockModeType getMyNegClockModeType() {
		return myNegClockModeType;
	}

	public void setMyNegClockModeType(NegClockModeType myNegClockModeType) {
		this.myNegClockModeType = myNegClockModeType;
	}

}
