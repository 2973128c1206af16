/*
 * Exposes two getters, PWE and tunnel, that both return a PWEPerfData holder.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public interface PWEPerfQueryInterface {
	public PWEPerfData getPWEPerfData();

	public PWEPerfData getTunnelPerfData();
}
