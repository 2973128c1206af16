/*
 * Holds backup addressing and switchover timer settings as seven strings, each created empty, so
 * getters never return null unless a setter passes null. The class keeps no link between its
 * fields: the MPlane and CPlane VLAN IDs are set separately, and nothing here checks that a backup
 * address and its backup gateway agree.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class NWResiliencyPropertiesBean {
	private String myMPlaneBackupIPAddress=new String();
	private String myMPlaneBackupGatewayIPAddress=new String();
	private String myCUPlaneBackupGatewayIPAddress=new String();
	private String myMPlaneBackupVlanId=new String();
	private String myCPlaneBackupVlanId=new String();
	/**
	 * Timer values are kept as text with no unit or range check, so a caller that needs a number
	 * must parse it and handle a parse failure itself.
	 */
	private String mySwitchOverStartTimer=new String();
	private String mySwitchOverFailBackTimer=new String();
	public String getMPlaneBackupIPAddress() {
		return myMPlaneBackupIPAddress;
	}
	public String getMPlaneBackupGatewayIPAddress() {
		return myMPlaneBackupGatewayIPAddress;
	}
	public String getCUPlaneBackupGatewayIPAddress() {
		return myCUPlaneBackupGatewayIPAddress;
	}
	public String getMPlaneBackupVlanId() {
		return myMPlaneBackupVlanId;
	}
	public String getCPlaneBackupVlanId() {
		return myCPlaneBackupVlanId;
	}
	public String getSwitchOverStartTimer() {
		return mySwitchOverStartTimer;
	}
	public String getSwitchOverFailBackTimer() {
		return mySwitchOverFailBackTimer;
	}
	/**
	 * Each setter replaces the stored string as given.
	 */
	public void setMPlaneBackupIPAddress(String argMPlaneBackupIPAddress) {
		this.myMPlaneBackupIPAddress = argMPlaneBackupIPAddress;
	}
	public void setMPlaneBackupGatewayIPAddress(
			String argMPlaneBackupGatewayIPAddress) {
		this.myMPlaneBackupGatewayIPAddress = argMPlaneBackupGatewayIPAddress;
	}
	public void setCUPlaneBackupGatewayIPAddress(
			String argCUPlaneBackupGatewayIPAddress) {
		this.myCUPlaneBackupGatewayIPAddress = argCUPlaneBackupGatewayIPAddress;
	}
	public void setMPlaneBackupVlanId(String argMPlaneBackupVlanId) {
		this.myMPlaneBackupVlanId = argMPlaneBackupVlanId;
	}
	public void setCPlaneBackupVlanId(String argCPlaneBackupVlanId) {
		this.myCPlaneBackupVlanId = argCPlaneBackupVlanId;
	}
	public void setSwitchOverStartTimer(String argSwitchOverStartTimer) {
		this.mySwitchOverStartTimer = argSwitchOverStartTimer;
	}
	public void setSwitchOverFailBackTimer(String argSwitchOverFailBackTimer) {
		this.mySwitchOverFailBackTimer = argSwitchOverFailBackTimer;
	}
	
}
