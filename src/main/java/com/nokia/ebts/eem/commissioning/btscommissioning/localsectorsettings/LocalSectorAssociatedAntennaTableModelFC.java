/*
 * Shows the associated antenna lines as a two-column table of friendly name and capacity, with
 * headers read from the resource bundle. When the list is empty, a blank placeholder row 0 is
 * shown, and that row is the only editable cell while every cell reports missing. Row 0 is always
 * mandatory and every cell counts as valid, so only an empty list fails validation.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

/**
 *  Table model for the antennas associated with a local sector.
 *  The first row is mandatory.
 */
public class LocalSectorAssociatedAntennaTableModelFC extends
AntennaTableModel implements PValidatableTableModel{

	private static final long serialVersionUID = 1L;

	private static final int ROW_ONE = 1;
	
	private static final int ROW_ZERO = 0;

	//table headers
	private String[] myHeaders = new String[] {
			CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1),
			CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2)};
	
	public LocalSectorAssociatedAntennaTableModelFC(ArrayList<AntennaLine> antennaLineList) {
		super(antennaLineList);
	}
	
	public boolean isMandatory(int row, int column) {
		if (row == ROW_ZERO) {
			return true;
		}
		else {
			return false;
		}
	}
	
	@Override
	public int getRowCount() {
		// An empty list still yields one row, so the mandatory row can be shown as missing;
		// otherwise there is one row per antenna line.
		if (antennaLineList.size() < ROW_ONE) 
			return ROW_ONE;
		else
			return antennaLineList.size();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the placeholder row of an empty list is editable; rows backed by antenna lines are
		// read-only.
		if (antennaLineList.size() < ROW_ONE && 
				rowIndex == ROW_ZERO) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isMissing(int row, int column) {
		if (antennaLineList.size() < ROW_ONE) {
			return true;
		}
		else {
			return false;
		}	
	}
	
	public boolean isValid(int row, int column) {
		return true;
	}

	@Override
	public String getColumnName(int col) {
		return (String) myHeaders[col];
	}
	
	@Override
	public int getColumnCount() {
		return myHeaders.length;
	}
	
	@Override
	public String getValueAt(int rowIdx, int colIdx) {
		String val = "";
		// Rows past the end of the list, such as the placeholder row, and column indexes other
		// than 0 and 1 give an empty string.
		if(antennaLineList.size() > rowIdx) {
			AntennaLine antennaLine = (AntennaLine) antennaLineList.get(rowIdx);
			switch(colIdx) {
			case 0:
				val = antennaLine.getFriendlyName();
				break;
			case 1:
				val = antennaLine.getMaxCapacity();
				// Adds the unit only to a non-empty capacity: "6" becomes "6 TRX", while "" stays
				// "".
				val += "".equals(val) ? val : " TRX";
				break;
			}
		}
		return val;
	}//end of getValueAt
}
