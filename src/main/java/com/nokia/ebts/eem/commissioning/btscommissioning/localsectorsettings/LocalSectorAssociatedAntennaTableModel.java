/*
 * Backs the table of antenna lines associated to a local sector, with two resource-bundle column
 * headers: friendly name and maximum capacity. The inherited antennaLineList is the only data
 * source. When that list is empty, the table still shows one row, which is editable, reported
 * missing, and mandatory at cell (0,0), so the validating table can flag that no antenna is
 * associated.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

public class LocalSectorAssociatedAntennaTableModel extends AntennaTableModel
		implements PValidatableTableModel {
	private String[] myHeaders = {
			CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1),
			CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2) };
	private final static int ROW_ZERO = 0;
	private final static int ROW_ONE = 1;
	

	public LocalSectorAssociatedAntennaTableModel(
			ArrayList<AntennaLine> antennaLineList) {
		super(antennaLineList);		
	}

	public boolean isMandatory(int row, int column) {
		// ROW_ZERO also serves as the column index here, so only cell (0,0) is mandatory.
		if (row == ROW_ZERO && column == ROW_ZERO) {
			return true;
		}
		return false;
	}

	@Override
	public int getRowCount() {
		/*
		 * if has no antenna, will render an extra blank line in the table
		 * 
		 */
		if (antennaLineList.size() < ROW_ONE) {
			return ROW_ONE;
		}
		return antennaLineList.size();
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		/*
		 * For the extra added 1 line, we need to make the editable to 'true'
		 * 
		 */
		if (antennaLineList.size() < ROW_ONE && rowIndex == ROW_ZERO) {
			return true;
		}
		return false;
	}

	public boolean isMissing(int row, int column) {
		// Every cell counts as missing whenever no antenna line is associated, whatever the row
		// and column.
		if (antennaLineList.size() < ROW_ONE) {
			return true;
		}
		return false;
	}

	public boolean isValid(int row, int column) {
		return true;
	}

	@Override
	public String getColumnName(int col) {
		return myHeaders[col];
	}

	@Override
	public int getColumnCount() {
		return myHeaders.length;
	}

	@Override
	public String getValueAt(int rowIdx, int colIdx) {
		String val = "";
		// Rows past the end of the list, such as the blank placeholder row, read as empty strings.
		if (antennaLineList.size() > rowIdx) {
			/*
			 * Antenna line index from Antenna list should be in sync with it's
			 * index in antennaTableData.
			 */
			AntennaLine antennaLine = antennaLineList.get(rowIdx);

			switch (colIdx) {
			case 0:
				val = antennaLine.getFriendlyName();
				break;

			case 1:
				String maxCapacity = antennaLine.getMaxCapacity();
				// The NA text and the empty string are shown as they are; any other capacity gets
				// a unit suffix, so "4" becomes "4 TRX".
				if (maxCapacity.equalsIgnoreCase(EMResourceBundle
						.getMessage(ResourceBundleTypeSuper.NA))) {
					val = maxCapacity;
				} else {
					val = "".equals(maxCapacity) ? maxCapacity : maxCapacity
							+ " TRX";
				}
				break;
			}
		}
		return val;
	}
}
