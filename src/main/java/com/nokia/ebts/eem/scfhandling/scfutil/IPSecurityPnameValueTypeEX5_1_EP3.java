/*
 * Adds cmpLdapBtsIpAddr to the top-level names and adds a cmpLdapFallbackSettings list type with
 * four fallback certificate-authority and repository names. getParamList adds to the list built by
 * EP1 and the base class. getListParamList handles only the new type and passes every other type
 * to EP1, which may pass it on to the base class.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * Enumeration which contains the setIPSec.OperReq.pname.value data type strings.
 * This is an extension of IPSecurityPnameValueTypeEX5_1_EP1
 * 
 * 
 * 
 */

public class IPSecurityPnameValueTypeEX5_1_EP3 extends IPSecurityPnameValueTypeEX5_1_EP1{

	/**
	 * Public, unlike the protected String constructors of the parent classes, so code outside the
	 * class hierarchy can create named instances.
	 */
	public IPSecurityPnameValueTypeEX5_1_EP3(String IPSecurityPnameValueTypeStr){
		super(IPSecurityPnameValueTypeStr);
	}

	/** Default constructor */
	public IPSecurityPnameValueTypeEX5_1_EP3(){
	}

	//all the new static enumeration types for EX5.1EP3
	public static final IPSecurityPnameValueType cmpLdapBtsIpAddr = new IPSecurityPnameValueTypeEX5_1_EP3("cmpLdapBtsIpAddr");
	/**
	 * Fallback names, returned only by the cmpLdapFallbackSettings branch.
	 */
	public static final IPSecurityPnameValueType fallbackCertAuthorityIpAddress = new IPSecurityPnameValueTypeEX5_1_EP3("fallbackCertAuthorityIpAddress");
	public static final IPSecurityPnameValueType fallbackCertAuthorityPort = new IPSecurityPnameValueTypeEX5_1_EP3("fallbackCertAuthorityPort");
	public static final IPSecurityPnameValueType fallbackCertRepositoryIpAddress = new IPSecurityPnameValueTypeEX5_1_EP3("fallbackCertRepositoryIpAddress");
	public static final IPSecurityPnameValueType fallbackCertRepositoryPort = new IPSecurityPnameValueTypeEX5_1_EP3("fallbackCertRepositoryPort");

	@Override
	public ArrayList<String> getParamList() {
		// The base list, then ipSecMode, then cmpLdapBtsIpAddr, for 12 or 13 names.
		ArrayList<String> ipsecParamList = super.getParamList();
		ipsecParamList.add(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString());
		return ipsecParamList;
	}

	@Override
	public ArrayList<String> getListParamList(ListNamesType listType) {
		// Only this list type is handled here. IKE SA and plane types are handled by EP1, and
		// tunnel and any other types are handled by the base class.
		if(listType == ListNamesType.cmpLdapFallbackSettings) {
			return getCMPLDAPFallbackSettingsParam();
		}
		return super.getListParamList(listType);
	}

	/**
	 * Four names in a fixed order: authority address and port, then repository address and port.
	 */
	private ArrayList<String> getCMPLDAPFallbackSettingsParam(){
		ArrayList<String> paramList = new ArrayList<String>();

		paramList.add(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString());
		paramList.add(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString());
		paramList.add(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString());
		paramList.add(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString());
		return paramList;
	}

}
