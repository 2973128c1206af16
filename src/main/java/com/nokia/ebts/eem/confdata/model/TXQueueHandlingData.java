package com.nokia.ebts.eem.confdata.model;

/**
 * Class to hold the TX queue handling data: the packet drop counts of the control, management,
 * data user and voice user planes.
 */
public class TXQueueHandlingData {
	private int controlPlane;
	private int managementPlane;
	private int userPlaneData;
	private int userPlaneVoice;

	public TXQueueHandlingData(int theControlPlane, int theManagementPlane, int theUserPlaneData, int theUserPlaneVoice) {
		controlPlane = theControlPlane;
		managementPlane = theManagementPlane;
		userPlaneData = theUserPlaneData;
		userPlaneVoice = theUserPlaneVoice;
	}

	public int getControlPlane() {
		return controlPlane;
	}

	public int getManagementPlane() {
		return managementPlane;
	}

	public int getUserPlaneData() {
		return userPlaneData;
	}

	public int getUserPlaneVoice() {
		return userPlaneVoice;
	}
}
