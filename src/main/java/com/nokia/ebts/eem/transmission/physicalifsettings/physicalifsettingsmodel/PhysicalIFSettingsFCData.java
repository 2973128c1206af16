/*
 * Adds a port type to PhysicalIFSettingsFEData's speed and duplex settings; the port type stays
 * null until setPortType stores one.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.PortType;

public class PhysicalIFSettingsFCData extends PhysicalIFSettingsFEData {
	private  PortType portType;

	
	public PortType getPortType() {
		return portType;
	}

	public void setPortType(PortType portType) {
		this.portType = portType;
	}

}
