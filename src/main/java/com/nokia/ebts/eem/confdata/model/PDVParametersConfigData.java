/*
 * Mutable holder for one int packet-delay-variation value. The constructor is package-private, so
 * only classes in this package can create instances.
 */
package com.nokia.ebts.eem.confdata.model;

public class PDVParametersConfigData 
{
	int myPacketDelayVariation;
	
	PDVParametersConfigData(int pDV){
		this.myPacketDelayVariation = pDV;
	}

	/**
	 * @return the myPacketDelayVariation
	 */
	public int getMyPacketDelayVariation() {
		return myPacketDelayVariation;
	}

	/**
	 * @param myPacketDelayVariation the myPacketDelayVariation to set
	 */
	public void setMyPacketDelayVariation(int myPacketDelayVariation) {
		this.myPacketDelayVariation = myPacketDelayVariation;
	}
	
	

}
