/*
 * Defines a fixed set of shared FunctionalityIDType instances, each wrapping one display label
 * that toString returns unchanged. The class does not override equals or hashCode, so two
 * instances match only when they are the same object: compare against these constants, not against
 * new instances built from the same text. The public constructor still allows such extra instances
 * to be made. Labels often differ from the constant names in wording, spacing or case, so code
 * that matches on toString output must use the label text.
 */
package com.nokia.ebts.eem.transmission.util;

public class FunctionalityIDType {
	/**
	 * Here the label repeats the constant name exactly, mixed case included, unlike most entries
	 * below.
	 */
	public static final FunctionalityIDType IFLoop = new FunctionalityIDType("IFLoop");
	public static final FunctionalityIDType LIF = new FunctionalityIDType("LIF");
	/**
	 * The label carries a space that the constant name lacks; toString gives "Node Operations".
	 */
	public static final FunctionalityIDType NODEOPERATIONS = new FunctionalityIDType("Node Operations");
	public static final FunctionalityIDType PIUPROPERTIES = new FunctionalityIDType("PIUProperties");
	public static final FunctionalityIDType SYNCHRONIZATION = new FunctionalityIDType("Synchronization");
	public static final FunctionalityIDType TRAFFIC = new FunctionalityIDType("Traffic");
	/**
	 * M_PLANE_SETTING and M_PLANE_SETTING_REFACTORED are separate objects whose labels differ only
	 * by the trailing word "Refactored", so neither matches the other by identity or by toString.
	 */
	public static final FunctionalityIDType M_PLANE_SETTING = new FunctionalityIDType("M Plane Settings");
	public static final FunctionalityIDType M_PLANE_SETTING_REFACTORED = new FunctionalityIDType("M Plane Settings Refactored");
	public static final FunctionalityIDType PROTOCOL_SETTING = new FunctionalityIDType("Protocol Settings");
	public static final FunctionalityIDType CU_PLANE_SETTINGS = new FunctionalityIDType("CU Plane Settings");
	public static final FunctionalityIDType TRANS_CONFIG_SELECTION = new FunctionalityIDType("Config Selection");
	/**
	 * The label reverses the order of the two abbreviations in the constant name and adds "Options
	 * Status".
	 */
	public static final FunctionalityIDType LCPIPCP_SETTINGS = new FunctionalityIDType("IPCP LCP Options Status");
	public static final FunctionalityIDType PERFORMANCE = new FunctionalityIDType("Performance Monitoring");
	public static final FunctionalityIDType Q1MGMT = new FunctionalityIDType("Q1 Management");
	/**
	 * CROSSCONN and CROSSCONNS below are distinct instances whose labels differ only by a final
	 * "s".
	 */
	public static final FunctionalityIDType CROSSCONN = new FunctionalityIDType("Cross Connection");
	/**
	 * Label and constant name share no words; searching the code for the label "MCB LCB Status"
	 * finds this constant.
	 */
	public static final FunctionalityIDType Q1LOOPPROT = new FunctionalityIDType("MCB LCB Status");
	public static final FunctionalityIDType ABIS_PROTECTION = new FunctionalityIDType("Abis Protection");
	public static final FunctionalityIDType CROSSCONNS = new FunctionalityIDType("Cross Connections");
	public static final FunctionalityIDType ABIS_TERMINATION = new FunctionalityIDType("Abis Termination");
	/**
	 * ABIS_MAPPING ("Abis Mapping") and ABISMAPPING ("BSC Abis Mapping Status") differ by one
	 * underscore in name but carry different labels; choosing the wrong one selects a different
	 * entry.
	 */
	public static final FunctionalityIDType ABIS_MAPPING = new FunctionalityIDType("Abis Mapping");						
	public static final FunctionalityIDType ABISMAPPING = new FunctionalityIDType("BSC Abis Mapping Status");
	public static final FunctionalityIDType PHYSICAL_INTERFACE = new FunctionalityIDType("Physical Interface");
	/**
	 * PWE_TUNNELSETTINGS ("PWE Tunnel Settings") and PWE_TUNNEL ("Pwe Tunnel Setting") have labels
	 * differing in case and a final "s", and are separate instances.
	 */
	public static final FunctionalityIDType PWE_TUNNELSETTINGS = new FunctionalityIDType("PWE Tunnel Settings");
	public static final FunctionalityIDType PACKET_ABIS_TRANSPORT = new FunctionalityIDType("Packet Abis Transport Settings");
        public static final FunctionalityIDType PACKET_ABIS_TRANSPORT_OVER_TDM = new FunctionalityIDType("Packet Abis Transport Settings over TDM");
	public static final FunctionalityIDType IP_ROUTING_SETTING = new FunctionalityIDType("IP Routing");
    public static final FunctionalityIDType PIU_GET_MODE = new FunctionalityIDType("PIU Get Mode");
    public static final FunctionalityIDType PIU_SET_MODE = new FunctionalityIDType("PIU Set Mode");
    public static final FunctionalityIDType SFP_PRODUCT_INFO= new FunctionalityIDType("SFP Product Info");
    /**
     * The label reads "PW Wire Settings", distinct from the "Pseudo Wire Setting" label of
     * PSEUDO_WIRE.
     */
    public static final FunctionalityIDType PW_SETTINGS = new FunctionalityIDType("PW Wire Settings");
    public static final FunctionalityIDType PWE_TUNNEL = new FunctionalityIDType("Pwe Tunnel Setting");
    public static final FunctionalityIDType PSEUDO_WIRE = new FunctionalityIDType("Pseudo Wire Setting");
    public static final FunctionalityIDType ARP_REQUEST = new FunctionalityIDType("ARP Request");
    public static final FunctionalityIDType PWE_SETTINGS = new FunctionalityIDType("PWE Settings");
    public static final FunctionalityIDType PWE_STATUS = new FunctionalityIDType("PWE Status");
    public static final FunctionalityIDType FINE_TUNE_PWE = new FunctionalityIDType("Fine Tune PWE");
    public static final FunctionalityIDType PWE_PERFORMANCE = new FunctionalityIDType("PWE Performance Monitoring");
    /**
     * PWE_SYNC_PWE and PWE_SYNCHRONIZATION are separate instances; the first label ends in
     * "functionality", the second does not.
     */
    public static final FunctionalityIDType PWE_SYNC_PWE = new FunctionalityIDType("PWE Synchronization functionality");
    public static final FunctionalityIDType PWE_SYNCHRONIZATION = new FunctionalityIDType("PWE Synchronization");
    public static final FunctionalityIDType ETHERNET_MONITORING = new FunctionalityIDType("Ethernet Monitoring");
    public static final FunctionalityIDType ETHERNET_STATUS = new FunctionalityIDType("Ethernet Status");
    public static final FunctionalityIDType MPLANE_IP_ADDRESS_SETTINGS = new FunctionalityIDType("M-Plane IP Address settings");
    public static final FunctionalityIDType PAoPSN_SYNCHRONIZATION = new FunctionalityIDType("PAoPSN Synchronization");
    public static final FunctionalityIDType PAoPSN_PERFORMANCE = new FunctionalityIDType("PAoPSN Performance Monitoring");
    public static final FunctionalityIDType PAoTDM_PERFORMANCE = new FunctionalityIDType("PAoTDM Performance Monitoring");
    public static final FunctionalityIDType PACKET_ABIS_SECURITY = new FunctionalityIDType("Packet Abis Security");
    /**
     * Label and name differ: toString gives "SSE Plane Settings", and CERTIFICATE_MGMT below gives
     * "CMP Settings".
     */
    public static final FunctionalityIDType SITE_SUPPORT_EQUIPMENT = new FunctionalityIDType("SSE Plane Settings");
    public static final FunctionalityIDType CERTIFICATE_MGMT = new FunctionalityIDType("CMP Settings");
    public static final FunctionalityIDType IDNS = new FunctionalityIDType("IDNS");
    public static final FunctionalityIDType QOS_AWARE_ETHERNET_SWITCH = new FunctionalityIDType("QoS Aware Ethernet Switch");     
    public static final FunctionalityIDType CERTIFICATE_CONFIG_STATE = new FunctionalityIDType("Certificate Config State");  
    public static final FunctionalityIDType PPP_BUNDLING = new FunctionalityIDType("PPP Bundle Allocation");
    public static final FunctionalityIDType PPP_BUNDLING_PROTECTION = new FunctionalityIDType("PPP Bundle Protection");
    public static final FunctionalityIDType E1T1_INTERFACE_SETTINGS = new FunctionalityIDType("E1/T1 Mode selection");
    public static final FunctionalityIDType ETHERNET_INTERFACE = new FunctionalityIDType("Ethernet Interface");
    public static final FunctionalityIDType ETHERNET_OAM = new FunctionalityIDType("Ethernet OAM");
    /**
     * toString gives "Local management settings", with no word "port" in it.
     */
    public static final FunctionalityIDType LOCAL_MANAGEMENT_PORT = new FunctionalityIDType("Local management settings");
    public static final FunctionalityIDType RING_PROTECTION = new FunctionalityIDType("Ring Protection");
    public static final FunctionalityIDType RING_INFORMATION = new FunctionalityIDType("Ring Information");
    public static final FunctionalityIDType PPP_CONFIG = new FunctionalityIDType("PPP Configuration");
	/**
	 * Final, so a label cannot change after construction; a null passed to the constructor makes
	 * toString return null.
	 */
	private final String myFunctionality;

	public FunctionalityIDType(String functionality) {
		myFunctionality = functionality;
	}

	/**
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return myFunctionality;
	}
}
