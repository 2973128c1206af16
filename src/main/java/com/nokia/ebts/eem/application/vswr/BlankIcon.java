package com.nokia.ebts.eem.application.vswr;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that draws nothing, of the size of the sort arrows, so an unsorted column header keeps
 * the same layout as a sorted one.
 */
public class BlankIcon implements Icon {

	/** Width and height of the sort arrows. */
	static final int SIZE = 11;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void paintIcon(Component theComponent, Graphics theGraphics, int theX, int theY) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIconWidth() {
		return SIZE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIconHeight() {
		return SIZE;
	}
}
