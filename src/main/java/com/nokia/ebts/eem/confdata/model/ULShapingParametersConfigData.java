/*
 * Holds uplink shaping settings as three strings: shaping state, CIR and CBS, all set by the
 * constructor and each replaceable by its own setter. Nothing is parsed or checked, so each value
 * is returned exactly as stored, null included.
 */
package com.nokia.ebts.eem.confdata.model;

/**
 * 
 * Class to hold the ULShapingParameters data.
 */

public class ULShapingParametersConfigData {
	String internalUplinkShapingState;
	String internalUplinkCIR;
	String internalUplinkCBS;
 
    
	/**
	 * The third argument, intUplinkBS, is stored as internalUplinkCBS.
	 */
	public ULShapingParametersConfigData(String intUplinkShapingState, String intUplinkCIR, String intUplinkBS){
		internalUplinkShapingState = intUplinkShapingState;
		internalUplinkCIR = intUplinkCIR;
		internalUplinkCBS =  intUplinkBS;
	}

	public String getInternalUplinkShapingState() {
		return internalUplinkShapingState;
	}

	public void setInternalUplinkShapingState(String internalUplinkShapingState) {
		this.internalUplinkShapingState = internalUplinkShapingState;
	}

  
	public String getInternalUplinkCIR() {
		return internalUplinkCIR;
	}

	public void setInternalUplinkCIR(String internalUplinkCIR) {
		this.internalUplinkCIR = internalUplinkCIR;
	}

	public String getInternalUplinkCBS() {
		return internalUplinkCBS;
	}

	public void setInternalUplinkCBS(String internalUplinkCBS) {
		this.internalUplinkCBS = internalUplinkCBS;
	}
}
