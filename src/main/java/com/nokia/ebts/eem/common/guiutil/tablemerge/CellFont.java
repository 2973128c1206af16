package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Font;

//
// a common interface to get cell font information
//
public interface CellFont {
	public Font getFont(int row, int column);
	public void setFont(Font font, int row, int column);
	/**
	 * Array form sets one font on a group of cells in a single call.
	 */
	public void setFont(Font font, int[] rows, int[] columns);
}
