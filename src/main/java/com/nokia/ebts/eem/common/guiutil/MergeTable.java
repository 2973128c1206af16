package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * cellIndex is used as the top row of a merged block, and span as the number of rows the block
 * covers.
 */
public class MergeTable extends EMTable
{
    CellMap map;

    /**
     * Constructs a table whose cells are merged across rows as described
     * by the given <code>CellMap</code>.
     * 
     * @param myMap
     * @param tableSorter
     */
    public MergeTable(final CellMap myMap, PTableModelSorter tableSorter)
    {
        super(tableSorter);
        map = myMap;
        setUI(new MergeTableUI());
    }    
    
    /**
     * Return the rectangle needed to  display a row
     * of the CellMap that may have cell data that spans across merged rows.
     * @param row
     * @param col
     * @param include
     */
    public Rectangle getCellRect(int row, int col, boolean include) {

        if (this.map == null) return super.getCellRect(row,col,include);
        
        int index = this.map.cellIndex(row,col);
        Rectangle r1 = super.getCellRect(index,col,include);
        if (this.map.span(index,col) != 1) {
        	// Assumes uniform row height: a span of 3 with row height 16 adds 32 pixels.
        	r1.height += (this.map.span(index,col) - 1) * this.getRowHeight();
        }
	return r1;
    }

    public int rowAtPoint(Point p) {
	int rowa = super.rowAtPoint(p);
	if (rowa < 0) return rowa;
	else {
	    int col = super.columnAtPoint(p);
	    // A point anywhere in a merged block maps to the block's top row.
	    return map.cellIndex(rowa,col);
	}
    }    

   
}
