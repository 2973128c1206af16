/*
 * Declares per-cell foreground and background colours addressed by row and column, each with a
 * getter, a single-cell setter and an array-based setter.
 */
package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Color;

//
// a common interface to get cell color information
//
public interface ColoredCell {
	public Color getForeground(int row, int column);
	public void setForeground(Color color, int row, int column);
	/**
	 * Takes parallel row and column index arrays so one call can colour several cells.
	 */
	public void setForeground(Color color, int[] rows, int[] columns);

	public Color getBackground(int row, int column);
	public void setBackground(Color color, int row, int column);
	public void setBackground(Color color, int[] rows, int[] columns);
}
