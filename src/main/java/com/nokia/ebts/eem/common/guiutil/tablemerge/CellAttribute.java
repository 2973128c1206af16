package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Dimension;

//
// a common interface to get cell attribute information
//
public interface CellAttribute {
	/**
	 * Grows the per-cell attribute store so it keeps pace with the table.
	 */
	public void addColumn();
	public void addRow();
	public void insertRow(int row);
	/**
	 * Size of the attribute grid in cells, carried as a Dimension.
	 */
	public Dimension getSize();
	public void setSize(Dimension dim);
}
