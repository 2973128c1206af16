/*
 * Holds one set of IPSec settings as plain strings, plus three lists of nested beans for planes,
 * tunnels and child SA properties. Every field starts as an empty string or an empty list, so a
 * getter never returns null unless a setter has stored null. Getters and setters only read and
 * write fields; no value is parsed, checked or converted, so any format rules must be kept by the
 * code that fills or reads the bean.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class IPSecParametersBean {
	/**
	 * Each scalar field starts as a new empty string, so an unset value reads as "" and calls such
	 * as equals() or length() on a getter result do not throw.
	 */
	private String myGlobal_IPSec_State=new String();
	private String myIKE_AuthMode=new String();
	private String myIKE_SA_Encrypt_Algo=new String();
	private String myCA_IPAddress=new String();
	private String myCA_PORT=new String();
	private String myCR_IPAddress=new String();
	private String myCR_PORT=new String();
	private String myCMPState=new String();
	private String myIPSecMode=new String();
	
	/**
	 * Each of the three lists is created empty once per bean and is held by reference; neither its
	 * getter nor its setter makes a copy.
	 */
	private ArrayList<IPSecPlanesBean> myIPSecPlanesBeanList=new ArrayList<IPSecPlanesBean>();
	private ArrayList<IPSecTunnelBean> myIPSecTunnelBeanList=new ArrayList<IPSecTunnelBean>();
	private ArrayList<CHLDSAPropertiesBean> myCHLDSAPropertiesBeanList=new ArrayList<CHLDSAPropertiesBean>();
	/**
	 * The _Unprotected fields below are separate from their counterparts above; setting one never
	 * changes the other.
	 */
	private String myCMP_LDAP_MODE=new String();;
	private String myCMP_LDAP_BTS_IP_Address=new String();
	private String myCA_IPAddress_Unprotected=new String();;
	private String myCA_PORT_Unprotected=new String();;
	private String myCR_IPAddress_Unprotected=new String();;
	private String myCR_PORT_Unprotected=new String();;
	public String getGlobal_IPSec_State() {
		return myGlobal_IPSec_State;
	}
	public String getIKE_AuthMode() {
		return myIKE_AuthMode;
	}
	public String getIKE_SA_Encrypt_Algo() {
		return myIKE_SA_Encrypt_Algo;
	}
	public String getCA_IPAddress() {
		return myCA_IPAddress;
	}
	public String getCA_PORT() {
		return myCA_PORT;
	}
	public String getCR_IPAddress() {
		return myCR_IPAddress;
	}
	public String getCR_PORT() {
		return myCR_PORT;
	}
	public String getCMPState() {
		return myCMPState;
	}
	public String getIPSecMode() {
		return myIPSecMode;
	}
	/**
	 * Returns the bean's own list, so adding or removing entries through the result changes this
	 * bean's state.
	 */
	public ArrayList<IPSecPlanesBean> getIPSecPlanesBeanList() {
		return myIPSecPlanesBeanList;
	}
	public ArrayList<IPSecTunnelBean> getIPSecTunnelBeanList() {
		return myIPSecTunnelBeanList;
	}
	public ArrayList<CHLDSAPropertiesBean> getCHLDSAPropertiesBeanList() {
		return myCHLDSAPropertiesBeanList;
	}
	public String getCMP_LDAP_MODE() {
		return myCMP_LDAP_MODE;
	}
	public String getCMP_LDAP_BTS_IP_Address() {
		return myCMP_LDAP_BTS_IP_Address;
	}
	public String getCA_IPAddress_Unprotected() {
		return myCA_IPAddress_Unprotected;
	}
	public String getCA_PORT_Unprotected() {
		return myCA_PORT_Unprotected;
	}
	public String getCR_IPAddress_Unprotected() {
		return myCR_IPAddress_Unprotected;
	}
	public String getCR_PORT_Unprotected() {
		return myCR_PORT_Unprotected;
	}
	/**
	 * Setters store the argument exactly as given, with no trimming or validation; a null argument
	 * replaces the empty-string default.
	 */
	public void setGlobal_IPSec_State(String argGlobal_IPSec_State) {
		this.myGlobal_IPSec_State = argGlobal_IPSec_State;
	}
	public void setIKE_AuthMode(String argIKE_AuthMode) {
		this.myIKE_AuthMode = argIKE_AuthMode;
	}
	public void setIKE_SA_Encrypt_Algo(String argIKE_SA_Encrypt_Algo) {
		this.myIKE_SA_Encrypt_Algo = argIKE_SA_Encrypt_Algo;
	}
	public void setCA_IPAddress(String argCA_IPAddress) {
		this.myCA_IPAddress = argCA_IPAddress;
	}
	public void setCA_PORT(String argCA_PORT) {
		this.myCA_PORT = argCA_PORT;
	}
	public void setCR_IPAddress(String argCR_IPAddress) {
		this.myCR_IPAddress = argCR_IPAddress;
	}
	public void setCR_PORT(String argCR_PORT) {
		this.myCR_PORT = argCR_PORT;
	}
	public void setCMPState(String argCMPState) {
		this.myCMPState = argCMPState;
	}
	public void setIPSecMode(String argIPSecMode) {
		this.myIPSecMode = argIPSecMode;
	}
	/**
	 * Replaces the list reference with the caller's list, so later changes the caller makes to
	 * that list show up here, and passing null makes the getter return null.
	 */
	public void setIPSecPlanesBeanList(ArrayList<IPSecPlanesBean> argIPSecPlanesBeanList) {
		this.myIPSecPlanesBeanList = argIPSecPlanesBeanList;
	}
	public void setIPSecTunnelBeanList(ArrayList<IPSecTunnelBean> argIPSecTunnelBeanList) {
		this.myIPSecTunnelBeanList = argIPSecTunnelBeanList;
	}
	public void setCHLDSAPropertiesBeanList(ArrayList<CHLDSAPropertiesBean> argCHLDSAPropertiesBeanList) {
		this.myCHLDSAPropertiesBeanList = argCHLDSAPropertiesBeanList;
	}
	public void setCMP_LDAP_MODE(String argCMP_LDAP_MODE) {
		this.myCMP_LDAP_MODE = argCMP_LDAP_MODE;
	}
	public void setCMP_LDAP_BTS_IP_Address(String argCMP_LDAP_BTS_IP_Address) {
		this.myCMP_LDAP_BTS_IP_Address = argCMP_LDAP_BTS_IP_Address;
	}
	public void setCA_IPAddress_Unprotected(String argCA_IPAddress_Unprotected) {
		this.myCA_IPAddress_Unprotected = argCA_IPAddress_Unprotected;
	}
	public void setCA_PORT_Unprotected(String argCA_PORT_Unprotected) {
		this.myCA_PORT_Unprotected = argCA_PORT_Unprotected;
	}
	public void setCR_IPAddress_Unprotected(String argCR_IPAddress_Unprotected) {
		this.myCR_IPAddress_Unprotected = argCR_IPAddress_Unprotected;
	}
	public void setCR_PORT_Unprotected(String argCR_PORT_Unprotected) {
		this.myCR_PORT_Unprotected = argCR_PORT_Unprotected;
	}
	
}
