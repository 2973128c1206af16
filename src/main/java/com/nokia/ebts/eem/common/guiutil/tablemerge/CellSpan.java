package com.nokia.ebts.eem.common.guiutil.tablemerge;

//
//a common interface to get cell span information
//
public interface CellSpan {
	// constant to access the row- and column-spans
	public static final int ROW = 0;
	/**
	 * Indices into the two-element span array of getSpan and setSpan: span[ROW] is rows covered,
	 * span[COLUMN] columns covered.
	 */
	public static final int COLUMN = 1;
	
	// retrieve the cell-span of the given table cell
	public int[] getSpan(int row, int column);
	
	// set the row- and column-span of the table cell
	public void setSpan(int[] span, int row, int column);
	
	// is the cell at (row, column) visible?
	public boolean isVisible(int row, int column);
	
	// combine cells
	public void combine(int[] rows, int[] columns);
	
	// split cell
	public void split(int row, int column);
}
