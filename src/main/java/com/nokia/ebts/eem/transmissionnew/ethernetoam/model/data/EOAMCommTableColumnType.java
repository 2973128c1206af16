/*
 * Defines the five columns of a table, each with a fixed column index and a header label. toString
 * returns the label, and valueOf(int) scans the constants for a matching index, returning null for
 * an index with no column, such as 5.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum EOAMCommTableColumnType {
	
	SERIAL_NO(0, "Sl no."),
	MEG_LEVEL(1, "MEG Level"),
	MEG_ID(2, "MEG Id"),
	MEP_ID(3, "MEP Id"),
	MAC_ADDRESS(4, "MAC Address");

	private String strValue;
	private int columnIndex;
	
	EOAMCommTableColumnType(int colIndex, String strValue) {
		this.strValue = strValue;
		this.columnIndex = colIndex;
	}
	
	public int getColIndex() {
		return columnIndex;
	}
	
	/**
	 * Returns the header text, not the constant name, so code that needs the identifier must call
	 * name().
	 */
	@Override
	public String toString() {
		return strValue;
	}

	/**
	 * Returns the column type with the given column index, or null if there is none.
	 */
	public static EOAMCommTableColumnType valueOf(int columnIndex) {

		EOAMCommTableColumnType colType = null;

		for (EOAMCommTableColumnType b : EOAMCommTableColumnType.values()) {
			if (columnIndex == b.getColIndex()) {
				colType = b;
				break;
			}
		}

		return colType;

	}
	
}
