package com.nokia.ebts.eem.application.vswr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The sort arrow of a column header: a bevelled triangle pointing up or down, drawn raised or
 * lowered, and shaded darker while pressed.
 */
public class BevelArrowIcon implements Icon {

	/** Arrow pointing up. */
	public static final int UP = 0;

	/** Arrow pointing down. */
	public static final int DOWN = 1;

	private final int myDirection;
	private final Color myEdge1;
	private final Color myEdge2;
	private final Color myFill;

	/**
	 * @param theDirection {@link #UP} or {@link #DOWN}
	 * @param theIsRaisedView true to draw the arrow raised, false lowered
	 * @param theIsPressedView true to shade the arrow as pressed
	 */
	public BevelArrowIcon(int theDirection, boolean theIsRaisedView, boolean theIsPressedView) {
		myDirection = theDirection;
		Color light = UIManager.getColor("controlLtHighlight");
		Color shadow = UIManager.getColor("controlShadow");
		if (light == null) {
			light = Color.WHITE;
		}
		if (shadow == null) {
			shadow = Color.GRAY;
		}
		myEdge1 = theIsRaisedView ? light : shadow;
		myEdge2 = theIsRaisedView ? shadow : light;
		myFill = theIsPressedView ? shadow.darker() : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void paintIcon(Component theComponent, Graphics theGraphics, int theX, int theY) {
		int size = BlankIcon.SIZE;
		int[] xs = { theX, theX + size / 2, theX + size - 1 };
		int[] ys = myDirection == DOWN
				? new int[] { theY + 1, theY + size - 1, theY + 1 }
				: new int[] { theY + size - 1, theY + 1, theY + size - 1 };
		if (myFill != null) {
			theGraphics.setColor(myFill);
			theGraphics.fillPolygon(xs, ys, 3);
		}
		theGraphics.setColor(myEdge1);
		theGraphics.drawLine(xs[0], ys[0], xs[1], ys[1]);
		theGraphics.setColor(myEdge2);
		theGraphics.drawLine(xs[1], ys[1], xs[2], ys[2]);
		theGraphics.setColor(myDirection == DOWN ? myEdge1 : myEdge2);
		theGraphics.drawLine(xs[2], ys[2], xs[0], ys[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIconWidth() {
		return BlankIcon.SIZE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIconHeight() {
		return BlankIcon.SIZE;
	}
}
