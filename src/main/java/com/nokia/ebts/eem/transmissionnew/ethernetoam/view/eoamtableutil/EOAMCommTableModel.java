/*
 * Shows the MEG and MEP settings of an EthernetOAM in a fixed 20-row table, using two rows per
 * MEG, one for each MEP. updateData resets every row to blank, fills row pairs from the model and
 * then notifies listeners. Editing unlocks column by column: a cell opens only when the column to
 * its left holds a valid value, either in the same row or in the pair's upper row. The
 * PValidatableTableModel hooks return fixed answers for every cell.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil;

import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableColumnType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEGIdValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEPIdValidator;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Collection;
import java.util.Vector;

import javax.swing.event.TableModelListener;

public class EOAMCommTableModel extends AttributiveCellTableModel implements
		PValidatableTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * getRowCount reports this count whatever the data vector holds, and two rows per MEG give
	 * room for ten MEGs.
	 */
	public static final int MAX_ROWS = 20;

	public static final String EMPTY_DATA = "";
	/**
	 * checkMegLevel treats both this single space and EMPTY_DATA as no level.
	 */
	public static final String EMPTY_ITEM =" "; 

	public static final int MEG_ID_MAX_CHAR_SIZE = 13;

	public static final int MEP_ID_MIN_VALUE = 1;
	public static final int MEP_ID_MAX_VALUE = 8191;
	public static final int MEP_ID_MAX_CHAR_SIZE = 4;

	/**
	 * The constructor points this at the caller's vector, the same one handed to the superclass.
	 * initialize empties and refills it in place, so the vector object never changes.
	 */
	private Vector<Object> tableData = new Vector<Object>();

	private static String[] columnNames = {
			EOAMCommTableColumnType.SERIAL_NO.toString(),
			EOAMCommTableColumnType.MEG_LEVEL.toString(),
			EOAMCommTableColumnType.MEG_ID.toString(),
			EOAMCommTableColumnType.MEP_ID.toString(),
			EOAMCommTableColumnType.MAC_ADDRESS.toString() };

	/**
	 * This is the Vector form of columnNames needed by the superclass constructor, filled once in
	 * column order by the static block.
	 */
	static Vector<String> colNames = new Vector<String>();
	
	static{
		colNames.add(columnNames[0]);
		colNames.add(columnNames[1]);
		colNames.add(columnNames[2]);
		colNames.add(columnNames[3]);
		colNames.add(columnNames[4]);
	}

	public EOAMCommTableModel(Vector<Object> data) {
		super(data,colNames);
		this.tableData = data;
	}

	@Override
	public boolean isMandatory(int rowIndex, int columnIndex) {
		return false;
	}

	public boolean isMissing(int rowIndex, int columnIndex) {
		return true;
	}

	public boolean isValid(int rowIndex, int columnIndex) {
		return true;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return MAX_ROWS;
	}

	/**
	 * Row i gets serial i/2+1, so rows 4 and 5 both show 3 and each pair shares one number.
	 */
	private void initialize() {
		Vector<Object> data = new Vector<Object>();
		for (int i = 0; i < MAX_ROWS; i++) {
			Vector<Object> row = new Vector<Object>();
			row.add(i / 2 + 1);
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			data.add(row);
		}
		tableData.clear();
		tableData.addAll(data);
	}

	/**
	 * Every call starts from blank rows. With a null or empty MEG collection it returns before
	 * fireTableDataChanged.
	 */
	public void updateData(EthernetOAM eoam) {
		initialize();
		Collection<MEGSetting> megs = eoam.getMegSetting();
		if (megs == null || megs.isEmpty()) {
			return;
		}
		int slno = 1;
		int index = 0;
		// MEG number n fills rows 2n-2 and 2n-1 with the same serial, level and MEG ID characters.
		// For example, the second MEG fills rows 2 and 3 with serial 2.
		for (MEGSetting meg : megs) {
			Vector<Object> megData1 = new Vector<Object>();
			megData1.add(slno);
			megData1.add(meg.getMegLevel());
			megData1.add(meg.getMegId().getUserChars());
			Vector<Object> megData2 = new Vector<Object>();
			megData2.add(slno);
			megData2.add(meg.getMegLevel());
			megData2.add(meg.getMegId().getUserChars());
			Collection<MEPSetting> meps = meg.getMepSetting();
			// With exactly two MEPs, each row gets one MEP ID and MAC. With one MEP, or more than
			// two, only the first MEP goes on the upper row. With none, both rows keep three
			// cells.
			if (meps != null && meps.size() != 0) {
				MEPSetting[] mepsArray = meps.toArray(new MEPSetting[meps.size()]);
				if (meps.size() == 2) {
					megData1.add(mepsArray[0].getMepId());
					megData1.add(mepsArray[0].getMacAddress());
					megData2.add(mepsArray[1].getMepId());
					megData2.add(mepsArray[1].getMacAddress());
				} else {
					megData1.add(mepsArray[0].getMepId());
					megData1.add(mepsArray[0].getMacAddress());
				}
			}
			tableData.set(index, megData1);
			tableData.set(index + 1, megData2);
			slno++;
			index += 2;
		}
		fireTableDataChanged();
	}

	public String getColumnName(int column) {
		return columnNames[column].toString();
	}

	/**
	 * Returns the class of the column name, which is String for every column.
	 */
	@Override
	public Class getColumnClass(int column) {
		return getColumnName(column).getClass();
	}

	public boolean isCellEditable(int row, int col) {
		boolean isEditable = false;
		if (col == EOAMCommTableColumnType.SERIAL_NO.getColIndex()) {
			isEditable = false;
		} else if (col == EOAMCommTableColumnType.MEG_LEVEL.getColIndex()) {
			isEditable = true;
		} else if (col == EOAMCommTableColumnType.MEG_ID.getColIndex()) {
			isEditable = checkMegLevel(row, col);
		} else if (col == EOAMCommTableColumnType.MEP_ID.getColIndex()) {
			isEditable = checkMegId(row, col);
		} else if (col == EOAMCommTableColumnType.MAC_ADDRESS.getColIndex()) {
			isEditable = checkMepId(row, col);
		}
		return isEditable;
	}

	/**
	 * The MEG ID cell opens only when the row's level is non-null and neither "" nor " ".
	 */
	private boolean checkMegLevel(int row, int colIndex) {
		boolean isEditable;
		String megLevel = (String) getValueAt(row,EOAMCommTableColumnType.MEG_LEVEL.getColIndex());
		if ((null == megLevel) || megLevel.equals(EMPTY_ITEM) || megLevel.equals(EMPTY_DATA)) {
			isEditable = false;
		} else {
			isEditable = true;
		}
		return isEditable;
	}

	/**
	 * The MEG ID is always read from the pair's even row, so row 5 checks row 4.
	 */
	private boolean checkMegId(int row, int col) {
		boolean isEditable = false;
		String megId;
		if ((row % 2) == 0) {
			megId = (String) getValueAt(row, EOAMCommTableColumnType.MEG_ID.getColIndex());
		} else {
			megId = (String) getValueAt(row - 1,EOAMCommTableColumnType.MEG_ID.getColIndex());
		}
		if ((null == megId) || !MEGIdValidator.isValidMeg(megId)) {
			isEditable = false;
		} else {
			isEditable = true;
		}
		return isEditable;
	}

	/**
	 * The MAC cell opens when this row's MEP ID passes isValidMepId and isDuplicateMepId does not
	 * match it against the partner row's MEP ID. Row 6 pairs with row 7, and row 7 with row 6.
	 */
	private boolean checkMepId(int row, int col)   {
		boolean isEditable = false;
		String mepId = (String) getValueAt(row,EOAMCommTableColumnType.MEP_ID.getColIndex());
		String oldMep;
		if ((row % 2) == 0) {
			oldMep = (String) getValueAt(row + 1,EOAMCommTableColumnType.MEP_ID.getColIndex());
		} else {
			oldMep = (String) getValueAt(row - 1,EOAMCommTableColumnType.MEP_ID.getColIndex());
		}
		if ((null == mepId) || !MEPIdValidator.isValidMepId(mepId)) {
			isEditable = false;
		} else {
			if(!MEPIdValidator.isDuplicateMepId(mepId, oldMep)){
				isEditable = true;
			} else {
				isEditable = false;
			}
		}
		return isEditable;
	}

	public void addTableModelListener(TableModelListener l) {
		super.addTableModelListener(l);
	}

	public void removeTableModelListener(TableModelListener l) {
		super.removeTableModelListener(l);
	}

}
