/*
 * Holds an Ethernet link's identifier, its speed-and-duplex setting and its administrative state.
 * Each is read and written through its own accessor pair, with no checks, so setters accept null
 * and all three fields start as null. copy returns a clone made by super.clone, or logs an error
 * and returns null if CloneNotSupportedException is thrown.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AdministrativeStateEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpeedAndDuplexEnum;

public class ETHLKNCFmo  extends Attribute implements Cloneable {    
        	
	private String ethLinkId;
	private SpeedAndDuplexEnum speedAndDuplex;
	private AdministrativeStateEnum administrativeState;
	
	public String getEthLinkId() {
		return ethLinkId;
	}
	public void setEthLinkId(String ethLinkId) {
		this.ethLinkId = ethLinkId;
	}
	public SpeedAndDuplexEnum getSpeedAndDuplex() {
		return speedAndDuplex;
	}
	public void setSpeedAndDuplex(SpeedAndDuplexEnum speedAndDuplex) {
		this.speedAndDuplex = speedAndDuplex;
	}
	public AdministrativeStateEnum getAdministrativeState() {
		return administrativeState;
	}
	public void setAdministrativeState(AdministrativeStateEnum administrativeState) {
		this.administrativeState = administrativeState;
	}
	
	public ETHLKNCFmo copy() {
		ETHLKNCFmo copyETHLKmo = null;
		try { 
			copyETHLKmo = (ETHLKNCFmo) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return copyETHLKmo;
	}
}
