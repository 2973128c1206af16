package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * This class contains utilities to globalize backhaul signal information across synchronization package
 *
 */
public class BackHaulPortUtil {

	/**
	 * Static, so one backhaul port is shared across the whole package. It is null until
	 * setBackhaulPort is first called.
	 */
	private static PortIDType backHaulPort;
	
	/**
	 * {@link BackHaulPortUtil#backHaulPort} Used to set Backhaul port 
	 * @param portId
	 */
	public static void  setBackhaulPort(PortIDType portId) {
		backHaulPort = portId;
	}
	
	/**
	 * {@link BackHaulPortUtil#backHaulPort} Used to get Backhaul port
	 * @return backhaul port
	 */
	public static PortIDType getBackhaulPort() {
		return backHaulPort;
	}
}
