package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A panel that draws a rectangular black border at the given position and size, in its own
 * coordinates. Its bounds need to be one pixel wider and taller to show the far edges.
 */
public class RectanglePane extends EMPanel {
	private static final long serialVersionUID = 1L;

	private final int myX;
	private final int myY;
	private final int myWidth;
	private final int myHeight;

	/**
	 * Creates the border rectangle at (x, y) with the given width and height.
	 */
	public RectanglePane(int theX, int theY, int theWidth, int theHeight) {
		super();
		myX = theX;
		myY = theY;
		myWidth = theWidth;
		myHeight = theHeight;
	}

	/**
	 * Paints the background as usual, then the border.
	 */
	@Override
	protected void paintComponent(Graphics theGraphics) {
		super.paintComponent(theGraphics);
		theGraphics.setColor(Color.BLACK);
		theGraphics.drawRect(myX, myY, myWidth, myHeight);
	}
}
