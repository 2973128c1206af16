package com.nokia.ebts.eem.confdata.model;

/**
 * Stores two int values as given, with no range check and no ordering rule between them.
 */
public class PacketLossMonitoringConfigData 
{
	int myPL1;
	int myPL2;
	
	public PacketLossMonitoringConfigData(int pL1, int pL2){
		this.myPL1 = pL1;
		this.myPL2 = pL2;
	}

	/**
	 * @return the myPL1
	 */
	public int getMyPL1() {
		return myPL1;
	}

	/**
	 * @param myPL1 the myPL1 to set
	 */
	public void setMyPL1(int myPL1) {
		this.myPL1 = myPL1;
	}

	/**
	 * @return the myPL2
	 */
	public int getMyPL2() {
		return myPL2;
	}

	/**
	 * @param myPL2 the myPL2 to set
	 */
	public void setMyPL2(int myPL2) {
		this.myPL2 = myPL2;
	}
	
	

}
