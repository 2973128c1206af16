package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

/**
 * One stroke of the arrow head at the end of an egress traffic path: a short segment from
 * (x1, y1) to (x2, y2) in the path colour.
 */
public class EgressLineCorner extends SimpleLine {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the arrow stroke from (x1, y1) to (x2, y2).
	 */
	public EgressLineCorner(int theX1, int theY1, int theX2, int theY2) {
		super(theX1, theY1, theX2, theY2, EgressLine.EGRESS_COLOR, 2f);
	}
}
