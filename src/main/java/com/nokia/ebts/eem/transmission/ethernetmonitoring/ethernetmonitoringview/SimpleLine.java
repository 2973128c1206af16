package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A transparent panel that draws one straight line between two points given in its own
 * coordinates. The panel bounds decide how much of the line is visible.
 */
public class SimpleLine extends EMPanel {
	private static final long serialVersionUID = 1L;

	private final int myX1;
	private final int myY1;
	private final int myX2;
	private final int myY2;
	private final Color myLineColor;
	private final float myLineWidth;

	/**
	 * Creates a thin black line from (x1, y1) to (x2, y2).
	 */
	public SimpleLine(int theX1, int theY1, int theX2, int theY2) {
		this(theX1, theY1, theX2, theY2, Color.BLACK, 1f);
	}

	/**
	 * Creates a line from (x1, y1) to (x2, y2) in the given colour and width.
	 */
	protected SimpleLine(int theX1, int theY1, int theX2, int theY2, Color theColor, float theWidth) {
		super();
		myX1 = theX1;
		myY1 = theY1;
		myX2 = theX2;
		myY2 = theY2;
		myLineColor = theColor;
		myLineWidth = theWidth;
		setLayout(null);
		setOpaque(false);
	}

	/**
	 * Draws the line over the (transparent) panel.
	 */
	@Override
	protected void paintComponent(Graphics theGraphics) {
		super.paintComponent(theGraphics);
		Graphics2D g2 = (Graphics2D) theGraphics.create();
		g2.setColor(myLineColor);
		g2.setStroke(new BasicStroke(myLineWidth));
		g2.drawLine(myX1, myY1, myX2, myY2);
		g2.dispose();
	}
}
