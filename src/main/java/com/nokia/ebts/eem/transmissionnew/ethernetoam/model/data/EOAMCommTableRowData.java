package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.awt.Component;

/**
 * One table cell's data: the MEG, MEP and MAC values, the component showing them, and where that
 * component sits. The duplicate flags mark entries that clash with another row.
 */
public class EOAMCommTableRowData {
	
	/* MEG ID */
	private String megId;
	/* MEP ID */
	private String mepId;
	/* MAC Address */
	private String macAddress;
	/* Reference to the table cell
	 * which is represented by this row data */
	private Component cell;
	/* Row index for the cell */
	private int row;
	/* Column index for the cell */
	private int col;
	
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean isDuplicateMep = false;
	private boolean isDuplicateMeg = false;
	
	public String getMegId() {
		return megId;
	}
	
	public void setMegId(String megId) {
		this.megId = megId;
	}
	
	public String getMepId() {
		return mepId;
	}
	
	public void setMepId(String mepId) {
		this.mepId = mepId;
	}
	
	public String getMacAddress() {
		return macAddress;
	}
	
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public Component getCell() {
		return cell;
	}
	
	public void setCell(Component cell) {
		this.cell = cell;
	}
	
	public int getRow() {
		return row;
	}
	
	public void setRow(int row) {
		this.row = row;
	}
	
	public int getCol() {
		return col;
	}
	
	public void setCol(int col) {
		this.col = col;
	}

	public boolean isDuplicateMep() {
		return isDuplicateMep;
	}

	public void setDuplicateMep(boolean isDuplicateMep) {
		this.isDuplicateMep = isDuplicateMep;
	}

	public boolean isDuplicateMeg() {
		return isDuplicateMeg;
	}

	public void setDuplicateMeg(boolean isDuplicateMeg) {
		this.isDuplicateMeg = isDuplicateMeg;
	}	
}
