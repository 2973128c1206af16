package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import java.awt.Color;

/**
 * A line of the Ethernet monitoring diagram that shows the ingress (incoming) monitored traffic path
 * of a port.
 */
public class IngressLine extends SimpleLine {
	private static final long serialVersionUID = 1L;

	/** Colour of the ingress traffic path. */
	static final Color INGRESS_COLOR = new Color(0, 102, 204);

	/**
	 * Creates the path segment from (x1, y1) to (x2, y2).
	 */
	public IngressLine(int theX1, int theY1, int theX2, int theY2) {
		super(theX1, theY1, theX2, theY2, INGRESS_COLOR, 2f);
	}
}
