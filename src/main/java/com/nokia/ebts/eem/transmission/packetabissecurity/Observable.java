/*
 * Contract for objects that an Observer can attach to through register and detach from through
 * deregister.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public interface Observable {
	public void register( com.nokia.ebts.eem.transmission.packetabissecurity.Observer observer );
	public void deregister( com.nokia.ebts.eem.transmission.packetabissecurity.Observer observer );
}
