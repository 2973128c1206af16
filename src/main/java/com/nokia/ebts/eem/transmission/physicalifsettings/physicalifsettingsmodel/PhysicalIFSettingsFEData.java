/*
 * Adds a configured port speed, a negotiated port speed and a duplex mode to
 * PhysicalIFSettingsData. Both speeds start at BASE_0_T and duplex at NONE_DUPLEX. The setters
 * store values unchecked, so a null replaces a default.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

public class PhysicalIFSettingsFEData extends PhysicalIFSettingsData {
	
	
	private PortSpeedType myPortSpeed = PortSpeedType.BASE_0_T;
	/**
	 * Kept apart from the configured speed, so the two can differ.
	 */
	private PortSpeedType myNegPortSpeed = PortSpeedType.BASE_0_T;
	private DuplexModeType myDuplexMode = DuplexModeType.NONE_DUPLEX;

	public PhysicalIFSettingsFEData() {
		// The superclass constructor sets its defaults first, then this class's field initializers
		// run.
		super();
		
	}

	public PortSpeedType getPortSpeed() {
		return myPortSpeed;
	}

	public PortSpeedType getNegPortSpeed() {
		return myNegPortSpeed;
	}

	public DuplexModeType getPortDuplexMode() {
		return myDuplexMode;
	}

	public void setPortSpeed(PortSpeedType portSpeed) {
		myPortSpeed = portSpeed;
	}
	
	public void setNegPortSpeed(PortSpeedType negPortSpeed) {
		myNegPortSpeed = negPortSpeed;
	}

	public void setPortDuplexMode(DuplexModeType duplexMode) {
		myDuplexMode = duplexMode;
	}
}
