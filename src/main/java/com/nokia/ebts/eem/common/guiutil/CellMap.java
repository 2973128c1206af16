package com.nokia.ebts.eem.common.guiutil;

/**
 * This class is used by the TableColumnModel for providing the Cell Span
 * feature in the table
 * 
 * 
 */
public class CellMap {

	private int INDEX_ZERO = 0;
	private int INDEX_TWO = 2;
	private int INDEX_THREE = 3;

	private boolean thirdColmnSpanned = false;
	private boolean forthColmnSpanned = false;

	private int mySpanLenth = 3;

	public CellMap(int rowIndx, int colIndx) {
	}

	/**
	 * Row 0 of column 2 or 3 spans mySpanLenth (3) rows while that column's flag is set. Every
	 * other cell spans 1.
	 */
	public int span(int row, int col) {
		int spanLength = 1;

		/* For third column span */
		if ((thirdColmnSpanned) && (col == INDEX_TWO) && (row == INDEX_ZERO)) {
			return mySpanLenth;
		}
		/* For fourth Column span */
		else if ((forthColmnSpanned) && (col == INDEX_THREE)
				&& (row == INDEX_ZERO)) {
			return mySpanLenth;
		}
		return spanLength;
	}

	/**
	 * While a column is spanned, rows 0 through 2 of it map to row 0, the head cell. Other cells
	 * map to their own row.
	 */
	public int cellIndex(int row, int col) {
		/* For Third column span */
		if (((thirdColmnSpanned) && (col == INDEX_TWO))
				&& (row >= INDEX_ZERO && row < mySpanLenth)) {
			return 0;
		}
		/* For Fourth Column span */
		else if (((forthColmnSpanned) && (col == INDEX_THREE))
				&& (row >= INDEX_ZERO && row < mySpanLenth)) {
			return 0;
		}

		return row;
	}

	public void setThirdColmSpan(boolean flag) {
		thirdColmnSpanned = flag;
	}

	public void setForthColmSpan(boolean flag) {
		forthColmnSpanned = flag;

	}

}
