package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * DSCP To VLAN Mapping bean
 */
public class DSCPToVlanMappingBean {
	/**
	 * One priority string per DSCP class. All start empty and are package-private, so classes in
	 * this package can write them without the setters.
	 */
	String myAF1_Vlan_Priority = "";
	String myAF2_Vlan_Priority = "";
	String myAF3_Vlan_Priority = "";
	String myAF4_Vlan_Priority = "";
	String myBE_Vlan_Priority = "";
	String myEF_Vlan_Priority = "";
	
	/**
	 * @return returns AF1 VLAN Priority. 
	 */
	public String getAF1_Vlan_Priority() {
		// Getters drop the My prefix that the setters keep, so JavaBeans introspection treats each
		// pair as two properties.
		return myAF1_Vlan_Priority;
	}
	
	/**
	 * Sets the AF1 VLAN Priority.
	 * @param myAF1_Vlan_Priority AF1 VLAN Priority to set. 
	 */
	public void setMyAF1_Vlan_Priority(String myAF1_Vlan_Priority) {
		// Stores the value as given. No range check and no parse to a number is done, so any text
		// reaches whoever reads this bean.
		this.myAF1_Vlan_Priority = myAF1_Vlan_Priority;
	}
	
	/**
	 * @return returns AF2 VLAN Priority. 
	 */
	public String getAF2_Vlan_Priority() {
		return myAF2_Vlan_Priority;
	}
	
	/**
	 * Sets the AF2 VLAN Priority.
	 * @param myAF2_Vlan_Priority AF2 VLAN Priority to set. 
	 */
	public void setMyAF2_Vlan_Priority(String myAF2_Vlan_Priority) {
		this.myAF2_Vlan_Priority = myAF2_Vlan_Priority;
	}
	
	/**
	 * @return returns AF3 VLAN Priority. 
	 */
	public String getAF3_Vlan_Priority() {
		return myAF3_Vlan_Priority;
	}
	
	/**
	 * Sets the AF3 VLAN Priority.
	 * @param myAF3_Vlan_Priority AF3 VLAN Priority to set. 
	 */
	public void setMyAF3_Vlan_Priority(String myAF3_Vlan_Priority) {
		this.myAF3_Vlan_Priority = myAF3_Vlan_Priority;
	}
	
	/**
	 * @return returns AF4 VLAN Priority. 
	 */
	public String getAF4_Vlan_Priority() {
		return myAF4_Vlan_Priority;
	}
	
	/**
	 * Sets the AF4 VLAN Priority.
	 * @param myAF4_Vlan_Priority AF4 VLAN Priority to set. 
	 */
	public void setMyAF4_Vlan_Priority(String myAF4_Vlan_Priority) {
		this.myAF4_Vlan_Priority = myAF4_Vlan_Priority;
	}
	
	/**
	 * @return returns BE VLAN Priority. 
	 */
	public String getBE_Vlan_Priority() {
		return myBE_Vlan_Priority;
	}
	
	/**
	 * Sets the BE VLAN Priority.
	 * @param myBE_Vlan_Priority BE VLAN Priority to set. 
	 */
	public void setMyBE_Vlan_Priority(String myBE_Vlan_Priority) {
		this.myBE_Vlan_Priority = myBE_Vlan_Priority;
	}
	
	/**
	 * @return returns EF VLAN Priority. 
	 */
	public String getEF_Vlan_Priority() {
		return myEF_Vlan_Priority;
	}
	
	/**
	 * Sets the EF VLAN Priority.
	 * @param myEF_Vlan_Priority EF VLAN Priority to set. 
	 */
	public void setMyEF_Vlan_Priority(String myEF_Vlan_Priority) {
		this.myEF_Vlan_Priority = myEF_Vlan_Priority;
	}
}
