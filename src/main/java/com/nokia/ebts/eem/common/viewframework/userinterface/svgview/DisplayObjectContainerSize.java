package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import java.awt.Dimension;

/**
 * This class maintains the size of the display object's container ,
 * which is calculated according to its size, children size if any and its content size.
 */
public class DisplayObjectContainerSize {
	/**
	 * Both sizes stay null until set. The setters keep the Dimension they are given, so changing
	 * that object afterwards also changes the size held here.
	 */
	private Dimension compSize = null; // size according to children if any else user provided size
	private Dimension minimumCompSize = null; // minimum size according to its content
	
	/**
	 * @see compSize
	 * @return {@link Dimension}
	 */
	public Dimension getCompSize() {
		return compSize;
	}
	/**
	 * @see compSize
	 */
	public void setCompSize(Dimension compSize) {
		this.compSize = compSize;
	}
	/**
	 * @see minimumCompSize
	 * @return {@link Dimension}
	 */
	public Dimension getMinimumCompSize() {
		return minimumCompSize;
	}
	/**
	 * @see minimumCompSize
	 */
	public void setMinimumCompSize(Dimension minimumCompSize) {
		this.minimumCompSize = minimumCompSize;
	}

}
